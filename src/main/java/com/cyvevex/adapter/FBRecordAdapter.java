/*
 * Binds feedback records to a RecyclerView whose item layout holds two alternative views. One is a
 * swipeable ZSwipeItem with a close action; the other is a plain layout used when the record's
 * status name equals "已评价". onBindViewHolder picks a view by that status text, hides the other,
 * and wires the close button to the Callback from the constructor, passing the record's case
 * number and position. Item taps are handled by the adapter itself: each item view's tag holds its
 * bound position, and onClick reads it back to notify the OnItemClickListener if one is set.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetRecordListData;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;

import java.util.List;

/**
 * Implements OnClickListener so a single listener instance serves every item view it creates.
 */
public class FBRecordAdapter extends RecyclerView.Adapter<FBRecordAdapter.ViewHolder> implements View.OnClickListener{
	private Activity context;
	private List<GetRecordListData.ResultBean> jsonList  = null;
	OnItemClickListener mOnItemClickListener = null;
	Callback mCallback;
	/**
	 * caseNo and caseNos hold the case number of the last row bound in the rated branch and in the
	 * other branch, respectively.
	 */
	private String caseNo;
	private String caseNos;

	/**
	 * Holds the views of both alternative layouts, looked up once when the holder is created and
	 * reused on every later bind.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public ZSwipeItem freed_record_item;
		public LinearLayout ll_freed_record_close;


		//这个是父布局
		public LinearLayout fbri_parent2;
		//父布局中的所有控件
		public TextView freed_record_case_no_parent2;
		public TextView freed_back_case_status_parent2;
		public TextView freed_back_case_class_parent2;
		public TextView freed_back_case_content_parent2;
		public TextView freed_back_case_psn_name_parent2;
		public TextView freed_back_creat_date_parent2;


		public TextView freed_record_case_no;
		public TextView freed_back_case_status;
		public TextView freed_back_case_class;
		public TextView freed_back_case_content;
		public TextView freed_back_case_psn_name;
		public TextView freed_back_creat_date;



		public ViewHolder(View v) {
			super(v);
			freed_record_item = (ZSwipeItem) v.findViewById(R.id.freed_record_item);
			ll_freed_record_close = (LinearLayout) v.findViewById(R.id.ll_freed_record_close);

			//父布局及控件
			fbri_parent2 = (LinearLayout) v.findViewById(R.id.fbri_parent2);
			freed_record_case_no_parent2 = (TextView) v.findViewById(R.id.freed_record_case_no_parent2);
			freed_back_case_status_parent2 = (TextView) v.findViewById(R.id.freed_back_case_status_parent2);
			freed_back_case_class_parent2 = (TextView) v.findViewById(R.id.freed_back_case_class_parent2);
			freed_back_case_content_parent2 = (TextView) v.findViewById(R.id.freed_back_case_content_parent2);
			freed_back_case_psn_name_parent2 = (TextView) v.findViewById(R.id.freed_back_case_psn_name_parent2);
			freed_back_creat_date_parent2 = (TextView) v.findViewById(R.id.freed_back_creat_date_parent2);

			freed_record_case_no = (TextView) v.findViewById(R.id.freed_record_case_no);
			freed_back_case_status = (TextView) v.findViewById(R.id.freed_back_case_status);
			freed_back_case_class = (TextView) v.findViewById(R.id.freed_back_case_class);
			freed_back_case_content = (TextView) v.findViewById(R.id.freed_back_case_content);
			freed_back_case_psn_name = (TextView) v.findViewById(R.id.freed_back_case_psn_name);
			freed_back_creat_date = (TextView) v.findViewById(R.id.freed_back_creat_date);
		}
	}


	public FBRecordAdapter(Activity context, List<GetRecordListData.ResultBean> jsonList, Callback callback) {
		this.context = context;
		this.jsonList = jsonList;
		this.mCallback=callback;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.freedback_record_item, parent, false);
		ViewHolder vh = new ViewHolder(v);
		// The adapter is the click listener of every item; onClick recovers the item's position
		// from the tag that onBindViewHolder sets.
		v.setOnClickListener(this);
		return vh;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		// The status is written to the swipe view first and then read back trimmed, so the check
		// compares the displayed text with surrounding whitespace ignored.
		holder.freed_back_case_status.setText(jsonList.get(position).getCASE_STATUS_NAME());
		String etResult1 = holder.freed_back_case_status.getText().toString().trim();
		Log.e("caseStatus", etResult1);

		//进行状态判断
		if (etResult1.equals("已评价")) {
			Log.e("走到这里了吗","是滴");
			caseNo = jsonList.get(position).getCASE_NO();
			// Rated records hide the swipe item, which puts its close action out of reach, and
			// show the same six fields in the parent2 layout instead.
			holder.freed_record_item.setVisibility(View.GONE);
			holder.fbri_parent2.setVisibility(View.VISIBLE);
			holder.freed_record_case_no_parent2.setText(caseNo);
			holder.freed_back_case_status_parent2.setText(jsonList.get(position).getCASE_STATUS_NAME());
			holder.freed_back_case_class_parent2.setText(jsonList.get(position).getCASE_CLASS_NAME());
			holder.freed_back_case_content_parent2.setText(jsonList.get(position).getCASE_CONTENT());
			holder.freed_back_case_psn_name_parent2.setText(jsonList.get(position).getCREATE_PSN_NAME());
			holder.freed_back_creat_date_parent2.setText(jsonList.get(position).getCREATE_DATE());
		}else {
			caseNos = jsonList.get(position).getCASE_NO();
			// Both visibilities are set in each branch because holders are recycled; without this,
			// a holder last used for a rated record would keep its swipe item hidden.
			holder.freed_record_item.setVisibility(View.VISIBLE);
			holder.fbri_parent2.setVisibility(View.GONE);
			holder.freed_record_case_no.setText(caseNos);
			holder.freed_back_case_status.setText(jsonList.get(position).getCASE_STATUS_NAME());
			holder.freed_back_case_class.setText(jsonList.get(position).getCASE_CLASS_NAME());
			holder.freed_back_case_content.setText(jsonList.get(position).getCASE_CONTENT());
			holder.freed_back_case_psn_name.setText(jsonList.get(position).getCREATE_PSN_NAME());
			holder.freed_back_creat_date.setText(jsonList.get(position).getCREATE_DATE());
		}


		holder.ll_freed_record_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The case number is read from jsonList at click time using the position captured
				// at bind; the swipe item closes after the callback returns.
				mCallback.click(v, jsonList.get(position).getCASE_NO(), position);
				holder.freed_record_item.close();
			}
		});

		// Rewritten on every bind, so a recycled view always carries the position of the row it
		// currently shows.
		holder.itemView.setTag(position);
	}

	@Override
	public int getItemCount() {
		// A null list is reported as empty, so the RecyclerView shows no items.
		if (jsonList != null) return jsonList.size();
		return 0;
	}

	@Override
	public void onClick(View v) {
		// Item taps do nothing until setOnItemClickListener is called; the tag is the Integer
		// position stored in onBindViewHolder.
		if (mOnItemClickListener != null) {
			//注意这里使用getTag方法获取位置
			mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
		}
	}

	public interface OnItemClickListener {
		public void onItemClick(View view, int position);
	}

	public interface Callback {
		/**
		 * Receives the tapped close view, the case number of that record and its adapter position.
		 */
		public void click(View v, String caseNo, int position);
	}
}
