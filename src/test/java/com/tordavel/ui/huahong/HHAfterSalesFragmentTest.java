package com.tordavel.ui.huahong;

import static com.tordavel.GateScreens.host;
import static org.junit.Assert.assertEquals;

import com.cyvevex.superconsultant.R;
import com.tencent.smtt.sdk.WebView;
import com.tordavel.ui.huahong.aftersales.HHAfterSalesFragment;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HHAfterSalesFragmentTest extends WithServer {

    @Test
    public void theAfterSalesPageIsLoadedFromTheServerTheAppIsSetTo() throws Exception {
        WebView page = host(new HHAfterSalesFragment()).findViewById(R.id.webView);
        String server = server().url();
        // url() may or may not end in a slash, so the expected value is built with exactly one:
        // both "X" and "X/" expect "X/#/".
        assertEquals((server.endsWith("/") ? server : server + "/") + "#/", page.getUrl());
    }
}
