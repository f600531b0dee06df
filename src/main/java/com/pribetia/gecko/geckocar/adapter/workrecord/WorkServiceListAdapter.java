/*
 * RecyclerView adapter that shows GoodsQm entries as editable rows, each with a name, a remark
 * field, a price field, a select area and a delete button. The adapter keeps the list passed to
 * its constructor and edits it in place: text watchers write each remark or price change into that
 * list's items, and the delete button removes items from it. After every edit it calls
 * onServiceUpData on the listener, and a tap on the select area calls onServiceClick with the
 * row's current position. The listener is called without a null check, so setOnServiceListener
 * must run before any row is tapped or edited. getServiceList hands back the same list, with all
 * edits applied.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.work.GoodsQm;

import java.util.List;

/*
work 服务项目
 */
public class WorkServiceListAdapter extends RecyclerView.Adapter<WorkServiceListAdapter.ViewHolder> {
    /**
     * Shared with the caller; items are changed and removed here, and the row count comes from its
     * size.
     */
    private List<GoodsQm> mGoodsQmList;
    private Context mContext;
    /**
     * Set through setOnServiceListener and called on every click and text change.
     */
    private onServiceListener mOnServiceListener;

    public WorkServiceListAdapter(List<GoodsQm> list) {
        mGoodsQmList = list;
    }

    public void setOnServiceListener(onServiceListener onServiceListener) {
        mOnServiceListener = onServiceListener;
    }

    @Override
    public WorkServiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each holder creation and used only to inflate the row layout.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.work_service_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, holder.getLayoutPosition());
    }


    private void bindEvent(final ViewHolder holder, final int position) {

        // The current layout position is read when the tap happens, not at bind time, so the
        // reported index is still right after rows above were removed.
        holder.fl_service_item_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.syso("=====bindEvent======" + holder.getLayoutPosition());
                mOnServiceListener.onServiceClick(holder.getLayoutPosition());
            }
        });

        // A recycled holder still carries the watcher from its last item in its tag. It is
        // detached before setText; otherwise setText would fire that old watcher, and the new
        // row's text would be written into the item at the old position.
        if (holder.edt_input_price.getTag() instanceof TextWatcher) {
            holder.edt_input_price.removeTextChangedListener((TextWatcher) holder.edt_input_price.getTag());
        }


        // Joining with "" turns the stored amount into display text.
        holder.edt_input_price.setText(mGoodsQmList.get(position).getGoodsAmt() + "");

        // The watcher keeps the bind-time position and rewrites that item's remark and price after
        // every keystroke.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getEditData(holder, position);

            }
        };

        holder.edt_input_price.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this holder can detach it.
        holder.edt_input_price.setTag(textWatcher);


        // The same detach, set and reattach order as for the price, applied to the remark field.
        if (holder.edt_input_details.getTag() instanceof TextWatcher) {
            holder.edt_input_details.removeTextChangedListener((TextWatcher) holder.edt_input_details.getTag());
        }
        holder.edt_input_details.setText(mGoodsQmList.get(position).getGoodsRmk());

        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getEditDatas(holder, position);
            }
        };

        holder.edt_input_details.addTextChangedListener(textWatcher2);
        holder.edt_input_details.setTag(textWatcher2);

        // Removes the item at the bind-time position. Then every row after it is rebound, so its
        // captured position and watchers point at the right item again. Example: with 4 items,
        // deleting row 1 leaves 3, and rows 1 and 2 are rebound.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsQmList.remove(position);
                notifyItemRemoved(position);
                // When the last row was the one removed, no rows follow it, and this step is
                // skipped.
                if (position != mGoodsQmList.size())
                    notifyItemRangeChanged(position, mGoodsQmList.size() - position);
            }
        });

    }


    /**
     * Runs after each remark edit: it stores the trimmed remark on the item and tells the listener
     * that the data changed.
     */
    private void getEditDatas(ViewHolder holder, int position) {

        String edt_input_details = holder.edt_input_details.getText().toString().trim();
        GoodsQm qm = mGoodsQmList.get(position);
        qm.setGoodsRmk(edt_input_details);
        mGoodsQmList.set(position, qm);
        mOnServiceListener.onServiceUpData();
    }


    /**
     * Called on every price edit and also copies the remark. Empty price text is stored as 0.00.
     * Text that does not parse as a double, such as a partial entry, is also stored as 0.00.
     */
    private void getEditData(ViewHolder holder, int position) {
        String edt_input_details = holder.edt_input_details.getText().toString().trim();
        String edt_input_price = holder.edt_input_price.getText().toString().trim();

        GoodsQm qm = mGoodsQmList.get(position);
        qm.setGoodsRmk(edt_input_details);


        // The text is trimmed first, so " 8 " is stored as 8.0 and "" as 0.0.
        Double goodsAmt;
        try {
            goodsAmt = Double.valueOf(TextUtils.isEmpty(edt_input_price) ? "0.00" : edt_input_price);
        } catch (NumberFormatException e) {
            goodsAmt = Double.valueOf("0.00");
        }
        qm.setGoodsAmt(goodsAmt);

        mGoodsQmList.set(position, qm);

        mOnServiceListener.onServiceUpData();


        LogUtils.syso("===mPartList备注=" + mGoodsQmList.get(position).getGoodsRmk() + "=position=" + position);

    }


    /**
     * The item is looked up by layout position. The delete button is hidden on row 0, so the first
     * item can't be removed from its own row.
     */
    private void bindData(ViewHolder holder, int position) {
        GoodsQm qm = mGoodsQmList.get(holder.getLayoutPosition());
        holder.tv_service_project.setText(qm.getGoodsName());


        if (position == 0) {
            holder.tv_delete.setVisibility(View.GONE);
        } else {
            holder.tv_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mGoodsQmList != null ? mGoodsQmList.size() : 0;
    }


    /**
     * Returns the adapter's own list, so callers read the latest edited remarks and prices and see
     * any deleted rows gone.
     */
    public List<GoodsQm> getServiceList() {

        return mGoodsQmList;
    }


    /**
     * Caches the five views of work_service_list_item so each bind avoids findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        private FrameLayout fl_service_item_select;
        private TextView tv_service_project;
        private EditText edt_input_details;
        private EditText edt_input_price;
        private TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);

            fl_service_item_select = itemView.findViewById(R.id.fl_service_item_select);

            tv_service_project = itemView.findViewById(R.id.tv_service_project);

            edt_input_details = itemView.findViewById(R.id.edt_input_details);

            edt_input_price = itemView.findViewById(R.id.edt_input_price);

            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }


    /**
     * Host callbacks. onServiceClick gets the tapped row's current position, and onServiceUpData
     * runs after each remark or price change.
     */
    public interface onServiceListener {
        void onServiceClick(int position);

        void onServiceUpData();
    }

}
