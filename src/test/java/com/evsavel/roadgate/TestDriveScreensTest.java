/*
 * Covers the gate keeper's test-drive car screens against the stub server: a car's detail, booking
 * it, cancelling a booking, ending a use with a mileage check, and the history lists. Each test
 * builds its screen from an intent carrying the extras the calling screen would send. It polls
 * until the server's reply is on screen, taps the single action button, and then reads the rows in
 * the stub store's gate_test_cars and gate_test_drives tables. @Before puts the login token and
 * user prefs in place, and @After lets late replies land before the next test. The details helper
 * waits for the action button's text, which follows the car's state. The tall qualifier gives the
 * lists room to lay out their rows.
 */
package com.evsavel.roadgate;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.roadgate.gate.recordlog.RecordHistoryActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveCarActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveCarDetailsActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveCarRegistrationActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveHistoryActivity;
import com.evsavel.roadgate.testdrivecar.finishdrivecar.TestDriveCarFinishActivity;
import com.evsavel.roadgate.testdrivecar.trycarhistory.UserTryCarHistoryActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test-drive cars: a car's detail, booking it, calling the booking off, ending its use, and its history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TestDriveScreensTest extends WithServer {

    /**
     * Shared by the prefs writes in the setup and by the history test's intent.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Logged in as the gate keeper daozha (user 4), as the login leaves the prefs. */
    @Before
    public void login() throws Exception {
        // The stub store mints the token for user "4", so requests are authorised without going
        // through the login screen.
        SPUtil.saveString("result", server().store().loginToken("4"));
        SharePreferenceUtil.put(app, "USR_ID", "4");
        SharePreferenceUtil.put(app, "USR_REAL_NAME", "赵门岗");
    }

    /** Lets the replies still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        Screens.settle();
    }

    /** The texts under the view once the frames due have drawn it (the list lays out its rows in a frame). */
    private static List<String> shown(View view) {
        // Moves the paused main looper's clock on by 100 ms, so the frames and delayed posts due
        // by then run before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(view);
    }

    private JsonObject car(String eccId) throws Exception {
        // Reads the car's row from the stub store on each call, so assertions see the state left
        // by the screen's requests.
        return server().store().find("gate_test_cars", "ECC_ID", eccId);
    }

    /** The detail screen of a car as the car list opens it, once the button shows the given state. */
    private static Activity details(String eccId, String plate, String button) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestDriveCarDetailsActivity.class);
        // The same three extras the car list sends: the car id under "tcdId", the plate under
        // "car_id" and a month count of 1.
        intent.putExtra("tcdId", eccId).putExtra("car_id", plate).putExtra("MONTH_NUMS", 1);
        Activity screen = Robolectric.buildActivity(TestDriveCarDetailsActivity.class, intent).setup().get();
        TextView action = screen.findViewById(R.id.test_drive_car_details_test_drive);
        // The button's text is only set once the car's state has arrived, so waiting on it waits
        // for the reply. An expected empty string means the button is given no text.
        until(() -> button.contentEquals(action.getText()));
        return screen;
    }

    @Test
    public void detailShowsTheCarAndItsOfficialUse() throws Exception {
        // Car 4 is in official use, so its detail screen gets no action text and hides the button.
        Activity screen = details("4", "京T10004", "");
        View list = screen.findViewById(R.id.test_drive_car_details_recyclerview);
        // Polls through shown() so each check also draws the list's frames. The assertions after
        // it use plain texts() because the rows are laid out by then.
        until(() -> shown(list).contains("送合同到银行"));

        assertTrue(texts(list).contains("京T10004"));
        assertTrue(texts(list).contains("使用中"));
        assertTrue(texts(list).contains("张销售"));
        assertEquals(View.GONE, screen.findViewById(R.id.test_drive_car_details_test_drive).getVisibility());
    }

    @Test
    public void bookingAFreeCarShowsItBookedInTheList() throws Exception {
        Activity detail = details("1", "京T10001", "登记用车");
        Screens.tap(detail.findViewById(R.id.test_drive_car_details_test_drive));
        // The tap only records the registration intent; the form is built from it by hand.
        Intent next = shadowOf(detail).getNextStartedActivity();
        TestDriveCarRegistrationActivity form =
                Robolectric.buildActivity(TestDriveCarRegistrationActivity.class, next).setup().get();
        // The mileage field starts filled in with the car's current reading.
        assertEquals("1200.5", ((EditText) form.findViewById(R.id.edt_mileage_form)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_test_drive_customer)).setText("孙先生");
        // Three bytes are enough, since only the upload's storing of the file is checked here, not
        // decoding.
        File photo = File.createTempFile("agreement", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Calls onActivityResult directly with request code 100, so no picker intent has to be
        // recorded first.
        form.onActivityResult(100, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", picked));
        until(() -> item.path.startsWith("http"));
        List<JsonObject> stored = server().store().list("stored_files");
        assertEquals(server().url() + stored.get(stored.size() - 1).get("key").getAsString(), item.path);

        Screens.tap(form.findViewById(R.id.test_drive_car_registration_commit));
        // Finishing is the form's sign that the server accepted the booking.
        until(form::isFinishing);

        // A status of 1 marks the car as booked, and the cancel test expects 0 once it is free
        // again.
        assertEquals(1, car("1").get("WM_STATUS").getAsInt());
        Activity list = Robolectric.buildActivity(TestDriveCarActivity.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.milesactivity_content);
        // The list loads asynchronously, so the test waits for a first row before reading it.
        until(() -> rows.getChildCount() > 0);
        List<String> row = texts(rows.getChildAt(0));
        assertTrue(row.contains("京T10001"));
        assertTrue(row.contains("已登记"));
        // The customer name is found through the car's EUM_ID, the link from a car row to its
        // current drive row.
        assertEquals("孙先生", server().store().find("gate_test_drives", "EUM_ID", car("1").get("EUM_ID").getAsString())
                .get("CUS_NAME").getAsString());
    }

    @Test
    public void cancellingABookingFreesTheCar() throws Exception {
        // Car 2 starts out booked. Cancelling works in place: the same button's text turns back to
        // the booking label without opening another screen.
        Activity screen = details("2", "京T10002", "取消登记");

        Screens.tap(screen.findViewById(R.id.test_drive_car_details_test_drive));
        TextView action = screen.findViewById(R.id.test_drive_car_details_test_drive);
        until(() -> "登记用车".contentEquals(action.getText()));

        assertEquals(0, car("2").get("WM_STATUS").getAsInt());
        // Drive 1 is the booking of car 2 that was called off.
        assertEquals("已取消", server().store().find("gate_test_drives", "EUM_ID", "1").get("WM_ACTION_DESC").getAsString());
    }

    @Test
    public void endingAUseChecksTheMileageAndFreesTheCar() throws Exception {
        Activity detail = details("3", "京T10003", "结束用车");
        Screens.tap(detail.findViewById(R.id.test_drive_car_details_test_drive));
        Intent next = shadowOf(detail).getNextStartedActivity();
        Activity end = Robolectric.buildActivity(TestDriveCarFinishActivity.class, next).setup().get();
        EditText after = end.findViewById(R.id.edt_mileage_behind);

        // A reading of 2000 is refused. The screen must still be open straight after the tap, so
        // the check runs before any reply could arrive.
        after.setText("2000");
        Screens.tap(end.findViewById(R.id.test_drive_car_registration_commit));
        assertTrue(!end.isFinishing());
        // A reading of 2310 is accepted. It becomes the car's DRIVE_MILEAGE, and the drive row of
        // use 2 records 50.0 as its mileage.
        after.setText("2310");
        Screens.tap(end.findViewById(R.id.test_drive_car_registration_commit));
        until(end::isFinishing);

        assertEquals(0, car("3").get("WM_STATUS").getAsInt());
        assertEquals(2310.0, car("3").get("DRIVE_MILEAGE").getAsDouble(), 0.01);
        assertEquals("50.0", server().store().find("gate_test_drives", "EUM_ID", "2").get("DRIVE_MILEAGE").getAsString());
    }

    @Test
    public void historyListsTheCarsUsesTheirStepsAndEveryUse() throws Exception {
        Intent intent = new Intent(app, TestDriveHistoryActivity.class).putExtra("tcdId", "1").putExtra("car_id", "京T10001");
        Activity history = Robolectric.buildActivity(TestDriveHistoryActivity.class, intent).setup().get();
        View rows = history.findViewById(R.id.test_drive_history_content);
        // Waiting for one known customer's line means the history's rows have arrived.
        until(() -> texts(rows).contains("客户：周先生"));
        int uses = server().store().where("gate_test_drives", "ECC_ID", "1").size();
        // The counter reads "n/n", where n is the number of drives the store holds for car 1.
        assertEquals(uses + "/" + uses, ((TextView) history.findViewById(R.id.test_drive_history_count)).getText().toString());

        RecordHistoryActivity.start(history, "4");
        Activity steps = Robolectric.buildActivity(RecordHistoryActivity.class, shadowOf(history).getNextStartedActivity())
                .setup().get();
        // The whole window's decor view is searched, because the step log is not a single list.
        View log = steps.getWindow().getDecorView();
        until(() -> shown(log).contains("结束用车"));
        assertTrue(texts(log).contains("登记用车"));
        assertTrue(texts(log).contains("东门出口"));

        Activity all = Robolectric.buildActivity(UserTryCarHistoryActivity.class).setup().get();
        RecyclerView everyUse = all.findViewById(R.id.test_drive_history_content);
        int count = server().store().list("gate_test_drives").size();
        // Compares adapter counts rather than texts, since a long list need not lay out all its
        // rows; the count is every drive in the store.
        until(() -> everyUse.getAdapter().getItemCount() == count);
    }
}
