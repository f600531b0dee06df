/*
 * Lists the vehicles currently inside the park, fetched page by page through
 * HttpData.GetNotOutList, with a debounced keyword search, pull-to-refresh and load-more. Three
 * fields carry the shared state: searchString, contentPageCount (the offset of the next page) and
 * getParkGetPageListBean, which collects every loaded page and is what row positions index into.
 * In home mode a loaded/total counter is shown and tapping a row opens its detail screen. In
 * coupon mode rows are selectable, and the confirm button posts the chosen row to the event bus
 * before closing. An event-bus string message reloads the list from the first page.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.roadgate.adapter.GateExistenceCarContentAdapter;
import com.evsavel.roadgate.adapter.RecyclerItemClickListener;
import com.evsavel.roadgate.gate.field_vehicle.GateExistenceCarDetailedActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GateExistenceCarActivity extends CustomBaseActivity {

    /**
     * Mode values passed through the IN_TYPE extra; they decide both which bottom controls are
     * visible and what a row tap does.
     */
    public static final int IN_TYPE_HOME = 0;
    public static final int IN_TYPE_COUPON_DETAILED = 1;

    private EditText gateContentSearch;
    private RecyclerViewForEmpty gateExistenceCarContent;
    private SmartRefreshLayout gateExistenceCarRefresh;
    private FrameLayout gateExistenceCarContentViewGroup;
    private GateExistenceCarContentAdapter adapter;
    /**
     * Holds every row loaded so far. It is replaced by a first-page response and appended to by
     * later pages, so adapter positions map directly into its result list.
     */
    private GetParkGetPageListBean getParkGetPageListBean;
    private TextView gateExistenceContentCount;
    private LinearLayout gateExistenceContentOpLayout;
    private TextView gateExistenceContentFalse;
    private TextView gateExistenceContentTrue;
    private View gateExistenceContentOpLine;
    private ArrayList<ImageItem> mArrayList;

    private int inType = IN_TYPE_HOME;
    private static final String IN_TYPE = "in_type";

    private String searchString = "";
    private Handler handler = new Handler();

    /**
     * Debounce target: when it finally runs, it captures the current search text (empty text
     * becomes "") and reloads from offset 0, so each new keyword starts a fresh list.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchString = gateContentSearch.getText().toString();
            } else {
                searchString = "";
            }
            contentPageCount = defaultPageCount;
            getParkGetPageList(contentPageCount);
        }
    };
    /**
     * Offset sent as PageIndex; it moves forward by the page size of 10 after each response that
     * reports more data, for example 0, then 10, then 20.
     */
    private int contentPageCount = 0;
    private final int defaultPageCount = 0;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_existence_car_layout;
    }

    @Override
    public void initWidgets() {
        gateContentSearch = (EditText) findViewById(R.id.gate_content_search);
        gateExistenceCarContentViewGroup = (FrameLayout) findViewById(R.id.gate_existence_car_content_viewGroup);
        gateExistenceCarRefresh = (SmartRefreshLayout) findViewById(R.id.gate_existence_car_refresh);
        gateExistenceCarContent = (RecyclerViewForEmpty) findViewById(R.id.gate_existence_car_content);
        gateExistenceContentOpLayout = (LinearLayout) findViewById(R.id.gate_existence_content_op_layout);
        gateExistenceContentFalse = (TextView) findViewById(R.id.gate_existence_content_false);
        gateExistenceContentTrue = (TextView) findViewById(R.id.gate_existence_content_true);
        gateExistenceContentOpLine = (View) findViewById(R.id.gate_existence_content_op_line);
        gateExistenceContentCount = (TextView) findViewById(R.id.gate_existence_content_count);
        // The confirm button gets its accent background as soon as the views are bound.
        gateExistenceContentTrue.setBackgroundColor(getResources().getColor(R.color.color_f7772c));
    }


    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        gateExistenceCarContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GateExistenceCarContentAdapter();
        gateExistenceCarContent.setAdapter(adapter);
        // Tapping the empty view retries the first page with the current keyword.
        gateExistenceCarContent.setEmptyView(gateExistenceCarContentViewGroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParkGetPageList(searchString, defaultPageCount, true);
            }
        });
        // The first load starts at offset 0 with the initially empty keyword.
        getParkGetPageList(searchString, defaultPageCount, true);
        Intent intent = getIntent();
        inType = intent.getIntExtra(IN_TYPE, IN_TYPE_HOME);
        adapter.setInType(inType);
        // Home mode shows the loaded/total counter and hides the selection buttons and their
        // divider; coupon mode does the reverse.
        if (inType == IN_TYPE_HOME) {
            gateExistenceContentCount.setVisibility(View.VISIBLE);
            gateExistenceContentOpLayout.setVisibility(View.GONE);
            gateExistenceContentOpLine.setVisibility(View.GONE);
        } else {
            gateExistenceContentOpLayout.setVisibility(View.VISIBLE);
            gateExistenceContentOpLine.setVisibility(View.VISIBLE);
            gateExistenceContentCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidgetsEvent() {
        gateExistenceContentFalse.setOnClickListener(this);
        gateExistenceContentTrue.setOnClickListener(this);
        gateExistenceCarRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh reloads the first page with the current keyword; the indicator closes
                // right away rather than when the response returns.
                getParkGetPageList(defaultPageCount);
                refreshlayout.finishRefresh();
            }
        });
        gateExistenceCarRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more sends the offset set by the previous response, and that page's rows
                // are appended to the held list.
                getParkGetPageList(contentPageCount);
                refreshlayout.finishLoadMore();
            }
        });
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 1000);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In coupon mode a tap only records the selection in the adapter for later use by
                // the confirm button; in home mode it opens the detail screen for the row at that
                // position.
                if (inType == IN_TYPE_COUPON_DETAILED) {
                    GateExistenceCarActivity.this.adapter.setSelectorPosition(position);
                } else {
                    GetParkGetPageListBean.ResultBean resultBean = GateExistenceCarActivity.this.getParkGetPageListBean.getResult().get(position);
                    GateExistenceCarDetailedActivity.start(GateExistenceCarActivity.this, resultBean);
                }
            }
        });
        mArrayList = new ArrayList<>();
        //图片查看
        adapter.setIRecyclerItemClickListener(new RecyclerItemClickListener() {
            @Override
            public void itemShowBigImage(int position) {
                // Opens the full-size viewer for the row's FILE_URL, which is passed under the
                // "imgPath" extra.
                String fileURL = GateExistenceCarActivity.this.getParkGetPageListBean.getResult().get(position).getFILE_URL();
                mArrayList.clear();
                ImageItem imageItem = new ImageItem();
                imageItem.path = fileURL;
                mArrayList.add(imageItem);
                Intent intent = new Intent(GateExistenceCarActivity.this, ShowBigImageActivity.class);
                intent.putExtra("imgPath", fileURL);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(@Nullable View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The cancel-side button closes the screen without posting anything.
            case R.id.gate_existence_content_false:
                finish();
                break;
            case R.id.gate_existence_content_true:
                // A value of -1 means nothing is selected: the user sees a toast and the screen
                // stays open. Otherwise the selected row's bean is posted on the event bus and the
                // screen closes.
                if (adapter.getSelectorPosition() == -1) {
                    ToastUtils.Companion.shortShow("请选择场内已有车辆");
                    return;
                } else {
                    GetParkGetPageListBean.ResultBean resultBean = GateExistenceCarActivity.this.getParkGetPageListBean.getResult().get(adapter.getSelectorPosition());
                    sendEventBusMessage(resultBean);
                }
                finish();
                break;
            default:
                break;
        }

    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.gate_existence_car_title_text);
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView menuTv) {
        super.setTitleRightMenu(menuTv);
        // The add-vehicle menu is visible only when the "App.IntelligentGate.AddCar" preference is
        // true, and it stays hidden when the preference is unset.
        if ((Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.AddCar", false)) {
            menuTv.setVisibility(View.VISIBLE);
        } else {
            menuTv.setVisibility(View.GONE);
        }
        menuTv.setText("车辆补录");
        menuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GateInfoSupplementActivity.start(GateExistenceCarActivity.this);
            }
        });
    }

    /**
     * 获取场内车辆列表
     */
    private void getParkGetPageList(int pageCount) {
        getParkGetPageList(searchString, pageCount, false);
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object bean) {
        // autoRefresh goes through the OnRefreshListener set above, so this message reloads the
        // first page; receiving it depends on the registration in initWidgetsInstance.
        if (bean != null && bean instanceof String) {
            if (bean.equals("UpdateCarIdOrVinToGateExistenceCarDetailed")) {
                gateExistenceCarRefresh.autoRefresh();
            }
        }
    }

    /**
     * Shows the loading dialog on every call and dismisses it on both success and error. On error
     * the held list and the counter stay as they were.
     */
    private void getParkGetPageList(String content, int pageCount, boolean hasLoadAnimation) {
        LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        HashMap<String, String> map = new HashMap<>();
        map.put("Keyword", content);
        // The offset is stored before the request, so if this call fails, the next load-more sends
        // the same offset again.
        contentPageCount = pageCount;
        map.put("PageIndex", String.valueOf(pageCount));
        // PageSize is fixed at 10, which matches the +10 step applied to the offset on success.
        map.put("PageSize", "10");
        new HttpData().GetNotOutList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetParkGetPageListBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                    }

                    @Override
                    protected void onSuccess(GetParkGetPageListBean getParkGetPageListBean1) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        if (getParkGetPageListBean1 != null) {
                            // Counter example: pageStart 10, pageSize 10 and total 15 give max 20,
                            // which is clipped to the total, so the label reads "15/15". A zero
                            // total clears the counter and hides it.
                            if (getParkGetPageListBean1.getSePageModel().getTotalCount() > 0) {
                                int max = getParkGetPageListBean1.getSePageModel().getPageSize() + getParkGetPageListBean1.getSePageModel().getPageStart();
                                int total = getParkGetPageListBean1.getSePageModel().getTotalCount();
                                if (max > total) {
                                    max = total;
                                }
                                if (inType == IN_TYPE_HOME) {
                                    gateExistenceContentCount.setVisibility(View.VISIBLE);
                                } else {
                                    gateExistenceContentCount.setVisibility(View.GONE);
                                }
                                gateExistenceContentCount.setText(max + "/" + total);
                            } else {
                                gateExistenceContentCount.setText("");
                                gateExistenceContentCount.setVisibility(View.GONE);
                            }
                            // Offset 0 replaces the held data and any other offset appends to it,
                            // so a first page must already be loaded before load-more runs.
                            if (pageCount == defaultPageCount) {
                                getParkGetPageListBean = getParkGetPageListBean1;
                            } else {
                                getParkGetPageListBean.getResult().addAll(getParkGetPageListBean1.getResult());
                            }
                            adapter.setGetParkGetPageListBean(getParkGetPageListBean.getResult());
                            // Load-more stays enabled only while the server reports more rows.
                            if (getParkGetPageListBean1.getSePageModel().isHasMore()) {
                                contentPageCount += 10;
                                gateExistenceCarRefresh.setEnableLoadMore(true);
                            } else {
                                gateExistenceCarRefresh.setEnableLoadMore(false);
                            }
                        }
                    }
                });
    }

    /**
     * Returns true only for a non-null bean whose result list exists and is not empty.
     */
    private boolean checkResultBean(GetParkGetPageListBean resultBean) {
        if (resultBean == null) {
            return false;
        } else if (resultBean == null) {
            return false;
        } else if (resultBean.getResult() == null) {
            return false;
        } else if (resultBean.getResult().size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * The type should be one of the IN_TYPE constants; the one-argument overload opens home mode.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, GateExistenceCarActivity.class);
        intent.putExtra(IN_TYPE, type);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, IN_TYPE_HOME);
    }
}
