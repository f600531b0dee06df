/*
 * Draws its drawable centre-cropped into an off-screen bitmap the size of the content area, then
 * paints that bitmap through a BitmapShader as a circle whose diameter is the shorter side. The
 * superclass drawing is never called, so only the circle appears. The bitmap is kept between draws
 * and rebuilt only when the content size changes.
 */
package com.cyvevex.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An ImageView that shows its picture cropped to a circle (head portraits). */
public class CircleImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    /**
     * Off-screen copy of the picture, sized to the area inside the padding.
     */
    private Bitmap mBuffer;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until the view has a drawable and room inside its padding.
        if (drawable == null || w <= 0 || h <= 0) {
            return;
        }
        if (mBuffer == null || mBuffer.getWidth() != w || mBuffer.getHeight() != h) {
            mBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // Cleared on each draw so the previous picture does not show through transparent parts.
        mBuffer.eraseColor(0);
        Canvas bufferCanvas = new Canvas(mBuffer);
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size, such as plain colours, are stretched over the whole
        // buffer.
        if (dw <= 0 || dh <= 0) {
            drawable.setBounds(0, 0, w, h);
            drawable.draw(bufferCanvas);
        } else {
            // centre crop
            float scale = Math.max((float) w / dw, (float) h / dh);
            // Scales by the larger ratio so the image covers the buffer, then centres the
            // overflow: a 200×100 image in 100×100 scales by 1 and shifts left by 50.
            mMatrix.reset();
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate((w - dw * scale) / 2f, (h - dh * scale) / 2f);
            bufferCanvas.save();
            bufferCanvas.concat(mMatrix);
            drawable.setBounds(0, 0, dw, dh);
            drawable.draw(bufferCanvas);
            bufferCanvas.restore();
        }
        mPaint.setShader(new BitmapShader(mBuffer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // The circle is centred in the content area; on a non-square view the ends of the longer
        // side are cut off.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, mPaint);
        canvas.restore();
    }
}
