/*
 * Shows FlowBean items as brandlist rows, each with its FlowListKey text and a check image that is
 * visible only on the position stored by setChecked. The holder injected when a row is first
 * inflated is kept in the view tag and reused when the view is recycled.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.bean.FlowBean;
import com.cyvevex.superconsultant.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

public class CarIndexListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Marked position; -1 at start matches no row, so every check image starts hidden.
     */
    private int checked = -1;

    /**
     * Takes effect on rows drawn after the call; for example, setChecked(0) marks only the first
     * row.
     */
    public void setChecked(int id){
        this.checked = id;
    }
    public CarIndexListAdapter(ArrayList<FlowBean> brandList, Context context) {
        this.context =context;
        this.brandList = brandList;
    }
    private ArrayList<FlowBean> brandList;

    @Override
    public int getCount() {
        // With a null list the adapter reports zero rows.
        return  brandList!=null?brandList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return brandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    BrandViewHolder holder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = new BrandViewHolder();
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.brandlist, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder = (BrandViewHolder) convertView.getTag();
        }
        holder.age_title.setText(brandList.get(position).getFlowListKey());
        // Visibility is set in both cases because a recycled view could still show the previous
        // row's check.
        if(checked == position){
            holder.brand_img_check.setVisibility(View.VISIBLE);
        }else{
            holder.brand_img_check.setVisibility(View.GONE);
        }
        return convertView;
    }
    public static class BrandViewHolder {
        @ViewInject(R.id.age_title)
        TextView age_title;
        @ViewInject(R.id.brand_img_check)
        public ImageView brand_img_check;
    }
}
