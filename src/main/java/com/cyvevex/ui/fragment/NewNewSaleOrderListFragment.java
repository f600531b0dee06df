/*
 * Shows one customer's sales orders, keyed by phone number, as a list that can be registered as
 * page 3 of a height-adjusting pager. onCreateView takes the phone from the arguments and the user
 * and organisation ids from shared preferences, then calls initView. initView posts an order query
 * whose JSON body orderListJson builds. A matching reply goes to setDataFollowUpHistory, which
 * sets an adapter that calls bindView and addOrderListView for each row. A lead-detail event on
 * the bus swaps in a new phone and queries again, and onDestroyView unbinds the views and leaves
 * the bus.
 */
package com.cyvevex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.GetOrderList;
import com.evsavel.customer.MyListView;
import com.evsavel.sales.activity.ManagerOrderIndexActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;
import com.google.gson.Gson;

import http.http.datamodel.GetLeadsDetailModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is also the row binder: the adapter it creates calls bindView for each order, so
 * one object supplies both the data and the row views.
 */
public class NewNewSaleOrderListFragment extends Fragment implements FinalAdapterList.AdapterListener<GetOrderList.ResultBean> {


    @Bind(R.id.lv_detail_vp)
    MyListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    /**
     * Only the one-argument constructor sets this. When it is present, onCreateView registers the
     * inflated view with it for position 3; otherwise that step is skipped.
     */
    private AutoHeightViewPager autoHeightViewPager;

    private int height;

    public NewNewSaleOrderListFragment() {
    }

    @SuppressLint("ValidFragment")
    public NewNewSaleOrderListFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    /**
     * Set by casting getContext, so hosting this fragment in another activity fails in
     * onCreateView with a ClassCastException; its openActivity starts the order screen on a click.
     */
    private NewDetailsSaleThreadActivity mContext;

    //客户电话
    private String mCus_mobile;

    private String orgNo;
    private String erpUsrId;//用户编号
    private String erpOrgNo;
    private String usrId;

     /**
      * Nothing in this class assigns these filters, so initView sends these initial values with
      * every request.
      */
     private String key = "";//关键字
     private String payStatus = "";//金融状态
     private String orderStatus = "";//订单状态
     private String soType = "";//销售类型
     private String soChannel = "";//销售渠道
     private int locks = -1;//锁库状态
     private int out = -1;//出库状态
     private int buy = -1;//购车状态
     private int ticket = -1;//开票状态
     private int periods = -1;//期数

    /**
     * A pixel size read once when the fragment object is built, then used as the margin on all
     * four sides of each order card.
     */
    int dp5 = Utils.getDimens(R.dimen.dp5);
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the framework attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_intent_item_new, null);
        if (autoHeightViewPager!=null){
            autoHeightViewPager.setObjectForPosition(v,3);
        }
        ButterKnife.bind(this, v);
         mContext = (NewDetailsSaleThreadActivity) getContext();
        //得到跟进的客户电话
        mCus_mobile = getArguments().getString("phone");
        if (TextUtils.isEmpty(mCus_mobile)){
            mCus_mobile="-0";
        }
        // These ids are read before initView because orderListJson copies them into every request
        // body; a missing preference gives an empty string.
        orgNo = SharePreferenceUtil.get(mContext,"ORG_NO","").toString();
        erpUsrId = SharePreferenceUtil.get(mContext,"ERP_USR_ID","").toString();
        erpOrgNo = SharePreferenceUtil.get(mContext,"ERP_ORG_NO","").toString();
        usrId = SharePreferenceUtil.get(mContext,"USR_ID","").toString();

        // The check stops a second onCreateView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        LogUtils.e("客戶订单列表paran1");
        //相关数据处理
        initView();
        return v;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetLeadsDetailModel.ResultBean resultBean){
        LogUtils.e("客戶订单列表paran2");
        mCus_mobile = resultBean.getCUS_MOBILE();
        if (TextUtils.isEmpty(mCus_mobile)){
            mCus_mobile="-0";
        }
        //相关数据处理
        initView();

    }

    private void initView() {
        // Asks for page 0 with a page size of 1000 and never requests later pages; the order of
        // the two numbers matters because orderListJson takes count before pageIndex.
        String param = orderListJson(mCus_mobile, orderStatus, payStatus, soType, locks, out, buy, ticket, 1000,0, soChannel, periods);
        LogUtils.e("客戶订单列表paran"+param);
        LogUtils.e("");
        // Each call starts a new request and each success installs a new adapter; a reply for a
        // phone replaced since (the "-0" of onCreateView) is dropped.
        final String key = mCus_mobile;
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOListByPage, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("客戶订单列表联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(mCus_mobile+"客戶订单列表"+result);
                if (!TextUtils.isEmpty(result) && key.equals(mCus_mobile)){
                    Gson gson = new Gson();
                    // Malformed JSON makes Gson throw out of requestSuccess, which declares
                    // Exception, before any view is changed.
                    GetOrderList orderList = gson.fromJson(result,GetOrderList.class);

                    setDataFollowUpHistory(orderList);
                }

            }
        });
    }



    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, final GetOrderList.ResultBean content) {
        LinearLayout ll_item_bzmorderhistoryfragment = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        if (content==null){
            return;
        }else {
            // Each bind clears the container before adding a fresh card, so a reused row shows
            // only its current order.
            ll_item_bzmorderhistoryfragment.removeAllViews();
            ll_item_bzmorderhistoryfragment.addView(addOrderListView(content));
        }
        ll_item_bzmorderhistoryfragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // content is final, so the listener captures this row's bean, which is passed as a
                // Serializable extra under orderIndex.
                bundle.putSerializable("orderIndex",content);
                mContext.openActivity(ManagerOrderIndexActivity.class,bundle);
            }
        });
    }


    /*
    * 拼接订单列表请求参数
    * */
    private String orderListJson(String key,
                                 String myRadioStatus,
                                 String fastListPayState,
                                 String myRadioSale,
                                 int fastListLocks,
                                 int fastListOut,
                                 int fastListBuy,
                                 int fastListTicket,
                                 int count,
                                 int pageIndex, String channel, int mFastPeriods) {
        // For the initView call the body has key set to the phone; soStatus, soType, soChannel and
        // faStatus set to empty strings; period, isLock, isRelease, isDelivery and isInvoice set
        // to -1; PageIndex 0 and PageSize 1000. erpOrgNo is sent twice, under erpOrgNO and under
        // storeNo.
        try {
            JSONObject jo = new JSONObject();
            jo.put("OrgNo", orgNo);
            jo.put("usrId",usrId);
            jo.put("period",mFastPeriods);
            jo.put("erpOrgNO",erpOrgNo);
            jo.put("erpUsrId",erpUsrId);
            jo.put("soStatus", myRadioStatus);
            jo.put("soType", myRadioSale);
            jo.put("soChannel", channel);
            jo.put("isLock", fastListLocks);
            jo.put("isRelease",fastListOut);
            jo.put("isDelivery",fastListBuy);
            jo.put("isInvoice",fastListTicket);
            jo.put("faStatus", fastListPayState);
            jo.put("key", key);
            jo.put("PageIndex", pageIndex);
            jo.put("PageSize", count);
            jo.put("storeNo",erpOrgNo);

            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // This is reached only after a JSONException, and initView then posts the null as the
        // body.
        return null;
    }

    /*
    * 处理结果
    * */
    private void setDataFollowUpHistory(GetOrderList orderList) {
        // Ignores replies that arrive after onDestroyView, because unbind has already nulled both
        // views.
        if (mTextview == null || mLvDetailVp == null) {
            return;
        }
        ArrayList<GetOrderList.ResultBean> mShowItems = new ArrayList<>();
        // Both views are hidden first, so a null or unsuccessful reply leaves neither the list nor
        // the empty text showing.
        mTextview.setVisibility(View.GONE);
        mLvDetailVp.setVisibility(View.GONE);
        if (orderList == null || !orderList.isIsSuccess()) {
            return;
        }
        List<GetOrderList.ResultBean> result = orderList.getResult();
        if (result != null&&result.size()>0) {
            mShowItems.addAll(result);
            // Every reply with rows gets a new list and a new adapter that replace the earlier
            // ones. The divider is cleared each time after setAdapter.
            FinalAdapterList<GetOrderList.ResultBean> finalAdapterList = new FinalAdapterList<>(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
            mLvDetailVp.setAdapter(finalAdapterList);
            mLvDetailVp.setDivider(null);

            mTextview.setVisibility(View.GONE);
            mLvDetailVp.setVisibility(View.VISIBLE);

        } else {
            // A success with a null or empty result shows the empty text instead of the list.
            mTextview.setVisibility(View.VISIBLE);
            mLvDetailVp.setVisibility(View.GONE);
            return;
        }

    }

    /*
    *处理订单
    */
    private View addOrderListView(GetOrderList.ResultBean orderBean) {
        // Inflated with no root, so the card gets its params here: full width, wrap height and dp5
        // margins on every side.
        View mInflate = View.inflate(mContext, R.layout.saleorderlistfragment_item_order, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp5, dp5, dp5, dp5);
        mInflate.setBackgroundResource(R.drawable.white);
        mInflate.setLayoutParams(layoutParams);

        TextView tv_order_id = (TextView) mInflate.findViewById(R.id.tv_order_id);
        TextView tv_order_status = (TextView) mInflate.findViewById(R.id.tv_order_status);
        TextView tv_order_type_value = (TextView) mInflate.findViewById(R.id.tv_order_type_value);
        TextView tv_order_ditch_value = (TextView) mInflate.findViewById(R.id.tv_order_ditch_value);
        TextView tv_order_money_value = (TextView) mInflate.findViewById(R.id.tv_order_money_value);
        TextView tv_order_counselor_value = (TextView) mInflate.findViewById(R.id.tv_order_counselor_value);
        TextView tv_order_car_type_value = (TextView) mInflate.findViewById(R.id.tv_order_car_type_value);
        TextView tv_order_data_value = (TextView) mInflate.findViewById(R.id.tv_order_data_value);

        tv_order_id.setText(orderBean.getSO_NO());//订单编号
        tv_order_status.setText(orderBean.getSO_STATUS());//订单状态
        tv_order_type_value.setText(orderBean.getSO_TYPE());//订单类型
        tv_order_ditch_value.setText(orderBean.getSO_CHANNEL_NAME());//订单渠道
        // Concatenating with "" turns the amount into a String, so setText gets text whatever the
        // getter's numeric type.
        tv_order_money_value.setText(orderBean.getSO_AMT() + "");//订单金额
        tv_order_counselor_value.setText(orderBean.getSO_SC_NAME());//订单顾问

        String bigClass = orderBean.getGOODS_LARGECLASS_NAME();//车类型
        String midClass = orderBean.getGOODS_INCLASS_NAME();
        String smallClass = orderBean.getGOODS_SMALLCLASS_NAME();
        String extra = orderBean.getGOODS_SUBCLASS_NAME();

        // A missing large class becomes "" and each of the other three missing parts becomes a
        // single space. The four are joined with no separators, so large "A", mid null, small "B"
        // and extra null show as "A B ".
        if (bigClass == null) {
            bigClass = "";
        }

        if (midClass == null) {
            midClass = " ";
        }
        if (smallClass == null) {
            smallClass = " ";
        }
        if (extra == null) {
            extra = " ";
        }
        tv_order_car_type_value.setText(bigClass + midClass + smallClass + extra);
        String so_DATE = orderBean.getSO_DATE();
        // replace turns every T into a space, so a date and a time joined by T read with a space
        // between them; a null date goes to setText unchanged.
        if (so_DATE != null && so_DATE.contains("T")) {
            so_DATE = so_DATE.replace("T", " ");
        }
        tv_order_data_value.setText(so_DATE);//下单时间
        return mInflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops lead events from reloading a view that has been destroyed; the next
        // onCreateView registers again.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
