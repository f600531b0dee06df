/*
 * Bottom-anchored dialog for editing a mileage value. It opens with the passed mileage filled in
 * and keeps confirm enabled while the input parses to at least that value. On confirm it passes
 * the parsed value to onShareType and then closes. Unlike FinishUseCarDialog, a value equal to the
 * starting mileage is accepted.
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
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.LogUtils;

public class ManagerUseCarDialog extends BaseDialogFragment {
    public static final String TAG = "ManagerUseCarDialog";
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.edt_miles)
    EditText edtMiles;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    private onShareType mOnShareType;
    /**
     * Starting mileage; isCommit accepts inputs equal to or above it.
     */
    private double mMile = 0;

    public ManagerUseCarDialog setOnShareType(onShareType onShareType) {
        this.mOnShareType = onShareType;
        return this;
    }

    public static ManagerUseCarDialog newInstance(double mile) {
        ManagerUseCarDialog fragment = new ManagerUseCarDialog();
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
        // Defaults to 0 when no mile argument was stored.
        mMile = getArguments().getDouble("mile", 0);
        LogUtils.e("====mDRIVE_mileage=333=====" + mMile);
        // The watcher is attached before setText, so the setText call fires afterTextChanged and
        // confirm starts enabled, e.g. mMile 850.0 fills in 850.0, which passes 850.0 >= 850.0.
        initEvent();
        edtMiles.setText("" + mMile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.manager_usecar_dialog;
    }

    @Override
    protected void initView(View view) {

    }

    private void initEvent() {
        edtMiles.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setEnable(isCommit());
            }
        });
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
                String miles = edtMiles.getText().toString().trim();
                // Blank text skips the callback; the dialog closes either way.
                if (!TextUtils.isEmpty(miles)) {
                    double mile = Double.valueOf(miles);
                    if (mOnShareType != null) {
                        mOnShareType.onManageMile(mile);
                    }
                }
                dismiss();
                break;
        }
    }

    private boolean isCommit() {
        // Not trimmed, but Double.valueOf ignores surrounding whitespace, so " 900 " with mMile
        // 850.0 still enables confirm, while 800 or a non-number disables it.
        String miles = edtMiles.getText().toString();
        try {
            if (!TextUtils.isEmpty(miles) && Double.valueOf(miles) >= mMile)
                return true;
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private void setEnable(boolean enable) {
        tvConfirm.setEnabled(enable);
    }

    /**
     * Receives the confirmed mileage as a double.
     */
    public interface onShareType {
        void onManageMile(double mile);
    }
}
