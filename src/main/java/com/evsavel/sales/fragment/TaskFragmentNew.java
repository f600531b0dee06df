/*
 * Shows today's and overdue tasks, which arrive through the fragment arguments, in two lists whose
 * rows are drawn by task type (T1, T2, T6). initView binds the views, builds both adapters, sets
 * each section's visibility from the counts in the "taskInfo" bean, and then creates the
 * presenter. Tapping a row opens a screen chosen by its type. A T6 row first asks mPresenter for
 * lead details and saves leadsId and taskFromNo. showGetLeadsDetail later passes those, along with
 * orgNo from initData, to the follow-up review screen. mPresenter is filled only by setPresenter,
 * so it must be set before any T6 tap.
 */
package com.evsavel.sales.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.TaskListData;
import com.cyvevex.blks_activity.UpdateClientInformation;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.FollowUpReviewActivity;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.bean.GetHeadInfosBean;
import com.evsavel.customer.MyListView;
import com.evsavel.customer.TextViewImageViewRight;
import com.evsavel.sales.activity.salethread.TaskListNewContact;
import com.evsavel.sales.activity.salethread.TaskListNewPresent;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.sys.widgets.ShadowDrawable;

import http.http.datamodel.GetLeadsDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Serves as the item-click listener for both lists and as the contract view that receives
 * lead-detail results and failures.
 */
public class TaskFragmentNew extends BaseHomeFragment implements AdapterView.OnItemClickListener, TaskListNewContact.View {
    @Bind(R.id.mlv_task)
    MyListView mMlvTask;
    @Bind(R.id.mlv_overdue)
    MyListView mMlvOverdue;
    @Bind(R.id.tv_more_task)
    TextView mTvMore;
    @Bind(R.id.view_line_task)
    View mViewLineTask;
    @Bind(R.id.tv_title_task)
    TextView mTvTitleTask;
    @Bind(R.id.view_line_overdue)
    View mViewLineOverdue;
    @Bind(R.id.tv_title_overdue)
    TextView mTvTitleOverdue;
    @Bind(R.id.tv_more_task_overdue)
    TextView mTvMoreTaskOverdue;
    @Bind(R.id.image_no)
    ImageView mImageNo;
    /**
     * Copy of the "ListToday" argument and the backing data of the today adapter. onItemClick
     * indexes it by row position, so it must keep the adapter's order.
     */
    private ArrayList<TaskListData> mArrayListToday;
    /**
     * Copy of the "ListHistory" argument, indexed by position the same way for the overdue list.
     */
    private List<TaskListData> mListHistory;
    private FinalAdapterList<TaskListData> mAdapterListTask;
    /**
     * Totals come from the taskInfo bean and stay 0 when that bean is absent, which hides the
     * matching section. They can be larger than the lists shown.
     */
    private int mTotalCountToday;
    private int mTotalCountHistory;
    private TaskListNewContact.Presenter mPresenter;
    /**
     * Set by a T6 tap and read later in showGetLeadsDetail. A second T6 tap before the result
     * arrives overwrites both values.
     */
    private String leadsId;
    private String taskFromNo;
    /**
     * Read in initData from shared preferences, and an empty string if the key is unset.
     */
    private String orgNo;
    private static final int REQUESTCODE = 1;

    @Override
    public int setFrameLayout() {
        return R.layout.new_fragment_task;
    }

    @Override
    public void initView(View view) {
        // Binding has to come first because setListView uses the bound fields right away.
        ButterKnife.bind(this, view);
        setListView();
        initListener();
    }

    private void initListener() {
        // The presenter gets this fragment as its view, but the instance is not kept here;
        // mPresenter comes only from setPresenter.
        new TaskListNewPresent(this, getContext());
    }

    /**
     * Requires arguments holding "ListToday" and "ListHistory" lists. A missing key yields null,
     * and addAll then throws a NullPointerException.
     */
    private void setListView() {
        LogUtils.e("我更新了任务");
        // Every row's icon becomes a 20dp square with 5dp padding on each side. All rows share the
        // one layoutParams object.
        final int taskWidthValue = Utils.getDimens(R.dimen.dp20);
        final int taskWidthValue5px = Utils.getDimens(R.dimen.dp5);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(taskWidthValue, taskWidthValue);
        Bundle bundle = getArguments();
        List<TaskListData> taskListDatas = (List<TaskListData>) bundle.getSerializable("ListToday");
        mArrayListToday = new ArrayList<>();
        mArrayListToday.clear();
        mArrayListToday.addAll(taskListDatas);
        // Rows are rendered in bindView: the task type picks the icon, and the row shows title,
        // content and a short date.
        mAdapterListTask = new FinalAdapterList<TaskListData>(mArrayListToday, R.layout.item_task, new FinalAdapterList.AdapterListener<TaskListData>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, TaskListData taskListData) {
                TextViewImageViewRight imgLeft = (TextViewImageViewRight) holder.getViewById(R.id.tv_img_item);
                ShadowDrawable.setShadowDrawable(getActivity(), holder.getViewById(R.id.home_item_viewgroup));
                ImageView imageView = imgLeft.getImageView();
                imageView.setPadding(taskWidthValue5px, taskWidthValue5px, taskWidthValue5px, taskWidthValue5px);
                imageView.setLayoutParams(layoutParams);
                // T1, T2 and T6 each set their own icon and a rounded background with radius 10.
                // Any other type leaves the icon as it was.
                if("T1".equals(taskListData.getTASK_TYPE())){
                    imageView.setImageResource(R.mipmap.supplement_w);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));
                }else if("T2".equals(taskListData.getTASK_TYPE())){
                    imageView.setImageResource(R.mipmap.mam_w);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10));
                }else if("T6".equals(taskListData.getTASK_TYPE())){
                    imageView.setImageResource(R.mipmap.ic_follow_up_review);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_6BABFF, 10));
                }

                TextView textViewRight = imgLeft.getTextRight();
                textViewRight.setText(taskListData.getTASK_TITLE());
                textViewRight.setTextSize(14);

                TextView tvContent = holder.getTextView(R.id.tv_content);
                tvContent.setTextSize(12);
                tvContent.setText(taskListData.getTASK_CONTENT());

                TextView tvTime = holder.getTextView(R.id.tv_time);
                tvTime.setVisibility(View.VISIBLE);
                // Converts TASK_DATE from the "yy-MM-dd HH:mm:ss" pattern to "MM-dd", so the row
                // shows only month and day.
                tvTime.setText(DateUtils.testStringToDate(taskListData.getTASK_DATE(), "yy-MM-dd HH:mm:ss", "MM-dd"));
                tvTime.setTextSize(12);
                LogUtils.e("我更新了任务" + taskListData.getTASK_TYPE());
            }
        });
        final List<TaskListData> taskListDatahistory = (List<TaskListData>) bundle.getSerializable("ListHistory");
        mListHistory = new ArrayList<>();
        mListHistory.addAll(taskListDatahistory);
        // The overdue adapter draws rows exactly like the today one, except that it also shows the
        // danger icon.
        final FinalAdapterList adapterlist = new FinalAdapterList<TaskListData>(mListHistory, R.layout.item_task, new FinalAdapterList.AdapterListener<TaskListData>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, TaskListData taskListData) {
                TextViewImageViewRight imgLeft = (TextViewImageViewRight) holder.getViewById(R.id.tv_img_item);
                ShadowDrawable.setShadowDrawable(getActivity(), holder.getViewById(R.id.home_item_viewgroup));
                ImageView imageView = imgLeft.getImageView();
                imageView.setPadding(taskWidthValue5px, taskWidthValue5px, taskWidthValue5px, taskWidthValue5px);
                imageView.setLayoutParams(layoutParams);
                if("T1".equals(taskListData.getTASK_TYPE())){
                    imageView.setImageResource(R.mipmap.supplement_w);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7, 10));
                }else if("T2".equals(taskListData.getTASK_TYPE())){
                    imageView.setImageResource(R.mipmap.mam_w);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_ff7563, 10));
                }else if("T6".equals(taskListData.getTASK_TYPE())){
                    imageView.setImageResource(R.mipmap.ic_follow_up_review);
                    imageView.setBackground(ImageUtils.setRoundRectShape(R.color.color_6BABFF, 10));
                }

                TextView textViewRight = imgLeft.getTextRight();
                textViewRight.setText(taskListData.getTASK_TITLE());
                textViewRight.setTextSize(14);

                TextView tvContent = holder.getTextView(R.id.tv_content);
                tvContent.setTextSize(12);
                tvContent.setText(taskListData.getTASK_CONTENT());

                TextView tvTime = holder.getTextView(R.id.tv_time);
                // This icon is the only visual sign that marks a row as overdue.
                holder.getImageView(R.id.iv_danger).setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(DateUtils.testStringToDate(taskListData.getTASK_DATE(), "yy-MM-dd HH:mm:ss", "MM-dd"));
                tvTime.setTextSize(12);
                LogUtils.e("我更新了任务2" + taskListData.getTASK_TYPE());
            }
        });

        // Both lists report clicks to this fragment, and onItemClick tells them apart by the
        // parent's id.
        mMlvTask.setAdapter(mAdapterListTask);
        mMlvOverdue.setAdapter(adapterlist);
        mMlvTask.setOnItemClickListener(this);
        mMlvOverdue.setOnItemClickListener(this);
        // The bean is optional; without it both totals remain 0.
        GetHeadInfosBean.ResultBean.TaskInfoBean taskInfoBean = (GetHeadInfosBean.ResultBean.TaskInfoBean) bundle.getSerializable("taskInfo");
        if (taskInfoBean != null) {
            mTotalCountToday = taskInfoBean.getTotalCountToday();
            mTotalCountHistory = taskInfoBean.getTotalCountHistory();
        }
        // A section's line and title appear only when its total is at least 1.
        if (mTotalCountToday < 1) {
            mViewLineTask.setVisibility(View.GONE);
            mTvTitleTask.setVisibility(View.GONE);
        } else {
            mViewLineTask.setVisibility(View.VISIBLE);
            mTvTitleTask.setVisibility(View.VISIBLE);
        }
        // The "more" link shows only when the total is above 5. For example, 6 shows it and 5
        // hides it.
        if (mTotalCountToday > 5) {
            mTvMore.setVisibility(View.VISIBLE);
        } else {
            mTvMore.setVisibility(View.GONE);
        }
        if (mTotalCountHistory < 1) {
            mViewLineOverdue.setVisibility(View.GONE);
            mTvTitleOverdue.setVisibility(View.GONE);
        } else {
            mViewLineOverdue.setVisibility(View.VISIBLE);
            mTvTitleOverdue.setVisibility(View.VISIBLE);
        }
        if (mTotalCountHistory > 5) {
            mTvMoreTaskOverdue.setVisibility(View.VISIBLE);
        } else {
            mTvMoreTaskOverdue.setVisibility(View.GONE);
        }

        // The no-data image appears only when the two totals sum to less than 1, e.g. 0 + 0.
        if ((mTotalCountToday + mTotalCountHistory) < 1) {
            mImageNo.setVisibility(View.VISIBLE);
            mImageNo.setImageResource(R.mipmap.no_data);
        } else {
            mImageNo.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        // The stored value is turned into a String and later sent as the ORGNO extra to the
        // follow-up review screen.
        orgNo = SharePreferenceUtil.get(getContext(), "ORG_NO", "").toString();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.mlv_task:
                // position matches mArrayListToday because that list is the today adapter's
                // backing data.
                TaskListData task = mArrayListToday.get(position);
                String remindType = mArrayListToday.get(position).getTASK_TYPE();
                // T1 passes the whole task in a bundle under "task", with "isCome" set to "2".
                if ("T1".equals(remindType)) {
                    Intent intent = new Intent(mContext, UpdateClientInformation.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", task);
                    intent.putExtras(bundle);
                    intent.putExtra("isCome", "2");
                    startActivity(intent);
                } else if ("T2".equals(remindType)) {
                    String remindNo = task.getTASK_ID();
                    String leadsId = task.getREF_NO();
                    String remindContent = task.getREF_CUS_NO();
                    Intent intent = new Intent(mContext, NewDetailsSaleThreadActivity.class);
                    intent.putExtra("LEADS_ID", leadsId);
                    startActivity(intent);
                } else if ("T6".equals(remindType)) {
                    // T6 writes the fields, not locals, so showGetLeadsDetail can read them once
                    // the result comes back.
                    leadsId = task.getREF_NO();
                    taskFromNo = task.getTASK_FROM_NO();
                    mPresenter.getLeadsDetail(leadsId);
                }
                break;
            // Overdue rows follow the same per-type rules, but use mListHistory and its positions.
            case R.id.mlv_overdue:
                TaskListData taskHis = mListHistory.get(position);
                String remindTypeHis = mListHistory.get(position).getTASK_TYPE();
                if ("T1".equals(remindTypeHis)) {
                    Intent intent = new Intent(mContext, UpdateClientInformation.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", taskHis);
                    intent.putExtras(bundle);
                    intent.putExtra("isCome", "2");
                    startActivity(intent);
                } else if ("T2".equals(remindTypeHis)) {
                    String remindNo = taskHis.getTASK_ID();
                    String leadsId = taskHis.getREF_NO();
                    String remindContent = taskHis.getREF_CUS_NO();
                    Intent intent = new Intent(mContext, NewDetailsSaleThreadActivity.class);
                    intent.putExtra("LEADS_ID", leadsId);
                    startActivity(intent);
                } else if ("T6".equals(remindTypeHis)) {
                    leadsId = taskHis.getREF_NO();
                    taskFromNo = taskHis.getTASK_FROM_NO();
                    mPresenter.getLeadsDetail(leadsId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both "more" links open the full task screen. The generated ViewBinder attaches this method
     * to them.
     */
    @OnClick({R.id.tv_more_task, R.id.tv_more_task_overdue})
    public void onClick() {
        Util.moveTo(mContext, OfficeTaskActivity.class);
    }

    @Override
    public void showFailure(@Nullable String msg) {
        // Failures from the presenter appear as a short toast.
        ToastUtil.showShort(msg);
    }

    @Override
    public void showGetLeadsDetail(@Nullable GetLeadsDetailModel model) {
        // A null result ends here without opening the review screen.
        GetLeadsDetailModel.ResultBean result = model.getResult();
        if (result == null) {
            return;
        }
        Intent intent = new Intent(getContext(), FollowUpReviewActivity.class);
        // leadsId and taskFromNo are the values saved by the T6 tap that made this request.
        intent.putExtra("LEADSID", leadsId);
        intent.putExtra("LDID", taskFromNo);
        intent.putExtra("ORGNO", orgNo);
        intent.putExtra("GETLEADSDETAILBEAN", result);
        // The review screen is started for a result using REQUESTCODE 1.
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public void setPresenter(TaskListNewContact.Presenter presenter) {
        // This reference is needed by every T6 tap in onItemClick.
        mPresenter = presenter;
    }

}
