/*
 * Binds the four @Bind fields of ChangeCompanyAdapter.ViewHolder to views looked up by id in the
 * given source view, and sets them back to null on unbind.
 */
package com.evsavel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class ChangeCompanyAdapter$ViewHolder$$ViewBinder<T extends ChangeCompanyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not of the
    // field's type; the quoted field name tells which field caused it.
    view = finder.findRequiredView(source, R.id.change_lv_head, "field 'mChangeLvHead'");
    target.mChangeLvHead = (ImageView) finder.castView(view, R.id.change_lv_head, "field 'mChangeLvHead'");
    view = finder.findRequiredView(source, R.id.change_tv_name, "field 'mChangeTvName'");
    target.mChangeTvName = (TextView) finder.castView(view, R.id.change_tv_name, "field 'mChangeTvName'");
    view = finder.findRequiredView(source, R.id.change_ls_img_checked, "field 'mChangeLsImgChecked'");
    target.mChangeLsImgChecked = (ImageView) finder.castView(view, R.id.change_ls_img_checked, "field 'mChangeLsImgChecked'");
    view = finder.findRequiredView(source, R.id.change_tv_now, "field 'mChangeTvNow'");
    target.mChangeTvNow = (TextView) finder.castView(view, R.id.change_tv_now, "field 'mChangeTvNow'");
  }

  @Override public void unbind(T target) {
    target.mChangeLvHead = null;
    target.mChangeTvName = null;
    target.mChangeLsImgChecked = null;
    target.mChangeTvNow = null;
  }
}
