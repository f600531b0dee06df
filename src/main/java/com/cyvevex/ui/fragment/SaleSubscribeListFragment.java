/*
 * Loads one customer's appointments, shows each one as a custom card in a list, and reports the
 * list height to the host activity under index 2. onCreateView reads ORGNO and cusNo from the
 * arguments and sends a request only when both are non-empty. The response is parsed through the
 * host's parseJson, and setDataFollowUpHistory refills mShowItems, sets the adapter and calls
 * measureHeight. The adapter calls bindView for each item, which replaces the row container's
 * content with a card built by addSaleSubscribe. The host must be a DetailsSaleThreadActivity.
 */
package com.cyvevex.ui.fragment;

import android.graphics.Color;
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
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.AptListBean;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomClientFolloFollowUpIten;
import com.evsavel.view.CustomValueRightLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleSubscribeListFragment extends Fragment implements FinalAdapterList.AdapterListener<AptListBean.ResultBean> {
    private DetailsSaleThreadActivity mContext;
    private String mOrgNO;
    private String mCusNo;
    /**
     * This list is created only when both ids are present, and the adapter shares it.
     * setDataFollowUpHistory clears it before adding the new result.
     */
    private ArrayList<AptListBean.ResultBean> mShowItems;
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
        mContext = (DetailsSaleThreadActivity) getContext();
        mOrgNO = getArguments().getString("ORGNO");
        mCusNo = getArguments().getString("cusNo");
        // When either id is empty, no request is made, the list keeps its inflated state and no
        // height is reported.
        if (!TextUtils.isEmpty(mCusNo) && !TextUtils.isEmpty(mOrgNO)) {
            mShowItems = new ArrayList<>();
            initData(mCusNo, mOrgNO);
        }
        return view;
    }

    private void initData(String mCusNo, String mOrgNO) {
        String aptListByCusNo = getAptListByCusNo(mCusNo, mOrgNO);
        LogUtils.e("预约列表param"+aptListByCusNo);
        HttpManager.getInstance().postAsync(HttpAddress.GETAPTLISTBYCUSNO, aptListByCusNo, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure is only logged. No message is shown and no height is reported.
                LogUtils.e("预约列表联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约列表"+result);
                // A null or empty response is ignored, so the views and height stay untouched.
                if (!TextUtils.isEmpty(result)){
                    AptListBean aptListBean = mContext.parseJson(result, AptListBean.class);
                    setDataFollowUpHistory(aptListBean);
                }

            }
        });
    }

    private void setDataFollowUpHistory(AptListBean aptListBean) {
        mTextview.setVisibility(View.GONE);
        mShowItems.clear();
        // A null parse result still leads to measureHeight, with the hint hidden and any earlier
        // adapter left in place.
        if (aptListBean != null) {
            // When the server reports failure, a toast is shown, the list is left as it was and
            // the hint stays hidden.
            if (aptListBean.isIsSuccess()) {
                List<AptListBean.ResultBean> result = aptListBean.getResult();
                if (result != null && result.size() > 0) {
                    mShowItems.addAll(result);
                    // A new adapter is created on every successful load over the same mShowItems
                    // list.
                    FinalAdapterList finalAdapterList = new FinalAdapterList(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                    mLvDetailVp.setAdapter(finalAdapterList);
                } else {
                    mTextview.setVisibility(View.VISIBLE);

                }
            } else {
                ToastUtil.showToast("获取预约列表失败");
            }
        }
        // The height is measured after every non-empty response, whichever branch ran.
        measureHeight();
    }
    private void measureHeight() {
        height = mContext.getTotalHeightofListView(mLvDetailVp);
        // The list height is raised to the layout's key-0 value, so an empty list still reserves
        // that much space.
        if (height < mContext.getVpDetailsShowLayout().map.get(0)) {
            height = mContext.getVpDetailsShowLayout().map.get(0);
        }
        // Index 2 is this fragment's slot in the shared layout.
        mContext.getVpDetailsShowLayout().addHeight(2, height);
    }

    private String getAptListByCusNo(String mCusNo, String mOrgNO) {
        JSONObject json = new JSONObject();
        try {
            // The body carries cusNo, OrgNo, PageIndex 0 and PageSize 1000. On a JSONException the
            // method returns null.
            json.put("cusNo", mCusNo).put("OrgNo", mOrgNO).put("PageIndex", 0).put("PageSize", 1000);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, AptListBean.ResultBean resultBean) {
        LinearLayout ll_item_bzmorderhistoryfragment = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        // Old children are removed first, so a reused row view does not keep the previous card
        // alongside the new one.
        ll_item_bzmorderhistoryfragment.removeAllViews();
        ll_item_bzmorderhistoryfragment.addView(addSaleSubscribe(resultBean));
    }

    private View addSaleSubscribe(AptListBean.ResultBean resultBean) {
        // A null item gets a plain text placeholder instead of a card.
        if (resultBean == null) {
            TextView textView = new TextView(mContext);
            textView.setText("暂无预约信息");
            return textView;
        }
        // This one dimension is used as the card's margin on all four sides.
        int padding5 = Utils.getDimens(R.dimen.dp5);
        CustomClientFolloFollowUpIten customClientFollowUpIten = new CustomClientFolloFollowUpIten(mContext);
        customClientFollowUpIten.setBackgroundResource(R.drawable.white);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(padding5, padding5, padding5, padding5);
        customClientFollowUpIten.setLayoutParams(layoutParams);
        CustomValueRightLinearLayout valueRightLinearLayoutOne = customClientFollowUpIten.getCrllClientFollowupOne();
        valueRightLinearLayoutOne.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        // The first row shows the class with the type in parentheses when the type is non-empty:
        // class "A" and type "B" give "A(B)". The channel goes on the right.
        if (resultBean.getAPT_TYPE()!=null&&!TextUtils.isEmpty(resultBean.getAPT_TYPE())){
            valueRightLinearLayoutOne.setTextViewLeft(resultBean.getAPT_CLASS() + "(" + resultBean.getAPT_TYPE() + ")");
        }else{
            valueRightLinearLayoutOne.setTextViewLeft(resultBean.getAPT_CLASS());
        }
        valueRightLinearLayoutOne.setTextViewRight(resultBean.getAPT_CHANNEL());
        valueRightLinearLayoutOne.getTextViewRight().setTextColor(Color.parseColor("#FAC37B"));

        CustomValueRightLinearLayout valueRightLinearLayoutTwo = customClientFollowUpIten.getCrllClientFollowupTwo();
        // The second row joins the car id and the car class with a space. Nulls become empty, so
        // if both are null the row shows a single space.
        String car_NO = resultBean.getCAR_ID() == null ? "" : resultBean.getCAR_ID();
        String APT_CLASS = resultBean.getCAR_CLASS() == null ? "" : resultBean.getCAR_CLASS();
        valueRightLinearLayoutTwo.setTextViewLeft(car_NO + " " + APT_CLASS);

        CustomValueRightLinearLayout valueRightLinearLayoutThree = customClientFollowUpIten.getCrllClientFollowupThree();
        valueRightLinearLayoutThree.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        // The third row shows the follow-up label with IS_SA_APPOINT_VALUE on the left and
        // APT_DATE on the right, exactly as returned.
        valueRightLinearLayoutThree.setTextViewLeft("跟进人：" + resultBean.getIS_SA_APPOINT_VALUE());
        valueRightLinearLayoutThree.setTextViewRight(resultBean.getAPT_DATE());
        return customClientFollowUpIten;
    }
}
