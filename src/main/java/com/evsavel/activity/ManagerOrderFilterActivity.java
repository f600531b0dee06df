/*
 * Builds the manager's order-filter screen, whose spinners show incoming filter values and which
 * returns the user's choices to the caller. onCreate reads scalar filter values from the intent,
 * then load fills the order-status, pay-status and sale-type spinners from dictionaries passed in
 * the intent extras, preselecting the matching incoming text. Every spinner selection goes through
 * onItemSelected, which stores the chosen text and, for yes/no and period spinners, an int code.
 * Picking a sale type fetches its sales channels over HTTP and rebuilds the channel spinner.
 * Submit posts a ManOrderFilBean on the default EventBus and closes the screen, and reset returns
 * every spinner to its first entry.
 */
package com.evsavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.Dictionary;
import com.evsavel.bean.ManOrderFilBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemSelected;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_manager_order_filter)
public class ManagerOrderFilterActivity extends BaseActivity {
    @ViewInject(R.id.manager_order_filtrater_title)
    private MyAppTitle mNewAppTitle;
    //订单状态
    @ViewInject(R.id.order_filtrate_sp_status)
    private Spinner order_filtrate_sp_status;
    //收款状态
    @ViewInject(R.id.order_filtrate_sp_pay_status)
    private Spinner order_filtrate_sp_pay_status;
    //销售类型
    @ViewInject(R.id.order_filtrate_sp_so_type)
    private Spinner order_filtrate_sp_so_type;
    //销售渠道
    @ViewInject(R.id.order_filtrate_sp_channel)
    private Spinner order_filtrate_sp_channel;
    //最近订单
    @ViewInject(R.id.order_filtrate_sp_recent_orders)
    private Spinner order_filtrate_sp_recent_orders;
    //是否上牌
    @ViewInject(R.id.order_filtrate_sp_vehicle)
    private Spinner order_filtrate_sp_vehicle;
    //是否锁定
    @ViewInject(R.id.order_filtrate_sp_isLock)
    private Spinner order_filtrate_sp_isLock;
    //是否出库
    @ViewInject(R.id.order_filtrate_sp_isOut)
    private Spinner order_filtrate_sp_isOut;
    //是否交车
    @ViewInject(R.id.order_filtrate_sp_isBuy)
    private Spinner order_filtrate_sp_isBuy;
    //是否出票
    @ViewInject(R.id.order_filtrate_sp_isTicket)
    private Spinner order_filtrate_sp_isTicket;

    private Context context;
    //订单状态
    private String orderStatus;
    private String payStatus;
    private String recentOrders;

    /**
     * Entries of the sale-type dictionary, kept after soTypeStatus runs.
     */
    private List<Dictionary.ResultBean> bzData;
    /**
     * Shared scratch list that order, pay and the channel reply each overwrite, so it holds
     * whichever dictionary was loaded last.
     */
    private ArrayList<DictionaryListData> dzdData;
    //字典数据
    private ArrayList<String> orderStatusList;
    private ArrayList<String> payStatusList;
    GetDictionaryData orderData;
    GetDictionaryData payStatusData;
    Dictionary soTypeStatus;

    private String soType;
    private int soTypeData;
    private String soChannel;
    private ArrayList<String> channelList;
    private String vehicle;
    private String soTypeNo;
    private String orgNo;
    //销售类型列表
    private ArrayList<String> typeListData;
    /**
     * Maps display value to BV_NO for order-status, pay-status and channel entries together, so an
     * equal display text in two dictionaries keeps the number written last.
     */
    private Map<String, String> sexType = new HashMap();
    /**
     * Maps each sale-type display value to its BV_NO, which the sale-type branch of onItemSelected
     * looks up and sends as the type number of the channel request.
     */
    private Map<String, String> channelType = new HashMap();
    private String isBuy;
    private String isLock;
    private String isOut;
    private String isTicket;
    /**
     * ticket, buy, out and locks use -1 for any, 1 for yes and 0 for no, and so does isLicCar;
     * periods uses -1, 1, 2 or 3. The same codes set spinner positions in initView and go into the
     * submitted bean.
     */
    private int ticket;
    private int buy;
    private int out;
    private int locks;
    private int periods;
    private int isLicCar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the content view exists, and ViewUtils.inject
        // sets it from @ContentView, so this order is required.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = this;
        // Organisation number from shared preferences, empty when unset; channel sends it with
        // every request.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO","").toString();
        // initView must run before load because it stores orderStatus, payStatus and soType, which
        // load's builders compare against to pick the preselected entry.
        initView();
        setMyAppTitle();
        load();
    }

    /**
     * Requires intent extras holding the three serialized dictionaries under "orderData",
     * "payStatusData" and "soTypeStatus"; a missing key leaves its field null and its builder
     * fails on getResult.
     */
    private void load() {
        //接收order信息
        Bundle bundle = getIntent().getExtras();
        orderData  = (GetDictionaryData) bundle.getSerializable("orderData");
        //接收pay信息
        payStatusData = (GetDictionaryData) bundle.getSerializable("payStatusData");
        //销售类型
        soTypeStatus= (Dictionary) bundle.getSerializable("soTypeStatus");
        order();
        pay();
        soTypeStatus();
    }


    /**
     * 销售类型
     */
    private void soTypeStatus() {
        // Builds the sale-type list with the "any" entry 不限 at index 0, then one entry per
        // dictionary value. If soType equals the value at loop index 2, sex becomes 3 because of
        // that leading entry; with no match the selection stays 0, and with repeated values the
        // last match wins.
        bzData = soTypeStatus.getResult();
        int sex = 0;
        int num= 0;
        typeListData = new ArrayList<String>();
        typeListData.add("不限");
        for (Dictionary.ResultBean dd : bzData)  {
            //销售类型
            typeListData.add(dd.getBV_VALUE());
            channelType.put(dd.getBV_VALUE(),dd.getBV_NO() );
            if(dd.getBV_VALUE().equals(soType)) {
                sex = num+1;
            }
            num++;
        }
        // The adapter inflates spinner_item and writes each string into its bz_spinner view.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, R.id.bz_spinner, typeListData);
        order_filtrate_sp_so_type.setAdapter(typeAdapter);
        order_filtrate_sp_so_type.setSelection(sex);
    }

    /**
     * 收款状态
     */
    private void pay() {
        // Same build as soTypeStatus, over the pay-status dictionary, preselecting the entry equal
        // to payStatus and filling sexType.
        dzdData = payStatusData.getResult();
        int sex = 0;
        int num= 0;
        payStatusList = new ArrayList<String>();
        payStatusList.add("不限");
        for (DictionaryListData dd : dzdData)  {
            payStatusList.add(dd.getBV_VALUE());
            sexType.put(dd.getBV_VALUE(),dd.getBV_NO() );
            if(dd.getBV_VALUE().equals(payStatus)) {
                sex = num+1;
            }
            num++;
        }
        ArrayAdapter<String> vOrderAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,R.id.bz_spinner, payStatusList);
        order_filtrate_sp_pay_status.setAdapter(vOrderAdapter);
        order_filtrate_sp_pay_status.setSelection(sex);
    }

    /**
     * 订单状态
     */

    private void order() {
        // Same build over the order-status dictionary, preselecting the entry equal to
        // orderStatus.
        dzdData = orderData.getResult();
        int sex = 0;
        int num= 0;
        orderStatusList = new ArrayList<String>();
        orderStatusList.add("不限");
        for (DictionaryListData dd : dzdData)  {
            orderStatusList.add(dd.getBV_VALUE());
            sexType.put(dd.getBV_VALUE(),dd.getBV_NO() );
            if(dd.getBV_VALUE().equals(orderStatus)) {
                sex = num+1;
            }
            num++;
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, R.id.bz_spinner, orderStatusList);
        order_filtrate_sp_status.setAdapter(typeAdapter);
        order_filtrate_sp_status.setSelection(sex);
    }



    /**
     * Reads the incoming filter. Each int code picks a fixed position: -1 gives 0, 1 gives 1, 0
     * gives 2. The defaults 2 to 7 match no branch, so a spinner whose extra is absent keeps its
     * initial position.
     */
    private void initView() {
        payStatus = getIntent().getStringExtra("payStatus");
        orderStatus=getIntent().getStringExtra("orderStatus");
        soType=getIntent().getStringExtra("soType");
        locks = getIntent().getIntExtra("locks",2);
        if (locks==-1){
            order_filtrate_sp_isLock.setSelection(0);
        }else if (locks==1){
            order_filtrate_sp_isLock.setSelection(1);

        }else if (locks==0){
            order_filtrate_sp_isLock.setSelection(2);
        }
        out = getIntent().getIntExtra("out",3);
        if (out==-1){
            order_filtrate_sp_isOut.setSelection(0);
        }else if (out==1){
            order_filtrate_sp_isOut.setSelection(1);

        }else if (out==0){
            order_filtrate_sp_isOut.setSelection(2);
        }
        buy = getIntent().getIntExtra("buy",4);
        if (buy==-1){
            order_filtrate_sp_isBuy.setSelection(0);
        }else if (buy==1){
            order_filtrate_sp_isBuy.setSelection(1);

        }else if (buy==0){
            order_filtrate_sp_isBuy.setSelection(2);
        }
        ticket = getIntent().getIntExtra("ticket",5);
        if (ticket==-1){
            order_filtrate_sp_isTicket.setSelection(0);
        }else if (ticket==1){
            order_filtrate_sp_isTicket.setSelection(1);

        }else if (ticket==0){
            order_filtrate_sp_isTicket.setSelection(2);
        }
        soChannel = getIntent().getStringExtra("soChannel");
        // periods maps one to one onto positions 0 to 3 when it is -1, 1, 2 or 3.
        periods=getIntent().getIntExtra("periods",6);
        if (periods==-1){
            order_filtrate_sp_recent_orders.setSelection(0);
        }else if(periods==1){
            order_filtrate_sp_recent_orders.setSelection(1);
        }
        else if (periods==2){
            order_filtrate_sp_recent_orders.setSelection(2);

        }else if (periods==3){
            order_filtrate_sp_recent_orders.setSelection(3);
        }
        isLicCar=getIntent().getIntExtra("isLicCar",7);
        if (isLicCar==-1){
            order_filtrate_sp_vehicle.setSelection(0);
        }else if (isLicCar==1){
            order_filtrate_sp_vehicle.setSelection(1);
        }else if (isLicCar==0){
            order_filtrate_sp_vehicle.setSelection(2);
        }

    }
    private void setMyAppTitle() {
        // Shows only the first two title elements; the left button calls onBackPressed, which
        // leaves without posting a result.
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.manager_order_filiter));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 重置/提交
     */
    @OnClick({R.id.order_filtrate_btn_reset, R.id.order_filtrate_btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //重置
            case R.id.order_filtrate_btn_reset:
                // Every spinner goes back to position 0, the 不限 entry that onItemSelected turns
                // into -1 or text.
                order_filtrate_sp_status.setSelection(0);
                order_filtrate_sp_pay_status.setSelection(0);
                order_filtrate_sp_so_type.setSelection(0);
                order_filtrate_sp_isLock.setSelection(0);
                order_filtrate_sp_isBuy.setSelection(0);
                order_filtrate_sp_isOut.setSelection(0);
                order_filtrate_sp_isTicket.setSelection(0);
                order_filtrate_sp_recent_orders.setSelection(0);
                order_filtrate_sp_vehicle.setSelection(0);
                // The fields are also cleared here rather than left to the listener, so a submit
                // right after reset sends the empty and -1 values even where a spinner was already
                // at 0.
                payStatus="";
                orderStatus="";
                soType="";
                soChannel="";
                locks=-1;
                out=-1;
                buy=-1;
                ticket=-1;
                periods=-1;
                isLicCar=-1;
                break;
            //提交
            case R.id.order_filtrate_btn_submit:
                // Sends the text fields together with their int codes; recentOrders, vehicle,
                // isLock, isOut, isBuy and isTicket hold whatever the listener last stored.
                ManOrderFilBean submitBean = new ManOrderFilBean(orderStatus,soType,soChannel,recentOrders,periods,isLock,locks,isOut,out,isBuy,buy,isTicket,ticket,payStatus,vehicle,isLicCar);
                // Subscribers registered on the default bus receive the filter, then this screen
                // finishes.
                EventBus.getDefault().post(submitBean);
                finish();
                break;
        }
    }

    @OnItemSelected(value = {R.id.order_filtrate_sp_status, R.id.order_filtrate_sp_pay_status, R.id.order_filtrate_sp_so_type,
            R.id.order_filtrate_sp_channel, R.id.order_filtrate_sp_recent_orders, R.id.order_filtrate_sp_vehicle,
            R.id.order_filtrate_sp_isLock, R.id.order_filtrate_sp_isOut, R.id.order_filtrate_sp_isBuy,
            R.id.order_filtrate_sp_isTicket})
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each branch copies the selected spinner text into a field. For period and yes/no
        // spinners the text is turned into a code, e.g. choosing 最近三个月 sets periods to 2, the
        // position initView would restore. Text matching no branch leaves the previous code in
        // place.
        switch (parent.getId()) {

            //最近订单
            case R.id.order_filtrate_sp_recent_orders:
                recentOrders = order_filtrate_sp_recent_orders.getSelectedItem().toString();
                if(recentOrders.equals("不限")){
                    periods=-1;
                }else if(recentOrders.equals("最近一个月")){
                    periods=1;
                }else if (recentOrders.equals("最近三个月")){
                    periods=2;
                }else if (recentOrders.equals("最近半年")){
                    periods=3;
                }
                Log.e("最近订单日期", recentOrders);
                break;
            //是否上牌
            case R.id.order_filtrate_sp_vehicle:
                vehicle = order_filtrate_sp_vehicle.getSelectedItem().toString();
                if(vehicle.equals("不限")){
                    isLicCar=-1;
                }else if(vehicle.equals("已上牌")){
                    isLicCar=1;
                }else if (vehicle.equals("未上牌")){
                    isLicCar=0;
                }
                Log.e("是否上牌", vehicle);
                break;
            //是否锁定
            case R.id.order_filtrate_sp_isLock:
                isLock = order_filtrate_sp_isLock.getSelectedItem().toString();
                if(isLock.equals("不限")){
                    locks=-1;
                }else if(isLock.equals("是")){
                    locks=1;
                }else if (isLock.equals("否")){
                    locks=0;
                }

                Log.e("是否锁定", isLock);
                break;
            //是否出库
            case R.id.order_filtrate_sp_isOut:
                isOut = order_filtrate_sp_isOut.getSelectedItem().toString();
                if(isOut.equals("不限")){
                    out=-1;
                }else if(isOut.equals("是")){
                    out=1;
                }else if (isOut.equals("否")){
                    out=0;
                }
                Log.e("是否出库", isOut);
                break;
            //是否交车
            case R.id.order_filtrate_sp_isBuy:
                isBuy = order_filtrate_sp_isBuy.getSelectedItem().toString();
                if(isBuy.equals("不限")){
                    buy=-1;
                }else if(isBuy.equals("是")){
                    buy=1;
                }else if (isBuy.equals("否")){
                    buy=0;
                }
                Log.e("是否交车", isBuy);
                break;
            //是否出票
            case R.id.order_filtrate_sp_isTicket:
                isTicket = order_filtrate_sp_isTicket.getSelectedItem().toString();
                if(isTicket.equals("不限")){
                    ticket=-1;
                }else if(isTicket.equals("是")){
                    ticket=1;
                }else if (isTicket.equals("否")){
                    ticket=0;
                }
                Log.e("是否出票", isTicket);
                break;

            //销售渠道
            case R.id.order_filtrate_sp_channel:
                // Channel keeps display text only; its number lives in sexType.
                soChannel = order_filtrate_sp_channel.getSelectedItem().toString();
                Log.e("销售渠道", soChannel);
                break;

            //销售类型
            case R.id.order_filtrate_sp_so_type:
                soType = order_filtrate_sp_so_type.getSelectedItem().toString();

                // Choosing a concrete sale type starts an asynchronous channel request, and the
                // channel spinner is rebuilt only when the reply arrives. Choosing 不限 removes the
                // channel adapter and clears soChannel.
                if (!soType.equals("不限")) {

                    // Looks up the BV_NO of the chosen type, e.g. a type whose entry carried BV_NO
                    // "03" sends "03". A text missing from channelType yields null.
                    soTypeNo = channelType.get(soType);
                    channel("SO_CHANNEL",soTypeNo);
                } else if (soType.equals("不限")) {
                    order_filtrate_sp_channel.setAdapter(null);
                    soChannel="";
                }
                Log.e("销售类型", soType);
                break;

            //订单状态
            case R.id.order_filtrate_sp_status:
                // Order and pay status are stored as display text, and the incoming values used
                // for preselection are compared as text too.
                orderStatus = order_filtrate_sp_status.getSelectedItem().toString();
                Log.e("订单状态", orderStatus);
                break;
            //收款状态
            case R.id.order_filtrate_sp_pay_status:
                payStatus = order_filtrate_sp_pay_status.getSelectedItem().toString();
                Log.e("收款状态", payStatus);
                break;

        }
    }




    /**
     * 销售渠道
     */

    private void channel(String bt, final String typeNo) {

        // Builds the request body from the dictionary code, the organisation number and the type
        // number, then posts it asynchronously to the dictionary address.
        String channel = ParamObject.salesChannel(bt, orgNo, typeNo);
        // A failed request is ignored, leaving the channel spinner as it was.
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, channel, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {


            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                JSONObject jsonObject = null;
                Log.e("数据字典--销售渠道:", String.valueOf(result));
                if (result != null) {
                    try {
                        jsonObject = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is absent, which the catch
                        // below handles; any value other than "true" leaves the spinner untouched.
                        String isSuccess = jsonObject.getString("IsSuccess");

                        if("true".equals(isSuccess)){
                            GetDictionaryData dictionary = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = dictionary.getResult();
                            int sex = 0;
                            int num= 0;
                            channelList = new ArrayList<String>();
                            channelList.add("不限");
                            // Rebuilds the channel list with 不限 at index 0, and records each
                            // channel in sexType.
                            for (DictionaryListData dd : dzdData)  {
                                channelList.add(dd.getBV_VALUE());
                                sexType.put(dd.getBV_VALUE(),dd.getBV_NO() );
                                // Preselects the channel equal to soChannel, so a channel passed
                                // in through the intent survives the reload; if soChannel matches
                                // no entry, the selection falls back to 不限.
                                if(dd.getBV_VALUE().equals(soChannel)) {
                                    sex = num+1;
                                }
                                num++;
                            }
                            ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(ManagerOrderFilterActivity.this, R.layout.spinner_item, R.id.bz_spinner, channelList);
                            order_filtrate_sp_channel.setAdapter(typeAdapter);
                           order_filtrate_sp_channel.setSelection(sex);

                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, so the channel spinner keeps its
                        // previous content.
                        e.printStackTrace();
                    }
                }

            }
        });


    }
}
