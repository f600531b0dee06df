/*
 * Presenter for the lead-list contract that posts every request through HttpManager and passes raw
 * response strings to the view. Any network failure shows the same "网络连接失败" message.
 * getLSListByPage builds its JSON body itself and echoes isRefresh back with the result. The
 * lookups use ParamObject payloads against the brand-list, buy-cycle and dictionary endpoints. The
 * view must be a Context, because the constructor casts it.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Context;
import android.util.Log;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSaleThreadPresent implements NewSaleThreadContract.Presenter {
    private NewSaleThreadContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Registers itself with the view before anything else and casts the view to Context, which
     * throws if the view is not one.
     */
    public NewSaleThreadPresent(NewSaleThreadContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getLSListByPage(String key, String status, int pageSize, int startIndex, String lsPiority, String brandId, String classId, String typeId, int order, String saleId, String fromChannel, String orgNo, String owner, boolean isRefresh) {
        // type, orderField and descOrAsc are fixed constants, and every other field comes from the
        // caller. org.json drops a key when put gets a null value, so null filters are left out of
        // the body rather than sent as null.
        JSONObject object = new JSONObject();
        try {
            object.put("key", key);
            object.put("orgNo", orgNo);
            object.put("owner", owner);
            object.put("type", 1);
            object.put("status", status);
            // The server key is the lowercase "pagesize", unlike the camel-case parameter name.
            object.put("pagesize", pageSize);
            object.put("startIndex", startIndex);
            object.put("lsPiority", lsPiority);
            object.put("brandId", brandId);
            object.put("classId", classId);
            object.put("typeId", typeId);
            object.put("order", order);
            object.put("saleId", saleId);
            object.put("fromChannel", fromChannel);
            object.put("orderField", "CREATE_DATE");
            object.put("descOrAsc", "DESC");

        } catch (JSONException e) {
            // If a put fails, the body still goes out with the fields added before that point.
            e.printStackTrace();
        }
        Log.i("objThread","转换成json字符: "+object);

        //线索列表
        HttpManager.getInstance().postAsync(HttpAddress.SALETHREAD, object.toString(), new HttpManager.DataCallBack() {


            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError("网络连接失败");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                // isRefresh is captured from the method argument and returned unchanged, so
                // overlapping calls each report their own flag.
                view.showSuccessGetLSListByPage(s, isRefresh);

            }
        });
    }

    @Override
    public void getBrandList(String orgNo, String key) {
        // Same request as in the other presenter, except a failure here reports an error to the
        // view.
        String param = ParamObject.brandListData(orgNo, key);
        LogUtils.e("========车源信息" + param);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessGetBrandList(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError("网络连接失败");
            }
        });
    }

    @Override
    public void getBuyCycle(String dictCode) {
        String param = ParamObject.orgNos(dictCode);
        LogUtils.e("========购买" + param);
        HttpManager.getInstance().postAsync(HttpAddress.BUYCYCLE, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessgetBuyCycle(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError("网络连接失败");
            }
        });
    }

    @Override
    public void getLsType(String category, String parentCode) {
        // getLsType and getCusFrom hit the same DICTIONARY endpoint; the category passed in
        // decides which dictionary comes back.
        String param = ParamObject.dictionary(category, parentCode);
        LogUtils.e("========线索类型" + param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY,param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessLsType(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError("网络连接失败");
            }
        });
    }

    @Override
    public void getCusFrom(String category, String parentCode) {
        //客户来源参数
        String param = ParamObject.dictionary(category, parentCode);
        LogUtils.e("========客户来源参数"+param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY,param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                view.showSuccessGetCusFrom(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError("网络连接失败");
            }
        });
    }
}
