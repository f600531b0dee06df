/*
 * Edits a list of parts. Each row has the chosen part name, a price field, a remark field and a
 * delete action on every row except the first. Every bind swaps the row's two TextWatchers, which
 * are kept in the EditText tags, so typing writes the current text back into the GoodsQm at that
 * position and calls OnpartsListener.onUpdatePartData. Tapping the name area calls onPartItemClick
 * so the caller can pick a part. The list is shared with the caller and returned by getPartList,
 * so the caller reads the edited values from the same objects.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class WorkPartsListAdapter extends RecyclerView.Adapter<WorkPartsListAdapter.ViewHolder> {

    private List<GoodsQm> mPartList;
    private Context mContext;
    private OnpartsListener mOnpartsListener;

    public void setOnpartsListener(OnpartsListener onpartsListener) {
        mOnpartsListener = onpartsListener;
    }

    public WorkPartsListAdapter(List<GoodsQm> partList){
        mPartList=partList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        mContext=parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.work_parts_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        bindDataToUi(holder,i);
        bindEvent(holder,holder.getLayoutPosition());
    }

    private void bindEvent(final ViewHolder holder, final int position) {
        holder.fl_select_parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnpartsListener.onPartItemClick(position);
            }
        });
        //配件价格输入监听
        if(holder.edt_parts_input_price.getTag() instanceof TextWatcher){
            // The tag holds the watcher from this holder's previous bind. Removing it before
            // setText keeps the old watcher from copying this row's text into the row it was bound
            // to before.
            holder.edt_parts_input_price.removeTextChangedListener((TextWatcher) holder.edt_parts_input_price.getTag());
        }
        // The field is filled before the new watcher is added, so loading the value does not
        // trigger an update. The "" prefix turns the Double into text, so 12.5 shows as "12.5".
        holder.edt_parts_input_price.setText(""+mPartList.get(position).getGoodsAmt());
        TextWatcher priceWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the price rewrites both the price and the remark of the item and
                // notifies the listener.
                getEditData(holder,position);

            }
        };
        holder.edt_parts_input_price.addTextChangedListener(priceWatcher);
        // The tag is how the next bind of this holder finds this watcher and removes it.
        holder.edt_parts_input_price.setTag(priceWatcher);
        //备注监听
        if(holder.edt_parts_input_details.getTag() instanceof TextWatcher){
            // The same removal as for the price field: it keeps the previous row's remark watcher
            // from firing on the setText below.
            holder.edt_parts_input_details.removeTextChangedListener((TextWatcher) holder.edt_parts_input_details.getTag());
        }
        // A null remark leaves the field empty.
        holder.edt_parts_input_details.setText(mPartList.get(position).getGoodsRmk());
        TextWatcher detailsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getEditDatas(holder,position);

            }
        };
        holder.edt_parts_input_details.addTextChangedListener(detailsWatcher);
        holder.edt_parts_input_details.setTag(detailsWatcher);
        //删除事件监听
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the part from the shared list. If it was not the last row, the rows
                // below are rebound so their captured positions shift down. For example, deleting
                // position 1 of 4 leaves 3 items and rebinds 3 - 1 = 2 rows starting at 1.
                mPartList.remove(position);
                notifyItemRemoved(position);
                if(position!=mPartList.size()){
                    notifyItemRangeChanged(position,mPartList.size()-position);
                }
            }
        });
    }

    /**
     * Called from the remark watcher and updates only the remark. The GoodsQm is changed in place,
     * so set stores the same object back at that position.
     */
    private void getEditDatas(ViewHolder holder, int position) {
        String details = holder.edt_parts_input_details.getText().toString().trim();
        GoodsQm goodsQm = mPartList.get(position);
        goodsQm.setGoodsRmk(details);
        mPartList.set(position,goodsQm);
        mOnpartsListener.onUpdatePartData();
    }

    /**
     * Called from the price watcher. It also copies the remark field, so the model matches both
     * fields even when only the price changed.
     */
    private void getEditData(ViewHolder holder, int position) {
        String details = holder.edt_parts_input_details.getText().toString().trim();
        String price = holder.edt_parts_input_price.getText().toString().trim();
        GoodsQm goodsQm = mPartList.get(position);
        goodsQm.setGoodsRmk(details);
        // An empty price is saved as 0.00. Text that is not yet a number, such as a lone "." or
        // "-", is also saved as 0.00.
        Double amt;
        try {
            // Partial input such as "12." still parses, to 12.0.
            amt = Double.valueOf(TextUtils.isEmpty(price)?"0.00":price);
        } catch (NumberFormatException e) {
            amt = Double.valueOf("0.00");
        }
        goodsQm.setGoodsAmt(amt);
        mPartList.set(position,goodsQm);
        mOnpartsListener.onUpdatePartData();
        LogUtils.syso("===mPartList备注="+mPartList.get(position).getGoodsRmk()+"=position="+position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        GoodsQm goodsQm = mPartList.get(position);
        holder.tv_select_parts.setText(goodsQm.getGoodsName());
        // Delete is never offered at position 0, so the first part row cannot be removed from the
        // list.
        if(position==0){
            holder.tv_delete.setVisibility(View.GONE);
        }else{
            holder.tv_delete.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Returns the live list that the row edits write into.
     */
    public List<GoodsQm> getPartList() {
        return mPartList;
    }

    @Override
    public int getItemCount() {
        return mPartList!=null?mPartList.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private FrameLayout fl_select_parts;
        private TextView  tv_select_parts;
        private TextView tv_delete;
        private EditText edt_parts_input_details;
        private EditText edt_parts_input_price;

        public ViewHolder(View itemView) {
            super(itemView);
            fl_select_parts= itemView.findViewById(R.id.fl_select_parts);
            tv_select_parts= itemView.findViewById(R.id.tv_select_parts);
            edt_parts_input_details= itemView.findViewById(R.id.edt_parts_input_details);
            edt_parts_input_price= itemView.findViewById(R.id.edt_parts_input_price);
            tv_delete= itemView.findViewById(R.id.tv_delete);
        }
    }
    /**
     * onPartItemClick asks the caller to choose a part for a row; onUpdatePartData fires after
     * each edit of a price or remark.
     */
    public interface OnpartsListener{
        void onPartItemClick(int position);
        void onUpdatePartData();
    }
}
