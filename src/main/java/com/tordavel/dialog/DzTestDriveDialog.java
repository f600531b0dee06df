/*
 * Bottom-anchored dialog that the user cannot close with the back key. It is built without
 * arguments. In loadData it tints the indicator icon white and installs a key listener that
 * swallows back presses. Tapping the see-detail row only shows a toast.
 */
package com.tordavel.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.utils.TintUtils;

public class DzTestDriveDialog extends BaseDialogFragment {
    public static final String TAG = "DzTestDriveDialog";
    @Bind(R.id.iv_indicator)
    ImageView ivIndicator;
    @Bind(R.id.tv_apply_status)
    TextView tvApplyStatus;
    @Bind(R.id.tv_stay_time)
    TextView tvStayTime;
    @Bind(R.id.ll_see_detail)
    LinearLayout llSeeDetail;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_car_brand)
    TextView tvCarBrand;
    @Bind(R.id.tv_apply_date)
    TextView tvApplyDate;
    @Bind(R.id.iv_approval_status)
    ImageView ivApprovalStatus;
    /**
     * Set through the chainable setOnShareType; no method shown here invokes it.
     */
    private onShareType mOnShareType;

    public DzTestDriveDialog setOnShareType(onShareType onShareType) {
        this.mOnShareType = onShareType;
        return this;
    }

    /**
     * No arguments bundle is attached, and nothing here reads getArguments().
     */
    public static DzTestDriveDialog newInstance() {
        DzTestDriveDialog fragment = new DzTestDriveDialog();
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
        // Tinted at load time, so the indicator renders white regardless of the drawable's own
        // color.
        Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_check_indicator, Color.WHITE);
        ivIndicator.setImageDrawable(drawable);
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dz_testdrive_dialog;
    }

    @Override
    protected void initView(View view) {

    }

    private void initEvent() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes both its down and up events, so back
                // never dismisses the dialog; every other key returns false and gets default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;//拦截返回键
            }
        });
    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    @OnClick(R.id.ll_see_detail)
    public void onViewClicked() {
        // Only shows a toast; no navigation or callback follows.
        ToastUtil.showToast("查看详情");
    }

    /**
     * Callback type accepted by setOnShareType, taking a message string.
     */
    public interface onShareType {
        void seletItem(String msg);
    }
}
