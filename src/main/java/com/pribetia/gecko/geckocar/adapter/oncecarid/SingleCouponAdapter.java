/*
 * Binds coupon records from a once-card list response into rows of the single_coupon_list_item
 * layout. The base adapter hands each row's ViewHolder and its CanCouInfoBean to convert. convert
 * resets colours and backgrounds, then fills the type label, amount, spend threshold, name,
 * validity range, applicable scope and instruction text. ViewHolder looks up every child view once
 * in its constructor, so convert only writes to those cached references.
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

public class SingleCouponAdapter extends BaseQuickAdapter<GetOnceCardListModel.ResultBean.CanCouInfoBean, SingleCouponAdapter.ViewHolder> {

    /**
     * Passes the row layout and the list, which the annotation allows to be null, to the base
     * adapter, which then supplies rows to convert.
     */
    public SingleCouponAdapter(@Nullable List<GetOnceCardListModel.ResultBean.CanCouInfoBean> data) {
        super(R.layout.single_coupon_list_item, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, GetOnceCardListModel.ResultBean.CanCouInfoBean item) {
        // Backgrounds, colours and the enabled state are written on every bind rather than once,
        // so a reused row's appearance is set again from the same resources each time.
        viewHolder.mActivity_discount_coupon_item_rl_blue.setBackground(MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_blue_conpon_left));
        viewHolder.mActivity_discount_coupon_item_tv_discount_coupon.setBackground(MyApplication.getAppContext().getResources().getDrawable(R.drawable.coupon_type_bg));
        viewHolder.mActivity_discount_coupon_item_money.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.white_5599ff));
        viewHolder.mActivity_discount_coupon_item_money_describe.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.white_5599ff));
        viewHolder.mActivity_discount_coupon_item_title.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.commo_text_color));
        viewHolder.mActivity_discount_coupon_item_checkbox.setEnabled(true);
        int COUPON_CLASS = item.getCOUPON_CLASS();
        // Classes 1 to 4 each pick a fixed type label; any other value leaves the label untouched,
        // which on a reused row means the previous item's text stays.
        switch (COUPON_CLASS) {
            case 1:
                viewHolder.mActivity_discount_coupon_item_tv_discount_coupon.setText("代金券");
                break;
            case 2:
                viewHolder.mActivity_discount_coupon_item_tv_discount_coupon.setText("折扣券");
                break;
            case 3:
                viewHolder.mActivity_discount_coupon_item_tv_discount_coupon.setText("兑换券");
                break;
            case 4:
                viewHolder.mActivity_discount_coupon_item_tv_discount_coupon.setText("通用券");
                break;
        }
        String money;
        // Class 2 shows a discount figure with the 折 unit and every other class shows a reduced
        // amount with the 元 unit. Either way the text ends in exactly one unit character and is
        // never empty, which the spans below rely on.
        if (COUPON_CLASS == 2) {
            money = item.getCOUPON_DISCOUNT() + "折";
        } else {
            money = item.getCOUPON_REDUCE_AMT() + "元";
        }
        SpannableString s = new SpannableString(money);
        RelativeSizeSpan sizeSpanBig = new RelativeSizeSpan(1.2f);
        RelativeSizeSpan sizeSpanSmall = new RelativeSizeSpan(0.8f);
        // Everything but the last character is enlarged to 1.2x and the unit character is shrunk
        // to 0.8x. For "50元" (length 3) the big span covers 0 to 2 and the small one covers 2 to
        // 3.
        s.setSpan(sizeSpanBig, 0, money.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(sizeSpanSmall, money.length() - 1, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.mActivity_discount_coupon_item_money.setText(s);
        // A threshold of exactly 0 shows the any-amount text. Otherwise the double is concatenated
        // as Java prints it, so a threshold of 100 appears as "满100.0可用".
        double enableAmt = item.getENABLE_AMT();
        if (enableAmt == 0) {
            viewHolder.mActivity_discount_coupon_item_money_describe.setText("任意金额可用");
        } else {
            viewHolder.mActivity_discount_coupon_item_money_describe.setText("满" + enableAmt + "可用");
        }
        viewHolder.mActivity_discount_coupon_item_title.setText(item.getCOUPON_NAME());
        // Both timestamps are passed with source pattern yyyy-MM-dd HH:mm:ss and output pattern
        // yyyy.MM.dd, then joined with a hyphen after the validity prefix.
        String disData = TimeUtils.stringToDateString(item.getSTART_TIME(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String toDisData = TimeUtils.stringToDateString(item.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        viewHolder.mActivity_discount_coupon_item_describe_two.setText("有效日期：" + disData + "-" + toDisData);
        int couponApplicableType = item.getCOUPON_APPLICABLE_TYPE();
        StringBuffer sb = new StringBuffer();
        // Types 0 to 3 append a fixed label ending in the 、 separator, type 4 appends the item
        // name with no separator, and any other type appends nothing.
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
        // The trailing separator is cut only when one was added. Type 4 has none to remove, and an
        // empty buffer would make substring(0, -1) throw. Type 0 goes from "全店通用、" to "全店通用", and
        // an unknown type leaves only the scope prefix.
        if (couponApplicableType == 4 || s1.isEmpty()) {
            data = s1;
        } else {
            data = s1.substring(0, s1.length() - 1);
        }
        viewHolder.mActivity_discount_coupon_item_describe_three.setText("适用范围：" + data);

        // A discount coupon whose IS_REDUCE_AMT is 0 gets fixed no-cap text in place of its own
        // instruction; every other coupon shows COUPON_INSTRUCTION.
        if (COUPON_CLASS == 2 && item.getIS_REDUCE_AMT() == 0) {
            viewHolder.mActivity_discount_coupon_item_describe_one.setText("不限制最多抵扣金额");
        } else {
            viewHolder.mActivity_discount_coupon_item_describe_one.setText(item.getCOUPON_INSTRUCTION());
        }
    }

    /**
     * Caches the row's child views, looked up by id once when the holder is created, so convert
     * can set them without searching the view tree on each bind.
     */
    static class ViewHolder extends BaseViewHolder {
        RelativeLayout mActivity_discount_coupon_item_rl_blue;
        TextView mActivity_discount_coupon_item_tv_discount_coupon;
        TextView mActivity_discount_coupon_item_money;
        TextView mActivity_discount_coupon_item_money_describe;
        TextView mActivity_discount_coupon_item_title;
        ImageView mActivity_discount_coupon_item_checkbox;
        TextView mActivity_discount_coupon_item_describe_one;
        TextView mActivity_discount_coupon_item_describe_two;
        TextView mActivity_discount_coupon_item_describe_three;
        TextView mActivity_discount_coupon_item_usable_cause;

        public ViewHolder(View view) {
            super(view);
            mActivity_discount_coupon_item_rl_blue = (RelativeLayout) view.findViewById(R.id.activity_discount_coupon_item_rl_blue);
            mActivity_discount_coupon_item_tv_discount_coupon = (TextView) view.findViewById(R.id.activity_discount_coupon_item_tv_discount_coupon);
            mActivity_discount_coupon_item_money = (TextView) view.findViewById(R.id.activity_discount_coupon_item_money);
            mActivity_discount_coupon_item_money_describe = (TextView) view.findViewById(R.id.activity_discount_coupon_item_money_describe);
            mActivity_discount_coupon_item_title = (TextView) view.findViewById(R.id.activity_discount_coupon_item_title);
            mActivity_discount_coupon_item_checkbox = (ImageView) view.findViewById(R.id.activity_discount_coupon_item_checkbox);
            mActivity_discount_coupon_item_describe_one = (TextView) view.findViewById(R.id.activity_discount_coupon_item_describe_one);
            mActivity_discount_coupon_item_describe_two = (TextView) view.findViewById(R.id.activity_discount_coupon_item_describe_two);
            mActivity_discount_coupon_item_describe_three = (TextView) view.findViewById(R.id.activity_discount_coupon_item_describe_three);
            mActivity_discount_coupon_item_usable_cause = (TextView) view.findViewById(R.id.activity_discount_coupon_item_usable_cause);
        }
    }
}
