/*
 * Renders parts purchase rows from a list it shares with its owner, which changes that list and
 * then calls notifyDataSetChanged. onBindViewHolder fills a row's title, description, freight
 * note, price, unit and image from the item at its position. It then attaches a listener to the
 * row's submit view that reports the position to the registered OnRecyclerViewItemClickListener.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;

import http.http.datamodel.PartsBuyListModel;

import java.math.BigDecimal;
import java.util.List;

public class PartsPurchaseAdapter extends RecyclerView.Adapter<PartsPurchaseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list, not a copy, so the owner's changes show up here after a notify; a
     * null list counts as empty in getItemCount.
     */
    private List<PartsBuyListModel.ResultBean> mList;
    /**
     * This must be set before the first submit click, because bindEvent calls it without a null
     * check.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public PartsPurchaseAdapter(List<PartsBuyListModel.ResultBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context captured here is later used by Glide in bindDataToUi; RecyclerView always
        // creates a holder before it binds one.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.parts_purchase_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);

        //事件处理都放在bindEvent中执行


        return holder;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder,position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        holder.mPartsPurchaseItemSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, so after changing mList the owner
                // must rebind, as notifyDataSetChanged does, for the index to match.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        holder.mPartsPurchaseItemTitle.setText(mList.get(position).getGOODS_NAME());
        holder.mPartsPurchaseItemDescribe.setText(mList.get(position).getSMALLCLASS_NAME());
        String goods_rmk = mList.get(position).getGOODS_RMK();



        // GOODS_RMK is shown in the freight view. When it is null or empty the view becomes
        // INVISIBLE rather than GONE, so the row keeps its height.
        holder.mPartsPurchaseItemFreight.setText(mList.get(position).getGOODS_RMK());
        if (TextUtils.isEmpty(goods_rmk) ){
            holder.mPartsPurchaseItemFreight.setVisibility(View.INVISIBLE);
        }else {
            holder.mPartsPurchaseItemFreight.setVisibility(View.VISIBLE);
        }

        // MSRP is turned into a string and parsed by BigDecimal, so the price shows that string's
        // digits as they are, for example 12.5 stays 12.5. A string that is not a number makes
        // BigDecimal throw NumberFormatException.
        String msrp = mList.get(position).getMSRP()+"";

        BigDecimal b = new BigDecimal(msrp+"");
        holder.mPartsPurchaseItemPrice.setText(b.toString());
        // The unit is prefixed with "/" so that it reads after the price.
        holder.mPartsPurchaseItemUnit.setText("/"+mList.get(position).getUNIT());


        // The same placeholder drawable shows while the image loads and when loading fails.
        Glide.with(mContext).load(mList.get(position).getMAIN_PIC()).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).crossFade().into(holder.mPartsPurchaseItemImg);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        mOnItemClickListener= onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.parts_purchase_item_img)
        ImageView mPartsPurchaseItemImg;
        @Bind(R.id.parts_purchase_item_title)
        TextView mPartsPurchaseItemTitle;
        @Bind(R.id.parts_purchase_item_describe)
        TextView mPartsPurchaseItemDescribe;
        @Bind(R.id.parts_purchase_item_freight)
        TextView mPartsPurchaseItemFreight;
        @Bind(R.id.parts_purchase_item_price)
        TextView mPartsPurchaseItemPrice;
        @Bind(R.id.parts_purchase_item_submit)
        TextView mPartsPurchaseItemSubmit;
        @Bind(R.id.parts_purchase_item_unit)
        TextView mPartsPurchaseItemUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
