/*
 * A single Robolectric case that reaches the sign-in screen from the lead list's search area and
 * signs in. Before the list opens, it stores a login token for user 2 under "result" in the
 * geckocar_sp preferences. It then checks that the button text turns from 签到 to 签退, that the
 * user's name shows, and that user 2's sign_ins row holds SIGN_IN_STATUS 1.
 */
package com.evsavel.accidentVehicleLs.activity;

import static com.cyvevex.Screens.until;
import static com.evsavel.apply.activity.ApplyJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.signin.SignInActivity;
import com.evsavel.apply.activity.ApplyJobsTest;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends WithServer {

    @Test
    public void signingInTakesAPlaceAndOffersSignOut() throws Exception {
        ApplyJobsTest.loggedInAsAfterSales();
        // commit writes synchronously, so the token is saved before the list activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("2")).commit();
        Activity leads = Robolectric.buildActivity(NewAccidentVehicleLsActivity.class).setup().get();
        Screens.tap(leads.findViewById(R.id.ll_search));
        Intent opened = shadowOf(leads).getNextStartedActivity();
        // The started intent's class name shows that the search area opens SignInActivity.
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SignInActivity.class, opened).setup().get();
        TextView button = activity.findViewById(R.id.activity_sign_in_sign_in_tv);
        // The button reads 签到 only once the sign-in state has loaded, so the case waits for it
        // before tapping.
        until(() -> "签到".equals(button.getText().toString()));
        assertTrue(shows(activity, "可签到"));

        Screens.tap(activity.findViewById(R.id.activity_sign_in_sign_in_root));

        until(() -> "签退".equals(button.getText().toString()));
        assertTrue(shows(activity, "李售后"));
        // The store must hold a sign_ins row for user 2 with status 1.
        assertEquals(1, server().store().where("sign_ins", "USR_ID", "2").get(0).get("SIGN_IN_STATUS").getAsInt());
    }
}
