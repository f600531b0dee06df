/*
 * Shows one page per URL in a list inside a ViewPager, inflating a layout for each page and
 * loading that page's URL into its ImageView with Glide, using one placeholder drawable both while
 * loading and on error. The page view itself is the key object returned by instantiateItem, which
 * is why isViewFromObject compares by identity and destroyItem just removes it from the parent. A
 * click listener set with setOnVpClickListener reaches only pages instantiated after that call.
 */
package com.evsavel.suijin;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {

	private onVpClickListener mOnVpClickListener;

	private Context mContext;

	private List<String> mUrlList;

	public void setOnVpClickListener(onVpClickListener onVpClickListener) {
		this.mOnVpClickListener = onVpClickListener;
	}

	public UltraPagerAdapter(List<String> urlList) {
		mUrlList = urlList;
	}

	@Override
	public int getCount() {
		return mUrlList != null ? mUrlList.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup parent, int position) {
		// The context is taken from the parent here and reused by loadImg, so loadImg only works
		// after this assignment.
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext).inflate(R.layout.banner_list_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.maeket_detail_recycle_item_img);
		loadImg(imageView, position);
		if(mOnVpClickListener != null) {
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnVpClickListener.onVpClick(position);
				}
			});
		}
		parent.addView(view);
		return view;
	}

	/**
	 * load img
	 * @param imageView  target view
	 * @param position   index of the url in the list
	 */
	private void loadImg(ImageView imageView, int position) {
		Glide.with(mContext).load(mUrlList.get(position)).placeholder(R.drawable.banner_default_placeholder)
				.error(R.drawable.banner_default_placeholder).into(imageView);
	}

	@Override
	public void destroyItem(ViewGroup parent, int position, Object object) {
		parent.removeView((View) object);
	}

	public interface onVpClickListener {
		void onVpClick(int pos);
	}
}
