/*
 * Fragment listing record entries for one vehicle: park, approval, work order, subscription and
 * workshop records. Tapping an entry opens the matching activity with the vehicle identifiers.
 * newInstance stores those identifiers in the arguments bundle, initViews reads them back and
 * registers with EventBus, onCreateView binds the views through ButterKnife, and onDestroyView
 * undoes both. When built with an AutoHeightViewPager, it registers its root view with that pager
 * under position 1. It also receives VehicleInfoDetailEvent on the main thread.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;
import com.tordavel.event.VehicleInfoDetailEvent;
import com.tordavel.ui.dz_auth_approval.DzAuthApporvalNewActivity;
import com.tordavel.ui.dz_car_details_workshop_record_list.DzCarDetailsWorkshopRecordListActivity;
import com.tordavel.ui.dz_park_record.DzParkRecordActivity;
import com.tordavel.ui.dz_subscribe_record.DzSubscribeRcordActivity;
import com.tordavel.ui.dz_workinfo.DzWorkInfoActivity;

import http.http.datamodel.dz.VehicleInfoDetailModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DzHistoryRecordFragment extends BaseFragment {
    @Bind(R.id.fl_park_record)
    FrameLayout flParkRecord;
    @Bind(R.id.fl_apporve_record)
    FrameLayout flApporveRecord;
    @Bind(R.id.fl_workorder_info)
    FrameLayout flWorkorderInfo;
    @Bind(R.id.fl_subsucribe_info)
    FrameLayout flSubsucribeInfo;
    /**
     * Set from the arguments in initViews, which replaces the empty-string defaults, so a missing
     * key leaves the field null rather than empty.
     */
    private String mVin;
    private String carId = "";
    private String gpmId = "";
    /**
     * Only the one-argument constructor sets this, so it is null after the system recreates the
     * fragment with the empty constructor.
     */
    private AutoHeightViewPager autoHeightViewPager;

    public DzHistoryRecordFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public DzHistoryRecordFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Without a pager the root view is not registered, and the pager gets no entry for
        // position 1.
        if (autoHeightViewPager != null){
            autoHeightViewPager.setObjectForPosition(rootView,1);
        }
    }

    /**
     * The identifiers go into the arguments bundle so they survive recreation, while the pager is
     * kept only in the field.
     */
    public static DzHistoryRecordFragment newInstance(String param1, String vin, String carId, String gpmId, AutoHeightViewPager autoHeightViewPager) {
        DzHistoryRecordFragment fragment = new DzHistoryRecordFragment(autoHeightViewPager);
        Bundle args = new Bundle();
        args.putString("InOrHis", param1);
        args.putString("GPM_ID", gpmId);
        args.putString("carId", carId);
        args.putString("vin", vin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;

    }

    @Override
    public void initViews(View view) {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering between.
        EventBus.getDefault().register(this);
        // Needs the bundle written by newInstance; a fragment created without arguments gets null
        // from getArguments and fails here.
        gpmId = getArguments().getString("GPM_ID");
        carId = getArguments().getString("carId");
        mVin = getArguments().getString("vin");
    }


    @Override
    protected void onFragmentFirstVisible() {

    }

    /**
     * Bound the same way as the fields at the top of the class; llRecordInfo has no click handler.
     */
    @Bind(R.id.ll_record_info)
    LinearLayout llRecordInfo;
    @Bind(R.id.fl_workshop_record)
    FrameLayout mFlWorkshoRecord;

    /**
     * Reached through the generated binder's debouncing listeners; each branch starts one activity
     * from the host.
     */
    @OnClick({R.id.fl_park_record, R.id.fl_apporve_record, R.id.fl_workorder_info, R.id.fl_subsucribe_info, R.id.fl_workshop_record})
    public void onViewClicked(View view) {
        // Every screen gets carId and vin; only the work order screen also receives GPM_ID.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fl_park_record:
                intent = new Intent(getActivity(), DzParkRecordActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("vin", mVin);
                getActivity().startActivity(intent);
                break;
            case R.id.fl_apporve_record:
                intent = new Intent(getActivity(), DzAuthApporvalNewActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("vin", mVin);
                getActivity().startActivity(intent);
                break;
            case R.id.fl_workorder_info:
                intent = new Intent(getActivity(), DzWorkInfoActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("GPM_ID", gpmId);
                intent.putExtra("vin", mVin);
                getActivity().startActivity(intent);
                break;
            case R.id.fl_subsucribe_info:
                intent = new Intent(getActivity(), DzSubscribeRcordActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("vin", mVin);
                getActivity().startActivity(intent);
                break;
            case R.id.fl_workshop_record:
                intent = new Intent(getActivity(), DzCarDetailsWorkshopRecordListActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("vin", mVin);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Called on the main thread for each posted VehicleInfoDetailEvent; only events marked as sent
     * that carry a non-null result are looked at.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReciveData(VehicleInfoDetailEvent event) {
        if (event.isHasSend()) {
            VehicleInfoDetailModel.ResultBean resultBean = event.getResultBean();
            if (resultBean != null) {
                resultBean.getCarDetail();
            }
        }
    }

    /**
     * From here until onCreateView binds again, the bound view fields are null and no handler may
     * touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Binds right after the base class supplies the view, so the fields are set before the view is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

}
