/*
 * Shows collected knowledge entries in a pull-to-refresh, load-more list and opens an entry's
 * detail screen on tap. initViews builds the presenter, which registers itself through
 * setPresenter, and sets up the adapter over knowledgeList. It then requests offset 0 and attaches
 * the refresh listeners. The presenter answers through showKnowList or showFailure. pageIndex is
 * the request offset: 0 means the list is replaced, and any other value means the results are
 * appended.
 */
package com.pribetia.gecko.geckocar.ui.mine.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.knowledge.KnowledgeRepositoryAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.ui.service.knowledgedetail.KnowledgeDeatilActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.KnowledgeListModel;

import java.util.ArrayList;
import java.util.List;

public class UserCollectActivity extends BaseActivity implements UserCollectContract.View, KnowledgeRepositoryAdapter.RecyItemListener {

    private UserCollectContract.Preseter presenter;
    private KnowledgeRepositoryAdapter mKnowledgeRepositoryAdapter;
    /**
     * Offset passed to the presenter, moving in steps of 10, so 0, 10 and 20 ask for successive
     * blocks. showKnowList checks for 0 to decide whether to clear the list first.
     */
    private int pageIndex = 0;
    /**
     * Copied from the last response's page model; load-more sends a request only while it is true.
     */
    private boolean mHasMore;
    /**
     * The list handed to the adapter; entries are cleared or added here and the adapter is then
     * told to redraw.
     */
    private List<KnowledgeListModel.ResultBean> knowledgeList = new ArrayList<>();
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public void initViews() {
        tvTitle.setText("我的收藏");
        llSearch.setVisibility(View.INVISIBLE);
        // The presenter's constructor calls setPresenter on this activity, so presenter is set
        // before the request two lines below uses it.
        new UserCollectPreseter(this);
        // The adapter must exist before any response reaches showKnowList, which notifies it.
        initData();
        presenter.getMyKonwledgeCollection(pageIndex);
        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If the last response reported no more entries, nothing is requested and only the
                // footer is closed. For example, at offset 20 with more data, the next request
                // asks for offset 30.
                if (mHasMore) {
                    pageIndex = pageIndex + 10;
                    presenter.getMyKonwledgeCollection(pageIndex);
                }
                // The footer is closed at once, without waiting for the asynchronous response.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 0 makes showKnowList replace the shown entries rather than append
                // to them.
                pageIndex = 0;
                presenter.getMyKonwledgeCollection(pageIndex);
                refreshlayout.finishRefresh();
            }
        });
    }

    private void initData() {
        mKnowledgeRepositoryAdapter = new KnowledgeRepositoryAdapter(knowledgeList);
        mKnowledgeRepositoryAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(this,6),DensityUtil.dip2px(this,12));
        recyclerView.addItemDecoration(collectionDecoration);
        recyclerView.setAdapter(mKnowledgeRepositoryAdapter);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showFailure(String e) {
        ToastUtil.toastShortShow(getApplicationContext(), e);
        // A failed load-more gives back its offset so the next attempt asks for the same block.
        if (pageIndex > 0) {
            pageIndex = pageIndex - 10;
        }
    }

    @Override
    public void showKnowList(KnowledgeListModel knowledgeListModel) {
        mHasMore = knowledgeListModel.getSePageModel().isHasMore();
        List<KnowledgeListModel.ResultBean> result = knowledgeListModel.getResult();
        // Offset 0 means a first load or a refresh, so old entries are dropped. Any other offset
        // adds the new block after the entries already shown.
        if (pageIndex == 0) {
            knowledgeList.clear();
            knowledgeList.addAll(result);
        } else {
            knowledgeList.addAll(result);
        }
        mKnowledgeRepositoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(UserCollectContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes knowledgeList directly, so it relies on the adapter drawing the same
        // list in the same order.
        KnowledgeListModel.ResultBean resultBean = knowledgeList.get(position);
        String k_id = resultBean.getK_ID();
        Intent intent = new Intent(this, KnowledgeDeatilActivity.class);
        // The detail screen receives the id as the kId extra and the whole entry under the BUNDLE
        // key.
        intent.putExtra("kId", k_id);
        //传递的是bean,bean需要实现Parcelable接口
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE", resultBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_collect;
    }


}
