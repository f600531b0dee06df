/*
 * Shows a paged, searchable list of the current user's vehicle use history. The activity keeps one
 * parameter map (searchKey, PageIndex, PageSize) and one list. Refresh, load-more and the
 * debounced search box rewrite the map and ask the presenter to fetch. showSucess then replaces or
 * appends rows depending on whether pageIndex is 0, and updates the empty state, the load-more
 * flag and the end-of-list line. Tapping a row opens its record history.
 */
package com.evsavel.roadgate.testdrivecar.trycarhistory;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.roadgate.adapter.UserTryCarHistoryListAdapter;
import com.evsavel.roadgate.gate.recordlog.RecordHistoryActivity;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.kotlin.app.framework.CustomBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.testdrive.TestDriveHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// 个人用车历史
public class UserTryCarHistoryActivity extends CustomBaseActivity implements UserTryCarHistoryContract.View, UserTryCarHistoryListAdapter.RecyListener {

    private SmartRefreshLayout testDriveHistoryRefresh; // 试驾历史刷新控件
    private StatusViewLayout statusLayout;
    private RecyclerView testDriveHistoryContent; // 试驾历史列表
    private TextView testDriveHistoryCount,tv_bottom_line; // 试驾总次数
    private EditText gateContentSearch; // 搜索框

    private UserTryCarHistoryContract.Preseter presenter;
    private UserTryCarHistoryListAdapter mUserTryCarHistoryListAdapter; // 个人用车历史适配器

    /**
     * Starts at 0 and grows by 10 per load-more; 0 means the next result replaces the list instead
     * of being appended.
     */
    private int pageIndex=0;
    /**
     * Set from the server's page model and used to decide whether load-more fetches anything.
     */
    private boolean mHasMore;
    private List<TestDriveHistoryModel.ResultBean> historyList=new ArrayList<>();
    /**
     * One map reused for every request; each fetch overwrites the same three keys before calling
     * the presenter.
     */
    private HashMap<String, String> hashMap=new HashMap<>();
    private String searchKey="";
    /**
     * Created in initWidgetsInstance; posts the debounced search and is cleared in onDestroy.
     */
    private Handler handler;

    @Override
    public void initWidgets() {
        testDriveHistoryRefresh=findViewById(R.id.test_drive_history_refresh);
        statusLayout=findViewById(R.id.status_layout);
        testDriveHistoryContent=statusLayout.getContentView().findViewById(R.id.test_drive_history_content);
        tv_bottom_line=statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        testDriveHistoryCount=findViewById(R.id.test_drive_history_count);
        gateContentSearch=findViewById(R.id.gate_content_search);
        gateContentSearch.setHint("车牌号码、VIN");
        gateContentSearch.setBackgroundResource(R.drawable.bg_gray_search_bar);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(gateContentSearch.getLayoutParams());
        layoutParams.setMargins(DensityUtil.dip2px(getApplicationContext(),15),DensityUtil.dip2px(getApplicationContext(),8),DensityUtil.dip2px(getApplicationContext(),15),DensityUtil.dip2px(getApplicationContext(),8));
        gateContentSearch.setLayoutParams(layoutParams);
    }

    @Override
    public void initWidgetsInstance() {
        handler=new Handler();
        // Must come before the first fetch, because the constructor is what assigns presenter
        // through setPresenter.
        new UserTryCarHistoryPreseter(this);
        hashMap.put("searchKey",searchKey);
        hashMap.put("PageIndex",""+pageIndex);
        hashMap.put("PageSize","10");
        presenter.getTestDriveHistory(hashMap);
        // The adapter holds the same historyList instance, so showSucess only mutates that list
        // and calls notifyDataSetChanged.
        mUserTryCarHistoryListAdapter=new UserTryCarHistoryListAdapter(historyList);
        mUserTryCarHistoryListAdapter.setmRecyListener(this);
        testDriveHistoryContent.setLayoutManager(new LinearLayoutManager(this));
        testDriveHistoryContent.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(),5),DensityUtil.dip2px(getApplicationContext(),10),DensityUtil.dip2px(getApplicationContext(),10),DensityUtil.dip2px(getApplicationContext(),10)));
        testDriveHistoryContent.setAdapter(mUserTryCarHistoryListAdapter);
    }

    @Override
    public void initWidgetsEvent() {
        testDriveHistoryRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (mHasMore) {
                    // PageIndex advances by the page size of 10, so after the first page the
                    // second request carries PageIndex 10 and the third 20.
                    pageIndex+=10;
                    hashMap.put("searchKey",searchKey);
                    hashMap.put("PageIndex",""+pageIndex);
                    hashMap.put("PageSize","10");
                    presenter.getTestDriveHistory(hashMap);
                }
                // Ends the loading indicator right away, whether or not a request was sent,
                // without waiting for the response.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 0 makes showSucess clear the list before adding the new results.
                pageIndex=0;
                hashMap.put("searchKey",searchKey);
                hashMap.put("PageIndex",""+pageIndex);
                hashMap.put("PageSize","10");
                presenter.getTestDriveHistory(hashMap);
                refreshlayout.finishRefresh();
            }
        });

        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke cancels the pending search and reschedules it, so a fetch happens
                // only after 1000 ms with no further edits.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 1000);
            }
        });
    }

    /**
     * Debounced search: takes the trimmed-free box text, or an empty key when the box is empty,
     * and restarts from page 0 so the results replace the list.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchKey = gateContentSearch.getText().toString();
            } else {
                searchKey = "";
            }
            pageIndex=0;
            hashMap.put("searchKey",searchKey);
            hashMap.put("PageIndex",""+pageIndex);
            hashMap.put("PageSize","10");
            presenter.getTestDriveHistory(hashMap);
        }
    };

    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        // Builds the title from the stored USR_REAL_NAME, falling back to an empty name when it is
        // not stored.
        return SharePreferenceUtil.get(MyApplication.getContext(), "USR_REAL_NAME", "").toString() + "的用车历史";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_try_car_history;
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess(TestDriveHistoryModel model) {
        // Read first, so the load-more flag below and the next onLoadMore both use the latest
        // page's value.
        mHasMore = model.getSePageModel().isHasMore();
        List<TestDriveHistoryModel.ResultBean> result = model.getResult();
        if (pageIndex==0) {
            historyList.clear();
            historyList.addAll(result);
        } else {
            historyList.addAll(result);
        }
        mUserTryCarHistoryListAdapter.notifyDataSetChanged();
        showPageStatus(historyList);
        testDriveHistoryRefresh.setEnableLoadMore(mHasMore);
        int totalCount = model.getSePageModel().getTotalCount();
        // For example, with a total of 23 and pages of 10, the line stays hidden at 10 and 20 rows
        // and appears at 23. With 0 rows and a total of 0, it also shows.
        showBottomeLine(historyList.size(),totalCount);
    }

    private void showBottomeLine(int historyListSize,int totalCount) {
        if (historyListSize>=totalCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showPageStatus(List<TestDriveHistoryModel.ResultBean> newsList) {
        // An empty list shows the search-empty state carrying the box text when a search is typed;
        // otherwise it shows the plain empty state.
        if (newsList.size() == 0) {
            // Overwrites searchKey with the current box text, which later refresh and load-more
            // requests then send.
            searchKey = gateContentSearch.getText().toString();
            if (!TextUtils.isEmpty(searchKey)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
            } else {
                statusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void setPresenter(UserTryCarHistoryContract.Preseter presenter) {
        this.presenter=presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayRun so a search cannot fire after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (historyList!=null) {
            historyList.clear();
            historyList=null;
        }
    }

    @Override
    public void onItemClik(int position) {
        // position indexes the shared historyList, which matches the adapter's rows; null entries
        // are skipped.
        TestDriveHistoryModel.ResultBean resultBean = historyList.get(position);
        if (resultBean==null) {
            return;
        }
        RecordHistoryActivity.start(this,resultBean.getEUM_ID());
    }
}
