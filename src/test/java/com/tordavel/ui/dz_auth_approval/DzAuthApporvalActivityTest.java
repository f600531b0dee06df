/*
 * Opens the approval records screen for one car. It checks that every gate_auths row for that car
 * is listed, whatever its status, both in the count label, as n/n, and in the adapter.
 */
package com.tordavel.ui.dz_auth_approval;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DzAuthApporvalActivityTest extends WithServer {

    @Test
    public void aCarsApprovalRecordsAreItsAuthorisationsInAnyState() throws Exception {
        loginAs("4");
        // The expected number is counted from the store before the screen opens, so no fixed count
        // is written into the test.
        int ofTheCar = server().store().where("gate_auths", "CAR_ID", "京G20001").size();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DzAuthApporvalActivity.class)
                .putExtra("carId", "京G20001").putExtra("vin", "WDDWF4KB0FR200001");

        DzAuthApporvalActivity screen = Robolectric.buildActivity(DzAuthApporvalActivity.class, open).setup().get();

        TextView count = screen.findViewById(R.id.pending_detailed_record_count);
        // With 3 matching rows, for example, the label must read 3/3, and the wait ends once the
        // reply has filled it.
        await(() -> (ofTheCar + "/" + ofTheCar).contentEquals(count.getText()));
        RecyclerView rows = screen.findViewById(R.id.gate_jurisdiction_content_show);
        assertEquals(ofTheCar, rows.getAdapter().getItemCount());
    }
}
