/*
 * Inflates the subclass layout directly, with no shared shell, and then calls initView and
 * initData.
 */
package com.evsavel.sales.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseHomeFragment extends Fragment {
    public Context mContext;

    /**
     * 设置要显示的fragment
     */
    public abstract int setFrameLayout();

    public abstract void initView(View view);

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setFrameLayout(), container, false);
        // mContext is set before initView so that subclasses can use it while setting up their
        // views.
        mContext = getContext();
        initView(view);
        initData();
        return view;
    }
}
