/*
 * Lists approval records under three tabs backed by one paged POST request. Picking a tab calls
 * loadService with that tab's status string. loadService installs refresh and load-more listeners,
 * puts a fresh adapter over a new list and starts a refresh. Refresh asks for the first 10 rows
 * and replaces the list, while load-more moves pageNo on by 10 and appends. Both requests build
 * their body in approvalJson through the shared objApproval field, using the user id and org
 * number read in onCreate. Tapping a row opens ApprovalIndexActivity with a code for the checked
 * tab and the row's process ID.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvevex.bean.GetApprovalList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.apply.adapter.ApprovalListAdapter;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：审批列表
 */
@ContentView(R.layout.activity_approval)
public class ApprovalActivity extends BaseActivity implements ApprovalListAdapter.OnItemClickListener {
    /**
     * Fields tagged with ViewInject are filled by ViewUtils.inject in onCreate, so they can't be
     * used before that call.
     */
    @ViewInject(R.id.approval_title)
    private MyAppTitle mNewAppTitle;
    @ViewInject(R.id.approval_radio_group)
    private RadioGroup approval_radio_group;
    @ViewInject(R.id.approval_radio_button_wait)
    private RadioButton approval_radio_button_wait;     //待审批
    @ViewInject(R.id.approval_radio_button_check)
    private RadioButton approval_radio_button_check;     //已审批
    @ViewInject(R.id.approvalw_radio_button_submit)
    private RadioButton approvalw_radio_button_submit;   //已提交
    @ViewInject(R.id.approval_listView)
    XRecyclerView approval_listView;
    @ViewInject(R.id.approval_float_total)
    TextView approval_float_total;

    /**
     * Rows the adapter shows: refresh clears and refills it, load-more appends to it, and each
     * loadService call swaps in a new empty list.
     */
    private List<GetApprovalList.ResultBean> list;
    private ApprovalListAdapter mAdapter;
    private List<GetApprovalList.ResultBean> jsonList;
    private LinearLayoutManager layoutManager;
    private Context context;
    private String usrId;
    private String mOrg_no;             //地域编号
    /**
     * Request body written by approvalJson and read by its caller right after, so refresh and
     * load-more share it.
     */
    private JSONObject objApproval;

    /**
     * Row offset of the last page asked for, in steps of 10 (0, 10, 20 and so on): refresh resets
     * it, load-more advances it and a failed load-more rolls it back.
     */
    private int pageNo;
    /**
     * totalCount from the latest successful refresh, handed to setFloatImg whenever the scroll
     * state changes.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before inject, since inject applies the layout named in
        // ContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = this;
        // The user id and org number go into every request body that approvalJson builds.
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        initView();
        setMyAppTitle();
        // Status "0" matches the waiting tab, which initView checks without firing the tab
        // listener.
        loadService("0");
    }

    private void loadService(final String type) {
        // The no-more flag is cleared so that load-more works again if a previous tab had reached
        // its end.
        approval_listView.setNoMore(false);     //如果上拉加载完显示没更多的处理
        // The listener closures capture type, so later refreshes and load-mores keep this tab's
        // status until another tab calls loadService again.
        approval_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The request runs one second later on the Handler's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 0 makes the next load-more ask for offset 10.
                        pageNo = 0;
                        approvalList(type, 10, 0);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, pageNo 0 after a refresh becomes 10, so rows from offset 10
                        // are requested, and the next load-more asks for offset 20.
                        pageNo = pageNo + 10;
                        approvalLoadList(type, 10, pageNo);
                    }
                }, 1000);
            }
        });
        // A new list and adapter drop the previous tab's rows before the refresh fills them in.
        list = new ArrayList<>();
        mAdapter = new ApprovalListAdapter(context, list);
        approval_listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The first page is requested only through the refresh listener, so this call is what
        // loads the tab.
        approval_listView.refresh();
        approval_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView, approval_float_total, total);
            }
        });
    }



    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.approval_title));
        mNewAppTitle.setLeftTitle(getString(R.string.apply));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }
    //审批列表JSON数据
    private void approvalJson(String procStatus, int pageSize, int startIndex) {
        // A new object replaces the field on each call, so the caller must send objApproval before
        // building another body.
        objApproval = new JSONObject();
        try {
            objApproval.put("procStatus", procStatus);
            objApproval.put("procOwner", usrId);
            objApproval.put("orgNo", mOrg_no);
            objApproval.put("pagesize", pageSize);
            // startIndex is a row offset, not a page number: the third page is startIndex 20 with
            // pagesize 10.
            objApproval.put("startIndex", startIndex);
        } catch (JSONException e) {
            // If a put fails, only the stack trace is printed and the partly filled object is
            // still sent.
            e.printStackTrace();
        }
        Log.i("objApproval", "转换成json字符: " + objApproval);
    }

    //审批列表接口
    private void approvalList(String type, int pageSize, int startIndex) {
        approvalJson(type, pageSize, startIndex);
        HttpManager.getInstance().postAsync(HttpAddress.APPROVALLIST, objApproval.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("审批列表" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // IsSuccess is compared as a string, and any value other than "true" or
                        // "false" leaves the list untouched.
                        if ("true".equals(object.getString("IsSuccess"))) {
                            // Clearing before addAll makes a refresh replace the rows rather than
                            // add to them.
                            list.clear();
                            // The response is parsed twice: once as a JSONObject to read the flag,
                            // then by Gson from that object's string form.
                            GetApprovalList getApprovalList = gson.fromJson(String.valueOf(object), GetApprovalList.class);
                            jsonList = getApprovalList.getResult();
                            list.addAll(jsonList);
                            total = getApprovalList.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            approval_listView.refreshComplete();        //所有内容刷新完成
                            if (list != null) {
                                // A first page of fewer than 10 rows means nothing more to load.
                                // With 7 rows, for example, load-more is turned off.
                                if (list.size() < 10) {
                                    approval_listView.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(object.getString("IsSuccess"))) {
                            // On failure the server's msg is shown, existing rows stay and
                            // load-more is disabled.
                            ToastUtil.showShort(context, object.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            approval_listView.refreshComplete();        //所有内容刷新完成
                            approval_listView.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("请求失败" + request.toString());
                // A network failure stops the refresh indicator and keeps the current rows.
                approval_listView.refreshComplete();
                ToastUtil.showShort(context, "网络开小车。。。");
            }
        });
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        approval_listView.setLayoutManager(layoutManager);
        approval_listView.setRefreshProgressStyle(22);
        approval_listView.setLoadingMoreProgressStyle(7);
        approval_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The waiting tab is checked before the change listener is set, so this doesn't fire it,
        // and onCreate loads status "0" itself.
        approval_radio_group.check(R.id.approval_radio_button_wait);
        approvalw_radio_button_submit = (RadioButton) findViewById(R.id.approvalw_radio_button_submit);
        //标签切换事件
        approval_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The total label is hidden on every tab switch.
                approval_float_total.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.approval_radio_button_wait:
                        loadService("0");
                        break;
                    case R.id.approvalw_radio_button_submit:
                        // The submitted tab sends an empty status and the checked tab sends
                        // "1,-1", each passed through as given.
                        loadService("");
                        break;
                    case R.id.approval_radio_button_check:
                        loadService("1,-1");
                        break;
                }
            }
        });
    }

    //上拉加载刷新
    private void approvalLoadList(final String type, int pageSize, final int startIndex) {
        approvalJson(type, pageSize, startIndex);
        HttpManager.getInstance().postAsync(HttpAddress.APPROVALLIST, objApproval.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("审批列表--上拉加载" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            GetApprovalList getApprovalList = gson.fromJson(String.valueOf(object), GetApprovalList.class);
                            List<GetApprovalList.ResultBean> loadList = getApprovalList.getResult();
                            // Unlike refresh, which judges by page size, load-more decides when to
                            // stop from the server's hasMore flag.
                            boolean isLoadMore = getApprovalList.getMsg().isHasMore();
                            if (loadList != null) {
                                if (loadList.size() >= 0) {
                                    list.addAll(loadList);      //上拉加载下一页列表
                                    // A new adapter is built over the same list for each page,
                                    // which is why the item-click listener is attached again
                                    // below.
                                    mAdapter = new ApprovalListAdapter(context, list);
                                    approval_listView.setAdapter(mAdapter);
                                    approval_listView.loadMoreComplete();      //上拉加载完数据刷新
                                    mAdapter.notifyDataSetChanged();
                                    // The view is moved a few rows before the new page. With
                                    // startIndex 20, for example, it scrolls to position 17.
                                    approval_listView.scrollToPosition(startIndex - 3);
                                    mAdapter.setOnItemClickListener(ApprovalActivity.this);
                                    if (isLoadMore != true) {
                                        approval_listView.setNoMore(true);     //true已经加载完了
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
                // Rolling back lets the next load-more retry the same offset. A failed request at
                // 20 sets pageNo to 10, and the next attempt asks for 20 again.
                pageNo = startIndex - 10;
                approval_listView.loadMoreComplete();
                ToastUtil.showShort(context, "网络开小车。。。");
            }
        });
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The code follows the checked tab: 1 waiting, 2 checked, 3 submitted. If no tab is
        // checked, nothing opens.
        if (approval_radio_button_wait.isChecked()) {
            initJump("1", postion);     //待审批
        } else if (approval_radio_button_check.isChecked()) {
            initJump("2", postion);     //已审批
        } else if (approvalw_radio_button_submit.isChecked()) {
            initJump("3", postion);     // 已提交
        }

    }

    /**
     * 描述：初始化跳转
     */
    private void initJump(String inputType, int postion) {
        // postion is used directly as an index into list, the same list the adapter displays.
        GetApprovalList.ResultBean resultBean = list.get(postion);
        Intent intent = new Intent(context, ApprovalIndexActivity.class);
        intent.putExtra("type", inputType);
        // The row's PROC_ID travels under the "id" extra next to the tab code under "type".
        intent.putExtra("id", resultBean.getPROC_ID());     // 流程ID
        startActivity(intent);
    }
}
