/*
 * Backs a single-choice list of FlowBean entries. Each row shows its entry's key text, with a
 * check mark only on the row whose position matches the checked index. Recycled rows are reused
 * through a holder stored in the view's tag.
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
import java.util.List;

public class InventoryListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as a List, though the constructor accepts only an ArrayList.
     */
    private List<FlowBean> brandList;

    /**
     * -1 means no row is checked, because positions start at 0.
     */
    private int checked = -1;

    /**
     * Only records the index; the mark moves once the caller makes the list redraw, for example
     * with notifyDataSetChanged.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    public InventoryListAdapter(ArrayList<FlowBean> brandList, Context context) {
        this.context = context;
        this.brandList = brandList;
    }

    BrandViewHolder holder = null;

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Replaced by the tagged holder for recycled rows; injection fills the fields only when a
        // row is first inflated.
        holder = new BrandViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.brandlist,
                    null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }
        holder.age_title.setText(brandList.get(position).getFlowListKey());
        // Both visibilities are set on each call, so a reused row never keeps a stale mark.
        if (checked == position) {
            holder.brand_img_check.setVisibility(View.VISIBLE);
        } else {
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
