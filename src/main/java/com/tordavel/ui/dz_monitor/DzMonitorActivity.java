/*
 * Monitoring task screen with two lists: a paged list of monitoring tasks and a grid of channel
 * devices shown collapsed to two or expanded. initViews builds views, dialogs and the presenter,
 * then requests the task list, on-duty channels and devices. The presenter answers through the
 * contract callbacks, which fill the lists or open result and confirmation screens. Item handlers
 * first store the tapped row in resultBean, and later dialog and presenter callbacks read that
 * shared field. Most successful actions reset pageIndex to 0 and reload the first page.
 */
package com.tordavel.ui.dz_monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.baidu.ocr.sdk.utils.LogUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.GetDicData;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.ConfirmationPageActivity;
import com.evsavel.roadgate.GateInfoSupplementActivity;
import com.evsavel.roadgate.gate.operate_result.OperateResultActivity;
import com.evsavel.roadgate.taskdeal.GateNewConfirmInfoActivity;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.dialog.DzmonitorApplyOutAuthDialog;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzMonitorAdapter;
import com.tordavel.adapter.MonitoringAdapter;
import com.tordavel.ui.dz_input_carid.InputCarIdInActivity;
import com.tordavel.ui.dz_input_carid.InputCarIdOutActivity;
import com.tordavel.ui.dz_monitor_no_appearance.NoSettlementWorkOrderListActivity;
import com.tordavel.ui.dz_monitor_task_list.DzMonitorTaskListActivity;
import com.tordavel.utils.StringUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.GetAllChannelDeviceModel;
import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Serves both as the presenter's contract View and as the task adapter's item click listener, so
 * adapter rows call straight into the item* methods below.
 */
public class DzMonitorActivity extends DzBaseActivity implements DzMonitorContract.View, DzMonitorAdapter.IRecyclerItemClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.status_layout)
    StatusViewLayout statusLayout;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    /**
     * Not bound by ButterKnife; initUi finds it inside the status layout's content view, and
     * initData and showBottomeLine need it set first.
     */
    private TextView tv_bottom_line;
    private RecyclerView recyclerView;
    @Bind(R.id.tv_current_duty)
    TextView tvCurrentDuty;
    @Bind(R.id.activity_dz_monitor_recyclerview)
    RecyclerView mActivityDzMonitorRecyclerview;
    @Bind(R.id.activity_dz_monitor_more)
    TextView mActivityDzMonitorMore;
    @Bind(R.id.activity_dz_monitor_ll)
    LinearLayout mActivityDzMonitorLl;
    /**
     * Offset sent to getMonitoringList. It is 0 for the first page and grows by 10 per load-more.
     * onReturnData replaces the list only when it is 0 and appends otherwise.
     */
    private int pageIndex = 0;
    private String searchString = "";
    /**
     * Backs the task adapter; item callbacks index into it by position. initData pre-fills it with
     * 10 empty beans until the first response replaces them.
     */
    private List<GetMonitoringListModel.ResultBean.ListBean> dataList = new ArrayList();
    private DzMonitorAdapter mDzMonitorAdapter;
    private Handler handler = new Handler();
    private KProgressHUD progressHUD;
    private TitlePopup titlePopup;
    private DzMonitorContract.Preseter presenter;
    private IosAlertDialog iosAlertDialog;
    private InputVinDialog inputVinDialog;
    /**
     * The task row last acted on. Item handlers set it, and the dialogs, onActivityResult and
     * presenter callbacks read it, so a callback arriving after another row was tapped uses the
     * newer row.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;
    //车架号
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    /**
     * Saved by takePhoto and itemApplicationShowDialog, then passed on to UpdateMonitoringVin and
     * GateNewConfirmInfoActivity.
     */
    private int tmType = 0;

    /**
     * mArrayListAll holds every device, mArrayListTwo at most the first two, and mArrayListAutoAll
     * is the list the device adapter shows, refilled from one of the other two.
     */
    private ArrayList<GetAllChannelDeviceModel.ResultBean> mArrayListTwo;
    private ArrayList<GetAllChannelDeviceModel.ResultBean> mArrayListAll;
    private ArrayList<GetAllChannelDeviceModel.ResultBean> mArrayListAutoAll;
    private MonitoringAdapter mMonitoringAdapter;
    /**
     * False shows the collapsed two-item grid and true shows all devices; onViewClicked flips it.
     */
    private boolean isMore;
    private String orgNo = "";

    /**
     * Read once in initData from preferences; it decides whether the device panel may be shown.
     */
    boolean mPermission;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_monitor;
    }

    /**
     * Order matters: initUi must run before initData, which uses recyclerView, and
     * initRecyclerView must create the device lists before getAllChannelDevice can answer into
     * them.
     */
    @Override
    public void initViews() {

        // 将这个类的对象放在eventbus订阅者队列中
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initUi();

        // Organisation number later passed to getBaseValueByType when fetching exit-reason
        // options.
        orgNo = SharePreferenceUtil.get(MyApplication.getContext(), "ORG_NO", "").toString();

        progressHUD = KProgressHUD.create(this)
                .setCancellable(true);

        initTitle();

        initPopWindow();

        initRecyclerView();

        initData();

        initEvent();
        // The instance is not kept here. The next line calls presenter, so this relies on the
        // constructor assigning the field through setPresenter.
        new DzMonitorPreseter(this);
        presenter.getMonitoringList(searchString, "0", pageIndex);
        presenter.getChannelOfDoor();
        presenter.getAllChannelDevice();
        initDialog();

    }

    private void initRecyclerView() {
        // Two-column grid for the channel devices.
        mActivityDzMonitorRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mArrayListAll = new ArrayList<>();
        mArrayListTwo = new ArrayList<>();
        mArrayListAutoAll = new ArrayList<>();
        // mArrayListTwo is still empty here, so the grid starts empty until
        // getAllChannelDeviceSuccess fills it.
        mArrayListAutoAll.addAll(mArrayListTwo);
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        mMonitoringAdapter = new MonitoringAdapter(layoutHelper, mArrayListAutoAll);
        mActivityDzMonitorRecyclerview.setAdapter(mMonitoringAdapter);
        int spacing = DensityUtil.dip2px(getApplicationContext(), 3f);
        mActivityDzMonitorRecyclerview.addItemDecoration(new TaskDecoration(spacing, 0, spacing, spacing));
        mMonitoringAdapter.setMAutoListener(new MonitoringAdapter.AutoListener() {
            @Override
            public void onAutoClick(int position) {
                Intent intent;
                GetAllChannelDeviceModel.ResultBean resultBean = mArrayListAutoAll.get(position);
                int flagType = resultBean.getCHANNEL_TYPE();
                switch (flagType) {
                    case 0:
                        break;
                    case 1:
                        intent = new Intent(DzMonitorActivity.this, InputCarIdInActivity.class);
                        intent.putExtra("model", resultBean);
                        startActivityForResult(intent, 100);
                        break;
                    case 2:
                        intent = new Intent(DzMonitorActivity.this, InputCarIdOutActivity.class);
                        intent.putExtra("model", resultBean);
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });
    }

    private void initUi() {
        // Both views live inside the status layout's content view rather than the activity layout,
        // so they are looked up from there.
        recyclerView = (RecyclerView) statusLayout.getContentView().findViewById(R.id.recycler_view);
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
    }

    private void showTitlePopup() {
        titlePopup.show(ivRight);
    }

    class MyTitlePopup implements TitlePopup.OnItemOnClickListener {

        /**
         * Positions follow the order the actions are added in initPopWindow: 0 opens the task
         * history, 1 asks the presenter to ignore every task.
         */
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    startActivity(new Intent(DzMonitorActivity.this, DzMonitorTaskListActivity.class));
                    break;
                case 1:
                    presenter.monoitorIgoreAll();
                    break;
            }
        }
    }


    private void initPopWindow() {
        setTheme(R.style.AccidentVehicleLsCarAppTheme);
        titlePopup = new TitlePopup(this, RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(new MyTitlePopup());
        // Added first, so it is position 0 in MyTitlePopup.onItemClick.
        titlePopup.addAction(new ActionItem(this, "历史任务"));
        titlePopup.addAction(new ActionItem(this, "一键忽略所有"));
    }


    private void initDialog() {
        // Built once and reused for every row. The confirm button ignores whichever task
        // resultBean holds at click time, and the null check covers a confirm with no row chosen.
        iosAlertDialog = new IosAlertDialog(DzMonitorActivity.this).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("是否忽略该任务？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultBean != null) {
                            presenter.monitorIgnore(resultBean.getTM_ID());
                        }
                    }
                })
                .setNegativeButton("取消", null);
        inputVinDialog = InputVinDialog.newInstance()
                .setOnInputListener(new InputVinDialog.onInputListener() {
                    @Override
                    public void inputContent(String content, boolean isCarid) {
                        if (resultBean != null) {
                            if (isCarid) {
                                presenter.MonitoringUpdateCarId(resultBean.getTM_ID(), content);
                            } else {
                                resultBean.setVIN(StringUtils.trimBlank(content));
                                presenter.UpdateMonitoringVin(resultBean.getTM_ID(), StringUtils.trimBlank(content), tmType + "");
                            }
                        }
                    }
                });
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, offsets go 0, 10, 20. The spinner is closed at once without waiting
                // for the response, and onReturnData appends the page because pageIndex is not 0.
                pageIndex = pageIndex + 10;
                presenter.getMonitoringList(searchString, "0", pageIndex);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at offset 0, so onReturnData clears the list before
                // adding.
                pageIndex = 0;
                presenter.getMonitoringList(searchString, "0", pageIndex);
                refreshLayout.finishRefresh();
            }
        });
    }


    private void initData() {
        mDzMonitorAdapter = new DzMonitorAdapter();

        // Ten empty placeholder rows are shown until the first response. Because that response
        // comes with pageIndex 0, it clears them.
        for (int i = 0; i < 10; i++) {
            dataList.add(new GetMonitoringListModel.ResultBean.ListBean());
        }
        mDzMonitorAdapter.setNewData(dataList, 0);
        mDzMonitorAdapter.setIRecyclerItemClickListener(this);

        TaskDecoration taskDecoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 10)
                , DensityUtil.dip2px(MyApplication.getAppContext(), 7)
                , DensityUtil.dip2px(MyApplication.getAppContext(), 10)
                , DensityUtil.dip2px(MyApplication.getAppContext(), 10));

        recyclerView.addItemDecoration(taskDecoration);
        // Item change animations run with zero duration.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDzMonitorAdapter);
        mActivityDzMonitorLl.setVisibility(View.GONE);
        // The panel starts hidden and becomes visible only when this stored permission flag is
        // true. showChannelOfDoorSucess may hide it again.
        mPermission = (boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.Monitoring.ManualTrigger", false);
        if (mPermission) {
            mActivityDzMonitorLl.setVisibility(View.VISIBLE);
        }
    }


    private void initTitle() {
        tvTitle.setText("监控任务");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.ic_right_more);
        tvRight.setVisibility(View.GONE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    protected void finishPage() {
        finish();
    }


    @OnClick({R.id.iv_right, R.id.activity_dz_monitor_more})
    public void onViewClicked(View view) {
        // Both bound click targets land here; the view id tells the popup icon apart from the
        // expand toggle.
        switch (view.getId()) {
            case R.id.iv_right:
                showTitlePopup();
                break;
            case R.id.activity_dz_monitor_more:
                isMore = !isMore;
                showMore(isMore);
                break;
        }
    }

    private void showMore(boolean isMore) {
        // The adapter was built on this same list object, so it is cleared and refilled in place
        // before setDataList.
        mArrayListAutoAll.clear();
        if (!isMore) {
            mActivityDzMonitorMore.setText("展开更多");
            mArrayListAutoAll.addAll(mArrayListTwo);
        } else {
            mActivityDzMonitorMore.setText("收起来");
            mArrayListAutoAll.addAll(mArrayListAll);
        }
        mMonitoringAdapter.setDataList(mArrayListAutoAll);
    }

    @Override
    public void showLoading() {
        if (progressHUD != null) {
            progressHUD.show();
        }
    }

    @Override
    public void cloaseLoading() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    /**
     * Joins the on-duty channel names with commas. For example, names A and B build "A,B," and the
     * substring drops the last comma, giving "A,B". A null model or null list leaves the header
     * unchanged. An empty list shows none and hides the panel.
     */
    @Override
    public void showChannelOfDoorSucess(DzGetChannelOfDoorModel.ResultBean getChannelOfDoorModel) {
        if (getChannelOfDoorModel != null) {
            List<DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean> channelOf = getChannelOfDoorModel.getGetChannelOf();
            if (channelOf != null) {
                if (channelOf.size() == 0) {
                    tvCurrentDuty.setText("当前值守: 暂无");
                    mActivityDzMonitorLl.setVisibility(View.GONE);
                    return;
                }
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < channelOf.size(); i++) {
                    DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean getChannelOfBean = channelOf.get(i);
                    // Each entry must have a non-null export. A null name is appended as the text
                    // "null".
                    stringBuffer.append(getChannelOfBean.getExport().getR_NAME()).append(",");
                }
                String names = stringBuffer.substring(0, stringBuffer.length() - 1);
                // The names are empty only when all of them are empty; for example, one empty name
                // gives "," and, after the trim, "".
                if (TextUtils.isEmpty(names)) {
                    tvCurrentDuty.setText("当前值守: 暂无");
                    mActivityDzMonitorLl.setVisibility(View.GONE);
                } else {
                    tvCurrentDuty.setText("当前值守: " + names);
                    // Even with duty names present, the panel is shown only for users holding the
                    // manual-trigger permission.
                    if (mPermission) {
                        mActivityDzMonitorLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void showIndicator(String content) {
        ToastUtil.showToast(content);
    }

    @Override
    public void monoitorIgoreAllSucess() {
        // After ignoring every task, the list reloads from the first page.
        pageIndex = 0;
        presenter.getMonitoringList(searchString, "0", pageIndex);
    }

    @Override
    public void onReturnData(GetMonitoringListModel getMonitoringListModel, int flag) {
        if (dataList != null) {
            if (pageIndex == 0) {
                dataList.clear();
            }
            // Assumes the result and its list are non-null. A null list makes addAll throw.
            dataList.addAll(getMonitoringListModel.getResult().getList());
            mDzMonitorAdapter.setNewData(dataList, flag);
            showPageStatus(dataList);
            int totalCount =  getMonitoringListModel.getSePageModel().getTotalCount();
            if(smartRefresh!=null){
                smartRefresh.setEnableLoadMore(getMonitoringListModel.getSePageModel().isHasMore());
            }
            showBottomeLine(dataList.size(), totalCount);
        }
    }

    private void showBottomeLine(int dataSize, int totalSize) {
        // Uses >=, so an empty result with a total of 0 also shows the bottom line.
        if (dataSize >= totalSize) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showPageStatus(List<GetMonitoringListModel.ResultBean.ListBean> listData) {
        if (listData.size() == 0) {
            // An empty list switches to the empty view, which hides recyclerView, because that
            // view lives in the content view.
            statusLayout.switchState(ViewState.EMPTY, "");
        } else {
            statusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void returnBaseData(List<GetDicData.ResultBean> value) {
        // Offers the exit-reason options fetched in dealForbiddenOut step 0. The chosen reason is
        // submitted for the task resultBean holds when the user confirms.
        DzmonitorApplyOutAuthDialog.newInstance(value).setOnInputListener(new DzmonitorApplyOutAuthDialog.onInputListener() {
            @Override
            public void inputContent(String content) {
                presenter.Apply(resultBean.getTM_ID(), content);
            }
        }).show(DzMonitorActivity.this);
    }

    @Override
    public void UpdateMonitoringVinSucess(String vin) {
        // Stores the trimmed VIN on the row, opens the confirmation page in success mode, then
        // reloads the first page.
        resultBean.setVIN(StringUtils.trimBlank(vin));
        ConfirmationPageActivity.start(this, "8", resultBean, true);
        pageIndex = 0;
        presenter.getMonitoringList(searchString, "0", pageIndex);
    }

    @Override
    public void UpdateMonitoringVinFail() {
        // Failure opens the same page with false and does not reload.
        ConfirmationPageActivity.start(this, "8", resultBean, false);
    }

    @Override
    public void onRefreshPage() {
        pageIndex = 0;
        presenter.getMonitoringList(searchString, "0", pageIndex);
    }

    @Override
    public void onApplySucess(String message) {
        // On success it reports the car id and VIN on the result screen, then reloads; the failure
        // path below only reports.
        OperateResultActivity.startMessage(this, "2", resultBean.getCAR_ID(), resultBean.getVIN(), true, message);
        pageIndex = 0;
        presenter.getMonitoringList(searchString, "0", pageIndex);
    }

    @Override
    public void onApplyFail(String message) {
        // Car id and VIN are read from the row that started the apply request.
        String carIdn = resultBean.getCAR_ID();
        String vinn = resultBean.getVIN();
        LogUtils.e("=====onApplyFail========");
        OperateResultActivity.startMessage(this, "2", carIdn, vinn, false, message);
    }

    @Override
    public void onAskElecReleaseListSucess() {
        // Result screen for the electronic release-list request, success variant; the failure
        // variant below differs only in the flag.
        OperateResultActivity.start(this, "1", resultBean.getCAR_ID(), resultBean.getVIN(), true);
    }

    @Override
    public void onAskElecReleaseListFailure() {
        OperateResultActivity.start(this, "1", resultBean.getCAR_ID(), resultBean.getVIN(), false);
    }

    @Override
    public void onRetrunMonitorUpdatePurpose(String type) {
        // Type "3" prompts for a supplementary record; any other type opens the confirmation page.
        // In both cases the list reloads right away, without waiting for the dialog.
        if ("3".equals(type)) {
            new IosAlertDialog(DzMonitorActivity.this).builder()
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMsg("是否需要补录被救援车辆？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GateInfoSupplementActivity.start(DzMonitorActivity.this);

                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            ConfirmationPageActivity.start(this, type, resultBean, true);

        }
        pageIndex = 0;
        presenter.getMonitoringList(searchString, "0", pageIndex);
    }

    @Override
    public void onRetrunMonitorUpdatePurposeFailure(String type) {
        ConfirmationPageActivity.start(this, type, resultBean, false);
    }

    @Override
    public void getAllChannelDeviceSuccess(List<GetAllChannelDeviceModel.ResultBean> list) {
        // All three lists are rebuilt. For example, 5 devices give 5 in mArrayListAll and the
        // first 2 in mArrayListTwo, and the grid shows those 2 whatever isMore holds. A null list
        // leaves everything empty.
        mArrayListAutoAll.clear();
        mArrayListAll.clear();
        mArrayListTwo.clear();
        if (list != null) {
            mArrayListAll.addAll(list);
            if (list.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    mArrayListTwo.add(list.get(i));
                }
            } else {
                mArrayListTwo.addAll(list);
            }
        }
        mArrayListAutoAll.addAll(mArrayListTwo);
        mMonitoringAdapter.setDataList(mArrayListAutoAll);
    }

    @Override
    public void setPresenter(DzMonitorContract.Preseter preseter) {
        // Called from the presenter's side to hand over the instance. Every presenter call in this
        // class depends on it having run.
        this.presenter = preseter;
    }

    @Override
    public void takePhoto(int position, int tmType) {
        // Saves the row and tmType first, because the camera result reaches onActivityResult only
        // later and needs both.
        this.tmType = tmType;
        resultBean = dataList.get(position);
        Intent intent = new Intent(this, CameraActivity.class);
        // The camera writes to the fixed file from getSaveFile, and onActivityResult reads the
        // same path.
        intent.putExtra("outputFilePath",
                getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "vin");
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);
    }

    public File getSaveFile(Context context) {
        // One fixed file in the app's private files directory, so each capture overwrites the
        // previous one.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    @Override
    public void itemWatchCarClick(int position, String purpose) {
        resultBean = dataList.get(position);
        // An unsettled purpose opens the unsettled work-order list only for TM_TYPE 4 and
        // otherwise does nothing. Every other purpose is sent to the presenter.
        if ("未结算".equals(purpose)) {
            if (resultBean.getTM_TYPE() == 4) {
                dealForbiddenOut(resultBean.getCAR_ID(), resultBean.getVIN());
            }
        } else {
            presenter.updatePurposeParam(resultBean.getTM_ID(), purpose);
        }
    }

    @Override
    public void itemShowBigImage(int position) {
        GetMonitoringListModel.ResultBean.ListBean mListBean = dataList.get(position);
        // Skips rows whose bean is null; the main picture path is passed on to the full-screen
        // viewer.
        if (mListBean != null) {
            Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
            intent.putExtra("imgPath", mListBean.getMAIN_PIC());
            startActivity(intent);
        }
    }

    @Override
    public void itemApplicationPermissions(int position) {
        resultBean = dataList.get(position);
        int tmType = resultBean.getTM_TYPE();
        int tmStep = resultBean.getTM_STEP();
        // TM_TYPE 5 follows the confirm-exit flow, TM_TYPE 4 follows the forbidden-exit flow by
        // step, and any other type does nothing.
        if (tmType == 5) {
            //确认出场流程
            dealComfirmOut(tmStep);
        } else if (tmType == 4) {
            //禁止出场申请
            dealForbiddenOut(tmStep);
        }
    }

    /**
     * This overload takes car id and VIN and only opens the unsettled work-order list. The int
     * overload below acts on the task step.
     */
    private void dealForbiddenOut(String carId, String vin) {
        Intent intent = new Intent(this, NoSettlementWorkOrderListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        bundle.putString("vin", vin);

        intent.putExtra("config", bundle);
        startActivity(intent);
    }

    private void dealComfirmOut(int tmStep) {
        // Shows a message and closes the task with that same text as the reason.
        ToastUtil.showToast("无进出场记录，请求PC端纠正车牌号");
        presenter.MonitorClose(resultBean.getTM_ID(), "无进出场记录，请求PC端纠正车牌号");
    }

    private void dealForbiddenOut(int tmStep) {
        // Step 0 fetches the exit-reason options, which come back through returnBaseData. Steps 1
        // and 2 show a notice and close the task with its step name. Step 3 requests the release
        // list. Any other step does nothing.
        switch (tmStep) {
            case 0:
                presenter.getBaseValueByType("未结算出场理由", orgNo);
                break;
            case 1:
                ToastUtil.showToast("申请已发出，请耐心等待");
                // Concatenating with "" turns a null step name into the text "null".
                presenter.MonitorClose(resultBean.getTM_ID(), resultBean.getTM_STEP_NAME() + "");
                break;
            case 2:
                ToastUtil.showToast("申请被拒绝，请联系服务人员");
                presenter.MonitorClose(resultBean.getTM_ID(), resultBean.getTM_STEP_NAME() + "");
                break;
            case 3:
                //请求电子放行清单
                String carId = resultBean.getCAR_ID();
                // Falls back to the VIN when the row has no car id.
                if (TextUtils.isEmpty(carId)) {
                    carId = resultBean.getVIN();
                }
                presenter.obtainElectronicPassSingle(carId, String.valueOf(resultBean.getHANDLE_ID()), resultBean.getTM_ID());
                break;
        }
    }

    @Override
    public void itemApplicationNegligent(int position) {
        // The shared ignore dialog acts on this row when confirmed.
        resultBean = dataList.get(position);
        iosAlertDialog.show();
    }

    @Override
    public void itemApplicationShowDialog(int position, boolean isCarId, int tmType) {
        resultBean = dataList.get(position);
        this.tmType = tmType;
        // Sets the dialog's mode, which later comes back as isCarid in the input listener, and
        // saves tmType for the VIN update.
        if (isCarId) {
            inputVinDialog.setCarId(true);
        } else {
            inputVinDialog.setCarId(false);
        }
        inputVinDialog.show(this);
    }


    @Override
    public void refresh() {
        // Waits two seconds, then autoRefresh fires onRefresh, which reloads from offset 0.
        handler.postDelayed(delayRun2, 2000);
    }

    private Runnable delayRun2 = new Runnable() {
        @Override
        public void run() {
            smartRefresh.autoRefresh();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture started by takePhoto continues. The saved row and tmType go to
        // the confirm screen along with the photo path.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {
            String filePath = getSaveFile(getApplicationContext()).getAbsolutePath();
            LogUtil.e("++++++++++", filePath);
            GateNewConfirmInfoActivity.start(this, filePath, resultBean, tmType);
        }
        // Refreshing checks the result code, not the request code, so any screen returning 100
        // reloads the first page.
        if (resultCode == 100) {
            onRefreshPage();
        }
    }

    @Subscribe
    public void onAcceptEventBusMessage(@NotNull Object o) {
        if (o instanceof String) {
            String result = o.toString();
            if (!TextUtils.isEmpty(result)) {
                smartRefresh.autoRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed refresh so it cannot fire on this screen after it is destroyed.
        handler.removeCallbacks(delayRun2);
        //解绑
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The task adapter gets destroy called when the screen goes away.
        mDzMonitorAdapter.destroy();
    }

    static {

        // Runs once when the class loads and sets the default header and footer creators on
        // SmartRefreshLayout itself, so refresh layouts created later use the classic header and
        // footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

}
