/*
 * Builds a modal waiting dialog in code: an animated image above a white message, in the theme
 * given by the caller. show starts the image's frame animation and dismiss stops it. setProgress
 * appends a percentage to the last message set, and it may run from a background thread because it
 * posts to the text view.
 */
package com.evsavel.customer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The waiting dialog of the screens: a frame animation (the drawable passed in) over a message,
 * in the given dialog theme.
 */
public class CustomProgressDialog extends Dialog {

    private final ImageView mImage;
    private final TextView mMessage;
    /**
     * The last message without any percentage. setProgress builds from it, so repeated calls do
     * not pile up percentages.
     */
    private String mText;

    public CustomProgressDialog(Context context, String message, int theme, int animationResId) {
        super(context, theme);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16 dp of padding, converted to px for the current screen density.
        int pad = dp(context, 16);
        root.setPadding(pad, pad, pad, pad);
        mImage = new ImageView(context);
        mImage.setImageResource(animationResId);
        root.addView(mImage, new LinearLayout.LayoutParams(dp(context, 60), dp(context, 60)));
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(0, dp(context, 8), 0, 0);
        // Runs after mMessage is configured so the initial message also gets the empty-message
        // rule.
        setMessage(message);
        root.addView(mMessage);
        setContentView(root);
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setMessage(String message) {
        mText = message;
        mMessage.setText(message);
        // A null or empty message hides the text row entirely, so only the animation shows.
        mMessage.setVisibility(TextUtils.isEmpty(message) ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Shows the percentage after the message; may be called from any thread. */
    public void setProgress(final int progress) {
        // Posting to the view runs the update on the UI thread, whichever thread calls
        // setProgress.
        mMessage.post(new Runnable() {
            @Override
            public void run() {
                // For message "Loading" and progress 45 the text becomes "Loading 45%"; with no
                // message it becomes " 45%".
                mMessage.setText((mText == null ? "" : mText) + " " + progress + "%");
                // Makes the row visible again even if an empty message hid it.
                mMessage.setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    @Override
    public void show() {
        // The frame animation starts after the dialog is shown. A drawable that is not an
        // AnimationDrawable is shown as a still image.
        super.show();
        Drawable d = mImage.getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).start();
        }
    }

    @Override
    public void dismiss() {
        // Stops the animation before the dialog closes, so it does not keep running while hidden.
        Drawable d = mImage.getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).stop();
        }
        super.dismiss();
    }
}
