/*
 * Shows the feedback history of one case and lets the user append a new feedback entry. onCreate
 * reads the case number from the intent and the stored BPM user id and real name, then posts a
 * history query and binds the returned list to a chat adapter. The send button posts the trimmed
 * input as a FEEDBACK entry; on a success flag it toasts, reloads the whole history and clears the
 * input. Each request body is rebuilt in a field right before its post, and a touch outside the
 * focused input can hide the keyboard.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvevex.adapter.ChatListAdapter;
import com.cyvevex.bean.after.GetHistListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务流程反馈
 */
@ContentView(R.layout.activity_freea_back_list)
public class FreeaBackListActivity extends BaseActivity{
      @ViewInject(R.id.fbl_listview)
      private ListView fbl_listview;
      @ViewInject(R.id.fbl_ed_sendmessage)
      private EditText fbl_ed_sendmessage;
      private Context context;
      // 沟通列表
      private ChatListAdapter mAdapter;
      /**
       * caseNo comes from the intent; bmpUsrId and bmpRealName come from shared preferences,
       * falling back to an empty string; content is refreshed from the input on every send.
       */
      private String caseNo, content, bmpUsrId, bmpRealName;
      private List<GetHistListData.ResultBean> jsonList;
      private JSONObject objChatList, objUpdateCase;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            ViewUtils.inject(this);
            context = this;
            caseNo = getIntent().getStringExtra("caseNo");
            bmpUsrId = SharePreferenceUtil.get(context, "BPM_USR_ID", "").toString();
            bmpRealName = SharePreferenceUtil.get(context, "BPM_USR_REALNAME", "").toString();
            // The history request starts before the title is set; the list stays empty until the
            // response binds an adapter.
            chatListService();
            setMyAppTitle();

      }

      /**
       * 设置标题
       */
      private void setMyAppTitle() {
            MyAppTitle mTitle = (MyAppTitle) findViewById(R.id.fbl_title);
            mTitle.initViewsVisible(true, true, false, false);
            mTitle.setAppTitle(getString(R.string.fbl_title));
            mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
                  @Override
                  public void onLeftButtonClick(View leftButton) {
                        onBackPressed();
                  }
            });
      }

      /**
       * 获取Json入参
       */
      private void chatListJson() {
            objChatList = new JSONObject();
            try {
                  objChatList.put("caseNo", caseNo);
                  // The thirdOrgNo key is filled with the stored BPM user id.
                  objChatList.put("thirdOrgNo",bmpUsrId);
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            Log.i("objChatList", "转换成json字符: " + objChatList);
      }

      /**
       * 获取沟通记录
       */
      private void chatListService() {
            chatListJson();
            // The body is read from objChatList, so chatListJson has to run first; each call
            // replaces the adapter with a new one built from the latest response.
            HttpManager.getInstance().postAsync(HttpAddress.GETHISTLIST, objChatList.toString(), new HttpManager.DataCallBack() {
                  @Override
                  public void requestSuccess(String result) throws Exception {
                        LogUtils.e("沟通记录"+result);
                        Gson gson = new Gson();
                        if (result != null) {
                              try {
                                    JSONObject object = new JSONObject(result);
                                    // 请求成功返回true，刷新沟通列表
                                    if ("true".equals(object.getString("IsSuccess"))) {
                                          // The already parsed object is turned back into a string
                                          // so Gson can map it onto GetHistListData; only its
                                          // result list is kept.
                                          GetHistListData data = gson.fromJson(String.valueOf(object), GetHistListData.class);
                                          jsonList = data.getResult();
                                          mAdapter = new ChatListAdapter(context, jsonList);
                                          fbl_listview.setAdapter(mAdapter);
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
                        System.out.println("请求失败" + request.toString());
                  }
            });
      }



      @Override
      @OnClick({R.id.fbl_btn_send})
      public void onClick(View v) {
            switch (v.getId()) {
                  case R.id.fbl_btn_send:     // 反馈
                        caseHistInfo();
                        break;
            }
      }

      /**
       * 获取Json入参
       */
      private void updateCaseJson() {
            // The text is trimmed, and an empty string is still sent because nothing checks it
            // before the post.
            content = fbl_ed_sendmessage.getText().toString().trim();
            objUpdateCase = new JSONObject();
            try {
                  objUpdateCase.put("caseNo", caseNo);
                  // Every entry is posted with txnType FEEDBACK, the current user as author by id
                  // and name, and udf2 fixed to "是".
                  objUpdateCase.put("txnType", "FEEDBACK");
                  objUpdateCase.put("txnPsn", bmpUsrId);
                  objUpdateCase.put("txnPsnName", bmpRealName);
                  objUpdateCase.put("txnContent", content);
                  objUpdateCase.put("udf2", "是");
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            Log.i("objUpdateCase", "转换成json字符: " + objUpdateCase);
      }

      /**
       * 进行反馈上传数据
       */
      private void caseHistInfo(){
            updateCaseJson();
            HttpManager.getInstance().postAsync(HttpAddress.InsertCaseHistInfo, objUpdateCase.toString(), new HttpManager.DataCallBack() {
                  @Override
                  public void requestSuccess(String result) throws Exception {
                        LogUtils.e("添加沟通记录"+result);
                        if (result != null) {

                              try {
                                    JSONObject object = new JSONObject(result);
                                    // 请求成功返回true，重新加载沟通记录并清空输入框
                                    if ("true".equals(object.getString("IsSuccess"))) {
                                          ToastUtil.showShort(context, "反馈成功");
                                          // The new entry appears only after this second history
                                          // request returns, since the list is rebuilt from the
                                          // server rather than appended locally.
                                          chatListService();
                                          fbl_ed_sendmessage.setText(null);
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
                        // Transport failures only print the request; the input keeps its text and
                        // no toast is shown.
                        System.out.println("请求失败" + request.toString());
                  }
            });
      }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
            // On ACTION_DOWN, hides the soft keyboard when Utils.isShouldHideInput decides from
            // the focused view and the touch that it should, then hands the event to the normal
            // dispatch.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                  View v = getCurrentFocus();
                  if (Utils.isShouldHideInput(v, ev)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                              imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                  }
                  return super.dispatchTouchEvent(ev);
            }
            // Other actions go to the window's views first and fall back to onTouchEvent when none
            // consumes the event, the same route Activity's default dispatch takes for them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                  return true;
            }
            return onTouchEvent(ev);
      }


}
