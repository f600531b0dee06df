/*
 * Shows a centered payment-method picker with two tappable options, a confirm button and a close
 * icon. Tapping an option colors it orange, turns the other black and stores that option's label
 * string in type. Confirm hands that label to the registered onInputListener and closes the
 * dialog, or shows a toast and stays open while nothing has been picked. View fields are bound in
 * initView, and the confirm and close listeners are attached later in loadData, which needs those
 * fields already set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

/**
 * Description：选择付款方式
 * <br/>
 */
public class DisoptDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Tag under which show(Activity) adds this fragment.
     */
    public static final String TAG = "SpecialCarIdDialog";
    private onInputListener mOnInputListener;
    private TextView tv_confirm;
    private ImageView iv_close;
    private TextView type_one;
    private TextView type_two;
    /**
     * Label of the chosen option; null until one of the two options is tapped, and the only state
     * that confirm() reads.
     */
    private String type;

    /**
     * Returns this so the call can follow newInstance() in a chain; setting a listener is optional
     * here, since confirm() checks it for null.
     */
    public DisoptDialog setOnInputListener(onInputListener listener) {
        this.mOnInputListener = listener;
        return this;
    }

    public static DisoptDialog newInstance() {
        DisoptDialog dialog = new DisoptDialog();
        return dialog;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is four fifths of the screen width from DensityUtil, e.g. 1080 * 4 / 5 = 864;
        // multiplying first means integer division drops only the final fraction.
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
                // When type is empty, confirm() has already shown the toast, so the dialog stays
                // open for another try; it closes only when a label is stored.
                if (!TextUtils.isEmpty(type)) {
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.type_one:
                // Highlights the tapped option and resets the other, so after any option tap
                // exactly one of the two is shown as selected.
                type_one.setTextColor(getResources().getColor(R.color.issue_orange));
                type_two.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
                type="扫描支付";
                break;
            case R.id.type_two:
                type_one.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
                type_two.setTextColor(getResources().getColor(R.color.issue_orange));
                type="直接扣款";
                break;

        }
    }

    private void confirm() {
        // TextUtils.isEmpty covers both null, before any option tap, and an empty label.
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showToast("请选择付款方式");
            return;
        }
        if (mOnInputListener != null) {
            mOnInputListener.inputContent(type);
        }
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        type_one = view.findViewById(R.id.type_one);
        type_two = view.findViewById(R.id.type_two);
        type_one.setOnClickListener(this);
        type_two.setOnClickListener(this);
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
        iv_close.setOnClickListener(this);
    }

    /**
     * 在Activity中显示
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.disopt_dialog;
    }

    /**
     * 输入
     */
    public interface onInputListener {
        public void inputContent(String type);
    }
}
