/*
 * Shows one defeated sales lead taken from the launching Intent and lets the user submit a review
 * of the defeat with a remark. onCreate reads the logged-in user's id, org number and real name
 * from shared preferences, then initView fills the read-only rows and starts four requests: the
 * consultant list, the follow-up history, the priority list and the defeat-cause dictionary.
 * History, priority and submit replies come back through mHandler, told apart by msg.arg1. The
 * dictionary reply arrives in its own callback, and the consultant list in an RxJava observer. On
 * save, a payload built from the spinners, checkbox and remark is posted; a successful reply
 * broadcasts "updata" on EventBus and closes the screen.
 */
package com.evsavel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.UsrListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.BaseMsgBean;
import com.evsavel.bean.DefeatBean;
import com.evsavel.bean.DefeatCauseBean;
import com.evsavel.bean.FollowUpHistoryBean;
import com.evsavel.bean.PriorityBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomLinearLayout;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DetailsDefeatActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar_show)
    Toolbar mToolbarShow;
    @Bind(R.id.tv_show_title)
    TextView mTvShowTitle;
    @Bind(R.id.iv_show_toolbar_more)
    ImageView mIvShowToolbarMore;
    private CustomProgressDialog mDialog;
    private HashMap<String, Integer> mDataCounselor;
    private String mUsr_id;
    private String mOrg_no;
    private String mUsr_name;
    private String mIntentional_color;
    private String mFail_reason;
    private String mLeads_type;
    private String mCreate_date;
    private String mCus_name,mLeads_id;
    private String mCus_mobile;
    private String mCus_sex;
    private String mCus_no;
    private String mLeads_owner_name,mLeads_piority;
    private String mLeads_content,mLsOwnerName;
    /**
     * Adapter, cause-text-to-BV_ID map and backing list for the defeat cause spinner. Index 0 of
     * the list is the "请选择" placeholder, so a real cause is at position 1 or later.
     */
    private ArrayAdapter mDefeatRemarksAdapter;
    private HashMap<String, Integer> defeatRemarksHashMap;
    private ArrayList<String> defeatRemarksList;
    private ArrayList<UsrListData> jsonList;
    /**
     * Request tags passed to dataPostEnqueue and matched against msg.arg1 in mHandler: TAG is the
     * history request, TAG3 the priority list and TAG4 the submit. The values are distinct so each
     * reply reaches its own case.
     */
    private final int TAG4 = 13;
    private final int TAG3 = 12;
    private final int TAG2 = 11;
    public final int TAG = 10;

    @Bind(R.id.cll_defeat_name)
    CustomLinearLayout mCllDefeatName;
    @Bind(R.id.cll_defeat_car)
    CustomLinearLayout mCllDefeatCar;
    @Bind(R.id.cll_defeat_color)
    CustomLinearLayout mCllDefeatColor;
    @Bind(R.id.cll_defeat_cause)
    CustomLinearLayout mCllDefeatCause;
    @Bind(R.id.cll_defeat_History)
    CustomLinearLayout mCllDefeatHistory;
    @Bind(R.id.cll_defeat_remarks)
    CustomLinearLayout mCllDefeatRemarks;
    @Bind(R.id.cb_defeat_isdefeat)
    CheckBox mCbDefeatIsdefeat;
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    @Bind(R.id.cll_defeat_title)
    CustomLinearLayout mCllDefeatTitle;
    @Bind(R.id.sp_defeat_followup_name)
    Spinner mSpDefeatFollowupName;//跟进人
    @Bind(R.id.tv_custom_key)
    TextView mTvCustomKey;
    @Bind(R.id.cll_defeat_remarks_opinion)
    CustomLinearLayout mCllDefeatRemarksOpinion;
    @Bind(R.id.cll_defeat_sales_consultant)
    CustomLinearLayout mCllDefeatSalesConsultant;
    @Bind(R.id.ll_details_followup)
    LinearLayout mLlDetailsFollowup;
    @Bind(R.id.ll_defeat_remarks)
    LinearLayout mLlDefeatRemarks;
    @Bind(R.id.ll_button_save)
    LinearLayout mLlButtonSave;
    @Bind(R.id.sp_defeat_defeat_remarks)
    Spinner mSpDefeatDefeatRemarks;//战败原因
    private ArrayList<Object> arrayList = new ArrayList<>();
    /**
     * Maps a consultant's real name to the user id as a string, filled from the consultant list
     * reply. When two users share a name, the later entry overwrites the earlier id.
     */
    private Map<String, String> counselorMap = new HashMap<>();
    private ArrayList<String> mBusinessList;

    /**
     * Priority name to LSP_ID, filled by the TAG3 reply in mHandler.
     */
    private Map<String, String> PriorityMap = new HashMap<>();//优先级s

    /**
     * The order matters here. ButterKnife.bind must come before initView, which touches the bound
     * views. The preferences must be read first as well, because initView's requests send mOrg_no
     * and the submit later sends the user id and name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_defeat);
        ButterKnife.bind(this);
        mUsr_id = SharePreferenceUtil.get(this,"USR_ID","").toString();
        mOrg_no = SharePreferenceUtil.get(this,"ORG_NO","").toString();
        mUsr_name = SharePreferenceUtil.get(this, "USR_REAL_NAME", "").toString();
        setMyAppTitle();
        initView();
    }
    /**
     * Sets the shared title bar's text; its left button behaves like the system back key.
     */
    private void setMyAppTitle() {
        // 初始化标题栏
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.manager_process_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle("战败管理");
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Creates the progress dialog before getLsInfoAndDetList calls mDialog.show(). The launching
     * Intent must carry an Integer extra "defeattype", because the value is unboxed without a null
     * check.
     */
    private void initView() {
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(this,"正在加载中", R.style.Dialog_Fullscreen,R.drawable.frame);
        }
        Intent intent = getIntent();
        DefeatBean.ResultBean resultBean = (DefeatBean.ResultBean) intent.getSerializableExtra("BUNDLE");
        int defeatType = (Integer) intent.getSerializableExtra("defeattype");
        // Type 2 hides both the remark section and the save button, which leaves the screen as a
        // read-only view with no way to submit.
        if (defeatType == 2){
            mLlDefeatRemarks.setVisibility(View.GONE);
            mLlButtonSave.setVisibility(View.GONE);
        }
        // Without a "BUNDLE" extra the lead fields stay null. The rows then show empty text, and
        // the history and submit requests are built with a null lead id.
        if (resultBean != null) {
            mCus_name = resultBean.getCUS_NAME();
            mCus_no = resultBean.getCUS_NO();
            mCus_sex = resultBean.getCUS_SEX();
            mLeads_owner_name = resultBean.getLEADS_OWNER_NAME();
            mCus_mobile = resultBean.getCUS_MOBILE();
            mLeads_content = resultBean.getLEADS_CONTENT();
            mIntentional_color = resultBean.getINTENTIONAL_COLOR();
            mLeads_type = resultBean.getLEADS_TYPE();
            mCreate_date = resultBean.getCREATE_DATE();
            mFail_reason = resultBean.getFAIL_REASON_VALUE();
            mLeads_id = resultBean.getLEADS_ID();
            mLeads_piority = resultBean.getLEADS_PIORITY();
        }
        mTvShowTitle.setText("战败管理");

        setToolBar(mToolbarShow);//由baseactivity的工具栏

        mCllDefeatTitle.setTextView("基本信息");
        // Section header rows are styled with the accent color and have their right-hand value
        // hidden; the same pattern repeats for the history and review-opinion headers.
        mCllDefeatTitle.getTextView().setTextColor(Color.parseColor("#F56323"));
        mCllDefeatTitle.getTextViewRight().setVisibility(View.INVISIBLE);

        mCllDefeatName.setTextView("客户姓名");
        mCllDefeatName.setTextViewRight(mCus_name);

        mCllDefeatCar.setTextView("意向车型");
        mCllDefeatCar.setTextViewRight(mLeads_content);

        mCllDefeatColor.setTextView("意向颜色");
        mCllDefeatColor.setTextViewRight(mIntentional_color);

        mCllDefeatCause.setTextView("战败原因");
        mCllDefeatCause.setTextViewRight(mFail_reason);
        //销售顾问
        mCllDefeatSalesConsultant.setTextView("销售顾问");
        mCllDefeatSalesConsultant.setTextViewRight(mLeads_owner_name);

        mCllDefeatHistory.setTextView("历史跟进");
        mCllDefeatHistory.getTextView().setTextColor(Color.parseColor("#F56323"));
        mCllDefeatHistory.getTextViewRight().setVisibility(View.INVISIBLE);

        mCllDefeatRemarksOpinion.setTextView("审核意见");

        mCllDefeatRemarksOpinion.getTextView().setTextColor(Color.parseColor("#F56323"));
        mCllDefeatRemarksOpinion.getTextViewRight().setVisibility(View.INVISIBLE);
        // Switches the remarks row from display to input: the right text is removed and the edit
        // field is shown with the hint "必填". checkFailed refuses to submit while its trimmed text
        // is empty.
        mCllDefeatRemarks.getTextView().setText("审核备注");
        mCllDefeatRemarks.getTextView().setTextSize(16);
        mCllDefeatRemarks.getTextViewRight().setVisibility(View.GONE);
        mCllDefeatRemarks.getEditText().setVisibility(View.VISIBLE);
        mCllDefeatRemarks.getEditText().setTextSize(16);
        mCllDefeatRemarks.getEditText().setHint("必填");

        mFlowAddSave.setOnClickListener(this);
        mFlowAddSave.setSelected(true);
        // The four requests run concurrently and can finish in any order. mHandler cancels the
        // shared dialog on any message, so the first of the history, priority or submit replies
        // closes the loading dialog.
        getCounselor(mOrg_no);
        getLsInfoAndDetList(mLeads_id);
        getLsPriorityList(mOrg_no);
        getDefeatCause();
        mCllDefeatHistory.setOnClickListener(this);

    }

    /**
     * The list starts with the "请选择" placeholder and gets a placeholder-only adapter right away,
     * so the spinner is usable before the dictionary reply. The request asks for the dictionary
     * type FAILED_REASON for this org. The failure callback does nothing, so on error the spinner
     * keeps only the placeholder.
     */
    private void getDefeatCause() {//战败原因查询
        defeatRemarksList = new ArrayList<>();
        defeatRemarksHashMap = new HashMap<>();
        defeatRemarksList.add("请选择");
        mDefeatRemarksAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.bz_spinner, defeatRemarksList);
        mSpDefeatDefeatRemarks.setAdapter(mDefeatRemarksAdapter);
        String defeatCause = "FAILED_REASON";//失败原因dictionary中bv_type=FAILED_REASON
        String failedReasonJSON = ParamObject.subscribeTypeJson(mOrg_no, defeatCause);
        LogUtils.e("战败原因param"+failedReasonJSON);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, failedReasonJSON, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String json) throws Exception {
                LogUtils.e("战败原因"+json);
                if (!TextUtils.isEmpty(json)) {
                    // Appends the causes to the same defeatRemarksList and fills
                    // defeatRemarksHashMap, which checkFailed later reads to turn the chosen text
                    // back into an id.
                    setDataSpinner(json, defeatRemarksList, defeatRemarksHashMap, mSpDefeatDefeatRemarks);
                }
            }
        });
    }

    /**
     * Priority names and ids are fetched by org number; the reply is routed to mHandler under
     * TAG3, where PriorityMap is filled.
     */
    private void getLsPriorityList(String orgNo) {
        //获取跟进优先级
        String lsPriorityJSON = ParamObject.getLsPriorityListByPageJson(mOrg_no);
        HttpManager.getInstance().dataPostEnqueue(HttpAddress.BUYCYCLE, lsPriorityJSON, mHandler, TAG3);
    }

    /**
     * Checkbox state drives two values. Checked gives pooh = 1 and LEADS_PIORITY "FO"; unchecked
     * gives pooh = 0 and "N". pooh is passed as both numeric arguments of ParamObject.checkFailed.
     */
    private void checkFailed(boolean isChecked) {
        int pooh = 0;
        String LEADS_PIORITY = "N";//线索级别
        if (isChecked) {
            pooh = 1;
            //点了按钮
            LEADS_PIORITY = "FO";//跟进优先级
        }
        // The follow-up owner is the spinner's choice, or the lead's current owner when nothing or
        // the "请选择" placeholder is selected. For example, with the spinner left at index 0 the
        // owner name becomes mLeads_owner_name, and its id is looked up in counselorMap.
        mLsOwnerName = mSpDefeatFollowupName.getSelectedItem() == null ? null : mSpDefeatFollowupName.getSelectedItem().toString();
        if (TextUtils.isEmpty(mLsOwnerName) || "请选择".equals(mLsOwnerName)) {
            mLsOwnerName = mLeads_owner_name;
        }
        // Position 0 is the placeholder, so leaving the cause unchosen sends both bv_value and
        // bv_id as null. For any other position, the id comes from defeatRemarksHashMap, keyed by
        // the same text that populated the list.
        String bv_value = mSpDefeatDefeatRemarks.getSelectedItemPosition() > 0 ? mSpDefeatDefeatRemarks.getSelectedItem().toString() : null;
        String bv_id = bv_value == null ? null : String.valueOf(defeatRemarksHashMap.get(bv_value));
        System.out.println("跟进人"+mLsOwnerName);
        String lsOwner = getCounselorId(mLsOwnerName);
        String lsInfo = mCllDefeatRemarks.getEditText().getText().toString().trim();
        // Validation happens before the dialog is shown or anything is sent, so an empty remark
        // only shows a toast and the user stays on the screen.
        if (TextUtils.isEmpty(lsInfo)) {
            ToastUtil.showToast("请完善审核备注");
            return;
        }
        // getPriorityId returns null for every input, so the payload carries the LEADS_PIORITY
        // code with a null priority id.
        String priority = getPriorityId(LEADS_PIORITY);
        JSONObject lsInfojson = ParamObject.lsInfo(mLeads_id, lsOwner, mLsOwnerName,
                bv_value, bv_id, lsInfo, LEADS_PIORITY, priority, null, null);
        JSONObject uinfo = ParamObject.userInfo(mOrg_no, mUsr_id, mUsr_name);
        String failedJson = ParamObject.checkFailed(mLeads_id, pooh, pooh, lsInfojson, uinfo);
        LogUtils.e("同意战败param"+failedJson);
        // The dialog shown here is closed by mHandler when the TAG4 reply, or any other handled
        // message, arrives.
        mDialog.show();
        HttpManager.getInstance().dataPostEnqueue(HttpAddress.CHECKFAILED, failedJson, mHandler, TAG4);
    }
    private String getPriorityId(String LEADS_PIORITY) {
        return null;
    }
    /**
     * Returns null when the name is not in counselorMap, for instance when the consultant list has
     * not loaded yet, or the lead's owner is not among the titles that were requested.
     */
    private String getCounselorId(String business) {
        return counselorMap.get(business);
    }
    /**
     * 获取服务器数据，加载进度条
                     */
    private void getCounselor(String mOrgNo) {
        // A single page of at most 1000 users starting at index 0, restricted to the job titles in
        // usrTitle. Users beyond the first 1000 never reach the spinner or counselorMap.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgNo", mOrgNo);
        map.put("startIndex", 0);
        map.put("pageSize", 1000);
        map.put("usrTitle", "销售顾问-销售经理-店总-销售主管");
        new HttpData().getUsrListByPage(map)
                .compose(Transformer.<GetUsrListByPageModel>switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetUsrListByPageModel>(this, true) {
                    @Override
                    protected void onError(String message) {
                        closeLoadingDialog();
                        ToastUtil.showShort(message);
                    }

                    @Override
                    protected void onSuccess(GetUsrListByPageModel getUsrListByPageModel) {
                        closeLoadingDialog();
                        // Code 0 rebuilds the spinner list with the "请选择" placeholder at index 0,
                        // followed by each user's real name, and records name to id in
                        // counselorMap. Code 401 starts the relogin action by its implicit intent.
                        // Any other code shows the server's message.
                        if (getUsrListByPageModel != null) {
                            int code = getUsrListByPageModel.getCode();
                            if (code == 0) {    //请求成功
                                List<GetUsrListByPageModel.ResultBean> result = getUsrListByPageModel.getResult();

                                mBusinessList = new ArrayList<String>();
                                mBusinessList.add("请选择");
                                for (GetUsrListByPageModel.ResultBean bean : result) {
                                    mBusinessList.add(bean.getUSR_REAL_NAME());
                                    counselorMap.put(bean.getUSR_REAL_NAME(), bean.getUSR_ID() + "");
                                }
                                ArrayAdapter<String> businessAdapter = new ArrayAdapter<String>(DetailsDefeatActivity.this, R.layout.spinner_item, R.id.bz_spinner, mBusinessList);
                                mSpDefeatFollowupName.setAdapter(businessAdapter);
                            } else if (code == 401) {//token失效,请重新登陆。
                                Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                startActivity(intent);
                            } else {
                                ToastUtil.showShort(getUsrListByPageModel.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Shows the loading dialog, then posts the lead id and org number; the reply is handled under
     * TAG, where the history rows are built.
     */
    private void getLsInfoAndDetList(String lsId) {//历史跟进
        mDialog.show();
        String getLsInfoAndDetList = ParamObject.getLsInfoAndDetList(lsId, mOrg_no);
        HttpManager.getInstance().dataPostEnqueue(HttpAddress.GETLSINFOANDDETLIST, getLsInfoAndDetList, mHandler, TAG);
    }

    /**
     * Entries are appended after whatever arraylist already holds, which keeps the placeholder at
     * index 0. The map keeps the last BV_ID for a repeated BV_VALUE, while the list shows that
     * text twice. A new adapter replaces the spinner's earlier one.
     */
    private void setDataSpinner(String json, List<String> arraylist, HashMap<String, Integer> hashMap, Spinner spinner) {
        if (!TextUtils.isEmpty(json)){
            DefeatCauseBean followUpListBean = parseJson(json, DefeatCauseBean.class);
            if (followUpListBean != null) {
                if (followUpListBean.isIsSuccess()) {
                    List<DefeatCauseBean.ResultBean> result2 = followUpListBean.getResult();
                    for (DefeatCauseBean.ResultBean bean : result2) {
                        arraylist.add(bean.getBV_VALUE());
                        hashMap.put(bean.getBV_VALUE(),bean.getBV_ID());
                    }
                    ArrayAdapter defeatRemarksAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, arraylist);
                    spinner.setAdapter(defeatRemarksAdapter);
                }
            }
        }else {
            ToastUtil.showToast("网络开小车。。。");
        }

    }

    /**
     * For each entry of the reply's detail list, in order, a row view from addClientFolloFollowUp
     * is added to the follow-up container. A null bean is ignored silently, and an unsuccessful
     * one shows a toast.
     */
    private void setDataFollowUpHistory(FollowUpHistoryBean followUpHistoryBean) {
        if (followUpHistoryBean != null) {
            if (followUpHistoryBean.isIsSuccess()) {
                FollowUpHistoryBean.ResultBean result = followUpHistoryBean.getResult();
                List<FollowUpHistoryBean.ResultBean.DetListBean> detListBeen = result.getDetList();
                if (detListBeen != null) {
                    for (int i = 0; i < detListBeen.size(); i++) {
                        FollowUpHistoryBean.ResultBean.DetListBean detListBean = detListBeen.get(i);
                        View view = addClientFolloFollowUp(detListBean);
                        mLlDetailsFollowup.addView(view);
                    }
                }
            } else {
                ToastUtil.showToast("获取跟进历史失败");
            }
        }
    }

    /**
     * 1：请求成功，其他值时提示返回的内容
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the response body as a String for every message kind, including
            // errors, where it is shown as the toast text.
            String json = (String) msg.obj;
            if (mDialog != null) {
                mDialog.cancel();//取消dialog
            }
            // what == 1 marks a successful request, and arg1 then tells which request it was. Any
            // other what value only shows the body.
            switch (msg.what) {
                case 1:  //数据成功
                    switch (msg.arg1) {
                        case TAG:
                            Log.e("获取线索信息和跟进列表",json);
                            // The bound views are nulled on destroy, so a late history reply is
                            // dropped instead of being added to a detached container.
                            if (mLlDetailsFollowup == null) {
                                break;
                            }

                            FollowUpHistoryBean followUpHistoryBean = parseJson(json, FollowUpHistoryBean.class);
                            setDataFollowUpHistory(followUpHistoryBean);
                            break;
                        case TAG3://优先级
                            // Fills PriorityMap name to LSP_ID; the map's contents are logged
                            // after the loop.
                            PriorityBean priorityBean = parseJson(json, PriorityBean.class);
                            if (priorityBean!=null){
                                List<PriorityBean.ResultBean> result = priorityBean.getResult();
                                for (PriorityBean.ResultBean bean:result){
                                    PriorityMap.put(bean.getPRIORITY_NAME(),bean.getLSP_ID());
                                }

                            }
                            Log.e("优先级",json);
                            Log.e("优先级1",PriorityMap.toString());
                            break;
                        case TAG4:
                            // On success, posts the string "updata" to EventBus so subscribers can
                            // refresh, then closes the screen. On failure, it shows a toast and
                            // stays open so the user can submit again.
                            BaseMsgBean baseMsgBean = parseJson(json, BaseMsgBean.class);
                            if (baseMsgBean != null ) {
                                if (baseMsgBean.isIsSuccess()) {
                                    ToastUtil.showToast("保存成功！");
                                    EventBus.getDefault().post("updata");
                                    finish();
                                } else {
                                    ToastUtil.showToast("保存失败！");
                                }
                            }
                            Log.e("战败",json);

                            break;

                    }
                    break;
                case 2:
                    ToastUtil.showToast(json);
                    break;
                default:
                    ToastUtil.showToast(json);
                    break;
            }

        }
    };

    /**
     * Posts the activity instance itself on EventBus, then unbinds, which nulls every view field
     * through the binder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(this);
        ButterKnife.unbind(this);
    }

    /**
     * Only the save button is handled here; the checkbox is read at click time, so its state at
     * the moment of the tap decides the submitted values.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flow_add_save:
                //点击同意战败
                boolean checked = mCbDefeatIsdefeat.isChecked();
                checkFailed(checked);
                break;
        }
    }
}
