/*
 * Shows a searchable, paged list of meetings and opens a detail screen for a tapped row. initViews
 * sets the screen up in a fixed order: views, then search styling, then a list seeded with ten
 * empty rows, then the presenter and listeners, and it sends the first request at once.
 * Pull-to-refresh, load-more and the keyboard search action all call getMeetingList with the
 * shared activeContent, PageIndex and PAGESIZE fields. Replies come back through showSuccess or
 * showError, which update mArrayList, the adapter, the empty or content state and the bottom line.
 */
package com.tordavel.ui.dz_metting_activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.MettinActivityAdapter;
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

import http.http.datamodel.GetMeetingListModel;

import java.util.ArrayList;
import java.util.List;

public class DzMettingActivity
    extends DzBaseActivity
    implements MettinActivityAdapter.OnItemClickListener, DzMettingContract.View
{
    private RecyclerView recyclerView;
    private TextView tv_bottom_line;
    private MettinActivityAdapter mMettinActivityAdapter;
    /**
     * Backs the adapter directly, so each change to it here is followed by notifyDataSetChanged.
     */
    private ArrayList<GetMeetingListModel.ResultBean> mArrayList;
    private DzMettingContract.Preseter presenter;
    /**
     * Set from each successful reply; load-more only sends a new request while it is true.
     */
    private boolean mHasMore = false;
    private String activeContent = "";
    /**
     * Starts at 0 and grows by 10 per load-more, so successive requests send 0, 10, 20. Any value
     * other than 0 makes showSuccess append to the list rather than replace it.
     */
    private int PageIndex = 0;
    private int PAGESIZE = 10;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.llSearchBg)
    LinearLayout llSearchBg;
    @Bind(R.id.llSerarch)
    LinearLayout llSerarch;
    @Bind(R.id.status_layout)
    StatusViewLayout statusLayout;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    
    static {//静态代码块
        //设置全局默认刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs when a SmartRefreshLayout without its own header needs one. The static
                // block installs these creators once, when this class loads, and they apply to
                // such layouts anywhere in the app, not only on this screen.
                layout.setPrimaryColorsId(R.color.gray_f2f2f2,R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
        //设置全局默认刷新尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
    
    @Override
    public void initViews() {
        // Order matters: initUi must find recyclerView before initData attaches the adapter, and
        // initData must create mArrayList and the adapter before initEvent sends the first
        // request, whose reply reaches showSuccess.
        initUi();
        tvTitle.setText("会议活动");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        initSearch();
        initData();
        initEvent();
    }
    
    private void initUi() {
        // These two views sit inside the status layout's content view and are not bound, so they
        // can only be found after binding has set statusLayout.
        recyclerView = (RecyclerView) statusLayout.getContentView().findViewById(R.id.recyler_view);
        tv_bottom_line = (TextView)statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
    }

    private void initEvent() {
        // The presenter constructor also calls setPresenter with itself, so this assignment stores
        // the same object a second time.
        presenter = new DzMettingPresenter(this,this);
        // The first page request goes out with an empty search string and offset 0.
        presenter.getMeetingList(activeContent,PageIndex,PAGESIZE);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When the last reply said there was nothing more, no request is sent and the
                // footer is just closed.
                if (mHasMore){
                    PageIndex+=10;
                    presenter.getMeetingList(activeContent,PageIndex,PAGESIZE);
                }
                // Closes the footer at once without waiting for the request; its reply arrives
                // later through showSuccess.
                refreshlayout.finishLoadMore();
            }
    
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageIndex=0;
                // Clearing before the request empties the screen while it loads, and showSuccess
                // then fills in page 0.
                mArrayList.clear();
                mMettinActivityAdapter.notifyDataSetChanged();
                presenter.getMeetingList(activeContent,PageIndex,PAGESIZE);
                refreshlayout.finishRefresh();
            }
        });
        
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query. Returning false for other actions lets the
                // editor handle them in its usual way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The trimmed text becomes the filter for this request and for each later page
                    // request until the next search.
                    activeContent = editSearch.getText().toString().trim();
                    PageIndex=0;
                    mArrayList.clear();
                    mMettinActivityAdapter.notifyDataSetChanged();
                    presenter.getMeetingList(activeContent,PageIndex,PAGESIZE);
                    return true;
                }
                return false;
            }
        });
        
    }
    
    private void initData() {
        mArrayList = new ArrayList<>();
        // Ten blank ResultBeans act as placeholder rows until the first reply. PageIndex is still
        // 0 at that point, so showSuccess clears them before adding real data.
        for (int i=0 ; i<10 ;i++){
            GetMeetingListModel.ResultBean mResultBean = new GetMeetingListModel.ResultBean();
            mArrayList.add(mResultBean);
        }
        mMettinActivityAdapter = new MettinActivityAdapter(mArrayList);
        // Spacing values of 5 and 10 dp are converted to pixels for the current screen density.
        CollectionDecoration collectionDecoration =
            new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(),5),DensityUtil.dip2px(MyApplication.getContext(),10));
        recyclerView.addItemDecoration(collectionDecoration);
        mMettinActivityAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mMettinActivityAdapter);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_metting;
    }
    
    /**
     * 子类结束页面
     */
    @Override
    protected void finishPage() {
        finish();
    }
    
    private void initSearch() {
        llSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.color_f7f7f7));
        llSearchBg.setBackground(ShapeUtils.INSTANCE
            .getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160)));
        editSearch.setHint("活动名称");
        editSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc));
        editSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33));
    }
    
    @Override
    public void onItemClick(int position) {
        // position indexes mArrayList directly, so this relies on the adapter showing rows in list
        // order. The ID, title and introduce values are passed to the detail screen as Intent
        // extras.
        GetMeetingListModel.ResultBean resultBean = mArrayList.get(position);
        String mm_id = resultBean.getMM_ID();
        Intent intent = new Intent(this, DzMettinDetailActivity.class);
        intent.putExtra("ID",mm_id);
        intent.putExtra("title",resultBean.getMEETING_TITLE());
        intent.putExtra("introduce",resultBean.getINTRODUCE());
        startActivity(intent);
    }
    
    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }
    
    @Override
    public void showSuccess(GetMeetingListModel mGetMeetingListModel) {
        if (mGetMeetingListModel!=null){
            // The page model decides both whether load-more may send requests and whether the
            // footer is enabled at all.
            mHasMore = mGetMeetingListModel.getSePageModel().isHasMore();
            List<GetMeetingListModel.ResultBean> result = mGetMeetingListModel.getResult();
            // Page 0 replaces the list, as after a fresh search, while later pages are appended:
            // ten rows plus a second page of ten gives twenty.
            if (PageIndex == 0){
                mArrayList.clear();
            }
            mArrayList.addAll(result);
            boolean hasMore = mGetMeetingListModel.getSePageModel().isHasMore();
            smartRefresh.setEnableLoadMore(hasMore);
        }
        mMettinActivityAdapter.notifyDataSetChanged();
        showPageStatus(mArrayList);
        //底部线
        int totalCount = mGetMeetingListModel.getSePageModel().getTotalCount();
        // The line appears once the list holds at least the total count. With a total of 23 it
        // stays hidden at 10 and 20 rows and shows at 23; with a total of 0 it shows on the empty
        // list.
        showBottomeLine(mArrayList.size(),totalCount);
    }
    
    private void showBottomeLine(int listCount,int totalCont){
        tv_bottom_line.setVisibility(listCount>=totalCont?View.VISIBLE:View.GONE);
    }
    
    private void showPageStatus(ArrayList<GetMeetingListModel.ResultBean> mListData) {
        if (mListData.size() == 0) {
            // Reads the field again, so the empty state reflects the text now in the box, and that
            // text also becomes activeContent for later requests.
            activeContent = editSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(activeContent)) {
                // A non-empty query shows the search-empty state with that text; an empty query
                // shows the plain empty state.
                statusLayout.switchState(ViewState.SEARCH_EMPTY, activeContent);
            } else {
                statusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT,"");
        }
    }
    
    @Override
    public void setPresenter(DzMettingContract.Preseter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is only created in initData, so the check covers an activity destroyed
        // before initViews ran.
        if (mMettinActivityAdapter!=null){
            mMettinActivityAdapter.onDestroyAdapter();
        }
    }
}
