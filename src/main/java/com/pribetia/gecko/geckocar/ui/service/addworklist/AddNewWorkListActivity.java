/*
 * Runs a form for creating a work order, or for editing an existing one loaded by TxnId when the
 * intent's "from" extra is "detail". The activity is the contract View: clicks and list callbacks
 * call the presenter for the consultant list, the goods list and saving, and the presenter answers
 * through showDetail, showServiceConsultant, showGoodResult, showSucess and showFailure. Service
 * rows, part rows and photo attachments live in three lists handed to their RecyclerView adapters.
 * Adapter callbacks recompute totalListService and totalListPart, which are added to the extra
 * expense field to give the expense total. Photos go through the base class's takePhoto and are
 * uploaded, and the returned path is stored at the slot the user tapped. save sends all fields,
 * the lists and payMethod to the presenter.
 */
package com.pribetia.gecko.geckocar.ui.service.addworklist;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.ImagePickerAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.UploadPicAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.WorkPartsListAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.WorkServiceListAdapter;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshWorkListEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity;
import com.pribetia.gecko.geckocar.ui.service.vehicleselect.VehicleSelectActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.NumerUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.WorkRecordDetail;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResQm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddNewWorkListActivity extends BaseTakePhotoActivity implements AddNewWorkListContract.View, WorkServiceListAdapter.onServiceListener, WorkPartsListAdapter.OnpartsListener  , UploadPicAdapter.OnPicItemListener {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_cout_status)
    TextView tvCoutStatus;
    @Bind(R.id.fl_count_status)
    FrameLayout flCountStatus;
    @Bind(R.id.tv_selet_vehicles)
    TextView tvSeletVehicles;
    @Bind(R.id.fl_vehicle_select)
    FrameLayout flVehicleSelect;
    @Bind(R.id.edt_customer)
    EditText edtCustomer;
    @Bind(R.id.tv_enter_shop_time)
    TextView tvEnterShopTime;
    @Bind(R.id.fl_enter_shop_time)
    FrameLayout flEnterShopTime;
    @Bind(R.id.tv_service_manager)
    TextView tvServiceManager;
    @Bind(R.id.fl_service_manager)
    FrameLayout flServiceManager;
    @Bind(R.id.edt_enginer)
    EditText edtEnginer;
    @Bind(R.id.edt_remarks)
    EditText edtRemarks;
    @Bind(R.id.recycer_service)
    RecyclerView recycerService;
    @Bind(R.id.ll_new_add_service)
    LinearLayout llNewAddService;
    @Bind(R.id.edt_service_total)
    EditText edtServiceTotal;
    @Bind(R.id.recyclerView_parts)
    RecyclerView recyclerViewParts;
    @Bind(R.id.ll_new_add_parts)
    LinearLayout llNewAddParts;
    @Bind(R.id.edt_parts_total)
    EditText edtPartsTotal;
    @Bind(R.id.tv_parts_service)
    TextView tvPartsService;
    @Bind(R.id.tv_parts_item)
    TextView tvPartsItem;
    @Bind(R.id.edt_expense_detail)
    EditText edtExpenseDetail;
    @Bind(R.id.edt_expense_input_price)
    EditText edtExpenseInputPrice;
    @Bind(R.id.edt_expense_total)
    EditText edtExpenseTotal;
    @Bind(R.id.edt_actual_total)
    EditText edtActualTotal;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.fl_actual_receive)
    FrameLayout flActualReceive;
    /**
     * Assigned only in setPresenter. It is used by getArg, the click handler, the row callbacks
     * and save.
     */
    private AddNewWorkListContract.Preseter presenter;
    /**
     * Rebuilt by initchagePic on every photo tap and dismissed by the take callbacks; it is null
     * until the first tap.
     */
    private SelectDialog dialog;


    /**
     * Order number from showDetail, passed to edtWorkSo in edit mode.
     */
    private String mSO_no;
    /**
     * The car fields are set only by onActivityResult; save joins brand and class into the car
     * name.
     */
    private String mCar_id;
    private String mCar_brand_name;
    private String mCar_class_name;

    /**
     * The customer fields come from showDetail or from a vehicle pick, whichever ran last.
     */
    private String mCus_name;
    private String mCus_mobile;
    private String mCus_no;
    private String mCar_identify_no;

    private List<String> mServiceConsultants = new ArrayList<>();//客服顾问列表
    private List<String> mServiceList = new ArrayList<>();//服务配件列表
    private List<String> statusList = new ArrayList<>();//统计状态列表
    private List<String> payMethodList = new ArrayList<>();//付款方式列表
    /**
     * Set by showDetail or by the consultant picked in showServiceConsultant; it stays 0 until one
     * of them runs.
     */
    private int SoScId;//客服顾问id
    /**
     * mFrom equal to "detail" switches the title, the save call and the success toast to edit
     * mode; mTxnId names the order to load and edit.
     */
    private String mFrom, mTxnId;
    private WorkServiceListAdapter mWorkServiceListAdapter;
    /**
     * Rows backing the service and part adapters. addNewService and addNewParts read the last row,
     * so initData and showDetail keep each of these lists at least one row long.
     */
    private List<GoodsQm> mGoodsQmList = new ArrayList<>();
    private List<GoodsQm> mPartList = new ArrayList<>();
    /**
     * Attachments backing the photo grid; dealImagPath appends to it or replaces entries in it.
     */
    private List<ResQm> mResQmList = new ArrayList<>();

    private int goodType = 0;//0为服务，1为配件
    private int selectServicePos = 0;//当前选中的哪行的类型
    private int selectPartsPos = 0;//当前选中的哪行的类型
    private WorkPartsListAdapter mWorkPartsListAdapter;

    private double totalListPart = 0;//合计配件部分金额
    private double totalListService = 0;//合计工时服务部分金额


    private int selectPicPos = 0;//当前选择的哪张照片，用于上传完后显示在指定的位置
    private UploadPicAdapter mUploadPicAdapter;

    private ArrayList<ImageItem> selImageList = new ArrayList<>();

    /**
     * Last goods list returned by the presenter. The picker position in showGoodResult indexes it
     * to find the GOODS_NO.
     */
    private List<ServiceModel.ResultBean> serviceModelList = new ArrayList<>();

    /**
     * The first payment option maps to 4 and the second to 3. With 4, showSucess opens the QR scan
     * screen; with any other value it refreshes the list and finishes.
     */
    private int payMethod = 4;//付款方式
    private ImagePickerAdapter mImagePickerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_work_list;
    }

    /**
     * The presenter must be created before getArg runs. presenter is assigned only through
     * setPresenter, and getArg's edit path calls presenter.getDetail.
     */
    @Override
    public void initViews() {
        new AddNewWorkListPreseter(this);
        getArg();
    }

    /**
     * The stored intent is replaced before getArg so the extras come from the new intent. getArg,
     * and with it initData and initEvent, runs here as well as from initViews.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getArg();
    }

    /**
     * Attaches a watcher that keeps the expense total in step with the extra expense field as the
     * user types.
     */
    private void initEvent() {
        edtExpenseInputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Expense total is the parts sum plus the service sum plus this field, with empty text
            // read as 0. For example, parts 120, service 80 and "15.5" give 215.5. A lone "." is
            // rewritten to "0.", which runs this watcher again with text Double.valueOf can parse.
            @Override
            public void afterTextChanged(Editable s) {
                String price = edtExpenseInputPrice.getText().toString().trim();
                if (".".equals(price)) {
                    s.replace(0, s.length(), "0.");
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    price = "0.00";
                }
                edtExpenseTotal.setText("￥" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(price)));
            }
        });
    }


    /**
     * Seeds the service and part lists with one blank GoodsQm each. The screen therefore starts
     * with one empty row per section, and addNewService and addNewParts have a last row to check.
     * The photo grid uses four columns.
     */
    private void initData() {
        mGoodsQmList.add(new GoodsQm());
        mWorkServiceListAdapter = new WorkServiceListAdapter(mGoodsQmList);
        mWorkServiceListAdapter.setOnServiceListener(this);
        recycerService.setLayoutManager(new LinearLayoutManager(this));
        recycerService.setAdapter(mWorkServiceListAdapter);


        mPartList.add(new GoodsQm());
        mWorkPartsListAdapter = new WorkPartsListAdapter(mPartList);
        mWorkPartsListAdapter.setOnpartsListener(this);
        recyclerViewParts.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewParts.setAdapter(mWorkPartsListAdapter);


        mUploadPicAdapter = new UploadPicAdapter(mResQmList);
        mUploadPicAdapter.setOnPicItemListener(this);

        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mUploadPicAdapter);
    }

    /**
     * Edit mode sets the title and asks the presenter for the order, whose data is applied in
     * showDetail. New mode hides the actual-received row and starts on the first payment option,
     * which matches payMethod's initial value of 4. Both paths then build the lists and attach the
     * watcher.
     */
    private void getArg() {
        mFrom = getIntent().getStringExtra("from");
        mTxnId = getIntent().getStringExtra("TxnId");

        if ("detail".equals(mFrom)) {
            tvTitle.setText("工单编辑");
            presenter.getDetail(mTxnId);

        } else {
            tvTitle.setText("新增工单");
            flActualReceive.setVisibility(View.GONE);
            tvPayMethod.setText("储值");
            tvSave.setText("开单并收款");
        }
        initData();
        initEvent();
    }


    /**
     * Handles the nine ids in the annotation, which the view binder also wires. The consultant
     * case only asks the presenter; the picker opens in showServiceConsultant once the list
     * returns.
     */
    @OnClick({R.id.ll_back, R.id.fl_count_status, R.id.fl_vehicle_select, R.id.fl_enter_shop_time, R.id.fl_service_manager, R.id.ll_new_add_service, R.id.ll_new_add_parts, R.id.tv_save, R.id.tv_pay_method})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_count_status:
                selectCountStatus(tvCoutStatus);
                break;
            case R.id.fl_vehicle_select:
                selectVehicle();
                break;
            case R.id.fl_enter_shop_time:
                selectDate(tvEnterShopTime);
                break;
            case R.id.fl_service_manager:
                presenter.getServiceConsultantList();
                break;
            case R.id.ll_new_add_service:
                addNewService();
                break;
            case R.id.ll_new_add_parts:
                addNewParts();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_pay_method:
                selectPayMethod(tvPayMethod);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the two payment options and sets payMethod from the pick. Position 0 gives 4, hides
     * the actual-received row and relabels save; any other position gives 3 and shows the row. The
     * listener is registered through a static setter, so it replaces any listener left by an
     * earlier picker.
     */
    private void selectPayMethod(TextView tvPayMethod) {

        payMethodList.clear();
        Collections.addAll(payMethodList, "储值", "现金");

        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) payMethodList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String item) {

                tvPayMethod.setText(item);
                if (position == 0) {
                    payMethod = 4;
                    tvSave.setText("开单并收款");
                    flActualReceive.setVisibility(View.GONE);
                } else {
                    payMethod = 3;
                    tvSave.setText("保存");
                    flActualReceive.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Appends a blank part row only when the last row has a goods name. For example, rows [named,
     * blank] stay at two rows and show a toast. get(size - 1) needs the list to be non-empty.
     */
    private void addNewParts() {
        int size = mPartList.size();
        GoodsQm priceQm = mPartList.get(size - 1);
        if (TextUtils.isEmpty(priceQm.getGoodsName())) {
            ToastUtil.toastShortShow(getApplicationContext(), "已有数据不能为空");
            return;
        }

        mPartList.add(new GoodsQm());
        mWorkPartsListAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same last-row rule as addNewParts to the service rows.
     */
    private void addNewService() {
        int size = mGoodsQmList.size();
        GoodsQm priceQm = mGoodsQmList.get(size - 1);
        if (TextUtils.isEmpty(priceQm.getGoodsName())) {
            ToastUtil.toastShortShow(getApplicationContext(), "已有数据不能为空");
            return;
        }
        mGoodsQmList.add(new GoodsQm());
        mWorkServiceListAdapter.notifyDataSetChanged();

    }


    /**
     * Opens the vehicle picker; its answer is handled in onActivityResult under CAR_REQUEST_CODE.
     */
    private void selectVehicle() {
        Intent intent = new Intent(this, VehicleSelectActivity.class);
        startActivityForResult(intent, CAR_REQUEST_CODE);
    }

    /**
     * onActivityResult compares against this code so that it only accepts the vehicle picker's
     * result.
     */
    private static final int CAR_REQUEST_CODE = 100;

    /**
     * Collects the trimmed screen text plus the car and customer fields kept from showDetail or
     * the vehicle picker. Edit mode calls edtWorkSo with the order's TxnId and number; new mode
     * calls addWorkSo. The outcome comes back through showSucess or showFailure.
     */
    private void save() {
        String statusStr = tvCoutStatus.getText().toString().trim();
        String carIdStr = tvSeletVehicles.getText().toString().trim();
        // Brand and class are set only by the vehicle picker result.
        String carName = mCar_brand_name + mCar_class_name;
        String customerName = edtCustomer.getText().toString().trim();
        String shopTime = tvEnterShopTime.getText().toString().trim();
        String serviceManager = tvServiceManager.getText().toString().trim();
        String engineer = edtEnginer.getText().toString().trim();
        String remarks = edtRemarks.getText().toString().trim();


        String expenseDetail = edtExpenseDetail.getText().toString().trim();
        String expenseInputPrice = edtExpenseInputPrice.getText().toString().trim();
        String actualTotal = edtActualTotal.getText().toString().trim();

        if ("detail".equals(mFrom)) {
            presenter.edtWorkSo(payMethod, mTxnId, mSO_no, statusStr, carIdStr, carName, customerName, mCus_mobile, mCus_no, mCar_identify_no, shopTime, SoScId, serviceManager, engineer,
                    remarks, expenseDetail, expenseInputPrice, actualTotal, mGoodsQmList, mPartList, mResQmList);


        } else {
            presenter.addWorkSo(payMethod, statusStr, carIdStr, carName, customerName, mCus_mobile, mCus_no, mCar_identify_no, shopTime, SoScId, serviceManager, engineer,
                    remarks, expenseDetail, expenseInputPrice, actualTotal, mGoodsQmList, mPartList, mResQmList);


        }
    }


    /**
     * Offers three fixed status labels. The chosen label is written to tvCoutStatus, and save
     * sends that text as the status.
     */
    private void selectCountStatus(TextView tvCoutStatus) {
        statusList.clear();
        Collections.addAll(statusList, "未结算", "已结算", "挂单");

        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) statusList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String item) {
                tvCoutStatus.setText(item);
            }
        });
    }


    /**
     * The listener is set before the dialog is shown, so the picked date string goes into
     * tvEnterShopTime.
     */
    private void selectDate(TextView tvEnterShopTime) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String dateStr) {
                tvEnterShopTime.setText(dateStr);
            }
        });
        DateSelectUtils.showDateSelect(AddNewWorkListActivity.this).show();

    }

    /**
     * Fills the form from a loaded order. It rebuilds the photo, service and part lists from the
     * response and adds a blank row when a section comes back empty. It then shows the three fee
     * rows and recomputes totalListService and totalListPart from the adapters, so later edits add
     * up from these values. Finally initEditDetail locks or unlocks fields based on the received
     * amount.
     */
    @Override
    public void showDetail(WorkRecordDetail detail) {
        WorkRecordDetail.ResultBean result = detail.getResult();
        WorkRecordDetail.ResultBean.SoInfoRmBean soInfoRm = result.getSoInfoRm();

        // Payment type 4 is shown as the first option, matching the mapping in selectPayMethod;
        // any other type shows the second.
        if (soInfoRm.getSO_PAY_TYPE() == 4) {
            tvPayMethod.setText("储值");
            tvSave.setText("开单并收款");
            flActualReceive.setVisibility(View.GONE);
            payMethod = 4;
        } else {
            tvSave.setText("保存");
            tvPayMethod.setText("现金");
            flActualReceive.setVisibility(View.VISIBLE);
            payMethod = 3;
        }

        // These are kept for save, so edit mode sends the order number, customer data and
        // consultant id back unless the user changes them.
        mSO_no = soInfoRm.getSO_NO();
        mCus_mobile = soInfoRm.getCUS_MOBILE();
        mCus_name = soInfoRm.getCUS_NAME();
        mCus_no = soInfoRm.getCUS_NO();
        SoScId = soInfoRm.getSO_SC_ID();          //客服顾问id

        tvNum.setText(mSO_no);
        tvCoutStatus.setText(soInfoRm.getSO_STATUS());
        tvSeletVehicles.setText(soInfoRm.getCAR_ID());
        edtCustomer.setText(soInfoRm.getCUS_NAME());
        tvEnterShopTime.setText(TimeUtils.stringToDateString4(soInfoRm.getVISIT_DATE()));
        tvServiceManager.setText(soInfoRm.getSO_SC_NAME());
        edtEnginer.setText(soInfoRm.getENGINEER_NAME());
        edtRemarks.setText(soInfoRm.getSO_RMK());


        List<WorkRecordDetail.ResultBean.ResListBean> resList = result.getResList();

        mResQmList.clear();
        // Each attachment becomes a ResQm with a fixed name and type and the server's file URL.
        for (WorkRecordDetail.ResultBean.ResListBean e : resList) {
            ResQm resQm = new ResQm();
            resQm.setFileName("工单附件.jpg");
            resQm.setFilePath(e.getFILE_URL());
            resQm.setFileType("img");
            mResQmList.add(resQm);
        }

        mUploadPicAdapter.notifyDataSetChanged();


        List<WorkRecordDetail.ResultBean.ServiceListBean> serviceList = result.getServiceList();
        mGoodsQmList.clear();
        for (WorkRecordDetail.ResultBean.ServiceListBean e : serviceList) {
            GoodsQm goodsQm = new GoodsQm();
            goodsQm.setGoodsAmt(e.getPRICE());
            goodsQm.setGoodsRmk(e.getRMK());
            goodsQm.setGoodsNo(e.getGOODS_NO());
            goodsQm.setItemId(e.getITEM_ID());
            goodsQm.setGoodsName(e.getGOODS_NAME());
            mGoodsQmList.add(goodsQm);
        }

        // The sum is taken before a placeholder row is added, so the placeholder never counts
        // toward it.
        serviceTotalCount(mGoodsQmList);
        if (mGoodsQmList.size() == 0) {
            mGoodsQmList.add(new GoodsQm());
        }
        mWorkServiceListAdapter.notifyDataSetChanged();


        List<WorkRecordDetail.ResultBean.GoodsListBean> goodsList = result.getGoodsList();
        mPartList.clear();
        for (WorkRecordDetail.ResultBean.GoodsListBean e : goodsList) {
            GoodsQm goodsQm = new GoodsQm();
            goodsQm.setGoodsAmt(e.getPRICE());
            goodsQm.setGoodsRmk(e.getRMK());
            goodsQm.setGoodsNo(e.getGOODS_NO());
            goodsQm.setItemId(e.getITEM_ID());
            goodsQm.setGoodsName(e.getGOODS_NAME());
            mPartList.add(goodsQm);
        }
        partListTotal(mPartList);



        if (mPartList.size() == 0) {
            mPartList.add(new GoodsQm());
        }

        mWorkPartsListAdapter.notifyDataSetChanged();




        // Indexes 0, 1 and 2 are read as the labour, parts and extra fee rows, so the response
        // needs at least three entries.
        List<WorkRecordDetail.ResultBean.FeeInfoListBean> feeInfoList = result.getFeeInfoList();
        //工时费
        WorkRecordDetail.ResultBean.FeeInfoListBean feeInfoListBean = feeInfoList.get(0);
        tvPartsService.setText("" + feeInfoListBean.getAmt());

        //配件费
        WorkRecordDetail.ResultBean.FeeInfoListBean feeInfoListBean2 = feeInfoList.get(1);
        tvPartsItem.setText("" + feeInfoListBean2.getAmt());

        //费用
        WorkRecordDetail.ResultBean.FeeInfoListBean feeInfoListBean3 = feeInfoList.get(2);
        edtExpenseDetail.setText(feeInfoListBean3.getDesc());
        // When initEvent's watcher is attached, this setText triggers it; feeTotalCount below then
        // writes the expense total from the fee rows.
        edtExpenseInputPrice.setText("" + feeInfoListBean3.getAmt());

        feeInfoListBean.getAmt();
        feeInfoListBean2.getAmt();
        feeInfoListBean3.getAmt();

        // Shows the sum of every fee row. For example, 80 + 120 + 15 gives 215 before formatting.
        feeTotalCount(feeInfoList);
        edtActualTotal.setText("" + soInfoRm.getRECEIPT_AMT());

        //对list重新赋值
        totalListService = 0;
        // Reads the list back from the adapter so the running totals match what the rows hold.
        mGoodsQmList=mWorkServiceListAdapter.getServiceList();
        for (GoodsQm goodsQm : mGoodsQmList) {
            totalListService += goodsQm.getGoodsAmt();//合计工时服务部分金额
        }

        //对list重新赋值
        totalListPart = 0;
        mPartList= mWorkPartsListAdapter.getPartList();//合计配件部分金额
        for (GoodsQm goodsQm : mPartList) {
            totalListPart += goodsQm.getGoodsAmt();
        }
        initEditDetail(soInfoRm.getRECEIPT_AMT());
    }



    /**
     * Adds up all fee entries, not only the first three, and writes the result with the ￥ prefix.
     */
    private void feeTotalCount(List<WorkRecordDetail.ResultBean.FeeInfoListBean> feeInfoList) {
        double totalMoney = 0;
        for (int i = 0; i < feeInfoList.size(); i++) {
            totalMoney += feeInfoList.get(i).getAmt();
        }
        edtExpenseTotal.setText("￥" + NumerUtils.doubleToString(totalMoney));

    }

    /**
     * Locks the payment option and the actual-received field only when payMethod is 3 and a
     * positive amount was received. For example, 3 with 50 locks both, while 3 with 0, or 4 with
     * any amount, leaves both editable.
     */
    private void initEditDetail(double receiptAmt) {
        boolean isReceive = false;
        if (receiptAmt > 0) {
            isReceive = true;
        }
        if (payMethod == 3) {
            if (isReceive) {
                tvPayMethod.setClickable(false);
                edtActualTotal.setEnabled(false);
                edtActualTotal.setFocusable(false);
                edtActualTotal.setFocusableInTouchMode(false);
            } else {
                tvPayMethod.setClickable(true);
                edtActualTotal.setEnabled(true);
                edtActualTotal.setFocusable(true);
                edtActualTotal.setFocusableInTouchMode(true);

            }
        } else {
            tvPayMethod.setClickable(true);
            edtActualTotal.setEnabled(true);
            edtActualTotal.setFocusable(true);
            edtActualTotal.setFocusableInTouchMode(true);

        }
    }


    /**
     * Writes the sum of the row amounts to the section total field without touching totalListPart,
     * which showDetail sets separately.
     */
    private void partListTotal(List<GoodsQm> partList) {
        double totalMoney = 0;
        for (int i = 0; i < partList.size(); i++) {
            totalMoney += partList.get(i).getGoodsAmt();
        }
        edtPartsTotal.setText("￥" + NumerUtils.doubleToString(totalMoney));

    }

    /**
     * Service counterpart of partListTotal; it leaves totalListService unchanged.
     */
    private void serviceTotalCount(List<GoodsQm> goodsQmList) {
        double totalMoney = 0;
        for (int i = 0; i < goodsQmList.size(); i++) {
            totalMoney += goodsQmList.get(i).getGoodsAmt();
        }

        edtServiceTotal.setText("￥" + NumerUtils.doubleToString(totalMoney));


    }

    /**
     * Shows whatever string the presenter passes as a toast.
     */
    @Override
    public void showFailure(String orderId) {
        ToastUtil.toastShortShow(getApplicationContext(), orderId);
    }

    /**
     * After the toast, payMethod 4 opens the QR scan screen with the order id and the expense
     * total text, ￥ prefix included, and keeps this screen open. Any other value posts
     * RefreshWorkListEvent and finishes.
     */
    @Override
    public void showSucess(String orderId) {
        if ("detail".equals(mFrom)) {
            ToastUtil.toastShortShow(getApplicationContext(), "编辑成功");
        } else {
            ToastUtil.toastShortShow(getApplicationContext(), "新增成功");
        }

        if (payMethod == 4) {//进行收款操作
            Intent intent = new Intent(this, ScanQrcodeActivity.class);
            String amt = edtExpenseTotal.getText().toString();
            intent.putExtra("orderId", orderId);
            intent.putExtra("totalMoney", amt);
            startActivity(intent);

        } else {
            EventBus.getDefault().post(new RefreshWorkListEvent(true));
            finish();
        }
    }

    /**
     * Builds the names in the same order as result, so the picked position indexes result for the
     * consultant's id. An empty result only shows a toast.
     */
    @Override
    public void showServiceConsultant(ServiceConsultantModel serviceConsultantModel) {
        List<ServiceConsultantModel.ResultBean> result = serviceConsultantModel.getResult();
        if (result.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "没有数据");
            return;
        }

        mServiceConsultants.clear();
        for (int i = 0; i < result.size(); i++) {
            ServiceConsultantModel.ResultBean resultBean = result.get(i);
            String usr_REAL_NAME = resultBean.getUSR_REAL_NAME();
            mServiceConsultants.add(usr_REAL_NAME);

        }

        if (mServiceConsultants.size() > 0) {
            TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mServiceConsultants);
            TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
                @Override
                public void onSelectType(int position, String item) {


                    tvServiceManager.setText(item);
                    // result is the list captured from this response, so the id matches the names
                    // that were shown.
                    ServiceConsultantModel.ResultBean resultBean = result.get(position);
                    SoScId = resultBean.getUSR_ID();


                }
            });
        }

    }

    /**
     * Shows the goods names and writes the pick into the row tapped last. goodType 0 updates
     * mGoodsQmList at selectServicePos; 1 updates mPartList at selectPartsPos, each with the
     * chosen name and GOODS_NO. The picker position indexes serviceModelList because the names
     * were added in its order.
     */
    @Override
    public void showGoodResult(ServiceModel goodResultModel) {

        serviceModelList = goodResultModel.getResult();
        if (serviceModelList.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "没有数据");
            return;
        }
        mServiceList.clear();
        for (ServiceModel.ResultBean resultBean : serviceModelList) {
            String goodsName = resultBean.getGOODS_NAME();
            mServiceList.add(goodsName);
        }

        if (mServiceList.size() == 0) {
            return;
        }


        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mServiceList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String item) {

                if (goodType == 0) {//服务
                    GoodsQm goodsQm = mGoodsQmList.get(selectServicePos);
                    goodsQm.setGoodsName(item);
                    goodsQm.setGoodsNo(serviceModelList.get(position).getGOODS_NO());

                    LogUtils.syso("======TypeSelectUtils====="+selectServicePos);

                    // The same object is put back in place; the adapter refresh makes the new name
                    // visible.
                    mGoodsQmList.set(selectServicePos, goodsQm);

                    for (int i = 0; i < mGoodsQmList.size(); i++) {
                        GoodsQm goodsQm1 = mGoodsQmList.get(i);
                        LogUtils.syso("===pos======"+i+"=price="+goodsQm1.getGoodsAmt());

                    }

                    mWorkServiceListAdapter.notifyDataSetChanged();
                } else {//配件
                    GoodsQm goodsQm = mPartList.get(selectPartsPos);
                    goodsQm.setGoodsName(item);
                    goodsQm.setGoodsNo(serviceModelList.get(position).getGOODS_NO());
                    mPartList.set(selectPartsPos, goodsQm);
                    mWorkPartsListAdapter.notifyDataSetChanged();

                }

            }
        });


    }

    /**
     * Called by the presenter; see initViews for the order of calls this relies on.
     */
    @Override
    public void setPresenter(AddNewWorkListContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Accepts only an OK result from the vehicle picker. All seven extras are kept for save, but
     * only the car id and customer name are shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAR_REQUEST_CODE && resultCode == RESULT_OK) {
            mCar_id = data.getStringExtra("car_id");
            mCus_name = data.getStringExtra("cus_name");
            mCus_mobile = data.getStringExtra("cus_mobile");
            mCus_no = data.getStringExtra("cus_no");
            mCar_brand_name = data.getStringExtra("car_brand_name");
            mCar_class_name = data.getStringExtra("car_class_name");
            mCar_identify_no = data.getStringExtra("car_identify_no");

            tvSeletVehicles.setText(mCar_id);
            edtCustomer.setText(mCus_name);
        }
    }

    /**
     * After the base class's teardown, clears and drops five of the lists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceConsultants != null) {
            mServiceConsultants.clear();
            mServiceConsultants = null;
        }

        if (mServiceList != null) {
            mServiceList.clear();
            mServiceList = null;
        }

        if (statusList != null) {
            statusList.clear();
            statusList = null;
        }


        if (mGoodsQmList != null) {
            mGoodsQmList.clear();
            mGoodsQmList = null;
        }

        if (serviceModelList != null) {
            serviceModelList.clear();
            serviceModelList = null;
        }
    }


    /**
     * Stores the tapped service row and type 0 before asking for the goods list, so showGoodResult
     * knows where the pick goes.
     */
    @Override
    public void onServiceClick(int pos) {
        selectServicePos = pos;
        goodType = 0;
        presenter.getGoodList("0");
    }


    /**
     * Stores the tapped part row and type 1 before asking for the goods list, for the same reason
     * as onServiceClick.
     */
    @Override
    public void onPartItemClick(int pos) {
        selectPartsPos = pos;
        goodType = 1;
        presenter.getGoodList("1");

    }

    /**
     * Recomputes the parts sum from the adapter and shows it in both the section total and the
     * parts fee row. It then rebuilds the expense total from both sums and the extra field; for
     * example, parts 120, service 80 and an empty extra give 200.
     */
    @Override
    public void onUpdatePartData() {
        totalListPart = 0;
        mPartList=mWorkPartsListAdapter.getPartList();//合计配件部分金额
        for (GoodsQm goodsQm : mPartList) {
            totalListPart += goodsQm.getGoodsAmt();
        }
        edtPartsTotal.setText("￥" + NumerUtils.doubleToString(totalListPart));
        tvPartsItem.setText("￥" + NumerUtils.doubleToString(totalListPart));

        String price = edtExpenseInputPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }
        LogUtils.syso("=========22222===========");
        edtExpenseTotal.setText("￥" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(price)));
    }

    /**
     * Service counterpart of onUpdatePartData; it uses the parts sum as last computed.
     */
    @Override
    public void onServiceUpData() {
        totalListService = 0;
        mGoodsQmList=mWorkServiceListAdapter.getServiceList();
        for (GoodsQm goodsQm : mGoodsQmList) {
            totalListService += goodsQm.getGoodsAmt();//合计工时服务部分金额
        }
        edtServiceTotal.setText("￥" + NumerUtils.doubleToString(totalListService));
        tvPartsService.setText("￥" + NumerUtils.doubleToString(totalListService));
        String price = edtExpenseInputPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }
        edtExpenseTotal.setText("￥" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(price)));

    }

    /**
     * The tapped position later decides in dealImagPath whether the uploaded image replaces a slot
     * or is appended.
     */
    @Override
    public void onPicClick(int pos) {
        this.selectPicPos = pos;
        selectPic();
    }

    /**
     * The dialog is built fresh before showing, so its listener belongs to this tap.
     */
    private void selectPic() {
        initchagePic();

        dialog.show(getActivity());
    }

    /**
     * Builds a new two-item dialog each time. Item 0 picks one image from the gallery; item 1
     * captures to a new timestamp-named file in the temp folder of external storage. Compression
     * options are set before either pick.
     */
    private void initchagePic() {

        ArrayList<String> itemList = new ArrayList<>();
        itemList.add("从相册中选择");
        itemList.add("拍照");

        dialog = SelectDialog.newInstance(itemList);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The file and its folder are prepared before the branch, so the folder is created
                // for either choice.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();

                if (pos == 0) {//从相册中选择
                    // onPickMultiple(1) limits the gallery pick to a single image.
                    takePhoto.onPickMultiple(1);
                } else if (pos == 1) {
                    takePhoto.onPickFromCapture(imageUri);
                }

            }
        });


    }


    /**
     * Closes the dialog and uploads the compressed image. The upload callback, not this method,
     * updates the list.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();

        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);

    }

    /**
     * On success, dealImagPath stores the returned string at selectPicPos as it stands when the
     * upload finishes. A failure only shows its message.
     */
    private void uploadImg(String imgPath) {
        final String imgUrl = imgPath;
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String result) {
                dealImagPath(result);
            }

            @Override
            public void onFailure(String result) {
                ToastUtil.toastShortShow(getApplicationContext(), result);
            }
        });

    }


    /**
     * Only closes the dialog; the attachment list stays as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }


    }

    /**
     * Only closes the dialog; the attachment list stays as it was.
     */
    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * A position equal to the list size appends a new ResQm, and a lower one overwrites that
     * entry. The file name is numbered from one, so position 2 gives a name ending in 3.jpg.
     */
    private void dealImagPath(String imgUrl) {

        LogUtils.syso("========dealImagPath.size===" + mResQmList.size());
        LogUtils.syso("========selectPicPos===" + selectPicPos);

        if (selectPicPos == mResQmList.size()) {
            ResQm resQm = new ResQm();
            resQm.setFilePath(imgUrl);
            resQm.setFileType("img");
            resQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");

            mResQmList.add(resQm);
        } else {
            ResQm resQm = mResQmList.get(selectPicPos);
            resQm.setFilePath(imgUrl);
            resQm.setFileType("img");
            resQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, resQm);

        }

        mUploadPicAdapter.notifyDataSetChanged();
    }

}
