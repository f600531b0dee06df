/*
 * Feeds a ViewPager with pages that each show one image, loaded with Glide from the Integer values
 * given at construction, and reports taps on a page's image with its position. Each page view is
 * inflated on demand, added to the container and returned as its own key. isViewFromObject matches
 * that key by identity, and destroyItem removes it.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class UltraPagerRadiusAdapter extends PagerAdapter {
    private List<Integer> mUrlList;
    private Context mContext;
    private onVpClickListener mOnVpClickListener;

    public void setOnVpClickListener(onVpClickListener onVpClickListener) {
        mOnVpClickListener = onVpClickListener;
    }

    public interface onVpClickListener {
        void onVpClick(int pos);
    }

    public UltraPagerRadiusAdapter(List<Integer> list) {
        mUrlList = list;
    }

    @Override
    public int getCount() {
        return mUrlList != null ? mUrlList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The context is cached here because loadImg hands it to Glide.
        mContext = container.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_list_item_radious, null);
        final ImageView imageView = (ImageView) view.findViewById(R.id.maeket_detail_recycle_item_img);
        loadImg(imageView, position);
        // The listener is read when the page is built, so one set later applies only to pages
        // built afterwards.
        if(mOnVpClickListener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnVpClickListener.onVpClick(position);
                }
            });
        }

        container.addView(view);
        return view;
    }

    private void loadImg(ImageView imageView, int position) {
        // skipMemoryCache(true) keeps decoded bitmaps out of Glide's memory cache, so a rebuilt
        // page loads its image again. The same placeholder shows while loading and on failure.
        Glide.with(mContext)
                .load(mUrlList.get(position))
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.drawable.banner_default_placeholder)
                .error(R.drawable.banner_default_placeholder)
                .into(imageView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the very view that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
