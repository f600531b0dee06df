/*
 * Loads the follow-up history for the organisation number kept in shared preferences and shows it
 * in a ListView. A placeholder text appears instead when the request reports failure, parses to
 * null or returns no entries. onCreateView binds the views, registers with EventBus, reads the org
 * number and calls initView, which posts the request. The answer goes through
 * setDataFollowUpHistory, and bindView fills each row with a view built by the host activity. The
 * host must be a NewDetailsSaleThreadActivity because parsing and row views come from it, and a
 * Context event on the bus repeats the request.
 */
package com.cyvevex.ui.fragment;

import android.annotation.SuppressLint;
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
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.FollowUpHistoryBean;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBzmOrderHistoryFragment extends Fragment implements FinalAdapterList.AdapterListener<FollowUpHistoryBean.ResultBean.DetListBean> {
    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    /**
     * Set only by the one-argument constructor; when present, the inflated view is registered with
     * it at position 3.
     */
    private AutoHeightViewPager autoHeightViewPager;
    private Context mContext;
    private String mOrg_no;
    private EventBus mEventBus;
    private int height;
    private NewDetailsSaleThreadActivity mDetailsSaleThreadActivity;
    private ArrayList<FollowUpHistoryBean.ResultBean.DetListBean> mShowItems;
    /**
     * Only this instance holds the pager; a fragment recreated through the no-argument constructor
     * has none, and onCreateView then skips the pager step.
     */
    @SuppressLint("ValidFragment")
    public NewBzmOrderHistoryFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }
    public NewBzmOrderHistoryFragment() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        View inflate = inflater.inflate(R.layout.fragment_intent_item, null);
        if (autoHeightViewPager != null) {
            autoHeightViewPager.setObjectForPosition(inflate, 3);
        }
        ButterKnife.bind(this, inflate);
        mEventBus = EventBus.getDefault();
        // The isRegistered check avoids a second registration, which EventBus would reject with an
        // exception.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        mContext = getContext();
        // Cast once here and reused for parsing in initView's callback and for building rows in
        // bindView; any other host activity fails this cast.
        mDetailsSaleThreadActivity = (NewDetailsSaleThreadActivity) getContext();
        //获取登录数据
        mOrg_no = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        // The org number must be read before initView, which sends it in the request.
        initView();
        return inflate;
    }

    /**
     * Any Context posted on the bus is delivered on the main thread and repeats the request, which
     * replaces the list on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context) {
        System.out.println("我更新了");
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    /**
     * Starts with a new, empty item list and hides the placeholder; only setDataFollowUpHistory
     * can show the placeholder again. A network failure only writes a log line, so the list shown
     * stays the same.
     */
    private void initView() {
        String param = ParamObject.getLsInfoAndDetList("", mOrg_no);
        mShowItems = new ArrayList<>();
        mTextview.setVisibility(View.GONE);
        HttpManager.getInstance().postAsync(HttpAddress.GETLSINFOANDDETLIST, param, new HttpManager.DataCallBack() {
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
     * Three outcomes show the placeholder: a null bean, isSuccess being false (which also shows a
     * toast), or a null or empty detail list. Only a non-empty list builds a new adapter over
     * mShowItems, with this fragment as its row binder.
     */
    private void setDataFollowUpHistory(FollowUpHistoryBean followUpHistoryBean) {
        if (followUpHistoryBean != null) {
            boolean success = followUpHistoryBean.isIsSuccess();
            if (success) {
                List<FollowUpHistoryBean.ResultBean.DetListBean> detInfoList = followUpHistoryBean.getResult().getDetList();
                if (detInfoList != null && detInfoList.size() > 0) {
                    mShowItems.clear();
                    mShowItems.addAll(detInfoList);
                    FinalAdapterList finalAdapterList = new FinalAdapterList<FollowUpHistoryBean.ResultBean.DetListBean>(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                    mLvDetailVp.setAdapter(finalAdapterList);
                } else {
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
    }
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, FollowUpHistoryBean.ResultBean.DetListBean detListBean) {
        LinearLayout viewById = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        // List rows are reused, so the container is emptied before the new entry view is added;
        // without this, a reused row would also show the entries of earlier items.
        viewById.removeAllViews();
        viewById.addView(mDetailsSaleThreadActivity.addClientFolloFollowUp(detListBean));
    }
}
