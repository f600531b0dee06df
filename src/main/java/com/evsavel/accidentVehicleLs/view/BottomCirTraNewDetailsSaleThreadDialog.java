/*
 * Shows a full-width dialog at the bottom of the screen. It has a customer card and four option
 * rows plus a cancel row. Each tap is forwarded with the tapped view to a single
 * SelectDialogCancelListener, which tells rows apart by id and decides whether to dismiss. The
 * avatar is a bundled image chosen by the customer's sex code rather than a downloaded one.
 * setData must come before the first show, because the card is filled only in onCreate.
 */
package com.evsavel.accidentVehicleLs.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.evsavel.utils.ImageUtils;

import http.http.datamodel.GetLsMstrDetailModel;

/**
 * 底部弹出dialog
 */
public class BottomCirTraNewDetailsSaleThreadDialog extends Dialog implements View.OnClickListener {

    private Activity mActivity;
    private boolean mUseCustomColor = false;
    private int mFirstItemColor;
    private int mOtherItemColor;
    private GetLsMstrDetailModel.ResultBean.GetRepairBean getRepairBean;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> arg0, View arg1, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }

    /**
     * Null when the Context-only constructor is used, and in that case taps are ignored.
     */
    private SelectDialogCancelListener mListener;

    /**
     * Taps outside the dialog dismiss it.
     */
    public BottomCirTraNewDetailsSaleThreadDialog(Activity context, int theme, SelectDialogCancelListener events) {
        // Passes the theme to Dialog. Touching outside the window cancels it.
        super(context, theme);
        mActivity = context;
        mListener = events;
        setCanceledOnTouchOutside(true);
    }

    public BottomCirTraNewDetailsSaleThreadDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The dialog does not dismiss itself here. The listener handles closing it.
        if (mListener != null) {
            mListener.onCancelClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the four-option layout with no parent, so the size is set here: full width and
        // wrapped height.
        setContentView(getLayoutInflater().inflate(R.layout.dialog_exam_type_newdetailssalethread, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = this.getWindow(); // 得到对话框的窗口．
        window.setWindowAnimations(R.style.main_menu_animstyle); // 窗口推出入的效果

        // The offsets are x 0 and y equal to the display height. Width is set to match parent so
        // the rows span the screen. onWindowAttributesChanged applies these values.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        onWindowAttributesChanged(wl);

        initView();
    }


    private void initView() {
        TextView tv_cancel_name = (TextView) findViewById(R.id.dialog_exam_type_cancel_name);
        TextView tv_cancel_phone = (TextView) findViewById(R.id.dialog_exam_type_cancel_phone);
        CircleImageView cancel_icon = (CircleImageView) findViewById(R.id.dialog_exam_type_cancel_icon);
        RelativeLayout rlEnablePricacy = findViewById(R.id.activity_accident_vehicle_ls_details_head_enable_pricacy_root);
        View oneRoot = findViewById(R.id.dialog_exam_type_one_root);
        View twoRoot = findViewById(R.id.dialog_exam_type_two_root);
        View threeRoot = findViewById(R.id.dialog_exam_type_three_root);
        View fourRoot = findViewById(R.id.dialog_exam_type_four_root);
        TextView cancel = (TextView) findViewById(R.id.dialog_exam_type_cancel);
        // All five rows share the radius-5 rounded light grey background.
        cancel.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));
        oneRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));
        twoRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));
        threeRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));
        fourRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 5));

        // Every row, cancel included, goes to the same onClick, which forwards the tapped view.
        oneRoot.setOnClickListener(this);
        twoRoot.setOnClickListener(this);
        threeRoot.setOnClickListener(this);
        fourRoot.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Without a bean, the card views keep their layout defaults.
        if (getRepairBean != null) {

            String strType = getRepairBean.getCUS_SEX();

            // "1" selects the boy image and "2" the girl image. Any other code, null included,
            // falls back to the boy image. "1".equals is null-safe, so a missing code does not
            // throw.
            if ("1".equals(strType)) {
                //男
                Glide.with(MyApplication.mContext).load(R.mipmap.ls_boy).into(cancel_icon);
            } else if ("2".equals(strType)) {
                //女
                Glide.with(MyApplication.mContext).load(R.mipmap.ls_girl).into(cancel_icon);
            } else {
                //默认
                Glide.with(MyApplication.mContext).load(R.mipmap.ls_boy).into(cancel_icon);
            }
            // The name and phone are copied as received.
            tv_cancel_name.setText(getRepairBean.getCUS_NAME());
            tv_cancel_phone.setText(getRepairBean.getCUS_MOBILE());
            // The privacy badge gets a radius-90 background, which gives a pill shape.
            rlEnablePricacy.setBackground(ImageUtils.setRoundRectShape(R.color.color_f8f8f8, 90));

            // The privacy flag switches between the badge and the phone number, so exactly one is
            // visible.
            if (getRepairBean.IS_ENABLE_PRICACY()) {
                rlEnablePricacy.setVisibility(View.VISIBLE);
                tv_cancel_phone.setVisibility(View.GONE);
            } else {
                rlEnablePricacy.setVisibility(View.GONE);
                tv_cancel_phone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only stores the bean. Calling it after onCreate does not refresh the card.
     */
    public void setData(GetLsMstrDetailModel.ResultBean.GetRepairBean getRepairBean) {
        this.getRepairBean = getRepairBean;
    }

}
