/*
 * Screen that lists repair cars with pull-to-refresh, load-more and keyword search, and returns
 * the car the user picks. During setup it creates RepairCarPreseter, which assigns itself to the
 * presenter field through setPresenter, and then requests the first page. PageIndex is a record
 * offset that starts at 0 and grows by 10 on each load-more. showSucess uses PageIndex == 0 to
 * choose between replacing and appending rows. Tapping a row posts a VehicleSelectEvent on
 * EventBus and closes the screen.
 */
package com.evsavel.roadgate.repaircar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.adapter.RepairCarListAdapter;
import com.pribetia.gecko.geckocar.data.event.VehicleSelectEvent;
import com.pribetia.gecko.geckocar.decoration.RemindListDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kotlin.app.framework.CustomBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.RepairCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RepairCarActivity extends CustomBaseActivity implements RepairCarConract.View,
        RepairCarListAdapter.ListClickListener {

    private EditText mGate_content_search;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRecyclerView;
    private TextView gate_action_record_count;
    private List<RepairCarData> mRepairCarDataList = new ArrayList<>();
    private RepairCarListAdapter mRepairCarListAdapter;
    private RepairCarConract.Preseter presenter;
    /**
     * The last submitted search term. Refresh and load-more reuse it, so the filter stays in
     * effect while paging.
     */
    private String keyword = "";
    /**
     * Taken from the last successful response, and it decides whether load-more sends a request.
     */
    private boolean mHasMore = false;
    /**
     * Record offset sent to the server: 0 for the first page, then 10, 20 and so on.
     */
    private int PageIndex = 0;
    /**
     * Passed to the adapter, and the adapter is told after each change to it.
     */
    private List<RepairCarListModel.ResultBean> mResultBeanList = new ArrayList<>();

    @Override
    public void initWidgets() {
        mGate_content_search = (EditText) findViewById(R.id.gate_content_search);
        mSmartRefresh = (SmartRefreshLayout)findViewById(R.id.smart_refresh);
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        gate_action_record_count = (TextView)findViewById(R.id.gate_action_record_count);
    }

    @Override
    public void initWidgetsInstance() {
        // The presenter constructor calls setPresenter, so the presenter field is set before the
        // request below.
        new RepairCarPreseter(this);
        // The adapter is built before the first request, because showSucess calls
        // notifyDataSetChanged on it.
        initData();

        presenter.getRepaireCarList(PageIndex,keyword);
    }

    private void initData() {
        mRepairCarListAdapter = new RepairCarListAdapter(mResultBeanList);
        mRepairCarListAdapter.setListClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Item spacing of 5 dp and 10 dp, converted to pixels for the decoration.
        mRecyclerView.addItemDecoration(new RemindListDecoration(DensityUtil.dip2px(MyApplication.getContext(),5),DensityUtil.dip2px(MyApplication.getContext(),10)));
        mRecyclerView.setAdapter(mRepairCarListAdapter);

    }


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_repair_car;
    }

    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        return "维修车";
    }

    @Override
    public void initWidgetsEvent() {
        //刷新
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(mHasMore){
                    // The offset advances before the request, so showSucess sees a non-zero
                    // PageIndex and appends the rows.
                    PageIndex = PageIndex+10;
                    presenter.getRepaireCarList(PageIndex,keyword);
                }else{
                    // Without a request the spinner stops at once; otherwise it stops when the
                    // response arrives.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes showSucess replace the list; the current keyword is kept.
                PageIndex = 0;
                presenter.getRepaireCarList(PageIndex,keyword);

            }
        });
        //搜索
        mGate_content_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //获取编辑框的内容方法
                    keyword = mGate_content_search.getText().toString().trim();
                    if(!TextUtils.isEmpty(keyword)){
                        PageIndex = 0;
                        presenter.getRepaireCarList(PageIndex,keyword);

                    }else{
                        ToastUtil.toastShortShow(getApplicationContext(),"搜索内容不能为空");
                    }

                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取失败的回调
     * @param msg
     */
    @Override
    public void showFailure(String msg) {
        // Both indicators are stopped, because a failure can end either a refresh or a load-more.
        com.cyvevex.utils.ToastUtil.showToast(msg);
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    /**
     * 获取数据成功返回
     * @param repairCarListModel
     */
    @Override
    public void showSucess(RepairCarListModel repairCarListModel) {
        // Taken from this response, so the next load-more follows the server's latest answer.
        mHasMore = repairCarListModel.getSePageModel().isHasMore();
        showCurrentPage(repairCarListModel);//显示已加载数量/总数

        List<RepairCarListModel.ResultBean> resultBeanList = repairCarListModel.getResult();
        if(PageIndex ==0){
            mResultBeanList.clear();
            mResultBeanList.addAll(resultBeanList);
        }else {
            mResultBeanList.addAll(resultBeanList);
        }
        mRepairCarListAdapter.notifyDataSetChanged();
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    /**
     * Shows the loaded end position over the total, capped at the total. For example, pageStart
     * 10, pageSize 10 and total 15 shows "15/15". A total of zero or less hides the view.
     */
    private void showCurrentPage(RepairCarListModel model){
        int allRecordNumber = model.getSePageModel().getTotalCount();
        if(allRecordNumber > 0){
            int temp = model.getSePageModel().getPageSize()+model.getSePageModel().getPageStart();
            if(temp > allRecordNumber){
                temp = allRecordNumber;
            }
            gate_action_record_count.setVisibility(View.VISIBLE);
            gate_action_record_count.setText(temp+"/"+allRecordNumber);
        }else {
            gate_action_record_count.setText("");
            gate_action_record_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(RepairCarConract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRecyClick(int position) {
        // position indexes mResultBeanList, the same list the adapter was given.
        mRepairCarListAdapter.setSelectIndex(position);

        //给选择页面发消息
        VehicleSelectEvent event = new VehicleSelectEvent(true,mResultBeanList.get(position));
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is emptied and dropped after super.onDestroy.
        if(null != mResultBeanList){
            mResultBeanList.clear();
            mResultBeanList = null;
        }

    }

}
