/*
 * Drives a long data-entry form for one record identified by the isoId intent extra. It fetches
 * the form's choices through a presenter and fills pickers, checkboxes and a tabbed list of items.
 * onCreate binds views and registers with EventBus; initData then builds the presenter, attaches
 * the list adapter and requests view info. showViewInfoSucess spreads the reply into cached name
 * lists, default picker texts, the company id and per-year item maps. Tabs are built from the year
 * entries, and selecting a tab copies that year's items into the list the adapter shows. Picking a
 * renewal scheme or a combo sends the current renewal source, company id, combo id and isoId back
 * to the presenter, while the car choice arrives through the EventBus subscriber.
 */
package com.evsavel.insurance.open_order;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.activity.IssueCarTypeActivity;
import com.evsavel.insurance.activity.MyTabLayouListent;
import com.evsavel.insurance.adapter.InsListAdapter;
import com.evsavel.insurance.bean.ComboDetListBean;
import com.evsavel.insurance.bean.ComboListBean;
import com.evsavel.insurance.bean.GetComboListBean;
import com.evsavel.insurance.bean.GetPolictListbyCompanyBean;
import com.evsavel.insurance.bean.GetViewInfoBean;
import com.evsavel.insurance.bean.ITEMBean;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.insurance.bean.RenewalSourceBean;
import com.evsavel.insurance.customer.AmountView;
import com.pribetia.gecko.geckocar.dialog.CustomSelectDialog;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HiddenAnimUtils;
import com.pribetia.gecko.geckocar.util.SelectAreaUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of IssueNewContract: the presenter calls the show, close, add and swtich
 * callbacks, and the activity also handles checkbox changes itself. Every callback touches widgets
 * directly, so each must be delivered on the main thread.
 */
public class IssueNewActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, IssueNewContract.View {
    @Bind(R.id.issue_title)
    MyAppTitle mIssueTitle;
    @Bind(R.id.issue_tv_total)
    TextView issueTvTotal;
    @Bind(R.id.tv_ins_company_trial_total)
    TextView tvInsCompanyTrialTotal;
    @Bind(R.id.tv_tcx_ins_trial)
    TextView tvTcxInsTrial;
    @Bind(R.id.issue_ll_next)
    TextView issueLlNext;
    @Bind(R.id.tv_select_car)
    TextView tvSelectCar;
    @Bind(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @Bind(R.id.edt_brand_type)
    EditText edtBrandType;
    @Bind(R.id.edt_car_id)
    EditText edtCarId;
    @Bind(R.id.edt_vin)
    EditText edtVin;
    @Bind(R.id.edt_engine_number)
    EditText edtEngineNumber;
    @Bind(R.id.edt_newcar_price)
    EditText edtNewcarPrice;
    @Bind(R.id.edt_paifang_num)
    EditText edtPaifangNum;
    @Bind(R.id.tv_select_vehicle_use)
    TextView tvSelectVehicleUse;
    @Bind(R.id.ll_select_vehicle_use)
    LinearLayout llSelectVehicleUse;
    @Bind(R.id.tv_select_nature_use)
    TextView tvSelectNatureUse;
    @Bind(R.id.ll_select_nature_use)
    LinearLayout llSelectNatureUse;
    @Bind(R.id.tv_firist_regist_date)
    TextView tvFiristRegistDate;
    @Bind(R.id.issue_RadioButton_one)
    RadioButton issueRadioButtonOne;
    @Bind(R.id.issue_RadioButton_two)
    RadioButton issueRadioButtonTwo;
    @Bind(R.id.issue_RadioGroup)
    RadioGroup issueRadioGroup;
    @Bind(R.id.edt_input_car_owner_name)
    EditText edtInputCarOwnerName;
    @Bind(R.id.edt_input_car_owner_phone)
    EditText edtInputCarOwnerPhone;
    @Bind(R.id.edt_input_car_owner_ID)
    EditText edtInputCarOwnerID;
    @Bind(R.id.tv_select_address)
    TextView tvSelectAddress;
    @Bind(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @Bind(R.id.edt_input_detail_address)
    EditText edtInputDetailAddress;
    @Bind(R.id.issue_CheckBox_one)
    AppCompatCheckBox issueCheckBoxOne;
    @Bind(R.id.ll_insured_person_not_same_content)
    LinearLayout llInsuredPersonNotSameContent;
    @Bind(R.id.edt_input_insuranced_name)
    EditText edtInputInsurancedName;
    @Bind(R.id.edt_input_insuranced_mobile)
    EditText edtInputInsurancedMobile;
    @Bind(R.id.edt_input_insuranced_ID)
    EditText edtInputInsurancedID;
    @Bind(R.id.issue_CheckBox_two)
    AppCompatCheckBox issueCheckBoxTwo;
    @Bind(R.id.ll_buyins_person_not_same_content)
    LinearLayout llBuyinsPersonNotSameContent;
    @Bind(R.id.edt_policy_holder_name)
    EditText edtPolicyHolderName;
    @Bind(R.id.edt_policy_holder_mobile)
    EditText edtPolicyHolderMobile;
    @Bind(R.id.edt_policy_holder_ID)
    EditText edtPolicyHolderID;
    @Bind(R.id.tv_select_policy_order_type)
    TextView tvSelectPolicyOrderType;
    @Bind(R.id.ll_select_policy_order_type)
    LinearLayout llSelectPolicyOrderType;
    @Bind(R.id.tv_select_policy_order_resource)
    TextView tvSelectPolicyOrderResource;
    @Bind(R.id.ll_select_policy_order_resource)
    LinearLayout llSelectPolicyOrderResource;
    @Bind(R.id.tv_select_series_policy)
    TextView tvSelectSeriesPolicy;
    @Bind(R.id.ll_select_series_policy)
    LinearLayout llSelectSeriesPolicy;
    @Bind(R.id.edt_insurance_company)
    EditText edtInsuranceCompany;
    @Bind(R.id.tb_ins_company_swtich)
    ToggleButton tbChangeInsuranceCompany;
    @Bind(R.id.tv_select_switch_insurance_company)
    TextView tvSelectSwitchInsuranceCompany;
    @Bind(R.id.ll_select_ins_company)
    LinearLayout llSelectInsCompany;
    @Bind(R.id.edt_select_reason)
    EditText edtSelectReason;
    @Bind(R.id.ll_switch_company_content)
    LinearLayout llSwitchCompanyContent;
    @Bind(R.id.tb_accumlate_points_swtich)
    ToggleButton tbAccumlatePoints;
    @Bind(R.id.tv_accumlate_score)
    TextView tvAccumlateScore;
    @Bind(R.id.issue_img_refresh_points)
    ImageView issueImgRefreshPoints;
    @Bind(R.id.tv_select_bj_order)
    TextView tvSelectBjOrder;
    @Bind(R.id.ll_select_bj_order)
    LinearLayout llSelectBjOrder;
    @Bind(R.id.issue_sliding_tabs)
    TabLayout issueSlidingTabs;
    @Bind(R.id.recycler_quotation)
    RecyclerView recyclerQuotation;
    @Bind(R.id.issue_ll_add)
    LinearLayout mIssueLlAdd;
    @Bind(R.id.issue_ed_remark)
    EditText issueEdRemark;
    @Bind(R.id.insurance_tv_title)
    TextView insuranceTvTitle;
    @Bind(R.id.insurance_amountView_value)
    AmountView insuranceAmountViewValue;
    /**
     * Text and id of the currently selected tab. Both are written only in onTabSelected and stay
     * null until a tab has been selected.
     */
    private String mYearName;
    private String mYearId;
    /**
     * Starts true so that a showLoading during onCreate can display the dialog. onStop clears it
     * and onResume sets it again, so the loading dialog is not shown on a stopped screen.
     */
    private boolean isOnResume = true;
    /**
     * COMPANY_NO from the company block of the view info, set in showBaseInfo. It is passed to the
     * presenter when adding items and when reloading combos. Choosing another company in
     * selectCompany changes only the displayed text, not this id.
     */
    private String mComanyId;
    private List<GetViewInfoBean.DataBean.CompanyListBean> mCompanyList;
    private CustomProgressDialog dialog;
    private String carType;
    private String brandName;
    private String brandNameId;
    private String goodsName;
    private String goodsNameId;
    private String typeName;
    private String typeNameId;
    private String indexName;
    private String indexNameId;
    /**
     * Assigned only through setPresenter. initData calls presenter.getViewInfo right after
     * constructing IssueNewPreseter, so setPresenter must have been called by then, otherwise that
     * call throws a NullPointerException.
     */
    private IssueNewContract.Preseter presenter;
    private List<RenewalSourceBean> mVehiclePropertiesList;
    /**
     * Each RenewalSourceBean list is paired with a string list of its BV_VALUE texts, built in the
     * same order. A dialog position therefore indexes both lists alike; for example, position 2 in
     * mRenewalSourceStringList names mRenewalSource.get(2).
     */
    private List<String> mVehiclePropertiesStringList = new ArrayList<>();
    private List<RenewalSourceBean> mUseTypeList;
    private List<String> mUseTypeStringList = new ArrayList<>();
    private String iso_Id;
    private List<RenewalSourceBean> mInsTypeList;
    private List<String> mInsTypeStringList = new ArrayList<>();
    private List<RenewalSourceBean> mInsSRCFromList;
    private List<String> mInsSRCFromStringList = new ArrayList<>();
    private List<RenewalSourceBean> mRenewalSource;
    private List<String> mRenewalSourceStringList = new ArrayList<>();
    /**
     * BV_NO of the chosen renewal scheme. It defaults to the first entry when view info arrives
     * and is replaced in selectSerisPolicy.
     */
    private String mRenewal_source;
    private List<GetComboListBean> mGetComboList;
    private List<String> mGetComboStringList = new ArrayList<>();
    /**
     * Combo id sent to GetComboByStatus. setTabLayoutData leaves it at the last combo in the
     * reply, and selectBjOrder overwrites it. It stays null if neither has run with data.
     */
    private String combo_id;
    private String mTaoCanName;
    private List<String> mCompanyStringList = new ArrayList<>();
    /**
     * Maps a year id string to that year's items. It is filled together with mHashMapNameById (tab
     * text to year id) and mHashMapdiscountRate (year id to rate), so a tab's items are found by
     * going from its text to its id to the items.
     */
    private HashMap<String, List<ITEMBean>> mHashMapCombo = new HashMap<>();
    private List<ITEMBean> mPolicyList;
    private List<String> mPolicyStrList = new ArrayList<>();
    private InsListAdapter mInsListAdapter;
    /**
     * Backing list handed to InsListAdapter. The code only changes it in place, with clear and
     * addAll, and then calls notifyDataSetChanged, so this field and the adapter keep working on
     * the same list instance.
     */
    private List<ITEMBean> mListComboItem = new ArrayList<>();
    /**
     * Starts at 1 and is replaced by the server's BUYER_TYPE. A value of 2 checks the second radio
     * button; every other value checks the first.
     */
    private int BUYER_TYPE = 1;
    private List<String> mListTabString = new ArrayList<>();
    private HashMap<String, String> mHashMapNameById = new HashMap<>();
    private HashMap<String, String> mHashMapdiscountRate = new HashMap<>();
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_new);
        // Views must exist before binding, so setContentView comes first. From here on, every
        // @Bind field is non-null.
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded by
        // isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assigned before initData, which hands it to the CustomProgressDialog constructor. Moving
        // this line below initData would pass null there.
        context = this;
        setCustomTitle();
        initData();
        initEvent();

    }

    private void initData() {
        dialog = new CustomProgressDialog(context, "正在加载中", R.style.dialogfullscreen, R.drawable.frame);
        getArg();
        // The constructed object is not stored by this line. The presenter field is filled only
        // when setPresenter is called.
        new IssueNewPreseter(this);
        mInsListAdapter = new InsListAdapter(mListComboItem);
        recyclerQuotation.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before view info is requested, so that tab selection, which
        // fills mListComboItem and notifies the adapter, has a list to update.
        recyclerQuotation.setAdapter(mInsListAdapter);
        // iso_Id is null when the intent carries no isoId extra, and it is passed on unchanged in
        // that case.
        presenter.getViewInfo(iso_Id);


    }

    /**
     * Reads the isoId extra. With no extras at all, iso_Id stays null; it is still sent in later
     * presenter calls and returned from onBackPressed.
     */
    private void getArg() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            iso_Id = extras.getString("isoId");
        }
    }

    /**
     * Attaches the listeners ButterKnife does not: checkbox changes, the two toggle buttons and
     * tab selection. This runs after initData, so any view-info result delivered synchronously
     * inside initData would set the checkboxes before these listeners exist.
     */
    private void initEvent() {
        issueCheckBoxOne.setOnCheckedChangeListener(this);
        issueCheckBoxTwo.setOnCheckedChangeListener(this);
        // The new toggle state is ignored. Every change flips the switch-company panel open or
        // closed, so the panel matches the toggle only if both start in the same state.
        tbChangeInsuranceCompany.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                expendDemindContent(llSwitchCompanyContent);
            }
        });
        tbAccumlatePoints.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // INVISIBLE rather than GONE keeps the space of the score and icon in the row, so
                // the layout does not shift when points are toggled.
                if (on) {
                    tvAccumlateScore.setVisibility(View.VISIBLE);
                    issueImgRefreshPoints.setVisibility(View.VISIBLE);
                } else {
                    tvAccumlateScore.setVisibility(View.INVISIBLE);
                    issueImgRefreshPoints.setVisibility(View.INVISIBLE);
                }
            }
        });
        issueSlidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selecting a tab swaps the list content to that year's items. The first tab added to an
        // empty TabLayout is selected automatically, which fires this callback and fills the list
        // after every rebuild.
        issueSlidingTabs.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                mListComboItem.clear();
                // The lookup goes from tab text to year id to items. For example, an entry with
                // YEAR_NAME "Year 1" and YEAR_ID 7 stored "Year 1" to "7" and "7" to its items, so
                // this tab shows mHashMapCombo.get("7").
                mYearName = tab.getText().toString();
                String yearId = mHashMapNameById.get(mYearName);
                List<ITEMBean> itemBeans = mHashMapCombo.get(yearId);
                mYearId = mHashMapNameById.get(mYearName);
                mListComboItem.addAll(itemBeans);
                mInsListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the company names cached by dealCompanyList and writes the picked name into the given
     * view only. An empty list shows a toast instead of the dialog.
     */
    private void selectCompany(final TextView view) {
        if (mCompanyStringList != null && mCompanyStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("保险公司选择", (ArrayList<String>) mCompanyStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    view.setText(mCompanyStringList.get(pos));
                }
            });
        } else ToastUtil.showToast("保险公司选择无数据");
    }


    private void setCustomTitle() {
        mIssueTitle.initViewsVisible(true, true, false, true);
        mIssueTitle.setRightTitle("OCR");
        mIssueTitle.setAppTitle(getString(R.string.ticket_insurance));
        mIssueTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View button) {
                back();
            }
        });
    }

    /**
     * Single handler for every debounced click. The ids issue_RadioButton_two and issue_RadioGroup
     * are listed but have no case, so they fall to default. issue_img_refresh_points falls through
     * into default after refreshScore, and default only breaks.
     */
    @OnClick({R.id.issue_ll_next, R.id.ll_select_car, R.id.tv_firist_regist_date, R.id.issue_RadioButton_two,
            R.id.issue_RadioGroup, R.id.ll_select_address,
            R.id.ll_select_vehicle_use, R.id.ll_select_nature_use, R.id.ll_select_policy_order_type,
            R.id.ll_select_policy_order_resource, R.id.ll_select_series_policy, R.id.ll_select_bj_order, R.id.issue_ll_add,
            R.id.ll_select_ins_company, R.id.issue_img_refresh_points})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.issue_ll_next:
                ToastUtil.showToast("下一步");
                break;
            case R.id.ll_select_car:
                // Opens the car picker with the names last stored by refreshOneself; before any
                // car has been chosen, all four extras are null. No activity result is read here,
                // and refreshOneself is the only writer of these fields.
                startActivity(new Intent(context, IssueCarTypeActivity.class)
                        .putExtra("brandName", brandName)
                        .putExtra("goodsName", goodsName)
                        .putExtra("typeName", typeName)
                        .putExtra("indexName", indexName));
                break;
            case R.id.tv_firist_regist_date:
                selectDate(tvFiristRegistDate);
                break;
            case R.id.ll_select_address:
                selectAddress(tvSelectAddress);
                break;
            case R.id.ll_select_vehicle_use:
                selectVehicleUseage(tvSelectVehicleUse);
                break;
            case R.id.ll_select_nature_use:
                selectNatureOfUsage(tvSelectNatureUse);
                break;
            case R.id.ll_select_policy_order_type:
                selectPolicyOrderType(tvSelectPolicyOrderType);
                break;
            case R.id.ll_select_policy_order_resource:
                selectPolicyResource(tvSelectPolicyOrderResource);
                break;
            case R.id.ll_select_series_policy:
                selectSerisPolicy(tvSelectSeriesPolicy);
                break;
            case R.id.ll_select_ins_company:
                selectCompany(tvSelectSwitchInsuranceCompany);
                break;
            case R.id.ll_select_bj_order:
                selectBjOrder(tvSelectBjOrder);
                break;
            case R.id.issue_ll_add:
                // Requests the items for company mComanyId. The list handed back through
                // showPolictListbyCompanySucess is what opens the item picker.
                presenter.getPolictListbyCompany(mComanyId);
                break;
            case R.id.issue_img_refresh_points:
                refreshScore();
            default:
                break;

        }
    }

    /**
     * Opens the TypeSelectUtils picker over the item names. The selection listener is registered
     * through a static setter after the picker is shown.
     */
    private void addNewIns(List<String> mPolicyStrList) {
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mPolicyStrList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int pos, String itemName) {
            }
        });

    }

    /**
     * Rotates the refresh icon once, from 0 to 360 degrees over 500 ms. Each animation starts
     * again from 0, so every click gives a full spin.
     */
    private void refreshScore() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(issueImgRefreshPoints, "rotation", 0f, 360f);
        animation.setDuration(500);
        animation.start();
    }

    /**
     * Registers the date callback through a static setter before showing the picker, so the chosen
     * date text lands in the given view.
     */
    private void selectDate(final TextView textView) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    public void selectAddress(final TextView textView) {
        SelectAreaUtils.getInstance();
        SelectAreaUtils.setOnSelectDate(
                new SelectAreaUtils.onSelectAddress() {
                    @Override
                    public void onSelectAddress(String address) {
                        textView.setText(address);
                    }
                }).selectAddress(this);
    }

    /**
     * The combo names and mGetComboList share the same order, so pos picks both the shown name and
     * its id. A pick stores combo_id and sends it to GetComboByStatus together with the current
     * renewal source, company id and isoId.
     */
    private void selectBjOrder(final TextView view) {
        if (mGetComboStringList != null && mGetComboStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("套餐选择", (ArrayList<String>) mGetComboStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    view.setText(mGetComboStringList.get(pos));
                    combo_id = mGetComboList.get(pos).getId();
                    presenter.GetComboByStatus(mRenewal_source, mComanyId, combo_id, iso_Id);
                }
            });
        } else ToastUtil.showToast("套餐无数据");
    }

    private void selectSerisPolicy(final TextView view) {
        if (mRenewalSourceStringList != null && mRenewalSourceStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("连保方案", (ArrayList<String>) mRenewalSourceStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    String selectItemName = mRenewalSourceStringList.get(pos);
                    view.setText(selectItemName);
                    // Shows BV_VALUE but stores BV_NO as the renewal source, then reloads combos
                    // with it and the current combo_id, which is still null if no combo has been
                    // set.
                    mRenewal_source = mRenewalSource.get(pos).getBV_NO();
                    presenter.GetComboByStatus(mRenewal_source, mComanyId, combo_id, iso_Id);
                }
            });
        } else ToastUtil.showToast("连保方案无数据");
    }

    private void selectPolicyResource(final TextView tvSelectPolicyOrderResource) {
        if (mInsSRCFromStringList != null && mInsSRCFromStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("保单来源", (ArrayList<String>) mInsSRCFromStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    tvSelectPolicyOrderResource.setText(mInsSRCFromStringList.get(pos));
                }
            });
        } else ToastUtil.showToast("保单来源无数据");
    }

    private void selectPolicyOrderType(final TextView tvSelectPolicyOrderType) {
        if (mInsTypeStringList != null && mInsTypeStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("保单类型", (ArrayList<String>) mInsTypeStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    tvSelectPolicyOrderType.setText(mInsTypeStringList.get(pos));
                }
            });
        } else ToastUtil.showToast("保单类型无数据");
    }

    private void selectNatureOfUsage(final TextView tvSelectNatureUse) {
        if (mUseTypeStringList != null && mUseTypeStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("使用性质", (ArrayList<String>) mUseTypeStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    tvSelectNatureUse.setText(mUseTypeStringList.get(pos));
                }
            });
        } else ToastUtil.showToast("使用性质无数据");
    }

    private void selectVehicleUseage(final TextView tv) {
        if (mVehiclePropertiesStringList != null && mVehiclePropertiesStringList.size() > 0) {
            CustomSelectDialog customSelectDialog = CustomSelectDialog.newInstance("车辆用途", (ArrayList<String>) mVehiclePropertiesStringList);
            customSelectDialog.show(this);
            customSelectDialog.setOnDialogItemClickListener(new CustomSelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    tv.setText(mVehiclePropertiesStringList.get(pos));
                }
            });
        } else ToastUtil.showToast("车辆用途无数据");
    }

    /**
     * isChecked is not used: each change toggles the matching panel. Panel and checkbox therefore
     * stay in step only when they begin in step, which showBaseInfo arranges by pairing checked
     * with VISIBLE.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.issue_CheckBox_one:
                expendDemindContent(llInsuredPersonNotSameContent);
                break;
            case R.id.issue_CheckBox_two:
                expendDemindContent(llBuyinsPersonNotSameContent);
                break;
            default:
                break;
        }
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec with size 0 on both axes, so getMeasuredHeight
     * gives the content's natural height. HiddenAnimUtils takes that height as the open size, and
     * toggleView opens or closes the view.
     */
    private void expendDemindContent(View view) {
        view.measure(0, 0);
        HiddenAnimUtils hiddenAnimUtils = HiddenAnimUtils.newInstance(this, view, null, view.getMeasuredHeight());
        hiddenAnimUtils.setIsCloseListener(new HiddenAnimUtils.IsCloseListener() {
            @Override
            public void hasClose(boolean isClose) {
            }
        });
        hiddenAnimUtils.toggleView();
    }

    @Override
    public void setPresenter(IssueNewContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Showing needs both the dialog created in initData and isOnResume, so after onStop this call
     * does nothing.
     */
    @Override
    public void showLoading() {
        if (dialog != null && isOnResume) {
            dialog.show();
        }
    }

    /**
     * dismiss is guarded by isShowing, so closing without an earlier show, or closing twice, does
     * nothing.
     */
    @Override
    public void closeLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Order matters here. The name lists and the first-entry picker texts are filled first;
     * showBaseInfo then sets mComanyId and the checkboxes; finally the tabs are rebuilt and the
     * buyer radio button is set. Each deal method iterates its list, so every list in the reply
     * must be non-null.
     */
    @Override
    public void showViewInfoSucess(GetViewInfoBean.DataBean bean) {
        dealVehicleUseage(bean);
        dealVehicleNature(bean);
        dealInsTypeList(bean);
        dealPolicyResource(bean);
        dealRenewalSource(bean);
        dealGetComboList(bean);
        showBaseInfo(bean);
        dealCompanyList(bean);
        setTabLayoutData(bean);
        dealBUYER_TYPE(bean);

    }

    @Override
    public void showPolicyComboListV2Sucess(List<GetComboListBean> getComboList) {
    }

    /**
     * Rebuilds the picker names from the returned items in order. When the reply holds no items,
     * no picker opens.
     */
    @Override
    public void showPolictListbyCompanySucess(GetPolictListbyCompanyBean polictListbyCompanyBean) {
        mPolicyList = polictListbyCompanyBean.getData();
        mPolicyStrList.clear();
        for (ITEMBean iTEMBean : mPolicyList
        ) {
            mPolicyStrList.add(iTEMBean.getPITEM_NAME());
        }
        if (mPolicyStrList.size() > 0) {
            addNewIns(mPolicyStrList);
        }
    }

    @Override
    public void addButtonIsEnable(boolean enable) {
        mIssueLlAdd.setEnabled(enable);
    }

    @Override
    public void swtichInsSolutionListSucess(List<ComboDetListBean> comboDetListBean) {
        setTabLayoutDataByCombo(comboDetListBean);
    }

    /**
     * Rebuilds the year tabs from one combo's detail list, the same way setTabLayoutData does for
     * view info. Entries with an empty YEAR_NAME, or the name "0", get no tab and no map entry.
     */
    private void setTabLayoutDataByCombo(List<ComboDetListBean> comboListBeans) {
        issueSlidingTabs.removeAllTabs();
        mHashMapCombo.clear();
        mHashMapNameById.clear();
        mListTabString.clear();
        for (ComboDetListBean detListBean : comboListBeans
        ) {
            String yearName = detListBean.getYEAR_NAME();
            List<ITEMBean> data = detListBean.getITEM();
            String rate = detListBean.getDISCOUNT_RATE();
            if (!TextUtils.isEmpty(yearName) && !"0".equals(yearName)) {
                mListTabString.add(yearName);
                // The year id, as sent (e.g. "Y001"), is the map key.
                String id = detListBean.getYEAR_ID() + "";
                mHashMapdiscountRate.put(id, rate);
                mHashMapCombo.put(id, data);
                mHashMapNameById.put(yearName, id);
            }
        }
        setTabLayout();
    }

    /**
     * Without an InsSoMstr block, BUYER_TYPE keeps its previous value and neither radio button is
     * touched. For example, BUYER_TYPE 2 checks the second button, while 1, 0 or 3 all check the
     * first.
     */
    private void dealBUYER_TYPE(GetViewInfoBean.DataBean bean) {
        GetViewInfoBean.DataBean.InsSoMstrBean insSoMstr = bean.getInsSoMstr();
        if (insSoMstr != null) {
            BUYER_TYPE = insSoMstr.getBUYER_TYPE();
            if (BUYER_TYPE == 2) {
                issueRadioButtonTwo.setChecked(true);
            } else {
                issueRadioButtonOne.setChecked(true);
            }
        }
    }

    /**
     * Clears tabs and maps, then merges the year entries of every combo in the reply into one tab
     * list. Each combo overwrites combo_id and the combo label, so the last combo wins. A YEAR_ID
     * repeated across combos keeps only the later items in the maps, yet its name is added to the
     * tab list each time. An empty or null combo list returns before setTabLayout, so the add
     * button and the item list are left as they were.
     */
    private void setTabLayoutData(GetViewInfoBean.DataBean bean) {
        List<ComboListBean> getComboLists = bean.getComboList();
        mHashMapCombo.clear();
        issueSlidingTabs.removeAllTabs();
        mListTabString.clear();
        mHashMapCombo.clear();
        mHashMapNameById.clear();
        if (getComboLists == null || getComboLists.size() == 0) {
            return;
        }
        for (ComboListBean getComboListBean : getComboLists
        ) {
            List<ComboDetListBean> comboDetListBeans = getComboListBean.getDetList();
            String comboName = getComboListBean.getInfo().getCOMBO_NAME();
            combo_id = getComboListBean.getInfo().getId();
            tvSelectBjOrder.setText(comboName);
            for (ComboDetListBean comboDetListBean : comboDetListBeans
            ) {
                String yearName = comboDetListBean.getYEAR_NAME();
                String rate = comboDetListBean.getDISCOUNT_RATE();
                List<ITEMBean> data = comboDetListBean.getITEM();
                if (!TextUtils.isEmpty(yearName) && !"0".equals(yearName)) {
                    mListTabString.add(yearName);
                    String id = comboDetListBean.getYEAR_ID() + "";
                    mHashMapdiscountRate.put(id, rate);
                    mHashMapCombo.put(id, data);
                    mHashMapNameById.put(yearName, id);
                }
            }
        }
        setTabLayout();

    }

    /**
     * With no tab names, hides the add button and empties the item list. Otherwise it adds one tab
     * per name, in order. The tabs were removed beforehand, so the first addTab selects its tab
     * and onTabSelected fills the list.
     */
    private void setTabLayout() {
        boolean isSelectFirst = true;
        if (mListTabString.size() < 1) {
            mIssueLlAdd.setVisibility(View.GONE);
            mListComboItem.clear();
            mInsListAdapter.notifyDataSetChanged();
        } else {
            mIssueLlAdd.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListTabString.size(); i++) {
                issueSlidingTabs.addTab(issueSlidingTabs.newTab().setText(mListTabString.get(i)), i);
                isSelectFirst = false;
            }
            if (isSelectFirst) {
                issueSlidingTabs.getTabAt(0).select();
            }
        }
    }

    /**
     * Caches company names in reply order for selectCompany. The company ids stay in mCompanyList.
     */
    private void dealCompanyList(GetViewInfoBean.DataBean bean) {
        mCompanyList = bean.getCompanyList();
        mCompanyStringList.clear();
        for (GetViewInfoBean.DataBean.CompanyListBean companyListBean : mCompanyList
        ) {
            mCompanyStringList.add(companyListBean.getCOMPANY_NAME());
        }
    }

    /**
     * Fills the company field and mComanyId, then mirrors the two owner flags: 1 means checked
     * with the detail panel VISIBLE, and any other value means unchecked with the panel INVISIBLE.
     * Without InsSoMstr the checkboxes are left as they were. If the checkbox listeners are
     * already attached, a changed checked state here also calls expendDemindContent on the same
     * panel.
     */
    private void showBaseInfo(GetViewInfoBean.DataBean bean) {
        GetViewInfoBean.DataBean.CompanyInfoBean companyInfo = bean.getCompanyInfo();
        String comapnyName = companyInfo.getCOMPANY_NAME();
        mComanyId = companyInfo.getCOMPANY_NO();
        edtInsuranceCompany.setText(comapnyName);
        GetViewInfoBean.DataBean.InsSoMstrBean insSoMstr = bean.getInsSoMstr();
        if (insSoMstr == null) {
            return;
        }
        int INSURED_IS_CAR_OWNER = insSoMstr.getINSURED_IS_CAR_OWNER();
        int APPLICANT_IS_CAR_OWNER = insSoMstr.getAPPLICANT_IS_CAR_OWNER();
        if (INSURED_IS_CAR_OWNER == 1) {
            issueCheckBoxOne.setChecked(true);
            llInsuredPersonNotSameContent.setVisibility(View.VISIBLE);
        } else {
            issueCheckBoxOne.setChecked(false);
            llInsuredPersonNotSameContent.setVisibility(View.INVISIBLE);
        }
        if (APPLICANT_IS_CAR_OWNER == 1) {
            issueCheckBoxTwo.setChecked(true);
            llBuyinsPersonNotSameContent.setVisibility(View.VISIBLE);
        } else {
            issueCheckBoxTwo.setChecked(false);
            llBuyinsPersonNotSameContent.setVisibility(View.INVISIBLE);
        }
    }

    private void dealGetComboList(GetViewInfoBean.DataBean bean) {
        mGetComboList = bean.getGetComboList();
        mGetComboStringList.clear();
        for (GetComboListBean getComboListBean : mGetComboList
        ) {
            mGetComboStringList.add(getComboListBean.getCOMBO_NAME());
        }
    }

    /**
     * Besides caching the names, defaults the renewal scheme to the first entry, both as shown
     * text and as mRenewal_source, so GetComboByStatus has a value before the user picks one.
     */
    private void dealRenewalSource(GetViewInfoBean.DataBean bean) {
        mRenewalSource = bean.getRenewalSource();
        mRenewalSourceStringList.clear();
        for (RenewalSourceBean renewalSourceBean : mRenewalSource
        ) {
            mRenewalSourceStringList.add(renewalSourceBean.getBV_VALUE());
        }
        if (mRenewalSource != null && mRenewalSource.size() > 0) {
            tvSelectSeriesPolicy.setText(mRenewalSource.get(0).getBV_VALUE());
            mRenewal_source = mRenewalSource.get(0).getBV_NO();
        }
    }

    /**
     * Follows the same pattern as the other deal methods: it caches the BV_VALUE names and shows
     * the first one as the default, without storing any code for it.
     */
    private void dealPolicyResource(GetViewInfoBean.DataBean bean) {
        mInsSRCFromList = bean.getInsSRCFromList();
        mInsSRCFromStringList.clear();
        for (RenewalSourceBean renewalSourceBean : mInsSRCFromList
        ) {
            mInsSRCFromStringList.add(renewalSourceBean.getBV_VALUE());
        }
        if (mInsSRCFromList != null && mInsSRCFromList.size() > 0) {
            tvSelectPolicyOrderResource.setText(mInsSRCFromList.get(0).getBV_VALUE());
        }
    }

    private void dealInsTypeList(GetViewInfoBean.DataBean bean) {
        mInsTypeList = bean.getInsTypeList();
        mInsTypeStringList.clear();
        for (RenewalSourceBean renewalSourceBean : mInsTypeList
        ) {
            mInsTypeStringList.add(renewalSourceBean.getBV_VALUE());
        }
        if (mInsTypeList != null && mInsTypeList.size() > 0) {
            tvSelectPolicyOrderType.setText(mInsTypeList.get(0).getBV_VALUE());
        }
    }

    /**
     * For example, a list whose values are A and B gives picker names A and B, and shows A until
     * the user picks.
     */
    private void dealVehicleNature(GetViewInfoBean.DataBean bean) {
        mUseTypeList = bean.getUseTypeList();
        mUseTypeStringList.clear();
        for (RenewalSourceBean renewalSourceBean : mUseTypeList
        ) {
            mUseTypeStringList.add(renewalSourceBean.getBV_VALUE());
        }
        if (mUseTypeList != null && mUseTypeList.size() > 0) {
            tvSelectNatureUse.setText(mUseTypeList.get(0).getBV_VALUE());
        }
    }

    private void dealVehicleUseage(GetViewInfoBean.DataBean bean) {
        mVehiclePropertiesList = bean.getVehiclePropertiesList();
        mVehiclePropertiesStringList.clear();
        for (RenewalSourceBean renewalSourceBean : mVehiclePropertiesList
        ) {
            mVehiclePropertiesStringList.add(renewalSourceBean.getBV_VALUE());
        }
        if (mVehiclePropertiesList != null && mVehiclePropertiesList.size() > 0) {
            tvSelectVehicleUse.setText(mVehiclePropertiesList.get(0).getBV_VALUE());
        }
    }

    /**
     * Receives the chosen car. MAIN thread mode makes EventBus deliver on the main thread, which
     * setText requires. Only carType is displayed; the names are kept for the next car picker
     * launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean issueCarIndexBean) {
        carType = issueCarIndexBean.getCarIndex();
        brandName = issueCarIndexBean.getBrandName();
        brandNameId = issueCarIndexBean.getBrandid();
        goodsName = issueCarIndexBean.getGoodsName();
        goodsNameId = issueCarIndexBean.getGoodsId();
        typeName = issueCarIndexBean.getTypeName();
        typeNameId = issueCarIndexBean.getTypeId();
        indexName = issueCarIndexBean.getIndexName();
        indexNameId = issueCarIndexBean.getIndexId();
        tvSelectCar.setText(carType);
    }

    @Override
    protected void onResume() {
        isOnResume = true;
        super.onResume();
    }

    /**
     * Cleared at onStop rather than onPause, so a paused but still visible screen can still show
     * the loading dialog.
     */
    @Override
    protected void onStop() {
        isOnResume = false;
        super.onStop();
    }

    /**
     * Unregisters so that EventBus stops holding and calling this activity after destruction. The
     * two vehicle-use lists are cleared and nulled; a later selectVehicleUseage would see null and
     * show its no-data toast.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVehiclePropertiesStringList != null) {
            mVehiclePropertiesStringList.clear();
            mVehiclePropertiesStringList = null;
        }
        if (mVehiclePropertiesList != null) {
            mVehiclePropertiesList.clear();
            mVehiclePropertiesList = null;
        }
    }


    /**
     * setResult must come before super.onBackPressed, which finishes the activity. The caller
     * receives result code 200 with the isoId it sent, or null if none was passed.
     */
    @Override
    public void onBackPressed() {
        setResult(200, new Intent().putExtra("isoId", iso_Id));
        super.onBackPressed();
    }
}
