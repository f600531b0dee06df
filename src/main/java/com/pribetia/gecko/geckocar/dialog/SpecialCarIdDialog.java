/*
 * Centered input dialog for a plate number, four fifths of the screen wide, with its height
 * following its content. The confirm control trims the text; if nothing remains, it shows a toast
 * and stays open, otherwise it passes the trimmed text to onInputListener and closes. The close
 * icon dismisses without reporting anything.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

public class SpecialCarIdDialog extends BaseDialogFragment implements View.OnClickListener {
    private onInputListener mOnInputListener;

    /**
     * Returns this so it can be chained onto newInstance().
     */
    public SpecialCarIdDialog setOnInputListener(onInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
        return this;
    }

    public static final String TAG = "SpecialCarIdDialog";


    private TextView tv_confirm;
    private ImageView iv_close;
    private EditText edt_content;



    public static SpecialCarIdDialog newInstance() {
        return new SpecialCarIdDialog();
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
        // For example, a 1080 px wide screen gives an 864 px wide dialog; integer division drops
        // any remainder.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        //高度设置为文本内容自适应
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // An empty entry shows the toast and the dialog stays open.
                confirm();
                // Repeats confirm's trim-and-empty check, so the dialog closes exactly when
                // confirm got past its toast. Input of only spaces, like "  ", trims to empty and
                // keeps the dialog open.
                if (!TextUtils.isEmpty(edt_content.getText().toString().trim())) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void confirm() {
        // Because of the trim, the listener receives text without leading or trailing whitespace;
        // " AB12 " arrives as "AB12".
        String content = edt_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("车牌号不能为空");
            return;
        }

        // With no listener set, a valid entry is dropped and the dialog still closes.
        if (mOnInputListener != null) {
            mOnInputListener.inputContent(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.special_carid_dialog;
    }

    @Override
    protected void initView(final View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        iv_close = view.findViewById(R.id.iv_close);
        edt_content = view.findViewById(R.id.edt_content);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    public interface onInputListener {

        void inputContent(String content);
    }

}
