/*
 * Shows the detail page for one sales lead, identified by the LEADS_ID intent extra, and offers
 * call, messaging, follow-up and more-actions entry points from it. onCreate binds views, builds
 * the four-tab pager and both bottom dialogs, then creates the presenter, which registers itself
 * through setPresenter and loads the lead. The presenter answers through showGetLeadsDetail, which
 * fills the header and info views, caches customer fields that later clicks read, posts the data
 * on EventBus and rebuilds both dialogs with it. A call goes either straight to the stored mobile
 * or, when privacy is enabled, through bindSecretNo and showBindSecretNo to a privacy number, and
 * each dial schedules a follow-up screen.
 */
package com.cyvevex.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.adapter.ViewPageDetailAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.PageInfo;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.fragment.NewNewSaleOrderListFragment;
import com.cyvevex.ui.fragment.NewNewSaleSubscribeListFragment;
import com.cyvevex.ui.fragment.NewSaleRecordFragment;
import com.cyvevex.ui.fragment.NewStoreRecordsFragment;
import com.cyvevex.ui.newsaledetailsintention.NewSaleDetailsIntentionActivity;
import com.cyvevex.ui.view.CircleImageView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.accidentVehicleLs.view.BottomCirTraNewDetailsSaleThreadDialog;
import com.evsavel.accidentVehicleLs.view.BottomWeiXinDetailsSaleThreadDialog;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.sales.activity.salethread.NewFollowDefaultragmentActivity;
import com.evsavel.sales.activity.salethread.SaleThreadClientFollowUpActivity;
import com.evsavel.utils.DialUtils;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.datamodel.GetLsMstrDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of NewDetailsSaleThreadContract. Fields filled from the details response
 * keep their defaults until showGetLeadsDetail first runs, so clicks made before the first load
 * see null or empty values.
 */
public class NewDetailsSaleThreadActivity extends BaseActivity implements NewDetailsSaleThreadContract.View {
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_more)
    TextView mActivityNewAccidentVehicleLsDetailsMore;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_call)
    TextView mActivityNewAccidentVehicleLsDetailsCall;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_weixin)
    TextView mActivityNewAccidentVehicleLsDetailsWeixin;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_follow_up)
    TextView mActivityNewAccidentVehicleLsDetailsFollowUp;
    @Bind(R.id.activity_new_details_sale_thread_head_icon)
    CircleImageView mActivityNewDetailsSaleThreadHeadIcon;
    @Bind(R.id.activity_new_details_sale_thread_head_icon_sex)
    ImageView mActivityNewDetailsSaleThreadHeadIconSex;
    @Bind(R.id.activity_new_details_sale_thread_head_name)
    TextView mActivityNewDetailsSaleThreadHeadName;
    @Bind(R.id.activity_new_details_sale_thread_head_phone)
    TextView mActivityNewDetailsSaleThreadHeadPhone;
    @Bind(R.id.activity_new_details_sale_thread_level)
    TextView mActivityNewDetailsSaleThreadLevel;
    @Bind(R.id.activity_new_details_sale_thread_state)
    TextView mActivityNewDetailsSaleThreadState;
    @Bind(R.id.activity_new_details_sale_thread_head_enable_pricacy_img)
    ImageView mActivityNewDetailsSaleThreadHeadEnablePricacyImg;
    @Bind(R.id.activity_new_details_sale_thread_head_type_img)
    ImageView mActivityNewDetailsSaleThreadHeadTypeImg;
    @Bind(R.id.activity_new_details_sale_thread_head_follow_up_date_day)
    TextView mActivityNewDetailsSaleThreadHeadFollowUpDateDay;
    @Bind(R.id.activity_new_details_sale_thread_infor_name)
    TextView mActivityNewDetailsSaleThreadInforName;
    @Bind(R.id.activity_new_details_sale_thread_infor_bookbuilding)
    TextView mActivityNewDetailsSaleThreadInforBookbuilding;
    @Bind(R.id.activity_new_details_sale_thread_infor_ll)
    LinearLayout mActivityNewDetailsSaleThreadInforLl;
    @Bind(R.id.activity_new_details_sale_thread_infor_date)
    TextView mActivityNewDetailsSaleThreadInforDate;
    @Bind(R.id.activity_new_details_sale_thread_infor_ref_no)
    TextView mActivityNewDetailsSaleThreadInforRefNo;
    @Bind(R.id.activity_new_details_sale_thread_infor_car_id)
    TextView mActivityNewDetailsSaleThreadInforCarId;
    @Bind(R.id.activity_new_details_sale_thread_infor_car_type)
    TextView mActivityNewDetailsSaleThreadInforCarType;
    @Bind(R.id.activity_new_details_sale_thread_infor_address)
    TextView mActivityNewDetailsSaleThreadInforAddress;
    @Bind(R.id.activity_new_details_sale_thread_infor_date_two)
    TextView mActivityNewDetailsSaleThreadInforDateTwo;
    @Bind(R.id.activity_new_details_sale_thread_infor_cus_will)
    TextView mActivityNewDetailsSaleThreadInforCusWill;
    @Bind(R.id.activity_new_details_sale_thread_infor_production_value)
    TextView mActivityNewDetailsSaleThreadInforProductionValue;
    @Bind(R.id.activity_new_details_sale_thread_infor_type)
    TextView mActivityNewDetailsSaleThreadInforType;
    @Bind(R.id.activity_new_details_sale_thread_settlemrnt_value)
    TextView mActivityNewDetailsSaleThreadSettlemrntValue;
    @Bind(R.id.activity_new_details_sale_thread_infor_rmk)
    TextView mActivityNewDetailsSaleThreadInforRmk;
    @Bind(R.id.activity_new_details_sale_thread_expand_more)
    LinearLayout mActivityNewDetailsSaleThreadExpandMore;
    @Bind(R.id.activity_new_details_sale_thread_expand_name)
    TextView mActivityNewDetailsSaleThreadExpandName;
    @Bind(R.id.activity_new_details_sale_thread_expand_img)
    ImageView mActivityNewDetailsSaleThreadExpandImg;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_bottom_root_org)
    LinearLayout mActivityNewAccidentVehicleLsDetailsBottomRootOrg;
    @Bind(R.id.activity_new_details_sale_thread_ll_expand)
    LinearLayout mActivityNewDetailsSaleThreadLlExpand;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.activity_new_details_sale_thread_infor_car_color)
    TextView mActivityNewDetailsSaleThreadInforCarColor;
    @Bind(R.id.viewpager)
    AutoHeightViewPager mViewPager;
    /**
     * Holds the last non-null details result; it travels as the infor parcelable to follow-up and
     * intention screens, and order creation refuses to start while it is null.
     */
    private GetLeadsDetailModel.ResultBean cusInforBean;

    private String mCus_no;
    /**
     * Starts empty rather than null so the messaging check and call validation have a value before
     * any load; a later load may still set it to null.
     */
    private String mCus_mobile = "";
    private String mWct_no = "";
    private String mOrg_no;
    /**
     * Set only through setPresenter, which the presenter's constructor in initData triggers; any
     * use before initData runs would hit null.
     */
    private NewDetailsSaleThreadContract.Presenter mPresenter;
    /**
     * Assigned only in showBindSecretNo, so it stays null until a privacy-number call has been
     * made from this screen.
     */
    private String mLd_id;
    private BottomCirTraNewDetailsSaleThreadDialog dialog;
    private BottomCirTraNewDetailsSaleThreadDialog.SelectDialogCancelListener selectDialogListener;
    private BottomWeiXinDetailsSaleThreadDialog weixinDialog;
    private BottomWeiXinDetailsSaleThreadDialog.SelectDialogCancelListener selectDialogCancelListener;
    private String ID_NO;
    private boolean isCallSuccess = false;
    private String LEADS_ID;
    /**
     * False until details load, which makes call() take the direct-number route at first.
     */
    private boolean IS_ENABLE_PRICACY;
    private String leads_owner_name;
    /**
     * Read by the more dialog to block order creation for the status that also selects the traded
     * seal image.
     */
    private String LEADS_STATUS;

    /**
     * Kept as a field so every tab switch can stop media playing in the record tab.
     */
    private NewSaleRecordFragment mSaleRecordFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_details_sale_thread);
        // Binding must follow setContentView, since the generated binder requires every view to
        // exist.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; without that pairing EventBus
        // would keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);

        // Missing preference falls back to the empty-string default, so toString never sees null
        // here.
        mOrg_no = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        LEADS_ID = getIntent().getStringExtra("LEADS_ID");
        initTitle();
        initTabLayout();
        // Both dialogs are built before initData so a click is never handled while they are null;
        // showGetLeadsDetail replaces both instances after each load.
        initDialog();
        showWeiXinDialog();
        // Runs last because the load result writes into views and dialogs that the earlier steps
        // create.
        initData();
    }


    /**
     * Delivered on the main thread; any posted BindSecretNoModel reloads the current lead. The two
     * setData handlers share a name and EventBus picks between them only by event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(BindSecretNoModel model) {
        mPresenter.getLeadsDetail(LEADS_ID);
    }

    /**
     * Any Context posted on the default bus, an Activity included, triggers the same reload of
     * this lead's details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(Context context) {
        mPresenter.getLeadsDetail(LEADS_ID);
    }

    private void initData() {
        // the presenter registers itself through setPresenter
        new NewDetailsSaleThreadPresenter(this);
        // Must follow the presenter constructor, which fills mPresenter through setPresenter;
        // reversing the two lines would dereference null.
        mPresenter.getLeadsDetail(LEADS_ID);
    }

    private void initTitle() {
        mCustomTitleText.setText("客户详情");
        // Making mView focusable in touch mode and giving it focus gives the screen a defined
        // first focus holder when it opens.
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
    }

    private void initTabLayout() {
        ArrayList<PageInfo> list = new ArrayList<PageInfo>();
        // Tab titles, in the same order as the four pages added below; index i names page i.
        String[] strs = new String[]{"跟进动态", "到店信息", "预约信息", "订单信息"};
        // One bundle instance is given to all four fragments, holding whatever customer number,
        // mobile and org number the fields contain at this point.
        Bundle bundle = new Bundle();
        bundle.putString("cusNo", mCus_no);
        bundle.putString("phone", mCus_mobile);
        bundle.putString("ORGNO", mOrg_no);
        // Each page fragment receives the pager itself, so pages can reach the AutoHeightViewPager
        // they live in.
        mSaleRecordFragment = new NewSaleRecordFragment(mViewPager);
        mSaleRecordFragment.setArguments(bundle);
        list.add(new PageInfo(strs[0], mSaleRecordFragment));
        NewStoreRecordsFragment mStoreFragment = new NewStoreRecordsFragment(mViewPager);
        mStoreFragment.setArguments(bundle);
        list.add(new PageInfo(strs[1], mStoreFragment));
        NewNewSaleSubscribeListFragment mSaleSubscribeFragment = new NewNewSaleSubscribeListFragment(mViewPager);
        mSaleSubscribeFragment.setArguments(bundle);
        list.add(new PageInfo(strs[2], mSaleSubscribeFragment));
        NewNewSaleOrderListFragment mOrderListFragment = new NewNewSaleOrderListFragment(mViewPager);
        mOrderListFragment.setArguments(bundle);
        list.add(new PageInfo(strs[3], mOrderListFragment));
        // A limit of 4 with four pages keeps every fragment alive while the others are shown.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);
        // resetHeight(0) is called for the first page before the adapter is set, matching the
        // setCurrentItem(0) just above.
        mViewPager.resetHeight(0);
        ViewPageDetailAdapter adapter = new ViewPageDetailAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so the tab count always
        // equals the page count.
        mTabLayout.setupWithViewPager(mViewPager);
        // Tab margins are reduced to 5 dp, converted to pixels through the application context.
        TabUtils.reduceMarginsInTabs(mTabLayout, DensityUtil.dip2px(MyApplication.mContext, 5));
        mTabLayout.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(this.getApplicationContext(), R.color.white, DensityUtil.dip2px(MyApplication.mContext, 0)));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index equals page index because the tabs were built from the adapter, so the
                // position can go straight to the pager.
                int position = tab.getPosition();
                // resetHeight runs for the new position before the page switch, as at setup for
                // page 0.
                mViewPager.resetHeight(position);
                mViewPager.setCurrentItem(position);
                // stopMedia is called on every selection, including a switch back to the record
                // tab itself.
                if (mSaleRecordFragment != null)
                    mSaleRecordFragment.stopMedia();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.custom_title_back, R.id.activity_new_accident_vehicle_ls_details_more, R.id.activity_new_accident_vehicle_ls_details_call, R.id.activity_new_accident_vehicle_ls_details_follow_up, R.id.activity_new_accident_vehicle_ls_details_weixin, R.id.activity_new_details_sale_thread_ll_expand})
    public void onViewClicked(View view) {
        // Dispatches every click bound in the generated binder; each id in the OnClick list needs
        // a case here.
        switch (view.getId()) {
            case R.id.custom_title_back:
                finish();
                break;
            case R.id.activity_new_accident_vehicle_ls_details_more:

                // Showing a dialog on a finishing activity is skipped, so a tap during teardown
                // does nothing.
                if (!isFinishing())
                    dialog.show();
                break;
            case R.id.activity_new_accident_vehicle_ls_details_call:
                call();
                break;
            case R.id.activity_new_accident_vehicle_ls_details_weixin:
                // The dialog opens when either value is present. Example: mWct_no empty and
                // mCus_mobile holding a number still opens it, and goToWeiXin then copies the
                // mobile.
                if (TextUtils.isEmpty(mWct_no) && TextUtils.isEmpty(mCus_mobile))
                    ToastUtil.showToast("请先维护微信号");
                else
                    weixinDialog.show();
                break;
            case R.id.activity_new_accident_vehicle_ls_details_follow_up:
                // FromStatus 1 marks a follow-up started from this button; the call paths use 2.
                Intent intent = new Intent(this, SaleThreadClientFollowUpActivity.class);
                intent.putExtra("LD_ID", mLd_id);
                intent.putExtra("LeadsId", LEADS_ID);
                intent.putExtra("FromStatus", 1);
                Bundle bundle = new Bundle();
                // cusInforBean is still null if details have not loaded, and the target screen
                // then receives a null infor parcelable.
                bundle.putParcelable("infor", cusInforBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.activity_new_details_sale_thread_ll_expand:
                // Toggles the expand-more container, swapping the label and arrow icon so they
                // always describe the next action.
                if (mActivityNewDetailsSaleThreadExpandMore.getVisibility() == View.VISIBLE) {
                    mActivityNewDetailsSaleThreadExpandName.setText("展开更多信息");
                    mActivityNewDetailsSaleThreadExpandImg.setImageResource(R.drawable.expend_close_icon);
                    mActivityNewDetailsSaleThreadExpandMore.setVisibility(View.GONE);
                } else {
                    mActivityNewDetailsSaleThreadExpandName.setText("收起");
                    mActivityNewDetailsSaleThreadExpandImg.setImageResource(R.drawable.ic_elipse_up);
                    mActivityNewDetailsSaleThreadExpandMore.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    private void goToWeiXin() {
        // The identifier is copied to the clipboard before any launch attempt, so it is there for
        // pasting whichever launch succeeds.
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The messaging id wins when present; with mWct_no empty the mobile number is copied
        // instead.
        ClipData mClipData = ClipData.newPlainText("Label", TextUtils.isEmpty(mWct_no) ? mCus_mobile : mWct_no);
        mClipboardManager.setPrimaryClip(mClipData);
        try {
            PackageManager packageManager = getPackageManager();
            Intent intent;
            // First tries the package's own launch intent.
            intent = packageManager.getLaunchIntentForPackage("com.tencent.wework");
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtil.showToast("请检查手机是否安装了微信");
            }
        }
    }

    private void showWeiXinDialog() {
        // The listener reads the weixinDialog field at click time, so after showGetLeadsDetail
        // replaces the dialog it cancels the newest instance.
        selectDialogCancelListener = new BottomWeiXinDetailsSaleThreadDialog.SelectDialogCancelListener() {

            @Override
            public void onCancelClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_exam_type_weixin_detailssalethread_img:
                    // The image and the open button share one action: copy, launch, then close the
                    // dialog.
                    case R.id.dialog_exam_type_weixin_detailssalethread_open:
                        goToWeiXin();
                        weixinDialog.cancel();
                        break;
                    case R.id.dialog_exam_type_weixin_detailssalethread_cancel:
                        weixinDialog.cancel();
                        break;
                    default:
                        break;
                }
            }
        };
        // First instance carries no customer data; showGetLeadsDetail rebuilds it with the same
        // listener and calls setData.
        weixinDialog = new BottomWeiXinDetailsSaleThreadDialog(this, R.style.transparentFrameWindowStyleNopadding, selectDialogCancelListener);

    }

    private void call() {
        // The privacy flag comes from the last details load; when set, the number is fetched first
        // and the dial happens in showBindSecretNo.
        if (IS_ENABLE_PRICACY) {
            mPresenter.bindSecretNo(LEADS_ID);
        } else {
            // Before any load this passes the empty default mobile, which makeaDirectCall rejects
            // with the format-error toast.
            initPermission(mCus_mobile);
        }
    }

    /**
     * 对话框按钮被点击了的监听器
     */

    private void initDialog() {
        // 实例化
        selectDialogListener = new BottomCirTraNewDetailsSaleThreadDialog.SelectDialogCancelListener() {

            @Override
            public void onCancelClick(View v) {
                // The listener reads the dialog field at click time, so it acts on whichever
                // instance showGetLeadsDetail created last.
                switch (v.getId()) {
                    case R.id.dialog_exam_type_cancel:
                        if (!isFinishing())
                            dialog.dismiss();
                        break;
                    // Opens the intention screen with From 1 and the current lead data, then
                    // cancels the dialog.
                    case R.id.dialog_exam_type_one_root:
                        Intent intent = new Intent(getBaseContext(), NewSaleDetailsIntentionActivity.class);
                        intent.putExtra("From", 1);
                        intent.putExtra("LeadsId", LEADS_ID);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("infor", cusInforBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        dialog.cancel();
                        break;
                    case R.id.dialog_exam_type_two_root:
                        // Checks run in order: blocked status, then missing ID number. Each
                        // failure only toasts and returns, leaving the dialog open.
                        if ("已成交".equals(LEADS_STATUS)) {
                            ToastUtil.showToast("此状态无法发起订单");
                            return;
                        } else {
                            if (TextUtils.isEmpty(ID_NO)) {
                                ToastUtil.showToast("请先维护客户证件号");
                                return;
                            }
                        }

                        // A missing details result toasts and also cancels the dialog, unlike the
                        // two checks above.
                        if (cusInforBean == null) {
                            ToastUtil.showToast("无法发起订单");
                            dialog.cancel();
                            return;
                        }
                        // When LEADS_ID is empty nothing opens and the dialog stays shown; on
                        // success the dialog is not cancelled here either.
                        if (!TextUtils.isEmpty(LEADS_ID)) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("isFinish", "9");
                            bundle1.putParcelable("cusInforBean", cusInforBean);
                            bundle1.putString("leadsId", LEADS_ID);
                            openActivity(ManagerOrderAddActivity.class, bundle1);
                        }
                        break;
                    case R.id.dialog_exam_type_three_root:
                        // Opens the screen bound to NewFollowDefaultragmentActivity for this lead
                        // and closes the dialog.
                        Intent intent1 = new Intent(getBaseContext(), NewFollowDefaultragmentActivity.class);
                        intent1.putExtra("LeadsId", LEADS_ID);
                        startActivity(intent1);
                        dialog.cancel();
                        break;
                    case R.id.dialog_exam_type_four_root:
                        // The transfer screen gets type 1, the lead id and the current owner name
                        // read from the last load.
                        if (!TextUtils.isEmpty(LEADS_ID)) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 1);
                            bundle1.putString("id", LEADS_ID);
                            bundle1.putString("name", leads_owner_name);
                            openActivity(ShiftCounselorActivity.class, bundle1);
                        } else {
                            ToastUtil.showToast("线索id为空，无法转移！");
                        }
                        // Reached from both branches, so the dialog closes whether or not the
                        // transfer screen opened.
                        dialog.cancel();
                        break;
                }

            }

        };
        dialog = new BottomCirTraNewDetailsSaleThreadDialog(this, R.style.transparentFrameWindowStyleNopadding, selectDialogListener);


    }

    @Override
    public void showFailure(String msg) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // failing.
        ToastUtil.showToast("" + msg);
    }

    @Override
    public void showGetLeadsDetail(GetLeadsDetailModel model) {
        GetLeadsDetailModel.ResultBean result = model.getResult();
        // A null result returns before any field changes, leaving the screen and cached values
        // from the previous load.
        if (result == null)
            return;
        cusInforBean = result;
        String CUS_SEX = result.getCUS_SEX();
        // Sex code 1 and 2 pick their gender icon and avatar; any other value, null included,
        // shows the unknown icon with the first avatar.
        if ("1".equals(CUS_SEX)) {
            mActivityNewDetailsSaleThreadHeadIconSex.setBackground(getResources().getDrawable(R.mipmap.gender_male));
            Glide.with(MyApplication.mContext).load(R.mipmap.ls_boy).into(mActivityNewDetailsSaleThreadHeadIcon);
        } else if ("2".equals(CUS_SEX)) {
            mActivityNewDetailsSaleThreadHeadIconSex.setBackground(getResources().getDrawable(R.mipmap.gender_female));
            Glide.with(MyApplication.mContext).load(R.mipmap.ls_girl).into(mActivityNewDetailsSaleThreadHeadIcon);

        } else {
            mActivityNewDetailsSaleThreadHeadIconSex.setBackground(getResources().getDrawable(R.mipmap.gender_unknown));
            Glide.with(MyApplication.mContext).load(R.mipmap.ls_boy).into(mActivityNewDetailsSaleThreadHeadIcon);

        }
        String CUS_NAME = result.getCUS_NAME();
        // An empty name leaves the previous text in place, while the fields below are overwritten
        // even with null.
        if (!TextUtils.isEmpty(CUS_NAME)) {
            mActivityNewDetailsSaleThreadHeadName.setText(CUS_NAME);
        }

        mCus_no = result.getCUS_NO();
        mWct_no = result.getWCT_NO();
        ID_NO = result.getID_NO();
        // Overwrites the empty default, possibly with null; the messaging check and isNumber both
        // treat null as missing.
        mCus_mobile = result.getCUS_MOBILE();
        mActivityNewDetailsSaleThreadHeadPhone.setText(mCus_mobile);

        String LEADS_PIORITY = result.getLEADS_PIORITY();
        // The level badge is hidden for an empty priority, but its text and background are still
        // set so the view is ready if shown later.
        if (TextUtils.isEmpty(LEADS_PIORITY)) {
            mActivityNewDetailsSaleThreadLevel.setVisibility(View.GONE);
        } else {
            mActivityNewDetailsSaleThreadLevel.setVisibility(View.VISIBLE);

        }
        mActivityNewDetailsSaleThreadLevel.setText(LEADS_PIORITY);
        mActivityNewDetailsSaleThreadLevel.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_f7772c, DensityUtil.dip2px(MyApplication.mContext, 2)));


        LEADS_STATUS = result.getLEADS_STATUS();
        // A switch on a null String throws, so null is mapped to an empty string, which matches no
        // case and leaves the previous seal image.
        switch (LEADS_STATUS == null ? "" : LEADS_STATUS) {
            case "待跟进":
                mActivityNewDetailsSaleThreadHeadTypeImg.setBackgroundResource(R.mipmap.seal_to_follow_up);
                break;
            case "跟进中":
                mActivityNewDetailsSaleThreadHeadTypeImg.setBackgroundResource(R.mipmap.seal_to_follow_uping);
                break;
            case "已成交":
                mActivityNewDetailsSaleThreadHeadTypeImg.setBackgroundResource(R.mipmap.seal_traded);
                break;
            case "已合并":

                mActivityNewDetailsSaleThreadHeadTypeImg.setBackgroundResource(R.mipmap.seal_has_been_merged);
                break;
            case "待战败":

                mActivityNewDetailsSaleThreadHeadTypeImg.setBackgroundResource(R.mipmap.seal_to_be_defeated);
                break;
            case "已战败":

                mActivityNewDetailsSaleThreadHeadTypeImg.setBackgroundResource(R.mipmap.seal_defeated);
                break;
        }
        int IS_ARRIVAL = result.getIS_ARRIVAL();
        // Any positive arrival count shows the arrived badge; zero or negative hides it.
        if (IS_ARRIVAL > 0) {
            mActivityNewDetailsSaleThreadState.setVisibility(View.VISIBLE);
            mActivityNewDetailsSaleThreadState.setText("已到店");
            mActivityNewDetailsSaleThreadState.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.green_66cc99, DensityUtil.dip2px(MyApplication.mContext, 2)));
        } else {
            mActivityNewDetailsSaleThreadState.setVisibility(View.GONE);

        }

        mActivityNewDetailsSaleThreadHeadFollowUpDateDay.setText(result.getNEXT_CONTRACT_DATE_FMT());

        leads_owner_name = result.getLEADS_OWNER_NAME();
        mActivityNewDetailsSaleThreadInforName.setText(leads_owner_name);
        int day = result.getCREATE_DATE_DAY();
        // A creation-day count of 0 hides the whole info row; any other value, negative included,
        // shows it.
        if (day == 0) {
            mActivityNewDetailsSaleThreadInforLl.setVisibility(View.GONE);
        } else {
            mActivityNewDetailsSaleThreadInforLl.setVisibility(View.VISIBLE);

        }
        mActivityNewDetailsSaleThreadInforBookbuilding.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_f7772c, DensityUtil.dip2px(MyApplication.mContext, 2)));
        // Appending an empty string turns the int into text; setText with a bare int would be read
        // as a resource id.
        mActivityNewDetailsSaleThreadInforBookbuilding.setText(day + "");
        mActivityNewDetailsSaleThreadInforDate.setText(result.getCREATE_DATE_FMT() + "创建");
        mActivityNewDetailsSaleThreadInforRefNo.setText(result.getCAR_MODEL_NAMES());
        mActivityNewDetailsSaleThreadInforCarColor.setText(result.getINTENTIONAL_COLOR());

        mActivityNewDetailsSaleThreadInforCarId.setText(result.getLEADS_PIORITY_FMT());
        mActivityNewDetailsSaleThreadInforCarType.setText(result.getBUYING_CYCLE_VALUE());
        String BUDGET = result.getBUDGET();
        // A non-empty budget gets a unit suffix, for example 15 becomes 15 followed by the suffix;
        // a null budget becomes the text null through the concatenation.
        if (!TextUtils.isEmpty(BUDGET))
            mActivityNewDetailsSaleThreadInforAddress.setText(BUDGET + "万元");
        else
            mActivityNewDetailsSaleThreadInforAddress.setText(BUDGET + "");

        mActivityNewDetailsSaleThreadInforDateTwo.setText(result.getCURRENT_CAR_TYPE());
        mActivityNewDetailsSaleThreadInforCusWill.setText(result.getFROM_CHANNEL_VALUE());
        String BUY_TYPE = result.getBUY_TYPE();
        // Only codes 1 and 2 set a label; any other code leaves the text from the previous load.
        if ("1".equals(BUY_TYPE)) {
            mActivityNewDetailsSaleThreadInforProductionValue.setText("新购");
        } else if ("2".equals(BUY_TYPE)) {
            mActivityNewDetailsSaleThreadInforProductionValue.setText("置换");
        }
        // The arrival count shown here is the same value that controls the arrived badge above.
        mActivityNewDetailsSaleThreadInforType.setText(IS_ARRIVAL + "次");
        mActivityNewDetailsSaleThreadSettlemrntValue.setText(result.getTRY_DRIVE_INFO());
        mActivityNewDetailsSaleThreadInforRmk.setText(result.getLS_RMK());

        // Read by call() on the next call tap to choose between the direct and privacy-number
        // routes.
        IS_ENABLE_PRICACY = result.isIS_ENABLE_PRICACY();
        List<GetLeadsDetailModel.ResultBean.LeadsDetsBean> leadsDets = result.getLeadsDets();
        // The list is posted only when present, while the result itself is posted on every
        // successful load, after the list.
        if (leadsDets != null)
            EventBus.getDefault().post(leadsDets);
        EventBus.getDefault().post(result);

        // A new messaging dialog is built on every load so it carries the latest customer data;
        // the listener is reused.
        weixinDialog = new BottomWeiXinDetailsSaleThreadDialog(this, R.style.transparentFrameWindowStyleNopadding, selectDialogCancelListener);
        weixinDialog.setData(cusInforBean);

        // The more dialog is given only the name and mobile, packed into a GetRepairBean.
        GetLsMstrDetailModel.ResultBean.GetRepairBean bean = new GetLsMstrDetailModel.ResultBean.GetRepairBean();
        bean.setCUS_NAME(CUS_NAME);
        bean.setCUS_MOBILE(mCus_mobile);
        // Replaces the more dialog on each load; its listener reads the dialog field, so it closes
        // this newest instance.
        dialog = new BottomCirTraNewDetailsSaleThreadDialog(this, R.style.transparentFrameWindowStyleNopadding, selectDialogListener);
        dialog.setData(bean);
    }

    @Override
    public void showBindSecretNo(BindSecretNoModel model) {
        BindSecretNoModel.ResultBean result = model.getResult();
        // Kept for the follow-up screen that opens after the dial.
        mLd_id = result.getLD_ID();
        // The privacy number is dialed instead of the customer's own mobile.
        initPermission(result.getPRIVACY_NUMBER());
    }

    @Override
    public void setPresenter(NewDetailsSaleThreadContract.Presenter presenter) {
        // Called from the presenter's constructor during initData, before the first
        // getLeadsDetail.
        mPresenter = presenter;
    }

    private void initPermission(String phoneNo) {
        // Phone permission carries a label and icon for the request screen; the phone-state
        // permission uses the library defaults.
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "电话", R.mipmap.phonegxx));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
        HiPermission.create(this)
                .permissions(permissionItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        // The dial happens only from onFinish; onClose, onDeny and onGuarantee do
                        // nothing, so no call is made along those paths.
                        makeaDirectCall(phoneNo);
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }


                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }

    private void makeaDirectCall(final String phoneNo) {
        // Rejects null, empty and anything isNumber refuses before dialing.
        if (!TextUtils.isEmpty(phoneNo) && isNumber(phoneNo)) {
            // Dialing is handed to DialUtils.callPhoneByCall with the application context rather
            // than the activity.
            DialUtils.callPhoneByCall(MyApplication.getContext(), phoneNo);
            // The follow-up screen opens 6000 ms after the dial request, whatever becomes of the
            // call; FromStatus 2 marks the call origin.
            MyApplication.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NewDetailsSaleThreadActivity.this, SaleThreadClientFollowUpActivity.class);
                    intent.putExtra("LD_ID", mLd_id);
                    intent.putExtra("LeadsId", LEADS_ID);
                    intent.putExtra("FromStatus", 2);//来自于拨打电话
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("infor", cusInforBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }, 6000);
        } else {
            // Covers both the empty default mobile and numbers with non-digit characters.
            ToastUtil.showToast("电话号码格式错误！");
        }
    }

    /**
     * Accepts an optional minus sign, digits and an optional decimal part. Example: 13800000000
     * passes, while a number with a plus sign or spaces fails.
     */
    public boolean isNumber(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return false;
        }
        // The pattern is anchored at both ends, so the whole string must match, not just a part of
        // it.
        return Pattern.compile("^-?\\d+(\\.\\d+)?$")
                .matcher(value)
                .matches();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts only to call-state events; the off-hook state opens the follow-up screen with the
     * same extras as the delayed path in makeaDirectCall.
     */
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: // 没有任何状态时
                    LogUtils.e("无任何状态=========");
                    break;
                // Off-hook is the state the telephony service reports once a call is active.
                case TelephonyManager.CALL_STATE_OFFHOOK: // 接起电话时

                    Intent intent = new Intent(NewDetailsSaleThreadActivity.this, SaleThreadClientFollowUpActivity.class);
                    intent.putExtra("LD_ID", mLd_id);
                    intent.putExtra("LeadsId", LEADS_ID);
                    intent.putExtra("FromStatus", 2);//来自于拨打电话
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("infor", cusInforBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case TelephonyManager.CALL_STATE_RINGING: // 来电时
                    break;
            }
            // The base implementation is called after the switch, so this class's handling always
            // runs first.
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Subscribes listener to call-state changes through the telephony service; other phone events
     * are not requested.
     */
    private void callListener() {
        // 获取电话服务管理器
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // 通过电话管理器监听电话状态
        manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

}
