/*
 * Shows a paged, filterable list of record items in a RecyclerView inside a pull-to-refresh
 * layout. There are three filters: text typed in the search box, a single-choice type popup that
 * sets bizType, and a multi-select popup that builds an id list. All query parameters live in the
 * shared hashMap, which every request hands to the presenter's getListData. A filter change or a
 * pull-down resets PageIndex to 0 and asks for replacing results, while load-more advances
 * PageIndex and asks for results that are appended. The presenter answers through the View
 * callbacks, which fill mCarList, switch the status layout and update the count, the bottom line
 * and the load-more state. initWidgets must run before initWidgetsInstance, which must run before
 * initWidgetsEvent, because each uses views or the adapter the previous one created.
 */
package com.evsavel.roadgate.workshoprecord;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.WorkshopRecordWindowBean;
import com.evsavel.roadgate.adapter.RecyclerItemClickListener;
import com.evsavel.roadgate.adapter.WorkShopRecordAdapter;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.dialog.WorkshopRecordHorizontalWindow;
import com.pribetia.gecko.geckocar.dialog.WorkshopRecordWindow;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DrawableUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.lzy.imagepicker.bean.ImageItem;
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

import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the View side of the contract and as the checked-change listener for both filter
 * checkboxes.
 */
public class WorkshopRecordActivity extends CustomBaseActivity implements WorkshopRecordActivityContract.View, CompoundButton.OnCheckedChangeListener {
    private Handler handler = new Handler();

    @Override
    public void initWidgets() {
        // statusLayout switches between list content, empty and search-empty states in
        // showPageStatus, so the list and bottom line are looked up inside its content view.
        statusLayout = (StatusViewLayout) findViewById(R.id.content_base);
        mGateActionRecordContentCheckboxOne = (CheckBox) findViewById(R.id.gate_action_record_content_checkbox_one);
        mGateActionRecordContentCheckboxTwo = (CheckBox) findViewById(R.id.gate_action_record_content_checkbox_two);
        mGateActionRecordContent = statusLayout.getContentView().findViewById(R.id.gate_action_record_content);//列表展示
        tv_bottom_line = statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        //灰色背景颜色
        gateActionRecordContentViewGroup = findViewById(R.id.gate_action_record_content_viewGroup);
        mGateActionRecordRefresh = findViewById(R.id.gate_action_record_refresh);//加载控件
        mGateActionRecordContentLine = findViewById(R.id.gate_action_record_content_line);

        gateContentSearch = findViewById(R.id.gate_content_search);//车牌号输入框
        ll_serarch = findViewById(R.id.ll_serarch);
        ll_search_bg = findViewById(R.id.ll_search_bg);

        mGateActionRecordCount = findViewById(R.id.gate_action_record_count);//一共多少条数据
        view_alpha = findViewById(com.jph.takephoto.R.id.view_alpha);

        DrawableUtils.setArrowDemsion(this, mGateActionRecordContentCheckboxOne);
        DrawableUtils.setArrowDemsion(this, mGateActionRecordContentCheckboxTwo);
        // initSearch styles views found above, so it must come after the findViewById calls.
        initSearch();

    }


    private void initSearch() {
        //搜索父布局背景色白色
        ll_serarch.setBackgroundColor(getResources().getColor(R.color.white));

        //编辑框背景色
        ll_search_bg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(
                MyApplication.mContext, R.color.color_f7f7f7, DensityUtil.dip2px(MyApplication.mContext, 160)));
        //编辑框提示文案
        gateContentSearch.setHint("车牌号");
        gateContentSearch.setHintTextColor(getResources().getColor(R.color.color_cccccc));
        gateContentSearch.setTextColor(getResources().getColor(R.color.black_33));
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Registered from a static initializer, so this creator is global: every
            // SmartRefreshLayout built after this class loads gets a classic header with these
            // colors, not only this screen's.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private StatusViewLayout statusLayout;
    CheckBox mGateActionRecordContentCheckboxOne;
    CheckBox mGateActionRecordContentCheckboxTwo;
    RecyclerView mGateActionRecordContent;
    TextView mGateActionRecordCount;
    SmartRefreshLayout mGateActionRecordRefresh;
    FrameLayout mGateActionRecordContentViewGroup;
    View mGateActionRecordContentLine;
    View view_alpha;

    //搜索编辑框
    EditText mGateContentSearch;
    /**
     * The search input read by the editor action, by delayRun and by showPageStatus to pick the
     * empty state.
     */
    private ClearableEditText gateContentSearch;
    private LinearLayout ll_serarch, ll_search_bg;
    private TextView tv_bottom_line;

    @Override
    public void initWidgetsInstance() {
        // mPreseter is only assigned in setPresenter, so that must have happened before the
        // getListData call at the end of this method.
        new WorkshopRecordActivityPreseter(this, this);
        mArrayList = new ArrayList<>();
        mListData = new ArrayList<>();
        mCarList = new ArrayList<>();
        mRIdList = new ArrayList<>();
        // The multi-select window shares the mListData list and anchors to checkbox two; its
        // options arrive later through setWorksShopRecordDataList.
        mWorkshopRecordHorizontalWindow = new WorkshopRecordHorizontalWindow(this, mGateActionRecordContentCheckboxTwo, mListData);

        mWorkshopRecordHorizontalWindow.setOrderSelectListener(new WorkshopRecordHorizontalWindow.OrderSelectListener() {
            @Override
            public void orderSelect(List<WorkshopRecordWindowBean> list) {
                // Marks the selection as changed so OnWindowDismiss reloads; orderReset and
                // orderConfirm set the same flag.
                isWorksShopRecordData = true;
                mWorkshopRecordHorizontalWindow.setListData(list);
                StringBuffer stringBuffer = new StringBuffer();
                // The id list is rebuilt from scratch on every call from the items whose isShow()
                // is true. The label joins their titles with trailing commas, so two chosen titles
                // A and B give "A,B,".
                mRIdList.clear();
                for (WorkshopRecordWindowBean workshopRecordWindowBean : list) {
                    if (workshopRecordWindowBean.isShow()) {
                        stringBuffer.append(workshopRecordWindowBean.getTitle() + ",");
                        LogUtils.e("全部车间Id" + workshopRecordWindowBean.getTitle_id());
                        mRIdList.add(workshopRecordWindowBean.getTitle_id());
                    }
                }
                String s = stringBuffer.toString();
                // With nothing selected, the ids stay empty and the checkbox falls back to the
                // all-items label.
                if (TextUtils.isEmpty(s)) {
                    mRIdList.clear();
                    mGateActionRecordContentCheckboxTwo.setText("全部车间");
                } else {
                    mGateActionRecordContentCheckboxTwo.setText(s);
                }
            }

            @Override
            public void orderReset() {
                isWorksShopRecordData = true;
                mRIdList.clear();
                mGateActionRecordContentCheckboxTwo.setText("全部车间");

            }

            @Override
            public void orderConfirm() {
                isWorksShopRecordData = true;
            }

            @Override
            public void OnWindowDismiss() {
                // The id filter goes into the map under ARR only when at least one id is chosen;
                // otherwise the key is removed so the request has no id filter. The map holds
                // mRIdList itself, so later clears also change the value it holds.
                view_alpha.setVisibility(View.GONE);
                if (mRIdList.size() > 0) {
                    hashMap.put(ARR, mRIdList);
                } else {
                    hashMap.remove(ARR);
                }
                // Reloads from offset 0 only when the selection changed, then clears the flag so a
                // dismiss with no change sends no request.
                if (isWorksShopRecordData) {
                    PageIndex = 0;
                    hashMap.put(PAGEINDEX, PageIndex);
                    mPreseter.getListData(hashMap, true);
                    isWorksShopRecordData = false;
                }
            }
        });

        // Creates the adapter that initWidgetsEvent later attaches the click listener to.
        initRecyclerViewForEmpty();
        // The first query uses an empty search key, bizType 0, offset 0 and page size 10 as a
        // replacing load, and then the options for the multi-select window are requested.
        hashMap.put(SEARCHKEY, searchKey);
        hashMap.put(BIZTYPE, bizType);
        hashMap.put(PAGEINDEX, PageIndex);
        hashMap.put(PAGESIZE, PageSize);
        mPreseter.getListData(hashMap, true);
        mPreseter.getWorksShopRecordDataList();


    }

    WorkShopRecordAdapter adapter;

    private void initRecyclerViewForEmpty() {
        mGateActionRecordContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkShopRecordAdapter();
        mGateActionRecordContent.setAdapter(adapter);
        // Pull-down resets the offset to 0 and passes true, so onReturnData replaces mCarList
        // instead of appending.
        mGateActionRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("下拉更多");
                PageIndex = 0;
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, true);
            }
        });
        mGateActionRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("加载更多");
                // PageIndex is a record offset stepped by 10 to match PageSize: after two
                // load-mores it is 20. Passing false makes onReturnData append.
                PageIndex += 10;
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, false);
            }
        });

        // Ten empty items fill the list until the first response arrives; a replacing onReturnData
        // clears them.
        for (int i = 0; i < 10; i++) {
            mCarList.add(new GetAllCarRecordListModel.ResultBean());
        }
        adapter.setGateActionRecordBean(mCarList);//1.第一次进入初始化的数据
    }

    @Override
    public void initWidgetsEvent() {
        mGateActionRecordContentCheckboxOne.setOnCheckedChangeListener(this);
        mGateActionRecordContentCheckboxTwo.setOnCheckedChangeListener(this);
        adapter.setIRecyclerItemClickListener(new RecyclerItemClickListener() {
            @Override
            public void itemShowBigImage(int position) {//查看大图
                // position indexes mCarList, the same list the adapter shows. Only the path string
                // reaches the image screen, through the "imgPath" extra.
                String file_URL = mCarList.get(position).getFILE_URL();
                mArrayList.clear();
                ImageItem imageItem = new ImageItem();
                imageItem.path = file_URL;
                mArrayList.add(imageItem);
                Intent intent = new Intent(WorkshopRecordActivity.this, NoTitleShowBigImageActivity.class);
                intent.putExtra("imgPath", file_URL);
                startActivity(intent);
            }
        });
        gateContentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//搜索按钮的监听隐藏软件盘
                // Only the search action is handled and consumed; any other action returns false
                // so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputManger = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManger.isActive()) {
                        inputManger.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //重新添加查询条件
                    if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                        searchKey = gateContentSearch.getText().toString();
                    } else {
                        //删去查询条件
                        searchKey = "";
                    }
                    // A new search always restarts at offset 0 and replaces the list.
                    PageIndex = 0;
                    hashMap.put(PAGEINDEX, PageIndex);
                    hashMap.put(SEARCHKEY, searchKey);
                    mPreseter.getListData(hashMap, true);
                    return true;
                }

                return false;
            }
        });

    }


    /**
     * Launches this screen from any Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WorkshopRecordActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void setPresenter(WorkshopRecordActivityContract.Preseter preseter) {
        this.mPreseter = preseter;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onReturnData(List<GetAllCarRecordListModel.ResultBean> data, boolean isFresh) {//输入车牌号请求获取的数据
        // A replacing result clears mCarList first, including the initial placeholders. Otherwise
        // the new page is appended, and the same list object is then handed to the adapter.
        if (isFresh) {
            mCarList.clear();
            mCarList.addAll(data);
        } else {
            mCarList.addAll(data);
        }
        adapter.setGateActionRecordBean(mCarList);//2.数据源改变
        showPageStatus(mCarList);
    }

    private void showBottomeLine(int size, int total) {
        // The bottom line appears once the loaded count reaches the total: 30 of 30 shows it, 20
        // of 30 hides it.
        if (size >= total) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showPageStatus(List<GetAllCarRecordListModel.ResultBean> users) {
        // Empty results show the search-empty state, carrying the text currently in the box, or
        // the plain empty state when the box is blank. searchKey is reassigned from the box here.
        if (users.size() == 0) {//数据显示状态,空白就显示暂无车间信息
            searchKey = gateContentSearch.getText().toString();
            if (!TextUtils.isEmpty(searchKey)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
            } else {
                statusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void setRecordDataList(ArrayList<WorkshopRecordWindowBean> listData) {
        // A new type popup is built each time the options arrive, anchored below the divider line.
        // setType(shortType) marks the previously chosen row.
        new WorkshopRecordWindow(this, mGateActionRecordContentCheckboxOne, listData)
                .showPop(mGateActionRecordContentLine)
                .setType(shortType)
                .setOrderSelectListener(new WorkshopRecordWindow.OrderSelectListener() {
            @Override
            public void orderSelect(int position) {
                isRecordData = true;
                shortType = position;
                mGateActionRecordContentCheckboxOne.setText(listData.get(position).getTitle());//顶部文字随着切换改变
                // Maps popup position to bizType: 1 gives 2, 2 gives 4, and any other position
                // gives 0. Choosing position 2 therefore sends bizType 4.
                if (shortType == 1) {
                    bizType = 2;
                } else if (shortType == 2) {
                    bizType = 4;
                } else {
                    bizType = 0;
                }
            }

            @Override
            public void OnWindowDismiss() {
                // bizType is written into the map on every dismiss, but a reload happens only when
                // orderSelect ran since the last one.
                view_alpha.setVisibility(View.GONE);
                hashMap.put(BIZTYPE, bizType);
                if (isRecordData) {
                    PageIndex = 0;
                    hashMap.put(PAGEINDEX, PageIndex);
                    mPreseter.getListData(hashMap, true);
                    isRecordData = false;
                }
            }
        });

    }

    private boolean isWorksShopRecordData;
    private boolean isRecordData;
    /**
     * Selected row of the type popup, kept so a recreated popup shows the same selection.
     */
    private int shortType = 0;

    private int shortTypeTwo = 0;
    private List<WorkshopRecordWindowBean> mListData;
    private List<GetAllCarRecordListModel.ResultBean> mCarList;
    private ArrayList<ImageItem> mArrayList;
    /**
     * Ids chosen in the multi-select window, sent under ARR.
     */
    private ArrayList<String> mRIdList;
    private WorkshopRecordWindow mWorkshopRecordWindow;
    private WorkshopRecordHorizontalWindow mWorkshopRecordHorizontalWindow;

    @Override
    public void setWorksShopRecordDataList(ArrayList<WorkshopRecordWindowBean> list) {
        // Options are appended to mListData rather than replacing it, so a second call adds the
        // entries again.
        mListData.addAll(list);
        mWorkshopRecordHorizontalWindow.setListData(list);
    }

    @Override
    public void finishRefresh() {
        mGateActionRecordRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mGateActionRecordRefresh.finishLoadMore();
    }

    @Override
    public void isHasMore(boolean hasMore) {
        // Turns load-more off when the presenter reports no further pages.
        mGateActionRecordRefresh.setEnableLoadMore(hasMore);
    }

    @Override
    public void setCount(String text, boolean b) {
        // The text is set whether or not the count view is visible.
        if (b) {
            mGateActionRecordCount.setVisibility(View.VISIBLE);
        } else {
            mGateActionRecordCount.setVisibility(View.GONE);
        }
        mGateActionRecordCount.setText(text);
    }

    @Override
    public void showTotalCount(int total) {//显不显示底部横线
        // Compares against mCarList's size at the time of the call, so it reflects whatever pages
        // have been merged so far.
        showBottomeLine(mCarList.size(), total);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked acts. Checkbox one asks the presenter for type options, and its
        // popup opens in setRecordDataList. Checkbox two opens the already-built multi-select
        // window directly. Unchecking does nothing here.
        switch (buttonView.getId()) {//记录车间checkbox,点击是否显示pop窗口
            case R.id.gate_action_record_content_checkbox_one:
                if (isChecked) {
                    view_alpha.setVisibility(View.VISIBLE);
                    mPreseter.getRecordDataList();
                }
                break;
            case R.id.gate_action_record_content_checkbox_two:
                if (isChecked) {
                    mWorkshopRecordHorizontalWindow.showPop(mGateActionRecordContentLine);
                    view_alpha.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is only created in initRecyclerViewForEmpty, so it is checked before
        // releasing it.
        if (adapter != null) {
            adapter.onDestroyAdapter();
        }
    }

    private String searchKey = "";
    private int bizType = 0; //0:全部，2：有问题车辆，4：无问题车辆
    /**
     * Offset of the first record to fetch, not a page number.
     */
    private int PageIndex = 0;   //加载点数是10的整数倍
    private int PageSize = 10;//一次加载多少条数据
    /**
     * Keys under which the query values are stored in hashMap.
     */
    private String SEARCHKEY = "searchKey";
    private String PAGEINDEX = "PageIndex";
    private String PAGESIZE = "PageSize";
    private String RID = "rId";
    private String BIZTYPE = "bizType";
    private String CARLIST = "carList";
    private String ARR = "arr";
    /**
     * Single query map shared by every request; filters and paging update entries in place, so
     * unchanged filters carry over.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    private FrameLayout gateActionRecordContentViewGroup;
    private WorkshopRecordActivityContract.Preseter mPreseter;
    private String rId;

    /**
     * Does the same steps as the search action: rebuilds the key from the box, resets the offset
     * to 0 and requests a replacing load.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchKey = gateContentSearch.getText().toString();
            } else {
                //删去查询条件
                searchKey = "";
            }
            PageIndex = 0;
            hashMap.put(PAGEINDEX, PageIndex);
            hashMap.put(SEARCHKEY, searchKey);
            mPreseter.getListData(hashMap, true);
        }
    };

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "车间记录";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_workshop_record;
    }
}
