/*
 * Copies the recycler view and refresh layout from a MarketingFragment's view tree into its fields
 * by resource id. unbind clears both fields again so the fragment stops holding those views.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 营销活动
 */
public class MarketingFragment$$ViewBinder<T extends MarketingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, so a renamed id breaks binding at runtime.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerV, "field 'mRecyclerView'"), R.id.recyclerV, "field 'mRecyclerView'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.smartRefresh = null;
    }
}
