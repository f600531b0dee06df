/*
 * Loads the follow-up history for the host activity's current lsId and lists it. onCreateView
 * binds views, registers on the default EventBus, reads ORG_NO and starts initView. initView posts
 * an async request, and its reply is parsed by the activity and passed to setDataFollowUpHistory.
 * That method fills the ListView or shows mTextview, then reports the list height to the
 * activity's details layout. Any Context posted on the bus reloads the data.
 */
package com.cyvevex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.FollowUpHistoryBean;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做单王的跟进历史
 */
public class BzmOrderHistoryFragment extends Fragment implements FinalAdapterList.AdapterListener<FollowUpHistoryBean.ResultBean.DetListBean>{

    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    private Context mContext;
    private String mOrg_no;
    private DetailsSaleThreadActivity mDetailsSaleThreadActivity;

    private ArrayList<FollowUpHistoryBean.ResultBean.DetListBean> mShowItems;
    private int height;
    private EventBus eventBus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_intent_item, null);
        ButterKnife.bind(this, view);
        eventBus=EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // onCreateView on one instance from failing.
        if (!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        mContext=getContext();
        // This fragment can only be hosted by DetailsSaleThreadActivity; any other host fails here
        // with ClassCastException.
        mDetailsSaleThreadActivity = (DetailsSaleThreadActivity)getContext();
        mOrg_no = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
            initView();
        return view;
    }
    /**
     * Runs on the main thread for every Context object posted to the default bus, and requests the
     * history again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context){
        System.out.println("我更新了");
        initView();
    }

    @Override
    public void onDestroyView() {
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroyView();
    }

    private void initView() {
        String lsId=mDetailsSaleThreadActivity.getLsId();
        String lsInfoAndDetList = ParamObject.getLsInfoAndDetList(lsId, mOrg_no);
        // Each load starts from a fresh list, and the empty-state text stays hidden until the
        // reply shows it is needed.
        mShowItems = new ArrayList<>();
        mTextview.setVisibility(View.GONE);
        HttpManager.getInstance().postAsync(HttpAddress.GETLSINFOANDDETLIST,  lsInfoAndDetList, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("BzmOrderHistoryFragment网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("BzmOrderHistoryFragment跟进历史" + result);
                if (!TextUtils.isEmpty(result)) {
                    FollowUpHistoryBean followUpHistoryBean = mDetailsSaleThreadActivity.parseJson(result, FollowUpHistoryBean.class);
                    setDataFollowUpHistory(followUpHistoryBean);
                }
            }
        });
    }
    /**
     * 显示跟进历史的数据
     */
    private void setDataFollowUpHistory(FollowUpHistoryBean followUpHistoryBean) {

        // A successful reply with at least one entry gets a new adapter. mTextview is shown
        // instead when the list is null or empty, when the reply is flagged unsuccessful (which
        // also shows a toast), or when no bean was parsed.
        if (followUpHistoryBean != null) {
            if (followUpHistoryBean.isIsSuccess() == true) {
                List<FollowUpHistoryBean.ResultBean.DetListBean> detList = followUpHistoryBean.getResult().getDetList();
                if (detList != null && detList.size() > 0) {
                    mShowItems.clear();
                    mShowItems.addAll(detList);
                    FinalAdapterList<FollowUpHistoryBean.ResultBean.DetListBean> detailsVPBeanFinalAdapterList = new FinalAdapterList(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                    mLvDetailVp.setAdapter(detailsVPBeanFinalAdapterList);
                }else{
                    mTextview.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.showToast("获取跟进历史失败");
                LogUtils.e("我执行了获取跟进历史失败");
                mTextview.setVisibility(View.VISIBLE);
            }
        } else {
            LogUtils.e("我执行了获取跟进历史失败");
            mTextview.setVisibility(View.VISIBLE);
        }

        // The height is reported in every branch, including the empty ones.
        measureHeight();
    }

    /**
     * The ListView's total height, measured by the activity, is raised to at least the value under
     * key 0 in the details layout's map, then passed to addHeight with 4. For example, a measured
     * 300 against a stored 500 reports 500, while 800 against 500 reports 800.
     */
    private void measureHeight() {
        height = mDetailsSaleThreadActivity.getTotalHeightofListView(mLvDetailVp);
        if (height<mDetailsSaleThreadActivity.getVpDetailsShowLayout().map.get(0)) {
            height=mDetailsSaleThreadActivity.getVpDetailsShowLayout().map.get(0);
        }
        mDetailsSaleThreadActivity.getVpDetailsShowLayout().addHeight(4, height);
    }

    /**
     * Clears the row container before adding the activity-built view for this entry, so a row
     * bound again holds one entry instead of accumulating them.
     */
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, FollowUpHistoryBean.ResultBean.DetListBean resultBean) {
        LinearLayout llItemBzmorderhistoryfragment = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        llItemBzmorderhistoryfragment.removeAllViews();
        llItemBzmorderhistoryfragment.addView(mDetailsSaleThreadActivity.addClientFolloFollowUp(resultBean));
    }
}
