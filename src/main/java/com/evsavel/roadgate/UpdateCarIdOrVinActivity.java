/*
 * Shows the current plate of one record, or its VIN when the plate is empty, takes a new value and
 * submits it under the record's GpmId. Its start method puts the values into intent extras, which
 * initWidgetsInstance reads back. On success it posts an event-bus string and closes, so screens
 * listening for that string can refresh.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

/**
 * 更改车牌号或者VIN
 */
public class UpdateCarIdOrVinActivity extends CustomBaseActivity {

    /**
     * String posted on the event bus after a successful update.
     */
    public static final String UpdateCarIdOrVinToGateExistenceCarDetailed = "UpdateCarIdOrVinToGateExistenceCarDetailed";
    private TextView update_car_id_or_vin_old;
    private TextView update_car_id_or_vin_new;
    private Button update_car_id_or_vin_submit;
    private String gpmId;

    @Override
    public void initWidgets() {
        update_car_id_or_vin_old = findViewById(R.id.update_car_id_or_vin_old);
        update_car_id_or_vin_new = findViewById(R.id.update_car_id_or_vin_new);
        update_car_id_or_vin_submit = findViewById(R.id.update_car_id_or_vin_submit);
    }

    @Override
    public void initWidgetsInstance() {
        // The extra keys must match those written by start.
        String carId = getIntent().getStringExtra("id");
        String vin = getIntent().getStringExtra("VIN");
        gpmId = getIntent().getStringExtra("GPMID");
        // A non-empty plate wins, and the VIN is shown only when there is no plate.
        if (!TextUtils.isEmpty(carId)) {
            update_car_id_or_vin_old.setText(carId);
        } else {
            update_car_id_or_vin_old.setText(vin);
        }
    }

    @Override
    public void initWidgetsEvent() {
        update_car_id_or_vin_submit.setOnClickListener(this);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "车牌号/VIN维护";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_update_car_id_or_vin;
    }

    /**
     * The only view given this listener is the submit button.
     */
    @Override
    public void onClick(@Nullable View v) {
        String carIdOrVin = update_car_id_or_vin_new.getText().toString().trim();
        // Input that is empty after trimming shows a prompt, and no request is sent.
        if (TextUtils.isEmpty(carIdOrVin)) {
            ToastUtil.showToast("请输入新的车牌号或者VIN码");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("GpmId", gpmId);
        // One key carries either a plate or a VIN.
        param.put("CarIdOrVin", carIdOrVin);
        HttpData httpData = new HttpData();
        httpData.EgateUpdateCarIdOrVin(param).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<HttpResult>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(HttpResult httpResult) {
                int code = httpResult.getCode();
                if (code == 0) {
                    ToastUtil.showToast(httpResult.getMsg());
                    // The event is posted before finish so that listeners can reload the changed
                    // record.
                    sendEventBusMessage(UpdateCarIdOrVinToGateExistenceCarDetailed);
                    finish();
                } else if (code == 401) {
                    // Code 401 starts the activity registered for the relogin action, and this
                    // screen stays open.
                    startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    ToastUtil.showToast(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Either carId or vin may be empty; initWidgetsInstance shows whichever is set, preferring
     * carId.
     */
    public static void start(Context context, String carId, String vin, String GPMID) {
        Intent intent = new Intent(context, UpdateCarIdOrVinActivity.class);
        intent.putExtra("id", carId);
        intent.putExtra("VIN", vin);
        intent.putExtra("GPMID", GPMID);
        context.startActivity(intent);
    }
}
