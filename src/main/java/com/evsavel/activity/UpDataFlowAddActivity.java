/*
 * Lets the user choose one follow-up customer from a list passed in the launching intent, and
 * returns it over EventBus. initData copies the bean's customer and visit-info lists, and the
 * radio group switches the ListView between them, rebuilding the adapter each time. Taps on the
 * customer tab record index and move the adapter's checked mark. The save button posts the
 * customer at index and closes the screen. The visit-info tab is view only: its save button is
 * hidden and taps are ignored. The hardware back key is blocked, so the user must confirm.
 */
package com.evsavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.adapter.GetCusAndLsListByMobileAdapter;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.view.CustomLinearLayout;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpDataFlowAddActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.lv_upfragemnt)
    ListView mLvUpfragemnt;
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    @Bind(R.id.activity_details_sale_thread)
    LinearLayout mActivityDetailsSaleThread;
    @Bind(R.id.flow_radio_group)
    RadioGroup mFlowRadioGroup;
    @Bind(R.id.flow_radio_button_one)
    RadioButton mFlowRadioButtonOne;
    @Bind(R.id.flow_radio_button_two)
    RadioButton mFlowRadioButtonTwo;
    private Context mContext;
    private List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLsList;
    private List<GetCusAndLsListByMobileBean.ResultBean.VisitInfoBean> visitInfoList;
    private String ORG_NO;
    private GetCusAndLsListByMobileAdapter cusAndLsListByMobileAdapter;
    /**
     * Position of the selected customer in cusAndLsList. It starts at 0, so the first customer is
     * preselected, and it survives tab switches because the rebuilt adapter is marked from it.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_up_data_flow_add);
        ButterKnife.bind(this);
        mContext = this;
        ORG_NO = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        setMyAppTitle();
        // initData runs before initView, so the customer adapter is already in place when the
        // first radio button is checked.
        initData();
        initView();
    }

    private void initView() {
        mFlowRadioGroup.setVisibility(View.VISIBLE);
        mFlowAddSave.setOnClickListener(this);
        // Checking the first button before attaching the listener means onCheckedChanged does not
        // fire here, so the list is not rebuilt a second time.
        mFlowRadioButtonOne.setChecked(true);
        mFlowRadioGroup.setOnCheckedChangeListener(this);
    }

    private void initData() {
        cusAndLsList = new ArrayList<>();
        visitInfoList = new ArrayList<>();
        // Requires extras holding a GetCusAndLsListByMobileBean under BUNDLE; if the bean or its
        // result is null, both lists stay empty.
        GetCusAndLsListByMobileBean Cus_visitInfo = (GetCusAndLsListByMobileBean) getIntent().getExtras().getSerializable("BUNDLE");
        if (Cus_visitInfo != null) {
            LogUtils.e("我执行了" + Cus_visitInfo.getCode());
            GetCusAndLsListByMobileBean.ResultBean reslut = Cus_visitInfo.getResult();
            if (reslut != null) {
                // This local shadows the field; the next line copies it into the field through
                // this.
                List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLsList = reslut.getCusAndLs();
                List<GetCusAndLsListByMobileBean.ResultBean.VisitInfoBean> visitInfo = reslut.getVisitInfo();
                this.cusAndLsList.addAll(cusAndLsList);
                this.visitInfoList.addAll(visitInfo);
            }

        }
        // Refers to the field, since the local is out of scope here, so the list is shown even
        // when it is empty.
        setAdapterCusAndLs(cusAndLsList);

    }

    private void setMyAppTitle() {
        MyAppTitle title = findViewById(R.id.flow_title);
        title.initViewsVisible(false, true, false,false);
        title.setAppTitle("客户选择");
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                UpDataFlowAddActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching tabs rebuilds the adapter. The save button is shown only for the customer tab,
        // so only a customer can be confirmed.
        switch (checkedId) {
            case R.id.flow_radio_button_one:
                mFlowAddSave.setVisibility(View.VISIBLE);

                setAdapterCusAndLs(cusAndLsList);
                break;
            case R.id.flow_radio_button_two:
                mFlowAddSave.setVisibility(View.GONE);

                setAdapterVisitInfo(visitInfoList);

                break;
        }
    }

    private void setAdapterCusAndLs(List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLsList) {
        cusAndLsListByMobileAdapter = new GetCusAndLsListByMobileAdapter(UpDataFlowAddActivity.this, cusAndLsList);
        mLvUpfragemnt.setAdapter(cusAndLsListByMobileAdapter);
        // The adapter is given index plus one, for example index 2 passes 3; onItemClick uses the
        // same offset.
        cusAndLsListByMobileAdapter.setChecked(index + 1);
        mLvUpfragemnt.setOnItemClickListener(this);
    }

    private FinalAdapterList<GetCusAndLsListByMobileBean.ResultBean.VisitInfoBean> visitInfoBeanFinalAdapterList1;

    private void setAdapterVisitInfo(List<GetCusAndLsListByMobileBean.ResultBean.VisitInfoBean> visitInfoList) {
        // Visit entries reuse the customer item layout: four rows are relabelled for name, store,
        // purpose and time, and the other rows and the check image are hidden.
        visitInfoBeanFinalAdapterList1 = new FinalAdapterList<>(visitInfoList, R.layout.item_getcusandlslistbymobile,
                new FinalAdapterList.AdapterListener<GetCusAndLsListByMobileBean.ResultBean.VisitInfoBean>() {
                    @Override
                    public void bindView(FinalAdapterList.FinalViewHolder holder, GetCusAndLsListByMobileBean.ResultBean.VisitInfoBean entity) {
                        CustomLinearLayout clRltName = holder.getViewById(R.id.cll_name);
                        clRltName.setTextView("客户姓名");
                        clRltName.setTextViewRight(entity.getCUS_NAME());

                        CustomLinearLayout clRltSex = holder.getViewById(R.id.cll_sex);
                        clRltSex.setTextView("到访门店");
                        clRltSex.setTextViewRight(entity.getBU_NAME());

                        CustomLinearLayout clRltCusType = holder.getViewById(R.id.cll_type);
                        clRltCusType.setTextView("来访目的");
                        clRltCusType.setTextViewRight(entity.getVISITOR_PURPOSE_VALUE());

                        CustomLinearLayout clRltSale = holder.getViewById(R.id.cll_sale);
                        clRltSale.setTextView("来访时间");
                        clRltSale.setTextViewRight(entity.getVISITOR_DATE());


                        CustomLinearLayout cllPhone = holder.getViewById(R.id.cll_phone);
                        cllPhone.setVisibility(View.GONE);
                        CustomLinearLayout counselor = holder.getViewById(R.id.counselor);
                        counselor.setVisibility(View.GONE);

                        CustomLinearLayout clRltBillingNumber = holder.getViewById(R.id.cll_erpNo);
                        clRltBillingNumber.setVisibility(View.GONE);

                        CustomLinearLayout cllLS_BU = holder.getViewById(R.id.cll_LS_BU_NAME);
                        cllLS_BU.setVisibility(View.GONE);


                        CustomLinearLayout cllCus_BU = holder.getViewById(R.id.cll_CUS_BU_NAME);
                        cllCus_BU.setVisibility(View.GONE);

                        CustomLinearLayout clRltCreateTime = holder.getViewById(R.id.cll_creat_time);
                        clRltCreateTime.setVisibility(View.GONE);

                        ImageView changeLsImgChecked = holder.getImageView(R.id.change_ls_img_checked);
                        changeLsImgChecked.setVisibility(View.GONE);

                    }
                });
        mLvUpfragemnt.setAdapter(visitInfoBeanFinalAdapterList1);
    }

    @Override
    public void onClick(View v) {
        // The toast appears on every tap, even when there is no customer to return.
        ToastUtil.showToast("确定");

        if (cusAndLsList != null && cusAndLsList.size() > 0) {
            LogUtils.e("返回的数据" + index);
            // The selected bean itself is the event object. With an empty list nothing is posted
            // and the screen stays open.
            EventBus.getDefault().post(cusAndLsList.get(index));
            finish();
            LogUtils.e("返回的数据" + cusAndLsList.get(index).toString());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key event is consumed with a prompt to tap confirm. The title's left button
        // calls onBackPressed directly, which is not routed through this method.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
           ToastUtil.showToast("请点确定");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //选择了客户跟进中的列表
        if(mFlowRadioButtonOne.isChecked()){
            index=position;
            cusAndLsListByMobileAdapter.setChecked(position+1);
            // notifyDataSetChanged redraws the rows so the new check mark shows.
            cusAndLsListByMobileAdapter.notifyDataSetChanged();
        }
    }
}
