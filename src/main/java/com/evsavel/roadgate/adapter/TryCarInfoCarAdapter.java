/*
 * Fills a single vlayout section with one test-drive car's details: main picture, plate, class, a
 * test-drive count, status and, when present, the owner name. The LayoutHelper given to the
 * constructor is returned from onCreateLayoutHelper, so the DelegateAdapter places the section
 * with it. Data arrives through setModel, which replaces the model and the count together and
 * refreshes; until then the model is null and the row stays as inflated. getItemCount is fixed at
 * 1, so this adapter always yields exactly one row.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.testdrive.GettestDriveDetailsModel;

public class TryCarInfoCarAdapter extends DelegateAdapter.Adapter<TryCarInfoCarAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;

    private GettestDriveDetailsModel model;
    /**
     * Test-drive count shown with the suffix "次" (times); the constructor value is shown until
     * setModel replaces it.
     */
    private int mMONTH_nums;
    public TryCarInfoCarAdapter(LayoutHelper layoutHelper, int month_nums) {
        this.mLayoutHelper = layoutHelper;
        this.mMONTH_nums = month_nums;
    }

    public void setModel(GettestDriveDetailsModel model, int month_nums) {
        this.model = model;
        this.mMONTH_nums = month_nums;
        // Rebinds the single row, so data arriving after the row is on screen still appears.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    private Context mContext;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for Glide in bindData; binding always follows creation, so it is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.test_drive_car_details_baseinfor_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
    }

    private void bindData(ViewHolder holder, int position) {
        // Each missing level of the model ends binding without touching any view.
        if(model == null) {
            return;
        }
        GettestDriveDetailsModel.ResultBean result = model.getResult();
        if(result == null) {
            return;
        }
        // A result without carInfo leaves the row as inflated; one without driverInfo leaves the
        // user name as it is.
        GettestDriveDetailsModel.ResultBean.CarInfoBean carInfo = result.getCarInfo();
        GettestDriveDetailsModel.ResultBean.DriverInfoBean driverInfo = result.getDriverInfo();
        if(carInfo == null) {
            return;
        }
        // The placeholder is shown while loading and stays if the picture URL fails or is missing.
        Glide.with(mContext)
                .load(carInfo.getMAIN_PIC())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(holder.test_drive_car_details_baseinfor_img_show);

        holder.test_drive_car_details_baseinfor_car_brand.setContentValueText(carInfo.getCAR_ID());
        holder.test_drive_car_details_baseinfor_car_class.setContentValueText(carInfo.getGOODS_CLASS3_NAME());
        // Example: a count of 3 shows "3次".
        holder.test_drive_car_details_baseinfor_test_num.setContentValueText(mMONTH_nums +"次");
        holder.test_drive_car_details_baseinfor_start.setContentValueText(carInfo.getWM_STATUS_DESC());
        if(driverInfo != null) {
            holder.test_drive_car_details_baseinfor_use_name.setContentValueText(driverInfo.getOWNER_NAME());
        }

    }

    @Override
    public int getItemCount() {
        // One row regardless of the model; bindData returns early when data is missing.
        return 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView test_drive_car_details_baseinfor_img_show;

        private UiContentView test_drive_car_details_baseinfor_car_brand;
        private UiContentView test_drive_car_details_baseinfor_car_class;
        private UiContentView test_drive_car_details_baseinfor_test_num;
        private UiContentView test_drive_car_details_baseinfor_start;
        private UiContentView test_drive_car_details_baseinfor_use_name;
        private UiContentView test_drive_car_details_baseinfor_out_time;
        public ViewHolder(View view) {
            super(view);
            test_drive_car_details_baseinfor_img_show = view.findViewById(R.id.test_drive_car_details_baseinfor_img_show);

            test_drive_car_details_baseinfor_car_brand = view.findViewById(R.id.test_drive_car_details_baseinfor_car_brand);
            test_drive_car_details_baseinfor_car_class = view.findViewById(R.id.test_drive_car_details_baseinfor_car_class);
            test_drive_car_details_baseinfor_test_num = view.findViewById(R.id.test_drive_car_details_baseinfor_test_num);
            test_drive_car_details_baseinfor_start = view.findViewById(R.id.test_drive_car_details_baseinfor_start);
            test_drive_car_details_baseinfor_use_name = view.findViewById(R.id.test_drive_car_details_baseinfor_use_name);
            test_drive_car_details_baseinfor_out_time = view.findViewById(R.id.test_drive_car_details_baseinfor_out_time);
        }
    }
}
