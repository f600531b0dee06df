/*
 * Shows one visitor record read-only, taken from the serialized GetListData.ResultBean in the
 * intent extra "flowIndex". onCreate removes the window title, lets xUtils ViewUtils inject the
 * layout and the annotated views, sets up the title bar, and then copies the bean's fields into
 * the text views. Optional fields are turned into text with + "", so a null becomes the string
 * "null", which is then shown as empty.
 */
package com.evsavel.sales.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.bean.after.GetListData;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * ViewUtils.inject reads this annotation to set the content view.
 */
@ContentView(R.layout.activity_flow_index)
public class FlowIndexActivity extends BaseActivity {
    @ViewInject(R.id.fl_index_title)
    private TextView fl_index_title;

    @ViewInject(R.id.fl_index_tv_date)
    private TextView fl_index_tv_date;

    @ViewInject(R.id.fl_index_tv_name)
    private TextView fl_index_tv_name;//姓名

    @ViewInject(R.id.fl_index_tv_phone)
    private TextView fl_index_tv_phone;//手机号

    @ViewInject(R.id.fl_index_tv_sex)
    private TextView fl_index_tv_sex;//性别

    @ViewInject(R.id.fl_index_tv_age)
    private TextView fl_index_tv_age;//客户年龄

    @ViewInject(R.id.fl_index_tv_purpose)
    private TextView fl_index_tv_purpose;//来访目的

    @ViewInject(R.id.fl_index_tv_select)
    private TextView fl_index_tv_select;//是否为自名

    @ViewInject(R.id.fl_index_tv_from)
    private TextView fl_index_tv_from;//客户来源

    @ViewInject(R.id.fl_index_tv_v_data)
    private TextView fl_index_tv_v_data;//来访时间

    @ViewInject(R.id.fl_index_tv_leave_time)
    private TextView fl_index_tv_leave_time;//离店时间

    @ViewInject(R.id.fl_index_ed_active)
    private TextView fl_index_ed_active;//活动名称

    @ViewInject(R.id.fl_index_rmk)
    private TextView fl_index_rmk;//到访说明

    @ViewInject(R.id.fl_index_ed_counselor)
    private TextView fl_index_ed_counselor;//应顾问
    @ViewInject(R.id.fl_index_tv_visit_time)
    private TextView fl_index_tv_visit_time;//是否首次来访
    @ViewInject(R.id.fl_visit_number)
    private TextView fl_visit_number;//来访人数

    private GetListData.ResultBean getFlowIndexData;//客流数据
    private String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before the content view is set, and here the content view
        // is set by the inject call below, so these two lines cannot swap.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // After this call the @ViewInject fields hold their views; every field access below relies
        // on it.
        ViewUtils.inject(this);

        setMyAppTitle();
        //获取数据
        getFlowIndexData = (GetListData.ResultBean) getIntent().getSerializableExtra("flowIndex");

        //将获取的数据返填
        fl_index_title.setText(getFlowIndexData.getCUS_NAME());
        // Replaces the date/time separator T with two spaces; unlike the leave date, this value is
        // used without a null check.
        fl_index_tv_date.setText(getFlowIndexData.getVISITOR_DATE().replace("T", "  "));
        fl_index_tv_name.setText(getFlowIndexData.getCUS_NAME());
        fl_index_tv_phone.setText(getFlowIndexData.getCUS_MOBILE());

        //对性别字符串转型
        sex = getFlowIndexData.getCUS_SEX();
        // Sex codes "1" and "2" become 男 and 女; any other value leaves the view's text unchanged.
        if ("1".equals(sex)) {
            fl_index_tv_sex.setText("男");

        } else if ("2".equals(sex)) {
            fl_index_tv_sex.setText("女");

        }
        fl_visit_number.setText(getFlowIndexData.getVISITOR_NUM()+"");

        // String concatenation turns a null value into "null", which the check below turns into an
        // empty view; a real value spelled "null" is hidden too.
        String ages = getFlowIndexData.getCUS_AGE_RANGE_VALUE() + "";
        if (ages.equals("null")) {
            fl_index_tv_age.setText("");
        } else {
            fl_index_tv_age.setText(ages);
        }
        String purposes = getFlowIndexData.getVISITOR_PURPOSE_VALUE() + "";
        if (purposes.equals("null")) {
            fl_index_tv_purpose.setText("");

        } else {
            fl_index_tv_purpose.setText(purposes);
        }
        String selects = getFlowIndexData.getCUS_INITIATIVE_VALUE() + "";
        if (selects.equals("null")) {
            fl_index_tv_select.setText("");
        } else {
            fl_index_tv_select.setText(selects);
        }
        String froms = getFlowIndexData.getCUS_FROM_VALUE() + "";
        if (froms.equals("null")) {
            fl_index_tv_from.setText("");
        } else {
            fl_index_tv_from.setText(froms);

        }
        fl_index_tv_v_data.setText(getFlowIndexData.getVISITOR_DATE().replace("T", "  "));
        String leave_date = getFlowIndexData.getLEAVE_DATE()+"";
        if (leave_date.equals("null")) {
            fl_index_tv_leave_time.setText("");
        } else {
            // Same T-to-two-spaces replacement as the visit date, applied only after the null
            // check.
            fl_index_tv_leave_time.setText(leave_date.replace("T", "  "));
        }
        String activeName = getFlowIndexData.getREF_ACTIVITY_NO_VALUE() + "";
        if (activeName.equals("null")) {
            fl_index_ed_active.setText("");
        } else {
            fl_index_ed_active.setText(activeName);
        }
        String visit_rmk = getFlowIndexData.getVISIT_RMK() + "";
        if (visit_rmk.equals("null")) {
            fl_index_rmk.setText("");
        } else {
            fl_index_rmk.setText(visit_rmk);
        }
        // These two fields have no "null" check, so a missing value shows as the text "null".
        fl_index_ed_counselor.setText(getFlowIndexData.getCUS_SA_NAME() + "");
        fl_index_tv_visit_time.setText(getFlowIndexData.getIS_FIRST_VISIT()+"");

    }

    //设置标题栏
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.flow_index_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.flow_index_title));
        // The left title button acts as the system back action.
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View button) {
                onBackPressed();
            }
        });
    }
}
