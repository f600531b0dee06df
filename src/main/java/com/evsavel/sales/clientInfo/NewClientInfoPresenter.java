/*
 * Fetches one page of the signed-in user's clients and hands the result to the view. The
 * organisation number, title and user id are read from shared preferences once, at construction.
 * `getCusScListByPage` adds them to the paging arguments, the sort field and the search key in a
 * JSON body, posts it asynchronously, and parses a successful reply into a `ClientBean`.
 */
package com.evsavel.sales.clientInfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.ClientBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.LogUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewClientInfoPresenter implements NewClientInfoContract.Presenter{
    private NewClientInfoContract.View view;
    private Context context;
    private String ORG_NO;
    private String USR_TITLE;
    private String USR_ID;
    private String ORDER_FIELD="CREATE_DATE";//排序字段
    /**
     * Registers itself with the view before anything else, so the view can call
     * `getCusScListByPage` right after construction.
     */
    public NewClientInfoPresenter(NewClientInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The view must also be a `Context`, or this cast throws.
        context=(Context)view;
        // Stored values are read once with an empty-string default, so later changes to them are
        // not seen by this presenter.
        ORG_NO = SharePreferenceUtil.get(MyApplication.mContext, "ORG_NO", "").toString();
        USR_ID = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        USR_TITLE = SharePreferenceUtil.get(MyApplication.mContext, "USR_TITLE", "").toString();
    }
    @Override
    public void start() {
    }
    @Override
    public void getCusScListByPage(int type, int pagesize, int startIndex, String key) {
        // The request body carries the requested type.
        String objectJson = clientDataJson(type, ORG_NO, USR_TITLE, USR_ID,ORDER_FIELD, pagesize, startIndex, key);
        HttpManager.getInstance().postAsync(HttpAddress.GETCUSSCLISTBYPAGE, objectJson, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // The view receives the request's text form as its error message, not the
                // exception.
                view.showError(request.toString());
            }
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户信息返回数据"+result);
                // A null body produces no view callback, so the view neither updates nor rolls
                // back its offset.
                if (result == null) {
                    return;
                }
                // A reply that fastjson cannot map to `ClientBean` throws here before the view is
                // called.
                ClientBean clientBean = JSON.parseObject(result, ClientBean.class);
                view.showSuccess(clientBean);
            }
        });
    }
    private String  clientDataJson( int type, String orgNo, String userTitle, String saleId,String orderField, int pagesize, int startIndex, String key) {
        JSONObject jsonInfor = new JSONObject();
        String pretent = null;
        try {
            // `org.json` drops a key whose value is null, so the body has no "key" entry until a
            // search key exists.
            pretent = jsonInfor.put("orgNo", orgNo)
                    .put("UsrTitle", userTitle)
                    .put("saleId", saleId)
                    .put("type", type)
                    .put("orderField",orderField)
                    .put("pagesize", pagesize)
                    .put("startIndex", startIndex)
                    .put("key", key)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null only if a `put` throws, in which case the trace is printed and the request is
        // posted with a null body.
        return pretent;
    }
}
