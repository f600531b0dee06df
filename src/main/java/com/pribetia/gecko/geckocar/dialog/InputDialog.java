/*
 * Shows a centered dialog with one text field plus confirm and cancel buttons, and passes the
 * typed text to an onInputListener. Confirm always closes the dialog after handing over the text,
 * with an empty field sent as "0"; cancel closes without a callback. Views are bound in initView
 * and the button listeners are attached in loadData.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

/**
 * Description：输入信息
 * <br/>
 */
public class InputDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "InputDialog";
    private EditText edt_input_money;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private onInputListener mOnInputListener;

    /**
     * Returns this for chaining; a listener must be set before confirm is tapped, since confirm()
     * calls it directly.
     */
    public InputDialog setOnInputListener(onInputListener listener) {
        this.mOnInputListener = listener;
        return this;
    }

    public static InputDialog newInstance() {
        InputDialog dialog = new InputDialog();
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Four fifths of the screen width, e.g. 1080 * 4 / 5 = 864.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                confirm();
                // Closes even when the field was empty, because confirm() substitutes "0" instead
                // of stopping.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

    private void confirm() {
        // The text is passed on without trimming or number parsing, so input such as "  " or "abc"
        // reaches the listener unchanged.
        String input = edt_input_money.getText().toString();
        if (TextUtils.isEmpty(input)) {
            // An empty field becomes "0", so the listener never receives an empty string.
            input = "0";
        }
        mOnInputListener.inputContent(input);

    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        edt_input_money = (EditText) view.findViewById(R.id.edt_input_money);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * 在Activity中显示
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_dialog;
    }

    /**
     * 输入
     */
    public interface onInputListener {
        public void inputContent(String content);
    }
}
