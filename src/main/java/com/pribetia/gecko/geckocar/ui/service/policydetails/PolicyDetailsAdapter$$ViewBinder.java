/*
 * Connects the adapter's title TextView and image ImageView fields to the
 * policy_details_item_title and policy_details_item_img views under the given source, and clears
 * both fields again on unbind.
 */
package com.pribetia.gecko.geckocar.ui.service.policydetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class PolicyDetailsAdapter$$ViewBinder<T extends PolicyDetailsAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is absent, and castView
   * converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.policy_details_item_title, "field 'mPolicyDetailsItemTitle'");
    target.mPolicyDetailsItemTitle = finder.castView(view, R.id.policy_details_item_title, "field 'mPolicyDetailsItemTitle'");
    view = finder.findRequiredView(source, R.id.policy_details_item_img, "field 'mPolicyDetailsItemImg'");
    target.mPolicyDetailsItemImg = finder.castView(view, R.id.policy_details_item_img, "field 'mPolicyDetailsItemImg'");
  }

  /**
   * Drops both view references so the adapter stops holding views from the unbound layout.
   */
  @Override public void unbind(T target) {
    target.mPolicyDetailsItemTitle = null;
    target.mPolicyDetailsItemImg = null;
  }
}
