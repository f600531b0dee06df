/*
 * Lists users in a RecyclerView with one checkbox each, and singleselect keeps at most one of them
 * checked. Check state lives in a map keyed by user id rather than by position. onBindViewHolder
 * reads that map into the checkbox and attaches a click handler that calls singleselect for that
 * row. After each change the view is refreshed, and the listener, if set, receives the same live
 * map that getMap also returns.
 */
package com.pribetia.gecko.geckocar.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.GetUserJobListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleSelectDialogAdapter extends RecyclerView.Adapter<SingleSelectDialogAdapter.ViewHolder> {
    /**
     * Every user id in dataList needs an entry, since its Boolean is unboxed on bind and on click.
     * Users that share an id share one entry.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private List<GetUserJobListModel.ResultBean> dataList;
private SelectConsultantListener mSelectEnginerListener;
    private Context mContext;

    public SingleSelectDialogAdapter(List<GetUserJobListModel.ResultBean> dataList) {
        this.dataList = dataList;
        for (int i = 0; i < this.dataList.size(); i++) {
            //把所有的checkbox设置为不选中
            map.put(dataList.get(i).getUSR_ID(), false);
        }

    }

    /**
     * Replaces the whole state map with the one given, so that map must hold an entry for each
     * listed user id.
     */
    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    public void setSelectEnginerListener(SelectConsultantListener selectEnginerListener) {
        mSelectEnginerListener = selectEnginerListener;
    }


    public interface SelectConsultantListener {
        void selectConsultantItems(Map<Integer, Boolean> map);
    }


    public void singleselect(int position) {
        int usr_ID = dataList.get(position).getUSR_ID();
        // Branches on the state before the click: e.g. with ids 5 and 7 and 5 checked, tapping 7
        // clears 5 and checks 7, while tapping 7 again leaves every entry false.
        boolean b = map.get(usr_ID);
        if (!b) {//若改变后，勾选
            for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                entry.setValue(false);//全部设置为false
            }
            map.put(usr_ID, true);//再把选中的设置为true
        } else {
//若改变后，不勾选
            for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                entry.setValue(false);//全部设置为false
            }
            map.put(usr_ID, false);//再把选中的设置为false
        }
        notifyDataSetChanged();// 注意顺序 先调用map的put setchecked
        if (mSelectEnginerListener != null) {
            mSelectEnginerListener.selectConsultantItems(map);
        }
    }

    @Override
    public SingleSelectDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.multi_select_item, parent, false);
        return new SingleSelectDialogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleSelectDialogAdapter.ViewHolder holder, int position) {
        bindUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // Set on every bind, replacing the handler a recycled holder had for its earlier position.
        holder.cb_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtils.e("=======cb_check======" + position);
                singleselect(position);
            }
        });

    }

    private void bindUi(SingleSelectDialogAdapter.ViewHolder holder, int position) {
        int usr_ID = dataList.get(position).getUSR_ID();
        LogUtils.e("====adapter=map======" + map.size());
        holder.cb_check.setChecked(map.get(usr_ID));
        GetUserJobListModel.ResultBean resultBean = dataList.get(position);
        if (resultBean != null) {
            holder.tv_title.setText(resultBean.getUSR_REAL_NAME());
        }
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private AppCompatCheckBox cb_check;

        public ViewHolder(View layoutView) {
            super(layoutView);
            tv_title = (TextView) layoutView.findViewById(R.id.tv_title);
            cb_check = (AppCompatCheckBox) layoutView.findViewById(R.id.cb_check);
        }
    }

    /**
     * Returns the live map, not a copy, so writes through it change what the next bind shows.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
