/*
 * Shows the detail of one gate exit-authorization request and lets the user approve, reject or
 * resubmit it. start packs the list row, the tab it came from, its status and the vehicle kind
 * into the Intent. initWidgetsInstance reads these back to choose the bottom buttons, then
 * requests the detail using the row's AUTH_ID and WN_ID. onReturnData turns a successful reply
 * into a stack of vlayout sub-adapters on one DelegateAdapter: base info, a title, work orders or
 * abnormal records depending on as_type, and an approval-log time axis. Button taps open
 * ApprovalRemarkActivity, and a RefreshAuthOutPage event repeats the request so the whole stack is
 * rebuilt.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.roadgate.adapter.BaseDelegateAdapter;
import com.evsavel.roadgate.adapter.ShowPicListAdapter;
import com.evsavel.roadgate.approvalremark.ApprovalRemarkActivity;
import com.evsavel.roadgate.exceptionindrouce.ExceptionIntroduceActivity;
import com.evsavel.roadgate.workshopunusualcardetails.WorkshopUnusualCarDetailsActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.data.event.RefreshAuthOutPage;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.TimeUtils;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.kotlin.sys.widgets.timeaxis.OnUnderLineLinkListener;
import com.kotlin.sys.widgets.timeaxis.UnderLineItemViewHold;
import com.kotlin.sys.widgets.timeaxis.UnderLineLinearLayout;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.datamodel.intelligentgate.GetAuthInfoBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GateJurisdictionDetailedActivity extends CustomBaseActivity {
    /**
     * 列表实体类
     */
    private GateJurisdictionListBean.ResultBean resultBean;
    /**
     * 底部操作按钮
     */
    private TextView gateJurisdictionDetailedBottomOpFalse, gateJurisdictionDetailedBottomOpTrue;
    /**
     * 底部底部操作栏目
     */
    private LinearLayout gateJurisdictionDetailedBottomLayout;
    /**
     * 列表
     */
    private RecyclerView gateJurisdictionDetailedRecyclerview;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Holds the page's sections in order. onReturnData replaces its whole list on each successful
     * load, so a reload swaps the sections instead of stacking them.
     */
    private DelegateAdapter mDelegateAdapter;
    //流水横线
    private View gateJurisdictionDetailedBottomLine;
    //提交
    private TextView gateJurisdictionDetailedBottomOpCommit;
    /**
     * 日志流水线
     */
    private UnderLineLinearLayout gateJurisdictionDetailedTimeAxis;
    //类型：异常车 ，出厂车，工单车，
    private int as_type = 0;
    /**
     * Abnormal-vehicle records from the last successful load, read later by agree to check that
     * every record is explained. It stays null until a reply with code 0 and a non-null result
     * arrives, and while null agree goes straight to approval.
     */
    private List<GetAuthInfoBean.ResultBean.NormalInfoBean> normalInfoBeanList;
    private GetAuthInfoBean getAuthInfoBean;
    /**
     * Intent extra keys written by start and read back in initWidgetsInstance. A missing IN_TYPE,
     * AUTH_STATUES or AS_TYPE reads as 0.
     */
    public static final String RESULT_BEAN_TAG = "result_bean_tag";
    public static final String IN_TYPE = "in_type";//0 代表待审批，1已审批，2已全部
    /**
     * In the all-records tab, a status of -1 is the only value that shows the resubmit button.
     */
    public static final String AUTH_STATUES = "auth_status";
    public static final String AUTH_STATUES_DESC = "auth_status_desc";
    public static final String AS_TYPE = "as_type";//1代表工单车，2代表出厂车，3代表异常车
    /**
     * Vehicle-level id copied from the row bean. It is passed to the abnormal-detail screen and
     * the exception-explanation screen.
     */
    private String mWN_id;
    private TextView tv_serial_number;
    private TextView tv_status_type;

    @Override
    public void initWidgets() {
        // Kept so the inner adapters and click listeners have a Context after this method returns.
        mContext = this;
        gateJurisdictionDetailedBottomOpFalse = findViewById(R.id.gate_jurisdiction_detailed_bottom_op_false);
        gateJurisdictionDetailedBottomOpTrue = findViewById(R.id.gate_jurisdiction_detailed_bottom_op_true);
        gateJurisdictionDetailedBottomLayout = findViewById(R.id.gate_jurisdiction_detailed_bottom_layout);
        gateJurisdictionDetailedRecyclerview = findViewById(R.id.gate_jurisdiction_detailed_recyclerview);
        gateJurisdictionDetailedBottomOpCommit = findViewById(R.id.gate_jurisdiction_detailed_bottom_op_commit);
        tv_serial_number = findViewById(R.id.tv_serial_number);
        tv_status_type = findViewById(R.id.tv_status_type);
        // Gives the agree and commit buttons the highlight background.
        dealDiffTheme(gateJurisdictionDetailedBottomOpTrue, R.color.color_222222);
        dealDiffTheme(gateJurisdictionDetailedBottomOpCommit, R.color.color_222222);
    }

    /**
     * Paints the view's background with the color_f7772c resource and does not read the color
     * argument, so every caller gets that one color.
     */
    private void dealDiffTheme(View v, int color) {
        v.setBackgroundColor(getResources().getColor(R.color.color_f7772c));
    }

    @Override
    public void initWidgetsInstance() {
        MyApplication.getInstance().cleanCustomActivity();
        MyApplication.getInstance().addCustomActivity(this);
        Intent intent = getIntent();
        // The row bean must arrive as a Serializable extra. Its AUTH_ID and WN_ID drive the detail
        // request below.
        resultBean = (GateJurisdictionListBean.ResultBean) intent.getSerializableExtra(RESULT_BEAN_TAG);
        // A missing extra defaults to 0, which is handled as the pending tab.
        int calssify = intent.getIntExtra(IN_TYPE, 0);
        int status = intent.getIntExtra(AUTH_STATUES, 0);
        as_type = intent.getIntExtra(AS_TYPE, 0);
        String statusDesc = intent.getStringExtra(AUTH_STATUES_DESC);
        tv_status_type.setText("状态：" + statusDesc);
        // 0 shows agree/reject and hides commit. 2 hides agree/reject and shows commit only for
        // status -1. Any other value, such as 1, hides both. Example: IN_TYPE 2 with status -1
        // leaves only the commit button.
        if (calssify == 0) {
            gateJurisdictionDetailedBottomOpCommit.setVisibility(View.GONE);
            gateJurisdictionDetailedBottomLayout.setVisibility(View.VISIBLE);
        } else if (calssify == 2) {
            gateJurisdictionDetailedBottomLayout.setVisibility(View.GONE);//全部
            if (status == -1) {//拒绝
                gateJurisdictionDetailedBottomOpCommit.setVisibility(View.VISIBLE);
            } else {
                gateJurisdictionDetailedBottomOpCommit.setVisibility(View.GONE);
            }
        } else {
            gateJurisdictionDetailedBottomOpCommit.setVisibility(View.GONE);
            gateJurisdictionDetailedBottomLayout.setVisibility(View.GONE);
        }
        // The recycler and mDelegateAdapter must exist before getAuthInfo runs, because
        // onReturnData sets its sections on mDelegateAdapter.
        initRecyclerView();
        mWN_id = resultBean.getWN_ID();
        LogUtils.e("=======WN_ID()=====" + resultBean.getWN_ID());
        getAuthInfo(resultBean.getAUTH_ID(),resultBean.getWN_ID());
    }


    private void initRecyclerView() {
        // The DelegateAdapter is built on this same layout manager, so the manager is created and
        // attached first and the adapter second.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        gateJurisdictionDetailedRecyclerview.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        gateJurisdictionDetailedRecyclerview.setAdapter(mDelegateAdapter);
    }

    /**
     * 获取详情数据
     */
    private void getAuthInfo(String authId,String wn_ID) {
            // The loading dialog shown here is dismissed in both onError and onSuccess, so a
            // failure or any reply closes it.
            final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
            loadAnimationDialogHelp.showLoadAnimation();

        // Request body: AuthId and WN_ID as string entries.
        HashMap<String, String> params = new HashMap<>();
        params.put("AuthId", authId);
        params.put("WN_ID", wn_ID);

        HttpData httpData = new HttpData();
        // The reply passes through Transformer.switchSchedulers before reaching the CommonObserver
        // callbacks.
        httpData.GetAuthInfo(params)
                .compose(Transformer.<GetAuthInfoBean>switchSchedulers())
                .subscribe(new CommonObserver<GetAuthInfoBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetAuthInfoBean gateObjListBean) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        // A null reply only closes the dialog. The page is left unchanged.
                        if (gateObjListBean != null) {

                            int gateObjListRtnCode = gateObjListBean.getCode();
                            // Code 0 renders the data. 401 starts the app's relogin action. Any
                            // other code shows the server message and leaves the current page as
                            // it is.
                            if (gateObjListRtnCode == 0) {
                                onReturnData(gateObjListBean);
                            } else if (gateObjListRtnCode == 401) {
                                startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showToast(gateObjListBean.getMsg());
                            }

                        }
                    }
                });
    }

    /**
     * Builds the page from the reply. Five sub-adapters are created, and three or four of them are
     * added depending on as_type. If the result is null nothing is replaced, so an earlier page
     * stays on screen.
     */
    private void onReturnData(GetAuthInfoBean gateObjListBean) {
        GetAuthInfoBean.ResultBean getAuthInfoBeanResult = gateObjListBean.getResult();
        if (getAuthInfoBeanResult != null) {
            GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModelBeanList = getAuthInfoBeanResult.getAuthReturnModel();
            // The log list feeds the time-axis section and the work-order list feeds the
            // work-order rows. Both are captured by the anonymous adapters below.
            List<GetAuthInfoBean.ResultBean.LogListBean> logListBeanList = getAuthInfoBeanResult.getLogList();
            List<GetAuthInfoBean.ResultBean.SoListBean> soListBean = getAuthInfoBeanResult.getSoList();
            // Stored in the field rather than a local so agree can inspect the records after the
            // page is built.
            normalInfoBeanList = getAuthInfoBeanResult.getNormalInfo();
            List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
            adapterList.clear();
            // One row showing car number, VIN, approval type, applicant, apply time and reason
            // from the auth model.
            BaseDelegateAdapter baseDelegateAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.view_gate_jurisdiction_detailed_base_info_layout, 1, 0) {
                @Override
                public void onBindViewHolder(MainViewHolder holder, int position) {

                    UiContentView gateJurisdictionBaseInfoCarNumber = holder.itemView.findViewById(R.id.gate_jurisdiction_base_info_car_number);
                    UiContentView gateJurisdictionBaseInfoVin = holder.itemView.findViewById(R.id.gate_jurisdiction_base_info_vin);
                    UiContentView gateJurisdictionBaseInfoType = holder.itemView.findViewById(R.id.gate_jurisdiction_base_info_type);
                    UiContentView gateJurisdictionBaseInfoUserName = holder.itemView.findViewById(R.id.gate_jurisdiction_base_info_user_name);
                    UiContentView gateJurisdictionBaseInfoAddTime = holder.itemView.findViewById(R.id.gate_jurisdiction_base_info_add_time);
                    UiContentView gateJurisdictionBaseApplyReason = holder.itemView.findViewById(R.id.gate_jurisdiction_base_apply_reason);

                    View gateJurisdictionBaseInfoView = holder.itemView.findViewById(R.id.gate_jurisdiction_base_info_view);
                    dealDiffTheme(gateJurisdictionBaseInfoView, R.color.color_ooadef);

                    gateJurisdictionBaseInfoCarNumber.setContentValueText(authReturnModelBeanList.getCAR_ID());
                    gateJurisdictionBaseInfoVin.setContentValueText(authReturnModelBeanList.getVIN());
                    gateJurisdictionBaseInfoUserName.setContentValueText(authReturnModelBeanList.getAPPLY_NAME());
                    // The apply date is reformatted through TimeUtils.stringToDateString2 before
                    // display.
                    gateJurisdictionBaseInfoAddTime.setContentValueText(TimeUtils.stringToDateString2(authReturnModelBeanList.getAPPLY_DATE()));
                    gateJurisdictionBaseInfoType.setContentValueText(authReturnModelBeanList.getAPPROVE_TYPE());
                    gateJurisdictionBaseApplyReason.setContentValueText(authReturnModelBeanList.getAPPLY_REASON());
                }
            };

            //2// 工单车
            int soCount = soListBean.size();
            // An empty work-order list still yields one row so the section has an item, and that
            // row is hidden when bound. Example: 0 orders give 1 hidden row, 3 orders give 3 rows.
            if (soCount < 1) {
                soCount = 1;
            }
            // Title row labelled 详细信息, placed above whichever detail section follows.
            BaseDelegateAdapter baseInfoTitleAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.workshop_unusual_car_details_title, 1, 0) {
                @Override
                public void onBindViewHolder(MainViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    View view_line = holder.itemView.findViewById(R.id.view_line);
                    TextView textView = holder.itemView.findViewById(R.id.details_title);
                    textView.setText("详细信息");
                    dealDiffTheme(view_line, R.color.color_ooadef);
                }
            };
            // Work-order rows, one per SoListBean. Added to the page only when as_type is 1.
            BaseDelegateAdapter appraisersAdapter =
                    new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.auth_workshop_unusual_car_details_workorderinfor, soCount, 0) {
                        @Override
                        public void onBindViewHolder(MainViewHolder holder, int position) {
                            TextView tvSono = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_so_no);
                            TextView tvBizType = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_biz_type);
                            TextView tvPsnName = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_create_psn_name);
                            TextView tvCreateDate = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_create_date);
                            TextView tvPayMentStatus = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_fa_status);
                            TextView tvPayMentName = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_payment_handler_name);
                            TextView tvPayMentDate = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_payment_date);
                            TextView tvStatus = holder.itemView.findViewById(R.id.tv_workorder_status);
                            View rootView = holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_root);
                            // An empty list means this is the single placeholder row. It is
                            // hidden, and soListBean.get(position) is skipped because it would
                            // fail on an empty list.
                            if (soListBean.size() < 1) {
                                rootView.setBackgroundColor(getResources().getColor(R.color.white));
                                rootView.setVisibility(View.GONE);
                            } else {
                                rootView.setBackgroundColor(getResources().getColor(R.color.light_gray));
                                rootView.setVisibility(View.VISIBLE);
                                GetAuthInfoBean.ResultBean.SoListBean so = soListBean.get(position);
                                tvSono.setText(so.getSO_NO());
                                tvBizType.setText(so.getBIZ_TYPE_DESC());
                                tvPsnName.setText(so.getUSR_REAL_NAME());
                                tvCreateDate.setText(so.getCREATE_DATE());
                                tvPayMentStatus.setText(so.getPAYMENT_STATUS());
                                // Payment status fills both the status field and the
                                // tv_workorder_status label.
                                tvStatus.setText(so.getPAYMENT_STATUS());
                                tvPayMentName.setText(so.getPAYMENT_HANDLER_NAME());
                                tvPayMentDate.setText(so.getPAYMENT_DATE());
                            }

                        }
                    };

            //3//异常车
            BaseDelegateAdapter abnormalAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.abnormal_infor_layout, normalInfoBeanList.size(), 0) {
                @Override
                public void onBindViewHolder(MainViewHolder holder, int position) {
                    TextView tvRmkDesc = holder.itemView.findViewById(R.id.tv_introduce_status);
                    TextView tvExceptionInfo = holder.itemView.findViewById(R.id.unContentView_exceptionInfo);
                    TextView tvWorkShopName = holder.itemView.findViewById(R.id.unContentView_workshop_name);
                    TextView tvCreateTime = holder.itemView.findViewById(R.id.unContentView_create_time);
                    TextView tvEnterWorkshop = holder.itemView.findViewById(R.id.unContentView_enter_workshop);
                    TextView tvExitWorkshop = holder.itemView.findViewById(R.id.unContentView_exit_workshop);
                    TextView tvStayTime = holder.itemView.findViewById(R.id.unContentView_stay_time);
                    LinearLayout llEnterWorkShop = holder.itemView.findViewById(R.id.ll_enter_workshop);
                    ImageView ivEnterWorkShop = holder.itemView.findViewById(R.id.iv_enter_workshop);
                    LinearLayout llExitWorkShop = holder.itemView.findViewById(R.id.ll_exit_workshop);
                    ImageView ivExitWorkShop = holder.itemView.findViewById(R.id.iv_exit_workshop);
                    TextView tvRemark = holder.itemView.findViewById(R.id.unContentView_rmk);
                    TextView tvDetail = holder.itemView.findViewById(R.id.tv_see_detail);
                    LogUtils.e("===size===" + normalInfoBeanList.size());
                    // With a count of zero this section has no rows, so the guard only stops an
                    // out-of-range get.
                    if (normalInfoBeanList.size() == 0) {
                        return;
                    }

                    GetAuthInfoBean.ResultBean.NormalInfoBean normalInfo = normalInfoBeanList.get(position);
                    if (normalInfo == null) {
                        return;
                    }
                    // RMK_DESC 0 shows 未说明 and 1 shows 已说明. Any other value leaves the label
                    // untouched. agree uses the same 0 test to find unexplained records.
                    int rmkDesc = normalInfo.getRMK_DESC();
                    if (rmkDesc == 0) {
                        tvRmkDesc.setText("未说明");
                    } else if (rmkDesc == 1) {
                        tvRmkDesc.setText("已说明");
                    }
                    tvDetail.setText("<查看详情>");
                    tvRemark.setText(normalInfo.getRMK());
                    tvExceptionInfo.setText(normalInfo.getNONLICET_MSG());
                    tvWorkShopName.setText(normalInfo.getR_NAME());
                    tvCreateTime.setText(normalInfo.getCREATE_DATE());
                    tvEnterWorkshop.setText(normalInfo.getIN_DATE());
                    tvExitWorkshop.setText(normalInfo.getOUT_DATE());
                    // STAY_TIME is shown with a minutes suffix, e.g. 45 becomes 45分钟.
                    tvStayTime.setText(normalInfo.getSTAY_TIME() + "分钟");
                    tvDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every row opens the same detail screen, keyed by the vehicle-level
                            // mWN_id rather than by anything in the row.
                            WorkshopUnusualCarDetailsActivity.start(mContext, mWN_id);
                        }
                    });
                    // MAIN_PIC goes into the exit image view and IN_MAIN_PIC into the entry image
                    // view. Both show default_image while loading or when the load fails.
                    Glide.with(mContext).load(normalInfo.getMAIN_PIC())
                            .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                            .error(com.lzy.imagepicker.R.mipmap.default_image)
                            .into(ivExitWorkShop);

                    Glide.with(mContext).load(normalInfo.getIN_MAIN_PIC())
                            .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                            .error(com.lzy.imagepicker.R.mipmap.default_image)
                            .into(ivEnterWorkShop);
                    // Tapping either image block opens the full-size viewer with the same URL that
                    // was loaded into that block.
                    llEnterWorkShop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowBigImageActivity.start(GateJurisdictionDetailedActivity.this, normalInfo.getIN_MAIN_PIC());
                        }
                    });
                    llExitWorkShop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowBigImageActivity.start(GateJurisdictionDetailedActivity.this, normalInfo.getMAIN_PIC());
                        }
                    });
                }
            };


            // Approval-log section. Each bind stores the time-axis view in the field and then
            // rebuilds it from logListBeanList. addDetailedTimeAxis depends on that field, so it
            // must run only after this assignment.
            BaseDelegateAdapter baseDelegateAdapter1 = new BaseDelegateAdapter(this, new LinearLayoutHelper(), R.layout.view_gate_jurisdiction_detailed_approve_layout, 1, 0) {
                @Override
                public void onBindViewHolder(MainViewHolder holder, int position) {

                    gateJurisdictionDetailedTimeAxis = holder.itemView.findViewById(R.id.gate_jurisdiction_detailed_time_axis);
                    View pointLine = holder.itemView.findViewById(R.id.gate_jurisdiction_detailed_time_view);
                    dealDiffTheme(pointLine, R.color.color_ooadef);
                    addDetailedTimeAxis(logListBeanList);
                    // The point color is set after the rows are built.
                    gateJurisdictionDetailedTimeAxis.setPointColor(getResources().getColor(R.color.color_4dc5a7));
                }
            };
            // 添加adapter
            adapterList.add(baseDelegateAdapter);
            // Sections appear in this order: base info, title, then work orders for as_type 1 or
            // abnormal records for as_type 3, and the approval log last. Any other as_type, such
            // as 2, has no middle section.
            adapterList.add(baseInfoTitleAdapter);
            //工单车:于异常车
            if (as_type == 1) {
                adapterList.add(appraisersAdapter);
            } else if (as_type == 3) {
                adapterList.add(abnormalAdapter);
            }
            adapterList.add(baseDelegateAdapter1);

            // Replaces every existing section at once.
            mDelegateAdapter.setAdapters(adapterList);
        }
    }

    /**
     * 添加大时间轴
     */
    private void addDetailedTimeAxis(final List<GetAuthInfoBean.ResultBean.LogListBean> cassregfactsAuthLoges) {
        // Clears earlier rows so rebinding the section starts from an empty axis.
        gateJurisdictionDetailedTimeAxis.removeAllViews();
        // The listener supplies the row count, the holder for each row, the binding and the row
        // layout.
        gateJurisdictionDetailedTimeAxis.build(this,
                new OnUnderLineLinkListener<gateJurisdictionDetailedTimeAxisViewHolder>() {
                    // Shared across rows and replaced on each bind. Click handling does not rely
                    // on it, because each row's listener closes over that row's own resList.
                    ShowPicListAdapter mShowPicListAdapter;

                    @Override
                    public int viewCount() {
                        return cassregfactsAuthLoges.size();
                    }

                    @Override
                    public gateJurisdictionDetailedTimeAxisViewHolder initItemViewHolder(View itemView) {
                        return new gateJurisdictionDetailedTimeAxisViewHolder(itemView);
                    }

                    @Override
                    public void initBindViewHolder(gateJurisdictionDetailedTimeAxisViewHolder holder, int position) {
                        // Operator names are always drawn in the highlight color.
                        holder.gateJurisdictionTimeAxisViewUser.setTextColor(getResources().getColor(R.color.color_f7772c));
                        GetAuthInfoBean.ResultBean.LogListBean cassregfactsAuthLog = cassregfactsAuthLoges.get(position);
                        // Each field is set only when its value is non-empty. Otherwise the view
                        // keeps whatever text it already holds.
                        if (!TextUtils.isEmpty(cassregfactsAuthLog.getOPT_DATE())) {
                            holder.gateJurisdictionTimeAxisViewTime.setText(TimeUtils.stringToDateString3(cassregfactsAuthLog.getOPT_DATE()));
                        }

                        if (!TextUtils.isEmpty(cassregfactsAuthLog.getNEXT_STEP())) {
                            holder.gateJurisdictionTimeAxisViewName.setText(cassregfactsAuthLog.getNEXT_STEP());
                        }
                        if (!TextUtils.isEmpty(cassregfactsAuthLog.getOPT_PSN_NAME())) {
                            holder.gateJurisdictionTimeAxisViewUser.setText(cassregfactsAuthLog.getOPT_PSN_NAME());
                        }
                        if (!TextUtils.isEmpty(cassregfactsAuthLog.getAUTH_STATUS_VALUE())) {
                            holder.gateJurisdictionTimeAxisViewStatus.setText(cassregfactsAuthLog.getAUTH_STATUS_VALUE());
                        }
                        if (!TextUtils.isEmpty(cassregfactsAuthLog.getRMK())) {
                            holder.gateJurisdictionTimeAxisViewStatusInfo.setText(cassregfactsAuthLog.getRMK());
                        }

                        //状态颜色
                        if (position == cassregfactsAuthLoges.size()) {
                            holder.gateJurisdictionTimeAxisViewStatus.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
                        } else {
                            holder.gateJurisdictionTimeAxisViewStatus.setBackgroundResource(R.drawable.drawable_shape_4dc5a7);
                        }


                        //时间轴图片
                        final List<GetAuthInfoBean.ResultBean.LogListBean.ResRm> resList = cassregfactsAuthLog.getResList();
                        // The row's images show in a three-column grid. A tap opens the full-size
                        // viewer for that image's FILE_URL; the click position is the grid index,
                        // not the log row's position.
                        mShowPicListAdapter = new ShowPicListAdapter(resList);
                        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        holder.recyclerView.setAdapter(mShowPicListAdapter);
                        mShowPicListAdapter.setRecyListener(new ShowPicListAdapter.RecyListener() {
                            @Override
                            public void onImgClick(int position) {
                                ShowBigImageActivity.start(mContext, resList.get(position).getFILE_URL());
                            }
                        });
                    }

                    @Override
                    public int initWidgetsView() {
                        return R.layout.view_gate_jurisdiction_detailed_time_axis_view_holder_layout;
                    }
                });
    }

    /**
     * Caches the views of one time-axis row so the binding looks them up only once.
     */
    private class gateJurisdictionDetailedTimeAxisViewHolder extends UnderLineItemViewHold {
        private TextView gateJurisdictionTimeAxisViewTime, gateJurisdictionTimeAxisViewName;
        //操作人
        private TextView gateJurisdictionTimeAxisViewOpUser;
        //人名
        private TextView gateJurisdictionTimeAxisViewUser;
        //审批状态
        private TextView gateJurisdictionTimeAxisViewStatus;
        //审批说明
        private TextView gateJurisdictionTimeAxisViewStatusInfo;
        private RecyclerView recyclerView;

        public gateJurisdictionDetailedTimeAxisViewHolder(View view) {
            super(view);
            gateJurisdictionTimeAxisViewTime = view.findViewById(R.id.gate_jurisdiction_time_axis_view_time);
            gateJurisdictionTimeAxisViewName = view.findViewById(R.id.gate_jurisdiction_time_axis_view_name);
            gateJurisdictionTimeAxisViewOpUser = view.findViewById(R.id.gate_jurisdiction_time_axis_view_op_user);
            gateJurisdictionTimeAxisViewUser = view.findViewById(R.id.gate_jurisdiction_time_axis_view_user);
            gateJurisdictionTimeAxisViewStatus = view.findViewById(R.id.gate_jurisdiction_time_axis_view_status);
            gateJurisdictionTimeAxisViewStatusInfo = view.findViewById(R.id.gate_jurisdiction_time_axis_view_status_info);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }


    @Override
    public void initWidgetsEvent() {
        // The activity itself handles all three buttons in onClick.
        gateJurisdictionDetailedBottomOpFalse.setOnClickListener(this);
        gateJurisdictionDetailedBottomOpTrue.setOnClickListener(this);
        gateJurisdictionDetailedBottomOpCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.gate_jurisdiction_detailed_bottom_op_commit://提交审批
                // Commit and reject both open ApprovalRemarkActivity with the row bean and differ
                // only in the mode constant. Agree goes through an extra check first.
                ApprovalRemarkActivity.start(GateJurisdictionDetailedActivity.this, ApprovalRemarkActivity.IN_TYPE_COMMIT, resultBean);
                break;
            case R.id.gate_jurisdiction_detailed_bottom_op_false://驳回
                ApprovalRemarkActivity.start(GateJurisdictionDetailedActivity.this, ApprovalRemarkActivity.IN_TYPE_FALSE, resultBean);
                break;
            case R.id.gate_jurisdiction_detailed_bottom_op_true://同意
                agree();
                break;
        }
    }

    /**
     * 同意审批
     */
    private void agree() {
        //如果是异常车，判断异常信息是否已全部说明
        if (as_type == 3) {
            // Only abnormal vehicles with a non-empty record list are checked. If any record has
            // RMK_DESC 0, the user is sent to ExceptionIntroduceActivity to explain it first.
            // Example: flags 1, 0, 1 stop the loop at the second record and open the explanation
            // screen; flags 1, 1 go to approval.
            boolean isAllRead = true;
           if (normalInfoBeanList != null&&normalInfoBeanList.size()>0){
               for (GetAuthInfoBean.ResultBean.NormalInfoBean bean : normalInfoBeanList) {
                   if (bean.getRMK_DESC() == 0) {
                       //存在没有说明的
                       isAllRead = false;
                       break;
                   }
               }
               if (isAllRead) {
                   //已全部说明
                   // 那么跳转审批页面
                   ApprovalRemarkActivity.start(GateJurisdictionDetailedActivity.this, ApprovalRemarkActivity.IN_TYPE_TRUE, resultBean);
               } else {
                   ExceptionIntroduceActivity.start(GateJurisdictionDetailedActivity.this, mWN_id, 1, resultBean);
               }

           }else {
               // A null or empty record list, including the case where no data has loaded yet,
               // skips the check and approves directly.
               ApprovalRemarkActivity.start(GateJurisdictionDetailedActivity.this, ApprovalRemarkActivity.IN_TYPE_TRUE, resultBean);
           }
        } else {
            // Work-order, outgoing and other vehicle kinds approve directly.
            ApprovalRemarkActivity.start(GateJurisdictionDetailedActivity.this, ApprovalRemarkActivity.IN_TYPE_TRUE, resultBean);
        }
    }

    /**
     * Packs the row bean, tab, status, status text and vehicle kind under the keys that
     * initWidgetsInstance reads back. The bean is put as a Serializable extra.
     */
    public static void start(Context context, GateJurisdictionListBean.ResultBean resultBean, int type, int status, String statusDesc, int asType) {
        Intent intent = new Intent(context, GateJurisdictionDetailedActivity.class);
        intent.putExtra(RESULT_BEAN_TAG, resultBean);
        intent.putExtra(IN_TYPE, type);
        intent.putExtra(AUTH_STATUES, status);
        intent.putExtra(AUTH_STATUES_DESC, statusDesc);
        intent.putExtra(AS_TYPE, asType);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    //一次审批完刷新界面
    @Subscribe
    public void refreshPage(RefreshAuthOutPage refreshAuthOutPage) {
        // Reloads only when the event asks for it, reusing the ids of the original row bean. The
        // reply rebuilds every section through onReturnData.
        boolean isRefresh = refreshAuthOutPage.isHasRefresh();
        if (isRefresh) {
            getAuthInfo(resultBean.getAUTH_ID(),resultBean.getWN_ID());
        }
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        // Fixed title 出场授权 for this screen.
        return "出场授权";
    }

    @Override
    public int initWidgetsLayoutId() {
        // Root layout holding the bottom buttons and the RecyclerView that initWidgets looks up.
        return R.layout.activity_gate_jurisdiction_detailed_layout;
    }
}
