/*
 * Shows one customer's detail screen: the name and phone line, the car list and the follow-up
 * (remind) records, plus entries that open other screens carrying cus_no. initViews reads cus_no,
 * registers on EventBus and creates the presenter. When cus_no is non-empty it also asks for the
 * detail and the first page of reminders. The adapters are built afterwards over lists that the
 * show callbacks refill in place. A RefreshCusDetailEvent with its flag set repeats both requests,
 * and leaving by the back row or the back key posts RefreshCustListEvent(true) before finishing.
 */
package com.pribetia.gecko.geckocar.ui.service.customdetail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.customdetail.CarInfoAdapter;
import com.pribetia.gecko.geckocar.adapter.service.customdetail.FollowUpAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCusDetailEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshCustListEvent;
import com.pribetia.gecko.geckocar.ui.service.addindicatior.NewAddIndicatorActivity;
import com.pribetia.gecko.geckocar.ui.service.addvehicle.AddVehicleActivity;
import com.pribetia.gecko.geckocar.ui.service.custominfo.CustomInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.policy.PolicyRecordActivity;
import com.pribetia.gecko.geckocar.ui.service.remindlist.RemindListActivity;
import com.pribetia.gecko.geckocar.ui.service.vehicleinfo.VehicleInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecord.WorkRecordActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.CustomerRemindModel;
import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.GetMembersDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//客户详情
public class CustomDetailActivity extends BaseActivity implements CarInfoAdapter.CarItemLister, FollowUpAdapter.FollowUpListener, CustomDetailContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_name_phone)
    TextView tvNamePhone;
    @Bind(R.id.fl_custom_info)
    FrameLayout flCustomInfo;
    @Bind(R.id.recycler_carinfo)
    RecyclerView recyclerCarinfo;
    @Bind(R.id.ll_new_add_car)
    LinearLayout llNewAddCar;
    @Bind(R.id.tv_see_more)
    TextView tvSeeMore;
    @Bind(R.id.recycler_record_query)
    RecyclerView recyclerRecordQuery;
    @Bind(R.id.ll_new_add_indicator)
    LinearLayout llNewAddIndicator;
    @Bind(R.id.fl_gd_record)
    FrameLayout flGdRecord;
    @Bind(R.id.fl_bd_record)
    FrameLayout flBdRecord;
    private CustomDetailContract.Preseter presenter;
    private CarInfoAdapter mCarInfoAdapter;
    private FollowUpAdapter mFollowUpAdapter;
    private List<CustomerDetailModel.ResultBean.CarInfoListRmBean> carInfoListRm = new ArrayList<>();
    private List<CustomerRemindModel.ResultBean> remindList = new ArrayList<>();
    /**
     * pageIndex is never changed here, so every reminder request asks for index "0".
     */
    private int pageIndex = 0;
    /**
     * cus_name and cus_mobile stay null until showSucess runs, and the policy record screen gets
     * whatever they hold at click time.
     */
    private String cus_name;
    private String cus_mobile;
    private CustomerDetailModel.ResultBean.CusInfoBean mCusInfo;
    private String mCus_no;

    @Override
    public void initViews() {
        //获取前面传过来的cus_no
        mCus_no = getIntent().getStringExtra("cus_no");
        LogUtils.syso("====CustomDetailActivity=======" + mCus_no);
        // This registration is balanced by the unregister in onDestroy, which keeps the bus from
        // holding on to a destroyed activity.
        EventBus.getDefault().register(this);
        tvTitle.setText("客户详情");

        // The presenter field is filled only by setPresenter, so this constructor must call it
        // before the requests below.
        new CustomDetailPreseter(this);
        // An empty or missing cus_no sends no request, leaving both lists empty and the name line
        // unset.
        if (!TextUtils.isEmpty(mCus_no)) {
            presenter.getCustomerDetail(mCus_no);
            presenter.getCustomRemindList(mCus_no, pageIndex + "", "3");

        }
        // The show callbacks notify mCarInfoAdapter and mFollowUpAdapter, so both must exist
        // before any result is delivered.
        initCarInfo();
        initFollowUpInfo();
    }

    private void initFollowUpInfo() {
        mFollowUpAdapter = new FollowUpAdapter(remindList);
        mFollowUpAdapter.setFollowUpListener(this);
        recyclerRecordQuery.setLayoutManager(new LinearLayoutManager(this));
        recyclerRecordQuery.setAdapter(mFollowUpAdapter);
    }

    private void initCarInfo() {
        mCarInfoAdapter = new CarInfoAdapter(carInfoListRm);
        mCarInfoAdapter.setCarItemLister(this);
        recyclerCarinfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerCarinfo.setAdapter(mCarInfoAdapter);

    }


    @OnClick({R.id.fl_custom_info, R.id.ll_back, R.id.ll_new_add_car, R.id.ll_new_add_indicator, R.id.fl_gd_record, R.id.fl_bd_record, R.id.tv_see_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_custom_info://客户信息
                customerInfo();
                break;
            case R.id.ll_back://返回
                // Tells the customer list to refresh before this screen closes; the back key does
                // the same in onKeyDown.
                EventBus.getDefault().post(new RefreshCustListEvent(true));
                finish();
                break;
            case R.id.ll_new_add_car://新增车辆
                Intent intentAdd = new Intent(this, AddVehicleActivity.class);
                intentAdd.putExtra("cus_no", mCus_no);
                startActivity(intentAdd);
                break;
            case R.id.ll_new_add_indicator://新增指标
                Intent intentZhibiao = new Intent(this, NewAddIndicatorActivity.class);
                intentZhibiao.putExtra("cus_no", mCus_no);
                startActivity(intentZhibiao);
                break;
            case R.id.fl_gd_record://工单记录
                Intent intentRecord = new Intent(this, WorkRecordActivity.class);
                intentRecord.putExtra("cus_no", mCus_no);
                startActivity(intentRecord);
                break;
            case R.id.fl_bd_record://保单记录
                Intent intentPolicy = new Intent(this, PolicyRecordActivity.class);
                intentPolicy.putExtra("OWNER_NAME", cus_name);
                intentPolicy.putExtra("OWNER_MOBILE", cus_mobile);
                intentPolicy.putExtra("CusNo", mCus_no);
                startActivity(intentPolicy);
                break;
            case R.id.tv_see_more://查看更多
                Intent intentSelectMore = new Intent(this, RemindListActivity.class);
                intentSelectMore.putExtra("cus_no", mCus_no);
                startActivity(intentSelectMore);
                break;
        }
    }

    private void customerInfo() {
        Intent intent = new Intent(this, CustomInfoActivity.class);
        intent.putExtra("cus_no", mCus_no);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_detail;
    }

    /**
     * The position from CarInfoAdapter indexes carInfoListRm, the same list the adapter displays.
     * The tapped row's car identify number is sent along with cus_no.
     */
    @Override
    public void onCarInfoClick(int position) {
        //传递车辆标识号
        String car_identify_no = carInfoListRm.get(position).getCAR_IDENTIFY_NO();
        //跳转到车辆详情
        Intent intent = new Intent(this, VehicleInfoActivity.class);
        intent.putExtra("cus_no", mCus_no);
        intent.putExtra("car_identify_no", car_identify_no);
        startActivity(intent);
    }

    /**
     * The tapped position is not used: any follow-up row opens the full reminder list for this
     * customer, as the see-more link does.
     */
    @Override
    public void onFollowUpClick(int position) {
        //点击进入到跟进记录列表
        Intent intent = new Intent(this, RemindListActivity.class);
        intent.putExtra("cus_no", mCus_no);
        startActivity(intent);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showSucess(CustomerDetailModel.ResultBean customerDetailModel) {
        // A null result leaves the screen as it was.
        if (customerDetailModel == null) {
            return;
        }
        mCusInfo = customerDetailModel.getCusInfo();
        cus_name = mCusInfo.getCUS_NAME();
        cus_mobile = mCusInfo.getCUS_MOBILE();
        // mCusInfo must be non-null or the getters above throw. Example: cus_name "Wang" and
        // cus_mobile "123" show "Wang-123"; a null part prints as "null", because string
        // concatenation turns null into that text.
        tvNamePhone.setText(cus_name + "-" + cus_mobile);

        List<CustomerDetailModel.ResultBean.CarInfoListRmBean> carInfoList = customerDetailModel.getCarInfoListRm();
        // carInfoList is assumed non-null, since size() is called on it before the copy.
        LogUtils.e("=====车辆列表=====" + carInfoList.size());
        // Clearing and refilling keeps the list object the adapter was built with, so
        // notifyDataSetChanged shows the new cars.
        carInfoListRm.clear();
        carInfoListRm.addAll(carInfoList);
        mCarInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRemindResult(CustomerRemindModel customerRemindModel) {
        List<CustomerRemindModel.ResultBean> remind = customerRemindModel.getResult();
        // The reminders use the same in-place refill; a null getResult would make addAll throw.
        remindList.clear();
        remindList.addAll(remind);
        mFollowUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMembersDetail(GetMembersDetailModel getMembersDetailModel) {

    }

    @Override
    public void setPresenter(CustomDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefresh(RefreshCusDetailEvent refreshCusDetailEvent) {
        // Only a true reload flag repeats the detail request and the first-page reminder request.
        if (refreshCusDetailEvent.isReLoadDetail()) {
            presenter.getCustomerDetail(mCus_no);
            presenter.getCustomRemindList(mCus_no, pageIndex + "", "3");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back row: it posts the list refresh, finishes,
        // and returns true so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshCustListEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
