/*
 * BaseQuickAdapter that renders the coupons (ConInfoBean) of a work record detail. For each item,
 * convert works out the type label, the discount figure with a smaller unit character, the
 * minimum-spend text, the name, the validity range reformatted to dotted dates, the usage range
 * and a note on the maximum deduction. A null item leaves the recycled row unchanged.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.work.XzdWorkRecordDetail;

import java.util.List;

//卡券适配器
public class XzdWorkOrderDetailCouponAdapter extends BaseQuickAdapter<XzdWorkRecordDetail.ResultBean.ConInfoBean, XzdWorkOrderDetailCouponAdapter.ViewHolder> {

    public XzdWorkOrderDetailCouponAdapter(@Nullable List<XzdWorkRecordDetail.ResultBean.ConInfoBean> data) {
        super(R.layout.xzd_coupon_list_item, data);
    }

    @Override
    protected void convert(XzdWorkOrderDetailCouponAdapter.ViewHolder helper, XzdWorkRecordDetail.ResultBean.ConInfoBean item) {
        if (item != null) {
            int coupon_class = item.getCOUPON_CLASS();

            // Class codes 1–4 map to voucher, discount, exchange and general labels. Any other
            // code sets no label, so a recycled row keeps its previous text.
            switch (coupon_class) {

                case 4:
                    helper.tvCouponType.setText("通用券");
                    break;
                case 3:
                    helper.tvCouponType.setText("兑换券");
                    break;
                case 2:
                    helper.tvCouponType.setText("折扣券");


                    break;
                case 1:
                    helper.tvCouponType.setText("代金券");
                    break;
                default:
                    break;
            }

            //2卡券折扣率
            //其他 卡券减免金额

            String discountMoney = coupon_class == 2 ? item.getCOUPON_DISCOUNT() + "折" : item.getCOUPON_REDUCE_AMT() + "元";//优惠金额

            SpannableString spannableString = new SpannableString(discountMoney);
            RelativeSizeSpan sizeSpan_134 = new RelativeSizeSpan(0.8f);
            RelativeSizeSpan sizeSpan_50 = new RelativeSizeSpan(0.6f);

            // Every character except the last is drawn at 0.8 size and the unit character at 0.6;
            // "50.0元" gives "50.0" smaller and "元" smaller still. The suffix guarantees at least
            // one character, so the spans stay in range.
            spannableString.setSpan(sizeSpan_134, 0, discountMoney.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan_50, discountMoney.length() - 1, discountMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            helper.tvDiscountMoney.setText(spannableString);


            double ENABLE_AMT = item.getENABLE_AMT();//满多少元可用

            // A threshold of zero shows "usable at any amount". Otherwise the double is joined as
            // is, so 100 shows "满100.0可用".
            if (ENABLE_AMT == 0) {
                helper.tvManJian.setText("任意金额可用");
            } else {
                helper.tvManJian.setText("满" + ENABLE_AMT + "可用");
            }

            helper.tvCouponName.setText(item.getCOUPON_NAME());//卡券名称


            String timeStart = item.getSTART_TIME();
            String timeEnd = item.getDIS_DATE();

            // Both timestamps are converted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd" before they
            // are joined with "-".
            String startTime = TimeUtils.stringToDateString(timeStart, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");//有效开始日期
            String endTime = TimeUtils.stringToDateString(timeEnd, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");//有效结束日期

            helper.tvTimeLimit.setText("有效日期：" + startTime + "-" + endTime);//有效日期


            //适用范围
            int applicableType = item.getCOUPON_APPLICABLE_TYPE();//卡券适用类型

            // Types 0–3 append a label that ends in the "、" separator, and type 4 appends the item
            // name with no separator. An unknown type leaves the buffer empty.
            StringBuffer buffer = new StringBuffer();

            switch (applicableType) {
                case 0:
                    buffer.append("全店通用、");
                    break;
                case 1:
                    buffer.append("全部商品、");
                    break;
                case 2:
                    buffer.append("部分商品、");
                    break;
                case 3:
                    buffer.append("全部项目、");
                    break;
                case 4:
                    buffer.append(item.getITME_NAME());
                    break;
                default:
                    break;

            }

            String toString = buffer.toString();

            // Removes the trailing "、" from the label of types 0–3. Type 4 is left alone because
            // its name carries no separator, and an empty buffer is skipped.
            if (applicableType != 4 && toString.length() > 0) {
                toString = toString.substring(0, toString.length() - 1);
            }

            helper.tvUsageRange.setText("适用范围：" + toString);

            // A discount coupon with IS_REDUCE_AMT 0 says the deduction has no limit. Every other
            // coupon shows its instruction text.
            if (coupon_class == 2 && item.getIS_REDUCE_AMT() == 0) {//是否不设定最多抵扣优惠金额
                helper.tvDiscountMostMoney.setText("不限制最多抵扣金额");
            } else {
                helper.tvDiscountMostMoney.setText(item.getCOUPON_INSTRUCTION());//卡券使用说明，打折范围
            }

        }
    }

    /**
     * Caches the seven text views that convert fills.
     */
    static class ViewHolder extends BaseViewHolder {
        TextView tvDiscountMoney;
        TextView tvManJian;
        TextView tvCouponType;
        TextView tvCouponName;
        TextView tvDiscountMostMoney;
        TextView tvTimeLimit;
        TextView tvUsageRange;

        public ViewHolder(View view) {
            super(view);
            tvDiscountMoney = view.findViewById(R.id.tv_discount_money);
            tvManJian = view.findViewById(R.id.tv_man_jian);
            tvCouponType = view.findViewById(R.id.tv_coupon_type);
            tvCouponName = view.findViewById(R.id.tv_coupon_name);
            tvDiscountMostMoney = view.findViewById(R.id.tv_discount_most_money);
            tvTimeLimit = view.findViewById(R.id.tv_time_limit);
            tvUsageRange = view.findViewById(R.id.tv_usage_range);
        }
    }
}
