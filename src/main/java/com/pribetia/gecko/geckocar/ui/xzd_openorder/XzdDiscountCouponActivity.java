/*
 * Lets the user pick one coupon for an order and posts the resulting deduction back over EventBus.
 * initViews runs initTab, initRecyclerView and initData in that order. initData reads the
 * customer, order scope, paid amount and selected services from the intent and asks the presenter
 * for coupons, which answers through showSucess or showFailure. The tab listener, the row binder
 * and the tick box share mArrayList, isUsable and selectPosition, so the rows shown and their
 * styling follow the selected tab. On confirm, a scope 0 coupon is priced against the whole paid
 * amount, and any other scope is priced against the cheapest eligible selected service.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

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
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.GetCouponListModelEvent;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.DiscountCouponContract;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.DiscountCouponPreseter;
import com.pribetia.gecko.geckocar.ui.xzd_coupon_detail.XzdCouponDetailActivity;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsModel;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsSelectItemModel;
import com.pribetia.gecko.geckocar.util.DensityUtil;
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

public class XzdDiscountCouponActivity extends BaseActivity implements DiscountCouponContract.View, FinalAdapterRecycle.AdapterItemClick {


    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.activity_card_volume_recyclerview)
    RecyclerView mActivityCardVolumeRecyclerview;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    private String cus_no;
    private String order_cash;
    private String type;
    private List<GetOnceCardListModel.ResultBean.CanCouInfoBean> canCouInfo;
    private List<GetOnceCardListModel.ResultBean.CanCouInfoBean> notCouInfo;
    private FinalAdapterRecycle mMAdapter;
    /**
     * Backing list handed to the adapter. The code refills it in place with clear and addAll, then
     * calls notifyDataSetChanged, rather than replacing it.
     */
    private ArrayList<GetOnceCardListModel.ResultBean.CanCouInfoBean> mArrayList;
    private boolean isUsable = true;//是否是可用优惠券
    /**
     * A value of -1 means nothing is ticked; otherwise it is an index into mArrayList, and confirm
     * reads that same index from canCouInfo.
     */
    private int selectPosition = -1;//选中的优惠券的position
    /**
     * Deduction computed by confirm or dealNoAllShopUse and sent as EXP_AMT.
     */
    private double finalMoney;
    private DiscountCouponContract.Preseter presenter;
    private double mActualMoney = 0;//订单实付款
    private ArrayList<ServiceProModel> serviceProModelList1 = new ArrayList<ServiceProModel>();//剔除重复项目剩下的项目
    private ArrayList<ServiceProModel> serviceProModelList2 = new ArrayList<ServiceProModel>();//剔除重复项目剩下的项目其中的的项目再剔除低与满减低于项目
    private ArrayList<ServiceProModel> serviceProModelList0 = new ArrayList<>();//此装的是选择的服务和次卡中相同项目的serviceProModelList
    private ArrayList<ServiceProModel> serviceProModelList;   //上个页面传递过来的 当前选择的服务集合
    private List<OpenOrderServiceItemModel> serviceShowList = new ArrayList<OpenOrderServiceItemModel>();   //在上个页面传递过来的 当前选择的服务集合
    private List<OpenOrderServiceItemModel> serviceShowList1 = new ArrayList<OpenOrderServiceItemModel>();//剔除重复项目剩下的服务集合
    private List<OpenOrderServiceItemModel> serviceShowList2 =  new ArrayList<OpenOrderServiceItemModel>();//可以使用该优惠券的服务集合
    /**
     * Defaults to "2", but initData overwrites it with the intent extra. "2" hides the tabs, the
     * tick boxes and the confirm button, so coupons can only be opened for details.
     */
    private String isall = "2"; //是否是整单
    /**
     * Coupon passed in from the previous screen, if any; showSucess matches its COUPON_NO to
     * preselect the same coupon.
     */
    private GetOnceCardListModel.ResultBean.CanCouInfoBean mCanCouInfoBeans;


    @Override
    public void initViews() {

        // The order matters: initTab creates mArrayList, which initRecyclerView hands to the
        // adapter, and the presenter's reply to initData's request updates that adapter. Called
        // the other way round, the adapter would get a null list.
        initTab();
        initRecyclerView();
        initData();
    }

    private void initData() {

        // A missing isall extra leaves the field null, which acts like any value other than "2" in
        // the checks below. serviceProModelList and serviceShowList are read as parallel lists
        // that dealNoAllShopUse indexes together.
        cus_no = getIntent().getStringExtra("cus_no");
        isall = getIntent().getStringExtra("isall");//是否是整单
        mActualMoney =  getIntent().getDoubleExtra("actualMoney",0);//实付款
        mCanCouInfoBeans = (GetOnceCardListModel.ResultBean.CanCouInfoBean) getIntent().getExtras().getSerializable("mCanCouInfoBean");
        LogUtils.e("=====mActualMoney==="+mActualMoney);
        Bundle bundle = getIntent().getExtras();
        serviceProModelList = (ArrayList<ServiceProModel>) bundle.getSerializable("serviceProModelList");
        serviceShowList = (ArrayList<OpenOrderServiceItemModel>) bundle.getSerializable("serviceShowList");
        // the presenter hands itself back through setPresenter
        new DiscountCouponPreseter(this);
        // The request type "4" matches the STORED_VAL_TYPE 4 set on the results that confirm
        // posts.
        type = "4";//优惠券标识
        if ("2".equals(isall)){
            mTabLayout.setVisibility(View.GONE);
        }else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
        // The request amount is the paid amount as text, so 158.0 becomes "158.0". The presenter
        // field must already be set through setPresenter before the request is made, or the call
        // fails on null.
        order_cash = mActualMoney + "";//给后台传递的订单金额是实付款
        LogUtils.e("======优惠券请求接口之前的长度======="+serviceProModelList.size());
        //开始请求
        presenter.getOnceCardList(type, cus_no, order_cash, isall, serviceProModelList);
    }

    private void initTab() {


        // Tabs are told apart later by their text, so the label checked in the listener must match
        // the second tab's label exactly.
        mTvTitle.setText("优惠券");
        mTabLayout.addTab(mTabLayout.newTab().setText("可用优惠券"));
        mTabLayout.addTab(mTabLayout.newTab().setText("不可用优惠券"));
        TabUtils.reduceMarginsInTabs(mTabLayout, DensityUtil.dip2px(MyApplication.mContext,20));

        mArrayList = new ArrayList<>();
        canCouInfo = new ArrayList<>();
        notCouInfo = new ArrayList<>();
        // Switching tabs swaps mArrayList's contents and sets isUsable, which the row binder reads
        // to choose its styling and to hide the selection controls; selectPosition is left
        // unchanged.
        mTabLayout.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                String s = tab.getText().toString();
                mArrayList.clear();
                if ("不可用优惠券".equals(s)) {
                    isUsable = false;
                    mArrayList.addAll(notCouInfo);
                } else {
                    isUsable = true;
                    mArrayList.addAll(canCouInfo);
                }
                mMAdapter.notifyDataSetChanged();
            }
        });

    }


    private void initRecyclerView() {

        // RecyclerView 相关设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Rows are bound by bindBodyView below. It reads isall, isUsable and selectPosition at
        // bind time, so a notifyDataSetChanged call is enough to restyle every row.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mActivityCardVolumeRecyclerview.setLayoutManager(linearLayoutManager);
        mMAdapter = new FinalAdapterRecycle<GetOnceCardListModel.ResultBean.CanCouInfoBean>(mArrayList,
                R.layout.activity_discount_coupon_item, new FinalAdapterRecycle.AdapterListener<GetOnceCardListModel.ResultBean.CanCouInfoBean>() {
            @Override
            public void bindBodyView(final List<GetOnceCardListModel.ResultBean
                    .CanCouInfoBean> showItems, FinalViewHolder holder, final int position) {
                RelativeLayout mRlBlue = holder.itemView.findViewById(R.id.activity_discount_coupon_item_rl_blue);
                TextView mTxtOne = holder.itemView.findViewById(R.id.activity_discount_coupon_item_tv_discount_coupon);
                TextView mTxtTwo = holder.itemView.findViewById(R.id.activity_discount_coupon_item_money);
                TextView mMoneyDescribe = holder.itemView.findViewById(R.id.activity_discount_coupon_item_money_describe);
                TextView mTxtFour = holder.itemView.findViewById(R.id.activity_discount_coupon_item_title);
                ImageView mCbSelect = holder.itemView.findViewById(R.id.activity_discount_coupon_item_checkbox);
                TextView mTxtSix = holder.itemView.findViewById(R.id.activity_discount_coupon_item_describe_one);
                TextView mTxtSeven = holder.itemView.findViewById(R.id.activity_discount_coupon_item_describe_two);
                TextView mTxtEight = holder.itemView.findViewById(R.id.activity_discount_coupon_item_describe_three);
                TextView mTxtUsable = holder.itemView.findViewById(R.id.activity_discount_coupon_item_usable_cause);//不可用原因

                if ("2".equals(isall)){
                    mCbSelect.setVisibility(View.GONE);
                }else {
                    mCbSelect.setVisibility(View.VISIBLE);
                }
                //checkbox
                if (selectPosition == position){
                    // The tick image follows selectPosition only; the ISCHECKBOX flags set on
                    // click are not read here.
                    mCbSelect.setBackgroundResource(R.mipmap.select_yellow);
                }else {
                    mCbSelect.setBackgroundResource(R.mipmap.select_gray);
                }
                //可用不可用的样式切换
                if (isUsable) {
                    mRlBlue.setBackground(getResources().getDrawable(R.drawable.ic_blue_conpon_left));
                    mTxtOne.setBackground(getResources().getDrawable(R.drawable.coupon_type_bg));
                    mTxtTwo.setTextColor(getResources().getColor(R.color.white_5599ff));
                    mMoneyDescribe.setTextColor(getResources().getColor(R.color.white_5599ff));
                    mTxtFour.setTextColor(getResources().getColor(R.color.commo_text_color));

                    mCbSelect.setEnabled(true);
                    mCbSelect.setVisibility("2".equals(isall) ? View.GONE : View.VISIBLE);
                    // tvConfirm belongs to the screen, yet its visibility is set from each row
                    // bind; with no rows bound it keeps whatever the layout gives it.
                    tvConfirm.setVisibility("2".equals(isall) ? View.GONE : View.VISIBLE);
                } else {
                    mRlBlue.setBackground(TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getAppContext(),
                            R.drawable.ic_blue_conpon_left,
                            ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc)));
                    mTxtOne.setBackground(getResources().getDrawable(R.drawable.coupon_type_bg_gray));
                    mTxtTwo.setTextColor(getResources().getColor(R.color.color_999999));
                    mMoneyDescribe.setTextColor(getResources().getColor(R.color.color_999999));
                    mTxtFour.setTextColor(getResources().getColor(R.color.color_999999));
                    mCbSelect.setEnabled(false);
                    mCbSelect.setBackgroundResource(R.mipmap.select_gray);
                    mCbSelect.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                }
                //checkbox
                mCbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the ticked row clears the pick and every ISCHECKBOX flag;
                        // tapping another row makes it the only flagged row. Example: with row 1
                        // ticked, tapping row 2 sets selectPosition to 2 and flags only row 2. The
                        // position is the one captured when this row was bound.
                        if (selectPosition == position){
                            selectPosition = -1;
                            for (GetOnceCardListModel.ResultBean.CanCouInfoBean canCouInfoBean : showItems) {
                                canCouInfoBean.setISCHECKBOX(false);
                            }
                        }else {
                            selectPosition = position;
                            for (int i = 0; i < showItems.size(); i++) {
                                if (position == i){
                                    showItems.get(i).setISCHECKBOX(true);
                                }else {
                                    showItems.get(i).setISCHECKBOX(false);
                                }
                                LogUtils.e(position+"=======================================i"+i+showItems.get(position).ISCHECKBOX());
                            }

                        }

                        mMAdapter.notifyDataSetChanged();

                    }
                });

                // Class codes outside 1 to 4 leave the type label's text unchanged.
                GetOnceCardListModel.ResultBean.CanCouInfoBean bean = showItems.get(position);
                //优惠券类型
                int couponClass = bean.getCOUPON_CLASS();
                //1代金券 2折扣卷 3兑换卷 4通用卷
                switch (couponClass) {
                    case 1:
                        mTxtOne.setText("代金券");
                        break;
                    case 2:
                        mTxtOne.setText("折扣券");
                        break;
                    case 3:
                        mTxtOne.setText("兑换券");
                        break;
                    case 4:
                        mTxtOne.setText("通用券");
                        break;
                    default:
                        break;
                }
                String s;
                // The amount text ends in a one-character unit, 折 for discount coupons and 元
                // otherwise. The spans enlarge everything before the unit to 1.2x and shrink the
                // unit to 0.8x. Example: a discount of 8.5 gives "8.5折", with "8.5" enlarged.
                if (couponClass == 2) {
                    //折扣券
                    s = bean.getCOUPON_DISCOUNT() + "折";
                } else {
                    s = bean.getCOUPON_REDUCE_AMT() + "元";
                }
                SpannableString spannableString = new SpannableString(s);
                RelativeSizeSpan sizeSpanOne = new RelativeSizeSpan(1.2f);
                RelativeSizeSpan sizeSpanTwo = new RelativeSizeSpan(0.8f);
                spannableString.setSpan(sizeSpanOne, 0, s.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(sizeSpanTwo, s.length() - 1, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTxtTwo.setText(spannableString);

                //满多少可用
                double enableAmt = bean.getENABLE_AMT();
                // A minimum spend of exactly 0 reads as usable at any amount. Otherwise the double
                // prints as it is, so 100 gives 满100.0可用.
                if (enableAmt == 0) {
                    mMoneyDescribe.setText("任意金额可用");
                } else {
                    mMoneyDescribe.setText("满"+enableAmt+"可用");
                }
                //优惠券的名称
                mTxtFour.setText(bean.getCOUPON_NAME());
                //时间
                s = "有效日期：" + TimeUtils.stringToDateString(bean.getSTART_TIME(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
                        + "-" + TimeUtils.stringToDateString(bean.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
                // Both dates are reformatted from yyyy-MM-dd HH:mm:ss to yyyy.MM.dd and joined
                // with a hyphen.
                mTxtSeven.setText(s);
                //适用范围
                int applicableType = bean.getCOUPON_APPLICABLE_TYPE();
                //1全部商品 2部分商品 3全部项目 4部分项目
                //0全店通用+ 1全部商品+ 2部分商品+ 3全部项目+ 4部分项目+
                StringBuffer sb = new StringBuffer();

                // Scopes 0 to 3 append a fixed label ending in 、, which is stripped below. Scope 4
                // shows the coupon's ITEM_NAME unchanged, and any other code leaves the scope text
                // empty after the prefix.
                switch (applicableType) {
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
                        //部分项目
                        sb.append(bean.getITEM_NAME());
                        break;
                    default:
                        break;
                }
                String s1 = sb.toString();
                s = "适用范围：";
                if (applicableType != 4 && s1.endsWith("、")) {
                    s += s1.substring(0, s1.length() - 1);
                } else {
                    s += s1;
                }
                mTxtEight.setText(s);
                //使用说明
                if (couponClass == 2 && bean.getIS_REDUCE_AMT() == 0) {
                    // A discount coupon with IS_REDUCE_AMT 0 has no deduction cap, which matches
                    // the uncapped branch in confirm; every other case shows the server's
                    // instruction text.
                    mTxtSix.setText("不限制最多抵扣金额");
                } else {
                    mTxtSix.setText(bean.getCOUPON_INSTRUCTION());
                }
                //不可用原因
                String aReason = bean.getReason();
                // The reason line appears only on the unusable tab, and only when the server
                // supplied non-empty text.
                if (TextUtils.isEmpty(aReason) || isUsable) {
                    mTxtUsable.setVisibility(View.GONE);
                } else {
                    mTxtUsable.setText(aReason);
                    mTxtUsable.setVisibility(View.VISIBLE);
                }

            }
        });
        mActivityCardVolumeRecyclerview.setAdapter(mMAdapter);
        //点击某个item  查看优惠券详情
        mMAdapter.setadapterItemClickListener(this);
    }


    @Override
    public void showFailure(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void showSucess(GetOnceCardListModel model) {

        mArrayList.clear();
        GetOnceCardListModel.ResultBean result = model.getResult();
        canCouInfo = result.getCanCouInfo();
        notCouInfo = result.getNotCouInfo();

        // The reply replaces both coupon lists, so later tab switches show the new data; only the
        // list for the tab now showing is copied into mArrayList.
        if (isUsable) {
            //可用
            mArrayList.addAll(canCouInfo);
            // Preselects the coupon chosen earlier by matching COUPON_NO. If several rows share
            // that number the last one wins, and no match leaves selectPosition as it was.
            if (mCanCouInfoBeans != null){
                String cou = mCanCouInfoBeans.getCOUPON_NO();
                for (int i = 0; i < mArrayList.size(); i++) {
                    String couNo = mArrayList.get(i).getCOUPON_NO();
                    if (cou.equals(couNo)){
                        selectPosition = i;
                    }
                }
            }
        } else {
            //不可用
            mArrayList.addAll(notCouInfo);
        }
        mMAdapter.notifyDataSetChanged();
    }


    @Override
    public void setPresenter(DiscountCouponContract.Preseter preseter) {
        this.presenter = preseter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    public void onItemClick(FinalViewHolder finalViewHolder, int position, List list) {
        //查看优惠券详情
        GetOnceCardListModel.ResultBean.CanCouInfoBean bean = mArrayList.get(position);
        // Reads from mArrayList rather than the list argument, so the detail screen gets the
        // coupon from whichever tab is showing. The coupon travels as a Serializable under the key
        // BUNDLE.
        Intent intent = new Intent(this, XzdCouponDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.tv_title, R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Title clicks are bound but do nothing.
            case R.id.tv_title:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    //确定  如果选择了优惠券立即使用并且计算优惠券能抵扣的金额
    private void confirm() {

        // With no pick, the screen posts an event whose three payload slots are null and closes.
        if (selectPosition == -1) {
            //没有选择优惠券
            EventBus.getDefault().post(new GetCouponListModelEvent(true,null,null,null));
            finish();
            return;
        }

        // selectPosition is used as an index into canCouInfo. The usable tab fills mArrayList by
        // copying canCouInfo in the same order, and confirm is hidden while rows of the unusable
        // tab are bound.
        GetOnceCardListModel.ResultBean.CanCouInfoBean bean = canCouInfo.get(selectPosition);
        //优惠券的适用范围
        int coupon_applicable_type = bean.getCOUPON_APPLICABLE_TYPE();
        double enable_amt = bean.getENABLE_AMT();

        // Scope 0 coupons apply to the whole order. A zero paid amount shows a toast and keeps the
        // screen open, and a paid amount below ENABLE_AMT returns without any message.
        if (coupon_applicable_type == 0) {
            //适用范围全店通用---计算到整单上
            if (mActualMoney == 0) {
                ToastUtil.showToast("订单金额不满足");
                return;
            }
            if (mActualMoney < enable_amt) {
                //仅仅没有使用
                return;
            }

            int couponClass = bean.getCOUPON_CLASS();
            double coupon_reduce_amt = bean.getCOUPON_REDUCE_AMT();
            int is_reduce_amt = bean.getIS_REDUCE_AMT();
            if (couponClass == 2) {
                //折扣券
                double coupon_discount = bean.getCOUPON_DISCOUNT();
                //可抵扣金额 = 实付款   *((10-折扣)/10)
                double m1 = mActualMoney;
                // Example: a paid amount of 200 with discount 8.5 gives 200 * 1.5 / 10 = 30. With
                // IS_REDUCE_AMT nonzero and a cap of 20, finalMoney becomes 20; with IS_REDUCE_AMT
                // 0 it stays 30.
                double disFrontMoney = m1 * (10 - coupon_discount) / 10;
                if (is_reduce_amt == 0) {
                    //不限制抵扣金额
                    finalMoney = m1 * (10 - coupon_discount) / 10;
                } else {
                    //限制抵扣金额 最多抵扣金额
                    if (disFrontMoney > coupon_reduce_amt) {
                        finalMoney = coupon_reduce_amt;
                    } else {
                        finalMoney = disFrontMoney;
                    }

                }
            } else {
                //其他类型
                if (mActualMoney > coupon_reduce_amt) {
                    // Non-discount coupons deduct COUPON_REDUCE_AMT but never more than the paid
                    // amount, so a 50 coupon on a 30 order gives 30.
                    finalMoney = coupon_reduce_amt;
                } else {
                    finalMoney = mActualMoney;
                }
            }

            CouponParamsModel couponParamsModel = new CouponParamsModel();
            couponParamsModel.setEXP_AMT(finalMoney);
            couponParamsModel.setCOUPON_NO(bean.getCOUPON_NO());
            couponParamsModel.setSTORED_VAL_TYPE(4);

            // The whole-order result goes in the event's second slot; the item-level path in
            // dealNoAllShopUse fills the third slot instead.
            EventBus.getDefault().post(new GetCouponListModelEvent(true,couponParamsModel,null,bean));
            finish();

        } else {
            //部分可用，计算到具体优惠券的项目上---serviceProModelList中有值了
            dealNoAllShopUse(bean);

        }
    }

    //部分使用的优惠券计算金额需要使用
    private void dealNoAllShopUse(GetOnceCardListModel.ResultBean.CanCouInfoBean bean) {

        //0.准备数据 清空数据
        serviceProModelList1.clear();
        // These lists are fields reused across confirm calls, for example after an early return on
        // an earlier attempt, so each call starts by clearing them.
        serviceProModelList2.clear();
        serviceShowList1.clear();
        serviceShowList2.clear();

        //1.找到适用的项目
        //有了这个集合就把这些项目添加到可用这个优惠券的集合里并且添加到 serviceShowList1 集合
        //适用范围：0全店通用，1全部商品，2部分商品，3全部项目，4部分项目
        // serviceProModelList1  其中包含的最后计算的集合
        int coupon_applicable_type = bean.getCOUPON_APPLICABLE_TYPE();
        LogUtils.e("======="+"coupon_applicable_type"+"======="+coupon_applicable_type);
        // Every scope except 3 filters by COUPON_APPLICABLE_NO, a comma-separated id list matched
        // exactly against each service's BG_ITEM_ID. For example, "11,12" keeps services whose
        // BG_ITEM_ID is 11 or 12. Index i is used in both serviceProModelList and serviceShowList,
        // so the two extras must line up one to one.
        if (coupon_applicable_type != 3) {
            //按优惠券的可用项目ID筛选选择的服务
            String coupon_applicable_no = bean.getCOUPON_APPLICABLE_NO();//可用项目 的id
            String[] items = coupon_applicable_no.split(",");
            for (int i = 0; i < serviceProModelList.size(); i++) {
                String bg_item_id = serviceProModelList.get(i).getBG_ITEM_ID();
                if (findStr(items, bg_item_id)){ //判断可用项目（优惠券）中的项目和选择的服务中的项目是否有相同的项目
                    serviceProModelList1.add(serviceProModelList.get(i));
                    serviceShowList1.add(serviceShowList.get(i));
                }
            }
        }else {
            //该优惠券全部项目可用，所有具体的项目都可以使用该优惠券
            serviceProModelList1.addAll(serviceProModelList);
            serviceShowList1.addAll(serviceShowList);
        }

        //可以用的项目的集合
        if (serviceProModelList1.size() == 0) {
            ToastUtil.showToast("没有匹配的服务项目");
            return;
        }
        //serviceShowList1中不是次卡项目可以用的
        for (int i = 0; i < serviceShowList1.size(); i++) {
            // serviceShowList2 only decides whether to go on. If every matched service already
            // carries a once-card, the coupon has nothing to apply to.
            if (serviceShowList1.get(i).getCanOnceCardListBean() ==  null){
                //可用项目的剩余项目,自己可能用次卡，所以不是次卡项目才允许使用当前优惠券
                serviceShowList2.add(serviceShowList1.get(i));
            }
        }
        if (serviceShowList2.size() == 0){
            ToastUtil.showToast("选择的服务已经选择次卡");
            return;
        }

        // Collects the matched pro models whose GOODS_NO equals the item id of a once-card
        // service, so the loop below can drop them from the candidates.
        serviceProModelList0.clear();
        //有可能使用次卡---判断当前选择的服务是否使用次卡
        for (int i = 0; i < serviceShowList1.size(); i++) {
            //可用项目
            GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = serviceShowList1.get(i).getCanOnceCardListBean();//次卡标识
            String item_id = serviceShowList1.get(i).getItemId();//项目ID
            if (canOnceCardListBean != null ){
                //可以使用次卡
                LogUtils.e("========="+"有次卡"+"======"+serviceShowList1.get(i).getItemName()+"=="+"item_id"+"="+item_id);
                //有项目可用次卡
                for (int k = 0; k < serviceProModelList1.size(); k++) { //选择的项目中也是使用次卡的，所在在所有的集合中随便添加次卡的项目
                    if (TextUtils.equals(item_id,serviceProModelList1.get(k).getGOODS_NO())){
                        serviceProModelList0.add(serviceProModelList1.get(k));
                    }
                }

            }
        }
        LogUtils.e("======="+"serviceProModelList0"+"========"+serviceProModelList0.size());
        LogUtils.e("======="+"serviceProModelList1"+"========"+serviceProModelList1.size());

        //这里将项目数据又重新整理，剔除使用的次卡项目，因为下面最后计算的时候是从里面选择一项计算
        for (int i = 0; i < serviceProModelList0.size(); i++) {
            // Removes candidates that share a GOODS_NO with a once-card service, leaving services
            // that the coupon may price.
            String goodsNo = serviceProModelList0.get(i).getGOODS_NO();
            for (int j = 0; j < serviceProModelList1.size(); j++) {
                if (TextUtils.equals(serviceProModelList1.get(j).getGOODS_NO(),goodsNo)){
                    serviceProModelList1.remove(j);
                }
            }
        }

        //剔除小于满减金额的项目
        double enableAmt = bean.getENABLE_AMT();

        // An item priced exactly at the minimum spend still qualifies.
        for (int i = 0; i < serviceProModelList1.size(); i++) {
            double itemRp = serviceProModelList1.get(i).getITEM_RP();
            if (itemRp>=enableAmt){
                serviceProModelList2.add(serviceProModelList1.get(i));
            }
        }

        // If no candidate reaches the minimum spend, a toast is shown and the screen stays open.
        if (serviceProModelList2.size() == 0){
            //说明当前选择的项目均低于满减金额
            ToastUtil.showToast("低于满减金额");
            return;
        }

        //对serviceProModelList2按价格从低到高排序，取第一个项目计算抵扣金额
        Collections.sort(serviceProModelList2, new Comparator<ServiceProModel>() {
            @Override
            public int compare(ServiceProModel o1, ServiceProModel o2) {

                return o1.getITEM_RP() > o2.getITEM_RP() ? 1: -1;
            }
        });
        // After the ascending sort by ITEM_RP, the first entry is the cheapest qualifying service.
        // Example: candidates priced 80, 120 and 200 with ENABLE_AMT 100 leave 120 and 200, and
        // 120 is priced.
        ServiceProModel serviceProModel = serviceProModelList2.get(0);
        double serviceRp = serviceProModel.getITEM_RP();


        String serviceItemId = serviceProModel.getGOODS_NO();


        int couponClass = bean.getCOUPON_CLASS();
        double coupon_reduce_amt = bean.getCOUPON_REDUCE_AMT();
        int is_reduce_amt = bean.getIS_REDUCE_AMT();
        if (couponClass == 2) {
            //折扣券
            double coupon_discount = bean.getCOUPON_DISCOUNT();
            //可抵扣金额 = 项目价格   *((10-折扣)/10)
            double disFrontMoney = serviceRp * (10 - coupon_discount) / 10;
            // This is the same pricing as the whole-order branch, applied to one service price: a
            // 120 service at discount 9 gives 120 * 1 / 10 = 12 before any cap.
            if (is_reduce_amt == 0) {
                //不限制抵扣金额
                finalMoney = serviceRp * (10 - coupon_discount) / 10;
            } else {
                //限制抵扣金额 最多抵扣金额
                if (disFrontMoney > coupon_reduce_amt) {
                    finalMoney = coupon_reduce_amt;
                } else {
                    finalMoney = disFrontMoney;
                }

            }
        } else {
            //其他类型
            if (serviceRp > coupon_reduce_amt) {
                finalMoney = coupon_reduce_amt;
            } else {
                finalMoney = serviceRp;
            }
        }
        CouponParamsModel couponParamsModel = new CouponParamsModel();
        couponParamsModel.setEXP_AMT(finalMoney);
        couponParamsModel.setCOUPON_NO(bean.getCOUPON_NO());
        couponParamsModel.setSTORED_VAL_TYPE(4);

        // An empty GOODS_NO is replaced by a three-space ProNo in both models.
        if (!TextUtils.isEmpty(serviceProModel.getGOODS_NO()))
            couponParamsModel.setProNo(serviceProModel.getGOODS_NO());
        else
            couponParamsModel.setProNo("   ");


        CouponParamsSelectItemModel itemModel = new CouponParamsSelectItemModel();
        itemModel.setEXP_AMT(finalMoney);
        itemModel.setCOUPON_NO(bean.getCOUPON_NO());
        itemModel.setSTORED_VAL_TYPE(4);

        if (!TextUtils.isEmpty(serviceProModel.getGOODS_NO()))
            itemModel.setProNo(serviceProModel.getGOODS_NO());
        else
            itemModel.setProNo("   ");


        // serviceItemId repeats GOODS_NO, so it differs from ProNo only when GOODS_NO is empty.
        itemModel.setServiceItemId(serviceItemId);

        // Posts the item-level result in the event's third slot together with the chosen coupon,
        // then closes the screen.
        EventBus.getDefault().post(new GetCouponListModelEvent(true,null,itemModel,bean));
        finish();


    }

    /**
     * A linear search for an exact, case-sensitive match that stops at the first hit. It returns
     * false for an empty array or a null target.
     */
    public boolean findStr(String[] strArr, String targetStr) {
        int size = strArr.length;
        boolean found = false;
        for (int j = 0; j < size; j++) {
            if (strArr[j].equals(targetStr)) {
                found = true;
                break;
            } else if (j == size - 1) {
                found = false;
            }
        }
        return found;
    }
}
