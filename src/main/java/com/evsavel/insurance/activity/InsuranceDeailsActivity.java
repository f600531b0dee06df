/*
 * Shows one insurance application in detail and offers the actions its status allows. onCreate
 * reads the id extra, builds the adapters and starts one HTTP request. The response fills the
 * customer and vehicle text, three photo grids and the year tabs of the quotation. setStatus then
 * picks the visible buttons from the status string, the buyer type and stored permission flags. A
 * click either opens a follow-up screen for a result or goes through inStatus, which sends a new
 * status and finishes this screen on success. isoId, mIso_status and the year maps are state
 * shared between the response and the click, tab and save paths.
 */
package com.evsavel.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Constant;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.activity.BaseTakePhotoActivity;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.insurance.adapter.PolicyOrderInfoAdapter;
import com.evsavel.insurance.bean.FileListBean;
import com.evsavel.insurance.bean.GetInsuanceList;
import com.evsavel.insurance.bean.InsListDetailModel;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.insurance.insurance_detail.InsuranceDetailContract;
import com.evsavel.insurance.insurance_detail.InsuranceDetailPreseter;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.kotlin.sys.util.TimeUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PolicyOrderInfoAdapter.RecyListener to open policy files tapped in their grid. It
 * also implements the detail contract's View, so a presenter can report messages and toggle the
 * vehicle damage and replacement-fee sections.
 */
public class InsuranceDeailsActivity extends BaseTakePhotoActivity implements PolicyOrderInfoAdapter.RecyListener, InsuranceDetailContract.View {

    @Bind(R.id.insurance_index_title)
    MyAppTitle insuranceIndexTitle;
    @Bind(R.id.insurance_index_ll_confirm)
    LinearLayout insuranceIndexLlConfirm;
    @Bind(R.id.insurance_index_ll_save)
    LinearLayout insuranceIndexLlSave;
    @Bind(R.id.insurance_index_ll)
    LinearLayout insuranceIndexLl;
    @Bind(R.id.insurance_detail_title)
    CustomImageTextViewLayout insuranceDetailTitle;

    @Bind(R.id.insurance_index_tv_carTypeName)
    TextView insuranceIndexTvCarTypeName;
    @Bind(R.id.insurance_index_tv_seatNum)
    TextView insuranceIndexTvSeatNum;
    @Bind(R.id.insurance_index_tv_facCarType)
    TextView insuranceIndexTvFacCarType;
    @Bind(R.id.insurance_index_tv_vin)
    TextView insuranceIndexTvVin;
    @Bind(R.id.insurance_index_tv_car_nature)
    TextView insuranceIndexTvCarNature;
    @Bind(R.id.insurance_index_tv_clName)
    TextView insuranceIndexTvClName;
    @Bind(R.id.insurance_index_tv_clPhone)
    TextView insuranceIndexTvClPhone;
    @Bind(R.id.insurance_index_tv_compName)
    TextView insuranceIndexTvCompName;
    @Bind(R.id.insurance_index_tv_compNameZ)
    TextView insuranceIndexTvCompNameZ;
    @Bind(R.id.insurance_index_tv_reason)
    TextView insuranceIndexTvReason;
    @Bind(R.id.insurance_quotation_title)
    CustomImageTextViewLayout insuranceQuotationTitle;
    @Bind(R.id.issue_quotation_lv)
    MyListView issueQuotationLv;
    @Bind(R.id.issue_tv_remark)
    TextView issueTvRemark;
    /**
     * Plain view whose only use here is taking the initial focus in initView.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.insurance_information_person_title)
    CustomImageTextViewLayout insuranceInformationPersonTitle;
    @Bind(R.id.issue_img_lv)
    RecyclerView issueImgLv;
    @Bind(R.id.insurance_index_ll_refuse)
    LinearLayout insuranceIndexLlRefuse;
    @Bind(R.id.insurance_index_ll_sure)
    LinearLayout insuranceIndexLlSure;
    //发动机号
    @Bind(R.id.insurance_index_tv_engin)
    TextView insuranceIndexTvEngin;
    //排量
    @Bind(R.id.insurance_index_tv_displacement)
    TextView insuranceIndexTvDisplacement;
    //新车购置价
    @Bind(R.id.insurance_index_tv_newCP)
    TextView insuranceIndexTvNewCP;
    //总金额
    @Bind(R.id.tv_TOTAL_INS_PREMIUM)
    TextView mTvTOTALINSPREMIUM;
    //续保来源
    @Bind(R.id.insurance_index_tv_renewal_source)
    TextView mInsuranceIndexTvRenewalSource;
    //保险公司总保费
    @Bind(R.id.tv_ins_company_trial_total)
    TextView mTvInsCompanyTrialTotal;
    //非车险金额
    @Bind(R.id.tv_tcx_ins_trial)
    TextView mTvTcxInsTrial;
    //套餐名称
    @Bind(R.id.issue_quotation_combo_name)
    TextView mIssueQuotationComboName;
    //选项卡
    @Bind(R.id.issue_quotation_tabs)
    TabLayout mIssueQuotationTabs;
    //积分
    @Bind(R.id.insurance_index_tv_points)
    TextView mInsuranceIndexTvPoints;
    //上传凭证
    @Bind(R.id.insurance_index_ll_uploading)
    LinearLayout mInsuranceIndexLlUploading;

    @Bind(R.id.issue_img_car_title)//车辆信息
            CustomImageTextViewLayout mIssueImgCarTitle;
    @Bind(R.id.issue_img_car_list)//车辆照片列表
            RecyclerView mIssueImgCarList;
    //申请收款
    @Bind(R.id.insurance_index_ll_Collection)
    LinearLayout mInsuranceIndexLlCollection;
    //上传保单
    @Bind(R.id.insurance_index_ll_Upload_Contracts)
    LinearLayout mInsuranceIndexLlUploadContracts;


    //使用性质
    @Bind(R.id.insurance_index_tv_used_for_name)
    TextView mInsuranceIndexTvUsedForName;
    //商业险型
    @Bind(R.id.insurance_index_tv_iso_type_name)
    TextView mInsuranceIndexTvIsoTypeName;
    //初登日期
    @Bind(R.id.insurance_index_tv_initial_reg_date)
    TextView mInsuranceIndexTvInitialRegDate;
    //来源渠道
    @Bind(R.id.insurance_index_tv_ins_source_name)
    TextView mInsuranceIndexTvInsSourceName;

    //预报价
    @Bind(R.id.insurance_index_ll_quote)
    LinearLayout mInsuranceIndexLlQuote;

    //车主名称Key 机构名称
    @Bind(R.id.insurance_index_tv_car_owner_name_key)
    TextView mInsuranceIndexTvCarOwnerNameKey;
    @Bind(R.id.insurance_index_tv_car_owner_name)
    TextView mInsuranceIndexTvCarOwnerName;
    //车主电话Key 联系方式
    @Bind(R.id.insurance_index_tv_car_owner_mobile_key)
    TextView mInsuranceIndexTvCarOwnerMobileKey;
    @Bind(R.id.insurance_index_tv_car_owner_mobile)
    TextView mInsuranceIndexTvCarOwnerMobile;
    //车主身份证Key 机构代码
    @Bind(R.id.insurance_index_tv_car_owner_id_no_key)
    TextView mInsuranceIndexTvCarOwnerIdNoKey;
    @Bind(R.id.insurance_index_tv_car_owner_id_no)
    TextView mInsuranceIndexTvCarOwnerIdNo;
    //被保人
    @Bind(R.id.insurance_index_tv_insured_id_no)
    TextView mInsuranceIndexTvInsuredIdNo;
    //投保人
    @Bind(R.id.insurance_index_tv_applicant_name)
    TextView mInsuranceIndexTvApplicantName;
    @Bind(R.id.insurance_index_tv_applicant_mobile)
    TextView mInsuranceIndexTvApplicantMobile;
    @Bind(R.id.insurance_index_tv_applicant_id_no)
    TextView mInsuranceIndexTvApplicantIdNo;
    @Bind(R.id.issue_policy_list_title)
    CustomImageTextViewLayout mCustomImageTextViewLayoutPolicyList;
    @Bind(R.id.issue_policy_list_list)
    RecyclerView mRecyclerViewPolicyList;
    //代步车费
    @Bind(R.id.ll_new_car)
    LinearLayout llNewCar;
    @Bind(R.id.tv_vehicle_damage)
    TextView tvVehicleDamage;
    //车辆估损
    @Bind(R.id.ll_vehicle_damage)
    LinearLayout llVehicleDamage;

    GetInsuanceList.DataBean.ResultBean insuranceData;
    /**
     * Captured when the activity is constructed. inStatus passes it to the H5 helper from inside
     * the network callback.
     */
    private Context context = InsuranceDeailsActivity.this;
    //车辆照片
    private ArrayList<FileListBean> mImgListCar;
    private ArrayList<FileListBean> mImgListOther;
    //保单列表集合
    private ArrayList<FileListBean> mInsInfoList = new ArrayList<>();
    //投保人图片
    private ArrayList<FileListBean> mImgList;
    /**
     * Recreated by imgList and by imgCarList (for mAdapterCar) on every detail load; the response
     * then notifies whichever instance is current.
     */
    private FinalAdapterRecycle mAdapter;
    private FinalAdapterRecycle mAdapterCar;//车辆adapter
    private FinalAdapterList<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean> mAdapterMyListView;
    /**
     * Rows currently shown in the quotation list. The tab listener replaces its contents, and the
     * adapter built in initMyListView reads it directly.
     */
    private ArrayList<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean> mArrayListMyListView;
    /**
     * Status string from the latest response, null until the first one arrives. The switches in
     * onViewClicked and dealCommit read it, and a switch on a null String throws, so those paths
     * rely on a loaded detail.
     */
    private String mIso_status;
    //申请书编号
    private String isoId;
    //发票ID
    private String mInvoiceId;
    /**
     * Read in onCreate with default "0". Only the value "1" enables the pre-quote button and the
     * H5 offer page after status 1 or 2 is submitted.
     */
    private String SETTINGKEYVALUE;
    /**
     * Maps a year id to that year's quotation items, filled by setTabLayout. preCommit checks
     * every list in it, and the tab listener reads the list for the selected tab.
     */
    private HashMap<String, List<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean>> mHashMapCombo;
    /**
     * Maps a tab title to its year id. Titles are the lookup key, so two years with the same
     * YEAR_NAME both resolve to the id that was put last.
     */
    private HashMap<String, String> mHashMapNameById;
    /**
     * Tab titles in display order. An empty list means the quotation has no years, which preCommit
     * treats as incomplete information.
     */
    private ArrayList<String> mListTabString;
    private ArrayList<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean> mHashMapComboItem;
    private SelectDialog dialog;
    /**
     * Created once in initView; the null check keeps a second initView call from building another
     * dialog.
     */
    private CustomProgressDialog mDialog;
    private String mCarFacName;//厂商车型

    private String mFile_url;
    private String mFile_name;
    private PolicyOrderInfoAdapter mPolicyOrderInfoAdapter;
    private int indexUrl = 0;
    private String isoStatus; //保单状态
    /**
     * Set only through setPresenter. onCreate constructs InsuranceDetailPreseter with this view
     * but does not keep the instance itself.
     */
    private InsuranceDetailContract.Preseter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_insurance_deails);
        // setContentView must come before ButterKnife.bind, and bind before any of the calls
        // below, since they all touch bound fields.
        ButterKnife.bind(this);
        // The launching intent must carry extras with an "id" entry; getExtras returns null for an
        // intent without extras.
        Bundle bundle = getIntent().getExtras();
        isoId = bundle.getString("id");
        // The stored value must be a String for this cast to succeed.
        SETTINGKEYVALUE = (String) SharePreferenceUtil.get(MyApplication.mContext, "SettingKeyValue", "0");
        LogUtils.e("用户配置权限" + SETTINGKEYVALUE);
        setMyAppTitle();
        new InsuranceDetailPreseter(this);
        // initView already starts the detail request, while initPolicyInfo creates
        // mPolicyOrderInfoAdapter only afterwards. The response callback notifies that adapter, so
        // it depends on the callback running after onCreate has finished.
        initView();
        isShowPolicyInfo();//保单信息
        initPolicyInfo();
    }

    /**
     * Hides the policy title and list together when the UploadInsPolicy flag is missing or false.
     * setStatus reads the same flag for status 6.
     */
    private void isShowPolicyInfo() {
        //上传保单
        Boolean uploadInsPolicy = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.UploadInsPolicy", false);
        mCustomImageTextViewLayoutPolicyList.setVisibility(uploadInsPolicy ? View.VISIBLE : View.GONE);
        mRecyclerViewPolicyList.setVisibility(uploadInsPolicy ? View.VISIBLE : View.GONE);

    }

    private void initPolicyInfo() {

        // The adapter keeps this same mInsInfoList, which the response refills in place.
        // onItemClick and the upload-contracts screen read from it too, so it must not be replaced
        // with a new list.
        mPolicyOrderInfoAdapter = new PolicyOrderInfoAdapter(mInsInfoList);
        mPolicyOrderInfoAdapter.setRecyListener(this);
        // Two columns; taps come back through onItemClick with the adapter position.
        mRecyclerViewPolicyList.setLayoutManager(new GridLayoutManager(InsuranceDeailsActivity.this, 2));
        mRecyclerViewPolicyList.setAdapter(mPolicyOrderInfoAdapter);
    }

    /**
     * Sets up the title bar and makes its left button behave like the system back button.
     */
    private void setMyAppTitle() {
        insuranceIndexTitle.initViewsVisible(true, true, false, false);
        insuranceIndexTitle.setAppTitle(getString(R.string.insurance_detail));
        insuranceIndexTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initView() {
        // Puts the initial focus on the plain bound view, so no other focusable widget in the
        // layout takes it when the screen opens.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        mIssueImgCarTitle.setTextView("车辆信息");
        insuranceDetailTitle.setTextView("客户及车辆信息");
        insuranceQuotationTitle.setTextView("报价单信息");
        mCustomImageTextViewLayoutPolicyList.setTextView("保单信息");
        mImgList = new ArrayList<>();
        mImgListCar = new ArrayList<>();
        mImgListOther = new ArrayList<>();
        mHashMapCombo = new HashMap<>();
        mHashMapNameById = new HashMap<>();
        mListTabString = new ArrayList<>();
        mHashMapComboItem = new ArrayList<>();
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen,
                    R.drawable.frame);
        }

        // The list adapter and the tab listener must exist before insuranceListDetail runs. Its
        // response builds the tabs, and selecting a tab refills mArrayListMyListView and notifies
        // mAdapterMyListView.
        initMyListView();
        initTab();
        insuranceListDetail(isoId);
    }

    /**
     * Builds the quotation-row adapter over mArrayListMyListView. Rows are display-only: the
     * delete control is hidden and the checkbox cannot be clicked.
     */
    private void initMyListView() {
        mArrayListMyListView = new ArrayList<>();
        mAdapterMyListView = new FinalAdapterList<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean>(mArrayListMyListView,
                R.layout.list_item_layout2,
                new FinalAdapterList.AdapterListener<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean>() {

                    @Override
                    public void bindView(FinalAdapterList.FinalViewHolder holder, InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean data) {
                        TextView tvHead = holder.getTextView(R.id.issue_lv_tv_head);
                        TextView tvCovMoney = holder.getTextView(R.id.issue_lv_tv_covMoney);
                        TextView tvPremium = holder.getTextView(R.id.issue_lv_tv_premium);
                        holder.getViewById(R.id.issue_lv_ll_delete).setVisibility(View.GONE);
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getViewById(R.id.cb_check);
                        tvHead.setText(data.getPITEM_NAME());
                        // The premium uses the default-locale NumberFormat, which groups digits
                        // and keeps at most three fraction digits. For example, 1234.5678 becomes
                        // "1,234.568" in an English locale.
                        tvPremium.setText(NumberFormat.getInstance().format(data.getINS_PREMIUM_TOTAL()));
                        int is_sdew = data.getIS_SDEW();
                        checkBox.setClickable(false);
                        // IS_SDEW 1 checks the box and 0 unchecks it. Any other value leaves the
                        // checkbox as the reused row view had it.
                        if (1 == is_sdew) {
                            checkBox.setChecked(true);
                        } else if (0 == is_sdew) {
                            checkBox.setChecked(false);
                        }
                        String option_text = data.getOPTION_TEXT();
                        int control_type = data.getCONTROL_TYPE();

                        Double ins_amt = new Double(data.getINS_AMT());
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setGroupingUsed(true);
                        String format = numberFormat.format(ins_amt);
                        // CONTROL_TYPE 1 shows the insured amount as a grouped number, for example
                        // 500000 as "500,000". CONTROL_TYPE 2 shows OPTION_TEXT instead. Any other
                        // value leaves the previous text of the reused row.
                        if (1 == control_type) {
                            tvCovMoney.setText(format);
                        } else if (2 == control_type) {
                            tvCovMoney.setText(option_text);
                        }
                        View sdewView = holder.getViewById(R.id.ll_enabled_sdew);
                        // INVISIBLE rather than GONE keeps the space, so rows line up whether or
                        // not the marker is shown.
                        if (data.getENABLED_SDEW() == 1) {
                            sdewView.setVisibility(View.VISIBLE);
                        } else {
                            sdewView.setVisibility(View.INVISIBLE);
                        }
                        //新车必选
                        Button bt_slogan = (Button) holder.getViewById(R.id.bt_slogan);
                        //宣传语
                        String slogan = data.getSLOGAN();
                        LogUtils.e("宣传语" + slogan);
                        // A null or empty SLOGAN falls back to the fixed button label.
                        if (!TextUtils.isEmpty(slogan)) {
                            bt_slogan.setText(slogan);
                        } else {
                            bt_slogan.setText("新车必选");
                        }
                    }

                });
        issueQuotationLv.setAdapter(mAdapterMyListView);
    }

    private void initTab() {

        //选项卡
        mIssueQuotationTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each selection rebuilds the list in two lookups: the tab title gives a year id through
        // mHashMapNameById, and that id gives its items through mHashMapCombo.
        mIssueQuotationTabs.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cleared first so items from the previous tab never mix with the new ones.
                mArrayListMyListView.clear();
                String title = tab.getText().toString();
                //根据Name查找唯一Id
                String Key = mHashMapNameById.get(title);
                //根据Id查找List
                List<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean> listData = mHashMapCombo.get(Key);
                mArrayListMyListView.addAll(listData);
                mAdapterMyListView.notifyDataSetChanged();
            }

        });

    }

    /**
     * buyerType 1个人2企业
     */
    private void setStatus(String isoStatus, int buyerType) {
        // Decides the bottom actions from the status string. The quote button is hidden first and
        // comes back only for status 2 with setting "1". Each branch sets only the views it names;
        // a view a branch does not touch keeps its visibility from the layout or from an earlier
        // call. Status 9 and any unlisted status hide the whole container. The buyer type then
        // sets the captions: 1 and 2 each switch the three owner captions, and any other value
        // only sets the plain photo title.
        LogUtils.e("我的状态" + isoStatus);
        //状态码编译及显示

        mInsuranceIndexLlQuote.setVisibility(View.GONE);
        if ("0".equals(isoStatus) || "1".equals(isoStatus)) {
            insuranceIndexLl.setVisibility(View.VISIBLE);
            insuranceIndexLlConfirm.setVisibility(View.VISIBLE);
            insuranceIndexLlSave.setVisibility(View.VISIBLE);
            insuranceIndexLlRefuse.setVisibility(View.GONE);
            insuranceIndexLlSure.setVisibility(View.GONE);
            mInsuranceIndexLlUploading.setVisibility(View.GONE);
            mInsuranceIndexLlCollection.setVisibility(View.GONE);
            mInsuranceIndexLlUploadContracts.setVisibility(View.GONE);
        } else if ("2".equals(isoStatus)) {
            // With setting "1" only the quote button is made visible; otherwise the whole
            // container is hidden.
            if ("1".equals(SETTINGKEYVALUE)) {
                mInsuranceIndexLlQuote.setVisibility(View.VISIBLE);
            } else {
                insuranceIndexLl.setVisibility(View.GONE);
            }

        } else if ("4".equals(isoStatus)) {

            //app.sales.insurance.ApplyPayment 申请收款
            Boolean applyPayment = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.ApplyPayment", false);

            // With ApplyPayment true the user gets refuse and collection; with it false, refuse
            // and sure, where sure opens the invoice screen for status 4.
            if (applyPayment) {
                insuranceIndexLl.setVisibility(View.VISIBLE);
                insuranceIndexLlConfirm.setVisibility(View.GONE);
                mInsuranceIndexLlUploading.setVisibility(View.GONE);
                insuranceIndexLlSave.setVisibility(View.GONE);
                insuranceIndexLlRefuse.setVisibility(View.VISIBLE);
                insuranceIndexLlSure.setVisibility(View.GONE);

                mInsuranceIndexLlCollection.setVisibility(View.VISIBLE);
                mInsuranceIndexLlUploadContracts.setVisibility(View.GONE);
            } else {
                insuranceIndexLl.setVisibility(View.VISIBLE);
                insuranceIndexLlConfirm.setVisibility(View.GONE);
                mInsuranceIndexLlUploading.setVisibility(View.GONE);
                insuranceIndexLlSave.setVisibility(View.GONE);
                insuranceIndexLlRefuse.setVisibility(View.VISIBLE);
                insuranceIndexLlSure.setVisibility(View.VISIBLE);
                mInsuranceIndexLlCollection.setVisibility(View.GONE);
                mInsuranceIndexLlUploadContracts.setVisibility(View.GONE);
            }


        } else if ("9".equals(isoStatus)) {
            insuranceIndexLl.setVisibility(View.GONE);
        } else if ("5".equals(isoStatus)) {
            //app.sales.insurance.UploadVoucher  上传凭证
            Boolean UploadVoucher = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.UploadVoucher", false);
            // Voucher upload appears only when UploadVoucher is stored as true; without it the
            // whole container is hidden.
            if (UploadVoucher) {
                insuranceIndexLl.setVisibility(View.VISIBLE);
                insuranceIndexLlConfirm.setVisibility(View.GONE);
                mInsuranceIndexLlUploading.setVisibility(View.VISIBLE);
                insuranceIndexLlSave.setVisibility(View.GONE);
                insuranceIndexLlRefuse.setVisibility(View.GONE);
                insuranceIndexLlSure.setVisibility(View.GONE);

                mInsuranceIndexLlCollection.setVisibility(View.GONE);
                mInsuranceIndexLlUploadContracts.setVisibility(View.GONE);
            } else {
                insuranceIndexLl.setVisibility(View.GONE);
            }
        } else if ("6".equals(isoStatus)) {
            Boolean uploadInsPolicy = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.UploadInsPolicy", false);
            Boolean uploadVoucher = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.UploadVoucher", false);
            // UploadInsPolicy is checked first, so a user holding both flags gets the
            // upload-contracts button and not the voucher button.
            if (uploadInsPolicy) {
                insuranceIndexLl.setVisibility(View.VISIBLE);
                insuranceIndexLlConfirm.setVisibility(View.GONE);
                mInsuranceIndexLlUploading.setVisibility(View.GONE);
                insuranceIndexLlSave.setVisibility(View.GONE);
                insuranceIndexLlRefuse.setVisibility(View.GONE);
                insuranceIndexLlSure.setVisibility(View.GONE);
                mInsuranceIndexLlCollection.setVisibility(View.GONE);
                mInsuranceIndexLlUploadContracts.setVisibility(View.VISIBLE);
            } else if (uploadVoucher) {
                insuranceIndexLl.setVisibility(View.VISIBLE);
                insuranceIndexLlConfirm.setVisibility(View.GONE);
                mInsuranceIndexLlUploading.setVisibility(View.VISIBLE);
                insuranceIndexLlSave.setVisibility(View.GONE);
                insuranceIndexLlRefuse.setVisibility(View.GONE);
                insuranceIndexLlSure.setVisibility(View.GONE);

                mInsuranceIndexLlCollection.setVisibility(View.GONE);
                mInsuranceIndexLlUploadContracts.setVisibility(View.GONE);
            } else {
                insuranceIndexLl.setVisibility(View.GONE);
            }
        } else if ("7".equals(isoStatus)) {
            // Status 7 shows the voucher upload without checking any permission flag.
            insuranceIndexLl.setVisibility(View.VISIBLE);
            insuranceIndexLlConfirm.setVisibility(View.GONE);
            mInsuranceIndexLlUploading.setVisibility(View.VISIBLE);
            insuranceIndexLlSave.setVisibility(View.GONE);
            insuranceIndexLlRefuse.setVisibility(View.GONE);
            insuranceIndexLlSure.setVisibility(View.GONE);
            mInsuranceIndexLlCollection.setVisibility(View.GONE);
            mInsuranceIndexLlUploadContracts.setVisibility(View.GONE);
        } else {
            insuranceIndexLl.setVisibility(View.GONE);
        }

        // Only the caption texts change here; the values shown beside them come from
        // initClientData.
        if (1 == buyerType) {
            insuranceInformationPersonTitle.setTextView("资料照片(个人)");
            mInsuranceIndexTvCarOwnerNameKey.setText("车主名称");
            mInsuranceIndexTvCarOwnerMobileKey.setText("车主电话");
            mInsuranceIndexTvCarOwnerIdNoKey.setText("车主身份证");
        } else if (2 == buyerType) {
            insuranceInformationPersonTitle.setTextView("资料照片(企业)");
            mInsuranceIndexTvCarOwnerNameKey.setText("机构名称");
            mInsuranceIndexTvCarOwnerMobileKey.setText("联系电话");
            mInsuranceIndexTvCarOwnerIdNoKey.setText("机构代码");
        } else {
            insuranceInformationPersonTitle.setTextView("资料照片");
        }

    }

    @OnClick({R.id.insurance_index_ll_confirm, R.id.insurance_index_ll_save, R.id.insurance_index_ll_refuse, R.id.insurance_index_ll_sure, R.id.insurance_index_ll_uploading, R.id.insurance_index_ll_Collection, R.id.insurance_index_ll_Upload_Contracts, R.id.insurance_index_ll_quote})
    public void onViewClicked(View view) {
        // Dispatches on view id. Confirm, sure, uploading and upload-contracts open another screen
        // for a result. Save goes through preCommit. Refuse and collection change the status on
        // the server, and quote opens the H5 offer page.
        switch (view.getId()) {
            case R.id.insurance_index_ll_confirm://确认下单
                Bundle bundle = new Bundle();
                bundle.putString("isoId", isoId);
                bundle.putSerializable("orderIndex", null);
                // The result is handled in onActivityResult, which reloads the detail using the
                // isoId that IssueActivity returns.
                startActivityForResult(new Intent(InsuranceDeailsActivity.this, IssueActivity.class).putExtras(bundle), Constant.RequestCode.RequestCodeInsuranceDeails2Issue);

                break;
            case R.id.insurance_index_ll_save://保存
                preCommit();
                break;
            case R.id.insurance_index_ll_refuse: //拒绝
                // Sends status 4. On success, inStatus opens IssueActivity and then closes this
                // screen.
                inStatus(isoId, "4");
                break;
            case R.id.insurance_index_ll_sure: //同意
                // Only status 4 is handled; for any other loaded status the button does nothing.
                switch (mIso_status) {
                    case "4"://开票
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", isoId);
                        bundle1.putString("type", "5");
                        bundle1.putString("InvoiceId", mInvoiceId);
                        bundle1.putSerializable("img", mImgList);
                        // The invoice screen's result code makes onActivityResult close this
                        // screen.
                        startActivityForResult(new Intent(InsuranceDeailsActivity.this, PurchaseInvoiceActivity.class).putExtras(bundle1), Constant.RequestCode.RequestCodeInsuranceDeails2PurchaseInvoiceActivity);
                        break;
                }

                break;
            case R.id.insurance_index_ll_uploading://上传凭证

                Bundle bundle2 = new Bundle();
                bundle2.putString("id", isoId);
                bundle2.putString("type", "3");
                bundle2.putString("status", mIso_status);
                bundle2.putString("InvoiceId", mInvoiceId);
                //图片文件列表
                bundle2.putSerializable("img", mImgList);
                // Passes mImgList, the customer photos from the last load, as the image list. This
                // screen's result code also closes the detail screen.
                startActivityForResult(new Intent(InsuranceDeailsActivity.this, PaymentDocumentActivity.class).putExtras(bundle2), Constant.RequestCode.RequestCodeInsuranceDeails2PaymentDocument);
                break;
            //申请收款
            case R.id.insurance_index_ll_Collection:
                try {
                    // The body is {"ISO_ID": isoId}. A JSONException here is only printed, and no
                    // request is sent.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ISO_ID", isoId);
                    AddFinArMstr(jsonObject.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //上传保单
            case R.id.insurance_index_ll_Upload_Contracts:
                ToastUtil.showToast("上传保单");
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", isoId);
                bundle3.putString("status", mIso_status);
                bundle3.putSerializable("img", mInsInfoList);
                // The request code 104 is written as a literal, while the other requests use
                // Constant.RequestCode.
                startActivityForResult(new Intent(InsuranceDeailsActivity.this, UploadPolicyActivity.class).putExtras(bundle3), 104);
                break;
            //预报价
            case R.id.insurance_index_ll_quote:
                // The H5 page opens only with setting "1"; otherwise the click does nothing.
                if ("1".equals(SETTINGKEYVALUE)) {
                    InsuranceH5Activity.start(this, isoId, InsuranceH5Activity.OFFERDETAIL);
                }
                break;
        }
    }

    /**
     * Validates before saving. If there are no year tabs, or any year has an empty item list, it
     * shows the incomplete-information dialog and sends nothing. For example, with two years where
     * the second has no items, the loop returns at that entry and dealCommit is never reached.
     * HashMap iteration order is not defined, but any empty list stops the save whatever the
     * order.
     */
    private void preCommit() {
        LogUtils.e("==mIso_status=====" + mIso_status);
        if (mListTabString.size() == 0) {
            finishInfoDialog();
            return;
        }
        LogUtils.e("=======preCommit=======44===");

        for (Map.Entry<String, List<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean>> entry : mHashMapCombo.entrySet()) {
            //每个年份下是否有险种
            List<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean> mapValue = entry.getValue();//值
            if (mapValue.size() == 0) {
                finishInfoDialog();
                return;
            }
        }
        dealCommit();
    }

    /**
     * Maps the loaded status to the next one. With the ApplyOffer flag, a confirmation dialog
     * sends 6 instead. Without it, status 0 sends 1 and status 1 sends 2. Any other status makes
     * the save click do nothing beyond the checks in preCommit.
     */
    private void dealCommit() {
        Boolean applyOffer = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.ApplyOffer", false);
        switch (mIso_status) {
            case "0"://保存；申请报价
                if (applyOffer) {
                    comfirmCommitDialog();
                } else {
                    inStatus(isoId, "1");
                }
                break;
            case "1":
                //报价中
                if (applyOffer) {
                    comfirmCommitDialog();
                } else {
                    inStatus(isoId, "2");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Not cancelable, so the user must choose. Cancel does nothing, and confirm sends status 6
     * through inStatus.
     */
    private void comfirmCommitDialog() {
        // 询问：完成收单
        new IosAlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMsg(getResources().getString(R.string.ins_detail_commit_indicator))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inStatus(isoId, "6");
                    }
                }).show();
    }

    /**
     * Informs only: the OK button is given no listener here, so nothing is sent.
     */
    private void finishInfoDialog() {
        // 完成收单
        new IosAlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMsg(getResources().getString(R.string.finish_ins_info_str))
                .setPositiveButton("确定", null).show();
    }

    //申请收款
    private void AddFinArMstr(String jsonString) {
        // Posts the JSON body. Only a reply with code 1 chains to inStatus with status 7, so the
        // payment request and the status change are two separate calls. Any other code shows the
        // server message. No loading dialog is shown for this call.
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.AddFinArMstr, jsonString, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(getApplicationContext(), "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("申请收款" + result);
                // A null body is ignored without any message to the user.
                if (null != result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (1 == code) {
                            inStatus(isoId, "7");
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Sends the new status and isoId as GET parameters behind the loading dialog, which is closed
     * on both failure and success. On code 1 it posts true on EventBus, then opens the follow-up
     * screen: the H5 offer for status 1 or 2 (setting "1" only), or IssueActivity for status 4.
     * After that it always finishes. Other codes show the server message and keep the screen open.
     */
    private void inStatus(String isoId, String status) {
        showLoadDialog(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("isoId", isoId);
        paramsMap.put("status", status);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.SubmitInsurance, paramsMap, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(getApplicationContext(), "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("保单按钮提交" + result);
                closeLoadingDialog();
                if (null != result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (1 == code) {
                            EventBus.getDefault().post(true);
                            if ("1".equals(status) || "2".equals(status)) {
                                if ("1".equals(SETTINGKEYVALUE)) {
                                    InsuranceH5Activity.InsuranceToH5(InsuranceH5Activity.OFFERDETAIL, isoId, context);
                                }

                            } else if ("4".equals(status)) {
                                //确认下单
                                Bundle bundle = new Bundle();
                                bundle.putString("isoId", isoId);
                                bundle.putSerializable("orderIndex", null);
                                startActivityForResult(new Intent(InsuranceDeailsActivity.this, IssueActivity.class).putExtras(bundle), Constant.RequestCode.RequestCodeInsuranceDeails2Issue);
                            }
                            finish();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        // Only JSON errors are caught here; anything else thrown leaves through
                        // requestSuccess's throws clause.
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * 保单详情
     */
    private void insuranceListDetail(String isoId) {
        // Rebuilds both photo adapters before each request, so a reload from onActivityResult also
        // attaches fresh adapters over the same lists. The reply is read twice: org.json for the
        // code, then fastjson into InsListDetailModel. On code 1 it fills the client data first,
        // which sets mIso_status and the buttons. It then refills the three photo lists in place
        // and rebuilds the tabs.
        imgList();
        imgCarList();
        showLoadDialog(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("isoId", isoId);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.InsuranceDetailV3, paramsMap, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(getApplicationContext(), "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("保单详情回显" + result);
                closeLoadingDialog();
                if (null != result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (1 == code) {
                            LogUtils.e("5");
                            //fastjson解析
                            InsListDetailModel insListDetailModel = com.alibaba.fastjson.JSONObject.parseObject(result, InsListDetailModel.class);
                            LogUtils.e("保单详情回显2");
                            List<InsListDetailModel.DataBean.HandingListBean> handingList = insListDetailModel.getData().getHandingList();//客户信息
                            LogUtils.e("保单详情回显3");
                            // initClientData reads handingList.get(0), so the reply must contain
                            // at least one entry.
                            initClientData(handingList);

                            LogUtils.e("保单详情回显4");

                            //客户资料照片列表
                            List mPeopleCardDetails = insListDetailModel.getData().getPeopleCardDetails();
                            LogUtils.e("=======222========" + mImgList.size());
                            // Cleared and refilled in place rather than replaced, because the
                            // adapter and the extras built later in onViewClicked hold this same
                            // list. The raw List from the model is copied in, and its elements are
                            // then used as FileListBean.
                            mImgList.clear();
                            mImgList.addAll(mPeopleCardDetails);

                            LogUtils.e("=======1111========" + mPeopleCardDetails.size());
                            mAdapter.notifyDataSetChanged();
                            //车辆照片列表
                            List<FileListBean> mCarPeopleCardDetails = insListDetailModel.getData().getCarFileDetails();
                            mImgListCar.clear();
                            mImgListCar.addAll(mCarPeopleCardDetails);
                            mAdapterCar.notifyDataSetChanged();
                            //保单信息列表
                            List<FileListBean> mInsFile = insListDetailModel.getData().getInsFileDetails();
                            mInsInfoList.clear();
                            mInsInfoList.addAll(mInsFile);
                            mPolicyOrderInfoAdapter.notifyDataSetChanged();

                            InsListDetailModel.DataBean.HandItemBean handItem = insListDetailModel.getData().getHandItem();//报价单信息
                            // Built last so that selecting the first tab fills the quotation list
                            // from maps that are already complete.
                            setTabLayout(handItem);
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }


    /**
     * 车辆照片列表
     */
    private void imgCarList() {
        // Car photo grid. Each cell shows the file name and loads its URL with Glide, falling back
        // to the placeholder on error. An empty URL hides both views; a non-empty one makes the
        // image open a preview with deletion turned off. Glide is bound to the application
        // context, so the loads are not tied to this activity's lifecycle.
        mAdapterCar = new FinalAdapterRecycle(mImgListCar, R.layout.issue_img_person,
                new FinalAdapterRecycle.AdapterListener<FileListBean>() {

                    @Override
                    public void bindBodyView(List<FileListBean> list, FinalViewHolder holder,
                                             final int position) {
                        TextView textView = (TextView) holder.
                                getTextViewById(R.id.issue_img_tv);
                        ImageView imageView = (ImageView) holder.
                                getImageViewById(R.id.issue_img);
                        final FileListBean bean = list.get(position);
                        textView.setText(bean.getFILE_NAME());
                        String url = bean.getFILE_URL();

                        Glide.with(InsuranceDeailsActivity.this.getApplicationContext())
                                .load(url)
                                .error(R.drawable.bz_placeholder)
                                .into(imageView);
                        if (!TextUtils.isEmpty(url)) {
                            textView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            //存放预览图列表
                            final ArrayList<ImageItem> previewList = new ArrayList<>();

                            // One-item preview list opened at position 0, so the preview shows
                            // only the tapped picture and cannot page to the other photos.
                            ImageItem item = new ImageItem();
                            item.path = url;
                            previewList.add(item);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentPreview = new Intent(InsuranceDeailsActivity.this, ImagePreviewDelActivity.class);
                                    intentPreview.putExtra("extra_image_items", previewList);
                                    intentPreview.putExtra("selected_image_position", 0);

                                    intentPreview.putExtra("extra_from_items", true);
                                    intentPreview.putExtra("showDel", false);
                                    startActivity(intentPreview);
                                }
                            });
                        } else {
                            textView.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);


                        }

                    }
                });
        mIssueImgCarList.setLayoutManager(new GridLayoutManager(this, 2));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the grid view's own
        // size.
        mIssueImgCarList.setHasFixedSize(true);
        mIssueImgCarList.setAdapter(mAdapterCar);
    }

    /**
     * 刷新套餐UI
     *
     * @param handItemBean
     */
    private void setTabLayout(InsListDetailModel.DataBean.HandItemBean handItemBean) {
        // Clears the title list and the tabs, then for each year records its title, maps the title
        // to YEAR_ID and maps the id to its DetItem list. A key that repeats overwrites the
        // earlier value.
        mListTabString.clear();
        mIssueQuotationTabs.removeAllTabs();
        mHashMapComboItem.clear();
        //套餐名称
        String comboName = handItemBean.getCOMBO_NAME();
        mIssueQuotationComboName.setText(comboName);
        List<InsListDetailModel.DataBean.HandItemBean.DetListBean> detList = handItemBean.getDetList();//获取年份集合
        //年份
        for (InsListDetailModel.DataBean.HandItemBean.DetListBean detListBean : detList) {
            //tab栏标题
            String yearName = detListBean.getYEAR_NAME();
            //年份ID
            String yearID = detListBean.getYEAR_ID();

            mListTabString.add(yearName);
            mHashMapNameById.put(yearName, yearID);

            List<InsListDetailModel.DataBean.HandItemBean.DetListBean.DetItemBean> detItem = detListBean.getDetItem();

            mHashMapCombo.put(yearID, detItem);
        }

        // Adding the first tab to an empty TabLayout selects it, which already runs the listener
        // from initTab and fills the list.
        if (mListTabString.size() > 0) {
            for (int i = 0; i < mListTabString.size(); i++) {

                mIssueQuotationTabs.addTab(mIssueQuotationTabs.newTab().setText(mListTabString.get(i)), i);
            }
        }
        // With no years, getTabAt(0) returns null and no tab is selected, so the quotation list
        // keeps whatever it last held.
        TabLayout.Tab firstTab = mIssueQuotationTabs.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

    /**
     * Customer photo grid on issueImgLv, built the same way as imgCarList but over mImgList. Empty
     * URLs hide the cell's content, and a tap previews only that picture.
     */
    private void imgList() {
        mAdapter = new FinalAdapterRecycle(mImgList, R.layout.issue_img_person,
                new FinalAdapterRecycle.AdapterListener<FileListBean>() {

                    @Override
                    public void bindBodyView(List<FileListBean> list, FinalViewHolder holder,
                                             final int position) {
                        TextView textView = (TextView) holder.
                                getTextViewById(R.id.issue_img_tv);
                        ImageView imageView = (ImageView) holder.
                                getImageViewById(R.id.issue_img);
                        final FileListBean picList = list.get(position);
                        textView.setText(picList.getFILE_NAME());
                        String url = picList.getFILE_URL();

                        Glide.with(InsuranceDeailsActivity.this.getApplicationContext())
                                .load(url)
                                .error(R.drawable.bz_placeholder)
                                .into(imageView);
                        if (!TextUtils.isEmpty(url)) {
                            textView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            //存放预览图列表
                            final ArrayList<ImageItem> previewList = new ArrayList<>();

                            ImageItem item = new ImageItem();
                            item.path = url;
                            previewList.add(item);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentPreview = new Intent(InsuranceDeailsActivity.this, ImagePreviewDelActivity.class);
                                    intentPreview.putExtra("extra_image_items", previewList);
                                    intentPreview.putExtra("selected_image_position", 0);

                                    intentPreview.putExtra("extra_from_items", true);
                                    intentPreview.putExtra("showDel", false);
                                    startActivity(intentPreview);
                                }
                            });
                        } else {
                            textView.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);


                        }

                    }
                });
        issueImgLv.setLayoutManager(new GridLayoutManager(this, 2));
        issueImgLv.setHasFixedSize(true);
        issueImgLv.setAdapter(mAdapter);
    }


    /**
     * 客户及车辆信息
     */
    private void initClientData(List<InsListDetailModel.DataBean.HandingListBean> handingList) {
        // Fills every text field from the first HandingListBean only. It also overwrites
        // mIso_status and isoId, which the button, save and result paths use afterwards.
        InsListDetailModel.DataBean.HandingListBean bean = handingList.get(0);
        int buyer_type = bean.getBUYER_TYPE();
        mIso_status = bean.getISO_STATUS();
        String applicant_NAME = bean.getAPPLICANT_NAME();
        String applicant_MOBILE = bean.getAPPLICANT_MOBILE();
        String applicant_ID_NO = bean.getAPPLICANT_ID_NO();

        handingList.get(0);
        isoId = handingList.get(0).getISO_ID();
        //车型
        String carBrandName = handingList.get(0).getCarBrandName();
        //座位
        String carSeatNum = "" + handingList.get(0).getCAR_SEAT_NUM();
        mCarFacName = handingList.get(0).getMFG_CAR_TYPE();
        //车主名称 联系电话 车主身份证
        String car_OWNER_NAME = bean.getCAR_OWNER_NAME();
        String car_OWNER_MOBILE = bean.getCAR_OWNER_MOBILE();
        String car_OWNER_ID_NO = bean.getCAR_OWNER_ID_NO();


        mInsuranceIndexTvCarOwnerName.setText(car_OWNER_NAME);
        mInsuranceIndexTvCarOwnerMobile.setText(car_OWNER_MOBILE);
        mInsuranceIndexTvCarOwnerIdNo.setText(car_OWNER_ID_NO);


        String insuredName = handingList.get(0).getINSURED_NAME();
        String insuredMobile = handingList.get(0).getINSURED_MOBILE();
        String insuredIdNo = bean.getINSURED_ID_NO();


        insuranceIndexTvClName.setText(insuredName);
        insuranceIndexTvClPhone.setText(insuredMobile);
        mInsuranceIndexTvInsuredIdNo.setText(insuredIdNo);


        mInsuranceIndexTvApplicantName.setText(applicant_NAME);
        mInsuranceIndexTvApplicantMobile.setText(applicant_MOBILE);
        mInsuranceIndexTvApplicantIdNo.setText(applicant_ID_NO);

        //车架号
        String vin = handingList.get(0).getVIN();
        //使用性质
        String carNature = "" + handingList.get(0).getCAR_NATURE_NAME();
        //上年保险公司
        String insCompanyName = handingList.get(0).getINS_COMPANY_NAME();
        //要求报价保险公司
        String reqInsCompanyName = handingList.get(0).getREQ_INS_COMPANY_NAME();
        //要求报价理由
        String reqInsRsn = handingList.get(0).getREQ_INS_RSN();
        //总金额
        double TOTAL_INS_PREMIUM = handingList.get(0).getTOTAL_INS_PREMIUM();
        //保险公司总保费
        double INS_COMPANY_TRIAL_TOTAL = handingList.get(0).getTOTAL_INS_PREMIUM_COMPANY();
        //非车险金额
        double TCX_INS_TRIAL = handingList.get(0).getTCX_INS_PREMIUM();
        //续保来源名称
        String RENEWAL_SOURCE_NAME = handingList.get(0).getRENEWAL_SOURCE_NAME();
        //使用性质名称
        String USED_FOR_NAME = handingList.get(0).getUSED_FOR_NAME();
        //商业险型名称
        String ISO_TYPE_NAME = handingList.get(0).getISO_TYPE_NAME();
        //初登日期
        String INITIAL_REG_DATE = handingList.get(0).getINITIAL_REG_DATE();
        //来源渠道名称
        String INS_SOURCE_NAME = handingList.get(0).getINS_SOURCE_NAME();

        mInsuranceIndexTvUsedForName.setText(USED_FOR_NAME);//使用性质
        mInsuranceIndexTvIsoTypeName.setText(ISO_TYPE_NAME);//商业险型
        mInsuranceIndexTvInitialRegDate.setText(TimeUtils.stringToDateString4(INITIAL_REG_DATE));//初登日期
        mInsuranceIndexTvInsSourceName.setText(INS_SOURCE_NAME);//来源渠道

        //备注
        String issTvRemark = handingList.get(0).getISO_RMK();
        //积分
        int points = handingList.get(0).getPOINTS();

        // points + "" turns the int into text; setText with a bare int would be treated as a
        // string resource id.
        mInsuranceIndexTvPoints.setText(points + "");
        mInsuranceIndexTvRenewalSource.setText(RENEWAL_SOURCE_NAME);

        insuranceIndexTvCarTypeName.setText(carBrandName);
        insuranceIndexTvSeatNum.setText(carSeatNum);
        insuranceIndexTvFacCarType.setText(mCarFacName);
        insuranceIndexTvVin.setText(vin);
        insuranceIndexTvCarNature.setText(carNature);
        insuranceIndexTvCompName.setText(insCompanyName);
        insuranceIndexTvCompNameZ.setText(reqInsCompanyName);
        insuranceIndexTvReason.setText(reqInsRsn);
        //金额
        mTvTOTALINSPREMIUM.setText("￥" + NumberFormat.getInstance().format(TOTAL_INS_PREMIUM));
        //保险公司总保费
        mTvInsCompanyTrialTotal.setText("保险公司保费:￥" + NumberFormat.getInstance().format(INS_COMPANY_TRIAL_TOTAL));
        //非车险金额
        mTvTcxInsTrial.setText("非车险金额:￥" + NumberFormat.getInstance().format(TCX_INS_TRIAL));


        issueTvRemark.setText(issTvRemark);

        String carOwnerID = handingList.get(0).getCAR_OWNER_ID_NO();
        String pc = "";
        //地址
        //省
        String province = handingList.get(0).getPROVINCE();
        pc += reMoveNull(province);
        //市
        String city = handingList.get(0).getCITY();
        pc += reMoveNull(city);
        //区县
        String area = handingList.get(0).getAREA();
        pc += reMoveNull(area);
        //车主身份证地址
        String carOwnerIdAddr = handingList.get(0).getCAR_OWNER_ID_ADDR();
        pc += reMoveNull(carOwnerIdAddr);
        String carOwName = handingList.get(0).getCAR_OWNER_NAME();
        String carOwNo = handingList.get(0).getCAR_OWNER_NO();
        String certification = handingList.get(0).getCERTIFICATION();

        //发动机号
        String engineNo = handingList.get(0).getENGINE_NO();
        //排量
        String sweptVolumeStr = handingList.get(0).getSWEPT_VOLUME_STR();
        //发动机号
        insuranceIndexTvEngin.setText(engineNo);
        //排量
        insuranceIndexTvDisplacement.setText(sweptVolumeStr);
        //新车购置价
        String newCarPrice = "" + handingList.get(0).getNEW_CAR_RPICE();
        // The empty-string concatenation turns the price value into text before setText.
        insuranceIndexTvNewCP.setText(newCarPrice);

        //车辆估损价格
        String car_DEVALUE_PRICE = "" + handingList.get(0).getCAR_DEVALUE_PRICE();
        tvVehicleDamage.setText(car_DEVALUE_PRICE);

        // Called last, after mIso_status and the buyer type have been read above, so the buttons
        // match the status just loaded.
        setStatus(mIso_status, buyer_type);
    }

    /**
     * Returns the string unchanged unless it is null or empty, in which case it returns "".
     * Concatenations therefore never add the text "null"; for example, a province "A" followed by
     * a null city adds up to "A".
     */
    private String reMoveNull(String str) {

        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.e("状态码编译2详情" + requestCode + " " + resultCode);
        // Dispatches on resultCode. For the two Issue result codes, the detail reloads only when
        // data came back and the request was the IssueActivity one, using the isoId it returned.
        // The invoice and payment-document results close this screen.
        switch (resultCode) {
            case Constant.ResultCode.ResultCodeIssue2InsuranceDeails:
            case Constant.ResultCode.ResultCodeIssue2Insurance:
                //重新加载详情
                if (data != null) {
                    if (requestCode == Constant.RequestCode.RequestCodeInsuranceDeails2Issue) {
                        String isoId = data.getStringExtra("isoId");
                        insuranceListDetail(isoId);
                    }
                }
                break;
            //关闭掉本页面
            case Constant.ResultCode.ResultCodePurchaseInvoiceActivity2InsuranceDeails:
            case Constant.ResultCode.ResultCodePaymentDocument2InsuranceDeails:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(int position) {
        // position indexes mInsInfoList, the same list the policy adapter displays, so the tapped
        // cell and the opened file always match.
        String fileUrl = mInsInfoList.get(position).getFILE_URL();
        Intent intentImg = new Intent(this, ShowBigImageActivity.class);
        intentImg.putExtra("imgPath", fileUrl);
        startActivity(intentImg);

    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showFieldStatusSucess(int flag, int flagFixation, int flagCarDevalue, int flagCarDevalueRequired, int flagReplacementExpenses, int flagReplacementExpensesRequired, int flagRescueExpenses) {
        // Only the two "required" flags are used: 1 shows the vehicle damage or replacement-fee
        // section, and any other value hides it. The remaining flags are ignored here.
        llVehicleDamage.setVisibility(flagCarDevalueRequired == 1 ? View.VISIBLE : View.GONE);
        llNewCar.setVisibility(flagReplacementExpensesRequired == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(InsuranceDetailContract.Preseter presenter) {
        // Stores the presenter handed over through the contract; no other code in this class
        // assigns the field.
        this.presenter = presenter;
    }

    /**
     * Left empty; this screen shows loading through showLoadDialog and closeLoadingDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }
}
