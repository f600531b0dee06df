/*
 * Shows a searchable, paged list of workshop vehicles with pull-to-refresh and load-more. The
 * activity builds its widgets and creates the presenter, and each fetch goes through
 * presenter.getWorkShopCarList. Results come back through getWorkShopCarListSuccess, which
 * replaces or extends mArrayList depending on mPageIndex, then updates the status view, the
 * load-more switch and the count labels. mKeyword and mPageIndex are state shared by the refresh,
 * load-more and delayed-search paths, and each path resets or advances mPageIndex before it
 * fetches. Tapping a row opens a vehicle detail screen, and tapping its image opens a full-size
 * image viewer.
 */
package com.tordavel.ui.dz_workshop_car;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;
import com.kotlin.app.framework.CustomBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.datamodel.GetWorkShopCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DzWorkshopCarActivity extends CustomBaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        DzWorkshopCarContract.View {

    private FrameLayout mActivity_workshop_car_viewgroup;
    private SmartRefreshLayout mActivity_workshop_car_refresh;
    private StatusViewLayout mStatusLayout;
    private RecyclerView testdrivecaractivityContent;
    private TextView tv_bottom_line, mActivity_workshop_car_count;
    //汽车列表适配器
    private DzWorkshopCarAdapter mDzWorkshopCarAdapter;
    //存放车辆列表的集合
    private ArrayList<GetWorkShopCarListModel.ResultBean> mArrayList;
    //搜索条控件
    private EditText mGate_content_search;
    //搜索的字符串
    private String mKeyword;
    /**
     * Start value sent with each request. It is 0 for a fresh list, and each load-more adds 10, so
     * it runs 0, 10, 20 across pages.
     */
    private int mPageIndex;
    /**
     * Created in initRecyclerViewForEmpty on the thread running it. It holds the pending delayRun
     * so that a newer edit can cancel it.
     */
    private Handler handler;
    /**
     * Assigned by the presenter's own constructor through setPresenter, not by this class
     * directly.
     */
    private DzWorkshopCarContract.Preseter presenter;

    static {
        // Runs once when the class loads and sets the library-wide default header and footer for
        // every SmartRefreshLayout created afterwards, this screen's included.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                new DefaultRefreshFooterCreator() {
                    @Override
                    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                        return new ClassicsFooter(context).setDrawableSize(20);
                    }
                });
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "车间车辆";
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView titleRightMenus) {

    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_workshop_car;
    }

    @Override
    public void initWidgets() {
        mGate_content_search = findViewById(R.id.gate_content_search);
        mActivity_workshop_car_viewgroup = findViewById(R.id.activity_workshop_car_viewgroup);
        mActivity_workshop_car_refresh = findViewById(R.id.activity_workshop_car_refresh);
        mStatusLayout = findViewById(R.id.testdrivecaractivity_status_layout);
        mActivity_workshop_car_count = findViewById(R.id.activity_workshop_car_count);
        //subview
        testdrivecaractivityContent = mStatusLayout.getContentView().findViewById(R.id.testdrivecaractivity_content);
        tv_bottom_line = mStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);

        mGate_content_search.setHint("车牌号");
        mGate_content_search.setBackgroundResource(R.drawable.bg_gray_search_bar);
        // Copies the search bar's current params and adds 15dp left and right and 8dp top and
        // bottom margins, converted to pixels for the device density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mGate_content_search.getLayoutParams());
        layoutParams.setMargins(DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8), DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8));
        mGate_content_search.setLayoutParams(layoutParams);
    }

    @Override
    public void initWidgetsInstance() {
        initRecyclerViewForEmpty();

    }


    private void initRecyclerViewForEmpty() {
        handler = new Handler();
        mArrayList = new ArrayList<>();
        // placeholder rows shown until the first page arrives
        for (int i = 0; i < 10; i++) {
            mArrayList.add(new GetWorkShopCarListModel.ResultBean());
        }
        // The adapter is given mArrayList itself, so click positions index this same list.
        mDzWorkshopCarAdapter = new DzWorkshopCarAdapter(mArrayList, this);
        testdrivecaractivityContent.setLayoutManager(new LinearLayoutManager(this));
        testdrivecaractivityContent.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(), 1), 0, 0, 0));
        testdrivecaractivityContent.setAdapter(mDzWorkshopCarAdapter);

        // the presenter registers itself through setPresenter
        new DzWorkshopCarPresenter(this);


        // The constructor call above has already stored the presenter, so presenter is non-null
        // here. This first request sends mKeyword while still null and mPageIndex 0, and its
        // success clears the ten placeholder rows.
        presenter.getWorkShopCarList(mKeyword, mPageIndex, 10);

    }

    @Override
    public void initWidgetsEvent() {
        //下拉刷新和上滑加载
        mActivity_workshop_car_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes at once rather than when the request ends. Resetting
                // mPageIndex to 0 makes the success handler replace the list instead of appending
                // to it.
                refreshLayout.finishRefresh();
                mPageIndex = 0;
                presenter.getWorkShopCarList(mKeyword, mPageIndex, 10);

            }
        });
        mActivity_workshop_car_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Advancing by the page size means the second load requests start 10 and the third
                // requests 20. Because the index is no longer 0, the success handler appends these
                // rows.
                mPageIndex += 10;
                //send http

                presenter.getWorkShopCarList(mKeyword, mPageIndex, 10);

            }
        });


        // Clicks on item child views are handled in onItemChildClick below.
        mDzWorkshopCarAdapter.setOnItemChildClickListener(this);
        //put the edit text change to cycle load list
        mGate_content_search.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 每次editText有变化的时候，则移除上次发出的延迟线程, 1000ms的延迟
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                // Example: typing three characters within a second leaves only the last post
                // alive, so one search runs with the full text one second after the last
                // keystroke.
                handler.postDelayed(delayRun, 1000);
            }
        });

    }

    /**
     * This is a field initializer, so delayRun exists from construction onward, before any watcher
     * posts it.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {

            //get edit text content for search
            if (!TextUtils.isEmpty(mGate_content_search.getText()))
                mKeyword = mGate_content_search.getText().toString();
            else
                mKeyword = "";

            // An empty box becomes an empty keyword. Resetting the index makes the search results
            // replace the current list.
            mPageIndex = 0;
            presenter.getWorkShopCarList(mKeyword, mPageIndex, 10);

        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mArrayList, which is the same list the adapter displays.
        GetWorkShopCarListModel.ResultBean resultBean = mArrayList.get(position);
        switch (view.getId()) {
            // A row tap opens the vehicle detail screen with the row's GPM_ID, CAR_ID and VIN, and
            // InOrHis is fixed to "1".
            case R.id.dz_workshop_list_item_root: {
                //加载车辆详情
                Intent intent = new Intent(this, DzVehicleInfoDetailNewActivity.class);
                intent.putExtra("GPM_ID", resultBean.getGPM_ID());
                intent.putExtra("CAR_ID", resultBean.getCAR_ID());
                intent.putExtra("VIN", resultBean.getVIN());
                intent.putExtra("InOrHis", "1");
                startActivity(intent);
            }
            break;
            // An image tap opens the full-size viewer with the row's FILE_URL passed as imgPath.
            // Any other child id is ignored.
            case R.id.gate_task_img:
                Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
                String imgPath = resultBean.getFILE_URL();
                intent.putExtra("imgPath", imgPath);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(DzWorkshopCarContract.Preseter presenter) {
        // Called from the presenter's constructor.
        this.presenter = presenter;
    }

    @Override
    public void showIndicator(String msg) {
        // Used both for network errors and for non-zero result codes.
        ToastUtil.showToast(msg);
    }

    @Override
    public void getWorkShopCarListSuccess(GetWorkShopCarListModel getWorkShopCarListModel) {

        List<GetWorkShopCarListModel.ResultBean> resultList = getWorkShopCarListModel.getResult();
        // Index 0 means a fresh list from the first load, a refresh or a search, so old rows are
        // dropped, the initial placeholders included. Any other index appends the new page.
        if (mPageIndex == 0) {
            mArrayList.clear();
        }

        //更新集合数据
        mArrayList.addAll(resultList);
        mDzWorkshopCarAdapter.setNewData(mArrayList);

        showPageStatus(mArrayList);
        if (mActivity_workshop_car_refresh != null) {
            // Load-more stays enabled only while the server reports more rows.
            mActivity_workshop_car_refresh.setEnableLoadMore(getWorkShopCarListModel.getSePageModel().isHasMore());
        }
        // totalPage holds getTotalCount, the total row count, which is compared against the number
        // of rows loaded so far.
        int totalPage = getWorkShopCarListModel.getSePageModel().getTotalCount();

        showBottomeLine(mArrayList.size(), totalPage);
        //显示车辆总数量
        showBottomeNum(mArrayList.size(), totalPage);

    }

    private void showBottomeLine(int resultSize, int totalCount) {
        // Shows the end-of-list line once every row is loaded. For example, it is visible with 25
        // of 25 loaded and hidden with 10 of 25.
        tv_bottom_line.setVisibility(resultSize >= totalCount ? View.VISIBLE : View.GONE);
    }

    private void showBottomeNum(int resultSize, int totalCount) {
        // Hidden when the total is 0. Otherwise it shows loaded/total, for example "10/25" after
        // the first page of 25 rows.
        mActivity_workshop_car_count.setVisibility(totalCount == 0 ? View.GONE : View.VISIBLE);
        mActivity_workshop_car_count.setText(resultSize + "/" + totalCount);

    }

    private void showPageStatus(List<GetWorkShopCarListModel.ResultBean> mTestDriveCarList) {

        // An empty list shows the search-empty state with the keyword when a search is active, and
        // the plain empty state otherwise.
        if (mTestDriveCarList.size() == 0) {
            if (!TextUtils.isEmpty(mKeyword))
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, mKeyword);
            else
                mStatusLayout.switchState(ViewState.EMPTY, "");
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }
}
