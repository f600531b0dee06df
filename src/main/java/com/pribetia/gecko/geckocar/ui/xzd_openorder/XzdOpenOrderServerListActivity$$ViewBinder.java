/*
 * Binds the selection screen's views and click handling. `bind` finds each required view by id in
 * the source, casts it to the field's type and stores it on the target. The close and confirm
 * views also get a click listener that forwards to the activity's `onViewClicked`. `unbind`
 * releases the same seven fields.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;

public class XzdOpenOrderServerListActivity$$ViewBinder<T extends XzdOpenOrderServerListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Holds the last view looked up, so the field cast and the listener are applied to that
        // same view instance.
        View view;
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession before
        // calling `doClick`, so one tap cannot trigger close twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_num, "field 'tvSelectNum'"), R.id.tv_select_num, "field 'tvSelectNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
        target.tvComfirm = (TextView) finder.castView(view, R.id.tv_comfirm, "field 'tvComfirm'");
        // The confirm view uses the same handler as close; `onViewClicked` tells the two apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editSearch = (ClearableEditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'"), R.id.edit_search, "field 'editSearch'");
        target.llSearchBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search_bg, "field 'llSearchBg'"), R.id.ll_search_bg, "field 'llSearchBg'");
        target.llSerarch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_serarch, "field 'llSerarch'"), R.id.ll_serarch, "field 'llSerarch'");
    }

    /**
     * Nulls every field that `bind` set, so views are not kept after unbinding; fields must not be
     * used after this call.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.ivClose = null;
        target.tvSelectNum = null;
        target.tvComfirm = null;
        target.editSearch = null;
        target.llSearchBg = null;
        target.llSerarch = null;
    }
}
