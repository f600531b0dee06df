/*
 * Shows one notice whose fields arrive as Intent extras, and as soon as the screen opens posts
 * that notice's id to the server with a noticeTag of 1. onCreate runs initView first because it
 * copies the extras into fields. setMyAppTitle then reads title for the title bar, and update
 * reads id for the request. The server's reply only produces a toast when it is null or reports
 * failure; success changes nothing on screen.
 */
package com.evsavel.personal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_inform_index)
public class InformIndexActivity extends BaseActivity{

    @ViewInject(R.id.inform_index_tv_head)
    private TextView inform_index_tv_head;
    @ViewInject(R.id.inform_index_tv_channel)
    private TextView inform_index_tv_channel;
    @ViewInject(R.id.inform_index_tv_content)
    private TextView inform_index_tv_content;
    @ViewInject(R.id.inform_index_tv_time)
    private TextView inform_index_tv_time;

    private Context context;
    private String title;
    private String content;
    private String channel;
    /**
     * Sent as noticeId in the update request.
     */
    private String id;
    private String time;

    private JSONObject objInform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);

        context = this;
        initView();
        setMyAppTitle();
        // Must follow initView, which sets id; informDataJson would otherwise send a null
        // noticeId.
        update();
    }

    private void setMyAppTitle() {
        MyAppTitle title = (MyAppTitle) findViewById(R.id.inform_index_title);
        title.initViewsVisible(true, true, false, false);
        // The local MyAppTitle variable shadows the field, so this.title is needed to reach the
        // text taken from the extras.
        title.setAppTitle(this.title);
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /*转换成json字符串*/
    private void informDataJson() {
        // Body for the update call: noticeId is the notice shown here, and noticeTag is always 1.
        objInform = new JSONObject();
        try {
            objInform.put("noticeId", id);
            objInform.put("noticeTag", 1);
        } catch (JSONException e) {
            e.printStackTrace();;
        }
        Log.i("objInform", "转换成json字符: " + objInform);
    }

    /*消息更新*/
    private void update() {
        informDataJson();
        // Reports this notice to the server through HttpAddress.UPADTEINFORM without waiting for
        // the user.
        HttpManager.getInstance().postAsync(HttpAddress.UPADTEINFORM, objInform.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                LogUtils.e("消息更新" + s);
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A successful reply needs no action on this screen.
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (s == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A transport failure is only printed; no toast is shown.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    private void initView() {
        // Every extra is expected to be present: title and id are passed to Log.e, and time is
        // dereferenced by replace below.
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        channel = getIntent().getStringExtra("channel");
        time = getIntent().getStringExtra("time");

        Log.e("title",title);
        Log.e("id",id);

        inform_index_tv_head.setText(title);
        inform_index_tv_channel.setText(channel);
        inform_index_tv_content.setText(content);
        // Each T in the time text becomes two spaces, so a value like "xT10:30:00" is shown as "x
        // 10:30:00".
        String t = time.replace("T", "  ");
        inform_index_tv_time.setText(t);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inform_index, menu);
        // Returning true lets the menu inflated above be shown.
        return true;
    }
}
