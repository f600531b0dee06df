/*
 * Lets the user pick an entry from a spinner list and returns that entry's BV_NO value to the
 * caller. newInstance packs the list into the arguments; initView binds the views and reads the
 * list back, then loadData builds a MonitorCustomSpinnerAdapter over it and attaches the
 * listeners. A spinner selection copies that row's BV_NO into mBV_no, which confirm passes to
 * onInputListener before the dialog closes; cancel closes without a callback.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetDicData;
import com.evsavel.roadgate.adapter.MonitorCustomSpinnerAdapter;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：请求申请外部授权：原因选择
 * <br/>
 */
public class DzmonitorApplyOutAuthDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "DzmonitorApplyOutAuthDialog";
    private TextView tv_confirm;
    private TextView tv_cancel;
    private onInputListener mOnInputListener;
    private MonitorCustomSpinnerAdapter mCustomSpinnerAdapter;
    private AppCompatSpinner sp_reason;
    /**
     * Items shown by the spinner; a spinner position is used directly as an index into this list.
     */
    private List<GetDicData.ResultBean> resultList;
    /**
     * BV_NO of the last selected row; null until the selection listener has run, and passed on to
     * the listener as it stands.
     */
    private String mBV_no;

    public DzmonitorApplyOutAuthDialog setOnInputListener(onInputListener listener) {
        this.mOnInputListener = listener;
        return this;
    }

    public static DzmonitorApplyOutAuthDialog newInstance(List<GetDicData.ResultBean> resultList) {
        DzmonitorApplyOutAuthDialog dialog = new DzmonitorApplyOutAuthDialog();
        Bundle bundle = new Bundle();
        // The cast means callers must pass an ArrayList or null; any other List type throws
        // ClassCastException here. ArrayList is Serializable, which lets the list go into the
        // Bundle.
        bundle.putSerializable("data", (ArrayList<GetDicData.ResultBean>) resultList);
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
                // Dismisses whether or not a row was selected, so the listener may receive null.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

    private void confirm() {
        if (mOnInputListener != null) {
            mOnInputListener.inputContent(mBV_no);
        }
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        sp_reason = (AppCompatSpinner) view.findViewById(R.id.sp_reason);
        // initAdapter builds the adapter from this field, so initView must run before loadData.
        resultList = (List) getArguments().getSerializable("data");

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initAdapter();
        initEvent();
    }


    /**
     * 设置 Adapter
     */
    private void initAdapter() {
        //自定义适配器
        mCustomSpinnerAdapter = new MonitorCustomSpinnerAdapter(resultList);
        sp_reason.setAdapter(mCustomSpinnerAdapter);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        sp_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores a position outside the list, e.g. position 3 with a three-item list
                // leaves mBV_no unchanged.
                if (resultList != null && i < resultList.size()) {
                    mBV_no = resultList.get(i).getBV_NO();
                }
            }
            // Clearing the selection keeps mBV_no at its last value.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 在Activity中显示
     */
    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_reason_select_dialog;
    }

    /**
     * 外部授权申请原因
     */
    public interface onInputListener {
        public void inputContent(String ID);
    }
}
