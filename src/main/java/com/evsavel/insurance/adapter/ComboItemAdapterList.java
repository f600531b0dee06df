/*
 * Acts as a generic list adapter that inflates one layout per row and leaves all binding to a
 * caller-supplied listener, which receives the row's holder, item and position. The holder finds
 * views inside the row on first request and caches them by id, so later binds of a recycled row
 * skip the view lookup.
 */
package com.evsavel.insurance.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ComboItemAdapterList<T> extends BaseAdapter {

	private List<T> mShowItems = new ArrayList<T>();
	private int mLayoutId = 0;
	private AdapterListener mAdapterListener;

	public ComboItemAdapterList(List<T> data, int layoutId, AdapterListener adapterListener) {
		// The caller's list is kept by reference, replacing the empty initial list, so getCount
		// and getView read its current contents.
		this.mShowItems = data;
		mLayoutId = layoutId;
		mAdapterListener = adapterListener;
	}

	public int getCount() {
		return mShowItems.size();
	}

	public Object getItem(int position) {
		return mShowItems.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the row id, so ids are not stable when items move.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FinalViewHolder viewHolder = null;
		if (convertView == null) {
			// inflate
			convertView = View.inflate(parent.getContext(), mLayoutId, null);
			viewHolder = new FinalViewHolder(convertView);
			// cache view fields into the holder
			convertView.setTag(viewHolder);
		} else {
			// A recycled row carries the holder stored in its tag when it was first inflated.
			viewHolder = (FinalViewHolder) convertView.getTag();
		}

		bindView(viewHolder, mShowItems.get(position), position);

		return convertView;

	}

	private void bindView(FinalViewHolder viewHolder, T obj, int position) {
		// The listener must be non-null; it is the only place row views get their content.
		mAdapterListener.bindView(viewHolder, obj, position);
	}

	public static class FinalViewHolder {

		public View mLayoutView;
		private SparseArray<View> mViewHashMap = new SparseArray<View>();

		public FinalViewHolder(View layoutView) {
			this.mLayoutView = layoutView;
		}

		@SuppressWarnings("unchecked")
		public <V extends View> V getViewById(int id) {
			View v = mViewHashMap.get(id);
			// A miss looks the id up in the row once and stores it; a null result is stored too
			// and looked up again on the next call.
			if (v == null) {
				v = mLayoutView.findViewById(id);
				mViewHashMap.put(id, v);
			}
			return (V) v;
		}

		public TextView getTextView(int id) {
			return (TextView) getViewById(id);
		}

		public ImageView getImageView(int id) {
			return (ImageView) getViewById(id);
		}

	}

	public interface AdapterListener<T> {
		void bindView(FinalViewHolder holder, T obj, int position);
	}

}
