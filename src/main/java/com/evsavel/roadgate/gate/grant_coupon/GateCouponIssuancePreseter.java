/*
 * Checks the required coupon fields, sends them to the server as a string map, and routes the
 * outcome back to the view. The constructor registers itself through setPresenter and casts the
 * view to Context, and presentCoupon also casts it to RxFragmentActivity, so the view must be
 * both.
 */
package com.evsavel.roadgate.gate.grant_coupon;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.kotlin.sys.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class GateCouponIssuancePreseter implements GateCouponIssuanceContract.Preseter {

    private GateCouponIssuanceContract.View mView;
    private Context mContext;
    private HttpData mHttpData;

    public GateCouponIssuancePreseter(GateCouponIssuanceContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
        // Used only to start the relogin intent when the server answers 401.
        mContext = (Context) mView;
        mHttpData = new HttpData();
    }

    @Override
    public void start() {

    }

    /**
     * 发放停车券
     *
     * @param customerName 客户姓名
     * @param phone        客户手机号码
     * @param carIdOrVin   客户车牌号或车架号
     * @param startTime    有效期开始时间
     * @param endTime      有效期结束时间
     * @param remark       备注
     */
    @Override
    public void presentCoupon(String customerName, String phone, String carIdOrVin, String startTime, String endTime, String remark) {
        // Only plate or VIN, start and end are required; name, phone and remark may be empty and
        // are sent as they are. Checks run in this order, so only the first missing field is
        // reported.
        if (TextUtils.isEmpty(carIdOrVin)) {
            ToastUtils.Companion.shortShow("请输入客户车牌号");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.Companion.shortShow("请选择有效期开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.Companion.shortShow("请选择有效期结束时间");
            return;
        }
        // The keys are the request field names; the times go unchanged in the "yyyy-MM-dd HH:mm"
        // form the activity shows.
        HashMap<String, String> map = new HashMap<>();
        map.put("CusName", customerName);
        map.put("CusMobile", phone);
        map.put("CarId", carIdOrVin);
        map.put("BeginTime", startTime);
        map.put("EndTime", endTime);
        map.put("Rmk", remark);
        // bindToLifecycle ties the subscription to the activity, so a response arriving after it
        // is destroyed is not delivered.
        new HttpData().PresentCoupon(map).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragmentActivity) mView).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult o) {
                        // Code 0 means success, so the message is toasted and the view closes; 401
                        // starts the relogin action intent; any other code only shows the message.
                        // A null result does nothing.
                        if (o != null) {
                            int code = o.getCode();
                            if (code == 0) {
                                ToastUtil.showToast(o.getMsg());
                                mView.onReturnSucess();
                            } else if (code == 401) {
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showToast(o.getMsg());
                            }
                        }
                    }
                });
    }
}
