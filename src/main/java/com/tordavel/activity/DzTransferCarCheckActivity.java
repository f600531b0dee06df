/*
 * Shows the outcome of a vehicle check. start() puts the car id, a type label and a pass flag into
 * the intent. initWidgetsInstance reads them back and picks the success or failure icon and text.
 * Tapping the button closes the page.
 */
package com.tordavel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;
import com.kotlin.app.framework.BaseTakePhotoActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *@描述 核验结果提示页
 **/
public class DzTransferCarCheckActivity extends BaseTakePhotoActivity {

    private ImageView mActivity_dz_transfer_car_check_img;
    private TextView mActivity_dz_transfer_car_check_title;
    private TextView mActivity_dz_transfer_car_check_infor;
    private TextView mActivity_dz_transfer_car_check_commit;

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "提示";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_transfer_car_check;
    }

    @Override
    public void initWidgets() {
        mActivity_dz_transfer_car_check_img = findViewById(R.id.activity_dz_transfer_car_check_img);
        mActivity_dz_transfer_car_check_title = findViewById(R.id.activity_dz_transfer_car_check_title);
        mActivity_dz_transfer_car_check_infor = findViewById(R.id.activity_dz_transfer_car_check_infor);
        mActivity_dz_transfer_car_check_commit = findViewById(R.id.activity_dz_transfer_car_check_commit);
        // Gives the button a rounded background in bar_color with a corner value of 5.
        mActivity_dz_transfer_car_check_commit.setBackground(ImageUtils.setRoundRectShape(R.color.bar_color, 5.0F));
    }

    @Override
    public void initWidgetsInstance() {
        // Uses the views found in initWidgets, so that method must run before this one.
        Intent intent = getIntent();
        String carNum = intent.getStringExtra("CARID");
        String type = intent.getStringExtra("TYPE");
        // The pass flag defaults to false, so a launch without ISSUCCESS shows the failure page.
        boolean isSuccess = intent.getBooleanExtra("ISSUCCESS", false);
        if (isSuccess) {
            mActivity_dz_transfer_car_check_img.setBackground(getResources().getDrawable(R.drawable.check_success));
            // Builds the texts by putting the type label in front of a fixed suffix. For example,
            // type "出场" produces the title "出场核验通过", and the detail text adds the car id in
            // parentheses.
            mActivity_dz_transfer_car_check_title.setText(type + "核验通过");
            mActivity_dz_transfer_car_check_infor.setText("车辆(" + carNum + ")" + type + "核验通过\n可以正常离场!");
        } else {
            mActivity_dz_transfer_car_check_img.setBackground(getResources().getDrawable(R.drawable.check_failure));
            mActivity_dz_transfer_car_check_title.setText(type + "核验不通过");
            // The failure text adds a line saying the car is not allowed to leave.
            mActivity_dz_transfer_car_check_infor.setText("车辆(" + carNum + ")" + type + "核验不通过\n禁止离场!");
        }
    }

    @Override
    public void initWidgetsEvent() {
        mActivity_dz_transfer_car_check_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // Any registered click closes the page. Only the commit button is registered in
        // initWidgetsEvent.
        finish();
    }

    /**
     * The extra keys here must match the ones initWidgetsInstance reads. The type is shown as
     * given, so callers pass the label they want displayed.
     */
    public static void start(Context context, String type, String carNum, Boolean isSuccess) {
        Intent intent = new Intent(context, DzTransferCarCheckActivity.class);
        intent.putExtra("CARID", carNum);
        intent.putExtra("TYPE", type);
        intent.putExtra("ISSUCCESS", isSuccess);
        context.startActivity(intent);
    }
}
