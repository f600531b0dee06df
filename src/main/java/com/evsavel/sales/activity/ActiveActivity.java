/*
 * Shows a paged list of market activities, fetched from HttpAddress.ACTIVEINDEX for the
 * organisation number stored in shared preferences. onCreate binds the views and sets up the title
 * and the XRecyclerView. loadService then installs the refresh and load-more listeners and the
 * adapter, and starts a refresh. Each page request builds objActive from orgNo, the page size and
 * a start offset, then posts it. On success a refresh replaces the list and a load more appends to
 * it; a page with fewer than ten rows marks the end. Tapping a row opens DetailsActiveACtivity
 * with the selected bean.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.MarketActivityBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.DetailsActiveACtivity;
import com.cyvevex.utils.Constant;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveActivity extends BaseActivity implements
        FinalAdapterRecycle.AdapterItemClick {


    /**
     * Read once in onCreate; it is an empty string when the preference is missing, and it is sent
     * as orgNo with every request.
     */
    private String ORG_NO;
    @Bind(R.id.active_listView)
    XRecyclerView activeListView;
    @Bind(R.id.flow_tv_float_total)
    TextView flowTvFloatTotal;
    @Bind(R.id.active_title)
    MyAppTitle mNewAppTitle;

    private Context context;
    private FinalAdapterRecycle mAdapterRecycle;
    private List<MarketActivityBean.ResultBean> jsonList;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter; it is only cleared and appended to, never replaced, so
     * the adapter always sees the same instance.
     */
    private List<MarketActivityBean.ResultBean> list;
    private int total;
    /**
     * Holds a row offset rather than a page number: it is 0 after a refresh and grows by 10 on
     * each load more, giving 0, 10, 20.
     */
    private int pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, because Android rejects window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_active);
        context = this;
        // Runs after setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
        // Read before loadService, because the refresh that loadService starts builds requests
        // with ORG_NO.
        ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        setMyAppTitle();
        initView();
        loadService();
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.active_title));
        mNewAppTitle.setLeftTitle(getString(R.string.crm));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activeListView.setLayoutManager(layoutManager);
        // progress style ids of the XRecyclerView indicators
        activeListView.setRefreshProgressStyle(22);
        activeListView.setLoadingMoreProgressStyle(7);
        activeListView.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    private void loadService() {
        // Clears any end-of-list state before the listeners and the first refresh are set up.
        activeListView.setNoMore(false);
        activeListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from offset 0 and asks for 10 rows.
                pageNo = 0;
                initLoadData(true, 10, pageNo);
            }

            @Override
            public void onLoadMore() {
                // The offset moves forward by the page size before the request, so the second page
                // asks for rows from startIndex 10.
                pageNo = pageNo + 10;
                initLoadData(false, 10, pageNo);
            }
        });

        list = new ArrayList<>();
        mAdapterRecycle = new FinalAdapterRecycle(list, R.layout.activelistview,
                new FinalAdapterRecycle.AdapterListener() {
                    @Override
                    public void bindBodyView(List data, FinalViewHolder holder, int position) {
                        // Reads rows from the field list, which is the same instance the adapter
                        // was built with, so position indexes it directly.
                        String act_TITLE = list.get(position).getACT_TITLE();
                        holder.getTextViewById(R.id.active_lv_title).setText(act_TITLE);
                        // Replaces every T in ACT_EDATE with a space before showing it.
                        String date = list.get(position).getACT_EDATE().replace("T", " ");
                        holder.getTextViewById(R.id.active_lv_time).setText(date);
                        String main_PIC = list.get(position).getMAIN_PIC();
                        // Glide loads the main picture URL into the row image and shows
                        // bz_placeholder when loading fails.
                        Glide.with(context).load(main_PIC).error(R.drawable.bz_placeholder)
                                .into(holder.getImageViewById(R.id.active_lv_head));
                        holder.itemView.setTag(position);
                    }

                });
        activeListView.setAdapter(mAdapterRecycle);
        // Item taps are routed to onItemClick of this activity.
        mAdapterRecycle.setadapterItemClickListener(this);


        // Called last so the listener and adapter above are already in place when the first load
        // runs.
        activeListView.refresh(); //加载数据
    }

    /**
     * The request body is rebuilt by activeDataJson on every load and serialised by initLoadData
     * right afterwards, so it only ever holds the latest request's values.
     */
    private JSONObject objActive;

    /**
     * isRefresh picks between replacing and appending the rows. pageNo is final because the
     * callback also uses it to choose a scroll position.
     */
    private void initLoadData(final boolean isRefresh, int pagesize, final int pageNo) {

        // Has to run before the post, because it fills the objActive that is serialised on the
        // next line.
        activeDataJson(pagesize, pageNo);

        HttpManager.getInstance().postAsync(HttpAddress.ACTIVEINDEX, objActive.toString(),
                new HttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        LogUtils.e("市场活动信息" + result);
                        // When the body is null or does not parse into a bean, neither the list
                        // nor the loading indicators are touched.
                        if (null != result) {
                            MarketActivityBean bean = parseJson(result, MarketActivityBean.class);
                            if (null != bean) {
                                List<MarketActivityBean.ResultBean> jsonList = bean.getResult();
                                if (isRefresh == true) {
                                    // A refresh clears the list and adds the new page in place,
                                    // then the adapter is notified before the refresh indicator is
                                    // stopped.
                                    list.clear();
                                    list.addAll(jsonList);
                                    mAdapterRecycle.notifyDataSetChanged();
                                    activeListView.refreshComplete();
                                    // With a page size of 10, a refresh that returns for example 7
                                    // rows means there is no second page, so load more is switched
                                    // off.
                                    if (null != list && (list.size() < 10)) {
                                        activeListView.setNoMore(true);
                                    }
                                } else {
                                    // Load more appends to the existing rows instead of replacing
                                    // them.
                                    list.addAll(jsonList);
                                    activeListView.loadMoreComplete();
                                    mAdapterRecycle.notifyDataSetChanged();
                                    // The check uses the size of this page, not the whole list: a
                                    // request at offset 20 that returns 4 rows marks the end.
                                    if (jsonList.size() < 10) {
                                        activeListView.setNoMore(true);
                                    }
                                    // Scrolls to the offset minus two; for offset 10 that asks for
                                    // position 8.
                                    activeListView.scrollToPosition(pageNo - 2);
                                }
                            }
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // A failure stops the refresh indicator, marks the list as having no more
                        // pages, and shows a network-connection-failed toast.
                        mAdapterRecycle.notifyDataSetChanged();
                        activeListView.refreshComplete();
                        activeListView.setNoMore(true);
                        ToastUtil.showShort(context, "网络连接失败");
                    }
                }
        );
    }

    /**
     * Builds the body, for example orgNo, pagesize 10 and startIndex 10 for the second page. The
     * pageNo argument is passed as the row offset.
     */
    private void activeDataJson(int pagesize, int pageNo) {
        objActive = new JSONObject();
        try {
            objActive.put("orgNo", ORG_NO);
            objActive.put("pagesize", pagesize);
            objActive.put("startIndex", pageNo);
        } catch (JSONException e) {
            // The exception is only printed; objActive has already been replaced, so the request
            // still goes out with whatever was put before the failure.
            e.printStackTrace();
        }
        Log.i("objActive", "转换成json字符: " + objActive);
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List data) {
        // The row is taken from list by adapter position, and putSerializable requires the bean
        // type to be Serializable.
        MarketActivityBean.ResultBean bean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE", bean);
        // The details screen gets a fixed promotion-activity title under
        // Constant.showActivity.TITLE.
        bundle.putString(Constant.showActivity.TITLE, "促销活动");
        openActivity(DetailsActiveACtivity.class, bundle);
    }

}
