/*
 * Binds gate entry and exit records into list rows, showing the car image, the plate or VIN, the
 * gate name, the creation time and a label chosen by BIZ_TYPE. setGateActionRecordBean replaces
 * the data, and each bind in convert then fills one row. Every row view keeps its own Broccoli,
 * which lays skeleton placeholders over five child views and removes them only once the item has a
 * non-empty GPR_ID. Image taps go to the RecyclerItemClickListener with the row's position, and
 * onDestroyAdapter releases all placeholder holders when the list is torn down.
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

import http.http.datamodel.intelligentgate.GateActionRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.jetbrains.annotations.NotNull;

public class GateActionRecordContentAdapter extends
        BaseQuickAdapter<GateActionRecordBean.ResultBean, GateActionRecordContentAdapter.ViewHolder> {
    /**
     * Format strings for the gate-name and time lines; String.format writes "null" into %s when
     * the value is null.
     */
    private final String LOCATION_STRING = "通道: %s";
    private final String TIME_STRING = "时间: %s";
    RecyclerItemClickListener iRecyclerItemClickListener;
    private boolean carInStatus = true;//入场记录还是出场记录true 入场
    /**
     * Keyed by the row's item view, so a recycled holder finds the Broccoli made on its first
     * bind; the map gains one entry for each distinct row view and is emptied only by
     * onDestroyAdapter.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public GateActionRecordContentAdapter() {
        super(R.layout.view_gate_action_record_content_item_layout);

    }

    public void setIRecyclerItemClickListener(RecyclerItemClickListener iRecyclerItemClickListener) {
        this.iRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    public void setGateActionRecordBean(List<GateActionRecordBean.ResultBean> resultBeans) {
        setNewData(resultBeans);
    }

    /**
     * Stores the flag and calls notifyDataSetChanged so every visible row is bound again.
     */
    public void setCarInStatus(boolean carInStatus) {
        this.carInStatus = carInStatus;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, GateActionRecordBean.ResultBean item) {

        final Broccoli broccoli;
        // Reuses this row view's Broccoli when one exists and creates and registers one on the
        // first bind of a freshly inflated view.
        if (mViewPlaceholderManager.get(helper.itemView) == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(helper.itemView, broccoli);
        } else {
            broccoli = mViewPlaceholderManager.get(helper.itemView);
        }

        // Drops placeholders registered by an earlier bind of this recycled view before the same
        // five views are registered again.
        broccoli.removeAllPlaceholders();

        // One flat colour with a zero corner radius is used for every placeholder rectangle below.
        int placeHolderColor = mContext.getResources().getColor(R.color.color_broccoli);

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(helper.gateActionRecordContentImg)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0f))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(helper.gateActionRecordContentCarNumber)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0f))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(helper.gateActionRecordContentCarLocation)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0f))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(helper.gateActionRecordContentCarTime)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0f))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(helper.gateActionRecordContentCarLabel)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0f))
                .build());

        // Placeholders are shown first and removed again below, so they stay visible only when
        // GPR_ID is empty or null, as for a blank skeleton item.
        broccoli.show();

        if (!TextUtils.isEmpty(item.getGPR_ID())) {
            broccoli.removeAllPlaceholders();
        }

        // Loads CAR_IMAGE_URL into the row image, cross-fading it in and showing bz_placeholder if
        // the load fails.
        Glide.with(mContext)
                .load(item.getCAR_IMAGE_URL())
               .error(R.drawable.bz_placeholder)
                .crossFade()
                .into((ImageView) helper.getView(R.id.gate_action_record_content_img));

        // Falls back to the VIN when CAR_ID is null or empty; for example, CAR_ID "" with VIN "V1"
        // shows "V1".
        helper.gateActionRecordContentCarNumber.setText(TextUtils.isEmpty(item.getCAR_ID()) ? item.getVIN() : item.getCAR_ID());
        helper.gateActionRecordContentCarLocation.setText(String.format(LOCATION_STRING, item.getGAT_NAME()));
        helper.gateActionRecordContentCarTime.setText(String.format(TIME_STRING, item.getCREATE_DATE()));

        // BIZ_TYPE 1 gets the entry label and 2 the exit label. Any other value sets neither
        // background nor text, so the label keeps what an earlier bind of this recycled view gave
        // it.
        int type = item.getBIZ_TYPE();
        if (type == 1) {
            helper.gateActionRecordContentCarLabel.setBackgroundResource(R.drawable.icon_label_4dc5a7);
            helper.gateActionRecordContentCarLabel.setText("进场");
        } else if (type == 2) {
            helper.gateActionRecordContentCarLabel.setBackgroundResource(R.drawable.icon_label_f7772c);
            helper.gateActionRecordContentCarLabel.setText("出场");

        }


        // getLayoutPosition is read when the tap happens rather than at bind time, so the index is
        // still current after rows move. Nothing happens if no listener is set.
        helper.gateActionRecordContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemShowBigImage(helper.getLayoutPosition());
                }
            }
        });
    }


    /**
     * Clears the placeholders of every Broccoli ever created and then empties the map; no row
     * keeps a holder after this call.
     */
    public void onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }

    /**
     * Caches the row's child views once per inflated row so that convert only sets their content.
     */
    class ViewHolder extends BaseViewHolder {

        private ImageView gateActionRecordContentImg;
        private RelativeLayout gateActionRecordContentViewgroup;
        private TextView gateActionRecordContentCarNumber;
        private TextView gateActionRecordContentCarLocation;
        private TextView gateActionRecordContentCarTime;
        private TextView gateActionRecordContentCarLabel;

        public ViewHolder(@NotNull View view) {
            super(view);
            gateActionRecordContentViewgroup = view.findViewById(R.id.gate_action_record_content_viewgroup);
            gateActionRecordContentImg = view.findViewById(R.id.gate_action_record_content_img);
            gateActionRecordContentCarNumber = view.findViewById(R.id.gate_action_record_content_car_number);
            gateActionRecordContentCarLocation = view.findViewById(R.id.gate_action_record_content_car_location);
            gateActionRecordContentCarTime = view.findViewById(R.id.gate_action_record_content_car_time);
            gateActionRecordContentCarLabel = view.findViewById(R.id.gate_action_record_content_car_label);
        }
    }

}
