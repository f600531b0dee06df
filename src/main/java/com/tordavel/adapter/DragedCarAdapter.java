/*
 * Lists cars from BTrailCarListModel results. Each row shows the car picture loaded by Glide, an
 * identifier, and a label chosen from the car type. The list is taken by reference in the
 * constructor and has no setter, so updates must go through that same list and a notify call. Rows
 * have no click handling.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.dz.BTrailCarListModel;

import java.util.List;

public class DragedCarAdapter extends RecyclerView.Adapter<DragedCarAdapter.ViewHolder> {
    private Context mContext;
    private List<BTrailCarListModel.ResultBean> mStringList;

    public DragedCarAdapter(List<BTrailCarListModel.ResultBean> data) {
        mStringList = data;
    }

    @Override
    public DragedCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_drag_enter_item_list_item, parent, false);
        DragedCarAdapter.ViewHolder holder = new DragedCarAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The Context set in onCreateViewHolder is needed here by Glide. The same default car
        // drawable covers loading, errors and a null picture URL.
        BTrailCarListModel.ResultBean resultBean = mStringList.get(position);
        String carPic = resultBean.getCarPic();
        Glide.with(mContext)
                .load(carPic)
                .error(R.mipmap.car_defaultl)
                .placeholder(R.mipmap.car_defaultl)
                .into(holder.iv_item_car);
        // TextUtils.isEmpty treats null and "" alike. For example, a car with an empty carId and a
        // VIN shows the VIN instead.
        String carId = resultBean.getCarId();
        if (TextUtils.isEmpty(carId)) {
            holder.tv_item_carId.setText(resultBean.getVin());
        } else {
            holder.tv_item_carId.setText(carId);
        }
        // Types 1 and 2 share the first label and type 3 gets the second. Any other type leaves
        // tv_goodcar unchanged, so a recycled row keeps whatever text it showed before.
        int carType = resultBean.getCarType();
        if (carType == 1 || carType == 2) {
            holder.tv_goodcar.setText("非商品车");
        } else if (carType == 3) {
            holder.tv_goodcar.setText("商品车");
        }
    }

    @Override
    public int getItemCount() {
        return mStringList != null ? mStringList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_carId;
        private TextView tv_goodcar;
        private ImageView iv_item_car;


        public ViewHolder(View view) {
            super(view);
            tv_item_carId = view.findViewById(R.id.tv_item_carId);
            tv_goodcar = view.findViewById(R.id.tv_goodcar);
            iv_item_car = view.findViewById(R.id.iv_item_car);
        }
    }
}
