/*
 * Fills the four annotated fields of SearchClientInfoActivity from the source view tree and nulls
 * them on unbind. Each lookup is required, so ButterKnife throws if a view with that id is
 * missing. The title id comes from com.uhf.uhf.R, while the other three ids come from
 * com.cyvevex.superconsultant.R.
 */
package com.evsavel.afterSales;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.listView.CustomListView;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class SearchClientInfoActivity$$ViewBinder<T extends SearchClientInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This id is resolved through a different R class from the other fields, matching the @Bind
    // annotation on mTitle.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.my_list_view, "field 'mMyListView'");
    target.mMyListView = finder.castView(view, com.cyvevex.superconsultant.R.id.my_list_view, "field 'mMyListView'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_null, "field 'mTvNull'");
    target.mTvNull = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_null, "field 'mTvNull'");
  }

  /**
   * Clearing the fields lets the activity drop its view references; any use of them after unbind
   * sees null.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mEdSearch = null;
    target.mMyListView = null;
    target.mTvNull = null;
  }
}
