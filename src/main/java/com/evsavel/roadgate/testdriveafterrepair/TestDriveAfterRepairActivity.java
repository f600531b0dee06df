/*
 * Drives the post-repair test-drive screen, which either shows a form to register a repaired
 * vehicle for a test drive or shows the vehicle already registered with a cancel action. Setup
 * creates the presenter, which passes itself back through setPresenter, and then asks for one
 * record of the trial lock list. That reply decides which layout is shown. A vehicle picked in
 * RepairCarActivity comes back as a VehicleSelectEvent over EventBus and fills the mGPM_id group
 * of fields. The commit button then registers, or cancels after a confirmation dialog, using
 * mGPM_id. Each success callback flips status and swaps the layout.
 */
package com.evsavel.roadgate.testdriveafterrepair;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.repaircar.RepairCarActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshRepairTestDriveEvent;
import com.pribetia.gecko.geckocar.data.event.VehicleSelectEvent;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.TrialLockListModel;
import http.http.datamodel.RegistTryCarModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 维修试车
 */
public class TestDriveAfterRepairActivity extends CustomBaseActivity implements TestDriveAfterRepairContract.View {


    private TextView tv_car_brand;
    private EditText edt_regist_person,edt_remark;
    private TextView tv_regist_date;


    private FrameLayout fl_cardNum_vin;
    private EditText edt_carid_vin;
    private TextView test_drive_after_repair_commit;


    public static void start(Context context){
        context.startActivity(new Intent(context,TestDriveAfterRepairActivity.class));
    }


    private TestDriveAfterRepairContract.Preseter presenter;

    /**
     * Current mode: REGIST_TRY_CAR shows the registration form and CANCEL_TRY_CAR shows the
     * registered car. The list, register and cancel callbacks all reassign it, and it is always
     * followed by a switchLayout call.
     */
    private int status = REGIST_TRY_CAR;


    public static final int REGIST_TRY_CAR = 1;
    public static final int CANCEL_TRY_CAR = 2;


    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "维修试车";
    }


    @Override
    public int initWidgetsLayoutId() {

        return R.layout.activity_test_drive_after_repair;
    }

    private ImageView iv_search;

    private TextView tv_carno;
    private TextView details_title;
    private View view_line;
    @Override
    public void initWidgets() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initWidgets call harmless. Registration is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        test_drive_after_repair_one = findViewById(R.id.test_drive_after_repair_one);
        details_title = findViewById(R.id.details_title);
        test_drive_car_details_baseinfor_img_show = findViewById(R.id.test_drive_car_details_baseinfor_img_show);
        test_drive_after_repair_two = findViewById(R.id.test_drive_after_repair_two);


        edt_carid_vin = findViewById(R.id.edt_carid_vin);
        tv_car_brand = findViewById(R.id.tv_car_brand);
        tv_regist_date = findViewById(R.id.tv_regist_date);
        tv_carno = findViewById(R.id.tv_carno);
        view_line = findViewById(R.id.view_line);
        iv_search = findViewById(R.id.iv_search);
        edt_regist_person = findViewById(R.id.edt_regist_person);
        edt_remark = findViewById(R.id.edt_remark);




        fl_cardNum_vin = findViewById(R.id.fl_cardNum_vin);


        test_drive_after_repair_commit = findViewById(R.id.test_drive_after_repair_commit);
        test_drive_after_repair_commit.setBackgroundColor(getResources().getColor(R.color.color_f7772c));

        view_line.setBackgroundColor(getResources().getColor(R.color.color_f7772c));

    }

    private View test_drive_after_repair_one,test_drive_after_repair_two;

    private ImageView test_drive_car_details_baseinfor_img_show;
    @Override
    public void initWidgetsInstance() {
        // Prefills the registrant with the name saved in preferences. The "" default makes an
        // empty field when no name is stored.
        String realName = SharePreferenceUtil.get(getApplicationContext(), "USR_REAL_NAME", "").toString();
        edt_regist_person.setText(realName);
        // The constructor calls setPresenter, so presenter is already assigned when the next line
        // uses it.
        new TestDriveAfterRepairPreseter(this);
        // Page size 1 because showTrailLockListSucess only looks at the first record to decide
        // whether a registration already exists.
        presenter.trialLockList("", 0, 1);
        // Shows the default form until the list reply arrives. That reply calls switchLayout again
        // with the real status.
        switchLayout(status);
    }

    /**
     * REGIST_TRY_CAR shows the form (two) and hides the car card (one). Any other value shows the
     * card and labels the button as cancel.
     */
    private void switchLayout(int status){

        if (status == REGIST_TRY_CAR){
            test_drive_after_repair_commit.setText("登记试车");
            test_drive_after_repair_two.setVisibility(View.VISIBLE);
            test_drive_after_repair_one.setVisibility(View.GONE);
        }else{
            test_drive_after_repair_commit.setText("取消试车");
            test_drive_after_repair_two.setVisibility(View.GONE);
            test_drive_after_repair_one.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void initWidgetsEvent() {
        test_drive_after_repair_commit.setOnClickListener(this);
        fl_cardNum_vin.setOnClickListener(this);
        iv_search.setOnClickListener(this);

    }

    @Override
    public void onClick(@Nullable View v) {
        switch (v.getId()){
            case R.id.fl_cardNum_vin:
            case R.id.iv_search:
                // The chosen vehicle does not come back as an activity result. It arrives later
                // through onReceiveCarEvent.
                startActivity(new Intent(getApplicationContext(), RepairCarActivity.class));
                break;
            case R.id.test_drive_after_repair_commit:
                dealClick(status);
                break;

        }

    }

    private String mCAR_id;
    private String mVIN;
    private String mFILE_url;
    private String mCAR_brand;
    private String mGPM_id;

    /**
     * Registration sends the trimmed remark and the selected mGPM_id, and the presenter rejects an
     * empty id with a toast. Cancellation only reaches the server after the dialog's confirm
     * button.
     */
    private void dealClick(int status){
            if (status == REGIST_TRY_CAR){
                presenter.registTryCar(edt_remark.getText().toString().trim(),mGPM_id);
            }else if (status == CANCEL_TRY_CAR){
                new IosAlertDialog(this).builder()
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMsg("确定取消维修试车登记？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cancelTryCar(mGPM_id);
                            }
                        })
                        .setNegativeButton("取消", null).show();

            }


    }

    @Override
    public void setTitleRightMenu(@NotNull TextView title) {
        title.setText("登记历史");
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestDriveAfterHistoryActivity.start(TestDriveAfterRepairActivity.this);
            }
        });

    }


    @Override
    public void showFailure(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Flips REGIST_TRY_CAR to CANCEL_TRY_CAR. The image comes from the URL stored at vehicle
     * selection, while brand, date and plate come from the server reply. mGPM_id is kept so a
     * later cancel can send it.
     */
    @Override
    public void showRegistSucess(RegistTryCarModel registTryCarModel) {
        status = status == REGIST_TRY_CAR ? CANCEL_TRY_CAR : REGIST_TRY_CAR;
        switchLayout(status);
        RegistTryCarModel.ResultBean result = registTryCarModel.getResult();
        loadImg(mFILE_url);
        tv_car_brand.setText(result.getCAR_BRAND());
        tv_regist_date.setText("登记日期："+result.getTRIAL_DATE_DESC());
        tv_carno.setText(result.getCAR_ID());


    }

    private void loadImg(String url){
        Glide.with(this).load(url).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).
                into(test_drive_car_details_baseinfor_img_show);

    }


    @Override
    public void showCancelSucess(String cancelSucess) {
        // Flips back to the form, then clears the inputs and every stored vehicle field. A new
        // registration therefore needs a fresh vehicle selection, and without one registTryCar
        // gets a null id.
        status = status == REGIST_TRY_CAR ? CANCEL_TRY_CAR : REGIST_TRY_CAR;
        switchLayout(status);
        edt_carid_vin.setText("");
        edt_remark.setText("");

        mGPM_id = null;
        mCAR_id = null;
        mVIN=null;
        mFILE_url = null;
        mCAR_brand =null;

    }

    @Override
    public void showTrailLockListSucess(TrialLockListModel trailLockListModel) {
        // A non-empty list means a test drive is already registered. Only item 0 is used, and its
        // GPM_ID is stored for a later cancel. A null or empty result falls back to the
        // registration form.
        List<TrialLockListModel.ResultBean> result = trailLockListModel.getResult();
        if(result!=null&&result.size()>0){
            TrialLockListModel.ResultBean resultBean = result.get(0);
            mFILE_url = resultBean.getFILE_URL();
            status = CANCEL_TRY_CAR;
            loadImg(mFILE_url);
            tv_car_brand.setText(resultBean.getCAR_BRAND());
            tv_regist_date.setText("登记日期："+resultBean.getTRIAL_DATE_DESC());
            tv_carno.setText(resultBean.getCAR_ID());
            mGPM_id = resultBean.getGPM_ID();

        }else{

            status = REGIST_TRY_CAR;
        }


        switchLayout(status);

    }

    @Override
    public void setPresenter(TestDriveAfterRepairContract.Preseter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only events flagged for refresh are used. The input shows the plate number, or the VIN when
     * the plate number is empty.
     */
    @Subscribe
    public void onReceiveCarEvent(VehicleSelectEvent event){
        if (event.isHasRefresh()){
            mGPM_id = event.getResultBean().getGPM_ID();
            mCAR_id = event.getResultBean().getCAR_ID();
            mFILE_url = event.getResultBean().getFILE_URL();
            mCAR_brand = event.getResultBean().getCAR_BRAND();
            mVIN = event.getResultBean().getVIN();
            if(!TextUtils.isEmpty(mCAR_id)){
                edt_carid_vin.setText(mCAR_id);
            }else{
                edt_carid_vin.setText(mVIN);

            }

        }

    }

    /**
     * Re-runs the same one-record query, so the layout is rebuilt from the server's current state.
     */
    @Subscribe
    public void onRefreshPage(RefreshRepairTestDriveEvent repairTestDriveEvent){
        if (repairTestDriveEvent.isHasRefresh()){
            presenter.trialLockList("", 0, 1);

        }


    }


}
