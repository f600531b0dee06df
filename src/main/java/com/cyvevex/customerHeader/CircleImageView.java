package com.cyvevex.customerHeader;

import android.content.Context;
import android.util.AttributeSet;

/** The round head portrait of the person screen: com.cyvevex.ui.view.CircleImageView under this name. */
public class CircleImageView extends com.cyvevex.ui.view.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
