/*
 * Lets the user pick a customer from a paged, searchable list and returns the choice to the
 * caller. initViews creates the presenter, requests the first page with an empty keyword, then
 * sets up the list and the listeners. pageIndex and mKeyword record the current query: refresh
 * clears both, a search resets the offset and stores the keyword, and load-more advances the
 * offset while mHasMore is true. shoSucess replaces the list when the offset is 0 and appends
 * otherwise; tapping a row sends that row back in the result intent and closes the screen.
 */
package com.pribetia.gecko.geckocar.ui.service.selectcustomer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.selectcustomer.SelectCustomerAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.CustomerListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述 ：选择客户
 */
public class SelectCustomerActivity extends BaseActivity implements SelectCustomerAdapter.RecyItemListener, SelectCustomerContact.View {

    @Bind(R.id.ll_close)
    LinearLayout llClose;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private SelectCustomerAdapter mSelectCustomerAdapter;
    /**
     * Offset sent to the server, stepped by 10 per load-more: 0, 10, 20 and so on.
     */
    private int pageIndex = 0;
    /**
     * Taken from the last response's page model; load-more sends nothing while this is false.
     */
    private boolean mHasMore = false;
    /**
     * Keyword of the current list, so load-more pages continue the same search; empty means
     * unfiltered.
     */
    private String mKeyword = "";
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified.
     */
    private List<CustomerListModel.ResultBean> mList = new ArrayList<>();
    private SelectCustomerContact.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_customer;
    }


    @Override
    public void initViews() {
        // The new object is not kept here: its constructor calls setPresenter, which fills
        // presenter before the next line uses it.
        new SelectCustomPreseter(this);
        presenter.getCustomList("", pageIndex + "");

        initData();
        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasMore) {
                    pageIndex += 10;
                    presenter.getCustomList(mKeyword, pageIndex+"" );
                }
                // Ends the load-more animation at once, whether or not a request was sent, without
                // waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops any search keyword and starts again from offset 0 with an empty
                // filter.
                pageIndex = 0;
                mKeyword = "";
                presenter.getCustomList("", pageIndex + "");
                refreshLayout.finishRefresh();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //1.隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //----------执行自己的搜索的逻辑方法-----------
                    String phoneOrUserCode = editSearch.getText().toString().trim();
                    // A blank query is rejected with a toast and leaves the list, offset and
                    // keyword unchanged; otherwise the offset restarts at 0 so the answer replaces
                    // the list.
                    if (!TextUtils.isEmpty(phoneOrUserCode)) {
                        pageIndex = 0;
                        mKeyword = phoneOrUserCode;
                        presenter.getCustomList(phoneOrUserCode, pageIndex+"" );
                    } else {
                        ToastUtil.toastShortShow(getApplicationContext(), "搜索内容不能为空");
                    }
                    //2.返回true，让软件盘消失（false时软键盘就不会消失）
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        mSelectCustomerAdapter = new SelectCustomerAdapter(mList);
        mSelectCustomerAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new CollectionDecoration(DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 12)));
        recyclerView.setAdapter(mSelectCustomerAdapter);
    }

    @OnClick(R.id.ll_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes mList, the list shown by the adapter; the chosen bean is returned under
        // the key 'resultBean' with RESULT_OK.
        CustomerListModel.ResultBean resultBean = mList.get(position);
        Intent intent = new Intent();
        intent.putExtra("resultBean", resultBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 描述 ： 失败
     *
     * @param errorMsg
     */
    @Override
    public void showFailure(String errorMsg) {
        ToastUtil.toastShortShow(getApplicationContext(), errorMsg);
    }

    /**
     * 描述 ： 成功
     *
     * @param ocrModel
     */
    @Override
    public void shoSucess(CustomerListModel ocrModel) {
        if (ocrModel != null) {
            // pageIndex decides replace or append. After a refresh or search it is 0 and the list
            // is cleared first; after one load-more it is 10 and the new rows go after the
            // existing ones. A null model is ignored.
            mHasMore = ocrModel.getSePageModel().isHasMore();
            List<CustomerListModel.ResultBean> result = ocrModel.getResult();
            if (pageIndex == 0) {
                mList.clear();
                mList.addAll(result);
            } else {
                mList.addAll(result);
            }
            mSelectCustomerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 描述 ： 父接口赋值
     *
     * @param presenter
     */
    @Override
    public void setPresenter(SelectCustomerContact.Presenter presenter) {
        this.presenter = presenter;
    }
}
