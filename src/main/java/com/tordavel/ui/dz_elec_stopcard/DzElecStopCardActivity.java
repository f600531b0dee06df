/*
 * Shows one car's parking coupon or electronic release records as a paged list, with
 * pull-to-refresh, load-more and a tap to open a record's details. mC_type and mCarId are set only
 * in initWidgetsDefaultTitleText, and every request reads them, so a request sent before that
 * method runs would carry a null CarID and type 0. All loads go through the five-argument
 * getCouponList, which stores the requested offset in contentPage. Its success handler replaces or
 * extends gateCouponListBean, which both the adapter and the item click handler read. A matching
 * String EventBus message starts an automatic refresh.
 */
package com.tordavel.ui.dz_elec_stopcard;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.roadgate.GateCouponActivity;
import com.evsavel.roadgate.GateCouponDetailedActivity;
import com.evsavel.roadgate.adapter.GateCouponListAdapter;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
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

/**
 * 智能停车-停车卷记录
 */
public class DzElecStopCardActivity extends CustomBaseActivity {

    /**
     * Set from the C_TYPE extra and sent back as text in every request's C_TYPE parameter.
     */
    private int mC_type;//0停车券 非0电子放行单

    /**
     * Shows "shown/total" after each successful load and is hidden when the total is zero.
     */
    private TextView pending_detailed_record_count;

    private FrameLayout gateCouponListViewgroup;
    private SmartRefreshLayout gateCouponListRefresh;
    private RecyclerViewForEmpty gateCouponListContent;

    private GateCouponListAdapter adapter;

    private String mCarId;

    /**
     * A row offset rather than a page number: it is sent as PageIndex and grows by 10, the page
     * size. Example: the first load sends 0, a reply with hasMore moves it to 10, and load-more
     * then sends 10 and moves it to 20.
     */
    private int contentPage = 0;
    /**
     * Holds every row loaded so far. Page 0 replaces it and later pages append to it. Item clicks
     * index into its result list, so it has to match what the adapter shows.
     */
    private GateCouponListBean gateCouponListBean;


    @Override
    public void initWidgets() {
        pending_detailed_record_count = findViewById(R.id.pending_detailed_record_count);

        gateCouponListViewgroup = findViewById(R.id.gate_coupon_list_viewgroup);
        gateCouponListRefresh = findViewById(R.id.gate_coupon_list_refresh);
        gateCouponListContent = findViewById(R.id.gate_coupon_list_content);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_elec_stop_card;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {

        mC_type = getIntent().getIntExtra("C_TYPE", 0);
        mCarId = getIntent().getStringExtra("CarID");

        String s = mC_type == 0 ? "停车券" : "电子放行单";

        // Example: CarID "A1" with type 0 gives "A1的停车券".
        return mCarId + "的" + s;
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();

        gateCouponListContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GateCouponListAdapter(this);
        gateCouponListContent.setAdapter(adapter);
        // A tap on the empty view reloads from offset 0 as an initial load, so reaching the end
        // raises no "暂无更新" toast.
        gateCouponListContent.setEmptyView(gateCouponListViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCouponList(0, true);
            }
        });
        // First load. isInit is true here, so an empty or final page stays silent.
        getCouponList(0, true);

    }

    /**
     * Used by pull-to-refresh and load-more. isInit is false, so a reply with no more rows shows a
     * toast.
     */
    private void getCouponList(int page) {
        getCouponList(page, false);
    }


    private void getCouponList(int page, boolean isInit) {
        // Type is always "0", and the int type goes into C_TYPE as its decimal text.
        getCouponList("0", mCarId, mC_type + "", page, isInit);
    }

    //停车券记录列表
    private void getCouponList(String parCarType, String parCarId, String parTypeCoupon, final int page, final boolean isInit) {
        HashMap<String, String> mapParams = new HashMap<>();

        mapParams.put("Type", parCarType);
        mapParams.put("CarID", parCarId);
        mapParams.put("C_TYPE", parTypeCoupon);//0-停车券 非0-电子放行单

        //按 APPLY_DATE 降序排列
        mapParams.put("DescOrAsc", "desc");
        mapParams.put("OrderField", "APPLY_DATE");
        // Records the requested offset before sending. The success handler then advances it from
        // this value.
        contentPage = page;
        mapParams.put("PageIndex", String.valueOf(page));
        // Keep this in step with the += 10 steps on contentPage, or load-more will skip or repeat
        // rows.
        mapParams.put("PageSize", "10");

        // switchSchedulers sets the threads used, and bindToLifecycle ties the subscription to
        // this activity's lifecycle.
        new HttpData().GetCouponList(mapParams)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GateCouponListBean>(this, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GateCouponListBean data) {
                        if (data != null) {
                            int code = data.getCode();
                            // Only code 0 touches the list and counter. The 401 and other branches
                            // leave the current rows as they are.
                            if (code == 0) {
                                boolean hasMore = data.getSePageModel().isHasMore();
                                // An offset of 0 throws away any pages loaded earlier, which is
                                // what makes pull-to-refresh a full reload.
                                if (page == 0) {
                                    //第一次刷新数据
                                    gateCouponListBean = data;
                                } else {
                                    //加载第二页数据
                                    gateCouponListBean.getResult().addAll(data.getResult());
                                    // The last page moves the offset on as well, so a further
                                    // load-more does not append the same rows again.
                                    if (!hasMore) {
                                        contentPage += 10;
                                    }
                                }

                                // More rows on the server means the next load-more asks for the
                                // following 10.
                                if (hasMore) {
                                    contentPage += 10;
                                } else {
                                    // The "nothing new" toast shows only for user-started loads,
                                    // not for the initial or empty-view load.
                                    if (!isInit) {
                                        ToastUtils.Companion.shortShow("暂无更新");
                                    }
                                }

                                if (data.getSePageModel().getTotalCount() > 0) {
                                    // The number shown is pageStart + pageSize, capped at the
                                    // total. Example: pageStart 10, pageSize 10, total 14 gives
                                    // 20, capped to 14, shown as "14/14".
                                    int i = (data).getSePageModel().getPageStart() + data.getSePageModel().getPageSize();
                                    int count = data.getSePageModel().getTotalCount();
                                    if (i > count) {
                                        i = count;
                                    }
                                    pending_detailed_record_count.setVisibility(View.VISIBLE);
                                    pending_detailed_record_count.setText(i + "" + "/" + count);
                                } else {
                                    pending_detailed_record_count.setText("");
                                    pending_detailed_record_count.setVisibility(View.GONE);
                                }

                                // With no list or no result rows, the adapter keeps whatever rows
                                // it already had.
                                if (gateCouponListBean == null) {
                                    return;
                                }
                                if (gateCouponListBean.getResult() == null) {
                                    return;
                                }
                                // Hands over the whole accumulated list, not just the page that
                                // just arrived.
                                adapter.setResultBeanList(gateCouponListBean.getResult());
                            } else if (code == 401) {
                                // On code 401, starts whatever activity handles the RELOGIN
                                // action.
                                Intent intent = new Intent();
                                intent.setAction("com.pribetia.gecko.geckocar.RELOGIN");
                                startActivity(intent);
                            } else {
                                // Any other code shows the server's message.
                                ToastUtil.showToast(data.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("获取数据失败");
                        }
                    }


                });
    }


    @Override
    public void initWidgetsEvent() {
        gateCouponListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh requests page 0. The spinner is stopped right
                // away, before the response arrives.
                getCouponList(0);

                refreshLayout.finishRefresh();
            }
        });

        gateCouponListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                getCouponList(contentPage);
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Uses position i in gateCouponListBean's result list, which holds only while the
                // adapter was given that same list.
                GateCouponDetailedActivity.start(DzElecStopCardActivity.this, gateCouponListBean.getResult().get(i));
            }
        });
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView titleRightMenu) {
        super.setTitleRightMenu(titleRightMenu);

        //需要判断登录角色的权限
        List<NewRoleBean.ResultBean> newUserAllpermissions = ChangeRoleVersionConfig.Companion.getNewUserAllpermissions();
        // Each non-matching entry hides the menu, and the first entry whose RES_URI equals the
        // dispatch URI shows it and stops the loop. So the menu ends visible if any entry matches,
        // and hidden otherwise. An empty list leaves visibility unchanged.
        for (NewRoleBean.ResultBean ma : newUserAllpermissions) {
            if (ma.getRES_URI().equals(ChangeRoleVersionConfig.Companion.getDispatch())) {
                titleRightMenu.setVisibility(View.VISIBLE);
                break;
            } else {
                titleRightMenu.setVisibility(View.GONE);
            }
            // Logs only entries checked before a match, because the break skips the log for the
            // matching one.
            LogUtils.e("用户的所有权限" + ma.getRES_URI() + "  " + ma.getRES_NAME());
        }

        // Clears the text whether the menu ends up visible or not.
        titleRightMenu.setText("");


    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object message) {
        // Ignores any message that is not a String.
        if (message != null && message instanceof String) {
            String string = (String) message;
            if (string.equals("created_coupon_issuance_tag")) {
                //收到新建记录的通知后刷新列表
                gateCouponListRefresh.autoRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 启动 GateCouponActivity
     */
    public static void start(Context context) {
        // Opens GateCouponActivity with no extras.
        Intent starter = new Intent(context, GateCouponActivity.class);
        context.startActivity(starter);
    }

}
