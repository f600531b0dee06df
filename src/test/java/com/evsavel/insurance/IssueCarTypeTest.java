package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.IssueCarTypeActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking the car model of an insurance order, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IssueCarTypeTest extends WithServer {

    @Test
    public void pickingABrandListsItsSeries() throws Exception {
        IssueCarTypeActivity picker = Robolectric.buildActivity(IssueCarTypeActivity.class).setup().get();
        final Spinner brands = picker.findViewById(R.id.issue_type_sp_brand);
        final Spinner series = picker.findViewById(R.id.issue_type_sp_goods);
        waitFor(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 3);
        assertEquals("奥迪", brands.getAdapter().getItem(1).toString());
        brands.setSelection(1);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getCount() == 3);
        assertEquals("奥迪A4L", series.getAdapter().getItem(1).toString());
        assertEquals("奥迪Q5L", series.getAdapter().getItem(2).toString());
    }
}
