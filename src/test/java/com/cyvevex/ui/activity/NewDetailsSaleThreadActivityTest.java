/*
 * Opens the lead detail screen for leads held by the server and checks what its header and tabs
 * show and do. Each test first writes or changes rows in the server's store, then builds
 * NewDetailsSaleThreadActivity with a LEADS_ID extra. It then waits with Screens.until for the
 * loaded text, because the data arrives only after setup returns. The tests cover the follow-ups,
 * the appointment and visit tabs, a failed reload of the appointments, the order tab matched by
 * the customer's mobile, and a call routed through a privacy number.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.Reply;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewDetailsSaleThreadActivityTest extends WithServer {

    /** The lead's detail (Crm/Leads/GetLeadsDetail): customer, owner, car, and its follow-ups in the first tab. */
    @Test
    public void showsTheLeadAndItsFollowUps() throws Exception {
        Context c = Screens.loginAsSales();
        // User 1's login token goes into geckocar_sp under result, so the detail is read as that
        // user.
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("1")).commit();
        Intent intent = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "3");
        final NewDetailsSaleThreadActivity activity =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.activity_new_details_sale_thread_head_name);

        // The header name fills in only when the detail request has returned, so every other
        // header check comes after this wait.
        Screens.until(() -> "孙先生".equals(name.getText().toString()));
        assertEquals("13900000013", text(activity, R.id.activity_new_details_sale_thread_head_phone));
        assertEquals("张销售", text(activity, R.id.activity_new_details_sale_thread_infor_name));
        assertEquals("C 260 L", text(activity, R.id.activity_new_details_sale_thread_infor_ref_no));
        // The follow-ups load separately into the pager's first page, so they need a wait of their
        // own.
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.viewpager)).contains("客户周末到店试驾"));
        assertTrue(Screens.texts(activity.findViewById(R.id.viewpager)).contains("张销售"));
    }

    /** Logs in as the salesman and opens lead 3 as customer C0003, who holds one appointment with these fields. */
    private static NewDetailsSaleThreadActivity openWithAppointment(String[][] fields) throws Exception {
        Context c = Screens.loginAsSales();
        JsonObject cus = new JsonObject();
        // The lead gets the customer number that the appointment and visit lists are asked for.
        cus.addProperty("CUS_NO", "C0003");
        server().store().update("leads", "LEADS_ID", "3", cus);
        // Copied so that the fields added next go only into the appointment row and not into the
        // object already passed to update.
        JsonObject apt = cus.deepCopy();
        // Each pair is {field, value}; a later pair naming the same field replaces the earlier
        // one, as addProperty does on a JsonObject.
        for (String[] f : fields) {
            apt.addProperty(f[0], f[1]);
        }
        // The appointment is inserted before the activity is built, so the first load of the tabs
        // already finds it.
        server().store().insert("service_appointments", apt);
        Intent intent = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "3");
        return Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, intent).setup().get();
    }

    /** The appointment and visit tabs (ASM/Apt/GetAptListByCusNo, BZM/GetCusVistListByPage) list the customer's. */
    @Test
    public void showsTheCustomersAppointments() throws Exception {
        final NewDetailsSaleThreadActivity activity = openWithAppointment(new String[][]{{"APT_ID", "31"},
                {"APT_BU_NO", "BU1001"}, {"CAR_ID", "京C13579"}, {"CAR_CLASS", "C级"}, {"APT_CLASS", "保养"},
                {"APT_TYPE", "主动邀约"}, {"APT_DATE", "2026-01-10 09:00:00"}});

        // A row shows the car id and car class joined by a space, and the class and type as
        // "class(type)".
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.viewpager)).contains("京C13579 C级"));
        assertTrue(Screens.texts(activity.findViewById(R.id.viewpager)).contains("保养(主动邀约)"));
        // This visit line comes from the visit data the server holds for the customer, not from
        // the inserted appointment, whose APT_DATE differs.
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.viewpager)).toString()
                .contains("到店时间：2026-12-10 15:00:00"));
    }

    /** A reload of the appointments that fails shows its toast and keeps the rows that were shown. */
    @Test
    public void aFailedReloadKeepsTheAppointmentsShown() throws Exception {
        // This appointment has no APT_CLASS or APT_TYPE; only its car fields are checked.
        final NewDetailsSaleThreadActivity activity = openWithAppointment(new String[][]{{"APT_ID", "32"},
                {"APT_BU_NO", "BU1001"}, {"CAR_ID", "京C24680"}, {"CAR_CLASS", "E级"}, {"APT_DATE", "2026-01-11 09:00:00"}});
        // The tab is picked by its label, so the appointments page is current before its rows are
        // awaited.
        Screens.tap(activity.findViewById(R.id.tabLayout), "预约信息");
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.viewpager)).contains("京C24680 E级"));

        // the appointments' envelope: IsSuccess, code and a msg object
        final JsonObject no = new JsonObject();
        // false marks the reply as a failure, the case that must bring up the toast.
        no.addProperty("IsSuccess", false);
        no.addProperty("code", 1);
        no.add("msg", new JsonObject());
        // replace returns the handler it displaced, and the finally block puts it back, so later
        // calls get the normal list even if the wait fails.
        StubServer.Handler own = server().replace("ASM/Apt/GetAptListByCusNo", call -> Reply.json(no));
        try {
            // a screen that saves for this customer posts itself, and the detail loads again
            EventBus.getDefault().post(activity);
            // The toast shows that the failing reply was received before the rows are checked.
            Screens.until(() -> "获取预约列表失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server().replace("ASM/Apt/GetAptListByCusNo", own);
        }
        // Leaving the tab and returning makes its page show again, so the check reads the page as
        // it is after a fresh visit.
        Screens.tap(activity.findViewById(R.id.tabLayout), "到店信息");
        Screens.tap(activity.findViewById(R.id.tabLayout), "预约信息");
        // Lets pending work finish before the rows are read.
        Screens.settle();
        assertTrue(Screens.texts(activity.findViewById(R.id.viewpager)).contains("京C24680 E级"));
    }

    /** The order tab (BZM/ReGetSOListByPage, key = the customer's mobile) lists this customer's orders only. */
    @Test
    public void orderTabListsTheCustomersOrders() throws Exception {
        Context c = Screens.loginAsSales();
        // A copy, so lead 3 as stored is left unchanged by the edits below.
        JsonObject lead = server().store().find("leads", "LEADS_ID", "3").deepCopy();
        lead.addProperty("LEADS_ID", "69");
        lead.addProperty("CUS_NAME", "郑先生");
        lead.addProperty("CUS_MOBILE", "13900000069");
        // The new lead is given owner 0 and loses CUS_NO, so its mobile is the only customer key
        // it shares with the order.
        lead.addProperty("LEADS_OWNER", "0");
        lead.remove("CUS_NO");
        server().store().insert("leads", lead);
        // The new order is a copy of an existing one with only SO_NO and CUS_MOBILE changed, so
        // the existing order differs from it in just those two fields.
        JsonObject order = server().store().find("sale_orders", "SO_NO", "SO20261201001").deepCopy();
        order.addProperty("SO_NO", "SO20261299069");
        order.addProperty("CUS_MOBILE", "13900000069");
        server().store().insert("sale_orders", order);
        Intent intent = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "69");
        final NewDetailsSaleThreadActivity activity =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, intent).setup().get();
        Screens.until(() -> "郑先生".equals(text(activity, R.id.activity_new_details_sale_thread_head_name)));

        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Index 3 of the pager is the order tab, and its rows load after it becomes current.
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.viewpager)).contains("SO20261299069"));
        // The copied order's sale type text must show with its number.
        assertTrue(Screens.texts(activity.findViewById(R.id.viewpager)).contains("零售"));
        // The source order matches in every field but number and mobile, so its absence shows the
        // list is filtered by this lead's mobile.
        assertFalse(Screens.texts(activity.findViewById(R.id.viewpager)).contains("SO20261201001"));
    }

    /** With privacy calls on, the call button dials the number Crm/Leads/BindSecretNo binds to the customer. */
    @Test
    public void callGoesThroughThePrivacyNumber() throws Exception {
        Context c = Screens.loginAsSales();
        // Both permissions are granted first, so the call is not held back by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        JsonObject privacy = new JsonObject();
        // The field name is written exactly as the lead row uses it, IS_ENABLE_PRICACY included.
        privacy.addProperty("IS_ENABLE_PRICACY", true);
        server().store().update("leads", "LEADS_ID", "4", privacy);
        Intent intent = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "4");
        final NewDetailsSaleThreadActivity activity =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, intent).setup().get();
        Screens.until(() -> "吴先生".equals(text(activity, R.id.activity_new_details_sale_thread_head_name)));

        Screens.tap(activity.findViewById(R.id.activity_new_accident_vehicle_ls_details_call));
        // The binding row appears once the server has handled the bind request, which comes after
        // the tap.
        Screens.until(() -> server().store().find("secret_bindings", "LEADS_ID", "4") != null);
        JsonObject bound = server().store().find("secret_bindings", "LEADS_ID", "4");
        // The callee of the binding is the customer's own mobile.
        assertEquals("13900000014", bound.get("CALLEE").getAsString());
        // The dial is polled on the application's shadow; peek leaves the intent queued for the
        // read below.
        Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The number dialed is the binding's privacy number, not the customer's own.
        assertEquals("tel:" + bound.get("PRIVACY_NUMBER").getAsString(), dial.getDataString());
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(NewDetailsSaleThreadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
