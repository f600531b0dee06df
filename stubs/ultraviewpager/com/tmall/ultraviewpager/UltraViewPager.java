// Stand-in for UltraViewPager (com.tmall.ultraviewpager, not served): a ViewPager inside a
// RelativeLayout; with the infinite loop the caller's adapter is wrapped so positions run on past
// its count (position % count is the page), and auto scroll turns the page every interval.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UltraViewPager extends RelativeLayout {

    /**
     * Only HORIZONTAL exists here. The library's enum also has VERTICAL, and with it the pager
     * scrolls up and down.
     */
    public enum ScrollMode { HORIZONTAL }

    private static final int LOOP_PAGES = 400;

    private final ViewPager viewPager;
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private PagerAdapter adapter;
    private boolean infiniteLoop;
    private float pageWidth = 1f;
    private int interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (interval > 0 && wrapAdapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < wrapAdapter.getCount() ? next : 0, true);
                postDelayed(this, interval);
            }
        }
    };

    public UltraViewPager(Context context, AttributeSet attrs) {
        // The attrs go only to the RelativeLayout. The library also reads its own XML attributes
        // from them, such as infinite loop, auto scroll and multi screen, but this stub ignores
        // them.
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Pages always scroll horizontally. */
    public void setScrollMode(ScrollMode mode) {
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(wrapAdapter.observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(wrapAdapter.observer);
        viewPager.setAdapter(wrapAdapter);
        toLoopStart();
    }

    public PagerAdapter getWrapAdapter() {
        return wrapAdapter;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        wrapAdapter.notifyDataSetChanged();
        toLoopStart();
    }

    public void setAutoScroll(int intervalInMillis) {
        interval = intervalInMillis;
        removeCallbacks(turn);
        if (interval > 0) postDelayed(turn, interval);
    }

    /** Each page takes this share of the pager's width, so the next page peeks in. */
    public void setMultiScreen(float ratio) {
        pageWidth = ratio;
        wrapAdapter.notifyDataSetChanged();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    private void toLoopStart() {
        int real = adapter == null ? 0 : adapter.getCount();
        if (infiniteLoop && real > 0) viewPager.setCurrentItem(real * (LOOP_PAGES / 2), false);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(interval);
    }

    private class WrapAdapter extends PagerAdapter {
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        private int real() {
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        public int getCount() {
            return infiniteLoop && real() > 0 ? real() * LOOP_PAGES : real();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, position % real());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, position % Math.max(1, real()), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter != null && adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            return pageWidth;
        }
    }
}
