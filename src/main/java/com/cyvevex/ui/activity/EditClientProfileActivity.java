/*
 * Shows an editable form for one client handed over in the launching intent, fills it from that
 * record, and saves the edits back to the server. onCreate binds the views, sets up the title bar
 * and calls initView, which reads the client, starts the asynchronous load of client-source
 * options through channel, fills the fields and prepares the birthday picker. When the options
 * arrive, the source spinner is filled and preselected, and onItemSelected keeps the chosen source
 * in mClientFrom. Pressing save runs updateClientInfor, which validates the form, posts it on a
 * worker thread, then on the UI thread broadcasts the edited client through EventBus and closes
 * the screen on success.
 */
package com.cyvevex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cyvevex.bean.ClientBean;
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

public class EditClientProfileActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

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
    @Bind(R.id.fd_sp_source)
    Spinner mFdSpSource;
    @Bind(R.id.fd_sp_weixin)
    EditText mFdSpWeixin;
    @Bind(R.id.fd_sp_email)
    EditText mFdSpEmail;
    @Bind(R.id.fd_ed_address)
    EditText mFdEdAddress;
    @Bind(R.id.flow_add_save)
    Button mFlowAddSave;
    @Bind(R.id.fd_tv_birthday)
    TextView fd_tv_birthday;
    @Bind(R.id.fd_ed_id)
    EditText mFdEdId;

    /**
     * Client record as received; only its CUS_NO, kept in mCus_no, identifies the client when
     * saving.
     */
    private ClientBean.ResultBean mResultBean;
    private String USR_ID;
    private String mCus_no;
    private String mCus_from;
    /**
     * Source currently picked in the source spinner, or null for the placeholder; sent as
     * FROM_CHANNEL and in the save parameters.
     */
    private String mClientFrom;
    private CustomProgressDialog mDialog;
    private Context context;
    private ArrayList<String> PurposeList;
    private ArrayList<String> SexList;
    private ArrayList<String> BusinessList;
    private ArrayList<String> SourceList;
    private ArrayList<String> AgeList;
    private ArrayList<String> SelectList;
    private Timestamp mTimestamp;
    private String orgNo;
    private JSONObject objDicSex;
    private ArrayList<DictionaryListData> dzdData;
    /**
     * Filled in channel with each source value mapped to its BV_ID as a string; a repeated value
     * keeps the id of its last occurrence.
     */
    private Map<String, String> sexType = new HashMap<>();
    /**
     * Starts as the placeholder item and becomes 男 or 女 only when the client's sex is recognised
     * in initView.
     */
    private String SEX = "请选择";
    /**
     * Position in SourceList of the client's current source; stays 0, the placeholder, when
     * nothing matches.
     */
    private int index;
    private TimePickerView pvTime;
    private SimpleDateFormat format;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_client_profile);
        // Must run before initView, which reads and writes the bound fields.
        ButterKnife.bind(this);
        // Set before initView because the progress dialog and the time picker are built from it.
        this.context = this;
        setMyAppTitle();
        initView();
    }


    /**
     * Shows the title bar with its left button acting as the back key.
     */
    private void setMyAppTitle() {
        MyAppTitle title = (MyAppTitle) findViewById(R.id.manager_process_title);
        title.initViewsVisible(true, true, true, false);
        title.setAppTitle("编辑资料");
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                EditClientProfileActivity.this.onBackPressed();
            }
        });

    }

    private void initView() {

        if (mDialog == null) {
            mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }

        // The caller must put a ClientBean.ResultBean under "BUNDLE"; without it the getter calls
        // below throw a NullPointerException.
        mResultBean = (ClientBean.ResultBean) getIntent().getSerializableExtra("BUNDLE");
        USR_ID = SharePreferenceUtil.get(this, "USR_ID", "").toString();

        mCus_no = mResultBean.getCUS_NO();
        mCus_from = mResultBean.getCUS_FROM();

        // The request is asynchronous, so the source spinner has no adapter and no selection until
        // the response arrives.
        channel("CUS_FROM");
        String cus_sex = mResultBean.getCUS_SEX();
        System.out.println("获取客户来源数据字典" + cus_sex);
        // Sex may arrive either as text or as a numeric code
        if ("男".equals(cus_sex) || "1".equals(cus_sex)) {
            SEX = "男";
        } else if ("女".equals(cus_sex) || "2".equals(cus_sex)) {
            SEX = "女";
        }
        // SEX is never empty here, so this searches the sex spinner for 男, 女 or the placeholder
        // text.
        setSpinnerItemSelectedByValue(mFdSpSex, SEX);
        String cus_from_value = mResultBean.getCUS_FROM_VALUE();

        System.out.println("获取客户来源数据字典" + cus_from_value);


        mFdEdSurname.setText(mResultBean.getCUS_NAME());
        mFdEdPhone.setText(mResultBean.getCUS_MOBILE());
        mFdSpSelect.setText(mResultBean.getCOMPANY_NAME());

        mFdSpWeixin.setText(mResultBean.getWECHAT_NO());
        mFdSpEmail.setText(mResultBean.getEMAIL());
        mFdEdAddress.setText(mResultBean.getCONTRACT_ADDR());
        // The placeholder text doubles as the "no birthday" marker that updateClientInfor rejects
        // on save.
        if (TextUtils.isEmpty(mResultBean.getCUS_BIRTHDAY())) {
            fd_tv_birthday.setText("生日年龄未知");
        } else {
            // Keep only the date part of an ISO timestamp
            String cus_birthday = mResultBean.getCUS_BIRTHDAY();
            // A value of the form yyyy-MM-ddTHH:mm:ss splits at the T into two parts and only
            // yyyy-MM-dd is shown; a value without a T is shown whole.
            String[] split = cus_birthday.split("T");
            fd_tv_birthday.setText(split[0]);
        }



        mFlowAddSave.setOnClickListener(this);
        fd_tv_birthday.setOnClickListener(this);


        // The picker opens on today's date, not on the stored birthday.
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                fd_tv_birthday.setText(getDate(date));

            }
        });


    }

    /**
     * Creates a new yyyy-MM-dd formatter on each call and keeps it in format; it is only called
     * from the picker callback.
     */
    public String getDate(Date date) {

        format = new SimpleDateFormat("yyyy-MM-dd");


        return format.format(date);
    }

    /**
     * With an empty or null value it selects position 2 regardless of content. Otherwise it
     * compares value with each item's toString in order and selects the first match; with no match
     * the selection is left as it was. The spinner must already have an adapter in that case,
     * since its count is read.
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        SpinnerAdapter apsAdapter = spinner.getAdapter();
        if (TextUtils.isEmpty(value)) {
            spinner.setSelection(2,true);
        } else {
            for (int i = 0; i < apsAdapter.getCount(); i++) {
                if (value.equals(apsAdapter.getItem(i).toString())) {
                    spinner.setSelection(i, true);
                    break;
                }
            }
        }
    }


    /**
     * code_mean is the dictionary code to request. SourceList is rebuilt from a single placeholder
     * entry on each call, so positions in it are always one higher than in the server's result
     * list.
     */
    private void channel(final String code_mean) {

        SourceList = new ArrayList<>();
        SourceList.add("请选择");

        String parma_data = ParamObject.dictionary(code_mean, orgNo);

        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, parma_data, new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // Only logged: the spinner keeps no adapter, so no source can be picked and
                // mClientFrom stays null.
                LogUtils.e("数据字典:客户来源联网失败");

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    DefeatCauseBean backean = parseJson(result, DefeatCauseBean.class);
                    // An empty, unparsed or unsuccessful response leaves the spinner without an
                    // adapter.
                    if (backean != null && backean.isIsSuccess()) {
                        List<DefeatCauseBean.ResultBean> results = backean.getResult();
                        if (results != null && results.size() > 0) {
                            for (int i = 0; i < results.size(); i++) {
                                DefeatCauseBean.ResultBean resultBean = results.get(i);
                                String bv_name = resultBean.getBV_VALUE();
                                SourceList.add(bv_name);
                                sexType.put(bv_name, "" + resultBean.getBV_ID());

                                // Offset by one for the leading placeholder entry
                                if (!TextUtils.isEmpty(mCus_from) && mCus_from.equals(bv_name)) {

                                    // The loop does not break, so if several entries equal
                                    // mCus_from the last one wins; for a match at result index 2,
                                    // index becomes 3.
                                    index = i + 1;

                                }

                            }

                        }

                        // Built even when the result list is empty, in which case the spinner
                        // offers only the placeholder.
                        final ArrayAdapter arrayAdapter = new ArrayAdapter(EditClientProfileActivity.this, R.layout.spinner_item, R.id.bz_spinner, SourceList);
                        mFdSpSource.setAdapter(arrayAdapter);
                        // The listener is attached before setSelection so the preselected entry is
                        // also reported to onItemSelected, which sets mClientFrom from it.
                        mFdSpSource.setOnItemSelectedListener(EditClientProfileActivity.this);
                        mFdSpSource.setSelection(index);

                    }
                }


            }
        });
    }

    @Override
    public void onClick(View v) {

        // Only the save button and the birthday text were given this listener in initView.
        switch (v.getId()) {

            case R.id.flow_add_save:
                updateClientInfor();
                break;

            case R.id.fd_tv_birthday:
                pvTime.show();
                break;

        }
    }

    private void updateClientInfor() {
        String name = mFdEdSurname.getText().toString().trim();
        // The sex spinner's current item text is sent as is, so the server receives 男 or 女 rather
        // than a numeric code.
        String sex = mFdSpSex.getSelectedItem().toString();


        String birthday = fd_tv_birthday.getText().toString().trim();
        String phone = mFdEdPhone.getText().toString().trim();
        String id = mFdEdId.getText().toString().trim();
        String curMessage = mFdSpSelect.getText().toString().trim();
        String weiXin = mFdSpWeixin.getText().toString().trim();
        String email = mFdSpEmail.getText().toString().trim();
        String address = mFdEdAddress.getText().toString().trim();

        // Built before validation but posted to subscribers only after a successful save.
        final ClientBean.ResultBean resultBean = new ClientBean.ResultBean();
        resultBean.setCUS_NAME(name);
        resultBean.setCUS_SEX(sex);
        resultBean.setCUS_NO(mCus_no);
        resultBean.setCUS_MOBILE(phone);
        resultBean.setCOMPANY_NAME(curMessage);
        resultBean.setFROM_CHANNEL(mClientFrom);
        resultBean.setWECHAT_NO(weiXin);
        resultBean.setEMAIL(email);
        resultBean.setCONTRACT_ADDR(address);
        resultBean.setCUS_BIRTHDAY(birthday);

        // Checks run in order name, sex, phone, birthday; the first failure shows its toast and
        // returns before the dialog opens or any request is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("客户姓氏不能为空");
            return;
        }
        // The placeholder item counts as no sex chosen.
        if (TextUtils.isEmpty(sex) || "请选择".equals(sex)) {
            ToastUtil.showToast("客户性别不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {

            ToastUtil.showToast("客户电话不能为空");
            return;
        }

        if ("生日年龄未知".equals(birthday)) {

            ToastUtil.showToast("生日不能为空");
            return;
        }
        // Shown only once validation has passed; the UI runnable below cancels it whatever the
        // outcome.
        mDialog.show();


        // mClientFrom may be null here when no source was picked or the source list failed to
        // load.
        final String param = ParamObject.UpdataClientInforDataJson(USR_ID, mCus_no, name, sex, phone, id, birthday, curMessage, mClientFrom, weiXin, email, address);

        LogUtils.e("编辑客户资料保存param" + param);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // dataPost returns the response directly and so blocks until it arrives; running
                // it on this worker thread keeps the wait off the UI thread.
                final String result = HttpManager.getInstance().dataPost(HttpAddress.UPDATECUS, param);
                FromBackean parsed = null;
                try {
                    parsed = JSON.parseObject(result, FromBackean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("编辑客户资料解析失败" + result);
                }
                // Copied into a final local so the UI runnable can read it.
                final FromBackean clientBan = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.cancel();

                        if (clientBan != null) {

                            if (clientBan.isIsSuccess()) {
                                ToastUtil.showToast("保存成功");
                                // Subscribers receive the new field values built from the form,
                                // then this screen closes.
                                EventBus.getDefault().post(resultBean);
                                EditClientProfileActivity.this.finish();

                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        } else {
                            ToastUtil.showToast("保存失败,请检查网络连接！");
                        }
                    }
                });


                // Runs on the worker thread right after posting the UI update, so it may print
                // before that update has run.
                System.out.println("编辑客户资料" + result);
            }
        }).start();

    }

    /**
     * position indexes SourceList directly because the adapter was built on that list, placeholder
     * first.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        mClientFrom = SourceList.get(position);
        // The placeholder entry means no source was chosen
        if (TextUtils.isEmpty(mClientFrom) || "请选择".equals(mFdSpSource.getSelectedItem().toString())) {
            mClientFrom = null;
        }
        LogUtils.e("客户来源" + mClientFrom);

    }

    /**
     * Nothing to do: mClientFrom keeps the last value set in onItemSelected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
