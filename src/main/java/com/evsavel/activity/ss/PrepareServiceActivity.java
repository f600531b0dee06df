/*
 * Shows one appointment passed in through the launching intent and lets the user confirm, cancel
 * or change it through a backend request. onCreate inflates and binds the layout. initView then
 * fills the labels from the intent's bean, chooses which controls are visible or editable from the
 * appointment status, and ticks the preparation check boxes. Clicks go through onClick. A booked
 * appointment posts its ticked preparation items with saveReadToConfirm, and the other actions
 * post an operation code with saveAptOper. Both methods build their body with
 * saveReadToConfirmJson and share one progress dialog. On a successful response they post a
 * refresh event on EventBus and finish the activity.
 */
package com.evsavel.activity.ss;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.BaseObjectBaen;
import com.evsavel.bean.GetSubscribeListData;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约当日确认
 */

public class PrepareServiceActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ps_tv_car_vn)
    TextView mPsTvCarVn;
    @Bind(R.id.ps_tv_isInvite)
    TextView mPsTvIsInvite;
    @Bind(R.id.ps_tv_id)
    TextView mPsTvId;

    @Bind(R.id.prepare_service_ll_sure)
    LinearLayout prepareServiceLlSure;
    @Bind(R.id.ps_tv_name)
    TextView psTvName;
    @Bind(R.id.ps_tv_phone)
    TextView psTvPhone;
    @Bind(R.id.ps_tv_car_id)
    TextView psTvCarId;
    @Bind(R.id.ps_tv_car_brand)
    TextView psTvCarBrand;
    @Bind(R.id.ps_tv_type)
    TextView psTvType;
    @Bind(R.id.ps_tv_status)
    TextView psTvStatus;
    @Bind(R.id.ps_tv_sa_name)
    TextView psTvSaName;
    @Bind(R.id.ps_tv_date)
    TextView psTvDate;
    @Bind(R.id.ps_tv_time)
    TextView psTvTime;
    @Bind(R.id.ps_tv_mark)
    TextView psTvMark;

    @Bind(R.id.bt_prepare_service_cancel)
    Button mBtPrepareServiceCancel;
    @Bind(R.id.bt_prepare_service_change)
    Button mBtPrepareServiceChange;
    @Bind(R.id.ll_prepare_service_button)
    LinearLayout mLlPrepareServiceButton;
    @Bind(R.id.ll_prepare_service_preparecontent)
    LinearLayout mLlPrepareServicePreparecontent;
    @Bind(R.id.service_index_cb_one)
    CheckBox mServiceIndexCbOne;
    @Bind(R.id.service_index_cb_two)
    CheckBox mServiceIndexCbTwo;
    @Bind(R.id.service_index_cb_three)
    CheckBox mServiceIndexCbThree;
    @Bind(R.id.service_index_cb_four)
    CheckBox mServiceIndexCbFour;
    /**
     * Set to this activity in initView. It is used as the Context for preference reads and for the
     * Intent that opens SubscribeServiceAddActivity.
     */
    private PrepareServiceActivity context;
    /**
     * This field and the next two hold the user identity, read from SharedPreferences with an
     * empty-string default. All three are sent in every request body.
     */
    private String mOrg_no;
    private String mUsr_id;
    /**
     * A single progress dialog, created once in initView. Both request methods show it, and every
     * callback path that ends a request cancels it.
     */
    private CustomProgressDialog dialog;
    /**
     * The appointment bean taken from the intent. It supplies the labels, the status, the id and
     * the preparation content, and it is re-sent on EventBus when the appointment is changed.
     */
    private GetSubscribeListData.ResultBean getServiceIndexData;
    private String mUsr_Name;
    /**
     * Status text that controls which buttons are visible, whether the check boxes are editable,
     * and which request the confirm area sends.
     */
    private String mApt_status;
    private String AptId;
    private String mApt_prepare_content;

    /**
     * The order matters here. requestWindowFeature must run before setContentView, or Android
     * throws. Binding must follow setContentView so the views exist, and initView must follow
     * binding because it writes to the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_prepare_service);
        ButterKnife.bind(PrepareServiceActivity.this);
        setMyAppTitle();
        initView();
    }

    private void initView() {
        context = PrepareServiceActivity.this;
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mUsr_Name = SharePreferenceUtil.get(context, "USR_NAME", "").toString();
        // The launching intent must carry this extra. The bean is dereferenced on the next line
        // with no null check.
        getServiceIndexData = (GetSubscribeListData.ResultBean) getIntent().getSerializableExtra("serviceIndex");
        psTvName.setText(getServiceIndexData.getCUS_NAME());
        psTvPhone.setText(getServiceIndexData.getCUS_PHONE_NO());
        mPsTvId.setText(getServiceIndexData.getAPT_NO());
        psTvCarId.setText(getServiceIndexData.getCAR_ID());
        mPsTvCarVn.setText(getServiceIndexData.getVIN());
        psTvCarBrand.setText(getServiceIndexData.getCAR_CLASS());
        psTvType.setText(getServiceIndexData.getAPT_CLASS());
        mPsTvIsInvite.setText(getServiceIndexData.getAPT_TYPE());
        psTvStatus.setText(getServiceIndexData.getAPT_CHANNEL());
        psTvSaName.setText(getServiceIndexData.getSERVICE_DESK_NAME());
        String apt_DATE = getServiceIndexData.getAPT_DATE();
        //截取时间 日期
        String str1 = apt_DATE.substring(5, apt_DATE.length() - 3);
        String[] split = str1.split(" ");
        String date = split[0];
        String time = split[1];
        psTvTime.setText(time);
        psTvDate.setText(date);
        psTvMark.setText(getServiceIndexData.getAPT_RMK() );
        prepareServiceLlSure.setOnClickListener(this);
        mApt_status = getServiceIndexData.getAPT_STATUS();
        AptId = getServiceIndexData.getAPT_ID();
        mApt_prepare_content = getServiceIndexData.getAPT_PREPARE_CONTENT();
        mBtPrepareServiceCancel.setOnClickListener(this);
        mBtPrepareServiceChange.setOnClickListener(this);
        // With "已准备" only the button row is shown. The three closed statuses hide both the button
        // row and the confirm area. Any other status, such as "已预约", keeps the visibility set in
        // the layout.
        if ("已准备".equals(mApt_status)) {
            mLlPrepareServiceButton.setVisibility(View.VISIBLE);
        } else if ("已取消".equals(mApt_status) || "已变更".equals(mApt_status) || "已确认".equals(mApt_status)) {
            mLlPrepareServiceButton.setVisibility(View.GONE);
            prepareServiceLlSure.setVisibility(View.GONE);
        }
        initCheckBox(mApt_prepare_content);
        // The boxes can be edited only while the status is "已预约", which is the only status in
        // which confirming sends the ticked items.
        if (!"已预约".equals(mApt_status)) {
            mServiceIndexCbOne.setEnabled(false);
            mServiceIndexCbTwo.setEnabled(false);
            mServiceIndexCbThree.setEnabled(false);
            mServiceIndexCbFour.setEnabled(false);
        }
        if (dialog == null) {
            dialog = new CustomProgressDialog(PrepareServiceActivity.this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }
    }

    /**
     * These are set by initCheckBox, but saveReadToConfirm reassigns all four from the current box
     * states before they are sent.
     */
    String oneCheck;
    String twoCheck;
    String threeCheck;
    String fourCheck;

    /**
     * Splits the comma list and ticks the box for each token that matches exactly. Null or empty
     * input ticks nothing, and unknown or empty tokens are ignored. For "备件,,技师," the split gives
     * "备件", "" and "技师", which ticks boxes one and three.
     */
    private void initCheckBox(String aptPrepareContent) {
        LogUtils.e("准备状态" + aptPrepareContent);
        if (!TextUtils.isEmpty(aptPrepareContent)) {
            String[] split = aptPrepareContent.split(",");
            for (String str : split) {
                LogUtils.e("准备状态1" + str);
                // A string switch compares whole tokens exactly, so a token with surrounding
                // spaces, such as " 工位", matches no case.
                switch (str) {
                    case "备件":
                        mServiceIndexCbOne.setChecked(true);
                        oneCheck = "备件";
                        break;
                    case "工位":
                        mServiceIndexCbTwo.setChecked(true);
                        twoCheck = "工位";
                        break;
                    case "技师":
                        mServiceIndexCbThree.setChecked(true);
                        threeCheck = "技师";
                        break;
                    case "其他":
                        mServiceIndexCbFour.setChecked(true);
                        fourCheck = "其他";
                        break;
                }
            }
        }
    }

    /**
     * 设置标题和返回按钮监听
     */
    private void setMyAppTitle() {
        MyAppTitle title = (MyAppTitle) findViewById(R.id.prepare_service_title);
        title.initViewsVisible(true, true, false, false);
        title.setAppTitle(getString(R.string.prepare_service_title));
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // Makes the title's left button act the same as the system back key.
                PrepareServiceActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each click shows a short toast first. The confirm area then branches on the status. With
        // any status other than "已预约" or "已准备", it sends nothing.
        switch (v.getId()) {
            case R.id.prepare_service_ll_sure:
                ToastUtil.showToast("确认");
                if ("已预约".equals(mApt_status)) {
                    saveReadToConfirm();
                } else if ("已准备".equals(mApt_status)) {
                    // Operation codes sent to the server: "1" confirm, "2" cancel and "3" change.
                    // saveAptOper receives the code as a final parameter, so its callback reads
                    // that copy and not this field.
                    oper = "1";
                    saveAptOper(oper);
                }
                break;
            case R.id.bt_prepare_service_cancel:
                ToastUtil.showToast("取消");
                oper = "2";
                saveAptOper(oper);
                break;
            case R.id.bt_prepare_service_change:
                ToastUtil.showToast("变更");
                oper = "3";
                saveAptOper(oper);
                break;
        }
    }


    /**
     * The operation code of the last button click, assigned just before each saveAptOper call.
     */
    private String oper;

    /**
     * Posts the operation code under the key "Oper". The screen is finished only when the
     * response parses and reports success.
     */
    private void saveAptOper(final String oper) {
        dialog.show();
        // Builds the body with the operation code stored under the key "Oper", next to the
        // appointment id and the user fields.
        String jsonData = saveReadToConfirmJson(AptId, "Oper", oper, mUsr_id, mOrg_no, mUsr_Name);
        com.cyvevex.cachemanager.HttpManager.getInstance().postAsync(HttpAddress.AptOper, jsonData, new com.cyvevex.cachemanager.HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约失败");
                dialog.cancel();
                ToastUtil.showToast("预约失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约当日确认" + result);
                if (!TextUtils.isEmpty(result)) {
                    BaseObjectBaen BaseObjectBean = parseJson(result, BaseObjectBaen.class);
                    if (BaseObjectBean != null && BaseObjectBean.isIsSuccess()) {
                        ToastUtil.showToast(BaseObjectBean.getMsg());
                        EventBus.getDefault().post("todayfragmentfragmentupdata");
                        // Only a change continues on. It also posts the bean itself on EventBus
                        // and opens SubscribeServiceAddActivity with the bean under "BUNDLE",
                        // before this screen finishes.
                        if ("3".equals(oper)){
                            EventBus.getDefault().post(getServiceIndexData);
                            Intent in=new Intent(context, SubscribeServiceAddActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("BUNDLE",getServiceIndexData);
                            in.putExtras(bundle);
                            startActivity(in);
                        }
                        dialog.cancel();
                        finish();
                    } else {
                        dialog.cancel();
                        ToastUtil.showToast(BaseObjectBean == null ? "预约失败" : BaseObjectBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The last preparation list that was posted, built in saveReadToConfirm.
     */
    private String prepareContent;

    /**
     * 已预约顾客确认
     */
    private void saveReadToConfirm() {
        dialog.show();
        // Each box becomes either its label or an empty string, so the list built below always has
        // four slots in a fixed order.
        if (mServiceIndexCbOne.isChecked()) {
            oneCheck = "备件";
        } else {
            oneCheck = "";
        }
        if (mServiceIndexCbTwo.isChecked()) {
            twoCheck = "工位";
        } else {
            twoCheck = "";
        }
        if (mServiceIndexCbThree.isChecked()) {
            threeCheck = "技师";
        } else {
            threeCheck = "";
        }
        if (mServiceIndexCbFour.isChecked()) {
            fourCheck = "其他";
        } else {
            fourCheck = "";
        }
        // With only boxes one and three ticked, this gives "备件,,技师,". Empty slots keep their
        // positions, and initCheckBox skips them when it reads the list back.
        prepareContent = oneCheck +","+ twoCheck +","+ threeCheck +","+fourCheck;
        // The same body builder is used here, with the list under the key "PrepareContent". The
        // request goes to the ready-to-confirm address, not to the operation address.
        String jsonData = saveReadToConfirmJson(AptId, "PrepareContent", prepareContent, mUsr_id, mOrg_no, mUsr_Name);
        LogUtils.e("已预约状态确认" + jsonData);
        com.cyvevex.cachemanager.HttpManager.getInstance().postAsync(HttpAddress.AptReadToConfirm, jsonData, new com.cyvevex.cachemanager.HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约审批确认失败");
                dialog.cancel();
                ToastUtil.showToast("预约审批确认失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约审批确认" + result);
                if (!TextUtils.isEmpty(result)) {
                    BaseObjectBaen BaseObjectBean = parseJson(result, BaseObjectBaen.class);
                    if (BaseObjectBean != null && BaseObjectBean.isIsSuccess()) {
                        ToastUtil.showToast(BaseObjectBean.getMsg());
                        EventBus.getDefault().post("todayfragmentfragmentupdata");
                        dialog.cancel();
                        finish();
                    } else {
                        dialog.cancel();
                        ToastUtil.showToast(BaseObjectBean == null ? "预约审批确认失败" : BaseObjectBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Builds a JSON object with five entries. Only the second key changes, and its value comes
     * from the third parameter. For example, the key "Oper" with value "2" gives the keys AptId,
     * Oper, UsrId, OrgNo and UsrName.
     */
    public String saveReadToConfirmJson(String AptId, String key, String prepareContent, String UsrId, String OrgNo, String usrName) {
        String json = "";

        try {
            // In the org.json library, putting a null value removes that key, so a null
            // appointment id is left out of the body rather than sent as null.
            JSONObject jsondata = new JSONObject()
                    .put("AptId", AptId)
                    .put(key, prepareContent)
                    .put("UsrId", UsrId)
                    .put("OrgNo", OrgNo)
                    .put("UsrName", usrName);

            json = jsondata.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
