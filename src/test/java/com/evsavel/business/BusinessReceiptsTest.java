/*
 * Tests the QR-code receipt screen against the server. Before each test, openAsSales writes a user
 * id and an organisation number into shared preferences and only then builds the screen, so both
 * are present when it starts. The type helper writes into the composite field views, and fillIn
 * completes a whole deposit form. The tests check that an empty order number is refused, that the
 * title menu opens the receipt records, and that the business type comes from the dictionary
 * reply. They also check that submitting creates an unpaid receipt and that the pay screen polls
 * until it is paid, and they check the background colour of the card pay screen.
 */
package com.evsavel.business;

import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.finance.FinanceBabyDetailedActivity;
import com.google.gson.JsonObject;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Taking a payment by QR code, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BusinessReceiptsTest extends WithServer {

    /**
     * openAsSales rebuilds this field before every test, so no screen state carries over from one
     * test to the next.
     */
    private BusinessReceiptsActivity screen;

    @Before
    public void openAsSales() {
        Context app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(app, "USR_ID", "1");
        SharePreferenceUtil.put(app, "ORG_NO", "BU1001");
        screen = Robolectric.buildActivity(BusinessReceiptsActivity.class).setup().get();
    }

    /** Types the text into the field's input, tapped first as a user does. */
    private void type(int id, String text) {
        // The ids passed in name container views rather than inputs, so the input is looked up
        // among their children.
        ViewGroup field = screen.findViewById(id);
        EditText input = null;
        // The loop keeps the last EditText child it finds. The assertion below fails with the
        // field's resource name if there is none.
        for (int i = 0; i < field.getChildCount(); i++) {
            if (field.getChildAt(i) instanceof EditText) {
                input = (EditText) field.getChildAt(i);
            }
        }
        assertNotNull(screen.getResources().getResourceEntryName(id) + " takes no typing", input);
        // The tap gives the input focus, as a user's tap would, before the text is set.
        Screens.tap(input);
        input.setText(text);
    }

    @Test
    public void emptyOrderNumberIsRefused() {
        // With nothing filled in, the order-number check is the one whose toast shows.
        Screens.tap(screen.findViewById(R.id.business_receipts_pay_submit));
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTitleMenuOpensTheOwnReceiptRecords() {
        TextView menu = screen.findViewById(R.id.custom_title_menu);
        assertEquals("收款记录", menu.getText().toString());
        Screens.tap(menu);
        assertEquals(FinanceBabyDetailedActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBusinessTypeIsPickedFromTheDealersReceiptTypes() throws Exception {
        // the type field opens its choices once the dictionary's reply has come
        Screens.await(() -> {
            // The tap is retried until a dialog exists, because the field has no choices to open
            // before the dictionary reply arrives.
            Screens.tap(screen.findViewById(R.id.business_receipts_type));
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null;
        });
        android.support.v7.widget.RecyclerView list = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.business_receipts_selector_type_content);
        // Idling lets the list lay out its rows, so the holder at position 1 can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // Two receipt types come back for the dealer. Tapping position 1 puts its label 尾款 on the
        // field as text and its code RT02 as the view's tag.
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("尾款", ((UiContentView) screen.findViewById(R.id.business_receipts_type)).getContentValueText());
        assertEquals("RT02", screen.findViewById(R.id.business_receipts_type).getTag());
    }

    /** Fills in a deposit of 88.5 for the order SO7001 of the customer. */
    private void fillIn(String customer) {
        type(R.id.business_receipts_order_no, "SO7001");
        type(R.id.business_receipts_user_name, customer);
        type(R.id.business_receipts_user_phone, "13912345678");
        ((UiContentView) screen.findViewById(R.id.business_receipts_type)).setContentValueText("定金");
        EditText amount = screen.findViewById(R.id.business_receipts_input_value);
        Screens.tap(amount);
        amount.setText("88.5");
    }

    @Test
    public void weChatPaymentShowsItsCodeUntilThePaymentArrives() throws Exception {
        fillIn("孔客户");
        // The alipay option is tapped before the wechat one, so the choice ends on wechat.
        Screens.tap(screen.findViewById(R.id.business_receipts_alipay_layout));
        Screens.tap(screen.findViewById(R.id.business_receipts_wechat_layout));
        Screens.tap(screen.findViewById(R.id.business_receipts_pay_submit));
        // The pay screen starts only after the submit reply. peekNextStartedActivity waits without
        // taking the intent, leaving it for getNextStartedActivity below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        JsonObject receipt = server().store().find("fin_receipts", "RECEIPT_OBJECT_NAME", "孔客户");
        assertNotNull(receipt);
        // The amount typed as 88.5 is stored with two decimals, 88.50, and PAY_STATUS 0 marks the
        // receipt unpaid.
        assertEquals("88.50", receipt.get("RECEIPT_AMT").getAsString());
        assertEquals("0", receipt.get("PAY_STATUS").getAsString());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BusinessReceiptsPayActivity.class.getName(), next.getComponent().getClassName());

        // the pay screen asks every 3 s; once the customer has paid, it goes on to closing the payment
        final BusinessReceiptsPayActivity pay = Robolectric.buildActivity(BusinessReceiptsPayActivity.class, next)
                .setup().get();
        JsonObject paid = new JsonObject();
        paid.addProperty("PAY_STATUS", "1");
        // Sets PAY_STATUS to 1 on the stored row, matched by the RECEIPT_ID the screen created, as
        // an arriving payment would.
        server().store().update("fin_receipts", "RECEIPT_ID", receipt.get("RECEIPT_ID").getAsString(), paid);
        // Advancing the main looper by 3 s lets the pay screen's next poll run and read the paid
        // status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(BusinessGatheringDetailsActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBankCardPaymentIsNotShownAsWeChat() throws Exception {
        fillIn("钱客户");
        Screens.tap(screen.findViewById(R.id.business_receipts_card_layout));
        Screens.tap(screen.findViewById(R.id.business_receipts_pay_submit));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        BusinessReceiptsPayActivity pay = Robolectric.buildActivity(BusinessReceiptsPayActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // WeChat's code shows on green (ff429056), a card's on black
        assertEquals("ff000000", Integer.toHexString(
                ((ColorDrawable) pay.findViewById(R.id.business_pay_view_group).getBackground()).getColor()));
    }
}
