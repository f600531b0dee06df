/*
 * Shows a pull-to-refresh, pageable list of client records, ten per request, inside
 * ClientInfoActivity, and opens a client detail screen when a row is tapped. Arguments from the
 * host set the list variant and the organization, user and title values sent with each request.
 * loadService builds the adapter and loading listener, whose refresh and load-more callbacks call
 * initLoadData. initLoadData posts a JSON body and either replaces or appends rows, tracking the
 * offset in the shared pageNo. A String posted over EventBus can change the search key and rerun
 * that setup, while scrolling updates a floating position/total counter.
 */
package com.cyvevex.ui.fragment;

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
import com.cyvevex.ui.activity.ClientInfoActivity;
import com.cyvevex.ui.activity.ClientViewActivity;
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

public class ClintInfoBaseFragment extends Fragment implements FinalAdapterRecycle.AdapterItemClick{
    @Bind(R.id.today_service_recyclerview)
    XRecyclerView mTodayServiceRecyclerview;
    @Bind(R.id.today_service_float_total)
    TextView mTodayServiceFloatTotal;

    /**
     * List variant from the "type" argument; the newest-created value selects the request body
     * that also carries type 0.
     */
    private String mState;
    private LinearLayoutManager layoutManager;
    /**
     * Start index of the last requested page: 0 after a refresh, then 10, 20 and so on as more
     * pages load.
     */
    private int pageNo;
    private FinalAdapterRecycle mAdapter;
    private ArrayList<ClientBean.ResultBean> mArrayList;
    private String mORG_no;
    private String mUSR_id;
    private String mUSR_title;
    private int mLastItemPosition;
    /**
     * Total count reported by the last successful response; feeds the floating counter.
     */
    private int total;

    private EventBus mEventBus;
    /**
     * Compared with CUS_SEX, alongside the code "2", to choose the avatar.
     */
    private String SEX = "女";
    /**
     * Search key sent with every request; null until upData sets it.
     */
    private String mKey;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_service, container, false);
            // Views must be bound before loadService and initView touch the list.
            ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null){
            mState = bundle.getString("type");
            mORG_no = bundle.getString("ORG_NO");
            mUSR_id = bundle.getString("USR_ID");
            mUSR_title = bundle.getString("USR_TITLE");
        }
        // Registers once per instance; onDestroy unregisters and clears the field, so a later
        // onCreateView can register again.
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        loadService();
        initView();

        return view;
    }

    @Override
    public void onDestroy() {
        if (mEventBus != null) {
            mEventBus.unregister(this);
            mEventBus = null;
        }
        super.onDestroy();
    }

    /**
     * Sets up the list from scratch: a new backing list and adapter, the loading listener, an
     * initial refresh and a scroll listener. Runs on view creation and again on each upData event.
     */
    private void loadService() {
        mTodayServiceRecyclerview.setNoMore(false);
        mTodayServiceRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at offset 0 and replaces the rows.
                pageNo=0;
                initLoadData(mState,true,10,0);
            }

            @Override
            public void onLoadMore() {
                // The offset advances before the request; initLoadData moves it back by 10 if the
                // request fails.
                pageNo+=10;
                initLoadData(mState,false,10,pageNo);
            }
        });
        mArrayList = new ArrayList<ClientBean.ResultBean>();
        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.item_clieninfor, new FinalAdapterRecycle.AdapterListener<ClientBean.ResultBean>() {
            public void bindBodyView(List<ClientBean.ResultBean> items, FinalViewHolder helper, final int position) {
                ClientBean.ResultBean ls = items.get(position);
                ImageView imageView = helper.getImageViewById(R.id.iv_item_clien_icon);
                TextView tvName = helper.getTextViewById(R.id.tv_item_clien_name);
                TextView tvNum = helper.getTextViewById(R.id.tv_item_num);
                TextView tvTime = helper.getTextViewById(R.id.tv_item_time);
                TextView tvClienTag = helper.getTextViewById(R.id.tv_item_clien_tag);
                TextView tvClienAdress = helper.getTextViewById(R.id.tv_item_clien_adress);
                System.out.println("position"+position);
                //初始化数据
                tvName.setText(ls.getCUS_NAME());
                // Numbers of 7 or more characters are masked; shorter or null ones get an error
                // suffix (see setPhone).
                tvNum.setText(setPhone(ls.getCUS_MOBILE()));
                // Shows the timestamp's T separator as a space.
                tvTime.setText(ls.getCREATE_DATE().replace("T"," "));
                tvClienTag.setText(ls.getTAG_VALUE());
                tvClienAdress.setText(ls.getCOMPANY_NAME());
                // The SEX value or the code "2" gets the girl avatar; anything else, null
                // included, gets the boy avatar.
                if (SEX.equals(ls.getCUS_SEX())||"2".equals(ls.getCUS_SEX())){
                    imageView.setImageResource(R.mipmap.ls_girl);
                }else{
                    imageView.setImageResource(R.mipmap.ls_boy);
                }
            }
        });
        mTodayServiceRecyclerview.setAdapter(mAdapter);
        // Row taps are handled by this fragment's onItemClick.
        mAdapter.setadapterItemClickListener(this);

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
     * Posts one page request, with pageNum as the page size and startIndex as the offset. In the
     * callback it either replaces the rows (Pullup true, a refresh) or appends them (load more),
     * then ends the list's loading state.
     */
    private void initLoadData(String type, final boolean Pullup, int pageNum, int startIndex) {
        String json;
        // Only the newest-created variant sends a type field (0); every other variant uses the
        // overload without it.
        if ("最新创建".equals(type)) {
             json = clientDataJson(0, mORG_no, mUSR_title, mUSR_id, "CREATE_DATE", pageNum, startIndex,mKey);
        }else {
            json = clientDataJson(mORG_no, mUSR_title, mUSR_id, "CREATE_DATE", pageNum, startIndex, mKey);
        }
        LogUtils.e(mState + "参数" + json);
        HttpManager.getInstance().postAsync(HttpAddress.GETCUSSCLISTBYPAGE, json, new HttpManager.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e("联网失败");
                    if (Pullup) {
                        mTodayServiceRecyclerview.refreshComplete();
                    } else {
                        // Restores the previous offset: a failed load at 20 leaves pageNo at 10,
                        // so the next load-more asks for 20 again.
                        pageNo = startIndex - 10;
                        mTodayServiceRecyclerview.loadMoreComplete();
                    }
                }
                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("客户信息返回数据" + result);
                    if (!TextUtils.isEmpty(result)){
                        // Parsing goes through the host activity, so the fragment must be attached
                        // to ClientInfoActivity; an empty result or a null bean skips all list
                        // updates.
                        ClientBean clientBean = ((ClientInfoActivity) getContext()).parseJson(result, ClientBean.class);
                        if (clientBean != null){
                        total = clientBean.getMsg().getTotalCount();
                        List<ClientBean.ResultBean> listData = clientBean.getResult();
                        if (Pullup) {
                            mArrayList.clear();
                            mArrayList.addAll(listData);
                            mAdapter.notifyDataSetChanged();
                            mTodayServiceRecyclerview.refreshComplete();
                            // Fewer than 10 rows after a refresh means everything fit on one page,
                            // so load-more is switched off.
                            if (mArrayList != null && mArrayList.size() < 10){
                                mTodayServiceRecyclerview.setNoMore(true);
                            }
                        }else {

                            mArrayList.addAll(listData);
                            mTodayServiceRecyclerview.loadMoreComplete();
                            // A short page marks the end: 4 rows returned for offset 20 stops
                            // further loading.
                            if (listData.size() < 10){
                                mTodayServiceRecyclerview.setNoMore(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Scrolls to just before the appended block: offset 10 scrolls to
                            // position 8.
                            mTodayServiceRecyclerview.scrollToPosition(startIndex -2);

                        }
                        }
                    }
                }
            });
    }

    /**
     * Gives the list a vertical linear layout and sets its refresh and load-more indicator styles
     * and the pull arrow.
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTodayServiceRecyclerview.setLayoutManager(layoutManager);
        mTodayServiceRecyclerview.setRefreshProgressStyle(22);
        mTodayServiceRecyclerview.setLoadingMoreProgressStyle(7);
        mTodayServiceRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey); // 设置下拉刷新箭头
    }

    private void setFloatImg(RecyclerView recyclerView) {
        // toString().trim() never yields null, so the counter is shown on every scroll state
        // change and hidden again below when total is 0.
        if (mTodayServiceFloatTotal.getText().toString().trim() != null) {
            mTodayServiceFloatTotal.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            mLastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (total == 0) {
                mTodayServiceFloatTotal.setVisibility(View.INVISIBLE);
            }
            // Caps the display at total: a last visible position of 15 of 40 reads "15/40", and 45
            // of 40 reads "40/40".
            if (mLastItemPosition <= total) {
                mTodayServiceFloatTotal.setText(mLastItemPosition + "/" + total);
            } else if (mLastItemPosition > total) {
                mTodayServiceFloatTotal.setText(total + "/" + total);
            }
        }
    }

    /**
     * Keeps the first three characters, replaces characters 3 to 6 with four asterisks and keeps
     * the rest, so "12345678901" becomes "123****8901". substring1 is always the first three
     * characters, since length minus (length - 3) is 3.
     */
    private String setPhone(String CUS_MOBILE) {
        if (CUS_MOBILE != null && CUS_MOBILE.length() >= 7) {
            int length = CUS_MOBILE.length();
            String substring = CUS_MOBILE.substring(3);
            int length1 = substring.length();
            String substring1 = CUS_MOBILE.substring(0, length - length1);
            return substring1 + "****" + CUS_MOBILE.substring(7);
        }
        // Null or a string shorter than 7 comes back unmasked with an error suffix; null turns
        // into the text "null" plus the suffix.
        return CUS_MOBILE + "(号码格式错误)";
    }
    /**
     * 客户列表请求参数
     */
    private String clientDataJson(int type, String orgNo, String UsrTitle, String saleId, String orderField, int
            pagesize, int startIndex,String key) {
        // Builds the page request body, or returns null if a JSONException occurs. With Android's
        // org.json, putting a null value removes the entry, so an unset key is left out of the
        // body.
        JSONObject data = new JSONObject();
        try {
            data.put("orgNo", orgNo).put("UsrTitle",UsrTitle).put("saleId", saleId).put("type", type).put("orderField", orderField)
                    .put("pagesize", pagesize).put("startIndex", startIndex)
                    .put("key",key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return data.toString();
    }
    private String clientDataJson(String orgNo, String UsrTitle, String saleId, String orderField, int
            pagesize, int startIndex,String key) {
        // Same body as the overload above, without the "type" field.
        JSONObject data = new JSONObject();
        try {
            data.put("orgNo", orgNo).put("UsrTitle",UsrTitle).put("saleId", saleId).put("orderField", orderField)
                    .put("pagesize", pagesize).put("startIndex", startIndex).put("key",key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return data.toString();
    }

    @Override
    public void onItemClick(FinalViewHolder helper, int position, List mDatas) {
        // Sends only the client number to ClientViewActivity, wrapped in a
        // GetThreadList.ResultBean under the "BUNDLE" extra.
        ClientBean.ResultBean resultBean = (ClientBean.ResultBean) mDatas.get(position);
        GetThreadList.ResultBean resultBean1 = new GetThreadList.ResultBean();
        resultBean1.setCUS_NO(resultBean.getCUS_NO());
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE",resultBean1);
        Intent intent = new Intent(MyApplication.mContext, ClientViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String key1){
        // Every String posted on the default bus arrives here on the main thread. The value
        // "ClintInfoBaseFragment" reloads with the current key; any other string becomes the new
        // search key.
        if (!"ClintInfoBaseFragment".equals(key1)){
            mKey = key1;
        }
        LogUtils.e("客户信息我收到更新" + mKey);
        // Reruns the list setup so the key is used from the next request on.
        loadService();
    }
}
