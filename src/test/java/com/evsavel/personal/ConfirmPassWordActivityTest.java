/*
 * Tests the change-password screen, opened from AccounteAndSafetyActivity, against the server's
 * user store. newUser, which other test classes also call, adds a user under a given mobile with
 * password 123456. change opens the screen, fills in the three password fields and waits for
 * either a started activity or an expected toast. One test checks that a correct change updates
 * the store and empties the saved password. The other checks that neither a wrong current password
 * nor a mismatched repeat changes the store.
 */
package com.evsavel.personal;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.LoginActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change password (Set → account and safety → ConfirmPassWordActivity, Account/ModifyPassword). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPassWordActivityTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A user of its own, so no other test sees its password change. */
    public static String newUser(String mobile) throws Exception {
        // All other fields come from user 1. Only the id, taken from nextId, and the name, mobile
        // and password are set here.
        JsonObject user = server().store().find("users", "USR_ID", "1");
        user.addProperty("USR_ID", server().store().nextId("users", "USR_ID"));
        user.addProperty("USR_NAME", mobile);
        user.addProperty("USR_MOBILE", mobile);
        user.addProperty("USR_PWD", "123456");
        server().store().insert("users", user);
        return mobile;
    }

    /**
     * Returns the intent the screen started. It returns null when only the expected toast
     * appeared, or when the 400-round bound of about 10 s ran out; the caller's asserts tell these
     * cases apart.
     */
    private Intent change(String present, String fresh, String again, String toast) throws Exception {
        Screens.tap(Robolectric.buildActivity(AccounteAndSafetyActivity.class).setup().get()
                .findViewById(R.id.safety_ll_confirm));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmPassWordActivity.class.getName(), open.getComponent().getClassName());
        ConfirmPassWordActivity screen = Robolectric.buildActivity(ConfirmPassWordActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.ed_pwd_present)).setText(present);
        ((EditText) screen.findViewById(R.id.ed_pwd_new)).setText(fresh);
        ((EditText) screen.findViewById(R.id.ed_pwd_sure)).setText(again);
        Screens.tap(screen.findViewById(R.id.btn_pwd_sure));
        // One check before the loop catches an activity started directly by the tap.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; next == null && !toast.equals(ShadowToast.getTextOfLatestToast()) && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theRightCurrentPasswordSetsTheNewOneAndLeadsToLogin() throws Exception {
        String mobile = newUser("13900000101");
        // The mobile and the saved password are put in preferences as a logged-in session would
        // hold them.
        SharePreferenceUtil.put(app, "USR_MOBILE", mobile);
        SharePreferenceUtil.put(app, "passWord", "123456");

        Intent next = change("123456", "abc123", "abc123", "修改成功");

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc123", server().store().find("users", "USR_MOBILE", mobile).get("USR_PWD").getAsString());
        // The default "x" makes a removed key fail. The saved password must be overwritten with an
        // empty string.
        assertEquals("", SharePreferenceUtil.get(app, "passWord", "x"));
    }

    @Test
    public void aWrongCurrentPasswordOrAMismatchChangesNothing() throws Exception {
        String mobile = newUser("13900000102");
        SharePreferenceUtil.put(app, "USR_MOBILE", mobile);

        change("654321", "abc123", "abc123", "当前密码错误");
        assertEquals("当前密码错误", ShadowToast.getTextOfLatestToast());
        // The second attempt gives the correct current password but a repeat that differs in its
        // last digit.
        change("123456", "abc123", "abc124", "请确定两次密码输入一致");
        assertEquals("请确定两次密码输入一致", ShadowToast.getTextOfLatestToast());
        // After both refused attempts, the store still holds the password newUser set.
        assertEquals("123456", server().store().find("users", "USR_MOBILE", mobile).get("USR_PWD").getAsString());
    }
}
