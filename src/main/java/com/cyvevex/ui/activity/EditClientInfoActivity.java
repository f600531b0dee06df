/*
 * Screen for editing an existing client's profile. It fills the form from the client record passed
 * in the launch intent, loads the client-source choices from a dictionary request, and lets the
 * user pick a birthday with a date wheel. On save it checks the required fields, posts the form on
 * a background thread and reports the outcome on the UI thread. A successful save sets result code
 * 200, posts an EventBus message and closes the screen. The selected client source moves from the
 * spinner callback into mClientFrom, which the save request reads.
 */
package com.cyvevex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.FromBackean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.bean.DefeatCauseBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EditClientInfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Context context;

    /**
     * These fields are left non-private because the generated binder assigns them directly.
     */
    @Bind(R.id.fd_ed_surname)
    EditText mFdEdSurname;
    @Bind(R.id.fd_sp_sex)
    Spinner mFdSpSex;
    @Bind(R.id.fd_ed_phone)
    EditText mFdEdPhone;
    @Bind(R.id.flow_add_data)
    TextView mFlowAddData;
    @Bind(R.id.flow_add_time)
    TextView mFlowAddTime;
    @Bind(R.id.fd_sp_select)
    EditText mFdSpSelect;
    @Bind(R.id.fd_sp_weixin)
    EditText mFdSpWeixin;
    @Bind(R.id.fd_sp_email)
    EditText mFdSpEmail;
    @Bind(R.id.fd_ed_address)
    EditText mFdEdAddress;
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    @Bind(R.id.fd_sp_source)
    Spinner mFdSpSource;
    @Bind(R.id.fd_tv_birthday)
    TextView fd_tv_birthday;

    @Bind(R.id.fd_ed_id)
    EditText mFdEdId;

    private CustomProgressDialog mDialog;
    private BaseClientBean.ResultBean mResultBean;
    private String USR_ID, mCus_no;
    private Timestamp mTimestamp;
    private TimePickerView pvTime;
    private SimpleDateFormat format;
    private ArrayList<String> sexList, sourceList, selectList, businessList, purposeList, ageList;
    /**
     * Filled by the source request with each source label mapped to its id as text; nothing shown
     * here reads it.
     */
    private Map<String, String> sexType = new HashMap<>();

    private ArrayList<DictionaryListData> dzdData;
    private String orgNo;
    /**
     * Starts as the sex spinner's placeholder text and becomes one of the two sex labels when the
     * record holds a matching code.
     */
    private String SEX = "请选择";
    private String mCus_from_value;//客户来源
    /**
     * Spinner position of the client's current source, offset by one for the placeholder; stays 0
     * when no entry matches.
     */
    private int index;
    /**
     * Source label sent on save; null when nothing or only the placeholder is selected.
     */
    private String mClientFrom;//客户来源
    private JSONObject objDicSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, and orgNo must be read before it, because
        // initView uses the bound views and channel sends orgNo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_client_profile);
        ButterKnife.bind(this);
        context = this;
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();//部门号
        setMyAppTitle();
        initView();

    }

    private void setMyAppTitle() {

        MyAppTitle title = (MyAppTitle) findViewById(R.id.manager_process_title);
        title.initViewsVisible(true, true, true, false);
        title.setAppTitle("编辑资料");
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Assumes the launch intent carries a BaseClientBean.ResultBean under "BUNDLE"; every field
     * below is filled from it.
     */
    private void initView() {
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }
        mResultBean = (BaseClientBean.ResultBean) getIntent().getSerializableExtra("BUNDLE");
        USR_ID = SharePreferenceUtil.get(EditClientInfoActivity.this, "USR_ID", "").toString();
        mCus_no = mResultBean.getCUS_NO();//获取客户编号
        mFdEdSurname.setText(mResultBean.getCUS_NAME());
        mFdEdPhone.setText(mResultBean.getCUS_MOBILE());
        mFdEdId.setText(mResultBean.getID_NO());
        // The length filter caps the ID field at 18 characters, and the key listener below accepts
        // only digits plus X or x.
        mFdEdId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        mFdEdId.setKeyListener(new NumberKeyListener() { // 只读入0-9 ，x，X
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
            }

            @Override
            public int getInputType() {
                // Asks for a text keyboard, so the letter X can be typed as well as digits.
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        mFdSpSelect.setText(mResultBean.getCOMPANY_NAME());
        mFdSpWeixin.setText(mResultBean.getWECHAT_NO());
        mFdSpEmail.setText(mResultBean.getEMAIL());
        mFdEdAddress.setText(mResultBean.getCONTRACT_ADDR());
        // Stored before channel starts so the source callback can find the matching entry and
        // preselect it.
        mCus_from_value = mResultBean.getCUS_FROM_VALUE();//接受客户来源v
        LogUtils.e("客户来源nnnn" + mCus_from_value);
//接受来源数据字典
        channel("CUS_FROM");
        String cus_SEX = mResultBean.getCUS_SEX();
        System.out.println("获取客户来源数据字典" + cus_SEX);
        // Record values "男" or "1" select position 1 and "女" or "2" select position 2; anything
        // else leaves position 0, the placeholder.
        if ("男".equals(cus_SEX) ||"1".equals(cus_SEX) ) {
            mFdSpSex.setSelection(1);
            SEX = "男";
        } else if ("女".equals(cus_SEX) ||"2".equals(cus_SEX)){
            SEX = "女";
            mFdSpSex.setSelection(2);
        } else {
            mFdSpSex.setSelection(0);
        }
        // Selects again by matching item text against SEX, so the final choice follows the label
        // even if the adapter's order differs from the positions set above.
        setSpinnerItemSelectedByValue(mFdSpSex, SEX);
        System.out.println("获取客户来源数据字典" + SEX);

        if (TextUtils.isEmpty(mResultBean.getCUS_BIRTHDAY())) {
            fd_tv_birthday.setText("生日年龄未知");
        } else {
            // Keeps only the date part of a timestamp, for example "1990-05-01T00:00:00" shows as
            // "1990-05-01".
            String[] ss = mResultBean.getCUS_BIRTHDAY().split("T");
            fd_tv_birthday.setText(ss[0]);
        }
        mFlowAddSave.setOnClickListener(this);
        fd_tv_birthday.setOnClickListener(this);
        // The wheel opens on today's date, not on the stored birthday.
        pvTime = new TimePickerView(EditClientInfoActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);//是否开启循环
        pvTime.setCancelable(true);//是否点击任何区域都可以关闭滚轮
        //设置时间选择回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                fd_tv_birthday.setText(getDate(date));
            }
        });
    }

    /**
     * Writes the same yyyy-MM-dd form as the split value shown in initView, so both ways of
     * setting the birthday give text the save step can send.
     */
    public String getDate(Date date) {
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //根据value值选择高亮
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        SpinnerAdapter apsAdapter = spinner.getAdapter(); //得到SpinnerAdapter对象
        if (TextUtils.isEmpty(value)) {
            spinner.setSelection(2, true);
            return;
        }
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (value.equals(apsAdapter.getItem(i).toString())) {
                spinner.setSelection(i, true);// 默选中
                break;
            }
        }
    }


    /**
     * 客户来源数据字典
     */
    private void channel(String CUS_FROM) {
        sourceList = new ArrayList<String>();
        sourceList.add("请选择");
        String chalParma = ParamObject.dictionary(CUS_FROM, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, chalParma, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("数据字典:客户来源联网失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // An empty result, a failed parse or a response without the success flag leaves
                // the spinner without an adapter.
                if (!TextUtils.isEmpty(result)) {
                    DefeatCauseBean backean = parseJson(result, DefeatCauseBean.class);
                    if (backean != null && backean.isIsSuccess()) {
                        List<DefeatCauseBean.ResultBean> sourceData = backean.getResult();
                        if (sourceData != null && sourceData.size() > 0) {
                            for (int i = 0; i < sourceData.size(); i++) {
                                DefeatCauseBean.ResultBean resultBean = sourceData.get(i);
                                String bv_value = resultBean.getBV_VALUE();
                                if (!TextUtils.isEmpty(mCus_from_value) && mCus_from_value.equals(bv_value)) {
                                    //客户来源
                                    index = i + 1;
                                    LogUtils.e("角标" + index);
                                }
                                sourceList.add(bv_value);
                                sexType.put(bv_value, resultBean.getBV_ID() + "");
                            }
                        }
                        ArrayAdapter adapter = new ArrayAdapter(EditClientInfoActivity.this, R.layout.spinner_item, R.id.bz_spinner, sourceList);
                        mFdSpSource.setAdapter(adapter);
                        // The listener is set before setSelection, so when the spinner reports its
                        // preselected item, onItemSelected stores it in mClientFrom.
                        mFdSpSource.setOnItemSelectedListener(EditClientInfoActivity.this);
                        //默认选择
                        mFdSpSource.setSelection(index);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flow_add_save://保存
                updateClientInfor();
                break;
            case R.id.fd_tv_birthday://出生日期
                pvTime.show();
                break;
        }
    }

    //编辑客户资料网络请求
    private void updateClientInfor() {
        final String custName = mFdEdSurname.getText().toString().trim();
        final String custSex = mFdSpSex.getSelectedItem().toString();
        final String birthday = fd_tv_birthday.getText().toString().trim();
        final String custTel = mFdEdPhone.getText().toString().trim();
        final String mIDnum = mFdEdId.getText().toString().trim();
        // The text of the company field is what gets sent in the mAddress parameter position.
        final String mAddress = mFdSpSelect.getText().toString().trim();
        final String weixinNum = mFdSpWeixin.getText().toString().trim();
        final String mailbox = mFdSpEmail.getText().toString().trim();
        final String mArea = mFdEdAddress.getText().toString().trim();
        if (TextUtils.isEmpty(custName)) {
            ToastUtil.showToast("客户姓氏不能为空");
            return;
        }
        if (TextUtils.isEmpty(custSex) || "请选择".equals(custSex)) {
            ToastUtil.showToast("客户性别不能为空");
            return;
        }

        if (TextUtils.isEmpty(custTel)) {
            ToastUtil.showToast("客户电话不能为空");
            return;
        }
        //生日
        if ("生日年龄未知".equals(birthday)) {
            ToastUtil.showToast("生日不能为空");
            return;
        }


        mDialog.show();
        final String param = ParamObject.UpdataClientInforDataJson(USR_ID, mCus_no, custName, custSex, custTel, mIDnum, birthday, mAddress, mClientFrom, weixinNum, mailbox, mArea);
        LogUtils.e("编辑客户资料保存param" + param);
        LogUtils.e("客户来源" + mClientFrom);
        // The post runs off the main thread; the dialog and toasts are then handled inside
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String string = HttpManager.getInstance().dataPost(HttpAddress.UPDATECUS, param);//修改客户
                // A null parse result is treated as a network failure below, while a parsed
                // response without the success flag shows the server's message.
                final FromBackean clientBan = JSON.parseObject(string, FromBackean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.cancel();
                        if (clientBan != null) {
                            if (clientBan.isIsSuccess()) {
                                ToastUtil.showToast("保存成功");
                                // Result code 200 and the EventBus string "ClintInfoBaseFragment"
                                // are sent before finish so other screens can refresh the client
                                // data.
                                setResult(200);
                                EventBus.getDefault().post("ClintInfoBaseFragment");
                                finish();
                            } else {
                                ToastUtil.showToast(clientBan.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("保存失败,请检查网络连接！");
                        }
                    }
                });
                LogUtils.e("编辑客户资料" + string);
            }
        }).start();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses position as an index into sourceList, which matches the adapter because both were
        // built from the same list.
        mClientFrom = sourceList.get(position);
        // Selecting the placeholder clears mClientFrom, so the save sends null instead of the
        // placeholder text.
        if (TextUtils.isEmpty(mClientFrom) || "请选择".equals(mFdSpSource.getSelectedItem().toString())) {
            mClientFrom = null;
        }
        LogUtils.e("客户来源" + mClientFrom);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
