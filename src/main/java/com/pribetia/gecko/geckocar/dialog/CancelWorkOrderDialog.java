/*
 * Shows a centered confirmation dialog for cancelling a work order. Confirm calls the listener's
 * cancelWorkOrder and then closes the dialog. Cancel only closes it. The base class's loadData
 * hook attaches the click listeners, and initView runs from onViewCreated.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class CancelWorkOrderDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Used as the fragment tag by show(Activity), so this dialog is registered under this tag
     * string.
     */
    public static final String TAG = "NotificationDialog";

    private onShareType mOnShareType;

    private TextView tv_cancel, tv_confirm;

    /**
     * Must be called before confirm can be tapped, because onClick calls the listener without a
     * null check.
     */
    public CancelWorkOrderDialog setOnShareType(onShareType shareType) {
        mOnShareType = shareType;
        return this;
    }

    public static CancelWorkOrderDialog newInstance() {
        CancelWorkOrderDialog shareTypeDialog = new CancelWorkOrderDialog();
        return shareTypeDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer division runs before the multiply, so the width is truncated to a third first;
        // for example, 1000 / 3 = 333, then 333 * 2 = 666px instead of 667.
        lp.width = DensityUtil.getScreenWidth() / 3 * 2;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The listener runs before dismiss, so the dialog is still attached while
                // cancelWorkOrder executes.
                mOnShareType.cancelWorkOrder();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void initView(View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }


    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cancel_dialog;
    }

    public interface onShareType {

        void cancelWorkOrder();
    }
}
