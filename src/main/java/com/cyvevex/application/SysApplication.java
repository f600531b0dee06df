/*
 * Process-wide registry of activities, created lazily under a lock, that lets one call finish all
 * of them.
 */
package com.cyvevex.application;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** Keeps the open activities so that exit() can close them all. */
public class SysApplication {

    private static SysApplication instance;
    /**
     * Holds the added activities until addActivity prunes them or exit clears them.
     */
    private final List<Activity> activities = new LinkedList<>();

    private SysApplication() {
    }

    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Before each add, entries that are already finishing are dropped through the iterator,
        // avoiding ConcurrentModificationException. Adding the same activity twice keeps two
        // entries.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    /** Finishes every activity added, which leaves the app. */
    public void exit() {
        for (Activity activity : activities) {
            // Activities already finishing are skipped. The list is emptied afterwards, so a later
            // exit finds nothing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
