/*
 * Shows the record log for one ID passed in the launching Intent as a pull-to-refresh list. A
 * RecordHistoryPreseter is created first and registers itself back through setPresenter, so the
 * presenter field is set before the first request. The request fires once the ID is read. On a
 * zero response code, showSucess swaps the fetched rows into mArrayList and redraws the list.
 * Pull-to-refresh and a tap on the empty view repeat the same request for the same ID.
 */
package com.evsavel.roadgate.gate.recordlog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.datamodel.RecordLogModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecordHistoryActivity extends CustomBaseActivity implements RecordHistoryContract.View {
    private FrameLayout testDriveHistoryViewgroup;
    private SmartRefreshLayout recordHistoryRefresh;
    private RecyclerViewForEmpty recordHistoryContent;
    private TextView recordHistoryCount;
    /**
     * Not created here: it is set by RecordHistoryPreseter's constructor calling back into
     * setPresenter.
     */
    private RecordHistoryContract.Preseter presenter;
    private int PageIndex = 0;
    private int PageSize = 10;
    private String PAGEINDEX = "PageIndex";
    private String PAGESIZE = "PageSize";
    private boolean hasMore;
    private FinalAdapterRecycle mAdapter;//适配器
    private ArrayList<Object> mArrayList;//数据集合
    private Handler handler;
    private HashMap<String, String> hashMap;
    private String tdm_id;

    /**
     * The value goes under the "TDM_ID" extra, which initWidgetsInstance reads back; a null or
     * empty value means no request is ever made.
     */
    public static void start(Context context, String value) {
        Intent starter = new Intent(context, RecordHistoryActivity.class);
        starter.putExtra("TDM_ID", value);
        context.startActivity(starter);
    }

    @Override
    public void initWidgets() {
        testDriveHistoryViewgroup = (FrameLayout) findViewById(R.id.test_drive_history_viewgroup);//NULL view
        recordHistoryRefresh = (SmartRefreshLayout) findViewById(R.id.record_history_refresh);//下拉布局
        recordHistoryContent = (RecyclerViewForEmpty) findViewById(R.id.record_history_content);//内容区域
        recordHistoryCount = (TextView) findViewById(R.id.record_history_count);

    }

    @Override
    public void initWidgetsInstance() {
        new RecordHistoryPreseter(this);
        // The list must exist before the request is issued, because showSucess clears and refills
        // this same list.
        mArrayList = new ArrayList<>();
        handler = new Handler();
        hashMap = new HashMap<>();

        tdm_id = getIntent().getStringExtra("TDM_ID");

        LogUtils.e("===tdm_id===" + tdm_id);

        // With a missing or empty ID nothing is requested, and the list stays empty.
        if (!TextUtils.isEmpty(tdm_id)) {
            presenter.getRecordLog(tdm_id);
        }

        // The adapter wraps mArrayList itself, so refilling that list and calling
        // notifyDataSetChanged is enough to redraw the rows.
        initAdapter();//初始化适配器
        initRecyclerViewForEmpty();//初始化RecyclerViewForEmpty
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_record_history;
    }

    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        return "记录日志";
    }

    @Override
    public void initWidgetsEvent() {

    }

    private void initAdapter() {
        Drawable blueDrawable = getResources().getDrawable(R.drawable.rectangle_blue);
        // setCompoundDrawables draws a drawable at its own bounds, so without them the marker has
        // zero size; here it is 3 dp wide and 14 dp tall, converted to pixels.
        blueDrawable.setBounds(0, 0, DensityUtil.dip2px(this, 3), DensityUtil.dip2px(this, 14));//必须设置图片大小，否则不显示
        /**
         * 请求到的数据显示到界面上
         */
        mAdapter = new FinalAdapterRecycle<>(mArrayList, R.layout.record_history_item_layout, new FinalAdapterRecycle.AdapterListener<RecordLogModel.ResultBean>() {
            @Override
            public void bindBodyView(List<RecordLogModel.ResultBean> mArrayList,
                                     FinalViewHolder holder, int position) {
                TextView testDriveHistoryItemType = holder.getTextViewById(R.id.test_drive_history_item_type);
                TextView testDriveHistoryItemCarGamName = holder.getTextViewById(R.id.test_drive_history_item_car_gam_name);
                TextView testDriveHistoryItemTime = holder.getTextViewById(R.id.testdrivecaractivity_item_time);
                TextView testDriveHistoryItemName = holder.getTextViewById(R.id.test_drive_history_item_name);
                // One drawable instance is shared by every row; only its bounds matter here, so it
                // is never rebuilt per item.
                testDriveHistoryItemType.setCompoundDrawables(blueDrawable, null, null, null);

                // position indexes the list the adapter passes in, which is the same mArrayList
                // that showSucess refills.
                RecordLogModel.ResultBean resultBean = mArrayList.get(position);
                testDriveHistoryItemType.setText(resultBean.getWM_ACTION_DESC());
                testDriveHistoryItemCarGamName.setText(resultBean.getR_NAME());
                testDriveHistoryItemTime.setText(resultBean.getCREATE_DATE_DESC());
                testDriveHistoryItemName.setText(resultBean.getTD_OWNER_NAME());//试驾人员
            }
        });
    }

    /**
     * 初始化RecyclerViewForEmpty。
     */
    private void initRecyclerViewForEmpty() {
        recordHistoryContent.setLayoutManager(new LinearLayoutManager(this));//确定内容区域布局形式
        // All four spacing values are dp converted to pixels with the application context: 5, 10,
        // 10 and 10 dp.
        recordHistoryContent.addItemDecoration(new TaskDecoration(com.evsavel.utils.DensityUtil.dip2px(getApplicationContext(), 5), com.evsavel.utils.DensityUtil.dip2px(getApplicationContext(), 10), com.evsavel.utils.DensityUtil.dip2px(getApplicationContext(), 10), com.evsavel.utils.DensityUtil.dip2px(getApplicationContext(), 10)));//确定item的间隔
        recordHistoryContent.setAdapter(mAdapter);//设置Adapter
        recordHistoryRefresh.setEnableLoadMore(true);
        //为RecordHistoryContent设置空布局
        recordHistoryContent.setEmptyView(testDriveHistoryViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tdm_id)) {
                    presenter.getRecordLog(tdm_id);
                }
            }
        });
        recordHistoryRefresh.setOnRefreshListener(new OnRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("下拉刷新");
                if (!TextUtils.isEmpty(tdm_id)) {
                    presenter.getRecordLog(tdm_id);
                }
                // The refresh indicator closes as soon as the request is issued, not when its
                // response arrives.
                recordHistoryRefresh.finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is cleared and released after the base class has handled destruction.
        if (mArrayList != null) {
            mArrayList.clear();
            mArrayList = null;
        }
    }

    @Override
    public void showIndicator(String msg) {
        // Shows presenter errors and non-zero response messages as toasts, using a different
        // ToastUtil than the one in onRefresh.
        com.pribetia.gecko.geckocar.util.ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess(RecordLogModel passwordModel) {
        //刷新
        List<RecordLogModel.ResultBean> results = passwordModel.getResult();
        // Each response replaces the whole list rather than appending to it, so a refresh never
        // duplicates rows.
        mArrayList.clear();
        mArrayList.addAll(results);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(RecordHistoryContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
