/*
 * Shows a pageable, searchable list of cars in a RecyclerView wrapped in a SmartRefreshLayout,
 * plus buttons to go back, open the demand screen, pick a contact to phone, and start a purchase
 * request. initViews builds the list and asks the presenter for the first page. Pull-to-refresh,
 * load-more and the keyboard search action each call getCarListData with the current PageIndex,
 * PageSize and trimmed search text. The contract's View callbacks then replace or append to
 * mCarList and stop the spinners. The contact button's reply arrives in showMobileSucess, which
 * fills two parallel lists, shows a picker and opens the dialer for the chosen entry.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseAddActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.GetCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCarShopActivity extends BaseActivity implements NewCarShopContract.View, OnRecyclerViewItemClickListener {

    /**
     * Assigned only in setPresenter, so every getCarListData call depends on the presenter having
     * been handed back through that method.
     */
    private NewCarShopContract.Preseter mPreseter;

    //标题
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    //返回按钮
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    //标签
    @Bind(R.id.car_new_shop_tag)
    TextView mCarNewShopTag;
    //列表
    @Bind(R.id.car_new_shop_recyclerView)
    RecyclerView mCarNewShopRecyclerView;
    @Bind(R.id.car_new_shop_smartRefresh)
    SmartRefreshLayout mCarNewShopSmartRefresh;
    @Bind(R.id.car_new_shop_commit_left)
    TextView mCarNewShopCommitLeft;
    @Bind(R.id.car_new_shop_commit_right)
    TextView mCarNewShopCommitRight;
    @Bind(R.id.car_new_shop_commit_ll)
    LinearLayout mCarNewShopCommitLl;

    private NewCarShopAdapter mNewCarShopAdapter;
    /**
     * Starts at 0 for the first load, a refresh or a search, and grows by 10 on each load-more (0,
     * 10, 20, ...); it is sent to the presenter as a string together with PageSize.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    /**
     * The adapter keeps this same list object, so the list is changed in place and then
     * notifyDataSetChanged is called; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<GetCarListModel.ResultBean> mCarList = new ArrayList<>();
    @Bind(R.id.ll_search)
    LinearLayout mllSearch;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    /**
     * Empty for the initial request; every later request reloads it from editSearch's trimmed text
     * first.
     */
    private String SearchKey = "";
    /**
     * phoneList and phoneStrList are rebuilt together in the same order, so the picker's index i
     * points at the contact whose number is phoneList.get(i).
     */
    private List<UsrMobileModel.ResultBean> phoneList = new ArrayList<>();
    private List<String> phoneStrList = new ArrayList<>();

    @Override
    public void initViews() {
        // EventBus throws when a subscriber registers twice, so registration happens only if it is
        // not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mTvTitle.setText("新车商城");
        mTvRight.setText("我的需求");
        mllSearch.setVisibility(View.GONE);
        // mPreseter is not assigned here; it is only set when setPresenter is called, and that
        // must happen before the getCarListData call below.
        new NewCarShopPreseter(this, this);
        // Passes mCarList itself rather than a copy, which is why the View callbacks below edit
        // that list in place.
        mNewCarShopAdapter = new NewCarShopAdapter(mCarList);
        mNewCarShopAdapter.setOnItemClickListener(this);
        // The 5dp and 1dp spacings are converted to pixels for the screen density before being
        // given to the decoration.
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 1));
        mCarNewShopRecyclerView.addItemDecoration(collectionDecoration);
        mCarNewShopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCarNewShopRecyclerView.setAdapter(mNewCarShopAdapter);

        // First request: page 0, the empty search key, and isRefresh true so the result replaces
        // the list.
        mPreseter.getCarListData(PageIndex + "", PageSize + "", SearchKey, true);
        initEvent();
        mCarNewShopSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next block of 10 and passes isRefresh false so the results are
                // appended; the search text is re-read so paging follows what the field currently
                // holds.
                PageIndex += 10;
                SearchKey = editSearch.getText().toString().trim();
                mPreseter.getCarListData(PageIndex + "", PageSize + "", SearchKey, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh goes back to offset 0 and replaces the list.
                PageIndex = 0;
                SearchKey = editSearch.getText().toString().trim();
                mPreseter.getCarListData(PageIndex + "", PageSize + "", SearchKey, true);
            }
        });

    }

    private void initEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        // Hides the soft keyboard so the refreshed list is not covered.
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    SearchKey = editSearch.getText().toString().trim();
                    // A new search always restarts at offset 0 with isRefresh true, so older
                    // results for a different key are replaced rather than extended.
                    PageIndex = 0;
                    mPreseter.getCarListData(PageIndex + "", PageSize + "", SearchKey, true);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_right, R.id.car_new_shop_commit_left, R.id.car_new_shop_commit_right})
    public void onClick(View v) {
        // Serves both the @OnClick annotation and the binder's four listeners, telling the views
        // apart by id.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                //跳转到我的需求界面
                Intent intent = new Intent(this, NewCarMydemandActivity.class);
                startActivity(intent);
                break;
            case R.id.car_new_shop_commit_left:
                String titile = "新车商城";
                // Only asks the presenter for contacts; the picker is shown later from
                // showMobileSucess.
                mPreseter.getContactMethod(titile);
                break;
            case R.id.car_new_shop_commit_right:
                Bundle bundle = new Bundle();
                // The TYPE extra tells PartsPurchaseAddActivity which kind of request to open.
                bundle.putString("TYPE", "我要购车");
                PartsPurchaseAddActivity.start(this, bundle);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The lists are cleared and set to null after destruction; showRecyclerViewRefresh checks
        // mCarList for null before using it.
        if (phoneList != null) {
            phoneList.clear();
            phoneList = null;
        }

        if (phoneStrList != null) {
            phoneStrList.clear();
            phoneStrList = null;
        }

        if (mCarList != null) {
            mCarList.clear();
            mCarList = null;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_car_shop;
    }

    @Override
    public void setPresenter(NewCarShopContract.Preseter presenter) {
        this.mPreseter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        ToastUtil.showToast(position + "");
    }

    @Override
    public void showRecyclerViewLoadMore(List<GetCarListModel.ResultBean> mList) {
        // Appends a load-more page to the shared list and redraws every row.
        mCarList.addAll(mList);
        mNewCarShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecyclerViewRefresh(List<GetCarListModel.ResultBean> mList) {

        // Replaces the contents of the same list object in place, so the adapter's reference stays
        // valid.
        if (null != mCarList) {
            mCarList.clear();
            mCarList.addAll(mList);
            mNewCarShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void finishLoadMore() {
        mCarNewShopSmartRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mCarNewShopSmartRefresh.finishRefresh();
    }

    /**
     * Turns pull-up loading on or off according to the flag the presenter passes.
     */
    @Override
    public void isHasMore(boolean isLoadMore) {
        //有数据是加载更多，没有数据不加载更多
        mCarNewShopSmartRefresh.setEnableLoadMore(isLoadMore);

    }

    @Override
    public void showMobileSucess(UsrMobileModel mBean) {
        // Both lists are rebuilt from resultBeans in one pass in the same order; if the result is
        // empty, no picker is shown.
        List<UsrMobileModel.ResultBean> resultBeans = mBean.getResult();
        phoneList.clear();
        phoneList.addAll(resultBeans);

        phoneStrList.clear();
        for (int i = 0; i < resultBeans.size(); i++) {
            phoneStrList.add(resultBeans.get(i).getUSR_REAL_NAME());
        }
        if (!phoneList.isEmpty()) {
            selectCompany(phoneStrList);
        }
    }


    /**
     * 弹出选择界面
     *
     * @param categoryList
     */
    private void selectCompany(List<String> categoryList) {

        // The cast holds because phoneStrList is always created as an ArrayList.
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) categoryList);
        // The selection callback maps index i back to phoneList. Because the callback is stored
        // statically on TypeSelectUtils, the newest listener replaces any earlier one.
        TypeSelectUtils.setmOnSelectType((i, string) -> {
            String phone = phoneList.get(i).getUSR_MOBILE();
            try {
                // If no app can handle the dial intent, startActivity throws
                // ActivityNotFoundException, which is caught here and turned into a toast.
                callPhone(phone);
            } catch (Exception e) {
                ToastUtil.toastShortShow(getApplicationContext(), "该设备不支持打电话");
            }
        });
    }

    public void callPhone(String phoneNo) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // it needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshNewCarEvent mRefresh) {
    }


}
