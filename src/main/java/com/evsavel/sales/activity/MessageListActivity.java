/*
 * Shows the signed-in user's messages as a list that can be refreshed and paged, ten rows at a
 * time. onCreate binds the views and sets up the title bar and the list, then starts a refresh.
 * Each refresh or load-more calls initLoadData, which posts a JSON body built by getParam and then
 * either replaces or appends to mList. mList is the list the adapter draws from, and pageNo holds
 * the current item offset that the loading callbacks share. Tapping a row opens a detail screen
 * with that message's fields, and the title's back view closes the screen.
 */
package com.evsavel.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetMsgListBean;
import com.evsavel.bean.MsgListBean;
import com.evsavel.customer.TextViewImageViewRight;
import com.evsavel.customer.customerTitle;
import com.evsavel.personal.InformIndexActivity;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class MessageListActivity extends BaseActivity implements FinalAdapterRecycle.AdapterItemClick, View.OnClickListener {
    @Bind(R.id.mt_title)
    customerTitle mMtTitle;
    @Bind(R.id.rv_content)
    XRecyclerView mRvContent;
    @Bind(R.id.tv_total)
    TextView mTvTotal;

    @Bind(R.id.image_no)
    ImageView mImageNo;

    /**
     * Both ids are read from shared preferences, default to an empty string, and go into every
     * request body.
     */
    private String mUsrId;
    private String mOrgNo;
    /**
     * The total count from the latest response. It decides whether the no-data image shows and is
     * passed to setFloatImg on scroll.
     */
    private int total;
    private ArrayList<MsgListBean> mList;
    /**
     * The item offset of the last requested page, stepping by 10. Refresh resets it to 0,
     * load-more adds 10 before the request, and a failed load-more takes the 10 back.
     */
    private int pageNo;
    private FinalAdapterRecycle mAdapterRecycle;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // Binding has to come before initView, because the title and list setup use the bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle();
        initRecyclerView();
    }

    /**
     * XRecyclerView初始化
     */
    private void initRecyclerView() {
        // These are read before refresh() at the end of this method, since that call starts the
        // first request that needs them.
        mUsrId = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        mOrgNo = SharePreferenceUtil.get(MyApplication.mContext, "ORG_NO", "").toString();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setLayoutManager(mLinearLayoutManager);
        mRvContent.setRefreshProgressStyle(22);
        mRvContent.setLoadingMoreProgressStyle(7);
        mRvContent.setArrowImageView(R.mipmap.iconfont_downgrey);

        // A single square LayoutParams sized dp25 is built once and set on the icon of every row
        // bound.
        int size = Utils.getDimens(R.dimen.dp25);
        final int padding = Utils.getDimens(R.dimen.dp5);
        final RelativeLayout.LayoutParams msgLayoutParams = new RelativeLayout.LayoutParams(size, size);

        mList = new ArrayList<MsgListBean>();
        // The adapter is given mList, so changing mList and then calling notifyDataSetChanged is
        // how new data reaches the rows.
        mAdapterRecycle = new FinalAdapterRecycle(mList, R.layout.activity_message_item, new FinalAdapterRecycle.AdapterListener<MsgListBean>() {
            @Override
            public void bindBodyView(List<MsgListBean> list, FinalViewHolder holder, int position) {
                TextViewImageViewRight TIImg = (TextViewImageViewRight) holder.getViewById(R.id.tv_img_item);
                ImageView imgUrl = TIImg.getImageView();
                imgUrl.setPadding(padding, padding, padding, padding);
                imgUrl.setLayoutParams(msgLayoutParams);
                TextView tvName = TIImg.getTextRight();
                tvName.setTextSize(18);
                tvName.setSingleLine(true);
                tvName.setMaxEms(12);
                tvName.setEllipsize(TextUtils.TruncateAt.END);
                TextView tvContent = holder.getTextViewById(R.id.tv_content);
                TextView tvTime = holder.getTextViewById(R.id.tv_time);
                MsgListBean msgItem = mList.get(position);
                String msgFor = msgItem.getMSG_FOR();
                String msgTitle = msgItem.getMSG_TITLE();
                String msgContent = msgItem.getMSG_CONTENT();
                String pushDate = msgItem.getPUSH_DATE();
                tvName.setText(msgTitle);
                tvContent.setText(msgContent);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(DateUtils.testStringToDate(pushDate, "yy-MM-dd HH:mm:ss", "yy-MM-dd HH:mm"));
                // MSG_FOR picks the icon and the rounded background colour. T1 to T3 share one
                // style, PROC and EGATE_AUTH share another, and any other code gets the same style
                // as MSG.
                switch (msgFor) {
                    case "MSG"://系统消息
                        imgUrl.setImageResource(R.mipmap.msg_w_tt);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));
                        break;
                    case "BDW"://生日
                        imgUrl.setImageResource(R.mipmap.msg_birthday_w);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10));
                        break;
                    case "APW"://申请续保预警
                        imgUrl.setImageResource(R.mipmap.msg_subscribe);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.wallet, 10));
                        break;
                    case "T1":
                    case "T2":
                    case "T3"://任务提醒
                        imgUrl.setImageResource(R.mipmap.msg_task_w);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.color_98a9d7, 10));
                        break;
                    case "ATTN"://考勤异常
                        imgUrl.setImageResource(R.mipmap.punch_card_w);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.color_71c0eb, 10));
                        break;
                    case "PROC"://业务流程
                    case "EGATE_AUTH"://电子扫单审批
                        imgUrl.setImageResource(R.mipmap.examine_w);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.color_fe9257, 10));
                        break;
                    default://系统消息
                        imgUrl.setImageResource(R.mipmap.msg_w_tt);
                        imgUrl.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));
                        break;
                }
            }
        });
        mRvContent.setAdapter(mAdapterRecycle);
        mAdapterRecycle.setadapterItemClickListener(this);
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each change of scroll state passes the current total to setFloatImg.
                setFloatImg(recyclerView, mTvTotal, total);
            }
        });
        mRvContent.setNoMore(false);
        mRvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override//下拉刷新
            public void onRefresh() {
                // A refresh always starts again at offset 0.
                pageNo = 0;
                initLoadData(true, 10, 0);
            }

            @Override//上拉加载更多
            public void onLoadMore() {
                // After a refresh the first load-more asks for offset 10 and the next one asks for
                // offset 20.
                pageNo += 10;
                initLoadData(false, 10, pageNo);
            }
        });
        mRvContent.refresh();
    }

    /**
     * 消息提醒数据
     *
     * @param isLoadMore
     * @param pageSize
     * @param pageIndex
     */
    private void initLoadData(final boolean isLoadMore, int pageSize, final int pageIndex) {
        String param = getParam(mUsrId, mOrgNo, pageSize, pageIndex);
        LogUtils.e("信息列表param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.Sale.GetMsgList, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("联网失败");
                // The flag is true on the refresh path, which only stops the spinner. On the
                // load-more path pageNo is rolled back so the next pull asks for the same offset
                // again: if offset 20 fails, pageNo goes back to 10 and the retry asks for 20.
                if (isLoadMore) {//刷新
                    mRvContent.refreshComplete();
                } else {//加载更多
                    pageNo -= 10;
                    mRvContent.loadMoreComplete();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("信息列表result" + result);
                // An empty body, or a parse that returns null, leaves the list and the spinners as
                // they are.
                if (!TextUtils.isEmpty(result)) {
                    GetMsgListBean msgBean = parseJson(result, GetMsgListBean.class);
                    if (msgBean != null) {
                        total = msgBean.getMsg().getTotalCount();//总条数
                        List<MsgListBean> msgItemList = msgBean.getResult();//消息列表
                        if (isLoadMore) {//刷新
                            // A refresh replaces the rows instead of appending, so rows from
                            // earlier pages are dropped.
                            mList.clear();
                            mList.addAll(msgItemList);
                            mAdapterRecycle.notifyDataSetChanged();
                            mRvContent.refreshComplete();
                            // A first page with fewer than 10 rows, such as 7, is taken as the
                            // whole list, so load-more is turned off.
                            if (mList != null && mList.size() < 10) {
                                mRvContent.setNoMore(true);
                            }
                        } else {//加载更多
                            mList.addAll(msgItemList);
                            mRvContent.loadMoreComplete();
                            // The same test applies to each later page: a page shorter than the
                            // page size of 10 marks the end.
                            if (msgItemList.size() < 10) {
                                mRvContent.setNoMore(true);
                            }
                            mAdapterRecycle.notifyDataSetChanged();
                            // This keeps the view near where the earlier rows ended. For pageIndex
                            // 10 it scrolls to position 8.
                            mRvContent.scrollToPosition(pageIndex - 2);
                        }
                        // The no-data image depends on the server's total and not on mList's size,
                        // so a total of 0 shows it even if rows are still present.
                        if (total < 1) {
                            mImageNo.setImageResource(R.mipmap.no_data);
                            mImageNo.setVisibility(View.VISIBLE);
                        } else {
                            mImageNo.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取消息列表param
     *
     * @param usrId
     * @param orgNo
     * @param pageSize
     * @param pageIndex
     * @return
     */
    private String getParam(String usrId, String orgNo, int pageSize, int pageIndex) {
        // PageIndex is sent as an item offset (0, 10, 20 and so on), not as a page number. If
        // building the JSON throws, the method returns null.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UsrId", usrId);
            jsonObject.put("OrgNo", orgNo);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("PageIndex", pageIndex);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initTitle() {
        // The back view's listener is this activity, so onClick handles it.
        mMtTitle.getViewRootRl().setBackgroundColor(getResources().getColor(R.color.home_orange));
        mMtTitle.getTvBack().setOnClickListener(this);
        mMtTitle.getTvTitle().setText("我的消息");
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List list) {
        //跳转到信息详情
        MsgListBean msgItem = (MsgListBean) list.get(position);
        String msgId = msgItem.getMSG_ID();
        String msgTitle = msgItem.getMSG_TITLE();
        String msgContent = msgItem.getMSG_CONTENT();
        String msgFor = msgItem.getMSG_FOR();
        String pushDate = msgItem.getPUSH_DATE();
        // The row's fields go to the detail screen as the extras id, title, content, channel and
        // time. They are read from the list the adapter passes in.
        startActivity(new Intent(MessageListActivity.this, InformIndexActivity.class)
                .putExtra("id", msgId).putExtra("title", msgTitle).putExtra("content", msgContent)
                .putExtra("channel", msgFor).putExtra("time", pushDate));
    }

    @Override
    public void onClick(View view) {
        // The title's back view is the only view given this activity as its click listener, so any
        // click here closes the screen.
        finish();
    }
}
