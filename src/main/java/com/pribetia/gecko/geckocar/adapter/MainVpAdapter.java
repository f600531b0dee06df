package com.pribetia.gecko.geckocar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

/**
 * Pages of the operator's main screen (no tabs); the fragments are keyed by page index from 0.
 */
public class MainVpAdapter extends TitledVpAdapter {

    public MainVpAdapter(FragmentManager fm, SparseArray<? extends Fragment> fragmentList) {
        super(fm, fragmentList, new String[0]);
    }
}
