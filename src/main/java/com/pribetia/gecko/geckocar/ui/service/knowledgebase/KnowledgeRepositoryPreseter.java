/*
 * Presenter that fetches knowledge categories, adaptable roles and knowledge lists through
 * HttpData and hands each response to the bound view. Every request goes through the shared
 * scheduler transformer and RxLifecycle's bindToLifecycle, so the view must be an
 * RxAppCompatActivity as well as a Context. Each response is sorted by its code. Code 0 goes to
 * one of the view's display methods, 401 starts the activity for the RELOGIN intent action, and
 * any other code shows the model's message through showFailure. Transport errors reach showFailure
 * with the observer's error text.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgebase;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.KnowledgeCategoryModel;
import http.http.datamodel.KnowledgeListModel;
import http.http.datamodel.KnowledgeRoleModel;
import http.http.observer.CommonObserver;

/**
 * Holds no per-request state; each call builds its own subscription, so the view must cope with
 * overlapping calls answering in either order.
 */
public class KnowledgeRepositoryPreseter implements KnowledgeRepositoryContract.Preseter {
    private KnowledgeRepositoryContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Registers itself with the view through setPresenter, so creating the presenter is all the
     * view needs to do to get one. The Context cast throws ClassCastException right here if the
     * view is not a Context.
     */
    public KnowledgeRepositoryPreseter(KnowledgeRepositoryContract.View view)
    {
        this.view  = view;
        view.setPresenter(this);
        context = (Context)view;
        httpData = new HttpData();
        start();
    }
    /**
     * Called once from the constructor and does nothing, so no request is made until the view
     * calls one of the methods below.
     */
    @Override
    public void start() {

    }

    @Override
    public void getKnowLedgeCategory(String parent, String clevel) {
        // bindToLifecycle ends the subscription at the lifecycle event matching the one where it
        // started, so a response arriving after the activity is torn down is dropped instead of
        // reaching a dead view.
        httpData.getKnowledgeCategory(parent,clevel).compose(Transformer.switchSchedulers()).
                compose(((RxAppCompatActivity)view).bindToLifecycle()).
                subscribe(new CommonObserver<KnowledgeCategoryModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(final KnowledgeCategoryModel knowledgeCategoryModel) {

                        int code = knowledgeCategoryModel.getCode();
                        // Example: code 0 shows the categories, code 401 leaves the view untouched
                        // and starts the RELOGIN action, and code 500 shows getMsg() as a failure.
                        if (code == 0) {
                            view.showknowLedgeCategory(knowledgeCategoryModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(knowledgeCategoryModel.getMsg());
                        }
                    }

                });
    }

    /**
     * Same request and code handling as getKnowLedgeCategory; only the success callback differs,
     * so the view can tell which of its three category requests a response belongs to.
     */
    @Override
    public void getKnowLedgeCategoryTwo(String parent, String clevel) {
        httpData.getKnowledgeCategory(parent,clevel).compose(Transformer.switchSchedulers()).
                compose(((RxAppCompatActivity)view).bindToLifecycle()).
                subscribe(new CommonObserver<KnowledgeCategoryModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(final KnowledgeCategoryModel knowledgeCategoryModel) {

                        int code = knowledgeCategoryModel.getCode();
                        if (code == 0) {
                            view.showknowLedgeCategoryTwo(knowledgeCategoryModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(knowledgeCategoryModel.getMsg());
                        }
                    }

                });
    }

    /**
     * Third variant of the same request, delivering a code-0 result to showknowLedgeCategoryThree.
     */
    @Override
    public void getKnowLedgeCategoryThreee(String parent, String clevel) {
        httpData.getKnowledgeCategory(parent,clevel).compose(Transformer.switchSchedulers()).
                compose(((RxAppCompatActivity)view).bindToLifecycle()).
                subscribe(new CommonObserver<KnowledgeCategoryModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(final KnowledgeCategoryModel knowledgeCategoryModel) {

                        int code = knowledgeCategoryModel.getCode();
                        if (code == 0) {
                            view.showknowLedgeCategoryThree(knowledgeCategoryModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(knowledgeCategoryModel.getMsg());
                        }
                    }

                });
    }

    /**
     * Fetches the role list for the given user and org ids from getAdaptRoleList and passes a
     * code-0 result to showAdaptRole; the ids are forwarded without checks.
     */
    @Override
    public void getKonwLedgeRole(String u_id, String orgId) {
        httpData.getAdaptRoleList(u_id,orgId).compose(Transformer.switchSchedulers()).
                compose(((RxAppCompatActivity)view).bindToLifecycle()).
                subscribe(new CommonObserver<KnowledgeRoleModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(final KnowledgeRoleModel knowledgeRoleModel) {

                        int code = knowledgeRoleModel.getCode();
                        if (code == 0) {
                            view.showAdaptRole(knowledgeRoleModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(knowledgeRoleModel.getMsg());
                        }
                    }

                });
    }

    /**
     * All seven filter arguments are passed in the same order to getKnowledgeList, and the view
     * gets the whole KnowledgeListModel through showKnowList and unpacks it itself.
     */
    @Override
    public void getKonwLedgeClassList(String u_id, String user_ids, String k_class1, String k_class2, String k_class3, String k_name, String sortName) {
        httpData.getKnowledgeList(u_id,user_ids,k_class1,k_class2,k_class3,k_name,sortName).compose(Transformer.switchSchedulers()).
                compose(((RxAppCompatActivity)view).bindToLifecycle()).
                subscribe(new CommonObserver<KnowledgeListModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(final KnowledgeListModel knowledgeListModel) {

                        int code = knowledgeListModel.getCode();
                        if (code == 0) {
                            view.showKnowList(knowledgeListModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(knowledgeListModel.getMsg());
                        }
                    }

                });
    }
}
