/*
 * Lists FlowBean entries as text rows for a single choice. A check mark shows only on the row
 * whose position equals checked. setChecked only stores the position and doesn't notify the list,
 * so rows already drawn keep their old mark until the caller has the list redraw.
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

public class SelectListAdapter extends BaseAdapter{
    private ArrayList<FlowBean> brandList;
    private Context context;
    /**
     * -1 matches no position, so no row is checked until setChecked is called.
     */
    private int checked = -1;

    public SelectListAdapter(ArrayList<FlowBean> servicesList, Context context){
        this.context =context;
        this.brandList =servicesList;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return brandList != null ? brandList.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        return brandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = new BrandViewHolder();
        // A row is inflated only when there is no view to recycle; its holder goes into the tag so
        // that later calls can reuse it.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.brandlist, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder = (BrandViewHolder) convertView.getTag();
        }
        // The row text is the entry's getFlowListKey value.
        holder.age_title.setText(brandList.get(position).getFlowListKey());
        // Both branches set the visibility because a recycled row can still carry the mark from
        // its earlier position; GONE also frees the image's space.
        if (checked == position) {
            holder.brand_img_check.setVisibility(View.VISIBLE);
        } else {
            holder.brand_img_check.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Shared holder field that each getView call reassigns; its value is only meaningful inside
     * that call.
     */
    BrandViewHolder holder = null;
    public static class BrandViewHolder{
        @ViewInject(R.id.brand_img_check)
        public ImageView brand_img_check;
        @ViewInject(R.id.age_title)
        TextView age_title;
    }





}
