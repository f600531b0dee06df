/*
 * Binds gate pass records into BaseQuickAdapter rows: a Glide image, plate or VIN, source, time,
 * and an entry or exit label chosen by GPR_STATUS. Each row view owns one Broccoli placeholder
 * overlay held in a map keyed by item view. Every bind rebuilds that overlay, then removes it when
 * the record has a create date. Image clicks send the current layout position to
 * RecyclerItemClickListener, and onDestroyAdapter removes every overlay and empties the map.
 */
package com.evsavel.roadgate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.jetbrains.annotations.NotNull;

public class WorkShopRecordAdapter extends BaseQuickAdapter<GetAllCarRecordListModel.ResultBean, WorkShopRecordAdapter.ViewHolder> {


    /**
     * When null, image clicks are ignored.
     */
    RecyclerItemClickListener iRecyclerItemClickListener;
    /**
     * Each bind overwrites this with the bound item's GPR_STATUS; setCarInStatus assigns it and
     * forces a full rebind.
     */
    private int carInStatus = 2;
    /**
     * Has one %s slot, and a null source formats as "来源: null".
     */
    private final String LOCATION_STRING = "来源: %s";
    private final String TIME_STRING = "时间: %s";
    /**
     * Keyed by recycled item views rather than items, so its size follows the number of created
     * holders.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public WorkShopRecordAdapter() {
        super(R.layout.view_gate_action_record_content_item_layout);
    }

    public void setIRecyclerItemClickListener(RecyclerItemClickListener iRecyclerItemClickListener) {
        this.iRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    /**
     * Replaces the whole data set through setNewData.
     */
    public void setGateActionRecordBean(List<GetAllCarRecordListModel.ResultBean> data) {
        setNewData(data);
    }

    public void setCarInStatus(int carInStatus) {
        this.carInStatus = carInStatus;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, GetAllCarRecordListModel.ResultBean item) {
        // The label is hidden first, so statuses other than 2 or 4 leave it hidden even on a
        // recycled view.
        helper.gateActionRecordContentCarLabel.setVisibility(View.GONE);
        Broccoli broccoli = mViewPlaceholderManager.get(helper.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(helper.itemView, broccoli);
        }
        // Clearing before re-adding stops placeholders from piling up on a view across rebinds.
        broccoli.removeAllPlaceholders();
        int widthColor = mContext.getResources().getColor(R.color.color_broccoli);
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(helper.gateActionRecordContentCarNumber)
                        .setDrawable(DrawableUtils.createRectangleDrawable(widthColor, 0f))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(helper.gateActionRecordContentCarLocation)
                        .setDrawable(DrawableUtils.createRectangleDrawable(widthColor, 0f))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(helper.gateActionRecordContentCarTime)
                        .setDrawable(DrawableUtils.createRectangleDrawable(widthColor, 0f))
                        .build());
        // The overlay is shown and then removed right away when CREATE_DATE is non-empty, so only
        // dateless records keep the grey blocks.
        broccoli.show();
        if (!TextUtils.isEmpty(item.getCREATE_DATE())) {
            broccoli.removeAllPlaceholders();
        }
        // Loads FILE_URL into the row image and shows bz_placeholder if the load fails.
        Glide.with(mContext)
                .load(item.getFILE_URL())
                .error(R.drawable.bz_placeholder)
                .crossFade()
                .into((ImageView) helper.getView(R.id.gate_action_record_content_img));
        // Falls back to VIN when CAR_ID is null or empty, for example CAR_ID "" shows the VIN.
        helper.gateActionRecordContentCarNumber.setText(TextUtils.isEmpty(item.getCAR_ID()) ? item.getVIN() : item.getCAR_ID());
        helper.gateActionRecordContentCarLocation.setText(String.format(LOCATION_STRING, item.getR_NAME()));
        helper.gateActionRecordContentCarTime.setText(String.format(TIME_STRING, item.getCREATE_DATE()));
        heightCarInCarOutStatus(helper,item);
        // getLayoutPosition is read at click time, so the reported index matches the row's current
        // place even after the list shifts.
        helper.gateActionRecordContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iRecyclerItemClickListener) {
                    iRecyclerItemClickListener.itemShowBigImage(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * A status of 2 shows a green 进场 label, a status of 4 shows an orange 出场 label, and any other
     * value keeps the label hidden.
     */
    private void heightCarInCarOutStatus(ViewHolder helper,GetAllCarRecordListModel.ResultBean item) {
        carInStatus = item.getGPR_STATUS();
        if (carInStatus == 2) {
            helper.gateActionRecordContentCarLabel.setBackgroundResource(R.drawable.icon_label_4dc5a7);
            helper.gateActionRecordContentCarLabel.setText("进场");
            helper.gateActionRecordContentCarLabel.setVisibility(View.VISIBLE);
        }else if (carInStatus == 4) {
            helper.gateActionRecordContentCarLabel.setBackgroundResource(R.drawable.icon_label_f7772c);
            helper.gateActionRecordContentCarLabel.setText("出场");
            helper.gateActionRecordContentCarLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the overlays before clearing the map, so no view is left covered once its Broccoli
     * is dropped.
     */
    public void onDestroyAdapter() {
        if (null != mViewPlaceholderManager) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }

    /**
     * Caches the row's view lookups once per inflated item.
     */
    class ViewHolder extends BaseViewHolder {
        private RelativeLayout gateActionRecordContentViewgroup;
        private ImageView gateActionRecordContentImg;
        private TextView gateActionRecordContentCarNumber;
        private TextView gateActionRecordContentCarLocation;
        private TextView gateActionRecordContentCarTime;
        private TextView gateActionRecordContentCarLabel;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            gateActionRecordContentViewgroup = (RelativeLayout) itemView.findViewById(R.id.gate_action_record_content_viewgroup);
            gateActionRecordContentImg = (ImageView) itemView.findViewById(R.id.gate_action_record_content_img);
            gateActionRecordContentCarNumber = (TextView) itemView.findViewById(R.id.gate_action_record_content_car_number);
            gateActionRecordContentCarLocation = (TextView) itemView.findViewById(R.id.gate_action_record_content_car_location);
            gateActionRecordContentCarTime = (TextView) itemView.findViewById(R.id.gate_action_record_content_car_time);
            gateActionRecordContentCarLabel = (TextView)itemView.findViewById(R.id.gate_action_record_content_car_label);
        }
    }
}
