/*
 * Shows a paged, searchable list of test-drive cars. The activity builds the list and its refresh
 * layout, hands a parameter map to a presenter, and renders the pages the presenter returns. Every
 * request shares one HashMap holding the search key, a row offset and a page size.
 * Pull-to-refresh, debounced search and event-bus messages reset the offset to 0 and replace the
 * list, while load-more advances the offset and appends. The presenter links itself in through
 * setPresenter while it is being constructed, so mPreseter is usable only after
 * initWidgetsInstance creates it. After each page, the presenter's callbacks update the empty or
 * search-empty state, the load-more switch, the count label and the end-of-list line.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.roadgate.testdrivecar.trycarhistory.UserTryCarHistoryActivity;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.dialog.TryCarHistoryDialog;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.kotlin.app.framework.CustomBaseActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.datamodel.intelligentgate.GettestDriveListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TestDriveCarActivity extends CustomBaseActivity implements TestDriveCarActivityContract.View {


    private TextView tv_bottom_line;
    private StatusViewLayout statusLayout;
    private EditText gateContentSearch;
    private Handler handler;
    /**
     * Current search text sent as SearchKey; an empty string is sent when the search box has no
     * text.
     */
    private String searchKey = "";
    private FrameLayout testdrivecaractivityViewgroup;
    private SmartRefreshLayout testdrivecaractivityRefresh;
    /**
     * The adapter is built over this list, and onReturnData clears it and appends to it in place
     * before notifying the adapter, so it is never reassigned after initAdapter.
     */
    private ArrayList<GettestDriveListModel.ResultBean> mArrayList;
    /**
     * Reused by every image preview: cleared and refilled with one item on each image tap.
     */
    private ArrayList<ImageItem> mImageItemList;

    /**
     * Used as a row offset rather than a page number: load-more adds 10 to it, so successive pages
     * request 0, 10, 20, and every reload sets it back to 0.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    /**
     * Keys of the shared request map; all of its values are stored as strings.
     */
    private String SEARCHKEY = "SearchKey";
    private String PAGEINDEX = "PageIndex";
    private String PAGESIZE = "PageSize";
    /**
     * One request map is reused by every call, and each trigger overwrites only the entries it
     * changes, so the search key stays in force across refresh and load-more.
     */
    private HashMap<String, String> hashMap;
    private RecyclerView testdrivecaractivityContent;
    private FinalAdapterRecycle mAdapter;
    private TextView testdrivecaractivityCount;

    private TestDriveCarActivityContract.Preseter mPreseter;

    @Override
    public void initWidgets() {
        gateContentSearch = (EditText) findViewById(R.id.gate_content_search);
        testdrivecaractivityViewgroup = (FrameLayout) findViewById(R.id.testdrivecaractivity_viewgroup);
        testdrivecaractivityRefresh = (SmartRefreshLayout) findViewById(R.id.testdrivecaractivity_refresh);
        statusLayout = (StatusViewLayout) findViewById(R.id.status_layout);
        // The list and the end-of-list line sit inside the status layout's content view, so they
        // are looked up there and not from the activity root.
        testdrivecaractivityContent = ((RecyclerView) statusLayout.getContentView().findViewById(R.id.milesactivity_content));
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        testdrivecaractivityCount = (TextView) findViewById(R.id.testdrivecaractivity_count);

        gateContentSearch.setBackgroundResource(R.drawable.bg_gray_search_bar);
        // Copies the existing layout params into LinearLayout params so that margins can be
        // applied: 15dp on the left and right and 8dp on the top and bottom, converted to pixels.
        LinearLayout.LayoutParams searcharea_layoutParams = new LinearLayout.LayoutParams(gateContentSearch.getLayoutParams());
        searcharea_layoutParams.setMargins(DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8), DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8));
        gateContentSearch.setLayoutParams(searcharea_layoutParams);

    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        mArrayList = new ArrayList<>();
        mImageItemList = new ArrayList<>();
        handler = new Handler();
        hashMap = new HashMap<>();
        // The adapter must exist before initRecyclerViewForEmpty attaches it. The presenter must
        // be constructed before the first getListData, because its constructor is what assigns
        // mPreseter through setPresenter.
        initAdapter();
        initRecyclerViewForEmpty();
        new TestDriveCarActivityPreseter(this, this);
        // Seeds all three request entries; later triggers overwrite only PageIndex and SearchKey.
        hashMap.put(SEARCHKEY, searchKey);
        hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
        hashMap.put(PAGESIZE, String.valueOf(PageSize));
        // Requests the first page at offset 0; true makes onReturnData replace the rows instead of
        // appending to them.
        mPreseter.getListData(hashMap, true);
    }

    private void initAdapter() {
        mAdapter = new FinalAdapterRecycle<GettestDriveListModel.ResultBean>(mArrayList, R.layout.testdrivecaractivity_item_layout, new FinalAdapterRecycle.AdapterListener<GettestDriveListModel.ResultBean>() {

            @Override
            public void bindBodyView(List<GettestDriveListModel.ResultBean> datas, FinalViewHolder holder, int position) {

                RelativeLayout testdrivecaractivity_item_viewgroup = (RelativeLayout) holder.getViewById(R.id.testdrivecaractivity_item_viewgroup);
                ImageView testdrivecaractivity_item_img = (ImageView) holder.getImageViewById(R.id.testdrivecaractivity_item_img);
                TextView car_number = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_number);
                TextView car_location = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_location);
                TextView car_time = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_time);
                TextView testdrivecaractivity_item_name = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_name);
                TextView testdrivecaractivity_item_car_label = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_label);

                GettestDriveListModel.ResultBean resultBean = datas.get(position);
                String main_pic = resultBean.getMAIN_PIC();
                // The placeholder shows while the image loads and also when loading the URL fails.
                Glide.with(TestDriveCarActivity.this).load(main_pic)
                        .placeholder(R.drawable.bz_placeholder).
                        error(R.drawable.bz_placeholder)
                        .into(testdrivecaractivity_item_img);

                // USE_TYPE 2 appends a suffix to the CAR_ID text; any other value shows CAR_ID
                // alone.
                if (resultBean.getUSE_TYPE() == 2) {
                    car_number.setText(resultBean.getCAR_ID() + "(公派)");
                } else {
                    car_number.setText(resultBean.getCAR_ID());
                }
                car_location.setText(resultBean.getGOODS_CLASS3_NAME());
                car_time.setText("月试驾次数:" + resultBean.getMONTH_NUMS());
                testdrivecaractivity_item_name.setText(resultBean.getOWNER_NAME());
                int wmStatus = resultBean.getWM_STATUS();
                // WM_STATUS codes 0 to 3 each map to a status text, and any other code leaves the
                // label empty. Only code 0 gets the first background colour; codes 1 to 3 and
                // unknown codes share the second.
                String wmSTatusStr="";
                switch (wmStatus){
                    case 0:
                        wmSTatusStr="空闲";
                        break;
                    case 1:
                        wmSTatusStr="已登记";
                        break;
                    case 2:
                        wmSTatusStr="使用中";
                        break;
                    case 3:
                        wmSTatusStr="已返场";
                        break;
                }
                if (wmStatus == 0) {
                    testdrivecaractivity_item_car_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 5));
                } else {
                    testdrivecaractivity_item_car_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_71c0eb, 5));
                }

                testdrivecaractivity_item_car_label.setText(wmSTatusStr);


                testdrivecaractivity_item_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared list is cleared first, so the preview always receives exactly
                        // one item, this row's main picture, at position 0.
                        mImageItemList.clear();
                        ImageItem item = new ImageItem();
                        item.path = main_pic;
                        mImageItemList.add(item);
                        Intent intent = new Intent(TestDriveCarActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", mImageItemList);
                        intent.putExtra("selected_image_position", 0);
                        intent.putExtra("extra_from_items", true);
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }

    /**
     * 初始化recycleview
     */
    private void initRecyclerViewForEmpty() {
        testdrivecaractivityContent.setLayoutManager(new LinearLayoutManager(this));
        // The four spacing values are given in dp and converted to pixels before they are passed
        // to TaskDecoration.
        testdrivecaractivityContent.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(), 5),
                DensityUtil.dip2px(getApplicationContext(), 10),
                DensityUtil.dip2px(getApplicationContext(), 10),
                DensityUtil.dip2px(getApplicationContext(), 10)));
        testdrivecaractivityContent.setAdapter(mAdapter);
        testdrivecaractivityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("下拉更多");
                // Refresh restarts at offset 0 but keeps the current search key in the map; true
                // tells onReturnData to clear the list.
                PageIndex = 0;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                mPreseter.getListData(hashMap, true);
            }
        });
        testdrivecaractivityRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("加载更多");
                // Advances by 10 rows, matching PageSize (for example 0 → 10 → 20); false makes
                // the new page append to the existing rows.
                PageIndex = PageIndex + 10;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                mPreseter.getListData(hashMap, false);
            }
        });
    }


    @Override
    public void initWidgetsEvent() {
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each text change cancels the pending search and schedules a new one
                // 1000 ms later, so a request is sent only after a one-second pause following the
                // last change.
                if (delayRun != null) {

                    handler.removeCallbacks(delayRun);

                }
                handler.postDelayed(delayRun, 1000);
            }
        });
        mAdapter.setadapterItemClickListener(new FinalAdapterRecycle.AdapterItemClick<GettestDriveListModel.ResultBean>() {
            @Override
            public void onItemClick(FinalViewHolder holder, int position, List<GettestDriveListModel.ResultBean> datas) {
                // Opens the details screen for the tapped row, passing its ECC_ID, CAR_ID and
                // MONTH_NUMS.
                TestDriveCarDetailsActivity.start(TestDriveCarActivity.this, datas.get(position).getECC_ID(), datas.get(position).getCAR_ID(), datas.get(position).getMONTH_NUMS());
            }
        });
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object event) {
        LogUtils.e("试驾列表刷新");
        // Reloads from offset 0 with the current search key. Because true is passed, the result
        // replaces the list.
        PageIndex = 0;
        hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
        mPreseter.getListData(hashMap, true);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "试驾车";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_testdrivecaractivity;
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView tv_right) {
        // Turns the title's right text view into a 20dp square dot icon, right-aligned and
        // vertically centred with a 10dp right margin; tapping it opens the menu dialog.
        RelativeLayout.LayoutParams tL_layoutParams = new RelativeLayout.LayoutParams(Utils.getDimens(R.dimen.dp20), Utils.getDimens(R.dimen.dp20));
        tL_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        tL_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        tL_layoutParams.setMargins(0, 0, Utils.getDimens(R.dimen.dp10), 0);
        tv_right.setLayoutParams(tL_layoutParams);
        tv_right.setBackground(getResources().getDrawable(R.mipmap.white_dot));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRightType();
            }
        });
    }

    /**
     * Shows a dialog with a single history option. The selection callback ignores the chosen name
     * and always opens the history screen.
     */
    private void selectRightType() {
        // This local list shadows the field of the same name, so the row data is not touched.
        ArrayList<String> mArrayList = new ArrayList<>();
        mArrayList.add("试驾历史记录");
        TryCarHistoryDialog testDriveTypeDialog = TryCarHistoryDialog.newInstance(mArrayList);
        testDriveTypeDialog.show(this);
        testDriveTypeDialog.setOnSelectType(new TryCarHistoryDialog.onSelectType() {
            @Override
            public void seletItem(String name) {
                Intent intent = new Intent(TestDriveCarActivity.this, UserTryCarHistoryActivity.class);
                startActivity(intent);
            }

        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TestDriveCarActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs on the handler's thread after the debounce delay. It reads the search box, using an
     * empty key when the box has no text, resets the offset to 0 and requests the first matching
     * page with replace set to true.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchKey = gateContentSearch.getText().toString();
            } else {
                searchKey = "";
            }
            PageIndex = 0;
            hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
            hashMap.put(SEARCHKEY, searchKey);
            mPreseter.getListData(hashMap, true);
        }
    };

    @Override
    public void setPresenter(TestDriveCarActivityContract.Preseter presenter) {
        // Called from the presenter's constructor; this is the only place mPreseter is assigned.
        this.mPreseter = presenter;
    }

    @Override
    public void showError(String e) {
        ToastUtil.showToast(e);
    }

    @Override
    public void onReturnData(List<GettestDriveListModel.ResultBean> list, boolean isTrue) {
        if (isTrue) {
            mArrayList.clear();
        }
        mArrayList.addAll(list);
        mAdapter.notifyDataSetChanged();
        showPageStatus(mArrayList);
    }

    /**
     * With no rows, shows the search-empty state carrying the typed text if the box has text, or
     * otherwise the plain empty state; any rows show the content view. It also overwrites
     * searchKey with the box's current text.
     */
    private void showPageStatus(ArrayList<GettestDriveListModel.ResultBean> mUnserviceListBeen) {
        if (mUnserviceListBeen.size() == 0) {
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
    public void finishRefresh() {
        testdrivecaractivityRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        testdrivecaractivityRefresh.finishLoadMore();
    }

    @Override
    public void isHasMore(boolean hasMore) {
        // Enables or disables the load-more gesture according to the server's hasMore flag.
        testdrivecaractivityRefresh.setEnableLoadMore(hasMore);
    }

    @Override
    public void setCount(String s, boolean status) {
        // The text is set even when the label is hidden; the presenter passes an empty string
        // together with false.
        if (status) {
            testdrivecaractivityCount.setVisibility(View.VISIBLE);
        } else {
            testdrivecaractivityCount.setVisibility(View.GONE);
        }

        testdrivecaractivityCount.setText(s);
    }

    @Override
    public void showTotalCount(int total) {
        // Compares the rows held so far, including the page just added, with the server total. For
        // example, 25 rows loaded of 25 shows the end-of-list line, while 20 of 25 hides it.
        showBottomeLine(mArrayList.size(), total);
    }

    private void showBottomeLine(int currentPageCount, int totalCount) {
        if (currentPageCount >= totalCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

}
