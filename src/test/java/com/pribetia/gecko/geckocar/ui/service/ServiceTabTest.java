package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop tab: its tiles, a tile opening its screen, and the insurance quote page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest extends ShopTest {

    @Test
    public void theTabShowsItsTilesAndTheCustomerTileOpensTheCustomerList() throws Exception {
        login("mendian");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ServiceFragment.newInstance()).commitNow();
        final RecyclerView tiles = host.findViewById(R.id.mRecyclerView);

        assertTrue(await(() -> tiles.getAdapter().getItemCount() == 8 && shows(tiles, "营销活动")));
        tiles.scrollToPosition(3);
        assertTrue(await(() -> tiles.findViewHolderForAdapterPosition(3) != null
                && shows(tiles.findViewHolderForAdapterPosition(3).itemView, "客户管理")));
        tiles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_grid_item).performClick();

        assertEquals(CustomManageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInsuranceQuoteLoadsTheServersPageForCarInsurance() throws Exception {
        login("mendian");
        android.app.Activity quote = Robolectric.buildActivity(
                com.pribetia.gecko.geckocar.ui.service.insurancefee.InsuranceFeeActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView web = quote.findViewById(R.id.webView);

        assertTrue(await(() -> "about:blank#CarInsPay".equals(web.getUrl())));
    }
}
