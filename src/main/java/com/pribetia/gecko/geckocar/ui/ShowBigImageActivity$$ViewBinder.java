/*
 * Binds the title, back icon, back row and PhotoView of a ShowBigImageActivity to its fields, and
 * routes clicks on the back row to onViewClicked; unbind clears the same four fields. Each lookup
 * is required, so a layout missing any of these ids fails during bind.
 */
package com.pribetia.gecko.geckocar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

import uk.co.senab.photoview.PhotoView;

public class ShowBigImageActivity$$ViewBinder<T extends ShowBigImageActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, 2131300785, "field 'tvTitle'"), 2131300785, "field 'tvTitle'");
    target.ivBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    // The back row view is looked up once and used both for the llBack field and for the click
    // listener.
    View view = (View)finder.findRequiredView(source, 2131298794, "field \'llBack\' and method \'onViewClicked\'");
    target.llBack = (LinearLayout)finder.castView(view, 2131298794, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.photoView = (PhotoView)finder.castView((View)finder.findRequiredView(source, R.id.photoView, "field \'photoView\'"), R.id.photoView, "field 'photoView'");
  }

  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.photoView = null;
  }
}
