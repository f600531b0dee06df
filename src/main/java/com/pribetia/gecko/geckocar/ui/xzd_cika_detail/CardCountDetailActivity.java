/*
 * Shows the details of one count-based card that arrives in the launching Intent. initViews sets
 * the header text and reads the serialized card bean stored under the key "BUNDLE". If the bean is
 * present, it hands it to initData. initData fills two groups of labels, the card-prefixed ones
 * and the plain ones, with the same scope text, validity range and coupon number. It also formats
 * the count as used over total, with enlarged digits. Tapping the back row finishes the activity.
 */
package com.pribetia.gecko.geckocar.ui.xzd_cika_detail;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.GetOnceCardListModel;

public class CardCountDetailActivity extends BaseActivity {


    @Bind(R.id.tv_card_title)
    TextView mTvCardTitle;
    @Bind(R.id.tv_card_count)
    TextView mTvCardCount;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_adapt_range)
    TextView tvAdaptRange;
    @Bind(R.id.tv_vaild_time_during)
    TextView tvVaildTimeDuring;
    @Bind(R.id.tv_ticket_no)
    TextView tvTicketNo;
    @Bind(R.id.tv_avaliable_range)
    TextView tvAvaliableRange;
    @Bind(R.id.tv_avaliable_time)
    TextView tvAvaliableTime;
    @Bind(R.id.tv_useage_introduce)
    TextView tvUseageIntroduce;
    @Bind(R.id.tv_release_ticket_indtroduce)
    TextView tvReleaseTicketIndtroduce;
    @Bind(R.id.tv_card_adapt_ranage)
    TextView tvCardAdaptRanage;
    @Bind(R.id.tv_card_vaild_time_during)
    TextView tvCardVaildTimeDuring;
    @Bind(R.id.tv_card_ticket_no)
    TextView tvCardTicketNo;

    @Override
    public int getLayoutId() {
        // Each @Bind id must exist in this layout, because the binder looks every one of them up
        // as required.
        return R.layout.activity_card_count_detail;
    }

    @Override
    public void initViews() {
        tvTitle.setText("次卡详情");
        Bundle extras = getIntent().getExtras();
        GetOnceCardListModel.ResultBean.CanOnceCardListBean bean = (GetOnceCardListModel.ResultBean.CanOnceCardListBean) extras.getSerializable("BUNDLE");
        // When the bean is null, nothing is filled in and the labels keep their layout text.
        if (bean != null) {
            initData(bean);
        }
    }

    private void initData(GetOnceCardListModel.ResultBean.CanOnceCardListBean bean) {
        //    卡券名称
        mTvCardTitle.setText(bean.getCOUPON_NAME());
        //    次数显示
        StringBuilder sb = new StringBuilder();
        // For example, EXP_VALUE 3 and COUPON_VALUE 10 give "3/10次", a string of length 5.
        sb.append(bean.getEXP_VALUE()).append("/").append(bean.getCOUPON_VALUE()).append("次");
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(sb);
        // 数字放大，末尾的“次”缩小
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(0.8f);
        // With "3/10次", this span covers indices 0 to 4, which is "3/10", at 1.4 times size. This
        // relies on the suffix being exactly one character.
        sp.setSpan(relativeSizeSpan1, 0, sb.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This span covers only the final character "次", at 0.8 times size.
        sp.setSpan(relativeSizeSpan2, sb.length() - 1, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCardCount.setText(sp);
//        适用范围显示
        int couponApplicableType = bean.getCOUPON_APPLICABLE_TYPE();
        //      0为全店通用；1为全部商品；2为部分商品；3为全部项目；4为指定项目
        String buffer = "";
        // This buffer holds at most one entry. buffer is left as the empty string for any type
        // outside 0 to 4.
        StringBuffer stringBuilder = new StringBuffer();
        // For any unmatched type, buffer stays empty, so the scope labels show only their prefix.
        switch (couponApplicableType) {
            case 0:
                stringBuilder.append("全店通用").append("、");
                buffer = stringBuilder.toString();
                break;
            case 1:
                stringBuilder.append("全部商品").append("、");
                buffer = stringBuilder.toString();
                break;
            case 2:
                stringBuilder.append("部分商品").append("、");
                buffer = stringBuilder.toString();
                break;
            case 3:
                stringBuilder.append("全部项目").append("、");
                buffer = stringBuilder.toString();
                break;
            case 4:
                // Type 4 appends only the item name and no trailing "、". That is why the trimming
                // below skips this case.
                stringBuilder.append(bean.getITEM_NAME());
                buffer = stringBuilder.toString();
                break;
        }
        // 去掉末尾的“、”
        if (couponApplicableType != 4 && !buffer.isEmpty()) {
            // This removes the "、" added in cases 0 to 3, so "全店通用、" becomes "全店通用". The isEmpty
            // check avoids substring(0, -1) when no case matched.
            buffer = buffer.substring(0, buffer.length() - 1);
        }
       // 适用范围
        tvCardAdaptRanage.setText("适用范围：" + buffer);
        // This builder builds the text for tvCardVaildTimeDuring. The plain label
        // tvVaildTimeDuring builds the same text by concatenation.
        StringBuilder validPeriod = new StringBuilder().append("有效期限：");
        // This reformats a "yyyy-MM-dd HH:mm:ss" timestamp into the "yyyy.MM.dd" form, dropping
        // the time part.
        String startDate = TimeUtils.stringToDateString(bean.getSTART_TIME(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        // The end date goes through the same conversion, so both ends of the range display in the
        // same format.
        String endDate = TimeUtils.stringToDateString(bean.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        // 有效期限
        tvCardVaildTimeDuring.setText(validPeriod.append(startDate).append("-").append(endDate).toString());
//        卡券编号
        tvCardTicketNo.setText("卡券编号：" + bean.getCOUPON_NO());
        // 适用范围
        tvAdaptRange.setText("适用范围：" + buffer);
        // 有效期限
        tvVaildTimeDuring.setText("有效期限：" + startDate + "-" + endDate);
        //卡券编号
        tvTicketNo.setText("卡券编号:" + bean.getCOUPON_NO());
//    适用门店
        tvAvaliableRange.setText("适用门店:" + bean.getCOUPON_STORE_NAMES());
        //    可用时段
        tvAvaliableTime.setText("可用时段:" + bean.getCOUPON_PERIOD_NAMES());
        // 使用说明
        tvUseageIntroduce.setText("使用说明:" + bean.getCOUPON_INSTRUCTION());
        //      发券说明
        tvReleaseTicketIndtroduce.setText("发券说明:" + bean.getGRANT_REMARK());

    }

    /**
     * This handler is wired to the ll_back row, the same view the binder registers a listener on.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Finishing closes this detail screen.
        finish();
    }
}
