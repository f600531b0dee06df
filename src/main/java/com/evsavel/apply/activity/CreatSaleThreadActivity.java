/*
 * Collects a new sales lead. The four dictionary beans arrive in the intent extras, and each one
 * fills a spinner whose entry 0 is the placeholder "请选择". Typing a valid phone number looks up
 * existing customers; a customer bean later delivered through EventBus refills the form. Each
 * spinner change goes to onItemSelected, which stores the shown text and looks up its id in two
 * shared maps. A brand triggers a series request, and a series triggers model and color requests;
 * each response rebuilds the dependent spinner and preselects the value held in car_class,
 * car_type or car_color. Saving validates the fields in a fixed order, builds a nested
 * usrInfo/cusInfo/lsInfo JSON body, posts it, and on success finishes with result code 2.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.UpDataFlowAddActivity;
import com.evsavel.bean.BucycleBean;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.activity.salethread.NewSaleThreadActivity;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemSelected;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*新增线索*/
@ContentView(R.layout.activity_creat_sale_thread)
public class CreatSaleThreadActivity extends BaseActivity {
    @ViewInject(R.id.creat_sale_ed_name)
    private EditText creat_sale_ed_name;

    @ViewInject(R.id.creat_sale_ed_phone)
    private EditText creat_sale_ed_phone;

    /**
     * Its selection is turned into "1" or "2" in onItemSelected, and UpData selects positions 1
     * and 2 for those codes.
     */
    @ViewInject(R.id.creat_sale_sp_sex)
    private Spinner creat_sale_sp_sex;

    //选择意向品牌
    @ViewInject(R.id.thread_sp_car_brand)
    private Spinner thread_sp_car_brand;
    //选择意向车系
    @ViewInject(R.id.thread_sp_car_class)
    private Spinner thread_sp_car_class;
    //选择意向车型
    @ViewInject(R.id.thread_sp_car_type)
    private Spinner thread_sp_car_type;
    //选择意向颜色
    @ViewInject(R.id.creat_sale_sp_color)
    private Spinner creat_sale_sp_color;

    //客户来源
    @ViewInject(R.id.creat_sale_sp_channel)
    private Spinner creat_sale_sp_channel;

    //线索类型
    @ViewInject(R.id.thread_sp_ls_type)
    private Spinner thread_sp_ls_type;

    //购买周期
    @ViewInject(R.id.thread_sp_cycle_buying)
    private Spinner thread_sp_cycle_buying;
    //下次跟进时间
    @ViewInject(R.id.creat_sale_tv_next_date)
    private TextView creat_sale_tv_next_date;

    /**
     * Its trimmed text is read on save and sent as wxNo in the customer JSON.
     */
    @ViewInject(R.id.creat_sale_ed_wei)
    private EditText creat_sale_ed_wei;

    /**
     * Read only in JsonCus, at the moment the JSON is built, and sent under the key ID.
     */
    @ViewInject(R.id.creat_sale_ed_idNumber)
    private EditText creat_sale_ed_idNumber;

    @ViewInject(R.id.creat_sale_ed_remark)
    private EditText creat_sale_ed_remark;


    /**
     * An EditText despite its spinner-style prefix; its trimmed text is sent as companyName.
     */
    @ViewInject(R.id.creat_sale_sp_cn)
    private EditText creat_sale_sp_cn;

    //预算
    @ViewInject(R.id.creat_sale_ed_budget)
    private EditText creat_sale_ed_budget;

    //当前车型
    @ViewInject(R.id.creat_sale_ed_car_type_now)
    private EditText creat_sale_ed_car_type_now;
    /**
     * Maps display text (BV_VALUE) to code (BV_NO) for both the customer-source list and the
     * lead-type list. Both lists write into this one map, so a text present in both keeps the code
     * written last.
     */
    private Map<String, String> sexType = new HashMap<String, String>();
    /**
     * Maps display names to ids for brands, series, models and colors alike, plus a "车系" entry.
     * The placeholder text is never put as a key, so looking it up returns null, which is the case
     * onItemSelected treats as nothing chosen.
     */
    private Map<String, String> brandListType = new HashMap<String, String>();
    private ArrayList<String> lsList;
    private ArrayList<String> typeList;
    private ArrayList<String> goodList;
    /**
     * After a sex selection this holds "1" or "2"; otherwise it holds the spinner text, or null if
     * nothing was ever reported.
     */
    private String sex, name, phone, orgNo, usrId, usrName, wei;
    private SimpleDateFormat format;
    private Context context;
    private TimePickerView pvTime;
    /**
     * Rebuilt from scratch on every save by JsonUsr, JsonCus and JsonLs, then nested into
     * objCreatThread.
     */
    private JSONObject objJsonCus, objJsonLS, objJsonUsr, objCreatThread;
    /**
     * Number of follow-up days taken from the chosen buying cycle and added to today's date.
     */
    private int buyPeriodId;
    /**
     * Lead state shared by the spinner handler, UpData, the async list callbacks and the JSON
     * builders. Values stay null until one of those writes them, and "请选择" means the placeholder
     * is selected.
     */
    private String cusNo, channel, channelId, ls_type, lsTypeId,    content,
            brandListId, goodListId, typeListId, car_brand, car_class, car_type, brand_list, remark, car_color, buy_period, quality,
            budget, currentCarType, nextActionDate, company_name, idNumber;


    /**
     * Read from the intent extras in load; the spinner builders dereference them, so load must run
     * before any of those builders.
     */
    GetDictionaryData cusfromBean, lsTypeBean;
    GetBuyCycle buyCycleBean;
    GetBrandListBean getBrandList;

    /**
     * Scratch reference that cusfromBean and lsTypeBean both overwrite with their own result list.
     */
    ArrayList<DictionaryListData> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to precede setting the content view, which ViewUtils.inject
        // does through the ContentView annotation, so these two calls cannot swap.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // Registration makes UpData reachable. context is assigned next because load builds its
        // adapters with it.
        EventBus.getDefault().register(this);
        context = this;
        // Preferences come back as Object and are turned into strings, with "" when a key is
        // absent. orgNo and usrId must be read before any request or JSON is built.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        brand_list = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        // load needs the injected views and context; initView then sets up the date picker and the
        // phone lookup.
        load();
        initView();
        setMyAppTitle();

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so a destroyed screen stops receiving customer
        // beans.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void load() {
        // All four beans are expected in the extras. Each builder is called with "", so the
        // placeholder at index 0 is selected unless some entry's text is itself "".
        Bundle bundle = getIntent().getExtras();
        //接收传来的数据
        cusfromBean = (GetDictionaryData) bundle.getSerializable("cusfromBean");
        lsTypeBean = (GetDictionaryData) bundle.getSerializable("lsTypeBean");
        buyCycleBean = (GetBuyCycle) bundle.getSerializable("buyCycleBean");
        getBrandList = (GetBrandListBean) bundle.getSerializable("getBrandList");
        // 顾客来源
        cusfromBean("");


        // 线索类型
        lsTypeBean("");

        // 购买周期
        buyCycle("");

        // 意向品牌
        brandListBean("");


    }

    /**
     * 获取客户来源
     */
    //根据传来的数据自动赋值
    private void cusfromBean(String passingValue) {
        // j tracks each entry's spinner position and k keeps the position of the match. Because
        // the placeholder sits at index 0, the third dictionary entry gets j=3, and a passingValue
        // equal to its text gives setSelection(3). If several entries match, the last one wins; if
        // none match, k stays 0.
        this.data = cusfromBean.getResult();
        int j = 0;
        int k = 0;
        // Rebuilt on every call, so a refill from UpData replaces the list instead of appending to
        // it.
        channelList = new ArrayList<String>();
        channelList.add("请选择");
        for (DictionaryListData data : this.data) {
            j++;
            channelList.add(data.getBV_VALUE());
            sexType.put(data.getBV_VALUE(), data.getBV_NO());

            if (data.getBV_VALUE().equals(passingValue)) {
                k = j;
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.bz_spinner, channelList);
        // The new selection is reported to onItemSelected, which refreshes channel and channelId
        // from the entry shown.
        creat_sale_sp_channel.setAdapter(arrayAdapter);
        creat_sale_sp_channel.setSelection((k));

    }

    /**
     * 获取线索类型
     */
    //根据传来的数据自动赋值
    private void lsTypeBean(String passingValue) {
        // Same position-matching scheme as the customer-source builder, with the lead-type codes
        // also stored in sexType.
        this.data = lsTypeBean.getResult();
        int j = 0;
        int k = 0;
        lsList = new ArrayList<String>();
        lsList.add("请选择");
        for (DictionaryListData data : this.data) {
            j++;
            lsList.add(data.getBV_VALUE());
            sexType.put(data.getBV_VALUE(), data.getBV_NO());
            if (data.getBV_VALUE().equals(passingValue)) k = j;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                (CreatSaleThreadActivity.this, R.layout.spinner_item, R.id.bz_spinner, lsList);
        thread_sp_ls_type.setAdapter(arrayAdapter);
        thread_sp_ls_type.setSelection((k));
    }

    /**
     * 获取购买周期
     */
    private void buyCycle(String passingValue) {
        // Builds BucycleBean items and matches on PRIORITY_DESC, the same value onItemSelected
        // later reads back as buy_period.
        List<GetBuyCycle.ResultBean> buyCycleData = buyCycleBean.getResult();
        int j = 0;
        int k = 0;
        List<BucycleBean> categories = new ArrayList<BucycleBean>();
        // The placeholder's description is "请选择" and its follow-up cycle is 0. Save validation and
        // the next-date logic compare against that description.
        categories.add(new BucycleBean("000", "M", "M", "请选择",0));
        for (GetBuyCycle.ResultBean buyCycleData1 : buyCycleData) {
            j++;
            BucycleBean scheduleBean = new BucycleBean(buyCycleData1.getLSP_ID(), buyCycleData1.getPRIORITY_NO(), buyCycleData1.getPRIORITY_NAME(),
                    buyCycleData1.getPRIORITY_DESC(), buyCycleData1.getFOLLOW_UP_CYCLE());
            categories.add(scheduleBean);
            if (buyCycleData1.getPRIORITY_DESC().equals(passingValue)) k = j;
        }
        ArrayAdapter<BucycleBean> categoryArrayAdapter = new ArrayAdapter<BucycleBean>(this, R.layout.spinner_item, R.id.bz_spinner, categories);
        thread_sp_cycle_buying.setAdapter(categoryArrayAdapter);
        thread_sp_cycle_buying.setSelection((k));

    }

    /**
     * 获取意向品牌列表
     */
    //根据传来的数据自动赋值
    private void brandListBean(String passingValue) {
        // Brand names map to CLASS_ID in brandListType; that id is what onItemSelected passes to
        // the series request.
        List<GetBrandListBean.ResultBean> resultBeen = getBrandList.getResult();
        int j = 0;
        int k = 0;
        brandList = new ArrayList<String>();
        brandList.add("请选择");
        brandListType.put("车系", "请选择");
        for (GetBrandListBean.ResultBean model : resultBeen) {
            j++;
            brandList.add(model.getCLASS_NAME());
            brandListType.put(model.getCLASS_NAME(), model.getCLASS_ID());
            if (model.getCLASS_NAME().equals(passingValue)) k = j;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                (CreatSaleThreadActivity.this, R.layout.spinner_item, R.id.bz_spinner, brandList);
        thread_sp_car_brand.setAdapter(arrayAdapter);
        thread_sp_car_brand.setSelection((k));
    }


    /**
     * 接收选中的客户数据并回填
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean bean) {
        // Delivered on the main thread, so the views can be written directly. It restores a found
        // customer: text fields are set, and the spinners are rebuilt with the stored values so
        // the matching entries are selected.
        this.cusNo=bean.getCUS_NO();
        name = bean.getCUS_NAME();
        creat_sale_ed_name.setText(name);
        sex = bean.getCUS_SEX();
        // Codes "1" and "2" select spinner positions 1 and 2. Any other code leaves the sex
        // spinner as it was.
        if (sex.equals("1")){
            creat_sale_sp_sex.setSelection(1);
        }else if ((sex.equals("2"))){
            creat_sale_sp_sex.setSelection(2);

        }
        channel = bean.getCUS_FROM_VALUE();
        channelId = bean.getCUS_FROM();
        // Rebuilding with the restored text selects that source, and the resulting selection event
        // rewrites channelId from sexType.
        cusfromBean(channel);
        ls_type = bean.getLEADS_TYPE();

        lsTypeBean(ls_type);

        brandListId = bean.getBRAND_IDS();
        car_brand = bean.getBRAND_NAMES();

        // Selecting the restored brand leads onItemSelected to request its series. That response
        // arrives only after this method returns, so car_class, set just below, is already in
        // place when the response picks its entry.
        brandListBean(car_brand);

        // These names must be stored before the series, model and color responses arrive, because
        // each response chooses its selection by comparing entry names with car_class, car_type or
        // car_color.
        goodListId= bean.getCLASS_IDS();
        car_class = bean.getCLASS_NAMES();
        typeListId = bean.getTYPE_IDS();
        car_type = bean.getTYPE_NAMES();
        currentCarType = bean.getCURRENT_CAR_TYPE();
        if (!TextUtils.isEmpty(currentCarType)) {
            creat_sale_ed_car_type_now.setText(currentCarType);
        }
        idNumber = bean.getID_NO();
        creat_sale_ed_idNumber.setText(idNumber);
        wei = bean.getWECHAT_NO();
        creat_sale_ed_wei.setText(wei);

        company_name = bean.getCOMPANY_NAME();
        creat_sale_sp_cn.setText(company_name);
        // Only stored here; the color spinner selects it once colorListData's response builds that
        // list.
        car_color = bean.getINTENTIONAL_COLOR();
        budget = bean.getBUDGET();
        creat_sale_ed_budget.setText(budget);
        remark = bean.getLS_RMK();
        creat_sale_ed_remark.setText(remark);
        buy_period = bean.getBUYING_CYCLE_VALUE();
        // Selecting the restored cycle by description makes onItemSelected recompute the next
        // follow-up date.
        buyCycle(buy_period);

    }

    /*设置标题栏*/
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.create_thread_title);
        // The title bar's left button simply performs a back press.
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.create_thread_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    //初始化view
    private void initView() {
        // The picker works in year-month-day mode, does not wrap around, and starts at today. A
        // picked date is written as yyyy-MM-dd into the next-date field that save validates.
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                creat_sale_tv_next_date.setText(getDate(date));
            }
        });
        // Attaches the base-class live search to the phone field; networkByRealTimeSearch below is
        // the hook it calls.
        realTimeSearch(creat_sale_ed_phone);
    }

    /**
     * Rebuilt by cusfromBean and brandListBean each time they run.
     */
    private ArrayList<String> channelList;
    private ArrayList<String> brandList;

    /*手机号实时查询客户*/
    @Override
    public void networkByRealTimeSearch() {
        // Only a number that passes Util.isMobile shows the loading dialog and starts a lookup;
        // anything else just shows a toast.
        phone = creat_sale_ed_phone.getText().toString().trim();
        boolean mobile = Util.isMobile(phone);
        if (mobile) {
            showLoadDialog(context);
            GetFlowIndex(phone);
        } else if (!mobile) {
            ToastUtil.showShort("请输入正确的手机号");
        }
    }

    //接口获取数据
    private void GetFlowIndex(String phone) {
        // Posts orgNo and the phone number, then closes the dialog on every outcome. An empty
        // customer list shows "新客户"; a non-empty list, or a missing one, opens the chooser screen.
        String param = ParamObject.phoneForClientList(orgNo, phone);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusLsListAndVisitListByMobile, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Closed first, so the dialog is dismissed even when parseJson yields null and the
                // method returns early.
                closeLoadingDialog();
                LogUtils.e("客户信息"+result);
                if (result != null) {
                    if (result != null) {
                        GetCusAndLsListByMobileBean GetCusAndLsBean = parseJson(result, GetCusAndLsListByMobileBean.class);
                        if (GetCusAndLsBean == null) {
                            return;
                        }else {
                            List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLs = GetCusAndLsBean.getResult().getCusAndLs();
                            // With 0 entries the number is treated as new; with 2 entries the
                            // chooser opens. A null list fails the first test and also reaches the
                            // chooser.
                            if (cusAndLs != null && cusAndLs.size() < 1) {
                                ToastUtil.showToast("新客户");
                            } else {
                                dialog(GetCusAndLsBean);
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                // Failure also closes the dialog that networkByRealTimeSearch opened.
                ToastUtil.showShort("获取数据失败");
            }
        }
    );
 }


    // 顾客弹出框的数据
    private void dialog(GetCusAndLsListByMobileBean GetCustomerList){
        // The whole lookup result travels under the key BUNDLE to UpDataFlowAddActivity.
        Intent intent = new Intent(context, UpDataFlowAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE", GetCustomerList);
        intent.putExtras(bundle);
        startActivity(intent);

    }


    /*把日期转为字符串*/
    public String getDate(Date date) {
        // Builds a fresh formatter on each call and keeps it in the field format; the output looks
        // like 2-digit month and day, for example yyyy-03-07.
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Fetches the series for a brand id and rebuilds the series spinner: the placeholder first,
     * then each series name mapped to its id, with car_class preselected.
     */
    private void goodList(String brandId) {
        String param = ParamObject.goodsListData(brandId, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("意向车系" + result);

                Gson gson = new Gson();

                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // IsSuccess is compared as text. org.json's getString turns a boolean into
                        // its string form, so both a JSON boolean and a string match. Any value
                        // other than "true" or "false" does nothing.
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // The parsed object is printed back to text for Gson. Series reuse the
                            // brand bean shape, reading CLASS_NAME and CLASS_ID.
                            GetBrandListBean getGoodList = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                                List<GetBrandListBean.ResultBean> goodListBeans = getGoodList.getResult();

                                List<GetBrandListBean.ResultBean> resultBeen = goodListBeans;
                                int j = 0;
                                int k = 0;
                                goodList = new ArrayList<String>();
                                goodList.add("请选择");
                                for (GetBrandListBean.ResultBean model : resultBeen) {
                                    j++;
                                    goodList.add(model.getCLASS_NAME());
                                    brandListType.put(model.getCLASS_NAME(), model.getCLASS_ID());
                                    // car_class holds either the value restored by UpData or the
                                    // previous selection. When it is null or absent from the new
                                    // list, k stays 0 and the placeholder is shown.
                                    if (model.getCLASS_NAME().equals(car_class)) k = j;
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                                        (CreatSaleThreadActivity.this, R.layout.spinner_item, R.id.bz_spinner, goodList);
                                thread_sp_car_class.setAdapter(arrayAdapter);
                            thread_sp_car_class.setSelection((k));

                        }else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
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
                // Failure is only printed; no loading dialog was opened for this request.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @OnClick({R.id.creat_sale_btn_save, R.id.creat_sale_tv_next_date})
    @Override
    public void onClick(View v) {
        // The date field opens the picker. The save button reads every text field, then runs the
        // checks in order; only the first failing check shows a toast, and only a full pass shows
        // the dialog and posts.
        switch (v.getId()) {
            case R.id.creat_sale_tv_next_date:
                pvTime.show();
                break;
            case R.id.creat_sale_btn_save:
                name = creat_sale_ed_name.getText().toString().trim();
                phone = creat_sale_ed_phone.getText().toString().trim();
                wei = creat_sale_ed_wei.getText().toString().trim();
                company_name = creat_sale_sp_cn.getText().toString().trim();
                budget = creat_sale_ed_budget.getText().toString().trim();
                currentCarType = creat_sale_ed_car_type_now.getText().toString().trim();
                nextActionDate = creat_sale_tv_next_date.getText().toString().trim();
                remark = creat_sale_ed_remark.getText().toString().trim();
                // With both name and phone empty, only the name message appears, because the
                // checks form one else-if chain.
                boolean mobile = Util.isMobile(phone);
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(context, "姓名不能为空");
                } else if ("请选择".equals(sex)) {
                    ToastUtil.showShort(context, "请选择性别");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(context, "手机号必填");
                } else if (!mobile) {
                    ToastUtil.showShort("请输入正确的手机号");
                } else if ("请选择".equals(channel)) {
                    ToastUtil.showShort(context, "请选择客户来源");
                } else if ("请选择".equals(ls_type)) {
                    ToastUtil.showShort(context, "请选择线索类型");
                } else if ("请选择".equals(car_brand)) {
                    ToastUtil.showShort(context, "请选择线意向品牌");
                } else if ("请选择".equals(car_class)) {
                    ToastUtil.showShort(context, "请选择线意向车系");
                } else if ("请选择".equals(buy_period)) {
                    ToastUtil.showShort(context, "请选择购买周期");
                } else if ("点击填写".equals(nextActionDate) || "点击选择".equals(nextActionDate)) {
                    ToastUtil.showShort(context, "下次跟进时间必选");
                } else {
                    showLoadDialog(context);
                    addThreadService();
                }
                break;

        }
    }

    private void JsonUsr() {
        // User identity comes entirely from the preference values read in onCreate.
        objJsonUsr = new JSONObject();
        try {
            objJsonUsr.put("usrId", usrId);
            objJsonUsr.put("orgNo", orgNo);
            objJsonUsr.put("usrName", usrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objJsonUsr", "转换成json字符: " + objJsonUsr);
    }

    /**
     * cusNo is set only by UpData. For a new customer it stays null, and org.json's put with a
     * null value leaves the key out. channelId is sent under both from and fromChannel.
     */
    private void JsonCus() {
        idNumber = creat_sale_ed_idNumber.getText().toString().trim();
        objJsonCus = new JSONObject();
        try {
            objJsonCus.put("cusNo",cusNo );
            objJsonCus.put("name", name);
            objJsonCus.put("mobile", phone);
            objJsonCus.put("sex", sex);
            objJsonCus.put("from", channelId);
            objJsonCus.put("cusFromValue", channel);
            objJsonCus.put("fromChannel", channelId);
            objJsonCus.put("wxNo", wei);
            objJsonCus.put("companyName", company_name);
            objJsonCus.put("cusSc", usrId);
            objJsonCus.put("cusScName", usrName);
            objJsonCus.put("ID", idNumber);
            objJsonCus.put("orgNo", orgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objJsonCus", "转换成json字符: " + objJsonCus);

    }

    private void JsonLs() {
        // Example: brand A, series B and model "请选择" give "A|B" with the model fields emptied;
        // model C gives "A|B|C". If car_type is null or empty, content keeps whatever value it
        // held before.
        if (!TextUtils.isEmpty(car_type)) {
            if (car_type.equals("请选择")) {
                car_type = "";
                typeListId = "";
                content = car_brand + "|" + car_class;
            } else {
                content = car_brand + "|" + car_class + "|" + car_type;
            }
        }
        // A placeholder color is sent as empty name and id rather than as the placeholder text.
        if ("请选择".equals(car_color)) {
            car_color = "";
            carColorId = "";
        }
        objJsonLS = new JSONObject();
        try {
            objJsonLS.put("lsType", ls_type);
            objJsonLS.put("lsContent", content);
            objJsonLS.put("brandIds", brandListId);
            objJsonLS.put("brandName", car_brand);
            objJsonLS.put("classId", goodListId);
            objJsonLS.put("className", car_class);
            objJsonLS.put("typeIds", typeListId);
            objJsonLS.put("typeNames", car_type);
            objJsonLS.put("lsFromChannel", channelId);
            objJsonLS.put("lsFromChannelValue", channel);
            // The priority name, the cycle id and the cycle description all come from the
            // BucycleBean chosen in the buying-cycle spinner. The date is sent under two keys.
            objJsonLS.put("lsPiority", quality);
            objJsonLS.put("buyingCycle", lsp_id);
            objJsonLS.put("buyingCycleValue", buy_period);
            objJsonLS.put("nextActionDate", nextActionDate);
            objJsonLS.put("nextContractDate", nextActionDate);
            objJsonLS.put("budget", budget);
            objJsonLS.put("currentCarType", currentCarType);
            objJsonLS.put("intentionCarColor", car_color);

            objJsonLS.put("intentionCarColorId", carColorId);
            objJsonLS.put("lsRmk", remark);
            objJsonLS.put("orgNo", orgNo);
            objJsonLS.put("lsOwner", usrId);
            objJsonLS.put("lsOwnerName", usrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objJsonLS", "转换成json字符: " + objJsonLS);

    }

    private void creatThreadDataJson() {
        // The three builders must run before the nesting, because they replace the part objects
        // this method wraps.
        JsonUsr();
        JsonCus();
        JsonLs();

        objCreatThread = new JSONObject();
        try {
            objCreatThread.put("usrInfo", objJsonUsr);
            objCreatThread.put("cusInfo", objJsonCus);
            objCreatThread.put("lsInfo", objJsonLS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objThread", "转换成json字符: " + objCreatThread);
    }

    //添加销售经理录入的销售线索
    private void addThreadService() {
        // The body is rebuilt on each save. The loading dialog opened in onClick is closed on both
        // success and failure.
        creatThreadDataJson();

        HttpManager.getInstance().postAsync(HttpAddress.ADDSALETHREAD, objCreatThread.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("新增销售线索"+result);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            Intent intent = new Intent(getApplicationContext(), NewSaleThreadActivity.class);
                            // The calling screen receives result code 2 through its activity
                            // result. The intent names NewSaleThreadActivity but carries no
                            // extras.
                            setResult(2, intent);
                            finish();

                        }  else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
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

    @OnItemSelected({R.id.creat_sale_sp_channel, R.id.thread_sp_car_brand, R.id.thread_sp_car_class,
            R.id.thread_sp_car_type, R.id.creat_sale_sp_color, R.id.creat_sale_sp_sex, R.id.thread_sp_cycle_buying,R.id.thread_sp_ls_type})
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each case stores the shown text in a state field and, for most spinners, looks up its id
        // in one of the two maps.
        switch (parent.getId()) {
            case R.id.creat_sale_sp_channel:
                // The placeholder has no key in sexType, so choosing it leaves channelId null.
                channel = creat_sale_sp_channel.getSelectedItem().toString();
                channelId = sexType.get(channel);
                Log.e("客户来源", channel);
                break;
            case R.id.creat_sale_sp_color:
                car_color = creat_sale_sp_color.getSelectedItem().toString();
                carColorId = brandListType.get(car_color);
                Log.e("意向颜色", car_color);
                Log.e("意向颜色id", String.valueOf(carColorId));
                break;
            case R.id.creat_sale_sp_sex:
                // 男 becomes "1" and 女 becomes "2"; any other shown text is kept as is, which is
                // what save compares with the placeholder.
                sex = creat_sale_sp_sex.getSelectedItem().toString();
                if (sex.equals("男")) {
                    sex = "1";
                } else if (sex.equals("女")) {
                    sex = "2";
                }
                Log.e("性别", sex);
                break;
            case R.id.thread_sp_car_brand:
                car_brand = thread_sp_car_brand.getSelectedItem().toString();
                brandListId = brandListType.get(car_brand);
                Log.e("意向品牌", car_brand);
                Log.e("意向品牌id", String.valueOf(brandListId));
                // A known brand id loads its series. The placeholder clears the model, series and
                // color spinners and still issues a series request with "0", whose response later
                // refills the series spinner with what the server returns for that id. An unknown
                // non-placeholder name does nothing.
                if (brandListId != null) {
                    goodList(brandListId);
                }else {
                    if (car_brand.equals("请选择")){
                        goodList("0");//品牌请选择时就将所有goodList清空
                        thread_sp_car_type.setAdapter(null);
                        thread_sp_car_class.setAdapter(null);
                        creat_sale_sp_color.setAdapter(null);
                    }
                }
                break;
            case R.id.thread_sp_car_class:
                car_class = thread_sp_car_class.getSelectedItem().toString();
                goodListId = brandListType.get(car_class);
                Log.e("意向车系", car_class);
                Log.e("意向车系id", String.valueOf(goodListId));
                // A known series loads both its models and its colors, which arrive in two
                // independent responses in either order.
                if (goodListId != null) {
                    typeList(goodListId);
                    colorListData(goodListId);
                }else {
                    if (car_class.equals("请选择")){
                        typeList("0");
                        colorListData("0");
                        thread_sp_car_type.setAdapter(null);
                        creat_sale_sp_color.setAdapter(null);
                    }
                }
                break;
            case R.id.thread_sp_car_type:
                car_type = thread_sp_car_type.getSelectedItem().toString();
                typeListId = brandListType.get(car_type);
                Log.e("意向车型", car_type);
                Log.e("意向车型id", String.valueOf(typeListId));
                break;
            case R.id.thread_sp_ls_type:
            {
                ls_type = thread_sp_ls_type.getSelectedItem().toString();
                lsTypeId = sexType.get(ls_type);
                Log.e("线索类型", ls_type);
                Log.e("线索类型", String.valueOf(lsTypeId));
            }
                break;
            case R.id.thread_sp_cycle_buying:
                // The spinner holds BucycleBean items, so the description, priority name and cycle
                // id are read from the object rather than from text.
                BucycleBean scheduleBean = (BucycleBean) ((Spinner) parent).getItemAtPosition(position);
                buy_period = scheduleBean.getPRIORITY_DESC();
                quality = scheduleBean.getPRIORITY_NAME();
                lsp_id= scheduleBean.getLSP_ID();

                Log.e("购买周期", buy_period);
                Log.e("quality", quality);
                Log.e("lsp_id", lsp_id);

                // The next follow-up date is today plus FOLLOW_UP_CYCLE days. Calendar.add rolls
                // over month ends, so a cycle of 7 from day 28 of a 30-day month lands on day 5 of
                // the next month. This overwrites any date picked by hand.
                if (!buy_period.equals("请选择")){
                    buyPeriodId = scheduleBean.getFOLLOW_UP_CYCLE();
                    Log.e("购买周期id", "" + buyPeriodId);
                    //时间格式yyyy-MM-dd
                    Date nowDate = new Date();
                    //Calendar对象放置时间
                    Calendar c = new GregorianCalendar();
                    c.setTime(nowDate);
                    //加上跟进周期的天数
                    c.add(Calendar.DATE, buyPeriodId);
                    //日期转换成字符串形式
                    String date1 = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                    Log.e("购买周期下次跟进", date1);
                    creat_sale_tv_next_date.setText(date1);
                }else {
                    if (buy_period.equals("请选择")){
                        // Resetting to "点击选择" makes save reject the lead until a date or cycle is
                        // chosen again.
                        creat_sale_tv_next_date.setText("点击选择");
                    }
                }

                break;
        }
    }

    /**
     * Set in onItemSelected and read by JsonLs. JsonLs empties them when the placeholder color is
     * selected.
     */
    private String carColorId;
    private String lsp_id;
    private ArrayList<String> carColorList;

    ///意向颜色的选择数据接口
    private void colorListData(String brandId) {
        // Same flow as the series request, against the color endpoint with a third argument of 0.
        // Colors are keyed by COLOR_NAME to COLOR_ID, and car_color is preselected.
        String param = ParamObject.goodsColorListData(brandId, orgNo, 0);
       LogUtils.e("意向颜色param"+param);
        HttpManager.getInstance().postAsync(HttpAddress.GetGoodsColorListByPage, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
              LogUtils.e("意向颜色"+result);

                Gson gson = new Gson();

                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetCarColorList colorList = gson.fromJson(String.valueOf(jsonObject), GetCarColorList.class);
                            //获取到你要的数据集合
                            List<GetCarColorList.ResultBean> carColorListData = colorList.getResult();
                            List<GetCarColorList.ResultBean> resultBeen = carColorListData;
                            int j = 0;
                            int k = 0;
                            carColorList = new ArrayList<String>();
                            carColorList.add("请选择");
                            for (GetCarColorList.ResultBean model : resultBeen) {
                                j++;
                                carColorList.add(model.getCOLOR_NAME());
                                // Colors share brandListType with brands, series and models, so a
                                // color name equal to a model name replaces that model's id.
                                brandListType.put(model.getCOLOR_NAME(), model.getCOLOR_ID());
                                if (model.getCOLOR_NAME().equals(car_color)) k = j;
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                                    (CreatSaleThreadActivity.this, R.layout.spinner_item, R.id.bz_spinner, carColorList);
                            creat_sale_sp_color.setAdapter(arrayAdapter);
                            creat_sale_sp_color.setSelection((k));

                        }else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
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
     * Uses the same endpoint and bean shape as the series request, but with a series id. This
     * rebuilds the model spinner and preselects car_type, which UpData may have restored.
     */
    private void typeList(String goodListId) {
        String param = ParamObject.goodsListData(goodListId, orgNo);

        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
              LogUtils.e("意向车系"+result);

                Gson gson = new Gson();

                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean getTypeList = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> typeListBeans = getTypeList.getResult();
                            List<GetBrandListBean.ResultBean> resultBeen = typeListBeans;
                            int j = 0;
                            int k = 0;
                            typeList = new ArrayList<String>();
                            typeList.add("请选择");
                            for (GetBrandListBean.ResultBean model : resultBeen) {
                                j++;
                                typeList.add(model.getCLASS_NAME());
                                brandListType.put(model.getCLASS_NAME(), model.getCLASS_ID());
                                if (model.getCLASS_NAME().equals(car_type)) k = j;
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                                    (CreatSaleThreadActivity.this, R.layout.spinner_item, R.id.bz_spinner, typeList);
                            thread_sp_car_type.setAdapter(arrayAdapter);
                            // The new selection is reported to onItemSelected, which refreshes
                            // car_type and typeListId used by JsonLs.
                            thread_sp_car_type.setSelection((k));
                        }else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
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


}
