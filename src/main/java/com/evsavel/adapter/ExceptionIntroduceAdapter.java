/*
 * Shows a `RecyclerView` list of exception descriptions, each with a selection icon and a
 * clickable row. `onBindViewHolder` writes the row's text and picks the orange selected icon for
 * the row at `selectIndex` and the gray icon for all others. A row click reports its position to
 * an optional `RecyItemListener`. The adapter does not change the selection itself: a caller has
 * to pass the position to `setSelectIndex`, which rebinds every visible row.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.exceptionindrouce.ExceptionIntroduceModel;

import java.util.List;

public class ExceptionIntroduceAdapter extends RecyclerView.Adapter<ExceptionIntroduceAdapter.ViewHolder> {

    private List<ExceptionIntroduceModel> mList;

    private Context mContext;

    /**
     * Position drawn as selected. The initial value of -1 matches no row, so at first every row
     * shows the gray icon.
     */
    private int selectIndex = -1;

    private RecyItemListener mRecyItemListener;

    public ExceptionIntroduceAdapter(List<ExceptionIntroduceModel> list) {
        this.mList = list;
    }

    public void setRecyItemListener(RecyItemListener recyItemListener) {
        this.mRecyItemListener = recyItemListener;
    }

    /**
     * `notifyDataSetChanged` rebinds all rows, so the previously selected row switches back to
     * gray and the new one turns orange.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent view, so `mContext` stays null until the first holder
        // is created.
        mContext = parent.getContext();
        // Passing the parent with `attachToRoot` false keeps the item's layout params from the
        // parent, while `RecyclerView` itself adds the view later.
        View v = LayoutInflater.from(mContext).inflate(R.layout.exception_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ExceptionIntroduceModel exceptionModel = mList.get(position);
        // A null model leaves the bound holder as it was, including any text, icon and click
        // listener from its previous position.
        if (exceptionModel == null) {
            return;
        }
        String exceptionStr = exceptionModel.getExceptionStr();
        holder.tv_desc.setText(exceptionStr);
        if (selectIndex == position) {
            holder.iv_select.setImageResource(R.mipmap.selected_oranage);
        } else {
            holder.iv_select.setImageResource(R.mipmap.unselect_gray);
        }
        // The listener captures the position passed to this bind. A click reports that value,
        // which is refreshed only when the row is bound again.
        holder.ll_exception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecyItemListener == null) {
                    return;
                }
                // Only the index is passed on. The item or its text is not included.
                mRecyItemListener.onSelectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * The three child views are looked up once, when the holder is created, and reused for every
     * position it binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_select;
        private TextView tv_desc;
        private LinearLayout ll_exception;

        public ViewHolder(View view) {
            super(view);
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            ll_exception = (LinearLayout) view.findViewById(R.id.ll_exception);
        }
    }

    /**
     * Receives the adapter position of a clicked row.
     */
    public interface RecyItemListener {

        void onSelectItem(int idx);
    }
}
