/*
 * Logs in the seeded "shouhou" account through HttpData and saves its token under "result" in
 * SPUtil. It then opens PersonIndexActivity and checks the name, position and phone fields against
 * that user's record on the server. The screen fills its fields from a reply that arrives later,
 * so the test polls until the name field is no longer empty.
 */
package com.evsavel.personIndex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile (My tab avatar → PersonIndexActivity) shows the user the server holds (User/GetUserInfo). */
@RunWith(RobolectricTestRunner.class)
public class PersonIndexActivityTest extends WithServer {

    @Test
    public void theProfileShowsTheLoggedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blockingFirst waits on the test thread for the login reply, so the token is saved before
        // the screen is built.
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin("shouhou", "123456", 0, app).blockingFirst();
        SPUtil.saveString("result", login.getResult().getUsrInfoToken());

        PersonIndexActivity screen = Robolectric.buildActivity(PersonIndexActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.perindex_ed_name);
        // Runs up to 400 rounds of a 25 ms sleep plus a main-looper idle, about 10 s in all. It
        // stops as soon as the name is non-empty.
        for (int i = 0; name.getText().length() == 0 && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }

        assertEquals("李售后", name.getText().toString());
        assertEquals("服务顾问", ((TextView) screen.findViewById(R.id.perindex_ed_position)).getText().toString());
        assertEquals("13800000002", ((TextView) screen.findViewById(R.id.perindex_ed_phone)).getText().toString());
    }
}
