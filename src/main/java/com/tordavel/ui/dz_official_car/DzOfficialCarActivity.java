/*
 * Shows a searchable, paged list of official cars and opens a detail screen for the tapped item.
 * initViews wires the title, the refresh layout, the status layout and the search box, then
 * creates DzOfficialCarPresenter, whose constructor hands itself back through setPresenter, and
 * only then requests the first page. Every request uses the shared fields mkey, PageIndex and
 * PageSize. Each reply arrives in getListDataSuccess, which rebuilds dataList, the counts and the
 * empty or content state. An EventBus subscription, registered in initViews and dropped in
 * onDestroy, lets other screens trigger a reload from the first page.
 */
package com.tordavel.ui.dz_official_car;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.roadgate.testdrivecar.trycarhistory.UserTryCarHistoryActivity;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.dialog.TryCarHistoryDialog;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzOfficialAdapter;
import com.tordavel.event.TestDriveEvent;
import com.tordavel.ui.dz_official_car_details.DzOfficialCarDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.GettestBusListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 公务车 选车界面
 */
public class DzOfficialCarActivity extends DzBaseActivity implements DzOfficialCarContract.View, DzOfficialAdapter.OnItemClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.gate_content_search)
    EditText mGateContentSearch;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.status_layout)
    StatusViewLayout mStatusLayout;
    @Bind(R.id.activity_dz_official_car_refresh)
    SmartRefreshLayout mActivityDzOfficialCarRefresh;

    @Bind(R.id.activity_dz_official_car_count)
    TextView mActivityDzOfficialCarCount;

    /**
     * Both this and tv_bottom_line are looked up in the status layout's content view in
     * initStatusViewLayout rather than bound.
     */
    private RecyclerView mRecyclerView;

    private TextView  tv_bottom_line;

    private DzOfficialAdapter mDzTaixCarAdapter;
    /**
     * The adapter is built on this very list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private ArrayList<GettestBusListModel.ResultBean> dataList=new ArrayList<>();
    private DzOfficialCarContract.Preseter presenter;
    private String mkey="";
    /**
     * Starts at 0; a value of 0 tells getListDataSuccess to clear dataList before appending the
     * reply.
     */
    private int PageIndex;
    private int PageSize=10;
    @Override
    public void showError(String errMsg) {
        ToastUtil.showToast(errMsg);
    }

    @Override
    public void getListDataSuccess(GettestBusListModel msg) {
        //重置加载页
        if(PageIndex==0)
            dataList.clear();
        //添加数据到列表
        List<GettestBusListModel.ResultBean> result = msg.getResult();
        // A null or empty result appends nothing, so the list keeps what it had; on a page-0 reply
        // that leaves it empty and the empty state follows.
        if(result!=null&&result.size()>0){
            dataList.addAll(result);
        }
        //通知刷新列表
        mDzTaixCarAdapter.notifyDataSetChanged();
        //数据为空  显示空视图
        showPageStatus(dataList);
        //显示数量和加载条
        int totalCount = msg.getSePageModel().getTotalCount();
        showBottomeLine(dataList.size(),totalCount);
        showBottomeNum(dataList.size(),totalCount);

        // Load-more is enabled only while the page model reports hasMore, so the load-more gesture
        // is switched off once the server says there is nothing further.
        mActivityDzOfficialCarRefresh.setEnableLoadMore(msg.getSePageModel().isHasMore());
    }

    @Override
    public void setPresenter(DzOfficialCarContract.Preseter presenter) {
        this.presenter = presenter;
    }
    /**
     * Shows loaded versus total, for example 10 rows of 25 as "10/25"; a total of 0 hides the
     * label, though its text is still set.
     */
    private void showBottomeNum(int size, int totalCount) {
        mActivityDzOfficialCarCount.setVisibility(totalCount!=0?View.VISIBLE:View.GONE);
        mActivityDzOfficialCarCount.setText(size+"/"+totalCount);
    }
    /**
     * 全部显示完毕 显示线
     * @param dataSize
     * @param totalCount
     */
    private void showBottomeLine(int dataSize,int totalCount) {
        // With 25 of 25 loaded the line shows and with 10 of 25 it hides; an empty list with a
        // total of 0 also shows it, since 0 >= 0.
        tv_bottom_line.setVisibility(dataSize>=totalCount?View.VISIBLE:View.GONE);
    }

    /**
     *数据为空  显示空视图
     * @param dataList
     */
    private void showPageStatus(ArrayList<GettestBusListModel.ResultBean> dataList) {

        if (dataList.size() == 0) {
            //判断为全量检索为空列表 还是 搜索为空列表

            mkey = mGateContentSearch.getText().toString().trim();

            if (!TextUtils.isEmpty(mkey)) {
                // The trimmed search text is passed along with SEARCH_EMPTY, while the plain EMPTY
                // state gets an empty string.
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY,mkey);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY,"");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT,"");
        }
    }

    @Override
    protected void finishPage() {
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_official_car;
    }

    @Override
    public void initViews() {
        //注册EventBus
        EventBus.getDefault().register(this);
        //初始化标题
        initTitle();
        //初始化刷新组件
        initSmartRefreshLayout();
        //初始化列表PageVeiw
       initStatusViewLayout();
        //初始化 编辑框
        initEditSearch();
        // 初始化逻辑层
       new DzOfficialCarPresenter(this);
        // This call needs presenter to be set, which happens inside the DzOfficialCarPresenter
        // constructor on the line above; PageIndex is still 0 here.
        presenter.gettestBusList(mkey,PageIndex,PageSize);

    }

    private void initEditSearch() {
        mGateContentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //重置初始页
                    mkey = mGateContentSearch.getText().toString().trim();
                    // A new search restarts at 0 so the reply replaces the old results instead of
                    // being appended to them.
                    PageIndex=0;
                    presenter.gettestBusList(mkey,PageIndex,PageSize);

                    return true;
                }
                return false;
            }
        });
    }

    private void initStatusViewLayout() {
        //初始化列表PageVeiw
        mRecyclerView = ((RecyclerView) mStatusLayout.getContentView().findViewById(R.id.recycler_view));
        tv_bottom_line = (TextView) mStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        // 初始化公务车列表的Adapter
        for (int i = 0; i <10 ; i++) {
            dataList.add(new GettestBusListModel.ResultBean());
        }
        mDzTaixCarAdapter = new DzOfficialAdapter(dataList);
        mDzTaixCarAdapter.setOnItemClickListener(this);
        // Sizes of 1dp and 11dp are converted to pixels before being passed to
        // CollectionDecoration.
        CollectionDecoration mCollectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(),1), DensityUtil.dip2px(MyApplication.getContext(),11));
        mRecyclerView.addItemDecoration(mCollectionDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDzTaixCarAdapter);
    }

    private void initSmartRefreshLayout() {
        mActivityDzOfficialCarRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //跳转加载下一页
                PageIndex+=10;
                // PageIndex was just advanced by 10, the same as PageSize, so successive
                // load-mores send 10, 20, 30 with the current mkey.
                presenter.gettestBusList(mkey,PageIndex,PageSize);

                // The load-more indicator is finished as soon as the request is sent, without
                // waiting for the reply.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重置加载页
                PageIndex=0;
                // Refresh restarts at 0 so getListDataSuccess clears dataList rather than
                // extending it.
                presenter.gettestBusList(mkey,PageIndex,PageSize);

                refreshLayout.finishRefresh();
            }
        });
    }

    private void initTitle() {
        //标题
        mTvTitle.setText("公务车");
        // Only the icon shows on the right side, and tapping it opens the selection dialog.
        mTvRight.setVisibility(View.GONE);
        mIvRight.setVisibility(View.VISIBLE);

        //设置导航栏右侧图标
        mIvRight.setImageResource(R.mipmap.white_dot);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRightType();
            }
        });
    }
    /**
     * 选择筛选类型回调
     */
    private void selectRightType(){
        //弹出筛选框
        final ArrayList<String> showDatas = new ArrayList<>();
        showDatas.add("用车历史记录");

        TryCarHistoryDialog instance = TryCarHistoryDialog.newInstance(showDatas);
        instance.show(this);
        //设置筛选框点击事件
        instance.setOnSelectType(new TryCarHistoryDialog.onSelectType() {
            @Override
            public void seletItem(String content) {
                // The chosen content is not checked, so any entry in the dialog opens
                // UserTryCarHistoryActivity.
                Intent intent=new Intent(DzOfficialCarActivity.this, UserTryCarHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPicClick(int position) {

    }

    /**
     * Adapter item点击事件
     * @param position 位置
     */
    @Override
    public void onItemClick(int position) {
        // position indexes dataList, the list the adapter shows; the bean's ids, VIN and type
        // description go to the detail screen under the keys eccId, eumId, carId, vin and
        // typeDesc.
        GettestBusListModel.ResultBean bean = dataList.get(position);
        //跳转到详情页
        Intent intent = new Intent(MyApplication.mContext, DzOfficialCarDetailsActivity.class);
        intent.putExtra("eccId",bean.getECC_ID());
        intent.putExtra("eumId",bean.getEUM_ID());
        intent.putExtra("carId",bean.getCAR_ID());
        intent.putExtra("vin",bean.getVIN());
        intent.putExtra("typeDesc",bean.getCAR_TYPE_DESC());
        startActivity(intent);
    }


    /**
     * 刷新界面
     */
    @Subscribe
    public void refreshPage(TestDriveEvent msg){
        // Only events with the refresh flag set reload, and they restart at page 0 with the
        // current mkey.
        if(msg.isHasRefresh()){
            PageIndex = 0 ;
            presenter.gettestBusList(mkey,PageIndex,PageSize);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; without it EventBus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
