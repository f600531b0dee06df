/*
 * Screen for entering a service appointment: it collects customer, vehicle and appointment
 * details, fills its dropdowns from server lookups, and posts everything as one JSON body.
 * onCreate reads org number, user id and brand list from shared preferences, binds views,
 * pre-fills fields from an optional intent bundle, then starts four independent asynchronous
 * loads: service counselors, two dictionary lists (BESPEAK and COMM_CHANNEL) and car brands.
 * Spinner selections are kept in fields, and the brand, class and type spinners cascade, each pick
 * loading the next level. Lookup icons search by mobile, plate or VIN, and a found customer comes
 * back over EventBus into UpData. savaInfo validates in a fixed order and submits.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.after.GetClassListBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.BaseActivity;
import com.evsavel.afterSales.fragment.managerprocess.CusAndCarInfoByMobileActivty;
import com.evsavel.bean.CusAndCarInfoByMobileBean;
import com.evsavel.bean.GetSubscribeListData;
import com.evsavel.bean.SubscribeTypeBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance handles clicks for every button and selections for every spinner; onClick and
 * onItemSelected both branch on the view id.
 */
public class SubscribeServiceAddActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Date picker shown from the date text; its chosen value is written as yyyy-MM-dd.
     */
    private TimePickerView dateTime;
    private SimpleDateFormat format;
    /**
     * Hour-and-minute picker shown from the time text; its chosen value is written as HH:mm.
     */
    private TimePickerView timeTime;
    private SimpleDateFormat timeFormat;
    /**
     * Shows the chosen appointment date; savaInfo reads it back as the AptDate source.
     */
    @Bind(R.id.sub_service_add_tv_date)
    TextView mSubscribeTypeData;
    @Bind(R.id.sub_service_add_tv_time)
    TextView mTvSubscribeAddTime;
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    @Bind(R.id.et_subscribeAdd_CusName)
    EditText mEtSubscribeAddCusName;
    @Bind(R.id.et_subscribeAdd_CusMobile)
    EditText mEtSubscribeAddCusMobile;
    @Bind(R.id.et_subscribeAdd_carId)
    EditText mEtSubscribeAddCarId;
    @Bind(R.id.et_subscribeAdd_remark)
    EditText mEtSubscribeAddRemark;
    @Bind(R.id.sp_subscribe_type)
    Spinner mSpSubscribeType;
    @Bind(R.id.sp_subscribe_communicate)
    Spinner mSpSubscribeCommunicate;
    @Bind(R.id.sp_subscribe_counselor)
    Spinner mSpSubscribeCounselor;
    @Bind(R.id.sp_subscribeAdd_carBrandId)
    Spinner mSpSubscribeAddCarBrandId;
    @Bind(R.id.sp_subscribeAdd_carClassId)
    Spinner mSpSubscribeAddCarClassId;
    @Bind(R.id.sp_subscribeAdd_carTypeId)
    Spinner mSpSubscribeAddCarTypeId;
    private Context context;
    /**
     * Progress dialog for the save request. It is created on the first save click and shown only
     * once validation passes.
     */
    private CustomProgressDialog dialog;
    /**
     * Counselor id looked up from mCounselorMap by the selected name. Selecting the placeholder
     * "请选择" yields null, because the placeholder is never put in the map, so save then asks for a
     * counselor.
     */
    private String isSaAppoint;
    /**
     * Counselor names as shown in the spinner, with the placeholder at index 0, so a spinner
     * position is also an index into this list.
     */
    private List<String> mCounselorList;
    /**
     * Maps a counselor name to its id. If two counselors share a name, the later id overwrites the
     * earlier one.
     */
    private HashMap<String, String> mCounselorMap;
    private List<String> mSubscribeCommunicateList;
    private List<String> mSubscribeTypeList;
    /**
     * Text of the selected appointment-class dictionary entry, "请选择" while the placeholder is
     * selected.
     */
    private String aptclass;
    /**
     * Text of the selected contact-channel dictionary entry, "请选择" while the placeholder is
     * selected.
     */
    private String aptchannel;
    private String aptrmk;
    /**
     * brandname through typeid hold the current brand, class and type selection sent in CarInfo.
     * They are set by the spinners and also directly by UpData.
     */
    private String brandname;
    private String brandid;
    private String classname;
    private String classid;
    private String typename;
    private String typeid;
    /**
     * Store code from preferences, "" when unset. It is sent with every lookup and with the save.
     */
    private String mOrg_no;
    /**
     * Stored user id as text. savaInfo parses it to an int.
     */
    private String mUsr_id;
    /**
     * Brand filter from preferences, passed to the brand-list request.
     */
    private String mCarBrand;
    @Bind(R.id.iv_subscribeAdd_CusMobile)
    ImageView mIvSubscribeAddCusMobile;
    @Bind(R.id.iv_subscribeAdd_carId)
    ImageView mIvSubscribeAddCarId;
    /**
     * Progress dialog for the three lookup searches, created in initBaseInfo before any click can
     * show it.
     */
    private CustomProgressDialog mDialog;
    @Bind(R.id.et_subscribeAdd_vn)
    EditText mEtSubscribeAddVn;
    @Bind(R.id.iv_subscribeAdd_vn)
    ImageView mIvSubscribeAddVn;
    /*车品牌*/
    private ArrayList<String> mCatBrandList;
    /* 车系 */
    private ArrayList<String> mCarClassList;
    /* 车型 */
    private ArrayList<String> mCarTypeList;
    /**
     * Name-to-id maps for the three car spinners. Each is replaced together with its list before a
     * new load, so the list and map always describe the same response.
     */
    private HashMap<String, String> mCatBrandMap;
    private HashMap<String, String> mCarClassMap;
    private HashMap<String, String> mCarTypeMap;
    /**
     * mCar_* values are the brand, class and type to preselect once their lists arrive. They come
     * from the intent bundle or from UpData, and the names are what is matched against list items.
     */
    private String mCar_brand_id;
    private String mCar_brand_name;
    private String mCar_class_id;
    private String mCar_class_name;
    private String mCar_type_id;
    private String mCar_type_name;
    private GetSubscribeListData.ResultBean mResultBean;
    private String carId;
    /**
     * Display name of the selected counselor, sent as ServiceDeskName beside the id.
     */
    private String IsSaAppointValue;
    @Bind(R.id.sp_subscribe_select)
    Spinner mSpSubscribeSelect;

    /**
     * The order matters here. The window feature must be requested before setContentView, views
     * must be bound before initView and initBaseInfo touch them, and initBaseInfo must set the
     * mCar_* preselect names before the brand request whose response reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_subscribe_service_add);
        context = this;
        // Registered so UpData can receive lookup results. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setMyAppTitle();
        // Each value defaults to "" when missing, so these fields are never null after this point.
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mCarBrand = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        initView();
        initBaseInfo();
        // The four requests run concurrently and each fills only its own spinner, so their
        // completion order does not matter.
        getCounselorData(mOrg_no);
        getSubscribeTypeData(mOrg_no, "BESPEAK");
        getSubscribeCommunicateData(mOrg_no, "COMM_CHANNEL");
        //车品牌信息
        getCarInfo(mCarBrand, mOrg_no);
    }

    /**
     * Unregisters before the superclass teardown so the bus stops delivering to, and referencing,
     * this activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it writes views. It copies the customer and car fields into
     * the inputs, sets both the preselect names and the selected brand, class and type values so
     * validation can pass at once, and then reloads the brand list. When that list arrives,
     * parseCarBrand reselects the returned brand, whose selection event reloads classes with
     * mCar_class_name preselected, and so on down to type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(CusAndCarInfoByMobileBean.ResultBean data) {
        if (data != null) {
            String cusName = data.getCUS_NAME();
            String cusPhone = data.getCUS_MOBILE();
            // This local shadows the carId field; the field is not changed here.
            String carId = data.getCAR_ID();
            String VIN = data.getVIN();
            mEtSubscribeAddCusMobile.setText(cusPhone);
            mEtSubscribeAddCarId.setText(carId);
            mEtSubscribeAddVn.setText(VIN);
            mEtSubscribeAddCusName.setText(cusName);

            mCar_brand_id = data.getCAR_BRAND_ID();
            mCar_brand_name = data.getCAR_BRAND_NAME();
            mCar_class_id = data.getCAR_CLASS_ID();
            mCar_class_name = data.getCAR_CLASS_NAME();
            mCar_type_id = data.getCAR_TYPE_ID();
            mCar_type_name = data.getCAR_TYPE_NAME();
            brandname = mCar_brand_name;
            brandid = mCar_brand_id;
            classname = mCar_class_name;
            classid = mCar_class_id;
            typename = mCar_type_name;
            typeid = mCar_type_id;
            // The brand list is fetched again rather than reselected locally, because the fetch is
            // what runs the preselect by name.
            getCarInfo(mCarBrand, mOrg_no);
        }
    }

    /**
     * Pre-fills customer and car inputs from a Serializable stored under "BUNDLE" when the intent
     * carries one. It records the car names for later preselection, and with no extras the fields
     * stay empty.
     */
    private void initBaseInfo() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mResultBean = (GetSubscribeListData.ResultBean) extras.getSerializable("BUNDLE");
            if (mResultBean != null) {
                mEtSubscribeAddCusMobile.setText(mResultBean.getCUS_PHONE_NO());
                mEtSubscribeAddCusName.setText(mResultBean.getCUS_NAME());
                mEtSubscribeAddCarId.setText(mResultBean.getCAR_ID());
                mEtSubscribeAddVn.setText(mResultBean.getVIN());
                mCar_brand_id = mResultBean.getCAR_BRAND_ID();
                mCar_brand_name = mResultBean.getCAR_BRAND_NAME();
                mCar_class_id = mResultBean.getCAR_CLASS_ID();
                mCar_class_name = mResultBean.getCAR_CLASS_NAME();
                mCar_type_id = mResultBean.getCAR_TYPE_ID();
                mCar_type_name = mResultBean.getCAR_TYPE_NAME();
            }
        }
        // Created only once. All three lookup branches in onClick call mDialog.show() and rely on
        // it existing.
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }
    }

    /**
     * The three callers each pass exactly one criterion and "" for the other two. A successful
     * response with an empty result shows "新客户", meaning no match. Any match opens
     * CusAndCarInfoByMobileActivty with the whole parsed bean under "BUNDLE". A response that is
     * empty, unparsed or not successful shows nothing further.
     */
    private void GetCusAndCarInfoByMobile(String cell, String carId, String vin) {
        String param = ParamObject.phoneAndCarIdForClientList(mOrg_no, cell, carId, vin);
        LogUtils.e("搜索param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusAndCarInfoByMobile, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The dialog is closed first so it goes away on every successful response,
                // including ones that are then ignored.
                mDialog.cancel();
                LogUtils.e("售后手机号码获取详情" + result);
                if (!TextUtils.isEmpty(result)) {
                    CusAndCarInfoByMobileBean data = parseJson(result, CusAndCarInfoByMobileBean.class);
                    if (data != null && data.isIsSuccess()) {
                        // A size below 1 means the list is empty.
                        if (data.getResult().size() < 1) {
                            ToastUtil.showToast("新客户");
                        } else {
                            Intent intent = new Intent(context, CusAndCarInfoByMobileActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BUNDLE", data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Failure closes the search dialog and reports the network error.
                mDialog.cancel();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    /**
     * 根据用户所属门店编码获取所有品牌
     *
     * @param orgNo
     */
    private void getCarInfo(String catBrand, String orgNo) {
        // The "brandList" variant of the class-list query, filtered by the stored brand list and
        // the store code.
        String param = ParamObject.getCatClassListJson(catBrand, orgNo, "brandList");
        LogUtils.e("车品牌param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Failure only logs, so the spinner keeps whatever adapter it had, or none on the
                // first load.
                LogUtils.e("获取车品牌失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取车品牌List" + result);
                // The list and map are rebuilt for each response, so a reload triggered from
                // UpData replaces the entries instead of appending to them. Index 0 holds the
                // placeholder "选择车品牌".
                mCatBrandList = new ArrayList<>();
                mCatBrandList.add("选择车品牌");
                mCatBrandMap = new HashMap<>();
                parseCarBrand(result, mCatBrandList, mCatBrandMap, mSpSubscribeAddCarBrandId, mCar_brand_name);
            }
        });
    }

    /**
     * Wires the save button, the two time fields and the three lookup icons to onClick. It also
     * builds both pickers starting at the current moment. They must exist before onClick can call
     * show on them.
     */
    private void initView() {
        mFlowAddSave.setSelected(true);
        mFlowAddSave.setOnClickListener(this);
        mTvSubscribeAddTime.setOnClickListener(this);
        mSubscribeTypeData.setOnClickListener(this);
        mIvSubscribeAddCusMobile.setOnClickListener(this);
        mIvSubscribeAddCarId.setOnClickListener(this);
        mIvSubscribeAddVn.setOnClickListener(this);
        dateTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        dateTime.setTime(new Date());
        dateTime.setCyclic(false);
        dateTime.setCancelable(true);
        dateTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mSubscribeTypeData.setText(getDate(date));
            }
        });
        timeTime = new TimePickerView(context, TimePickerView.Type.HOURS_MINS, true);
        timeTime.setTime(new Date());
        timeTime.setCyclic(false);
        timeTime.setCancelable(true);
        timeTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTvSubscribeAddTime.setText(getTime(date));
            }
        });
    }

    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.sub_service_add_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.sub_service_add_title));
        // The title bar's left button behaves like the system back action.
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Formats as a four-digit year, then two-digit month and day joined by hyphens. A new
     * formatter is created on every call.
     */
    public String getDate(Date date) {
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 24-hour format, so 9:05 in the evening becomes "21:05".
     */
    public String getTime(Date date) {
        timeFormat = new SimpleDateFormat("HH:mm");
        return timeFormat.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flow_add_save:
                // Created lazily here, before savaInfo, because the success path in savaInfo calls
                // dialog.show().
                if (dialog == null) {
                    dialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
                }
                savaInfo();
                break;
            case R.id.sub_service_add_tv_date:
                dateTime.show();
                break;
            case R.id.sub_service_add_tv_time:
                timeTime.show();
                break;

            // Only the mobile number is checked, by Util.isMobile, and sent. Plate and VIN are
            // passed as "".
            case R.id.iv_subscribeAdd_CusMobile:
                String cell = mEtSubscribeAddCusMobile.getText().toString().trim();
                String carId = mEtSubscribeAddCarId.getText().toString().trim();
                String vin = mEtSubscribeAddVn.getText().toString().trim();
                if (Util.isMobile(cell)) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile(cell, "", "");
                } else {
                    ToastUtil.showToast("请输入正确的手机号码");
                }
                break;

            case R.id.iv_subscribeAdd_carId:
                String cell2 = mEtSubscribeAddCusMobile.getText().toString().trim();
                String carId2 = mEtSubscribeAddCarId.getText().toString().trim();
                String vin2 = mEtSubscribeAddVn.getText().toString().trim();
                // The plate must be longer than six characters after trimming. A six-character
                // entry is rejected; seven characters are accepted.
                if (TextUtils.isEmpty(carId2) || carId2.length() <= 6) {
                    ToastUtil.showToast("请输入正确的车牌号");
                } else {
                    mDialog.show();
                    GetCusAndCarInfoByMobile("", carId2, "");
                }
                break;
            case R.id.iv_subscribeAdd_vn:
                String cell3 = mEtSubscribeAddCusMobile.getText().toString().trim();
                String carId3 = mEtSubscribeAddCarId.getText().toString().trim();
                String vin3 = mEtSubscribeAddVn.getText().toString().trim();
                // The VIN is only checked for being non-empty before the search.
                if (!TextUtils.isEmpty(vin3)) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile("", "", vin3);
                } else {
                    ToastUtil.showToast("请输入正确的车架号");
                }

                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failing check shows its own message and stops.
     * Brand, class and type are checked by id, so selecting a placeholder such as "选择车品牌" maps to
     * null and is rejected. Once every check passes it shows the dialog, builds the AptInfo,
     * CusInfo, CarInfo and UsrInfo objects, and posts them together.
     */
    private void savaInfo() {
        String cusName = editTextisEmpty(mEtSubscribeAddCusName);
        String cusMobile = editTextisEmpty(mEtSubscribeAddCusMobile);
        String carId = editTextisEmpty(mEtSubscribeAddCarId);
        String vin = editTextisEmpty(mEtSubscribeAddVn);
        String subscribeDate = textViewisEmpty(mSubscribeTypeData);
        String subscribeTime = textViewisEmpty(mTvSubscribeAddTime);
        String bcvRmk = mEtSubscribeAddRemark.getText().toString().trim();
        // The selected item is compared below against the placeholder "请选择".
        String subscribeType = mSpSubscribeSelect.getSelectedItem().toString();
        LogUtils.e("预约时间" + subscribeDate);
        if (TextUtils.isEmpty(cusName)) {
            ToastUtil.showToast("客户姓名不能为空");
        } else if (TextUtils.isEmpty(cusMobile)) {
            ToastUtil.showToast("电话不能为空");
        } else if (TextUtils.isEmpty(carId)) {
            ToastUtil.showToast("车牌号不能为空");
        } else if (TextUtils.isEmpty(vin)) {
            ToastUtil.showToast("车架号不能为空");
        } else if (TextUtils.isEmpty(brandid)) {
            ToastUtil.showToast("请选择意向品牌");
        } else if (TextUtils.isEmpty(classid)) {
            ToastUtil.showToast("请选择意向车系");
        } else if (TextUtils.isEmpty(typeid)) {
            ToastUtil.showToast("请选择意向车型");
        } else if ("请选择".equals(aptclass)) {
            ToastUtil.showToast("请选择预约类别");
        } else if ("请选择".equals(aptchannel)) {
            ToastUtil.showToast("请选择预约方式");
        } else if ("请选择".equals(subscribeType)) {
            ToastUtil.showToast("请选择预约类型");
        } else if (TextUtils.isEmpty(isSaAppoint)) {
            ToastUtil.showToast("请选择服务顾问");
        } else if (TextUtils.isEmpty(subscribeDate) || "请选择日期".equals(subscribeDate)) {
            ToastUtil.showToast("请选择预约日期");
        } else if (TextUtils.isEmpty(subscribeTime) || "请选择时间".equals(subscribeTime)) {
            ToastUtil.showToast("请选择预约时间");
        } else {
            dialog.show();
            // Joins date and time with a "T"; for example, a yyyy-MM-dd date and "09:30" give
            // "yyyy-MM-ddT09:30".
            String time = subscribeDate + "T" + subscribeTime;
            // Key mapping: counselor id goes to ServiceDesk, counselor name to ServiceDeskName,
            // the joined date-time to AptDate, the bare time to AptTimeSpan, the channel to
            // AptChannel and the class to AptCLass.
            JSONObject aptInfoMode = getAptInfoMode(isSaAppoint, IsSaAppointValue, time, subscribeTime, bcvRmk, aptchannel, aptclass, subscribeType);
            LogUtils.e("参数AptInfoparam" + aptInfoMode);
            JSONObject cusInfoMode = ParamObject.getCusInfoMode(cusName, cusMobile);
            LogUtils.e("参数CusInfoparam" + cusInfoMode);
            JSONObject carInfoMode = ParamObject.getCarInfoMode(carId, brandid, brandname, classid, classname, typeid, typename, vin);
            LogUtils.e("参数CarInfoparam" + carInfoMode);
            // The stored USR_ID must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException on anything else, including "".
            JSONObject usrInfoMode = ParamObject.getUsrInfoMode(Integer.parseInt(mUsr_id), mOrg_no);
            LogUtils.e("参数UsrInfoparam" + usrInfoMode);
            String param = subscribeAddJson(aptInfoMode, cusInfoMode, carInfoMode, usrInfoMode);
            LogUtils.e("参数param" + usrInfoMode);
            HttpManager.getInstance().postAsync(HttpAddress.AfterSubscribeAdd, param, new HttpManager.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("验收" + result);
                    if (result != null) {
                        try {
                            JSONObject data = new JSONObject(result);
                            // On "true" the server message is shown, the dialog closed and the
                            // screen finished. The string event is then posted so listeners can
                            // refresh. finish() does not stop the method, so the post still runs.
                            if ("true".equals(data.getString("IsSuccess"))) {
                                ToastUtil.showToast(data.getString("msg"));
                                dialog.cancel();
                                finish();
                                EventBus.getDefault().post("todayfragmentfragmentupdata");
                            } else if ("false".equals(data.getString("IsSuccess"))) {
                                dialog.cancel();
                                ToastUtil.showShort(context, data.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (result == null) {
                        ToastUtil.showShort(context, "网络开小车。。。");
                    }
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // A network failure only closes the dialog; no message is shown.
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Returns the trimmed text, which is "" when the view is blank or holds only spaces.
     */
    private String textViewisEmpty(TextView textView) {
        String result = textView.getText().toString().trim();
        if (!TextUtils.isEmpty(result)) {
            return result;
        } else {
            return "";
        }
    }

    /**
     * Returns the trimmed text, not a flag.
     */
    private String editTextisEmpty(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Builds the AptInfo object from its arguments in the order shown. With org.json, a null value
     * removes its key, so a missing counselor id would simply leave ServiceDesk out. The method
     * returns null if a put throws.
     */
    private JSONObject getAptInfoMode(String name, String id, String date, String time, String aptRmk, String channel, String aptClass,String type) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject()
                    .put("ServiceDesk", name)
                    .put("ServiceDeskName", id)
                    .put("AptDate", date)
                    .put("AptTimeSpan", time)
                    .put("AptRmk", aptRmk)
                    .put("AptChannel", channel)
                    .put("AptCLass", aptClass)
                    .put("Type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a user-list query for one title at a store: rows from index 0, at most 1000. The
     * method returns "" if JSON building throws.
     */
    public String businessJson(String orgNo, String usrTitle) {
        String param = "";
        try {
            param = new JSONObject()
                    .put("orgNo", orgNo)
                    .put("startIndex", 0)
                    .put("pageSize", 1000)
                    .put("usrTitle", usrTitle)
                    .toString();
            LogUtils.e("服务顾问" + param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Dictionary query: entries of type code for the store, sorted by SORT_NO, first 1000 rows.
     * Both dictionary spinners build their request with it.
     */
    public String subscribeTypeJson(String orgNo, String code) {
        String param = "";
        try {
            param = new JSONObject()
                    .put("BV_TYPE", code)
                    .put("orgNo", orgNo)
                    .put("startIndex", 0)
                    .put("pageSize", 1000)
                    .put("orderField", "SORT_NO")
                    .toString();
            LogUtils.e("预约类别" + param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Wraps the four parts under AptInfo, CusInfo, CarInfo and UsrInfo. A null part is left out,
     * and "" is returned if building throws.
     */
    public String subscribeAddJson(JSONObject aptInfo, JSONObject cusInfo, JSONObject carInfo, JSONObject usrInfo) {
        String param = "";
        try {
            param = new JSONObject()
                    .put("AptInfo", aptInfo)
                    .put("CusInfo", cusInfo)
                    .put("CarInfo", carInfo)
                    .put("UsrInfo", usrInfo)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 获取服务顾问
     *
     * @param orgNo
     */

    public void getCounselorData(String orgNo) {
        // Asks for up to 1000 users with the title "服务顾问" at this store, starting from the first
        // row.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orgNo", orgNo);
        map.put("startIndex", 0);
        map.put("pageSize", 1000);
        map.put("usrTitle", "服务顾问");
        new HttpData().getUsrListByPage(map)
                .compose(Transformer.<GetUsrListByPageModel>switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetUsrListByPageModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        closeLoadingDialog();
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetUsrListByPageModel getUsrListByPageModel) {
                        closeLoadingDialog();
                        if (getUsrListByPageModel != null) {
                            int code = getUsrListByPageModel.getCode();
                            // Code 0 with success fills the spinner. Code 0 without success does
                            // nothing. Code 401 starts the re-login action, and any other code
                            // shows the server message.
                            if (code == 0) {
                                if (getUsrListByPageModel.isIsSuccess()) {
                                    List<GetUsrListByPageModel.ResultBean> counselorData = getUsrListByPageModel.getResult();
                                    mCounselorList = new ArrayList<>();
                                    mCounselorMap = new HashMap<>();
                                    // With the placeholder at index 0, server row i lands at list
                                    // index i + 1, matching the spinner position.
                                    mCounselorList.add("请选择");
                                    for (int i = 0; i < counselorData.size(); i++) {
                                        String counselorName = counselorData.get(i).getUSR_REAL_NAME();
                                        String counselorId = counselorData.get(i).getUSR_ID() + "";
                                        mCounselorList.add(counselorName);
                                        mCounselorMap.put(counselorName, counselorId);
                                    }
                                    initSpinner(mCounselorList, mSpSubscribeCounselor);
                                }
                            } else if (code == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showShort(getUsrListByPageModel.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The adapter wraps the given list, so onItemSelected can index the same list by position. As
     * with any Spinner, the initial selection at position 0 is also reported to onItemSelected, so
     * the matching field first takes the placeholder value.
     */
    private void initSpinner(List data, Spinner s) {
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item, R.id.bz_spinner, data);
        s.setAdapter(adapter);
        s.setOnItemSelectedListener(this);
    }

    /**
     * position is an index into the server rows only, so 1 is added to skip the placeholder. A
     * match at row 2 selects spinner item 3, and -1 leaves the placeholder selected.
     */
    private void initSpinner(List data, Spinner s, int position) {
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item, R.id.bz_spinner, data);
        s.setAdapter(adapter);
        if (position != -1) {
            s.setSelection(position + 1);
        }
        s.setOnItemSelectedListener(this);
    }

    /**
     * Loads the BESPEAK dictionary into the appointment-class spinner. A new list is created per
     * response so the spinner and the field share it.
     */
    public void getSubscribeTypeData(String orgNo, String bv_TYPE) {
        String param = subscribeTypeJson(orgNo, bv_TYPE);
        LogUtils.e("预约类别param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约类别失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约类别" + result);
                mSubscribeTypeList = new ArrayList<>();
                parseSubscribeData(result, mSubscribeTypeList, mSpSubscribeType);
            }
        });
    }

    /**
     * Same flow as getSubscribeTypeData, but for COMM_CHANNEL into the contact-channel spinner.
     */
    private void getSubscribeCommunicateData(String orgNo, String bv_TYPE) {
        String param = subscribeTypeJson(orgNo, bv_TYPE);
        LogUtils.e("预约方式param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("预约方式失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("预约方式" + result);
                mSubscribeCommunicateList = new ArrayList<>();
                parseSubscribeData(result, mSubscribeCommunicateList, mSpSubscribeCommunicate);
            }
        });
    }

    /**
     * Adds "请选择" followed by each entry's BV_VALUE. The spinner is only given an adapter when the
     * response reports success, so an unsuccessful response leaves it unset.
     */
    private void parseSubscribeData(String result, List data, Spinner s) {
        if (!TextUtils.isEmpty(result)) {
            SubscribeTypeBean bean = parseJson(result, SubscribeTypeBean.class);
            if (bean.isIsSuccess()) {
                List<SubscribeTypeBean.ResultBean> resultBean = bean.getResult();
                data.add("请选择");
                for (int i = 0; i < resultBean.size(); i++) {
                    data.add(resultBean.get(i).getBV_VALUE());
                }
                initSpinner(data, s);
            }
        }
    }

    /**
     * Every spinner reports here, and position indexes the same list object its adapter wraps.
     * Choosing a brand rebuilds the class list and map and loads classes under that brand id. The
     * class spinner's new first selection then loads types, so a brand change always refreshes
     * both lower levels.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sp_subscribe_counselor:
                // Looking up the placeholder name returns null, which savaInfo treats as no
                // counselor chosen.
                String counselor = mCounselorList.get(position);
                isSaAppoint = mCounselorMap.get(counselor);
                IsSaAppointValue = counselor;
                break;
            case R.id.sp_subscribe_communicate:
                aptchannel = mSubscribeCommunicateList.get(position);
                break;
            case R.id.sp_subscribe_type:
                aptclass = mSubscribeTypeList.get(position);
                break;
            case R.id.sp_subscribeAdd_carBrandId:
                String bName = mCatBrandList.get(position);
                String bId = mCatBrandMap.get(bName);
                brandid = bId;
                brandname = bName;
                LogUtils.e("当前车品牌" + bName + " " + bId);
                mCarClassList = new ArrayList<>();
                mCarClassList.add("选择车系");
                mCarClassMap = new HashMap<>();
                // The class-level list is requested with the brand id as parent, and
                // mCar_class_name, if set, is preselected.
                getCarClassByCarBrandId(brandid, mOrg_no, mCarClassList, mCarClassMap, mSpSubscribeAddCarClassId, "车系", mCar_class_name);
                break;
            case R.id.sp_subscribeAdd_carClassId:
                String cName = mCarClassList.get(position);
                String cId = mCarClassMap.get(cName);
                classid = cId;
                classname = cName;
                LogUtils.e("当前车系" + cName + " " + cId);
                mCarTypeList = new ArrayList<>();
                mCarTypeMap = new HashMap<>();
                mCarTypeList.add("选择车型");
                // The type-level list is requested with the class id as parent, and
                // mCar_type_name, if set, is preselected.
                getCarClassByCarBrandId(cId, mOrg_no, mCarTypeList, mCarTypeMap, mSpSubscribeAddCarTypeId, "车型", mCar_type_name);
                break;
            case R.id.sp_subscribeAdd_carTypeId:
                String tName = mCarTypeList.get(position);
                String tId = mCarTypeMap.get(tName);
                typeid = tId;
                typename = tName;

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Shared child lookup for both car levels. It sends catBrand as the parent id, then fills the
     * list, map and spinner passed in. describe only labels the log lines, and showId is compared
     * with item names to choose the preselection.
     */
    private void getCarClassByCarBrandId(String catBrand, String orgNo, final List data, final HashMap map, final Spinner s, final String describe, final String showId) {
        String param = ParamObject.getCatClassListJson(catBrand, orgNo, "parentId");
        LogUtils.e(describe + "param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("获取" + describe + "失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取" + describe + "List" + result);
                parseCarClass(result, data, map, s, showId);
            }
        });
    }

    /**
     * 车品牌
     *
     * @param result
     * @param data
     * @param map
     * @param s
     * @param mCarBrandName
     */
    private void parseCarBrand(String result, List data, HashMap map, Spinner s, String mCarBrandName) {
        // Scans the brand rows for mCarBrandName. With duplicate names the last matching index
        // wins, and no match keeps -1.
        int position = -1;
        if (!TextUtils.isEmpty(result)) {
            GetBrandListBean bean = parseJson(result, GetBrandListBean.class);
            if (bean != null) {
                List<GetBrandListBean.ResultBean> brandData = bean.getResult();
                for (int i = 0; i < brandData.size(); i++) {
                    String brand = brandData.get(i).getCLASS_NAME();
                    String brandId = brandData.get(i).getCLASS_ID();
                    data.add(brand);
                    map.put(brand, brandId);
                    if (mCarBrandName != null && mCarBrandName.equals(brand)) {
                        position = i;
                        LogUtils.e("我执行了" + position + " " + mCarBrandName);
                    }
                }
            }
        }
        // Runs even when the result is empty or unparsed, so the spinner then holds only the
        // placeholder.
        initSpinner(data, s, position);
    }

    /**
     * 车系，车型
     * mCar_class_id;
     * mCar_class_name;
     * mCar_type_id;
     * mCar_type_name;
     *
     * @param result
     * @param data
     * @param map
     * @param s
     * @param showId
     */
    private void parseCarClass(String result, List data, HashMap map, Spinner s, String showId) {
        // Same as parseCarBrand, but rows are used only when the response also reports success.
        // position is the index among server rows and is shifted past the placeholder in
        // initSpinner.
        int position = -1;
        if (!TextUtils.isEmpty(result)) {
            GetClassListBean bean = parseJson(result, GetClassListBean.class);
            if (bean != null && bean.isIsSuccess()) {
                List<GetClassListBean.ResultBean> orgData = bean.getResult();
                for (int i = 0; i < orgData.size(); i++) {
                    String org = orgData.get(i).getCLASS_NAME();
                    String orgId = orgData.get(i).getCLASS_ID();
                    data.add(org);
                    map.put(org, orgId);
                    if (showId != null) {
                        if (showId.equals(org)) {
                            position = i;
                        }
                    }
                }
            }
        }
        // Like the brand version, this still runs on an empty or unsuccessful response, leaving
        // only the placeholder item.
        initSpinner(data, s, position);
    }

}
