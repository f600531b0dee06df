/*
 * A lazy singleton whose init stores the Application as a static context; getContext returns null
 * until init has run.
 */
package http.http.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the http layer (toasts).
 */
public class RxHttpUtils {

    private static RxHttpUtils instance;
    private static Context context;

    public static RxHttpUtils getInstance() {
        if (instance == null) {
            instance = new RxHttpUtils();
        }
        return instance;
    }

    /**
     * Returns this so calls can be chained; calling init again replaces the stored context.
     */
    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    public static Context getContext() {
        return context;
    }
}
