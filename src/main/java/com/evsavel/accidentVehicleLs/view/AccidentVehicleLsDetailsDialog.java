/*
 * Shows a bottom-aligned dialog fragment with two option rows and a cancel row. The option texts
 * are read from a string list passed through fragment arguments. Tapping an option passes its text
 * to the onSelectType callback and dismisses the dialog. Cancel only dismisses. newInstance must
 * create the fragment so that the "data" argument exists when initView reads it.
 */
package com.evsavel.accidentVehicleLs.view;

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

/**
 * 底部两项选择弹窗
 */
public class AccidentVehicleLsDetailsDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "TryCarHistoryDialog";
    private TextView tv_item01, tv_item02, tv_cancel;
    private List<String> selects;
    private onSelectType mOnSelectType;

    public void setOnSelectType(onSelectType onSelectType) {
        mOnSelectType = onSelectType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.accident_vehicle_ls_details_dialog_layout;
    }

    /**
     * Stores the list under the "data" key. Arguments survive fragment recreation, so the options
     * come back after a configuration change.
     */
    public static AccidentVehicleLsDetailsDialog newInstance(ArrayList<String> data) {
        AccidentVehicleLsDetailsDialog fragment = new AccidentVehicleLsDetailsDialog();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        // Places the window at the bottom edge before the enter and exit animation style is
        // applied.
        setGravity(Gravity.BOTTOM);//dialog 显示在底部
        window.setWindowAnimations(R.style.Dialog);
        // initView is called explicitly here, after the window is set up.
        initView(view);
    }

    @Override
    protected void initView(View view) {

        tv_item01 = view.findViewById(R.id.tv_item01);
        tv_item02 = view.findViewById(R.id.tv_item02);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        // The two rows are filled only when exactly two strings are present. Any other size, or
        // null, leaves the layout's default texts.
        selects = getArguments().getStringArrayList("data");

        if (selects != null && selects.size() == 2) {
            tv_item01.setText(selects.get(0));
            tv_item02.setText(selects.get(1));
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // initEvent uses the views that initView assigns, so it must run after initView.
        initEvent();
    }

    private void initEvent() {
        tv_item01.setOnClickListener(this);
        tv_item02.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * 显示dialog
     */
    public void show(Activity activity) {
        // Uses TAG as the fragment tag.
        show(activity, TAG);
    }

    @Override
    public void onClick(View view) {
        // Expects setOnSelectType to have been called and the list to hold at least two items
        // before an option row is tapped. The callback runs before dismiss.
        switch (view.getId()) {
            case R.id.tv_item01:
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
        }
    }

    public interface onSelectType {
        /**
         * Receives the text of the chosen row, taken from the argument list.
         */
        void seletItem(String type);
    }
}
