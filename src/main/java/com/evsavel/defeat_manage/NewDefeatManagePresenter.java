/*
 * Loads pages of the defeat list from the server for the view. The constructor hands itself to the
 * view through setPresenter and reads the organisation number once from shared preferences. Each
 * getCusScListByPage call builds a JSON body from its arguments plus that number and posts it. It
 * then parses the reply into a DefeatBean and passes it to showSuccess.
 */
package com.evsavel.defeat_manage;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.DefeatBean;
import com.evsavel.utils.LogUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class NewDefeatManagePresenter implements NewDefeatManageContract.Presenter{
    private  NewDefeatManageContract.View view;
    private  Context context;
    private  String ORG_NO;
    public NewDefeatManagePresenter(NewDefeatManageContract.View view) {
        this.view=view;
        view.setPresenter(this);
        // The view must also be a Context, or this cast fails.
        this.context= (Context) view;
        // Read once, defaulting to "" when nothing is stored; later changes to the stored value
        // are not seen by this presenter.
        ORG_NO = SharePreferenceUtil.get(MyApplication.mContext, "ORG_NO", "").toString();
    }
    @Override
    public void getCusScListByPage(int type, int pagesize, int startIndex,String key) {
        String passengeFailedListByPage = getPassengeFailedListByPage(type, ORG_NO, pagesize, startIndex,key);
        HttpManager.getInstance().postAsync(HttpAddress.GetPassengeFailedListByPage, passengeFailedListByPage, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure is only logged; no view method is called.
                LogUtils.e("联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("战败信息返回数据"+result);
                // A null reply is dropped without calling showSuccess.
                if (result==null){
                    return;
                }
                // fastjson maps the reply's fields onto DefeatBean.
                DefeatBean defeatBean = JSON.parseObject(result, DefeatBean.class);
               view.showSuccess(defeatBean);
            }
        });
    }
    /**
     * 获取战败列表
     * @param type
     * @param ORG_NO
     * @param pagesize
     * @param startIndex
     * @param key
     */
    private  String getPassengeFailedListByPage(int type, String ORG_NO, int pagesize, int startIndex,String key) {
        // Example: type 1, pagesize 10 and startIndex 20 give
        // {"type":1,"orgNo":...,"pagesize":10,"startIndex":20,"key":...}. A null key makes
        // org.json's put remove the entry, so the key is left out. On a JSONException the method
        // returns null.
        JSONObject json=null;
        try {
            json=new JSONObject().put("type",type)
                    .put("orgNo",ORG_NO)
                    .put("pagesize",pagesize)
                    .put("startIndex",startIndex)
                    .put("key",key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  json == null ? null : json.toString();
    }

    @Override
    public void start() {

    }
}
