/*
 * A vertical strip that draws a list of letters in equal slots and reports the letter under the
 * finger while it is pressed or dragged. setDatas supplies the letters and redraws; onDraw draws
 * them, highlighting the chosen index; dispatchTouchEvent maps the touch y to an index, updates
 * choose, shows the letter in an optional overlay TextView and calls the listener. On release the
 * highlight and overlay are cleared.
 */
package com.cyvevex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SideLetterBar extends View {
    private List<String>         mLetters        = new ArrayList<>();
    /**
     * Index of the highlighted letter, or -1 when none; touch handling only sets it while a
     * listener is registered.
     */
    private int                  choose          = -1;
    private Paint                paint           = new Paint();
    private TextView             overlay;
    private OnLetterChangedListener onLetterChangedListener;
    private boolean              showBg          = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    /**
     * 设置数据
     *
     * @param letters 所有字母的集合
     */
    public void setDatas(List<String> letters) {
        // The list is kept by reference, not copied, and null is accepted because onDraw and
        // dispatchTouchEvent check for it.
        this.mLetters = letters;
        invalidate();
    }

    public interface OnLetterChangedListener {
        public void onLetterChanged(String letter, int position);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 背景
        if (showBg) {
            canvas.drawColor(Color.TRANSPARENT);
        }
        if (mLetters == null || mLetters.isEmpty()) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: 520 px and 26 letters give singleHeight 20, and any remainder is left
        // unused at the bottom.
        int singleHeight = height / mLetters.size();
        for (int i = 0; i < mLetters.size(); i++) {
            String letter = mLetters.get(i);
            // 设置画笔属性
            paint.setTextSize(Utils.dp2Px(getContext(), 11));
            paint.setColor(getResources().getColor(R.color.gray_acacb0));
            paint.setAntiAlias(true);
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.blue_d));
            }
            // Half the measured text width is taken from the centre so each letter is centred
            // horizontally.
            float xPos = width / 2 - paint.measureText(letter) / 2;
            // The baseline sits at the bottom of slot i, so with the numbers above letter 0 is
            // drawn at y 20 and letter 25 at y 520.
            float yPos = singleHeight * i + singleHeight;
            // 开始绘制
            canvas.drawText(letter, xPos, yPos, paint);
            // reset clears size, colour and anti-aliasing, which is why they are set again on
            // every pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mLetters == null || mLetters.isEmpty()) {
            // With no letters every touch is still consumed and nothing else happens.
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // Maps y linearly onto the list: height 520, 26 letters and y 250 give 250 / 520 * 26 =
        // 12.5, truncated to index 12; a touch past the bottom gives 26 or more, which the range
        // checks below ignore.
        final int c = (int) (y / getHeight() * mLetters.size());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBg = true;
                // choose, the overlay and the listener change only when the index differs from the
                // last one and a listener is set, so dragging within one slot reports it once.
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < mLetters.size()) {
                        listener.onLetterChanged(mLetters.get(c), c);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(mLetters.get(c));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < mLetters.size()) {
                        listener.onLetterChanged(mLetters.get(c), c);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(mLetters.get(c));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release clears the highlight and hides the overlay but does not call the
                // listener.
                showBg = false;
                choose = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;
        }
        // Returning true without calling super consumes every event here, so onTouchEvent is not
        // reached through this view's dispatch.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 向外公开的方法
     *
     * @param onLetterChangedListener
     */
    public void setOnLetterChangedListener(
            OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }
}
