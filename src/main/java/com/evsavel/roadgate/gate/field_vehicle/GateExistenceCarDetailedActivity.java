/*
 * Shows one vehicle record's detail screen: a car-info block, a work-order title and the
 * work-order list, stacked by a vlayout DelegateAdapter in one RecyclerView. It is opened through
 * start with a list row, builds its presenter in initWidgets and requests the detail in
 * initWidgetsInstance. The reply lands in onReturnData, which refills the shared fields car_id,
 * vin, soList, from and mVisibleJob. The title's right button asks the server for
 * electronic-release permission, then opens a menu whose items depend on that answer, three stored
 * preference flags and mVisibleJob. Menu choices lead to the release-letter screen or to an
 * exit-authorisation reason dialog whose submission ends on the operation result page.
 */
package com.evsavel.roadgate.gate.field_vehicle;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.roadgate.adapter.BaseDelegateAdapter;
import com.evsavel.roadgate.adapter.CarInfoDelegateAdapter;
import com.evsavel.roadgate.adapter.WorkInfoDelegateAdapter;
import com.evsavel.roadgate.gate.elec_release_letter.ElectoricReleaseLetterActivity;
import com.evsavel.roadgate.gate.open_order.OpenWorkOrderActivity;
import com.evsavel.roadgate.gate.operate_result.OperateResultActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.ApplyOutAuthDialog;
import com.pribetia.gecko.geckocar.dialog.SelectCommonDialog;
import com.kotlin.app.framework.CustomBaseActivity;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.intelligentgate.GateExistenceCarDetailedResult;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文件描述：场内车辆详情
 */
public class GateExistenceCarDetailedActivity extends CustomBaseActivity
        implements WorkInfoDelegateAdapter.OnWorkListListener,
        CarInfoDelegateAdapter.onSeeBigPicListener, GateExistenceCarDetailContract.View {

    /**
     * start() and initWidgetsInstance must use this same key for the extra.
     */
    private static final String RESULT_BEAN_TAG = "result_bean_tag";

    private RecyclerView gate_existence_detailed_recyclerview;
    private TextView gate_existence_detailed_add_work_order;

    private VirtualLayoutManager layoutManager;
    private CarInfoDelegateAdapter mCarInfoDelegateAdapter;
    private WorkInfoDelegateAdapter mWorkInfoDelegateAdapter;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter titleAdapter1;

    private HttpData mHttpData;
    private HashMap<String, String> hashMap;
    private GateExistenceCarDetailContract.Preseter presenter;
    /**
     * Car-info part of the latest detail reply; null until the first reply arrives.
     */
    private GateExistenceCarDetailedResult.ResultBean.GetNotOutRecordInfoRmBean getNotOutRecordInfoRm;
    /**
     * Order of insertion is display order: car info, title, then work orders.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Handed to the work-order adapter and replaced on each detail reply.
     */
    private String from = "";
    /**
     * Server-supplied flag; together with the ApplyForExitAuth preference it must be true for the
     * exit-authorisation menu item to appear.
     */
    private boolean mVisibleJob;
    /**
     * car_id and vin come from the latest detail reply and stay null before it, so actions taken
     * earlier pass null.
     */
    private String car_id;
    private String vin;
    /**
     * Backing list for the work-order adapter. It is refilled in place and not reassigned before
     * onDestroy, so positions from adapter clicks index it directly.
     */
    private List<GateExistenceCarDetailedResult.ResultBean.SoListBean> soList = new ArrayList<>();
    /**
     * Taken from the launch row; used when opening a new work order.
     */
    private String GPM_ID;
    /**
     * Menu labels in display order. The dialog's chosen position is mapped back through this list,
     * so it has to stay unchanged while the dialog is open.
     */
    private ArrayList<String> selects = new ArrayList<>();
    /**
     * The list row passed through start; it keys every detail reload, the exit-authorisation
     * request and the result pages.
     */
    private GetParkGetPageListBean.ResultBean resultBean;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_existence_car_detailed_layout;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "场内车辆详情";
    }

    @Override
    public void initWidgets() {
        gate_existence_detailed_recyclerview = findViewById(R.id.gate_existence_detailed_recyclerview);

        // The presenter's constructor calls setPresenter, so the presenter field is filled here
        // without an assignment; initWidgetsInstance relies on this having run first.
        new GateExistenceCarDetailPreseter(this);
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        // Reads the extra written by start; if it is absent, resultBean stays null and GPM_ID is
        // never set.
        resultBean = (GetParkGetPageListBean.ResultBean) getIntent().getSerializableExtra(RESULT_BEAN_TAG);
        if (resultBean != null) {
            GPM_ID = resultBean.getGPM_ID();
        }
        // Adapters are built before the first request, so the reply has views to fill.
        initData();
        mHttpData = new HttpData();
        hashMap = new HashMap<>();
        // First load; later reloads come from event bus messages and from a successful payment.
        presenter.getParkGetPageListDetailed(resultBean);
    }

    private void initData() {
        layoutManager = new VirtualLayoutManager(this);
        gate_existence_detailed_recyclerview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        gate_existence_detailed_recyclerview.setRecycledViewPool(viewPool);
        // View type 0 keeps up to 20 recycled views in this dedicated pool.
        viewPool.setMaxRecycledViews(0, 20);
        //===========车辆信息==================
        mCarInfoDelegateAdapter = new CarInfoDelegateAdapter(new LinearLayoutHelper(), getNotOutRecordInfoRm);
        mCarInfoDelegateAdapter.setOnSeeBigPicListener(this);
        adapters.add(mCarInfoDelegateAdapter);
        //===========工单标题==================
        titleAdapter1 = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.workshop_unusual_car_details_title, 1, 0);
        adapters.add(titleAdapter1);

        //===========工单列表==================
        mWorkInfoDelegateAdapter = new WorkInfoDelegateAdapter(soList, new LinearLayoutHelper(), from);
        mWorkInfoDelegateAdapter.setOnWorkListListener(this);
        adapters.add(mWorkInfoDelegateAdapter);

        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mDelegateAdapter.setAdapters(adapters);
        gate_existence_detailed_recyclerview.setAdapter(mDelegateAdapter);
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView tvRightMenu) {
        // A 20dp square pinned to the right edge, centred vertically and inset 10dp from that
        // edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Utils.getDimens(R.dimen.dp20), Utils.getDimens(R.dimen.dp20));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, Utils.getDimens(R.dimen.dp10), 0);
        tvRightMenu.setLayoutParams(layoutParams);

        Drawable drawable = getResources().getDrawable(R.mipmap.white_dot);
        tvRightMenu.setBackground(drawable);

        // A click only starts the permission check. The menu opens from hasEelecPermission, and
        // only when the server answers with code 0.
        tvRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //app是否开通电子放行
                presenter.hasElecReleaseList();
            }
        });
    }

    private void selectRightType(boolean hasPermission) {
        // Rebuilt on every open, so entries from an earlier answer never remain.
        selects.clear();
        // Each preference is read with false as its default.
        Boolean codChangeEnabled = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.InfoEdit", false);
        if (codChangeEnabled) {
            selects.add("信息维护");
        }
        Boolean eReleasePermit = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.EReleasePermit", false);
        // Example: permission true but EReleasePermit false leaves this item out. If InfoEdit and
        // ApplyForExitAuth are true and mVisibleJob is true, the menu becomes the
        // information-maintenance and exit-authorisation items only.
        if (hasPermission && eReleasePermit) {
            selects.add("电子放行单");
        }
        Boolean releaseEnabled = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.ApplyForExitAuth", false);
        if (releaseEnabled && mVisibleJob) {
            selects.add("存在未结算工单，申请出场授权");
        }
        // Shown even when every condition is false, in which case the list is empty.
        SelectCommonDialog newInstance = SelectCommonDialog.newInstance(selects);
        newInstance.show(this);
        newInstance.setSelectType(new SelectCommonDialog.SelectType() {
            @Override
            public void seletItem(int position) {
                // Dispatches by label text, so the case strings in selectItem must match the
                // labels added above exactly.
                String content = selects.get(position);
                selectItem(content);
            }
        });
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object event) {
        // Any event bus message triggers a full detail reload, whatever its type.
        presenter.getParkGetPageListDetailed(resultBean);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
    }

    private void selectItem(String content) {
        switch (content) {
            case "信息维护":
                break;
            case "电子放行单":
                // car_id and vin come from the last detail reply.
                Intent intent = new Intent(this, ElectoricReleaseLetterActivity.class);
                intent.putExtra("carid", car_id);
                intent.putExtra("vin", vin);
                startActivity(intent);
                break;
            case "存在未结算工单，申请出场授权":
                //获取基础数据
                presenter.getBaseValueByType("出场授权理由", "1");
                break;
            default:
                break;
        }
    }

    /**
     * 入口
     *
     * @param context
     */
    public static void start(Context context, GetParkGetPageListBean.ResultBean resultBean) {
        // The row travels as a Serializable extra, which initWidgetsInstance reads back under the
        // same key.
        Intent starter = new Intent(context, GateExistenceCarDetailedActivity.class);
        starter.putExtra(RESULT_BEAN_TAG, resultBean);
        context.startActivity(starter);
    }

    //缴纳
    @Override
    public void onSettlementClick(int position) {
        // position comes from the work-order adapter and indexes soList. TXN_ID identifies the
        // transaction to pay, and the presenter reloads the detail after success.
        String txn_ID = soList.get(position).getTXN_ID();
        presenter.egateSoPay(txn_ID, resultBean);
    }

    //开工单
    @Override
    public void onOpenWorkOrderClick(int position) {
        // Passes car_id and vin from the last reply, plus GPM_ID from the launch row.
        OpenWorkOrderActivity.start(this, car_id, vin, GPM_ID);
    }

    @Override
    public void onSeeBigPicClick(ArrayList<ImageItem> newArrayList) {
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", newArrayList);
        // The preview opens at the first image and is started with request code 100.
        intentPreview.putExtra("selected_image_position", 0);
        intentPreview.putExtra("extra_from_items", true);
        startActivityForResult(intentPreview, 100);
    }

    //接待
    @Override
    public void onRecipt() {
        ToastUtil.showToast("接待");
    }

    @Override
    public void showIndicator(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void returnDetailResult(GateExistenceCarDetailedResult resultBean) {
        onReturnData(resultBean);
    }

    @Override
    public void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> resultlist) {
        //显示申请出场授权
        ApplyOutAuthDialog.newInstance(resultlist).setOnInputListener(new ApplyOutAuthDialog.onInputListener() {
            @Override
            public void inputContent(String content) {
                ToastUtil.showToast(content);
                // Uses the resultBean field, the launch row, and sends an empty remark, with the
                // entered reason as content.
                presenter.AdvanceMonitoringApply(resultBean.getGPM_ID(), "", content);
            }
        }).show(this);
    }

    @Override
    public void onApplySucess() {
        //跳结果页面
        OperateResultActivity.start(this, "2", resultBean.getCAR_ID(), resultBean.getVIN(), true);
    }

    @Override
    public void onApplyFail() {
        //跳结果页面
        OperateResultActivity.start(this, "2", resultBean.getCAR_ID(), resultBean.getVIN(), false);
    }

    @Override
    public void hasEelecPermission(boolean hasPermission) {
        selectRightType(hasPermission);
    }

    public void onReturnData(GateExistenceCarDetailedResult resultBean) {
        // The parameter shadows the resultBean field; this method reads only the reply and never
        // touches the launch row.
        GateExistenceCarDetailedResult.ResultBean result = resultBean.getResult();
        // A reply without a result leaves the screen as it was.
        if (result != null) {
            getNotOutRecordInfoRm = result.getGetNotOutRecordInfoRm();
            mCarInfoDelegateAdapter.setGetNotOutRecordInfoRm(getNotOutRecordInfoRm);
            car_id = getNotOutRecordInfoRm.getCAR_ID();
            vin = getNotOutRecordInfoRm.getVIN();
            // Cleared and refilled rather than reassigned, because this list object was handed to
            // the work-order adapter in initData.
            soList.clear();
            List<GateExistenceCarDetailedResult.ResultBean.SoListBean> so_list = result.getSoList();
            soList.addAll(so_list);
            from = result.getFrom();
            // Stored so the next menu open reflects the latest reply.
            mVisibleJob = result.isVisibleJob();
            mWorkInfoDelegateAdapter.setFrom(from);
            // Only the work-order adapter is notified here.
            mWorkInfoDelegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(GateExistenceCarDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initWidgetsEvent() {

    }

    @Override
    protected void onDestroy() {
        // After the base class's teardown, the lists are emptied and their references are dropped
        // along with the record and the request source.
        super.onDestroy();
        if (soList != null) {
            soList.clear();
            soList = null;
        }
        if (adapters != null) {
            adapters.clear();
            adapters = null;
        }
        if (getNotOutRecordInfoRm != null) {
            getNotOutRecordInfoRm = null;
        }
        if (mHttpData != null) {
            mHttpData = null;
        }
        if(selects != null){
            selects.clear();
            selects = null;
        }
    }
}
