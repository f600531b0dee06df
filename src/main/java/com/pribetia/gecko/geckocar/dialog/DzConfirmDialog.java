/*
 * Shows a centered two-button confirmation box whose title and message come from the arguments
 * built by newInstance. loadData reads those arguments into the title and content views bound by
 * initView, then attaches the click listeners. Confirm calls the registered onShareType callback
 * and then dismisses; cancel only dismisses.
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
 * Description：确认信息
 * <br/>
 */
public class DzConfirmDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "NotificationDialog";
    private onShareType mOnShareType;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_confirm;
    private TextView tv_cancel;

    /**
     * Returns this for chaining; a callback must be set before confirm is tapped, because onClick
     * calls it directly.
     */
    public DzConfirmDialog setOnShareType(onShareType listener) {
        this.mOnShareType = listener;
        return this;
    }

    /**
     * Stores title and content under the keys "title" and "content", which loadData reads back;
     * fragment arguments are kept when the system recreates the fragment, unlike constructor
     * parameters.
     */
    public static DzConfirmDialog newInstance(String title, String content) {
        DzConfirmDialog dialog = new DzConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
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
        // Four fifths of the screen width, e.g. 720 * 4 / 5 = 576.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView(view);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The callback runs before dismiss(), so the caller reacts while the dialog is
                // still being shown.
                mOnShareType.onConfirm();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        tv_title = (TextView) view.findViewById(R.id.title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // These reads rely on the Bundle from newInstance; a dialog built with a plain constructor
        // has no arguments and getArguments() returns null.
        String title = getArguments().getString("title");
        String contents = getArguments().getString("content");
        tv_title.setText(title);
        tv_content.setText(contents);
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
        return R.layout.dz_confirm_dialog;
    }

    /**
     * 确认回调
     */
    public interface onShareType {
        public void onConfirm();
    }
}
