/*
 * Stores the sales login, performs the app's login call against the WithServer server, then starts
 * the mall screen with a URL template. It checks that the WebView placed in the shop root loaded
 * that template with its placeholders replaced by the stored user's values.
 */
package com.cyvevex.blks_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.data.HttpData;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The H5 mall: after the app's login call it opens the app's page with the user's fields filled in. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest extends WithServer {

    @Test
    public void opensTheMallPageForTheLoggedInUser() throws Exception {
        // loginAsSales writes USR_ID, ORG_NO and BU_NO; the mobile name and password are added on
        // top of those prefs.
        Context c = Screens.loginAsSales();
        SharePreferenceUtil.put(c, "USR_MOBILE_NAME", "xiaoshou");
        SharePreferenceUtil.put(c, "passWord", "123456");
        // blockingFirst holds the test thread until the login reply arrives, so the screen is
        // started only after the call has completed.
        new HttpData().appLogin("xiaoshou", "123456", 0, c).blockingFirst(); // the login on this phone
        // The assertion expects #USR_ID# to become 1 and #BU_NO# to become BU1001, the values
        // loginAsSales stored.
        Intent intent = new Intent(c, ShopActivity.class).putExtra("APPURL", "http://mall.example/?u=#USR_ID#&bu=#BU_NO#");
        final ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        final ViewGroup root = shop.findViewById(R.id.ll_shop_root);

        // The test waits until the root has a child instead of reading it right after setup, and
        // then treats that first child as the WebView.
        Screens.until(() -> root.getChildCount() > 0);
        assertEquals("http://mall.example/?u=1&bu=BU1001", shadowOf((WebView) root.getChildAt(0)).getLastLoadedUrl());
    }
}
