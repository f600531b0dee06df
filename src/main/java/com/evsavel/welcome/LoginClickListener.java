/*
 * Forwards a click on the guide's last-page button to IntroduceActivity.login(), logging the click
 * first.
 */
package com.evsavel.welcome;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;

class LoginClickListener implements View.OnClickListener {
    final IntroduceActivity activity;

    LoginClickListener(IntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("我被点击了");
        activity.login();
    }
}
