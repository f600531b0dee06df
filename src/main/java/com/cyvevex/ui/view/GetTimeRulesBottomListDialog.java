/*
 * Builds a dialog in code: a bar with cancel and confirm above one NumberPicker whose values are
 * indexes 0..n-1, labelled with the entries' text. setData rebuilds the wheel's range and labels
 * from a list and returns it to the first entry. Confirm hands the current index to the listener
 * without closing; only cancel or the caller dismisses it. The window is placed at the bottom,
 * full width, once in the constructor.
 */
package com.cyvevex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsavel.bean.TextValueBean;

import java.util.List;

/**
 * A choice wheel at the bottom of the screen over a list of TextValueBean (their VALUE_DESC shown).
 * Confirm hands the index of the picked entry to OnClickLinsenter.cofirm; the caller closes it.
 */
public class GetTimeRulesBottomListDialog extends Dialog {

    public interface OnClickLinsenter {
        void cofirm(int index);
    }

    private final NumberPicker mPicker;
    /**
     * May stay null; confirm then does nothing.
     */
    private OnClickLinsenter mListener;

    public GetTimeRulesBottomListDialog(Context context) {
        super(context);
        // Comes before setContentView, as a Dialog accepts window features only before its content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", RelativeLayout.ALIGN_PARENT_LEFT, bar);
        TextView confirm = button(context, "确定", RelativeLayout.ALIGN_PARENT_RIGHT, bar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The value is the index into the list last passed to setData; with no data
                    // the wheel holds one blank label, so confirm still reports 0.
                    mListener.cofirm(mPicker.getValue());
                }
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        mPicker = new NumberPicker(context);
        mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // No wrapping, so the first and last entries are the ends of the wheel.
        mPicker.setWrapSelectorWheel(false);
        root.addView(mPicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Starts with a single blank entry so the wheel has a valid range before any data arrives.
        setData(null);
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static TextView button(Context context, String text, int rule, RelativeLayout bar) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF3B7CF5);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        bar.addView(tv, lp);
        return tv;
    }

    /** The entries to choose from; an empty list shows an empty wheel. */
    public void setData(List<TextValueBean> data) {
        String[] names;
        if (data == null || data.isEmpty()) {
            // One blank label, since the wheel needs at least one value: max = length - 1 = 0.
            names = new String[]{""};
        } else {
            names = new String[data.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = data.get(i).getVALUE_DESC();
            }
        }
        // NumberPicker needs the labels array to cover its whole range, so the old labels are
        // dropped before the range changes; growing from 2 labels to 5 with the old array still
        // set would break that rule.
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(names.length - 1);
        mPicker.setDisplayedValues(names);
        // Each new list starts at its first entry.
        mPicker.setValue(0);
    }

    public void setOnClickLinsenter(OnClickLinsenter listener) {
        mListener = listener;
    }
}
