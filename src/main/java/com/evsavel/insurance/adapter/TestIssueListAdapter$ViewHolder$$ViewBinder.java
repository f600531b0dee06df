/*
 * Connects the eleven view fields of TestIssueListAdapter.ViewHolder to the child views of a row,
 * and disconnects them again. ButterKnife finds this class by its name when the ViewHolder
 * constructor calls ButterKnife.bind, and then runs bind with the row as the source. unbind clears
 * the same fields so the holder stops referencing the row's views.
 */
package com.evsavel.insurance.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

// Generated code from Butter Knife. Do not modify!
public class TestIssueListAdapter$ViewHolder$$ViewBinder<T extends TestIssueListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its R.id in source. findRequiredView fails with the quoted field
   * description if the inflated layout lacks that id, so every id here must exist in the row
   * layout. castView then converts the found View to the field's declared type, such as TextView,
   * LinearLayout or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.issue_lv_tv_head = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_tv_head, "field 'issue_lv_tv_head'"), R.id.issue_lv_tv_head, "field 'issue_lv_tv_head'");
    target.issue_lv_ll_delete = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_ll_delete, "field 'issue_lv_ll_delete'"), R.id.issue_lv_ll_delete, "field 'issue_lv_ll_delete'");
    target.issue_lv_tv_coverage = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_tv_coverage, "field 'issue_lv_tv_coverage'"), R.id.issue_lv_tv_coverage, "field 'issue_lv_tv_coverage'");
    target.issue_lv_tv_covMoney = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_tv_covMoney, "field 'issue_lv_tv_covMoney'"), R.id.issue_lv_tv_covMoney, "field 'issue_lv_tv_covMoney'");
    target.issue_lv_tv_premium = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_tv_premium, "field 'issue_lv_tv_premium'"), R.id.issue_lv_tv_premium, "field 'issue_lv_tv_premium'");
    target.issue_lv_ll_premium = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_ll_premium, "field 'issue_lv_ll_premium'"), R.id.issue_lv_ll_premium, "field 'issue_lv_ll_premium'");
    target.issue_lv_tv_premium_no = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_tv_premium_no, "field 'issue_lv_tv_premium_no'"), R.id.issue_lv_tv_premium_no, "field 'issue_lv_tv_premium_no'");
    target.issue_lv_tv_premium_value_no = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_tv_premium_value_no, "field 'issue_lv_tv_premium_value_no'"), R.id.issue_lv_tv_premium_value_no, "field 'issue_lv_tv_premium_value_no'");
    target.issue_lv_ll_premium_no = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_ll_premium_no, "field 'issue_lv_ll_premium_no'"), R.id.issue_lv_ll_premium_no, "field 'issue_lv_ll_premium_no'");
    target.issue_lv_cb = finder.castView((View) finder.findRequiredView(source, R.id.issue_lv_cb, "field 'issue_lv_cb'"), R.id.issue_lv_cb, "field 'issue_lv_cb'");
    target.iv_describe = finder.castView((View) finder.findRequiredView(source, R.id.iv_describe, "field 'iv_describe'"), R.id.iv_describe, "field 'iv_describe'");
  }

  /**
   * Sets to null exactly the eleven fields that bind assigned, so after this call any use of a
   * holder field throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.issue_lv_tv_head = null;
    target.issue_lv_ll_delete = null;
    target.issue_lv_tv_coverage = null;
    target.issue_lv_tv_covMoney = null;
    target.issue_lv_tv_premium = null;
    target.issue_lv_ll_premium = null;
    target.issue_lv_tv_premium_no = null;
    target.issue_lv_tv_premium_value_no = null;
    target.issue_lv_ll_premium_no = null;
    target.issue_lv_cb = null;
    target.iv_describe = null;
  }
}
