/*
 * A LinearLayout that pairs a RecyclerView with a TextView, both inflated into itself from one
 * layout when it is built. The RecyclerView is handed out bare, so callers must give it a layout
 * manager and an adapter; without a layout manager it lays out no items.
 */
package com.evsavel.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CustomRecyclerTextViewLayout extends LinearLayout {
    private RecyclerView mRecyclerView;
    /**
     * Kept so init can reach the inflater; it is the context passed to the constructor.
     */
    private Context mContext;
    private TextView mTextView;

    public CustomRecyclerTextViewLayout(Context context) {
        this(context, null);
    }

    public CustomRecyclerTextViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerTextViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater from = LayoutInflater.from(mContext);
        View view = from.inflate(R.layout.layout_linearlayout_recycler_textview, this, true);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rlv_custom_recycler_textview);
        mTextView = (TextView) view.findViewById(R.id.tv_rlv_custom_recycler_textview);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Only replaces the stored reference; the RecyclerView on screen is still the inflated one.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(String text) {
        mTextView.setText(text);

    }
}
