/*
 * Lists a customer's appointments, keyed by customer number and organisation number. onCreateView
 * reads both from the arguments, creates the shared item list and calls initData, which posts the
 * body that getAptListByCusNo builds. A matching reply goes to setDataFollowUpHistory, which
 * refills the list and sets an adapter whose rows bindView fills with cards from addSaleSubscribe.
 * A lead-detail event on the bus replaces only the customer number and queries again. onCreateView
 * registers on the bus, and onDestroyView unregisters and unbinds the views.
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
import com.evsavel.customer.MyListView;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomClientFolloFollowUpIten;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;

import http.http.datamodel.GetLeadsDetailModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//预约列表
public class NewNewSaleSubscribeListFragment extends Fragment implements FinalAdapterList.AdapterListener<AptListBean.ResultBean> {


    @Bind(R.id.lv_detail_vp)
    MyListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    /**
     * Only the one-argument constructor sets this. When it is present, onCreateView registers the
     * inflated view with it for position 2.
     */
    private AutoHeightViewPager autoHeightViewPager;

    private int height;

    public NewNewSaleSubscribeListFragment() {
    }

    @SuppressLint("ValidFragment")
    public NewNewSaleSubscribeListFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    private NewDetailsSaleThreadActivity mContext;
    /**
     * The adapter holds this same list object. Each successful load clears it and refills it before
     * a new adapter is set.
     */
    private ArrayList<AptListBean.ResultBean> mShowItems;
    /**
     * Both start from the arguments. setData later replaces only mCusNo, so every query keeps the
     * organisation number taken from the arguments.
     */
    private String mCusNo;
    private String mOrgNO;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_intent_item_new, null);
        if (autoHeightViewPager!=null){
            autoHeightViewPager.setObjectForPosition(v,2);
        }
        ButterKnife.bind(this, v);
        // Registration happens before the first load, so any lead event posted from now on
        // triggers a reload; the check prevents a second registration of this instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mContext = (NewDetailsSaleThreadActivity) getContext();
        /**
         * 获取传入的参数
         */
        mOrgNO = getArguments().getString("ORGNO");
        mCusNo = getArguments().getString("cusNo");
        // Created before initData because the reply handler fills this list.
        mShowItems = new ArrayList<>();
        //相关数据处理
        initData(mCusNo,mOrgNO);
        return v;
    }

    private void initData(String cusNo,String orgint) {
        String param = getAptListByCusNo(cusNo,orgint);
        LogUtils.e("预约列表param"+param);
        // The callback captures cusNo, the number this request was built for, and not the field,
        // which may change before the reply arrives.
        HttpManager.getInstance().postAsync(HttpAddress.GETAPTLISTBYCUSNO, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约列表联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约列表"+result);
                // A reply for another customer than the one shown now (the load made before the
                // detail gave the customer number can answer last) is dropped.
                if (!TextUtils.isEmpty(result) && TextUtils.equals(cusNo, mCusNo)) {
                    // Parsing goes through the host activity, which the cast in onCreateView
                    // requires to be NewDetailsSaleThreadActivity.
                    AptListBean aptListBean = mContext.parseJson(result, AptListBean.class);
                    setDataFollowUpHistory(aptListBean);
                }

            }
        });

    }

    private void setDataFollowUpHistory(AptListBean data) {
        // The empty text is hidden first; a null reply then returns and leaves the list as it was.
        mTextview.setVisibility(View.GONE);
        if (data == null) {
            return;
        }
        if (data.isIsSuccess()) {
            // The list is cleared only on success, so a failed reply keeps the items already shown
            // and only raises a toast.
            mShowItems.clear();
            List<AptListBean.ResultBean> result = data.getResult();
            if (result != null&&result.size()>0) {
                mShowItems.addAll(result);
                FinalAdapterList<AptListBean.ResultBean> finalAdapterList = new FinalAdapterList<>(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                mLvDetailVp.setAdapter(finalAdapterList);
                mTextview.setVisibility(View.GONE);

            } else {
                // A null or empty result shows the empty text.
                mTextview.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            ToastUtil.showToast("获取预约列表失败");
        }
    }

    private String getAptListByCusNo(String cusno,String orgint) {

        try {
            JSONObject jo = new JSONObject();
            // A null cusNo or orgint makes put drop that key, so the body omits it. The page is
            // fixed at index 0 with size 1000.
            jo.put("cusNo", cusno);
            jo.put("OrgNo", orgint);
            jo.put("PageIndex", 0);
            jo.put("PageSize", 1000);
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // This is reached only after a JSONException, and initData then posts the null as the
        // body.
        return null;
    }



    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, AptListBean.ResultBean aptListBean) {
        LinearLayout ll_item_bzmorderhistoryfragment = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        if (aptListBean==null){
            return;
        }else {
            // Clearing first stops a reused row from stacking cards.
            ll_item_bzmorderhistoryfragment.removeAllViews();
            ll_item_bzmorderhistoryfragment.addView(addSaleSubscribe(aptListBean));
        }

    }


    private View addSaleSubscribe(final AptListBean.ResultBean aptListBean) {
        Utils.getDimens(R.dimen.dp5);
        CustomClientFolloFollowUpIten clientFollowupIten = new CustomClientFolloFollowUpIten(mContext);
        clientFollowupIten.setBackgroundResource(R.drawable.white);
        // The card is built in code with no parent, so full width and wrap height are set here.
        clientFollowupIten.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        clientFollowupIten.getCrllClientFollowupLine().setVisibility(View.GONE);
        /**
         * 第一行数据
         */
        CustomValueRightLinearLayout crllClientFollowupOne = clientFollowupIten.getCrllClientFollowupOne();
        crllClientFollowupOne.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        // Row one shows the class followed by the type in parentheses when a type is present, so
        // class X with type Y reads X(Y); otherwise it shows the class alone.
        if (aptListBean.getAPT_TYPE()!=null&&!TextUtils.isEmpty(aptListBean.getAPT_TYPE())){
            crllClientFollowupOne.setTextViewLeft(aptListBean.getAPT_CLASS()+"("+aptListBean.getAPT_TYPE()+")");
        }else {
            crllClientFollowupOne.setTextViewLeft(aptListBean.getAPT_CLASS());
        }

        crllClientFollowupOne.setTextViewRight(aptListBean.getAPT_CHANNEL());
        crllClientFollowupOne.getTextViewRight().setTextColor(Color.parseColor("#FAC37B"));
        /**
         * 第二行：车辆信息
         */
        CustomValueRightLinearLayout crllClientFollowupTwo = clientFollowupIten.getCrllClientFollowupTwo();
        String car_id = aptListBean.getCAR_ID();
        String car_class = aptListBean.getCAR_CLASS();
        // Null parts become empty strings, so car id Z with no class reads "Z ", and with both
        // missing the row shows a single space.
        if (car_id == null) {
            car_id = "";
        }
        if (car_class == null) {
            car_class = "";
        }
        crllClientFollowupTwo.setTextViewLeft(car_id+" " + car_class);
        /**
         * 最后一行
         */
        CustomValueRightLinearLayout crllClientFollowupThree = clientFollowupIten.getCrllClientFollowupThree();
        crllClientFollowupThree.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        // Concatenating with "" turns the creator name into a String for setTextViewLeft.
        crllClientFollowupThree.setTextViewLeft("" + aptListBean.getCREATE_PSN_NAME());
        crllClientFollowupThree.setTextViewRight( aptListBean.getAPT_DATE());
        return clientFollowupIten;
    }


    /**
     * 接受消息，数据刷新
     * @param resultBean
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(GetLeadsDetailModel.ResultBean resultBean){
        // Called on the main thread for each lead-detail event. After mCusNo changes, initData's
        // reply check drops any answer still pending for the earlier number.
        LogUtils.e("我收到了消息预约");
        mCusNo = resultBean.getCUS_NO();
        //相关数据处理
        initData(mCusNo,mOrgNO);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering stops events from calling initData for a destroyed view; unbind has just
        // nulled the two views.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
