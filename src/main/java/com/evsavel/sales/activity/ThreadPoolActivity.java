/*
 * Shows a paged, pull-to-refresh list fetched from the GetLsPoolListByPage endpoint and lets the
 * user claim an entry through GrabLs. onCreate binds the views, registers for EventBus events and
 * reads the user id. loadService then installs the list's loading listener and a fresh adapter,
 * and starts a refresh. Refresh and load-more share pageNo, objThreadPool, list and mAdapter: each
 * builds its request body with orderListJson, then either replaces or appends to list. A filter
 * event changes type and reloads, while a successful claim posts this activity as an event, which
 * triggers UpData and so a reload, and then opens the detail screen.
 */
package com.evsavel.sales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetThreadPoolList;
import com.evsavel.bean.ThreadPoolFilterBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.sales.adapter.ThradPoolAdapter;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadPoolActivity extends BaseActivity implements ThradPoolAdapter.OnItemClickListener, ThradPoolAdapter.FlowCallback {
    /**
     * Holds this activity for use as the Context of toasts, intents and the adapter. It is also
     * the object posted as the EventBus event after a successful claim.
     */
    private Context context = this;
    /**
     * An item offset sent as pageIndex, not a page number. It is 0 on refresh and grows by 10 per
     * load-more (0, 10, 20...).
     */
    private int pageNo;
    /**
     * The request body, rebuilt by orderListJson and read straight afterwards by the request
     * method that called it.
     */
    private JSONObject objThreadPool;
    private String usrId;
    /**
     * Sent with every list request; no shown code changes it from "0".
     */
    private String scope = "0";
    /**
     * The raw result of the last refresh. The load-more path uses its own local list instead.
     */
    private List<GetThreadPoolList.ResultBean> jsonList;
    /**
     * The backing list shared with the adapter. loadService replaces it, refresh clears and
     * refills it, and load-more appends to it.
     */
    private List<GetThreadPoolList.ResultBean> list;
    private ThradPoolAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The filter value sent with each request. It is reset to "-1" whenever a filter event carries
     * an empty value.
     */
    private String type = "-1";//线索类型
    @Bind(R.id.thread_pool_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.thread_pool_ed_search)
    IconCenterEditText threadPoolEdSearch;//关键搜索
    @Bind(R.id.thread_pool_rlv)
    XRecyclerView threadPoolRlv;
    @Bind(R.id.thread_pool_float_total)
    TextView threadPoolFloatTotal;//总数图标
    /**
     * The total count from the last successful refresh, handed to setFloatImg whenever the scroll
     * state changes.
     */
    private int total;//总数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView comes after the no-title request, as Android requires, and before
        // ButterKnife.bind, which needs the views to exist.
        setContentView(R.layout.activity_thread_pool);
        ButterKnife.bind(this);
        // Registering happens before any load so that claim and filter events reach UpData and
        // refreshOneself; onDestroy unregisters again.
        EventBus.getDefault().register(this);
        // usrId has to be read before loadService, because orderListJson puts it in every request
        // body.
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        initView();
        setMyAppTitle();
        loadService();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from being delivered to an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives any posted Context, such as the activity that GrabTicket posts after a successful
     * claim, and rebuilds the list from offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context) {
        loadService();
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(ThreadPoolFilterBean threadPoolFilterBean) {
        // An empty filter value falls back to "-1". The total badge is hidden before the reload.
        type = threadPoolFilterBean.getThreadType();
        if (TextUtils.isEmpty(type)) {
            type = "-1";
        }
        LogUtils.e("type--" + type);
        threadPoolFloatTotal.setVisibility(View.GONE);
        loadService();
    }


    private void initView() {
        // A vertical list layout, with the refresh and load-more indicators and the pull arrow
        // configured on the XRecyclerView.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        threadPoolRlv.setLayoutManager(layoutManager);
//设置刷新样式
        threadPoolRlv.setRefreshProgressStyle(22);
//设置加载更多样式
        threadPoolRlv.setLoadingMoreProgressStyle(7);
//设置箭头
        threadPoolRlv.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    //设置标题内容
    private void setMyAppTitle() {
        // The left button goes back. The right button opens the filter screen and passes the
        // current type as "threadType".
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(getString(R.string.thread_pool));
        mNewAppTitle.setLeftTitle(getString(R.string.crm));
        mNewAppTitle.setRightIcon(R.mipmap.filtrate);
        //返回键监听
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
        //筛选按钮监听
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View view) {
                startActivity(new Intent(context, ThreadPoolFilterAvitivy.class).putExtra("threadType", type));
            }
        });
    }

    private void loadService() {
        // Clears any earlier no-more state so that load-more works again after a filter change or
        // a claim.
        threadPoolRlv.setNoMore(false);
        threadPoolRlv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from offset 0 and replaces the list contents.
                pageNo = 0;
                orderListSevice(scope, type, 10, pageNo);
            }

            @Override
            public void onLoadMore() {
                //延迟1秒后加载下一页
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = pageNo + 10;
                        orderListLoadSevice(scope, type, 10, pageNo);
                    }
                }, 1000);
            }
        });

        // Every call creates a new list and adapter, so earlier rows are dropped. The listener and
        // adapter are in place before refresh() starts the first load.
        list = new ArrayList<>();
        mAdapter = new ThradPoolAdapter((Activity) context, list, this);
        threadPoolRlv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        threadPoolRlv.refresh();
        //监听滚动
        threadPoolRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView, threadPoolFloatTotal, total);
            }
        });
    }


    /**
     * Builds usrId, scope, type, pageIndex and pageSize into objThreadPool; a second page is
     * pageIndex 10 with pageSize 10. Callers send objThreadPool right after this call, because
     * each call replaces it.
     */
    private void orderListJson(String scope, String type, int pageSize, int pageIndex) {
        //服务器所接受的json格式：键值对A:B{"A":"B"}，上传集合：{"A":[0,1,2]}
        objThreadPool = new JSONObject();
        try {
            objThreadPool.put("usrId", usrId);
            objThreadPool.put("scope", scope);
            objThreadPool.put("type", type);
            objThreadPool.put("pageIndex", pageIndex);
            objThreadPool.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objThreadPool", "转换成json字符: " + objThreadPool);
    }

    //下拉刷新，加载第一页
    private void orderListSevice(String scope, String type, int pageSize, int pageIndex) {
        orderListJson(scope, type, pageSize, pageIndex);
        HttpManager.getInstance().postAsync(HttpAddress.GetLsPoolListByPage, objThreadPool.toString(), new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure, the list is redrawn unchanged, the refresh indicator stops and
                // load-more is switched off.
                ToastUtil.showShort(context, "请求数据失败");
                mAdapter.notifyDataSetChanged();
                threadPoolRlv.refreshComplete();
                threadPoolRlv.setNoMore(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("线索池列表:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject jb = new JSONObject(result);
                        // getString returns a JSON boolean as its text, so both true and "true"
                        // match here. The same JSON is then parsed again by Gson into the bean.
                        if ("true".equals(jb.getString("IsSuccess"))) {
                            list.clear();
                            GetThreadPoolList getThreadPoolList = gson.fromJson(String.valueOf(jb), GetThreadPoolList.class);
                            jsonList = getThreadPoolList.getResult();
                            // A null result leaves the list empty after the clear above.
                            if (jsonList != null)
                                list.addAll(jsonList);
                            total = getThreadPoolList.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            threadPoolRlv.refreshComplete();
                            // Fewer than 10 rows means this first page was also the last one, so
                            // load-more is turned off; for example, 7 rows sets noMore.
                            if (list != null && list.size() < 10)
                                threadPoolRlv.setNoMore(true);
                        } else if ("false".equals(jb.getString("IsSuccess"))) {
                            // An IsSuccess of false shows the server's msg and ends both the
                            // refresh and load-more.
                            ToastUtil.showShort(context, jb.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            threadPoolRlv.refreshComplete();
                            threadPoolRlv.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 上拉加载更多
     */
    private void orderListLoadSevice(String scope, String type, int pageSize, int pageIndex) {
        orderListJson(scope, type, pageSize, pageIndex);
        HttpManager.getInstance().postAsync(HttpAddress.GetLsPoolListByPage, objThreadPool.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
                // Rolls the offset back one page so that the next load-more asks for the same page
                // again. For example, a failed request at pageIndex 20 restores pageNo to 10, and
                // the next load-more asks for 20 again.
                pageNo = pageIndex - pageSize;
                threadPoolRlv.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("线索池列表---上拉加载:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject jb = new JSONObject(result);
                        if ("true".equals(jb.getString("IsSuccess"))) {
                            GetThreadPoolList getThreadPoolList = gson.fromJson(String.valueOf(jb), GetThreadPoolList.class);
                            List<GetThreadPoolList.ResultBean> jsonList = getThreadPoolList.getResult();
                            // hasMore comes from the msg object of a second Gson parse of the same
                            // response.
                            boolean hasMore = gson.fromJson(String.valueOf(jb), GetThreadPoolList.class).getMsg().isHasMore();
                            if (jsonList != null && jsonList.size() > 0) {
                                list.addAll(jsonList);
                                // The grown list is wrapped in a new adapter, so the click
                                // listener has to be set again below. scrollToPosition(pageIndex -
                                // 2), for example 8 for the request at offset 10, targets a row
                                // near the end of those shown before this page.
                                mAdapter = new ThradPoolAdapter((Activity) context, list, ThreadPoolActivity.this);
                                threadPoolRlv.setAdapter(mAdapter);
                                threadPoolRlv.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                threadPoolRlv.scrollToPosition(pageIndex - 2);
                                mAdapter.setOnItemClickListener(ThreadPoolActivity.this);
                                if (!hasMore) {//没有加载更多的内容了
                                    threadPoolRlv.setNoMore(true);
                                }
                            } else {
                                // An empty page only ends the loading indicator. noMore stays as
                                // it was, so load-more can be tried again.
                                threadPoolRlv.loadMoreComplete();
                            }
                        } else {
                            // Any IsSuccess value other than true ends the loading indicator
                            // without showing a message.
                            threadPoolRlv.loadMoreComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    //点击进入详情
    @Override
    public void click(View view, final String id) {
        // The dialog's message is shown before any request is made; GrabTicket runs only when the
        // positive button is pressed.
        new IosAlertDialog(this).builder().setCancelable(false)
                .setTitle("线索公池")
                .setMsg("您已成功抢到该线索，请及时跟进")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //抢单的接口
                        GrabTicket(id);
                    }
                }).show();
    }

    //点击进入详情
    @Override
    public void onItemClick(View view, int position) {
        // position indexes list, the same list the adapter shows. The detail screen gets LEADS_ID
        // as "lsId" and "1" as "isCome", while a successful claim passes "2".
        String leads_ID = list.get(position).getLEADS_ID();
        startActivity(new Intent(context, ThreadPoolIndexActivity.class).putExtra("lsId", leads_ID).putExtra("isCome", "1"));
    }


    //抢单
    private void GrabTicket(final String lsId) {
        // The loading dialog opened here is closed in both callbacks. The request body comes from
        // ParamObject.getGrabTicket, built from the user id and the item id.
        showLoadDialog(context);
        String grabTicket = ParamObject.getGrabTicket(usrId, lsId);
        HttpManager.getInstance().postAsync(HttpAddress.GrabLs, grabTicket, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort("请求数据失败");
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("抢单", String.valueOf(result));
                closeLoadingDialog();
                if (result != null) {
                    try {
                        JSONObject jb = new JSONObject(result);
                        if ("true".equals(jb.getString("IsSuccess"))) {
                            // Posting this activity reaches UpData, a Context subscriber, which
                            // reloads the list. The detail screen then opens with "isCome" set to
                            // "2".
                            EventBus.getDefault().post(context);
                            startActivity(new Intent(context, ThreadPoolIndexActivity.class).putExtra("lsId", lsId).putExtra("isCome", "2"));
                        } else if ("false".equals(jb.getString("IsSuccess"))) {
                            ToastUtil.showShort(jb.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
