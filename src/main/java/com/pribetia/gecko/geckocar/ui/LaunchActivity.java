/*
 * Shows the launch screen for two seconds, then opens the main screen when the stored "has_login"
 * flag is true and the login screen otherwise, closing itself either way. initViews starts the
 * timer, and onDestroy cancels it so that a screen left early opens nothing.
 */
package com.pribetia.gecko.geckocar.ui;

import android.content.Intent;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.mine.login.LoginActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LaunchActivity extends BaseActivity {
  private Subscription launchSubscription;

  @Override
  public void initViews() {

    lauch();
  }

  private void lauch() {
    // Read once, before the wait, so a change to the flag during the two seconds is not seen.
    boolean hasLogin = SPUtil.getBooleanFalse("has_login");

    launchSubscription = Observable.timer(2000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Long>() {
      @Override public void call(Long time) {
        if (hasLogin){
          startActivity(new Intent(LaunchActivity.this,MainActivity.class));
        }else {
          startActivity(new Intent(LaunchActivity.this,LoginActivity.class));
        }
        finish();
      }
    });
  }

  @Override protected void onDestroy() {
    if (launchSubscription != null && !launchSubscription.isUnsubscribed()) {
      launchSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_launch;
  }
}
