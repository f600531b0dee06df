/*
 * Builds a bottom picker sheet in code: a bar with cancel and confirm above a row of three
 * NumberPicker wheels. Each wheel shows the string array at its own index in values, and its value
 * is an index into that array. The constructor gives wheel 0 a single empty entry and wheels 1 and
 * 2 zero-padded ranges. setAddress replaces wheel 0's array and moves wheels 1 and 2 to entries
 * that match. On confirm, picked turns each index back into its string, so the listener receives
 * the displayed strings, not indices.
 */
package com.cyvevex.view.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A three-wheel picker sheet. Its caller (the booking screen) picks a time of day with it: the
 * first wheel holds the value given to setAddress, the second the hours "00".."23", the third the
 * minutes "00".."59". Confirm hands the three picked values to OnAddressCListener and closes it.
 */
public class ChangeAddressPopwindow extends PopupWindow {

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    private final NumberPicker[] wheels = new NumberPicker[3];
    /**
     * values[i] and wheels[i] belong together: fill and picked both assume that the wheel's range
     * is exactly 0..values[i].length-1.
     */
    private final String[][] values = new String[3][];
    private OnAddressCListener listener;

    public ChangeAddressPopwindow(final Context context) {
        super(context);
        // A one-entry placeholder until setAddress supplies the first wheel's value.
        values[0] = new String[]{""};
        values[1] = range(24);
        values[2] = range(60);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", RelativeLayout.ALIGN_PARENT_LEFT, bar);
        TextView sure = button(context, "确定", RelativeLayout.ALIGN_PARENT_RIGHT, bar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(picked(0), picked(1), picked(2));
                }
                dismiss();
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            // Keeps the picker's inner text field from taking focus, so a tap does not open the
            // keyboard and values cannot be typed in.
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            fill(i);
            // Width 0 with weight 1 splits the row into three equal columns.
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the window receive keys such as back. With outside touch enabled, a tap
        // outside dismisses it; on older Android versions that also needs a background drawable,
        // which is why one is set.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private static String[] range(int n) {
        String[] r = new String[n];
        for (int i = 0; i < n; i++) {
            // Single digits get a leading zero: 7 becomes "07", and 12 stays "12".
            r[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        return r;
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

    private void fill(int i) {
        // The old labels are cleared before the range changes. NumberPicker checks the displayed
        // array against the range, so a new array longer than the labels still set could otherwise
        // index past their end.
        wheels[i].setDisplayedValues(null);
        wheels[i].setMinValue(0);
        wheels[i].setMaxValue(values[i].length - 1);
        wheels[i].setDisplayedValues(values[i]);
    }

    private String picked(int i) {
        // Because the minimum is 0, getValue is directly the index of the picked entry.
        return values[i][wheels[i].getValue()];
    }

    private void select(int i, String value) {
        // A linear search for an exact match. No match leaves the wheel where it was, so "7" does
        // not move the hour wheel, since it holds "07", and neither does a null value.
        for (int k = 0; k < values[i].length; k++) {
            if (values[i][k].equals(value)) {
                wheels[i].setValue(k);
                return;
            }
        }
    }

    /** The values the wheels start at. */
    public void setAddress(String province, String city, String area) {
        // null becomes "", so picked(0) never returns null.
        values[0] = new String[]{province == null ? "" : province};
        // Refills wheel 0 so it shows the new single entry.
        fill(0);
        select(1, city);
        select(2, area);
    }

    public void setAddresskListener(OnAddressCListener listener) {
        this.listener = listener;
    }
}
