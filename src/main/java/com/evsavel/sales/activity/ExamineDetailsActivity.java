/*
 * Loads the details of one approval flow and lets the user pass or reject it. The static start
 * method puts a flow number and an org number into the intent. initData reads them back, posts
 * them with the stored user id as JSON, and parses the reply into a GetProcDetailFromBzmBean.
 * setData then hands its parts to setProcInfo, setExamineList and setBizInfo. Both buttons open
 * CheckRefuseActivity with the flow number kept in the flowNo field; a returned result code of 200
 * clears the timeline, reloads everything and sends two event bus messages.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.apply.activity.CheckRefuseActivity;
import com.evsavel.bean.GetProcDetailFromBzmBean;
import com.evsavel.sales.holder.ExamineDetailedViewHolder;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.timeaxis.OnUnderLineLinkListener;
import com.kotlin.sys.widgets.timeaxis.UnderLineLinearLayout;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审批详情
 */
public class ExamineDetailsActivity extends CustomBaseActivity {

    /**
     * These keys serve twice: as intent extra names in start and initData, and as JSON field names
     * in the request body built by getParam.
     */
    private static final String FLOWNO = "flowno";
    private static final String ORGNO = "orgno";
    /**
     * Each timeline entry's APPROVE_RESULT_VALUE is compared with this text to pick the badge
     * colour; any other text, null included, gets the orange badge.
     */
    private static final String YES = "通过";

    private UiContentView examineDetailedUser;
    private UiContentView examineDetailedStatus;
    private UiContentView examineDetailedNode;
    private UiContentView examineDetailedFlowNumber;
    private UiContentView examineDetailedOrdeNo;
    private UiContentView examineDetailedOrderType;
    private UiContentView examineDetailedExamineType;
    private UiContentView examineDetailedChannel;
    private UiContentView examineDetailedAdviser;
    private UiContentView examineDetailedCustomerName;
    private UiContentView examineDetailedCarUserName;
    private UiContentView examineDetailedCarUserPhone;
    private UiContentView examine_detailed_so_deposit;
    private UiContentView examineDetailedOrderAmount;
    private UiContentView examineDetailedOrderAllAmount;
    private UiContentView examineDetailedCarAllAmount;
    private UiContentView examineDetailedAddUpAmount;
    private UiContentView examineDetailedUpholsteryAmount;
    private UiContentView examineDetailedFrontLoadAmount;
    private UiContentView examineDetailedLoanAmount;
    private UiContentView examineDetailedPremiumAmount;
    private UiContentView examineDetailedExtendAmount;
    private UiContentView examineDetailedOtherAmount;
    private UiContentView examineDetailedBrand;
    private UiContentView examineDetailedCarSystem;
    private UiContentView examineDetailedCarModel;
    private UiContentView examineDetailedCarModelDetailed;
    private UiContentView examineDetailedCarVin;
    private UiContentView examineDetailedLibAge;
    private UiContentView examineDetailedCarPurchaseAge;
    private UiContentView examineDetailedGuidance;
    private UiContentView examineDetailedSalesQuotation;
    private UiContentView examineDetailedConcession;
    private UiContentView examineDetailedCarMaori;
    private UiContentView examineDetailedCompMaori;
    private UiContentView examineDetailedServiceCharge;
    private UiContentView examineDetailedSoAgentAmt;
    /**
     * Timeline container filled by addExamineDetailedTimeAxis; onActivityResult removes its
     * children before a reload so the rebuilt list starts from an empty layout.
     */
    private UnderLineLinearLayout examineDetailedTimeAxis;
    private TextView examineDetailedTvJect;
    private TextView examineDetailedTvPass;
    /**
     * Holds the pass and reject buttons; its visibility is written in setData from the oper flag,
     * in setProcInfo from the status and in onActivityResult from the returned type.
     */
    private View examineDetailedBottomOpLayout;

    /**
     * Flow number taken from the server reply in setProcInfo, not from the intent; it stays null
     * until a reply with proc info arrives, and the buttons pass it on as the id extra.
     */
    private String flowNo;

    /**
     * Callers must use this to open the screen, because initData reads the flow and org numbers
     * only from these two extras.
     */
    public static void start(Context context, String flowno, String orgno) {
        Intent intent = new Intent(context, ExamineDetailsActivity.class);
        intent.putExtra(FLOWNO, flowno);
        intent.putExtra(ORGNO, orgno);
        context.startActivity(intent);
    }

    /**
     * All view fields are assigned only here, so the setters below rely on this having run before
     * any reply arrives.
     */
    @Override
    public void initWidgets() {
        examineDetailedUser = findViewById(R.id.examine_detailed_user);
        examineDetailedStatus = findViewById(R.id.examine_detailed_status);
        examineDetailedNode = findViewById(R.id.examine_detailed_node);
        examineDetailedFlowNumber = findViewById(R.id.examine_detailed_flow_number);
        examineDetailedOrdeNo = findViewById(R.id.examine_detailed_orde_no);
        examineDetailedOrderType = findViewById(R.id.examine_detailed_order_type);
        examineDetailedExamineType = findViewById(R.id.examine_detailed_examine_type);
        examineDetailedChannel = findViewById(R.id.examine_detailed_channel);
        examineDetailedAdviser = findViewById(R.id.examine_detailed_adviser);
        examineDetailedCustomerName = findViewById(R.id.examine_detailed_customer_name);
        examineDetailedCarUserName = findViewById(R.id.examine_detailed_car_user_name);
        examineDetailedCarUserPhone = findViewById(R.id.examine_detailed_car_user_phone);
        examine_detailed_so_deposit = findViewById(R.id.examine_detailed_so_deposit);
        examineDetailedOrderAmount = findViewById(R.id.examine_detailed_order_amount);
        examineDetailedOrderAllAmount = findViewById(R.id.examine_detailed_order_all_amount);
        examineDetailedCarAllAmount = findViewById(R.id.examine_detailed_car_all_amount);
        examineDetailedAddUpAmount = findViewById(R.id.examine_detailed_add_up_amount);
        examineDetailedUpholsteryAmount = findViewById(R.id.examine_detailed_upholstery_amount);
        examineDetailedFrontLoadAmount = findViewById(R.id.examine_detailed_front_load_amount);
        examineDetailedLoanAmount = findViewById(R.id.examine_detailed_loan_amount);
        examineDetailedPremiumAmount = findViewById(R.id.examine_detailed_premium_amount);
        examineDetailedExtendAmount = findViewById(R.id.examine_detailed_extend_amount);
        examineDetailedOtherAmount = findViewById(R.id.examine_detailed_other_amount);
        examineDetailedBrand = findViewById(R.id.examine_detailed_brand);
        examineDetailedCarSystem = findViewById(R.id.examine_detailed_car_system);
        examineDetailedCarModel = findViewById(R.id.examine_detailed_car_model);
        examineDetailedCarModelDetailed = findViewById(R.id.examine_detailed_car_model_detailed);
        examineDetailedCarVin = findViewById(R.id.examine_detailed_car_vin);
        examineDetailedLibAge = findViewById(R.id.examine_detailed_lib_age);
        examineDetailedCarPurchaseAge = findViewById(R.id.examine_detailed_car_purchase_age);
        examineDetailedGuidance = findViewById(R.id.examine_detailed_guidance);
        examineDetailedSalesQuotation = findViewById(R.id.examine_detailed_sales_quotation);
        examineDetailedConcession = findViewById(R.id.examine_detailed_concession);
        examineDetailedCarMaori = findViewById(R.id.examine_detailed_car_maori);
        examineDetailedCompMaori = findViewById(R.id.examine_detailed_comp_maori);
        examineDetailedServiceCharge = findViewById(R.id.examine_detailed_service_charge);
        examineDetailedSoAgentAmt = findViewById(R.id.examine_detailed_so_agent_amt);
        examineDetailedTimeAxis = findViewById(R.id.examine_detailed_time_axis);
        examineDetailedTvJect = findViewById(R.id.examine_detailed_tv_reject);
        examineDetailedTvPass = findViewById(R.id.examine_detailed_tv_pass);
        examineDetailedBottomOpLayout = findViewById(R.id.examine_detailed_bottom_op_layout);
    }

    /**
     * The only setup step is starting the network load; the screen stays empty until the reply is
     * parsed.
     */
    @Override
    public void initWidgetsInstance() {
        initData();
    }

    /**
     * The local flowNo shadows the field of the same name, so the intent value is used only in the
     * request and never reaches the buttons. param may be null when getParam fails, and it is
     * passed on as is.
     */
    private void initData() {
        String flowNo = getIntent().getStringExtra(FLOWNO);
        String orgNo = getIntent().getStringExtra(ORGNO);
        String param = getParam(flowNo, orgNo);
        Logger.e("审批详情param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.Sale.ReGetProcDetailFromBzm, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // fastjson maps the raw reply onto the bean; setData then copes with a null bean
                // or a missing result itself.
                GetProcDetailFromBzmBean getProcDetailFromBzmBean = JSON.parseObject(result, GetProcDetailFromBzmBean.class);
                setData(getProcDetailFromBzmBean);
            }

            // Failures are ignored: there is no message and no retry, and any content already on
            // screen stays.
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * A null bean, or one without a result, changes nothing on screen.
     */
    private void setData(GetProcDetailFromBzmBean bean) {
        // The oper check runs after setProcInfo, so it decides the final visibility: oper 1 shows
        // the buttons even when setProcInfo has just hidden them for an approved status, and any
        // other value hides them.
        if (bean != null && bean.getResult() != null) {
            GetProcDetailFromBzmBean.ResultBean result = bean.getResult();
            setProcInfo(result.getProcInfo());
            setExamineList(result.getProcLogList());
            if (result.getOper() == 1) {
                examineDetailedBottomOpLayout.setVisibility(View.VISIBLE);
            } else {
                examineDetailedBottomOpLayout.setVisibility(View.GONE);
            }
            // Without biz unit info, the order and car rows keep whatever text they held before.
            GetProcDetailFromBzmBean.ResultBean.BizUnitInfoBean bizUnitInfo = result.getBizUnitInfo();
            if (bizUnitInfo != null) {
                setBizInfo(bizUnitInfo.getBizInfo());
            }
        }
    }

    /**
     * A null list leaves the timeline untouched, while an empty list still builds it with a count
     * of zero.
     */
    private void setExamineList(List<GetProcDetailFromBzmBean.ResultBean.ProcLogListBean> procLogList) {
        if (procLogList != null)
            addExamineDetailedTimeAxis(procLogList);
    }

    /**
     * Fills the three header rows and stores FLOW_NO in the field the buttons use. A null bean
     * changes nothing, so flowNo keeps its earlier value.
     */
    private void setProcInfo(GetProcDetailFromBzmBean.ResultBean.ProcInfoBean bean) {
        LogUtils.e("基础信息1");
        if (bean != null) {
            LogUtils.e("基础信息2");
            examineDetailedStatus.setContentValueText(bean.getSTATUS());
            examineDetailedUser.setContentValueText(bean.getFLOW_APPLICANT_NAME());
            examineDetailedNode.setContentValueText(bean.getNEXT_STEP_NAME());
            flowNo = bean.getFLOW_NO();
            // Exact text match only; any other status leaves the layout as it was, and setData may
            // show it again afterwards.
            if ("审批通过".equals(bean.getSTATUS())) {
                examineDetailedBottomOpLayout.setVisibility(View.GONE);
            }
            examineDetailedFlowNumber.setContentValueText(flowNo);
        }
        LogUtils.e("基础信息3");
    }

    /**
     * Copies the order, price and car fields onto their rows one by one; a null bean leaves every
     * row as it was.
     */
    private void setBizInfo(GetProcDetailFromBzmBean.ResultBean.BizUnitInfoBean.BizInfoBean bean) {
        if (bean != null) {
            examineDetailedOrdeNo.setContentValueText(bean.getSO_NO());
            examineDetailedOrderType.setContentValueText(bean.getBIZ_TYPE_VALUE());
            examineDetailedExamineType.setContentValueText(bean.getFLOW_NAME());
            examineDetailedChannel.setContentValueText(bean.getSO_CHANNEL_NAME());
            examineDetailedAdviser.setContentValueText(bean.getSO_SC_NAME());
            examineDetailedCustomerName.setContentValueText(bean.getCUS_NAME());
            examineDetailedCarUserPhone.setContentValueText(bean.getSO_ACT_OWNER_MOBILE());
            examineDetailedCarUserName.setContentValueText(bean.getSO_ACT_OWNER_NAME());
            examine_detailed_so_deposit.setContentValueText(bean.getSO_DEPOSIT());
            examineDetailedOrderAmount.setContentValueText(bean.getSO_AMT());
            examineDetailedOrderAllAmount.setContentValueText(bean.getSO_AMT());
            examineDetailedCarAllAmount.setContentValueText(bean.getCAR_AMT());
            examineDetailedAddUpAmount.setContentValueText(bean.getADD_SPEC_AMT());
            examineDetailedUpholsteryAmount.setContentValueText(bean.getSO_DECORATE_AMT());
            examineDetailedFrontLoadAmount.setContentValueText(bean.getSO_PRE_DECORATE_AMT());
            examineDetailedLoanAmount.setContentValueText(bean.getSO_LOAN_AMT());
            examineDetailedPremiumAmount.setContentValueText(bean.getINS_AMT());
            examineDetailedExtendAmount.setContentValueText(bean.getEW_AMT());
            examineDetailedOtherAmount.setContentValueText(bean.getSO_OTHER_AMT());
            examineDetailedBrand.setContentValueText(bean.getGOODS_LARGECLASS_NAME());
            examineDetailedCarSystem.setContentValueText(bean.getGOODS_INCLASS_NAME());
            examineDetailedCarModel.setContentValueText(bean.getGOODS_SMALLCLASS_NAME());
            examineDetailedCarModelDetailed.setContentValueText(bean.getGOODS_SUBCLASS_NAME());
            examineDetailedCarVin.setContentValueText(bean.getVIN());
            examineDetailedGuidance.setContentValueText(bean.getCAR_MSTR());
            examineDetailedSalesQuotation.setContentValueText(bean.getSALES_QUOTATION());
            examineDetailedConcession.setContentValueText(bean.getDISCOUNT_POINT());
            examineDetailedCarMaori.setContentValueText(bean.getNAKED_CAR_GROSS_PROFIT());
            examineDetailedCompMaori.setContentValueText(bean.getSYNTHESIZE_GROSS_PROFIT());
            examineDetailedServiceCharge.setContentValueText(bean.getSERVICE_CHARGE());
            examineDetailedSoAgentAmt.setContentValueText(bean.getSO_AGENT_AMT());
        }
    }

    /**
     * Builds the request body from the two intent values and the user id in shared preferences.
     * For example, "F1" and "O2" give {"flowno":"F1","orgno":"O2","UsrId":...}. With org.json,
     * putting a null value removes the key, so a missing extra is left out of the body.
     */
    private String getParam(String flowno, String orgno) {
        try {
            // The third argument is the default returned when no USR_ID is stored, which keeps
            // toString from running on a missing value.
            String s = SharePreferenceUtil.get(this, "USR_ID", "").toString();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FLOWNO, flowno);
            jsonObject.put(ORGNO, orgno);
            jsonObject.put("UsrId", s);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, and the caller posts this null without checking.
        return null;
    }

    @Override
    public void initWidgetsEvent() {
        // The activity itself is the listener, so both buttons are handled by the id switch in
        // onClick.
        examineDetailedTvJect.setOnClickListener(this);
        examineDetailedTvPass.setOnClickListener(this);
    }

    /**
     * Both buttons open the same screen with request code 100 and examineType "ODM"; they differ
     * only in checkTitle, which is "0" for reject and "1" for pass. The id extra is flowNo from
     * the last reply.
     */
    @Override
    public void onClick(@Nullable View v) {
        switch (v.getId()) {
            case R.id.examine_detailed_tv_reject://拒绝
                startActivityForResult(new Intent(this, CheckRefuseActivity.class).putExtra("checkTitle", "0").putExtra("id", flowNo).putExtra("examineType", "ODM"), 100);
                break;
            case R.id.examine_detailed_tv_pass://通过
                startActivityForResult(new Intent(this, CheckRefuseActivity.class).putExtra("checkTitle", "1").putExtra("id", flowNo).putExtra("examineType", "ODM"), 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 triggers the reload; the request code is not checked, so any child
        // screen that returns 200 has the same effect.
        if (resultCode == 200) {
            //重新加载数据
            examineDetailedTimeAxis.removeAllViews();//移除所有子视图
            initData();
            // The "type" extra is read from the returned intent, and "1" hides the buttons at
            // once. The reload started above can still set their visibility again once its reply
            // arrives.
            String type = data.getStringExtra("type");
            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                examineDetailedBottomOpLayout.setVisibility(View.GONE);
            }
            // Both messages go out on every successful return: first a fixed text, then the
            // application context.
            sendEventBusMessage("updata ExamineDetailsActivity to ExamineListActivity");//更新列表
            sendEventBusMessage(getApplicationContext());
        }
    }

    /**
     * The listener works like an adapter: the layout asks for the count, inflates initWidgetsView
     * for each row, wraps it in a holder and binds it by position from the captured list.
     */
    public void addExamineDetailedTimeAxis(final List<GetProcDetailFromBzmBean.ResultBean.ProcLogListBean> procLogList) {

        examineDetailedTimeAxis.build(this, new OnUnderLineLinkListener<ExamineDetailedViewHolder>() {
            @Override
            public int viewCount() {
                // The count comes from the list captured at build time, so later changes to that
                // list object also change what the layout reads.
                return procLogList.size();
            }

            @Override
            public ExamineDetailedViewHolder initItemViewHolder(View view) {
                return new ExamineDetailedViewHolder(view);
            }

            @Override
            public void initBindViewHolder(ExamineDetailedViewHolder holder, int position) {
                GetProcDetailFromBzmBean.ResultBean.ProcLogListBean bean = procLogList.get(position);
                holder.examineDetailedTimeAxisViewHoldNode.setText(bean.getFLOW_ACTION());
                holder.examineDetailedTimeAxisViewHoldUser.setText(bean.getFLOW_SIGN_NAME());
                // The green badge is used only for an exact match with YES.
                if (YES.equals(bean.getAPPROVE_RESULT_VALUE())) {
                    holder.examineDetailedTimeAxisViewHoldStatus.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));
                } else {
                    holder.examineDetailedTimeAxisViewHoldStatus.setBackground(ImageUtils.setRoundRectShape(R.color.color_fe9257, 10));
                }
                holder.examineDetailedTimeAxisViewHoldStatus.setText(bean.getAPPROVE_RESULT_VALUE());
                holder.examineDetailedTimeAxisViewHoldStatusContent.setText(bean.getSIGN_RMK());
                // DateUtils is asked to read SIGN_DATE with the pattern yy-MM-dd HH:mm:ss twice,
                // once writing month-day and once hour-minute. The two results are joined with a
                // line break, so the time cell shows the day above the time.
                String time = bean.getSIGN_DATE();
                String toDate = DateUtils.testStringToDate(time, "yy-MM-dd HH:mm:ss", "MM-dd");
                String hour = DateUtils.testStringToDate(time, "yy-MM-dd HH:mm:ss", "HH:mm");
                holder.examineDetailedTimeAxisViewHoldTime.setText(toDate + "\n" + hour);
            }

            @Override
            public int initWidgetsView() {
                // The row layout inflated for every timeline entry; ExamineDetailedViewHolder
                // looks up its text views inside it.
                return R.layout.view_examine_detailed_view_holder_layout;
            }
        });

    }

    @Override
    public int initWidgetsLayoutId() {
        // The screen layout that initWidgets searches for every view id.
        return R.layout.activity_examine_details_layout;
    }

    /**
     * Fixed title text for this screen, matching the class comment.
     */
    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "审批详情";
    }
}
