/*
 * Shows a paged, searchable history list for one car. The screen reads the car and ecc ids from
 * the launching intent, fills a shared request map, and asks its presenter for pages that it draws
 * through a recycler adapter. Four triggers feed the same map and presenter call: the first load,
 * a debounced edit of the search box, a tap on the empty view, and pull-to-refresh or load-more. A
 * true init flag replaces the list and false appends to it. The presenter answers through the view
 * callbacks, which fill the list, toggle load-more, stop the refresh indicators and show a
 * covered/total count.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.roadgate.gate.recordlog.RecordHistoryActivity;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.testdrive.TestDriveHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TestDriveHistoryActivity extends CustomBaseActivity implements TestDriveHistoryActivityContract.View {
    private FrameLayout testDriveHistoryViewgroup;
    private SmartRefreshLayout testDriveHistoryRefresh;
    private RecyclerViewForEmpty testDriveHistoryContent;
    private TextView testDriveHistoryCount;
    private FinalAdapterRecycle mAdapter;
    /**
     * Backing list shared with mAdapter; onReturnData changes it in place, and the adapter picks
     * the changes up after notifyDataSetChanged.
     */
    private ArrayList<Object> mArrayList;
    private ArrayList<ImageItem> mImageItemList;
    private String mCar_id;
    private String mEccId;
    /**
     * Set only through setPresenter, which the presenter's constructor calls; it is null until
     * initWidgetsInstance creates the presenter.
     */
    private TestDriveHistoryActivityContract.Presenter mPreseter;
    /**
     * One request map reused by every load; each trigger rewrites all five keys before calling the
     * presenter, and refresh, load-more and empty-view retries resend the last searchKey, which
     * only delayRun changes.
     */
    private HashMap<String ,String> hashMap;
    private EditText gateContentSearch;
    /**
     * Filter text sent under the searchKey key; an empty string means no filter.
     */
    private String searchKey="";
    /**
     * Used as a row offset rather than a page number: it is reset to 0 on each fresh load and
     * raised by 10 on each load-more, so the third page asks for offset 20.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    /**
     * Keys under which the search and paging values go into hashMap.
     */
    private String SEARCHKEY = "searchKey";
    private String PAGEINDEX = "PageIndex";
    private String PAGESIZE = "PageSize";

    /**
     * Posts the debounced search; onDestroy drops its pending callbacks.
     */
    private Handler handler;
    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_test_drive_history;
    }

    @Override
    public void initWidgets() {
        testDriveHistoryViewgroup = findViewById(R.id.test_drive_history_viewgroup);
        testDriveHistoryRefresh = findViewById(R.id.test_drive_history_refresh);
        testDriveHistoryContent = findViewById(R.id.test_drive_history_content);
        testDriveHistoryCount = findViewById(R.id.test_drive_history_count);
        gateContentSearch = findViewById(R.id.gate_content_search);
        gateContentSearch.setHint("登记人");
        gateContentSearch.setBackgroundResource(R.drawable.bg_gray_search_bar);

        // Copies the search box's current layout params into LinearLayout params so margins can be
        // set, with 15dp left and right and 8dp top and bottom converted to pixels for the screen
        // density.
        LinearLayout.LayoutParams gateSearchLayoutParams = new LinearLayout.LayoutParams(gateContentSearch.
                getLayoutParams());
        gateSearchLayoutParams.setMargins(DensityUtil.dip2px(getApplicationContext(),15f),DensityUtil.dip2px(getApplicationContext(),8f),
                DensityUtil.dip2px(getApplicationContext(),15f),DensityUtil.dip2px(getApplicationContext(),8f));
        gateContentSearch.setLayoutParams(gateSearchLayoutParams);
    }

    @Override
    public void initWidgetsInstance() {
        // The extras must be read before the request map is filled below.
        getArg();
        mArrayList = new ArrayList<>();
        mImageItemList = new ArrayList<>();
        handler = new Handler();

        hashMap = new HashMap<>();
        // The adapter must exist before initRecyclerViewForEmpty attaches it to the recycler.
        initAdapter();
        initRecyclerViewForEmpty();
        // The presenter's constructor calls setPresenter on this view, which assigns mPreseter;
        // the getListData call below depends on that.
        new TestDriveHistoryActivityPreseter(this,this);
        hashMap.put("carId", mCar_id);
        hashMap.put("eccId",mEccId);
        hashMap.put(PAGEINDEX,String.valueOf(PageIndex));
        hashMap.put(PAGESIZE,String.valueOf(PageSize));
        hashMap.put(SEARCHKEY,searchKey);
        // First page: offset 0, size 10, empty search, and init true so the list is replaced.
        mPreseter.getListData(hashMap,true);

    }
    private void getArg(){
        // The tcdId extra is stored as the eccId request value; start() puts both extras.
        mEccId = getIntent().getStringExtra("tcdId");
        mCar_id = getIntent().getStringExtra("car_id");
    }

    @Override
    public void initWidgetsEvent() {
        // delayRun reads the search box when it fires, not the Editable passed here, so only the
        // text present once typing pauses is searched.
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(delayRun != null){
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 1000);
            }
        });
        mAdapter.setadapterItemClickListener(new FinalAdapterRecycle.AdapterItemClick<TestDriveHistoryModel.ResultBean>() {
            @Override
            public void onItemClick(FinalViewHolder finalViewHolder, int i, List<TestDriveHistoryModel.ResultBean> list) {
                // Opens the record history for the tapped row, keyed by that row's EUM_ID.
                RecordHistoryActivity.start(TestDriveHistoryActivity.this,list.get(i).getEUM_ID());
            }
        });
    }

    /**
     * 定义一个延时的Runnable,主要用于搜索的
     */
    private Runnable delayRun = new Runnable() {
        // TextUtils.isEmpty treats only null or zero-length text as empty, so a search made of
        // spaces is sent as is. Resetting to offset 0 with init true makes the results replace the
        // list instead of being appended.
        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据

            if (!TextUtils.isEmpty(gateContentSearch.getText())){
                searchKey = gateContentSearch.getText().toString();
            }else {
                searchKey = "";
            }
            PageIndex = 0;
            hashMap.put("carId", mCar_id);
            hashMap.put("eccId",mEccId);
            hashMap.put(PAGEINDEX,String.valueOf(PageIndex));
            hashMap.put(PAGESIZE,String.valueOf(PageSize));
            hashMap.put(SEARCHKEY,searchKey);
            mPreseter.getListData(hashMap,true);
        }
    };

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        // The title is the car_id extra followed by a fixed suffix; a missing extra makes string
        // concatenation start the title with "null".
        return getIntent().getStringExtra("car_id")+"的用车历史";
    }

    private void initAdapter(){
        // Each row is bound from the ResultBean at position i of mArrayList, which onReturnData
        // fills.
        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.test_drive_history_item_layout, new FinalAdapterRecycle.AdapterListener<TestDriveHistoryModel.ResultBean>() {
            @Override
            public void bindBodyView(List<TestDriveHistoryModel.ResultBean> list, FinalViewHolder finalViewHolder, int i) {
                RelativeLayout item_viewgroup= (RelativeLayout) finalViewHolder.getViewById(R.id.testdrivecaractivity_item_viewgroup);
                TextView item_name = finalViewHolder.getTextViewById(R.id.test_drive_history_item_name);
                TextView item_car_type = finalViewHolder.getTextViewById(R.id.test_drive_history_item_car_type);
                TextView item_cus_name = finalViewHolder.getTextViewById(R.id.test_drive_history_item_cus_name);
                TextView item_time = finalViewHolder.getTextViewById(R.id.testdrivecaractivity_item_time);
                TextView item_km = finalViewHolder.getTextViewById(R.id.testdrivecaractivity_item_km);
                TextView item_label = finalViewHolder.getTextViewById(R.id.test_drive_history_item_label);
                TextView item_car_type_label = finalViewHolder.getTextViewById(R.id.test_drive_car_type);
                TestDriveHistoryModel.ResultBean resultBean = list.get(i);

                // A null entry is skipped, and the row's views keep whatever they already held.
                if (resultBean == null){
                    return;
                }
                item_name.setText(resultBean.getOWNER_NAME());
                item_car_type.setText("车型："+resultBean.getGOODS_CLASS3_NAME());
                // A null or empty customer name shows the placeholder 未知 instead.
                item_cus_name.setText("客户："+(TextUtils.isEmpty(resultBean.getCUS_NAME())? "未知":resultBean.getCUS_NAME()));
                item_time.setText("日期："+resultBean.getCREATE_DATE());
                // Mileage gets a km suffix, so a value of 12 shows as 里程：12km.
                item_km.setText("里程："+resultBean.getDRIVE_MILEAGE()+"km");
                item_label.setText(resultBean.getWM_ACTION_DESC());
                // The action label and type tag get rounded backgrounds built in code with corner
                // value 5.
                item_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_71c0eb,5));

                item_car_type_label.setText(resultBean.getUType());
                item_car_type_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_222222,5));
            }
        });
    }

    private void initRecyclerViewForEmpty(){
        testDriveHistoryContent.setLayoutManager(new LinearLayoutManager(this));
        // Item spacing values are converted from dp to pixels before being passed to
        // TaskDecoration.
        testDriveHistoryContent.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(),5f),
                DensityUtil.dip2px(getApplicationContext(),10f),
                DensityUtil.dip2px(getApplicationContext(),10f),
                DensityUtil.dip2px(getApplicationContext(),10f)));
        testDriveHistoryContent.setAdapter(mAdapter);
        // testDriveHistoryViewgroup is shown when the list is empty, and a tap on it reloads from
        // offset 0 with the current search key.
        testDriveHistoryContent.setEmptyView(testDriveHistoryViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageIndex = 0;
                hashMap.put("carId", mCar_id);
                hashMap.put("eccId", mEccId);
                hashMap.put(SEARCHKEY,searchKey);
                hashMap.put(PAGEINDEX,String.valueOf(PageIndex));
                hashMap.put(PAGESIZE,String.valueOf(PageSize));
                mPreseter.getListData(hashMap,true);
            }
        });

        testDriveHistoryRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more advances the offset by 10 and passes init false, so the new rows are
                // appended.
                ToastUtil.showToast("加载更多");
                PageIndex+=10;
                hashMap.put("carId", mCar_id);
                hashMap.put("eccId", mEccId);
                hashMap.put(SEARCHKEY,searchKey);
                hashMap.put(PAGEINDEX,String.valueOf(PageIndex));
                hashMap.put(PAGESIZE,String.valueOf(PageSize));
                mPreseter.getListData(hashMap,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from offset 0 with init true and keeps the current
                // search key.
                ToastUtil.showToast("下拉刷新");
                PageIndex = 0;
                hashMap.put("carId", mCar_id);
                hashMap.put("eccId", mEccId);
                hashMap.put(SEARCHKEY,searchKey);
                hashMap.put(PAGEINDEX,String.valueOf(PageIndex));
                hashMap.put(PAGESIZE,String.valueOf(PageSize));
                mPreseter.getListData(hashMap,true);
            }
        });
    }

    /**
     * Launch helper that puts both extras, which getArg and the title read.
     */
    public static void start(Context context ,String tcdId,String car_id){
        Intent intent = new Intent(context,TestDriveHistoryActivity.class);
        intent.putExtra("tcdId",tcdId);
        intent.putExtra("car_id",car_id);
        context.startActivity(intent);
    }

    @Override
    public void setPresenter(TestDriveHistoryActivityContract.Presenter presenter) {
        mPreseter = presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * init true replaces the current rows and false appends them; in both cases the whole adapter
     * is redrawn.
     */
    @Override
    public void onReturnData(List<TestDriveHistoryModel.ResultBean> list, boolean init) {
        if (init) {
            mArrayList.clear();
        }
        mArrayList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        testDriveHistoryRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        testDriveHistoryRefresh.finishLoadMore();
    }

    /**
     * Load-more stays enabled only while the response says more rows exist.
     */
    @Override
    public void isHasMore(boolean isHasMore) {
        testDriveHistoryRefresh.setEnableLoadMore(isHasMore);
    }

    /**
     * visibile controls only visibility; the text is set even when the view is hidden, and the
     * presenter passes an empty string in that case.
     */
    @Override
    public void setCount(String info,boolean visibile) {
        if (visibile){
            testDriveHistoryCount.setVisibility(View.VISIBLE);
        }else {
            testDriveHistoryCount.setVisibility(View.GONE);
        }
        testDriveHistoryCount.setText(info);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayRun so it cannot send a request after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
