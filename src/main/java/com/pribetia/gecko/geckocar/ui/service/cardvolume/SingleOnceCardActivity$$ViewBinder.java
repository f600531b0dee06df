/*
 * Binds SingleOnceCardActivity's views for ButterKnife. bind finds each required view by id and
 * casts it into the matching target field. The back row and the confirm text also get debounced
 * click listeners that both call the target's onViewClicked. unbind clears the same five fields.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class SingleOnceCardActivity$$ViewBinder<T extends SingleOnceCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks the id, so
        // every id bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views once it is unbound.
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.recyclerview = null;
        target.tvConfirm = null;
    }
}
