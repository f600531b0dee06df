/*
 * Builds the dialog's views in code inside builder(), which must run before any setter because the
 * setters write into the views it creates. The setters only record what to show in the show flags
 * and fill in text and click handlers. show then applies those flags to visibility, adds a default
 * positive button when none was set, and opens the dialog. Each button handler runs the caller's
 * listener, if any, and then dismisses the dialog.
 */
package com.evsavel.insurance.customer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog in the iOS style: title, message and one or two buttons side by side. Built
 * with builder(), set up with the chained setters, opened with show(). A button closes the dialog
 * after its listener ran.
 */
public class IosAlertDialog {

    private static final int BLUE = 0xFF007AFF;
    private static final int LINE = 0xFFDDDDDD;

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View btnLine;
    /**
     * Which parts appear is decided in show() from these flags, not by the setters, so the order
     * of setter calls does not matter.
     */
    private boolean showTitle, showMsg, showPos, showNeg;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    /**
     * Calling builder() again replaces every view and the Dialog, dropping any text and listeners
     * already set, while the show flags stay as they were.
     */
    public IosAlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        txtTitle = new TextView(context);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setPadding(dp(15), dp(15), dp(15), 0);
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle);

        txtMsg = new TextView(context);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtMsg.setTextColor(Color.BLACK);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setPadding(dp(15), dp(10), dp(15), dp(15));
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg);

        View line = new View(context);
        line.setBackgroundColor(LINE);
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button();
        // Weight 1 with zero width splits the row evenly. Two buttons each take half, and a single
        // visible button takes the whole row, because gone views take no space.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(43), 1));
        btnLine = new View(context);
        btnLine.setBackgroundColor(LINE);
        btnLine.setVisibility(View.GONE);
        buttons.addView(btnLine, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        btnPos = button();
        btnPos.getPaint().setFakeBoldText(true);
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(43), 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is 80% of the screen width, e.g. 864px on a display 1080px wide, and as
            // tall as its content; the transparent window background lets the rounded corners
            // show.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView button() {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(BLUE);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(View.GONE);
        return tv;
    }

    public IosAlertDialog setTitle(String title) {
        showTitle = true;
        // Null or empty text falls back to a placeholder, and the title is still shown.
        txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPos = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        // Because of this wrapper, a null listener still gives a button that just closes the
        // dialog; the caller's code runs before the dismiss.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNeg = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        // With neither button set, a default positive button is added so the dialog can still be
        // closed with a tap.
        if (!showPos && !showNeg) {
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPos ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNeg ? View.VISIBLE : View.GONE);
        // The divider between the buttons appears only when both are shown.
        btnLine.setVisibility(showPos && showNeg ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    /**
     * Does nothing before builder() has run or while the dialog is not showing.
     */
    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false until builder() has created the dialog.
     */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
