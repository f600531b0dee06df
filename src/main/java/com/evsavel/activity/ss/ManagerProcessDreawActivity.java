/*
 * Shows a paged, searchable list of service-process orders, filtered by a status and a period
 * chosen from a right-side drawer. loadService installs a new list and adapter and hooks
 * pull-to-refresh and load-more: refresh goes through processList, which replaces the rows, and
 * load-more goes through processLoadList, which appends them. Both first build the shared
 * objProcess request body in processListData and then post it. EventBus events set the shared
 * status and mTime filter fields and either reload at once or set reUpdata so that closing the
 * drawer reloads. A floating counter shows the last visible position over the total, and tapping a
 * row opens a detail screen chosen by the row's status text.
 */
package com.evsavel.activity.ss;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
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
import com.evsavel.afterSales.fragment.managerprocess.DetailsManagerTaskingActivity;
import com.evsavel.afterSales.fragment.managerprocess.ManagerProcessCarBillActivity;
import com.evsavel.bean.GetProcessListData;
import com.evsavel.bean.OrderStatusBean;
import com.evsavel.bean.ScreenBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：流程管理
 */

public class ManagerProcessDreawActivity extends BaseActivity implements ManagerProcessAdapter.OnItemClickListener {

    /**
     * Key under which the tapped row's bean is stored in the bundle passed to each detail screen.
     */
    private static final String BUNDLE = "BUNDLE";
    private HashMap<String, Integer> mTimeHashMap;


    private Context context;
    private LinearLayoutManager layoutManager;//线性布局
    @Bind(R.id.manager_process_title)
    MyAppTitle mManagerProcessTitle;
    @Bind(R.id.manager_process_recyclerview)
    XRecyclerView managerProcessRecyclerview;
    @Bind(R.id.manager_process_ed_search)
    IconCenterEditText managerProcessEdSearch;
    /**
     * jsonList keeps the rows of the last refresh page, while list backs the adapter. loadService
     * replaces list, a refresh clears and refills it, and load-more appends to it.
     */
    private List<GetProcessListData.ResultBean> jsonList;
    private List<GetProcessListData.ResultBean> list;//总数据Json解析集合
    /**
     * Read once in onCreate from shared preferences key "ORG_NO", with "" when the key is absent,
     * and sent as OrgNo in every request.
     */
    private String orgNo;//网络请求时必传
    /**
     * Rebuilt by processListData and read right afterwards by processList or processLoadList, so
     * building must always come before posting.
     */
    private JSONObject objProcess;//将参数转换成json字符串的容器
    private ManagerProcessAdapter mAdapter;
    /**
     * A row offset rather than a page number: 0 on refresh, then 10, 20 and so on for each
     * load-more, sent as PageIndex.
     */
    private int pageNo;//请求的页数
    private String key = ""; //模糊查询的内容
    @Bind(R.id.manager_process_float_total)
    TextView manager_process_float_total;//悬浮的总条目数
    private int mLastItemPosition;//最后一条展示的展示item位置居
    /**
     * TotalCount from the last successful refresh. It drives the floating counter, and at 0 that
     * counter is hidden.
     */
    private int total;
    @Bind(R.id.id_drawerLayout)
    DrawerLayout mIdDrawerLayout;
    @Bind(R.id.floatingActionButton)
    FloatingActionButton mFloatingActionButton;
    /**
     * Looked up again in initView and is the same view as mIdDrawerLayout.
     */
    private DrawerLayout mDrawerLayout;
    private Spinner mSpinnerTime, mSpinnerStatus;
    /**
     * Sent as period. It stays 0 until a filter event sets it, and status stays null until then.
     */
    private int mTime = 0;
    private String status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_process_dreaw);
        // Must run before setMyAppTitle and initView, which use the bound fields such as
        // mFloatingActionButton and managerProcessRecyclerview.
        ButterKnife.bind(this);

        context = this;
        // Unregistered in onDestroy, so the three UpData handlers receive events only while the
        // activity is alive.
        EventBus.getDefault().register(this);

        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        setMyAppTitle();
        initView();
        loadService();
        // Comes after initView because the drawer listener is set on mDrawerLayout, which initView
        // assigns.
        initEvents();

    }

    /**
     * Closes the drawer and stores the new filter, but does not reload by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(ScreenBean event) {
        mIdDrawerLayout.closeDrawers();
        if (event != null) {
            status = event.getStatus();
            // Parses the data directly, so empty or non-numeric text throws NumberFormatException
            // here, unlike the OrderStatusBean handler.
            mTime = Integer.parseInt(event.getData());
            LogUtils.e("我收到消息更新拍1" + status + mTime);
        }
    }

    /**
     * Set by an OrderStatusBean event. onDrawerClosed reloads once and then resets it.
     */
    private boolean reUpdata;

    /**
     * Records the filter and the reload flag without loading. An empty status becomes "" and empty
     * data becomes period 0, so "" gives 0 and "30" gives 30.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(OrderStatusBean event) {
        if (event != null) {
            reUpdata = event.isUpdata();
            status = event.getStatus();
            String data = event.getData();
            if (TextUtils.isEmpty(status)) {
                status = "";
            }
            mTime = Integer.parseInt(TextUtils.isEmpty(data) ? "0" : data);
            LogUtils.e("我收到消息更新拍2" + status + mTime);
        }
    }

    /**
     * Any String posted on the bus reloads at once with the current key, status and mTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(String uData) {
        loadService();
    }

    private void setMyAppTitle() {
        MyAppTitle mMyAppTitle = (MyAppTitle) findViewById(R.id.manager_process_title);
        mMyAppTitle.initViewsVisible(true, true, true, false);
        mMyAppTitle.setAppTitle(getString(R.string.manager_process_title));
        mMyAppTitle.setRightIcon(R.mipmap.filtrate);
        mMyAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
        mMyAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View view) {
                // initView locks the right drawer closed so it cannot be swiped open. The title's
                // right button opens it and then unlocks it, and it stays unlocked after that.
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
            }
        });
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                openActivity(DetailsManagerPreviewActivity.class, bundle);
            }
        });
    }

    private void initEvents() {
        // Animates the content while a drawer slides and tracks whether a drawer is open through
        // shown, which onKeyDown reads.
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)//参数二：滑动的百分比:0~1
            {
                View mContent = mDrawerLayout.getChildAt(0);//获取父视图里面的第一个视图：主视图
                // scale runs from 1 when closed to 0 when open. rightScale = 0.8 + 0.2 * scale, so
                // at slideOffset 0.5 the content is scaled to 0.9, and at 1 it is scaled to 0.8.
                float scale = 1 - slideOffset;
                float rightScale = 0.8f + scale * 0.2f;//随着滑动的百分比的变化，主视图缩放的比例从0.8~1变化(缩放不能变化太大，太大会压迫)

                // The drawer view must carry a tag, or equals is called on null. Only a "LEFT" tag
                // takes the scale and fade branch; every other drawer takes the shift-only branch.
                if (drawerView.getTag().equals("LEFT")) {
                    // The menu grows from 0.7 to 1 and its alpha goes from 0.6 to 1 as slideOffset
                    // goes from 0 to 1.
                    float leftScale = 1 - 0.3f * scale;//实现菜单（左侧侧滑视图的缩放）
                    ViewCompat.setScaleX(drawerView, leftScale);//缩放x轴
                    ViewCompat.setScaleY(drawerView, leftScale);//缩放y轴

                    ViewCompat.setAlpha(drawerView, 0.6f + 0.4f * (1 - scale));//设置透明度

                    // Moves the content right by the open fraction of the drawer width and shrinks
                    // it about its left-middle point.
                    ViewCompat.setTranslationX(mContent, drawerView.getMeasuredWidth() * (1 - scale));
                    ViewCompat.setPivotX(mContent, 0);
                    ViewCompat.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
                    mContent.invalidate();
                    ViewCompat.setScaleX(mContent, rightScale);
                    ViewCompat.setScaleY(mContent, rightScale);
                } else {
                    // Shifts the content left by the same distance the drawer has opened, e.g. a
                    // 300 px drawer at slideOffset 0.5 moves it by -150 px. The pivot is the
                    // right-middle point.
                    ViewCompat.setTranslationX(mContent, -drawerView.getMeasuredWidth()
                            * slideOffset);
                    ViewCompat.setPivotX(mContent,
                            mContent.getMeasuredWidth());
                    ViewCompat.setPivotY(mContent,
                            mContent.getMeasuredHeight() / 2);
                    mContent.invalidate();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                LogUtils.e("我执行了open");
                shown = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Reloads only when an OrderStatusBean event asked for it, so closing the drawer
                // without a filter change sends no request.
                if (reUpdata) {
                    loadService();
                    reUpdata = false;
                }
                shown = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initView() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawerLayout);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);//禁止右侧侧滑显示
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        managerProcessRecyclerview.setLayoutManager(layoutManager);
        managerProcessRecyclerview.setRefreshProgressStyle(22);
        managerProcessRecyclerview.setLoadingMoreProgressStyle(7);
        managerProcessRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        //实时搜索
        realTimeSearch(managerProcessEdSearch);
    }

    /**
     * 根据实时搜索更新数据，查询
     */
    @Override
    public void networkByRealTimeSearch() {
        // The trimmed search text becomes SearchKey, and an empty box sends "". The counter is
        // hidden until the next scroll-state change shows it again.
        key = managerProcessEdSearch.getText().toString().trim();
        manager_process_float_total.setVisibility(View.GONE);//搜索的时候，悬浮的总条目数隐藏
        loadService();
    }

    /**
     * Maps the row's status text to a flag, then the flag to a detail screen and a "type" value. A
     * status not listed leaves flag at -1, and nothing opens.
     */
    @Override
    public void onItemClick(View view, int position) {
        // position indexes list, so it must match the adapter built over that same list.
        GetProcessListData.ResultBean bean = list.get(position);
        String so_status = bean.getSO_STATUS();
        int flag = -1;
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE, bean);
        // A switch on a String throws NullPointerException when SO_STATUS is null.
        switch (so_status) {
            case "已交车":
                flag = 5;
                break;
            case "已开单":
                flag = 1;
                break;
            case "已派工":
                flag = 2;
                break;
            case "已质检":
                flag = 4;
                break;
            case "已返工":
                flag = 3;
                break;
            case "已预检":
                flag = 0;
                break;
        }

        switch (flag) {
            case 0:
                bundle.putInt("type", 1);
                openActivity(DetailsManagerPreviewActivity.class, bundle);
                break;
            case 1:
                bundle.putInt("type", 2);
                openActivity(ManagerProcessCarBillActivity.class, bundle);
                break;
            case 2:
                bundle.putInt("type", 5);
                openActivity(DetailsManagerTaskingActivity.class, bundle);
                break;
            case 3:
                bundle.putInt("type", 3);
                openActivity(DetailsManagerQualityActivity.class, bundle);
                break;
            case 4:
                bundle.putInt("type", 4);
                openActivity(DetailsManagerFinishCarActivity.class, bundle);
                break;
            case 5:
                bundle.putInt("type", 4);
                // A Bundle keeps one value per key, so the finish-car screen finds the string 已交车
                // under "type" instead of the int 4 put just before.
                bundle.putString("type", "已交车");
                openActivity(DetailsManagerFinishCarActivity.class, bundle);
                break;
        }
    }

    private void loadService() {
        // Each call resets the no-more state, sets new loading callbacks, and replaces list and
        // mAdapter before asking the view to refresh.
        managerProcessRecyclerview.setNoMore(false);
        managerProcessRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Waits one second on the main thread, then restarts from offset 0 through
                // processList, which replaces the rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 0;
                        processList(10, pageNo, key, status);//下拉刷新的时候
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances the offset by one page of 10 before asking for the next rows,
                        // e.g. 0 to 10 on the first load-more.
                        pageNo += 10;//上拉加载10条
                        processLoadList(10, pageNo, key, status);
                    }
                }, 1000);
            }
        });
        //总数据集合
        list = new ArrayList<>();
        // The adapter holds this same list object, so the later clear and addAll show up after
        // notifyDataSetChanged.
        mAdapter = new ManagerProcessAdapter((Activity) context, list);
        managerProcessRecyclerview.setAdapter(mAdapter);
        managerProcessRecyclerview.refresh();
        mAdapter.setOnItemClickListener(this);

        //RecyclerView滑动监听
        managerProcessRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Refreshes the floating counter whenever scrolling starts, settles or flings.
                setFloatImg(recyclerView);
            }
        });
    }

    /**
     * 设置悬浮View
     */
    private void setFloatImg(RecyclerView recyclerView) {
        // Shows the counter, then hides it again only when total is 0.
        String s = manager_process_float_total.getText().toString().trim();
        if (s != null) {
            manager_process_float_total.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            //获取最后一个可见的item位置
            mLastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (total == 0) {//因为获取到的总条目数是0，所以需要隐藏掉浮动的总条目数
                manager_process_float_total.setVisibility(View.INVISIBLE);
            }
            // Caps the counter at the total: last visible 5 with total 20 shows "5/20", and last
            // visible 22 with total 20 shows "20/20".
            if (mLastItemPosition <= total) {//防止出现下拉刷新的时候，出现第二个显示Item比第一个Item大，所以非得限制一下
                manager_process_float_total.setText(mLastItemPosition + "/" + total);
            } else if (mLastItemPosition > total) {
                manager_process_float_total.setText(total + "/" + total);
            }
        }
    }

    //网络请求
    private void processListData(int pageSize, int pageIndex, String key, String status, int period) {
        // A new object each call, read by the caller right after. While status is still null,
        // JSONObject.put with a null value leaves the "status" key out.
        objProcess = new JSONObject();
        try {
            objProcess.put("OrgNo", orgNo);
            objProcess.put("PageSize", pageSize);
            objProcess.put("status", status);
            objProcess.put("period", period);
            objProcess.put("PageIndex", pageIndex);//请求数据开始的位置
            objProcess.put("SearchKey", key);//模糊查询的内容
            objProcess.put("DescOrAsc", "DESC");// 正序（ASC）或倒序（DESC）:DESC
            objProcess.put("OrderField", "CREATE_DATE");//排序的字段(默认CREATE_DATE)
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objProcess", "转换成json字符: " + objProcess);
    }

    private void processList(int pageSize, int pageIndex, String key, String status) {
        processListData(pageSize, pageIndex, key, status, mTime);
        // Posts the body built just above to the VehicleMaintenance address. Only the refresh path
        // comes here.
        HttpManager.getInstance().postAsync(HttpAddress.VehicleMaintenance, objProcess.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("流程管理" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject mProcessList = new JSONObject(result);
                        //成功结果
                        if ("true".equals(mProcessList.getString("IsSuccess"))) {
                            //下拉刷新的时候，先把总集合的数据清空，然后再将解析的数据放到里面
                            list.clear();
                            GetProcessListData mJsonBean = gson.fromJson(String.valueOf(mProcessList), GetProcessListData.class);
                            List<GetProcessListData.ResultBean> mResult = mJsonBean.getResult();
                            jsonList = mResult;

                            // TotalCount is taken only on refresh, so the counter's total does not
                            // change during load-more.
                            total = mJsonBean.getMsg().getTotalCount();

                            list.addAll(jsonList);
                            mAdapter.notifyDataSetChanged();
                            managerProcessRecyclerview.refreshComplete();
                            //当list的集合的数据的小于设置的条目数，怎么禁止不上拉加载了
                            if (list != null && list.size() < 10) {
                                managerProcessRecyclerview.setNoMore(true);
                            }
                        } else if ("false".equals(mProcessList.getString("IsSuccess"))) {
                            // On a failure flag the server's msg is shown, the refresh spinner is
                            // stopped and load-more is turned off, and the list stays as it was.
                            ToastUtil.showShort(context, mProcessList.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            managerProcessRecyclerview.refreshComplete();
                            managerProcessRecyclerview.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    // A null result only shows a toast. refreshComplete is not called on this
                    // path.
                    ToastUtil.showShort(context, "请求失败");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                mAdapter.notifyDataSetChanged();
                managerProcessRecyclerview.refreshComplete();
                managerProcessRecyclerview.setNoMore(true);
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    private void processLoadList(int pageSize, int pageIndex, String key, String status) {
        processListData(pageSize, pageIndex, key, status, mTime);
        HttpManager.getInstance().postAsync(HttpAddress.VehicleMaintenance, objProcess.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("流程管理---" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject mLoadProcessList = new JSONObject(result);
                        //成功结果
                        if ("true".equals(mLoadProcessList.getString("IsSuccess"))) {
                            // Appends the new rows to list and binds a new adapter over that same
                            // list. The item click listener is then set on that adapter again.
                            GetProcessListData mProcessListData = gson.fromJson(String.valueOf(mLoadProcessList), GetProcessListData.class);
                            List<GetProcessListData.ResultBean> mLoadResult = mProcessListData.getResult();
                            // The server's HasMore field decides when load-more stops, unlike
                            // refresh, which counts the rows it got.
                            boolean hasMore = mProcessListData.getMsg().isHasMore();
                            if (mLoadResult != null && mLoadResult.size() >= 0) {
                                list.addAll(mLoadResult);
                                mAdapter = new ManagerProcessAdapter((Activity) context, list);
                                managerProcessRecyclerview.setAdapter(mAdapter);
                                managerProcessRecyclerview.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // Keeps the view near where loading began, e.g. an offset of 10
                                // scrolls to position 7.
                                managerProcessRecyclerview.scrollToPosition(pageIndex - 3);
                                mAdapter.setOnItemClickListener(ManagerProcessDreawActivity.this);
                                //字段（HasMore）是true 和 false,所以就根据这个字段来判断是否完成所有的数据了
                                if (!hasMore) {
                                    managerProcessRecyclerview.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(mLoadProcessList.getString("IsSuccess"))) {
                            // On a failure flag only the server's msg is shown, and the load-more
                            // footer is left as it is.
                            ToastUtil.showShort(context, mLoadProcessList.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Stops the load-more footer without changing pageNo, so the next load-more asks
                // for the offset 10 rows further on.
                managerProcessRecyclerview.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    /**
     * True between onDrawerOpened and onDrawerClosed. It lets Back close the drawer instead of
     * leaving the screen.
     */
    boolean shown;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a drawer is open, Back closes it and consumes the key. Otherwise the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && shown) {
            mDrawerLayout.closeDrawers();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
