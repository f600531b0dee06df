/*
 * Presenter for the detail screen that sends detail, collect and study requests through HttpData
 * and reports back to the view. Each request is bound to the activity lifecycle with RxLifecycle,
 * so the view must be an RxAppCompatActivity. A response with code 0 goes to its view callback,
 * 401 starts the RELOGIN action, and any other code shows the response message as a failure.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgedetail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.KnowledgeDetailModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class KnowledgeDetailPreseter implements KnowledgeDetailContract.Preseter {
    private KnowledgeDetailContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Creating the presenter is enough to attach it, because setPresenter hands it to the view;
     * this is why the activity ignores the result of new. The Context cast throws
     * ClassCastException if the view is not a Context.
     */
    public KnowledgeDetailPreseter(KnowledgeDetailContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }
    @Override
    public void start() {


    }

    /**
     * The whole model goes to showSucess, and the view reads only its first result.
     */
    @Override
    public void getKnowLedgeDetail(String kId) {
        httpData.getKonwlegeDetailInfo(kId).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity)view).bindToLifecycle()).subscribe(new CommonObserver<KnowledgeDetailModel>(context,true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(final KnowledgeDetailModel knowledgeDetailModel) {

                int code = knowledgeDetailModel.getCode();
                if (code == 0) {
                    view.showSucess(knowledgeDetailModel);
                } else if (code == 401) {
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showFailure(knowledgeDetailModel.getMsg());
                }
            }

        });

    }

    @Override
    public void collect(String kId) {
        httpData.knowledgeCollect(kId).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity)view).bindToLifecycle()).subscribe(new CommonObserver<HttpResult>(context,true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(final  HttpResult httpResult) {

                int code =  httpResult.getCode();
                if (code == 0) {
                    // The message is passed on as it is, because the view works out the new
                    // collect state by comparing this text.
                    view.collectSucess(httpResult.getMsg());

                } else if (code == 401) {
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showFailure(httpResult.getMsg());
                }
            }

        });
    }

    @Override
    public void AddStudy(String kId) {
        httpData.AddStudy(kId).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity)view).bindToLifecycle()).subscribe(new CommonObserver<HttpResult>(context,true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(final  HttpResult httpResult) {

                int code =  httpResult.getCode();
                if (code == 0) {
                    // No data is passed; hadRead only tells the view the study was recorded so it
                    // can open the file.
                    view.hadRead();

                } else if (code == 401) {
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showFailure(httpResult.getMsg());
                }
            }

        });
    }
}
