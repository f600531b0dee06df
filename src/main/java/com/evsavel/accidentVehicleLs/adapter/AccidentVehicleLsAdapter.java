package com.evsavel.accidentVehicleLs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

/**
 * The tabs of the accident vehicle lead list: the lists of status 1, 2 and 3 (to follow up, sent
 * to repair, not sent to repair).
 */
public class AccidentVehicleLsAdapter extends AccidentVehicleLsDetailsTabVpAdapter {

    private static final String[] TITLES = {"待跟进", "已送修", "不送修"};

    public AccidentVehicleLsAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm, fragments, TITLES);
    }
}
