/*
 * Binds the message list screen's four view fields to their views by layout id, and unbind sets
 * each of them back to null. findRequiredView throws if a view with the id is missing, so bind
 * either sets all four fields or stops at the first view it cannot find.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mt_title, "field 'mMtTitle'");
    // castView turns the found view into the field's declared type, and the quoted field name is
    // used in the error if it cannot.
    target.mMtTitle = finder.castView(view, R.id.mt_title, "field 'mMtTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.image_no, "field 'mImageNo'");
    target.mImageNo = finder.castView(view, R.id.image_no, "field 'mImageNo'");
  }

  @Override public void unbind(T target) {
    target.mMtTitle = null;
    target.mRvContent = null;
    target.mTvTotal = null;
    target.mImageNo = null;
  }
}
