/*
 * A PopupWindow that shows a vertical list of ActionItems on a dark rounded background. addAction
 * and cleanAction only change the stored list. show rebuilds the rows from it and opens the popup
 * under an anchor with the right edges aligned. A tap on a row closes the popup before telling the
 * listener the item and its position.
 */
package com.evsavel.customer.titlePop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down menu under a title bar button: one row per ActionItem. A tap on a row closes it
 * and tells the OnItemOnClickListener which item it was.
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context mContext;
    private final LinearLayout mList;
    private final List<ActionItem> mActionItems = new ArrayList<>();
    /**
     * May be null; taps then only close the popup.
     */
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context, int width, int height) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        // Focusable and outside-touchable with a background set, so a tap outside the popup closes
        // it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        // Dark grey at alpha 0xEE, nearly opaque.
        bg.setColor(0xEE333333);
        bg.setCornerRadius(dp(4));
        mList.setBackground(bg);
        mList.setPadding(0, dp(4), 0, dp(4));
        setContentView(mList);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Null items are ignored.
     */
    public void addAction(ActionItem action) {
        if (action != null) {
            mActionItems.add(action);
        }
    }

    /**
     * Takes effect at the next show, since existing rows are not rebuilt here.
     */
    public void cleanAction() {
        mActionItems.clear();
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    /** Opens the menu below the anchor, at its right edge. */
    public void show(View anchor) {
        // Rows are rebuilt on every show from the current list, so earlier changes apply.
        mList.removeAllViews();
        for (int i = 0; i < mActionItems.size(); i++) {
            final int position = i;
            final ActionItem item = mActionItems.get(i);
            TextView row = new TextView(mContext);
            row.setText(item.mTitle);
            row.setTextColor(Color.WHITE);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(10), dp(20), dp(10));
            if (item.mDrawable != null) {
                Drawable d = item.mDrawable;
                // The icon is sized to 20 dp square whatever its own size, because
                // setCompoundDrawables uses these bounds.
                d.setBounds(0, 0, dp(20), dp(20));
                row.setCompoundDrawables(d, null, null, null);
                row.setCompoundDrawablePadding(dp(8));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup before the callback, so the listener may open another popup
                    // or screen.
                    dismiss();
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.onItemClick(item, position);
                    }
                }
            });
            mList.addView(row);
        }
        // Measures the list at its natural size to learn its width before it is shown.
        mList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A negative offset moves the popup left so its right edge meets the anchor's right edge.
        // An anchor of 100 px and a list of 300 px give xoff = -200.
        int xoff = anchor.getWidth() - mList.getMeasuredWidth();
        showAsDropDown(anchor, xoff, 0);
    }
}
