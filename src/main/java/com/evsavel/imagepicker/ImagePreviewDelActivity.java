/*
 * Builds its whole view in code: a black ViewPager of images, with a translucent top bar holding
 * back, a page counter and an optional delete button. mImageItems is the one list shared by the
 * adapter, the title and the delete step. mCurrentPosition follows the shown page through
 * onPageSelected. Back, a tap on an image and deleting the last image all go through
 * onBackPressed, which returns the possibly shortened list as the result and finishes.
 */
package com.evsavel.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Full-screen preview of picked or uploaded images, paged left and right. Extras: "extra_image_items"
 * (ArrayList of ImageItem), "selected_image_position" (the page to open), "showDel" (false hides
 * the delete button). Leaving it returns result code 1005 with the list, less what was deleted,
 * under "extra_image_items".
 */
public class ImagePreviewDelActivity extends Activity {

    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_SHOW_DEL = "showDel";
    public static final int RESULT_CODE_BACK = 1005;

    protected ArrayList<ImageItem> mImageItems;
    protected int mCurrentPosition;
    private ViewPager mViewPager;
    private TextView mTitle;
    private PagerAdapter mAdapter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives an empty list, so the adapter and the title never see null; the
        // preview then shows no pages and an empty title.
        mImageItems = (ArrayList<ImageItem>) intent.getSerializableExtra(EXTRA_IMAGE_ITEMS);
        if (mImageItems == null) {
            mImageItems = new ArrayList<>();
        }
        mCurrentPosition = intent.getIntExtra(EXTRA_SELECTED_IMAGE_POSITION, 0);
        boolean showDel = intent.getBooleanExtra(EXTRA_SHOW_DEL, true);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout bar = new RelativeLayout(this);
        // The 0x99 alpha leaves the black bar see-through over the image below it.
        bar.setBackgroundColor(0x99000000);
        int pad = dp(12);
        TextView back = barText("返回");
        back.setPadding(pad, 0, pad, 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(back, lp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitle = barText("");
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(mTitle, lp);
        if (showDel) {
            TextView del = barText("删除");
            del.setPadding(pad, 0, pad, 0);
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bar.addView(del, lp);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
        }
        // Added after the pager, the 48dp bar is drawn on top of the images instead of pushing
        // them down.
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));
        setContentView(root);

        mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewDelActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads the item's path into the new page view, and a tap on that view
                // closes the preview.
                Glide.with(ImagePreviewDelActivity.this).load(mImageItems.get(position).path).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onImageSingleTap();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page.
            // After a delete, each page then loads the image now at its index instead of keeping
            // the old one.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                updateTitle();
            }
        });
        // Only an index inside the list moves the pager, and the jump without smooth scroll opens
        // directly on that page.
        if (mCurrentPosition >= 0 && mCurrentPosition < mImageItems.size()) {
            mViewPager.setCurrentItem(mCurrentPosition, false);
        }
        updateTitle();
    }

    private TextView barText(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void updateTitle() {
        // Shows the 1-based page number over the count; for example, index 2 of 5 items reads 3/5,
        // and an empty list shows nothing.
        mTitle.setText(mImageItems.isEmpty() ? "" : (mCurrentPosition + 1) + "/" + mImageItems.size());
    }

    /** A tap on the image closes the preview. */
    protected void onImageSingleTap() {
        onBackPressed();
    }

    /**
     * Order matters: remove the item, leave if that emptied the list, clamp the index, then
     * rebuild the pages and the title. Deleting index 4 of 5 leaves 4 items, so the index clamps
     * to 3 and the new last image shows. Deleting index 1 of 5 keeps index 1, which now holds the
     * former third image.
     */
    private void deleteCurrent() {
        if (mImageItems.isEmpty()) {
            return;
        }
        mImageItems.remove(mCurrentPosition);
        if (mImageItems.isEmpty()) {
            // With nothing left to preview, the empty list is returned as the result and the
            // screen closes.
            onBackPressed();
            return;
        }
        if (mCurrentPosition >= mImageItems.size()) {
            mCurrentPosition = mImageItems.size() - 1;
        }
        mAdapter.notifyDataSetChanged();
        // The jump without animation keeps the pager on the clamped index after the rebuild, and
        // the title is refreshed directly for the new count.
        mViewPager.setCurrentItem(mCurrentPosition, false);
        updateTitle();
    }

    /**
     * Back, an image tap and emptying the list all end here. Each returns RESULT_CODE_BACK with
     * the current list, so the caller gets the deletions even when the user just leaves. finish
     * closes the screen instead of super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IMAGE_ITEMS, mImageItems);
        setResult(RESULT_CODE_BACK, intent);
        finish();
    }
}
