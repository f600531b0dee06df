/*
 * Presenter for the monitoring screen that turns each view request into an HttpData call and
 * reports the outcome to MonitorContract.View. The constructor registers itself on the view and
 * casts the view to Context, so the view must be a Context such as an Activity. Every response
 * handler uses the same branching: code 0 goes to a success callback on the view, code 401 starts
 * the relogin intent action, and any other code shows the server message. Transport errors always
 * go to showIndicator. Only getMonitoringList keeps state: it refills a cached list, stamps each
 * row with the response time and builds a loaded/total count text.
 */
package com.evsavel.roadgate.monitor;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonitorPreseter implements MonitorContract.Preseter {
    /**
     * Receives every result and indicator call, and is also used as the Context for the observers
     * and for starting the relogin activity.
     */
    private MonitorContract.View mView;
    /**
     * Holds only the latest page of monitoring rows. The same list instance is handed to the view
     * on every successful load, so its contents change under any holder when the next response
     * arrives.
     */
    private ArrayList<GetMonitoringListModel.ResultBean.ListBean> mListDate = new ArrayList<>();

    private Context mContext;
    private HttpData mHttpData;

    /**
     * setPresenter runs first, so the view can call back into this presenter before the HttpData
     * client exists. The cast throws ClassCastException if the view is not a Context.
     */
    public MonitorPreseter(MonitorContract.View monitorView) {
        this.mView = monitorView;
        mView.setPresenter(this);
        mContext = (Context)mView;
        mHttpData = new HttpData();
        start();
    }

    /**
     * Does nothing, so no data is requested until the view calls getMonitoringList itself.
     */
    @Override
    public void start() {

    }

    /**
     * All paging values arrive as strings and are sent as they are. isFree marks a refresh (true)
     * or a load-more (false); it is captured by the callback and handed to onReturnData.
     */
    @Override
    public void getMonitoringList(String keyword, String status, String pageIndex, String pageSize, final boolean isFree) {
        // Request parameters are keyed by the server's field names. A null keyword or status is
        // stored as a null map value.
        HashMap<String,String> map = new HashMap<>();
        map.put("Keyword",keyword);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);
        map.put("Status",status);
        mHttpData.GetMonitoringList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetMonitoringListModel>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(GetMonitoringListModel value) {
                        if(null != value){
                            int code = value.getCode();
                            if(0 == code){
                                List<GetMonitoringListModel.ResultBean.ListBean> list = value.getResult().getList();
                                // The response's time value is copied onto each row below, so all
                                // rows of one page share the same time.
                                int currentTime = value.getResult().getTime();
                                // Clearing before adding means the cache holds only this
                                // response's rows, even on load-more.
                                mListDate.clear();
                                mListDate.addAll(list);
                                for (GetMonitoringListModel.ResultBean.ListBean listBean : mListDate){
                                    listBean.setTIME_SECOND(currentTime);
                                }
                                mView.onReturnData(mListDate,isFree);

                                boolean hasMore = value.getSePageModel().isHasMore();
                                mView.isHasMore(hasMore);

                                // The count text is the loaded end position over the total, capped
                                // at the total. For example, pageStart 20, pageSize 10 and total
                                // 25 gives 30, which is capped to "25/25". pageStart 0 with the
                                // same size and total gives "10/25".
                                int allRecordNumber = value.getSePageModel().getTotalCount();
                                if(allRecordNumber > 0){
                                    int temp = value.getSePageModel().getPageSize()+value.getSePageModel().getPageStart();
                                    if(temp > allRecordNumber){
                                        temp = allRecordNumber;
                                    }
                                    mView.setCount(temp+"/"+allRecordNumber,true);
                                }else {
                                    mView.setCount("",false);
                                }

                            }else if(401 == code){
                                // An implicit intent with the relogin action; the view gets no
                                // indicator or data callback on this path.
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else {
                                mView.showIndicator(value.getMsg());
                            }
                        }else {
                            // A null body shows a fixed message instead of the server's one.
                            mView.showIndicator("返回数据为空");
                        }
                    }
                });

        // isFree chooses which indicator the view stops: the refresh one when true, the load-more
        // one when false.
        if (isFree){
            mView.finishRefresh();
        }else {
            mView.finishLoadMore();
        }
    }

    @Override
    public void updatePurposeParam(String tmId, final String purpose) {
        HashMap<String,String> params = new HashMap<>();
        params.put("TmId",tmId);
        params.put("Purpose",purpose);
        mHttpData.MonitoringUpdatePurpose(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            // Success echoes the submitted purpose and reads nothing from the
                            // response except its code.
                            mView.onRetrunMonitorUpdatePurpose(purpose);
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.onRetrunMonitorUpdatePurposeFailure(purpose);
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void MonitorClose(String tmId, String reason) {
        HashMap<String,String> params = new HashMap<>();
        params.put("TmId",tmId);
        mHttpData.MonitorClose(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            mView.onRefreshPage();
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void monitorIgnore(String tmId) {
        HashMap<String,String> parms = new HashMap<>();
        parms.put("TmId",tmId);
        mHttpData.MonitorIgnore(parms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            mView.onRefreshPage();
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void UpdateMonitoringVin(String tmId, final String vin) {
        // The vin must be non-null and exactly six characters, for example "12345" is rejected.
        // The view then gets a prompt asking for six characters and no request is sent.
        if(vin.length() != 6){
            mView.showIndicator("请输入车架号后六位");
            return;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("TmId",tmId);
        params.put("Vin",vin);
        mHttpData.UpdateMonitoringVin(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            // Success passes back the vin that was sent, not a value from the
                            // response.
                            mView.UpdateMonitoringVinSucess(vin);
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.UpdateMonitoringVinFail();
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }


    @Override
    public void MonitoringUpdateCarId(String tmId, String id) {
        HashMap<String,String> params = new HashMap<>();
        params.put("TmId",tmId);
        params.put("CarId",id);
        mHttpData.MonitoringUpdateCarId(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            mView.onRefreshPage();
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void Apply(String mTmId, String reason) {
        HashMap<String,String> parms = new HashMap<>();
        parms.put("TmId",mTmId);
        parms.put("APPLY_REASON",reason);
        mHttpData.Apply(parms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            mView.onApplySucess();
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            mView.onApplyFail();
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void obtainElectronicPassSingle(String carId, String handleId, String tmId) {
        HashMap<String,String> parms = new HashMap<>();
        parms.put("car_id",carId);
        parms.put("handle_id",handleId);
        parms.put("tm_id",tmId);
        mHttpData.obtainElectronicPassSingle(parms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult value) {
                        int code = value.getCode();
                        if(0 == code){
                            mView.onAskElecReleaseListSucess();
                        }else if(401 == code){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.onAskElecReleaseListFailure();
                            mView.showIndicator(value.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getBaseValueByType(String plateNumber, String type) {
        mHttpData.getBaseValueByType(plateNumber,type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetBaseValueByTypeModel>(mContext,true) {
                    @Override
                    protected void onError(String e) {
                        mView.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(GetBaseValueByTypeModel value) {
                        if(null != value){
                            int code = value.getCode();
                            if(0 == code){
                                List<GetBaseValueByTypeModel.ResultBean> list = value.getResult();
                                mView.returnBaseData(list);
                            }else if(401 == code){
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else{
                                mView.showIndicator(value.getMsg());
                            }
                        }
                    }
                });
    }

}
