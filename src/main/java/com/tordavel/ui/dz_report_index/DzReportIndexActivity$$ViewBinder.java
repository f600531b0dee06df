/*
 * Connects DzReportIndexActivity's view fields to the inflated layout and releases them again.
 * bind looks each id up in source through the finder, casts the view to the field's type and
 * stores it on the target, and wires the back row's click to target.onClick. unbind clears the
 * same twelve fields so the target stops holding the views. bind has to run after the layout
 * exists and before any field is read, and unbind only after the last use.
 */
package com.tordavel.ui.dz_report_index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.view.piechartview.MyPieChartView;

public class DzReportIndexActivity$$ViewBinder<T extends com.tordavel.ui.dz_report_index.DzReportIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'mTvSubTitle'");
    target.mTvSubTitle = finder.castView(view, R.id.tvSubTitle, "field 'mTvSubTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // This one view serves as both a field and a click target, so its description names both uses
    // and a lookup failure reports each of them.
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the back row calls
    // target.onClick, and with it finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.ll_filter, "field 'mLlFilter'");
    target.mLlFilter = finder.castView(view, R.id.ll_filter, "field 'mLlFilter'");
    view = finder.findRequiredView(source, R.id.activity_report_index_time_recyclerview, "field 'mActivityReportIndexTimeRecyclerview'");
    target.mActivityReportIndexTimeRecyclerview = finder.castView(view, R.id.activity_report_index_time_recyclerview, "field 'mActivityReportIndexTimeRecyclerview'");
    view = finder.findRequiredView(source, R.id.activity_report_index_recyclerview, "field 'mActivityReportIndexRecyclerview'");
    target.mActivityReportIndexRecyclerview = finder.castView(view, R.id.activity_report_index_recyclerview, "field 'mActivityReportIndexRecyclerview'");
    view = finder.findRequiredView(source, R.id.piechart, "field 'mPiechart'");
    target.mPiechart = finder.castView(view, R.id.piechart, "field 'mPiechart'");
    view = finder.findRequiredView(source, R.id.activity_report_index_one, "field 'mActivityReportIndexOne'");
    target.mActivityReportIndexOne = finder.castView(view, R.id.activity_report_index_one, "field 'mActivityReportIndexOne'");
    view = finder.findRequiredView(source, R.id.activity_report_index_two, "field 'mActivityReportIndexTwo'");
    target.mActivityReportIndexTwo = finder.castView(view, R.id.activity_report_index_two, "field 'mActivityReportIndexTwo'");
    view = finder.findRequiredView(source, R.id.activity_report_index_radiogroup, "field 'mActivityReportIndexRadiogroup'");
    target.mActivityReportIndexRadiogroup = finder.castView(view, R.id.activity_report_index_radiogroup, "field 'mActivityReportIndexRadiogroup'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field lets the views be collected once the screen is torn down; any code
    // that reads these fields after unbind gets null.
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mIvBack = null;
    target.mLlBack = null;
    target.mIvRight = null;
    target.mLlFilter = null;
    target.mActivityReportIndexTimeRecyclerview = null;
    target.mActivityReportIndexRecyclerview = null;
    target.mPiechart = null;
    target.mActivityReportIndexOne = null;
    target.mActivityReportIndexTwo = null;
    target.mActivityReportIndexRadiogroup = null;
  }
}
