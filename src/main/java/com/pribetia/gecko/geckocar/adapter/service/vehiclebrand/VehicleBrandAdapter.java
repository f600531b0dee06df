/*
 * Shows each brand result as a plain padded TextView whose text is the item's class name. The
 * adapter keeps the list it is given, so changes to that list appear only after a notify call.
 */
package com.pribetia.gecko.geckocar.adapter.service.vehiclebrand;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import http.http.datamodel.SelectVehicleModel;

/**
 * Rows of vehicle brands (one name per row).
 */
public class VehicleBrandAdapter extends RecyclerView.Adapter<VehicleBrandAdapter.ViewHolder> {

    private final List<SelectVehicleModel.ResultBean> data;

    public VehicleBrandAdapter(List<SelectVehicleModel.ResultBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 12 dp of padding on every side, e.g. 36 px at density 3.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getCLASS_NAME());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
