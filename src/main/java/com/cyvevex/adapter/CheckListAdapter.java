/*
 * Shows attendance records in checklistview rows: the registered place, a clock-in or clock-out
 * label taken from ATTN_TYPE, and the registration time. The holder injected at inflation is kept
 * in the view tag and reused when the view is recycled.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevex.bean.CheckRecordListData;
import com.cyvevex.superconsultant.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

public class CheckListAdapter extends BaseAdapter{

	private Context context;

	public CheckListAdapter(Context context, ArrayList<CheckRecordListData> jsonList) {
		this.context =context;
		this.jsonList = jsonList;
	}

	private ArrayList<CheckRecordListData> jsonList;

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return  jsonList!=null?jsonList.size():0;
	}

	@Override
	public Object getItem(int position) {
		return jsonList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	ViewHolder vh = null;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.checklistview, null);
			vh = new ViewHolder();
			ViewUtils.inject(vh, convertView);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}

		vh.ck_lv_add.setText(jsonList.get(position).getREGISTER_PLACE());
		int attnType = jsonList.get(position).getATTN_TYPE();
		// ATTN_TYPE 0 shows the clock-out label 下班打卡 and 1 shows the clock-in label 上班打卡. Any
		// other value leaves the label unchanged, which on a recycled view is the previous row's
		// text.
		if(attnType==0){
			vh.ck_lv_person.setText("下班打卡");
		}else if(attnType==1){
			vh.ck_lv_person.setText("上班打卡");
		}

		// Each "T" in REGISTER_DATE becomes two spaces, separating the date from the time.
		String time = jsonList.get(position).getREGISTER_DATE().replace("T", "  ");
		vh.ck_lv_time.setText(time);
		return convertView;
	}
	class ViewHolder {
		@ViewInject(R.id.ck_lv_person)
		TextView ck_lv_person;
		@ViewInject(R.id.ck_lv_add)
		TextView ck_lv_add;
		@ViewInject(R.id.ck_lv_time)
		TextView ck_lv_time;
	}
}
