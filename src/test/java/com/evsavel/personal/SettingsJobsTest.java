/*
 * Covers three settings screens, with user 1 and organisation BU001 put into preferences by
 * loggedIn. The tests check NewAboutActivity's version texts, MyOpitionActivity's feedback
 * submission, and InformActivity's notice list leading to InformIndexActivity. The local await
 * idles the main looper by 100 ms of its clock each round, which also runs posts delayed up to
 * that point. It ends with an assertion, so a timeout fails the test instead of passing silently.
 */
package com.evsavel.personal;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;

import host.WithServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings jobs: about shows the version, feedback reaches the server, notices list and read tag. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs up to 400 rounds, each a 25 ms real sleep plus a 100 ms advance of the looper clock.
     * This gives about 10 s of real time and 40 s of looper time.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call() && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    private void loggedIn() {
        SharePreferenceUtil.put(app, "USR_ID", "1");
        SharePreferenceUtil.put(app, "USR_NAME", "xiaoshou");
        SharePreferenceUtil.put(app, "ORG_NO", "BU001");
    }

    @Test
    public void aboutShowsTheVersionAndThatItIsTheLatest() throws Exception {
        NewAboutActivity about = Robolectric.buildActivity(NewAboutActivity.class).setup().get();
        TextView latest = about.findViewById(R.id.tv_version_no);
        await(() -> "当前已是最新版本".equals(latest.getText().toString()));
        // The version line must be the app_names string followed directly by "APP 3.3.3".
        assertEquals(about.getString(R.string.app_names) + "APP 3.3.3",
                ((TextView) about.findViewById(R.id.set_tv_version)).getText().toString());
    }

    @Test
    public void feedbackIsHeldByTheServerAndAnEmptyOneIsRefused() throws Exception {
        loggedIn();
        MyOpitionActivity form = Robolectric.buildActivity(MyOpitionActivity.class).setup().get();
        EditText text = form.findViewById(R.id.opition_ed);
        // Whitespace-only text counts as empty. The form must show the refusal toast and add no
        // feedbacks row.
        text.setText("   ");
        Screens.tap(form.findViewById(R.id.opition_btn_reset));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server().store().list("feedbacks").isEmpty());

        text.setText("  扫码太慢 ");
        Screens.tap(form.findViewById(R.id.opition_btn_reset));
        await(form::isFinishing);
        JsonObject fb = server().store().list("feedbacks").get(0);
        // The stored content is trimmed: the entry "  扫码太慢 " must be held without its leading and
        // trailing spaces.
        assertEquals("扫码太慢", fb.get("CONTENT").getAsString());
        assertEquals("1", fb.get("USR_ID").getAsString());
    }

    @Test
    public void noticesListShowsTheServersNoticesAndOpeningOneMarksItRead() throws Exception {
        loggedIn();
        Activity list = Robolectric.buildActivity(InformActivity.class).setup().get();
        View decor = list.getWindow().getDecorView();
        await(() -> Screens.withText(decor, "新线索分配") != null);
        View item = Screens.withText(decor, "新线索分配");
        // Climbs from the matching text view through its parents to the first view whose tag is an
        // Integer. That view is taken as the row to tap.
        while (!(item.getTag() instanceof Integer)) {
            item = (View) item.getParent();
        }
        Screens.tap(item);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(InformIndexActivity.class.getName(), open.getComponent().getClassName());

        Robolectric.buildActivity(InformIndexActivity.class, open).setup();
        // Opening notice 2's detail screen must set its UDF1 to "1" in the store. The reply
        // arrives later, so the test waits for it.
        await(() -> "1".equals(server().store().find("notices", "NOTICE_ID", "2").get("UDF1").getAsString()));
    }
}
