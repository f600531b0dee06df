/*
 * Shows one vehicle's detail page inside an AutoHeightViewPager: base info, a status timeline, the
 * check-out condition panels and the parking card package. initViews reads permission flags from
 * SharePreferenceUtil, registers for EventBus and covers the views with Broccoli placeholders;
 * onFragmentFirstVisible then creates DzVehicleInfoFragmentPreseter. The loaded detail arrives as
 * a VehicleInfoDetailEvent on the main thread. That handler clears the placeholders and fills the
 * views, and it caches the status, the timeline list and the car fields that later clicks read.
 * Clicks go to onViewClicked, which either calls the presenter or starts another activity, and the
 * presenter answers through contract callbacks such as showCheckSucess and showReceiptSucess.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.decoration.TimelineDecoration;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;
import com.tordavel.adapter.VehicleInfoTraceAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.tordavel.event.VehicleInfoDetailEvent;
import com.tordavel.ui.dz_elec_stopcard.DzElecStopCardActivity;
import com.tordavel.ui.dz_open_order.DzOpenOrderActivity;
import com.tordavel.ui.dz_parkcar_ticket.DzParkCarActivity;
import com.tordavel.ui.dz_vehicle_info_detail.edit_info.ModifyInfoActivity;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.dz.VehicleInfoDetailModel;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract View so the presenter can report check-out and reception results back to
 * this page.
 */
public class DzVehicleInfoFragment extends BaseFragment implements DzVehicleInfoFragmentContract.View {
    @Bind(R.id.ll_base_info)
    LinearLayout llBaseInfo; //车辆基本信息
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView; //车辆状态步骤
    @Bind(R.id.ll_current_status)
    LinearLayout llCurrentStatus; //当前状态
    @Bind(R.id.ll_card_package)
    LinearLayout llCardPackage; //停车卡包
    @Bind(R.id.tv_receive)
    TextView tvReceive; //接待按钮

    @Bind(R.id.tv_brandType)
    TextView tvBrandType;
    @Bind(R.id.tv_carOwner)
    TextView tvCarOwner; //车主姓名
    @Bind(R.id.tv_phone)
    TextView tvPhone; //手机号码
    @Bind(R.id.tv_parkToketNum)
    TextView tvParkToketNum; //停车卡片数
    @Bind(R.id.tv_elec_releaseNum)
    TextView tvElecReleaseNum; //电子放行卡数
    @Bind(R.id.tv_status)
    TextView tvStatus; //状态信息
    @Bind(R.id.tv_stayTime)
    TextView tvStayTime; //停留时间
    @Bind(R.id.tv_expand)
    TextView tvExpand;  //展开或者折叠
    @Bind(R.id.iv_arraw)
    ImageView ivArraw;  //展开或者折叠箭头
    @Bind(R.id.ll_expand)
    LinearLayout llExpand; //展开或者折叠按钮
    @Bind(R.id.fl_checkOut_condition)
    LinearLayout flCheckOutCondition; //正在检查离场条件
    @Bind(R.id.fl_checkOut_ok)
    LinearLayout flCheckOutOk; //满足离场条件
    @Bind(R.id.fl_checkOut_failure)
    LinearLayout flCheckOutFailure;//不满足离场条件
    @Bind(R.id.fl_elc_stopcard)
    FrameLayout flElcStopcard;//电子停车证
    @Bind(R.id.fl_elec_letgo)
    FrameLayout flElecLetgo;//电子放行卡



    @Bind(R.id.tv_carid)
    TextView tvCarid; //车牌号
    @Bind(R.id.tv_vin)
    TextView tvVin; //vin码

    /**
     * Starts as true to match the 折叠 label and up arrow set in initData; each ll_expand click
     * flips it.
     */
    private boolean isExpand = true;
    /**
     * Copy of the latest non-null status list from showCurrentStatus. The expand toggle redraws
     * the timeline from this copy, not from the event.
     */
    private List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> dataList = new ArrayList<>();
    private VehicleInfoTraceAdapter mVehicleInfoTraceAdapter;
    private DzVehicleInfoFragmentContract.Preseter presenter;
    /**
     * Read from the arguments in initViews. It starts as an empty string, and an empty value makes
     * the stop-card click send the VIN instead.
     */
    private String carId = "";
    /**
     * Only set through the one-argument constructor. It stays null after the no-argument
     * constructor, which is why initLayout checks it before use.
     */
    private AutoHeightViewPager autoHeightViewPager;
    /**
     * Status text from the last event; checkGoOutCondition reads it to allow the check only for
     * 已进场.
     */
    private String mSTATUS;
    private Broccoli broccoli = new Broccoli(); // 加载动画
    /**
     * Resolved in initViews before initBroccoli runs, because addPlaceholder paints each
     * placeholder with this color.
     */
    private int placeHolderColor;
    /**
     * Any value other than 1, including the initial 0, sends a tv_receive click to the quick-order
     * branch.
     */
    private int openOrderStatus = 0;//0:接待不显示 1：显示接待 2：显示快速开单
    @Bind(R.id.tvstage_base_info_title)
    TextView mTvBaseInfoTitle;
    @Bind(R.id.tvstage_base_info_editor)
    TextView mTvBaseInfoEditor;
    @Bind(R.id.fl_checkOut_title)
    TextView mFlCheckOutTitle;
    @Bind(R.id.fl_elc_title)
    TextView mFlElcTitle;

    /**
     * Car fields cached by showBaseInfo for the intents started from onViewClicked. Each one stays
     * null until a detail event with car details arrives while its view is bound.
     */
    private String mGPM_id;
    private String mCAR_brand_name;
    private String mUSR_name;
    private String mUSR_phone;
    private String mVIN;
    /**
     * Boxed flags, read once in initViews and unboxed when ReciveData uses them.
     */
    private Boolean isRecelve;
    private Boolean hasOpenOrderPermission;

    public DzVehicleInfoFragment() {

    }

    /**
     * Keeps the pager so initLayout can register this page's root view with it. Android uses the
     * no-argument constructor when it recreates a fragment, so this reference is then lost.
     */
    @SuppressLint("ValidFragment")
    public DzVehicleInfoFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    /**
     * Stores the three ids in the arguments Bundle, which survives recreation; the pager goes
     * through the constructor instead.
     */
    public static DzVehicleInfoFragment newInstance(String inOrHis, String carId, String gpmId, AutoHeightViewPager autoHeightViewPager) {
        DzVehicleInfoFragment fragment = new DzVehicleInfoFragment(autoHeightViewPager);
        Bundle args = new Bundle();
        args.putString("InOrHis", inOrHis);
        args.putString("gpmId", gpmId);
        args.putString("carId", carId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vehicle_info;
    }


    /**
     * Runs setup in a fixed order. The placeholder color comes first, then EventBus registration
     * so a detail event can be received, then the permission flags. Only after that come the
     * placeholders, styles and the timeline adapter that the event handler fills.
     */
    @Override
    public void initViews(View view) {
        LogUtils.e("========111111=========");
        placeHolderColor = mContext.getResources().getColor(R.color.color_broccoli);
        // The guard stops a second initViews call from registering twice; in this class the
        // registration is undone only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        carId = getArguments().getString("carId");
        // false is passed as the default for each flag. A true edit flag shows the base info
        // editor button.
        Boolean hasPermission = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(),
                "App.IntelligentGate.EditCar", false);
        mTvBaseInfoEditor.setVisibility(hasPermission ? View.VISIBLE : View.GONE);

        isRecelve = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(),
                "App.IntelligentGate.Receive", false);
        hasOpenOrderPermission = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(),
                "App.IntelligentGate.WoMark", false);
        // Sets only the starting visibility; ReciveData decides the final visibility and label
        // once the status is known.
        if (isRecelve) {
            tvReceive.setVisibility(View.VISIBLE);
        } else {
            tvReceive.setVisibility(View.GONE);
        }
        initBroccoli();
        initStyles();
        initEvent();
        initData();
    }


    /**
     * The adapter starts with null data and showCurrentStatus fills it. The label and arrow set
     * here match isExpand starting as true.
     */
    private void initData() {
        tvExpand.setText("折叠");
        ivArraw.setImageResource(R.drawable.ic_elipse_up);
        mVehicleInfoTraceAdapter = new VehicleInfoTraceAdapter(null);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every size passed to the timeline decoration is given in dp and converted to pixels with
        // DensityUtil.
        recyclerView.addItemDecoration(new TimelineDecoration(DensityUtil.dip2px(MyApplication.mContext, 40),
                DensityUtil.dip2px(MyApplication.mContext, 15),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_green_checked),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_gray_checked),
                DensityUtil.dip2px(MyApplication.mContext, 15),
                DensityUtil.dip2px(MyApplication.mContext, 20), 1));
        recyclerView.setAdapter(mVehicleInfoTraceAdapter);
    }

    @Override
    protected void initLayout() {
        // After the base layout is set up, the root view is registered with the pager for position
        // 0.
        super.initLayout();
        if (autoHeightViewPager != null) {
            autoHeightViewPager.setObjectForPosition(rootView, 0);
        }
    }

    private void initStyles() {
        tvReceive.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(getActivity().getApplicationContext(),
                R.color.color_273248, DensityUtil.dip2px(MyApplication.mContext, 2)));
    }

    private void initEvent() {
    }

    /**
     * Creates the presenter only when the page is first shown. The new instance is not stored
     * here; the presenter field is filled only through setPresenter.
     */
    @Override
    protected void onFragmentFirstVisible() {
         new DzVehicleInfoFragmentPreseter(this, getActivity());
    }


    /**
     * Handles the loaded detail on the main thread. For example, status 路试中 with an empty
     * receptMan sets openOrderStatus to 1 and, if the receive flag is on, shows tvReceive as 接待.
     * The same status with ReceptId equal to the stored USR_ID and the open-order flag on sets it
     * to 2 and shows 快速开单.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReciveData(VehicleInfoDetailEvent event) {
        // Events without data are ignored, so the placeholders stay in place until a successful
        // load.
        if (event.isHasSend()) { //数据加载成功
            broccoli.removeAllPlaceholders();
            flCheckOutCondition.setVisibility(View.VISIBLE);
            llExpand.setVisibility(View.VISIBLE);
            flElcStopcard.setVisibility(View.VISIBLE);
            flElecLetgo.setVisibility(View.VISIBLE);
            VehicleInfoDetailModel.ResultBean dataBean = event.getResultBean();
            if (dataBean != null) {
                //判断是否显示接待 true代表显示 false代表隐藏
                // 已进场 路试中 已转库
                    String receptMan = dataBean.getMainUrl().getReceptMan();
                    String ReceptId = dataBean.getMainUrl().getReceptId();
                VehicleInfoDetailModel.ResultBean.CurrentStautsBean currentStauts =
                        dataBean.getCurrentStauts();
                String status = currentStauts != null ? currentStauts.getSTATUS() : null;
                    // Only these three statuses can show the reception or quick-order button; any
                    // other status hides it.
                    if ("已进场".equals(status) || "路试中".equals(status) || "已转库".equals(status)) {
                        if (TextUtils.isEmpty(receptMan)) {
                            openOrderStatus = 1;
                            if (tvReceive != null) {
                                if (isRecelve) {
                                    tvReceive.setVisibility(View.VISIBLE);
                                    tvReceive.setText("接待");

                                }
                            }
                        } else {
                            // The current user id is read with an empty string as default, so a
                            // missing id never matches a non-empty ReceptId.
                            String userId = (String) SharePreferenceUtil.get(MyApplication.getContext(),
                                    "USR_ID", "");
                            if (userId.equals(ReceptId) && hasOpenOrderPermission) {
                                openOrderStatus = 2;
                                if (tvReceive != null) {
                                    tvReceive.setVisibility(View.VISIBLE);
                                    tvReceive.setText("快速开单");

                                }
                            } else {
                                if (tvReceive != null) {
                                    tvReceive.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        if (tvReceive != null) {
                            tvReceive.setVisibility(View.GONE);
                        }
                    }
                    showBaseInfo(dataBean.getCarDetail());//基本信息

                showCurrentStatus(currentStauts); //显示车辆状态步骤
                VehicleInfoDetailModel.ResultBean.CardBagBean cardBag = dataBean.getCardBag();
                showCardPackage(cardBag); //显示车辆卡包
            }
        }

    }

    /**
     * Shows both counts with the 张可用 suffix; a null card bag leaves the previous text as it was.
     */
    private void showCardPackage(VehicleInfoDetailModel.ResultBean.CardBagBean cardBag) {
        if (cardBag != null) {
            if (tvParkToketNum != null)
                tvParkToketNum.setText(cardBag.getStopCard() + "张可用");

            if (tvElecReleaseNum != null)
                tvElecReleaseNum.setText(cardBag.getLetGoCard() + "张可用");
        }
    }

    /**
     * 显示当前状态，
     * 如果当前车辆状态是已进场，那么就需要去检查离开条件
     */
    private void showCurrentStatus(VehicleInfoDetailModel.ResultBean.CurrentStautsBean currentStauts) {
        if (currentStauts != null) {
            // Cached before any view is touched, so checkGoOutCondition works from the latest
            // status even after the views are gone.
            mSTATUS = currentStauts.getSTATUS();
            if (tvStatus != null)
            tvStatus.setText(currentStauts.getSTATUS());
            if ("已进场".equals(mSTATUS)){
                if (flCheckOutCondition != null)
                flCheckOutCondition.setVisibility(View.VISIBLE);
            }else{
                if (flCheckOutCondition != null)
                flCheckOutCondition.setVisibility(View.GONE);
            }
            if ("未进场".equals(mSTATUS)){
                tvStayTime.setVisibility(View.GONE);
            }else{
                tvStayTime.setVisibility(View.VISIBLE);
            }
            // For 已离场 or 已出场, the timeline and expand row are hidden and the leave time replaces
            // the stay duration.
            if ("已离场".equals(mSTATUS) || "已出场".equals(mSTATUS)){
                if (tvStayTime != null)
                tvStayTime.setText("离场时间：" + currentStauts.getOUT_DATE());
                if (llExpand != null)
                llExpand.setVisibility(View.GONE);
                if (recyclerView != null)
                recyclerView.setVisibility(View.GONE);
            }else{
                if (tvStayTime != null)
                tvStayTime.setText("停留时长：" + currentStauts.getSTOPDATE());
                // A null status list leaves both dataList and the adapter unchanged.
                List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> statusList = currentStauts.getStatusList();
                if (statusList != null) {
                    dataList.clear();
                    dataList.addAll(statusList);
                    // Five is the cut-off. With 8 entries, dataList holds all 8, the expand row
                    // shows and the adapter gets entries 0 to 4. With 3 entries, all 3 are shown
                    // and the row is hidden.
                    if (statusList.size() <= 5) {
                        if (llExpand != null)
                        llExpand.setVisibility(View.GONE);
                        showStatusLess5(statusList);
                    } else {
                        if (llExpand != null)
                        llExpand.setVisibility(View.VISIBLE);
                        showStatusGreater5(statusList);
                    }
                }
            }
        }
    }

    /**
     * Passes the whole given list to the adapter, whatever its length.
     */
    private void showStatusLess5(List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> statusList) {
            mVehicleInfoTraceAdapter.setNewData(statusList);
    }

    /**
     * Copies only the first five entries into a new list for the adapter. The given list must hold
     * at least five entries, or get throws IndexOutOfBoundsException.
     */
    private void showStatusGreater5(List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> statusList) {
        List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> tempList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            VehicleInfoDetailModel.ResultBean.CarStatusListModel model = statusList.get(i);
            tempList.add(model);
        }
        mVehicleInfoTraceAdapter.setNewData(tempList);
    }

    /**
     * Each field except mGPM_id is cached only when its view is still bound; mGPM_id is cached in
     * every case.
     */
    private void showBaseInfo(VehicleInfoDetailModel.ResultBean.CarDetailBean carDetail) {
        if (carDetail != null) {
            mGPM_id = carDetail.getGPM_ID();
            if (tvCarid != null)
            tvCarid.setText("车牌号码：" + carDetail.getCAR_ID());
            if (tvVin != null) {
                mVIN = carDetail.getVIN();
                tvVin.setText("VIN      码：" + carDetail.getVIN());
            }
            if (tvBrandType != null) {
                mCAR_brand_name = carDetail.getCAR_BRAND_NAME();
                tvBrandType.setText("车型名称：" + carDetail.getCAR_BRAND_NAME());
            }

            if (tvCarOwner != null) {
                mUSR_name = carDetail.getUSR_NAME();
                tvCarOwner.setText("车主姓名：" + carDetail.getUSR_NAME());
            }
            if (tvPhone != null) {
                mUSR_phone = carDetail.getUSR_PHONE();
                tvPhone.setText("手机号码：" + carDetail.getUSR_PHONE());
            }
        }
    }

    /**
     * All the clickable views share this handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.ll_expand, R.id.tv_receive, R.id.fl_checkOut_condition, R.id.fl_checkOut_failure, R.id.fl_elc_stopcard, R.id.fl_elec_letgo, R.id.tvstage_base_info_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the checking panel and the failure panel start a new check, so a failed check
            // can be retried by tapping it.
            case R.id.fl_checkOut_condition:
            case R.id.fl_checkOut_failure:
                //检查离场
                checkGoOutCondition();
                break;

            case R.id.fl_elc_stopcard:
                //电子停车卡
                Intent parkcard = new Intent(getActivity(), DzParkCarActivity.class);
                // Falls back to the cached VIN when no carId was passed in the arguments.
                if (TextUtils.isEmpty(carId)) {
                    parkcard.putExtra("CarID", mVIN);
                } else {
                    parkcard.putExtra("CarID", carId);
                }
                parkcard.putExtra("fromType", 1);
                startActivity(parkcard);
                break;
            case R.id.fl_elec_letgo:
                //电子放行
                Intent elecletgo = new Intent(getActivity(), DzElecStopCardActivity.class);
                elecletgo.putExtra("C_TYPE", 1);
                elecletgo.putExtra("CarID", carId);
                startActivity(elecletgo);
                break;

            case R.id.ll_expand:
                //展开
                isExpand = !isExpand;
                if (isExpand) {
                    tvExpand.setText("折叠");
                    ivArraw.setImageResource(R.drawable.ic_elipse_up);
                    showStatusGreater5(dataList);
                } else {
                    tvExpand.setText("展开");
                    ivArraw.setImageResource(R.drawable.ic_expand_down);
                    showStatusLess5(dataList);
                }
                break;
            // openOrderStatus, set by the last detail event, picks the action. A value of 1 asks
            // the presenter to record the reception. Any other value opens DzOpenOrderActivity
            // with the car id, the VIN and the cached GPM id.
            case R.id.tv_receive:
                //接待
                if (openOrderStatus == 1) {
                    //接待
                    receipt();
                } else {
                    //快速开单
                    Intent openOrder = new Intent(getActivity(), DzOpenOrderActivity.class);
                    openOrder.putExtra("type",1);
                    openOrder.putExtra("carId", carId);
                    openOrder.putExtra("Vin", mVIN);
                    openOrder.putExtra("GpmId", mGPM_id);
                    startActivity(openOrder);
                }
                break;
            // Passes the cached car fields, which are null if no detail has arrived yet, together
            // with the InOrHis argument.
            case R.id.tvstage_base_info_editor:
                Intent intent = new Intent(getActivity(), ModifyInfoActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("vin", mVIN);
                intent.putExtra("carBrand", mCAR_brand_name);
                intent.putExtra("carUserName", mUSR_name);
                intent.putExtra("mobile", mUSR_phone);
                getArguments().getString("gpmId");
                String inOrHis = getArguments().getString("InOrHis");
                intent.putExtra("gpmId", mGPM_id);
                intent.putExtra("InOrHis",inOrHis);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only a 已进场 vehicle is checked. The gpmId comes from the arguments, not from the cached
     * mGPM_id, and the presenter must already have been set through setPresenter.
     */
    private void checkGoOutCondition() {
        if (!"已进场".equals(mSTATUS)){
            return;
        }
        String gpmId = getArguments().getString("gpmId");
        presenter.canGoOut(gpmId);
    }

    /**
     * 接待
     */
    private void receipt() {
        // Uses the argument gpmId, like checkGoOutCondition; the result comes back through
        // showReceiptSucess.
        String gPm = getArguments().getString("gpmId");
        presenter.updateReceptMan(gPm);
    }


    /**
     * 检查离场条件是否满足(presenter的回调方法)
     */
    @Override
    public void showCheckFailure() {
        // The three check-out panels are shown one at a time; a failure hides the checking and OK
        // panels.
        flCheckOutCondition.setVisibility(View.GONE);
        flCheckOutOk.setVisibility(View.GONE);
        flCheckOutFailure.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckSucess() {
        // Success shows only the OK panel, which has no click handler, so the check cannot be
        // rerun from it.
        flCheckOutCondition.setVisibility(View.GONE);
        flCheckOutOk.setVisibility(View.VISIBLE);
        flCheckOutFailure.setVisibility(View.GONE);
    }

    @Override
    public void showIndicator(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showReceiptSucess() {
        ToastUtil.showToast("接待成功");
        // Posts a refresh event on the default bus after a successful reception, so subscribers
        // can react to the change.
        EventBus.getDefault().post(new RefreshDzVehicleInfoDetailEvent(true));
    }




    /**
     * 逻辑层
     */
    @Override
    public void setPresenter(DzVehicleInfoFragmentContract.Preseter presenter) {
        // The presenter hands itself over here; checkGoOutCondition and receipt depend on this
        // field.
        this.presenter = presenter;
    }


    public void initBroccoli() {
        // Clears earlier placeholders first, so calling this again does not stack them. It then
        // covers the text views and hides the panels that ReciveData shows again once data
        // arrives.
        broccoli.removeAllPlaceholders();
        addPlaceholder(mTvBaseInfoTitle);
        addPlaceholder(mTvBaseInfoEditor);

        addPlaceholder(tvCarid);
        addPlaceholder(tvVin);
        addPlaceholder(tvBrandType);
        addPlaceholder(tvCarOwner);
        addPlaceholder(tvPhone);

        addPlaceholder(mFlCheckOutTitle);
        flCheckOutCondition.setVisibility(View.GONE);
        llExpand.setVisibility(View.GONE);
        addPlaceholder(tvStatus);
        addPlaceholder(tvStayTime);


        addPlaceholder(mFlElcTitle);
        flElcStopcard.setVisibility(View.GONE);
        flElecLetgo.setVisibility(View.GONE);
        broccoli.show();
    }



    public void addPlaceholder(View view) {
        // Each placeholder covers the view with a rectangle drawable in placeHolderColor, so the
        // color must be set before this runs.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0))
                .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
        // The view comes from the base class; binding fills the @Bind fields through
        // DzVehicleInfoFragment$$ViewBinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which is why the event handlers check so many
        // views for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // EventBus registration lasts for the fragment's whole life, longer than its view, and is
        // removed here.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
