/*
 * Backs a RecyclerView with a list of strings. Each row is inflated from one item layout, and the
 * row count follows the current list. A null list yields zero rows and binding that does nothing.
 * setData swaps the list and redraws every row, while setOnItemClickListener stores a callback for
 * row clicks.
 */
package com.tordavel.ui.top_shop_car;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class TopShopCarAdapter extends RecyclerView.Adapter<TopShopCarAdapter.ViewHolder> {
    /**
     * May be null, either from the constructor or from setData; getItemCount treats null as empty.
     */
    private List<String> jsonList = null;
    private Activity context;
    OnItemClickListener mOnItemClickListener = null;
    private Map<View,Broccoli> mViewPlaceholderManager = new HashMap<>();

    public TopShopCarAdapter(Activity context, List<String> list) {
        super();
        this.context = context;
        jsonList = list;
    }

    /**
     * Replaces the list reference itself and then redraws all rows, with no per-item change
     * tracking.
     */
    public void setData(List<String> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_top_shop_car_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Guards against a null list before any binding.
        if (jsonList==null){
            return;
        }

    }

    @Override
    public int getItemCount() {
        // A list of ten strings gives 10 rows; a null list gives 0.
        return jsonList != null ? jsonList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView activity_client_management_list_item_username;
        public TextView activity_client_management_list_item_car;
        public TextView activity_client_management_list_item_time;
        public ImageView activity_client_management_list_item_img;
        public TextView activity_client_management_list_item_tag;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Type of the callback stored by setOnItemClickListener; it receives the clicked view and its
     * adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
