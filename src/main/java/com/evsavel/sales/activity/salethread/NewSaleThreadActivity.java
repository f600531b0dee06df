/*
 * Shows a paged, filterable list of sale-thread records and lets the user open a record, call its
 * customer, or start creating a new one. A tab switch, search text, sort choice, filter or refresh
 * event, pull-to-refresh, or a result from the create screen each reset the row offset pageNo to 0
 * and request a page with all current criteria. Load-more instead adds 10 to the offset and
 * appends. Presenter callbacks parse the JSON, fill the list shared with the adapter, and update
 * the empty state, bottom line, load-more switch and count badge. Creating a record first needs
 * four lookups, which sendMsg gathers before launching the create screen.
 */
package com.evsavel.sales.activity.salethread;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.adapter.NewThreadAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.NewGetThreadList;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.push.ExampleUtil;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ss.FiltrateLeadsActivity;
import com.evsavel.apply.activity.CreatSaleThreadActivity;
import com.evsavel.bean.SaleThreadFilBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.utils.PhoneNumberTools;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view side of the contract: presenter callbacks land here, and the adapter reports
 * item taps and call confirmations through the two listener interfaces.
 */
public class NewSaleThreadActivity extends BaseActivity implements NewSaleThreadContract.View, NewThreadAdapter.MyPhoneListener, NewThreadAdapter.OnItemClickListener {
    /**
     * Request code for the create screen. onActivityResult reloads only when this code comes back
     * with result code 2.
     */
    private final static int REQUESTCODE = 1;

    @Bind(R.id.sale_thread_title)
    MyAppTitle mSaleThreadTitle;
    @Bind(R.id.sale_thread_ll_sortTitle)
    LinearLayout mSaleThreadLlSortTitle;
    @Bind(R.id.radio_button_sale_thread_new)
    RadioButton mRadioButtonSaleThreadNew;
    @Bind(R.id.radio_button_sale_thread_order)
    RadioButton mRadioButtonSaleThreadOrder;
    @Bind(R.id.radio_button_sale_thread_ing)
    RadioButton mRadioButtonSaleThreadIng;
    @Bind(R.id.radio_button_sale_thread_complete)
    RadioButton mRadioButtonSaleThreadComplete;
    @Bind(R.id.radio_button_sale_thread_active)
    RadioButton mRadioButtonSaleThreadActive;
    @Bind(R.id.radio_group_sale_thread)
    RadioGroup mRadioGroupSaleThread;
    @Bind(R.id.sale_thread_ed_search)
    IconCenterEditText mSaleThreadEdSearch;//搜索框
    @Bind(R.id.sale_thread_float_total)
    TextView mSaleThreadFloatTotal;//数量浮标
    @Bind(R.id.sale_thread_fab)
    FloatingActionButton mSaleThreadFab;//筛选浮标
    @Bind(R.id.sale_thread)
    LinearLayout mSaleThread;
    @Bind(R.id.new_sale_thread_smartrefreshlayout)
    SmartRefreshLayout mNewSaleThreadSmartrefreshlayout;
    @Bind(R.id.new_sale_thread_statusLayout)
    StatusViewLayout mNewSaleThreadStatusLayout;

    private RecyclerView recyclerView;
    private TextView tv_bottom_line;
    private NewThreadAdapter mAdapter;//适配器

    /**
     * Set only in setPresenter, and every request goes through it. It must be set before initView
     * runs, because checking the first tab already issues a request.
     */
    private NewSaleThreadContract.Presenter presenter;
    private String orgNo, usrId, brand_list;

    /**
     * Sort order sent with each request, from 1 to 4, set from the sort popup's positions 0 to 3.
     * It starts at 1.
     */
    private int order = 1; // 排序规则
    private int pagesize = 10;
    /**
     * This is a row offset, not a page index: load-more adds 10 to it. With pagesize 10, the
     * requests use offsets 0, 10, 20.
     */
    private int pageNo = 0;
    /**
     * Total row count from the last successful list response. It drives the bottom line, the
     * load-more switch and the badge.
     */
    private int total;
    private String key = "";//关键字
    /**
     * Status sent with each request. The radio group listener sets it to a string from "1" to "5";
     * it is null until a tab is first checked.
     */
    private String style;//单子状态

    // 筛选中的属性
    private String quality;
    private String brandId;
    private String goodsId;
    private String typeId;
    private String saleName, saleNameId;
    private String fromChannel, fromChannelId;

    /**
     * Limits sendMsg to one launch of the create screen per tap on the manual-create action.
     * getDataToCreateThread sets it true, and sendMsg sets it false right after launching.
     */
    private boolean isToCreatSaleThreadActivity = true;

    static {

        // Runs once when the class loads, so it sets the default header and footer for every
        // SmartRefreshLayout created afterwards in the process, not only on this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });


        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstandState) {
        super.onCreate(savedInstandState);
        // ButterKnife.bind must come after setContentView, because the views it looks up exist
        // only once the layout is inflated.
        setContentView(R.layout.activity_new_sale_thread);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. The two subscribers below receive the
        // refresh and filter events.
        EventBus.getDefault().register(this);
        // Session values are read with empty-string defaults and sent with every request.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        brand_list = SharePreferenceUtil.get(this, "BRAND_LIST", "").toString();
        // The created object is not kept here; the presenter field is set only in setPresenter.
        new NewSaleThreadPresent(this);
        initView();
    }

    /**
     * Order matters here. Popups, title, list and refresh listeners are set up before
     * initRadioGroup, because checking the first tab triggers the first request, and its response
     * needs the list, adapter and refresh layout ready.
     */
    private void initView() {
        initPopWindow();
        setAppTitle();
        initRecyclerView();
        initLoad();
        initRadioGroup();
    }



    //刷新自己
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(Context context) {
        // Any posted Context reloads the first page with the current criteria, and the response
        // replaces the rows shown.
        pageNo = 0;
        presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
    }

    //刷新自己,接收筛选条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(SaleThreadFilBean bean) {
        // Copies the filter criteria from the event. The bean's style id becomes typeId, and its
        // channel fields become saleName and saleNameId.
        quality = bean.getQuality();
        brandId = bean.getBrandId();
        goodsId = bean.getGoodsId();
        typeId = bean.getStyleId();
        saleName = bean.getChannel();
        saleNameId = bean.getChannelId();
        LogUtils.e("销售顾问ID" + saleNameId);
        fromChannel = bean.getCusFrom();
        fromChannelId = bean.getCusFromId();

        // The placeholder "请选择" means nothing was picked, so it becomes an empty string. For
        // quality, that empty value is what gets sent; saleName is cleared, but the request sends
        // saleNameId.
        if (!TextUtils.isEmpty(quality)) {
            if ("请选择".equals(quality)) {
                quality = "";
            }
        }
        if (!TextUtils.isEmpty(saleName)) {
            if ("请选择".equals(saleName)) {
                saleName = "";
            }
        }
        // The check is on the display name, but the id is what gets cleared, since fromChannelId
        // is the value the request sends.
        if (!TextUtils.isEmpty(fromChannel)) {
            if ("请选择".equals(fromChannel)) {
                fromChannelId = "";
            }
        }


        pageNo = 0;
        presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
    }


    private void initRadioGroup() {
        // Each tab change resets the offset, hides the badge until the new response sets it, maps
        // the checked id to style, and reloads. An unknown id keeps the previous style.
        mRadioGroupSaleThread.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 0;
                mSaleThreadFloatTotal.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.radio_button_sale_thread_active:
                        style = "3";
                        break;
                    case R.id.radio_button_sale_thread_complete:
                        style = "5";
                        break;
                    case R.id.radio_button_sale_thread_ing:
                        style = "4";
                        break;
                    case R.id.radio_button_sale_thread_new:
                        style = "1";
                        break;
                    case R.id.radio_button_sale_thread_order:
                        style = "2";
                        break;
                    default:
                        break;
                }
                presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
            }
        });

        // Checking the first tab fires the listener above, which sets style to "1" and issues the
        // screen's first request.
        mRadioButtonSaleThreadNew.setChecked(true);
        //实时搜索
        realTimeSearch(mSaleThreadEdSearch);
    }



    //这是搜索框的依靠接口，实时搜索独有，里面可写网络请求接口
    @Override
    public void networkByRealTimeSearch() {
        // Replaces the keyword with the trimmed text from the search box and reloads from offset
        // 0. An empty box gives an empty keyword.
        pageNo = 0;
        key = mSaleThreadEdSearch.getText().toString().trim();
        presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
    }

    //下拉刷新上拉加载
    private void initLoad() {
        mNewSaleThreadSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh passes true, so the response clears the list before adding rows.
                pageNo = 0;
                presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
                // finishRefresh is called as soon as the request is issued, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });

        mNewSaleThreadSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the offset by 10, matching pagesize, and passes false so the
                // response appends rows. On failure, showError steps the offset back.
                pageNo += 10;
                presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, false);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * list backs the adapter and is shared by reference. Responses clear and refill this same
     * instance, and item taps and call confirmations index into it by adapter position.
     */
    private List<NewGetThreadList.ResultBean> list;
    private List<NewGetThreadList.ResultBean> json;

    private void initRecyclerView() {
        //定义布局管理及适配器及其他设置
        recyclerView = (RecyclerView) mNewSaleThreadStatusLayout.getContentView().findViewById(R.id.sale_thread_recyle_view);
        // Both views come from the status layout's content view, so they are looked up inside that
        // container.
        tv_bottom_line = (TextView) mNewSaleThreadStatusLayout.getContentView().findViewById(R.id.bottom_line);
        list = new ArrayList<>();
        mAdapter = new NewThreadAdapter(this, list, this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        TaskDecoration decoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 2),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2),
                DensityUtil.dip2px(MyApplication.getAppContext(), 2)
        );
        recyclerView.addItemDecoration(decoration);
        // A change duration of 0 makes changed items redraw without an animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // On each scroll-state change, the floating count is updated through setFloatImg using the
        // latest total.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                com.pribetia.gecko.geckocar.util.LogUtils.e("===========" + newState);
                setFloatImg(recyclerView, mSaleThreadFloatTotal, total);
            }
        });
    }


    private void setAppTitle() {
        // The right title button opens titlePopup, which holds the business-card and manual-create
        // actions.
        mSaleThreadTitle.initViewsVisible(true, true, true, false);
        mSaleThreadTitle.setAppTitle(getString(R.string.my_saleThread));
        mSaleThreadTitle.setRightIcon(R.mipmap.plus_sign);
        mSaleThreadTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });

        mSaleThreadTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View view) {
                titlePopup.show(view);
            }
        });
    }


    private TitlePopup titlePopup;
    private TitlePopup sortPopup;//排序弹窗

    /**
     * Maps popup position to order: 0 to 1, 1 to 2, 2 to 3, 3 to 4. Any other position keeps the
     * previous order but still reloads from offset 0.
     */
    private TitlePopup.OnItemOnClickListener sortOnitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            //点击事件
            switch (position) {
                case 0://最近跟进
                    order = 1;
                    break;
                case 1://意向优先
                    order = 2;
                    break;
                case 2://最近建档
                    order = 3;
                    break;
                case 3://最早建档
                    order = 4;
                    break;
            }
            pageNo = 0;
            presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
        }
    };


    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            //点击事件
            switch (position) {

                case 0://名片识别

                    openActivity(TitleActivity.class);
                    break;
                case 1://手动创客
                    // Shows the loading dialog and starts the four lookups. sendMsg closes the
                    // dialog and launches the create screen once all four have answered.
                    showLoadDialog(NewSaleThreadActivity.this);
                    getDataToCreateThread();


                    break;
            }

        }
    };

    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, R.string.business_card, R.mipmap.business_card));
        titlePopup.addAction(new ActionItem(this, R.string.input_hand, R.mipmap.input_hand));

        sortPopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setItemOnClickListener(sortOnitemClick);
        sortPopup.addAction(new ActionItem(this, "最近跟进", R.mipmap.white_empty));
        sortPopup.addAction(new ActionItem(this, "意向优先", R.mipmap.white_empty));
        sortPopup.addAction(new ActionItem(this, "最近建档", R.mipmap.white_empty));
        sortPopup.addAction(new ActionItem(this, "最早建档", R.mipmap.white_empty));

    }


    private void getDataToCreateThread() {
        // Re-arms the one-time launch before the four requests go out. Their answers can arrive in
        // any order.
        isToCreatSaleThreadActivity = true;
        presenter.getBrandList(brand_list, orgNo);
        presenter.getCusFrom("CUS_FROM", orgNo);
        presenter.getLsType("LS_TYPE", orgNo);
        presenter.getBuyCycle(orgNo);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUESTCODE:
                // Only result code 2 from the create screen reloads the first page. Any other
                // result leaves the list unchanged.
                if (resultCode == 2) {
                    pageNo = 0;
                    presenter.getLSListByPage(key, style, pagesize, pageNo, quality, brandId, goodsId, typeId, order, saleNameId, fromChannelId, orgNo, usrId, true);
                }
                break;
        }
    }




    @Override//点击item监听
    public void onItemClick(View view, int position) {
        // While offline, nothing opens and the tap only shows a toast.
        if (ExampleUtil.isConnected(this)) {

            // position indexes the shared list. The record's CUS_NO is passed to the detail screen
            // under the key "cusNo".
            NewGetThreadList.ResultBean bean = list.get(position);
            if (bean != null) {
                String cusNo = bean.getCUS_NO();
                Bundle bundle = new Bundle();
                bundle.putString("cusNo", cusNo);
                openActivity(DetailsSaleThreadActivity.class, bundle);
            }else {
                ToastUtil.showToast("客户编号为空");
            }

        } else {
            ToastUtil.showToast("当前网络不可用");
        }

    }

    /**
     * Four views are wired to this method, but only the filter button and the sort title do
     * anything. Clicks on the title and the first tab fall through.
     */
    @OnClick({R.id.sale_thread_title, R.id.sale_thread_ll_sortTitle, R.id.radio_button_sale_thread_new, R.id.sale_thread_fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sale_thread_fab:
                //将筛选条件传给筛选页面
                Intent intent = new Intent(getApplicationContext(), FiltrateLeadsActivity.class);
                // Passes the current criteria so the filter screen can open with them. saleName is
                // sent by name, while the source channel is sent by id.
                intent.putExtra("quality", quality);
                intent.putExtra("brandId", brandId);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("typeId", typeId);
                intent.putExtra("saleName", saleName);
                intent.putExtra("fromChannelId", fromChannelId);
                startActivity(intent);
                break;

            case R.id.sale_thread_ll_sortTitle:
                sortPopup.show(view);
                break;

        }
    }




    @Override
    public void mMyConfirmListener(int position) {
        // Dials the mobile number of the row at this position once the permission check finishes.
        initPermission(list.get(position).getCUS_MOBILE());
    }

    private void initPermission(final String mobile) {
        // Asks for the call and phone-state permissions together. Only onFinish places the call;
        // the other callbacks do nothing.
        List<PermissionItem> list = new ArrayList<>();
        list.add(new PermissionItem(Manifest.permission.CALL_PHONE, "电话", R.mipmap.phonegxx));
        list.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
        HiPermission.create(this)
                .permissions(list)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        PhoneNumberTools.call(mobile, NewSaleThreadActivity.this);
                    }

                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {

                    }
                });
    }


    @Override
    public void showSuccessGetLSListByPage(String json, final boolean isRefresh) {

        // A null body is ignored. On a refresh, the list is cleared first, then the page's rows
        // are appended, and total is taken from the response's msg.
        if (json != null) {
            NewGetThreadList newGetThreadList = parseJson(json, NewGetThreadList.class);
            List<NewGetThreadList.ResultBean> result = newGetThreadList.getResult();

            if (isRefresh) {
                list.clear();
            }
            total = newGetThreadList.getMsg().getTotalCount();
            list.addAll(result);

            // The page state, adapter, bottom line and badge are all updated from the combined
            // list, in that order.
            showPageStatus(list);

            //通知Adapter更新列表
            mAdapter.notifyDataSetChanged();

            //看是否显示到底了
            showBottomeLine(list.size(), total);


            // The badge shows the end of the returned page, capped at total. For example,
            // pagestart 10, pagesize 10 and total 15 give showNum 20, capped to 15, so the badge
            // reads "15/15". A total of 0 hides it.
            int showNum = newGetThreadList.getMsg().getPagesize() + newGetThreadList.getMsg().getPagestart();
            if (showNum > total)
                showNum = total;
            if (total > 0) {
                setCount(showNum + "/" + total, true);
            } else {
                setCount("", false);
            }
        }

    }

    private GetBrandListBean mGetBrandListBean;
    private GetDictionaryData mGetDictionaryDataCusFrom;
    private GetDictionaryData mGetDictionaryDataLsType;
    private GetBuyCycle mGetBuyCycle;


    @Override
    public void showSuccessGetBrandList(String json) {
        if (json != null) {
            mGetBrandListBean = parseJson(json, GetBrandListBean.class);
            sendMsg();
        }
    }

    @Override
    public void showSuccessGetCusFrom(String json) {
        if (json != null) {

            mGetDictionaryDataCusFrom = parseJson(json, GetDictionaryData.class);
            sendMsg();
        }
    }

    @Override
    public void showSuccessLsType(String json) {
        if (json != null) {

            mGetDictionaryDataLsType = parseJson(json, GetDictionaryData.class);
            sendMsg();
        }
    }

    @Override
    public void showSuccessgetBuyCycle(String json) {
        if (json != null) {

            mGetBuyCycle = parseJson(json, GetBuyCycle.class);
            sendMsg();
        }
    }


    //这些接口请求完成界面隐藏进度框，开启跳转
    private void sendMsg() {
        // Runs after each of the four lookup answers. It closes the dialog every time but launches
        // only when all four beans are non-null and the flag is set.
        closeLoadingDialog();
        if (mGetBrandListBean != null && mGetDictionaryDataCusFrom != null && mGetDictionaryDataLsType != null
                && mGetBuyCycle != null && isToCreatSaleThreadActivity) {
            Intent intent = new Intent(this, CreatSaleThreadActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("getBrandList", mGetBrandListBean);
            bundle.putSerializable("cusfromBean", mGetDictionaryDataCusFrom);
            bundle.putSerializable("lsTypeBean", mGetDictionaryDataLsType);
            bundle.putSerializable("buyCycleBean", mGetBuyCycle);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUESTCODE);
            // Clearing the flag stops answers that arrive later from launching the create screen
            // again.
            isToCreatSaleThreadActivity = false;
        }
    }


    //底部线显示隐藏
    private void showBottomeLine(int showCount, int total) {
        // Shows the bottom line and disables load-more once every row is shown. An empty result
        // with a total of 0 also counts as all shown.
        if (showCount >= total) {
            tv_bottom_line.setVisibility(View.VISIBLE);
            mNewSaleThreadSmartrefreshlayout.setEnableLoadMore(false);//是否启用上拉加载功能
        } else {
            mNewSaleThreadSmartrefreshlayout.setEnableLoadMore(true);
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    //设置页面状态
    private void showPageStatus(List<NewGetThreadList.ResultBean> lists) {
        // An empty list switches the status layout to its empty view; otherwise it shows the
        // content.
        if (lists.size() == 0) {
            mNewSaleThreadStatusLayout.switchState(ViewState.EMPTY, "");
        } else {
            mNewSaleThreadStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void showError(String error) {
        // Closes the dialog, then moves the offset back to one page before the rows shown, floored
        // at 0. For example, after a failed load-more with 20 rows shown and offset 20, it becomes
        // 10, so the next load-more asks for 20 again. An empty error text shows a generic
        // message.
        closeLoadingDialog();
        // Keep the row offset in step with the rows actually shown.
        pageNo = Math.max(0, list.size() - pagesize);
        ToastUtil.showToast(TextUtils.isEmpty(error) ? "请求失败" : error);
    }

    public void setCount(String str, boolean isShow) {
        // Shows or hides the badge, and sets its text in both cases.
        if (isShow) {
            mSaleThreadFloatTotal.setVisibility(View.VISIBLE);
        } else {
            mSaleThreadFloatTotal.setVisibility(View.GONE);
        }
        mSaleThreadFloatTotal.setText(str);
    }

    @Override
    public void setPresenter(NewSaleThreadContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 注销EventBus
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when this instance is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
