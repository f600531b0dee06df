/*
 * Drives the marketing, poster detail, preview, parts shop and new-car store activities under
 * Robolectric after a ShopTest login. Each test checks what a screen shows, which intent it
 * starts, or which rows the test server stores. Screens fill in after their requests return, so
 * every check on loaded content waits through await. Activities that a screen starts are not
 * launched by Robolectric, only recorded. The tests therefore read the recorded intent and build
 * the next screen from it themselves. Tests that count stored rows take the count before acting
 * and compare it afterwards, so rows already in the store do not matter.
 */
package com.pribetia.gecko.geckocar.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.marketdetail.MarketDetailActivity;
import com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity;
import com.pribetia.gecko.geckocar.ui.marketpreview.MarketPreviewActivity;
import com.pribetia.gecko.geckocar.ui.newcarshop.NewCarShopActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Marketing posters, their detail and a preview saved, the parts shop and the new-car store, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest extends ShopTest {

    /**
     * setup runs the activity through create, start and resume. The decor view is returned so text
     * searches cover the whole window.
     */
    private static View open(Class<? extends android.app.Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
    }

    @Test
    public void marketingShowsThePostersOfEachTypeAndAPosterOpensItsDetail() throws Exception {
        login("shouhou");
        android.app.Activity marketing = Robolectric.buildActivity(MarketingActivity.class).setup().get();
        final View screen = marketing.getWindow().getDecorView();
        // Both the tab title and a poster of the first tab must show, which means the poster list
        // has loaded.
        assertTrue(await(() -> shows(screen, "节日活动") && shows(screen, "元旦购车节")));

        android.support.v4.view.ViewPager pages = find(screen, android.support.v4.view.ViewPager.class, null);
        // Tapping the tab title switches the ViewPager. settle(pages) lets that page change finish
        // before the posters of the maintenance tab are looked for.
        com.cyvevex.Screens.tap(screen, "保养促销");
        settle(pages);
        assertTrue(await(() -> shows(screen, "冬季保养八折")));
        // The tap target is reached from the poster's title view: its parent row, then the rl_item
        // view inside that row.
        com.cyvevex.Screens.tap(((View) find(screen, android.widget.TextView.class, "冬季保养八折").getParent())
                .findViewById(com.cyvevex.superconsultant.R.id.rl_item));
        // The started intent is read from the application's shadow and is not launched. It must
        // name the detail screen and carry the tapped poster's id, "2" here.
        android.content.Intent detail = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        org.junit.Assert.assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        org.junit.Assert.assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void posterDetailShowsTheStoreOfThePoster() throws Exception {
        login("shouhou");
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                MarketDetailActivity.class).putExtra("id", "1").putExtra("title", "元旦购车节");
        final View screen = Robolectric.buildActivity(MarketDetailActivity.class, open).setup().get()
                .getWindow().getDecorView();

        // Both the store address and the phone number come from the detail loaded for id "1".
        assertTrue(await(() -> shows(screen, "广州市天河区") && shows(screen, "020-88880000")));
    }

    @Test
    public void partsShopListsTheParts() throws Exception {
        login("shouhou");
        final View screen = open(PartsPurchaseActivity.class);

        assertTrue(await(() -> shows(screen, "机油滤清器")));
    }

    @Test
    public void aSearchedPartNameListsOnlyThatPart() throws Exception {
        login("shouhou");
        android.app.Activity shop = Robolectric.buildActivity(PartsPurchaseActivity.class).setup().get();
        // The RecyclerView is held directly so the item count below covers only the parts list.
        android.support.v7.widget.RecyclerView list = shop.findViewById(com.cyvevex.superconsultant.R.id.parts_purchase_recyclerView);
        assertTrue(await(() -> shows(list, "机油滤清器")));

        android.widget.EditText search = shop.findViewById(com.cyvevex.superconsultant.R.id.editSearch_parts_purchase);
        // typeAndEnter types the query and then sends the enter action that starts the search.
        com.cyvevex.Screens.typeAndEnter(search, "刹车");

        // The count must fall to exactly one and that row must be the matching part, so a search
        // that keeps the other rows fails.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "刹车片")));
    }

    @Test
    public void newCarStoreListsTheCars() throws Exception {
        login("shouhou");
        final View screen = open(NewCarShopActivity.class);

        assertTrue(await(() -> shows(screen, "帕萨特 2027款")));
    }

    @Test
    public void aSearchedCarNameListsOnlyThatCar() throws Exception {
        login("shouhou");
        android.app.Activity shop = Robolectric.buildActivity(NewCarShopActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = shop.findViewById(com.cyvevex.superconsultant.R.id.car_new_shop_recyclerView);
        // Waiting for the first car before searching makes the count below reflect the search
        // rather than a list that is still loading.
        assertTrue(await(() -> shows(list, "帕萨特 2027款")));

        android.widget.EditText search = shop.findViewById(com.cyvevex.superconsultant.R.id.edit_search);
        com.cyvevex.Screens.typeAndEnter(search, "途观");

        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "途观L 2027款")));
    }

    @Test
    public void aPosterPreviewSavedToTheGalleryIsCountedOnTheServer() throws Exception {
        login("shouhou");
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                MarketDetailActivity.class).putExtra("id", "1").putExtra("title", "元旦购车节");
        android.app.Activity detail = Robolectric.buildActivity(MarketDetailActivity.class, open).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "广州市天河区")));
        // Share rows for poster "1" are counted before the save, so the check holds whatever rows
        // already exist.
        int saved = server().store().where("shop_shares", "SPA_ID", "1").size();

        com.cyvevex.Screens.tap(detail.findViewById(com.cyvevex.superconsultant.R.id.market_preview));
        // The preview is built from the intent the detail screen recorded, so it gets the extras
        // the detail put in.
        android.app.Activity preview = Robolectric.buildActivity(MarketPreviewActivity.class,
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        com.cyvevex.Screens.tap(preview.findViewById(com.cyvevex.superconsultant.R.id.tv_market_preview_submit));

        // This wait is not asserted. If the row never arrives, get(saved) on the next line throws
        // IndexOutOfBoundsException.
        com.cyvevex.Screens.await(() -> server().store().where("shop_shares", "SPA_ID", "1").size() == saved + 1);
        // The new row sits at index saved, after all earlier ones, and its TYPE_VALUE must be "1".
        org.junit.Assert.assertEquals("1", server().store().where("shop_shares", "SPA_ID", "1").get(saved)
                .get("TYPE_VALUE").getAsString());
    }

    @Test
    public void aPosterSharedToWeChatGoesUpToThePictureStorageAndCountsNoShareWhenWeChatIsNotThere() throws Exception {
        login("shouhou");
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                MarketDetailActivity.class).putExtra("id", "1").putExtra("title", "元旦购车节");
        android.app.Activity detail = Robolectric.buildActivity(MarketDetailActivity.class, open).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "广州市天河区")));
        com.cyvevex.Screens.tap(detail.findViewById(com.cyvevex.superconsultant.R.id.market_preview));
        MarketPreviewActivity preview = Robolectric.buildActivity(MarketPreviewActivity.class,
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // Both counts are taken before the share tap so the upload and the absence of a share row
        // can be compared afterwards.
        int stored = server().store().list("stored_files").size();
        int shared = server().store().where("shop_shares", "SPA_ID", "1").size();

        com.cyvevex.Screens.tap(preview.findViewById(com.cyvevex.superconsultant.R.id.market_detail_share));
        // Sharing first uploads the picture, which adds exactly one stored file before the choice
        // dialog appears.
        com.cyvevex.Screens.await(() -> server().store().list("stored_files").size() == stored + 1);
        View choices = dialogOf(preview).getWindow().getDecorView();
        assertTrue(shows(choices, "微信") && shows(choices, "朋友圈"));
        com.cyvevex.Screens.tap(find(choices, android.widget.TextView.class, "微信"));
        com.cyvevex.Screens.settle();

        // After the WeChat choice, the dialog must be gone, no toast shown and the share count
        // unchanged, because WeChat is not installed under Robolectric.
        assertTrue(preview.getSupportFragmentManager().findFragmentByTag("SelectTypeDialog") == null);
        assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast() == null);
        org.junit.Assert.assertEquals(shared, server().store().where("shop_shares", "SPA_ID", "1").size());
    }

    @Test
    public void aQrCodePickedOnThePosterDetailShowsOnItsPreview() throws Exception {
        login("shouhou");
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                MarketDetailActivity.class).putExtra("id", "1").putExtra("title", "元旦购车节");
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class, open).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "广州市天河区")));

        // Picking an album image for the QR code must end with the second checkbox checked. The
        // wait covers the time the picked image takes to be handled.
        com.cyvevex.Screens.tap(detail.findViewById(com.cyvevex.superconsultant.R.id.market_detail_two_dimensional_code));
        pickFromAlbum(detail);
        assertTrue(await(() -> ((android.widget.CheckBox) detail.findViewById(
                com.cyvevex.superconsultant.R.id.market_detail_checkbox_two)).isChecked()));
        com.cyvevex.Screens.tap(detail.findViewById(com.cyvevex.superconsultant.R.id.market_preview));
        android.app.Activity preview = Robolectric.buildActivity(MarketPreviewActivity.class,
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();

        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(preview.findViewById(com.cyvevex.superconsultant.R.id.market_preview_two_dimensional_code).isShown());
    }
}
