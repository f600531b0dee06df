/*
 * Lists service appointments for one tab, paged ten at a time from GetAptListByPage. onCreateView
 * reads the org and user ids and the tab type, binds the views, and then loadService installs the
 * refresh and load-more listeners plus a fresh adapter over the shared list. A refresh calls
 * initData, which starts again at offset 0 and replaces the list; load-more moves pageNo forward
 * by 10 and initLoadData appends. Both build their request in the shared objDicFrom field through
 * subListJson, and a scroll listener keeps a "last visible/total" counter up to date. EventBus
 * String events and returns from DistributeActivity reload through loadService.
 */
package com.evsavel.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.ss.PrepareServiceActivity;
import com.evsavel.adapter.ServiceAdapter;
import com.evsavel.apply.activity.DistributeActivity;
import com.evsavel.bean.GetSubscribeListData;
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

/**
 * 预约服务
 */

public class TodayFragmentFragment extends Fragment implements ServiceAdapter.OnItemClickListener, ServiceAdapter.ServiceCallback {
    @Bind(R.id.today_service_recyclerview)
    XRecyclerView todayServiceRecyclerview;

    @Bind(R.id.today_service_float_total)
    TextView today_service_float_total;
    private ServiceAdapter mAdapter;
    /**
     * Backing list given to the adapter: loadService replaces it, initData clears and refills it,
     * initLoadData appends to it and onItemClick indexes it.
     */
    private List<GetSubscribeListData.ResultBean> list;
    private Context context;
    private LinearLayoutManager layoutManager;
    private int mLastItemPosition;
    /**
     * Total count the server reported on the last refresh; it is the denominator of the floating
     * counter.
     */
    private int total;
    private EventBus mEventBus;
    /**
     * Tab type from the "type" argument; it is sent as the request type, and "历史预约" selects the
     * adapter's false flag.
     */
    private String state;
    private List<GetSubscribeListData.ResultBean> jsonList;
    /**
     * Request body shared by subListJson and both loaders, so it has to be rebuilt right before
     * each post.
     */
    private JSONObject objDicFrom;
    private String orgNo;
    private String usrId;
    /**
     * Search key, set by setKey or by an EventBus string other than the reload sentinel, and sent
     * as searchKey.
     */
    private String mKey;
    /**
     * Offset of the next page rather than a page number: 0, 10, 20 for pages of ten.
     */
    private int pageNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_service, container, false);

        context = getActivity();
        // Stored values are read as strings, with "" when absent, and are sent as OrgNo and usrId.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();

        Bundle bundle = getArguments();
        // Without arguments, state stays null: org.json drops the type key from the request, and
        // the adapter gets its true flag.
        if(bundle != null){
            state = bundle.getString("type");
        }

        ButterKnife.bind(this, view);

        // Registering only while the field is null keeps one subscription per instance; onDestroy
        // removes it.
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        LogUtils.e("我创建了" + state);
        try {
            // loadService uses the bound recycler view, so it must follow ButterKnife.bind; any
            // exception it throws is only printed.
            loadService(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        return view;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        todayServiceRecyclerview.setLayoutManager(layoutManager);

        // 刷新和加载更多的进度样式
        todayServiceRecyclerview.setRefreshProgressStyle(22);
        todayServiceRecyclerview.setLoadingMoreProgressStyle(7);
        todayServiceRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    private void loadService(final String type) {
        // Clears an earlier end-of-list flag so a new search can load more pages again.
        todayServiceRecyclerview.setNoMore(false);
        todayServiceRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from offset 0.
                pageNo = 0;
                initData(type, 10, pageNo);
            }

            @Override
            public void onLoadMore() {
                // Moved forward before the request is made; initLoadData moves it back on failure,
                // so 20 becomes 30 and then returns to 20.
                pageNo += 10;
                initLoadData(type, 10, pageNo);
            }
        });

        // A new list and adapter on every call, so earlier rows disappear until the refresh
        // response arrives.
        list = new ArrayList<>();

        if("历史预约".equals(state)){
            mAdapter = new ServiceAdapter((Activity) context, false,  list, this);
        }else {
            mAdapter = new ServiceAdapter((Activity) context, true,  list, this);
        }

        // The adapter is attached before refresh() so the response fills this new list; initData
        // is called only from onRefresh above.
        todayServiceRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        //加载当前页
        todayServiceRecyclerview.refresh();
        // The counter is updated only when the scroll state changes, not on every scrolled pixel.
        todayServiceRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /** 浮动布局处理页码*/
                setFloatImg(recyclerView);
            }
        });
    }

    /**
     * 浮动布局处理页码
     */
    private void setFloatImg(RecyclerView recyclerView) {
        // Nothing happens while the counter's text is empty.
        if (TextUtils.isEmpty(today_service_float_total.getText())) {
            return;
        }
        if (today_service_float_total.getText().toString().trim() != null) {
            today_service_float_total.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // For example, with total 8, last visible position 5 shows "5/8" and position 12 shows
            // "8/8"; a total of 0 hides the counter, though its text is still set.
            mLastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (total == 0) {
                today_service_float_total.setVisibility(View.INVISIBLE);
            }
            if (mLastItemPosition <= total)
                today_service_float_total.setText(mLastItemPosition + "/" + total);
            else if(mLastItemPosition>total){
                today_service_float_total.setText(total + "/" + total);
            }

        }
    }

    private void subListJson(String type, int pageSize, int pageIndex) {
        // A new object on each call; PageIndex holds the offset, so the third page sends PageIndex
        // 20 with PageSize 10, and a null mKey makes org.json leave out searchKey.
        objDicFrom = new JSONObject();
        try {
            objDicFrom.put("type", type);
            objDicFrom.put("searchKey", mKey);
            objDicFrom.put("usrId", usrId);
            objDicFrom.put("OrgNo", orgNo);
            objDicFrom.put("PageSize", pageSize);
            objDicFrom.put("PageIndex", pageIndex);
            objDicFrom.put("ModuleType", 2);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objDicFrom", "转换成json字符: " + objDicFrom);
    }

    private void initData(String type, int pageSize, int pageIndex) {
        //获取预约列表数据
        subListJson(type, pageSize, pageIndex);
        // objDicFrom + "" sends the JSONObject's toString text as the body, so subListJson must
        // run just before it.
        HttpManager.getInstance().postAsync(HttpAddress.GetAptListByPage, objDicFrom + "", new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                //通知刷新完毕
                todayServiceRecyclerview.refreshComplete();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("预约列表:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is absent; the catch then
                        // just ends the refresh.
                        String isSuccess = object.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            // A successful refresh replaces the whole list with the first page and
                            // updates total for the counter.
                            list.clear();
                            GetSubscribeListData bean = gson.fromJson(String.valueOf(object), GetSubscribeListData.class);
                            jsonList = bean.getResult();
                            list.addAll(jsonList);
                            total = bean.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            //通知刷新完毕
                            todayServiceRecyclerview.refreshComplete();
                            // Fewer than ten rows means there is no further page, so load-more is
                            // switched off.
                            if (list != null && list.size() < 10) {
                                todayServiceRecyclerview.setNoMore(true);
                            }
                        } else if ("false".equals(isSuccess)) {
                            // On "false", the server's msg text is shown as a toast and the
                            // refresh indicator is completed.
                            String msg = object.getString("msg");
                            ToastUtil.showShort(context, msg);
                            todayServiceRecyclerview.refreshComplete();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        todayServiceRecyclerview.refreshComplete();
                    }
                }
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }

            }
        });
    }

    /**
     * Appends the next page; a failed request steps the offset back and ends the load.
     */
    private void initLoadData(String type, int pageSize, final int startIndex) {
        // startIndex is the value pageNo held when onLoadMore made this call.
        subListJson(type, pageSize, startIndex);
        HttpManager.getInstance().postAsync(HttpAddress.GetAptListByPage, objDicFrom + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Takes back the step made in onLoadMore, so the next load-more asks for the same
                // offset again.
                pageNo -= 10;
                todayServiceRecyclerview.loadMoreComplete();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                List<GetSubscribeListData.ResultBean> result1;
                String isSuccess;
                Gson gson = new Gson();
                Log.e("预约列表:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        isSuccess = object.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetSubscribeListData bean = gson.fromJson(String.valueOf(object), GetSubscribeListData.class);
                            result1 = bean.getResult();

                            // hasMore from the response's msg object decides whether load-more
                            // stays on, whatever the size of this page.
                            boolean hasMore = gson.fromJson(String.valueOf(object), GetSubscribeListData.class).getMsg().isHasMore();
                            if (result1 != null && result1.size() >=0) {
                                list.addAll(result1);
                                //通知加载完毕
                                todayServiceRecyclerview.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // Scrolls to two rows before the new page's start: startIndex 10
                                // gives position 8.
                                todayServiceRecyclerview.scrollToPosition(startIndex - 2);
                                if (!hasMore) {
                                    todayServiceRecyclerview.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(isSuccess)) {
                            String msg = object.getString("msg");
                            ToastUtil.showShort(context, msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; upData checks for the resulting null before it reloads.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes list directly, so it has to match the adapter's row order over that
        // same list.
        GetSubscribeListData.ResultBean bean = list.get(position);
        Bundle bundle=new Bundle();
        // The tapped appointment goes to PrepareServiceActivity as a Serializable under the key
        // "serviceIndex".
        bundle.putSerializable("serviceIndex",bean);
        Intent intent=new Intent(context,PrepareServiceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String key) {
        // The sentinel "todayfragmentfragmentupdata" reloads with the current key; any other
        // string first becomes the new search key.
        if(!"todayfragmentfragmentupdata".equals(key)){
            mKey = key;
        }
        LogUtils.e("我收到更新了预约1" + mKey);
        // Events can arrive after onDestroyView has unbound the views; in that case only the key
        // is stored.
        if (todayServiceRecyclerview == null) {
            return;
        }
        loadService(state);
    }

    public void setKey(String key) {
        // Stores the key for the next request without starting a reload.
        this.mKey = key;
        LogUtils.e("我是key" + mKey+" "+state);
    }
    //分配的点击事件
    @Override
    public void click(View view, String id) {
        // Opens DistributeActivity for the given id with type "服务顾问", using request code 2.
        Intent intent = new Intent(getContext(), DistributeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "服务顾问");
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Reloads on every return, whatever the request code or result code.
            loadService(state);
    }
}
