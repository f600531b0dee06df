/*
 * Shows a checkbox list of users so that several can be picked at once, keyed by each user's
 * USR_ID. The checked state lives in a map of ID to true that two methods share. bindUi restores
 * each box from that map. The listener set in bindEvent adds or removes the ID and then hands the
 * whole map to the registered listener. Callers can preset selections through setMap and read the
 * live map through getMap.
 */
package com.pribetia.gecko.geckocar.adapter.service;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.GetUserJobListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiplySelectDialogAdapter extends RecyclerView.Adapter<MultiplySelectDialogAdapter.ViewHolder> {

    /**
     * Only checked IDs are present: unchecking removes the key instead of storing false, so
     * containsKey alone decides the state.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private List<GetUserJobListModel.ResultBean> dataList;
    private Context mContext;
    private SelectEnginerListener mSelectEnginerListener;

    /**
     * Replaces the selection and rebinds every row so the checkboxes reflect the new map.
     */
    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    public void setSelectEnginerListener(SelectEnginerListener SelectEnginerListener) {
        mSelectEnginerListener = SelectEnginerListener;
    }

    public interface SelectEnginerListener {
        void selectEnginerItems(Map<Integer, Boolean> map);
    }
    public MultiplySelectDialogAdapter(List<GetUserJobListModel.ResultBean> dataList){
        this.dataList = dataList;
    }
    @Override
    public ViewHolder onCreateViewHolder( final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.multi_select_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {

        // bindUi must run first, because it detaches the old listener before restoring the checked
        // state. Only afterwards does bindEvent attach a fresh one, so restoring a recycled row
        // never alters the map.
        bindUi(holder, position);
        bindEvent(holder, position);

    }

    private void bindEvent(final ViewHolder holder, final int position) {
        // The ID is read at bind time, so the listener updates the entry for the user this row
        // currently shows.
        final int usr_id = dataList.get(position).getUSR_ID();
        holder.cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(usr_id, true);
                } else {
                    map.remove(usr_id);
                }
                if (mSelectEnginerListener != null) {
                    // Passes the adapter's own map instance rather than a copy, so the receiver
                    // also sees later changes.
                    mSelectEnginerListener.selectEnginerItems(map);
                }

            }
        });
    }

    private void bindUi(ViewHolder holder, int position) {
        int usr_id = dataList.get(position).getUSR_ID();
        // Detach the listener so restoring the checked state does not fire it
        holder.cb_check.setOnCheckedChangeListener(null);
        // A null map shows every box unchecked.
        if (map != null && map.containsKey(usr_id)){
            holder.cb_check.setChecked(true);
        } else {
            holder.cb_check.setChecked(false);
        }
        GetUserJobListModel.ResultBean resultBean = dataList.get(position);
        if(resultBean != null) {
            holder.tv_title.setText(resultBean.getUSR_REAL_NAME());
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        private AppCompatCheckBox cb_check;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.title);
            cb_check = itemView.findViewById(R.id.cb_check);
        }
    }

    /**
     * Returns the live map; changing it changes the selection without redrawing the rows.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
