/*
 * Backs a single-choice list of FlowBean entries, showing each entry's key text and a check mark
 * on the one row whose position equals the checked index. getView reuses recycled rows through a
 * holder kept in each view's tag.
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

public class IsLockListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<FlowBean> brandList;

    /**
     * -1 leaves every row unchecked, since positions start at 0.
     */
    private int checked = -1;

    /**
     * Only stores the index; the list shows the change once the caller refreshes it, for example
     * with notifyDataSetChanged.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    public IsLockListAdapter(ArrayList<FlowBean> brandList, Context context) {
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
        // A new holder is made per call but swapped for the tagged one on recycled rows; injection
        // runs only for freshly inflated rows.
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
        // The mark is shown or hidden on every call, so recycled rows never carry an old check.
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
