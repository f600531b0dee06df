/*
 * Shows a centered yes/no dialog that asks the user to confirm cancelling. The confirm button
 * calls the listener's onConfirm and then closes the dialog. The cancel button only closes it. It
 * takes no arguments; newInstance just creates the fragment. The base class calls loadData, which
 * attaches the two click listeners, and initView also runs from onViewCreated.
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

public class CancelApplyDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "CancelApplyDialog";

    private onConfirmListener mOnInputListener;

    private TextView tv_cancel, tv_confirm;

    /**
     * Must be called before the confirm button can be tapped: confirm calls the listener without a
     * null check.
     */
    public CancelApplyDialog setOnConfirmListener(onConfirmListener onInputListener) {
        mOnInputListener = onInputListener;
        return this;
    }

    public static CancelApplyDialog newInstance() {
        CancelApplyDialog cancelInputApplyDialog = new CancelApplyDialog();
        return cancelInputApplyDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is four fifths of the screen; for example, 1080 * 4 / 5 = 864px.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss, so it sees the dialog still attached.
            case R.id.tv_confirm:
                confirm();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void confirm() {
        mOnInputListener.onConfirm();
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


    /**
     * Uses TAG as the fragment tag through the base class's show overload.
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cancel_apply_dialog;
    }

    public interface onConfirmListener {
        void onConfirm();
    }
}
