/*
 * Screen for editing a vehicle's brand, owner name and phone, with the car id and VIN shown in
 * plain TextViews. initViews fills the fields from the launching Intent's extras and creates the
 * presenter, which hands itself back through setPresenter. A Save tap reads the edited text and
 * passes it to the presenter. When the presenter reports success, the activity opens the vehicle
 * detail screen with the ids it was given and closes itself.
 */
package com.tordavel.ui.dz_vehicle_info_detail.edit_info;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;

public class ModifyInfoActivity extends DzBaseActivity implements ModifyInfoContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_vin_code)
    TextView tvVinCode;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.edt_vehicle_brand)
    EditText edtVehicleBrand;
    @Bind(R.id.edt_car_name)
    EditText edtCarName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.tv_save)
    TextView tvSave;
    private ModifyInfoContract.Preseter presenter;


    private String mCarId;
    private String mVin;
    private String GPM_ID;
    private String callbackGpmId;
    private String InOrHis;
    private String mCarBrand;
    private String mCarUserName;
    private String mMobile;

    @Override
    protected void finishPage() {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("基本信息编辑");
        tvRight.setVisibility(android.view.View.GONE);
        // Any extra may be absent; the field is then null and setText shows an empty view.
        mCarId = getIntent().getStringExtra("carId");
        mVin = getIntent().getStringExtra("vin");
        GPM_ID = getIntent().getStringExtra("gpmId");
        InOrHis = getIntent().getStringExtra("InOrHis");
        mCarBrand = getIntent().getStringExtra("carBrand");
        mCarUserName = getIntent().getStringExtra("carUserName");
        mMobile = getIntent().getStringExtra("mobile");
        callbackGpmId = getIntent().getStringExtra("callbackGpmId");
        tvCarId.setText(mCarId);
        tvVinCode.setText(mVin);
        edtPhone.setText(mMobile);
        edtCarName.setText(mCarUserName);
        edtVehicleBrand.setText(mCarBrand);
        // The presenter's constructor calls setPresenter with itself, so presenter is set once
        // this line returns, before any Save tap can reach onViewClicked.
        new ModifyInfoPreseter(this);
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Leading and trailing spaces are trimmed, so a field holding only spaces is sent as an
        // empty string; car id, gpmId and VIN go out unchanged from the Intent.
        String brand = edtVehicleBrand.getText().toString().trim();
        String userName = edtCarName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        presenter.updateCarMessage(brand,mCarId,phone,userName,GPM_ID,mVin);

    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void editCarInfoSucess() {
        Intent intent = new Intent(this, DzVehicleInfoDetailNewActivity.class);
        // The detail screen receives callbackGpmId under GPM_ID, not the gpmId value sent with the
        // update, along with the unchanged car id, VIN and InOrHis value.
        intent.putExtra("GPM_ID", callbackGpmId);
        intent.putExtra("CAR_ID", mCarId);
        intent.putExtra("VIN", mVin);
        intent.putExtra("InOrHis", InOrHis);
        startActivity(intent);
        finish();

    }

    @Override
    public void setPresenter(ModifyInfoContract.Preseter presenter) {
        this.presenter = presenter;
    }


}
