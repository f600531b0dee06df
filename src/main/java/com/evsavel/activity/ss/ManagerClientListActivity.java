/*
 * Lets a user search an organization's clients, page through the results and pick one to hand
 * back. A query click reads the search text and calls loadService, which makes a fresh list and
 * adapter and sets the refresh and load-more callbacks. Refresh asks for the first 10 rows through
 * clientList, and load-more asks for the next 10 through clientLoadList. Both build the request
 * body with businessJson into the shared objClientList. Rows collect in list, the chosen row's
 * position is kept in index, and confirm posts that row on the default EventBus as the screen
 * closes. total, taken from the first-page response, drives the record-count label and the
 * floating position indicator.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ManagerListAdapter;
import com.evsavel.bean.GetClientListData;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagerClientListActivity extends BaseActivity implements ManagerListAdapter.OnItemClickListener{
    @Bind(R.id.client_list_ed_search)IconCenterEditText clientListEdSearch;
    @Bind(R.id.client_list_tv_query) Button clientListTvQuery;
    @Bind(R.id.client_list_size) TextView clientListSize;
    @Bind(R.id.client_list) XRecyclerView clientList;
    @Bind(R.id.client_list_float_total) TextView clientListFloatTotal;
    @Bind(R.id.client_list_btn_confirm) Button clientListBtnConfirm;
    @Bind(R.id.client_list_title) MyAppTitle mNewAppTitle;   //自定义标题栏
    private Context context;
    private ManagerListAdapter mAdapter;
    private JSONObject objClientList ;
    private List<GetClientListData.ResultBean> jsonList;
    private List<GetClientListData.ResultBean> list;
    /**
     * Offset in rows of the last page requested: 0 for the first page, then 10, 20 and so on.
     * Load-more advances it before sending the request, and a transport failure can roll it back.
     */
    private int pageNo;
    /**
     * Read once in onCreate from shared preferences under ORG_NO, empty when unset, and sent with
     * every list request.
     */
    private String orgNo;
    String key;
    /**
     * Row count reported by the latest successful first page. It feeds the labels and the
     * indicator clamp, never the paging offset.
     */
    private int total;
    private int mLastItemPosition;
    private LinearLayoutManager layoutManager;
    /**
     * Position in list of the selected row, or -1 when nothing is selected. It is reset whenever a
     * first page replaces the list or a new query starts.
     */
    private int index = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_client_list);
        context = this;
        ButterKnife.bind(this);
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        setMyAppTitle();
    }
    //设置标题栏
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true,true,false,false);
        mNewAppTitle.setAppTitle(getString(R.string.client_list_title));
        // The left title button behaves like the system back key.
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }
    //请求服务器参数
    private void businessJson(int pageSize, int startIndex, String key) {
        // Each call replaces objClientList with a new object, and both callers serialize it right
        // after this returns. So businessJson must run just before each postAsync that reads the
        // field.
        objClientList = new JSONObject();
        try {
            objClientList.put("orgNo",orgNo);
            objClientList.put("key",key);
            objClientList.put("startIndex", startIndex);//分页参数
            objClientList.put("pageize", pageSize);
            objClientList.put("orderField","CREATE_DATE");
            objClientList.put("descOrAsc","DESC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objClientList", "转换成json字符: " + objClientList);
    }
    //客户列表
    private void clientList(int pageSize, int startIndex, String key) {
        businessJson(pageSize,startIndex,key);
        HttpManager.getInstance().postAsync(HttpAddress.CLIENTINDEX, objClientList.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户列表"+result);
                Gson gson = new Gson();
                if(result != null){
                    try {
                        JSONObject jo = new JSONObject(result);
                        // IsSuccess is compared as the string "true" or "false". Any other value
                        // leaves the rows, the label and the loading state untouched.
                        if ("true".equals(jo.getString("IsSuccess"))){
                            // A successful first page replaces everything. Earlier rows and the
                            // checked mark are dropped, so index cannot point at a row from an
                            // older result.
                            list.clear();
                            index = -1;
                            mAdapter.setChecked(-1);
                           GetClientListData clientData = gson.fromJson(String.valueOf(jo), GetClientListData.class);
                            jsonList = clientData.getResult();
                            total = clientData.getMsg().getTotalCount();
                            // For example, a totalCount of 35 gives a 35-record label and 0 gives
                            // a no-records label. A negative count leaves the label as it was.
                            if (total == 0){
                                clientListSize.setText("暂无记录");
                            }else if (total > 0){
                                clientListSize.setText("共"+total+"条记录");
                            }
                            list.addAll(jsonList);
                           //客户列表
                            mAdapter.notifyDataSetChanged();
                            clientList.refreshComplete();
                            // Fewer than 10 rows means the first page was not full, so load-more
                            // is switched off. A full page of exactly 10 leaves it on.
                            if (list != null && list.size() < 10) {
                                clientList.setNoMore(true);
                            }
                        }else if ("false".equals(jo.getString("IsSuccess"))){
                            ToastUtil.showShort(context,jo.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            clientList.refreshComplete();
                            clientList.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                mAdapter.notifyDataSetChanged();
                clientList.refreshComplete();
                clientList.setNoMore(true);
                ToastUtil.showShort(context,"网络连接失败");
            }
        });
    }
    //查询  确定（返回所选客户信息）
    @OnClick({R.id.client_list_tv_query,R.id.client_list_btn_confirm}) @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.client_list_tv_query:
                // The key is trimmed, and an empty key is still sent as it is.
                key = clientListEdSearch.getText().toString().trim();
                loadService(key);
                break;
            case R.id.client_list_btn_confirm:
                // index is tested first, so list.size() is not reached while nothing is selected,
                // including before any query has created list. Confirm then just closes the
                // screen.
                if (index == -1 || list.size() == 0){
                    finish();
                }else {
                    // A selected client without an ID_NO keeps the screen open with a prompt.
                    // Otherwise the chosen ResultBean is posted for a subscriber elsewhere as the
                    // screen finishes.
                    if (list.size() > 0 && TextUtils.isEmpty(list.get(index).getID_NO())) {
                        ToastUtil.showShort("请先维护身份证信息!");
                    } else {
                        finish();
                        EventBus.getDefault().post(list.get(index));
                    }
                }
                break;
        }
    }
    //初始化布局
    private void initView() {
        // Runs on every query, so each search applies a new vertical layout manager and the
        // progress styles again before the adapter is replaced.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        clientList.setLayoutManager(layoutManager);
        clientList.setRefreshProgressStyle(22);//设置下拉刷新样式
        clientList.setLoadingMoreProgressStyle(7);//设置上拉加载样式
        clientList.setArrowImageView(R.mipmap.iconfont_downgrey);//设置下拉刷新箭头
    }

    private void loadService(final String key) {
        initView();
        // An earlier query may have ended with no more pages; clearing that lets load-more work
        // for the new key.
        clientList.setNoMore(false);//重置没有更多数据的状态
        clientList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks wait one second on a Handler before sending the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always restarts at offset 0 with the key captured when this
                        // listener was set. Later edits to the search box only apply after query
                        // is clicked again.
                        pageNo = 0;
                        clientList(10, pageNo,key);
                    }
                }, 1000L);
            }
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo moves forward before the request, for example from 10 to 20, and
                        // clientLoadList's failure path can undo that step.
                        pageNo = pageNo + 10;
                        clientLoadList(10, pageNo, key);
                    }
                }, 1000L);
            }
        });
        // Each query gets a fresh list and adapter, and the selection resets with them because
        // index refers to positions in this list.
        list = new ArrayList<>();
        index = -1;
        mAdapter = new ManagerListAdapter(context, list);
        clientList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        clientList.refresh();

        // On each scroll state change the floating indicator is updated from the last visible row.
        clientList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView);
            }
        });
    }

    /**
     * Shows the last visible position over total, clamped so the first number never exceeds total.
     * With total 18, a last visible position of 7 shows 7/18 and 25 shows 18/18. A total of 0
     * hides the indicator.
     */
    private void setFloatImg(RecyclerView recyclerView) {
        if (clientListFloatTotal.getText().toString().trim() != null) clientListFloatTotal.setVisibility(View.VISIBLE);
        // 获取最后一个可见view的位置
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager){
            mLastItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            if (total == 0)clientListFloatTotal.setVisibility(View.INVISIBLE);
            if (mLastItemPosition <= total){
                clientListFloatTotal.setText(mLastItemPosition + "/"+total);
            }else if (mLastItemPosition > total){
                clientListFloatTotal.setText(total + "/"+total);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position is used directly as the index into list, and confirm later reads
        // the same index.
        index = position;
        // The values read here are only logged.
        GetClientListData.ResultBean crmCheckManagerData = list.get(index);
        String name = crmCheckManagerData.getCUS_NAME();
        String usrId = crmCheckManagerData.getCUS_MOBILE();
        String erpNo = ""+crmCheckManagerData.getOUT_SRC_CUS_NO();
        Log.e("name", name);
        Log.e("usrId", usrId); Log.e("erpNo", erpNo);
        mAdapter.setChecked(position);
        // A full redraw of every row follows the change of checked position.
        mAdapter.notifyDataSetChanged();
    }

    //加载更多列表
    private void clientLoadList(final int pageSize, final int startIndex, String key) {
        businessJson(pageSize,startIndex,key);
        HttpManager.getInstance().postAsync(HttpAddress.CLIENTINDEX, objClientList.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户列表---"+result);
                Gson gson = new Gson();
                List<GetClientListData.ResultBean> jsonList2 ;
                // Holds the server's hasMore flag for this page.
                boolean flag ;
                if(result!=null){
                    try {
                        JSONObject jo = new JSONObject(result);
                        if ("true".equals(jo.getString("IsSuccess"))){
                            GetClientListData clientData = gson.fromJson(String.valueOf(jo), GetClientListData.class);
                            jsonList2 = clientData.getResult();
                            flag = gson.fromJson(String.valueOf(jo), GetClientListData.class).getMsg().isHasMore();
                            if (jsonList2 != null && jsonList2.size() >= 0){
                                // New rows are appended after the existing ones, so earlier
                                // positions, and any index already chosen, stay valid.
                                list.addAll(jsonList2);//把新加载的数据添加到list中
                                // The adapter is rebuilt over the same list and set again. Its
                                // item click listener must therefore be registered again below,
                                // and the view is scrolled back toward the new page: with
                                // startIndex 20 it moves to position 18.
                                mAdapter = new ManagerListAdapter(context,list);
                                clientList.setAdapter(mAdapter);
                                clientList.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                clientList.scrollToPosition(startIndex-2);
                                mAdapter.setOnItemClickListener(ManagerClientListActivity.this);
                                // A hasMore of false ends paging. A value of true leaves load-more
                                // on even if this page was short.
                                if(!flag) {
                                    clientList.setNoMore(true);
                                }
                            }
                        }else if ("false".equals(jo.getString("IsSuccess"))){
                            // Loading stops and the server's msg is shown, while pageNo keeps its
                            // advanced offset.
                            clientList.loadMoreComplete();
                            ToastUtil.showShort(context,jo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if(result == null){
                    // A null body only shows a toast.
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败"+request.toString());
                // pageNo is rolled back only if no other load-more has moved it since. For
                // example, pageNo 20 with startIndex 20 and pageSize 10 goes back to 10, so the
                // next load-more asks for offset 20 again.
                if (pageNo == startIndex) {
                    pageNo = startIndex - pageSize;
                }
                clientList.loadMoreComplete();
            }
        });
    }
}
