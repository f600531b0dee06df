/*
 * Shows a drop-down list of role entries anchored under a view and reports the user's choice to a
 * listener. The first showPop call builds the popup, shows it 1dp below the anchor, then finds its
 * views, fills the RecyclerView with the role list through AdaptRoleAdapter and wires the
 * listeners. Tapping a row marks it selected in the adapter, reports its position and closes the
 * popup. Tapping the total label reports a reset and closes it. Every dismissal unchecks the
 * checkbox passed to the constructor, so that checkbox tracks whether the popup is open.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.adaptrole.AdaptRoleAdapter;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import http.http.datamodel.KnowledgeRoleModel;

import java.util.List;

public class AdaptRoleWindow implements AdaptRoleAdapter.RecyListener {

    private Context mContext;

    private RecyclerView mRecyclerView;

    private FixedPopupWindow mFixedPopupWindow;

    private CheckBox mCheckBox;

    private onAdaptRoleSelect mOnAdaptRoleSelect;

    /**
     * Refers to the caller's list as passed to the constructor; the adapter is built from it only
     * when the popup is first created.
     */
    private List<KnowledgeRoleModel.ResultBean> roleList;

    private AdaptRoleAdapter mAdaptRoleAdapter;

    private TextView tv_total;

    /**
     * Returns this so it can be chained with showPop; it must be called before a row or the total
     * label is tapped, since both handlers call the listener without a null check.
     */
    public AdaptRoleWindow setOnAdaptRoleSelect(onAdaptRoleSelect adaptRoleSelect) {
        mOnAdaptRoleSelect = adaptRoleSelect;
        return this;
    }

    public static void setBackgroundAlpha(float f, Context context) {
    }

    /**
     * Builds and shows the popup in one step, so it runs only when no popup exists yet. The view
     * setup runs after showDropDown, which is fine because the fields are only used from click and
     * dismiss callbacks.
     */
    private void init(View parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_role_price,
                null);
        mFixedPopupWindow = new FixedPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mFixedPopupWindow.setAnimationStyle(R.style.popup_window_anim);
        mFixedPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        mFixedPopupWindow.setFocusable(true);
        // Focusable and outside-touchable with a background drawable set, so a tap outside or the
        // back key closes the popup and triggers the dismiss listener.
        mFixedPopupWindow.setOutsideTouchable(true);
        mFixedPopupWindow.update();
        mFixedPopupWindow.showAsDropDown(parent, 0, DensityUtil.dip2px(mContext,1));
        setBackgroundAlpha(0.7f, mContext);

        initView(view);

    }


    /**
     * findViews must run first: initData and initEvent dereference mRecyclerView and tv_total.
     */
    private void initView(View view) {
        findViews(view);
        initData();
        initEvent();
    }

    private void initData() {
        mAdaptRoleAdapter = new AdaptRoleAdapter(roleList);
        mAdaptRoleAdapter.setRecyListener(this);
        // With no item animator, the rows redraw directly when setSelectIndex changes the
        // highlighted row.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdaptRoleAdapter);
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerView);
        tv_total = view.findViewById(R.id.tv_total);
    }

    private void initEvent() {
        mFixedPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mCheckBox.setChecked(false);
            }
        });

        tv_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAdaptRoleSelect.onAdaptRest();
                disMissPop();
            }
        });
    }

    public AdaptRoleWindow(Context context, CheckBox checkBox, List<KnowledgeRoleModel.ResultBean> list) {
        mContext = context;
        mCheckBox = checkBox;
        roleList = list;
    }

    /**
     * Creates and shows the popup on the first call only. Once it exists, a call closes it
     * instead, so repeated calls on the same instance don't rebuild or reopen it.
     */
    public AdaptRoleWindow showPop(View parent) {

        if (mFixedPopupWindow != null) {
            mFixedPopupWindow.dismiss();
        } else {
            init(parent);
        }

        return this;
    }

    /**
     * Returns true only if the popup existed and was visible just before this call; otherwise
     * false, including when it was never built.
     */
    public boolean disMissPop() {

        boolean dismiss = false;

        if (mFixedPopupWindow != null) {
            dismiss = mFixedPopupWindow.isShowing();
            mFixedPopupWindow.dismiss();
        }
        return dismiss;
    }

    /**
     * Updates the adapter's selection before notifying, so the highlight is already set the next
     * time the list is shown.
     */
    @Override
    public void onItemClick(int position) {
        mAdaptRoleAdapter.setSelectIndex(position);
        mOnAdaptRoleSelect.onAdaptSelect(position);
        disMissPop();
    }


    public interface onAdaptRoleSelect {

        void onAdaptSelect(int position);

        void onAdaptRest();
    }
}
