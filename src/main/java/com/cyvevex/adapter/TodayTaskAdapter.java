/*
 * Fills a ListView with today's tasks from a list of TaskListData. Each row shows the task title
 * with the customer name in brackets, the task content, and a background chosen by task type. Row
 * views are reused through convertView. Their child views are found once by xUtils annotation
 * injection and kept in the row's tag.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.TaskListData;
import com.cyvevex.superconsultant.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

public class TodayTaskAdapter extends BaseAdapter {

	private Activity context;
	private ArrayList<TaskListData> jsonList = null;
	ViewHolder vh = null;

	public TodayTaskAdapter(Activity context, ArrayList<TaskListData> map) {
		this.context = context;
		this.jsonList = map;
	}

	@Override
	public int getCount() {
		return jsonList != null ? jsonList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return jsonList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		@ViewInject(R.id.today_fragment_ll_draw)
		LinearLayout today_fragment_ll_draw;
		@ViewInject(R.id.today_task_tv_title)
		TextView today_task_tv_title;
		@ViewInject(R.id.today_task_tv_content)
		TextView today_task_tv_content;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 复用view
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ttlistview, null);
			vh = new ViewHolder();
			ViewUtils.inject(vh, convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		String cusname = jsonList.get(position).getREF_CUS_NAME();
		// For a title X and customer Y the row shows 'X(Y)'.
		String title = jsonList.get(position).getTASK_TITLE()+"("+cusname+")";
		vh.today_task_tv_title.setText(title);

		String content = jsonList.get(position).getTASK_CONTENT();
		vh.today_task_tv_content.setText(content);
		String TASK_TYPE = jsonList.get(position).getTASK_TYPE();
		// Only 'T1' and 'T2' pick a background; any other type leaves the row background as it
		// was.
		if (TASK_TYPE.equals("T1")) {
			vh.today_fragment_ll_draw.setBackgroundDrawable(context
					.getResources().getDrawable(R.drawable.main_action_blue));
		} else if (TASK_TYPE.equals("T2")) {
			vh.today_fragment_ll_draw.setBackgroundDrawable(context
					.getResources().getDrawable(R.drawable.main_action));
		}

		return convertView;
	}
}
