/*
 * Drives the new-work-order screen by turning each View request into a network call through
 * HttpData and routing the reply back to the View. Every request uses the same pipeline: the
 * shared scheduler transformer, a binding to the activity lifecycle, and a CommonObserver whose
 * onSuccess checks the response code. Code 0 hands the payload to a View callback, 401 starts the
 * relogin action, and any other code or a transport error reaches showFailure. The view object
 * must be both a Context and an RxAppCompatActivity, because the constructor and every request
 * cast it.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.GetUserJobListModel;
import http.http.Transformer;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.GetMembersByCarIdModel;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.work.CompleteWorkOrder;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResQm;
import http.http.datamodel.work.XzdTop2ServiceModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

/**
 * Keeps no request state between calls. Each method builds its own subscription, so two calls to
 * the same method run side by side and their replies may arrive in either order.
 */
public class XzdAddWorkOrderPreseter implements XzdAddWorkOrderContract.Preseter {
        /**
         * The screen that receives the callbacks. The same object is cast to Context and to
         * RxAppCompatActivity elsewhere in this class.
         */
        private XzdAddWorkOrderContract.View view;
        /**
         * The view seen as a Context. It is handed to each CommonObserver and used to start the
         * relogin intent.
         */
        private Context context;
        /**
         * One HttpData per presenter, and every request in this class goes through it.
         */
        private HttpData httpData;

        /**
         * Wires presenter and view both ways. setPresenter runs first, so the view already holds
         * this presenter before anything else happens. The view is then cast to Context, which
         * throws ClassCastException if it is not one. start() is called last and does nothing
         * here.
         */
        public XzdAddWorkOrderPreseter(XzdAddWorkOrderContract.View view) {
                this.view = view;
                view.setPresenter(this);
                this.context = (Context) view;
                httpData = new HttpData();
                start();
        }


        /**
         * Loads the job list for AUTHOR_TYPE and, on code 0, passes the result list to
         * showUserJobListSucess as returned, null included.
         */
        @Override
        public void getUserJobList(String AUTHOR_TYPE) {
                // The cast to RxAppCompatActivity throws ClassCastException if the view is another
                // kind of object. Once bound, RxLifecycle disposes the subscription at the
                // matching lifecycle event, so a reply that arrives after that event is dropped
                // instead of reaching the view.
                httpData.getUserJobList(AUTHOR_TYPE)
                        .compose(Transformer.<GetUserJobListModel>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<GetUserJobListModel>bindToLifecycle())
                        .subscribe(new CommonObserver<GetUserJobListModel>(context, true) {
                                // Errors that CommonObserver reports as a message string go to the
                                // view unchanged, and no retry is made.
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(GetUserJobListModel getUserJobListModelResponse) {
                                        // The server's business code chooses the branch: 0 passes
                                        // the payload on, 401 starts the relogin action, and every
                                        // other value shows the server's message. For example, a
                                        // reply with code 500 and msg "x" ends in
                                        // showFailure("x").
                                        int code = getUserJobListModelResponse.getCode();
                                        if (code == 0) {
                                                List<GetUserJobListModel.ResultBean> result = getUserJobListModelResponse.getResult();
                                                view.showUserJobListSucess(result);
                                        } else if (code == 401) {
                                                // Fires an implicit intent by action name from the
                                                // activity context. If no activity declares that
                                                // action, startActivity throws
                                                // ActivityNotFoundException. No View callback runs
                                                // in this branch.
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(getUserJobListModelResponse.getMsg());
                                        }
                                }
                        });
        }

        /**
         * Loads the service consultant list and passes the whole response model, not only its
         * result list, to showServiceConsultant.
         */
        @Override
        public void getServiceConsultantList() {
                httpData.getServiceConsultantList()
                        .compose(Transformer.<ServiceConsultantModel>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<ServiceConsultantModel>bindToLifecycle())
                        .subscribe(new CommonObserver<ServiceConsultantModel>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(ServiceConsultantModel getUserJobListModelResponse) {
                                        int code = getUserJobListModelResponse.getCode();
                                        if (code == 0) {
                                                view.showServiceConsultant(getUserJobListModelResponse);
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(getUserJobListModelResponse.getMsg());
                                        }
                                }
                        });
        }


        /**
         * Searches goods by SE_KEY and, on code 0, passes the whole ServiceModel response to
         * showGoodResult.
         */
        @Override
        public void getGoodList(String SE_KEY) {
                httpData.getGoodList(SE_KEY)
                        .compose(Transformer.<ServiceModel>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<ServiceModel>bindToLifecycle())
                        .subscribe(new CommonObserver<ServiceModel>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(ServiceModel serviceModelResponse) {
                                        int code = serviceModelResponse.getCode();
                                        if (code == 0) {
                                                view.showGoodResult(serviceModelResponse);
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(serviceModelResponse.getMsg());
                                        }
                                }
                        });
        }

        /**
         * Looks up members by VID and, on code 0, passes the whole response to setMember, even
         * when its result holds nothing.
         */
        @Override
        public void getMembersByCarId(String VID) {
                httpData.getMembersByCarId(VID)
                        .compose(Transformer.<GetMembersByCarIdModel>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<GetMembersByCarIdModel>bindToLifecycle())
                        .subscribe(new CommonObserver<GetMembersByCarIdModel>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(GetMembersByCarIdModel getMembersByCarIdModelResponse) {
                                        int code = getMembersByCarIdModelResponse.getCode();
                                        if (code == 0) {
                                                view.setMember(getMembersByCarIdModelResponse);
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(getMembersByCarIdModelResponse.getMsg());
                                        }
                                }
                        });
        }

        /**
         * Empty. Because the constructor calls it, anything added here would run during
         * construction, after setPresenter and before the constructor returns.
         */
        @Override
        public void start() {

        }

        /**
         * Loads the top services and, on code 0, passes the result list as returned to
         * showTop2ServicesPro.
         */
        @Override
        public void getTop2ServicesPro() {
                httpData.getTop2ServicesPro()
                        .compose(Transformer.<XzdTop2ServiceModel>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<XzdTop2ServiceModel>bindToLifecycle())
                        .subscribe(new CommonObserver<XzdTop2ServiceModel>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(XzdTop2ServiceModel xzdTop2ServiceModelResponse) {
                                        int code = xzdTop2ServiceModelResponse.getCode();
                                        if (code == 0) {
                                                List<XzdTop2ServiceModel.ResultBean> resultBeans = xzdTop2ServiceModelResponse.getResult();
                                                view.showTop2ServicesPro(resultBeans);
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(xzdTop2ServiceModelResponse.getMsg());
                                        }
                                }
                        });
        }

        /**
         * Asks which once-cards apply to the given car, customer, VIN, phone and selected goods.
         * On code 0 the list is pulled out by dealOnceCard rather than passed on directly.
         */
        @Override
        public void getOnceCardList(String CAR_NO, String CUSTMER_NO,String VIN_NO, String DETAIL_TEL, List<ServiceProModel> goodsParams) {
                // goodsParams and the four strings go to HttpData as given; the presenter checks
                // none of them for null or emptiness.
                httpData.getOnceCardList(CAR_NO, CUSTMER_NO,VIN_NO, DETAIL_TEL, goodsParams)
                        .compose(Transformer.<GetOnceCardListModel>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<GetOnceCardListModel>bindToLifecycle())
                        .subscribe(new CommonObserver<GetOnceCardListModel>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(GetOnceCardListModel onceCardListModelResponse) {
                                        int code = onceCardListModelResponse.getCode();
                                        if (code == 0) {
                                                // The list sits two levels deep in the response,
                                                // under result and then canOnceCardList, so it is
                                                // unwrapped before reaching the view.
                                                dealOnceCard(onceCardListModelResponse);
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(onceCardListModelResponse.getMsg());
                                        }
                                }
                        });
        }

        /**
         * Checks the entry date, then submits the work order. The only local check is that
         * ENTER_DATE is non-empty; everything else is forwarded to HttpData.updateSo.
         */
        @Override
        public void updateSo(String SiNo_Params,
                             String AccNo_Params,
                             String VID_Params,
                             double SO_AMT_Params,
                             String CAR_MILEAGE_Params,
                             int SO_TYPE_Params,
                             String REMARKS_Params,
                             String RPT_DELIVERY_Params,
                             String CONTACT_SALE_NAME_Params,
                             double DISCOUNT_AMT_Params,
                             String INVOICE_BILL_TYPE,
                             String TAXPAYER_NO,
                             String INVOICE_TITLE,
                             String ENTER_DATE,
                             String DELIVERY_DATE,
                             String FUEL_LEVEL,
                             String VIN_NO,
                             int MAINTAIN_LEVEL,
                             boolean IsFreeType,
                             double LABOR_AMT,
                             double MAT_AMT,
                             double OTHER_AMT,
                             String PAYER_NAME,
                             String AGENT_NAME,
                             String CONTACT_DELIVERY_NAME,
                             String msTempToObj,
                             List<ResQm> resModels,
                             List<GoodsQm> goodsModels,
                             List<ServiceParamsModel> serviceParamsModels,
                             CouponParamsModel couponParamsModel,
                             List<CouponParamsModel> couponParamsModels) {

                // Both null and "" fail this check, but a blank string such as " " passes because
                // TextUtils.isEmpty does not trim. On failure a toast is shown and no request is
                // sent, and no View callback runs, so showFailure is not called either.
                if (TextUtils.isEmpty(ENTER_DATE)){
                        ToastUtil.showToast("进店日期必填");
                        return;
                }
                // Runs only after ENTER_DATE passed the check. The arguments must keep the exact
                // positions HttpData.updateSo expects, because many neighbouring parameters share
                // the String or double type and a swap would still compile.
                httpData.updateSo(SiNo_Params,
                        AccNo_Params,
                        VID_Params,
                        SO_AMT_Params,
                        CAR_MILEAGE_Params,
                        SO_TYPE_Params,
                        REMARKS_Params,
                        CONTACT_SALE_NAME_Params,
                        DISCOUNT_AMT_Params,
                        TAXPAYER_NO,
                        INVOICE_TITLE,
                        ENTER_DATE,        // 进店日期
                        DELIVERY_DATE,        // 交车日期
                        FUEL_LEVEL,        // 油量
                        VIN_NO,        // VIN车架号
                        MAINTAIN_LEVEL,
                        IsFreeType,
                        LABOR_AMT,
                        MAT_AMT,
                        OTHER_AMT,
                        PAYER_NAME,
                        AGENT_NAME,
                        CONTACT_DELIVERY_NAME,        // 交车联系人
                        msTempToObj,
                        resModels,
                        goodsModels,
                        serviceParamsModels,
                        couponParamsModel,
                        couponParamsModels
                )
                        .compose(Transformer.<CompleteWorkOrder>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<CompleteWorkOrder>bindToLifecycle())
                        .subscribe(new CommonObserver<CompleteWorkOrder>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(CompleteWorkOrder httpResult) {
                                        int code = httpResult.getCode();
                                        if (code == 0) {
                                                // Only the result part of CompleteWorkOrder reaches
                                                // the view, not its code or message.
                                                view.showSucess(httpResult.getResult());
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(httpResult.getMsg());
                                        }
                                }
                        });

        }

        /**
         * Locks the given cards or coupons in one request. A success reply carries no data, so on
         * code 0 only lockCardOrCouponSucess is called.
         */
        @Override
        public void loackCardOrCoupon(List<CardOrCouponQmModel> idModels) {
                // The list is forwarded as given, with no check for null or an empty list.
                httpData.lockCardOrCoupon(idModels)
                        .compose(Transformer.<HttpResult>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<HttpResult>bindToLifecycle())
                        .subscribe(new CommonObserver<HttpResult>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(HttpResult httpResult) {
                                        int code = httpResult.getCode();
                                        if (code == 0) {
                                                view.lockCardOrCouponSucess();
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(httpResult.getMsg());
                                        }
                                }
                        });
        }

        /**
         * Writes off the given cards or coupons against SO_NO with the given CARD_TYPE. All three
         * arguments are forwarded without checks.
         */
        @Override
        public void writeOffCardOrCoupon(List<CardOrCouponQmModel> idList, String SO_NO, int CARD_TYPE) {
                httpData.writeOffCardOrCoupon(idList, SO_NO, CARD_TYPE)
                        .compose(Transformer.<HttpResult>switchSchedulers())
                        .compose(((RxAppCompatActivity) XzdAddWorkOrderPreseter.this.view).<HttpResult>bindToLifecycle())
                        .subscribe(new CommonObserver<HttpResult>(context, true) {
                                @Override
                                protected void onError(String errorMsg) {
                                        view.showFailure(errorMsg);
                                }

                                @Override
                                protected void onSuccess(HttpResult httpResult) {
                                        int code = httpResult.getCode();
                                        if (code == 0) {
                                                // On code 0 the server's message goes through
                                                // showFailure first and writeOffSucess runs second,
                                                // so the screen shows that message before its
                                                // success handling. This is the only success branch
                                                // in this class that passes the server's message to
                                                // the view.
                                                view.showFailure(httpResult.getMsg());
                                                view.writeOffSucess();
                                        } else if (code == 401) {
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                        } else {
                                                view.showFailure(httpResult.getMsg());
                                        }
                                }
                        });
        }


        /**
         * Unwraps the once-card list from the response. A null response or null result stops here
         * with no View callback, so the screen gets neither a list nor an error. A null list
         * inside a non-null result is still passed to showOnceCardResult.
         */
        private void dealOnceCard(GetOnceCardListModel onceCardListModelResponse) {
                if (null != onceCardListModelResponse) {
                        GetOnceCardListModel.ResultBean result = onceCardListModelResponse.getResult();
                        if (null != result) {
                                List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> pCanOnceCardList = result.getCanOnceCardList();
                                view.showOnceCardResult(pCanOnceCardList);
                        }
                }
        }
}
