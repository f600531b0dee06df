/*
 * Bottom sheet offering a single choice, the first string of the list given to newInstance, plus
 * cancel. onViewCreated anchors the window at the bottom, applies the Dialog animation and runs
 * initView, which finds both views and labels the option. loadData attaches this class as their
 * click handler. Tapping the option hands that string to the onSelectType callback and dismisses,
 * while cancel only dismisses.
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

//试驾历史选择
public class TryCarHistoryDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "TryCarHistoryDialog";

    private onSelectType mOnSelectType;

    public void setOnSelectType(onSelectType mOnSelectType) {
        this.mOnSelectType = mOnSelectType;
    }

    public static TryCarHistoryDialog newInstance(ArrayList<String> data) {
        TryCarHistoryDialog dialog = new TryCarHistoryDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    private TextView tv_item01;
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
        return R.layout.select_trycar_dialog_layout;
    }

    @Override
    protected void initView(final View view) {
        tv_item01 = view.findViewById(R.id.tv_item01);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // Only index 0 is used, so a present list needs at least one entry; any further entries
        // are ignored.
        selects = getArguments().getStringArrayList("data");
        if (selects != null) {
            tv_item01.setText(selects.get(0));
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initEvent();
    }

    private void initEvent() {
        tv_item01.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_item01:
                // The callback is called without a null check, so setOnSelectType must be set
                // before the option is tapped. The string is read again from the list, not from
                // the label.
                mOnSelectType.seletItem(selects.get(0));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

    public interface onSelectType {
        void seletItem(String choice);
    }
}
