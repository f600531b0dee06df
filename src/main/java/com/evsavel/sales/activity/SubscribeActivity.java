/*
 * Shows the logged-in user's appointments as a paged, searchable list split into today, future and
 * history tabs, each sent to the server as a Chinese type string. A tab change, a search or a
 * return from the add screen calls loadService, which installs a fresh list and adapter and
 * registers refresh and load-more callbacks bound to that type. The refresh callback calls
 * initData to fetch the first page, and load-more calls initLoadData with an offset advanced by
 * 10. Both build the request body with subListJson into the shared objDicFrom field and POST it to
 * HttpAddress.SUBLIST. Typing in the search box is debounced by SearchTask, tapping a row opens
 * the detail screen, and the title's right button opens the add screen.
 */
package com.evsavel.sales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvevex.adapter.SubscribeAdapter;
import com.cyvevex.bean.GetSubListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_subscribe)
public class SubscribeActivity extends BaseActivity implements TextWatcher, SubscribeAdapter.OnItemClickListener {
    @ViewInject(R.id.subscribe_title)
    MyAppTitle mNewAppTitle;
    @ViewInject(R.id.subscribe_recyclerview)
    XRecyclerView subscribe_listView;
    // 搜索框
    @ViewInject(R.id.sub_ed_search)
    private IconCenterEditText sub_ed_search;
    // 今日预约
    @ViewInject(R.id.subscribe_radio_button_now)
    private RadioButton subscribe_radio_button_now;
    // 未来预约
    @ViewInject(R.id.subscribe_radio_button_future)
    private RadioButton subscribe_radio_button_future;
    // 历史预约
    @ViewInject(R.id.subscribe_radio_button_history)
    private RadioButton subscribe_radio_button_history;
    @ViewInject(R.id.subscribe_radio_group)
    private RadioGroup subscribe_radio_group;
    /**
     * Set to this in onCreate and used for preferences, toasts and the adapter, which receives it
     * cast to Activity.
     */
    private Context context;
    private String orgNo;
    private String usrId;
    /**
     * Rebuilt by subListJson before every request and read right after it, so it always holds the
     * body of the request being sent.
     */
    private JSONObject objDicFrom;
    /**
     * Numeric form of usrId, sent as the usrId field of every list request.
     */
    private int id;
    private List<GetSubListData.ResultBean> jsonList;
    /**
     * Backing list shared with the adapter. loadService replaces it, and network callbacks compare
     * their captured list against this field by identity to tell whether their reply is still
     * current.
     */
    private List<GetSubListData.ResultBean> list;
    private SubscribeAdapter mAdapter;
    /**
     * Holds the startIndex offset of the last requested page, not a page number: 0, 10, 20 and so
     * on.
     */
    private int pageNo;
    // handler用于延迟搜索，减少请求次数提高用户体验无其它作用
    Handler mHandler;
    /**
     * A single instance is kept so that removeCallbacks can cancel a search that is still pending.
     */
    SearchTask mSearchTesk;
    // 把搜索的内容放到接口中
    private String searchKey = "";
    /**
     * TotalCount from the last successful first-page reply, shown by setFloatImg when the list
     * scrolls.
     */
    private int total;
    private LinearLayoutManager layoutManager;
    @ViewInject(R.id.sub_float_total)
    TextView sub_float_total;
    private static final int REQUESTCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = this;
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        // Requires a numeric USR_ID in preferences, because Integer.parseInt throws
        // NumberFormatException on anything else.
        id = Integer.parseInt(usrId);
        setMyAppTitle();
        initView();
        // initView checks the today button before it attaches the change listener, so this
        // explicit call is what loads the first screen.
        loadService("今日预约");

    }

    /**
     * The callbacks below close over moduleType, so later pulls keep requesting this tab's type
     * until loadService runs again with another one.
     */
    private void loadService(String moduleType) {
        // Re-enables load-more, which an earlier short page, error reply or failure may have
        // switched off.
        subscribe_listView.setNoMore(false);
        subscribe_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // A pull-to-refresh always restarts at offset 0 with a page size of 10.
                        pageNo = 0;
                        initData(moduleType, searchKey, 10, pageNo);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Advances the offset by the page size, e.g. from 0 to 10 on the first
                        // load-more. initLoadData rolls it back if the request fails.
                        pageNo = pageNo + 10;
                        initLoadData(moduleType, searchKey, 10, pageNo);
                    }
                }, 1000);
            }
        });

        // Each call starts with a fresh list and adapter, so rows from the previous tab or search
        // are dropped. Both network callbacks ignore replies for a list that is no longer the
        // current one.
        list = new ArrayList<>();
        mAdapter = new SubscribeAdapter((Activity) context, list);
        subscribe_listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        //加载显示
        subscribe_listView.refresh();
        //对RecycleView的一些滑动设置总数的显示
        subscribe_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //调用方法设置总数的显示
                setFloatImg(recyclerView, sub_float_total, total);
            }
        });
    }

    /**
     * 标题设置
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(getString(R.string.subscribe_title));
        mNewAppTitle.setLeftTitle(getString(R.string.crm));
        mNewAppTitle.setRightIcon(R.mipmap.plus_sign);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SubscribeAddActivity.class);
                // The reply arrives in onActivityResult, where result code 2 for this request code
                // reloads the list.
                startActivityForResult(intent, REQUESTCODE);
            }
        });
    }


    /**
     * Writes the body into objDicFrom rather than returning it. pagesize and startIndex come from
     * the caller, and ModuleType is the constant 1, separate from the tab's type string.
     */
    private void subListJson(String moduleType, String key, int pageSize, int startIndex) {
        objDicFrom = new JSONObject();
        try {
            objDicFrom.put("type", moduleType);
            objDicFrom.put("searchKey", key);
            objDicFrom.put("usrId", id);
            objDicFrom.put("orgNo", orgNo);
            objDicFrom.put("pagesize", pageSize);
            objDicFrom.put("startIndex", startIndex);
            objDicFrom.put("ModuleType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 输出完整的json字符
        Log.i("objDicFrom", "转换成json字符: " + objDicFrom);

    }

    /**
     * First-page load: on success it replaces the list contents, rather than appending to them.
     */
    private void initData(String moduleType, String key, int pageSize, int startIndex) {
        subListJson(moduleType, key, pageSize, startIndex);
        // Captures the list that is current when the request is sent, so a reply that arrives
        // after a tab switch or a new search can be recognised as stale.
        final List<GetSubListData.ResultBean> target = list;
        // String concatenation serializes the JSONObject to its JSON text through toString.
        HttpManager.getInstance().postAsync(HttpAddress.SUBLIST, "" + objDicFrom,
                new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtil.showShort(context, "网络连接失败");
                        mAdapter.notifyDataSetChanged();
                        subscribe_listView.refreshComplete();
                        subscribe_listView.setNoMore(true);
                    }
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        if (target != list) {
                            return;
                        }
                        GetSubListData getSubListData;
                        Gson gson = new Gson();
                        Log.e("预约列表:", String.valueOf(result));
                        if (result != null) {
                            try {
                                final JSONObject jObj = new JSONObject(result);
                                // getString coerces a boolean IsSuccess to "true" or "false". A
                                // missing key throws JSONException, which is caught below and only
                                // printed.
                                if ("true".equals(jObj.getString("IsSuccess"))) {
                                    // Clearing before addAll makes a pull-to-refresh replace the
                                    // rows instead of duplicating them.
                                    list.clear();
                                    getSubListData = gson.fromJson(String.valueOf(jObj), GetSubListData.class);
                                    jsonList = getSubListData.getResult();
                                    list.addAll(jsonList);
                                    total = getSubListData.getMsg().getTotalCount();
                                    mAdapter.notifyDataSetChanged();
                                    subscribe_listView.refreshComplete();
                                    // A short first page means there is nothing more to load. For
                                    // example, 7 rows turns load-more off, while exactly 10 rows
                                    // leaves it on.
                                    if (list != null && list.size() < 10) {
                                        subscribe_listView.setNoMore(true);
                                    }
                                } else if ("false".equals(jObj.getString("IsSuccess"))) {
                                    ToastUtil.showShort(context, jObj.getString("msg"));
                                    mAdapter.notifyDataSetChanged();
                                    subscribe_listView.refreshComplete();
                                    subscribe_listView.setNoMore(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void initView() {
        // 布局管理
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subscribe_listView.setLayoutManager(layoutManager);
        // 添加下拉刷新小图标
        subscribe_listView.setRefreshProgressStyle(22);
        subscribe_listView.setLoadingMoreProgressStyle(7);
        subscribe_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //今日预约
        subscribe_radio_group.check(R.id.subscribe_radio_button_now);
        // 监听单选框事件
        subscribe_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Runs once the new button is already checked. Clearing the search box fires
            // afterTextChanged, which resets searchKey to empty before the switch below loads the
            // tab by its type.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // 触发事件时搜索框置空
                sub_ed_search.setText(null);
                // The total badge stays hidden until setFloatImg runs on the next scroll.
                sub_float_total.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.subscribe_radio_button_now:
                        loadService("今日预约");
                        break;
                    case R.id.subscribe_radio_button_history:
                        loadService("历史预约");
                        break;
                    case R.id.subscribe_radio_button_future:
                        loadService("未来预约");
                        break;

                    default:
                        break;
                }
            }
        });
        // 搜索框文本监听事件
        sub_ed_search.addTextChangedListener(this);
        // 延迟搜索任务
        mHandler = new Handler();
        // Created once here, so the text watcher always cancels and reposts the same task.
        mSearchTesk = new SearchTask();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from the add screen for this request code triggers a reload with the
        // search cleared.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            sub_ed_search.setText(null);
            pageNo = 0;
            // Only the today and future tabs are reloaded here; with history checked, nothing is
            // refreshed.
            if (subscribe_radio_button_now.isChecked()){
                loadService("今日预约");
            }else if (subscribe_radio_button_future.isChecked()){
                loadService("未来预约");
            }

        }
    }

    // 上拉加载更多
    private void initLoadData(String moduleType, String key, int pageSize, int startIndex) {
        // Same request as initData, but on success it appends the page to the current list.
        subListJson(moduleType, key, pageSize, startIndex);
        final List<GetSubListData.ResultBean> target = list;
        // 加载下一页数据
        HttpManager.getInstance().postAsync(HttpAddress.SUBLIST, "" + objDicFrom,
                new HttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        Gson gson = new Gson();
                        // Drops the reply if loadService has installed a newer list since this
                        // request was sent.
                        if (target != list) {
                            return;
                        }
                        Log.e("预约列表---:", String.valueOf(result));
                        if (result != null) {
                            try {
                                JSONObject jObj = new JSONObject(result);       // 将字符串转换成JSONObject对象
                                if ("true".equals(jObj.getString("IsSuccess"))) {
                                    final GetSubListData data = gson.fromJson(String.valueOf(jObj), GetSubListData.class);
                                    final List<GetSubListData.ResultBean> result1 = data.getResult();
                                    // The end of the data is decided by the server's hasMore flag
                                    // here, whereas initData uses the row count.
                                    final boolean hasMore = data.getMsg().isHasMore();

                                    if (result1 != null && result1.size() >= 0) {
                                        list.addAll(result1);
                                        // 更新数据
                                        mAdapter = new SubscribeAdapter((Activity) context, list);
                                        subscribe_listView.setAdapter(mAdapter);
                                        subscribe_listView.loadMoreComplete();
                                        mAdapter.notifyDataSetChanged();
                                        // Scrolls to the last row of the previous page, e.g.
                                        // startIndex 10 gives position 9.
                                        subscribe_listView.scrollToPosition(startIndex - 1);
                                        // 设置点击监听
                                        mAdapter.setOnItemClickListener(SubscribeActivity.this);
                                        if (!hasMore) {
                                            subscribe_listView.setNoMore(true);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtil.showShort(context, "网络连接失败");
                        // Rolls the offset back only while the list is still current. For example,
                        // startIndex 20 with pageSize 10 sets pageNo to 10, so the next load-more
                        // requests 20 again.
                        if (target == list) {
                            pageNo = startIndex - pageSize;
                        }
                        // Ends the load-more spinner whether or not the offset was rolled back.
                        subscribe_listView.loadMoreComplete();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 搜索框文本监听事件
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only logs the current text; searching is driven by the two callbacks below.
        Log.e("此时的搜索", sub_ed_search.getText().toString().trim());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Log.e("此时的搜索1", sub_ed_search.getText().toString().trim());
        // Debounce: each keystroke cancels the pending search and schedules a new one in 500 ms,
        // so typing three letters quickly sends one search 500 ms after the last letter.
        if (charSequence.length() > 0) {
            mHandler.removeCallbacks(mSearchTesk);
            mHandler.postDelayed(mSearchTesk, 500);
        } else {
            // Empty text cancels any pending search; afterTextChanged reloads the list immediately
            // instead.
            mHandler.removeCallbacks(mSearchTesk);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.e("此时的搜索2", sub_ed_search.getText().toString().trim());
        Log.e("此时的搜索5", "是滴");
        // Updated on every change, so refresh and load-more use the current text even before the
        // delayed search runs.
        searchKey = sub_ed_search.getText().toString().trim();
        // Clearing the box reloads the checked tab at once, without the search's 500 ms delay.
        if (TextUtils.isEmpty(searchKey)) {
            if (subscribe_radio_button_now.isChecked()) {
                loadService("今日预约");
            } else if (subscribe_radio_button_future.isChecked()) {
                loadService("未来预约");
            } else if (subscribe_radio_button_history.isChecked()) {
                loadService("历史预约");
            }
        }
    }


    /**
     * Posted on mHandler, which onCreate created on the main thread, so it runs there. It reads
     * the text again when it runs, so the latest input is used.
     */
    class SearchTask implements Runnable {

        @Override
        public void run() {
            searchKey = sub_ed_search.getText().toString().trim();
            if (subscribe_radio_button_now.isChecked()) {
                loadService("今日预约");
            } else if (subscribe_radio_button_future.isChecked()) {
                loadService("未来预约");
            } else if (subscribe_radio_button_history.isChecked()) {
                loadService("历史预约");
            }
        }
    }

    @Override
    public void onItemClick(View view, final int position) {
        // Reads from the same list the adapter displays, so the position is valid only for the
        // list installed at the time of the click.
        GetSubListData.ResultBean resultBean = list.get(position);
        Bundle bundle = new Bundle();
        // putSerializable takes a Serializable, so ResultBean must implement it to be passed to
        // the detail screen.
        bundle.putSerializable("subscribeIndex", resultBean);
        Intent intent = new Intent(context,SubscribeIndexActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
