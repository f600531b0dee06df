/*
 * Logs in as xiaoshou and opens SellingOperationActivity with a report address. It waits for the
 * activity's WebView to load a URL and checks that this URL points at the test server's report
 * path with the user id added. The page is fetched again with the cookies the sign-in left, to
 * check its title, consultant name and lead count against the server store. A fetch without
 * cookies must show the login prompt.
 */
package com.pribetia.gecko.geckocar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.cyvevex.Screens;
import com.cyvevex.blks_activity.SellingOperationActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's report page: it signs in at the report server the setting names and loads the user's page there. */
@RunWith(RobolectricTestRunner.class)
public class ReportPageTest extends ShopTest {

    /** The address the dashboard's 销售运营 entry (InstrumentPanelActivity) opens its report page with. */
    private static final String SELLING_OPERATION = "https://reports.example:8898/WebReport/ReportServer?"
            + "reportlet=%252Fnewproj%252Fsellingoperation.cpt&op=h5";

    /**
     * Sends the cookie header only when one is given and reads the whole body as UTF-8. On an
     * error status HttpURLConnection's getInputStream throws, so a failed page fails the test
     * instead of returning text.
     */
    private static String fetch(String url, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theSalesOperationReportSignsInAtTheServerAndLoadsTheUsersPage() throws Exception {
        Screens.login("xiaoshou");
        SellingOperationActivity report = Robolectric.buildActivity(SellingOperationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellingOperationActivity.class)
                        .putExtra("URL", SELLING_OPERATION)).setup().get();
        // With a null text, find returns the first WebView in depth-first order.
        WebView web = find(report.getWindow().getDecorView(), WebView.class, null);
        Screens.await(() -> shadowOf(web).getLastLoadedUrl() != null);

        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is the failure message, so a wrong rewrite shows up in the report. The usrid 1
        // is the same owner id the lead count below filters on.
        assertTrue(url, url.startsWith(server().url() + "WebReport/ReportServer?") && url.contains("&usrid=1"));
        // The WebView's sign-in left cookies for this URL in CookieManager. Passing them lets this
        // plain HTTP fetch see the same session.
        String page = fetch(url, CookieManager.getInstance().getCookie(url));
        // The expected figure is counted from the store. For example, three leads owned by "1"
        // would require "线索：3" on the page.
        int leads = server().store().where("leads", "LEADS_OWNER", "1").size();
        assertTrue(page, page.contains("<title>销售运营</title>") && page.contains("顾问：张销售")
                && page.contains("线索：" + leads));
        // The same URL without a cookie must return the "请先登录" page, so the data shown above
        // depends on the session and not on the URL alone.
        assertTrue(fetch(url, null).contains("请先登录"));
    }
}
