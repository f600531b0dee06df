/*
 * Shows a paged list of bookings for one customer and organisation, both read from the intent
 * extras. onCreate binds the views and sets up the title and list. loadService then installs the
 * refresh and load-more listeners, builds the adapter over the shared arrayList and starts a
 * refresh. A refresh resets pageNo, and initData replaces the list contents. A load-more advances
 * pageNo, and initLoadData appends to the list. Both post a JSON body built by getAptListByCusNo
 * and use the reply to decide whether more rows can be loaded.
 */
package com.cyvevex.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.AptListBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingHistoryActivity extends BaseActivity implements FinalAdapterRecycle.AdapterItemClick {

    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.XRecyclerView)
    XRecyclerView mXRecyclerView;
    /**
     * Sent as PageIndex, but it moves in steps of 10, so it is an item offset: refresh gives 0,
     * the first load-more 10, the next 20.
     */
    private int pageNo;
    private FinalAdapterRecycle mAdapterRecycle;
    /**
     * Backing list shared with the adapter. The callbacks clear or append to it in place and then
     * notify the adapter, so this reference must stay the one the adapter was built with.
     */
    private ArrayList<AptListBean.ResultBean> arrayList;
    private LinearLayoutManager layoutManager;
    private String mCusNO;
    private String mOrgNO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history);
        ButterKnife.bind(this);
        //初始化标题
        setMyAppTitle();
        // 初始化View
        initView();
        //初始化数据
        try {
            // If the extras are missing, the getString call throws and the catch also skips
            // loadService, so the list stays empty.
            Bundle bundle = getIntent().getExtras();
            mCusNO = bundle.getString("id");
            mOrgNO = bundle.getString("ORGNO");
            loadService(mCusNO, mOrgNO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mXRecyclerView.setLayoutManager(layoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLoadingMoreProgressStyle(7);
        mXRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    /**
     * 初始化数据
     */
    private void loadService(final String cusNO, final String orgNO) {
        // Clears any earlier no-more state so that load-more is enabled again before the first
        // refresh.
        mXRecyclerView.setNoMore(false);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNo = 0;
                // Must match the page size initData compares against when it decides there is no
                // more data.
                int pageSize = 10;
                initData(cusNO, orgNO, pageNo, pageSize);
            }

            @Override
            public void onLoadMore() {
                pageNo += 10;
                int pageSize = 10;
                initLoadData(cusNO, orgNO, pageNo, pageSize);
            }
        });
        arrayList = new ArrayList<>();
        // The row binder takes the bean at the given position and writes its fields into the row's
        // text views.
        mAdapterRecycle = new FinalAdapterRecycle(arrayList, R.layout.booking_history_item, new FinalAdapterRecycle.AdapterListener<AptListBean.ResultBean>() {

            @Override
            public void bindBodyView(List<AptListBean.ResultBean> data, FinalViewHolder viewHolder, int position) {
                //找到控件
                AptListBean.ResultBean resultBean = data.get(position);
                TextView tv_one_one = viewHolder.getTextViewById(R.id.tv_one_one);
                TextView tv_one_two = viewHolder.getTextViewById(R.id.tv_one_two);
                TextView tv_one_three = viewHolder.getTextViewById(R.id.tv_one_three);
                TextView tv_two_one = viewHolder.getTextViewById(R.id.tv_two_one);
                TextView tv_two_three = viewHolder.getTextViewById(R.id.tv_two_three);
                TextView tv_three_one = viewHolder.getTextViewById(R.id.tv_three_one);
                TextView tv_three_two = viewHolder.getTextViewById(R.id.tv_three_two);
                TextView tv_three_three = viewHolder.getTextViewById(R.id.tv_three_three);
                //接收返回的数据
                String APT_CLASS = resultBean.getAPT_CLASS();                   //预约类型
                String APT_TYPE = resultBean.getAPT_TYPE();
                String Apt_channel = resultBean.getAPT_CHANNEL();               //预约渠道
                String car_id = resultBean.getCAR_ID();                        //车架号
                String car_class = resultBean.getCAR_CLASS();                   //车型
                String IS_SA_APPOINT_VALUE = resultBean.getIS_SA_APPOINT_VALUE();         //跟进人
                String Apt_date = resultBean.getAPT_DATE();                        //预约时间
                //赋值
                initText(tv_one_one, APT_CLASS);
                // Set only when present, e.g. type A shows as " (A)". Unlike the views filled
                // through initText, this view is not cleared when the type is empty.
                if (!TextUtils.isEmpty(APT_TYPE)) {
                    tv_one_two.setText(" " + "(" + APT_TYPE + ")");
                }
                initText(tv_one_three, Apt_channel);
                initText(tv_two_one, car_id);
                initText(tv_two_three, car_class);
                initText(tv_three_one, "跟进人：");
                initText(tv_three_two, IS_SA_APPOINT_VALUE);
                initText(tv_three_three, Apt_date);
            }
        });
        mXRecyclerView.setAdapter(mAdapterRecycle);
        //点击监听
        mAdapterRecycle.setadapterItemClickListener(this);
        // Runs only after the listener and the adapter are in place, so the first load has both.
        mXRecyclerView.refresh();
    }

    /**
     * Writes the text, or an empty string when the value is null or empty, so a reused row does
     * not keep an earlier row's value.
     */
    private void initText(TextView tv_one_one, String APT_CLASS) {
        if (!TextUtils.isEmpty(APT_CLASS)) {
            tv_one_one.setText(APT_CLASS);
        } else {
            tv_one_one.setText("");
        }
    }


    /**
     * 加载更多数据
     */
    private void initLoadData(String cusNO, String orgNO, final int pageIndex, int pageSize) {


        // For the first load-more the body carries PageIndex 10 and PageSize 10, with the same
        // customer and organisation values.
        String aptListByCusNo = getAptListByCusNo(cusNO, orgNO, pageIndex, pageSize);
        LogUtils.e("预约列表param" + aptListByCusNo);
        HttpManager.getInstance().postAsync(HttpAddress.GETAPTLISTBYCUSNO, aptListByCusNo, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约列表联网失败");
                // On a network failure, the list ends its progress state and turns off load-more.
                // Only loadService turns load-more back on.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.setNoMore(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约列表" + result);
                if (!TextUtils.isEmpty(result)) {
                    AptListBean aptListBean = parseJson(result, AptListBean.class);

                    if (aptListBean != null) {
                        // hasMore, taken from the reply's msg, decides after the append whether
                        // load-more stays enabled.
                        boolean hasMore = aptListBean.getMsg().isHasMore();//是否有更多
                        List<AptListBean.ResultBean> result2 = aptListBean.getResult();
                        if (result2 != null && result2.size() >= 0) {
                            // Appends to the existing rows, so each successful load-more adds one
                            // page to arrayList.
                            arrayList.addAll(result2);
                            mXRecyclerView.loadMoreComplete();
                            mAdapterRecycle.notifyDataSetChanged();
                            // Scrolls to pageIndex - 2, e.g. position 8 after the load at offset
                            // 10, which is near the rows shown before the append.
                            mXRecyclerView.scrollToPosition(pageIndex - 2);
                        }
                        if (!hasMore) {
                            mXRecyclerView.setNoMore(true);

                        }
                    }
                }

            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData(String cusNO, String orgNO, int pageIndex, final int pageSize) {
        String aptListByCusNo = getAptListByCusNo(cusNO, orgNO, pageIndex, pageSize);
        LogUtils.e("预约列表param" + aptListByCusNo);
        HttpManager.getInstance().postAsync(HttpAddress.GETAPTLISTBYCUSNO, aptListByCusNo, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约列表联网失败");
                mXRecyclerView.refreshComplete();
                mXRecyclerView.setNoMore(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约列表" + result);
                if (!TextUtils.isEmpty(result)) {
                    /**
                     * 解析result
                     */
                    AptListBean aptListBean = parseJson(result, AptListBean.class);
                    if (aptListBean != null) {
                        // A refresh replaces the whole list, so rows added by earlier load-mores
                        // are dropped here.
                        arrayList.clear();
                        List<AptListBean.ResultBean> resultAptListBean = aptListBean.getResult();
                        if (resultAptListBean != null) {
                            arrayList.addAll(resultAptListBean);
                        }

                        mAdapterRecycle.notifyDataSetChanged();
                        mXRecyclerView.refreshComplete();
                        // The last page is detected by size alone. Fewer rows than pageSize, e.g.
                        // 7 of 10, turns load-more off. A null result list leaves it unchanged.
                        if (resultAptListBean != null && resultAptListBean.size() < pageSize) {
                            mXRecyclerView.setNoMore(true);
                        }
                        LogUtils.e("集合長度" + arrayList.size());
                    }
                }
            }
        });
    }

    /**
     * 设置标题
     */
    private void setMyAppTitle() {
        mMyTitle.initViewsVisible(true, true, false, false);
        mMyTitle.setAppTitle("预约历史");
        // The left button closes the screen through the normal back handling.
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClick(FinalViewHolder viewHolder, int position, List data) {

    }

    /**
     * 封装json工具
     */
    private String getAptListByCusNo(String cusNO, String orgNO, int pageIndex, int pageSize) {
        // Stays null if building the JSON throws, and that null is then returned as the request
        // body.
        String json = null;
        try {
            JSONObject object = new JSONObject();
            // These keys, with their mixed casing, are the exact names the request sends.
            json = object.put("cusNo", cusNO).put("OrgNo", orgNO).put("PageIndex", pageIndex).put("PageSize", pageSize).toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
