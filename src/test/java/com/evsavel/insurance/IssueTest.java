package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.shown;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.ALiBBIdCardBean;
import com.evsavel.insurance.activity.ConfirmationInformationActivity;
import com.evsavel.insurance.activity.InsuranceDataUploadingActivuty;
import com.evsavel.insurance.activity.InsuranceDeailsActivity;
import com.evsavel.insurance.activity.IssueActivity;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.google.gson.JsonObject;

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

import java.time.Duration;
import java.util.ArrayList;

/** Issuing a policy: the order form (GetViewInfo V3, FormField, combos), its quote and points, the commit. */
@RunWith(RobolectricTestRunner.class)
public class IssueTest extends WithServer {

    private ActivityController<IssueActivity> form;

    /** A closed form hears no more car picks. */
    @After
    public void close() {
        form.pause().stop().destroy();
    }

    /** A new order's form, filled for an owner and a car of 200000, once its years are quoted. */
    private IssueActivity quoted(String owner) throws Exception {
        form = Robolectric.buildActivity(IssueActivity.class).setup();
        IssueActivity issue = form.get();
        final TextView company = issue.findViewById(R.id.issue_tv_insurance);
        waitFor(() -> company.getText().length() > 0);
        EventBus.getDefault().post(new IssueCarIndexBean("奥迪", "1", "奥迪A4L", "11", "2026款", "111",
                "标准配置", "1111", "奥迪A4L 2026款 标准配置"));
        ((EditText) issue.findViewById(R.id.isuue_ed_carPrice)).setText("200000");
        ((EditText) issue.findViewById(R.id.isuue_ed_displacement)).setText("2.0");
        ((EditText) issue.findViewById(R.id.isuue_ed_car_owner_name)).setText(owner);
        ((EditText) issue.findViewById(R.id.isuue_ed_car_owner_mobile)).setText("13900000009");
        final TextView total = issue.findViewById(R.id.issue_tv_total);
        for (int i = 0; i < 5 && !total.getText().toString().startsWith("保费总额"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            waitFor(() -> total.getText().toString().startsWith("保费总额"));
        }
        return issue;
    }

    @Test
    public void aQuotedNewOrderIsCommittedAndShowsInItsDetail() throws Exception {
        IssueActivity issue = quoted("孙车主");
        // a year: 950 compulsory + 500 + 1.2% of 200000 for the car + 0.12% of 1000000 third party = 5050; year two 90%
        assertEquals("保费总额:￥9,595", ((TextView) issue.findViewById(R.id.issue_tv_total)).getText().toString());

        Screens.tap(issue.findViewById(R.id.issue_ll_next));
        waitFor(() -> shadowOf(issue).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult upload = shadowOf(issue).getNextStartedActivityForResult();
        assertEquals(InsuranceDataUploadingActivuty.class.getName(), upload.intent.getComponent().getClassName());
        String id = upload.intent.getStringExtra("insuranceOrderId");
        JsonObject order = server().store().find("ins_orders", "ISO_ID", id);
        assertEquals("孙车主", order.get("CAR_OWNER_NAME").getAsString());
        assertEquals(9595, order.get("TOTAL_INS_PREMIUM").getAsDouble(), 0.001);
        assertEquals(6, server().store().where("ins_items", "ISO_ID", id).size());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), InsuranceDeailsActivity.class).putExtra("id", id);
        InsuranceDeailsActivity detail = Robolectric.buildActivity(InsuranceDeailsActivity.class, open).setup().get();
        waitFor(() -> shown(detail.findViewById(android.R.id.content)).contains("孙车主"));
        String text = shown(detail.findViewById(android.R.id.content));
        assertTrue(text, text.contains("孙车主") && text.contains("车辆损失险"));
    }

    @Test
    public void refreshingThePointsSumsThemForTheQuotedItems() throws Exception {
        IssueActivity issue = quoted("钱车主");
        Screens.tap(issue.findViewById(R.id.issue_img_refresh_points));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        final TextView points = issue.findViewById(R.id.issue_tv_points);
        waitFor(() -> "820.0".equals(points.getText().toString()));
        // per year 10% of the car damage premium (500 + 2400) and of the third party one (1200)
        assertEquals("820.0", points.getText().toString());
    }

    @Test
    public void itemsTheInsurerHasNoCodeForAreNamedBeforeTheCommit() throws Exception {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "SettingKeyValue", "1");
        IssueActivity issue = quoted("周车主");
        Screens.tap(issue.findViewById(R.id.issue_ll_next));
        final ArrayList<View> go = new ArrayList<>();
        waitFor(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(go, "继续", View.FIND_VIEWS_WITH_TEXT);
            return !go.isEmpty();
        });
        String text = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(text, text.contains("第三者责任险没有保险公司的险种代码"));
        assertTrue(server().store().where("ins_orders", "CAR_OWNER_NAME", "周车主").isEmpty());

        Screens.tap(go.get(0));
        waitFor(() -> shadowOf(issue).peekNextStartedActivityForResult() != null);
        assertEquals(1, server().store().where("ins_orders", "CAR_OWNER_NAME", "周车主").size());
    }

    @Test
    public void confirmingAnOrderOpensItsFormWithItsOwnerAndItems() throws Exception {
        // a copy of 吕车主's order, with its items, waiting for its quote (status 1, which offers the confirmation)
        JsonObject order = server().store().find("ins_orders", "ISO_ID", "3");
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
        Screens.tap(detail.findViewById(R.id.insurance_index_ll_confirm));

        form = Robolectric.buildActivity(IssueActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup();
        final EditText owner = form.get().findViewById(R.id.isuue_ed_car_owner_name);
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
        card.setName("郑车主");
        card.setNum("110101199001011234");
        card.setAddress("北京市东城区示例路1号");
        issue.startActivityForResult(new Intent(issue, ConfirmationInformationActivity.class)
                .putExtra("BUNDLE", card).putExtra("type", 1), 100);
        ShadowActivity.IntentForResult sent = shadowOf(issue).getNextStartedActivityForResult();
        ConfirmationInformationActivity confirm = Robolectric.buildActivity(ConfirmationInformationActivity.class, sent.intent)
                .setup().get();
        UiContentView address = confirm.findViewById(R.id.confirmation_information_register_date);
        assertEquals("北京市东城区示例路1号", address.getContentValueText());
        address.setContentValueText("北京市东城区示例路2号");
        Screens.tap(confirm.findViewById(R.id.confirmation_information_commit));
        assertTrue(confirm.isFinishing());

        shadowOf(issue).receiveResult(sent.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertEquals("郑车主 110101199001011234 北京市东城区示例路2号",
                ((TextView) issue.findViewById(R.id.isuue_ed_car_owner_name)).getText() + " "
                + ((TextView) issue.findViewById(R.id.isuue_et_car_owner_id_no)).getText() + " "
                + ((TextView) issue.findViewById(R.id.issue_tv_address_details)).getText());
    }
}
