/*
 * Adds a fixed height to the view pager that hosts this fragment when its views are built, keyed
 * by the fragment's type argument. The pager is found by this fragment's container id, searched in
 * the parent fragment's view or else in the activity's window. If that search finds none, the
 * pager last passed to newInstance is used.
 */
package com.evsavel.accidentVehicleLs.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.view.CustomViewPager;
import com.pribetia.gecko.geckocar.base.BaseFragment;

/**
 * 工作记录
 */

public class AccidentVehicleLsWorkRecordInforFragment extends BaseFragment {
    /**
     * Static, so all instances share it. Each newInstance call overwrites it. initViews adds
     * height to the pager that holds this fragment, else to the pager passed most recently.
     */
    private static CustomViewPager mViewPager;

    public AccidentVehicleLsWorkRecordInforFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.accident_vehicle_ls_work_record_fragment;
    }

    @Override
    public void initViews(View view) {
        // Depends on the arguments set in newInstance, and there is no null check here.
        int type = getArguments().getInt("type");
        int size = Utils.getDimens(R.dimen.dp150);
        CustomViewPager pager = findPager();
        if (pager != null) {
            pager.addHeight(type, size);
        }
    }

    private CustomViewPager findPager() {
        View root = getParentFragment() != null ? getParentFragment().getView()
                : getActivity() != null ? getActivity().getWindow().getDecorView() : null;
        // getId is 0 when the fragment was not added into a container, and in that case the lookup
        // is skipped.
        View container = root != null && getId() != 0 ? root.findViewById(getId()) : null;
        // If nothing was found, or the view found is not a CustomViewPager, the static pager is
        // used, and that may be null.
        return container instanceof CustomViewPager ? (CustomViewPager) container : mViewPager;
    }


    @Override
    protected void onFragmentFirstVisible() {
    }

    public static AccidentVehicleLsWorkRecordInforFragment newInstance(int type, CustomViewPager viewPager) {
        AccidentVehicleLsWorkRecordInforFragment fragment = new AccidentVehicleLsWorkRecordInforFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        mViewPager = viewPager;
        return fragment;
    }

}
