/*
 * Lists work-hour records for the organisation stored under "ORG_NO" in shared preferences, ten
 * records per request, in an XRecyclerView. Pull-to-refresh sets the offset pageNo to 0 and
 * replaces the contents of list. Load-more moves pageNo forward by 10 and appends to list. Both
 * paths build their body into the shared objWorkRecord field through workRecordJson and post it to
 * the same address. The total from a refresh is kept in total and passed to setFloatImg on each
 * scroll-state change.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.adapter.RecordWorkListAdapter;
import com.cyvevex.bean.GetSubListData;
import com.cyvevex.bean.GetWorkRecordListData;
import com.cyvevex.bean.WorkRecordListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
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

@ContentView(R.layout.activity_record_work_hours)
public class RecordWorkHoursActivity extends BaseActivity {

    @ViewInject(R.id.record_work_title)
    MyAppTitle mNewAppTitle;
    @ViewInject(R.id.record_work_recyclerview)
    XRecyclerView record_work_listView;
    @ViewInject(R.id.record_work_float_total)
    TextView record_work_float_total;


    /**
     * This is a record offset, not a page number: it goes 0, 10, 20, and so on. A failed load-more
     * moves it back by 10.
     */
    private int pageNo;


    /**
     * Rows from the latest successful refresh, copied into list.
     */
    private ArrayList<WorkRecordListData> jsonList;
    private RecordWorkListAdapter mAdapter;
    /**
     * The list mAdapter displays. A successful refresh clears it, and load-more appends to it.
     */
    private ArrayList<WorkRecordListData> list;
    /**
     * Request body that workRecordJson rebuilds before each post.
     */
    private JSONObject objWorkRecord;
    private Context context = this;
    private LinearLayoutManager layoutManager;
    private String ORG_NO;//机构
    /**
     * totalCount from the last successful refresh, or 0 until one arrives.
     */
    private int total;//总数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);

        // If no "ORG_NO" is stored, the default "" is sent as orgNo.
        ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();


        //加载标题栏
        setMyAppTitle();
        // initView runs first, so the layout manager is set before loadService attaches the
        // adapter and starts a refresh.
        initView();
        loadService();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //初始化RecycleView
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        record_work_listView.setLayoutManager(layoutManager);
        record_work_listView.setRefreshProgressStyle(22);//设置刷新箭头样式
        record_work_listView.setLoadingMoreProgressStyle(7);//设置加载更多样式
        record_work_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    private void loadService() {
        // Clearing no-more re-enables load-more.
        record_work_listView.setNoMore(false);
        record_work_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The new Handler uses the looper of the thread running onRefresh, and the request
                // is sent one second after the pull.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // A refresh always restarts from offset 0 with a page size of 10.
                        pageNo = 0;
                        listWorkRecord(10, pageNo);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The offset moves before the request: after a refresh at 0, the first
                        // load-more asks for startIndex 10.
                        pageNo += 10;
                        listWorkLoadRecord(10, pageNo);
                    }
                }, 1000);
            }
        });

        //返回一个对象
        list = new ArrayList<>();
        //初始化适配器
        mAdapter = new RecordWorkListAdapter(context, list);
        //设置适配器
        record_work_listView.setAdapter(mAdapter);
        //刷新页面
        record_work_listView.refresh();
        //当滑动时，显示右下角浮动布局
        record_work_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every scroll-state change, the floating view is updated with the latest
                // total.
                setFloatImg(recyclerView, record_work_float_total, total);
            }
        });
    }

    private void setMyAppTitle() {
        //显示隐藏控件
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.record_work_title));

        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left button finishes the activity instead of calling onBackPressed.
                finish();
            }
        });
    }


    /*
  * json 刷新加载
   */
    private void workRecordJson(int pagesize, int startIndex) {
        // A new object is built for each call, so no keys carry over from the previous request.
        objWorkRecord = new JSONObject();
        try {
            objWorkRecord.put("orgNo", ORG_NO);
            objWorkRecord.put("pagesize", pagesize);
            // startIndex is the record offset, taken from pageNo.
            objWorkRecord.put("startIndex", startIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objWorkRecord", "转换成json字符: " + objWorkRecord);
    }

    /*
    * 报工记录列表
     */
    private void listWorkRecord(int pagesize, int startIndex) {
        workRecordJson(pagesize, startIndex);
        // A network failure ends the refresh and shows a toast, as a null result does.
        HttpManager.getInstance().postAsync(HttpAddress.WORKHOURSRECORD, objWorkRecord + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                record_work_listView.refreshComplete();
                ToastUtil.showShort(context, "网络开小车。。。");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("报工记录:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // On "true" the old rows are cleared and replaced with this page's rows.
                        if ("true".equals(object.getString("IsSuccess"))) {
                            list.clear();
                            GetWorkRecordListData workRecordListData = gson.fromJson(String.valueOf(object), GetWorkRecordListData.class);
                            jsonList = workRecordListData.getResult();
                            list.addAll(jsonList);

                            // total is updated only here, from msg.totalCount of a refresh.
                            total = workRecordListData.getMsg().getTotalCount();

                            //更新数据 使用notifyDataSetChanged方法最为方便
                            mAdapter.notifyDataSetChanged();
                            //下拉刷新完毕
                            record_work_listView.refreshComplete();
                            // Fewer than 10 rows means this is the last page; for example, 7 rows
                            // turns load-more off.
                            if (list != null){
                                if (list.size() < 10){
                                    //下拉选择了没有更多内容
                                    record_work_listView.setNoMore(true);
                                }
                            }
                        } else if ("false".equals(object.getString("IsSuccess"))) {

                            // The server's msg is shown, the current rows stay as they are, and
                            // load-more is turned off.
                            ToastUtil.showShort(context, object.getString("msg"));
                            //更新数据
                            mAdapter.notifyDataSetChanged();
                            //下拉刷新完毕
                            record_work_listView.refreshComplete();
                            //下拉选择了没有更多内容
                            record_work_listView.setNoMore(true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A null result shows the network toast.
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }
        });
    }

    /*
    * 报工记录加载更多
     */
    private void listWorkLoadRecord(int pagesize, final int startIndex) {
        workRecordJson(pagesize, startIndex);
        HttpManager.getInstance().postAsync(HttpAddress.WORKHOURSRECORD, objWorkRecord + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // The offset is rolled back, so a failure at startIndex 20 returns pageNo to 10
                // and the next load-more asks for 20 again.
                pageNo = startIndex - 10;
                record_work_listView.loadMoreComplete();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("报工记录:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))) {
                            // The response is parsed twice: once for the rows, and once as
                            // GetSubListData to read msg.hasMore.
                            List<WorkRecordListData> list2 = gson.fromJson((String.valueOf(object)), GetWorkRecordListData.class).getResult();
                            GetSubListData moreBean = gson.fromJson((String.valueOf(object)), GetSubListData.class);
                            // Load-more decides the end from hasMore rather than from the row
                            // count.
                            boolean hasMore = moreBean.getMsg().isHasMore();
                            if (list2 != null && list2.size() >= 0) {
                                list.addAll(list2);
                                //更新adapter
                                mAdapter = new RecordWorkListAdapter(context, list);
                                record_work_listView.setAdapter(mAdapter);
                                //加载更多完毕
                                record_work_listView.loadMoreComplete();
                                //更新数据 使用notifyDataSetChanged方法最为方便
                                mAdapter.notifyDataSetChanged();
                                // This scrolls to the row just before the new page; for startIndex
                                // 10 that is position 9.
                                record_work_listView.scrollToPosition(startIndex - 1);
                                if (!hasMore){
                                    //下拉选择了没有更多内容
                                    record_work_listView.setNoMore(true);
                                }
                            }
                        } else {
                            // Any IsSuccess other than "true" rolls the offset back by 10 and ends
                            // the load-more state.
                            pageNo = startIndex - 10;
                            record_work_listView.loadMoreComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A null result shows the network toast.
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }

            }
        });
    }
}
