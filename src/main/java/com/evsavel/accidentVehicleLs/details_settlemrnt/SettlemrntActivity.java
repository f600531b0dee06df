/*
 * Settlement form for one reported lead, where the user enters an amount, picks a date and time,
 * and saves. initViews reads the repair record passed as the "model" intent extra to get the lead
 * id. It fills in the current time as the date in "yyyy-MM-dd HH:mm" and creates
 * SettlemrntPresenter, whose constructor hands itself back through setPresenter. save checks the
 * input and calls balanceLeads. On success the activity posts an empty result bean on EventBus and
 * finishes; on failure it shows the message as a toast.
 */
package com.evsavel.accidentVehicleLs.details_settlemrnt;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.TimeSelectUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.GetLsMstrDetailModel;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SettlemrntActivity extends BaseActivity implements SettlemrntContract.View {

    @Bind(R.id.activity_accident_vehicle_ls_details_title)
    MyAppTitle mActivityAccidentVehicleLsDetailsTitle;
    @Bind(R.id.activity_settlemrnt_rmk)
    EditText mActivitySettlemrntRmk;
    @Bind(R.id.activity_settlemrnt_save)
    TextView mActivitySettlemrntSave;
    @Bind(R.id.activity_settlemrnt_balance_amtn)
    EditText mActivitySettlemrntBalanceAmtn;
    @Bind(R.id.activity_settlemrnt_balance_date)
    TextView mActivitySettlemrntBalanceDate;
    private SettlemrntContract.Presenter presenter;
    /**
     * Set only from the intent extra; it is used only to read the lead id.
     */
    private GetLsMstrDetailModel.ResultBean.GetRepairBean mGetRepairBean;
    private String LEADS_ID;//报案编号
    private String BALANCE_DATE; //结算日期
    private double BALANCE_AMTN; //结算金额

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlemrnt;
    }

    @Override
    public void initViews() {
        initTitle();
        // If the extra is missing, LEADS_ID stays null and is still sent to the presenter on save.
        mGetRepairBean = (GetLsMstrDetailModel.ResultBean.GetRepairBean) getIntent().getSerializableExtra("model");
        if (mGetRepairBean != null) {
            LEADS_ID = mGetRepairBean.getLEADS_ID();
        }
        // This uses the same pattern as the picker in selectStartDate, so a value that was never
        // edited has the same shape as one that was picked.
        String yyyy = TimeUtils.dateToStringFormat(new Date(), "yyyy-MM-dd HH:mm");
        mActivitySettlemrntBalanceDate.setText(yyyy);
        // The result is not kept here; the presenter field is filled through the setPresenter
        // callback, and save depends on that having happened.
        new SettlemrntPresenter(this, this);

    }

    private void initTitle() {
        mActivityAccidentVehicleLsDetailsTitle.setAppTitle("结算");
        mActivityAccidentVehicleLsDetailsTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }


    @OnClick({R.id.activity_settlemrnt_save, R.id.activity_settlemrnt_balance_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_settlemrnt_save://保存
                save();
                break;
            case R.id.activity_settlemrnt_balance_date://结算日期
                selectStartDate(mActivitySettlemrntBalanceDate);
                break;
        }
    }

    private void save() {
        // The text is trimmed before parsing, so " 12.5 " gives 12.5.
        String BALANCE_AMTNString = mActivitySettlemrntBalanceAmtn.getText().toString().trim();
        BALANCE_DATE = mActivitySettlemrntBalanceDate.getText().toString().trim();
        // The amount is checked before the date, so when both are empty only the amount toast
        // appears.
        if (TextUtils.isEmpty(BALANCE_AMTNString)) {
            ToastUtil.showToast("请输入结算金额");
        } else if (TextUtils.isEmpty(BALANCE_DATE)) {
            ToastUtil.showToast("请选择结算日期");
        } else {
            try {
                // Double.valueOf accepts forms like "1e3" (1000.0) but throws on "1,000", which
                // shows the same toast as an empty amount and sends nothing.
                BALANCE_AMTN = Double.valueOf(BALANCE_AMTNString);
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请输入结算金额");
                return;
            }
            presenter.balanceLeads(LEADS_ID, BALANCE_DATE, BALANCE_AMTN);
        }
    }

    /**
     * Registers the callback through DateSelectUtils' static setter and then shows that utility's
     * dialog; the picked string goes straight into the given TextView.
     */
    private void selectDate(final TextView textView) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();

    }

    /**
     * Configures the TimeSelectUtils instance with a callback and shows a picker from year down to
     * minute. The output format matches the one used in initViews, so save reads the text the same
     * way whatever its source.
     */
    private void selectStartDate(final TextView textView) {
        TimeSelectUtils.getInstance().setOnSelectDate(new TimeSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        }).showDateSelect(this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm").show();

    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showSucess() {
        // Subscribers for ResultBean events receive this. The bean is newly built and carries no
        // data, so it acts only as a signal before this screen closes.
        EventBus.getDefault().post(new GetLsMstrDetailModel.ResultBean());
        finish();
    }

    @Override
    public void setPresenter(SettlemrntContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
