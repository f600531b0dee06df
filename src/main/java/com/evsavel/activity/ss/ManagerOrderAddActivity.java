/*
 * Screen where a manager creates a new-car sales order or edits an existing one, submits it, and
 * then moves on to the payment screen. The isFinish extra chooses how the form is prefilled: from
 * a follow-up task fetched by task id, from intention and customer beans passed in the intent,
 * from an order being edited, or not at all. Spinner contents arrive through chained async
 * requests: brand selection loads series and body colors, series selection loads types and inner
 * colors, and type selection loads sub-types. Each list preselects the entry that matches ids or
 * names already held in fields. Prefill, the VIN lookup, spinner callbacks and onClick all write
 * those shared fields, and the JSON builders read them on submit.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.ClientIntentionBaen;
import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetClientIndex;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.bean.BodyColorBean;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.bean.Dictionary;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.bean.GetClientListData;
import com.evsavel.bean.GetOrderList;
import com.evsavel.bean.GetTicketCompany;
import com.evsavel.bean.GetVinData;
import com.evsavel.bean.OrderAddBean;
import com.evsavel.bean.SaleTypeBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.activity.CarOptActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import http.http.Transformer;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经理-订单管理-添加-新车
 */
public class ManagerOrderAddActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Title bar whose text switches between add and edit wording in setMyAppTitle, and whose left
     * button acts as back.
     */
    @Bind(R.id.manager_order_add_title)
    MyAppTitle mNewAppTitle;

    @Bind(R.id.manager_order_add_ed_name)
    TextView managerOrderAddEdName;        //客户姓名
    @Bind(R.id.manager_order_add_ed_phone)
    TextView managerOrderAddEdPhone;         //客户电话
    /**
     * Chosen sale type decides which sales channels channel() loads into the source spinner;
     * choosing the placeholder empties that spinner.
     */
    @Bind(R.id.manager_order_add_sp_sale)
    Spinner managerOrderAddSpSale;         //销售类型
    @Bind(R.id.manager_order_add_sp_source)
    Spinner managerOrderAddSpSource;         //销售渠道
    /**
     * Top of the car cascade: the brand selection fills the series spinner, the series selection
     * fills the type spinner and inner colors, and the type selection fills the sub-type spinner.
     */
    @Bind(R.id.manager_order_add_sp_brand)
    Spinner managerOrderAddSpBrand;         //车品牌
    @Bind(R.id.manager_order_add_sp_goods)
    Spinner managerOrderAddSpGoods;       //车系
    @Bind(R.id.manager_order_add_sp_type)
    Spinner managerOrderAddSpType;      //车型
    @Bind(R.id.manager_order_add_sp_index)
    Spinner managerOrderAddSpIndex;      //车细分
    @Bind(R.id.manager_order_add_sp_body_color)
    Spinner managerOrderAddSpBodyColor;        //车身颜色
    @Bind(R.id.manager_order_add_sp_inner_color)
    Spinner managerOrderAddSpInnerColor;        //内饰颜色
    /**
     * When the list loads, the first entry is the user's own company taken from preferences,
     * followed by the companies the server returns.
     */
    @Bind(R.id.manager_order_add_sp_tic_comp)
    Spinner managerOrderAddSpTicComp;        //开票公司
    @Bind(R.id.manager_order_add_ed_sale_money)
    EditText managerOrderAddEdSaleMoney;      //销售价格
    @Bind(R.id.manager_order_add_ed_vin)
    EditText managerOrderAddEdVin;        //VIN码
    /**
     * Holds the delivery date as yyyy-MM-dd text. initView sets it to today, and the picker or an
     * edited order's date can replace it. onClick reads the text back for submission.
     */
    @Bind(R.id.manager_order_add_tv_time)
    TextView managerOrderAddTvTime;        //交车日期
    /**
     * The three toggles share onCheckedChanged, which encodes their combined state into isDIL.
     */
    @Bind(R.id.manager_order_add_toggle_decorate)
    ToggleButton managerOrderAddToggleDecorate;       //购车精品
    @Bind(R.id.manager_order_add_toggle_loans)
    ToggleButton managerOrderAddToggleLoans;       //购车贷款
    @Bind(R.id.manager_order_add_toggle_insurance)
    ToggleButton managerOrderAddToggleInsurance;      //购车保险
    @Bind(R.id.manager_order_add_ed_vehicle)
    EditText managerOrderAddEdVehicle;        //提车人 姓名
    @Bind(R.id.manager_order_add_ed_vehicle_id)
    EditText managerOrderAddEdVehicleId;        //提车人 身份证号
    @Bind(R.id.manager_order_add_ed_remark)
    EditText managerOrderAddEdRemark;      //备注
    /**
     * Shows the COMPANY_NAME preference set in onCreate.
     */
    @Bind(R.id.manager_order_add_tv_sale_comp)
    TextView managerOrderAddTvSaleComp;       //销售公司
    @Bind(R.id.manager_order_add_btn_save)
    Button managerOrderAddBtnSave;        //提交新订单
    /**
     * Runs the same validation as the save button but posts to ReInsertOrder instead of SaveOrder.
     */
    @Bind(R.id.manager_order_add_btn_reset)
    Button managerOrderAddBtnReset;        //提交修改
    /**
     * Opens the customer list. UpData fills the customer fields when a
     * GetClientListData.ResultBean arrives over EventBus.
     */
    @Bind(R.id.manager_order_add_img_name)
    Button manager_order_add_img_name;        //选择客户
    /**
     * Opens CarOptActivity with the cascade ids currently held in fields.
     */
    @Bind(R.id.manager_order_add_img_vin)
    ImageView manager_order_add_img_vin;        //选择VIN码

    private Context context;
    /**
     * Labels shown in the sales channel spinner. Index 0 is the placeholder, and later entries
     * follow dictionary order.
     */
    private ArrayList<String> channelList;
    private ArrayList<DictionaryListData> dzdData;
    /**
     * Maps each channel label to its BV_NO, so the label the source spinner reports can be turned
     * back into soChannelId. Entries build up across reloads, and a repeated label overwrites the
     * earlier number.
     */
    private Map<String, String> sexType = new HashMap<>();
    /**
     * Set only in edit mode (isFinish "8") from the serializable extra.
     */
    GetOrderList.ResultBean getorderIndexData;    //订单详情实体类
    private ClientIntentionBaen client;
    private BaseClientBean mBaseClientBean;
    private GetLeadsDetailModel.ResultBean cusInforBean;

    /**
     * Shared form state. Name fields hold the labels shown in spinners ("请选择" while the
     * placeholder is chosen), and the matching Id fields hold class ids. Prefill, the VIN lookup
     * and spinner callbacks write them, and soModelJosn reads them.
     */
    public String cusName, cusPhone, ticketCompany, saleMoney, vin, carPicker, soChannel, car_brand, car_goods, car_style, car_carIndex, soType, cusNo, erpCusNo, soChannelId;
    public String bodyColor, innerColor, cusIdNo, usrName, brandList, ticketCompanyNo, time, task_id, orgNo, usrId, brandId, goodsId, styleId, carIndexId, remark, txnId;
    public String soNo, ticketCompanyERPNo, erpOrgNo, erpOptUsrId, erpUsrName, usrRealName, saleCompanyNo, saleCompanyName, mCompany_name, buNo;
    /**
     * isFinish values handled in initView: "3" to "6" fetch a follow-up task, "7" and "9" read
     * customer and intention data from extras, "8" edits an existing order, and "1" enables the
     * customer picker.
     */
    public String isFinish, leadsId, bodyColorId, innerColorId;  //isFinish判断要改变的状态
    public String cusId;
    /**
     * BV_NO of the chosen sale type. It is sent as soType and passed to channel() to filter
     * channels.
     */
    public String soTypeNo;
    /**
     * BV_ID of the chosen sale type, truncated from float to int.
     */
    private int soTypeData;
    /**
     * Comma list of chosen extras, where 1 is decorate, 2 insurance and 3 loans. It stays "1,2,3"
     * until a toggle changes.
     */
    private String isDIL = "1,2,3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before any view is touched. Preferences are read before
        // initView because the JSON builders and ticketComp use them. setMyAppTitle runs after
        // initView because the title depends on isFinish, which initView reads.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_order_add);
        context = this;
        ButterKnife.bind(this);
        // Registration lets UpData receive customer events; onDestroy removes it.
        EventBus.getDefault().register(this);
        //读取ORG_NO,USR_ID,USR_REAL_NAME等
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        // Each preference falls back to "" when unset, so these fields are never null after
        // onCreate.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usrName = SharePreferenceUtil.get(this, "USR_REAL_NAME", "").toString();
        brandList = SharePreferenceUtil.get(this, "BRAND_LIST", "").toString();
        erpOrgNo = SharePreferenceUtil.get(this, "ERP_ORG_NO", "").toString();
        erpOptUsrId = SharePreferenceUtil.get(this, "ERP_USR_ID", "").toString();
        erpUsrName = SharePreferenceUtil.get(this, "ERP_USR_NAME", "").toString();
        // In edit mode initView replaces this with the consultant name stored on the order.
        usrRealName = SharePreferenceUtil.get(this, "USR_REAL_NAME", "").toString();
        mCompany_name = SharePreferenceUtil.get(this, "COMPANY_NAME", "").toString();
        buNo = SharePreferenceUtil.get(this, "BU_NO", "").toString();
        managerOrderAddTvSaleComp.setText(mCompany_name);
        initView();
        setMyAppTitle();
        // Besides loading sale types, soTypes also starts the ticket company request.
        soTypes("SO_TYPE");     //销售类型
        // In edit mode initView has already requested the brand list once. Each response rebuilds
        // the spinner with the same brandId preselected.
        brandList(brandList);     //意向品牌
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no EventBus delivery reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Formatter used only to write today's date into the delivery date view.
     */
    private SimpleDateFormat sfDate;

    /**
     * Runs on the main thread so it can set views directly. It copies customer number, ERP
     * customer number, name, phone and ID number, and uses the customer as the default car picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetClientListData.ResultBean resultBean) {
        cusName = resultBean.getCUS_NAME();
        cusPhone = resultBean.getCUS_MOBILE();
        erpCusNo = resultBean.getOUT_SRC_CUS_NO() + "";
        cusNo = resultBean.getCUS_NO();
        cusIdNo = resultBean.getID_NO() + "";
        managerOrderAddEdName.setText(cusName);
        managerOrderAddEdPhone.setText(cusPhone);
        managerOrderAddEdVehicleId.setText(cusIdNo);
        managerOrderAddEdVehicle.setText(cusName);
    }

    /**
     * Left button visible, others hidden, per the four flags passed to initViewsVisible.
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        // Only edit mode ("8") gets the editing title; every other mode, including a missing
        // extra, gets the add title.
        if ("8".equals(isFinish)) {
            mNewAppTitle.setAppTitle(getString(R.string.manager_order_add_editors));
        } else {
            mNewAppTitle.setAppTitle(getString(R.string.manager_order_add_title));
        }

        // The back arrow behaves like the system back key.
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }


    private void initView() {
        // The delivery date starts as today in yyyy-MM-dd; edit mode may overwrite it below.
        Date d = new Date();
        sfDate = new SimpleDateFormat("yyyy-MM-dd");
        String date = sfDate.format(d);
        managerOrderAddTvTime.setText(date);
        //根据不同来源状态 填充相应的数据
        isFinish = getIntent().getStringExtra("isFinish");
        // Task modes fill nothing synchronously. taskIndex requests customer and intention
        // details, and its callback writes the fields and reloads brands.
        if ("4".equals(isFinish) || "5".equals(isFinish) || "6".equals(isFinish) || "3".equals(isFinish)) {
            task_id = getIntent().getStringExtra("task_id");
            cusId = getIntent().getStringExtra("cusId");
            leadsId = getIntent().getStringExtra("leadsId");
            taskIndex(task_id, cusId, leadsId);
        } else if ("7".equals(isFinish)) {
            // Mode 7 takes brand, series and type names and ids plus the customer number from the
            // intention bean. Name, mobile, ID number and ERP customer number come from the base
            // client bean.
            client = (ClientIntentionBaen) getIntent().getSerializableExtra("clientintentionbaen");
            mBaseClientBean = (BaseClientBean) getIntent().getSerializableExtra("baseClientBeanToMO");
            leadsId = getIntent().getStringExtra("leadsId");
            car_brand = client.getResult().getBRAND_NAMES();
            brandId = client.getResult().getBRAND_IDS();
            car_goods = client.getResult().getCLASS_NAMES();
            goodsId = client.getResult().getCLASS_IDS();
            car_style = client.getResult().getTYPE_NAMES();
            styleId = client.getResult().getTYPE_IDS();
            LogUtils.e("car_styleId1" + styleId);
            cusNo = client.getResult().getCUS_NO();
            cusName = mBaseClientBean.getResult().getCUS_NAME();
            cusIdNo = mBaseClientBean.getResult().getID_NO();
            managerOrderAddEdName.setText(cusName);
            managerOrderAddEdPhone.setText(mBaseClientBean.getResult().getCUS_MOBILE());

            // Kept for later use; nothing in this screen displays it.
            erpCusNo = mBaseClientBean.getResult().getOUT_SRC_CUS_NO();

            managerOrderAddEdVehicleId.setText(cusIdNo);
            managerOrderAddEdVehicle.setText(cusName);
        } else if ("8".equals(isFinish)) {
            //订单编辑回传数据
            soNo = getIntent().getStringExtra("soNo");
            // Every order field is copied into shared state, including the sub-type and color
            // names. Each cascade step can then preselect them when its list arrives.
            getorderIndexData = (GetOrderList.ResultBean) getIntent().getSerializableExtra("getorderIndexData");
            cusNo = getorderIndexData.getCUS_NO();
            String cus_mobile = getorderIndexData.getCUS_MOBILE();
            cusName = getorderIndexData.getCUS_NAME();
            saleCompanyNo = getorderIndexData.getBU_NO();
            saleCompanyName = getorderIndexData.getBU_NAME();
            txnId = getorderIndexData.getTXN_ID();
            usrRealName = getorderIndexData.getSO_SC_NAME();
            car_brand = getorderIndexData.getGOODS_LARGECLASS_NAME();
            brandId = getorderIndexData.getGOODS_LARGECLASS();
            car_goods = getorderIndexData.getGOODS_INCLASS_NAME();
            goodsId = getorderIndexData.getGOODS_INCLASS();
            car_carIndex = getorderIndexData.getGOODS_SUBCLASS_NAME();
            carIndexId = getorderIndexData.getGOODS_SUBCLASS();
            car_style = getorderIndexData.getGOODS_SMALLCLASS_NAME();
            styleId = getorderIndexData.getGOODS_SMALLCLASS();
            soType = getorderIndexData.getSO_TYPE();
            // The order's consultant id and name replace the logged-in user's, so both
            // saleId/saleName and the usrInfo block carry them on resubmit.
            usrId = getorderIndexData.getSO_SC_ID();
            usrRealName = getorderIndexData.getSO_SC_NAME();
            LogUtils.e("编辑soType" + soType);
            soChannel = getorderIndexData.getSO_CHANNEL_NAME();
            // Concatenation turns the numeric amount into the string shown in the price box.
            saleMoney = getorderIndexData.getSO_CAR_AMT() + "";
            bodyColor = getorderIndexData.getCOLOR_NAME();
            innerColor = getorderIndexData.getINNER_COLOR_NAME();
            carPicker = getorderIndexData.getCAR_PICKER();
            cusIdNo = getorderIndexData.getCAR_PICKER_ID_NO();
            remark = getorderIndexData.getSO_RMK();
            managerOrderAddEdRemark.setText(remark);
            managerOrderAddEdVehicle.setText(carPicker);
            managerOrderAddEdVehicleId.setText(cusIdNo);
            managerOrderAddEdName.setText(cusName);
            managerOrderAddEdPhone.setText(cus_mobile);
            managerOrderAddEdSaleMoney.setText(saleMoney);
            vin = getorderIndexData.getVIN();
            managerOrderAddEdVin.setText(vin);
            // A value such as yyyy-MM-ddTHH:mm:ss keeps only the part before T. When the date is
            // empty or has no T, time is not assigned here.
            String delivery_date = getorderIndexData.getDELIVERY_DATE();
            if (!TextUtils.isEmpty(delivery_date)) {
                if (delivery_date.contains("T")) {
                    String[] split = delivery_date.split("T");
                    time = split[0];
                }
            }
            managerOrderAddTvTime.setText(time);
            // Reloads brands so the cascade starts from the order's brandId and works its way down
            // to the sub-type.
            brandList(brandList);     //意向品牌
        } else if ("1".equals(isFinish)) {
            // Mode 1 prefills nothing and only enables the button that opens the customer list.
            manager_order_add_img_name.setEnabled(true);
        } else if ("9".equals(isFinish)) {
            // Same fields as mode 7, but all read from a single parcelable lead detail bean.
            cusInforBean = getIntent().getParcelableExtra("cusInforBean");
            leadsId = getIntent().getStringExtra("leadsId");
            car_brand = cusInforBean.getBRAND_NAMES();
            brandId = cusInforBean.getBRAND_IDS();
            car_goods = cusInforBean.getCLASS_NAMES();
            goodsId = cusInforBean.getCLASS_IDS();
            car_style = cusInforBean.getTYPE_NAMES();
            styleId = cusInforBean.getTYPE_IDS();
            LogUtils.e("car_styleId1" + styleId);
            cusNo = cusInforBean.getCUS_NO();
            cusName = cusInforBean.getCUS_NAME();
            cusIdNo = cusInforBean.getID_NO();
            managerOrderAddEdName.setText(cusName);
            managerOrderAddEdPhone.setText(cusInforBean.getCUS_MOBILE());
            managerOrderAddEdVehicleId.setText(cusIdNo);
            managerOrderAddEdVehicle.setText(cusName);
        }
        //日期选择
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        //默认当前日期
        pvTime.setTime(new Date());
        // Cyclic scrolling is off, and the picker can be dismissed without choosing.
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // getDate writes yyyy-MM-dd, the same format initView used, and onClick later
                // reads it as deliveryDate.
                managerOrderAddTvTime.setText(getDate(date));
            }
        });
        // Listeners are attached while every spinner still lacks an adapter. Adapters arrive later
        // from the request callbacks, and all nine spinners share onItemSelected, which dispatches
        // on view id.
        managerOrderAddToggleDecorate.setOnCheckedChangeListener(this);
        managerOrderAddToggleLoans.setOnCheckedChangeListener(this);
        managerOrderAddToggleInsurance.setOnCheckedChangeListener(this);
        managerOrderAddSpSale.setOnItemSelectedListener(this);
        managerOrderAddSpSource.setOnItemSelectedListener(this);
        managerOrderAddSpBrand.setOnItemSelectedListener(this);
        managerOrderAddSpGoods.setOnItemSelectedListener(this);
        managerOrderAddSpBodyColor.setOnItemSelectedListener(this);
        managerOrderAddSpInnerColor.setOnItemSelectedListener(this);
        managerOrderAddSpType.setOnItemSelectedListener(this);
        managerOrderAddSpIndex.setOnItemSelectedListener(this);
        managerOrderAddSpTicComp.setOnItemSelectedListener(this);
        // Sets up the base activity's real-time search on the VIN field, which works together with
        // the networkByRealTimeSearch override.
        super.realTimeSearch(managerOrderAddEdVin);
    }

    @Override
    public void networkByRealTimeSearch() {
        // An empty or whitespace-only VIN starts no request. Otherwise a loading dialog opens, and
        // the GetVinData callbacks close it.
        vin = managerOrderAddEdVin.getText().toString().trim();
        if (!TextUtils.isEmpty(vin)) {
            showLoadDialog(context);
            GetVinData(vin);      //VIN码对应车品牌等
        }
    }

    //意向客户详情JSON
    private JSONObject objTaskIndex;

    /**
     * Writes the request body into objTaskIndex, which taskIndex reads right after. Keys are sent
     * exactly as spelled, and the cusId extra goes out under cusNo.
     */
    private void taskIndexJson(String task_id, String cusId, String lsId) {
        objTaskIndex = new JSONObject();
        try {
            objTaskIndex.put("taksId", task_id);
            objTaskIndex.put("cusNo", cusId);
            objTaskIndex.put("lsId", lsId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objTaskIndex", "转换成json字符: " + objTaskIndex);
    }

    //意向客户详情
    private void taskIndex(String task_id, String cusId, String lsId) {
        // The builder must run first because postAsync reads the body from the objTaskIndex field.
        taskIndexJson(task_id, cusId, lsId);
        HttpManager.getInstance().postAsync(HttpAddress.GETFOLLOWUPINFO, objTaskIndex.toString(), new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("任务详情" + result);
                Gson gson = new Gson();
                // A null result is ignored without a message.
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        // This response sets the ids the spinners select by, then reloads the
                        // brand list so that it selects with them.
                        if ("true".equals(state)) {
                            GetClientIndex getClientIndex = gson.fromJson(String.valueOf(obj), GetClientIndex.class);
                            GetClientIndex.ResultBean.LsInfoBean lsInfo = getClientIndex.getResult().getLsInfo();
                            GetClientIndex.ResultBean.CusInfoBean cusInfo = getClientIndex.getResult().getCusInfo();
                            // Customer name and ID number also become the default car picker, as
                            // in the other prefill paths.
                            cusName = cusInfo.getCUS_NAME();
                            cusIdNo = cusInfo.getID_NO() + "";
                            managerOrderAddEdVehicleId.setText(cusIdNo);
                            managerOrderAddEdVehicle.setText(cusName);
                            managerOrderAddEdName.setText(cusName);
                            managerOrderAddEdPhone.setText(cusInfo.getCUS_MOBILE());
                            erpCusNo = cusInfo.getOUT_SRC_CUS_NO();
                            cusNo = cusInfo.getCUS_NO();
                            car_brand = lsInfo.getBRAND_NAMES();
                            brandId = lsInfo.getBRAND_IDS();
                            car_goods = lsInfo.getCLASS_NAMES();
                            goodsId = lsInfo.getCLASS_IDS();
                            car_style = lsInfo.getTYPE_NAMES();
                            styleId = lsInfo.getTYPE_IDS();
                            LogUtils.e("car_styleId3" + styleId);
                            // The intended color goes into bodyColor so the body color list, which
                            // matches by name, can preselect it.
                            bodyColor = lsInfo.getINTENTIONAL_COLOR() + "";
                            brandList(brandList);     //意向品牌
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    /**
     * 销售类型
     */
    private void soTypes(String type) {
        // Ticket companies are requested here, so one call from onCreate starts both lists.
        ticketComp(buNo);     //开票公司
        String soTypesParams = ParamObject.dictionary(type, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, soTypesParams, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("数据字典--销售类型:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            Dictionary dictionary = gson.fromJson(String.valueOf(obj), Dictionary.class);
                            List<Dictionary.ResultBean> result1 = dictionary.getResult();
                            List<SaleTypeBean> mSaleTypeBeans = new ArrayList<>();
                            // The placeholder sits at index 0 with BV_NO "0.0" and id 0.
                            // onItemSelected treats its label as no choice.
                            mSaleTypeBeans.add(new SaleTypeBean("0.0", "请选择", 0.0f));
                            LogUtils.e("编辑soType---" + soType);
                            int i = 0;
                            int soTypeIndex = 0;
                            // Sale types are matched by label against soType, which edit mode
                            // fills. For a response [A, B] with soType equal to B's label, the
                            // match comes at i = 1, giving index 2 behind the placeholder. If
                            // several labels match, the last one wins; with no match the index
                            // stays 0.
                            for (Dictionary.ResultBean resultBean : result1) {
                                mSaleTypeBeans.add(new SaleTypeBean(resultBean.getBV_NO(), resultBean.getBV_VALUE(), resultBean.getBV_ID()));
                                // The size test always passes because the placeholder is already
                                // in the list, so i counts every entry.
                                if (mSaleTypeBeans.size() > 0) {
                                    if (resultBean.getBV_VALUE().equals(soType)) {
                                        soTypeIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<SaleTypeBean> arrayAdapter = new ArrayAdapter<SaleTypeBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, mSaleTypeBeans);
                            managerOrderAddSpSale.setAdapter(arrayAdapter);
                            // When the spinner reports this selection, onItemSelected loads the
                            // channels for the preselected type.
                            managerOrderAddSpSale.setSelection(soTypeIndex);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only a null result shows this message; a JSON error only prints a stack trace.
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }


    /**
     * 开票公司
     */
    private void ticketComp(String buNo) {
        // Uses RxJava rather than HttpManager: work is switched off and back onto the main thread,
        // and the subscription is tied to the activity lifecycle. The buNo parameter only feeds
        // the first entry.
        new HttpData().getParentBUList()
                .compose(Transformer.<GetTicketCompany>switchSchedulers())
                .compose(this.<GetTicketCompany>bindToLifecycle())
                .subscribe(new CommonObserver<GetTicketCompany>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Closes the loading dialog on both outcomes, so any dialog shown at that
                        // moment is dismissed when this response lands.
                        closeLoadingDialog();
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetTicketCompany getTicketCompany) {
                        closeLoadingDialog();
                        if (getTicketCompany != null) {
                            int code = getTicketCompany.getCode();
                            // Code 0 means success, 401 starts the relogin action, and any other
                            // code shows the server message.
                            if (code == 0) {
                                List<GetTicketCompany.ResultBean> result1 = getTicketCompany.getResult();
                                List<GetTicketCompany.ResultBean> resultBeanList = new ArrayList<>();
                                // The own company entry comes from BU_NO, COMPANY_NAME and
                                // ERP_ORG_NO preferences. With no other choice made, it is the
                                // ticket company submitted.
                                resultBeanList.add(new GetTicketCompany.ResultBean(buNo, mCompany_name, erpOrgNo));
                                for (GetTicketCompany.ResultBean resultBean : result1) {
                                    resultBeanList.add(new GetTicketCompany.ResultBean(resultBean.getBU_NO(), resultBean.getBU_NAME(), resultBean.getERP_BU_NO()));
                                }
                                ArrayAdapter<GetTicketCompany.ResultBean> arrayAdapter = new ArrayAdapter<>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, resultBeanList);
                                // No setSelection call is made, so position 0, the user's own
                                // company, is what the spinner reports first.
                                managerOrderAddSpTicComp.setAdapter(arrayAdapter);
                            } else if (code == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showShort(getTicketCompany.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 销售渠道
     */
    private void channel(String type, String typeNo) {
        // typeNo is the BV_NO of the chosen sale type, so the channel list depends on that choice.
        String channelParams = ParamObject.salesChannel(type, orgNo, typeNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, channelParams, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("数据字典--销售渠道:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(obj), GetDictionaryData.class);
                            dzdData = getDictionaryData.getResult();
                            ArrayList<DictionaryListData> entries = dzdData;
                            channelList = new ArrayList<>();
                            channelList.add("请选择");
                            int i = 0;
                            int sourceIndex = 0;
                            for (DictionaryListData dictionaryListData : entries) {
                                channelList.add(dictionaryListData.getBV_VALUE());
                                // Records label to BV_NO so the source spinner, which reports only
                                // text, can resolve the channel number.
                                sexType.put(dictionaryListData.getBV_VALUE(), dictionaryListData.getBV_NO());
                                if (channelList.size() > 0) {
                                    // Channels are matched by label against soChannel, which only
                                    // edit mode fills before the user chooses. The index works
                                    // like the sale type one: a match at i becomes i + 1.
                                    if (dictionaryListData.getBV_VALUE().equals(soChannel)) {
                                        sourceIndex = i + 1;
                                    }
                                    i++;
                                }
                            }

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, channelList);
                            managerOrderAddSpSource.setAdapter(arrayAdapter);
                            managerOrderAddSpSource.setSelection(sourceIndex);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //意向品牌JSON
    private JSONObject objBrandList;

    /**
     * Sends the BRAND_LIST preference string as given, asks for the first 1000 entries, and sorts
     * by CLASS_NAME ascending. The parameter hides the field of the same name.
     */
    private void brandListJson(String brandList) {
        objBrandList = new JSONObject();
        try {
            objBrandList.put("brandList", brandList);
            objBrandList.put("orgNo", orgNo);
            objBrandList.put("startIndex", 0);
            objBrandList.put("pagesize", 1000);
            objBrandList.put("orderField", "CLASS_NAME");
            objBrandList.put("descOrAsc", "ASC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objBrandList", "转换成json字符: " + objBrandList);
    }

    /**
     * 意向品牌
     */
    private void brandList(String brandList) {
        // The builder stores the body in objBrandList, which must be read right after it is built.
        brandListJson(brandList);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, objBrandList.toString(), new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向品牌" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(obj), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = getBrandListBean.getResult();
                            // This local list hides the brandList string field within the
                            // callback.
                            List<CarIndexBean> brandList = new ArrayList<>();
                            brandList.add(new CarIndexBean("", "请选择"));
                            int i = 0;
                            int brandIndex = 0;
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                brandList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (brandList.size() > 0) {
                                    // Brands are matched by CLASS_ID against brandId. For [X, Y,
                                    // Z] with brandId equal to Z's id, the match comes at i = 2,
                                    // giving index 3. With no match the placeholder stays
                                    // selected.
                                    if (resultBean.getCLASS_ID().equals(brandId)) {
                                        brandIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> arrayAdapter = new ArrayAdapter<CarIndexBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, brandList);
                            managerOrderAddSpBrand.setAdapter(arrayAdapter);
                            // Once reported, this selection runs goodList for the chosen brand,
                            // the next step of the cascade.
                            managerOrderAddSpBrand.setSelection(brandIndex);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }


    //根据品牌ID查找车系JSON
    private JSONObject objGoodList;

    /**
     * Before building the body it starts a body color request keyed by the goodsId field, not
     * parentId, with colorAttr 0. When a brand is chosen, goodsId still holds the earlier or
     * prefilled series; when a series is chosen, it already holds the new one. Every series or
     * type fetch therefore also refreshes body colors.
     */
    private void goodListJson(String parentId) {
        bodyColorListData(goodsId, 0);
        objGoodList = new JSONObject();
        try {
            objGoodList.put("parentId", parentId);
            objGoodList.put("orgNo", orgNo);
            objGoodList.put("startIndex", 0);
            objGoodList.put("pagesize", 1000);
            objGoodList.put("orderField", "CLASS_NAME");
            objGoodList.put("descOrAsc", "ASC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objGoodList", "转换成json字符: " + objGoodList);
    }

    /**
     * 根据品牌ID查找车系
     */
    private void goodList(String parendId) {
        // Builds into objGoodList and posts it at once, so the shared field is never read stale.
        goodListJson(parendId);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, objGoodList.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetBrandListBean getGoosListBean = gson.fromJson(String.valueOf(obj), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> resultBeans = getGoosListBean.getResult();
                            List<CarIndexBean> goodsList = new ArrayList<>();
                            goodsList.add(new CarIndexBean("", "请选择"));
                            int i = 0;
                            int goodsIndex = 0;
                            for (GetBrandListBean.ResultBean resultBean : resultBeans) {
                                goodsList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (goodsList.size() > 0) {
                                    // Series are matched by CLASS_ID against goodsId, the same way
                                    // brands are matched.
                                    if (resultBean.getCLASS_ID().equals(goodsId)) {
                                        goodsIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> arrayAdapter = new ArrayAdapter<CarIndexBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, goodsList);
                            managerOrderAddSpGoods.setAdapter(arrayAdapter);
                            // When reported, the series selection loads types and inner colors for
                            // that series.
                            managerOrderAddSpGoods.setSelection(goodsIndex);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    /**
     * 根据车系ID查找车型  typeList 公用的
     */
    private void typeList(String parendId) {
        // Same GOODSLIST request shape as goodList, with the series id as parent. Only the target
        // spinner and the id matched (styleId) differ. It also triggers the body color refresh
        // through goodListJson.
        goodListJson(parendId);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, objGoodList.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车型" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(obj), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = getBrandListBean.getResult();
                            List<CarIndexBean> carIndexList = new ArrayList<>();
                            carIndexList.add(new CarIndexBean("", "请选择"));
                            int i = 0;
                            int brandIndex = 0;
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                carIndexList.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (carIndexList.size() > 0) {
                                    // Types are matched by CLASS_ID against styleId. The variable
                                    // keeps the name brandIndex, but here it holds the type
                                    // position.
                                    if (resultBean.getCLASS_ID().equals(styleId)) {
                                        brandIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> arrayAdapter = new ArrayAdapter<CarIndexBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, carIndexList);
                            managerOrderAddSpType.setAdapter(arrayAdapter);
                            // When reported, the type selection loads sub-types through
                            // carIndexList.
                            managerOrderAddSpType.setSelection(brandIndex);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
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
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /**
     * 根据车型ID查找车型细分
     */
    private void carIndexList(String brandId) {
        // The parameter hides the brandId field but receives the type id, or "0" for the
        // placeholder, from onItemSelected. "NC" is passed to ParamObject as given.
        String saveOptionParams = ParamObject.carIndexData(brandId, orgNo, "NC");
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, saveOptionParams, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车型细分" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetBrandListBean getBrandListBean = gson.fromJson(String.valueOf(obj), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result1 = getBrandListBean.getResult();
                            List<CarIndexBean> baseCarIndexBeen = new ArrayList<>();
                            baseCarIndexBeen.add(new CarIndexBean("", "请选择"));
                            int i = 0;
                            int carIindexIndex = 0;
                            for (GetBrandListBean.ResultBean resultBean : result1) {
                                baseCarIndexBeen.add(new CarIndexBean(resultBean.getCLASS_ID(), resultBean.getCLASS_NAME()));
                                if (baseCarIndexBeen.size() > 0) {
                                    // Sub-types are matched by CLASS_ID against carIndexId, which
                                    // edit mode and the VIN lookup fill.
                                    if (resultBean.getCLASS_ID().equals(carIndexId)) {
                                        carIindexIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> arrayAdapter = new ArrayAdapter<CarIndexBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, baseCarIndexBeen);
                            managerOrderAddSpIndex.setAdapter(arrayAdapter);
                            // Last step of the cascade; the sub-type selection only records its
                            // name and id.
                            managerOrderAddSpIndex.setSelection(carIindexIndex);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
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
                System.out.println("请求失败" + request.toString());
            }
        });
    }


    private SimpleDateFormat format;
    private TimePickerView pvTime;

    @Override
    @OnClick({R.id.manager_order_add_tv_time, R.id.manager_order_add_btn_save, R.id.manager_order_add_btn_reset, R.id.manager_order_add_img_vin, R.id.manager_order_add_img_name})
    public void onClick(View view) {
        // Every text input is copied into fields before the switch, so each branch and the JSON
        // builders see what is on screen. A price typed by the user, for example, overrides the
        // MSRP the VIN lookup filled in.
        cusName = managerOrderAddEdName.getText().toString().trim();
        cusPhone = managerOrderAddEdPhone.getText().toString().trim();
        vin = managerOrderAddEdVin.getText().toString().trim();
        saleMoney = managerOrderAddEdSaleMoney.getText().toString().trim();
        time = managerOrderAddTvTime.getText().toString().trim();
        remark = managerOrderAddEdRemark.getText().toString().trim();
        carPicker = managerOrderAddEdVehicle.getText().toString().trim();
        cusIdNo = managerOrderAddEdVehicleId.getText().toString().trim();
        switch (view.getId()) {
            // Checks run in order, and the first failure shows its toast and stops. Spinner
            // choices are tested against the placeholder label, and colors are also rejected when
            // empty.
            case R.id.manager_order_add_btn_save:
                if (TextUtils.isEmpty(cusName)) {
                    ToastUtil.showShort(context, "客户姓名必填");
                } else if ("请选择".equals(soType)) {
                    ToastUtil.showShort(context, "请选择销售类型");
                } else if ("请选择".equals(soChannel)) {
                    ToastUtil.showShort(context, "请选择销售渠道");
                } else if ("请选择".equals(car_brand)) {
                    ToastUtil.showShort(context, "请选择车品牌");
                } else if ("请选择".equals(car_goods)) {
                    ToastUtil.showShort(context, "请选择车系");
                } else if ("请选择".equals(car_style)) {
                    ToastUtil.showShort(context, "请选择车型");
                } else if ("请选择".equals(car_carIndex)) {
                    ToastUtil.showShort(context, "请选择车细分");
                } else if (TextUtils.isEmpty(bodyColor) || "请选择".equals(bodyColor)) {
                    ToastUtil.showShort(context, "请选择车身色");
                } else if (TextUtils.isEmpty(innerColor) || "请选择".equals(innerColor)) {
                    ToastUtil.showShort(context, "请选择内饰色");
                } else if (TextUtils.isEmpty(saleMoney)) {
                    ToastUtil.showShort(context, "请填写报价");
                } else if (TextUtils.isEmpty(time)) {
                    ToastUtil.showShort(context, "请选择交车日期");
                } else {
                    // The loading dialog stays open until the save callback closes it on success
                    // or failure.
                    showLoadDialog(context);
                    saveMangerOrder();
                }
                break;
            // Same checks as saving, after which the order is resubmitted through ReInsertOrder.
            case R.id.manager_order_add_btn_reset:
                if (TextUtils.isEmpty(cusName)) {
                    ToastUtil.showShort(context, "客户姓名必填");
                } else if ("请选择".equals(soType)) {
                    ToastUtil.showShort(context, "请选择销售类型");
                } else if ("请选择".equals(soChannel)) {
                    ToastUtil.showShort(context, "请选择销售渠道");
                } else if ("请选择".equals(car_brand)) {
                    ToastUtil.showShort(context, "请选择车品牌");
                } else if ("请选择".equals(car_goods)) {
                    ToastUtil.showShort(context, "请选择车系");
                } else if ("请选择".equals(car_style)) {
                    ToastUtil.showShort(context, "请选择车型");
                } else if ("请选择".equals(car_carIndex)) {
                    ToastUtil.showShort(context, "请选择车细分");
                } else if (TextUtils.isEmpty(bodyColor) || "请选择".equals(bodyColor)) {
                    ToastUtil.showShort(context, "请选择车身色");
                } else if (TextUtils.isEmpty(innerColor) || "请选择".equals(innerColor)) {
                    ToastUtil.showShort(context, "请选择内饰色");
                } else if (TextUtils.isEmpty(saleMoney)) {
                    ToastUtil.showShort(context, "请填写报价");
                } else if (TextUtils.isEmpty(time)) {
                    ToastUtil.showShort(context, "请选择交车日期");
                } else {
                    showLoadDialog(context);
                    resetMangerOrder();
                }
                break;
            case R.id.manager_order_add_tv_time:
                pvTime.show();
                break;
            case R.id.manager_order_add_img_vin:
                // Passes the current brand, series, type and sub-type ids; the flag 0 and isCome
                // "1" extras are sent as given.
                startActivity(new Intent(context, CarOptActivity.class)
                        .putExtra("brandId", brandId)
                        .putExtra("goodsId", goodsId)
                        .putExtra("styleId", styleId)
                        .putExtra("carIndexId", carIndexId)
                        .putExtra("flag", 0)
                        .putExtra("isCome", "1"));
                break;
            case R.id.manager_order_add_img_name:
                openActivity(ManagerClientListActivity.class);
                break;
        }
    }


    /**
     * 提交新订单
     */
    private void saveMangerOrder() {
        // orderJosn must run first because postAsync reads the body from the objOrder field.
        orderJosn();
        HttpManager.getInstance().postAsync(HttpAddress.SaveOrder, objOrder.toString(), new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                // The dialog is closed before parsing, so a parse failure cannot leave it open.
                closeLoadingDialog();
                LogUtils.e("保存" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            OrderAddBean orderAddBean = gson.fromJson(String.valueOf(obj), OrderAddBean.class);
                            String msg = orderAddBean.getMsg();
                            // These locals hide the soNo and txnId fields. The values returned by
                            // the server are the ones handed to saveToast.
                            String soNo = orderAddBean.getResult().getSoNo();
                            String txnId = orderAddBean.getResult().getTxnId();
                            saveToast(msg, soNo, txnId);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                // An IO failure shows a toast and leaves the form as filled, so the user can
                // submit again.
                ToastUtil.showShort(context, "网络连接错误");
            }
        });
    }

    public String getDate(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call; the output always matches the yyyy-MM-dd used in
        // initView.
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Every spinner in the form shares this callback, and the view id picks the case. The
        // reported position i indexes the spinner's current adapter, so the item type depends on
        // which list the spinner holds.
        Spinner spinner = (Spinner) adapterView;
        switch (spinner.getId()) {
            case R.id.manager_order_add_sp_sale:
                SaleTypeBean saleTypeBean = (SaleTypeBean) spinner.getItemAtPosition(i);
                soType = saleTypeBean.getBV_VALUE();
                // The float BV_ID is truncated, so 3.0f becomes 3; the placeholder gives 0.
                soTypeData = (int) saleTypeBean.getBV_ID();
                soTypeNo = saleTypeBean.getBV_NO();
                // A real type reloads channels for its BV_NO. The placeholder removes the source
                // adapter, so no stale channels stay listed.
                if (!soType.equals("请选择")) {
                    channel("SO_CHANNEL", soTypeNo);     //销售渠道
                } else if (soType.equals("请选择")) {
                    managerOrderAddSpSource.setAdapter(null);
                }
                Log.e("销售类型", soType);
                break;
            case R.id.manager_order_add_sp_source:
                //销售渠道
                soChannel = managerOrderAddSpSource.getSelectedItem().toString();
                soChannelId = sexType.get(soChannel);
                Log.e("销售渠道", soChannel);
                break;
            case R.id.manager_order_add_sp_brand:
                //车品牌
                CarIndexBean brandBean = (CarIndexBean) spinner.getItemAtPosition(i);
                car_brand = brandBean.getCLASS_NAME();
                brandId = brandBean.getCLASS_ID();
                Log.e("品牌", car_brand);
                Log.e("品牌id", brandId);
                // The placeholder's own id is "", so "0" is sent as the parent instead when no
                // brand is chosen.
                if (!"请选择".equals(car_brand)) {
                    goodList(brandId);
                } else if ("请选择".equals(car_brand)) {
                    goodList("0");
                }
                break;
            case R.id.manager_order_add_sp_goods:
                //车系
                CarIndexBean goodsBean = (CarIndexBean) spinner.getItemAtPosition(i);
                car_goods = goodsBean.getCLASS_NAME();
                goodsId = goodsBean.getCLASS_ID();
                Log.e("车系", car_goods);
                Log.e("车系id", goodsId);
                // A series choice fetches both the type list and the inner colors (colorAttr 1)
                // for that series.
                if (!"请选择".equals(car_goods)) {
                    typeList(goodsId);
                    innerColorListData(goodsId, 1);
                } else if ("请选择".equals(car_goods)) {
                    typeList("0");
                    innerColorListData("0", 1);
                }
                break;
            case R.id.manager_order_add_sp_type:
                //车型
                CarIndexBean GoodSizeBean = (CarIndexBean) spinner.getItemAtPosition(i);
                car_style = GoodSizeBean.getCLASS_NAME();
                styleId = GoodSizeBean.getCLASS_ID();
                LogUtils.e("车型" + car_style);
                LogUtils.e("车型id" + styleId);
                // As with the other levels, the placeholder sends "0" as the parent id.
                if (!"请选择".equals(car_style)) {
                    carIndexList(styleId);
                } else if ("请选择".equals(car_style)) {
                    carIndexList("0");
                }
                break;
            case R.id.manager_order_add_sp_index:
                //车型细分
                CarIndexBean carIndexBean = (CarIndexBean) spinner.getItemAtPosition(i);
                // Final level of the cascade: only the name and id are stored, and no request
                // follows.
                car_carIndex = carIndexBean.getCLASS_NAME();
                carIndexId = carIndexBean.getCLASS_ID();

                break;
            case R.id.manager_order_add_sp_body_color:
                //车身颜色
                BodyColorBean bodyColorBean = (BodyColorBean) spinner.getItemAtPosition(i);
                // The name is used for validation and preselection, and the id is sent as
                // carColorCode.
                bodyColor = bodyColorBean.getCOLOR_NAME();
                bodyColorId = bodyColorBean.getCOLOR_ID();
                break;
            case R.id.manager_order_add_sp_inner_color:
                //内饰颜色
                BodyColorBean innerColorBean = (BodyColorBean) spinner.getItemAtPosition(i);
                innerColor = innerColorBean.getCOLOR_NAME();
                innerColorId = innerColorBean.getCOLOR_ID();
                break;
            case R.id.manager_order_add_sp_tic_comp:
                // Name, number and ERP number of the chosen invoicing company, all of which go
                // into the order JSON.
                GetTicketCompany.ResultBean ticketCompanyBean = (GetTicketCompany.ResultBean) spinner.getItemAtPosition(i);
                ticketCompany = ticketCompanyBean.getBU_NAME();
                ticketCompanyNo = ticketCompanyBean.getBU_NO();
                ticketCompanyERPNo = ticketCompanyBean.getERP_BU_NO();
                Log.e("开票公司", ticketCompany);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    //根据车型查询车身颜色JSON
    private JSONObject objGoodColorList;

    /**
     * Shared body builder for both color lists, with colorAttr 0 for body and 1 for inner, as the
     * callers pass. Both callers build into objGoodColorList and post it immediately on the same
     * thread, so one request's body cannot be read by the other.
     */
    private void colorListJson(String classId, int colorAttr) {
        objGoodColorList = new JSONObject();
        try {
            objGoodColorList.put("colorAttr", colorAttr);
            objGoodColorList.put("orgNo", orgNo);
            objGoodColorList.put("classId", classId);
            objGoodColorList.put("startIndex", 0);
            objGoodColorList.put("pagesize", 1000);
            objGoodColorList.put("orderField", "CLASS_NAME");
            objGoodColorList.put("descOrAsc", "ASC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objGoodColorList", "转换成json字符: " + objGoodColorList);
    }

    /**
     * 根据车型查询车身色
     */
    private void bodyColorListData(String classId, int colorAttr) {
        // Body colors are fetched with the series id that goodListJson passes.
        colorListJson(classId, colorAttr);
        HttpManager.getInstance().postAsync(HttpAddress.GetGoodsColorListByPage, objGoodColorList.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车身颜色" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetCarColorList getCarColorList = gson.fromJson(String.valueOf(obj), GetCarColorList.class);
                            List<GetCarColorList.ResultBean> result1 = getCarColorList.getResult();
                            List<BodyColorBean> carColor = new ArrayList<>();
                            carColor.add(new BodyColorBean("", "请选择"));
                            int i = 0;
                            int bodyColorIndex = 0;
                            for (GetCarColorList.ResultBean resultBean : result1) {
                                carColor.add(new BodyColorBean(resultBean.getCOLOR_ID(), resultBean.getCOLOR_NAME()));
                                if (carColor.size() > 0) {
                                    // Body colors are matched by name, not id, against bodyColor,
                                    // which a task's intended color, an edited order or a VIN
                                    // lookup can fill. A match at i again becomes index i + 1.
                                    if (resultBean.getCOLOR_NAME().equals(bodyColor)) {
                                        bodyColorIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<BodyColorBean> arrayAdapter = new ArrayAdapter<BodyColorBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, carColor);
                            managerOrderAddSpBodyColor.setAdapter(arrayAdapter);
                            managerOrderAddSpBodyColor.setSelection(bodyColorIndex);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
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
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    /**
     * 根据车型查询内饰色
     */
    private void innerColorListData(String classId, int colorAttr) {
        // Inner colors are fetched with the series id chosen in the goods spinner.
        colorListJson(classId, colorAttr);
        HttpManager.getInstance().postAsync(HttpAddress.GetGoodsColorListByPage, objGoodColorList.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("内饰颜色" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetCarColorList getCarColorList = gson.fromJson(String.valueOf(obj), GetCarColorList.class);
                            List<GetCarColorList.ResultBean> result1 = getCarColorList.getResult();
                            List<BodyColorBean> carColor = new ArrayList<>();
                            carColor.add(new BodyColorBean("", "请选择"));
                            int i = 0;
                            int innerColorIndex = 0;
                            for (GetCarColorList.ResultBean resultBean : result1) {
                                carColor.add(new BodyColorBean(resultBean.getCOLOR_ID(), resultBean.getCOLOR_NAME()));
                                if (carColor.size() > 0) {
                                    // Inner colors are matched by name against innerColor, in the
                                    // same way as body colors.
                                    if (resultBean.getCOLOR_NAME().equals(innerColor)) {
                                        innerColorIndex = i + 1;
                                    }
                                    i++;
                                }
                            }
                            ArrayAdapter<BodyColorBean> arrayAdapter = new ArrayAdapter<BodyColorBean>(ManagerOrderAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, carColor);
                            managerOrderAddSpInnerColor.setAdapter(arrayAdapter);
                            managerOrderAddSpInnerColor.setSelection(innerColorIndex);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    //ERP参数JOSN
    private JSONObject objErp;

    /**
     * ERP user id, name and org number, all from preferences read in onCreate.
     */
    private void erpPrameJosn() {
        objErp = new JSONObject();
        try {
            objErp.put("erpUsrId", erpOptUsrId);
            objErp.put("erpUsrName", erpUsrName);
            objErp.put("erpOrgNo", erpOrgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objErp", "转换成json字符: " + objErp);
    }

    private JSONObject objUsrInfo;

    /**
     * In edit mode usrId holds the order's consultant, while usrName still comes from the
     * USR_REAL_NAME preference.
     */
    private void usrInfoJson() {
        objUsrInfo = new JSONObject();
        try {
            objUsrInfo.put("usrId", usrId);
            objUsrInfo.put("orgNo", orgNo);
            objUsrInfo.put("usrName", usrName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objUsrInfo", "转换成json字符: " + objUsrInfo);
    }

    //订单参数JSON
    private JSONObject objSoModel;

    private void soModelJosn() {
        // Placeholder color labels are blanked so the label itself is never sent as a color.
        if ("请选择".equals(bodyColor)) {
            bodyColor = "";
        }
        if ("请选择".equals(innerColor)) {
            innerColor = "";
        }
        objSoModel = new JSONObject();
        try {
            // In add mode soNo, txnId, saleCompanyNo and saleCompanyName are still null. With
            // org.json, putting a null value removes the key, so those keys are left out of the
            // body.
            objSoModel.put("soNo", soNo);
            objSoModel.put("txnId", txnId);
            objSoModel.put("cusNo", cusNo);
            // The same customer is sent as the order customer and as the actual owner.
            objSoModel.put("soActualowner", cusName);
            objSoModel.put("soActualownerNo", cusNo);
            objSoModel.put("saleId", usrId);    //销售顾问
            objSoModel.put("saleName", usrRealName);    //销售顾问
            // soType carries the type's BV_NO, while soTypeValue further down carries its label.
            objSoModel.put("soType", soTypeNo);    //销售类型
            objSoModel.put("channelNo", soChannelId);    //销售渠道
            objSoModel.put("channelName", soChannel);    //销售渠道
            objSoModel.put("vin", vin);
            objSoModel.put("carColor", bodyColor);
            objSoModel.put("carInnerColor", innerColor);
            objSoModel.put("carColorCode", bodyColorId);
            objSoModel.put("carInnerColorCode", innerColorId);
            objSoModel.put("soCarSalePrice", saleMoney);
            // Fixed 0, matching this screen's new-car orders.
            objSoModel.put("isUsedCar", 0);
            objSoModel.put("deliveryDate", time);
            // The four class levels map brand, series, type and sub-type onto the same GOODS_
            // fields that edit mode reads back from an order.
            objSoModel.put("goodsLargeClass", brandId);
            objSoModel.put("goodsLargeClassName", car_brand);
            objSoModel.put("goodsInclass", goodsId);
            objSoModel.put("goodsInclassName", car_goods);
            objSoModel.put("goodsSmallClass", styleId);
            objSoModel.put("goodsSmallClassName", car_style);
            objSoModel.put("goodsSubClass", carIndexId);
            objSoModel.put("goodsSubClassName", car_carIndex);
            objSoModel.put("soRmk", remark);
            objSoModel.put("carPicker", carPicker);
            objSoModel.put("carPickerIdNO", cusIdNo);
            // Only edit mode fills these two, from the order's BU_NO and BU_NAME.
            objSoModel.put("saleCompanyNo", saleCompanyNo);
            objSoModel.put("saleCompanyName", saleCompanyName);
            objSoModel.put("ivCompanyNo", ticketCompanyNo);    //开票公司
            objSoModel.put("erpIvCompanyNo", ticketCompanyERPNo);    //开票公司
            objSoModel.put("ivCompanyName", ticketCompany);    //开票公司
            objSoModel.put("lsId", leadsId);
            objSoModel.put("soTypeValue", soType);
            // These keys were already set above with the same values; a second put replaces the
            // first, so the body is unchanged.
            objSoModel.put("channelNo", soChannelId);
            objSoModel.put("channelName", soChannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objSoModel", "转换成json字符: " + objSoModel);
    }

    private JSONObject objOrder;

    //订单参数JSON
    private void orderJosn() {
        // Each helper rebuilds its own field, which is then nested here. All three must run before
        // objOrder is read, so every submit reflects the current form state.
        usrInfoJson();
        erpPrameJosn();
        soModelJosn();
        objOrder = new JSONObject();
        try {
            objOrder.put("usrInfo", objUsrInfo);
            objOrder.put("erpUsrInfo", objErp);
            objOrder.put("soModel", objSoModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objOrder", "转换成json字符: " + objOrder);

    }

    /**
     * 提交修改
     */
    private void resetMangerOrder() {
        orderJosn();
        // Same payload as saving; it differs only in the endpoint.
        HttpManager.getInstance().postAsync(HttpAddress.ReInsertOrder, objOrder.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("提交" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            OrderAddBean orderAddBean = gson.fromJson(String.valueOf(obj), OrderAddBean.class);
                            String msg = orderAddBean.getMsg();
                            String soNo = orderAddBean.getResult().getSoNo();
                            String txnId = orderAddBean.getResult().getTxnId();
                            saveToast(msg, soNo, txnId);
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接错误");
            }
        });
    }

    private void saveToast(String msg, String soNo, String txnId) {
        // Reached only after a successful save or resubmit. The server message is shown, and the
        // payment screen opens with the form's VIN, the returned soNo and txnId, and business type
        // NC.
        ToastUtil.showShort(context, msg);
        startActivity(new Intent(context, PushMoneyActivity.class)
                .putExtra("vin", vin)
                .putExtra("soNo", soNo)
                .putExtra("txnId", txnId)
                .putExtra("bizType", "NC"));
        finish();
        // Posts the activity's context on EventBus after finish(), for any subscriber that listens
        // for that type.
        EventBus.getDefault().post(context);
    }

    //根据VIN查找VIN码与车型车系信息JSON
    private JSONObject objVinData;

    /**
     * Body for the VIN lookup. The VIN goes out under the key "Vin" exactly as spelled, along with
     * both org numbers.
     */
    private void GetVinIndexJson(String vin) {
        objVinData = new JSONObject();
        try {
            objVinData.put("orgNo", orgNo);
            objVinData.put("erpOrgNo", erpOrgNo);
            objVinData.put("Vin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objVinData", "转换成json字符: " + objVinData);
    }

    /**
     * 根据VIN查找VIN品牌等
     */
    private void GetVinData(String vin) {
        GetVinIndexJson(vin);
        HttpManager.getInstance().postAsync(HttpAddress.GetCarInfo, objVinData.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("vin信息" + result);
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String state = obj.getString("IsSuccess");
                        if ("true".equals(state)) {
                            GetVinData getVinData = gson.fromJson(String.valueOf(obj), GetVinData.class);
                            // A successful lookup overwrites every cascade name and id and both
                            // color names. It also puts the MSRP into the price box, where the
                            // user can still edit it before saving.
                            car_brand = getVinData.getResult().getGOODS_CLASS1_NAME();
                            brandId = getVinData.getResult().getGOODS_CLASS1_NO();
                            car_goods = getVinData.getResult().getGOODS_CLASS2_NAME();
                            goodsId = getVinData.getResult().getGOODS_CLASS2_NO();
                            car_style = getVinData.getResult().getGOODS_CLASS3_NAME();
                            styleId = getVinData.getResult().getGOODS_CLASS3_NO();
                            car_carIndex = getVinData.getResult().getGOODS_CLASS4_NAME();
                            carIndexId = getVinData.getResult().getGOODS_CLASS4_NO();
                            bodyColor = getVinData.getResult().getCOLOR_NAME();
                            innerColor = getVinData.getResult().getINNER_COLOR_NAME();
                            saleMoney = getVinData.getResult().getMSRP();
                            managerOrderAddEdSaleMoney.setText(saleMoney);
                            // Reloads brands so the cascade reselects brand, series, type and
                            // sub-type by the new ids, and the colors by name.
                            brandList(brandList);     //意向品牌
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The arguments are ignored, and the code is rebuilt from all three toggle states,
        // checking the full combination first. With decorate and loans on and insurance off, the
        // first check fails and the second matches, giving "1,3"; with none on, the code is empty.
        if (managerOrderAddToggleDecorate.isChecked() && managerOrderAddToggleInsurance.isChecked() && managerOrderAddToggleLoans.isChecked()) {
            isDIL = "1,2,3";
        } else if (managerOrderAddToggleDecorate.isChecked() && managerOrderAddToggleLoans.isChecked()) {
            isDIL = "1,3";
        } else if (managerOrderAddToggleDecorate.isChecked() && managerOrderAddToggleInsurance.isChecked()) {
            isDIL = "1,2";
        } else if (managerOrderAddToggleInsurance.isChecked() && managerOrderAddToggleLoans.isChecked()) {
            isDIL = "2,3";
        } else if (managerOrderAddToggleDecorate.isChecked()) {
            isDIL = "1";
        } else if (managerOrderAddToggleInsurance.isChecked()) {
            isDIL = "2";
        } else if (managerOrderAddToggleLoans.isChecked()) {
            isDIL = "3";
        } else {
            isDIL = "";
        }
        LogUtils.e("isDIL" + isDIL);
    }

}
