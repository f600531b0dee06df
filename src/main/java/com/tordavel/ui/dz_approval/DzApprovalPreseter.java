/*
 * Sends one approval action and reports the outcome to the view. authOper puts the id, type and
 * remark into an Object map, adds the attachments as a JSON array only when there are any, and
 * sends the map through HttpData on switched schedulers, bound to the activity's lifecycle. The
 * response code then picks success, relogin or a shown message. The view is cast both to Context
 * and to RxAppCompatActivity, so it must be an activity of that kind.
 */
package com.tordavel.ui.dz_approval;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.work.ResQm;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class DzApprovalPreseter  implements DzApprovalContract.Preseter {
    private DzApprovalContract.View view;
    private Context context;
    private HttpData httpData;
    public DzApprovalPreseter(DzApprovalContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // This cast throws if the view is not a Context; the same object is later cast to
        // RxAppCompatActivity for lifecycle binding.
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }
    /**
     * 审批动作
     */
    @Override
    public void authOper(String authId, int type, String rmk, List<ResQm> resQmList) {
        // The Object map keeps Type as a number and ResList as a JSON array, not as strings.
        HashMap<String, Object> map = new HashMap();
        Gson gson = new Gson();
        map.put("AuthId",authId);
        map.put("Type",type);
        map.put("Rmk",rmk);
        // When the list is empty, the ResList key is left out entirely rather than sent as an
        // empty array.
        if (resQmList.size()>0){
            String mResArrayStr = gson.toJson(resQmList);
            JsonParser parser = new JsonParser();
            // The attachments are serialized with Gson and parsed back into a JsonArray, so the
            // map holds a JSON tree rather than a quoted string.
            JsonArray resser = parser.parse(mResArrayStr).getAsJsonArray();
            map.put("ResList", resser);
        }
        httpData.AuthOper(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                     protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                     protected void onSuccess(HttpResult data) {
                        // Code 0 reports success, 401 fires the relogin intent, and any other code
                        // shows the server message to the view.
                        int code = data.getCode();
                        if (code == 0) {
                            view.showSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(data.getMsg());
                        }
                    }
                });

    }

}
