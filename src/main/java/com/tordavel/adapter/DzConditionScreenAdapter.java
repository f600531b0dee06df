/*
 * Shows filter chips on a condition-screening view, each bound to a DzConditionScreenModel whose
 * public isSelect flag holds its selection. A click changes isSelect in the shared list and then
 * calls notifyDataSetChanged, and bindDataToUi redraws every chip from those flags, so the model
 * list is the only selection state. The isSingleChoice flag picks both the click rule and the
 * field shown as chip text. Callers read the selection back from the list they passed in.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import http.http.datamodel.DzConditionScreenModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class DzConditionScreenAdapter extends RecyclerView.Adapter<DzConditionScreenAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    private List<DzConditionScreenModel> dataList;
    /**
     * When true, a click flips only the clicked item and chips show CAR_TYPE_DESC. When false, a
     * click selects the clicked item and clears all others, and chips show BU_NAME.
     */
    private boolean mIsSingleChoice = false;

    public DzConditionScreenAdapter(List<DzConditionScreenModel> data, boolean isSingleChoice) {
        this.dataList = data;
        mIsSingleChoice = isSingleChoice;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);

        public void onPicClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public DzConditionScreenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dz_condition_screen, parent, false);
        DzConditionScreenAdapter.ViewHolder holder = new DzConditionScreenAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DzConditionScreenAdapter.ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // The position is captured at bind time. Every click ends with notifyDataSetChanged, which
        // rebinds all rows with current positions.
        holder.layout_dz_condition_screen_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsSingleChoice) {
                    LogUtils.e("===1===" + dataList.get(position).isSelect);
                    dataList.get(position).isSelect = !dataList.get(position).isSelect;
                    LogUtils.e("==2====" + dataList.get(position).isSelect);
                } else {
                    LogUtils.e("==4====" + dataList.get(position).isSelect);
                    // Example: with three items and item 1 clicked, item 1 becomes true and items
                    // 0 and 2 become false, whatever they were before. Clicking an item that is
                    // already selected keeps it selected.
                    dataList.get(position).isSelect = true;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i != position) {
                            dataList.get(i).isSelect = false;
                        }
                    }
                }
                // Every row is redrawn, because in this exclusive mode one click can change other
                // rows' flags too.
                notifyDataSetChanged();
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // The corner radius is 5dp converted to pixels with the application context. A selected
        // chip gets the tinted background and #19BBEE text; an unselected one gets grey with black
        // text.
        holder.layout_dz_condition_screen_tv.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(mContext, R.color.color_E5E5E5, DensityUtil.dip2px(MyApplication.mContext, 5)));
        holder.layout_dz_condition_screen_tv.setTextColor(Color.parseColor("#000000"));
        holder.layout_dz_condition_screen_tv.setText(dataList.get(position).isSelect + "");
        if (dataList.get(position).isSelect) {
            holder.layout_dz_condition_screen_tv.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(mContext, R.color.color_1A19BBEE, DensityUtil.dip2px(MyApplication.mContext, 5)));
            holder.layout_dz_condition_screen_tv.setTextColor(Color.parseColor("#19BBEE"));
        } else {
            holder.layout_dz_condition_screen_tv.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(mContext, R.color.color_E5E5E5, DensityUtil.dip2px(MyApplication.mContext, 5)));
            holder.layout_dz_condition_screen_tv.setTextColor(Color.parseColor("#000000"));
        }
        // The text comes from a different field in each mode, so lists for the toggling mode must
        // fill CAR_TYPE_DESC and lists for the exclusive mode BU_NAME.
        if (mIsSingleChoice) {
            holder.layout_dz_condition_screen_tv.setText(dataList.get(position).getCAR_TYPE_DESC());
        } else {
            holder.layout_dz_condition_screen_tv.setText(dataList.get(position).getBU_NAME());
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView layout_dz_condition_screen_tv;

        public ViewHolder(View view) {
            super(view);
            layout_dz_condition_screen_tv = view.findViewById(R.id.layout_dz_condition_screen_tv);
        }
    }
}
