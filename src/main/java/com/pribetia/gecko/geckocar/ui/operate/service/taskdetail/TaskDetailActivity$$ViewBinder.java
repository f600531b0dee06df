/*
 * Copies views from a layout source into the fields of a TaskDetailActivity and removes them
 * again. bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. For the back row, save button and submit button it also installs click listeners that
 * forward to onViewClicked. unbind nulls the same thirteen fields so that the target no longer
 * holds those views.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.taskdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class TaskDetailActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.operate.service.taskdetail.TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each click listener must be attached right after
    // its own lookup, before view is overwritten.
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so every id listed here must exist in the layout used.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one's
    // handling has finished, so one burst of taps triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_content, "field 'tvWorkContent'");
    target.tvWorkContent = finder.castView(view, R.id.tv_work_content, "field 'tvWorkContent'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_create_person, "field 'tvCreatePerson'");
    target.tvCreatePerson = finder.castView(view, R.id.tv_create_person, "field 'tvCreatePerson'");
    view = finder.findRequiredView(source, R.id.enclosure_recyclerView, "field 'enclosureRecyclerView'");
    target.enclosureRecyclerView = finder.castView(view, R.id.enclosure_recyclerView, "field 'enclosureRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_current_task, "field 'tvCurrentTask'");
    target.tvCurrentTask = finder.castView(view, R.id.tv_current_task, "field 'tvCurrentTask'");
    view = finder.findRequiredView(source, R.id.current_recyclerView, "field 'currentRecyclerView'");
    target.currentRecyclerView = finder.castView(view, R.id.current_recyclerView, "field 'currentRecyclerView'");
    // The save and submit buttons share onViewClicked with the back row, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_finish, "field 'tvCommitFinish' and method 'onViewClicked'");
    target.tvCommitFinish = finder.castView(view, R.id.tv_commit_finish, "field 'tvCommitFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Despite the Rely suffix, this id is cast to a RecyclerView, so the layout must declare that
    // type there.
    view = finder.findRequiredView(source, R.id.parts_purchase_add_rely, "field 'partsPurchaseAddRely'");
    target.partsPurchaseAddRely = finder.castView(view, R.id.parts_purchase_add_rely, "field 'partsPurchaseAddRely'");
    view = finder.findRequiredView(source, R.id.edt_finish_info, "field 'edtFinishInfo'");
    target.edtFinishInfo = finder.castView(view, R.id.edt_finish_info, "field 'edtFinishInfo'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same set bind filled; any field added to bind needs a matching line
    // here.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvWorkContent = null;
    target.tvShop = null;
    target.tvCreatePerson = null;
    target.enclosureRecyclerView = null;
    target.tvCurrentTask = null;
    target.currentRecyclerView = null;
    target.tvSave = null;
    target.tvCommitFinish = null;
    target.partsPurchaseAddRely = null;
    target.edtFinishInfo = null;
  }
}
