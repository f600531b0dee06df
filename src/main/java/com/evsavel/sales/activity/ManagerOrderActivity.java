/*
 * Shows a paged list of sales orders that the user can search, filter, open and add to. onCreate
 * reads the org and user ids from shared preferences. loadService then attaches a fresh adapter
 * and starts a refresh: onRefresh fetches the rows from offset 0, and onLoadMore appends pages of
 * 10. The search key and the filter fields are shared state that each request reads through
 * orderListJson, which rebuilds objOrder just before every post. The filter button chains three
 * dictionary requests (order status, payment status, sales type) before it opens the filter
 * screen. A ManOrderFilBean posted on the EventBus overwrites the filters and reloads the list.
 */
package com.evsavel.sales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.ManagerAdapter;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ManagerOrderFilterActivity;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.bean.Dictionary;
import com.evsavel.bean.GetOrderList;
import com.evsavel.bean.ManOrderFilBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.ordermanager.OrderManagerDetialActivity;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import constants.BaseUrlConfig;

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
 * 订单管理
 */
public class ManagerOrderActivity extends BaseActivity implements ManagerAdapter.OnItemClickListener {
    @Bind(R.id.manager_order_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.manager_recyclerview)
    XRecyclerView manager_listView;
    @Bind(R.id.order_ed_search)
    IconCenterEditText order_ed_search;
    @Bind(R.id.manager_order_float_total)
    TextView manager_order_float_total;
    @Bind(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    /**
     * Rebuilt by orderListJson on every request; both list requests read it right after building
     * it, so it only ever holds the latest request body.
     */
    private JSONObject objOrder;
    private Context context;
    private LinearLayoutManager layoutManager;
    private ManagerAdapter mAdapter;
    /**
     * list backs the adapter and is replaced on each loadService; jsonList keeps the rows of the
     * last refresh.
     */
    private List<GetOrderList.ResultBean> list, jsonList;
    /**
     * Row offset of the last requested page, not a page number: 0, then 10, 20 and so on, since
     * every request asks for 10 rows.
     */
    private int pageNo;
    private int total;//订单总数量
    /**
     * The key and the string filters start empty; the "不限" choice is also mapped to an empty
     * string before it is sent.
     */
    private String usrId, orgNo, erpOrgNo,erpUsrId,key = "",payStatus = "",orderStatus = "",soType = "",soChannel = "";
    /**
     * The integer filters start at -1 and are sent as they are until a filter event replaces them.
     */
    private int locks = -1,out = -1, buy = -1, ticket = -1, periods = -1, isLicCar = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which is why it sits here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_order);
        // Binding must happen before initView and setMyAppTitle, which use the bound views.
        ButterKnife.bind(this);
        // Registration is matched by the unregister in onDestroy; without it the events below
        // never arrive.
        EventBus.getDefault().register(this);
        context = this;
        // A missing preference falls back to an empty string, which is then sent as that id.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        erpOrgNo = SharePreferenceUtil.get(context, "ERP_ORG_NO", "").toString();
        erpUsrId = SharePreferenceUtil.get(context, "ERP_USR_ID", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        initView();
        setMyAppTitle();
        loadService();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Subscribes to any Context posted on the EventBus and reloads the list with the current
     * filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context eventNewsList) {
        loadService();
    }

    /**
     * 订单过滤
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(ManOrderFilBean filBean) {
        // Filter values are stored in fields so that later refreshes, load-mores and the filter
        // screen all see them.
        orderStatus = filBean.getOrderStatus();
        payStatus = filBean.getPayStatus();
        soType = filBean.getSoType();
        soChannel = filBean.getSoChannel();
        locks = filBean.getLocks();
        out = filBean.getOut();
        buy = filBean.getBuy();
        ticket = filBean.getTicket();
        periods = filBean.getPeriods();
        isLicCar = filBean.getIsLicCar();
        // "不限" becomes an empty string so that the request carries no value for that status.
        if(orderStatus.equals("不限")){
            orderStatus = "";
        }
        if(soType.equals("不限")){
            soType = "";
        }
        if(payStatus.equals("不限")){
            payStatus = "";
        }
        if(soChannel.equals("不限")){
            soChannel = "";
        }
        // Hides the total badge before the reload; the scroll listener passes the total to
        // setFloatImg again later.
        manager_order_float_total.setVisibility(View.GONE);
        loadService();
    }

    private void setMyAppTitle() {
        //设置是否显示
        mNewAppTitle.initViewsVisible(true/*左侧按钮是否显示*/, true/*是否显示标题*/, true /*右侧按钮是否显示*/, false/*右侧图标是否显示*/);
        mNewAppTitle.setAppTitle(getString(R.string.manager_order));
        mNewAppTitle.setLeftTitle(getString(R.string.crm));
        mNewAppTitle.setRightIcon(R.mipmap.filtrate);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                //过滤
                showLoadDialog(context);
                // Shows the loading dialog first; the dictionary chain closes it on failure, or
                // when its last step gets a response.
                orderStatus("SO_STATUS");
            }
        });
    }

    private void initView() {
        //设置RecyclerView 布局
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        manager_listView.setLayoutManager(layoutManager);
        //下拉头的样式
        manager_listView.setRefreshProgressStyle(22);
        //上拉加载的样式
        manager_listView.setLoadingMoreProgressStyle(7);
        //加载上拉下拉的指示图片
        manager_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //新建
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the new-order screen with isFinish set to "1".
                startActivity(new Intent(context, ManagerOrderAddActivity.class).putExtra("isFinish","1"));
            }
        });
        realTimeSearch(order_ed_search);
    }

    @Override
    public void networkByRealTimeSearch() {//网络请求
        // The trimmed text becomes the key, so a box holding only spaces sends an empty key.
        key = order_ed_search.getText().toString().trim();
        manager_order_float_total.setVisibility(View.GONE);
        loadService();
    }

    private void loadService() {
        //服务请求
        manager_listView.setNoMore(false);
        // The listener is replaced on every call; its methods read the fields when they run, so
        // the latest key and filters apply.
        manager_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                pageNo = 0;
                // The refresh always asks for 10 rows from offset 0.
                orderListSevice(key, orderStatus, payStatus, soType, locks, out, buy, ticket, 10, pageNo,soChannel,periods, isLicCar);
            }
            @Override
            public void onLoadMore() {
                //上拉加载更多数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The offset moves before the request; on failure orderListLoadSevice
                        // moves it back.
                        pageNo = pageNo + 10;
                        orderListLoadSevice(key, orderStatus, payStatus, soType, locks, out, buy, ticket, 10, pageNo,soChannel,periods, isLicCar);
                    }
                }, 1000);
            }
        });
        // A new list and adapter on each reload drop every row of the previous query.
        list = new ArrayList<>();
        mAdapter = new ManagerAdapter((Activity) context, list);
        manager_listView.setAdapter(mAdapter);
        //监听事件
        mAdapter.setOnItemClickListener(this);
        // Starts a refresh on the list view, which fetches the first page through the listener set
        // above.
        manager_listView.refresh();
        //上下滚动显示合计
        manager_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView,manager_order_float_total,total);
            }
        });
    }

    /**
     * The parameters map to the fields as follows: soStatus is orderStatus, faStatus is payStatus,
     * isLock is locks, isRelease is out, isDelivery is buy, isInvoice is ticket, and period is
     * periods.
     */
    private void orderListJson(String key, String soStatus, String faStatus,String soType, int isLock,int isRelease, int isDelivery, int isInvoice, int pageSize, int pageIndex,String soChannel, int period,int isLicCar) {
        objOrder = new JSONObject();
        // If a put throws, the object filled so far stays in objOrder and is still sent.
        try {
            objOrder.put("OrgNo", orgNo);//机构号
            objOrder.put("usrId", usrId);//用户ID
            objOrder.put("period", period);//按期过滤方式
            objOrder.put("erpOrgNO", erpOrgNo);//erp机构号
            objOrder.put("erpUsrId", erpUsrId);//erp用户ID
            objOrder.put("soStatus", soStatus);//订单状态
            objOrder.put("soType", soType);//销售方式
            objOrder.put("soChannel", soChannel);//销售渠道
            objOrder.put("isLock", isLock);//是否锁定
            objOrder.put("isRelease", isRelease);//是否发布
            objOrder.put("isDelivery", isDelivery);//是否交付
            objOrder.put("isInvoice", isInvoice);//是否开票
            objOrder.put("faStatus", faStatus);//账款状态
            objOrder.put("isLicCar", isLicCar);//是否上牌
            objOrder.put("key", key);//关键词
            objOrder.put("PageIndex", pageIndex);//PageIndex
            objOrder.put("PageSize", pageSize);//PageSize
            // storeNo repeats the ERP org number that was already sent as erpOrgNO.
            objOrder.put("storeNo", erpOrgNo);//storeNo
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objOrder", "转换成json字符: " + objOrder);
    }

    private void orderListSevice(String key, String orderStatus, String payStatus,String soType, int locks,int out, int buy, int ticket, int pageSize, int pageIndex,String soChannel, int periods,int isLicCar) {
        //服务集合
        orderListJson(key, orderStatus, payStatus,soType, locks,out, buy, ticket, pageSize, pageIndex,soChannel,periods, isLicCar);
        // objOrder was set by the line above; the callback fills the existing list in place.
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOListByPage, objOrder.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the rows stay as they are, the refresh indicator stops, and
                // loading more is turned off.
                ToastUtil.showShort(context, "请求数据失败");
                mAdapter.notifyDataSetChanged();
                manager_listView.refreshComplete();
                manager_listView.setNoMore(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                //获取到数据
                Log.e("订单列表:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            //请求成功
                            list.clear();
                            GetOrderList getOrderList = gson.fromJson(String.valueOf(object), GetOrderList.class);//解析数据适配
                            jsonList = getOrderList.getResult();
                            list.addAll(jsonList);
                            // The total comes from the server's count, not from the rows received,
                            // and feeds the scroll badge.
                            total = getOrderList.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            manager_listView.refreshComplete();
                            // A short first page, for example 7 rows against the page size of 10,
                            // means there is nothing more to load.
                            if(list != null && list.size() < 10){
                                manager_listView.setNoMore(true);
                            }
                        } else if ("false".equals(object.getString("IsSuccess"))) {
                            //服务器端抛出异常
                            ToastUtil.showShort(context, object.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            manager_listView.refreshComplete();
                            manager_listView.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * pageIndex is final so the callbacks can compare it with pageNo after the request returns.
     */
    private void orderListLoadSevice(String key, String orderStatus, String payStatus,String soType, int locks,int out, int buy, int ticket, int pageSize, final int pageIndex,String soChannel, int periods,int isLicCar) {
        //服务集合
        orderListJson(key, orderStatus, payStatus,soType, locks,out, buy, ticket, pageSize, pageIndex,soChannel,periods, isLicCar);
        // Concatenating with "" gives the same string as objOrder.toString().
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOListByPage, "" + objOrder, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
                // The offset is moved back only if no later load has changed it; a failed request
                // at offset 20 returns pageNo to 10, so the next load asks for 20 again.
                if (pageNo == pageIndex) {
                    pageNo -= 10;
                }
                manager_listView.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                //获取到数据
                Log.e("订单列表---上拉加载:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            //请求成功
                            GetOrderList getOrderList = gson.fromJson(String.valueOf(object), GetOrderList.class);
                            List<GetOrderList.ResultBean> loadList = getOrderList.getResult();//解析数据适配
                            // The end of the list is decided by the server's hasMore flag here,
                            // not by the page size as in the refresh.
                            boolean hasMore = getOrderList.getMsg().isHasMore();
                            if (loadList != null && loadList.size() > 0) {
                                list.addAll(loadList);
                                // A new adapter is built over the same grown list, so the click
                                // listener has to be set again below.
                                mAdapter = new ManagerAdapter((Activity) context, list);
                                manager_listView.setAdapter(mAdapter);
                                manager_listView.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // Setting a new adapter resets the scroll position; with pageIndex
                                // 10 this scrolls to position 8, near where the earlier rows
                                // ended.
                                manager_listView.scrollToPosition(pageIndex - 2);
                                mAdapter.setOnItemClickListener(ManagerOrderActivity.this);
                                if (!hasMore) {
                                    manager_listView.setNoMore(true);
                                }
                            } else {
                                manager_listView.loadMoreComplete();
                                manager_listView.setNoMore(true);
                            }
                        } else {
                            manager_listView.loadMoreComplete();
                            manager_listView.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * item条目点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // position indexes list directly, the same list the adapter shows.
        GetOrderList.ResultBean  reBean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderIndex", reBean);
        // The config value 5 selects the detail screen; any other value opens the index screen.
        if(BaseUrlConfig.isGwdzGateInterface ==5){
            openActivity(OrderManagerDetialActivity.class, bundle);
        }else {
            openActivity(ManagerOrderIndexActivity.class, bundle);
        }
    }

    /**
     * 数据字典----订单状态
     */
    private void orderStatus(final String code) {
        // The first step of the filter chain: each step's parsed result is handed to the next, and
        // every failure closes the loading dialog.
        String soStatus = ParamObject.dictionary(code, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, soStatus, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Only this first step shows a toast on a network failure; the later steps just
                // close the dialog.
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                //获取到数据
                Log.e("数据字典--订单状态:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            //请求成功
                            GetDictionaryData order = gson.fromJson(String.valueOf(object), GetDictionaryData.class);//解析数据适配
                            // On success the order-status data goes on to the payment-status
                            // request.
                            payStatus("PAY_STATUS", order);
                        } else {
                            closeLoadingDialog();
                        }
                    } catch (JSONException e) {
                        closeLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 数据字典----收款状态
     */
    private void payStatus(final String code, final GetDictionaryData orderData) {
        // This local payStatus is the request body and hides the payStatus filter field inside
        // this method.
        String payStatus = ParamObject.dictionary(code, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, payStatus, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                //获取到数据
                Log.e("数据字典--收款状态:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            //请求成功
                            GetDictionaryData pay = gson.fromJson(String.valueOf(object), GetDictionaryData.class);//解析数据适配
                            // Both dictionaries go on to the last request, the one for sales type.
                            soType("SO_TYPE", orderData,pay);
                        } else {
                            closeLoadingDialog();
                        }
                    } catch (JSONException e) {
                        closeLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 数据字典---订单类型
     *
     */
    private void soType(final String code, final GetDictionaryData orderData, final GetDictionaryData payData) {
        // Last step of the chain; only here does a successful response open the filter screen.
        String soTypeParam = ParamObject.dictionary(code, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, soTypeParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                //获取到数据
                closeLoadingDialog();
                Log.e("数据字典--销售渠道:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            //请求成功
                            Dictionary typeDic = gson.fromJson(String.valueOf(object), Dictionary.class);//解析数据适配
                            Intent intent = new Intent(getApplicationContext(), ManagerOrderFilterActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderData", orderData);//订单状态
                            bundle.putSerializable("payStatusData", payData);//账款状态
                            bundle.putSerializable("soTypeStatus", typeDic);//销售方式
                            intent.putExtras(bundle);
                            // The current filter selections go along with the three dictionaries,
                            // under the same names the fields use.
                            intent.putExtra("orderStatus", orderStatus).putExtra("payStatus", payStatus).putExtra("soType",soType).putExtra("soChannel",soChannel)
                                    .putExtra("locks", locks).putExtra("out", out).putExtra("buy", buy).putExtra("periods", periods).putExtra("isLicCar",isLicCar)
                                    .putExtra("ticket", ticket);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
