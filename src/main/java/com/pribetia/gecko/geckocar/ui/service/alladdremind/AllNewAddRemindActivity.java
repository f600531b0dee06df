/*
 * Screen for adding a reminder. The user picks a customer in another activity, then one of that
 * customer's cars, a date and a content text, and saves. Clicks are dispatched by view id in
 * onViewClicked. The presenter fetches the car list and submits the reminder, then calls back into
 * showCusCarLisr, showSucess or showFailure. The chosen customer number and car identifier are
 * kept in fields between steps, and choosing a new customer clears the car choice.
 */
package com.pribetia.gecko.geckocar.ui.service.alladdremind;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshAllRemindEvent;
import com.pribetia.gecko.geckocar.ui.service.selectcustomer.SelectCustomerActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;

import http.http.datamodel.CusCarListModel;
import http.http.datamodel.CustomerListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 全部提醒-新增提醒
 */

public class AllNewAddRemindActivity extends BaseActivity implements AllNewAddRemindContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @Bind(R.id.tv_car)
    TextView tvCar;
    @Bind(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Customer number from the selection screen. It stays null until a customer is chosen, and
     * selectCar checks for that before loading cars.
     */
    private String cus_no;

    private CustomerListModel.ResultBean resultBean;
    /**
     * carList and carResultList are filled together in showCusCarLisr, so index i in both refers
     * to the same car, and the picker's position is used to read both.
     */
    private List<String> carList = new ArrayList<>();//车辆标识展示用
    private List<CusCarListModel.ResultBean> carResultList=new ArrayList<>();//车辆标识
    /**
     * Set by the car picker and reset to an empty string whenever the customer changes.
     */
    private String mCAR_identify_no;//车辆标识保存用
    private AllNewAddRemindContract.Preseter presenter;

    @Override
    public void initViews() {
        tvTitle.setText("新增提醒");
        // The presenter's constructor hands itself back through setPresenter, which is how the
        // presenter field gets set, so this must run before any click uses presenter.
        new AllNewAddRemindPreseter(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_new_add_remind;
    }

    @OnClick({R.id.ll_back, R.id.ll_select_customer, R.id.ll_select_car, R.id.ll_select_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select_customer:
                selectCustomer();
                break;
            case R.id.ll_select_car:
                selectCar();
                break;
            case R.id.ll_select_time:
                selectDate(tvTime);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void selectDate() {

    }

    private void save() {
        String car=tvCar.getText().toString().trim();
        String content=edtContent.getText().toString().trim();
        String time=tvTime.getText().toString().trim();
        time=TimeUtils.stringToDateString4(time);

        // With no car identifier (null or empty), the time is blanked, so the presenter's
        // required-time check rejects the save; a car has to be chosen before saving.
        if (TextUtils.isEmpty(mCAR_identify_no)){
            time="";
        }


        presenter.addNewIndicator(content,cus_no,mCAR_identify_no,car,time);
    }

    private void selectCar() {
        // Cars are looked up per customer, so a customer must be picked first.
        if (cus_no==null){
            ToastUtil.toastShortShow(getApplicationContext(),"请选择客户");
            return;
        }
        presenter.getCusCarList(cus_no);
    }

    private void selectCustomer() {
        Intent intent=new Intent(AllNewAddRemindActivity.this, SelectCustomerActivity.class);
        // Request code 111 is the value onActivityResult matches to recognise the customer result.
        startActivityForResult(intent,111);
    }

    /*选择时间*/
    private void selectDate(final TextView tv) {
        DateSelectUtils.getInstance();
        // The callback is registered through a static setter before the dialog is shown, and it
        // writes the picked date string into the given view. save later reads that string back
        // from tvTime.
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                tv.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful customer selection is handled, so cancelling the selection screen
        // keeps the previous choice.
        if (requestCode==111&&resultCode==RESULT_OK){
            resultBean= (CustomerListModel.ResultBean) data.getSerializableExtra("resultBean");
            cus_no=resultBean.getCUS_NO();
            String title=resultBean.getCUS_NAME();
            tvCustomer.setText(title);
            //清空已选车辆
            tvCar.setText("");
            // Empty rather than null still counts as no car in save's isEmpty check.
            mCAR_identify_no="";
        }

    }

    @Override
    public void showFailure(String message) {
        ToastUtil.toastShortShow(getApplicationContext(),message);

    }

    @Override
    public void showSucess() {
        ToastUtil.toastShortShow(getApplicationContext(),"添加成功");
        // Screens listening for RefreshAllRemindEvent get the chance to reload before this one
        // closes.
        EventBus.getDefault().post(new RefreshAllRemindEvent(true));
        finish();
    }

    @Override
    public void showCusCarLisr(CusCarListModel cusCarListModel) {
        List<CusCarListModel.ResultBean> result=cusCarListModel.getResult();
        // Both lists are cleared and refilled in the same order, which keeps their indices
        // aligned. A repeated fetch replaces the old entries instead of appending to them.
        carResultList.clear();
        carResultList.addAll(result);

        carList.clear();
        for (int i = 0; i < result.size(); i++) {
            //车辆标识
            String car_id=result.get(i).getCAR_ID();
            carList.add(car_id);
        }
        // With no cars, only a toast is shown and the picker is not opened.
        if (carList.size()==0) {
            ToastUtil.toastShortShow(getApplicationContext(),"没有车辆信息");
        }else {
            selectBrandType(carList);
        }
    }

    private void selectBrandType(final List<String> carList) {
        // The cast holds because the argument passed in is the carList field, which was created as
        // an ArrayList.
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) carList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int pos, String type) {
                // pos indexes both lists: carList gives the displayed car id and carResultList
                // gives the identifier that is saved. For example, choosing the second entry takes
                // element 1 of each.
                tvCar.setText(carList.get(pos));
                //获取车辆标识
                mCAR_identify_no=carResultList.get(pos).getCAR_IDENTIFY_NO();
            }
        });
    }

    @Override
    public void setPresenter(AllNewAddRemindContract.Preseter presenter) {
        this.presenter=presenter;

    }
}
