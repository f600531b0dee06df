/*
 * A popup that builds its list content and shows itself at once, from inside the constructor. It
 * is anchored to the right edge of the parent view and pushed down by a dp offset. Its list is
 * filled by an adapter in single-choice or multi-choice mode, as set by the radio flag.
 * getItemList and setData both forward to that adapter, which exists from the end of construction
 * on.
 */
package com.evsavel.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.SearchPopupWindowsAdapter;
import com.evsavel.bean.Search;
import com.evsavel.utils.DensityUtil;

import java.util.List;

/**
 * 多选项弹出框
 */
public class MultiSelectPopupWindows extends PopupWindow {

	private Context context;
	private View parent;
	/**
	 * Vertical offset in dp, converted to pixels only when the popup is shown.
	 */
	private int yStart;
	/**
	 * Used as the popup width in dp, not as a horizontal position.
	 */
	private int xStart;
	private List<Search> data;
	private SearchPopupWindowsAdapter adapter;
	private boolean radio;

	public MultiSelectPopupWindows(Context context, View parent, int xStart,
			int yStart, List<Search> data, boolean radio) {
		this.context = context;
		this.parent = parent;
		this.yStart = yStart;
		this.xStart = xStart;
		this.data = data;
		this.radio = radio;
		initView();
	}

	/**
	 * Order matters: size, background and content are set before showAtLocation, and the list is
	 * filled only after the popup is on screen.
	 */
	private void initView() {
		View view = View.inflate(context, R.layout.popupwindows_multiselect,
				null);
		LinearLayout linearLayout = (LinearLayout) view
				.findViewById(R.id.linearLayout_selector);
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.list_top_in);
		linearLayout.startAnimation(animation);
		ListView listView = (ListView) view
				.findViewById(R.id.listView_selector);
		setWidth(DensityUtil.dip2px(context, xStart));
		setHeight(LayoutParams.FILL_PARENT);
		// A non-null background, even an empty bitmap, lets older PopupWindow versions close on
		// outside touches and the back key.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		// Gravity.RIGHT with an x offset of 0 sticks the popup to the right edge; for example,
		// yStart 50 on a 2x density screen shifts it down by 100 px.
		showAtLocation(parent, Gravity.RIGHT, 0, DensityUtil.dip2px(context, yStart));
		update();
		initListView(listView, data);
	}

	private void initListView(ListView listView, List<Search> data) {
		adapter = new SearchPopupWindowsAdapter(context, radio);
		adapter.setItems(data);
		listView.setAdapter(adapter);
	}

	public List getItemList() {
		return adapter.getItemList();
	}

	/**
	 * parent is read only by showAtLocation in initView, so changing it later does not move a
	 * popup already shown.
	 */
	public void setParent(View view) {
		parent = view;
	}

	public void setData(List<Search> data) {
		this.data = data;
		adapter.setItems(data);
		adapter.notifyDataSetChanged();
	}
}
