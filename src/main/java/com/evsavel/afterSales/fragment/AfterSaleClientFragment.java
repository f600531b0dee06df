/*
 * Shows a paged list of after-sale client records in a pull-to-refresh XRecyclerView, opens a
 * detail screen when a row is tapped, and shows a "last visible / total" counter while scrolling.
 * onCreateView reads the arguments, registers with EventBus and calls loadService, which builds
 * the adapter over mArrayList and starts a refresh. The loading listener calls initLoadData, which
 * posts a JSON body from clientDataJson; its callback fills the same mArrayList and stores total
 * for setFloatImg. A String event received in upData can set a search key and rebuilds the list
 * through loadService.
 */
package com.evsavel.afterSales.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.ClientBean;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.evsavel.afterSales.AfterSaleClientActivity;
import com.evsavel.afterSales.AfterSalesClientViewActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 售后客户资料
 */
public class AfterSaleClientFragment extends Fragment implements FinalAdapterRecycle.AdapterItemClick {
    @Bind(R.id.today_service_recyclerview)//列表
            XRecyclerView mTodayServiceRecyclerview;

    /**
     * Holds the start offset of the last requested page, not a page number: it steps 0, 10, 20 in
     * units of the page size of 10.
     */
    private int pageNo;//数据加载
    private String SEX = "女";
    private FinalAdapterRecycle mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the "type" argument; it only appears in log output and is passed to initLoadData.
     */
    private String mState;
    private String mORG_no;
    private String mUSR_id;
    /**
     * Shared with the adapter, so changes become visible only after notifyDataSetChanged.
     */
    private ArrayList<ClientBean.ResultBean> mArrayList;
    private String mUSR_title;
    @Bind(R.id.today_service_float_total)
    TextView mTodayServiceFloatTotal;
    private int mLastItemPosition;
    /**
     * Total count reported by the server on the last successful response; setFloatImg uses it as
     * the denominator of the counter.
     */
    private int total;
    private EventBus mEventBus;
    /**
     * Search key sent with each request; it stays null until upData receives a message other than
     * "ClintInfoBaseFragment".
     */
    private String mKey;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_today_service, container, false);
        ButterKnife.bind(this, inflate);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mState = bundle.getString("type");
            mORG_no = bundle.getString("ORG_NO");
            mUSR_id = bundle.getString("USR_ID");
            mUSR_title = bundle.getString("USR_TITLE");
        }
        // Registers once per view and is undone in onDestroyView. EventBus throws if the same
        // subscriber is registered twice, which could happen when the view is recreated.
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        // The list and adapter are built here, before initView sets the layout manager.
        loadService();
        initView();
        return inflate;
    }

    /**
     * 加载售后
     */
    private void loadService() {
        // Clears any earlier end-of-list state, because each call starts over from the first page.
        mTodayServiceRecyclerview.setNoMore(false);
        mTodayServiceRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at offset 0 and passes true, so the callback replaces
                // the list instead of appending.
                pageNo = 0;
                initLoadData(mState, true, 10, 0);
            }

            @Override
            public void onLoadMore() {
                // Advances the offset before the request; on failure the callback subtracts 10
                // again, so a failed page is requested again next time.
                pageNo += 10;
                initLoadData(mState, false, 10, pageNo);
            }
        });
        // Each call creates a new list and adapter, which drops any rows from an earlier load or
        // search.
        mArrayList = new ArrayList<>();
        mAdapter = new FinalAdapterRecycle(
                mArrayList,
                R.layout.item_clieninfor,
                new FinalAdapterRecycle.AdapterListener<ClientBean.ResultBean>() {
                    @Override
                    public void bindBodyView(List<ClientBean.ResultBean> datas, final FinalViewHolder holder, int position) {
                        // 找 View 别再去 findview  而是用 holder 里的方法 get
                        ClientBean.ResultBean item = datas.get(position);
                        ImageView iv_item_clien_icon = holder.getImageViewById(R.id.iv_item_clien_icon);//客户头像
                        TextView tv_item_clien_name = holder.getTextViewById(R.id.tv_item_clien_name);//客户名称
                        TextView tv_item_num = holder.getTextViewById(R.id.tv_item_num);//客户电话
                        TextView tv_item_time = holder.getTextViewById(R.id.tv_item_time);//客户时间
                        TextView tv_item_clien_tag = holder.getTextViewById(R.id.tv_item_clien_tag);//客户标签
                        TextView tv_item_clien_adress = holder.getTextViewById(R.id.tv_item_clien_adress);//客户公司
                        System.out.println("position" + position);
                        tv_item_clien_name.setText(item.getCUS_NAME());
                        tv_item_num.setText(setPhone(item.getCUS_MOBILE()));
                        // Turns the ISO-style "T" between the date and the time into a space.
                        tv_item_time.setText(item.getCREATE_DATE().replace("T", " "));
                        tv_item_clien_tag.setText(item.getTAG_VALUE());
                        tv_item_clien_adress.setText(item.getCOMPANY_NAME());
                        // Either the text value held in SEX or the code "2" selects the female
                        // icon; any other value, including null, gets the male icon.
                        if (SEX.equals(item.getCUS_SEX()) || "2".equals(item.getCUS_SEX())) {
                            iv_item_clien_icon.setImageResource(R.mipmap.ls_girl);
                        } else {
                            iv_item_clien_icon.setImageResource(R.mipmap.ls_boy);
                        }
                    }
                }
        );
        mTodayServiceRecyclerview.setAdapter(mAdapter);
        //加入点击
        mAdapter.setadapterItemClickListener(this);
        // Starts the first load by triggering the refresh listener set above.
        mTodayServiceRecyclerview.refresh();
        mTodayServiceRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initLoadData(String serverState, final boolean isLoadMore, int pagesize, final int startIndex) {
        // Always sends type 0 and sorts by CREATE_DATE. Android's JSONObject.put removes a key
        // when its value is null, so "key" is left out while mKey is null.
        String json = clientDataJson(0, mORG_no, mUSR_title, mUSR_id, "CREATE_DATE", pagesize, startIndex, mKey);
        LogUtils.e(mState + "参数" + json);
        HttpManager.getInstance().postAsync(HttpAddress.GETCUSSALISTBYPAGE, json, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("联网失败");
                // The flag is true for a pull-to-refresh (onRefresh passes true) and false for a
                // next page, so this branch only ends the refresh animation.
                if (isLoadMore) {
                    mTodayServiceRecyclerview.refreshComplete();
                } else {
                    pageNo -= 10;
                    mTodayServiceRecyclerview.loadMoreComplete();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户信息返回数据" + result);
                if (!TextUtils.isEmpty(result)) {
                    // The host activity must be an AfterSaleClientActivity, because its parseJson
                    // turns the response into a ClientBean.
                    ClientBean clientBean = ((AfterSaleClientActivity) getContext()).parseJson(result, ClientBean.class);
                    if (clientBean != null) {
                        total = clientBean.getMsg().getTotalCount();
                        final List<ClientBean.ResultBean> resultlist = clientBean.getResult();
                        if (isLoadMore) {
                            // Refresh path: the new page replaces the whole list. Fewer than 10
                            // rows, for example 7, means there is no further page, so load-more is
                            // switched off.
                            mArrayList.clear();
                            mArrayList.addAll(resultlist);
                            mAdapter.notifyDataSetChanged();
                            mTodayServiceRecyclerview.refreshComplete();
                            if (mArrayList != null) {
                                if (mArrayList.size() < 10) {
                                    mTodayServiceRecyclerview.setNoMore(true);
                                }
                            }

                        } else {
                            // Load-more path: rows are appended. A short page also ends paging,
                            // and the view jumps to startIndex - 2, for example position 8 for the
                            // page starting at 10.
                            mArrayList.addAll(resultlist);
                            mTodayServiceRecyclerview.loadMoreComplete();
                            if (resultlist.size() < 10) {
                                mTodayServiceRecyclerview.setNoMore(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            mTodayServiceRecyclerview.scrollToPosition(startIndex - 2);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTodayServiceRecyclerview.setLayoutManager(layoutManager);
        mTodayServiceRecyclerview.setRefreshProgressStyle(22);
        mTodayServiceRecyclerview.setLoadingMoreProgressStyle(7);
        //手动设置一个头部
        mTodayServiceRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);//设置下拉刷新
    }

    /**
     * recyclerView的悬浮框
     */
    private void setFloatImg(RecyclerView recyclerView) {
        //设置初始不为空，有数值的时候再显示
        if (mTodayServiceFloatTotal.getText().toString().trim() != null) {
            mTodayServiceFloatTotal.setVisibility(View.VISIBLE);
        }
        // The counter is only updated for a LinearLayoutManager; other layout managers leave the
        // text unchanged.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            mLastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (total == 0) {
                //没数据 隐藏文字框
                mTodayServiceFloatTotal.setVisibility(View.INVISIBLE);
            }
            // The position is capped at total. With total 25 and last visible position 27, the
            // text becomes "25/25".
            if (mLastItemPosition <= total) {
                //如果角标小于总
                mTodayServiceFloatTotal.setText(mLastItemPosition + "/" + total);
            } else if (mLastItemPosition > total) {
                //否则等于总数
                mTodayServiceFloatTotal.setText(total + "/" + total);
            }
        }
    }

    /**
     * 控制显示手机号码的方法
     *
     * @param tel 传入一个手机号码字符串
     * @return 返回隐藏中间四位号码字符串
     */
    private String setPhone(String tel) {
        String substring;
        String temp;
        String phoneNumber;
        // Needs at least 7 characters. The first 3 are kept, characters 3 to 6 become "****", and
        // the rest follows, so "12345678901" becomes "123****8901".
        if (tel != null && tel.length() >= 7) {
            substring = tel.substring(3);
            temp = tel.substring(0, tel.length() - substring.length());
            phoneNumber = temp + "****" + tel.substring(7);
        } else {
            // A short or null number is returned with an error suffix; null gives "null(号码格式错误)".
            return tel + "(号码格式错误)";
        }
        return phoneNumber;

    }

    /**
     * 客户列表参数
     *
     * @param type       类型
     * @param orgNo      机构编号
     * @param usrTitle   销售标签
     * @param saleId     销售ID
     * @param orderField 排序字段
     * @param pagesize   每页条数
     * @param startIndex 起始值
     * @param key        搜索关键字
     */
    private String clientDataJson(int type, String orgNo, String usrTitle, String saleId, String orderField, int pagesize, int startIndex, String key) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject().put("orgNo", orgNo)
                    .put("UsrTitle", usrTitle)
                    .put("orderField", orderField)
                    .put("pagesize", pagesize)
                    .put("startIndex", startIndex)
                    .put("type", type)
                    .put("saleId", saleId)
                    .put("key", key);
            // Returns null if JSONObject rejects a value, and that null is then passed to
            // postAsync as the request body.
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param orgNo      机构编号
     * @param usrTitle   销售标签
     * @param saleId     销售ID
     * @param orderField 排序字段
     * @param pagesize   每页条数
     * @param startIndex 起始值
     * @param key        搜索关键字
     */
    private String clientDataJson(String orgNo, String usrTitle, String saleId, String orderField, int pagesize, int startIndex, String key) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject().put("orgNo", orgNo)
                    .put("UsrTitle", usrTitle)
                    .put("saleId", saleId)
                    .put("orderField", orderField)
                    .put("pagesize", pagesize)
                    .put("startIndex", startIndex)
                    .put("key", key);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mEventBus != null) {
            // Setting the field back to null lets the next onCreateView register this fragment
            // again.
            mEventBus.unregister(this);
            mEventBus = null;
        }
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List data) {
        // Only the client number is copied into a GetThreadList.ResultBean, which the detail
        // activity receives as a Serializable under "BUNDLE".
        ClientBean.ResultBean resultBean = (ClientBean.ResultBean) data.get(position);
        GetThreadList.ResultBean bean = new GetThreadList.ResultBean();
        bean.setCUS_NO(resultBean.getCUS_NO());
        //传递对象
        Bundle b = new Bundle();
        b.putSerializable("BUNDLE", bean);
        // Uses the application context held by MyApplication to build the Intent, while
        // startActivity runs through this fragment.
        Intent intent = new Intent(MyApplication.mContext, AfterSalesClientViewActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String msg) {
        if (!"ClintInfoBaseFragment".equals(msg)) {
            mKey = msg;
        }
        LogUtils.e("客户信息我收到更新" + mKey);
        loadService();
    }
}
