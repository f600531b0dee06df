/*
 * Title-bar compound view that inflates its layout into itself and exposes the back label, the
 * title label and the root layout through getters. The one- and two-argument constructors chain
 * down to the three-argument one, passing null attributes and a zero style, so init runs exactly
 * once per instance.
 */
package com.evsavel.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class customerTitle extends RelativeLayout {
    private TextView mTvBack;
    private TextView mTvTitle;
    private RelativeLayout mViewRootRl;

    public customerTitle(Context context) {
        this(context,null);
    }

    public customerTitle(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public customerTitle(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing attachToRoot true makes inflate return this view, so the three lookups search
        // its newly added children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_customer_title, this, true);
        mViewRootRl=inflate.findViewById(R.id.rl_title_root);
        mTvBack=inflate.findViewById(R.id.tv_back);
        mTvTitle=inflate.findViewById(R.id.tv_title);
    }

    public TextView getTvBack() {
        return mTvBack;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public RelativeLayout getViewRootRl() {
        return mViewRootRl;
    }


}
