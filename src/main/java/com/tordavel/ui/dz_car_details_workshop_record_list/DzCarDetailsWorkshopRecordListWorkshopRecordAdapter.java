/*
 * Adapter over a list of strings that inflates the workshop record item layout once per entry.
 * Binding only wires the prompt image to report taps together with the row position. The item
 * count follows the list size, or 0 when the list is null. setData replaces the list and refreshes
 * every row. The string values themselves are not written to any view.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.List;

public class DzCarDetailsWorkshopRecordListWorkshopRecordAdapter extends RecyclerView.Adapter<DzCarDetailsWorkshopRecordListWorkshopRecordAdapter.ViewHolder> {
    /**
     * Held by reference; while it is null the adapter shows no rows.
     */
    private List<String> jsonList = null;
    private Activity context;

    public DzCarDetailsWorkshopRecordListWorkshopRecordAdapter(Activity context, List<String> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    public void setData(List<String> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_dz_car_detial_workshop_record_list_workshop_record_item, parent, false);

        return new DzCarDetailsWorkshopRecordListWorkshopRecordAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (jsonList == null) {
            return;
        }


        holder.activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on each tap, so a listener set after binding still receives taps.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return jsonList != null ? jsonList.size() : 0;
    }

    /**
     * Looks up only the tag and the prompt image; the binding code uses only the prompt image.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView activity_dz_car_detial_workshop_record_list_workshop_record_item_tag;
        public ImageView activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img;


        public ViewHolder(View itemView) {
            super(itemView);
            activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img = (ImageView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img);
            activity_dz_car_detial_workshop_record_list_workshop_record_item_tag = (TextView) itemView.findViewById(R.id.activity_dz_car_detial_workshop_record_list_workshop_record_item_tag);
        }
    }
}
