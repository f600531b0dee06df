/*
 * Shows one exit-authorization request in detail and offers the action buttons that fit how the
 * page was opened and the request's state. initViews reads the intent extras and builds a stack of
 * sections on the RecyclerView: a shared header, one detail section picked by mAS_type, a
 * more-info block for type 1 only, then the approval log. It then asks the presenter for the
 * record. The presenter answers through showDetailSucess, which fills the sections, rebuilds the
 * gallery image list and decides which bottom buttons appear. Clicks are routed by the label each
 * button currently shows, leading to approval screens, cancel or urge dialogs that call the
 * presenter, or vehicle reassignment, whose result returns as a SelectVehicleEvent over EventBus.
 */
package com.tordavel.ui.dz_approval_detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.workshopunusualcardetails.WorkshopUnusualCarDetailsActivity;
import com.pribetia.gecko.geckocar.adapter.DzApprovalLogAdapter;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.dialog.CancelApplyDialog;
import com.pribetia.gecko.geckocar.dialog.CancelInputApplyDialog;
import com.pribetia.gecko.geckocar.dialog.UrgeInputDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.DzTitleAdapter;
import com.tordavel.adapter.MoreInfoAdapter;
import com.tordavel.adapter.approval_type_adapter.UnsettleVehicleExitAdapter;
import com.tordavel.event.SeeBigPicListener;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.approval_trydrive.ApprovalTestDriveActivity;
import com.tordavel.ui.drag_car_exit_apply.DragCarExitApplyActivity;
import com.tordavel.ui.dz_approval.DzApprovalActivity;
import com.tordavel.ui.dz_auction_car_apply.DzAuctionCarExitApplyActivity;
import com.tordavel.ui.dz_exception_introduce.DzExceptionIntroduceActivity;
import com.tordavel.ui.dz_goodscar_exit.DzGoodsCarApplyExitActivity;
import com.tordavel.ui.dz_govern_vehicle.DzGovernVehicleApprovalActivity;
import com.tordavel.ui.dz_metal_spray.MetalSprayTransLibraryActivity;
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyActivity;
import com.tordavel.ui.dz_repair_test_drive_apply.DzRepairDriveCarApplyActivity;
import com.tordavel.ui.dz_unsettle_auth.DzUnSettleActivity;
import com.tordavel.ui.unrepair_car_exit_apply.UnRepairCarExitApplyActivity;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DzApprovalDetailActivity extends DzBaseActivity implements SeeBigPicListener, DzCarRoomExceptionExitAdapter.OnExceptionVehicleDetailListener, DzApprovalDetailContract.View {

    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_cuiban)
    TextView tvCuiban;
    @Bind(R.id.tv_cancel_apply)
    TextView tvCancelApply;
    @Bind(R.id.tv_resubmit)
    TextView tvResubmit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_recarid)
    TextView mTvRecarid;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Request id from the AUTH_ID extra, sent with every presenter call. mWN_id is also handed to
     * the exception-detail and exception-explanation screens.
     */
    private String mAUTH_id;
    private String mWN_id;
    /**
     * Assigned only in setPresenter. Every presenter call in this class depends on that having
     * happened first.
     */
    private DzApprovalDetailContract.Preseter presenter;
    /**
     * One field per request type. Only the adapter matching mAS_type is created (besides this
     * shared header), so the others stay null and may only be used under the same mAS_type switch.
     */
    private UnsettleVehicleExitAdapter mUnsettleVehicleExitAdapter;
    private DzGoodCarExitAdapter mDzGoodCarExitAdapter;
    private DzCarRoomExceptionExitAdapter mDzCarRoomExceptionExitAdapter;
    private DzTestDriveAdapter mDzTestDriveAdapter;
    private DzGovernTaskAdapter mDzGovernTaskAdapter;
    private DzRepairTestCarAdapter mDzRepairTestCarAdapter;
    private MetalSprayExitAdapter mMetalSprayExitAdapter;
    private DragCarEmptyCarExitAdapter mDragCarEmptyCarExitAdapter;
    private UnRepairCarExitAdapter mUnRepairCarExitAdapter;
    private SecondHandCarExitAdapter mSecondHandCarExitAdapter;
    private AuctionCarExitAdapter mAuctionCarExitAdapter;
    private RentalCarExitAdapter mRentalCarExitAdapter;
    private BeforeSalesCustomerApprovalAdapter mBeforeSalesCustomerApprovalAdapter;
    /**
     * Request type from the AS_TYPE extra, default 0. Values 1 to 13 pick the detail section,
     * which apply screen gets closed and some button behaviour; any other value adds no
     * type-specific section.
     */
    private int mAS_type;
    private MoreInfoAdapter mMoreInfoAdapter;
    private DzApprovalLogAdapter mDzApprovalLogAdapter;
    /**
     * Gallery items for the full-screen preview, rebuilt from the record's file list on every
     * load. The position given to onClickPic indexes into this list.
     */
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * Latest record received. In the mAS_type 5 branch, showButtonStatus reads this field rather
     * than its own argument.
     */
    private GetAuthInfoBean.ResultBean.AuthReturnModelBean mAuthReturnModel;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Sections in the order they are displayed, handed to the DelegateAdapter once in addAdapter.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Button mode from the type extra, used only when mFrom is "list". 0 shows reject/agree, 2
     * shows buttons by AUTH_STATUS, and any other value hides the bar except in the mAS_type 5
     * reassignment case.
     */
    private int type = 0;
    /**
     * Initial lists handed to MoreInfoAdapter and DzApprovalLogAdapter. Later loads pass the
     * received lists through setNewData, and onDestroy clears and drops these.
     */
    private List<GetAuthInfoBean.ResultBean.SoListBean> soList = new ArrayList<>();
    private List<GetAuthInfoBean.ResultBean.LogListBean> logList = new ArrayList<>();
    /**
     * From the from extra. "list" selects showButtonStatus; any other value, including a missing
     * extra, selects showAuthButtonStatus and closes the matching apply screen.
     */
    private String mFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_approval_detail;
    }


    @Override
    public void initViews() {
        // The order matters. getArg sets mAS_type, which addAdapter reads, and
        // initVirtualRecyclerView creates mDelegateAdapter, which addAdapter fills. Swapping these
        // calls builds the wrong sections or hits a null adapter.
        getArg();
        // Registered before the request goes out so a SelectVehicleEvent can arrive at any time;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        //设置标题
        tvTitle.setText("申请出场授权");
        initVirtualRecyclerView();
        addAdapter();
        // The new presenter is not stored here. The presenter field is filled through
        // setPresenter, which must have run by the time getAuthInfo is called just after.
        new DzApprovalDetailPreseter(this);
        presenter.getAuthInfo(mAUTH_id, mWN_id);
    }

    private void getArg() {
        mAUTH_id = getIntent().getStringExtra("AUTH_ID");
        mWN_id = getIntent().getStringExtra("WN_ID");
        // Missing extras give null ids, mAS_type 0 and type 0. With mAS_type 0, only the shared
        // header, log title and log sections are built.
        mAS_type = getIntent().getIntExtra("AS_TYPE", 0);
        type = getIntent().getIntExtra("type", 0);
        mFrom=getIntent().getStringExtra("from");

        if (mShowBigImgList == null) {
            mShowBigImgList = new ArrayList<>();
        }
    }

    private void addAdapter() {
        // Shared section added first for every type; it also receives mAS_type.
        mUnsettleVehicleExitAdapter = new UnsettleVehicleExitAdapter(new SingleLayoutHelper(), mAS_type);
        adapters.add(mUnsettleVehicleExitAdapter);
        LogUtils.e("=====mAS_type===" + mAS_type);
        // Adds at most one type section after the header. For example, mAS_type 3 adds
        // DzCarRoomExceptionExitAdapter, which also gets this activity as its exception-detail
        // listener; 1 or an unlisted value adds nothing here.
        switch (mAS_type) {
            case 2:
                mDzGoodCarExitAdapter = new DzGoodCarExitAdapter(new SingleLayoutHelper());
                // Each type section reports picture taps back through onClickPic.
                mDzGoodCarExitAdapter.setSeeBigPicListener(this);
                adapters.add(mDzGoodCarExitAdapter);
                break;
            case 3:
                mDzCarRoomExceptionExitAdapter = new DzCarRoomExceptionExitAdapter(new SingleLayoutHelper());
                mDzCarRoomExceptionExitAdapter.setSeeBigPicListener(this);
                mDzCarRoomExceptionExitAdapter.setOnExceptionVehicleDetailListener(this);
                adapters.add(mDzCarRoomExceptionExitAdapter);
                break;
            case 4:
                mDzTestDriveAdapter = new DzTestDriveAdapter(new SingleLayoutHelper());
                mDzTestDriveAdapter.setSeeBigPicListener(this);
                adapters.add(mDzTestDriveAdapter);
                break;
            case 5:
                mDzGovernTaskAdapter = new DzGovernTaskAdapter(new SingleLayoutHelper());
                mDzGovernTaskAdapter.setSeeBigPicListener(this);
                adapters.add(mDzGovernTaskAdapter);
                break;
            case 6:
                mDzRepairTestCarAdapter = new DzRepairTestCarAdapter(new SingleLayoutHelper());
                mDzRepairTestCarAdapter.setSeeBigPicListener(this);
                adapters.add(mDzRepairTestCarAdapter);
                break;
            case 7:
                mMetalSprayExitAdapter=new MetalSprayExitAdapter(new SingleLayoutHelper());
                mMetalSprayExitAdapter.setSeeBigPicListener(this);
                adapters.add(mMetalSprayExitAdapter);
                break;
            case 8:
                mDragCarEmptyCarExitAdapter=new DragCarEmptyCarExitAdapter(new SingleLayoutHelper());
                mDragCarEmptyCarExitAdapter.setSeeBigPicListener(this);
                adapters.add(mDragCarEmptyCarExitAdapter);
                break;
            case 9:
                mUnRepairCarExitAdapter = new UnRepairCarExitAdapter(new SingleLayoutHelper());
                mUnRepairCarExitAdapter.setSeeBigPicListener(this);
                adapters.add(mUnRepairCarExitAdapter);
                break;
            case 10:
                mSecondHandCarExitAdapter = new SecondHandCarExitAdapter(new SingleLayoutHelper());
                mSecondHandCarExitAdapter.setSeeBigPicListener(this);
                adapters.add(mSecondHandCarExitAdapter);
                break;
            case 11:
                mAuctionCarExitAdapter = new AuctionCarExitAdapter(new SingleLayoutHelper());
                mAuctionCarExitAdapter.setSeeBigPicListener(this);
                adapters.add(mAuctionCarExitAdapter);
                break;
            case 12:
                mRentalCarExitAdapter = new RentalCarExitAdapter(new SingleLayoutHelper());
                mRentalCarExitAdapter.setSeeBigPicListener(this);
                adapters.add(mRentalCarExitAdapter);
                break;
            case 13:
                mBeforeSalesCustomerApprovalAdapter = new BeforeSalesCustomerApprovalAdapter(new SingleLayoutHelper());
                mBeforeSalesCustomerApprovalAdapter.setSeeBigPicListener(this);
                adapters.add(mBeforeSalesCustomerApprovalAdapter);
                break;

        }
        DzTitleAdapter moreInfoTitleAdapter = new DzTitleAdapter(new SingleLayoutHelper(), "更多信息");
        // Created for every type so the field is never null, but only added to the list for type
        // 1. showDetailSucess likewise feeds it only for type 1.
        mMoreInfoAdapter = new MoreInfoAdapter(new LinearLayoutHelper(), soList);
        //只有类型1显示更多信息
        if (mAS_type == 1) {
            adapters.add(moreInfoTitleAdapter);
            adapters.add(mMoreInfoAdapter);
        }

        DzTitleAdapter logTitleAdapter = new DzTitleAdapter(new SingleLayoutHelper(), "审批日志");
        adapters.add(logTitleAdapter);
        mDzApprovalLogAdapter = new DzApprovalLogAdapter(new LinearLayoutHelper(), logList);
        mDzApprovalLogAdapter.setSeeBigPicListener(this);
        adapters.add(mDzApprovalLogAdapter);
        // The list must be complete before setAdapters. Later data updates go through the
        // individual section adapters, not through this list.
        mDelegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(mDelegateAdapter);
    }

    private void initVirtualRecyclerView() {

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(MyApplication.getContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caches up to 200 off-screen item views for direct reuse, and lets the shared pool hold
        // at most 20 recycled views of view type 0.
        recyclerView.setItemViewCacheSize(200);
        viewPool.setMaxRecycledViews(0, 20);
        //设置adapter
        mDelegateAdapter = new DelegateAdapter(layoutManager);

    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void onClickPic(String picUrl) {
        // Single-image viewer for a bare URL, for callers that pass no position.
        Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
        intent.putExtra("imgPath", picUrl);
        startActivity(intent);
    }

    @Override
    public void onClickPic(String picUrl, int position) {

        // Opens the multi-image preview at position within mShowBigImgList, with deleting turned
        // off. The position must fit that list, which holds only the file list from the last load.
        Intent intent = new Intent(this, NewImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", mShowBigImgList);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("showDel", false);
        startActivity(intent);
    }

    @Override
    public void onExceptionDetailClick() {
        // Raised by the type 3 section; opens the workshop exception details for this WN id.
        WorkshopUnusualCarDetailsActivity.start(this, mWN_id);
    }

    @Override
    public void showIndicator(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showDetailSucess(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel, List<GetAuthInfoBean.ResultBean.LogListBean> logList, List<GetAuthInfoBean.ResultBean.SoListBean> soList, List<GetAuthInfoBean.ResultBean.NormalInfoBean> normalInfoList, int buttonType) {
        // Stored first because showButtonStatus reads mAuthReturnModel instead of its parameter.
        this.mAuthReturnModel = authReturnModel;
        // Entry from a list picks buttons by the type extra. Any other entry uses the server's
        // buttonType and also closes the apply screen for this mAS_type through AppManager.
        if("list".equals(mFrom)){
            //从列表页进来
            LogUtils.e("==mFrom==mFrom=" + mFrom);
            showButtonStatus(authReturnModel);
        }else {
            //按权限显示按钮，并关闭对应的申请页面
            showAuthButtonStatus(authReturnModel, buttonType);
            dealFinishAuthPage(mAS_type);
        }

        // Cleared and then refilled so gallery positions match the current file list. A null
        // record leaves the list empty.
        mShowBigImgList.clear();
        if (authReturnModel != null) {
            for (GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean fileListBean : authReturnModel.getFileList()) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = fileListBean.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
        }
        // The header always gets the record. logList and soList used below are this method's
        // parameters, which shadow the fields of the same names.
        mUnsettleVehicleExitAdapter.setAuthReturnModel(authReturnModel);
        //审批日志
        mDzApprovalLogAdapter.setNewData(logList);
        // Feeds only the section that addAdapter created for this mAS_type, so both switches must
        // list the same cases. soList matters only for type 1.
        switch (mAS_type) {
            case 1:
                mMoreInfoAdapter.setNewData(soList);
                break;
            case 2:
                mDzGoodCarExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 3:
                mDzCarRoomExceptionExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 4:
                mDzTestDriveAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 5:
                mDzGovernTaskAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 6:
                mDzRepairTestCarAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 7:
                mMetalSprayExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 8:
                mDragCarEmptyCarExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 9:
                mUnRepairCarExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 10:
                mSecondHandCarExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 11:
                mAuctionCarExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 12:
                mRentalCarExitAdapter.setAuthReturnModel(authReturnModel);
                break;
            case 13:
                mBeforeSalesCustomerApprovalAdapter.setAuthReturnModel(authReturnModel);
                break;
        }
    }

    //关闭对应类型的申请页面
    private void dealFinishAuthPage(int type) {
        // Closes the apply screen registered with AppManager for this type. Type 3 has an empty
        // case, and any value outside 1 to 13 closes nothing.
        switch (type) {
            case 1:
                AppManager.getInstance().finishActivity(DzUnSettleActivity.class);
                break;
            case 2:
                AppManager.getInstance().finishActivity(DzGoodsCarApplyExitActivity.class);
                break;
            case 3:
                break;
            case 4:
                AppManager.getInstance().finishActivity(ApprovalTestDriveActivity.class);
                break;
            case 5:
                AppManager.getInstance().finishActivity(DzGovernVehicleApprovalActivity.class);
                break;
            case 6:
                AppManager.getInstance().finishActivity(DzRepairDriveCarApplyActivity.class);
                break;
            case 7:
                AppManager.getInstance().finishActivity(MetalSprayTransLibraryActivity.class);
                break;
            case 8:
                AppManager.getInstance().finishActivity(DragCarExitApplyActivity.class);
                break;
            case 9:
                AppManager.getInstance().finishActivity(UnRepairCarExitApplyActivity.class);
                break;
            case 10:
            case 11:
            case 12:
                AppManager.getInstance().finishActivity(DzRentalCarExitApplyActivity.class);
                break;
            case 13:
                AppManager.getInstance().finishActivity(DzAuctionCarExitApplyActivity.class);
                break;
        }
    }

    @Override
    public void cancelApplySucess(String message) {
        ToastUtil.showToast(message);
        // A sticky post of the fixed tag is kept by EventBus, so a screen that subscribes later
        // still receives the refresh signal after this page finishes.
        EventBus.getDefault().postSticky("result_bean_tag");
        finish();
    }

    @Override
    public void urgeSucess(String message) {
        ToastUtil.showToast(message);
    }


    @Override
    public void upPublicErrandApplySucess(String message) {
        //重新请求 刷新控件状态
        presenter.getAuthInfo(mAUTH_id, mWN_id);
        // Reloading the record lets the buttons and label follow the new vehicle. The same sticky
        // tag as cancelling tells other screens to refresh.
        EventBus.getDefault().postSticky("result_bean_tag");
    }

    private void showAuthButtonStatus(GetAuthInfoBean.ResultBean.AuthReturnModelBean bean, int authButtonStatus) {
        // buttonType 1 shows reject on tvCuiban and agree on tvCancelApply. 2 lays the buttons out
        // by AUTH_STATUS. Any other value hides the whole bar; mTvRecarid is never touched here.
        if (authButtonStatus == 1) {
            llBottom.setVisibility(View.VISIBLE);
            tvCuiban.setVisibility(View.VISIBLE);
            tvCancelApply.setVisibility(View.VISIBLE);
            tvResubmit.setVisibility(View.GONE);
            tvCuiban.setText("拒绝");
            tvCancelApply.setText("同意");
        } else if (authButtonStatus == 2) {
            llBottom.setVisibility(View.VISIBLE);
            int authStatus = bean.getAUTH_STATUS();
            // Example: AUTH_STATUS -1 or 2 leaves only tvResubmit, labelled resubmit. 1 leaves it
            // labelled cancel. Any other value, such as 0, shows urge on tvCuiban and cancel on
            // tvCancelApply.
            switch (authStatus) {
                case -1:
                    //显示 重新提交
                    tvCuiban.setVisibility(View.GONE);
                    tvCancelApply.setVisibility(View.GONE);
                    tvResubmit.setVisibility(View.VISIBLE);
                    tvResubmit.setText("重新提交");
                    break;
                case 1:
                    //显示 撤销申请
                    tvCuiban.setVisibility(View.GONE);
                    tvCancelApply.setVisibility(View.GONE);
                    tvResubmit.setVisibility(View.VISIBLE);
                    tvResubmit.setText("撤销申请");
                    break;
                case 2:
                    //显示 重新提交
                    tvCuiban.setVisibility(View.GONE);
                    tvCancelApply.setVisibility(View.GONE);
                    tvResubmit.setVisibility(View.VISIBLE);
                    tvResubmit.setText("重新提交");
                    break;
                default:
                    //显示 催办和撤销申请
                    tvCuiban.setVisibility(View.VISIBLE);
                    tvCancelApply.setVisibility(View.VISIBLE);
                    tvResubmit.setVisibility(View.GONE);
                    tvCuiban.setText("催办");
                    tvCancelApply.setText("撤销申请");
                    break;
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    private void showButtonStatus(GetAuthInfoBean.ResultBean.AuthReturnModelBean bean) {
        // Same layouts as showAuthButtonStatus, chosen by the type extra instead of the server:
        // type 0 matches buttonType 1 and type 2 matches buttonType 2.
        if (type == 0) {
            //显示拒绝和同意
            llBottom.setVisibility(View.VISIBLE);
            tvCuiban.setVisibility(View.VISIBLE);
            tvCancelApply.setVisibility(View.VISIBLE);
            tvResubmit.setVisibility(View.GONE);
            tvCuiban.setText("拒绝");
            tvCancelApply.setText("同意");

        } else if (type == 2) {
            //按授权状态显示按钮
            llBottom.setVisibility(View.VISIBLE);

            int authStatus = bean.getAUTH_STATUS();
            switch (authStatus) {
                case -1:
                    //显示 重新提交
                    tvCuiban.setVisibility(View.GONE);
                    tvCancelApply.setVisibility(View.GONE);
                    tvResubmit.setVisibility(View.VISIBLE);
                    tvResubmit.setText("重新提交");
                    break;
                case 1:
                    //显示 撤销申请
                    tvCuiban.setVisibility(View.GONE);
                    tvCancelApply.setVisibility(View.GONE);
                    tvResubmit.setVisibility(View.VISIBLE);
                    tvResubmit.setText("撤销申请");
                    break;
                case 2:
                    //显示 重新提交
                    tvCuiban.setVisibility(View.GONE);
                    tvCancelApply.setVisibility(View.GONE);
                    tvResubmit.setVisibility(View.VISIBLE);
                    tvResubmit.setText("重新提交");
                    break;
                default:
                    //显示 催办和撤销申请
                    tvCuiban.setVisibility(View.VISIBLE);
                    tvCancelApply.setVisibility(View.VISIBLE);
                    tvResubmit.setVisibility(View.GONE);
                    tvCuiban.setText("催办");
                    tvCancelApply.setText("撤销申请");
                    break;
            }

        } else {
            // With mAS_type 5 and a stored record whose AUTH_STATUS is 1, mTvRecarid is labelled
            // by whether CAR_ID equals the fixed string. Only that button shows when the
            // preference flag is true and isVehicleAlloca is 1. A null record or another status
            // changes nothing, leaving the bar as it was.
            if (mAS_type == 5) {
                if (mAuthReturnModel != null && 1 == mAuthReturnModel.getAUTH_STATUS()) {
                    if ("临*_*".equals(mAuthReturnModel.getCAR_ID())) {
                        mTvRecarid.setText("配车");
                    } else {
                        mTvRecarid.setText("重新配车");
                    }
                    // Read with default false, so a missing key hides the bar. The cast expects a
                    // Boolean stored under that key.
                    Boolean allotcar = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.AuthApproval.AllotCar", false);
                    LogUtils.e("==allotcar===" + allotcar);
                    int isVehicleAlloca = mAuthReturnModel.getIsVehicleAlloca();
                    if (allotcar&& isVehicleAlloca==1) {
                        llBottom.setVisibility(View.VISIBLE);
                        tvCuiban.setVisibility(View.GONE);
                        tvCancelApply.setVisibility(View.GONE);
                        tvResubmit.setVisibility(View.GONE);
                        mTvRecarid.setVisibility(View.VISIBLE);

                    } else {
                        llBottom.setVisibility(View.GONE);

                    }
                }
            } else {
                llBottom.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void setPresenter(DzApprovalDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first so no event reaches the page during teardown. The lists are
        // then cleared and nulled, so adapters, soList and logList must not be used afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (adapters != null) {
            adapters.clear();
            adapters = null;
        }
        if (soList != null) {
            soList.clear();
            soList = null;
        }
        if (logList != null) {
            logList.clear();
            logList = null;
        }
    }

    @OnClick({R.id.tv_cuiban, R.id.tv_cancel_apply, R.id.tv_resubmit, R.id.tv_recarid})
    public void onViewClicked(View view) {
        // Each button's action follows its current label, set by the two button-status methods, so
        // the label texts there and here must match exactly. Example: tvCuiban reading "拒绝" opens
        // DzApprovalActivity with type -1; its other label, "催办", opens the urge dialog.
        switch (view.getId()) {
            case R.id.tv_cuiban:
                if ("拒绝".equals(tvCuiban.getText().toString().trim())) {
                    //拒绝
                    Intent intent = new Intent(this, DzApprovalActivity.class);
                    intent.putExtra("type", -1);
                    intent.putExtra("AuthId", mAUTH_id);
                    startActivity(intent);

                } else {
                    //催办
                    urge();
                }
                break;
            case R.id.tv_cancel_apply:
                // Agree leads to the exception explanation page for type 3 and to
                // DzApprovalActivity with type 1 otherwise. The other label, cancel, uses a
                // confirm-only dialog.
                if ("同意".equals(tvCancelApply.getText().toString().trim())) {

                    //类型3进入异常说明页面
                    if (mAS_type == 3) {
                        DzExceptionIntroduceActivity.start(this, mWN_id, mAUTH_id, 1);
                    } else {
                        //同意
                        Intent intent = new Intent(this, DzApprovalActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("AuthId", mAUTH_id);
                        startActivity(intent);
                    }

                } else {
                    //撤销申请
                    cancelApply();
                }
                break;
            case R.id.tv_resubmit:
                // Resubmit opens DzApprovalActivity with type 0. The other label this button gets,
                // cancel, asks for a reason first.
                if ("重新提交".equals(tvResubmit.getText().toString().trim())) {
                    //重新提交
                    Intent intent = new Intent(this, DzApprovalActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("AuthId", mAUTH_id);
                    startActivity(intent);

                } else {
                    //撤销申请
                    cancelApplyWithInput();
                }
                break;
            case R.id.tv_recarid:
                // Starts vehicle selection with type 5 and a VIN hint. The chosen vehicle comes
                // back as a SelectVehicleEvent handled by refreshVehicleInfo.
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("HINT", "VIN");
                startActivity(intent);

                break;

        }
    }

    /**
     * 撤销申请 带输入框的撤销申请
     */
    private void cancelApplyWithInput() {
        // The typed text becomes the content passed to cancelAuth. On success, cancelApplySucess
        // shows the message, posts the refresh tag and finishes the page.
        CancelInputApplyDialog.newInstance()
                .setOnInputListener(new CancelInputApplyDialog.onInputListener() {
                    @Override
                    public void inputContent(String content) {
                        presenter.cancelAuth(mAUTH_id, content);
                    }
                }).show(this);
    }

    /**
     * 撤销申请
     */
    private void cancelApply() {
        CancelApplyDialog.newInstance().setOnConfirmListener(new CancelApplyDialog.onConfirmListener() {
            @Override
            public void onConfirm() {
                // No reason is asked here; a single space is passed as the content.
                presenter.cancelAuth(mAUTH_id, " ");
            }
        }).show(this);
    }

    /**
     * 催办
     */
    private void urge() {
        UrgeInputDialog.newInstance()
                .setOnInputListener(new UrgeInputDialog.onInputListener() {
                    @Override
                    public void inputContent(String content) {
                        // The urge request carries mAS_type along with the id and the typed
                        // message. Success only shows a toast, through urgeSucess.
                        presenter.urgeDoSth(mAUTH_id, mAS_type, content);
                    }
                }).show(this);
    }

    /**
     * 选择车辆结束后 确认修改授权车辆
     */
    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        LogUtils.e("=========refreshVehicleInfo======");
        // A null event is ignored. Otherwise its result bean must be non-null, because its CAR_ID
        // is read right away.
        if (event == null) {
            return;
        }
        leftBack(event.getResultBean().getCAR_ID());

    }

    public void leftBack(final String newCarId) {
        // Confirming sends newCarId with the request id to upPublicErrandApply, and its success
        // reloads the page. The decline button has no listener, so it changes nothing.
        new IosAlertDialog(this).builder().setCancelable(false).setTitle("确认提示")
                .setMsg("确定将授权车辆修改为\n" + "\"" + newCarId + "\"?")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.upPublicErrandApply(mAUTH_id, newCarId);
                    }
                }).setNegativeButton("暂不修改", null).show();
    }


}
