/*
 * Shows a paged, pull-to-refresh list of customer records in one of two states, chosen by the
 * "type" argument, and opens a detail screen when a row is tapped. onCreateView reads the
 * arguments, registers with EventBus and calls loadService, which builds the list and adapter,
 * installs refresh and load-more listeners and requests a refresh. Those listeners call
 * initLoadData, whose asynchronous answer either replaces or extends the shared mArrayList. pageNo
 * keeps the row offset of the last requested page, and total keeps the server's count, which
 * setFloatImg shows as a scroll counter. EventBus messages run loadService again, optionally with
 * a new search keyword in mKey, and the host activity must be a DefeatManageActivity because rows,
 * parsing and navigation cast getContext() to it.
 */
package com.cyvevex.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.view.CircleImageView;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.DefeatManageActivity;
import com.evsavel.activity.DetailsDefeatActivity;
import com.evsavel.bean.DefeatBean;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.evsavel.xrecycleview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//战败
public class DefeatFragment extends Fragment implements FinalAdapterRecycle.AdapterItemClick {

    /**
     * Filled by the generated binder when onCreateView calls ButterKnife.bind, so both views are
     * usable only after that call.
     */
    @Bind(R.id.today_service_recyclerview)
    XRecyclerView mTodayServiceRecyclerview;
    @Bind(R.id.today_service_float_total)
    TextView mTodayServiceFloatTotal;
    private FinalAdapterRecycle mAdapter;
    /**
     * Row offset of the last requested page, not a page number: it starts at 0, a refresh resets
     * it to 0 and each load-more adds 10, so the third page is requested with offset 20.
     */
    private int pageNo = 0;
    /**
     * Total row count from the last successful response; setFloatImg caps its counter at this
     * value and hides the counter while it is 0.
     */
    private int total; //总条数
    private ArrayList<DefeatBean.ResultBean> mArrayList;
    private String mORG_no;
    private LinearLayoutManager layoutManager;
    private int mLastItemPosition;
    private String mState;
    /**
     * Search keyword sent with every request; it stays null until an EventBus string other than
     * "DefeatFragment" arrives.
     */
    private String mKey;
    /**
     * Non-null exactly while this fragment is registered, so onCreateView registers only once and
     * onDestroyView knows whether to unregister.
     */
    private EventBus mEventBus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_today_service, container, false);
        // Must run before loadService and initView below, because both use the bound views right
        // away.
        ButterKnife.bind(this, view);
        //接收参数
        Bundle arguments = getArguments();
        // Both values are read before loadService, whose requests send mState and mORG_no.
        if (arguments != null) {
            mState = arguments.getString("type");
            mORG_no = arguments.getString("ORG_NO");
        }
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        // loadService runs before initView, so the adapter and the refresh request are set up
        // before the layout manager and progress styles are applied.
        loadService();
        initView();
        return view;
    }

    /**
     * Rebuilds the list from scratch. It clears the no-more flag, installs the refresh/load-more
     * listener, replaces mArrayList and mAdapter with new instances, requests a refresh and adds a
     * scroll listener for the counter. It runs on creation and again for every EventBus update, so
     * each call throws away the rows loaded before.
     */
    private void loadService() {
        mTodayServiceRecyclerview.setNoMore(false);
        mTodayServiceRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at offset 0 and passes true, which initLoadData treats
                // as "replace the rows".
                pageNo = 0;
                initLoadData(mState, true, 10, 0);
            }

            @Override
            public void onLoadMore() {
                // The offset is raised before the request, so after the first page (offset 0) the
                // next call asks for rows from 10 on; a failed request takes the 10 back off in
                // initLoadData.
                pageNo = pageNo + 10;
                initLoadData(mState, false, 10, pageNo);
            }
        });
        // The adapter keeps this same list instance, so initLoadData only changes mArrayList and
        // then calls notifyDataSetChanged.
        mArrayList = new ArrayList<>();
        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.item_defeat, new FinalAdapterRecycle.AdapterListener<DefeatBean.ResultBean>() {
            @Override
            public void bindBodyView(List<DefeatBean.ResultBean> mList, FinalViewHolder holder, int position) {
                DefeatBean.ResultBean resultBean = mList.get(position);
                String cus_NAME = resultBean.getCUS_NAME();
                String cus_SEX = resultBean.getCUS_SEX();
                String sellerName = resultBean.getLEADS_OWNER_NAME();
                String cus_Tel = resultBean.getCUS_MOBILE();
                String last_follow_info = resultBean.getLEADS_CONTENT();
                resultBean.getINTENTIONAL_COLOR();
                String project_Name = resultBean.getLEADS_TYPE();
                String defeat_date = resultBean.getCREATE_DATE();
                //绑定数据源
                CircleImageView iamgeViewById = (CircleImageView) holder.getImageViewById(R.id.civ_item_defeat_icon);
                // A sex of "女" or "2" gets the girl avatar; any other value, null included, gets
                // the boy avatar.
                if ("女".equals(cus_SEX) || "2".equals(cus_SEX)) {
                    iamgeViewById.setImageResource(R.mipmap.ls_girl);
                } else {
                    iamgeViewById.setImageResource(R.mipmap.ls_boy);
                }
                // The host activity formats the phone number shown after the name; the name line
                // is held to one line and cut with an ellipsis at 160dp.
                String mobile = ((DefeatManageActivity) getContext()).setPhone(cus_Tel);
                CustomValueRightLinearLayout crll_one = (CustomValueRightLinearLayout) holder.getViewById(R.id.crll_client_followup_one);
                TextView textViewLeft = crll_one.getTextViewLeft();
                textViewLeft.setText(cus_NAME + "(" + mobile + ")");
                textViewLeft.setTextSize(16);
                textViewLeft.setLines(1);
                textViewLeft.setEllipsize(TextUtils.TruncateAt.END);
                textViewLeft.setMaxWidth(Utils.getDimens(R.dimen.dp160));
                TextView textViewRight = crll_one.getTextViewRight();
                textViewRight.setText(project_Name);
                textViewRight.setTextSize(16);
                // Only the "待战败" state recolours the row: the name turns black, and the project
                // label turns cyan for "新车销售线索" and orange for anything else. "已战败" keeps the
                // layout's default colours.
                switch (mState) {
                    case "待战败":
                        textViewLeft.setTextColor(Color.parseColor("#000000"));
                        if ("新车销售线索".equals(project_Name)) {
                            textViewRight.setTextColor(Color.parseColor("#00CDCD"));
                        } else {
                            textViewRight.setTextColor(Color.parseColor("#FF6323"));
                        }
                        break;
                    case "已战败":
                        break;
                }
                // The second line shows the follow-up text after cleanup. For example,
                // "a|null||b|" becomes "a|||b|" once "null" is removed, then "a|b|" once repeated
                // separators are collapsed, then "a|b" once the trailing one is dropped. Empty or
                // null text skips all of these steps.
                CustomValueRightLinearLayout crll_two = (CustomValueRightLinearLayout) holder.getViewById(R.id.crll_client_followup_two);
                //处理数据源--转换数据格式
                if (!TextUtils.isEmpty(last_follow_info)) {
                    //去除null
                    if (last_follow_info.contains("null")) {
                        last_follow_info = last_follow_info.replaceAll("null", "");
                    }
                    //去除|
                    while (last_follow_info.contains("||")) {
                        // This loops because a single pass can leave new pairs: "|||" becomes "||"
                        // after one replace.
                        last_follow_info = last_follow_info.replace("||", "|");
                    }
                    //去除最后的|
                    int length = last_follow_info.length();
                    // The length check covers text that became empty after removing "null";
                    // dropping one trailing separator is enough because runs were already
                    // collapsed.
                    if (length != 0) {
                        if (last_follow_info.lastIndexOf("|") == length - 1) {
                            last_follow_info = last_follow_info.substring(0, length - 1);
                        }
                    }
                }
                //设置文本
                crll_two.getTextViewLeft().setText(last_follow_info);
                CustomValueRightLinearLayout crll_four = (CustomValueRightLinearLayout) holder.getViewById(R.id.crll_client_followup_three);
                // A missing adviser name is shown as an empty value instead of the word "null".
                sellerName = sellerName == null ? "" : sellerName;
                crll_four.getTextViewLeft().setText("销售顾问:" + sellerName);
                // Every 'T' in the creation date is turned into a space so date and time read
                // apart; a null date is passed on unchanged.
                if (defeat_date != null) {
                    //处理时间格式
                    defeat_date = defeat_date.replace("T", " ");
                }
                crll_four.getTextViewRight().setText(defeat_date);


            }
        });
        mTodayServiceRecyclerview.setAdapter(mAdapter);
        mAdapter.setadapterItemClickListener(this);
        mTodayServiceRecyclerview.refresh();
        mTodayServiceRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The counter updates only when the scroll state changes, for example when a fling
                // settles, not on every scrolled pixel.
                setFloatImg(recyclerView);
            }
        });
    }

    /**
     * Builds the request for the given state and paging, posts it asynchronously and applies the
     * answer to mArrayList. isLoadMore is true for a refresh (replace the rows) and false for
     * loading more (append the rows). PageIndex is the row offset, and the callers always pass 10
     * as PageSize.
     */
    private void initLoadData(String tabName, final boolean isLoadMore, int PageSize, int PageIndex) {
        //请求参数
        String data;
        // State code 1 is sent for "待战败" and 2 for any other tab name, the same codes onItemClick
        // passes as defeattype.
        if ("待战败".equals(tabName)) {
            data = ParamObject.getPassengeFailedListByPage(1, mORG_no, PageSize, PageIndex, mKey, null, null);
        } else {
            data = ParamObject.getPassengeFailedListByPage(2, mORG_no, PageSize, PageIndex, mKey, null, null);
        }
        LogUtils.e(mState + "参数" + data);
        //发起请求
        HttpManager.getInstance().postAsync(HttpAddress.GetPassengeFailedListByPage, data, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("联网失败");
                // On failure, a refresh only stops its indicator, while a failed load-more also
                // moves pageNo back by 10 so that the next try asks for the same offset again.
                if (isLoadMore) {
                    mTodayServiceRecyclerview.refreshComplete();
                } else {
                    pageNo = pageNo - 10;
                    mTodayServiceRecyclerview.loadMoreComplete();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("战败信息返回数据" + result);
                if (!TextUtils.isEmpty(result)) {
                    // The host activity does the parsing; a null bean or an empty body leaves the
                    // shown rows as they are.
                    DefeatBean defeatBean = ((DefeatManageActivity) getContext()).parseJson(result, DefeatBean.class);
                    if (defeatBean != null) {
                        total = defeatBean.getMsg().getTotalCount();
                        List<DefeatBean.ResultBean> list = defeatBean.getResult();
                        // A refresh replaces every row, and fewer than 10 rows means there is no
                        // further page, so load-more is switched off.
                        if (isLoadMore) {
                            //刷新
                            //清除list集合
                            mArrayList.clear();
                            mArrayList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            mTodayServiceRecyclerview.refreshComplete();
                            if (mArrayList != null && mArrayList.size() < 10) {
                                mTodayServiceRecyclerview.setNoMore(true);
                            }
                        } else {
                            //加载更多
                            mArrayList.addAll(list);
                            mTodayServiceRecyclerview.loadMoreComplete();
                            // When loading more, a page shorter than 10 rows marks the end of the
                            // data.
                            if (list.size() < 10) {
                                mTodayServiceRecyclerview.setNoMore(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Scrolls to two rows before the new page's offset, so offset 10 lands
                            // on position 8, near the boundary between the old and the appended
                            // rows.
                            mTodayServiceRecyclerview.scrollToPosition(PageIndex - 2);
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        //1.设置recyclerview的布局管理者
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTodayServiceRecyclerview.setLayoutManager(layoutManager);
        // 设置下拉刷新的样式
        mTodayServiceRecyclerview.setRefreshProgressStyle(22);
        // 设置上拉刷新的样式
        mTodayServiceRecyclerview.setLoadingMoreProgressStyle(7);
        //设置上下拉图标
        mTodayServiceRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    /**
     * Shows scroll progress as "last visible position/total", so position 7 of 25 reads "7/25". A
     * position larger than total is capped, so 27 with total 25 reads "25/25". With total 0 the
     * counter is hidden. Nothing is updated unless the layout manager is a LinearLayoutManager.
     */
    private void setFloatImg(RecyclerView recyclerView) {
        if (mTodayServiceFloatTotal.getText().toString().trim() != null) {
            mTodayServiceFloatTotal.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null && lm instanceof LinearLayoutManager) {//RecyclerView 使用了LinearLayoutManager
            //最后一个可见item的位置
            mLastItemPosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            if (total == 0) {
                mTodayServiceFloatTotal.setVisibility(View.INVISIBLE);
            }
            if (mLastItemPosition <= total) {
                mTodayServiceFloatTotal.setText(mLastItemPosition + "/" + total);
            } else if (mLastItemPosition > total) {
                mTodayServiceFloatTotal.setText(total + "/" + total);
            }
        }
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List list) {
        //获取bean数据
        DefeatBean.ResultBean resultBean = (DefeatBean.ResultBean) list.get(position);
        //携带bean数据和跟进状态去到详情页
        Bundle bundle = new Bundle();
        // The detail screen gets the tapped record under "BUNDLE" and a defeattype of 1 for "待战败"
        // or 2 for anything else.
        if ("待战败".equals(mState)) {
            bundle.putInt("defeattype", 1);//待战败 state 1=待战败；2=已战败
        } else {
            bundle.putInt("defeattype", 2);//已战败 state 1=待战败；2=已战败
        }
        bundle.putSerializable("BUNDLE", resultBean);
        ((DefeatManageActivity) getContext()).openActivity(DetailsDefeatActivity.class, bundle);
    }

    /**
     * Delivered on the main thread. Any string other than "DefeatFragment" becomes the new search
     * keyword, while "DefeatFragment" itself reloads with the old keyword kept; in both cases
     * loadService rebuilds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String key) { //收到更新通知
        if (!"DefeatFragment".equals(key)) {
            mKey = key; //如果不相等才更新检索关键字
        }
        LogUtils.e("战败我收到更新" + mKey);
        loadService(); //每当收到消息时刷新数据
    }

    /**
     * Posting any DefeatFragment instance on the bus reloads the list without changing mKey.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(DefeatFragment defeatFragment) { //收到更新通知
        LogUtils.e("战败我收到更新");
        loadService(); //每当收到消息时刷新数据
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; setting the field to null lets a recreated
        // view register again.
        if (mEventBus != null) {
            mEventBus.unregister(this);
            mEventBus = null;
        }
    }

}
