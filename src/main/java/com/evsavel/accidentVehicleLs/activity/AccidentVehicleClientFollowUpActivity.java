/*
 * Screen that records one follow-up on an accident-vehicle lead, for a lead passed in through
 * start. On setup it creates the presenter and asks it for two dictionary lists. The presenter's
 * answers come back through setCommChannel and setIntention, which fill the spinners. Three radio
 * buttons pick follow status 1, 2 or 3. onClick shows or hides the date and estimate fields for
 * that status and keeps a separate draft of the follow-up text for each status. The save button
 * checks the inputs in a fixed order and passes them to the presenter. On success a sticky event
 * is posted and the screen closes.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.accidentVehicleLs.contact.AccidentVehicleClientFollowUpContact;
import com.evsavel.accidentVehicleLs.presenter.AccidentVehicleClientFollowUpPresenter;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kotlin.app.framework.CustomBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccidentVehicleClientFollowUpActivity extends CustomBaseActivity implements AdapterView.OnItemSelectedListener, AccidentVehicleClientFollowUpContact.View {
    /**
     * Dictionary key sent with orgNo to presenter.getCommChannel; the answer fills the
     * communication spinner.
     */
    private static final String COMM_CHANNEL = "COMM_CHANNEL";
    /**
     * Dictionary name sent with orgNo to presenter.getIntention; the answer fills the intention
     * spinner and mIntentionlHashMap.
     */
    private static final String ACCIDENT_VEHICLE_LEADS_INTENTION = "事故车线索客户意愿";
    private RadioButton mActivity_accident_vehicle_client_follow_up_radio_button_one;
    private RadioButton mActivity_accident_vehicle_client_follow_up_radio_button_two;
    private RadioButton mActivity_accident_vehicle_client_follow_up_radio_button_three;

    private EditText mActivity_accident_vehicle_client_follow_content;
    private Spinner mActivity_accident_vehicle_client_follow_user_intention_sp;
    private Spinner mActivity_accident_vehicle_client_follow_communication_sp;
    private Spinner mActivity_accident_vehicle_client_follow_defeat_reason;
    private LinearLayout activity_accident_vehicle_client_follow_output_value_ll_root; // 预估产值模块
    private EditText activity_accident_vehicle_client_follow_output_value;//预估产值
    private double estimateAmtn;//预估产值
    private TextView activity_accident_vehicle_client_follow_output_value_icon;//预估产值前面的 *
    private LinearLayout mActivity_accident_vehicle_client_follow_date_ll;//日期控件
    private LinearLayout activity_accident_vehicle_client_follow_defeat_reason_ll;//失败原因模块控件
    private TextView mActivity_accident_vehicle_client_follow_date_sp;
    private TextView activity_accident_vehicle_client_follow_date_sp_icon;//日期标题前面的 *
    private Button mActivity_accident_vehicle_client_follow_user_intention_save;
    /**
     * Holds 1, 2 or 3, one value per radio button. onClick reads it first to decide which draft
     * gets the current text, then overwrites it when a radio button is pressed.
     */
    private int FollowStatus = 1; //跟进作状态--初始第一个按钮状态
    private String Content;//跟进内容
    private String CusFell;//客户意愿
    private String Channel;//沟通渠道
    private String NextFuDate;//下次跟进时间
    private String LeadsId;//线索ID
    private String FaileReason;//跟进失败原因
    private String ESTIMATE_AMTN;//预估产值
    ArrayList<String> objects;
    /**
     * Separate drafts let each status keep its own text. Switching buttons writes the box into the
     * old status's draft and loads the new status's draft, which is null and shows empty the first
     * time.
     */
    private String ContentOne;//第一个按钮的跟进内容
    private String ContentTwo;//第二个按钮的跟进内容
    private String ContentThree;   //流失客户跟进   第三个按钮跟进内容
    private String orgNo;
    private String CusFellNo; //客户意愿Id
    /**
     * Maps each displayed intention value to its BV_NO. On save, the selected spinner text is
     * looked up here, so CusFell holds the number and not the label. If two entries share a
     * display value, the later one's number wins.
     */
    private HashMap<String, String> mIntentionlHashMap = new HashMap<>();//客户意愿-->用于根据客户意愿拿到客户意愿No
    private AccidentVehicleClientFollowUpContact.Presenter presenter;

    @Override
    public void initWidgets() {
        findId();
    }

    /**
     * initWidgetsInstance and initWidgetsEvent use these view fields, so this lookup must run
     * before them or they dereference null.
     */
    private void findId() {
        mActivity_accident_vehicle_client_follow_up_radio_button_one = findViewById(R.id.activity_accident_vehicle_client_follow_up_radio_button_one);
        mActivity_accident_vehicle_client_follow_up_radio_button_two = findViewById(R.id.activity_accident_vehicle_client_follow_up_radio_button_two);
        mActivity_accident_vehicle_client_follow_up_radio_button_three = findViewById(R.id.activity_accident_vehicle_client_follow_up_radio_button_three);

        mActivity_accident_vehicle_client_follow_content = findViewById(R.id.activity_accident_vehicle_client_follow_content);
        mActivity_accident_vehicle_client_follow_user_intention_sp = findViewById(R.id.activity_accident_vehicle_client_follow_user_intention_sp);
        mActivity_accident_vehicle_client_follow_communication_sp = findViewById(R.id.activity_accident_vehicle_client_follow_communication_sp);
        mActivity_accident_vehicle_client_follow_defeat_reason = findViewById(R.id.activity_accident_vehicle_client_follow_defeat_reason);

        mActivity_accident_vehicle_client_follow_date_ll = findViewById(R.id.activity_accident_vehicle_client_follow_date_ll);
        activity_accident_vehicle_client_follow_defeat_reason_ll = findViewById(R.id.activity_accident_vehicle_client_follow_defeat_reason_ll);

        mActivity_accident_vehicle_client_follow_date_sp = findViewById(R.id.activity_accident_vehicle_client_follow_date_sp);
        mActivity_accident_vehicle_client_follow_user_intention_save = findViewById(R.id.activity_accident_vehicle_client_follow_user_intention_save);

        activity_accident_vehicle_client_follow_output_value_ll_root = findViewById(R.id.activity_accident_vehicle_client_follow_output_value_ll_root);
        activity_accident_vehicle_client_follow_output_value = findViewById(R.id.activity_accident_vehicle_client_follow_output_value);
        activity_accident_vehicle_client_follow_output_value_icon = findViewById(R.id.activity_accident_vehicle_client_follow_output_value_icon);
        activity_accident_vehicle_client_follow_date_sp_icon = findViewById(R.id.activity_accident_vehicle_client_follow_date_sp_icon);
    }

    @Override
    public void initWidgetsInstance() {
        // The instance is not kept here. The next lines call presenter straight away, so they
        // depend on setPresenter having stored it during this construction.
        new AccidentVehicleClientFollowUpPresenter(this,this);
        // A missing ORG_NO falls back to an empty string, which is then sent with both dictionary
        // requests.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        presenter.getCommChannel(COMM_CHANNEL, orgNo);
        // setIntention preselects from CusFellNo, which is only assigned a few lines later. The
        // preselection therefore works only when the answer arrives after that assignment.
        presenter.getIntention(ACCIDENT_VEHICLE_LEADS_INTENTION, orgNo);
        Intent intent = getIntent();
        LeadsId = intent.getStringExtra("LeadsId");
        CusFellNo = intent.getStringExtra("CusFellNo");
        // The keys read here must match the ones written in start.
        ESTIMATE_AMTN = intent.getStringExtra("ESTIMATE_AMTN");
        //设置预估产值
        activity_accident_vehicle_client_follow_output_value.setText(ESTIMATE_AMTN);
    }

    @Override
    public void initWidgetsEvent() {
        //事件监听
        mActivity_accident_vehicle_client_follow_user_intention_save.setOnClickListener(this);
        // The activity itself is the listener for every clickable view, and onClick tells them
        // apart by view id.
        mActivity_accident_vehicle_client_follow_up_radio_button_one.setOnClickListener(this);
        mActivity_accident_vehicle_client_follow_up_radio_button_two.setOnClickListener(this);
        mActivity_accident_vehicle_client_follow_up_radio_button_three.setOnClickListener(this);
        mActivity_accident_vehicle_client_follow_date_sp.setOnClickListener(this);
        // Only puts the button into the selected state, which the layout's drawables can react to.
        mActivity_accident_vehicle_client_follow_user_intention_save.setSelected(true);
    }


    @Override
    public void onClick(@Nullable View v) {
        // Runs on every click, before the click is handled, so the typed text is never lost.
        // Example: in status 1, type "abc" and press button two. ContentOne becomes "abc" and the
        // box then shows ContentTwo.
        switch (FollowStatus) {
            case 1://有意向状态
                ContentOne = mActivity_accident_vehicle_client_follow_content.getText().toString().trim();
                break;
            case 2://战败状态
                ContentTwo = mActivity_accident_vehicle_client_follow_content.getText().toString().trim();
                break;
            case 3://流失客户状态
                ContentThree = mActivity_accident_vehicle_client_follow_content.getText().toString().trim();
                break;
        }
        switch (v.getId()) {
            case R.id.activity_accident_vehicle_client_follow_up_radio_button_one:
                //有意向状态
                mActivity_accident_vehicle_client_follow_date_ll.setVisibility(View.VISIBLE);
                activity_accident_vehicle_client_follow_defeat_reason_ll.setVisibility(View.GONE);
                mActivity_accident_vehicle_client_follow_content.setText(ContentOne);
                FollowStatus = 1;
                //预估产值输入框是非必填的
                activity_accident_vehicle_client_follow_output_value_ll_root.setVisibility(View.VISIBLE);//显示预估产值的输入框
                activity_accident_vehicle_client_follow_output_value_icon.setVisibility(View.INVISIBLE);//隐藏必填的*
                activity_accident_vehicle_client_follow_date_sp_icon.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_accident_vehicle_client_follow_up_radio_button_two:
                //战败状态
                mActivity_accident_vehicle_client_follow_date_ll.setVisibility(View.VISIBLE);
                activity_accident_vehicle_client_follow_defeat_reason_ll.setVisibility(View.GONE);
                mActivity_accident_vehicle_client_follow_content.setText(ContentTwo);
                FollowStatus = 2;
                //预估产值输入框是必填的
                activity_accident_vehicle_client_follow_output_value_ll_root.setVisibility(View.VISIBLE);//显示预估产值的输入框
                activity_accident_vehicle_client_follow_output_value_icon.setVisibility(View.VISIBLE);//*是必填的
                activity_accident_vehicle_client_follow_date_sp_icon.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_accident_vehicle_client_follow_up_radio_button_three:
                //流失客户状态
                mActivity_accident_vehicle_client_follow_date_ll.setVisibility(View.VISIBLE);
                activity_accident_vehicle_client_follow_defeat_reason_ll.setVisibility(View.GONE);
                mActivity_accident_vehicle_client_follow_content.setText(ContentThree);
                FollowStatus = 3;
                //预估产值输入框不需要填写
                activity_accident_vehicle_client_follow_output_value_ll_root.setVisibility(View.GONE);//隐藏预估产值的输入框
                activity_accident_vehicle_client_follow_date_sp_icon.setVisibility(View.INVISIBLE);
                break;
            case R.id.activity_accident_vehicle_client_follow_date_sp:
                // The picker writes the chosen date into this text view, and save later reads it
                // back as NextFuDate.
                selectDate(mActivity_accident_vehicle_client_follow_date_sp);
                break;
            case R.id.activity_accident_vehicle_client_follow_user_intention_save:
                //保存事件
                Content = mActivity_accident_vehicle_client_follow_content.getText().toString().trim();
                // Passing null as the fallback turns an empty spinner with no selection into null,
                // which the isEmpty checks below reject.
                String CusFellName = Objects.toString(mActivity_accident_vehicle_client_follow_user_intention_sp.getSelectedItem(), null);
                // A name missing from the map gives null here, so the save stops at the intention
                // check.
                CusFell = mIntentionlHashMap.get(CusFellName);//客户意愿
                Channel = Objects.toString(mActivity_accident_vehicle_client_follow_communication_sp.getSelectedItem(), null);//沟通渠道
                // This is the text view's raw text, so it is still the placeholder when no date
                // has been picked.
                NextFuDate = mActivity_accident_vehicle_client_follow_date_sp.getText().toString();//下次跟进时间
                String estimateAmtnStr = activity_accident_vehicle_client_follow_output_value.getText().toString().trim();//预估产值

                // The draft was filled from the trimmed box text at the top of onClick, so putting
                // it back trims the box. For example, " abc " becomes "abc".
                switch (FollowStatus) {
                    case 1://有意向状态
                        mActivity_accident_vehicle_client_follow_content.setText(ContentOne);
                        break;
                    case 2://战败状态
                        // Turning the placeholder into an empty string leads to the same outcome
                        // in the status 2 check below: the empty date is rejected with the date
                        // toast.
                        if ("点击选择".equals(NextFuDate)) {
                            NextFuDate = "";
                        }
                        mActivity_accident_vehicle_client_follow_content.setText(ContentTwo);
                        break;
                    case 3://流失客户状态
                        // The date is optional here, so an unpicked one is sent empty, not as the
                        // placeholder.
                        if ("点击选择".equals(NextFuDate)) {
                            NextFuDate = "";
                        }
                        mActivity_accident_vehicle_client_follow_content.setText(ContentThree);
                        break;
                }
                //消息提示
                switch (FollowStatus) {
                    // Checks run in order: content, intention, channel, date, then estimate. The
                    // first failure shows a toast and returns, and nothing is sent.
                    case 1://有意向状态
                        if (TextUtils.isEmpty(Content)) {
                            ToastUtil.showToast("请填写跟进内容");
                            return;
                        } else if (TextUtils.isEmpty(CusFell)) {
                            ToastUtil.showToast("请选择客户意愿");
                            return;
                        } else if (TextUtils.isEmpty(Channel)) {
                            ToastUtil.showToast("请选择沟通渠道");
                            return;
                        } else if (!"点击选择".equals(NextFuDate) && !TextUtils.isEmpty(NextFuDate)) {//判断下次跟进时间是否选择
                            // An empty estimate is saved as 0 in this status. Text that does not
                            // parse as a number stops the save with a toast.
                            if (TextUtils.isEmpty(estimateAmtnStr) ) {//预估产值未填写时按0保存
                                estimateAmtn = 0;
                            }else{
                                try {
                                    // For example, "12.5" is saved as 12.5. Text such as "1,000"
                                    // throws NumberFormatException and stops the save.
                                    estimateAmtn = Double.valueOf(estimateAmtnStr);
                                } catch (NumberFormatException e) {
                                    ToastUtil.showToast("请输入预估产值");
                                    return;
                                }
                            }
                        } else {//下次跟进时间为空
                            ToastUtil.showToast("请选择跟进时间");
                            return;
                        }
                        // estimateAmtn is a field that keeps its value between clicks, but every
                        // path that reaches this line has just assigned it.
                        save(FollowStatus, Content, CusFell, Channel, NextFuDate, LeadsId, FaileReason, estimateAmtn);
                        break;
                    case 2://战败状态
                        if (TextUtils.isEmpty(Content)) {
                            ToastUtil.showToast("请填写跟进内容");
                            return;
                        } else if (TextUtils.isEmpty(CusFell)) {
                            ToastUtil.showToast("请选择客户意愿");
                            return;
                        } else if (TextUtils.isEmpty(Channel)) {
                            ToastUtil.showToast("请选择沟通渠道");
                            return;
                        } else if (!"点击选择".equals(NextFuDate) && !TextUtils.isEmpty(NextFuDate)) {//判断下次跟进时间是否选择

                            // In status 2 the estimate is required, so an empty box blocks the
                            // save instead of defaulting to 0.
                            if (TextUtils.isEmpty(estimateAmtnStr) ) {//判断预估产值是否填写
                                ToastUtil.showToast("请输入预估产值");
                                return;
                            }else{
                                try {
                                    estimateAmtn = Double.valueOf(estimateAmtnStr);
                                } catch (NumberFormatException e) {
                                    ToastUtil.showToast("请输入预估产值");
                                    return;
                                }
                            }
                        } else {//下次跟进时间为空
                            ToastUtil.showToast("请选择跟进时间");
                            return;
                        }
                        save(FollowStatus, Content, CusFell, Channel, NextFuDate,
                                LeadsId, FaileReason, estimateAmtn);
                        break;
                    case 3://流失客户状态
                        // Status 3 checks only content, intention and channel. NextFuDate is
                        // either a picked date or the empty string set above, and the estimate is
                        // always sent as 0 whatever the box holds.
                        if (TextUtils.isEmpty(Content)) {
                            ToastUtil.showToast("请填写跟进内容");
                            return;
                        } else if (TextUtils.isEmpty(CusFell)) {
                            ToastUtil.showToast("请选择客户意愿");
                            return;
                        } else if (TextUtils.isEmpty(Channel)) {
                            ToastUtil.showToast("请选择沟通渠道");
                            return;
                        }
                        //不需要下次跟进时间和预估产值
                        save(FollowStatus, Content, CusFell, Channel, NextFuDate,
                                LeadsId, FaileReason, 0);
                        break;
                }


                break;

        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * 保存
     */
    private void save(int followStatus, String content, String cusFellNo,
                      String channel, String NextFuDateStr, String leadsId,
                      String faileReason, double estimateAmtn) {

        // Passes the values to the presenter unchanged. cusFellNo receives the mapped BV_NO, not
        // the display text.
        presenter.save(followStatus,content,cusFellNo,channel,NextFuDateStr,leadsId,faileReason,estimateAmtn);
    }


    /**
     * The picker's callback writes the chosen date string into the given view. Nothing is checked
     * against the date here.
     */
    private void selectDate(TextView view) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                view.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    /**
     * Entry point for opening this screen. The three extras are read back by initWidgetsInstance
     * under the same keys.
     */
    public static void start(Context context, String leadsId, String cusFellNo, String estimateAmtn) {
        final Intent intent = new Intent(context, AccidentVehicleClientFollowUpActivity.class);
        intent.putExtra("LeadsId", leadsId);
        intent.putExtra("CusFellNo", cusFellNo);
        intent.putExtra("ESTIMATE_AMTN", estimateAmtn);
        context.startActivity(intent);
    }

    /**
     * A position of -1 keeps the adapter's default selection. Every spinner filled here reports
     * its selections to this activity.
     */
    private void initSpinner(final List items, Spinner spinner, int position) {
        spinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, items));
        if (position != -1) {
            spinner.setSelection(position);
        }
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Switches on the id of the view passed in, and takes no action for the listed id.
        switch (view.getId()) {
            case R.id.activity_accident_vehicle_client_follow_communication_sp:

                break;
        }
    }

    @Override
    public void showFailure(String msg) {
        // Shows the presenter's failure message as a toast, and the screen stays open so the user
        // can retry.
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess() {
        // Being sticky, the "true" event also reaches subscribers that register after this screen
        // has closed.
        EventBus.getDefault().postSticky("true");
        finish();
    }

    @Override
    public void setCommChannel(ArrayList<DictionaryListData> msg) {
        // The channel spinner lists display values, and save sends the selected display text as
        // Channel.
        ArrayList<String> objects = new ArrayList<>();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        for (DictionaryListData data : msg) {
            objects.add(data.getBV_VALUE());
            stringStringHashMap.put(data.getBV_VALUE(), data.getBV_NO());
        }
        // Position 0 selects the first channel, so a non-empty list always has a channel selected.
        initSpinner(objects, mActivity_accident_vehicle_client_follow_communication_sp, 0);
    }

    @Override
    public void setIntention(ArrayList<DictionaryListData> msg) {
        // If CusFellNo is empty or matches no entry, the first intention stays selected. If
        // several entries match, the last one wins.
        int position=0;
        ArrayList<String> objects = new ArrayList<>();
        // The map is replaced before the null check, so a null list empties it. Every later lookup
        // then returns null, and the save stops at the intention check.
        mIntentionlHashMap = new HashMap<>();
        if(msg == null){
            return;
        }
        for(int i=0;i<msg.size();i++){
            DictionaryListData data = msg.get(i);
            objects.add(data.getBV_VALUE());
            mIntentionlHashMap.put(data.getBV_VALUE(), data.getBV_NO());
            // The guard skips the comparison when the lead arrived without an intention number.
            if(!TextUtils.isEmpty(CusFellNo)){
                if (CusFellNo.equals(data.getBV_NO())) {//客户意愿有线索编号的，需要设置初始值
                    position = i;
                }
            }
        }
        initSpinner(objects, mActivity_accident_vehicle_client_follow_user_intention_sp, position);
    }

    @Override
    public void setDefeatReason(ArrayList<DictionaryListData> msg) {
        // Fills the defeat-reason spinner. Each radio branch in onClick sets that row to GONE.
        ArrayList<String> objects = new ArrayList<>();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        for(DictionaryListData data : msg){
            objects.add(data.getBV_VALUE());
            stringStringHashMap.put(data.getBV_VALUE(), data.getBV_NO());
        }
        initSpinner(objects,mActivity_accident_vehicle_client_follow_defeat_reason,0);
    }


    @Override
    public void setPresenter(AccidentVehicleClientFollowUpContact.Presenter p) {
        // Stores the presenter that initWidgetsInstance and save call through.
        presenter = p;
    }



    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        // Title shown by the base activity for this screen.
        return "客户跟进";
    }

    @Override
    public int initWidgetsLayoutId() {
        // Layout inflated by the base activity, which must contain every id that findId looks up.
        return R.layout.activity_accident_vehicle_client_follow_up;
    }
}
