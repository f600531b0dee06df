/*
 * Two tests on the car detail screen, each opened from an Intent carrying GPM_ID, InOrHis 1,
 * CAR_ID and VIN. The first test sets the receive preference and taps receive, then waits for the
 * stored record to gain RECEPT_ID. It then expects a subtitle built from RECEPT_MAN, and the
 * checkout confirmation to become visible. The second test sets the edit preference and inserts a
 * copy of a parked record under a new GPM_ID and plate. It edits the owner and phone in
 * ModifyInfoActivity, then checks that the detail started next shows the new owner. Each
 * preference is put in before the detail is built.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_vehicle_info_detail.edit_info.ModifyInfoActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzVehicleInfoDetailNewActivityTest extends WithServer {

    @Test
    public void aParkedCarsDetailIsReceivedByTheGuardAndClearedToLeave() throws Exception {
        loginAs("4");
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.Receive", true);
        // The stored record supplies the GPM_ID and VIN the intent needs, so they match the car
        // the screen loads.
        JsonObject car = server().store().find("gate_parked", "CAR_ID", "京F55667");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzVehicleInfoDetailNewActivity.class)
                .putExtra("GPM_ID", car.get("GPM_ID").getAsString()).putExtra("InOrHis", "1")
                .putExtra("CAR_ID", "京F55667").putExtra("VIN", car.get("VIN").getAsString());
        DzVehicleInfoDetailNewActivity detail = Robolectric.buildActivity(DzVehicleInfoDetailNewActivity.class, intent).setup().get();
        TextView receive = detail.findViewById(R.id.tv_receive);
        // The plate label is awaited because the detail fills in after its request returns; the
        // status and button text are checked only once it appears.
        await(() -> "车牌号码：京F55667".contentEquals(((TextView) detail.findViewById(R.id.tv_carid)).getText()));
        assertEquals("已进场", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("接待", receive.getText().toString());

        Screens.tap(receive);
        // RECEPT_ID is polled from the store because the receive request finishes on the server;
        // the receiver's name is only known after that.
        await(() -> server().store().find("gate_parked", "CAR_ID", "京F55667").has("RECEPT_ID"));
        // The expected subtitle comes from the stored RECEPT_MAN, so the test needs no fixed name:
        // a stored name X gives the text X 接待中.
        String receiver = server().store().find("gate_parked", "CAR_ID", "京F55667").get("RECEPT_MAN").getAsString() + " 接待中";
        await(() -> receiver.contentEquals(((TextView) detail.findViewById(R.id.tv_sub_title)).getText()));

        // Settling runs the work left pending by the receive, so the checkout tap acts on the
        // updated screen.
        Screens.settle();
        Screens.tap(detail.findViewById(R.id.fl_check_out_condition));
        // Visibility is polled because the confirmation appears only after the screen reacts to
        // the tap.
        await(() -> detail.findViewById(R.id.fl_check_out_ok).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theOwnerEditedFromTheDetailIsWhatTheDetailShowsNext() throws Exception {
        loginAs("4");
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.EditCar", true);
        // Copying the first parked row gives the new record every field the first row has; GPM_ID
        // and the plate are then replaced, so the edit changes only this record.
        JsonObject car = server().store().list("gate_parked").get(0).deepCopy();
        // nextId gives an unused GPM_ID for the insert.
        String gpmId = server().store().nextId("gate_parked", "GPM_ID");
        car.addProperty("GPM_ID", gpmId);
        car.addProperty("CAR_ID", "沪P24680");
        server().store().insert("gate_parked", car);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzVehicleInfoDetailNewActivity.class)
                .putExtra("GPM_ID", gpmId).putExtra("InOrHis", "1").putExtra("CAR_ID", "沪P24680")
                .putExtra("VIN", car.get("VIN").getAsString());
        DzVehicleInfoDetailNewActivity detail = Robolectric.buildActivity(DzVehicleInfoDetailNewActivity.class, intent).setup().get();
        await(() -> "车牌号码：沪P24680".contentEquals(((TextView) detail.findViewById(R.id.tv_carid)).getText()));

        Screens.tap(detail.findViewById(R.id.tv_base_info_editor));
        // The editor is built from the intent the detail started when the edit button was tapped.
        ModifyInfoActivity edit = Robolectric.buildActivity(ModifyInfoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edt_car_name)).setText("冯先生");
        ((EditText) edit.findViewById(R.id.edt_phone)).setText("13600000008");
        Screens.tap(edit.findViewById(R.id.tv_save));
        // The editor finishes after saving; only then is the intent it started read.
        await(edit::isFinishing);
        // The next detail is built from the editor's intent, not the first detail, so the assert
        // reads data loaded after the edit.
        DzVehicleInfoDetailNewActivity next = Robolectric.buildActivity(DzVehicleInfoDetailNewActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        // The owner label must show the name typed in the editor.
        await(() -> "车主姓名：冯先生".contentEquals(((TextView) next.findViewById(R.id.tv_car_owner)).getText()));
    }
}
