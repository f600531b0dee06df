/*
 * Shows a paged, searchable list of exit authorization records under three tabs chosen by radio
 * buttons, and loads each page from the server with PageIndex, PageSize, Type and SearchKey. Tab
 * clicks, a tap on the empty view, pull-to-refresh, the debounced search box and an event-bus
 * message all reload from page 0. Load-more requests the stored contentPage, which each request
 * sets to its own page and which grows by 10 when the server reports more data. A page-0 response
 * replaces the held bean, later pages append to its result list, and the adapter is then handed
 * that list. Tapping a row opens the detail screen with the tab type and that row's status fields.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.roadgate.adapter.GateJurisdictonListAdapter;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 出场授权
 */
public class GateJurisdictionActivity extends CustomBaseActivity {

    private RadioButton gateJurisdictionFalse;
    private RadioButton gateJurisdictionTrue;
    private RadioButton gateJurisdictionApproved;
    private EditText gateContentSearch;
    private TextView pending_detailed_record_count;
    private FrameLayout gateJurisdictionContentViewgroup;
    private SmartRefreshLayout gateJurisdictionRefresh;
    private RecyclerViewForEmpty gateJurisdictionContentShow;
    /**
     * Accumulated response: a page-0 result replaces it, later pages append to its result list.
     * Row clicks index into this list, so it must stay the same list the adapter shows.
     */
    private GateJurisdictionListBean gateJurisdictionListBean;
    private GateJurisdictonListAdapter adapter;
    /**
     * Sent as SearchKey on every request; starts as a single space until the debounced watcher
     * sets it to the box text or an empty string.
     */
    private String searchKey = " ";
    /**
     * Main-thread handler used to debounce search input through delayRun.
     */
    private Handler handler = new Handler();
    /**
     * Stays true while responses report more pages. A non-initial request that gets no more pages
     * sets it false, and while it is false later non-first pages are not appended, until a hasMore
     * response sets it true again.
     */
    private boolean isNoHashMore = true;

    /*单前第几页*/
    private final int defaultContentPage = 0;

    /**
     * PageIndex used by load-more. Each request overwrites it with its page, and a hasMore
     * response adds 10; for example, requesting page 0 with more data available leaves it at 10.
     */
    private int contentPage = defaultContentPage;

    public static void start(Context context) {
        Intent intent = new Intent(context, GateJurisdictionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_jurisdiction_layout;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "出场授权";
    }

    @Override
    public void initWidgets() {
        gateJurisdictionFalse = (RadioButton) findViewById(R.id.gate_jurisdiction_false);
        gateJurisdictionTrue = (RadioButton) findViewById(R.id.gate_jurisdiction_true);
        gateJurisdictionApproved = (RadioButton) findViewById(R.id.gate_jurisdiction_approved);
        gateContentSearch = (EditText) findViewById(R.id.gate_content_search);

        pending_detailed_record_count = (TextView) findViewById(R.id.pending_detailed_record_count);
        gateJurisdictionContentViewgroup = (FrameLayout) findViewById(R.id.gate_jurisdiction_content_viewgroup);
        gateJurisdictionRefresh = (SmartRefreshLayout) findViewById(R.id.gate_jurisdiction_refresh);
        gateJurisdictionContentShow = (RecyclerViewForEmpty) findViewById(R.id.gate_jurisdiction_content_show);
    }

    /**
     * Registers on the event bus so onAcceptEventBusMessage can trigger refreshes, then does the
     * first load as an initial request. A tap on the empty view repeats that initial load.
     */
    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        gateJurisdictionContentShow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GateJurisdictonListAdapter();
        gateJurisdictionContentShow.setAdapter(adapter);
        gateJurisdictionContentShow.setEmptyView(gateJurisdictionContentViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJurisdictionList(0, true);
            }
        });
        getJurisdictionList(0, true);
    }

    /**
     * Non-initial overload, so an empty "no more" response can show the toast and clear
     * isNoHashMore.
     */
    private void getJurisdictionList(int page) {
        getJurisdictionList(page, false);
    }

    /**
     * Maps the checked tab to Type: the first button gives "0", the second "1", anything else,
     * including the third button, gives "2". isInit is passed through unchanged.
     */
    private void getJurisdictionList(int page, boolean isInit) {
        if (gateJurisdictionFalse.isChecked()) {
            getJurisdictionList("0", page, isInit);
            Logger.e("待我审批");
        } else if (gateJurisdictionTrue.isChecked()) {
            getJurisdictionList("1", page, isInit);
            Logger.e("我已审批");
        } else {
            getJurisdictionList("2", page, isInit);
            Logger.e("我的提交");
        }
    }

    /**
     * Builds a request sorted by APPLY_DATE descending with 10 items per page. contentPage is set
     * before the call, so the hasMore branch adds 10 to the page actually requested. The loading
     * dialog is dismissed on both error and success.
     */
    private void getJurisdictionList(String type, final int page, final boolean isInit) {
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(GateJurisdictionActivity.this);
        loadAnimationDialogHelp.showLoadAnimation();
        HashMap<String, String> map = new HashMap<>();
        map.put("DescOrAsc", "desc");
        map.put("OrderField", "APPLY_DATE");
        contentPage = page;
        map.put("PageIndex", String.valueOf(page));
        map.put("PageSize", "10");
        map.put("Type", type);
        map.put("SearchKey", searchKey);
        new HttpData().GetAuthList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GateJurisdictionListBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GateJurisdictionListBean result) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        if (result != null) {
                            int code = result.getCode();
                            if (code == 0) {
                                boolean hasMore = result.getSePageModel().isHasMore();
                                // A first-page response replaces the whole list, which resets the
                                // list for a tab switch or a new search.
                                if (page == defaultContentPage) {
                                    gateJurisdictionListBean = result;
                                } else {
                                    // Appends only non-empty pages, and only while isNoHashMore is
                                    // still true.
                                    if (result.getResult().size() > 0
                                            && isNoHashMore) {
                                        gateJurisdictionListBean.getResult().addAll(result.getResult());
                                    }
                                }
                                if (hasMore) {//后台返回是否还有下一页数据，如果有，才+10
                                    isNoHashMore = true;
                                    // For example, a request for page 10 that reports more leaves
                                    // contentPage at 20 for the next load-more.
                                    contentPage += 10;
                                } else {
                                    // Initial loads that report no more pages stay silent and
                                    // leave isNoHashMore unchanged.
                                    if (!isInit) {
                                        isNoHashMore = false;
                                        ToastUtils.Companion.shortShow("暂无更新");
                                    }
                                }
                                if (result.getSePageModel().getTotalCount() > 0) {
                                    // Counter shows how many records have been reached out of the
                                    // total. For example, PageStart 10, PageSize 10 and TotalCount
                                    // 15 give 20, which is clamped to 15, so it shows "15/15".
                                    int currentPage = result.getSePageModel().getPageSize() + result.getSePageModel().getPageStart();
                                    int totalPage = result.getSePageModel().getTotalCount();
                                    if (currentPage > totalPage) {
                                        currentPage = totalPage;
                                    }
                                    pending_detailed_record_count.setVisibility(View.VISIBLE);
                                    pending_detailed_record_count.setText(currentPage + "/" + totalPage);
                                } else {
                                    pending_detailed_record_count.setText("");
                                    pending_detailed_record_count.setVisibility(View.GONE);
                                }
                                // The adapter always receives the held list, even when this page
                                // appended nothing.
                                adapter.setResultBeans(gateJurisdictionListBean.getResult());
                            } else if (code == 401) {
                                // Code 401 starts the relogin action instead of updating the list.
                                startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showToast(result.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("获取列表失败");
                        }
                    }
                });
    }

    @Override
    public void initWidgetsEvent() {
        gateJurisdictionFalse.setOnClickListener(this);
        gateJurisdictionTrue.setOnClickListener(this);
        gateJurisdictionApproved.setOnClickListener(this);

        // finishRefresh runs right after the request is started, so the spinner stops without
        // waiting for the response; the loading dialog covers the wait.
        gateJurisdictionRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getJurisdictionList(defaultContentPage);
                refreshLayout.finishRefresh();
            }
        });

        gateJurisdictionRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses contentPage as set by the previous response, with isInit false.
                getJurisdictionList(contentPage);
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same tab mapping as the request, but as an int for the detail screen.
                int type;
                if (gateJurisdictionFalse.isChecked()) {
                    type = 0;
                } else if (gateJurisdictionTrue.isChecked()) {
                    type = 1;
                } else {
                    type = 2;
                }
                // position indexes the held bean's list, which is the list last given to the
                // adapter.
                final GateJurisdictionListBean.ResultBean resultBean = gateJurisdictionListBean.getResult().get(position);
                int authStatus = resultBean.getAUTH_STATUS();
                String authStatusDesc = resultBean.getAUTH_STATUS_DESC();
                int asType = resultBean.getAS_TYPE();
                LogUtils.e("=======WN_ID()1111=====" + resultBean.getWN_ID());
                GateJurisdictionDetailedActivity.start(GateJurisdictionActivity.this, resultBean, type, authStatus, authStatusDesc, asType);
            }
        });

        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the pending run and schedules a new one 1000 ms
                // later, so only the last edit within a second triggers a search.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);
            }
        });
    }

    /**
     * Copies the box text into searchKey, or an empty string when the box is empty, then reloads
     * page 0 as an initial load.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchKey = gateContentSearch.getText().toString();
            } else {
                searchKey = "";
            }
            getJurisdictionList(defaultContentPage, true);
        }
    };

    /**
     * All three tabs reload from page 0; the Type comes from whichever button is now checked.
     */
    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.gate_jurisdiction_false:
                getJurisdictionList(defaultContentPage, true);
                break;
            case R.id.gate_jurisdiction_true:
                getJurisdictionList(defaultContentPage, true);
                break;
            case R.id.gate_jurisdiction_approved:
                getJurisdictionList(defaultContentPage, true);
                break;
        }
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object o) {
        // "result_bean_tag" is the message the approval screen posts after a successful operation.
        // autoRefresh fires the refresh listener, which reloads page 0.
        if (o != null && o instanceof String && o.toString().equals("result_bean_tag")) {
            gateJurisdictionRefresh.autoRefresh();
        }
    }
}
