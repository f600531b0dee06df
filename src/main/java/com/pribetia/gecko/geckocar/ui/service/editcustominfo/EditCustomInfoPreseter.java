/*
 * Checks and submits an edited customer record for an EditCustomInfoContract.View. The constructor
 * links the two sides: it stores the view, calls view.setPresenter(this) and casts the view to a
 * Context. EditCustomInfo refuses an empty name or mobile with a message. Otherwise it calls
 * HttpData.editCusInfo with switched schedulers and acts on the response code: 0 means success,
 * 401 starts the relogin intent action, and any other code shows the server's message.
 */
package com.pribetia.gecko.geckocar.ui.service.editcustominfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.EditCustomerModel;
import http.http.observer.CommonObserver;

public class EditCustomInfoPreseter implements EditCustomInfoContract.Preseter {
    private EditCustomInfoContract.View view;
    private HttpData httpData;
    private Context context;

    public EditCustomInfoPreseter(EditCustomInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The cast means the view passed in must also be a Context, or construction fails with
        // ClassCastException.
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void EditCustomInfo(String UUID, String CUS_NAME, String CUS_MOBILE, String SOLAR_BIRTHDAY, String WECHAT_NO, String CONTRACT_ADDR, String CUS_SEX, String COMPANY_NAME, String TAG_VALUE, String CUS_NATURE) {
        // Empty here covers null too. The name is checked before the mobile, so only the first
        // missing value is reported.
        if (TextUtils.isEmpty(CUS_NAME)){
            view.showFailure("客户姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(CUS_MOBILE)){
            view.showFailure("客户手机号不能为空");
            return;
        }
        httpData.editCusInfo(UUID,CUS_NAME, CUS_MOBILE, SOLAR_BIRTHDAY, WECHAT_NO, CONTRACT_ADDR, CUS_SEX, COMPANY_NAME, TAG_VALUE, CUS_NATURE)
                .compose(Transformer.<EditCustomerModel>switchSchedulers())
                .subscribe(new CommonObserver<EditCustomerModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(EditCustomerModel editCustomerModel) {
                        int code = editCustomerModel.getCode();
                        // For example, a code of 401 sends the user to log in again and shows
                        // nothing on this screen. A code of 500 shows the server's msg through
                        // showFailure.
                        if (code == 0){
                            view.shoSucess();
                        }else if (code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showFailure(editCustomerModel.getMsg());
                        }
                    }
                });
    }




    @Override
    public void start() {

    }
}
