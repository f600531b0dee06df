/*
 * Shows the sale orders for one customer phone number in a list inside
 * NewDetailsSaleThreadActivity. onCreateView reads the phone from the arguments and the org and
 * user ids from shared preferences, registers with the default EventBus, then calls initView.
 * initView posts a JSON query asynchronously; on success the host activity parses the reply and
 * setDataFollowUpHistory gives the rows to a FinalAdapterList, which calls bindView to build each
 * row with addOrderListView. Posting a Context event reruns the query, and an empty or
 * unsuccessful reply shows the text view instead.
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
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.GetOrderList;
import com.evsavel.sales.activity.ManagerOrderIndexActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*新的订单列表*/
public class NewSaleOrderListFragment extends Fragment implements FinalAdapterList.AdapterListener<GetOrderList.ResultBean> {

    /**
     * Sent as the query's "key"; set to "-0" when the "phone" argument is empty.
     */
    private String mCus_mobile;
    /**
     * Rows given to the adapter; initView recreates it and a successful reply refills it.
     */
    private ArrayList<GetOrderList.ResultBean> mShowItems;
    /**
     * Host activity cast from getContext; it parses replies, supplies preferences and context,
     * inflates rows and opens screens.
     */
    private NewDetailsSaleThreadActivity mContext;
    @Bind(R.id.lv_detail_vp)
    ListView mLvDetailVp;
    @Bind(R.id.textview)
    TextView mTextview;
    private String key = "";
    private String orgNo;
    private String usrId;
    /**
     * These filters are not reassigned anywhere in this class, so every query sends empty strings
     * and -1 for them.
     */
    private String payStatus = "";
    private String orderStatus = "";
    private String soType = "";
    private String soChannel = "";
    private int locks = -1;
    private int out = -1;
    private int buy = -1;
    private int ticket = -1;
    private int periods = -1;
    /**
     * Sent twice, as "erpOrgNO" and as "storeNo".
     */
    private String erpOrgNo;
    private String erpUsrId;
    private int height;
    /**
     * Given only by the one-argument constructor, so it is null when the no-argument constructor
     * is used.
     */
    private AutoHeightViewPager autoHeightViewPager;
    private EventBus eventBus;

    /**
     * Lint flags fragments with non-default constructors because the framework rebuilds fragments
     * through the no-argument one. That is why onCreateView checks autoHeightViewPager for null.
     */
    @SuppressLint("ValidFragment")
    public NewSaleOrderListFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;

    }

    public NewSaleOrderListFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent.
        View view = inflater.inflate(R.layout.fragment_intent_item, null);
        if (autoHeightViewPager != null) {
            // Registers this page's view with the pager under position 2.
            autoHeightViewPager.setObjectForPosition(view, 2);
        }
        // Must run before initView, because initView uses mTextview and the success path uses
        // mLvDetailVp.
        ButterKnife.bind(this, view);
        mContext = (NewDetailsSaleThreadActivity) getContext();
        // Arguments must be set before the view is created; getArguments is dereferenced directly.
        mCus_mobile = getArguments().getString("phone");
        if (TextUtils.isEmpty(mCus_mobile)) {
            mCus_mobile = "-0";
        }
        // Read before initView, because orderListJson puts these values into the request; each
        // defaults to "" when the key is absent.
        orgNo = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        erpUsrId = SharePreferenceUtil.get(mContext, "ERP_USR_ID", "").toString();
        erpOrgNo = SharePreferenceUtil.get(mContext, "ERP_ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(mContext, "USR_ID", "").toString();
        eventBus = EventBus.getDefault();
        // EventBus throws when an already registered subscriber registers again, so this check
        // guards against that.
        if (!eventBus.isRegistered(this)){
            eventBus.register(this);
        }

        initView();
        return view;
    }
    /**
     * Delivered on the main thread because initView touches views; any posted event of type
     * Context triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context) {
        LogUtils.e("我更新了订单列表");
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reloading once the views are
        // gone.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    private void initView() {
        mShowItems = new ArrayList<>();
        mTextview.setVisibility(View.GONE);
        // Asks for page index 0 with a page size of 1000, so one request returns the whole list
        // the server allows on the first page.
        String tasklistjson = orderListJson(
                mCus_mobile, orderStatus, payStatus, soType, locks, out, buy, ticket, 1000, 0, soChannel, periods);
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOListByPage, tasklistjson, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged; the list keeps whatever it showed before.
                LogUtils.e("客戶订单列表联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客戶订单列表" + result);
                // A non-empty body is parsed by the host activity into GetOrderList; an empty body
                // shows the text view.
                if (!TextUtils.isEmpty(result)) {
                    GetOrderList getOrderList = mContext.parseJson(result, GetOrderList.class);
                    setDataFollowUpHistory(getOrderList);
                } else {
                    mTextview.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * The adapter calls this for each row; clicking the row opens ManagerOrderIndexActivity with
     * the bean stored as a Serializable under "orderIndex".
     */
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, final GetOrderList.ResultBean content) {
        LinearLayout ll_item_bzmorderhistoryfragment = (LinearLayout) holder.getViewById(R.id.ll_item_bzmorderhistoryfragment);
        View view = addOrderListView(content);

        // Clearing first makes the container hold exactly one order view, even when the holder
        // already carries an earlier row's view.
        ll_item_bzmorderhistoryfragment.removeAllViews();
        ll_item_bzmorderhistoryfragment.addView(view);
        ll_item_bzmorderhistoryfragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderIndex", content);
                mContext.openActivity(ManagerOrderIndexActivity.class, bundle);
            }
        });
    }

    /*转成json*/
    private String orderListJson(String mCus_mobile, String orderStatus, String payStatus, String soType,
                                 int locks, int out, int buy, int ticket,
                                 int pageSize, int pageIndex, String soChannel, int periods) {
        // Maps the fields to the server's names: orderStatus→soStatus, payStatus→faStatus,
        // locks→isLock, out→isRelease, buy→isDelivery, ticket→isInvoice and mCus_mobile→key. A
        // JSONException makes the method return null.
        JSONObject orderListJson = null;
        try {
            orderListJson = new JSONObject().put("OrgNo", orgNo)
                    .put("usrId", usrId)
                    .put("period", periods)
                    .put("erpOrgNO", erpOrgNo)
                    .put("erpUsrId", erpUsrId)
                    .put("soStatus", orderStatus)
                    .put("soType", soType)
                    .put("soChannel", soChannel)
                    .put("isLock", locks)
                    .put("isRelease", out)
                    .put("isDelivery", buy)
                    .put("isInvoice", ticket)
                    .put("faStatus", payStatus)
                    .put("key", mCus_mobile)
                    .put("PageIndex", pageIndex)
                    .put("PageSize", pageSize)
                    .put("storeNo", erpOrgNo);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return orderListJson.toString();
    }

    /*填充数据*/
    private void setDataFollowUpHistory(GetOrderList getOrderList) {
        // There are three outcomes. Success with rows fills the list; success with a null or empty
        // result, or a failed or null reply, shows the text view.
        if (getOrderList != null && getOrderList.isIsSuccess()) {
            List<GetOrderList.ResultBean> resultBeen = getOrderList.getResult();
            if (resultBeen != null && resultBeen.size() > 0) {
                // A new adapter is built over the refilled list on every successful load.
                mShowItems.clear();
                mShowItems.addAll(resultBeen);
                FinalAdapterList<GetOrderList.ResultBean> finalAdapter = new FinalAdapterList<>(mShowItems, R.layout.item_bzmorderhistoryfragment, this);
                mLvDetailVp.setAdapter(finalAdapter);
            } else {
                mTextview.setVisibility(View.VISIBLE);
            }
        } else {
            mTextview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Evaluated when the fragment is constructed; used as the margin on all four sides of each
     * order card.
     */
    int dp5 = Utils.getDimens(R.dimen.dp5);

    /*订单列表项视图*/
    private View addOrderListView(GetOrderList.ResultBean orderListInfoBean) {
        // A null bean gets a plain text placeholder instead of an order card.
        if (orderListInfoBean == null) {
            TextView textView = new TextView(mContext);
            textView.setText("暂无预约信息");
            return textView;
        } else {
            View view = View.inflate(mContext, R.layout.saleorderlistfragment_item_order, null);
            // LinearLayout params because the card is added to the row's LinearLayout; it fills
            // the row's width and wraps its height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(dp5, dp5, dp5, dp5);
            view.setBackgroundResource(R.drawable.white);
            view.setLayoutParams(layoutParams);
            TextView tv_order_id = (TextView) view.findViewById(R.id.tv_order_id);

            tv_order_id.setText(orderListInfoBean.getSO_NO());
            TextView tv_order_status = (TextView) view.findViewById(R.id.tv_order_status);

            tv_order_status.setText(orderListInfoBean.getSO_STATUS());
            TextView tv_order_type_value = (TextView) view.findViewById(R.id.tv_order_type_value);

            tv_order_type_value.setText(orderListInfoBean.getSO_TYPE());
            TextView tv_order_ditch_value = (TextView) view.findViewById(R.id.tv_order_ditch_value);

            tv_order_ditch_value.setText(orderListInfoBean.getSO_CHANNEL_NAME());
            TextView tv_order_money_value = (TextView) view.findViewById(R.id.tv_order_money_value);

            // Concatenating "" turns the amount into a String, so setText receives text.
            tv_order_money_value.setText(orderListInfoBean.getSO_AMT()+"");
            TextView tv_order_counselor_value = (TextView) view.findViewById(R.id.tv_order_counselor_value);

            tv_order_counselor_value.setText(orderListInfoBean.getSO_SC_NAME());
            String goods_LARGECLASS_NAME = orderListInfoBean.getGOODS_LARGECLASS_NAME();
            String goods_INCLASS_NAME = orderListInfoBean.getGOODS_INCLASS_NAME();
            String goods_SMALLCLASS_NAME = orderListInfoBean.getGOODS_SMALLCLASS_NAME();
            String goods_SUBCLASS_NAME = orderListInfoBean.getGOODS_SUBCLASS_NAME();
            // A null large class becomes "", while the other three become a single space. For
            // example, "A" with the other three null displays as "A" followed by three spaces.
            if (goods_LARGECLASS_NAME == null) {
                goods_LARGECLASS_NAME = "";
            }
            if (goods_INCLASS_NAME == null) {
                goods_INCLASS_NAME = " ";
            }
            if (goods_SMALLCLASS_NAME == null) {
                goods_SMALLCLASS_NAME = " ";
            }
            if (goods_SUBCLASS_NAME == null) {
                goods_SUBCLASS_NAME = " ";
            }

            TextView tv_order_car_type_value = (TextView) view.findViewById(R.id.tv_order_car_type_value);

            tv_order_car_type_value.setText("" + goods_LARGECLASS_NAME + goods_INCLASS_NAME + goods_SMALLCLASS_NAME + goods_SUBCLASS_NAME);
            String so_date = orderListInfoBean.getSO_DATE();
            // A date and time separated by "T" is shown with a space instead; replace swaps every
            // "T" in the string, and a null date is passed to setText as null.
            if (so_date != null && so_date.contains("T")) {
                so_date = so_date.replace("T", " ");
            }
            TextView tv_order_data_value = (TextView) view.findViewById(R.id.tv_order_data_value);

            tv_order_data_value.setText(so_date);
            return view;
        }
    }
}
