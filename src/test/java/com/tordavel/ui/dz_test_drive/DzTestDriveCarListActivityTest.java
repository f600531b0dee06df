package com.tordavel.ui.dz_test_drive;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.tordavel.dialog.FinishUseCarDialog;
import com.tordavel.ui.dz_try_drive_car.DzTestDriveCarActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzTestDriveCarListActivityTest extends WithServer {

    private static JsonObject car(String plate) throws Exception {
        return server().store().find("gate_test_cars", "CAR_ID", plate);
    }

    @Test
    public void endingOnesTestDriveFreesTheCarAtTheMileageGiven() throws Exception {
        loginAs("4");
        DzTestDriveCarListActivity cars = start(DzTestDriveCarListActivity.class);
        SharePreferenceUtil.put(cars, "USR_ID", "4");
        final RecyclerView list = cars.findViewById(R.id.activity_my_order_list);
        EditText search = cars.findViewById(R.id.gate_content_search);
        search.setText("沪L30002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        final DzTestDriveCarActivity detail = Robolectric.buildActivity(DzTestDriveCarActivity.class,
                shadowOf(cars).getNextStartedActivity()).setup().get();
        final TextView end = detail.findViewById(R.id.tv_start_usecar);
        await(() -> "结束用车".contentEquals(end.getText()) && end.isEnabled());
        end.performClick();
        await(() -> detail.getSupportFragmentManager().findFragmentByTag(FinishUseCarDialog.TAG) != null);
        DialogFragment mileage = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(FinishUseCarDialog.TAG);
        ((EditText) mileage.getView().findViewById(R.id.edt_miles)).setText("3520");
        mileage.getView().findViewById(R.id.tv_confirm).performClick();

        await(() -> car("沪L30002").get("WM_STATUS").getAsInt() == 0);
        assertEquals(3520, car("沪L30002").get("DRIVE_MILEAGE").getAsDouble(), 0);
        await(detail::isFinishing);
    }
}
