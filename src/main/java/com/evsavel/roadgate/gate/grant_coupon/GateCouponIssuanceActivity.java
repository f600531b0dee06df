/*
 * Screen for issuing a parking coupon: it collects customer name, phone, plate or VIN, a validity
 * window and a remark, and hands them to the presenter, which validates and submits them.
 * initWidgetsInstance runs initDate, which fills the window with today from 00:00 to 23:59 and
 * constructs GateCouponIssuancePreseter. That constructor calls setPresenter, so the presenter
 * field is set before any confirm click. The start and end fields are edited through date and time
 * pickers that reuse two shared Calendar objects, and a new value is kept only when
 * DateUtils.compareDate accepts the start and end pair. The plate can also be filled from an
 * event-bus message, and on success the activity closes and broadcasts
 * CREATED_COUPON_ISSUANCE_TAG.
 */
package com.evsavel.roadgate.gate.grant_coupon;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.evsavel.roadgate.GateExistenceCarActivity;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.AdrToolkit;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.intelligentgate.GetParkGetPageListBean;

import java.text.ParseException;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <Pre>
 *
 *  停车券发放界面
 * </Pre>
 */
public class GateCouponIssuanceActivity extends CustomBaseActivity implements GateCouponIssuanceContract.View {

    /**
     * Posted as an event-bus message by onReturnSucess once issuance succeeds.
     */
    public static final String CREATED_COUPON_ISSUANCE_TAG = "created_coupon_issuance_tag";
    private EditText edt_customer_name, edt_phone, edt_carid_vin, edt_remark;
    private TextView tv_start_time, tv_end_time, tv_confirm;
    private RadioGroup rg_time_switch;
    private RadioButton rb_today, rb_time_range;
    private ImageView iv_search;
    /**
     * These hold the last picked start and end moments across dialogs; in today mode only their
     * hour and minute fields are written and formatted, so their date parts may still hold an
     * earlier range pick.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar stopCalendar = Calendar.getInstance();
    /**
     * Assigned by the presenter's constructor through setPresenter, which runs inside initDate;
     * confirm depends on it being set.
     */
    private GateCouponIssuanceContract.Preseter presenter;
    /**
     * Becomes true after the first onStop and is never cleared; until then, plate messages from
     * the event bus are only logged.
     */
    private boolean isFirst;

    /**
     * 初始化界面布局
     *
     * @return 布局resID
     */
    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_electoric_release_letter_activity;
    }

    /**
     * 返回标题栏中间区域的显示字符
     */
    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "停车券发放";
    }

    /**
     * 初始化组件
     */
    @Override
    public void initWidgets() {
        addRegisterEventBus();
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

        // Style the two radio buttons as left and right segments with the same color state list,
        // fetched in two ways but naming one resource.
        rb_today.setBackgroundResource(R.drawable.gate_action_home_selector_left_selector);
        rb_today.setTextColor(getResources().getColorStateList(R.color.icon_examine_stay_list_top_op_textcolor));
        rb_time_range.setBackgroundResource(R.drawable.gate_action_home_selector_right_selector);
        rb_time_range.setTextColor(ContextCompat.getColorStateList(this, R.color.icon_examine_stay_list_top_op_textcolor));
        tv_confirm.setBackgroundResource(R.drawable.btn_evsavel_confirm_bg);
    }

    /**
     * 初始化组件实体
     */
    @Override
    public void initWidgetsInstance() {
        // Must run after initWidgets, because initDate writes into the time text views found
        // there.
        initDate();
    }

    /**
     * Resets the window to the whole of today, giving today's date plus " 00:00" and today's date
     * plus " 23:59", then builds a fresh presenter; each rb_today click runs this again and
     * replaces the presenter through setPresenter.
     */
    private void initDate() {
        String todayDateTime = DateUtils.getTodayDateTime("yyyy-MM-dd");
        tv_start_time.setText(todayDateTime + " 00:00");
        tv_end_time.setText(todayDateTime + " 23:59");
        // The instance isn't stored here; its constructor calls setPresenter, and that reference
        // is what keeps it reachable.
        new GateCouponIssuancePreseter(this);
    }

    /**
     * 绑定事件响应
     */
    @Override
    public void initWidgetsEvent() {
        // Only rb_today gets a listener, so checking rb_time_range keeps the current text and only
        // changes which picker flow selectStartTime and selectEndTime take.
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        rb_today.setOnClickListener(this);
        iv_search.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_start_time:
                // Closes the soft keyboard left open by the edit fields before the picker dialog
                // appears.
                AdrToolkit.hideInputMethod(this);
                selectStartTime();
                break;
            case R.id.tv_end_time:
                AdrToolkit.hideInputMethod(this);
                selectEndTime();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.rb_today:
                // Re-checking today resets both fields to today's full day, since an earlier range
                // pick may lie on another date.
                initDate();
                break;
            case R.id.iv_search:
                searchCarIdOrVin();
                break;
        }
    }

    /**
     * Passes the trimmed texts as they are; all validation, including an empty plate or empty
     * times, happens in presentCoupon.
     */
    private void confirm() {
        String customerName = edt_customer_name.getText().toString().trim();
        String phone = edt_phone.getText().toString().trim();
        String carIdOrVin = edt_carid_vin.getText().toString().trim();
        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();
        String remark = edt_remark.getText().toString().trim();
        presenter.presentCoupon(customerName, phone, carIdOrVin, startTime, endTime, remark);
    }

    private void searchCarIdOrVin() {
        // Opens the vehicle search in coupon mode; a ResultBean that arrives over the event bus
        // afterwards is handled in onAcceptEventBusMessage.
        GateExistenceCarActivity.start(this, GateExistenceCarActivity.IN_TYPE_COUPON_DETAILED);
    }

    /**
     * In today mode only a time is asked and the date is today's; in range mode a date picker is
     * followed by a time picker. Either way the new end replaces tv_end_time only if
     * DateUtils.compareDate(start, end) returns true; otherwise a toast says the end must be
     * later. A ParseException is only printed, leaving the text as it was.
     */
    private void selectEndTime() {
        if (rb_today.isChecked()) {
            ToastUtil.showToast("时间为当天");
            TimeUtils.showTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // stopCalendar's date is ignored here: only its HH:mm is formatted and today's
                    // date is prefixed, so picking 14:30 gives today's date plus " 14:30".
                    stopCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    stopCalendar.set(Calendar.MINUTE, minute);
                    String stopTime = DateUtils.getTodayDateTime("yyyy-MM-dd") + " " +
                            DateUtils.getHourMinuteTime(stopCalendar.getTime(), "HH:mm");
                    // The check uses the displayed start text, not startCalendar, so it compares
                    // against what the user sees.
                    String start = tv_start_time.getText().toString().trim();
                    try {
                        if (DateUtils.compareDate(start, stopTime)) {
                            tv_end_time.setText(stopTime);
                        } else {
                            ToastUtil.showToast("结束时间要大于开始时间");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            TimeUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based like Calendar.MONTH, so month is stored as
                    // given.
                    stopCalendar.set(Calendar.YEAR, year);
                    stopCalendar.set(Calendar.MONTH, month);
                    stopCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The time picker opens only after a date is chosen; cancelling it leaves
                    // stopCalendar's date changed but the displayed end untouched.
                    TimeUtils.showTimePickerDialog(GateCouponIssuanceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            stopCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            stopCalendar.set(Calendar.MINUTE, minute);
                            String stopTime = DateUtils.getStringDateTime(stopCalendar.getTime(),
                                    "yyyy-MM-dd HH:mm");
                            String start = tv_start_time.getText().toString().trim();
                            try {
                                if (DateUtils.compareDate(start, stopTime)) {
                                    tv_end_time.setText(stopTime);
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

    /**
     * Mirrors selectEndTime for the start: the picked start is kept only if compareDate(start,
     * shown end) returns true, and a rejection shows the same end-must-be-later toast.
     */
    private void selectStartTime() {
        if (rb_today.isChecked()) {
            ToastUtil.showToast("时间为当天");
            TimeUtils.showTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startCalendar.set(Calendar.MINUTE, minute);
                    // Today's date plus the picked HH:mm, so 08:00 gives today's date plus "
                    // 08:00".
                    String startTime = DateUtils.getTodayDateTime("yyyy-MM-dd") + " " +
                            DateUtils.getHourMinuteTime(startCalendar.getTime(),
                                    "HH:mm");
                    String end = tv_end_time.getText().toString().trim();
                    try {
                        if (DateUtils.compareDate(startTime, end)) {
                            tv_start_time.setText(startTime);
                        } else {
                            ToastUtil.showToast("结束时间要大于开始时间");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            TimeUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    TimeUtils.showTimePickerDialog(GateCouponIssuanceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            startCalendar.set(Calendar.MINUTE, minute);
                            // Same "yyyy-MM-dd HH:mm" shape that initDate writes, which
                            // compareDate has to parse.
                            String startTime = DateUtils.getStringDateTime(startCalendar.getTime(), "yyyy-MM-dd HH:mm");

                            String end = tv_end_time.getText().toString().trim();
                            try {
                                if (DateUtils.compareDate(startTime, end)) {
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
    public void onAcceptEventBusMessage(@NotNull Object message) {
        // Only ResultBean messages are used here; any other event-bus message is ignored.
        if (message != null && message instanceof GetParkGetPageListBean.ResultBean) {
            GetParkGetPageListBean.ResultBean bean = (GetParkGetPageListBean.ResultBean) message;
            LogUtils.e("车牌号" + bean.getCAR_ID());
            // Before the activity has been stopped once, the plate is logged but not written into
            // the field.
            if (isFirst) {
                edt_carid_vin.setText(bean.getCAR_ID());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set once the activity is no longer visible, such as while the search screen opened by
        // searchCarIdOrVin is on top, so later plate messages fill the field.
        isFirst = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Launches the screen with no extras; all fields start from initDate's defaults.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GateCouponIssuanceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onReturnSucess() {
        // Closes the screen and then posts CREATED_COUPON_ISSUANCE_TAG; the presenter calls this
        // only when the response code is 0.
        finish();
        sendEventBusMessage(CREATED_COUPON_ISSUANCE_TAG);
    }

    @Override
    public void setPresenter(GateCouponIssuanceContract.Preseter presenter) {
        // Called from the presenter's constructor, so each new presenter replaces the previous
        // one.
        this.presenter = presenter;
    }

    /**
     * Unchecked generic cast: T is inferred from the assignment target, so a view whose class
     * differs from the field type fails with ClassCastException at that assignment.
     */
    private <T> T findViews(int viewId) {
        return (T) this.findViewById(viewId);
    }
}
