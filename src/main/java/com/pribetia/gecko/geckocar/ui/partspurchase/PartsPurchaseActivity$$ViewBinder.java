/*
 * Binds PartsPurchaseActivity's nine view fields to their layout ids and wires three of them,
 * ll_back, tv_right and parts_purchase_commit, to the activity's onClick. bind looks up each view
 * with findRequiredView, which fails with the quoted description when the layout lacks the id. It
 * then casts the view to the field's declared type, and for the clickable ids attaches a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick. unbind nulls the
 * same nine fields, so the activity must not touch them afterwards.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class PartsPurchaseActivity$$ViewBinder<T extends PartsPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment replaces it before the cast and the
    // listener setup that follow.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and onClick because this id feeds both.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mllSearch'");
    target.mllSearch = finder.castView(view, R.id.ll_search, "field 'mllSearch'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.parts_purchase_tag, "field 'mPartsPurchaseTag'");
    target.mPartsPurchaseTag = finder.castView(view, R.id.parts_purchase_tag, "field 'mPartsPurchaseTag'");
    view = finder.findRequiredView(source, R.id.parts_purchase_recyclerView, "field 'mPartsPurchaseRecyclerView'");
    target.mPartsPurchaseRecyclerView = finder.castView(view, R.id.parts_purchase_recyclerView, "field 'mPartsPurchaseRecyclerView'");
    view = finder.findRequiredView(source, R.id.parts_purchase_smartRefresh, "field 'mPartsPurchaseSmartRefresh'");
    target.mPartsPurchaseSmartRefresh = finder.castView(view, R.id.parts_purchase_smartRefresh, "field 'mPartsPurchaseSmartRefresh'");
    view = finder.findRequiredView(source, R.id.parts_purchase_commit, "field 'mPartsPurchaseCommit' and method 'onClick'");
    target.mPartsPurchaseCommit = finder.castView(view, R.id.parts_purchase_commit, "field 'mPartsPurchaseCommit'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The cast is to ClearableEditText, the field's declared type; a layout with a different
    // widget at this id fails here, at bind time.
    view = finder.findRequiredView(source, R.id.editSearch_parts_purchase, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.editSearch_parts_purchase, "field 'editSearch'");
  }

  /**
   * Only the activity's field references are cleared; the click listeners stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mllSearch = null;
    target.mTvRight = null;
    target.mPartsPurchaseTag = null;
    target.mPartsPurchaseRecyclerView = null;
    target.mPartsPurchaseSmartRefresh = null;
    target.mPartsPurchaseCommit = null;
    target.editSearch = null;
  }
}
