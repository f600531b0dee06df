/*
 * Binds each car record into a card row of a RecyclerView; BaseQuickAdapter inflates the layout
 * given to the constructor and calls convert once per row. Each row's item view keeps its own
 * Broccoli placeholder set, cached in mViewPlaceholderManager, so recycled views reuse it.
 * Placeholders cover four text fields and are removed at once when the record has a non-empty
 * GPR_ID. An empty remark turns the row red, and the violation text shows only when it is
 * non-empty. Image taps go to the listener with the row position, and content-group taps go
 * through the base adapter's child-click handling. onDestroyAdapter releases every cached
 * placeholder set.
 */
package com.evsavel.roadgate.adapter;

import android.support.v7.widget.CardView;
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

public class WorkShopUnusalCarAdapter extends BaseQuickAdapter<GetAllCarRecordListModel.ResultBean, WorkShopUnusalCarAdapter.ViewHolder> {
    // 车辆类型状态 true：在场车辆；false：离场车辆
    private boolean carInStatus = true;
    /**
     * Format templates with one %s each, filled in convert with the workshop name, the time and
     * the remark.
     */
    private final String LOCATION_STRING = "车间: %s";
    private final String TIME_STRING = "时间: %s";
    private final String CAUSE = "原因: %s";
    RecyclerItemClickListener iRecyclerItemClickListener;
    /**
     * Keyed by the row's item view, so entries grow with the number of inflated views rather than
     * with the data size.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public void setIRecyclerItemClickListener(RecyclerItemClickListener iRecyclerItemClickListener) {
        this.iRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    public WorkShopUnusalCarAdapter() {
        // Row layout that the base adapter inflates for every row.
        super(R.layout.view_workshop_unusual_car_item_layout);
    }

    // set data
    public void setGateActionRecordBean(List<GetAllCarRecordListModel.ResultBean> datas) {
        // Replaces the whole list shown by the adapter instead of appending to it.
        setNewData(datas);
    }

    public void setCarInStatus(boolean carInStatus) {
        this.carInStatus = carInStatus;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder helper, final GetAllCarRecordListModel.ResultBean bean) {
        // A recycled item view finds its existing Broccoli here, so binding again does not create
        // a new one.
        Broccoli broccoli = mViewPlaceholderManager.get(helper.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(helper.itemView, broccoli);
        }
        // Clears placeholders left by an earlier bind of this recycled view, otherwise the four
        // added below would pile up on each bind.
        broccoli.removeAllPlaceholders();
        int color  = mContext.getResources().getColor(R.color.color_broccoli);
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(helper.gateActionRecordContentCarNumber).setDrawable(DrawableUtils.createRectangleDrawable(color,0)).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(helper.gateActionRecordContentCarLocation).setDrawable(DrawableUtils.createRectangleDrawable(color,0)).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(helper.gateActionRecordContentCarTime).setDrawable(DrawableUtils.createRectangleDrawable(color,0)).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(helper.gateActionRecordContentCarItemCause).setDrawable(DrawableUtils.createRectangleDrawable(color,0)).build());
        broccoli.show();
        // A non-empty GPR_ID means the record is loaded, so the grey blocks shown just above are
        // taken away straight away; with an empty or null GPR_ID they stay over the text.
        if (!TextUtils.isEmpty(bean.getGPR_ID())) {
            broccoli.removeAllPlaceholders();
        }
        // 设置车图片
        Glide.with(mContext)
                .load(bean.getMAIN_PIC())
                .error(R.drawable.bz_placeholder)
                .crossFade()
                .into((ImageView) helper.getView(R.id.view_workshop_unusual_car_item_img));
        // 设置显示车牌号
        helper.gateActionRecordContentCarNumber.setText(TextUtils.isEmpty(bean.getCAR_ID()) ? bean.getVIN() + "车牌号" : bean.getCAR_ID());
        // 设置车间名
        helper.gateActionRecordContentCarLocation.setText(String.format(LOCATION_STRING, bean.getR_NAME()));
        // 设置时间
        helper.gateActionRecordContentCarTime.setText(String.format(TIME_STRING, bean.getCREATE_DATE()));
        // The remark decides both the row background and the cause text.
        String rmk = bean.getRMK();
        // 判断备注是否存在，为空时显示红色背景
        if (TextUtils.isEmpty(rmk)) {
            // For an empty or null remark the row gets the red shape and the cause reads "原因:  "
            // with a blank value.
            helper.gateActionRecordContentViewgroup.setBackground(mContext.getResources().getDrawable(R.drawable.shape_workshop_red));
            helper.gateActionRecordContentCarItemCause.setText(String.format(CAUSE, " "));
        } else {
            // 背景设置为空
            helper.gateActionRecordContentViewgroup.setBackground(null);
            helper.gateActionRecordContentCarItemCause.setText(String.format(CAUSE, rmk));
        }
        // 设置违规信息
        String nonlicet_msg = bean.getNONLICET_MSG();
        // Both branches set visibility, so a recycled row never keeps a message or visibility from
        // an earlier record.
        if (TextUtils.isEmpty(nonlicet_msg)) {
            helper.view_workshop_unusual_car_item_car_nonlicet_msg.setVisibility(View.GONE);
        } else {
            helper.view_workshop_unusual_car_item_car_nonlicet_msg.setVisibility(View.VISIBLE);
            helper.view_workshop_unusual_car_item_car_nonlicet_msg.setText(nonlicet_msg);
        }
        // Lets the base adapter report taps on the content group through its child-click listener.
        helper.addOnClickListener(R.id.view_workshop_unusual_car_item_viewgroup);
        // A new listener is set on every bind; the position is read at tap time with
        // getLayoutPosition, so it matches the row's current place.
        helper.gateActionRecordContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and only set through setIRecyclerItemClickListener.
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemShowBigImage(helper.getLayoutPosition());
                }
            }
        });
    }

    // 释放所有占位符
    public void onDestroyAdapter() {
        // Removes placeholders from each cached view, then clears the map so no item views stay
        // referenced.
        if (mViewPlaceholderManager != null) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }

    /**
     * Looks up every child view once per inflated row, so convert uses fields instead of searching
     * the view tree on each bind.
     */
    class ViewHolder extends BaseViewHolder {
        // cardview
        private CardView view_workshop_unusual_car_item_cardview;
        // content view group
        private RelativeLayout gateActionRecordContentViewgroup;
        // 图片
        private ImageView gateActionRecordContentImg;
        // 车牌号
        private TextView gateActionRecordContentCarNumber;
        // 车间名
        private TextView gateActionRecordContentCarLocation;
        // 车进出时间
        private TextView gateActionRecordContentCarTime;
        // 车异常原因
        private TextView gateActionRecordContentCarItemCause;
        // 违规信息
        private TextView view_workshop_unusual_car_item_car_nonlicet_msg;

        public ViewHolder(@NotNull View view) {
            super(view);
            view_workshop_unusual_car_item_cardview = (CardView) view.findViewById(R.id.view_workshop_unusual_car_item_cardview);
            gateActionRecordContentViewgroup = (RelativeLayout) view.findViewById(R.id.view_workshop_unusual_car_item_viewgroup);
            gateActionRecordContentImg = (ImageView) view.findViewById(R.id.view_workshop_unusual_car_item_img);
            gateActionRecordContentCarNumber = (TextView) view.findViewById(R.id.view_workshop_unusual_car_item_car_number);
            gateActionRecordContentCarLocation = (TextView) view.findViewById(R.id.view_workshop_unusual_car_item_car_location);
            gateActionRecordContentCarTime = (TextView) view.findViewById(R.id.view_workshop_unusual_car_item_car_time);
            gateActionRecordContentCarItemCause = (TextView) view.findViewById(R.id.view_workshop_unusual_car_item_cause);
            view_workshop_unusual_car_item_car_nonlicet_msg = (TextView) view.findViewById(R.id.view_workshop_unusual_car_item_car_nonlicet_msg);
        }
    }
}
