package com.evsavel.sales.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The price range bar of the car price screen. The screen binds it but sets and reads nothing of
 * it, so it is a plain view in its layout place.
 */
public class SeekBarPressure extends View {

    public SeekBarPressure(Context context) {
        super(context);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
