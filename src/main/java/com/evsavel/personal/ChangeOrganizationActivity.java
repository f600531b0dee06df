/*
 * Screen for changing the user's organization. onCreate reads the user id from preferences, sets
 * up the title bar and calls presentData, which fetches the current organization and any pending
 * new-organization list, then shows or hides the search, rebuild and divider layouts according to
 * whether that list is empty. From there the user can open the search area with the rebuild
 * button, look up an organization number with searchData (which stores companyNewNo), join it with
 * joinService, or cancel the pending entry through the adapter callback with cancelOrg (which uses
 * newOrgListBuNo). A successful join or cancel calls presentData again to refresh the screen.
 * Every request uses the shared httpData and treats code 0 as success, 401 as a cue to start the
 * relogin action, and any other code as a message to toast.
 */
package com.evsavel.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.adapter.PresentOrgAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetSearchAfterData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetApplyOrgNoInfoModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换机构
 */

public class ChangeOrganizationActivity extends BaseActivity implements PresentOrgAdapter.PresentCallBack {
    /**
     * This activity itself, used for toasts, for the observers and for starting the relogin
     * intent.
     */
    private Context context;
    /**
     * Replaced by a new adapter on each successful presentData, so the list always shows the
     * latest fetch.
     */
    private PresentOrgAdapter mAdapter;

    @Bind(R.id.change_org_title)
    MyAppTitle mNewAppTitle;
    //机构商标
    @Bind(R.id.iv_img)
    ImageView iv_img;
    //机构名称
    @Bind(R.id.change_org_tv_company_name)
    TextView change_org_tv_company_name;
    //机构代码
    @Bind(R.id.change_org_tv_company_no)
    TextView change_org_tv_company_no;
    //重新绑定
    @Bind(R.id.change_org_ll_rebuild)
    LinearLayout change_org_ll_rebuild;
    //重新绑定分割线
    @Bind(R.id.change_org_ll_line)
    LinearLayout change_org_ll_line;
    //可更换机构列表
    @Bind(R.id.change_org_ls_orgNo)
    ListView change_org_ls_orgNo;
    //查询的机构输入
    @Bind(R.id.change_org_ed_search)
    EditText change_org_ed_search;
    //匹配到的机构名称
    @Bind(R.id.change_org_tv_company_name_after)
    TextView change_org_tv_company_name_after;
    //匹配到的机构编号
    @Bind(R.id.change_org_tv_company_no_after)
    TextView change_org_tv_company_no_after;
    //搜索后显示的布局
    @Bind(R.id.change_org_ll_search_after)
    LinearLayout change_org_ll_search_after;
    //查询记录 显示或者隐藏
    @Bind(R.id.change_org_tv_record)
    TextView change_org_tv_record;
    //键入显示也隐藏的布局
    @Bind(R.id.change_org_ll_search)
    LinearLayout change_org_ll_search;
    /**
     * Set by presentData. When it is non-empty, its first element supplies newOrgListBuNo.
     */
    private List<GetApplyOrgNoInfoModel.ResultBean.NewOrgListBean> newOrgList;
    /**
     * Each JSON object is rebuilt by its matching builder method from usrId and, where needed, an
     * organization number, and is then logged.
     */
    private JSONObject objPresent;
    private JSONObject objJoinJson;
    private JSONObject objSearche;
    private JSONObject objCancel;
    /**
     * Parsed once in onCreate from the USR_ID preference.
     */
    private int usrId;
    /**
     * BU_NO from the most recent successful search. joinService sends it. It stays null until a
     * search succeeds.
     */
    private String companyNewNo;
    /**
     * BU_NO of the first pending new organization, which cancelOrg sends. It is set only when the
     * fetched list is non-empty, so an empty refresh leaves the previous value in place.
     */
    private String newOrgListBuNo;
    private HttpData httpData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change_organization);
        // Must follow setContentView, because the binder looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        context = ChangeOrganizationActivity.this;
       // The stored value is turned into text and parsed as a decimal int; for example, "42" gives
       // usrId 42.
       usrId = Integer.parseInt(SharePreferenceUtil.get(context, "USR_ID", "").toString());
       httpData = new HttpData();
        setMyAppTitle();
        presentData();
    }

    /**
     * 设置标题
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.change_org_title));
        mNewAppTitle.setLeftTitle(getString(R.string.set_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button behaves exactly like the system back key.
                ChangeOrganizationActivity.this.onBackPressed();
            }
        });
        //初始化图片
        Glide.with(MyApplication.mContext).load(R.mipmap.icon_logo).into(iv_img);
    }

    /**
     * 构建查询参数
     */
    private void presentJson() {
        // Builds {"usrId": usrId} and logs it. A JSONException is only printed, leaving the object
        // as far as it got.
        objPresent = new JSONObject();
        try {
            objPresent.put("usrId",usrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objPresent", "转换成json字符: " + objPresent);
    }

    private void presentData(){
        // Loads the current and pending organizations. Transformer.switchSchedulers sets the
        // threads the request runs and reports on. bindToLifecycle ends the subscription with the
        // activity, so the callbacks below do not run after it is gone.
        httpData.getApplyOrgNoInfo().compose(Transformer.switchSchedulers()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetApplyOrgNoInfoModel>(context, true) {


                    @Override
                    protected void onError(String message) {
                        ToastUtil.showShort(message);
                    }

                    @Override
                    protected void onSuccess(GetApplyOrgNoInfoModel getApplyOrgNoInfoModel) {
                        // A null model is ignored: nothing is shown and no toast appears.
                        if(getApplyOrgNoInfoModel != null){
                            int code = getApplyOrgNoInfoModel.getCode();
                            // On code 0 the old organization fills the top card. Code 401 starts
                            // the relogin action, and any other code shows the server's message.
                            if(code ==0){
                                GetApplyOrgNoInfoModel.ResultBean.OldOrgBean oldOrg = getApplyOrgNoInfoModel.getResult().getOldOrg();
                                String bu_name = oldOrg.getBU_NAME();
                                change_org_tv_company_name.setText(bu_name);
                                String bu_no = oldOrg.getBU_NO();
                                change_org_tv_company_no.setText("机构代码:"+bu_no);
                                List<GetApplyOrgNoInfoModel.ResultBean.NewOrgListBean> newOrg = getApplyOrgNoInfoModel.getResult().getNewOrgList();
                                // Keeps the list so the adapter and the first-entry lookup below
                                // share the same data.
                                newOrgList = newOrg;
                                // An empty list means no change is pending, so the search area,
                                // search result, record hint and divider are hidden and only the
                                // rebuild button shows. A non-empty list shows the divider and
                                // hides rebuild. In that case the search layouts keep whatever
                                // visibility they had.
                                if(newOrgList.size() == 0){
                                    //隐藏机构申请变更字样
                                    change_org_ll_search.setVisibility(View.GONE);
                                    change_org_ll_search_after.setVisibility(View.GONE);
                                    change_org_tv_record.setVisibility(View.GONE);
                                    change_org_ll_line.setVisibility(View.GONE);
                                    change_org_ll_rebuild.setVisibility(View.VISIBLE);

                                }else{
                                    change_org_ll_line.setVisibility(View.VISIBLE);
                                    change_org_ll_rebuild.setVisibility(View.GONE);
                                    // Only the first entry is used for cancelling. For example,
                                    // with pending entries whose BU_NO values are "1001" and
                                    // "1002", a cancel sends "1001".
                                    newOrgListBuNo = newOrgList.get(0).getBU_NO();
                                    Log.e("newOrgListBuNo",newOrgListBuNo);
                                }
                                // The adapter receives this activity as its PresentCallBack, so
                                // its cancel action arrives in click().
                                mAdapter = new PresentOrgAdapter(context,newOrgList,ChangeOrganizationActivity.this);
                                change_org_ls_orgNo.setAdapter(mAdapter);
                            }else if(code == 401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else{
                                String msg = getApplyOrgNoInfoModel.getMsg();
                                ToastUtil.showShort(msg);
                            }
                        }
                    }
                });
    }
    @Override
    @OnClick({R.id.change_org_img_search,R.id.change_org_ll_join,R.id.change_org_ll_rebuild})
    public void onClick(View v) {
        // One method serves the three views the binder attached listeners to, so it branches on
        // the clicked view's id.
        switch (v.getId()){
            //搜索
            case R.id.change_org_img_search:
                // Trimming makes input of only spaces count as empty, which shows a toast instead
                // of sending a request.
                String search = change_org_ed_search.getText().toString().trim();
                if(TextUtils.isEmpty(search)){
                    ToastUtil.showShort(context,"啥都没写，你搜啥呀");
                }else{
                    searchData(search);
                }
                break;
            //加入
            case R.id.change_org_ll_join:
                // companyNewNo is the number from the last successful search, so joining acts on
                // whatever result is currently shown.
                Log.e("companyNewNo",companyNewNo);
                joinService(companyNewNo);
                break;
            //重新绑定
             case R.id.change_org_ll_rebuild:
                // Rebuild opens the search input and the record hint. The result layout stays
                // hidden until a search succeeds.
                change_org_ll_rebuild.setVisibility(View.GONE);
                change_org_ll_search.setVisibility(View.VISIBLE);
                change_org_tv_record.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 加入机构
     */
    private void joinServiceJson(String response) {
        // Builds {"usrId": usrId, "orgNo": response} and logs it.
        objJoinJson = new JSONObject();
        try {
            objJoinJson.put("usrId", usrId);
            objJoinJson.put("orgNo", response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objJoinJson", "转换成json字符: " + objJoinJson);
    }

    private void joinService(String response) {
        // Sends a change request for the given organization number. On code 0 it hides every
        // search layout, toasts the server message and refreshes, so the new pending entry appears
        // in the list.
        httpData.applyOrgNoChange(response).compose(Transformer.switchSchedulers()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String message) {
                        ToastUtil.showShort(message);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        if(httpResult != null){
                            int code = httpResult.getCode();
                            if(code ==0){
                               change_org_tv_record.setVisibility(View.GONE);
                               change_org_ll_search_after.setVisibility(View.GONE);
                               change_org_ll_search.setVisibility(View.GONE);
                                String msg = httpResult.getMsg();
                                ToastUtil.showShort(context,msg);
                                // The refresh also resets the rebuild button and divider from the
                                // new list.
                                presentData();
                            }else if(code == 401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else{
                                String msg = httpResult.getMsg();
                                ToastUtil.showShort(msg);
                            }
                        }
                    }
                });
    }

    /**
     * 搜索操作
     */
    private void searchData(String s) {
        // Looks up an organization by the typed text. Both callbacks close the loading dialog
        // before doing anything else.
        httpData.searchOrgNo(s).compose(Transformer.switchSchedulers()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetSearchAfterData>(context, true) {
                    @Override
                    protected void onError(String message) {
                        closeLoadingDialog();
                        ToastUtil.showShort(message);
                    }

                    @Override
                    protected void onSuccess(GetSearchAfterData getSearchAfterData) {
                        closeLoadingDialog();
                        if(getSearchAfterData != null){
                           int code = getSearchAfterData.getCode();
                            if(code ==0){
                               GetSearchAfterData.ResultBean result = getSearchAfterData.getResult();
                               String bu_name = result.getBU_NAME();

                                // Saved so that a later tap on join sends this number.
                                companyNewNo = result.getBU_NO();
                                change_org_ll_search_after.setVisibility(View.VISIBLE);
                                // The record hint is replaced by the matched organization card.
                                change_org_tv_record.setVisibility(View.GONE);
                                change_org_tv_company_name_after.setText(bu_name);
                                change_org_tv_company_no_after.setText("机构代码:"+companyNewNo);
                            }else if(code == 401){
                               context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else{
                               String msg = getSearchAfterData.getMsg();
                                ToastUtil.showShort(msg);
                            }
                        }
                    }
                });
    }

    /**
     * 取消操作
    */
    @Override
    public void click(View v, String text) {
        // The view and text from the adapter are ignored. The cancel always targets
        // newOrgListBuNo, the first pending entry.
        cancelOrg();
    }
    private void cancelOrgJson() {
        // Builds {"orgNo": newOrgListBuNo, "usrId": usrId} and logs it.
        objCancel = new JSONObject();
        try {
            objCancel.put("orgNo",newOrgListBuNo);
            objCancel.put("usrId",usrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("objCancel", "转换成json字符: " +objCancel );
    }

    private void cancelOrg(){
        // Withdraws the pending change for newOrgListBuNo. On success it toasts and refreshes, and
        // if the list comes back empty, presentData shows the rebuild button again.
        httpData.cancelApplyOrgNo(newOrgListBuNo).compose(Transformer.switchSchedulers()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String message) {
                        closeLoadingDialog();
                        ToastUtil.showShort(message);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        closeLoadingDialog();
                        if(httpResult != null){
                         int code = httpResult.getCode();
                            if(code ==0){
                                String msg = httpResult.getMsg();
                                ToastUtil.showShort(context,msg);
                                presentData();
                            }else if(code == 401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else{
                                String msg = httpResult.getMsg();
                                ToastUtil.showShort(msg);
                            }
                        }
                    }
                });
    }
}
