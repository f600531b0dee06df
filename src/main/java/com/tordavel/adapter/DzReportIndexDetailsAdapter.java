/*
 * Renders an entry and exit count table per channel. Row 0 is a fixed header, and every later row
 * shows one record's name, entry total and exit total. Binding writes straight into four text
 * views and hides the second column. setList and setSelectIndex both redraw the whole list through
 * notifyDataSetChanged.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.dz.InAndOutCarStat;

import java.util.List;

/**
 * 出入厂统计
 */
public class DzReportIndexDetailsAdapter extends RecyclerView.Adapter<DzReportIndexDetailsAdapter.ViewHolder>{

    /**
     * Taken from the parent in onCreateViewHolder and used by bindData to resolve the text colors.
     */
    private Context mContext;
    private List<InAndOutCarStat.ResultBean> mList;
    /**
     * -1 stands for no selected row; setSelectIndex stores a new index and redraws every row.
     */
    private int selectIndex = -1;//默认不选中
    private RecyListener mRecyListener;


    public DzReportIndexDetailsAdapter(List<InAndOutCarStat.ResultBean> list) {
          this.mList = list;
    }

    public void setSelectIndex(int index){
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws every row; passing null gives zero rows.
     */
    public void setList(List<InAndOutCarStat.ResultBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setRecyListener(RecyListener recyListener){
        this.mRecyListener = recyListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_workshop_analyse_details_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //Item显示
        bindData(holder,position);
        //item 触发事件
        bindEvent(holder,position);
    }

    private void bindData(@NonNull ViewHolder holder,int position){
        if (mList == null){
            return;
        }
        // With exactly one element, the row is left as the layout inflated it, so neither the
        // header text nor that element's values are written.
        if (mList.size() == 1){
            return;
        }
        // The second column is hidden on every bind, on header and data rows alike.
        holder.dz_workshop_analyse_details_item_two.setVisibility(View.GONE);
        // Position 0 is the header, so list element 0 is never displayed; for example, a list of
        // three gives the header plus elements 1 and 2.
        if (position == 0){
            holder.dz_workshop_analyse_details_item_one.setText("通道");
            holder.dz_workshop_analyse_details_item_three.setText("进场");
            holder.dz_workshop_analyse_details_item_four.setText("/出场");
            // The color is set on both branches because a holder can be recycled between the
            // header and a data row; the header uses 222222 and data rows use ff4040.
            holder.dz_workshop_analyse_details_item_four.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }else {
            InAndOutCarStat.ResultBean bean = mList.get(position);
            // Concatenating with "" turns numeric totals into text, and turns a null value into
            // "null".
            holder.dz_workshop_analyse_details_item_one.setText(""+bean.getName());
            holder.dz_workshop_analyse_details_item_three.setText(""+bean.getInTotal());
            holder.dz_workshop_analyse_details_item_four.setText("/"+bean.getOutTotal());
            holder.dz_workshop_analyse_details_item_four.setTextColor(mContext.getResources().getColor(R.color.color_ff4040));
        }

    }


    @Override
    public int getItemCount() {
        return (mList == null) ? 0 :mList.size();
    }

    private void bindEvent(@NonNull ViewHolder holder,int position){

    }

    static class ViewHolder  extends RecyclerView.ViewHolder{

        private TextView dz_workshop_analyse_details_item_one,
                dz_workshop_analyse_details_item_two,
                dz_workshop_analyse_details_item_three,
                dz_workshop_analyse_details_item_four;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dz_workshop_analyse_details_item_one = itemView.findViewById(R.id.dz_workshop_analyse_details_item_one);
            dz_workshop_analyse_details_item_two = itemView.findViewById(R.id.dz_workshop_analyse_details_item_two);
            dz_workshop_analyse_details_item_three = itemView.findViewById(R.id.dz_workshop_analyse_details_item_three);
            dz_workshop_analyse_details_item_four = itemView. findViewById(R.id.dz_workshop_analyse_details_item_four);
        }
    }

    /**
     * Callback type held by setRecyListener, receiving a row index.
     */
    public interface RecyListener{
        void onItemSelect(int selectedIndex);
    }

}
