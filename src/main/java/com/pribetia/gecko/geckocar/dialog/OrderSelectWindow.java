/*
 * Shows a drop-down popup of sort options under an anchor view and reports the tapped option to a
 * listener as an integer code. A caller builds it with a context and a CheckBox, sets type and the
 * listener, then calls showPop. The first showPop call inflates and shows the popup, and any later
 * call only dismisses the existing one. The type value picks which option starts highlighted, and
 * onClick moves the highlight, reports the code and closes the popup. Every dismissal unchecks the
 * CheckBox, so the box tracks whether the popup is open.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.DensityUtil;

public class OrderSelectWindow implements View.OnClickListener {
    private Context mContext;
    /**
     * Highlight code that findViews reads once while the popup is built, so setType must come
     * before showPop to have any effect.
     */
    private int type;
    private TextView tv_time_order;
    private TextView tv_looks;
    private TextView tv_study_status;
    private TextView tv_zh_order;
    /**
     * Box owned by the caller; it is unchecked whenever the popup closes, whether by a tapped
     * option, an outside tap or disMissPop.
     */
    private CheckBox mCheckBox;
    private FixedPopupWindow mFixedPopupWindow;
    private onOrderSelectListener mOnOrderSelectListener;

    /**
     * Returns this so calls can be chained; for example, new OrderSelectWindow(ctx,
     * box).setType(2).showPop(anchor) opens with tv_looks highlighted.
     */
    public OrderSelectWindow setType(int type) {
        this.type = type;
        return this;
    }

    public interface onOrderSelectListener {
        public void onOrderSelect(int type);
    }

    /**
     * Must be set before any option is tapped, because onClick calls the listener without a null
     * check.
     */
    public void setOnOrderSelectListener(onOrderSelectListener orderSelectListener) {
        mOnOrderSelectListener = orderSelectListener;
    }

    private void init(View anchorView) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.select_price, null);
        // The popup spans the full width and is only as tall as its content.
        mFixedPopupWindow = new FixedPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mFixedPopupWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#F8F8F8"));
        mFixedPopupWindow.setBackgroundDrawable(dw);
        // Focusable and outside-touchable, so a tap outside the popup or the back key closes it
        // and runs the dismiss listener.
        mFixedPopupWindow.setFocusable(true);
        mFixedPopupWindow.setOutsideTouchable(true);
        mFixedPopupWindow.update();
        // Drops just below the anchor, shifted down by 1dp converted to pixels for the screen
        // density.
        mFixedPopupWindow.showAsDropDown(anchorView, 0, DensityUtil.dip2px(mContext, 1));
        setBackgroundAlpha(0.7f, mContext);
        // Runs after showAsDropDown; the inflated view already holds its children, so findViewById
        // still finds them.
        initView(view);
    }

    private void initView(View view) {
        findViews(view);
        initEvent();
        mFixedPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, mContext);
                mCheckBox.setChecked(false);
            }
        });
    }


    private void initEvent() {
        tv_time_order.setOnClickListener(this);
        tv_looks.setOnClickListener(this);
        tv_study_status.setOnClickListener(this);
        tv_zh_order.setOnClickListener(this);
    }

    private void findViews(View view) {
        tv_time_order = (TextView) view.findViewById(R.id.tv_time_order);
        tv_looks = (TextView) view.findViewById(R.id.tv_looks);
        tv_study_status = (TextView) view.findViewById(R.id.tv_study_status);
        tv_zh_order = (TextView) view.findViewById(R.id.tv_zh_order);
        // Values 0 and 1 both highlight tv_time_order, and any value outside 0 to 3 leaves every
        // option in its layout colour.
        if (type == 0) {
            tv_time_order.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
        } else if (type == 1) {
            tv_time_order.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
        } else if (type == 2) {
            tv_looks.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
        } else if (type == 3) {
            tv_study_status.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
        }
    }

    public OrderSelectWindow(Context context, CheckBox checkBox) {
        mContext = context;

        mCheckBox = checkBox;
    }

    public OrderSelectWindow showPop(View anchorView) {
        // Once built, the popup is kept, so every call after the first takes this branch and only
        // dismisses.
        if (mFixedPopupWindow != null) {
            mFixedPopupWindow.dismiss();
        } else {
            init(anchorView);
        }
        return this;
    }

    public boolean disMissPop() {
        if (mFixedPopupWindow != null) {
            // Read before dismissing so the caller learns whether anything was open; if showPop
            // was never called, this returns false.
            boolean showing = mFixedPopupWindow.isShowing();
            mFixedPopupWindow.dismiss();
            return showing;
        }
        return false;
    }
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
    }


    @Override
    public void onClick(View view) {
        // Each case resets the highlights, colours one entry, reports a code and closes the popup,
        // which also unchecks mCheckBox. The codes follow the same numbering as type:
        // tv_time_order 1, tv_looks 2, tv_study_status 3 and tv_zh_order 0, the value findViews
        // maps to tv_time_order.
        switch (view.getId()) {
            case R.id.tv_time_order:
                clearSelect();
                tv_time_order.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                mOnOrderSelectListener.onOrderSelect(1);
                disMissPop();
                break;
            case R.id.tv_looks:
                clearSelect();
                tv_looks.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                mOnOrderSelectListener.onOrderSelect(2);
                disMissPop();
                break;
            case R.id.tv_study_status:
                clearSelect();
                tv_study_status.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                mOnOrderSelectListener.onOrderSelect(3);
                disMissPop();
                break;
            case R.id.tv_zh_order:
                clearSelect();
                tv_time_order.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                mOnOrderSelectListener.onOrderSelect(0);
                disMissPop();
                break;
        }
    }

    /**
     * Returns the three options that findViews and onClick can highlight to the default colour,
     * before the next highlight is applied.
     */
    private void clearSelect() {
        tv_time_order.setTextColor(mContext.getResources().getColor(R.color.black_33));
        tv_looks.setTextColor(mContext.getResources().getColor(R.color.black_33));
        tv_study_status.setTextColor(mContext.getResources().getColor(R.color.black_33));
    }
}
