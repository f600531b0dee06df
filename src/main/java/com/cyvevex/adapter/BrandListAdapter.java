/*
 * Adapts a list of FlowBean items to rows of the brandlist layout, each showing the item's
 * FlowListKey and a check image. setChecked stores one marked position, and getView shows the
 * check image on that row and hides it on the others. A new row gets its injected holder stored as
 * the view tag, so recycled rows skip inflation and view lookup.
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

public class BrandListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Position whose check image is visible; the start value -1 matches no position, so no row is
     * marked.
     */
    private int checked = -1;

    /**
     * Stores the marked position, which rows drawn afterwards use; for example, setChecked(2)
     * marks only the third row.
     */
    public void setChecked(int id){
        this.checked = id;
    }
    public BrandListAdapter(ArrayList<FlowBean> brandList, Context context) {
        this.context =context;
        this.brandList = brandList;
    }
    private ArrayList<FlowBean> brandList;

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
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
        // Both branches set visibility because a recycled view may still show the check from the
        // row it displayed before.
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
