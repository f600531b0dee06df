/*
 * Shows a paged, searchable list of vehicles loaded through HttpData.GetNotOutList, and either
 * opens a vehicle's detail screen or picks one vehicle and hands it back over EventBus before
 * closing. The entry mode from the launching intent decides which: IN_TYPE_HOME shows a
 * loaded/total counter and opens details on tap, while IN_TYPE_COUPON_DETAILED selects the tapped
 * row and commits. Paging is shared state: contentPageCount holds the PageIndex of the next
 * request, refresh and search reset it to 0, and each successful response with more data raises it
 * by 10. getParkGetPageListBean holds the accumulated rows that the adapter, the click handlers
 * and commit all index by position. Back, title back and selection all leave through commit, which
 * posts an event only when the adapter has a selected row.
 */
package com.tordavel.ui.dz_open_order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.roadgate.GateInfoSupplementActivity;
import com.evsavel.roadgate.adapter.GateExistenceCarContentAdapter;
import com.evsavel.roadgate.adapter.RecyclerItemClickListener;
import com.evsavel.roadgate.gate.field_vehicle.GateExistenceCarDetailedActivity;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class DzOpenOrderCarSelectActivity extends CustomBaseActivity {
    private StatusViewLayout mStatusLayout;

    private EditText gateContentSearch;
    private FrameLayout gateExistenceCarContentViewGroup;
    private SmartRefreshLayout gateExistenceCarRefresh;
    private RecyclerView gateExistenceCarContent;
    /**
     * Replaced by each page-0 response and extended by later pages; stays null until the first
     * successful response.
     */
    private GetParkGetPageListBean getParkGetPageListBean;
    private TextView gateExistenceContentCount;
    private GateExistenceCarContentAdapter adapter;
    private boolean hasSearch;//是否有搜索词
    /**
     * Keyword sent with every page request; it changes only when the search key is pressed, so
     * refresh and load-more reuse the last submitted keyword even after the box is edited.
     */
    private String searchString = "";
    //加载的页数
    private int contentPageCount;
    /**
     * Page index of the first page; a response for this index replaces the list instead of
     * appending to it.
     */
    private final int defaultPageCount = 0;

    /**
     * Reused for each image preview and cleared first, so it only ever carries the one tapped
     * image.
     */
    private ArrayList<ImageItem> mArrayList;
    private TextView tv_bottom_line;
    /**
     * Intent extra key written by start and read in initWidgetsInstance.
     */
    private static final String IN_TYPE = "in_type";
    /**
     * 从首页进入
     */
    public static final int IN_TYPE_HOME = 0;
    /**
     * 从详情页面进入
     */
    public static final int IN_TYPE_COUPON_DETAILED = 1;
    /**
     * 进入类型。
     */
    private int inType = IN_TYPE_HOME;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_open_order_car_select;
    }

    @Override
    public void initWidgets() {
        gateContentSearch = findViewById(R.id.gate_content_search);
        gateExistenceCarContentViewGroup = findViewById(R.id.gate_existence_car_content_viewGroup);
        gateExistenceCarRefresh = findViewById(R.id.gate_existence_car_refresh);
        gateExistenceContentCount = findViewById(R.id.gate_existence_content_count);
    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        mStatusLayout = findViewById(R.id.status_layout);
        gateExistenceCarContent = mStatusLayout.findViewById(R.id.gate_existence_car_content);
        tv_bottom_line = mStatusLayout.findViewById(R.id.tv_bottom_line);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        gateExistenceCarContent.setLayoutManager(linearLayoutManager);
        adapter = new GateExistenceCarContentAdapter();
        gateExistenceCarContent.setAdapter(adapter);
        // Initial page-0 load with the empty keyword.
        getParkGetPageList(searchString, defaultPageCount, true);
        // The mode is passed to the adapter so rows render for that mode; a missing extra falls
        // back to IN_TYPE_HOME.
        inType = getIntent().getIntExtra(IN_TYPE, IN_TYPE_HOME);
        adapter.setInType(inType);
        if (inType == IN_TYPE_HOME) {
            gateExistenceContentCount.setVisibility(View.VISIBLE);
        } else {
            gateExistenceContentCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidgetsEvent() {


        gateExistenceCarRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from page 0 with the stored keyword; finishRefresh runs right away, so
                // the spinner closes before the response arrives.
                getParkGetPageList(defaultPageCount);
                refreshLayout.finishRefresh();
            }
        });
        gateExistenceCarRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the index left by the last successful response.
                getParkGetPageList(contentPageCount);
                refreshLayout.finishLoadMore();
            }
        });
        gateContentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); //隐藏键盘
                    }
                    //执行搜索
                    if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                        searchString = gateContentSearch.getText().toString();
                        hasSearch = true;
                    } else {
                        searchString = "";
                        hasSearch = false;
                    }
                    // Resets to the first page so the search response replaces the current rows.
                    contentPageCount = defaultPageCount;
                    getParkGetPageList(contentPageCount);
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In detail-entry mode a tap marks the row selected and commits it, closing the
                // screen; in home mode it opens that row's detail screen.
                if (inType == IN_TYPE_COUPON_DETAILED) {
                    DzOpenOrderCarSelectActivity.this.adapter.setSelectorPosition(position);
                    commit();
                } else {
                    GetParkGetPageListBean.ResultBean resultBean = getParkGetPageListBean.getResult().get(position);
                    GateExistenceCarDetailedActivity.start(DzOpenOrderCarSelectActivity.this, resultBean);
                }
            }
        });

        mArrayList = new ArrayList<>();
        DzOpenOrderCarSelectActivity.this.adapter.setIRecyclerItemClickListener(new RecyclerItemClickListener() {
            @Override
            public void itemShowBigImage(int position) {
                // Builds a one-item preview of the row's FILE_URL, opened at position 0.
                List<GetParkGetPageListBean.ResultBean> result = getParkGetPageListBean.getResult();
                GetParkGetPageListBean.ResultBean resultBean = result.get(position);
                String filePov_url = resultBean.getFILE_URL();
                mArrayList.clear();
                ImageItem mImageItem = new ImageItem();
                mImageItem.path = filePov_url;
                mArrayList.add(mImageItem);
                Intent intent = new Intent(DzOpenOrderCarSelectActivity.this, ImagePreviewDelActivity.class);
                intent.putExtra("extra_image_items", mArrayList);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, IntelligenceGatePendingDetailedActivity.REQUEST_CODE_PREVIEW);
            }

            @Override
            public void itemCheckBoxClick(int position) {
                // Ticking a checkbox commits at once, so a selection closes the screen.
                commit();
            }
        });
    }

    /**
     * A selector position of -1 means no row is selected, and the screen just finishes; otherwise
     * the selected row's CAR_ID, GPM_ID and VIN are posted as a DzOpenOrderActivityEvent before
     * finishing.
     */
    private void commit() {
        if (adapter.getSelectorPosition() != -1) {
            GetParkGetPageListBean.ResultBean mResultBean = getParkGetPageListBean.getResult().get(adapter.getSelectorPosition());
            EventBus.getDefault().post(new DzOpenOrderActivityEvent(mResultBean.getCAR_ID(), mResultBean.getGPM_ID(), mResultBean.getVIN()));
        }
        finish();
    }

    private void showBottomeLine(int resultSize, int total) {
        //已加载条数达到总数时显示底线
        if (resultSize >= total) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showPageStatus(List<GetParkGetPageListBean.ResultBean> list) {
        // The empty state names the box's current text; the searchString field, the keyword of
        // later page requests, changes only on search.
        String searchString = gateContentSearch.getText().toString();
        // No rows with text in the box gives SEARCH_EMPTY naming that text, no rows with an empty
        // box gives EMPTY, and any rows give CONTENT.
        if (list.size() == 0) {
            if (!TextUtils.isEmpty(searchString)) {
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, searchString);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.gate_existence_car_title_text);
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView textView) {
        super.setTitleRightMenu(textView);
        // The add-vehicle menu is shown only when this preference is true; it defaults to false.
        boolean isOpen = (boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.AddCar", false);
        if (isOpen) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setText("车辆补录");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GateInfoSupplementActivity.start(DzOpenOrderCarSelectActivity.this);
            }
        });
    }


    /**
     * Loads the given page index with the stored keyword.
     */
    private void getParkGetPageList(int ParkGetPageListType) {
        getParkGetPageList(searchString, ParkGetPageListType, false);
    }

    @Override
    public void onLeftBack() {
        // Routing through commit posts any selection before the screen closes.
        commit();
    }

    @Override
    public void onBackPressed() {
        commit();
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object message) {
        // Only this exact string triggers autoRefresh, which runs the refresh listener and reloads
        // page 0.
        if (message != null && message instanceof String && message.equals("UpdateCarIdOrVinToGateExistenceCarDetailed")) {
            gateExistenceCarRefresh.autoRefresh();
        }
    }

    /**
     * Shows the loading dialog, sends Keyword, PageIndex and a fixed PageSize of 10, and ties the
     * subscription to the activity lifecycle through bindToLifecycle.
     */
    private void getParkGetPageList(String mSearchString, int ParkGetPageListType, boolean isFristShowAnime) {
        final LoadAnimationDialogHelp gLoadAnimationHelp = LoadAnimationDialogHelp.getInstance(DzOpenOrderCarSelectActivity.this);
        gLoadAnimationHelp.showLoadAnimation();
        HashMap<String, String> param = new HashMap<>();
        param.put("Keyword", mSearchString);
        // Set before the response, so a failed load-more leaves this at the failed index and the
        // next load-more retries it.
        contentPageCount = ParkGetPageListType;
        param.put("PageIndex", String.valueOf(ParkGetPageListType));
        param.put("PageSize", "10");
        new HttpData().GetNotOutList(param)
                .compose(Transformer.switchSchedulers()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetParkGetPageListBean>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // On error only the dialog is dismissed; rows, counter and paging stay as
                        // they were.
                        gLoadAnimationHelp.dismissLoadAnimation();
                    }

                    @Override
                    protected void onSuccess(GetParkGetPageListBean resultBean) {
                        gLoadAnimationHelp.dismissLoadAnimation();
                        if (resultBean != null) {
                            if (resultBean.getSePageModel().getTotalCount() > 0) {
                                // The counter shows the last row covered by this page, capped at
                                // the total: pageStart 10, pageSize 10 and total 15 give 20,
                                // capped to 15, shown as "15/15".
                                int pageMax = resultBean.getSePageModel().getPageSize() + resultBean.getSePageModel().getPageStart();
                                int totalCount = resultBean.getSePageModel().getTotalCount();
                                if (pageMax > totalCount) {
                                    pageMax = totalCount;
                                }

                                if (inType == IN_TYPE_HOME) {
                                    gateExistenceContentCount.setVisibility(View.VISIBLE);
                                } else {
                                    gateExistenceContentCount.setVisibility(View.GONE);
                                }
                                gateExistenceContentCount.setText(pageMax + "/" + totalCount);
                            } else {
                                // A total of 0 hides the counter in either mode.
                                gateExistenceContentCount.setText("");
                                gateExistenceContentCount.setVisibility(View.GONE);
                            }
                            // Page 0 replaces the stored bean; any other index appends its rows to
                            // the stored result list, keeping the earlier response's page model.
                            if (ParkGetPageListType == defaultPageCount) {
                                getParkGetPageListBean = resultBean;
                            } else {
                                getParkGetPageListBean.getResult().addAll(resultBean.getResult());
                            }
                            adapter.setGetParkGetPageListBean(getParkGetPageListBean.getResult());
                            // When the server reports more data, the next index is advanced by 10
                            // and load-more is enabled; otherwise load-more is turned off.
                            if (resultBean.getSePageModel().isHasMore()) {
                                contentPageCount = contentPageCount + 10;
                                gateExistenceCarRefresh.setEnableLoadMore(true);//启用上拉加载功能
                            } else {
                                gateExistenceCarRefresh.setEnableLoadMore(false);//关闭上拉加载功能
                            }
                            //状态的切换
                            showPageStatus(getParkGetPageListBean.getResult());
                            //显示底线
                            int totle = getParkGetPageListBean.getSePageModel().getTotalCount();
                            showBottomeLine(getParkGetPageListBean.getResult().size(), totle);
                        }
                    }
                });
    }

    /**
     * 判断返回值是否为空
     */
    private boolean checkResultBean(GetParkGetPageListBean getParkGetPageListBean) {
        // Returns false for a null bean, a null result list or an empty list, and true otherwise.
        if (getParkGetPageListBean == null) {
            return false;
        }
        if (getParkGetPageListBean == null) {
            return false;
        }
        if (getParkGetPageListBean.getResult() == null) {
            return false;
        }
        if (getParkGetPageListBean.getResult().size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Opens the screen in the given entry mode, carried in the IN_TYPE extra.
     */
    public static void start(Context context, int inType) {
        Intent starter = new Intent(context, DzOpenOrderCarSelectActivity.class);
        starter.putExtra(IN_TYPE, inType);
        context.startActivity(starter);
    }

    /**
     * Opens the screen in home mode.
     */
    public static void start(Context context) {
        start(context, IN_TYPE_HOME);
    }
}
