/*
 * Robolectric tests that drive the shop's work-order screen for one member car, then check both
 * what the screens show and what the test server's store holds afterwards. Each test logs in,
 * opens the screen through openFor, and steps through the activities the app starts, building each
 * from the intent the previous screen recorded. Tests read a value from the store before acting
 * and compare it after, such as a once card's remaining uses, a member's stored value or a count
 * of orders. The helpers below the tests wrap dialog taps, opening an unpaid order, and finding an
 * order's item rows by goods name.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.coupon.XzdWorkOrderDetailCouponActivity;
import com.pribetia.gecko.geckocar.ui.receivemoney.DirectDeductionActivity;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.SingleOnceCardActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_cika_detail.CardCountDetailActivity;
import com.pribetia.gecko.geckocar.ui.singlecoupon.SingleCouponActivity;
import com.pribetia.gecko.geckocar.ui.xzd_coupon_detail.XzdCouponDetailActivity;
import com.pribetia.gecko.geckocar.ui.xzd_customer_detail.XzdCustomerDetailActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/** Opening a work order for a member's car: services, once cards, and how the order is paid. */
@RunWith(RobolectricTestRunner.class)
public class OpenOrderTest extends ShopTest {

    /**
     * Builds the work-order screen for a car and returns it only after the member line and a
     * preset service are shown; if the await fails, assertTrue ends the test here, so every caller
     * starts from a loaded screen.
     */
    private static NewXzdAddWorkOrderActivity openFor(String carId) throws Exception {
        // The plate is passed in the "carId" extra, the same key the plate-entry screen's intent
        // is expected to carry in the non-member test.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewXzdAddWorkOrderActivity.class)
                .putExtra("carId", carId);
        NewXzdAddWorkOrderActivity screen = Robolectric.buildActivity(NewXzdAddWorkOrderActivity.class, open)
                .setup().get();
        View root = screen.getWindow().getDecorView();
        // The member line has two spaces between name, car brand and phone number; shows must
        // match that exact text.
        assertTrue(await(() -> shows(root, "张伟  大众  13800000001") && shows(root, "精致洗车")));
        return screen;
    }

    /** Clicks the view of the activity's shown dialog. */
    private static void clickInDialog(FragmentActivity activity, int id) throws Exception {
        // The view is found in the dialog's own view tree, not the activity's, so ids that exist
        // in both resolve to the dialog's copy.
        com.cyvevex.Screens.tap(dialogOf(activity).findViewById(id));
    }

    /**
     * Treats the last row of the shop_orders list as the newest order; with no orders, get(-1)
     * throws IndexOutOfBoundsException.
     */
    private static JsonObject newestOrder() throws Exception {
        List<JsonObject> orders = server().store().list("shop_orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aServicePaidByOnceCardIsWrittenOffAndTheOrderShowsInTheList() throws Exception {
        // Logs in as "shouhou"; every test here does this before opening a screen.
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        // Remaining uses of once card CK001 before the order, so the later check does not depend
        // on earlier tests' write-offs: with 5 left now, 4 are expected after settling.
        int usesLeft = server().store().find("shop_cards", "COUPON_NO", "CK001").get("EXP_VALUE").getAsInt();

        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item02));
        RecyclerView services = screen.findViewById(R.id.service_recyclerview);
        assertTrue(await(() -> shows(services, "精致洗车")));
        // Only the first visible service row is used, which is the wash added by the tap on
        // tv_item02 just above.
        com.cyvevex.Screens.tap(services.getChildAt(0).findViewById(R.id.ll_onececard));
        // Robolectric records started activities instead of launching them, so the card chooser is
        // built by hand from the popped intent.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        Activity cards = Robolectric.buildActivity(XzdSelectOnceCardActivity.class, pick).setup().get();
        assertTrue(await(() -> shows(cards.getWindow().getDecorView(), "洗车次卡")));
        com.cyvevex.Screens.tap(cards.findViewById(R.id.activity_card_volume_item_usable_checkbox));
        com.cyvevex.Screens.tap(cards.findViewById(R.id.activity_card_volume_save));
        // The once card's value shows on the order screen as one card and a minus 50.0 deduction,
        // with two spaces before the amount.
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "1张次卡  -50.0")));

        com.cyvevex.Screens.tap(screen.findViewById(R.id.ll_open_withdraw));
        // Confirming in the dialog settles the order; the finishing screen below is the sign the
        // request went through.
        clickInDialog(screen, R.id.tv_confirm);

        assertTrue(await(() -> screen.isFinishing()));
        JsonObject order = newestOrder();
        assertEquals("已结算", order.get("SO_STATUS").getAsString());
        assertEquals("精致洗车", order.get("UDF5").getAsString());
        // The write-off takes exactly one use, traced as usesLeft minus one against the same CK001
        // row.
        assertEquals(usesLeft - 1,
                server().store().find("shop_cards", "COUPON_NO", "CK001").get("EXP_VALUE").getAsInt());
        // After settling, the next started activity is the work-record list, read only after
        // finishing so it is the intent sent last.
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkRecordManageActivity.class.getName(), list.getComponent().getClassName());
        View orders = Robolectric.buildActivity(WorkRecordManageActivity.class, list).setup().get()
                .getWindow().getDecorView();
        assertTrue(await(() -> shows(orders, "精致洗车")));
    }

    @Test
    public void aChosenServicePaidFromStoredValueBesideOnePaidByOnceCardSettlesTheOrderAsPaidFromStoredValue()
            throws Exception {
        // Same car and card as the first test, but here a chosen service is added and the order is
        // paid from stored value.
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        // Stored value of member C1001 before paying, compared later against the amount taken.
        double balance = server().store().find("shop_members", "CUS_NO", "C1001").get("STORE_VALUE").getAsDouble();
        int usesLeft = server().store().find("shop_cards", "COUPON_NO", "CK001").get("EXP_VALUE").getAsInt();

        com.cyvevex.Screens.tap(screen.findViewById(R.id.iv_service_add));
        Activity choose = Robolectric.buildActivity(XzdOpenOrderServerListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView items = choose.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(items, "四轮定位")));
        // Only rows currently laid out are children, so the loop ticks every visible row showing
        // the name; a row scrolled out of view would be missed.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (shows(items.getChildAt(i), "四轮定位")) {
                com.cyvevex.Screens.tap(items.getChildAt(i).findViewById(R.id.cb_check));
            }
        }
        com.cyvevex.Screens.tap(choose.findViewById(R.id.tv_comfirm));
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "四轮定位")));
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item02));
        RecyclerView services = screen.findViewById(R.id.service_recyclerview);
        // scrollTo brings the wash row into view because the added service may push it down the
        // list.
        assertTrue(scrollTo(services, "精致洗车"));
        com.cyvevex.Screens.tap(rowShowing(services, "精致洗车").findViewById(R.id.ll_onececard));
        Activity cards = Robolectric.buildActivity(XzdSelectOnceCardActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> shows(cards.getWindow().getDecorView(), "洗车次卡")));
        com.cyvevex.Screens.tap(cards.findViewById(R.id.activity_card_volume_item_usable_checkbox));
        com.cyvevex.Screens.tap(cards.findViewById(R.id.activity_card_volume_save));
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "1张次卡  -50.0")));

        // This button opens a dialog where type_two picks the payment kind before confirming.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_disopt_withdraw));
        clickInDialog(screen, R.id.type_two);
        clickInDialog(screen, R.id.tv_confirm);
        // peek waits for the payment intent without removing it, so the get below still returns
        // it.
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent payIntent = shadowOf(screen).getNextStartedActivity();
        Activity pay = Robolectric.buildActivity(DirectDeductionActivity.class, payIntent).setup().get();

        // The payment screen's "orderId" extra is the order's TXN_ID, used here to find the very
        // order being paid rather than the newest row.
        JsonObject order = server().store().find("shop_orders", "TXN_ID", payIntent.getStringExtra("orderId"));
        // UDF5 lists service names joined with "、" in the order they appear on the screen: the
        // chosen service first, then the preset wash.
        assertEquals("四轮定位、精致洗车", order.get("UDF5").getAsString());
        // The status is polled because settlement may reach the store after the payment screen
        // opens.
        assertTrue(await(() -> "已结算".equals(server().store().find("shop_orders", "TXN_ID",
                payIntent.getStringExtra("orderId")).get("SO_STATUS").getAsString())));
        // Success is shown on the payment screen only when the success panel is visible and the
        // progress indicator is gone.
        assertTrue(await(() -> pay.findViewById(R.id.ll_sucess).isShown()
                && !pay.findViewById(R.id.tv_indicator).isShown()));
        // Exactly 200 must leave the member's stored value; the 0.001 tolerance is there because
        // the amounts are doubles.
        assertEquals(balance - 200,
                server().store().find("shop_members", "CUS_NO", "C1001").get("STORE_VALUE").getAsDouble(), 0.001);
        // the once card is written off after the payment, and the order stays paid from stored value
        assertTrue(await(() -> server().store().find("shop_cards", "COUPON_NO", "CK001").get("EXP_VALUE").getAsInt()
                == usesLeft - 1));
        // The order detail screen is opened straight from its TxnId extra, not from the list, to
        // read the settled pay way.
        Activity detail = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class)
                        .putExtra("TxnId", payIntent.getStringExtra("orderId"))).setup().get();
        // The detail loads asynchronously, so the status is awaited before the pay way is read.
        assertTrue(await(() -> "已结算".equals(text(detail, R.id.tv_workorder_status))));
        assertEquals("储值", text(detail, R.id.tv_pay_way));
        assertTrue(detail.findViewById(R.id.tv_pay_way).isShown());
    }

    @Test
    public void aSearchedServiceNameListsOnlyThatService() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        com.cyvevex.Screens.tap(screen.findViewById(R.id.iv_service_add));
        Activity choose = Robolectric.buildActivity(XzdOpenOrderServerListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView items = choose.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(items, "机油更换")));

        // The search runs on enter; typing alone is not relied on to filter.
        android.widget.EditText search = choose.findViewById(R.id.edit_search);
        com.cyvevex.Screens.typeAndEnter(search, "定位");

        // The filter must both keep the match and drop a service that was visible before the
        // search.
        assertTrue(await(() -> shows(items, "四轮定位") && !shows(items, "机油更换")));
        // Checked right after the await, so the wash must also be gone from the filtered list.
        org.junit.Assert.assertFalse(shows(items, "精致洗车"));
    }

    @Test
    public void theMemberOfTheCarOpensWithItsStoredValueAndItsOnceCardsDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        // The member row is read before opening the detail so the expected stored value comes from
        // the store, not a fixed number.
        JsonObject member = server().store().find("shop_members", "CUS_NO", "C1001");

        com.cyvevex.Screens.tap(screen.findViewById(R.id.fl_member_tv_car_brand_name));
        Activity detail = Robolectric.buildActivity(XzdCustomerDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        // The expected text is Java's Double-to-string form: a STORE_VALUE of 350.5 must show as
        // "350.5", and 300 as "300.0".
        assertTrue(await(() -> text(detail, R.id.tv_storage_value).equals("" + member.get("STORE_VALUE").getAsDouble())));
        // Points and once-card count are fixed values of the seeded member, shown as decimals.
        assertEquals("120.0", text(detail, R.id.tv_scores));
        assertEquals("1.0", text(detail, R.id.tv_cika_counts));

        com.cyvevex.Screens.tap(detail.findViewById(R.id.fl_cika));
        Activity cards = Robolectric.buildActivity(SingleOnceCardActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerview);
        assertTrue(await(() -> shows(list, "洗车次卡")));
        com.cyvevex.Screens.tap(rowShowing(list, "洗车次卡"));
        Activity card = Robolectric.buildActivity(CardCountDetailActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        // The once-card detail labels the number with a full-width colon, unlike the coupon detail
        // below, which uses an ASCII colon.
        assertTrue(shows(card.getWindow().getDecorView(), "卡券编号：CK001"));
    }

    @Test
    public void theMembersCouponsOpenFromItsScreenWithTheirDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        com.cyvevex.Screens.tap(screen.findViewById(R.id.fl_member_tv_car_brand_name));
        Activity detail = Robolectric.buildActivity(XzdCustomerDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // A non-empty stored value is the sign the member detail has loaded before its coupon
        // entry is tapped.
        assertTrue(await(() -> !text(detail, R.id.tv_storage_value).isEmpty()));

        com.cyvevex.Screens.tap(detail.findViewById(R.id.fl_coupon));
        Activity coupons = Robolectric.buildActivity(SingleCouponActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // YH011: no other test holds it for an order (a held coupon leaves the member's usable list)
        assertTrue(scrollTo(list, "洗车满100减10"));
        com.cyvevex.Screens.tap(rowShowing(list, "洗车满100减10"));
        Activity coupon = Robolectric.buildActivity(XzdCouponDetailActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        View shown = coupon.getWindow().getDecorView();
        // Both the coupon number and the threshold line, formatted from a double as 100.0, must
        // show on the detail.
        assertTrue(shows(shown, "卡券编号:YH011") && shows(shown, "满100.0可用"));
    }

    @Test
    public void aMembersCouponOfAnApplicableTypeBeyondTheKnownOnesStillShowsInItsListAndDetail() throws Exception {
        // deepCopy leaves the stored YH011 row untouched while the copy becomes a new coupon with
        // its own number and name.
        JsonObject coupon = server().store().find("shop_cards", "COUPON_NO", "YH011").deepCopy();
        coupon.addProperty("COUPON_NO", "YH015");
        coupon.addProperty("COUPON_NAME", "新店专享券");
        // An applicable type of 5 stands for a kind of coupon the list and detail screens have no
        // special case for, per this test's name.
        coupon.addProperty("COUPON_APPLICABLE_TYPE", 5);
        server().store().insert("shop_cards", coupon);
        // Holds only a CUS_NO, used in the finally block to move the inserted coupon off its
        // member.
        JsonObject retired = new JsonObject();
        retired.addProperty("CUS_NO", "retired");
        // The try covers every screen step, so the cleanup runs even when an assertion fails.
        try {
            login("shouhou");
            NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
            com.cyvevex.Screens.tap(screen.findViewById(R.id.fl_member_tv_car_brand_name));
            Activity detail = Robolectric.buildActivity(XzdCustomerDetailActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            assertTrue(await(() -> !text(detail, R.id.tv_storage_value).isEmpty()));
            com.cyvevex.Screens.tap(detail.findViewById(R.id.fl_coupon));
            Activity coupons = Robolectric.buildActivity(SingleCouponActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            RecyclerView list = coupons.findViewById(R.id.recyclerView);

            assertTrue(scrollTo(list, "新店专享券"));
            // The row must still show its scope label, so an unknown type does not break how the
            // row is drawn.
            assertTrue(shows(rowShowing(list, "新店专享券"), "适用范围："));
            com.cyvevex.Screens.tap(rowShowing(list, "新店专享券"));
            Activity shown = Robolectric.buildActivity(XzdCouponDetailActivity.class,
                    shadowOf(coupons).getNextStartedActivity()).setup().get();
            assertTrue(shows(shown.getWindow().getDecorView(), "卡券编号:YH015"));
        } finally {
            // Rewrites YH015 with CUS_NO "retired", so the extra coupon no longer appears under
            // the member in later tests.
            server().store().update("shop_cards", "COUPON_NO", "YH015", retired);
        }
    }

    @Test
    public void aLoneDecimalPointAsTheOtherPriceCountsAsNoughtWhenTheServiceIsDeleted() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        // Adds the wash, priced 50, as the only service.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item02));
        RecyclerView services = screen.findViewById(R.id.service_recyclerview);
        assertTrue(await(() -> shows(services, "精致洗车")));
        com.cyvevex.Screens.tap(screen.findViewById(R.id.iv_other_add));
        ((android.widget.EditText) screen.findViewById(R.id.edt_other_price)).setText(".");
        // Total is 50 from the wash plus nothing from ".", shown with two decimals.
        assertEquals("50.00", text(screen, R.id.tv_total_money));

        // Deleting the only service must bring the total to zero even though the other price still
        // holds ".".
        com.cyvevex.Screens.tap(services.getChildAt(0).findViewById(R.id.btnDelete));

        assertTrue(await(() -> !shows(services, "精致洗车")));
        assertEquals("0.00", text(screen, R.id.tv_total_money));
        // The amount to receive uses a one-decimal format, unlike the two-decimal total.
        assertEquals("0.0", text(screen, R.id.tv_receive_money));
    }

    @Test
    public void aPlateEnteredFromTheOrderListOfACarWithoutMemberGetsNoOrder() throws Exception {
        login("shouhou");
        // The work-record list opens without an intent, as the starting screen of the plate-entry
        // flow.
        Activity orders = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get();
        com.cyvevex.Screens.tap(orders.findViewById(R.id.tv_openorder));
        Activity plate = Robolectric.buildActivity(CarIdOpenOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        ((android.widget.TextView) plate.findViewById(R.id.activity_car_id_open_order_car_id_head)).setText("粤");
        ((android.widget.TextView) plate.findViewById(R.id.edt_carId)).setText("B54321");
        com.cyvevex.Screens.tap(plate.findViewById(R.id.tv_confirm));
        NewXzdAddWorkOrderActivity screen = Robolectric.buildActivity(NewXzdAddWorkOrderActivity.class,
                shadowOf(plate).getNextStartedActivity()).setup().get();
        // A car with no member shows the no-member panel instead of the member line.
        assertTrue(await(() -> screen.findViewById(R.id.fl_no_member).isShown()
                && "粤B54321".equals(text(screen, R.id.tv_carid))));
        // Order count before the attempt, so an order created by the tap would show as a changed
        // count.
        int held = server().store().list("shop_orders").size();

        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_open_order));
        await(() -> true);

        // The refusal is reported only by toast; the count check below proves no order was
        // written.
        assertEquals("非会员不能开单", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(held, server().store().list("shop_orders").size());
    }

    @Test
    public void aPlatePhotoTheRecognitionServiceCannotReadLeavesThePlateToType() throws Exception {
        login("shouhou");
        Activity orders = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get();
        com.cyvevex.Screens.tap(orders.findViewById(R.id.tv_openorder));
        Activity plate = Robolectric.buildActivity(CarIdOpenOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // A fake camera app is registered so the capture intent resolves; without it the tap would
        // find nothing to start.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        camera.activityInfo.name = "device.camera.Capture";
        shadowOf(plate.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Camera and storage permissions are granted up front so the tap goes straight to the
        // capture request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        com.cyvevex.Screens.tap(plate.findViewById(R.id.iv_takephoto));
        // The capture is started for a result, so it is read from the for-result queue, not the
        // plain started list.
        Intent capture = shadowOf(plate).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A blank 64 by 48 picture, compressed as JPEG at quality 90, holds no plate for the
        // recognition service to read.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        // The picture bytes are served from the Uri the screen put in EXTRA_OUTPUT, the place it
        // reads the photo from after the result.
        shadowOf(plate.getContentResolver()).registerInputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(picture.toByteArray()));
        // Returns RESULT_OK with an empty intent; the photo is found through the output Uri, not
        // the result data.
        shadowOf(plate).receiveResult(capture, Activity.RESULT_OK, new Intent());

        assertTrue(await(() -> "识别失败，请手动输入".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // After the failure toast the plate field must stay empty for the user to type.
        assertEquals("", text(plate, R.id.edt_carId));
    }

    /** Ticks the person in the shown dialog's list and confirms it. */
    private static void tickInDialog(FragmentActivity activity, String name) throws Exception {
        // The list and confirm button are looked up in the dialog's window, since they are not
        // part of the activity's views.
        View dialog = dialogOf(activity).getWindow().getDecorView();
        RecyclerView people = dialog.findViewById(R.id.recyclerView);
        // Ticks every visible row showing the name; rows not laid out are not checked, and no
        // match just confirms with nothing ticked.
        for (int i = 0; i < people.getChildCount(); i++) {
            if (shows(people.getChildAt(i), name)) {
                com.cyvevex.Screens.tap(people.getChildAt(i).findViewById(R.id.cb_check));
            }
        }
        com.cyvevex.Screens.tap(dialog.findViewById(R.id.tv_confirm));
    }

    /** Opens the order unpaid and returns the order the server then holds. */
    private static JsonObject openUnpaid(NewXzdAddWorkOrderActivity screen) throws Exception {
        // The order count is taken before the tap so exactly one new order can be proved.
        int held = server().store().list("shop_orders").size();
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_open_order));
        // The screen finishing is the sign the open request completed.
        assertTrue(await(() -> screen.isFinishing()));
        // More or fewer than one new order fails here, before newestOrder picks the last row.
        assertEquals(held + 1, server().store().list("shop_orders").size());
        return newestOrder();
    }

    /**
     * Returns the first item row of the order whose GOODS_NAME matches exactly, searching only
     * rows with the order's SO_NO.
     */
    private static JsonObject item(JsonObject order, String goodsName) throws Exception {
        for (JsonObject item : server().store().where("shop_order_items", "SO_NO", order.get("SO_NO").getAsString())) {
            if (goodsName.equals(item.get("GOODS_NAME").getAsString())) {
                return item;
            }
        }
        // No matching item fails the test with the missing goods name in the message.
        throw new AssertionError("no item " + goodsName);
    }

    @Test
    public void aPartPickedFromTheGoodsListGoesOutWithTheOrder() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");

        com.cyvevex.Screens.tap(screen.findViewById(R.id.iv_parts_add));
        RecyclerView parts = screen.findViewById(R.id.parts_recyclerview);
        // Tapping add creates one empty parts row, which is awaited before it is used.
        assertTrue(await(() -> parts.getChildCount() == 1));
        com.cyvevex.Screens.tap(parts.getChildAt(0).findViewById(R.id.fl_select_parts));
        // pick chooses the part from the goods list opened by the row tap.
        pick("刹车片");
        assertTrue(await(() -> shows(parts, "刹车片")));
        ((android.widget.EditText) parts.getChildAt(0).findViewById(R.id.edt_parts_input_price)).setText("420");

        JsonObject part = item(openUnpaid(screen), "刹车片");
        // The picked part's goods number and type come with it, not from anything typed.
        assertEquals("P1002", part.get("GOODS_NO").getAsString());
        assertEquals("2", part.get("GOODS_TYPE").getAsString());
        assertEquals(420, part.get("PRICE").getAsDouble(), 0.001);
    }

    @Test
    public void aPhotoAttachedToTheOrderGoesUpWithItAndOpensFromItsDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        RecyclerView photos = screen.findViewById(R.id.recyclerView_enclose);
        // Stored-file count before the upload, so the new photo is seen as exactly one more file.
        int stored = server().store().list("stored_files").size();
        com.cyvevex.Screens.tap(photos.getChildAt(0).findViewById(R.id.iv_img));
        pickFromAlbum(screen);
        com.cyvevex.Screens.await(() -> server().store().list("stored_files").size() == stored + 1);
        // The expected full URL is the server's base URL followed by the key of the last stored
        // file; the detail must pass the same URL on.
        String url = server().url() + lastStoredKey();
        // The photo list grows to two entries once the upload is shown.
        assertTrue(await(() -> photos.getAdapter().getItemCount() == 2));
        // A service is added because the order is then opened with it and the photo.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item02));
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "精致洗车")));

        JsonObject order = openUnpaid(screen);
        XzdWorkOrderDetailActivity detail = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class)
                        .putExtra("TxnId", order.get("TXN_ID").getAsString())).setup().get();
        RecyclerView files = detail.findViewById(R.id.recyclerView_enclose);
        // The detail lists one attached file, waited for both in the adapter and as a laid-out
        // child so the tap below hits a real view.
        assertTrue(await(() -> files.getAdapter().getItemCount() == 1 && files.getChildCount() == 1));
        com.cyvevex.Screens.tap(files.getChildAt(0));
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.pribetia.gecko.geckocar.ui.ShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        // Tapping the file opens the big-image screen with the uploaded file's URL in "imgPath".
        assertEquals(url, big.getStringExtra("imgPath"));
    }

    @Test
    public void theTechnicianAndSalesmanPickedForAServiceGoOutWithIt() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item02));
        RecyclerView services = screen.findViewById(R.id.service_recyclerview);
        assertTrue(await(() -> shows(services, "精致洗车")));

        // Technician and salesman are picked per service row through the same dialog helper.
        com.cyvevex.Screens.tap(services.getChildAt(0).findViewById(R.id.ll_select_enginer));
        tickInDialog(screen, "赵师傅");
        // The chosen name must show in the service list before the next pick, so both picks land
        // on the same row.
        assertTrue(await(() -> shows(services, "赵师傅")));
        com.cyvevex.Screens.tap(services.getChildAt(0).findViewById(R.id.ll_select_consultant));
        tickInDialog(screen, "张销售");
        assertTrue(await(() -> shows(services, "张销售")));

        JsonObject service = item(openUnpaid(screen), "精致洗车");
        // The technician goes out with both an id and a name; only the salesman's name is checked.
        assertEquals("22", service.get("ASSIGN_WORKER_ID").getAsString());
        assertEquals("赵师傅", service.get("ASSIGN_WORKER_NAME").getAsString());
        assertEquals("张销售", service.get("SALES_CONSULTANT_NAME").getAsString());
    }

    @Test
    public void theServiceAdviserPickedIsTheOrdersAdviser() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item02));
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "精致洗车")));

        // The adviser is chosen for the whole order, not for one service row.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_select_service_consultant));
        pick("李售后");
        assertEquals("李售后", text(screen, R.id.tv_select_service_consultant));

        JsonObject order = openUnpaid(screen);
        assertEquals("李售后", order.get("SO_SC_NAME").getAsString());
        // The adviser's id and name are both stored on the order row.
        assertEquals("23", order.get("SO_SC_ID").getAsString());
    }

    @Test
    public void aCouponPickedForTheServiceTakesItsValueOffAndIsHeldForTheOrderAndShownOnItsDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        // tv_item01 adds the oil-change service that the coupon below applies to.
        com.cyvevex.Screens.tap(screen.findViewById(R.id.tv_item01));
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "机油更换")));

        com.cyvevex.Screens.tap(screen.findViewById(R.id.fl_coupon_select));
        Activity coupons = Robolectric.buildActivity(XzdDiscountCouponActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.activity_card_volume_recyclerview);
        assertTrue(await(() -> shows(list, "保养满300减30")));
        // The coupon is ticked by its row's checkbox, found by the coupon's name.
        com.cyvevex.Screens.tap(rowShowing(list, "保养满300减30").findViewById(R.id.activity_discount_coupon_item_checkbox));
        com.cyvevex.Screens.tap(coupons.findViewById(R.id.tv_confirm));
        // The coupon's 30 off shows on the order screen as "-30.0".
        assertTrue(await(() -> "-30.0".equals(text(screen, R.id.tv_coupon))));

        JsonObject order = openUnpaid(screen);
        // A coupon held for an order carries that order's TXN_ID in LOCK_REF_NO; this checks
        // coupon YH001 against the new order.
        assertEquals(order.get("TXN_ID").getAsString(),
                server().store().find("shop_cards", "COUPON_NO", "YH001").get("LOCK_REF_NO").getAsString());

        Activity detail = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class)
                .putExtra("TxnId", order.get("TXN_ID").getAsString())).setup().get();
        // The detail has loaded once the order's SO_NO is shown, before its coupons entry is
        // tapped.
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), order.get("SO_NO").getAsString())));
        com.cyvevex.Screens.tap(detail.findViewById(R.id.fl_coupons));
        Activity held = Robolectric.buildActivity(XzdWorkOrderDetailCouponActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The held coupon lists on the order detail's coupon screen by name.
        assertTrue(shows(held.getWindow().getDecorView(), "保养满300减30"));
    }

    /**
     * Reads the shown text of a view by id; a view that is not a TextView throws
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }
}
