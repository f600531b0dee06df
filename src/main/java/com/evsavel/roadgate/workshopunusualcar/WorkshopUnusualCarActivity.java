/*
 * Shows a paged, filterable list of car records inside a pull-to-refresh list, acting as the view
 * side of a presenter contract. A single shared hashMap holds every query parameter: search text,
 * remark filter, selected workshop ids, message filter, page offset and page size. The debounced
 * search box, the three filter popups, pull-to-refresh, load-more and incoming event-bus messages
 * each update their own entry, set or advance PageIndex, and pass the whole map to
 * mPreseter.getListData. The presenter answers through the contract callbacks: onReturnData
 * replaces or appends rows, while isHasMore, setCount and showTotalCount update the footer and
 * counter. mPreseter stays null until setPresenter runs, so every query path depends on
 * initWidgetsInstance having created the presenter first.
 */
package com.evsavel.roadgate.workshopunusualcar;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.bean.WorkshopRecordWindowBean;
import com.evsavel.roadgate.adapter.RecyclerItemClickListener;
import com.evsavel.roadgate.adapter.WorkShopUnusalCarAdapter;
import com.evsavel.roadgate.workshopunusualcardetails.WorkshopUnusualCarDetailsActivity;
import com.pribetia.gecko.geckocar.dialog.WorkshopRecordHorizontalWindow;
import com.pribetia.gecko.geckocar.dialog.WorkshopRecordWindow;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DrawableUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * Implements the contract's View so the presenter can push rows, counts and filter lists back. It
 * also listens for checks on the three filter checkboxes itself.
 */
public class WorkshopUnusualCarActivity extends CustomBaseActivity implements CompoundButton.OnCheckedChangeListener, WorkshopUnusualCarContract.View
{

    /**
     * Each of the three checkboxes opens one filter popup when checked: workshops, remark state
     * and record type, in that order.
     */
    private CheckBox               mWorkshopUnusualCarCheckboxOne;
    private CheckBox               mWorkshopUnusualCarCheckboxTwo;
    private CheckBox               mWorkshopUnusualCarCheckboxThree;
    private StatusViewLayout       statusLayout;
    private RecyclerView           mWorkshopUnusualCarRecyclerviewforempty;
    private FrameLayout            mWorkshopUnusualCarViewGroup;
    private SmartRefreshLayout     mWorkshopUnusualCarRefresh;
    private View                   mWorkshopUnusualCarLine;
    private TextView               mWorkshopUnusualCarCount;
    private EditText               mGateContentSearch;
    private TextView               tv_bottom_line;
    /**
     * Assigned only through setPresenter; every query goes through it.
     */
    private WorkshopUnusualCarContract.Preseter mPreseter;
    private View                   view_alpha;
    private EditText               gateContentSearch;

    /**
     * Runs once, when the class loads, and sets the default header and footer factories for
     * SmartRefreshLayout instances created afterwards, including this screen's.
     */
    static
    {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator()
        {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout)
            {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator()
        {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout)
            {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private WorkshopRecordWindow          mWorkshopRecordWindow;
    private ArrayList<WorkshopRecordWindowBean> mRecordTypeDataList;
    private WorkShopUnusalCarAdapter adapter;
    /**
     * These remember the last picked positions in the remark popup and the type popup. Reopening
     * either popup passes the position to setType, so the earlier choice is shown again.
     */
    private int shortType = 0, shortType2 = 0;
    private Handler               handler       = new Handler();
    private String                searchKey     = "";
    private ArrayList<ImageItem>  mArrayList;
    /**
     * Sent under HASRMK and derived from the remark popup position: 0, 1 or 2.
     */
    private int                   hasRmk        = 0;
    /**
     * This is a row offset rather than a page number. Load-more adds 10 to it and every filter
     * change resets it to 0.
     */
    private int                   PageIndex     = 0;
    private int                   PageSize      = 10;
    /**
     * Keys into hashMap. The record-type filter is the exception: it is written under a literal
     * key rather than a field here.
     */
    private String                SEARCHKEY     = "searchKey";
    private String                PAGEINDEX     = "PageIndex";
    private String                PAGESIZE      = "PageSize";
    private String                RID           = "rId";
    private String                HASRMK        = "hasRmk";
    private String                CARLIST       = "carList";
    private String                ARR           = "arr";
    /**
     * The record-type filter. An empty string is sent when the popup's no-limit title is picked.
     */
    private String                NONLICET_MSG  = "";
    private String                rId;
    /**
     * Shared and mutated in place, so an entry set by one filter stays in every later query until
     * it is overwritten or removed.
     */
    HashMap< String, Object > hashMap = new HashMap<>();
    private Runnable delayRun;
    private ArrayList< String >            mRIdList;
    private List< WorkshopRecordWindowBean > mListData;

    {
        // The instance initializer builds this before initWidgets runs. run() reads
        // gateContentSearch only when it fires, and it is posted only from the text watcher, after
        // the widgets exist.
        delayRun = new Runnable()
        {
            @Override
            public void run()
            {
                if (!TextUtils.isEmpty(gateContentSearch.getText()))
                {
                    searchKey = gateContentSearch.getText().toString();
                }
                else
                {
                    searchKey = "";
                }

                // A new search starts again from the first row.
                PageIndex = 0;
                hashMap.put(PAGEINDEX, PageIndex);
                hashMap.put(SEARCHKEY, searchKey);
                // Same flags as the initial load and the event-bus refresh; the popup and
                // pull-to-refresh paths pass false as the third argument instead.
                mPreseter.getListData(hashMap, true, true);
            }
        };
    }

    private List< GetAllCarRecordListModel.ResultBean > mCarList;
    private WorkshopRecordHorizontalWindow               mWorkshopRecordHorizontalWindow;

    @Override
    public void initWidgets()
    {
        mWorkshopUnusualCarCheckboxOne = (CheckBox) findViewById(R.id.workshop_unusual_car_checkbox_one);
        mWorkshopUnusualCarCheckboxTwo = (CheckBox) findViewById(R.id.workshop_unusual_car_checkbox_two);
        mWorkshopUnusualCarCheckboxThree = (CheckBox) findViewById(R.id.workshop_unusual_car_checkbox_three);
        statusLayout = this.findViewById(R.id.statusLayout);
        // The list and the bottom-line label are looked up inside the status layout's content
        // view, not the activity root.
        mWorkshopUnusualCarRecyclerviewforempty = (RecyclerView) statusLayout.getContentView().findViewById(R.id.workshop_unusual_car_recyclerviewforempty);
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        mWorkshopUnusualCarViewGroup = (FrameLayout) findViewById(R.id.workshop_unusual_car_viewGroup);
        mWorkshopUnusualCarRefresh = (SmartRefreshLayout) findViewById(R.id.workshop_unusual_car_refresh);
        mWorkshopUnusualCarLine = findViewById(R.id.workshop_unusual_car_line);
        gateContentSearch = (EditText) findViewById(R.id.gate_content_search);
        mWorkshopUnusualCarCount = (TextView) findViewById(R.id.workshop_unusual_car_count);
        // An overlay made visible while any filter popup is open and hidden again when that popup
        // dismisses.
        view_alpha = findViewById(com.jph.takephoto.R.id.view_alpha);

        gateContentSearch.setHint("车牌号");


        DrawableUtils.setArrowDemsion(this, mWorkshopUnusualCarCheckboxOne);
        DrawableUtils.setArrowDemsion(this, mWorkshopUnusualCarCheckboxTwo);
        DrawableUtils.setArrowDemsion(this, mWorkshopUnusualCarCheckboxThree);
    }


    @Override
    public void initWidgetsInstance()
    {

        addRegisterEventBus();
        // the presenter hands itself back through setPresenter
        new WorkshopUnusualCarPreseter(this, this);
        this.mArrayList = new ArrayList();
        mListData = new ArrayList<>();
        mCarList = new ArrayList();
        this.mRIdList = new ArrayList();
        mRecordTypeDataList = new ArrayList<>();
        // Receives the mListData reference while it is still empty; setWorksShopRecordDataList
        // fills it later.
        this.mWorkshopRecordHorizontalWindow = new WorkshopRecordHorizontalWindow(this, mWorkshopUnusualCarCheckboxOne, mListData);
        mWorkshopRecordHorizontalWindow.setOrderSelectListener(new WorkshopRecordHorizontalWindow.OrderSelectListener()
        {
            @Override
            public void orderSelect(List< WorkshopRecordWindowBean > carTypeBeen)
            {
                mWorkshopRecordHorizontalWindow.setListData(carTypeBeen);
                PageIndex = 0;
                // Joins the titles of entries marked shown and collects their ids. With titles A
                // and B selected, the label becomes "A,B," (trailing comma kept) and mRIdList
                // becomes [idA, idB].
                StringBuffer buffer = new StringBuffer();
                mRIdList.clear();
                for (WorkshopRecordWindowBean dataBean : carTypeBeen)
                {
                    if (dataBean.isShow())
                    {
                        buffer.append(dataBean.getTitle() + ",");
                        mRIdList.add(dataBean.getTitle_id());
                    }
                }

                String actionTypeList = buffer.toString();
                // An empty buffer means nothing was selected, so the id list is emptied and the
                // label goes back to its default text.
                if (TextUtils.isEmpty(actionTypeList))
                {
                    mRIdList.clear();
                    mWorkshopUnusualCarCheckboxOne.setText("全部车间");
                }
                else
                {
                    mWorkshopUnusualCarCheckboxOne.setText(actionTypeList);
                }
            }

            @Override
            public void orderReset()
            {
                mRIdList.clear();
                mWorkshopUnusualCarCheckboxOne.setText("全部车间");
            }

            @Override
            public void OnWindowDismiss()
            {
                // The query runs on dismiss rather than on each selection, so several ticks in one
                // popup session produce a single request.
                view_alpha.setVisibility(View.GONE);
                if(mRIdList.size() > 0)hashMap.put(ARR, mRIdList);
                else hashMap.remove(ARR);
                hashMap.put(ARR, mRIdList);
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, true, false);
            }

            @Override
            public void orderConfirm()
            {
            }
        });
        initRecyclerViewForEmpty();
        // Seeds the map with offset 0, page size 10 and no filters. It then requests the first
        // page, the workshop list and the record-type list; the last two fill the popups through
        // their setter callbacks.
        hashMap.put(SEARCHKEY, searchKey);
        hashMap.put(HASRMK, hasRmk);
        hashMap.put(PAGEINDEX, PageIndex);
        hashMap.put(PAGESIZE, PageSize);
        mPreseter.getListData(hashMap, true, true);
        mPreseter.getWorksShopRecordDataList();
        mPreseter.getRecordTypeDataList();
    }


    private void initRecyclerViewForEmpty()
    {
        // The adapter is created here, so initWidgetsEvent, which attaches listeners to it, must
        // run after this method.
        mWorkshopUnusualCarRecyclerviewforempty.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkShopUnusalCarAdapter();
        mWorkshopUnusualCarRecyclerviewforempty.setAdapter(adapter);
        mWorkshopUnusualCarRefresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Pull-down reloads from offset 0 but keeps every other filter already in the map.
                ToastUtil.showToast("下拉更多");
                PageIndex = 0;
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, true, false);
            }
        });
        mWorkshopUnusualCarRefresh.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                ToastUtil.showToast("加载更多");
                // Advances the offset by one page of 10: the first load-more asks from row 10, the
                // next from row 20, and so on.
                PageIndex += 10;
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, false, false);
            }
        });
        // placeholder rows shown until the first page arrives
        for (int i = 0; i < 10; i++)
        {
            // Each placeholder carries "-" as its RMK value. The first reply whose clear flag is
            // set removes these rows.
            GetAllCarRecordListModel.ResultBean bean = new GetAllCarRecordListModel.ResultBean();
            bean.setRMK("-");
            mCarList.add(bean);
        }
        // The adapter is given the same list instance that onReturnData later mutates and hands
        // back again.
        adapter.setGateActionRecordBean(mCarList);
    }

    @Override
    public void initWidgetsEvent()
    {

        mWorkshopUnusualCarCheckboxOne.setOnCheckedChangeListener(this);
        mWorkshopUnusualCarCheckboxTwo.setOnCheckedChangeListener(this);
        mWorkshopUnusualCarCheckboxThree.setOnCheckedChangeListener(this);
        adapter.setIRecyclerItemClickListener(new RecyclerItemClickListener()
        {
            @Override
            public void itemShowBigImage(int pos)
            {
                // pos indexes mCarList directly, so it must match the adapter's current row order.
                GetAllCarRecordListModel.ResultBean bean = mCarList.get(pos);
                String main_PIC = bean.getMAIN_PIC();
                mArrayList.clear();
                ImageItem item = new ImageItem();
                item.path = main_PIC;
                mArrayList.add(item);
                Intent intent = new Intent(WorkshopUnusualCarActivity.this, NoTitleShowBigImageActivity.class);
                // The viewer receives only the main picture path, under the "imgPath" extra.
                intent.putExtra("imgPath", main_PIC);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                GetAllCarRecordListModel.ResultBean bean = mCarList.get(position);
                // Opens the details screen keyed by the row's WN_ID.
                WorkshopUnusualCarDetailsActivity.start(WorkshopUnusualCarActivity.this, bean.getWN_ID());
            }
        });
        gateContentSearch.addTextChangedListener(new MyTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                // debounce the search: run it one second after the last edit
                if (null != delayRun)
                {
                    handler.removeCallbacks(delayRun);
                }
                // Every edit cancels the pending run and schedules a new one. Typing three
                // characters within a second therefore sends one query, one second after the
                // third.
                handler.postDelayed(delayRun, 1000);
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {

        // Only check-on events act here; unchecking does nothing in this listener.
        switch (buttonView.getId())
        {
            case R.id.workshop_unusual_car_checkbox_one:
                if (isChecked)
                {
                    mWorkshopRecordHorizontalWindow.showPop(mWorkshopUnusualCarLine);
                    view_alpha.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.workshop_unusual_car_checkbox_two:
                if (isChecked)
                {
                    view_alpha.setVisibility(View.VISIBLE);
                    // The remark popup is not shown here. The presenter fetches its entries first,
                    // and setRecordDataList opens it when they arrive.
                    mPreseter.getRecordDataList();
                }
                break;
            case R.id.workshop_unusual_car_checkbox_three:
                if (isChecked)
                {
                    // If the type list has not arrived yet, checking this box does nothing and the
                    // overlay stays hidden.
                    if(mRecordTypeDataList.size()>0)
                    {
                        view_alpha.setVisibility(View.VISIBLE);
                        showPopWindow();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPopWindow()
    {
        // A new popup is built on each open. It is anchored under the divider line and preselects
        // the stored position shortType2.
        new WorkshopRecordWindow(this, mWorkshopUnusualCarCheckboxThree,
                mRecordTypeDataList).showPop(mWorkshopUnusualCarLine).setType(shortType2)
                .setOrderSelectListener(new WorkshopRecordWindow.OrderSelectListener()
        {
            @Override
            public void orderSelect(int pos)
            {
                PageIndex = 0;
                shortType2 = pos;
                String title = mRecordTypeDataList.get(shortType2).getTitle();
                mWorkshopUnusualCarCheckboxThree.setText(title);
                // Picking the no-limit entry clears the filter; any other title is sent as the
                // filter value.
                if ("不限".equals(title))
                {
                    NONLICET_MSG = "";
                }
                else
                {
                    NONLICET_MSG = title;
                }

            }

            @Override
            public void OnWindowDismiss()
            {
                view_alpha.setVisibility(View.GONE);
                // Written under a literal key, unlike the other parameters. The query runs on
                // dismiss, with the offset reset on selection.
                hashMap.put("NONLICET_MSG", NONLICET_MSG);
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, true, false);
            }
        });
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object obj)
    {
        LogUtils.e("我收到消息了说明说明刷新列表");
        // Any event-bus message triggers a full reload from offset 0 with the current filters.
        PageIndex = 0;
        hashMap.put(PAGEINDEX, PageIndex);
        mPreseter.getListData(hashMap, true, true);
    }

    @Override
    public void setPresenter(WorkshopUnusualCarContract.Preseter presenter)
    {
        this.mPreseter = presenter;
    }

    @Override
    public void showError(String errorMsg)
    {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onReturnData(List< GetAllCarRecordListModel.ResultBean > carList, boolean isClearData)
    {

        // When the clear flag is set, the new page replaces every row, placeholders included;
        // otherwise it is appended for load-more.
        if (isClearData)
        {
            mCarList.clear();
            mCarList.addAll(carList);
        }
        else
        {
            mCarList.addAll(carList);
        }
        adapter.setGateActionRecordBean(mCarList);
        // The empty or content state is judged on the full accumulated list, not just the latest
        // page.
        showPageStatus(mCarList);
    }

    private void showBottomeLine(int currentSize, int totalCount)
    {
        // Shows the end-of-list line once every row is loaded. For example, 30 loaded of 30 shows
        // it, and 20 loaded of 30 hides it.
        if (currentSize >= totalCount)
        {
            tv_bottom_line.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void showPageStatus(List< GetAllCarRecordListModel.ResultBean > carList)
    {
        if(carList.size() == 0)
        {
            // Reads the box directly, so the empty-state text matches what is on screen even
            // before the debounce fires; this also overwrites searchKey.
            searchKey = gateContentSearch.getText().toString();
            if (!TextUtils.isEmpty(searchKey))
            {
                statusLayout.switchState(ViewState.SEARCH_EMPTY,searchKey);
            }
            else
            {
                statusLayout.switchState(ViewState.EMPTY,"");
            }
        }
        else
        {
            statusLayout.switchState(ViewState.CONTENT,"");
        }
    }
    @Override
    public void setRecordDataList(ArrayList< WorkshopRecordWindowBean > carList)
    {
        // Called by the presenter after checkbox two requests data. Builds the remark popup from
        // carList and preselects shortType.
        new WorkshopRecordWindow(this, mWorkshopUnusualCarCheckboxTwo,
                carList).showPop(mWorkshopUnusualCarLine).setType(shortType)
                .setOrderSelectListener(new WorkshopRecordWindow.OrderSelectListener()
        {
            @Override
            public void orderSelect(int pos)
            {
                PageIndex = 0;
                shortType = pos;
                mWorkshopUnusualCarCheckboxTwo.setText(carList.get(shortType).getTitle());
                // Maps popup positions to the filter: position 1 gives 1, position 2 gives 2, and
                // every other position gives 0.
                if (shortType == 1)
                {
                    hasRmk = 1;
                }
                else if (shortType == 2)
                {
                    hasRmk = 2;

                }
                else
                {
                    hasRmk = 0;
                }
            }

            @Override
            public void OnWindowDismiss()
            {
                view_alpha.setVisibility(View.GONE);
                // Both values are updated only on dismiss, so closing without a pick resends the
                // previous filter at the current offset.
                hashMap.put(HASRMK, hasRmk);
                hashMap.put(PAGEINDEX, PageIndex);
                mPreseter.getListData(hashMap, true, false);
            }
        });
    }

    @Override
    public void setRecordTypeDataList(ArrayList< WorkshopRecordWindowBean > dataList)
    {
        // A null reply leaves any earlier list in place. The type popup stays unavailable until a
        // non-null list arrives.
        if (null != dataList)
        {
            mRecordTypeDataList.clear();
            mRecordTypeDataList.addAll(dataList);
        }
    }

    @Override
    public void setWorksShopRecordDataList(ArrayList< WorkshopRecordWindowBean > dataList)
    {
        // Appends, so repeated replies accumulate in mListData; the horizontal window itself
        // receives only the latest list.
        mListData.addAll(dataList);
        mWorkshopRecordHorizontalWindow.setListData(dataList);
    }

    @Override
    public void isHasMore(boolean hasMore)
    {
        // Turns the load-more gesture off when the presenter reports no further rows.
        mWorkshopUnusualCarRefresh.setEnableLoadMore(hasMore);
    }

    @Override
    public void setCount(String count,boolean isListData)
    {
        // The count label is shown only when the presenter marks the reply as list data; the text
        // is set either way.
        if(isListData)
        {
            mWorkshopUnusualCarCount.setVisibility(View.VISIBLE);
        }
        else    mWorkshopUnusualCarCount.setVisibility(View.GONE);

        mWorkshopUnusualCarCount.setText(count);
    }

    @Override
    public void finishRefresh()
    {
        mWorkshopUnusualCarRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore()
    {
        mWorkshopUnusualCarRefresh.finishLoadMore();
    }

    @Override
    public void showTotalCount(int totalCount)
    {
        // Uses mCarList's current size, so this depends on onReturnData having already added the
        // latest page.
        showBottomeLine(mCarList.size(), totalCount);

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The adapter is created in initRecyclerViewForEmpty, so it can still be null if setup did
        // not reach that point.
        if(null != adapter)
        {
            adapter.onDestroyAdapter();
        }
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText()
    {
        return "车间异常车辆";
    }

    @Override
    public int initWidgetsLayoutId()
    {
        return R.layout.activity_workshop_unusual_car;
    }
}
