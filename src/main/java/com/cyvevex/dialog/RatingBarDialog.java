/*
 * Extends the base dialog so that, after its layout is set and wired, the first RatingBar found in
 * the window mirrors its rating into the R.id.satisfaction text. The text is filled once at
 * creation and again on every change.
 */
package com.cyvevex.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

/**
 * The star rating dialog: a BmpDialog whose RatingBar writes the picked rating ("4.0") into the
 * R.id.satisfaction text, where the confirm button reads it.
 */
public class RatingBarDialog extends BmpDialog {

    public RatingBarDialog(Context context, int theme, int layout, LeaveMyDialogListener listener) {
        super(context, theme, layout, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView satisfaction = (TextView) findViewById(R.id.satisfaction);
        RatingBar bar = findRatingBar(getWindow().getDecorView());
        if (bar != null && satisfaction != null) {
            // Seeding from the current rating leaves text to read even when the bar is never
            // touched; String.valueOf(4f) gives "4.0".
            satisfaction.setText(String.valueOf(bar.getRating()));
            bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    satisfaction.setText(String.valueOf(rating));
                }
            });
        }
    }

    /**
     * Searches depth-first in child order and returns the first RatingBar, or null when the tree
     * has none, in which case onCreate wires nothing.
     */
    private static RatingBar findRatingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RatingBar found = findRatingBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
