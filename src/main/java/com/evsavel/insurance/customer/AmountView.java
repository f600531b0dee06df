/*
 * Lays out a minus view, the value and a plus view in a white row with a thin border. Both buttons
 * call change with the count one step away. change keeps the 1 to 99 range, updates the text and
 * notifies the listener. setCurrentValue writes the count and the text directly.
 */
package com.evsavel.insurance.customer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count with a minus and a plus button (seat count, from 1 up). A button tap changes the count
 * and tells the OnChangeListener; setCurrentValue sets it without telling.
 */
public class AmountView extends LinearLayout {

    public interface OnChangeListener {
        void onChanged(int amount);
    }

    /**
     * These bounds apply only to button taps; mAmount starts at MIN, so a new view shows 1.
     */
    private static final int MIN = 1;
    private static final int MAX = 99;

    private final TextView mValue;
    private int mAmount = MIN;
    private OnChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke(1, 0xFFCCCCCC);
        bg.setColor(Color.WHITE);
        setBackground(bg);
        TextView minus = button("-");
        mValue = new TextView(context);
        mValue.setGravity(Gravity.CENTER);
        mValue.setTextColor(0xFF333333);
        mValue.setMinWidth(dp(36));
        TextView plus = button("+");
        addView(minus);
        addView(mValue);
        addView(plus);
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(mAmount - 1);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(mAmount + 1);
            }
        });
        show();
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF333333);
        tv.setPadding(dp(10), dp(2), dp(10), dp(2));
        return tv;
    }

    /**
     * Steps outside the range are dropped without notice: at 1 minus does nothing, and at 99 plus
     * does nothing. From 5, plus gives 6 and one onChanged(6).
     */
    private void change(int amount) {
        if (amount < MIN || amount > MAX) {
            return;
        }
        mAmount = amount;
        show();
        if (mListener != null) {
            mListener.onChanged(mAmount);
        }
    }

    private void show() {
        mValue.setText(String.valueOf(mAmount));
    }

    /**
     * Skips both the range check and the listener. A value such as 0 or 120 is shown as it is, and
     * the next tap steps from it only if the result lands in 1 to 99.
     */
    public void setCurrentValue(int amount) {
        mAmount = amount;
        show();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }
}
