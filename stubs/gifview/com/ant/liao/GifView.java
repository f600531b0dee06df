// Stand-in for the GifView library (com.ant.liao, not served): a view that shows a GIF resource.
// It shows the image the platform decodes from it (the first frame), scaled as the type asks.
package com.ant.liao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    /** How the image fills the view; COVER stretches it to the view's size. */
    public enum GifImageType {
        WAIT_FINISH, SYNC_DECODER, COVER
    }

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImage(int resId) {
        setImageResource(resId);
    }

    public void setGifImageType(GifImageType type) {
        setScaleType(type == GifImageType.COVER ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
    }
}
