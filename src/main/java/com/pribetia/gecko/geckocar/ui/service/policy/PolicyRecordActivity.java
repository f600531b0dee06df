/*
 * Shows a customer's insurance policies in a paged, pull-to-refresh list and opens a policy's
 * details on tap. initViews builds the adapter and decorations over policyList, creates the
 * presenter, which registers itself through setPresenter, reads the customer from the intent and
 * requests the first page. The presenter answers through showSucess or showFailure. pageIndex is a
 * row offset stepped by 10 that those callbacks and the refresh listener share, and policyList is
 * the one list instance given to both the adapter and the sticky decoration.
 */
package com.pribetia.gecko.geckocar.ui.service.policy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.policy.PolicyRecordAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.ui.service.policydetails.PolicyDetailsActivity;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.PolicyManageModel;

import java.util.ArrayList;
import java.util.List;

/**
 *保单记录
 */
public class PolicyRecordActivity extends BaseActivity implements PolicyRecordAdapter.PolicRecyListener, PolicyRecordContract.View{
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private PolicyRecordAdapter mPolicyRecordAdapter;
    private List<PolicyManageModel.ResultBean> policyList = new ArrayList<>();
    private PowerfulStickyDecoration decoration;
    private String searchkey = "";
    private PolicyRecordContract.Preseter presenter;
    /**
     * Set from the last response; load-more sends a request only while it is true.
     */
    private boolean mHasMore;
    private String mType = "0";
    /**
     * Row offset sent to the presenter as a string: 0 is the first page, and each load-more adds
     * 10, so the third page asks for offset 20.
     */
    private int pageIndex = 0;
    private String CusNo,CusOrBu = "1";
    private String OWNER_NAME,OWNER_MOBILE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("保单记录");

        // The constructor calls setPresenter, so presenter is set from here on, which getArg below
        // relies on.
        new PolicyRecordPreseter(this);

        // initData runs before getArg so the adapter and list are in place before the first
        // request is sent.
        initData();
        getArg();
        initEvent();

    }

    private void getArg(){
        OWNER_NAME=getIntent().getStringExtra("OWNER_NAME");
        CusNo=getIntent().getStringExtra("CusNo");
        OWNER_MOBILE=getIntent().getStringExtra("OWNER_MOBILE");
        presenter.getCusInsList(CusNo,pageIndex+"");
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasMore){
                    pageIndex += 10;
                    presenter.getCusInsList(CusNo,pageIndex+"");
                }
                // The load-more spinner is closed at once rather than when the response arrives.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the offset to 0 makes showSucess replace the list instead of appending
                // to it.
                pageIndex = 0;
                presenter.getCusInsList(CusNo,pageIndex+"");
                refreshLayout.finishRefresh();

            }

        });
    }


    private void initData() {
        mPolicyRecordAdapter = new PolicyRecordAdapter(policyList);
        mPolicyRecordAdapter.setPolicRecyListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The sticky header decoration is given the same policyList instance the adapter reads.
        decoration = DecorationUtils.setPolicyDecoration(policyList,this);
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(this,5)));
        recyclerView.setAdapter(mPolicyRecordAdapter);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // The details screen is keyed by the row's ISO_ID and told it was opened from the customer
        // record.
        String iso_id = policyList.get(position).getISO_ID();
        Bundle bundle=new Bundle();
        bundle.putString("iso_id",iso_id);
        bundle.putString("from","custom_record");
        PolicyDetailsActivity.start(PolicyRecordActivity.this,bundle);
    }

    @Override
    public void showFailure(String message) {
        // A failed load-more gives its offset back, so the next attempt asks for the same rows.
        if (pageIndex > 0){
            pageIndex -= 10;
        }
        ToastUtil.toastShortShow(getApplicationContext(),message);
    }

    @Override
    public void showSucess(PolicyManageModel t) {
        // hasMore is read before the rows are merged; at offset 0 the list is replaced, otherwise
        // the page is appended, so offset 10 adds rows 11 to 20 after the first ten.
        mHasMore = t.getSePageModel().isHasMore();
        List<PolicyManageModel.ResultBean> result = t.getResult();
        if (pageIndex == 0){
            policyList.clear();
            policyList.addAll(result);
        }else {
            policyList.addAll(result);
        }

        mPolicyRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(PolicyRecordContract.Preseter presenter) {
        this.presenter=presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (policyList!=null){
            policyList.clear();
            policyList=null;
        }
    }
}
