/*
 * init installs the one shared instance as the process-wide handler for uncaught exceptions and
 * keeps the handler it replaced. When a thread dies, uncaughtException logs the error, writes its
 * stack trace to a file named by the time to the second, then forwards the exception to the saved
 * handler.
 */
package com.tordavel.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes each uncaught exception to crash/crash-<time>.txt in the app's files, then hands it to
 * the handler that was in place before (which ends the process as usual).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context so the handler does not hold on to an activity passed in.
        this.context = context.getApplicationContext();
        // Without this check a second init would save this object as defaultHandler, and
        // forwarding would call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        try {
            File dir = new File(context.getFilesDir(), "crash");
            // Its result is ignored; if the directory cannot be made, opening the file below
            // throws and lands in the catch.
            dir.mkdirs();
            // Names resolve only to the second, so two crashes in one second share a file and the
            // later overwrites the earlier.
            String time = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
            PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".txt")));
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception e) {
            // Write failures are only logged, so the exception is still forwarded below.
            Log.e("CrashHandler", "could not write the crash log", e);
        }
        // With no earlier handler, nothing here ends the process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
