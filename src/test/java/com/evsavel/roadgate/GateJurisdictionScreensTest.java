/*
 * Tests exit authorisations at the gate with Robolectric against the WithServer server. Each test
 * files an application for a gate task through HttpData.Apply and waits for the reply. It then
 * drives the list, detail, approval, remark or abnormality-explanation screens, following each
 * started intent into the next activity. Finally it checks the gate_auths, gate_tasks,
 * gate_abnormal_cars or gate_auth_log rows in the server's store. awaitRows polls the list's
 * adapter until its count matches. addAPicture fakes an album pick so the remark screen can attach
 * and upload a picture.
 */
package com.evsavel.roadgate;

import static com.cyvevex.Screens.texts;
import static com.cyvevex.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.adapter.GateJurisdictonListAdapter;
import com.evsavel.roadgate.approvalremark.ApprovalRemarkActivity;
import com.evsavel.roadgate.exceptionindrouce.ExceptionIntroduceActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tordavel.GateScreens;

import host.WithServer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** Exit authorisations: one asked for at a pending gate task waits for approval, and approving it takes it off the list; an abnormal car's is explained first. */
@RunWith(RobolectricTestRunner.class)
public class GateJurisdictionScreensTest extends WithServer {

    @Before
    public void login() throws Exception {
        // Stores a token for "4" from the store under the key result before any screen is built.
        SPUtil.saveString("result", server().store().loginToken("4"));
    }

    private static RecyclerView.Adapter<?> awaitRows(Activity screen, int rows) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.gate_jurisdiction_content_show);
        // Up to 100 rounds of idle plus 50 ms, about five seconds. The adapter is returned whether
        // or not the count matched, and the caller asserts.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return list.getAdapter();
    }

    /** Taps the add tile, chooses 从相册中选择 and answers with a small picture from the album. */
    private static void addAPicture(FragmentActivity remark, RecyclerView pictures) throws Exception {
        // Position 0 is the add tile while no picture has been added. Tapping it opens the
        // picture-source dialog.
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        File picture = File.createTempFile("remark", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 64×48 JPEG is written to a temp file, giving the pick a real image to return.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "album";
        album.activityInfo.name = "album.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), album);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Runs the posted work so the dialog is showing before its option is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        GateScreens.tapInDialog("从相册中选择");
        // Answers the activity that the remark screen started for a result with RESULT_OK and the
        // temp file's Uri as data.
        shadowOf(remark).receiveResult(shadowOf(remark).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }

    private List<JsonObject> waiting() throws Exception {
        // Status 0 is the count compared with the waiting list.
        return server().store().where("gate_auths", "AUTH_STATUS", "0");
    }

    @Test
    public void approvingAnAuthorisationTakesItOffTheWaitingList() throws Exception {
        HashMap<String, String> apply = new HashMap<>();
        apply.put("TmId", "1");
        apply.put("APPLY_REASON", "客户提车");
        // blockingFirst waits for the server's answer, so the new authorisation is in the store
        // before it is counted.
        new HttpData().Apply(apply).blockingFirst();
        int waiting = waiting().size();
        // There must be at least one waiting row, or the approval below has nothing to act on.
        assertTrue(waiting > 0);

        Activity list = Robolectric.buildActivity(GateJurisdictionActivity.class).setup().get();
        RecyclerView.Adapter<?> adapter = awaitRows(list, waiting);
        assertEquals(waiting, adapter.getItemCount());

        GateJurisdictionListBean.ResultBean first =
                ((GateJurisdictonListAdapter) adapter).getData().get(0);
        // Starts the approval screen directly with IN_TYPE_TRUE for the first listed row, not
        // through the detail.
        GateJurisdictionDetailedOpActivity.start(list, GateJurisdictionDetailedOpActivity.IN_TYPE_TRUE, first);
        Intent op = shadowOf(list).getNextStartedActivity();
        Activity approve = Robolectric.buildActivity(GateJurisdictionDetailedOpActivity.class, op).setup().get();
        ((EditText) approve.findViewById(R.id.gate_jurisdiction_op_input_value)).setText("同意出场");
        Screens.tap(approve.findViewById(R.id.gate_jurisdiction_op_submit));
        // A successful approval finishes the screen. The loop waits up to 100 rounds for that.
        for (int i = 0; i < 100 && !approve.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(approve.isFinishing());
        JsonObject auth = server().store().find("gate_auths", "AUTH_ID", first.getAUTH_ID());
        // Approval sets status 1, stores the typed remark and takes the row off the list, which
        // awaitRows checks on the same screen.
        assertEquals(1, auth.get("AUTH_STATUS").getAsInt());
        assertEquals("同意出场", auth.get("RMK").getAsString());
        assertEquals(waiting - 1, awaitRows(list, waiting - 1).getItemCount());
    }

    @Test
    public void refusingFromTheDetailWithARemarkSendsItsTaskBack() throws Exception {
        HashMap<String, String> apply = new HashMap<>();
        apply.put("TmId", "3");
        apply.put("APPLY_REASON", "客户提车");
        new HttpData().Apply(apply).blockingFirst();
        Activity list = Robolectric.buildActivity(GateJurisdictionActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.gate_jurisdiction_content_show);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        GateJurisdictionListBean.ResultBean first = ((GateJurisdictonListAdapter) rows.getAdapter()).getData().get(0);
        // Checks that the first row is this test's application for task 3.
        assertEquals("3", server().store().find("gate_auths", "AUTH_ID", first.getAUTH_ID()).get("TM_ID").getAsString());

        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(GateJurisdictionDetailedActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        View info = detail.findViewById(R.id.gate_jurisdiction_detailed_recyclerview);
        // The detail loads asynchronously. Polling continues until it shows the application
        // reason.
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(info).contains("客户提车");
        });
        Screens.tap(detail.findViewById(R.id.gate_jurisdiction_detailed_bottom_op_false));
        Activity remark = Robolectric.buildActivity(ApprovalRemarkActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        ((EditText) remark.findViewById(R.id.edt_approval_suggestion)).setText("手续不全");
        Screens.tap(remark.findViewById(R.id.btn_comfirm));
        until(remark::isFinishing);

        JsonObject auth = server().store().find("gate_auths", "AUTH_ID", first.getAUTH_ID());
        // Refusal stores status -1 and the remark. Task 3's TM_STEP must then be 2.
        assertEquals(-1, auth.get("AUTH_STATUS").getAsInt());
        assertEquals("手续不全", auth.get("RMK").getAsString());
        assertEquals(2, server().store().find("gate_tasks", "TM_ID", "3").get("TM_STEP").getAsInt());
    }

    @Test
    public void agreeingToAnAbnormalCarsExitAsksForTheAbnormalityExplainedFirst() throws Exception {
        // the car's abnormality is not explained yet (another test may have explained it)
        JsonObject unexplained = new JsonObject();
        unexplained.addProperty("RMK", "");
        // it went into the workshop at four and came out at half past five
        unexplained.addProperty("IN_DATE", "2026-12-13 16:00:00");
        unexplained.addProperty("OUT_DATE", "2026-12-13 17:30:00");
        // Clears the stored remark and sets the workshop in and out times on abnormal car 3. The
        // detail must show these times.
        server().store().update("gate_abnormal_cars", "WN_ID", "3", unexplained);
        HashMap<String, String> apply = new HashMap<>();
        apply.put("TmId", "8");
        apply.put("APPLY_REASON", "客户提车");
        new HttpData().Apply(apply).blockingFirst();
        Activity list = Robolectric.buildActivity(GateJurisdictionActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.gate_jurisdiction_content_show);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(GateJurisdictionDetailedActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        RecyclerView info = detail.findViewById(R.id.gate_jurisdiction_detailed_recyclerview);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Scrolls to position 2 each round so the abnormal-car row binds and its 未说明 text can
            // be found.
            info.scrollToPosition(2);
            return texts(info).contains("未说明");
        });
        assertTrue(texts(info).contains("无工单进车间"));
        // The parent of the view showing 未说明 is taken as the abnormal row, which holds the
        // workshop times.
        View abnormal = (View) Screens.withText(info, "未说明").getParent();
        assertEquals("2026-12-13 16:00:00", ((TextView) abnormal.findViewById(R.id.unContentView_enter_workshop)).getText().toString());
        assertEquals("2026-12-13 17:30:00", ((TextView) abnormal.findViewById(R.id.unContentView_exit_workshop)).getText().toString());

        // Agreeing here starts ExceptionIntroduceActivity rather than the approval screen.
        Screens.tap(detail.findViewById(R.id.gate_jurisdiction_detailed_bottom_op_true));
        Activity explain = Robolectric.buildActivity(ExceptionIntroduceActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        RecyclerView reasons = explain.findViewById(R.id.recyclerview);
        until(() -> reasons.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is the first reason. The test expects it to store 工单系统录入不及时 as the car's remark.
        Screens.tap(reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_exception));
        Screens.tap(explain.findViewById(R.id.tv_submit));
        until(explain::isFinishing);
        assertEquals("工单系统录入不及时", server().store().find("gate_abnormal_cars", "WN_ID", "3").get("RMK").getAsString());

        // The explanation screen starts the approval screen once its submit is done. Approval then
        // sets task 8's authorisation to status 1.
        Activity approve = Robolectric.buildActivity(GateJurisdictionDetailedOpActivity.class, shadowOf(explain).getNextStartedActivity())
                .setup().get();
        ((EditText) approve.findViewById(R.id.gate_jurisdiction_op_input_value)).setText("同意出场");
        Screens.tap(approve.findViewById(R.id.gate_jurisdiction_op_submit));
        until(approve::isFinishing);
        assertEquals(1, server().store().find("gate_auths", "TM_ID", "8").get("AUTH_STATUS").getAsInt());
    }

    @Test
    public void aRefusedAuthorisationAmongMySubmissionsIsSubmittedAgain() throws Exception {
        HashMap<String, String> apply = new HashMap<>();
        apply.put("TmId", "4");
        apply.put("APPLY_REASON", "客户提车");
        new HttpData().Apply(apply).blockingFirst();
        List<JsonObject> auths = server().store().list("gate_auths");
        // The last stored authorisation is taken as the one just applied for.
        String id = auths.get(auths.size() - 1).get("AUTH_ID").getAsString();
        HashMap<String, Object> refuse = new HashMap<>();
        refuse.put("AuthId", id);
        refuse.put("Type", "-1");
        refuse.put("Rmk", "手续不全");
        // AuthOper with Type -1 refuses it with a remark, as the refuse button would.
        new HttpData().AuthOper(refuse).blockingFirst();

        Activity list = Robolectric.buildActivity(GateJurisdictionActivity.class).setup().get();
        // Lets the default tab's reply land before switching tabs, so it cannot replace the list
        // being waited for.
        Screens.settle();
        Screens.tap(list.findViewById(R.id.gate_jurisdiction_approved));
        RecyclerView rows = list.findViewById(R.id.gate_jurisdiction_content_show);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Waits until the first row is the refused authorisation itself.
            return rows.findViewHolderForAdapterPosition(0) != null
                    && id.equals(((GateJurisdictonListAdapter) rows.getAdapter()).getData().get(0).getAUTH_ID());
        });
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(GateJurisdictionDetailedActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        View commit = detail.findViewById(R.id.gate_jurisdiction_detailed_bottom_op_commit);
        // A refused authorisation offers the resubmit button.
        assertEquals(View.VISIBLE, commit.getVisibility());
        Screens.tap(commit);
        Activity remark = Robolectric.buildActivity(ApprovalRemarkActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        ((EditText) remark.findViewById(R.id.edt_approval_suggestion)).setText("手续已补齐");
        Screens.tap(remark.findViewById(R.id.btn_comfirm));
        until(remark::isFinishing);

        JsonObject auth = server().store().find("gate_auths", "AUTH_ID", id);
        // Resubmitting puts the status back to 0 and replaces the remark with the new one.
        assertEquals(0, auth.get("AUTH_STATUS").getAsInt());
        assertEquals("手续已补齐", auth.get("RMK").getAsString());
    }

    @Test
    public void aRemarksPictureGoesUpToThePictureStorageAndIntoTheApprovalsLog() throws Exception {
        HashMap<String, String> apply = new HashMap<>();
        apply.put("TmId", "10");
        apply.put("APPLY_REASON", "客户提车");
        new HttpData().Apply(apply).blockingFirst();
        JsonObject asked = server().store().find("gate_auths", "TM_ID", "10");
        // A plain host activity only serves to start the remark screen from.
        Activity detail = GateScreens.start(Activity.class);
        ApprovalRemarkActivity.start(detail, -1, new Gson().fromJson(asked, GateJurisdictionListBean.ResultBean.class));
        FragmentActivity remark = Robolectric.buildActivity(ApprovalRemarkActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView pictures = remark.findViewById(R.id.recyclerView_approval_pic);
        until(() -> pictures.findViewHolderForAdapterPosition(0) != null);

        addAPicture(remark, pictures);
        // Two tiles: the added picture, then the add tile after it.
        until(() -> pictures.getAdapter().getItemCount() == 2);
        // Taken after the upload, so the last stored file is the picture just added.
        List<JsonObject> stored = server().store().list("stored_files");
        Screens.tap(remark.findViewById(R.id.btn_comfirm));
        until(remark::isFinishing);

        List<JsonObject> log = server().store().where("gate_auth_log", "AUTH_ID", asked.get("AUTH_ID").getAsString());
        // The newest log entry for this authorisation must carry the picture's URL, which is the
        // server URL followed by the stored key.
        JsonObject sent = log.get(log.size() - 1).getAsJsonArray("ResList").get(0).getAsJsonObject();
        assertEquals(server().url() + stored.get(stored.size() - 1).get("key").getAsString(),
                sent.get("FILE_URL").getAsString());
    }

    @Test
    public void tappingAnAddedPictureOpensNoPictureChoice() throws Exception {
        Activity detail = GateScreens.start(Activity.class);
        // Opened with an empty bean, since this test only taps pictures.
        ApprovalRemarkActivity.start(detail, 1, new GateJurisdictionListBean.ResultBean());
        FragmentActivity remark = Robolectric.buildActivity(ApprovalRemarkActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView pictures = remark.findViewById(R.id.recyclerView_approval_pic);
        until(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        addAPicture(remark, pictures);
        until(() -> pictures.getAdapter().getItemCount() == 2 && pictures.findViewHolderForAdapterPosition(1) != null);

        // the picture only shows; the add tile after it is the one that asks for another
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        // Lets any dialog that the tap opened show, so the loop below can see it.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // No showing dialog may offer the album choice.
            assertFalse(shown.isShowing() && texts(shown.getWindow().getDecorView()).contains("从相册中选择"));
        }
    }
}
