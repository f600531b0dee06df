/*
 * Shows one tab's paged list of policies and keeps it current through pull-to-refresh, load-more,
 * search and refresh events. initViews registers with EventBus, creates a PolicyManagePreseter
 * (the presenter field is set only through setPresenter), builds the adapter over policyList and,
 * when arguments exist, requests the first page for its type. Every request sends searchkey or "",
 * mType, CusOrBu and pageIndex as strings. ShowSucess replaces the list when pageIndex is 0 and
 * appends otherwise, so pageIndex also chooses between replacing and appending.
 */
package com.pribetia.gecko.geckocar.ui.service.policymanage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.policy.PolicyRecordAdapter;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.data.event.RefreshPolicyListEvent;
import com.pribetia.gecko.geckocar.data.event.SeachPolicyEvent;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.ui.service.policy.PolicyData;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyManageFragment extends BaseFragment implements PolicyRecordAdapter.PolicRecyListener, PolicyManageContract.View {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Read from the "type" argument and sent with every request, so each tab asks only for its own
     * kind of policy.
     */
    private String mType;
    /**
     * Not read or written anywhere in the code shown.
     */
    private List<PolicyData> mPolicyData = new ArrayList<>();
    private PolicyRecordAdapter mPolicyRecordAdapter;
    private PowerfulStickyDecoration decoration;
    private PolicyManageContract.Preseter presenter;
    /**
     * The last search term: load-more reuses it, while refresh and the refresh event reset it to
     * "".
     */
    private String searchkey = "";
    /**
     * A row offset, not a page number. It moves in steps of 10, so requests send "0", "10", "20"
     * and so on.
     */
    private int pageIndex = 0;//页数
    /**
     * The same list object is shared with the adapter and the sticky decoration, so it is changed
     * in place with clear and addAll and never replaced during use.
     */
    private List<PolicyManageModel.ResultBean> policyList = new ArrayList<>();
    /**
     * A fixed value of "2", sent as the customerOrBu argument of every request.
     */
    private String CusOrBu ="2";
    /**
     * Set from the page model of each successful response.
     */
    private boolean mHasMore;

    /**
     * The type travels in the arguments bundle under "type", and initViews reads it back from
     * there.
     */
    public static PolicyManageFragment newInstance(String type) {
        PolicyManageFragment policyManageFragment = new PolicyManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        policyManageFragment.setArguments(bundle);
        return policyManageFragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_record_manage;
    }

    @Override
    public void initViews(View rootView) {
        // The check prevents a second register call, which EventBus rejects for a subscriber
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new PolicyManagePreseter(this,getBaseActivity());
        initData();
        // Without arguments, mType stays null and no first request is made.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            presenter.getInsList("",mType, CusOrBu,pageIndex+"");//开始先刷新一次
        }
        initEvent();
    }
    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances by one page of 10, so the third load sends "20". Load-more keeps the
                // last search term and refresh clears it.
                pageIndex = pageIndex + 10;
                presenter.getInsList(searchkey,mType, CusOrBu,pageIndex+"");
                // Ends the load-more animation right after the request is issued, without waiting
                // for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops any search and restarts at offset 0, so ShowSucess replaces the
                // list instead of appending to it.
                pageIndex = 0;
                searchkey = "";
                presenter.getInsList("",mType, CusOrBu,pageIndex+"");
                // Like load-more, the refresh indicator closes as soon as the request is sent.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initData() {
        mPolicyRecordAdapter = new PolicyRecordAdapter(policyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mPolicyRecordAdapter.setPolicRecyListener(this);
        // The decoration is built over the same policyList, so the list contents that drive the
        // sticky headers change with the adapter's data.
        decoration = DecorationUtils.setPolicyDecoration(policyList, getBaseActivity());
        recyclerView.addItemDecoration(decoration);
        // Adds a further decoration sized at 5dp, converted to pixels.
        recyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(getBaseActivity(),5)));
        recyclerView.setAdapter(mPolicyRecordAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes policyList, the list the adapter displays, and the policy's ISO_ID
        // is passed on to the details screen.
        String iso_id = policyList.get(position).getISO_ID();
        Bundle bundle = new Bundle();
        bundle.putString("iso_id", iso_id);
        bundle.putString("from", "policy");
        PolicyDetailsActivity.start(getContext(), bundle);
    }

    @Override
    public void showFailure(String msg) {
        // A failed load-more gives its offset back, so the next attempt asks for the same rows.
        if (pageIndex > 0) {
            // Example: a failed load from 20 goes back to 10, and the next load-more asks for 20
            // again. At 0 nothing changes.
            pageIndex -= 10;
        }
        ToastUtil.toastShortShow(MyApplication.mContext,msg);
    }

    @Override
    public void ShowSucess(PolicyManageModel policyManageModel) {
        // policyList is null only after onDestroy, so a response that arrives late is ignored.
        if (policyList == null) {
            return;
        }
        mHasMore = policyManageModel.getSePageModel().isHasMore();//是不是有更多了
        List<PolicyManageModel.ResultBean> result = policyManageModel.getResult();
        // Example: with pageIndex 0 a response of 10 rows replaces the list, and with pageIndex 10
        // the same response grows it to 20 rows.
        if (pageIndex==0){//刷新
            policyList.clear();//先清空
            policyList.addAll(result);//将获取到的数据加进去
        }else{
            policyList.addAll(result);//赋值
        }
        // Redraws the whole list, which also shows the decoration's headers for the new contents.
        mPolicyRecordAdapter.notifyDataSetChanged();
    }
    @Override
    public void setPresenter(PolicyManageContract.Preseter presenter) {
        this.presenter=presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPolicyListEvent event) {
        // Handled on the main thread, and it resets the offset and search term exactly as a
        // pull-to-refresh does.
        if (event.isRefresh()) {
            pageIndex = 0;
            searchkey = "";
            presenter.getInsList("",mType, CusOrBu,pageIndex+"");//进行刷新操作
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SeachPolicyEvent event) {
        if (event.isHasSearch()) {
            // Resetting to 0 makes the results replace the current list. Storing searchkey makes
            // later load-more pages keep using this term.
            pageIndex = 0;//搜索的话 从0页开始搜索
            String searchContent = event.getSearchContent();
            searchkey = searchContent;
            presenter.getInsList(searchContent, mType, CusOrBu,pageIndex+"");
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so no event is delivered to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Setting the list to null makes any later ShowSucess return early, as it checks for null.
        if (policyList != null) {
            policyList.clear();
            policyList = null;
        }
    }
}
