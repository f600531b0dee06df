/*
 * Shows the no-search-results state. The constructors chain to one that inflates
 * search_empty_layout into this view and keeps its tv_msg text view. setPromptMessage replaces
 * that text with a styled string, and getView returns this view so a host can add it and show or
 * hide it.
 */
package com.pribetia.gecko.geckocar.widget.status_view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CustomerSearchEmptyView extends LinearLayout implements StateSearchEmptyInterface {

    private Context mContext;
    private TextView tvIndicator;

    public CustomerSearchEmptyView(Context context) {
        this(context, null);
    }

    public CustomerSearchEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerSearchEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_empty_layout, this, true);
        // setPromptMessage relies on this reference, so search_empty_layout must contain a view
        // with the id tv_msg.
        tvIndicator = view.findViewById(R.id.tv_msg);
    }

    @Override
    public void setPromptMessage(SpannableString builder) {
        // The SpannableString goes straight to setText, so its spans, such as colors on parts of
        // the text, are shown.
        tvIndicator.setText(builder);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
