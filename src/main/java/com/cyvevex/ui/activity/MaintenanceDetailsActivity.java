/*
 * Shows a repair-history detail screen with a title bar and back button, a column of label/value
 * rows, and a content frame switched by a two-button radio group. onCreate must inflate the layout
 * and bind the views before the setup methods run, because each of them uses the bound fields.
 * initBaseInfo appends thirteen rows, each with the same text as label and value. Checking the
 * left button in initView fires onCheckedChanged, which puts a new HistoryFragment into the
 * content frame. Either button loads a HistoryFragment.
 */
package com.cyvevex.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.afterSales.HistoryFragment;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.view.CustomValueRightLinearLayout;

/**
 * @描述 维修历史详情
 */

public class MaintenanceDetailsActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.ll_base_info)
    LinearLayout mLlBaseInfo;
    @Bind(R.id.fl_car_content)
    FrameLayout mFlCarContent;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.radiobutton_left)
    RadioButton mRadiobuttonLeft;
    @Bind(R.id.radiobutton_right)
    RadioButton mRadiobuttonRight;
    @Bind(R.id.sll_details_manager_precheck)
    ScrollView mSllDetailsManagerPrecheck;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Created on the first row and then shared by every row added to mLlBaseInfo, so all rows get
     * the same top margin.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_details);
        // Must follow setContentView and precede the setup calls, which would otherwise
        // dereference null fields.
        ButterKnife.bind(this);
        setMyAppTitle();
        initBaseInfo();
        initView();
    }

    private void initBaseInfo() {
        setStyleCustomValueRightLinearLayout("工单单号", "工单单号");
        setStyleCustomValueRightLinearLayout("维修机构", "维修机构");
        setStyleCustomValueRightLinearLayout("车牌号", "车牌号");
        setStyleCustomValueRightLinearLayout("进厂历程", "进厂历程");
        setStyleCustomValueRightLinearLayout("送修人", "送修人");
        setStyleCustomValueRightLinearLayout("业务顾问", "业务顾问");
        setStyleCustomValueRightLinearLayout("业务类型", "业务类型");
        setStyleCustomValueRightLinearLayout("单据类型", "单据类型");
        setStyleCustomValueRightLinearLayout("订单日期", "订单日期");
        setStyleCustomValueRightLinearLayout("工单状态", "工单状态");
        setStyleCustomValueRightLinearLayout("工单应收金额", "工单应收金额");
        setStyleCustomValueRightLinearLayout("工单实收金额", "工单实收金额");
        setStyleCustomValueRightLinearLayout("维修建议", "维修建议");
    }

    private void initView() {
        // The listener is attached before the button is checked, so that first check triggers
        // onCheckedChanged and fills the content frame on startup.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadiobuttonLeft.setChecked(true);
    }

    private void setMyAppTitle() {
        // Makes the plain placeholder view focusable and requests focus for it, so it holds focus
        // when the screen opens.
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        mMyTitle.initViewsVisible(true, true, false, false);
        mMyTitle.setAppTitle("维修历史详情");
        // The title's left button acts like the system back key.
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds one label/value row and appends it to the bottom of mLlBaseInfo, so rows appear in
     * call order. For example, ("车牌号", "车牌号") adds a row showing that text on both sides.
     */
    private void setStyleCustomValueRightLinearLayout(String textleft, String textRight) {
        // The dimension is read on every call but used only when the shared params are first
        // created.
        int condition = Utils.getDimens(R.dimen.dp5);
        //  setMargins左上右下参数，单位是像素
        if (mLayoutParams == null) {
            mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(0, condition, 0, 0);
        }

        CustomValueRightLinearLayout customValueRightLinearLayout;
        customValueRightLinearLayout = new CustomValueRightLinearLayout(this);

        TextView view1 = customValueRightLinearLayout.getTextViewLeft();
        view1.setText(textleft);
        // setTextSize(float) takes scaled pixels, so both texts are 16sp; the label is drawn
        // lighter grey than the value.
        view1.setTextSize(16);
        view1.setTextColor(Color.parseColor("#7B7B7B"));
        TextView view2 = customValueRightLinearLayout.getTextViewRight();
        view2.setText(textRight);
        view2.setTextSize(16);
        view2.setTextColor(Color.parseColor("#4f4f4f"));

        mLlBaseInfo.addView(customValueRightLinearLayout, mLayoutParams);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.radiobutton_left:
                transaction.replace(R.id.fl_car_content, new HistoryFragment()).commit();
                break;
            case R.id.radiobutton_right:
                transaction.replace(R.id.fl_car_content, new HistoryFragment()).commit();
                break;
            default:
                break;
        }
    }
}
