/*
 * Shows the result of a gate operation: a vehicle label, a purpose or event line picked by a type
 * code, and a success or failure message with a matching icon. The two start overloads fill the
 * intent either with a list row or with a plain car ID and VIN plus a from flag.
 * initWidgetsInstance reads those extras and writes into the views that initWidgets looked up, so
 * it relies on initWidgets having run first. The submit button posts an event-bus message tagged
 * for the pending detail page and closes this page. The title menu opens the action record list.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConfirmationPageActivity extends CustomBaseActivity {

    /**
     * Intent extra keys shared by the start overloads and initWidgetsInstance; the writing and
     * reading sides must use the same constants.
     */
    private static final String RESULT_TAG = "result_tag";
    private static final String TYPE_TAG = "type_tag";
    private static final String IN_TYPE = "in_type";
    private static final String FROM = "from";
    /**
     * 列表传进来的model
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;
    /**
     * 车辆
     */
    private TextView gate_info_result_car;
    /**
     * 操作图标
     */
    private ImageView gate_info_result_icon;
    /**
     * 操作文字
     */
    private TextView gate_info_result_text;
    /**
     * 进出类别说明
     */
    private TextView gate_info_result_product;
    /**
     * 完成后的类别值
     */
    private String type_value;
    /**
     * 进出类别key
     */
    private String type_key = "目的：";
    /**
     * 提交按钮
     */
    private TextView gate_info_result_submit;
    /**
     * 传进来的车辆ID
     */
    private String car_id;
    /**
     * 传进来的vin
     */
    private String vin;
    /**
     * 是否成功
     */
    private boolean isSuccess;
    /**
     * Extra keys written only by the second start overload; the row-based overload leaves them
     * absent, so they read as null there.
     */
    private static final String CARID_NUMBER = "CARID_NUMBER";
    private static final String VIN_CODE = "VIN_CODE";

    /**
     * Opens the page from a list row. No FROM extra is put, so the page reads from as 0 and takes
     * the vehicle from the row. The in_type flag goes under IN_TYPE and is later read
     * as the success flag.
     */
    public static void start(Context context, String type, GetMonitoringListModel.ResultBean.ListBean resultBean, boolean in_type) {
        Intent intent = new Intent(context, ConfirmationPageActivity.class);
        intent.putExtra(TYPE_TAG, type);
        intent.putExtra(RESULT_TAG, resultBean);
        intent.putExtra(IN_TYPE, in_type);
        context.startActivity(intent);
    }

    /**
     * Passes the vehicle as separate strings. Passing from as 1 makes the page show these strings.
     * Any other value sends the page to the row branch, where this overload has put no row, so it
     * returns before setting the purpose text.
     */
    public static void start(Context context, String type, String carid, String vinCode, boolean in_type, int from) {
        Intent intent = new Intent(context, ConfirmationPageActivity.class);
        intent.putExtra(TYPE_TAG, type);
        intent.putExtra(CARID_NUMBER, carid);
        intent.putExtra(VIN_CODE, vinCode);
        intent.putExtra(IN_TYPE, in_type);
        intent.putExtra(FROM, from);
        context.startActivity(intent);
    }


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_confirmation_page;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "提示信息";
    }

    @Override
    public void initWidgets() {
        gate_info_result_icon = findViewById(R.id.gate_info_result_icon);
        gate_info_result_text = findViewById(R.id.gate_info_result_text);
        gate_info_result_car = findViewById(R.id.gate_info_result_car);
        gate_info_result_product = findViewById(R.id.gate_info_result_product);
        gate_info_result_submit = findViewById(R.id.gate_info_result_submit);
        // Runs after the views are bound, because it needs the submit button.
        showDiffTheme();
    }

    /**
     * 设置提交按钮背景
     */
    private void showDiffTheme() {
        gate_info_result_submit.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);
    }


    @Override
    public void initWidgetsInstance() {
        Intent intent = getIntent();
        resultBean = (GetMonitoringListModel.ResultBean.ListBean) intent.getSerializableExtra(RESULT_TAG);
        String type = intent.getStringExtra(TYPE_TAG);
        // Defaults to 0 when the first start overload was used, which selects the row branch
        // below.
        int from = intent.getIntExtra(FROM,0);
        String carid = intent.getStringExtra(CARID_NUMBER);
        String vinCode = intent.getStringExtra(VIN_CODE);
        // The IN_TYPE flag is reused as the operation outcome and later picks the success or
        // failure text and icon.
        isSuccess = intent.getBooleanExtra(IN_TYPE, false);
        LogUtils.e("信息确认页面" + type);
        // The label prefers the car ID and falls back to the VIN when the ID is null or empty. For
        // example, carid "" and vinCode "ABC" show 车辆：ABC.
        if (from == 1) {
            if (!TextUtils.isEmpty(carid)) {
                gate_info_result_car.setText("车辆：" + carid);
            } else {
                gate_info_result_car.setText("车辆：" + vinCode);
            }
        } else {
            if (resultBean != null && !TextUtils.isEmpty(type)) {
                // Kept in fields so that cases 7 and 9 below can reuse the car ID when they
                // rebuild the label.
                car_id = resultBean.getCAR_ID();
                vin = resultBean.getVIN();
                if (!TextUtils.isEmpty(car_id)) {
                    gate_info_result_car.setText("车辆：" + car_id);
                } else {
                    gate_info_result_car.setText("车辆：" + vin);
                }
            } else {
                // Leaves the purpose, result text and icon at their layout defaults when the row
                // or the type code is missing.
                return;
            }
        }

        // Codes 1 to 6 map to fixed purposes under the default key. Codes 7 and 9 also rebuild the
        // vehicle label. Code 8 takes the row's event description and switches the key to 事件：.
        switch (type) {
            case "1":
                type_value = "看车";
                break;
            case "2":
                type_value = "售后";
                break;
            case "3":
                type_value = "拖车";
                break;
            case "4":
                type_value = "物流车";
                break;
            case "5":
                type_value = "特勤车";
                break;
            case "6":
                type_value = "其他";
                break;
            case "7":
                if (from == 1) {
                    type_value = "申请出场授权";
                    type_key = "目的：";
                    gate_info_result_car.setText("车辆：" + (TextUtils.isEmpty(carid) ? vinCode : carid));
                } else {
                    type_value = "申请出场授权";
                    type_key = "目的：";
                    // On the row path car_id was set above, so this repeats the same car-ID-or-VIN
                    // choice as the earlier label.
                    gate_info_result_car.setText("车辆：" + (TextUtils.isEmpty(car_id) ? resultBean.getVIN() : car_id));
                }
                break;
            case "8":
                type_value = resultBean.getTM_TYPE_DESC();
                type_key = "事件：";
                // Unlike the other cases, this one always shows the VIN, even when a car ID
                // exists.
                gate_info_result_car.setText("车辆：" + resultBean.getVIN());
                break;
            case "9":
                type_value = "索取电子放行单";
                gate_info_result_car.setText("车辆：" + (TextUtils.isEmpty(car_id) ? resultBean.getVIN() : car_id));
                break;
        }
        // Joins key and value. For example, type "2" with the default key gives 目的：售后.
        gate_info_result_product.setText(type_key + type_value);

        if (isSuccess) {
            gate_info_result_text.setText("操作成功");
            gate_info_result_icon.setBackgroundResource(R.drawable.icon_gate_pending_confirm_drawable);
        } else {
            gate_info_result_text.setText("操作失败");
            gate_info_result_icon.setBackgroundResource(R.drawable.icon_gate_pending_confirm_drawable_no);
        }

    }

    @Override
    public void initWidgetsEvent() {
        gate_info_result_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View view) {
        // Notifies listeners registered for the pending detail page's tag before closing, so that
        // page can react to the finished operation.
        sendEventBusMessage(IntelligenceGatePendingDetailedActivity.MESSAGE_TAG);
        finish();
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView textView) {
        super.setTitleRightMenu(textView);
        textView.setText("查看列表");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the record list without finishing this page, so pressing back returns
                // here.
                GateActionRecordActivity.start(ConfirmationPageActivity.this);
            }
        });
    }
}
