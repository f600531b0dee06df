/*
 * Shows a centered dialog in which the user picks a reason from a spinner and confirms it.
 * newInstance stores the reason list in the arguments Bundle under "data". initView reads it back,
 * and the base class's loadData hook builds the spinner adapter and the click listeners. Each
 * spinner selection copies that entry's BV_NO into mBV_no. Confirm hands the last copied value to
 * the listener and closes the dialog. Cancel only closes it.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.adapter.CustomSpinnerAdapter;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyOutAuthDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "ApplyOutAuthDialog";

    private onInputListener mOnInputListener;

    private TextView tv_cancel, tv_confirm;

    private AppCompatSpinner sp_reason;

    private CustomSpinnerAdapter mCustomSpinnerAdapter;

    private List<GetBaseValueByTypeModel.ResultBean> resultList;

    /**
     * Holds the BV_NO of the most recent spinner selection; it is null until the spinner reports
     * one.
     */
    private String mBV_no;

    public ApplyOutAuthDialog setOnInputListener(onInputListener onInputListener) {
        mOnInputListener = onInputListener;
        return this;
    }

    /**
     * The cast means the list passed in must be an ArrayList whose elements are Parcelable. Any
     * other List implementation fails here with ClassCastException.
     */
    public static ApplyOutAuthDialog newInstance(List<GetBaseValueByTypeModel.ResultBean> list) {
        ApplyOutAuthDialog applyOutAuthDialog = new ApplyOutAuthDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) list);
        applyOutAuthDialog.setArguments(bundle);
        return applyOutAuthDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.Dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is four fifths of the screen width, computed in integer pixels; for example,
        // a 1080px screen gives 1080 * 4 / 5 = 864px. The height wraps the content.
        lp.width = DensityUtil.getScreenWidth() * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm reports before dismissing, so the listener receives mBV_no while the dialog
            // is still attached.
            case R.id.tv_confirm:
                confirm();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void confirm() {
        // With no listener set, confirm does nothing and the dialog simply closes.
        if (mOnInputListener != null) {
            mOnInputListener.inputContent(mBV_no);
        }
    }

    @Override
    protected void initView(View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        sp_reason = view.findViewById(R.id.sp_reason);
        // Reads the list back from the arguments written by newInstance. A dialog created any
        // other way has no arguments, and getArguments() returns null here.
        resultList = getArguments().getParcelableArrayList("data");
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initAdapter();
        initEvent();
    }

    private void initAdapter() {
        mCustomSpinnerAdapter = new CustomSpinnerAdapter(resultList);
        sp_reason.setAdapter(mCustomSpinnerAdapter);
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        sp_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the list, and a null list, so a spinner row with no
                // matching entry leaves mBV_no unchanged.
                if (resultList != null && position < resultList.size()) {
                    mBV_no = resultList.get(position).getBV_NO();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.auth_reason_select_dialog;
    }

    /**
     * Uses TAG as the fragment tag through the base class's show overload.
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }


    public interface onInputListener {
        void inputContent(String content);
    }
}
