/*
 * Lets the user enter an explanation for one abnormal-car record and saves it to the server. The
 * record id arrives in the "id" extra set by start. The click listener validates the trimmed text
 * and sends it with that id through HttpData. On success it closes the screen and posts an
 * event-bus message, which the details screen answers by reloading.
 */
package com.evsavel.roadgate.workshopunusualcardetails;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UpdateNonlicetRmkActivity extends CustomBaseActivity {
    public static final String UPDATENONLICETRMK_TAG="UpdateNonlicetRmk_tag";
    private TextView update_nonlicet_rmk,update_nonlicet_rmk_edt_content;
    private String mVinId;
    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_update_nonlicet_rmk;
    }

    @Override
    public void initWidgets() {
        update_nonlicet_rmk_edt_content= (TextView) findViewById(R.id.update_nonlicet_rmk_edt_content);
        update_nonlicet_rmk= (TextView) findViewById(R.id.update_nonlicet_rmk);
    }

    @Override
    public void initWidgetsInstance() {
        // A missing extra leaves mVinId null, and that null is then sent as wnId.
        mVinId=getIntent().getStringExtra("id");
    }

    @Override
    public void initWidgetsEvent() {
        update_nonlicet_rmk.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // Trimming means text made only of spaces counts as empty and is rejected.
        String rmk = update_nonlicet_rmk_edt_content.getText().toString().trim();
        if(TextUtils.isEmpty(rmk)){
            ToastUtil.showToast("原因说明不能为空");
            return;
        }else{
            HashMap<String,String>hashMap=new HashMap<>();
            hashMap.clear();
            // The request sends the key spellings "rmK" and "wnId"; keep them as they stand.
            hashMap.put("rmK",rmk);
            hashMap.put("wnId",mVinId);
            HttpData httpData=new HttpData();
            httpData.UpdateNonlicetRmk(hashMap)
                    .compose(Transformer.<HttpResult>switchSchedulers())
                    .subscribe(new CommonObserver<HttpResult>() {
                        @Override
                        protected void onError(String m) {
                            ToastUtil.showToast(m);
                        }

                        @Override
                        protected void onSuccess(HttpResult httpResult) {
                            if(httpResult!=null){
                                int code = httpResult.getCode();
                               // On code 0 the server message is shown, the screen finishes, and
                               // the tag is sent so a listening screen can refresh.
                               if(code==0){
                                   ToastUtil.showToast(httpResult.getMsg());
                                   finish();
                                   sendEventBusMessage(UPDATENONLICETRMK_TAG);
                               }else if(code==401){
                                   Intent intent=new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                   startActivity(intent);
                               }else{
                                   ToastUtil.showToast(httpResult.getMsg());
                               }
                            }else{
                                // A null result is treated as a failed save, and the screen stays
                                // open for another try.
                                ToastUtil.showToast("返回数据为空,保存失败");
                            }
                        }
                    });
        }

    }
    /**
     * Open this screen through here so the record id lands under the "id" key that
     * initWidgetsInstance reads.
     */
    public static void start(Context context,String id){
        Intent intent=new Intent(context,UpdateNonlicetRmkActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "异常说明";
    }
}
