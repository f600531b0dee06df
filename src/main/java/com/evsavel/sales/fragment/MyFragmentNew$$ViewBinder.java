/*
 * Binds the views of the fragment's layout to its fields and routes their clicks to it. bind looks
 * up each id under the given source, casts the view to the field's declared type, stores it on the
 * target and, for the clickable ids, attaches a listener that calls target.onClick. unbind clears
 * the same sixteen fields, so the fragment keeps no view references once its view is gone. bind
 * must run before any bound field is read, and unbind only after the fragment is done with them.
 */
package com.evsavel.sales.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound lets this binder serve MyFragmentNew or any subclass, since it only touches
 * fields declared there.
 */
public class MyFragmentNew$$ViewBinder<T extends MyFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root of the inflated layout; the same local view variable is reused for each
   * lookup, so each listener is attached to the view that was just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is missing under source, and the description
    // string names both the field and the method, so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.cimg_cus_icon, "field 'mCimgCusIcon' and method 'onClick'");
    // castView fails with an error naming the field if the found view is not a CircleImageView.
    target.mCimgCusIcon = finder.castView(view, R.id.cimg_cus_icon, "field 'mCimgCusIcon'");
    // Every clickable view gets its own listener, but all of them call the one onClick, which
    // tells them apart by view id; the debouncing base class drops a second click that arrives
    // before the first one's frame has passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName' and method 'onClick'");
    target.mTvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_one, "field 'mTvImgOne' and method 'onClick'");
    target.mTvImgOne = finder.castView(view, R.id.tv_img_one, "field 'mTvImgOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_two, "field 'mTvImgTwo' and method 'onClick'");
    target.mTvImgTwo = finder.castView(view, R.id.tv_img_two, "field 'mTvImgTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_three, "field 'mTvImgThree' and method 'onClick'");
    target.mTvImgThree = finder.castView(view, R.id.tv_img_three, "field 'mTvImgThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_share, "field 'mTvImgShare' and method 'onClick'");
    target.mTvImgShare = finder.castView(view, R.id.tv_img_share, "field 'mTvImgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_opinion, "field 'mTvImgOpinion' and method 'onClick'");
    target.mTvImgOpinion = finder.castView(view, R.id.tv_img_opinion, "field 'mTvImgOpinion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_faq, "field 'mTvImgFaq' and method 'onClick'");
    target.mTvImgFaq = finder.castView(view, R.id.tv_img_faq, "field 'mTvImgFaq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_setting, "field 'mTvImgSetting' and method 'onClick'");
    target.mTvImgSetting = finder.castView(view, R.id.tv_img_setting, "field 'mTvImgSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_change, "field 'mTvImgChange' and method 'onClick'");
    target.mTvImgChange = finder.castView(view, R.id.tv_img_change, "field 'mTvImgChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_collect, "field 'mTvImgCollect' and method 'onClick'");
    target.mTvImgCollect = finder.castView(view, R.id.tv_img_collect, "field 'mTvImgCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_bg is bound as a field only and gets no listener, matching its absence from the
    // fragment's @OnClick id list.
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.ll_TextViewImageView, "field 'layout1' and method 'onClick'");
    target.layout1 = finder.castView(view, R.id.ll_TextViewImageView, "field 'layout1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "field 'layout2' and method 'onClick'");
    target.layout2 = finder.castView(view, R.id.ll_share, "field 'layout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout3 is also bound without a click listener, so taps on it reach no handler here.
    view = finder.findRequiredView(source, R.id.me_setting_home_layout_1, "field 'layout3'");
    target.layout3 = finder.castView(view, R.id.me_setting_home_layout_1, "field 'layout3'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the detached views and still hold the
   * target until those views are released.
   */
  @Override public void unbind(T target) {
    target.mCimgCusIcon = null;
    target.mTvName = null;
    target.mTvCompanyName = null;
    target.mTvImgOne = null;
    target.mTvImgTwo = null;
    target.mTvImgThree = null;
    target.mTvImgShare = null;
    target.mTvImgOpinion = null;
    target.mTvImgFaq = null;
    target.mTvImgSetting = null;
    target.mTvImgChange = null;
    target.mTvImgCollect = null;
    target.mImgBg = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
  }
}
