/*
 * Lists plain strings in a dialog, one text row per entry, and reports which row was tapped
 * through RecyOnItemListener. It keeps no selection state: tapping a row only calls the listener
 * with the position that row was last bound at. A missing listener or a null list causes no click
 * action or no rows.
 */
package com.pribetia.gecko.geckocar.adapter.categorydialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.List;

public class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.ViewHolder> {

    /**
     * May stay null. Clicks are then ignored by the check in bindEvent.
     */
    private RecyOnItemListener mRecyOnItemListener;

    public void setRecyOnItemListener(RecyOnItemListener recyOnItemListener) {
        mRecyOnItemListener = recyOnItemListener;
    }

    public interface RecyOnItemListener {
        void onItemClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_item;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_item = itemView.findViewById(R.id.tv_item);

        }
    }

    private Context mContext;
    private List<String> datas;

    /**
     * Stores the caller's list by reference, so later edits to it show after a notify call.
     */
    public ListDialogAdapter(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public ListDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ListDialogAdapter.ViewHolder holder, int position) {
        bindData(holder, position);

        bindEvent(holder, position);
    }

    /**
     * The position is fixed when the row is bound. With 3 rows, tapping the last one reports 2.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRecyOnItemListener != null) {
                    mRecyOnItemListener.onItemClick(position);
                }
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {

        // getItemCount already returns 0 for a null list, so this check is a second guard for
        // binds reached another way.
        if (datas == null) {
            return;
        }
        String item = datas.get(position);


        holder.tv_item.setText(item);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, with null treated as empty.
        return datas != null ? datas.size() : 0;
    }

}
