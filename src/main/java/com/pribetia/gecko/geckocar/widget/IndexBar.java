/*
 * Keeps a pinyin-sorted list and a vertical strip of letters in step. setmSourceDatas sorts the
 * caller's rows by the letter getIndexTag derives from each row's target, and when real indexes
 * are wanted it rebuilds the letter list from those rows. onDraw spreads the letters evenly over
 * the view's height. A touch maps its y position to a letter, shows that letter in the hint view
 * and scrolls the layout manager to the first row carrying it. setNeedRealIndex must be called
 * before setmSourceDatas to take effect.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import http.widget.BaseIndexPinyinBean;

/**
 * Letter index beside a list sorted by the pinyin initial of each row's target. setmSourceDatas
 * sorts the rows in place (letters A-Z, then "#"); touching a letter shows it in the hint view
 * and scrolls the list to the first row with that letter.
 */
public class IndexBar extends View {

    private static final String[] ALL_INDEX = "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z #".split(" ");
    /**
     * Start of each initial's section in the GB2312 level-1 table (area * 100 + position), with
     * the end of the table last; I, U and V start no syllable.
     */
    private static final int[] SECTIONS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * The 23 initials pair with the first 23 of the 24 bounds, so SECTIONS[i + 1] always exists
     * inside the lookup loop.
     */
    private static final char[] INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexDatas = new ArrayList<>(Arrays.asList(ALL_INDEX));
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    /**
     * The initial (A-Z) of the row's target, "#" when it has none.
     */
    public static String getIndexTag(BaseIndexPinyinBean bean) {
        String target = bean == null ? null : bean.getTarget();
        if (target == null || target.isEmpty()) {
            return "#";
        }
        // Latin letters of either case map straight to their capital.
        char c = Character.toUpperCase(target.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                // Each GB2312 byte minus 160 gives the area and the position; bytes 0xB0 0xA1 give
                // 16 * 100 + 1 = 1601, the first bound, so "A". A character outside the bounds, or
                // one that encodes to a single byte such as a digit, falls through to "#".
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < INITIALS.length; i++) {
                    if (code >= SECTIONS[i] && code < SECTIONS[i + 1]) {
                        return String.valueOf(INITIALS[i]);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // no GB2312 on this system: the row goes under "#"
        }
        return "#";
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /**
     * True shows only the letters the rows have; false shows A-Z and "#".
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.sourceDatas = datas;
        // Sorts the caller's own list in place rather than a copy.
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                String ta = getIndexTag(a);
                String tb = getIndexTag(b);
                if (!ta.equals(tb)) {
                    // "#" sorts after every letter; rows with the same letter are then ordered by
                    // target text, with a null target compared as the text "null".
                    return "#".equals(ta) ? 1 : "#".equals(tb) ? -1 : ta.compareTo(tb);
                }
                return String.valueOf(a.getTarget()).compareTo(String.valueOf(b.getTarget()));
            }
        });
        // With needRealIndex false, the letter list is left as it was.
        if (needRealIndex) {
            indexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : datas) {
                String tag = getIndexTag(bean);
                if (!indexDatas.contains(tag)) {
                    indexDatas.add(tag);
                }
            }
        }
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexDatas.isEmpty()) {
            return;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The font's top is negative, so this offset centres the glyphs in each slot; e.g. 540 px
        // of height and 27 letters give 20 px slots.
        float offset = (itemHeight - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < indexDatas.size(); i++) {
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, getPaddingTop() + itemHeight * i + offset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            return true;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // Clamping lets a drag above or below the strip pick the first or the last letter.
        index = Math.max(0, Math.min(indexDatas.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String tag = indexDatas.get(index);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                scrollTo(tag);
                break;
            // Any other action, such as a release or a cancel, hides the hint.
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        // Consuming the down event keeps the move events coming to this view.
        return true;
    }

    private void scrollTo(String tag) {
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(getIndexTag(sourceDatas.get(i)))) {
                // Puts the first row with that letter at the top; a letter that has no rows moves
                // nothing.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
