/*
 * Shows an accident-vehicle lead in an editable form, lets the user correct it and sends the
 * result through the presenter. initViews sets up the title, reads the lead passed in the intent
 * extra "model", creates the presenter and fills the form from that lead. Radio-button taps and
 * the date picker update the activity's fields and the time view. save reads the inputs back,
 * checks the required ones in a fixed order, and builds a GetRepairModuleRmModel that mixes the
 * edited values with values copied unchanged from the original lead. The presenter answers through
 * showSucess, which posts an event and closes the screen, or through showFailure, which only shows
 * the message.
 */
package com.evsavel.accidentVehicleLs.details_perfect;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.copyshower.CopyShowerUtil;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.GetLsMstrDetailModel;
import http.http.datamodel.work.GetRepairModuleRmModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 事故车-线索详情-资料完善
 */

public class DetailsPerfectActivity extends BaseActivity implements DetailsPerfectContract.View {
    /**
     * These fields hold the form's state between taps and save. CUS_SEX starts as "3"; initData
     * replaces it with the lead's value and the sex buttons replace it again, and save sends
     * whatever it holds at that moment.
     */
    private String CREATE_DATE, CUS_NO, LEADS_ID, LEADS_NO, LEADS_OWNER_NAME, LEADS_STATUS, LS_RMK, NEXTDATE, TheDayOfSet, CUS_NAME, CUS_MOBILE, CUS_SEX = "3", UDF5,
            UDF6, UDF4, REF_NO, ACCIDENT_DATE, REGION_ADDR, LEADS_CONTENT, UDF8, ACCIDENT_DESC;
    private double ESTIMATE_AMTN, BALANCE_AMTN;
    /**
     * SELF_SALE_CAR and SELF_SALE_INS use 1 for yes. initData copies the lead's raw value, so a
     * value such as 2 checks the no button but is sent back as 2 unless the user taps one of the
     * pair.
     */
    private int LEADS_OWNER, SELF_SALE_CAR, SELF_SALE_INS;
    /**
     * This is set only through setPresenter, and save calls it, so a presenter must have been
     * supplied before the save button is tapped.
     */
    private DetailsPerfectContract.Presenter presenter;
    @Bind(R.id.activity_accident_vehicle_ls_details_title)
    MyAppTitle mActivityAccidentVehicleLsDetailsTitle;
    @Bind(R.id.activity_details_perfect_time)
    TextView mActivityDetailsPerfectTime;
    @Bind(R.id.fl_select_constultant)
    LinearLayout mFlSelectConstultant;
    @Bind(R.id.activity_details_perfect_save)
    TextView mActivityDetailsPerfectSave;
    @Bind(R.id.activity_details_perfect_sex_man)
    RadioButton mActivityDetailsPerfectSexMan;
    @Bind(R.id.activity_details_perfect_sex_woman)
    RadioButton mActivityDetailsPerfectSexWoman;
    @Bind(R.id.activity_accident_vehicle_ls_details_self_sales_car_yes)
    RadioButton mActivityAccidentVehicleLsDetailsSelfSalesCarYes;
    @Bind(R.id.activity_accident_vehicle_ls_details_self_sales_car_no)
    RadioButton mActivityAccidentVehicleLsDetailsSelfSalesCarNo;
    @Bind(R.id.activity_accident_vehicle_ls_details_self_buy_insurance_yes)
    RadioButton mActivityAccidentVehicleLsDetailsSelfBuyInsuranceYes;
    @Bind(R.id.activity_accident_vehicle_ls_details_self_buy_insurance_no)
    RadioButton mActivityAccidentVehicleLsDetailsSelfBuyInsuranceNo;
    @Bind(R.id.activity_details_perfect_owner_name)
    EditText mActivityDetailsPerfectOwnerName;
    @Bind(R.id.activity_details_perfect_owner_phone)
    EditText mActivityDetailsPerfectOwnerPhone;
    @Bind(R.id.activity_details_perfect_car_id)
    EditText mActivityDetailsPerfectCarId;
    @Bind(R.id.activity_details_perfect_car_type)
    EditText mActivityDetailsPerfectCarType;
    @Bind(R.id.activity_details_perfect_insurance_company)
    EditText mActivityDetailsPerfectInsuranceCompany;
    @Bind(R.id.activity_details_perfect_case_number)
    EditText mActivityDetailsPerfectCaseNumber;
    @Bind(R.id.activity_details_perfect_address)
    EditText mActivityDetailsPerfectAddress;
    @Bind(R.id.activity_details_perfect_rmk)
    EditText mActivityDetailsPerfectRmk;
    @Bind(R.id.activity_details_perfect_message)
    TextView mActivityDetailsPerfectMessage;

    /**
     * The lead passed in, which is null when the extra is missing. In that case the form stays
     * empty and save does nothing.
     */
    private GetLsMstrDetailModel.ResultBean.GetRepairBean mGetRepairBean;

    @Override
    public void initViews() {
        initTitle();
        new CopyShowerUtil(DetailsPerfectActivity.this,mActivityDetailsPerfectMessage);
        // This must be read before initData, which returns at once if it is null. The cast throws
        // if the extra holds some other Serializable type.
        mGetRepairBean = (GetLsMstrDetailModel.ResultBean.GetRepairBean) getIntent().getSerializableExtra("model");
        // The created presenter is not kept here; the presenter field is filled only when
        // setPresenter is called with it.
        new DetailsPerfectPresenter(this, this);
        initData();
    }

    private void initData() {
        if (mGetRepairBean == null) {
            return;
        }
        String udf8 = mGetRepairBean.getUDF8();
        // String concatenation turns a null UDF8 into the text null after the prefix.
        mActivityDetailsPerfectMessage.setText("短信原文"+udf8);
        mActivityDetailsPerfectOwnerName.setText(mGetRepairBean.getCUS_NAME());
        mActivityDetailsPerfectOwnerPhone.setText(mGetRepairBean.getCUS_MOBILE());
        // Only "1" and "2" check a button; any other value, null included, leaves both sex buttons
        // unchecked.
        CUS_SEX = mGetRepairBean.getCUS_SEX();
        if ("1".equals(CUS_SEX)) {
            mActivityDetailsPerfectSexMan.setChecked(true);
        } else if ("2".equals(CUS_SEX)) {
            mActivityDetailsPerfectSexWoman.setChecked(true);
        }
        mActivityDetailsPerfectCarId.setText(mGetRepairBean.getUDF5());
        mActivityDetailsPerfectCarType.setText(mGetRepairBean.getUDF6());
        mActivityDetailsPerfectInsuranceCompany.setText(mGetRepairBean.getUDF4());
        mActivityDetailsPerfectCaseNumber.setText(mGetRepairBean.getREF_NO());
        mActivityDetailsPerfectTime.setText(mGetRepairBean.getACCIDENT_DATE());
        mActivityDetailsPerfectAddress.setText(mGetRepairBean.getREGION_ADDR());
        SELF_SALE_CAR = mGetRepairBean.getSELF_SALE_CAR();
        // Every value other than 1 checks the no button, so 0 and 2 both show no.
        if (SELF_SALE_CAR == 1) {
            mActivityAccidentVehicleLsDetailsSelfSalesCarYes.setChecked(true);
        } else {
            mActivityAccidentVehicleLsDetailsSelfSalesCarNo.setChecked(true);
        }
        SELF_SALE_INS = mGetRepairBean.getSELF_SALE_INS();
        if (SELF_SALE_INS == 1) {
            mActivityAccidentVehicleLsDetailsSelfBuyInsuranceYes.setChecked(true);
        } else {
            mActivityAccidentVehicleLsDetailsSelfBuyInsuranceNo.setChecked(true);
        }
        mActivityDetailsPerfectRmk.setText(mGetRepairBean.getLS_RMK());
    }

    private void initTitle() {
        mActivityAccidentVehicleLsDetailsTitle.setAppTitle("资料完善");
        mActivityAccidentVehicleLsDetailsTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The back arrow behaves like the system back key, so nothing is saved.
                DetailsPerfectActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_perfect;
    }

    @OnClick({R.id.activity_details_perfect_time, R.id.activity_details_perfect_save, R.id.
            activity_details_perfect_sex_man, R.id.activity_details_perfect_sex_woman, R.id.
            activity_accident_vehicle_ls_details_self_sales_car_yes, R.id.
            activity_accident_vehicle_ls_details_self_sales_car_no, R.id.
            activity_accident_vehicle_ls_details_self_buy_insurance_yes, R.id.
            activity_accident_vehicle_ls_details_self_buy_insurance_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_details_perfect_time:
                // The picker writes the chosen date into this view, and save later reads the
                // view's text as ACCIDENT_DATE.
                selectDate(mActivityDetailsPerfectTime);
                break;
            case R.id.activity_details_perfect_save:
                save();
                break;
            // The sex and yes/no cases store the choice at tap time without reading isChecked.
            // Tapping the same button again just stores the same value.
            case R.id.activity_details_perfect_sex_man:
                ToastUtil.showToast("男");
                CUS_SEX = "1";
                break;
            case R.id.activity_details_perfect_sex_woman:
                CUS_SEX = "2";
                break;
            case R.id.activity_accident_vehicle_ls_details_self_sales_car_yes:
                SELF_SALE_CAR = 1;
                break;
            case R.id.activity_accident_vehicle_ls_details_self_sales_car_no:
                SELF_SALE_CAR = 0;
                break;
            case R.id.activity_accident_vehicle_ls_details_self_buy_insurance_yes:
                SELF_SALE_INS = 1;
                break;
            case R.id.activity_accident_vehicle_ls_details_self_buy_insurance_no:
                SELF_SALE_INS = 0;
                break;

        }
    }

    private void save() {
        // Without the original lead there are no ids to send, so the tap is ignored without any
        // message.
        if (mGetRepairBean == null) {
            return;
        }
        // Every input is trimmed, so a name of three spaces counts as empty.
        CUS_NAME = mActivityDetailsPerfectOwnerName.getText().toString().trim();
        CUS_MOBILE = mActivityDetailsPerfectOwnerPhone.getText().toString().trim();
        UDF5 = mActivityDetailsPerfectCarId.getText().toString().trim();
        UDF6 = mActivityDetailsPerfectCarType.getText().toString().trim();
        UDF4 = mActivityDetailsPerfectInsuranceCompany.getText().toString().trim();
        REF_NO = mActivityDetailsPerfectCaseNumber.getText().toString().trim();
        ACCIDENT_DATE = mActivityDetailsPerfectTime.getText().toString().trim();
        REGION_ADDR = mActivityDetailsPerfectAddress.getText().toString().trim();
        LS_RMK = mActivityDetailsPerfectRmk.getText().toString().trim();
        // The checks run in this order and stop at the first empty field: name, phone, UDF5, UDF4,
        // then the date. UDF6, REF_NO, REGION_ADDR and LS_RMK may be empty. For example, with both
        // the phone and UDF4 empty, only the phone message is shown.
        if (TextUtils.isEmpty(CUS_NAME)) {
            ToastUtil.showToast("车主姓名不能为空");
        } else if (TextUtils.isEmpty(CUS_MOBILE)) {
            ToastUtil.showToast("车主电话不能为空");
        } else if (TextUtils.isEmpty(UDF5)) {
            ToastUtil.showToast("车牌号不能为空");
        } else if (TextUtils.isEmpty(UDF4)) {
            ToastUtil.showToast("保险公司不能为空");
        } else if (TextUtils.isEmpty(ACCIDENT_DATE)) {
            ToastUtil.showToast("出险时间不能为空");
        } else {
            // Fields the form does not edit, such as the lead ids, dates, amounts, ACCIDENT_DESC
            // and UDF8, are copied from mGetRepairBean so the sent model keeps them unchanged.
            GetRepairModuleRmModel model = new GetRepairModuleRmModel();
            model.setCREATE_DATE(mGetRepairBean.getCREATE_DATE());
            model.setCUS_MOBILE(CUS_MOBILE);
            model.setCUS_SEX(CUS_SEX);
            model.setCUS_NAME(CUS_NAME);
            model.setCUS_NO(mGetRepairBean.getCUS_NO());
            model.setLEADS_ID(mGetRepairBean.getLEADS_ID());
            model.setLEADS_NO(mGetRepairBean.getLEADS_NO());
            model.setLEADS_OWNER(mGetRepairBean.getLEADS_OWNER());
            model.setLEADS_STATUS(mGetRepairBean.getLEADS_STATUS());
            model.setLS_RMK(LS_RMK);
            model.setREF_NO(REF_NO);
            model.setUDF4(UDF4);
            model.setUDF5(UDF5);
            model.setREGION_ADDR(REGION_ADDR);
            model.setTheDayOfSet(mGetRepairBean.getTheDayOfSet());
            model.setNEXTDATE(mGetRepairBean.getNEXTDATE());
            model.setLEADS_OWNER_NAME(mGetRepairBean.getLEADS_OWNER_NAME());
            model.setUDF6(UDF6);
            model.setACCIDENT_DATE(ACCIDENT_DATE);
            model.setESTIMATE_AMTN(mGetRepairBean.getESTIMATE_AMTN());
            model.setACCIDENT_DESC(mGetRepairBean.getACCIDENT_DESC());
            model.setBALANCE_AMTN(mGetRepairBean.getBALANCE_AMTN());
            model.setSELF_SALE_CAR(SELF_SALE_CAR);
            model.setSELF_SALE_INS(SELF_SALE_INS);
            model.setUDF8(mGetRepairBean.getUDF8());
            // save itself neither closes the screen nor shows a result; those come through
            // showSucess or showFailure.
            presenter.saveLeads(model);
        }

    }

    private void selectDate(final TextView tv) {
        DateSelectUtils.getInstance();
        // The listener is registered through a static setter before the dialog is shown, so the
        // most recent call to selectDate decides which view receives the date. The text is
        // whatever string DateSelectUtils passes.
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                tv.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess() {
        ToastUtil.showToast("保存成功");
        // An empty GetRepairBean is posted only as a signal. Subscribers registered for that type
        // on the default bus are notified before finish closes this screen.
        EventBus.getDefault().post(new GetLsMstrDetailModel.ResultBean.GetRepairBean());
        finish();
    }

    @Override
    public void setPresenter(DetailsPerfectContract.Presenter presenter) {
        // Stores the presenter that save uses; nothing here clears it.
        this.presenter = presenter;
    }


}
