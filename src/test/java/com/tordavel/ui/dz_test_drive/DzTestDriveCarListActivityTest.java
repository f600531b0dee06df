/*
 * Runs both ends of a test drive through the list, search and detail screens, checked against the
 * gate_test_cars store. The first test searches 沪L30002, taps end of use, enters mileage 3520 in
 * the finish dialog and expects WM_STATUS 0 at that mileage. The second test clones a gate_auths
 * row into a new pass for 沪L30001 and starts use on it with mileage 1250. It then expects
 * WM_STATUS 1, the pass at -2 and linked to the car. The second test restores its car row
 * afterwards, so both tests start from the stored state.
 */
package com.tordavel.ui.dz_test_drive;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.tordavel.dialog.FinishUseCarDialog;
import com.tordavel.dialog.StartUseCarDialog;
import com.tordavel.ui.dz_try_drive_car.DzTestDriveCarActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzTestDriveCarListActivityTest extends WithServer {

    /**
     * Reads the car's row from the store at the moment of the call, which lets the awaits below
     * poll it until the server has written to it.
     */
    private static JsonObject car(String plate) throws Exception {
        return server().store().find("gate_test_cars", "CAR_ID", plate);
    }

    @Test
    public void endingOnesTestDriveFreesTheCarAtTheMileageGiven() throws Exception {
        loginAs("4");
        DzTestDriveCarListActivity cars = start(DzTestDriveCarListActivity.class);
        // USR_ID gets the same value given to loginAs; it is put in after the list exists and
        // before any tap on it.
        SharePreferenceUtil.put(cars, "USR_ID", "4");
        final RecyclerView list = cars.findViewById(R.id.activity_my_order_list);
        // the first page lands before the search, or it would replace the search's answer
        await(() -> Screens.texts(list).toString().matches("(?s).*[京沪][A-Z]\\d{5}.*"));
        EditText search = cars.findViewById(R.id.gate_content_search);
        // typeAndEnter sends the search with an enter key, so the list is replaced by the search's
        // answer.
        Screens.typeAndEnter(search, "沪L30002");
        // Both counts are one: the adapter holds only the searched car, and its single row is laid
        // out to tap.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        Screens.tap(list.getChildAt(0));
        // The detail is built from the intent the tap recorded; the second test opens its detail
        // the same way.
        final DzTestDriveCarActivity detail = Robolectric.buildActivity(DzTestDriveCarActivity.class,
                shadowOf(cars).getNextStartedActivity()).setup().get();
        final TextView end = detail.findViewById(R.id.tv_start_usecar);
        // Waiting for the 结束用车 label and for isEnabled keeps the tap from reaching a button that
        // is still loading.
        await(() -> "结束用车".contentEquals(end.getText()) && end.isEnabled());
        Screens.tap(end);
        await(() -> detail.getSupportFragmentManager().findFragmentByTag(FinishUseCarDialog.TAG) != null);
        // The finish dialog is found by its tag; its mileage field and confirm button are read
        // from the fragment's view.
        DialogFragment mileage = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(FinishUseCarDialog.TAG);
        ((EditText) mileage.getView().findViewById(R.id.edt_miles)).setText("3520");
        Screens.tap(mileage.getView().findViewById(R.id.tv_confirm));

        // WM_STATUS is polled because the save completes on the server after the tap;
        // DRIVE_MILEAGE must then equal 3520 with a delta of 0.
        await(() -> car("沪L30002").get("WM_STATUS").getAsInt() == 0);
        assertEquals(3520, car("沪L30002").get("DRIVE_MILEAGE").getAsDouble(), 0);
        // The detail closes itself after the save, and the test waits for that.
        await(detail::isFinishing);
    }

    @Test
    public void aFreeCarsTestDriveStartsOnItsAgreedPass() throws Exception {
        loginAs("4");
        // the gate tab's menu grants the guard the test drives
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "APP.IntelligentGate.TestDriveCar.TestDrive", true);
        // The copy is the row as stored before the test, which the finally block writes back.
        JsonObject free = car("沪L30001").deepCopy();
        // Cloning the 京F55667 pass gives the new one the same fields; the lines below then set a
        // fresh AUTH_ID from nextId, this car's plate and the status values the test needs.
        JsonObject pass = server().store().find("gate_auths", "CAR_ID", "京F55667").deepCopy();
        String id = server().store().nextId("gate_auths", "AUTH_ID");
        pass.addProperty("AUTH_ID", id);
        pass.addProperty("CAR_ID", "沪L30001");
        pass.addProperty("AS_TYPE", 4);
        pass.addProperty("AUTH_STATUS", 1);
        pass.addProperty("APPROVE_TITLE", "试乘试驾申请");
        pass.addProperty("CUS_NAME", "孙试驾");
        server().store().insert("gate_auths", pass);
        // The try makes sure the car row is written back even when an await or assert fails.
        try {
            DzTestDriveCarListActivity cars = start(DzTestDriveCarListActivity.class);
            SharePreferenceUtil.put(cars, "USR_ID", "4");
            final RecyclerView list = cars.findViewById(R.id.activity_my_order_list);
            // the first page lands before the search, or it would replace the search's answer
            await(() -> Screens.texts(list).toString().matches("(?s).*[京沪][A-Z]\\d{5}.*"));
            EditText search = cars.findViewById(R.id.gate_content_search);
            Screens.typeAndEnter(search, "沪L30001");
            await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            Screens.tap(list.getChildAt(0));
            final DzTestDriveCarActivity detail = Robolectric.buildActivity(DzTestDriveCarActivity.class,
                    shadowOf(cars).getNextStartedActivity()).setup().get();
            final TextView begin = detail.findViewById(R.id.tv_start_usecar);
            // The label 开始用车 and an enabled button are awaited before the tap, for the same reason
            // as in the first test.
            await(() -> "开始用车".contentEquals(begin.getText()) && begin.isEnabled());

            Screens.tap(begin);
            await(() -> detail.getSupportFragmentManager().findFragmentByTag(StartUseCarDialog.TAG) != null);
            // The start dialog's views are reached through getDialog, since its list, mileage
            // field and confirm button are looked up on the dialog.
            Dialog dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(StartUseCarDialog.TAG)).getDialog();
            RecyclerView passes = dialog.findViewById(R.id.recyclerView);
            // Waits until the dialog's list has bound its first row; the asserts below expect that
            // row to be the inserted pass.
            await(() -> passes.findViewHolderForAdapterPosition(0) != null);
            Screens.tap(passes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_item));
            ((EditText) dialog.findViewById(R.id.edt_miles)).setText("1250");
            Screens.tap(dialog.findViewById(R.id.tv_confirm));

            // WM_STATUS 1 is polled from the store; the pass and the car are checked only after it
            // changes.
            await(() -> car("沪L30001").get("WM_STATUS").getAsInt() == 1);
            // The pass used must now read AUTH_STATUS -2, and the car must point to it through its
            // AUTH_ID.
            assertEquals(-2, server().store().find("gate_auths", "AUTH_ID", id).get("AUTH_STATUS").getAsInt());
            assertEquals(id, car("沪L30001").get("AUTH_ID").getAsString());
        } finally {
            // the car is free again for the other tests
            server().store().update("gate_test_cars", "ECC_ID", "11", free);
        }
    }
}
