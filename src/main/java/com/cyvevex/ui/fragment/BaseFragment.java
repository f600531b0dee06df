/*
 * Base for fragments whose content is served through a LoaderPager. Subclasses supply the data
 * fetch in requestData and the content view in createView, and the pager's getNetData and
 * createSuccessView hooks simply delegate to them. refreshData asks that same pager to load again.
 */
package com.cyvevex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvevex.ui.activity.ShowActivity;
import com.cyvevex.ui.view.LoaderPager;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    private LoaderPager mLoaderPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The pager is built once per fragment instance, and later onCreateView calls return the
        // same object.
        if (mLoaderPager == null) {
            mLoaderPager = new LoaderPager(getContext()) {

                @Override
                protected Object getNetData() {

                    return requestData();
                }

                @Override
                protected View createSuccessView() {

                    return createView();
                }
            };

        }
        return mLoaderPager;
    }

    protected abstract View createView();

    public void refreshData() {
           mLoaderPager.loadData();
    }

    //请求数据
    public abstract Object requestData();

    /**
     * Opens ShowActivity, passing the fragment class as the "CLASSNAME" extra and its arguments as
     * the "BUNDLE" extra.
     */
    public void startFragment(Class<? extends Fragment> cls, Bundle args) {
        Intent intent = new Intent(getContext(), ShowActivity.class);
        intent.putExtra("BUNDLE", args);
        intent.putExtra("CLASSNAME", cls);
        startActivity(intent);
    }
}
