/*
 * Shows a searchable, paged list of process records fetched from HttpAddress.VehicleMaintenance,
 * and opens a detail screen chosen by each record's status. onCreate binds the views, registers
 * with EventBus, reads ORG_NO and calls loadService, which installs a fresh list and adapter and
 * sets refresh and load-more handlers that run processList or processLoadList after one second.
 * Both of those build the request body through processListData into the shared objProcess field
 * and then post it, so the build must come directly before the post. A change in the search text,
 * or any String posted on EventBus, restarts the list through loadService.
 */
package com.evsavel.activity.ss;

import android.app.Activity;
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
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ManagerProcessAdapter;
import com.evsavel.afterSales.fragment.managerprocess.DetailsManagerFinishCarActivity;
import com.evsavel.afterSales.fragment.managerprocess.DetailsManagerPreviewActivity;
import com.evsavel.afterSales.fragment.managerprocess.DetailsManagerQualityActivity;
import com.evsavel.afterSales.fragment.managerprocess.ManagerProcessCarBillActivity;
import com.evsavel.bean.GetProcessListData;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagerProcessActivity extends BaseActivity implements ManagerProcessAdapter.OnItemClickListener {

    /**
     * The three bound views are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @Bind(R.id.manager_process_ed_search)
    IconCenterEditText managerProcessEdSearch;
    @Bind(R.id.manager_process_recyclerview)
    XRecyclerView managerProcessRecyclerview;
    @Bind(R.id.manager_process_float_total)
    TextView manager_process_float_total;
    private Context context;
    /**
     * Offset of the first record of the current page, not a page number: refresh resets it to 0
     * and each load-more adds the page size of 10, so the third page asks for PageIndex 20.
     */
    private int pageNo;
    /**
     * Total record count from the last successful refresh; passed to setFloatImg whenever the
     * scroll state changes.
     */
    private int total;
    /**
     * Request body filled by processListData and read by the caller that posts it right after.
     */
    private JSONObject objProcess;
    /**
     * Backing list handed to the adapter; refresh clears and refills it, load-more appends to it,
     * and onItemClick reads from it by position.
     */
    private List<GetProcessListData.ResultBean> list;
    private List<GetProcessListData.ResultBean> jsonList;
    private ManagerProcessAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Search text read by the delayed refresh and load-more runnables at the moment they run, so a
     * new search applies to every later request.
     */
    private String key = "";
    private String orgNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_process);
        context = this;
        ButterKnife.bind(this);
        // 在当前activity注册订阅者
        EventBus.getDefault().register(this);
        // The organisation number is read once here and goes into every request as OrgNo.
        orgNo = SharePreferenceUtil.get(context,"ORG_NO","").toString();
        setMyAppTitle();
        initView();
        // Runs after initView, so the recycler view already has its layout manager when
        // loadService sets the adapter.
        loadService();
    }

    // 创建继承MainThread的订阅事件方法， 参数就是Publisher传过来的对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(String data) {
        // Any String posted on the default EventBus, whatever its content, rebuilds the list and
        // reloads it from offset 0; ThreadMode.MAIN delivers the event on the main thread, where
        // the views may be touched.
        loadService();
    }

    /**
     * 设置自定义头部顶部栏
     */
    private void setMyAppTitle() {
        MyAppTitle manager_process_title = (MyAppTitle) findViewById(R.id.manager_process_title);
        manager_process_title.initViewsVisible(true, true, true, false);//是否显示左按钮,右按钮,左内容,右内容
        manager_process_title.setAppTitle(getString(R.string.manager_process_title));//中间的标题名称
        manager_process_title.setRightIcon(R.mipmap.plus_sign);//右图标
        manager_process_title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                ManagerProcessActivity.this.onBackPressed();
            }
        });
        manager_process_title.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                // The plus button opens DetailsManagerPreviewActivity with type 2, while a record
                // with status "已预检" opens the same screen with type 1 in onItemClick.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                openActivity(DetailsManagerPreviewActivity.class, bundle);
            }
        });
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        managerProcessRecyclerview.setLayoutManager(layoutManager);
        managerProcessRecyclerview.setRefreshProgressStyle(22);
        managerProcessRecyclerview.setLoadingMoreProgressStyle(7);
        managerProcessRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        // 实时搜索
        realTimeSearch(managerProcessEdSearch);
    }

    @Override
    public void networkByRealTimeSearch() {
        // Stores the trimmed search text before loadService, so the requests that follow send it
        // as SearchKey; the floating total view is hidden here.
        key = managerProcessEdSearch.getText().toString().trim();
        manager_process_float_total.setVisibility(View.GONE);
        loadService();
    }

    private void loadService() {
        // Clears any no-more state left from the previous list, so load-more works again for the
        // new one.
        managerProcessRecyclerview.setNoMore(false);
        managerProcessRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both handlers wait 1000 ms before requesting, and they read pageNo and key only
                // when they run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 0;
                        processList(10, pageNo, key);
                    }
                }, 1000L);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances the offset before the request; processLoadList moves it back by
                        // 10 if the request fails or the server answers IsSuccess "false", so a
                        // retry asks for the same page.
                        pageNo = pageNo + 10;
                        processLoadList(10, pageNo, key);
                    }
                }, 1000L);
            }
        });

        // A new list and adapter replace any previous ones, so a search or an EventBus reload
        // starts from an empty list.
        list = new ArrayList<>();
        mAdapter = new ManagerProcessAdapter((Activity) context, list);
        managerProcessRecyclerview.setAdapter(mAdapter);
        managerProcessRecyclerview.refresh();
        mAdapter.setOnItemClickListener(this);
        // On every scroll-state change setFloatImg gets the current total, which is the value from
        // the last successful refresh.
        managerProcessRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //添加结束悬浮图
                setFloatImg(recyclerView, manager_process_float_total, total);
            }
        });
    }

    /* 流程管理列表传递的json字符 */
    private void processListData(int pageSize, int pageIndex, String key) {
        // A fresh object is built on each call, ordered newest first by CREATE_DATE; PageIndex
        // carries the offset from pageNo, e.g. 10 for the second page.
        objProcess = new JSONObject();
        try {
            objProcess.put("OrgNo", orgNo);
            objProcess.put("PageSize", pageSize);
            objProcess.put("PageIndex", pageIndex);
            objProcess.put("SearchKey", key);
            objProcess.put("DescOrAsc", "DESC");
            objProcess.put("OrderField", "CREATE_DATE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objProcess", "转换成json字符: " + objProcess);
    }

    /**
     * Loads the first page: on IsSuccess "true" it replaces the list contents instead of
     * appending, records total and ends the refresh indicator.
     */
    private void processList(int pageSize, int pageIndex, String key) {
        processListData(pageSize, pageIndex, key);
        HttpManager.getInstance().postAsync(HttpAddress.VehicleMaintenance, objProcess.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("流程管理" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // IsSuccess is compared as text, so both a JSON boolean true and the
                        // string "true" match through getString; any other value changes nothing.
                        if ("true".equals(obj.getString("IsSuccess"))) {
                            list.clear();
                            GetProcessListData getProcessListData = gson.fromJson(String.valueOf(obj), GetProcessListData.class);
                            jsonList = getProcessListData.getResult();
                            total = getProcessListData.getMsg().getTotalCount();
                            list.addAll(jsonList);
                            mAdapter.notifyDataSetChanged();
                            managerProcessRecyclerview.refreshComplete();
                            // Fewer than 10 records means the first page was also the last; e.g. 7
                            // results turn load-more off at once, while exactly 10 leave it on.
                            if (list != null && list.size() < 10) {
                                managerProcessRecyclerview.setNoMore(true);
                            }
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            // On IsSuccess "false" the server's msg is shown and load-more is
                            // turned off, and the list keeps its current rows.
                            ToastUtil.showShort(context, obj.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            managerProcessRecyclerview.refreshComplete();
                            managerProcessRecyclerview.setNoMore(true);
                        }
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "请求失败");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure ends the refresh, turns load-more off and keeps the rows
                // already shown.
                mAdapter.notifyDataSetChanged();
                managerProcessRecyclerview.refreshComplete();
                managerProcessRecyclerview.setNoMore(true);
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    /**
     * pageIndex is final so the callbacks can use it to set pageNo back to pageIndex minus 10.
     */
    private void processLoadList(int pageSize, final int pageIndex, String key) {
        processListData(pageSize, pageIndex, key);
        HttpManager.getInstance().postAsync(HttpAddress.VehicleMaintenance, objProcess.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("流程管理---" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        if ("true".equals(obj.getString("IsSuccess"))) {
                            // 判断是否加载全部
                            List<GetProcessListData.ResultBean> jsonList = gson.fromJson(String.valueOf(obj), GetProcessListData.class).getResult();
                            // Load-more stops on the server's hasMore flag, not on the batch-size
                            // test that processList uses.
                            boolean hasMore = gson.fromJson(String.valueOf(obj), GetProcessListData.class).getMsg().isHasMore();
                            if (jsonList != null && jsonList.size() >= 0) {
                                // Appends the new page, then sets a new adapter over the same list
                                // and attaches this activity as its click listener again, since
                                // the new adapter starts without one.
                                list.addAll(jsonList);
                                mAdapter = new ManagerProcessAdapter((Activity) context, list);
                                managerProcessRecyclerview.setAdapter(mAdapter);
                                managerProcessRecyclerview.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // Scrolls to the offset minus 3, e.g. position 7 after loading
                                // offset 10, which keeps rows near the old end of the list in
                                // view.
                                managerProcessRecyclerview.scrollToPosition(pageIndex - 3);
                                mAdapter.setOnItemClickListener(ManagerProcessActivity.this);
                                if (!hasMore) {
                                    managerProcessRecyclerview.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            // Moves the offset back one page, e.g. from 20 to 10, so the next
                            // load-more asks for the same page again.
                            pageNo = pageIndex - 10;
                            managerProcessRecyclerview.loadMoreComplete();
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                pageNo = pageIndex - 10;
                managerProcessRecyclerview.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        GetProcessListData.ResultBean resultBean = list.get(position);
        String soStatus = resultBean.getSO_STATUS();
        Bundle bundle = new Bundle();
        // The whole record is passed to the detail screen under the key BUNDLE.
        bundle.putSerializable("BUNDLE", resultBean);
        int type;
        // The status text maps first to an internal code and then to a screen and the type extra
        // it receives; e.g. "已预检" gives code 0, which opens DetailsManagerPreviewActivity with
        // type 1. A status not listed gives -1 and opens nothing, and a null status makes the
        // string switch throw NullPointerException.
        switch (soStatus) {
            case "已开单":
                type = 1;
                break;
            case "已预检":
                type = 0;
                break;
            case "已返工":
                type = 2;
                break;
            case "已质检":
                type = 3;
                break;
            case "已交车":
                type = 4;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0:
                bundle.putInt("type", 1);
                openActivity(DetailsManagerPreviewActivity.class, bundle);
                break;
            case 1:
                bundle.putInt("type", 2);
                openActivity(ManagerProcessCarBillActivity.class, bundle);
                break;
            case 2:
                bundle.putInt("type", 3);
                openActivity(DetailsManagerQualityActivity.class, bundle);
                break;
            case 3:
                bundle.putInt("type", 4);
                openActivity(DetailsManagerFinishCarActivity.class, bundle);
                break;
            case 4:
                bundle.putInt("type", 4);
                // A Bundle keeps one value per key, so this string replaces the int 4 put under
                // "type" on the line before.
                bundle.putString("type", "已交车");
                openActivity(DetailsManagerFinishCarActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
