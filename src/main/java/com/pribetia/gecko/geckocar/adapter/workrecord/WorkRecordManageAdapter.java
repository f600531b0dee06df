package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.pribetia.gecko.geckocar.adapter.TitledVpAdapter;

/**
 * Policy list tabs, one per time type 0 to 4 that the list requests: all, expiring within 30,
 * 60 or 90 days, expired.
 */
public class WorkRecordManageAdapter extends TitledVpAdapter {

    private static final String[] TITLES = {"全部", "30天内到期", "60天内到期", "90天内到期", "已过期"};

    public WorkRecordManageAdapter(FragmentManager fm, SparseArray<? extends Fragment> fragmentList) {
        super(fm, fragmentList, TITLES);
    }
}
