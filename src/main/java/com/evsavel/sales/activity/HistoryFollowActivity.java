/*
 * Shows a paged list of follow-up records for one entry, whose id arrives in the "lsId" intent
 * extra. onCreate binds the views, sets up the title and the list, and then loadService installs
 * the refresh and load-more listeners and starts the first refresh. A pull-down refresh requests
 * offset 0 and replaces the contents of the shared list. A pull-up waits one second, advances
 * pageNo by 10 and appends the next page. Both requests build their body in objThreadPool through
 * orderListJson and post it to the same address, and a scroll listener passes the server's total
 * count to the floating label.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetHistoryFollowList;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.adapter.HistoryListAdapter;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线索池详情 -历史跟进列表
 */
public class HistoryFollowActivity extends BaseActivity {

    @Bind(R.id.history_follow_title)
    MyAppTitle mNewAppTitle;       //header
    @Bind(R.id.history_follow_listView)
    XRecyclerView historyFollowListView;    //列表
    @Bind(R.id.history_follow_tv_float_total)
    TextView historyFollowTvFloatTotal;     //悬浮

    //请求json
    private JSONObject objThreadPool;

    private Context context = this;
    // 布局管理
    private LinearLayoutManager layoutManager;
    /**
     * The adapter over list. It is replaced by a new one over the same list after every load-more
     * that returns rows.
     */
    private HistoryListAdapter mAdapter;
    /**
     * Entry id taken from the "lsId" extra. If the extra is absent it is null, and it is sent in
     * every request as it is.
     */
    private String lsId;

    //历史跟进list
    private List<GetHistoryFollowList.ResultBean> list;
    /**
     * Rows of the latest successful refresh. They are copied into list, so later appends do not
     * change it.
     */
    private List<GetHistoryFollowList.ResultBean> jsonList;
    /**
     * TotalCount from the last successful refresh. It stays 0 until one succeeds, and it is only
     * read by the scroll listener.
     */
    private int total;
    /**
     * Record offset of the last requested page, not a page number. It is 0 after a refresh and
     * becomes 10, 20 and so on after each pull-up.
     */
    private int pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_history_follow);
        // Binding has to happen before setMyAppTitle and initView, since both use the bound
        // fields.
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
        // This runs last because it needs the layout manager from initView already set on the
        // list.
        loadService();
    }

    private void initView(){
        lsId = getIntent().getStringExtra("lsId");

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyFollowListView.setLayoutManager(layoutManager);

        //style
        historyFollowListView.setRefreshProgressStyle(22);
        historyFollowListView.setLoadingMoreProgressStyle(7);
        historyFollowListView.setArrowImageView(R.mipmap.iconfont_downgrey);
    }
    /**
     * 设置header头
     */
    private void setMyAppTitle() {
        String titleString = getString(R.string.thread_follow_history);
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(titleString);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }

    private void loadService() {

        //刷新
        historyFollowListView.setNoMore(false);
        historyFollowListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the offset here makes the next pull-up ask for offset 10 again instead
                // of continuing from an old position.
                pageNo = 0;
                // Arguments are entry id, page size 10 and offset 0.
                orderListSevice(lsId,10,0);
            }

            @Override
            public void onLoadMore() {
                //上拉加载
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The offset is advanced before the request. For example, after a refresh
                        // the first pull-up asks for offset 10 and the second for 20.
                        pageNo += 10;
                        orderListLoadSevice(lsId,10,pageNo);
                    }
                }, 1000);
            }
        });
        // This list is created once and shared with the adapter. Later loads change it in place
        // and then notify the adapter.
        list = new ArrayList<>();
        mAdapter = new HistoryListAdapter(context,list);
        historyFollowListView.setAdapter(mAdapter);
        // The initial load is started only after the adapter and listener exist, because the
        // success callback writes into list and mAdapter.
        historyFollowListView.refresh();
        historyFollowListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // total is whatever the last successful refresh stored, so it is 0 before the
                // first one.
                setFloatImg(recyclerView,historyFollowTvFloatTotal,total);
            }
        });
    }

    /**
     * 请求json
     */
    private void orderListJson(String lsId, int pageSize, int pageIndex){
        // A fresh object replaces the shared field on each call. The callers read it immediately
        // afterwards to build the request body.
        objThreadPool = new JSONObject();
        try {
            objThreadPool.put("lsId",lsId);
            // pageIndex carries the record offset (0, 10, 20…) that the callers pass, not a page
            // number.
            objThreadPool.put("pageIndex",pageIndex);
            objThreadPool.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objThreadPool", "转换成json字符: " + objThreadPool);
    }
    /**
     * 初始列表请求方法
     */
    private void orderListSevice(String lsId, int pageSize, int pageIndex){
        orderListJson(lsId, pageSize, pageIndex);
        // The body is taken from objThreadPool right after orderListJson has filled it.
        HttpManager.getInstance().postAsync(HttpAddress.GetLsPooldetListByPage, objThreadPool.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context,"请求数据失败");
                mAdapter.notifyDataSetChanged();
                historyFollowListView.refreshComplete();
                // After a failed refresh the list is marked as having no more pages, so pull-up
                // loading stays off until a refresh succeeds.
                historyFollowListView.setNoMore(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                //解析json
                Gson gson = new Gson();
                Log.e("线索池跟进历史列表:", String.valueOf(result));
                if (result!= null){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The flag is compared as text. A missing IsSuccess key makes getString
                        // throw JSONException, which the catch below prints. Any value other than
                        // "true" or "false" changes nothing.
                        if ("true".equals(jsonObject.getString("IsSuccess"))){
                            // The old rows are cleared only once the server reports success, so a
                            // failed refresh keeps the previous rows on screen.
                            list.clear();
                            // The parsed object is turned back into text so that Gson can map it
                            // onto GetHistoryFollowList.
                            GetHistoryFollowList historyFollowList = gson.fromJson(String.valueOf(jsonObject), GetHistoryFollowList.class);
                            jsonList = historyFollowList.getResult();
                            list.addAll(jsonList);
                            total = historyFollowList.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            historyFollowListView.refreshComplete();
                            // A page shorter than the page size of 10 is treated as the last one.
                            // For example, 7 rows switch load-more off.
                            if (list!= null && list.size() < 10){
                                historyFollowListView.setNoMore(true);
                            }
                        }else if ("false".equals(jsonObject.getString("IsSuccess"))){
                            // The server's own msg text is shown, and paging is switched off as in
                            // the failure path.
                            ToastUtil.showShort(context,jsonObject.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            historyFollowListView.refreshComplete();
                            historyFollowListView.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * 上拉加载service
     */
    private void orderListLoadSevice(String lsId, int pageSize, int pageIndex){
        orderListJson(lsId, pageSize, pageIndex);
        HttpManager.getInstance().postAsync(HttpAddress.GetLsPooldetListByPage, objThreadPool.toString(), new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // Unlike a failed refresh, a failed pull-up does not switch paging off, so the
                // user can pull up again.
                ToastUtil.showShort(context,"网络连接失败");
                // pageNo is moved back, so the next pull-up asks for the same offset again.
                pageNo -= 10;
                historyFollowListView.loadMoreComplete(); //关闭加载更多视图
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                //解析json
                Gson gson = new Gson();
                Log.e("线索池跟进历史列表---上拉加载:", String.valueOf(result));

                if (result!= null){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))){
                            // The result list comes from one Gson pass. hasMore comes from a
                            // second pass over the same text.
                            GetHistoryFollowList historyFollowList = gson.fromJson(String.valueOf(jsonObject), GetHistoryFollowList.class);
                            List<GetHistoryFollowList.ResultBean> result1 = historyFollowList.getResult();
                            boolean hasMore = gson.fromJson(String.valueOf(jsonObject), GetHistoryFollowList.class).getMsg().isHasMore();

                            // An empty or null page only ends the loading view. pageNo keeps its
                            // advanced value.
                            if (result1!=null && result1.size()>0){
                                list.addAll(result1);
                                // Each append builds a new adapter over the same list and sets it
                                // on the view, which is why mAdapter is reassigned.
                                mAdapter = new HistoryListAdapter(context,list);
                                historyFollowListView.setAdapter(mAdapter);
                                historyFollowListView.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // This scrolls back near where the new rows begin. For example,
                                // offset 10 scrolls to position 8.
                                historyFollowListView.scrollToPosition(pageIndex - 2);

                                // Here the end of the data comes from the server's hasMore flag,
                                // not from the page length as in the refresh path.
                                if (!hasMore){
                                    historyFollowListView.setNoMore(true);
                                }
                            } else {
                                historyFollowListView.loadMoreComplete();
                            }
                        } else {
                            // A response whose IsSuccess is not "true" only closes the loading
                            // view, with no message and no change to pageNo.
                            historyFollowListView.loadMoreComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

}
