/*
 * Shows a paged list of work orders loaded from the server, with a search box, a right-hand filter
 * drawer and a floating position counter. onCreate reads the organisation numbers from shared
 * preferences and registers with EventBus. It then calls loadService, which installs the refresh
 * and load-more listener, builds the list and adapter, and starts a refresh. A refresh asks for 10
 * rows from offset 0 and replaces the list. A load-more advances pageNo by 10 and appends. Both
 * requests build their body through inputData from the current filter fields. Those fields get
 * defaults in initEvents and change through two EventBus handlers. An OrderStatusBean event with
 * its update flag set makes the next drawer close reload the list.
 */
package com.evsavel.activity.ss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.WorkOrderAdapter;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetManagerOrderlistData;
import com.evsavel.bean.OrderStatusBean;
import com.evsavel.bean.ScreenBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单管理的主界面
 */

public class ManagerWorkOrderDreawActivity extends BaseActivity implements WorkOrderAdapter.OnItemClickListener {

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate, so they are null
     * before that call.
     */
    @Bind(R.id.recyclerview) XRecyclerView mRecyclerView;
    @Bind(R.id.work_order_float_total) TextView work_order_float_total;
    @Bind(R.id.manager_work_ed_search) IconCenterEditText manager_work_ed_search;//搜索
    @Bind(R.id.manager_work_title) MyAppTitle mNewAppTitle;
    @Bind(R.id.id_drawerLayout) DrawerLayout mIdDrawerLayout;

    private Context context;
    /**
     * Backing list shared by the adapter and both response callbacks. loadService replaces it, a
     * refresh clears and refills it, and a load-more appends to it.
     */
    private List<GetManagerOrderlistData.ResultBean> list;
    private List<GetManagerOrderlistData.ResultBean> jsonList;

    private WorkOrderAdapter mAdapter;
    private String ORG_NO;
    private String storeNo;
    private LinearLayoutManager layoutManager;
    /**
     * Trimmed search text, sent as searchKey; it stays empty until the first search.
     */
    private String key = "";//过滤信息
    private int mLastItemPosition;//最后可见条目位置
    private JSONObject objErpParam;
    private JSONObject objInput;
    /**
     * A row offset, not a page number: 0, 10, 20… It is reset on refresh, advanced by 10 on
     * load-more and moved back by 10 when a load-more request fails.
     */
    private int pageNo;
    /**
     * Filter fields copied into erpParam on every request; they stay null until initEvents or a
     * filter event sets them.
     */
    private String status;
    private String financeStatus;
    private String bizType;
    private String orderType;
    private String defut = "";
    private String billingDate;
    /**
     * -1 means no finance filter; erpParamData sends this value only when it is 0 or 1.
     */
    private int arConfirm = -1;
    /**
     * Set by an OrderStatusBean event; onDrawerClosed reads it, reloads if it is true, then clears
     * it.
     */
    private boolean reUpdata;
    /**
     * True while any drawer is open; onKeyDown uses it to decide whether Back closes the drawer.
     */
    private boolean shown;
    /**
     * Total count from the last successful refresh; setFloatImg uses it as the counter's
     * denominator.
     */
    private int total;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Created on the main thread with the no-argument constructor, so it uses that thread's
     * looper. Messages sent from the Timer thread in startTime therefore run notifyData on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            mAdapter.notifyData();
            super.handleMessage(msg);
        }
    };

    /**
     * The order matters: views are bound before any of them is used, and ORG_NO and storeNo are
     * read before loadService. initEvents runs after loadService, but the refresh request is
     * posted with a one-second delay. It therefore runs after onCreate returns and already sees
     * the default filters.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_work_order_dreaw);
        context = this;
        ButterKnife.bind(this);
        // A missing preference yields the empty-string default, which is then sent as orgNo or
        // storeNo.
        ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        storeNo = SharePreferenceUtil.get(context, "ORDER_ERP_ORG_NO", "").toString();
        // Paired with the unregister in onDestroy; the two UpData handlers below receive events on
        // the main thread.
        EventBus.getDefault().register(this);
        LogUtils.e("storeNo" + storeNo);
        setMyAppTitle();
        initView();
        loadService();
        initEvents();
    }

    /**
     * 事件监听
     * param match
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void UpData(ScreenBean match) {
        // Closes the drawer first, then copies the chosen filters. This handler never sets
        // reUpdata, so the drawer close it triggers does not reload. The new filters go out with
        // the next refresh, search or load-more.
        mIdDrawerLayout.closeDrawers();
        if (match != null) {
            status = match.getStatus();
            bizType = match.getBusiness();
            orderType = match.getTicket();
            billingDate = match.getData();
            financeStatus = match.getFinanceStatus();
            if (TextUtils.isEmpty(financeStatus)) {
                arConfirm = -1;
            } else {
                // The finance status must be numeric text, because parseInt throws on anything
                // else. For example, "1" gives 1, which is sent; "2" is stored but later left out
                // of erpParam.
                arConfirm = Integer.parseInt(financeStatus);
            }
            LogUtils.e("我收到消息更新拉1" + status + bizType + orderType + billingDate + arConfirm);
            LogUtils.e("我收到消息更新拉1财务状态" + arConfirm);
        }
    }

    /**
     * Takes the same filter fields plus the reload flag but does not close the drawer. The reload
     * happens in onDrawerClosed once the user closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void UpData(OrderStatusBean match) {
        if (match != null) {
            reUpdata = match.isUpdata();
            status = match.getStatus();
            bizType = match.getBusiness();
            orderType = match.getTicket();
            billingDate = match.getData();
            financeStatus = match.getFinanceStatus();
            if (TextUtils.isEmpty(financeStatus)) {
                arConfirm = -1;
            } else {
                arConfirm = Integer.parseInt(financeStatus);
            }
            LogUtils.e("我收到消息更新拉2" + status + bizType + orderType + billingDate + arConfirm);
            LogUtils.e("我收到消息更新拉2财务状态" + arConfirm);
        }
    }

    //工单管理
    private void workOrderService(String key, int iDisplayLength, int iDisplayStart) {
        // Rebuilds objErpParam and objInput from the fields as they are at call time, so later
        // filter changes do not affect a request already sent.
        inputData(key, iDisplayLength, iDisplayStart);
        HttpManager.getInstance()
            .postAsync(HttpAddress.GetWorkOrderListByPage, objInput.toString(),
                new HttpManager.DataCallBack() {
                    @Override public void requestSuccess(String result) throws Exception {
                        LogUtils.e(" " + result);
                        //list工单管理列表数据
                        Gson gson = new Gson();
                        if (result != null) {
                            try {
                                JSONObject json = new JSONObject(result);
                                // getString also turns a JSON boolean into "true" or "false", so
                                // both forms match. A missing IsSuccess throws JSONException,
                                // which is only printed, so neither branch runs.
                                if ("true".equals(json.getString("IsSuccess"))) {
                                    // Cleared only on success, so a failed refresh leaves the
                                    // previous rows on screen.
                                    list.clear();
                                    GetManagerOrderlistData getManagerOrderlistData =
                                        gson.fromJson(String.valueOf(json),
                                            GetManagerOrderlistData.class);
                                    jsonList = getManagerOrderlistData.getResult();
                                    list.addAll(jsonList);
                                    // Stored for the floating counter drawn in setFloatImg.
                                    total = getManagerOrderlistData.getMsg().getTotalCount();

                                    mAdapter.notifyDataSetChanged();
                                    mRecyclerView.refreshComplete();
                                    // Fewer than 10 rows means the last page was reached, so
                                    // load-more is switched off. For example, 7 rows stops paging,
                                    // while exactly 10 keeps it available.
                                    if (list != null && list.size() < 10) {
                                        mRecyclerView.setNoMore(true);
                                    }
                                } else if ("false".equals(json.getString("IsSuccess"))) {
                                    mAdapter.notifyDataSetChanged();
                                    mRecyclerView.refreshComplete();
                                    mRecyclerView.setNoMore(true);
                                    ToastUtil.showShort(context, json.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // On a network failure the refresh indicator stops and load-more is disabled,
                    // so the user has to pull to refresh again.
                    @Override public void requestFailure(Request request, IOException e) {
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                        mRecyclerView.setNoMore(true);
                        ToastUtil.showShort(context, "网络连接失败");
                    }
                });
    }

    /**
     * Builds the erpParam object. org.json's put with a null value removes the key instead of
     * storing it, so filters that were never set are left out. For example, billingDate is absent
     * until a filter event supplies it.
     */
    private void erpParamData(String key, int iDisplayLength, int iDisplayStart) {
        //放入到Json对象中
        objErpParam = new JSONObject();
        try {
            objErpParam.put("storeNo", storeNo);
            objErpParam.put("iDisplayLength", iDisplayLength);
            objErpParam.put("iDisplayStart", iDisplayStart);
            objErpParam.put("searchKey", key);
            objErpParam.put("status", status);
            objErpParam.put("bizType", bizType);
            objErpParam.put("orderType", orderType);
            objErpParam.put("billingDate", billingDate);
            // Only 0 and 1 count as finance filters; -1 and any other value leave arConfirm out of
            // the request.
            if (arConfirm == 1 || arConfirm == 0) {
                objErpParam.put("arConfirm", arConfirm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objErpParam", "转换成json字符: " + objErpParam);
    }

    /**
     * Produces {"orgNo": …, "erpParam": {…}}. erpParamData must run first, because objInput embeds
     * the objErpParam it builds.
     */
    private void inputData(String key, int iDisplayLength, int iDisplayStart) {
        erpParamData(key, iDisplayLength, iDisplayStart);
        objInput = new JSONObject();
        try {
            objInput.put("orgNo", ORG_NO);
            objInput.put("erpParam", objErpParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objInput", "转换成json字符: " + objInput);
    }

    /**
     * setFloatImg updates the counter only when this list uses a LinearLayoutManager. Keep that in
     * mind if the layout manager changes here.
     */
    private void initView() {
        //线性布局管理器--RecycleView
        layoutManager = new LinearLayoutManager(this);
        //设置RecycleView滑动方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Load-more starts enabled; the response handlers turn it off when the data runs out.
        mRecyclerView.setNoMore(false);
        //实时搜索
        realTimeSearch(manager_work_ed_search);
    }

    //标题栏
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(getString(R.string.manager_work_title));
        mNewAppTitle.setRightIcon(R.mipmap.filtrate);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        //右抽屉菜单点击监听

        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override public void OnRightButtonClick(View view) {
                // Opens the right drawer and unlocks it, so it can also be dragged closed by hand.
                mIdDrawerLayout.openDrawer(Gravity.RIGHT);
                mIdDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,
                    Gravity.RIGHT);
            }
        });
    }

    /**
     * Default filter: three comma-separated statuses, business type "WX", and an empty orderType
     * taken from defut.
     */
    private void initEvents() {
        status = "草稿,施工中,已完工";
        bizType = "WX";
        orderType = defut;
        mIdDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            // v is the slide offset, from 0 (closed) to 1 (open). Each drawer view needs a
            // non-null tag, because getTag().equals is called on it. For example, at v = 0.5:
            // scale = 0.5, content scale = 0.9, left drawer scale = 0.85, alpha = 0.8, and the
            // content shifts half the drawer's width.
            @Override public void onDrawerSlide(@NonNull View view, float v) {
                View content = mIdDrawerLayout.getChildAt(0);
                float scale = 1 - v;
                float rightScale = 0.8f + scale * 0.2f;
                // Left drawer: the drawer grows from 0.7 to 1.0 and fades in from 0.6 to 1.0. The
                // content slides right and shrinks toward 0.8 around its left-middle edge.
                if (view.getTag().equals("LEFT")) {
                    float leftScale = 1 - 0.3f * scale;
                    ViewCompat.setScaleX(view, leftScale);
                    ViewCompat.setScaleY(view, leftScale);
                    ViewCompat.setAlpha(view, 0.6f + 0.4f * (1 - scale));
                    ViewCompat.setTranslationX(content, view.getMeasuredWidth() * (1 - scale));
                    ViewCompat.setPivotX(content, 0);
                    ViewCompat.setPivotY(content, content.getMeasuredHeight() / 2);
                    content.invalidate();
                    ViewCompat.setScaleX(content, rightScale);
                    ViewCompat.setScaleY(content, rightScale);
                } else {
                    // For example, a 300 px drawer at v = 0.5 shifts the content to -150 px.
                    ViewCompat.setTranslationX(content, -(view.getMeasuredWidth() * v));
                    ViewCompat.setPivotX(content, content.getMeasuredWidth());
                    ViewCompat.setPivotY(content, content.getMeasuredHeight() / 2);
                    content.invalidate();
                }
            }

            @Override public void onDrawerOpened(@NonNull View view) {
                shown = true;
            }

            // Reloads only when an OrderStatusBean event asked for it, then clears the flag so the
            // next close does not reload again.
            @Override public void onDrawerClosed(@NonNull View view) {
                if (reUpdata) {
                    loadService();
                    reUpdata = false;
                }
                shown = false;
            }

            @Override public void onDrawerStateChanged(int i) {
            }
        });
    }

    /**
     * Takes the trimmed search text as the new key, hides the counter and rebuilds the list
     * through loadService, which refreshes from offset 0.
     */
    @Override public void networkByRealTimeSearch() {
        key = manager_work_ed_search.getText().toString().trim();
        work_order_float_total.setVisibility(View.GONE);
        loadService();
    }

    /**
     * Every call replaces the list and adapter and starts a new refresh. Each call also adds
     * another scroll listener; all of them call the same setFloatImg.
     */
    private void loadService() {
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                // The request is posted to run one second after the pull. The refresh offset is
                // reset to 0 before the fetch.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        pageNo = 0;
                        workOrderService(key, 10, 0);
                    }
                }, 1000);
            }

            @Override public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // pageNo is advanced before the request: the first load-more asks for
                        // offset 10, the next for 20. requestFailure moves it back.
                        pageNo = pageNo + 10;
                        workOrderLoadService(key, 10, pageNo);
                    }
                }, 1000);
            }
        });

        // The adapter and both response callbacks must use this same list object, because the
        // callbacks fill it with clear and addAll.
        list = new ArrayList<GetManagerOrderlistData.ResultBean>();
        mAdapter = new WorkOrderAdapter((Activity) context, list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.refresh();

        //滑动时更新悬浮计数
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView);
            }
        });
    }

    private void setFloatImg(RecyclerView recyclerView) {
        if (work_order_float_total.getText().toString().trim() != null) {
            work_order_float_total.setVisibility(View.VISIBLE);
        }
        // The counter shows the last visible position over total. For example, position 15 with
        // total 42 shows "15/42". Position 50 with total 42 is capped to "42/42".
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            mLastItemPosition = linearManager.findLastVisibleItemPosition();
            // INVISIBLE hides the counter but keeps its space in the layout. The text below is
            // still updated.
            if (total == 0) {
                work_order_float_total.setVisibility(View.INVISIBLE);
            }
            //设置显示个数
            if (mLastItemPosition <= total) {
                work_order_float_total.setText(mLastItemPosition + "/" + total);
            } else if (mLastItemPosition > total) {
                work_order_float_total.setText(total + "/" + total);
            }
        }
    }

    /**
     * 加载服务
     */
    private void workOrderLoadService(String key, int iDisplayLength, int iDisplayStart) {
        // Appends one page at the given offset; the refresh path in workOrderService is the one
        // that replaces the list.
        inputData(key, iDisplayLength, iDisplayStart);

        HttpManager.getInstance()
            .postAsync(HttpAddress.GetWorkOrderListByPage, objInput.toString(),
                new HttpManager.DataCallBack() {
                    @Override public void requestSuccess(String result) throws Exception {
                        LogUtils.e("工单管理---" + result);
                        //list工单管理列表数据
                        List<GetManagerOrderlistData.ResultBean> jsonList;
                        Gson gson = new Gson();
                        if (result != null) {
                            try {
                                JSONObject json = new JSONObject(result);
                                if ("true".equals(json.getString("IsSuccess"))) {
                                    GetManagerOrderlistData getManagerOrderlistData =
                                        gson.fromJson(String.valueOf(json),
                                            GetManagerOrderlistData.class);
                                    jsonList = getManagerOrderlistData.getResult();
                                    // hasMore comes from a second parse of the same JSON. Unlike
                                    // refresh, load-more stops paging only when the server says
                                    // there is nothing more, not when the row count is low.
                                    boolean hasMore =
                                        gson.fromJson(String.valueOf(json),
                                            GetManagerOrderlistData.class)
                                            .getMsg()
                                            .isHasMore();
                                    // Any non-null page, even an empty one, is appended.
                                    if (jsonList != null && jsonList.size() >= 0) {
                                        list.addAll(jsonList);
                                        // Setting a new adapter over the same list resets the
                                        // scroll position. The scroll below brings the view back
                                        // near the page boundary: offset 10 scrolls to position 8.
                                        mAdapter =
                                            new WorkOrderAdapter((Activity) context, list);
                                        mRecyclerView.setAdapter(mAdapter);
                                        mRecyclerView.loadMoreComplete();
                                        mAdapter.notifyDataSetChanged();
                                        mRecyclerView.scrollToPosition(iDisplayStart - 2);

                                        // Replaces the activity's own listener with an anonymous
                                        // one that opens the same detail screen.
                                        mAdapter.setOnItemClickListener(
                                            new WorkOrderAdapter.OnItemClickListener() {
                                                @Override public void onItemClick(View view,
                                                    int position) {
                                                    //跳转到订单详情
                                                    GetManagerOrderlistData.ResultBean bean =
                                                        list.get(position);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("orderIndex", bean);
                                                    Intent intent = new Intent(context,
                                                        ManagerWorkIndexActivity.class);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }
                                            });

                                        if (!hasMore) {
                                            mRecyclerView.setNoMore(true);
                                        }
                                    }
                                } else if ("false".equals(json.getString("IsSuccess"))) {
                                    // On a server refusal the spinner stops, but pageNo stays
                                    // advanced, so the next load-more asks for the following
                                    // offset.
                                    mRecyclerView.loadMoreComplete();
                                    ToastUtil.showShort(context, json.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (result == null) {
                            // A null body is reported to the user with a toast and nothing else
                            // changes.
                            ToastUtil.showShort(context, "网络开小车。。。");
                        }
                    }

                    @Override public void requestFailure(Request request, IOException e) {
                        System.out.println("请求失败" + request.toString());
                        // Moves the offset back so the next load-more retries the same page. For
                        // example, a failed offset of 20 sets pageNo to 10, and the next attempt
                        // asks for 20 again.
                        pageNo = iDisplayStart - 10;
                        mRecyclerView.loadMoreComplete();
                    }
                });
    }

    /**
     * 跳转到订单详情
     */
    @Override public void onItemClick(View view, int position) {
        // The adapter position indexes list directly. The bean is passed to
        // ManagerWorkIndexActivity as a Serializable extra under "orderIndex".
        GetManagerOrderlistData.ResultBean bean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderIndex", bean);
        Intent intent = new Intent(context, ManagerWorkIndexActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the event; the activity finishes only when
        // no drawer is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shown) {
                mIdDrawerLayout.closeDrawers();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onDestroy() {
        // Unregistering here matches the register in onCreate, so no events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startTime() {
        // The Timer is created once and reused. Each call schedules a new one-shot task that,
        // after one second, asks mHandler to call notifyData on the main thread.
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override public void run() {
                Message msg = Message.obtain();
                mHandler.sendMessage(msg);
            }
        };
        timer.schedule(timerTask, 1000);
    }
}
