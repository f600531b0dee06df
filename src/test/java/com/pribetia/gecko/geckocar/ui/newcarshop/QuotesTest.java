/*
 * Opens quoted and traded demands from the topcar user's parts and new-car lists. It checks that
 * each demand's status sends the tap to the expected screen and that this screen shows the quote
 * lines, status and totals. open asserts the class of the started intent before building it, so a
 * demand routed to the wrong screen fails there and not at a later text check.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchMyDemandActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurseQuotedPriceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Quoted and traded demands opened from the caller's demand lists: the screen their status picks shows the quote. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest extends ShopTest {

    /** Taps the demand of the applicant in the list screen; the screen it opens (of the given class), set up. */
    private static Activity open(Class<? extends Activity> listScreen, String applicant,
            Class<? extends Activity> detailScreen) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_demand_recyclerView);
        // scrollTo must find the row first, because rows far from view are not bound.
        assertTrue(scrollTo(rows, applicant));
        com.cyvevex.Screens.tap(rowShowing(rows, applicant).findViewById(R.id.ll_item));
        android.content.Intent next = shadowOf(list).getNextStartedActivity();
        // The class check is what ties a status to its screen. A quoted parts demand, for example,
        // must open PartsPurseQuotedPriceActivity.
        assertEquals(detailScreen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(detailScreen, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aQuotedPartsDemandShowsTheQuotedPartsAndTotals() throws Exception {
        login("topcar");
        Activity quote = open(PartsPurchMyDemandActivity.class, "钱报价-13600000711", PartsPurseQuotedPriceActivity.class);
        View screen = quote.getWindow().getDecorView();

        // The wait is on the part line because the quote fills in after loading. The totals and
        // freight are read only once it shows.
        assertTrue(await(() -> shows(screen, "配件名称：空气滤芯")));
        assertEquals("已报价", text(quote, R.id.tv_status));
        assertEquals("￥160.0", text(quote, R.id.tv_good_total_money));
        assertEquals("到付", text(quote, R.id.tv_freight_method));
        // The quantity line and the subtotal must both show; the subtotal matches the total above.
        assertTrue(shows(screen, "x2个") && shows(screen, "小计：￥160.0"));
    }

    @Test
    public void aQuotedNewCarDemandShowsTheQuoteItemsAndTheirTotal() throws Exception {
        login("topcar");
        Activity quote = open(NewCarMydemandActivity.class, "孙新车-13600000712", NewCarBjDetailActivity.class);
        View screen = quote.getWindow().getDecorView();

        assertTrue(await(() -> shows(screen, "裸车价") && shows(screen, "购置税")));
        // Totals are shown as a double followed by 元, so the sum prints with one decimal.
        assertTrue(shows(screen, "合计：315400.0元"));
        assertEquals("已报价", text(quote, R.id.tv_status));
        assertTrue(shows(screen, "本月可提车"));
    }

    @Test
    public void aTradedNewCarDemandShowsTheDeal() throws Exception {
        login("topcar");
        // The same list opens NewCarJyDetailActivityActivity for a traded demand, whereas the
        // quoted one above opens NewCarBjDetailActivity.
        Activity deal = open(NewCarMydemandActivity.class, "周成交-13600000713", NewCarJyDetailActivityActivity.class);
        View screen = deal.getWindow().getDecorView();

        assertTrue(await(() -> shows(screen, "成交价") && shows(screen, "合计：279800.0元")));
        assertEquals("已交易", text(deal, R.id.tv_status));
        assertTrue(shows(screen, "已提车"));
    }
}
