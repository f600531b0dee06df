/*
 * Feeds a GridView of string options in which any number of positions can be highlighted; the
 * highlighted positions come from the Integer list passed as isClick. getView paints a cell orange
 * with white text when its position appears anywhere in that list. Other cells keep the layout's
 * own styling.
 */
package com.evsavel.sales.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.ArrayList;

public class MultipleGvAdapter extends BaseAdapter {
    private ArrayList<String> mList;
    private Context mContext;
    /**
     * Positions to highlight; a duplicate only applies the same styling twice.
     */
    private ArrayList<Integer> list;


    public MultipleGvAdapter(ArrayList<String> list,ArrayList<Integer> isClick,Context mContext) {
        this.mList = list;
        this.list = isClick;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = View.inflate(mContext, R.layout.gridview_item, null);
        TextView view = (TextView) convertView.findViewById(R.id.multiple_tv);
        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.rl_layout);
        //赋值
        view.setText(mList.get(position));

        // Scans the list once per cell; with positions 0 and 2 in the list, cells 0 and 2 turn
        // orange and cell 1 keeps its default look.
        for (int j = 0; j < list.size(); j++) {
            Integer integer = list.get(j);
            if (position==integer) {
                layout.setBackgroundResource(R.drawable.orange_radiou_four);
                view.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }

        return convertView;
    }
}
