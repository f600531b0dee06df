/*
 * Shows a pull-to-refresh, paged list of authorization approval records fetched through
 * HttpData.GetAuthList. The list is filtered by an integer type from the launching intent and by a
 * debounced search box. Every load goes through getJurisdictionList, which builds the request map.
 * Its onSuccess callback either replaces the stored GateJurisdictionListBean (page 0) or appends
 * to its result list, then pushes that list to the adapter and updates the counter, status layout,
 * load-more switch and bottom line. The stored bean, contentPage, isNoHashMore and searchKey are
 * shared by that callback, the refresh and load-more listeners, the search runnable and item
 * clicks.
 */
package com.tordavel.ui.dz_auth_approval;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.adapter.DzAuthApprovalAdapter;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AuthApprovalActivity extends CustomBaseActivity {
    private EditText gateContentSearch;
    private TextView pending_detailed_record_count;
    private SmartRefreshLayout gateJurisdictionRefresh;
    private RecyclerView gateJurisdictionContentShow;
    private DzAuthApprovalAdapter adapter;
    /**
     * Sent as SearchKey. It starts as a single space until delayRun or showPageStatus overwrites
     * it with the search box text.
     */
    private String searchKey = " ";
    /**
     * Handler on the creating thread, used to debounce search input by posting delayRun.
     */
    private Handler handler = new Handler();
    private Runnable delayRun;
    /**
     * When false, responses for later pages are not appended. It turns false only after a non-init
     * request reports no more pages, and back to true when a response reports more.
     */
    private boolean isNoHashMore = true;
    /**
     * Accumulated list state: replaced by every page-0 response and extended by later pages. The
     * adapter, item clicks and the load-more switch all read from it.
     */
    private GateJurisdictionListBean gateJurisdictionListBean;
    /**
     * Sent as the Type filter and forwarded to the detail screen; it is 0 until
     * initWidgetsDefaultTitleText reads the "type" intent extra.
     */
    private int type = 0 ;
    private FrameLayout gateJurisdictionContentViewgroup;
private StatusViewLayout statusLayout;
private TextView tv_bottom_line;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_gate_jurisdiction_layout;
    }

    @Override
    public void initWidgets() {
        gateContentSearch = findViewById(R.id.gate_content_search);
        pending_detailed_record_count = findViewById(R.id.pending_detailed_record_count);
        statusLayout = findViewById(R.id.status_layout);
        gateJurisdictionContentViewgroup = findViewById(R.id.gate_jurisdiction_content_viewgroup);
        gateJurisdictionRefresh = findViewById(R.id.gate_jurisdiction_refresh);
        // The list and bottom-line views are looked up inside the status layout's content view
        // rather than the activity root.
        gateJurisdictionContentShow = statusLayout.getContentView().findViewById(R.id.gate_jurisdiction_content_show);
        tv_bottom_line = statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        gateJurisdictionContentShow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DzAuthApprovalAdapter();
        // Item spacing of 5 dp and 10 dp, converted to pixels for the decoration.
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 5), DensityUtil.dip2px(MyApplication.getContext(), 10));
        gateJurisdictionContentShow.addItemDecoration(collectionDecoration);
        gateJurisdictionContentShow.setAdapter(adapter);

        // First load is page 0 with isInit true, so a response with no more pages shows no toast
        // and leaves isNoHashMore as it is.
        getJurisdictionList(0,true);
    }
    private final int defaultContentPage = 0;
    /**
     * Next PageIndex for load-more. It is set to the requested page when a request starts and
     * raised by 10 when a response says more rows exist, so loads go 0, 10, 20.
     */
    private int contentPage = defaultContentPage;


    /**
     * Used by the refresh and load-more listeners; isInit false means a last-page response shows
     * the short toast and clears isNoHashMore.
     */
    private void getJurisdictionList(final int page) {

        getJurisdictionList(page,false);
    }
    private void getJurisdictionList(final int page,final boolean isInit) {

        // The current type is turned into the string Type value, so the filter is whatever type
        // holds at call time.
        getJurisdictionList(""+type,page,isInit);
    }

    private void getJurisdictionList(String key, final int page,final boolean isInit) {

        HashMap<String, String> params = new HashMap<>();
        params.put("DescOrAsc", "desc");
        params.put("OrderField", "APPLY_DATE");
        // Recorded before the call so that onSuccess adds 10 to the page just requested.
        contentPage = page;
        params.put("PageIndex", String.valueOf(page));
        params.put("PageSize", "10");
        params.put("Type", key);
        params.put("SearchKey", searchKey);

        new HttpData().GetAuthList(params)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GateJurisdictionListBean>(this,  true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(GateJurisdictionListBean gateJurisdictionListBean) {
                        if (gateJurisdictionListBean != null) {
                            if (gateJurisdictionListBean.getCode() == 0) {
                                boolean isCanLoadMore = gateJurisdictionListBean.getSePageModel().isHasMore();
                                // Page 0 replaces the stored bean; other pages append only
                                // non-empty results, and only while isNoHashMore is true.
                                if (page == 0) {
                                    AuthApprovalActivity.this.gateJurisdictionListBean = gateJurisdictionListBean;
                                } else if (gateJurisdictionListBean.getResult().size() > 0 && isNoHashMore) {
                                    AuthApprovalActivity.this.gateJurisdictionListBean.getResult().addAll(gateJurisdictionListBean.getResult());
                                }
                                if (isCanLoadMore) {
                                    isNoHashMore = true;
                                    // Example: a page-0 response with hasMore gives contentPage 0
                                    // + 10 = 10 for the next load-more.
                                    contentPage = contentPage + 10;
                                } else {
                                    if (!isInit){
                                        isNoHashMore = false;
                                        ToastUtils.Companion.shortShow("暂无更新");

                                    }
                                }
                                if (gateJurisdictionListBean.getSePageModel().getTotalCount() > 0) {
                                    // Shown count is pageSize plus pageStart, clamped to the
                                    // total: pageStart 20, pageSize 10 and total 25 give 30,
                                    // clamped to "25/25".
                                    int now = gateJurisdictionListBean.getSePageModel().getPageSize() + gateJurisdictionListBean.getSePageModel().getPageStart();
                                    int total = gateJurisdictionListBean.getSePageModel().getTotalCount();
                                    now = now > total ? total : now;
                                    pending_detailed_record_count.setVisibility(View.VISIBLE);
                                    pending_detailed_record_count.setText(now + "/" + total);
                                } else {
                                    pending_detailed_record_count.setText("");
                                    pending_detailed_record_count.setVisibility(View.GONE);

                                }
                                // Uses the stored, merged list rather than just this response's
                                // page.
                                adapter.setResultBeans(AuthApprovalActivity.this.gateJurisdictionListBean.getResult());
                                showPageStatus(AuthApprovalActivity.this.gateJurisdictionListBean.getResult());

                                // Load-more follows the hasMore flag of the stored bean, whose
                                // page model is the one from the latest page-0 response.
                                gateJurisdictionRefresh.setEnableLoadMore(AuthApprovalActivity.this.gateJurisdictionListBean.getSePageModel().isHasMore());
                                showBottomeLine(AuthApprovalActivity.this.gateJurisdictionListBean.getResult().size(),AuthApprovalActivity.this.gateJurisdictionListBean.getSePageModel().getTotalCount());
                            } else if (gateJurisdictionListBean.getCode() == 401) {
                                // Code 401 starts an implicit intent with this action string; the
                                // list itself is left unchanged.
                                AuthApprovalActivity.this.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                            } else {
                                ToastUtil.showToast(gateJurisdictionListBean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("获取列表失败");

                        }
                    }
                });

    }

    /**
     * The bottom line shows once the loaded count reaches the total, which includes the 0-of-0
     * case.
     */
    private void showBottomeLine(int size, int totalCount) {
        tv_bottom_line.setVisibility(size>=totalCount?View.VISIBLE:View.GONE);
    }

    private void showPageStatus( List<GateJurisdictionListBean.ResultBean> result) {
        if (result.size()==0){
            // Side effect: the box text becomes searchKey, so the next request filters with it.
            searchKey = gateContentSearch.getText().toString();
            if (!TextUtils.isEmpty(searchKey)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY,searchKey);
            } else {
                statusLayout.switchState(ViewState.EMPTY,"");
            }
        }else {

            statusLayout.switchState(ViewState.CONTENT,"");
        }
    }
    @Override
    public void initWidgetsEvent() {
        gateJurisdictionRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getJurisdictionList(0);
                // finishRefresh runs as soon as the asynchronous request starts, not when it
                // returns.
                refreshlayout.finishRefresh();
            }
        });
        //加载
        gateJurisdictionRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // contentPage already holds the next index, advanced by the last response that
                // reported more rows.
                getJurisdictionList(contentPage);
                refreshlayout.finishLoadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the stored result list, the same list handed to the adapter.
                GateJurisdictionListBean.ResultBean resultBean = gateJurisdictionListBean.getResult().get(position);
                int authStatus = resultBean.getAUTH_STATUS();
                String authStatusDesc = resultBean.getAUTH_STATUS_DESC();
                int asType = resultBean.getAS_TYPE();
                Intent intent =  new Intent(AuthApprovalActivity.this,DzApprovalDetailActivity.class);
                intent.putExtra("AS_TYPE", resultBean.getAS_TYPE());//授权类型
                intent.putExtra("AUTH_ID", resultBean.getAUTH_ID());
                intent.putExtra("WN_ID", resultBean.getWN_ID());
                // Passes the list type on, with "list" as the origin for the opened screen.
                intent.putExtra("type", type);
                intent.putExtra("from", "list");
                AuthApprovalActivity.this.startActivity(intent);
            }
        });
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: every edit cancels the pending run and schedules a new one 1000 ms
                // later, so only the last edit within a second reloads page 0.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);
            }
        });
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        // Also stores type, which later requests send: 0 and 1 pick their own titles, and any
        // other value gets the third.
        type = getIntent().getIntExtra("type",0);
        if (type == 0){
            return "待我审批";
        }else if (type ==1 ){
            return "我已审批";
        }
        return "我的发起";
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object resultMessage) {
        if (resultMessage != null) {
            if (resultMessage instanceof String) {
                if (resultMessage.toString().equals("result_bean_tag")) {
                    // Receiving the string result_bean_tag reloads the list through the refresh
                    // listener.
                    gateJurisdictionRefresh.autoRefresh();
                }
            }
        }
    }
    {
        // Assigned in an instance initializer, so delayRun exists before any listener can post it.
        delayRun = new Runnable() {
            @Override
            public void run() {
                // An empty box clears the filter. The reload uses isInit true, so a single-page
                // result shows no toast.
                if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                    searchKey = gateContentSearch.getText().toString();

                } else {
                    searchKey = "";
                }
                getJurisdictionList(0,true);

            }
        };
    }
    static {//设置全局的Header构建器
        // Static, so it runs when the class loads and sets the default header for every
        // SmartRefreshLayout created afterwards, not only this screen's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
    }

    public static void start(Context context) {
        // Starts without a "type" extra, so type reads as 0.
        context.startActivity(new Intent(context, AuthApprovalActivity.class));
    }
}
