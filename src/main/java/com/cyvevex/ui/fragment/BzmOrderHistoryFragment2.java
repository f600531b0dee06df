/*
 * Shows the same follow-up history as BzmOrderHistoryFragment, but adds one view per entry
 * straight into a single LinearLayout instead of using a ListView. onCreateView binds that layout,
 * registers on the default EventBus, reads ORG_NO and starts initView. The async reply is parsed
 * by the host activity and passed to setDataFollowUpHistory. Any Context posted on the bus
 * triggers a reload. No height is reported back to the activity.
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

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做单王的跟进历史
 */
public class BzmOrderHistoryFragment2 extends Fragment implements FinalAdapterList.AdapterListener<FollowUpHistoryBean.ResultBean.DetListBean> {


    @Bind(R.id.ll_item_bzmorderhistoryfragment)
    LinearLayout mLlItemBzmorderhistoryfragment;
    private Context mContext;
    private String mOrg_no;
    private DetailsSaleThreadActivity mDetailsSaleThreadActivity;

    private ArrayList<FollowUpHistoryBean.ResultBean.DetListBean> mShowItems;
    private EventBus eventBus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The item layout itself is the whole fragment view, so ll_item_bzmorderhistoryfragment is
        // the container that receives every entry.
        View view=inflater.inflate(R.layout.item_bzmorderhistoryfragment, null);
        ButterKnife.bind(this, view);
        eventBus=EventBus.getDefault();
        // This guard keeps a repeated onCreateView from registering twice, which EventBus rejects
        // with an exception.
        if (!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        mContext=getContext();
        // The host must be DetailsSaleThreadActivity, which supplies the lsId, the JSON parsing
        // and the per-entry views.
        mDetailsSaleThreadActivity = (DetailsSaleThreadActivity)getContext();
        mOrg_no = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        initView();
        return view;
    }
    /**
     * Every Context posted to the default bus runs initView again on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context){
        System.out.println("我更想了");
        initView();
    }

    /**
     * Each call sends a new request. When the response arrives, rows added earlier are replaced
     * by the new ones.
     */
    private void initView() {
        String lsId=mDetailsSaleThreadActivity.getLsId();
        String lsInfoAndDetList = ParamObject.getLsInfoAndDetList(lsId, mOrg_no);
        mShowItems = new ArrayList<>();
        HttpManager.getInstance().postAsync(HttpAddress.GETLSINFOANDDETLIST,  lsInfoAndDetList, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure is only logged; views that were already added stay on screen.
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

        if (followUpHistoryBean != null) {
            if (followUpHistoryBean.isIsSuccess() == true) {
                List<FollowUpHistoryBean.ResultBean.DetListBean> detList = followUpHistoryBean.getResult().getDetList();
                // A null list leaves the container untouched; an empty list clears it and adds
                // nothing.
                if (detList != null) {
                    mShowItems.clear();
                    // Old child views are removed before new ones are added, so a reload replaces
                    // the entries instead of appending. For example, 3 entries followed by a
                    // reload with 2 leaves 2 views.
                    mLlItemBzmorderhistoryfragment.removeAllViews();
                    mShowItems.addAll(detList);
                    for (int i = 0; i < mShowItems.size(); i++) {
                        View view = mDetailsSaleThreadActivity.addClientFolloFollowUp(mShowItems.get(i));
                        mLlItemBzmorderhistoryfragment.addView(view);
                        LogUtils.e("我");
                    }
                }
            } else {
                // A reply flagged unsuccessful only shows a toast and keeps the current views; a
                // null bean changes nothing.
                ToastUtil.showToast("获取跟进历史失败");
            }
        }

    }

    /**
     * Row binding for FinalAdapterList: clears the row container, then adds the activity-built
     * view for the entry, so a row that is bound again holds one entry.
     */
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, FollowUpHistoryBean.ResultBean.DetListBean resultBean) {
        LinearLayout llItemBzmorderhistoryfragment = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        llItemBzmorderhistoryfragment.removeAllViews();
        llItemBzmorderhistoryfragment.addView(mDetailsSaleThreadActivity.addClientFolloFollowUp(resultBean));
    }
    @Override
    public void onDestroyView() {
        // ButterKnife.unbind nulls the bound layout field, and unregistering stops bus events from
        // running initView after the view is gone.
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
