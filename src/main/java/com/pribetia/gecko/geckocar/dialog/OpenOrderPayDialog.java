/*
 * Centered confirmation dialog fragment: the confirm button calls onShareType.cancelWorkOrder and
 * closes, while the cancel button only closes. initView finds the views, loadData attaches the
 * click handler, and show(activity) adds the fragment under TAG.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

/**
 * 取消工单确认Dialog
 *
 */

public class OpenOrderPayDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * show(activity) uses this value as the fragment tag.
     */
    public static final String TAG = "NotificationDialog";

    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_title;
    private onShareType mOnShareType;

    public interface onShareType {
        void cancelWorkOrder();
    }

    public OpenOrderPayDialog setOnShareType(onShareType onShareType) {
        mOnShareType = onShareType;
        return this;
    }

    public static OpenOrderPayDialog newInstance() {

        OpenOrderPayDialog mDialog = new OpenOrderPayDialog();
        return mDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_order_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window w = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = w.getAttributes();
        // Width is two thirds of the screen with the division done first, e.g. 1080 px gives 360 *
        // 2 = 720 px; height wraps the content.
        lp.width = (DensityUtil.getScreenWidth() / 3) * 2;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener is called before dismiss and without a null check, so
                // setOnShareType must be called before the dialog can be confirmed.
                mOnShareType.cancelWorkOrder();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_title = view.findViewById(R.id.tv_title);
    }

    @Override
    protected void loadData(Bundle bundle) {
        // Needs tv_confirm and tv_cancel to have been found by initView.
        initEvent();
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }
}
