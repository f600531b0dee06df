package com.evsavel.roadgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.evsavel.roadgate.testdrivecar.TestDriveCarActivity;
import com.evsavel.roadgate.workshoprecord.WorkshopRecordActivity;
import com.evsavel.roadgate.workshopunusualcar.WorkshopUnusualCarActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The road-gate screens as the gate keeper opens them, with their data from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoadGateScreensTest extends WithServer {

    @Before
    public void login() throws Exception {
        SPUtil.saveString("result", server().store().loginToken("4"));
    }

    /** Runs the main looper until the view shows text, for at most five seconds. */
    private static String await(TextView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return view.getText().toString();
    }

    private static int rows(Activity activity, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView view = activity.findViewById(list);
        return view.getAdapter().getItemCount();
    }

    @Test
    public void pendingTasksScreenListsThePendingTasks() throws Exception {
        Activity screen = Robolectric.buildActivity(IntelligenceGatePendingDetailedActivity.class).setup().get();

        String count = await(screen.findViewById(R.id.pending_detailed_record_count));

        int pending = server().store().where("gate_tasks", "STATUS", "0").size();
        assertEquals(pending + "/" + pending, count);
        assertEquals(pending, rows(screen, R.id.pending_detailed_content));
    }

    @Test
    public void workshopRecordScreenListsTheRecords() throws Exception {
        Activity screen = Robolectric.buildActivity(WorkshopRecordActivity.class).setup().get();

        String count = await(screen.findViewById(R.id.gate_action_record_count));

        assertEquals("3/3", count);
        assertTrue(rows(screen, R.id.gate_action_record_content) >= 3);
    }

    private static String countOf(Class<? extends Activity> screen, int count) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        return await(activity.findViewById(count));
    }

    @Test
    public void listScreensShowTheirRowsCount() throws Exception {
        int parked = server().store().list("gate_parked").size();
        int abnormal = server().store().list("gate_abnormal_cars").size();
        int passes = server().store().list("gate_passes").size();

        assertEquals(parked + "/" + parked, countOf(GateExistenceCarActivity.class, R.id.gate_existence_content_count));
        assertEquals(abnormal + "/" + abnormal, countOf(WorkshopUnusualCarActivity.class, R.id.workshop_unusual_car_count));
        assertEquals(passes + "/" + passes, countOf(GateActionRecordActivity.class, R.id.gate_action_record_count));
    }

    @Test
    public void testDriveCarsScreenListsTheCars() throws Exception {
        Activity screen = Robolectric.buildActivity(TestDriveCarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.milesactivity_content);

        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        int official = server().store().where("gate_test_cars", "CAR_TYPE", "2").size();
        assertEquals(server().store().list("gate_test_cars").size() - official, list.getAdapter().getItemCount());
    }
}
