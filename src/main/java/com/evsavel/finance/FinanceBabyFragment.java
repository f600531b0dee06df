/*
 * Main receipt-record page. A header view with a count, an amount and two confirm-status radio
 * buttons sits above the list through CustomHeaderFooterAdapter. getReceiptList posts a JSON query
 * with CurrentType "2" to GetReceiptList. On a successful response it replaces or extends
 * financeBabyHomeContentBean and hands it to the inner FinanceBabyContentAdapter. Refresh,
 * load-more, header radio clicks and an EventBus string event all call it, sharing confirmStatus
 * and pageNumber. Tapping a row opens FinanceGatheringDetailedActivity with that record's receipt
 * id.
 */
package com.evsavel.finance;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import evsavel.cloudextendinsurance.app.interfaces.OnItemRecyclerViewClickListener;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.FinanceBabyHomeContentBean;
import com.evsavel.finance.adapter.FinanceBabyContentAdapter;
import com.kotlin.app.framework.CustomBasicFragment;
import com.kotlin.app.framework.CustomHeaderFooterAdapter;
import com.kotlin.sys.remote.BaseRspModel;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FinanceBabyFragment extends CustomBasicFragment {
    private RelativeLayout customTitleLayout;
    private ImageView customTitleBack;
    private TextView customTitleText;
    private SmartRefreshLayout financeRefreshLayout;
    private RecyclerView financeContent;
    /**
     * Inflated in initWidgets and shown as the list header by the wrapping adapter; the header
     * widgets below are looked up inside it.
     */
    private View contentHeadView;
    private FinanceBabyHomeContentBean financeBabyHomeContentBean;
    private CustomHeaderFooterAdapter customHeaderFooterAdapter;
    private FinanceBabyContentAdapter financeBabyContentAdapter;
    private TextView financeBabyHomeHeadNumber;
    private TextView financeBabyHomeHeadAmount;
    private RadioButton financeBabyHomeHeadConfirmSelectorFalse;
    private RadioButton financeBabyHomeHeadConfirmSelectorTrue;
    private final String FA_CONFIRM_STATUS_TAG = "FA_CONFIRM_STATUS";
    private final String CURRENTTYPE_TAG = "CurrentType";
    private final String REQUEST_USER_ID_TAG = "UsrId";
    /**
     * This page sends CurrentType "2", while FinanceBabyDetailedActivity sends "1" with otherwise
     * the same keys.
     */
    private final String CURRENTTYPE_VALUE = "2";
    private final String CONFIRM_STATUS_FOR_TRUE = "0";
    private final String CONFIRM_STATUS_FOR_FALSE = "1";
    /**
     * Starts at "0" and is changed only by onClick: the true selector sets "1" and the false
     * selector sets "0". Refresh, load-more and the EventBus reload reuse it.
     */
    private String confirmStatus = "0";
    /**
     * Offset for the next load-more. It is set to pagestart plus 10 after each page received
     * and stays 0 until then.
     */
    private int pageNumber = 0;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.fragment_finance_baby_layout;
    }

    @Override
    public void initWidgets(@NotNull View mRootView) {
        customTitleLayout = mRootView.findViewById(R.id.custom_title_layout);
        customTitleBack = mRootView.findViewById(R.id.custom_title_back);
        customTitleText = mRootView.findViewById(R.id.custom_title_text);

        financeRefreshLayout = mRootView.findViewById(R.id.finance_refreshlayout);
        financeContent = mRootView.findViewById(R.id.finance_content);

        // Inflated with no parent and attachToRoot false, so it enters the hierarchy only as the
        // adapter header. It must be inflated before the header widgets are looked up in it.
        contentHeadView = getLayoutInflater().inflate(R.layout.view_finance_baby_head_layout, null, false);

        financeBabyHomeHeadNumber = contentHeadView.findViewById(R.id.finance_baby_home_head_number);
        financeBabyHomeHeadAmount = contentHeadView.findViewById(R.id.finance_baby_home_head_amount);
        financeBabyHomeHeadConfirmSelectorFalse = contentHeadView.findViewById(R.id.finance_baby_home_head_confirm_selector_false);
        financeBabyHomeHeadConfirmSelectorTrue = contentHeadView.findViewById(R.id.finance_baby_home_head_confirm_selector_true);
    }

    @Override
    public void initWidgetsInstance() {
        // Registering is what lets onEventBusMessageObserver receive the reload event.
        addRegisterEventBus();
        customTitleLayout.setBackgroundResource(R.mipmap.custom_bg_title);
        customTitleBack.setVisibility(View.GONE);
        customTitleText.setText(R.string.finance_baby_home_title);

        financeBabyContentAdapter = new FinanceBabyContentAdapter(getActivity());
        // The RecyclerView gets the wrapper, which adds the header and no footer. Data and the
        // click listener go to the inner adapter.
        customHeaderFooterAdapter = new CustomHeaderFooterAdapter(financeBabyContentAdapter, contentHeadView, null);

        financeContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        financeContent.setAdapter(customHeaderFooterAdapter);

        // First load: status "0", page 0.
        getReceiptList(confirmStatus, 0);
    }

    @Override
    public void initWidgetsEvent() {
        financeBabyHomeHeadConfirmSelectorFalse.setOnClickListener(this);
        financeBabyHomeHeadConfirmSelectorTrue.setOnClickListener(this);

        financeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                refreshLayout.finishRefresh();
                // Refresh closes the indicator at once and reloads page 0 with the current status,
                // which replaces the list.
                getReceiptList(confirmStatus, 0);
            }
        });
        financeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载下一页
                refreshLayout.finishLoadMore();
                // Sends the offset stored by the last page received. For example,
                // pagestart 10 gives PageIndex 20.
                getReceiptList(confirmStatus, pageNumber);
            }
        });
        financeBabyContentAdapter.setOnItemRecyclerViewClickListener(new OnItemRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(@NotNull View view, int position) {
                FinanceBabyHomeContentBean.Data data = financeBabyHomeContentBean.getResult().get(position);
            }
        });
        // Every row opens the gathering detail screen with its RECEIPT_ID; unlike the activity,
        // there is no signature check. The position indexes the accumulated result list.
        financeBabyContentAdapter.setOnItemRecyclerViewClickListener(new OnItemRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(@NotNull View view, int position) {
                FinanceBabyHomeContentBean.Data data = financeBabyHomeContentBean.getResult().get(position);
                FinanceGatheringDetailedActivity.start(getContext(), data.getRECEIPT_ID());
            }
        });
    }

    /**
     * 请求收款记录数据源
     */
    public void getReceiptList(String confirmStatus, int pageIndex) {
        // Ids come from shared preferences through the hosting activity, defaulting to "".
        String orgNo = SharePreferenceUtil.get(getActivity(), "BU_NO", "").toString();
        String userId = SharePreferenceUtil.get(getActivity(), "USR_ID", "").toString();
        Map<String, String> map = new HashMap<String, String>();
        map.put(FA_CONFIRM_STATUS_TAG, confirmStatus);
        map.put("BU_NO", orgNo);
        map.put(CURRENTTYPE_TAG, CURRENTTYPE_VALUE);
        // Fixed page size of 10, matching the +10 step applied to pagestart.
        map.put("PageSize", String.valueOf(10));
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put(REQUEST_USER_ID_TAG, userId);
        String jsonStr = JSON.toJSONString(map);

        // Shown before the post; both callbacks dismiss it.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(getActivity());
        loadAnimationDialogHelp.showLoadAnimation();

        HttpManager.getInstance().postAsync(HttpAddress.Finance.GetReceiptList, jsonStr, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure only the dialog is closed; the list and offset keep their values.
                loadAnimationDialogHelp.dismissLoadAnimation();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                loadAnimationDialogHelp.dismissLoadAnimation();
                // The outer reply carries the code and rows, and its msg string is parsed again
                // into Message for paging.
                FinanceBabyHomeContentBean bean = JSON.parseObject(result, FinanceBabyHomeContentBean.class);
                // Any other code, or an empty msg, leaves the list and offset unchanged.
                if (bean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        FinanceBabyHomeContentBean.Message message = JSON.parseObject(bean.getMsg(), FinanceBabyHomeContentBean.Message.class);
                        // For example, pagestart 20 sets pageNumber to 30 for the next load-more.
                        pageNumber = message.getPagestart() + 10;
                        // Page 0 replaces the held bean, and every later page appends its result
                        // to the list built from page 0.
                        if (pageIndex == 0) {
                            financeBabyHomeContentBean = bean;
                        } else {
                            financeBabyHomeContentBean.getResult().addAll(bean.getResult());
                        }
                        // The adapter receives the same accumulated bean after every accepted
                        // page.
                        financeBabyContentAdapter.setFinanceBabyHomeContentBean(financeBabyHomeContentBean);
                        if (!message.isHasMore() && pageIndex != 0) {
                            // Only load-more reaches this toast. A first page without more data
                            // shows its rows without it.
                            ToastUtil.showShort(getString(R.string.request_not_data));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.finance_baby_home_head_confirm_selector_true:
                // The adapter is told which status is shown before the request, and the new status
                // is stored so that later refreshes and load-mores keep it.
                financeBabyContentAdapter.setConfirmStatus(true);
                confirmStatus = "1";
                getReceiptList("1", 0);
                break;
            case R.id.finance_baby_home_head_confirm_selector_false:
                financeBabyContentAdapter.setConfirmStatus(false);
                confirmStatus = "0";
                getReceiptList("0", 0);
                break;
        }
    }

    @Override
    public void onEventBusMessageObserver(@NotNull Object event) {
        super.onEventBusMessageObserver(event);
        // Only String events are checked. The key "0x1001" reloads page 0 with the current status,
        // and any other key is ignored.
        if (event != null && event instanceof String) {
            String key = String.valueOf(event);
            switch (key) {
                case "0x1001":
                    getReceiptList(confirmStatus, 0);
                    break;
            }
        }
    }
}
