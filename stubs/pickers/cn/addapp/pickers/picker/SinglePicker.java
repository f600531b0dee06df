// Stand-in for android-pickers' SinglePicker (cn.addapp.pickers, not served): a bottom dialog
// with a title bar (取消 / title / 确定) over one scrolling list; 确定 hands the shown item to the
// OnItemPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> {
    private final Activity activity;
    private final List<T> items;
    private final Dialog dialog;
    private final TextView cancel;
    private final TextView title;
    private final TextView submit;
    private final LinearLayout top;
    private final View topLine;
    private final LinearLayout root;
    private final NumberPicker wheel;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = new ArrayList<>(items);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        cancel = text("取消");
        title = text("");
        title.setGravity(Gravity.CENTER);
        submit = text("确定");
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40)));
        topLine = new View(activity);
        root.addView(topLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        wheel = new NumberPicker(activity);
        String[] shown = new String[Math.max(1, this.items.size())];
        for (int i = 0; i < this.items.size(); i++) shown[i] = String.valueOf(this.items.get(i));
        if (this.items.isEmpty()) shown[0] = "";
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            int index = wheel.getValue();
            if (listener != null && index < this.items.size()) listener.onItemPicked(index, this.items.get(index));
        });
    }

    private TextView text(String s) {
        TextView t = new TextView(activity);
        t.setText(s);
        t.setPadding(dp(12), 0, dp(12), 0);
        return t;
    }

    private int dp(int v) {
        return (int) (v * activity.getResources().getDisplayMetrics().density);
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public void setCanLoop(boolean canLoop) {
        wheel.setWrapSelectorWheel(canLoop);
    }

    public void setTopBackgroundColor(int color) {
        top.setBackgroundColor(color);
    }

    public void setTopHeight(int heightDp) {
        top.getLayoutParams().height = dp(heightDp);
    }

    public void setTopLineColor(int color) {
        topLine.setBackgroundColor(color);
    }

    public void setTopLineHeight(int heightDp) {
        topLine.getLayoutParams().height = dp(heightDp);
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color);
    }

    public void setTitleTextSize(int sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setCancelTextColor(int color) {
        cancel.setTextColor(color);
    }

    public void setCancelTextSize(int sp) {
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setSubmitTextColor(int color) {
        submit.setTextColor(color);
    }

    public void setSubmitTextSize(int sp) {
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setSelectedTextColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 29) wheel.setTextColor(color);
    }

    /** The platform wheel draws all rows in one colour; the unselected colour is accepted and unused. */
    public void setUnSelectedTextColor(int color) {
    }

    /** The list is always a flat wheel; the 3D wheel mode is accepted and unused. */
    public void setWheelModeEnable(boolean enable) {
    }

    /** The platform wheel draws its own divider; the line settings are accepted and unused. */
    public void setLineConfig(LineConfig config) {
    }

    public void setItemWidth(int width) {
        wheel.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index <= wheel.getMaxValue()) wheel.setValue(index);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
