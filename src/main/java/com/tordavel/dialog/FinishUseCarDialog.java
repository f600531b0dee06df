/*
 * Bottom-anchored dialog for entering a new mileage that must exceed a starting mileage.
 * newInstance stores the starting value, and loadData shows it and starts watching the input. The
 * confirm button is enabled only while the typed value is strictly greater. On confirm it checks
 * the text again, hands the parsed mileage to onShareType and closes. onDestroyView unbinds the
 * views.
 */
package com.tordavel.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

public class FinishUseCarDialog extends BaseDialogFragment {
    public static final String TAG = "FinishUseCarDialog";
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.edt_miles)
    EditText edtMiles;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_before_use)
    TextView tvBeforeUse;
    private onShareType mOnShareType;
    /**
     * Starting mileage from the arguments; both the enable check and the confirm check compare
     * input against it.
     */
    private double mMile = 0;

    public FinishUseCarDialog setOnShareType(onShareType onShareType) {
        this.mOnShareType = onShareType;
        return this;
    }

    public static FinishUseCarDialog newInstance(double mile) {
        FinishUseCarDialog fragment = new FinishUseCarDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("mile", mile);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        setGravity(Gravity.BOTTOM);//设置位置
        window.setWindowAnimations(R.style.Dialog);//添加动画
        initView(view);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Defaults to 0 when the arguments hold no mile entry.
        mMile = getArguments().getDouble("mile", 0);
        LogUtils.e("====mDRIVE_mileage=333=====" + mMile);
        // Plain double concatenation, e.g. 1200 is shown as 1200.0KM.
        tvBeforeUse.setText(mMile + "KM");
        initEvent();
    }

    private void initEvent() {
        edtMiles.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Recomputed on every edit, so the button tracks the latest text.
                setEnabele(isCommit());
            }
        });
    }

    /**
     * True only for non-blank text that parses to more than mMile, e.g. with mMile 1200.0: "1200"
     * gives false, "1200.5" gives true, and "abc" takes the NumberFormatException branch and gives
     * false.
     */
    private boolean isCommit() {
        String miles = edtMiles.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(miles) && Double.valueOf(miles) > mMile)
                return true;
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private void setEnabele(boolean enable) {
        tvConfirm.setEnabled(enable);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.finish_use_car_layout;
    }

    @Override
    protected void initView(View view) {

    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Validation runs only when a callback is set; without one, the tap just
                // dismisses.
                if (mOnShareType != null) {
                    String miles = edtMiles.getText().toString().trim();
                    if (TextUtils.isEmpty(miles)) {
                        ToastUtil.showToast("请填写当前仪表里程数");
                        return;
                    }
                    double mile = Double.valueOf(miles);
                    // Rejects equal as well as lower readings, matching isCommit's strict
                    // greater-than.
                    if (mile <= mMile) {
                        ToastUtil.showToast("当前输入的里程数小于使用前仪表里程数");
                        return;
                    }
                    mOnShareType.onFinishUseCar(mile);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, so nothing may touch them after this.
        ButterKnife.unbind(this);
    }

    public interface onShareType {
        void onFinishUseCar(double mile);
    }
}
