/*
 * Lists the cars in a customer detail record, one text line per car, joining the car id and the
 * brand name. It reports taps on a row to a CarItemLister that the host sets. The list passed to
 * the constructor is read on every bind, and a null list shows no rows.
 */
package com.pribetia.gecko.geckocar.adapter.service.customdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.CustomerDetailModel;

import java.util.List;

public class CarInfoAdapter extends RecyclerView.Adapter<CarInfoAdapter.ViewHolder> {
    private List<CustomerDetailModel.ResultBean.CarInfoListRmBean> mList;
    /**
     * Set in onCreateViewHolder and used only to inflate rows.
     */
    private Context mContext;
    private CarItemLister mCarItemLister;

    public CarInfoAdapter(List<CustomerDetailModel.ResultBean.CarInfoListRmBean> mList) {
        this.mList = mList;
    }

    public void setCarItemLister(CarItemLister mCarItemLister) {
        this.mCarItemLister = mCarItemLister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflates with attachToRoot false; RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.carinfo_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        CustomerDetailModel.ResultBean.CarInfoListRmBean carInfoListRmBean = mList.get(position);
        String car_ID = carInfoListRmBean.getCAR_ID();
        String car_BRAND_NAME = carInfoListRmBean.getCAR_BRAND_NAME();
        String brand;
        // Example: id "A1" with brand "X" gives "A1-X". With a null or empty brand the dash is
        // left out and the row shows just "A1".
        if (TextUtils.isEmpty(car_BRAND_NAME)) {
            brand = "";
        } else {
            brand = "-" + car_BRAND_NAME;
        }
        holder.tv_car_id_number.setText(car_ID + brand);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // The whole row frame takes the click, not only the text.
        holder.fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before the first tap. position is the value captured when
                // the row was last bound.
                mCarItemLister.onCarInfoClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_car_id_number;
        private FrameLayout fl_item;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Each cast must match the view type in carinfo_list_item, or construction throws
            // ClassCastException.
            fl_item = (FrameLayout) view.findViewById(R.id.fl_item);
            tv_car_id_number = (TextView) view.findViewById(R.id.tv_car_id_number);
        }
    }

    public interface CarItemLister {
        void onCarInfoClick(int position);
    }
}
