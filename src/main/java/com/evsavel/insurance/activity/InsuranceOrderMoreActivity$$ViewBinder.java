/*
 * Wires the insurance list screen's four views into fields of the activity being bound, and clears
 * them again on unbind. bind looks each view up by id in the source through the ButterKnife
 * finder, which fails if the view is absent; it then casts the view to the field's type. The
 * quoted string names the target field for the error message.
 */
package com.evsavel.insurance.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class InsuranceOrderMoreActivity$$ViewBinder<T extends com.evsavel.insurance.activity.InsuranceOrderMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myAppTitle_insurance, "field 'mMyAppTitleInsurance'");
    target.mMyAppTitleInsurance = (MyAppTitle) finder.castView(view, R.id.myAppTitle_insurance, "field 'mMyAppTitleInsurance'");
    view = finder.findRequiredView(source, R.id.xr_insurance_order_list, "field 'mXrInsuranceOrderList'");
    target.mXrInsuranceOrderList = (XRecyclerView) finder.castView(view, R.id.xr_insurance_order_list, "field 'mXrInsuranceOrderList'");
    view = finder.findRequiredView(source, R.id.xr_insurance_order_list_total, "field 'xrInsuranceOrderListTotal'");
    target.xrInsuranceOrderListTotal = (TextView) finder.castView(view, R.id.xr_insurance_order_list_total, "field 'xrInsuranceOrderListTotal'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = (IconCenterEditText) finder.castView(view, R.id.ed_search, "field 'mEdSearch'");
  }

  @Override
  public void unbind(T target) {
    target.mMyAppTitleInsurance = null;
    target.mXrInsuranceOrderList = null;
    target.xrInsuranceOrderListTotal = null;
    target.mEdSearch = null;
  }
}
