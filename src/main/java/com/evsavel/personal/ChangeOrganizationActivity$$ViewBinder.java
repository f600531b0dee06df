/*
 * Connects the views of ChangeOrganizationActivity to its fields and its click handler. bind looks
 * up each required view by resource id in the source, casts it to the field's type and stores it
 * on the target. It also attaches debounced click listeners that forward to target.onClick. unbind
 * later clears the same fields. bind has to run after the layout is set, because findRequiredView
 * throws when an id is missing; the activity calls ButterKnife.bind(this) right after
 * setContentView.
 */
package com.evsavel.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * The bound type is generic so any ChangeOrganizationActivity can be the target. The fields are
 * written directly from this class, so they must stay visible to the package and cannot be
 * private.
 */
public class ChangeOrganizationActivity$$ViewBinder<T extends com.evsavel.personal.ChangeOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. Each field is cast from the view found just
    // before it.
    View view;
    // The quoted description is put into the exception message when the id is absent or the view
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.change_org_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.change_org_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = (ImageView) finder.castView(view, R.id.iv_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.change_org_tv_company_name, "field 'change_org_tv_company_name'");
    target.change_org_tv_company_name = (TextView) finder.castView(view, R.id.change_org_tv_company_name, "field 'change_org_tv_company_name'");
    view = finder.findRequiredView(source, R.id.change_org_tv_company_no, "field 'change_org_tv_company_no'");
    target.change_org_tv_company_no = (TextView) finder.castView(view, R.id.change_org_tv_company_no, "field 'change_org_tv_company_no'");
    // This view both fills a field and gets a click listener, so its description names both the
    // field and onClick.
    view = finder.findRequiredView(source, R.id.change_org_ll_rebuild, "field 'change_org_ll_rebuild' and method 'onClick'");
    target.change_org_ll_rebuild = (LinearLayout) finder.castView(view, R.id.change_org_ll_rebuild, "field 'change_org_ll_rebuild'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more
    // after the first, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.change_org_ll_line, "field 'change_org_ll_line'");
    target.change_org_ll_line = (LinearLayout) finder.castView(view, R.id.change_org_ll_line, "field 'change_org_ll_line'");
    view = finder.findRequiredView(source, R.id.change_org_ls_orgNo, "field 'change_org_ls_orgNo'");
    target.change_org_ls_orgNo = (ListView) finder.castView(view, R.id.change_org_ls_orgNo, "field 'change_org_ls_orgNo'");
    view = finder.findRequiredView(source, R.id.change_org_ed_search, "field 'change_org_ed_search'");
    target.change_org_ed_search = (EditText) finder.castView(view, R.id.change_org_ed_search, "field 'change_org_ed_search'");
    view = finder.findRequiredView(source, R.id.change_org_tv_company_name_after, "field 'change_org_tv_company_name_after'");
    target.change_org_tv_company_name_after = (TextView) finder.castView(view, R.id.change_org_tv_company_name_after, "field 'change_org_tv_company_name_after'");
    view = finder.findRequiredView(source, R.id.change_org_tv_company_no_after, "field 'change_org_tv_company_no_after'");
    target.change_org_tv_company_no_after = (TextView) finder.castView(view, R.id.change_org_tv_company_no_after, "field 'change_org_tv_company_no_after'");
    view = finder.findRequiredView(source, R.id.change_org_ll_search_after, "field 'change_org_ll_search_after'");
    target.change_org_ll_search_after = (LinearLayout) finder.castView(view, R.id.change_org_ll_search_after, "field 'change_org_ll_search_after'");
    view = finder.findRequiredView(source, R.id.change_org_tv_record, "field 'change_org_tv_record'");
    target.change_org_tv_record = (TextView) finder.castView(view, R.id.change_org_tv_record, "field 'change_org_tv_record'");
    view = finder.findRequiredView(source, R.id.change_org_ll_search, "field 'change_org_ll_search'");
    target.change_org_ll_search = (LinearLayout) finder.castView(view, R.id.change_org_ll_search, "field 'change_org_ll_search'");
    // The search image and the join layout get no field, only a listener. All three listeners call
    // the same target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.change_org_img_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.change_org_ll_join, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls exactly the thirteen fields that bind assigned. The click listeners set on the views are
   * not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mNewAppTitle = null;
    target.iv_img = null;
    target.change_org_tv_company_name = null;
    target.change_org_tv_company_no = null;
    target.change_org_ll_rebuild = null;
    target.change_org_ll_line = null;
    target.change_org_ls_orgNo = null;
    target.change_org_ed_search = null;
    target.change_org_tv_company_name_after = null;
    target.change_org_tv_company_no_after = null;
    target.change_org_ll_search_after = null;
    target.change_org_tv_record = null;
    target.change_org_ll_search = null;
  }
}
