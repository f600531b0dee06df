/*
 * Activity for exact customer lookup. onCreate binds the views, sets up the title bar and then
 * calls initView, which reads the organisation number, attaches an adapter backed by mArrayList
 * with this activity as row binder, hands the edit text to realTimeSearch and sends a first
 * request. Later requests go through networkByRealTimeSearch, which only queries once the trimmed
 * key is longer than five characters. Each successful response either replaces the list contents
 * or hides the list and shows the empty-result text. bindView fills each row with customer, tag
 * and vehicle fields.
 */
package com.evsavel.afterSales;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.listView.CustomListView;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.FlowLayout;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.SearchClientInfoBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomValueRightLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchClientInfoActivity extends BaseActivity implements FinalAdapterList.AdapterListener<SearchClientInfoBean.ResultBean> {
    /**
     * Bound from com.uhf.uhf.R while the other fields use the superconsultant R, so both resource
     * classes must define these ids.
     */
    @Bind(com.uhf.uhf.R.id.title)
    MyAppTitle mTitle;
    @Bind(R.id.ed_search)
    IconCenterEditText mEdSearch;
    @Bind(R.id.my_list_view)
    CustomListView mMyListView;
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * mBirthday and mSex are overwritten by every setBirthday call, so they only ever hold the
     * values of the row bound most recently.
     */
    private String mBirthday;
    private String mSex;

    private String mOrg_no;//机构编号
    /**
     * mKey stays null until networkByRealTimeSearch runs, so the first loadService call from
     * initView sends no search key.
     */
    private String mKey;
    /**
     * The same list instance goes to the adapter in initView and is later cleared and refilled in
     * place before notifyDataSetChanged.
     */
    private ArrayList<SearchClientInfoBean.ResultBean> mArrayList;
    private FinalAdapterList<SearchClientInfoBean.ResultBean> mAdapterList;
    @Bind(R.id.tv_null)
    TextView mTvNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_client_info);
        // Binding must come first because setMyAppTitle and initView both use the bound views.
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
    }

    private void initView() {
        // Read once at startup; every request afterwards sends this organisation number.
        mOrg_no = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        mArrayList = new ArrayList<>();
        mAdapterList = new FinalAdapterList<>(mArrayList, R.layout.search_client_info_item, this);
        mMyListView.setAdapter(mAdapterList);
        realTimeSearch(mEdSearch);
        // Runs with mKey still null, so getParam drops the "search" entry and the first query is
        // filtered by organisation number alone.
        loadService();
    }

    @Override
    public void networkByRealTimeSearch() {
        mKey = mEdSearch.getText().toString().trim();
        // For example, "12345" sends nothing, while "123456" triggers a request; surrounding
        // spaces do not count because of trim.
        if (!TextUtils.isEmpty(mKey) && mKey.length() > 5) {
            loadService();
        }
    }

    private void loadService() {
        String param = getParam(mKey, mOrg_no);
        LogUtils.e("精准查询param" + param);
        // The loading dialog is closed in both the failure and the success callback.
        showLoadDialog(SearchClientInfoActivity.this);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GETCUSLISTACCURATE, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure only the dialog closes; the list and the empty-result text keep their
                // current state.
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("客户信息" + result);
                if (!TextUtils.isEmpty(result)) {
                    SearchClientInfoBean searchClientInfoBean = parseJson(result, SearchClientInfoBean.class);
                    // If parsing gives null, visibility and list contents stay as they were.
                    if (searchClientInfoBean != null) {
                        List<SearchClientInfoBean.ResultBean> resultBean = searchClientInfoBean.getResult();
                        if (resultBean != null && resultBean.size() > 0) {
                            mTvNull.setVisibility(View.GONE);
                            mMyListView.setVisibility(View.VISIBLE);
                            // Clearing first makes each response replace the earlier results
                            // instead of adding to them.
                            mArrayList.clear();
                            mArrayList.addAll(resultBean);
                            mAdapterList.notifyDataSetChanged();
                        } else {
                            // An empty result only switches visibility, so earlier rows remain in
                            // mArrayList behind the hidden list.
                            mTvNull.setVisibility(View.VISIBLE);
                            mMyListView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mTvNull.setVisibility(View.VISIBLE);
                    mMyListView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setMyAppTitle() {
        mTitle.initViewsVisible(true, true, false, false);
        mTitle.setAppTitle("客户精准查询");
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The left title button behaves like the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * Builds a body such as {"orgNo":"...","search":"..."}. Android's JSONObject.put removes the
     * entry when the value is null, and the method returns null only if JSONException is thrown.
     */
    public String getParam(String key, String orgNo) {
        JSONObject object = null;
        try {
            object = new JSONObject().put("orgNo", orgNo).put("search", key);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, SearchClientInfoBean.ResultBean obj) {
        TextView tvCusName = holder.getTextView(R.id.tv_cus_name);
        tvCusName.setText(obj.getCUS_NAME());
        TextView tvCusAge = holder.getTextView(R.id.tv_cus_age);
        ImageView ivHead = holder.getImageView(R.id.iv_head);
        // setBirthday also sets the head image background from the sex code while building the age
        // text.
        tvCusAge.setText(setBirthday(obj.getCUS_BIRTHDAY(), obj.getSEX(), ivHead));
        TextView tvCusPhone = holder.getTextView(R.id.tv_cus_phone);
        tvCusPhone.setText(obj.getCUS_MOBILE());
        FlowLayout flowLayoutTag = (FlowLayout) holder.getViewById(R.id.flowLayout_tag);
        // Row views can be reused, so old tags must be removed first; otherwise tags from a
        // previously shown customer would pile up.
        flowLayoutTag.removeAllViews();
        String tagValue = obj.getTAG_VALUE();
        if (!TextUtils.isEmpty(tagValue)) {
            // For example, "A,B,C" gives three tags. Trailing empty pieces are dropped by
            // String.split, but "A,,B" still adds an empty middle tag.
            String[] strings = tagValue.split(",");
            for (int i = 0; i < strings.length; i++) {
                LogUtils.e("标签" + strings[i]);
                addTagView(strings[i], flowLayoutTag);
            }
        }
        View client_erp_id = holder.getViewById(R.id.client_erp_id);
        View cclient_form = holder.getViewById(R.id.cclient_form);
        View client_birthday = holder.getViewById(R.id.client_birthday);
        View client_id = holder.getViewById(R.id.client_id);
        View sales_consultant = holder.getViewById(R.id.sales_consultant);
        View service_consultant = holder.getViewById(R.id.service_consultant);
        View company_name = holder.getViewById(R.id.company_name);
        View duty = holder.getViewById(R.id.duty);
        View weixin = holder.getViewById(R.id.weixin);
        View mail = holder.getViewById(R.id.mail);
        View remark = holder.getViewById(R.id.remark);
        // Every id here must belong to a CustomValueRightLinearLayout, because the helper casts
        // without checking.
        setStyleCustomValueRightLinearLayout(client_erp_id, "ERP编号", obj.getERP_CUS_NO());
        setStyleCustomValueRightLinearLayout(cclient_form, "客户来源", obj.getCUS_FROM_VALUE());
        setStyleCustomValueRightLinearLayout(client_birthday, "出生日期", obj.getCUS_BIRTHDAY());
        setStyleCustomValueRightLinearLayout(client_id, "身份证号", obj.getID_NO());
        setStyleCustomValueRightLinearLayout(sales_consultant, "销售顾问", obj.getCUS_SA_NAME());
        setStyleCustomValueRightLinearLayout(service_consultant, "服务顾问", obj.getCUS_SC_NAME());
        setStyleCustomValueRightLinearLayout(company_name, "工作单位", obj.getCOMPANY_NAME());
        setStyleCustomValueRightLinearLayout(duty, "单位职务", obj.getWORK_TITLE());
        setStyleCustomValueRightLinearLayout(weixin, "微信", obj.getWECHAT_NO());
        setStyleCustomValueRightLinearLayout(mail, "电子邮件", obj.getEMAIL());
        // The remark field and the last four vehicle fields always show an empty value.
        setStyleCustomValueRightLinearLayout(remark, "备注", "");
        View car_id = holder.getViewById(R.id.car_id);
        View car_vin_id = holder.getViewById(R.id.car_vin_id);
        View car_brand_name = holder.getViewById(R.id.car_brand_name);
        View car_class_name = holder.getViewById(R.id.car_class_name);
        View car_type_name = holder.getViewById(R.id.car_type_name);
        View car_client_relations = holder.getViewById(R.id.car_client_relations);
        View car_statue = holder.getViewById(R.id.car_statue);
        View car_sev_type = holder.getViewById(R.id.car_sev_type);
        View car_time = holder.getViewById(R.id.car_time);
        setStyleCustomValueRightLinearLayout(car_id, "车牌号", obj.getCAR_ID());
        setStyleCustomValueRightLinearLayout(car_vin_id, "车架号", obj.getVIN());
        setStyleCustomValueRightLinearLayout(car_brand_name, "品牌", obj.getCAR_BRAND_NAME());
        setStyleCustomValueRightLinearLayout(car_class_name, "车系", obj.getCAR_CLASS_NAME());
        setStyleCustomValueRightLinearLayout(car_type_name, "车型", obj.getCAR_TYPE_NAME());
        setStyleCustomValueRightLinearLayout(car_client_relations, "与客户关系", "");
        setStyleCustomValueRightLinearLayout(car_statue, "车辆状态", "");
        setStyleCustomValueRightLinearLayout(car_sev_type, "服务车型", "");
        setStyleCustomValueRightLinearLayout(car_time, "保险截止日期", "");
    }

    private View addTagView(String tag, FlowLayout flowLayout) {
        // The dp5 dimension sets the left margin between tags and the padding on all four sides of
        // each tag.
        int dimens = Utils.getDimens(R.dimen.dp5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dimens, 0, 0, 0);
        TextView textView = new TextView(this);
        textView.setText(tag);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dimens, dimens, dimens, dimens);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(com.bigkoo.pickerview.R.color.pickerview_timebtn_pre));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_small));
        flowLayout.addView(textView, layoutParams);
        return textView;
    }

    /**
     * Same styling as in HistoryFragment, but takes a plain View and casts it, so a view of any
     * other type throws ClassCastException.
     */
    private void setStyleCustomValueRightLinearLayout(View view, String leftText, String rightText) {
        CustomValueRightLinearLayout crl = (CustomValueRightLinearLayout) view;
        TextView textView = crl.getTextViewLeft();
        textView.setText(leftText);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#7B7B7B"));
        textView = crl.getTextViewRight();
        textView.setText(rightText);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#4f4f4f"));
    }

    /**
     * Sex codes "1" or "男" give "男 " with the boy image, and "2" or "女" give "女 " with the girl
     * image. Any other code, or an empty one, gives "保密 " and leaves the head background
     * unchanged. A birthday written as "YYYY-MM-DDThh:mm" is cut to the part before "T". The
     * result is the sex text, then a space, then the date, for example "女 YYYY-MM-DD".
     */
    public String setBirthday(String birthday, String sex, ImageView ivHead) {
        if (!TextUtils.isEmpty(sex)) {
            switch (sex) {
                case "1":
                case "男":
                    mSex = "男 ";
                    ivHead.setBackgroundResource(R.mipmap.ls_boy);
                    break;
                case "2":
                case "女":
                    mSex = "女 ";
                    ivHead.setBackgroundResource(R.mipmap.ls_girl);
                    break;
                default:
                    mSex = "保密 ";
                    break;
            }
        } else {
            mSex = "保密 ";
        }
        if (!TextUtils.isEmpty(birthday)) {
            if (birthday.contains("T")) {
                mBirthday = birthday.split("T")[0];
            } else {
                mBirthday = birthday;
            }
        } else {
            mBirthday = "";
        }
        return mSex + mBirthday;
    }
}
