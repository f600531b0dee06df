/*
 * Shows dictionary entries as tag chips whose background colour follows each entry's isSelect
 * flag, and reports chip taps by position to an OnImgClickListener. The public isChange flag picks
 * the mode. In editable mode, selected chips use color_F7772C and taps are wired. In read-only
 * mode, selected chips use color_9D9D9D and no listener is set. Unselected chips use dc_gray in
 * both modes. The adapter only reads the selection flag, so a chip changes colour only after the
 * caller updates the data and the row is bound again.
 */
package com.evsavel.accidentVehicleLs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;

import java.util.List;

// 新建跟进页面 小标签adapter
public class NewAccidentVehicleClientFollowUpAdapter extends RecyclerView.Adapter<NewAccidentVehicleClientFollowUpAdapter.ViewHolder> {

    private Context mContext;
    private List<DictionaryListData> fileList;
    private OnImgClickListener mOnImgClickListener;
    /**
     * Read on every bind, so a change affects only the rows bound after it.
     */
    public boolean isChange = true;

    public NewAccidentVehicleClientFollowUpAdapter(List<DictionaryListData> fileList) {
        this.fileList = fileList;
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.mOnImgClickListener = onImgClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_accident_vehicle_client_followup_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        // In read-only mode no listener is attached here, but a view recycled from an earlier
        // editable bind still holds its old listener.
        if (isChange) {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImgClickListener != null) {
                        // The position reported is the one captured when this row was bound.
                        mOnImgClickListener.onImgClick(position);
                    }
                }
            });
        }
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        final DictionaryListData data = fileList.get(position);
        holder.tv_name.setText(data.getBV_VALUE());
        if (isChange) {
            if (data.isSelect()) {
                holder.tv_name.setBackground(ImageUtils.setRoundRectShape(R.color.color_F7772C, 5));
            } else {
                holder.tv_name.setBackground(ImageUtils.setRoundRectShape(R.color.dc_gray, 5));
            }
        } else {
            if (data.isSelect()) {
                holder.tv_name.setBackground(ImageUtils.setRoundRectShape(R.color.color_9D9D9D, 5));
            } else {
                holder.tv_name.setBackground(ImageUtils.setRoundRectShape(R.color.dc_gray, 5));
            }
        }
        // Logs each bind at error level with the position and selection flag.
        LogUtils.e(position + "====++++++++====" + data.isSelect());
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return fileList != null ? fileList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

    public interface OnImgClickListener {
        void onImgClick(int position);
    }
}
