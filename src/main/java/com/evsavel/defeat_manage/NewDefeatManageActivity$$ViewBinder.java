/*
 * Wires the views of the defeat management screen into its activity's fields, then detaches them
 * again. bind looks up each required view by id in the given source, casts it to the field's type
 * and stores it on the target. The back row also gets a click listener that calls target.onClick.
 * unbind sets back to null every field that bind filled. bind must run after the layout is
 * inflated, because every lookup expects its view to be present.
 */
package com.evsavel.defeat_manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class NewDefeatManageActivity$$ViewBinder<T extends NewDefeatManageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error raised when a required view is missing, so a
        // wrong id is reported with the field's name instead of causing a null pointer later.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // A single lookup serves both the field and the click listener, which is why this
        // description names both.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
        target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
        target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
        target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
        view = finder.findRequiredView(source, R.id.ll_search_bg, "field 'mLlSearchBg'");
        target.mLlSearchBg = finder.castView(view, R.id.ll_search_bg, "field 'mLlSearchBg'");
        view = finder.findRequiredView(source, R.id.ll_serarch, "field 'mLlSerarch'");
        target.mLlSerarch = finder.castView(view, R.id.ll_serarch, "field 'mLlSerarch'");
        view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.activity_new_defeat_manage_statusLayout, "field 'mActivityNewDefeatManageStatusLayout'");
        target.mActivityNewDefeatManageStatusLayout = finder.castView(view, R.id.activity_new_defeat_manage_statusLayout, "field 'mActivityNewDefeatManageStatusLayout'");
        view = finder.findRequiredView(source, R.id.activity_new_defeat_manage_total, "field 'mActivityNewDefeatManageTotal'");
        target.mActivityNewDefeatManageTotal = finder.castView(view, R.id.activity_new_defeat_manage_total, "field 'mActivityNewDefeatManageTotal'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
        target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each field drops the activity's references to its views; any code that reads
        // them after unbind gets null.
        target.mTvTitle = null;
        target.mLlBack = null;
        target.mIvRight = null;
        target.mLlSearch = null;
        target.mEditSearch = null;
        target.mLlSearchBg = null;
        target.mLlSerarch = null;
        target.mAppBarLayout = null;
        target.mActivityNewDefeatManageStatusLayout = null;
        target.mActivityNewDefeatManageTotal = null;
        target.mCollapsingToolbarLayout = null;
        target.mRefreshLayout = null;
    }
}
