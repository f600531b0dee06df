/*
 * Shows the shift-change screen, a list of work stations the user can go on duty at or leave.
 * initViews prepares the list and adapter, creates the presenter, and asks it for the stations.
 * The dialogs in goOnDuty and leaveDuty send the chosen station's R_ID to the presenter. The
 * presenter answers through showSuccess and showError. A successful duty change reloads the list
 * and posts a GetChannelOfDoorModel event on the default EventBus so other screens can refresh.
 */
package com.tordavel.ui.dz_change_shifts;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.ChangeShiftsAdapter;
import com.jph.takephoto.R;

import http.http.datamodel.WorkStationListModel;
import http.http.datamodel.dz.GetChannelOfDoorModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 交接班
 */
public class DzChangeShiftsActivity extends DzBaseActivity implements ChangeShiftsAdapter.OnRecyclerListener, DzChangeShiftsContract.View {


    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter receives this same list at construction and again through setData. Rows for the
     * stations currently held come first, followed by all stations.
     */
    private ArrayList<WorkStationListModel.ResultBean.WorkStationBean> mData;
    private ChangeShiftsAdapter mShiftsAdapter;
    /**
     * Assigned only from the presenter's constructor through setPresenter, so it stays null until
     * initViews creates the presenter.
     */
    private DzChangeShiftsContract.Presenter presenter;

    @Override
    public void initViews() {
        tvTitle.setText("交接班");
        // initData must run first so that mData and the adapter exist before any result reaches
        // showSuccess.
        initData();
        // The new object is not stored here because its constructor calls setPresenter, which
        // fills the presenter field. This line therefore has to come before
        // presenter.workStationList().
        new DzChangeShiftsPresenter(this, this);
        presenter.workStationList();
    }

    private void initData() {
        mData = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Four spacings of 10, 15, 10 and 10 dp are converted to pixels for the device density.
        RecyclerView.ItemDecoration itemDecoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getContext(), 10),
                DensityUtil.dip2px(MyApplication.getContext(), 15),
                DensityUtil.dip2px(MyApplication.getContext(), 10),
                DensityUtil.dip2px(MyApplication.getContext(), 10));
        recyclerView.addItemDecoration(itemDecoration);
        mShiftsAdapter = new ChangeShiftsAdapter(mData, this);
        mShiftsAdapter.setOnRecyclerListener(this);
        recyclerView.setAdapter(mShiftsAdapter);

    }

    /**
     * 关闭当前界面
     */
    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void goOnDuty(final int pos) {
        // The dialog cannot be dismissed by tapping outside it, and only the confirm button sends
        // a request. The row is read from mData at click time using pos, so it is the entry at
        // that index in the list as it is when the user clicks.
        new IosAlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("上岗后将负责管理当前出入口的相关进出车辆业务操作，是否确定上岗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkStationListModel.ResultBean.WorkStationBean workStationBean = mData.get(pos);
                        String r_ID = workStationBean.getR_ID();
                        presenter.goToWork(r_ID);
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    public void leaveDuty(final int pos) {
        // This works like goOnDuty, except that confirming calls workDone with the row's R_ID.
        new IosAlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("离岗后将不会接受当前出入口的相关进出车辆业务操作信息，是否确定离岗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkStationListModel.ResultBean.WorkStationBean workStationBean = mData.get(pos);
                        String r_ID = workStationBean.getR_ID();
                        presenter.workDone(r_ID);
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Posts the event on every list load, including the first one. mData is cleared first, so a
     * reload replaces the rows instead of appending to them. For example, two current stations and
     * five stations overall give seven rows, with the first two flagged as current. A station
     * found in both lists appears twice, and only the first copy is flagged. A null model leaves
     * the list empty.
     */
    @Override
    public void showSuccess(WorkStationListModel model) {
        //发送消息通知切换之后更新页面
        EventBus.getDefault().post(new GetChannelOfDoorModel());
        mData.clear();
        if (model != null) {
            WorkStationListModel.ResultBean result = model.getResult();
            //全部工位
            List<WorkStationListModel.ResultBean.WorkStationBean> allWorkStation = result.getAllWorkStation();
            //当前登录账号已有的工位
            List<WorkStationListModel.ResultBean.WorkStationBean> currentWork = result.getCurrentWork();
            //如果当前登录的工位不为空，则加入数据
            if (currentWork != null && currentWork.size() > 0) {
                for (int i = 0; i < currentWork.size(); i++) {
                    WorkStationListModel.ResultBean.WorkStationBean currentWorkBean = currentWork.get(i);
                    //标识为当前登录工位
                    currentWorkBean.setCurrentWork(true);
                    mData.add(currentWorkBean);
                }
            }
            mData.addAll(allWorkStation);
        }
        mShiftsAdapter.setData(mData);
    }

    @Override
    public void showSuccess() {
        presenter.workStationList();
        //发送消息通知工位已切换
        EventBus.getDefault().post(new GetChannelOfDoorModel());
    }

    @Override
    public void setPresenter(DzChangeShiftsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        // The layout comes from a different package's R class than the one used for the view ids.
        return com.cyvevex.superconsultant.R.layout.activity_dz_change_shifts;
    }
}
