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

    private static NewXzdAddWorkOrderActivity openFor(String carId) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewXzdAddWorkOrderActivity.class)
                .putExtra("carId", carId);
        NewXzdAddWorkOrderActivity screen = Robolectric.buildActivity(NewXzdAddWorkOrderActivity.class, open)
                .setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(await(() -> shows(root, "张伟  大众  13800000001") && shows(root, "精致洗车")));
        return screen;
    }

    /** Clicks the view of the activity's shown dialog. */
    private static void clickInDialog(FragmentActivity activity, int id) throws Exception {
        dialogOf(activity).findViewById(id).performClick();
    }

    private static JsonObject newestOrder() throws Exception {
        List<JsonObject> orders = server().store().list("shop_orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aServicePaidByOnceCardIsWrittenOffAndTheOrderShowsInTheList() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        int usesLeft = server().store().find("shop_cards", "COUPON_NO", "CK001").get("EXP_VALUE").getAsInt();

        screen.findViewById(R.id.tv_item02).performClick();
        RecyclerView services = screen.findViewById(R.id.service_recyclerview);
        assertTrue(await(() -> shows(services, "精致洗车")));
        services.getChildAt(0).findViewById(R.id.ll_onececard).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        Activity cards = Robolectric.buildActivity(XzdSelectOnceCardActivity.class, pick).setup().get();
        assertTrue(await(() -> shows(cards.getWindow().getDecorView(), "洗车次卡")));
        cards.findViewById(R.id.activity_card_volume_item_usable_checkbox).performClick();
        cards.findViewById(R.id.activity_card_volume_save).performClick();
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "1张次卡  -50.0")));

        screen.findViewById(R.id.ll_open_withdraw).performClick();
        clickInDialog(screen, R.id.tv_confirm);

        assertTrue(await(() -> screen.isFinishing()));
        JsonObject order = newestOrder();
        assertEquals("已结算", order.get("SO_STATUS").getAsString());
        assertEquals("精致洗车", order.get("UDF5").getAsString());
        assertEquals(usesLeft - 1,
                server().store().find("shop_cards", "COUPON_NO", "CK001").get("EXP_VALUE").getAsInt());
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkRecordManageActivity.class.getName(), list.getComponent().getClassName());
        View orders = Robolectric.buildActivity(WorkRecordManageActivity.class, list).setup().get()
                .getWindow().getDecorView();
        assertTrue(await(() -> shows(orders, "精致洗车")));
    }

    @Test
    public void aChosenServicePaidFromStoredValueSettlesTheOrder() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        double balance = server().store().find("shop_members", "CUS_NO", "C1001").get("STORE_VALUE").getAsDouble();

        screen.findViewById(R.id.iv_service_add).performClick();
        Activity choose = Robolectric.buildActivity(XzdOpenOrderServerListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView items = choose.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(items, "四轮定位")));
        for (int i = 0; i < items.getChildCount(); i++) {
            if (shows(items.getChildAt(i), "四轮定位")) {
                items.getChildAt(i).findViewById(R.id.cb_check).performClick();
            }
        }
        choose.findViewById(R.id.tv_comfirm).performClick();
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "四轮定位")));

        screen.findViewById(R.id.tv_disopt_withdraw).performClick();
        clickInDialog(screen, R.id.type_two);
        clickInDialog(screen, R.id.tv_confirm);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent payIntent = shadowOf(screen).getNextStartedActivity();
        Activity pay = Robolectric.buildActivity(DirectDeductionActivity.class, payIntent).setup().get();

        JsonObject order = server().store().find("shop_orders", "TXN_ID", payIntent.getStringExtra("orderId"));
        assertEquals("四轮定位", order.get("UDF5").getAsString());
        assertTrue(await(() -> "已结算".equals(server().store().find("shop_orders", "TXN_ID",
                payIntent.getStringExtra("orderId")).get("SO_STATUS").getAsString())));
        assertTrue(await(() -> pay.findViewById(R.id.ll_sucess).isShown()
                && !pay.findViewById(R.id.tv_indicator).isShown()));
        assertEquals(balance - 200,
                server().store().find("shop_members", "CUS_NO", "C1001").get("STORE_VALUE").getAsDouble(), 0.001);
    }

    @Test
    public void aSearchedServiceNameListsOnlyThatService() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        screen.findViewById(R.id.iv_service_add).performClick();
        Activity choose = Robolectric.buildActivity(XzdOpenOrderServerListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView items = choose.findViewById(R.id.recyclerView);
        assertTrue(await(() -> shows(items, "机油更换")));

        android.widget.EditText search = choose.findViewById(R.id.edit_search);
        search.setText("定位");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        assertTrue(await(() -> shows(items, "四轮定位") && !shows(items, "机油更换")));
        org.junit.Assert.assertFalse(shows(items, "精致洗车"));
    }

    @Test
    public void theMemberOfTheCarOpensWithItsStoredValueAndItsOnceCardsDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        JsonObject member = server().store().find("shop_members", "CUS_NO", "C1001");

        screen.findViewById(R.id.fl_member_tv_car_brand_name).performClick();
        Activity detail = Robolectric.buildActivity(XzdCustomerDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        assertTrue(await(() -> text(detail, R.id.tv_storage_value).equals("" + member.get("STORE_VALUE").getAsDouble())));
        assertEquals("120.0", text(detail, R.id.tv_scores));
        assertEquals("1.0", text(detail, R.id.tv_cika_counts));

        detail.findViewById(R.id.fl_cika).performClick();
        Activity cards = Robolectric.buildActivity(SingleOnceCardActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerview);
        assertTrue(await(() -> shows(list, "洗车次卡")));
        rowShowing(list, "洗车次卡").performClick();
        Activity card = Robolectric.buildActivity(CardCountDetailActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        assertTrue(shows(card.getWindow().getDecorView(), "卡券编号：CK001"));
    }

    @Test
    public void theMembersCouponsOpenFromItsScreenWithTheirDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        screen.findViewById(R.id.fl_member_tv_car_brand_name).performClick();
        Activity detail = Robolectric.buildActivity(XzdCustomerDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> !text(detail, R.id.tv_storage_value).isEmpty()));

        detail.findViewById(R.id.fl_coupon).performClick();
        Activity coupons = Robolectric.buildActivity(SingleCouponActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // YH011: no other test holds it for an order (a held coupon leaves the member's usable list)
        assertTrue(scrollTo(list, "洗车满100减10"));
        rowShowing(list, "洗车满100减10").performClick();
        Activity coupon = Robolectric.buildActivity(XzdCouponDetailActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        View shown = coupon.getWindow().getDecorView();
        assertTrue(shows(shown, "卡券编号:YH011") && shows(shown, "满100.0可用"));
    }

    @Test
    public void aPlateEnteredFromTheOrderListOfACarWithoutMemberGetsNoOrder() throws Exception {
        login("shouhou");
        Activity orders = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get();
        orders.findViewById(R.id.tv_openorder).performClick();
        Activity plate = Robolectric.buildActivity(CarIdOpenOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        ((android.widget.TextView) plate.findViewById(R.id.activity_car_id_open_order_car_id_head)).setText("粤");
        ((android.widget.TextView) plate.findViewById(R.id.edt_carId)).setText("B54321");
        plate.findViewById(R.id.tv_confirm).performClick();
        NewXzdAddWorkOrderActivity screen = Robolectric.buildActivity(NewXzdAddWorkOrderActivity.class,
                shadowOf(plate).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> screen.findViewById(R.id.fl_no_member).isShown()
                && "粤B54321".equals(text(screen, R.id.tv_carid))));
        int held = server().store().list("shop_orders").size();

        screen.findViewById(R.id.tv_open_order).performClick();
        await(() -> true);

        assertEquals("非会员不能开单", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(held, server().store().list("shop_orders").size());
    }

    @Test
    public void aPlatePhotoTheRecognitionServiceCannotReadLeavesThePlateToType() throws Exception {
        login("shouhou");
        Activity orders = Robolectric.buildActivity(WorkRecordManageActivity.class).setup().get();
        orders.findViewById(R.id.tv_openorder).performClick();
        Activity plate = Robolectric.buildActivity(CarIdOpenOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        camera.activityInfo.name = "device.camera.Capture";
        shadowOf(plate.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        plate.findViewById(R.id.iv_takephoto).performClick();
        Intent capture = shadowOf(plate).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        shadowOf(plate.getContentResolver()).registerInputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(picture.toByteArray()));
        shadowOf(plate).receiveResult(capture, Activity.RESULT_OK, new Intent());

        assertTrue(await(() -> "识别失败，请手动输入".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals("", text(plate, R.id.edt_carId));
    }

    /** Ticks the person in the shown dialog's list and confirms it. */
    private static void tickInDialog(FragmentActivity activity, String name) throws Exception {
        View dialog = dialogOf(activity).getWindow().getDecorView();
        RecyclerView people = dialog.findViewById(R.id.recyclerView);
        for (int i = 0; i < people.getChildCount(); i++) {
            if (shows(people.getChildAt(i), name)) {
                people.getChildAt(i).findViewById(R.id.cb_check).performClick();
            }
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the order unpaid and returns the order the server then holds. */
    private static JsonObject openUnpaid(NewXzdAddWorkOrderActivity screen) throws Exception {
        int held = server().store().list("shop_orders").size();
        screen.findViewById(R.id.tv_open_order).performClick();
        assertTrue(await(() -> screen.isFinishing()));
        assertEquals(held + 1, server().store().list("shop_orders").size());
        return newestOrder();
    }

    private static JsonObject item(JsonObject order, String goodsName) throws Exception {
        for (JsonObject item : server().store().where("shop_order_items", "SO_NO", order.get("SO_NO").getAsString())) {
            if (goodsName.equals(item.get("GOODS_NAME").getAsString())) {
                return item;
            }
        }
        throw new AssertionError("no item " + goodsName);
    }

    @Test
    public void aPartPickedFromTheGoodsListGoesOutWithTheOrder() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");

        screen.findViewById(R.id.iv_parts_add).performClick();
        RecyclerView parts = screen.findViewById(R.id.parts_recyclerview);
        assertTrue(await(() -> parts.getChildCount() == 1));
        parts.getChildAt(0).findViewById(R.id.fl_select_parts).performClick();
        pick("刹车片");
        assertTrue(await(() -> shows(parts, "刹车片")));
        ((android.widget.EditText) parts.getChildAt(0).findViewById(R.id.edt_parts_input_price)).setText("420");

        JsonObject part = item(openUnpaid(screen), "刹车片");
        assertEquals("P1002", part.get("GOODS_NO").getAsString());
        assertEquals("2", part.get("GOODS_TYPE").getAsString());
        assertEquals(420, part.get("PRICE").getAsDouble(), 0.001);
    }

    @Test
    public void aPhotoAttachedToTheOrderGoesUpWithItAndOpensFromItsDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        RecyclerView photos = screen.findViewById(R.id.recyclerView_enclose);
        int stored = server().store().list("stored_files").size();
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        pickFromAlbum(screen);
        com.cyvevex.Screens.await(() -> server().store().list("stored_files").size() == stored + 1);
        String url = "http://images.example/" + lastStoredKey();
        assertTrue(await(() -> photos.getAdapter().getItemCount() == 2));
        screen.findViewById(R.id.tv_item02).performClick();
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "精致洗车")));

        JsonObject order = openUnpaid(screen);
        XzdWorkOrderDetailActivity detail = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class)
                        .putExtra("TxnId", order.get("TXN_ID").getAsString())).setup().get();
        RecyclerView files = detail.findViewById(R.id.recyclerView_enclose);
        assertTrue(await(() -> files.getAdapter().getItemCount() == 1 && files.getChildCount() == 1));
        files.getChildAt(0).performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.pribetia.gecko.geckocar.ui.ShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(url, big.getStringExtra("imgPath"));
    }

    @Test
    public void theTechnicianAndSalesmanPickedForAServiceGoOutWithIt() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        screen.findViewById(R.id.tv_item02).performClick();
        RecyclerView services = screen.findViewById(R.id.service_recyclerview);
        assertTrue(await(() -> shows(services, "精致洗车")));

        services.getChildAt(0).findViewById(R.id.ll_select_enginer).performClick();
        tickInDialog(screen, "赵师傅");
        assertTrue(await(() -> shows(services, "赵师傅")));
        services.getChildAt(0).findViewById(R.id.ll_select_consultant).performClick();
        tickInDialog(screen, "张销售");
        assertTrue(await(() -> shows(services, "张销售")));

        JsonObject service = item(openUnpaid(screen), "精致洗车");
        assertEquals("22", service.get("ASSIGN_WORKER_ID").getAsString());
        assertEquals("赵师傅", service.get("ASSIGN_WORKER_NAME").getAsString());
        assertEquals("张销售", service.get("SALES_CONSULTANT_NAME").getAsString());
    }

    @Test
    public void theServiceAdviserPickedIsTheOrdersAdviser() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        screen.findViewById(R.id.tv_item02).performClick();
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "精致洗车")));

        screen.findViewById(R.id.tv_select_service_consultant).performClick();
        pick("李售后");
        assertEquals("李售后", text(screen, R.id.tv_select_service_consultant));

        JsonObject order = openUnpaid(screen);
        assertEquals("李售后", order.get("SO_SC_NAME").getAsString());
        assertEquals("23", order.get("SO_SC_ID").getAsString());
    }

    @Test
    public void aCouponPickedForTheServiceTakesItsValueOffAndIsHeldForTheOrderAndShownOnItsDetail() throws Exception {
        login("shouhou");
        NewXzdAddWorkOrderActivity screen = openFor("粤A12345");
        screen.findViewById(R.id.tv_item01).performClick();
        assertTrue(await(() -> shows(screen.findViewById(R.id.service_recyclerview), "机油更换")));

        screen.findViewById(R.id.fl_coupon_select).performClick();
        Activity coupons = Robolectric.buildActivity(XzdDiscountCouponActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.activity_card_volume_recyclerview);
        assertTrue(await(() -> shows(list, "保养满300减30")));
        rowShowing(list, "保养满300减30").findViewById(R.id.activity_discount_coupon_item_checkbox).performClick();
        coupons.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "-30.0".equals(text(screen, R.id.tv_coupon))));

        JsonObject order = openUnpaid(screen);
        assertEquals(order.get("TXN_ID").getAsString(),
                server().store().find("shop_cards", "COUPON_NO", "YH001").get("LOCK_REF_NO").getAsString());

        Activity detail = Robolectric.buildActivity(XzdWorkOrderDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), XzdWorkOrderDetailActivity.class)
                .putExtra("TxnId", order.get("TXN_ID").getAsString())).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), order.get("SO_NO").getAsString())));
        detail.findViewById(R.id.fl_coupons).performClick();
        Activity held = Robolectric.buildActivity(XzdWorkOrderDetailCouponActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(shows(held.getWindow().getDecorView(), "保养满300减30"));
    }

    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }
}
