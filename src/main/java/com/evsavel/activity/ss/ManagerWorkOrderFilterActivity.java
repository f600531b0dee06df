/*
 * Builds a work order filter screen. onCreate hides the window title, inflates the layout and lets
 * ButterKnife fill the @Bind fields. It then configures the custom title bar and fills four
 * dropdowns from fixed string arrays. The three MySpinner fields receive their arrays through
 * initContent. The date Spinner gets an ArrayAdapter over a list copied from the date array, with
 * this activity registered as its selection listener.
 */
package com.evsavel.activity.ss;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.MySpinner;
import com.evsavel.customerTitle.MyAppTitle;

import java.util.ArrayList;
import java.util.List;

public class ManagerWorkOrderFilterActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @Bind(R.id.work_order_filtrate_sp_status)
    MySpinner workOrderFiltrateSpStatus;
    @Bind(R.id.order_filtrate_btn_submit)
    Button orderFiltrateBtnSubmit;
    @Bind(R.id.order_filtrate_btn_reset)
    Button orderFiltrateBtnReset;
    @Bind(R.id.work_order_filtrate_sp_business)
    MySpinner workOrderFiltrateSpBusiness;
    @Bind(R.id.work_order_filtrate_sp_ticket)
    MySpinner workOrderFiltrateSpTicket;
    @Bind(R.id.work_order_filtrate_sp_date)
    Spinner workOrderFiltrateSpDate;
    @Bind(R.id.manager_work_order_filtrater_title)
    MyAppTitle mNewAppTitle;
    /**
     * The order of each array sets the position its labels take in the matching dropdown.
     */
    private static final String[] status = {"草稿", "施工中", "已完工", "已结算", "已作废"};
    private static final String[] business = {"维修", "装潢", "销售"};
    private static final String[] date = {"最近一周", "近半个月", "近一年", "近半年"};
    private static final String[] ticket = {"首保", "二保", "一般维修", "定期保养", "事故维修", "保修索赔", "厂商召回", "服务活动", "PDI", "延保索赔", "内部维修", "外部返修", "配件外销", "售后精品", "洗车美容", "二手车整备", "前装精品", "直销精品", "金融销售", "保险销售", "延保销售", "代收代付", "储值销售", "积分销售"};
    /**
     * Backing list for the date dropdown's adapter, built in initView.
     */
    private ArrayList<String> mListSpDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws; the bound
        // MyAppTitle takes the place of the system title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manager_work_order_filter);
        // Binding must follow setContentView because views are found in the inflated layout, and
        // the two setup calls below dereference bound fields.
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.work_order_filiter));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The left title button behaves like the system back key.
                ManagerWorkOrderFilterActivity.this.onBackPressed();
            }
        });
    }

    private void initView() {
        workOrderFiltrateSpStatus.initContent(status);
        workOrderFiltrateSpBusiness.initContent(business);
        workOrderFiltrateSpTicket.initContent(ticket);
        // Copies the date labels into a mutable list in array order, so the adapter sees four
        // entries.
        mListSpDate = new ArrayList<String>();
        for (int i=0;i< date.length;i++){
            mListSpDate.add(date[i]);
        }
        initSpinner(mListSpDate, workOrderFiltrateSpDate, 0);
    }

    private void initSpinner(List mChannel, Spinner spinner, int spinnerId) {
        // Each row is inflated from spinner_item, and its label goes into the bz_spinner view,
        // which ArrayAdapter requires to be a TextView.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.bz_spinner, mChannel);
        spinner.setAdapter(adapter);
        // Selections on this spinner are delivered to this activity's onItemSelected.
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * position indexes mListSpDate, so position 2 is the third date label.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
