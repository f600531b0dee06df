// Stand-in for the smart-POS pay SDK's status dialog (not served): shows an icon and a message for
// a while, then closes and tells its listener.
package com.pos;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MStatusDialog {
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Dialog dialog;
    private final ImageView icon;
    private final TextView message;
    private OnDismissListener listener;

    public MStatusDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        layout.addView(icon);
        layout.addView(message);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void show(String status, Drawable drawable, long millis) {
        icon.setImageDrawable(drawable);
        message.setText(status);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, millis);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }
}
