/*
 * Shows a searchable, paged list of trial-history records and asks the presenter for each page
 * through one shared parameter map. Typing in the search box is debounced through a Handler.
 * Pull-to-refresh, the empty view and a new search all reload from offset 0, and load-more appends
 * the next page. The presenter reports back through the contract callbacks: onReturnData fills the
 * list, isHasMore and setCount update the pager and the counter, and finishRefresh or
 * finishLoadMore stop the indicator. Leaving by the title-bar back or the hardware back key posts
 * a RefreshRepairTestDriveEvent before the screen closes.
 */
package com.evsavel.roadgate.testdriveafterrepair;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.bumptech.glide.Glide;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.data.event.RefreshRepairTestDriveEvent;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.TrialHistoryModel;
import http.http.datamodel.intelligentgate.GettestDriveListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class TestDriveAfterHistoryActivity extends CustomBaseActivity implements TestDriveAfterHistoryActivityContract.View {
    private EditText gateContentSearch;
    private FrameLayout test_drive_after_history_viewgroup;
    private SmartRefreshLayout test_drive_after_history_refresh;
    private RecyclerViewForEmpty test_drive_after_history_content;
    private TextView test_drive_after_history_count;

    /**
     * Assigned only when the presenter constructor calls setPresenter, so it stays null until
     * initWidgetsInstance creates the presenter.
     */
    private TestDriveAfterHistoryActivityContract.Preseter mPreseter;

    private FinalAdapterRecycle mAdapter;
    /**
     * Rows shown by the adapter. A fresh load clears it first and load-more appends to it, so its
     * size is the number of rows loaded so far.
     */
    private ArrayList<TrialHistoryModel.ResultBean> mArrayList;

    /**
     * Created on the main thread. It only queues delayRun, to debounce search typing.
     */
    private Handler handler;

    /**
     * Last search text that was committed. Every later refresh, load-more and empty-view retry
     * sends it again, so paging keeps the current filter.
     */
    private String searchKey = "";

    /**
     * Offset sent as PageIndex. It is reset to 0 for every fresh load and grows by 10 on each
     * load-more.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    private String SEARCHKEY = "Keyword";
    private String PAGEINDEX = "PageIndex";
    private String PAGESIZE = "PageSize";
    /**
     * One map reused for every request. Each caller rewrites all three keys before calling
     * getListData, so no value is carried over from an earlier call.
     */
    private HashMap<String, String> hashMap;

    /**
     * Reused for each thumbnail tap and rebuilt to hold only the tapped image.
     */
    private ArrayList<ImageItem> mImageItemList;

    /**
     * Runs once typing has paused. An empty box becomes an empty searchKey, so the list falls back
     * to the unfiltered first page.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchKey = gateContentSearch.getText().toString();
            } else {
                searchKey = "";
            }
            // A new search term starts from the first page, so the request is sent with isFresh
            // true and the old rows are cleared.
            PageIndex = 0;
            hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
            hashMap.put(SEARCHKEY, searchKey);
            hashMap.put(PAGESIZE, String.valueOf(PageSize));
            mPreseter.getListData(hashMap, true);
        }
    };

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_test_drive_after_history;
    }

    @Override
    public void initWidgets() {
        gateContentSearch = (EditText) findViewById(R.id.toll_stand_history_content_search);
        test_drive_after_history_viewgroup = (FrameLayout) findViewById(R.id.test_drive_after_history_viewgroup);
        test_drive_after_history_refresh = (SmartRefreshLayout) findViewById(R.id.test_drive_after_history_refresh);
        test_drive_after_history_content = (RecyclerViewForEmpty) findViewById(R.id.test_drive_after_history_content);
        test_drive_after_history_count = (TextView) findViewById(R.id.test_drive_after_history_count);
    }

    @Override
    public void initWidgetsInstance() {
        mArrayList = new ArrayList<>();
        mImageItemList = new ArrayList<>();

        handler = new Handler();
        hashMap = new HashMap<>();
        // The hint tells the user to search by plate number or VIN.
        gateContentSearch.setHint("车牌号、VIN");
        gateContentSearch.setBackgroundResource(R.drawable.bg_gray_search_bar);
        // New LinearLayout parameters are built from the current ones, so the existing size is
        // kept, and 15dp horizontal and 8dp vertical margins are added on top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(gateContentSearch.getLayoutParams());
        layoutParams.setMargins(DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8), DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8));
        gateContentSearch.setLayoutParams(layoutParams);
        // The constructor calls setPresenter, which fills mPreseter. It must run before
        // initRecycler, which sends the first request through mPreseter.
        new TestDriveAfterHistoryActivityPresenter(this, this);
        initAdapter();
        initRecycler();
    }

    /**
     * Attaches the adapter and then loads the first page with the current, initially empty, search
     * key.
     */
    private void initRecycler() {
        test_drive_after_history_content.setLayoutManager(new LinearLayoutManager(this));
        test_drive_after_history_content.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(), 5), DensityUtil.dip2px(getApplicationContext(), 10), DensityUtil.dip2px(getApplicationContext(), 10), DensityUtil.dip2px(getApplicationContext(), 10)));
        test_drive_after_history_content.setAdapter(mAdapter);
        PageIndex = 0;
        hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
        hashMap.put(SEARCHKEY, searchKey);
        hashMap.put(PAGESIZE, String.valueOf(PageSize));
        mPreseter.getListData(hashMap, true);
    }

    @Override
    public void initWidgetsEvent() {
        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any pending search is cancelled and rescheduled one second after the latest
                // edit. For example, typing "A" and then "AB" 300 ms later sends one request with
                // "AB".
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);
            }
        });
        mAdapter.setadapterItemClickListener(new FinalAdapterRecycle.AdapterItemClick<GettestDriveListModel.ResultBean>() {
            @Override
            public void onItemClick(FinalViewHolder holder, int position, List<GettestDriveListModel.ResultBean> data) {
            }
        });
        // When the list has no rows the empty view is shown, and tapping it retries the first page
        // with the same search key.
        test_drive_after_history_content.setEmptyView(test_drive_after_history_viewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageIndex = 0;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                hashMap.put(SEARCHKEY, searchKey);
                hashMap.put(PAGESIZE, String.valueOf(PageSize));
                mPreseter.getListData(hashMap, true);
            }
        });
        test_drive_after_history_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("加载更多");
                // The offset moves by 10, the same value as PageSize, so successive loads send 0,
                // 10, 20. isFresh is false, so the rows are appended.
                PageIndex = PageIndex + 10;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                hashMap.put(SEARCHKEY, searchKey);
                hashMap.put(PAGESIZE, String.valueOf(PageSize));
                mPreseter.getListData(hashMap, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("下拉刷新");
                // Pull-to-refresh starts again at offset 0 and replaces the list.
                PageIndex = 0;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                hashMap.put(SEARCHKEY, searchKey);
                hashMap.put(PAGESIZE, String.valueOf(PageSize));
                mPreseter.getListData(hashMap, true);
            }
        });
    }

    private void initAdapter() {
        // The adapter is given mArrayList itself, so changes made in onReturnData appear after
        // notifyDataSetChanged.
        mAdapter = new FinalAdapterRecycle<>(mArrayList, R.layout.trial_history_item_layout, new FinalAdapterRecycle.AdapterListener<TrialHistoryModel.ResultBean>() {
            @Override
            public void bindBodyView(List<TrialHistoryModel.ResultBean> data, FinalViewHolder holder, int position) {
                RelativeLayout test_drive_after_history_item_viewgroup = (RelativeLayout) holder.getViewById(R.id.test_drive_after_history_item_viewgroup);
                ImageView test_drive_after_history_item_img = holder.getImageViewById(R.id.test_drive_after_history_item_img);
                TextView tv_car_id = holder.getTextViewById(R.id.tv_car_id);
                TextView tv_car_brand = holder.getTextViewById(R.id.tv_car_brand);
                TextView tv_regist_time = holder.getTextViewById(R.id.tv_regist_time);
                TextView test_drive_after_history_item_car_label = holder.getTextViewById(R.id.test_drive_after_history_item_car_label);

                // Each row shows the image URL, car ID, brand, the trial date after a
                // registration-date label, and a status label.
                TrialHistoryModel.ResultBean resultBean = data.get(position);
                String main_pic = resultBean.getFILE_URL();
                Glide.with(TestDriveAfterHistoryActivity.this).load(main_pic).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(test_drive_after_history_item_img);
                final String car_id = resultBean.getCAR_ID();
                tv_car_id.setText(car_id);
                tv_car_brand.setText(resultBean.getCAR_BRAND());
                LogUtils.syso("=======登记日期=====" + resultBean.getTRIAL_DATE_DESC());
                tv_regist_time.setText("登记日期:" + resultBean.getTRIAL_DATE_DESC());
                String is_trial_desc = resultBean.getIS_TRIAL_DESC();
                // The status label gets an orange rounded background whatever its text is.
                test_drive_after_history_item_car_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_f7772c, 5));
                test_drive_after_history_item_car_label.setText(is_trial_desc);

                test_drive_after_history_item_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shared list is emptied first so the preview opens with only this
                        // row's image, at position 0.
                        mImageItemList.clear();
                        ImageItem imageItemLeft = new ImageItem();
                        imageItemLeft.path = main_pic;
                        mImageItemList.add(imageItemLeft);
                        Intent intent = new Intent(TestDriveAfterHistoryActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", mImageItemList);
                        intent.putExtra("selected_image_position", 0);
                        //如果是查看，需要标记
                        intent.putExtra("extra_from_items", true);
                        // The preview opens with request code 100.
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }

    @Override
    public void setPresenter(TestDriveAfterHistoryActivityContract.Preseter presenter) {
        mPreseter = presenter;
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void onReturnData(List<TrialHistoryModel.ResultBean> resultBeenList, boolean isFresh) {
        // A fresh result replaces the rows and a load-more result is appended after them. In both
        // cases the whole adapter is redrawn.
        if (isFresh) {
            mArrayList.clear();
        }
        mArrayList.addAll(resultBeenList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        test_drive_after_history_refresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        test_drive_after_history_refresh.finishLoadMore();
    }

    @Override
    public void isHasMore(boolean hasMore) {
        // The presenter passes in the server's hasMore flag. When it is false, load-more is
        // switched off until a later response turns it back on.
        test_drive_after_history_refresh.setEnableLoadMore(hasMore);
    }

    @Override
    public void setCount(String count, boolean hasData) {
        //当前条数/全部条数
        if (hasData) {
            test_drive_after_history_count.setVisibility(View.VISIBLE);
        } else {
            test_drive_after_history_count.setVisibility(View.GONE);
        }

        // The text is set even when the counter is hidden. When there is no data the presenter
        // passes an empty string.
        test_drive_after_history_count.setText(count);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "登记历史";
    }

    /**
     * Opens this screen with no extras. The list needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestDriveAfterHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayRun callbacks are dropped here. Otherwise a debounced search could still
        // run after hashMap is set to null below.
        handler.removeCallbacksAndMessages(null);
        if (mArrayList != null) {
            mArrayList.clear();
            mArrayList = null;
        }
        if (mImageItemList != null) {
            mImageItemList.clear();
            mImageItemList = null;
        }
        if (hashMap != null) {
            hashMap.clear();
            hashMap = null;
        }
    }

    @Override
    public void onLeftBack() {
        super.onLeftBack();
        // The refresh event is posted after the base back handling, so screens that subscribe to
        // it reload their data.
        EventBus.getDefault().post(new RefreshRepairTestDriveEvent(true));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of BACK is caught. It posts the same event as onLeftBack, finishes the
        // screen and returns true, so the base class does not handle the key again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new RefreshRepairTestDriveEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
