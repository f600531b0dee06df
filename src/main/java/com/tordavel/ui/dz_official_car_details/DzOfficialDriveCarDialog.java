/*
 * Shows a full-width dialog with a car's picture, its id (or VIN when the id is empty) and a class
 * name, plus three clickable areas. The car data must be set with setData before the dialog is
 * first shown, because onCreate builds the views and reads that data only once. All three
 * clickable areas report through the single cancel listener, which tells them apart by the clicked
 * View.
 */
package com.tordavel.ui.dz_official_car_details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.utils.ImageUtils;

import http.http.datamodel.GettestBusDetailModel;

/**
 * 车辆信息弹框
 */
public class DzOfficialDriveCarDialog extends Dialog implements View.OnClickListener {

    private Activity mActivity;
    private SelectDialogCancelListener mListener;
    private int mFirstItemColor;
    private int mOtherItemColor;
    private boolean mUseCustomColor = false;
    /**
     * Read only in initView, so changing it after the dialog is created does not update the shown
     * texts.
     */
    private GettestBusDetailModel.ResultBean.CarInfoBean getRepairBean;

    /**
     * Sets no listener.
     */
    public DzOfficialDriveCarDialog(Context context) {
        super(context);
    }

    public DzOfficialDriveCarDialog(Activity context, int dialogId, SelectDialogCancelListener listener) {
        // dialogId is passed to Dialog as its theme resource, and a tap outside the dialog cancels
        // it.
        super(context, dialogId);
        this.mActivity = context;
        this.mListener = listener;
        setCanceledOnTouchOutside(true);
    }

    public void onClick(View v) {
        // With no listener, as after the one-argument constructor, clicks are ignored. The dialog
        // does not dismiss itself here either.
        if (mListener != null) {
            mListener.onCancelClick(v);
        }
    }

    protected void onCreate(Bundle mSavedInstance) {
        super.onCreate(mSavedInstance);
        View rootView = getLayoutInflater().inflate(R.layout.layout_dialog_activity_dz_test_drive_car, null);
        setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // The window spans the screen width and wraps its height. Its vertical offset is set to
        // the full display height before the changed attributes are applied through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = window.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        initView();
    }

    private void initView() {
        TextView dialog_exam_type_cancel_name = (TextView) findViewById(R.id.dialog_exam_type_cancel_name);
        TextView dialog_exam_type_cancel_phone = (TextView) findViewById(R.id.dialog_exam_type_cancel_phone);
        ImageView dialog_exam_type_cancel_icon = (ImageView) findViewById(R.id.dialog_exam_type_cancel_icon);
        RelativeLayout boluomiKai = (RelativeLayout) findViewById(R.id.activity_accident_vehicle_ls_details_head_enable_pricacy_root);
        View dialog_exam_type_one_root = findViewById(R.id.dialog_exam_type_one_root);
        View dialog_exam_type_two_root = findViewById(R.id.dialog_exam_type_two_root);
        TextView dialog_exam_type_cancel = (TextView) findViewById(R.id.dialog_exam_type_cancel);
        // The cancel label and both option areas get the same rounded background from ImageUtils,
        // with the same color and the same 5 argument.
        dialog_exam_type_cancel.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));
        dialog_exam_type_one_root.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));
        dialog_exam_type_two_root.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));

        dialog_exam_type_one_root.setOnClickListener(this);
        dialog_exam_type_two_root.setOnClickListener(this);
        dialog_exam_type_cancel.setOnClickListener(this);

        // Without data the texts and image keep their layout defaults. Example: with CAR_ID "" and
        // VIN "X", the name view shows X.
        if (getRepairBean != null) {
            Glide.with(MyApplication.mContext).load(getRepairBean.getMAIN_PIC()).into(dialog_exam_type_cancel_icon);
            if (!TextUtils.isEmpty(getRepairBean.getCAR_ID()))
                dialog_exam_type_cancel_name.setText(getRepairBean.getCAR_ID());
            else
                dialog_exam_type_cancel_name.setText(getRepairBean.getVIN());
            dialog_exam_type_cancel_phone.setText(getRepairBean.getGOODS_CLASS3_NAME());
        }
    }

    /**
     * Only stores the bean, so it takes effect only if called before the first show.
     */
    public void setData(GettestBusDetailModel.ResultBean.CarInfoBean getRepairBean) {
        this.getRepairBean = getRepairBean;
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

}
