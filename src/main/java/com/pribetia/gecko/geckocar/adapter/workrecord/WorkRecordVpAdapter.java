/*
 * Passes four fixed titles to TitledVpAdapter: key 0 is titled all, 1 unsettled, 2 on hold and 3
 * settled, and a fifth fragment would get an empty title.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.pribetia.gecko.geckocar.adapter.TitledVpAdapter;

/**
 * Work order tabs: all, unsettled, on hold, settled.
 */
public class WorkRecordVpAdapter extends TitledVpAdapter {

    private static final String[] TITLES = {"全部", "未结算", "挂单", "已结算"};

    public WorkRecordVpAdapter(FragmentManager fm, SparseArray<? extends Fragment> fragmentList) {
        super(fm, fragmentList, TITLES);
    }
}
