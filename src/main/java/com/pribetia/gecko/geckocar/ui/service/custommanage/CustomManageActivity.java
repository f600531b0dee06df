/*
 * Shows a paged, searchable customer list and sends its buttons and rows to other screens.
 * initViews creates the presenter, which registers itself back through setPresenter, then requests
 * the first page before wiring the adapter and the listeners. Pull-to-refresh, search, load-more
 * and an EventBus refresh event all set pageIndex and mSearchKey and then call
 * presenter.getCustomList. The reply comes back in shoSucess, which uses pageIndex to decide
 * whether to replace or append to mList, the same list the adapter holds.
 */
package com.pribetia.gecko.geckocar.ui.service.custommanage;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.custommanage.CustomManageAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCustListEvent;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.ui.service.addcustomer.AddNewCustomerActivity;
import com.pribetia.gecko.geckocar.ui.service.allremind.AllRemindListActivity;
import com.pribetia.gecko.geckocar.ui.service.customdetail.CustomDetailActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.CustomerListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户管理
 */

public class CustomManageActivity extends BaseActivity implements CustomManageAdapter.RecyItemListener,CustomerManageContract.View{
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_add_custom)
    TextView tvAddCustom;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;

    private CustomManageAdapter mCustomManageAdapter;


    /**
     * Set from the server's page model on each successful reply. Load-more sends no request while
     * this is false, including before the first reply arrives.
     */
    private boolean mHasMore =false;
    private List<CustomerListModel.ResultBean> mList = new ArrayList<>();
    /**
     * This is a row offset sent to the server as the "from" argument, not a page number. It starts
     * at 0 and load-more adds 10, so the third page is requested with "20". A value of 0 also
     * tells shoSucess to replace the list rather than append to it.
     */
    private int pageIndex =0;

    /**
     * Search key of the list currently shown; empty when the list is unfiltered.
     */
    private String mSearchKey = "";

    private CustomerManageContract.Presenter presenter;

    @Override
    public void initViews() {
        // The presenter's constructor calls setPresenter on this activity, so the field is
        // assigned the same object twice.
        presenter = new CustomerManagePresenter(CustomManageActivity.this);
        // EventBus throws if the same subscriber registers twice, hence the check. onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The first page is unfiltered, which matches the empty initial mSearchKey.
        presenter.getCustomList("",pageIndex+"");
        initData();
        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex only advances when a request is actually sent. A load-more at the end
                // of the list therefore leaves the offset unchanged.
                if (mHasMore){
                    pageIndex += 10;
                    presenter.getCustomList(mSearchKey,pageIndex+"");
                }
                // The load-more indicator is closed at once, not when the reply arrives. New rows
                // appear later through shoSucess.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing drops any active search and reloads from offset 0, so the reply
                // replaces the whole list.
                pageIndex=0;
                mSearchKey = "";
                presenter.getCustomList("",pageIndex+"");
                refreshLayout.finishRefresh();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //获取EditText的文字
                    String str = editSearch.getText().toString().trim();
                    // Blank or whitespace-only input is rejected with a toast. It leaves the
                    // current list, offset and search key untouched.
                    if (!TextUtils.isEmpty(str)){
                        pageIndex=0;
                        // Remembering the key lets later load-more requests keep the same filter.
                        mSearchKey = str;
                        presenter.getCustomList(str,pageIndex+"");
                    }else {
                        ToastUtil.toastShortShow(getApplicationContext(),"搜索内容不能为空");
                    }

                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // The adapter keeps this same mList instance. shoSucess therefore changes the list in
        // place and only has to notify the adapter.
        mCustomManageAdapter = new CustomManageAdapter(mList);
        mCustomManageAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The spacing values are given in dp and converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new CollectionDecoration(DensityUtil.dip2px(this,5),DensityUtil.dip2px(this,12)));
        recyclerView.setAdapter(mCustomManageAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_manage;
    }

    @OnClick({R.id.ll_back, R.id.tv_right,R.id.tv_add_custom})
    public void onViewClicked(View view) {
        // One handler serves the three clickable views bound in the view binder. Any other id
        // falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                //跳转所有提醒
                startActivity(new Intent(CustomManageActivity.this, AllRemindListActivity.class));
                break;
            case R.id.tv_add_custom:
                //跳转添加新用户
                startActivity(new Intent(CustomManageActivity.this, AddNewCustomerActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        //跳转客户详情
        String cus_NO = mList.get(pos).getCUS_NO();
        Intent intent = new Intent(CustomManageActivity.this, CustomDetailActivity.class);
        // The customer number is passed to the detail screen under the "cus_no" key.
        intent.putExtra("cus_no",cus_NO);
        startActivity(intent);
    }

    @Override
    public void showFailure(String error) {
        ToastUtil.toastShortShow(getApplicationContext(),error);
    }

    @Override
    public void shoSucess(CustomerListModel customListModel) {
        // A null reply is ignored, leaving both the list and mHasMore as they were.
        if (customListModel != null){
            mHasMore = customListModel.getSePageModel().isHasMore();
            List<CustomerListModel.ResultBean> result = customListModel.getResult();
            // Offset 0 means a fresh query (first load, refresh, search or refresh event), so the
            // old rows are discarded. Any other offset is a further page and is appended.
            if (pageIndex == 0) {
                mList.clear();
                mList.addAll(result);
            }else {
                mList.addAll(result);
            }

            // A full notify is used because either branch may change every row.
            mCustomManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(CustomerManageContract.Presenter presenter) {
        this.presenter=presenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The event is delivered on the main thread, where the views and the list may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshCustListEvent event){
        // Events with the flag unset are ignored. Otherwise the screen returns to the unfiltered
        // first page, the same as pull-to-refresh.
        if (event.isRefreshCustomerList()){
            pageIndex=0;
            mSearchKey = "";
            presenter.getCustomList("",pageIndex+"");
        }
    }
}
