/*
 * Binds the toolbar, the title, the right-side text and icon, the two radio buttons, their group
 * and the fragment container of DzMonitorTaskListActivity, and nulls all of them on unbind. Ids
 * come from three sources: fixed numbers, the takephoto library's R and this app's R.
 */
package com.tordavel.ui.dz_monitor_task_list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.R;

public class DzMonitorTaskListActivity$$ViewBinder<T extends DzMonitorTaskListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These three ids and the RadioGroup id are fixed numbers rather than R lookups, so they only
    // match while the generated resource ids keep those values. The title number is the same one
    // bound in NoSettlementWorkOrderListActivity$$ViewBinder.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'tvRight'");
    target.tvRight = finder.castView(view, 2131300690, "field 'tvRight'");
    view = finder.findRequiredView(source, 2131298612, "field 'ivRight'");
    target.ivRight = finder.castView(view, 2131298612, "field 'ivRight'");
    // Bare R here is com.jph.takephoto.R, matching the toolbar annotation; this app's own ids
    // carry the full com.cyvevex.superconsultant prefix.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // rb_deal and rb_ingore must be the ids the activity's listener switches on, because the
    // checkedId it receives is compared against them.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.rb_deal, "field 'rbDeal'");
    target.rbDeal = finder.castView(view, com.cyvevex.superconsultant.R.id.rb_deal, "field 'rbDeal'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.rb_ingore, "field 'rbIngore'");
    target.rbIngore = finder.castView(view, com.cyvevex.superconsultant.R.id.rb_ingore, "field 'rbIngore'");
    view = finder.findRequiredView(source, 2131299605, "field 'rg'");
    target.rg = finder.castView(view, 2131299605, "field 'rg'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_container, "field 'flContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight fields lets the activity's views be released, and any later read of these
    // fields gives null.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.rbDeal = null;
    target.rbIngore = null;
    target.rg = null;
    target.flContainer = null;
  }
}
