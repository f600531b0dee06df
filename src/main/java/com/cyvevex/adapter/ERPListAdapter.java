/*
 * Shows store names from an ERP result list as a single-choice list, where the chosen row gets red
 * text and a visible check icon. getView recycles row views through a ViewHolder kept in each
 * view's tag, with its fields filled by xUtils from the @ViewInject ids. setChecked only stores
 * the value, so the highlight moves after the list's next redraw.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetERPListData;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ERPListAdapter extends BaseAdapter {
	/**
	 * The fields are bound by ViewUtils.inject using the annotated ids, not by findViewById calls.
	 */
	class ViewHolder {
		@ViewInject(R.id.erp_ls_tv_name)
		TextView erp_ls_tv_name;
		@ViewInject(R.id.erp_ls_img_checked)
		ImageView erp_ls_img_checked;
	}

	ViewHolder vh = null;
	private Context context = null;
	private List<GetERPListData.ResultBean> jsonList = null;
	/**
	 * -1 matches no row, because position + 1 is always at least 1.
	 */
	private int checked = -1;

	public ERPListAdapter(Context context, List<GetERPListData.ResultBean> jsonList) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh holder is built on every call but is kept only when a row is inflated; a
		// recycled row returns the holder stored in its tag.
		vh = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.erp_list, null);
			ViewUtils.inject(vh, convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		vh.erp_ls_tv_name.setText(jsonList.get(position).getSTORE_NAME());
		// checked holds a 1-based position
		if (checked == position + 1) {
			// For example, after setChecked(3) the row at position 2, the third row, turns red and
			// shows the check icon.
			vh.erp_ls_tv_name.setTextColor(context.getResources().getColor(R.color.red_bihu));
			vh.erp_ls_img_checked.setVisibility(View.VISIBLE);
		} else {
			// Both color and icon are reset because a recycled row may still carry the highlight
			// of an earlier row.
			vh.erp_ls_tv_name.setTextColor(context.getResources().getColor(R.color.black_b));
			vh.erp_ls_img_checked.setVisibility(View.GONE);
		}

		return convertView;
	}
}
