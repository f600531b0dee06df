/*
 * Covers exit authorisations from end to end. The first test applies for one from the trailer exit
 * form, then urges and withdraws it. The second approves a waiting one from the approval list, and
 * the third changes an authorisation's car from its detail. Every step is checked against the
 * gate_auths and gate_auth_log rows in the store, not only on screen. The second test creates its
 * own authorisation through HttpData, and the third inserts a changed copy of an existing row, so
 * each one acts on a record found by its own id.
 */
package com.tordavel.ui.dz_auth_approval;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static com.tordavel.GateScreens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.CancelApplyDialog;
import com.pribetia.gecko.geckocar.dialog.UrgeInputDialog;
import com.tordavel.adapter.DzAuthApprovalAdapter;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.drag_car_exit_apply.DragCarExitApplyActivity;
import com.tordavel.ui.dz_approval.DzApprovalActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;

import host.WithServer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.handlereult.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExitAuthorisationTest extends WithServer {

    /**
     * Takes the next started intent, checks its target class, and builds that activity from it. If
     * nothing was started, it fails on a null intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Looks up one authorisation in the store by AUTH_ID, so each wait reads its current status.
     */
    private static JsonObject auth(String id) throws Exception {
        return server().store().find("gate_auths", "AUTH_ID", id);
    }

    @Test
    public void aTrailerExitFormTakesACarFromTheLotAndAsksForApprovalTillItsApplicantWithdrawsIt() throws Exception {
        loginAs("4");
        // The row count taken before submitting lets the wait below detect the single new
        // authorisation.
        int before = server().store().list("gate_auths").size();
        DragCarExitApplyActivity form = start(DragCarExitApplyActivity.class);
        Screens.tap(form.findViewById(R.id.select_veicle_ll));
        UnSalesVehicleSelectActivity picker = next(form, UnSalesVehicleSelectActivity.class);
        final RecyclerView cars = picker.findViewById(R.id.recy_view);
        await(() -> cars.getChildCount() > 0);
        String plate = ((TextView) cars.getChildAt(0).findViewById(R.id.tv_carId)).getText().toString();
        Screens.tap(cars.getChildAt(0).findViewById(R.id.ll_carinfo));
        // Tapping the row in the picker is enough to put its plate on the form.
        assertEquals(plate, ((TextView) form.findViewById(R.id.tv_car_id)).getText().toString());

        ((EditText) form.findViewById(R.id.edt_apply_reason)).setText("拖车外出救援");
        Screens.tap(form.findViewById(R.id.tv_submit_apply));
        await(() -> server().store().list("gate_auths").size() == before + 1);

        List<JsonObject> auths = server().store().list("gate_auths");
        // The newest authorisation is taken as the last row in the list, which assumes the list is
        // in insertion order.
        JsonObject auth = auths.get(auths.size() - 1);
        assertEquals(plate, auth.get("CAR_ID").getAsString());
        // The form files AS_TYPE 8. Across these tests AUTH_STATUS is 0 after applying, 1 after
        // approving and 2 after withdrawing.
        assertEquals(8, auth.get("AS_TYPE").getAsInt());
        assertEquals("拖车外出救援", auth.get("APPLY_REASON").getAsString());
        assertEquals(0, auth.get("AUTH_STATUS").getAsInt());
        // the applicant sees the new authorisation, with urge and cancel
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        final DzApprovalDetailActivity detail = next(form, DzApprovalDetailActivity.class);
        // The urge label appears once the detail has loaded the authorisation, so it is waited for
        // before the tap.
        await(() -> "催办".contentEquals(((TextView) detail.findViewById(R.id.tv_cuiban)).getText()));
        final String id = auth.get("AUTH_ID").getAsString();
        Screens.tap(detail.findViewById(R.id.tv_cuiban));
        // The dialog is found by its tag once it has been added, so the wait covers the time until
        // the fragment is attached.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag(UrgeInputDialog.TAG) != null);
        View urge = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(UrgeInputDialog.TAG)).getView();
        ((EditText) urge.findViewById(R.id.edt_input_money)).setText("请尽快审批");
        Screens.tap(urge.findViewById(R.id.tv_confirm));
        // the urge is logged on the authorisation, as its approval record shows
        await(() -> server().store().where("gate_auth_log", "RMK", "请尽快审批").size() == 1);
        assertEquals(id, server().store().where("gate_auth_log", "RMK", "请尽快审批").get(0).get("AUTH_ID").getAsString());
        Screens.tap(detail.findViewById(R.id.tv_cancel_apply));
        await(() -> detail.getSupportFragmentManager().findFragmentByTag(CancelApplyDialog.TAG) != null);
        DialogFragment cancel = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(CancelApplyDialog.TAG);
        Screens.tap(cancel.getView().findViewById(R.id.tv_confirm));
        // Confirming the cancel dialog sets AUTH_STATUS to 2 in the store, and the detail then
        // closes.
        await(() -> auth(id).get("AUTH_STATUS").getAsInt() == 2);
        await(detail::isFinishing);
    }

    @Test
    public void approvingAWaitingExitFromTheListAgreesItAndTakesItOffTheList() throws Exception {
        loginAs("4");
        // The waiting authorisation is created through the app's own HTTP call with AS_TYPE 8,
        // blocking for the first reply. The reply's result is taken as the new AUTH_ID.
        final String id = (String) ((HttpResult) new HttpData()
                .TrailerEmpty("沪A10001", "", "拖车进场", "", "", 8, "").blockingFirst()).getResult();
        AuthApprovalActivity list = start(AuthApprovalActivity.class);
        final RecyclerView rows = list.findViewById(R.id.gate_jurisdiction_content_show);
        await(() -> rows.getChildCount() > 0);
        // The new authorisation must be the first row of the list.
        assertEquals(id, ((DzAuthApprovalAdapter) rows.getAdapter()).getData().get(0).getAUTH_ID());

        Screens.tap(rows.getChildAt(0));
        final DzApprovalDetailActivity detail = next(list, DzApprovalDetailActivity.class);
        // For an approver, the tv_cancel_apply view carries the 同意 action, so the test waits for
        // that text before tapping it.
        final TextView agree = detail.findViewById(R.id.tv_cancel_apply);
        await(() -> "同意".contentEquals(agree.getText()));
        Screens.tap(agree);
        DzApprovalActivity approve = next(detail, DzApprovalActivity.class);
        ((EditText) approve.findViewById(R.id.edt_approval_suggestion)).setText("同意拖车进场");
        Screens.tap(approve.findViewById(R.id.btn_comfirm));
        // Confirming the approval sets AUTH_STATUS to 1 and stores the suggestion as RMK.
        await(() -> auth(id).get("AUTH_STATUS").getAsInt() == 1);

        assertEquals("同意拖车进场", auth(id).get("RMK").getAsString());
        // This passes only once the adapter's data no longer holds the id, which shows the list
        // reloaded after the approval.
        await(() -> {
            for (GateJurisdictionListBean.ResultBean row : ((DzAuthApprovalAdapter) rows.getAdapter()).getData()) {
                if (id.equals(row.getAUTH_ID())) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void anAuthorisationsCarIsChangedFromItsDetail() throws Exception {
        loginAs("4");
        // deepCopy leaves the stored 京F55667 row untouched while the copy is given a new id and
        // plate.
        JsonObject copy = server().store().find("gate_auths", "CAR_ID", "京F55667").deepCopy();
        String id = server().store().nextId("gate_auths", "AUTH_ID");
        copy.addProperty("AUTH_ID", id);
        copy.addProperty("CAR_ID", "沪T71009");
        // an agreed official-car request whose car is still to be allotted, seen by a guard whom the
        // gate tab's menu lets allot cars
        copy.addProperty("AS_TYPE", 5);
        copy.addProperty("AUTH_STATUS", 1);
        copy.addProperty("IsVehicleAlloca", 1);
        server().store().insert("gate_auths", copy);
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "App.IntelligentGate.AuthApproval.AllotCar", true);
        // The detail is opened on the inserted row's id, so only that row can have its car
        // changed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzApprovalDetailActivity.class)
                .putExtra("AUTH_ID", id).putExtra("AS_TYPE", 5).putExtra("type", 1).putExtra("from", "list");
        DzApprovalDetailActivity detail = Robolectric.buildActivity(DzApprovalDetailActivity.class, intent).setup().get();
        // The re-allot button shows only once the detail has loaded the row, so it is waited for
        // before the tap.
        await(() -> detail.findViewById(R.id.tv_recarid).isShown());

        Screens.tap(detail.findViewById(R.id.tv_recarid));
        UnSalesVehicleSelectActivity picker = next(detail, UnSalesVehicleSelectActivity.class);
        final RecyclerView cars = picker.findViewById(R.id.recy_view);
        await(() -> cars.getChildCount() > 0);
        String plate = ((TextView) cars.getChildAt(0).findViewById(R.id.tv_carId)).getText().toString();
        Screens.tap(cars.getChildAt(0).findViewById(R.id.ll_carinfo));
        // Choosing the car asks for a confirmation, and 确定 accepts it.
        tapInDialog("确定");

        // The stored CAR_ID must become the plate picked from the first row.
        await(() -> plate.equals(auth(id).get("CAR_ID").getAsString()));
    }
}
