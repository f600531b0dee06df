/*
 * Drives a form that issues a parking coupon to a vehicle: the user picks a vehicle, a coupon type
 * and a validity window, and a presenter behind DzReleaseElecParkTicketContract does the remote
 * work. initViews registers with EventBus, shows or hides the department balance strip, sets the
 * default times, then creates the presenter, which has to hand itself back through setPresenter
 * before the first presenter call. Confirming first runs checkPresentCoupon. Its callback either
 * issues the coupon at once or asks the user before calling presentCoupon, and success posts
 * DzReleaseParkTicketEvent and closes the screen. The chosen vehicle arrives as a
 * SelectInnerVehicleEvent, and the confirm button's enabled state follows isCommit whenever the
 * car id text or the chosen coupon changes.
 */
package com.tordavel.ui.dz_release_parkcar_ticket;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.tordavel.dialog.DzSelectTicketDialog;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.event.DzReleaseParkTicketEvent;
import com.tordavel.event.SelectInnerVehicleEvent;
import com.tordavel.ui.dz_inner_vehicle.DzSelectInnerVehicleActivity;
import com.tordavel.utils.TintUtils;
import com.kotlin.sys.util.AdrToolkit;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.CheckPresentCouponModel;
import http.http.datamodel.GetCouponStoredGroubByDepartmentModel;
import http.http.datamodel.GetCouponTypeListModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DzReleaseElecParkTicketActivity extends DzBaseActivity implements DzReleaseElecParkTicketContract.View {


    /**
     * Uses the com.jph.takephoto R id, the same one the ViewBinder looks up.
     */
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.edt_carId)
    EditText edtCarId;
    @Bind(R.id.iv_select_carId)
    ImageView ivSelectCarId;
    @Bind(R.id.edt_cus_name)
    EditText edtCusName;
    @Bind(R.id.edt_cus_mobile)
    EditText edtCusMobile;
    @Bind(R.id.tv_ticket_type)
    TextView tvTicketType;
    @Bind(R.id.iv_select_ticket_type)
    ImageView ivSelectTicketType;
    @Bind(R.id.rb_today)
    RadioButton rbToday;
    @Bind(R.id.rb_self)
    RadioButton rbSelf;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_select_start)
    TextView tvSelectStart;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_select_end)
    TextView tvSelectEnd;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.fl_select_coupon)
    FrameLayout flSelectCoupon;
    /**
     * Holds the department balance text. It sits inside the strip below, which initViews hides
     * unless a stored preference turns it on.
     */
    @Bind(R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_value)
    TextView mActivityDzReleaseElecParkTicketDeptcouponbalanceValue;
    @Bind(R.id.activity_dz_release_elec_park_ticket_deptcouponbalance_ll)
    LinearLayout mActivityDzReleaseElecParkTicketDeptcouponbalanceLl;

    /**
     * Assigned only in setPresenter; every presenter call in this class assumes it is non-null.
     */
    private DzReleaseElecParkTicketContract.Preseter presenter;
    /**
     * Filled from a SelectInnerVehicleEvent and sent back to the vehicle selection screen as an
     * extra; it is null until the first selection.
     */
    private String mGpmId;
    private String mCAR_id;
    /**
     * Both calendars start at the current moment and keep the last date and time picked. The
     * picker callbacks change them before validating, so a rejected choice still leaves its values
     * here.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar stopCalendar = Calendar.getInstance();
    /**
     * Id of the chosen coupon type. It is null until a coupon is picked, which keeps isCommit
     * false.
     */
    private String mCOUPON_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_release_elec_park_ticket;
    }

    @Override
    public void initViews() {
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("发放停车券");
        tvRight.setVisibility(View.GONE);
        //设置部门资产图片和隐藏
        Object IsShowDeptCouponBalance = SharePreferenceUtil.get(MyApplication.getContext(),"App.IntelligentGate.DeptCouponBalance",false);
        if ((Boolean) IsShowDeptCouponBalance){
            // The strip's background is a shape in color_F7772C, built with a 5dp value converted
            // to pixels.
            mActivityDzReleaseElecParkTicketDeptcouponbalanceLl.setBackground( ShapeUtils.INSTANCE.getBackgroundDrawable(getActivity().getApplicationContext(), R.color.color_F7772C, DensityUtil.dip2px(MyApplication.mContext,  5f)));
            mActivityDzReleaseElecParkTicketDeptcouponbalanceLl.setVisibility(View.VISIBLE);
        }else{
            mActivityDzReleaseElecParkTicketDeptcouponbalanceLl.setVisibility(View.GONE);
        }
        Drawable drawableCar = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_commodity_car, R.color.color_cccccc);
        Drawable drawableMore = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_right_more, R.color.color_cccccc);

        ivSelectCarId.setImageDrawable(drawableCar);
        ivSelectTicketType.setImageDrawable(drawableMore);

        initDate();
        initEvent();

        // The new object is not kept here. The presenter field is filled only by setPresenter, so
        // the next line works only if this constructor calls setPresenter with itself.
        new DzReleaseElecParkTicketPreseter(this);
        // Requests the department balance, which comes back through
        // getCouponStoredGroubByDepartmentSucess.
        presenter.getCouponStoredGroubByDepartment();
    }


    private void initEvent() {
        // Re-evaluates the confirm button after every change, including text set by
        // refreshVehicleInfo.
        edtCarId.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                setEnable(isCommit());
            }
        });
    }

    /**
     * True only when the trimmed car id is non-empty and a coupon id has been chosen. For example,
     * a car id of "  " with a coupon picked gives false.
     */
    private boolean isCommit() {
        return !TextUtils.isEmpty(edtCarId.getText().toString().trim()) && !TextUtils.isEmpty(mCOUPON_id);
    }

    public void setEnable(boolean enable) {
        tvConfirm.setEnabled(enable);
    }


    /**
     * 确认停车时间
     */
    private void initDate() {
        // Resets the window to the whole of today, from 00:00 to 23:59. The pickers compare
        // against these label strings, so they must stay in yyyy-MM-dd HH:mm form.
        String todayDate = DateUtils.getTodayDateTime("yyyy-MM-dd");
        tvStartTime.setText(todayDate + " " + "00:00");
        tvEndTime.setText(todayDate + " " + "23:59");
    }


    @Override
    protected void finishPage() {
        finish();
    }


    /**
     * One handler serves six views and branches on view id. The ViewBinder attaches a listener for
     * each id listed here, so adding an id also needs a matching binding.
     */
    @OnClick({R.id.rb_today, R.id.tv_end_time, R.id.iv_select_carId, R.id.tv_confirm, R.id.fl_select_coupon, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_today:
                // Checking rbToday resets both labels to today's full day and drops any date
                // chosen in the other mode; rbSelf has no case here.
                initDate();
                break;
            case R.id.tv_end_time:
                // Closes the soft keyboard left open by the text fields before the picker appears.
                AdrToolkit.hideInputMethod(this);
                selectEndTime();
                break;
            case R.id.iv_select_carId:
                Intent intent = new Intent(this, DzSelectInnerVehicleActivity.class);
                // Passes the last selected mGpmId, which is null the first time. The selection
                // comes back through refreshVehicleInfo, not through an activity result.
                intent.putExtra("mGpmId", mGpmId);
                intent.putExtra("HINT", "车牌号/VIN");
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                confirm();

                break;
            case R.id.fl_select_coupon:

                // The list arrives later, in showCouponList.
                presenter.getCouponTypeList();
                break;
            case R.id.tv_start_time:
                AdrToolkit.hideInputMethod(this);
                selectStartTime();
                break;
        }
    }

    private void confirm() {
        String carId = edtCarId.getText().toString().trim();
        // Only the car id goes to the check. The full form is sent later, from presentCoupon, once
        // checkPresentCouponSucess replies.
        presenter.checkPresentCoupon(carId);
    }

    private void selectEndTime() {
        // In today mode only a time is picked and the date is forced to today's; otherwise a date
        // picker comes first and opens a time picker.
        boolean today = rbToday.isChecked();
        if (today) {
            ToastUtil.showToast("时间为当天");
            TimeUtils.showTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    stopCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    stopCalendar.set(Calendar.MINUTE, minute);
                    // Only the hour and minute come from stopCalendar; the date part is today's,
                    // whatever date stopCalendar holds.
                    String stopTime = DateUtils.getTodayDateTime("yyyy-MM-dd") + " " + DateUtils.getHourMinuteTime(stopCalendar.getTime(), "HH:mm");
                    String startTime = tvStartTime.getText().toString().trim();
                    try {
                        // The new end is shown only when compareDate(start, stop) returns true.
                        // Otherwise a toast asks for an end later than the start, and the label
                        // keeps its old text.
                        boolean compare = DateUtils.compareDate(startTime, stopTime);
                        if (compare) {
                            tvEndTime.setText(stopTime);
                        } else {
                            ToastUtil.showToast("结束时间要大于开始时间");
                        }

                    } catch (ParseException e) {
                        // A ParseException from the comparison is only printed, and the label
                        // stays unchanged.
                        e.printStackTrace();
                    }

                }
            });

        } else {
            TimeUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, like Calendar.MONTH, so they are stored
                    // unchanged; for example, March arrives as 2.
                    stopCalendar.set(Calendar.YEAR, year);
                    stopCalendar.set(Calendar.MONTH, month);
                    stopCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The time picker opens from inside the date callback, so the date is already
                    // stored in stopCalendar when the time is set.
                    TimeUtils.showTimePickerDialog(DzReleaseElecParkTicketActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            stopCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            stopCalendar.set(Calendar.MINUTE, minute);
                            // Unlike the today branch, both date and time here come from
                            // stopCalendar.
                            String stopTime = DateUtils.getStringDateTime(stopCalendar.getTime(), "yyyy-MM-dd HH:mm");
                            String startTime = tvStartTime.getText().toString().trim();

                            try {
                                boolean compare = DateUtils.compareDate(startTime, stopTime);
                                if (compare) {
                                    tvEndTime.setText(stopTime);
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
        boolean today = rbToday.isChecked();
        if (today) {
            ToastUtil.showToast("时间为当天");
            TimeUtils.showTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Mirrors selectEndTime: the picked start is checked against the end label's
                    // current text, with start passed first to compareDate.
                    startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startCalendar.set(Calendar.MINUTE, minute);
                    // The date part is today's; any date left in startCalendar from the other mode
                    // is ignored.
                    String startTime = DateUtils.getTodayDateTime("yyyy-MM-dd") + " " + DateUtils.getHourMinuteTime(startCalendar.getTime(), "HH:mm");
                    String stopTime = tvEndTime.getText().toString().trim();
                    try {
                        boolean compare = DateUtils.compareDate(startTime, stopTime);
                        if (compare) {
                            tvStartTime.setText(startTime);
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
                    // The zero-based month is stored as is, matching Calendar.MONTH.
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    TimeUtils.showTimePickerDialog(DzReleaseElecParkTicketActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            startCalendar.set(Calendar.MINUTE, minute);
                            // Both date and time come from startCalendar, formatted to the same
                            // yyyy-MM-dd HH:mm shape as the labels.
                            String startTime = DateUtils.getStringDateTime(startCalendar.getTime(), "yyyy-MM-dd HH:mm");
                            String stopTime = tvEndTime.getText().toString().trim();

                            try {
                                // If the start is rejected, the toast still speaks of the end
                                // time, because the same message serves both pickers.
                                boolean compare = DateUtils.compareDate(startTime, stopTime);
                                if (compare) {
                                    tvStartTime.setText(startTime);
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
        // This uses a different ToastUtil class from the one used for the other toasts in this
        // activity.
        com.pribetia.gecko.geckocar.util.ToastUtil.showToast(msg);
    }

    @Override
    public void showCouponList(final List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList) {


        // The dialog gets the current coupon id. The position passed to the callback indexes the
        // same couponList handed to the dialog.
        DzSelectTicketDialog.newInstance(couponList, mCOUPON_id).setOnShareType(new DzSelectTicketDialog.onShareType() {
            @Override
            public void onSelectTicketItem(int position) {
                // Id and display name come from the same list entry, so they stay in step before
                // the button is re-evaluated.
                mCOUPON_id = couponList.get(position).getCOUPON_ID();
                tvTicketType.setText(couponList.get(position).getC_NAME());
                setEnable(isCommit());
            }
        }).show(this);


    }


    @Override
    public void presetCouponSucess() {
        // Notifies any subscriber of DzReleaseParkTicketEvent, then closes the form.
        EventBus.getDefault().post(new DzReleaseParkTicketEvent(true));
        finish();
    }

    @Override
    public void getCouponStoredGroubByDepartmentSucess(GetCouponStoredGroubByDepartmentModel data) {
        if(data != null){
            // Shows the balance string already formatted in the model; a null data leaves the
            // label unchanged.
            mActivityDzReleaseElecParkTicketDeptcouponbalanceValue.setText(data.getResult().getBOOK_BALANCE_FMT());
        }
    }

    /**
     * Formats with thousands grouping and exactly two decimals: 1234.5 gives 1,234.50, and 0.5
     * gives .50 because '#' allows no integer digit. Any exception returns an empty string.
     */
    private String formatAmount(double amount) {
        LogUtils.e("2====" + amount);
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
            return decimalFormat.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return "";

        }

    }

    @Override
    public void checkPresentCouponSucess(CheckPresentCouponModel data) {
        if (data != null) {
            // When the check succeeds, the coupon is issued at once. Otherwise the returned
            // message is shown (a null message prints as "null"), and the user can still issue
            // with 继续发放 or stop with 放弃. A null data does nothing.
            if (data.isIsSuccess()) {
                presentCoupon();
            } else {
                new IosAlertDialog(this).builder()
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMsg(data.getMsg() + "")
                        .setPositiveButton("继续发放", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presentCoupon();
                            }
                        })
                        .setNegativeButton("放弃", null)
                        .show();
            }


        }

    }

    /**
     * Reads every field at call time and sends the time labels exactly as shown. Name, mobile and
     * remark may be empty, since only the car id and the coupon enable the button.
     */
    private void presentCoupon() {
        String customerName = edtCusName.getText().toString().trim();
        String customerMobile = edtCusMobile.getText().toString().trim();
        String carId = edtCarId.getText().toString().trim();
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String remark = edtRemark.getText().toString().trim();
        presenter.presentCoupon(customerName, customerMobile, carId, startTime, endTime, remark, mCOUPON_id);


    }

    @Override
    public void setPresenter(DzReleaseElecParkTicketContract.Preseter presenter) {
        // The presenter calls this with itself, and it has to happen before initViews makes its
        // first presenter call.
        this.presenter = presenter;
    }

    @Subscribe
    public void refreshVehicleInfo(SelectInnerVehicleEvent event) {
        // Setting edtCarId fires the text watcher, so the confirm button updates without a
        // separate call; the stored mGpmId is sent back on the next vehicle selection.
        if (event != null) {
            mCAR_id = event.getCarId();
            mGpmId = event.getGpmId();
            edtCarId.setText(mCAR_id);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding or delivering events to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
