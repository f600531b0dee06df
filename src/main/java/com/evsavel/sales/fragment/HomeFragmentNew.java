/*
 * Home dashboard screen. It fetches one summary of tasks, approvals and messages from the server,
 * shows their counts on three radio tabs and the update date on three text views, and swaps a
 * child fragment for the checked tab into the frame layout. initView binds the views, registers on
 * the default EventBus, and sets up the tabs, the floating buttons and pull-to-refresh. A refresh
 * runs initData, whose callback fills the shared lists and Bundle through setData and then
 * rebuilds the remembered tab through onCheckedChanged. An EventBus event only marks the data
 * stale, and the next onResume starts the refresh.
 */
package com.evsavel.sales.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.TaskListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Util;
import com.evsavel.apply.activity.CheckWorkActivity;
import com.evsavel.apply.activity.PerfromWorkHoursActivity;
import com.evsavel.bean.GetHeadInfosBean;
import com.evsavel.bean.MsgListBean;
import com.evsavel.bean.ProcInfoBean;
import com.evsavel.customer.customerTitle;
import com.evsavel.fab.FabAlphaAnimate;
import com.evsavel.fab.FabAttributes;
import com.evsavel.fab.OnFabClickListener;
import com.evsavel.fab.SuspensionFab;
import com.evsavel.personal.SetActivity;
import com.evsavel.sales.adapter.MyOnMultiPurposeListener;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.activity.GuideActivity;
import com.kotlin.sys.widgets.ShadowDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面新版
 */
public class HomeFragmentNew extends BaseFragmentNew implements RadioGroup.OnCheckedChangeListener, OnFabClickListener {

    @Bind(R.id.rb_one)
    RadioButton mRbOne;

    @Bind(R.id.rb_two)
    RadioButton mRbTwo;

    @Bind(R.id.rb_three)
    RadioButton mRbThree;

    @Bind(R.id.rg_home)
    RadioGroup mRgHome;

    @Bind(R.id.img_bg)
    ImageView mImgBg;
    @Bind(R.id.bouncezoomscrollview)
    NestedScrollView mBouncezoomscrollview;
    @Bind(R.id.framelayout)
    FrameLayout mFramelayout;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_time_big)
    TextView mTvTimeBig;
    @Bind(R.id.tv_time_up)
    TextView mTvTimeUp;
    @Bind(R.id.tv_time_week)
    TextView mTvTimeWeek;

    private Context mContext;
    private TaskFragmentNew mTaskFragmentNew;
    private ExamineFragmentNew mExamineFragmentNew;
    private MessageFragmentNew mMessageFragmentNew;
    /**
     * A single Bundle is given to every child fragment that onCheckedChanged creates. setData and
     * onCheckedChanged keep adding keys to it, so each child's arguments hold every key put so
     * far, not only the keys for its own tab.
     */
    private Bundle mBundle;
    /**
     * These lists are created once in initView and cleared and refilled in place by setData rather
     * than replaced.
     */
    private List<TaskListData> mTaskListToday;
    private List<TaskListData> mTaskListHistory;
    private List<MsgListBean> mMsgList;
    private List<ProcInfoBean.ProcListBean> mProcListToday;
    private List<ProcInfoBean.ProcListBean> mProcListHistory;
    private boolean isFirst = true;
    private String mBiz_from;
    private MainActivity mActivity;
    private EventBus mEventBus;
    /**
     * Set by upData and read by the next onResume, which triggers one refresh and then clears it.
     */
    private boolean isUpdate;
    /**
     * Id of the last tab handled by onCheckedChanged. The refresh callbacks pass it back in, so
     * the same tab is rebuilt with the new data. It starts at the first tab.
     */
    private int selectRadioButton=R.id.rb_one;
    @Override
    public int setFrameLayout() {
        return R.layout.new_fragment_home;
    }

    static {
        //静态代码块必须在类加载的时候执行 设置全局的打开头部设置比主题优先级高
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs whenever a refresh layout asks the default creator for a header; it sets
                // the primary colors on that layout before returning the classic header.
                layout.setPrimaryColorsId(R.color.home_orange, android.R.color.white);
                //指定为经典Header，默认是 贝塞尔雷达Header
                return new ClassicsHeader(context);
            }
        });
    }
    /**
     * Receives any posted Context event on the main thread. It does not request data itself: it
     * only marks the data stale, and the refresh waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Context context){
        LogUtils.e("首页我收到更新提醒了");
        isUpdate=true;

    }
    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the onRefresh listener set in initView, which calls initData.
        if(isUpdate){
            mRefreshLayout.autoRefresh();

        }

        isResume = true;
        isUpdate=false;
    }
    /**
     * True from onResume until onStop; onCheckedChanged does nothing while it is false.
     */
    private boolean isResume;
    @Override
    public void onStop() {
        super.onStop();
        isResume=false;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // Registers only once even if initView runs again, because mEventBus stays non-null until
        // onDestroy unregisters it.
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        LogUtils.e("我执行了initView");
        mContext = getContext();
        mActivity = (MainActivity) getActivity();
        mImgBg.setFocusable(true);
        mImgBg.setFocusableInTouchMode(true);
        mImgBg.requestFocus();
        mRbOne.setText("任务");
        mRbTwo.setText("审批");
        mRbThree.setText("消息");
        setTabs(view);
        mBundle = new Bundle();
        //任务
        mTaskListToday = new ArrayList<>();
        mTaskListHistory = new ArrayList<>();
        //消息
        mMsgList = new ArrayList<>();
        //审批
        mProcListToday = new ArrayList<>();
        mProcListHistory = new ArrayList<>();

        mRgHome.setOnCheckedChangeListener(this);

        ShadowDrawable.setShadowDrawable(getActivity(), mRgHome);

        // Only pull-down refresh is used; load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setOnMultiPurposeListener(new MyOnMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
              initData();
            }
        });
        // guide_show_tag defaults to false, so the guide activity starts whenever that flag has
        // never been stored as true.
        if(!checkShowGuide()){
            GuideActivity.Companion.start(getActivity());
        }
    }
    /**
     * 查看是否需要显示引导弹框
     */
    private boolean checkShowGuide() {
        // The stored value is cast to boolean, and the default false is returned when the key is
        // absent.
        return (boolean) SharePreferenceUtil.get(getActivity(),"guide_show_tag",false);
    }
    @Override
    public void initTitle(customerTitle customerTitle) {
        customerTitle.getViewRootRl().setBackgroundResource(R.mipmap.custom_bg_title);
        customerTitle.getTvBack().setVisibility(View.GONE);
        customerTitle.getTvTitle().setText("工作看板");
    }

    @Override
    public void initData() {
        // Sends the stored user id and org number as a JSON body built by getParam.
        String param = getParam(SharePreferenceUtil.get(mContext, "USR_ID", "").toString(),SharePreferenceUtil.get(mContext, "ORG_NO", "").toString());
        // Both callbacks first stop the refresh animation and then rebuild the last tab. On
        // failure, the tab therefore shows whatever lists earlier loads left, which are empty on
        // the first load.
        HttpManager.getInstance().postAsync(HttpAddress.Sale.GetHeadInfos, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                mRefreshLayout.finishRefresh();
                onCheckedChanged(mRgHome, selectRadioButton);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mRefreshLayout.finishRefresh();
                LogUtils.e("GetHeadInfos" + result);

                // Parsing is done by the host activity's parseJson; setData handles a null bean.
                GetHeadInfosBean getHeadInfosBean = mActivity.parseJson(result, GetHeadInfosBean.class);
                setData(getHeadInfosBean);
                onCheckedChanged(mRgHome, selectRadioButton);
            }
        });
    }

    private void setData(GetHeadInfosBean getHeadInfosBean) {
        //任务信息
        if (getHeadInfosBean != null) {
            GetHeadInfosBean.ResultBean result = getHeadInfosBean.getResult();
            if (result != null) {
                GetHeadInfosBean.ResultBean.TaskInfoBean taskInfo = result.getTaskInfo();
                // The task tab shows today's count plus the history count, capped in the text at
                // 99. For example, 60 and 50 give 110, shown as "任务(99+)", while 3 and 4 give
                // "任务(7)".
                int Count = taskInfo.getTotalCountHistory() + taskInfo.getTotalCountToday();
                if (Count > 99) {
                    mRbOne.setText("任务(99+)");
                } else {
                    mRbOne.setText("任务(" + Count + ")");
                }
                // Clearing before addAll makes repeated refreshes replace entries rather than
                // append to them.
                mTaskListToday.clear();
                mTaskListHistory.clear();
                mTaskListToday.addAll(taskInfo.getTaskListToday());
                mTaskListHistory.addAll(taskInfo.getTaskListHistory());
                // The same result date is passed with one input pattern and three output patterns,
                // to fill the update line, the big date and the weekday.
                String updateTime=DateUtils.testStringToDate(getHeadInfosBean.getResult_date(), "yy/MM/dd HH:mm:ss", "MM/dd 日 HH:mm:ss");
                String time = DateUtils.testStringToDate(getHeadInfosBean.getResult_date(), "yy/MM/dd HH:mm:ss", "MM/dd");
                String week = DateUtils.testStringToDate(getHeadInfosBean.getResult_date(), "yy/MM/dd HH:mm:ss", "E");
                mTvTimeUp.setText(updateTime+"更新");
                mTvTimeWeek.setText(week);
                mTvTimeBig.setText(time);
                // The whole task info goes into the shared Bundle, next to the per-tab lists that
                // onCheckedChanged puts in later.
                mBundle.putSerializable("taskInfo", taskInfo);
                //审批
                ProcInfoBean procInfo = result.getProcInfo();
                mBiz_from = procInfo.getBIZ_FROM();
                // The approval count sums the "my" and "others" procedure counts, with the same
                // 99+ cap. The "my" list fills the today list and the "others" list fills the
                // history list.
                int count = (procInfo.getProcMyCount() + procInfo.getProcOthersCount());
                if (count > 99) {
                    mRbTwo.setText("审批(99+)");
                } else {
                    mRbTwo.setText("审批(" + count + ")");
                }
                mProcListToday.clear();
                mProcListHistory.clear();
                mProcListToday.addAll(procInfo.getProcMyList());
                mProcListHistory.addAll(procInfo.getProcOthersList());
                mBundle.putSerializable("procInfo", procInfo);

                //消息
                GetHeadInfosBean.ResultBean.MsgInfoBean msgInfo = result.getMsgInfo();
                // The message count comes from the server's count field, not from the size of the
                // list.
                int msgCount = msgInfo.getMsgCount();
                if (msgCount > 99) {
                    mRbThree.setText("消息(99+)");
                } else {
                    mRbThree.setText("消息(" + msgCount + ")");
                }
                mMsgList.clear();
                mMsgList.addAll(msgInfo.getMsgList());
                mBundle.putSerializable("msgInfo", msgInfo);

            }
        }


    }

    /**
     * Builds the request body: for example, "u1" and "o9" give {"UsrId":"u1","OrgNo":"o9"}. If a
     * JSONException occurs, the result stays null.
     */
    private String getParam(String UsrID, String OrgNo) {
        String jsonString = null;
        try {
            jsonString = new JSONObject().put("UsrId", UsrID).put("OrgNo", OrgNo).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * Called by the radio group and also directly from the refresh callbacks with
     * selectRadioButton.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Skips all work outside the window from onResume to onStop, for example when a reply
        // arrives after the fragment was stopped, so no transaction is committed then.
        if (!isResume) {

            return;
        }
        int color_select = getResources().getColor(R.color.color_f7772c);
        int color_normal = getResources().getColor(R.color.black_b);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction;
        // Each call begins a new transaction, and each case replaces the frame content with a
        // newly built child fragment instead of reusing the previous one.
        transaction = fragmentManager.beginTransaction();

        switch (checkedId) {
            //任务
            case R.id.rb_one:
                selectRadioButton=R.id.rb_one;
                mRbOne.setSelected(true);
                mRbTwo.setSelected(false);
                mRbThree.setSelected(false);
                mRbOne.setTextColor(color_select);
                mRbTwo.setTextColor(color_normal);
                mRbThree.setTextColor(color_normal);
                mTaskFragmentNew = new TaskFragmentNew();
                // The lists are put under tab-specific keys just before setArguments, so the child
                // gets the entries from the latest refresh.
                mBundle.putSerializable("ListToday", (Serializable) mTaskListToday);
                mBundle.putSerializable("ListHistory", (Serializable) mTaskListHistory);
                mTaskFragmentNew.setArguments(mBundle);
                transaction.replace(R.id.framelayout, mTaskFragmentNew).commit();
                break;
            //审批
            case R.id.rb_two:
                mRbOne.setSelected(false);
                mRbTwo.setSelected(true);
                mRbThree.setSelected(false);
                selectRadioButton=R.id.rb_two;
                mRbOne.setTextColor(color_normal);
                mRbTwo.setTextColor(color_select);
                mRbThree.setTextColor(color_normal);

                LogUtils.e("我点击了");
                mExamineFragmentNew = new ExamineFragmentNew();
                mBundle.putSerializable("ProcListToday", (Serializable) mProcListToday);
                mBundle.putSerializable("ProcListHistory", (Serializable) mProcListHistory);
                // Biz_from comes from the last successful setData and stays null until a response
                // is parsed.
                mBundle.putString("Biz_from", mBiz_from);
                mExamineFragmentNew.setArguments(mBundle);
                transaction.replace(R.id.framelayout, mExamineFragmentNew).commit();
                break;
            //消息
            case R.id.rb_three:
                mRbOne.setSelected(false);
                mRbTwo.setSelected(false);
                mRbThree.setSelected(true);
                selectRadioButton=R.id.rb_three;
                mRbOne.setTextColor(color_normal);
                mRbTwo.setTextColor(color_normal);
                mRbThree.setTextColor(color_select);

                mMessageFragmentNew = new MessageFragmentNew();
                mBundle.putSerializable("MsgList", (Serializable) mMsgList);
                mMessageFragmentNew.setArguments(mBundle);
                transaction.replace(R.id.framelayout, mMessageFragmentNew).commit();
                break;
            // An unknown id changes neither the frame nor the tab selection.
            default:
                break;
        }


    }

    /**
     * Builds three floating buttons tagged 1, 2 and 3, which onFabClick maps to activities. The
     * animation manager and this listener are attached after the buttons are added.
     */
    private void setTabs(View view) {
        SuspensionFab suspensionFab = (SuspensionFab) view.findViewById(R.id.fab_top);

        FabAttributes one = new FabAttributes.Builder()
                .setBackgroundTint(Color.parseColor("#2096F3"))
                .setSrc(getResources().getDrawable(R.mipmap.white_set))
                .setFabSize(1)
                .setPressedTranslationZ(10)
                .setTag(1)
                .build();
        FabAttributes two = new FabAttributes.Builder()
                .setBackgroundTint(Color.parseColor("#FF9800"))
                .setSrc(getResources().getDrawable(R.mipmap.white_check))
                .setFabSize(1)
                .setPressedTranslationZ(10)
                .setTag(2)
                .build();
        FabAttributes three = new FabAttributes.Builder()
                .setBackgroundTint(Color.parseColor("#03A9F4"))
                .setSrc(getResources().getDrawable(R.mipmap.white_statement))
                .setFabSize(1)
                .setPressedTranslationZ(10)
                .setTag(3)
                .build();

        suspensionFab.addFab(one, two, three);
        suspensionFab.setAnimationManager(new FabAlphaAnimate(suspensionFab));
        suspensionFab.setFabClickListener(this);
    }

    /**
     * fab点击监听接口
     *
     * @param buttonView
     * @param tag
     */
    @Override
    public void onFabClick(FloatingActionButton buttonView, Object tag) {

        // Tags are the ints set in setTabs and are compared with equals after autoboxing; any
        // other tag does nothing.
        if (tag.equals(1)) {
            //设置
            Util.moveTo(getActivity(), SetActivity.class);

        } else if (tag.equals(2)) {
            //登记签到
            Util.moveTo(getActivity(), CheckWorkActivity.class);

        } else if (tag.equals(3)) {
            //工时填报
            Util.moveTo(getActivity(), PerfromWorkHoursActivity.class);

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber registered in initView and nulls the reference, so a later
        // initView registers again.
        if (mEventBus != null) {
            mEventBus.unregister(this);
            mEventBus = null;
        }
        super.onDestroy();
    }
}
