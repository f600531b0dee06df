/*
 * Shows one vehicle's details and starts the follow-up screens that act on it. initViews sets up
 * the toolbar, registers with EventBus and reads gpm_id from the intent; when it is present,
 * creating DzGoodsCarDetailPreseter hands a presenter back through setPresenter and the data is
 * requested at once. The presenter answers through showDetailSucess, which fills the text views,
 * caches ids for later intents and calls showDiffStatus to show or enable actions by sale and
 * presence status. onViewClicked turns the cached fields into intent extras, and a
 * RefreshDzVehicleInfoDetailEvent triggers the same fetch again.
 */
package com.tordavel.ui.dz_goodscar_detail;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.tordavel.ui.dz_goodscar_exit.DzGoodsCarApplyExitActivity;
import com.tordavel.ui.dz_no_license_to_license_car.DzNoLicenseToLicenseCarActivity;
import com.tordavel.ui.dz_operate_log.DzOperateLogActivity;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;
import com.tordavel.ui.vehicle_sale_out.DzVehicleSaleOutActivity;
import com.tordavel.utils.ViewCalculateUtil;

import http.http.datamodel.dz.GetShopCarInfoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DzGoodsCarDetailActivity extends DzBaseActivity implements DzGoodsCarDetailContract.View {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_car_brand)
    TextView tvCarBrand;
    @Bind(R.id.tv_car_status)
    TextView tvCarStatus;
    @Bind(R.id.tv_cus_name)
    TextView tvCusName;
    @Bind(R.id.ll_cus_name)
    FrameLayout llCusName;
    @Bind(R.id.tv_is_present)
    TextView tvIsPresent;
    @Bind(R.id.tv_vin)
    TextView tvVin;
    @Bind(R.id.fl_see_detail)
    LinearLayout flSeeDetail;
    @Bind(R.id.ll_see_detail)
    LinearLayout llSeeDetail;
    @Bind(R.id.ll_exit_apply)
    LinearLayout llExitApply;
    @Bind(R.id.fl_vehicle_sale)
    FrameLayout flVehicleSale;
    @Bind(R.id.fl_three_show)
    LinearLayout flThreeShow;
    @Bind(R.id.tv_vehicle_sale)
    TextView tvVehicleSale;

    /**
     * Set only through setPresenter, which the presenter's constructor calls; stays null when the
     * intent carries no gpm_id.
     */
    private DzGoodsCarDetailContract.Preseter presenter;
    private String mGpm_id;
    /**
     * VIN taken from the intent; most intents below send this value, while the sale-out intent
     * sends mVIN from the server reply instead.
     */
    private String mVin;
    /**
     * Copied from the reply's hasAuth; 0 lets an on-sale, present vehicle use the exit
     * application, any other value greys that row out.
     */
    private int mHasAuth;
    private String mCAR_id;
    private String mCAR_brand_name;
    private String mVIN;
    /**
     * Image URL from the reply, used for the Glide load and passed to the full-image and exit
     * screens; null until the first reply arrives.
     */
    private String file_url;
    private String mCREATE_date;
    /**
     * Chooses the screen vehicleSale opens: 1 opens the sale-out screen, any other value opens
     * DzNoLicenseToLicenseCarActivity; showDiffStatus sets it to 1 for on-sale vehicles.
     */
    private int type = 1;

    /**
     * Sent as InOrHis to the detail screen; starts as "1" and is recomputed from GPR_STATUS on
     * every reply.
     */
    private String InOrHis = "1";


    @Override
    public void initViews() {
        tvTitle.setText("商品车");
        mIvRight.setImageResource(R.drawable.ic_right_more);
        // The more icon is hidden here and again after every refresh event.
        mIvRight.setVisibility(View.GONE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getArg();
    }

    private void getArg() {

        mGpm_id = getIntent().getStringExtra("gpm_id");
        mVin = getIntent().getStringExtra("vin");
        // Without a gpm_id no request is made and presenter stays null, so the views keep their
        // layout defaults.
        if (!TextUtils.isEmpty(mGpm_id)) {
            //初始化p层 执行
            new DzGoodsCarDetailPreseter(this, this);
            // presenter is non-null here only because the constructor just called setPresenter
            // before returning.
            presenter.getShopCarInfo(mGpm_id);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound above, because the binder uses required lookups.
        return R.layout.activity_dz_goods_car_detail;
    }

    @Override
    protected void finishPage() {
        finish();
    }


    /**
     * @param view 日志 销售 车主信息 退出申请
     */
    @OnClick({R.id.tv_right, R.id.iv_right, R.id.fl_see_detail, R.id.ll_see_detail, R.id.iv_car
            , R.id.ll_exit_apply, R.id.fl_vehicle_sale})
    public void onViewClicked(View view) {
        Intent intent;
        // The fields read below stay null until showDetailSucess has run, so a tap before the
        // reply arrives sends null extras.
        switch (view.getId()) {
            case R.id.tv_right: // 工单操作日志
                // Opens the operation log without passing any extras.
                startActivity(new Intent(DzGoodsCarDetailActivity.this, DzOperateLogActivity.class));
                break;
            case R.id.iv_right:// 重置发车
                // Same target screen and extras as the non-1 branch of vehicleSale.
                intent = new Intent(this, DzNoLicenseToLicenseCarActivity.class);
                intent.putExtra("GPM_ID", mGpm_id);
                intent.putExtra("CAR_ID", mCAR_id);
                intent.putExtra("VIN", mVin);
                intent.putExtra("BRAND_TYPE", mCAR_brand_name);
                startActivity(intent);
                break;
            case R.id.iv_car:// 查看图片
                intent = new Intent(getActivity(), NoTitleShowBigImageActivity.class);
                intent.putExtra("imgPath", file_url);
                startActivity(intent);
                break;
            case R.id.fl_see_detail://去详情
            case R.id.ll_see_detail://去详情
                // InOrHis tells the detail screen whether the vehicle was reported present ("1")
                // or not ("2").
                intent = new Intent(this, DzVehicleInfoDetailNewActivity.class);
                intent.putExtra("GPM_ID", mGpm_id);
                intent.putExtra("InOrHis", InOrHis);
                intent.putExtra("CAR_ID", mCAR_id);
                intent.putExtra("VIN", mVin);
                startActivity(intent);
                break;

            case R.id.fl_vehicle_sale://出售车辆 1 出售 2 开单
                vehicleSale();
                break;

            case R.id.ll_exit_apply:// 退出申请
                intent = new Intent(this, DzGoodsCarApplyExitActivity.class);
                intent.putExtra("GPM_ID", mGpm_id);
                intent.putExtra("CAR_BRAND", mCAR_brand_name);
                intent.putExtra("CAR_ID", mCAR_id);
                intent.putExtra("CAR_IMG", file_url);
                intent.putExtra("VIN", mVin);
                // IN_DATE carries the reply's CREATE_DATE.
                intent.putExtra("IN_DATE", mCREATE_date);
                startActivity(intent);
                break;
        }
    }


    private void vehicleSale() {
        // type is 1 after any on-sale reply and also before the first reply, since the field
        // starts at 1.
        if (type == 1) {
            Intent intent = new Intent(this, DzVehicleSaleOutActivity.class);
            intent.putExtra("vin", mVIN);
            intent.putExtra("carBrand", mCAR_brand_name);
            intent.putExtra("gpmId", mGpm_id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DzNoLicenseToLicenseCarActivity.class);
            intent.putExtra("GPM_ID", mGpm_id);
            intent.putExtra("CAR_ID", mCAR_id);
            intent.putExtra("VIN", mVin);
            intent.putExtra("BRAND_TYPE", mCAR_brand_name);
            startActivity(intent);
        }
    }

    @Override
    public void showIndicator(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showDetailSucess(GetShopCarInfoModel.ResultBean bean) {
        // A null bean leaves every view and cached field unchanged.
        if (bean != null) {
            mHasAuth = bean.getHasAuth();//申请退库判断
            mCAR_id = bean.getCAR_ID();
            tvCarId.setText(mCAR_id);
            mCAR_brand_name = bean.getCAR_BRAND_NAME();
            tvCarBrand.setText(mCAR_brand_name);
            mVIN = bean.getVIN();
            mCREATE_date = bean.getCREATE_DATE();
            tvVin.setText(mVIN);

            tvCusName.setText(bean.getCAR_OWNER_NAME());
            // SELL_STAUTS 0 means on sale; any other value is shown as sold. For example, 2 gives
            // the title 商品车（已售).
            tvCarStatus.setText(bean.getSELL_STAUTS() == 0 ? "在售" : "已售");
            tvTitle.setText("商品车（" + (bean.getSELL_STAUTS() == 0 ? "在售" : "已售") + ")");
            // ivCar is resized through ViewCalculateUtil before Glide loads into it.
            ViewCalculateUtil.setViewLinearLayoutParam(ivCar, 709, 400, 20, 20, 20, 20, true);
            file_url = bean.getFILE_URL();
            // The placeholder drawable shows while loading and also when the load fails, for
            // example when FILE_URL is null.
            Glide.with(this)
                    .load(file_url)
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .into(ivCar);

            tvIsPresent.setText(bean.getGPR_STATUS());
            // equals is called on the literal, so a null status is safe. For example, "在场" gives
            // "1", while null or any other text gives "2".
            if ("在场".equals(bean.getGPR_STATUS())) {
                InOrHis = "1";
            } else {
                InOrHis = "2";
            }

            // Must run after mHasAuth is updated above, because the exit row's state depends on
            // it.
            showDiffStatus(bean.getSELL_STAUTS(), bean.getGPR_STATUS(), bean.getCAR_ID());
        }
    }

    private void showDiffStatus(int sellStaus, String gprStaus, String car_id) {
        // Owner info is hidden while on sale and shown once sold.
        llCusName.setVisibility(sellStaus == 0 ? View.GONE : View.VISIBLE);// 车主信息

        // On sale: the exit row is enabled with a white background only when the vehicle is
        // present and mHasAuth is 0; otherwise it is disabled and grey. For example, present with
        // hasAuth 1 gives a visible but disabled grey row.
        if (sellStaus == 0) {//在售
            if ("在场".equals(gprStaus)) {
                if (mHasAuth == 0) {//申请退库
                    llExitApply.setEnabled(true);
                    llExitApply.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                } else {
                    llExitApply.setEnabled(false);
                    llExitApply.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_cccccc));
                }
            } else {

                llExitApply.setEnabled(false);
                llExitApply.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_cccccc));

            }

            // Sends the sale button to the sale-out screen.
            type = 1;
            llSeeDetail.setVisibility(View.VISIBLE);
            llExitApply.setVisibility(View.VISIBLE);
            flVehicleSale.setVisibility(View.VISIBLE);

        } else {
            // Sold: the exit and sale rows are hidden and only the detail row stays; type keeps
            // whatever value it had before.
            llExitApply.setVisibility(View.GONE);//申请退库

            llExitApply.setVisibility(View.GONE);
            flVehicleSale.setVisibility(View.GONE);

            llSeeDetail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(car_id)) {//已销售且生成车牌号
            }
        }
    }

    @Override
    public void setPresenter(DzGoodsCarDetailContract.Preseter presenter) {
        // Called from the presenter's constructor, which makes the fetch in getArg possible right
        // after it.
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initViews, so destroying the activity without
        // registering does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 收到刷新事件后重新加载商品车详情
     */
    @Subscribe
    public void refreshVehicleInfo(RefreshDzVehicleInfoDetailEvent refreshDzVehicleInfoDetailEvent) {
        // Events whose isHasRefresh is false are ignored.
        if (null != refreshDzVehicleInfoDetailEvent && refreshDzVehicleInfoDetailEvent.isHasRefresh()) {
            if (presenter != null) {
                // Reuses the gpm_id read at start; the reply goes through showDetailSucess again
                // and overwrites the cached fields and InOrHis.
                presenter.getShopCarInfo(mGpm_id);
            }
            mIvRight.setVisibility(View.GONE);
        }
    }
}
