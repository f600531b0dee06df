/*
 * Shows one sales lead's customer: a header with name, sex and birthday, a masked phone and a
 * lead-status seal, an editable row of member tags, and five tab pages of lead details. onCreate
 * reads the customer number from the launching intent and the org and user ids from shared
 * preferences. It then loads the header through HttpManager's callback API and the tags through
 * its Handler API, whose replies come back to mHandler and are routed by request code. Lead id,
 * status and intention data are not fetched here; they arrive through the public setters, and the
 * follow-up, order, transfer and seal actions depend on them. Edits made on other screens refresh
 * the header through onActivityResult or EventBus events.
 */
package com.cyvevex.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.ViewPageDetailAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.ClientBean;
import com.cyvevex.bean.ClientIntentionBaen;
import com.cyvevex.bean.PageInfo;
import com.cyvevex.bean.TagListBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.fragment.BzmOrderHistoryFragment;
import com.cyvevex.ui.fragment.SaleOrderListFragment;
import com.cyvevex.ui.fragment.SaleRecordFragment;
import com.cyvevex.ui.fragment.SaleSubscribeListFragment;
import com.cyvevex.ui.view.FlowLayout;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.adapter.CustomViewpageOnPageChangeListener;
import com.evsavel.apply.activity.ClientFollowUp;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.fragment.BzmIntentionFragment;
import com.evsavel.utils.LogUtils;
import com.evsavel.utils.PhoneNumberTools;
import com.evsavel.view.CustomViewPager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简述：销售线索详情
 */
public class DetailsSaleThreadActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views bound by ButterKnife in onCreate; they stay null until ButterKnife.bind runs.
     */
    @Bind(R.id.ll_tag)
    FlowLayout mLlTag;
    @Bind(R.id.tv_clien_tag)
    TextView mTvClienTag;
    @Bind(R.id.ll)
    LinearLayout mLl;
    @Bind(R.id.iv_details_tag)
    ImageView mIvDetailsTag;
    @Bind(R.id.tv_cus_call)
    TextView mTvCusCall;
    @Bind(R.id.tv_clien_follow_up)
    TextView mTvClienFollowUp;
    @Bind(R.id.tab_details_title_layout)
    TabLayout mTabDetailsTitleLayout;
    @Bind(R.id.vp_details_show_layout)
    CustomViewPager mVpDetailsShowLayout;
    @Bind(R.id.activity_details_sale_thread)
    LinearLayout mActivityDetailsSaleThread;
    @Bind(R.id.tv_cus_no)
    TextView mTvCusNo;
    @Bind(R.id.tv_client_orderadd)
    TextView mTvClientOrderadd;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_cus_name)
    TextView mTvCusName;
    @Bind(R.id.tv_cus_age)
    TextView mTvCusAge;
    @Bind(R.id.tv_cus_phone)
    TextView mTvCusPhone;
    @Bind(R.id.iv_call_seal)
    ImageView mIvCallSeal;
    @Bind(R.id.ll_client_info)
    LinearLayout mLlClientInfo;

    /**
     * Customer number from the intent extra cusNo; it keys every request and the fragment
     * arguments.
     */
    private String mCus_no;
    private String mOrg_no;
    private String mUsr_id;
    private ClientBean.ResultBean mBaseClientBean;
    /**
     * Whole header response, handed to the order screen; it stays null until a header reply has
     * been parsed, and while null the order button refuses.
     */
    private BaseClientBean baseClientBeanToMO;
    private String mCus_mobile;
    private List<PageInfo> mShowItems;
    /**
     * Sex prefix; setBirthday overwrites it on each header load with a label that ends in a space.
     */
    private String mSex = "男";
    /**
     * Starts as an empty bean so the edit screen always receives a non-null object; a header reply
     * with a result replaces it.
     */
    private BaseClientBean.ResultBean mClientBean = new BaseClientBean.ResultBean();
    /**
     * Tags currently shown; initTag rebuilds this list from scratch on every list reply.
     */
    private ArrayList<TagListBean.ResultBean> mResult;
    /**
     * Params for the trailing add icon, created once by the first addTagView call.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    private ImageView mImageView;
    private String mBirthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before any setup touches them, and mOrg_no and
        // mUsr_id must be read before initData and initView build requests and fragment arguments.
        // initHeadData must set mCus_no first. initPopWindow runs last because the right title
        // button only reads titlePopup when clicked, after onCreate has returned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_sale_thread);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the UpData subscribers only fire while
        // the screen exists.
        EventBus.getDefault().register(this);
        // Missing preferences fall back to an empty string, so the requests below then carry an
        // empty org or user id.
        mOrg_no = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        setMyAppTitle();
        setStatusBar();
        initHeadData();
        initData();
        initView();
        initPopWindow();
    }

    /**
     * Asks for call and phone-state permission through HiPermission, with CALL_PHONE as the label
     * on the call item. Only onFinish acts, dialling the header's mobile number, which is null
     * until a header request has succeeded.
     */
    private void initPermission() {
        List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
        permissonItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, CALL_PHONE, R.mipmap.phonegxx));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
        HiPermission.create(this)
                .permissions(permissonItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        PhoneNumberTools.call(mCus_mobile, DetailsSaleThreadActivity.this);
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {

                    }
                });

    }

    private void initHeadData() {
        // Precondition: the launching intent must carry extras with cusNo; without extras
        // getExtras returns null and onCreate cannot continue.
        mCus_no = getIntent().getExtras().getString("cusNo");
        mLlClientInfo.setOnClickListener(this);
        getClientInfoBaseHead();

    }

    /**
     * 获取客户基本信息
     */
    private void getClientInfoBaseHead() {
        // Posts the customer number and fills the header from the reply. An empty reply leaves
        // everything unchanged, while any non-empty reply overwrites baseClientBeanToMO with the
        // parse result, null included. A null bean or null result leaves the views and the other
        // cached fields as they were, and failures are only logged.
        String json = ParamObject.getClientInfoByCusNO(mCus_no);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GetCusInfoByIds, json, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取客户基本信息" + result);
                if (!TextUtils.isEmpty(result)) {
                    BaseClientBean baseClientBean = parseJson(result, BaseClientBean.class);
                    baseClientBeanToMO = baseClientBean;
                    if (baseClientBean != null) {
                        BaseClientBean.ResultBean result1 = baseClientBean.getResult();
                        if (result1 != null) {
                            mClientBean = baseClientBean.getResult();
                            // idNo gates the order button: an empty ID number makes it ask for the
                            // document number first.
                            idNo = result1.getID_NO();
                            String CUS_NAME = result1.getCUS_NAME();
                            String CUS_BIRTHDAY = result1.getCUS_BIRTHDAY();
                            String CUS_SEX = result1.getCUS_SEX();
                            String CUS_MOBILE = result1.getCUS_MOBILE();
                            mCus_mobile = CUS_MOBILE;
                            // setBirthday also swaps the head image by sex; for example, sex 2
                            // with birthday 1988-03-09T00:00:00 gives the text 女 1988-03-09.
                            String birthdayInfo = setBirthday(CUS_BIRTHDAY, CUS_SEX);
                            String OUT_SRC_CUS_NO = result1.getOUT_SRC_CUS_NO();
                            mTvCusName.setText(CUS_NAME);
                            mTvCusAge.setText(birthdayInfo);
                            mTvCusPhone.setText(setPhone(CUS_MOBILE));
                            // When OUT_SRC_CUS_NO is empty, the view keeps whatever visibility and
                            // text it had before.
                            if (!TextUtils.isEmpty(OUT_SRC_CUS_NO)) {
                                mTvCusNo.setVisibility(View.VISIBLE);
                                mTvCusNo.setText(OUT_SRC_CUS_NO);
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("请求失败");
            }
        });

    }

    private void setMyAppTitle() {
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        MyAppTitle mAppTitle = (MyAppTitle) findViewById(R.id.manager_process_title);
        mAppTitle.initViewsVisible(true, true, true, false);
        mAppTitle.setAppTitle("线索详情");
        mAppTitle.setRightIcon(R.mipmap.white_dot);
        mAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        // titlePopup is created later, in initPopWindow; this listener only reads it at click
        // time, after onCreate has finished.
        mAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                titlePopup.show(v);
            }
        });
    }

    private TitlePopup titlePopup;

    /**
     * The order of addAction calls defines the positions handled by onitemClick: 0 is edit profile
     * and 1 is transfer lead.
     */
    private void initPopWindow() {
        // 实例化标题栏弹窗
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // 给标题栏弹窗添加子类
        titlePopup.addAction(new ActionItem(this, "编辑资料"));
        titlePopup.addAction(new ActionItem(this, "转移线索"));
    }

    /**
     * Created at construction, before initPopWindow attaches it to the popup.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {

            switch (position) {
                case 0:
                    // Sends the current client bean to the edit screen with request code 101; a
                    // result code of 200 reloads the header in onActivityResult.
                    Bundle b = new Bundle();
                    b.putSerializable("BUNDLE", mClientBean);
                    Intent intent = new Intent(MyApplication.mContext, EditClientInfoActivity.class);
                    intent.putExtras(b);
                    if (mClientBean != null) {
                        startActivityForResult(intent, 101);
                    }

                    break;

                case 1:
                    // Transfer needs the lead id set through setLsId. The owner name is taken from
                    // the intention bean when present and may be null, and an empty id only shows
                    // a toast.
                    String lsId = getLsId();
                    if (clientintentionbaen != null && clientintentionbaen.getResult() != null) {
                        leads_owner_name = clientintentionbaen.getResult().getLEADS_OWNER_NAME();
                    }
                    if (!TextUtils.isEmpty(lsId)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("id", lsId);
                        bundle.putString("name", leads_owner_name);// 有可能为空
                        openActivity(ShiftCounselorActivity.class, bundle);
                    } else {
                        ToastUtil.showToast("线索id为空，无法转移！");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code alone, so any screen started from here that returns 200
        // reloads the header, including the customer info screen, which is also started with 101.
        switch (resultCode) {
            case 200:
                LogUtils.e("编辑资料后我更想了");
                // Posting this activity reaches subscribers for Context as well, including
                // UpData(Context) below, so the header is requested both here and from that
                // subscriber.
                EventBus.getDefault().post(this);
                getClientInfoBaseHead();
                break;

            default:
                break;
        }
    }

    /**
     * Fires whenever a ClientBean.ResultBean is posted; the payload is ignored and the header is
     * simply fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(ClientBean.ResultBean msg) {
        System.out.println("我更想了");
        getClientInfoBaseHead();
    }

    /**
     * Receives any posted Context, such as the activity posted after an edit, and again only
     * refetches the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context msg) {
        System.out.println("我更想了");
        getClientInfoBaseHead();
    }

    /**
     * 请求数据
     */
    private void initData() {
        // clientintentionbaen starts non-null, so the order button's null check passes even before
        // any setClientIntentionBaen call.
        mResult = new ArrayList<>();
        mBaseClientBean = new ClientBean.ResultBean();
        clientintentionbaen = new ClientIntentionBaen();
        getTagList();
    }

    /**
     * 获取会员标签
     */
    private void getTagList() {
        // The reply comes to mHandler with code 6, and initTag renders it.
        String json = ParamObject.listTagDataJson(mCus_no, mOrg_no, "会员标签");
        HttpManager.getInstance().dataPostEnqueue(HttpAddress.GETTAGLIST, json, mHandler, 6);
    }

    /**
     * 更新标签
     */
    private void upTagList(String result) {
        // Shared by the insert and delete replies. On success, the tag row is rebuilt by fetching
        // the list again rather than by editing it locally.
        BaseBean bean = parseJson(result, BaseBean.class);
        if (bean != null) {
            if (bean.isIsSuccess()) {
                getTagList();
                ToastUtil.showToast("成功");
            } else {
                ToastUtil.showToast("失败");
            }
        } else {
            ToastUtil.showToast("失败");
        }
    }


    private void initTag(String result) {
        // Clears the old tags first so each reply replaces the row. If the reply does not parse or
        // is not a success, the row stays empty and its visibility is left as it was.
        mResult.clear();
        mLlTag.removeAllViews();
        TagListBean tagListBean = parseJson(result, TagListBean.class);
        if (tagListBean != null) {
            boolean success = tagListBean.isIsSuccess();
            if (success) {
                // A null result list counts as empty.
                List<TagListBean.ResultBean> Result = tagListBean.getResult() != null ? tagListBean.getResult() : new ArrayList<TagListBean.ResultBean>();
                mResult.addAll(Result);
                // With no tags, the flow row is hidden and the text placeholder plus the separate
                // add icon mIvDetailsTag are shown instead.
                if (mResult.size() < 1) {
                    mTvClienTag.setVisibility(View.VISIBLE);
                    mLlTag.setVisibility(View.GONE);
                    mIvDetailsTag.setVisibility(View.VISIBLE);
                    return;
                }
                mIvDetailsTag.setVisibility(View.GONE);
                mTvClienTag.setVisibility(View.GONE);
                mLlTag.setVisibility(View.VISIBLE);
                for (int i = 0; i < mResult.size(); i++) {
                    addTagView(mResult.get(i));
                }
                // 在集合的最后加个add图标
                mImageView = new ImageView(MyApplication.mContext);
                mImageView.setImageResource(R.mipmap.addtag);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast("add");
                        addTagDialog("add");
                    }
                });
                mLlTag.addView(mImageView, mLayoutParams);
            }

        }
    }

    private String lsId;
    private String LEADS_STATUS;

    /**
     * lsId stays null until setLsId is called; this class never fetches it itself.
     */
    public String getLsId() {
        return lsId;
    }

    public void setLsId(String lsId) {
        this.lsId = lsId;
    }

    public String getLEADS_STATUS() {
        return LEADS_STATUS;
    }

    /**
     * 设置封章
     *
     * @param LEADS_STATUS
     */
    public void setLEADS_STATUS(String LEADS_STATUS) {
        // A null or empty status is ignored, keeping the previous status and seal. Any other
        // status is stored, but only the six listed values change the seal image; for example, 待交车
        // is stored without a seal change and later blocks ordering.
        if (!TextUtils.isEmpty(LEADS_STATUS)) {
            switch (LEADS_STATUS) {
                case "待跟进":
                    mIvCallSeal.setBackgroundResource(R.mipmap.seal_to_follow_up);
                    break;
                case "跟进中":
                    mIvCallSeal.setBackgroundResource(R.mipmap.seal_to_follow_uping);
                    break;
                case "待战败":
                    mIvCallSeal.setBackgroundResource(R.mipmap.seal_to_be_defeated);
                    break;
                case "已战败":
                    mIvCallSeal.setBackgroundResource(R.mipmap.seal_defeated);
                    break;
                case "已成交":
                    mIvCallSeal.setBackgroundResource(R.mipmap.seal_traded);
                    break;
                case "已合并":
                    mIvCallSeal.setBackgroundResource(R.mipmap.seal_has_been_merged);
                    break;
            }
            this.LEADS_STATUS = LEADS_STATUS;
        }
    }

    /**
     * Intention data supplied from outside through the setter; the transfer menu reads the lead
     * owner name from it, and the order screen receives it whole.
     */
    private ClientIntentionBaen clientintentionbaen;
    private String leads_owner_name;
    private String idNo;

    public ClientIntentionBaen getClientIntentionBaen() {
        return clientintentionbaen;
    }

    public void setClientIntentionBaen(ClientIntentionBaen clientintentionbaen) {
        this.clientintentionbaen = clientintentionbaen;
    }

    /**
     * 弹出添加标签对话框
     */
    private void addTagDialog(String tv_name) {
        // Input that is empty or only whitespace is dropped, and the dialog closes without sending
        // a request.
        final EditText inputServer = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("自定义标签").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消", null);
        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String tagName = inputServer.getText().toString()
                        .trim();
                if (!TextUtils.isEmpty(tagName)) {
                    // Saves the tag under the member tag category for this org, user and customer;
                    // code 0x8 routes the reply to upTagList.
                    String json = ParamObject.updateClientTag(tagName, "会员标签", mOrg_no, mUsr_id, mCus_no);
                    HttpManager.getInstance().dataPostEnqueue(HttpAddress.INSERTTAG, json, mHandler, 0x8);
                }
            }
        });
        builder.show();
    }

    private View addTagView(final TagListBean.ResultBean resultBean) {
        // The shared params for the add icon and the per-tag params both use a left margin of dp5
        // and no other margins; each tag gets its own params object.
        int dimens = Utils.getDimens(R.dimen.dp5);
        if (mLayoutParams == null) {
            mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(dimens, 0, 0, 0);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dimens, 0, 0, 0);
        final TextView textView = new TextView(this);
        textView.setText(resultBean.getTAG_TAG());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dimens, dimens, dimens, dimens);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(com.bigkoo.pickerview.R.color.pickerview_timebtn_pre));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_small));
        // Tapping a tag asks for confirmation before it is deleted.
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastUtil.showToast("我被点击了");
                deleteTag(resultBean, textView);
                ToastUtil.showToast(resultBean.getTAG_TAG());
            }
        });
        mLlTag.addView(textView, layoutParams);
        return textView;
    }

    /***
     * 删除标签
     */
    private void deleteTag(final TagListBean.ResultBean resultBean, View v) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("删除:" + resultBean.getTAG_TAG())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Only the positive button sends the delete; cancel just shows a toast.
                        delClientTag(resultBean);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToast("取消");
            }
        }).show();
    }

    /**
     * 删除会员标签
     */
    private void delClientTag(TagListBean.ResultBean resultBean) {
        // A tag without an id is skipped. Code 0x7 routes the reply to upTagList, which refetches
        // the list.
        if (!TextUtils.isEmpty(resultBean.getTAG_ID())) {
            String json = ParamObject.delClientTag(resultBean.getTAG_ID());
            HttpManager.getInstance().dataPostEnqueue(HttpAddress.DELTAG, json, mHandler, 0x7);
        }
    }

    private void initView() {
        mTvClienFollowUp.setOnClickListener(this);
        mTvClientOrderadd.setOnClickListener(this);
        mIvDetailsTag.setOnClickListener(this);
        mTvCusCall.setOnClickListener(this);
        mShowItems = new ArrayList<>();
        // Page index follows this array, so the order here is the tab order.
        String[] detailsTitles = {"意向信息", "到店记录", "预约列表", "订单列表", "历史跟进"};
        // The first three fragments share this one Bundle with cusNo and ORGNO; the order list and
        // history fragments get no arguments.
        Bundle bundle = new Bundle();
        bundle.putString("cusNo", mCus_no);
        bundle.putString("ORGNO", mOrg_no);

        BzmIntentionFragment mBzmIntentionFragment = new BzmIntentionFragment();
        mBzmIntentionFragment.setArguments(bundle);
        mShowItems.add(new PageInfo(detailsTitles[0], mBzmIntentionFragment));

        SaleRecordFragment mSaleRecordFragment = new SaleRecordFragment();
        mSaleRecordFragment.setArguments(bundle);
        mShowItems.add(new PageInfo(detailsTitles[1], mSaleRecordFragment));

        SaleSubscribeListFragment mSaleSubscribeListFragment = new SaleSubscribeListFragment();
        mSaleSubscribeListFragment.setArguments(bundle);
        mShowItems.add(new PageInfo(detailsTitles[2], mSaleSubscribeListFragment));
        mShowItems.add(new PageInfo(detailsTitles[3], new SaleOrderListFragment()));
        mShowItems.add(new PageInfo(detailsTitles[4], new BzmOrderHistoryFragment()));
        ViewPageDetailAdapter serviceRecordFragmentAdapter = new ViewPageDetailAdapter(getSupportFragmentManager(), mShowItems);
        mVpDetailsShowLayout.setAdapter(serviceRecordFragmentAdapter);
        mTabDetailsTitleLayout.setupWithViewPager(mVpDetailsShowLayout);
        // MODE_FIXED fits all five tabs across the width instead of scrolling them.
        mTabDetailsTitleLayout.setTabMode(TabLayout.MODE_FIXED);
        int tabTitleColor = Color.parseColor("#8C8C8C");
        int tabSelect = Color.parseColor("#2bce65");
        mTabDetailsTitleLayout.setTabTextColors(tabTitleColor, tabSelect);
        mTabDetailsTitleLayout.setSelectedTabIndicatorColor(tabSelect);
        measureViewpageHeight();
    }

    /**
     * Calls resetHeight for page 0 at start, then again with the index of each newly selected
     * page.
     */
    private void measureViewpageHeight() {
        mVpDetailsShowLayout.resetHeight(0);
        mVpDetailsShowLayout.setCurrentItem(0);
        mVpDetailsShowLayout.addOnPageChangeListener(new CustomViewpageOnPageChangeListener() {
            @Override
            public void onPageSelected(int newPosition) {
                mVpDetailsShowLayout.resetHeight(newPosition);
            }
        });
    }


    /**
     * Label that HiPermission shows for the call permission item.
     */
    private final String CALL_PHONE = "电话";


    @Override
    public String setPhone(String PhoneNumber) {
        if (!TextUtils.isEmpty(PhoneNumber)) {
            if (PhoneNumber.length() > 7) {
                char[] phone = PhoneNumber.toCharArray();
                phone[3] = '*';
                phone[4] = '*';
                phone[5] = '*';
                phone[6] = '*';
                PhoneNumber = String.copyValueOf(phone);
            }
        }

        return PhoneNumber;
    }

    /**
     * Builds the age line as a sex label plus a date. Sex 1 or 2 sets the label and the head
     * image; anything else, null or empty gives 保密 and leaves the image alone. A birthday
     * containing T keeps only the part before the first T, so 1990-05-01T00:00:00 becomes
     * 1990-05-01, and an empty birthday gives the label alone.
     */
    public String setBirthday(String birthday, String sex) {
        if (!TextUtils.isEmpty(sex)) {
            switch (sex) {
                case "1":
                    mSex = "男 ";
                    mIvHead.setBackgroundResource(R.mipmap.ls_boy);
                    break;
                case "2":
                    mSex = "女 ";
                    mIvHead.setBackgroundResource(R.mipmap.ls_girl);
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


    private void setStatusBar() {
        // The translucent status flag exists from KitKat (API 19) on; older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.mask_tags_1);//通知栏所需颜色
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clien_follow_up:
                // Follow-up needs a lead id from setLsId; the extras tell ClientFollowUp which
                // customer and lead to use, with an empty task id.
                if (getLsId() != null) {
                    String lsId = getLsId();
                    String cusId = mCus_no;
                    Log.e("lsId----", lsId);
                    Log.e("cusId----", cusId);
                    startActivity(new Intent(getApplicationContext(), ClientFollowUp.class)
                            .putExtra("taskId", "")
                            .putExtra("cusId", cusId)
                            .putExtra("leadsId", lsId)
                            .putExtra("isFinish", "6")
                   );
                    System.out.println("销售线索lsid" + getLsId());
                } else {
                    ToastUtil.showShort(getApplicationContext(), "暂无意向信息");
                }
                break;
            case R.id.tv_client_orderadd:
                // Ordering is refused for 待交车 and 已交车 status and when the header gave no ID
                // number. After that it needs both the intention and header beans plus a non-empty
                // lead id; with an empty id nothing happens.
                if ("待交车".equals(LEADS_STATUS) || "已交车".equals(LEADS_STATUS)) {
                    ToastUtil.showToast("此状态无法发起订单");
                    return;
                } else if (TextUtils.isEmpty(idNo)) {
                    ToastUtil.showToast("请先维护客户证件号");
                    return;
                }
                if (clientintentionbaen != null && baseClientBeanToMO != null) {
                    String lsId = getLsId();
                    if (!TextUtils.isEmpty(lsId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("isFinish", "7");
                        bundle.putSerializable("clientintentionbaen", clientintentionbaen);
                        bundle.putSerializable("baseClientBeanToMO", baseClientBeanToMO);
                        bundle.putString("leadsId", lsId);
                        openActivity(ManagerOrderAddActivity.class, bundle);
                    }

                } else {
                    ToastUtil.showToast("无法发起订单");
                }
                break;
            case R.id.tv_cus_call:
                // Dialling happens only inside the permission callback set up by initPermission.
                initPermission();
                break;
            case R.id.iv_details_tag:
                addTagDialog("add");
                break;
            case R.id.ll_client_info:
                // Opens the customer details with request code 101; a 200 result reloads the
                // header.
                if (!TextUtils.isEmpty(mCus_no)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cusNo", mCus_no);
                    Intent intent = new Intent(MyApplication.mContext, DetailsCusInfoActivity.class);
                    intent.putExtras(bundle);
                    if (mClientBean != null) {
                        startActivityForResult(intent, 101);
                    }
                } else {
                    ToastUtil.showToast("客户编号为空");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Measures every adapter row with an unspecified spec, sets the list's layout height to the
     * sum plus the dividers between rows, and returns the sum without dividers. For example, three
     * 100 px rows with a 2 px divider give a height of 304 and return 300. A list without an
     * adapter returns 0 and keeps its height.
     */
    public int getTotalHeightofListView(ListView listView) { // 计算ListView的总高度，而非单行子项的高度
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
            //看看每个add子项有多高
            LogUtils.d("数据" + i, String.valueOf(totalHeight));
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        LogUtils.d("数据", "listview总高度=" + params.height);
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;
    }

    public CustomViewPager getVpDetailsShowLayout() {
        return mVpDetailsShowLayout;
    }

    public String getCus_mobile() {
        return mCus_mobile;
    }

    public String getCus_no() {
        return mCus_no;
    }

    /**
     * Receives the replies from dataPostEnqueue. what 1 is dispatched on arg1, which matches the
     * code passed with each request: 6 for the list, 0x7 for delete and 0x8 for insert. what 2
     * shows obj as a toast. As a field, the handler exists before initData sends the first tag
     * request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    switch (msg.arg1) {
                        case 0x6:

                            System.out.println("客户标签list" + result);
                            initTag(result);
                            break;
                        case 0x7:
                            System.out.println("删除tag" + result);
                            upTagList(result);
                            break;
                        case 0x8:
                            System.out.println("插入tag" + result);
                            upTagList(result);

                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    ToastUtil.showToast(result);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Both posts go out while this instance is still registered, but it has no subscriber for
        // Boolean or String. Unregistering before super.onDestroy stops any further header
        // refreshes.
        EventBus.getDefault().post(true);
        EventBus.getDefault().post("ClintInfoBaseFragment");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
