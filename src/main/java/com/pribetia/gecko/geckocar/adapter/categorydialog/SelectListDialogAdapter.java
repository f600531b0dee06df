/*
 * Lists strings in a dialog and marks at most one row with a check icon, namely the row whose
 * position equals selectIndex. Tapping anywhere on a row's container reports that position to
 * RecyListener. The adapter does not select the row by itself, so the owner calls setSelectIndex,
 * which also refreshes every row so the icon moves at once.
 */
package com.pribetia.gecko.geckocar.adapter.categorydialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.List;

public class SelectListDialogAdapter extends RecyclerView.Adapter<SelectListDialogAdapter.ViewHolder> {


    /**
     * -1 means no row is selected, so every icon starts hidden. Any other value outside 0..size-1
     * also shows no icon.
     */
    private int           selectIndex = -1;

    /**
     * Unlike the category adapters, this redraws all rows straight away. For example,
     * setSelectIndex(2) hides the icon on the old row and shows it on row 2.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;

        notifyDataSetChanged();
    }

    public interface RecyListener {
        void onItemSelect(int index);
    }

    /**
     * Optional. A null listener makes clicks do nothing.
     */
    private RecyListener mRecyListener;

    public void setRecyListener(RecyListener recyListener) {
        mRecyListener = recyListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView   tv_item_content;

        private ImageView  iv_select_icon;

        private FrameLayout ll_content;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            iv_select_icon = itemView.findViewById(R.id.iv_select_icon);
            ll_content = itemView.findViewById(R.id.ll_content);

        }
    }

    private Context mContext;
    private List<String> mList;

    public SelectListDialogAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public SelectListDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.select_dialog_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectListDialogAdapter.ViewHolder holder, int position) {
        bindData(holder, position);

        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {

        // The click is set on the whole row container, not just the text, so a tap anywhere on the
        // row counts.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRecyListener == null) {
                    return;
                }

                mRecyListener.onItemSelect(position);
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {

        String item = mList.get(position);
        // A null or empty entry leaves the TextView's current text unchanged. With a recycled
        // holder, that is the text of the row it showed before.
        if (!TextUtils.isEmpty(item)) {
            holder.tv_item_content.setText(item);
        }

        if (selectIndex == position) {
            holder.iv_select_icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
            // the selection moves.
            holder.iv_select_icon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty one.
        return mList != null ? mList.size() : 0;
    }
}
