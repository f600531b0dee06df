/*
 * Shows the user's parts purchase requests in a pull-to-refresh list and lets them open a request,
 * add a new one, or dial a contact. The activity builds the adapter first, then asks the presenter
 * for offset 0. The presenter answers through showSucess or showFailure, which replace or extend
 * demindList, the list the adapter also holds. Pull-down resets the offset to 0, and pull-up
 * advances it by 10 when the last response said more exist. Contact lookups return through
 * showMobileSucess, which opens a name picker whose position indexes phoneList.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshPartsEvent;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.ui.newcarshop.MyDemandDetailsActivity;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.MyDemindModel;
import http.http.datamodel.UsrMobileModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：配件采购我的需求
 */
public class PartsPurchMyDemandActivity extends BaseActivity implements PartsPurchMyDemandContrct.View, OnRecyclerViewItemClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.my_demand_recyclerView)
    RecyclerView mMyDemandRecyclerView;
    @Bind(R.id.my_demand_smartRefresh)
    SmartRefreshLayout mMyDemandSmartRefresh;
    @Bind(R.id.my_demand_commit)
    TextView mMyDemandCommit;
    private PartsPurchMyDemandContrct.Preseter mPreseter;
    private PartsPurchMyDemandAdapter partsPurchMyDemandAdapter;
    /**
     * Offset of the next request, stepping by 10 rather than counting pages; it is sent to the
     * presenter as a decimal string, e.g. the third page is "20".
     */
    private int pageIndex = 0;
    /**
     * Starts false, so pull-up sends nothing until a successful response reports more rows.
     */
    private boolean mHasMore = false;
    /** True while a load-more request is outstanding, so a failed page can be requested again. */
    private boolean mLoadingMore;
    /**
     * Shared with the adapter and the sticky decoration, so it is filled in place rather than
     * replaced while the screen is live.
     */
    private List<MyDemindModel.ResultBean> demindList = new ArrayList<>();
    /**
     * Kept in the same order as phoneStrList, so a picker position in one indexes the other.
     */
    private List<UsrMobileModel.ResultBean> phoneList = new ArrayList<>();
    private List<String> phoneStrList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_demand;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("我的需求");
        mTvRight.setText("联系我们");
        mMyDemandCommit.setText("我要配件");
        initData();
        // mPreseter is assigned only in setPresenter, so the presenter must hand itself back
        // through that call while being constructed; the request on the next line relies on it.
        new PartsPurchMyDemandPreseter(this, this);
        // initData has already set the adapter, so a response arriving now has a list to fill.
        mPreseter.getRecyclerViewData(pageIndex + "");
        initEvent();

    }

    @Override
    public void showRecyclerViewResult(List<String> results, List<String> flowTagsFirstList) {

    }

    /**
     * The adapter and the decoration both receive demindList itself, which is why showSucess
     * mutates that list and calls notifyDataSetChanged instead of building a new one.
     */
    private void initData() {
        partsPurchMyDemandAdapter = new PartsPurchMyDemandAdapter(demindList);
        partsPurchMyDemandAdapter.setOnItemClickListener(this);
        //设置显示样式
        mMyDemandRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PowerfulStickyDecoration decoration = DecorationUtils.setDecorationMyDemind(demindList, PartsPurchMyDemandActivity.this);
        mMyDemandRecyclerView.addItemDecoration(decoration);
        // Item spacing of 5 dp, converted to pixels for the current screen density.
        mMyDemandRecyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(PartsPurchMyDemandActivity.this, 5.0F)));
        mMyDemandRecyclerView.setAdapter(partsPurchMyDemandAdapter);

    }

    private void initEvent() {
        mMyDemandSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasMore) {
                    //加载数据
                    pageIndex += 10;
                    mLoadingMore = true;
                    mPreseter.getRecyclerViewData(pageIndex + "");
                }
                // The footer is closed at once, not when the response arrives, and also when there
                // was nothing more to load.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes showSucess clear the list before adding, so the refreshed
                // first page replaces the rows rather than extending them.
                pageIndex = 0;
                mPreseter.getRecyclerViewData(pageIndex + "");
                refreshLayout.finishRefresh();

            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_right, R.id.my_demand_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Same event and finish as the hardware back key in onKeyDown, so both exits ask
                // the parts screen to refresh.
                EventBus.getDefault().post(new RefreshPartsEvent(true));
                finish();
                break;
            case R.id.tv_right://点击联系我们
                // Only starts the lookup; the names arrive later in showMobileSucess.
                mPreseter.getContactMethod("配件采购");
                break;
            case R.id.my_demand_commit://点击我要配件
                Bundle bundle = new Bundle();
                bundle.putString("TYPE","我要配件");
                PartsPurchaseAddActivity.start(this,bundle);
                break;
        }
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
        // startActivity throws when no app handles it, which selectCompany catches.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void setPresenter(PartsPurchMyDemandContrct.Preseter presenter) {
        mPreseter = presenter;
    }

    @Override
    public void showFailure(String msg) {
        // Rolls back only an offset advanced by a pull-up; a failed first load or refresh leaves
        // pageIndex at 0. The flag is cleared on every failure.
        if (mLoadingMore && pageIndex >= 10) {
            pageIndex -= 10;
        }
        mLoadingMore = false;
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showSucess(MyDemindModel demindModel) {
        // The flag from this response decides whether the next pull-up sends a request.
        mHasMore = demindModel.getSePageModel().isHasMore();//加载更多标记
        mLoadingMore = false;
        List<MyDemindModel.ResultBean> resultBeans = demindModel.getResult();
        // With pageIndex 0 the response replaces the whole list; any other offset appends, e.g. a
        // response for offset 10 adds its rows after the first ten.
        if (pageIndex == 0) {
            demindList.clear();
            demindList.addAll(resultBeans);
        } else {
            demindList.addAll(resultBeans);
        }
        partsPurchMyDemandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMobileSucess(UsrMobileModel mobileModel) {
        List<UsrMobileModel.ResultBean> resultBeans = mobileModel.getResult();
        phoneList.clear();
        phoneList.addAll(resultBeans);
        phoneStrList.clear();
        // Builds the picker labels from the real names in response order, so each label sits at
        // the same index as its entry in phoneList.
        for (int i = 0; i < resultBeans.size(); i++) {
            phoneStrList.add(resultBeans.get(i).getUSR_REAL_NAME());
        }
        // An empty contact response shows no picker and no message.
        if (!phoneStrList.isEmpty()) {
            selectCompany(phoneStrList);
        }
    }

    private void selectCompany(List<String> keywords) {
        TypeSelectUtils.getInstance().selectType(this, (ArrayList) keywords);
        // The selection callback is set through a static method on TypeSelectUtils, after the
        // picker has been asked to open.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String companyName) {
                // position is the index in keywords, which matches phoneList because both were
                // filled from the same response in the same order.
                String usrMobile = phoneList.get(position).getUSR_MOBILE();
                try {
                    callPhone(usrMobile);
                } catch (Exception e) {
                    ToastUtil.toastShortShow(getApplicationContext(), "该设备不支持打电话");
                }

            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // position comes from the adapter and indexes demindList, the list the adapter shows.
        String prid = demindList.get(position).getPQ_ID();
        String pq_STATUS = demindList.get(position).getPQ_STATUS();
        Bundle bundle = new Bundle();
        bundle.putString("PRID", prid);
        bundle.putString("TYPE","配件采购");
        Intent intent = null;
        // Each of the three status strings opens its own screen, and each screen gets PRID and the
        // TYPE marker in the bundle; any other status opens nothing.
        switch (pq_STATUS) {
            case "待报价":
                MyDemandDetailsActivity.start(this, bundle);
                break;
            case "已报价"://报价界面
                intent = new Intent(PartsPurchMyDemandActivity.this, PartsPurseQuotedPriceActivity.class);
                intent.putExtras(bundle);
                // The bundle is both set as extras and passed as the startActivity options
                // argument.
                startActivity(intent,bundle);
                break;
            case "已交易":
                intent = new Intent(PartsPurchMyDemandActivity.this, AlreadyTradedActivity.class);
                intent.putExtras(bundle);
                startActivity(intent,bundle);
                break;
        }
    }
    //返回时通知刷新配件数据
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run as well;
        // other keys go to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(new RefreshPartsEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (demindList!=null){
            demindList.clear();
            demindList=null;
        }
        if (phoneList!=null){
            phoneList.clear();
            phoneList=null;
        }
        if (phoneStrList!=null){
            phoneStrList.clear();
            phoneStrList=null;
        }
    }
}
