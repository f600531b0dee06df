/*
 * Shows the details of one sales order and offers follow-up actions. onCreate reads organisation
 * ids, the user title and an insurance flag from shared preferences. initView then takes the order
 * summary from the intent and posts a detail request whose reply fills the views and rebuilds the
 * title-bar menu. The menu items, the lock and edit buttons and the insurance result each start
 * another screen. The activity is an EventBus subscriber to Context events, and any such event
 * repeats the detail request with the stored order keys.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.ShiftCounselorActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.activity.ss.PushMoneyActivity;
import com.evsavel.bean.GetOrderList;
import com.evsavel.bean.ManagerOrderIndexJosn;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.activity.InsuranceDeailsActivity;
import com.evsavel.insurance.activity.IssueActivity;
import com.evsavel.sales.popupwindow.PopupWindowUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情页面
 */
public class ManagerOrderIndexActivity extends BaseActivity {

    /**
     * The transaction id from the intent; it is sent with the detail request and passed on to the
     * delivery, transfer and lock screens.
     */
    private String txnId;
    /**
     * The order number, read from the intent before the first request. Together with txnId it keys
     * every request and every screen launched from here.
     */
    private String soNo;
    /**
     * orgNo and erpOrgNo come from shared preferences in onCreate and default to an empty string
     * when no value is stored.
     */
    private String orgNo;
    private String erpOrgNo;
    /**
     * Set once from the intent and never from the response. The visibility of the edit and lock
     * buttons depends on this value.
     */
    private String soStatus;
    private String cusName;
    private Context context;
    private String cusPhone;
    private String saleType;
    private String soChannel;
    /**
     * Holds 1 or 0 for the invoiced flag; any other value leaves the invoice view unchanged.
     */
    private int isTicket;
    private String soDeposit;
    private String soAmt;
    private String sumAmt;
    /**
     * Filled from the response only to be shown at once. These string copies are kept as fields,
     * but sales is the only one read again, by the transfer menu item.
     */
    private String loanStatus;
    private String isStatus;
    private String sales;
    private String creatDate;
    private String types;
    private String brand;
    private String goods;
    private String carIndex;
    private String delivery;
    private String effect_date;
    /**
     * Set from the response and sent as the "vin" extra by the lock button. It stays null if the
     * lock button is tapped before a successful reply.
     */
    private String vin;
    private String red_status;
    private String faStatus;
    /**
     * The serializable order summary passed in under "orderIndex". It is forwarded unchanged to
     * the insurance and edit screens.
     */
    private GetOrderList.ResultBean getorderIndexData;
    /**
     * Read from the boolean preference App.Sales.Insurance; it controls whether the insurance menu
     * item is added.
     */
    private boolean isShowInsurance;
    private String usrTitle;
    /**
     * Request code for the insurance issue screen. onActivityResult does not check it and reacts
     * only to the result code.
     */
    private int RequestCode = 100;

    @Bind(R.id.order_index_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.order_index_tv_member)
        // NC单号
                TextView order_index_tv_member;
    @Bind(R.id.order_index_tv_status)
        // 订单状态
                TextView order_index_tv_status;
    @Bind(R.id.order_index_tv_cus_name)
        // 客户姓名
                TextView order_index_tv_cus_name;
    @Bind(R.id.order_index_tv_cus_phone)
        // 客户电话
                TextView order_index_tv_cus_phone;
    @Bind(R.id.order_index_tv_car_brand)
        // 车型体系
                TextView order_index_tv_car_brand;
    @Bind(R.id.order_index_tv_car_goods)
        // 品牌
                TextView order_index_tv_car_goods;
    @Bind(R.id.order_index_tv_car_type)
        // 车系
                TextView order_index_tv_car_type;
    @Bind(R.id.order_index_tv_car_index)
        // 车型
                TextView order_index_tv_car_index;
    @Bind(R.id.order_index_tv_sale_type)
        // 销售类型
                TextView order_index_tv_sale_type;
    @Bind(R.id.order_index_tv_sale_channel)
        // 销售渠道
                TextView order_index_tv_sale_channel;
    @Bind(R.id.order_index_tv_isLock)
        // 是否锁单
                TextView order_index_tv_isLock;
    @Bind(R.id.order_index_tv_isBuy) // 是否指定购车人
    TextView order_index_tv_isBuy;
    @Bind(R.id.order_index_tv_is) // 是否关联
    TextView order_index_tv_is;
    @Bind(R.id.order_index_tv_isTicket)
        // 是否已开票
                TextView order_index_tv_isTicket;
    @Bind(R.id.order_index_tv_sale_man) // 销售人员
    TextView order_index_tv_sale_man;
    @Bind(R.id.order_index_tv_payment)
        // scf预付款
                TextView order_index_tv_payment;
    @Bind(R.id.order_index_tv_order_money) // 订单金额
    TextView order_index_tv_order_money;
    @Bind(R.id.order_index_tv_actual_money) // 实收金额
    TextView order_index_tv_actual_money;
    @Bind(R.id.order_index_tv_installment_status) // 分期状态
    TextView order_index_tv_installment_status;
    @Bind(R.id.order_index_tv_effect_date) // 生效日期
    TextView order_index_tv_effect_date;
    @Bind(R.id.order_index_tv_creat_date) // 创建日期
    TextView order_index_tv_creat_date;

    /**
     * The last parsed detail response. It is replaced each time a successful reply arrives.
     */
    ManagerOrderIndexJosn data;
    @Bind(R.id.order_index_tv_car_body_color) // 车身颜色
    TextView order_index_tv_car_body_color;
    @Bind(R.id.order_index_tv_car_inner_color) // 内饰颜色
    TextView order_index_tv_car_inner_color;
    @Bind(R.id.order_index_tv_cus_owner) // 车主
    TextView order_index_tv_cus_owner;
    @Bind(R.id.order_index_tv_cus_owner_id) // 车主证件号
    TextView order_index_tv_cus_owner_id;
    @Bind(R.id.order_index_tv_car_vin) // 车架号
    TextView order_index_tv_car_vin;
    @Bind(R.id.order_index_tv_sale_comp) // 销售公司
    TextView order_index_tv_sale_comp;
    @Bind(R.id.order_index_tv_sale_tick) // 开票公司
    TextView order_index_tv_sale_tick;
    @Bind(R.id.order_index_btn_editor) // 修改
    Button order_index_btn_editor;
    @Bind(R.id.order_index_tv_creat_date_about) // 订单上车时间
    TextView order_index_tv_creat_date_about;
    @Bind(R.id.order_index_tv_creat_date_future) // 计划提车时间
    TextView order_index_tv_creat_date_future;
    @Bind(R.id.order_index_tv_payment_moment) // NC预付款
    TextView order_index_tv_payment_moment;
    @Bind(R.id.order_index_tv_sale_red_status) // 清红状态
    TextView order_index_tv_sale_red_status;
    @Bind(R.id.order_index_tv_sale_fa_status) // 融资状态
    TextView order_index_tv_sale_fa_status;
    @Bind(R.id.order_index_tv_reg_date) // 上牌时间
    TextView order_index_tv_reg_date;

    @Bind(R.id.order_index_btn_lock)
    Button order_index_btn_lock;
    @Bind(R.id.order_index_tv_order_so_car_amt) // 车款
    TextView mOrderIndexTvOrderSoCarAmt;

    /**
     * Menu labels shown by the title bar's right button. The list is empty until the first
     * successful detail reply calls isShowPopupWindow.
     */
    private List<String> bothItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_order_index);
        // Binding needs the layout set above; it fills every @Bind field through the ViewBinder.
        ButterKnife.bind(this);

        // Registered before the first request so that a refresh event cannot be missed. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        // The preference getter returns Object, so toString turns the stored value, or the ""
        // default, into the string sent in requests.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        erpOrgNo = SharePreferenceUtil.get(context, "ERP_ORG_NO", "").toString();
        usrTitle = SharePreferenceUtil.get(context, "USR_TITLE", "").toString();
        // The cast assumes the stored value is a Boolean; the false default covers a missing key.
        isShowInsurance = (boolean) SharePreferenceUtil.get(context, "App.Sales.Insurance", false);
        // Runs last because orderIndex uses orgNo and erpOrgNo, which are read just above.
        initView();
    }

    /**
     * Delivered on the main thread for any posted Context object, such as the one the edit button
     * posts. It simply reloads the details with the stored keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context) {
        orderIndex(soNo, orgNo, txnId, erpOrgNo);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further refresh events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The intent must carry a GetOrderList.ResultBean under "orderIndex"; without it the next
        // line throws a NullPointerException.
        getorderIndexData = (GetOrderList.ResultBean) getIntent().getSerializableExtra("orderIndex");
        soNo = getorderIndexData.getSO_NO();
        order_index_tv_member.setText(soNo);// NC单号
        txnId = getorderIndexData.getTXN_ID();
        faStatus = getorderIndexData.getFA_STATUS();
        // Financing and order status are shown from the intent first and are not overwritten by
        // the response.
        order_index_tv_sale_fa_status.setText(faStatus);// 融资状态
        soStatus = getorderIndexData.getSO_STATUS();
        order_index_tv_status.setText(soStatus);// 订单状态
        setMyAppTitle();// 自定义标题内容
        // The first detail load. Its reply fills the remaining views and the menu.
        orderIndex(soNo, orgNo, txnId, erpOrgNo);
    }

    /**
     * 订单详情
     *
     * @param soNo
     * @param orgNo
     * @param txnId
     * @param erpOrgNo
     */
    private void orderIndex(String soNo, String orgNo, String txnId, String erpOrgNo) {
        // ParamObject builds the request body from the four keys; the same body is rebuilt on
        // every refresh.
        String orderIndex = ParamObject.orderIndex(soNo, orgNo, txnId, erpOrgNo);
        HttpManager.getInstance().postAsync(HttpAddress.ReGetSOInfo, orderIndex, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("订单详情:", String.valueOf(result));
                // A null result skips all updates, and so do an IsSuccess value other than the
                // string "true" or a JSON parse error. In those cases the views keep their earlier
                // text.
                if (result != null) {
                    try {
                        JSONObject jobj = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is missing, and the catch
                        // below only prints it.
                        if ("true".equals(jobj.getString("IsSuccess"))) {
                            // The whole object is parsed a second time by Gson into
                            // ManagerOrderIndexJosn; every later view reads from data.getResult().
                            data = gson.fromJson(String.valueOf(jobj), ManagerOrderIndexJosn.class);
                            // The menu is rebuilt from the response's status values, which shadow
                            // the soStatus field inside that method.
                            isShowPopupWindow(data.getResult().getFA_STATUS(), data.getResult().getSO_STATUS());
                            cusName = data.getResult().getCUS_NAME();
                            order_index_tv_cus_name.setText(cusName);// 客户姓名
                            cusPhone = data.getResult().getCUS_MOBILE();
                            order_index_tv_cus_phone.setText(cusPhone);// 客户电话
                            saleType = data.getResult().getSO_TYPE();
                            order_index_tv_sale_type.setText(saleType);// 销售类型
                            soChannel = data.getResult().getSO_CHANNEL_NAME();
                            order_index_tv_sale_channel.setText(soChannel);// 销售渠道
                            isTicket = data.getResult().getIS_IV();
                            if (isTicket == 1) {
                                order_index_tv_isTicket.setText("是");// 是否开票
                            } else if (isTicket == 0) {
                                order_index_tv_isTicket.setText("否");
                            }
                            // Prefixing "" turns the amount into text whatever its type, so a null
                            // object would display as the text "null".
                            soDeposit = "" + data.getResult().getSO_DEPOSIT();
                            order_index_tv_payment.setText(soDeposit);// SCF预付款
                            soAmt = "" + data.getResult().getSO_AMT();
                            order_index_tv_order_money.setText(soAmt);// 订单金额
                            sumAmt = "" + data.getResult().getRECEIPT_AMT();
                            order_index_tv_actual_money.setText(sumAmt);// 实收金额
                            loanStatus = data.getResult().getLOAN_STATUS();
                            order_index_tv_installment_status.setText(loanStatus);// 分期状态
                            isStatus = data.getResult().getREL_STATUS();
                            order_index_tv_is.setText(isStatus);// 是否关联
                            sales = data.getResult().getSO_SC_NAME();
                            order_index_tv_sale_man.setText(sales);// 销售人员
                            // Replaces every letter T with a space, so a value in the form
                            // dateTtime is shown as date time. A null date throws a
                            // NullPointerException, which this catch does not handle.
                            creatDate = data.getResult().getCREATE_DATE().replace("T", " ");
                            order_index_tv_creat_date.setText(creatDate);// 创建日期
                            types = data.getResult().getGOODS_SMALLCLASS_NAME();
                            order_index_tv_car_type.setText(types);
                            brand = data.getResult().getGOODS_LARGECLASS_NAME();
                            order_index_tv_car_brand.setText(brand);// 车型/体系
                            goods = data.getResult().getGOODS_INCLASS_NAME();
                            order_index_tv_car_goods.setText(goods);// 品牌
                            carIndex = data.getResult().getGOODS_SUBCLASS_NAME();
                            order_index_tv_car_index.setText(carIndex);
                            delivery = "" + data.getResult().getIS_DELIVERY();
                            // IS_DELIVERY is compared as text, so the numbers 1 and 0 map to yes
                            // and no; any other value leaves the view unchanged.
                            if ("1".equals(delivery)) {
                                order_index_tv_isBuy.setText("是");// 是否指定购车人
                            } else if ("0".equals(delivery)) {
                                order_index_tv_isBuy.setText("否");
                            }
                            effect_date = data.getResult().getSO_DATE();
                            order_index_tv_effect_date.setText(effect_date);// 生效日期

                            // The edit button is shown only for the three draft or rejected
                            // states. The check uses the status taken from the intent, not the
                            // value just received.
                            if ("草稿".equals(soStatus) || "申请被拒绝".equals(soStatus) || "审批拒绝".equals(soStatus)) {
                                order_index_btn_editor.setVisibility(View.VISIBLE);
                            } else {
                                order_index_btn_editor.setVisibility(View.GONE);
                            }

                            // The lock button is hidden only for settled or voided orders and is
                            // shown for every other status.
                            if ("已结算".equals(soStatus) || "已作废".equals(soStatus)) {
                                order_index_btn_lock.setVisibility(View.GONE);
                            } else {
                                order_index_btn_lock.setVisibility(View.VISIBLE);
                            }

                            vin = data.getResult().getVIN();
                            String colorName = data.getResult().getCOLOR_NAME();
                            order_index_tv_car_body_color.setText(colorName); // 车身颜色
                            String innerColorName = data.getResult().getINNER_COLOR_NAME();
                            order_index_tv_car_inner_color.setText(innerColorName); // 内饰颜色
                            String carPicker = data.getResult().getCAR_PICKER();
                            order_index_tv_cus_owner.setText(carPicker); // 车主
                            String carPickerIdNo = data.getResult().getCAR_PICKER_ID_NO();
                            order_index_tv_cus_owner_id.setText(carPickerIdNo); // 车主证件号
                            order_index_tv_car_vin.setText(vin); // 车架号
                            String buName = data.getResult().getBU_NAME();
                            order_index_tv_sale_comp.setText(buName);// 销售公司
                            String ivCompanyName = data.getResult().getIV_COMPANY_NAME();
                            order_index_tv_sale_tick.setText(ivCompanyName);// 开票公司
                            // Only the "00:00:00" part is removed, so a value of the form date
                            // 00:00:00 keeps the date and its trailing space.
                            String so_date = data.getResult().getFCST_DELIVERY_DATE().replace("00:00:00", "");
                            order_index_tv_creat_date_about.setText(so_date); // 上车
                            // This local shadows the delivery field, which keeps the yes or no
                            // flag set earlier.
                            String delivery = data.getResult().getDELIVERY_DATE().replace("00:00:00", "");
                            order_index_tv_creat_date_future.setText(delivery);
                            String soDepositAct = "" + data.getResult().getSO_DEPOSIT_ACT();
                            order_index_tv_payment_moment.setText(soDepositAct); // NC预付款
                            red_status = data.getResult().getRED_STATUS();
                            order_index_tv_sale_red_status.setText(red_status); // 清红状态

                            String lock_FLAG = data.getResult().getLOCK_FLAG();
                            order_index_tv_isLock.setText(lock_FLAG);

                            String lic_REG_DATE = data.getResult().getLIC_REG_DATE();
                            order_index_tv_reg_date.setText(lic_REG_DATE);

                            // The car amount is written last, through the same "" concatenation as
                            // the other amounts.
                            mOrderIndexTvOrderSoCarAmt.setText("" + data.getResult().getSO_CAR_AMT());

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request changes nothing, so the screen keeps whatever it showed before.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    /**
     * 设置标题
     */
    private void setMyAppTitle() {
        // The right icon opens the action menu, which is built from bothItems at tap time.
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(getString(R.string.order_index_title));
        mNewAppTitle.setRightIcon(R.mipmap.white_dot);
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {

            @Override
            public void OnRightButtonClick(View v) {
                // bothItems is passed by reference, so a tap after the reply sees the latest
                // items; a tap before it gets an empty menu.
                menuClick(v, bothItems);

            }
        });

    }


    /**
     * Builds a new popup on each call and dispatches by the label at the tapped position. The
     * labels must match those added in isShowPopupWindow exactly, or the tap falls through to
     * default.
     */
    public void menuClick(View v, final List<String> menuItems) {
        final PopupWindowUtil popupWindow = new PopupWindowUtil(context, menuItems);
        popupWindow.setItemClickListener(
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0,
                                            View arg1, int arg2, long arg3) {
                        // The popup is dismissed before navigating, so it does not stay over the
                        // next screen.
                        popupWindow.dismiss();
                        switch (menuItems.get(arg2)) {
                            case "交车确认":
                                startActivity(new Intent(context, ConfirmationSlipActivity.class)
                                        .putExtra("txnId", txnId)
                                        .putExtra("soNo", soNo)
                                );
                                break;
                            case "转移销售顾问":
                                // type 2 and the current salesperson name are passed with the ids
                                // to the transfer screen.
                                startActivity(new Intent(context, ShiftCounselorActivity.class)
                                        .putExtra("id", txnId)
                                        .putExtra("soNo", soNo)
                                        .putExtra("name", sales)
                                        .putExtra("type", 2)
                                );
                                break;
                            case "保险出单":
                                ////存参数相关
                                android.os.Bundle bundle = new android.os.Bundle();

                                // The insurance screen receives the original intent summary and an
                                // empty isoId.
                                bundle.putSerializable("orderIndex", getorderIndexData);
                                bundle.putSerializable("isoId", "");
////跳转页面
                                Intent intent = new Intent(ManagerOrderIndexActivity.this, IssueActivity.class);
                                intent.putExtras(bundle);
                                // The result of this screen comes back in onActivityResult.
                                startActivityForResult(intent, RequestCode);
                                break;
                            default:
                                break;
                        }
                    }
                });
        popupWindow.show(v, 4);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 201 with a non-null intent opens the insurance details, using the
        // isoId that was returned.
        if (resultCode == 201 && data != null) {
            String isoId = data.getStringExtra("isoId");

            android.os.Bundle bundle = new Bundle();
            bundle.putString("id", isoId);
            Intent intent = new Intent(getApplicationContext(), InsuranceDeailsActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * 设置标题头
     */
    private void setAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.order_index_title));
        mNewAppTitle.setRightTitle(getString(R.string.ticket_sure));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Reached through the debounced listeners that the binder attaches to both buttons.
     */
    @OnClick({R.id.order_index_btn_lock, R.id.order_index_btn_editor})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_index_btn_lock: // 押款
                // The lock screen gets the order keys, the VIN from the last reply and a fixed
                // bizType of "NC".
                startActivity(new Intent(context, PushMoneyActivity.class)
                        .putExtra("soNo", soNo)
                        .putExtra("vin", vin)
                        .putExtra("txnId", txnId)
                        .putExtra("bizType", "NC")
                );
                break;
            case R.id.order_index_btn_editor: // 修改
                Intent intent = new Intent(context, ManagerOrderAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("getorderIndexData", getorderIndexData);
                intent.putExtras(bundle);
                // The edit screen receives the summary under a different key than this screen
                // reads, plus the soNo and isFinish extras.
                intent.putExtra("soNo", soNo).putExtra("isFinish", "8");
                startActivity(intent);
                // finish() does not destroy the activity at once, so it is still registered when
                // the event is posted and any registered subscriber, this one included, reloads.
                finish();
                EventBus.getDefault().post(context);
                break;
            default:
                break;
        }

    }

    /**
     * 根据订单状态和用户职位生成菜单项
     */
    public void isShowPopupWindow(String faStatus, String soStatus) {

        // Clearing first keeps repeated refreshes from adding the same items twice.
        bothItems.clear();
        // Delivery confirmation needs both conditions, for example a fully paid order that is
        // already in effect.
        if ("已收全款".equals(faStatus) && "已生效".equals(soStatus)) {
            bothItems.add("交车确认");
        }
        if (!TextUtils.isEmpty(usrTitle)) {
            // The role check uses contains, so any title that includes one of the four manager
            // roles adds the transfer item.
            if (usrTitle.contains("CRM经理") || usrTitle.contains("销售经理") || usrTitle.contains("二手车经理") || usrTitle.contains("保险经理")) {
                bothItems.add("转移销售顾问");
            }
        }

        if (isShowInsurance) {
            bothItems.add("保险出单");
        }

    }

}
