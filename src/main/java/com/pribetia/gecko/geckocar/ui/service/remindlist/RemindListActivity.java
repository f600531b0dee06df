/*
 * Shows one customer's reminders in a pull-to-refresh list that pages by offsets of ten. initViews
 * registers for EventBus, creates the presenter, sets up the adapter, then reads the customer
 * number and makes the first request. Refresh resets the offset to zero and load-more advances it
 * by ten; showRemindResult replaces the rows or appends to them depending on that offset. Leaving
 * by the back row or the back key posts a RefreshCusDetailEvent first.
 */
package com.pribetia.gecko.geckocar.ui.service.remindlist;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.remindlist.RemindListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCusDetailEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshRemindEvent;
import com.pribetia.gecko.geckocar.decoration.RemindListDecoration;
import com.pribetia.gecko.geckocar.ui.service.addindicatior.NewAddIndicatorActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.CustomerRemindModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提醒列表
 */
public class RemindListActivity extends BaseActivity implements RemindCusListContract.View {


    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private RemindCusListContract.Preseter presenter;
    /**
     * This backing list is shared with the adapter. It is changed in place and never reassigned
     * here, so notifyDataSetChanged is enough to redraw.
     */
    private List<CustomerRemindModel.ResultBean> remindList = new ArrayList<>();
    private RemindListAdapter mRemindListAdapter;
    /**
     * This is the row offset sent as page_index, not a page number: 0, 10, 20 and so on, always
     * with a page size of 10.
     */
    private int pageIndex = 0;
    /**
     * Taken from the last successful reply's page model. It stays false until the first reply
     * arrives, so load-more does nothing before then.
     */
    private boolean mHasMore;
    /**
     * True while a list request is in flight; load-more waits until it ends.
     */
    private boolean mLoading;
    private String mCus_no;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind_list;
    }

    @Override
    public void initViews() {
        tvTitle.setText("提醒列表");
        EventBus.getDefault().register(this);
        // The presenter's constructor calls setPresenter, so presenter is set after this line even
        // though the new object is not stored here.
        new RemindCusListPreseter(this);
        initData();

        // Must come after the presenter is created, because it may call presenter.getRemindList.
        // An empty cus_no means no first request is made.
        getArg();

        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Example: after the first page, pageIndex goes from 0 to 10 and the request asks
                // for offset 10. A second load-more while that call is still running is ignored,
                // because mLoading is true.
                if (mHasMore && !mLoading){
                    mLoading = true;
                    pageIndex+=10;
                    presenter.getRemindList(mCus_no,pageIndex+"","10");
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex=0;
                mLoading = true;
                presenter.getRemindList(mCus_no,pageIndex+"","10");
                refreshlayout.finishRefresh();
            }
        });
    }

    private void getArg() {
        mCus_no = getIntent().getStringExtra("cus_no");
        if (!TextUtils.isEmpty(mCus_no)) {
            mLoading = true;
            presenter.getRemindList(mCus_no, pageIndex + "", "10");
        }
    }

    private void initData() {
        mRemindListAdapter = new RemindListAdapter(remindList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RemindListDecoration(DensityUtil.dip2px(this,5),DensityUtil.dip2px(this, 12)));
        recyclerView.setAdapter(mRemindListAdapter);
    }

    @Override
    public void showFailure(String content) {
        ToastUtil.toastShortShow(getApplicationContext(),content);
        mLoading = false;
        // A failed load-more gives its offset back, so the next attempt asks for the same rows.
        if (pageIndex > 0) {
            pageIndex -= 10;
        }
    }

    @Override
    public void showRemindResult(CustomerRemindModel model) {
        mLoading = false;
        mHasMore = model.getSePageModel().isHasMore();
        List<CustomerRemindModel.ResultBean> result = model.getResult();
        // An offset of 0 means a fresh load, so old rows are dropped. Any other offset appends the
        // page after the rows already shown.
        if (pageIndex==0){
            remindList.clear();
            remindList.addAll(result);
        }else{
            remindList.addAll(result);
        }
        mRemindListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:

                // Tells the customer detail screen to refresh before this screen closes. The back
                // key does the same in onKeyDown.
                EventBus.getDefault().post(new RefreshCusDetailEvent(true));
                finish();
                break;
            case R.id.ll_search:

                intent = new Intent(this, NewAddIndicatorActivity.class);
                intent.putExtra("cus_no",mCus_no);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void setPresenter(RemindCusListContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Delivered on the main thread, so the layout can be touched directly. autoRefresh leads to
     * onRefresh, which reloads from offset 0, and it fires only when the event's flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefresh(RefreshRemindEvent remindEvent){
        if(remindEvent.isRefresh()){
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshCusDetailEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
