/*
 * Each test drives one settings or My-tab job through activities built by Robolectric, then checks
 * the screen together with the server store or shared preferences. Tests that change a user first
 * create their own with loginAsNewUser, each with a different mobile, so their store changes do
 * not reach other tests. Navigation is followed by building each activity from the intent the
 * previous screen started, which next() waits for. All waits go through Screens.until, so every
 * step that depends on a server reply is polled rather than read once.
 */
package com.evsavel.personal;

import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cyvevex.blks_activity.UnBoundERPActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.changeCompany.ChangeCompanyActivity;
import com.cyvevex.Screens;
import com.evsavel.activity.VersionUpdatingActivity;
import com.evsavel.activity.ss.FAQActivity;
import com.evsavel.utils.LoginUtils;
import com.google.gson.JsonObject;
import com.kotlin.sys.util.SysSDCardCacheDir;
import com.pribetia.gecko.geckocar.data.HttpData;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Account jobs reached from the settings screen and the My tab: ERP bind, company switch,
 * organisation change, push on/off,
 * update check and download, FAQ. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends WithServer {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A user of its own, logged in as the login screen leaves it; returns its USR_ID. */
    private String loginAsNewUser(String mobile) throws Exception {
        // newUser copies user 1 under this mobile with password 123456, which is the password the
        // login below uses.
        ConfirmPassWordActivityTest.newUser(mobile);
        NewLoginModel login = (NewLoginModel) new HttpData().appLogin(mobile, "123456", 0, app).blockingFirst();
        // The returned USR_ID comes from the login reply and is the key the tests use to look up
        // this user's rows in the store.
        LoginUtils.saveToSp(login, mobile, "123456");
        return login.getResult().getUSR_ID();
    }

    /**
     * The one-element array lets the lambda keep the intent it obtained. getNextStartedActivity
     * removes the intent it returns, so calling it again to read the value would lose it.
     */
    private Intent next() throws Exception {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A null latest dialog also counts as done, so the wait ends at once on a screen that has
     * shown no dialog.
     */
    private static void idleUntilLoaded() throws Exception {
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void erpBindFromSettingsBindsTheErpAccountAndOpensItsUnbindScreen() throws Exception {
        String usrId = loginAsNewUser("13900000201");
        Screens.tap(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.ll_set_erp));
        Intent open = next();
        assertEquals(ERPBoundActivity.class.getName(), open.getComponent().getClassName());

        ERPBoundActivity bind = Robolectric.buildActivity(ERPBoundActivity.class, open).setup().get();
        idleUntilLoaded();
        ((EditText) bind.findViewById(R.id.erp_client_ed_pwd)).setText("123456");
        ((EditText) bind.findViewById(R.id.erp_bound_ed_account)).setText("erp_zhang");
        ((EditText) bind.findViewById(R.id.erp_bound_ed_pwd)).setText("888888");
        // The bind button is found by its text "绑定" inside the decor view rather than by id.
        Screens.tap(bind.getWindow().getDecorView(), "绑定");

        assertEquals(UnBoundERPActivity.class.getName(), next().getComponent().getClassName());
        // The ERP user id 2001 must reach both places: the ERP_USR_ID preference and the
        // third_accounts row keyed by this app user's id.
        assertEquals("2001", SharePreferenceUtil.get(app, "ERP_USR_ID", ""));
        assertEquals("2001", server().store().where("third_accounts", "APP_USR_ID", usrId).get(0).get("USR_ID").getAsString());
    }

    @Test
    public void companySwitchListsTheGroupsCompaniesAndMovesTheUserToThePickedOne() throws Exception {
        String usrId = loginAsNewUser("13900000202");
        ChangeCompanyActivity change = Robolectric.buildActivity(ChangeCompanyActivity.class).setup().get();
        ListView list = change.findViewById(R.id.change_listView);
        // The company list fills from a server reply. The test therefore waits for a row with the
        // company's text before tapping it.
        until(() -> Screens.withText(list, "示范星徽汽车销售服务有限公司") != null);
        Screens.tap(list, "示范星徽汽车销售服务有限公司");
        Screens.tap(change.findViewById(R.id.flow_add_save));

        until(change::isFinishing);
        // On save the activity must finish with result code 2. The user's BU_NO in the store must
        // become BU2001, and the company name and ORG_NO in preferences must follow.
        assertEquals(2, shadowOf(change).getResultCode());
        assertEquals("BU2001", server().store().find("users", "USR_ID", usrId).get("BU_NO").getAsString());
        assertEquals("示范星徽汽车销售服务有限公司", SharePreferenceUtil.get(app, "BU_NAME", ""));
        assertEquals("BU2001", SharePreferenceUtil.get(app, "ORG_NO", ""));
    }

    /**
     * Reads a view's current text. The id must belong to a TextView or EditText, or the cast
     * throws.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void organisationChangeIsAskedForAfterASearchAndCanBeWithdrawn() throws Exception {
        String usrId = loginAsNewUser("13900000203");
        Screens.tap(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.ll_set_contribute));
        ChangeOrganizationActivity org = Robolectric.buildActivity(ChangeOrganizationActivity.class, next()).setup().get();
        // The current organisation code is filled from the server, so the test waits for it before
        // comparing the name.
        until(() -> "机构代码:BU1001".equals(text(org, R.id.change_org_tv_company_no)));
        assertEquals("示范汽车销售服务有限公司", text(org, R.id.change_org_tv_company_name));

        Screens.tap(org.findViewById(R.id.change_org_ll_rebuild));
        // Idling lets the effects of the rebuild tap run before the search field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) org.findViewById(R.id.change_org_ed_search)).setText("星徽");
        Screens.tap(org.findViewById(R.id.change_org_img_search));
        until(() -> "机构代码:BU2001".equals(text(org, R.id.change_org_tv_company_no_after)));
        Screens.tap(org.findViewById(R.id.change_org_ll_join));
        ListView asked = org.findViewById(R.id.change_org_ls_orgNo);
        // After the join tap, the applied list must hold exactly one request, and its store row
        // must have APPLY_STATUS 0. After the cancel, the list must be empty and the status must
        // be 2.
        until(() -> asked.getAdapter() != null && asked.getAdapter().getCount() == 1);
        assertEquals("0", server().store().find("org_applies", "USR_ID", usrId).get("APPLY_STATUS").getAsString());

        // getChildAt(0) is the only row shown. Its cancel control withdraws the request.
        Screens.tap(asked.getChildAt(0).findViewById(R.id.present_now_ll_cancel));
        until(() -> asked.getAdapter().getCount() == 0);
        assertEquals("2", server().store().find("org_applies", "USR_ID", usrId).get("APPLY_STATUS").getAsString());
    }

    @Test
    public void aUserOfADealerWithoutCompanyInfoLogsInAndSavesTheProfileWhichLogsInAgain() throws Exception {
        String mobile = ConfirmPassWordActivityTest.newUser("13900000204");
        JsonObject noCompany = new JsonObject();
        noCompany.addProperty("BU_NO", "BU9999");
        // The user's BU_NO is moved to BU9999, the dealer this test treats as having no company
        // info. Login must still land on MainActivity.
        String usrId = server().store().update("users", "USR_MOBILE", mobile, noCompany).get("USR_ID").getAsString();
        assertEquals(com.cyvevex.ui.activity.MainActivity.class.getName(), Screens.login(mobile).getComponent().getClassName());

        // the profile's save logs in again through LoginUtils
        com.evsavel.personIndex.PersonIndexActivity profile =
                Robolectric.buildActivity(com.evsavel.personIndex.PersonIndexActivity.class).setup().get();
        // Waiting until the phone field shows this user's mobile makes sure the profile has loaded
        // before the position is edited. Otherwise the loaded data could arrive after the edit.
        until(() -> text(profile, R.id.perindex_ed_phone).equals(mobile));
        ((EditText) profile.findViewById(R.id.perindex_ed_position)).setText("店长");
        Screens.tap(profile.getWindow().getDecorView(), "保存");

        until(profile::isFinishing);
        assertEquals("修改成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("店长", server().store().find("users", "USR_ID", usrId).get("USR_TITLE").getAsString());
        // Saving logs in again. Preferences must keep the same USR_ID, and the new token in
        // "result" must resolve to this user in the store.
        assertEquals(usrId, SharePreferenceUtil.get(app, "USR_ID", ""));
        assertEquals(usrId, server().store().userOfToken(com.pribetia.gecko.geckocar.util.SPUtil.getString("result"))
                .get("USR_ID").getAsString());
    }

    @Test
    public void pushIsTurnedOffAfterConfirmingAndBackOnWithOneTap() throws Exception {
        Screens.tap(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.ll_set_jpush));
        NewMessageNoticeActivity notice = Robolectric.buildActivity(NewMessageNoticeActivity.class, next()).setup().get();
        View toggle = notice.findViewById(R.id.issue_togglebutton);
        // The first tap only opens a confirm dialog, and push stays on until "确定" is tapped.
        // Turning push back on takes one tap with no dialog.
        Screens.tap(toggle);
        assertFalse(JPushInterface.isPushStopped(app));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(JPushInterface.isPushStopped(app));
        // Each get passes the opposite of the expected value as its default, so an unset JPUSH key
        // fails the assertion.
        assertEquals(false, SharePreferenceUtil.get(app, "JPUSH", true));

        Screens.tap(toggle);
        assertFalse(JPushInterface.isPushStopped(app));
        assertEquals(true, SharePreferenceUtil.get(app, "JPUSH", false));

        ArrayList<View> back = new ArrayList<>();
        // The back control is found inside the toolbar by its content description "返回". Tapping it
        // must finish the screen.
        notice.findViewById(R.id.toolbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screens.tap(back.get(0));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void aNewerReleaseIsOfferedInAboutAndItsPackageDownloadedFromTheServerThenInstalled() throws Exception {
        // Release 1 is the template for a newer release 2 numbered 3.4.0. Its package URL points
        // at the server's Version/Package endpoint, so the About screen reports a new version and
        // the download has somewhere to come from.
        JsonObject release = server().store().find("versions", "VN_ID", "1");
        release.addProperty("VN_ID", "2");
        release.addProperty("VERSION_NO", "3.4.0");
        release.addProperty("VERSION_CONTENT", "新增扫码入库");
        release.addProperty("VERSION_PACKAGE_URL", server().url() + "Version/Package?VN_ID=2");
        server().store().insert("versions", release);
        // The store is shared with other tests. The finally block therefore marks release 2 with
        // VERSION_SYSTEM "retired" even when an assertion fails.
        JsonObject retired = new JsonObject();
        retired.addProperty("VERSION_SYSTEM", "retired");
        try {
            // Permits install requests, so the updater is able to start the package-install
            // intent.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            Screens.tap(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.ll_set_about));
            NewAboutActivity about = Robolectric.buildActivity(NewAboutActivity.class, next()).setup().get();
            until(() -> "发现新版本".equals(text(about, R.id.tv_find_version)));
            Screens.tap(about.findViewById(R.id.ll_check_version));
            View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("3.4.0", ((TextView) window.findViewById(R.id.view_custom_update_layout_version_name)).getText().toString());
            Screens.tap(window.findViewById(R.id.view_custom_update_layout_update));

            // Building VersionUpdatingActivity starts the download. The next started intent is the
            // install, which must carry the APK MIME type.
            Robolectric.buildActivity(VersionUpdatingActivity.class, next()).setup();
            Intent install = next();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file is saved as "Package" under the cache root. Its bytes must
            // contain "3.4.0", which shows it was fetched from the new release's URL.
            File apk = new File(SysSDCardCacheDir.getRootDir(), "Package");
            assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("3.4.0"));
        } finally {
            server().store().update("versions", "VN_ID", "2", retired);
        }
    }

    @Test
    public void faqShowsItsTitleAndTheHelpPageAndKeepsLinksInside() throws Exception {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        assertTrue(Screens.texts(faq.getWindow().getDecorView()).contains(faq.getString(R.string.faq_title)));
        WebView page = faq.findViewById(R.id.web_faq);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The help page must load from the server's base URL with JavaScript enabled.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server().url()));

        // For an outside link, the WebView client must return true and load the link in the same
        // WebView. The last loaded URL then becomes that link.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://help.example/next"));
        assertEquals("https://help.example/next", shadowOf(page).getLastLoadedUrl());
    }
}
