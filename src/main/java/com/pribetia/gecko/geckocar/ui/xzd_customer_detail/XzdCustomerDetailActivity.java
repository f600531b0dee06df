/*
 * Shows one customer's name and phone, the list of their cars and their member figures (stored
 * value, score, once-card count, coupon count), and opens related screens when these are tapped.
 * initViews reads the customer number from the intent, registers on EventBus, builds the presenter
 * and, when the number is non-empty, requests the detail, the member data and the remind list.
 * Results come back through showSucess and showMembersDetail, which fill the views and the car
 * list shared with the adapter. A RefreshCusDetailEvent repeats the three requests; leaving
 * through the back row or back key posts RefreshCustListEvent, and onDestroy unregisters from the
 * bus.
 */
package com.pribetia.gecko.geckocar.ui.xzd_customer_detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.pribetia.gecko.geckocar.ui.service.addvehicle.AddVehicleActivity;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.SingleOnceCardActivity;
import com.pribetia.gecko.geckocar.ui.service.customdetail.CustomDetailContract;
import com.pribetia.gecko.geckocar.ui.service.customdetail.CustomDetailPreseter;
import com.pribetia.gecko.geckocar.ui.service.custominfo.CustomInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.remindlist.RemindListActivity;
import com.pribetia.gecko.geckocar.ui.service.vehicleinfo.VehicleInfoActivity;
import com.pribetia.gecko.geckocar.ui.singlecoupon.SingleCouponActivity;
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

public class XzdCustomerDetailActivity extends BaseActivity implements CarInfoAdapter.CarItemLister , FollowUpAdapter.FollowUpListener , CustomDetailContract.View {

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
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_storage_value)
    TextView tvStorageValue;
    @Bind(R.id.fl_storage_money)
    FrameLayout flStorageMoney;
    @Bind(R.id.tv_scores)
    TextView tvScores;
    @Bind(R.id.tv_cika_counts)
    TextView tvCikaCounts;
    @Bind(R.id.fl_cika)
    FrameLayout flCika;
    @Bind(R.id.tv_coupon_counts)
    TextView tvCouponCounts;
    @Bind(R.id.fl_coupon)
    FrameLayout flCoupon;



    private CarInfoAdapter mCarInfoAdapter;
    /**
     * The adapter holds this same list object, so it is only changed in place (clear and addAll)
     * and never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<CustomerDetailModel.ResultBean.CarInfoListRmBean> carInfoListRm = new ArrayList<>();
    private List<CustomerRemindModel.ResultBean> remindList = new ArrayList<>();
    private CustomerDetailModel.ResultBean.CusInfoBean mCusInfo;


    private CustomDetailContract.Preseter presenter;
    private String mCus_no;
    /**
     * Only ever read, so every remind request is sent with page "0".
     */
    private int pageIndex=0;

    /**
     * Extra key that callers use to pass the customer number in the starting intent.
     */
    public static String CUS_NO = "CUS_NO";
    private String cus_name;
    private String cus_mobile;//用户电话

    @Override
    public int getLayoutId() {
        return R.layout.activity_xzd_customer_detail;
    }

    @Override
    public void initViews() {
        // Null when the extra is absent, in which case the check below sends no requests.
        mCus_no = getIntent().getStringExtra(CUS_NO);
        LogUtils.syso("====CustomDetailActivity=======" + mCus_no);
        EventBus.getDefault().register(this);

        tvTitle.setText("客户详情");

        // The presenter field is only assigned in setPresenter, so this constructor has to call
        // setPresenter on the view before the requests below dereference it.
        new CustomDetailPreseter(this);

        // isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(mCus_no)) {

            presenter.getCustomerDetail(mCus_no);
            presenter.getMembersDetail(mCus_no);
            presenter.getCustomRemindList(mCus_no,""+pageIndex,"3");
        }


        // showSucess calls notifyDataSetChanged on the adapter created here, so detail results
        // must not reach showSucess before this line has run.
        initCarInfo();


    }



    // 初始化汽车信息列表
    private void initCarInfo() {
        mCarInfoAdapter = new CarInfoAdapter(carInfoListRm);
        mCarInfoAdapter.setCarItemLister(this);
        recyclerCarinfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerCarinfo.setAdapter(mCarInfoAdapter);
    }





    /**
     * The id of the tapped view picks the action; these five ids match the views the binder
     * attaches listeners to.
     */
    @OnClick({R.id.ll_back, R.id.fl_custom_info , R.id.ll_new_add_car , R.id.fl_cika ,R.id.fl_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Sends true so the customer list screen reloads, the same as the back key does in
                // onKeyDown.
                EventBus.getDefault().post(new RefreshCustListEvent(true));
                finish();
                break;

            case R.id.fl_custom_info:
                customerInfo();
                break;
            case R.id.fl_cika:
                // The once-card and coupon screens get the same two extras: the customer number
                // and the same "isall" value.
                Intent intentc=new Intent(XzdCustomerDetailActivity.this,SingleOnceCardActivity.class);
                intentc.putExtra("cus_no",mCus_no);
                intentc.putExtra("isall","2");
                startActivity(intentc);
                break;
            case R.id.fl_coupon:
                Intent intent=new Intent(XzdCustomerDetailActivity.this,SingleCouponActivity.class);
                intent.putExtra("cus_no",mCus_no);
                intent.putExtra("isall","2");
                startActivity(intent);
                break;
            case R.id.ll_new_add_car:
                Intent intent_add=new Intent(XzdCustomerDetailActivity.this, AddVehicleActivity.class);
                intent_add.putExtra("cus_no",mCus_no);
                startActivity(intent_add);
                break;



        }
    }


    // 客户信息
    private void customerInfo() {
        Intent intent = new Intent(this, CustomInfoActivity.class);
        intent.putExtra("cus_no",mCus_no);
        startActivity(intent);
    }



    /**
     * 汽车信息item点击事件
     *
     * @param position
     */
    @Override
    public void onCarInfoClick(int position) {

        // position indexes carInfoListRm, the adapter's own list, so it stays valid as long as
        // every change to that list is followed by a notify.
        String car_IDENTIFY_NO = carInfoListRm.get(position).getCAR_IDENTIFY_NO();

        Intent intent = new Intent(this, VehicleInfoActivity.class);
        intent.putExtra("cus_no", mCus_no);
        intent.putExtra("car_identify_no", car_IDENTIFY_NO);
        startActivity(intent);

    }

    /**
     * 跟进提醒，查看全部
     */
    @Override
    public void onFollowUpClick(int position) {
        // position is not used; the tap always opens the full remind list for this customer.
        Intent intent = new Intent(this, RemindListActivity.class);
        intent.putExtra("cus_no", mCus_no);
        startActivity(intent);
    }

    @Override
    public void showFailure(String message) {
        ToastUtil.toastShortShow(getApplicationContext(), message);
    }

    @Override
    public void showSucess(CustomerDetailModel.ResultBean customerDetailModel) {

        // A null result leaves the screen as it was; mCusInfo is read without a null check.
        if (customerDetailModel != null) {
            mCusInfo = customerDetailModel.getCusInfo();
            cus_name = mCusInfo.getCUS_NAME();
            cus_mobile = mCusInfo.getCUS_MOBILE();
            // Name and mobile are joined with a dash, e.g. "A" and "123" give "A-123"; Java string
            // joining turns a null part into "null".
            tvNamePhone.setText(cus_name + "-" + cus_mobile);

            List<CustomerDetailModel.ResultBean.CarInfoListRmBean> listRm = customerDetailModel.getCarInfoListRm();
            LogUtils.e("=====车辆列表=====" + listRm.size());

            // Refilling the shared list in place keeps the adapter's reference valid; the notify
            // then redraws every row.
            carInfoListRm.clear();
            carInfoListRm.addAll(listRm);
            mCarInfoAdapter.notifyDataSetChanged();

        }

    }


    @Override
    public void showMembersDetail(GetMembersDetailModel getMembersDetailModel) {
        if (getMembersDetailModel==null){
            return;
        }
        GetMembersDetailModel.ResultBean result = getMembersDetailModel.getResult();
        // Joining with "" turns each value into its string form, whatever its type.
        tvStorageValue.setText(""+result.getSTOREDVALUE());
        tvScores.setText(""+result.getSCORE());
        tvCikaCounts.setText(""+result.getONCECARD());
        tvCouponCounts.setText(""+result.getCOUPON());
        
        
    }

    @Override
    public void setPresenter(CustomDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showRemindResult(CustomerRemindModel getCustomReminds) {

    }




//    EventBus刷新客户详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefresh(RefreshCusDetailEvent event) {
        if (event.isReLoadDetail()){
            presenter.getCustomerDetail(mCus_no);
            presenter.getMembersDetail(mCus_no);
            presenter.getCustomRemindList(mCus_no,""+pageIndex,"3");
        }

    }

    @Override
        protected void onDestroy() {
            super.onDestroy();
            // Matches the register call in initViews; without it the bus keeps delivering events
            // to this destroyed activity.
            EventBus.getDefault().unregister(this);

        }

    //    返回键效果
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key does the same as the back row and returns true so the default back handling
        // does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshCustListEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }





}
