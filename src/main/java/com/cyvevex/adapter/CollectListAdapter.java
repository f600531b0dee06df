/*
 * Shows a list of strings in swipeable rows. Each row holds a ZSwipeItem that slides out from the
 * right to reveal a delete area. The base class calls generateView to create a row and fillValues
 * to bind it, and getSwipeLayoutResourceId tells it which view in the row is the swipe item. The
 * backing list is a static field, so every instance shares one list. Tapping delete removes the
 * entry in place before the list view is asked to redraw.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.customerlistView.BaseSwipeAdapter;
import com.cyvevex.customerlistView.DragEdge;
import com.cyvevex.customerlistView.ShowMode;
import com.cyvevex.customerlistView.SwipeListener;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;

import java.util.ArrayList;

public class CollectListAdapter extends BaseSwipeAdapter {
	protected static final String TAG = "CollectListAdapter";

	private Activity context;
	/**
	 * Static, so each constructor call replaces the list seen by all existing instances and by any
	 * code reading CollectListAdapter.list.
	 */
	public static ArrayList<String> list = null;

	public CollectListAdapter(Activity context, ArrayList<String> list){
		this.context = context;
		CollectListAdapter.list = list;

	}

	@Override
	public int getCount() {
		// A null list shows an empty list instead of failing in size().
		if (list == null)
			return 0;

		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		// The same id that fillValues looks up to configure the swipe item of each row.
		return R.id.collect_swipe_item;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		// Inflated with attachToRoot false, so the parent supplies layout params while the list
		// view still adds the row itself.
		return context.getLayoutInflater().inflate(R.layout.collectlistview, parent, false);
	}

	@Override
	public void fillValues(int position, final View convertView) {
		final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.collect_swipe_item);
		LinearLayout ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_collect_delete);
		TextView tv_list = (TextView) convertView.findViewById(R.id.collect_tv_list);

		tv_list.setText(list.get(position));
		// PullOut with a right drag edge means a leftward swipe slides the hidden delete area in
		// from the right side.
		swipeItem.setShowMode(ShowMode.PullOut);
		swipeItem.setDragEdge(DragEdge.Right);

		// The callbacks only log, tagged with the position captured when this row was bound.
		swipeItem.addSwipeListener(new SwipeListener() {
			@Override
			public void onOpen(ZSwipeItem swipeItem) {
				Log.d(TAG,"打开:"+position);
			}
			@Override
			public void onClose(ZSwipeItem swipeItem) {
				Log.d(TAG,"关闭:"+position);
			}

			@Override
			public void onStartOpen(ZSwipeItem swipeItem) {
				Log.d(TAG,"准备打开:"+position);
			}

			@Override
			public void onStartClose(ZSwipeItem swipeItem) {
				Log.d(TAG,"准备关闭:"+position);
			}

			@Override
			public void onHandRelease(ZSwipeItem swipeItem, float releaseLeftRate, float releaseTopRate) {
				Log.d(TAG,"手势释放");
			}

			@Override
			public void onUpdate(ZSwipeItem swipeItem, int l, int t) {
				Log.d(TAG,"位置更新");
			}
		});

		ll_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes by the bound position from the shared list. notifyDataSetChanged then
				// rebinds the rows, so later items get their new positions. Closing the swipe item
				// keeps the row from staying open when its view is reused.
				list.remove(position);
				notifyDataSetChanged();
				swipeItem.close();
			}
		});
	}
}
