/*
 * Collects a remark for passing or refusing an approval and sends it to the server. The caller's
 * checkTitle extra picks pass or refuse, which sets the title text and button colour, and
 * examineType picks the ERP or ODM endpoint. onCreate reads user data from preferences into fields
 * that the request builders use. On an ERP success the screen clears back to ApprovalActivity; on
 * an ODM success it returns result code 200 with the chosen state to its caller.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_check_refuse)
public class CheckRefuseActivity extends BaseActivity {

    @ViewInject(R.id.check_ed_opition)
    private EditText check_ed_opition;
    @ViewInject(R.id.check_btn_reset)
    private Button check_btn_reset;

    /**
     * Serves both as the title text and as the mode flag tested in onClick; if checkTitle is
     * neither 0 nor 1, it keeps this default and the submit button does nothing.
     */
    private String getTitle = "审批";
    private JSONObject objApproval;
    /**
     * Parsed once in onCreate; sent as a number in the ERP body and as text in the ODM body.
     */
    private int usr_id;
    private String reason;
    private String orgNo;
    private String id;
    private Context context;
    private String usrName;
    //erp 字段
    private String thirdId;
    private String erpOrgNo;

    private CustomProgressDialog dialog;
    private final String ODM = "ODM";
    private final String ERP = "ERP";
    /**
     * Holds ODM or ERP after initView; any other or missing extra falls back to ERP.
     */
    private String examineType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before inject, which sets the content view from @ContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);//xiUtils框架注入方式加载布局
        context = this;
        String usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        usrName = SharePreferenceUtil.get(CheckRefuseActivity.this, "USR_REAL_NAME", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        thirdId = SharePreferenceUtil.get(CheckRefuseActivity.this, "ERP_USR_ID", "").toString();
        erpOrgNo = SharePreferenceUtil.get(CheckRefuseActivity.this, "ERP_ORG_NO", "").toString();

        // An empty or non-numeric USR_ID makes parseInt throw NumberFormatException, which ends
        // onCreate.
        usr_id = Integer.parseInt(usrId);
        // initView must run first because it sets getTitle, which setMyAppTitle then shows.
        initView();

        setMyAppTitle();
    }

    private void setMyAppTitle() {
        MyAppTitle title = (MyAppTitle) findViewById(R.id.check_title);
        title.initViewsVisible(true, true, false, false);

        title.setAppTitle(getTitle);
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });

    }

    private void initView() {
        // One dialog is reused for every submit; onClick shows it and each callback cancels it.
        dialog = new CustomProgressDialog(context, "正在加载中",
                R.style.Dialog_Fullscreen, R.drawable.frame);
        String checkTitle = getIntent().getStringExtra("checkTitle");
        id = getIntent().getStringExtra("id");//审批id

        String type = getIntent().getStringExtra("examineType");
        Log.e("标题", getTitle);
        // 0 comes from the refuse button and 1 from the pass button of ApprovalIndexActivity.
        if ("0".equals(checkTitle)) {
            getTitle = "审批拒绝理由";
            check_btn_reset.setBackgroundResource(R.drawable.red_four);
        } else if ("1".equals(checkTitle)) {
            getTitle = "审批通过备注";
            check_btn_reset.setBackgroundResource(R.drawable.green_radious_ten);
        }

        if (ODM.equals(type)) {
            examineType = ODM;
        } else {
            examineType = ERP;
        }

    }

    @Override
    @OnClick({R.id.check_btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_btn_reset:
                // The trimmed remark may be empty and is sent as is.
                reason = check_ed_opition.getText().toString().trim();
                if ("审批拒绝理由".equals(getTitle)) {
                    dialog.show();
                    // ERP uses -1 and 1 as procStatus, while ODM uses "0" and "1" as Oper.
                    if (ERP.equals(examineType)) {
                        approvalList(-1);
                    } else {
                        examineUpdateOdmProc("0");
                    }

                } else if ("审批通过备注".equals(getTitle)) {
                    dialog.show();
                    if (ERP.equals(examineType)) {
                        approvalList(1);
                    } else {
                        examineUpdateOdmProc("1");
                    }
                }
                break;
            default:
                break;
        }

    }

    // 审批
    private void approvalJson(int ststus) {
        // 初始化一个空对象
        objApproval = new JSONObject();
        try {
            // A null value removes its key, so a missing id extra drops procId from the body. For
            // a pass on id 42 with remark ok, the body holds procId "42", procStatus 1 and
            // procReason "ok", plus the stored user and org fields.
            objApproval.put("procId", id);
            objApproval.put("procStatus", ststus);
            objApproval.put("procReason", reason);
            objApproval.put("usrId", usr_id);
            objApproval.put("usrName", usrName);
            objApproval.put("orgNo", orgNo);
            objApproval.put("thirdId", thirdId);
            objApproval.put("erpOrgNo", erpOrgNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objApproval", "转换成json字符: " + objApproval);
    }

    private void approvalList(int ststus) {
        approvalJson(ststus);
        // The body comes from objApproval, so approvalJson must run just before this call.
        HttpManager.getInstance().postAsync(HttpAddress.UPADTESTATIUS, objApproval.toString(),
                new HttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        dialog.cancel();
                        LogUtils.e("更新审批单状态" + result);
                        if (result != null) {
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(result);
                                if ("true".equals(obj.getString("IsSuccess"))) {
                                    ToastUtil.showShort(context, "更新成功");
                                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
                                    // existing ApprovalActivity, so the detail screen closes too;
                                    // finish ends this one if it was not already cleared.
                                    Intent intent = new Intent(context, ApprovalActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                } else if ("false".equals(obj.getString("IsSuccess"))) {
                                    ToastUtil.showShort(context, obj.getString("msg"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // On failure the dialog closes and a network error toast appears, leaving
                        // the remark in place for another try.
                        dialog.cancel();
                        ToastUtil.showShort(context, "网络连接失败");
                    }
                });
    }

    // 审批ODM

    private void examineUpdateOdmProc(final String procState) {
        // Keys are capitalised here, unlike the ERP body, and every value is a string.
        Map<String, String> resultMap = new HashMap<String, String>();

        resultMap.put("Oper", procState);
        resultMap.put("FlowNo", id);
        resultMap.put("ProcRmk", reason);
        resultMap.put("UsrId", usr_id + "");
        resultMap.put("OrgNo", orgNo);

        // fastjson turns the map into a JSON object; key order follows the HashMap and is not
        // fixed.
        String param = JSON.toJSON(resultMap).toString();

        LogUtils.e("odm审批param" + param);

        HttpManager.getInstance().postAsync(HttpAddress.Sale.UpdateOdmProc, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Unlike the ERP path, a failure here only closes the dialog, with no toast.
                dialog.cancel();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                dialog.cancel();
                if (result != null) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(result);
                        if ("true".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, "更新成功");

                            Intent intent = new Intent();
                            intent.putExtra("type", procState);
                            // Result code 200 with type set to the chosen state tells a caller
                            // that used startActivityForResult whether the request was passed or
                            // refused.
                            setResult(200, intent);

                            finish();
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }
}
