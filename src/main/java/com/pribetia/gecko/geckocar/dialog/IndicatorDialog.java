/*
 * Shows a centered notice with a single confirm button; the text passed to newInstance is
 * displayed in the content view. Confirm calls the onConfirmType callback and dismisses only when
 * a callback is set, so without one the dialog stays open after the tap. The dialog is two thirds
 * of the screen wide.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

/**
 * Description：提示确认
 * <br/>
 */
public class IndicatorDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "IndicatorDialog";
    private onConfirmType mOnConfirmType;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_confirm;

    /**
     * Returns this so it can be chained after newInstance().
     */
    public IndicatorDialog setonConfirmType(onConfirmType listener) {
        this.mOnConfirmType = listener;
        return this;
    }

    /**
     * The one string is stored under the key "title", but loadData puts it into tv_content.
     */
    public static IndicatorDialog newInstance(String title) {
        IndicatorDialog dialog = new IndicatorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Divides before multiplying, so the remainder is dropped first: 1000 / 3 * 2 = 333 * 2 =
        // 666.
        lp.width = DensityUtil.getScreenWidth() / 3 * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Without a listener both the callback and dismiss() are skipped.
                if (mOnConfirmType != null) {
                    mOnConfirmType.onConfirm();
                    dismiss();
                }

                break;
        }

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title = (TextView) view.findViewById(R.id.title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        String content = getArguments().getString("title");
        tv_content.setText(content);
        // The confirm listener is attached here, after initView has bound tv_confirm.
        tv_confirm.setOnClickListener(this);
    }


    /**
     * 在Activity中显示
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.indicator_dialog_layout;
    }


    /**
     * 确认回调
     */
    public interface onConfirmType {
        public void onConfirm();
    }
}
