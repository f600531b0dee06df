package com.evsavel.defeat_manage;

import static com.evsavel.insurance.ScreenText.shown;
import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The failed-lead list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewDefeatManageTest extends WithServer {

    @Test
    public void listsTheDealersFailedLeads() throws Exception {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "ORG_NO", "BU1001");
        NewDefeatManageActivity screen = Robolectric.buildActivity(NewDefeatManageActivity.class).setup().get();
        final View list = screen.findViewById(R.id.rv);
        waitFor(() -> shown(list).contains("严客户"));
        String text = shown(list);
        assertTrue(text, text.contains("严客户"));
        assertTrue(text, text.contains("华客户"));
    }
}
