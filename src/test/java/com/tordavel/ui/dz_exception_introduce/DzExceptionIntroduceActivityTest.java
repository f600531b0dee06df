/*
 * Robolectric test of agreeing to an abnormal car's exit. It opens the approval detail for the
 * gate_auths row with WN_ID 31, taps agree, picks a reason on the explanation screen that opens,
 * and submits. It then checks the saved explanation in gate_abnormal_cars and the intent that
 * opens the approval screen. The RMK is awaited on the server before the approval intent is taken,
 * matching the order the test name requires.
 */
package com.tordavel.ui.dz_exception_introduce;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_approval.DzApprovalActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzExceptionIntroduceActivityTest extends WithServer {

    @Test
    public void agreeingToAnAbnormalCarsExitFirstSavesTheExplanationThenOpensTheApproval() throws Exception {
        loginAs("4");
        // The auth row is read once so its AUTH_ID can be passed to the detail and compared with
        // the approval intent's AuthId at the end.
        JsonObject auth = server().store().find("gate_auths", "WN_ID", "31");
        // the waiting list opens the detail so (AuthApprovalActivity's row tap)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzApprovalDetailActivity.class)
                .putExtra("AS_TYPE", 3).putExtra("AUTH_ID", auth.get("AUTH_ID").getAsString())
                .putExtra("WN_ID", "31").putExtra("type", 0).putExtra("from", "list");
        DzApprovalDetailActivity detail = Robolectric.buildActivity(DzApprovalDetailActivity.class, intent).setup().get();
        TextView agree = detail.findViewById(R.id.tv_cancel_apply);
        // Awaiting the text 同意 makes the tap happen only after the detail has set the button up.
        await(() -> "同意".contentEquals(agree.getText()));
        Screens.tap(agree);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The agree tap must open the explanation screen, not the approval screen directly.
        assertEquals(DzExceptionIntroduceActivity.class.getName(), next.getComponent().getClassName());
        DzExceptionIntroduceActivity explain = Robolectric.buildActivity(DzExceptionIntroduceActivity.class, next).setup().get();

        RecyclerView reasons = explain.findViewById(R.id.recyclerview);
        // Position 2 is awaited as a laid-out holder because the reasons arrive asynchronously;
        // the third reason is expected to be 领导车辆, the RMK asserted below.
        await(() -> reasons.findViewHolderForAdapterPosition(2) != null);
        Screens.tap(reasons.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_exception));
        Screens.tap(explain.findViewById(R.id.tv_submit));
        await(() -> "领导车辆".equals(server().store().find("gate_abnormal_cars", "WN_ID", "31").get("RMK").getAsString()));
        // peek leaves the intent in place, so getNextStartedActivity can take it on the next line.
        await(() -> shadowOf(explain).peekNextStartedActivity() != null);
        Intent approve = shadowOf(explain).getNextStartedActivity();
        assertEquals(DzApprovalActivity.class.getName(), approve.getComponent().getClassName());
        // 0 is the default read back when the extra is absent, so the assertion fails if the type
        // is not set at all.
        assertEquals(1, approve.getIntExtra("type", 0));
        assertEquals(auth.get("AUTH_ID").getAsString(), approve.getStringExtra("AuthId"));
    }
}
