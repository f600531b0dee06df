/*
 * Shows a paged list of receipt records, filtered by a confirm status that two radio buttons
 * choose, and loads it from the GetReceiptList endpoint. initWidgetsInstance attaches the adapter
 * and asks for page 0. Refresh, load-more and radio clicks all go through getReceiptList. On a
 * successful response with a non-empty msg, getReceiptList replaces or extends the shared
 * financeBabyHomeContentBean and passes it to the adapter. confirmStatus and pageNumber are the
 * state these paths share: refresh and load-more reuse the last chosen status, and load-more sends
 * the offset taken from the last page. Tapping a row opens FinanceGatheringDetailedActivity only
 * when that record's IS_CUS_SIGNATURE is "1".
 */
package com.evsavel.finance;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import evsavel.cloudextendinsurance.app.interfaces.OnItemRecyclerViewClickListener;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.FinanceBabyHomeContentBean;
import com.evsavel.finance.adapter.FinanceBabyDetailedShowAdapter;
import com.kotlin.app.framework.CustomBaseActivity;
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

public class FinanceBabyDetailedActivity extends CustomBaseActivity {


    /**
     * The two status filters: onClick maps the not-success button to "0" and the success button to
     * "1".
     */
    private RadioButton financeBabyDetailedRecordNotSuccess;
    private RadioButton financeBabyDetailedRecordSuccess;
    private SmartRefreshLayout financeBabyDetailedRecordRefresh;
    private RecyclerView financeBabyDetailedRecordContent;
    private FinanceBabyDetailedShowAdapter financeBabyDetailedShowAdapter;

    /**
     * Keys and fixed values that getReceiptList puts into the request body; this screen always
     * sends CurrentType "1".
     */
    private final String FA_CONFIRM_STATUS_TAG = "FA_CONFIRM_STATUS";
    private final String CURRENTTYPE_TAG = "CurrentType";
    private final String REQUEST_USER_ID_TAG = "UsrId";
    private final String CURRENTTYPE_VALUE = "1";
    private final String CONFIRM_STATUS_FOR_FALSE = "0";
    private final String CONFIRM_STATUS_FOR_TRUE = "1";
    /**
     * The last chosen status. It starts at "0", so the first load asks for unconfirmed records.
     */
    private String confirmStatus = CONFIRM_STATUS_FOR_FALSE;
    /**
     * PageIndex for the next load-more. It is set to the server's pagestart plus 10 after each
     * page, and stays 0 until the first page arrives.
     */
    private int pageNumber = 0;

    /**
     * The accumulated list shown by the adapter. It stays null until the first page arrives,
     * and item positions index into it.
     */
    private FinanceBabyHomeContentBean financeBabyHomeContentBean;

    /**
     * Starts the screen with no extras; every query value comes from shared preferences and the
     * radio state.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FinanceBabyDetailedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_finance_baby_detailed_layout;
    }

    @Override
    public void initWidgets() {
        //初始化控件
        financeBabyDetailedRecordNotSuccess = (RadioButton) findViewById(R.id.finance_baby_detailed_record_not_success);
        financeBabyDetailedRecordSuccess = (RadioButton) findViewById(R.id.finance_baby_detailed_record_success);
        financeBabyDetailedRecordRefresh = (SmartRefreshLayout) findViewById(R.id.finance_baby_detailed_record_refresh);
        financeBabyDetailedRecordContent = (RecyclerView) findViewById(R.id.finance_baby_detailed_record_content);
    }

    @Override
    public void initWidgetsInstance() {
        //初始化实例
        financeBabyDetailedRecordContent.setLayoutManager(new LinearLayoutManager(this));
        // initWidgetsEvent registers its row-click listener on this adapter, so this instance must
        // exist before that setup runs.
        financeBabyDetailedShowAdapter = new FinanceBabyDetailedShowAdapter(this);
        financeBabyDetailedRecordContent.setAdapter(financeBabyDetailedShowAdapter);
        //请求数据
        getReceiptList(confirmStatus, 0);
    }

    @Override
    public void initWidgetsEvent() {
        //初始化事件
        financeBabyDetailedRecordNotSuccess.setOnClickListener(this);
        financeBabyDetailedRecordSuccess.setOnClickListener(this);
        financeBabyDetailedRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                refreshLayout.finishRefresh();
                // The refresh indicator is closed at once rather than when the reply arrives; the
                // loading dialog covers the wait. PageIndex 0 makes the reply replace the list.
                getReceiptList(confirmStatus, 0);
            }
        });
        financeBabyDetailedRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载下一页
                refreshLayout.finishLoadMore();
                // Before any page has arrived pageNumber is 0, so a load-more at that point is
                // handled as a first page and replaces the list.
                getReceiptList(confirmStatus, pageNumber);
            }
        });
        financeBabyDetailedShowAdapter.setOnItemRecyclerViewClickListener(new OnItemRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(@NotNull View view, int position) {
                // The click position is read directly as an index into the accumulated result
                // list.
                FinanceBabyHomeContentBean.Data data = financeBabyHomeContentBean.getResult().get(position);
                // Rows whose IS_CUS_SIGNATURE is not "1" ignore taps.
                if (data.getIS_CUS_SIGNATURE().equals("1")){
                    FinanceGatheringDetailedActivity.start(FinanceBabyDetailedActivity.this, data.getRECEIPT_ID()
                    );
                }
            }
        });
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "收款记录";
    }

    /**
     * 请求收款记录数据源
     */
    public void getReceiptList(String confirmStatus, int pageIndex) {
        // Organisation and user ids are read from shared preferences, with "" as the default.
        String orgNo = SharePreferenceUtil.get(this, "BU_NO", "").toString();
        String userId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        Map<String, String> map = new HashMap<String, String>();
        map.put(FA_CONFIRM_STATUS_TAG, confirmStatus);
        map.put("BU_NO", orgNo);
        map.put(CURRENTTYPE_TAG, CURRENTTYPE_VALUE);
        // The page size of 10 matches the +10 step used to compute pageNumber.
        map.put("PageSize", String.valueOf(10));
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put(REQUEST_USER_ID_TAG, userId);
        // Every value, PageSize and PageIndex included, is sent as a JSON string, for example
        // "PageIndex":"10".
        String jsonStr = JSON.toJSONString(map);

        // The dialog is shown before posting, and both callbacks dismiss it.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();

        HttpManager.getInstance().postAsync(HttpAddress.Finance.GetReceiptList, jsonStr, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure leaves the list and pageNumber untouched, so the next load-more asks
                // for the same offset again.
                loadAnimationDialogHelp.dismissLoadAnimation();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                loadAnimationDialogHelp.dismissLoadAnimation();
                // The msg field holds a second JSON string, which is parsed again into Message for
                // the paging data.
                FinanceBabyHomeContentBean bean = JSON.parseObject(result, FinanceBabyHomeContentBean.class);
                // Replies with another code or an empty msg change nothing but the dialog.
                if (bean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        FinanceBabyHomeContentBean.Message message = JSON.parseObject(bean.getMsg(), FinanceBabyHomeContentBean.Message.class);
                        // The list is replaced or extended with every page, whether or not hasMore is true.
                        pageNumber = message.getPagestart() + 10;
                        // Page 0 (first load, refresh or status switch) replaces the list. For
                        // example, pagestart 0 sets pageNumber to 10, and the next load-more
                        // appends the rows returned for PageIndex 10.
                        if (pageIndex == 0) {
                            financeBabyHomeContentBean = bean;
                        } else if (bean.getResult() != null) {
                            financeBabyHomeContentBean.getResult().addAll(bean.getResult());
                        }
                        financeBabyDetailedShowAdapter.setFinanceBabyHomeContentBean(financeBabyHomeContentBean);
                        if (!message.isHasMore() && pageIndex != 0) {
                            // When a load-more reports no further data, a toast is shown after
                            // its rows are added.
                            ToastUtil.showShort(getString(R.string.request_not_data));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(@Nullable View v) {
        // The base class handles the click first, then the view id picks the status.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.finance_baby_detailed_record_not_success:
                // The status is stored so that later refreshes and load-mores use it. Page 0 is
                // then requested, and its reply resets both the list and pageNumber.
                confirmStatus = CONFIRM_STATUS_FOR_FALSE;
                getReceiptList(CONFIRM_STATUS_FOR_FALSE, 0);
                break;
            case R.id.finance_baby_detailed_record_success:
                confirmStatus = CONFIRM_STATUS_FOR_TRUE;
                getReceiptList(CONFIRM_STATUS_FOR_TRUE, 0);
                break;
        }
    }
}
