/*
 * Collects feedback text and submits it along with the user's stored name, organisation number and
 * user id, closing the screen once the server accepts it. onCreate reads those three values from
 * shared preferences and prepares a progress dialog. The submit button's onClick checks the
 * trimmed text, then shows the dialog and calls confirmOption, which builds the body with
 * confirmOptionJosn and posts it. Both the reply and the failure callback cancel the dialog.
 * bhconfirmOption sends the same content through HttpData and an RxJava chain, branching on a
 * numeric result code instead of IsSuccess.
 */
package com.evsavel.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_my_opition)
public class MyOpitionActivity extends BaseActivity {

    private Context context;
    private String usrName;
    private String orgNo;
    private String usrId;
    /**
     * Trimmed feedback text, set by onClick before any submit method reads it.
     */
    private String content;
    @ViewInject(R.id.opition_ed)
    private EditText opition_ed;
    private JSONObject objOption;
    //自定义滚动对话框
    private CustomProgressDialog dialog;
    /**
     * These two views are looked up with findViewById in onCreate rather than injected.
     */
    private TextView tv_options;
    private Button opition_btn_reset;
    /**
     * Used only by bhconfirmOption.
     */
    private HttpData httpData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // findViewById calls come after ViewUtils.inject because inject applies the @ContentView
        // layout.
        httpData = new HttpData();
        tv_options = (TextView)findViewById(R.id.tv_options);
        opition_btn_reset = (Button)findViewById(R.id.opition_btn_reset);
        context = this;
        setMyAppTitle();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_NAME", "").toString();
        // One dialog instance is reused for every submit; confirmOption's callbacks cancel it.
        dialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);

        initView();

    }

    private void initView() {
        tv_options.setVisibility(View.VISIBLE);
        // Makes tv_options visible and gives the submit button a drawable background from
        // resources.
        opition_btn_reset.setBackgroundResource(R.drawable.green_radious_ten);
    }

    private void setMyAppTitle() {
        //动态设置Title的显示
        MyAppTitle title = (MyAppTitle) findViewById(R.id.option_title);
        title.initViewsVisible(true, true, false, false);
        title.setAppTitle(getString(R.string.option_title));
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        // Gives the title bar the home_orange colour and a left label from the homemy string.
        title.setAppBackground(getResources().getColor(R.color.home_orange));
        title.setLeftTitle(getString(R.string.homemy));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_opition, menu);
        return true;
    }

    @OnClick(R.id.opition_btn_reset)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.opition_btn_reset:
                content = opition_ed.getText().toString().trim();
                // Empty or whitespace-only input is rejected with a toast, because trim has
                // already removed surrounding spaces.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(context, "请填写反馈内容");
                } else {
                    // The dialog is shown before the request so it covers the wait; it is
                    // cancelled in both confirmOption callbacks.
                    dialog.show();
                    confirmOption();
                }
                break;
        }

    }

    /**
     * 提交
     */
    private void bhconfirmOption() {
        // Submits content through HttpData.feedback, switching schedulers with Transformer before
        // subscribing. CommonObserver routes the outcome to onError or onSuccess.
        httpData.feedback(content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        // Code 0 means accepted and closes the screen, 401 starts the RELOGIN
                        // intent action, and any other code shows the result's message.
                        switch (result.getCode()){
                            case 0:
                                    ToastUtil.showToast("提交成功");
                                    finish();
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                ToastUtil.showToast(result.getMsg());
                                break;
                        }
                    }
                });
    }

    //转换成json字符串
    private void confirmOptionJosn() {
        // Body for the feedback post: stored user name, organisation number and user id, plus the
        // trimmed content.
        objOption = new JSONObject();
        try {
            objOption.put("usrName", usrName);
            objOption.put("orgNo", orgNo);
            objOption.put("usrId", usrId);
            objOption.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();;
        }
        Log.i("objOption", "转换成json字符: " + objOption);
    }

    /*意见反馈提交*/
    private void confirmOption() {
        confirmOptionJosn();
        // Concatenating with "" turns the JSONObject into its JSON text.
        HttpManager.getInstance().postAsync(HttpAddress.OPTION, objOption + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
                dialog.cancel();
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                // The dialog is cancelled before the body is checked, so it also closes on a null
                // or unparseable reply.
                dialog.cancel();
                Log.e("意见反馈提交:", String.valueOf(s));
                // A null body only closes the dialog, with no message.
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only an IsSuccess of "true" shows the success toast and closes the
                        // screen; "false" keeps the screen open with the server's msg.
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, "提交成功");
                            finish();
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
