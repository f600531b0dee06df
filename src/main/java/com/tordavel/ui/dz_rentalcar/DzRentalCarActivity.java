/*
 * Rental car list screen. initViews binds the list, styles the search box, seeds the list with
 * placeholders, creates the presenter, requests the first page, and then wires up refresh,
 * load-more and search. Every request sends the trimmed search text, status 6 and pageIndex;
 * refresh and search reset pageIndex to 0, while load-more adds 10. getShopCarListSucess replaces
 * the list when pageIndex is 0 and appends to it otherwise, then updates the empty or content
 * state, the load-more switch, the bottom line and the current/total counter. Tapping a row opens
 * its detail screen, and tapping its picture opens a full image.
 */
package com.tordavel.ui.dz_rentalcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzrentalCarAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.dz.GetShopCarListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车管理
 */
public class DzRentalCarActivity extends DzBaseActivity implements DzrentalCarAdapter.OnItemClickListener, DzRentalCarContract.View {

    private DzrentalCarAdapter mDzrentalCarAdapter;
    /**
     * Assigned only in setPresenter, and every request below dereferences it.
     */
    private DzRentalCarContract.Preseter presenter;


    @Bind(R.id.activity_workshop_car_count)
    TextView mActivityWorkshopCarCount;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch; //搜索
    @Bind(R.id.ll_search_bg)
    LinearLayout mLlSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.status_layout)
    StatusViewLayout statusLayout;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Offset of the first record requested, not a page number: it goes 0, 10, 20 as load-more adds
     * 10, and 0 also marks a load that replaces the list.
     */
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; a missing required view makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        initUi();
        initSearch();
        initData();
        // The presenter field is set only by setPresenter, so the next line depends on this
        // constructor having called it; the new object is not kept here.
        new DzRentalCarPreseter(this);
        // The first load uses the empty search text and offset 0.
        presenter.getTaxiList(carId, 6, pageIndex);
        initEvent();

    }

    private void initUi() {
        // The list and the bottom line sit inside the status layout's content view, so they are
        // looked up there rather than bound.
        mRecyclerView = (RecyclerView) statusLayout.getContentView().findViewById(R.id.recycler_view);
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
    }

    /**
     * Trimmed search text sent with the latest request; it is read again from the edit box before
     * each call.
     */
    private String carId = ""; //搜索编码
    private TextView tv_bottom_line;

    private void initEvent() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                carId = mEditSearch.getText().toString().trim();
                // Example: starting from 0, the first load-more asks for offset 10 and the next
                // for 20.
                pageIndex = pageIndex + 10;
                presenter.getTaxiList(carId, 6, pageIndex);
                // finishLoadMore runs right after the request is sent, not when the reply arrives;
                // onRefresh does the same with finishRefresh.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                carId = mEditSearch.getText().toString().trim();
                pageIndex = 0;
                presenter.getTaxiList(carId, 6, pageIndex);
                refreshLayout.finishRefresh();
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; every other action returns false so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    carId = mEditSearch.getText().toString().trim();
                    pageIndex = 0;
                    presenter.getTaxiList(carId, 6, pageIndex);
                    return true;
                }
                return false;
            }
        });
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // These creators are registered once, when the class loads, and apply to every
            // SmartRefreshLayout built afterwards in the process, not just this screen's.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private RecyclerView mRecyclerView;
    private List<GetShopCarListModel.ResultBean> dataList = new ArrayList<>();

    private void initData() {
        // Ten empty beans act as placeholders until the first reply arrives with pageIndex 0 and
        // clears them.
        for (int i = 0; i < 10; i++) {
            dataList.add(new GetShopCarListModel.ResultBean());
        }
        mDzrentalCarAdapter = new DzrentalCarAdapter(dataList);
        mDzrentalCarAdapter.setOnItemClickListener(this);
        // The 1dp and 11dp decoration sizes are converted to pixels for the current screen
        // density.
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 1f), DensityUtil.dip2px(MyApplication.getContext(), 11f));
        mRecyclerView.addItemDecoration(collectionDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDzrentalCarAdapter);
    }

    private void initSearch() {
        mLlSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7));
        mLlSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160)));
        // The hint tells the user that the search key is a licence plate number.
        mEditSearch.setHint("车牌号");
        mEditSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc));
        mEditSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33));
    }


    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rental_car;
    }

    @Override
    public void onItemClick(int position) {
        //通过位置获取gpm_id
        GetShopCarListModel.ResultBean resultBean = dataList.get(position);
        // The position indexes dataList directly, which is the list the adapter was built with.
        // The detail screen receives GPM_ID, plate number and VIN.
        if (resultBean != null) {
            String gpm_id = resultBean.getGPM_ID();
            Intent intent = new Intent(getActivity(), DzRentalCarDetailActivity.class);
            intent.putExtra("gpm_id", gpm_id);
            intent.putExtra("carId", resultBean.getCAR_ID());  //车牌号
            intent.putExtra("vin", resultBean.getVIN()); //车架号
            startActivity(intent);
        }
    }

    @Override
    public void onPicClick(int position) {
        //通过位置获取图片地址
        GetShopCarListModel.ResultBean resultBean = dataList.get(position);
        if (resultBean != null) {
            Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
            // The row's FILE_URL is passed as imgPath to the full-image screen.
            intent.putExtra("imgPath", resultBean.getFILE_URL());
            startActivity(intent);
        }
    }

    @Override
    public void showIndicator(String toast) {
        ToastUtil.showToast(toast);
    }

    @Override
    public void getShopCarListSucess(GetShopCarListModel getShopCarListModel) {
        // A reply for offset 0 replaces the list, which also drops the placeholders; any other
        // offset appends to it.
        if (pageIndex == 0) {
            dataList.clear();
        }
        dataList.addAll(getShopCarListModel.getResult());
        mDzrentalCarAdapter.notifyDataSetChanged();
        showPageStatus(dataList);
        if (mSmartRefresh != null) {
            // Load-more stays enabled only while the page model reports that more data exists.
            mSmartRefresh.setEnableLoadMore(getShopCarListModel.getSePageModel().isHasMore());
        }

        // The counter and the bottom line both compare the rows now held with the server total.
        int totalCount = getShopCarListModel.getSePageModel().getTotalCount();
        showBottomeLine(dataList.size(), totalCount);
        showBottomeNum(dataList.size(), totalCount);
    }

    /**
     * 最底部的 ----没有更多了----
     *
     * @param currentCount 当前刷出的数量
     * @param totalCount   总数量
     */
    private void showBottomeLine(int currentCount, int totalCount) {
        // Example: 24 of 60 hides the line, while 60 of 60, or 0 of 0, shows it.
        tv_bottom_line.setVisibility(currentCount >= totalCount ? android.view.View.VISIBLE : android.view.View.GONE); //展示底部横线
    }

    /**
     * 展示底部的 ---24/60 ---
     * 每页展示的 当前页/共有的
     *
     * @param currentCount 当前刷出的数量
     * @param totalCount   总数量
     */
    private void showBottomeNum(int currentCount, int totalCount) {
        // Hidden when the total is 0; otherwise it shows text such as "24/60".
        mActivityWorkshopCarCount.setVisibility(totalCount == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        mActivityWorkshopCarCount.setText(currentCount + "/" + totalCount);
    }

    private void showPageStatus(List<GetShopCarListModel.ResultBean> dataList) {
        //无数据，根据搜索条件判断
        if (dataList.size() == 0) {
            // Reads the box again so that an empty result shows the search-empty state with the
            // typed plate, or the plain empty state when no text was entered.
            carId = mEditSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(carId)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY, carId);
            } else {
                statusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "");
        }
    }


    @Override
    public void setPresenter(DzRentalCarContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the list and sets it to null, then calls the adapter's onDestroyAdapter.
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (mDzrentalCarAdapter != null) {
            mDzrentalCarAdapter.onDestroyAdapter();
        }
    }
}
