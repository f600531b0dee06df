/*
 * Shows a car's workshop records page by page, searched by a keyword taken from the carId or vin
 * intent extra. initViews picks the keyword and title, finds the list inside the status layout's
 * content view, fills it with placeholder items, wires pull-to-refresh and load-more, creates the
 * presenter and loads the first page. mPageIndex is shared between the refresh listener and
 * workShopHisListSuccess: 0 makes the response replace the list, and any other value makes it
 * append.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.WorkShopHisListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车详情界面
 * 车间记录列表
 */
public class DzCarDetailsWorkshopRecordListActivity extends BaseActivity implements DzCarDetailsWorkshopRecordListAdapter.OnItemClickListener, DzCarDetailsWorkshopRecordListContract.View {
    /**
     * Serves both as page size and as the step for mPageIndex, so offsets run 0, 3, 6 and so on.
     */
    private static final int STEP = 3;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.status_layout)
    StatusViewLayout mStatusLayout;
    @Bind(R.id.activity_dz_workshop_record_refresh)
    SmartRefreshLayout mActivityDzWorkshopRecordRefresh;
    @Bind(R.id.activity_dz_workshop_record_viewgroup)
    FrameLayout mActivityDzWorkshopRecordViewgroup;
    @Bind(R.id.view)
    View mView;
    private String mCarId;
    private DzCarDetailsWorkshopRecordListContract.Preseter presenter;
    private RecyclerView testdrivecaractivityContent;
    private TextView tv_bottom_line;
    private ArrayList<WorkShopHisListModel.ResultBean> mArrayList;
    private DzCarDetailsWorkshopRecordListAdapter mAdapter;
    private int mPageIndex;
    private String mVin;
    /**
     * Stays empty when neither extra is present, and requests are then sent with the empty
     * keyword.
     */
    private String mKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_car_detial_workshop_record_list;
    }

    @Override
    public void initViews() {
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        mCarId = getIntent().getStringExtra("carId");
        mVin = getIntent().getStringExtra("vin");
        // carId wins when both extras are set; for example carId "A1" with any vin gives the title
        // "A1的车间记录".
        if (!TextUtils.isEmpty(mCarId)) {
            mTvTitle.setText(mCarId + "的车间记录");
            mKeyword = mCarId;
        } else if (!TextUtils.isEmpty(mVin)) {
            mTvTitle.setText(mVin + "的车间记录");
            mKeyword = mVin;
        } else {
            mTvTitle.setText("车间记录");
        }

        // These two views belong to the status layout's content view rather than the bound layout,
        // so they are found through it.
        testdrivecaractivityContent = (RecyclerView) mStatusLayout.getContentView().findViewById(R.id.testdrivecaractivity_content);
        tv_bottom_line = (TextView) mStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        initRecyclerView();
        initEvent();
        // The next line relies on presenter already being set, and setPresenter is the only place
        // that assigns it.
        new DzCarDetailsWorkshopRecordListPresenter(this);
        // First request: offset 0, STEP records; mPageIndex is still its default 0, so the
        // response replaces the placeholders.
        presenter.workShopHisList(mKeyword, 0, STEP);
    }

    private void initEvent() {
        mActivityDzWorkshopRecordRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once, before the response arrives.
                refreshLayout.finishLoadMore();
                // Each load-more moves the offset by STEP; after two of them the request asks from
                // offset 6.
                mPageIndex += STEP;
                presenter.workShopHisList(mKeyword, mPageIndex, STEP);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting to 0 makes workShopHisListSuccess clear the list before adding the
                // fresh page.
                mPageIndex = 0;
                presenter.workShopHisList(mKeyword, mPageIndex, STEP);
            }
        });
    }

    private void initRecyclerView() {
        mArrayList = new ArrayList<>();
        // STEP empty beans act as placeholder rows until the first response clears them.
        for (int i = 0; i < STEP; i++) {
            mArrayList.add(new WorkShopHisListModel.ResultBean());
        }
        mAdapter = new DzCarDetailsWorkshopRecordListAdapter(this, mArrayList);
        //垂直布局
        testdrivecaractivityContent.setLayoutManager(new LinearLayoutManager(this));
        //设置item之间的间隔
        TaskDecoration orderAndRedEnveloTaskDecoration = new TaskDecoration(DensityUtil.dip2px(getApplicationContext(), 10), 0, 0, 0);
        testdrivecaractivityContent.addItemDecoration(orderAndRedEnveloTaskDecoration);
        testdrivecaractivityContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    private void showBottomeLine(int currentSize, int totalSize) {
        // For example, 9 loaded of 9 total shows the end-of-list line, while 6 of 9 hides it.
        if (currentSize >= totalSize) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showPageStatus(List<WorkShopHisListModel.ResultBean> list) {
        if (list.size() == 0) {
            // An empty list switches the page to the EMPTY state instead of showing a blank list.
            mStatusLayout.switchState(ViewState.EMPTY, "");
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void onItemClick(View view, int groupPosition, int childPosition, String value) {
        // Only the prompt image is handled; its value text is shown as a toast.
        switch (view.getId()) {
            case R.id.activity_dz_car_detial_workshop_record_list_workshop_record_item_prompt_img:
                ToastUtil.showToast(value);
                break;
        }
    }

    @Override
    public void showIndicator(String info) {
        ToastUtil.showToast(info);
    }

    @Override
    public void workShopHisListSuccess(WorkShopHisListModel model) {
        List<WorkShopHisListModel.ResultBean> list = model.getResult();
        if (mPageIndex == 0) {
            mArrayList.clear();
        }
        // Records are appended, so after offsets 0 and 3 the list holds up to 6 items.
        mArrayList.addAll(list);
        mAdapter.setData(mArrayList);
        showPageStatus(mArrayList);
        if (mActivityDzWorkshopRecordRefresh != null) {
            // Load-more stays enabled only while the response reports more records.
            mActivityDzWorkshopRecordRefresh.setEnableLoadMore(model.getSePageModel().isHasMore());
        }

        int totalSize = model.getSePageModel().getTotalCount();
        showBottomeLine(mArrayList.size(), totalSize);
    }

    @Override
    public void setPresenter(DzCarDetailsWorkshopRecordListContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
