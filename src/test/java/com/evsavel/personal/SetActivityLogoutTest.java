/*
 * Logs in the seeded "xiaoshou" account and fills preferences as a session would, then taps logout
 * on SetActivity and confirms the dialog. The test polls for the started activity and checks that
 * it is LoginActivity opened with FLAG_ACTIVITY_CLEAR_TASK. It also checks that the server no
 * longer maps the token to a user and marks user 1 offline, and that some preference keys are
 * emptied while others are kept.
 */
package com.evsavel.personal;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.LoginActivity;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logout from the settings screen: User/AppLogout, the saved user cleared, back to login. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityLogoutTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logoutEndsTheSessionClearsTheSavedUserAndOpensLogin() throws Exception {
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin("xiaoshou", "123456", 0, app).blockingFirst();
        String token = login.getResult().getUsrInfoToken();
        SPUtil.saveString("result", token);
        SharePreferenceUtil.put(app, "USR_ID", "1");
        SharePreferenceUtil.put(app, "USR_MOBILE", "13800000001");
        SharePreferenceUtil.put(app, "USR_MOBILE_NAME", "xiaoshou");
        SharePreferenceUtil.put(app, "passWord", "123456");
        SharePreferenceUtil.put(app, "role", "销售");

        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        Screens.tap(set.findViewById(R.id.ll_set_exit));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent next = shadowOf(app).getNextStartedActivity();
        // The intent may be started only once the logout reply is handled. The loop polls up to
        // 400 times with 25 ms sleeps, about 10 s.
        for (int i = 0; next == null && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The masked flag is non-zero only when CLEAR_TASK was set on the intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(server().store().userOfToken(token));
        assertEquals("0", server().store().find("users", "USR_ID", "1").get("ONLINE_STATUS").getAsString());
        assertEquals("", SharePreferenceUtil.get(app, "passWord", ""));
        assertEquals("", SharePreferenceUtil.get(app, "USR_ID", ""));
        assertEquals("", SharePreferenceUtil.get(app, "role", ""));
        // USR_MOBILE_NAME must survive the logout while the password, id and role are emptied.
        // guide_show_tag must read true, and its default of false makes an unset key fail.
        assertEquals("xiaoshou", SharePreferenceUtil.get(app, "USR_MOBILE_NAME", ""));
        assertEquals(true, SharePreferenceUtil.get(app, "guide_show_tag", false));
    }
}
