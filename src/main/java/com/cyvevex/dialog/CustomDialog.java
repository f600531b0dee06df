/*
 * Builds a confirm dialog in code rather than from a layout. Builder setters store the title,
 * message, button texts and listeners. create then lays out a white rounded card with the title
 * and message rows when set, a one-pixel divider and a row of equal-width buttons, and sizes the
 * window. Each button calls its listener with the dialog and its BUTTON_NEGATIVE or
 * BUTTON_POSITIVE code, then dismisses. Builder state is read only in create, so setters called
 * after create change nothing in that dialog.
 */
package com.cyvevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog with a title, a message and up to two buttons, made by CustomDialog.Builder.
 * A button runs its listener, then closes the dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            return setTitle(context.getText(title));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getText(message));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * The int is a string resource id resolved through the context. A null listener still gets
         * a button, and that button only closes the dialog.
         */
        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(text);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(text);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Turns dp into pixels for this screen and truncates the result: at density 3, dp(8) is 24
         * px.
         */
        private int dp(int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // The title feature is turned off before setContentView, as Android requires, so only
            // the card's own title row shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);
            // A null title or message leaves its row out; the divider and the button row are added
            // either way.
            if (title != null) {
                TextView tv = text(title, 18, Color.BLACK);
                tv.setPadding(dp(16), dp(16), dp(16), dp(8));
                root.addView(tv);
            }
            if (message != null) {
                TextView tv = text(message, 15, 0xFF333333);
                tv.setPadding(dp(16), dp(8), dp(16), dp(16));
                root.addView(tv);
            }
            View line = new View(context);
            line.setBackgroundColor(0xFFDDDDDD);
            // Height 1 is in pixels, not dp, so the divider stays one pixel thick on every screen.
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Negative is added first, so it sits left of positive. Width 0 with weight 1 splits
            // the row equally, and a single button fills it.
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE),
                        new LinearLayout.LayoutParams(0, dp(44), 1));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE),
                        new LinearLayout.LayoutParams(0, dp(44), 1));
            }
            root.addView(buttons);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the card's rounded corners show. The width
                // is 80% of the screen, e.g. 864 px on a 1080 px wide display.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView text(CharSequence s, int sp, int color) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        /**
         * which is passed through to the listener, so one listener can tell the two buttons apart.
         */
        private TextView button(final CustomDialog dialog, CharSequence s, final DialogInterface.OnClickListener listener, final int which) {
            TextView tv = text(s, 16, 0xFF3B7CF5);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Dismiss comes after the listener, so the listener runs while the dialog is
                    // still showing, and the dialog closes even when there is no listener.
                    dialog.dismiss();
                }
            });
            return tv;
        }
    }
}
