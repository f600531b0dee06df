/*
 * Edits or creates a sales lead's purchase intention form. onCreate installs listeners, then
 * initData reads the intent, creates the presenter and, in edit mode, fills the form through
 * setInfor. Presenter results come back through the show* and update* callbacks, which fill the
 * option lists used by the bottom-list pickers. EventBus events bring in a chosen car model
 * (refreshOneself) or an existing customer's lead (UpData). An 11-character phone number triggers
 * a customer lookup one second after typing stops. commintSave validates the form, turns picked
 * indexes into codes and passes all fields to the presenter.
 */
package com.cyvevex.ui.newsaledetailsintention;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.dialog.ClientDialog;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.view.GetTimeRulesBottomListDialog;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.UpDataFlowAddActivity;
import com.evsavel.activity.ss.CarBrandScreeningActivity;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.audiorecordmp3.InputCommunicationContentLinstener;
import com.evsavel.audiorecordmp3.SpeeckRecognizerDialog;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.bean.TextValueBean;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TimeSelectUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.zcw.togglebutton.ToggleButton;

import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.GetLeadsDetailModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 新销售端意向
 */
public class NewSaleDetailsIntentionActivity extends BaseActivity implements NewSaleDetailsIntentionContract.View {
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.custom_title_menu)
    TextView mCustomTitleMenu;
    @Bind(R.id.custom_title_layout)
    RelativeLayout mCustomTitleLayout;
    @Bind(R.id.activity_sale_details_intention_name)
    EditText mActivitySaleDetailsIntentionName;
    @Bind(R.id.activity_sale_details_intention_sex_man)
    RadioButton mActivitySaleDetailsIntentionSexMan;
    @Bind(R.id.activity_sale_details_intention_sex_woman)
    RadioButton mActivitySaleDetailsIntentionSexWoman;
    @Bind(R.id.activity_sale_details_intention_sex_radiogroup)
    RadioGroup mActivitySaleDetailsIntentionSexRadiogroup;
    @Bind(R.id.activity_sale_details_intention_phone)
    EditText mActivitySaleDetailsIntentionPhone;
    @Bind(R.id.activity_sale_details_intention_weixin)
    EditText mActivitySaleDetailsIntentionWeixin;
    @Bind(R.id.activity_sale_details_intention_no)
    EditText mActivitySaleDetailsIntentionNo;
    @Bind(R.id.activity_sale_details_intention_car_type_existing)
    TextView mActivitySaleDetailsIntentionCarTypeExisting;
    @Bind(R.id.activity_sale_details_intention_car_type_select)
    TextView mActivitySaleDetailsIntentionCarTypeSelect;
    @Bind(R.id.activity_sale_details_intention_color_select)
    TextView mActivitySaleDetailsIntentionColorSelect;
    @Bind(R.id.activity_sale_details_intention_intention_select)
    TextView mActivitySaleDetailsIntentionIntentionSelect;
    @Bind(R.id.activity_sale_details_intention_buying_cycle_select)
    TextView mActivitySaleDetailsIntentionBuyingCycleSelect;
    @Bind(R.id.activity_sale_details_intention_budget_start)
    EditText mActivitySaleDetailsIntentionBudgetStart;
    @Bind(R.id.activity_sale_details_intention_budget_end)
    EditText mActivitySaleDetailsIntentionBudgetEnd;
    @Bind(R.id.activity_sale_details_intention_buy_type_new)
    RadioButton mActivitySaleDetailsIntentionBuyTypeNew;
    @Bind(R.id.activity_sale_details_intention_buy_type_change)
    RadioButton mActivitySaleDetailsIntentionBuyTypeChange;
    @Bind(R.id.activity_sale_details_intention_radiogroup)
    RadioGroup mActivitySaleDetailsIntentionRadiogroup;
    @Bind(R.id.activity_sale_details_intention_ls_rmk)
    EditText mActivitySaleDetailsIntentionLsRmk;
    /**
     * Arrival toggle: when on, the start/end time row is shown and IS_ARRIVAL becomes 1 (see
     * initCostomToggleButton).
     */
    @Bind(R.id.activity_sale_thread_client_follow_up_costomtogglebutton)
    ToggleButton mActivitySaleThreadClientFollowUpCostomtogglebutton;
    @Bind(R.id.activity_sale_thread_client_follow_up_time_start)
    TextView mActivitySaleThreadClientFollowUpTimeStart;
    @Bind(R.id.activity_sale_thread_client_follow_up_time_end)
    TextView mActivitySaleThreadClientFollowUpTimeEnd;
    @Bind(R.id.activity_sale_thread_client_follow_up_starttimeend_ll)
    LinearLayout mActivitySaleThreadClientFollowUpStarttimeendLl;
    @Bind(R.id.activity_sale_thread_client_follow_up_time_root)
    FrameLayout mActivitySaleThreadClientFollowUpTimeRoot;
    @Bind(R.id.activity_sale_thread_client_follow_up_return_time_cancel)
    TextView mActivitySaleThreadClientFollowUpReturnTimeCancel;
    @Bind(R.id.activity_sale_thread_client_follow_up_return_time_select)
    TextView mActivitySaleThreadClientFollowUpReturnTimeSelect;
    @Bind(R.id.activity_sale_thread_client_follow_up_return_time_select_img)
    ImageView mActivitySaleThreadClientFollowUpReturnTimeSelectImg;
    @Bind(R.id.activity_sale_details_intention_save)
    Button mActivitySaleDetailsIntentionSave;
    @Bind(R.id.activity_sale_thread_client_follow_up_ll_root)
    LinearLayout mActivitySaleThreadClientFollowUpLlRoot;
    @Bind(R.id.activity_sale_details_intention_ls_rmk_num)
    TextView mActivitySaleDetailsIntentionLsRmkNum;
    @Bind(R.id.activity_sale_details_intention_testdriver)
    EditText mActivitySaleDetailsIntentionTestdriver;
    @Bind(R.id.activity_sale_details_intention_testdriver_microphone)
    TextView mActivitySaleDetailsIntentionTestdriverMicrophone;
    /**
     * Assigned only through setPresenter. initData constructs the presenter before any mPresenter
     * call, and onCreate's final call relies on that order.
     */
    private NewSaleDetailsIntentionContract.Presenter mPresenter;
    // 意向性别
    private String CUS_SEX = "1";
    //    购买类型
    private String BUY_TYPE = "1";
    // 获取到的数据
    private String INTENTIONAL_COLOR;
    /**
     * INTENTIONAL_COLOR_IDS, FROM_CHANNEL and BUYING_CYCLE hold the codes sent on save, while the
     * matching text views hold the displayed descriptions. The codes come from the edited record,
     * from UpData, or from a pick in the lists below.
     */
    private String INTENTIONAL_COLOR_IDS;
    private String FROM_CHANNEL;
    private String BUYING_CYCLE;
    /**
     * Indexes into the three option lists for the user's pick on this screen. The value -1 means
     * nothing was picked, and commintSave then keeps the code already held.
     */
    private int selectIndexColor = -1;
    private int selectIndexCusFrom = -1;
    private int selectIndexBuyingCycle = -1;

    /**
     * Each entry pairs a display text with its code. The lists are filled by the presenter
     * callbacks and read by the pickers in onViewClicked and by commintSave.
     */
    private ArrayList<TextValueBean> mArrayListColorListSelect;
    private ArrayList<TextValueBean> mArrayListCusFrom;
    private ArrayList<TextValueBean> mArrayListBuyingCycleSelect;

    //    车辆品牌,型号,类,型
    private String brandid;
    private String goodsId;
    private String typeId;
    private String orgNo;
    private String brandName, tvCarBrand, goodsName, typeName;

    /**
     * Stays empty for a new intention. It is set from the intent in edit mode or from UpData for
     * an existing lead, and is sent as the first save argument.
     */
    private String LEADS_ID = "";
    private String CUS_NO = "";
    private SimpleDateFormat format;
    /**
     * Either 0 or 1, following the arrival toggle; initCostomToggleButton reads it once at
     * startup.
     */
    private int IS_ARRIVAL = 0;
    private String indexId;
    private String indexName;
    private String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_details_intention);
        // Binding must come before the init calls below, which all touch bound views.
        ButterKnife.bind(this);
        // Registration lets the IssueCarIndexBean and lead events reach this screen's subscribers;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The radio group listeners are installed before initData checks a radio button, so that
        // check also runs them and writes the same code back.
        initRadioGroupSex();
        initRadioGroupBuyType();
        initCostomToggleButton();
        initData();
        initAutoPhone();
        initNextTime();
        // The token arrives through updateAliyunAccessToken and is stored in accessToken.
        mPresenter.getAliyunAccessToken();

    }

    /**
     * Keeps the cancel view in step with the return date: it is visible only while the date text
     * is non-empty. This holds whether the text was set by the picker or by
     * showGetCusInforByPhone, or cleared by the cancel tap.
     */
    private void initNextTime() {
//        添加下次回访时间监听
        mActivitySaleThreadClientFollowUpReturnTimeSelect.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(mActivitySaleThreadClientFollowUpReturnTimeSelect.getText())) {
                    mActivitySaleThreadClientFollowUpReturnTimeCancel.setVisibility(View.GONE);
                } else {
                    mActivitySaleThreadClientFollowUpReturnTimeCancel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Main-thread handler used only to post and cancel delayRun for the phone lookup delay.
     */
    private Handler handler = new Handler();
    private boolean isNewCus = false;
    private void initAutoPhone() {
//        手机号码输入框，监听焦点失去回调
        mActivitySaleDetailsIntentionPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the number is only checked for length; the lookup itself is done
                // by delayRun.
                if (!hasFocus) {//失去焦点
                    LogUtils.e("失去监听");
                    String phone = mActivitySaleDetailsIntentionPhone.getText().toString().trim();
                    // A non-empty number of any length other than 11, for example 10 digits, gets
                    // a warning toast; an empty field stays silent.
                    if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
                        ToastUtil.showToast("请输入正确的手机号码");
                    }

                }
            }
        });

//        输入框手机号码输入变化方法
        mActivitySaleDetailsIntentionPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String phone = mActivitySaleDetailsIntentionPhone.getText().toString().trim();
                // Removing the pending run and posting it again restarts the one-second wait on
                // every change. Typing eleven digits quickly therefore ends in a single lookup,
                // 1000 ms after the last key.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 1000);
            }
        });
    }

    /**
     * Runs on the main thread after the quiet period. It reads the current text rather than the
     * text at posting time, and asks the presenter only when there are exactly 11 characters,
     * passing the org number from preferences.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            String delayRun_phone = mActivitySaleDetailsIntentionPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(delayRun_phone) && delayRun_phone.length() == 11) {
                mPresenter.getCusInforByPhone(delayRun_phone, orgNo);
            }
        }
    };

    private void initCostomToggleButton() {
        // IS_ARRIVAL is still 0 when onCreate calls this, so the toggle starts off.
        if (IS_ARRIVAL < 1) {
            mActivitySaleThreadClientFollowUpCostomtogglebutton.setToggleOff();
        } else {
            mActivitySaleThreadClientFollowUpCostomtogglebutton.setToggleOn();
        }
        mActivitySaleThreadClientFollowUpCostomtogglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Turning on shows the time row and resets both time views to the unselected
                // background. Turning off hides the row and clears both texts, so commintSave then
                // sends empty start and end values.
                if (on) {
                    mActivitySaleThreadClientFollowUpStarttimeendLl.setVisibility(View.VISIBLE);
                    mActivitySaleThreadClientFollowUpTimeStart.setBackgroundResource(R.drawable.black_search_org_follow_up);
                    mActivitySaleThreadClientFollowUpTimeEnd.setBackgroundResource(R.drawable.black_search_org_follow_up);
                    IS_ARRIVAL = 1;
                } else {
                    mActivitySaleThreadClientFollowUpStarttimeendLl.setVisibility(View.GONE);
                    mActivitySaleThreadClientFollowUpTimeStart.setText("");
                    mActivitySaleThreadClientFollowUpTimeEnd.setText("");
                    IS_ARRIVAL = 0;
                }
            }
        });

        // Rounded cancel background in color_cccccc; the 90dp radius is converted to pixels for
        // the current screen density.
        mActivitySaleThreadClientFollowUpReturnTimeCancel.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_cccccc, DensityUtil.dip2px(MyApplication.mContext, 90.0F)));
    }

    //    购买类型
    private void initRadioGroupBuyType() {
        mActivitySaleDetailsIntentionRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked id to the buy type code: change is "2" and new is "1". Any
                // other id leaves BUY_TYPE unchanged.
                switch (i) {
                    case R.id.activity_sale_details_intention_buy_type_change:
                        BUY_TYPE = "2";
                        break;
                    case R.id.activity_sale_details_intention_buy_type_new:
                        BUY_TYPE = "1";
                        break;
                }
            }
        });
    }

    //    性别选择监听
    private void initRadioGroupSex() {
        mActivitySaleDetailsIntentionSexRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.activity_sale_details_intention_sex_man:
                        CUS_SEX = "1";
                        break;
                    case R.id.activity_sale_details_intention_sex_woman:
                        CUS_SEX = "2";
                        break;
                    // Any other id, such as -1 when the group's check is cleared, gives "3".
                    // setInfor and UpData only ever restore "1" or "2".
                    default:
                        CUS_SEX = "3";
                        break;
                }
            }
        });
        // Shows the remark's length against 100, counting untrimmed text; for example, 37
        // characters shows "37/100".
        mActivitySaleDetailsIntentionLsRmk.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int size = mActivitySaleDetailsIntentionLsRmk.getText().toString().length();
                mActivitySaleDetailsIntentionLsRmkNum.setText(size + "/100");
            }
        });
    }

    private void initData() {

        // Org number saved in preferences and passed to every presenter request that needs it; it
        // is an empty string if none is stored.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        Intent intent = getIntent();
        // Without a "From" extra the screen opens in edit mode, because the default is 1.
        int From = intent.getIntExtra("From", 1);
        // A failure while reading the extras is only printed, and LEADS_ID and resultBean keep
        // whatever was assigned before the failure. LEADS_ID becomes null if the extra is absent.
        try {
            LEADS_ID = intent.getStringExtra("LeadsId");
            resultBean = (GetLeadsDetailModel.ResultBean) intent.getParcelableExtra("infor");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must come before setInfor below, which already calls mPresenter.colorListData.
        new NewSaleDetailsIntentionPresenter(this);
        // Edit mode retitles the screen, hides the follow-up block and fills the form from the
        // record. Add mode shows the follow-up block and starts empty.
        if (From == 1) {
            mCustomTitleText.setText("意向修改");
            mActivitySaleThreadClientFollowUpLlRoot.setVisibility(View.GONE);
            if (resultBean != null) {
                setInfor(resultBean);
            }
        } else {
            mCustomTitleText.setText("新增意向");
            mActivitySaleThreadClientFollowUpLlRoot.setVisibility(View.VISIBLE);
        }
        // Date-only format used by showGetCusInforByPhone to pre-fill the return visit date.
        format = new SimpleDateFormat("yyyy-MM-dd");

        // Created after setInfor has already requested colors; the callbacks clear and refill
        // these lists.
        mArrayListCusFrom = new ArrayList<>();
        mArrayListBuyingCycleSelect = new ArrayList<>();
        mArrayListColorListSelect = new ArrayList<>();

        // Loads the source options from the CUS_FROM dictionary, plus the buying cycle options.
        // Results arrive in showSuccessGetCusFrom and showSuccessgetBuyCycle.
        mPresenter.getCusFrom("CUS_FROM", orgNo);
        mPresenter.getBuyCycle(orgNo);
        // Runs after setInfor so the radio buttons show the record's codes. With no record, both
        // start at "1": male and new.
        if ("1".equals(CUS_SEX)) {
            mActivitySaleDetailsIntentionSexMan.setChecked(true);
        } else {
            mActivitySaleDetailsIntentionSexWoman.setChecked(true);
        }

        if ("1".equals(BUY_TYPE)) {
            mActivitySaleDetailsIntentionBuyTypeNew.setChecked(true);
        } else {
            mActivitySaleDetailsIntentionBuyTypeChange.setChecked(true);
        }
    }

    /**
     * Copies a lead record into the form and fields. Codes go into fields for saving and
     * descriptions into text views for display, so each pair must stay in step.
     */
    private void setInfor(GetLeadsDetailModel.ResultBean bean) {
        CUS_NO = bean.getCUS_NO();
        String name = bean.getCUS_NAME();
        //客户姓名
        mActivitySaleDetailsIntentionName.setText(name);
        // Any sex other than "2", including null, is treated as "1".
        if ("2".equals(bean.getCUS_SEX())) {
            CUS_SEX = "2";
        } else {
            CUS_SEX = "1";
        }
        String phone = bean.getCUS_MOBILE();
        mActivitySaleDetailsIntentionPhone.setText(phone);

        mActivitySaleDetailsIntentionWeixin.setText(bean.getWCT_NO());

        mActivitySaleDetailsIntentionNo.setText(bean.getID_NO());

        mActivitySaleDetailsIntentionCarTypeExisting.setText(bean.getCURRENT_CAR_TYPE());

        mActivitySaleDetailsIntentionCarTypeSelect.setText(bean.getCAR_MODEL_NAMES());

        // Ids and names of brand, class and type. commintSave requires the three ids and sends all
        // six values, and the car picker receives the ids as extras.
        brandid = bean.getBRAND_IDS();
        brandName = bean.getBRAND_NAMES();
        goodsId = bean.getCLASS_IDS();
        goodsName = bean.getCLASS_NAMES();
        typeId = bean.getTYPE_IDS();
        typeName = bean.getTYPE_NAMES();

        INTENTIONAL_COLOR_IDS = bean.getINTENTIONAL_COLOR_IDS();
        mActivitySaleDetailsIntentionColorSelect.setText(bean.getINTENTIONAL_COLOR());
        // Colors depend on the class id, so the list is fetched for the record's class.
        mPresenter.colorListData(goodsId, orgNo);

        FROM_CHANNEL = bean.getFROM_CHANNEL();
        mActivitySaleDetailsIntentionIntentionSelect.setText(bean.getFROM_CHANNEL_VALUE());

        BUYING_CYCLE = bean.getBUYING_CYCLE();
        mActivitySaleDetailsIntentionBuyingCycleSelect.setText(bean.getBUYING_CYCLE_VALUE());
        LogUtils.e("=======" + bean.getINTENTIONAL_COLOR() + bean.getFROM_CHANNEL_VALUE() + bean.getBUYING_CYCLE_VALUE());

        // The budget is a single "start-end" string split at the first dash. For example, "5-10"
        // gives "5" and "10", and "5-" gives "5" and an empty end; without a dash both fields stay
        // empty.
        String budget = bean.getBUDGET();
        if (!TextUtils.isEmpty(budget) && budget.contains("-")) {
            int i = budget.indexOf("-");
            String start = budget.substring(0, i);
            mActivitySaleDetailsIntentionBudgetStart.setText(start);
            String end = budget.substring(i + 1, budget.length());
            mActivitySaleDetailsIntentionBudgetEnd.setText(end);
        }

        // Same rule as for sex: anything other than "2" becomes "1".
        if ("2".equals(bean.getBUY_TYPE())) {
            BUY_TYPE = "2";
        } else {
            BUY_TYPE = "1";
        }
        String remarket = bean.getLS_RMK();
        mActivitySaleDetailsIntentionLsRmk.setText(remarket);
        mActivitySaleDetailsIntentionTestdriver.setText(bean.getTRY_DRIVE_INFO());
    }

    private GetLeadsDetailModel.ResultBean resultBean;


    private ClientDialog clientDialog;

    /**
     * The listed ids are the twelve views that the generated binder gives a debouncing listener.
     * Each click lands here, and the switch on the id chooses the action.
     */
    @OnClick({R.id.custom_title_back, R.id.activity_sale_details_intention_car_type_select, R.id.activity_sale_details_intention_color_select, R.id.activity_sale_details_intention_intention_select, R.id.activity_sale_details_intention_buying_cycle_select, R.id.activity_sale_details_intention_save, R.id.activity_sale_thread_client_follow_up_time_start, R.id.activity_sale_thread_client_follow_up_time_end, R.id.activity_sale_thread_client_follow_up_return_time_cancel, R.id.activity_sale_thread_client_follow_up_return_time_select, R.id.activity_sale_thread_client_follow_up_return_time_select_img, R.id.activity_sale_details_intention_testdriver_microphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_title_back:
                finish();
                break;
            case R.id.activity_sale_details_intention_car_type_select:
//                选择车型input到企业车型选择
                Intent intent = new Intent(getApplicationContext(), CarBrandScreeningActivity.class);
                // The current brand, class and type ids go to the picker. The result is not read
                // back here; these fields change through refreshOneself.
                intent.putExtra("brandId", brandid);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                break;
            case R.id.activity_sale_details_intention_color_select:
                // Each tap creates a new dialog showing the color list for the current class.
                // cofirm ignores taps while the list is empty; otherwise it shows the chosen
                // description and keeps the index for commintSave.
                GetTimeRulesBottomListDialog mGetTimeRulesBottomListDialogColor = new GetTimeRulesBottomListDialog(NewSaleDetailsIntentionActivity.this);
                mGetTimeRulesBottomListDialogColor.show();
                mGetTimeRulesBottomListDialogColor.setData(mArrayListColorListSelect);
                mGetTimeRulesBottomListDialogColor.setOnClickLinsenter(new GetTimeRulesBottomListDialog.OnClickLinsenter() {
                    @Override
                    public void cofirm(int index) {
                        if (mArrayListColorListSelect.size() > 0) {
                            final TextValueBean textValueBean = mArrayListColorListSelect.get(index);
                            mActivitySaleDetailsIntentionColorSelect.setText(textValueBean.getVALUE_DESC());
                            selectIndexColor = index;
                            mGetTimeRulesBottomListDialogColor.dismiss();
                        }
                    }
                });
                break;
            case R.id.activity_sale_details_intention_intention_select:
                // Same pattern for the source list; on save, the index selects the FROM_CHANNEL
                // code.
                GetTimeRulesBottomListDialog mGetTimeRulesBottomListDialogIntention = new GetTimeRulesBottomListDialog(NewSaleDetailsIntentionActivity.this);
                mGetTimeRulesBottomListDialogIntention.show();
                mGetTimeRulesBottomListDialogIntention.setData(mArrayListCusFrom);
                mGetTimeRulesBottomListDialogIntention.setOnClickLinsenter(new GetTimeRulesBottomListDialog.OnClickLinsenter() {
                    @Override
                    public void cofirm(int index) {
                        if (mArrayListCusFrom.size() > 0) {
                            final TextValueBean textValueBean = mArrayListCusFrom.get(index);
                            selectIndexCusFrom = index;
                            mActivitySaleDetailsIntentionIntentionSelect.setText(textValueBean.getVALUE_DESC());
                            mGetTimeRulesBottomListDialogIntention.dismiss();
                        }
                    }
                });
                break;
            case R.id.activity_sale_details_intention_buying_cycle_select:
                // Same pattern for buying cycles; for example, picking index 2 makes commintSave
                // send the LSP_ID of the third entry.
                GetTimeRulesBottomListDialog mGetTimeRulesBottomListDialogBuyCycle = new GetTimeRulesBottomListDialog(NewSaleDetailsIntentionActivity.this);
                mGetTimeRulesBottomListDialogBuyCycle.show();
                mGetTimeRulesBottomListDialogBuyCycle.setData(mArrayListBuyingCycleSelect);
                mGetTimeRulesBottomListDialogBuyCycle.setOnClickLinsenter(new GetTimeRulesBottomListDialog.OnClickLinsenter() {
                    @Override
                    public void cofirm(int index) {
                        if (mArrayListBuyingCycleSelect.size() > 0) {
                            final TextValueBean textValueBean = mArrayListBuyingCycleSelect.get(index);
                            selectIndexBuyingCycle = index;
                            mActivitySaleDetailsIntentionBuyingCycleSelect.setText(textValueBean.getVALUE_DESC());
                            mGetTimeRulesBottomListDialogBuyCycle.dismiss();
                        }
                    }
                });
                break;
            case R.id.activity_sale_thread_client_follow_up_time_start:
                // Start and end use the date-time picker with the "yyyy-MM-dd HH:mm" format. A
                // pick also switches the view to the black background.
                selectDate(mActivitySaleThreadClientFollowUpTimeStart);
                break;
            case R.id.activity_sale_thread_client_follow_up_time_end:
                selectDate(mActivitySaleThreadClientFollowUpTimeEnd);
                break;
            case R.id.activity_sale_details_intention_save:
                commintSave();
                break;
            case R.id.activity_sale_thread_client_follow_up_return_time_cancel:
                // Clearing the text makes the watcher from initNextTime hide this cancel view.
                mActivitySaleThreadClientFollowUpReturnTimeSelect.setText("");
                break;
            // The text and the image share one case and open the date-only picker.
            case R.id.activity_sale_thread_client_follow_up_return_time_select:
            case R.id.activity_sale_thread_client_follow_up_return_time_select_img:
//                回访日期选择弹框
                selectDateToDay(mActivitySaleThreadClientFollowUpReturnTimeSelect, mActivitySaleThreadClientFollowUpReturnTimeCancel);
                break;
            case R.id.activity_sale_details_intention_testdriver_microphone:
                mActivitySaleDetailsIntentionTestdriverMicrophone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SpeeckRecognizerDialog speeckRecognizerDialog = new SpeeckRecognizerDialog(accessToken, new InputCommunicationContentLinstener() {
                            @Override
                            public void updateInputCommunicationContent(@NotNull String In_content_str) {
                                mActivitySaleDetailsIntentionLsRmk.setText(In_content_str);
                            }
                        });
                        speeckRecognizerDialog.show(getSupportFragmentManager(), "speeckRecognizerDialog");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in the order name, phone, car model, source, buying cycle. The first failure
     * shows a toast and returns without saving; all other fields may be empty.
     */
    private void commintSave() {
        String name = mActivitySaleDetailsIntentionName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请完善客户姓名");
            return;
        }
        String phone = mActivitySaleDetailsIntentionPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请完善手机号码");
            return;
        }
        String weixin = mActivitySaleDetailsIntentionWeixin.getText().toString().trim();
        String no = mActivitySaleDetailsIntentionNo.getText().toString().trim();
        String carTypeExisting = mActivitySaleDetailsIntentionCarTypeExisting.getText().toString().trim();

        String brandid1 = this.brandid;
        String brandName_selct = brandName;
        String goodsId1 = goodsId;
        String goodName_selct = goodsName;
        String typeId1 = typeId;
        String TypeName_selct = typeName;
        // The car model counts as chosen only when the brand, class and type ids are all
        // non-empty.
        if (TextUtils.isEmpty(brandid1) || TextUtils.isEmpty(goodsId1) || TextUtils.isEmpty(typeId1)) {
            ToastUtil.showToast("请选择意向车型");
            return;
        }

        String IntentionSelect = mActivitySaleDetailsIntentionIntentionSelect.getText().toString().trim();
        if (TextUtils.isEmpty(IntentionSelect)) {
            ToastUtil.showToast("请选择意向来源");
            return;
        }
        String BuyingCycleSelect = mActivitySaleDetailsIntentionBuyingCycleSelect.getText().toString().trim();
        if (TextUtils.isEmpty(BuyingCycleSelect)) {
            ToastUtil.showToast("请选择购买周期");
            return;
        }
        String budgetStart = mActivitySaleDetailsIntentionBudgetStart.getText().toString().trim();
        String budgetEnd = mActivitySaleDetailsIntentionBudgetEnd.getText().toString().trim();

        // An index picked during this session replaces the held code with that list entry's code.
        // With -1, the code loaded by setInfor or UpData is kept.
        if (selectIndexColor != -1) {
            INTENTIONAL_COLOR_IDS = mArrayListColorListSelect.get(selectIndexColor).getVALUE_NO();
        }
        if (selectIndexCusFrom != -1) {
            FROM_CHANNEL = mArrayListCusFrom.get(selectIndexCusFrom).getVALUE_NO();
        }
        if (selectIndexBuyingCycle != -1) {
            BUYING_CYCLE = mArrayListBuyingCycleSelect.get(selectIndexBuyingCycle).getVALUE_NO();
        }
        // Start and end are joined even when one is empty; for example, "5" and "" gives "5-".
        // Only when both are empty is the result "". This matches the split done in setInfor.
        String budget = budgetStart + "-" + budgetEnd;
        if (TextUtils.isEmpty(budgetStart) && TextUtils.isEmpty(budgetEnd)) {
            budget = "";
        }
        String lsrmk = mActivitySaleDetailsIntentionLsRmk.getText().toString().trim();
        String start = mActivitySaleThreadClientFollowUpTimeStart.getText().toString().trim();
        String end = mActivitySaleThreadClientFollowUpTimeEnd.getText().toString().trim();
        // testddrive holds the return visit date text, while tryDrive holds the test drive field.
        String testddrive = mActivitySaleThreadClientFollowUpReturnTimeSelect.getText().toString().trim();
        String tryDrive = mActivitySaleDetailsIntentionTestdriver.getText().toString().trim();


        // The presenter takes positional strings, so the order here must match its parameter list.
        // Both the display texts and the codes are passed for source and buying cycle.
        mPresenter.saveLeads(LEADS_ID, CUS_NO, name, CUS_SEX, phone, weixin, no, carTypeExisting, brandid1, brandName_selct, goodsId1, goodName_selct, typeId1, TypeName_selct, INTENTIONAL_COLOR_IDS, INTENTIONAL_COLOR, FROM_CHANNEL, IntentionSelect, BuyingCycleSelect, BUYING_CYCLE, budget, BUY_TYPE, lsrmk, start, end, testddrive, tryDrive);

    }

    /**
     * Fills the given view with the chosen date-time text and marks it with the selected
     * background.
     */
    private void selectDate(TextView textView) {
        TimeSelectUtils.getInstance().setOnSelectDate(new TimeSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
                textView.setBackgroundResource(R.drawable.black_search_black_follow_up);
            }
        }).showDateSelect(NewSaleDetailsIntentionActivity.this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm").show();
    }

    /**
     * Date-only picker using DateSelectUtils' static methods. The chosen date goes into day, and
     * setting that text lets the watcher show the cancel view.
     */
    private void selectDateToDay(TextView day, TextView cancel) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                day.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(NewSaleDetailsIntentionActivity.this).show();
    }

    /**
     * Delivered on the main thread to replace the intended car model. The text shows the event's
     * car index, and colors are fetched again for the new class, which also clears any color pick
     * through showSuccessColorListData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean mIssueCarIndexBean) {

        brandName = mIssueCarIndexBean.getBrandName();
        brandid = mIssueCarIndexBean.getBrandid();
        goodsId = mIssueCarIndexBean.getGoodsId();
        goodsName = mIssueCarIndexBean.getGoodsName();
        typeId = mIssueCarIndexBean.getTypeId();
        typeName = mIssueCarIndexBean.getTypeName();
        mActivitySaleDetailsIntentionCarTypeSelect.setText(mIssueCarIndexBean.getCarIndex());

        LogUtils.e("NewSaleDetailsIntentionActivity===" + mIssueCarIndexBean.getCarIndex());
        mPresenter.colorListData(goodsId, orgNo);

    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Tells other subscribers to refresh by posting a BindSecretNoModel, then closes this screen.
     */
    @Override
    public void showSuccessSaveLeads(String msg) {
        ToastUtil.showToast(msg);
//        发送数据刷新界面
        EventBus.getDefault().post(new BindSecretNoModel());
        finish();
    }

    /**
     * Clearing first stops repeated responses from duplicating entries. Each entry holds the
     * description first, then the code.
     */
    @Override
    public void showSuccessGetCusFrom(GetDictionaryData getDictionaryData) {
        mArrayListCusFrom.clear();
        List<DictionaryListData> results = getDictionaryData.getResult();
        for (DictionaryListData data : results) {
            mArrayListCusFrom.add(new TextValueBean(data.getBV_VALUE(), data.getBV_NO()));
        }
    }

    @Override
    public void showSuccessColorListData(GetCarColorList result) {
        mArrayListColorListSelect.clear();
        // Any earlier index pointed into the old list, so it is dropped.
        selectIndexColor = -1;
        final List<GetCarColorList.ResultBean> list = result.getResult();
        for (GetCarColorList.ResultBean bean : list) {
            String colorName = bean.getCOLOR_NAME();
            String colorId = bean.getCOLOR_ID();
            // When the held color name appears in the new list, its id becomes the code to save
            // and the text is set again; otherwise the held id stays.
            if (!TextUtils.isEmpty(INTENTIONAL_COLOR) && INTENTIONAL_COLOR.equals(colorName)) {
                INTENTIONAL_COLOR_IDS = colorId;
                mActivitySaleDetailsIntentionColorSelect.setText(INTENTIONAL_COLOR);
            }
            mArrayListColorListSelect.add(new TextValueBean(colorName, colorId));
        }
    }

    /**
     * Each cycle's PRIORITY_DESC is displayed and its LSP_ID is the code.
     */
    @Override
    public void showSuccessgetBuyCycle(GetBuyCycle result) {
        mArrayListBuyingCycleSelect.clear();
        final List<GetBuyCycle.ResultBean> buycycles = result.getResult();
        for (GetBuyCycle.ResultBean cycle : buycycles) {
            mArrayListBuyingCycleSelect.add(new TextValueBean(cycle.getPRIORITY_DESC(), cycle.getLSP_ID()));
        }
    }

    /**
     * Handles the result of getCusInforByPhone. If any returned entry has no lead id, the whole
     * result goes to UpDataFlowAddActivity; if every entry has one, or no entries came back, a
     * toast says the customer already has an intention. For example, two entries where one lacks
     * LEADS_ID open the screen.
     */
    @Override
    public void showSuccessGetCusInforByPhone(GetCusAndLsListByMobileBean result) {
        isNewCus = false;
        boolean noLeads = false;
        if (result != null) {
            final List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLs = result.getResult().getCusAndLs();
            if (cusAndLs != null && cusAndLs.size() > 0) {
                for (GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean cusAndLsListByMobileBean : cusAndLs) {
                    if (TextUtils.isEmpty(cusAndLsListByMobileBean.getLEADS_ID())) {
                        noLeads = true;
                    }
                }
            }
        }
        if (noLeads) {
            Intent intent = new Intent(this, UpDataFlowAddActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE", result);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtil.showToast("该客户已存在意向信息");
        }
    }

    @Override
    public void updateAliyunAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Shows msg, then sets the return visit date to tomorrow in yyyy-MM-dd form, using the format
     * created in initData. Setting the text also shows the cancel view.
     */
    @Override
    public void showGetCusInforByPhone(String msg) {
        ToastUtil.showToast(msg);
        isNewCus = true;
        Date date = TimeUtils.addDay(new Date(), 1);
        String time = format.format(date);
//        将回访时间默认设置为次日
        mActivitySaleThreadClientFollowUpReturnTimeSelect.setText(time);
    }

    private void dialog(final GetCusAndLsListByMobileBean getCusAndLsListByMobileBean) {

        clientDialog = new ClientDialog(NewSaleDetailsIntentionActivity.this, R.style.ratingstyle,
                R.layout.client_dialog, new ClientDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.client_dialog_confirm_btn) {
                    Intent intent = new Intent(NewSaleDetailsIntentionActivity.this, UpDataFlowAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE", getCusAndLsListByMobileBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    clientDialog.dismiss();
                }
            }
        });
        clientDialog.setCancelable(false);
        clientDialog.show();
    }

    /**
     * Delivered on the main thread with one customer lead. It fills the form like setInfor and
     * also sets LEADS_ID and CUS_NO, which commintSave sends. The radio buttons are checked here
     * directly because initData has already run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean mCusAndLsListByMobileBean) {
        LEADS_ID = mCusAndLsListByMobileBean.getLEADS_ID();
        CUS_NO = mCusAndLsListByMobileBean.getCUS_NO();
        String customerName = mCusAndLsListByMobileBean.getCUS_NAME();
        mActivitySaleDetailsIntentionName.setText(customerName);
        if ("2".equals(mCusAndLsListByMobileBean.getCUS_SEX())) {
            CUS_SEX = "2";
        } else {
            CUS_SEX = "1";
        }
        if ("1".equals(CUS_SEX)) {
            mActivitySaleDetailsIntentionSexMan.setChecked(true);
        } else {
            mActivitySaleDetailsIntentionSexWoman.setChecked(true);
        }
        String weiXin = mCusAndLsListByMobileBean.getWECHAT_NO();
        mActivitySaleDetailsIntentionWeixin.setText(weiXin);
        String documentsType = mCusAndLsListByMobileBean.getID_NO();
        mActivitySaleDetailsIntentionNo.setText(documentsType);
        String nowCar = mCusAndLsListByMobileBean.getCURRENT_CAR_TYPE();
        mActivitySaleDetailsIntentionCarTypeExisting.setText(nowCar);
        brandid = mCusAndLsListByMobileBean.getBRAND_IDS();
        brandName = mCusAndLsListByMobileBean.getBRAND_NAMES();
        goodsId = mCusAndLsListByMobileBean.getCLASS_IDS();
        goodsName = mCusAndLsListByMobileBean.getCLASS_NAMES();
        typeId = mCusAndLsListByMobileBean.getTYPE_IDS();
        typeName = mCusAndLsListByMobileBean.getTYPE_NAMES();
        String carType;
        // Builds the model text from the leading names that are set and not equal to 请选择. For
        // example, brand "A", class "B" and type 请选择 give "A|B"; with no usable brand the result
        // is "" even when class and type are set.
        if (!TextUtils.isEmpty(brandName) && !"请选择".equals(brandName)) {
            carType = brandName;
            if (!TextUtils.isEmpty(goodsName) && !"请选择".equals(goodsName)) {
                carType = brandName + "|" + goodsName;
                if (!TextUtils.isEmpty(typeName) && !"请选择".equals(typeName)) {
                    carType = brandName + "|" + goodsName + "|" + typeName;
                }
            }
        } else {
            carType = "";
        }
        mActivitySaleDetailsIntentionCarTypeSelect.setText(carType);
        // Must be set before the color request so that showSuccessColorListData can match the name
        // and restore the id.
        INTENTIONAL_COLOR = mCusAndLsListByMobileBean.getINTENTIONAL_COLOR();
        mPresenter.colorListData(goodsId, orgNo);
        mActivitySaleDetailsIntentionIntentionSelect.setText(mCusAndLsListByMobileBean.getCUS_FROM_VALUE());
        FROM_CHANNEL = mCusAndLsListByMobileBean.getCUS_FROM();
        BUYING_CYCLE = mCusAndLsListByMobileBean.getBUYING_CYCLE();
        mActivitySaleDetailsIntentionBuyingCycleSelect.setText(mCusAndLsListByMobileBean.getBUYING_CYCLE_VALUE());
        String budget = mCusAndLsListByMobileBean.getBUDGET();
        // Same first-dash split as in setInfor.
        if (!TextUtils.isEmpty(budget) && budget.contains("-")) {
            int i = budget.indexOf("-");
            String start = budget.substring(0, i);
            String end = budget.substring(i + 1, budget.length());
            mActivitySaleDetailsIntentionBudgetStart.setText(start);
            mActivitySaleDetailsIntentionBudgetEnd.setText(end);
        }
        String remarket = mCusAndLsListByMobileBean.getLS_RMK();
        mActivitySaleDetailsIntentionLsRmk.setText(remarket);

    }

    /**
     * The only place in this class where mPresenter is assigned.
     */
    @Override
    public void setPresenter(NewSaleDetailsIntentionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
