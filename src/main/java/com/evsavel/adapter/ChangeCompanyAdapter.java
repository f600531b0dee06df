/*
 * Lists companies by BU_NAME in a BaseAdapter and marks one row as checked and one row as the
 * current company. Both markers are set from outside as one-based row numbers and take effect when
 * a row is next drawn. Their default of -1 matches no row.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.NewChangeCompanyBean;

import java.util.List;

public class ChangeCompanyAdapter extends BaseAdapter {
	private Context context;
	private List<NewChangeCompanyBean.ResultBean> jsonList;
	private int checked = -1;
	private int nowCompany = -1;

	public void setNowCompany(int nowCompany) {
		this.nowCompany = nowCompany;
	}

	public void setChecked(int checked) {
		this.checked = checked;
	}

	public ChangeCompanyAdapter(Context context,
			List<NewChangeCompanyBean.ResultBean> jsonList) {
		this.context = context;
		this.jsonList = jsonList;
	}

	@Override
	public int getCount() {
		if (jsonList != null) {
			return jsonList.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return jsonList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they do not stay with an item when the data changes.
		return position;
	}
	 ViewHolder vh= null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemchangecompany, null);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
		
		vh = new ViewHolder(convertView);
	
		vh.mChangeTvName.setText(jsonList.get(position).getBU_NAME());

		// checked 和 nowCompany 从 1 开始计数
		if (checked == position + 1) {
			// Example: checked = 2 shows the check image only at position 1. Every other row hides
			// it with GONE, so a reused row loses an old mark.
			vh.mChangeLsImgChecked.setVisibility(View.VISIBLE);
		} else {
			vh.mChangeLsImgChecked.setVisibility(View.GONE);
		}

		// Example: nowCompany = 1 shows the current-company label on the first row only.
		if (nowCompany == position + 1) {
			vh.mChangeTvNow.setVisibility(View.VISIBLE);
		} else {
			vh.mChangeTvNow.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.change_lv_head)
		ImageView mChangeLvHead;
		@Bind(R.id.change_tv_name)
		TextView mChangeTvName;
		@Bind(R.id.change_ls_img_checked)
		ImageView mChangeLsImgChecked;
		@Bind(R.id.change_tv_now)
		TextView mChangeTvNow;

		ViewHolder(View view) {
			// Fills the four @Bind fields from this row view.
			ButterKnife.bind(this, view);
		}
	}
}
