/*
 * Shows marketing entries as rows with a title and an image that Glide loads from each entry's
 * file URL. onBindViewHolder first fills the row through bindDataToUi, then bindEvent sets a click
 * handler that reports the row position to the RecyclerListener the caller supplied. The entry
 * list is held as passed in and read by position at bind time.
 */
package com.pribetia.gecko.geckocar.adapter.marketing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.login.MarketData;

import java.util.List;

public class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.ViewHolder> {

    private Context mContext;
    private List<MarketData.ResultBean> mMarketDataList;
    private RecyclerListener mRecyclerListener;

    /**
     * Must be called before any row is tapped, since the click handler calls this listener
     * directly.
     */
    public void setRecyclerListener(RecyclerListener recyclerListener) {
        this.mRecyclerListener = recyclerListener;
    }

    /**
     * The list is held by reference, so its current contents are read on each bind.
     */
    public MarketListAdapter(List<MarketData.ResultBean> marketDataList) {
        mMarketDataList = marketDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.market_list_item, parent, false);
        return new MarketListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, int position) {
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                mRecyclerListener.onItemClick(position);
            }
        });
    }

    /**
     * Glide shows the default placeholder while the URL loads and the same image if loading fails;
     * dontAnimate turns off the load animation, so a recycled row switches images at once.
     */
    private void bindDataToUi(ViewHolder holder, int position) {
        MarketData.ResultBean resultBean = mMarketDataList.get(position);
        holder.tv_desc.setText(resultBean.getSPA_TITLE());
        Glide.with(mContext).load(resultBean.getFILE_URL())
                .placeholder(R.drawable.market_list_default_placeholder)
                .error(R.drawable.market_list_default_placeholder).dontAnimate().into(holder.iv_img);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position.
        return mMarketDataList != null ? mMarketDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private ImageView iv_newest;
        private RelativeLayout rl_item;
        private TextView tv_desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_newest = (ImageView) itemView.findViewById(R.id.iv_newest);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Receives the position the tapped row had when it was last bound.
     */
    public interface RecyclerListener{
        void onItemClick(int position);
    }
}
