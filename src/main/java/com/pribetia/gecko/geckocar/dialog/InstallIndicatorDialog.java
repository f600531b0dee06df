/*
 * Shows a centered two-button prompt: cancel closes it, while the setting button reports the fixed
 * item "2" to onInstallType and then closes it. initView binds the two buttons and loadData
 * attaches this class as their click listener. The width is two thirds of the screen.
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
 * Description：参数设置
 * <br/>
 */
public class InstallIndicatorDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "InstallIndicatorDialog";
    private TextView tv_cancel;
    private TextView tv_setting;
    /**
     * Has the same name as its interface type; set through setOnInstallType, and must be set
     * before the setting button is tapped, since onClick calls it directly.
     */
    private onInstallType onInstallType;

    public InstallIndicatorDialog setOnInstallType(onInstallType listener) {
        this.onInstallType = listener;
        return this;
    }

    public static InstallIndicatorDialog newInstance() {
        InstallIndicatorDialog dialog = new InstallIndicatorDialog();
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Divides first: 1080 / 3 * 2 = 720, and 1000 / 3 * 2 = 666 because the remainder is
        // dropped.
        lp.width = DensityUtil.getScreenWidth() / 3 * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_setting:
                // Always sends the literal "2"; the callback runs before dismiss().
                onInstallType.seletItem("2");
                dismiss();
                break;

        }
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_setting = (TextView) view.findViewById(R.id.tv_setting);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Needs initView to have bound both buttons first, otherwise these calls reach null
        // fields.
        tv_cancel.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
    }

    /**
     * 在Activity中显示
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.install_dialog;
    }

    /**
     * 选择回调
     */
    public interface onInstallType {
        public void seletItem(String item);
    }
}
