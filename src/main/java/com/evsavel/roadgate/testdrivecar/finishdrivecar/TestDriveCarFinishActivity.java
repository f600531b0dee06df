/*
 * Runs the screen that ends a vehicle use session. start packs the record id, car details,
 * starting mileage, use type and remark into an Intent, and initWidgetsInstance reads them back,
 * fills the form and creates the presenter, which registers itself through setPresenter. Tapping
 * the commit button checks the end odometer against the starting mileage and passes the values to
 * presenter.finishTestDrive. When that succeeds, showSucess posts an event message and closes the
 * screen. A use_type of 2 relabels the fields, hides the remark field and sends an empty remark.
 */
package com.evsavel.roadgate.testdrivecar.finishdrivecar;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.utils.DataUtils;
import com.kotlin.app.framework.CustomBaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 结束用车界面
public class TestDriveCarFinishActivity extends CustomBaseActivity implements TestDriveCarFinishContract.View {

    /**
     * Only edt_mileage_behind and edt_remarks are read back on submit; the other fields are just
     * filled from the intent extras.
     */
    private EditText edt_carid_vin, edt_car_brand, edt_apply_drive_person, edt_mileage_form,
            edt_mileage_behind, edt_test_drive_customer, edt_remarks;

    private TextView test_drive_car_registration_commit,tv_applier,tv_customer;
    private FrameLayout fl_try_customer,fl_remark;
    private TestDriveCarFinishContract.Preseter presenter;
    /**
     * Extra keys shared by start and initWidgetsInstance. The record id goes under the literal
     * "id", and the remark is read back with the literal "rmk", which equals RMK.
     */
    private static final String CARID="carId",CARTYPE="carType",USERNAME="userName",
                                CUSNAME="cusname",DRIVE_MILEAGE="drive_mileage",USE_TYPE="use_type",RMK="rmk";

    /**
     * Id of the use record, passed unchanged to the presenter on submit.
     */
    private String TDM_ID;
    /**
     * Starting odometer reading from the intent, used as the lower bound for the end reading the
     * user enters.
     */
    private double mDriveMileage;
    private int use_type; // 为 2 时显示事由，并隐藏备注
    private String mRmk;

    @Override
    public void initWidgets() {
        fl_remark=findViewById(R.id.fl_remark);
        fl_try_customer=findViewById(R.id.fl_try_customer);
        tv_applier=findViewById(R.id.tv_applier);
        tv_customer=findViewById(R.id.tv_customer);
        edt_mileage_behind =findViewById(R.id.edt_mileage_behind);
        edt_carid_vin =findViewById(R.id.edt_carid_vin);
        edt_car_brand =findViewById(R.id.edt_car_brand);
        edt_apply_drive_person =findViewById(R.id.edt_apply_drive_person);
        edt_mileage_form =findViewById(R.id.edt_mileage_form);
        edt_test_drive_customer =findViewById(R.id.edt_test_drive_customer);
        edt_remarks =findViewById(R.id.edt_remarks);
        test_drive_car_registration_commit=findViewById(R.id.test_drive_car_registration_commit);
        // Needs test_drive_car_registration_commit, so it must run after that view is looked up
        // above.
        showDiffTheme();
    }

    private void showDiffTheme() {
        test_drive_car_registration_commit.setText("确定");
        test_drive_car_registration_commit.setBackgroundColor(getResources().getColor(R.color.color_f7772c));
    }

    @Override
    public void initWidgetsInstance() {
        Intent intent=getIntent();
        TDM_ID=intent.getStringExtra("id");
        String carId = intent.getStringExtra(CARID);
        String carType = intent.getStringExtra(CARTYPE);
        String userName = intent.getStringExtra(USERNAME);
        String cusName = intent.getStringExtra(CUSNAME);
        mRmk = intent.getStringExtra("rmk");
        // A missing extra defaults to 0, which lets any non-negative end reading pass the range
        // check.
        mDriveMileage = intent.getDoubleExtra(DRIVE_MILEAGE,0);
        use_type = intent.getIntExtra(USE_TYPE, 0);
        edt_carid_vin.setText(carId);
        edt_car_brand.setText(carType);
        edt_apply_drive_person.setText(userName);
        edt_test_drive_customer.setText(cusName);
        // Shown as text, e.g. 12.5 becomes "12.5KM". The numeric comparison uses mDriveMileage, not
        // this label.
        edt_mileage_form.setText(mDriveMileage+"KM");
        // Type 2 reuses the customer row for the reason text (mRmk) and hides the remark frame;
        // any other value, including the 0 default, shows the customer layout.
        if (use_type==2) {
            fl_remark.setVisibility(View.GONE);
            tv_customer.setText("事由");
            edt_test_drive_customer.setText(mRmk);
            tv_applier.setText("登记人");
        } else {
            fl_remark.setVisibility(View.VISIBLE);
            tv_customer.setText("试驾客户");
            edt_test_drive_customer.setText(cusName);
            tv_applier.setText("试驾申请人");
        }
        // The constructor calls setPresenter(this), so the presenter field is set only from here
        // on; finishTestDrive depends on it.
        new TestDriveCarFinishPreseter(this);
    }

    @Override
    public void initWidgetsEvent() {
        // The activity itself is the listener; onClick routes by view id to finishTestDrive.
        test_drive_car_registration_commit.setOnClickListener(this);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_test_drive_car_finish2;
    }

    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        return "结束用车";
    }

    /**
     * Opens the finish screen. Each argument goes into the extra that initWidgetsInstance reads,
     * and use_type 2 selects the reason/registrant layout.
     */
    public static void start(Context context, String id, String carid, String carType, String userName, String cusname, double drive_mileage,int use_type,String rmk) {
        Intent intent=new Intent(context,TestDriveCarFinishActivity.class);
        intent.putExtra("id",id);
        intent.putExtra(CARID,carid);
        intent.putExtra(CARTYPE,carType);
        intent.putExtra(USERNAME,userName);
        intent.putExtra(CUSNAME,cusname);
        intent.putExtra(DRIVE_MILEAGE,drive_mileage);
        intent.putExtra(USE_TYPE,use_type);
        intent.putExtra(RMK,rmk);
        context.startActivity(intent);
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(TestDriveCarFinishContract.Preseter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.test_drive_car_registration_commit:
                finishTestDrive();
                break;
        }
    }

    /**
     * Checks run in order: non-empty, parseable as a double, not below mDriveMileage. Each failure
     * shows a toast and returns before any request. For example, with a starting mileage of 12.5,
     * "12.4" is rejected, while "12.5" and "13" pass because equal values are allowed.
     */
    private void finishTestDrive() {
        String mileage = edt_mileage_behind.getText().toString().trim();
        String remarks = edt_remarks.getText().toString().trim();
        if (TextUtils.isEmpty(mileage)) {
            ToastUtil.showToast("里程表（后)不能为空");
            return;
        }
        double mileageValue;
        try {
            mileageValue = Double.parseDouble(mileage);
        } catch (NumberFormatException e) {
            ToastUtil.showToast("里程表（后)格式不正确");
            return;
        }
        if (mileageValue<mDriveMileage) {
            ToastUtil.showToast("里程表（后)必须大于等于里程表（前）");
            return;
        }
        // Parses the original string again and formats it through DataUtils.dealDoubleData with
        // arguments 1 and 4; the resulting string is what gets sent.
        mileage = String.valueOf(DataUtils.dealDoubleData(Double.valueOf(mileage), 1, 4));
        // For type 2 the remark box is hidden, so an empty remark is sent instead of its text.
        if (use_type==2) {
            presenter.finishTestDrive(TDM_ID,mileage,"");
        } else {
            presenter.finishTestDrive(TDM_ID,mileage,remarks);
        }
    }

    /**
     * The presenter calls this only when the server returns code 0; the event lets other screens
     * react before this one closes.
     */
    @Override
    public void showSucess() {
        sendEventBusMessage("结束试驾成功");
        finish(); // 停止当前activity
    }

}
