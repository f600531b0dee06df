/*
 * Robolectric test of the booth guard's manual duty screen, letting one plate in and then out by
 * photographing it. photograph drives the path both buttons share: the tap, the camera result, the
 * plate-recognition screen failing, and the guard typing PLATE into its dialog. It returns the
 * intent that opens the entry or exit screen. The test puts user 4 on station 1, and the @After
 * method sets R_OWNER back to 0 after each test.
 */
package com.tordavel.ui.dz_manual_duty;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.FileUtil;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_manual_duty_car_inout_infor.CarAppearanceActivity;
import com.tordavel.ui.dz_manual_duty_car_inout_infor.CarApproahActivity;

import host.WithServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ManualDutyTest extends WithServer {

    /**
     * Used both for the typed plate and for every server check, so entry and exit refer to the
     * same car.
     */
    private static final String PLATE = "沪P13572";

    /**
     * Returns the first gate_parked row for PLATE with an empty OUT_DATE_DESC, that is the car
     * still in the lot, or null.
     */
    private static JsonObject inLot() throws Exception {
        for (JsonObject car : server().store().where("gate_parked", "CAR_ID", PLATE)) {
            if (car.get("OUT_DATE_DESC").getAsString().isEmpty()) {
                return car;
            }
        }
        return null;
    }

    /** The button's camera takes the plate's photo; the plate is not recognised, so the guard types it in. */
    private static Intent photograph(DzManualDutyActivity duty, int button) throws Exception {
        Screens.tap(duty.findViewById(button));
        // getNextStartedActivityForResult keeps the request, so receiveResult can answer it with
        // RESULT_OK.
        Intent camera = shadowOf(duty).getNextStartedActivityForResult().intent;
        // The photo is written at the path FileUtil gives before the result is delivered, so the
        // screen finds a non-empty file there.
        Files.write(FileUtil.getSaveFile(RuntimeEnvironment.getApplication()).toPath(), new byte[] {1, 2, 3});
        shadowOf(duty).receiveResult(camera, Activity.RESULT_OK, new Intent());
        CarDiscernActivity discern = Robolectric.buildActivity(CarDiscernActivity.class,
                shadowOf(duty).getNextStartedActivity()).setup().get();
        // The failure toast is the sign that recognition has finished; the dialog is read only
        // after it.
        await(() -> "识别失败，请手动输入".equals(ShadowToast.getTextOfLatestToast()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText plate = dialog.findViewById(R.id.dialog_car_discern_carIdOrVin);
        // The field starts empty because nothing was recognised.
        assertEquals("", plate.getText().toString());
        plate.setText(PLATE);
        Screens.tap(dialog.findViewById(R.id.dialog_car_discern_commit));
        return shadowOf(discern).getNextStartedActivity();
    }

    @After
    public void offDuty() throws Exception {
        // Runs after each test, pass or fail, so station 1 is left unowned.
        server().store().update("dz_stations", "R_ID", "1", owner(0));
    }

    private static JsonObject owner(int owner) {
        JsonObject o = new JsonObject();
        o.addProperty("R_OWNER", owner);
        return o;
    }

    @Test
    public void theGuardOnDutyLetsACarInAndOutByHand() throws Exception {
        loginAs("4");
        server().store().update("dz_stations", "R_ID", "1", owner(4));
        DzManualDutyActivity duty = start(DzManualDutyActivity.class);
        TextView booth = duty.findViewById(R.id.activity_dz_manual_duty_setup_content);
        // The booth name 一号门岗 shows station 1 has loaded for the user on duty.
        await(() -> "一号门岗".contentEquals(booth.getText()));

        Activity in = Robolectric.buildActivity(CarApproahActivity.class,
                photograph(duty, R.id.activity_dz_manual_duty_carId_in)).setup().get();
        View photo = in.findViewById(R.id.activity_car_approach_del);
        // The delete button becoming visible shows the photo is attached; commit is tapped only
        // then.
        await(() -> photo.getVisibility() == View.VISIBLE);
        Screens.tap(in.findViewById(R.id.activity_car_approach_commit));
        await(in::isFinishing);
        // A FILE_URL starting with http shows the photo was uploaded and linked to the in-lot row.
        assertTrue(inLot().get("FILE_URL").getAsString().startsWith("http"));

        Activity out = Robolectric.buildActivity(CarAppearanceActivity.class,
                photograph(duty, R.id.activity_dz_manual_duty_carId_out)).setup().get();
        TextView fee = out.findViewById(R.id.activity_car_appearance_money);
        // The fee for this stay is awaited as ￥0.0 before the photo and commit.
        await(() -> "￥0.0".contentEquals(fee.getText()));
        View exitPhoto = out.findViewById(R.id.activity_car_appearance_del);
        await(() -> exitPhoto.getVisibility() == View.VISIBLE);
        Screens.tap(out.findViewById(R.id.activity_car_appearance_commit));
        await(out::isFinishing);
        // The car must have left the lot and have exactly one dz_cars_left row, so no exit was
        // recorded twice.
        assertNull(inLot());
        assertEquals(1, server().store().where("dz_cars_left", "CAR_ID", PLATE).size());
    }
}
