/*
 * Collects customer, phone, plate-or-VIN, start and end times and a remark, then hands them to the
 * presenter to issue an electronic release letter. initDate fills today's 00:00 to 23:59 range and
 * constructs ElectoricReleaseLetterPreseter, whose constructor hands itself back through
 * setPresenter; confirm relies on that. The time pickers write into two Calendars, and they update
 * a label only when DateUtils.compareDate accepts the start/end pair. The plate/VIN field is
 * prefilled from Intent extras and can be replaced by a VehicleSelectEvent arriving over EventBus.
 * The presenter reports back through showIndicator and showSucess.
 */
package com.evsavel.roadgate.gate.elec_release_letter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.roadgate.repaircar.RepairCarActivity;
import com.evsavel.utils.DateUtils;
import com.pribetia.gecko.geckocar.data.event.VehicleSelectEvent;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.AdrToolkit;
import com.kotlin.sys.util.TimeUtils;

import java.text.ParseException;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 签发电子放行单
 */
public class ElectoricReleaseLetterActivity extends CustomBaseActivity implements ElectoricReleaseLetterContract.View {

    private RadioButton rb_time_range;
    private RadioButton rb_today;
    private RadioGroup rg_time_switch;
    private EditText edt_customer_name, edt_phone, edt_carid_vin, edt_remark;
    private TextView tv_confirm, tv_start_time, tv_end_time;
    private ImageView iv_search;
    /**
     * These are working values for the pickers. In today mode only their hour and minute are used;
     * range mode also sets the date.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar stopCalendar = Calendar.getInstance();
    /**
     * Set only through setPresenter, which the presenter constructor in initDate calls; confirm
     * needs it to be set first.
     */
    private ElectoricReleaseLetterContract.Preseter presenter;
    private String mCarid;
    private String mVin;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_electoric_release_letter_activity;
    }

    @Override
    public void initWidgets() {
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // re-entry; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        edt_customer_name = findViews(R.id.edt_customer_name);
        edt_phone = findViews(R.id.edt_phone);
        edt_carid_vin = findViews(R.id.edt_carid_vin);
        edt_remark = findViews(R.id.edt_remark);

        tv_start_time = findViews(R.id.tv_start_time);
        tv_end_time = findViews(R.id.tv_end_time);
        tv_confirm = findViews(R.id.tv_confirm);

        rg_time_switch = findViews(R.id.rg_time_switch);
        rb_today = findViews(R.id.rb_today);
        rb_time_range = findViews(R.id.rb_time_range);

        iv_search = findViews(R.id.iv_search);

        // Runs after the views are found because it writes into edt_carid_vin.
        getArg();

        rb_today.setBackgroundResource(R.drawable.gate_action_home_selector_left_selector);
        rb_today.setTextColor(getResources().getColorStateList(R.color.icon_examine_stay_list_top_op_textcolor));

        rb_time_range.setBackgroundResource(R.drawable.gate_action_home_selector_right_selector);
        rb_time_range.setTextColor(ContextCompat.getColorStateList(this, R.color.icon_examine_stay_list_top_op_textcolor));

        tv_confirm.setBackgroundResource(R.drawable.btn_evsavel_confirm_bg);
    }

    /**
     * A plate number wins over a VIN: with both extras present only carid is shown, and with
     * neither the field stays empty.
     */
    private void getArg() {
        mCarid = getIntent().getStringExtra("carid");
        mVin = getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(mCarid)) {
            edt_carid_vin.setText(mCarid);
        } else if (!TextUtils.isEmpty(mVin)) {
            edt_carid_vin.setText(mVin);
        }
    }

    @Override
    public void initWidgetsInstance() {
        initDate();
    }

    /**
     * Resets both labels to today's full day, so a date D gives "D 00:00" and "D 23:59". It also
     * constructs a presenter each time it runs, including on every tap of the today button.
     */
    private void initDate() {
        // 默认选中当天
        String todayDateTime = DateUtils.getTodayDateTime("yyyy-MM-dd");
        tv_start_time.setText(todayDateTime + " 00:00");
        tv_end_time.setText(todayDateTime + " 23:59");

        new ElectoricReleaseLetterPreseter(this);
    }

    @Override
    public void initWidgetsEvent() {
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        rb_today.setOnClickListener(this);
        iv_search.setOnClickListener(this);
    }

    /**
     * An unchecked cast whose target type is inferred from the assignment, so an ID bound to a
     * different view type fails with ClassCastException at the assignment.
     */
    private <T> T findViews(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_start_time://开始时间
                AdrToolkit.hideInputMethod(this);
                selectStartTime();
                break;

            case R.id.tv_end_time://结束时间
                AdrToolkit.hideInputMethod(this);
                selectEndTime();
                break;

            case R.id.tv_confirm://确定
                confirm();
                break;

            // Tapping today restores the default full-day range. The range button only changes the
            // checked state, which the pickers read through rb_today.isChecked().
            case R.id.rb_today://今天
                initDate();
                break;

            case R.id.iv_search:
                searchCarIdOrVin();
                break;

            default:
                break;
        }
    }

    /**
     * Values are trimmed but not validated here; the required-field checks happen in the
     * presenter's elec_form.
     */
    private void confirm() {
        String customerName = edt_customer_name.getText().toString().trim();
        String phone = edt_phone.getText().toString().trim();
        String carIdVin = edt_carid_vin.getText().toString().trim();

        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();
        String remark = edt_remark.getText().toString().trim();


        presenter.elec_form(customerName, phone, carIdVin, startTime, endTime, remark);
    }

    /**
     * Opened with startActivity, not for a result; a chosen vehicle is picked up in
     * onReceiveCarEvent.
     */
    private void searchCarIdOrVin() {
        Intent intent = new Intent(getApplicationContext(), RepairCarActivity.class);
        startActivity(intent);
    }

    private void selectEndTime() {
        // Today mode asks only for a time. The date part is always today, whatever date
        // stopCalendar last held.
        if (rb_today.isChecked()) {//当天日期
            ToastUtil.showToast("时间为当天");
            TimeUtils.showTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    stopCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    stopCalendar.set(Calendar.MINUTE, minute);

                    // Example: picking 18:30 gives today's yyyy-MM-dd followed by " 18:30", which
                    // is compared against the start label's current text.
                    String endTime = DateUtils.getTodayDateTime("yyyy-MM-dd") + " " + DateUtils.getHourMinuteTime(stopCalendar.getTime(), "HH:mm");
                    String startTime = tv_start_time.getText().toString().trim();


                    try {
                        boolean beforKind = DateUtils.compareDate(startTime, endTime);
                        // Only a pair for which compareDate returns true is shown. Otherwise, or
                        // on a ParseException, the old end label stays.
                        if (beforKind) {
                            tv_end_time.setText(endTime);
                        } else {
                            ToastUtil.showToast("结束时间要大于开始时间");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {//日期范围
            // Range mode shows a date dialog and then a time dialog; the end label changes only
            // after both are confirmed.
            TimeUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    stopCalendar.set(Calendar.YEAR, year);
                    // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
                    // as is.
                    stopCalendar.set(Calendar.MONTH, month);
                    stopCalendar.set(Calendar.DATE, dayOfMonth);

                    TimeUtils.showTimePickerDialog(ElectoricReleaseLetterActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            stopCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            stopCalendar.set(Calendar.MINUTE, minute);

                            // Formatted as yyyy-MM-dd HH:mm, the same layout initDate writes, so
                            // compareDate sees both labels in one format.
                            String endTime = DateUtils.getStringDateTime(stopCalendar.getTime(), "yyyy-MM-dd HH:mm");
                            String startTime = tv_start_time.getText().toString().trim();

                            try {
                                boolean beforKind = DateUtils.compareDate(startTime, endTime);
                                if (beforKind) {
                                    tv_end_time.setText(endTime);
                                } else {
                                    ToastUtil.showToast("结束时间要大于开始时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            });
        }
    }

    private void selectStartTime() {
        // Mirrors selectEndTime using startCalendar. The candidate start is checked against the
        // current end label with the same argument order, start first.
        if (rb_today.isChecked()) {//当天日期
            ToastUtil.showToast("时间为当天");
            TimeUtils.showTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startCalendar.set(Calendar.MINUTE, minute);

                    String startTime = DateUtils.getTodayDateTime("yyyy-MM-dd") + " " + DateUtils.getHourMinuteTime(startCalendar.getTime(), "HH:mm");
                    String endTime = tv_end_time.getText().toString().trim();


                    try {
                        boolean afterKind = DateUtils.compareDate(startTime, endTime);
                        if (afterKind) {
                            tv_start_time.setText(startTime);
                        } else {
                            ToastUtil.showToast("结束时间要大于开始时间");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {//日期范围
            TimeUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DATE, dayOfMonth);

                    TimeUtils.showTimePickerDialog(ElectoricReleaseLetterActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            startCalendar.set(Calendar.MINUTE, minute);

                            String startTime = DateUtils.getStringDateTime(startCalendar.getTime(), "yyyy-MM-dd HH:mm");
                            String endTime = tv_end_time.getText().toString().trim();

                            try {
                                boolean afterKind = DateUtils.compareDate(startTime, endTime);
                                if (afterKind) {
                                    tv_start_time.setText(startTime);
                                } else {
                                    ToastUtil.showToast("结束时间要大于开始时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            });
        }
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess() {
        // Called by the presenter after a code 0 response; the page simply closes.
        finish();
    }

    @Override
    public void setPresenter(ElectoricReleaseLetterContract.Preseter presenter) {
        this.presenter = presenter;
    }


    /**
     * Fills the plate/VIN field only when isHasRefresh is true, with the plate winning over the
     * VIN as in getArg. An empty plate falls back to the VIN even if that is empty too. A toast is
     * shown for every event received.
     */
    @Subscribe
    public void onReceiveCarEvent(VehicleSelectEvent vehicleSelectEvent) {
        ToastUtil.showToast("接受到数据");
        if (vehicleSelectEvent.isHasRefresh()) {
            String vin = vehicleSelectEvent.getResultBean().getVIN();
            String carid = vehicleSelectEvent.getResultBean().getCAR_ID();

            if (!TextUtils.isEmpty(carid)) {
                edt_carid_vin.setText(carid);
            } else {
                edt_carid_vin.setText(vin);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidgets so that no events reach a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "签发电子放行单";
    }
}
