/*
 * Binds once-card records from the same list response into single_oncecarid_item rows. convert
 * first resets the header colours, enables the check image and hides the cause text. It then fills
 * the name, used-of-total count, applicable scope, validity dates and coupon number from the
 * CanOnceCardListBean. The nested ViewHolder looks up each child view once when constructed, and
 * convert writes only to those cached references.
 */
package com.pribetia.gecko.geckocar.adapter.oncecarid;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.GetOnceCardListModel;

import java.util.List;

public class SingleOnceCardAdapter extends BaseQuickAdapter<GetOnceCardListModel.ResultBean.CanOnceCardListBean, SingleOnceCardAdapter.ViewHolder> {

    /**
     * Hands the row layout and the possibly null list to the base adapter, which drives convert
     * for each row.
     */
    public SingleOnceCardAdapter(@Nullable List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> data) {
        super(R.layout.single_oncecarid_item, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, GetOnceCardListModel.ResultBean.CanOnceCardListBean item) {
        // Title background, text colours, the enabled image and the hidden cause line are
        // reapplied on every bind, so a reused row always starts from the same state.
        viewHolder.mActivity_card_volume_item_title_ll.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FFF1CC));
        viewHolder.mActivity_card_volume_item_title.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_D28623));
        viewHolder.mActivity_card_volume_item_count.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_D28623));
        viewHolder.mActivity_card_volume_item_usable_checkbox.setEnabled(true);
        viewHolder.mActivity_card_volume_item_usable_cause.setVisibility(View.GONE);

        viewHolder.mActivity_card_volume_item_title.setText(item.getCOUPON_NAME());

        // The count text is EXP_VALUE, a slash, COUPON_VALUE and the 次 unit. With 3 and 10 it
        // reads "3/10次": the spans below enlarge "3/10" (0 to 4) to 1.2x and shrink the unit (4 to
        // 5) to 0.8x. The unit suffix keeps the string non-empty, so length() - 1 is never
        // negative.
        String money = item.getEXP_VALUE() + "/" + item.getCOUPON_VALUE() + "次";
        SpannableString s = new SpannableString(money);
        RelativeSizeSpan sizeSpanBig = new RelativeSizeSpan(1.2f);
        RelativeSizeSpan sizeSpanSmall = new RelativeSizeSpan(0.8f);
        s.setSpan(sizeSpanBig, 0, money.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(sizeSpanSmall, money.length() - 1, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.mActivity_card_volume_item_count.setText(s);

        int couponApplicableType = item.getCOUPON_APPLICABLE_TYPE();
        StringBuffer sb = new StringBuffer();
        // Uses the same scope mapping as the coupon rows. Types 0 to 3 add a fixed label ending in
        // 、, type 4 adds the item name without one, and anything else adds nothing.
        switch (couponApplicableType) {
            case 0:
                sb.append("全店通用、");
                break;
            case 1:
                sb.append("全部商品、");
                break;
            case 2:
                sb.append("部分商品、");
                break;
            case 3:
                sb.append("全部项目、");
                break;
            case 4:
                sb.append(item.getITEM_NAME());
                break;
        }
        String s1 = sb.toString();
        String data;
        // Strips the single trailing separator except for type 4 or an empty result, where there
        // is none and substring(0, -1) would throw. Unlike the coupon row, no label prefix is
        // added before the text is shown.
        if (couponApplicableType == 4 || s1.isEmpty()) {
            data = s1;
        }else {
            data = s1.substring(0, s1.length() - 1);
        }
        viewHolder.mActivity_card_volume_item_coupon_applicable_type.setText(data);

        // Start and end times are passed with source pattern yyyy-MM-dd HH:mm:ss and output
        // pattern yyyy.MM.dd, then shown as a bare hyphenated range with no prefix.
        String disData = TimeUtils.stringToDateString(item.getSTART_TIME(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String toDisData = TimeUtils.stringToDateString(item.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        viewHolder.mActivity_card_volume_item_tiem.setText(disData + "-" + toDisData);
        viewHolder.mActivity_card_volume_item_coupon_no.setText(item.getCOUPON_NO());
    }

    /**
     * Holds the row's child views, found once by id in the constructor, so each bind reuses them
     * instead of searching the view tree again.
     */
    static class ViewHolder extends BaseViewHolder {
        RelativeLayout mActivity_card_volume_item_title_ll;
        TextView mActivity_card_volume_item_title;
        TextView mActivity_card_volume_item_count;
        ImageView mActivity_card_volume_item_usable_checkbox;
        TextView mActivity_card_volume_item_usable_cause;
        TextView mActivity_card_volume_item_coupon_applicable_type;
        TextView mActivity_card_volume_item_tiem;
        TextView mActivity_card_volume_item_coupon_no;

        public ViewHolder(View view) {
            super(view);
            mActivity_card_volume_item_title_ll = (RelativeLayout) view.findViewById(R.id.activity_card_volume_item_title_ll);
            mActivity_card_volume_item_title = (TextView) view.findViewById(R.id.activity_card_volume_item_title);
            mActivity_card_volume_item_count = (TextView) view.findViewById(R.id.activity_card_volume_item_count);
            mActivity_card_volume_item_usable_checkbox = (ImageView) view.findViewById(R.id.activity_card_volume_item_usable_checkbox);
            mActivity_card_volume_item_usable_cause = (TextView) view.findViewById(R.id.activity_card_volume_item_usable_cause);
            mActivity_card_volume_item_coupon_applicable_type = (TextView) view.findViewById(R.id.activity_card_volume_item_coupon_applicable_type);
            mActivity_card_volume_item_tiem = (TextView) view.findViewById(R.id.activity_card_volume_item_tiem);
            mActivity_card_volume_item_coupon_no = (TextView) view.findViewById(R.id.activity_card_volume_item_coupon_no);
        }
    }
}
