/*
 * Shows two approval lists, pending tasks and handled tasks, taken from lists passed in the
 * fragment's arguments. initView binds the views and then calls setListView. setListView copies
 * each list into a backing list and attaches an adapter that draws an icon, title, order number
 * and date for each row. It also shows or hides the headers, the more links and an empty image
 * based on the counts in procInfo. Tapping a row opens an approval screen chosen by that row's
 * BIZ_FROM, while the more links open a list screen chosen by the Biz_from argument.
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

import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.apply.activity.ApprovalActivity;
import com.evsavel.apply.activity.ApprovalIndexActivity;
import com.evsavel.bean.ProcInfoBean;
import com.evsavel.customer.MyListView;
import com.evsavel.customer.TextViewImageViewRight;
import com.evsavel.sales.activity.ExamineDetailsActivity;
import com.evsavel.sales.activity.ExamineListActivity;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.ImageUtils;
import com.kotlin.sys.widgets.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class ExamineFragmentNew extends BaseHomeFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.mlv_task)
    MyListView mMlvTask;
    @Bind(R.id.mlv_overdue)
    MyListView mMlvOverdue;
    @Bind(R.id.tv_more_examine)
    TextView mTvMoreExamine;
    @Bind(R.id.view_line_task)
    View mViewLineTask;
    @Bind(R.id.tv_title_task)
    TextView mTvTitleTask;
    @Bind(R.id.view_line_overdue)
    View mViewLineOverdue;
    @Bind(R.id.tv_title_overdue)
    TextView mTvTitleOverdue;
    @Bind(R.id.tv_more_examine_overdue)
    TextView mTvMoreExamineOverdue;
    @Bind(R.id.image_no)
    ImageView mImageNo;
    /**
     * Read from shared preferences in setListView and passed to the ODM detail screen.
     */
    private String orgNo;
    private final String ORG_NO = "ORG_NO";
    /**
     * These are the adapters' backing data. onItemClick indexes them by list position, so they
     * must stay in step with what the adapters show.
     */
    private ArrayList<ProcInfoBean.ProcListBean> mListTask, mListOverdue;
    /**
     * Counts taken from procInfo. They stay 0 when procInfo is absent, which hides both headers
     * and shows the empty image.
     */
    private int mProcMyCount;
    private int mProcOthersCount;
    /**
     * Source system from the arguments. It decides only where the more links lead, not where rows
     * lead.
     */
    private String mBiz_from;

    @Override
    public int setFrameLayout() {
        return R.layout.new_fragment_examine;
    }

    /**
     * Sent as the type extra for ERP rows: "1" for the pending list and "2" for the handled list.
     */
    private final String EXAMINETYPEONE = "1";
    private final String EXAMINETYPETWO = "2";

    @Override
    public void initView(View view) {
        // Binding must come first because setListView writes to the bound views.
        ButterKnife.bind(this, view);
        setListView();
    }

    private void setListView() {
        orgNo = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        // One icon size and one LayoutParams instance are shared by every row in both lists.
        int width = Utils.getDimens(R.dimen.dp20);
        int padding = Utils.getDimens(R.dimen.dp5);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        // The arguments are expected to hold both lists. The copies made below mean that later
        // additions to or removals from the argument lists do not reach the adapters.
        Bundle bundle = getArguments();
        mBiz_from = bundle.getString("Biz_from");
        List<ProcInfoBean.ProcListBean> procListToday = (List<ProcInfoBean.ProcListBean>) bundle.getSerializable("ProcListToday");
        List<ProcInfoBean.ProcListBean> procListHistory = (List<ProcInfoBean.ProcListBean>) bundle.getSerializable("ProcListHistory");

        mListTask = new ArrayList<>();
        mListTask.addAll(procListToday);
        FinalAdapterList<ProcInfoBean.ProcListBean> taskAdapter = new FinalAdapterList<>(mListTask, R.layout.item_task, new FinalAdapterList.AdapterListener<ProcInfoBean.ProcListBean>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, ProcInfoBean.ProcListBean procListBean) {
                TextViewImageViewRight textImg = (TextViewImageViewRight) holder.getViewById(R.id.tv_img_item);
                ShadowDrawable.setShadowDrawable(getActivity(), holder.getViewById(R.id.home_item_viewgroup));//背景阴影设置
                ImageView imageView = textImg.getImageView();
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setLayoutParams(params);
                // The two order-approval titles get the car icon on color_4dc5a7; every other
                // title gets the price icon on color_ff7563.
                if ("新车销售订单审批".equals(procListBean.getFLOW_TITLE()) || "销售订单审批".equals(procListBean.getFLOW_TITLE())) {
                    imageView.setImageResource(R.mipmap.examine_car);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10f));
                } else {
                    imageView.setImageResource(R.mipmap.examine_price);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10f));
                }
                TextView textView1 = textImg.getTextRight();
                textView1.setTextSize(14f);
                textView1.setText(procListBean.getFLOW_TITLE());

                TextView textView2 = holder.getTextView(R.id.tv_content);
                textView2.setText("单号：" + procListBean.getBIZ_NO());
                textView2.setTextSize(12f);

                TextView textView3 = holder.getTextView(R.id.tv_time);
                textView3.setVisibility(View.VISIBLE);
                // REQUEST_DATE is parsed with the yy-MM-dd HH:mm:ss pattern and shown as MM-dd, so
                // the year and the time are dropped.
                String testStringToDate = DateUtils.testStringToDate(procListBean.getREQUEST_DATE(), "yy-MM-dd HH:mm:ss", "MM-dd");
                textView3.setText(testStringToDate);
                textView3.setTextSize(12f);
            }
        });
        mListOverdue = new ArrayList<>();
        mListOverdue.addAll(procListHistory);
        // Binds handled rows exactly as the pending rows are bound above.
        FinalAdapterList<ProcInfoBean.ProcListBean> adapter = new FinalAdapterList<>(mListOverdue, R.layout.item_task, new FinalAdapterList.AdapterListener<ProcInfoBean.ProcListBean>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, ProcInfoBean.ProcListBean procListBean) {
                TextViewImageViewRight textImg = (TextViewImageViewRight) holder.getViewById(R.id.tv_img_item);
                ShadowDrawable.setShadowDrawable(getActivity(), holder.getViewById(R.id.home_item_viewgroup));//背景阴影设置
                ImageView imageView = textImg.getImageView();
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setLayoutParams(params);
                if ("新车销售订单审批".equals(procListBean.getFLOW_TITLE()) || "销售订单审批".equals(procListBean.getFLOW_TITLE())) {
                    imageView.setImageResource(R.mipmap.examine_car);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10f));
                } else {
                    imageView.setImageResource(R.mipmap.examine_price);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10f));
                }
                TextView textView1 = textImg.getTextRight();
                textView1.setTextSize(14f);
                textView1.setText(procListBean.getFLOW_TITLE());

                TextView textView2 = holder.getTextView(R.id.tv_content);
                textView2.setText("单号：" + procListBean.getBIZ_NO());
                textView2.setTextSize(12f);

                TextView textView3 = holder.getTextView(R.id.tv_time);
                textView3.setVisibility(View.VISIBLE);
                String testStringToDate = DateUtils.testStringToDate(procListBean.getREQUEST_DATE(), "yy-MM-dd HH:mm:ss", "MM-dd");
                textView3.setText(testStringToDate);
                textView3.setTextSize(12f);
            }
        });
        // Each list gets its own adapter, but both report clicks to this fragment, and onItemClick
        // tells them apart by the list's id.
        mMlvTask.setAdapter(taskAdapter);
        mMlvOverdue.setAdapter(adapter);
        //给ListView设置Item点击事件
        mMlvTask.setOnItemClickListener(this);
        mMlvOverdue.setOnItemClickListener(this);

        ProcInfoBean tempProcInfo = (ProcInfoBean) bundle.getSerializable("procInfo");
        if (null != tempProcInfo) {
            mProcMyCount = tempProcInfo.getProcMyCount();
            mProcOthersCount = tempProcInfo.getProcOthersCount();
        }

        // Headers follow the procInfo counts, not the list sizes: a count below 1 hides the header
        // and its divider line.
        if (mProcMyCount < 1) {//待办任务数隐藏
            mViewLineTask.setVisibility(View.GONE);
            mTvTitleTask.setVisibility(View.GONE);
        } else {
            mViewLineTask.setVisibility(View.VISIBLE);
            mTvTitleTask.setVisibility(View.VISIBLE);
        }
        // The more link appears only for counts above 5: a count of 6 shows it, while a count of 5
        // hides it.
        if (mProcMyCount > 5) {
            mTvMoreExamine.setVisibility(View.VISIBLE);
        } else {
            mTvMoreExamine.setVisibility(View.GONE);
        }
        if (mProcOthersCount < 1) {//已办任务显示内容
            mViewLineOverdue.setVisibility(View.GONE);
            mTvTitleOverdue.setVisibility(View.GONE);
        } else {
            mViewLineOverdue.setVisibility(View.VISIBLE);
            mTvTitleOverdue.setVisibility(View.VISIBLE);
        }
        if (mProcOthersCount > 5) {
            mTvMoreExamineOverdue.setVisibility(View.VISIBLE);
        } else {
            mTvMoreExamineOverdue.setVisibility(View.GONE);
        }
        // The empty image shows only when the two counts sum to less than 1. For example, 0 and 0
        // show it, while 0 and 1 hide it.
        if (mProcOthersCount + mProcMyCount < 1) {
            mImageNo.setVisibility(View.VISIBLE);
            mImageNo.setImageResource(R.mipmap.no_data);
        } else {
            mImageNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Shared by both more links. An empty Biz_from does nothing; otherwise the value is
     * upper-cased, so erp matches ERP. ERP opens ApprovalActivity, BZM and ODM open
     * ExamineListActivity, and any other value opens TitleActivity.
     */
    @OnClick({R.id.tv_more_examine, R.id.tv_more_examine_overdue})
    public void onClick() {//查看更多：待办和已办
        if (!TextUtils.isEmpty(mBiz_from)) {
            switch (mBiz_from.toUpperCase()) {
                //审批列表
                case "ERP":
                    startActivity(new Intent(mContext, ApprovalActivity.class));
                    break;
                case "BZM":
                    startActivity(new Intent(mContext, ExamineListActivity.class));
                    break;
                case "ODM":
                    startActivity(new Intent(mContext, ExamineListActivity.class));
                    break;
                default:
                    startActivity(new Intent(mContext, TitleActivity.class));
                    break;

            }
        }
    }

    /**
     * Each list reads its own backing list at the tapped position. The row's own BIZ_FROM decides
     * the target: ERP opens ApprovalIndexActivity with the type and FLOW_NO as id, and ODM opens
     * ExamineDetailsActivity with FLOW_NO and orgNo. An empty source, or any other source such as
     * BZM, does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.mlv_task://待办
                //如果来源为ERP，跳转审批列表；如果来源为ODM，跳转详情页面。
                ProcInfoBean.ProcListBean procListBean = mListTask.get(position);
                String bizFrom = procListBean.getBIZ_FROM();
                String id_task = procListBean.getFLOW_NO();
                // Upper-casing lets a lower-case source match. The isEmpty check comes first
                // because calling toUpperCase on null would throw.
                if (!TextUtils.isEmpty(bizFrom) && bizFrom.toUpperCase().equals("ERP")) {
                    id_task = procListBean.getFLOW_NO();
                    Intent intent = new Intent(mContext, ApprovalIndexActivity.class);
                    intent.putExtra("type", EXAMINETYPEONE);
                    intent.putExtra("id", id_task);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(bizFrom) && bizFrom.toUpperCase().equals("ODM")) {
                    ExamineDetailsActivity.start(mContext, id_task, orgNo);
                }
                break;
            case R.id.mlv_overdue://已办
                ProcInfoBean.ProcListBean procListBeanOverdue = mListOverdue.get(position);
                String bizFromOverdue = procListBeanOverdue.getBIZ_FROM();
                String idOverdue = procListBeanOverdue.getFLOW_NO();
                if (!TextUtils.isEmpty(bizFromOverdue) && bizFromOverdue.toUpperCase().equals("ERP")) {
                    idOverdue = procListBeanOverdue.getFLOW_NO();
                    Intent intent = new Intent(mContext, ApprovalIndexActivity.class);
                    intent.putExtra("type", EXAMINETYPETWO);
                    intent.putExtra("id", idOverdue);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(bizFromOverdue) && bizFromOverdue.toUpperCase().equals("ODM")) {
                    ExamineDetailsActivity.start(mContext, idOverdue, orgNo);
                }
                break;
        }
    }
}
