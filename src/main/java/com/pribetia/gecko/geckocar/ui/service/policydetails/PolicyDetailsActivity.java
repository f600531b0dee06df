/*
 * Shows one policy record for viewing: it reads a record id and an origin from the launching
 * intent, asks the presenter for the record, and fills text fields and a four-column image grid
 * when showSucess is called back. getArg uses preseter right after the presenter is constructed,
 * so it relies on setPresenter having been called during that constructor. An EventBus
 * subscription re-requests the record whenever a RefreshPolicyListEvent asking for refresh
 * arrives. Leaving by the back button or back key posts such an event before finishing.
 */
package com.pribetia.gecko.geckocar.ui.service.policydetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshPolicyListEvent;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.addnewpolicy.AddNewPolicyActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.SwitchUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.PolicyDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the view side of the policy-details contract and as the click listener for the
 * image grid adapter.
 */
public class PolicyDetailsActivity extends BaseTakePhotoActivity implements PolicyDetailsContract.View, PolicyDetailsAdapter.OnItemClickListener {
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.fl_bussiess_insurance_company)
    FrameLayout flBussiessInsuranceCompany;
    @Bind(R.id.fl_out_order_date)
    FrameLayout flOutOrderDate;
    @Bind(R.id.fl_select_carId)
    FrameLayout flSelectCarId;
    @Bind(R.id.fl_select_ins_company)
    FrameLayout flSelectInsCompany;
    @Bind(R.id.ll_create_info)
    LinearLayout llCreateInfo;
    @Bind(R.id.tt_title)
    TextView mTvTitle;

    @Bind(R.id.policy_details_no)
    EditText policyDetailsNo;
    @Bind(R.id.policy_details_name)
    EditText policyDetailsName;
    @Bind(R.id.policy_details_car_no)
    TextView policyDetailsCarNo;
    @Bind(R.id.policy_details_issuing_data)
    TextView policyDetailsIssuingData;
    @Bind(R.id.policy_details_insurance_company)
    TextView policyDetailsInsuranceCompany;
    @Bind(R.id.tv_create_person)
    TextView mTvCreatePerson;
    @Bind(R.id.tv_last_edit)
    TextView mTvLastEdit;
    @Bind(R.id.tv_last_edit_time)
    TextView mTvLastEditTime;

    @Bind(R.id.policy_details_commercial_insurance_SALI)
    EditText policyDetailsCommercialInsuranceSALI;
    @Bind(R.id.policy_details_vehicle_vessel_tax)
    EditText policyDetailsVehicleVesselTax;
    @Bind(R.id.policy_details_start_data_commercial_insurance)
    EditText policyDetailsStartDataCommercialInsurance;
    @Bind(R.id.policy_details_start_data_insurance_SALI)
    EditText policyDetailsStartDataInsuranceSALI;
    @Bind(R.id.policy_details_insurance_amount)
    EditText policyDetailsInsuranceAmount;

    @Bind(R.id.policy_details_recyclerview)
    RecyclerView mPolicyDetailsRecyclerview;
    @Bind(R.id.policy_details_commercial_insurance)
    EditText policyDetailsCommercialInsurance;

    /**
     * Assigned only through setPresenter and null until the presenter is constructed in initViews.
     */
    private PolicyDetailsContract.Preseter preseter;
    /**
     * Record id from the launch extras; when it is empty no fetch is made, either at start or on
     * refresh events.
     */
    private String mIso_id;
    /**
     * Launch origin; the value custom_record hides the creation-info block.
     */
    private String mFrom;
    /**
     * Image items kept index for index with the adapter's file list, so a grid position maps
     * straight to an image path. The list is rebuilt on each showSucess and set to null in
     * onDestroy.
     */
    private List<ImageItem> imgList = new ArrayList<>();

    /**
     * getArg reads iso_id and from out of these extras and calls getExtras() without a null check,
     * so the bundle passed here must be non-null.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PolicyDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("保单管理");
        // The check avoids registering twice, which EventBus rejects with an exception, if
        // initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new PolicyDetailsPreseter(this, this);
        // getArg must come after the presenter is constructed because it may fetch at once;
        // initEditable does not depend on either.
        getArg();
        initEditable();
    }

    /**
     * Turning off focus keeps these EditText fields from taking input, so the screen shows the
     * record without letting it be edited here.
     */
    private void initEditable() {
        policyDetailsNo.setFocusable(false);
        policyDetailsName.setFocusable(false);
        policyDetailsCommercialInsurance.setFocusable(false);
        policyDetailsCommercialInsuranceSALI.setFocusable(false);
        policyDetailsVehicleVesselTax.setFocusable(false);
        policyDetailsStartDataCommercialInsurance.setFocusable(false);
        policyDetailsStartDataInsuranceSALI.setFocusable(false);
        policyDetailsInsuranceAmount.setFocusable(false);
    }

    private void getArg() {
        mIso_id = getIntent().getExtras().getString("iso_id");
        mFrom = getIntent().getExtras().getString("from");
        // Comparing with equals on the constant lets a missing from extra (null) fall into the
        // visible branch.
        if ("custom_record".equals(mFrom)) {
            llCreateInfo.setVisibility(View.GONE);
        } else {
            llCreateInfo.setVisibility(View.VISIBLE);
        }
        // An empty or missing iso_id leaves every field blank because no request is made.
        if (!TextUtils.isEmpty(mIso_id)) {
            preseter.getRecyclerViewData(mIso_id);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_details;
    }

    @Override
    public void setPresenter(PolicyDetailsContract.Preseter presenter) {
        preseter = presenter;
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    /**
     * Called by the presenter on success. It dereferences getResult() and getInsSomstr() without
     * checks, so both must be present.
     */
    @Override
    public void showSucess(PolicyDetailModel result) {
        PolicyDetailModel.ResultBean.InsSomstrBean insSomstr = result.getResult().getInsSomstr();
        policyDetailsNo.setText(insSomstr.getISO_NO());
        policyDetailsName.setText(insSomstr.getINSURED_NAME());
        policyDetailsCarNo.setText(insSomstr.getCAR_ID());
        // Date strings pass through TimeUtils.stringToDateString4 for display, while the update
        // date further down is shown as received.
        policyDetailsIssuingData.setText(TimeUtils.stringToDateString4(insSomstr.getAPPLY_DATE()));
        policyDetailsInsuranceCompany.setText(insSomstr.getINS_COMPANY_NAME());
        policyDetailsCommercialInsurance.setText(insSomstr.getBIZ_INS_PREMIUM());
        policyDetailsCommercialInsuranceSALI.setText(insSomstr.getJQX_INS_PREMIUM());
        policyDetailsVehicleVesselTax.setText(insSomstr.getVV_TAX());
        policyDetailsStartDataCommercialInsurance.setText(TimeUtils.stringToDateString4(insSomstr.getBIZ_INS_SDATE()));
        policyDetailsStartDataInsuranceSALI.setText(TimeUtils.stringToDateString4(insSomstr.getJQX_INS_SDATE()));
        // The total premium is formatted by SwitchUtils.doubleToString and then suffixed with 元.
        String doubleMoney = SwitchUtils.doubleToString(insSomstr.getTOTAL_INS_PREMIUM());
        policyDetailsInsuranceAmount.setText(doubleMoney + "元");
        policyDetailsInsuranceAmount.setTextColor(getResources().getColor(R.color.color_f2a83b));
        String data_FROM = insSomstr.getDATA_FROM();
        // Only a data source equal to App shows the edit entry. Any other value, including null,
        // gets the system label and hides the entry with INVISIBLE, so the header keeps its space.
        if ("App".equals(data_FROM)) {
            mTvCreatePerson.setText("创建方式：" + data_FROM);
            mLlSearch.setVisibility(View.VISIBLE);
        } else {
            mTvCreatePerson.setText("创建方式：系统");
            mLlSearch.setVisibility(View.INVISIBLE);
        }

        // The editor name comes from the result and the time from the policy bean; a null value
        // prints as the text null.
        mTvLastEdit.setText("最后编辑人：" + result.getResult().getUpdateName());
        mTvLastEditTime.setText("最后编辑时间：" + insSomstr.getUPDATE_DATE());

        List<PolicyDetailModel.ResultBean.ResFileModel> fileList = result.getResult().getFileList();
        // fileList must be non-null because dealPic calls size() on it.
        dealPic(fileList);
    }

    /**
     * Builds imgList from each file's FILE_URL and hands the adapter the original list, so both
     * share size and order. A new adapter replaces the old one on every call.
     */
    private void dealPic(List<PolicyDetailModel.ResultBean.ResFileModel> fileList) {
        imgList.clear();
        for (int i = 0; i < fileList.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = fileList.get(i).getFILE_URL();
            imgList.add(imageItem);
        }
        LogUtils.syso("====fileList======" + fileList.size());
        PolicyDetailsAdapter adapter = new PolicyDetailsAdapter(fileList);
        adapter.setOnItemClickListener(this);
        // Nested scrolling is off so the grid moves with its parent instead of scrolling on its
        // own.
        mPolicyDetailsRecyclerview.setNestedScrollingEnabled(false);
        mPolicyDetailsRecyclerview.setFocusableInTouchMode(false);
        // Four images per row.
        mPolicyDetailsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        mPolicyDetailsRecyclerview.setAdapter(adapter);
    }

    /**
     * Both ids are routed here, by this annotation and by the binder's explicit listeners, and the
     * view id picks the action.
     */
    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The event is posted before finish while this activity is still registered, so
                // its own refreshList receives it as well.
                EventBus.getDefault().post(new RefreshPolicyListEvent(true));
                finish();
                break;
            case R.id.ll_search:
                // Opens the add/edit screen for the same record, passing from=detail.
                Intent mIntent = new Intent(this, AddNewPolicyActivity.class);
                mIntent.putExtra("iso_id", mIso_id);
                mIntent.putExtra("from", "detail");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes imgList, which dealPic keeps aligned with the adapter's list.
        String imgPath = imgList.get(position).path;
        Intent intent = new Intent(this, ShowBigImageActivity.class);
        intent.putExtra("imgPath", imgPath);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity
        // during teardown; imgList is then cleared and released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (imgList != null) {
            imgList.clear();
            imgList = null;
        }
    }

    /**
     * Runs on the main thread and re-fetches only when the event asks for a refresh and an id is
     * known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPolicyListEvent refreshPolicyListEvent) {
        if (refreshPolicyListEvent.isRefresh() && !TextUtils.isEmpty(mIso_id)) {
            preseter.getRecyclerViewData(mIso_id);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is handled like the back button: post a refresh, finish, and
        // return true so the default back handling does not run too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshPolicyListEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
