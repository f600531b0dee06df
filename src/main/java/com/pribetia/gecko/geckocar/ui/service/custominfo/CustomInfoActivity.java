/*
 * Shows one customer's stored details and lets the user open the editor for them. initViews
 * subscribes to the event bus and creates the presenter, which registers itself through
 * setPresenter. It then requests the customer named by the cus_no extra. showSucess copies the
 * result into the text fields and keeps the customer info for the editor. A refresh event reloads
 * the same customer, and leaving through either the back key or the back container posts a detail
 * refresh event before finishing.
 */
package com.pribetia.gecko.geckocar.ui.service.custominfo;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCusDetailEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshCustomerInfoEvent;
import com.pribetia.gecko.geckocar.ui.service.editcustominfo.EditCustomInfoActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.CustomerDetailModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomInfoActivity extends BaseActivity implements CustomerInfoContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.v_usernameent)
    TextView vUsernameent;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_wechat)
    TextView tvWechat;
    @Bind(R.id.fl_contact_method)
    FrameLayout flContactMethod;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.tv_custom_type)
    TextView tvCustomType;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.tv_create_person)
    TextView tvCreatePerson;
    @Bind(R.id.tv_last_edit)
    TextView tvLastEdit;
    @Bind(R.id.tv_last_edit_time)
    TextView tvLastEditTime;


    /**
     * Customer number read from the launching intent. Every reload reuses it.
     */
    private String mCus_no;
    /**
     * Set by each successful load and passed to the editor. It stays null until the first load
     * succeeds.
     */
    private CustomerDetailModel.ResultBean.CusInfoBean mCusInfo;
    private CustomerInfoContract.Preseter presenter;
    private List<CustomerDetailModel.ResultBean.CarInfoListRmBean> mCarInfoListRm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_info;
    }

    /**
     * Order matters here. The presenter constructor calls setPresenter, so it must run before
     * getArg uses presenter. Registering on the bus here is paired with the unregister in
     * onDestroy.
     */
    @Override
    public void initViews() {
        tvTitle.setText("客户信息");
        EventBus.getDefault().register(this);
        new CustomerInfoPreseter(this);
        getArg();
    }

    private void getArg() {
        Intent intent = getIntent();
        mCus_no = intent.getStringExtra("cus_no");
        // If the intent has no cus_no extra, getStringExtra returns null, and that null is sent as
        // the customer number.
        presenter.getCustomerDetail(mCus_no);
    }


    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回上一页
                EventBus.getDefault().post(new RefreshCusDetailEvent(true));
                finish();
                break;
            case R.id.ll_search:
                //进入编辑页面
                modifyCustomInfo();
                break;

            default:
                break;
        }
    }

    private void modifyCustomInfo() {
        Intent intent = new Intent(this,EditCustomInfoActivity.class);
        // Pressing edit before the first load succeeds puts a null extra, because mCusInfo is
        // still unset.
        intent.putExtra("mCusInfo",mCusInfo);
        startActivity(intent);
    }

    @Override
    public void showFailure(String Error) {
        ToastUtil.toastShortShow(getApplicationContext(), Error);
    }

    @Override
    public void showSucess(CustomerDetailModel.ResultBean result) {
        mCusInfo = result.getCusInfo();
        mCarInfoListRm = result.getCarInfoListRm();

        vUsernameent.setText(mCusInfo.getCUS_NAME());
        tvPhone.setText(mCusInfo.getCUS_MOBILE());
        tvWechat.setText(mCusInfo.getWECHAT_NO());
        tvAddress.setText(mCusInfo.getCONTRACT_ADDR());

        String cus_SEX = mCusInfo.getCUS_SEX();
        tvSex.setText(cus_SEX);

        tvBirth.setText(mCusInfo.getCUS_BIRTHDAY());
        tvCustomType.setText(mCusInfo.getCUS_NATURE());
        tvCompanyName.setText(mCusInfo.getCOMPANY_NAME());
        tvLabel.setText(mCusInfo.getTAG_VALUE());
        // Only these three fields get a label prefix. The others show the raw value.
        tvCreatePerson.setText("创建人："+mCusInfo.getCREATE_PSN_NAME());
        tvLastEdit.setText("最后编辑人："+mCusInfo.getUPDATE_PSN_NAME());
        tvLastEditTime.setText("最后编辑时间："+mCusInfo.getUPDATE_DATE());



    }

    @Override
    public void setPresenter(CustomerInfoContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * MAIN delivers the event on the UI thread, so the reload request and later view updates start
     * there. Events whose flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPage(RefreshCustomerInfoEvent event) {
        if (event.isRefreshCustomer()) {
            LogUtils.syso("=====编辑信息后刷新该页面===");
            presenter.getCustomerDetail(mCus_no);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run after
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshCusDetailEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
