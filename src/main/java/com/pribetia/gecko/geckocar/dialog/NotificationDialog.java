/*
 * Centered dialog fragment with two buttons that reports which one was pressed to an onShareType
 * listener as a string code and then closes. initView finds the buttons, loadData makes this
 * fragment their click handler, and show(activity) displays it under TAG.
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
 * 通知中心
 *
 */

public class NotificationDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "NotificationDialog";

    private TextView tv_cancel, tv_setting;
    private onShareType mOnShareType;

    public interface onShareType {
        void seletItem(String type);
    }

    /**
     * Must be called before either button can be pressed, because onClick uses the listener
     * without a null check; returns this for chaining.
     */
    public NotificationDialog setOnShareType(onShareType onShareType) {
        mOnShareType = onShareType;
        return this;
    }

    public static NotificationDialog newInstance() {

        NotificationDialog mDialog = new NotificationDialog();
        return mDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window w = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = w.getAttributes();
        // Screen width is divided by 3 before doubling, so integer division rounds down first,
        // e.g. 1000 px gives 333 * 2 = 666 px; height wraps the content.
        lp.width = (DensityUtil.getScreenWidth() / 3) * 2;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View v) {
        // Cancel reports "1" and setting reports "2"; in both cases the listener runs before
        // dismiss.
        switch (v.getId()) {
            case R.id.tv_cancel:
                mOnShareType.seletItem("1");
                dismiss();
                break;
            case R.id.tv_setting:
                mOnShareType.seletItem("2");
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_setting = view.findViewById(R.id.tv_setting);
    }

    @Override
    protected void loadData(Bundle bundle) {
        // Relies on initView having assigned both buttons before this runs.
        initEvent();
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }
}
