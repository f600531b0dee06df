/*
 * Shows a paged, searchable and filterable list of records fetched through a presenter, with
 * pull-to-refresh, load-more and three filter tabs that open popup pickers. onCreate binds the
 * views, creates the option lists, sets up the list and then creates the presenter, whose
 * callbacks fill the tab options and deliver pages. Every reload goes through refresh, which reads
 * the search box and the tab choices into request fields and calls pageList with a row offset.
 * showPageList then replaces or extends the shared list depending on that offset. Filter values
 * from another screen arrive as EventBus events that overwrite the remaining request fields and
 * reload from the first row.
 */
package com.evsavel.sales.activity.salethread;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.adapter.NewNewSaleThreadAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.push.ExampleUtil;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.CluesToTheScreeningActivity;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.ui.newsaledetailsintention.NewSaleDetailsIntentionActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.SaleThreadFilBean;
import com.evsavel.bean.TextValueBean;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.dialog.NewAccidentVehicleLsWindow;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.DrawableUtils;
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

import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.PageListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 线索管理主页面
 */
public class NewNewSaleThreadActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, NewNewSaleThreadContract.View, NewNewSaleThreadAdapter.OnItemClickListener {

    @Bind(R.id.sale_thread_fab)
    FloatingActionButton mSaleThreadFab;
    @Bind(R.id.ll_activity_new_new_sale_thread_radiobutton_one)
    LinearLayout mLlActivityNewNewSaleThreadRadiobuttonOne;
    @Bind(R.id.activity_new_new_sale_thread_radiobutton_one)
    CheckBox mActivityNewNewSaleThreadRadiobuttonOne;
    @Bind(R.id.ll_activity_new_new_sale_thread_radiobutton_two)
    LinearLayout mLlActivityNewNewSaleThreadRadiobuttonTwo;
    @Bind(R.id.activity_new_new_sale_thread_radiobutton_two)
    CheckBox mActivityNewNewSaleThreadRadiobuttonTwo;
    @Bind(R.id.ll_activity_new_new_sale_thread_radiobutton_three)
    LinearLayout mLlActivityNewNewSaleThreadRadiobuttonThree;
    @Bind(R.id.activity_new_new_sale_thread_radiobutton_three)
    CheckBox mActivityNewNewSaleThreadRadiobuttonThree;
    @Bind(R.id.activity_new_new_sale_thread_radiogroup)
    LinearLayout mActivityNewNewSaleThreadRadiogroup;
    @Bind(R.id.activity_new_new_sale_thread_statusLayout)
    StatusViewLayout mActivityNewNewSaleThreadStatusLayout;
    @Bind(R.id.suspension_bar)
    RelativeLayout mSuspensionBar;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.top_divider)
    View mTopDivider;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout mLlSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    /**
     * Not bound by ButterKnife; it is looked up in initRecyclerView and toggled by
     * showBottomeLine.
     */
    private TextView tv_bottom_line;
    @Bind(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    /**
     * Positions of the current choice in mArrayListOne, mArrayListTwo and mArrayListThree; 0 until
     * the user picks something in a popup.
     */
    private int indexSelectOne = 0;
    private int indexSelectTwo = 0;
    private int indexSelectThree = 0;
    private NewNewSaleThreadContract.Presenter mPresenter;
    /**
     * Option labels in the order the presenter delivered them; the popups show these lists and the
     * tabs display the chosen label.
     */
    private ArrayList<String> mArrayListOne;
    private ArrayList<String> mArrayListTwo;
    private ArrayList<String> mArrayListThree;
    private String orgNo;
    /**
     * Map each label to its value number as text, so refresh can turn the chosen label back into
     * the integer the request needs.
     */
    private HashMap<String, String> mHashMapOne;
    private HashMap<String, String> mHashMapTwo;
    private HashMap<String, String> mHashMapThree;
    @Bind(R.id.collapsing_toolbar_layout)
    CoordinatorLayout mCollapsingToolbarLayout;
    private NewNewSaleThreadAdapter mAdapter;
    //列表数据
    private List<PageListModel.ResultBean> list;
    private boolean mHasMore;
    private RecyclerView mRecyclerView;
    /**
     * Request parameters kept between calls: refresh overwrites SearchKey, LeadStage and OrderBy,
     * while refreshOneself overwrites the filter fields below.
     */
    private String SearchKey = "";
    private int LeadStage = 0;
    private String LEADS_PIORITY = "";
    private String BRAND_IDS = "";
    private String CLASS_IDS = "";
    private String TYPE_IDS = "";
    /**
     * Sort value sent until the sort options have loaded; after that refresh takes it from the
     * chosen entry in mArrayListThree.
     */
    private int OrderBy = 2;
    @Bind(R.id.feed_list)
    RecyclerView mFeedList;
    /**
     * A row offset rather than a page number: load-more adds PageSize, so requests go 0, 10, 20,
     * and showPageList treats 0 as a fresh first page.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    private int IS_ARRIVAL = 0;
    /**
     * Used only to detect the placeholder choice in refreshOneself; the request sends
     * FROM_CHANNEL.
     */
    private String FROM_CHANNEL_NAME;
    private String LEADS_OWNER_NAME;
    private String LEADS_OWNER;
    private String FROM_CHANNEL;
    @Bind(R.id.tv_day)
    TextView mTvDay;
    @Bind(R.id.tv_week)
    TextView mTvWeek;
    /**
     * These date bounds stay null until the first filter event; the first request in initDate
     * sends empty strings in their place.
     */
    private String CREATE_DATE;
    private String START_CREATE_DATE;
    private String LAST_CREATE_DATE;
    private String LAST_CONTRACT_DATE;
    private String CONTRACT_START_DATE;
    private String CONTRACT_LAST_DATE;
    @Bind(R.id.ll_nickname)
    LinearLayout mLlNickname;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_new_sale_thread);
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        initTitle();
        initCheckBox();
        initSmartRefreshLayout();
        initAppBarLayout();
        initRecyclerView();
        initDate();

    }

    private void initRecyclerView() {


        // Both the list and the end-of-list label are searched inside the status layout's content
        // view.
        mRecyclerView = (RecyclerView) mActivityNewNewSaleThreadStatusLayout.getContentView().findViewById(R.id.feed_list);
        tv_bottom_line = (TextView) mActivityNewNewSaleThreadStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        list = new ArrayList<PageListModel.ResultBean>();
        mAdapter = new NewNewSaleThreadAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        TaskDecoration mTaskDecoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 2f), DensityUtil.dip2px(MyApplication.getAppContext(), 0f), DensityUtil.dip2px(MyApplication.getAppContext(), 2f), DensityUtil.dip2px(MyApplication.getAppContext(), 2f));
        mRecyclerView.addItemDecoration(mTaskDecoration);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // A zero change duration removes the fade that a changed row would otherwise show when it
        // is redrawn.
        itemAnimator.setChangeDuration(0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);


    }

    private void initAppBarLayout() {
        // The screen opens with the app bar collapsed.
        mAppBarLayout.setExpanded(false);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: it hides the keyboard, reloads
                // from the first row and returns true to consume the event; any other action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    refresh(0);
                    return true;
                }
                return false;
            }
        });
    }

    private void initSmartRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When the last page said there is no more data, PageIndex stays unchanged and no
                // request is made.
                if (mHasMore) {
                    PageIndex += PageSize;
                    refresh(PageIndex);
                }
                mRefreshLayout.finishLoadMore(PageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                refresh(0);

                // The refresh header is closed right after the request is issued, without waiting
                // for the page to arrive.
                refreshlayout.finishRefresh();
            }

        });
    }

    /**
     * Gathers the current UI state into the request fields and asks the presenter for the rows
     * starting at pageIndex. Example: with stage option "A" mapped to "3" chosen at index 2,
     * LeadStage becomes 3 and pageList is called with offset 0 and size 10. The quality tab's
     * index is not read here; the priority value comes only from refreshOneself.
     */
    private void refresh(int pageIndex) {
        SearchKey = mEditSearch.getText().toString().trim();
        // Guards against option lists that have not loaded yet: with an empty list, 0 < 0 is
        // false, so LeadStage keeps its previous value (0 at first).
        if (indexSelectOne < mArrayListOne.size()) {
            String interStage = mArrayListOne.get(indexSelectOne);
            LeadStage = Integer.valueOf(mHashMapOne.get(interStage));
        }

        if (indexSelectThree < mArrayListThree.size()) {
            String dateStr = mArrayListThree.get(indexSelectThree);
            OrderBy = Integer.valueOf(mHashMapThree.get(dateStr));
        }

        // Stored before the call so showPageList can tell a first page (0) from an appended one.
        PageIndex = pageIndex;
        PageSize = 10;
        mPresenter.pageList(SearchKey, LeadStage, LEADS_PIORITY, BRAND_IDS, CLASS_IDS, TYPE_IDS, FROM_CHANNEL, LEADS_OWNER, OrderBy, PageIndex, PageSize, IS_ARRIVAL, CREATE_DATE, START_CREATE_DATE, LAST_CREATE_DATE, LAST_CONTRACT_DATE, CONTRACT_START_DATE, CONTRACT_LAST_DATE);

    }

    private void initDate() {
        // Reads the stored organisation number, or an empty string if none is saved, and passes it
        // to the quality-options request below.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        // the presenter registers itself through setPresenter
        new NewNewSaleThreadPresent(this);
        // The three option requests fill the tab lists through their show callbacks. The list
        // request sends 0 and empty strings for arrival and dates directly instead of the request
        // fields.
        mPresenter.getSaleState();
        mPresenter.getSaleLevel(orgNo);
        mPresenter.getSaleCreateTime();
        mPresenter.pageList(SearchKey, LeadStage, LEADS_PIORITY, BRAND_IDS, CLASS_IDS, TYPE_IDS, FROM_CHANNEL, LEADS_OWNER, OrderBy, PageIndex, PageSize, 0, "", "", "", "", "", "");


    }

    private void initCheckBox() {
        // Only tabs one and three get the arrow drawable and this activity as their check listener
        // here.
        DrawableUtils.setArrowDemsion(this, mActivityNewNewSaleThreadRadiobuttonOne);
        DrawableUtils.setArrowDemsion(this, mActivityNewNewSaleThreadRadiobuttonThree);
        mActivityNewNewSaleThreadRadiobuttonOne.setOnCheckedChangeListener(this);
        mActivityNewNewSaleThreadRadiobuttonThree.setOnCheckedChangeListener(this);
        mArrayListOne = new ArrayList<>();
        mArrayListTwo = new ArrayList<>();
        mArrayListThree = new ArrayList<>();
        mHashMapOne = new HashMap<>();
        mHashMapTwo = new HashMap<>();
        mHashMapThree = new HashMap<>();

    }

    private void initTitle() {
        // Sets the title text, the filter icon on the right button and the search box hint.
        mTvTitle.setText("客户管理");
        mIvRight.setBackgroundResource(R.mipmap.filtrate);
        mEditSearch.setHint("客户姓名、手机号");
    }

    @OnClick({R.id.sale_thread_fab, R.id.iv_right, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                // Opens the filter screen with the current filter ids, the owner name and the
                // quality labels from mArrayListTwo; refreshOneself accepts SaleThreadFilBean
                // events carrying fields of the same kind.
                Intent intent1 = new Intent(getApplicationContext(), CluesToTheScreeningActivity.class);
                intent1.putExtra("brandId", BRAND_IDS);
                intent1.putExtra("goodsId", CLASS_IDS);
                intent1.putExtra("typeId", TYPE_IDS);
                intent1.putExtra("saleName", LEADS_OWNER_NAME);
                intent1.putExtra("fromChannelId", FROM_CHANNEL);
                intent1.putStringArrayListExtra("IntentionToGrade", mArrayListTwo);
                startActivity(intent1);
                break;

            case R.id.sale_thread_fab:
                Intent intent = new Intent(getBaseContext(), NewSaleDetailsIntentionActivity.class);
                // The "From" extra is set to 2 on this path.
                intent.putExtra("From", 2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.activity_new_new_sale_thread_radiobutton_one:
                filterTabToggle(isChecked, mActivityNewNewSaleThreadRadiobuttonOne, mActivityNewNewSaleThreadRadiobuttonTwo, mActivityNewNewSaleThreadRadiobuttonThree);
                if (isChecked) {
                    new NewAccidentVehicleLsWindow(this, mActivityNewNewSaleThreadRadiobuttonOne, mArrayListOne, indexSelectOne).setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
                        @Override
                        public void onAdaptSelect(int position) {

                            indexSelectOne = position;
                            // Position 0 restores the tab's fixed heading instead of the option
                            // text; any other position shows the chosen label. Either way the list
                            // reloads from the first row.
                            if (indexSelectOne == 0) {
                                mActivityNewNewSaleThreadRadiobuttonOne.setText("线索阶段");
                            } else {
                                mActivityNewNewSaleThreadRadiobuttonOne.setText(mArrayListOne.get(position));
                            }
                            refresh(0);
                        }

                        @Override
                        public void onAdaptRest() {

                        }
                    }).showPop(mLlActivityNewNewSaleThreadRadiobuttonOne);
                }
                break;
            case R.id.activity_new_new_sale_thread_radiobutton_two:
                filterTabToggle(isChecked, mActivityNewNewSaleThreadRadiobuttonTwo, mActivityNewNewSaleThreadRadiobuttonOne, mActivityNewNewSaleThreadRadiobuttonThree);
                if (isChecked) {
                    new NewAccidentVehicleLsWindow(this, mActivityNewNewSaleThreadRadiobuttonTwo, mArrayListTwo, indexSelectTwo).setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
                        @Override
                        public void onAdaptSelect(int position) {

                            indexSelectTwo = position;
                            if (indexSelectTwo == 0) {
                                mActivityNewNewSaleThreadRadiobuttonTwo.setText("线索质量");
                            } else {
                                mActivityNewNewSaleThreadRadiobuttonTwo.setText(mArrayListTwo.get(position));
                            }

                            refresh(0);
                        }

                        @Override
                        public void onAdaptRest() {

                        }
                    }).showPop(mLlActivityNewNewSaleThreadRadiobuttonTwo);
                }
                break;
            case R.id.activity_new_new_sale_thread_radiobutton_three:
                filterTabToggle(isChecked, mActivityNewNewSaleThreadRadiobuttonThree, mActivityNewNewSaleThreadRadiobuttonTwo, mActivityNewNewSaleThreadRadiobuttonOne);
                if (isChecked) {
                    new NewAccidentVehicleLsWindow(this, mActivityNewNewSaleThreadRadiobuttonThree, mArrayListThree, indexSelectThree).setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
                        @Override
                        public void onAdaptSelect(int position) {

                            indexSelectThree = position;
                            // Unlike tabs one and two, this tab always shows the chosen label,
                            // including the one at position 0.
                            mActivityNewNewSaleThreadRadiobuttonThree.setText(mArrayListThree.get(position));
                            refresh(0);
                        }

                        @Override
                        public void onAdaptRest() {

                        }
                    }).showPop(mLlActivityNewNewSaleThreadRadiobuttonThree);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the first box checked and unchecks the rest; the call order at each site puts the tab
     * just checked first. Example: (true, B, A, C) unchecks A and C, then sets B checked again,
     * which changes nothing since B is already checked. False or no boxes return at once.
     */
    public void filterTabToggle(boolean isChecked, CheckBox... boxs) {
        if (!isChecked) {
            return;
        }
        if (boxs.length <= 0) {
            return;
        }
        for (int i = 1; i < boxs.length; i++) {
            boxs[i].setChecked(false);
        }
        boxs[0].setChecked(true);
    }


    @Override
    public void showError(String result) {

    }

    @Override
    public void showSuccessgetSaleLevel(ArrayList<TextValueBean> list) {
        // Appends each option to the tab's list and map; a repeated label appears twice in the
        // list, but the map keeps only the last value for it.
        for (TextValueBean bean : list) {
            mArrayListTwo.add(bean.getVALUE_DESC());
            mHashMapTwo.put(bean.getVALUE_DESC(), bean.getVALUE_NO());
        }
    }

    @Override
    public void showSuccessgetSaleState(ArrayList<TextValueBean> list) {
        for (TextValueBean bean : list) {
            mArrayListOne.add(bean.getVALUE_DESC());
            mHashMapOne.put(bean.getVALUE_DESC(), bean.getVALUE_NO());
        }
    }

    /**
     * Merges a page into the shared list. Example: with a total of 23, offset 0 replaces the list
     * with 10 rows, offsets 10 and 20 append to give 20 and then 23, at which point size reaches
     * the total and the end label shows.
     */
    @Override
    public void showPageList(PageListModel data) {
        mHasMore = data.getSePageModel().isHasMore();
        List<PageListModel.ResultBean> list1 = data.getResult();

        if (PageIndex == 0) {
            list.clear();
            list.addAll(list1);
        } else {
            list.addAll(list1);
        }

        mAdapter.notifyDataSetChanged();
        showPageStatus(list);

        // Load-more is switched off once the server reports no further data, so onLoadMore stops
        // firing.
        mRefreshLayout.setEnableLoadMore(mHasMore);

        int totalCount = data.getSePageModel().getTotalCount();
        showBottomeLine(list.size(), totalCount);
    }

    @Override
    public void showSuccessgetBuyCycle(String result) {

    }

    @Override
    public void showSuccessLsType(String result) {

    }

    @Override
    public void showSuccessGetBrandList(String result) {

    }

    @Override
    public void showSuccessgetSaleCreateTime(ArrayList<TextValueBean> list) {
        // Fills the sort tab options; refresh later maps the chosen label to OrderBy.
        for (TextValueBean bean : list) {
            mArrayListThree.add(bean.getVALUE_DESC());
            mHashMapThree.put(bean.getVALUE_DESC(), bean.getVALUE_NO());
        }
    }

    @Override
    public void showSuccessGetCusFrom(String result) {

    }

    @Override
    public void setPresenter(NewNewSaleThreadContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        //获取isConnected：当前网络是否链接  true：链接  false：无链接
        boolean isConnected = ExampleUtil.isConnected(this);
        if (!isConnected) {
            ToastUtil.showToast("当前网络不可用");
        } else {
            String leads_id = list.get(position).getLEADS_ID();

            Intent intent = new Intent(this, NewDetailsSaleThreadActivity.class);
            intent.putExtra("LEADS_ID", leads_id);
            startActivity(intent);
        }
    }

    /**
     * An empty result shows the search-empty state with the search text when the box has text, and
     * the plain empty state otherwise; any rows switch to the content view. SearchKey is reset
     * here to the untrimmed box text.
     */
    private void showPageStatus(List<PageListModel.ResultBean> list) {
        if (list.size() == 0) {
            SearchKey = mEditSearch.getText().toString();
            if (!TextUtils.isEmpty(SearchKey)) {
                mActivityNewNewSaleThreadStatusLayout.switchState(ViewState.SEARCH_EMPTY, SearchKey);
            } else {
                mActivityNewNewSaleThreadStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mActivityNewNewSaleThreadStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    private void showBottomeLine(int size, int totalCount) {
        // Shows the end-of-list label once the loaded rows cover the total. Example: 23 of 23
        // shows it, 20 of 23 hides it, and 0 of 0 also shows it.
        if (size >= totalCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);

        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(SaleThreadFilBean data) {
        BRAND_IDS = data.getBrandId();
        CLASS_IDS = data.getGoodsId();
        TYPE_IDS = data.getStyleId();
        LEADS_OWNER_NAME = data.getChannel();
        LEADS_OWNER = data.getChannelId();
        FROM_CHANNEL_NAME = data.getCusFrom();
        FROM_CHANNEL = data.getCusFromId();
        IS_ARRIVAL = data.getIsArrival();
        CREATE_DATE = data.getCreateDate();
        START_CREATE_DATE = data.getStartCreateDate();
        LAST_CREATE_DATE = data.getLastCreateDate();
        LAST_CONTRACT_DATE = data.getLastContractDate();
        CONTRACT_START_DATE = data.getContractStartDate();
        CONTRACT_LAST_DATE = data.getContractLastDate();
        LEADS_PIORITY = data.getQualityId();

        // The placeholder label means nothing was picked, so the matching id is cleared before the
        // request.
        if (!TextUtils.isEmpty(LEADS_OWNER_NAME) && "请选择".equals(LEADS_OWNER_NAME)) {
            LEADS_OWNER = "";
        }
        if (!TextUtils.isEmpty(FROM_CHANNEL_NAME) && "请选择".equals(FROM_CHANNEL_NAME)) {
            FROM_CHANNEL = "";
        }

        refresh(0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(BindSecretNoModel data) {

        refresh(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The registration check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }

    }

}
