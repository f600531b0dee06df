/*
 * Shows one customer's purchase intention as a key/value list inside DetailsSaleThreadActivity.
 * onCreateView reads the customer number, binds the list and calls initData. initData fetches the
 * record on a worker thread and then runs initView on the UI thread, passing the result through
 * the shared field mClientIntentionBaen. initView gives the lead id, status and whole record to
 * the host activity, builds the rows (bindView fills each one) and reports the list height back to
 * the host. A posted Context event reruns the same load, and onDestroy ends that subscription.
 */
package com.evsavel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.ClientIntentionBaen;
import com.cyvevex.bean.DetailsVPBean;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.fadapter.LoadData;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.ThreadUtils;
import com.evsavel.adapter.FinalAdapterList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 意向Fragment
 */

public class BzmIntentionFragment extends Fragment implements FinalAdapterList.AdapterListener<DetailsVPBean> {
    /**
     * Set by the companion ViewBinder during ButterKnife.bind and read by initView when the
     * adapter is attached.
     */
    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    /**
     * Host activity, cast in onCreateView; it receives the lead id, the status, the fetched record
     * and the measured list height.
     */
    private DetailsSaleThreadActivity mContext;
    /**
     * Written on the worker thread in initData and read on the UI thread by initView, which is
     * posted only after the write.
     */
    private ClientIntentionBaen mClientIntentionBaen;
    private String mCUS_NO;
    private GetThreadList.ResultBean mResultBean;
    private int height;
    private GetThreadList.ResultBean resultBean;

    private String mClass_names;
    private String mBrand_names;
    private String mType_names;
    private EventBus eventBus;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intent_item, null);

        eventBus = EventBus.getDefault();
        // The guard stops a repeated onCreateView on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The hosting activity must be a DetailsSaleThreadActivity, or this cast throws
        // ClassCastException.
        mContext = (DetailsSaleThreadActivity) getContext();

        // Needs arguments that hold "cusNo"; null arguments make this line throw, and a missing or
        // empty value makes initData do nothing.
        mCUS_NO = getArguments().getString("cusNo");

        // Binding comes before initData so mLvDetailVp is set before the posted initView can use
        // it.
        ButterKnife.bind(this, view);

        initData();
        
        return view;
    }

    /**
     * 刷新自己
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(Context context){
        // Any posted Context event reloads the intention data; the event object itself is not
        // read.
        initData();
        System.out.println("我刷新了2");
    }

    private void initData() {
        if(!TextUtils.isEmpty(mCUS_NO)){
            // The request body is built on the calling thread, so the worker only captures the
            // finished string.
            final String param = ParamObject.clientIntentObject(mCUS_NO);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mClientIntentionBaen = null;
                    mClientIntentionBaen = LoadData.getInstance().getBeanDataPost(HttpAddress.GETCUSPURPOSE,
                            ClientIntentionBaen.class, param);
                    // initView touches views and the host activity, so it is posted to the UI
                    // thread once the fetch returns.
                    ThreadUtils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            initView();
                        }
                    });
                }
            }).start();
        }
    }

    private void initView() {
        ArrayList<DetailsVPBean> data = new ArrayList<>();
        // With no record, nothing is shown and no height is reported; with a record but a null
        // result, the adapter is set on an empty list.
        if(mClientIntentionBaen != null){
            ClientIntentionBaen.ResultBean result = mClientIntentionBaen.getResult();
            if(result != null){

                String lsId = result.getLEADS_ID();
                mContext.setLsId(lsId);
                mContext.setLEADS_STATUS(result.getLEADS_STATUS());

                mContext.setClientIntentionBaen(mClientIntentionBaen);

                String mClass_names1 = result.getBUYING_CYCLE_VALUE();
                String content = result.getLEADS_CONTENT();
                // A priority of "FOP" or "O" replaces the buying-cycle value shown in the 购买周期 row
                // with a fixed status text.
                if("FOP".equals(result.getLEADS_PIORITY())){
                    mClass_names1 = "战败待确认";
                }else if("O".equals(result.getLEADS_PIORITY())){
                    mClass_names1 = "已成交";
                }

                if(result.getBRAND_NAMES() != null){
                    content = result.getLEADS_CONTENT();
                }
                // Falls back to placeholder text when the server sent no content.
                if(content == null){
                    content = "客户暂无意向车型";
                }

                data.add(new DetailsVPBean("意向车型", content));
                data.add(new DetailsVPBean("意向颜色", result.getINTENTIONAL_COLOR()));
                String leads_piority = result.getLEADS_PIORITY();
                // A null or empty priority leaves just the suffix, so the row reads "级" instead of
                // "null级".
                if (TextUtils.isEmpty(leads_piority)) {
                    leads_piority = "";
                }
                data.add(new DetailsVPBean("意向等级", leads_piority + "级"));
                data.add(new DetailsVPBean("试驾信息", result.getTRY_DRIVE_INFO()));
                data.add(new DetailsVPBean("购买周期", mClass_names1));
                String budget = result.getBUDGET();
                // An empty budget becomes a single space, which gives " (单位：万元)".
                if (TextUtils.isEmpty(budget)) {
                    budget = " ";
                }
                data.add(new DetailsVPBean("购买预算", budget + "(单位：万元)"));
                data.add(new DetailsVPBean("现有车型", result.getCURRENT_CAR_TYPE()));
                data.add(new DetailsVPBean("意向来源", result.getFROM_CHANNEL_VALUE()));
                data.add(new DetailsVPBean("销售顾问", result.getLEADS_OWNER_NAME()));
                String create_DATE = result.getCREATE_DATE();
                // Replaces the "T" separator with a space, so yyyy-MM-ddTHH:mm:ss is shown as
                // yyyy-MM-dd HH:mm:ss; null or empty dates pass through unchanged.
                if (!TextUtils.isEmpty(create_DATE)) {
                    if(create_DATE.contains("T")){
                        create_DATE = create_DATE.replace("T", " ");
                    }
                }
                data.add(new DetailsVPBean("创建日期", create_DATE));
            }
            // Each row is inflated from item_detailsvp and filled by bindView through this
            // listener.
            FinalAdapterList<DetailsVPBean> detailsVPAdapter = new FinalAdapterList<>(data, R.layout.item_detailsvp, this);
            mLvDetailVp.setAdapter(detailsVPAdapter);

            // Runs after setAdapter so the host measures the rows that were just added.
            measureHeight();
        }
    }

    /**
     * 测量View的高度
     */
    private void measureHeight() {
        // The host activity computes the list's full height, which is then passed to its layout
        // with 0 as the first argument.
        height = mContext.getTotalHeightofListView(mLvDetailVp);
        mContext.getVpDetailsShowLayout().addHeight(0,height);
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, DetailsVPBean obj) {
        // FinalAdapterList calls this for each row; the key and value go into the two TextViews of
        // item_detailsvp.
        TextView tv_item_detailvp_key = holder.getTextView(R.id.tv_item_detailvp_key);
        TextView tv_item_detailvp_value = holder.getTextView(R.id.tv_item_detailvp_value);
        tv_item_detailvp_key.setText(obj.key);
        tv_item_detailvp_value.setText(obj.value);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreateView; the isRegistered check avoids an error
        // when registration never happened.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }


}
