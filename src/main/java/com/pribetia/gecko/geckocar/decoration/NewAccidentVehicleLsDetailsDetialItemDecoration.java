package com.pribetia.gecko.geckocar.decoration;

import android.graphics.drawable.Drawable;

import java.util.List;

import http.http.datamodel.GetLsMstrDetailModel;

/**
 * The time axis of an accident lead's follow-ups (see TimelineDecoration). Each row's marker
 * follows its kind (UDF2): a settlement, a defeat, a follow-up (by phone or by message) or a sale.
 */
public class NewAccidentVehicleLsDetailsDetialItemDecoration extends TimelineDecoration {

    private final Drawable phone;
    private final Drawable message;
    private final Drawable selling;
    private final Drawable settlement;
    private final Drawable defeated;
    private List<GetLsMstrDetailModel.ResultBean.FollowUpBean> data;

    public NewAccidentVehicleLsDetailsDetialItemDecoration(int leftWidth, int topSpace, Drawable phone, Drawable message,
                                                           Drawable selling, Drawable settlement, Drawable defeated,
                                                           int markerSize, int lineWidth) {
        super(leftWidth, topSpace, phone, phone, markerSize, markerSize / 2, lineWidth);
        this.phone = phone;
        this.message = message;
        this.selling = selling;
        this.settlement = settlement;
        this.defeated = defeated;
    }

    /**
     * The rows shown by the list, in the adapter's order.
     */
    public void setNewData(List<GetLsMstrDetailModel.ResultBean.FollowUpBean> data) {
        this.data = data;
    }

    @Override
    protected Drawable getMarker(int position) {
        if (data == null || position >= data.size()) {
            return phone;
        }
        GetLsMstrDetailModel.ResultBean.FollowUpBean bean = data.get(position);
        String kind = bean.getUDF2();
        if ("结算".equals(kind)) {
            return settlement;
        }
        if ("战败".equals(kind)) {
            return defeated;
        }
        if ("补充".equals(kind)) {
            String channel = bean.getTXN_CHANNEL();
            return channel != null && channel.contains("电话") ? phone : message;
        }
        return selling;
    }
}
