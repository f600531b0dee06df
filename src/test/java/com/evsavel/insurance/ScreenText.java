package com.evsavel.insurance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.Screens;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What a screen shows, and waiting for the stand-in server's reply to reach it. */
public final class ScreenText {

    private ScreenText() {
    }

    /** Runs the main looper until done (the reply comes on OkHttp's thread), at most 5 s. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the view's visible text views, as the screen has laid them out. */
    public static String shown(View v) {
        return Screens.texts(v).toString();
    }

    /** The texts of every row the list's adapter holds, each row bound as the list would. */
    @SuppressWarnings("unchecked")
    public static String rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, out);
        }
        return out.toString();
    }

    /** The texts of the list's rows, each scrolled to as a user scrolls; the list is left at its top. */
    public static String listed(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            out.append(holder == null ? "" : Screens.texts(holder.itemView));
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return out.toString();
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
