/*
 * Shows the tasks of one type as a server-paged list and opens a task's details when it is tapped.
 * initViews reads the type argument and builds a TaskListPreseter, which hands itself back through
 * setPresenter. It then sets up the adapter and requests the first page. Pull-to-refresh,
 * load-more and RefreshTaskEvent posts from EventBus all call GetTaskListByPage again. These paths
 * share pageIndex and mResultBeanList: showSucess replaces the list when pageIndex is 0 and
 * appends otherwise, so pageIndex must be set before each request.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.tasklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.tasklist.TaskListAdapter;
import com.pribetia.gecko.geckocar.base.BaseBzFragment;
import com.pribetia.gecko.geckocar.data.event.RefreshTaskEvent;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.ui.operate.service.taskdetail.TaskDetailActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.TaskListInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListFragment extends BaseBzFragment implements TaskListAdapter.RecyItemListener,TaskListContract.View{
    /**
     * This is an offset, not a page number. It moves 0, 10, 20 as onLoadMore adds 10 each time,
     * and refresh or events reset it to 0.
     */
    private int pageIndex=0;
    /**
     * This list backs the adapter and the position lookup in onItemClick. onDestroy clears it and
     * sets it to null.
     */
    private List<TaskListInfo.ResultBean> mResultBeanList = new ArrayList<>();
    private String mType;
    private TaskListAdapter mTaskListAdapter;
    /**
     * This holds the last reply's page flag. It is false until the first reply arrives, so
     * load-more requests nothing before then.
     */
    private boolean mHasMore;
    private TaskListContract.Preseter presenter;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    public static TaskListFragment newInstance(String type) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void initViews(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(getArguments()!=null) {
             mType = this.getArguments().getString("type");
        }
        // The constructor calls setPresenter on this fragment, which fills presenter. That is why
        // the new object is not stored, and why this line must run before GetTaskListByPage below.
        new TaskListPreseter(this);
        initData();
        // Without a type argument no first request is made, and the list stays empty until a
        // refresh.
        if(!TextUtils.isEmpty(mType)) {
            //请求网络
            presenter.GetTaskListByPage(mType, pageIndex);
        }
        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after loading offsets 0 and 10 with more pages left, the next
                // request uses offset 20. finishLoadMore runs at once, not when the reply arrives.
                if(mHasMore){
                    pageIndex = pageIndex+10;
                    presenter.GetTaskListByPage(mType,pageIndex);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes showSucess replace the whole list instead of appending to
                // it.
                pageIndex = 0;
                presenter.GetTaskListByPage(mType,pageIndex);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initData() {
        mTaskListAdapter = new TaskListAdapter(mResultBeanList);
        mTaskListAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The spacing values are in dp and are converted to pixels for the screen density.
        TaskDecoration decoration = new TaskDecoration(DensityUtil.dip2px(getBaseActivity(), 5),
                DensityUtil.dip2px(getBaseActivity(), 12),
                DensityUtil.dip2px(getBaseActivity(), 12),
                DensityUtil.dip2px(getBaseActivity(), 12));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mTaskListAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_list;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes mResultBeanList, so it must match the adapter's item order. The
        // task id and this list's type go to the detail screen.
        String taskID = mResultBeanList.get(position).getTASK_ID();
        Intent intent = new Intent(getBaseActivity(),TaskDetailActivity.class);
        intent.putExtra("taskId",taskID);
        intent.putExtra("from",mType);
        startActivity(intent);
    }

    @Override
    public void showFailure(String mssage) {
        ToastUtil.toastShortShow(MyApplication.mContext,mssage);
    }

    @Override
    public void showSucess(TaskListInfo taskListModel) {
        //是否有下一页
        mHasMore = taskListModel.getSePageModel().isHasMore();
        List<TaskListInfo.ResultBean> result = taskListModel.getResult();
        // A reply at offset 0 replaces every item, while a reply at offset 10 is appended after
        // the first ten.
        if(pageIndex == 0){
            mResultBeanList.clear();
            mResultBeanList.addAll(result);
        }else{
            mResultBeanList.addAll(result);
        }
        mTaskListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(TaskListContract.Preseter presenter) {
        this.presenter =presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshTaskEvent event){
        // Only events flagged for refresh trigger a reload, and it starts again from offset 0.
        if(event.isHasRefresh()){//是否需要界面刷新
            pageIndex = 0;
            presenter.GetTaskListByPage(mType,pageIndex);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here undoes the registration in initViews. The isRegistered guard in both
        // places keeps a second register or unregister from happening.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(mResultBeanList!=null) {
            mResultBeanList.clear();
            mResultBeanList = null;
        }
    }
}
