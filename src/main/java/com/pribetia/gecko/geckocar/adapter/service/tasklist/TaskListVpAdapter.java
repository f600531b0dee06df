/*
 * Passes two fixed titles to TitledVpAdapter, so the given fragments are paged by keys 0 and 1 and
 * titled in that order.
 */
package com.pribetia.gecko.geckocar.adapter.service.tasklist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.pribetia.gecko.geckocar.adapter.TitledVpAdapter;

/**
 * The operator's task tabs: to do, done.
 */
public class TaskListVpAdapter extends TitledVpAdapter {

    private static final String[] TITLES = {"待处理", "已处理"};

    public TaskListVpAdapter(FragmentManager fm, SparseArray<? extends Fragment> fragmentList) {
        super(fm, fragmentList, TITLES);
    }
}
