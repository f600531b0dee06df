/*
 * Shows one approval request with its history and lets the user pass or refuse it. onCreate reads
 * the org number from preferences. initView then takes the approval id and jump mode from the
 * Intent and starts initData, which posts the id to the detail endpoint. When the detail arrives,
 * setData fills the header and WebView and passes the returned flow number to getApprovalLogList.
 * That method posts the flow and org numbers and fills a ListView sized to hold all its rows. The
 * pass and refuse buttons open CheckRefuseActivity for the same id.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvevex.bean.GetAppLogListData;
import com.cyvevex.bean.GetApprovalList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.refresh.adapter.ApprovalLogAdapter;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetProcInfoBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_approval_index)
public class ApprovalIndexActivity extends BaseActivity {

    @ViewInject(R.id.approval_index_listView)
    private ListView approval_index_listView;

    @ViewInject(R.id.approval_index_tv_empty)
    private TextView approval_index_tv_empty;

    /**
     * initView shows or hides this panel and approval_index_ll_check according to the type extra.
     */
    @ViewInject(R.id.approval_index_ll_visibility)
    private LinearLayout approval_index_ll_visibility;
    @ViewInject(R.id.approval_index_ll_check)
    private LinearLayout approval_index_ll_check;
    @ViewInject(R.id.approval_indexn_tv_name)
    private TextView approval_indexn_tv_name;
    @ViewInject(R.id.approval_indexn_tv_type)
    private TextView approval_indexn_tv_type;
    @ViewInject(R.id.approval_indexn_tv_storefront)
    private TextView approval_indexn_tv_storefront;
    @ViewInject(R.id.approval_indexn_tv_node)
    private TextView approval_indexn_tv_node;
    /**
     * Renders the PROC_CONTENT HTML of the request, loaded in setData.
     */
    @ViewInject(R.id.approval_indexn_tv_web)
    private WebView  approval_indexn_tv_web;

@ViewInject(R.id.approval_index_title)
    MyAppTitle mNewAppTitle;

    private String orgNo;
    private Context context;
    /**
     * Request body for the log query; approvalLogJson rebuilds it on each call, and
     * getApprovalLogList reads it right after.
     */
    private JSONObject objApproval;
    /**
     * Stays null until a non-empty log list arrives; the row height step in getApprovalLogList
     * runs only once it is set.
     */
    private ApprovalLogAdapter adapter;

    public GetApprovalList.ResultBean getApprovalList;
    private int mProc_status;
    private List<GetAppLogListData.ResultBean> jsonList;
    /**
     * Holds OUT_FLOW_NO from setData, not a kind, and is the key sent in the log query.
     */
    private String type;
    private String status;
    private String approvalId;//审批id
    private String initJump;//跳转类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before the content view is set, and ViewUtils.inject sets
        // it from @ContentView, so this order is needed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);//xiUtils框架注入方式加载布局
        context = this;
        // Holds the empty string when no ORG_NO has been saved; it is sent as is in the log query.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();

        // initView starts the detail request, and that request's reply starts the log request, so
        // both network calls begin here.
        initView();
        setMyAppTitle();
    }

    private void setMyAppTitle() {

        mNewAppTitle.initViewsVisible(true,true,false,false);
        mNewAppTitle.setAppTitle(getString(R.string.approval_index_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });

    }

    // 审批记录
    private void approvalLogJson(String type) {
        // 初始化一个空对象
        objApproval = new JSONObject();
        try {
            // A null flow number removes flowNo from the object instead of sending a null value.
            objApproval.put("flowNo", type);
            objApproval.put("orgNo", orgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objApproval", "转换成json字符: " + objApproval);
    }

    // 通过流水单号获取审批记录
    private void getApprovalLogList(String type) {
        // The dialog opened here is closed in both callbacks; on success it closes before any
        // parsing, so a bad reply still clears it.
        showLoadDialog(context);
        approvalLogJson(type);
        HttpManager.getInstance().postAsync(HttpAddress.GetProcLogList, objApproval.toString(),
                new HttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        closeLoadingDialog();
                        LogUtils.e("通过流水单号获取操作记录" + result);
                        Gson gson = new Gson();
                        if (result != null) {
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(result);
                                // Only the text true or false in IsSuccess is acted on; a missing
                                // key throws JSONException, which is caught below and leaves the
                                // list as it was.
                                if ("true".equals(obj.getString("IsSuccess"))) {
                                    // Re-serialises the parsed object so Gson can map the whole
                                    // reply into the bean.
                                    GetAppLogListData data = gson.fromJson(String.valueOf(obj), GetAppLogListData.class);
                                    jsonList = data.getResult();
                                    // An empty result only sets the empty-state text; the adapter
                                    // and list keep whatever they held before.
                                    if (jsonList.size() == 0) {
                                        approval_index_tv_empty.setText("暂无记录");
                                    } else {
                                        adapter = new ApprovalLogAdapter(context, jsonList);
                                        approval_index_listView.setAdapter(adapter);
                                        // Disabling the list stops row taps and selection, so rows
                                        // serve only as a read-only record.
                                        approval_index_listView.setEnabled(false);
                                    }
                                    if (adapter != null) {
                                        // Sizes the ListView to fit every row so the full log
                                        // shows at once: each row view is built and measured, then
                                        // the dividers are added. For 3 rows of 80px and a 2px
                                        // divider, the height is 240 + 2 × (3 − 1) = 244.
                                        int totalHeight = 0;
                                        for (int i = 0, len = adapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                                            View listItem = adapter.getView(i, null,
                                                    approval_index_listView);
                                            // measure(0, 0) passes UNSPECIFIED specs, so each row
                                            // reports its natural height with no width limit.
                                            listItem.measure(0, 0); // 计算子项View 的宽高
                                            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                                        }
                                        ViewGroup.LayoutParams params = approval_index_listView.getLayoutParams();
                                        params.height = totalHeight
                                                + (approval_index_listView.getDividerHeight() * (approval_index_listView
                                                .getCount() - 1));// listView.getDividerHeight()获取子项间分隔符占用的高度
                                        // listView.getCount()返回数据项的数目
                                        approval_index_listView.setLayoutParams(params);
                                    }
                                } else if ("false".equals(obj.getString("IsSuccess"))) {
                                    // When IsSuccess is false, the server's msg is shown exactly
                                    // as given.
                                    ToastUtil.showShort(context, obj.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // On failure only the dialog closes; the list keeps its previous state.
                        closeLoadingDialog();
                    }
                });
    }

    private void initView() {
        // The approval id, used for the detail query and passed on to CheckRefuseActivity.
        approvalId = getIntent().getStringExtra("id");
        initJump = getIntent().getStringExtra("type");
        initData();
        // Mode 1 shows approval_index_ll_visibility and hides the check panel, 2 does the reverse,
        // and 3 hides both; any other value keeps the layout defaults. This runs before the detail
        // reply arrives, because initData is asynchronous.
        if (initJump.equals("1")) {
            approval_index_ll_visibility.setVisibility(View.VISIBLE);
            approval_index_ll_check.setVisibility(View.GONE);
        } else if (initJump.equals("2")) {
            approval_index_ll_visibility.setVisibility(View.GONE);
            approval_index_ll_check.setVisibility(View.VISIBLE);
        } else if (initJump.equals("3")) {
            approval_index_ll_visibility.setVisibility(View.GONE);
            approval_index_ll_check.setVisibility(View.GONE);
        }
    }

    private void initData() {
        JSONObject dictMap = new JSONObject();
        try {
            // A null id removes procId, so the request then goes out as an empty object.
            dictMap.put("procId", approvalId);
            String param = dictMap.toString();
            LogUtils.e("审批详情param" + param);
            HttpManager.getInstance().postAsync(HttpAddress.Sale.GetProcInfo, param, new HttpManager.DataCallBack() {

                @Override
                public void requestSuccess(String result) throws Exception {
                    // parseJson comes from BaseActivity; setData does nothing when it yields null.
                    GetProcInfoBean getProcInfoBean = parseJson(result, GetProcInfoBean.class);
                    setData(getProcInfoBean);
                }

                @Override
                public void requestFailure(Request request, IOException e) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setData(GetProcInfoBean getProcInfoBean) {
        if (getProcInfoBean != null) {
            GetProcInfoBean.ResultBean result = getProcInfoBean.getResult();
            String out_apply_name = result.getOUT_APPLY_NAME();//申请人
            approval_indexn_tv_name.setText(out_apply_name);
            status = result.getPROC_STATUS_DESC();//审批流程的状态
            approval_indexn_tv_type.setText(status);
            String procNext = result.getPROC_NEXT_NAME();//人员
            approval_indexn_tv_node.setText(procNext);
            type = result.getOUT_FLOW_NO();//流水
            approval_indexn_tv_storefront.setText(type);
            // The log query needs the flow number, so it can only start once the detail has
            // arrived.
            getApprovalLogList(type);

            String content = result.getPROC_CONTENT();
            approval_indexn_tv_web.loadData(content, "text/html; charset=UTF-8", null);
        }
    }

    @Override
    @OnClick({R.id.approval_index_pass, R.id.approval_index_refuse})
    public void onClick(View view) {
        // Both buttons open CheckRefuseActivity for the same approval id with examineType ERP;
        // checkTitle 1 selects the pass remark form and 0 the refuse reason form.
        switch (view.getId()) {
            case R.id.approval_index_pass:
                startActivity(new Intent(ApprovalIndexActivity.this, CheckRefuseActivity.class).putExtra("checkTitle", "1").putExtra("id", approvalId).putExtra("examineType", "ERP"));
                break;
            case R.id.approval_index_refuse:
                startActivity(new Intent(ApprovalIndexActivity.this, CheckRefuseActivity.class).putExtra("checkTitle", "0").putExtra("id", approvalId).putExtra("examineType", "ERP"));
                break;
            default:
                break;
        }
    }
}
