/*
 * Drives the order's upload screens under Robolectric and checks, in the server's store, which
 * files each submit leaves on the order. Each test opens a screen with string extras through open,
 * feeds it a photo through pick, taps save or submit, waits for the screen to finish, then reads
 * the order's ins_files rows, through assertFiled or directly. pick walks the slot's choice dialog
 * to its second row, answers the picker with a temp file, and waits until the screen has swapped
 * the item's path for an http URL, so a later tap sees the upload done. Tests that change an order
 * re-insert an existing one under a fresh ISO_ID from nextId and work on that id.
 */
package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.insurance.activity.InsuranceDataUploadingActivuty;
import com.evsavel.insurance.activity.InsuranceH5Activity;
import com.evsavel.insurance.activity.PaymentDocumentActivity;
import com.evsavel.insurance.activity.PurchaseInvoiceActivity;
import com.evsavel.insurance.activity.UploadPolicyActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.smtt.sdk.WebView;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The order's photos, payment voucher, purchase invoice and insurer policy go up to the picture storage and onto the order. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceUploadsTest extends WithServer {

    /**
     * Extras come as key/value pairs: ("id", "3", "type", "3") puts id=3 and type=3, and an odd
     * count reads past the array's end and throws. setup runs create, start and resume before the
     * screen is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The slot's picker ("照片") hands the screen a photo, which goes up to the picture storage. */
    private static void pick(Activity screen, int slot) throws Exception {
        // A real three-byte file on disk gives the screen a path it can read and upload; its
        // content is never checked.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Tapping the slot opens a choice dialog whose list is the first child of the content's
        // first child; row 1 is the album entry.
        Screens.tap(screen.findViewById(slot));
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView choices = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        Screens.tap(choices.getChildAt(1)); // 相册
        Screens.settle(); // a list row's click lands once it has shown pressed
        // Robolectric records an activity started for result both in its result queue and in its
        // plain started queue, so the plain entry is popped too; otherwise a later
        // peekNextStartedActivity, as in the voucher test, would see the picker instead of the
        // next screen.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        // The items go back under "extra_result_items" with ImagePicker.RESULT_CODE_ITEMS, the
        // code and key the screen reads a pick from.
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", items));
        // the screen puts the stored picture's URL in place of the photo
        waitFor(() -> item.path.startsWith("http"));
    }

    /** The order holds, of the kind, just the one file of the name, at the stored picture's URL. */
    private static void assertFiled(String isoId, String kind, String name) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonObject f : server().store().where("ins_files", "ISO_ID", isoId)) {
            if (kind.equals(f.get("KIND").getAsString())) {
                out.add(f.get("FILE_NAME").getAsString() + " " + f.get("FILE_URL").getAsString());
            }
        }
        assertTrue(out.toString(), out.toString().matches("\\[" + name + " http://[^ ]+/pbox/bzmapp/photo/\\d+\\.jpg]"));
    }

    @Test
    public void anIdCardPhotoIsSavedOnTheOrder() throws Exception {
        InsuranceDataUploadingActivuty screen = open(InsuranceDataUploadingActivuty.class, "insuranceOrderId", "2");
        pick(screen, R.id.cardIdOneImg);
        Screens.tap(screen.findViewById(R.id.flow_save));
        // Saving goes through the server before the screen closes, so the file rows are read only
        // once it is finishing.
        waitFor(screen::isFinishing);
        assertFiled("2", "PeopleCardDetails", "身份证正面");
    }

    /**
     * After xiaoshou's login, the order's ID card front, back and certificate go up one after the
     * other: each shows from the picture storage before the next slot takes a tap.
     */
    @Test
    public void theIdPhotosGoUpOneAfterTheOtherAndShow() throws Exception {
        Screens.login("xiaoshou");
        // Order 2 is re-inserted under a new ISO_ID, so the photos counted below belong to this
        // test alone.
        JsonObject order = server().store().find("ins_orders", "ISO_ID", "2");
        String id = server().store().nextId("ins_orders", "ISO_ID");
        order.addProperty("ISO_ID", id);
        server().store().insert("ins_orders", order);
        InsuranceDataUploadingActivuty screen = open(InsuranceDataUploadingActivuty.class, "insuranceOrderId", id);
        for (int slot : new int[] {R.id.cardIdOneImg, R.id.cardIdTwoImg, R.id.cardIdThreeImg}) {
            pick(screen, slot);
            // The slot's ImageView getting a drawable is the sign the stored picture came back;
            // only then does the loop tap the next slot.
            ImageView photo = screen.findViewById(slot);
            Screens.await(() -> photo.getDrawable() != null);
        }
        Screens.tap(screen.findViewById(R.id.flow_save));
        waitFor(screen::isFinishing);
        // The names are compared in the order where returns the rows, so the check also holds the
        // uploads to the tap order.
        List<String> names = new ArrayList<>();
        for (JsonObject f : server().store().where("ins_files", "ISO_ID", id)) {
            names.add(f.get("FILE_NAME").getAsString());
        }
        assertEquals("[身份证正面, 身份证反面, 合格证]", names.toString());
    }

    @Test
    public void aVoucherIsNeededThenFiledAndTheInsurersOrderPageOpens() throws Exception {
        // Both preferences are written before the screen opens; the H5 base URL is the prefix the
        // page's URL is checked against at the end.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "SettingKeyValue", "1");
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "H5BaseUrl", "https://h5.insurer.example/");
        PaymentDocumentActivity screen = open(PaymentDocumentActivity.class, "id", "3", "type", "3", "status", "5");
        // A submit with no voucher is refused with a toast and nothing is sent.
        Screens.tap(screen.findViewById(R.id.submit));
        assertEquals("请完善付款凭证", ShadowToast.getTextOfLatestToast());

        // On this screen the voucher sits in the cardIdTwoImg slot.
        pick(screen, R.id.cardIdTwoImg);
        Screens.tap(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        // The H5 screen is started around the finish, so the test waits until a started activity
        // is recorded before popping it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertFiled("3", "InsFileDetails", "付款凭证");
        // the H5 page gets the token the server gave for it
        Intent h5 = shadowOf(screen).getNextStartedActivity();
        assertEquals(InsuranceH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("3", h5.getStringExtra("id"));
        // The last h5_tokens row is the newest token, the one this submit had the server hand out.
        List<JsonObject> tokens = server().store().list("h5_tokens");
        String token = tokens.get(tokens.size() - 1).get("TOKEN").getAsString();
        InsuranceH5Activity page = Robolectric.buildActivity(InsuranceH5Activity.class, h5).setup().get();
        // The WebView is reached as the first child of the H5 root layout; its URL is the base,
        // then enjoy/?partnerOrderNo=<order id>&accessToken=<token>#/myOrder.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.activity_insurance_h5_ll_shop_root)).getChildAt(0);
        assertEquals("https://h5.insurer.example/enjoy/?partnerOrderNo=3&accessToken=" + token + "#/myOrder", web.getUrl());
    }

    @Test
    public void anInvoiceMovesTheIssuedOrderOnToItsVoucher() throws Exception {
        JsonObject issued = server().store().find("ins_orders", "ISO_ID", "2");
        String id = server().store().nextId("ins_orders", "ISO_ID");
        issued.addProperty("ISO_ID", id);
        server().store().insert("ins_orders", issued);
        PurchaseInvoiceActivity screen = open(PurchaseInvoiceActivity.class, "id", id, "type", "5");
        pick(screen, R.id.cardIdOneImg);
        Screens.tap(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        // After the invoice goes up the order's ISO_STATUS reads "5", and the invoice is filed
        // under the kind PeopleCardDetails.
        assertEquals("5", server().store().find("ins_orders", "ISO_ID", id).get("ISO_STATUS").getAsString());
        assertFiled(id, "PeopleCardDetails", "购车发票");
    }

    @Test
    public void theInsurersPolicyIsFiledOnTheOrder() throws Exception {
        // Order 1 with status 6; its policy is filed as InsFileDetails under the name 交强险保单.
        UploadPolicyActivity screen = open(UploadPolicyActivity.class, "id", "1", "status", "6");
        pick(screen, R.id.cardIdOneImg);
        Screens.tap(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        assertFiled("1", "InsFileDetails", "交强险保单");
    }
}
