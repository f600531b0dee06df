/*
 * Shows a searchable, paged list of customer reminders with pull to refresh and load more.
 * initViews registers for EventBus, builds the presenter, which stores itself here through
 * setPresenter, and asks for the first page. Replies come back through showRemindResult,
 * showIngoreSucess or showFailure. pageIndex is a row offset that grows by 10 with a fixed limit
 * of 10; a reply for offset 0 replaces the list, and any other offset appends to it. Ignoring a
 * row goes from the adapter to onIngoreItem, then the presenter, then showIngoreSucess, which
 * removes it.
 */
package com.pribetia.gecko.geckocar.ui.service.allremind;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.remindlist.AllRemindListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshAllRemindEvent;
import com.pribetia.gecko.geckocar.decoration.RemindListDecoration;
import com.pribetia.gecko.geckocar.ui.service.alladdremind.AllNewAddRemindActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.CustomerRemindModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllRemindListActivity extends BaseActivity implements RemindListContract.View, AllRemindListAdapter.RecyLisener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    /**
     * Set by the presenter's constructor through setPresenter, and null until initViews creates
     * it.
     */
    private RemindListContract.Preseter presenter;
    /**
     * Row offset of the latest request, not a page number: 0, 10, 20 and so on.
     */
    private int pageIndex = 0;
    private List<CustomerRemindModel.ResultBean> mAllRemindList = new ArrayList<>();
    private AllRemindListAdapter mAllRemindListAdapter;
    /**
     * Copied from each reply's page model; while it is false, load more sends no request.
     */
    private boolean mHasMore;
    /**
     * Keyword sent with every request, including refresh and load more, so those stay within the
     * last search.
     */
    private String searchKey = "";

    @Override
    public void initViews() {
        tvTitle.setText("提醒列表");
        //注册EventBus
        EventBus.getDefault().register(this);
        // The result is not kept because the constructor hands itself to setPresenter, and that
        // must happen before the call below uses presenter.
        new RemindListPreseter(this);
        presenter.getAllRemindList(searchKey, pageIndex + "", "10");
        initData();
        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasMore) {
                    // Example: after two load-mores the offset is 20, so the request sends offset
                    // "20" with limit "10".
                    pageIndex = pageIndex + 10;
                    presenter.getAllRemindList(searchKey, pageIndex + "", "10");
                }
                // Closes the load-more indicator at once, whether or not a request was sent and
                // before any reply arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                presenter.getAllRemindList(searchKey, pageIndex + "", "10");
                refreshLayout.finishRefresh();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //强制隐藏手机键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //强制隐藏Android输入法窗口
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // searchKey is stored before the empty check, so an empty search also clears
                    // the keyword used by later refresh and load more.
                    searchKey = editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        pageIndex = 0;
                        presenter.getAllRemindList(searchKey, pageIndex + "", "10");
                    } else {
                        ToastUtil.toastShortShow(getApplicationContext(), "搜索内容不能为空");
                    }
                    // Returning true consumes the search action; other editor actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_remind_list;
    }

    private void initData() {
        mAllRemindListAdapter = new AllRemindListAdapter(mAllRemindList);
        mAllRemindListAdapter.setRecyLisener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RemindListDecoration(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 12)));
        recyclerView.setAdapter(mAllRemindListAdapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                // The search row opens AllNewAddRemindActivity instead of searching; searching is
                // started from the keyboard's search action on editSearch.
                startActivity(new Intent(this, AllNewAddRemindActivity.class));
                break;
        }
    }

    @Override
    public void showFailure(String erroMsg) {
        ToastUtil.toastShortShow(getApplicationContext(), erroMsg);
    }

    @Override
    public void showRemindResult(CustomerRemindModel CustomerRemindModel) {
        mHasMore = CustomerRemindModel.getSePageModel().isHasMore();
        List<CustomerRemindModel.ResultBean> result = CustomerRemindModel.getResult();
        // Offset 0 means a fresh load from refresh, search or a refresh event, so old rows are
        // dropped; any other offset appends the page.
        if (pageIndex == 0) {
            mAllRemindList.clear();
            mAllRemindList.addAll(result);
        } else {
            mAllRemindList.addAll(result);
        }
        mAllRemindListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIngoreSucess(int position) {
        mAllRemindList.remove(position);
        mAllRemindListAdapter.notifyItemRemoved(position);
        // Example: with 5 rows, removing position 1 leaves 4 and rebinds positions 1 to 3 so their
        // positions shift down; removing the last row skips this range update.
        if (position != mAllRemindList.size()) {
            mAllRemindListAdapter.notifyItemRangeChanged(position, mAllRemindList.size() - position);
        }
    }

    @Override
    public void setPresenter(RemindListContract.Preseter presenter) {
        this.presenter = presenter;
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshAllRemindEvent event) {
        // Only events whose isRefresh is true reload, starting again from offset 0 with the
        // current keyword.
        if (event.isRefresh()) {
            pageIndex = 0;
            presenter.getAllRemindList(searchKey, pageIndex + "", "10");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onIngoreItem(int position) {
        // Reads the notice id from the current list at position and passes the position along, so
        // the reply can remove that row.
        String notice_ID = mAllRemindList.get(position).getNOTICE_ID();
        presenter.cancleNotice(notice_ID, position);
    }
}
