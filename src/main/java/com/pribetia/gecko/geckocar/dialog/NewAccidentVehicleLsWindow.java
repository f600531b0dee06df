/*
 * Dropdown popup anchored below a view that shows a list of strings with one preselected index,
 * tied to a CheckBox that is unchecked when the popup closes. showPop builds the popup on its
 * first call through init, which inflates the layout, configures and shows the window, then fills
 * the RecyclerView and sets the dismiss listener. A tap on an item reaches onItemClick, which
 * reports the position to onAdaptRoleSelect and then dismisses the popup.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.NewAccidentVehicleLsTopAdapter;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import java.util.List;

/**
 * 列表选择下拉弹窗
 *
 */

public class NewAccidentVehicleLsWindow implements NewAccidentVehicleLsTopAdapter.RecyListener {

    private Context mContext;
    private FixedPopupWindow mFixedPopupWindow;
    private NewAccidentVehicleLsTopAdapter mAdaptRoleAdapter;
    private RecyclerView mRecyclerView;
    private onAdaptRoleSelect mOnAdaptRoleSelect;
    private CheckBox mRadioButton;
    private List<String> roleList;// 列表数据
    /**
     * Passed to the adapter as the preselected row; -1 is the value when none is given.
     */
    private int selectIndex = -1; // 当前选中位置

    public NewAccidentVehicleLsWindow(Context context, CheckBox radioButton, List<String> list, int index) {
        mContext = context;
        mRadioButton = radioButton;
        roleList = list;
        selectIndex = index;
    }

    public NewAccidentVehicleLsWindow setOnAdaptRoleSelect(onAdaptRoleSelect onAdaptRoleSelect) {
        this.mOnAdaptRoleSelect = onAdaptRoleSelect;
        return this;
    }

    /**
     * 自定义创建显示弹窗
     *
     * @param root 弹窗位置锚点，为了获取Window的token
     */
    private void init(View root) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_new_accident_vehicle_price, null);
        // Full width and as tall as its content; the window is shown 1 dp below the anchor before
        // the list views are set up.
        mFixedPopupWindow = new FixedPopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mFixedPopupWindow.setAnimationStyle(R.style.popup_window_anim);
        mFixedPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        mFixedPopupWindow.setFocusable(true);
        mFixedPopupWindow.setOutsideTouchable(true);
        mFixedPopupWindow.update();
        mFixedPopupWindow.showAsDropDown(root, 0, DensityUtil.dip2px(mContext, 1));
        setBackgroundAlpha(0.7f, mContext);
        initView(contentView);
    }

    private void initView(View contentView) {
        findViews(contentView);
        initData();
        initEvent();
    }

    private void initData() {
        mAdaptRoleAdapter = new NewAccidentVehicleLsTopAdapter(roleList);
        mAdaptRoleAdapter.setRecyListener(this);
        // With no item animator, adapter updates redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdaptRoleAdapter);
        mAdaptRoleAdapter.setSelectIndex(selectIndex);
    }

    private void findViews(View contentView) {
        mRecyclerView = contentView.findViewById(R.id.recyclerView);
    }

    private void initEvent() {
        mFixedPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unchecks the CheckBox on every dismissal, whether it comes from an item tap or
                // from elsewhere.
                mRadioButton.setChecked(false);
            }
        });
    }

    public static void setBackgroundAlpha(float alpha, Context context) {
    }

    /**
     * Only the first call builds and shows the popup; once mFixedPopupWindow exists, later calls
     * only dismiss it.
     */
    public NewAccidentVehicleLsWindow showPop(View anchorView) {
        if (mFixedPopupWindow != null) {
            mFixedPopupWindow.dismiss();
        } else {
            init(anchorView);
        }
        return this;
    }

    /**
     * Returns whether the popup was showing just before the call, and false if it was never built.
     */
    public boolean disMissPop() {
        boolean isShow;
        if (mFixedPopupWindow != null) {
            isShow = mFixedPopupWindow.isShowing();
            mFixedPopupWindow.dismiss();
        } else {
            isShow = false;
        }
        return isShow;
    }

    @Override
    public void onItemClick(int pos) {
        // setOnAdaptRoleSelect must have been called before any item is tapped, since the listener
        // is used without a null check.
        mOnAdaptRoleSelect.onAdaptSelect(pos);
        disMissPop();
    }

    public interface onAdaptRoleSelect {
        void onAdaptSelect(int position);

        void onAdaptRest();
    }
}
