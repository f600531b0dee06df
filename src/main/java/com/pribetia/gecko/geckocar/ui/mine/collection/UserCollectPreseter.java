/*
 * Loads the collection list and routes each outcome back to the view. The constructor registers
 * itself through the view's setPresenter, casts the view to a Context for the observer and for
 * starting activities, and creates the HttpData source. Each getMyKonwledgeCollection call runs
 * one request through Transformer.switchSchedulers. Response code 0 goes to showKnowList, and 401
 * starts an activity for the RELOGIN action. Any other code, or an observer error, reaches
 * showFailure.
 */
package com.pribetia.gecko.geckocar.ui.mine.collection;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.KnowledgeListModel;
import http.http.observer.CommonObserver;

public class UserCollectPreseter implements UserCollectContract.Preseter {

    private UserCollectContract.View view;

    private Context context;

    private HttpData httpData;

    public UserCollectPreseter(UserCollectContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        context=(Context)view;
        httpData=new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyKonwledgeCollection(int pageindex) {
        httpData.myKnowledgeCollectList(pageindex)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<KnowledgeListModel>(context,true) {

                    @Override
                    protected void onError(String e) {
                        view.showFailure(e);
                    }

                    @Override
                    protected void onSuccess(KnowledgeListModel knowledgeListModel) {
                        int code = knowledgeListModel.getCode();
                        if (code==0) {
                            view.showKnowList(knowledgeListModel);
                        }else if (code==401){
                            /*弹框token过期*/
                            Intent intent=new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        }else {
                            view.showFailure(knowledgeListModel.getMsg());
                        }
                    }
                });
    }
}
