/*
 * Screen for entering a new vehicle insurance policy or editing an existing one, acting as the
 * view of AddNewPolicyContract with the presenter created in initViews. The intent extra "from"
 * picks the mode: "detail" loads the policy by iso_id and fills the form through showDetailInfo,
 * and any other value leaves the form empty. Sub-pickers feed values back three ways: dates, the
 * company and photos through callbacks, the vehicle through onActivityResult, and the car model
 * through an EventBus event. Each photo is uploaded and its returned URL is kept in one of six
 * imgurl fields, which the save click sends with the form text to the presenter's add or edit
 * call.
 */
package com.pribetia.gecko.geckocar.ui.service.addnewpolicy;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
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
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.insurance.activity.IssueCarTypeActivity;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshPolicyListEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.service.vehicleselect.VehicleSelectActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ImageUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.SelectAreaUtils;
import com.pribetia.gecko.geckocar.util.SwitchUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.jph.takephoto.model.TResult;

import http.http.datamodel.InsuranceCompanyModel;
import http.http.datamodel.PolicyDetailModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also its own TextWatcher, registered on the three premium fields, so any edit to them recomputes
 * the total amount.
 */
public class AddNewPolicyActivity extends BaseTakePhotoActivity implements AddNewPolicyContract.View, TextWatcher {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.policy_details_no)
    EditText policyDetailsNo;
    @Bind(R.id.policy_details_name)
    EditText policyDetailsName;
    @Bind(R.id.policy_mobile)
    EditText policyMobile;
    @Bind(R.id.policy_details_car_no)
    EditText policyDetailsCarNo;
    @Bind(R.id.fl_select_carId)
    FrameLayout flSelectCarId;
    @Bind(R.id.brand_car_type)
    EditText brandCarType;
    @Bind(R.id.fl_car_brand)
    FrameLayout flCarBrand;
    @Bind(R.id.policy_details_issuing_data)
    TextView policyDetailsIssuingData;
    @Bind(R.id.fl_out_order_date)
    FrameLayout flOutOrderDate;
    @Bind(R.id.policy_details_insurance_company)
    TextView policyDetailsInsuranceCompany;
    @Bind(R.id.fl_select_ins_company)
    FrameLayout flSelectInsCompany;
    @Bind(R.id.policy_details_commercial_insurance)
    EditText policyDetailsCommercialInsurance;
    @Bind(R.id.fl_bussiess_insurance_company)
    FrameLayout flBussiessInsuranceCompany;
    @Bind(R.id.policy_details_commercial_insurance_SALI)
    EditText policyDetailsCommercialInsuranceSALI;
    @Bind(R.id.policy_details_vehicle_vessel_tax)
    EditText policyDetailsVehicleVesselTax;
    @Bind(R.id.policy_details_start_data_commercial_insurance)
    TextView policyDetailsStartDataCommercialInsurance;
    @Bind(R.id.fl_start_date_commercial_insurance)
    FrameLayout flStartDateCommercialInsurance;
    @Bind(R.id.policy_details_start_data_insurance_SALI)
    TextView policyDetailsStartDataInsuranceSALI;
    @Bind(R.id.fl_start_date_insurance_SALI)
    FrameLayout flStartDateInsuranceSALI;
    @Bind(R.id.policy_details_insurance_amount)
    EditText policyDetailsInsuranceAmount;
    @Bind(R.id.drive_licence_homepage)
    ImageView driveLicenceHomepage;
    @Bind(R.id.drive_licence_vicePage)
    ImageView driveLicenceVicePage;
    @Bind(R.id.idcard_postive)
    ImageView idcardPostive;
    @Bind(R.id.idcard_negative)
    ImageView idcardNegative;
    @Bind(R.id.bussiness_ins_policy)
    ImageView bussinessInsPolicy;
    @Bind(R.id.jqx_ins_policy)
    ImageView jqxInsPolicy;
    @Bind(R.id.policy_details_tv_save)
    TextView policyDetailsTvSave;
    /**
     * Rebuilt on every photo tap by initchagePic and dismissed when taking a photo succeeds, fails
     * or is cancelled. The null checks cover a result arriving before any dialog was made.
     */
    private SelectDialog dialog;
    /**
     * Assigned only through setPresenter; every presenter call in this class relies on that
     * callback having run first.
     */
    private AddNewPolicyContract.Preseter presenter;
    /**
     * Company names shown in the picker, kept index-aligned with companyList so a picked position
     * maps to the matching company id.
     */
    private List<String> mInsCompanyList = new ArrayList<>();
    /**
     * Photo slot the next uploaded image fills: 0 and 1 driving licence pages, 2 and 3 identity
     * card sides, 4 commercial policy, 5 compulsory policy (交强险). It is read when the upload
     * starts, after the photo is taken.
     */
    private int indexUrl = 0;
    /**
     * Uploaded URLs for the six photo slots, sent as-is on save. One stays null until a photo is
     * uploaded or a detail file of its class is loaded.
     */
    private String imgurl01;
    private String imgurl02;
    private String imgurl03;
    private String imgurl04;
    private String imgurl05;
    private String imgurl06;
    /**
     * Request code tying onActivityResult to the vehicle selection screen started in
     * selectVehicle.
     */
    private static final int CAR_REQUEST_CODE = 100;
    /**
     * Progress dialog passed to ImageUtils.loadingImg for every image load.
     */
    private CustomProgressDialog mDialog;
    /**
     * Car brand, class, type and subtype names and ids. They are set from policy details or from
     * the IssueCarIndexBean event, and the names are joined into brandCarType.
     */
    private String brandName = "";
    private String brandid = "";
    private String goodsId = "";
    private String goodsName = "";
    private String typeId = "";
    private String typeName = "";
    private String indexName = "";
    private String indexId = "";
    private String mFrom;
    /**
     * Policy id taken from the intent, used to fetch details and passed to the edit call in detail
     * mode.
     */
    private String iso_id;
    /**
     * Filled from the vehicle selection result. mCus_no is also set from policy details and is
     * sent with both add and edit.
     */
    private String mCar_id = "";
    private String mCus_no = "";
    private String mCus_name = "";
    private String mCus_mobile = "";
    private String mCar_brand_name = "";
    /**
     * Insurance company id sent on save. It stays empty until a company is picked or policy
     * details are loaded.
     */
    private String INS_COMPANY_NO = "";
    /**
     * Full company records behind mInsCompanyList, read by position when the user picks a company.
     */
    private List<InsuranceCompanyModel.ResultBean> companyList = new ArrayList<>();
    /**
     * Setup order matters: presenter before getArg, because getArg may call the presenter, and
     * initTitle before getArg, so detail mode can overwrite the add title.
     */
    @Override
    public void initViews() {
        // Registration is needed for refreshOneself to receive the car model chosen in
        // IssueCarTypeActivity. The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDialog = new CustomProgressDialog(AddNewPolicyActivity.this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        initTitle();
        // Construction is expected to hand the presenter back through setPresenter; the result is
        // not stored here.
        new AddNewPolicyPreseter(this);
        getArg();
        initEvent();

    }

    private void getArg() {
        mFrom = getIntent().getStringExtra("from");
        iso_id = getIntent().getStringExtra("iso_id");
        // Comparing from the constant side keeps a missing "from" extra (null) in add mode without
        // an exception.
        if ("detail".equals(mFrom)) {
            tvTitle.setText("编辑保单");
            llRight.setVisibility(View.GONE);
            //先获取详情
            presenter.getRecyclerViewData(iso_id);
        }
    }

    /**
     * Only the three premium fields are watched. The total field is not, so writing the total in
     * getInsTotal does not trigger another recomputation.
     */
    private void initEvent() {
        policyDetailsCommercialInsurance.addTextChangedListener(this);
        policyDetailsCommercialInsuranceSALI.addTextChangedListener(this);
        policyDetailsVehicleVesselTax.addTextChangedListener(this);
    }


    /**
     * Sums commercial premium, compulsory premium and vehicle and vessel tax into the total field.
     * For example, "1200.5", "" and "300" are read as 1200.5 + 0.00 + 300 = 1500.5 before
     * formatting by SwitchUtils.doubleToString.
     */
    private void getInsTotal(){
        String financial_amouunt_str = policyDetailsCommercialInsurance.getText().toString().trim();
        String jiaoqiangxian_str = policyDetailsCommercialInsuranceSALI.getText().toString().trim();
        String chuanchetax_str = policyDetailsVehicleVesselTax.getText().toString().trim();
        // An empty field counts as "0.00", so a partly filled form still shows a running total.
        if (TextUtils.isEmpty(financial_amouunt_str)) {
            financial_amouunt_str = "0.00";
        }
        if (TextUtils.isEmpty(jiaoqiangxian_str)) {
            jiaoqiangxian_str = "0.00";
        }
        if (TextUtils.isEmpty(chuanchetax_str)) {
            chuanchetax_str = "0.00";
        }
        String total;
        try {
            total=SwitchUtils.doubleToString((Double.valueOf(financial_amouunt_str)+Double.valueOf(jiaoqiangxian_str)+Double.valueOf(chuanchetax_str)));
        } catch (NumberFormatException e) {
            // Text that is not a number, such as a lone "-" or "1.2.3", leaves the previous total
            // on screen unchanged.
            return;
        }
        policyDetailsInsuranceAmount.setText(total);
    }

    private void initTitle() {
        tvTitle.setText("新增保单");
        llRight.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_policy;
    }


    /**
     * A fresh dialog is built for each tap. The slot for the photo is set by the caller right
     * after this returns, which is in time because the result arrives later.
     */
    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A timestamped file under temp on external storage is made for each choice, but
                // only the camera option uses it, as the capture target.
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                // Compression options are set before either source is started, so takeSuccess can
                // read a compressed path.
                initCompressOptions();
                switch (position) {
                    case 0://从相册中选择
                        // Picking from the album is limited to one image.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    /**
     * Handles all fifteen clickable ids bound by the view binder. Each photo case calls selectPic
     * and then sets indexUrl to the slot the uploaded image will fill.
     */
    @OnClick({R.id.ll_back, R.id.bussiness_ins_policy, R.id.drive_licence_homepage, R.id.fl_car_brand, R.id.fl_out_order_date, R.id.fl_select_ins_company,
            R.id.fl_start_date_commercial_insurance, R.id.fl_start_date_insurance_SALI, R.id.idcard_negative, R.id.idcard_postive, R.id.jqx_ins_policy,
            R.id.drive_licence_vicePage, R.id.fl_select_carId, R.id.policy_details_car_no, R.id.policy_details_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bussiness_ins_policy:
                selectPic();
                indexUrl = 4;
                break;
            case R.id.drive_licence_homepage:
                selectPic();
                indexUrl = 0;
                break;
            // The chosen car model comes back as an IssueCarIndexBean event to refreshOneself, not
            // through onActivityResult. The four empty extras start the chain with nothing
            // preselected.
            case R.id.fl_car_brand:
                //品牌 -商品 - 车型 -款式 4级联动
                startActivity(new Intent(this, IssueCarTypeActivity.class).putExtra("brandName", "").
                        putExtra("goodsName", "").putExtra("typeName", "").putExtra("indexName", ""));
                break;
            case R.id.fl_out_order_date:
                selectDate(policyDetailsIssuingData);
                break;
            case R.id.fl_select_ins_company:
                // The picker opens only once the presenter delivers the list to showInsCompany.
                presenter.getInsCompany();
                break;
            case R.id.fl_start_date_commercial_insurance:
                selectDate(policyDetailsStartDataCommercialInsurance);
                break;
            case R.id.fl_start_date_insurance_SALI:
                selectDate(policyDetailsStartDataInsuranceSALI);
                break;
            case R.id.drive_licence_vicePage:
                selectPic();
                indexUrl = 1;
                break;
            case R.id.idcard_negative:
                selectPic();
                indexUrl = 3;
                break;
            case R.id.idcard_postive:
                selectPic();
                indexUrl = 2;
                break;
            case R.id.jqx_ins_policy:
                selectPic();
                indexUrl = 5;
                break;
            // Tapping the car number field replaces typing with vehicle selection. The result also
            // fills name, mobile and brand.
            case R.id.policy_details_car_no:
                selectVehicle();
                break;
            case R.id.policy_details_tv_save://新增保单
                addNewIns();
                break;
        }
    }

    private void selectVehicle() {
        startActivityForResult(new Intent(this, VehicleSelectActivity.class), CAR_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection leaves every field as it was. An OK result overwrites
        // car id, customer name, mobile, brand text and mCus_no together.
        if (requestCode == CAR_REQUEST_CODE && resultCode == RESULT_OK) {
            mCar_id = data.getStringExtra("car_id");
            mCus_name = data.getStringExtra("cus_name");
            mCus_mobile = data.getStringExtra("cus_mobile");
            mCar_brand_name = data.getStringExtra("car_brand_name");
            mCus_no = data.getStringExtra("cus_no");
            policyDetailsCarNo.setText(mCar_id);
            policyDetailsName.setText(mCus_name);
            policyMobile.setText(mCus_mobile);
            brandCarType.setText(mCar_brand_name);
        }
    }

    /**
     * Collects the trimmed text of every field, with no checks here, and sends it with the six
     * image URLs and INS_COMPANY_NO. Detail mode edits the policy iso_id, and any other mode adds
     * a new one.
     */
    private void addNewIns() {
        String name = policyDetailsName.getText().toString().trim();
        String mobile = policyMobile.getText().toString().trim();
        String carNo = policyDetailsCarNo.getText().toString().trim();
        String brandCarType_str = brandCarType.getText().toString().trim();
        String order_data = policyDetailsIssuingData.getText().toString().trim();
        String insurance_company = policyDetailsInsuranceCompany.getText().toString().trim();
        String financial_amouunt = policyDetailsCommercialInsurance.getText().toString().trim();
        String jiaoqiangxian = policyDetailsCommercialInsuranceSALI.getText().toString().trim();
        String chuanchetax = policyDetailsVehicleVesselTax.getText().toString().trim();
        String start_commerical_data = policyDetailsStartDataCommercialInsurance.getText().toString().trim();
        String start_insurance_data = policyDetailsStartDataInsuranceSALI.getText().toString().trim();
        String total_money = policyDetailsInsuranceAmount.getText().toString().trim();
        // The two presenter calls take name and mCus_no in different positions (edit: mCus_no then
        // name; add: name then mCus_no). Keep each call matched to its own contract signature when
        // changing arguments.
        if ("detail".equals(mFrom)) {
            presenter.editNewIns(imgurl01, imgurl02, imgurl03, imgurl04, imgurl05, imgurl06, iso_id, mCus_no, name, mobile, carNo, brandCarType_str,
                    order_data, insurance_company, INS_COMPANY_NO, financial_amouunt, jiaoqiangxian, chuanchetax, start_commerical_data,
                    start_insurance_data, total_money);
        } else {
            presenter.addNewIns(imgurl01, imgurl02, imgurl03, imgurl04, imgurl05, imgurl06, name, mCus_no, mobile, carNo, brandCarType_str,
                    order_data, insurance_company, INS_COMPANY_NO, financial_amouunt, jiaoqiangxian, chuanchetax, start_commerical_data,
                    start_insurance_data, total_money);
        }
    }

    public void selectAddress(TextView textView) {
        SelectAreaUtils.getInstance().setOnSelectDate(new SelectAreaUtils.onSelectAddress() {
            @Override
            public void onSelectAddress(String date) {
                textView.setText(date);
            }
        }).selectAddress(AddNewPolicyActivity.this);
    }

    /**
     * The date helper is a singleton holding one callback, so each call replaces the previous one.
     * The chosen date goes to the TextView of the last frame tapped.
     */
    private void selectDate(TextView textView) {
        DateSelectUtils.getInstance().setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();

    }

    /**
     * A selection writes the name into mTextView and takes the company id from companyList at the
     * same index. This depends on showInsCompany building both lists from one result in one order.
     */
    private void selectCompany(List<String> mPayModelList, TextView mTextView) {
        TypeSelectUtils.getInstance().selectType(AddNewPolicyActivity.this, (ArrayList<String>) mPayModelList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int index, String date) {
                mTextView.setText(date);
                //保险公司id
                INS_COMPANY_NO=companyList.get(index).getCOMPANY_ID();

            }
        });
    }

    @Override
    public void showFailure(String failure) {
        ToastUtil.toastShortShow(getApplicationContext(), failure);
    }

    /**
     * Fills the form for editing. Setting the three premium fields triggers getInsTotal each time,
     * and the total is then overwritten with TOTAL_REBATE, so the loaded total shows the server
     * value rather than the sum.
     */
    @Override
    public void showDetailInfo(PolicyDetailModel model) {
        PolicyDetailModel.ResultBean.InsSomstrBean insSomstr = model.getResult().getInsSomstr();
        policyDetailsNo.setText(insSomstr.getISO_NO());
        policyDetailsName.setText(insSomstr.getINSURED_NAME());
        policyMobile.setText(insSomstr.getINSURED_MOBILE());
        brandName = insSomstr.getCAR_BRAND_NAME();
        brandid = insSomstr.getCAR_BRAND_ID();
        goodsName = insSomstr.getCAR_CLASS_NAME();
        goodsId = insSomstr.getCAR_CLASS_ID();
        typeName = insSomstr.getCAR_TYPE_NAME();
        typeId = insSomstr.getCAR_TYPE_ID();
        mCus_no = insSomstr.getCAR_OWNER_NO();
        indexName = insSomstr.getCAR_SUBTYPE_NAME();
        indexId = insSomstr.getCAR_SUBTYPE_ID();
        // Same "brand|class|type|subtype" format as refreshOneself, e.g. names A, B, C, D show as
        // "A|B|C|D".
        brandCarType.setText(brandName + "|" + goodsName + "|" + typeName + "|" + indexName);
        INS_COMPANY_NO = insSomstr.getINS_COMPANY_NO();
        policyDetailsCarNo.setText(insSomstr.getCAR_ID());
        policyDetailsIssuingData.setText(TimeUtils.stringToDateString4(insSomstr.getAPPLY_DATE()));
        policyDetailsInsuranceCompany.setText(insSomstr.getINS_COMPANY_NAME());
        policyDetailsCommercialInsurance.setText(insSomstr.getBIZ_INS_PREMIUM());
        policyDetailsCommercialInsuranceSALI.setText(insSomstr.getJQX_INS_PREMIUM());
        policyDetailsVehicleVesselTax.setText(insSomstr.getVV_TAX());
        policyDetailsStartDataCommercialInsurance.setText(TimeUtils.stringToDateString4(insSomstr.getBIZ_INS_SDATE()));
        policyDetailsStartDataInsuranceSALI.setText(TimeUtils.stringToDateString4(insSomstr.getJQX_INS_SDATE()));
        String total_rebate=SwitchUtils.doubleToString(insSomstr.getTOTAL_REBATE());
        policyDetailsInsuranceAmount.setText(""+total_rebate);
        policyDetailsInsuranceAmount.setTextColor(getResources().getColor(R.color.color_f2a83b));

        List<PolicyDetailModel.ResultBean.ResFileModel> fileList = model.getResult().getFileList();
        dealPic(fileList);
    }

    /**
     * Applies each file in list order; a second file of the same class replaces the first one's
     * URL and image.
     */
    private void dealPic(List<PolicyDetailModel.ResultBean.ResFileModel> fileList) {
        int size = fileList.size();
        for (int i = 0; i < size; i++) {
            String fileclass = fileList.get(i).getFILE_CLASS();
            fillImag(fileList, i, fileclass);
        }
    }

    /**
     * Maps a file class label to a local code and then to a slot. The codes here differ from
     * indexUrl: code 0 is the commercial policy and fills imgurl05, which indexUrl reaches as 4.
     */
    private void fillImag(List<PolicyDetailModel.ResultBean.ResFileModel> fileList, int i, String fileclass) {
        String file_url = fileList.get(i).getFILE_URL();
        int inta = -1;
        // FILE_CLASS must be non-null, since a switch on a null String throws
        // NullPointerException. An unknown label leaves inta at -1 and matches no case below.
        switch (fileclass) {
            case "商业险保单":
                inta = 0;
                break;
            case "交强险保单":
                inta = 1;
                break;
            case "行驶证正页":
                inta = 2;
                break;
            case "行驶证副页":
                inta = 3;
                break;
            case "身份证正面":
                inta = 4;
                break;
            case "身份证反面":
                inta = 5;
                break;
        }
        switch (inta) {
            case 0://商业险保单
                imgurl05 = file_url;
                ImageUtils.loadingImg(this, file_url, bussinessInsPolicy, mDialog);
                break;
            case 1://交强险保单
                imgurl06 = file_url;
                ImageUtils.loadingImg(this, file_url, jqxInsPolicy, mDialog);
                break;
            case 2://行驶证正页
                imgurl01 = file_url;
                ImageUtils.loadingImg(this, file_url, driveLicenceHomepage, mDialog);
                break;
            case 3://行驶证副页
                imgurl02 = file_url;
                ImageUtils.loadingImg(this, file_url, driveLicenceVicePage, mDialog);
                break;
            case 4://身份证正面
                imgurl03 = file_url;
                ImageUtils.loadingImg(this, file_url, idcardPostive, mDialog);
                break;
            case 5://身份证反面
                imgurl04 = file_url;
                ImageUtils.loadingImg(this, file_url, idcardNegative, mDialog);
                break;
        }
    }

    /**
     * Rebuilds both lists from the result, replacing any earlier load. With no companies the
     * picker is not shown and nothing changes.
     */
    @Override
    public void showInsCompany(InsuranceCompanyModel model) {
        List<InsuranceCompanyModel.ResultBean> result = model.getResult();
        companyList.clear();
        companyList.addAll(result);
        mInsCompanyList.clear();
        for (int i = 0; i < result.size(); i++) {
            String mName = result.get(i).getCOMPANY_NAME();
            mInsCompanyList.add(mName);
        }
        if (mInsCompanyList.size() > 0) {
            selectCompany(mInsCompanyList, policyDetailsInsuranceCompany);
        }
    }

    /**
     * Posts RefreshPolicyListEvent before finishing so a subscribed policy list can reload with
     * the new or edited entry.
     */
    @Override
    public void addSucess(String str) {
        ToastUtil.toastShortShow(getApplicationContext(), str);
        EventBus.getDefault().post(new RefreshPolicyListEvent(true));
        finish();
    }

    /**
     * Dismisses the source dialog and uploads the compressed image; the slot is decided in
     * uploadImg from indexUrl.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imagPath = result.getImage().getCompressPath();
        uploadImg(imagPath);
    }

    /**
     * Stores an uploaded URL into the slot given by indexUrl and shows it in that slot's
     * ImageView. Any index outside 0 to 5 changes nothing.
     */
    private void dealImagPath(String urlPath) {
        switch (indexUrl) {
            case 0://行驶证正面
                imgurl01 = urlPath;
                ImageUtils.loadingImg(this, urlPath, driveLicenceHomepage, mDialog);
                break;
            case 1://行驶证副面
                imgurl02 = urlPath;
                ImageUtils.loadingImg(this, urlPath, driveLicenceVicePage, mDialog);
                break;
            case 2://身份证正面
                imgurl03 = urlPath;
                ImageUtils.loadingImg(this, urlPath, idcardPostive, mDialog);
                break;
            case 3://身份证反面
                imgurl04 = urlPath;
                ImageUtils.loadingImg(this, urlPath, idcardNegative, mDialog);
                break;
            case 4://商业险保单
                imgurl05 = urlPath;
                ImageUtils.loadingImg(this, urlPath, bussinessInsPolicy, mDialog);
                break;
            case 5://交强险保单
                imgurl06 = urlPath;
                ImageUtils.loadingImg(this, urlPath, jqxInsPolicy, mDialog);
                break;
        }
    }

    //上传图片至七牛
    private void uploadImg(String comPath) {
        // The slot is captured when the upload starts. A photo tap made before the upload finishes
        // changes indexUrl but not where this image lands.
        final int slot = indexUrl;
        HttpQINIUManager.getInstance().uploadPic(comPath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String urlPath) {
                LogUtils.syso("=====图片上传==onSucess==" + urlPath);
                // Swaps indexUrl to the captured slot only for the dealImagPath call, then
                // restores it. Example: an upload begun for slot 2 finishes after the user tapped
                // jqx_ins_policy; the URL goes to imgurl03 and indexUrl is back to 5.
                int current = indexUrl;
                indexUrl = slot;
                dealImagPath(urlPath);
                indexUrl = current;
            }

            // On failure only a toast is shown; the slot keeps its earlier URL and image.
            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    /**
     * Failure and cancel only close the source dialog; indexUrl keeps the tapped slot.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setPresenter(AddNewPolicyContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Unregisters from EventBus so no car model event reaches this finished screen, then clears
     * and drops both company lists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mInsCompanyList != null) {
            mInsCompanyList.clear();
            mInsCompanyList = null;
        }
        if (companyList!=null) {
            companyList.clear();
            companyList = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Called after each edit to any of the three premium fields.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        getInsTotal();
    }

    /**
     * Receives the car model chosen in IssueCarTypeActivity on the main thread, stores all four
     * names and ids, and shows the joined names in brandCarType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean bb) {
        brandName = bb.getBrandName();
        brandid = bb.getBrandid();
        goodsId = bb.getGoodsId();
        goodsName = bb.getGoodsName();
        typeId = bb.getTypeId();
        typeName = bb.getTypeName();
        indexName = bb.getIndexName();
        indexId = bb.getIndexId();
        brandCarType.setText(brandName + "|" + goodsName + "|" + typeName + "|" + indexName);
    }

}
