/*
 * Bottom sheet with two share choices and no arguments. onViewCreated anchors it to the bottom,
 * applies the Dialog animation and finds the two option views, and loadData makes this class their
 * click handler. Each tap reports a fixed code, "1" for the first option and "2" for the second,
 * to the onShareType callback and then dismisses.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;

//坐标底部“选择”窗口
public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "SelectTypeDialog";

    private onShareType mOnShareType;

    /**
     * Returns this so the callback can be chained onto newInstance() before show().
     */
    public ShareDialog setOnShareType(onShareType mOnShareType) {
        this.mOnShareType = mOnShareType;
        return this;
    }

    public static ShareDialog newInstance() {

        return new ShareDialog();
    }

    private TextView tv_item01;
    private TextView tv_item02;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        //设置dialog布局位置
        setGravity(Gravity.BOTTOM);
        //设置dialog动画
        window.setWindowAnimations(R.style.Dialog);
        initView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_item01:
                // The callback is called without a null check, so setOnShareType must be called
                // before either option is tapped.
                mOnShareType.seletItem("1");
                dismiss();
                break;
            case R.id.tv_item02:
                mOnShareType.seletItem("2");
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        tv_item01 = view.findViewById(R.id.tv_item01);
        tv_item02 = view.findViewById(R.id.tv_item02);

    }

    @Override
    protected void loadData(Bundle bundle) {
        initEvent();
    }

    private void initEvent() {
        tv_item01.setOnClickListener(this);
        tv_item02.setOnClickListener(this);

    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    public interface onShareType {
        void seletItem(String choice);

    }
}
