/*
 * Shows a read-only detail screen for one visitor-flow record passed in the launching Intent.
 * onCreate inflates the layout, binds the views, sets defaults in initView and then fills the
 * views from the record in getBundleModel. That order matters because getBundleModel overwrites
 * the radio selections that initView makes. The radio buttons are disabled, so sex and initiative
 * are shown but cannot be changed, and the back button closes the screen.
 */
package com.evsavel.sales.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.after.GetListData;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;

public class NewFlowIndexActivity extends BaseActivity {
    /**
     * The fields stay package-visible and non-final because NewFlowIndexActivity$$ViewBinder
     * assigns them directly. They are null until ButterKnife.bind runs and become null again after
     * unbind.
     */
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.custom_title_menu)
    TextView mCustomTitleMenu;
    @Bind(R.id.custom_title_layout)
    RelativeLayout mCustomTitleLayout;
    @Bind(R.id.activity_new_flow_index_name)
    TextView mActivityNewFlowIndexName;
    @Bind(R.id.activity_new_flow_index_phone)
    TextView mActivityNewFlowIndexPhone;
    @Bind(R.id.activity_new_flow_index_counselor)
    TextView mActivityNewFlowIndexCounselor;
    @Bind(R.id.activity_new_flow_index_visit_number)
    TextView mActivityNewFlowIndexVisitNumber;
    @Bind(R.id.activity_new_flow_index_age)
    TextView mActivityNewFlowIndexAge;
    @Bind(R.id.activity_new_flow_index_purpose)
    TextView mActivityNewFlowIndexPurpose;
    @Bind(R.id.activity_new_flow_index_from)
    TextView mActivityNewFlowIndexFrom;
    @Bind(R.id.activity_new_flow_index_data)
    TextView mActivityNewFlowIndexData;
    @Bind(R.id.activity_new_flow_index_leave_time)
    TextView mActivityNewFlowIndexLeaveTime;
    @Bind(R.id.activity_new_flow_index_visit_time)
    TextView mActivityNewFlowIndexVisitTime;
    @Bind(R.id.activity_new_flow_index_visit_rmk)
    TextView mActivityNewFlowIndexVisitRmk;
    @Bind(R.id.activity_new_flow_index_active)
    TextView mActivityNewFlowIndexActive;
    @Bind(R.id.activity_sale_details_intention_sex_man)
    RadioButton mActivitySaleDetailsIntentionSexMan;
    @Bind(R.id.activity_sale_details_intention_sex_woman)
    RadioButton mActivitySaleDetailsIntentionSexWoman;
    @Bind(R.id.activity_sale_details_intention_sex_radiogroup)
    RadioGroup mActivitySaleDetailsIntentionSexRadiogroup;
    @Bind(R.id.activity_new_flow_index_from_one)
    RadioButton mActivityNewFlowIndexFromOne;
    @Bind(R.id.activity_new_flow_index_from_two)
    RadioButton mActivityNewFlowIndexFromTwo;
    @Bind(R.id.activity_new_flow_index_from_radiogroup)
    RadioGroup mActivityNewFlowIndexFromRadiogroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_flow_index);
        // bind must follow setContentView, because it looks views up in the inflated layout, and
        // initView and getBundleModel both use the bound fields.
        ButterKnife.bind(this);
        initView();
        getBundleModel();
    }

    private void getBundleModel() {
        // The record arrives as a Serializable extra under the key "flowIndex". A value of any
        // other type under that key makes this cast throw ClassCastException.
        GetListData.ResultBean bean = (GetListData.ResultBean) getIntent().getSerializableExtra("flowIndex");
        // With no record, every view keeps its layout text and initView's defaults, with man and
        // option one checked.
        if (bean == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" the same way, so either one is shown as a single
        // space.
        mActivityNewFlowIndexName.setText(TextUtils.isEmpty(bean.getCUS_NAME()) ? " " : bean.getCUS_NAME());
        // Only the exact string "2" selects woman. null, "1" or any other value falls through to
        // man.
        if ("2".equals(bean.getCUS_SEX())) {
            mActivitySaleDetailsIntentionSexWoman.setChecked(true);
        } else {
            mActivitySaleDetailsIntentionSexMan.setChecked(true);
        }
        mActivityNewFlowIndexPhone.setText(TextUtils.isEmpty(bean.getCUS_MOBILE()) ? " " : bean.getCUS_MOBILE() );
        mActivityNewFlowIndexCounselor.setText(TextUtils.isEmpty(bean.getCUS_SA_NAME()) ? " " : bean.getCUS_SA_NAME());
        // The value is joined with a trailing space and not checked for emptiness, so 3 shows as
        // "3 " and a null object would show as "null ".
        mActivityNewFlowIndexVisitNumber.setText(bean.getVISITOR_NUM() + " " );
        mActivityNewFlowIndexAge.setText(TextUtils.isEmpty(bean.getCUS_AGE_RANGE_VALUE()) ? " " : bean.getCUS_AGE_RANGE_VALUE());
        mActivityNewFlowIndexPurpose.setText(TextUtils.isEmpty(bean.getVISITOR_PURPOSE_VALUE())? " " : bean.getVISITOR_PURPOSE_VALUE());
        // This follows the same rule as sex: "2" checks option two and anything else checks option
        // one.
        if ("2".equals(bean.getCUS_INITIATIVE())) {
            mActivityNewFlowIndexFromTwo.setChecked(true);
        } else {
            mActivityNewFlowIndexFromOne.setChecked(true);
        }
        mActivityNewFlowIndexFrom.setText(TextUtils.isEmpty(bean.getCUS_FROM_VALUE()) ? " " : bean.getCUS_FROM_VALUE());
        mActivityNewFlowIndexData.setText(TextUtils.isEmpty(bean.getVISITOR_DATE()) ? " " : bean.getVISITOR_DATE());
        mActivityNewFlowIndexLeaveTime.setText(TextUtils.isEmpty(bean.getLEAVE_DATE()) ? " " : bean.getLEAVE_DATE());
        // IS_FIRST_VISIT is joined the same way as VISITOR_NUM, so its raw value is shown with a
        // trailing space.
        mActivityNewFlowIndexVisitTime.setText(bean.getIS_FIRST_VISIT() + " ");
        mActivityNewFlowIndexVisitRmk.setText(TextUtils.isEmpty(bean.getVISIT_RMK()) ? " " : bean.getVISIT_RMK());
        mActivityNewFlowIndexActive.setText(TextUtils.isEmpty(bean.getREF_ACTIVITY_NO_VALUE()) ? " " : bean.getREF_ACTIVITY_NO_VALUE());
    }

    private void initView() {
        mCustomTitleText.setText("客流详情");
        // Disabling stops touch input from changing the buttons, while setChecked calls from code
        // still take effect.
        mActivitySaleDetailsIntentionSexMan.setEnabled(false);
        mActivitySaleDetailsIntentionSexWoman.setEnabled(false);
        mActivityNewFlowIndexFromOne.setEnabled(false);
        mActivityNewFlowIndexFromTwo.setEnabled(false);

        // These defaults give each pair a visible choice even when getBundleModel returns early.
        mActivitySaleDetailsIntentionSexMan.setChecked(true);
        mActivityNewFlowIndexFromOne.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields through the binder after super.onDestroy, so nothing may read
        // them after this point.
        ButterKnife.unbind(this);
    }

    /**
     * Bound to the back button through the binder's debounced listener. finish closes this screen
     * and returns to the caller.
     */
    @OnClick(R.id.custom_title_back)
    public void onClick() {//返回
        finish();
    }
}
