/*
 * Centered text-entry dialog, four fifths of the screen wide with content height, that hands
 * whatever was typed to onInputListener untrimmed. Confirm always reports and always dismisses,
 * even on empty input; cancel dismisses without reporting.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

public class UrgeInputDialog extends BaseDialogFragment implements View.OnClickListener {
    private onInputListener mOnInputListener;

    /**
     * Returns this so it can be chained onto newInstance() before show().
     */
    public UrgeInputDialog setOnInputListener(onInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
        return this;
    }

    public static final String TAG = "UrgeInputDialog";


    private TextView tv_confirm, tv_cancel;
    private EditText edt_input_money;

    public static UrgeInputDialog newInstance() {
        return new UrgeInputDialog();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        //设置dialog布局位置
        setGravity(Gravity.CENTER);
        //设置dialog动画
        window.setWindowAnimations(R.style.Dialog);
        //设置dialog大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 720 px screen gives a 576 px dialog width.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        //高度设置为文本内容自适应
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                confirm();
                dismiss();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        String input = edt_input_money.getText().toString();
        // Empty input is replaced with a single space, so the listener never gets an empty string:
        // "" arrives as " ", while "  " passes through unchanged.
        if (TextUtils.isEmpty(input)) {
            input = " ";
        }
        // No null check here, so setOnInputListener must be called before confirm is tapped.
        mOnInputListener.inputContent(input);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.urge_input_dialog;
    }

    @Override
    protected void initView(final View view) {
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

    public void show(Activity activity) {
        show(activity, TAG);
    }


    public interface onInputListener {
        void inputContent(String content);
    }
}
