/*
 * Requests sales order info again for the order detail screen. The four identifiers go into a map,
 * which Gson serializes to JSON and which is posted asynchronously. The reply is parsed into a
 * model and handed to the view. The object passed to the constructor is the callback target, and
 * it is also cast to the Context, so it must be both the view and a Context subclass such as an
 * activity.
 */
package com.evsavel.sales.ordermanager;

import android.content.Context;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import http.http.datamodel.ReGetSOInfoModel;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

public class OrderManagerDetialPresenter implements OrderManagerDetialContract.Preseter {

    private HttpData httpData;
    private Context context;
    private OrderManagerDetialContract.View view;

    public OrderManagerDetialPresenter(OrderManagerDetialContract.View viewModelLoader) {


        view = viewModelLoader;
        viewModelLoader.setPresenter(this);
        // This cast throws ClassCastException if the view passed in is not a Context.
        context = (Context) viewModelLoader;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    /**
     * 再次查询接口
     */
    @Override
    public void getReGetSOInfo(String soNo,
                               String orgNo,
                               String txnId,
                               String erpOrgNo
    ) {
        // The keys are sent as JSON field names exactly as spelled here. HashMap gives no fixed
        // key order in the output.
        HashMap<String, Object> requstParams = new HashMap<>();
        requstParams.put("soNo", soNo);
        requstParams.put("orgNo", orgNo);
        requstParams.put("txnId", txnId);
        requstParams.put("erpOrgNo", erpOrgNo);
        String json = new Gson().toJson(requstParams);
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOInfo, json, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

                // On a transport failure the view gets only the exception message, which may be
                // null.
                view.getReGetSOInfoError(e.getMessage());

            }

            @Override
            public void requestSuccess(String result) {

                ReGetSOInfoModel reGetSOInfoModel = new Gson().fromJson(result,ReGetSOInfoModel.class); //返回结果的Model

                view.getReGetSOInfoSuccess(reGetSOInfoModel);
            }
        });


    }
}
