/*
 * Binds WorkRecordManageActivity's views to its fields by resource id and sends clicks on back and
 * open-order to the activity's onViewClicked. bind can only succeed after the activity's layout is
 * in place, so that every id can be found. unbind clears the same eight fields afterwards.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecordmanage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;

public class WorkRecordManageActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes a layout that lacks any of these ids fail at bind time, and the
        // quoted text names the field in that error. castView then casts the view to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_openorder, "field 'tvOpenOrder' and method 'onViewClicked'");
        target.tvOpenOrder = finder.castView(view, R.id.tv_openorder, "field 'tvOpenOrder'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap forwards only
        // one click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back uses the same handler; onViewClicked tells the two controls apart by view id.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
        target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvOpenOrder = null;
        target.llBack = null;
        target.ivRight = null;
        target.llSearch = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.editSearch = null;
    }
}
