/*
 * Shows one record, the ResultBean passed in the launching intent, as read-only text rows.
 * onCreate hides the window title and lets xUtils apply the @ContentView layout and fill the
 * @ViewInject fields. It then sets up the title bar and copies each bean value into its TextView.
 * The phone number is shown partly masked, and several optional values that arrive as null are
 * shown as empty text.
 */
package com.evsavel.sales.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.bean.GetSubListData;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_subscribe_index)
public class SubscribeIndexActivity extends BaseActivity {
    @ViewInject(R.id.sub_index_tv_order_number)
    private TextView sub_index_tv_order_number;//预约单号
    @ViewInject(R.id.sub_index_tv_date)
    private TextView sub_index_tv_date; //预约日期
    @ViewInject(R.id.sub_index_tv_type)
    private TextView sub_index_tv_type; //预约类型
    @ViewInject(R.id.sub_index_tv_type_n)
    private TextView sub_index_tv_type_n; //预约分类
    @ViewInject(R.id.sub_index_tv_mode)
    private TextView sub_index_tv_mode; //预约方式
    @ViewInject(R.id.sub_index_tv_name)
    private TextView sub_index_tv_name; //用户姓名
    @ViewInject(R.id.sub_index_tv_phone)
    private TextView sub_index_tv_phone; //手机号
    @ViewInject(R.id.sub_index_tv_name_number)
    private TextView sub_index_tv_name_number; //会员卡号
    @ViewInject(R.id.sub_index_tv_car_number)
    private TextView sub_index_tv_car_number; //车牌
    @ViewInject(R.id.sub_index_tv_carriage_number)
    private TextView sub_index_tv_carriage_number; //车架号
    @ViewInject(R.id.sub_index_tv_status)
    private TextView sub_index_tv_status; //状态
    @ViewInject(R.id.sub_index_tv_remark)
    private TextView sub_index_tv_remark; //备注
    @ViewInject(R.id.sub_index_tv_index)
    private TextView sub_index_tv_index; //服务项目


    /**
     * The record being displayed; it is set once in onCreate and only read there.
     */
    private GetSubListData.ResultBean getSubListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before a content view is set, which is why it precedes ViewUtils.inject,
        // the call that applies the @ContentView layout and binds the annotated TextViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // This runs after injection because it looks up the title view inside the injected layout.
        setMyAppTitle();
        // The launching intent has to carry a ResultBean under "subscribeIndex". Without it the
        // cast yields null, and the next line fails.
        getSubListData = (GetSubListData.ResultBean) getIntent().getSerializableExtra("subscribeIndex");
        // Appending "" converts the value to a String, and a null becomes the text "null". The
        // blocks further down test for that text.
        sub_index_tv_order_number.setText(getSubListData.getAPT_NO() + "");
        // The "T" between the date and time parts is widened to two spaces, so
        // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd  HH:mm:ss".
        sub_index_tv_date.setText(getSubListData.getAPT_DATE().replace("T", "  "));
        sub_index_tv_type.setText(getSubListData.getAPT_TYPE() + "");
        sub_index_tv_type_n.setText(getSubListData.getAPT_CLASS() + "");
        sub_index_tv_mode.setText(getSubListData.getAPT_CHANNEL() + "");
        sub_index_tv_name.setText(getSubListData.getCUS_NAME() + "");

        //电话号码脱敏：保留前3位和第8位起的内容，中间用****代替
        String phone_jh = getSubListData.getCUS_PHONE_NO() + "";
        // This masks characters 4 to 7. s1 is always the first 3 characters (len - (len - 3) = 3),
        // and end starts at index 7. So "12345678901" shows as "123****8901", and a 7-character
        // value shows as "123****". Shorter values leave the phone view as it is in the layout.
        if (phone_jh != null && phone_jh.length() >= 7) {
            String s1 = phone_jh.substring(0, phone_jh.length() - phone_jh.substring(3).length());
            String end = phone_jh.substring(7);
            String sq = s1 + "****" + end;
            sub_index_tv_phone.setText(sq);
        }

        String MEMBER_NO = getSubListData.getMEMBER_NO() + "";
        // A null member number arrives here as the text "null", so this maps it to an empty view.
        // The same pattern repeats below for plate, VIN, remark and service content.
        if (MEMBER_NO.equals("null")) {
            sub_index_tv_name_number.setText("");
        } else {
            sub_index_tv_name_number.setText(MEMBER_NO);
        }
        String CAR_ID = getSubListData.getCAR_ID() + "";
        if (CAR_ID.equals("null")) {
            sub_index_tv_car_number.setText("");
        } else {
            sub_index_tv_car_number.setText(CAR_ID);
        }

        String VIN = getSubListData.getVIN() + "";
        if (VIN.equals("null")) {
            sub_index_tv_carriage_number.setText("");
        } else {
            sub_index_tv_carriage_number.setText(VIN);
        }
        sub_index_tv_status.setText(getSubListData.getAPT_STATUS() + "");

        String APT_RMK = getSubListData.getAPT_RMK() + "";
        if (APT_RMK.equals("null")) {
            sub_index_tv_remark.setText("");
        } else {
            sub_index_tv_remark.setText(APT_RMK);
        }

        String APT_CONTENT = getSubListData.getAPT_CONTENT() + "";
        if (APT_CONTENT.equals("null")) {
            sub_index_tv_index.setText("");
        } else {
            sub_index_tv_index.setText(APT_CONTENT);
        }
    }

    // 标题方法
    private void setMyAppTitle() {
        // This configures the custom title bar found in the injected layout and makes its left
        // button call onBackPressed, so it acts as the normal back action.
        MyAppTitle titleMain = (MyAppTitle) findViewById(R.id.subscribe_index_title);
        titleMain.initViewsVisible(true, true, false, false);
        titleMain.setAppTitle(getString(R.string.subscribe_index_title));
        titleMain.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }
}
