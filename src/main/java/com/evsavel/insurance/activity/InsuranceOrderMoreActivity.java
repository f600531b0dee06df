/*
 * Shows a searchable list of insurance orders, loaded ten rows per page from a remote
 * handling-list endpoint. Pull-to-refresh reloads page 1 and replaces the list. Load-more fetches
 * the next page and appends it. Both use the shared page counter, the search key and the backing
 * list, and the adapter reads from that same list. A Boolean event on the default EventBus, or a
 * change in the search box, triggers a reload. Tapping a row opens the detail screen with the
 * row's ISO_ID, and the message and phone icons ask for confirmation before acting on the row's
 * value. onCreate must bind the views before initView and loadService touch them.
 */
package com.evsavel.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.adapter.InsuranceAdapter;
import com.evsavel.insurance.bean.GetInsuanceList;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单受理
 */
public class InsuranceOrderMoreActivity extends BaseActivity
        implements InsuranceAdapter.OnItemClickListener, InsuranceAdapter.FlowCallback{
    /**
     * The view fields stay non-private because the generated binder assigns them directly when
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.myAppTitle_insurance)
    MyAppTitle mMyAppTitleInsurance;
    @Bind(R.id.xr_insurance_order_list)
    XRecyclerView mXrInsuranceOrderList;
    @Bind(R.id.xr_insurance_order_list_total)
    TextView xrInsuranceOrderListTotal;
    @Bind(R.id.ed_search)
    IconCenterEditText mEdSearch;
    private Context context;
    private LinearLayoutManager layoutManager;
    private InsuranceAdapter mAdapter;
    /**
     * Holds the result rows of the last successful page-1 response; they are copied into list.
     */
    private List<GetInsuanceList.DataBean.ResultBean> jsonList;
    /**
     * Backing list shared with the adapter: loadService creates it, a refresh clears and refills
     * it, and load-more appends to it.
     */
    private List<GetInsuanceList.DataBean.ResultBean> list;
    /**
     * One-based page number: a refresh sets it to 1, load-more increments it before the request
     * and rolls it back on failure.
     */
    private int page;
    /**
     * Total row count reported by the server's page info; the scroll listener passes it to
     * setFloatImg.
     */
    private int total;
    /**
     * Starts empty so the first request sends an empty SearchKey; networkByRealTimeSearch
     * overwrites it.
     */
    private String mSearchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_insurance_order_more);
        ButterKnife.bind(this);
        context = this;
        // Registration lets refreshOneself receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setMyAppTitle();
        //初始化XrecycleView控件
        initView();
        //加载网络数据
        loadService();
    }
    //EventBus刷新订单数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(Boolean mShowRefresh) {
        //如果改变了页面数据就重新加载网络请求
        if (mShowRefresh) {
            // Any Boolean posted on the default bus reaches this method on the main thread; false
            // is ignored.
            loadService();
        }
    }

    /**
     * 加载服务
     */

    private void loadService() {


        //设置加载更多是否可用
        mXrInsuranceOrderList.setNoMore(false);

        // A refresh always goes back to page 1 through insuranceList; load-more asks for page+1
        // through insuranceLoadList, so after page 1 the next request is page 2.
        mXrInsuranceOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                page = 1;
                insuranceList(page);
            }

            @Override
            public void onLoadMore() {
                page += 1;
                insuranceLoadList(page);
            }
        });

        list = new ArrayList<>();

        // The adapter gets this activity both as context and as the FlowCallback whose click
        // method handles the icon taps.
        mAdapter = new InsuranceAdapter(this, list ,this);
        mXrInsuranceOrderList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The initial load is started only after the listener and adapter are set.
        mXrInsuranceOrderList.refresh();



        //自定义浮动控件
        mXrInsuranceOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every scroll-state change, the list, the total label and the current total
                // are handed to setFloatImg.
                setFloatImg(recyclerView, xrInsuranceOrderListTotal, total);
            }

        });
    }


    /**
     * 初始化XrecycleView视图
     */
    private void initView() {

        layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrInsuranceOrderList.setLayoutManager(layoutManager);

        //色彩样式
        mXrInsuranceOrderList.setRefreshProgressStyle(22);
        mXrInsuranceOrderList.setLoadingMoreProgressStyle(7);
        mXrInsuranceOrderList.setArrowImageView(R.mipmap.iconfont_downgrey);

        //搜索
        realTimeSearch(mEdSearch);

    }

    @Override
    public void networkByRealTimeSearch() {
        // The trimmed text becomes the SearchKey, and the refresh that follows reloads page 1 with
        // it.
        mSearchKey = mEdSearch.getText().toString().trim();
        mXrInsuranceOrderList.refresh();
    }

    /**
     * 设置头部
     */
    private void setMyAppTitle() {
        mMyAppTitleInsurance.initViewsVisible(true, true, false, false);
        mMyAppTitleInsurance.setAppTitle("保险列表");
        mMyAppTitleInsurance.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The title bar's left button behaves like the system back key.
                InsuranceOrderMoreActivity.this.onBackPressed();
            }
        });
    }

    /**
     *
     * 请求获取保险数据
     * @param i
     */
    private void insuranceList(final int i) {
        // Sends Page, PageSize 10, TotalCount 0 and the current SearchKey. On code 1 the list is
        // replaced by the returned rows and total is updated. If fewer than 10 rows come back,
        // load-more is turned off; for example, 7 rows disable it, while exactly 10 leave it on.
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", i + "");
        map.put("PageSize","10");
        map.put("TotalCount", "0");
        map.put("SearchKey", mSearchKey);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.HandlingList, map, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On network failure the existing rows stay shown, the refresh indicator stops and
                // load-more is turned off.
                mAdapter.notifyDataSetChanged();
                //结束刷新
                mXrInsuranceOrderList.refreshComplete();
                //设置上拉不可用
                mXrInsuranceOrderList.setNoMore(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                LogUtils.e("保险列表" + result);
                if (null != result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // Only code 1 counts as success; any other code shows the server's message
                        // and turns load-more off.
                        if (1 == json.getInt("code")) {
                            list.clear();
                            final GetInsuanceList ces = gson.fromJson(String.valueOf(json), GetInsuanceList.class);
                            jsonList = ces.getData().getResult();
                            //总条数
                            total = ces.getData().getPage().getTotalCount();
                            //将json信息添加到list中
                            list.addAll(jsonList);

                            mAdapter.notifyDataSetChanged();

                            //结束刷新
                            mXrInsuranceOrderList.refreshComplete();
                            //上拉不可用
                            if (list != null && list.size() < 10) {
                                mXrInsuranceOrderList.setNoMore(true);
                            }
                        } else {
                            ToastUtil.showShort(json.getString("message"));
                            mAdapter.notifyDataSetChanged();
                            //结束刷新
                            mXrInsuranceOrderList.refreshComplete();
                            //设置上拉不可用
                            mXrInsuranceOrderList.setNoMore(true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     *
     * 请求跟新保险数据
     * @param page
     */
    private void insuranceLoadList(final int page) {
        // Uses the same parameters as insuranceList, but with the requested page, and appends the
        // rows instead of replacing them.
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", page + "");
        map.put("PageSize","10");
        map.put("TotalCount", "0");
        map.put("SearchKey", mSearchKey);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.HandlingList, map, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Rolls the counter back so the next pull retries the same page; for example, a
                // failed page 3 sets page to 2, and the next load-more asks for 3 again.
                InsuranceOrderMoreActivity.this.page = page - 1;
                mXrInsuranceOrderList.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                ToastUtil.showShort(context, "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                LogUtils.e("保险上拉列表" + result);
                if (null != result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (1 == json.getInt("code")) {
                            final GetInsuanceList ces = gson.fromJson(String.valueOf(json), GetInsuanceList.class);
                            List<GetInsuanceList.DataBean.ResultBean> jsonArray = ces.getData().getResult();

                            //是否还有下一页
                            boolean hasNext = gson.fromJson(String.valueOf(json), GetInsuanceList.class).getData().getPage().isHasNext();
                            //总条数
                            final GetInsuanceList data = gson.fromJson(String.valueOf(json), GetInsuanceList.class);
                            total = data.getData().getPage().getTotalCount();

                            if (null != jsonArray && jsonArray.size() >= 0) {
                                list.addAll(jsonArray);

                                // The adapter is rebuilt over the whole list and reattached, which
                                // is why the item click listener is set again below.
                                mAdapter = new InsuranceAdapter(InsuranceOrderMoreActivity.this, list ,InsuranceOrderMoreActivity.this);
                                mXrInsuranceOrderList.setAdapter(mAdapter);
                                //告诉XrecycleView加载完成
                                mXrInsuranceOrderList.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                //跳位置
                                if (page != 1) {
                                    //上拉加载时保持位置不变
                                    mXrInsuranceOrderList.scrollToPosition((page - 1) * 10 - 3);
                                }
                                mAdapter.setOnItemClickListener(InsuranceOrderMoreActivity.this);
                                // When the server reports no next page, further pulls are blocked.
                                if (hasNext != true){
                                    //禁止上拉
                                    mXrInsuranceOrderList.setNoMore(true);
                                }
                            }
                        } else {
                            ToastUtil.showShort(json.getString("message"));
                            mAdapter.notifyDataSetChanged();
                            //结束刷新
                            mXrInsuranceOrderList.refreshComplete();
                            //设置上拉不可用
                            mXrInsuranceOrderList.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * 设置点击事件
     * @param view
     * @param param
     */
    @Override
    public void click(View view, final String param) {
        // param comes from the adapter row; it is shown in the dialog and passed on unchanged.
        switch (view.getId()) {
            case R.id.insurance_iv_msg:
                new IosAlertDialog(InsuranceOrderMoreActivity.this).builder().setCancelable(false).setTitle("提示").setMsg("您确定给" + param + "发送短信吗?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The SMS is sent only after the user confirms; the dialog cannot
                                // be dismissed by touching outside it.
                                sendMessage(param);
                            }
                        }).setNegativeButton("不了，谢谢", null).show();
                break;
            case R.id.insurance_iv_phone:
                new IosAlertDialog(InsuranceOrderMoreActivity.this).builder().setCancelable(false).setTitle("提示").setMsg("您确定拨打" + param)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //拨打电话之前获取权限
                                requestPermission(param);
                            }
                        }).setNegativeButton("不了，谢谢", null).show();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes list directly, so it must be a position within the current rows.
        GetInsuanceList.DataBean.ResultBean resultBean = list.get(position);
        Bundle bundle = new Bundle();
        // The detail screen receives the row's ISO_ID under the extra key "id".
        bundle.putString("id", resultBean.getISO_ID());
        Intent intent = new Intent(getApplicationContext(), InsuranceDeailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no refresh event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
