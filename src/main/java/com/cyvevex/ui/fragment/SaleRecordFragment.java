/*
 * Loads one customer's store-visit records from the server, shows each record as a key/value row
 * in a list, and then reports the list's height to the host activity. onCreateView binds the
 * views, reads the org number from shared preferences and the customer number from the arguments,
 * and starts one asynchronous post. On success the response is parsed into mClientRecordBean,
 * initView turns it into DetailsVPBean rows and sets the adapter, and measureHeight passes the
 * height to the host's layout under index 1. The adapter calls bindView to fill each row.
 */
package com.cyvevex.ui.fragment;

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

import com.alibaba.fastjson.JSONObject;
import com.cyvevex.bean.ClientRecordBean;
import com.cyvevex.bean.DetailsVPBean;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SaleRecordFragment extends Fragment implements FinalAdapterList.AdapterListener<DetailsVPBean> {
    /**
     * The host activity is used to show toasts, to measure the list and to reach the shared height
     * layout.
     */
    private DetailsSaleThreadActivity mContext;
    private ClientRecordBean mClientRecordBean;
    private GetThreadList.ResultBean mResultBean;
    private String mOrg_no;
    private String mCUS_NO;
    /**
     * The last height reported to the host. It is never below the layout's entry for key 0.
     */
    private int height;
    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intent_item, null);
        ButterKnife.bind(this, view);
        // This cast throws a ClassCastException if the fragment is attached to any other activity.
        mContext = (DetailsSaleThreadActivity) getContext();
        mOrg_no = SharePreferenceUtil.get(getContext(), "ORG_NO", "").toString();
        // The fragment must be created with arguments that contain "cusNo", or getArguments() is
        // null here.
        mCUS_NO = getArguments().getString("cusNo");
        initData();
        return view;
    }

    private void initData() {
        // Every value except the two numbers is fixed and initData runs once, so only what this
        // one call returns is ever shown.
        String param = ParamObject.clientRecord(mCUS_NO, mOrg_no, 0, 1000, "CREATE_DATE");
        HttpManager.getInstance().postAsync(HttpAddress.GETCUSVISTLISTBYPAGE, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(mContext,"网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("到点记录"+result);
                // A null response changes nothing. No adapter is set and no height is reported.
                if (!(result==null)){
                     mClientRecordBean = JSONObject.parseObject(result, ClientRecordBean.class);
                     initView();
                }

            }
        });
    }

    private void initView() {
        List<DetailsVPBean> showItem = new ArrayList();
        // The empty hint is hidden first and shown again only when the parsed result list is null
        // or empty.
        mTextview.setVisibility(View.GONE);
        // With a null bean the list gets an empty adapter, the hint stays hidden, and the height
        // is still measured.
        if (mClientRecordBean!=null){
            List<ClientRecordBean.ResultBean> result = mClientRecordBean.getResult();
            // A missing result list is treated like an empty one.
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    String VISITOR_DATE = result.get(i).getVISITOR_DATE();
                    // A missing or empty time shows a placeholder. Otherwise the ISO "T" separator
                    // becomes a space, so yyyy-MM-ddTHH:mm:ss displays as yyyy-MM-dd HH:mm:ss.
                    String visitTime = TextUtils.isEmpty(VISITOR_DATE)?"未知":VISITOR_DATE.replace("T", " ");
                    String LEAVE_DATE = result.get(i).getLEAVE_DATE();
                    String leaveTime = TextUtils.isEmpty(LEAVE_DATE)?"未知":LEAVE_DATE.replace("T", " ");
                    String VISITOR_NUM = String.valueOf(result.get(i).getVISITOR_NUM());
                    String visitNum = VISITOR_NUM==null?"":String.valueOf(result.get(i).getVISITOR_NUM());
                    String VISITOR_PURPOSE_VALUE = result.get(i).getVISITOR_PURPOSE_VALUE() == null ? "" : result.get(i).getVISITOR_PURPOSE_VALUE();
                    // Each record becomes one row with a fixed label and a five-line value joined
                    // by \r\n. A null purpose becomes empty, but the advisor name is concatenated
                    // as is, so a null name shows as "null".
                    showItem.add(new DetailsVPBean("到店记录:", "来访目的："+VISITOR_PURPOSE_VALUE+"\r\n业务顾问："+result.get(i).getCUS_SA_NAME()+"\r\n到店时间："+visitTime+"\r\n离店时间："+leaveTime+"\r\n来访人数："+visitNum));
                }
            } else {
                mTextview.setVisibility(View.VISIBLE);
            }
        }
        FinalAdapterList finalAdapterList = new FinalAdapterList(showItem, R.layout.item_salerecord, this);
        mLvDetailVp.setAdapter(finalAdapterList);
        // Measuring happens after the adapter is set, so the height covers the rows just built.
        measureHeight();
    }

    private void measureHeight() {
        height = mContext.getTotalHeightofListView(mLvDetailVp);
        // The list height is raised to the layout's key-0 value. For example, a list of 300
        // against a key-0 value of 500 reports 500.
        if (height < mContext.getVpDetailsShowLayout().map.get(0)) {
            height = mContext.getVpDetailsShowLayout().map.get(0);
        }
        // Index 1 is this fragment's slot. SaleSubscribeListFragment reports under index 2.
        mContext.getVpDetailsShowLayout().addHeight(1, height);
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, DetailsVPBean detailsVPBean) {
        TextView tv_key = holder.getTextView(R.id.tv_item_detailvp_key);
        TextView tv_value = holder.getTextView(R.id.tv_item_detailvp_value);
        // The key and value come straight from the DetailsVPBean built in initView.
        tv_key.setText(detailsVPBean.key);
        tv_value.setText(detailsVPBean.value);
    }
}
