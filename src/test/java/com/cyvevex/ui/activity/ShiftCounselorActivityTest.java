/*
 * Transfers a customer or an order to another sales consultant through ShiftCounselorActivity,
 * then checks the server's rows. open builds the activity with type, id and name extras and waits
 * until the consultant list has at least two entries. transferToWu finds the target name in the
 * list, taps it and saves. It then confirms the dialog and waits for the screen to finish and for
 * the success toast. A third test saves with nothing picked.
 */
package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transfer of a customer (type 3, BZM/CusSCTrans) or an order to another sales consultant. */
@RunWith(RobolectricTestRunner.class)
public class ShiftCounselorActivityTest extends WithServer {

    private ShiftCounselorActivity open() throws Exception {
        // Type 3 carries the customer number as its id.
        return open(new Intent().putExtra("type", 3).putExtra("id", "C1001").putExtra("name", "张销售"));
    }

    private ShiftCounselorActivity open(Intent intent) throws Exception {
        Screens.loginAsSales();
        ShiftCounselorActivity activity = Robolectric.buildActivity(ShiftCounselorActivity.class, intent).setup().get();
        final ListView list = activity.findViewById(R.id.listView);
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        return activity;
    }

    @Test
    public void pickedConsultantTakesTheCustomer() throws Exception {
        transferToWu(open());
        JsonObject customer = server().store().find("customers", "CUS_NO", "C1001");
        // The transfer has written the new consultant's id and name onto the customer's row.
        assertEquals("8", customer.get("CUS_OWNER").getAsString());
        assertEquals("吴联盟", customer.get("CUS_SA_NAME").getAsString());
    }

    /** From the order detail (type 2, BZM/TransOrder) the order goes to the picked consultant. */
    @Test
    public void pickedConsultantTakesTheOrder() throws Exception {
        // The order starts with only its number and consultant id 1, so the values read afterwards
        // come from the transfer.
        JsonObject order = new JsonObject();
        order.addProperty("SO_NO", "SO20261299061");
        order.addProperty("SO_SC_ID", "1");
        server().store().insert("sale_orders", order);
        // Type 2 passes the order's number as soNo next to its id.
        transferToWu(open(new Intent().putExtra("type", 2).putExtra("id", "61").putExtra("soNo", "SO20261299061")
                .putExtra("name", "张销售")));
        order = server().store().find("sale_orders", "SO_NO", "SO20261299061");
        assertEquals("8", order.get("SO_SC_ID").getAsString());
        assertEquals("吴联盟", order.get("SO_SC_NAME").getAsString());
    }

    private static void transferToWu(ShiftCounselorActivity activity) throws Exception {
        ListView list = activity.findViewById(R.id.listView);
        // pick stays -1 when no item equals the name, and since the loop never breaks, the last
        // match wins.
        int pick = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("吴联盟".equals(list.getAdapter().getItem(i))) {
                pick = i;
            }
        }
        Rows.tap(list, pick);
        Screens.tap(activity.findViewById(R.id.tv_save));
        // The confirm dialog is the latest one shown; its text is read from its window's decor
        // view.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("确定转移给吴联盟吗？"));
        Screens.tap(confirm.getWindow().getDecorView(), "确定");

        // The screen closes only after the transfer's reply, so the toast is checked after this
        // wait.
        Screens.until(activity::isFinishing);
        assertEquals("转移成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutAChoiceAsksForOne() throws Exception {
        ShiftCounselorActivity activity = open();
        Screens.tap(activity.findViewById(R.id.tv_save));

        // With no consultant picked, save only shows the toast, and the screen stays open.
        assertEquals("请选择转移对象", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
