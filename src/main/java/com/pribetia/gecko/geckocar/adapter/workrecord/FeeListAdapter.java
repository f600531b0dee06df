/*
 * Lists a work record's fee entries in a RecyclerView, each row showing name, description and
 * amount. onBindViewHolder reads the entry at the bound position from the constructor's list. It
 * formats the amount with NumerUtils.doubleToString after a yuan sign.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.NumerUtils;

import http.http.datamodel.WorkRecordDetail;

import java.util.List;

/**
 * 收费信息 列表适配器
 */
public class FeeListAdapter extends RecyclerView.Adapter<FeeListAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor; a null list gives zero rows through getItemCount.
     */
    private List<WorkRecordDetail.ResultBean.FeeInfoListBean> mFeeInfoListBeans;
    private Context mContext;

    public FeeListAdapter(List<WorkRecordDetail.ResultBean.FeeInfoListBean> feeInfoListBeans) {
        mFeeInfoListBeans = feeInfoListBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.fee_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkRecordDetail.ResultBean.FeeInfoListBean feeInfoListBean = mFeeInfoListBeans.get(position);
        holder.tv_item01.setText(feeInfoListBean.getName());
        holder.tv_item02.setText(feeInfoListBean.getDesc());
        // The text is the full-width yuan sign followed by the string doubleToString returns; any
        // rounding or padding is decided by that helper.
        holder.tv_item03.setText("￥" + NumerUtils.doubleToString(feeInfoListBean.getAmt()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mFeeInfoListBeans != null ? mFeeInfoListBeans.size() : 0;
    }


    /**
     * Looks up the three columns once per inflated row, so each bind only sets their text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item01, tv_item02, tv_item03;//项目类别, 项目名称,项目金额

        public ViewHolder(View view) {
            super(view);
            tv_item01 = view.findViewById(R.id.tv_item01);
            tv_item02 = view.findViewById(R.id.tv_item02);
            tv_item03 = view.findViewById(R.id.tv_item03);

        }
    }
}
