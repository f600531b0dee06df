/*
 * Lets a user record a follow-up on an accident-vehicle lead: pick a communication channel from a
 * grid, pick a customer intention, pick the next follow-up date and time, type notes and an
 * amount, then save. initViews reads the intent extras, sets the mode from TYPE and, for mode 0,
 * pre-fills fields from a stored record. It then builds the grid and asks the presenter for the
 * two dictionary lists, which come back through setCommChannel and setIntention. Save validates
 * the inputs and sends them to one of two presenter calls. On success it posts a sticky event and
 * closes.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.accidentVehicleLs.adapter.NewAccidentVehicleClientFollowUpAdapter;
import com.evsavel.accidentVehicleLs.contact.NewAccidentVehicleClientFollowUpContact;
import com.evsavel.accidentVehicleLs.presenter.NewAccidentVehicleClientFollowUpPresenter;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.utils.DateUtils;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;

import http.http.datamodel.GetLsMstrDetailModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewAccidentVehicleClientFollowUpActivity extends BaseActivity implements NewAccidentVehicleClientFollowUpContact.View {
    @Bind(R.id.activity_accident_vehicle_client_follow_recycler)
    RecyclerView mActivityAccidentVehicleClientFollowRecycler;
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_intention_value)
    TextView mActivityNewAccidentVehicleClientFollowUpIntentionValue;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_intention_root)
    LinearLayout mActivityNewAccidentVehicleClientFollowUpIntentionRoot;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_time_value)
    TextView mActivityNewAccidentVehicleClientFollowUpTimeValue;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_time_root)
    LinearLayout mActivityNewAccidentVehicleClientFollowUpTimeRoot;
    @Bind(R.id.activity_accident_vehicle_client_follow_output_value_icon)
    TextView mActivityAccidentVehicleClientFollowOutputValueIcon;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_output_value)
    EditText mActivityNewAccidentVehicleClientFollowUpOutputValue;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_save)
    Button mActivityNewAccidentVehicleClientFollowUpSave;
    @Bind(R.id.activity_accident_vehicle_client_follow_content_num)
    TextView mActivityAccidentVehicleClientFollowContentNum;
    @Bind(R.id.activity_accident_vehicle_client_follow_content)
    EditText mActivityAccidentVehicleClientFollowContent;

    private NewAccidentVehicleClientFollowUpAdapter newAccidentVehicleClientFollowUpAdapter;
    private NewAccidentVehicleClientFollowUpContact.Presenter presenter;
    /**
     * The adapter was built on this list, so callbacks refill it in place rather than replacing
     * it.
     */
    private ArrayList<DictionaryListData> listCommChannel;
    private ArrayList<DictionaryListData> listIntention;
    private String orgNo;
    private ArrayList<String> arrayList;
    private String LeadsId;
    private String CusFellNo;
    private String ESTIMATE_AMTN;
    private int type;

    /**
     * Mode sent with every save: 0 edits an earlier record, 1 is a follow-up, 2 a deal, 3 a defeat
     * request. It stays 1 when TYPE is outside 0 to 3.
     */
    private int FollowStatus = 1;//默认为跟进
    private String Channel;
    private String Content;
    private String CusFell;
    private String NextFuDate;
    /**
     * The picker writes year, month, day, hour and minute into this field. Seconds keep their
     * value from creation, but the HH:mm format drops them.
     */
    private Calendar newTime = Calendar.getInstance();
    private GetLsMstrDetailModel.ResultBean.FollowUpBean followUpBean;

    //历史跟进记录ID
    private String LD_ID;
    /**
     * These Old values come from the stored record and are matched against the dictionary lists
     * when those lists arrive.
     */
    private String ChannelOld;
    private String ContentOld;
    private String CusFellOld;
    private int indexIntention;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_accident_vehicle_client_follow_up;
    }

    @Override
    public void initViews() {
        LeadsId = getIntent().getStringExtra("LeadsId");
        CusFellNo = getIntent().getStringExtra("CusFellNo");
        ESTIMATE_AMTN = getIntent().getStringExtra("ESTIMATE_AMTN");
        // The amount box starts with the passed estimate, so a save with no edit submits that
        // figure.
        mActivityNewAccidentVehicleClientFollowUpOutputValue.setText(ESTIMATE_AMTN);

        // A missing TYPE extra defaults to 1, an ordinary follow-up.
        type = getIntent().getIntExtra("TYPE", 1);
        switch (type) {
            case 0://线索跟进
                mCustomTitleText.setText("线索跟进");
                // The record is read only in mode 0. The shorter start overload puts no BEAN, so
                // this is null and the pre-fill is skipped.
                followUpBean = (GetLsMstrDetailModel.ResultBean.FollowUpBean) getIntent().getSerializableExtra("BEAN");
                if (followUpBean != null) {
                    LD_ID = followUpBean.getLD_ID();
                    followUpBean.getLEADS_ID();
                    ChannelOld = followUpBean.getTXN_CHANNEL();
                    ContentOld = followUpBean.getTXN_CONTENT();
                    if (!TextUtils.isEmpty(ContentOld)) {
                        mActivityAccidentVehicleClientFollowContent.setText("");
                        mActivityAccidentVehicleClientFollowContent.setText(ContentOld);
                    }

                    CusFellOld = followUpBean.getCUS_WILL();

                    // The stored date is parsed as yyyy-MM-dd HH:mm:ss and shown as yyyy/MM/dd
                    // HH:mm:ss. Save reads it back from the TextView, so an untouched date keeps
                    // its seconds while a picked one has none.
                    NextFuDate = followUpBean.getTXN_DATE();
                    Date date = TimeUtils.stringToDateFormat(NextFuDate, "yyyy-MM-dd HH:mm:ss");
                    mActivityNewAccidentVehicleClientFollowUpTimeValue.setText(TimeUtils.dateToStringFormat(date, "yyyy/MM/dd HH:mm:ss"));

                }
                FollowStatus = 0;//线索跟进
                break;
            case 1://线索跟进
                mCustomTitleText.setText("线索跟进");
                FollowStatus = 1;//线索跟进
                break;
            case 2://成交
                mCustomTitleText.setText("成交");
                FollowStatus = 2;//成交
                break;
            case 3://战败申请
                mCustomTitleText.setText("战败申请");
                FollowStatus = 3;//战败
                break;
        }

        // This must run before the presenter requests, because setCommChannel and setIntention
        // call clear on lists that are created here.
        initRecyclerView();

        // The presenter field is assigned only in setPresenter, so the two calls below rely on
        // that having happened while this object was built.
        new NewAccidentVehicleClientFollowUpPresenter(this);

        // The organisation number read from shared preferences, with empty text as the default,
        // scopes both dictionary requests.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        presenter.getCommChannel("COMM_CHANNEL", orgNo);
        presenter.getIntention("事故车线索客户意愿", orgNo);


    }

    @Override
    public void setPresenter(NewAccidentVehicleClientFollowUpContact.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setDefeatReason(ArrayList<DictionaryListData> listData) {

    }

    /**
     * Refills the channel grid. When the stored record's channel matches an entry, that entry is
     * pre-selected and the adapter's isChange flag is cleared first.
     */
    @Override
    public void setCommChannel(ArrayList<DictionaryListData> listData) {
        listCommChannel.clear();
        listCommChannel.addAll(listData);
        if (!TextUtils.isEmpty(ChannelOld)) {
            for (DictionaryListData data : listCommChannel) {
                String bv_value = data.getBV_VALUE();
                if (ChannelOld.equals(bv_value)) {
                    newAccidentVehicleClientFollowUpAdapter.isChange = false;
                    data.setSelect(true);
                }
            }
        }
        newAccidentVehicleClientFollowUpAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the intention list, and when it has any entries this fixes both the shown text and
     * CusFellNo. An empty reply leaves CusFellNo at the value from the intent.
     */
    @Override
    public void setIntention(ArrayList<DictionaryListData> listData) {
        listIntention.clear();
        listIntention.addAll(listData);

        // A match on the stored intention wins. Otherwise the first entry is used. For example,
        // with no stored value and entries A/1, B/2, the screen shows A and CusFellNo becomes 1.
        if (listIntention.size() > 0) {//默认选择第一条数据
            boolean select = true;
            for (DictionaryListData data : listIntention
            ) {
                String bv_value = data.getBV_VALUE();
                if (!TextUtils.isEmpty(CusFellOld)) {
                    if (CusFellOld.equals(bv_value)) {
                        mActivityNewAccidentVehicleClientFollowUpIntentionValue.setText(CusFellOld);
                        CusFellNo = data.getBV_NO();
                        select = false;
                    }
                }
            }
            if (select) {
                mActivityNewAccidentVehicleClientFollowUpIntentionValue.setText(listIntention.get(0).getBV_VALUE());
                CusFellNo = listIntention.get(0).getBV_NO();
            }
        }
    }

    @Override
    public void showFailure(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * The sticky post lets a subscriber that registers after this screen closes still receive the
     * event.
     */
    @Override
    public void showSucess() {
        EventBus.getDefault().postSticky("true");
        finish();

    }

    private void initRecyclerView() {
        listCommChannel = new ArrayList<>();
        listIntention = new ArrayList<>();
        newAccidentVehicleClientFollowUpAdapter = new NewAccidentVehicleClientFollowUpAdapter(listCommChannel);
        // The grid has 20 columns, and each chip's width follows its label length.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(NewAccidentVehicleClientFollowUpActivity.this, 20, LinearLayoutManager.VERTICAL, false);
        gridlayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LogUtils.e("===========" + position);

                // Labels of up to 2 characters take 4 columns, 3 to 4 characters take 6, and
                // longer ones take 7. Chips of lengths 2, 4 and 6 use 4+6+7=17 columns, so a
                // further 4-character chip would need 6 and moves to the next row.
                int length = listCommChannel.get(position).getBV_VALUE().length();
                if (length <= 2) {
                    return 4;
                }
                if (2 < length && length <= 4) {
                    return 6;
                } else {
                    return 7;
                }

            }
        });
        mActivityAccidentVehicleClientFollowRecycler.setLayoutManager(gridlayoutManager);
        TaskDecoration taskDecoration=new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(),5),DensityUtil.dip2px(MyApplication.getAppContext(),0),DensityUtil.dip2px(MyApplication.getAppContext(),0),DensityUtil.dip2px(MyApplication.getAppContext(),0));
        mActivityAccidentVehicleClientFollowRecycler.addItemDecoration(taskDecoration);

        mActivityAccidentVehicleClientFollowRecycler.setAdapter(newAccidentVehicleClientFollowUpAdapter);
        // A tap selects the tapped channel and deselects every other one, so at most one is
        // selected after any tap.
        newAccidentVehicleClientFollowUpAdapter.setOnImgClickListener(new NewAccidentVehicleClientFollowUpAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int position) {
                for (int i = 0; i < listCommChannel.size(); i++) {
                    if (position == i) {
                        listCommChannel.get(i).setSelect(true);
                    } else {
                        listCommChannel.get(i).setSelect(false);
                    }
                    LogUtils.e(position + "====-------====" + listCommChannel.get(position).isSelect());
                }
                newAccidentVehicleClientFollowUpAdapter.notifyDataSetChanged();
            }
        });

        // Updates the counter on each edit. Typing 12 characters shows 12/100.
        mActivityAccidentVehicleClientFollowContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int size = mActivityAccidentVehicleClientFollowContent.getText().toString().length();
                mActivityAccidentVehicleClientFollowContentNum.setText(size + "/100");
            }
        });
    }

    /**
     * One handler for the four views that the binder wires to it, told apart by view id.
     */
    @OnClick({R.id.custom_title_back, R.id.activity_new_accident_vehicle_client_follow_up_intention_root, R.id.activity_new_accident_vehicle_client_follow_up_time_root,R.id.activity_new_accident_vehicle_client_follow_up_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_title_back:
                finish();
                break;
            case R.id.activity_new_accident_vehicle_client_follow_up_intention_root:
                selectCompany(listIntention, mActivityNewAccidentVehicleClientFollowUpIntentionValue);
                break;
            case R.id.activity_new_accident_vehicle_client_follow_up_time_root:
                selectStartTime();
                break;
            case R.id.activity_new_accident_vehicle_client_follow_up_save:
                // The channel is the value of a selected chip. If more than one is marked, the
                // last one in list order wins.
                for (DictionaryListData data: listCommChannel
                     ) {
                    if(data.isSelect()){
                        Channel = data.getBV_VALUE();
                    }
                }
                // The intention text is only checked for emptiness. The code sent to the presenter
                // is CusFellNo, set in setIntention or selectCompany.
                CusFell = mActivityNewAccidentVehicleClientFollowUpIntentionValue.getText().toString().trim();
                Content = mActivityAccidentVehicleClientFollowContent.getText().toString().trim();
                NextFuDate = mActivityNewAccidentVehicleClientFollowUpTimeValue.getText().toString().trim();
                String amount = mActivityNewAccidentVehicleClientFollowUpOutputValue.getText().toString().trim();

                // The checks run in screen order and stop at the first failure with its own toast,
                // so only one prompt shows per tap.
                if (TextUtils.isEmpty(Channel)) {
                    ToastUtil.showToast("请选择沟通方式");
                    return;
                }
                if (TextUtils.isEmpty(Content)) {
                    ToastUtil.showToast("请填写沟通内容");
                    return;
                }
                if (TextUtils.isEmpty(CusFell)) {
                    ToastUtil.showToast("请选择客户意愿");
                    return;
                }
                if (TextUtils.isEmpty(NextFuDate)) {
                    ToastUtil.showToast("请选择下次跟进时间");
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请填写产值");
                    return;
                }
                // Text that does not parse, such as 12a, gets the same prompt as an empty box.
                // Text such as 12.5 becomes 12.5.
                double estimate;
                try {
                    estimate = Double.valueOf(amount);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请填写产值");
                    return;
                }

                // Mode 0 updates the record identified by LD_ID. Every other mode creates a new
                // entry through save. Both send an empty remark.
                if(FollowStatus == 0){//历史线索
                    presenter.saveFollowInfo(FollowStatus,Content,CusFellNo,Channel,NextFuDate,LeadsId,"",estimate,LD_ID);
                }else{
                    save(FollowStatus,Content,CusFellNo,Channel,NextFuDate,LeadsId,"",estimate);
                }
                break;
        }
    }

    /**
     * Forwards the form values to the presenter in this parameter order, with cusWill holding the
     * intention code.
     */
    private void save(int followStatus, String content, String cusWill, String communicationType, String nextFuDate, String leadsId, String remark, double estimatePrice){
        presenter.save(followStatus,content,cusWill,communicationType,nextFuDate,leadsId,remark,estimatePrice);
    }

    /**
     * Starts the screen with a stored record attached. Only mode 0 reads it, to pre-fill the form
     * and to update that record on save.
     */
    public static void start(Context context, String LeadsId, String CusFellNo, String ESTIMATE_AMTN, int TYPE, GetLsMstrDetailModel.ResultBean.FollowUpBean BEAN) {
        Intent starter = new Intent(context, NewAccidentVehicleClientFollowUpActivity.class);
        starter.putExtra("LeadsId", LeadsId);
        starter.putExtra("CusFellNo", CusFellNo);
        starter.putExtra("ESTIMATE_AMTN", ESTIMATE_AMTN);
        starter.putExtra("TYPE", TYPE);
        starter.putExtra("BEAN", BEAN);

        context.startActivity(starter);
    }

    /**
     * Starts the screen without a record, so mode 0 opens with nothing pre-filled.
     */
    public static void start(Context context, String LeadsId, String CusFellNo, String ESTIMATE_AMTN, int TYPE) {
        Intent starter = new Intent(context, NewAccidentVehicleClientFollowUpActivity.class);
        starter.putExtra("LeadsId", LeadsId);
        starter.putExtra("CusFellNo", CusFellNo);
        starter.putExtra("ESTIMATE_AMTN", ESTIMATE_AMTN);
        starter.putExtra("TYPE", TYPE);
        context.startActivity(starter);
    }

    /**
     * 下次跟进时间选择
     */
    private void selectStartTime() {
        TimeUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, as Calendar.MONTH does, so the value is stored
                // without adjustment.
                newTime.set(Calendar.YEAR, year);
                newTime.set(Calendar.MONTH, month);
                newTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The time dialog opens only after a date is chosen. Cancelling it keeps the new
                // date in newTime but leaves the label as it was.
                TimeUtils.showTimePickerDialog(NewAccidentVehicleClientFollowUpActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        newTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        newTime.set(Calendar.MINUTE, minute);
                        // A picked time reads like yyyy/MM/dd HH:mm, which is the text later sent
                        // as the next follow-up date.
                        String time = DateUtils.getStringDateTime(newTime.getTime(), "yyyy/MM/dd HH:mm");
                        mActivityNewAccidentVehicleClientFollowUpTimeValue.setText(time);
                    }
                });
            }
        });

    }

    /**
     * 从数据列表中选择一项，显示在 tv 上并记录其编号
     *
     * @param listData 选择数据列表
     * @param tv       显示选中值的控件
     */
    private void selectCompany(final List<DictionaryListData> listData, final TextView tv) {
        // The label list is built from the dictionary's BV_VALUE entries in the same order, so a
        // picked position indexes listData directly.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        arrayList.clear();
        for (int i = 0; i < listData.size(); i++) {
            arrayList.add(listData.get(i).getBV_VALUE());
        }
        TypeSelectUtils.getInstance().selectType(this, arrayList);

        // The callback sets the text and CusFellNo from the picked entry. The screen calls this
        // only for the intention list, so CusFellNo always holds an intention code.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int postion, String typeString) {
                tv.setText(listData.get(postion).getBV_VALUE());
                CusFellNo = listData.get(postion).getBV_NO();
            }
        });

    }

}
