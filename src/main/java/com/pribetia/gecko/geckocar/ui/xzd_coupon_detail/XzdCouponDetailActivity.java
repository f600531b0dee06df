/*
 * Shows the details of one coupon passed in through the launching intent. `getLayoutId` names the
 * layout, and `initViews` reads the serialized coupon model from the extras. When the model is
 * non-null, `initData` turns its codes, amounts and dates into labelled text for each bound view.
 * The coupon type and applicable-scope codes are mapped to fixed labels. The amount is styled with
 * relative text sizes, and the start and end dates are reformatted. Tapping the back area closes
 * the screen.
 */
package com.pribetia.gecko.geckocar.ui.xzd_coupon_detail;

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

public class XzdCouponDetailActivity extends BaseActivity {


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
    @Bind(R.id.activity_xzd_coupon_detail_coupon_class)
    TextView mActivityXzdCouponDetailCouponClass;
    @Bind(R.id.activity_xzd_coupon_detail_money)
    TextView mActivityXzdCouponDetailMoney;
    @Bind(R.id.activity_xzd_coupon_detail_money_explain)
    TextView mActivityXzdCouponDetailMoneyExplain;
    @Bind(R.id.activity_xzd_coupon_detail_title)
    TextView mActivityXzdCouponDetailTitle;
    @Bind(R.id.activity_xzd_coupon_detail_grant_remark)
    TextView mActivityXzdCouponDetailGrantRemark;
    @Bind(R.id.activity_xzd_coupon_detail_grant_tiem)
    TextView mActivityXzdCouponDetailGrantTiem;
    @Bind(R.id.activity_xzd_coupon_detail_coupon)
    TextView mActivityXzdCouponDetailCoupon;

    /**
     * The returned id must point to the layout holding every id the view binder looks up.
     */
    @Override public int getLayoutId() {
        return R.layout.activity_xzd_coupon_detail;
    }

    /**
     * The model is read from the extras under the key "BUNDLE" and cast to the coupon bean type.
     * If nothing is stored under that key, the title text is still set but every other view keeps
     * its layout default.
     */
    @Override public void initViews() {
        tvTitle.setText("优惠券详情");
        Bundle bundle=getIntent().getExtras();
        GetOnceCardListModel.ResultBean.CanCouInfoBean model= (GetOnceCardListModel.ResultBean.CanCouInfoBean) bundle.getSerializable("BUNDLE");
        if(model!=null)
            initData(model);
    }

    private void initData(GetOnceCardListModel.ResultBean.CanCouInfoBean model) {
        // The coupon class codes 1 to 4 each set a label. Any other code leaves the class view
        // with whatever text it already had.
        int mainCate = model.getCOUPON_CLASS();
        switch (mainCate) {
            case 1://代金券
                mActivityXzdCouponDetailCouponClass.setText("代金券");
                break;
            case 2://折扣券
                mActivityXzdCouponDetailCouponClass.setText("折扣券");

                break;
            case 3://兑换券
                mActivityXzdCouponDetailCouponClass.setText("兑换券");

                break;
            case 4://通用券
                mActivityXzdCouponDetailCouponClass.setText("通用券");
                break;
        }
        // Scope codes 0 to 3 add a fixed label ending in the list separator 、. Code 4 adds the
        // item name as is. Any other code leaves the buffer empty, so the scope lines later read
        // as the bare prefix.
        int cate = model.getCOUPON_APPLICABLE_TYPE();
        StringBuffer buffer = new StringBuffer();
        switch (cate) {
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
                buffer.append(model.getITEM_NAME());
                break;
        }
        // Class 2 shows the discount value followed by 折, and every other class shows the reduce
        // amount followed by 元. The string is never empty, because the one-character suffix is
        // always appended.
        String mainCateStr=mainCate==2?model.getCOUPON_DISCOUNT()+"折":model.getCOUPON_REDUCE_AMT()+"元";
        SpannableString spannableString=new SpannableString(mainCateStr);
        RelativeSizeSpan bigSpan=new RelativeSizeSpan(0.8f);
        RelativeSizeSpan smallSpan=new RelativeSizeSpan(0.6f);
        // The suffix always sits at the last index, so it is drawn at 0.6 size and everything
        // before it at 0.8. For example, in "8.5折" (length 4) indexes 0 to 2 are 0.8 and index 3
        // is 0.6.
        spannableString.setSpan(bigSpan, 0, mainCateStr.length()-1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(smallSpan, mainCateStr.length()-1, mainCateStr.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mActivityXzdCouponDetailMoney.setText(spannableString);
        String tag = buffer.toString();
        // The trailing separator is stripped only for codes 0 to 3. For example, "全店通用、" becomes
        // "全店通用". An item name from code 4 keeps any final 、 it happens to have.
        if(cate!=4 && tag.endsWith("、")){
        tag = tag.substring(0, tag.length() - 1);//去掉末尾的顿号
        }
        double amt = model.getENABLE_AMT();
        // A threshold of exactly 0 gives the "usable at any amount" text. Any other value is
        // concatenated as a double, so 100 appears as "满100.0可用".
        if (amt == 0) {
            mActivityXzdCouponDetailMoneyExplain.setText("任意金额可用");
        } else {
            mActivityXzdCouponDetailMoneyExplain.setText("满" + amt + "可用");
        }
        mActivityXzdCouponDetailTitle.setText(model.getCOUPON_NAME());
        mActivityXzdCouponDetailGrantRemark.setText(model.getCOUPON_NAME());
        // Both timestamps are converted from the "yyyy-MM-dd HH:mm:ss" pattern to "yyyy.MM.dd".
        // The same joined range text then fills both validity views.
        String startTime = TimeUtils.stringToDateString(model.getSTART_TIME(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String endTime = TimeUtils.stringToDateString(model.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        mActivityXzdCouponDetailGrantTiem.setText("有效期限:"+startTime + "-" + endTime);
        mActivityXzdCouponDetailCoupon.setText("使用范围:"+tag);
        tvAdaptRange.setText("适用范围:"+tag);
        tvVaildTimeDuring.setText("有效期限:"+startTime + "-" + endTime);
        tvTicketNo.setText("卡券编号:"+model.getCOUPON_NO());
        tvAvaliableRange.setText("可用范围:"+model.getCOUPON_STORE_NAMES());
        tvAvaliableTime.setText("可用时段:"+model.getCOUPON_PERIOD_NAMES());

        // Only a discount coupon whose reduce-amount flag is 0 shows the "no maximum deduction"
        // note. Every other case shows the coupon's own instruction text.
        if(mainCate==2&&model.getIS_REDUCE_AMT()==0){
            tvUseageIntroduce.setText("使用说明:不限制最多抵扣金额");

        }else{
            tvUseageIntroduce.setText("使用说明:" + model.getCOUPON_INSTRUCTION());

        }
        tvReleaseTicketIndtroduce.setText("发券说明:" + model.getGRANT_REMARK());

    }

    /**
     * This handler is invoked by the binder's debounced listener on the back area. It closes the
     * activity.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
