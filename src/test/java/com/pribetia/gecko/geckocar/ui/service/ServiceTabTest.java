/*
 * Checks the shop tab twice, once as a tab of the main activity built from the intent
 * Screens.login returns and once as its fragment on its own. The tiles are compared with two
 * parallel arrays, labels and target screens in the same order. Each tile is tapped and the class
 * of the started activity is read. The banner tests compare the pager's page count with the
 * head_banners rows in the store, and follow a tap on the page in view into the banner web screen.
 * The last test checks only the URL the quote web view ends up on.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop tab: its tiles (after the login the app does), each opening its screen, its banner, and the insurance quote page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest extends ShopTest {

    @Test
    public void theTabShowsItsTilesAndEachTileOpensItsScreen() throws Exception {
        // The main activity is built from the intent Screens.login gives for the account instead
        // of calling login the way the other tests do.
        com.cyvevex.ui.activity.MainActivity host = Robolectric.buildActivity(
                com.cyvevex.ui.activity.MainActivity.class, Screens.login("mendian")).setup().get();
        ((android.widget.TabHost) host.findViewById(R.id.fth_main_bottom_layout)).setCurrentTabByTag("tag09");
        // The tile grid exists only once the selected tab's content has been created, so it is
        // waited for.
        assertTrue(await(() -> host.findViewById(R.id.mRecyclerView) != null));
        final RecyclerView tiles = host.findViewById(R.id.mRecyclerView);
        // Exactly eight tiles are expected, matching the eight entries of each array below.
        assertTrue(await(() -> tiles.getAdapter().getItemCount() == 8 && shows(tiles, "营销活动")));
        String[] labels = {"营销活动", "车险算费", "知识库", "客户管理", "工单管理", "保单管理", "配件采购", "新车商城"};
        Class<?>[] screens = {com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity.class,
                com.pribetia.gecko.geckocar.ui.service.insurancefee.InsuranceFeeActivity.class,
                com.pribetia.gecko.geckocar.ui.service.knowledgebase.KnowledgeRepositoryActivity.class,
                CustomManageActivity.class, com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity.class,
                com.pribetia.gecko.geckocar.ui.service.policymanage.PolicyManageActivity.class,
                com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity.class,
                com.pribetia.gecko.geckocar.ui.newcarshop.NewCarShopActivity.class};

        // Each tile is scrolled into place first because only laid-out rows have a view holder;
        // labels[i] and screens[i] describe the same tile.
        for (int i = 0; i < screens.length; i++) {
            final int tile = i;
            tiles.scrollToPosition(tile);
            assertTrue(await(() -> tiles.findViewHolderForAdapterPosition(tile) != null));
            assertTrue(shows(tiles.findViewHolderForAdapterPosition(tile).itemView, labels[tile]));
            Screens.tap(tiles.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.ll_grid_item));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getComponent().getClassName());
        }
    }

    @Test
    public void theBannerShowsItsPagesAgainWhenTheTabIsVisitedAgain() throws Exception {
        com.cyvevex.ui.activity.MainActivity host = Robolectric.buildActivity(
                com.cyvevex.ui.activity.MainActivity.class, Screens.login("mendian")).setup().get();
        android.widget.TabHost tabs = host.findViewById(R.id.fth_main_bottom_layout);
        // held is read before the tab opens so that the banner's page count can be compared with
        // the store's rows.
        int held = server().store().list("head_banners").size();
        tabs.setCurrentTabByTag("tag09");
        assertTrue(await(() -> host.findViewById(R.id.ultra_viewpager) != null && ((com.tmall.ultraviewpager.UltraViewPager)
                host.findViewById(R.id.ultra_viewpager)).getAdapter().getCount() == held));

        // Switching to tag04 and back checks that the banner is filled again on return; the
        // tv_name wait makes sure the other tab has really loaded.
        tabs.setCurrentTabByTag("tag04");
        assertTrue(await(() -> host.findViewById(R.id.tv_name) != null));
        tabs.setCurrentTabByTag("tag09");

        assertTrue(await(() -> host.findViewById(R.id.ultra_viewpager) != null && ((com.tmall.ultraviewpager.UltraViewPager)
                host.findViewById(R.id.ultra_viewpager)).getAdapter().getCount() == held));
        assertEquals(android.view.View.VISIBLE, host.findViewById(R.id.ultra_viewpager).getVisibility());
    }

    @Test
    public void theBannerOpensTheHeadsPageUnderItsTitle() throws Exception {
        login("mendian");
        // A bare FragmentActivity hosts the fragment, and commitNow adds it at once, so its views
        // can be looked up right after.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ServiceFragment.newInstance()).commitNow();
        com.tmall.ultraviewpager.UltraViewPager banner = host.findViewById(R.id.ultra_viewpager);
        assertTrue(await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0));

        android.support.v4.view.ViewPager pages = banner.getViewPager();
        android.view.View[] shown = new android.view.View[1];
        // The pager also keeps neighbouring pages laid out, so the page in view is the one whose
        // left edge equals the scroll offset and whose width is above zero.
        assertTrue(await(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (pages.getChildAt(i).getLeft() == pages.getScrollX() && pages.getChildAt(i).getWidth() > 0) {
                    shown[0] = pages.getChildAt(i);
                }
            }
            return shown[0] != null;
        }));
        Screens.tap(shown[0].findViewById(R.id.maeket_detail_recycle_item_img));
        android.content.Intent next = shadowOf(host).getNextStartedActivity();
        // The title of the first stored banner is expected, so the page in view at the start must
        // be the first banner.
        String title = server().store().list("head_banners").get(0).get("Title").getAsString();
        assertEquals(title, next.getStringExtra("web_title"));
        android.app.Activity web = Robolectric.buildActivity(
                com.pribetia.gecko.geckocar.ui.service.bannerweb.BannerResultActivity.class, next).setup().get();
        // The web screen must show the title it was passed in web_title.
        assertTrue(shows(web.getWindow().getDecorView(), title));
    }

    @Test
    public void theInsuranceQuoteLoadsTheServersPageForCarInsurance() throws Exception {
        login("mendian");
        android.app.Activity quote = Robolectric.buildActivity(
                com.pribetia.gecko.geckocar.ui.service.insurancefee.InsuranceFeeActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView web = quote.findViewById(R.id.webView);

        // Passes only once the quote web view's URL is about:blank with the CarInsPay fragment.
        assertTrue(await(() -> "about:blank#CarInsPay".equals(web.getUrl())));
    }
}
