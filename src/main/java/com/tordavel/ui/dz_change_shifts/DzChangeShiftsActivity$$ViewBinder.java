/*
 * Fills the four view fields of the shift-change activity from its layout and clears them again.
 * bind looks up each id in source, casts the view to the field's type, and stores it on the
 * target. unbind sets the same four fields back to null.
 */
package com.tordavel.ui.dz_change_shifts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.R;

public class DzChangeShiftsActivity$$ViewBinder<T extends com.tordavel.ui.dz_change_shifts.DzChangeShiftsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an exception naming the field if the id is missing from source,
     * so the layout must contain all four ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Nulling the fields drops the activity's references to its views once binding ends.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.recyclerView = null;
    }
}
