/*
 * Lists history follow-up records in a RecyclerView, one row per ResultBean showing five text
 * fields: UDF2, communication type, follow-up person, content and date. onCreateViewHolder
 * inflates each row with the adapter as its shared click listener. Each bind writes the row's
 * position into its view tag, and onClick hands that tag to the listener registered through
 * setOnItemClickListener. While no listener is registered, clicks are ignored.
 */
package com.evsavel.sales.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetHistoryFollowList;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * Held by reference from the constructor; a null list makes getItemCount return 0, so nothing
     * is bound.
     */
    private List<GetHistoryFollowList.ResultBean> jsonList = null;
    /**
     * Package-visible, and null until setOnItemClickListener is called.
     */
    OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView hi_tv_udf;
        public TextView hi_tv_cusFrom;
        public TextView hi_tv_content;
        public TextView hi_tv_follow_person;
        public TextView hi_tv_follow_date;

        public ViewHolder(View view) {
            super(view);
            hi_tv_udf = (TextView) view.findViewById(R.id.hi_tv_udf);
            hi_tv_cusFrom = (TextView) view.findViewById(R.id.hi_tv_cusFrom);
            hi_tv_content = (TextView) view.findViewById(R.id.hi_tv_content);
            hi_tv_follow_person = (TextView) view.findViewById(R.id.hi_tv_follow_person);
            hi_tv_follow_date = (TextView) view.findViewById(R.id.hi_tv_follow_date);
        }
    }

    public HistoryListAdapter(Context context, List<GetHistoryFollowList.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    @Override
    public HistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.history_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryListAdapter.ViewHolder holder, int position) {

        // Values are written as received; a null getter result just leaves that TextView empty.
        String c_code = jsonList.get(position).getUDF2();
        holder.hi_tv_udf.setText(c_code);

        String txnType = jsonList.get(position).getCOMM_TYPE();
        holder.hi_tv_cusFrom.setText(txnType);

        String txnPerson = jsonList.get(position).getTXN_PSN_NAME();
        holder.hi_tv_follow_person.setText(txnPerson);

        String txnContent = jsonList.get(position).getTXN_CONTENT();
        holder.hi_tv_content.setText(txnContent);

        // The date string is shown as it is, with no formatting, unlike the T replacement done in
        // ActiveAdapter.
        String txnDate = jsonList.get(position).getTXN_DATE();
        holder.hi_tv_follow_date.setText(txnDate);

        // The tag has to be set again on every bind because recycled rows are rebound to new
        // positions, and onClick relies on it.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
       return jsonList!=null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
