/*
 * Tests the reminder screens reached from the customer list, chaining them through next, which
 * builds the activity its predecessor last started. The add test picks a customer on a separate
 * screen whose result is handed back with receiveResult, then picks a car and a time and saves. It
 * then checks the stored notice and its row in the list that stayed open. Finally it checks that
 * the row's delete button marks the notice as ignored on the server and drops the row. The search
 * test checks that typing a customer's name narrows the list to that customer's reminders.
 */
package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.alladdremind.AllNewAddRemindActivity;
import com.pribetia.gecko.geckocar.ui.service.allremind.AllRemindListActivity;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;
import com.pribetia.gecko.geckocar.ui.service.selectcustomer.SelectCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** All reminders (from the customer list): one added for a picked customer and car, listed, then ignored; a search. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest extends ShopTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start made
     * by from.
     */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aReminderAddedForAPickedCustomerIsListedUntilIgnored() throws Exception {
        login("shouhou");
        Activity customers = Robolectric.buildActivity(CustomManageActivity.class).setup().get();
        Screens.tap(customers.findViewById(R.id.tv_right));
        Activity all = next(customers, AllRemindListActivity.class);
        Screens.tap(all.findViewById(R.id.ll_search));
        Activity add = next(all, AllNewAddRemindActivity.class);

        Screens.tap(add.findViewById(R.id.ll_select_customer));
        // The intent is kept so that the picker's result can be delivered back against it.
        Intent pickCustomer = shadowOf(add).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectCustomerActivity.class, pickCustomer).setup().get();
        RecyclerView people = select.findViewById(R.id.recycler_view);
        assertTrue(scrollTo(people, "13800000002"));
        Screens.tap(rowShowing(people, "13800000002").findViewById(R.id.ll_item));
        // receiveResult passes the picker's result code and data to the add screen, since
        // Robolectric does not return results between activities built separately.
        shadowOf(add).receiveResult(pickCustomer, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Screens.tap(add.findViewById(R.id.ll_select_car));
        // pick chooses the given plate from the car list, and null is passed for the time dialog.
        pick("粤B54321");
        Screens.tap(add.findViewById(R.id.ll_select_time));
        pick(null);
        ((EditText) add.findViewById(R.id.edt_content)).setText("续保提醒");
        Screens.tap(add.findViewById(R.id.tv_save));

        assertTrue(await(() -> add.isFinishing()));
        JsonObject notice = server().store().find("shop_notices", "NOTICE_CONTENT", "续保提醒");
        // The notice's customer number shows that the picked customer reached the saved record.
        assertEquals("C1002", notice.get("CUS_NO").getAsString());
        RecyclerView reminders = find(all.getWindow().getDecorView(), RecyclerView.class, null);
        // The list is brought back to its first row and settled so that scrollTo starts from a
        // known position.
        reminders.scrollToPosition(0);
        com.cyvevex.Screens.settle();
        assertTrue(scrollTo(reminders, "续保提醒"));
        assertTrue(shows(rowShowing(reminders, "续保提醒"), "车辆：粤B54321"));
        // btnDelete does not remove the notice: the stored row stays and gains IGNORED set to 1,
        // as the next checks require.
        Screens.tap(rowShowing(reminders, "续保提醒").findViewById(R.id.btnDelete));

        assertTrue(await(() -> server().store().find("shop_notices", "NOTICE_CONTENT", "续保提醒").has("IGNORED")));
        assertEquals("1", server().store().find("shop_notices", "NOTICE_CONTENT", "续保提醒").get("IGNORED").getAsString());
        // The ignored reminder must then disappear from the list.
        assertTrue(await(() -> !shows(reminders, "续保提醒")));
    }

    @Test
    public void aSearchedCustomerNameListsOnlyItsReminders() throws Exception {
        login("shouhou");
        Activity customers = Robolectric.buildActivity(CustomManageActivity.class).setup().get();
        Screens.tap(customers.findViewById(R.id.tv_right));
        Activity all = next(customers, AllRemindListActivity.class);
        RecyclerView reminders = find(all.getWindow().getDecorView(), RecyclerView.class, null);
        // A reminder of another customer is found first, so its absence after the search shows the
        // filter.
        assertTrue(scrollTo(reminders, "保养到期提醒"));

        EditText search = all.findViewById(R.id.edit_search);
        Screens.typeAndEnter(search, "李娜");

        // The list must also be non-empty, so an empty result cannot pass.
        assertTrue(await(() -> !shows(reminders, "保养到期提醒") && reminders.getAdapter().getItemCount() > 0));
        assertTrue(scrollTo(reminders, "轮胎更换提醒"));
    }
}
