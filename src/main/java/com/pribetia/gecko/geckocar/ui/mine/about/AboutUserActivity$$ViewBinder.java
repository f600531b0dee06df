/*
 * Binds AboutUserActivity's annotated fields to the views of its layout and sends clicks on the
 * back row and the update-log row to the activity's onViewClicked. Each lookup throws if its id is
 * missing from the layout, so the ids here must match the activity's @Bind and @OnClick
 * annotations.
 */
package com.pribetia.gecko.geckocar.ui.mine.about;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class AboutUserActivity$$ViewBinder<T extends AboutUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Both click listeners forward to the same onViewClicked, which uses the clicked view's id to
    // choose between finishing the activity and opening the update log screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_, "field 'tv'"), R.id.tv_, "field 'tv'");
    view = (View) finder.findRequiredView(source, R.id.fl_update_log, "field 'flUpdateLog' and method 'onViewClicked'");
    target.flUpdateLog = (FrameLayout) finder.castView(view, R.id.fl_update_log, "field 'flUpdateLog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWebsite = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_website, "field 'tvWebsite'"), R.id.tv_website, "field 'tvWebsite'");
    target.tvWechatPublicNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wechat_public_number, "field 'tvWechatPublicNumber'"), R.id.tv_wechat_public_number, "field 'tvWechatPublicNumber'");
    target.ivErcode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ercode, "field 'ivErcode'"), R.id.iv_ercode, "field 'ivErcode'");
  }

  @Override
  public void unbind(T target) {
    // Setting every bound field to null releases the view references; the activity's own qrCode
    // bitmap is not touched here and is recycled separately in onDestroy.
    target.tvTitle = null;
    target.llBack = null;
    target.tv = null;
    target.flUpdateLog = null;
    target.tvWebsite = null;
    target.tvWechatPublicNumber = null;
    target.ivErcode = null;
  }
}
