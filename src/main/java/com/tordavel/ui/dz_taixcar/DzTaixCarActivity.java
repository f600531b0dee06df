/*
 * Lists the shop's vehicles with a plate search, pull-to-refresh and load-more. All requests go
 * through a DzRentalCarContract presenter with the same constant 7. Responses arrive in
 * getShopCarListSucess, which either replaces or extends dataList depending on pageIndex. It then
 * refreshes the adapter, the empty/search-empty/content state, the load-more switch, the
 * end-of-list line and the "loaded/total" counter. Tapping a row opens DzTaixCarDetailActivity
 * with the row's ids, and tapping its picture opens a full-size image screen.
 */
package com.tordavel.ui.dz_taixcar;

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
import android.view.View;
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
import com.tordavel.adapter.DzTaixCarAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.ui.dz_rentalcar.DzRentalCarContract;
import com.tordavel.ui.dz_rentalcar.DzRentalCarPreseter;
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

public class DzTaixCarActivity extends DzBaseActivity implements DzTaixCarAdapter.OnItemClickListener,
        DzRentalCarContract.View {

    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout mLlSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.statusLayout)
    StatusViewLayout statusLayout;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private TextView tv_bottom_line;
    @Bind(R.id.activity_workshop_car_count)
    TextView mActivityWorkshopCarCount;
    private RecyclerView mRecyclerView;
    private DzRentalCarContract.Preseter presenter;
    private DzTaixCarAdapter mDzTaixCarAdapter;
    /**
     * Zero means the first page. Load-more adds 10, so it acts as a row offset: 0, then 10, then
     * 20. The response handler clears the list only when it is 0.
     */
    private int pageIndex = 0;
    /**
     * Holds the trimmed search box text sent as the search key. It is re-read from the box before
     * every request.
     */
    private String carId = "";
    /**
     * The same list instance is given to the adapter in initData. Changes made here followed by
     * notifyDataSetChanged are what the list shows.
     */
    private List<GetShopCarListModel.ResultBean> dataList = new ArrayList<>();

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The footer's drawable size is set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_taix_car;
    }

    @Override
    public void initViews() {
        // Order matters. initUi must find mRecyclerView before initData attaches the adapter to
        // it, and the presenter must exist before the first getTaxiList call.
        initUi();
        initSearch();
        initData();
        // The instance is not kept here. The field is assigned only in setPresenter, so the next
        // line depends on that call having happened during construction.
        new DzRentalCarPreseter(this);
        presenter.getTaxiList(carId,7,pageIndex);
        initEvent();
    }

    private void initUi() {
        // The recycler and bottom line live inside the status layout's content view, so they are
        // found through it rather than bound.
        mRecyclerView = (RecyclerView) statusLayout.getContentView().findViewById(R.id.recyclerview);
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.first_bottome_line);
    }

    private void initEvent() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                carId = mEditSearch.getText().toString().trim();
                // Example: from the first page, the offset goes 0 to 10, and the next load-more
                // sends 20 with the current search text.
                pageIndex = pageIndex + 10;
                presenter.getTaxiList(carId, 7, pageIndex);
                // The loading indicator is closed right after the request is sent, not when the
                // response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                carId = mEditSearch.getText().toString().trim();
                // Resetting to 0 makes the response handler replace the list instead of appending
                // to it.
                pageIndex = 0;
                presenter.getTaxiList(carId, 7, pageIndex);
                refreshLayout.finishRefresh();
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false lets other editor
                // actions get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before searching, but only when the input method is
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    carId = mEditSearch.getText().toString().trim();
                    pageIndex = 0;
                    // A new search always starts again from offset 0.
                    presenter.getTaxiList(carId, 7, pageIndex);
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Starts the list with ten blank entries before any data arrives. The first response has
        // pageIndex 0, so it clears them.
        for (int i = 0; i < 10; i++) {
            dataList.add(new GetShopCarListModel.ResultBean());
        }
        mDzTaixCarAdapter = new DzTaixCarAdapter(dataList);
        mDzTaixCarAdapter.setOnItemClickListener(this);
        // Item spacing values of 1dp and 11dp are converted to pixels for the current density.
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px
                (MyApplication.getContext(), 1f), DensityUtil.dip2px(MyApplication
                .getContext(), 11f));
        mRecyclerView.addItemDecoration(collectionDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDzTaixCarAdapter);
    }

    private void initSearch() {
        mLlSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color
                .color_f7f7f7));
        // The search field's background drawable is built with white and 160dp converted to
        // pixels.
        mLlSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext,
                R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160)));

        mEditSearch.setHint("车牌号");
        mEditSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color
                .color_cccccc));
        mEditSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color
                .black_33));
    }

    @Override
    protected void finishPage() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through DzTaixCarActivity$$ViewBinder using this activity as the
        // source.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(int pos) {
        // pos indexes dataList directly, so it must match the adapter's row order. Before the
        // first response, the row may be one of the blank entries.
        GetShopCarListModel.ResultBean resultBean = dataList.get(pos);
        if (resultBean != null) {
            String gpm_ID = resultBean.getGPM_ID();
            String car_ID = resultBean.getCAR_ID();
            String vin = resultBean.getVIN();
            // The detail screen reads these three extras under the keys gpm_id, carId and vin.
            Intent intent = new Intent(getActivity(), DzTaixCarDetailActivity.class);
            intent.putExtra("gpm_id",gpm_ID);
            intent.putExtra("carId",car_ID);
            intent.putExtra("vin",vin);
            startActivity(intent);
        }
    }

    @Override
    public void onPicClick(int pos) {
        GetShopCarListModel.ResultBean resultBean = dataList.get(pos);
        if (resultBean != null) {
            Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
            intent.putExtra("imgPath", resultBean.getFILE_URL());
            startActivity(intent);
        }
    }

    @Override
    public void showIndicator(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void getShopCarListSucess(GetShopCarListModel model) {
        // Example: a refresh (pageIndex 0) returning 10 rows leaves exactly those 10. A load-more
        // at pageIndex 10 appends its rows after them.
        if (pageIndex == 0) {
            dataList.clear();
        }
        dataList.addAll(model.getResult());
        mDzTaixCarAdapter.notifyDataSetChanged();
        // Decides the screen state from the merged list, not from this page alone.
        showPageStatus(dataList);
        if (mSmartRefresh != null) {
            // The server's hasMore flag turns load-more on or off. The null check covers a
            // response arriving after the view reference is gone.
            mSmartRefresh.setEnableLoadMore(model.getSePageModel().isHasMore());
        }

        int totalCount = model.getSePageModel().getTotalCount();
        showBottomeLine(dataList.size(), totalCount);
        showBottomeNum(dataList.size(), totalCount);
    }

    private void showBottomeLine(int size, int totalCount) {
        // Example: 25 loaded of 25 shows the line. 20 of 25 hides it. With 0 rows and a total of
        // 0, the line also shows because 0 >= 0.
        if (size >= totalCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showBottomeNum(int size, int totalCount) {
        // Example: 10 loaded of 25 reads "10/25". The counter is hidden when the total is 0.
        mActivityWorkshopCarCount.setVisibility(totalCount!=0?View.VISIBLE:View.GONE);
        mActivityWorkshopCarCount.setText(size + "" + "/" + totalCount);
    }

    private void showPageStatus(List<GetShopCarListModel.ResultBean> dataList) {
        // An empty list with search text shows the search-empty state carrying that text. Without
        // search text it shows the plain empty state.
        if (dataList.size() == 0) {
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
        // Sole place the presenter field is assigned. Every getTaxiList call relies on it.
        this.presenter = presenter;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is cleared and nulled after super.onDestroy. Any callback that still reaches
        // getShopCarListSucess afterwards would find dataList null.
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (mDzTaixCarAdapter != null) {
            mDzTaixCarAdapter.onDestroyAdapter();
        }
    }
}
