package com.pribetia.gecko.geckocar;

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
}
