/*
 * Creates one list row per GetListData.ResultBean without writing any item data into it. Each bind
 * only stores the position in the row's tag, so the adapter's own onClick can report a row tap and
 * its position to the optional OnItemClickListener.
 */
package com.evsavel.insurance.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvevex.bean.after.GetListData;
import com.cyvevex.superconsultant.R;

import java.util.List;

public class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.ViewHolder> implements View.OnClickListener {
    private Activity context;
    /**
     * Only the list's size is used; the row count comes from it, and a null list gives zero rows.
     */
    private List<GetListData.ResultBean> jsonList;
    OnItemClickListener mOnItemClickListener = null;

    // 定义接口，暴露出去给Activity或者fragment调用
    public interface FlowCallback {
        void click(View v, String phone);
    }
    FlowCallback mCallback;
    public InsuranceListAdapter(Activity context, List<GetListData.ResultBean> jsonList, FlowCallback mCallback){
        this.context=context;
        this.jsonList=jsonList;
        this.mCallback = mCallback;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public InsuranceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Every row shares this adapter as its click handler.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position stored here is what onClick later unboxes from the tag.
        holder.itemView.setTag(position);
    }



    @Override
    public int getItemCount() {
        return jsonList!=null ? jsonList.size():0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        //自定义内部类


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }



    public interface OnItemClickListener{
        //动态设置接口回调
        void onItemClick(View view,int position);
    }

    @Override
    public void onClick(View v) {
        // While no listener is set, taps do nothing.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }
}
