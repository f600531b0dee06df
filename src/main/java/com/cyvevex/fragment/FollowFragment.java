/*
 * Drives a customer follow-up form. onCreateView reads the task, customer and lead ids from the
 * host intent and the login values from shared preferences, builds the widgets, then posts a lead
 * lookup. That lookup's response fills the edit texts and starts the buy-cycle, dictionary and
 * brand requests. Each list response fills a spinner and preselects the entry matching a value the
 * lookup stored in a field. onItemSelected copies every selection back into fields, so a brand
 * choice loads its series and a series choice loads its models and colours. Those fields are the
 * state shared by the callbacks, the listener and the save path, which validates them, nests user,
 * customer and lead objects into one JSON body, posts it, and on success closes or answers the
 * host according to the isFinish extra.
 */
package com.cyvevex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetClientIndex;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.apply.activity.ClientFollowUp;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.bean.BodyColorBean;
import com.evsavel.bean.BucycleBean;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户跟进页面展示分类标签页
 */
public class FollowFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Root view inflated in onCreateView; initView looks up every widget inside it, so it must be
     * assigned before initView runs.
     */
    View view;
    /**
     * Host activity captured in onCreateView and used for the preference reads, toasts, adapters,
     * the progress dialog and the date picker.
     */
    private Context context;
    private TextView follow_f_tv_date;
    private LinearLayout follow_f_ll_more;
    private LinearLayout follow_f_ll_index;
    private View follow_f_view;
    /**
     * Date picker for the next follow-up. Its callback writes the picked day into follow_f_tv_date
     * as yyyy-MM-dd, the same field the buy-cycle selection fills automatically.
     */
    private TimePickerView pvTime;
    private Spinner follow_f_buyCycle;
    private Spinner follow_f_channel;
    private Spinner follow_f_sp_sex;
    private Spinner follow_f_sp_source;
    private Spinner follow_f_sp_brand;
    private Spinner follow_f_sp_type;
    private Spinner follow_f_sp_goods;
    private Spinner follow_f_sp_car_color;
    private Spinner follow_f_sp_try_info;
    private Button follow_f_btn_save;
    private TextView follow_f_btn_sales_tv;
    private TextView follow_f_btn_phone_tv;
    private TextView follow_f_btn_save_tv;

    /**
     * Progress dialog used only around the save request. The list requests use the host activity's
     * showLoadDialog and closeLoadingDialog instead.
     */
    private CustomProgressDialog dialog;

    private EditText follow_f_ed_follow;
    private EditText follow_f_ed_name;
    private EditText follow_f_ed_phone;
    private EditText follow_f_ed_budget;
    private EditText follow_f_ed_car_type;
    private EditText follow_f_ed_remark;
    private EditText follow_f_ed_idNumber;
    /**
     * Intent extra read in onCreateView. After a successful save, the values 3, 4, 5 and 6 each
     * finish the host, and 3 also attaches an OfficeTaskActivity intent to result code 2.
     */
    private String isFinish;
    /**
     * Day count taken from the selected buy cycle's FOLLOW_UP_CYCLE and added to today to prefill
     * the next follow-up date.
     */
    private int buyPeriodId;
    private String task_id;
    private String leadsId;
    private String cusId;
    /**
     * PRIORITY_NAME of the selected buy cycle. It is sent as lsPiority, and the values FOP and FO
     * stop the save in onClick.
     */
    private String quality;
    /**
     * PRIORITY_DESC of the selected buy cycle. The placeholder 请选择 means no cycle is chosen and
     * stops the save; it is sent as buyingCycleValue.
     */
    private String buy_period;
    /**
     * Text of the selected communication channel, sent as commType. The placeholder entry stops
     * the save.
     */
    private String commFrom;
    /**
     * Next follow-up date text read from follow_f_tv_date when saving. The text 点击选择 means no date
     * has been set and stops the save.
     */
    private String time;
    /**
     * Starts as the code from the lead, then is overwritten by the sex spinner. 男 becomes 1, 女
     * becomes 2, and any other entry keeps its text, so the placeholder fails the save check.
     */
    private String sex;
    /**
     * Brand name, first from the lead and then from the brand spinner. brandList matches it to
     * preselect an entry, and lsInfoJson writes it into lsContent.
     */
    private String brandName;
    private String goods_class;
    private String carType;
    private String remark;
    /**
     * LSP_ID of the selected buy cycle, sent as buyingCycle. The placeholder entry carries 000.
     */
    private String lsp_id;
    private String brandListId;
    /**
     * Trimmed follow-up text captured in onClick. An empty value stops the save before any other
     * check.
     */
    private String content;
    /**
     * Brand, series and optional model joined with pipes by lsInfoJson and sent as lsContent.
     */
    private String contents;
    /**
     * Test-drive answer. It is loaded from the lead as text, where null becomes the string null,
     * and is replaced by the spinner's 是 or 否 once the spinner reports a selection.
     */
    private String driveInfo;
    /**
     * Customer source value text. The lead lookup sets it before calling source(), so the source
     * callback can preselect the matching entry; the spinner then overwrites it.
     */
    private String fromChannel;
    /**
     * BV_NO looked up in sexType for the selected source. It is null when the selected text has no
     * entry in that map, as with the placeholder.
     */
    private String fromChannelId;
    private String currentType;
    private String budget;
    private String typeListId;
    private String goodListId;
    private String car_color;
    private String carColorId;
    private String idNo;
    private String idNumber;
    private ClientFollowUp mActivity;
    private SimpleDateFormat format;
    /**
     * Body of the lead lookup, rebuilt by taskIndexJson each time taskIndex runs.
     */
    private JSONObject objTaskIndex;
    //客户基本信息
    private String cusName;
    private String cusMobile;

    private String usrName;
    private String usrId;
    private String orgNo;
    /**
     * USR_ID preference parsed to an int in onCreateView; usrInfoJson sends this number rather
     * than the string form.
     */
    private int usr_Id;
    /**
     * Buy-cycle description from the lead, used only to choose the initial buy-cycle entry.
     * buy_period holds the live selection.
     */
    private String buyPeriod;
    /**
     * BRAND_LIST preference, passed unchanged to ParamObject.brandListData for the brand request.
     */
    private String brand_list;
    /**
     * Colour name from the lead. colorListData preselects the entry whose COLOR_NAME equals it. A
     * null colour arrives as the string null and matches nothing.
     */
    private String currentColor;
    /**
     * Entries of the customer source spinner. source() rebuilds this list on each response, with
     * the placeholder at position 0.
     */
    private ArrayList<String> channelList;
    /**
     * Entries of the communication channel spinner. channel() rebuilds this list on each response,
     * with the placeholder at position 0.
     */
    private ArrayList<String> sourceList;
    private ArrayList<String> brandList;
    private ArrayList<String> goodList;
    private ArrayList<String> typeList;
    private ArrayList<String> carColorList;
    //线索信息
    private JSONObject objLsInfo;
    private JSONObject objClientInfo;
    //用户信息
    private JSONObject objUsrInfo;
    /**
     * Backing list of mBrandAdapter. The brand callback clears and refills this same object, then
     * notifies the adapter, so the list must not be replaced by a new one.
     */
    private List<CarIndexBean> mArrayListBrand;
    private ArrayAdapter<CarIndexBean> mBrandAdapter;
    /**
     * Backing list of mGoodsAdapter, refilled in place by goodList with a placeholder at position
     * 0.
     */
    private List<CarIndexBean> mArrayListGoods;
    private ArrayAdapter<CarIndexBean> mGoodsAdapter;
    /**
     * Backing list of mArrayListTypeAdapter, refilled in place by typeList with a placeholder at
     * position 0.
     */
    private List<CarIndexBean> mArrayListType;
    private ArrayAdapter<CarIndexBean> mArrayListTypeAdapter;
    /**
     * Backing list of mAdapterCarColor, refilled in place by colorListData with a placeholder at
     * position 0.
     */
    private List<BodyColorBean> mArrayListCarColor;
    private ArrayAdapter<BodyColorBean> mAdapterCarColor;
    private String cus_no;
    /**
     * Top-level save body built by followSaveJson. It holds objUsrInfo, objClientInfo and
     * objLsInfo as nested objects.
     */
    private JSONObject objDicFrom;
    //获取数据对象的集合
    private ArrayList<DictionaryListData> dzdData;
    //字典类型和值
    private Map<String, String> channelType = new HashMap<String, String>();
    /**
     * Filled by source() with each customer source value mapped to its BV_NO. onItemSelected reads
     * it to set fromChannelId.
     */
    private Map<String, String> sexType = new HashMap<String, String>();
    private Map<String, String> brandListType = new HashMap<String, String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up state in a fixed order: intent extras and preferences first, then widgets, then
        // adapters, then the lookup whose callbacks write into all of them.
        view = inflater.inflate(R.layout.fragment_follow, container, false);
        context = getActivity();
        // The cast requires the host to be ClientFollowUp; any other activity throws
        // ClassCastException here.
        mActivity = (ClientFollowUp) getActivity();
        // taskId, cusId and leadsId must be read before taskIndex, because taskIndexJson puts them
        // into the lookup body.
        isFinish = getActivity().getIntent().getStringExtra("isFinish");
        task_id = getActivity().getIntent().getStringExtra("taskId");
        cusId = getActivity().getIntent().getStringExtra("cusId");
        leadsId = getActivity().getIntent().getStringExtra("leadsId");
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        // USR_ID must hold a decimal integer. The empty default, or any non-numeric value, makes
        // Integer.parseInt throw NumberFormatException and the view is never created.
        usr_Id = Integer.parseInt(usrId);
        brand_list = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        // initView finds the spinners that initSpinner then binds. Both must finish before
        // taskIndex, whose callbacks write into those widgets.
        initView(view);
        initSpinner();
        taskIndex();
        return view;
    }

    /**
     * Binds the brand, series, model and colour spinners to empty lists that the network callbacks
     * fill later. The test-drive spinner gets its two fixed entries here.
     */
    private void initSpinner() {
        mArrayListBrand = new ArrayList<>();
        // The brand list gets no placeholder entry, unlike the series, model and colour lists, so
        // brandList uses its matched index without adding one.
        mBrandAdapter = new ArrayAdapter<CarIndexBean>(getActivity(), R.layout.spinner_item, R.id.bz_spinner, mArrayListBrand);
        follow_f_sp_brand.setAdapter(mBrandAdapter);
        //意向车系
        mArrayListGoods = new ArrayList<>();
        mGoodsAdapter = new ArrayAdapter<CarIndexBean>(getActivity(), R.layout.spinner_item, R.id.bz_spinner, mArrayListGoods);
        follow_f_sp_goods.setAdapter(mGoodsAdapter);
        //意向车型
        mArrayListType = new ArrayList<>();
        mArrayListTypeAdapter = new ArrayAdapter<CarIndexBean>(getActivity(), R.layout.spinner_item, R.id.bz_spinner, mArrayListType);
        follow_f_sp_type.setAdapter(mArrayListTypeAdapter);
        //车身颜色
        mArrayListCarColor = new ArrayList<>();
        mAdapterCarColor = new ArrayAdapter<BodyColorBean>(getActivity(), R.layout.spinner_item, R.id.bz_spinner, mArrayListCarColor);
        follow_f_sp_car_color.setAdapter(mAdapterCarColor);
        //是否希望试驾
        List<String> arr = new ArrayList<>();
        arr.add("是");
        arr.add("否");
        ArrayAdapter<String> carTryInfoAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, R.id.bz_spinner, arr);
        follow_f_sp_try_info.setAdapter(carTryInfoAdapter);

    }

    /**
     * Builds the lookup body from taskId, cusNo and lsId. A JSONException is only printed, and
     * whatever was added is still sent.
     */
    private void taskIndexJson() {
        LogUtils.e("1+1");
        objTaskIndex = new JSONObject();
        try {
            objTaskIndex.put("taskId", task_id);//接口传递过来的
            objTaskIndex.put("cusNo", cusId);
            objTaskIndex.put("lsId", leadsId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objTaskIndex", "转换成json字符: " + objTaskIndex);
    }

    //客户跟进初始化
    private void taskIndex() {
        taskIndexJson();
        // The callback compares IsSuccess through getString, so a JSON boolean and the string true
        // both match. A missing key throws JSONException, which is caught and printed.
        HttpManager.getInstance().postAsync(HttpAddress.GETFOLLOWUPINFO, objTaskIndex.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                LogUtils.e("任务详情" + jsonString);
                Gson gson = new Gson();
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // The response is parsed twice: org.json reads the status, and Gson
                            // maps the same text into GetClientIndex for the lead and customer
                            // blocks.
                            GetClientIndex bean = gson.fromJson(String.valueOf(jsonObject), GetClientIndex.class);
                            GetClientIndex.ResultBean.LsInfoBean lsInfo = bean.getResult().getLsInfo();
                            GetClientIndex.ResultBean.CusInfoBean cusInfo = bean.getResult().getCusInfo();
                            String lsCusName = lsInfo.getCUS_NAME();
                            follow_f_ed_name.setText(lsCusName);//客户名称
                            String lsCusMobile = lsInfo.getCUS_MOBILE();
                            mActivity.setCus_mobile(lsCusMobile);
                            follow_f_ed_phone.setText(lsCusMobile);//客户电话
                            sex = lsInfo.getCUS_SEX();
                            // Sex codes 1 and 2 select spinner positions 1 and 2. Any other code
                            // leaves the sex spinner where it is.
                            if ("1".equals(sex)) {
                                follow_f_sp_sex.setSelection(1);
                            } else if ("2".equals(sex)) {
                                follow_f_sp_sex.setSelection(2);
                            }
                            //客户来源
                            fromChannel = lsInfo.getFROM_CHANNEL_VALUE();
                            LogUtils.e("fromChannel" + fromChannel);
                            //购买周期
                            buyPeriod = lsInfo.getBUYING_CYCLE_VALUE();
                            // buyPeriod is assigned first because the buy-cycle callback compares
                            // each PRIORITY_DESC with it.
                            buyCycle();//购买周期初始化查询
                            //意向品牌
                            brandName = lsInfo.getBRAND_NAMES();
                            brandListId = lsInfo.getBRAND_IDS();
                            // Starts the brand, then series, then model and colour chain. The
                            // series and model names assigned below are what goodList and typeList
                            // match against once the brand selection starts those requests.
                            brandList(brand_list);
                            //意向车系
                            goods_class = lsInfo.getCLASS_NAMES();
                            goodListId = lsInfo.getCLASS_IDS();
                            //意向车型

                            carType = lsInfo.getTYPE_NAMES();
                            typeListId = lsInfo.getTYPE_IDS();
                            // Concatenating null with an empty string yields the text null. That
                            // is why this check and the similar ones below compare with the string
                            // null rather than a null reference.
                            remark = lsInfo.getLS_RMK() + "";

                            //沟通渠道
                            channel("COMM_CHANNEL");
                            //客户来源
                            source("CUS_FROM");

                            if (!remark.equals("null")) {
                                follow_f_ed_remark.setText(remark + "");//线索备注
                            }
                            driveInfo = lsInfo.getTRY_DRIVE_INFO() + "";
                            // Only an exact 否 selects position 1. Any other text, including null
                            // turned into the string null, selects 是 at position 0.
                            if ("否".equals(driveInfo)) {
                                follow_f_sp_try_info.setSelection(1);
                            } else
                                follow_f_sp_try_info.setSelection(0);
                            currentType = lsInfo.getCURRENT_CAR_TYPE() + "";//当前车型
                            if (!currentType.equals("null")) {
                                follow_f_ed_car_type.setText(currentType);
                            }
                            budget = lsInfo.getBUDGET() + "";//预算
                            if (!budget.equals("null")) {
                                follow_f_ed_budget.setText(budget + "");
                            }
                            currentColor = lsInfo.getINTENTIONAL_COLOR() + "";
                            // The ID number comes from the customer block, not the lead. A null or
                            // empty value leaves the field blank.
                            idNo = cusInfo.getID_NO();

                            if (!TextUtils.isEmpty(idNo)) {
                                follow_f_ed_idNumber.setText(idNo + "");
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                // A transport failure is only printed. taskIndex opens no dialog, so nothing needs
                // closing here.
                System.out.println("请求失败" + request.toString());
            }
        });
    }


    /**
     * 意向品牌initBean
     */

    private void brandList(String brands) {
        // The host's loading dialog opens before the request and is closed first thing in both
        // callbacks.
        mActivity.showLoadDialog(context);

        String requestBody = ParamObject.brandListData(brands, orgNo);
        //获取意向品牌
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                mActivity.closeLoadingDialog();
                LogUtils.e("意向品牌" + jsonString);
                Gson gson = new Gson();
                // Index to preselect. It stays 0 when no name matches, which picks the first
                // brand.
                int jk = 0;
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean bean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result = bean.getResult();
                            mArrayListBrand.clear();
                            int index = 0;
                            // Example: names A, B, C with brandName B give jk 1. The size check is
                            // always true after the add above, so index simply counts entries.
                            // With duplicate names, the last match wins.
                            for (GetBrandListBean.ResultBean value : result) {
                                mArrayListBrand.add(new CarIndexBean(value.getCLASS_ID(), value.getCLASS_NAME()));
                                if (mArrayListBrand.size() > 0) {
                                    if (value.getCLASS_NAME().equals(brandName)) {
                                        jk = index;
                                    }
                                    index++;
                                }
                            }
                            mBrandAdapter.notifyDataSetChanged();
                            // The selection is reported back through onItemSelected, whose brand
                            // case starts goodList for the chosen brand's id.
                            follow_f_sp_brand.setSelection(jk);

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    // A null body gets a generic network toast; a parse failure is only printed.
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
                mActivity.closeLoadingDialog();
            }
        });


    }

    /**
     * 客户来源
     */

    private void source(String sourceData) {
        // ParamObject.dictionary builds the body from the dictionary type code and orgNo;
        // taskIndex passes CUS_FROM.
        String requestBody = ParamObject.dictionary(sourceData, orgNo);
        //获取客户来源
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                LogUtils.e("客户来源-数据字典" + jsonString);
                Gson gson = new Gson();
                int selectNum;
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = getDictionaryData.getResult();
                            // Reset on each response so an earlier match cannot carry over.
                            selectNum = 0;
                            //分装一个ArrayList 用于 sp绑定
                            ArrayList<DictionaryListData> channelList1 = dzdData;
                            // A new list and a new adapter are created on every response, rather
                            // than notifying an existing adapter.
                            channelList = new ArrayList<>();
                            channelList.add("请选择");
                            int index = 0;
                            for (DictionaryListData values : channelList1) {
                                // Example: values X, Y with fromChannel Y give selectNum 2,
                                // because the placeholder sits at 0. No match keeps 0, the
                                // placeholder.
                                channelList.add(values.getBV_VALUE());
                                // Records each value's BV_NO so the source selection can be turned
                                // into fromChannelId.
                                sexType.put(values.getBV_VALUE(), values.getBV_NO());
                                if (values.getBV_VALUE().equals(fromChannel)) {
                                    selectNum = index + 1;
                                }
                                index++;
                            }
                            ArrayAdapter<String> brandAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, R.id.bz_spinner, channelList);
                            follow_f_sp_source.setAdapter(brandAdapter);
                            // Reported back through onItemSelected, whose source case stores the
                            // text and looks up its BV_NO.
                            follow_f_sp_source.setSelection(selectNum);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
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
     * Finds every widget and registers this fragment as its click and item-selected listener, so
     * onClick and onItemSelected dispatch on the view id.
     */
    private void initView(View view) {
        // Save progress dialog; it is created once here and reused for every save.
        dialog = new CustomProgressDialog(context, "正在加载中",
                R.style.Dialog_Fullscreen, R.drawable.frame);
        follow_f_tv_date = (TextView) view.findViewById(R.id.follow_f_tv_date);
        follow_f_tv_date.setOnClickListener(this);
        follow_f_ll_more = (LinearLayout) view.findViewById(R.id.follow_f_ll_more);
        follow_f_ll_index = (LinearLayout) view.findViewById(R.id.follow_f_ll_index);
        follow_f_view = view.findViewById(R.id.follow_f_view);
        follow_f_ll_more.setOnClickListener(this);
        // The picker opens on today, does not wrap past the ends of its ranges, and can be
        // dismissed without choosing.
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                follow_f_tv_date.setText(getDate(date));
            }
        });
        // All nine spinners share this fragment as listener, so each needs a case in
        // onItemSelected to have any effect.
        follow_f_buyCycle = (Spinner) view.findViewById(R.id.follow_f_buyCycle);
        follow_f_buyCycle.setOnItemSelectedListener(this);
        follow_f_channel = (Spinner) view.findViewById(R.id.follow_f_channel);
        follow_f_channel.setOnItemSelectedListener(this);
        follow_f_sp_sex = (Spinner) view.findViewById(R.id.follow_f_sp_sex);
        follow_f_sp_sex.setOnItemSelectedListener(this);
        follow_f_sp_source = (Spinner) view.findViewById(R.id.follow_f_sp_source);
        follow_f_sp_source.setOnItemSelectedListener(this);
        follow_f_sp_brand = (Spinner) view.findViewById(R.id.follow_f_sp_brand);
        follow_f_sp_brand.setOnItemSelectedListener(this);
        follow_f_sp_goods = (Spinner) view.findViewById(R.id.follow_f_sp_goods);
        follow_f_sp_goods.setOnItemSelectedListener(this);
        follow_f_sp_type = (Spinner) view.findViewById(R.id.follow_f_sp_type);
        follow_f_sp_type.setOnItemSelectedListener(this);
        follow_f_sp_car_color = (Spinner) view.findViewById(R.id.follow_f_sp_car_color);
        follow_f_sp_car_color.setOnItemSelectedListener(this);
        follow_f_sp_try_info = (Spinner) view.findViewById(R.id.follow_f_sp_try_info);
        follow_f_sp_try_info.setOnItemSelectedListener(this);


        follow_f_ed_follow = (EditText) view.findViewById(R.id.follow_f_ed_follow);
        follow_f_ed_name = (EditText) view.findViewById(R.id.follow_f_ed_name);
        follow_f_ed_phone = (EditText) view.findViewById(R.id.follow_f_ed_phone);
        follow_f_ed_budget = (EditText) view.findViewById(R.id.follow_f_ed_budget);
        follow_f_ed_car_type = (EditText) view.findViewById(R.id.follow_f_ed_car_type);
        follow_f_ed_remark = (EditText) view.findViewById(R.id.follow_f_ed_remark);
        follow_f_ed_idNumber = (EditText) view.findViewById(R.id.follow_f_ed_idNumber);

        follow_f_btn_save = (Button) view.findViewById(R.id.follow_f_btn_save);
        follow_f_btn_sales_tv = (TextView) view.findViewById(R.id.follow_f_btn_sales_tv);
        follow_f_btn_phone_tv = (TextView) view.findViewById(R.id.follow_f_btn_phone_tv);
        follow_f_btn_save_tv = (TextView) view.findViewById(R.id.follow_f_btn_save_tv);

        // The button and the text view both reach the same save case in onClick.
        follow_f_btn_save.setOnClickListener(this);
        follow_f_btn_sales_tv.setOnClickListener(this);
        follow_f_btn_phone_tv.setOnClickListener(this);
        follow_f_btn_save_tv.setOnClickListener(this);

    }

    private void buyCycle() {

        // The buy-cycle body carries only orgNo.
        String requestBody = ParamObject.orgNos(orgNo);
        //获取购买周期
        HttpManager.getInstance().postAsync(HttpAddress.BUYCYCLE, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                LogUtils.e("购买周期" + jsonString);
                Gson gson = new Gson();
                int one = 0;
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBuyCycle bean = gson.fromJson(String.valueOf(jsonObject), GetBuyCycle.class);
                            List<GetBuyCycle.ResultBean> getBuyCycle = bean.getResult();
                            List<BucycleBean> list = new ArrayList<BucycleBean>();
                            // Placeholder at position 0, with LSP_ID 000 and a follow-up cycle of
                            // 0. onItemSelected recognises it by its PRIORITY_DESC.
                            list.add(new BucycleBean("000", "M", "M", "请选择", 0));
                            int index = 0;
                            for (GetBuyCycle.ResultBean value : getBuyCycle) {
                                list.add(new BucycleBean(value.getLSP_ID(), value.getPRIORITY_NO(), value.getPRIORITY_NAME(), value.getPRIORITY_DESC(), value.getFOLLOW_UP_CYCLE()));
                                // Example: descriptions P, Q with buyPeriod Q give one = 2. A lead
                                // without a matching cycle keeps 0, the placeholder.
                                if (value.getPRIORITY_DESC().equals(buyPeriod)) {
                                    one = index + 1;
                                }
                                index++;
                            }
                            ArrayAdapter<BucycleBean> brandAdapter = new ArrayAdapter<BucycleBean>(context, R.layout.spinner_item, R.id.bz_spinner, list);
                            follow_f_buyCycle.setAdapter(brandAdapter);
                            // The selection is reported back through onItemSelected. For a real
                            // cycle, that overwrites the date field with today plus the cycle's
                            // days.
                            follow_f_buyCycle.setSelection(one);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });


    }

    private void channel(String channelData) {
        // Requests the dictionary named by the caller, COMM_CHANNEL from taskIndex. Unlike
        // source(), it never preselects, so the spinner starts on the placeholder that the save
        // check rejects.
        String requestBody = ParamObject.dictionary(channelData, orgNo);
        //获取沟通渠道
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                LogUtils.e("沟通渠道" + jsonString);
                Gson gson = new Gson();
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = getDictionaryData.getResult();
                            //分装一个ArrayList 用于 sp绑定
                            ArrayList<DictionaryListData> sourceList1 = dzdData;
                            sourceList = new ArrayList<>();
                            sourceList.add("请选择");
                            for (DictionaryListData values : sourceList1) {
                                // Display text goes to the spinner, and the value-to-BV_NO pair
                                // goes to channelType.
                                sourceList.add(values.getBV_VALUE());
                                channelType.put(values.getBV_VALUE(), values.getBV_NO());
                            }
                            ArrayAdapter<String> brandAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.bz_spinner, sourceList);
                            follow_f_channel.setAdapter(brandAdapter);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.follow_f_btn_sales_tv://线索
                ToastUtil.showToast("线索");
                // Opens the lead details screen, passing the customer number as cusNo.
                startActivity(new Intent(context, DetailsSaleThreadActivity.class).putExtra("cusNo", cusId));
                break;
            case R.id.follow_f_btn_save:
            case R.id.follow_f_btn_save_tv:
                // Content and date are captured on each save attempt, so a later attempt uses the
                // current text.
                content = follow_f_ed_follow.getText().toString().trim();
                time = follow_f_tv_date.getText().toString().trim();
                Log.e("跟进内容",content);
                Log.e("跟进时间",time);
                if (content.isEmpty()) {
                    ToastUtil.showShort(context, "跟进内容必填");
                } else if ("请选择".equals(buy_period)) {
                    ToastUtil.showShort(context, "请选择购买周期");
                } else if ("FOP".equals(quality)) {
                    ToastUtil.showShort(context, "请到成交/战败去处理");
                } else if ("FO".equals(quality)) {
                    ToastUtil.showShort(context, "请到成交/战败去处理");
                } else if ("请选择".equals(commFrom)) {
                    ToastUtil.showShort(context, "请选择沟通渠道");
                } else if ("点击选择".equals(time)) {
                    ToastUtil.showShort(context, "请选择下次跟进时间");
                } else if ("请选择".equals(sex)) {
                    ToastUtil.showShort(context, "请选择客户性别");
                } else if ("请选择".equals(brandName)) {
                    ToastUtil.showShort(context, "请选择意向品牌");
                } else if ("请选择".equals(goods_class)) {
                    ToastUtil.showShort(context, "请选择意向车系");
                } else {
                    // The dialog shown here is cancelled in both saveFollow callbacks.
                    dialog.show();
                    saveFollow();
                }

                break;
            case R.id.follow_f_btn_phone_tv://电话
                ToastUtil.showToast("打电话");
                // Hands the trimmed phone text to the host's initPermission.
                mActivity.initPermission(follow_f_ed_phone.getText().toString().trim());

                break;
            case R.id.follow_f_tv_date://时间
                pvTime.show();
                break;
            case R.id.follow_f_ll_more:
                // Expands the extra section: the toggle and follow_f_view are hidden and
                // follow_f_ll_index is shown. Nothing in this class collapses it again.
                follow_f_view.setVisibility(View.GONE);
                follow_f_ll_more.setVisibility(View.GONE);
                follow_f_ll_index.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Builds the user block from the login values read in onCreateView; usrId goes out as the
     * parsed int.
     */
    private void usrInfoJson() {
        objUsrInfo = new JSONObject();
        try {
            objUsrInfo.put("usrId", usr_Id);//接口传递过来的
            objUsrInfo.put("usrName", usrName);
            objUsrInfo.put("orgNo", orgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objUsrInfo", "转换成json字符: " + objUsrInfo);
    }

    private void clientInfoJson() {
        // Name, phone and ID number are re-read from the edit texts when saving, so the user's
        // edits replace the values the lookup loaded.
        cusName = follow_f_ed_name.getText().toString().trim();
        cusMobile = follow_f_ed_phone.getText().toString().trim();
        idNumber = follow_f_ed_idNumber.getText().toString().trim();
        objClientInfo = new JSONObject();
        try {
            objClientInfo.put("cusNo", cusId);//接口传递过来的
            objClientInfo.put("name", cusName);
            objClientInfo.put("mobile", cusMobile);
            // sex is the 1 or 2 code, from is the source's BV_NO, and the source text is sent
            // under both fromChannel and cusFromValue.
            objClientInfo.put("sex", sex);
            objClientInfo.put("from", fromChannelId);
            objClientInfo.put("fromChannel", fromChannel);
            objClientInfo.put("cusFromValue", fromChannel);
            objClientInfo.put("ID", idNumber);
            objClientInfo.put("orgNo", orgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objClientInfo", "转换成json字符: " + objClientInfo);
    }

    private void lsInfoJson() {
        // Example: brand A, series B and model C give A|B|C. An empty or placeholder model clears
        // carType and typeListId and gives A|B.
        if (TextUtils.isEmpty(carType) || carType.equals("请选择")) {
            Log.e("zhelima", "duid 12345");
            carType = "";
            typeListId = "";
            contents = brandName + "|" + goods_class;
        } else {
            Log.e("zhelima", "duid 12346");
            contents = brandName + "|" + goods_class + "|" + carType;
        }
        // A placeholder colour is sent as empty strings for both its name and its id.
        if ("请选择".equals(car_color)) {
            car_color = "";
            carColorId = "";
        }

        // Budget, current car type and remark are re-read from the edit texts, replacing the
        // null-as-text values taskIndex stored.
        budget = follow_f_ed_budget.getText().toString().trim();

        currentType = follow_f_ed_car_type.getText().toString().trim();
        remark = follow_f_ed_remark.getText().toString().trim();
        // Buy cycle goes out as id and description, quality as lsPiority, the date field as
        // nextContractDate, and the source as BV_NO plus text.
        objLsInfo = new JSONObject();
        try {
            objLsInfo.put("lsId", leadsId);//接口传递过来的
            objLsInfo.put("lsType", "");
            objLsInfo.put("lsContent", contents);
            objLsInfo.put("brandIds", brandListId);
            objLsInfo.put("brandName", brandName);
            objLsInfo.put("classId", goodListId);
            objLsInfo.put("className", goods_class);
            objLsInfo.put("typeIds", typeListId);
            objLsInfo.put("typeNames", carType);
            objLsInfo.put("lsFromChannel", fromChannelId);
            objLsInfo.put("lsFromChannelValue", fromChannel);//客户来源
            objLsInfo.put("lsPiority", quality);
            objLsInfo.put("buyingCycle", lsp_id);
            objLsInfo.put("buyingCycleValue", buy_period);//购买周期
            objLsInfo.put("nextContractDate", time);//下次跟进时间
            objLsInfo.put("budget", budget);//预算
            objLsInfo.put("tryDriveInfo", driveInfo);//是否试驾
            objLsInfo.put("currentCarType", currentType);
            objLsInfo.put("intentionCarColor", car_color);
            objLsInfo.put("intentionCarColorId", carColorId);
            objLsInfo.put("lsRmk", remark);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objLsInfo", "转换成json字符: " + objLsInfo);
    }

    //添加跟进数组,上接口
    private void followSaveJson() {
        // The three builders must run before the outer object is assembled, because it embeds the
        // objects they just created.
        usrInfoJson();
        clientInfoJson();
        lsInfoJson();


        objDicFrom = new JSONObject();
        try {
            objDicFrom.put("taskId", task_id);//接口传递过来的
            // type is the fixed 正常跟进 label on every save from this form.
            objDicFrom.put("type", "正常跟进");
            objDicFrom.put("commType", commFrom);
            objDicFrom.put("content", content);
            objDicFrom.put("usrInfo", objUsrInfo);
            objDicFrom.put("cusInfo", objClientInfo);
            objDicFrom.put("lsInfo", objLsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objDicFrom", "转换成json字符: " + objDicFrom);
    }

    private void saveFollow() {
        // followSaveJson must run first, because the request sends objDicFrom exactly as it built
        // it.
        followSaveJson();
        HttpManager.getInstance().postAsync(HttpAddress.TASKOPER, objDicFrom.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                // Cancelled before parsing, so the dialog closes whatever the response contains.
                dialog.cancel();
                LogUtils.e("客户跟进保存" + jsonString);
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // Values 4, 5 and 6 just finish the host. A value outside 3 to 6
                            // leaves it open, although the block below still sets its result.
                            if (isFinish.equals("4")) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }

                            } else if (isFinish.equals("5")) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (isFinish.equals("6")) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (isFinish.equals("3")) {
                                // The activity can be null if the response arrives after the
                                // fragment is detached; this mode returns result code 2 with an
                                // OfficeTaskActivity intent.
                                if (getActivity() != null) {
                                    Intent intent = new Intent(context, OfficeTaskActivity.class);
                                    getActivity().setResult(2, intent);
                                    getActivity().finish();
                                }
                            }
                            // Runs after every successful save while the host is attached; mode 3
                            // keeps its result intent. The posted event is the fragment's context.
                            if (getActivity() != null) {
                                if (!isFinish.equals("3")) {
                                    getActivity().setResult(2);
                                }
                                EventBus.getDefault().post(getContext());
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    // A null body gets a generic network toast, and the dialog has already been
                    // cancelled above.
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // The save dialog is also cancelled on a transport failure; otherwise the failure
                // is only printed.
                dialog.cancel();
                System.out.println("请求失败" + request.toString());
            }
        });
    }


    /**
     * 时间
     */
    public String getDate(Date date) {//可根据需要自行截取数据显示

        // A new formatter is assigned on each call. It prints year, month and day with zero
        // padding in the device's default time zone.
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    /**
     * 下拉监听
     *
     * @param parent
     * @param v
     * @param position
     * @param id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Dispatches on the spinner's id. Each case copies the selection into fields read by the
        // save path, and the brand and series cases also start the next request in the chain.
        switch (parent.getId()) {
            case R.id.follow_f_buyCycle://购买周期
                Spinner spinner4 = (Spinner) parent;
                // Every item is a BucycleBean, including the placeholder, so this cast holds.
                BucycleBean bz = (BucycleBean) spinner4.getItemAtPosition(position);
                buy_period = bz.getPRIORITY_DESC();
                quality = bz.getPRIORITY_NAME();
                lsp_id = bz.getLSP_ID();
                Log.e("购买周期", buy_period);
                Log.e("quality", quality);
                Log.e("lsp_id", lsp_id);
                // Example: a cycle with FOLLOW_UP_CYCLE 7 sets the date field to seven days after
                // today. Calendar.add carries into the next month or year as needed.
                if (!buy_period.equals("请选择")) {
                    buyPeriodId = bz.getFOLLOW_UP_CYCLE();
                    Log.e("购买周期id", buyPeriodId + "");
                    Date nowDate = new Date();
                    Calendar c = new GregorianCalendar();
                    c.setTime(nowDate);
                    //根据得到的购买周期天数添加天数(可以得到任意的时候)
                    c.add(Calendar.DAY_OF_MONTH, buyPeriodId);
                    String cTime = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                    Log.e("购买周期下次跟进", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                    follow_f_tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                } else if (buy_period.equals("请选择")) {
                    // The placeholder resets the date text to 点击选择, so the save check asks for a
                    // date again.
                    follow_f_tv_date.setText("点击选择");
                }
                break;
            case R.id.follow_f_channel://沟通渠道
                // Takes the display text; channelType is not consulted, so only the text is sent.
                commFrom = follow_f_channel.getSelectedItem().toString();
                Log.e("沟通渠道", commFrom);

                break;
            case R.id.follow_f_sp_sex://客户性别

                // The spinner text is replaced by its code for the two known entries; see the sex
                // field for other values.
                sex = follow_f_sp_sex.getSelectedItem().toString();
                if (sex.equals("男")) {
                    sex = "1";
                } else if (sex.equals("女")) {
                    sex = "2";
                }
                Log.e("性别", sex);
                break;
            case R.id.follow_f_sp_source://客户来源
                fromChannel = follow_f_sp_source.getSelectedItem().toString();
                // Uses the map filled by source(). Text with no entry, such as the placeholder,
                // sets fromChannelId to null.
                fromChannelId = sexType.get(fromChannel);//拿到对应的数据字典值
                Log.e("客户来源", fromChannel);
                break;
            case R.id.follow_f_sp_brand://意向品牌
                CarIndexBean CarIndex = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                brandName = CarIndex.getCLASS_NAME();
                brandListId = CarIndex.getCLASS_ID();
                Log.e("品牌", brandName);
                Log.e("品牌id", brandListId);
                // A brand named by the placeholder text requests series for id 0 instead of its
                // own id.
                if (!"请选择".equals(brandName)) {
                    goodList(brandListId);
                } else if ("请选择".equals(brandName)) {
                    goodList("0");
                }

                break;
            case R.id.follow_f_sp_goods://意向车系
                CarIndexBean GoodsList = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                goods_class = GoodsList.getCLASS_NAME();
                goodListId = GoodsList.getCLASS_ID();
                Log.e("车系", goods_class);
                Log.e("车系id", goodListId);
                // A real series loads both the model and colour lists for its id. The placeholder
                // loads both for id 0.
                if (!"请选择".equals(goods_class)) {
                    typeList(goodListId);
                    colorListData(goodListId);

                } else if ("请选择".equals(goods_class)) {
                    typeList("0");
                    colorListData("0");
                }

                break;
            case R.id.follow_f_sp_type://意向车型
                CarIndexBean carTypeList = (CarIndexBean) ((Spinner) parent).getItemAtPosition(position);
                // The placeholder model has an empty id and name 请选择; lsInfoJson clears both
                // before sending.
                carType = carTypeList.getCLASS_NAME();
                typeListId = carTypeList.getCLASS_ID();
                break;
            case R.id.follow_f_sp_car_color://车身颜色
                BodyColorBean carTypeColor = (BodyColorBean) ((Spinner) parent).getItemAtPosition(position);
                // The placeholder colour has an empty id; lsInfoJson clears it before sending.
                car_color = carTypeColor.getCOLOR_NAME();
                carColorId = carTypeColor.getCOLOR_ID();
                break;
            case R.id.follow_f_sp_try_info://是否希望试驾
                // Stores 是 or 否 directly, which is sent as tryDriveInfo.
                driveInfo = follow_f_sp_try_info.getSelectedItem().toString();
                break;
        }
    }

    private void goodList(String id) {

        // Closes any open loading dialog before showing a new one. typeList and colorListData do
        // the same, since a series selection starts both back to back.
        mActivity.closeLoadingDialog();
        mActivity.showLoadDialog(context);

        // Series and models both come from GOODSLIST through ParamObject.goodsListData; only the
        // parent id passed in differs.
        String requestBody = ParamObject.goodsListData(id, orgNo);
        //获取意向车系
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                mActivity.closeLoadingDialog();
                LogUtils.e("意向车系" + jsonString);
                Gson gson = new Gson();
                int jk = 0;
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean bean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result = bean.getResult();
                            mArrayListGoods.clear();
                            // Placeholder with an empty id at position 0, so real series start at
                            // position 1.
                            mArrayListGoods.add(new CarIndexBean("", "请选择"));
                            int index = 0;
                            for (GetBrandListBean.ResultBean value : result) {
                                mArrayListGoods.add(new CarIndexBean(value.getCLASS_ID(), value.getCLASS_NAME()));

                                if (mArrayListGoods.size() > 0) {
                                    // Example: series S1, S2 with goods_class S2 give jk 2,
                                    // because of the placeholder. No match selects the
                                    // placeholder.
                                    if (value.getCLASS_NAME().equals(goods_class)) {
                                        jk = index + 1;
                                    }
                                    index++;
                                }
                            }
                            mGoodsAdapter.notifyDataSetChanged();
                            // The selection is reported back through onItemSelected, which stores
                            // goods_class and goodListId and starts typeList and colorListData.
                            follow_f_sp_goods.setSelection(jk);

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
                mActivity.closeLoadingDialog();
            }
        });

    }

    /**
     * Same request and matching as goodList, but it fills the model spinner and matches against
     * carType.
     */
    private void typeList(String id) {
        mActivity.closeLoadingDialog();
        mActivity.showLoadDialog(context);

        String requestBody = ParamObject.goodsListData(id, orgNo);
        //获取意向车型
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                mActivity.closeLoadingDialog();
                LogUtils.e("意向车系" + jsonString);
                Gson gson = new Gson();
                int jk = 0;
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetBrandListBean bean = gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            List<GetBrandListBean.ResultBean> result = bean.getResult();
                            mArrayListType.clear();
                            mArrayListType.add(new CarIndexBean("", "请选择"));
                            int index = 0;
                            for (GetBrandListBean.ResultBean value : result) {
                                mArrayListType.add(new CarIndexBean(value.getCLASS_ID(), value.getCLASS_NAME()));
                                if (mArrayListType.size() > 0) {
                                    // carType holds the lead's model names until the model spinner
                                    // reports a selection, so the first response can restore the
                                    // saved model.
                                    if (value.getCLASS_NAME().equals(carType)) {
                                        jk = index + 1;
                                    }
                                    index++;
                                }
                            }
                            mArrayListTypeAdapter.notifyDataSetChanged();
                            // A model selection only records carType and typeListId; no further
                            // request follows.
                            follow_f_sp_type.setSelection(jk);

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
                mActivity.closeLoadingDialog();
            }
        });
    }

    private void colorListData(String id) {

        // The request always asks for page 0, so only that page's colours are offered.
        int currentPage = 0;
        mActivity.closeLoadingDialog();
        mActivity.showLoadDialog(context);
        String requestBody = ParamObject.goodsColorListData(id, orgNo, currentPage);
        //获取车身颜色
        HttpManager.getInstance().postAsync(HttpAddress.GetGoodsColorListByPage, requestBody, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String jsonString) throws Exception {
                mActivity.closeLoadingDialog();
                LogUtils.e("意向颜色" + jsonString);
                Gson gson = new Gson();
                int jk = 0;
                if (jsonString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetCarColorList bean = gson.fromJson(String.valueOf(jsonObject), GetCarColorList.class);
                            List<GetCarColorList.ResultBean> result = bean.getResult();
                            mArrayListCarColor.clear();
                            mArrayListCarColor.add(new BodyColorBean("", "请选择"));
                            int index = 0;
                            for (GetCarColorList.ResultBean value : result) {
                                mArrayListCarColor.add(new BodyColorBean(value.getCOLOR_ID(), value.getCOLOR_NAME()));
                                if (mArrayListCarColor.size() > 0) {
                                    // Example: colours Red, Blue with currentColor Blue give jk 2.
                                    // The colour spinner never updates currentColor, so each
                                    // series change preselects the lead's colour again if the new
                                    // list has it.
                                    if (value.getCOLOR_NAME().equals(currentColor)) {
                                        jk = index + 1;
                                    }
                                    index++;
                                }
                            }
                            mAdapterCarColor.notifyDataSetChanged();
                            // The selection is reported back through onItemSelected, which stores
                            // the colour's name and id.
                            follow_f_sp_car_color.setSelection(jk);

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonString == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
                mActivity.closeLoadingDialog();
            }
        });
    }

    /**
     * No action: the fields keep their last values when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
