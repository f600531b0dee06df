/*
 * Shows gate home menu entries in a list, one row per GateHomeMenuBean, each with an icon, a
 * rounded background color and a name. Data is replaced as a whole through setResultBeans. Row
 * taps are reported as child clicks on the row root; the adapter holds no click listener of its
 * own.
 */
package com.evsavel.roadgate.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GateHomeMenuBean;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class IntelligenceGateMenuAdapter extends BaseQuickAdapter<GateHomeMenuBean, IntelligenceGateMenuAdapter.ViewHolder> {

    public void setResultBeans(ArrayList<GateHomeMenuBean> gateHomeMenuBeans) {
        setNewData(gateHomeMenuBeans);
    }

    public IntelligenceGateMenuAdapter() {
        super(R.layout.item_intelligence_gate_home_lv);
    }

    @Override
    protected void convert(ViewHolder holder, GateHomeMenuBean item) {
        holder.itemIntelligenceGateHomeLvIcon.setImageResource(item.getIcon());
        // The background is built from the item's color with a corner radius of 10.
        holder.itemIntelligenceGateHomeLvIcon.setBackground(ImageUtils.setRoundRectShape(item.getBgColor(), 10.0F));
        holder.itemIntelligenceGateHomeLvName.setText(item.getName());
        // Registers the root for child clicks, so a tap reaches the adapter's item child click
        // listener with the root's id.
        holder.addOnClickListener(R.id.item_intelligence_gate_home_lv_root);
    }

    class ViewHolder extends BaseViewHolder {
        private LinearLayout itemIntelligenceGateHomeLvRoot;
        private AppCompatImageView itemIntelligenceGateHomeLvIcon;
        private TextView itemIntelligenceGateHomeLvName;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            itemIntelligenceGateHomeLvRoot = itemView.findViewById(R.id.item_intelligence_gate_home_lv_root);
            itemIntelligenceGateHomeLvIcon = itemView.findViewById(R.id.item_intelligence_gate_home_lv_icon);
            itemIntelligenceGateHomeLvName = itemView.findViewById(R.id.item_intelligence_gate_home_lv_name);
        }
    }
}
