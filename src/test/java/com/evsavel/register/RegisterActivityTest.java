/*
 * Drives sign-up with Robolectric against the server that WithServer provides. The login screen's
 * register button starts RegisterActivity, which asks the server for an SMS code. The test reads
 * that code back from the server's store, types it in and submits it. BeginSettingActivity then
 * takes the user's details and hands control back to LoginActivity. next() pumps the main looper
 * between steps so the server's replies can reach the screens, and the final assertions read the
 * user record that the server stored.
 */
package com.evsavel.register;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.LoginActivity;
import com.evsavel.welcome.BeginSettingActivity;
import com.google.gson.JsonObject;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register (login → RegisterActivity → BeginSettingActivity): the mobile's code, then the user's details. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends WithServer {

    /**
     * next() reads the started activities from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Tries at most 400 rounds of 25 ms each, about ten seconds. Each round idles the main looper
     * so posted replies run, then takes the next started activity. The loop stops early once an
     * intent was started or the latest toast equals the given text. When only the toast matched,
     * the result is null, and so is it when neither happened in time.
     */
    private Intent next(String toast) throws InterruptedException {
        Intent next = null;
        for (int i = 0; next == null && !toast.equals(ShadowToast.getTextOfLatestToast()) && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aNewUserRegistersWithTheNameOfACompanyNotYetKnown() throws Exception {
        String mobile = "13900000301";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.rb_register));
        // RegisterActivity is built from the intent that the register tap started, so it gets
        // whatever extras the login screen put on it.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next("")).setup().get();
        ((EditText) register.findViewById(R.id.register_ed_account)).setText(mobile);
        Screens.tap(register.findViewById(R.id.log_btn_auth));
        // The returned intent is ignored. This only waits for the code-request toast, so that the
        // server has stored the code before the store is read.
        next("获取成功");
        // The code is taken from the store's sms_codes row for this mobile, not from any message
        // the screen shows.
        JsonObject sms = server().store().find("sms_codes", "MOBILE", mobile);
        ((EditText) register.findViewById(R.id.reg_value_code)).setText(sms.get("CODE").getAsString());
        // the user types the code a while after asking for it (the screen takes a second tap in 0.5 s as a double tap)
        Thread.sleep(600);
        Screens.tap(register.findViewById(R.id.register_btn_reset));
        // Submitting the code must start the details form. If no intent was started, details is
        // null and the next line fails.
        Intent details = next("");
        assertEquals(BeginSettingActivity.class.getName(), details.getComponent().getClassName());

        BeginSettingActivity form = Robolectric.buildActivity(BeginSettingActivity.class, details).setup().get();
        ((EditText) form.findViewById(R.id.bs_ed_name)).setText("周新");
        ((EditText) form.findViewById(R.id.bs_ed_position)).setText("销售顾问");
        ((EditText) form.findViewById(R.id.bs_ed_company)).setText("新星汽车服务有限公司");
        ((EditText) form.findViewById(R.id.bs_ed_pwd)).setText("654321");
        Screens.tap(form.findViewById(R.id.bs_btn_submit));
        // Waits for the toast or for the return to the login screen. The assertion then requires
        // that an intent to LoginActivity was started.
        Intent back = next("机构代码不存在");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // The user row, found by mobile, must keep the typed company name even though the toast
        // reported that no code exists for it.
        JsonObject user = server().store().find("users", "USR_MOBILE", mobile);
        assertEquals("新星汽车服务有限公司", user.get("COMPANY_NAME").getAsString());
        assertEquals("654321", user.get("USR_PWD").getAsString());
    }
}
