package com.pribetia.gecko.geckocar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** Base of the part's screen tests: logs in through the app's own login call and waits for replies. */
public abstract class ShopTest extends WithServer {

    /** Logs in as the user and keeps its token where the app's calls read it. */
    protected static void login(String user) {
        NewLoginModel reply = (NewLoginModel) new HttpData()
                .appLogin(user, "123456", 0, RuntimeEnvironment.getApplication()).blockingFirst();
        SPUtil.saveString("result", reply.getResult().getUsrInfoToken());
    }

    /** Runs the main looper until the condition holds (a reply came in), for at most ten seconds. */
    protected static boolean await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Whether some text view under the view shows the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Turns the shown picker dialog to the item (null: keeps its choice) and confirms it. */
    protected static void pick(String item) throws Exception {
        assertTrue(await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.NumberPicker.class, null) != null));
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (item != null) {
            android.widget.NumberPicker wheel = find(picker, android.widget.NumberPicker.class, null);
            wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        }
        com.cyvevex.Screens.tap(find(picker, android.widget.TextView.class, "确定"));
    }

    /** The first view of the type under the view (a text view: showing the text, unless text is null). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text (the list must show it). */
    protected static View rowShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The dialog of the activity's newest dialog fragment, once it shows. */
    protected static android.app.Dialog dialogOf(android.support.v4.app.FragmentActivity activity) throws Exception {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        assertTrue(await(() -> {
            for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment
                        && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
                    shown[0] = ((android.support.v4.app.DialogFragment) f).getDialog();
                }
            }
            return shown[0] != null && shown[0].isShowing();
        }));
        return shown[0];
    }

    /** Scrolls the list on, a row a turn, until a row shows the text; whether one did. */
    protected static boolean scrollTo(android.support.v7.widget.RecyclerView list, String text) throws Exception {
        return await(() -> {
            if (shows(list, text)) {
                return true;
            }
            if (list.getChildCount() > 0 && list.getAdapter() != null) {
                int last = list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1));
                list.scrollToPosition(Math.min(last + 1, list.getAdapter().getItemCount() - 1));
            }
            return false;
        });
    }

    /** Lets the pager's scroll to its current page run to its end (the frames a device draws run it). */
    protected static void settle(android.support.v4.view.ViewPager pages) throws Exception {
        com.cyvevex.Screens.await(() -> {
            pages.computeScroll();
            return pages.getScrollX() == pages.getCurrentItem() * pages.getWidth();
        });
    }

    /** Chooses "从相册中选择" in the screen's shown picker and answers the album with a new picture file. */
    protected static void pickFromAlbum(android.support.v4.app.FragmentActivity screen) throws Exception {
        java.io.File picture = java.io.File.createTempFile("album", ".jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.content.pm.ResolveInfo album = new android.content.pm.ResolveInfo();
        album.activityInfo = new android.content.pm.ActivityInfo();
        album.activityInfo.packageName = "album";
        album.activityInfo.name = "album.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(android.content.Intent.CATEGORY_OPENABLE), album);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        com.cyvevex.Screens.tap(find(dialogOf(screen).getWindow().getDecorView(), TextView.class, "从相册中选择"));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /** The key of the picture the picture storage got last. */
    protected static String lastStoredKey() throws Exception {
        java.util.List<com.google.gson.JsonObject> stored = server().store().list("stored_files");
        return stored.get(stored.size() - 1).get("key").getAsString();
    }
}
