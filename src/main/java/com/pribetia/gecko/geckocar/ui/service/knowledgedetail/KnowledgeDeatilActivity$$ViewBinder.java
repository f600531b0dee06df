/*
 * Connects the detail activity's layout to its fields and its click handler through ButterKnife.
 * bind looks up each view with findRequiredView, which throws with the quoted description if the
 * id is missing from the layout, and then casts the view to the field's type. The back, collect
 * and open-file views all send their clicks to onViewClicked, which tells them apart by id.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgedetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class KnowledgeDeatilActivity$$ViewBinder<T extends KnowledgeDeatilActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so a
    // quick double tap on collect or open-file sends one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus'");
    target.tvCollectStatus = finder.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'");
    view = finder.findRequiredView(source, R.id.label_recyclerView, "field 'labelRecyclerView'");
    target.labelRecyclerView = finder.castView(view, R.id.label_recyclerView, "field 'labelRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_looks_num, "field 'tvLooksNum'");
    target.tvLooksNum = finder.castView(view, R.id.tv_looks_num, "field 'tvLooksNum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivFile'");
    target.ivFile = finder.castView(view, R.id.iv_file, "field 'ivFile'");
    view = finder.findRequiredView(source, R.id.ll_file, "field 'llFile'");
    target.llFile = finder.castView(view, R.id.ll_file, "field 'llFile'");
    // The open-file container has no field; it is looked up only so the click listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.ll_open_file, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every bound field so the activity stops holding its views; the click listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvItemName = null;
    target.ivCollect = null;
    target.tvCollectStatus = null;
    target.labelRecyclerView = null;
    target.tvLooksNum = null;
    target.tvDate = null;
    target.ivFile = null;
    target.llFile = null;
  }
}
