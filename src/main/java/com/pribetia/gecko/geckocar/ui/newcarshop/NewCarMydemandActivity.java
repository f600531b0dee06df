/*
 * Shows the user's paged list of new-car purchase demands with pull-to-refresh and load-more, and
 * offers a contact action and a "buy a car" action. initViews builds the list and creates
 * NewCarMydemandPreseter, whose constructor hands itself back through setPresenter, so mPreseter
 * is set before the first getIWantNewCarList call. The presenter answers through the View
 * callbacks: refresh results replace the rows, load-more results append to them, and each time
 * titleTimeList gains one yyyy-MM-dd date per row for the sticky headers. The contact action
 * fetches contacts, lists their names and opens the dialer for the chosen one.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Intent;
import android.net.Uri;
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
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshNewCarEvent;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseAddActivity;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.IWantNewCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新车我的需求
 */

public class NewCarMydemandActivity extends BaseActivity implements NewCarMydemandContrct.View, OnRecyclerViewItemClickListener {
    /**
     * Shared by reference with the adapter and changed only in place after initViews, so the
     * adapter always reads the current rows.
     */
    private List<IWantNewCarListModel.ResultBean> IWantNewCarList;
    /**
     * One header title per row, in the same order as IWantNewCarList. This is the same list object
     * given to the sticky decoration, so it is refilled in place and never replaced.
     */
    private List<String> titleTimeList;
    private NewCarMydemandAdapter mPartsPurchMyDemandAdapter;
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
    private NewCarMydemandContrct.Preseter mPreseter;

    /**
     * Offset sent as pageindex. It starts at 0, returns to 0 on refresh and grows by 10 on each
     * load-more, so the first three pages of PageSize 10 request 0, 10 and 20.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    /**
     * Kept parallel to phoneStrList: the name at index i belongs to the contact at index i, which
     * the picker callback relies on to find the number.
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
        mMyDemandCommit.setText("我要购车");
        // The constructor calls setPresenter on this activity, which assigns mPreseter; no other
        // reference to the instance is kept here.
        new NewCarMydemandPreseter(this, this);

        IWantNewCarList = new ArrayList<>();
        titleTimeList = new ArrayList<>();

        mPartsPurchMyDemandAdapter = new NewCarMydemandAdapter(IWantNewCarList);
        mPartsPurchMyDemandAdapter.setOnItemClickListener(this);
        mMyDemandRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both decorations are added before the adapter, and the sticky one reads titles from
        // titleTimeList as it is filled later.
        PowerfulStickyDecoration decoration = DecorationUtils.setDecorationString(titleTimeList, this);
        mMyDemandRecyclerView.addItemDecoration(decoration);
        mMyDemandRecyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(this, 5)));

        mMyDemandRecyclerView.setAdapter(mPartsPurchMyDemandAdapter);

        // The first load counts as a refresh (isrefresh true), so its rows go through
        // showRecyclerViewRefresh and the refresh indicator is the one finished.
        mPreseter.getIWantNewCarList("" + PageIndex, "" + PageSize, true);
        //刷新监听
        mMyDemandSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset grows before the request is sent, so the second page asks for offset
                // 10 and size 10.
                PageIndex += 10;
                mPreseter.getIWantNewCarList("" + PageIndex, "" + PageSize, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageIndex = 0;
                mPreseter.getIWantNewCarList("" + PageIndex, "" + PageSize, true);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_right, R.id.my_demand_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                EventBus.getDefault().post(new RefreshNewCarEvent(true));
                finish();
                break;
            case R.id.tv_right:
                // On code 0 the presenter calls showMobileSucess, which opens the contact picker.
                mPreseter.getContactMethod("新车商城");
                break;
            case R.id.my_demand_commit:
                //我要购车
                Bundle bundle = new Bundle();
                // The add screen receives TYPE "我要购车" and no id, unlike the item clicks, which
                // also pass PRID.
                bundle.putString("TYPE", "我要购车");
                PartsPurchaseAddActivity.start(this, bundle);
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call itself. When
     * no app handles it, startActivity throws, and selectCompany catches that.
     */
    public void callPhone(String consultPhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + consultPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void setPresenter(NewCarMydemandContrct.Preseter presenter) {
        mPreseter = presenter;
    }

    /**
     * Picks the detail screen from the row's PQ_STATUS, and a status other than the three listed
     * opens nothing. Each target receives PRID taken from PQ_ID and TYPE "新车商城". PQ_STATUS must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public void onItemClick(int position) {
        //item点击
        Bundle bundle = new Bundle();
        String pqstatus;
        String PQ_ID = IWantNewCarList.get(position).getPQ_ID();
        pqstatus = IWantNewCarList.get(position).getPQ_STATUS();
        bundle.putString("PRID", PQ_ID);
        bundle.putString("TYPE", "新车商城");

        switch (pqstatus) {
            case "已报价":
                //点击进入比价详情
                Intent intent = new Intent(this, NewCarBjDetailActivity.class);
                intent.putExtras(bundle);
                // The bundle is attached as extras and is also passed as the options argument of
                // startActivity.
                startActivity(intent, bundle);
                break;
            case "待报价":
                //点击进入需求详情
                MyDemandDetailsActivity.start(this, bundle);
                break;
            case "已交易":
                //点击进入交易详情
                Intent intent1 = new Intent(this, NewCarJyDetailActivityActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1, bundle);
                break;
        }
    }

    //上拉加载
    @Override
    public void showRecyclerViewLoadMore(List<IWantNewCarListModel.ResultBean> resultBeans) {
        // Appends the new page and one header title per new row, so titleTimeList stays
        // index-aligned with IWantNewCarList.
        IWantNewCarList.addAll(resultBeans);
        //添加标题  yyyy-MM-dd
        if (resultBeans != null) {
            for (IWantNewCarListModel.ResultBean personnerAttendanceMonthModel : resultBeans) {
                titleTimeList.add(TimeUtils.getTimeString((personnerAttendanceMonthModel.getPQ_DATE()), "yyyy-MM-dd"));
            }
        }
        mPartsPurchMyDemandAdapter.notifyDataSetChanged();
        mPartsPurchMyDemandAdapter.notifyDataSetChanged();
    }

    //下拉刷新
    @Override
    public void showRecyclerViewRefresh(List<IWantNewCarListModel.ResultBean> resultBeans) {
        // Both lists are cleared before refilling, so rows and header titles restart together from
        // index 0.
        IWantNewCarList.clear();
        titleTimeList.clear();
        IWantNewCarList.addAll(resultBeans);
        //添加标题  yyyy-MM-dd
        if (resultBeans != null) {
            for (IWantNewCarListModel.ResultBean personnerAttendanceMonthModel : resultBeans) {
                titleTimeList.add(TimeUtils.getTimeString((personnerAttendanceMonthModel.getPQ_DATE()), "yyyy-MM-dd"));
            }
        }
        mPartsPurchMyDemandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void finishLoadMore() {
        mMyDemandSmartRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mMyDemandSmartRefresh.finishRefresh();
    }

    @Override
    public void isHasMore(boolean hasMore) {
        // A false value marks the end of data and turns load-more off; a true value turns it back
        // on.
        mMyDemandSmartRefresh.setNoMoreData(!hasMore);//通过判断是否有下一页，设置NoMoreData 试试
        mMyDemandSmartRefresh.setEnableLoadMore(hasMore);
    }

    //获取联系方式
    @Override
    public void showMobileSucess(UsrMobileModel model) {
        // Rebuilds phoneList and the parallel name list from the result. The picker opens only
        // when at least one contact came back.
        List<UsrMobileModel.ResultBean> result = model.getResult();
        phoneList.clear();
        phoneList.addAll(result);
        phoneStrList.clear();
        for (int i = 0; i < result.size(); i++) {
            phoneStrList.add(result.get(i).getUSR_REAL_NAME());
        }
        if (phoneStrList.size() > 0) {
            selectCompany(phoneStrList);
        }
    }

    //选择联系人
    private void selectCompany(List<String> phoneStrList) {
        // The cast works because phoneStrList is always created as an ArrayList.
        TypeSelectUtils.getInstance().selectType(NewCarMydemandActivity.this, (ArrayList<String>) phoneStrList);
        // The selection callback is set through a static call on the class, after the picker is
        // shown. The chosen index id is mapped back to phoneList to get that contact's mobile
        // number.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int id, String content) {
                String usr_mobile = phoneList.get(id).getUSR_MOBILE();
                try {
                    callPhone(usr_mobile);
                } catch (Exception e) {
                    // Covers a device with no dialer, where startActivity inside callPhone throws.
                    ToastUtil.toastShortShow(getApplicationContext(), "该设备不支持打电话");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The contact lists are cleared and released after the base teardown has run.
        super.onDestroy();
        if (phoneList != null) {
            phoneList.clear();
            phoneList = null;
        }
        if (phoneStrList != null) {
            phoneStrList.clear();
            phoneStrList = null;
        }
    }
}
