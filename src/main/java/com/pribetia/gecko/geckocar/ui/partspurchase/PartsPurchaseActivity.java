/*
 * Shows a paged, searchable list of parts to buy and lets the user order an item through a dialog.
 * initViews registers with EventBus, binds the adapter to mResultBeanList, creates the presenter
 * and asks for offset 0. pageIndex, SearchKey, mHasMore and mLoadingMore are shared by the
 * refresh, load-more and search handlers and by the result callbacks. showRecyclerViewResult
 * replaces the list at offset 0 and appends otherwise. showFailure steps pageIndex back after a
 * failed load-more.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshNewCarEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshPartsEvent;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.dialog.PlaceOrderDialog;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.PartsBuyListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsPurchaseActivity extends BaseActivity implements PartsPurchaseContract.View, OnRecyclerViewItemClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.ll_search)
    LinearLayout mllSearch;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.parts_purchase_tag)
    TextView mPartsPurchaseTag;
    @Bind(R.id.parts_purchase_recyclerView)
    RecyclerView mPartsPurchaseRecyclerView;
    @Bind(R.id.parts_purchase_smartRefresh)
    SmartRefreshLayout mPartsPurchaseSmartRefresh;
    @Bind(R.id.parts_purchase_commit)
    TextView mPartsPurchaseCommit;
    @Bind(R.id.editSearch_parts_purchase)
    ClearableEditText editSearch;

    private PartsPurchaseContract.Preseter mPreseter;
    private PartsPurchaseAdapter partsPurchaseAdapter;
    private PlaceOrderDialog placeOrderDialog;
    /**
     * This is an offset stepped by 10, not a page number: the second page is sent as "10" and the
     * third as "20".
     */
    private int pageIndex =0; //起始页
    /**
     * Set from the last reply's page model. It starts false, so load-more sends nothing until the
     * first reply arrives.
     */
    private boolean mHasMore;
    /** True while a load-more request is outstanding, so a failed page can be requested again. */
    private boolean mLoadingMore;
    /**
     * The adapter holds this same list, so it is changed in place and not reassigned until
     * onDestroy.
     */
    private List<PartsBuyListModel.ResultBean> mResultBeanList = new ArrayList<>();
    /**
     * The trimmed text of editSearch, read again on every refresh, load-more and search so that
     * every page uses the current box text.
     */
    private String SearchKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts_purchase;
    }

    @Override
    public void initViews() {
        // The check lets initViews run again without EventBus throwing for a second register of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTvTitle.setText("配件采购");
        mPartsPurchaseCommit.setText("我要配件");

        mllSearch.setVisibility(View.GONE);
        // The layout's edit_search box is TpPartsPurchaseActivity's; this screen searches through editSearch_parts_purchase.
        findViewById(R.id.edit_search).setVisibility(View.GONE);
        mTvRight.setText("我的需求");
        initData();
        // The presenter is not stored here; mPreseter is assigned only in setPresenter, so the
        // next line depends on this constructor calling it.
        new PartsPurchasePreseter(this, this);
        mPreseter.getRecyclerViewData(SearchKey,pageIndex+"");
        initEvent();
    }

    /**
     * This must run before the first request so that showRecyclerViewResult finds the adapter; the
     * decoration gets 5dp and 1dp converted to pixels.
     */
    private void initData() {
        partsPurchaseAdapter = new PartsPurchaseAdapter(mResultBeanList);
        partsPurchaseAdapter.setOnItemClickListener(this);
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(this,5), DensityUtil.dip2px(this,1));
        mPartsPurchaseRecyclerView.addItemDecoration(collectionDecoration);
        mPartsPurchaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPartsPurchaseRecyclerView.setAdapter(partsPurchaseAdapter);

    }

    private void initEvent() {
        mPartsPurchaseSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with pageIndex 10 and mHasMore true, the request goes out for offset 20
                // with mLoadingMore set, so a failure can bring pageIndex back to 10.
                if(mHasMore){
                    pageIndex +=10;
                    mLoadingMore = true;
                    SearchKey = editSearch.getText().toString().trim();
                    mPreseter.getRecyclerViewData(SearchKey,pageIndex+"");
                }
                // The footer closes at once, before any reply arrives, and also when there is
                // nothing more to load.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 0 makes the reply replace the list instead of being appended to it.
                pageIndex = 0;
                SearchKey = editSearch.getText().toString().trim();
                mPreseter.getRecyclerViewData(SearchKey,pageIndex+"");
                refreshlayout.finishRefresh();
            }
        });

        //软键盘搜索点击事件
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method reports itself active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken() , 0);
                    }
                    // Search resets to offset 0 just as refresh does; returning true consumes the
                    // search action.
                    SearchKey = editSearch.getText().toString().trim();
                    pageIndex = 0;
                    mPreseter.getRecyclerViewData(SearchKey,pageIndex+"");
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_right,R.id.parts_purchase_commit})
    public void onClick(View view){
        Intent intent = null;
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_right:
                intent = new Intent(this,PartsPurchMyDemandActivity.class);
                startActivity(intent);
                break;

            // The Bundle carries TYPE set to the same label shown on the commit button, for
            // PartsPurchaseAddActivity.start to read.
            case R.id.parts_purchase_commit:
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "我要配件");
                PartsPurchaseAddActivity.start(this,bundle);
                break;

                default:
                    break;
        }

    }

    @Override
    public void setPresenter(PartsPurchaseContract.Preseter preseter) {
        mPreseter = preseter;
    }

    @Override
    public void showFailure(String errorMsg) {
        // Only a failed load-more rolls back. For example, pageIndex 20 becomes 10, so the next
        // load-more asks for 20 again. The >= 10 check keeps a failure at offset 0 from going
        // negative.
        if(mLoadingMore && pageIndex >= 10){
            pageIndex -= 10;
        }
        mLoadingMore = false;
        ToastUtil.toastShortShow(getApplicationContext(),errorMsg);
    }

    @Override
    public void showRecyclerViewResult(PartsBuyListModel model) {
        // Clearing the flag first means a later failure that is not a load-more, such as an order
        // error, leaves pageIndex alone.
        mLoadingMore = false;
        mHasMore = model.getSePageModel().isHasMore();
        List<PartsBuyListModel.ResultBean> result = model.getResult();

        // The offset decides between replace and append, so pageIndex must still hold the offset
        // of the request this reply answers.
        if(pageIndex == 0){
            mResultBeanList.clear();
            mResultBeanList.addAll(result);
        }else {
            mResultBeanList.addAll(result);
        }
        // A full redraw is used because either branch can change the row count.
        partsPurchaseAdapter.notifyDataSetChanged();

    }

    @Override
    public void showOrderResult() {
        // The dialog is dismissed only if an item click has created one.
        if(placeOrderDialog != null){
            placeOrderDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The dialog gets the item at the clicked position, and its order callback goes straight
        // to the presenter; showOrderResult later closes this same instance.
        placeOrderDialog = PlaceOrderDialog.newInstance(mResultBeanList.get(position));
        placeOrderDialog.show(this);
        placeOrderDialog.setOnOrderLister(new PlaceOrderDialog.OnOrderLister() {
            @Override
            public void startOrder(String id, String SmailClass_ID, String bmsg_ID, String num, String goodRemk) {
                mPreseter.order(id,SmailClass_ID,bmsg_ID,num,goodRemk);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPage(RefreshPartsEvent refreshPartsEvent){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPages(RefreshNewCarEvent refreshNewCarEvent){
    }


    /**
     * After this, EventBus stops delivering to this screen, and the list is cleared and set to
     * null, so no callback that touches mResultBeanList may run later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(partsPurchaseAdapter != null){
            partsPurchaseAdapter = null;
        }
        if(mResultBeanList != null){
            mResultBeanList.clear();
            mResultBeanList = null;
        }

    }
}
