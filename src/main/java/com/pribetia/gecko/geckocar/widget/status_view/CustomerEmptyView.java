/*
 * Shows the empty-list state with a tap-to-retry image. Each constructor chains to the
 * three-argument one, which inflates state_empty_layout into this view and makes taps on iv_retry
 * call the OnRetryListener last given to setOnRetryListener. getView returns this view, so a host
 * such as StatusViewLayout can add it as a child and show or hide it.
 */
package com.pribetia.gecko.geckocar.widget.status_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvevex.superconsultant.R;

public class CustomerEmptyView extends LinearLayout implements StateEmptyInterface {
    private Context mContext;
    private OnRetryListener mOnRetryListener;

    public CustomerEmptyView(Context context) {
        this(context, null);
    }

    public CustomerEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Because attachToRoot is true, the layout's views become children of this LinearLayout,
        // and inflate returns this view, so the lookup below searches those children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.state_empty_layout, this, true);
        ImageView retry = view.findViewById(R.id.iv_retry);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so one set after construction still
                // works; with none set, taps do nothing.
                if (mOnRetryListener != null) {
                    mOnRetryListener.onRetry();
                }
            }
        });
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
    }


    @Override
    public View getView() {
        return this;
    }
}
