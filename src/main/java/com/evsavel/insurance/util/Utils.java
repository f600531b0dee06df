/*
 * Static helpers for the insurance forms: filling title, value and hint text in reusable row
 * layouts, spacing TabLayout tabs evenly through reflection, and showing a full-screen bottom
 * wheel picker in a popup. The picker closes itself and then reports the chosen index through the
 * nested OnWheelViewClick callback. Row helpers expect the passed view to contain
 * insurance_tv_title, and the value helper also insurance_tv_value.
 */
package com.evsavel.insurance.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.wheel.ArrayWheelAdapter;
import com.evsavel.insurance.wheel.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Utils {

    /**
     * Text and hint go on the same title view, so the hint shows only while the title is empty.
     */
    public static void tvAndEd(View view,String title,String hint) {
        TextView tv_title = (TextView) view.findViewById(R.id.insurance_tv_title);
        tv_title.setText(title);
        tv_title.setHint(hint);
    }
    /**
     * The unit is set as the value view's hint, so it shows in place of an empty value.
     */
    public static void tvAndtv(View view,String title,String value, String unit) {
        TextView tv_title = (TextView) view.findViewById(R.id.insurance_tv_title);
        TextView tv_value = (TextView) view.findViewById(R.id.insurance_tv_value);
        tv_title.setText(title);
        tv_value.setText(value);
        tv_value.setHint(unit);
    }
    public static void edNoHint(View view,String title) {
        TextView tv_title = (TextView) view.findViewById(R.id.insurance_tv_title);
        tv_title.setText(title);
    }



    // 通过反射设置TabLayout各个Tab的左右间距
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // Relies on the tab layout's runtime class declaring a private field named mTabStrip that
        // holds the tab views in a LinearLayout; getDeclaredField searches only that exact class,
        // not its superclasses.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // setAccessible lets the private field be read from outside its class.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values become pixels via the system display metrics and are truncated by the int
        // cast; for example, 10 dip at density 2.0 gives 20 px, and 5 dip at density 1.5 gives 7
        // px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives each tab an equal share of the strip's width, and the
            // margins then inset each tab; the padding cleared just above no longer adds to that
            // spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * mContext must be an Activity, since the popup is anchored to the first child of its content
     * view; objects fill the wheel in list order.
     */
    public static void alertBottomWheelOption(final Context mContext,String title, ArrayList<?> objects, final OnWheelViewClick listener) {
        final PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_wheel_option_issue, null);
        Button btnSure = (Button) view.findViewById(R.id.wv_btn_sure);
        TextView tv_title = (TextView) view.findViewById(R.id.wv_tv_title);
        final WheelView wv_option = (WheelView) view.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter<>(objects));
        // Non-cyclic, so scrolling stops at the first and last item instead of wrapping.
        wv_option.setCyclic(false);
        wv_option.setTextSize(16);
        tv_title.setText(title);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting, then passes the wheel's current item index to the
                // listener.
                popupWindow.dismiss();
                listener.onClick(v, wv_option.getCurrentItem());
            }
        });
        // 点击选择区域以上的空白处时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch's y is compared with the top of ll_container, so only a release in the
                // blank area above the picker closes the popup.
                int height = v.findViewById(R.id.ll_container).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                // Returning true consumes every touch on the backdrop, including those that do not
                // dismiss.
                return true;
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set because older platform versions dismiss a PopupWindow on an
        // outside touch or the back key only when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Full-screen size makes the blank area above the picker part of this view, where the
        // touch handler can catch it.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).getChildAt(0),
                Gravity.CENTER, 0, 0);
    }


    public interface OnWheelViewClick {
        /**
         * postion is the wheel's current item index as returned by getCurrentItem at the moment
         * the confirm button is pressed.
         */
        void onClick(View view, int postion);
    }
}
