/*
 * Detail screen for one second-hand car, with an operation-log link and four action views, all
 * bound through the matching ViewBinder. onViewClicked switches on the view id: the log link opens
 * DzOperateLogActivity, and each of the other four actions shows a toast naming that action. The
 * toolbar, image and text fields are bound so they can be filled in.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.ui.dz_operate_log.DzOperateLogActivity;

/**
 * @Description: 二手车车辆详情
 */
public class DzSecondHandCarDetailActivity extends DzBaseActivity {


    @Bind(R.id.tv_operate_log)
    TextView mTvOperateLog;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_car)
    ImageView mIvCar;
    @Bind(R.id.tv_car_id)
    TextView mTvCarId;
    @Bind(R.id.tv_VIN)
    TextView mTvVin;
    @Bind(R.id.tv_car_brand)
    TextView mTvCarBrand;
    @Bind(R.id.tv_car_status)
    TextView mTvCarStatus;
    @Bind(R.id.tv_cus_name)
    TextView mTvCusName;
    /**
     * Named like a LinearLayout but typed FrameLayout; the type has to match the element in the
     * layout, or binding throws.
     */
    @Bind(R.id.ll_cus_name)
    FrameLayout mLlCusName;
    @Bind(R.id.tv_is_present)
    TextView mTvIsPresent;
    /**
     * The reverse holds here: the fl prefix but a LinearLayout type, which again must match the
     * layout.
     */
    @Bind(R.id.fl_see_detail)
    LinearLayout mFlSeeDetail;
    @Bind(R.id.ll_see_detail)
    LinearLayout mLlSeeDetail;
    @Bind(R.id.ll_exit_apply)
    LinearLayout mLlExitApply;
    @Bind(R.id.fl_vehicle_sale)
    FrameLayout mFlVehicleSale;
    @Bind(R.id.fl_vehicle_carIdToNot)
    FrameLayout mFlVehicleCarIdToNot;
    @Bind(R.id.fl_three_show)
    LinearLayout mFlThreeShow;

    @Override
    public int getLayoutId() {
        // Every id bound in the ViewBinder must be present in this layout, since each lookup there
        // is required.
        return R.layout.activity_dz_second_hand_car_detail;
    }

    @Override
    public void initViews() {


    }

    @Override
    protected void finishPage() {
        finish();
    }


    /**
     * This id list must match the five listeners the ViewBinder attaches; a new action needs its
     * id added both here and as a case below.
     */
    @OnClick({R.id.tv_operate_log, R.id.fl_vehicle_sale, R.id.fl_vehicle_carIdToNot, R.id.ll_exit_apply, R.id.ll_see_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operate_log:
                //操作记录
                startActivity(new Intent(DzSecondHandCarDetailActivity.this, DzOperateLogActivity.class));
                break;
            case R.id.fl_vehicle_sale:
                //车辆出售
                ToastUtil.showToast("车辆出售");
                break;
            case R.id.fl_vehicle_carIdToNot:
                //有牌转无牌
                ToastUtil.showToast("有牌转无牌");
                break;
            case R.id.ll_exit_apply:
                //出场申请
                ToastUtil.showToast("出场申请");
                break;
            case R.id.ll_see_detail:
                //查看详情
                ToastUtil.showToast("查看详情");
                break;
        }
    }
}
