/*
 * Starts each listed activity directly with one shared set of extras and records those that throw
 * or finish themselves. It also checks the new work order's expense total for an input of a lone
 * decimal point. Failures are collected rather than stopping at the first one, so a single run
 * reports every screen that fails.
 */
package com.pribetia.gecko.geckocar.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.data.event.SerializableMap;
import com.pribetia.gecko.geckocar.ui.service.addworklist.AddNewWorkListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The part's screens that nothing in the app starts open when started directly. */
@RunWith(RobolectricTestRunner.class)
public class UnreachableScreensTest extends ShopTest {

    @Test
    public void openWhenStartedDirectly() throws Exception {
        login("shouhou");
        // Each entry is appended to this prefix and loaded with Class.forName. A misspelt entry
        // fails with ClassNotFoundException and is recorded like any other failure.
        String pkg = "com.pribetia.gecko.geckocar.ui.";
        String[] screens = {"mine.login.LoginActivity", "mine.findpwd.FindPwdActivity", "mine.resetpwd.ResetPwdActivity",
                "personinfo.PersonInfoActivity", "mine.shopinfo.ShopInfoActivity", "mine.updatelog.UpdateLogActivity",
                "mine.feedback.FeedbackActivity", "operate.OperateActivity", "xzd_newadd_workorder.XzdAddWorkOrderActivity",
                "service.cardvolume.CardVolumeActivity", "service.cardvolume.DiscountCouponActivity",
                "service.OpenOrderServerList.OpenOrderServerListActivity", "service.workrecorddetail.WorkRecordDetailActivity",
                "service.addworklist.AddNewWorkListActivity", "service.editwordrecords.EditWorkRecordActivity",
                "selectvehicle.VehicleBrandSelectActivity", "newselectvehicle.NewVehicleBrandSelectActivity",
                "service.brandvehicle.BrandVehicleActivity", "tp_partspurchase.TpPartsPurchaseActivity",
                "service.report.IntegentReportActivity", "service.report.NewWebReportActivity"};
        List<String> failed = new ArrayList<>();
        for (String screen : screens) {
            try {
                // Every screen gets the same extras: empty lists and an empty SerializableMap
                // under the keys some screens read, plus a customer number and the isall flag.
                android.os.Bundle lists = new android.os.Bundle();
                lists.putSerializable("serviceProModelList", new ArrayList<>());
                lists.putSerializable("serviceShowList", new ArrayList<>());
                lists.putSerializable("onceSelectList", new SerializableMap(new HashMap<>(), new HashMap<>()));
                Intent open = new Intent(RuntimeEnvironment.getApplication(), Class.forName(pkg + screen))
                        .putExtra("cus_no", "C1001").putExtra("isall", "1").putExtras(lists);
                Activity page = Robolectric.buildActivity(Class.forName(pkg + screen).asSubclass(Activity.class), open)
                        .setup().get();
                await(() -> true);
                // A screen that rejects its input by calling finish counts as a failure, even
                // though it did not throw.
                if (page.isFinishing()) {
                    failed.add(screen + " finished");
                }
            } catch (Throwable e) {
                // Throwable is caught so that errors such as a failed class load count too. The
                // entry records the screen and the exception.
                failed.add(screen + " " + e);
            }
        }
        // Comparing with an empty list makes a failing run print every failed screen in the
        // assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void aLoneDecimalPointAsTheNewWorkOrderExpenseCountsAsZero() throws Exception {
        login("shouhou");
        Activity page = Robolectric.buildActivity(AddNewWorkListActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.edt_expense_input_price)).setText(".");
        // "." must be read as zero, giving the currency sign with two decimals rather than an
        // error or an empty total.
        assertEquals("￥0.00", ((TextView) page.findViewById(R.id.edt_expense_total)).getText().toString());
    }
}
