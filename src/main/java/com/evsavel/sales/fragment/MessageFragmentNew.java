/*
 * Home-screen fragment that lists the messages it receives in its arguments. A message count
 * decides whether the task header or a no-data image shows, and whether a "更多" link appears. Each
 * row gets an icon and colour chosen by its message type, plus a title, content and short date.
 * Tapping a row opens a detail screen with that message's fields. Tapping "更多" opens the full
 * message list. The adapter and the click handler share the same list, so list positions map
 * straight to messages.
 */
package com.evsavel.sales.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.GetHeadInfosBean;
import com.evsavel.bean.MsgListBean;
import com.evsavel.customer.MyListView;
import com.evsavel.customer.TextViewImageViewRight;
import com.evsavel.personal.InformIndexActivity;
import com.evsavel.sales.activity.MessageListActivity;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.ImageUtils;
import com.kotlin.sys.widgets.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class MessageFragmentNew extends BaseHomeFragment implements AdapterView.OnItemClickListener {


    @Bind(R.id.mlv_task)
    MyListView mMlvTask;
    @Bind(R.id.mlv_overdue)
    MyListView mMlvOverdue;
    @Bind(R.id.view_line_overdue)
    View mViewLineOverdue;
    @Bind(R.id.tv_title_overdue)
    TextView mTvTitleOverdue;
    @Bind(R.id.tv_more_massage)
    TextView mTvMore;
    @Bind(R.id.view_line_task)
    View mViewLineTask;
    @Bind(R.id.tv_title_task)
    TextView mTvTitleTask;
    @Bind(R.id.image_no)
    ImageView mImageNo;

    /**
     * Stays 0 when the arguments carry no "msgInfo". It is read from the server count, not from
     * the list size, so the header and the "更多" link follow that count even if the list holds
     * fewer rows.
     */
    private int mMsgCount;

    /**
     * Copy of the argument list. The adapter draws from it and onItemClick indexes into it, so the
     * two always agree on order.
     */
    private List<MsgListBean> mArrayList;

    @Override
    public void initView(View view) {
        // Must come before setListView, which uses every bound field.
        ButterKnife.bind(this, view);
        setListView();
    }

    private void setListView() {
        mViewLineOverdue.setVisibility(View.GONE);  //隐藏 到期的模块
        mTvTitleOverdue.setVisibility(View.GONE);
        mTvMore.setText("更多");

        Bundle arguments = getArguments();


        int dimens = Utils.getDimens(R.dimen.dp20);

        final int dp5 = Utils.getDimens(R.dimen.dp5);

        // A single square params object, dp20 on each side, shared by every row's icon. The dp5
        // padding on each side leaves a dp10 area for the image.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimens, dimens);

        // Needs a non-null "MsgList" entry in the arguments, because addAll throws on null.
        List<MsgListBean> msgList = (List<MsgListBean>) arguments.getSerializable("MsgList");
        mArrayList = new ArrayList<>();
        mArrayList.addAll(msgList);
        GetHeadInfosBean.ResultBean.MsgInfoBean msgInfo = (GetHeadInfosBean.ResultBean.MsgInfoBean) arguments.getSerializable("msgInfo");
        if (msgInfo != null) {
            mMsgCount = msgInfo.getMsgCount();
        }
        // For example, with a count of 0 or no msgInfo, the task header is hidden and the no-data
        // image is shown instead.
        if (mMsgCount < 1) {
            mViewLineTask.setVisibility(View.GONE);
            mTvTitleTask.setVisibility(View.GONE);
            mImageNo.setVisibility(View.VISIBLE);
            mImageNo.setImageResource(R.mipmap.no_data);
        } else {
            mViewLineTask.setVisibility(View.VISIBLE);
            mTvTitleTask.setVisibility(View.VISIBLE);
            mImageNo.setVisibility(View.GONE);
        }

        // A count of 6 shows "更多", while a count of 5 hides it.
        if (mMsgCount > 5) {
            mTvMore.setVisibility(View.VISIBLE);
        } else {
            mTvMore.setVisibility(View.GONE);
        }

        FinalAdapterList<MsgListBean> adapterList = new FinalAdapterList<>(mArrayList, R.layout.item_task, new FinalAdapterList.AdapterListener<MsgListBean>() {


            @Override
            public void bindView(FinalAdapterList.FinalViewHolder hooder, MsgListBean msgListBean) {

                // 消息类型
                TextViewImageViewRight tv_img_item = (TextViewImageViewRight) hooder.getViewById(R.id.tv_img_item);
                ShadowDrawable.setShadowDrawable(getActivity(), hooder.getViewById(R.id.home_item_viewgroup));
                ImageView imageView = tv_img_item.getImageView();
                imageView.setPadding(dp5, dp5, dp5, dp5);
                imageView.setLayoutParams(layoutParams);
                // MSG_FOR must not be null, because switching on a null String throws. Any code
                // not listed falls to default, which uses the same icon and colour as the task
                // reminders.
                switch (msgListBean.getMSG_FOR()) {

                    case "BDW":        // 生日提醒

                        imageView.setImageResource(R.mipmap.msg_birthday_w);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10));
                        break;

                    // T1, T2 and T3 fall through to one shared task style.
                    case "T1":      // 任务提醒

                    case "T2":
                    case "T3":

                        imageView.setImageResource(R.mipmap.msg_task_w);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_98a9d7, 10));
                        break;

                    case "ATTN":     // 考勤提醒

                        imageView.setImageResource(R.mipmap.punch_card_w);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_71c0eb, 10));
                        break;

                    case "0":      // 消息提醒

                        imageView.setImageResource(R.mipmap.msg_w_tt);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));

                        break;
                    // PROC and EGATE_AUTH share one style.
                    case "PROC":

                    case "EGATE_AUTH":

                        imageView.setImageResource(R.mipmap.examine_w);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_fe9257, 10));

                        break;
                    case "APW":

                        imageView.setImageResource(R.mipmap.msg_subscribe);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.wallet, 10));

                        break;

                    default:

                        imageView.setImageResource(R.mipmap.msg_task_w);
                        imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_98a9d7, 10));

                        break;

                }

                // The title is kept to one line of at most 12 ems, and longer text is cut off with
                // a trailing ellipsis.
                TextView textRight = tv_img_item.getTextRight(); // title
                textRight.setText(msgListBean.getMSG_TITLE());
                textRight.setSingleLine(true);
                textRight.setMaxEms(12);
                textRight.setEllipsize(TextUtils.TruncateAt.END);
                textRight.setTextSize(14);

                TextView tv_content = hooder.getTextView(R.id.tv_content);    //   content
                tv_content.setText(msgListBean.getMSG_CONTENT());
                tv_content.setTextSize(12);

                TextView tv_time = hooder.getTextView(R.id.tv_time);        // time
                tv_time.setVisibility(View.VISIBLE);
                String ss = msgListBean.getPUSH_DATE();
                // The raw push date is passed along with the pattern "yy-MM-dd HH:mm:ss" and
                // "MM-dd", and the returned string is shown as is.
                String date = DateUtils.testStringToDate(ss, "yy-MM-dd HH:mm:ss", "MM-dd");
                tv_time.setText(date);
                tv_time.setTextSize(12);

            }
        });

        mMlvTask.setAdapter(adapterList);
        // Row taps go to this fragment's onItemClick.
        mMlvTask.setOnItemClickListener(this);

    }


    /**
     * Nothing is loaded here, because all rows come from the arguments read in setListView.
     */
    @Override
    public void initData() {

    }


    /**
     * The layout whose views the binder looks up.
     */
    @Override
    public int setFrameLayout() {
        return R.layout.new_fragment_message;
    }


    /**
     * The view is shown only when the count is above 5.
     */
    @OnClick(R.id.tv_more_massage)
    public void onClick() {
        startActivity(new Intent(mContext, MessageListActivity.class));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mArrayList directly, which matches the adapter's order because the
        // adapter was built on this same list.
        MsgListBean msgListBean = mArrayList.get(position);
        String mSG_ID = msgListBean.getMSG_ID();
        String MSG_TITLE = msgListBean.getMSG_TITLE();
        String MSG_CONTENT = msgListBean.getMSG_CONTENT();
        String MSG_FOR = msgListBean.getMSG_FOR();
        String PUSH_DATE = msgListBean.getPUSH_DATE();

        // The message type goes under the key "channel", and the raw, unformatted push date goes
        // under "time".
        startActivity(new Intent(mContext, InformIndexActivity.class)
                .putExtra("id", mSG_ID)
                .putExtra("title",  MSG_TITLE)
                .putExtra("content",  MSG_CONTENT)
                .putExtra("channel",  MSG_FOR)
                .putExtra("time", PUSH_DATE));
    }

}
