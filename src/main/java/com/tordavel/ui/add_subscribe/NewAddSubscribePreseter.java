/*
 * Sends a new appointment to the server and passes the reply back to the view. The constructor
 * registers itself with the view and then casts that same view to a Context, so the view must be
 * an Android Context such as an Activity. That context is handed to the observer and is also used
 * to start the relogin screen. addAptInfo packs its eight arguments into a map, passes the map to
 * HttpData.addAptInfo and reacts to the result code.
 */
package com.tordavel.ui.add_subscribe;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class NewAddSubscribePreseter implements NewAddSubscribeContract.Preseter {
    private NewAddSubscribeContract.View view;
    private Context context;
    private HttpData httpData;

    public NewAddSubscribePreseter(NewAddSubscribeContract.View view) {
        this.view = view;
        view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        // start is empty, so building the presenter makes no request.
        start();


    }

    @Override
    public void start() {

    }

    @Override
    public void addAptInfo(@NotNull String carId, @NotNull String cusName, @NotNull String cusMobile, @NotNull String aptClass, @NotNull String aptType, @NotNull String aptStyle, @NotNull String aptDate, @NotNull String rmk) {
        // The map keys are the parameter names that HttpData.addAptInfo receives, so renaming one
        // changes the map it gets.
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", carId);
        map.put("CusName", cusName);
        map.put("CusMobile", cusMobile);
        map.put("AptClass", aptClass);
        map.put("AptType", aptType);
        map.put("AptStyle", aptStyle);
        map.put("AptDate", aptDate);
        map.put("RMK", rmk);
        httpData.addAptInfo(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(
                        new CommonObserver<HttpResult>(context, true) {
                            @Override
                            protected void onError(String errorMsg) {
                                view.showIndicator(errorMsg);

                            }

                            @Override
                            protected void onSuccess(HttpResult result) {
                                int code = result.getCode();
                                // Code 0 reports success to the view, 401 starts the activity
                                // registered for the RELOGIN action, and any other code shows the
                                // result's message; a transport failure goes to onError instead.
                                if (code == 0) {
                                    view.addAptInfoSucess();
                                } else if (code == 401) {
                                    Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                    context.startActivity(intent);
                                } else {
                                    view.showIndicator(result.getMsg());
                                }
                            }

                        }
                );
    }
}
