/*
 * Fragment that inflates fragment_dz_add_value and has no logic of its own. When it is built with
 * an AutoHeightViewPager, it registers its root view with that pager under position 2 once its
 * layout is set up. newInstance places the text argument in the fragment's arguments bundle and
 * passes the pager to the constructor.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;

/**
 * 增值
 */
public class DzAddValueFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    /**
     * Only set by the one-argument constructor; a fragment the system recreates through the empty
     * constructor has null here.
     */
    private AutoHeightViewPager autoHeightViewPager;

    public DzAddValueFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public DzAddValueFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Skipped when the pager is null, so a recreated fragment is not registered with the
        // pager.
        if (autoHeightViewPager != null){
            autoHeightViewPager.setObjectForPosition(rootView,2);
        }
    }

    /**
     * param1 goes into the arguments bundle, which survives recreation, while the pager reference
     * lives only in the field.
     */
    public static DzAddValueFragment newInstance(String param1,AutoHeightViewPager autoHeightViewPager) {
        DzAddValueFragment fragment = new DzAddValueFragment(autoHeightViewPager);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dz_add_value;
    }

    @Override
    public void initViews(View view) {

    }
}
