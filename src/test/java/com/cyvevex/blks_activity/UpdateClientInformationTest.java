/*
 * Drives the task form for task 101, built from the server store's task record in the same way the
 * task list passes it. pick chooses spinner items once the chained lists have loaded, and settle
 * gives those lists time between choices. One test fills in and saves the form; the other closes
 * the task through the title menu. Both wait for the form to finish, then read the task status,
 * and in the first test also the new customer and lead, back from the store.
 */
package com.cyvevex.blks_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.bean.TaskListData;
import com.cyvevex.superconsultant.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateClientInformationTest extends WithServer {

    /**
     * Set by open, which each test calls before it touches the form.
     */
    private UpdateClientInformation activity;

    /** Opens the form of task 101 as the task list does. */
    private void open() throws Exception {
        // Gson converts the store's JSON record of task 101 into the TaskListData object that goes
        // into the intent's task extra.
        TaskListData task = new Gson().fromJson(server().store().find("tasks", "TASK_ID", "101"), TaskListData.class);
        Intent intent = new Intent(Screens.loginAsSales(), UpdateClientInformation.class)
                .putExtra("task", task).putExtra("isCome", "2");
        activity = Robolectric.buildActivity(UpdateClientInformation.class, intent).setup().get();
    }

    /**
     * Selects the item once the spinner lists it. The form reloads the next list of a chain
     * (brand, series, model) on every selection, its first one included, so the lists are let
     * settle before and after.
     */
    private void pick(int spinner, String item) throws Exception {
        Spinner s = activity.findViewById(spinner);
        // Settling first lets a reload triggered by the previous pick replace the adapter before
        // this spinner's items are searched.
        settle();
        Screens.until(() -> {
            // The adapter is checked for null on every pass, because until keeps calling this
            // lambda until its list arrives.
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (item.equals(s.getAdapter().getItem(i).toString())) {
                    // Returning true ends the wait; returning false keeps until idling and polling
                    // for up to its 200 turns.
                    s.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Asserting after the second settle catches a selection that a later reload of the list
        // has undone.
        settle();
        assertEquals(item, s.getSelectedItem().toString());
    }

    /**
     * Runs twelve idle passes of the main looper with 25 ms of real sleep between them, about 0.3
     * s, without advancing the looper's clock.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 12; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** A T1 task as the task list passes it: the walk-in visit (Getcrm_visitor_mstrByPrimaryKey) becomes a customer and a lead. */
    @Test
    public void completesTheVisitorsCustomerAndLead() throws Exception {
        open();
        TextView name = activity.findViewById(R.id.update_client_info_ed_name);
        // The wait needs both the name from the visit record and the 新客户 toast before any spinner
        // is touched.
        Screens.until(() -> "赵女士".equals(name.getText().toString()) && "新客户".equals(ShadowToast.getTextOfLatestToast()));

        // The picks go brand, then series, then model, because each selection in that chain
        // reloads the next list.
        pick(R.id.update_client_info_sp_source, "到店");
        pick(R.id.update_client_info_sp_lsType, "展厅");
        pick(R.id.update_client_info_sp_brand, "奔驰");
        pick(R.id.update_client_info_sp_goods, "C级");
        pick(R.id.update_client_info_sp_type, "C 260 L");
        pick(R.id.update_client_info_sp_buy_period, "15天内购车");
        // This first save leaves the communication type unset; the toast shows the form rejected
        // it, and the form stays open for the rest of the input.
        Screens.tap(activity.findViewById(R.id.update_client_info_btn_save));
        assertEquals("请选择沟通方式", ShadowToast.getTextOfLatestToast());
        pick(R.id.update_client_info_sp_commType, "到店");
        ((EditText) activity.findViewById(R.id.update_client_info_ed_wei)).setText("zhao2026");
        Screens.tap(activity.findViewById(R.id.update_client_info_btn_save));

        // After the successful save the form finishes itself, and only then is the store read
        // back.
        Screens.until(activity::isFinishing);
        assertEquals("已处理", server().store().find("tasks", "TASK_ID", "101").get("TASK_STATUS").getAsString());
        JsonObject customer = server().store().find("customers", "CUS_MOBILE", "13900000021");
        assertEquals("赵女士", customer.get("CUS_NAME").getAsString());
        assertEquals("zhao2026", customer.get("WECHAT_NO").getAsString());
        // The lead is looked up by the CUS_NO that the save assigned to the new customer.
        JsonObject lead = server().store().find("leads", "CUS_NO", customer.get("CUS_NO").getAsString());
        assertEquals("C 260 L", lead.get("TYPE_NAMES").getAsString());
        // LEADS_OWNER 1 is the USR_ID that loginAsSales stored, so the lead belongs to the
        // logged-in salesman.
        assertEquals("1", lead.get("LEADS_OWNER").getAsString());
    }

    /** The title menu's 关闭任务, confirmed, closes the task (BZM/CloseTask) and the form. */
    @Test
    public void theMenuClosesTheTask() throws Exception {
        open();
        ViewGroup title = activity.findViewById(R.id.update_client_info_title);
        // Every ImageView child of the title bar is tapped; the menu icon is among them, and the
        // popup checked next is the latest one shown.
        for (int i = 0; i < title.getChildCount(); i++) {
            if (title.getChildAt(i) instanceof ImageView) {
                Screens.tap(title.getChildAt(i));
            }
        }
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView(), activity.getString(R.string.office_task_close));
        // the question it asks (a lookup of the task's number may raise the known-customer dialog meanwhile)
        Dialog question = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && Screens.withText(dialog.getWindow().getDecorView(), activity.getString(R.string.exit_task)) != null).findFirst().get();
        // Confirm is tapped inside the dialog that shows the exit-task question, not simply the
        // latest dialog.
        Screens.tap(question.getWindow().getDecorView(), activity.getString(R.string.confirm));

        Screens.until(activity::isFinishing);
        // 已关闭 is the status the store holds once the close call has reached the server.
        assertEquals("已关闭", server().store().find("tasks", "TASK_ID", "101").get("TASK_STATUS").getAsString());
    }
}
