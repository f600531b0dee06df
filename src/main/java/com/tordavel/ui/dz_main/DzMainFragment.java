/*
 * Drives the main screen, which shows a health score, three rate texts and a message list that
 * holds at most one entry for each of two message types. initWidgetsInstance finds the views and
 * builds the adapter. It then creates the presenter, which sets mPresenter through setPresenter,
 * and requests the grade info and the message list. The presenter answers through the ...Success
 * callbacks. Clicks and deletes go through updateMsgStatus, and its callback opens the matching
 * activity. Listed entries are kept in SPUtil under EGATE_MODEL and EGATE_AUTH_MODEL. Those stored
 * copies, not the raw server result, are what the list is rebuilt from.
 */
package com.tordavel.ui.dz_main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.HealthStatusView;
import com.tordavel.adapter.DzMainListAdapter;
import com.tordavel.ui.dz_auth_approval.DzAuthApprovalActivity;
import com.tordavel.ui.dz_monitor.DzMonitorActivity;
import com.kotlin.app.framework.KotlinBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.datamodel.dz.GetEgateGradeInfoModel;
import http.http.datamodel.dz.GetMsgListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 典中  首页
 */
public class DzMainFragment extends KotlinBaseFragment implements DzMainListAdapter.OnRecyclerListener, DzMainFragmentContract.View {


    private SmartRefreshLayout mRefreshLayout;
    private HealthStatusView mHealthStatusView;//自定义view    健康状态
    private TextView tv_device_online_percent;//设备在线率
    private TextView tv_exception_deal_percent;//异常处理完成率
    private TextView tv_task_finish_percent;//任务完成率
    private RecyclerView mRecyclerView;
    private DzMainListAdapter mDzMainListAdapter;
    /**
     * This is the same list instance the adapter was built with, so it is changed in place and
     * then notifyDataSetChanged is called. Assigning a new list would leave the adapter showing
     * the old one.
     */
    private ArrayList<GetMsgListModel.ResultBean> mArrayList;//adapter的数据源

    //自定义 下拉刷新头部
    static {
        // Runs once when the class loads and applies to every SmartRefreshLayout that has no
        // header of its own. The creator is called again for each layout that needs a header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.home_orange, R.color.white);
                return new ClassicsHeader(context);
            }
        });
    }


    /**
     * Stays null until the presenter's constructor calls setPresenter back on this fragment in
     * initWidgetsInstance. Nothing may use it before that.
     */
    private DzMainFragmentContract.Presenter mPresenter;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.fragment_dz_main;
    }


    /**
     * 初始化控件实例
     */
    @Override
    public void initWidgetsInstance() {
        mRefreshLayout = (SmartRefreshLayout) getActivity().findViewById(R.id.refreshLayout);
        mHealthStatusView = getActivity().findViewById(R.id.healthStatusView);
        tv_device_online_percent = getActivity().findViewById(R.id.tv_device_online_percent);
        tv_exception_deal_percent = getActivity().findViewById(R.id.tv_exception_deal_percent);
        tv_task_finish_percent = getActivity().findViewById(R.id.tv_task_finish_percent);
        mRecyclerView = (RecyclerView) getActivity().findViewById(R.id.recyclerView);
        //初始化数据
        initData();
        //创建并绑定view和presenter
        new DzMainFragmentPreseter(this, getActivity());
        //获取典中健康度信息  获取消息列表
        mPresenter.getEgateGradeInfo();
        // Both requests need mPresenter, which only exists because the presenter constructed just
        // above registered itself through setPresenter.
        mPresenter.getMsgList();


    }


    /**
     * 初始化数据源
     */
    private void initData() {
        mArrayList = new ArrayList<>();
        // The adapter keeps mArrayList as its data, so every later refresh only needs to change
        // this list and notify.
        mDzMainListAdapter = new DzMainListAdapter(mArrayList);
        mDzMainListAdapter.setOnRecyclerListener(this);
        // The four spacing values 5, 10, 10 and 10 are in dp and are turned into pixels for the
        // device density by DensityUtil.
        TaskDecoration deco = new TaskDecoration(DensityUtil.dip2px(MyApplication.getContext(), 5), DensityUtil.dip2px(MyApplication.getContext(), 10), DensityUtil.dip2px(MyApplication.getContext(), 10), DensityUtil.dip2px(MyApplication.getContext(), 10));
        mRecyclerView.addItemDecoration(deco);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        mRecyclerView.setHasFixedSize(true);
        // Turns off nested-scroll dispatch, so the list does not pass its scroll gestures to an
        // enclosing scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滚动
        mRecyclerView.setAdapter(mDzMainListAdapter);//设置Adapter
    }


    /**
     * 初始化控件事件
     */
    @Override
    public void initWidgetsEvent() {
        // A pull-to-refresh repeats the same two requests as the first load.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getEgateGradeInfo();
                mPresenter.getMsgList();
                // Closes the header at once. The two requests finish later through their own
                // callbacks.
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * 简单的列表点击事件,进入列表项代表的页面,并把该列表项置为已读
     *
     * @param position
     */
    @Override
    public void onClickItem(int position) {
        GetMsgListModel.ResultBean bean = mArrayList.get(position);
        String msg_FOR = bean.getMSG_FOR();
        int un_READ_NUM = bean.getUN_READ_NUM();
        // Passes the unread count as the presenter's type argument. With a count of 3 the server
        // is asked to mark the entry as read, and navigation happens in its success callback. With
        // 0 the callback runs at once, with no request.
        mPresenter.updateMsgStatus(msg_FOR, bean, un_READ_NUM, false);

    }

    /**
     * 删除条目,清除本地数据
     *
     * @param position
     */
    @Override

    public void onDeleteItem(int position) {
        // The bean is read before the removal below, so it still refers to the deleted entry when
        // it is passed to the presenter.
        GetMsgListModel.ResultBean bean = mArrayList.get(position);
        String msg_FOR = bean.getMSG_FOR();
        // Drops the stored copy so the next list refresh does not show it again unless the server
        // returns that type again. Other types only leave the visible list.
        switch (msg_FOR) {
            case "EGATE"://典中异常入库
                SPUtil.removeData("EGATE_MODEL");
                break;
            case "EGATE_AUTH"://典中授权
                SPUtil.removeData("EGATE_AUTH_MODEL");
                break;
        }
        mArrayList.remove(position);
        mDzMainListAdapter.notifyDataSetChanged();
        int un_READ_NUM = bean.getUN_READ_NUM();
        // isDel true makes updateMsgStatusSuccess return early, so a delete never opens an
        // activity.
        mPresenter.updateMsgStatus(msg_FOR, bean, un_READ_NUM, true);
    }

    /**
     * 展示 典中健康度
     *
     * @param getEgateGradeInfoModel
     */
    @Override
    public void getEgateGradeInfoSuccess(GetEgateGradeInfoModel getEgateGradeInfoModel) {
        GetEgateGradeInfoModel.ResultBean resultBean = getEgateGradeInfoModel.getResult();
        // A null result leaves the score and the three texts as they were.
        if (resultBean != null) {
            int egateGrade = resultBean.getEgateGrade();
            mHealthStatusView.setProgress(egateGrade);
            String egateBlockRate = resultBean.getEgateBlockRate();
            String deviceOnLineRate = resultBean.getDeviceOnLineRate();
            String exceptionDisposeRate = resultBean.getExceptionDisposeRate();
            tv_device_online_percent.setText(deviceOnLineRate);
            tv_exception_deal_percent.setText(exceptionDisposeRate);
            // The block rate from the response is what fills the task-completion text.
            tv_task_finish_percent.setText(egateBlockRate);
        }
    }

    /**
     * 展示消息列表   和adapter绑定
     *
     * @param getMsgListModel
     */
    @Override
    public void getMsgListSuccess(GetMsgListModel getMsgListModel) {
        List<GetMsgListModel.ResultBean> mResult = getMsgListModel.getResult();
        // A null result leaves the current list and the stored entries untouched.
        if (mResult != null) {
            mArrayList.clear();
            // Each EGATE or EGATE_AUTH bean overwrites the stored one, so with duplicates the last
            // one wins. Other types are neither stored nor shown.
            for (GetMsgListModel.ResultBean resultBean : mResult) {
                String msg_FOR = resultBean.getMSG_FOR();
                switch (msg_FOR) {
                    case "EGATE"://典中异常入库
                        SPUtil.saveObjectToShare("EGATE_MODEL", resultBean);
                        break;
                    case "EGATE_AUTH"://典中授权
                        SPUtil.saveObjectToShare("EGATE_AUTH_MODEL", resultBean);
                        break;
                }
            }

            //取出本地的条目,进行展示
            GetMsgListModel.ResultBean egateModel = (GetMsgListModel.ResultBean) SPUtil.getObjectFromShare("EGATE_MODEL");
            // The list is rebuilt from storage in a fixed order, EGATE first, then EGATE_AUTH, so
            // a type missing from this response but stored earlier still appears. For example, a
            // response of [EGATE_AUTH, OTHER] with an EGATE stored before shows [EGATE,
            // EGATE_AUTH].
            GetMsgListModel.ResultBean EGATE_AUTH_MODEL = (GetMsgListModel.ResultBean) SPUtil.getObjectFromShare("EGATE_AUTH_MODEL");
            if (egateModel != null) {
                mArrayList.add(egateModel);
            }
            if (EGATE_AUTH_MODEL != null) {
                mArrayList.add(EGATE_AUTH_MODEL);
            }
            mDzMainListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理跳转的界面  展示代表的数据
     *
     * @param msg_FOR
     * @param resultBean
     * @param isDel
     */
    @Override
    public void updateMsgStatusSuccess(String msg_FOR, GetMsgListModel.ResultBean resultBean, boolean isDel) {
        // A delete has already removed the entry locally, so nothing more is done.
        if (isDel) {
            return;
        } else {
            // resultBean is the same object held in mArrayList, so setting it to zero updates the
            // row once notified.
            resultBean.setUN_READ_NUM(0);
            mDzMainListAdapter.notifyDataSetChanged();
        }
        switch (msg_FOR) {
            case "EGATE"://典中异常入库
                // Saves the now-read bean so the stored copy shows zero unread on the next list
                // rebuild, then opens the screen for that type.
                SPUtil.saveObjectToShare("EGATE_MODEL", resultBean);
                Intent intent1 = new Intent(getContext(), DzMonitorActivity.class);
                startActivity(intent1);
                break;
            case "EGATE_AUTH"://典中授权
                SPUtil.saveObjectToShare("EGATE_AUTH_MODEL", resultBean);
                Intent intent2 = new Intent(getContext(), DzAuthApprovalActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void showError(String e) {
        // Shows the message from the presenter's error and non-zero-code paths as a toast.
        ToastUtil.showToast(e);
    }


    /**
     * 实现基类的方法  给当前界面指定presenter
     *
     * @param presenter
     */
    @Override
    public void setPresenter(DzMainFragmentContract.Presenter presenter) {
        // Called from the presenter's constructor, so the presenter is wired in as soon as it is
        // created.
        this.mPresenter = presenter;
    }
}
