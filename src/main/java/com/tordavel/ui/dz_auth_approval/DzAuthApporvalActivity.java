/*
 * Shows the paged approval records of one vehicle, requesting GetAuthList with Type fixed at 3
 * plus the CarID and VIN passed in by start. getJurisdictionList builds each request. Its
 * onSuccess callback replaces the stored GateJurisdictionListBean for page 0 or appends later
 * pages, then hands the merged list to the adapter and updates the record counter. Refresh,
 * load-more, the debounced search box, the empty view, three clickable ids and an EventBus string
 * all funnel into that same method. They share contentPage, isNoHashMore, searchKey and the stored
 * bean.
 */
package com.tordavel.ui.dz_auth_approval;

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
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.adapter.DzAuthApprovalAdapter;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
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

public class DzAuthApporvalActivity extends CustomBaseActivity {
    private EditText gateContentSearch;
    private TextView pending_detailed_record_count;
    private SmartRefreshLayout gateJurisdictionRefresh;
    /**
     * List that swaps to an empty view when the adapter has no rows; the empty view is set in
     * initWidgetsInstance.
     */
    private RecyclerViewForEmpty gateJurisdictionContentShow;
    private DzAuthApprovalAdapter adapter;
    /**
     * Sent as SearchKey; it is a single space until the search runnable replaces it.
     */
    private String searchKey = " ";
    private Handler handler = new Handler();
    private Runnable delayRun;
    /**
     * Gates appending later pages. It is cleared only when a non-init request gets no more pages,
     * and set again when a response has more.
     */
    private boolean isNoHashMore = true;
    /**
     * Merged list state, read by the adapter and by item clicks.
     */
    private GateJurisdictionListBean gateJurisdictionListBean;
    private FrameLayout gateJurisdictionContentViewgroup;
    /**
     * mCarId and vin come from the launch intent in initWidgetsDefaultTitleText and are sent on
     * every request as CarID and VIN.
     */
    private String mCarId;
    private String vin;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_auth_apporval;
    }

    @Override
    public void initWidgets() {
        gateContentSearch = findViewById(R.id.gate_content_search);
        pending_detailed_record_count = findViewById(R.id.pending_detailed_record_count);
        gateJurisdictionContentViewgroup = findViewById(R.id.gate_jurisdiction_content_viewgroup);
        gateJurisdictionRefresh = findViewById(R.id.gate_jurisdiction_refresh);
        gateJurisdictionContentShow = findViewById(R.id.gate_jurisdiction_content_show);
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        gateJurisdictionContentShow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DzAuthApprovalAdapter();
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 5), DensityUtil.dip2px(MyApplication.getContext(), 10));
        gateJurisdictionContentShow.addItemDecoration(collectionDecoration);
        gateJurisdictionContentShow.setAdapter(adapter);
        // The empty view is gateJurisdictionContentViewgroup; tapping it reloads page 0 with
        // isInit true.
        gateJurisdictionContentShow.setEmptyView(gateJurisdictionContentViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJurisdictionList(0,true);
            }
        });

        getJurisdictionList(0,true);
    }
    private final int defaultContentPage = 0;
    /**
     * Next PageIndex for load-more, stepping 0, 10, 20 as responses report more rows.
     */
    private int contentPage = defaultContentPage;


    private void getJurisdictionList(final int page) {

        getJurisdictionList(page,false);
    }
    private void getJurisdictionList(final int page,final boolean isInit) {

        // Uses the vehicle fields, so the filter is whatever mCarId and vin hold at call time.
        getJurisdictionList(vin,mCarId,page,isInit);
    }

    /**
     * The parameters vin and carId shadow the fields of the same names.
     */
    private void getJurisdictionList(String vin,String carId, final int page,final boolean isInit) {

        HashMap<String, String> params = new HashMap<>();
        params.put("DescOrAsc", "desc");
        // Type is fixed at 3 here, whatever the caller passes.
        params.put("Type", "3");
        params.put("OrderField", "APPLY_DATE");
        // Recorded before the call so that onSuccess adds 10 to the page just requested.
        contentPage = page;
        params.put("PageIndex", String.valueOf(page));
        params.put("PageSize", "10");
        params.put("CarID", carId);
        params.put("VIN", vin);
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
                                    DzAuthApporvalActivity.this.gateJurisdictionListBean = gateJurisdictionListBean;
                                } else if (gateJurisdictionListBean.getResult().size() > 0 && isNoHashMore) {
                                    DzAuthApporvalActivity. this.gateJurisdictionListBean.getResult().addAll(gateJurisdictionListBean.getResult());
                                }
                                if (isCanLoadMore) {
                                    isNoHashMore = true;
                                    // Example: a page-0 response with hasMore gives contentPage
                                    // 10, so the next load-more asks for PageIndex 10.
                                    contentPage = contentPage + 10;
                                } else {
                                    if (!isInit){
                                        isNoHashMore = false;
                                        ToastUtils.Companion.shortShow("暂无更新");

                                    }
                                }
                                if (gateJurisdictionListBean.getSePageModel().getTotalCount() > 0) {
                                    // Example: pageStart 0, pageSize 10 and total 4 give 10,
                                    // clamped to "4/4"; a zero total hides the counter.
                                    int now = gateJurisdictionListBean.getSePageModel().getPageSize() + gateJurisdictionListBean.getSePageModel().getPageStart();
                                    int total = gateJurisdictionListBean.getSePageModel().getTotalCount();
                                    now = now > total ? total : now;
                                    pending_detailed_record_count.setVisibility(View.VISIBLE);
                                    pending_detailed_record_count.setText(now + "/" + total);
                                } else {
                                    pending_detailed_record_count.setText("");
                                    pending_detailed_record_count.setVisibility(View.GONE);

                                }
                                // Only the adapter is given the merged list; zero rows are handled
                                // by the empty view, and the load-more switch is not touched.
                                adapter.setResultBeans(DzAuthApporvalActivity.this.gateJurisdictionListBean.getResult());
                            } else if (gateJurisdictionListBean.getCode() == 401) {
                                // Code 401 starts an implicit intent with this action string and
                                // leaves the list unchanged.
                                DzAuthApporvalActivity.this.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                            } else {
                                ToastUtil.showToast(gateJurisdictionListBean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("获取列表失败");

                        }
                    }
                });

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
                Intent intent =  new Intent(DzAuthApporvalActivity.this,DzApprovalDetailActivity.class);
                intent.putExtra("AS_TYPE", resultBean.getAS_TYPE());//授权类型
                intent.putExtra("AUTH_ID", resultBean.getAUTH_ID());
                intent.putExtra("WN_ID", resultBean.getWN_ID());
                // The opened screen gets an empty type and "auth" as its origin.
                intent.putExtra("type", "");
                intent.putExtra("from", "auth");
                DzAuthApporvalActivity.this.startActivity(intent);
            }
        });
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: every edit cancels the pending run and reposts it 1000 ms later, so
                // only the last edit within a second reloads page 0.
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
        // Reads the vehicle extras while building the title. The title uses carId, or vin when
        // carId is empty.
        mCarId = getIntent().getStringExtra("carId");
        vin = getIntent().getStringExtra("vin");
        if (TextUtils.isEmpty(mCarId)){
            return vin+"的审批记录";
        }
        return mCarId+"的审批记录";
    }


    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        // All three ids reload page 0 with isInit true and the current filters.
        switch (v.getId()) {
            case R.id.gate_jurisdiction_true:
                getJurisdictionList(0,true);
                break;
            case R.id.gate_jurisdiction_false:
                getJurisdictionList(0,true);
                break;
            case R.id.gate_jurisdiction_approved:
                getJurisdictionList(0,true);
                break;
        }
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
        // Assigned in an instance initializer so it exists before the text watcher can post it; an
        // empty box sends an empty SearchKey.
        delayRun = new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                    searchKey = gateContentSearch.getText().toString();

                } else {
                    searchKey = "";
                }
                getJurisdictionList(0,true);

            }
        };
    }

    public static void start(Context context, String carId, String vin) {
        // Passes carId and vin as extras for the title and the request filters.
        context.startActivity(new Intent(context, DzAuthApporvalActivity.class).putExtra("carId", carId).putExtra("vin", vin));
    }
}
