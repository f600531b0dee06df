/*
 * Shows the details of one stock car passed in through the intent and lets the user lock or unlock
 * it on the server. onCreate reads the local and company user identities from shared preferences.
 * initView then fills the text views from the serialized result bean and picks the visible lock
 * block by comparing the locker id with those two ids. A tap goes from onClick to isLockCar, which
 * has isLockCarJson build the request body in objLock and posts it asynchronously; the callback
 * swaps the blocks, shows toasts and posts the activity on EventBus. time() turns an unlock
 * timestamp into a countdown whose ticks write the remaining time into the locked label.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetCarListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.Couterdown;
import com.evsavel.utils.LogUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类主要实现车源详情的展示，车源状态的锁定与解锁
 */
@ContentView(R.layout.activity_car_index)
public class CarIndexActivity extends BaseActivity{

    /**
     * Set to this activity in onCreate and used for preferences, toasts and the loading dialog.
     */
    private Context context;
    @ViewInject(R.id.car_index_title)//车title
    private TextView car_index_title;
    @ViewInject(R.id.car_index_tv_car_batch_no)//车批次
    private TextView car_index_tv_car_batch_no;
    @ViewInject(R.id.car_index_tv_warehouse)
    private TextView car_index_tv_warehouse;
    @ViewInject(R.id.car_index_tv_warehouse_location)
    private TextView car_index_tv_warehouse_location;
    @ViewInject(R.id.car_index_tv_number)
    private TextView car_index_tv_number;
    @ViewInject(R.id.car_index_tv_guide_price)
    private TextView car_index_tv_guide_price;
    @ViewInject(R.id.car_index_tv_low_price)
    private TextView car_index_tv_low_price;
    @ViewInject(R.id.car_index_tv_inventory_status)
    private TextView car_index_tv_inventory_status;
    @ViewInject(R.id.car_index_tv_lock_status)
    private TextView car_index_tv_lock_status;
    @ViewInject(R.id.car_index_tv_displacement)
    private TextView car_index_tv_displacement;
    @ViewInject(R.id.car_index_tv_changing_style)
    private TextView car_index_tv_changing_style;
    @ViewInject(R.id.car_index_tv_body_color)
    private TextView car_index_tv_body_color;
    @ViewInject(R.id.car_index_tv_inner_color)
    private TextView car_index_tv_inner_color;
    @ViewInject(R.id.car_index_tv_guarantee_policy)
    private TextView car_index_tv_guarantee_policy;
    @ViewInject(R.id.car_index_tv_synthesize_consumption)
    private TextView car_index_tv_synthesize_consumption;
    @ViewInject(R.id.car_index_tv_passenger_number)
    private TextView car_index_tv_passenger_number;
    @ViewInject(R.id.car_index_tv_market_date)
    private TextView car_index_tv_market_date;
    @ViewInject(R.id.car_index_tv_money_year)
    private TextView car_index_tv_money_year;
    @ViewInject(R.id.car_index_tv_allocation)
    private TextView car_index_tv_allocation;
    @ViewInject(R.id.car_index_tv_allocation_index)
    private TextView car_index_tv_allocation_index;
    @ViewInject(R.id.car_index_tv_brand)//品牌
    private TextView car_index_tv_brand;
    @ViewInject(R.id.car_index_tv_carIndex)//车型
    private TextView car_index_tv_carIndex;
    @ViewInject(R.id.car_index_tv_class)//品类
    private TextView car_index_tv_class;
    @ViewInject(R.id.car_index_tv_style)//车系
    private TextView car_index_tv_style;
    @ViewInject(R.id.car_index_tv_date)//上市时间
    private TextView car_index_tv_date;
    @ViewInject(R.id.car_index_tv_comp)//法人主体
    private TextView car_index_tv_comp;

    /**
     * Hidden in both locked-state branches of initView.
     */
    @ViewInject(R.id.car_index_tv_lock)
    private TextView car_index_tv_lock;
    @ViewInject(R.id.car_index_tv_lock_g)//已锁定
    private TextView car_index_tv_lock_g;
    @ViewInject(R.id.car_index_tv_lock_person)//锁定人
    private TextView car_index_tv_lock_person;
    @ViewInject(R.id.car_index_tv_lock_saleNo)//销售订单
    private TextView car_index_tv_lock_saleNo;
    @ViewInject(R.id.car_index_ll_lock_test)//可解锁
    private LinearLayout car_index_ll_lock_test;
    @ViewInject(R.id.car_index_ll_test_unLock)//未解锁
    private LinearLayout car_index_ll_test_unLock;
    @ViewInject(R.id.car_index_ll_lock_g)//是否锁车
    private LinearLayout car_index_ll_lock_g;
    @ViewInject(R.id.car_index_ll_isCome)//预约进入到详情block
    private LinearLayout car_index_ll_isCome;

    /**
     * USR_ID preference as read; usrId holds its parsed value and stays 0 when the preference is
     * empty. erpUsrId and erp_usr_id below follow the same pairing.
     */
    private String usr_id;
    private int usrId;
    private String erpUsrId;
    private int erp_usr_id;
    private String orgNo;
    private String erpOrgNo;
    private String usrName;
    private String erpRealName;

    /**
     * Request body for the lock call, rebuilt by isLockCarJson on every tap just before isLockCar
     * sends it.
     */
    private JSONObject objLock;

    /**
     * Filled from the batch number each time the request body is built.
     */
    private String vin;
    private String stockId;
    /**
     * Holds the order number as text; a missing value becomes the string "null" through
     * concatenation, and the locked-state checks in initView test for that string.
     */
    private String saleNo;
    /**
     * Replaced on each call to time(); the unlock branch of the lock callback cancels it.
     */
    private Couterdown timer;
    /**
     * Static, so one value is shared by every instance of this activity; it holds the unlock time
     * minus the current time, in milliseconds, from the last time() call.
     */
    private static long timeDiff;
    /**
     * Unlock timestamp as text, where the literal "null" means none. Only initView assigns it, and
     * the lock callback reads it to choose the unlock branch.
     */
    private String unDate;
    /**
     * Car record from the serializable extra "carIndx"; every displayed value and the request body
     * come from it.
     */
    private GetCarListData.ResultBean getCarListData;

    private String batchNo;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Comes before ViewUtils.inject, which adds the layout named in @ContentView; Android
        // accepts window features only before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉应用程序标题
        // Binds every @ViewInject field and the @OnClick handler; initView needs these bindings,
        // so this must run first.
        ViewUtils.inject(this);
        context = CarIndexActivity.this;
        //获取本地办公参数USR_ID，ORG_NO
        usr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        // An empty preference skips parsing, so the id stays 0.
        if(!TextUtils.isEmpty(usr_id)){
            usrId = Integer.parseInt(usr_id);
        }
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();

        //获取公司人员参数
        erpOrgNo = SharePreferenceUtil.get(context,"ERP_ORG_NO","").toString();
        erpUsrId = SharePreferenceUtil.get(context,"ERP_USR_ID","").toString();
        if(!TextUtils.isEmpty(erpUsrId)){
            erp_usr_id = Integer.parseInt(erpUsrId);
        }
        erpRealName = SharePreferenceUtil.get(context,"ERP_REAL_NAME","").toString();

        // If initView throws, its remaining steps are skipped, but the title bar is still set up
        // below.
        try {
            initView();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setMyAppTitle();
    }

    /**
     * event:初始化view
     */
    private void initView() throws ParseException {
        //根据data的状态联机在预约详情显示
        String isCome = getIntent().getStringExtra("isCome");
        // Only the exact string "1" hides the block; a missing extra leaves it visible.
        if("1".equals(isCome)){
            car_index_ll_isCome.setVisibility(View.GONE);
        }

        getCarListData = (GetCarListData.ResultBean) getIntent().getSerializableExtra("carIndx");

        String brand = getCarListData.getGOODS_CLASS1_NAME();//品牌
        String style = getCarListData.getGOODS_CLASS2_NAME();//品类（车款）“车系（车型）”
        // Appending "" turns a null name into the text "null", which the checks below map to an
        // empty view. Most fields in this method follow the same pattern.
        String carindex = getCarListData.getGOODS_CLASS4_NAME()+"";//车型
        String type = getCarListData.getGOODS_CLASS3_NAME();//车系（车型）>>
        String title = getCarListData.getGOODS_NO();//车的title

        // These names are not concatenated, so both a real null and the literal "null" are
        // checked.
        if(brand == null || brand.equals("null")){
            car_index_tv_brand.setText("");
        }else{
            car_index_tv_brand.setText(brand);
        }
        if(style == null || style.equals("null")){
            car_index_tv_class.setText("");
        }else{
            car_index_tv_class.setText(style);
        }
        if(type == null || type.equals("null")){
            car_index_tv_style.setText("");
        }else{
            car_index_tv_style.setText(type);
        }
        if(carindex.equals("null")){
            car_index_tv_carIndex.setText("");
        }else{
            car_index_tv_carIndex.setText(carindex);
        }
        if(title.equals("null")){
            car_index_title.setText("");
        }else{
            car_index_title.setText(title);
        }


        //仓库名称
        String wh_name = getCarListData.getWH_NAME();
        // Warehouse, location, quantity and prices are shown as returned, without the "null" check
        // used for other fields.
        car_index_tv_warehouse.setText(wh_name);
        //仓库位置
        String lc_name = getCarListData.getLC_NAME();
        car_index_tv_warehouse_location.setText(lc_name);
        //库存数量
        String qty = getCarListData.getQTY();
        car_index_tv_number.setText(qty);
        //车辆指导价
        String price = getCarListData.getMSRP();
        car_index_tv_guide_price.setText(price);
        //最低售价
        String min_price = getCarListData.getMIN_SELL_PRICE();
        car_index_tv_low_price.setText(min_price);
        //库存状态
        String kc_status = getCarListData.getSTOCK_STATUS()+"";
        car_index_tv_inventory_status.setText(kc_status);

        //锁车状态
        String lock_flag = getCarListData.getLOCK_FLAG()+"";
        // Only "0" and "1" set text; any other flag leaves the text from the layout.
        if(lock_flag.equals("null")){
            car_index_tv_lock_status.setText("");
        }else if(lock_flag.equals("0")){
            car_index_tv_lock_status.setText("未锁定");
        }else if(lock_flag.equals("1")){
            car_index_tv_lock_status.setText("锁定");
        }

        //排量
        String num = getCarListData.getENGINE_VOLUME()+"";
        if(num.equals("null")){
            car_index_tv_displacement.setText("");
        }else{
            car_index_tv_displacement.setText(num);
        }
        //变速方式
        String gearbox_type = getCarListData.getGEARBOX_TYPE()+"";
        if(gearbox_type.equals("null")){
            car_index_tv_changing_style.setText("");
        }else{
            car_index_tv_changing_style.setText(gearbox_type);
        }
        //车身颜色
        String color_name = getCarListData.getCOLOR_NAME()+"";
        car_index_tv_body_color.setText(color_name);
        //内饰颜色
        String inner_color = getCarListData.getINNER_COLOR_NAME()+"";
        car_index_tv_inner_color.setText(inner_color);
        //保修政策
        String warranty_policy = getCarListData.getWARRENTY_POLICY()+"";
        if(warranty_policy.equals("null")){
            car_index_tv_guarantee_policy.setText("");
        }else{
            car_index_tv_guarantee_policy.setText(warranty_policy);
        }
        //综合耗油
        String oil_consumption = getCarListData.getOIL_CONSUMPTION()+"";
        if(oil_consumption.equals("null")){
            car_index_tv_synthesize_consumption.setText("");
        }else{
            car_index_tv_synthesize_consumption.setText(oil_consumption);
        }
        //载客数
        String seat_qty = getCarListData.getSEAT_QTY()+"";
        if(seat_qty.equals("null")){
            car_index_tv_passenger_number.setText("");
        }else{
            car_index_tv_passenger_number.setText(seat_qty);
        }
        //上市日期
        String listing_date = getCarListData.getLISITNG_DATE()+"";
        if(listing_date.equals("null")){
            car_index_tv_market_date.setText("");
            // The listing date also feeds the prefixed header label, which keeps its prefix when
            // the date is missing.
            car_index_tv_date.setText("上市时间：");
        }else{
            car_index_tv_market_date.setText(listing_date);
            car_index_tv_date.setText("上市时间："+listing_date);
        }
        //年款
        String use_date = getCarListData.getYEAR_PATTERN()+"";
        if(use_date.equals("null")){
            car_index_tv_money_year.setText("");
        }else{
            car_index_tv_money_year.setText(use_date);
        }
        //配置级别
        String cfg_level = getCarListData.getCFG_LEVEL()+"";
        if(cfg_level.equals("null")){
            car_index_tv_allocation.setText("");
        }else{
            car_index_tv_allocation.setText(cfg_level);
        }
        //配置信息
        String spec_info = getCarListData.getSPEC_INFO()+"";//配置信息
        if(spec_info.equals("null")){
            // Configuration info falls back to a placeholder text instead of an empty view.
            car_index_tv_allocation_index.setText("暂无");
        }else{
            car_index_tv_allocation_index.setText(spec_info);
        }

        //锁定人
        String lock_psn_name = getCarListData.getLOCK_PSN_NAME()+"";
        if(lock_psn_name.equals("null")){
            car_index_tv_lock_person.setText("");
        }else{
            car_index_tv_lock_person.setText(lock_psn_name);
        }

        //销售订单
        saleNo = getCarListData.getSO_NO()+"";
        if(saleNo.equals("null")){
            car_index_tv_lock_saleNo.setText("");
        }else{
            car_index_tv_lock_saleNo.setText(saleNo);
        }

        //判断是否显示“锁车”和“减锁”
        int lock_flag1 = getCarListData.getLOCK_FLAG();
        int lock_psn = getCarListData.getLOCK_PSN();
        if(lock_flag1 != 1){
            car_index_ll_test_unLock.setVisibility(View.VISIBLE);
            car_index_ll_lock_test.setVisibility(View.GONE);
        }else if(lock_flag1 == 1) {
            // The locker may match either the local or the company id. An empty preference leaves
            // that id at 0, so a LOCK_PSN of 0 would match.
            if (lock_psn == usrId || lock_psn == erp_usr_id) {
                car_index_ll_test_unLock.setVisibility(View.GONE);
                car_index_ll_lock_test.setVisibility(View.VISIBLE);
                car_index_tv_lock.setVisibility(View.GONE);
            } else if (lock_psn != usrId && lock_psn != erp_usr_id || !"null".equals(saleNo)|| !TextUtils.isEmpty(saleNo)) {
                car_index_ll_test_unLock.setVisibility(View.GONE);
                car_index_ll_lock_test.setVisibility(View.VISIBLE);
                // Greys out the unlock row and disables it, so a car locked by someone else offers
                // no unlock tap.
                car_index_ll_lock_g.setBackgroundDrawable(getResources().getDrawable(R.color.gray1));
                car_index_ll_lock_g.setEnabled(false);
                car_index_tv_lock.setVisibility(View.GONE);
            }
        }

        //解锁时间,如果不为空开始计时
        unDate = getCarListData.getUNLOCK_DATE()+"";
        Log.e("unDate",unDate);
        // The countdown starts only when an unlock date exists.
        if(!unDate.equals("null")){
            // The unlock date can carry a 'T' between date and time. Replacing it with a space
            // makes it fit the "yyyy-MM-dd HH:mm:ss" pattern used in time().
            unDate = unDate.replace("T", " ");
            time(unDate);
        }

        //车辆批次号码
        batchNo = getCarListData.getBATCH_NO();
        // The batch number is shown as returned; isLockCarJson later reads the same value again
        // from the bean.
        car_index_tv_car_batch_no.setText(batchNo);

        //法人主体
        car_index_tv_comp.setText(getCarListData.getBU_NAME());
    }

    /**
     * event:导航的加载
     * */
    private void setMyAppTitle() {
        MyAppTitle montCardTitle = (MyAppTitle) findViewById(R.id.car_index);
        montCardTitle.initViewsVisible(true, true, false, false);
        montCardTitle.setAppTitle(getString(R.string.car_index));

        // The left title button acts as the system back action.
        montCardTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * event:触发事件
     * */
    @Override
    @OnClick({R.id.car_index_ll_test_unLock,R.id.car_index_ll_lock_g,R.id.car_btn_lock})
    public void onClick(View view){
        // The dialog opens before dispatch; each listed view leads to isLockCar, whose callback
        // closes it on success and on failure.
        showLoadDialog(context);
        switch (view.getId()){
            //锁车
            case R.id.car_index_ll_test_unLock:
                // Opt "1" asks for a lock. Both lock views send it, while the locked row sends "2"
                // to unlock.
                isLockCar("1",1);
                break;
            //减锁
            case R.id.car_index_ll_lock_g:
                isLockCar("2",2);
                break;
            //锁车
            case R.id.car_btn_lock:
                isLockCar("1",1);
                break;
            default:
                break;
        }
    }

    /**
     * event:锁车解锁API接口
     * */
    private void isLockCar(String status,final int intStatus) {
        //接口的请求
        isLockCarJson(status);
        // isLockCarJson runs first so objLock is ready. The callback runs later and updates views
        // from the response.
        HttpManager.getInstance().postAsync(HttpAddress.InvStockLock, objLock.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Closed first, so the dialog goes away whatever the response holds.
                closeLoadingDialog();
                LogUtils.e("锁车操作"+result);
                if(result!=null){
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        // IsSuccess is compared as a string. A missing key throws JSONException,
                        // which is caught below and only printed.
                        if("true".equals(jsonObj.getString("IsSuccess"))){
                            // Branch order matters: a lock always takes this branch. An unlock
                            // takes the next branch when initView found an unlock date, and the
                            // last branch when it did not.
                            if(intStatus == 1){
                                ToastUtil.showShort(context, "已锁定");
                                car_index_ll_lock_test.setVisibility(View.VISIBLE);
                                car_index_ll_test_unLock.setVisibility(View.GONE);
                                //锁车时间
                                String DateTime = jsonObj.getString("result");
                                if(!DateTime.equals("null")){
                                    time(DateTime.replace("T", " "));
                                }
                            }else if(intStatus == 2 && !unDate.equals("null")){
                                // timer is set only by time(). It stays null when no countdown
                                // was started, e.g. when the unlock date did not parse.
                                if(timer != null){
                                    timer.cancel();
                                }
                                ToastUtil.showShort(context, "已解锁");
                                car_index_ll_lock_test.setVisibility(View.GONE);
                                car_index_ll_test_unLock.setVisibility(View.VISIBLE);
                            }else if(unDate.equals("null")){
                                //判断非计时锁车解锁
                                ToastUtil.showShort(context, "已解锁");
                                car_index_ll_lock_test.setVisibility(View.GONE);
                                car_index_ll_test_unLock.setVisibility(View.VISIBLE);
                            }

                            // Posted after every successful lock or unlock; the activity itself is
                            // the event object.
                            EventBus.getDefault().post(CarIndexActivity.this);
                        }else if("false".equals(jsonObj.getString("IsSuccess"))){
                            // The server message is shown; any other IsSuccess value shows
                            // nothing.
                            ToastUtil.showShort(context, jsonObj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Closes the dialog opened in onClick and only reports the failure; the views and
                // the timer stay as they were.
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    /**
     * event:锁车解锁API接口，json提交数据包
     * */
    private void isLockCarJson(String carState){
        // A null batch number is sent as the text "null" because of the concatenation.
        vin = getCarListData.getBATCH_NO() + "";
        stockId = getCarListData.getSTOCK_ID();
        // A new object on each call, so no value from an earlier request carries over.
        objLock = new JSONObject();
        try {
            objLock.put("Opt", carState);
            objLock.put("Vin", vin);
            objLock.put("StockId", stockId);
            // UsrId is sent as the parsed int, while ErpUsrId is sent as the raw preference
            // string.
            objLock.put("UsrId", usrId);
            objLock.put("UsrName", usrName);
            objLock.put("OrgNo", orgNo);
            objLock.put("ErpUsrId", erpUsrId);
            objLock.put("ErpUsrName", erpRealName);
            objLock.put("ErpOrgNo", erpOrgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objLock", "转换成json字符: " + objLock);
    }

    /**
     * event:计时器方法的调用
     * */
    private void time(String unDate){
        //定义要用的时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //定义一个时间，为获取当前的时间
        Date currentTime = new Date(System.currentTimeMillis());

        //解锁时间
        Date date1 = null;
        try {
            // A value that does not match the pattern returns early, so no new countdown starts
            // and timer keeps its previous value.
            date1 = sdf.parse(unDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        Log.e("当前时间",""+currentTime);
        Log.e("获取时间",""+unDate);
        //取时间差
        timeDiff = date1.getTime() - currentTime.getTime();
        Log.e("时间差",""+timeDiff);
        //参数:1，总时间，2，显示刷新的时间
        timer = (Couterdown) new Couterdown(timeDiff,1000){

            @Override
            //每次倒计时都会调用，调用的间隔为第二个参数
            public void onTick(long millisUntil) {
                // On each tick, the locked label shows the remaining time as formatted by toClock,
                // after a fixed prefix.
                car_index_tv_lock_g.setText("保留："+toClock(millisUntil));
            }

            @Override
            public String toClock(long millisUntil) {
                // Only delegates to Couterdown's own formatting.
                return super.toClock(millisUntil);
            }
        }.start();
    }

}
