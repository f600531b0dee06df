/*
 * Presenter for a sales-lead list screen that sends the view's filter requests to the backend and
 * hands the results back through view callbacks. pageList runs an Rx chain from HttpData that
 * switches schedulers and is bound to the activity lifecycle. It then routes the response by its
 * code to the list, a re-login screen, or an error. The brand, buy-cycle, lead-type and
 * customer-source lookups post ParamObject payloads through HttpManager and pass the raw response
 * string on. getSaleState and getSaleCreateTime build fixed option lists with no network call,
 * while getSaleLevel fetches priorities and prepends a "不限" option. The constructor must run
 * first, because it registers the presenter with the view.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.evsavel.bean.TextValueBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.PageListModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

public class NewNewSaleThreadPresent implements NewNewSaleThreadContract.Presenter {
    /**
     * The same object as context below, seen through the contract interface; pageList also casts
     * it to RxAppCompatActivity.
     */
    private NewNewSaleThreadContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Calls view.setPresenter before anything else and casts the view to Context, so the view must
     * be a Context (for pageList an RxAppCompatActivity), or a ClassCastException is thrown here.
     */
    public NewNewSaleThreadPresent(NewNewSaleThreadContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    /**
     * Does nothing, so no data loads until the view calls the individual request methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void pageList(String dateType, int filterType, String statue, String level, String brandId, String classId
            , String typeId, String salesName, int page, int offset, int sectionIndex, int sessionIndex
            , String source, String orgNo, String usrId, String cmp, String usrOptId, String baby) {
        // All eighteen arguments are passed by position in the same order. Most are Strings, so
        // swapping two of them compiles but sends wrong filters. bindToLifecycle ends the
        // subscription at the matching lifecycle event, so callbacks do not reach a destroyed
        // activity.
        httpData.pageList(dateType, filterType, statue, level, brandId, classId
                , typeId, salesName, page, offset, sectionIndex, sessionIndex, source, orgNo, usrId, cmp, usrOptId, baby)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<PageListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PageListModel pageListModel) {
                        // Code 0 shows the list and 401 opens re-login without showing the list.
                        // Any other code, such as 500, sends the server's msg to showError.
                        if (pageListModel.getCode() == 0) {
                            view.showPageList(pageListModel);
                        } else if (pageListModel.getCode ()==401){
                            // context is the activity itself, so startActivity works here without
                            // adding a new-task flag.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }
                        else {
                            view.showError(pageListModel.getMsg());
                        }
                    }
                });
    }


    @Override
    public void getBrandList(String orgNo, String key) {
        // The view receives the unparsed response string and does its own parsing.
        String param = ParamObject.brandListData(orgNo, key);
        LogUtils.e("========车源信息" + param);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessGetBrandList(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    public void getBuyCycle(String dictCode) {
        // Posts to the same BUYCYCLE endpoint that getSaleLevel uses, but hands over the raw
        // string instead of building a list.
        String param = ParamObject.orgNos(dictCode);
        LogUtils.e("========购买" + param);
        HttpManager.getInstance().postAsync(HttpAddress.BUYCYCLE, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessgetBuyCycle(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    public void getLsType(String category, String parentCode) {
        // getLsType and getCusFrom post to the same DICTIONARY endpoint; only the category
        // argument and the receiving view callback differ.
        String param = ParamObject.dictionary(category, parentCode);
        LogUtils.e("========线索类型" + param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessLsType(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    public void getCusFrom(String category, String parentCode) {
        //客户来源参数
        String param = ParamObject.dictionary(category, parentCode);
        LogUtils.e("========客户来源参数" + param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessGetCusFrom(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    public void getSaleState() {
        // Runs synchronously and delivers the list before returning: "不限" has value "0" and the
        // five states have "1" to "5" in display order.
        ArrayList<TextValueBean> list = new ArrayList<>();
        TextValueBean textValueBean = new TextValueBean("不限", "0");
        TextValueBean textValueBean1 = new TextValueBean("线索(未到店)", "1");
        TextValueBean textValueBean2 = new TextValueBean("意向(已到店)", "2");
        TextValueBean textValueBean3 = new TextValueBean("订单", "3");
        TextValueBean textValueBean4 = new TextValueBean("交车", "4");
        TextValueBean textValueBean5 = new TextValueBean("战败", "5");
        list.add(textValueBean);
        list.add(textValueBean1);
        list.add(textValueBean2);
        list.add(textValueBean3);
        list.add(textValueBean4);
        list.add(textValueBean5);
        view.showSuccessgetSaleState(list);
    }

    @Override
    public void getSaleCreateTime() {
        // List order is display order and does not follow the values. Picking the first entry,
        // "最新建档", yields "2", and the second yields "1".
        ArrayList<TextValueBean> list = new ArrayList<>();
        TextValueBean textValueBean = new TextValueBean("最新建档", "2");
        TextValueBean textValueBean1 = new TextValueBean("最近跟进", "1");
        TextValueBean textValueBean2 = new TextValueBean("最早建档", "3");
        TextValueBean textValueBean3 = new TextValueBean("最强意向", "4");
        list.add(textValueBean);
        list.add(textValueBean1);
        list.add(textValueBean2);
        list.add(textValueBean3);
        view.showSuccessgetSaleCreateTime(list);
    }

    @Override
    public void getSaleLevel(String dictCodes) {
        String params = ParamObject.orgNos(dictCodes);
        // The list is final because the anonymous callback captures it. It starts with a "不限"
        // entry whose value is empty, so server items follow it.
        final ArrayList<TextValueBean> arrayList=new ArrayList<>();
        TextValueBean textValueBean = new TextValueBean("不限", "");
        arrayList.add(textValueBean);
        HttpManager.getInstance().postAsync(HttpAddress.BUYCYCLE, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                com.evsavel.utils.LogUtils.e("线索质量"+s);
                // Gson returns null for an empty body. In that case the null check still lets the
                // view get the list with only the leading "不限" entry.
                GetBuyCycle getBuyCycle=new Gson().fromJson(s,GetBuyCycle.class);
                if (getBuyCycle!=null) {
                    for (GetBuyCycle.ResultBean buyCycle:getBuyCycle.getResult()){
                        // PRIORITY_NAME becomes the shown text and PRIORITY_NO the value. For
                        // example, two results give a list of three entries.
                        TextValueBean item = new TextValueBean(buyCycle.getPRIORITY_NAME(), buyCycle.getPRIORITY_NO());
                        arrayList.add(item);
                    }
                }
                view.showSuccessgetSaleLevel(arrayList);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure no list is delivered; the view only gets an error containing the
                // request description.
                view.showError("请求失败"+request.toString());
            }
        });
    }

}
