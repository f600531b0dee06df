/*
 * Lists parking coupons for whichever of three radio tabs is checked, requesting pages of 10
 * sorted by APPLY_DATE descending. Initial load, the empty view, pull-to-refresh and tab clicks
 * all request page 0, while load-more requests contentPage. Every request funnels into one method
 * that keeps a single accumulated GateCouponListBean: page 0 replaces it, later pages append to
 * it, and the adapter and item clicks both read that list. The title's right menu opens coupon
 * issuance and is shown only for a user holding the dispatch permission. An event-bus message sent
 * after issuance triggers a refresh.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.roadgate.adapter.GateCouponListAdapter;
import com.evsavel.roadgate.gate.grant_coupon.GateCouponIssuanceActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateCouponListBean;
import http.http.datamodel.login.NewRoleBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 停车券列表
 */
public class GateCouponActivity extends CustomBaseActivity {

    /**
     * The checked tab picks the Type sent with each request ("0", "1" or "2") and the adapter's
     * display type.
     */
    private RadioButton gateCouponListLeft, gateCouponListCentre, gateCouponListRight;
    /**
     * Shows loaded/total, such as "20/25", and is hidden when the server reports no records.
     */
    private TextView pending_detailed_record_count;
    private FrameLayout gateCouponListViewgroup;
    private SmartRefreshLayout gateCouponListRefresh;
    private RecyclerViewForEmpty gateCouponListContent;
    private GateCouponListAdapter adapter;

    /**
     * Holds the PageIndex of the most recent request. It is overwritten by every request and moved
     * forward by 10 after each successful response.
     */
    private int contentPage = 0;
    /**
     * Every page loaded since the last page 0 response. The adapter shows its result list, and
     * item clicks index into it.
     */
    private GateCouponListBean gateCouponListBean;

    @Override
    public void initWidgets() {
        gateCouponListLeft = findViewById(R.id.gate_coupon_list_left);
        gateCouponListCentre = findViewById(R.id.gate_coupon_list_centre);
        gateCouponListRight = findViewById(R.id.gate_coupon_list_right);
        pending_detailed_record_count = findViewById(R.id.pending_detailed_record_count);
        gateCouponListViewgroup = findViewById(R.id.gate_coupon_list_viewgroup);
        gateCouponListRefresh = findViewById(R.id.gate_coupon_list_refresh);
        gateCouponListContent = findViewById(R.id.gate_coupon_list_content);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_coupon_layout;
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        gateCouponListContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GateCouponListAdapter(this);
        gateCouponListContent.setAdapter(adapter);
        // Tapping the empty view reloads page 0 as an initial load, so no "no more data" toast
        // appears.
        gateCouponListContent.setEmptyView(gateCouponListViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCouponList(0, true);
            }
        });
        getCouponList(0, true);
    }

    /**
     * Refresh, load-more and tab clicks use this overload, so a response with no more data shows a
     * toast for them.
     */
    private void getCouponList(int contentPage) {
        getCouponList(contentPage, false);
    }


    /**
     * If no tab is checked, no request is made.
     */
    private void getCouponList(int contentPage, boolean isInit) {
        if (gateCouponListLeft.isChecked()) {
            getCouponList("0", contentPage, isInit);
        } else if (gateCouponListCentre.isChecked()) {
            getCouponList("1", contentPage, isInit);
        } else if (gateCouponListRight.isChecked()) {
            getCouponList("2", contentPage, isInit);
        }
    }

    private void getCouponList(String type, int page, boolean isInit) {

        final LoadAnimationDialogHelp dialogHelp = LoadAnimationDialogHelp.getInstance(this);
        dialogHelp.showLoadAnimation();
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("DescOrAsc", "desc");
        params.put("OrderField", "APPLY_DATE");
        // The response callback decides between replacing and appending from the captured page
        // argument, not from this field.
        contentPage = page;
        params.put("PageIndex", String.valueOf(contentPage));
        // The page size is fixed at 10, the same step that is added to contentPage after each
        // success.
        params.put("PageSize", "10");
        new HttpData().GetCouponList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GateCouponListBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        dialogHelp.dismissLoadAnimation();
                    }

                    @Override
                    protected void onSuccess(GateCouponListBean listBean) {
                        dialogHelp.dismissLoadAnimation();
                        // A null bean shows a generic failure toast. Otherwise code 0 updates the
                        // list and counter, 401 sends the user to log in again, and any other code
                        // shows the server message.
                        if (listBean != null) {
                            int code = listBean.getCode();
                            if (code == 0) {
                                boolean isHasMore = listBean.getSePageModel().isHasMore();
                                // Page 0 replaces the held list. Later pages append to it.
                                if (page == 0) {
                                    gateCouponListBean = listBean;
                                } else {
                                    gateCouponListBean.getResult().addAll(listBean.getResult());
                                }

                                // Advances 0 → 10 → 20 over successive responses. The next
                                // load-more sends that value as PageIndex.
                                if (isHasMore) {
                                    GateCouponActivity.this.contentPage += 10;
                                } else {
                                    GateCouponActivity.this.contentPage += 10;
                                    //没有更多数据
                                    if (!isInit) {
                                        ToastUtils.Companion.shortShow("暂无更新");
                                    }
                                }

                                // For example, with pageStart 20, pageSize 10 and totalCount 25,
                                // currentCount is 30 and is clamped to 25, so "25/25" is shown.
                                int totalCount = listBean.getSePageModel().getTotalCount();
                                if (totalCount > 0) {
                                    int currentCount = listBean.getSePageModel().getPageSize() + listBean.getSePageModel().getPageStart();
                                    currentCount = currentCount > totalCount ? totalCount : currentCount;
                                    pending_detailed_record_count.setVisibility(View.VISIBLE);
                                    pending_detailed_record_count.setText(currentCount + "/" + totalCount);
                                    //1/11条数据
                                } else {
                                    pending_detailed_record_count.setText("");
                                    pending_detailed_record_count.setVisibility(View.GONE);
                                }
                                // Reached only after the counter is updated. A missing result list
                                // leaves the adapter showing its previous data.
                                if (gateCouponListBean == null) {
                                    return;
                                }
                                if (gateCouponListBean.getResult() == null) {
                                    return;
                                }
                                // The whole held list is handed over each time, not only the newly
                                // loaded page.
                                adapter.setResultBeanList(gateCouponListBean.getResult());
                            } else if (code == 401) {
                                // The login screen is reached through an implicit intent action,
                                // so an installed activity must declare it, or startActivity
                                // throws.
                                Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(listBean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("获取数据失败");
                        }

                    }
                });
    }


    @Override
    public void initWidgetsEvent() {
        // Refresh reloads page 0; load-more requests the current contentPage. The spinner is
        // finished at once rather than when data arrives; the load dialog covers the wait.
        gateCouponListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCouponList(0);
                refreshLayout.finishRefresh();
            }
        });

        gateCouponListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCouponList(contentPage);
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position maps straight into the held list because the adapter was given that
                // same list.
                GateCouponDetailedActivity.start(GateCouponActivity.this,gateCouponListBean.getResult().get(position));

            }
        });

        gateCouponListLeft.setOnClickListener(this);
        gateCouponListCentre.setOnClickListener(this);
        gateCouponListRight.setOnClickListener(this);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "卡包";
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView rightMenu) {
        super.setTitleRightMenu(rightMenu);
        List<NewRoleBean.ResultBean> allPermissions = ChangeRoleVersionConfig.Companion.getNewUserAllpermissions();
        // Each non-matching entry hides the menu, until an entry matching the dispatch URI shows
        // it and stops the scan. An empty permission list leaves visibility unchanged.
        for (NewRoleBean.ResultBean temp : allPermissions) {
            if (temp.getRES_URI().equals(ChangeRoleVersionConfig.Companion.getDispatch())) {
                rightMenu.setVisibility(View.VISIBLE);
                break;
            } else {
                rightMenu.setVisibility(View.GONE);
            }
            LogUtils.e("用户的所有权限" + temp.getRES_URI() + "  " + temp.getRES_NAME());
        }
        // The text and the click handler are set whether or not the menu ends up visible.
        rightMenu.setText("停车券发放");
        rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GateCouponIssuanceActivity.start(GateCouponActivity.this);
            }
        });

    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        // The clicked radio button is already checked when this runs, so getCouponList(0) requests
        // the new tab's Type. The adapter type is switched while that request is still pending.
        switch (v.getId()) {
            case R.id.gate_coupon_list_left:
                getCouponList(0);
                adapter.setType(0);
                break;
            case R.id.gate_coupon_list_centre:
                getCouponList(0);
                adapter.setType(1);
                break;
            case R.id.gate_coupon_list_right:
                getCouponList(0);
                adapter.setType(2);
                break;
        }
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object eventBusMessageObj) {
        // Sent after a coupon issuance is created. autoRefresh runs onRefresh, which reloads
        // page 0.
        if (eventBusMessageObj != null && eventBusMessageObj instanceof String && eventBusMessageObj.equals("created_coupon_issuance_tag")) {
            gateCouponListRefresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No extras are needed; the list loads itself in initWidgetsInstance.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GateCouponActivity.class));
    }
}
