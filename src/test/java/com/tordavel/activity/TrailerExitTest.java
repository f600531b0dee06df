/*
 * Walks the trailer exit flow. It goes from the transfer menu to the exit list, then from a row to
 * either the empty-truck check or the tow-in form, and on to the check result page. next chains
 * the screens by building each named activity from the intent the previous one started. photo
 * gives the camera callback a small temp file to upload. Each test checks the result page's title
 * and the trailer rows in the server store, and the first also checks the list's status text
 * afterwards.
 */
package com.tordavel.activity;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.tordavel.activity.DzAddTransferCarIn.DzAddTransferCarInActivity;
import com.tordavel.activity.DzAddTransferCarIn.DzEmptyCarOutActivity;
import com.tordavel.ui.dz_drag_enter_tag.DzDragEnterTagActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Tow trucks leaving: the exit check at the trailer exit list, its result page, and the list and the lot after it. */
@RunWith(RobolectricTestRunner.class)
public class TrailerExitTest extends WithServer {

    /**
     * Takes the next started intent, which also removes it from the queue, and checks it targets
     * the expected class. It then builds and sets up that class from the intent. If nothing was
     * started, the intent is null and the call fails on getComponent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the transfer menu and taps its out entry. The exit list is whatever activity that tap
     * starts.
     */
    private static DzDragEnterTagActivity exitList() {
        DzTransferCarPperationActivity menu = Robolectric.buildActivity(DzTransferCarPperationActivity.class).setup().get();
        Screens.tap(menu.findViewById(R.id.activity_transfer_car_pperation_out));
        return next(menu, DzDragEnterTagActivity.class);
    }

    /**
     * Searches only the rows laid out as children, not the whole adapter, so a row that is off
     * screen gives null. Callers must wait for the row, or scroll to it, until it appears.
     */
    private static View rowOf(RecyclerView list, String plate) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (plate.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_carId)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Writes three bytes to a new temp .jpg and wraps its path in the TResult shape that
     * takeSuccess receives.
     */
    private static TResult photo() throws Exception {
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        return TResult.of(Collections.singletonList(TImage.of(photo.getPath())));
    }

    /**
     * Reads the result page's title, which holds the pass or fail text the tests compare.
     */
    private static String checked(DzTransferCarCheckActivity result) {
        return ((TextView) result.findViewById(R.id.activity_dz_transfer_car_check_title)).getText().toString();
    }

    @Test
    public void anEmptyTowTruckPassesTheExitCheckAndIsListedChecked() throws Exception {
        loginAs("4");
        DzDragEnterTagActivity screen = exitList();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list fills from a server reply, so the row has to be waited for before it can be
        // tapped.
        await(() -> rowOf(list, "沪D50004") != null);
        Screens.tap(rowOf(list, "沪D50004").findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_out));
        DzEmptyCarOutActivity check = next(screen, DzEmptyCarOutActivity.class);

        // the camera hands the head photo back, which goes up to the picture storage
        int stored = server().store().list("stored_files").size();
        check.takeSuccess(photo());
        await(() -> server().store().list("stored_files").size() > stored);
        Screens.settle();
        Screens.tap(check.findViewById(R.id.activity_dz_empty_car_out_tv_check));
        // The check screen closes once the server has answered, and only then is the result
        // screen's intent there to take.
        await(check::isFinishing);
        DzTransferCarCheckActivity result = next(check, DzTransferCarCheckActivity.class);
        assertEquals("出场核验通过", checked(result));
        JsonObject truck = server().store().find("dz_trailers", "GPR_ID", "204");
        // After the empty truck passes, its trailer row holds TRAILER_BIZ_TYPE 1 and an http image
        // URL from the uploaded photo.
        assertEquals(1, truck.get("TRAILER_BIZ_TYPE").getAsInt());
        assertTrue(truck.get("CAR_IMAGE_URL").getAsString().startsWith("http"));
        // This is the same RecyclerView as before the check, so the wait ends only when the list
        // has reloaded and shows the new status on the truck's row.
        await(() -> rowOf(list, "沪D50004") != null
                && "出场核验通过".contentEquals(((TextView) rowOf(list, "沪D50004").findViewById(R.id.tv_status)).getText()));
    }

    @Test
    public void aTowTruckTakesACarOfTheLotOutOnlyWhenTheCarMayLeave() throws Exception {
        loginAs("4");
        DzDragEnterTagActivity screen = exitList();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Scrolling to the last item on each pass brings the wanted row into the laid-out
        // children, which are all rowOf can see.
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return rowOf(list, "沪D50005") != null;
        });
        Screens.tap(rowOf(list, "沪D50005").findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_in));
        DzAddTransferCarInActivity tow = next(screen, DzAddTransferCarInActivity.class);

        ((EditText) tow.findViewById(R.id.activity_dz_add_transfer_car_in_input_carid)).setText("J99099");
        // The photo is handed in before saving, so the save has an image to go with the typed
        // plate.
        tow.takeSuccess(photo());
        Screens.settle();
        // Save is tapped again on each pass until its container is GONE, which is the sign the
        // save has taken effect.
        await(() -> {
            Screens.tap(tow.findViewById(R.id.activity_dz_add_transfer_car_in_img_save));
            return tow.findViewById(R.id.activity_dz_add_transfer_car_in_img_save_ll).getVisibility() == View.GONE;
        });
        Screens.tap(tow.findViewById(R.id.activity_dz_add_transfer_car_in_tv_check));
        await(() -> shadowOf(tow).peekNextStartedActivity() != null);
        // a car not in the lot may not be towed out
        assertEquals("出场核验不通过", checked(next(tow, DzTransferCarCheckActivity.class)));
        // After the failed check, trailer 205 still holds TRAILER_BIZ_TYPE 0.
        assertEquals(0, server().store().find("dz_trailers", "GPR_ID", "205").get("TRAILER_BIZ_TYPE").getAsInt());

        // A fresh form built from the first one's intent acts on the same trailer without going
        // back through the list.
        DzAddTransferCarInActivity again = Robolectric.buildActivity(DzAddTransferCarInActivity.class,
                tow.getIntent()).setup().get();
        ((EditText) again.findViewById(R.id.activity_dz_add_transfer_car_in_input_carid)).setText("J34034");
        again.takeSuccess(photo());
        Screens.settle();
        await(() -> {
            Screens.tap(again.findViewById(R.id.activity_dz_add_transfer_car_in_img_save));
            return again.findViewById(R.id.activity_dz_add_transfer_car_in_img_save_ll).getVisibility() == View.GONE;
        });
        Screens.tap(again.findViewById(R.id.activity_dz_add_transfer_car_in_tv_check));
        await(again::isFinishing);
        assertEquals("出场核验通过", checked(next(again, DzTransferCarCheckActivity.class)));
        // The store row is found by 沪J34034 although only J34034 was typed into the plate field.
        JsonObject car = server().store().find("gate_parked", "CAR_ID", "沪J34034");
        assertEquals("二号门", car.get("OUT_GAT_NAME").getAsString());
        // The passing tow-out leaves trailer 205 at TRAILER_BIZ_TYPE 2, where the failed one left
        // it at 0.
        assertEquals(2, server().store().find("dz_trailers", "GPR_ID", "205").get("TRAILER_BIZ_TYPE").getAsInt());
    }
}
