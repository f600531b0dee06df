/*
 * Robolectric cases for ChangeRoleActivity, opened with from=2. The first logs in through
 * HttpData.appLogin, saves the token, and reads the role names the adapter offers. It then picks
 * one and checks both the saved role and that MainActivity is started. The second opens the screen
 * with a token the server never issued and checks that the relogin action it sends resolves to
 * LoginActivity.
 */
package com.evsavel.activity;

import com.cyvevex.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.adapter.ChangeRoleVersionAdapter;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The role choice (after login, or Set → 版本切换) lists the user's roles and saves the one picked. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRoleActivityTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theRolePickedFromSettingsIsSavedAndOpensMain() throws Exception {
        // blockingFirst waits on this thread for the login's first result, so the token exists
        // before the screen opens.
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin("topcar", "123456", 0, app).blockingFirst();
        SPUtil.saveString("result", login.getResult().getUsrInfoToken());
        // A different role is stored first, so the saved value can only come from the pick.
        SharePreferenceUtil.put(app, "role", "销售");
        ChangeRoleActivity screen = Robolectric.buildActivity(ChangeRoleActivity.class,
                new Intent(app, ChangeRoleActivity.class).putExtra("from", 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.chang_role_content);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Up to 400 rounds of a 25 ms sleep and a looper idle, about ten seconds, for the roles to
        // arrive.
        for (int i = 0; adapter.getItemCount() == 0 && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        List<String> roles = new ArrayList<>();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        // Each position gets its own holder, created and bound through the adapter, so every
        // role's name can be read whether or not it is laid out.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(row);
            roles.add(((TextView) row.itemView.findViewById(R.id.change_version_name)).getText().toString());
        }
        assertEquals(Arrays.asList("TOP联盟", "销售", "售后"), roles);

        // the tap on the row (the rows made here are not attached, so the adapter's click is called as a tap would)
        ((ChangeRoleVersionAdapter) adapter).onRecyclerViewItemClick(rows.get(1).itemView, roles.indexOf("售后"));
        Screens.tap(screen.findViewById(R.id.chang_role_submit));

        // The picked role must be saved under "role", replacing the value set before the screen
        // opened.
        assertEquals("售后", SharePreferenceUtil.get(app, "role", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSendsTheUserBackToLogin() throws Exception {
        // The token was never issued by the server, so the screen's first request is answered as
        // an unknown session.
        SPUtil.saveString("result", "a-token-the-server-never-gave");
        Robolectric.buildActivity(ChangeRoleActivity.class,
                new Intent(app, ChangeRoleActivity.class).putExtra("from", 2)).setup();
        Intent relogin = shadowOf(app).getNextStartedActivity();
        // The same polling as above, this time until the application has started an intent.
        for (int i = 0; relogin == null && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
            relogin = shadowOf(app).getNextStartedActivity();
        }
        // the 401 of Account/GetMenu sends the action, and the login screen is the one that takes it
        assertEquals("com.pribetia.gecko.geckocar.RELOGIN", relogin.getAction());
        // resolveActivity checks that the manifest routes the action to LoginActivity, rather than
        // the intent naming that activity.
        assertEquals(com.evsavel.activity.LoginActivity.class.getName(),
                app.getPackageManager().resolveActivity(relogin, 0).activityInfo.name);
    }
}
