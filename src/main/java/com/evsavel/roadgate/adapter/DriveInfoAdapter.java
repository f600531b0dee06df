/*
 * Shows one section of driver details for either a test drive or an official-use trip. The row
 * exists only when the model has car info with a nonzero WM_STATUS. Binding walks model, then
 * result, then driver info, and stops at the first null. USE_TYPE 2 switches the labels to the
 * official-use form and puts RMK in the second field; any other value uses test-drive labels with
 * the customer name and remark. setModel swaps the model and refreshes the section.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.testdrive.GettestDriveDetailsModel;

/**
 * 道闸和试驾详情车辆基本信息
 */
public class DriveInfoAdapter extends DelegateAdapter.Adapter<DriveInfoAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private boolean isTestDrive = false;
    /**
     * Null until setModel is called, so the section starts with zero rows.
     */
    private GettestDriveDetailsModel model;
    private Context mContext;

    public void setModel(GettestDriveDetailsModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    public DriveInfoAdapter(LayoutHelper layoutHelper) {
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindData reads resources through this context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.drive_car_details_baseinfor_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position is ignored because the section has at most one row.
        bindData(holder);
    }

    private void bindData(ViewHolder holder) {
        // Runs before the null checks, so the line color is applied even when no driver data is
        // bound.
        holder.view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7772c));
        if (model == null) {
            return;
        }
        GettestDriveDetailsModel.ResultBean result = model.getResult();
        if (result == null) {
            return;
        }
        GettestDriveDetailsModel.ResultBean.DriverInfoBean driverInfo = result.getDriverInfo();
        if (driverInfo == null) {
            return;
        }

        int use_type = driverInfo.getUSE_TYPE();
        LogUtils.e("=======use_type====" + use_type);
        // 默认为试驾标识
        if(use_type == 2) {
            holder.ll_remark.setVisibility(View.GONE);
            holder.tv_second_title.setText("事由：");
            holder.details_title.setText("公派信息");
        } else {
            holder.ll_remark.setVisibility(View.VISIBLE);
            holder.tv_second_title.setText("客户姓名：");
            holder.details_title.setText("试驾信息");
        }

        // 使用人
        holder.test_drive_car_details_testinfor_user_name.setText(driverInfo.getOWNER_NAME());

        // 客户姓名
        if(use_type == 2) {
            // For official use, the second field shows RMK as the reason instead of a customer
            // name.
            holder.test_drive_car_details_testinfor_cus_name.setText(driverInfo.getRMK());
        } else {
            holder.test_drive_car_details_testinfor_cus_name.setText(driverInfo.getCUS_NAME());
        }

        // 申请时间
        holder.test_drive_car_details_testinfor_creat_time.setText(driverInfo.getCREATE_DATE());

        // 备注
        if(use_type != 2) {
            // Type 2 hides the remark row, so its text is left as it was.
            holder.test_drive_car_details_testinfor_rmk.setText(driverInfo.getRMK());
        }
    }


    @Override
    public int getItemCount() {
        // Each missing level of the model gives zero rows, so bindData is not reached with no data
        // here.
        if (this.model == null) return 0;
        GettestDriveDetailsModel.ResultBean result = this.model.getResult();
        if (result == null) {
            return 0;
        }
        GettestDriveDetailsModel.ResultBean.CarInfoBean carInfo = result.getCarInfo();
        if (carInfo == null) {
            return 0;
        } else {
            int wM_STATUS = carInfo.getWM_STATUS();
            // Example: WM_STATUS 0 hides the section, and any other value such as 1 shows one row.
            return wM_STATUS != 0 ? 1: 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        // 定义成员变量
        private TextView details_title;
        private TextView tv_second_title;
        private TextView tv_thrid_title;
        private LinearLayout ll_remark;
        private View test_drive_car_details_testinfor_root;
        private View view_line;

        //使用人
        private TextView test_drive_car_details_testinfor_user_name;
        // 客户姓名
        private TextView test_drive_car_details_testinfor_cus_name;
        //申请时间
        private TextView test_drive_car_details_testinfor_creat_time;
        // 备注信息
        private TextView test_drive_car_details_testinfor_rmk;

        private TextView test_drive_car_details_testinfor_commit;

        public ViewHolder(View view) {
            super(view);
            details_title = (TextView) view.findViewById(R.id.details_title);
            tv_second_title = (TextView) view.findViewById(R.id.tv_second_title);
            tv_thrid_title = (TextView) view.findViewById(R.id.tv_thrid_title);
            ll_remark = (LinearLayout) view.findViewById(R.id.ll_remark);
            test_drive_car_details_testinfor_root = view.findViewById(R.id.test_drive_car_details_testinfor_root);
            view_line = view.findViewById(R.id.view_line);

            //使用人
            test_drive_car_details_testinfor_user_name = (TextView) view.findViewById(R.id.test_drive_car_details_testinfor_user_name);
            // 客户姓名
            test_drive_car_details_testinfor_cus_name = (TextView) view.findViewById(R.id.test_drive_car_details_testinfor_cus_name);
            //申请时间
            test_drive_car_details_testinfor_creat_time = (TextView) view.findViewById(R.id.test_drive_car_details_testinfor_creat_time);
            // 备注信息
            test_drive_car_details_testinfor_rmk = (TextView) view.findViewById(R.id.test_drive_car_details_testinfor_rmk);
            test_drive_car_details_testinfor_commit = (TextView) view.findViewById(R.id.test_drive_car_details_testinfor_commit);
        }
    }

}
