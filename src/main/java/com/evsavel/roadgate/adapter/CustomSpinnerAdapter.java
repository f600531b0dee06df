/*
 * A spinner adapter that lists base values and shows each entry's BV_VALUE as one text row. It
 * reuses row views by keeping a ViewHolder in each view's tag.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports zero, so no row is ever requested.
     */
    private List<GetBaseValueByTypeModel.ResultBean> resultList;
    private Context context = null;

    public CustomSpinnerAdapter(List<GetBaseValueByTypeModel.ResultBean> resultList) {
        this.resultList = resultList;
    }

    @Override
    public int getCount() {
        return resultList != null ? resultList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so a position outside 0..getCount()-1 throws.
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        context = parent.getContext();

        ViewHolder holder = null;
        // A new view is inflated and its TextView looked up once. Recycled views get the stored
        // holder back from the tag, which skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_list_item, parent, false);
            holder = new ViewHolder();
            holder.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);
        return convertView;
    }

    static class ViewHolder{
        public TextView tv_item;
    }

    private void bindData(ViewHolder holder, int position) {
        GetBaseValueByTypeModel.ResultBean resultBean = resultList.get(position);
        // A null entry leaves the TextView as it was, so a recycled row keeps its previous text.
        if (resultBean != null) {
            String bv_value = resultBean.getBV_VALUE();
            holder.tv_item.setText(bv_value);
        }
        
    }
}
