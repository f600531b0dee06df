/*
 * Shows a paged list of approval items loaded from the server, filtered by one of three top tabs
 * that map to status "1", "2" and "3". initWidgets binds the views, initWidgetsInstance reads the
 * user id and org number from shared preferences, sends the first request and builds the adapter,
 * and initWidgetsEvent wires the tabs, pull-to-refresh and load-more. Tab clicks, refresh and
 * load-more all go through getSelectorContent into getProcListByPageFromBzm, and event-bus
 * messages call getProcListByPageFromBzm directly. The shared fields pageNumber and isRefresh tell
 * the asynchronous callback whether to replace or extend mExamineList. Tapping a row opens
 * ExamineDetailsActivity for that item.
 */
package com.evsavel.sales.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.remote.model.ExamineListResultModel;
import com.kotlin.sys.widgets.ShadowDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/**
 * Description： 审批列表
 */

public class ExamineListActivity extends CustomBaseActivity implements FinalAdapterRecycle.AdapterItemClick {
    private RadioButton examineListTopOpMenuLeft;
    private RadioButton examineListTopOpMenuCentre;
    private RadioButton examineListTopOpMenuRight;
    private SmartRefreshLayout examineListRefreshLayout;
    private RecyclerView examineListContentShow;
    private TextView pendingDetailedRecordCount;
    private String useId;
    /**
     * Shared-preference keys read once in initWidgetsInstance; a missing key yields an empty
     * string.
     */
    private final String USR_ID = "USR_ID";
    private String orgNo;
    private final String ORG_NO = "ORG_NO";
    private ArrayList<ExamineListResultModel.DataBean> mExamineList;
    private FinalAdapterRecycle mAdapterRecycle;
    private final String HAS_MORE = "hasMore";
    private final String PAGE_START = "pagestart";
    /**
     * Used both as the PageSize sent to the server and as the step that load-more adds to
     * pageNumber, so pageNumber is a record offset (0, 10, 20...), not a page index.
     */
    private final int PAGE_STEP = 10;
    /**
     * Offset of the latest load-more request; the callback subtracts PAGE_STEP again when a
     * load-more returns nothing or fails, so the next pull retries the same offset.
     */
    private int pageNumber = 0;
    /**
     * True means the next response replaces the list, false means it is appended; it must be set
     * before each request because the callback reads it only when the response arrives.
     */
    private boolean isRefresh = true;
    /**
     * Last status chosen by getSelectorContent. Event-bus reloads reuse it. The first load sets it
     * to "1", and a tab click or a pull-to-refresh or load-more updates it.
     */
    private String status;

    @Override
    public void initWidgets() {
        //顶部标签Tab
        examineListTopOpMenuLeft = (RadioButton) findViewById(R.id.examine_list_top_op_menu_left);
        examineListTopOpMenuCentre = (RadioButton) findViewById(R.id.examine_list_top_op_menu_centre);
        examineListTopOpMenuRight = (RadioButton) findViewById(R.id.examine_list_top_op_menu_right);
        //刷新布局
        examineListRefreshLayout = (SmartRefreshLayout) findViewById(R.id.examine_list_refresh_layout);
        //数据显示
        examineListContentShow = (RecyclerView) findViewById(R.id.examine_list_content_show);

        pendingDetailedRecordCount = (TextView) findViewById(R.id.pending_detailed_record_count);
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        // get returns an Object, turned into text here; the default "" is used when nothing is
        // stored.
        useId = SharePreferenceUtil.get(this, USR_ID, "").toString();
        orgNo = SharePreferenceUtil.get(this, ORG_NO, "").toString();
        // The first load asks for tab "1" and stores it as status.
        status = "1";
        getProcListByPageFromBzm(pageNumber, status);
        examineListContentShow.setLayoutManager(new LinearLayoutManager(this));
        mExamineList = new ArrayList<>();
        // The adapter keeps this same list instance; the request callback edits it in place and
        // then calls notifyDataSetChanged, so the field must not be reassigned to a new list.
        mAdapterRecycle = new FinalAdapterRecycle(mExamineList, R.layout.view_examine_list_conetn_show_item_layout,
                new FinalAdapterRecycle.AdapterListener<ExamineListResultModel.DataBean>() {
                    @Override
                    public void bindBodyView(List<ExamineListResultModel.DataBean> t, FinalViewHolder holder, int position) {
                        ExamineListResultModel.DataBean mExamineListBean = t.get(position);

                        ImageView itemImage = holder.getImageViewById(R.id.examine_list_item_image);
                        TextView itemName = holder.getTextViewById(R.id.examine_list_item_name);
                        TextView itemNo = holder.getTextViewById(R.id.examine_list_item_no);
                        TextView itemTime = holder.getTextViewById(R.id.examine_list_item_time);
                        TextView itemStatus = holder.getTextViewById(R.id.examine_list_item_status);
                        TextView itemSaName = holder.getTextViewById(R.id.examine_list_item_user);
                        View itemViewGroup = holder.getViewById(R.id.examine_list_content_item_viewgroup);

                        itemName.setText(mExamineListBean.getFLOW_TITLE());
                        itemNo.setText("单号: " + mExamineListBean.getBIZ_NO());
                        itemTime.setText(mExamineListBean.getREQUEST_DATE());
                        itemStatus.setText(mExamineListBean.getSTATUS());
                        itemSaName.setText("销售顾问:" + mExamineListBean.getFLOW_APPLICANT_NAME());
                        // Only these two exact flow titles get the car icon on a green rounded
                        // background; every other title gets the price icon on a red one.
                        if ("新车销售订单审批".equals(mExamineListBean.getFLOW_TITLE()) || "销售订单审批".equals(mExamineListBean.getFLOW_TITLE())) {
                            itemImage.setImageResource(R.mipmap.examine_car);
                            itemImage.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));
                        } else {
                            itemImage.setImageResource(R.mipmap.examine_price);
                            itemImage.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10));
                        }

                        // The shadow is applied again on every bind, since holders are reused
                        // across rows.
                        ShadowDrawable.setShadowDrawable(ExamineListActivity.this, itemViewGroup);
                    }
                });
        examineListContentShow.setAdapter(mAdapterRecycle);
        mAdapterRecycle.setadapterItemClickListener(this);
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object message) {
        // Reloads from offset 0 with the last stored status, replacing the list and resetting the
        // offset.
        isRefresh = true;
        pageNumber = 0;
        getProcListByPageFromBzm(0,status);
    }

    /**
     * Sends user id, org number, record offset, page size and status as a JSON body. In the
     * response, Msg is itself a JSON string holding the total count, and Result holds the rows.
     */
    private void getProcListByPageFromBzm(final int page, String status) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("UsrId", useId);
        mParams.put("OrgNo", orgNo);
        mParams.put("PageStart", String.valueOf(page));
        mParams.put("PageSize", String.valueOf(PAGE_STEP));
        mParams.put("ProcStatus", status);
        String params = JSON.toJSON(mParams).toString();
        LogUtils.e("odm审批列表param" + params);
        HttpManager.getInstance().postAsync(HttpAddress.GetProcListByPageFromBzm, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                ExamineListResultModel mExamineListResultModel = JSON.parseObject(result, ExamineListResultModel.class);
                if (mExamineListResultModel != null && !TextUtils.isEmpty(mExamineListResultModel.getMsg())) {
                    // Msg is parsed a second time to get the total record count for the counter
                    // label.
                    ExamineListResultModel.Message mMessage = JSON.parseObject(mExamineListResultModel.getMsg(), ExamineListResultModel.Message.class);
                    if (mMessage.getTotalCount() > 0) {
                        int count;//已显示到的记录数
                        int totalCount = mMessage.getTotalCount();
                        // The counter shows min(page + 10, total): page 0 with total 25 shows
                        // "10/25", page 20 with total 25 shows "25/25".
                        int num = page + PAGE_STEP;
                        if (num > totalCount) {
                            count = totalCount;
                        } else {
                            count = num;
                        }
                        pendingDetailedRecordCount.setVisibility(View.VISIBLE);
                        pendingDetailedRecordCount.setText(count + "/" + totalCount);
                    } else {
                        pendingDetailedRecordCount.setText("");
                        pendingDetailedRecordCount.setVisibility(View.GONE);
                    }
                }
                if (mExamineListResultModel != null) {
                    List<ExamineListResultModel.DataBean> mDatas = mExamineListResultModel.getResult();
                    // A refresh clears the list even when Result is null, so an empty answer
                    // empties the screen.
                    if (isRefresh) {//刷新
                        mExamineList.clear();
                        if (mDatas != null) {
                            mExamineList.addAll(mDatas);
                        }
                    } else {//加载更多
                        if (mDatas != null && mDatas.size() > 0) {
                            mExamineList.addAll(mDatas);
                        } else {
                            // Undoes the offset that onLoadMore added, e.g. 30 back to 20, because
                            // no rows were appended.
                            pageNumber = pageNumber - PAGE_STEP;
                            ToastUtil.showToast("没有更多数据了");
                        }
                    }
                }
                // Runs even when parsing gave null, so the view always reflects the current list.
                mAdapterRecycle.notifyDataSetChanged();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Only a load-more moved the offset forward, so only then is it rolled back.
                if (!isRefresh) {
                    pageNumber = pageNumber - PAGE_STEP;
                }
                ToastUtil.showToast("网络请求失败");
            }
        });
    }

    @Override
    public void initWidgetsEvent() {
        examineListTopOpMenuLeft.setOnClickListener(this);
        examineListTopOpMenuCentre.setOnClickListener(this);
        examineListTopOpMenuRight.setOnClickListener(this);
        examineListRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped at once, before the request finishes; the result is shown
                // later by the callback.
                refreshLayout.finishRefresh();
                isRefresh = true;
                getSelectorContent(0);
            }
        });
        examineListRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                isRefresh = false;
                // The offset is advanced before the request, and the callback rolls it back if
                // nothing comes.
                pageNumber = pageNumber + PAGE_STEP;
                getSelectorContent(pageNumber);
            }
        });
    }


    /**
     * Maps the checked tab to its status, stores it for later event-bus reloads, and requests that
     * page; if no tab is checked, nothing is sent.
     */
    private void getSelectorContent(int page) {
        if (examineListTopOpMenuLeft.isChecked()) {
            status = "1";
            getProcListByPageFromBzm(page, "1");
        } else if (examineListTopOpMenuCentre.isChecked()) {
            status = "2";
            getProcListByPageFromBzm(page, "2");
        } else if (examineListTopOpMenuRight.isChecked()) {
            status = "3";
            getProcListByPageFromBzm(page, "3");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.examine_list_top_op_menu_left:
            case R.id.examine_list_top_op_menu_centre:
            case R.id.examine_list_top_op_menu_right:
                // Any tab click restarts at offset 0 in replace mode for the newly checked tab.
                isRefresh = true;
                pageNumber = 0;
                getSelectorContent(0);
                break;
        }
    }

    @Override
    public void onItemClick(FinalViewHolder itemView, int position, List data) {
        LogUtils.e("odm审批position" + position+"  "+mExamineList.size());
        // position indexes mExamineList directly; the details screen receives the item's flow
        // number and the org number.
        ExamineDetailsActivity.start(ExamineListActivity.this, mExamineList.get(position).getFLOW_NO(),orgNo);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "审批";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_examine_list;
    }
}
