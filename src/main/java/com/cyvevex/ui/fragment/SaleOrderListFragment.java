/*
 * Shows a customer's orders inside DetailsSaleThreadActivity, the host that the fragment casts its
 * context to. onCreateView binds the views, reads org and user IDs from shared preferences,
 * registers on the default EventBus and calls initView, which posts a JSON query keyed by the
 * customer's mobile number. A non-empty reply is parsed by the host. A successful, non-empty
 * result fills a ListView whose adapter calls bindView to build one card per order; otherwise the
 * empty-state text is shown. Afterwards the list's total height is reported to the host's layout,
 * and posting a Context on the bus reloads everything.
 */
package com.cyvevex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.GetOrderList;
import com.evsavel.sales.activity.ManagerOrderIndexActivity;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表
 */

public class SaleOrderListFragment extends Fragment implements FinalAdapterList.AdapterListener<GetOrderList.ResultBean> {

    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;

    private String mCus_mobile;
    /**
     * Set by the cast in onCreateView, which throws ClassCastException under any other activity;
     * the host also supplies the mobile number, JSON parsing, height measuring and navigation.
     */
    private DetailsSaleThreadActivity mContext;
    private String orgNo;
    private String erpOrgNo;
    private String erpUsrId;
    private String usrId;
    private String key = "";
    /**
     * No code in this class reassigns these filter fields, so every request sends -1 for the four
     * flags and for period, and empty strings for the status, type and channel filters.
     */
    private int locks = -1;//是否锁定
    private int out = -1;//是否出库
    private int buy = -1;//是否支付
    private int ticket = -1;//是否开票
    private int periods = -1;
    private String payStatus = "";//支付状态
    private String orderStatus = "";//订单状态
    private String soType = "";
    private String soChannel = "";//用户渠道

    private int height;
    private ArrayList<GetOrderList.ResultBean> mShowItems;
    private EventBus eventBus;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_intent_item, null);
        // Binding must come before initView, which uses mTextview and mLvDetailVp.
        ButterKnife.bind(this, rootView);
        mContext = (DetailsSaleThreadActivity) getContext();
        mCus_mobile = mContext.getCus_mobile();//客户的电话



        orgNo = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        erpUsrId = SharePreferenceUtil.get(mContext, "ERP_USR_ID", "").toString();
        erpOrgNo = SharePreferenceUtil.get(mContext, "ERP_ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(mContext, "USR_ID", "").toString();

        eventBus = EventBus.getDefault();
        // The isRegistered check stops a second onCreateView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        initView();//初始化数据


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so reload events are not delivered while the
        // fragment has no views.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Runs on the main thread for each Context posted to the default bus and reruns the whole
     * query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context) {
        LogUtils.e("我更新了订单列表");
        initView();

    }


    /**
     * 初始化数据
     */
    private void initView() {
        // A new list for each load; setDataFollowUpHistory clears and fills it before handing it
        // to a new adapter.
        mShowItems = new ArrayList<>();//创建数据集合
        // The empty text is hidden at the start of each load and shown again only if this load
        // finds nothing.
        mTextview.setVisibility(View.GONE);
        // Arguments map to JSON keys by position: limits 1000 becomes PageSize and 0 becomes
        // PageIndex, so one request asks for up to 1000 orders, while locks, out, buy and ticket
        // go to isLock, isRelease, isDelivery and isInvoice.
        String json = orderListJson(mCus_mobile, orderStatus, payStatus, soType, locks, out, buy, ticket, 1000, 0, soChannel, periods);//组装的数据
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOListByPage, json, new HttpManager.DataCallBack() {//Load Data
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("客户订单列表联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户订单列表" + result);
                // An empty body shows the empty text without measuring the height; a failed
                // request only logs.
                if (!TextUtils.isEmpty(result)) {
                    GetOrderList getOrderList = mContext.parseJson(result, GetOrderList.class);//parse json
                    setDataFollowUpHistory(getOrderList);//set the data to listview
                } else {
                    mTextview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 计算listView填充子项的总高度
     */
    private void measureHeight() {
        height = mContext.getTotalHeightofListView(mLvDetailVp);
        // Entry 0 of the host layout's map acts as a floor: a measured list of 200 against an
        // entry of 600 reports 600, while 800 against 600 reports 800. The result is then stored
        // under index 3 through addHeight.
        if (height < mContext.getVpDetailsShowLayout().map.get(0)) {
            height = mContext.getVpDetailsShowLayout().map.get(0);
        }
        mContext.getVpDetailsShowLayout().addHeight(3, height);
    }


    /**
     * 组装生成订单列表请求的json
     */
    private String orderListJson(String cusMobile, String orderStatus, String payStatus, String soType, int locks, int out, int buy, int ticket, int limits, int orderbyid, String soChannel, int periods) {
        try {
            JSONObject object = new JSONObject();
            object.put("OrgNo", orgNo);
            object.put("usrId", usrId);
            object.put("period", periods);
            object.put("erpOrgNO", erpOrgNo);
            object.put("erpUsrId", erpUsrId);
            object.put("soStatus", orderStatus);
            object.put("soType", soType);
            object.put("soChannel", soChannel);


            object.put("isLock", locks);
            object.put("isRelease", out);
            object.put("isDelivery", buy);
            object.put("isInvoice", ticket);

            object.put("faStatus", payStatus);//支付状态

            // The customer's mobile is sent as the search key, and erpOrgNo is sent twice, as
            // erpOrgNO and as storeNo.
            object.put("key", cusMobile);
            object.put("PageIndex", orderbyid);
            object.put("PageSize", limits);//每页条数
            object.put("storeNo", erpOrgNo);

            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, in which case the caller passes null as the request
        // body.
        return null;
    }


    /**
     * 填充订单列表信息
     */
    private void setDataFollowUpHistory(GetOrderList bean) {
        // Only a successful reply with at least one order replaces the list; a null bean, a
        // failure flag or an empty result shows the empty text and leaves the adapter as it was.
        if (bean != null && bean.isIsSuccess()) {
            List<GetOrderList.ResultBean> result = bean.getResult();//获取列表
            if (result != null && result.size() > 0) {
                mShowItems.clear();//清空数据
                mShowItems.addAll(result);//将数据添加到集合
                FinalAdapterList<GetOrderList.ResultBean> finalAdapterList = new FinalAdapterList<>(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                mLvDetailVp.setAdapter(finalAdapterList);//加载订单列表数据
            } else {
                mTextview.setVisibility(View.VISIBLE);
            }
        } else {
            mTextview.setVisibility(View.VISIBLE);
        }
        // Runs for every parsed reply, so the host is resized even when only the empty text is
        // shown.
        measureHeight();
    }


    /**
     * Resolved once, when the fragment object is constructed, and reused as the margin for every
     * order card.
     */
    int dp5 = Utils.getDimens(R.dimen.dp5);


    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, GetOrderList.ResultBean content) {
        LinearLayout mLl = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);//添加view的容器

        View orderListView = addOrderListView(content);//add the information to the view
        // Clears whatever an earlier bind left in the container, so each bind leaves exactly one
        // order card.
        mLl.removeAllViews();
        mLl.addView(orderListView);//load the data to container

        mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();


                // putSerializable compiles only because ResultBean is Serializable; the order is
                // passed to ManagerOrderIndexActivity under the key orderIndex.
                bundle.putSerializable("orderIndex", content);

                mContext.openActivity(ManagerOrderIndexActivity.class, bundle);
            }
        });


    }


    /**
     * 添加订单列表详情
     */
    private View addOrderListView(GetOrderList.ResultBean beans) {
        // A null order yields a plain text view instead of an order card.
        if (beans == null) {
            //无预约信息
            TextView tvNoPreview = new TextView(mContext);
            tvNoPreview.setText("暂无预约信息");
            return tvNoPreview;
        } else {
            View noOrderOrder = View.inflate(mContext, R.layout.saleorderlistfragment_item_order, null);
            LinearLayout.LayoutParams paramsOrder = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dp5 margin on all four sides and the white background set each card apart inside
            // its row.
            paramsOrder.setMargins(dp5, dp5, dp5, dp5);
            noOrderOrder.setBackgroundResource(R.drawable.white);
            noOrderOrder.setLayoutParams(paramsOrder);



            ((TextView) noOrderOrder.findViewById(R.id.tv_order_id)).setText(beans.getSO_NO());//订单编号

            ((TextView) noOrderOrder.findViewById(R.id.tv_order_status)).setText(beans.getSO_STATUS());//订单状态

            ((TextView) noOrderOrder.findViewById(R.id.tv_order_type_value)).setText(beans.getSO_TYPE());//订单类型

            ((TextView) noOrderOrder.findViewById(R.id.tv_order_ditch_value)).setText(beans.getSO_CHANNEL_NAME());//销售渠道

            ((TextView) noOrderOrder.findViewById(R.id.tv_order_money_value)).setText(beans.getSO_AMT() + "");//销售总金额

            ((TextView) noOrderOrder.findViewById(R.id.tv_order_counselor_value)).setText(beans.getSO_SC_NAME());//销售顾问

            String combinationCacar;//混后的销售车型
            String LargeClass = beans.getGOODS_LARGECLASS_NAME();
            String InClass = beans.getGOODS_INCLASS_NAME();
            String SmallClass = beans.getGOODS_SMALLCLASS_NAME();
            String SubClass = beans.getGOODS_SUBCLASS_NAME();

            // A missing large class becomes an empty string, while any other missing part becomes
            // one space; for example large "A", in-class null, small "B" and subclass null give "A
            // B ", and four nulls give three spaces.
            if (LargeClass == null) {
                LargeClass = "";
            }
            if (InClass == null) {
                InClass = " ";
            }
            if (SmallClass == null) {
                SmallClass = " ";
            }
            if (SubClass == null) {
                SubClass = " ";
            }

            // The parts are joined with no separator, so non-null names run together.
            combinationCacar = LargeClass + InClass + SmallClass + SubClass;
            ((TextView) noOrderOrder.findViewById(R.id.tv_order_car_type_value)).setText(combinationCacar);//销售车型


            String s = beans.getSO_DATE();//修改时间格式
            // Every T becomes a space, so a value written as date, T, time reads as date, space,
            // time; a null date skips the replace.
            if (s != null&&s.contains("T")) {
                s = s.replace("T", " ");
            }
            ((TextView) noOrderOrder.findViewById(R.id.tv_order_data_value)).setText(s);//下单时间
            return noOrderOrder;
        }

    }


}
