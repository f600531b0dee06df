/*
 * Drives the issue form through quoting, insurer switching, OCR confirmation and commit, checking
 * the screen's text and the server's store. quoted builds the form, waits for the insurer name,
 * posts the car over EventBus, fills displacement, owner and mobile, waits for the item list,
 * types the price, then advances the main looper until both the total and the list reflect it.
 * form holds the controller of whichever form a test built, and close destroys it after every
 * test, so each test assigns it. The confirmation tests start ConfirmationInformationActivity
 * themselves with a bean under "BUNDLE" and a type, build it from the recorded intent and hand its
 * result back to the form.
 */
package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.shown;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.ALiBBCertificateBean;
import com.evsavel.bean.ALiBBIdCardBean;
import com.evsavel.insurance.activity.ConfirmationInformationActivity;
import com.evsavel.insurance.activity.InsuranceDataUploadingActivuty;
import com.evsavel.insurance.activity.InsuranceDeailsActivity;
import com.evsavel.insurance.activity.IssueActivity;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import host.WithServer;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Issuing a policy: the order form (GetViewInfo V3, FormField, combos), its quote and points, the commit. */
@RunWith(RobolectricTestRunner.class)
public class IssueTest extends WithServer {

    /**
     * Set by each test, through quoted or directly; close calls it unchecked, so a test that never
     * assigns it ends in a NullPointerException.
     */
    private ActivityController<IssueActivity> form;

    /** A closed form hears no more car picks. */
    @After
    public void close() {
        // Pause, stop and destroy run in lifecycle order.
        form.pause().stop().destroy();
    }

    /** A new order's form, filled for an owner and a car of 200000, once its years are quoted. */
    private IssueActivity quoted(String owner) throws Exception {
        // setup returns before the insurer name has arrived, so the car is posted only once
        // issue_tv_insurance shows text.
        form = Robolectric.buildActivity(IssueActivity.class).setup();
        IssueActivity issue = form.get();
        final TextView company = issue.findViewById(R.id.issue_tv_insurance);
        waitFor(() -> company.getText().length() > 0);
        // The car reaches the form on the default EventBus, the way the car type picker's choice
        // does, with each level's name followed by its id.
        EventBus.getDefault().post(new IssueCarIndexBean("奥迪", "1", "奥迪A4L", "11", "2026款", "111",
                "标准配置", "1111", "奥迪A4L 2026款 标准配置"));
        ((EditText) issue.findViewById(R.id.isuue_ed_displacement)).setText("2.0");
        ((EditText) issue.findViewById(R.id.isuue_ed_car_owner_name)).setText(owner);
        ((EditText) issue.findViewById(R.id.isuue_ed_car_owner_mobile)).setText("13900000009");
        // The price waits until the combo's items are listed, so the amounts that follow it have
        // rows to land in.
        final View items = issue.findViewById(R.id.issue_lv);
        Screens.await(() -> shown(items).contains("车辆损失险"));
        ((EditText) issue.findViewById(R.id.isuue_ed_carPrice)).setText("200000");
        final TextView total = issue.findViewById(R.id.issue_tv_total);
        // the form asks a quote 0.8 s after a change, and the amounts that follow the price take it a
        // second after it is typed: as on a phone, a quote asked before that comes back before it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitFor(() -> total.getText().toString().startsWith("保费总额"));
        // The form counts as quoted when the total shows and the list shows the price grouped as
        // 200,000. Up to five more rounds of one second of looper time each cover a quote that
        // came back before those amounts caught up; after five the form is returned as it is, and
        // the test's own checks then fail.
        Callable<Boolean> quoted = () -> total.getText().toString().startsWith("保费总额") && shown(items).contains("200,000");
        for (int i = 0; i < 5 && !quoted.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            waitFor(quoted);
        }
        return issue;
    }

    @Test
    public void aQuotedNewOrderIsCommittedAndShowsInItsDetail() throws Exception {
        // The total is 5050 for year one plus 4545, 90% of it, for year two: 9595.
        IssueActivity issue = quoted("孙车主");
        // a year: 950 compulsory + 500 + 1.2% of 200000 for the car + 0.12% of 1000000 third party = 5050; year two 90%
        assertEquals("保费总额:￥9,595", ((TextView) issue.findViewById(R.id.issue_tv_total)).getText().toString());

        // Next commits the order and opens the upload screen for result, carrying the new order's
        // id as insuranceOrderId.
        Screens.tap(issue.findViewById(R.id.issue_ll_next));
        waitFor(() -> shadowOf(issue).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult upload = shadowOf(issue).getNextStartedActivityForResult();
        assertEquals(InsuranceDataUploadingActivuty.class.getName(), upload.intent.getComponent().getClassName());
        String id = upload.intent.getStringExtra("insuranceOrderId");
        JsonObject order = server().store().find("ins_orders", "ISO_ID", id);
        assertEquals("孙车主", order.get("CAR_OWNER_NAME").getAsString());
        // The stored premium is read as a number and matched within 0.001.
        assertEquals(9595, order.get("TOTAL_INS_PREMIUM").getAsDouble(), 0.001);
        // Six items: three for each of the two years.
        assertEquals(6, server().store().where("ins_items", "ISO_ID", id).size());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class).putExtra("id", id);
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, open).setup().get();
        waitFor(() -> shown(detail.findViewById(android.R.id.content)).contains("孙车主"));
        // each year of the order under its own tab, with its own three items
        TabLayout years = detail.findViewById(R.id.issue_quotation_tabs);
        // Count and both tab titles are checked in one string, so a failure shows all three.
        assertEquals("2 第一年 第二年", years.getTabCount() + " " + years.getTabAt(0).getText() + " " + years.getTabAt(1).getText());
        View items = detail.findViewById(R.id.issue_quotation_lv);
        String first = shown(items);
        // Selecting the second tab and idling the looper refills the same list view with year two.
        years.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        String second = shown(items);
        for (String year : new String[] {first, second}) {
            // split with limit -1 keeps trailing empty pieces, so pieces minus one is the exact
            // count: one 车辆损失险 row per year.
            assertEquals(year, 1, year.split("车辆损失险", -1).length - 1);
            assertTrue(year, year.contains("交强险") && year.contains("第三者责任险"));
        }
    }

    /** After xiaoshou's login, a new-car price changed on the quoted form prices the car damage again. */
    @Test
    public void aChangedCarPriceRepricesTheCarDamage() throws Exception {
        Screens.login("xiaoshou");
        IssueActivity issue = quoted("冯车主");
        // The tap focuses the price field before the new price is typed.
        EditText price = issue.findViewById(R.id.isuue_ed_carPrice);
        Screens.tap(price);
        price.setText("300000");
        // Year two is 5625, 90% of 6250, so the total is 6250 + 5625 = 11875.
        final TextView total = issue.findViewById(R.id.issue_tv_total);
        // a year: 950 compulsory + 500 + 1.2% of 300000 for the car + 1200 third party = 6250; year two 90%
        Screens.await(() -> "保费总额:￥11,875".equals(total.getText().toString()));
    }

    /**
     * After xiaoshou's login, asking for another insurer on the form lists that insurer's combos and
     * prices its items: 人保财险 offers 车上人员责任险 and no 第三者责任险.
     */
    @Test
    public void anotherInsurerAskedForBringsItsCombosAndItems() throws Exception {
        Screens.login("xiaoshou");
        IssueActivity issue = quoted("蒋车主");
        // The toggle shows the insurer spinner, whose row 1 must be 人保财险.
        Screens.tap(issue.findViewById(R.id.issue_togglebutton));
        Spinner insurers = issue.findViewById(R.id.issue_sp_insurance_comp);
        assertTrue(insurers.isShown());
        assertEquals("人保财险", insurers.getAdapter().getItem(1).toString());
        insurers.setSelection(1);
        final Spinner combos = issue.findViewById(R.id.issue_sp_change_insurance_comp);
        final View items = issue.findViewById(R.id.issue_lv);
        Screens.await(() -> shown(items).contains("车上人员责任险"));
        // Choosing that insurer moves the combo spinner to its own combo, 人保标准套餐.
        assertEquals("人保标准套餐", combos.getSelectedItem().toString());
        assertTrue(shown(items), !shown(items).contains("第三者责任险"));
    }

    /** The ID card, certificate and business licence photos come back not recognised: their fields are typed on the confirmation. */
    @Test
    public void unrecognisedIdCardCertificateAndLicenceOpenTheirConfirmation() throws Exception {
        Screens.login("xiaoshou");
        form = Robolectric.buildActivity(IssueActivity.class).setup();
        IssueActivity issue = form.get();
        // Popping these first means each getNextStartedActivityForResult in the loop returns what
        // the OCR choice started.
        while (shadowOf(issue).getNextStartedActivityForResult() != null) {
            shadowOf(Looper.getMainLooper()).idle(); // the screens the login opened
        }
        String[] kinds = {"身份证", "合格证", "营业执照"};
        // The kind's index plus one is the expected type extra: 身份证 1, 合格证 2, 营业执照 3.
        for (int kind = 0; kind < kinds.length; kind++) {
            // Each round taps the view showing "OCR", then picks the kind and 相册 from the sheets
            // that follow.
            Screens.tap(issue.getWindow().getDecorView(), "OCR");
            Screens.tap(choice(kinds[kind]));
            Screens.tap(choice("相册"));
            Screens.settle(); // a list row's click lands once it has shown pressed
            ShadowActivity.IntentForResult picker = shadowOf(issue).getNextStartedActivityForResult();
            File photo = File.createTempFile("card", ".jpg");
            Files.write(photo.toPath(), new byte[] {1, 2, 3});
            ImageItem picked = new ImageItem();
            picked.path = photo.getPath();
            ArrayList<ImageItem> photos = new ArrayList<>();
            photos.add(picked);
            // The picker's result hands over a three-byte temp file; await then waits for the next
            // screen the form starts for result.
            shadowOf(issue).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", photos));
            Screens.await(() -> shadowOf(issue).peekNextStartedActivityForResult() != null);
            Intent confirm = shadowOf(issue).getNextStartedActivityForResult().intent;
            // The kind's name is the assertion message, so a failure shows which round broke.
            assertEquals(kinds[kind], ConfirmationInformationActivity.class.getName(), confirm.getComponent().getClassName());
            assertEquals(kinds[kind], kind + 1, confirm.getIntExtra("type", 0));
        }
    }

    /** The row of the open choice sheet that shows the text, once the sheet has laid it out. */
    private static View choice(String text) throws Exception {
        // A one-element array lets the lambda keep the row. Only dialogs still showing are
        // searched; a later match replaces an earlier one, so the last matching dialog in
        // getShownDialogs' order wins, and a round with no match keeps the row found before.
        final View[] row = new View[1];
        Screens.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View found = d.isShowing() ? Screens.withText(d.getWindow().getDecorView(), text) : null;
                row[0] = found != null ? found : row[0];
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void refreshingThePointsSumsThemForTheQuotedItems() throws Exception {
        IssueActivity issue = quoted("钱车主");
        // The points request is answered after a delay, so 900 ms of looper time pass before the
        // text is checked.
        Screens.tap(issue.findViewById(R.id.issue_img_refresh_points));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        final TextView points = issue.findViewById(R.id.issue_tv_points);
        // 10% of 2900 is 290 and 10% of 1200 is 120: 410 a year, 820 for both, shown in float form
        // as "820.0".
        waitFor(() -> "820.0".equals(points.getText().toString()));
        // per year 10% of the car damage premium (500 + 2400) and of the third party one (1200)
        assertEquals("820.0", points.getText().toString());
    }

    @Test
    public void itemsTheInsurerHasNoCodeForAreNamedBeforeTheCommit() throws Exception {
        // The preference is written before quoted builds the form.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "SettingKeyValue", "1");
        IssueActivity issue = quoted("周车主");
        Screens.tap(issue.findViewById(R.id.issue_ll_next));
        // findViewsWithText adds to the list on every poll, so it may hold repeats; only its first
        // entry is tapped.
        final ArrayList<View> go = new ArrayList<>();
        waitFor(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(go, "继续", View.FIND_VIEWS_WITH_TEXT);
            return !go.isEmpty();
        });
        String text = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(text, text.contains("第三者责任险没有保险公司的险种代码"));
        // Until 继续 is tapped no order with this owner exists; after it, exactly one does.
        assertTrue(server().store().where("ins_orders", "CAR_OWNER_NAME", "周车主").isEmpty());

        Screens.tap(go.get(0));
        waitFor(() -> shadowOf(issue).peekNextStartedActivityForResult() != null);
        assertEquals(1, server().store().where("ins_orders", "CAR_OWNER_NAME", "周车主").size());
    }

    @Test
    public void confirmingAnOrderOpensItsFormWithItsOwnerAndItems() throws Exception {
        // a copy of 吕车主's order, with its items, waiting for its quote (status 1, which offers the confirmation)
        JsonObject order = server().store().find("ins_orders", "ISO_ID", "3");
        // nextId gives a free ISO_ID; order 3 and each of its items are inserted again under it,
        // so the detail screen loads them as the new order's.
        String id = server().store().nextId("ins_orders", "ISO_ID");
        order.addProperty("ISO_ID", id);
        order.addProperty("ISO_STATUS", "1");
        server().store().insert("ins_orders", order);
        for (JsonObject item : server().store().where("ins_items", "ISO_ID", "3")) {
            item.addProperty("ISO_ID", id);
            server().store().insert("ins_items", item);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class).putExtra("id", id);
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, open).setup().get();
        waitFor(() -> shown(detail.findViewById(android.R.id.content)).contains("吕车主"));
        // Confirm starts the form for result; the form is built from that recorded intent, so it
        // gets the order's extras.
        Screens.tap(detail.findViewById(R.id.insurance_index_ll_confirm));

        form = Robolectric.buildActivity(IssueActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup();
        final EditText owner = form.get().findViewById(R.id.isuue_ed_car_owner_name);
        // The owner's name is filled only once the order has loaded, so the test waits for text.
        waitFor(() -> owner.getText().length() > 0);
        assertEquals("吕车主", owner.getText().toString());
        String items = shown(form.get().findViewById(R.id.issue_lv));
        assertTrue(items, items.contains("交强险") && items.contains("商业险"));
    }

    @Test
    public void theConfirmedIdCardFieldsFillTheOwner() throws Exception {
        form = Robolectric.buildActivity(IssueActivity.class).setup();
        IssueActivity issue = form.get();
        final TextView company = issue.findViewById(R.id.issue_tv_insurance);
        waitFor(() -> company.getText().length() > 0);
        // what the ID card's recognition hands the confirmation page
        ALiBBIdCardBean card = new ALiBBIdCardBean();
        // The number and address go to the confirmation with the name; the address is edited
        // there, so the form must show the edited value, not the recognised one.
        card.setName("郑车主");
        card.setNum("110101199001011234");
        card.setAddress("北京市东城区示例路1号");
        issue.startActivityForResult(new Intent(issue, ConfirmationInformationActivity.class)
                .putExtra("BUNDLE", card).putExtra("type", 1), 100);
        ShadowActivity.IntentForResult sent = shadowOf(issue).getNextStartedActivityForResult();
        ConfirmationInformationActivity confirm = Robolectric.buildActivity(ConfirmationInformationActivity.class, sent.intent)
                .setup().get();
        // The address shows in the view named confirmation_information_register_date.
        UiContentView address = confirm.findViewById(R.id.confirmation_information_register_date);
        assertEquals("北京市东城区示例路1号", address.getContentValueText());
        address.setContentValueText("北京市东城区示例路2号");
        Screens.tap(confirm.findViewById(R.id.confirmation_information_commit));
        assertTrue(confirm.isFinishing());

        // The finished confirmation's result code and intent go back to the form as a returning
        // activity's result would.
        shadowOf(issue).receiveResult(sent.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        // Name, ID number and address are joined by spaces and checked in one assertion.
        assertEquals("郑车主 110101199001011234 北京市东城区示例路2号",
                ((TextView) issue.findViewById(R.id.isuue_ed_car_owner_name)).getText() + " "
                + ((TextView) issue.findViewById(R.id.isuue_et_car_owner_id_no)).getText() + " "
                + ((TextView) issue.findViewById(R.id.issue_tv_address_details)).getText());
    }

    @Test
    public void aCertificateWithNothingReadClosesItsConfirmationAndKeepsTheVin() throws Exception {
        form = Robolectric.buildActivity(IssueActivity.class).setup();
        IssueActivity issue = form.get();
        ((EditText) issue.findViewById(R.id.isuue_ed_vin)).setText("LFV2A21K8G3000001");
        ALiBBCertificateBean certificate = new ALiBBCertificateBean(); // the recognition read no items
        issue.startActivityForResult(new Intent(issue, ConfirmationInformationActivity.class)
                .putExtra("BUNDLE", certificate).putExtra("type", 2), 100);
        ShadowActivity.IntentForResult sent = shadowOf(issue).getNextStartedActivityForResult();
        ConfirmationInformationActivity confirm = Robolectric.buildActivity(ConfirmationInformationActivity.class, sent.intent)
                .setup().get();
        // Even with nothing read, committing finishes the confirmation.
        Screens.tap(confirm.findViewById(R.id.confirmation_information_commit));
        assertTrue(confirm.isFinishing());

        shadowOf(issue).receiveResult(sent.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        // The empty certificate's result leaves the typed VIN as it was.
        assertEquals("LFV2A21K8G3000001", ((TextView) issue.findViewById(R.id.isuue_ed_vin)).getText().toString());
    }
}
