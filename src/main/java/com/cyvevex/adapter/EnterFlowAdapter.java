/*
 * Lists users by real name so one can be picked; the chosen row shows red text and a check icon,
 * and every other row shows black text without the icon. Rows are recycled through a ViewHolder
 * stored in the view's tag, and its views are bound by xUtils annotation injection. setChecked
 * takes a 1-based row number and does not refresh the list itself, so the caller has to trigger
 * the redraw.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import http.http.datamodel.GetUsrListByPageModel;

import java.util.List;

public class EnterFlowAdapter extends BaseAdapter {
	class ViewHolder {
		@ViewInject(R.id.enter_ls_img_head)
		ImageView enter_ls_img_head;
		@ViewInject(R.id.enter_ls_tv_name)
		TextView enter_ls_tv_name;
		@ViewInject(R.id.enter_ls_img_checked)
		ImageView enter_ls_img_checked;

		/**
		 * Injected with the row, though getView sets only the name and check views.
		 */
		@ViewInject(R.id.enter_ls_tv_status)
		TextView enter_ls_tv_status;
		@ViewInject(R.id.enter_ls_ll_status)
		LinearLayout enter_ls_ll_status;
	}

	ViewHolder vh = null;
	private Context context;
	private List<GetUsrListByPageModel.ResultBean> jsonList;
	/**
	 * -1 means nothing is selected; 0 would also match no row.
	 */
	private int checked = -1;

	public EnterFlowAdapter(Context context, List<GetUsrListByPageModel.ResultBean> jsonList) {
		this.context = context;
		this.jsonList = jsonList;
	}

	public void setChecked(int checked) {
		this.checked = checked;
	}

	@Override
	public int getCount() {
		if (jsonList != null)
			return jsonList.size();

		return 0;
	}

	@Override
	public Object getItem(int position) {
		return jsonList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only the holder of a newly inflated row is stored; otherwise the holder is replaced by
		// the one already attached to the recycled view.
		vh = new ViewHolder();
		if (convertView == null) {
			// Inflated without a parent; the list view attaches the returned row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.enterlistview, null);
			ViewUtils.inject(vh, convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// Each row's text comes from getUSR_REAL_NAME of the user at that position.
		vh.enter_ls_tv_name.setText(jsonList.get(position).getUSR_REAL_NAME());
		// checked holds a 1-based position
		if (checked == position + 1) {
			// For example, setChecked(1) selects position 0, the first user in the list.
			vh.enter_ls_tv_name.setTextColor(context.getResources().getColor(R.color.red_bihu));
			vh.enter_ls_img_checked.setVisibility(View.VISIBLE);
		} else {
			// Resetting here clears the highlight that a recycled view may still show from a
			// previously selected row.
			vh.enter_ls_tv_name.setTextColor(context.getResources().getColor(R.color.black_b));
			vh.enter_ls_img_checked.setVisibility(View.GONE);
		}

		return convertView;
	}
}
