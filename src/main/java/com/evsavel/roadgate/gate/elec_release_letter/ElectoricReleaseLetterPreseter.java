/*
 * Validates the release-letter form and submits it through HttpData.elec_form, reporting the
 * outcome to the view. The constructor links itself into the view with setPresenter. It reuses the
 * view as the Context for the observer and the relogin intent, so the view must be an Activity or
 * another Context.
 */
package com.evsavel.roadgate.gate.elec_release_letter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class ElectoricReleaseLetterPreseter implements ElectoricReleaseLetterContract.Preseter {

    private ElectoricReleaseLetterContract.View mView;
    private HttpData mHttpData;
    private Context mContext;

    public ElectoricReleaseLetterPreseter(ElectoricReleaseLetterContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        mContext = (Context) mView;
        mHttpData = new HttpData();
    }

    @Override
    public void elec_form(String customerName, String phone, String carIdVin, String startTime, String endTime, String remark) {

        // The checks run in the order plate/VIN, start, end and stop at the first empty one; name,
        // phone and remark may be empty. TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(carIdVin)) {
            mView.showIndicator("车牌号/VIN必填");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            mView.showIndicator("起始时间必填");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            mView.showIndicator("结束时间必填");
            return;
        }

        mHttpData.elec_form(customerName, phone, carIdVin, startTime, endTime, remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();

                        // Code 0 closes the form via showSucess, 401 starts the relogin action
                        // from mContext, and any other code shows the server message.
                        if (code == 0) {
                            mView.showSucess();
                        } else if (code == 401) {
                            mContext.startActivity(new Intent(
                                    "com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
