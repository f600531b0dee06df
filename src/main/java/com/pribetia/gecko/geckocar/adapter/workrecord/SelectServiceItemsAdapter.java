/*
 * Shows a checkable list of service items and keeps the checked item ids in a map keyed by item
 * id. Each bind first detaches the checkbox listener, restores the checked state from the map and
 * fills in the name, remark and price. It then attaches a listener that adds or removes the id and
 * passes the whole map to the registered SelectServiceListener. A caller can replace the selection
 * with setMap, which redraws every row, and read it back with getMap.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.XzdGroupServiceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectServiceItemsAdapter extends RecyclerView.Adapter<SelectServiceItemsAdapter.ViewHolder> {
    private List<XzdGroupServiceModel> mServiceModels;
    /**
     * Only the keys carry meaning: a checked id is stored with true and an unchecked id is removed
     * rather than set to false, so containsKey is the test for "checked".
     */
    private Map<String,Boolean> map=new HashMap<>();
    private Context mContext;
    private SelectServiceListener mSelectServiceListener;

    public SelectServiceItemsAdapter(List<XzdGroupServiceModel> mServiceModels){
        this.mServiceModels=mServiceModels;
    }
    /**
     * Replaces the selection wholesale. The adapter then writes into the given map object itself,
     * so the caller's map and the one getMap returns are the same object.
     */
    public void setMap(Map<String, Boolean> map) {
        this.map = map;
        notifyDataSetChanged();

    }
    public void setSelectServiceListener(SelectServiceListener selectServiceListener) {
        mSelectServiceListener = selectServiceListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        mContext=parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.open_order_server_list_item_3, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Data is bound before the event so that setChecked in bindDataToUi runs while no listener
        // is attached and does not write back into the map.
        bindDataToUi(holder, holder.getLayoutPosition());
        bindEvent(holder, holder.getLayoutPosition());
    }

    private void bindEvent(ViewHolder holder, int position) {
        holder.cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The id is looked up when the check state changes, at the position captured when
                // this row was bound.
                String itemId = mServiceModels.get(position).getItemId();
                if(isChecked){
                    map.put(itemId,true);
                }else{
                    map.remove(itemId);
                }

                if(mSelectServiceListener!=null){
                    // The listener gets the adapter's own map object, so any change it makes to
                    // that map shows up in later binds.
                    mSelectServiceListener.selectServiceItems(map);
                }

            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // A recycled holder still carries the listener from its previous row. Without clearing it,
        // setChecked below would fire that listener and toggle the other row's id in the map.
        holder.cb_check.setOnCheckedChangeListener(null);
        String itemId = mServiceModels.get(position).getItemId();
        // With a null map every row is shown unchecked.
        if(map!=null&&map.containsKey(itemId)){
            holder.cb_check.setChecked(true);
        }else{
            holder.cb_check.setChecked(false);
        }

        if(mServiceModels!=null){
            XzdGroupServiceModel serviceItem = mServiceModels.get(position);
            if(serviceItem!=null){
                holder.tv_item_name.setText(serviceItem.getItemName());
                holder.tv_item_desc.setText(serviceItem.getITEM_RMK());
                // The price is shown as the checkbox's own label, followed by the 元 suffix.
                holder.cb_check.setText(serviceItem.getITEM_RP()+"元");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mServiceModels != null ? mServiceModels.size() : 0;
    }

    public Map<String, Boolean> getMap() {
        return map;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private AppCompatCheckBox cb_check;

        private TextView tv_item_name;
        private TextView tv_item_desc;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_check= itemView.findViewById(R.id.cb_check);
            tv_item_name= itemView.findViewById(R.id.tv_item_name);
            tv_item_desc= itemView.findViewById(R.id.tv_item_desc);
        }
    }
    /**
     * Called on every check change with the current selection map.
     */
    public interface SelectServiceListener{
        void selectServiceItems(Map<String, Boolean> map);
    }

}
