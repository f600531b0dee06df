package com.evsavel.personal;

import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvevex.blks_activity.UnBoundERPActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.changeCompany.ChangeCompanyActivity;
import com.evsavel.utils.LoginUtils;
import com.pribetia.gecko.geckocar.data.HttpData;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs reached from the settings screen and the My tab: ERP bind, company switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A user of its own, logged in as the login screen leaves it; returns its USR_ID. */
    private String loginAsNewUser(String mobile) throws Exception {
        ConfirmPassWordActivityTest.newUser(mobile);
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin(mobile, "123456", 0, app).blockingFirst();
        LoginUtils.saveToSp(login, mobile, "123456");
        return login.getResult().getUSR_ID();
    }

    private Intent next() throws Exception {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void idleUntilLoaded() throws Exception {
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void erpBindFromSettingsBindsTheErpAccountAndOpensItsUnbindScreen() throws Exception {
        String usrId = loginAsNewUser("13900000201");
        Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.ll_set_erp).performClick();
        Intent open = next();
        assertEquals(ERPBoundActivity.class.getName(), open.getComponent().getClassName());

        ERPBoundActivity bind = Robolectric.buildActivity(ERPBoundActivity.class, open).setup().get();
        idleUntilLoaded();
        ((EditText) bind.findViewById(R.id.erp_client_ed_pwd)).setText("123456");
        ((EditText) bind.findViewById(R.id.erp_bound_ed_account)).setText("erp_zhang");
        ((EditText) bind.findViewById(R.id.erp_bound_ed_pwd)).setText("888888");
        bind.findViewById(R.id.erp_bound_ll_reset).performClick();

        assertEquals(UnBoundERPActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("E2001", SharePreferenceUtil.get(app, "ERP_USR_ID", ""));
        assertEquals("E2001", server().store().where("third_accounts", "APP_USR_ID", usrId).get(0).get("USR_ID").getAsString());
    }

    @Test
    public void companySwitchListsTheGroupsCompaniesAndMovesTheUserToThePickedOne() throws Exception {
        String usrId = loginAsNewUser("13900000202");
        ChangeCompanyActivity change = Robolectric.buildActivity(ChangeCompanyActivity.class).setup().get();
        ListView list = change.findViewById(R.id.change_listView);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        list.performItemClick(list.getChildAt(1), 1, 1);
        change.findViewById(R.id.flow_add_save).performClick();

        until(change::isFinishing);
        assertEquals(2, shadowOf(change).getResultCode());
        assertEquals("BU2001", server().store().find("users", "USR_ID", usrId).get("BU_NO").getAsString());
        assertEquals("示范星徽汽车销售服务有限公司", SharePreferenceUtil.get(app, "BU_NAME", ""));
        assertEquals("BU2001", SharePreferenceUtil.get(app, "ORG_NO", ""));
    }
}
