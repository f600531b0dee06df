/*
 * Binds coupon beans into list rows, showing the owner's plate with an optional mobile number, the
 * coupon name, the validity range and a tag image chosen by C_TYPE. One adapter-wide type, set
 * through setType, styles every row: 0 shows normal colours with no label, while 1 and 2 grey the
 * text and show a status label. setResultBeanList replaces the data. Taps on the tag image go
 * through BaseQuickAdapter's child-click mechanism rather than a custom listener.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.intelligentgate.GateCouponListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GateCouponListAdapter extends BaseQuickAdapter<GateCouponListBean.ResultBean, GateCouponListAdapter.ViewHolder> {

    /**
     * Format for the validity line, filled with "begin - end".
     */
    private String timeTag = "有效期: %s";
    /**
     * Applies to every row at once; only 0, 1 and 2 have a style in convert.
     */
    private int type = 0;
    private Context context;

    /**
     * Changing the style redraws all visible rows through notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public GateCouponListAdapter(@NotNull Context context) {
        super(R.layout.view_gate_coupon_list_item_layout);
        this.context = context;
    }

    public void setResultBeanList(List<GateCouponListBean.ResultBean> resultBeanList) {

        setNewData(resultBeanList);
    }

    @Override
    protected void convert(ViewHolder helper, GateCouponListBean.ResultBean item) {

        // Shows both values only when both are non-empty, so plate "A1" with mobile "138" gives
        // "A1(138)". A plate without a mobile shows the plate alone, and a missing plate clears
        // the text even when a mobile exists.
        if (!TextUtils.isEmpty(item.getC_OWNER_CAR_ID()) && !TextUtils.isEmpty(item.getC_OWNER_MOBILE())) {
            helper.gateCouponCarId.setText(String.format(item.getC_OWNER_CAR_ID() + "(%s)", item.getC_OWNER_MOBILE()));
        } else if (!TextUtils.isEmpty(item.getC_OWNER_CAR_ID())) {
            helper.gateCouponCarId.setText(item.getC_OWNER_CAR_ID());
        } else {
            helper.gateCouponCarId.setText("");
        }

        // A null coupon name becomes an empty string so that a recycled row does not keep an older
        // name.
        helper.gateCouponType.setText(item.getC_NAME() != null ? item.getC_NAME() : "");

        // Both dates are needed; each is converted by TimeUtils.stringToDateString2 and joined
        // with " - ". When either is empty, the time view is not set on this bind.
        if (!TextUtils.isEmpty(item.getBDATE()) && !TextUtils.isEmpty(item.getEDATE())) {

            String bData = TimeUtils.stringToDateString2(item.getBDATE());
            String eDate = TimeUtils.stringToDateString2(item.getEDATE());

            helper.gateCouponTime.setText(String.format(timeTag, bData + " - " + eDate));
        }

        // Type 0 hides the label, while 1 and 2 show it with their own text. Both greyed styles
        // use the same colour for all three text views.
        switch (type) {
            case 0: {
                helper.gateCouponLabel.setVisibility(View.GONE);

                helper.gateCouponCarId.setTextColor(ContextCompat.getColor(context, R.color.color_black));
                helper.gateCouponType.setTextColor(ContextCompat.getColor(context, R.color.color_black));
                helper.gateCouponTime.setTextColor(ContextCompat.getColor(context, R.color.color_999999));

            }
            break;
            case 1: {
                helper.gateCouponLabel.setVisibility(View.VISIBLE);
                helper.gateCouponLabel.setText("已使用");

                helper.gateCouponCarId.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                helper.gateCouponType.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                helper.gateCouponTime.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
            }
            break;
            case 2: {
                helper.gateCouponLabel.setVisibility(View.VISIBLE);
                helper.gateCouponLabel.setText("已失效");

                helper.gateCouponCarId.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                helper.gateCouponType.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                helper.gateCouponTime.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
            }
            break;
        }

        //优惠券背景
        helper.gateCouponTagImg.setBackgroundResource(R.drawable.icon_gate_coupon_list_drawable_back);
        // The label background is the same for every type and is set on each bind.
        helper.gateCouponLabel.setBackgroundResource(R.drawable.drawable_shape_4dc5a7);

        // C_TYPE 1 selects one tag icon, and every other value, including 0, selects the default
        // coupon icon.
        if (item.getC_TYPE() == 1) {
            helper.gateCouponTagImg.setImageResource(R.drawable.release_white_icon);
        } else {
            helper.gateCouponTagImg.setImageResource(R.drawable.icon_gate_coupon_item_drawable);
        }

        // Registers the tag image for BaseQuickAdapter's item-child click callback, so the tap
        // reaches whoever set the adapter's child-click listener.
        helper.addOnClickListener(R.id.gate_coupon_tag_img);
    }


    class ViewHolder extends BaseViewHolder {

        private TextView gateCouponCarId;
        private TextView gateCouponType;
        private TextView gateCouponTime;
        private View gateCouponLine;
        private TextView gateCouponLabel;
        private AppCompatImageView gateCouponTagImg;

        public ViewHolder(@NotNull View view) {
            super(view);
            gateCouponTagImg = view.findViewById(R.id.gate_coupon_tag_img);
            gateCouponCarId = view.findViewById(R.id.gate_coupon_car_id);
            gateCouponType = view.findViewById(R.id.gate_coupon_type);
            gateCouponLine = view.findViewById(R.id.gate_coupon_line);
            gateCouponTime = view.findViewById(R.id.gate_coupon_time);
            gateCouponLabel = view.findViewById(R.id.gate_coupon_label);
        }
    }
}
