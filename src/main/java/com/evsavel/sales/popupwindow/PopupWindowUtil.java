package com.evsavel.sales.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/** A drop-down menu of text items under a view; the caller gets the clicks and closes it. */
public class PopupWindowUtil extends PopupWindow {

    private final Context mContext;
    private final ListView mListView;

    public PopupWindowUtil(Context context, List<String> items) {
        super(context);
        mContext = context;
        mListView = new ListView(context);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, 0xFFDDDDDD);
        bg.setCornerRadius(dp(4));
        mListView.setBackground(bg);
        setContentView(mListView);
        setWidth(dp(150));
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    /** Opens the menu under the anchor, its right edge at the anchor's, moved down by yoffDp. */
    public void show(View anchor, int yoffDp) {
        showAsDropDown(anchor, anchor.getWidth() - getWidth(), dp(yoffDp));
    }
}
