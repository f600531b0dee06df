/*
 * Exercises the official-car screens against the server's store. Each test writes user 4's login
 * token and id to preferences, opens a list or detail activity, waits for its reply, then drives a
 * use dialog. Ending a use goes from the list to the detail via the recorded intent and then to
 * FinishUseCarDialog. Starting a use opens the detail directly and goes through StartUseCarDialog.
 * The h2000dp qualifier gives a tall screen, so more rows are laid out at once, and results are
 * checked both on screen and in the car, use and authorization rows.
 */
package com.evsavel.roadgate;

import com.cyvevex.Screens;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tordavel.dialog.FinishUseCarDialog;
import com.tordavel.dialog.StartUseCarDialog;
import com.tordavel.ui.dz_official_car.DzOfficialCarActivity;
import com.tordavel.ui.dz_official_car_details.DzOfficialCarDetailsActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Official cars: the list, a car's detail, its driver starting a use on an agreed pass and ending it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OfficialCarScreensTest extends WithServer {

    @Test
    public void listOpensACarWhoseDriverEndsItsUse() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Logs in without screens: the token goes under "result" and the user id under USR_ID.
        SPUtil.saveString("result", server().store().loginToken("4"));
        SharePreferenceUtil.put(app, "USR_ID", "4");

        Activity list = Robolectric.buildActivity(DzOfficialCarActivity.class).setup().get();
        TextView count = list.findViewById(R.id.activity_dz_official_car_count);
        // "2/2" means the list has loaded both cars it shows; the next checks confirm one car from
        // the store is left out.
        until(() -> "2/2".contentEquals(count.getText()));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // An extra idle lets the rows bind before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(rows).contains("京G20002"));
        assertFalse(texts(rows).contains("京T10001"));

        // Opens position 1, the car whose detail shows VIN WDDWF4KB0FR200002 and is currently in
        // use.
        Screens.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item));
        Activity detail = Robolectric.buildActivity(DzOfficialCarDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView button = detail.findViewById(R.id.activity_dz_official_car_details_regist);
        TextView vin = detail.findViewById(R.id.tv_car_vin);
        // The VIN appears once the detail reply lands; only then are the button's state and label
        // checked.
        until(() -> "WDDWF4KB0FR200002".contentEquals(vin.getText()));
        assertTrue(button.isEnabled());
        assertEquals("结束用车", button.getText().toString());

        Screens.tap(button);
        // Idling lets the dialog fragment commit so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag(FinishUseCarDialog.TAG);
        // the use started at the mileage the detail shows
        assertEquals("8800.0KM", ((TextView) dialog.getDialog().findViewById(R.id.tv_before_use)).getText().toString());
        ((EditText) dialog.getDialog().findViewById(R.id.edt_miles)).setText("8900");
        // Confirming 8900 after a start at 8800 records a use of 100, the figures the store checks
        // below expect.
        Screens.tap(dialog.getDialog().findViewById(R.id.tv_confirm));
        until(detail::isFinishing);

        JsonObject car = server().store().find("gate_test_cars", "ECC_ID", "22");
        // WM_STATUS 0 marks the car free again, and its DRIVE_MILEAGE becomes the end reading.
        assertEquals(0, car.get("WM_STATUS").getAsInt());
        assertEquals(8900.0, car.get("DRIVE_MILEAGE").getAsDouble(), 0.01);
        // Use row 5 holds the distance driven: 8900 − 8800 = 100.
        assertEquals(100.0, server().store().find("gate_test_drives", "EUM_ID", "5").get("DRIVE_MILEAGE").getAsDouble(), 0.01);
    }

    @Test
    public void aDriverStartsAFreeCarsUseOnItsAgreedPass() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SPUtil.saveString("result", server().store().loginToken("4"));
        SharePreferenceUtil.put(app, "USR_ID", "4");
        // Sets the test-drive permission in preferences before the detail is opened directly with
        // carId and eccId extras.
        SharePreferenceUtil.put(app, "APP.IntelligentGate.TestDriveCar.TestDrive", true);
        Intent intent = new Intent(app, DzOfficialCarDetailsActivity.class).putExtra("carId", "京G20001").putExtra("eccId", "21");
        FragmentActivity detail = Robolectric.buildActivity(DzOfficialCarDetailsActivity.class, intent).setup().get();
        TextView button = detail.findViewById(R.id.activity_dz_official_car_details_regist);
        // Waits until the button becomes enabled.
        until(button::isEnabled);
        assertEquals("开始用车", button.getText().toString());

        Screens.tap(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(StartUseCarDialog.TAG)).getDialog();
        RecyclerView passes = dialog.findViewById(R.id.recyclerView);
        assertTrue(texts(passes).contains("公务用车申请"));
        // the untouched form can't be confirmed: no pass is chosen yet
        Screens.tap(dialog.findViewById(R.id.tv_confirm));
        // The dialog staying open and WM_STATUS still 0 show that the empty confirm changed
        // nothing.
        assertTrue(dialog.isShowing());
        assertEquals(0, server().store().find("gate_test_cars", "ECC_ID", "21").get("WM_STATUS").getAsInt());
        // Choosing the first pass and then typing a start mileage completes the form.
        Screens.tap(passes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_item));
        ((EditText) dialog.findViewById(R.id.edt_miles)).setText("15320");
        Screens.tap(dialog.findViewById(R.id.tv_confirm));
        // Once the start is saved, the detail switches its button to ending the use.
        until(() -> "结束用车".contentEquals(button.getText()));

        assertEquals("赵门岗使用中", ((TextView) detail.findViewById(R.id.tv_car_status)).getText().toString());
        JsonObject car = server().store().find("gate_test_cars", "ECC_ID", "21");
        assertEquals(1, car.get("WM_STATUS").getAsInt());
        // Starting a use sets the chosen authorization's AUTH_STATUS to -2; the car row links to
        // it through AUTH_ID and to the new use through EUM_ID.
        assertEquals(-2, server().store().find("gate_auths", "AUTH_ID", car.get("AUTH_ID").getAsString())
                .get("AUTH_STATUS").getAsInt());
        JsonObject use = server().store().find("gate_test_drives", "EUM_ID", car.get("EUM_ID").getAsString());
        // USE_TYPE 2 is stored for this use, with the typed mileage as its start.
        assertEquals(2, use.get("USE_TYPE").getAsInt());
        assertEquals(15320.0, use.get("MILEAGE_START").getAsDouble(), 0.01);
    }
}
