/*
 * Shows a paged, pull-to-refresh list of notices for the organisation and user stored in shared
 * preferences, and opens a detail screen for a tapped row. A radio group picks the notice type: 0,
 * 1 or 2. onCreate, each filter change and each restart call loadService for the chosen type.
 * loadService installs a fresh empty list and adapter, plus a loading listener whose refresh and
 * load-more callbacks fetch ten rows at a time through informSevice and informLoadSevice. Both
 * build their body with informDataJson in the shared objInform field and write into the shared
 * list field that the adapter and onItemClick read. pageNo carries the row offset between
 * load-more calls.
 */
package com.evsavel.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvevex.adapter.InformAdapter;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetInforListData;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_inform)
public class InformActivity extends BaseActivity implements InformAdapter.OnItemClickListener{
    @ViewInject(R.id.inform_radio_button_all)
    private RadioButton inform_radio_button_all;
    @ViewInject(R.id.inform_radio_button_my)
    private RadioButton inform_radio_button_my;
    @ViewInject(R.id.inform_radio_button_system)
    private RadioButton inform_radio_button_system;
    @ViewInject(R.id.inform_radio_group)
    private RadioGroup inform_radio_group;
    @ViewInject(R.id.inform_listView)
    XRecyclerView inform_listView;
    @ViewInject(R.id.inform_float_total)
    TextView inform_float_total;

    private Context context;
    private LinearLayoutManager llinearLayoutManager;
    /**
     * ORG_NO and USR_ID are read from shared preferences in onCreate, defaulting to an empty
     * string, and go out as orgNo and noticeTO in every list request.
     */
    private String ORG_NO;
    private String USR_ID;
    private List<GetInforListData.ResultBean> jsonList;
    private InformAdapter mAdapter;
    /**
     * Rebuilt by each informDataJson call and serialized by the caller straight after, so it only
     * ever holds the most recent request body.
     */
    private JSONObject objInform;
    /**
     * These five fields are filled only by onItemClick, just before their values are passed as
     * extras to the detail screen.
     */
    private String ids;
    private String title;
    private String content;
    private String channel;
    private String time;
    /**
     * totalCount from the last successful refresh, handed to setFloatImg whenever the scroll state
     * changes.
     */
    private int total;
    /**
     * Row offset of the last requested page: 0 after a refresh, raised by 10 for each load-more,
     * and lowered by 10 again when a load-more fails.
     */
    private int pageNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);

        context = this;

        ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        USR_ID = SharePreferenceUtil.get(context, "USR_ID", "").toString();

        initView();
        setMyAppTitle();
        // Type 0 matches the radio button that initView checks by default, so the first load
        // agrees with the visible filter.
        loadService(0);
    }

    /**
     * Resets the screen for one notice type. The loading listener is replaced so its refresh and
     * load-more callbacks capture this type. A new empty list and adapter drop the previous type's
     * rows.
     */
    private void loadService (final int type) {
        inform_listView.setNoMore(false);
        inform_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread, so each request starts there one second
                // after the gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh restarts at offset 0, and informSevice replaces the rows
                        // instead of appending them.
                        pageNo = 0;
                        informSevice(type,10,pageNo);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after a refresh pageNo is 0, so the first load-more asks for
                        // startIndex 10 and the next for 20, each with a page size of 10.
                        pageNo = pageNo + 10;
                        informLoadSevice(type,10,pageNo);
                    }
                }, 1000);
            }
        });
        // The new list must be assigned to the field before the adapter wraps it, because both
        // request callbacks and onItemClick use the list field rather than the adapter.
        list = new ArrayList<>();
        mAdapter = new InformAdapter(context, list);
        this.inform_listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // refresh comes only after the listener and the empty adapter are in place. Nothing else
        // in this method asks for data, so the first page has to come through the listener's
        // onRefresh.
        inform_listView.refresh();
        inform_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // total is whatever the last successful refresh stored, so it is 0 until one
                // completes.
                setFloatImg(recyclerView,inform_float_total,total);
            }
        });
    }

    /*设置Title*/
    private void setMyAppTitle() {
        MyAppTitle title = (MyAppTitle) findViewById(R.id.inform_title);
        title.initViewsVisible(true, true, false, false);
        title.setAppTitle(getString(R.string.inform_title));
        title.setLeftTitle(getString(R.string.homemy));
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /*转换成json字符串*/
    private void informDataJson(int type,int pageSize, int startIndex) {
        // Builds the list request from orgNo and noticeTO (from preferences), type (from the
        // filter), startIndex (a row offset) and pagesize (a row count). A JSONException is only
        // printed, leaving the keys already put.
        objInform = new JSONObject();
        try {
            objInform.put("orgNo", ORG_NO);
            objInform.put("type", type);
            objInform.put("noticeTO", USR_ID);
            objInform.put("startIndex", startIndex);
            objInform.put("pagesize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();;
        }
        Log.i("objInform", "转换成json字符: " + objInform);
    }

    /*消息列表查询*/
    private void informSevice(final int type, int pageSize, int startIndex) {
       // Fetches the first page and replaces the list with it. This is used only by the refresh
       // callback.
       informDataJson(type,pageSize,startIndex);
       HttpManager.getInstance().postAsync(HttpAddress.INFORM, objInform.toString(), new HttpManager.DataCallBack() {
           @Override
           public void requestSuccess(String s) throws Exception {
               LogUtils.e("消息列表" + s);
               Gson gson = new Gson();
               if (s != null) {
                   try {
                       JSONObject jsonObject = new JSONObject(s);
                       // IsSuccess is compared as the text "true" or "false". If the key is
                       // missing, getString throws a JSONException, which the catch below prints.
                       if ("true".equals(jsonObject.getString("IsSuccess"))) {
                           // Clearing before addAll makes a refresh replace the rows rather than
                           // add to them.
                           list.clear();
                           GetInforListData mInformData = gson.fromJson(String.valueOf(jsonObject), GetInforListData.class);
                           jsonList = mInformData.getResult();
                           list.addAll(jsonList);
                           total = mInformData.getMsg().getTotalCount();
                           mAdapter.notifyDataSetChanged();
                           inform_listView.refreshComplete();

                           if (list!=null){
                               // A page shorter than the requested 10 marks the end. For example,
                               // 7 rows sets no-more, while exactly 10 rows leaves load-more
                               // enabled.
                               if (list.size()<10) {
                                   inform_listView.setNoMore(true);
                               }
                           }
                       } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                           // On a reported failure the server's msg is toasted, the refresh
                           // indicator is stopped and load-more is switched off.
                           ToastUtil.showShort(context, jsonObject.getString("msg"));
                           mAdapter.notifyDataSetChanged();
                           inform_listView.refreshComplete();
                           inform_listView.setNoMore(true);
                       }
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               } else if (s == null) {
                   // A null body only produces a toast.
                   ToastUtil.showShort(context, "网络开小车。。。");
               }

           }

           @Override
           public void requestFailure(Request request, IOException e) {
               // A transport failure is printed, shown as a toast, and ends the refresh indicator.
               System.out.println("请求失败" + request.toString());
               ToastUtil.showShort(context, "网络开小车。。。");
               inform_listView.refreshComplete();
           }
       });

   }


    private void initView() {
        // A vertical LinearLayoutManager gives a plain top-to-bottom list; it must be set before
        // the adapter is attached in loadService.
        llinearLayoutManager = new LinearLayoutManager(this);
        llinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        inform_listView.setLayoutManager(llinearLayoutManager);
        inform_listView.setRefreshProgressStyle(22);
        inform_listView.setLoadingMoreProgressStyle(7);
        inform_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        /*默认选中全部*/
        inform_radio_group.check(R.id.inform_radio_button_all);
        // The listener is registered after the default check above, so that check does not trigger
        // loadService; onCreate's own loadService(0) does the first load instead.
        inform_radio_group.setOnCheckedChangeListener(new MyOnCheckedChange());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the type of whichever radio button is checked when the activity comes back to
        // the foreground.
        if (inform_radio_button_all.isChecked()){
            loadService(0);
        }else if (inform_radio_button_my.isChecked()){
            loadService(1);
        }else if (inform_radio_button_system.isChecked()){
            loadService(2);
         }
        // mAdapter here is the new adapter just created by loadService.
        mAdapter.notifyDataSetChanged();
    }

    // 消息列表加载更多
    private void informLoadSevice(int type,int pageSize, final int startIndex) {
        // Fetches the page at startIndex and appends it to the list. This is used only by the
        // load-more callback.
        informDataJson(type,pageSize,startIndex);
        HttpManager.getInstance().postAsync(HttpAddress.INFORM, objInform.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                LogUtils.e("消息列表" + s);
                Gson gson = new Gson();
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetInforListData mInformData = gson.fromJson(String.valueOf(jsonObject), GetInforListData.class);
                            List<GetInforListData.ResultBean> jsonList = mInformData.getResult();
                            // The end of the list is decided by the server's hasMore flag here,
                            // not by the page size as in informSevice.
                            boolean hasMore = mInformData.getMsg().isHasMore();
                            if (jsonList != null && jsonList.size() >= 0) {
                                list.addAll(jsonList);
                                // A new adapter wraps the same list and replaces the old one, so
                                // the item click listener has to be registered again below.
                                mAdapter = new InformAdapter(context,list);
                                inform_listView.setAdapter(mAdapter);
                                inform_listView.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // Example: with startIndex 10 the view scrolls to position 9, the
                                // last row that was showing before the append.
                                inform_listView.scrollToPosition(startIndex-1);
                                mAdapter.setOnItemClickListener(InformActivity.this);
                                if (!hasMore) {
                                    inform_listView.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            // A reported failure only shows the server's msg.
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
                System.out.println("请求失败" + request.toString());
                ToastUtil.showShort(context, "网络开小车。。。");
                // Rolls the offset back so the next load-more asks for the same page. For example,
                // a failed request at 20 sets pageNo to 10, and the next attempt asks for 20
                // again.
                pageNo = startIndex - 10;
                inform_listView.loadMoreComplete();
            }
        });
    }

    /*数据符合List<>*/
    private List<GetInforListData.ResultBean> list;




    /**
     * Hides the floating total, which belongs to the previous filter, then reloads with type 0, 1
     * or 2 to match the checked button.
     */
    class MyOnCheckedChange implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) { inform_float_total.setVisibility(View.GONE);
            switch (checkedId) {
                case R.id.inform_radio_button_all:
                    loadService(0);
                    break;
                case R.id.inform_radio_button_my:
                    loadService(1);
                    break;
                case R.id.inform_radio_button_system:
                    loadService(2);
                    break;
            }
        }
    }

    /*消息列表子条目的点击*/
    @Override
    public void onItemClick(View view, int position) {
        // position is used directly as an index into list, so it must be the adapter row index.
        GetInforListData.ResultBean bean = list.get(position);
        ids = bean.getNOTICE_ID();
        title = bean.getNOTICE_TITLE();
        content = bean.getNOTICE_CONTENT();
        channel = bean.getFROM_CHANNEL();
        time = bean.getCREATE_DATE();

        // The extra keys id, title, content, channel and time must match the keys
        // InformIndexActivity reads in initView.
        startActivity(new Intent(context, InformIndexActivity.class)
                        .putExtra("id",ids)
                        .putExtra("title",title)
                        .putExtra("content",content)
                        .putExtra("channel",channel)
                        .putExtra("time",time)
                );
    }

}
