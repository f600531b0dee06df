/*
 * Exercises the receipt-closing screen and its signature pad. The first test seeds a paid,
 * unsigned receipt row in the server store and opens the closing screen with a pay-info bean whose
 * id matches that row. It hands back a signature URL as the pad's result and submits. It then
 * checks that the store marks the receipt signed and holds two file rows, the signature first and
 * the voucher second. The second test removes the signature through its preview screen and checks
 * that submitting is refused with a toast. The third draws a stroke on the pad, saves it, and
 * fetches the returned address to prove the image was stored.
 */
package com.evsavel.business;

import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.business.bean.BusinessPayInfoBean;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Closing a paid receipt: the customer's signature and the screenshot go up as its files, and it is marked signed. */
@RunWith(RobolectricTestRunner.class)
public class BusinessGatheringDetailsTest extends WithServer {

    @Test
    public void submittingFilesTheSignatureAndTheVoucherAndMarksTheReceiptSigned() throws Exception {
        Screens.loginAsSales();
        // The row's RECEIPT_ID must equal the bean's id "901", because the assertions below look
        // up the receipt and its files by that key. PAY_STATUS "1" with IS_CUS_SIGNATURE "0" makes
        // it a paid receipt still waiting for a signature.
        JsonObject receipt = new JsonObject();
        receipt.addProperty("RECEIPT_ID", "901");
        receipt.addProperty("RECEIPT_OBJECT_NAME", "钱客户");
        receipt.addProperty("PAY_STATUS", "1");
        receipt.addProperty("IS_CUS_SIGNATURE", "0");
        receipt.addProperty("BU_NO", "BU1001");
        server().store().insert("fin_receipts", receipt);
        BusinessPayInfoBean paid = new BusinessPayInfoBean();
        paid.setId("901");
        paid.setUserName("钱客户");
        paid.setUserPayAmount("300.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessGatheringDetailsActivity.class)
                .putExtra(BusinessGatheringDetailsActivity.BUSINESS_PAY_RESULT_INFO_INTENT_TAG, paid);
        BusinessGatheringDetailsActivity screen = Robolectric.buildActivity(BusinessGatheringDetailsActivity.class, intent)
                .setup().get();

        // the signature pad answers with the URL of the uploaded signature
        Screens.tap(screen.findViewById(R.id.ll_signature));
        // The tap starts the pad for a result. The intent is read from the shadow so the result
        // below is routed back to that same request.
        Intent sign = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BusinessClientSignatureActivity.class.getName(), sign.getComponent().getClassName());
        // Result code 200 with an APPURL extra is the answer the closing screen takes as a
        // finished signature. The URL points at the server, so the later file row can be compared
        // exactly.
        shadowOf(screen).receiveResult(sign, 200, new Intent().putExtra("APPURL", server().url() + "sign901.jpg"));

        // Runs the main-looper work the result triggered before the submit tap reads the screen's
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(screen.findViewById(R.id.business_gathering_pay_submit));
        // The screen finishes only after its requests are answered, so waiting on isFinishing
        // keeps the store checks after them.
        waitFor(screen::isFinishing);

        assertEquals("1", server().store().find("fin_receipts", "RECEIPT_ID", "901").get("IS_CUS_SIGNATURE").getAsString());
        List<JsonObject> files = server().store().where("fin_res_files", "BIZ_NO", "901");
        // There are exactly two file rows under BIZ_NO 901. Index 0 is the signature at the URL
        // given above. Index 1 is the voucher named 收款凭证, stored under a server-made numeric name
        // such as <server url>123.jpg.
        assertEquals(2, files.size());
        assertEquals(server().url() + "sign901.jpg", files.get(0).get("FILE_URL").getAsString());
        assertEquals("收款凭证", files.get(1).get("FILE_NAME").getAsString());
        // Pattern.quote keeps the dots and colons of the server URL literal, so only the run of
        // digits before .jpg may vary.
        assertTrue(files.get(1).get("FILE_URL").getAsString().matches(java.util.regex.Pattern.quote(server().url()) + "\\d+\\.jpg"));
    }

    @Test
    public void aSignatureDeletedInItsPreviewIsNotSubmitted() throws Exception {
        Screens.loginAsSales();
        BusinessPayInfoBean paid = new BusinessPayInfoBean();
        paid.setId("902");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessGatheringDetailsActivity.class)
                .putExtra(BusinessGatheringDetailsActivity.BUSINESS_PAY_RESULT_INFO_INTENT_TAG, paid);
        BusinessGatheringDetailsActivity screen = Robolectric.buildActivity(BusinessGatheringDetailsActivity.class, intent)
                .setup().get();
        Screens.tap(screen.findViewById(R.id.ll_signature));
        // Hands a signature result straight back to the closing screen without building the pad,
        // so the preview below has an image to show.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("APPURL", server().url() + "sign902.jpg"));
        // Tapping the signature image opens the preview for a result. The preview screen is then
        // built from that intent so its delete button can be pressed.
        Screens.tap(screen.findViewById(R.id.iv_signature));
        Intent preview = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePreviewDelActivity pictures = Robolectric.buildActivity(ImagePreviewDelActivity.class, preview).setup().get();
        Screens.tap(pictures.getWindow().getDecorView(), "删除");
        // The preview's own result code and intent are passed back to the closing screen, as the
        // system would pass them when the preview returns.
        shadowOf(screen).receiveResult(preview, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());

        Screens.tap(screen.findViewById(R.id.business_gathering_pay_submit));
        // With the signature deleted, submitting shows the 请先完成客户签名 toast instead of closing the
        // receipt.
        assertEquals("请先完成客户签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignatureIsStoredAndItsAddressAnswered() throws Exception {
        // The write permission lets the pad save its drawing to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BusinessClientSignatureActivity pad = Robolectric.buildActivity(BusinessClientSignatureActivity.class).setup().get();
        View path = pad.findViewById(R.id.path_signature);
        // A down, move and up sequence from (10,10) to (60,40) gives the pad a stroke, so it has
        // something to save.
        path.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        path.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        path.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
        Screens.tap(pad.findViewById(R.id.tv_save));
        waitFor(pad::isFinishing);

        // 200 is the same result code the closing screen takes from the pad in the tests above.
        assertEquals(200, shadowOf(pad).getResultCode());
        String url = shadowOf(pad).getResultIntent().getStringExtra("APPURL");
        // the signature is kept at the picture storage, which gives it back at its address
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server().url()) + "\\d+\\.jpg"));
        // Fetching the address over HTTP checks that the server returns a non-empty body for it,
        // not just that an address was built.
        java.net.HttpURLConnection got = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, got.getResponseCode());
        assertTrue(got.getInputStream().readAllBytes().length > 0);
    }
}
