/*
 * Supplies a ViewPager with one banner page per URL string in the list given at construction. For
 * each page, instantiateItem inflates a layout, loads the URL into its image with Glide and, if a
 * click listener is already set, forwards taps with the page index. destroyItem removes the page
 * again, and isViewFromObject compares by identity because the page view itself is the key object.
 * Image loading stretches the view to the display width, then resizes its height once the image
 * arrives so the image keeps its aspect ratio.
 */
package com.pribetia.gecko.geckocar.adapter.service;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class BhUltraPagerAdapter extends PagerAdapter {


    /**
     * Held by reference and not copied; a null list yields zero pages.
     */
    private List<String> mUrlList;
    /**
     * Taken from the container in every instantiateItem call and reused by loadImg, so it stays
     * null until the first page is built.
     */
    private Context mContext;
    private onVpClickListener mOnVpClickListener;

    /**
     * Set this before pages are created, because instantiateItem attaches the click handler only
     * when a listener is present at that moment.
     */
    public void setOnVpClickListener(onVpClickListener OnVpClickListener) {
        mOnVpClickListener = OnVpClickListener;
    }

    public BhUltraPagerAdapter(List<String> urlList){
        this.mUrlList = urlList;
    }
    @Override
    public int getCount() {
        return mUrlList != null ? mUrlList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        ImageView imageView;
        mContext = container.getContext();
        // Inflated without a parent, so the layout root's own params are not applied; the page is
        // attached to the container by hand below.
        view = LayoutInflater.from(mContext).inflate(R.layout.bh_banner_list_item, null);
        imageView = view.findViewById(R.id.maeket_detail_recycle_item_img);
        loadImg(imageView, position);
        if(mOnVpClickListener != null){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnVpClickListener.onVpClick(position);
                }
            });
        }
        // ViewPager expects instantiateItem to add the page itself, and the returned view is the
        // key later passed to destroyItem and isViewFromObject.
        container.addView(view);
        return view;
    }

    private void loadImg(ImageView imageView, int position) {
        // The same placeholder drawable covers both the loading state and the error state.
        loadIntoUseFitWidth(mContext, mUrlList.get(position), R.drawable.banner_default_placeholder, imageView);
    }

    /**
     * 自适应宽度
     * @param context
     * @param url
     * @param placeholder
     * @param imageView
     */
    public void loadIntoUseFitWidth(final Context context, final String url, final int placeholder, final ImageView imageView) {
        // Widens the image view to the full display width before loading, so the listener below
        // can derive the height from that width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource,String model,Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Scales the height by the drawable's aspect ratio: with a 1080 px wide
                        // view, no padding and a 750×300 image, scale is 1.44 and the height is
                        // round(300×1.44) = 432. FIT_XY then fills exactly that box.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still place the drawable into the view
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e,String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default handling, which shows the error
                        // drawable.
                        return false;
                    }
                })
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {

        return view == object;
    }

    /**
     * The callback receives the index of the tapped page, captured when that page was created.
     */
    public interface onVpClickListener{
        void onVpClick(int position);
    }
}
