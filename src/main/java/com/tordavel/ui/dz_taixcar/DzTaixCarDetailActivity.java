/*
 * Shows one car's details. The screen reads the car id, gpm_id and VIN from the launching intent
 * and titles itself with the car id, or with the VIN when the id is empty. With a gpm_id it
 * creates the presenter and asks for shop car info. The reply comes back through showDetailSucess,
 * which fills the views and stores the image URL and the present/history flag. Clicks on the image
 * or the detail area open other screens and pass along that stored state.
 */
package com.tordavel.ui.dz_taixcar;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailContract;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailPreseter;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;

import http.http.datamodel.dz.GetShopCarInfoModel;

/**
 * Description: 车辆详情
 */
public class DzTaixCarDetailActivity extends DzBaseActivity implements DzGoodsCarDetailContract.View {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_cus_name)
    TextView tvCusName;
    @Bind(R.id.ll_cus_name)
    FrameLayout llCusName;
    @Bind(R.id.fl_see_detail)
    LinearLayout flSeeDetail;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_status)
    TextView tvCarStatus;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_vin)
    TextView tvVin;
    @Bind(R.id.tv_is_present)
    TextView tvIsPresent;
    @Bind(R.id.tv_car_brand)
    TextView tvCarBrand;


    private String mGpm_id;
    private String mCarId;
    private String mVin;
    private DzGoodsCarDetailContract.Preseter presenter;
    /**
     * Stays "" until a detail result arrives, so opening the detail screen before then sends an
     * empty flag.
     */
    private String InOrHis = "";//在场：1，历史：2

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_taix_car_detail;
    }

    @Override
    public void initViews() {
        getArg();
        tvRight.setVisibility(View.GONE);
    }

    /**
     * Null until showDetailSucess sets it, so tapping the image before data loads sends a null
     * imgPath.
     */
    private String fiel_url;

    private void getArg() {
        mCarId = getIntent().getStringExtra("carId");
        mGpm_id = getIntent().getStringExtra("gpm_id");
        mVin = getIntent().getStringExtra("vin");
        // TextUtils.isEmpty covers both null and "", so a missing carId falls back to the VIN,
        // which may itself be null.
        if (!TextUtils.isEmpty(mCarId)) {
            tvTitle.setText(mCarId);
        } else {
            tvTitle.setText(mVin);
        }
        tvRight.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mGpm_id)) {
            // the presenter registers itself through setPresenter
            new DzGoodsCarDetailPreseter(this, this);
            // Relies on the presenter field having been set during the constructor call above.
            // With no gpm_id, no request is made and the detail views keep their layout contents.
            presenter.getShopCarInfo(mGpm_id);
        }
    }

    @Override
    protected void finishPage() {
        finish();
    }


    @OnClick({R.id.fl_see_detail, R.id.iv_car})
    public void onViewClicked(View view) {
        // The view id picks the target screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.fl_see_detail:
                Intent intent = new Intent(DzTaixCarDetailActivity.this, DzVehicleInfoDetailNewActivity.class);
                // The outgoing extra keys are uppercase, unlike the lowercase keys this activity
                // reads in getArg.
                intent.putExtra("GPM_ID", mGpm_id);
                intent.putExtra("CAR_ID", mCarId);
                intent.putExtra("VIN", mVin);
                intent.putExtra("InOrHis", InOrHis);
                startActivity(intent);
                break;
            case R.id.iv_car:
                Intent intent1 = new Intent(DzTaixCarDetailActivity.this, NoTitleShowBigImageActivity.class);
                intent1.putExtra("imgPath", fiel_url);
                startActivity(intent1);
                break;

        }
    }

    @Override
    public void showIndicator(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void showDetailSucess(GetShopCarInfoModel.ResultBean datamodel) {
        // A null result leaves every view and the stored state as they were.
        if (datamodel != null) {
            fiel_url = datamodel.getFILE_URL();
            // Glide shows the placeholder while loading and also when the URL is null or the load
            // fails.
            Glide.with(this).load(fiel_url).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(ivCar);
            tvIsPresent.setText(datamodel.getGPR_STATUS());
            tvCarBrand.setText(datamodel.getCAR_BRAND_NAME());
            tvVin.setText(datamodel.getVIN());
            tvCarId.setText(datamodel.getCAR_ID());
            // The literal comes first so a null status is safe: for example "在场" gives "1", and
            // any other status, null included, gives "2".
            if ("在场".equals(datamodel.getGPR_STATUS())) {
                InOrHis = "1";
            } else {
                InOrHis = "2";
            }
        }
    }

    /**
     * Called back by the presenter's constructor; getArg depends on it to fill the field before
     * issuing the request.
     */
    @Override
    public void setPresenter(DzGoodsCarDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

}
