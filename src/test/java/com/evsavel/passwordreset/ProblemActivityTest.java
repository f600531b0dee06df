/*
 * Drives the forgot-password flow from the login screen into ProblemActivity, checking the user's
 * stored password after each reset attempt. A fresh user is made first so the change touches no
 * record another test reads. The test asks for a code, reads back the code the server stored for
 * that mobile, submits a code that cannot match it, and then submits the real one. Each step waits
 * for its toast before the store is read, so the assertions see the server's state after the
 * reply.
 */
package com.evsavel.passwordreset;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.LoginActivity;
import com.evsavel.personal.ConfirmPassWordActivityTest;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Forgot password (login → ProblemActivity): a code to the mobile, then the new password. */
@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sleeps 25 ms and idles the main looper until the latest toast equals the given text. It
     * gives up after 400 rounds, about 10 s, without failing, so the assertion that follows
     * reports a missing reply.
     */
    private static void await(String toast) throws InterruptedException {
        for (int i = 0; !toast.equals(ShadowToast.getTextOfLatestToast()) && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void theCodeSentToTheMobileSetsTheNewPassword() throws Exception {
        // newUser gives this mobile the password 123456, which is the value the wrong-code check
        // expects to remain.
        String mobile = ConfirmPassWordActivityTest.newUser("13900000201");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.tv_forgetpsw));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), open.getComponent().getClassName());
        ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class, open).setup().get();

        ((EditText) screen.findViewById(R.id.problem_ed_account)).setText(mobile);
        Screens.tap(screen.findViewById(R.id.prob_btn_auth));
        await("获取成功");
        // The stored code lets the test pick a code that is sure to differ from it. If the stored
        // code is 000000, the wrong code is 111111; otherwise it is 000000.
        JsonObject sms = server().store().find("sms_codes", "MOBILE", mobile);

        ((EditText) screen.findViewById(R.id.prob_value_code)).setText("000000".equals(sms.get("CODE").getAsString()) ? "111111" : "000000");
        ((EditText) screen.findViewById(R.id.problem_ed_pwd_new)).setText("abc123");
        Screens.tap(screen.findViewById(R.id.btn_reset));
        await("验证码错误");
        // A rejected code must leave the password exactly as newUser set it.
        assertEquals("123456", server().store().find("users", "USR_MOBILE", mobile).get("USR_PWD").getAsString());

        ((EditText) screen.findViewById(R.id.prob_value_code)).setText(sms.get("CODE").getAsString());
        Screens.tap(screen.findViewById(R.id.btn_reset));
        await("修改成功");
        assertEquals("abc123", server().store().find("users", "USR_MOBILE", mobile).get("USR_PWD").getAsString());
        // getNextStartedActivity removes each intent it returns. The intent that opened
        // ProblemActivity was already taken, so this one is the intent started after the
        // successful reset.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
