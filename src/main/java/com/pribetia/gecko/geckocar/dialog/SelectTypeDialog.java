/*
 * Bottom sheet offering exactly two text choices, taken from the string list given to newInstance,
 * plus a cancel control. onViewCreated anchors the window to the bottom, applies the Dialog
 * animation style and runs initView, which looks up the three views and fills the two option
 * labels. loadData attaches this class as their click handler, which needs the views initView
 * found. A tap on either option hands its string to the onSelectType callback and closes the
 * dialog.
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

import java.util.ArrayList;
import java.util.List;

public class SelectTypeDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "SelectTypeDialog";

    private onSelectType mOnSelectType;

    public void setOnSelectType(onSelectType mOnSelectType) {
        this.mOnSelectType = mOnSelectType;
    }

    public static SelectTypeDialog newInstance(ArrayList<String> data) {
        SelectTypeDialog dialog = new SelectTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    private TextView tv_item01;
    private TextView tv_item02;
    private TextView tv_cancel;
    private List<String> selects;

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
        return R.layout.select_new_dialog_layout;
    }

    @Override
    protected void initView(final View view) {
        tv_item01 = view.findViewById(R.id.tv_item01);
        tv_item02 = view.findViewById(R.id.tv_item02);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // When present, the list must hold at least two strings; a null list leaves the labels as
        // the layout defines them.
        selects = getArguments().getStringArrayList("data");
        if(selects != null){
            tv_item01.setText(selects.get(0));
            tv_item02.setText(selects.get(1));
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    private void initEvent() {
        tv_item01.setOnClickListener(this);
        tv_item02.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_item01:
                // The callback is invoked without a null check, so setOnSelectType must run before
                // either option can be tapped. The string comes from the same index as the label
                // it was shown on.
                mOnSelectType.seletItem(selects.get(0));
                dismiss();
                break;
            case R.id.tv_item02:
                mOnSelectType.seletItem(selects.get(1));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface onSelectType {
        void seletItem(String choice);
    }
}
