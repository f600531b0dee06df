/*
 * Binds client records to RecyclerView rows of item_clieninfor, showing name, mobile number,
 * creation date and company name. Each bound row view carries its record as the tag. The adapter
 * is the click listener on every row and hands that record to the registered
 * OnRecyclerViewItemClickListener. The constructor stores the given list itself rather than a
 * copy, so later changes to it show once the RecyclerView is notified.
 */
package com.cyvevex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.bean.ClientBean;
import com.cyvevex.superconsultant.R;

import java.util.ArrayList;
import java.util.List;

public class ClienAdapter extends RecyclerView.Adapter<ClienAdapter.ClienViewHolder> implements View.OnClickListener {
    private int mIndex;
    private List<ClientBean.ResultBean> mShowItems = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener= null;
    /**
     * The raw List parameter is not type-checked here; onBindViewHolder uses each element as a
     * ResultBean. The list must be non-null, since getItemCount calls size on it.
     */
    public ClienAdapter(List mShowItems) {
        this.mShowItems = mShowItems;

    }

    @Override
    public ClienViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clieninfor,parent, false);
        ClienViewHolder vh = new ClienViewHolder(v);
        // One listener serves all rows; the clicked view's tag identifies the record.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ClienViewHolder holder, int position) {
        this.mIndex=position;
        // each row carries its own item so a click reports the clicked client
        holder.itemView.setTag(mShowItems.get(position));
        holder.mTvItemClienName.setText((mShowItems.get(position)).getCUS_NAME());
        holder.mTvItemNum.setText((mShowItems.get(position)).getCUS_MOBILE());
        holder.mTvItemTime.setText((mShowItems.get(position)).getCREATE_DATE());
        holder.mTvRelations.setText((mShowItems.get(position)).getCOMPANY_NAME());
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.mOnItemClickListener=onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {

        return mShowItems.size();
    }
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener!=null){
            // The listener receives the bound data object itself, not a position, so it needs no
            // lookup in the list.
            mOnItemClickListener.onItemClick(v, (ClientBean.ResultBean) v.getTag());
        }
    }

    class ClienViewHolder extends RecyclerView.ViewHolder{

        ImageView mIvItemClienIcon;
        TextView mTvItemClienName;
        TextView mTvItemNum;
        TextView mTvItemTime;
        TextView mTvTag;
        TextView mTvRelations;

        public ClienViewHolder(View itemView) {
            super(itemView);
            mIvItemClienIcon = (ImageView) itemView.findViewById(R.id.iv_item_clien_icon);
            mTvItemClienName = (TextView) itemView.findViewById(R.id.tv_item_clien_name);
            mTvItemNum = (TextView) itemView.findViewById(R.id.tv_item_num);
            mTvItemTime = (TextView) itemView.findViewById(R.id.tv_item_time);
            mTvTag =(TextView) itemView.findViewById(R.id.tv_item_clien_tag);
            mTvRelations = (TextView) itemView.findViewById(R.id.tv_item_clien_adress);
        }

    }
    /**
     * Receives the clicked row view and the client record it displays.
     */
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view,ClientBean.ResultBean resultBean);
    }
}
