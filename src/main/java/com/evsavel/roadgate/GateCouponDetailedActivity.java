/*
 * Shows the details of one gate coupon that arrives as a parcelable ResultBean extra. start()
 * packs the bean under RESULT_BEAN and launches the screen. initWidgets binds the views and sets
 * the fixed backgrounds, then initWidgetsInstance reads the bean back and fills each field, so it
 * needs the views to be bound first. A field whose source value is empty is left untouched and
 * keeps whatever the layout shows by default.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.cyvevex.superconsultant.R;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.intelligentgate.GateCouponListBean;

import org.jetbrains.annotations.NotNull;

public class GateCouponDetailedActivity extends CustomBaseActivity {

    /**
     * Intent extra key shared by start() and initWidgetsInstance(); the bean only arrives if both
     * sides use the same key.
     */
    private static final String RESULT_BEAN = "result_bean";

    private TextView gateCouponDetailedCarId;
    private AppCompatImageView gateCouponDetailedTagImg;
    private TextView gateCouponDetailedType;
    private UiContentView gateCouponDetailedTime;
    private UiContentView gateCouponDetailedCondition;
    private UiContentView gateCouponDetailedUser;
    private UiContentView gateCouponDetailedCreatedTime;
    private RelativeLayout rl_container;

    public static void start(Context context, GateCouponListBean.ResultBean resultBean) {
        Intent intent = new Intent(context, GateCouponDetailedActivity.class);
        intent.putExtra(RESULT_BEAN, resultBean);
        context.startActivity(intent);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "卡包";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_coupon_detailed_layout;
    }

    @Override
    public void initWidgets() {
        gateCouponDetailedTagImg = findViewById(R.id.gate_coupon_detailed_tag_img);
        gateCouponDetailedCarId = findViewById(R.id.gate_coupon_detailed_car_id);
        gateCouponDetailedType = findViewById(R.id.gate_coupon_detailed_type);
        gateCouponDetailedTime = findViewById(R.id.gate_coupon_detailed_time);
        gateCouponDetailedCondition = findViewById(R.id.gate_coupon_detailed_condition);
        gateCouponDetailedUser = findViewById(R.id.gate_coupon_detailed_user);
        gateCouponDetailedCreatedTime = findViewById(R.id.gate_coupon_detailed_created_time);
        rl_container = findViewById(R.id.rl_container);

        showDiffTheme();
    }


    /**
     * 显示对应主题样式
     */
    private void showDiffTheme() {
        // Only backgrounds are set here; the tag image's foreground icon is chosen later from the
        // coupon type in initWidgetsInstance.
        rl_container.setBackgroundResource(R.mipmap.gate_coupon_detailed_back);
        gateCouponDetailedTagImg.setBackgroundResource(R.drawable.icon_gate_coupon_list_drawable_back);
    }

    @Override
    public void initWidgetsEvent() {
    }

    @Override
    public void initWidgetsInstance() {
        Intent intent = getIntent();
        // The bean is used without a null check, so the screen must be opened through start() or
        // with an equivalent extra.
        GateCouponListBean.ResultBean resultBean = intent.getParcelableExtra(RESULT_BEAN);
        String carIdText = "";
        if (!TextUtils.isEmpty(resultBean.getC_OWNER_CAR_ID())) {
            carIdText += resultBean.getC_OWNER_CAR_ID();
        }
        // The mobile number is appended in parentheses: car id "A1" and mobile "555" give
        // "A1(555)", a missing car id gives just "(555)", and with neither value the label is set
        // to an empty string.
        if (!TextUtils.isEmpty(resultBean.getC_OWNER_MOBILE())) {
            carIdText = String.format(carIdText + "(%s)", resultBean.getC_OWNER_MOBILE());
        }
        gateCouponDetailedCarId.setText(carIdText);

        if (!TextUtils.isEmpty(resultBean.getC_NAME())) {
            gateCouponDetailedType.setText(resultBean.getC_NAME());
        }
        // The validity range is shown only when both dates exist; each date is reformatted by
        // TimeUtils and the two are joined with " - ".
        if (!TextUtils.isEmpty(resultBean.getBDATE()) && !TextUtils.isEmpty(resultBean.getEDATE())) {
            String bdate = TimeUtils.stringToDateString2(resultBean.getBDATE());
            String edate = TimeUtils.stringToDateString2(resultBean.getEDATE());
            gateCouponDetailedTime.setContentValueText(bdate + " - " + edate);
        }
        if (!TextUtils.isEmpty(resultBean.getUSE_CONDITIONS())) {
            gateCouponDetailedCondition.setContentValueText(resultBean.getUSE_CONDITIONS());
        }
        if (!TextUtils.isEmpty(resultBean.getDISPATCH_NAME())) {
            gateCouponDetailedUser.setContentValueText(resultBean.getDISPATCH_NAME());
        }
        if (!TextUtils.isEmpty(resultBean.getCREATE_DATE())) {
            gateCouponDetailedCreatedTime.setContentValueText(TimeUtils.stringToDateString2(resultBean.getCREATE_DATE()));
        }
        // Type 1 gets the release icon, and every other type value falls back to the generic
        // coupon icon.
        if (resultBean.getC_TYPE() == 1) {
            gateCouponDetailedTagImg.setImageResource(R.drawable.release_white_icon);
        } else {
            gateCouponDetailedTagImg.setImageResource(R.drawable.icon_gate_coupon_item_drawable);
        }
    }
}
