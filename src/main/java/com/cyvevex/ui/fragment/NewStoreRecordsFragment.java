/*
 * Shows one customer's store-visit records inside a detail page. onCreateView binds the views,
 * reads the organisation number from shared preferences and the customer number from the
 * arguments, registers with EventBus and starts a load. initData posts a paged request for that
 * customer. Its success callback parses the reply with fastjson, and initView turns each record
 * into a key/value bean for the list. A later GetLeadsDetailModel event replaces the customer
 * number and reloads. onDestroyView unbinds the views and ends the EventBus registration.
 */
package com.cyvevex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyvevex.bean.ClientRecordBean;
import com.cyvevex.bean.DetailsVPBean;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.customer.MyListView;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;

import http.http.datamodel.GetLeadsDetailModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStoreRecordsFragment extends Fragment implements FinalAdapterList.AdapterListener<DetailsVPBean> {

    private int height;
    private NewDetailsSaleThreadActivity mContext;
    private AutoHeightViewPager autoHeightViewPager;
    @Bind(R.id.lv_detail_vp)
    MyListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    private String mCUS_NO;
    private GetThreadList.ResultBean mResultBean;
    private ClientRecordBean mClientRecordBean;
    private String mOrg_no;

    public NewStoreRecordsFragment() {
    }

    @SuppressLint("ValidFragment")
    public NewStoreRecordsFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_intent_item_new, null);

        // The pager is set only by the pager-taking constructor; otherwise it is null and the view
        // is not registered at position 1.
        if (autoHeightViewPager != null) {
            autoHeightViewPager.setObjectForPosition(inflate, 1);
        }
        ButterKnife.bind(this, inflate);


        mContext = (NewDetailsSaleThreadActivity) getContext();
        // A missing ORG_NO preference gives the empty-string default, which is then sent in every
        // request.
        mOrg_no = SharePreferenceUtil.get(getContext(), "ORG_NO", "").toString();
        Bundle arguments = getArguments();
        mCUS_NO = arguments.getString("cusNo");
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against a recreated view registering again; onDestroyView removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        return inflate;
    }

    private void initData() {
        // The request asks for page 0 with up to 1000 records and passes CREATE_DATE as the last
        // argument.
        String visitRegist = ParamObject.clientRecord(mCUS_NO, mOrg_no, 0, 1000, "CREATE_DATE");
        // The customer number is captured at request time, which lets the callback compare it with
        // the number current when the reply arrives.
        final String cusNo = mCUS_NO;

        HttpManager.getInstance().postAsync(HttpAddress.GETCUSVISTLISTBYPAGE, visitRegist, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure only a toast appears, and the list keeps its previous adapter.
                ToastUtil.showShort(mContext, "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("到点记录" + result);
                // A null body is skipped. Otherwise the parsed bean replaces the previous one
                // before rebuilding the list.
                // A reply for another customer than the one shown now (the load made before the
                // detail gave the customer number can answer last) is dropped.
                if (result != null && TextUtils.equals(cusNo, mCUS_NO) && mLvDetailVp != null) {
                    mClientRecordBean = JSONObject.parseObject(result, ClientRecordBean.class);
                    initView();
                }
            }
        });

    }

    private void initView() {

        // A fresh list is built on each call. The adapter is set even when the bean is null, so a
        // null parse result clears the rows.
        List<DetailsVPBean> detailsVPBeen = new ArrayList<DetailsVPBean>();
        // The empty text is shown only when the bean is present but has no records. A null bean
        // leaves it hidden.
        mTextview.setVisibility(View.GONE);
        if (mClientRecordBean != null) {
            List<ClientRecordBean.ResultBean> result = mClientRecordBean.getResult();
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {

                    String visitor_date = result.get(i).getVISITOR_DATE();
                    if (TextUtils.isEmpty(visitor_date)) {
                        visitor_date = "未知";
                    } else {
                        // Each "T" is replaced with a space, so a value such as "dayTtime" shows
                        // as "day time". An empty or null value shows the unknown placeholder
                        // instead.
                        visitor_date = visitor_date.replace("T", " ");

                    }
                    String leaveDate = result.get(i).getLEAVE_DATE();
                    if (TextUtils.isEmpty(leaveDate)) {
                        leaveDate = "未知";
                    } else {
                        leaveDate = leaveDate.replace("T", " ");

                    }

                    String personNumber = result.get(i).getVISITOR_NUM() + "";
                    if (personNumber != null) {
                        personNumber = result.get(i).getVISITOR_NUM() + "";
                    }
                    String visitorValue = result.get(i).getVISITOR_PURPOSE_VALUE();
                    if (visitorValue == null) {
                        visitorValue = "";
                    }
                    // Each record becomes one bean: the key is the visit-record label, and the
                    // value joins purpose, advisor, arrival and departure with CRLF line breaks.
                    DetailsVPBean detailsVPBean = new DetailsVPBean("到店记录:",
                            "来访目的：" + visitorValue +
                                    "\r\n业务顾问：" + result.get(i).getCUS_SA_NAME()+
                                    "\r\n到店时间：" + visitor_date +
                                    "\r\n离店时间：" + leaveDate

                    );
                    detailsVPBeen.add(detailsVPBean);
                }
                mTextview.setVisibility(View.GONE);
            } else {
                mTextview.setVisibility(View.VISIBLE);
            }
        }
        FinalAdapterList<DetailsVPBean> finalAdapterList = new FinalAdapterList<DetailsVPBean>(detailsVPBeen, R.layout.item_salerecord, this);
        mLvDetailVp.setAdapter(finalAdapterList);
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, DetailsVPBean obj) {
        // Only the key text is visible; the value view is set to GONE even though its text is
        // filled.
        TextView key1 = holder.getTextView(R.id.tv_item_detailvp_key);
        TextView value1 = holder.getTextView(R.id.tv_item_detailvp_value);
        key1.setText(obj.key);
        value1.setVisibility(View.GONE);
        value1.setText(obj.value);
    }

    /**
     * Delivered on the main thread, so the reload and the later view update begin on the UI
     * thread. The new customer number makes any reply for the old number fail the callback's
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(GetLeadsDetailModel.ResultBean resultBean) {

        LogUtils.e("我收到了消息");
        this.mCUS_NO = resultBean.getCUS_NO();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mLvDetailVp, and the callback checks that field to drop replies that
        // arrive after the view is gone.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
