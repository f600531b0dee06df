/*
 * Shows a list of text options in which one selected entry is highlighted, and reports taps to a
 * listener. The selection is held as an index and changes only through setSelectIndex, which
 * rebinds every row. A tap only reports its position, so the owner has to call setSelectIndex to
 * move the highlight.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.TextValueBean;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import java.util.List;

public class DzWorkshopAnalyseAdapter extends RecyclerView.Adapter<DzWorkshopAnalyseAdapter.ViewHolder> {

    private List<TextValueBean> mList;

    private Context mContext;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectIndex is called.
     */
    private int selectIndex = -1;


    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        DzWorkshopAnalyseAdapter.this.notifyDataSetChanged();
    }
    /**
     * Replaces the list reference and rebinds; null is allowed and yields zero rows through
     * getItemCount.
     */
    public void setList(List<TextValueBean> list){
        this.mList = list;
        DzWorkshopAnalyseAdapter.this.notifyDataSetChanged();
    }
    public DzWorkshopAnalyseAdapter(List<TextValueBean> list){
        this.mList = list;
    }

    public void setRecyListener(RecyListener mRecyListener) {
        this.mRecyListener = mRecyListener;
    }

    private RecyListener mRecyListener;
    @Override
    public DzWorkshopAnalyseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here and used later in bindData, which relies on
        // RecyclerView creating a holder before binding it.
        mContext = parent.getContext();
        DzWorkshopAnalyseAdapter.ViewHolder holder = new DzWorkshopAnalyseAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dz_workshop_analyse_list_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        bindData(holder, position);
        bindEvent(holder, position);


    }

    /**
     * The position is captured at bind time, and taps are ignored while no listener is set.
     */
    private void bindEvent(ViewHolder holder, final int position) {

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecyListener == null) {
                    return;
                }
                mRecyListener.onItemSelect(position);
            }
        });

    }

    private void bindData(ViewHolder holder, int position) {
        TextValueBean item = mList.get(position);
        // The title is written only for a non-empty VALUE_DESC, so otherwise a recycled row keeps
        // its previous text.
        if (!TextUtils.isEmpty(item.getVALUE_DESC())) {
            holder.title.setText(item.getVALUE_DESC());
        }

        // Both branches set the text colour and background, so a recycled row drops an earlier
        // highlight; the background comes from ShapeUtils with a 90dp value converted to pixels.
        if(selectIndex==position){
            holder.title.setTextColor(Color.parseColor("#ffffff"));
            holder.title.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(mContext,R.color.color_fe9257,DensityUtil.dip2px(mContext,90)));
        }else{
            holder.title.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(mContext,R.color.color_1A273248,DensityUtil.dip2px(mContext,90)));
            holder.title.setTextColor(Color.parseColor("#77000000"));
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public interface RecyListener {
        public void onItemSelect(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(View view) {
            super(view);
            // The id is resolved from com.uhf.uhf.R rather than the R class the adapter uses for
            // its layout.
            title = (TextView) view.findViewById(com.uhf.uhf.R.id.title);
        }
    }
}
