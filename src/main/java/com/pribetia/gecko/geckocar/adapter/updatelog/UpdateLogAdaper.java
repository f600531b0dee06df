/*
 * Lists update-log entries in a RecyclerView, one row per UpdateInfo showing its version and
 * description. The Context comes from the parent in onCreateViewHolder. Each bind reads the entry
 * at the given position from the list passed to the constructor.
 */
package com.pribetia.gecko.geckocar.adapter.updatelog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.ui.mine.updatelog.UpdateInfo;

import java.util.List;

/**
 * 更新日志适配器
 */
public class UpdateLogAdaper extends RecyclerView.Adapter<UpdateLogAdaper.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so the caller's later changes appear once the adapter is notified; a null
     * list gives zero rows.
     */
    private List<UpdateInfo> mUpdateInfoList;

    public UpdateLogAdaper(List<UpdateInfo> updateInfoList){
        mUpdateInfoList = updateInfoList ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext() ;
        View view = LayoutInflater.from(mContext).inflate(R.layout.updatelog_list_item,parent,false) ;

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //绑定数据
        bindDataToUi(holder,position);
    }

    /**
     * Looks up the entry on every bind rather than caching it, so rebinding after a change to the
     * list shows the current data.
     */
    private void bindDataToUi(ViewHolder holder, int position) {
        UpdateInfo updateInfo = mUpdateInfoList.get(position) ;
        holder.tv_desc.setText(updateInfo.getDesc());
        holder.tv_version.setText(updateInfo.getVersion());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mUpdateInfoList != null ? mUpdateInfoList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_version , tv_desc ;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_version = view.findViewById(R.id.tv_version);
            tv_desc = view.findViewById(R.id.tv_desc);
        }
    }
}
