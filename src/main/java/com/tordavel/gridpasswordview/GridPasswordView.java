/*
 * A horizontal row of eight equal boxes, each showing one entry of chars. appendPassword fills the
 * first empty slot and deletePassword clears the one before it, so filled slots always form a
 * prefix. After each change the boxes are redrawn, the joined text goes to onTextChanged,
 * onInputFinish follows when all eight are filled, and then beforeInput gets the next index (8
 * when full). A click on the row also calls beforeInput, and refresh shows either each entry or
 * MASK depending on visible.
 */
package com.tordavel.gridpasswordview;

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
 * A row of boxes, one character each (8, the longest plate), filled from outside by
 * appendPassword and emptied from the end by deletePassword. Before each input position becomes
 * current, and on a tap, the listener's beforeInput is asked about it (the plate screen picks
 * the keyboard there). Characters show masked until togglePasswordVisibility.
 */
public class GridPasswordView extends LinearLayout {

    private static final int LENGTH = 8;
    private static final String MASK = "●";

    private final TextView[] cells = new TextView[LENGTH];
    /**
     * A null slot is empty; an entry may be a string of any length, and getPassWord joins them
     * all.
     */
    private final String[] chars = new String[LENGTH];
    private boolean visible;
    private OnPasswordChangedListener listener;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);

        /**
         * Its return value is ignored by this view.
         */
        boolean beforeInput(int position);
    }

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 2 dp in pixels; at density 3 each box gets 6 px margins on both sides and a 3 px border
        // (half the margin, at least 1).
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, margin / 2), Color.parseColor("#CCCCCC"));
            cell.setBackground(border);
            // Width 0 with weight 1 shares the row's width equally among the eight boxes.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            addView(cell, params);
            cells[i] = cell;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                askBeforeInput();
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void togglePasswordVisibility() {
        visible = !visible;
        refresh();
    }

    /**
     * Puts the text in the first empty box.
     */
    public void appendPassword(String text) {
        int index = nextIndex();
        // A full row, or null or empty text, changes nothing and notifies no one.
        if (index >= LENGTH || text == null || text.isEmpty()) {
            return;
        }
        chars[index] = text;
        changed();
    }

    /**
     * Empties the last filled box.
     */
    public void deletePassword() {
        // Example: three filled slots make nextIndex 3, so slot 2 is cleared; with none filled the
        // index is -1 and nothing happens.
        int index = nextIndex() - 1;
        if (index < 0) {
            return;
        }
        chars[index] = null;
        changed();
    }

    public String getPassWord() {
        StringBuilder builder = new StringBuilder();
        for (String c : chars) {
            if (c != null) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int nextIndex() {
        int i = 0;
        // Stops at the first empty slot, which is correct only while filled slots stay a prefix.
        while (i < LENGTH && chars[i] != null) {
            i++;
        }
        return i;
    }

    private void changed() {
        refresh();
        if (listener != null) {
            String password = getPassWord();
            listener.onTextChanged(password);
            // Fires on every change that leaves all eight slots filled, which only an append can
            // do.
            if (nextIndex() == LENGTH) {
                listener.onInputFinish(password);
            }
        }
        // Example: after the fifth entry is appended, beforeInput(5) is called.
        askBeforeInput();
    }

    private void askBeforeInput() {
        if (listener != null) {
            listener.beforeInput(nextIndex());
        }
    }

    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            // Empty slots stay blank even while masked.
            cells[i].setText(chars[i] == null ? "" : visible ? chars[i] : MASK);
        }
    }
}
