/*
 * Lets the user pick one staff member from a list loaded for the current organisation and job
 * title, then posts that assignment for the item id received in the launching intent. onCreate
 * reads the org number from preferences and the id and type extras, picks the endpoint from the
 * type, and starts loading the list. A row tap stores the chosen name and user id in fields, and
 * the confirm button builds the JSON body from those fields and posts it. On a success flag the
 * activity returns result code 2 and finishes; otherwise the server message is shown.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import com.cyvevex.adapter.EnterFlowAdapter;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.listView.CustomListView;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.activity.FlowActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_distribute)
public class DistributeActivity extends BaseActivity {
      @ViewInject(R.id.distribute_listView)
      private CustomListView distribute_listView;
      private Context context;
      private EnterFlowAdapter mAdapter;
      private List<GetUsrListByPageModel.ResultBean> jsonList;
      /**
       * Organisation number from shared preferences, or an empty string when none is stored; sent
       * as orgNo when listing staff.
       */
      private String ORG_NO;
      private String name;       //客服经理姓名
      private int clientId;      //客服经理ID
      private String itemId;  // 业务办理--》费用ID  ----  业务顾问---》联系ID
      private String type;    // 分配对象的职位，也用作标题
      private String url;     // Distribute路径
      private int  usrId;
      /**
       * objDicDistribute is the request body for the assignment post and is rebuilt by
       * resetDsitributeJson on every confirm.
       */
      private JSONObject objDicBusiness, objDicDistribute;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            ViewUtils.inject(this);
            context = this;
            ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
            itemId = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");

            // Only the exact type "服务顾问" selects the reallocation endpoint; any other value,
            // including null, posts to the distribute endpoint. The same type string is also the
            // screen title and the usrTitle filter for the staff list.
            if(!TextUtils.isEmpty(type) && "服务顾问".equals(type)){
                  url = HttpAddress.REALLOCATION;
            }else{
                  url = HttpAddress.DISTRIBUTE;
            }

            setMyAppTitle();
            Log.e("itemId",itemId+type);
            // The list stays empty until the response arrives, so a confirm before then posts with
            // no selection.
            business();
      }


      /**
       * 标题
       */
      private void setMyAppTitle() {
            MyAppTitle mTitle = (MyAppTitle) findViewById(R.id.distribute_title);
            mTitle.initViewsVisible(true, true, false, false);
            mTitle.setAppTitle(type);
            mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
                  @Override
                  public void onLeftButtonClick(View leftButton) {
                        onBackPressed();
                  }
            });
      }

      /**
       * 获取客服经理人或者业务经理
       */
      private void business() {
            showLoadDialog(context);
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("orgNo", ORG_NO);
            // Asks for a single page starting at index 0 with up to 1000 entries; no further pages
            // are requested.
            params.put("startIndex", 0);
            params.put("pageSize", 1000);
            params.put("usrTitle", type);

            HttpData httpData = new HttpData();
            // bindToLifecycle ties the subscription to this activity's lifecycle, so results are
            // not delivered into a destroyed screen.
            httpData.getUsrListByPage(params).compose(Transformer.switchSchedulers())
                  .compose(this.<GetUsrListByPageModel>bindToLifecycle())
                  .subscribe(new CommonObserver<GetUsrListByPageModel>(context, true) {
                        @Override
                        protected void onError(String errorMsg) {
                              closeLoadingDialog();
                              ToastUtil.showShort(errorMsg);
                        }

                        @Override
                        protected void onSuccess(GetUsrListByPageModel data) {
                              closeLoadingDialog();
                              if (data != null) {
                                    int code = data.getCode();
                                    // Code 0 copies the result into a new list and binds a new
                                    // adapter; 401 starts the relogin intent action; any other
                                    // code toasts the server message. A null body only closes the
                                    // loading dialog.
                                    switch (code) {
                                          case 0:
                                                List<GetUsrListByPageModel.ResultBean> result = data.getResult();
                                                jsonList = new ArrayList<>();
                                                jsonList.addAll(result);
                                                mAdapter = new EnterFlowAdapter(DistributeActivity.this, jsonList);

                                                distribute_listView.setAdapter(mAdapter);
                                                break;
                                          case 401:
                                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                                break;
                                          default:
                                                ToastUtil.showShort(data.getMsg());
                                                break;
                                    }

                              }
                        }
                  });
      }


      @OnItemClick(R.id.distribute_listView)
      public void itemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // jsonList is indexed at position minus one, so tapping list position 3 selects entry
            // 2, while the adapter gets the unshifted position for its checked mark. USR_ID is
            // parsed as an int, which throws NumberFormatException on a non-numeric id.
            name = jsonList.get(position - 1).getUSR_REAL_NAME();
            clientId = Integer.parseInt(jsonList.get(position - 1).getUSR_ID());
            Log.e("name", name);
            Log.e("clientId", clientId+"");
            mAdapter.setChecked(position);
            mAdapter.notifyDataSetChanged();

      }

      @OnClick({R.id.distribute_btn_reset})
      @Override
      public void onClick(View view) {
            switch (view.getId()) {
                  // 确定
                  case R.id.distribute_btn_reset:
                        resetDsitribute();
                        break;
            }
      }

      /**
       * 获取Json的值 上传
       */
      private void resetDsitributeJson() {
            // The key names depend on type: the reallocation case sends aptId, serviceDesk and
            // serviceDeskName, every other type sends visitorId, usrId and name. If no row was
            // tapped, clientId is still 0 and name is null, which JSONObject.put drops from the
            // body.
            objDicDistribute = new JSONObject();
            try {
                  if ("服务顾问".equals(type)) {
                        objDicDistribute.put("aptId",itemId);
                        objDicDistribute.put("serviceDesk", clientId);
                        objDicDistribute.put("serviceDeskName", name);
                  } else {
                        objDicDistribute.put("visitorId",itemId);
                        objDicDistribute.put("usrId", clientId);
                        objDicDistribute.put("name", name);
                  }
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            Log.i("objDicDistribute", "转换成json字符: " + type + objDicDistribute);
      }

      /**
       * 分配上传
       */
      private void resetDsitribute() {
            // Has to run first because the request body is read from objDicDistribute, which this
            // call rebuilds from the current selection.
            resetDsitributeJson();
            HttpManager.getInstance().postAsync(url, objDicDistribute.toString(), new HttpManager.DataCallBack() {
                  @Override
                  public void requestSuccess(String result) throws Exception {
                        LogUtils.e("业务顾问在分配"+result);
                        if (result != null) {

                              try {
                                    JSONObject object = new JSONObject(result);
                                    // 请求成功返回true，进行界面跳转处理
                                    if ("true".equals(object.getString("IsSuccess"))) {
                                          Intent intent = new Intent(getApplicationContext(), FlowActivity.class);
                                          // Result code 2 is what the launching screen receives;
                                          // the intent only names FlowActivity and carries no
                                          // extras.
                                          setResult(2,intent);
                                          finish();
                                    } else if ("false".equals(object.getString("IsSuccess"))) {
                                          ToastUtil.showShort(context, object.getString("msg"));
                                    }
                              } catch (JSONException e) {
                                    e.printStackTrace();
                              }
                        } else if (result == null) {
                              ToastUtil.showShort(context, "网络开小车。。。");
                        }
                  }

                  @Override
                  public void requestFailure(Request request, IOException e) {
                        // Transport failures only print the request; the user sees no toast.
                        System.out.println("请求失败" + request.toString());
                  }
            });
      }

}
