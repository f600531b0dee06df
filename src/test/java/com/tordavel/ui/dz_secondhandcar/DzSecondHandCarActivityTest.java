package com.tordavel.ui.dz_secondhandcar;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DzSecondHandCarActivityTest extends WithServer {

    /** The texts of all the list's rows, the list laid out at its full height. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return Screens.texts(list);
    }

    @Test
    public void theYardsUsedCarsOnSaleAreListedWithTheirStockStatus() throws Exception {
        loginAs("4");
        DzSecondHandCarActivity yard = start(DzSecondHandCarActivity.class);
        ViewPager pages = yard.findViewById(R.id.viewPager);
        RecyclerView onSale = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
        int unsold = server().store().where("dz_used_cars", "SELL_STAUTS", "0").size();
        // ten blank rows stand until the reply replaces them
        await(() -> onSale.getAdapter().getItemCount() == unsold && rows(onSale).contains("沪U50001"));

        List<String> shown = rows(onSale);
        assertTrue(shown.containsAll(Arrays.asList("沪U50001", "已入库", "在场", "丰田 凯美瑞")));
        // a car without a plate shows its VIN
        assertTrue(shown.containsAll(Arrays.asList("LSVAU2180N2500002", "待入库")));
        // the sold one is on the other tab
        assertFalse(shown.contains("沪U50003"));
    }
}
