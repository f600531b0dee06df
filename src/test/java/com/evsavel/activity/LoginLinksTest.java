/*
 * Taps the login screen's two link views in turn. For each, it builds the web screen from the
 * Intent the tap started, then checks the title against the matching entry in titles and checks
 * that the web view loaded the web_url extra.
 */
package com.evsavel.activity;

import com.cyvevex.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ui.X5WebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's agreement and privacy links open the web page under their title. */
@RunWith(RobolectricTestRunner.class)
public class LoginLinksTest {

    @Test
    public void agreementAndPrivacyOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // links and titles are parallel arrays: index 0 pairs the user-agreement link with 用户协议,
        // index 1 pairs the privacy link with 隐私政策.
        int[] links = {R.id.tv_user_protcol, R.id.tv_private_protcol};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < links.length; i++) {
            Screens.tap(login.findViewById(links[i]));
            // Taken from the login activity's own shadow, so each pass takes the Intent its tap
            // has just started.
            Intent next = shadowOf(login).getNextStartedActivity();
            X5WebActivity page = Robolectric.buildActivity(X5WebActivity.class, next).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            WebView web = page.findViewById(R.id.webView);
            assertEquals(next.getStringExtra("web_url"), web.getUrl());
        }
    }
}
