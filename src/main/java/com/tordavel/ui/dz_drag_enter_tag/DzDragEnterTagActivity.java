/*
 * Shows a paged list of trail-car records for either an entry (进场) or an exit (出场) flow, chosen by
 * the TYPE extra, with pull-to-refresh, load-more and a plate-number search. initViews picks the
 * mode, styles the search box, shows placeholder rows, creates the presenter and requests the
 * first page. The presenter answers through the View callbacks, which replace or extend mArrayList
 * and switch the status layout. Refresh, search, a confirmed empty-car entry and a
 * RegTrailCarListModel event all reset PageIndex to 0 and reload with the current CarId and
 * InOrOut. Row clicks load sub-items into a row, open another screen, or confirm an empty-car
 * entry.
 */
package com.tordavel.ui.dz_drag_enter_tag;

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
import com.evsavel.insurance.customer.IosAlertDialog;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.activity.DzAddTransferCarIn.DzAddTransferCarInActivity;
import com.tordavel.activity.DzAddTransferCarIn.DzEmptyCarOutActivity;
import com.tordavel.adapter.DzDragEnterTagAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.datamodel.dz.BTrailCarListModel;
import http.http.datamodel.dz.GetTrailCarListModel;
import http.http.datamodel.dz.RegTrailCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class DzDragEnterTagActivity extends DzBaseActivity implements DzDragEnterTagAdapter.OnItemClickListener,
        DzDragEnterTagContract.View {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(com.cyvevex.superconsultant.R.id.tv_right)
    TextView tvRight;
    @Bind(com.cyvevex.superconsultant.R.id.tv_title)
    TextView tvTitle;
    @Bind(com.cyvevex.superconsultant.R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(com.cyvevex.superconsultant.R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(com.cyvevex.superconsultant.R.id.ll_serarch)
    LinearLayout llSerarch;
    @Bind(com.cyvevex.superconsultant.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(com.cyvevex.superconsultant.R.id.mStatusLayout)
    StatusViewLayout mStatusLayout;
    private RecyclerView recyclerView;


    private TextView tv_bottom_line;
    private DzDragEnterTagAdapter mDzDragEnterTagAdapter;
    private DzDragEnterTagContract.Presenter presenter;
    /**
     * This is a row offset, not a page number: the first request uses 0 and each load-more adds
     * 10, so successive requests use 0, 10, 20. Every reset sets it back to 0, which showSuccess
     * treats as "replace the list".
     */
    private int PageIndex = 0;//分页起始位置
    private int PAGESIZE = 10;//分页大小
    /**
     * Sent with every list request. initViews sets it to 1 only when the TYPE extra equals
     * TRANSFERCARIN, and to 2 for any other value, including a missing extra.
     */
    private int InOrOut = 1;//1为进场 2为出场
    /**
     * Plate-number filter for list requests; empty means no filter. It is set by the search action
     * and re-read from the search box on every showPageStatus, so text typed but not submitted
     * still becomes the filter for the next refresh or load-more.
     */
    private String CarId = "";
    private String mType;
    public static String TYPE = "TYPE";
    /**
     * These are the values for the TYPE extra. Only an exact match with TRANSFERCARIN selects
     * entry mode, both in initViews and in onItemClickNotCarIn.
     */
    public static String TRANSFERCARIN = "进场";
    public static String TRANSFERCAROUT = "出场";
    public static String GPR_ID = "GPR_ID";


    private ArrayList<GetTrailCarListModel.ResultBean> mArrayList = new ArrayList<>();
    /**
     * Copied from the last page response; load-more only requests another page while it is true.
     */
    private boolean mHasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return com.cyvevex.superconsultant.R.layout.activity_dz_drag_enter_tag;
    }

    @Override
    public void initViews() {
        mType = getIntent().getStringExtra(TYPE);
        if (TRANSFERCARIN.equals(mType)) {
            InOrOut = 1;
            tvTitle.setText("拖车进场标记");
        } else {
            InOrOut = 2;
            tvTitle.setText("拖车出场检验");
        }
        initSearch();
        initData();
        initWidgetsEvent();
    }

    private void initSearch() {
        llSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), com.cyvevex.superconsultant.R.color
                .color_f7f7f7));
        llSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext,
                com.cyvevex.superconsultant.R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160)));

        editSearch.setHint("车牌号");
        editSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), com.cyvevex.superconsultant.R.color.color_cccccc));
        editSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), com.cyvevex.superconsultant.R.color.black_33));
    }

    private void initData() {
        recyclerView = mStatusLayout.findViewById(com.cyvevex.superconsultant.R.id.recycler_view);
        tv_bottom_line = mStatusLayout.findViewById(com.cyvevex.superconsultant.R.id.tv_bottom_line);
        //数据返回前先显示占位项
        for (int i = 0; i < 10; i++) {
            mArrayList.add(new GetTrailCarListModel.ResultBean());
        }
        mDzDragEnterTagAdapter = new DzDragEnterTagAdapter(mArrayList, mType);
        mDzDragEnterTagAdapter.setOnItemClickListener(this);
        TaskDecoration decoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getContext(), 6)
                , DensityUtil.dip2px(MyApplication.getContext(), 10),
                DensityUtil.dip2px(MyApplication.getContext(), 10)
                , DensityUtil.dip2px(MyApplication.getContext(), 10));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDzDragEnterTagAdapter);
        // The constructor hands itself back through setPresenter, which is what assigns the
        // presenter field. It must run before anything below calls presenter.
        new DzDragEnterTagPresenter(this, this);
        // Registered only after presenter exists, because the subscriber is sticky: a
        // RegTrailCarListModel posted earlier is delivered during this call and immediately asks
        // for a reload.
        EventBus.getDefault().register(this);

        presenter.getTrailCarList(CarId, InOrOut, PageIndex, PAGESIZE);
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void onItemClick(int position, final int type) {
        // position indexes mArrayList directly, so it must match the adapter's row order. The bean
        // is flagged and its sub-list requested with the click type as the in/out value. The reply
        // arrives in showSuccessbTrailCarList with the same position.
        final GetTrailCarListModel.ResultBean bean = mArrayList.get(position);
        if (TextUtils.isEmpty(bean.getCREATE_DATE())) {
            return;//占位项不响应点击
        }
        bean.setIsSuccess(true);
        presenter.bTrailCarList(bean.getGPR_ID(), type, position);
    }

    @Override
    public void onPicClick(int position) {
        GetTrailCarListModel.ResultBean bean = mArrayList.get(position);
        if (bean != null) {
            Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
            intent.putExtra("imgPath", bean.getCAR_IMAGE_URL());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClickCarIn(GetTrailCarListModel.ResultBean bean) {
        if (TextUtils.isEmpty(bean.getCREATE_DATE())) {
            return;
        }
        DzAddTransferCarInActivity.start(this, mType, bean);
    }

    @Override
    public void onItemClickNotCarIn(GetTrailCarListModel.ResultBean showItems) {
        if (TextUtils.isEmpty(showItems.getCREATE_DATE())) {
            return;
        }
        // Entry mode asks for confirmation and then reports the empty-car entry with PARK_ID 1; on
        // success the presenter calls showSuccess(Boolean), which reloads the list. Exit mode
        // opens the empty-car exit screen instead and sends no request here.
        if (TRANSFERCARIN.equals(mType)) {
            new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示").setMsg("是否确定空车入场？").setPositiveButton
                    ("确定", new
                    View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            //调用接口更新状态
                            presenter.updateTrailCar(showItems.getGPR_ID(), 1);
                        }
                    }).setNegativeButton("取消", null).show();
        } else {
            DzEmptyCarOutActivity.start(this, showItems);
        }

    }


    /**
     * type should be TRANSFERCARIN or TRANSFERCAROUT; any other value opens exit mode.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, DzDragEnterTagActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showSuccess(GetTrailCarListModel model) {
        // A null model changes no data but still refreshes the adapter and the status view.
        if (model != null) {
            mHasMore = model.getSePageModel().isHasMore();
            List<GetTrailCarListModel.ResultBean> result = model.getResult();
            // A page-0 response replaces everything, including placeholders and rows left from an
            // earlier filter. Later pages are appended.
            if (PageIndex == 0) {
                mArrayList.clear();
            }
            mArrayList.addAll(result);
            if (model.getSePageModel().isHasMore()) {
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        }
        mDzDragEnterTagAdapter.notifyDataSetChanged();
        showPageStatus(mArrayList);
        if (model != null) {
            int totalCount = model.getSePageModel().getTotalCount();
            // Shows the end-of-list line once the rows held reach the server's total. For example,
            // with a total of 25 it stays hidden after 10 and 20 rows and appears when the third
            // page brings the count to 25.
            showBottomeLine(mArrayList.size(), totalCount);
        }
    }

    @Override
    public void showSuccess(Boolean success) {
        mArrayList.clear();//刷新数据
        PageIndex = 0;
        presenter.getTrailCarList(CarId, InOrOut, PageIndex, PAGESIZE);
    }

    @Override
    public void showSuccessbTrailCarList(List<BTrailCarListModel.ResultBean> list, int position) {
        // Drops replies whose position no longer exists, for example when a refresh cleared the
        // list before the sub-list came back.
        if (position < 0 || position >= mArrayList.size()) {
            return;
        }
        mArrayList.get(position).setResultList(list);
        mDzDragEnterTagAdapter.notifyDataSetChanged();
    }

    private void showBottomeLine(int currentListSize, int totalCount) {
        tv_bottom_line.setVisibility(currentListSize >= totalCount ? View.VISIBLE : View.GONE);
    }

    private void showPageStatus(List<GetTrailCarListModel.ResultBean> list) {
        if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
            CarId = editSearch.getText().toString().trim();
        } else {
            CarId = "";
        }
        // When a filter is set, an empty list shows the search-empty state with the plate text;
        // otherwise it shows the plain empty state. For example, searching a plate with no matches
        // shows SEARCH_EMPTY with that plate.
        if (list.size() == 0) {
            if (!TextUtils.isEmpty(CarId)) {
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, CarId);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void setPresenter(DzDragEnterTagContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void initWidgetsEvent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 0 and clears the rows at once. The spinner is
                // finished right away rather than when the response arrives.
                PageIndex = 0;
                mArrayList.clear();
                mDzDragEnterTagAdapter.notifyDataSetChanged();
                presenter.getTrailCarList(CarId, InOrOut, PageIndex, PAGESIZE);
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When there are no more rows, no request is sent, but finishLoadMore is still
                // called so the footer does not stay in its loading state.
                if (mHasMore) {
                    PageIndex += 10;
                    presenter.getTrailCarList(CarId, InOrOut, PageIndex, PAGESIZE);
                }
                refreshLayout.finishLoadMore();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action is handled and consumed. Other actions
                    // return false so their default handling applies.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //搜索功能
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            //自动隐藏软键盘
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        // The submitted text replaces the filter and may be empty, which shows all
                        // rows again.
                        CarId = editSearch.getText().toString().trim();
                        PageIndex = 0;
                        mArrayList.clear();
                        mDzDragEnterTagAdapter.notifyDataSetChanged();
                        presenter.getTrailCarList(CarId, InOrOut, PageIndex, PAGESIZE);
                        return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so teardown does not depend on registration having happened in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void onAcceptEventBusMessage(@NotNull Object eventModel) {
        if (eventModel instanceof RegTrailCarListModel) {
            LogUtils.e("我收到更新了");
            mArrayList.clear();
            PageIndex = 0;
            presenter.getTrailCarList(CarId, InOrOut, PageIndex, PAGESIZE);
        }
    }

}
