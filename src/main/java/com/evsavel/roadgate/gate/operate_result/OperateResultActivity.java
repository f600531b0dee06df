/*
 * Shows the outcome of a gate operation from the extras set by start or startMessage. A non-empty
 * message replaces the vehicle label and only sets the success or failure heading. Otherwise the
 * label is built from CARID, then VIN, then a bare text, and dealTag fills the type and status for
 * tags "1" and "2". The icon follows isSuccess, and confirm posts "fresh_task_detail" and closes
 * the screen.
 */
package com.evsavel.roadgate.gate.operate_result;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OperateResultActivity extends CustomBaseActivity   {
    private  String mTypeTag;
    private  String mCARID;
    private String mVIN;
    private boolean mIsSuccess;
    private String message;
    private ImageView gate_info_result_icon;
    private TextView gate_info_result_text;
    private TextView tv_carid;
    private TextView tv_type;
    private TextView tv_status;
    private TextView tv_confirm;

    @Override
    public void initWidgets() {
        gate_info_result_icon = (ImageView) findViewById(R.id.gate_info_result_icon);
        gate_info_result_text = (TextView) findViewById(R.id.gate_info_result_text);
        tv_carid = (TextView) findViewById(R.id.tv_carid);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_status = (TextView) findViewById(R.id.tv_status);
    }

    @Override
    public void initWidgetsInstance() {
        Intent intent = getIntent();
        mTypeTag = intent.getStringExtra("typeTag");
        mCARID = intent.getStringExtra("CARID");
        mVIN = intent.getStringExtra("VIN");
        message = intent.getStringExtra("message");
        // Defaults to false, so a missing extra shows the failure icon.
        mIsSuccess = intent.getBooleanExtra("isSuccess",false);
            // start always sends an empty message, so only startMessage with non-empty text takes
            // this branch.
            if (!TextUtils.isEmpty(message)){
                tv_carid.setText(message);
                dealFailureTag();
            }else {
                // CARID wins over VIN. For example, an empty CARID with VIN "ABC" gives the label
                // with "(ABC)".
                if (!TextUtils.isEmpty(mCARID)){
                    tv_carid.setText("车辆 ("+mCARID+")");
                }else  if (!TextUtils.isEmpty(mVIN)) {
                    tv_carid.setText("车辆 ("+mVIN+")");
                }else {
                    tv_carid.setText("车辆");
                }
                dealTag(mTypeTag);
            }

            if (mIsSuccess){
                gate_info_result_icon.setBackgroundResource(R.drawable.icon_gate_pending_confirm_drawable);
            }else {
                gate_info_result_icon.setBackgroundResource(R.drawable.icon_gate_pending_confirm_drawable_no);
            }
        showDiffTheme();
    }

    /**
     * Used only on the message path. It sets the heading but leaves tv_type and tv_status
     * untouched.
     */
    private void dealFailureTag() {
        if (mIsSuccess){
            gate_info_result_text.setText("操作成功");
        }else {
            gate_info_result_text.setText("操作失败");
        }
    }

    private void showDiffTheme() {
        tv_confirm.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);
    }

    /**
     * Tags other than "1" and "2" leave the type, status and heading as they are in the layout.
     */
    private void dealTag(String tag) {
        switch (tag) {
            case "1":
                tv_type.setText("索取电子放行单");
                if (mIsSuccess){
                    gate_info_result_text.setText("操作成功");
                }else {
                    gate_info_result_text.setText("操作失败");
                }

                break;
            case "2":
                tv_type.setText("申请出场授权");
                // Reads the label already placed in tv_carid, so this must run after
                // initWidgetsInstance sets it. The status text is appended to that label.
                String carText = tv_carid.getText().toString().trim();
                LogUtils.e("=======2======="+mIsSuccess);
                if (mIsSuccess){
                    tv_status.setText(carText+"出场授权申请已发出，请耐心等待");
                    gate_info_result_text.setText("操作成功");
                }else {
                    tv_status.setText(carText+"申请出场授权被拒绝");
                    gate_info_result_text.setText("操作失败");
                }

                break;
        }
    }

    @Override
    public void initWidgetsEvent() {
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_operate_result ;
    }

    @Override
    public @NotNull
    String initWidgetsDefaultTitleText() {
        return  "信息";
    }

    /**
     * Passes an empty message, so the screen takes the vehicle label and dealTag path.
     */
    public static void start(Context context, String typeTag,String CARID,String VIN, boolean isSuccess){
        Intent intent = new Intent(context, OperateResultActivity.class);
        intent.putExtra("typeTag", typeTag);
        intent.putExtra("CARID", CARID);
        intent.putExtra("VIN", VIN);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("message", "");
        context.startActivity(intent);
    }

    /**
     * A non-empty msg is shown in place of the vehicle label and dealTag is skipped.
     */
    public static void startMessage(Context context, String typeTag,String CARID,String VIN, boolean isSuccess ,String msg){
        Intent intent = new Intent(context, OperateResultActivity.class);
        intent.putExtra("typeTag", typeTag);
        intent.putExtra("CARID", CARID);
        intent.putExtra("VIN", VIN);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("message", msg);
        context.startActivity(intent);
    }

    @Override
    public void onClick(@Nullable View v) {
        // The base class handles the click first, then the confirm button posts a refresh message
        // and closes the screen.
        super.onClick(v);
            if (v.getId() == R.id.tv_confirm){
                sendEventBusMessage("fresh_task_detail");
                finish();
            }

    }

}
