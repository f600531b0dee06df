/*
 * Gives each subclass layout a shared shell with a title bar. onCreateView inflates the shell,
 * places the subclass layout inside its content frame, then calls initTitle, initView and initData
 * in that order.
 */
package com.evsavel.sales.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.customerTitle;

public abstract class BaseFragmentNew extends Fragment {

    public customerTitle mAppTitle;
    private View mView;
    private FrameLayout mFragmentView;

    /**
     * 设置要显示的fragment
     */
    public abstract int setFrameLayout();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initTitle(customerTitle title);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.new_fragment_base, container, false);
        // init must run first, because it assigns mAppTitle, which initTitle receives, and adds
        // the content that initView looks up.
        init(mView);
        initTitle(mAppTitle);
        initView(mView);
        initData();
        return mView;
    }

    public void setAnyBarAlpha(int alpha) {
        // mutate gives this view its own drawable state, so the alpha (0 to 255) does not change
        // other views that share the same background. Call this only after onCreateView.
        mAppTitle.getViewRootRl().getBackground().mutate().setAlpha(alpha);
    }

    private void init(View view) {
        mAppTitle = (customerTitle) view.findViewById(R.id.mt_title);
        mFragmentView = (FrameLayout) view.findViewById(R.id.fl_content);
        View main = LayoutInflater.from(getContext()).inflate(setFrameLayout(), (ViewGroup) view, false);
        mFragmentView.addView(main);
    }
}
