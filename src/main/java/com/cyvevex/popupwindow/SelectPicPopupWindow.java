/*
 * Builds a full-screen popup with a translucent dark backdrop that holds a phone row and a cancel
 * row at its bottom, with a small gap between them. Row taps go to the caller's listener, which
 * tells them apart by id. A tap on the backdrop outside the rows dismisses the sheet.
 */
package com.cyvevex.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

/**
 * The "contact us" sheet of the settings screen: the service phone row (R.id.dialog_tv_phone) and a
 * cancel row (R.id.dialog_tv_cancel); both go to the caller's click listener.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0x66000000);
        root.setGravity(Gravity.BOTTOM);
        // The row height is 50dp in pixels, e.g. 150 px at density 3.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        TextView phone = row(context, "联系电话：4000000000", R.id.dialog_tv_phone, itemsOnClick);
        root.addView(phone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        TextView cancel = row(context, "取消", R.id.dialog_tv_cancel, itemsOnClick);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        // The gap above cancel is a fifth of a row, 30 px in that example.
        lp.topMargin = h / 5;
        root.addView(cancel, lp);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, such as back, while it shows.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The rows have their own click listeners, so taps on them are handled there, do not reach
        // this backdrop listener, and do not close the sheet here.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private static TextView row(Context context, String text, int id, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF333333);
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(listener);
        return tv;
    }
}
