/*
 * Builds pages for an AutoScrollViewPager from a list of items. Each page is a picture with a
 * subtitle at the bottom left, and subclasses fill them through loadImage and setSubTitle. With
 * more than one item the page count is huge and positions are mapped back onto the list with
 * modulo, so paging seems to go round without end. A tap on a page passes the real index and item
 * to the listener.
 */
package com.evsavel.customer.customervp;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of an AutoScrollViewPager: one picture (and a subtitle) per item, going round without
 * end; a subclass loads the picture and sets the subtitle. A tap reports the item.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    public interface OnAutoViewPagerItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    private final Context mContext;
    private final OnAutoViewPagerItemClickListener<T> listener;
    /**
     * Items only grow through add; no method here removes them.
     */
    private final List<T> data = new ArrayList<>();

    public BaseViewPagerAdapter(Context context, OnAutoViewPagerItemClickListener<T> listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public void add(List<T> list) {
        data.addAll(list);
        // Tells the ViewPager to query the count and pages again.
        notifyDataSetChanged();
    }

    /**
     * Number of real items, unlike getCount, which may be inflated.
     */
    public int getRealCount() {
        return data.size();
    }

    public abstract void loadImage(ImageView imageView, int position, T t);

    public abstract void setSubTitle(TextView textView, int position, T t);

    @Override
    public int getCount() {
        // With 3 items the count is Integer.MAX_VALUE / 2 = 1073741823 positions. With 1 or 0
        // items it is the real size, so a single picture does not loop.
        return data.size() > 1 ? Integer.MAX_VALUE / 2 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page FrameLayout itself is the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps a virtual position to an item; position 7 with 3 items gives index 1.
        final int index = position % data.size();
        final T item = data.get(index);
        FrameLayout page = new FrameLayout(mContext);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView subTitle = new TextView(mContext);
        subTitle.setTextColor(0xFFFFFFFF);
        page.addView(subTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.START));
        // Subclasses get the real index, not the virtual position.
        loadImage(image, index, item);
        setSubTitle(subTitle, index, item);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the real index, so the listener sees 0 to size - 1.
                    listener.onItemClick(index, item);
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
