/*
 * Binds the fragment's seven view fields to their layout views by resource id, and clears them
 * again on unbind. bind looks up each id in the source as a required view and casts it to the
 * field's declared type. unbind nulls those same fields so the fragment holds no view references
 * afterwards.
 */
package com.evsavel.suijin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class TpServiceFragment$$ViewBinder<T extends TpServiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from the
        // inflated layout, so every id here must exist in that layout. castView then casts the
        // view to the field's type.
        view = finder.findRequiredView(source, R.id.jc_recyclerView, "field 'jcRecyclerView'");
        target.jcRecyclerView = finder.castView(view, R.id.jc_recyclerView, "field 'jcRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_jc, "field 'llJc'");
        target.llJc = finder.castView(view, R.id.ll_jc, "field 'llJc'");
        view = finder.findRequiredView(source, R.id.sale_recyclerView, "field 'saleRecyclerView'");
        target.saleRecyclerView = finder.castView(view, R.id.sale_recyclerView, "field 'saleRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale'");
        target.llSale = finder.castView(view, R.id.ll_sale, "field 'llSale'");
        view = finder.findRequiredView(source, R.id.knowledge_recyclerView, "field 'knowledgeRecyclerView'");
        target.knowledgeRecyclerView = finder.castView(view, R.id.knowledge_recyclerView, "field 'knowledgeRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_knowledge, "field 'llKnowledge'");
        target.llKnowledge = finder.castView(view, R.id.ll_knowledge, "field 'llKnowledge'");
        view = finder.findRequiredView(source, R.id.ultra_viewpager, "field 'ultraViewpager'");
        target.ultraViewpager = finder.castView(view, R.id.ultra_viewpager, "field 'ultraViewpager'");
    }

    /**
     * This must null the same fields that bind assigned; a field added to bind without a matching
     * line here keeps its view after unbind.
     */
    @Override
    public void unbind(T target) {
        target.jcRecyclerView = null;
        target.llJc = null;
        target.saleRecyclerView = null;
        target.llSale = null;
        target.knowledgeRecyclerView = null;
        target.llKnowledge = null;
        target.ultraViewpager = null;
    }
}
