/*
 * Approval-opinion screen, launched through start with an entry type and a serializable list
 * record. The entry type picks the button label and the Type sent: "1" for agree, "-1" for reject,
 * "0" otherwise for resubmit. Submitting posts AuthId, Type and the remark. On code 0 it shows the
 * server message, posts "result_bean_tag" on the event bus so the list screen refreshes, calls
 * cleanCustomActivity and finishes.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GateJurisdictionDetailedOpActivity extends CustomBaseActivity {

    /**
     * Extra keys shared by start and initWidgetsInstance; RESULT_BEAN_TAG also serves as the
     * event-bus message text.
     */
    private static final String IN_TYPE = "in_type";// 进入类型
    private static final String RESULT_BEAN_TAG = "result_bean_tag";

    /**
     * IN_TYPE_COMMIT and any value other than 1 or -1 take the resubmit branch.
     */
    public static final int IN_TYPE_COMMIT = 0;
    public static final int IN_TYPE_TRUE = 1;
    public static final int IN_TYPE_FALSE = -1;
    public static final int RESULT_CODE = 0x1001;
    /**
     * Replaced from the intent in initWidgetsInstance; a missing extra reads as -1, which selects
     * reject mode.
     */
    private int inType = 1;

    private EditText gateJurisdictionOpInputValue;
    private Button gateJurisdictionOpSubmit;
    private GateJurisdictionListBean.ResultBean resultBean;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_jurisdict_detailed_op_layout;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "审批意见";
    }

    @Override
    public void initWidgets() {
        gateJurisdictionOpInputValue = (EditText) findViewById(R.id.gate_jurisdiction_op_input_value);
        gateJurisdictionOpSubmit = (Button) findViewById(R.id.gate_jurisdiction_op_submit);
    }

    @Override
    public void initWidgetsInstance() {
        Intent intent = getIntent();
        inType = intent.getIntExtra(IN_TYPE, -1);
        // Needed by submit for AuthId, so callers must pass it through start.
        resultBean = (GateJurisdictionListBean.ResultBean) intent.getSerializableExtra(RESULT_BEAN_TAG);
        if (inType == IN_TYPE_TRUE) {
            gateJurisdictionOpSubmit.setText("同意");
            gateJurisdictionOpSubmit.setBackgroundResource(R.drawable.drawable_shape_4dc5a7);
        } else if (inType == IN_TYPE_FALSE) {
            gateJurisdictionOpSubmit.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
            gateJurisdictionOpSubmit.setText("拒绝");
            gateJurisdictionOpSubmit.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
        } else {
            gateJurisdictionOpSubmit.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
            gateJurisdictionOpSubmit.setText("重新提交");
            gateJurisdictionOpSubmit.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
        }
    }

    @Override
    public void initWidgetsEvent() {
        gateJurisdictionOpSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        if (v.getId() == R.id.gate_jurisdiction_op_submit) {
            // An empty box is sent as an empty remark, not null.
            String inputText = "";
            if (!TextUtils.isEmpty(gateJurisdictionOpInputValue.getText())) {
                inputText = gateJurisdictionOpInputValue.getText().toString();
            }
            if (inType == IN_TYPE_TRUE) {//同意
                submitJurisdictDetailed("1", inputText);
            } else if (inType == IN_TYPE_FALSE) {//拒绝
                submitJurisdictDetailed("-1", inputText);
            } else {
                submitJurisdictDetailed("0", inputText);//重新提交
            }
        }
    }

    /**
     * Values are Object so AuthId keeps the type its getter returns. On error the dialog closes
     * without any message.
     */
    private void submitJurisdictDetailed(final String commitType, final String inputTextValue) {
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(GateJurisdictionDetailedOpActivity.this);
        loadAnimationDialogHelp.showLoadAnimation();
        HashMap<String, Object> map = new HashMap<>();
        map.put("AuthId", resultBean.getAUTH_ID());
        map.put("Type", commitType);
        map.put("Rmk", inputTextValue);
        new HttpData().AuthOper(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        if (result != null) {
                            int code = result.getCode();
                            if (code == 0) {
                                ToastUtil.showToast(result.getMsg());
                                // Must run before finish so the list screen receives the refresh
                                // signal.
                                sendEventBusMessage(RESULT_BEAN_TAG);
                                MyApplication.getInstance().cleanCustomActivity();
                                finish();
                            } else if (code == 401) {
                                startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showToast(result.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("操作失败");
                        }
                    }
                });
    }

    /**
     * Packs the entry type and record under the keys read by initWidgetsInstance.
     */
    public static void start(Context context, int inType, GateJurisdictionListBean.ResultBean resultBean) {
        Intent intent = new Intent(context, GateJurisdictionDetailedOpActivity.class);
        intent.putExtra(IN_TYPE, inType);
        intent.putExtra(RESULT_BEAN_TAG, resultBean);
        context.startActivity(intent);
    }


}
