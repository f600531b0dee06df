/*
 * Shows the details of one manager work order and lets the user go on to the push-money screen for
 * it. onCreate hides the window title, inflates the layout, binds the views, sets up the title bar
 * and then fills the views from the order passed in the "orderIndex" intent extra. initView also
 * keeps the order number, customer number and customer name in fields. onClick forwards these with
 * bizType "WO" to AfterSalerPushMoneyActivity and closes this screen.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.afterSales.AfterSalerPushMoneyActivity;
import com.evsavel.bean.GetManagerOrderlistData;
import com.evsavel.customerTitle.MyAppTitle;

public class ManagerWorkIndexActivity extends BaseActivity {
    @Bind(R.id.work_order_index_tv_order_no)
    TextView workOrderIndexTvOrderNo;
    @Bind(R.id.work_order_index_tv_fac_no)
    TextView workOrderIndexTvFacNo;
    @Bind(R.id.work_order_index_tv_order_status)
    TextView workOrderIndexTvOrderStatus;
    @Bind(R.id.work_order_index_tv_cus_name)
    TextView workOrderIndexTvCusName;
    @Bind(R.id.work_order_index_tv_cus_phone)
    TextView workOrderIndexTvCusPhone;
    @Bind(R.id.work_order_index_tv_car_id)
    TextView workOrderIndexTvCarId;
    @Bind(R.id.work_order_index_tv_car_type)
    TextView workOrderIndexTvCarType;
    @Bind(R.id.work_order_index_tv_car_kil)
    TextView workOrderIndexTvCarKil;
    @Bind(R.id.work_order_index_tv_tic_status)
    TextView workOrderIndexTvTicStatus;
    @Bind(R.id.work_order_index_tv_service_status)
    TextView workOrderIndexTvServiceStatus;
    @Bind(R.id.work_order_index_tv_tic_money)
    TextView workOrderIndexTvTicMoney;
    @Bind(R.id.work_order_index_tv_raise_money)
    TextView workOrderIndexTvRaiseMoney;
    @Bind(R.id.manager_work_index_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.work_order_index_tv_sa_name)
    TextView workOrderIndexTvSaName;
    @Bind(R.id.work_order_index_tv_order_starttime)
    TextView mWorkOrderIndexTvOrderStarttime;
    @Bind(R.id.work_order_index_tv_order_fiishtime)
    TextView mWorkOrderIndexTvOrderFiishtime;
    @Bind(R.id.work_order_index_tv_consigner_name)
    TextView mWorkOrderIndexTvConsignerName;
    @Bind(R.id.work_order_index_tv_consigner_phone)
    TextView mWorkOrderIndexTvConsignerPhone;
    @Bind(R.id.order_index_btn_lock)
    Button mOrderIndexBtnLock;

    /**
     * Holds the order read from the intent in initView; it is null before that point.
     */
    private GetManagerOrderlistData.ResultBean index;
    /**
     * Set in onCreate and used as the Intent's context in onClick.
     */
    private Context context;
    /**
     * These three values are filled by initView and read only by onClick, which passes them on as
     * extras.
     */
    private String cusNo;
    private String soNo;
    private String cusName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_work_index);
        // Binding must follow setContentView so the ids can be found. setMyAppTitle and initView
        // both rely on the bound fields, so they come after.
        ButterKnife.bind(this);
        context=this;
        setMyAppTitle();
        initView();

    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.manager_work_index_title));
        // The title bar's left button behaves like the system back key.
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        // The caller must put a serialized ResultBean under "orderIndex". Without it the cast
        // yields null and the next line throws a NullPointerException.
        index = (GetManagerOrderlistData.ResultBean) getIntent().getSerializableExtra("orderIndex");
        //工单编号
        soNo = index.getORDERNO();
        workOrderIndexTvOrderNo.setText(soNo);
        //预约单号
        workOrderIndexTvFacNo.setText(index.getBOOKNO());
        //工单状态
        workOrderIndexTvOrderStatus.setText(index.getSTATUS());

        //客户姓名
        workOrderIndexTvCusName.setText(index.getCUS_NAME());
        //客户电话
        workOrderIndexTvCusPhone.setText(index.getMOBILE());
        //委托人
        mWorkOrderIndexTvConsignerName.setText(index.getCONSIGNER());
        //委托人电话
        mWorkOrderIndexTvConsignerPhone.setText(index.getCONSIGNER_PHONE());

        //车牌
        workOrderIndexTvCarId.setText(index.getCARID());

        //车型
        String type = index.getBRAND() + "|" + index.getCARCLASS() + "|" + index.getCARTYPE();
        // Brand, class and type are joined with "|", so for example "A", "B" and "C" become
        // "A|B|C". Because this is string concatenation, a null part shows as "null".
        workOrderIndexTvCarType.setText(type);

        //进场里程
        workOrderIndexTvCarKil.setText(index.getINMILEAGE());
        //票据状态
        workOrderIndexTvTicStatus.setText(index.getORDERTYPE());
        //工单状态
        workOrderIndexTvServiceStatus.setText(index.getORDERTYPE());
        //票据金额
        workOrderIndexTvTicMoney.setText(index.getYGFEE() + "元");
        //垫资款
        workOrderIndexTvRaiseMoney.setText(index.getYS_AMT() + "元");
        //服务顾问
        workOrderIndexTvSaName.setText(index.getSA_NAME());
        //开始时间
        mWorkOrderIndexTvOrderStarttime.setText(index.getCREATEDATE());
        //结束时间
        mWorkOrderIndexTvOrderFiishtime.setText(index.getFCST_DELIVERYDATE());

        // The customer number is not displayed anywhere; it is kept only for the extras sent in
        // onClick.
        cusNo = index.getCUSNO();
        cusName = index.getCUS_NAME();
    }

    @OnClick(R.id.order_index_btn_lock)
    public void onClick() {
        // The extras are keyed "cusName", "soNo", "cusNo" and "bizType", and bizType is always
        // "WO" from this screen.
        startActivity(new Intent(context,AfterSalerPushMoneyActivity.class).putExtra("cusName",cusName).putExtra("soNo",soNo).putExtra("cusNo",cusNo).putExtra("bizType","WO"));
        // Finishing this screen means that going back from the push-money screen returns to
        // whatever screen opened this one, not to this one.
        finish();
    }
}
