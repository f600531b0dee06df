/*
 * Drives the insurance-order issue form: it loads field rules and either a saved or a new order
 * through the presenter, fills the spinners, the per-year combo tabs and the item list, and lets
 * the user edit vehicle, owner, insured and applicant data. Edits that affect the price set
 * isCalculator and send a message to mHandler, which restarts an 800 ms timer so a burst of
 * changes yields one CalculatorV2 request. isNext starts true, is cleared whenever a calculation
 * is scheduled, and is set again by a successful answer; next() is refused while it is false.
 * next() validates the form, may ask HasThridCode for a warning, then commit() posts the order
 * with the premium tables and opens the upload screen. OCR results, car-model events and the
 * upload screen come back through onActivityResult and an EventBus subscriber.
 */
package com.evsavel.insurance.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.Constant;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.afterSales.fragment.managerprocess.SelectDialog;
import com.evsavel.bean.ALiBBBussinessNewLicense;
import com.evsavel.bean.ALiBBCertificateBean;
import com.evsavel.bean.ALiBBDataValueVehicleBean;
import com.evsavel.bean.ALiBBIdCardBean;
import com.evsavel.bean.GetOrderList;
import com.evsavel.bean.OcrAlibbBean;
import com.evsavel.bean.SumIntegrationBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.adapter.ComboItemAdapterList;
import com.evsavel.insurance.bean.CalculatorBean;
import com.evsavel.insurance.bean.ComboDetListBean;
import com.evsavel.insurance.bean.ComboListBean;
import com.evsavel.insurance.bean.GetComboByStatusBean;
import com.evsavel.insurance.bean.GetComboListBean;
import com.evsavel.insurance.bean.GetNextSuccessData;
import com.evsavel.insurance.bean.GetPolictListbyCompanyBean;
import com.evsavel.insurance.bean.GetPolicyComboListV2Bean;
import com.evsavel.insurance.bean.GetViewInfoBean;
import com.evsavel.insurance.bean.ITEMBean;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.insurance.bean.RenewalSourceBean;
import com.evsavel.insurance.customer.AmountView;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.insurance.db.AreaBean;
import com.evsavel.insurance.db.CityBean;
import com.evsavel.insurance.db.DBManager;
import com.evsavel.insurance.db.ProvinceBean;
import com.evsavel.insurance.open_old_order.IssueContract;
import com.evsavel.insurance.open_old_order.IssuePreseter;
import com.evsavel.insurance.util.Utils;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.google.gson.Gson;
import com.kotlin.sys.util.StringUtil;
import com.kotlin.sys.util.TimeUtils;
import com.kotlin.sys.widgets.uicontentview.ReSpinner;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zcw.togglebutton.ToggleButton;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 发单界面
 * */
public class IssueActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, IssueContract.View {
    /**
     * True while the other-company switch is on. getCommitParam blanks REQ_INS_COMPANY_NO and
     * REQ_INS_COMPANY_NAME when it is false, so a company picked in the spinner is submitted only
     * with the switch on.
     */
    private boolean isOpen;
    /**
     * Starts false, so the selection event the renewal spinner reports while it is first filled
     * only records mRenewal_source; later selections also reload the combo through
     * GetComboByStatus.
     */
    private boolean isChangecarRenewal;
    /**
     * Same first-selection guard for the company spinner: the first onItemSelected only records
     * the requested company, and later ones clear mHashMapCombo and reload the combo and
     * addable-item lists for it.
     */
    private boolean isChangeCompany;
    /**
     * Set through setPresenter. onCreate calls GetFormFieldInfo on it right after constructing
     * IssuePreseter, so that constructor has to hand itself over through setPresenter before it
     * returns.
     */
    private IssueContract.Preseter presenter;

    private boolean isFirst = true;

    /**
     * 是否可以下一步：当点击下一步的时候，如果这个是true，就执行下一布
     */
    private boolean isNext = true;

    /**
     * Starts at 5 and is pushed into the AmountView in initBaseInfo; the AmountView listener keeps
     * it in step with the user's choice. It is sent as CAR_SEAT_NUM both in the premium
     * calculation and in the commit.
     */
    private int CAR_SEAT_NUM = 5;//座位数
    /**
     * Renders mListComboItem, the items of the selected year tab; bindView in initListView wires
     * each row's coverage, waiver and delete controls back into that list.
     */
    private ComboItemAdapterList<ITEMBean> mAdapterList;
    private ImagePickerAdapter mAdapterPrecheck;
    /**
     * Document kind chosen in the OCR dialog. It is set before the image picker opens and read in
     * ImageToALIBB to choose how the response is parsed, so it must still hold the choice when the
     * picker result arrives.
     */
    private String mTypeALiBB;
    /**
     * Option labels for the OCR dialog, built on first use; their order matches the switch cases
     * in showALiBBOCR's listener.
     */
    private List<String> mNames;
    private boolean isOnResume = true;
    /**
     * Preference "SettingKeyValue" read in initView, defaulting to "0"; when it equals "1", next()
     * goes through hasThridCode before commit.
     */
    private String SETTINGKEYVALUE = "0";
    /**
     * Debounce point for the premium calculation. The senders pass the what values 0 to 5, but
     * those are only logged; what decides is isCalculator. While that flag is set, each message
     * clears isNext, cancels the pending delayRun and posts it again 800 ms later. For example,
     * three edits 300 ms apart produce one calculator() call 800 ms after the last. Messages that
     * arrive while isCalculator is false do nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isCalculator) {
                isNext = false;
                LogUtils.e("计算保费xxxx" + msg.what);
                if (delayRun != null) {
                    //每次先移除上次的计算任务
                    mHandler.removeCallbacks(delayRun);
                }
                //延迟800ms后计算保费
                mHandler.postDelayed(delayRun, 800);
            }
        }
    };
    /**
     * Address picker data built by intAddress. options1Items, options2Items and options3Items hold
     * province, city and area beans, and Provincestr, Citystr and Areastr hold their names at the
     * same indices, so a picker position (i, j, k) indexes both sets alike.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    private ArrayList<String> Provincestr = new ArrayList<>();
    private ArrayList<ArrayList<String>> Citystr = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> Areastr = new ArrayList<>();
    /**
     * Vehicle location, sent as PROVINCE, CITY, AREA and CAR_OWNER_ID_ADDR. It is filled from a
     * saved order or from the address picker, and detailsAddress is read again from its field in
     * getCommitParam.
     */
    public String province, city, area;
    public String detailsAddress;
    private OptionsPickerView pvOptions;
    //1：个人，2：机构
    private int BUYER_TYPE = 1;

    //车主是否被保人：0：不是，1：是
    private int INSURED_IS_CAR_OWNER = 1;

    //车主是否投保人：0：不是，1：是
    private int APPLICANT_IS_CAR_OWNER = 1;
    private Context context;
    /**
     * Four levels of the chosen car model, as ids and names. They are filled from the work order,
     * the saved order or an IssueCarIndexBean event; calculator() needs brandNameId and next()
     * needs indexNameId.
     */
    private String brandNameId, goodsNameId, typeNameId, indexNameId;
    private String brandName, goodsName, typeName, indexName;
    private String carType;
    /**
     * Last new-car price text that StringUtil did not flag as Chinese. It prefills INS_AMT of
     * items whose CONTROL_TYPE is 1 and INSAMT_DEFAULT_TYPE is 1; for example "150000.0" gives
     * such an item INS_AMT 150000.0.
     */
    private String CarPrice;
    /**
     * Tells delayRunCarPrice which kind of field changed last: true after the new-car price or
     * vehicle damage fields, false after displacement.
     */
    private boolean SetCarPrice;
    /**
     * 表单字段是否启用、是否必填
     */
    private int car_devalue_is_enable, car_devalue_is_required, newcar_price_is_enable, newcar_price_is_required,
            applicant_mobile_is_required, car_owner_mobile_is_required, insured_mobile_is_required;

    /**
     * Runs 800 ms after the last handler message. It clears isNext again because calculator() may
     * return early on validation, and the flag must then stay false until a later successful
     * answer.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            isNext = false;//计算完毕保费后再下一步
            LogUtils.e("我计算了保费");
            calculator();
        }
    };
    /**
     * Posted 800 ms after the refresh animation starts; it sends the points request.
     */
    private Runnable pointsRun = new Runnable() {
        @Override
        public void run() {
            countPoints();
        }
    };
    /**
     * Refresh-icon rotation built in RotateAnimation; starting it schedules pointsRun, and the
     * points response ends it.
     */
    private ObjectAnimator mAnim;
    /**
     * Runs 1000 ms after the last change in a field registered with realTimeSearch. For the price
     * fields it copies the current new-car price and damage amount into the INS_AMT of matching
     * items across every year tab and redraws the list, without sending a handler message itself.
     * For displacement it hands over to mHandler, so a calculation starts about 1800 ms after the
     * last keystroke if isCalculator is still set.
     */
    private Runnable delayRunCarPrice = new Runnable() {

        @Override
        public void run() {
            if (SetCarPrice) {
                //新车购置价
                CarPrice = mIsuueEdCarPrice.getText().toString().trim();
                String vehicleDamagePrice = edtVehicleDamage.getText().toString().trim();
                // Walks the tabs through mListTabString and mHashMapNameById to reach each year's
                // list in mHashMapCombo. mListComboItem holds the same item objects for the
                // selected tab, so its rows change too.
                for (String s : mListTabString) {
                    String mYearId = mHashMapNameById.get(s);
                    List<ITEMBean> itemBeen = mHashMapCombo.get(mYearId);
                    for (ITEMBean itemBean : itemBeen) {
                        int CONTROL_TYPE = itemBean.getCONTROL_TYPE();//输入类型：1：输入，2：下拉
                        int INSAMT_DEFAULT_TYPE = itemBean.getINSAMT_DEFAULT_TYPE();//保额默认类型：1：新车购置价，2：车损金额
                        // Only typed-amount items whose default comes from the new-car price take
                        // it. Items with INSAMT_DEFAULT_TYPE 2 take the damage amount below, and
                        // dropdown items (CONTROL_TYPE 2) are left alone.
                        if (CONTROL_TYPE == 1 && INSAMT_DEFAULT_TYPE == 1) {
                            if (!StringUtil.isChinese(CarPrice) && !TextUtils.isEmpty(CarPrice)) {
                                double parseDouble = Double.parseDouble(CarPrice);
                                itemBean.setINS_AMT(parseDouble);
                            }
                        }
                        if (CONTROL_TYPE == 1 && INSAMT_DEFAULT_TYPE == 2) {
                            if (!StringUtil.isChinese(vehicleDamagePrice) && !TextUtils.isEmpty(vehicleDamagePrice)) {
                                double parseDouble = Double.parseDouble(vehicleDamagePrice);
                                itemBean.setINS_AMT(parseDouble);
                            }
                        }
                    }
                }
                mAdapterList.notifyDataSetChanged();
            } else {
                /**
                 * 去计算保费
                 */
                mHandler.sendEmptyMessage(3);

            }
        }
    };
    /**
     * Marks that something affecting the premium changed and a calculation is wanted. Edits,
     * spinner changes and item changes set it. onCheckedChanged for the owner checkboxes and buyer
     * radios clears it, and so does any calculation response that reaches requestSuccess. mHandler
     * ignores messages while it is false.
     */
    private boolean isCalculator;
    /**
     * Work order passed as the "orderIndex" extra. When it is present, initInsSoMstr takes car,
     * owner and customer data from it instead of from the saved order.
     */
    private GetOrderList.ResultBean mOrderIndex;
    /**
     * Id of the order being edited, empty for a new one. It is sent as ISO_ID and Id, and it
     * decides in setTabLayoutData whether waivers get defaults. It is replaced by the id the
     * upload screen returns, so a later commit targets the same order.
     */
    private String iso_Id;//发单编号
    private String ref_so_id;//关联工单编号
    private String car_id;//车牌号
    private String vin;//车架号
    private String CAR_NATURE;//使用性质默认选中的编号
    private String ins_source;//投保来源码表名称
    private String ins_source_bv_no;//投保来源默认选中的编号
    private String iso_type;//保单类型
    private String iso_type_bv_no;//保单类型默认选中的编号
    private String wf_status;//工单状态
    private String iso_status;//发单状态
    /**
     * Id and tab text of the year tab selected last. They are set in the tab listener and used to
     * find which stored list mirrors mListComboItem.
     */
    private String mYearId, mYearName;
    /**
     * Default company id and name from getCompanyInfo, sent as INS_COMPANY_NO and
     * INS_COMPANY_NAME.
     */
    private String mCompany_no, mCompany_name;
    /**
     * Other company requested by the user. It is loaded from the saved order and then overwritten
     * by each company-spinner selection.
     */
    private String mReq_ins_company_no, mReq_ins_company_name;
    /**
     * mRenewal_sourceId is the saved BV_NO used to preselect the renewal spinner. mRenewal_source
     * is the BV_NO of the current selection, which calculator() requires, and mRenewal_sourceText
     * is its display text.
     */
    private String mRenewal_sourceId, mRenewal_source, mRenewal_sourceText;//续保来源的id
    /**
     * Owner name, mobile and id number, cached separately for individual and organization buyers,
     * so switching the buyer radio can put back what was typed for that type. The radio handlers
     * save the fields into the cache of the type being left.
     */
    private String
            car_owner_name_personal,
            car_owner_mobile_personal,
            car_owner_id_no_personal,
            car_owner_name_organization,
            car_owner_mobile_organization,
            car_owner_id_no_organization,
            CAR_OWNER_NO,
            VehicleProperties_ID,
            mComanyId;
    /**
     * Id of the combo named in the view info; setSpInsurance preselects the matching spinner
     * entry.
     */
    private String mDefalutComboId;

    //保险套餐：
    private String mComboId;
    private String mComboName;
    /**
     * BV_NO chosen in the issue_sp_car_nature spinner, sent as USED_FOR; the saved USED_FOR value
     * preselects that spinner. The issue_sp_use_nature spinner in turn fills VehicleProperties_ID,
     * which is sent as CAR_NATURE.
     */
    private String used_for_bv_no;
    /**
     * Customer id number taken from the work order, or an empty string when the order has none.
     */
    private String mCAR_picker_id_no;
    /**
     * Pictures already picked for OCR. The picker limit is 1 minus its size, so with the empty
     * list created in setMyAppTitle one image can be chosen.
     */
    private ArrayList<ImageItem> mArrayList;
    /**
     * Damage amount text used to prefill INS_AMT of items with INSAMT_DEFAULT_TYPE 2. It is set
     * from the loaded order, not from later edits of the field.
     */
    private String vehicleDamagePrice;//车辆损失金额
    @Bind(R.id.insurance_tv_title)
    TextView mInsuranceTvTitle;
    @Bind(R.id.issue_sp_car_type)
    View mIssueSpCarType;
    @Bind(R.id.issue_sp_car_nature)
    Spinner mIssueSpCarNature;
    @Bind(R.id.issue_sp_use_nature)
    Spinner mIssueSpUseNature;
    /**
     * 保险公司
     */
    @Bind(R.id.issue_sp_insurance_comp)
    Spinner mIssueSpInsuranceComp;
    /**
     * 续保来源
     */
    @Bind(R.id.issue_sp_car_renewal)
    Spinner mIssueSpCarRenewal;
    /**
     * 保单类型
     */
    @Bind(R.id.issue_sp_policy_type)
    Spinner mIssueSpPolicyType;
    /**
     * 投保来源
     */
    @Bind(R.id.issue_sp_policy_source)
    Spinner mIssueSpPolicySource;
    @Bind(R.id.issue_ll_add)
    LinearLayout mIssueLlAdd;
    /**
     * Spinner adapters; each wraps one of the display-text lists below and is notified after that
     * list is filled.
     */
    private ArrayAdapter mSpPolicyTypeAdapter;
    private ArrayAdapter mSpPolicySourceSpAdapter;
    private ArrayAdapter mCompanySpAdapter;
    private ArrayAdapter mRenewalSpAdapter;
    private ArrayAdapter mCarNatureSpAdapter;
    private ArrayAdapter mUseNatUreSpAdapter;
    @Bind(R.id.issue_RadioButton_one)
    RadioButton mIssueRadioButtonOne;
    @Bind(R.id.issue_RadioButton_two)
    RadioButton mIssueRadioButtonTwo;
    @Bind(R.id.issue_RadioGroup)
    RadioGroup mIssueRadioGroup;
    @Bind(R.id.issue_CheckBox_one)
    AppCompatCheckBox mIssueCheckBoxOne;
    @Bind(R.id.issue_CheckBox_two)
    AppCompatCheckBox mIssueCheckBoxTwo;
    @Bind(R.id.issue_lv)
    MyListView mIssueLv;
    /**
     * Items of the selected year tab as shown in the list. It is a separate list object from the
     * one stored in mHashMapCombo but holds the same item objects, so field edits show in both.
     * Removals and additions touch only this list and are copied back by the upDataComboDetList
     * methods.
     */
    private ArrayList<ITEMBean> mListComboItem;
    /**
     * Names of the items the current company allows to be added, in picker order. mHashMapComboAdd
     * maps each name to an id, and mHashMapComboItemAdd maps that id to the template item.
     */
    private ArrayList<String> mListComboItemAdd;
    private HashMap<String, String> mHashMapComboAdd;
    private HashMap<String, ITEMBean> mHashMapComboItemAdd;
    /**
     * Maps YEAR_ID to that year's items. The two tab builders fill it, and the calculation, points
     * and commit payloads read it.
     */
    private HashMap<String, List<ITEMBean>> mHashMapCombo;
    /**
     * Maps tab text to YEAR_ID. Tabs are found by their text, so two years with the same name
     * would share one entry.
     */
    private HashMap<String, String> mHashMapNameById;
    /**
     * Tab texts in the order the tabs were added; the payloads iterate over it, so years are sent
     * in tab order.
     */
    private ArrayList<String> mListTabString;
    /**
     * Maps YEAR_ID to DISCOUNT_RATE, sent with each year in the calculation payload.
     */
    private HashMap<String, String> mHashMapdiscountRate;
    /**
     * Company names for the company spinner, and the name-to-id map used when one is selected.
     */
    private List<String> mListCompanyAssign;
    private HashMap<String, String> mHashMapComanyAssign;
    private HashMap<String, String> mHashMapComanyAdd;
    /**
     * Text lists and display-text-to-BV_NO maps for the renewal, policy-type, policy-source,
     * car-nature and use-nature spinners. A selection is resolved through the map by the selected
     * text.
     */
    private HashMap<String, String> mMHashMapRenewal;
    private List<String> mListRenewal;
    private HashMap<String, String> mHashMapRPolicyType;
    private List<String> mListRPolicyType;
    private HashMap<String, String> mHashMapSpPolicySource;
    private List<String> mListSpPolicySource;
    private HashMap<String, String> mHashMapCarNature;
    private ArrayList<String> mListCarNature;
    private HashMap<String, String> mHashMapUseNature;
    private ArrayList<String> mListUseNature;

    @Bind(R.id.issue_title)
    MyAppTitle mIssueTitle;
    //座位数
    @Bind(R.id.issue_car_seats)
    View mIssueCarSeats;

    @Bind(R.id.insurance_amountView_value)
    AmountView mInsuranceAmountViewValue;
    /**
     * 车主名称:或者单位名称
     */
    @Bind(R.id.isuue_ed_car_owner_name)
    EditText mIsuueEdCarOwnerName;
    /**
     * 车主手机：
     */
    @Bind(R.id.isuue_ed_car_owner_mobile)
    EditText mIsuueEdCarOwnerMobile;
    /**
     * 车主身份证号 :或者单位代码
     */
    @Bind(R.id.isuue_et_car_owner_id_no)
    EditText mIsuueEtCarOwnerIdNo;
    /**
     * 身份证或者单位代码
     */
    @Bind(R.id.isuue_tv_car_owner_id_no)
    TextView mIsuueTvClientCarId;
    /**
     * 被保人姓名
     */
    @Bind(R.id.isuue_ed_insurance_name)
    EditText mIsuueEdInsuranceName;
    /**
     * 被保人身份证：
     */
    @Bind(R.id.isuue_ed_client_insured_id_no)
    EditText mIsuueEdClientInsuredIdNo;
    /**
     * 投保人姓名
     */
    @Bind(R.id.isuue_ed_client_name)
    EditText mIsuueEdClientName;
    /**
     * 投保人手机：
     */
    @Bind(R.id.isuue_ed_client_phone)
    EditText mIsuueEdClientPhone;

    /**
     * 车主名称标签
     */
    @Bind(R.id.isuue_tv_client_name)
    TextView mIsuueTvClientName;
    @Bind(R.id.isuue_tv_client_phone)
    TextView mIsuueTvClientPhone;
    /**
     * 投保人身份证：
     */
    @Bind(R.id.isuue_ed_insurance_applicant_id_no)
    EditText mIsuueEdInsuranceapplicantIdNo;
    /**
     * 投保需求备注
     */
    @Bind(R.id.issue_ed_remark)
    EditText mIssueEdRemark;
    @Bind(R.id.issue_ed_reason)
    EditText mIssueEdReason;
    //车辆归属地
    @Bind(R.id.issue_tv_address)
    TextView mIssueTvAddress;
    //车首次登记日期
    @Bind(R.id.issue_tv_date)
    TextView mIssueTvDate;
    //车牌号
    @Bind(R.id.isuue_ed_car_id)
    EditText mIsuueEdCarId;
    @Bind(R.id.isuue_ed_insurance_phone)
    EditText mIsuueEdInsurancePhone;
    //车型
    @Bind(R.id.issue_tv_carType)
    TextView mIssueTvCarType;
    //车架号
    @Bind(R.id.isuue_ed_vin)
    EditText mIsuueEdVin;
    //发动机号
    @Bind(R.id.isuue_ed_engine)
    EditText mIsuueEdEngine;
    //新车购置价
    @Bind(R.id.isuue_ed_carPrice)
    EditText mIsuueEdCarPrice;
    //车辆损失金额
    @Bind(R.id.edt_vehicle_damage)
    EditText edtVehicleDamage;
    //排量
    @Bind(R.id.isuue_ed_displacement)
    EditText mIsuueEdDisplacement;
    //厂家车型
    @Bind(R.id.isuue_ed_car_deploy)
    EditText mIsuueEdCarDeploy;
    @Bind(R.id.issue_tv_insurance)
    TextView mIssueTvInsurance;
    @Bind(R.id.issue_tv_points)
    TextView mIssueTvPoints;
    @Bind(R.id.issue_togglebutton)
    ToggleButton mIssueTogglebutton;
    @Bind(R.id.issue_togglebutton_points)
    ToggleButton mIssueTogglebuttonPoints;
    @Bind(R.id.issue_img_refresh_points)
    ImageView mIssueImgRefreshPoints;
    @Bind(R.id.issue_tv_total)
    TextView mIssueTvTotal;
    @Bind(R.id.tv_ins_company_trial_total)
    TextView mTvInsCompanyTrialTotal;
    @Bind(R.id.tv_tcx_ins_trial)
    TextView mTvTcxInsTrial;
    @Bind(R.id.issue_item_title)
    CustomImageTextViewLayout mIssueItemTitle;
    @Bind(R.id.issue_item_policy_holder_Information)
    CustomImageTextViewLayout mIssueItemPolicyHolderInformation;
    @Bind(R.id.issue_item_policy_Information)
    CustomImageTextViewLayout mIssueItemPolicyInformation;
    @Bind(R.id.issue_item_quotation)
    CustomImageTextViewLayout mIssueItemQuotation;
    @Bind(R.id.issue_view)
    View mIssueView;
    @Bind(R.id.issue_sliding_tabs)
    TabLayout mIssueSlidingTabs;
    @Bind(R.id.issue_ll_next)
    TextView mIssueLlNext;
    @Bind(R.id.issue_tv_address_details)
    EditText mIssueTvAddressDetails;
    @Bind(R.id.isuue_ed_recognizee_ll)
    LinearLayout mIsuueEdRecognizeeLl;
    @Bind(R.id.isuue_ed_insurance_ll)
    LinearLayout mIsuueEdInsuranceLl;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.ll_new_car_price)
    LinearLayout llNewCarPrice;
    @Bind(R.id.ll_vehicle_damage)
    LinearLayout llVehicleDamage;
    @Bind(R.id.ll_vehicle_damage_required)
    LinearLayout llVehicleDamageRequired;
    @Bind(R.id.ll_new_car_price_required)
    LinearLayout llNewCarPriceRequired;
    @Bind(R.id.tv_insured_mobile)
    TextView tvInsuredMobile;
    @Bind(R.id.tv_applicant_mobile)
    TextView tvApplicantMobile;
    @Bind(R.id.tv_car_owner_is_require)
    TextView tvCarOwnerIsRequire;
    @Bind(R.id.issue_sp_change_insurance_comp)
    ReSpinner mIssueSpChangeInsuranceComp;
    @Bind(R.id.issue_ll_change)
    LinearLayout mIssueLlChange;
    /**
     * Combo spinner data: combo names and a name-to-id map; selecting a name gives mComboId.
     */
    private ArrayAdapter mListSpInsuranceSpAdapter;
    private List<String> mListSpInsurance;
    private HashMap<String, String> mHashMapmSpInsurance;
    /**
     * First-selection guard for the combo spinner: the first onItemSelected only records mComboId,
     * and later ones request GetComboByStatus.
     */
    private boolean isChangeCombo;
    /**
     * Request code of the last activity result, kept for logging.
     */
    private int mRequestCode = -1;
    /**
     * Names of items whose trial premium came back as zero while PREM_ALLOW_ZERO is 0. Every entry
     * uses key 0, so the map holds at most one name, that of the last such item. commit() refuses
     * while the map is non-empty, and the next successful calculation clears it.
     */
    private HashMap<Integer, String> mHashMapPremAllowZero;
    /**
     * Points value from the last SumIntegration response.
     */
    private double mPoints;

    /**
     * Binds the views before initView touches them and registers with EventBus for car-model
     * events. The presenter then fetches the form-field rules for INS_SO_MSTR and the view info
     * for iso_Id; the results come back through showFieldStatusSucess and returnViewInfoSucess.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        ButterKnife.bind(this);
        context = this;
        EventBus.getDefault().register(this);
        setMyAppTitle();
        initView();
        new IssuePreseter(this);
        presenter.GetFormFieldInfo("INS_SO_MSTR");
        presenter.getViewInfo(iso_Id);
    }

    /**
     * Order matters. initInsSoMstr runs first because it sets used_for_bv_no, CAR_NATURE,
     * iso_type_bv_no, ins_source_bv_no and mRenewal_sourceId, which the spinner fills below use to
     * preselect. initCompanyInfo runs before the company choice because mCompany_no is the
     * fallback id.
     */
    private void initData(GetViewInfoBean getViewInfo) {
        // A null result leaves the form as initView set it up; a non-null response is expected to
        // carry data and its InsSoMstr.
        if (getViewInfo != null) {
            GetViewInfoBean.DataBean data = getViewInfo.getData();
            GetViewInfoBean.DataBean.InsSoMstrBean insSoMstr = data.getInsSoMstr();
            //绑定公共的车辆信息
            initInsSoMstr(insSoMstr);
            //绑定套餐列表
            List<ComboListBean> comboList = data.getComboList();
            //绑定套餐列表选项
            setTabLayoutData(comboList);
            //绑定车性质
            List<RenewalSourceBean> vehiclePropertiesList = data.getVehiclePropertiesList();
            setSpSource(vehiclePropertiesList, mListCarNature, mHashMapCarNature, mCarNatureSpAdapter, used_for_bv_no, mIssueSpCarNature);
            //绑定使用性质
            List<RenewalSourceBean> useTypeList = data.getUseTypeList();
            setSpSource(useTypeList, mListUseNature, mHashMapUseNature, mUseNatUreSpAdapter, CAR_NATURE, mIssueSpUseNature);
            //绑定保险公司信息
            GetViewInfoBean.DataBean.CompanyInfoBean companyInfo = data.getCompanyInfo();
            initCompanyInfo(companyInfo);
            //绑定车辆续保来源
            List<RenewalSourceBean> renewalSourceList = data.getRenewalSource();
            setSpRenewalSource(renewalSourceList);
            //绑定车辆保单类型
            List<RenewalSourceBean> InsTypeList = data.getInsTypeList();
            setSpSource(InsTypeList, mListRPolicyType, mHashMapRPolicyType, mSpPolicyTypeAdapter, iso_type_bv_no, mIssueSpPolicyType);
            //绑定车辆投保来源
            List<RenewalSourceBean> insSourceList = data.getInsSRCFromList();
            setSpSource(insSourceList, mListSpPolicySource, mHashMapSpPolicySource, mSpPolicySourceSpAdapter, ins_source_bv_no, mIssueSpPolicySource);
            //绑定公司列表
            List<GetViewInfoBean.DataBean.CompanyListBean> companyList = data.getCompanyList();


            // A saved request for another company turns the switch on, shows the company spinner
            // and makes that company the one whose combos and items are loaded; otherwise the
            // default company is used.
            if (!TextUtils.isEmpty(mReq_ins_company_no)) {//申请其他保险公司
                mComanyId = mReq_ins_company_no;
                mIssueTogglebutton.setToggleOn();
                mIssueLlChange.setVisibility(View.VISIBLE);
                isOpen = true;
            } else {//使用默认保险公司
                mComanyId = mCompany_no;
                mIssueTogglebutton.setToggleOff();
                mIssueLlChange.setVisibility(View.GONE);
                isOpen = false;
            }

            // Written unconditionally, unlike initInsSoMstr, which skips zero; a zero amount
            // therefore shows as "0.0" and vehicleDamagePrice becomes "0.0".
            double car_devalue_price = insSoMstr.getCAR_DEVALUE_PRICE();
            edtVehicleDamage.setText(car_devalue_price + "");
            vehicleDamagePrice = "" + car_devalue_price;

            // Filled after mComanyId is set, so the spinner preselects the company in use.
            setSpCompany(companyList);

            List<GetComboListBean> getComboList = data.getGetComboList();
            // Filling the combo spinner may fire onItemSelected; the first such call for that
            // spinner only records mComboId.
            setSpInsurance(getComboList);

            /**
             * 获取保险公司可添加的险种列表
             * */
            getPolictListbyCompany(mComanyId);

        }
    }

    /**
     * Rebuilds the combo spinner from the server list and selects the entry whose id equals
     * mDefalutComboId, or else the first. For example, ids [a, b, c] with default b select
     * position 1. An empty list also clears the tabs, mHashMapCombo, mHashMapNameById,
     * mListTabString and mListComboItem.
     */
    private void setSpInsurance(List<GetComboListBean> getComboList) {
        mListSpInsurance.clear();
        mHashMapmSpInsurance.clear();
        int selectedItem = 0;
        if (getComboList.size() > 0) {
            for (int i = 0; i < getComboList.size(); i++) {
                GetComboListBean getComboListBean = getComboList.get(i);
                String name = getComboListBean.getCOMBO_NAME();
                String id = getComboListBean.getId();
                mListSpInsurance.add(getComboListBean.getCOMBO_NAME());
                mHashMapmSpInsurance.put(name, id);
                if (id.equals(mDefalutComboId)) {
                    selectedItem = i;
                }
            }
        } else {
            //保险套餐为空，需要清空tablayout的集合,tab页
            mIssueSlidingTabs.removeAllTabs();
            mHashMapCombo.clear();
            mHashMapNameById.clear();
            mListTabString.clear();
            mListComboItem.clear();
        }
        mListSpInsuranceSpAdapter.notifyDataSetChanged();
        // setSelection may report through onItemSelected, which requests GetComboByStatus once
        // isChangeCombo is true.
        mIssueSpChangeInsuranceComp.setSelection(selectedItem);
    }


    /**
     * 车辆的续保来源
     */
    private void setSpRenewalSource(List<RenewalSourceBean> renewalSourceList) {
        int position = 0;
        if (renewalSourceList != null) {
            int renewalSize = renewalSourceList.size();
            for (int i = 0; i < renewalSize; i++) {
                RenewalSourceBean renewalSourceBean = renewalSourceList.get(i);
                String bv_value = renewalSourceBean.getBV_VALUE();
                String bv_no = renewalSourceBean.getBV_NO();
                mListRenewal.add(bv_value);
                mMHashMapRenewal.put(bv_value, bv_no);
                if (bv_no.equals(mRenewal_sourceId)) {
                    position = i;
                }


            }
        }
        mRenewalSpAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(mRenewal_sourceId)) {
            // The resulting onItemSelected sets mRenewal_source from the selected text.
            mIssueSpCarRenewal.setSelection(position, true);
        }
    }

    /**
     * General form used for the other four spinners. It appends each BV_VALUE to listCarNature and
     * maps it to its BV_NO in mHashMapCarNature (parameter names as they stand), then preselects
     * the entry whose BV_NO equals tagId. Example: values [A, B] with BV_NO [1, 2] and tagId 2
     * select position 1; an empty tagId leaves the selection alone.
     */
    private void setSpSource(List<RenewalSourceBean> renewalSourceList, List<String> listCarNature, HashMap<String, String> mHashMapCarNature, ArrayAdapter ArrayAdapter, String tagId, Spinner spinner) {
        int position = 0;
        if (renewalSourceList != null) {
            int renewalSize = renewalSourceList.size();
            for (int i = 0; i < renewalSize; i++) {
                RenewalSourceBean renewalSourceBean = renewalSourceList.get(i);
                String bv_value = renewalSourceBean.getBV_VALUE();
                String bv_no = renewalSourceBean.getBV_NO();
                listCarNature.add(bv_value);
                mHashMapCarNature.put(bv_value, bv_no);
                if (bv_no.equals(tagId)) {
                    position = i;
                }
            }
        }
        ArrayAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(tagId)) {
            spinner.setSelection(position, true);
        }
    }


    /**
     * Fills the vehicle and owner parts of the form. A work order in mOrderIndex takes priority:
     * car model, VIN, engine, price and customer come from it, and only the two is-car-owner flags
     * are read from insSoMstrBean, which must then be non-null. Without a work order, everything
     * is read from the saved order. Both paths end by checking the buyer-type radio and locking
     * the owner fields for work-order customers.
     */
    private void initInsSoMstr(GetViewInfoBean.DataBean.InsSoMstrBean insSoMstrBean) {
        if (mOrderIndex != null) {
            LogUtils.e("工单过来的2");
            brandName = mOrderIndex.getGOODS_LARGECLASS_NAME();
            brandNameId = mOrderIndex.getGOODS_LARGECLASS();
            goodsName = mOrderIndex.getGOODS_INCLASS_NAME();
            goodsNameId = mOrderIndex.getGOODS_INCLASS();
            typeName = mOrderIndex.getGOODS_SMALLCLASS_NAME();
            typeNameId = mOrderIndex.getGOODS_SMALLCLASS();
            indexName = mOrderIndex.getGOODS_SUBCLASS_NAME();
            indexNameId = mOrderIndex.getGOODS_SUBCLASS();
            mCAR_picker_id_no = mOrderIndex.getCAR_PICKER_ID_NO();
            // Normalized to an empty string so setText does not receive null.
            mCAR_picker_id_no = (TextUtils.isEmpty(mCAR_picker_id_no)) ? "" : mCAR_picker_id_no;
            mIsuueEtCarOwnerIdNo.setText(mCAR_picker_id_no);

            brandName = (TextUtils.isEmpty(brandName)) ? "" : brandName;
            goodsName = (TextUtils.isEmpty(goodsName)) ? "" : goodsName;
            typeName = (TextUtils.isEmpty(typeName)) ? "" : typeName;
            indexName = (TextUtils.isEmpty(indexName)) ? "" : indexName;
            // brandName was normalized above, so an empty name means no model is known and the
            // prompt text is shown instead of a blank; otherwise the four names are concatenated.
            if (TextUtils.isEmpty(brandName)) {
                mIssueTvCarType.setText("点击选择车型");
            } else {
                mIssueTvCarType.setText(brandName + goodsName + typeName + indexName);
            }
            String vin = mOrderIndex.getVIN();
            mIsuueEdVin.setText(vin);
            String engine_NO = mOrderIndex.getENGINE_NO();
            LogUtils.e("发动机号" + engine_NO);
            mIsuueEdEngine.setText(engine_NO);
            double car_amt = mOrderIndex.getSO_CAR_AMT();
            mIsuueEdCarPrice.setText(car_amt + "");
            // car_amt + "" is the text of a double, for example 0.0 gives "0.0", so it is neither
            // empty nor Chinese and CarPrice is set even for a zero amount.
            if (!StringUtil.isChinese(car_amt + "") && !TextUtils.isEmpty(car_amt + "")) {
                CarPrice = car_amt + "";
            }

            ref_so_id = mOrderIndex.getSO_NO();
            wf_status = mOrderIndex.getWF_STATUS();
            // A non-empty CardfromOrder locks the owner name and mobile at the end of this method
            // and is passed on to the upload screen.
            CardfromOrder = mOrderIndex.getCAR_PICKER_ID_NO();

            CAR_OWNER_NO = mOrderIndex.getCUS_NO();

            // The work-order customer seeds both buyer-type caches with the same name and mobile.
            car_owner_name_organization = mOrderIndex.getCUS_NAME();
            car_owner_mobile_organization = mOrderIndex.getCUS_MOBILE();

            car_owner_name_personal = mOrderIndex.getCUS_NAME();
            car_owner_mobile_personal = mOrderIndex.getCUS_MOBILE();

            mIsuueEdCarOwnerName.setText(mOrderIndex.getCUS_NAME());
            mIsuueEdCarOwnerMobile.setText(mOrderIndex.getCUS_MOBILE());
            //车主是否被保人：0：不是，1：是

            INSURED_IS_CAR_OWNER = insSoMstrBean.getINSURED_IS_CAR_OWNER();
            //车主是否投保人：0：不是，1：是

            APPLICANT_IS_CAR_OWNER = insSoMstrBean.getAPPLICANT_IS_CAR_OWNER();
            // initListener has already registered this class as the checkbox listener, so these
            // setChecked calls run onCheckedChanged when the state changes. That hides or shows
            // the insured and applicant blocks and copies the owner fields over.
            if (INSURED_IS_CAR_OWNER == 1) {
                mIssueCheckBoxOne.setChecked(true);
            } else {
                mIssueCheckBoxOne.setChecked(false);
            }
            if (APPLICANT_IS_CAR_OWNER == 1) {
                mIssueCheckBoxTwo.setChecked(true);
            } else {
                mIssueCheckBoxTwo.setChecked(false);
            }


        } else if (insSoMstrBean != null) {
            car_id = insSoMstrBean.getCAR_ID();
            mIsuueEdCarId.setText(car_id);
            brandName = insSoMstrBean.getCAR_BRAND_NAME();
            brandNameId = insSoMstrBean.getCAR_BRAND_ID();
            goodsName = insSoMstrBean.getCAR_CLASS_NAME();
            goodsNameId = insSoMstrBean.getCAR_CLASS_ID();
            typeName = insSoMstrBean.getCAR_TYPE_NAME();
            typeNameId = insSoMstrBean.getCAR_TYPE_ID();
            indexName = insSoMstrBean.getCAR_SUBTYPE_NAME();
            indexNameId = insSoMstrBean.getCAR_SUBTYPE_ID();
            brandName = (TextUtils.isEmpty(brandName)) ? "" : brandName;
            goodsName = (TextUtils.isEmpty(goodsName)) ? "" : goodsName;
            typeName = (TextUtils.isEmpty(typeName)) ? "" : typeName;
            indexName = (TextUtils.isEmpty(indexName)) ? "" : indexName;
            if (TextUtils.isEmpty(brandName)) {
                mIssueTvCarType.setText("点击选择车型");
            } else {
                mIssueTvCarType.setText(brandName + goodsName + typeName + indexName);
            }
            int car_seat_num = insSoMstrBean.getCAR_SEAT_NUM();
            // Zero means no saved seat count, so the AmountView keeps the default of 5.
            if (car_seat_num != 0) {
                mInsuranceAmountViewValue.setCurrentValue(car_seat_num);
            }
            mIsuueEdCarDeploy.setText(insSoMstrBean.getMFG_CAR_TYPE());

            used_for_bv_no = insSoMstrBean.getUSED_FOR();
            CAR_NATURE = insSoMstrBean.getCAR_NATURE();

            String initial_reg_date = insSoMstrBean.getINITIAL_REG_DATE();
            // TimeUtils reformats the saved date string for display; the displayed text is what
            // getCommitParam sends back as INITIAL_REG_DATE.
            mIssueTvDate.setText(TimeUtils.stringToDateString4(initial_reg_date));
            String vin = insSoMstrBean.getVIN();
            mIsuueEdVin.setText(vin);
            String engine_NO = insSoMstrBean.getENGINE_NO();
            mIsuueEdEngine.setText(engine_NO);
            double new_car_rpice = insSoMstrBean.getNEW_CAR_RPICE();
            // Zero is treated as not entered: the field and CarPrice keep their current values.
            if (new_car_rpice != 0) {
                mIsuueEdCarPrice.setText(new_car_rpice + "");
                if (!StringUtil.isChinese(new_car_rpice + "") && !TextUtils.isEmpty(new_car_rpice + "")) {
                    CarPrice = new_car_rpice + "";
                }
            }
            double car_devalue_price = insSoMstrBean.getCAR_DEVALUE_PRICE();
            if (car_devalue_price != 0) {
                edtVehicleDamage.setText(car_devalue_price + "");
                if (!StringUtil.isChinese(car_devalue_price + "") && !TextUtils.isEmpty(car_devalue_price + "")) {
                    vehicleDamagePrice = car_devalue_price + "";
                }
            }

            double swept_volume = insSoMstrBean.getSWEPT_VOLUME();
            if (swept_volume != 0) {
                mIsuueEdDisplacement.setText(swept_volume + "");
            }

            mIsuueEdClientName.setText(insSoMstrBean.getAPPLICANT_NAME());
            mIsuueEdClientPhone.setText(insSoMstrBean.getAPPLICANT_MOBILE());
            mIsuueEdInsuranceapplicantIdNo.setText(insSoMstrBean.getAPPLICANT_ID_NO());
            mIsuueEdInsuranceName.setText(insSoMstrBean.getINSURED_NAME());
            mIsuueEdInsurancePhone.setText(insSoMstrBean.getINSURED_MOBILE());
            mIsuueEdClientInsuredIdNo.setText(insSoMstrBean.getINSURED_ID_NO());
            mIssueEdReason.setText(insSoMstrBean.getREQ_INS_RSN());
            mIssueEdRemark.setText(insSoMstrBean.getISO_RMK());
            mReq_ins_company_name = insSoMstrBean.getREQ_INS_COMPANY_NAME();
            mReq_ins_company_no = insSoMstrBean.getREQ_INS_COMPANY_NO();

            wf_status = insSoMstrBean.getWF_STATUS();
            iso_status = insSoMstrBean.getISO_STATUS();
            ref_so_id = insSoMstrBean.getREF_SO_ID();
            iso_type_bv_no = insSoMstrBean.getISO_TYPE();
            ins_source_bv_no = insSoMstrBean.getINS_SOURCE();
            mRenewal_sourceId = insSoMstrBean.getRENEWAL_SOURCE();
            // Points from the saved order, shown until a refresh replaces them.
            int points = insSoMstrBean.getPOINTS();
            mIssueTvPoints.setText(points + "");
            province = insSoMstrBean.getPROVINCE();
            city = insSoMstrBean.getCITY();
            area = insSoMstrBean.getAREA();
            detailsAddress = insSoMstrBean.getCAR_OWNER_ID_ADDR();
            // province, city and area are concatenated for display; when the concatenation is
            // empty, the prompt text replaces the blank.
            mIssueTvAddress.setText(province + city + area);
            mIssueTvAddressDetails.setText(detailsAddress);
            if (TextUtils.isEmpty(mIssueTvAddress.getText().toString())) {
                mIssueTvAddress.setText("点击选择地址");
            }

            // An existing customer number makes the owner name and mobile read-only; without one
            // they stay editable.
            CAR_OWNER_NO = insSoMstrBean.getCAR_OWNER_NO();
            if (!TextUtils.isEmpty(CAR_OWNER_NO)) {
                mIsuueEdCarOwnerMobile.setEnabled(false);
                mIsuueEdCarOwnerName.setEnabled(false);
            } else {
                mIsuueEdCarOwnerMobile.setEnabled(true);
                mIsuueEdCarOwnerName.setEnabled(true);
            }

            //占位显示
            String insuredIdNo = insSoMstrBean.getINSURED_ID_NO();
            mIsuueEdClientInsuredIdNo.setText(insuredIdNo);
            String applicantIdNo = insSoMstrBean.getAPPLICANT_ID_NO();
            mIsuueEdInsuranceapplicantIdNo.setText(applicantIdNo);
            //实际值（类型，姓名，手机号，身份证）

            BUYER_TYPE = insSoMstrBean.getBUYER_TYPE();
            // The saved owner goes only into the cache of the saved buyer type; the other type's
            // cache keeps its previous values.
            if (BUYER_TYPE == 2) {
                car_owner_name_organization = insSoMstrBean.getCAR_OWNER_NAME();
                car_owner_mobile_organization = insSoMstrBean.getCAR_OWNER_MOBILE();
                car_owner_id_no_organization = insSoMstrBean.getCAR_OWNER_ID_NO();
            } else {
                car_owner_name_personal = insSoMstrBean.getCAR_OWNER_NAME();
                car_owner_mobile_personal = insSoMstrBean.getCAR_OWNER_MOBILE();
                car_owner_id_no_personal = insSoMstrBean.getCAR_OWNER_ID_NO();
            }

            mIsuueEdCarOwnerName.setText(insSoMstrBean.getCAR_OWNER_NAME());
            mIsuueEdCarOwnerMobile.setText(insSoMstrBean.getCAR_OWNER_MOBILE());
            mIsuueEtCarOwnerIdNo.setText(insSoMstrBean.getCAR_OWNER_ID_NO());


            //车主是否被保人：0：不是，1：是

            INSURED_IS_CAR_OWNER = insSoMstrBean.getINSURED_IS_CAR_OWNER();
            //车主是否投保人：0：不是，1：是

            APPLICANT_IS_CAR_OWNER = insSoMstrBean.getAPPLICANT_IS_CAR_OWNER();
            if (INSURED_IS_CAR_OWNER == 1) {
                mIssueCheckBoxOne.setChecked(true);
            } else {
                mIssueCheckBoxOne.setChecked(false);
            }
            if (APPLICANT_IS_CAR_OWNER == 1) {
                mIssueCheckBoxTwo.setChecked(true);
            } else {
                mIssueCheckBoxTwo.setChecked(false);
            }


        }


        // Checking a radio runs both the button listener and the RadioGroup listener registered in
        // initListener, so the owner fields are reloaded from the caches filled above.
        if (BUYER_TYPE == 2) {
            mIssueRadioButtonTwo.setChecked(true);
        } else {
            mIssueRadioButtonOne.setChecked(true);
        }
        // CardfromOrder is set only by the work-order branch, so this lock applies to work-order
        // customers.
        if (!TextUtils.isEmpty(CardfromOrder)) {//工单带来的车主，不能修改车主手机号和车主名称
            mIsuueEdCarOwnerName.setEnabled(false);
            mIsuueEdCarOwnerMobile.setEnabled(false);
        }
    }

    /**
     * Default company: its name is displayed, and its id becomes mCompany_no, the fallback
     * whenever the other-company switch is off.
     */
    private void initCompanyInfo(GetViewInfoBean.DataBean.CompanyInfoBean companyInfoBean) {
        mCompany_name = companyInfoBean.getCOMPANY_NAME();
        mIssueTvInsurance.setText(mCompany_name);
        mCompany_no = companyInfoBean.getId();

    }

    /**
     * Rebuilds the list of addable item names for the current company. Only the name list is
     * cleared: mHashMapComboAdd and mHashMapComboItemAdd keep entries from earlier companies, and
     * lookups by id in the remark, hint and delete dialogs can still find them.
     */
    private void setAddComboItem(List<ITEMBean> getPolictListbyCompany) {
        mListComboItemAdd.clear();
        if (getPolictListbyCompany != null) {
            for (ITEMBean getPolictListbyCompanyBean : getPolictListbyCompany) {
                String pitemName = getPolictListbyCompanyBean.getPITEM_NAME();
                String id = getPolictListbyCompanyBean.getId();
                mListComboItemAdd.add(pitemName);
                mHashMapComboAdd.put(pitemName, id);
                mHashMapComboItemAdd.put(id, getPolictListbyCompanyBean);
                int preAll = getPolictListbyCompanyBean.getPREM_ALLOW_ZERO();
                LogUtils.e("我执行了" + pitemName + "  " + preAll);
            }
        }

    }


    /**
     * Appends every company to the spinner and selects the one whose id equals mComanyId, or else
     * the first. The selection reaches onItemSelected, whose first call for this spinner only
     * records mReq_ins_company_no and mReq_ins_company_name.
     */
    private void setSpCompany(List<GetViewInfoBean.DataBean.CompanyListBean> companyList) {
        int position = 0;
        if (companyList != null) {
            for (int i = 0; i < companyList.size(); i++) {
                GetViewInfoBean.DataBean.CompanyListBean companyListBean = companyList.get(i);
                String name = companyListBean.getCOMPANY_NAME();
                String id = companyListBean.getId();
                mListCompanyAssign.add(name);
                mHashMapComanyAssign.put(name, id);
                if (id.equals(mComanyId)) {
                    position = i;
                }
            }
        }

        mCompanySpAdapter.notifyDataSetChanged();
        mIssueSpInsuranceComp.setSelection(position, true);

    }

    /**
     * Flattens the view-info combos into year tabs. Each detail with a non-empty YEAR_NAME other
     * than "0" becomes a tab, and its items, discount rate and YEAR_ID are stored in the maps.
     * Details named "0" or empty are left out of the tabs, but their items still get waiver
     * defaults, and the last combo with info sets mDefalutComboId. Adding the first tab selects
     * it, which runs the tab listener and fills mListComboItem.
     */
    private void setTabLayoutData(List<ComboListBean> comboDetListBean) {
        boolean isSelect = false;
        mIssueSlidingTabs.removeAllTabs();
        mListTabString.clear();
        mHashMapCombo.clear();
        mHashMapNameById.clear();
        for (ComboListBean listBean : comboDetListBean) {
            List<ComboDetListBean> detList = listBean.getDetList();
            for (ComboDetListBean getComboDetListBean : detList) {
                String yearName = getComboDetListBean.getYEAR_NAME();
                String discountRate = getComboDetListBean.getDISCOUNT_RATE();
                List<ITEMBean> item = getComboDetListBean.getITEM();
                LogUtils.e("====size=======" + item.size());
                if (!TextUtils.isEmpty(yearName) && !"0".equals(yearName)) {
                    mListTabString.add(yearName);
                    String yearId = getComboDetListBean.getYEAR_ID() + "";
                    mHashMapdiscountRate.put(yearId, discountRate);
                    mHashMapCombo.put(yearId, item);
                    mHashMapNameById.put(yearName, yearId);
                }
                mAdapterList.notifyDataSetChanged();
                // For a new order (empty iso_Id), items that allow the deductible waiver start
                // with IS_SDEW 1; saved orders keep their stored value.
                if (TextUtils.isEmpty(iso_Id)) {//新单才默认设置已选中的是否计免
                    for (ITEMBean itemBean : item) {
                        int ENABLED_SDEW = itemBean.getENABLED_SDEW();
                        if (ENABLED_SDEW == 1) {
                            itemBean.setIS_SDEW(1);
                        }

                    }

                }
                ComboListBean.InfoBean comboInfo = listBean.getInfo();
                if (comboInfo != null) {
                    mDefalutComboId = comboInfo.getId();
                }

            }
        }
        // No usable year: the add-item button is hidden and the visible list is emptied.
        if (mListTabString.size() < 1) {
            mIssueLlAdd.setVisibility(View.GONE);
            mListComboItem.clear();
            mAdapterList.notifyDataSetChanged();
        } else {
            mIssueLlAdd.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListTabString.size(); i++) {
                //添加的第一个标签会被自动选中
                mIssueSlidingTabs.addTab(mIssueSlidingTabs.newTab().setText(mListTabString.get(i)), i);
                isSelect = true;
            }
            if (!isSelect) {
                mIssueSlidingTabs.getTabAt(0).select();
            }
        }
    }


    /**
     * Sets up the title bar: the right button opens the OCR chooser and the left one calls back().
     * It also creates mArrayList and its adapter before OCR can be used.
     */
    private void setMyAppTitle() {
        mArrayList = new ArrayList<>();
        mAdapterPrecheck = new ImagePickerAdapter(this, mArrayList, 1);

        mIssueTitle.initViewsVisible(true, true, false, true);
        mIssueTitle.setRightTitle("OCR");
        mIssueTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                //OCR识别
                showALiBBOCR(v);
            }
        });
        mIssueTitle.setAppTitle(getString(R.string.ticket_insurance));
        mIssueTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                back();
            }
        });

    }

    /**
     * OCR识别以及选择
     */
    private void showALiBBOCR(View v) {
        if (mNames == null) {
            mNames = new ArrayList<>();
            mNames.add("行驶证");
            mNames.add("身份证");
            mNames.add("合格证");
            mNames.add("营业执照");
        }
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //行驶证
                        mTypeALiBB = "行驶证";
                        setOnItemClick();
                        break;
                    case 1:
                        //身份证
                        mTypeALiBB = "身份证";
                        setOnItemClick();
                        break;
                    case 2:
                        //合格证
                        mTypeALiBB = "合格证";
                        setOnItemClick();
                        break;
                    case 3:
                        //营业执照
                        mTypeALiBB = "营业执照";
                        setOnItemClick();
                        break;
                }
            }
        }, mNames);
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Both choices open ImageGridActivity with request code 100, and the "TAKE" extra asks it to
     * start the camera directly. The picked image comes back in onActivityResult under
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    private void setOnItemClick() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        ImagePicker.getInstance().setSelectLimit(1 - mArrayList.size());
                        Intent intent1 = new Intent(IssueActivity.this, ImageGridActivity.class);
                        intent1.putExtra("TAKE", true);//是否是直接打开相机
                        startActivityForResult(intent1, 100);
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1 - mArrayList.size());
                        Intent intent = new Intent(IssueActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        }, names);
    }

    /**
     * OCR识别单张图片
     */
    private void ImageToALIBB(String type, final String imgPath) {
        // Set before showLoading because this runs from onActivityResult, after onStop cleared the
        // flag and before onResume sets it again; without it the loading dialog would not appear.
        isOnResume = true;
        showLoading();
        LogUtils.e("我执行了" + type + " " + imgPath);
        HttpALiBBOCR.getInstance().getOCRALIBB(type, imgPath, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure(Exception e) {
                closeLoading();
                ToastUtil.showToast("识别失败，请手动输入");

            }

            @Override
            public void requestSuccess(String obj) throws Exception {
                closeLoading();
                // Certificate and business-license responses are parsed whole; the other two kinds
                // arrive as an outputs list whose outputLabel picks the bean. The type extra, 0 to
                // 3, tells the confirmation screen which bean it received.
                if ("合格证".equals(mTypeALiBB)) {
                    // The image paths are kept in imgOne, imgTwo and imgThree and handed to the
                    // upload screen after commit; the vehicle-license path is not kept.
                    imgTwo = imgPath;
                    ALiBBCertificateBean aLiBBCertificateBean = JSON.parseObject(obj, ALiBBCertificateBean.class);
                    aLiBBCertificateBean.setImage_path(imgPath);
                    Intent intent = new Intent(context, ConfirmationInformationActivity.class);
                    intent.putExtra("BUNDLE", aLiBBCertificateBean);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 100);

                } else if ("营业执照".equals(mTypeALiBB)) {
                    imgThree = imgPath;
                    ALiBBBussinessNewLicense aLiBBBussinessNewLicense = JSON.parseObject(obj, ALiBBBussinessNewLicense.class);
                    aLiBBBussinessNewLicense.setImage_path(imgPath);
                    Intent intent = new Intent(context, ConfirmationInformationActivity.class);
                    intent.putExtra("BUNDLE", aLiBBBussinessNewLicense);
                    intent.putExtra("type", 3);
                    startActivityForResult(intent, 100);


                } else {

                    OcrAlibbBean ocrAlibbBean = parseJson(obj, OcrAlibbBean.class);
                    if (ocrAlibbBean != null) {
                        List<OcrAlibbBean.OutputsBean> outputs = ocrAlibbBean.getOutputs();
                        // Empty or missing outputs produce no screen and no message.
                        if (outputs != null && outputs.size() > 0) {
                            for (OcrAlibbBean.OutputsBean item : outputs) {
                                String outputLabel = item.getOutputLabel();//类型
                                OcrAlibbBean.OutputsBean.OutputValueBean outputValue = item.getOutputValue();
                                String dataValue = outputValue.getDataValue();
                                LogUtils.e(outputLabel + " 阿里巴巴dataValue" + dataValue);
                                // Labels other than ocr_vehicle and ocr_idcard are ignored.
                                switch (outputLabel) {
                                    case "ocr_vehicle"://车辆信息
                                        ALiBBDataValueVehicleBean aLiBBDataValueVehicleBean = JSON.parseObject(dataValue, ALiBBDataValueVehicleBean.class);
                                        //图片保存url
                                        aLiBBDataValueVehicleBean.setImage_path(imgPath);

                                        Intent intent = new Intent(IssueActivity.this.context, ConfirmationInformationActivity.class);
                                        intent.putExtra("BUNDLE", aLiBBDataValueVehicleBean);
                                        intent.putExtra("type", 0);
                                        startActivityForResult(intent, 100);


                                        break;
                                    case "ocr_idcard"://身份证
                                        //类型：1:身份证
                                        imgOne = imgPath;
                                        ALiBBIdCardBean aLiBBDataValueIdcardBean = JSON.parseObject(dataValue, ALiBBIdCardBean.class);
                                        aLiBBDataValueIdcardBean.setImage_path(imgPath);
                                        Intent intent1 = new Intent(IssueActivity.this.context, ConfirmationInformationActivity.class);
                                        intent1.putExtra("BUNDLE", aLiBBDataValueIdcardBean);
                                        intent1.putExtra("type", 1);
                                        startActivityForResult(intent1, 100);

                                        break;
                                }

                            }
                        }
                    } else {
                        ToastUtil.showToast("解析失败");
                    }

                }


            }
        });
    }

    /**
     * Returns iso_Id to the caller even when the user leaves without committing, so the caller
     * gets the current order id.
     */
    @Override
    public void onBackPressed() {
        setResult(Constant.ResultCode.ResultCodeIssue2InsuranceDeails, new Intent().putExtra("isoId", iso_Id));
        super.onBackPressed();
    }

    /**
     * Reads the intent extras first because iso_Id and mOrderIndex steer the later loading. It
     * then builds the dialog, the animation, the tab and list state, the spinners and the address
     * picker. initListener runs last, so the default checkbox and radio states are applied through
     * the listeners.
     */
    private void initView() {
        SETTINGKEYVALUE = (String) SharePreferenceUtil.get(MyApplication.mContext, "SettingKeyValue", "0");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            iso_Id = extras.getString("isoId");
            // The extra replaces the object just created; mOrderIndex is null when the intent has
            // no "orderIndex".
            mOrderIndex = new GetOrderList.ResultBean();
            mOrderIndex = (GetOrderList.ResultBean) extras.getSerializable("orderIndex");
        }
        dialog = new CustomProgressDialog(this.context, "正在加载中", R.style.dialogfullscreen, R.drawable.frame);
        RotateAnimation();
        initTab();
        initListView();
        initSpCarNature();
        initSpCompany();
        initSpRenewal();
        initBaseInfo();
        initSpInsurance();
        intAddress();
        initListener();
    }

    /**
     * Registers this activity for the two owner checkboxes, the buyer RadioGroup and both radio
     * buttons, then applies the defaults (individual buyer, owner is both insured and applicant).
     * setChecked runs the handlers when the state actually changes, which hides the insured and
     * applicant blocks.
     */
    private void initListener() {
        mIssueCheckBoxOne.setOnCheckedChangeListener(this);
        mIssueCheckBoxTwo.setOnCheckedChangeListener(this);
        mIssueRadioGroup.setOnCheckedChangeListener(this);
        mIssueRadioButtonOne.setOnCheckedChangeListener(this);
        mIssueRadioButtonTwo.setOnCheckedChangeListener(this);
        if (BUYER_TYPE == 2) {
            mIssueRadioButtonTwo.setChecked(true);
        } else {
            mIssueRadioButtonOne.setChecked(true);
        }
        if (INSURED_IS_CAR_OWNER == 1) {
            mIssueCheckBoxOne.setChecked(true);
        } else {
            mIssueCheckBoxOne.setChecked(false);
        }
        if (APPLICANT_IS_CAR_OWNER == 1) {
            mIssueCheckBoxTwo.setChecked(true);
        } else {
            mIssueCheckBoxTwo.setChecked(false);
        }
    }

    /**
     * Handles the two is-car-owner checkboxes and the two buyer radios. It first clears
     * isCalculator, so handler messages that arrive afterwards are ignored until something sets
     * the flag again. Checking a box copies the owner's name and mobile into the insured or
     * applicant fields and hides them; unchecking shows them for separate entry.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isCalculator = false;
        switch (buttonView.getId()) {
            case R.id.issue_CheckBox_one://被保人
                if (isChecked) {
                    INSURED_IS_CAR_OWNER = 1;
                    mIsuueEdRecognizeeLl.setVisibility(View.GONE);
                    mIsuueEdInsurancePhone.setText(mIsuueEdCarOwnerMobile.getText().toString().trim());
                    mIsuueEdInsuranceName.setText(mIsuueEdCarOwnerName.getText().toString().trim());

                } else {
                    INSURED_IS_CAR_OWNER = 0;
                    mIsuueEdRecognizeeLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.issue_CheckBox_two://投保人
                if (isChecked) {
                    APPLICANT_IS_CAR_OWNER = 1;
                    mIsuueEdInsuranceLl.setVisibility(View.GONE);
                    mIsuueEdClientPhone.setText(mIsuueEdCarOwnerMobile.getText().toString().trim());
                    mIsuueEdClientName.setText(mIsuueEdCarOwnerName.getText().toString().trim());

                } else {
                    APPLICANT_IS_CAR_OWNER = 0;
                    mIsuueEdInsuranceLl.setVisibility(View.VISIBLE);
                }
                break;
            // A radio reports here when it is unchecked, which happens before RadioGroup reports
            // the new choice. The fields of the type being left are therefore saved into its cache
            // before onCheckedChanged(RadioGroup, int) refills them.
            case R.id.issue_RadioButton_one://个人
                if (!isChecked) {
                    car_owner_name_personal = mIsuueEdCarOwnerName.getText().toString().trim();
                    car_owner_mobile_personal = mIsuueEdCarOwnerMobile.getText().toString().trim();
                    car_owner_id_no_personal = mIsuueEtCarOwnerIdNo.getText().toString().trim();
                }
                break;
            case R.id.issue_RadioButton_two://企业
                if (!isChecked) {
                    car_owner_name_organization = mIsuueEdCarOwnerName.getText().toString().trim();
                    car_owner_mobile_organization = mIsuueEdCarOwnerMobile.getText().toString().trim();
                    car_owner_id_no_organization = mIsuueEtCarOwnerIdNo.getText().toString().trim();
                }
                break;
        }
    }

    /**
     * Switches the owner labels and fields between individual and organization. Without a
     * CAR_OWNER_NO, BUYER_TYPE follows the radio and the fields reload from that type's cache.
     * With one, BUYER_TYPE is left as it is and only the labels and field contents change,
     * combining entries from both caches as written below.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.issue_RadioButton_one://个人
                if (!TextUtils.isEmpty(CAR_OWNER_NO)) {//车主单位名称，不能改变
                    if (BUYER_TYPE == 1) {
                        BUYER_TYPE = 1;
                        mIsuueTvClientName.setText("车主名称");
                        mIsuueTvClientPhone.setText("车主电话");
                        mIsuueTvClientCarId.setText("身份证号");
                        mIsuueEdCarOwnerName.setText(car_owner_name_personal);
                        mIsuueEdCarOwnerMobile.setText(car_owner_mobile_organization);
                        mIsuueEtCarOwnerIdNo.setText(car_owner_id_no_personal);
                    } else {
                        mIsuueTvClientName.setText("车主名称");
                        mIsuueTvClientPhone.setText("车主电话");
                        mIsuueTvClientCarId.setText("身份证号");
                        mIsuueEdCarOwnerName.setText(car_owner_name_organization);
                        mIsuueEdCarOwnerMobile.setText(car_owner_mobile_personal);
                        mIsuueEtCarOwnerIdNo.setText(car_owner_id_no_personal);
                    }
                } else {
                    BUYER_TYPE = 1;
                    mIsuueTvClientName.setText("车主名称");
                    mIsuueTvClientPhone.setText("车主电话");
                    mIsuueTvClientCarId.setText("身份证号");
                    mIsuueEdCarOwnerName.setText(car_owner_name_personal);
                    mIsuueEdCarOwnerMobile.setText(car_owner_mobile_personal);
                    mIsuueEtCarOwnerIdNo.setText(car_owner_id_no_personal);
                }

                break;
            case R.id.issue_RadioButton_two://企业
                if (!TextUtils.isEmpty(CAR_OWNER_NO)) {//车主单位名称，不能改变
                    if (BUYER_TYPE == 2) {
                        BUYER_TYPE = 2;
                        mIsuueTvClientName.setText("企业名称");
                        mIsuueTvClientPhone.setText("联系电话");
                        mIsuueTvClientCarId.setText("企业代码");
                        mIsuueEdCarOwnerName.setText(car_owner_name_organization);
                        mIsuueEdCarOwnerMobile.setText(car_owner_mobile_organization);
                        mIsuueEtCarOwnerIdNo.setText(car_owner_id_no_organization);
                    } else {
                        mIsuueTvClientName.setText("企业名称");
                        mIsuueTvClientPhone.setText("联系电话");
                        mIsuueTvClientCarId.setText("企业代码");
                        mIsuueEdCarOwnerName.setText(car_owner_name_personal);
                        mIsuueEdCarOwnerMobile.setText(car_owner_mobile_personal);
                        mIsuueEtCarOwnerIdNo.setText(car_owner_id_no_organization);
                    }
                } else {
                    BUYER_TYPE = 2;

                    mIsuueTvClientName.setText("企业名称");
                    mIsuueTvClientPhone.setText("联系电话");
                    mIsuueTvClientCarId.setText("企业代码");
                    mIsuueEdCarOwnerName.setText(car_owner_name_organization);
                    mIsuueEdCarOwnerMobile.setText(car_owner_mobile_organization);
                    mIsuueEtCarOwnerIdNo.setText(car_owner_id_no_organization);
                }

                break;
        }
    }

    /**
     * Combo spinner; its selections go to onItemSelected like those of the other spinners.
     */
    private void initSpInsurance() {
        mListSpInsurance = new ArrayList<>();
        mHashMapmSpInsurance = new HashMap<>();
        mListSpInsuranceSpAdapter = new ArrayAdapter(this, R.layout.spinner_insurance_item, R.id.bz_spinner, mListSpInsurance);
        mIssueSpChangeInsuranceComp.setAdapter(mListSpInsuranceSpAdapter);
        mIssueSpChangeInsuranceComp.setOnItemSelectedListener(this);
    }


    /**
     * Gives focus to the plain mIssueView so no input field holds it when the form opens. It then
     * sets the section titles and wires the owner mirroring, the seat counter, both switches and
     * the debounced price fields.
     */
    private void initBaseInfo() {
        mIssueView.setFocusable(true);
        mIssueView.setFocusableInTouchMode(true);
        mIssueView.requestFocus();
        mIssueItemTitle.setTextView("车辆信息");
        mIssueItemPolicyHolderInformation.setTextView("被保人信息");
        mIssueItemPolicyInformation.setTextView("保单信息");
        mIssueItemQuotation.setTextView("报价单");
        Utils.edNoHint(mIssueCarSeats, "座位");
        initEvent();
        // Set before the change listener is attached, so the default value does not trigger a
        // calculation.
        mInsuranceAmountViewValue.setCurrentValue(CAR_SEAT_NUM);
        mInsuranceAmountViewValue.setOnChangeListener(new AmountView.OnChangeListener() {
            @Override
            public void onChanged(int count) {
                // A seat change requests a calculation through the debounce.
                CAR_SEAT_NUM = count;
                isCalculator = true;
                mHandler.sendEmptyMessage(1);
            }
        });

        // Switching between the default and the requested company reloads both the combo list and
        // the addable items for the company that becomes mComanyId. With the switch on, that is
        // mReq_ins_company_no, the current company-spinner choice.
        mIssueTogglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {//开启其他公司
                    showLoading();
                    isOpen = true;
                    isFirst = false;
                    mIssueLlChange.setVisibility(View.VISIBLE);
                    mComanyId = mReq_ins_company_no;
                    GetInsPolicyComboList(mComanyId, iso_Id);
                    getPolictListbyCompany(mComanyId);
                    LogUtils.e("我开了1" + mComanyId);

                } else {//关闭其他公司
                    showLoading();
                    isOpen = false;
                    isFirst = false;
                    mComanyId = mCompany_no;
                    mIssueLlChange.setVisibility(View.GONE);
                    GetInsPolicyComboList(mComanyId, iso_Id);
                    getPolictListbyCompany(mComanyId);
                    LogUtils.e("我关了2" + mComanyId);
                }
            }
        });
        // Hiding the points also cancels a pending points request. Showing them does not start
        // one; the refresh icon does.
        mIssueTogglebuttonPoints.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {//显示积分
                    mIssueTvPoints.setVisibility(View.VISIBLE);
                    mIssueImgRefreshPoints.setVisibility(View.VISIBLE);
                } else {//关闭积分显示
                    mHandler.removeCallbacks(pointsRun);
                    mIssueTvPoints.setVisibility(View.INVISIBLE);
                    mIssueImgRefreshPoints.setVisibility(View.INVISIBLE);

                }
            }
        });

        // true marks the price fields, whose debounced change updates item amounts; false marks
        // the displacement field, whose change requests a calculation.
        realTimeSearch(mIsuueEdCarPrice, true);
        realTimeSearch(mIsuueEdDisplacement, false);
        realTimeSearch(edtVehicleDamage, true);

        mIsuueEdCarPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

            }
        });
        edtVehicleDamage.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

            }
        });


    }

    /**
     * While the owner is also the insured or the applicant, each change to the owner's mobile or
     * name is copied into those hidden fields, so they keep matching the owner.
     */
    private void initEvent() {
        mIsuueEdCarOwnerMobile.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (INSURED_IS_CAR_OWNER == 1) {
                    /**
                     * 车主手机号和被保人手机号
                     */
                    mIsuueEdInsurancePhone.setText(mIsuueEdCarOwnerMobile.getText().toString().trim());
                }
                if (APPLICANT_IS_CAR_OWNER == 1) {
                    /**
                     * 车主手机号和投保手机号
                     */
                    mIsuueEdClientPhone.setText(mIsuueEdCarOwnerMobile.getText().toString().trim());
                }
            }
        });
        mIsuueEdCarOwnerName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (INSURED_IS_CAR_OWNER == 1) {
                    /**
                     * 车主名称和被保人姓名
                     */
                    mIsuueEdInsuranceName.setText(mIsuueEdCarOwnerName.getText().toString().trim());
                }
                if (APPLICANT_IS_CAR_OWNER == 1) {
                    /**
                     * 车主名称和投保人姓名
                     */
                    mIsuueEdClientName.setText(mIsuueEdCarOwnerName.getText().toString().trim());
                }
            }
        });
    }


    /**
     * Attaches the first debounce stage. Each change sets isCalculator, records the field kind in
     * SetCarPrice and restarts a 1000 ms timer for delayRunCarPrice. For example, typing "1", "12"
     * and "120" within a second runs it once, a second after "120".
     */
    public void realTimeSearch(final EditText editText, final boolean type) {

        editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                isCalculator = true;
                if (type) {
                    SetCarPrice = true;
                } else {
                    SetCarPrice = false;
                }
                /**
                 * 如果在1秒之内文本输入框中的内容有变化就不处理
                 * 1秒后如果文本框里的内容没有变化才处理
                 */
                if (delayRunCarPrice != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(delayRunCarPrice);
                }

                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                mHandler.postDelayed(delayRunCarPrice, 1000);
            }

        });
    }

    /**
     * Company spinner for requesting another company; its selections are handled in
     * onItemSelected.
     */
    private void initSpCompany() {
        //保险公司
        mListCompanyAssign = new ArrayList<>();
        mHashMapComanyAssign = new HashMap<>();
        mCompanySpAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListCompanyAssign);
        mIssueSpInsuranceComp.setAdapter(mCompanySpAdapter);
        mIssueSpInsuranceComp.setOnItemSelectedListener(this);

    }

    /**
     * Renewal source, policy type and policy source spinners, each backed by a display-text list
     * and a text-to-BV_NO map.
     */
    private void initSpRenewal() {
        // 续保来源
        mListRenewal = new ArrayList<>();
        mMHashMapRenewal = new HashMap<>();
        mRenewalSpAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListRenewal);
        mIssueSpCarRenewal.setAdapter(mRenewalSpAdapter);
        mIssueSpCarRenewal.setOnItemSelectedListener(this);
        //保单类型
        mListRPolicyType = new ArrayList<>();
        mHashMapRPolicyType = new HashMap<>();
        mSpPolicyTypeAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListRPolicyType);
        mIssueSpPolicyType.setAdapter(mSpPolicyTypeAdapter);
        mIssueSpPolicyType.setOnItemSelectedListener(this);
        //投保来源
        mListSpPolicySource = new ArrayList<>();
        mHashMapSpPolicySource = new HashMap<>();
        mSpPolicySourceSpAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListSpPolicySource);
        mIssueSpPolicySource.setAdapter(mSpPolicySourceSpAdapter);
        mIssueSpPolicySource.setOnItemSelectedListener(this);

    }


    /**
     * Car nature and use nature spinners, set up the same way.
     */
    private void initSpCarNature() {
        //初始化车属性
        mListCarNature = new ArrayList<>();
        mHashMapCarNature = new HashMap<>();
        mCarNatureSpAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListCarNature);
        mIssueSpCarNature.setAdapter(mCarNatureSpAdapter);
        mIssueSpCarNature.setOnItemSelectedListener(this);

        //使用性质
        mListUseNature = new ArrayList<>();
        mHashMapUseNature = new HashMap<>();
        mUseNatUreSpAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListUseNature);
        mIssueSpUseNature.setAdapter(mUseNatUreSpAdapter);
        mIssueSpUseNature.setOnItemSelectedListener(this);
    }

    /**
     * Builds the item-list adapter. position in the listeners below indexes mListComboItem, so
     * they act on the selected tab's list and copy it back into mHashMapCombo.
     */
    private void initListView() {
        mListComboItem = new ArrayList<>();
        mAdapterList = new ComboItemAdapterList<ITEMBean>(mListComboItem, R.layout.list_item_layout2, new ComboItemAdapterList.AdapterListener<ITEMBean>() {
            @Override
            public void bindView(ComboItemAdapterList.FinalViewHolder holder, final ITEMBean item, final int position) {

                LogUtils.e("=====111========");
                TextView ListItem = holder.getTextView(R.id.issue_lv_tv_head);
                String itemName = item.getPITEM_NAME();
                ListItem.setText(itemName);
                ListItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the item name shows its remark from the company's addable-item
                        // templates.
                        upDataComboDetListByPITEMRMK(position);
                    }
                });

                Button buttonSlogan = (Button) holder.getViewById(R.id.bt_slogan);
                String slogan = item.getSLOGAN();
                LogUtils.e("宣传语" + slogan);
                if (!TextUtils.isEmpty(slogan)) {
                    buttonSlogan.setText(slogan);
                } else {
                    // A row without a slogan shows the fixed default label.
                    buttonSlogan.setText("新车必选");
                }
                //删除险种
                holder.getViewById(R.id.issue_lv_ll_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upDataComboDetListByDelete(position);
                    }

                });
                // ENABLED_SDEW 1 means the item offers the waiver checkbox. Otherwise the checkbox
                // area is invisible but still takes up its space.
                final int ENABLED_SDEW = item.getENABLED_SDEW();
                View llDeductible = holder.getViewById(R.id.ll_enabled_sdew);
                if (ENABLED_SDEW == 1) {
                    llDeductible.setVisibility(View.VISIBLE);
                } else {
                    llDeductible.setVisibility(View.INVISIBLE);
                }

                CheckBox cbCheck = (CheckBox) holder.getViewById(R.id.cb_check);
                // A user tap first toggles the box, which runs the checked-change listener below
                // and updates IS_SDEW. It then reaches this click listener, which requests a
                // recalculation; the checked-change listener alone does not.
                cbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isCalculator = true;
                        mHandler.sendEmptyMessage(4);
                        LogUtils.e("不计免赔计算1");
                    }
                });
                // Attached before the setChecked call further down, so binding a row also runs it.
                // It writes IS_SDEW into mListComboItem and copies the list back without setting
                // isCalculator. Unchecking a waiver-enabled item also shows its HINT_MSG_SDEW, if
                // there is one.
                cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int isSdew = 1;
                        if (!isChecked) {
                            if (ENABLED_SDEW == 1) {
                                upDataComboDetListByHINTMSGSDEW(position);
                            }
                            isSdew = 0;
                        }
                        mListComboItem.get(position).setIS_SDEW(isSdew);
                        upDataComboDetList2();
                        LogUtils.e("不计免赔计算2");
                    }
                });
                int issdew = item.getIS_SDEW();
                LogUtils.e("不计免赔" + issdew);

                if (issdew == 1) {
                    cbCheck.setChecked(true);
                } else {
                    cbCheck.setChecked(false);
                }

                //是否可以删除
                View deleteItem = holder.getViewById(R.id.issue_lv_ll_delete);
                // ENABLE_DEL 1 shows the delete control; items added through addComboItem get 1.
                int enable_del = item.getENABLE_DEL();
                if (enable_del == 1) {
                    deleteItem.setVisibility(View.VISIBLE);
                } else {
                    deleteItem.setVisibility(View.GONE);
                }
                //是否可以更改保额
                final View llCoverage = holder.getViewById(R.id.ll_coverage);
                final TextView tv_issue_lv_tv_covMoney = holder.getTextView(R.id.issue_lv_tv_covMoney);
                final List<ITEMBean.CONTROLDATABean> control_data = item.getCONTROL_DATA();
                final String option_value = item.getOPTION_VALUE();
                final int control_type = item.getCONTROL_TYPE();
                String option_text1 = "0";

                String default_value = item.getDEFAULT_VALUE();
                int insamt_default_type = item.getINSAMT_DEFAULT_TYPE();

                // Typed amounts derived from the new-car price (type 1) or the damage amount (type
                // 2) cannot be edited in the row; they follow those fields through
                // delayRunCarPrice.
                if ((insamt_default_type == 1 || insamt_default_type == 2) && control_type == 1) {

                    llCoverage.setEnabled(false);
                } else {
                    llCoverage.setEnabled(true);
                }
                if (TextUtils.isEmpty(default_value)) {
                    default_value = "0";
                }
                // Typed amount: a positive INS_AMT is shown with grouping through big(), for
                // example 150000.0 as "150,000" in a locale that groups with commas. Otherwise the
                // raw DEFAULT_VALUE text is shown, or "0" when it is empty.
                if (1 == control_type) {//保额输入
                    double ins_amt = item.getINS_AMT();
                    if (ins_amt > 0) {
                        tv_issue_lv_tv_covMoney.setText(big(ins_amt));
                    } else {
                        tv_issue_lv_tv_covMoney.setText(default_value);
                    }

                } else if (2 == control_type) {//保额选项

                    // Dropdown: the text shown is that of the CONTROL_DATA entry whose value
                    // equals OPTION_VALUE. With no option chosen, the entry matching DEFAULT_VALUE
                    // is shown and also written into OPTION_VALUE and OPTION_TEXT, so later
                    // payloads carry it. No match shows "0".
                    if (!TextUtils.isEmpty(option_value) && control_data != null) {
                        for (ITEMBean.CONTROLDATABean controldataListBean : control_data) {
                            String value = controldataListBean.getValue();
                            if (option_value.equals(value)) {
                                option_text1 = controldataListBean.getText();
                            }
                        }
                    } else if (!TextUtils.isEmpty(default_value) && control_data != null) {
                        for (ITEMBean.CONTROLDATABean controldataListBean : control_data) {
                            String value = controldataListBean.getValue();
                            if (default_value.equals(value)) {
                                option_text1 = controldataListBean.getText();
                                mListComboItem.get(position).setOPTION_VALUE(value);
                                mListComboItem.get(position).setOPTION_TEXT(option_text1);
                            }
                        }
                    }
                    tv_issue_lv_tv_covMoney.setText(option_text1);
                }
                // Typed amounts open the input dialog in amount mode (1); dropdowns open the wheel
                // picker.
                llCoverage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (1 == control_type) {//输入框
                            showAlertDialog(position, tv_issue_lv_tv_covMoney, 1);
                        } else if (2 == control_type) {
                            showPullDownDialog(control_data, position, option_value);
                        }
                    }
                });
                //保费试算
                final TextView textViewYe = holder.getTextView(R.id.issue_lv_tv_premium_show_yes);
                final TextView textView3 = holder.getTextView(R.id.issue_lv_tv_premium_show_no);
                final TextView tv_premium = holder.getTextView(R.id.issue_lv_tv_premium);
                double ins_premium = item.getINS_PREMIUM();
                NumberFormat nf = NumberFormat.getInstance();
                nf.format(ins_premium);
                int premiumProduceType = item.getPREMIUM_PRODUCE_TYPE();
                // PREMIUM_PRODUCE_TYPE 2 shows the premium label that opens the input dialog in
                // premium mode; other items show the read-only label.
                if (premiumProduceType == 2) {
                    textViewYe.setVisibility(View.VISIBLE);
                    textView3.setVisibility(View.GONE);
                } else {
                    textViewYe.setVisibility(View.GONE);
                    textView3.setVisibility(View.VISIBLE);
                }
                double ins_trial_premium_total = item.getINS_TRIAL_PREMIUM_TOTAL();
                LogUtils.e("=====22========");
                LogUtils.e("=====ins_trial_premium_total========" + ins_trial_premium_total);
                // Trial premium from the last calculation, formatted with grouping.
                tv_premium.setText(big(ins_trial_premium_total));

                textViewYe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAlertDialog(position, textViewYe, 2);
                    }
                });
            }
        });

        mIssueLv.setAdapter(mAdapterList);
        // Layout passes of the list send message 5, so a redraw after notifyDataSetChanged starts
        // the debounced calculation whenever isCalculator is set, for example after an item is
        // added or its amount is changed.
        mIssueLv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mHandler.sendEmptyMessage(5);
                LogUtils.e("listView 完成");
            }
        });

    }

    /**
     * 计算保费
     */
    private void calculator() {

        // Holds the new-car price text despite its name. The damage amount is read into
        // vehicleDamagePrice, a local that shadows the field.
        String vehicleDamageAssess = mIsuueEdCarPrice.getText().toString().trim();
        String vehicleDamagePrice = edtVehicleDamage.getText().toString().trim();
        String carShortBined = mIsuueEdDisplacement.getText().toString().trim();

        if (TextUtils.isEmpty(brandNameId)) {
            ToastUtil.showToast("请选择车型");
            return;
        }

        if (TextUtils.isEmpty(VehicleProperties_ID)) {
            ToastUtil.showToast("请选择车辆性质");
            return;
        }


        //新车购置价先判断是否启动
        if (newcar_price_is_enable == 1) {
            //是否必填 1：必填
            if (newcar_price_is_required == 1) {
                if (TextUtils.isEmpty(vehicleDamageAssess)) {
                    ToastUtil.showToast("请输入新车购置价");
                    return;
                }
                if (Double.valueOf(vehicleDamageAssess) <= 0) {
                    ToastUtil.showToast("请输入新车购置价必须大于0");
                    return;
                }

            } else {
                if (!TextUtils.isEmpty(vehicleDamageAssess)) {
                    if (Double.valueOf(vehicleDamageAssess) <= 0) {
                        ToastUtil.showToast("新车购置价必须大于0");
                        return;
                    }
                } else {
                    vehicleDamageAssess = "0";
                }
            }
        } else {
            vehicleDamageAssess = "0";

        }


        /**
         * 车损金额
         */
        if (car_devalue_is_enable == 1) {
            //是否必填 1：必填
            if (car_devalue_is_required == 1) {
                if (TextUtils.isEmpty(vehicleDamagePrice)) {
                    ToastUtil.showToast("请输入车损金额");
                    return;
                }
                if (Double.valueOf(vehicleDamagePrice) <= 0) {
                    ToastUtil.showToast("车损金额必须大于0");
                    return;
                }
            } else {
                if (!TextUtils.isEmpty(vehicleDamagePrice)) {
                    if (Double.valueOf(vehicleDamagePrice) <= 0) {
                        ToastUtil.showToast("车损金额必须大于0");
                        return;
                    }
                } else {
                    vehicleDamagePrice = "0";
                }
            }
        } else {
            vehicleDamagePrice = "0";
        }

        // Displacement and renewal source are required regardless of the field rules.
        if (TextUtils.isEmpty(carShortBined)) {
            ToastUtil.showToast("请输入排量");
            return;
        }
        if (TextUtils.isEmpty(mRenewal_source)) {
            ToastUtil.showToast("请选择续保来源");
            return;
        }
        // Both strings now hold a number or "0", and the displacement text is non-empty.
        double _car_devalue_price = Double.parseDouble(vehicleDamagePrice);
        double _new_car_rpice = Double.parseDouble(vehicleDamageAssess);

        double sweptVolume = Double.parseDouble(carShortBined);

        // The payload lists every year tab from mListTabString, with its items from mHashMapCombo,
        // not just the selected one.
        String param = getCalculatorParamCommit(false, mYearId, mListComboItem, brandNameId, VehicleProperties_ID, mRenewal_source, _new_car_rpice, CAR_SEAT_NUM, sweptVolume, _car_devalue_price, "").toString();
        LogUtils.e("保费试算param" + param);
        closeLoading();
        showLoading();
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.CalculatorV2, param, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("保费试算失败");
                closeLoading();
                ToastUtil.showToast("保费试算失败");
            }

            @Override
            public void requestSuccess(String string) throws Exception {
                closeLoading();
                LogUtils.e("保费试算ok" + string);
                // Cleared for any response that reaches this point, before the code is checked.
                isCalculator = false;
                Gson gson = new Gson();
                if (string != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        if (1 == jsonObject.getInt("code")) {
                            // Rebuilt from this response, so an item that an earlier calculation
                            // reported as zero no longer blocks commit once it is priced.
                            mHashMapPremAllowZero.clear();
                            isNext = true;
                            CalculatorBean calculatorBean = gson.fromJson(String.valueOf(jsonObject), CalculatorBean.class);
                            if (calculatorBean != null) {
                                CalculatorBean.DataBean data = calculatorBean.getData();
                                List<CalculatorBean.DataBean.PremiumListBean> premiumList = data.getPremiumList();
                                for (CalculatorBean.DataBean.PremiumListBean premiumListBean : premiumList) {
                                    String YEAR_ID = premiumListBean.getYEAR_ID();
                                    // Response items are matched to stored items by index within
                                    // each YEAR_ID, so the server must return them in the order
                                    // and number in which they were sent.
                                    List<ITEMBean> ComputePremiumList = mHashMapCombo.get(YEAR_ID);
                                    String nameById = mHashMapNameById.get(mYearName);
                                    List<ITEMBean> computePremiumItemInputDto = premiumListBean.getComputePremiumItemInputDto();
                                    if (computePremiumItemInputDto != null) {
                                        for (int i = 0; i < computePremiumItemInputDto.size(); i++) {
                                            double insTrialPremiumTotal = computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM_TOTAL();
                                            LogUtils.e("=====算保费========" + insTrialPremiumTotal);
                                            // nameById is the YEAR_ID of the selected tab, and for
                                            // that year the visible rows are updated too. They
                                            // usually hold the same item objects as the stored
                                            // list, so both writes land on the same items.
                                            if (nameById.equals(YEAR_ID)) {
                                                mListComboItem.get(i).setINS_TRIAL_PREMIUM_TOTAL(computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM_TOTAL());
                                                mListComboItem.get(i).setINS_AMT(computePremiumItemInputDto.get(i).getINS_AMT());
                                                mListComboItem.get(i).setINS_TRIAL_PREMIUM(computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM());

                                            }
                                            ComputePremiumList.get(i).setINS_TRIAL_PREMIUM_TOTAL(computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM_TOTAL());
                                            ComputePremiumList.get(i).setINS_AMT(computePremiumItemInputDto.get(i).getINS_AMT());
                                            ComputePremiumList.get(i).setINS_TRIAL_PREMIUM(computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM());
                                            int prem_allow_zero = ComputePremiumList.get(i).getPREM_ALLOW_ZERO();
                                            double ins_trial_premium_total = ComputePremiumList.get(i).getINS_TRIAL_PREMIUM_TOTAL();
                                            String pitem_name = ComputePremiumList.get(i).getPITEM_NAME();
                                            // Records an item priced at 0 whose PREM_ALLOW_ZERO is
                                            // 0. For example, an item named X with a trial total
                                            // of 0.0 makes commit() show "X" with the zero-premium
                                            // message.
                                            if (prem_allow_zero == 0) {
                                                if (ins_trial_premium_total == 0) {
                                                    mHashMapPremAllowZero.put(0, pitem_name);
                                                }

                                            }


                                        }
                                    }
                                }

                                mAdapterList.notifyDataSetChanged();
                                //赋值到界面


                                double total = data.getAllINS_TRIAL_TOTAL();//总保费
                                double insuranceCompanyInsTrialTotal = data.getAllINS_COMPANY_TRIAL_TOTAL();//保险公司保费
                                double noAutomotiveInsTrialTotal = data.getAllTCX_INS_TRIAL();//非车险保费

                                mIssueTvTotal.setText("保费总额:￥" + big(total));
                                mTvInsCompanyTrialTotal.setText("保险公司保费:￥" + big(insuranceCompanyInsTrialTotal));
                                mTvTcxInsTrial.setText("非车险金额:￥" + big(noAutomotiveInsTrialTotal));
                                ToastUtil.showToast(calculatorBean.getMessage());
                            }


                        } else {
                            ToastUtil.showToast(jsonObject.getString("message"));
                            mIssueTvTotal.setText("保费总额:￥0.0");
                            mTvInsCompanyTrialTotal.setText("保险公司保费:￥0.0");
                            mTvTcxInsTrial.setText("非车险金额:￥0.0");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Builds the year payload used by the calculation, the HasThridCode request and commit. It
     * holds one object per tab in mListTabString, carrying DISCOUNT_RATE, YEAR_ID, the vehicle
     * values passed in, and ComputePremiumItemInputDto, the array of that year's items. The array
     * goes under PitemList when HasThridCode is true and under PremiumList otherwise. A
     * JSONException yields an empty object.
     */
    private JSONObject getCalculatorParamCommit(boolean HasThridCode, String mYearId, ArrayList<ITEMBean> listComboItem, String brandNameId, String VehicleProperties_ID, String mRenewal_source, double newCarRprice, int carSeatNum,
                                                double sweptVolume, double CAR_DEVALUE_PRICE, String id) {
        try {
            //套餐年限组
            JSONArray ComputePremiumItemInputDtoListMode1;
            List<ITEMBean> computePremiumItemInputDtoList;
            List<JSONObject> actionList = new ArrayList<>();
            for (int i = 0; i < mListTabString.size(); i++) {
                List<JSONObject> filelistAction = new ArrayList<>();
                String name = mListTabString.get(i);
                String yearid = mHashMapNameById.get(name);
                String discountRate = mHashMapdiscountRate.get(yearid);
                computePremiumItemInputDtoList = mHashMapCombo.get(yearid);//根据id取集合
                for (int j = 0; j < computePremiumItemInputDtoList.size(); j++) {
                    double insAmt;
                    String optionValue;
                    ITEMBean bean = computePremiumItemInputDtoList.get(j);
                    insAmt = bean.getINS_AMT();
                    int controlType = bean.getCONTROL_TYPE();//输入类型：1：输入，2：下拉
                    // Typed amount: an unset INS_AMT (0 or less) falls back to a numeric
                    // DEFAULT_VALUE. For example, INS_AMT 0 with "50000" sends 50000.0.
                    // OPTION_VALUE is sent empty.
                    if (controlType == 1) {//保额输入
                        optionValue = "";
                        if (insAmt <= 0) {//如果保额没有赋值， 才使用默认值
                            String default_value = bean.getDEFAULT_VALUE();
                            if (!StringUtil.isChinese(default_value) && !TextUtils.isEmpty(default_value)) {
                                double ipremiumDivideMath = Double.parseDouble(default_value);
                                insAmt = ipremiumDivideMath;
                            }
                        }
                    } else {//保额下拉
                        optionValue = bean.getOPTION_VALUE();
                        String default_value = bean.getDEFAULT_VALUE();
                        if (TextUtils.isEmpty(optionValue) && !TextUtils.isEmpty(default_value)) {
                            optionValue = default_value;
                        }
                    }
                    double premium = bean.getINS_TRIAL_PREMIUM();
                    String namePService = bean.getPITEM_NAME();
                    double PremiumNodisc = bean.getINS_TRIAL_PREMIUM_NODISC();
                    JSONObject forBean = new JSONObject()
                            .put("INS_TRIAL_PREMIUM_NODISC", PremiumNodisc)
                            .put("PITEM_CLASS_NAME", bean.getPITEM_CLASS_NAME())
                            .put("PITEM_CLASS_ID", bean.getPITEM_CLASS_ID())
                            .put("PITEM_ID", bean.getPITEM_ID())
                            .put("INS_AMT", insAmt)
                            .put("OPTION_VALUE", optionValue)
                            .put("OPTION_TEXT", bean.getOPTION_TEXT())
                            .put("INS_TRIAL_PREMIUM", premium)
                            .put("PREMIUM_PRODUCE_TYPE", bean.getPREMIUM_PRODUCE_TYPE())
                            .put("IS_SDEW", bean.getIS_SDEW())
                            .put("DISCOUNT", bean.getDISCOUNT())
                            .put("PITEM_NAME", namePService)
                            .put("INS_PREMIUM_TOTAL", bean.getINS_PREMIUM_TOTAL())
                            .put("INS_PREMIUM", bean.getINS_PREMIUM())
                            .put("INS_PREMIUM_SDEW", bean.getINS_PREMIUM_SDEW())
                            .put("Id", "");
                    filelistAction.add(forBean);
                }
                // Turns the item objects into the JSONArray placed under
                // ComputePremiumItemInputDto.
                ComputePremiumItemInputDtoListMode1 = ParamObject.getFilelistModeList(filelistAction);
                JSONObject forBeanMode1 = new JSONObject()
                        .put("DISCOUNT_RATE", discountRate)
                        .put("YEAR_ID", yearid)
                        .put("CAR_BRAND_ID", brandNameId)
                        .put("CAR_NATURE", VehicleProperties_ID)//车辆性质
                        .put("RENEWAL_SOURCE", mRenewal_source)//续保来源的id
                        .put("NEW_CAR_RPICE", newCarRprice)
                        .put("CAR_SEAT_NUM", carSeatNum)
                        .put("SWEPT_VOLUME", sweptVolume)
                        .put("CAR_DEVALUE_PRICE", CAR_DEVALUE_PRICE)
                        .put("Id", id)
                        .put("ComputePremiumItemInputDto", ComputePremiumItemInputDtoListMode1);
                actionList.add(forBeanMode1);
            }
            JSONArray actionListMode = ParamObject.getFilelistModeList(actionList);
            JSONObject paramMail;
            if (HasThridCode) {
                paramMail = new JSONObject().put("PitemList", actionListMode);
            } else {
                paramMail = new JSONObject().put("PremiumList", actionListMode);
            }
            return paramMail;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }

    /**
     * 算积分
     */
    private void countPoints() {


        String param = getCountPointsParam();
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.SumIntegration, param, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                mAnim.end();
            }

            @Override
            public void requestSuccess(String obj) throws Exception {
                mAnim.end();
                SumIntegrationBean parseJson = IssueActivity.this.parseJson(obj, SumIntegrationBean.class);
                if (parseJson != null) {
                    mPoints = parseJson.getData();
                    String points = mPoints + "";
                    mIssueTvPoints.setText(points);
                }
            }
        });
    }

    /**
     * Builds {"sumInter": [{YEAR_ID, YearPItem: [...]}, ...]} with one entry per tab. Amounts and
     * option values fall back to DEFAULT_VALUE as in the calculation payload, and INS_PREMIUM
     * carries the item's INS_PREMIUM_TOTAL. Returns null when a tab has no stored list or the JSON
     * cannot be built.
     */
    private String getCountPointsParam() {
        List<ITEMBean> mItem;
        try {
            List<JSONObject> actionList = new ArrayList<>();
            for (int i = 0; i < mListTabString.size(); i++) {
                final List<JSONObject> filelistAction = new ArrayList<>();
                String mYearName = mListTabString.get(i);
                String mYearId = mHashMapNameById.get(mYearName);
                mItem = mHashMapCombo.get(mYearId);//根据id取集合
                if (mItem == null)
                    return null;

                for (int j = 0; j < mItem.size(); j++) {
                    double cP = 0;
                    String valueItem = "";
                    ITEMBean item = mItem.get(j);
                    cP = item.getINS_AMT();

                    int controlType = item.getCONTROL_TYPE();//输入类型：1：输入，2：下拉 (赋值的时候如果是下拉，使用值一定要使用OPTION_VALUE)

                    if (controlType == 1) {//保额输入
                        if (cP <= 0) {//如果保额没有赋值， 才使用默认值
                            String default_value = item.getDEFAULT_VALUE();
                            if (!StringUtil.isChinese(default_value) && !TextUtils.isEmpty(default_value)) {
                                double ipremiumDivideMath = Double.parseDouble(default_value);
                                cP = ipremiumDivideMath;
                            }
                        }
                    } else {//保额下拉
                        valueItem = item.getOPTION_VALUE();
                        String default_value = item.getDEFAULT_VALUE();
                        if (TextUtils.isEmpty(valueItem) && !TextUtils.isEmpty(default_value)) {
                            valueItem = default_value;
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("CONTROL_TYPE", item.getCONTROL_TYPE());
                    jsonObject.put("INS_AMT", cP);
                    jsonObject.put("INS_PREMIUM", item.getINS_PREMIUM_TOTAL());
                    jsonObject.put("OPTION_TEXT", item.getOPTION_TEXT());
                    jsonObject.put("OPTION_VALUE", valueItem);
                    jsonObject.put("PITEM_CLASS_ID", item.getPITEM_CLASS_ID());
                    jsonObject.put("PITEM_CLASS_NAME", item.getPITEM_CLASS_NAME());
                    jsonObject.put("PITEM_ID", item.getPITEM_ID());
                    jsonObject.put("PITEM_NAME", item.getPITEM_NAME());
                    filelistAction.add(jsonObject);
                }
                final JSONArray actionParamMode = ParamObject.getFilelistModeList(filelistAction);
                JSONObject forBeanMode = new JSONObject();
                forBeanMode.put("YEAR_ID", mYearId);
                forBeanMode.put("YearPItem", actionParamMode);
                actionList.add(forBeanMode);
            }
            JSONArray actionListMode = ParamObject.getFilelistModeList(actionList);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sumInter", actionListMode);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wheel picker for a dropdown item. It shows the CONTROL_DATA texts and maps the picked text
     * back to its value, so two entries with the same text resolve to the last value. The choice
     * is written into the row's OPTION_VALUE and OPTION_TEXT and copied back into mHashMapCombo.
     */
    private void showPullDownDialog(final List<ITEMBean.CONTROLDATABean> control_data, final int position, String option_value) {
        final ArrayList<String> mItems = new ArrayList<>();
        final HashMap<String, String> mHashOption = new HashMap<>();
        if (control_data != null && control_data.size() > 0) {
            for (ITEMBean.CONTROLDATABean controldataListBean : control_data) {
                String text = controldataListBean.getText();
                mItems.add(text);
                mHashOption.put(text, controldataListBean.getValue());
            }
        }
        Utils.alertBottomWheelOption(IssueActivity.this, "保额选项", mItems, new Utils.OnWheelViewClick() {
            @Override
            public void onClick(View view, int index) {
                // Guards against an index outside the option list, which covers any index when the
                // list is empty.
                if (index >= mItems.size()) {
                    return;
                }
                String commonPurpose = mItems.get(index);
                String commonPurposeId = mHashOption.get(commonPurpose);
                ITEMBean itemBean = mListComboItem.get(position);
                itemBean.setOPTION_VALUE(commonPurposeId);
                itemBean.setOPTION_TEXT(commonPurpose);
                mAdapterList.notifyDataSetChanged();
                // Sets isCalculator without sending a message; the next handler message, such as
                // the list's layout-change message after the redraw, starts the calculation.
                upDataComboDetList();
                LogUtils.e("保额第三脚1" + commonPurpose + " " + commonPurposeId);
            }
        });
    }

    /**
     * Input dialog for a row: type 1 edits the coverage amount, any other type edits the premium.
     * The layout is set again after show() as the window content, and the views are looked up from
     * it. Several form fields are made non-focusable here; their click handlers in onClick call
     * StringUtil.getFocus.
     */
    private void showAlertDialog(final int position, final TextView view, final int type) {
        final AlertDialog dialog = new AlertDialog.Builder(IssueActivity.this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.editbox_layout, null);
        dialog.setView(dialogView);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.editbox_layout);

        Button btnAdd = (Button) dialog.findViewById(R.id.btn_add);
        Button btnCancel = (Button) dialog.findViewById(com.jph.takephoto.R.id.btn_cancel);
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        final EditText etContent = (EditText) dialog.findViewById(R.id.et_content);
        if (1 != type) {
            title.setText("保费输入框");
        }

        mIsuueEdCarDeploy.setFocusable(false);
        mIsuueEdVin.setFocusable(false);
        mIsuueEdEngine.setFocusable(false);
        mIsuueEdCarPrice.setFocusable(false);
        mIsuueEdDisplacement.setFocusable(false);
        mIsuueEdClientName.setFocusable(false);
        mIsuueEdClientPhone.setFocusable(false);
        mIsuueEdInsuranceName.setFocusable(false);
        mIsuueEdInsurancePhone.setFocusable(false);
        mIssueEdReason.setFocusable(false);
        mIssueEdRemark.setFocusable(false);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Amount mode stores the typed text as DEFAULT_VALUE and, unless it is flagged
                // Chinese, also as INS_AMT. Premium mode stores the number as both
                // INS_TRIAL_PREMIUM and INS_TRIAL_PREMIUM_NODISC, which the next payload sends
                // back.
                String mODDValue = etContent.getText().toString();
                if (TextUtils.isEmpty(mODDValue)) {
                    if (type == 1) {
                        etContent.setError("输入保额不能为空");
                    } else {
                        etContent.setError("输入保费不能为空");
                    }
                } else {
                    if (type == 1) {
                        ITEMBean itemBean = mListComboItem.get(position);
                        itemBean.setDEFAULT_VALUE(mODDValue);
                        if (!StringUtil.isChinese(mODDValue)) {
                            double ipremiumDivideMath = Double.parseDouble(mODDValue);
                            itemBean.setINS_AMT(ipremiumDivideMath);
                        }
                    } else {
                        ITEMBean itemBean = mListComboItem.get(position);
                        double ins_premium = Double.parseDouble(mODDValue);
                        itemBean.setINS_TRIAL_PREMIUM(ins_premium);
                        itemBean.setINS_TRIAL_PREMIUM_NODISC(ins_premium);
                    }

                    dialog.dismiss();
                    mAdapterList.notifyDataSetChanged();
                    upDataComboDetList();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Copies mListComboItem back into the stored list of the selected tab and requests a
     * calculation. The two are different list objects, because the tab listener fills
     * mListComboItem with addAll, which is why clear() here does not empty the visible list. A
     * missing tab id leaves everything unchanged.
     */
    private void upDataComboDetList() {
        String yearId = mHashMapNameById.get(mYearName);
        List<ITEMBean> item = mHashMapCombo.get(yearId);
        if (item != null) {
            item.clear();
            item.addAll(mListComboItem);
            mHashMapCombo.put(yearId, item);
        }
        isCalculator = true;
    }

    /**
     * Same copy-back without setting isCalculator; the checkbox click listener requests the
     * calculation instead.
     */
    private void upDataComboDetList2() {
        String yearId = mHashMapNameById.get(mYearName);
        List<ITEMBean> item = mHashMapCombo.get(yearId);
        if (item != null) {
            item.clear();
            item.addAll(mListComboItem);
            mHashMapCombo.put(yearId, item);
        }

    }

    /**
     * Copy-back used after addComboItem. It reads the new last item's PREM_ALLOW_ZERO for logging
     * only, and addComboItem sets isCalculator itself.
     */
    private void upDataAddComboDetList() {
        String yearId = mHashMapNameById.get(mYearName);
        List<ITEMBean> item = mHashMapCombo.get(yearId);
        if (item != null) {
            item.clear();
            item.addAll(mListComboItem);

            mHashMapCombo.put(yearId, item);
            int allowZero = item.get(item.size() - 1).getPREM_ALLOW_ZERO();
            LogUtils.e("是否可以为0" + allowZero);
        }
    }

    /**
     * Shows the waiver hint from the company template found under this row's Id; nothing appears
     * when there is no template or no hint.
     */
    private void upDataComboDetListByHINTMSGSDEW(int position) {
        String pitemId = mListComboItem.get(position).getId();
        ITEMBean itemBean = mHashMapComboItemAdd.get(pitemId);
        if (itemBean != null) {
            String pitem_rmk = itemBean.getHINT_MSG_SDEW();
            if (!TextUtils.isEmpty(pitem_rmk)) {
                ToastUtil.showToast(pitem_rmk);
                LogUtils.e("不计免赔提示音" + pitem_rmk);
            }
        }
    }


    /**
     * Shows the item's PITEM_RMK from the company template found by PITEM_ID, falling back to the
     * fixed no-tip text when either is missing.
     */
    private void upDataComboDetListByPITEMRMK(int position) {
        String pitemId = mListComboItem.get(position).getPITEM_ID();
        ITEMBean getPolictListbyCompanyBean = mHashMapComboItemAdd.get(pitemId);
        String pitem_rmk = "暂无提示";

        if (getPolictListbyCompanyBean != null) {
            pitem_rmk = getPolictListbyCompanyBean.getPITEM_RMK();

            if (TextUtils.isEmpty(pitem_rmk))
                pitem_rmk = "暂无提示";
        }

        new IosAlertDialog(IssueActivity.this).builder().setCancelable(false).setTitle("温馨提示").setMsg(pitem_rmk).setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

    }

    /**
     * Asks before deleting, using the template's HINT_MSG or the fixed question. Confirming
     * removes the row from mListComboItem, copies the list back and requests a calculation.
     */
    private void upDataComboDetListByDelete(final int position) {
        String pitemId = mListComboItem.get(position).getPITEM_ID();
        ITEMBean getPolictListbyCompanyBean = mHashMapComboItemAdd.get(pitemId);
        String pitem_rmk = "是否删除该险种";

        if (getPolictListbyCompanyBean != null) {
            pitem_rmk = getPolictListbyCompanyBean.getHINT_MSG();

            if (TextUtils.isEmpty(pitem_rmk))
                pitem_rmk = "是否删除该险种";
        }

        new IosAlertDialog(IssueActivity.this).builder().setCancelable(false).setTitle("温馨提示").setMsg(pitem_rmk).setPositiveButton("删除",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListComboItem.remove(position);//移除item
                        mAdapterList.notifyDataSetChanged();
                        upDataComboDetList();
                    }
                }).setNegativeButton("取消",
                null).show();

    }


    /**
     * Creates the combo maps and installs the tab listener. Selecting a tab replaces
     * mListComboItem with that year's stored items and records mYearName and mYearId, which the
     * copy-back methods and the calculation results use to find the selected year.
     */
    private void initTab() {
        mListComboItemAdd = new ArrayList<>();
        mHashMapComboAdd = new HashMap<>();
        mHashMapComboItemAdd = new HashMap<>();
        mHashMapCombo = new HashMap<>();
        mHashMapNameById = new HashMap<>();
        mListTabString = new ArrayList<>();
        mHashMapdiscountRate = new HashMap<>();
        mHashMapPremAllowZero = new HashMap<>();
        mIssueSlidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        mIssueSlidingTabs.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mListComboItem.clear();
                mYearName = tab.getText().toString();
                String yearid = mHashMapNameById.get(mYearName);
                List<ITEMBean> item1 = mHashMapCombo.get(yearid);
                //根据选择的来设置yearId的数据
                mYearId = mHashMapNameById.get(mYearName);
                mListComboItem.addAll(item1);
                mAdapterList.notifyDataSetChanged();
            }
        });
    }

    /**
     * ButterKnife routes clicks on the listed views here. Most cases only give the tapped field
     * focus through StringUtil.getFocus; the others open pickers, the car-model screen or the
     * add-item picker, refresh the points, or call next().
     */
    @Override
    @OnClick({R.id.issue_tv_address, R.id.issue_ll_next, R.id.issue_tv_carType, R.id.issue_tv_date, R.id.isuue_ed_car_id, R.id.isuue_ed_vin, R.id.isuue_ed_engine,
            R.id.isuue_ed_carPrice, R.id.isuue_ed_displacement, R.id.isuue_ed_car_deploy, R.id.isuue_ed_client_name, R.id.isuue_ed_client_phone, R.id.isuue_ed_client_insured_id_no
            , R.id.isuue_ed_insurance_name, R.id.isuue_ed_insurance_phone, R.id.isuue_ed_insurance_applicant_id_no, R.id.issue_ed_remark, R.id.issue_ll_add, R.id.issue_ed_reason
            , R.id.isuue_et_car_owner_id_no, R.id.isuue_ed_car_owner_name, R.id.isuue_ed_car_owner_mobile, R.id.issue_tv_address_details, R.id.issue_img_refresh_points})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.issue_img_refresh_points:
                // Restarting the animation triggers onAnimationStart, which reschedules the points
                // request, so repeated taps send one request 800 ms after the last.
                if (mAnim.isStarted()) {
                    mAnim.end();
                }
                mAnim.start();
                break;
            case R.id.issue_ll_add://添加险种
                addComboItem();
                break;
            case R.id.issue_ed_remark:
                StringUtil.getFocus(this, mIssueEdRemark);
                break;
            case R.id.issue_ed_reason:
                StringUtil.getFocus(this, mIssueEdReason);
                break;
            case R.id.issue_tv_address://车辆归属地
                // Opens the address picker built in intAddress.
                pvOptions.show();
                break;
            case R.id.issue_tv_address_details:
                StringUtil.getFocus(this, mIssueTvAddressDetails);
                break;
            case R.id.issue_tv_date:
                ToastUtil.showToast("日期");
                showDateDiaglog();
                break;
            case R.id.issue_tv_carType:
                // Passes the current model names along. The chosen model is applied in
                // refreshOneself when an IssueCarIndexBean event arrives.
                startActivity(new Intent(context, IssueCarTypeActivity.class)
                        .putExtra("brandName", brandName)
                        .putExtra("goodsName", goodsName)
                        .putExtra("typeName", typeName)
                        .putExtra("indexName", indexName)

                );
                break;
            case R.id.isuue_ed_car_id://车牌号

                StringUtil.getFocus(this, mIsuueEdCarId);
                break;
            case R.id.isuue_ed_vin://车架号

                StringUtil.getFocus(this, mIsuueEdVin);
                break;
            case R.id.isuue_ed_engine://发动机号
                StringUtil.getFocus(this, mIsuueEdEngine);

                break;
            case R.id.isuue_ed_carPrice://新车购置价

                StringUtil.getFocus(this, mIsuueEdCarPrice);
                break;
            case R.id.isuue_ed_displacement://排量

                StringUtil.getFocus(this, mIsuueEdDisplacement);
                break;
            case R.id.isuue_ed_car_deploy://厂家车型

                StringUtil.getFocus(this, mIsuueEdCarDeploy);
                break;
            case R.id.isuue_ed_client_name://投保人姓名
                StringUtil.getFocus(this, mIsuueEdClientName);

                break;
            case R.id.isuue_ed_client_phone://投保人手机
                StringUtil.getFocus(this, mIsuueEdClientPhone);
                break;
            case R.id.isuue_ed_car_owner_name://车主名称
                StringUtil.getFocus(this, mIsuueEdCarOwnerName);
                break;
            case R.id.isuue_ed_car_owner_mobile://车主手机
                StringUtil.getFocus(this, mIsuueEdCarOwnerMobile);
                break;
            case R.id.isuue_et_car_owner_id_no://车主身份证号
                StringUtil.getFocus(this, mIsuueEtCarOwnerIdNo);
                break;


            case R.id.isuue_ed_client_insured_id_no:
                StringUtil.getFocus(this, mIsuueEdClientInsuredIdNo);

                break;


            case R.id.isuue_ed_insurance_name://被保险人名字
                StringUtil.getFocus(this, mIsuueEdInsuranceName);

                break;
            case R.id.isuue_ed_insurance_phone://被保人手机
                StringUtil.getFocus(this, mIsuueEdInsurancePhone);
                break;
            case R.id.isuue_ed_insurance_applicant_id_no://投保人身份证号
                StringUtil.getFocus(this, mIsuueEdInsuranceapplicantIdNo);

                break;
            case R.id.issue_ll_next:
                next();
                break;
        }
    }

    /**
     * 时间日期控件
     */
    private TimePickerView pvTime;

    /**
     * Date picker created on first use and set to today. The chosen date is written as yyyy-MM-dd,
     * the text getCommitParam sends as INITIAL_REG_DATE.
     */
    private void showDateDiaglog() {
        if (pvTime == null) {
            pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);//年月日选择器
            Date date = new Date();
            pvTime.setTime(date);
            pvTime.setCyclic(false);//不循环
            pvTime.setCancelable(true);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//注意月份是MM
                    String dateString = formatter.format(date);
                    mIssueTvDate.setText(dateString);

                }
            });
        }
        pvTime.show();
    }

    /**
     * Rotates from 360 down to 0 degrees, mostly in 45 degree steps with one 135 degree jump, over
     * 800 ms and repeated once. A refresh therefore spins for about 1600 ms unless the points
     * response ends it sooner.
     */
    private void RotateAnimation() {
        //旋转360度
        mAnim = ObjectAnimator.ofFloat(mIssueImgRefreshPoints, "rotation", 360, 315, 180, 135, 90, 45, 0);
        //动画时间
        mAnim.setDuration(800);
        //匀速旋转
        mAnim.setInterpolator(new LinearInterpolator());
        //重复次数
        mAnim.setRepeatCount(1);
        mAnim.setRepeatMode(ValueAnimator.RESTART);

        mAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // onAnimationStart fires once per start, not once per repeat, so each refresh tap
                // posts one pointsRun.
                if (pointsRun != null) {
                    //每次先移除上次的算积分任务
                    mHandler.removeCallbacks(pointsRun);
                }
                //延迟800ms后算积分
                mHandler.postDelayed(pointsRun, 800);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 去下一步
     */
    private void next() {
        if (!isNext) {
            ToastUtil.showToast("计算失败，无法下一步");
            return;
        }

        //新车购置价
        String newCarPrice = mIsuueEdCarPrice.getText().toString().trim();
        //车辆损金额
        String deathChip = edtVehicleDamage.getText().toString().trim();
        //排量
        String carShortBined = mIsuueEdDisplacement.getText().toString().trim();
        //被保人姓名
        String insuredName = mIsuueEdInsuranceName.getText().toString().trim();
        //投保人手机
        String applicantPhone = mIsuueEdClientPhone.getText().toString().trim();
        //车主名称
        String CAR_OWNER_NAME = mIsuueEdCarOwnerName.getText().toString().trim();
        //车主手机
        String CAR_OWNER_MOBILE = mIsuueEdCarOwnerMobile.getText().toString().trim();

        // When the owner is the insured, the owner name stands in for the insured name, matching
        // what getCommitParam sends.
        if (INSURED_IS_CAR_OWNER == 1) {//车主是被保人
            insuredName = CAR_OWNER_NAME;
        }

        // The message shown for a missing owner name depends on BUYER_TYPE.
        String errMgs = "请完善机构代码";
        if (BUYER_TYPE == 2) {
            errMgs = "请完善车主名称";
        }


        if (TextUtils.isEmpty(indexNameId)) {
            ToastUtil.showToast("请完善车型");
            return;
        }
        if (TextUtils.isEmpty(VehicleProperties_ID)) {
            ToastUtil.showToast("请完善车辆性质");
            return;
        }
        if (BUYER_TYPE == 1 && car_owner_mobile_is_required == 1 && TextUtils.isEmpty(CAR_OWNER_MOBILE)) {
            ToastUtil.showToast("请完善车主电话");
            return;
        }


        // Unlike in calculator(), an empty optional amount passes here; getCommitParam and
        // hasThridCode turn it into "0".
        if (newcar_price_is_enable == 1) {
            if (newcar_price_is_required == 1) {//必填
                if (TextUtils.isEmpty(newCarPrice)) {
                    ToastUtil.showToast("请完善新车购置价");
                    return;
                }
                if (Double.valueOf(newCarPrice) <= 0) {
                    ToastUtil.showToast("新车购置价要大于0");
                    return;
                }
            }

        }

        if (car_devalue_is_enable == 1) {
            if (car_devalue_is_required == 1) {//必填
                if (TextUtils.isEmpty(deathChip)) {
                    ToastUtil.showToast("请完善车损金额");
                    return;
                }
                if (Double.valueOf(deathChip) <= 0) {
                    ToastUtil.showToast("车损金额要大于0");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(carShortBined)) {
            ToastUtil.showToast("请完善排量");
            return;
        }

        if (TextUtils.isEmpty(CAR_OWNER_NAME)) {
            ToastUtil.showToast(errMgs);
            return;
        }


        if (insured_mobile_is_required == 1 && TextUtils.isEmpty(insuredName)) {
            ToastUtil.showToast("请完善被保人姓名");
            return;
        }

        if (applicant_mobile_is_required == 1) {
            if (TextUtils.isEmpty(applicantPhone)) {
                ToastUtil.showToast("请完善投保人电话");
                return;
            }

        }

        // A value of "1" in the SettingKeyValue preference adds the HasThridCode request before
        // commit.
        if ("1".equals(SETTINGKEYVALUE)) {//行业监督标志
            hasThridCode();
        } else {
            commit();
        }


    }

    /**
     * Posts the year payload under PitemList to HasThridCode. A failed request, a non-1 code or
     * empty data goes straight to commit(). Non-empty data is shown as a warning whose continue
     * button commits and whose cancel button stops.
     */
    private void hasThridCode() {
        String newCarPrice = mIsuueEdCarPrice.getText().toString().trim();
        String deathChip = edtVehicleDamage.getText().toString().trim();
        // An amount is kept when its field is required or filled; otherwise it becomes "0", so an
        // optional empty price is sent as 0.0.
        if ((newcar_price_is_enable == 1 && newcar_price_is_required == 1) || !TextUtils.isEmpty(newCarPrice)) {
        } else {
            newCarPrice = "0";
        }
        if ((car_devalue_is_enable == 1 && car_devalue_is_required == 1) || !TextUtils.isEmpty(deathChip)) {
        } else {
            deathChip = "0";
        }
        String carShortBined = mIsuueEdDisplacement.getText().toString().trim();
        double _new_car_rpice = Double.parseDouble(newCarPrice);
        double death_chip = Double.parseDouble(deathChip);
        double displacement = Double.parseDouble(carShortBined);


        String param = getCalculatorParamCommit(true, mYearId, mListComboItem, brandNameId, VehicleProperties_ID, mRenewal_source, _new_car_rpice, CAR_SEAT_NUM, displacement, death_chip, "").toString();
        LogUtils.e("保费试算param" + param);
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.HasThridCode, param, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                commit();

            }

            @Override
            public void requestSuccess(String obj) throws Exception {
                JSONObject jsonObject = new JSONObject(obj);
                int code = jsonObject.getInt("code");//1：成功
                if (1 == code) {
                    String data = jsonObject.getString("data");
                    if (TextUtils.isEmpty(data)) {
                        commit();
                    } else {
                        new IosAlertDialog(IssueActivity.this).builder().setCancelable(false).setTitle("温馨提示").setMsg(data).setPositiveButton("继续",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commit();
                                    }
                                }).setNegativeButton("取消",
                                null).show();
                    }

                } else {
                    commit();
                }
            }
        });
    }


    /**
     * 提交的请求
     */
    private void commit() {
        String param = getCommitParam();
        LogUtils.e("我添加了保费不能为" + mHashMapPremAllowZero.size());
        if (mHashMapPremAllowZero.size() > 0) {
            ToastUtil.showToast(mHashMapPremAllowZero.get(0) + "保费不能为0");
        } else {
            closeLoading();
            showLoading();
            LogUtils.e("下一步param" + param);
            HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.IssueCommitV3, param, new DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    closeLoading();
                    ToastUtil.showShort(IssueActivity.this.context, "数据加载失败，请重试");
                }

                @Override
                public void requestSuccess(String obj) throws Exception {
                    LogUtils.e("下一步返回数据" + obj);
                    closeLoading();
                    if (obj != null) {
                        try {
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(obj);
                            int code = jsonObject.getInt("code");
                            if (1 == code) {
                                GetNextSuccessData getNextSuccessData = gson.fromJson(String.valueOf(jsonObject), GetNextSuccessData.class);
                                String resultId = getNextSuccessData.getData().getId();
                                closeLoading();
                                // Posts a Boolean true to EventBus subscribers once the order is
                                // saved.
                                EventBus.getDefault().post(true);
                                String carDeploy = mIsuueEdCarDeploy.getText().toString().trim();
                                IssueActivity.this.startActivityForResult(new Intent(getApplicationContext(), InsuranceDataUploadingActivuty.class)
                                        .putExtra("insuranceOrderId", resultId)
                                        .putExtra("carDeploy", carDeploy)
                                        .putExtra("type", BUYER_TYPE)
                                        .putExtra(InsuranceDataUploadingActivuty.IMGONE, imgOne)
                                        .putExtra(InsuranceDataUploadingActivuty.IMGTWO, imgTwo)
                                        .putExtra(InsuranceDataUploadingActivuty.IMGTHREE, imgThree)
                                        .putExtra("CardfromOrder", CardfromOrder)
                                        , Constant.RequestCode.RequestCodeIssue2DataUploading);
                            } else {
                                String message = jsonObject.getString("message");
                                ToastUtil.showShort(context, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }

    }

    /**
     * OCR image paths for the id card, the certificate and the business license; set in
     * ImageToALIBB and handed to the upload screen.
     */
    private String
            imgOne,//身份证
            imgTwo,//合格证
            imgThree;//营业执照
    /**
     * Customer id number from the work order. When non-empty it locks the owner fields, and it is
     * forwarded to the upload screen.
     */
    private String CardfromOrder;

    /**
     * 下一步参数列表
     */
    private String getCommitParam() {
        try {
            //关联工单编号
            String REF_SO_ID = TextUtils.isEmpty(ref_so_id) ? "" : ref_so_id;
            //工单状态
            String WF_STATUS = TextUtils.isEmpty(wf_status) ? "" : wf_status;
            //发单状态
            String ISO_STATUS = TextUtils.isEmpty(iso_status) ? "0" : iso_status;

            //车牌号
            String CAR_ID = mIsuueEdCarId.getText().toString().trim();
            //车型id
            String CAR_BRAND_ID = brandNameId;
            //车型名称
            String CAR_BRAND_NAME = brandName;
            //品牌id
            String CAR_CLASS_ID = goodsNameId;
            //品牌名称
            String CAR_CLASS_NAME = goodsName;

            //车辆id
            String CAR_TYPE_ID = typeNameId;
            //车辆名称
            String CAR_TYPE_NAME = typeName;


            //车系id
            String CAR_SUBTYPE_ID = indexNameId;
            //车系名称
            String CAR_SUBTYPE_NAME = indexName;
            //车辆性质
            String CAR_NATURE = VehicleProperties_ID;
            //使用性质
            String USED_FOR = used_for_bv_no;

            //上险日期
            String INITIAL_REG_DATE = mIssueTvDate.getText().toString();
            //保单类型
            String ISO_TYPE = iso_type_bv_no;
            //投保来源
            String INS_SOURCE = ins_source_bv_no;
            //续保来源
            String RENEWAL_SOURCE = mRenewal_source;
            //座位数
            int CAR_SEAT_NUM = this.CAR_SEAT_NUM;
            //厂家车型
            String MFG_CAR_TYPE = mIsuueEdCarDeploy.getText().toString().trim();
            //保险公司编号
            String INS_COMPANY_NO = mCompany_no;

            //保险公司名称
            String INS_COMPANY_NAME = mCompany_name;

            //申请的其他保险公司编号
            String REQ_INS_COMPANY_NO = mReq_ins_company_no;

            //申请的其他保险公司名称
            String REQ_INS_COMPANY_NAME = mReq_ins_company_name;
            // With the switch off, the requested company is not submitted even if the spinner
            // shows one.
            if (!isOpen) {
                REQ_INS_COMPANY_NO = "";
                REQ_INS_COMPANY_NAME = "";
            }

            //投保需求原因：
            String REQ_INS_RSN = mIssueEdReason.getText().toString().trim();
            //车主名称
            String CAR_OWNER_NAME = mIsuueEdCarOwnerName.getText().toString().trim();
            //车主手机
            String CAR_OWNER_MOBILE = "";

            //身份证或者单位代码
            String CAR_OWNER_ID_NO;
            //被保人姓名
            String INSURED_NAME;
            //被保人手机
            String INSURED_MOBILE;
            //被保人身份证号码：
            String INSURED_ID_NO;
            //投保人名称
            String APPLICANT_NAME;
            //投保人手机
            String APPLICANT_MOBILE;
            //投保人身份证号
            String APPLICANT_ID_NO;
            // Both buyer types read the same field; the individual branch also logs it.
            if (BUYER_TYPE == 1) {//个人
                CAR_OWNER_MOBILE = mIsuueEdCarOwnerMobile.getText().toString().trim();
                if (TextUtils.isEmpty(CAR_OWNER_MOBILE)) {
                    CAR_OWNER_MOBILE = "";
                }
                LogUtils.e("=====CAR_OWNER_MOBILE========" + CAR_OWNER_MOBILE);
            } else {//机构
                CAR_OWNER_MOBILE = mIsuueEdCarOwnerMobile.getText().toString().trim();
            }
            CAR_OWNER_ID_NO = mIsuueEtCarOwnerIdNo.getText().toString().trim();
            INSURED_NAME = mIsuueEdInsuranceName.getText().toString().trim();
            INSURED_MOBILE = mIsuueEdInsurancePhone.getText().toString().trim();
            if (TextUtils.isEmpty(INSURED_MOBILE)) {
                INSURED_MOBILE = "";
            }
            LogUtils.e("=====INSURED_MOBILE========" + INSURED_MOBILE);
            INSURED_ID_NO = mIsuueEdClientInsuredIdNo.getText().toString().trim();
            APPLICANT_NAME = mIsuueEdClientName.getText().toString().trim();
            APPLICANT_MOBILE = mIsuueEdClientPhone.getText().toString().trim();
            if (TextUtils.isEmpty(APPLICANT_MOBILE)) {
                APPLICANT_MOBILE = "";
            }
            LogUtils.e("=====APPLICANT_MOBILE========" + APPLICANT_MOBILE);
            APPLICANT_ID_NO = mIsuueEdInsuranceapplicantIdNo.getText().toString().trim();
            //投保需求备注
            String ISO_RMK = mIssueEdRemark.getText().toString().trim();
            //保险套餐：
            String COMBO_ID = mComboId;
            //发动机号
            String ENGINE_NO = mIsuueEdEngine.getText().toString().trim();

            //排量
            double SWEPT_VOLUME = Double.parseDouble(mIsuueEdDisplacement.getText().toString().trim());

            //车架号
            String VIN = mIsuueEdVin.getText().toString().trim();

            String newCarPrice = mIsuueEdCarPrice.getText().toString().trim();
            // Same rule as in hasThridCode: an amount is kept when required or filled, and
            // otherwise becomes "0". For example, an optional empty damage field is sent as 0.0.
            if ((newcar_price_is_enable == 1 && newcar_price_is_required == 1) || !TextUtils.isEmpty(newCarPrice)) {
            } else {
                newCarPrice = "0";
            }
            //新车购置价
            double NEW_CAR_RPICE = Double.parseDouble(newCarPrice);


            String car_DEVALUE_PRICE;//车损金额
            car_DEVALUE_PRICE = edtVehicleDamage.getText().toString().trim();
            if ((car_devalue_is_enable == 1 && car_devalue_is_required == 1) || !TextUtils.isEmpty(car_DEVALUE_PRICE)) {
            } else {
                car_DEVALUE_PRICE = "0";
            }
            //车损金额
            double CAR_DEVALUE_PRICE = Double.parseDouble(car_DEVALUE_PRICE);
            /**
             * 发单编号或者空值
             */
            String ID = iso_Id;

            //车主是否被保人：0：不是，1：是
            int INSURED_IS_CAR_OWNER = this.INSURED_IS_CAR_OWNER;
            //车主是否投保人：0：不是，1：是
            int APPLICANT_IS_CAR_OWNER = this.APPLICANT_IS_CAR_OWNER;

            // When the owner is the insured or the applicant, that party is sent with the owner's
            // name, mobile and id number, whatever the hidden fields hold.
            if (INSURED_IS_CAR_OWNER == 1) {//车主是被保人
                INSURED_NAME = CAR_OWNER_NAME;
                INSURED_MOBILE = CAR_OWNER_MOBILE;
                INSURED_ID_NO = CAR_OWNER_ID_NO;
            }
            if (APPLICANT_IS_CAR_OWNER == 1) {//车主是投保人
                APPLICANT_NAME = CAR_OWNER_NAME;
                APPLICANT_MOBILE = CAR_OWNER_MOBILE;
                APPLICANT_ID_NO = CAR_OWNER_ID_NO;
            }
            // Preference App.Sales.Insurance.SaveAndAllot, false when unset, sent as Isallocate.
            Boolean isAllocate = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.SaveAndAllot", false);

            /** 客户类型 1：个人 2：机构*/
            int BUYER_TYPE = this.BUYER_TYPE;

            /**车辆归属地 (省)*/
            String PROVINCE = province;
            /**车辆归属地 (市)*/
            String CITY = city;
            /**车辆归属地 (区)*/
            String AREA = area;

            /**车辆归属地详细地址*/
            detailsAddress = mIssueTvAddressDetails.getText().toString().trim();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("REF_SO_ID", REF_SO_ID)
                    .put("REF_LS_ID", "")
                    .put("WF_STATUS", WF_STATUS)
                    .put("ISO_STATUS", ISO_STATUS)
                    .put("CAR_BRAND_ID", CAR_BRAND_ID)
                    .put("CAR_ID", CAR_ID)
                    .put("CAR_BRAND_NAME", CAR_BRAND_NAME)
                    .put("CAR_CLASS_ID", CAR_CLASS_ID)
                    .put("CAR_CLASS_NAME", CAR_CLASS_NAME)
                    .put("CAR_TYPE_ID", CAR_TYPE_ID)
                    .put("CAR_TYPE_NAME", CAR_TYPE_NAME)
                    .put("CAR_SUBTYPE_ID", CAR_SUBTYPE_ID)
                    .put("CAR_SUBTYPE_NAME", CAR_SUBTYPE_NAME)
                    .put("CAR_NATURE", CAR_NATURE)
                    .put("INITIAL_REG_DATE", INITIAL_REG_DATE)
                    .put("USED_FOR", USED_FOR)
                    .put("CAR_SEAT_NUM", CAR_SEAT_NUM)
                    .put("MFG_CAR_TYPE", MFG_CAR_TYPE)
                    .put("INS_COMPANY_NO", INS_COMPANY_NO)
                    .put("INS_COMPANY_NAME", INS_COMPANY_NAME)
                    .put("REQ_INS_COMPANY_NO", REQ_INS_COMPANY_NO)
                    .put("REQ_INS_COMPANY_NAME", REQ_INS_COMPANY_NAME)
                    .put("REQ_INS_RSN", REQ_INS_RSN)
                    .put("INSURED_NAME", INSURED_NAME)
                    .put("INSURED_MOBILE", INSURED_MOBILE)

                    .put("INSURED_ID_NO", INSURED_ID_NO)
                    .put("APPLICANT_NAME", APPLICANT_NAME)
                    .put("APPLICANT_MOBILE", APPLICANT_MOBILE)
                    .put("APPLICANT_ID_NO", APPLICANT_ID_NO)
                    .put("ISO_RMK", ISO_RMK)
                    .put("COMBO_ID", COMBO_ID)
                    .put("ENGINE_NO", ENGINE_NO)
                    .put("SWEPT_VOLUME", SWEPT_VOLUME)
                    .put("VIN", VIN)
                    .put("NEW_CAR_RPICE", NEW_CAR_RPICE)
                    .put("RENEWAL_SOURCE", RENEWAL_SOURCE)
                    .put("ISO_TYPE", ISO_TYPE)
                    .put("INS_SOURCE", INS_SOURCE)
                    .put("CAR_OWNER_NAME", CAR_OWNER_NAME)
                    .put("CAR_OWNER_MOBILE", CAR_OWNER_MOBILE)
                    .put("CAR_OWNER_ID_NO", CAR_OWNER_ID_NO)
                    .put("INSURED_IS_CAR_OWNER", INSURED_IS_CAR_OWNER)
                    .put("APPLICANT_IS_CAR_OWNER", APPLICANT_IS_CAR_OWNER)
                    .put("BUYER_TYPE", BUYER_TYPE)
                    .put("PROVINCE", PROVINCE)
                    .put("CITY", CITY)
                    .put("AREA", AREA)
                    .put("CAR_OWNER_ID_ADDR", detailsAddress)
                    .put("CAR_OWNER_NO", CAR_OWNER_NO)
                    .put("Id", ID)
                    .put("CAR_DEVALUE_PRICE", CAR_DEVALUE_PRICE)
            ;
            //第二段
            JSONObject jsonObject1 = getCalculatorParamCommit(false, mYearId, mListComboItem, brandNameId, VehicleProperties_ID, mRenewal_source, NEW_CAR_RPICE, this.CAR_SEAT_NUM, SWEPT_VOLUME, CAR_DEVALUE_PRICE, "");
            // Combines the order, the allocation flag and the year payload into one body.
            JSONObject paramThree = new JSONObject()
                    .put("InsSoMstrApi", jsonObject)
                    .put("Isallocate", isAllocate)
                    .put("param", jsonObject1);
            return paramThree.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取保险公司可添加的险种列表
     */
    private void getPolictListbyCompany(String companyId) {
        mIssueLlAdd.setEnabled(false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("companyId", companyId);
        closeLoading();
        showLoading();
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETPOLICTLISTBYCOMPANY, hashMap, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoading();
                mIssueLlAdd.setEnabled(true);
            }

            @Override
            public void requestSuccess(String obj) throws Exception {
                closeLoading();
                mIssueLlAdd.setEnabled(true);
                if (!TextUtils.isEmpty(obj)) {
                    GetPolictListbyCompanyBean getPolictListbyCompanyBean = IssueActivity.this.parseJson(obj, GetPolictListbyCompanyBean.class);
                    List<ITEMBean> getPolictListbyCompany = getPolictListbyCompanyBean.getData();
                    setAddComboItem(getPolictListbyCompany);

                }
            }
        });

    }

    /**
     * 根据保险公司获取保险套餐列表
     */
    private void GetInsPolicyComboList(String companyId, String isoId) {
        if (mHashMapComanyAdd == null) {
            mHashMapComanyAdd = new HashMap<>();
        }
        mHashMapComanyAdd.put("companyId", companyId);
        closeLoading();
        showLoading();
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETPOLICYCOMBOLISTV2, mHashMapComanyAdd, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("根据保险公司获取保险添加列表");
                closeLoading();
            }

            @Override
            public void requestSuccess(String obj) throws Exception {
                closeLoading();
                GetPolicyComboListV2Bean bean = com.alibaba.fastjson.JSONObject.parseObject(obj, GetPolicyComboListV2Bean.class);
                if (bean != null) {
                    List<GetComboListBean> getComboList = bean.getData().getGetComboList();
                    setSpInsurance(getComboList);
                }

            }
        });
    }

    /**
     * Offers the company's addable items. Picking one whose name is already in the selected tab
     * only shows a toast. Otherwise a clone of the template is added: its amount is prefilled from
     * CarPrice or vehicleDamagePrice as in delayRunCarPrice, waiver-enabled items start waived,
     * and the row is marked deletable.
     */
    private void addComboItem() {

        Utils.alertBottomWheelOption(this, "设置保险种类", mListComboItemAdd, new Utils.OnWheelViewClick() {
            @Override
            public void onClick(View view, int index) {
                // The wheel may report a click when there are no items; then nothing happens.
                if (mListComboItemAdd == null || mListComboItemAdd.size() <= 0) {
                    return;
                }
                String pitemName = mListComboItemAdd.get(index);
                boolean isError = false;

                if (mListComboItem != null && mListComboItem.size() > 0) {
                    for (int i = 0; i < mListComboItem.size(); i++) {
                        // The duplicate check compares PITEM_NAME, so two items with different ids
                        // but the same name count as duplicates.
                        if (mListComboItem.get(i).getPITEM_NAME().equals(pitemName)) {
                            ToastUtil.showToast(pitemName + "已经存在");
                            isError = true;
                        }
                    }
                }

                if (!isError) {

                    String pitemId = mHashMapComboAdd.get(pitemName);

                    ITEMBean item = mHashMapComboItemAdd.get(pitemId);


                    item = item.clone();
                    if (item != null) {

                        int ENABLED_SDEW = item.getENABLED_SDEW();
                        int INSAMT_DEFAULT_TYPE = item.getINSAMT_DEFAULT_TYPE();//保额默认类型：1：新车购置价，2：车损金额
                        int CONTROL_TYPE = item.getCONTROL_TYPE();

                        if (CONTROL_TYPE == 1 && INSAMT_DEFAULT_TYPE == 1) {
                            if (!StringUtil.isChinese(CarPrice) && !TextUtils.isEmpty(CarPrice)) {
                                double parseDouble = Double.parseDouble(CarPrice);
                                item.setINS_AMT(parseDouble);
                            }
                        }
                        if (CONTROL_TYPE == 1 && INSAMT_DEFAULT_TYPE == 2) {
                            if (!StringUtil.isChinese(vehicleDamagePrice) && !TextUtils.isEmpty(vehicleDamagePrice)) {
                                double parseDouble = Double.parseDouble(vehicleDamagePrice);
                                item.setINS_AMT(parseDouble);
                            }
                        }

                        if (ENABLED_SDEW == 1) {
                            item.setIS_SDEW(1);
                        }
                        item.setENABLE_DEL(1);
                        // PITEM_ID is set from the template's Id, the key the remark and delete
                        // dialogs use to find the template again.
                        item.setPITEM_ID(item.getId());
                        int allowZero = item.getPREM_ALLOW_ZERO();
                        LogUtils.e("是否可以为0" + allowZero);
                        mListComboItem.add(item);
                        mAdapterList.notifyDataSetChanged();
                        upDataAddComboDetList();
                        // The recalculation starts on the next handler message, such as the
                        // layout-change message after the redraw.
                        isCalculator = true;

                    }
                }

            }
        });
    }

    /**
     * Central handler for all seven spinners, told apart by view id; each resolves the selected
     * text to its id through the matching map. Spinners also report a selection when they are
     * first laid out or filled, which is why company, renewal and combo changes use first-call
     * guards.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String typeValue = "";
        switch (parent.getId()) {
            case R.id.issue_sp_car_nature://车属性

                // The car nature fills used_for_bv_no without recalculating.
                String carNature = mIssueSpCarNature.getSelectedItem().toString();
                used_for_bv_no = mHashMapCarNature.get(carNature);
                break;
            //使用性质
            case R.id.issue_sp_use_nature:
                // The use nature fills VehicleProperties_ID, which calculator() requires and sends
                // as CAR_NATURE, and requests a calculation.
                String useNature1 = mIssueSpUseNature.getSelectedItem().toString();
                VehicleProperties_ID = mHashMapUseNature.get(useNature1);
                isCalculator = true;
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.issue_sp_insurance_comp://保险公司

                // The spinner choice becomes the requested company. After the first call it also
                // clears the stored year lists and reloads the combos and addable items for that
                // company, whether or not the other-company switch is on.
                mReq_ins_company_name = mIssueSpInsuranceComp.getSelectedItem().toString();
                mReq_ins_company_no = mHashMapComanyAssign.get(mReq_ins_company_name);
                if (isChangeCompany) {
                    mHashMapCombo.clear();
                    mComanyId = mReq_ins_company_no;
                    closeLoading();
                    showLoading();
                    GetInsPolicyComboList(mComanyId, iso_Id);
                    /**
                     * 获取保险公司可添加的险种列表
                     */
                    getPolictListbyCompany(mComanyId);
                    LogUtils.e("我开了3");
                }
                isChangeCompany = true;
                LogUtils.e("我isFirst = false");


                break;
            case R.id.issue_sp_car_renewal://续保方案
                // After the first call, a renewal change reloads the combo for the current company
                // and for the combo selected in its spinner, or with an empty combo id when that
                // spinner is empty.
                mRenewal_sourceText = mIssueSpCarRenewal.getSelectedItem().toString();
                LogUtils.e("连保方案变了" + mRenewal_sourceText);
                mRenewal_source = mMHashMapRenewal.get(mRenewal_sourceText);
                if (isChangecarRenewal) {
                    isCalculator = true;
                    String comboId;
                    if (mListSpInsurance.size() > 0) {
                        String MSpInsuranceName = mIssueSpChangeInsuranceComp.getSelectedItem().toString();
                        comboId = mHashMapmSpInsurance.get(MSpInsuranceName);
                    } else {
                        comboId = "";

                    }
                    closeLoading();
                    showLoading();
                    LogUtils.e("GetComboByStatus" + "连保方案变了" + mComanyId);
                    GetComboByStatus(mRenewal_source, mComanyId, comboId, iso_Id);
                }
                isChangecarRenewal = true;
                break;
            case R.id.issue_sp_policy_type://保单类型

                iso_type = mIssueSpPolicyType.getSelectedItem().toString();
                iso_type_bv_no = mHashMapRPolicyType.get(iso_type);

                break;
            case R.id.issue_sp_policy_source:
                ins_source = mIssueSpPolicySource.getSelectedItem().toString();
                ins_source_bv_no = mHashMapSpPolicySource.get(ins_source);

                break;

            case R.id.issue_sp_change_insurance_comp:

                // mComboId becomes the selected combo's id, or an empty string when the spinner
                // has no entries; it is sent as COMBO_ID.
                if (mListSpInsurance.size() > 0) {
                    String MSpInsuranceName = mIssueSpChangeInsuranceComp.getSelectedItem().toString();
                    typeValue = mHashMapmSpInsurance.get(MSpInsuranceName);
                    LogUtils.e("保险套餐" + MSpInsuranceName + "  " + typeValue);

                }
                mComboId = typeValue;
                isCalculator = true;
                closeLoading();
                showLoading();
                LogUtils.e("GetComboByStatus" + "保险套餐");

                // Later selections reload the year tabs for this combo under the current renewal
                // source and company.
                if (isChangeCombo) {//第一次不执行
                    GetComboByStatus(mRenewal_source, mComanyId, typeValue, iso_Id);
                }

                isChangeCombo = true;
                break;

        }
    }

    /**
     * 点击选择不同的套餐
     */
    private void GetComboByStatus(String mRenewal_source, String mComanyId, String typeId, String iso_Id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("RENEWAL_SOURCE", mRenewal_source);
        hashMap.put("COMPANY_ID", mComanyId);
        hashMap.put("COMBO_ID", typeId);
        hashMap.put("ISO_ID", iso_Id);
        closeLoading();
        showLoading();
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETCOMBOBYSTATUS, hashMap, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void requestSuccess(String obj) throws Exception {
                closeLoading();

                GetComboByStatusBean bean = com.alibaba.fastjson.JSONObject.parseObject(obj, GetComboByStatusBean.class);
                LogUtils.e("我切换了保险套餐" + obj);
                List<ComboDetListBean> detListBeansListBean = new ArrayList<>();

                if (bean != null) {
                    detListBeansListBean = bean.getData().getInsComboDetail().getDetList();
                }
                setTabLayoutDataByCombo(detListBeansListBean);
            }
        });
    }

    /**
     * Same tab rebuild as setTabLayoutData, for a single combo's details, with two differences.
     * Every item, for new and saved orders alike, gets IS_SDEW 1 when the waiver is enabled. Typed
     * amounts tied to the new-car price or the damage amount are prefilled from CarPrice and
     * vehicleDamagePrice. mHashMapdiscountRate is not cleared; its entries are overwritten by
     * YEAR_ID.
     */
    private void setTabLayoutDataByCombo(List<ComboDetListBean> comboDetListBean) {
        boolean isSelect = false;
        mIssueSlidingTabs.removeAllTabs();
        mHashMapCombo.clear();
        mHashMapNameById.clear();
        mListTabString.clear();
        for (ComboDetListBean getComboDetListBean : comboDetListBean) {
            String yearName = getComboDetListBean.getYEAR_NAME();
            List<ITEMBean> item = getComboDetListBean.getITEM();
            String DISCOUNT_RATE = getComboDetListBean.getDISCOUNT_RATE();
            if (!TextUtils.isEmpty(yearName) && !"0".equals(yearName)) {
                mListTabString.add(yearName);
                String mYearId = getComboDetListBean.getYEAR_ID() + "";
                mHashMapdiscountRate.put(mYearId, DISCOUNT_RATE);
                mHashMapCombo.put(mYearId, item);
                LogUtils.e("维修费3" + item.size());
                mHashMapNameById.put(yearName, mYearId);

            }

            // This loop also runs for details that were left out of the tabs.
            for (ITEMBean itemBean : item) {
                int ENABLED_SDEW = itemBean.getENABLED_SDEW();
                if (ENABLED_SDEW == 1) {
                    itemBean.setIS_SDEW(1);
                }
                int CONTROL_TYPE = itemBean.getCONTROL_TYPE();//输入类型：1：输入，2：下拉
                int INSAMT_DEFAULT_TYPE = itemBean.getINSAMT_DEFAULT_TYPE();//保额默认类型：1：新车购置价，2：车损金额
                if (CONTROL_TYPE == 1 && INSAMT_DEFAULT_TYPE == 1) {
                    if (!StringUtil.isChinese(CarPrice) && !TextUtils.isEmpty(CarPrice)) {
                        double parseDouble = Double.parseDouble(CarPrice);
                        itemBean.setINS_AMT(parseDouble);
                    }
                }
                if (CONTROL_TYPE == 1 && INSAMT_DEFAULT_TYPE == 2) {
                    if (!StringUtil.isChinese(vehicleDamagePrice) && !TextUtils.isEmpty(vehicleDamagePrice)) {
                        double parseDouble = Double.parseDouble(vehicleDamagePrice);
                        itemBean.setINS_AMT(parseDouble);
                    }
                }
            }

        }
        LogUtils.e("我切换套餐长度集合长度" + mListTabString.size());
        if (mListTabString.size() < 1) {
            mIssueLlAdd.setVisibility(View.GONE);
            mListComboItem.clear();
            mAdapterList.notifyDataSetChanged();
            LogUtils.e("我切换套餐长度集合长度2");
        } else {
            mIssueLlAdd.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListTabString.size(); i++) {
                //添加的第一个标签会被自动选中
                mIssueSlidingTabs.addTab(mIssueSlidingTabs.newTab().setText(mListTabString.get(i)), i);
                isSelect = true;
            }
            if (!isSelect) {
                mIssueSlidingTabs.getTabAt(0).select();
            }
        }
    }

    /**
     * 选择车型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean event) {
        // Applies a car model posted on EventBus and delivered on the main thread. All four levels
        // and the display text are replaced, and a calculation is requested because brandNameId
        // feeds the premium.
        carType = event.getCarIndex();
        brandName = event.getBrandName();
        brandNameId = event.getBrandid();
        goodsName = event.getGoodsName();
        goodsNameId = event.getGoodsId();
        typeName = event.getTypeName();
        typeNameId = event.getTypeId();
        indexName = event.getIndexName();
        indexNameId = event.getIndexId();

        mIssueTvCarType.setText(carType);
        isCalculator = true;
        mHandler.sendEmptyMessage(0);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Dispatches on resultCode and ignores results without data. Picker results start OCR, the
     * four confirmation result codes fill the form from the confirmed document, and anything else
     * is treated as the upload screen returning.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRequestCode = requestCode;
        LogUtils.e("状态码资料上传返回" + mRequestCode + " " + resultCode);
        if (data != null) {
            // Only the first picked image is recognized.
            if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
                //选择的照片
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    getImageAttribute();
                    ImageToALIBB(mTypeALiBB, images.get(0).path);
                }

            } else if (ConfirmationInformationActivity.ConfirmationInformationToIssueResultCode == resultCode) {//行驶证
                ALiBBDataValueVehicleBean aLiBBDataValueVehicleBean = (ALiBBDataValueVehicleBean) data.getSerializableExtra("BUNDLE");

                String use_character = aLiBBDataValueVehicleBean.getUse_character();
                // use_character is matched against the use-nature texts. A match selects that
                // spinner entry, which fills VehicleProperties_ID and requests a calculation
                // through onItemSelected.
                if (!TextUtils.isEmpty(use_character) && mListUseNature.size() > 0) {
                    for (int i = 0; i < mListUseNature.size(); i++) {
                        if (use_character.equals(mListUseNature.get(i))) {
                            mIssueSpUseNature.setSelection(i, true);

                        }
                    }
                }



                // An existing customer number keeps the owner name; the license owner is written
                // only for customers without one.
                if (TextUtils.isEmpty(CAR_OWNER_NO)) {
                    mIsuueEdCarOwnerName.setText(aLiBBDataValueVehicleBean.getOwner());
                }
                //车辆名称
                mIsuueEdCarDeploy.setText(aLiBBDataValueVehicleBean.getVehicle_type());

                //车牌号
                mIsuueEdCarId.setText(aLiBBDataValueVehicleBean.getPlate_num());
                //车架号
                mIsuueEdVin.setText(aLiBBDataValueVehicleBean.getVin());
                //发动机号
                mIsuueEdEngine.setText(aLiBBDataValueVehicleBean.getEngine_num());

                //注册日期
                String taxTime = TimeUtils.stringToDateString5(aLiBBDataValueVehicleBean.getRegister_date());

                mIssueTvDate.setText(taxTime);


            } else if (ConfirmationInformationActivity.ConfirmationInformationToIssueResultCodeIdCar == resultCode) {//身份证
                //选择个人

                ALiBBIdCardBean aLiBBDataValueIdcardBean = (ALiBBIdCardBean) data.getSerializableExtra("BUNDLE");
                // The individual buyer is selected before the fields are written, because checking
                // the radio reloads the owner fields from the cache and would otherwise overwrite
                // the recognized values.
                BUYER_TYPE = 1;
                mIssueRadioButtonOne.setChecked(true);
                //车主名称

                if (TextUtils.isEmpty(CAR_OWNER_NO)) {
                    mIsuueEdCarOwnerName.setText(aLiBBDataValueIdcardBean.getName());
                }
                //身份证号码
                mIsuueEtCarOwnerIdNo.setText(aLiBBDataValueIdcardBean.getNum());
                //地址
                mIssueTvAddressDetails.setText(aLiBBDataValueIdcardBean.getAddress());


            } else if (ConfirmationInformationActivity.ConfirmationInformationToIssueResultCodeCertificate == resultCode) {//合格证
                ALiBBCertificateBean aLiBBCertificateBean = (ALiBBCertificateBean) data.getSerializableExtra("BUNDLE");
                ALiBBCertificateBean.ItemsBean items = aLiBBCertificateBean.getItems();
                //车架号
                mIsuueEdVin.setText(items.getVin());
                //发动机号
                mIsuueEdEngine.setText(items.getEngine_no());
                //厂牌车型
                mIsuueEdCarDeploy.setText(items.getCar_model());
                //座位数
                String capacity = items.getCapacity();
                // The seat count is taken only when the text has no Chinese characters;
                // Integer.valueOf then expects plain digits.
                if (!TextUtils.isEmpty(capacity) && !StringUtil.hasChinese(capacity)) {
                    mInsuranceAmountViewValue.setCurrentValue(Integer.valueOf(capacity));
                }
                //排量
                String emission = items.getEmission();
                if (!TextUtils.isEmpty(emission) && !StringUtil.hasChinese(emission)) {
                    // The emission goes through Float, so "1.5" shows as "1.5" and "2" as "2.0".
                    mIsuueEdDisplacement.setText(Float.parseFloat(emission) + "");
                }
            } else if (ConfirmationInformationActivity.ConfirmationInformationToIssueResultCodeBusinessLicense == resultCode) {//营业执照
                ALiBBBussinessNewLicense aLiBBBussinessNewLicense = (ALiBBBussinessNewLicense) data.getSerializableExtra("BUNDLE");

                //选择企业
                BUYER_TYPE = 2;

                // The organization buyer is selected before the fields are written, for the same
                // reason as with the id card.
                mIssueRadioButtonTwo.setChecked(true);
                //地址
                mIssueTvAddressDetails.setText(aLiBBBussinessNewLicense.getAddress());
                if (TextUtils.isEmpty(CAR_OWNER_NO)) {
                    //车主名称
                    mIsuueEdCarOwnerName.setText(aLiBBBussinessNewLicense.getName());
                }

                //企业注册号
                mIsuueEtCarOwnerIdNo.setText(aLiBBBussinessNewLicense.getReg_num());
            } else {
                //资料上传页面返回，重新获取发单编号
                iso_Id = data.getStringExtra("isoId");
                // The upload screen also returns the order id, stored in iso_Id so a second commit
                // updates the same order, and the model text. Save closes this screen and returns
                // the id to the caller; back keeps the user on this screen.
                String carDeploy = data.getStringExtra("CarDeploy");
                mIsuueEdCarDeploy.setText(carDeploy);
                switch (resultCode) {
                    case Constant.ResultCode.ResultCodeDataUploading2IssueSave:
                        LogUtils.e("上传资料返回save");
                        setResult(Constant.ResultCode.ResultCodeIssue2Insurance, new Intent().putExtra("isoId", iso_Id));
                        finish();
                        break;
                    case Constant.ResultCode.ResultCodeDataUploading2IssueBack:
                        LogUtils.e("上传资料返回back");
                        break;

                }

            }
        }
    }

    private void getImageAttribute() {

    }

    /**
     * 地址三级联动
     */
    private void intAddress() {
        // Builds the three-level address picker from the local database. For each province row,
        // cities are queried by the province's column-0 id, and for each city, areas are queried
        // by the city's column-0 id. Names come from column 2 for provinces and cities and from
        // column 3 for areas. The nested lists keep matching indices, so the picker's three
        // positions select a province, a city and an area.
        pvOptions = new OptionsPickerView<String>(this);
        SQLiteDatabase db = DBManager.getdb(getApplication());
        Cursor provincecursor = db.query("province", null, null, null, null, null, null);
        while (provincecursor.moveToNext()) {
            int id = provincecursor.getInt(0);
            String pro_id = provincecursor.getString(1);
            String pro_name = provincecursor.getString(2);
            String reserve = provincecursor.getString(3);
            ProvinceBean provincebean = new ProvinceBean(id, pro_id, pro_name, reserve);

            options1Items.add(provincebean);
            Provincestr.add(provincecursor.getString(2));
            Cursor citycusor = db.query("city", null, "province_id=?", new String[]{"" + id}, null, null, null);
            ArrayList<CityBean> citybeans = new ArrayList<CityBean>();
            ArrayList<String> citystr = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> areabeans = new ArrayList<>();
            ArrayList<ArrayList<String>> areastr = new ArrayList<>();
            while (citycusor.moveToNext()) {
                int cid = citycusor.getInt(0);
                int city_id = citycusor.getInt(1);
                String cityname = citycusor.getString(2);
                String provinceid = citycusor.getString(3);
                String creserve = citycusor.getString(4);
                CityBean citybean = new CityBean(cid, city_id, cityname, provinceid, creserve);
                citybeans.add(citybean);
                citystr.add(citycusor.getString(2));

                ArrayList<AreaBean> areabean = new ArrayList<AreaBean>();
                ArrayList<String> areastr1 = new ArrayList<String>();
                Cursor areacursor = db.query("area", null, "city_id=?", new String[]{"" + cid}, null, null, null);
                while (areacursor.moveToNext()) {
                    int aid = areacursor.getInt(0);
                    int a_id = areacursor.getInt(1);
                    String a_name = areacursor.getString(3);
                    String areaareserve = areacursor.getString(4);
                    AreaBean areaB = new AreaBean(aid, a_id, a_name, areaareserve);
                    areabean.add(areaB);
                    areastr1.add(areacursor.getString(3));

                }
                closeCursor(areacursor);
                areastr.add(areastr1);
                areabeans.add(areabean);
            }
            closeCursor(citycusor);
            options2Items.add(citybeans);
            Citystr.add(citystr);
            options3Items.add(areabeans);
            Areastr.add(areastr);
        }
        closeCursor(provincecursor);

        pvOptions.setPicker(Provincestr, Citystr, Areastr, true);
        pvOptions.setTitle("选择城市");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPro_name();
                city = options2Items.get(options1).get(option2).getName();
                area = options3Items.get(options1).get(option2).get(options3).getName();
                mIssueTvAddress.setText(province + city + area);// 作为表单提交上去

            }
        });

    }

    /**
     * Closes the cursor in finally, so it is closed even when moveToFirst fails or the cursor is
     * empty.
     */
    private synchronized void closeCursor(Cursor cursor) {
        try {
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            LogUtils.e("游标关闭失败");
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    /**
     * Formats with the default locale's grouping; NumberFormat.getInstance shows at most three
     * fraction digits, so 1234567.891 becomes "1,234,567.891" and 0.12345 becomes "0.123" in an
     * English locale.
     */
    private String big(double number) {

        /**
         * 超大数字增加千位分割符
         * */
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true); //使用分组
        return nf.format(number);
    }

    /**
     * Loading dialog created in initView. Show calls are ignored after onStop, so the dialog does
     * not appear over another screen.
     */
    private CustomProgressDialog dialog;

    /**
     * Uses the same isOnResume gate as showLoading.
     */
    @Override
    public void showLoadDialog(Context context) {
        if (dialog != null && isOnResume) {
            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        if (dialog != null && isOnResume) {
            dialog.show();
        }
    }

    @Override
    public void closeLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Applies the form-field rules. The four amount flags drive the checks in calculator(),
     * next(), hasThridCode and getCommitParam. A field that is not enabled is hidden with GONE,
     * and a required one shows its marker. The owner-mobile marker follows its rule for
     * individuals and is always shown for organizations.
     */
    @Override
    public void showFieldStatusSucess(int CAR_OWNER_MOBILE_IS_REQUIRED, int INSURED_MOBILE_IS_REQUIRED, int APPLICANT_MOBILE_IS_REQUIRED, int CAR_DEVALUE_IS_ENABLE, int CAR_DEVALUE_IS_REQUIRED, int NEWCAR_PRICE_IS_ENABLE, int NEWCAR_PRICE_IS_REQUIRED) {
        car_devalue_is_enable = CAR_DEVALUE_IS_ENABLE;
        car_devalue_is_required = CAR_DEVALUE_IS_REQUIRED;
        newcar_price_is_enable = NEWCAR_PRICE_IS_ENABLE;
        newcar_price_is_required = NEWCAR_PRICE_IS_REQUIRED;
        llNewCarPrice.setVisibility(NEWCAR_PRICE_IS_ENABLE == 1 ? View.VISIBLE : View.GONE);
        llNewCarPriceRequired.setVisibility(NEWCAR_PRICE_IS_REQUIRED == 1 ? View.VISIBLE : View.INVISIBLE);
        llVehicleDamage.setVisibility(CAR_DEVALUE_IS_ENABLE == 1 ? View.VISIBLE : View.GONE);
        llVehicleDamageRequired.setVisibility(CAR_DEVALUE_IS_REQUIRED == 1 ? View.VISIBLE : View.INVISIBLE);

        tvInsuredMobile.setVisibility(INSURED_MOBILE_IS_REQUIRED == 1 ? View.VISIBLE : View.INVISIBLE);
        tvApplicantMobile.setVisibility(APPLICANT_MOBILE_IS_REQUIRED == 1 ? View.VISIBLE : View.INVISIBLE);
        if (BUYER_TYPE == 1) {
            tvCarOwnerIsRequire.setVisibility(CAR_OWNER_MOBILE_IS_REQUIRED == 1 ? View.VISIBLE : View.INVISIBLE);
        } else {
            tvCarOwnerIsRequire.setVisibility(View.VISIBLE);
        }
    }

    /**
     * View info from the presenter fills the whole form through initData.
     */
    @Override
    public void returnViewInfoSucess(GetViewInfoBean getViewInfoBean) {
        initData(getViewInfoBean);
    }

    /**
     * Allows loading dialogs to show again.
     */
    @Override
    protected void onResume() {
        isOnResume = true;
        super.onResume();
    }

    /**
     * Blocks loading dialogs while the screen is not visible; ImageToALIBB sets the flag itself
     * because it runs before onResume.
     */
    @Override
    protected void onStop() {
        isOnResume = false;
        super.onStop();
    }

    /**
     * Unregisters from EventBus, pairing with the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Messages from the presenter are shown as toasts.
     */
    @Override
    public void showIndicator(String str) {
        ToastUtil.showToast(str);
    }

    @Override
    public void setPresenter(IssueContract.Preseter preseter) {
        presenter = preseter;
    }
}
