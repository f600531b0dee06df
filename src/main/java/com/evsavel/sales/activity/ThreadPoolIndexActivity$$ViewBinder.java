/*
 * Looks up each annotated view of ThreadPoolIndexActivity by resource id and stores it, cast, in
 * the matching activity field. For the history text and the two buttons, it also attaches a click
 * listener that forwards to the activity's onViewClicked. ButterKnife.bind on the activity drives
 * bind, and unbind later clears the same fields. The ids, field names and listener set must stay
 * in step with the @Bind and @OnClick annotations in the activity, or lookups fail or clicks go
 * unhandled.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound lets bind and unbind write the activity's fields directly from this class, so
 * those fields must stay non-private and in this package.
 */
public class ThreadPoolIndexActivity$$ViewBinder<T extends ThreadPoolIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in this fixed order, reusing one local view variable. If an id is missing
   * from the layout, findRequiredView throws with a message naming the field, and every field
   * after it stays null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message. castView then casts to the field's
    // declared type, so a layout view of another class fails here during binding rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.tpi_index_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.tpi_index_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.tpi_tv_cusName, "field 'tpiTvCusName'");
    target.tpiTvCusName = finder.castView(view, R.id.tpi_tv_cusName, "field 'tpiTvCusName'");
    view = finder.findRequiredView(source, R.id.tpi_tv_cusPhone, "field 'tpiTvCusPhone'");
    target.tpiTvCusPhone = finder.castView(view, R.id.tpi_tv_cusPhone, "field 'tpiTvCusPhone'");
    view = finder.findRequiredView(source, R.id.tpi_tv_cusBirth, "field 'tpiTvCusBirth'");
    target.tpiTvCusBirth = finder.castView(view, R.id.tpi_tv_cusBirth, "field 'tpiTvCusBirth'");
    view = finder.findRequiredView(source, R.id.tpi_tv_filing, "field 'tpiTvFiling'");
    target.tpiTvFiling = finder.castView(view, R.id.tpi_tv_filing, "field 'tpiTvFiling'");
    view = finder.findRequiredView(source, R.id.tpi_tv_carType, "field 'tpiTvCarType'");
    target.tpiTvCarType = finder.castView(view, R.id.tpi_tv_carType, "field 'tpiTvCarType'");
    view = finder.findRequiredView(source, R.id.tpi_tv_carColor, "field 'tpiTvCarColor'");
    target.tpiTvCarColor = finder.castView(view, R.id.tpi_tv_carColor, "field 'tpiTvCarColor'");
    view = finder.findRequiredView(source, R.id.tpi_tv_budget, "field 'tpiTvBudget'");
    target.tpiTvBudget = finder.castView(view, R.id.tpi_tv_budget, "field 'tpiTvBudget'");
    view = finder.findRequiredView(source, R.id.tpi_tv_cusFrom, "field 'tpiTvCusFrom'");
    target.tpiTvCusFrom = finder.castView(view, R.id.tpi_tv_cusFrom, "field 'tpiTvCusFrom'");
    view = finder.findRequiredView(source, R.id.tpi_tv_birth, "field 'tpiTvBirth'");
    target.tpiTvBirth = finder.castView(view, R.id.tpi_tv_birth, "field 'tpiTvBirth'");
    view = finder.findRequiredView(source, R.id.tpi_tv_work_address, "field 'tpiTvWorkAddress'");
    target.tpiTvWorkAddress = finder.castView(view, R.id.tpi_tv_work_address, "field 'tpiTvWorkAddress'");
    view = finder.findRequiredView(source, R.id.tpi_tv_job, "field 'tpiTvJob'");
    target.tpiTvJob = finder.castView(view, R.id.tpi_tv_job, "field 'tpiTvJob'");
    view = finder.findRequiredView(source, R.id.tpi_tv_creatDate, "field 'tpiTvCreatDate'");
    target.tpiTvCreatDate = finder.castView(view, R.id.tpi_tv_creatDate, "field 'tpiTvCreatDate'");
    view = finder.findRequiredView(source, R.id.tpi_tv_mark, "field 'tpiTvMark'");
    target.tpiTvMark = finder.castView(view, R.id.tpi_tv_mark, "field 'tpiTvMark'");
    view = finder.findRequiredView(source, R.id.tpi_tv_relase_person, "field 'tpiTvRelasePerson'");
    target.tpiTvRelasePerson = finder.castView(view, R.id.tpi_tv_relase_person, "field 'tpiTvRelasePerson'");
    view = finder.findRequiredView(source, R.id.tpi_tv_relase_date, "field 'tpiTvRelaseDate'");
    target.tpiTvRelaseDate = finder.castView(view, R.id.tpi_tv_relase_date, "field 'tpiTvRelaseDate'");
    // This description names both the field and the method because the same view also receives a
    // click listener just below.
    view = finder.findRequiredView(source, R.id.tpi_tv_history, "field 'tpiTvHistory' and method 'onViewClicked'");
    target.tpiTvHistory = finder.castView(view, R.id.tpi_tv_history, "field 'tpiTvHistory'");
    // Each listener captures the final target and passes the clicked view to onViewClicked, which
    // tells the three views apart by id. ButterKnife's debouncing base class drops repeat clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @SuppressWarnings("unchecked") @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tpi_btn_grap, "field 'tpiBtnGrap' and method 'onViewClicked'");
    target.tpiBtnGrap = finder.castView(view, R.id.tpi_btn_grap, "field 'tpiBtnGrap'");
    // Same forwarding for the grab button; onViewClicked turns this click into the grab request
    // for the current lsId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @SuppressWarnings("unchecked") @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The three image views get no listener; the activity only switches their drawable and
    // visibility after loading the sex code.
    view = finder.findRequiredView(source, R.id.tpi_img_sex, "field 'tpiImgSex'");
    target.tpiImgSex = finder.castView(view, R.id.tpi_img_sex, "field 'tpiImgSex'");
    view = finder.findRequiredView(source, R.id.tpi_img_male, "field 'tpiImgMale'");
    target.tpiImgMale = finder.castView(view, R.id.tpi_img_male, "field 'tpiImgMale'");
    view = finder.findRequiredView(source, R.id.tpi_img_female, "field 'tpiImgFemale'");
    target.tpiImgFemale = finder.castView(view, R.id.tpi_img_female, "field 'tpiImgFemale'");
    view = finder.findRequiredView(source, R.id.tpi_btn_perfect, "field 'tpiBtnPerfect' and method 'onViewClicked'");
    target.tpiBtnPerfect = finder.castView(view, R.id.tpi_btn_perfect, "field 'tpiBtnPerfect'");
    // Same forwarding for tpiBtnPerfect, whose handler only opens the next screen once a customer
    // number has been loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @SuppressWarnings("unchecked") @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls all 22 fields set in bind, so the activity no longer holds its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.tpiTvCusName = null;
    target.tpiTvCusPhone = null;
    target.tpiTvCusBirth = null;
    target.tpiTvFiling = null;
    target.tpiTvCarType = null;
    target.tpiTvCarColor = null;
    target.tpiTvBudget = null;
    target.tpiTvCusFrom = null;
    target.tpiTvBirth = null;
    target.tpiTvWorkAddress = null;
    target.tpiTvJob = null;
    target.tpiTvCreatDate = null;
    target.tpiTvMark = null;
    target.tpiTvRelasePerson = null;
    target.tpiTvRelaseDate = null;
    target.tpiTvHistory = null;
    target.tpiBtnGrap = null;
    target.tpiImgSex = null;
    target.tpiImgMale = null;
    target.tpiImgFemale = null;
    target.tpiBtnPerfect = null;
  }
}
