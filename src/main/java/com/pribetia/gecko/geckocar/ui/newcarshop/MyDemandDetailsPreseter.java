/*
 * Fetches a record's details or contact data from HttpData for an MVP view and routes each reply
 * by its response code. Each request is piped through Transformer.switchSchedulers and then
 * handled by a CommonObserver bound to the stored context. A code of 0 hands the payload to the
 * view, 401 starts an activity for the RELOGIN intent action, and any other code shows the server
 * message. The constructor registers this presenter with the view, so the view exists before any
 * request runs.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;
import http.http.observer.CommonObserver;

public class MyDemandDetailsPreseter implements MyDemandDetailsContract.Preseter {

    private MyDemandDetailsContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Creates its own HttpData rather than taking one in, then calls setPresenter so the view can
     * call the request methods on this instance.
     */
    public MyDemandDetailsPreseter(MyDemandDetailsContract.View view, Context context) {
        this.view = view;
        httpData = new HttpData();
        this.view.setPresenter(this);
        this.context = context;
    }


    @Override
    public void start() {
    }

    @Override
    public void getDetailsInfo(String Id) {
        // switchSchedulers sets the schedulers the request and its callbacks run on, so the view
        // methods below are called from there.
        httpData.SingleNewCarDetail(Id).compose(Transformer.<NewCarDetailModel>switchSchedulers())
                .subscribe(new CommonObserver<NewCarDetailModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewCarDetailModel response) {
                        // A null response is dropped: neither setDetailsInfo nor showError runs,
                        // so the view gets no signal.
                        if (response != null){
                            int code = response.getCode();
                            if (code == 0) {
                                NewCarDetailModel.ResultBean result = response.getResult();
                                view.setDetailsInfo(result);
                            } else if(code == 401){
                                // The view is not updated on 401; the app-wide intent action is
                                // launched through the stored context instead.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showError(response.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void getDetailsPartsInfo(String id) {
        // Uses the parts endpoint but the same response type and the same 0/401/other handling,
        // and delivers to setDetailsInfo too, so the view cannot tell which request filled it.
        httpData.SinglePartsDetail(id).compose(Transformer.<NewCarDetailModel>switchSchedulers())
                .subscribe(new CommonObserver<NewCarDetailModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewCarDetailModel response) {
                        if (response != null){
                            int code = response.getCode();
                            if (code == 0) {
                                NewCarDetailModel.ResultBean result = response.getResult();
                                view.setDetailsInfo(result);
                            } else if(code == 401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showError(response.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void getContactMethod(String id) {
        httpData.getContactMethod(id).compose(Transformer.<UsrMobileModel>switchSchedulers())
                .subscribe(new CommonObserver<UsrMobileModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UsrMobileModel response) {
                        // The whole UsrMobileModel goes to showMobileSucess, not an extracted
                        // result.
                        int code = response.getCode();
                        if (code == 0){
                            view.showMobileSucess(response);
                        } else if(code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(response.getMsg());
                        }
                    }
                });
    }

}
