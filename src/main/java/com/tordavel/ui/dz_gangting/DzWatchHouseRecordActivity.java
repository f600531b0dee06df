/*
 * Shows a paged list of gate pass records, filtered by a record type chosen from three tabs and by
 * a keyword typed into a search field whose changes are debounced. Every load goes through
 * passRecord, which sends the type, keyword, offset and a page size of 10. A response for offset 0
 * replaces the held response, and a response for any other offset is appended to the held result
 * list. The adapter, the shown/total counter, the bottom line and the status layout are then all
 * updated from that held list. Ten empty placeholder rows are shown before the first response and
 * after each tab switch. initWidgetsEvent attaches a listener to the adapter, so it needs
 * initWidgetsInstance to have built the adapter first.
 */
package com.tordavel.ui.dz_gangting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.roadgate.adapter.GateActionRecordContentAdapter;
import com.evsavel.roadgate.adapter.RecyclerItemClickListener;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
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

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateActionRecordBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
* 岗亭记录
*/
public class DzWatchHouseRecordActivity extends CustomBaseActivity {

    private TextView gateActionRecordCount;

    private StatusViewLayout statusLayout;

    private EditText gateContentSearch;
    /**
     * Keyword sent with refresh and load-more requests. The debounce runnable and showPageStatus
     * overwrite it from the search field, and "" means no keyword.
     */
    private String searchString = "";

    private SmartRefreshLayout gateActionRecordRefresh;

    private GateActionRecordContentAdapter adapter;
    /**
     * Ten empty beans that stand in for rows until real data arrives. The same list instance is
     * reused on every tab switch.
     */
    private ArrayList<GateActionRecordBean.ResultBean> adapterDataBroccoli;
    private RecyclerView gateActionRecordContent;
    private FrameLayout gateActionRecordContentViewGroup;

    /*
     *通过延时的方式 完成实时搜索.
     * */
    private Handler handler = new Handler();
    /**
     * Runs once typing has paused. It takes the current field text as the keyword, resets the
     * offset to 0 and reloads without the loading indicator, so a new search always starts a fresh
     * list.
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
            getRecordList(contentPageCount);
        }
    };
    /**
     * Offset of the next load-more request. passRecord sets it to the requested offset and
     * onSuccess advances it by 10 while the server reports more pages.
     */
    private int contentPageCount;
    /**
     * An offset equal to this value marks a fresh list whose response replaces the held one
     * instead of being appended.
     */
    private final int defaultPageCount = 0;

    /**
     * Latest offset-0 response. Later pages are added into its result list, and that same list is
     * what the adapter displays and what image taps index into.
     */
    private GateActionRecordBean gatePendingResultBean;
    private TabLayout tabLayout;
    private TextView tv_bottom_line;
    /**
     * Sent as BIZ_TYPE. It is set from the selected tab's text and starts as "0", matching the
     * first tab.
     */
    private String type = "0";

    /**
     * Starts this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DzWatchHouseRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_watch_house_record;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "岗亭记录";
    }

    @Override
    public void initWidgets() {
        tabLayout = findViewById(R.id.tabLayout);
        statusLayout = findViewById(R.id.statusLayout);
        gateActionRecordContentViewGroup = findViewById(R.id.gate_action_record_content_viewGroup);
        gateActionRecordRefresh = findViewById(R.id.gate_action_record_refresh);
        // The list and the bottom line are looked up inside the status layout's content view, not
        // the activity root, because that view is what the status layout swaps in and out.
        gateActionRecordContent = statusLayout.getContentView().findViewById(R.id.gate_action_record_content);
        tv_bottom_line = statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        gateContentSearch = findViewById(R.id.gate_content_search);
        gateActionRecordCount = findViewById(R.id.gate_action_record_count);
        gateContentSearch.setHint("车牌号、VIN");

        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("进场记录"));
        tabLayout.addTab(tabLayout.newTab().setText("出场记录"));
        // The indicator width is set in a posted runnable so it runs after the tab layout has been
        // laid out with its three tabs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabLayout, 20, 20);
            }
        });

        StringBuffer sb = new StringBuffer();
    }

    @Override
    public void initWidgetsInstance() {
        gateActionRecordContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GateActionRecordContentAdapter();
        gateActionRecordContent.setAdapter(adapter);
        //先填充占位数据.
        adapterDataBroccoli = new ArrayList<>();
        // Builds ten placeholder rows. Taps on them are ignored because itemShowBigImage compares
        // the adapter's list with the held response's list by reference.
        for (int i = 0; i < 10; i++) {
            adapterDataBroccoli.add(new GateActionRecordBean.ResultBean());
        }
        adapter.setGateActionRecordBean(adapterDataBroccoli);
        // First load uses an empty keyword, offset 0 and the loading indicator.
        getRecordList("", 0, true);
    }

    private ArrayList<ImageItem> mArrayList;

    @Override
    public void initWidgetsEvent() {
        mArrayList = new ArrayList<>();
        //实现刷新,加载更多.
        gateActionRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current type and keyword and reloads from offset 0.
                // finishRefresh is called right after the request is started, not from its
                // callback.
                getRecordList(defaultPageCount);
                refreshLayout.finishRefresh();
            }
        });
        gateActionRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the offset saved by the last successful page. For example, after a
                // first page reporting more data, contentPageCount is 10 and this asks for offset
                // 10.
                getRecordList(contentPageCount);
                refreshLayout.finishLoadMore();
            }
        });
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Only the last change within one second triggers a search. For example, three
                // characters typed 300 ms apart cause one request, one second after the third.
                handler.postDelayed(delayRun, 1000);
            }
        });
        adapter.setIRecyclerItemClickListener(new RecyclerItemClickListener() {


            @Override
            public void itemShowBigImage(int pos) {
                // The image comes from the held response, so the position refers to that list, not
                // to the placeholder rows. While the placeholders are shown (before the first
                // response, or after a tab switch) a tap opens nothing.
                if (gatePendingResultBean == null || adapter.getData() != gatePendingResultBean.getResult()) {
                    return;
                }
                String imgPath = gatePendingResultBean.getResult().get(pos).getCAR_IMAGE_URL();
                Intent intent2 = new Intent(DzWatchHouseRecordActivity.this, NoTitleShowBigImageActivity.class);
                intent2.putExtra("imgPath", imgPath);
                startActivity(intent2);
            }

        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab label to the type code. There is no default branch, so unknown text
                // keeps the previous type.
                String tabText = tab.getText().toString();
                switch (tabText) {
                    case "全部":
                        type = "0";
                        break;
                    case "进场记录":
                        type = "1";
                        break;
                    case "出场记录":
                        type = "2";
                        break;
                }
                // The list goes back to the placeholder rows, then reloads from page 0 with the
                // current keyword and the loading indicator.
                adapter.setGateActionRecordBean(adapterDataBroccoli);
                getRecordList(searchString, 0, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Uses the stored keyword and no loading indicator. Refresh, load-more and the debounced
     * search all come through here.
     */
    private void getRecordList(int pageCount) {
        getRecordList(searchString, pageCount, false);
    }

    private void getRecordList(String keyword, int pageCount, boolean isShowLoading) {
        passRecord(type, keyword, pageCount, isShowLoading);
    }

    /**
     * Every list request goes through here. The same success handler serves both fresh loads and
     * appended pages, and only the offset tells them apart.
     */
    private void passRecord(String TYPE, String keyword, int pageCount, boolean isShowLoading) {
        HashMap<String, String> param = new HashMap<>();
        param.put("BIZ_TYPE", TYPE);
        param.put("Keyword", keyword);
        // Records the requested offset before the call, so the success handler advances from the
        // offset that was actually asked for.
        contentPageCount = pageCount;
        param.put("PageIndex", String.valueOf(pageCount));
        param.put("PageSize", "10");
        new HttpData().GetPassRecordlist(param)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GateActionRecordBean>(this, true) {
                    @Override
                    protected void onSuccess(GateActionRecordBean gateActionRecordResponse) {
                        if (gateActionRecordResponse.getSePageModel().getTotalCount() > 0) {
                            // Counter numerator is the page start plus the page size, capped at
                            // the total. For example, start 10, size 10 and total 15 gives 20,
                            // which is capped to show "15/15".
                            int shownCount = gateActionRecordResponse.getSePageModel().getPageSize() + gateActionRecordResponse.getSePageModel().getPageStart();
                            int totalCount = gateActionRecordResponse.getSePageModel().getTotalCount();
                            if (shownCount > totalCount) {
                                shownCount = totalCount;
                            }
                            gateActionRecordCount.setVisibility(View.VISIBLE);
                            gateActionRecordCount.setText(shownCount + "/" + totalCount);
                        } else {
                            gateActionRecordCount.setText("");
                            gateActionRecordCount.setVisibility(View.GONE);
                        }
                        // Offset 0 replaces the held response. Any other offset appends into the
                        // held result list, which relies on an earlier offset-0 response having
                        // set it.
                        if (pageCount == defaultPageCount) {
                            //这里这么处理是因为 对于新的列表来说,我们需要直接更新,无需做追加处理.
                            gatePendingResultBean = gateActionRecordResponse;
                        } else {
                            gatePendingResultBean.getResult().addAll(gateActionRecordResponse.getResult());
                        }

                        // The adapter receives the held list itself, which keeps the reference
                        // check in itemShowBigImage true once data is shown.
                        adapter.setGateActionRecordBean(gatePendingResultBean.getResult());
                        showPageStatus(gatePendingResultBean.getResult());

                        if (gateActionRecordRefresh != null) {
                            gateActionRecordRefresh.setEnableLoadMore(gateActionRecordResponse.getSePageModel().isHasMore());
                        }
                        showBottomeLine(gatePendingResultBean.getResult().size(), gateActionRecordResponse.getSePageModel().getTotalCount());
                        // When more pages exist, the next offset becomes the current one plus 10,
                        // matching the PageSize of 10. For example, 0 becomes 10 and 10 becomes
                        // 20.
                        if (gateActionRecordResponse.getSePageModel().isHasMore()) {
                            //还有下一页
                            contentPageCount = contentPageCount + 10;
                            gateActionRecordRefresh.setEnableLoadMore(true);
                        } else {
                            //没有下一页
                            gateActionRecordRefresh.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * The end-of-list line shows once loaded rows reach the server total. That includes an empty
     * result with a total of 0.
     */
    private void showBottomeLine(int resultSize, int totalSize) {
        if (resultSize >= totalSize) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    /**
     * 判断页面状态 显示不同效果.
     *
     * @param gateActionRecordResult
     */
    private void showPageStatus(List<GateActionRecordBean.ResultBean> gateActionRecordResult) {
        //判断之前需要先获取搜索的内容,根据搜索的内容.
        if (gateActionRecordResult.size() == 0) {
            // The keyword is re-read from the field, so the empty state reflects the text typed
            // now, which may differ from the keyword the request used. It also overwrites
            // searchString for later refreshes.
            searchString = gateContentSearch.getText().toString();
            if (!TextUtils.isEmpty(searchString)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY, searchString);
            } else {
                statusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    public static int REQUEST_CODE_PREVIEW = 101;

    static {
        // Registers process-wide default header and footer builders when this class is loaded.
        // They apply to every SmartRefreshLayout created afterwards, not just this screen's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the primary colours on each layout that receives a default header, as part
                // of building that header.
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Footer icons are drawn at size 20 in ClassicsFooter's own units.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView textView) {
        super.setTitleRightMenu(textView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is only assigned in initWidgetsInstance, so the null check covers
        // destruction before that method ran.
        if (adapter != null) {
            adapter.onDestroyAdapter();
        }
    }
}
