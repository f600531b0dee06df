/*
 * Robolectric tests of the screen listing tow trucks that came in. Each test opens it the way the
 * transfer menu does: it taps the menu's entry tile and builds DzDragEnterTagActivity from the
 * intent that tap started. The first test reads the seeded trucks through the list, marks one as
 * an empty truck and checks the mark in the server's dz_trailers table. The second inserts an
 * unmarked copy of a seeded truck, adds a towed car with a head photo through
 * DzAddTransferCarInActivity and checks the dz_towed rows stored under that truck's GPR_ID. Both
 * log in as user 4 before any screen is built.
 */
package com.tordavel.ui.dz_drag_enter_tag;

import static com.tordavel.GateScreens.await;
import static com.tordavel.GateScreens.loginAs;
import static com.tordavel.GateScreens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import com.tordavel.activity.DzTransferCarPperationActivity;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DzDragEnterTagActivityTest extends WithServer {

    /**
     * Reads TRAILER_BIZ_TYPE of the dz_trailers row whose GPR_ID equals pass, straight from the
     * server's store, so each poll inside await sees the latest write the screen caused.
     */
    private static String mark(String pass) throws Exception {
        return server().store().find("dz_trailers", "GPR_ID", pass).get("TRAILER_BIZ_TYPE").getAsString();
    }

    @Test
    public void anEmptyTowTruckComingInIsMarkedSoAndListedSo() throws Exception {
        loginAs("4");
        DzTransferCarPperationActivity menu = Robolectric.buildActivity(DzTransferCarPperationActivity.class).setup().get();
        Screens.tap(menu.findViewById(R.id.activity_transfer_car_pperation_int));
        // getNextStartedActivity takes the intent the tap started, so the screen below is built
        // with the extras the menu put on it.
        Intent in = shadowOf(menu).getNextStartedActivity();
        DzDragEnterTagActivity screen = Robolectric.buildActivity(DzDragEnterTagActivity.class, in).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        // ten blank rows stand until the reply replaces them: the trucks that came in
        int trucks = server().store().where("dz_trailers", "BIZ_TYPE", "1").size();
        // The expected row count comes from the store's BIZ_TYPE "1" trucks rather than a fixed
        // number, and equality with it is the sign the reply has replaced the blank rows.
        await(() -> list.getAdapter().getItemCount() == trucks);
        // The asserts assume the reply lists truck 201 first (its plate here, its mark below) and
        // truck 202 second.
        View first = list.getChildAt(0);
        assertEquals("沪D50001", ((TextView) first.findViewById(R.id.tv_carId)).getText().toString());
        // The label wraps the number of dz_towed rows for GPR_ID 202 in brackets; for example, 3
        // towed cars give 被拖车辆(3).
        assertEquals("被拖车辆(" + server().store().where("dz_towed", "GPR_ID", "202").size() + ")", ((TextView) list.getChildAt(1)
                .findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_car_num)).getText().toString());

        // The car_out action asks for confirmation first; after 确定 the server is expected to set
        // truck 201's TRAILER_BIZ_TYPE to "1", and the row's status follows once the list is
        // refreshed.
        Screens.tap(first.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_out));
        tapInDialog("确定");
        await(() -> "1".equals(mark("201")));
        // Child 0 is looked up again inside the lambda because a refresh may bind a new view at
        // the first position.
        await(() -> "空车入场".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText()));
    }

    /** The row of the truck's plate, the list scrolled to it (null while not listed). */
    private static View truck(RecyclerView list, String plate) {
        // Scrolls to each adapter position and idles the main looper so the RecyclerView lays that
        // row out; findViewHolderForAdapterPosition gives null for positions that are not laid
        // out, and the null check skips them. getItemCount is read on every pass, so the loop
        // follows a list that a reply resizes.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && plate.contentEquals(((TextView) row.itemView.findViewById(R.id.tv_carId)).getText())) {
                return row.itemView;
            }
        }
        // Null when no laid-out row shows the plate, which lets callers use the method as a
        // not-yet condition inside await.
        return null;
    }

    @Test
    public void aCarTowedInIsAddedWithItsPhotoAndSubmittedOnTheTowTruck() throws Exception {
        loginAs("4");
        // a tow truck that came in, not yet marked (背车入场 and 空车入场 show on its row)
        JsonObject unmarked = server().store().find("dz_trailers", "GPR_ID", "201").deepCopy();
        // nextId gives a GPR_ID that no existing truck uses, so the towed cars checked at the end
        // can belong only to this copy.
        String pass = server().store().nextId("dz_trailers", "GPR_ID");
        unmarked.addProperty("GPR_ID", pass);
        unmarked.addProperty("CAR_ID", "沪D50006");
        // 0 is the unmarked state; the first test reads "1" after the empty-truck action.
        unmarked.addProperty("TRAILER_BIZ_TYPE", 0);
        server().store().insert("dz_trailers", unmarked);
        DzTransferCarPperationActivity menu = Robolectric.buildActivity(DzTransferCarPperationActivity.class).setup().get();
        Screens.tap(menu.findViewById(R.id.activity_transfer_car_pperation_int));
        DzDragEnterTagActivity screen = Robolectric.buildActivity(DzDragEnterTagActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> truck(list, "沪D50006") != null);
        // truck() is called again instead of reusing the awaited result, because the await lambda
        // only returns a boolean.
        Screens.tap(truck(list, "沪D50006").findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_in));
        DzAddTransferCarInActivity add = Robolectric.buildActivity(DzAddTransferCarInActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        ((EditText) add.findViewById(R.id.activity_dz_add_transfer_car_in_input_carid)).setText("G13579");
        // the camera hands the head photo back, which goes up to the picture storage
        File photo = File.createTempFile("head", ".jpg");
        // Three arbitrary bytes make the file non-empty; the test checks only that an upload
        // happened, not what the image holds.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The stored_files count before the photo is handed back is the baseline; any growth after
        // it is taken as the upload.
        int stored = server().store().list("stored_files").size();
        // takeSuccess is called directly with a TResult of one TImage at the temp file's path, as
        // the camera library's success callback would be.
        add.takeSuccess(TResult.of(Collections.singletonList(TImage.of(photo.getPath()))));
        await(() -> server().store().list("stored_files").size() > stored);
        // Settling before the save tap lets the screen handle the upload's reply first.
        Screens.settle();
        Screens.tap(add.findViewById(R.id.activity_dz_add_transfer_car_in_img_save));
        Screens.tap(add.findViewById(R.id.activity_dz_add_transfer_car_in_tv_check));
        // The add screen finishing is the sign that the submit went through.
        await(add::isFinishing);
        boolean towed = false;
        for (JsonObject car : server().store().where("dz_towed", "GPR_ID", pass)) {
            // The row must end with the typed plate and carry a carPic starting with http;
            // endsWith accepts any prefix the screen puts before G13579.
            towed |= car.get("carId").getAsString().endsWith("G13579") && car.get("carPic").getAsString().startsWith("http");
        }
        assertEquals(true, towed);
    }
}
