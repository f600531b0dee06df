/*
 * Connects a SignInActivity instance to its layout. bind finds each required view by id in the
 * source, casts it to the field's type and stores it on the target. For the interactive views it
 * also installs a click listener that forwards to target.onViewClicked. unbind clears the same
 * seventeen fields, so the target stops holding view references. The target's fields and
 * onViewClicked must be reachable from this package, and bind has to run before the target touches
 * any of those fields.
 */
package com.evsavel.accidentVehicleLs.signin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Generic over T, so it can bind SignInActivity or any subclass of it. It only writes fields on
 * the target and calls onViewClicked; it never reads the target's state.
 */
public class SignInActivity$$ViewBinder<T extends com.evsavel.accidentVehicleLs.signin.SignInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the description string names
    // the field and method in that failure message. The view is kept in a local so that the same
    // instance both becomes the field and receives the listener.
    view = finder.findRequiredView(source, R.id.custom_title_back, "field 'mCustomTitleBack' and method 'onViewClicked'");
    target.mCustomTitleBack = finder.castView(view, R.id.custom_title_back, "field 'mCustomTitleBack'");
    // DebouncingOnClickListener drops rapid repeat taps. Every listener here forwards the clicked
    // view to the single onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression. castView fails if the
    // found view is not of the field's declared type, for example if custom_title_text were not a
    // TextView.
    target.mCustomTitleText = finder.castView(finder.findRequiredView(source, R.id.custom_title_text, "field 'mCustomTitleText'"), R.id.custom_title_text, "field 'mCustomTitleText'");
    target.mCustomTitleMenu = finder.castView(finder.findRequiredView(source, R.id.custom_title_menu, "field 'mCustomTitleMenu'"), R.id.custom_title_menu, "field 'mCustomTitleMenu'");
    target.mCustomTitleLayout = finder.castView(finder.findRequiredView(source, R.id.custom_title_layout, "field 'mCustomTitleLayout'"), R.id.custom_title_layout, "field 'mCustomTitleLayout'");
    target.mActivitySignInSignInDay = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_day, "field 'mActivitySignInSignInDay'"), R.id.activity_sign_in_sign_in_day, "field 'mActivitySignInSignInDay'");
    view = finder.findRequiredView(source, R.id.activity_sign_in_sign_in_day_one, "field 'mActivitySignInSignInDayOne' and method 'onViewClicked'");
    target.mActivitySignInSignInDayOne = finder.castView(view, R.id.activity_sign_in_sign_in_day_one, "field 'mActivitySignInSignInDayOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sign_in_sign_in_day_two, "field 'mActivitySignInSignInDayTwo' and method 'onViewClicked'");
    target.mActivitySignInSignInDayTwo = finder.castView(view, R.id.activity_sign_in_sign_in_day_two, "field 'mActivitySignInSignInDayTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-in grid RecyclerView itself gets a click listener, so taps on it reach
    // onViewClicked carrying this RecyclerView's id.
    view = finder.findRequiredView(source, R.id.activity_sign_in_sign_in_recyclerview, "field 'mActivitySignInSignInRecyclerview' and method 'onViewClicked'");
    target.mActivitySignInSignInRecyclerview = finder.castView(view, R.id.activity_sign_in_sign_in_recyclerview, "field 'mActivitySignInSignInRecyclerview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivitySignInRecordRecyclerview = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_record_recyclerview, "field 'mActivitySignInRecordRecyclerview'"), R.id.activity_sign_in_record_recyclerview, "field 'mActivitySignInRecordRecyclerview'");
    // The root layout's click is the one that leads to a save in the activity; its listener is
    // wired the same way as the others.
    view = finder.findRequiredView(source, R.id.activity_sign_in_sign_in_root, "field 'mActivitySignInSignInRoot' and method 'onViewClicked'");
    target.mActivitySignInSignInRoot = finder.castView(view, R.id.activity_sign_in_sign_in_root, "field 'mActivitySignInSignInRoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sign_in_sign_in_day_root, "field 'mActivitySignInSignInDayRoot' and method 'onViewClicked'");
    target.mActivitySignInSignInDayRoot = finder.castView(view, R.id.activity_sign_in_sign_in_day_root, "field 'mActivitySignInSignInDayRoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivitySignInSignInDayTen = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_day_ten, "field 'mActivitySignInSignInDayTen'"), R.id.activity_sign_in_sign_in_day_ten, "field 'mActivitySignInSignInDayTen'");
    target.mActivitySignInSignInDayBits = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_day_bits, "field 'mActivitySignInSignInDayBits'"), R.id.activity_sign_in_sign_in_day_bits, "field 'mActivitySignInSignInDayBits'");
    target.mActivitySignInSignInTv = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_tv, "field 'mActivitySignInSignInTv'"), R.id.activity_sign_in_sign_in_tv, "field 'mActivitySignInSignInTv'");
    target.mActivitySignInSignInRecyclerviewApply = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_recyclerview_apply, "field 'mActivitySignInSignInRecyclerviewApply'"), R.id.activity_sign_in_sign_in_recyclerview_apply, "field 'mActivitySignInSignInRecyclerviewApply'");
    target.mActivitySignInSignInNotTv = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_not_tv, "field 'mActivitySignInSignInNotTv'"), R.id.activity_sign_in_sign_in_not_tv, "field 'mActivitySignInSignInNotTv'");
    target.mActivitySignInSignInImg = finder.castView(finder.findRequiredView(source, R.id.activity_sign_in_sign_in_img, "field 'mActivitySignInSignInImg'"), R.id.activity_sign_in_sign_in_img, "field 'mActivitySignInSignInImg'");
  }

  /**
   * Clears each field that bind set, in the same order. The listeners stay attached to the views,
   * so unbind only drops the target's references.
   */
  @Override
  public void unbind(T target) {
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mCustomTitleMenu = null;
    target.mCustomTitleLayout = null;
    target.mActivitySignInSignInDay = null;
    target.mActivitySignInSignInDayOne = null;
    target.mActivitySignInSignInDayTwo = null;
    target.mActivitySignInSignInRecyclerview = null;
    target.mActivitySignInRecordRecyclerview = null;
    target.mActivitySignInSignInRoot = null;
    target.mActivitySignInSignInDayRoot = null;
    target.mActivitySignInSignInDayTen = null;
    target.mActivitySignInSignInDayBits = null;
    target.mActivitySignInSignInTv = null;
    target.mActivitySignInSignInRecyclerviewApply = null;
    target.mActivitySignInSignInNotTv = null;
    target.mActivitySignInSignInImg = null;
  }
}
