/*
 * Presenter that loads the consultants of one organization for a picker. It builds a fixed query
 * map, sends it through HttpData as an Rx stream on switched schedulers, and disposes the stream
 * with the activity lifecycle. Transport errors go to view.showError and code 0 hands the result
 * list to the view. Code 401 starts the relogin action, and any other code shows the server
 * message as a toast.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class SalesConsultantPresent implements SalesConsultantContract.Presenter {

    private SalesConsultantContract.View view;
    private Context mContext;
    private HttpData httpData;


    /**
     * The view is cast to Context here and to RxAppCompatActivity at request time, so it must be
     * both.
     */
    public SalesConsultantPresent(SalesConsultantContract.View look) {
        this.view = look;
        look.setPresenter(this);
        mContext = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void getUsrListByPage() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orgNo",view.getOrgNo());
        // startIndex 0 with pageSize 1000 fetches a single page, so at most 1000 users come back
        // and no further pages are requested.
        hashMap.put("startIndex",0);
        hashMap.put("pageSize",1000);
        // Several titles are joined by hyphens into one value.
        hashMap.put("usrTitle","销售顾问-销售经理-销售主管-店总-CRM经理");
        hashMap.put("descOrAsc","ASC");
        // The order field is a SQL ordering expression: by current status first, then by real name
        // converted to GBK and compared with gbk_chinese_ci collation.
        hashMap.put("orderField","USR_CURRENT_STATUS," +
                "CONVERT(USR_REAL_NAME USING gbk )" +
                " COLLATE gbk_chinese_ci");

        httpData.getUsrListByPage(hashMap)
                .compose(Transformer.<GetUsrListByPageModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetUsrListByPageModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetUsrListByPageModel>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetUsrListByPageModel resultBeans) {
                        // A null model is ignored without any message.
                        if (resultBeans != null) {
                            int code = resultBeans.getCode();
                            if (code == 0) {
                                List<GetUsrListByPageModel.ResultBean> result = resultBeans.getResult();
                                view.showUsrListByPageList(result);
                            } else if (code == 401) {
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                // Server errors use a toast rather than view.showError, so the
                                // view only sees transport errors.
                                ToastUtil.showShort(resultBeans.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void start() {
    }
}
