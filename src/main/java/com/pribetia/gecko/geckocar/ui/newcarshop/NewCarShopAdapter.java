/*
 * Turns each car result into a list row showing an image, the name, the joined category names, a
 * remark and a price with resized digits. The adapter keeps the list reference it is given, so the
 * activity's in-place changes appear after it calls notifyDataSetChanged. The context is captured
 * when a holder is created and is later used by Glide while binding.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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

import http.http.datamodel.login.GetCarListModel;

import java.math.BigDecimal;
import java.util.List;

public class NewCarShopAdapter extends RecyclerView.Adapter<NewCarShopAdapter.ViewHolder> {

    private List<GetCarListModel.ResultBean> mList;
    /**
     * Set in onCreateViewHolder, which always runs for a holder before that holder is bound, so it
     * is ready when Glide uses it.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    /**
     * The format has a three-character prefix, the %s value and one trailing character; the span
     * indices in bindDataToUi depend on that shape.
     */
    private String BASEPRICE = "新车价%s万";

    public NewCarShopAdapter(List<GetCarListModel.ResultBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_car_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull NewCarShopAdapter.ViewHolder viewHolder, final int i) {
        bindDataToUi(viewHolder, i);
    }

    private void bindDataToUi(ViewHolder viewHolder, final int i) {

        // The four class names are joined with no separator, and string concatenation turns any
        // null getter result into the text "null".
        GetCarListModel.ResultBean dataBean = mList.get(i);
        //标题
        viewHolder.mPartsPurchaseItemTitle.setText(dataBean.getGOODS_NAME());
        //描述 分类
        viewHolder.mPartsPurchaseItemDescribe.setText(dataBean.getLARGECLASS_NAME() + dataBean.getINCLASS_NAME() + dataBean.getSMALLCLASS_NAME() + dataBean.getSUBCLASS_NAME());
        //备注
        String remark = dataBean.getGOODS_RMK();
        //标签

        viewHolder.mPartsPurchaseItemFreight.setText(dataBean.getGOODS_RMK());
        // INVISIBLE hides an empty remark but keeps its layout space.
        if (TextUtils.isEmpty(remark)) {
            viewHolder.mPartsPurchaseItemFreight.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mPartsPurchaseItemFreight.setVisibility(View.VISIBLE);
        }
        // The price is parsed from its string form, so a value whose text is not numeric, such as
        // "null", makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(dataBean.getMSRP() + "");
        String price = String.format(BASEPRICE, bigDecimal.toString());
        SpannableString spannableString = new SpannableString(price);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan smallSizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(smallSizeSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Enlarges the digits between the prefix and the last character; for an MSRP of 12.5 the
        // formatted string has 8 characters and this span covers indices 3 to 7, exactly "12.5".
        spannableString.setSpan(sizeSpan, 3, price.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(smallSizeSpan, price.length() - 1, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        viewHolder.mPartsPurchaseItemPrice.setText(spannableString);

        //图片
        Glide.with(mContext).load(dataBean.getMAIN_PIC()).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).crossFade().into(viewHolder.mPartsPurchaseItemImg);

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The constructor binds the fields through NewCarShopAdapter$ViewHolder$$ViewBinder, so every
     * bound view is set before onBindViewHolder uses it.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
