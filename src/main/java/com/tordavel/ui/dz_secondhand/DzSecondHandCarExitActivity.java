/*
 * Second-hand car exit application screen: the layout comes from getLayoutId, its views are
 * injected through the matching ViewBinder, and initViews sets the title. Taps on four views all
 * arrive in onViewClicked, which switches on the view id; the back row closes the screen. The
 * activity also implements the photo adapter's item-listener interface and TextWatcher, so it can
 * be passed wherever those listeners are expected.
 */
package com.tordavel.ui.dz_secondhand;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.tordavel.adapter.GwUploadPicAdapter;

/**
 * @Description:二手车出场申请
 */
public class DzSecondHandCarExitActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, TextWatcher {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_applyer)
    TextView tvApplyer;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_brandName)
    TextView tvBrandName;
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    //手机号码
    @Bind(R.id.edt_cus_mobile)
    TextView edtCusMobile;
    //申请原因
    @Bind(R.id.edt_apply_reason)
    EditText edtApplyReason;
    //图片
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    //提交申请
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @Bind(R.id.edt_cus_name)
    EditText edtCusName;

    /**
     * Every id bound by the ViewBinder must exist in this layout, because each lookup there is
     * required and throws when absent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_second_hand_car_exit;
    }

    /**
     * The title is a fixed string rather than a resource, so it does not follow the device
     * language.
     */
    @Override
    public void initViews() {
        tvTitle.setText("二手车出场申请");

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDelClik(int pos) {

    }

    @Override
    public void onPicClick(int pos) {

    }

    /**
     * The ids listed here must match the ones the ViewBinder wires to this method; a new case
     * needs its id added in both places.
     */
    @OnClick({R.id.ll_back, R.id.iv_select, R.id.select_veicle_ll, R.id.tv_submit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // finish closes only this activity, returning to whatever screen started it.
                finish();
                break;
            case R.id.iv_select:

                break;
            case R.id.select_veicle_ll:

                break;

        }
    }
}
