/*
 * Supplies dictionary entries to a spinner, showing each entry's BV_VALUE in a single text view
 * and reusing row views through a tagged holder.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetDicData;

import java.util.List;

public class MonitorCustomSpinnerAdapter extends BaseAdapter {

    private Context context = null;
    private List<GetDicData.ResultBean> resultList;

    public MonitorCustomSpinnerAdapter(List<GetDicData.ResultBean> resultList) {
        this.resultList = resultList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return (resultList != null ? resultList.size() : 0);
    }

    @Override
    public Object getItem(int i) {
        return resultList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The context is taken from the parent on each call, so the constructor needs none.
        this.context = viewGroup.getContext();
        ViewHolder viewHolder;

        // A row is inflated only when no view is offered for reuse; its holder is stored as the
        // tag so later reuse skips findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_list_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_item = view.findViewById(R.id.tv_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindData(viewHolder, i);
        return view;
    }

    static class ViewHolder {
        public TextView tv_item;
    }

    private void bindData(ViewHolder holder, int position) {
        GetDicData.ResultBean item = resultList.get(position);
        if (item != null) {
            holder.tv_item.setText(item.getBV_VALUE());
        }
    }
}
