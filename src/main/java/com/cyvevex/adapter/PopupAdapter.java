/*
 * Supplies the rows of a popup list from a list of strings. Each row is one TextView whose
 * alignment is chosen by the type given to the constructor. Inflated rows are reused through a tag
 * holder.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.ArrayList;

public class PopupAdapter extends BaseAdapter {
    private Context myContext;
    private ArrayList<String> myItems;
    private LayoutInflater inflater;
    /**
     * 0 centres the text, 1 aligns it left, and 2 aligns it right. Any other value keeps the
     * gravity from the layout.
     */
    private int myType;

    public PopupAdapter(Context context, ArrayList<String> items, int type) {
        this.myContext = context;
        this.myItems = items;
        this.myType = type;
        this.inflater = LayoutInflater.from(myContext);
    }

    @Override
    public int getCount() {
        return myItems.size();
    }

    @Override
    public String getItem(int position) {
        return myItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupHolder holder = null;
        // Gravity is applied only when a row is first inflated. A reused row keeps its earlier
        // gravity, which is correct because myType does not change for the adapter's lifetime.
        if (convertView == null) {
            holder = new PopupHolder();
            convertView = inflater.inflate(R.layout.top_popup_item,
                    null);
            holder.itemNameTv = (TextView) convertView.findViewById(R.id.popup_tv);
            if (myType == 0) {
                holder.itemNameTv.setGravity(Gravity.CENTER);
            } else if (myType == 1) {
                holder.itemNameTv.setGravity(Gravity.LEFT);
            } else if (myType == 2) {
                holder.itemNameTv.setGravity(Gravity.RIGHT);
            }

            convertView.setTag(holder);
        } else {
            holder = (PopupHolder) convertView.getTag();
        }

        String itemName = getItem(position);
        holder.itemNameTv.setText(itemName);
        return convertView;
    }

    private class PopupHolder {
        TextView itemNameTv;
    }
}
