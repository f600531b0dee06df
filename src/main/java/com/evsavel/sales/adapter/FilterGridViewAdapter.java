/*
 * Feeds a GridView of string options and highlights at most one of them, the position held in
 * selectorPosition. getView colours each cell by comparing its position with that field.
 * changeState moves the highlight and asks the grid to redraw.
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

public class FilterGridViewAdapter extends BaseAdapter {
    private ArrayList<String> mList;
    private Context mContext;
    /**
     * A value that matches no position, such as -1, leaves every cell unhighlighted.
     */
    private int selectorPosition;//选中项

    public FilterGridViewAdapter(Context context, ArrayList<String> list, int currentSelect) {
        mContext = context;
        mList = list;
        this.selectorPosition=currentSelect;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return mList != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call instead of reusing convertView, so no colours carry
        // over from one cell to another.
        View view = View.inflate(mContext, R.layout.filter_item_gridview, null);

        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.ll);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(mList.get(position));

        if(selectorPosition==position){
            //选中项
            layout.setBackgroundResource(R.drawable.orange_radiou_four);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            layout.setBackgroundResource(R.drawable.gray_radious_four);
            tv.setTextColor(mContext.getResources().getColor(R.color.black_b));
        }
        return view;
    }
    public void changeState(int pos){
        selectorPosition=pos;
        // The redraw is needed because the colours are chosen only inside getView.
        notifyDataSetChanged();
    }
}
