/*
 * Shows one accident-vehicle lead, identified by the LEADS_ID extra, as a detail screen with
 * customer header, lead fields, action buttons and two tabbed fragments. initViews wires the views
 * and then asks the presenter for the detail. showSucess fills the screen and caches the fields
 * that the click handlers later pass to other screens. EventBus events from other screens reload
 * the detail or close this one. The call and message buttons can go through a presenter
 * number-binding round trip, then a runtime-permission dialog, before dialing or opening SMS.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.EditClientInfoActivity;
import com.cyvevex.ui.activity.ShiftCounselorActivity;
import com.cyvevex.ui.view.CircleImageView;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.accidentVehicleLs.adapter.AccidentVehicleLsDetailsTabVpAdapter;
import com.evsavel.accidentVehicleLs.contact.AccidentVehicleLsDetailsContact;
import com.evsavel.accidentVehicleLs.details_perfect.DetailsPerfectActivity;
import com.evsavel.accidentVehicleLs.details_settlemrnt.SettlemrntActivity;
import com.evsavel.accidentVehicleLs.fragment.AccidentVehicleLsDetailsFragment;
import com.evsavel.accidentVehicleLs.fragment.AccidentVehicleLsWorkRecordInforFragment;
import com.evsavel.accidentVehicleLs.presenter.AccidentVehicleLsDetailsPresenter;
import com.evsavel.accidentVehicleLs.view.AccidentVehicleLsDetailsDialog;
import com.evsavel.adapter.CustomViewpageOnPageChangeListener;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.PhoneNumberTools;
import com.evsavel.view.CustomViewPager;
import com.pribetia.gecko.geckocar.base.BaseActivity;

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
 * 事故车mstr详情信息
 */
public class AccidentVehicleLsDetailsActivity extends BaseActivity implements AccidentVehicleLsDetailsContact.View, View.OnClickListener {

    /**
     * findId looks this field and the next title field up from the same view id. initTitle
     * configures only this one.
     */
    private MyAppTitle mNewAppTitle;
    /**
     * Comes from the LEADS_ID intent extra in getArg and keys every detail fetch, transfer,
     * follow-up launch and number binding. It is null when the extra is absent, and then initData
     * skips the first fetch.
     */
    private String mLeads_id;
    private MyAppTitle mActivity_accident_vehicle_ls_details_title;
    private TextView mActivity_accident_vehicle_ls_details_call;
    private TextView mActivity_accident_vehicle_ls_details_sendmessage;
    private TextView mActivity_accident_vehicle_ls_details_follow_up;
    private CircleImageView mActivity_accident_vehicle_ls_details_head_icon;
    private ImageView mActivity_accident_vehicle_ls_details_head_icon_sex;
    private TextView mActivity_accident_vehicle_ls_details_head_name;
    private TextView mActivity_accident_vehicle_ls_details_head_phone;
    private TextView mActivity_accident_vehicle_ls_details_head_follow_up_date;
    private TextView mActivity_accident_vehicle_ls_details_infor_name;
    private LinearLayout mActivity_accident_vehicle_ls_details_infor_ll;
    private TextView mActivity_accident_vehicle_ls_details_infor_bookbuilding;
    private TextView mActivity_accident_vehicle_ls_details_infor_date;
    private TextView mActivity_accident_vehicle_ls_details_infor_ref_no;
    private TextView mActivity_accident_vehicle_ls_details_infor_car_id;
    private TextView mActivity_accident_vehicle_ls_details_infor_car_type;
    private TextView mActivity_accident_vehicle_ls_details_infor_address;
    private TextView mActivity_accident_vehicle_ls_details_infor_date_two;
    private TextView mActivity_accident_vehicle_ls_details_infor_rmk;
    private TextView activity_accident_vehicle_ls_details_infor_cus_will;
    private TextView activity_accident_vehicle_ls_details_infor_production_value;
    private TextView activity_accident_vehicle_ls_details_infor_type;
    private TextView activity_accident_vehicle_ls_details_settlemrnt_value;
    private TextView activity_accident_vehicle_ls_details_self_sales_car;
    private TextView activity_accident_vehicle_ls_details_self_buy_insurance;
    private TextView activity_accident_vehicle_ls_details_infor_message;
    private TextView activity_accident_vehicle_ls_details_perfect;
    private TextView activity_accident_vehicle_ls_details_settlemrnt_commit;
    private TabLayout mActivity_accident_vehicle_ls_details_follow_up_tabLayout;
    private CustomViewPager mActivity_accident_vehicle_ls_details_follow_up_viewPager;
    private AccidentVehicleLsDetailsFragment mFragment;
    private AccidentVehicleLsDetailsContact.Presenter mPreseter;
    /**
     * This field and mCus_mobile are both filled from getCUS_MOBILE in showSucess. This one is
     * displayed and sent to the edit screen; mCus_mobile feeds calling and messaging.
     */
    private String mCus_mobile1;
    private String mCus_mobile;
    private VirtualLayoutManager layoutManager;
    /**
     * Label that the permission dialog shows next to the phone-call permission item built in
     * initPermission.
     */
    private final String CALL_PHONE = "电话";
    /**
     * Starts as an empty bean, so the perfect and settlement buttons still serialize a non-null
     * object if pressed before the first successful load. showSucess replaces it.
     */
    private GetLsMstrDetailModel.ResultBean.GetRepairBean getRepairBeanModel = new GetLsMstrDetailModel.ResultBean.GetRepairBean();
    private String mCus_no;
    private String mCus_name;
    private String mLeads_owner_name;
    private AccidentVehicleLsDetailsTabVpAdapter mAccidentVehicleLsDetailsTabVpAdapter;
    /**
     * CusFellNo and ESTIMATE_AMTN are set only in showSucess and forwarded to the follow-up
     * screen. They stay null until the first load succeeds.
     */
    private String CusFellNo;
    private String ESTIMATE_AMTN;
    /**
     * Defaults to false before data loads, which sends call and message taps straight to the
     * permission flow instead of the presenter binding.
     */
    private boolean IS_ENABLE_PRICACY;

    /**
     * Opens a two-option dialog and dispatches on the chosen label's text. The strings added to
     * the list must match the case labels exactly, or the choice falls into the empty default
     * branch.
     */
    private void selectRightType() {
        ArrayList<String> type = new ArrayList<>();
        type.add("编辑客户资料");
        type.add("转移给他人");
        AccidentVehicleLsDetailsDialog normalDialog = AccidentVehicleLsDetailsDialog.newInstance(type);
        normalDialog.show(this);

        normalDialog.setOnSelectType(new AccidentVehicleLsDetailsDialog.onSelectType() {

            @Override
            public void seletItem(String str) {
                switch (str) {
                    case "编辑客户资料":
                        Bundle bundle0 = new Bundle();
                        // The edit screen receives a fresh bean with only the name and mobile
                        // filled in, taken from the last successful load; both are null before
                        // one.
                        BaseClientBean.ResultBean resultBean0 = new BaseClientBean.ResultBean();
                        resultBean0.setCUS_NAME(mCus_name);
                        resultBean0.setCUS_MOBILE(mCus_mobile1);
                        bundle0.putSerializable("BUNDLE", resultBean0);
                        Intent intent0 = new Intent(MyApplication.mContext, EditClientInfoActivity.class);
                        intent0.putExtras(bundle0);
                        startActivityForResult(intent0, 101);
                        break;
                    case "转移给他人":
                        // With an empty lead id the transfer screen is not opened and only a toast
                        // is shown.
                        if (!TextUtils.isEmpty(mLeads_id)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("id", mLeads_id);
                            bundle.putString("name", mLeads_owner_name);
                            Intent intent = new Intent(MyApplication.mContext, ShiftCounselorActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 102);
                        } else {
                            ToastUtil.showToast("客户cusNO为空，无法转移！");
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Static launcher; the "LEADS_ID" key here must match the one read in getArg.
     */
    public static void start(Context mContext, String LEADS_ID) {
        Intent intent = new Intent(mContext, AccidentVehicleLsDetailsActivity.class);
        intent.putExtra("LEADS_ID", LEADS_ID);
        mContext.startActivity(intent);
    }

    @Override
    public void initViews() {
        getArg();
        findId();
        initEvent();
        initTitle();
        initTab();
        initData();
    }

    private void initTab() {
        // Tab titles are matched by position to the SparseArray keys 0 and 1 below.
        String[] title = {"跟进历史", "工单信息"};//标签标题
        SparseArray mFragments = new SparseArray<>();
        mFragment = new AccidentVehicleLsDetailsFragment();
        // Both fragments get the pager itself, not just the adapter.
        mFragment.setmViewPager(mActivity_accident_vehicle_ls_details_follow_up_viewPager);
        mFragments.put(0, mFragment);
        mFragments.put(1, AccidentVehicleLsWorkRecordInforFragment.newInstance(1, mActivity_accident_vehicle_ls_details_follow_up_viewPager));
        mAccidentVehicleLsDetailsTabVpAdapter = new AccidentVehicleLsDetailsTabVpAdapter(getSupportFragmentManager(), mFragments, title);
        mActivity_accident_vehicle_ls_details_follow_up_viewPager.setAdapter(mAccidentVehicleLsDetailsTabVpAdapter);
        mActivity_accident_vehicle_ls_details_follow_up_tabLayout.setupWithViewPager(mActivity_accident_vehicle_ls_details_follow_up_viewPager);

        // resetHeight is given the index of the page to size for; it is called for page 0 at setup
        // and again for every selected page below.
        mActivity_accident_vehicle_ls_details_follow_up_viewPager.resetHeight(0);
        mActivity_accident_vehicle_ls_details_follow_up_viewPager.setCurrentItem(0);

        mActivity_accident_vehicle_ls_details_follow_up_viewPager.addOnPageChangeListener(new CustomViewpageOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mActivity_accident_vehicle_ls_details_follow_up_viewPager.resetHeight(position);
            }

        });
    }

    private void initEvent() {
        // Registration is paired with unregister in onDestroy. The @Subscribe methods below only
        // receive events while the activity is registered.
        EventBus.getDefault().register(this);
        mActivity_accident_vehicle_ls_details_call.setOnClickListener(this);
        mActivity_accident_vehicle_ls_details_sendmessage.setOnClickListener(this);
        mActivity_accident_vehicle_ls_details_follow_up.setOnClickListener(this);
        activity_accident_vehicle_ls_details_perfect.setOnClickListener(this);
        activity_accident_vehicle_ls_details_settlemrnt_commit.setOnClickListener(this);
    }

    /**
     * EventBus picks an overload by the posted object's type, so any String posted on the default
     * bus reloads this lead. A sticky Boolean true is then posted, which stays in the bus for
     * later Boolean subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String data) {
        mPreseter.getLsMstrDetail(mLeads_id);
        EventBus.getDefault().postSticky(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Context data) {
        mPreseter.getLsMstrDetail(mLeads_id);
        EventBus.getDefault().postSticky(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(GetLsMstrDetailModel.ResultBean.GetRepairBean data) {
        mPreseter.getLsMstrDetail(mLeads_id);
        EventBus.getDefault().postSticky(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(GetLsMstrDetailModel.ResultBean bean) {
        EventBus.getDefault().postSticky(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getArg() {
        mLeads_id = getIntent().getStringExtra("LEADS_ID");
    }

    private void initData() {
        // mPreseter is assigned only in setPresenter, so the call two lines down needs this
        // constructor to have called setPresenter back with itself.
        new AccidentVehicleLsDetailsPresenter(this, this);
        if (!TextUtils.isEmpty(mLeads_id)) {
            mPreseter.getLsMstrDetail(mLeads_id);
        }
    }

    private void findId() {
        mNewAppTitle = findViewById(R.id.activity_accident_vehicle_ls_details_title);
        // This title-area view takes focus at the end of findId, so focus starts there rather than
        // on another focusable view in the layout.
        View call = findViewById(R.id.activity_accident_vehicle_ls_details_title_view);
        mActivity_accident_vehicle_ls_details_title = findViewById(R.id.activity_accident_vehicle_ls_details_title);
        mActivity_accident_vehicle_ls_details_call = findViewById(R.id.activity_accident_vehicle_ls_details_call);
        mActivity_accident_vehicle_ls_details_sendmessage = findViewById(R.id.activity_accident_vehicle_ls_details_sendmessage);
        mActivity_accident_vehicle_ls_details_follow_up = findViewById(R.id.activity_accident_vehicle_ls_details_follow_up);

        mActivity_accident_vehicle_ls_details_head_icon = findViewById(R.id.activity_accident_vehicle_ls_details_head_icon);
        mActivity_accident_vehicle_ls_details_head_icon_sex = findViewById(R.id.activity_accident_vehicle_ls_details_head_icon_sex);
        mActivity_accident_vehicle_ls_details_head_name = findViewById(R.id.activity_accident_vehicle_ls_details_head_name);
        mActivity_accident_vehicle_ls_details_head_phone = findViewById(R.id.activity_accident_vehicle_ls_details_head_phone);
        mActivity_accident_vehicle_ls_details_head_follow_up_date = findViewById(R.id.activity_accident_vehicle_ls_details_head_follow_up_date);

        mActivity_accident_vehicle_ls_details_infor_name = findViewById(R.id.activity_accident_vehicle_ls_details_infor_name);
        mActivity_accident_vehicle_ls_details_infor_ll = findViewById(R.id.activity_accident_vehicle_ls_details_infor_ll);
        mActivity_accident_vehicle_ls_details_infor_bookbuilding = findViewById(R.id.activity_accident_vehicle_ls_details_infor_bookbuilding);
        mActivity_accident_vehicle_ls_details_infor_date = findViewById(R.id.activity_accident_vehicle_ls_details_infor_date);
        mActivity_accident_vehicle_ls_details_infor_ref_no = findViewById(R.id.activity_accident_vehicle_ls_details_infor_ref_no);
        mActivity_accident_vehicle_ls_details_infor_car_id = findViewById(R.id.activity_accident_vehicle_ls_details_infor_car_id);
        mActivity_accident_vehicle_ls_details_infor_car_type = findViewById(R.id.activity_accident_vehicle_ls_details_infor_car_type);
        mActivity_accident_vehicle_ls_details_infor_address = findViewById(R.id.activity_accident_vehicle_ls_details_infor_address);
        mActivity_accident_vehicle_ls_details_infor_date_two = findViewById(R.id.activity_accident_vehicle_ls_details_infor_date_two);
        mActivity_accident_vehicle_ls_details_infor_rmk = findViewById(R.id.activity_accident_vehicle_ls_details_infor_rmk);
        activity_accident_vehicle_ls_details_infor_cus_will = findViewById(R.id.activity_accident_vehicle_ls_details_infor_cus_will);
        activity_accident_vehicle_ls_details_infor_production_value = findViewById(R.id.activity_accident_vehicle_ls_details_infor_production_value);
        activity_accident_vehicle_ls_details_infor_type = findViewById(R.id.activity_accident_vehicle_ls_details_infor_type);
        activity_accident_vehicle_ls_details_settlemrnt_value = findViewById(R.id.activity_accident_vehicle_ls_details_settlemrnt_value);
        activity_accident_vehicle_ls_details_self_sales_car = findViewById(R.id.activity_accident_vehicle_ls_details_self_sales_car);
        activity_accident_vehicle_ls_details_self_buy_insurance = findViewById(R.id.activity_accident_vehicle_ls_details_self_buy_insurance);
        activity_accident_vehicle_ls_details_infor_message = findViewById(R.id.activity_accident_vehicle_ls_details_infor_message);
        activity_accident_vehicle_ls_details_perfect = findViewById(R.id.activity_accident_vehicle_ls_details_perfect);
        // Gives the perfect button a gray rounded-rectangle background, built with the radius
        // argument 90.
        activity_accident_vehicle_ls_details_perfect.setBackground(ImageUtils.setRoundRectShape(R.color.dc_gray, 90));
        activity_accident_vehicle_ls_details_settlemrnt_commit = findViewById(R.id.activity_accident_vehicle_ls_details_settlemrnt_commit);

        mActivity_accident_vehicle_ls_details_follow_up_tabLayout = findViewById(R.id.activity_accident_vehicle_ls_details_follow_up_tabLayout);
        mActivity_accident_vehicle_ls_details_follow_up_viewPager = findViewById(R.id.activity_accident_vehicle_ls_details_follow_up_viewPager);

        mActivity_accident_vehicle_ls_details_infor_bookbuilding.setBackground(ImageUtils.setRoundRectShape(R.color.color_f7772c, 5));

        call.setFocusable(true);
        call.setFocusableInTouchMode(true);
        call.requestFocus();
    }

    private void initTitle() {
        // Back runs normal back navigation; the right-button listener is empty, so the dot icon
        // has no action.
        mNewAppTitle.setBackgroundResource(R.mipmap.custom_bg_title);
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle("跟进中");
        mNewAppTitle.setRightIcon(R.mipmap.white_dot);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View backImg) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View rightImg) {
            }
        });
    }

    @Override
    public void showFailure(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void showSucess(GetLsMstrDetailModel getLsMstrDetailModel) {
        // A null model, result or repair bean returns without touching the screen, so earlier
        // values and cached fields stay as they were.
        if (getLsMstrDetailModel == null)
            return;
        GetLsMstrDetailModel.ResultBean result = getLsMstrDetailModel.getResult();
        if (result == null)
            return;
        GetLsMstrDetailModel.ResultBean.GetRepairBean getRepair = result.getGetRepair();
        if (getRepair == null)
            return;
        // This replaces the placeholder bean so later perfect and settlement taps carry the loaded
        // record.
        getRepairBeanModel = getRepair;
        Glide.with(MyApplication.mContext).load(getRepair.getINS_COMPANY_URL()).into(mActivity_accident_vehicle_ls_details_head_icon);//头像

        mCus_no = getRepair.getCUS_NO();
        mLeads_owner_name = getRepair.getLEADS_OWNER_NAME();

        mCus_name = getRepair.getCUS_NAME();
        mCus_mobile1 = getRepair.getCUS_MOBILE();
        // Chooses the call and message path in isEnablePricacy: true goes through presenter number
        // binding, false dials the stored mobile.
        IS_ENABLE_PRICACY = getRepair.IS_ENABLE_PRICACY();
        String cusSex = getRepair.getCUS_SEX();//"1"=男;"2"=女;其他=未知;
        // Any value other than "1" or "2", including null, gets the unknown-gender icon.
        if ("1".equals(cusSex)) {
            mActivity_accident_vehicle_ls_details_head_icon_sex.setBackground(getResources().getDrawable(R.mipmap.gender_male));//1=男
        } else if ("2".equals(cusSex)) {
            mActivity_accident_vehicle_ls_details_head_icon_sex.setBackground(getResources().getDrawable(R.mipmap.gender_female));//2=女
        } else {
            mActivity_accident_vehicle_ls_details_head_icon_sex.setBackground(getResources().getDrawable(R.mipmap.gender_unknown));
        }
        mActivity_accident_vehicle_ls_details_head_name.setText(mCus_name);
        mActivity_accident_vehicle_ls_details_head_phone.setText(mCus_mobile1);

        mActivity_accident_vehicle_ls_details_head_follow_up_date.setText(getRepair.getNEXTDATE());
        mCus_mobile = getRepair.getCUS_MOBILE();

        mActivity_accident_vehicle_ls_details_infor_name.setText(getRepair.getLEADS_OWNER_NAME());

        String theDayOfSet = getRepair.getTheDayOfSet();
        // A null or empty value displays "0天".
        if (TextUtils.isEmpty(theDayOfSet))
            mActivity_accident_vehicle_ls_details_infor_bookbuilding.setText("0天");
        else mActivity_accident_vehicle_ls_details_infor_bookbuilding.setText(theDayOfSet);

        mActivity_accident_vehicle_ls_details_infor_date.setText(getRepair.getCREATE_DATE());
        mActivity_accident_vehicle_ls_details_infor_ref_no.setText(getRepair.getREF_NO());
        mActivity_accident_vehicle_ls_details_infor_car_id.setText(getRepair.getUDF5());
        mActivity_accident_vehicle_ls_details_infor_car_type.setText(getRepair.getUDF6());
        mActivity_accident_vehicle_ls_details_infor_address.setText(getRepair.getREGION_ADDR());
        mActivity_accident_vehicle_ls_details_infor_date_two.setText(getRepair.getCREATE_DATE());
        mActivity_accident_vehicle_ls_details_infor_rmk.setText(getRepair.getLS_RMK());

        activity_accident_vehicle_ls_details_infor_cus_will.setText(getRepair.getUDF7_DESC());
        CusFellNo = getRepair.getUDF7();
        // Appending "" turns the amount into its string form; the same string is displayed and
        // later forwarded to the follow-up screen.
        ESTIMATE_AMTN = getRepair.getESTIMATE_AMTN() + "";
        activity_accident_vehicle_ls_details_infor_production_value.setText(ESTIMATE_AMTN);
        activity_accident_vehicle_ls_details_infor_type.setText(getRepair.getACCIDENT_DESC());
        activity_accident_vehicle_ls_details_settlemrnt_value.setText(getRepair.getBALANCE_AMTN() + "");
        // Only 0 shows "否"; any other value, such as 2 or -1, shows "是". The insurance flag below
        // follows the same rule.
        if (getRepair.getSELF_SALE_CAR() == 0) {
            activity_accident_vehicle_ls_details_self_sales_car.setText("否");
        } else {
            activity_accident_vehicle_ls_details_self_sales_car.setText("是");
        }
        if (getRepair.getSELF_SALE_INS() == 0) {
            activity_accident_vehicle_ls_details_self_buy_insurance.setText("否");
        } else {
            activity_accident_vehicle_ls_details_self_buy_insurance.setText("是");
        }
        activity_accident_vehicle_ls_details_infor_message.setText(getRepair.getUDF8());

        ArrayList<GetLsMstrDetailModel.ResultBean.FollowUpBean> followUp = result.getFollowUp();
        // The follow-up history goes to the first tab's fragment, created in initTab.
        mFragment.setArrayList(followUp);

        String leadsSTATUS = getRepair.getLEADS_STATUS();
        double balanceAMTN = getRepair.getBALANCE_AMTN();
        // The settlement button shows only when the status is exactly "已成交" and the balance is at
        // most 0; the follow-up button hides whenever the balance is above 0. For example, "已成交"
        // with 0 shows both; "已成交" with 120.5 hides both; another status with 0 shows only
        // follow-up.
        if ("已成交".equals(leadsSTATUS)) {
            if (balanceAMTN > 0.00) {
                activity_accident_vehicle_ls_details_settlemrnt_commit.setVisibility(View.GONE);
            } else {
                activity_accident_vehicle_ls_details_settlemrnt_commit.setVisibility(View.VISIBLE);
            }
        } else {
            activity_accident_vehicle_ls_details_settlemrnt_commit.setVisibility(View.GONE);
        }
        if (balanceAMTN > 0.00) {
            mActivity_accident_vehicle_ls_details_follow_up.setVisibility(View.GONE);
        } else {
            mActivity_accident_vehicle_ls_details_follow_up.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindCalleeNumberSucess(int type, String calleeNumber) {
        // The presenter's reply to bindCalleeNumber supplies the number to use. It then follows
        // the same permission flow that direct dialing uses with the stored mobile.
        initPermission(type, calleeNumber);
    }

    @Override
    public void setPresenter(AccidentVehicleLsDetailsContact.Presenter presenter) {
        // Called back by the presenter's constructor during initData, before the first
        // getLsMstrDetail call.
        mPreseter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accident_vehicle_ls_details;
    }

    /*
     * type =0:跳起电话
     * type =1:发短信
     * */
    private void isEnablePricacy(int type) {
        // Type 0 dials and 1 messages; it is forwarded unchanged either directly or through the
        // presenter round trip. Only the exact text "未知" is caught here. A null mobile from before
        // loading passes this check and is then rejected by isNumber in initPermission.
        if ("未知".equals(mCus_mobile)) {
            ToastUtil.showToast("电话号码格式错误！");
        } else {
            if (IS_ENABLE_PRICACY) {
                mPreseter.bindCalleeNumber(type, mLeads_id);
            } else {
                initPermission(type, mCus_mobile);
            }
        }
    }

    private void initPermission(int type, String number) {
        // Requests phone-call, phone-state and SMS permissions together, and the call or message
        // starts only from onFinish. onClose, onDeny and onGuarantee do nothing, so closing or
        // denying leaves the user with no action and no message.
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem(Manifest.permission.CALL_PHONE, CALL_PHONE, R.mipmap.phonegxx));
        permissions.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
        permissions.add(new PermissionItem(Manifest.permission.SEND_SMS));
        HiPermission.create(this)
                .permissions(permissions)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        if (isNumber(number)) {
                            // Only type 1 sends a message; 0 or any other value places a call.
                            if (type == 1) {
                                PhoneNumberTools.sendMsg(number, AccidentVehicleLsDetailsActivity.this);
                            } else {
                                PhoneNumberTools.callPhone(number, AccidentVehicleLsDetailsActivity.this);
                            }
                        } else {
                            ToastUtil.showToast("电话号码格式错误！");
                        }
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumber(String value) {
        // A null number is rejected before the regex, which would otherwise throw on null input.
        if (value == null) {
            return false;
        }
        // Accepts an optional minus sign, then digits, then an optional dot and more digits.
        // "12345" and "-12.5" pass; "123 45", "+12345", "12-34" and "" fail, so numbers with
        // spaces, dashes or a leading plus lead to the format-error toast.
        return Pattern.compile("^-?\\d+(\\.\\d+)?$").matcher(value).matches();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the five views registered in initEvent reach
        // this switch.
        switch (v.getId()) {
            case R.id.activity_accident_vehicle_ls_details_call://电话
                isEnablePricacy(0);
                break;
            case R.id.activity_accident_vehicle_ls_details_sendmessage://短信
                isEnablePricacy(1);
                break;
            case R.id.activity_accident_vehicle_ls_details_follow_up://跟进
                // The cached values are null if no load has succeeded yet; the lead id comes
                // straight from the intent.
                AccidentVehicleClientFollowUpActivity.start(this, mLeads_id, CusFellNo, ESTIMATE_AMTN);
                break;
            case R.id.activity_accident_vehicle_ls_details_perfect://完善
                Intent intent = new Intent(AccidentVehicleLsDetailsActivity.this, DetailsPerfectActivity.class);
                Bundle bundle = new Bundle();
                // Sends the cached repair bean, which is the empty placeholder until showSucess
                // has run. The settlement branch below sends the same bean.
                bundle.putSerializable("model", getRepairBeanModel);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.activity_accident_vehicle_ls_details_settlemrnt_commit://结算提交
                Intent intents = new Intent(AccidentVehicleLsDetailsActivity.this, SettlemrntActivity.class);
                Bundle bundles = new Bundle();
                bundles.putSerializable("model", getRepairBeanModel);
                intents.putExtras(bundles);
                startActivity(intents);
                break;
            default:
                break;
        }
    }
}
