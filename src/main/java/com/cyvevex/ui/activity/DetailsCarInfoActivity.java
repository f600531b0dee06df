/*
 * Shows the details of one customer vehicle as a long list of label and value rows fetched from
 * the server. onCreate binds the views, configures the title bar and then calls initData. initData
 * builds a JSON request from the intent's id with getCarInfo and posts it asynchronously. A
 * non-empty reply is parsed into a CarDetailsBean and passed to setCarData, which appends one row
 * per field to mLlMain through setStyleCustomValueRightLinearLayout. The title's right button and
 * the edit, transfer and delete texts handle the rest of the interaction, and delete is guarded by
 * a confirmation dialog.
 */
package com.cyvevex.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.CarDetailsBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomValueRightLinearLayout;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆信息详情
 */
public class DetailsCarInfoActivity extends BaseActivity {
    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.ll_main)
    LinearLayout mLlMain;

    @Bind(R.id.tv_delete)
    TextView mTvDelete;
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.tv_transfer)
    TextView mTvTransfer;
    /**
     * A single set of layout params is created on first use and shared by every row added to
     * mLlMain.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_car_info);
        // Binding has to come before setMyAppTitle, which uses mMyTitle, and before any row is
        // added to mLlMain.
        ButterKnife.bind(this);
        setMyAppTitle();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras with a String under the key id; the bundle is
        // used without a null check.
        String id = bundle.getString("id");
        // params is null if the JSON could not be built, and in that case it is still logged and
        // posted as it is.
        String params = getCarInfo(id);
        LogUtils.e("车辆param" + params);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GETCARINFO, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车辆详情" + result);
                // An empty reply is skipped entirely, so the screen keeps only its static views
                // and shows no rows.
                if (!TextUtils.isEmpty(result)) {
                    CarDetailsBean carDetailsBean = parseJson(result, CarDetailsBean.class);
                    setCarData(carDetailsBean);
                }
            }

            // Failures are ignored: nothing is shown to the user and the row list stays empty.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void setCarData(CarDetailsBean carDetailsBean) {
        // A null bean or a null result adds no rows. Rows are appended and never cleared, so
        // calling this twice would list every field twice.
        if (carDetailsBean != null) {
            CarDetailsBean.ResultBean result = carDetailsBean.getResult();
            if (result != null) {
                setStyleCustomValueRightLinearLayout("车主姓名", result.getOWNER_NAME());
                setStyleCustomValueRightLinearLayout("车主电话", result.getOWNER_MOBILE());
                setStyleCustomValueRightLinearLayout("车牌号", result.getCAR_ID());
                setStyleCustomValueRightLinearLayout("车架号", result.getVIN());
                setStyleCustomValueRightLinearLayout("发动机号", result.getENGINE_NO());
                setStyleCustomValueRightLinearLayout("生产年", result.getPRODUCE_YEAR());
                setStyleCustomValueRightLinearLayout("底盘号", result.getNAMEPLATE_NO());
                // This row and the last one always carry an empty value rather than a field of the
                // result.
                setStyleCustomValueRightLinearLayout("铭牌号", "");
                setStyleCustomValueRightLinearLayout("排量", result.getEMISSIONS());
                setStyleCustomValueRightLinearLayout("车型系类", result.getCAR_TYPE_SERIES());
                setStyleCustomValueRightLinearLayout("车品牌", result.getCAR_BRAND_NAME());
                setStyleCustomValueRightLinearLayout("车系", result.getCAR_CLASS_NAME());
                setStyleCustomValueRightLinearLayout("车型名称", result.getCAR_TYPE_NAME());
                setStyleCustomValueRightLinearLayout("细分车型名称", result.getCAR_SUBTYPE_ID());
                setStyleCustomValueRightLinearLayout("行驶证登记日期", result.getRUNLICENSE_REG_DATE());
                setStyleCustomValueRightLinearLayout("行驶证号", result.getRUNLICENSE_NO());
                setStyleCustomValueRightLinearLayout("车辆颜色", result.getCAR_COLOR());
                setStyleCustomValueRightLinearLayout("内饰色", result.getCAR_INNER_COLOR());
                setStyleCustomValueRightLinearLayout("车顶色", result.getCAR_ROOF_COLOR());
                setStyleCustomValueRightLinearLayout("品牌类型", result.getBRAND_TYPE());
                setStyleCustomValueRightLinearLayout("使用城市", result.getUSE_CITY());
                setStyleCustomValueRightLinearLayout("使用类型", result.getUSE_TYPE());
                setStyleCustomValueRightLinearLayout("出厂日期", result.getOUT_FACTORY_DATE());
                setStyleCustomValueRightLinearLayout("购买日期", result.getBUY_DATE());
                setStyleCustomValueRightLinearLayout("车辆成本", result.getCAR_COST());
                setStyleCustomValueRightLinearLayout("车辆销售日期", result.getSELL_DATE());
                setStyleCustomValueRightLinearLayout("销售经销商代码", result.getSELL_DEALER_NO());
                setStyleCustomValueRightLinearLayout("销售经销商名称", result.getSELL_DEALER_NAME());
                setStyleCustomValueRightLinearLayout("车辆索赔到期日", result.getCLAIM_EDATE());
                setStyleCustomValueRightLinearLayout("进厂里程", result.getIN_MILEAGE());
                setStyleCustomValueRightLinearLayout("上次保养里程", result.getLAST_MILEAGE());
                setStyleCustomValueRightLinearLayout("上次保养日期", result.getLAST_MDATE());
                setStyleCustomValueRightLinearLayout("下次保养日期", result.getNEXT_MDATE());
                setStyleCustomValueRightLinearLayout("下次保养里程", result.getNEXT_MMILEAGE());
                setStyleCustomValueRightLinearLayout("投保日期", result.getTB_DATE());
                setStyleCustomValueRightLinearLayout("保险公司", result.getINS_CORP_NO());
                setStyleCustomValueRightLinearLayout("保险公司名称", result.getINS_CORP_NAME());
                setStyleCustomValueRightLinearLayout("是否本公司投保", result.getIS_OUR_INS());
                setStyleCustomValueRightLinearLayout("投保项目", result.getTB_ITEM());
                setStyleCustomValueRightLinearLayout("投保费用", result.getTB_FEE());
                setStyleCustomValueRightLinearLayout("保险截止日期", result.getINS_EDATE());
                setStyleCustomValueRightLinearLayout("行使里程数", result.getDRIVING_MILEAGE());
                setStyleCustomValueRightLinearLayout("行使里程登记日期", result.getDRIVING_MILEAGE_REGISTER());
                setStyleCustomValueRightLinearLayout("保养次数", result.getMAINTAIN_TIMES());
                setStyleCustomValueRightLinearLayout("保修截止里程", result.getBX_END_MILEAGE());
                setStyleCustomValueRightLinearLayout("保修截止日期", result.getBX_END_DATE());
                setStyleCustomValueRightLinearLayout("车船税有效期", result.getTAX_ENABLE_DATE());
                setStyleCustomValueRightLinearLayout("保养周期", result.getMAINTAIN_CYCLE());
                setStyleCustomValueRightLinearLayout("保养里程周期", result.getMAINTAIN_MILEAGE_CYCLE());
                setStyleCustomValueRightLinearLayout("联系人", result.getLINK_MAN());
                setStyleCustomValueRightLinearLayout("联系人性别", result.getLINK_SEX());
                setStyleCustomValueRightLinearLayout("联系人手机", result.getLINK_PHONE());
                setStyleCustomValueRightLinearLayout("车辆状态", result.getCAR_STATUS());
                setStyleCustomValueRightLinearLayout("车辆备注", "");
            }
        }
    }

    private void setMyAppTitle() {
        mMyTitle.initViewsVisible(true, true, false, true);
        mMyTitle.setAppTitle("车辆信息");
        mMyTitle.setRightIcon(R.mipmap.plus_sign);
        mMyTitle.setRightTitle("维修历史");
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        // The right button shows a toast with its own caption and then opens TitleActivity.
        mMyTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                ToastUtil.showToast("维修历史");
                openActivity(TitleActivity.class);
            }
        });

    }

    /**
     * 添加一行左侧名称、右侧数值的条目
     *
     * @param name  左侧名称
     * @param value 右侧数值
     */
    private void setStyleCustomValueRightLinearLayout(String name, String value) {
        // The dp5 dimension is read on every call but is only used when the shared params are
        // first created, as the top margin between rows.
        int dimens = Utils.getDimens(R.dimen.dp5);
        if (mLayoutParams == null) {
            // Rows fill the container's width and take the height of their content.
            mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(0, dimens, 0, 0);
        }
        CustomValueRightLinearLayout customValueRightLinearLayout = new CustomValueRightLinearLayout(this);
        //左侧
        TextView textViewLeft = customValueRightLinearLayout.getTextViewLeft();
        textViewLeft.setText(name);
        // setTextSize with a bare number uses scaled pixels, so both sides are 16sp and follow the
        // user's font scale setting.
        textViewLeft.setTextSize(16);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));
        //右侧
        TextView textViewRight = customValueRightLinearLayout.getTextViewRight();
        // A null value, as a missing JSON field can give, leaves the right side without text.
        textViewRight.setText(value);
        textViewRight.setTextSize(16);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
        // Each call adds its row at the end, so the rows appear in the order in which setCarData
        // calls this method.
        mLlMain.addView(customValueRightLinearLayout, mLayoutParams);
    }

    /**
     * 构造车辆信息请求参数
     *
     * @param id 车辆id
     * @return json参数, 出错时为null
     */
    public String getCarInfo(String id) {
        // For id 42 the result is {"Id":"42"}; a null id makes put remove the key instead, which
        // gives {}.
        JSONObject entity = new JSONObject();
        try {
            entity.put("Id", id);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the stack trace is printed and null is returned instead of a
            // partial string.
            return null;
        }
        return entity.toString();
    }

    @Override
    @OnClick({R.id.tv_transfer, R.id.tv_delete, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Edit and transfer both show a toast and open TitleActivity without passing the car
            // id.
            case R.id.tv_edit:
                ToastUtil.showToast("编辑");
                openActivity(TitleActivity.class);
                break;
            case R.id.tv_transfer:
                ToastUtil.showToast("过户");
                openActivity(TitleActivity.class);
                break;
            case R.id.tv_delete:
                ToastUtil.showToast("删除");
                // The dialog is built as non-cancelable; confirming closes this screen with
                // finish(), and cancelling passes no listener.
                new IosAlertDialog(this).builder()
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMsg("确定删除客户该车辆信息吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null).show();
                break;
        }
    }
}
