/*
 * Writes a 40 x 30 PNG to a temporary folder, opens MulitShowBigActivity on its path with from=3,
 * and waits until the image view holds the Glide bitmap. It then checks that the bitmap keeps the
 * photo's 4:3 shape and that the title reads 查看大图. Next it registers on the default EventBus and
 * taps the title's first child. It expects a RefreshImgUrlEvent with the same path and type 3, and
 * expects the screen to be finishing. The subscriber method keeps the event in a field that the
 * assertions read.
 */
package com.evsavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.event.RefreshImgUrlEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policy photo, shown large under its title; going back hands the photo and its slot back to the policy form. */
@RunWith(RobolectricTestRunner.class)
public class MulitShowBigActivityTest {

    /**
     * JUnit creates the folder before each test and deletes it afterwards, so the photo does not
     * outlive the test.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Set by on when the event is posted during the back tap; the assertions read it after
     * unregistering.
     */
    private RefreshImgUrlEvent back;

    @Subscribe
    public void on(RefreshImgUrlEvent event) {
        back = event;
    }

    /** The image the view shows (the end of a cross-fade). */
    private static Drawable shown(ImageView view) {
        Drawable d = view.getDrawable();
        // A cross-fade keeps the new image as layer 1. Taking that layer lets the instanceof check
        // see the bitmap whether or not the fade is used.
        return d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
    }

    @Test
    public void showsThePhotoAndHandsItBack() throws Exception {
        File photo = dir.newFile("policy.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("imgPath", photo.getPath()).putExtra("from", 3);
        MulitShowBigActivity page = Robolectric.buildActivity(MulitShowBigActivity.class, intent).setup().get();
        ImageView view = page.findViewById(R.id.photoView);
        // Up to 200 rounds of a 25 ms sleep plus 100 ms of looper time give the load at most about
        // 5 s of real time and 20 s of clock.
        for (int i = 0; !(shown(view) instanceof GlideBitmapDrawable) && i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Drawable shown = shown(view);
        assertTrue(String.valueOf(shown), shown instanceof GlideBitmapDrawable);
        Bitmap fitted = ((GlideBitmapDrawable) shown).getBitmap(); // the 40 x 30 photo, fitted to the view
        // width * 3 == height * 4 holds for any size with the 4:3 shape. For example, 40 x 30
        // gives 120 == 120, so scaling to the view still passes.
        assertEquals(fitted.getWidth() * 3, fitted.getHeight() * 4);
        assertTrue(Screens.texts(page.findViewById(R.id.insurance_index_title)).contains("查看大图"));

        // Registered only around the tap, and unregistered in finally, so a failing tap does not
        // leave the test subscribed to the shared default bus.
        EventBus.getDefault().register(this);
        try {
            Screens.tap(((ViewGroup) page.findViewById(R.id.insurance_index_title)).getChildAt(0));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(photo.getPath(), back.getImgUrl());
        assertEquals(3, back.getType());
        assertTrue(page.isFinishing());
    }
}
