package com.cyvevex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsSaleThreadActivityTest extends WithServer {

    /** The old lead detail: the customer's header (BZM/GetCusInfoByIds) and member tags (BZM/GetTagList). */
    @Test
    public void showsTheCustomerAndTags() throws Exception {
        Context c = Screens.loginAsSales();
        Intent intent = new Intent(c, DetailsSaleThreadActivity.class).putExtra("cusNo", "C1001");
        final DetailsSaleThreadActivity activity =
                Robolectric.buildActivity(DetailsSaleThreadActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.tv_cus_name);
        final View tags = activity.findViewById(R.id.ll_tag);

        Screens.until(() -> "王先生".equals(name.getText().toString()) && Screens.texts(tags).contains("有意向"));
        assertEquals("139****0001", ((TextView) activity.findViewById(R.id.tv_cus_phone)).getText().toString());
        assertEquals("ERP1001", ((TextView) activity.findViewById(R.id.tv_cus_no)).getText().toString());
        assertTrue(Screens.texts(tags).contains("老客户"));
    }
}
