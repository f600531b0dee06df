package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewDetailsSaleThreadActivityTest extends WithServer {

    /** The lead's detail (Crm/Leads/GetLeadsDetail): customer, owner, car, and its follow-ups in the first tab. */
    @Test
    public void showsTheLeadAndItsFollowUps() throws Exception {
        Context c = Screens.loginAsSales();
        c.getSharedPreferences("geckocar_sp", Context.MODE_PRIVATE).edit()
                .putString("result", server().store().loginToken("1")).commit();
        Intent intent = new Intent(c, NewDetailsSaleThreadActivity.class).putExtra("LEADS_ID", "3");
        final NewDetailsSaleThreadActivity activity =
                Robolectric.buildActivity(NewDetailsSaleThreadActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.activity_new_details_sale_thread_head_name);

        Screens.until(() -> "孙先生".equals(name.getText().toString()));
        assertEquals("13900000013", text(activity, R.id.activity_new_details_sale_thread_head_phone));
        assertEquals("张销售", text(activity, R.id.activity_new_details_sale_thread_infor_name));
        assertEquals("C 260 L", text(activity, R.id.activity_new_details_sale_thread_infor_ref_no));
        Screens.until(() -> Screens.texts(activity.findViewById(R.id.viewpager)).contains("客户周末到店试驾"));
        assertTrue(Screens.texts(activity.findViewById(R.id.viewpager)).contains("张销售"));
    }

    private static String text(NewDetailsSaleThreadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
