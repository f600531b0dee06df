/*
 * Shows a full-width dialog with a car's picture, its identifier, its class name, two option areas
 * and a cancel button. The two options and the cancel button all report clicks to one listener.
 * The caller must pass the car with setData before the dialog is first shown, because onCreate
 * builds the views from it only once. The listener given at construction decides what each click
 * means by looking at the clicked view.
 */
package com.tordavel.ui.dz_try_drive_car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import http.http.datamodel.testdrive.GettestDriveDetailsModel;

public class DzTestDriveCarDialog extends Dialog implements View.OnClickListener {

    /**
     * This is null when the dialog is built with the one-argument constructor, and clicks are then
     * ignored.
     */
    private SelectDialogCancelListener mListener;
    private Activity mActivity;
    private boolean mUseCustomColor = false;
    private int mFirstItemColor;
    private int mOtherItemColor;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private GettestDriveDetailsModel.ResultBean.CarInfoBean getRepairBean;

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }

    /**
     * This constructor sets no listener.
     */
    public DzTestDriveCarDialog(Context context) {
        super(context);
    }

    public DzTestDriveCarDialog(Activity activity, int theme, SelectDialogCancelListener listener) {
        super(activity, theme);
        this.mActivity = activity;
        this.mListener = listener;
        // Lets a touch outside the window cancel the dialog.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Clicks on both option roots and on the cancel text all arrive here, so the listener has to
     * tell them apart by the view it receives, for example by its id.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onCancelClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        // The layout is inflated with no parent, so its size is given explicitly in setContentView
        // on the next line.
        View dialogView = inflater.inflate(R.layout.layout_dialog_activity_dz_test_drive_car, null);
        this.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Sets the vertical offset to the full display height, which pushes the window toward the
        // bottom edge; the window is as wide as the screen and as tall as its content.
        lp.y = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the window.
        this.onWindowAttributesChanged(lp);
        initView();
    }

    private void initView() {
        TextView name=findViewById(R.id.dialog_exam_type_cancel_name);
        TextView phone=findViewById(R.id.dialog_exam_type_cancel_phone);
        ImageView icon=findViewById(R.id.dialog_exam_type_cancel_icon);
        RelativeLayout root=findViewById(R.id.activity_accident_vehicle_ls_details_head_enable_pricacy_root);
        View one=findViewById(R.id.dialog_exam_type_one_root);
        View two=findViewById(R.id.dialog_exam_type_two_root);
        TextView cancel=findViewById(R.id.dialog_exam_type_cancel);

        cancel.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5.0F));
        one.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5.0F));
        two.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5.0F));

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Without setData, the texts and the picture keep their layout defaults.
        if (getRepairBean!=null){
            Glide.with(MyApplication.mContext).load(getRepairBean.getMAIN_PIC()).into(icon);
            // The name falls back from CAR_ID to VIN. For example, if CAR_ID is empty and VIN is
            // set, the VIN is shown.
            if (!TextUtils.isEmpty(getRepairBean.getCAR_ID())){
                name.setText(getRepairBean.getCAR_ID());
            }else {
                name.setText(getRepairBean.getVIN());
            }
            phone.setText(getRepairBean.getGOODS_CLASS3_NAME());
        }
    }

    /**
     * This only has an effect when called before the first show, because initView reads the field
     * during onCreate.
     */
    public void setData(GettestDriveDetailsModel.ResultBean.CarInfoBean getRepairBean){
        this.getRepairBean=getRepairBean;
    }
}
