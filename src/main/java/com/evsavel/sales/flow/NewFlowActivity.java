/*
 * Shows a paged, searchable list of visitor flow records and opens the add, detail, leave-time and
 * reassignment screens. onCreate binds the views, sets up the title, filter radios, search box,
 * list and pull-to-refresh, creates the presenter, reads the organisation and user from
 * preferences and requests the first page. Every reload builds its request from the shared fields
 * type, pageNo and key. The presenter answers through getVisitListByPageSuccess, which replaces or
 * extends the list depending on pageNo. Adding a record first gathers five data sets through
 * presenter callbacks, and goToAddFlow opens the add screen only once all five are present.
 */
package com.evsavel.sales.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.adapter.NewFlowAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.after.GetActiveList;
import com.cyvevex.bean.after.GetListData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.apply.activity.DistributeActivity;
import com.evsavel.sales.activity.LeaveTimeActivity;
import com.evsavel.sales.activity.NewFlowIndexActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.GetUsrListByPageModel;

import java.util.ArrayList;
import java.util.List;

public class NewFlowActivity extends BaseActivity implements NewFlowContract.View {

    /**
     * The three request codes separate the screens started for a result, but onActivityResult
     * reloads the list the same way for all of them.
     */
    private static final int REQUESTCODE = 1;
    private static final int DISTRIBUTE = 2;
    private static final int LEAVETIME = 3;

    static {//设置全局的Header构建器
        // The static block runs once, when the class loads, and sets the default header and footer
        // for SmartRefreshLayout as a whole, not only for this screen's layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
    @Bind(R.id.activity_new_flow_radio_button_all)
    RadioButton mActivityNewFlowRadioButtonAll;
    @Bind(R.id.activity_new_flow_radio_button_now)
    RadioButton mActivityNewFlowRadioButtonNow;
    private TextView tv_bottom_line;
    @Bind(R.id.flow_radio_group)
    RadioGroup mFlowRadioGroup;
    @Bind(R.id.activity_new_flow_total)
    TextView mActivityNewFlowTotal;
    private RecyclerView mRecyclerView;
    @Bind(R.id.activity_new_flow_statusLayout)
    StatusViewLayout mActivityNewFlowStatusLayout;
    @Bind(R.id.collapsing_toolbar_layout)
    CoordinatorLayout mCollapsingToolbarLayout;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    private NewFlowAdapter mAdapter;
    /**
     * This list is given to the adapter when the adapter is built. Every change to the list is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<GetListData.ResultBean> list = new ArrayList<>();
    private NewFlowContract.Presenter presnter;
    /**
     * pageNo is a row offset, not a page index. It moves in steps of the page size 10, so the
     * third load sends offset 20.
     */
    private int pageNo;
    /**
     * key holds the search text sent with each request. It starts empty.
     */
    private String key = "";
    private int usrIdInt;
    private String orgNo;
    private String usrId;
    private String usrTitle;
    private GetDictionaryData ageData;
    private GetDictionaryData purposeData;
    private GetDictionaryData channelData;
    private GetActiveList getActiveList;
    private GetUsrListByPageModel model;
    /**
     * The default 1 matches the radio button that initRadio checks at start.
     */
    private int type = 1;//1查询部分，0展示全部
    @Bind(R.id.sale_thread_fab)
    FloatingActionButton mSaleThreadFab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_flow);
        ButterKnife.bind(this);
        initTitle();
        initRadio();
        initAppBarLayout();
        initRecycler();
        initSmartRefreshLayout();
        // presnter is assigned only in setPresenter, so the request in onCreate relies on this
        // construction having set it.
        new NewFlowPresenter(this);
        // getData has to run before the first request, because getParam reads orgNo, usrIdInt and
        // usrTitle.
        getData();

        //初始化数据请求
        presnter.getVisitListByPage(getParam(type, 10, 0, key));

    }

    private void getData() {
        //请求数据准备
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usrTitle = SharePreferenceUtil.get(this, "USR_TITLE", "").toString();
        // With the empty default from preferences, or any non-numeric id, parseInt throws
        // NumberFormatException, and onCreate fails.
        usrIdInt = Integer.parseInt(usrId);
    }

    /**
     * The checkedId parameter receives the filter type (1 or 0), i receives the page size and
     * pageNo receives the row offset.
     */
    private String getParam(int checkedId, int i, int pageNo, String key) {
        return ParamObject.flowListView(orgNo, usrIdInt, checkedId, i, pageNo, key, usrTitle);

    }

    private void initSmartRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset grows before the request. After a first load at offset 0, the next
                // load more asks for rows starting at 10.
                pageNo += 10;
                presnter.getVisitListByPage(getParam(type, 10, pageNo, key));
                // The loading indicator is closed right after the request is issued, not when the
                // response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A zero offset makes getVisitListByPageSuccess clear the list before adding the
                // new rows.
                pageNo = 0;
                presnter.getVisitListByPage(getParam(type, 10, pageNo, key));
                refreshLayout.finishRefresh();
            }
        });
    }


    private void initAppBarLayout() {
        // The app bar starts collapsed.
        mAppBarLayout.setExpanded(false);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    key = mEditSearch.getText().toString().trim();
                    pageNo = 0;
                    // autoRefresh leads to onRefresh, which sends the new key at offset 0.
                    mRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecycler() {
        // The list and its bottom line sit inside the status layout's content view. They are found
        // there by hand rather than bound with the other views.
        mRecyclerView = mActivityNewFlowStatusLayout.getContentView().findViewById(R.id.activity_task_recyclerView);
        tv_bottom_line = mActivityNewFlowStatusLayout.getContentView().findViewById(R.id.item_bottom_line);

        mAdapter = new NewFlowAdapter(list);
        mAdapter.setOnItemClickListener(new NewFlowAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(GetListData.ResultBean data, int position) {
                // The row is read from list by position; the data argument is not used.
                GetListData.ResultBean bean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("flowIndex", bean);
                Intent intent = new Intent(NewFlowActivity.this, NewFlowIndexActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void onItemClickLeaveTime(GetListData.ResultBean data, int position) {
                //离场时间设定
                Intent intent = new Intent(getApplicationContext(), LeaveTimeActivity.class);
                intent.putExtra("id", data.getVISITOR_ID());
                startActivityForResult(intent, LEAVETIME);
            }

            @Override
            public void onItemClickChangeCounselor(GetListData.ResultBean data, int position) {
                String visitor_id = data.getVISITOR_ID();
                Intent intent = new Intent(getApplicationContext(), DistributeActivity.class);
                intent.putExtra("id", visitor_id);
                intent.putExtra("type", "销售顾问");
                startActivityForResult(intent, DISTRIBUTE);
            }
        });
        // The four spacing values are given in dp and converted to pixels for the current screen
        // before the decoration uses them.
        TaskDecoration taskDecoration = new TaskDecoration(
                DensityUtil.dip2px(MyApplication.getAppContext(), 1),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2));
        mRecyclerView.addItemDecoration(taskDecoration);
        // Change animations for updated items last 100 ms.
        mRecyclerView.getItemAnimator().setChangeDuration(100);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only on result code 2, so additions, reassignment and leave-time edits all
        // reload from offset 0.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE || requestCode == DISTRIBUTE || requestCode == LEAVETIME) {
                pageNo = 0;
                // autoRefresh triggers onRefresh, which also sets pageNo to 0 and sends the
                // request.
                mRefreshLayout.autoRefresh();
            }
        }

    }


    private void initRadio() {
        // The initial selection is made before the listener is attached, so it triggers no
        // refresh; onCreate sends the first request itself.
        mFlowRadioGroup.check(R.id.activity_new_flow_radio_button_now);
        mFlowRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The offset is reset before either branch, so a change of filter always reloads
                // from the first row.
                pageNo = 0;
                switch (checkedId) {
                    case R.id.activity_new_flow_radio_button_now:
                        type = 1;
                        mRefreshLayout.autoRefresh();
                        break;
                    case R.id.activity_new_flow_radio_button_all:
                        type = 0;
                        mRefreshLayout.autoRefresh();

                        break;
                }
            }
        });
    }

    /**
     * 以下是标题头的部分
     */

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout mLlSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    private void initTitle() {
        mIvRight.setVisibility(View.GONE);
        mTvTitle.setText("客流信息");
        mEditSearch.setHint("姓名、手机号、销售顾问");

    }

    @Override
    @OnClick({R.id.ll_back, R.id.sale_thread_fab})
    public void onClick(View v) {
        // Both bound views share this handler, which chooses the action by view id.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.sale_thread_fab:
                addFlow();
                break;
        }
    }

    /**
     * The business data is fetched again on every tap. The other four data sets are fetched only
     * while they are still null, so they load at most once unless a request fails. On the first
     * tap up to five callbacks arrive, and only the one that fills the last null field opens the
     * screen. Once all five are cached, a later tap gets a single business callback, which opens
     * it directly.
     */
    private void addFlow() {
        //添加客流信息进去
        presnter.getBusiness();
        if (ageData==null)
        presnter.getAge();
        if (purposeData==null)
        presnter.getPurpose();
        if (channelData==null)
        presnter.getChannel();
        if (getActiveList==null)
        presnter.getActivity();
    }

    @Override
    public void showError(String msg) {
        // Every presenter failure is shown as a toast.
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String msg, String detail) {

    }

    @Override
    public void getVisitListByPageSuccess(GetListData data) {
        // With offset 0 the response replaces the list; with any other offset it is appended. A
        // null result leaves the list as it was, but the status, counts and load-more state are
        // still refreshed.
        if (pageNo == 0) {
            list.clear();
        }
        List<GetListData.ResultBean> beanList = data.getResult();
        if (beanList != null) {
            list.addAll(beanList);
        }
        mAdapter.notifyDataSetChanged();
        //立即更新状态
        showPageStatus(list);

        // For example, 20 rows loaded out of 25 hides the bottom line and shows "20/25".
        int totalCount = data.getMsg().getTotalCount();
        int count = list.size();
        showBottomeLine(count, totalCount);
        showBottomeNum(count, totalCount);
        //是否有更多
        mRefreshLayout.setEnableLoadMore(data.getMsg().isHasMore());
    }

    @Override
    public void getAgeSuccess(GetDictionaryData ageData) {
        this.ageData = ageData;
        goToAddFlow();
    }

    @Override
    public void getPurposeSuccess(GetDictionaryData purposeData) {
        this.purposeData = purposeData;
        goToAddFlow();
    }

    @Override
    public void getChannelSuccess(GetDictionaryData channelData) {
        this.channelData = channelData;
        goToAddFlow();
    }

    @Override
    public void getActivitySuccess(GetActiveList getActiveList) {
        this.getActiveList = getActiveList;
        goToAddFlow();
    }

    @Override
    public void getBusinessSuccess(GetUsrListByPageModel model) {
        this.model = model;
        goToAddFlow();
    }

    /**
     * The screen opens only when all five fields are non-null, whichever callback completes the
     * set. The result comes back with REQUESTCODE, and a result code of 2 reloads the list.
     */
    public void goToAddFlow() {

        if (ageData != null && purposeData != null
                && channelData != null && getActiveList != null && model != null) {
            Intent intent = new Intent(getApplicationContext(), FlowAddActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ageData", ageData);
            bundle.putSerializable("purposeData", purposeData);
            bundle.putSerializable("channelData", channelData);
            bundle.putSerializable("getActiveList", getActiveList);
            bundle.putSerializable("businessData", model);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUESTCODE);
        }
    }


    @Override
    public void setPresenter(NewFlowContract.Presenter presenter) {
        // The only place where presnter is assigned.
        presnter = presenter;
    }

    private void showBottomeLine(int shownCount, int totalCount) {
        // The comparison uses >=, so the line also shows for an empty result (0 of 0) and once
        // every row is loaded.
        if (shownCount >= totalCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showBottomeNum(int shownCount, int totalCount) {
        // With a total of 0 the counter is hidden, but its text is still set, for example "0/0".
        mActivityNewFlowTotal.setVisibility(totalCount != 0 ? View.VISIBLE : View.GONE);
        mActivityNewFlowTotal.setText(shownCount+"/"+totalCount);
    }

    //加载列表时的状态
    private void showPageStatus(List<GetListData.ResultBean> list) {
        // When the list is empty, key is overwritten with the current box text. That text then
        // picks the empty state and becomes the filter for later loads, even if it was never
        // submitted.
        if (list.size() == 0) {
            key = mEditSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                mActivityNewFlowStatusLayout.switchState(ViewState.SEARCH_EMPTY, key);
            } else {
                mActivityNewFlowStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mActivityNewFlowStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }
}
