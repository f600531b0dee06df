/*
 * Shows one customer's appointment list inside a detail page. onCreateView inflates the layout,
 * hands it to the pager at position 1, binds the views and reads the organisation and customer
 * numbers from the arguments. Only when both numbers are non-empty does it create the backing list
 * and post a JSON request. The success callback parses the reply through the host activity, and
 * setDataFollowUpHistory either fills the list or reveals the empty text. Each row is then drawn
 * by bindView, which swaps in a custom follow-up view built by addSaleSubscribe.
 */
package com.cyvevex.ui.fragment;

import android.annotation.SuppressLint;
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
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.AptListBean;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomClientFolloFollowUpIten;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSaleSubscribeListFragment extends Fragment implements FinalAdapterList.AdapterListener<AptListBean.ResultBean> {

    private int height;
    private NewDetailsSaleThreadActivity mContext;
    private AutoHeightViewPager autoHeightViewPager;
    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    private String mOrgNO;
    private String mCusNo;
    private ArrayList<AptListBean.ResultBean> mShowItems;

    public NewSaleSubscribeListFragment() {
    }

    @SuppressLint("ValidFragment")
    public NewSaleSubscribeListFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so no layout params from the container are applied to the root.
        View inflate = inflater.inflate(R.layout.fragment_intent_item, null);

        // Only the pager-taking constructor sets autoHeightViewPager; after the no-argument
        // constructor it is null and this registration is skipped.
        if (autoHeightViewPager != null) {
            autoHeightViewPager.setObjectForPosition(inflate, 1);
        }
        ButterKnife.bind(this, inflate);

        // The cast requires the host to be NewDetailsSaleThreadActivity, whose parseJson decodes
        // the reply and which also serves as the Context for the row views.
        mContext = (NewDetailsSaleThreadActivity) getContext();
        mOrgNO = getArguments().getString("ORGNO");
        mCusNo = getArguments().getString("cusNo");
        // mShowItems is created only on this path, and it is the only path that starts the request
        // whose callback fills it.
        if (!TextUtils.isEmpty(mCusNo) && !TextUtils.isEmpty(mOrgNO)) {
            mShowItems = new ArrayList<AptListBean.ResultBean>();
            initData(mCusNo, mOrgNO);
        }
        return inflate;
    }

    private void initData(String cusNo, String orgNO) {
        String param = getAptListByCusNo(cusNo, orgNO);
        LogUtils.e("预约列表param" + param);
        // The reply arrives later through the callback; a failure is only logged, so the list
        // keeps whatever state the inflated layout gave it.
        HttpManager.getInstance().postAsync(HttpAddress.GETAPTLISTBYCUSNO, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约列表联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约列表" + result);
                // An empty or null body is ignored. Otherwise the bean goes on even if parsing
                // yields null, and that case is handled in setDataFollowUpHistory.
                if (!TextUtils.isEmpty(result)) {
                    AptListBean aptListBean = mContext.parseJson(result, AptListBean.class);
                    setDataFollowUpHistory(aptListBean);
                }

            }
        });

    }

    private void setDataFollowUpHistory(AptListBean aptListBean) {
        // The empty text is hidden first and shown again only for a successful reply with no rows.
        // A null bean or a false success flag leaves it hidden.
        mTextview.setVisibility(View.GONE);
        if (aptListBean == null) {
            return;
        }
        if (aptListBean.isIsSuccess()) {
            List<AptListBean.ResultBean> mResultBeen = aptListBean.getResult();
            if (mResultBeen != null && mResultBeen.size() > 0) {
                // Clearing before addAll makes the list mirror the latest reply instead of
                // appending. A new adapter over that list is set on each call.
                mShowItems.clear();
                mShowItems.addAll(mResultBeen);
                FinalAdapterList<AptListBean.ResultBean> finalAdapterList = new FinalAdapterList<AptListBean.ResultBean>(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                mLvDetailVp.setAdapter(finalAdapterList);

            } else {
                mTextview.setVisibility(View.VISIBLE);
            }

        } else {
            ToastUtil.showToast("获取预约列表失败");
        }
    }

    /**
     * Builds the request body with cusNo, OrgNo, page index 0 and page size 1000, so a single
     * request covers up to 1000 appointments. If a put throws JSONException, param stays null and
     * null is returned.
     */
    private String getAptListByCusNo(String cusNo, String orgNO) {

        String param = null;
        try {
            param = new JSONObject()
                    .put("cusNo", cusNo)
                    .put("OrgNo", orgNO)
                    .put("PageIndex", 0)
                    .put("PageSize", 1000)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, AptListBean.ResultBean obj) {

        // Every bind replaces this row's container content with one built view.
        LinearLayout viewById = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        viewById.removeAllViews();
        viewById.addView(addSaleSubscribe(obj));

    }

    /**
     * A null item yields a plain placeholder text view. Otherwise it returns a follow-up view
     * whose three rows show the class with its optional type and the channel, then the car id and
     * class, then the follower and the appointment date.
     */
    private View addSaleSubscribe(AptListBean.ResultBean obj) {

        if (obj == null) {
            TextView textView = new TextView(mContext);
            textView.setText("暂无预约信息");
            return textView;
        }
        int dp5 = Utils.getDimens(R.dimen.dp5);

        CustomClientFolloFollowUpIten inflate = new CustomClientFolloFollowUpIten(mContext);
        inflate.setBackgroundResource(R.drawable.white);

        //底层视图设置布局组件
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp5, dp5, dp5, dp5);

        inflate.setLayoutParams(layoutParams);

        CustomValueRightLinearLayout one = inflate.getCrllClientFollowupOne();
        one.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        // Without a type the left text is only the class, for example "A". With type "B" it
        // becomes "A(B)".
        if (obj.getAPT_TYPE() == null) {
            one.setTextViewLeft(obj.getAPT_CLASS());
        } else {
            one.setTextViewLeft(obj.getAPT_CLASS() + "(" + obj.getAPT_TYPE() + ")");
        }

        one.setTextViewRight(obj.getAPT_CHANNEL());
        one.getTextViewRight().setTextColor(Color.parseColor("#FAC37B"));

        CustomValueRightLinearLayout two = inflate.getCrllClientFollowupTwo();
        String car_ID = obj.getCAR_ID();
        String car_CLASS = obj.getCAR_CLASS();
        // Null car fields become empty strings, so a missing id with class "X" shows " X" with a
        // leading space.
        two.setTextViewLeft((car_ID == null ? "" : car_ID) + " " + (car_CLASS == null ? "" : car_CLASS));

        CustomValueRightLinearLayout three = inflate.getCrllClientFollowupThree();
        three.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        three.setTextViewLeft("跟进人：" + obj.getIS_SA_APPOINT_VALUE());
        three.setTextViewRight(obj.getAPT_DATE());

        return inflate;

    }

}
