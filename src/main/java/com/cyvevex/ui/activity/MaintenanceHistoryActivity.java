/*
 * Shows the repair-history list: an XRecyclerView filled with five placeholder strings, each drawn
 * with the work-order item layout. onCreate binds the views, sets the title, and configures the
 * list manager. loadService then installs the paging listener, the adapter and the item-click
 * handler, and starts a refresh. Tapping a row shows a toast with its position and opens
 * MaintenanceDetailsActivity. initLoadData posts to a paged endpoint and only logs what comes
 * back.
 */
package com.cyvevex.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Request;

/**
 * @描述 维修历史
 */

public class MaintenanceHistoryActivity extends BaseActivity implements FinalAdapterRecycle.AdapterItemClick {
    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.xrecyclerview)
    XRecyclerView mXrecyclerview;
    /**
     * Paging offset: refresh resets it to 0 and each load-more adds 10, so after two load-mores it
     * is 20.
     */
    private int pageNo;
    private FinalAdapterRecycle mAdapter;
    /**
     * Backing list handed to the adapter; it holds the strings "item0" to "item4".
     */
    private ArrayList<Object> mArrayList;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
        loadService();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrecyclerview.setLayoutManager(layoutManager);
        mXrecyclerview.setRefreshProgressStyle(22);
        mXrecyclerview.setLoadingMoreProgressStyle(7);
        mXrecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);// 设置小箭头
    }

    private void setMyAppTitle() {
        mMyTitle.initViewsVisible(true, true, false, false);
        mMyTitle.setAppTitle("维修历史");
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void loadService() {
        // Clears the no-more state so the list still offers load-more at its end.
        mXrecyclerview.setNoMore(false);
        mXrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 0;
                // No request is made here, so the refresh indicator is closed right away.
                mXrecyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                pageNo += 10;
            }
        });
        mArrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mArrayList.add("item" + i);
        }
        // The bind callback never reads the list item. For every row it hides both time texts and
        // the time icon, and sets the line image to order_rough.
        FinalAdapterRecycle.AdapterListener<Objects> adapterListener = new FinalAdapterRecycle.AdapterListener<Objects>() {
            @Override
            public void bindBodyView(List<Objects> listObjects, FinalViewHolder finalViewHolder, int position) {
                TextView textViewById = finalViewHolder.getTextViewById(R.id.tv_time);
                TextView textViewById1 = finalViewHolder.getTextViewById(R.id.tv_time_details);
                ImageView imageViewById = finalViewHolder.getImageViewById(R.id.iv_time);
                ImageView imageViewById1 = finalViewHolder.getImageViewById(R.id.iv_line_one);
                textViewById .setVisibility(View.GONE);
                textViewById1 .setVisibility(View.GONE);
                imageViewById . setVisibility(View.GONE);
                imageViewById1.setBackgroundResource(R.mipmap.order_rough);
            }
        };
        // Each list entry becomes one row inflated from layout_item_workorder, with
        // adapterListener filling it in.
        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.layout_item_workorder, adapterListener);
        mXrecyclerview.setAdapter(mAdapter);
        // Row taps go to onItemClick in this activity.
        mAdapter.setadapterItemClickListener(this);
        // Runs after the loading listener and adapter are set, so the refresh it starts reaches
        // the listener above.
        mXrecyclerview.refresh();
        mXrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Sends an asynchronous POST with an empty body to the paged list address. A network failure
     * only logs a message; a reply is logged as raw text, and an empty reply is ignored.
     */
    private void initLoadData(String unicode, final boolean isLoadMore, final int pageSize, final int page) {
        HttpManager.getInstance().postAsync(HttpAddress.GETCUSSCLISTBYPAGE, "", new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {

                LogUtils.e("联网失败");
            }

            @Override
            public void requestSuccess(String result)//返回的数据
            {
                LogUtils.e("客户信息返回数据" + result);
                if (!TextUtils.isEmpty(result)) {
                    boolean loadMore = isLoadMore;
                }

            }
        });

    }

    @Override
    public void onItemClick(FinalViewHolder finalViewHolder, int position, List list) {
        ToastUtil.showToast(position + "维修详情");
        openActivity(MaintenanceDetailsActivity.class);
    }
}
