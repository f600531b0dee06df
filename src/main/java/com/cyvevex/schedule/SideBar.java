/*
 * Draws the 27 entries of B as equal bands down the view and maps each touch's height to one band.
 * On each new band it calls the listener and shows the letter in the optional text view; lifting
 * or cancelling the touch clears the highlight and hides that view. choose is the state onDraw
 * reads, so every change to it is followed by invalidate.
 */
package com.cyvevex.schedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar at the side of an alphabetic list (A..Z, #). Touching or sliding over a letter
 * reports it and shows it in the given text view until the finger lifts.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public static final String[] B = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView mTextDialog;
    /**
     * Index into B of the highlighted letter; -1 means none, so no band is drawn highlighted.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division, so any remainder of the height is left unused below the last letter.
        int singleHeight = height / B.length;
        for (int i = 0; i < B.length; i++) {
            paint.setColor(i == choose ? 0xFF3B7CF5 : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            float xPos = width / 2f - paint.measureText(B[i]) / 2;
            // Text sits on the bottom of band i: with a height of 540 each band is 20 pixels and
            // "A" is drawn at y 20.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(B[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps the touch to a band: y 300 of a height of 540 gives 300 / 540 × 27 = 15, the letter
        // "P".
        int c = (int) (event.getY() / getHeight() * B.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Only a change of band reports, so sliding within one letter calls the listener once; an
        // index outside 0..26 is ignored.
        if (c != choose && c >= 0 && c < B.length) {
            if (listener != null) {
                listener.onTouchingLetterChanged(B[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(B[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        return true;
    }
}
