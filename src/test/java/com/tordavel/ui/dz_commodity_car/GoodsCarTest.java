/*
 * Follows goods cars through their screens as user "4". One test sells a car on sale and then sees
 * it sold. Another opens the detail's operation log. A third gives a car without a plate the plate
 * typed in. Each screen opens through an intent the previous one started, which next waits for and
 * builds.
 */
package com.tordavel.ui.dz_commodity_car;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailActivity;
import com.tordavel.ui.dz_no_license_to_license_car.DzNoLicenseToLicenseCarActivity;
import com.tordavel.ui.dz_operate_log.DzOperateLogActivity;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;
import com.tordavel.ui.vehicle_sale_out.DzVehicleSaleOutActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsCarTest extends WithServer {

    /**
     * Waits for the next intent the given screen started, then builds and sets up that screen from
     * it, so the test carries on in the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // a tapped row's click lands a moment after the touch
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void sellingACarOnSaleShowsItSoldToTheCustomer() throws Exception {
        loginAs("4");
        DzCommidtyCarActivity cars = start(DzCommidtyCarActivity.class);
        final RecyclerView onSale = cars.findViewById(R.id.recyclerView);
        // The seeded lot has two cars on sale.
        await(() -> onSale.getAdapter().getItemCount() == 2);
        // a car without a plate shows its VIN
        assertEquals("LSVAU2180N2170001", ((TextView) onSale.getChildAt(0).findViewById(R.id.tv_car)).getText().toString());

        Screens.tap(onSale.getChildAt(0).findViewById(R.id.ll_item));
        final DzGoodsCarDetailActivity detail = next(cars, DzGoodsCarDetailActivity.class);
        // The detail loads its status from the server, so the test waits for it before selling.
        await(() -> "在售".equals(text(detail, R.id.tv_car_status)));
        Screens.tap(detail.findViewById(R.id.fl_vehicle_sale));
        DzVehicleSaleOutActivity sale = next(detail, DzVehicleSaleOutActivity.class);
        ((EditText) sale.findViewById(R.id.edt_user_name)).setText("吴女士");
        ((EditText) sale.findViewById(R.id.edt_cus_mobile)).setText("13700000009");
        Screens.tap(sale.findViewById(R.id.tv_save));

        // Saving closes the sale form once the server has accepted it, and the car's SELL_STAUTS
        // becomes 1.
        await(() -> sale.isFinishing());
        assertEquals(1, server().store().find("dz_goods_cars", "GPM_ID", "401").get("SELL_STAUTS").getAsInt());
        // The sale form opens a fresh detail for the car, which must now show it sold to the name
        // typed.
        final DzGoodsCarDetailActivity after = next(sale, DzGoodsCarDetailActivity.class);
        await(() -> "已售".equals(text(after, R.id.tv_car_status)));
        assertEquals("吴女士", text(after, R.id.tv_cus_name));
        // the reopened page knows the car by its id alone: its details (its stay in the lot) open all the same
        JsonObject stay = server().store().list("gate_parked").get(0).deepCopy();
        stay.addProperty("GPM_ID", "401");
        stay.addProperty("VIN", "LSVAU2180N2170001");
        server().store().insert("gate_parked", stay);
        Screens.tap(after.findViewById(R.id.ll_see_detail));
        final DzVehicleInfoDetailNewActivity info = next(after, DzVehicleInfoDetailNewActivity.class);
        // Only the end of the VIN text is checked, since the field may show more before it.
        await(() -> text(info, R.id.tv_vin).endsWith("LSVAU2180N2170001"));
    }

    @Test
    public void aGoodsCarsDetailOpensTheOperationLog() throws Exception {
        loginAs("4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzGoodsCarDetailActivity.class)
                .putExtra("gpm_id", "401");
        DzGoodsCarDetailActivity detail = Robolectric.buildActivity(DzGoodsCarDetailActivity.class, intent).setup().get();
        // A non-empty status shows the detail has loaded before the log is opened.
        await(() -> text(detail, R.id.tv_car_status).length() > 0);

        Screens.tap(detail.findViewById(R.id.tv_right));
        DzOperateLogActivity log = next(detail, DzOperateLogActivity.class);
        assertEquals("操作日志", text(log, R.id.tv_title));
        // the screen asks for no entries: its list stays empty
        assertEquals(0, ((RecyclerView) log.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aCarWithoutAPlateIsGivenTheOneTyped() throws Exception {
        loginAs("4");
        // Clones car 401 under a new GPM_ID with its own VIN and SELL_STAUTS 1, so the plate
        // change lands on a row of its own and not on 401.
        JsonObject car = server().store().find("dz_goods_cars", "GPM_ID", "401").deepCopy();
        String gpmId = server().store().nextId("dz_goods_cars", "GPM_ID");
        car.addProperty("GPM_ID", gpmId);
        car.addProperty("VIN", "LSVAU2180N2179001");
        car.addProperty("SELL_STAUTS", 1);
        server().store().insert("dz_goods_cars", car);
        // The screen gets the car from its extras. CAR_ID is empty for a car without a plate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DzNoLicenseToLicenseCarActivity.class)
                .putExtra("GPM_ID", gpmId).putExtra("CAR_ID", "").putExtra("VIN", "LSVAU2180N2179001")
                .putExtra("BRAND_TYPE", "大众 帕萨特");
        DzNoLicenseToLicenseCarActivity license = Robolectric.buildActivity(DzNoLicenseToLicenseCarActivity.class, intent).setup().get();
        ((EditText) license.findViewById(R.id.activity_dz_no_license_to_license_car_edt_carId)).setText("F79001");
        Screens.tap(license.findViewById(R.id.activity_dz_no_license_to_license_car_tv_check));
        await(license::isFinishing);
        // The saved plate is the head the screen shows followed by the typed part: a head of "沪"
        // would store "沪F79001".
        String head = text(license, R.id.activity_dz_no_license_to_license_car_id_head);
        assertEquals(head + "F79001", server().store().find("dz_goods_cars", "GPM_ID", gpmId).get("CAR_ID").getAsString());
    }
}
