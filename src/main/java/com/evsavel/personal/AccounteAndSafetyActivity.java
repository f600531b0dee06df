/*
 * Shows the account-and-safety screen. Its title bar goes back on the left button, and its confirm
 * row opens the password confirmation screen.
 */
package com.evsavel.personal;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;

public class AccounteAndSafetyActivity extends BaseActivity {

    @Bind(R.id.safety_title)
    MyAppTitle mNewAppTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, and binding follows it so the
        // title view exists when setMyAppTitle runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_accounte_and_safety);
        ButterKnife.bind(this);
        setMyAppTitle();
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.safety_title));
        mNewAppTitle.setLeftTitle(getString(R.string.set_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.safety_ll_confirm)
    @Override
    public void onClick(View v) {
        // Only a click on the confirm row opens ConfirmPassWordActivity; a click from any other
        // view does nothing.
        if (v.getId() == R.id.safety_ll_confirm) {
            openActivity(ConfirmPassWordActivity.class);
        }
    }
}
