package com.pribetia.gecko.geckocar.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;

/**
 * Base for fragments: inflates getLayoutId into rootView, binds the views, then calls
 * initLayout (right after inflation) and initViews (once the view is created).
 * onFragmentFirstVisible runs once, the first time the fragment is shown to the user (in a
 * ViewPager that is when its page is selected), so pages load their data lazily.
 */
public abstract class BaseFragment extends RxFragment {

    protected Context mContext;
    protected View rootView;
    private boolean isFirstVisible = true;
    private boolean viewCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initLayout();
        return rootView;
    }

    /**
     * Called right after the layout is inflated, before initViews.
     */
    protected void initLayout() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        viewCreated = true;
        if (getUserVisibleHint()) {
            checkFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, onViewCreated does the check.
        if (viewCreated && isVisibleToUser) {
            checkFirstVisible();
        }
    }

    private void checkFirstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFirstVisible = true;
    }

    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    /**
     * Called once, when the fragment is first visible to the user.
     */
    protected void onFragmentFirstVisible() {
    }
}
