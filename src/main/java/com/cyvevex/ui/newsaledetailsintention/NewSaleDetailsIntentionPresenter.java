/*
 * Drives the new-sale lead intention form. It loads car colors, customer sources, purchase cycles
 * and any existing customer matching a phone number, saves the lead, and fetches an access token.
 * Lookups post ParamObject bodies through HttpManager and hand Gson-mapped beans to the view
 * without checking a success flag. Saving and the token call run as HttpData observables bound to
 * the activity lifecycle. The view is cast to both Context and RxAppCompatActivity, so it must be
 * an activity of that kind.
 */
package com.cyvevex.ui.newsaledetailsintention;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.AliyunNlsAccessTokenModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

public class NewSaleDetailsIntentionPresenter implements NewSaleDetailsIntentionContract.Presenter {
    private NewSaleDetailsIntentionContract.View view;
    private Context context;
    private HttpData httpData;
    /**
     * Registers as the view's presenter and keeps the same object as the Context used for toasts
     * and the re-login intent.
     */
    public NewSaleDetailsIntentionPresenter(NewSaleDetailsIntentionContract.View view){
        this.view=view;
        view.setPresenter(this);
        context=(Context)view;
        httpData=new HttpData();
    }
    @Override
    public void start() {

    }

    @Override
    public void colorListData(String orgNo, String goodsId) {
        // Colors are requested for a single goods id within an organization.
        String car_color_list_params = ParamObject.goodsColorListData(orgNo,goodsId,0);
        HttpManager.getInstance().postAsync(HttpAddress.GetGoodsColorListByPage, car_color_list_params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson=new Gson();
                if (result != null){
                    // The reply is mapped onto GetCarColorList whatever its content. A body Gson
                    // cannot parse throws out of requestSuccess.
                    GetCarColorList bean=gson.fromJson(String.valueOf(result),GetCarColorList.class);
                    view.showSuccessColorListData(bean);
                } else if (result == null){
                    // A null reply only shows a toast; the view gets no color data.
                    ToastUtil.showShort(context,"请求失败。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("网络开小车"+request.toString());
            }
        });
    }

    @Override
    public void getCusInforByPhone(String phone, String orgNo) {
        // ParamObject combines the organization and phone number into the lookup body.
        String get_cus_infor_by_phone = ParamObject.phoneForClientList(orgNo,phone);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusLsListAndVisitListByMobile, get_cus_infor_by_phone, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (result != null){
                    Gson gson =new Gson();
                    GetCusAndLsListByMobileBean bean = gson.fromJson(result, GetCusAndLsListByMobileBean.class);
                    if (bean != null){
                        // getResult() must not be null here, or a NullPointerException escapes the
                        // callback.
                        List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLs = bean.getResult().getCusAndLs();
                        // An empty match list sends the view a fixed label string. A null list, or
                        // one with one or more entries, passes the whole bean instead.
                        if (cusAndLs != null && cusAndLs.size()<1){
                            view.showGetCusInforByPhone("新客户");
                        }else {
                            view.showSuccessGetCusInforByPhone(bean);
                        }
                    }
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // This toast uses the overload without a Context, unlike the other lookups.
                ToastUtil.showShort("获取数据失败");
            }
        });
    }

    @Override
    public void getCusFrom(String orgNo, String dicttype) {
        String dictionary_params = ParamObject.dictionary(orgNo,dicttype);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, dictionary_params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson=new Gson();
                if (result != null){
                    // Dictionary entries for the given dicttype are passed on as
                    // GetDictionaryData; request failures leave the view unchanged.
                    GetDictionaryData bean =gson.fromJson(String.valueOf(result),GetDictionaryData.class);
                    view.showSuccessGetCusFrom(bean);
                } else if (result == null){
                    ToastUtil.showShort(context,"网络开小车。。。");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    public void getBuyCycle(String orgNo) {
        // The purchase-cycle body is built from the organization number alone.
        String buycyclelist_params = ParamObject.orgNos(orgNo);
        LogUtils.e("========购买"+buycyclelist_params);
        HttpManager.getInstance().postAsync(HttpAddress.BUYCYCLE, buycyclelist_params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson=new Gson();
                if (result != null){
                    GetBuyCycle bean =gson.fromJson(String.valueOf(result),GetBuyCycle.class);
                    view.showSuccessgetBuyCycle(bean);
                } else if (result == null){
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("请求失败"+request.toString());
            }
        });
    }
    @Override
    public void saveLeads(String text, String phone, String srcId, String mdId, String lev, String course, String brandId, String factoryId, String typeId, String str_id, String colorId, String str_time, String remark, String isAlterPhone, String cusName, String orgNo, String ordName, String srcTypeId, String realName, String id, String interiorColor, String tradeInfo, String importantTips, String lostReason, String shareNo,String buyCarNo, String extraInfo) {
        // All 27 arguments are forwarded by position, so their order must match HttpData.saveLeads
        // exactly. A swapped pair still compiles, since every one is a String.
        httpData.saveLeads(text,phone,srcId,mdId,lev,course,brandId,factoryId,typeId,str_id,colorId,str_time,remark,isAlterPhone,cusName,orgNo,ordName,srcTypeId,realName,id,interiorColor,tradeInfo,importantTips,lostReason,shareNo,buyCarNo,extraInfo).compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String message) {
                        // Transport errors go to a global toast, not to the view's failure
                        // callback.
                        ToastUtil.showToast(message);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        // Code 0 reports success with the server message, and 401 starts the
                        // re-login intent action. Any other code, such as 500, goes to showFailure
                        // with the server message.
                        int code=result.getCode();
                        if (code==0){
                            view.showSuccessSaveLeads(result.getMsg());

                        }else if (code==401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else
                        {
                            view.showFailure(result.getMsg());

                        }
                    }
                });

    }
    @Override
    public void getAliyunAccessToken(){
        httpData.getAliyunAccessToken().compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<AliyunNlsAccessTokenModel>() {
                    @Override
                    protected void onError(String message) {

                    }

                    @Override
                    protected void onSuccess(AliyunNlsAccessTokenModel model) {
                        // The token id is forwarded only when the reply exists, carries code 0 and
                        // has a result; errors are swallowed and leave the view without an update.
                        if (model != null && model.getCode()==0 && model.getResult()!=null){
                            view.updateAliyunAccessToken(model.getResult().getId());
                        }
                    }
                });
    }
}
