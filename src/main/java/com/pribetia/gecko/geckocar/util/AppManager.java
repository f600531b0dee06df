package com.pribetia.gecko.geckocar.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities (each registers in onCreate and leaves in onDestroy), so a screen
 * can be closed by its class or all of them at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity registered last, or null when none is open.
     */
    public Activity getLastActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
