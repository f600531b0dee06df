/*
 * Follows a car pick from the premium trial into the car type picker and back. Tapping the trial's
 * car type field starts the picker, and the test builds the picker from that very intent, so it
 * opens as the trial asked. Each spinner's adapter fills from the server only after the level
 * above is chosen, so the test waits for each one before choosing index 1 at every level, then
 * submits. The trial, kept open through the pick, then shows the four levels joined by "|".
 */
package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.InsurancePremiumActivity;
import com.evsavel.insurance.activity.IssueCarTypeActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Picking the car model of an insurance order, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IssueCarTypeTest extends WithServer {

    @Test
    public void theCarPickedLevelByLevelReachesTheTrial() throws Exception {
        // The controller is kept so the trial stays open while the picker runs, its car text is
        // read afterwards, and it can be torn down at the end.
        ActivityController<InsurancePremiumActivity> trialScreen = Robolectric.buildActivity(InsurancePremiumActivity.class).setup();
        InsurancePremiumActivity trial = trialScreen.get();
        Screens.tap(trial.findViewById(R.id.ins_p_tv_carType));
        Intent open = shadowOf(trial).getNextStartedActivity();
        IssueCarTypeActivity picker = Robolectric.buildActivity(IssueCarTypeActivity.class, open).setup().get();
        final Spinner brands = picker.findViewById(R.id.issue_type_sp_brand);
        final Spinner series = picker.findViewById(R.id.issue_type_sp_goods);
        // Three entries are awaited; the checks read rows 1 and 2, and every choice below is row
        // 1.
        waitFor(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 3);
        assertEquals("奥迪", brands.getAdapter().getItem(1).toString());
        brands.setSelection(1);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getCount() == 3);
        assertEquals("奥迪A4L", series.getAdapter().getItem(1).toString());
        assertEquals("奥迪Q5L", series.getAdapter().getItem(2).toString());
        // The series spinner comes round again in the loop; each level waits for more than one
        // entry because row 1 is the one selected.
        int[] levels = {R.id.issue_type_sp_goods, R.id.issue_type_sp_type, R.id.issue_type_sp_index};
        for (int level : levels) {
            final Spinner spinner = picker.findViewById(level);
            waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
            spinner.setSelection(1);
        }
        // Idling the main looper lets the last spinner's selection callback run before submit
        // reads the choices.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(picker.findViewById(R.id.issue_type_btn_submit));
        assertTrue(picker.isFinishing());
        final TextView car = trial.findViewById(R.id.ins_p_tv_carType);
        waitFor(() -> car.getText().length() > 0);
        assertEquals("奥迪|奥迪A4L|2026款 40 TFSI 时尚动感型|标准配置",
                car.getText().toString());
        // The trial is paused, stopped and destroyed in lifecycle order so it does not outlive the
        // test.
        trialScreen.pause().stop().destroy();
    }
}
