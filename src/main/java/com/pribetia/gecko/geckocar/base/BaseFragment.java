package com.pribetia.gecko.geckocar.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;

/**
 * Base for fragments: inflates getLayoutId, binds the views and calls initViews.
 * onFragmentFirstVisible runs once, the first time the fragment is shown to the user (in a
 * ViewPager that is when its page is selected), so pages load their data lazily.
 */
public abstract class BaseFragment extends RxFragment {

    private View rootView;
    private boolean isFirstVisible = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                checkFirstVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, onViewCreated does the check.
        if (rootView != null && isVisibleToUser) {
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
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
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
