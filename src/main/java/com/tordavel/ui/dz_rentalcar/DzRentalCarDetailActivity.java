/*
 * Shows the details of one car and lets the user open its photo, its full vehicle record or an
 * exit application. The launch intent supplies the car id, GPM id and VIN; the id becomes the
 * title, and a non-empty GPM id triggers a detail request through the goods-car detail presenter.
 * The reply arrives in showDetailSucess, which fills the views, keeps the server values, and
 * enables or greys the exit-apply row. Clicks all land in onViewClicked, which starts the next
 * screen with extras taken from both the intent and the reply.
 */
package com.tordavel.ui.dz_rentalcar;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailContract;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailPreseter;
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyActivity;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;

import http.http.datamodel.dz.GetShopCarInfoModel;

public class DzRentalCarDetailActivity extends DzBaseActivity implements DzGoodsCarDetailContract.View {
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_vin)
    TextView tvVin;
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
    @Bind(R.id.fl_see_detail)
    LinearLayout flSeeDetail;
    @Bind(R.id.ll_see_detail)
    LinearLayout llSeeDetail;
    private DzGoodsCarDetailContract.Preseter presenter;
    private String file_url;//图片链接
    /**
     * Filled from the server reply in showDetailSucess and forwarded by the exit-apply click; each
     * one stays null until a reply has arrived.
     */
    private String mCAR_brand_name;
    private String mCREATE_date;
    private String mGPM_id;
    private String mVIN;
    private String mCAR_id;



    /**
     * Read from the launch intent in getArg, unlike the upper-case fields above, and passed on
     * when other screens are opened.
     */
    private String mGpm_id;
    private String mVin;

    @Bind(R.id.ll_exit_apply)
    LinearLayout llExitApply;
    @Bind(R.id.fl_three_show)
    LinearLayout flThreeShow;

    @Override
    public void initViews() {
        getArg();
    }

    private String mCarId;
    private int mHasAuth;

    private void getArg() {
        Intent intent = getIntent();
        mCarId = intent.getStringExtra("carId");
        mGpm_id = intent.getStringExtra("gpm_id");
        mVin = intent.getStringExtra("vin");
        if (!TextUtils.isEmpty(mCarId)){
            tvTitle.setText(mCarId);
        }
        tvRight.setVisibility(View.GONE);//详情的时候隐藏标题栏右侧文字
            // With an empty GPM id no request is sent, and the detail views keep whatever the
            // layout itself shows.
            if (!TextUtils.isEmpty(mGpm_id)){
            // the presenter registers itself through setPresenter
            new DzGoodsCarDetailPreseter(this, this);
           // Must come after the constructor call, since presenter has no value here before that
           // call runs.
           presenter.getShopCarInfo(mGpm_id);
        }

    }

    @Override
    protected void finishPage() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_rental_car_detail;
    }

    @Override
    public void showIndicator(String mMessage) {
        ToastUtil.showToast(mMessage);
    }

    @Override
    public void showDetailSucess(GetShopCarInfoModel.ResultBean mList) {
        // A null result is ignored. Otherwise the photo loads into ivCar with the placeholder
        // shown both while loading and on failure, and the status text goes straight into
        // tvIsPresent. Brand, VIN and car id are shown on screen and also kept for the exit-apply
        // screen.
        if (mList !=null){
            mHasAuth = mList.getHasAuth();
            file_url = mList.getFILE_URL();
            Glide.with(this)
                    .load(file_url)
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .into(ivCar);
            tvIsPresent.setText(mList.getGPR_STATUS());
            mCAR_brand_name = mList.getCAR_BRAND_NAME();
            mCREATE_date = mList.getCREATE_DATE();
            mGPM_id = mList.getGPM_ID();
            mVIN = mList.getVIN();
            mCAR_id = mList.getCAR_ID();
            tvCarBrand.setText(mCAR_brand_name);
            tvVin.setText(mVIN);
            tvCarId.setText(mCAR_id);
            // 只有在场且有权限的车才能申请退库
            if ("在场".equals(mList.getGPR_STATUS()) && mHasAuth == 0 ){
                // Example: status 在场 with hasAuth 0 enables the row on a white background. The
                // same status with hasAuth 1, or any other status, greys the row, and a disabled
                // view does not pass the tap on to onViewClicked.
                llExitApply.setEnabled(true);
                llExitApply.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));//正常状态
            }else {//置灰
                llExitApply.setEnabled(false);
                llExitApply.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_cccccc));
            }

        }
    }

    @Override
    public void setPresenter(DzGoodsCarDetailContract.Preseter mPresenter) {
        presenter = mPresenter;

    }

    /**
     * The binder attaches debounced listeners to iv_car, ll_see_detail and ll_exit_apply, and all
     * of them call this method. The switch on the view id decides which screen opens; any other id
     * starts nothing.
     */
    @OnClick({2131298831, R.id.ll_exit_apply, R.id.iv_car})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_car:
                intent = new Intent(this, NoTitleShowBigImageActivity.class);
                intent.putExtra("imgPath", file_url);
                startActivity(intent);
                break;
            case R.id.ll_see_detail://查看详情
                LogUtils.e("====ll_see_detail======");
                intent = new Intent(this, DzVehicleInfoDetailNewActivity.class);
                // The vehicle detail screen gets the ids from the launch intent, not from the
                // server reply, plus a fixed InOrHis value of 1.
                intent.putExtra("GPM_ID",mGpm_id);
                intent.putExtra("CAR_ID",mCarId);
                intent.putExtra("VIN",mVin);
                intent.putExtra("InOrHis", "1");
                startActivity(intent);
                break;
            case R.id.ll_exit_apply://退库申请
                LogUtils.e("====ll_exit_apply======");
                intent = new Intent(this, DzRentalCarExitApplyActivity.class);
                // Fixed type 3 and as_type 12 travel together with the car id and VIN from the
                // launch intent and the brand, photo, GPM id and creation date from the server
                // reply.
                intent.putExtra("type", 3);
                intent.putExtra("as_type", 12);
                intent.putExtra("CAR_ID",mCarId);
                intent.putExtra("VIN",mVin);
                intent.putExtra("CAR_BRAND_NAME",mCAR_brand_name);
                intent.putExtra("FILE_URL",file_url);
                intent.putExtra("GPM_ID",mGPM_id);
                intent.putExtra("IN_DATE",mCREATE_date);//入库日期
                startActivity(intent);
                break;

        }
    }

}
