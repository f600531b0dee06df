/*
 * Drives the test-drive registration form's photo tile under Robolectric and checks that an
 * agreement photo is uploaded to the stub server and then shown from there. The form is built from
 * the intent that TestDriveCarRegistrationActivity.start records on a bare caller activity. The
 * chooser dialog's album choice is tapped, and a real JPEG is handed back as the image picker's
 * result. The test then waits for two things: the picked ImageItem's path must turn into the URL
 * of the stub store's newest stored_files row, and Glide must finish fading a loaded bitmap into
 * the row's ImageView. The ImageItem and the stored_files table are the state the steps share.
 */
package com.evsavel.roadgate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyvevex.Rows;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.testdrivecar.TestDriveCarRegistrationActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The test-drive form's agreement photo goes up to the picture storage and shows from there. */
@RunWith(RobolectricTestRunner.class)
public class TestDrivePhotoTest extends WithServer {

    @Test
    public void theAgreementPhotoShowsFromThePictureStorage() throws Exception {
        Screens.login("daozha");
        // A bare activity is only the caller for start(); its shadow records the intent that
        // start() issues, because Robolectric does not launch it.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // The car's fields are passed as plain strings. The form is then built from the recorded
        // intent, so its extras reach onCreate as a real launch would deliver them.
        TestDriveCarRegistrationActivity.start(app, "1", "京T10001", "奥迪A4L", "赵门岗", "1200.5");
        Intent next = shadowOf(app).getNextStartedActivity();
        TestDriveCarRegistrationActivity form =
                Robolectric.buildActivity(TestDriveCarRegistrationActivity.class, next).setup().get();
        RecyclerView photos = form.findViewById(R.id.test_drive_car_registration_rlv);
        Rows.tap(photos, 0); // the add tile
        // The chooser is a dialog without ids of its own. Its list of choices is reached as the
        // first child of the first child of the content frame, so a change to the dialog's layout
        // moves it.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView choices = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        Screens.tap(choices.getChildAt(1)); // 相册
        // Lets the tap's work run, so the picker's startActivityForResult is recorded before the
        // test reads it back.
        Screens.settle();

        // Writes a real, decodable 40×30 JPEG at quality 90, so the upload has bytes to send and
        // Glide has a picture to decode later.
        File photo = File.createTempFile("agreement", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Answers the request the form recorded with the picker's RESULT_CODE_ITEMS and the picked
        // list under "extra_result_items".
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", picked));
        // the upload has read the photo: from here on only the picture storage has it
        assertEquals(true, photo.delete());

        // The path starting with "http" is the sign that the upload finished and the form replaced
        // the local path with a remote one.
        Screens.await(() -> item.path.startsWith("http"));
        List<JsonObject> stored = server().store().list("stored_files");
        // The expected URL is the stub server's base URL followed by the key of the newest stored
        // file. Any other upload stored in between would make this comparison fail.
        assertEquals(server().url() + stored.get(stored.size() - 1).get("key").getAsString(), item.path);
        ImageView shown = Rows.row(photos, 0).findViewById(R.id.iv_img);
        // Glide fades from its placeholder to the picture it loaded (a failed load shows the app's logo)
        Screens.await(() -> shown.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) shown.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
    }
}
