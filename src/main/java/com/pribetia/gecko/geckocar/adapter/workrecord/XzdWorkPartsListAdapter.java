/*
 * Backs an editable list of part lines stored in a caller-supplied GoodsQm list, which the adapter
 * changes in place and hands back through getPartList. Each bind first fills the row's labels from
 * its entry and then wires clicks and text watchers that capture the row position at bind time.
 * Price or remark edits write back into the entry and then call onUpdatePartData. Delete removes
 * the entry and calls onDeletePartData. The picker clicks hand the position to the listener so the
 * caller can choose a part, engineer or consultant and refresh the list.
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

import http.http.GetUserJobListModel;
import http.http.datamodel.work.GoodsQm;

import java.util.List;

public class XzdWorkPartsListAdapter extends RecyclerView.Adapter<XzdWorkPartsListAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so edits and deletions here are visible to whoever
     * passed it in.
     */
    private List<GoodsQm> mPartList;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    private Context mContext;

    private OnpartsListener mOnpartsListener;

    public void setOnpartsListener(OnpartsListener onpartsListener) {
        this.mOnpartsListener = onpartsListener;
    }

    public XzdWorkPartsListAdapter(List<GoodsQm> mPartList) {
        this.mPartList = mPartList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.xzd_partslist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Labels are filled before events are wired, and the events use the holder's layout
        // position.
        bindDataToUi(holder, position);
        bindEvent(holder, holder.getLayoutPosition());
    }

    private void bindEvent(ViewHolder holder, int position) {


        holder.fl_select_parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnpartsListener.onPartItemClick(position);
            }
        });

        // A recycled holder still carries the watcher from its previous binding in its tag.
        // Removing it before setText stops the programmatic text from being written into another
        // row's entry.
        if (holder.edt_parts_input_price.getTag() instanceof TextWatcher) {
            holder.edt_parts_input_price.removeTextChangedListener((TextWatcher) holder.edt_parts_input_price.getTag());
        }

        // A price of -1 means no price and shows an empty field; any other value is shown as text,
        // e.g. 25.5 shows "25.5".
        if (mPartList.get(position).getGoodsAmt() == -1) {
            holder.edt_parts_input_price.setText("");
        } else {
            holder.edt_parts_input_price.setText(mPartList.get(position).getGoodsAmt() + "");
        }

        TextWatcher editOne = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //更新数据
                getEditData(holder, position);
            }
        };
        holder.edt_parts_input_price.addTextChangedListener(editOne);
        // The tag keeps this watcher so the next bind of this holder can detach it.
        holder.edt_parts_input_price.setTag(editOne);


        if (holder.edt_parts_input_details.getTag() instanceof TextWatcher) {
            holder.edt_parts_input_details.removeTextChangedListener((TextWatcher) holder.edt_parts_input_details.getTag());
        }

        // The remark text is set only after the old watcher is removed, so it is not echoed back
        // through getEditDatas.
        holder.edt_parts_input_details.setText(mPartList.get(position).getGoodsRmk());
        TextWatcher editTwo = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //更新数据
                getEditDatas(holder, position);
            }
        };
        holder.edt_parts_input_details.addTextChangedListener(editTwo);
        holder.edt_parts_input_details.setTag(editTwo);


        // After the removal, rows below the deleted one are rebound so their captured positions
        // shift down. E.g. with 4 rows, deleting position 1 leaves size 3 and refreshes 2 rows
        // from position 1. Deleting the last row makes position equal the new size, so that
        // refresh is skipped.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPartList.remove(position);
                notifyItemRemoved(position);
                if (position != mPartList.size()) {
                    notifyItemRangeChanged(position, mPartList.size() - position);
                }
                if (mOnpartsListener != null) {
                    mOnpartsListener.onDeletePartData();
                }
            }
        });


        // The captured row position goes to the caller, which is expected to choose engineers for
        // that entry.
        holder.fl_select_artificer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnpartsListener != null) {
                    mOnpartsListener.onPartsSelectEnginner(position);
                }
            }
        });


        holder.fl_select_consultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnpartsListener != null) {
                    mOnpartsListener.onPartsSelectConsultant(position);
                }
            }
        });
    }

    /**
     * Updates only the remark and leaves the stored price as it is.
     */
    private void getEditDatas(ViewHolder holder, int position) {
        String s2 = holder.edt_parts_input_details.getText().toString().trim();
        //更新数据
        GoodsQm goodsQm = mPartList.get(position);
        goodsQm.setGoodsRmk(s2);
        mPartList.set(position, goodsQm);
        if (mOnpartsListener != null) {
            mOnpartsListener.onUpdatePartData();
        }
    }

    /**
     * Rewrites both remark and price on any price edit. An empty price is stored as -1. Text that
     * Double.valueOf cannot parse, such as "." alone, is also stored as -1.
     */
    private void getEditData(ViewHolder holder, int position) {
        String s2 = holder.edt_parts_input_details.getText().toString().trim();
        String s1 = holder.edt_parts_input_price.getText().toString().trim();
        //更新数据
        GoodsQm goodsQm = mPartList.get(position);
        goodsQm.setGoodsRmk(s2);
        double amt;
        try {
            // Double.valueOf also accepts text such as "3." or "1e2", which is stored as 3.0 and
            // 100.0.
            amt = Double.valueOf(TextUtils.isEmpty(s1) ? "-1" : s1);
        } catch (NumberFormatException e) {
            amt = -1;
        }
        goodsQm.setGoodsAmt(amt);
        mPartList.set(position, goodsQm);
        if (mOnpartsListener != null) {
            mOnpartsListener.onUpdatePartData();
        }
        LogUtils.syso("===mPartList备注=" + mPartList.get(position).getGoodsRmk() + "=position=" + position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        GoodsQm goodsQm = mPartList.get(position);
        holder.tv_select_parts.setText(goodsQm.getGoodsName());
        holder.tv_delete.setVisibility(View.VISIBLE);
        List<GetUserJobListModel.ResultBean> enginnerList = goodsQm.getEnginnerSelectList();

        // Names are joined with the ideographic comma U+3001, and the trailing one is cut off,
        // e.g. engineers A and B show "A、B".
        if (enginnerList != null && enginnerList.size() > 0) {
            StringBuilder artificerName = new StringBuilder();
            for (GetUserJobListModel.ResultBean enginner : enginnerList) {
                artificerName.append(enginner.getUSR_REAL_NAME());
                artificerName.append("\u3001");
            }
            holder.tv_parts_artificer.setText(artificerName.substring(0, artificerName.length() - 1));
        } else {
            // Empty text is set in both branches so a recycled row does not show a previous
            // entry's names.
            holder.tv_parts_artificer.setText("");
        }

        GetUserJobListModel.ResultBean saleConsultant = goodsQm.getSaleConsultant();

        if (saleConsultant != null) {
            holder.tv_parts_consultant.setText(saleConsultant.getUSR_REAL_NAME());
        } else {
            holder.tv_parts_consultant.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mPartList != null ? mPartList.size() : 0;
    }

    /**
     * Returns the same list instance that the adapter has been editing.
     */
    public List<GoodsQm> getPartList() {
        return mPartList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout fl_select_parts;
        private TextView tv_select_parts;
        private EditText edt_parts_input_details;
        private EditText edt_parts_input_price;
        private TextView tv_delete;
        private FrameLayout fl_select_artificer;
        private FrameLayout fl_select_consultant;
        private TextView tv_parts_consultant;
        private TextView tv_parts_artificer;

        public ViewHolder(View view) {
            super(view);
            fl_select_parts = view.findViewById(R.id.fl_select_parts);
            fl_select_artificer = view.findViewById(R.id.fl_select_artificer);
            fl_select_consultant = view.findViewById(R.id.fl_select_consultant);
            tv_select_parts = view.findViewById(R.id.tv_select_parts);
            edt_parts_input_details = view.findViewById(R.id.edt_parts_input_details);
            edt_parts_input_price = view.findViewById(R.id.edt_parts_input_price);
            tv_delete = view.findViewById(R.id.tv_delete);
            tv_parts_consultant = view.findViewById(R.id.tv_parts_consultant);
            tv_parts_artificer = view.findViewById(R.id.tv_parts_artificer);
        }
    }

    /**
     * Row events sent to the caller: the three picker clicks carry the row position, and the
     * delete and edit callbacks are fired after the list has already changed.
     */
    public interface OnpartsListener {
        void onPartItemClick(int pos);

        void onPartsSelectEnginner(int pos);

        void onPartsSelectConsultant(int pos);

        void onDeletePartData();

        void onUpdatePartData();
    }
}
