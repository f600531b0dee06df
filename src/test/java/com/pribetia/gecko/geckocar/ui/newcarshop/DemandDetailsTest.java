/*
 * Works through the topcar user's parts and new-car demand lists. Helpers open a list, scroll to a
 * row by its text, tap it and build the detail from the intent that tap recorded, or open the add
 * form from the list and fill its fields by position. Tests then check the detail fields, the rows
 * in the server's shop_demands, the dial intent for a picked contact, and the deal screen of a
 * part ordered from the shop. The RecyclerView only binds rows near the visible ones, so scrollTo
 * must succeed before rowShowing can return the row.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.partspurchase.AlreadyTradedActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchMyDemandActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Parts and new-car demands: submitted from the caller's demand list, shown there and in their detail; a part ordered; the contact dialled. */
@RunWith(RobolectricTestRunner.class)
public class DemandDetailsTest extends ShopTest {

    /** Opens the list, taps the demand of the applicant and returns the detail screen it opens. */
    private static Activity detailFrom(Class<? extends Activity> listScreen) throws Exception {
        // With no row given, the demand is looked up by this applicant's name-phone row text.
        return detailFrom(listScreen, "吴联盟-13800000008");
    }

    private static Activity detailFrom(Class<? extends Activity> listScreen, String row) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_demand_recyclerView);
        // The assertion fails the test early when the row text is not in the list at all.
        assertTrue(scrollTo(rows, row));
        com.cyvevex.Screens.tap(rowShowing(rows, row).findViewById(R.id.ll_item));
        // MyDemandDetailsActivity is built from the recorded intent, so it gets the extras the
        // list put in.
        return Robolectric.buildActivity(MyDemandDetailsActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void newCarDemandShowsTheWantedCarPriceAndCity() throws Exception {
        login("topcar");
        Activity detail = detailFrom(NewCarMydemandActivity.class);

        // The wait is on the first field because the detail fills its fields after loading. The
        // ids do not match their content on this screen: vin holds the car, car_brand the price
        // range and info the city.
        assertTrue(await(() -> "大众帕萨特".equals(text(detail, R.id.my_demand_details_vin))));
        assertEquals("20-25", text(detail, R.id.my_demand_details_car_brand));
        assertEquals("广州", text(detail, R.id.my_demand_details_info));
        assertEquals("待报价", text(detail, R.id.my_demand_details_state));
    }

    @Test
    public void partsDemandShowsTheVinAndThePart() throws Exception {
        login("topcar");
        // Parts rows are found by their VIN text rather than by the applicant.
        Activity detail = detailFrom(PartsPurchMyDemandActivity.class, "LSVAA4182E2100001");

        assertTrue(await(() -> "LSVAA4182E2100001".equals(text(detail, R.id.my_demand_details_vin))));
        assertEquals("大众", text(detail, R.id.my_demand_details_car_brand));
        assertEquals("前刹车片", text(detail, R.id.my_demand_details_info));
    }

    /** Opens the list, taps its commit button, fills the add form's first fields in order, submits; opens the list again. */
    private static View submitFrom(Class<? extends Activity> listScreen, String... values) throws Exception {
        Activity add = fill(listScreen, values);
        com.cyvevex.Screens.tap(add.findViewById(R.id.market_preview_submit));
        // The add screen finishing is taken as the submit having been accepted.
        assertTrue(await(() -> add.isFinishing()));
        // A new list screen is built so it loads again and includes the submitted demand.
        return Robolectric.buildActivity(listScreen).setup().get().getWindow().getDecorView();
    }

    /** Opens the list, taps its commit button and fills the add form's first fields in order. */
    private static Activity fill(Class<? extends Activity> listScreen, String... values) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        // The commit button starts the add form. Its intent is read from the application's shadow
        // rather than from the list activity.
        com.cyvevex.Screens.tap(list.findViewById(R.id.my_demand_commit));
        Activity add = Robolectric.buildActivity(PartsPurchaseAddActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // values[i] goes into the i-th field. A null skips that field, and more than five values
        // throws ArrayIndexOutOfBoundsException.
        int[] fields = {R.id.parts_purchase_add_one_value, R.id.parts_purchase_add_two_value,
                R.id.parts_purchase_add_three_value, R.id.parts_purchase_add_four_value, R.id.parts_purchase_add_five_value};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                ((TextView) add.findViewById(fields[i])).setText(values[i]);
            }
        }
        return add;
    }

    @Test
    public void aVinPhotoWithNoTextTheServiceCanReadLeavesThePartsDemandsVinToType() throws Exception {
        login("topcar");
        // Called with no values, fill leaves every field empty.
        PartsPurchaseAddActivity add = (PartsPurchaseAddActivity) fill(PartsPurchMyDemandActivity.class);
        com.cyvevex.Screens.tap(add.findViewById(R.id.iv_scan02));
        pickFromAlbum(add);

        // The wait holds until the latest dialog is the one with a progress bar and it has closed,
        // meaning the recognition request has ended.
        assertTrue(await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ProgressBar.class, null) != null
                && !ShadowDialog.getLatestDialog().isShowing()));
        // With no readable text in the photo, the VIN field stays empty and no toast is shown.
        assertEquals("", ((TextView) add.findViewById(R.id.parts_purchase_add_three_value)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoAddedToAPartsDemandGoesUpAndShowsInItsDetail() throws Exception {
        login("topcar");
        Activity add = fill(PartsPurchMyDemandActivity.class, "钱配件", "13800000075", "LSVAA4182E2100075", "大众", "雨刮片");
        // A three-byte temporary file serves as the photo; only its path goes into the ImageItem.
        java.io.File photo = java.io.File.createTempFile("part", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3});
        com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
        item.path = photo.getPath();
        RecyclerView photos = add.findViewById(R.id.parts_purchase_add_rely);
        com.cyvevex.Screens.settle();
        // The tap goes to the last child of the photo list, which opens a sheet. Index 1 of the
        // sheet's ListView is the entry that starts the picker.
        com.cyvevex.Screens.tap(photos.getChildAt(photos.getChildCount() - 1));
        android.view.ViewGroup sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        com.cyvevex.Screens.tap(((android.widget.ListView) ((android.view.ViewGroup) sheet.getChildAt(0)).getChildAt(0)).getChildAt(1));
        // The picker's result is delivered by hand: RESULT_CODE_ITEMS with the item list under
        // extra_result_items, sent back to the request the sheet started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, com.lzy.imagepicker.ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra("extra_result_items", new java.util.ArrayList<>(java.util.Arrays.asList(item))));
        assertTrue(await(() -> photos.getAdapter().getItemCount() == 2));
        com.cyvevex.Screens.tap(add.findViewById(R.id.market_preview_submit));
        assertTrue(await(() -> add.isFinishing()));

        Activity detail = detailFrom(PartsPurchMyDemandActivity.class, "钱配件-13800000075");
        assertTrue(await(() -> "雨刮片".equals(text(detail, R.id.my_demand_details_info))));
        // After the photo was uploaded, the detail must show the photo list and hide the attach
        // view.
        assertTrue(detail.findViewById(R.id.recyclerView).isShown());
        assertTrue(!detail.findViewById(R.id.my_demand_details_attach).isShown());
    }

    @Test
    public void aPartsDemandSubmittedShowsInMyDemands() throws Exception {
        login("topcar");
        // The values follow the form's field order: contact name, phone, VIN, brand and part.
        View list = submitFrom(PartsPurchMyDemandActivity.class, "周配件", "13800000073", "LSVAA4182E2100073", "大众",
                "后刹车片");

        JsonObject demand = server().store().find("shop_demands", "PQ_APPLY_CONTACT", "13800000073");
        // PQ_TYPE is "1" for a parts demand; the car demand below stores "2".
        assertEquals("1", demand.get("PQ_TYPE").getAsString());
        assertEquals("后刹车片", demand.get("PQ_DEMAND").getAsString());
        assertTrue(await(() -> shows(list, "周配件-13800000073")));
    }

    @Test
    public void aCarDemandSubmittedShowsInMyDemands() throws Exception {
        login("topcar");
        // The null leaves the third field empty on the car form, and the last value is stored as
        // LIC_REG_CITY.
        View list = submitFrom(NewCarMydemandActivity.class, "郑购车", "13800000074", null, "奥迪A4L", "深圳");

        JsonObject demand = server().store().find("shop_demands", "PQ_APPLY_CONTACT", "13800000074");
        assertEquals("2", demand.get("PQ_TYPE").getAsString());
        assertEquals("深圳", demand.get("LIC_REG_CITY").getAsString());
        assertTrue(await(() -> shows(list, "郑购车-13800000074")));
    }

    @Test
    public void theContactPickedIsDialled() throws Exception {
        login("topcar");
        Activity list = Robolectric.buildActivity(PartsPurchMyDemandActivity.class).setup().get();
        // tv_right opens the contact choice, and pick selects the entry by its label. The result
        // must be an ACTION_DIAL intent with the contact's number, not a direct call.
        com.cyvevex.Screens.tap(list.findViewById(R.id.tv_right));
        pick("配件专员");

        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000100", dial.getDataString());
    }

    @Test
    public void twoPartsOrderedFromTheShopAreTradedInMyDemandsAndTheirDealShowsItsAmountAndBuyer() throws Exception {
        login("topcar");
        Activity shop = Robolectric.buildActivity(PartsPurchaseActivity.class).setup().get();
        RecyclerView parts = shop.findViewById(R.id.parts_purchase_recyclerView);
        assertTrue(scrollTo(parts, "刹车片"));
        com.cyvevex.Screens.tap(rowShowing(parts, "刹车片").findViewById(R.id.parts_purchase_item_submit));
        android.app.Dialog order = dialogOf((android.support.v4.app.FragmentActivity) shop);
        // In the order dialog, ll_add raises the quantity to two before tv_order places the order.
        com.cyvevex.Screens.tap(order.findViewById(R.id.ll_add));
        com.cyvevex.Screens.tap(order.findViewById(R.id.tv_order));
        assertTrue(await(() -> server().store().find("shop_demands", "GOODS_NAME", "刹车片") != null));

        JsonObject traded = server().store().find("shop_demands", "GOODS_NAME", "刹车片");
        assertEquals("已交易", traded.get("PQ_STATUS").getAsString());
        // 840 is the stored amount for the two parts ordered, compared as a double within 0.001.
        assertEquals(840, traded.get("PQ_AMT").getAsDouble(), 0.001);
        // tv_right on the shop opens the caller's demand list, which is built from the shop's
        // recorded intent.
        com.cyvevex.Screens.tap(shop.findViewById(R.id.tv_right));
        Activity mine = Robolectric.buildActivity(PartsPurchMyDemandActivity.class, shadowOf(shop).getNextStartedActivity())
                .setup().get();
        RecyclerView rows = mine.findViewById(R.id.my_demand_recyclerView);
        assertTrue(scrollTo(rows, "刹车片"));
        com.cyvevex.Screens.tap(rowShowing(rows, "刹车片").findViewById(R.id.ll_item));
        Activity deal = Robolectric.buildActivity(AlreadyTradedActivity.class, shadowOf(mine).getNextStartedActivity())
                .setup().get();
        // The wait covers the deal loading. The checks below then fix the formats: the total with
        // the currency sign and one decimal, and the buyer as name-phone.
        assertTrue(await(() -> shows(deal.getWindow().getDecorView(), "840.0")
                && shows(deal.getWindow().getDecorView(), "已交易")));
        assertEquals("￥840.0", text(deal, R.id.tv_good_total_money));
        assertEquals("吴联盟-13800000008", text(deal, R.id.tv_userName_mobile));
    }
}
