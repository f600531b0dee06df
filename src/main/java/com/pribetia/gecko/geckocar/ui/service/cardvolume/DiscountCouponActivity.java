/*
 * Shows a customer's coupons in two tabs, usable and unusable, and lets the user pick one usable
 * coupon to deduct from an order. initViews sets up the tabs and the lists, then attaches a
 * RecyclerView adapter to the shared mArrayList, then asks the presenter to load coupons.
 * showSucess stores the two server lists and copies the current tab's list into mArrayList. Tab
 * switches refill that same list object. Ticking a row sets selectPosition. On confirm the
 * deduction is worked out against either the whole order amount or the cheapest eligible service
 * item. The result is posted as a GetCouponListModelEvent on EventBus and the screen closes.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.MyTabLayouListent;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.GetCouponListModelEvent;
import com.pribetia.gecko.geckocar.ui.xzd_coupon_detail.XzdCouponDetailActivity;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsModel;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.utils.TintUtils;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscountCouponActivity extends BaseActivity implements DiscountCouponContract.View, FinalAdapterRecycle.AdapterItemClick{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.activity_card_volume_recyclerview)
    RecyclerView mActivityCardVolumeRecyclerview;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Assigned only in setPresenter. initData calls getOnceCardList on it, so it must already be
     * set by then.
     */
    private DiscountCouponContract.Preseter presenter;
    /**
     * Replaced by the server's list in showSucess. confirm looks up the selected coupon here by
     * selectPosition.
     */
    private List<GetOnceCardListModel.ResultBean.CanCouInfoBean> canCouInfo;
    private List<GetOnceCardListModel.ResultBean.CanCouInfoBean> notCouInfo;
    private ArrayList<GetOnceCardListModel.ResultBean.CanCouInfoBean> mArrayList;//当前显示的优惠券
    /**
     * True while the usable tab is showing. Each row bind reads it to choose colours, checkbox and
     * confirm-button visibility.
     */
    private boolean isUsable = true;
    /**
     * The value "2" hides the tab bar, the row checkboxes and the confirm button, leaving a list
     * that can only be viewed. initData overwrites it from the intent; if the extra is missing it
     * becomes null, and everything shows.
     */
    private String isall="2";
    private double mActualMoney;
    private String type;
    private String cus_no;//会员对象
    private String order_cash;//开单的金额
    private ArrayList<ServiceProModel> serviceProModelList;//开单的服务项目
    private FinalAdapterRecycle mMAdapter;
    /**
     * -1 means nothing is selected. Otherwise it holds the index of the ticked row.
     */
    private int selectPosition=-1;
    /**
     * Working lists rebuilt on each non-whole-store confirm. The first holds items matching the
     * coupon's scope; the second holds those that also meet the price threshold.
     */
    private ArrayList<ServiceProModel> serviceProModelList1 = new ArrayList<>();
    private ArrayList<ServiceProModel> serviceProModelList2 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }
    @Override
    public void initViews() {
        // The order is required. initTab creates mArrayList, which initRecyclerView then hands to
        // the adapter. initData then starts the load whose result fills that list.
        initTab();
        initRecyclerView();
        initData();
    }

    private void initData() {
        cus_no=getIntent().getStringExtra("cus_no");
        isall=getIntent().getStringExtra("isall");
        // Defaults to 0 when the caller sends no amount. It is both the order amount sent to the
        // server and the base for whole-store deductions.
        mActualMoney = getIntent().getDoubleExtra("actualMoney",0);
        LogUtils.e("=====mActualMoney==="+mActualMoney );
        serviceProModelList = (ArrayList<ServiceProModel>) getIntent().getExtras().getSerializable("serviceProModelList");
        new DiscountCouponPreseter(this);
        type = "4";//传入4
        if ("2".equals(isall)){
            mTabLayout.setVisibility(View.GONE);
        }else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
        // Concatenating a double always gives a decimal form, for example 200 becomes "200.0".
        order_cash=mActualMoney+"";
        presenter.getOnceCardList(type,cus_no,order_cash,isall,serviceProModelList);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mActivityCardVolumeRecyclerview.setLayoutManager(manager);
        // bindBodyView runs for each visible row. It reads isall, isUsable and selectPosition at
        // bind time, so notifyDataSetChanged is enough to restyle every row after any of them
        // changes.
        mMAdapter = new FinalAdapterRecycle(mArrayList, R.layout.activity_discount_coupon_item, new FinalAdapterRecycle.AdapterListener<GetOnceCardListModel.ResultBean.CanCouInfoBean>() {
            @Override
            public void bindBodyView(List<GetOnceCardListModel.ResultBean.CanCouInfoBean> mArrayList, FinalViewHolder holder, int position) {
                RelativeLayout layout = holder.itemView.findViewById(R.id.activity_discount_coupon_item_rl_blue);
                TextView typeView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_tv_discount_coupon);
                TextView moneyView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_money);
                TextView moneyDescribeView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_money_describe);
                TextView titleView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_title);
                ImageView checkBox = holder.itemView.findViewById(R.id.activity_discount_coupon_item_checkbox);
                TextView describeOneView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_describe_one);
                TextView describeTwoView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_describe_two);
                TextView describeThreeView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_describe_three);
                TextView usableCauseView = holder.itemView.findViewById(R.id.activity_discount_coupon_item_usable_cause);

                if ("2".equals(isall)){
                    checkBox.setVisibility(View.GONE);
                }else {
                    checkBox.setVisibility(View.VISIBLE);
                }

                // The yellow icon marks only the row whose position equals selectPosition.
                if (selectPosition==position){
                    checkBox.setBackgroundResource(R.mipmap.select_yellow);
                }else {
                    checkBox.setBackgroundResource(R.mipmap.select_gray);
                }
                // Rows on the unusable tab are greyed, and their checkbox and the confirm button
                // are hidden, so a coupon can only be chosen from the usable tab.
                if (isUsable){
                    layout.setBackground(getResources().getDrawable(R.drawable.ic_blue_conpon_left));
                    typeView.setBackground(getResources().getDrawable(R.drawable.coupon_type_bg));
                    moneyView.setTextColor(getResources().getColor(R.color.white_5599ff));
                    moneyDescribeView.setTextColor(getResources().getColor(R.color.white_5599ff));
                    titleView.setTextColor(getResources().getColor(R.color.commo_text_color));
                    checkBox.setEnabled(true);
                    checkBox.setVisibility("2".equals(isall) ? View.GONE : View.VISIBLE);
                    // tvConfirm lives outside the row, but every bind sets its visibility, so it
                    // follows the tab and the isall mode.
                    tvConfirm.setVisibility("2".equals(isall) ? View.GONE : View.VISIBLE);
                }else {
                    layout.setBackground(TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getAppContext(), R.drawable.ic_blue_conpon_left, ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc)));
                    typeView.setBackground(getResources().getDrawable(R.drawable.coupon_type_bg_gray));
                    moneyView.setTextColor(getResources().getColor(R.color.color_999999));
                    moneyDescribeView.setTextColor(getResources().getColor(R.color.color_999999));
                    titleView.setTextColor(getResources().getColor(R.color.color_999999));
                    checkBox.setEnabled(false);
                    checkBox.setBackgroundResource(R.mipmap.select_gray);
                    checkBox.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                }

                // Tapping the ticked row again clears selectPosition and every ISCHECKBOX flag.
                // Tapping another row makes it the only row whose flag is true.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectPosition ==position) {
                            selectPosition=-1;
                            for (GetOnceCardListModel.ResultBean.CanCouInfoBean beans : mArrayList) {
                                beans.setISCHECKBOX(false);
                            }
                        } else {
                            selectPosition = position;
                            for (int i = 0; i < mArrayList.size(); i++) {
                                    if (position == i) {
                                        mArrayList.get(i).setISCHECKBOX(true);
                                    } else {
                                        mArrayList.get(i).setISCHECKBOX(false);
                                    }
                                    LogUtils.e(position+"=======================================i"+i+mArrayList.get(position).ISCHECKBOX());
                                }
                        }
                        // Rebinds every row, not just this one, so the previously ticked row also
                        // goes back to the grey icon.
                        mMAdapter.notifyDataSetChanged();
                    }
                });
                GetOnceCardListModel.ResultBean.CanCouInfoBean bean = mArrayList.get(position);
                int coupon_class = bean.getCOUPON_CLASS();
                // Any class other than 1 to 4 leaves the label with whatever text it already had.
                switch (coupon_class) {
                    case 1:
                        typeView.setText("代金券");
                        break;
                    case 2:
                        typeView.setText("折扣券");
                        break;
                    case 3:
                        typeView.setText("兑换券");
                        break;
                    case 4:
                        typeView.setText("通用券");
                        break;
                }
                String money = null;
                // Discount coupons (class 2) show the discount rate; all other classes show the
                // fixed reduction amount. Both end in a one-character unit.
                if (coupon_class==2){
                   money = bean.getCOUPON_DISCOUNT() + "折";
                }else {
                    money = bean.getCOUPON_REDUCE_AMT() + "元";
                }

                SpannableString spannableString = new SpannableString(money);
                RelativeSizeSpan sizeSpan02 = new RelativeSizeSpan(1.2f);
                RelativeSizeSpan sizeSpan03 = new RelativeSizeSpan(0.8f);
                // The number is drawn at 1.2 times size and the final unit character at 0.8 times.
                // For "30.0元", "30.0" is enlarged and "元" is shrunk.
                spannableString.setSpan(sizeSpan02, 0, money.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(sizeSpan03, money.length() - 1, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                moneyView.setText(spannableString);

                double coupon_full_reduce_amt = bean.getENABLE_AMT();
                // An ENABLE_AMT of 0 means the coupon has no minimum spend.
                if (coupon_full_reduce_amt==0){
                    moneyDescribeView.setText("任意金额可用");
                }else {
                    moneyDescribeView.setText("满" + coupon_full_reduce_amt + "可用");
                }
                titleView.setText(bean.getCOUPON_NAME());

                // Both dates are converted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd" and joined
                // with a dash.
                describeTwoView.setText("有效日期："+ TimeUtils.stringToDateString(bean.getSTART_TIME(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd")+"-"+TimeUtils.stringToDateString(bean.getDIS_DATE(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd"));

                int coupon_applicable_type = bean.getCOUPON_APPLICABLE_TYPE();
                StringBuffer stringBuffer = new StringBuffer();

                // Types 0 to 3 append a fixed label that ends in an enumeration comma. Type 4
                // appends ITEM_NAME as is. Any other type appends nothing.
                switch (coupon_applicable_type) {
                    case 0:
                        stringBuffer.append("全店通用、");
                        break;
                    case 1:
                        stringBuffer.append("全部商品、");
                        break;
                    case 2:
                        stringBuffer.append("部分商品、");
                        break;
                    case 3:
                        stringBuffer.append("全部项目、");
                        break;
                    case 4:
                        stringBuffer.append(bean.getITEM_NAME());
                        break;
                }
                String string = stringBuffer.toString();
                // The trailing comma is dropped for types other than 4. An empty buffer is left
                // alone, so substring never runs on an empty string.
                describeThreeView.setText("适用范围：" + (coupon_applicable_type!=4 && !string.isEmpty()?string.substring(0, string.length() - 1):string));

                if (coupon_class!=2){
                    describeOneView.setText(bean.getCOUPON_INSTRUCTION());
                }else {
                    // For a discount coupon, IS_REDUCE_AMT 0 means the deduction has no cap, so
                    // fixed text replaces the instruction.
                    if (bean.getIS_REDUCE_AMT()==0){
                        describeOneView.setText("不限制最多抵扣金额");
                    }else {
                        describeOneView.setText(bean.getCOUPON_INSTRUCTION());
                    }
                }

                String reason = bean.getReason();
                // A reason is shown only on the unusable tab and only when the server supplied
                // one.
                if (!TextUtils.isEmpty(reason)&&!isUsable){
                    usableCauseView.setText(reason);
                    usableCauseView.setVisibility(View.VISIBLE);
                }else {
                    usableCauseView.setVisibility(View.GONE);
                }
            }
        });
        mActivityCardVolumeRecyclerview.setAdapter(mMAdapter);
        // A tap on a row (rather than on its checkbox) opens the coupon detail screen through
        // onItemClick.
        mMAdapter.setadapterItemClickListener(this);
    }



    private void initTab() {
        mTvTitle.setText("优惠券");
        mTabLayout.addTab(mTabLayout.newTab().setText("可用优惠券"));
        mTabLayout.addTab(mTabLayout.newTab().setText("不可用优惠券"));
        TabUtils.reduceMarginsInTabs(mTabLayout, DensityUtil.dip2px(MyApplication.mContext,20));
        mArrayList = new ArrayList<>();
        canCouInfo = new ArrayList<>();
        notCouInfo = new ArrayList<>();
        // The listener compares the tab's label text, so these labels must stay the same as the
        // ones added above.
        mTabLayout.addOnTabSelectedListener(new MyTabLayouListent(){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                final String text = tab.getText().toString();
                // The list is cleared and refilled in place because the adapter keeps a reference
                // to this same object.
                mArrayList.clear();
                if ("不可用优惠券".equals(text)){
                    isUsable = false;
                    mArrayList.addAll(notCouInfo);
                }else {
                    isUsable = true;
                    mArrayList.addAll(canCouInfo);
                }
                mMAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_title, R.id.iv_back,R.id.tv_confirm})
    public void onViewClicked(View view) {
        // tv_title is bound to this handler but has no case here, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private double finalMoney;//最后抵扣的金额；
    //比较大小，确定抵扣的金额
    private void confirm() {
        if (selectPosition==-1){
            ToastUtil.showToast("请选择次卡");
            return;
        }
        // selectPosition is used as an index into canCouInfo, the usable list, which is the only
        // tab where a row can be ticked.
        GetOnceCardListModel.ResultBean.CanCouInfoBean bean = canCouInfo.get(selectPosition);
        int useType = bean.getCOUPON_APPLICABLE_TYPE();
        double enableMoney = bean.getENABLE_AMT();
        // Type 0 (whole store) is checked against the full order amount. Every other scope goes
        // through per-item matching in dealNoAllShopUse.
        if (useType==0){
            //  0	全店通用   1	全部商品  2	部分商品  3	全部项目 4 为 指定项目
            if (mActualMoney<enableMoney){
                // An order below the coupon's minimum ends here with no message and no event, and
                // the screen stays open.
                return;
            }
            int couponClass = bean.getCOUPON_CLASS();
            double couponReduceAmt = bean.getCOUPON_REDUCE_AMT();
            if (couponClass == 2) {//折扣卷
                double couponDiscount = bean.getCOUPON_DISCOUNT();
                // The discount uses a 10-point scale. At 8 on 200, 200 * (10 - 8) / 10 = 40 comes
                // off. Unless IS_REDUCE_AMT is 0, COUPON_REDUCE_AMT caps it, so with a cap of 30 the deduction is 30.
                double v = mActualMoney * (10 - couponDiscount) / 10;
                if (bean.getIS_REDUCE_AMT() != 0 && v > couponReduceAmt) {
                    finalMoney=couponReduceAmt;
                } else {
                    finalMoney = v;
                }
            } else {
                //不是折扣券
                finalMoney = couponReduceAmt;
                LogUtils.e("==========");
            }
            //这个优惠券是哪种类型的哪个金额额。
            CouponParamsModel model = new CouponParamsModel();
            // STORED_VAL_TYPE is always 4 for coupons here. No ProNo is set, since a whole-store
            // coupon is not tied to one item.
            model.setEXP_AMT(finalMoney);
            model.setCOUPON_NO(bean.getCOUPON_NO());
            model.setSTORED_VAL_TYPE(4);
            // Subscribers to GetCouponListModelEvent receive the amount, the coupon number and the
            // raw coupon; the screen then closes.
            EventBus.getDefault().post(new GetCouponListModelEvent(true,model,bean));
            finish();

        }else {
            dealNoAllShopUse(bean);
            }
    }

    /**
     * 不是全店适用
     * @param bean
     */
    private void dealNoAllShopUse(GetOnceCardListModel.ResultBean.CanCouInfoBean bean) {

        // Cleared first so that a confirm attempt that stops early does not leave items for the
        // next attempt.
        serviceProModelList1.clear();
        serviceProModelList2.clear();

        LogUtils.e("======00========="+serviceProModelList.size());
        int couponApplicableType = bean.getCOUPON_APPLICABLE_TYPE();
        //1., 适用商品分析
        /*
          0	全店通用
          1	全部商品
          2	部分商品  4 为 指定项目时该字段为项目编号
          3	全部项目
         */
        String coupon_applicable_no = bean.getCOUPON_APPLICABLE_NO();
        if (couponApplicableType!=3){
            // COUPON_APPLICABLE_NO holds comma-separated ids. An item matches when its BG_ITEM_ID
            // equals one of them exactly. For example, "A1,B2" matches only items with id "A1" or
            // "B2".
            String[] split = coupon_applicable_no.split(",");
            for (int i = 0; i < serviceProModelList.size(); i++) {
                ServiceProModel serviceProModel = serviceProModelList.get(i);
                String goodsNo = serviceProModel.getBG_ITEM_ID();
                LogUtils.e("====goods_no=========="+goodsNo);
                LogUtils.e("====coupon_applicable_no=========="+coupon_applicable_no);
                        boolean flog = findStr(split,goodsNo);
                         if (flog){
                             serviceProModelList1.add(serviceProModelList.get(i));
                         }
            }
        }else {
            // Type 3 covers every project, so all order items are in scope without any id check.
            serviceProModelList1.addAll(serviceProModelList);
        }

        if (serviceProModelList1.size()==0){
            ToastUtil.showToast("没有匹配的服务项目");
            return;
        }

        LogUtils.e("======1111========="+serviceProModelList1.size());
        //2., 满减金额
        double enableMoney = bean.getENABLE_AMT();
        // The minimum spend is checked against each item's own price, not the order total.
        for (int i = 0; i <serviceProModelList1.size() ; i++) {
            ServiceProModel serviceProModel = serviceProModelList1.get(i);
            double itemRp = serviceProModel.getITEM_RP();
            // An item priced exactly at ENABLE_AMT still qualifies.
            if (itemRp>=enableMoney){
                serviceProModelList2.add(serviceProModelList1.get(i));
            }
        }
        if (serviceProModelList2.size()==0){
            ToastUtil.showToast("低于满减金额");
            return;
        }
        LogUtils.e("======2222========="+serviceProModelList2.size());
        //3. 按照单价从低到高排序
        Collections.sort(serviceProModelList2, new Comparator<ServiceProModel>() {
            @Override
            public int compare(ServiceProModel o1, ServiceProModel o2) {
                return o1.getITEM_RP() > o2.getITEM_RP() ?1:-1;
            }
        });

        //4. 判定抵扣的金额
        LogUtils.e("======333========="+serviceProModelList2.size());
        // The cheapest qualifying item is the one the coupon applies to.
        ServiceProModel proModel = serviceProModelList2.get(0);
        double itemRP = proModel.getITEM_RP();
        int couponClass = bean.getCOUPON_CLASS();
        double couponReduceAmt = bean.getCOUPON_REDUCE_AMT();
        if (couponClass==2){
            double couponDiscount = bean.getCOUPON_DISCOUNT();
            // Same rule as the whole-store case, but based on the item price. An 80 item with a
            // discount of 9 gives 80 * (10 - 9) / 10 = 8, before any cap.
            double v = itemRP * (10 - couponDiscount) / 10;
            if (bean.getIS_REDUCE_AMT()!=0 && v>couponReduceAmt){
                finalMoney=couponReduceAmt;
            }else {
                finalMoney=v;
            }
        }else {
            finalMoney=couponReduceAmt;
        }
        //5. 传值给开单页面
        CouponParamsModel model = new CouponParamsModel();
        model.setEXP_AMT(finalMoney);
        model.setCOUPON_NO(bean.getCOUPON_NO());
        model.setSTORED_VAL_TYPE(4);
        // The event carries this item's GOODS_NO, even though matching above used BG_ITEM_ID.
        model.setProNo(proModel.getGOODS_NO());
        EventBus.getDefault().post(new GetCouponListModelEvent(true,model,bean));
        finish();
    }

    /**
     * Exact, case-sensitive, linear match. It returns false for an empty array or a null target.
     */
    public boolean findStr(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }


    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess(GetOnceCardListModel getOnceCardListModel) {
        // Both lists are replaced by the server's, and mArrayList is refilled for whichever tab is
        // currently showing, so the shown rows match the active tab.
        mArrayList.clear();
        GetOnceCardListModel.ResultBean result = getOnceCardListModel.getResult();
        canCouInfo = result.getCanCouInfo();
        notCouInfo = result.getNotCouInfo();
        if (isUsable){
            mArrayList.addAll(canCouInfo);
        }else {
            mArrayList.addAll(notCouInfo);
        }
        mMAdapter.notifyDataSetChanged();
    }


    @Override
    public void setPresenter(DiscountCouponContract.Preseter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List items) {
        GetOnceCardListModel.ResultBean.CanCouInfoBean bean = mArrayList.get(position);
        Intent intent = new Intent(DiscountCouponActivity.this,XzdCouponDetailActivity.class);
        Bundle bundle = new Bundle();
        // The coupon is passed whole as a Serializable under the key "BUNDLE", so the detail
        // screen must read that key.
        bundle.putSerializable("BUNDLE", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
