/*
 * Shows a centered dialog with a text field in which the user must enter a cancellation reason
 * before confirming. On confirm, empty text raises a short toast, and the dialog stays open
 * because onClick dismisses only when the field is non-empty. Otherwise the text goes to the
 * listener and the dialog closes. Cancel closes it without reading the field. The base class
 * drives initView and loadData, and loadData attaches the button listeners.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

public class CancelInputApplyDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "CancelInputApplyDialog";

    private onInputListener mOnInputListener;

    /**
     * Despite its name, this field holds the free-text reason that confirm checks and passes on.
     */
    private EditText edt_input_money;

    private TextView tv_cancel, tv_confirm;

    /**
     * Must be set before a non-empty confirm: confirm calls inputContent without a null check.
     */
    public CancelInputApplyDialog setOnInputListener(onInputListener onInputListener) {
        mOnInputListener = onInputListener;
        return this;
    }

    public static CancelInputApplyDialog newInstance() {
        return new CancelInputApplyDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is four fifths of the screen; for example, 1080 * 4 / 5 = 864px. The height
        // wraps the content.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                confirm();
                // When confirm rejected empty input, the toast shows and the dialog stays open.
                if (!TextUtils.isEmpty(edt_input_money.getText().toString())) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Reads the field separately from onClick; both reads happen in the same click, so they see
     * the same text. TextUtils.isEmpty treats an empty string as missing, but a reason made only
     * of spaces passes.
     */
    private void confirm() {
        String money = edt_input_money.getText().toString();
        if (TextUtils.isEmpty(money)) {
            // Uses the application-wide context from MyApplication rather than the dialog's own.
            ToastUtil.toastShortShow(MyApplication.mContext, "撤销理由必填");
        } else {
            mOnInputListener.inputContent(money);
        }
    }

    @Override
    protected void initView(View view) {
        edt_input_money = view.findViewById(R.id.edt_input_money);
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
        return R.layout.auth_cancel_input_dialog;
    }

    public interface onInputListener {
        void inputContent(String content);
    }
}
