/*
 * Loads the activity type entries (type "ACT_TYPE", second argument "1") and hands the view two
 * lists, display values and numbers, aligned by index. The constructor registers with the view but
 * does not call start. Both lists are fields that persist across calls and are never cleared here,
 * so a second successful call appends to the entries already held. The reply is sorted by code: 0
 * fills the lists, 401 opens relogin, and any other code shows the server message.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class MarketActivityPreseter implements MarketActivityContract.Preseter {

    private Context context;
    /**
     * Entry i of this list and of mTabListbV_No come from the same result item.
     */
    private ArrayList<String> mTabListbV_Value;
    private ArrayList<String> mTabListbV_No;
    private HttpData httpData;
    private MarketActivityContract.View view;

    public MarketActivityPreseter(MarketActivityContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        mTabListbV_Value = new ArrayList<>();
        mTabListbV_No = new ArrayList<>();
    }


    @Override
    public void getGetBaseValueByTypeList() {
        // The view must be an RxAppCompatActivity for this cast and lifecycle binding.
        httpData.getBaseValueByType("ACT_TYPE", "1").compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<GetBaseValueByTypeModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(GetBaseValueByTypeModel getBaseValueByTypeModel) {
                if (getBaseValueByTypeModel != null) {
                    int code = getBaseValueByTypeModel.getCode();
                    if (code == 0) {
                        List<GetBaseValueByTypeModel.ResultBean> result = getBaseValueByTypeModel.getResult();
                        // Each item appends its value and its number at the same position, which
                        // keeps the two lists aligned.
                        for (GetBaseValueByTypeModel.ResultBean resultBean : result) {
                            String bV_VALUE = resultBean.getBV_VALUE();
                            mTabListbV_Value.add(bV_VALUE);
                            mTabListbV_No.add(resultBean.getBV_NO());
                        }
                        // The field lists themselves are handed over, so the view holds the same
                        // objects this presenter keeps appending to.
                        view.onReturnData(mTabListbV_Value, mTabListbV_No);
                    } else if (code == 401) {
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        view.showError(getBaseValueByTypeModel.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
