/*
 * Lists gate pass records for either the entry or the exit direction, with keyword search,
 * pull-to-refresh and paged load-more. Every load goes through getRecordList, which picks business
 * type "1" when the entry radio is checked and "2" otherwise, then through passRecord. passRecord
 * sends the request and, on success, replaces or extends the list held in gatePendingResultBean
 * and hands that list to the adapter. contentPageCount is shared between the loads: passRecord
 * sets it to the requested offset, and it advances by the page size whenever the server reports
 * more rows. Search typing is debounced through a Handler before it reloads from offset 0, and
 * tapping a row's image opens a one-image preview.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.roadgate.adapter.GateActionRecordContentAdapter;
import com.evsavel.roadgate.adapter.RecyclerItemClickListener;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateActionRecordBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GateActionRecordActivity extends CustomBaseActivity {

    private RadioButton gateActionRecordIn;
    private RadioButton gateActionRecordOut;
    private FrameLayout gateActionRecordContentViewGroup;
    private SmartRefreshLayout gateActionRecordRefresh;
    private RecyclerViewForEmpty gateActionRecordContent;
    private GateActionRecordContentAdapter adapter;
    private GateActionRecordBean gatePendingResultBean;
    private EditText gateContentSearch;
    /**
     * Holds the last debounced keyword, which refresh and load-more reuse. Radio clicks and the
     * empty view request with "" but leave this field unchanged.
     */
    private String searchString = "";
    private Handler handler = new Handler();
    /**
     * Fires after typing pauses. It captures the current search text, or "" when the field is
     * empty, resets the offset and reloads.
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
     * The offset sent as PageIndex, not a page number. It starts at 0 and grows by the page size
     * of 10 after each page that has more: 0, then 10, then 20.
     */
    private int contentPageCount = 0;
    private final int defaultPageCount = 0;
    private ArrayList<ImageItem> mArrayList;
    private TextView gateActionRecordCount;

    /**
     * The request code used when opening the image preview.
     */
    public static int REQUEST_CODE_PREVIEW = 101;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_action_record_layout;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.gate_action_record_title_text);
    }

    @Override
    public void initWidgets() {
        gateActionRecordIn = findViewById(R.id.gate_action_record_in);
        gateActionRecordOut = findViewById(R.id.gate_action_record_out);
        gateActionRecordContentViewGroup = findViewById(R.id.gate_action_record_content_viewGroup);
        gateActionRecordRefresh = findViewById(R.id.gate_action_record_refresh);
        gateActionRecordContent = findViewById(R.id.gate_action_record_content);
        gateContentSearch = findViewById(R.id.gate_content_search);
        gateActionRecordCount = findViewById(R.id.gate_action_record_count);
    }

    @Override
    public void initWidgetsInstance() {
        gateActionRecordContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GateActionRecordContentAdapter();
        gateActionRecordContent.setAdapter(adapter);
        // Tapping the empty placeholder retries the first page with no keyword.
        gateActionRecordContent.setEmptyView(gateActionRecordContentViewGroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRecordList("", defaultPageCount, true);
            }
        });
        // First load. It reads the radio state, so it relies on initWidgets having bound the
        // radios.
        getRecordList("", defaultPageCount, true);
    }

    @Override
    public void initWidgetsEvent() {
        // A single list reused for every preview; it is cleared before each use.
        mArrayList = new ArrayList<>();
        gateActionRecordIn.setOnClickListener(this);
        gateActionRecordOut.setOnClickListener(this);
        gateActionRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads offset 0 with the current keyword. The spinner is closed right
                // away instead of waiting for the response; the loading dialog covers the wait.
                getRecordList(defaultPageCount);
                refreshLayout.finishRefresh();
            }
        });

        gateActionRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the offset that the previous successful response already advanced.
                getRecordList(contentPageCount);
                refreshLayout.finishLoadMore();
            }
        });

        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending run and schedules a new one, so only
                // text left unchanged for 1000 ms triggers a request.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);
            }
        });

        adapter.setIRecyclerItemClickListener(new RecyclerItemClickListener() {
            @Override
            public void itemShowBigImage(int position) {
                // The position indexes gatePendingResultBean's result list, which is the same list
                // given to the adapter.
                String car_image_url = gatePendingResultBean.getResult().get(position).getCAR_IMAGE_URL();
                mArrayList.clear();
                ImageItem imageItem = new ImageItem();
                imageItem.path = car_image_url;
                mArrayList.add(imageItem);
                Intent intent = new Intent(GateActionRecordActivity.this, ImagePreviewDelActivity.class);
                // The preview gets a single image, selected at index 0.
                intent.putExtra("extra_image_items", mArrayList);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            }
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, GateActionRecordActivity.class);
        context.startActivity(intent);
    }

    private void getRecordList(int page) {
        getRecordList(searchString, page, false);
    }

    private void getRecordList(String key, int page, boolean isRefresh) {
        // A RadioButton updates its checked state before its click listener runs, so this sees the
        // direction the user just picked.
        if (gateActionRecordIn.isChecked()) {
            passRecord("1", key, page, isRefresh);
        } else {
            passRecord("2", key, page, isRefresh);
        }
    }

    private void passRecord(String type, String key, int page, boolean isRefresh) {
        // A loading dialog is shown for each request and dismissed in both the error and the
        // success callback.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("BIZ_TYPE", type);//业务类型
        maps.put("Keyword", key);//模糊查询字段  车牌或车架号
        // Set before the request so that the += 10 on success builds on the offset that was just
        // requested.
        contentPageCount = page;
        maps.put("PageIndex", String.valueOf(page));//分页起始位置
        // Must match the step added to contentPageCount on success.
        maps.put("PageSize", "10");//每页记录数
        new HttpData().GetPassRecordlist(maps)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GateActionRecordBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                    }

                    @Override
                    protected void onSuccess(GateActionRecordBean result) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        if (result.getSePageModel().getTotalCount() > 0) {
                            // Shows rows loaded so far out of the total, capped at the total. For
                            // example, start 20, size 10 and total 25 give 30, capped to 25,
                            // displayed as 25/25.
                            int itemCount = result.getSePageModel().getPageSize() + result.getSePageModel().getPageStart();
                            int count = result.getSePageModel().getTotalCount();
                            if (itemCount > count) {
                                itemCount = count;
                            }
                            gateActionRecordCount.setVisibility(View.VISIBLE);
                            gateActionRecordCount.setText(itemCount + "/" + count);
                        } else {
                            gateActionRecordCount.setText("");
                            gateActionRecordCount.setVisibility(View.GONE);
                        }

                        // Offset 0 replaces the held result. Any other offset appends to the list
                        // from earlier loads, so gatePendingResultBean must already be set.
                        if (page == defaultPageCount) {
                            gatePendingResultBean = result;
                        } else {
                            gatePendingResultBean.getResult().addAll(result.getResult());
                        }
                        adapter.setGateActionRecordBean(gatePendingResultBean.getResult());

                        // Load-more is enabled only while the server reports more rows, and only
                        // then does the offset advance.
                        if (result.getSePageModel().isHasMore()) {
                            contentPageCount += 10;
                            gateActionRecordRefresh.setEnableLoadMore(true);
                        } else {
                            gateActionRecordRefresh.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 校验接口返回数据结构
     */
    private boolean checkResultBean(GateActionRecordBean bean) {
        // Returns true only for a non-null bean whose result list is non-null and non-empty.
        if (bean == null) {
            return false;
        }
        if (bean.getResult() == null) {
            return false;
        }
        if (bean.getResult().size() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        // Switching direction tells the adapter which direction to show and reloads offset 0 with
        // an empty keyword.
        switch (v.getId()) {
            case R.id.gate_action_record_in:
                adapter.setCarInStatus(true);
                getRecordList("", defaultPageCount, true);
                break;
            case R.id.gate_action_record_out:
                adapter.setCarInStatus(false);
                getRecordList("", defaultPageCount, true);
                break;
        }
    }


    @Override
    public void setTitleRightMenu(@NotNull TextView textView) {
        super.setTitleRightMenu(textView);
        textView.setText(getString(R.string.gate_existence_car_title_text));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title menu opens the existence car page on top of this list.
                GateExistenceCarActivity.start(GateActionRecordActivity.this);
            }
        });
    }
}
