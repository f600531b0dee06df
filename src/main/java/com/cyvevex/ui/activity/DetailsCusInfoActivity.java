/*
 * Screen that loads one customer's record by the customer number passed in its intent and shows
 * each field as a label/value row in a vertical container. onCreate binds the views, sets up the
 * title bar, then reads the number and starts an async post; the success callback parses the JSON
 * and adds one row per field. The title's right button opens the edit screen with the last loaded
 * record, and a result code of 200 from it clears the rows, reloads the record and passes 200 back
 * to this screen's caller.
 */
package com.cyvevex.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomValueRightLinearLayout;

import java.io.IOException;

import okhttp3.Request;

public class DetailsCusInfoActivity extends BaseActivity {
    @Bind(R.id.ll_cus_info)
    LinearLayout mLlCusInfo;
    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;

    /**
     * Built on the first row added and then shared by every later row, so all rows get the same
     * margins.
     */
    private LinearLayout.LayoutParams mMLayoutParams;
    private String mCus_no;
    /**
     * Display text for the sex row; setBirthday fills it, and setCarData reads it straight after.
     */
    private String mSex;
    /**
     * Date part of the birthday (empty when absent); setBirthday fills it, and setCarData reads
     * it.
     */
    private String mBirthday;
    /**
     * Last successfully parsed record; it stays null until a load succeeds and is what the edit
     * screen receives.
     */
    private BaseClientBean.ResultBean mClientBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_cus_info);
        ButterKnife.bind(this);
        setMyAppTitle();
        initData();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry a "cusNo" extra; it is the only key sent to the server.
        mCus_no = extras.getString("cusNo");
        getClientInfoHead();
    }

    private void getClientInfoHead() {
        showLoadDialog(this);
        // Rows are cleared before each fetch so a reload after editing rebuilds the list rather
        // than appending a second copy.
        mLlCusInfo.removeAllViews();
        final String paramObject = ParamObject.getCusByCusNo(mCus_no);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GetCusByCusNo, paramObject, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("请求失败");
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("获取客户基本信息" + result);
                // An empty response adds no rows, so the container stays empty after the clear
                // above.
                if (!TextUtils.isEmpty(result)) {
                    BaseClientBean baseClientBean = parseJson(result, BaseClientBean.class);
                    setCarData(baseClientBean);
                }
            }
        });
    }

    private void setMyAppTitle() {
        mMyTitle.initViewsVisible(true, true, false, true);
        mMyTitle.setAppTitle("客户详情");
        mMyTitle.setRightIcon(R.mipmap.plus_sign);
        mMyTitle.setRightTitle("编辑");
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mMyTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE", mClientBean);
                Intent intent = new Intent(MyApplication.mContext, EditClientInfoActivity.class);
                intent.putExtras(bundle);
                // Before the first successful load the record is null, so tapping the button does
                // nothing.
                if (mClientBean!=null) {
                    startActivityForResult(intent,101);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the 101 request code; any child returning 200
        // triggers the reload.
        if (resultCode == 200) {
            LogUtils.e("编辑资料后我更想了");
            setResult(200);
            getClientInfoHead();
        }
    }

    /**
     * A null bean or a null result adds no rows and keeps the previous mClientBean.
     */
    private void setCarData(BaseClientBean baseClientBean) {
        if (baseClientBean != null) {
            BaseClientBean.ResultBean resultBean = baseClientBean.getResult();
            if (resultBean != null) {
                mClientBean = resultBean;
                setStyleCustomValueRightLinearLayout("客户姓名", resultBean.getCUS_NAME());
                setStyleCustomValueRightLinearLayout("ERP编号", resultBean.getOUT_SRC_CUS_NO());
                setStyleCustomValueRightLinearLayout("身份证", resultBean.getID_NO());
                // Must run before the sex and birthday rows, because it sets the mSex and
                // mBirthday fields those rows read.
                setBirthday(resultBean.getCUS_BIRTHDAY(), resultBean.getCUS_SEX());
                setStyleCustomValueRightLinearLayout("性别", mSex);
                setStyleCustomValueRightLinearLayout("手  机  号", resultBean.getCUS_MOBILE());
                setStyleCustomValueRightLinearLayout("出生日期", mBirthday);
                setStyleCustomValueRightLinearLayout("工作单位", resultBean.getCOMPANY_NAME());
                setStyleCustomValueRightLinearLayout("客户来源", resultBean.getCUS_FROM_VALUE());
                setStyleCustomValueRightLinearLayout("微        信", resultBean.getWECHAT_NO());
                setStyleCustomValueRightLinearLayout("电子邮件", resultBean.getEMAIL());
                setStyleCustomValueRightLinearLayout("联系地址", resultBean.getCONTRACT_ADDR());
            }
        }
    }

    private void setStyleCustomValueRightLinearLayout(String left, String right) {
        final int padding10 = Utils.getDimens(R.dimen.dp10);
        // setMargins gives 0 left, dp10 top, dp10 right and 0 bottom.
        if (mMLayoutParams == null) {
            mMLayoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMLayoutParams.setMargins(0, padding10, padding10, 0);// 设置间距

        }
        CustomValueRightLinearLayout customValueRightLinearLayout = new CustomValueRightLinearLayout(this);
        TextView textViewLeft = customValueRightLinearLayout.getTextViewLeft();
        textViewLeft.setText(left);
        textViewLeft.setTextSize(16);
        textViewLeft.setTextColor(Color.parseColor("#000000"));
        TextView textViewRight = customValueRightLinearLayout.getTextViewRight();
        // Null or empty values show as blank text, so every label still gets a row.
        if (!TextUtils.isEmpty(right)) {
            textViewRight.setText(right);
        } else {
            textViewRight.setText("");
        }
        textViewRight.setTextSize(16);
        textViewRight.setTextColor(Color.parseColor("#000000"));
        // Rows appear in the order setCarData calls this method.
        mLlCusInfo.addView(customValueRightLinearLayout, mMLayoutParams);

    }

    /**
     * The sex code matches either the character itself or "1"/"2"; anything else, including null
     * or empty, gets the fallback label. Every label ends with a space. A birthday holding "T"
     * keeps only the text before the first "T", so "abcTdef" becomes "abc". The return value is
     * the same string stored in mBirthday; setCarData ignores it and reads the field.
     */
    public String setBirthday(String birthday, String cusSex) {
        if (!TextUtils.isEmpty(cusSex)) {
            switch (cusSex) {
                case "男":
                case "1":
                    mSex = "男 ";
                    break;
                case "女":
                case "2":
                    mSex = "女 ";
                    break;
                default:
                    mSex = "保密 ";
                    break;
            }

        } else {
            mSex = "保密 ";
        }
        if (!TextUtils.isEmpty(birthday)) {
            if (birthday.contains("T")) {
                String[] split = birthday.split("T");
                mBirthday = split[0];
            } else {
                mBirthday = birthday;
            }
        } else {
            mBirthday = "";
        }
        return mBirthday;
    }
}
