/*
 * Shows a searchable, paged list of test-drive cars and hands all loading to a presenter through
 * TestDriveCarActivityContract. A single request map holds the search key, offset and page size;
 * refresh, search, load-more and event-bus reloads each edit it and call getListData, with true
 * meaning the result replaces the list and false meaning it is appended. The presenter answers
 * through onReturnData, finishRefresh, finishLoadMore, isHasMore, setCount and showTotalCount.
 * Until the first answer arrives, ten empty beans are bound as gray Broccoli skeleton rows.
 * Tapping a row opens the single-car screen, tapping its picture opens a full-size image, and the
 * title's right button leads to the usage history.
 */
package com.tordavel.ui.dz_test_drive;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.evsavel.roadgate.testdrivecar.TestDriveCarActivityContract;
import com.evsavel.roadgate.testdrivecar.TestDriveCarActivityPreseter;
import com.evsavel.roadgate.testdrivecar.trycarhistory.UserTryCarHistoryActivity;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.dialog.TryCarHistoryDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.event.TestDriveEvent;
import com.tordavel.ui.dz_try_drive_car.DzTestDriveCarActivity;
import com.tordavel.utils.DrawableUtils;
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

import http.http.datamodel.intelligentgate.GettestDriveListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class DzTestDriveCarListActivity extends CustomBaseActivity implements TestDriveCarActivityContract.View {

    static {
        //实例化刷新、加载头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The first colour is the header background and the second its text and arrow
                // colour.
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Read once in initWidgets and used for every skeleton block in bound rows.
     */
    private int placeHolderColor;
    /*定义参数*/
    private FrameLayout testdrivecaractivityViewgroup;
    private SmartRefreshLayout testdrivecaractivityRefresh;
    private RecyclerView testdrivecaractivityContent;
    private TextView testdrivecaractivityCount;
    private TestDriveCarActivityContract.Preseter mPreseter;
    /**
     * Backing list shared with the adapter; it starts with ten empty beans as skeleton rows.
     */
    private ArrayList<GettestDriveListModel.ResultBean> mArrayList;
    private FinalAdapterRecycle mAdapter;
    /**
     * Last search text; it is written into hashMap only by the search action and delayRun.
     */
    private String searchKey = "";
    private EditText gateContentSearch;
    /**
     * Used as a record offset, not a page number: it goes 0, 10, 20 as more pages load.
     */
    private int PageIndex = 0;
    private int PageSize = 10;
    /**
     * Request parameters kept between calls, so a later load reuses the search key and size last
     * put here.
     */
    private HashMap<String, String> hashMap;


    /*请求参数的键*/
    private String SEARCHKEY = "SearchKey";
    private String PAGEINDEX = "PageIndex";
    private String PAGESIZE = "PageSize";
    /**
     * One Broccoli per recycled item view, so each holder reuses its placeholder set instead of
     * stacking new ones.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    private ArrayList<ImageItem> mImageItemList;
    private StatusViewLayout statusLayout;

    @Override
    public void initWidgets() {
        placeHolderColor = getResources().getColor(R.color.color_broccoli);
        gateContentSearch = findViewById(R.id.gate_content_search);
        testdrivecaractivityViewgroup = findViewById(R.id.testdrivecaractivity_viewgroup);
        testdrivecaractivityRefresh = findViewById(R.id.testdrivecaractivity_refresh);

        statusLayout = findViewById(R.id.status_layout);
        // The list and the bottom line live inside the status layout's content view, so they are
        // looked up there rather than on the activity.
        testdrivecaractivityContent = (RecyclerView) statusLayout.getContentView().findViewById(R.id.activity_my_order_list);
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.tv_bottom_line);


        testdrivecaractivityCount = findViewById(R.id.testdrivecaractivity_count);

        gateContentSearch.setHint("车牌号");
        gateContentSearch.setBackgroundResource(R.drawable.bg_gray_search_bar);
        // Copies the existing layout params so the width and height are kept while 15dp side and
        // 8dp vertical margins are added.
        LinearLayout.LayoutParams searchLp = new LinearLayout.LayoutParams(gateContentSearch.getLayoutParams());
        searchLp.setMargins(DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8),
                DensityUtil.dip2px(getApplicationContext(), 15), DensityUtil.dip2px(getApplicationContext(), 8));
        gateContentSearch.setLayoutParams(searchLp);

    }


    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        // Both lists must exist before initAdapter, which fills mArrayList and captures
        // mImageItemList in its click listeners.
        mArrayList = new ArrayList<>();
        mImageItemList = new ArrayList<>();
        handler = new Handler();
        hashMap = new HashMap<>();
        // The adapter has to exist before initRecyclerViewForEmpty, which attaches it to the
        // RecyclerView.
        initAdapter();
        initRecyclerViewForEmpty();

        // the presenter hands itself back through setPresenter
        new TestDriveCarActivityPreseter(this, this);
        // The first request uses offset 0, page size 10 and an empty key, with refresh set so the
        // skeleton rows are replaced.
        hashMap.put(SEARCHKEY, searchKey);
        hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
        hashMap.put(PAGESIZE, String.valueOf(PageSize));
        mPreseter.getListData(hashMap, true);
    }

    private void initAdapter() {
        // Ten empty beans give the list ten skeleton rows to show while the first request runs.
        for (int i = 0; i < 10; i++) {
            mArrayList.add(new GettestDriveListModel.ResultBean());
        }
        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.testdrivecaractivity_item_layout, new FinalAdapterRecycle.AdapterListener<GettestDriveListModel.ResultBean>() {
            @Override
            public void bindBodyView(List<GettestDriveListModel.ResultBean> list, FinalViewHolder holder, int position) {
                RelativeLayout testdrivecaractivityItemViewgroup = (RelativeLayout) holder.getViewById(R.id.testdrivecaractivity_item_viewgroup);
                ImageView testdrivecaractivityItemImg = (ImageView) holder.getImageViewById(R.id.testdrivecaractivity_item_img);
                TextView testdrivecaractivityItemCarNumber = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_number);//车牌号
                TextView testdrivecaractivityItemCarLocation = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_location);//位置
                TextView testdrivecaractivityItemCarTime = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_time);//时间
                TextView testdrivecaractivityItemName = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_name);//名称
                TextView testdrivecaractivityItemCarSate = (TextView) holder.getTextViewById(R.id.testdrivecaractivity_item_car_label);
                final GettestDriveListModel.ResultBean item = list.get(position);
                Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
                if (broccoli == null) {
                    broccoli = new Broccoli();
                    mViewPlaceholderManager.put(holder.itemView, broccoli);
                }
                // A recycled holder still has the previous row's placeholders, so they are cleared
                // before the four are added again.
                broccoli.removeAllPlaceholders();
                broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(testdrivecaractivityItemCarNumber)
                        .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0))
                        .build());
                broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(testdrivecaractivityItemCarLocation)
                        .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0))
                        .build());
                broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(testdrivecaractivityItemCarTime)
                        .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0))
                        .build());
                broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(testdrivecaractivityItemCarSate)
                        .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 0))
                        .build());
                broccoli.show();
                // An empty ECC_ID marks a skeleton bean: its gray blocks stay and the status label
                // is hidden, while any row with an ECC_ID has its blocks removed and the label
                // shown.
                if (!TextUtils.isEmpty(item.getECC_ID())) {
                    testdrivecaractivityItemCarSate.setVisibility(View.VISIBLE);
                    broccoli.removeAllPlaceholders();
                } else {
                    testdrivecaractivityItemCarSate.setVisibility(View.GONE);
                }
                // Kept final so the click listener below opens the same picture that Glide loads;
                // a null or failing URL shows the default car image.
                final String image = item.getMAIN_PIC();
                Glide.with(DzTestDriveCarListActivity.this)
                        .load(image)
                        .placeholder(R.mipmap.car_defaultl)
                        .error(R.mipmap.car_defaultl)
                        .into(testdrivecaractivityItemImg);
                // A USE_TYPE of 2 gets a suffix, so CAR_ID "A123" is shown as "A123(公派)"; any
                // other value shows the plain CAR_ID.
                testdrivecaractivityItemCarNumber.setText(item.getUSE_TYPE() == 2 ? item.getCAR_ID() + "(公派)" : item.getCAR_ID());
                testdrivecaractivityItemCarLocation.setText(item.getGOODS_CLASS3_NAME());
                testdrivecaractivityItemCarTime.setText("月试驾次数:" + item.getMONTH_NUMS());
                testdrivecaractivityItemName.setVisibility(View.GONE);
                CharSequence carStatusText = "";
                String name = item.getOWNER_NAME();
                int isYes = item.getWM_STATUS();
                // Any nonzero WM_STATUS counts as in use and prefixes the owner name, so owner
                // "Li" gives "Li使用中"; zero shows "空闲".
                if (isYes != 0) {
                    carStatusText = name + "使用中";
                } else {
                    carStatusText = "空闲";
                }
                // Zero gets the blue text on a light blue fill, every other status the red-orange
                // pair, matching the text chosen above.
                if ("0".equals(isYes) || isYes == 0) {
                    testdrivecaractivityItemCarSate.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_19BBEE));
                    testdrivecaractivityItemCarSate.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_1A19BBEE));
                } else {
                    testdrivecaractivityItemCarSate.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_FF7766));
                    testdrivecaractivityItemCarSate.setBackgroundColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_1AFF7766));
                }
                testdrivecaractivityItemCarSate.setText(carStatusText);
                testdrivecaractivityItemImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picture path is also passed to the next screen as the "imgPath"
                        // extra.
                        mImageItemList.clear();
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = image;
                        mImageItemList.add(imageItem);
                        Intent NoTitleShowBigImageActivityintent = new Intent(DzTestDriveCarListActivity.this, NoTitleShowBigImageActivity.class);
                        NoTitleShowBigImageActivityintent.putExtra("imgPath", image);
                        startActivity(NoTitleShowBigImageActivityintent);
                    }
                });
            }
        });
    }

    private void initRecyclerViewForEmpty() {
        // Each row gets 5dp and 10dp spacing from TaskDecoration, converted to pixels for this
        // screen's density.
        testdrivecaractivityContent.setLayoutManager(new LinearLayoutManager(this));
        testdrivecaractivityContent.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(), 5)
                , DensityUtil.dip2px(getApplicationContext(), 10)
                , DensityUtil.dip2px(getApplicationContext(), 10)
                , DensityUtil.dip2px(getApplicationContext(), 10)));
        testdrivecaractivityContent.setAdapter(mAdapter);
        testdrivecaractivityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts from offset 0 with the current search key, and true
                // makes onReturnData clear the old rows.
                PageIndex = 0;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                mPreseter.getListData(hashMap, true);
            }
        });

        testdrivecaractivityRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The step is the literal 10, equal to PageSize, so pages follow offsets 0, 10,
                // 20; false makes the result append.
                PageIndex = PageIndex + 10;
                hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                mPreseter.getListData(hashMap, false);
            }
        });

    }

    @Override
    public void initWidgetsEvent() {
        initEditSearch();
        mAdapter.setadapterItemClickListener(new FinalAdapterRecycle.AdapterItemClick<GettestDriveListModel.ResultBean>() {
            @Override
            public void onItemClick(FinalViewHolder holder, int position, List<GettestDriveListModel.ResultBean> mArrayList) {
                // Opens the car screen with the tapped row's ECC_ID, EUM_ID, CAR_ID and
                // MONTH_NUMS, read from the list the adapter passes in.
                DzTestDriveCarActivity.start(DzTestDriveCarListActivity.this,
                        mArrayList.get(position).getECC_ID(),
                        mArrayList.get(position).getEUM_ID(),
                        mArrayList.get(position).getCAR_ID(),
                        mArrayList.get(position).getMONTH_NUMS()
                );
            }
        });
    }


    private void initEditSearch() {
        gateContentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it, and
                // any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // Blank input is stored as an empty key, so searching with an empty field
                    // lists every car again.
                    if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                        searchKey = gateContentSearch.getText().toString();
                    } else {
                        searchKey = "";
                    }
                    // A new search key has to start from offset 0, otherwise an old load-more
                    // offset would skip results.
                    PageIndex = 0;
                    hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
                    hashMap.put(SEARCHKEY, searchKey);
                    mPreseter.getListData(hashMap, true);
                    return true;
                }
                return false;
            }
        });
    }




    @Override
    public void onAcceptEventBusMessage(@NotNull Object message) {
        LogUtils.e("试驾列表刷新");
        // The search key is reused as it stands, and the offset goes back to 0 because the
        // result replaces the list.
        PageIndex = 0;
        hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
        mPreseter.getListData(hashMap, true);
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView right) {
        // The button is a 20dp square on the right edge, centred vertically, 10dp from the edge;
        // -1 is RelativeLayout.TRUE for the rules.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(Utils.getDimens(R.dimen.dp20), Utils.getDimens(R.dimen.dp20));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        rightParams.setMargins(0, 0, Utils.getDimens(R.dimen.dp10), 0);
        right.setLayoutParams(rightParams);
        right.setBackground(getResources().getDrawable(R.mipmap.white_dot));
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRightType();
            }
        });
    }

    private void selectRightType() {
        // The dialog offers one entry, and choosing any entry opens the usage history screen.
        ArrayList<String> it = new ArrayList<>();
        it.add("用车历史记录");
        final TryCarHistoryDialog typeDialog = TryCarHistoryDialog.newInstance(it);
        typeDialog.show(this);
        typeDialog.setOnSelectType(new TryCarHistoryDialog.onSelectType() {
            @Override
            public void seletItem(String type) {
                Intent intent = new Intent(DzTestDriveCarListActivity.this, UserTryCarHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Convenience launcher; the screen needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DzTestDriveCarListActivity.class);
        context.startActivity(starter);
    }


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_testdrivecaractivity;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "试驾车";
    }

    @Override
    public void setPresenter(TestDriveCarActivityContract.Preseter presenter) {
        // Called from the presenter's constructor in initWidgetsInstance; every getListData call
        // depends on this having run first.
        this.mPreseter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void onReturnData(List<GettestDriveListModel.ResultBean> list, boolean isRefresh) {
        // A refresh also drops the ten skeleton beans from initAdapter.
        if (isRefresh) {
            mArrayList.clear();
        }
        mArrayList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The status view is chosen from the whole list after the merge, not from this page alone.
        showPageStatus(mArrayList);
    }

    private void showPageStatus(final ArrayList<GettestDriveListModel.ResultBean> list) {
        // On an empty list the key is read again from the text field, so the empty message shows
        // what is typed now; hashMap is not changed here.
        if (list.size() == 0) {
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


    private TextView tv_bottom_line;

    /**
     * The end-of-list line shows once loaded rows reach the total, e.g. 25 loaded of 25 shows it,
     * 10 of 25 hides it.
     */
    private void showBottomeLine(final int size, final int count) {
        if (size >= count) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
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
    public void isHasMore(boolean b) {
        // Turns pull-up loading on or off, so a false here stops further offset steps.
        testdrivecaractivityRefresh.setEnableLoadMore(b);
    }

    @Override
    public void setCount(String s, boolean vsisble) {
        // Visibility is set before the text, and the text is set in both cases.
        if (vsisble) {
            testdrivecaractivityCount.setVisibility(View.VISIBLE);
        } else {
            testdrivecaractivityCount.setVisibility(View.GONE);
        }
        testdrivecaractivityCount.setText(s);
    }

    @Override
    public void showTotalCount(int totalCount) {
        // Compares the rows now held in mArrayList with the total the presenter reports.
        showBottomeLine(mArrayList.size(), totalCount);
    }

    /*接收试驾事件，判断是否需要刷新当前页面*/
    @Subscribe
    public void refreshPage(TestDriveEvent messageEvent) {
        // autoRefresh runs the pull-down animation and then the refresh listener, so the list
        // reloads from offset 0.
        if (messageEvent.isHasRefresh()) {
            testdrivecaractivityRefresh.autoRefresh();
        }
    }

    private Handler handler;
    /**
     * Runs the same query as the keyboard search action, reading the field, resetting the offset
     * and replacing the list, without hiding the keyboard.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchKey = gateContentSearch.getText().toString();
            } else {
                searchKey = "";
            }
            /*先将页数设置为0*/
            PageIndex = 0;
            hashMap.put(PAGEINDEX, String.valueOf(PageIndex));
            hashMap.put(SEARCHKEY, searchKey);
            mPreseter.getListData(hashMap, true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every placeholder is removed and the map emptied, so it no longer holds item views after
        // the screen is destroyed.
        if (mViewPlaceholderManager != null) {
            for (Broccoli broccoli : mViewPlaceholderManager.values()) {
                broccoli.removeAllPlaceholders();
            }
            mViewPlaceholderManager.clear();
        }
    }



}
