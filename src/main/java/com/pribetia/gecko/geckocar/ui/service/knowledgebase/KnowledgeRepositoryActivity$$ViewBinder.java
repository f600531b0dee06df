/*
 * Connects each view in the knowledge list layout to the matching field of the activity, and sends
 * clicks on two containers to its onViewClicked handler. ButterKnife calls bind with a Finder and
 * the source to search. findRequiredView fails with an exception naming the field when an id is
 * absent, and castView converts the found view to the field's type. unbind sets every field that
 * bind filled back to null, so the activity stops holding its views.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgebase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KnowledgeRepositoryActivity$$ViewBinder<T extends KnowledgeRepositoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each id is found and cast before the
    // next lookup starts.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the handler, so an absent ll_back view reports both
    // in the exception message.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // Uses the same forwarding as back, and onViewClicked tells the two containers apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_knowledge, "field 'cbKnowledge'");
    target.cbKnowledge = finder.castView(view, R.id.cb_knowledge, "field 'cbKnowledge'");
    view = finder.findRequiredView(source, R.id.cb_adapt_charactor, "field 'cbAdaptCharactor'");
    target.cbAdaptCharactor = finder.castView(view, R.id.cb_adapt_charactor, "field 'cbAdaptCharactor'");
    view = finder.findRequiredView(source, R.id.cb_order, "field 'cbOrder'");
    target.cbOrder = finder.castView(view, R.id.cb_order, "field 'cbOrder'");
    view = finder.findRequiredView(source, R.id.ll_knowledge, "field 'llKnowledge'");
    target.llKnowledge = finder.castView(view, R.id.ll_knowledge, "field 'llKnowledge'");
    view = finder.findRequiredView(source, R.id.ll_adapt_charactor, "field 'llAdaptCharactor'");
    target.llAdaptCharactor = finder.castView(view, R.id.ll_adapt_charactor, "field 'llAdaptCharactor'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.ivRight = null;
    target.llSearch = null;
    target.cbKnowledge = null;
    target.cbAdaptCharactor = null;
    target.cbOrder = null;
    target.llKnowledge = null;
    target.llAdaptCharactor = null;
    target.llOrder = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.editSearch = null;
  }
}
