/*
 * Presenter for a monitoring-task list screen. Each public method packs its arguments into a
 * string map of request fields and sends it through the shared HttpData instance. The call runs on
 * the schedulers chosen by Transformer.switchSchedulers and is bound to the view's fragment
 * lifecycle. The result is then routed back through one pattern: code 0 calls a view success
 * callback, code 401 starts the RELOGIN action, and any other code shows the server message. The
 * view, context and HttpData are set once in the constructor and shared by every request, so
 * construction is the only order the calls need.
 */
package com.tordavel.ui.dz_monitor_task_list.ingore;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

/**
 * Every request method casts the view to RxFragment, so the View passed in must be an RxFragment
 * subclass; any other implementation fails with a ClassCastException on the first request.
 */
public class DzIngoreMonitorTaskPreseter implements DzIngoreMonitorTaskContract.Preseter {
    /**
     * Receives every result callback and error message; it also supplies the lifecycle that
     * request subscriptions are bound to.
     */
    private DzIngoreMonitorTaskContract.View view;
    /**
     * Used both by each CommonObserver and to start the relogin activity when the server answers
     * 401.
     */
    private Context context;
    /**
     * One HttpData per presenter, reused for every request this class sends.
     */
    private HttpData httpData;
    public DzIngoreMonitorTaskPreseter(DzIngoreMonitorTaskContract.View view,Context context) {
        this.view = view;
        // Registers this presenter with the view before the other fields are set, so the view can
        // hold its presenter as soon as construction begins.
        view.setPresenter(this);
        this.context = context;
        this.httpData = new HttpData();
    }

    /**
     * Has no setup work; every request is started only by the view calling one of the methods
     * below.
     */
    @Override
    public void start() {

    }

    @Override
    public void getMonitoringList(String condition, String timeSection, int pageIndex) {
        // Builds the list query; for example, keyword "abc" with pageIndex 3 sends Keyword "abc",
        // PageIndex "3" and PageSize "10".
        HashMap<String, String> map = new HashMap<>();
        map.put("Status", timeSection);
        map.put("Keyword", condition);
        map.put("PageIndex", pageIndex+"");
        // The page size is fixed at ten rows, so the caller's pageIndex counts pages of ten.
        map.put("PageSize", "10");
        // The lifecycle binding disposes the subscription on the matching fragment event, so no
        // callback reaches the view after it is torn down.
        httpData.GetGwMonitoringList(map).compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetMonitoringListModel>(context, true) {
            @Override
            protected void onError(String msg) {
                view.showIndicator(msg);
            }

            @Override
            protected void onSuccess(GetMonitoringListModel result) {
                int code = result.getCode();
                // On code 0 the view receives the page's rows together with a count read from the
                // same result object.
                if (code == 0) {
                    List<GetMonitoringListModel.ResultBean.ListBean> list = result.getResult().getList();
                    int totalCount = result.getResult().getTime();
                    view.onReturnData(list,totalCount);
                } else if (code == 401) {
                    // A 401 code starts the activity registered for the RELOGIN action instead of
                    // showing a message.
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showIndicator(result.getMsg());
                }
            }
        });
    }

    /**
     * Sends the new purpose for one task; the purpose string is echoed back to the view on either
     * outcome.
     */
    @Override
    public void updatePurposeParam(String tmId, String purpose) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TmId", tmId);
        map.put("Purpose", purpose);
        httpData.MonitoringUpdatePurpose(map).compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
            @Override
            protected void onError(String msg) {
                view.showIndicator(msg);
            }

            @Override
            protected void onSuccess(HttpResult result) {
                int code = result.getCode();
                if (code == 0) {
                    // The view receives the purpose it asked for, not a value read from the
                    // response.
                    view.onRetrunMonitorUpdatePurpose(purpose);
                } else if (code == 401) {
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    // The failure callback runs before the message is shown, so the view can undo
                    // its local edit of the purpose.
                    view.onRetrunMonitorUpdatePurposeFailure(purpose);
                    view.showIndicator(result.getMsg());
                }
            }
        });
    }

    /**
     * Sends only the task id in the request map; on code 0 the view reloads its page.
     */
    @Override
    public void MonitorClose(String tmId,String reason) {
        HashMap<String , String> map = new HashMap<>();
        map.put("TmId",tmId);

        httpData.MonitorClose(map).compose(Transformer.switchSchedulers())
                .compose(((RxFragment)view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context ,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0 ) {
                            view.onRefreshPage();
                        }else if (code == 401 ) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            view.showIndicator(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Marks one task as ignored by its id; on success the list is refreshed through onRefreshPage.
     */
    @Override
    public void monitorIgnore(String tmId) {
         HashMap<String ,String > map = new HashMap<>();
          map.put("TmId",tmId);
          httpData.MonitorIgnore(map).compose(Transformer.switchSchedulers())
                  .compose(((RxFragment)view).bindToLifecycle())
                  .subscribe(new CommonObserver<HttpResult>(context ,true) {

                      @Override
                      protected void onError(String msg) {
                          view.showIndicator(msg);
                      }

                      @Override
                      protected void onSuccess(HttpResult result) {
                          int code = result.getCode();
                          if (code == 0) {
                              view.onRefreshPage();
                          }else if (code == 401) {
                              context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                          } else {
                              view.showIndicator(result.getMsg());
                          }
                      }
                  });
    }

    /**
     * vin is final because the anonymous observer reads it in onSuccess.
     */
    @Override
    public void UpdateMonitoringVin(String tmId, final String vin) {
         // Rejects any input that is not exactly six characters, showing a fixed prompt and
         // sending nothing; for example, "12345" stops here. A null vin throws a
         // NullPointerException at this check.
         if (vin.length() != 6) {
             view.showIndicator("请输入车架号后六位");
             return;
         }
        HashMap<String ,String> map = new HashMap<>();
        map.put("TmId",tmId);
        map.put("Vin",vin);
        httpData.UpdateMonitoringVin(map).compose(Transformer.switchSchedulers())
                .compose(((RxFragment)view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context ,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0) {
                            // Success passes back the six-character vin the user entered.
                            view.UpdateMonitoringVinSucess(vin);
                        }else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            // Failure notifies the view before showing the server message,
                            // matching the order used by the other failure paths.
                            view.UpdateMonitoringVinFail();
                            view.showIndicator(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sets the car id for one task and refreshes the page on success.
     */
    @Override
    public void MonitoringUpdateCarId(String tmId, String carId) {
          HashMap<String ,String > map = new HashMap<>();
          map.put("TmId",tmId);
          map.put("CarId",carId);
          httpData.MonitoringUpdateCarId(map).compose(Transformer.switchSchedulers())
                  .compose(((RxFragment)view).bindToLifecycle())
                  .subscribe(new CommonObserver<HttpResult>(context ,true) {
                      @Override
                      protected void onError(String msg) {
                          view.showIndicator(msg);
                      }

                      @Override
                      protected void onSuccess(HttpResult result) {
                          int code = result.getCode();
                          if (code == 0) {
                              view.onRefreshPage();
                          }else if (code == 401) {
                              context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                          }else{
                              view.showIndicator(result.getMsg());
                          }
                      }
                  });
    }

    /**
     * Sends the task id and reason under the keys TmId and APPLY_REASON; success and failure each
     * have their own view callback.
     */
    @Override
    public void Apply(String TmId, String APPLY_REASON) {
         HashMap<String ,String > map = new HashMap<>();
        map.put("TmId",TmId);
        map.put("APPLY_REASON",APPLY_REASON);
        httpData.Apply(map).compose(Transformer.switchSchedulers())
                .compose(((RxFragment)view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context ,true) {
                    @Override
                    protected void onError(String msg) {
                         view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                         int code = result.getCode();
                          if (code == 0) {
                             view.onApplySucess();
                          }else if (code == 401) {
                              context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                          }else{
                              view.onApplyFail();
                              view.showIndicator(result.getMsg());
                          }
                    }
                });
    }

    /**
     * This request uses snake_case keys, unlike the other requests here, so the field names must
     * stay exactly as written.
     */
    @Override
    public void obtainElectronicPassSingle(String car_id, String handle_id, String tm_id) {
            HashMap<String , String > map = new HashMap<>();
            map.put("car_id",car_id);
            map.put("handle_id",handle_id);
            map.put("tm_id",tm_id);
            httpData.obtainElectronicPassSingle(map).compose(Transformer.switchSchedulers())
                    .compose(((RxFragment)view).bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult>(context ,true) {
                        @Override
                        protected void onError(String msg) {
                                view.showIndicator(msg);
                        }

                        @Override
                        protected void onSuccess(HttpResult result) {
                            int code = result.getCode();
                             if (code == 0) {
                                 // Success and failure report to the electronic release list
                                 // callbacks on the view.
                                 view.onAskElecReleaseListSucess();
                             }else if (code == 401) {
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                             }else{
                                 view.onAskElecReleaseListFailure();
                                 view.showIndicator(result.getMsg());
                             }
                        }
                    });
    }

    /**
     * The page number and type are passed straight to HttpData rather than in a map; on success
     * the view receives the result list.
     */
    @Override
    public void getBaseValueByType(String pageNum, String type) {
        httpData.getBaseValueByType(pageNum, type).compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetBaseValueByTypeModel>(context, true) {

                    @Override
                    protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(GetBaseValueByTypeModel result) {
                        // Unlike the other handlers, a null result is skipped without any view
                        // callback.
                        if (result != null) {
                            int code = result.getCode();
                            if (code == 0) {
                                List<GetBaseValueByTypeModel.ResultBean> resultList = result.getResult();
                                view.returnBaseData(resultList);
                            } else if (code == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showIndicator(result.getMsg());
                            }
                        }
                    }
                });
    }
}
