/*
 * Shows workshop analysis figures in a RecyclerView. Position 0 is drawn as a fixed column-header
 * row, and each later position is filled from the ResultBean at the same index. setList swaps the
 * data reference and setSelectIndex stores an index; both then call notifyDataSetChanged to rebind
 * the visible rows. mContext is captured in onCreateViewHolder, so binding relies on a holder
 * being created before it is bound.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.dz.WorkshopAnalysisModel;

import java.util.List;

/**
 *车间分析详情adapter
 */

public class DzWorkshopAnalyseDetailsAdapter extends RecyclerView.Adapter<DzWorkshopAnalyseDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<WorkshopAnalysisModel.ResultBean> mList;
    /**
     * Starts at -1 and changes only through setSelectIndex.
     */
    private int selectIndex = -1;//默认值
    private RecyListener mRecyListener;

    /**
     * Callback that receives the adapter position of a selected row.
     */
    public interface RecyListener {
        void onItemSelect(int position);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();//刷新列表
    }

    /**
     * Stores the caller's list reference as given. A null list makes getItemCount return 0, so no
     * row is bound.
     */
    public void setList(List<WorkshopAnalysisModel.ResultBean> list) {
        mList = list;
        notifyDataSetChanged();//刷新列表
    }

    public void setRecyListener(RecyListener recyListener) {
        mRecyListener = recyListener;
    }

    public DzWorkshopAnalyseDetailsAdapter(List<WorkshopAnalysisModel.ResultBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindData needs this context to resolve colour resources.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_workshop_analyse_details_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, position);
    }

    private void bindData(ViewHolder holder, int position) {
        if (mList == null) {
            return;
        }
        // When the list holds exactly one entry, the method returns before any text is written
        // into the row.
        if (mList.size() == 1) {
            return;
        }
        // Row 0 is the header: fixed labels, with the fourth column in the dark header colour. The
        // bean at index 0 is never displayed.
        if (position == 0) {
            holder.dz_workshop_analyse_details_item_one.setText("车间");
            holder.dz_workshop_analyse_details_item_two.setText("进车间(台次)");
            holder.dz_workshop_analyse_details_item_three.setText("工单车辆");
            holder.dz_workshop_analyse_details_item_four.setText("(占比)");
            holder.dz_workshop_analyse_details_item_four.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else {
            // Data rows show the name, in-workshop count, order count and order percent, with the
            // percent wrapped in brackets, so a value P appears as "(P)". The fourth column
            // switches to the highlight colour, and the header branch sets it back because holders
            // are recycled between rows.
            WorkshopAnalysisModel.ResultBean resultBean = mList.get(position);
            holder.dz_workshop_analyse_details_item_one.setText(resultBean.getName());
            holder.dz_workshop_analyse_details_item_two.setText("" + resultBean.getInWorkshopTotal());
            holder.dz_workshop_analyse_details_item_three.setText("" + resultBean.getOrderTotal());
            holder.dz_workshop_analyse_details_item_four.setText("(" + resultBean.getOrderPercent() + ")");
            holder.dz_workshop_analyse_details_item_four.setTextColor(mContext.getResources().getColor(R.color.color_ff4040));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes index 0, which is rendered as the header. A list of 5 beans gives one
        // header row and 4 data rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Called after bindData on every bind but attaches nothing.
     */
    private void bindEvent(ViewHolder holder, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dz_workshop_analyse_details_item_one;
        private TextView dz_workshop_analyse_details_item_two;
        private TextView dz_workshop_analyse_details_item_three;
        private TextView dz_workshop_analyse_details_item_four;

        public ViewHolder(View view) {
            super(view);
            dz_workshop_analyse_details_item_one = view.findViewById(R.id.dz_workshop_analyse_details_item_one);
            dz_workshop_analyse_details_item_two = view.findViewById(R.id.dz_workshop_analyse_details_item_two);
            dz_workshop_analyse_details_item_three = view.findViewById(R.id.dz_workshop_analyse_details_item_three);
            dz_workshop_analyse_details_item_four = view.findViewById(R.id.dz_workshop_analyse_details_item_four);
        }
    }
}
