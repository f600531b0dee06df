/*
 * Lets the user get a trial premium quote for a vehicle. On start it loads view info from the
 * server: the company number, the coverage items that can be added, the vehicle-nature options and
 * the list of packages. Selecting a package fetches that package's item lists, one per insurance
 * year, and turns them into tabs. mHashMapCombo maps a year id to its items, mHashMapNameById maps
 * tab text to a year id, and mListComboItem is the working copy shown for the selected tab. Input
 * changes set isCalculator and post to mHandler, and calculator posts one record per year tab,
 * then writes the returned premiums back into both lists and the total label.
 */
package com.evsavel.insurance.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.adapter.ComboItemAdapterList;
import com.evsavel.insurance.bean.CalculatorBean;
import com.evsavel.insurance.bean.ComboDetListBean;
import com.evsavel.insurance.bean.ComboListBean;
import com.evsavel.insurance.bean.GetComboByStatusBean;
import com.evsavel.insurance.bean.GetComboListBean;
import com.evsavel.insurance.bean.GetViewInfoBean;
import com.evsavel.insurance.bean.ITEMBean;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.insurance.bean.RenewalSourceBean;
import com.evsavel.insurance.customer.AmountView;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.insurance.util.Utils;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.google.gson.Gson;
import com.kotlin.sys.util.StringUtil;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 保费试算
 * */
public class InsurancePremiumActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Items that can be added, from the view-info policy list, keyed by item id. Hint and remark
     * text is also looked up here.
     */
    private HashMap<String, ITEMBean> mHashMapComboItemAdd;
    /**
     * Item list per insurance year, keyed by year id as a string. It is rebuilt whenever a package
     * is loaded, and getCalculatorParamCommit reads one entry for every tab.
     */
    private HashMap<String, List<ITEMBean>> mHashMapCombo;
    /**
     * Maps tab text (the year name) to the year id. Tabs are found by their visible text, so two
     * years with the same name share one key.
     */
    private HashMap<String, String> mHashMapNameById;
    /**
     * Year names in tab order. This list drives both the creation of the tabs and the order of the
     * records sent for calculation.
     */
    private ArrayList<String> mListTabString;
    private ArrayAdapter mCarNatureSpAdapter;
    private ArrayAdapter mListSpInsuranceSpAdapter;
    private ArrayList<String> mListSpInsurance;
    /**
     * Package name to package id, so the spinner's selected text can be turned back into an id for
     * GetComboByStatus.
     */
    private HashMap<String, String> mHashMapmSpInsurance;
    private ArrayList<String> mListCarNature;
    /**
     * Vehicle-nature display value to its BV_NO code, which becomes VehicleProperties_ID.
     */
    private HashMap<String, String> mHashMapCarNature;
    /**
     * Discount rate per year id. Only setTabLayoutDataByCombo fills it, and it is read as
     * DISCOUNT_RATE for each year record.
     */
    private HashMap<String, String> mHashMapdiscountRate;
    private Context context;
    private String mRenewal_sourceText = "新保";
    /**
     * Sent as RENEWAL_SOURCE both when a package is fetched and in every calculation record.
     * Nothing in this class changes it.
     */
    private String mRenewal_source = "1";
    @Bind(R.id.ins_p_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.ins_p_item_title)
    CustomImageTextViewLayout insPItemTitle;
    @Bind(R.id.ins_p_tv_carType)
    TextView insPTvCarType;
    @Bind(R.id.insurance_tv_title)
    TextView insuranceTvTitle;
    @Bind(R.id.insurance_amountView_value)
    AmountView insuranceAmountViewValue;
    @Bind(R.id.ins_p_ed_car_deploy)
    EditText insPEdCarDeploy;
    @Bind(R.id.ins_p_ed_price)
    EditText insPEdPrice;
    @Bind(R.id.ins_p_sp_car_nature)
    Spinner insPSpCarNature;
    @Bind(R.id.ins_p_ed_displacement)
    EditText insPEdDisplacement;
    @Bind(R.id.ins_p_item_quotation)
    CustomImageTextViewLayout insPItemQuotation;
    @Bind(R.id.ins_p_sliding_tabs)
    TabLayout insPSlidingTabs;
    @Bind(R.id.ins_p_lv)
    MyListView insPLv;
    @Bind(R.id.ins_p_ll_add)
    LinearLayout insPLlAdd;
    /**
     * Gate checked by mHandler. Any input change sets it, and it is cleared as soon as any
     * calculation response body arrives. A network failure or a stop in calculator's input checks
     * leaves it set, so the next message tries again.
     */
    private boolean isCalculator;
    /**
     * Code of the selected vehicle nature. calculator refuses to run while it is empty.
     */
    private String VehicleProperties_ID;
    @Bind(R.id.ins_p_tv_total)
    TextView insPTvTotal;
    @Bind(R.id.ins_p_car_seats)
    View insPCarSeats;
    @Bind(R.id.ins_view)
    View insView;
    @Bind(R.id.ins_p_change_insurance_comp)
    Spinner mInsPChangeInsuranceComp;
    /**
     * Company number from the view info, sent as COMPANY_ID when a package is fetched.
     */
    private String mCompany_no;
    /**
     * Id of the selected year tab, derived from the tab's text in onTabSelected.
     */
    private String mYearId;
    private String mYearName;
    /**
     * Names of the addable items shown in the add picker. mHashMapComboAdd maps the same names to
     * item ids.
     */
    private ArrayList<String> mListComboItemAdd;
    private HashMap<String, String> mHashMapComboAdd;
    /**
     * The items shown for the selected tab. The adapter holds this exact list, so it is cleared
     * and refilled in place, never replaced.
     */
    private ArrayList<ITEMBean> mListComboItem;
    private ComboItemAdapterList<ITEMBean> mAdapterList;
    private String carType;               //车辆
    private String brandName;
    /**
     * Of the car fields, only this id is sent to the server (as CAR_BRAND_ID). Its being empty
     * also stops calculator.
     */
    private String brandNameId;
    private String typeName;
    private String typeNameId;
    private String indexName;            //年款
    private String indexNameId;
    private String goodsName;               //型号
    private String goodsNameId;
    /**
     * Seat count sent as CAR_SEAT_NUM. It stays 5 until the AmountView reports a change.
     */
    private int CAR_SEAT_NUM = 5;

    /**
     * The order here matters. ButterKnife.bind needs the inflated layout, initView creates the
     * lists and maps that the loadService callback fills, and the EventBus registration is removed
     * again in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_insurance_premium);
        ButterKnife.bind(this);
        context = this;
        EventBus.getDefault().register(this);
        setMyAppTitle();
        initView();
        loadService();
    }

    /**
     * Receives the selected car as an event on the main thread, so views can be updated directly.
     * Only the ids are kept for requests; the names go back out as extras when the car picker is
     * reopened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean message) {
        carType = message.getCarIndex();
        brandName = message.getBrandName();
        brandNameId = message.getBrandid();
        goodsName = message.getGoodsName();
        goodsNameId = message.getGoodsId();
        typeName = message.getTypeName();
        typeNameId = message.getTypeId();
        indexName = message.getIndexName();
        indexNameId = message.getIndexId();

        // Setting this text fires the watcher added by realTvSearch, which schedules a calculation
        // 800 ms later.
        insPTvCarType.setText(carType);
    }

    private void setMyAppTitle() {
        // The left button closes the screen through back().
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle("保费试算");
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                back();
            }
        });
    }

    private void initView() {
        // Giving focus to a neutral view keeps the edit texts from taking focus, and opening the
        // keyboard, when the screen first appears.
        insView.setFocusable(true);
        insView.setFocusableInTouchMode(true);
        insView.requestFocus();

        insPItemTitle.setTextView("车辆信息");
        insPItemQuotation.setTextView("报价单");
        Utils.edNoHint(insPCarSeats, "座位");
        // Each seat change stores the new count, sets the flag and posts message 1. handleMessage
        // ignores the message code and recalculates because the flag is now set.
        insuranceAmountViewValue.setOnChangeListener(new AmountView.OnChangeListener() {       //座位监听
            @Override
            public void onChanged(int amount) {
                CAR_SEAT_NUM = amount;
                isCalculator = true;
                mHandler.sendEmptyMessage(1);
            }
        });
        // Car type, price and displacement share one debounced runnable. An edit in any of them
        // restarts the same 800 ms wait.
        realTvSearch(insPTvCarType);
        realEdSearch(insPEdPrice);
        realEdSearch(insPEdDisplacement);

        // These create the maps, lists and adapters that the spinner callbacks and the loadService
        // response later fill, so they must run before loadService.
        initTab();          //初始化TabLayout
        initListView();
        initSpCarNature();          //初始化车辆性质
        initSpInsurance();
    }

    /**
     * The package spinner starts empty and setSpInsurance fills it. Once it has items, the spinner
     * reports its first selection, and that selection starts the package fetch.
     */
    private void initSpInsurance() {
        mListSpInsurance = new ArrayList<>();
        mHashMapmSpInsurance = new HashMap<>();
        mListSpInsuranceSpAdapter = new ArrayAdapter(this, R.layout.spinner_insurance_item, R.id.bz_spinner, mListSpInsurance);
        mInsPChangeInsuranceComp.setAdapter(mListSpInsuranceSpAdapter);
        // Both spinners share this activity as their listener, and onItemSelected tells them apart
        // by view id.
        mInsPChangeInsuranceComp.setOnItemSelectedListener(this);
    }

    private void initSpCarNature() {
        mListCarNature = new ArrayList<>();
        mHashMapCarNature = new HashMap<>();
        mCarNatureSpAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mListCarNature);
        insPSpCarNature.setAdapter(mCarNatureSpAdapter);
        insPSpCarNature.setOnItemSelectedListener(this);
    }

    private void initListView() {
        mListComboItem = new ArrayList<>();
        // bindView runs for each row it shows and attaches fresh listeners every time. Each
        // listener captures that row's position in mListComboItem.
        mAdapterList = new ComboItemAdapterList<>(mListComboItem, R.layout.list_item_layout2, new ComboItemAdapterList.AdapterListener<ITEMBean>() {
            @Override
            public void bindView(ComboItemAdapterList.FinalViewHolder holder, final ITEMBean item, final int position) {
                //险种类别
                TextView viewTVHead = holder.getTextView(R.id.issue_lv_tv_head);
                viewTVHead.setText(item.getPITEM_NAME());
                viewTVHead.setOnClickListener(new View.OnClickListener() {      //险种类别点击

                    @Override
                    public void onClick(View v) {
                        // Tapping the item name shows its remark text from the list of addable
                        // items.
                        upDataComboDetListByPITEMRMK(position);
                    }
                });

                holder.getViewById(R.id.issue_lv_ll_delete).setOnClickListener(new View.OnClickListener() {     //删除
                    @Override
                    public void onClick(View v) {                           //删除dialog
                        upDataComboDetListByDelete(position);
                    }
                });
                // A tap on the box sets the flag and posts message 4 to recalculate. The
                // checked-change listener below writes IS_SDEW into the row's item.
                final CheckBox cb_checkBox = (CheckBox) holder.getViewById(R.id.cb_check);
                cb_checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        isCalculator = true;
                        mHandler.sendEmptyMessage(4);

                        LogUtils.e("不计免赔计算1");
                    }
                });

                // This listener is attached before setChecked below. Rebinding a reused row whose
                // box state differs therefore fires it as well: the same value is written back,
                // and the hint shows when the box becomes unchecked.
                cb_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {          //不计免赔
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int isSDEW;
                        // IS_SDEW is 1 when the box is checked and 0 when it is unchecked. Only
                        // unchecking shows the item's hint text.
                        if (isChecked) {
                            isSDEW = 1;
                        } else {
                            isSDEW = 0;
                            upDataComboDetListByHINTMSGSDEW(position);

                        }
                        mListComboItem.get(position).setIS_SDEW(isSDEW);
                        upDataComboDetList2();
                        LogUtils.e("不计免赔计算2");
                    }
                });

                // The box state always follows the item's IS_SDEW, so state left over from a
                // reused row is overwritten.
                int is_SDEW = item.getIS_SDEW();

                LogUtils.e("不计免赔" + is_SDEW);
                if (is_SDEW == 1) {
                    cb_checkBox.setChecked(true);
                } else {
                    cb_checkBox.setChecked(false);
                }
                // The delete button shows only for items with ENABLE_DEL equal to 1. addComboItem
                // sets this on every item the user adds.
                View LayoutDelete = holder.getViewById(R.id.issue_lv_ll_delete);
                if (item.getENABLE_DEL() == 1) {
                    LayoutDelete.setVisibility(View.VISIBLE);
                } else {
                    LayoutDelete.setVisibility(View.GONE);
                }
                //保险种类:DEFAULT_VALUE----单行文字框:DEFAULT_VALUE-------控制类型:CONTROL_TYPE-----控制数据:CONTROL_DATA
                View ll_coverage = holder.getViewById(R.id.ll_coverage);
                final TextView tv_issue_lv_tv_covMoney = holder.getTextView(R.id.issue_lv_tv_covMoney);

                final List<ITEMBean.CONTROLDATABean> control_data = item.getCONTROL_DATA();
                final String value = item.getOPTION_VALUE();
                final int control_type = item.getCONTROL_TYPE();
                // An empty default becomes "0", so a type 1 row shows 0 and the type 2 lookup has
                // a value to compare against.
                String default_VALUE = item.getDEFAULT_VALUE();
                if (TextUtils.isEmpty(default_VALUE)) {
                    default_VALUE = "0";
                }

                // Type 1 is a free amount. A positive INS_AMT wins and is shown grouped, for
                // example 100000 as "100,000" in a comma-grouping locale. Otherwise the default
                // text is shown.
                if (1 == control_type) {    //1:getDEFAULT_VALUE,2:getCONTROL_DATA,getOPTION_TEXT(默认显示名称)
                    double ins_AMT = item.getINS_AMT();             //INS_AMT
                    if (ins_AMT > 0) {
                        tv_issue_lv_tv_covMoney.setText(big(ins_AMT));
                    } else {
                        tv_issue_lv_tv_covMoney.setText(default_VALUE);
                    }
                } else if (2 == control_type) {
                    String valueText = "0";
                    if (!TextUtils.isEmpty(value)) {
                        for (ITEMBean.CONTROLDATABean controlDataBean : control_data) {
                            if (value.equals(controlDataBean.getValue())) {
                                valueText = controlDataBean.getText();
                            }
                        }
                    } else {

                        if (!TextUtils.isEmpty(default_VALUE)) {
                            for (ITEMBean.CONTROLDATABean controlDataBean : control_data) {
                                String valueDefault = controlDataBean.getValue();
                                if (default_VALUE.equals(valueDefault)) {
                                    valueText = controlDataBean.getText();

                                    //保险种类的:控制数据----默认值:赔付保额
                                    mListComboItem.get(position).setOPTION_VALUE(valueDefault);
                                    mListComboItem.get(position).setOPTION_TEXT(valueText);
                                }
                            }
                        }
                    }
                    tv_issue_lv_tv_covMoney.setText(valueText);
                }

                // The coverage cell opens the amount dialog for type 1 or the option wheel for
                // type 2. Any other control type does nothing on a tap.
                ll_coverage.setOnClickListener(new View.OnClickListener() {   //赔付保额选择监听
                    @Override
                    public void onClick(final View v) {
                        if (1 == control_type) {    //1:DEFAULT_VALUE
                            showAlertDialog(position, tv_issue_lv_tv_covMoney, 1);
                        } else if (2 == control_type) {
                            showPullDownDialog(control_data, position, value);
                        }
                    }
                });

                final TextView textViewYe = holder.getTextView(R.id.issue_lv_tv_premium_show_yes);
                final TextView textViewNo = holder.getTextView(R.id.issue_lv_tv_premium_show_no);
                TextView textViewPremium = holder.getTextView(R.id.issue_lv_tv_premium);
                double ins_PREMIUM = item.getINS_PREMIUM();
                String format = NumberFormat.getInstance().format(ins_PREMIUM);

//                保费产生方式    1:接口带出（INS_PREMIUM）   2:用户手动录入（INS_TRIAL_PREMIUM）
                if (item.getPREMIUM_PRODUCE_TYPE() == 2) {
                    textViewYe.setVisibility(View.VISIBLE);
                    textViewNo.setVisibility(View.GONE);
                } else {
                    textViewYe.setVisibility(View.GONE);
                    textViewNo.setVisibility(View.VISIBLE);
                }

                // The premium shown is always the calculated total from the last response, not the
                // value typed into the premium dialog.
                double INS_TRIAL_PREMIUM_TOTAL = item.getINS_TRIAL_PREMIUM_TOTAL();
                textViewPremium.setText(big(INS_TRIAL_PREMIUM_TOTAL));

                textViewYe.setOnClickListener(new View.OnClickListener() {          //保费
                    @Override
                    public void onClick(View v) {
                        showAlertDialog(position, textViewYe, 2);
                    }
                });
            }
        });
        insPLv.setAdapter(mAdapterList);
        // Every relayout of the list posts message 5. After an edit has set the flag, the next
        // layout pass starts a calculation. Once a response clears the flag, further layouts do
        // nothing.
        insPLv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mHandler.sendEmptyMessage(5);
            }
        });
    }

    private void initTab() {
        mListComboItemAdd = new ArrayList<>();
        mHashMapComboAdd = new HashMap<>();
        mHashMapComboItemAdd = new HashMap<>();
        mHashMapCombo = new HashMap<>();
        mHashMapNameById = new HashMap<>();
        mHashMapdiscountRate = new HashMap<>();
        mListTabString = new ArrayList<>();

        // Scrollable mode lets any number of year tabs fit.
        insPSlidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);        //设置Tab模式
        insPSlidingTabs.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {              //保险年限
                // The list is refilled in place because the adapter holds this list object. The
                // items themselves are the same objects as in the map's list, so a change to one
                // item reaches both lists.
                mListComboItem.clear();
                mYearName = tab.getText().toString();
                String yearIdTo = mHashMapNameById.get(mYearName);
                // Each tab's text must have an entry in both maps. Tabs are added from
                // mListTabString only after those maps have been filled.
                List<ITEMBean> itemBeen = mHashMapCombo.get(yearIdTo);
                mYearId = mHashMapNameById.get(mYearName);
                mListComboItem.addAll(itemBeen);
                mAdapterList.notifyDataSetChanged();
            }
        });
    }

    /**
     * Type 1 edits a row's coverage amount, and any other type edits its premium. postion is an
     * index into mListComboItem.
     */
    private void showAlertDialog(final int postion, final TextView textView, final int type) {
        final AlertDialog dialog = new AlertDialog.Builder(InsurancePremiumActivity.this).create();
        View viewDialog = LayoutInflater.from(InsurancePremiumActivity.this).inflate(R.layout.editbox_layout, null);
        dialog.setView(viewDialog);

        dialog.show();
        // Setting the window content after show makes the dialog display the layout whose buttons
        // are found below.
        dialog.getWindow().setContentView(R.layout.editbox_layout);

        Button btnAdd = (Button) dialog.findViewById(R.id.btn_add);
        Button btnCancel = (Button) dialog.findViewById(com.jph.takephoto.R.id.btn_cancel);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.editbox_tv_title);
        final EditText etContentText = (EditText) dialog.findViewById(R.id.et_content);

        if (type != 1) {
            tvTitle.setText("保费输入框");
        }
        // These three fields stop taking focus here. onViewClicked hands focus to each of them
        // through StringUtil.getFocus.
        insPEdCarDeploy.setFocusable(false);
        insPEdPrice.setFocusable(false);
        insPEdDisplacement.setFocusable(false);

        btnAdd.setOnClickListener(new View.OnClickListener() {     //赔付保额输入添加
            @Override
            public void onClick(View viewSave) {
                String content = etContentText.getText().toString();
                // Empty input shows an error on the field and leaves the dialog open.
                if (TextUtils.isEmpty(content)) {
                    if (type == 1) {
                        etContentText.setError("输入保额不能为空");
                    } else {
                        etContentText.setError("输入保费不能为空");
                    }
                } else {
                    if (type == 1) {
                        ITEMBean ItemBean = mListComboItem.get(postion);
                        ItemBean.setDEFAULT_VALUE(content);
                        // Chinese text is kept only as DEFAULT_VALUE. Any other text is also
                        // parsed into INS_AMT, so "50000" gives 50000.0.
                        if (!StringUtil.isChinese(content)) {
                            ItemBean.setINS_AMT(Double.parseDouble(content));
                        }
                    } else {
                        // The typed premium goes into INS_TRIAL_PREMIUM, which is sent with the
                        // item. The label keeps showing the calculated total until the next
                        // response.
                        mListComboItem.get(postion).setINS_TRIAL_PREMIUM(Double.parseDouble(content));
                    }
                    dialog.dismiss();
                    // The refresh relayouts the list, and upDataComboDetList sets the flag.
                    // Together they start a calculation through message 5.
                    mAdapterList.notifyDataSetChanged();
                    upDataComboDetList();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewCancel) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Copies the shown list into the map entry of the selected year and marks the form for
     * recalculation. mListComboItem must remain a separate list object from the map's lists, or
     * the clear below would empty both.
     */
    private void upDataComboDetList() {
        String yearIdTo = mHashMapNameById.get(mYearName);
        List<ITEMBean> itemBeanTo = mHashMapCombo.get(yearIdTo);
        if (itemBeanTo != null) {
            itemBeanTo.clear();
            itemBeanTo.addAll(mListComboItem);
            mHashMapCombo.put(yearIdTo, itemBeanTo);
        }

        isCalculator = true;
    }

    /**
     * Formats with the default locale and grouping switched on, so 1234567.5 becomes "1,234,567.5"
     * in a comma-grouping locale.
     */
    private String big(double ins_premium) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);
        return nf.format(ins_premium);
    }

    /**
     * Shows the option texts in a wheel. The text-to-value map means options with duplicate texts
     * collapse to the value of the last one.
     */
    private void showPullDownDialog(final List<ITEMBean.CONTROLDATABean> control_data, final int position, String valueThis) {

        final ArrayList<String> strListText = new ArrayList<>();
        final HashMap<String, String> hashMapValue = new HashMap<>();

        if (control_data != null && control_data.size() > 0) {
            for (ITEMBean.CONTROLDATABean controsDataBean : control_data) {
                String text = controsDataBean.getText();
                strListText.add(text);
                String value = controsDataBean.getValue();
                hashMapValue.put(text, value);
            }
        }

        Utils.alertBottomWheelOption(this, "保额选项", strListText, new Utils.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // postion is the wheel index, while position is the row being edited. Both the
                // value and the text are stored, so they are sent together.
                String textPostion = strListText.get(postion);
                String valuePostion = hashMapValue.get(textPostion);
                ITEMBean itemBean = mListComboItem.get(position);
                itemBean.setOPTION_VALUE(valuePostion);
                itemBean.setOPTION_TEXT(textPostion);
                mAdapterList.notifyDataSetChanged();
                // Syncing sets the flag, so the relayout caused by the refresh above triggers a
                // recalculation.
                upDataComboDetList();
                LogUtils.e("保额第三者1" + textPostion + " " + valuePostion);
            }
        });
    }

    private void loadService() {
        showLoadDialog(context);
        HashMap<String, String> mapParam = new HashMap<>();
        // isoId is sent empty.
        mapParam.put("isoId", "");
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETVIEWINFOV2, mapParam, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败,请刷新页面");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getViewInfo获取的数据" + result);
                closeLoadingDialog();
                // An empty body only closes the loading dialog, and the form stays empty.
                if (!TextUtils.isEmpty(result)) {
                    LogUtils.e("解析ok1");
                    GetViewInfoBean viewInfoBean = parseJson(result, GetViewInfoBean.class);
                    LogUtils.e("解析ok2");
                    initData(viewInfoBean);
                }
            }
        });
    }

    /**
     * Assumes data.getData() is non-null. setInsSoMstr runs before setSpInsurance so that
     * mCompany_no is known when the package spinner's selection starts a fetch.
     */
    private void initData(GetViewInfoBean data) {
        if (data != null) {
            GetViewInfoBean.DataBean iseActivityV2IseActDtoList = data.getData();
            GetViewInfoBean.DataBean.CompanyInfoBean companyInfo = iseActivityV2IseActDtoList.getCompanyInfo();

            List<ITEMBean> policyList = iseActivityV2IseActDtoList.getPolicyList();
            List<RenewalSourceBean> vehiclePropertiesList = iseActivityV2IseActDtoList.getVehiclePropertiesList();
            List<GetComboListBean> getComboList = iseActivityV2IseActDtoList.getGetComboList();  //保险套餐

            setInsSoMstr(companyInfo);
            setAddComboItem(policyList);        //添加选项内容
            setSpCarNature(vehiclePropertiesList);
            setSpInsurance(getComboList);
        }
    }

    /**
     * Does nothing when company info is missing, and mCompany_no then stays null for the package
     * request.
     */
    private void setInsSoMstr(GetViewInfoBean.DataBean.CompanyInfoBean insSoMstr) {
        if (insSoMstr != null) {
            String compabyNo = insSoMstr.getCOMPANY_NO();
            mCompany_no = compabyNo;
        }
    }

    //保险套餐
    private void setSpInsurance(List<GetComboListBean> InsCompainyList) {

        // Replaces the package choices with the full list. Packages with duplicate names both
        // appear, but the map keeps the id of the last one.
        mListSpInsurance.clear();
        mHashMapmSpInsurance.clear();

        for (int i = 0; i < InsCompainyList.size(); i++) {
            GetComboListBean ProductTypeBean = InsCompainyList.get(i);
            String productTypeName = ProductTypeBean.getCOMBO_NAME();
            String productTypeId = ProductTypeBean.getId();
            mListSpInsurance.add(ProductTypeBean.getCOMBO_NAME());
            mHashMapmSpInsurance.put(productTypeName, productTypeId);
        }
        mListSpInsuranceSpAdapter.notifyDataSetChanged();
    }

    /**
     * Narrows the spinner to a single package, its name mapped to its id.
     */
    private void setSpInsurance(String comboName, String comboId) {

        mListSpInsurance.clear();
        mHashMapmSpInsurance.clear();

        mListSpInsurance.add(comboName);
        mHashMapmSpInsurance.put(comboName, comboId);
        mListSpInsuranceSpAdapter.notifyDataSetChanged();
    }

    /**
     * Appends to the lists without clearing them. A null list only refreshes the adapter.
     */
    private void setSpCarNature(List<RenewalSourceBean> vehicleProperties) {
        if (vehicleProperties != null) {
            for (int i = 0; i < vehicleProperties.size(); i++) {
                RenewalSourceBean carNature = vehicleProperties.get(i);
                String carNatureName = carNature.getBV_VALUE();
                String bv_no = carNature.getBV_NO();
                mListCarNature.add(carNatureName);
                mHashMapCarNature.put(carNatureName, bv_no);
            }
        }
        mCarNatureSpAdapter.notifyDataSetChanged();
    }

    //添加listView选项内容
    private void setAddComboItem(List<ITEMBean> policyList) {
        // Only the name list is cleared here. The two maps keep entries from earlier calls and
        // overwrite them by key.
        mListComboItemAdd.clear();
        if (policyList != null) {
            for (ITEMBean itemBean : policyList) {
                String pitem_name = itemBean.getPITEM_NAME();
                String pitem_id = itemBean.getId();
                mListComboItemAdd.add(pitem_name);
                mHashMapComboAdd.put(pitem_name, pitem_id);
                mHashMapComboItemAdd.put(pitem_id, itemBean);
                LogUtils.e("我执行了" + pitem_name);
            }
        }
    }

    /**
     * Rebuilds the year tabs from several packages. Each package overwrites the spinner with its
     * own single entry, so the spinner ends up showing only the last package.
     */
    private void setTabLayoutData(List<ComboListBean> comboList) {

        insPSlidingTabs.removeAllTabs();
        mListTabString.clear();
        mHashMapCombo.clear();
        mHashMapNameById.clear();
        for (ComboListBean comboListBean : comboList) {
            List<ComboDetListBean> comboDetList = comboListBean.getDetList();
            setSpInsurance(comboListBean.getInfo().getCOMBO_NAME(), comboListBean.getInfo().getId());

            for (ComboDetListBean comboDetListBean : comboDetList) {            //保险年限--year
                String yearName = comboDetListBean.getYEAR_NAME();
                List<ITEMBean> itemBeen = comboDetListBean.getITEM();

                // Years with an empty name or the name "0" get no tab and no map entry. Their
                // items are still given IS_SDEW 1 below.
                if (!TextUtils.isEmpty(yearName) && !"0".equals(yearName)) {
                    mListTabString.add(yearName);
                    String yearId = comboDetListBean.getYEAR_ID();
                    String yearIdNo = yearId + "";
                    mHashMapCombo.put(yearIdNo, itemBeen);
                    mHashMapNameById.put(yearName, yearIdNo);
                }

                for (ITEMBean ItemBean : itemBeen) {
                    ItemBean.setIS_SDEW(1);
                }
            }
        }

        boolean isFirst = true;

        // With no year tabs, the add button is hidden and the list is emptied.
        if (mListTabString.size() < 1) {        //暂无数据-----NOData
            insPLlAdd.setVisibility(View.GONE);
            mListComboItem.clear();
            mAdapterList.notifyDataSetChanged();
        } else {
            insPLlAdd.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListTabString.size(); i++) {
                CharSequence title = mListTabString.get(i);
                insPSlidingTabs.addTab(insPSlidingTabs.newTab().setText(title), i);
                isFirst = false;
            }
            if (isFirst) {
                insPSlidingTabs.getTabAt(0).select();
            }
        }
    }

    /**
     * The car type tap opens the picker with the current names as extras. The three input fields
     * get focus through StringUtil.getFocus. The add case only breaks because onClick handles that
     * tap.
     */
    @OnClick({R.id.ins_p_tv_carType, R.id.ins_p_ed_price, R.id.ins_p_ed_car_deploy, R.id.ins_p_ed_displacement, R.id.ins_p_ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ins_p_tv_carType:                     //车型选择
                Intent intent = new Intent(context, IssueCarTypeActivity.class);
                intent.putExtra("brandName", brandName);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("typeName", typeName);
                intent.putExtra("indexName", indexName);
                startActivity(intent);
                break;
            case R.id.ins_p_ed_price:               //新车购置价
                StringUtil.getFocus(this, insPEdPrice);
                break;
            case R.id.ins_p_ed_car_deploy:
                StringUtil.getFocus(this, insPEdCarDeploy);
                break;
            case R.id.ins_p_ed_displacement://排量
                StringUtil.getFocus(this, insPEdDisplacement);
                break;
            case R.id.ins_p_ll_add:                         //添加保险项目

                break;
        }
    }

    /**
     * Created on the main thread, so calculator runs there. The message code only labels the
     * source in the log, and every message recalculates while the flag is set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isCalculator) {
                LogUtils.e("计算保费xxxx" + msg.what);
                calculator();
            }
        }
    };
    /**
     * Debounced target of the text watchers. It calls calculator through networkByRealTimeSearch
     * without checking isCalculator.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            networkByRealTimeSearch();
        }
    };

    @Override
    public void networkByRealTimeSearch() {
        calculator();
    }

    /**
     * Each edit removes the pending run and posts it again. Typing "1", "2", "0" 300 ms apart
     * sends one calculation, 800 ms after the "0".
     */
    public void realEdSearch(EditText editText) {
        editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(delayRun);
                }
                mHandler.postDelayed(delayRun, 800);
            }
        });
    }

    /**
     * Checks in order: car, vehicle nature, price and displacement. The first missing input shows
     * its toast and stops, leaving the flag set.
     */
    private void calculator() {
        String priceString = insPEdPrice.getText().toString().trim();
        String displacementStr = insPEdDisplacement.getText().toString().trim();

        if (TextUtils.isEmpty(brandNameId)) {
            ToastUtil.showToast("请选择车型");
        } else if (TextUtils.isEmpty(VehicleProperties_ID)) {
            ToastUtil.showToast("请选择车辆性质");
        } else if (TextUtils.isEmpty(priceString)) {
            ToastUtil.showToast("请输入新车购置价");
        } else if (TextUtils.isEmpty(displacementStr)) {
            ToastUtil.showToast("请输入排量");
        } else {
            double price = Double.parseDouble(priceString);
            double displacement = Double.parseDouble(displacementStr);
            String params = getCalculatorParamCommit(brandNameId, VehicleProperties_ID, mRenewal_source, price, CAR_SEAT_NUM, displacement, "").toString();
            LogUtils.e("保费试算param" + params);
            // Closing before showing keeps loading dialogs from stacking when calculations
            // overlap.
            closeLoadingDialog();
            showLoadDialog(context);
            HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.CalculatorV2, params, new DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e("保费试算失败");
                    closeLoadingDialog();
                    ToastUtil.showToast("保费试算失败");
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    closeLoadingDialog();
                    LogUtils.e("保费试算ok" + result);
                    // Cleared before the code is checked, so both a successful and a rejected
                    // response stop the layout-triggered retries.
                    isCalculator = false;
                    Gson gson = new Gson();

                    if (result != null) {
                        try {
//                            1:成功   0:失败
                            JSONObject object = new JSONObject(result);
                            // Code 1 means success. Any other code shows the server message and
                            // resets the total to 0.0.
                            int code = object.getInt("code");

                            if (1 == code) {
                                CalculatorBean calculatorBean = gson.fromJson(String.valueOf(object), CalculatorBean.class);
                                if (calculatorBean != null) {
                                    CalculatorBean.DataBean data = calculatorBean.getData();
                                    List<CalculatorBean.DataBean.PremiumListBean> premiumList = data.getPremiumList();
                                    // Each returned year updates its map list by index. The
                                    // response must therefore list the items in the same count and
                                    // order as the request.
                                    for (CalculatorBean.DataBean.PremiumListBean premiumListBean : premiumList) {
                                        String yearId = premiumListBean.getYEAR_ID();
                                        List<ITEMBean> itemBeen = mHashMapCombo.get(yearId);           //List数据
                                        // Holds the selected tab's year id, despite the variable
                                        // name.
                                        String yearName = mHashMapNameById.get(mYearName);

                                        List<ITEMBean> computePremiumItemInputDto = premiumListBean.getComputePremiumItemInputDto();
                                        if (computePremiumItemInputDto != null) {
                                            for (int i = 0; i < computePremiumItemInputDto.size(); i++) {
                                                // Only the selected year's rows also update the
                                                // shown list. If the selected tab maps to id "3" and
                                                // the response has years "3" and "5", the shown rows
                                                // and the map's list for "3" are updated, but only
                                                // the map's list for "5".
                                                if (yearName.equals(yearId)) {
                                                    mListComboItem.get(i).setINS_TRIAL_PREMIUM_TOTAL(computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM_TOTAL());
                                                    mListComboItem.get(i).setINS_AMT(computePremiumItemInputDto.get(i).getINS_AMT());
                                                }
                                                itemBeen.get(i).setINS_TRIAL_PREMIUM_TOTAL(computePremiumItemInputDto.get(i).getINS_TRIAL_PREMIUM_TOTAL());
                                                itemBeen.get(i).setINS_AMT(computePremiumItemInputDto.get(i).getINS_AMT());
                                            }
                                        }
                                    }

                                    mAdapterList.notifyDataSetChanged();

                                    // The grand total across all years comes straight from the
                                    // response.
                                    double all_TRIAL_TOTAL = data.getAllINS_TRIAL_TOTAL();

                                    String totalCalcu = "保费总额:￥" + big(all_TRIAL_TOTAL);
                                    insPTvTotal.setText(totalCalcu);

                                    ToastUtil.showToast(calculatorBean.getMessage());
                                }
                            } else {
                                String message = object.getString("message");
                                ToastUtil.showToast(message);
                                String totalCalcu = "保费总额:￥" + "0.0";
                                insPTvTotal.setText(totalCalcu);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Same debounce as realEdSearch, for a TextView that is only changed in code by
     * refreshOneself.
     */
    public void realTvSearch(TextView ditText) {
        ditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(delayRun);
                }
                mHandler.postDelayed(delayRun, 800);
            }
        });
    }

    /*
     保费试算参数：每个保险年限一条 PremiumList 记录，
     其中 ComputePremiumItemInputDto 为该年限下的险种明细列表
    */
    private JSONObject getCalculatorParamCommit(String carBrandId, String carNature, String renewalSource
            , double newCarPrice, int carSeatNum, double sweptVolumeS, String id) {
        // Builds {"PremiumList": [...]}, with one record per year tab. Each record carries the car
        // data plus a ComputePremiumItemInputDto array of its items. A JSONException returns an
        // empty object.
        JSONObject json = null;
        try {
            JSONArray array = null;
            ArrayList<JSONObject> arrayList = new ArrayList<>();

            for (String zhou : mListTabString) {                //保险年限集合
                ArrayList<JSONObject> premiumList = new ArrayList<>();

                String yearIdTo = mHashMapNameById.get(zhou);
                String discountRateTo = mHashMapdiscountRate.get(yearIdTo);
                List<ITEMBean> itemBeanTo = mHashMapCombo.get(yearIdTo);

                // Every tab name must map to a list in mHashMapCombo for this loop.
                for (ITEMBean ItemBeanTo : itemBeanTo) {
                    double insAMT = ItemBeanTo.getINS_AMT();
                    String OptionValue = "";
//                        1:getDEFAULT_VALUE
                    if (ItemBeanTo.getCONTROL_TYPE() == 1) {
                        if (insAMT <= 0) {
                            String DefaultValue = ItemBeanTo.getDEFAULT_VALUE();
                            if (!StringUtil.isChinese(DefaultValue)) {
                                if (!TextUtils.isEmpty(DefaultValue)) {
                                    insAMT = Double.parseDouble(DefaultValue);
                                }
                            }
                        }
                    } else {
                        // Other types send the chosen option value, falling back to DEFAULT_VALUE
                        // when none has been chosen.
                        OptionValue = ItemBeanTo.getOPTION_VALUE();
                        String DefaultValue = ItemBeanTo.getDEFAULT_VALUE();
                        if (TextUtils.isEmpty(OptionValue)) {
                            if (!TextUtils.isEmpty(DefaultValue)) {
                                OptionValue = DefaultValue;
                            }
                        }
                    }
                    json = new JSONObject();
                    json.put("PITEM_CLASS_NAME", ItemBeanTo.getPITEM_CLASS_NAME());
                    json.put("PITEM_CLASS_ID", ItemBeanTo.getPITEM_CLASS_ID());
                    json.put("PITEM_ID", ItemBeanTo.getPITEM_ID());
                    json.put("INS_AMT", insAMT);            //车辆保额INS_AMT
                    json.put("OPTION_VALUE", OptionValue);
                    json.put("OPTION_TEXT", ItemBeanTo.getOPTION_TEXT());
                    json.put("INS_TRIAL_PREMIUM", ItemBeanTo.getINS_TRIAL_PREMIUM());
                    json.put("PREMIUM_PRODUCE_TYPE", ItemBeanTo.getPREMIUM_PRODUCE_TYPE());
                    json.put("IS_SDEW", ItemBeanTo.getIS_SDEW());   //0不计免赔,1计入不计免赔
                    json.put("DISCOUNT", ItemBeanTo.getDISCOUNT());
                    json.put("PITEM_NAME", ItemBeanTo.getPITEM_NAME());
                    json.put("Id", "");
                    premiumList.add(json);
                }
                // The collected JSONObjects become the JSONArray put into this year's record.
                array = ParamObject.getFilelistModeList(premiumList);
                json = new JSONObject();
                // Years loaded by setTabLayoutData have no rate. org.json's put with a null value
                // drops the key, so DISCOUNT_RATE is left out for them.
                json.put("DISCOUNT_RATE", discountRateTo);
                json.put("YEAR_ID", yearIdTo);
                json.put("CAR_BRAND_ID", carBrandId);
                json.put("CAR_NATURE", carNature);
                json.put("RENEWAL_SOURCE", renewalSource);
                json.put("NEW_CAR_RPICE", newCarPrice);
                json.put("CAR_SEAT_NUM", carSeatNum);
                json.put("SWEPT_VOLUME", sweptVolumeS);
                json.put("Id", id);
                json.put("ComputePremiumItemInputDto", array);
                arrayList.add(json);
            }
            array = ParamObject.getFilelistModeList(arrayList);
            json = new JSONObject();
            json.put("PremiumList", array);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
            return json;
        }
        return json;
    }

    /**
     * A vehicle-nature selection stores the code and posts message 2. A package selection fetches
     * that package's year lists.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int postion, long id) {
        int parentId = parent.getId();
        switch (parentId) {
            case R.id.ins_p_sp_car_nature:      //车辆性质
                String selectedItem = insPSpCarNature.getSelectedItem().toString();
                VehicleProperties_ID = mHashMapCarNature.get(selectedItem);
                isCalculator = true;
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.ins_p_change_insurance_comp:      //保险套餐
                String selectedItemSp = mInsPChangeInsuranceComp.getSelectedItem().toString();
                String productTypeId = mHashMapmSpInsurance.get(selectedItemSp);
                // Closing before showing keeps a loading dialog from stacking while an earlier one
                // is still open.
                closeLoadingDialog();
                showLoadDialog(context);
                LogUtils.e("GetComboByStatus保险套餐");
                GetComboByStatus(mRenewal_source, mCompany_no, productTypeId);
                break;
        }
    }

    /**
     * Failure only closes the loading dialog. Success replaces all tabs with the returned
     * package's years.
     */
    private void GetComboByStatus(String renewal_source, String company_id, String combo_id) {

        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("RENEWAL_SOURCE", renewal_source);
        mapParam.put("COMPANY_ID", company_id);
        mapParam.put("COMBO_ID", combo_id);
        mapParam.put("ISO_ID", "");
        closeLoadingDialog();
        showLoadDialog(context);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETCOMBOBYSTATUS, mapParam, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                GetComboByStatusBean comboByStatusBean = com.alibaba.fastjson.JSONObject.parseObject(result, GetComboByStatusBean.class);
                if (comboByStatusBean != null) {
                    // Assumes the response has non-null data and package detail.
                    List<ComboDetListBean> detList = comboByStatusBean.getData().getInsComboDetail().getDetList();
                    setTabLayoutDataByCombo(detList);
                }
            }
        });
    }

    /**
     * Rebuilds the tabs for one package and records each year's discount rate. Adding the first
     * tab to an empty TabLayout already selects it, and that selection fills the list through
     * onTabSelected.
     */
    private void setTabLayoutDataByCombo(List<ComboDetListBean> detList) {
        insPSlidingTabs.removeAllTabs();
        mHashMapCombo.clear();
        mHashMapNameById.clear();
        mListTabString.clear();

        for (ComboDetListBean comboDetListBean : detList) {     //YEAR_NAME
            String yearName = comboDetListBean.getYEAR_NAME();
            String discountRate = comboDetListBean.getDISCOUNT_RATE();
            List<ITEMBean> itemTo = comboDetListBean.getITEM();
            // Years with an empty name or the name "0" are left out of the tabs and the maps.
            if (!TextUtils.isEmpty(yearName) && !"0".equals(yearName)) {
                mListTabString.add(yearName);
                String yearId = comboDetListBean.getYEAR_ID();
                String yearIdNo = yearId + "";
                mHashMapdiscountRate.put(yearIdNo, discountRate);
                mHashMapCombo.put(yearIdNo, itemTo);
                LogUtils.e("维修费3" + itemTo.size());
                mHashMapNameById.put(yearName, yearIdNo);
            }
            // Every returned item starts with IS_SDEW set to 1, so every box starts checked.
            for (ITEMBean itemBean : itemTo) {
                itemBean.setIS_SDEW(1);
            }
        }

        LogUtils.e("我切换套餐长度集合长度" + mListTabString.size());
        // With no years, the add button is hidden and the shown list is emptied.
        if (mListTabString.size() < 1) {
            insPLlAdd.setVisibility(View.GONE);
            mListComboItem.clear();
            mAdapterList.notifyDataSetChanged();
            LogUtils.e("我切换套餐长度集合长度2");
        } else {
            insPLlAdd.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListTabString.size(); i++) {   //Tab
                CharSequence title = mListTabString.get(i);
                insPSlidingTabs.addTab(insPSlidingTabs.newTab().setText(title), i);
            }
            insPSlidingTabs.getTabAt(0).select();
        }
    }

    /**
     * Writes the shown list back under the selected tab's name. Unlike upDataComboDetList it does
     * not set the flag, so only the tap's message 4 asks for a recalculation.
     */
    private void upDataComboDetList2() {    //修改不计免赔
        List<ITEMBean> itemBeanTo = mHashMapCombo.get(mYearName);
        if (itemBeanTo != null) {
            itemBeanTo.clear();
            itemBeanTo.addAll(mListComboItem);
            mHashMapCombo.put(mYearName, itemBeanTo);
        }
    }

    private void upDataComboDetListByHINTMSGSDEW(int position) {        //不计免赔提示
        String pitem_idSelect = mListComboItem.get(position).getId();
        // The hint is looked up by the row's Id among the addable items. Rows with no match show
        // no toast.
        ITEMBean ItemBean = mHashMapComboItemAdd.get(pitem_idSelect);        //不计免赔HINT_MSG_SDEW
        if (ItemBean != null) {
            String hint_MSG_SDEW = ItemBean.getHINT_MSG_SDEW();

            if (!TextUtils.isEmpty(hint_MSG_SDEW)) {
                ToastUtil.showToast(hint_MSG_SDEW);
            }
        }
    }


    /**
     * Shows the remark of the row's item, found by PITEM_ID. The fallback text is used when the
     * item is unknown or its remark is empty.
     */
    private void upDataComboDetListByPITEMRMK(int position) {
        String pitemId = mListComboItem.get(position).getPITEM_ID();
        ITEMBean ItemBean = mHashMapComboItemAdd.get(pitemId);
        String valuePosition = "暂无提示";
        if (ItemBean != null) {
            String pitem_rmk = ItemBean.getPITEM_RMK();
            if (!TextUtils.isEmpty(pitem_rmk)) {
                valuePosition = pitem_rmk;
            }
        }
        new IosAlertDialog(this).builder().setCancelable(false)
                .setTitle("温馨提示")
                .setMsg(valuePosition)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Asks for confirmation with the item's own hint when it has one. Confirming removes the row,
     * syncs the year's map list and sets the flag, so the relayout recalculates.
     */
    private void upDataComboDetListByDelete(final int position) {
        String pitem_idSelect = mListComboItem.get(position).getPITEM_ID();
        ITEMBean ItemBean = mHashMapComboItemAdd.get(pitem_idSelect);
        String valuePosition = "是否删除该险种";
        if (ItemBean != null) {
            String hint_mssg = ItemBean.getHINT_MSG();
            if (!TextUtils.isEmpty(hint_mssg)) {
                valuePosition = hint_mssg;
            }
        }
        new IosAlertDialog(this).builder().setCancelable(false)
                .setTitle("温馨提示")
                .setMsg(valuePosition)
                .setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListComboItem.remove(position);
                        mAdapterList.notifyDataSetChanged();
                        upDataComboDetList();
                    }
                }).setNegativeButton("取消", null).show();

    }

    @OnClick(R.id.ins_p_ll_add)
    public void onClick() {

        addComboItem();
    }

    /**
     * Opens a wheel of the addable item names. An item whose name is already shown only produces a
     * toast.
     */
    private void addComboItem() {

        Utils.OnWheelViewClick onWheelViewClickAddItem = new Utils.OnWheelViewClick() {         //险种选择
            @Override
            public void onClick(View view, int postion) {
                boolean isExistence = false;
                if (mListComboItemAdd != null && mListComboItemAdd.size() > 0) {
                    String pitemNameSelect = mListComboItemAdd.get(postion);
                    if (mListComboItem != null && mListComboItem.size() > 0) {
                        for (int i = 0; i < mListComboItem.size(); i++) {
                            // Every row is compared, so a duplicate name is reported once per
                            // matching row.
                            if ((mListComboItem.get(i).getPITEM_NAME()).equals(pitemNameSelect)) {
                                ToastUtil.showToast(pitemNameSelect + "已经存在");
                                isExistence = true;            //存在
                            }
                        }
                    }

                    if (!isExistence) {
                        String pitem_idSelect = mHashMapComboAdd.get(pitemNameSelect);
                        // The added row is the shared ITEMBean from mHashMapComboItemAdd, not a
                        // copy. Adding it under two years makes both rows the same object.
                        ITEMBean ItemBean = mHashMapComboItemAdd.get(pitem_idSelect);
                        if (ItemBean != null) {
                            ItemBean.setENABLE_DEL(1);
                            ItemBean.setIS_SDEW(1);
                            // PITEM_ID is taken from Id, so the remark and delete lookups, which
                            // go by PITEM_ID, find this item.
                            ItemBean.setPITEM_ID(ItemBean.getId());
                            mListComboItem.add(ItemBean);
                            mAdapterList.notifyDataSetChanged();
                            isCalculator = true;
                        }
                    }
                }
            }
        };
        Utils.alertBottomWheelOption(this, "设置保险种类", mListComboItemAdd, onWheelViewClickAddItem);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters here to match the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
