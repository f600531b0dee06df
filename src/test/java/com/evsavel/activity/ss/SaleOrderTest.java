/*
 * Fills a new sale order as a user would. The name button opens the client list, a search selects
 * 韩女士 and confirms back into the form, then eight spinners are set in order and the price is typed
 * before saving. The pick helper waits for a spinner's adapter to list the wanted item, selects it
 * and waits until it reads as selected. After the form finishes, the test checks the order row in
 * the server's store. It then builds the deposit screen from the Intent the save started, pushes
 * 5000, and checks both the list and the deposits row.
 */
package com.evsavel.activity.ss;

import static com.cyvevex.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.apply.activity.ApplyJobsTest;
import com.google.gson.JsonObject;

import host.WithServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new sale order: the customer picked from the list, the car chosen, saved; then its deposit pushed. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderTest extends WithServer {

    /**
     * Retries inside await until the spinner has an adapter that lists item, then selects that
     * index; calls must follow the form's top-to-bottom order.
     */
    private static void pick(Activity page, int spinner, String item) throws Exception {
        Spinner s = page.findViewById(spinner);
        Screens.settle(); // the replies of earlier picks (and of the screen's own first choices) land first
        await(() -> {
            // The null check lets await retry while the spinner has no adapter yet, instead of
            // failing.
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (item.equals(s.getAdapter().getItem(i).toString())) {
                    s.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // A second wait that passes only once the spinner reports item as its selected entry.
        await(() -> item.equals(s.getSelectedItem().toString()));
    }

    @Test
    public void savedOrderIsHeldAndItsDepositIsPushed() throws Exception {
        Screens.loginAsSales();
        ManagerOrderAddActivity form = Robolectric.buildActivity(ManagerOrderAddActivity.class,
                new Intent().putExtra("isFinish", "1")).setup().get();
        Screens.tap(form.findViewById(R.id.manager_order_add_img_name));
        ManagerClientListActivity clients = Robolectric.buildActivity(ManagerClientListActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        ((EditText) clients.findViewById(R.id.client_list_ed_search)).setText("韩女士");
        Screens.tap(clients.findViewById(R.id.client_list_tv_query));
        RecyclerView list = clients.findViewById(R.id.client_list);
        await(() -> Screens.texts(list).contains("韩女士"));
        // Taps the list's second laid-out child, the row expected to hold 韩女士, then confirms the
        // choice back to the form.
        Screens.tap(list.getChildAt(1));
        Screens.tap(clients.findViewById(R.id.client_list_btn_confirm));
        await(() -> "韩女士".equals(((TextView) form.findViewById(R.id.manager_order_add_ed_name)).getText().toString()));

        pick(form, R.id.manager_order_add_sp_sale, "零售");
        pick(form, R.id.manager_order_add_sp_source, "展厅");
        pick(form, R.id.manager_order_add_sp_brand, "奔驰");
        pick(form, R.id.manager_order_add_sp_goods, "C级");
        pick(form, R.id.manager_order_add_sp_type, "C 260 L");
        pick(form, R.id.manager_order_add_sp_index, "C 260 L 豪华型");
        pick(form, R.id.manager_order_add_sp_body_color, "极地白");
        pick(form, R.id.manager_order_add_sp_inner_color, "曜岩黑");
        ((EditText) form.findViewById(R.id.manager_order_add_ed_sale_money)).setText("318000");
        Screens.tap(form.findViewById(R.id.manager_order_add_btn_save));
        // Waits until the save's reply has closed the form, before the store is read.
        await(form::isFinishing);

        // Exactly one order must match the customer number C0101, so a second saved row for that
        // customer would fail this check.
        List<JsonObject> orders = server().store().where("sale_orders", "CUS_NO", "C0101");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("C 260 L 豪华型", order.get("GOODS_SUBCLASS_NAME").getAsString());
        assertEquals("展厅", order.get("SO_CHANNEL_NAME").getAsString());
        assertEquals(318000, order.get("SO_CAR_AMT").getAsInt());

        // The save also started the deposit screen; its soNo extra must equal the stored order's
        // SO_NO.
        Intent push = shadowOf(form).getNextStartedActivity();
        assertEquals(order.get("SO_NO").getAsString(), push.getStringExtra("soNo"));
        PushMoneyActivity deposit = Robolectric.buildActivity(PushMoneyActivity.class, push).setup().get();
        await(() -> "韩女士".equals(((TextView) deposit.findViewById(R.id.push_money_tv_cusName)).getText().toString()));
        ((EditText) deposit.findViewById(R.id.push_money_ed_sendMoeny)).setText("5000");
        Screens.tap(deposit.findViewById(R.id.push_money_btn_send));
        // Waits until the deposit list's texts include 5000, then reads the deposits row under the
        // same order number.
        await(() -> Screens.texts(deposit.findViewById(R.id.push_money_listView)).toString().contains("5000"));
        assertEquals("5000", server().store().where("deposits", "SO_NO", push.getStringExtra("soNo")).get(0)
                .get("ARD_AMT").getAsString());
    }
}
