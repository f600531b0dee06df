/*
 * Screen for entering a new customer with vehicle and insurance details, which sends everything to
 * the presenter on save. Clicks are dispatched in onViewClicked to date and type pickers, to
 * insurer lists fetched through the presenter, or to a photo chooser. takeSuccess routes each
 * photo by takePhotoStatus to an image upload, a plate OCR or a VIN OCR, and the result fills the
 * form. Typing a phone number triggers a lookup one second after the last edit, and a record that
 * is found can be copied into the form. Vehicle model ids arrive through an EventBus subscriber.
 * indexUrl, insCompany and takePhotoStatus record which slot, insurer row or photo purpose a later
 * callback applies to.
 */
package com.pribetia.gecko.geckocar.ui.service.addcustomer;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCustListEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.dialog.SelectTypeDialog;
import com.pribetia.gecko.geckocar.ui.newselectvehicle.NewXzdVehicleBrandSelectActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ImageUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.NotNullUtils;
import com.pribetia.gecko.geckocar.util.SelectAreaUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.InsuranceCompanyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of AddCustomContact: the presenter's callbacks showIndicator, showSucess,
 * showInsResult and showCustomDetail update this screen. BaseTakePhotoActivity supplies takePhoto
 * and the takeSuccess, takeFail and takeCancel results.
 */
public class AddNewCustomerActivity extends BaseTakePhotoActivity implements AddCustomContact.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.edt_usernameent)
    EditText edtUsernameent;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_wechat)
    EditText edtWechat;
    @Bind(R.id.fl_contact_method)
    FrameLayout flContactMethod;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.fl_select_address)
    FrameLayout flSelectAddress;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.fl_select_sex)
    FrameLayout flSelectSex;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.fl_custom_birth)
    FrameLayout flCustomBirth;
    @Bind(R.id.tv_custom_type)
    TextView tvCustomType;
    @Bind(R.id.fl_custom_type)
    FrameLayout flCustomType;
    @Bind(R.id.edt_company_name)
    EditText edtCompanyName;
    @Bind(R.id.edt_label)
    EditText edtLabel;
    @Bind(R.id.iv_scan)
    ImageView ivScan;
    @Bind(R.id.fl_cardNum_scan)
    FrameLayout flCardNumScan;
    @Bind(R.id.fl_brand_type)
    FrameLayout flBrandType;
    @Bind(R.id.iv_scan02)
    ImageView ivScan02;
    @Bind(R.id.fl_vin_scan)
    FrameLayout flVinScan;
    @Bind(R.id.fl_out_factory_time)
    FrameLayout flOutFactoryTime;
    @Bind(R.id.fl_check_deadline)
    FrameLayout flCheckDeadline;
    @Bind(R.id.fl_bussiess_insurance_deadline)
    FrameLayout flBussiessInsuranceDeadline;
    @Bind(R.id.fl_bussiess_insurance)
    FrameLayout flBussiessInsurance;
    @Bind(R.id.fl_complusory_insurance_deadline)
    FrameLayout flComplusoryInsuranceDeadline;
    @Bind(R.id.fl_complusory_insurance_company)
    FrameLayout flComplusoryInsuranceCompany;
    @Bind(R.id.iv01)
    ImageView iv01;
    @Bind(R.id.iv02)
    ImageView iv02;
    @Bind(R.id.iv03)
    ImageView iv03;
    @Bind(R.id.iv04)
    ImageView iv04;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_out_factory_time)
    TextView tvOutFactoryTime;
    @Bind(R.id.tv_car_check_deadline)
    TextView tvCarCheckDeadline;
    @Bind(R.id.tv_bussiess_insurance_deadline)
    TextView tvBussiessInsuranceDeadline;
    @Bind(R.id.tv_complusory_insurance_deadline)
    TextView tvComplusoryInsuranceDeadline;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_car_number)
    EditText tvCarNumber;
    @Bind(R.id.tv_car_brand)
    TextView tvCarBrand;
    @Bind(R.id.tv_vin_code)
    EditText tvVinCode;
    @Bind(R.id.edt_engine_number)
    EditText edtEngineNumber;
    @Bind(R.id.edt_bussiness_number)
    EditText edtBussinessNumber;
    @Bind(R.id.tv_bussiess_ins_company)
    TextView tvBussiessInsCompany;
    @Bind(R.id.tv_compulsory_company)
    TextView tvCompulsoryCompany;
    @Bind(R.id.edt_complusory_number)
    EditText edtComplusoryNumber;
    /**
     * Set only through setPresenter; the phone lookup, the insurer fetch and save all call it
     * without a null check, so it must be assigned before any of those run.
     */
    private AddCustomContact.Preseter presenter;

    /**
     * Holds the most recent photo chooser; initchagePic replaces it on each use, and the take
     * callbacks dismiss whichever one is current.
     */
    private SelectDialog dialog;
    /**
     * Slot 0 to 3 of the photo grid, matching iv01..iv04 and imgurl01..imgurl04; a value outside
     * that range makes dealImagPath do nothing.
     */
    private int indexUrl = 0;
    /**
     * Kept parallel to compayList: entry i is the name of company i, so the index picked in the
     * name list also selects that company's number.
     */
    private List<String> insCompanyList = new ArrayList<>();
    private List<InsuranceCompanyModel.ResultBean> compayList = new ArrayList<>();
    /**
     * Progress dialog shown during plate recognition and handed to ImageUtils when a picture is
     * loaded into a slot.
     */
    private CustomProgressDialog mDialog;
    //拍照用途：默认（上传图片）
    private final int TAKE_PHOTO_STATUS_DEFAULT = 0x1000;
    //车牌号
    private final int TAKE_PHOTO_STATUS_CAR_NUMNBER = 0x1001;
    //车架号
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 0x1002;
    /**
     * Decides what takeSuccess does with the next picture; every path that opens the chooser sets
     * it first, so a value left over from an earlier flow is not reused.
     */
    private int takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
    /**
     * Vehicle brand, model and index ids and names start empty, are replaced together by
     * refreshOneself, and save sends them as they are.
     */
    private String brandName = "";
    private String brandid = "";
    private String goodsId = "";
    private String goodsName = "";
    private String typeId = "";
    private String typeName = "";
    private String indexName = "";
    private String indexId = "";
    //性别
    private int sex = 0X03;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_customer;
    }

    /**
     * Registers for EventBus, prefills the plate from an optional carId extra, creates the
     * presenter and progress dialog, and installs the phone watcher.
     */
    @Override
    public void initViews() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initViews from throwing; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("新增客户");
        //传入车牌号时直接填入
        String carId = getIntent().getStringExtra("carId");
        // An empty or missing extra leaves the plate field as the layout defines it.
        if (!TextUtils.isEmpty(carId)) {
            tvCarNumber.setText(carId);
        }

        // The created object is not kept here; the presenter field is filled only through
        // setPresenter.
        new AddCustomerPreseter(this);
        mDialog = new CustomProgressDialog(AddNewCustomerActivity.this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        edtPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                edtPhone.getText().toString().trim();
                // Each edit cancels the pending lookup and schedules a new one, so only the last
                // change in a burst runs it: typing 11 digits 200 ms apart runs the lookup once,
                // 1000 ms after the final digit.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);

            }
        });
    }

    //手机号输入停止1秒后查询是否已有会员资料
    private Handler handler = new Handler();
    /**
     * Assigned in the instance initializer below, which runs during construction and before
     * initViews, so the watcher finds it set.
     */
    private Runnable delayRun;
    {
        delayRun = new Runnable() {
            @Override
            public void run() {
                String mobile = edtPhone.getText().toString().trim();
                // Only a length of exactly 11 is looked up; 10 or 12 characters, or a cleared
                // field, show the invalid-number toast instead, because the delayed run fires
                // after every edit, deletions included.
                if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                    presenter.getCustomDetail(mobile);
                } else {
                    ToastUtil.showToast("请输入正确的手机号码");
                }
            }
        };
    }

    /**
     * The biz fields are set when insCompany is 1 and the jq fields when it is 2, both in
     * selectBrandType; until then they stay null.
     */
    private String bizInsCompanyNo;
    private String bizInsCompany;
    private String jqInsCompanyNo;
    private String jqInsCompany;
    /**
     * Records which insurer row was tapped (1 or 2), so the shared selection callback in
     * selectBrandType knows which pair of fields to fill; it is 0 until the first tap.
     */
    private int insCompany;

    /**
     * Every click the ViewBinder wires ends up here and is dispatched by view id; ids without a
     * case fall to the default branch.
     */
    @OnClick({R.id.fl_brand_type, R.id.ll_back, R.id.fl_contact_method, R.id.fl_select_address, R.id.fl_cardNum_scan, R.id.fl_vin_scan,
            R.id.tv_save, R.id.fl_out_factory_time, R.id.fl_check_deadline, R.id.fl_bussiess_insurance_deadline, R.id.fl_bussiess_insurance, R.id.fl_complusory_insurance_deadline,
            R.id.fl_complusory_insurance_company, R.id.iv01, R.id.iv02, R.id.iv03, R.id.iv04, R.id.fl_select_sex, R.id.fl_custom_birth,
            R.id.fl_custom_type, R.id.tv_scan01, R.id.tv_scan02, R.id.iv_scan, R.id.iv_scan02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_out_factory_time:
                selectDate(tvOutFactoryTime);
                break;
            // The text button and the frame share one case, so both start the plate photo flow.
            case R.id.tv_scan01:
            case R.id.fl_cardNum_scan:
                scanCarId();
                break;
            case R.id.fl_check_deadline:
                selectDate(tvCarCheckDeadline);
                break;
            case R.id.fl_bussiess_insurance_deadline:
                selectDate(tvBussiessInsuranceDeadline);
                break;
            case R.id.fl_complusory_insurance_deadline:
                selectDate(tvComplusoryInsuranceDeadline);
                break;
            case R.id.fl_custom_birth:
                selectDate(tvBirth);
                break;
            case R.id.tv_save:
                save();
                break;
            // insCompany is read only when the user picks from the list that showInsResult opens,
            // which happens after this method returns, so setting it after the call still tags the
            // pick correctly.
            case R.id.fl_bussiess_insurance://商业保险
                presenter.getInsCompany();
                insCompany = 1;
                break;
            case R.id.fl_complusory_insurance_company://交强险公司
                presenter.getInsCompany();
                insCompany = 2;
                break;
            case R.id.iv01://上传图片位置
                // indexUrl is read when the upload starts, not here, so the slot that gets filled
                // is the one tapped for that photo.
                takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
                selectPic();
                indexUrl = 0;
                break;
            case R.id.iv02:
                takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
                selectPic();
                indexUrl = 1;
                break;
            case R.id.iv03:
                takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
                selectPic();
                indexUrl = 2;
                break;
            case R.id.iv04:
                takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
                selectPic();
                indexUrl = 3;
                break;
            // Nothing is returned here; the brand and model fields change only when refreshOneself
            // receives an IssueCarIndexBean event.
            case R.id.fl_brand_type:
                NewXzdVehicleBrandSelectActivity.start(this);
                break;
            case R.id.fl_select_sex:
                selectSex();
                break;
            case R.id.fl_custom_type:
                //客户类型
                selectCustomType();
                break;
            // The VIN scan builds the chooser inline rather than through scanCarId, and sets
            // takePhotoStatus first so takeSuccess sends the picture to ocrVinCode.
            case R.id.tv_scan02:
            case R.id.iv_scan02:
                takePhotoStatus = TAKE_PHOTO_STATUS_VIN_CODE;
                initchagePic();
                dialog.show(this);
                break;
            default:
                break;
        }
    }



    /**
     * Marks the next picture as a plate photo, then builds and shows a fresh chooser; the mark has
     * to come first because takeSuccess reads it when the picture arrives.
     */
    private void scanCarId() {
        takePhotoStatus = TAKE_PHOTO_STATUS_CAR_NUMNBER;
        initchagePic();
        dialog.show(this);
    }

    /**
     * The listener is set on the shared SelectAreaUtils instance, so the view passed in the latest
     * call receives the address.
     */
    public void selectAddress(final TextView tvTextView) {
        SelectAreaUtils.getInstance().setOnSelectDate(new SelectAreaUtils.onSelectAddress() {
            @Override
            public void onSelectAddress(String address) {
                tvTextView.setText(address);
            }
        }).selectAddress(this);
    }

    /**
     * Reads every input trimmed and hands them to the presenter in a single positional call;
     * nothing is checked here, so empty name, mobile or plate text is passed as an empty string.
     */
    private void save() {
        String cusName = edtUsernameent.getText().toString().trim();
        String cusMobile = edtPhone.getText().toString().trim();
        String wechatNo = NotNullUtils.checkNull(edtWechat.getText().toString().trim());
        String contractAddress = NotNullUtils.checkNull(edtAddress.getText().toString().trim());
        //1.男，2.女
        String cusSex = this.sex + "";
        String cusBirthDay = NotNullUtils.checkNullToNull(tvBirth.getText().toString().trim());
        String cusNature = NotNullUtils.checkNull(tvCustomType.getText().toString().trim());
        String companyName = NotNullUtils.checkNull(edtCompanyName.getText().toString().trim());
        String cusTag = NotNullUtils.checkNull(edtLabel.getText().toString().trim());
        //车牌号
        String licenseNo = tvCarNumber.getText().toString().trim();
        //车型
        String makeModel = NotNullUtils.checkNull(tvCarBrand.getText().toString().trim());
        //车架号
        String vin = NotNullUtils.checkNull(tvVinCode.getText().toString().trim());
        String engineNo = NotNullUtils.checkNull(edtEngineNumber.getText().toString().trim());
        //出厂年月
        String prodOut = NotNullUtils.checkNullToNull(tvOutFactoryTime.getText().toString().trim());
        String carExamineDate = NotNullUtils.checkNullToNull(tvCarCheckDeadline.getText().toString().trim());
        //商业保险
        String bussinessInsDeadline = NotNullUtils.checkNullToNull(tvBussiessInsuranceDeadline.getText().toString().trim());
        //交强险
        String compulsoryEndTime = NotNullUtils.checkNullToNull(tvComplusoryInsuranceDeadline.getText().toString().trim());
        String bizPoN = NotNullUtils.checkNull(edtBussinessNumber.getText().toString().trim());
        String compulsoryBCompNo = NotNullUtils.checkNull(tvBussiessInsCompany.getText().toString().trim());
        //交强险
        String compulsoryPoN = NotNullUtils.checkNull(tvCompulsoryCompany.getText().toString().trim());
        String compulsoryBCompNo1 = NotNullUtils.checkNull(edtComplusoryNumber.getText().toString().trim());
        // Every value passed is a String, so the argument order must match addNewCustomer exactly.
        // Brand ids come from refreshOneself, insurer numbers and names from selectBrandType (null
        // if never chosen), and imgurl01..04 from uploads (null for a slot never filled).
        presenter.addNewCustomer(cusName, cusMobile, wechatNo, contractAddress, cusSex, companyName, cusTag, cusNature, cusBirthDay,
                brandid, brandName, goodsId, goodsName, typeId, typeName, indexId, indexName, licenseNo, vin, engineNo, prodOut,
                carExamineDate, bizInsCompanyNo, compulsoryBCompNo, bizInsCompanyNo, bizInsCompany, jqInsCompanyNo, jqInsCompany
                , bizPoN, bussinessInsDeadline, compulsoryBCompNo1, compulsoryEndTime, imgurl01, imgurl02, imgurl03, imgurl04);

    }

    /**
     * Used by the four photo slots; the caller has already set takePhotoStatus to the default.
     */
    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }


    /**
     * 选择日期
     */
    private void selectDate(final TextView textView) {
        // The callback is registered on the shared DateSelectUtils instance before the picker
        // opens, so the date goes into the TextView of the latest selectDate call: tapping
        // fl_check_deadline writes into tvCarCheckDeadline.
        DateSelectUtils.getInstance().setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    /**
     * Offers exactly two labels; showCustomDetail copies a stored nature into tvCustomType only
     * when it equals one of them.
     */
    private void selectCustomType() {
        ArrayList<String> carList = new ArrayList<>();
        carList.add("企业");
        carList.add("个人");
        SelectTypeDialog selectTypeDialog = SelectTypeDialog.newInstance(carList);
        selectTypeDialog.show(this);
        selectTypeDialog.setOnSelectType(new SelectTypeDialog.onSelectType() {
            @Override
            public void seletItem(String name) {
                tvCustomType.setText(name);
            }
        });
    }

    /**
     * A pick updates both the shown text and sex, 1 for the first label and 2 for the second,
     * matching the codes noted in save; until a pick is made, sex keeps its initial value.
     */
    private void selectSex() {
        ArrayList<String> carList = new ArrayList<>();
        carList.add("男");
        carList.add("女");
        SelectTypeDialog selectTypeDialog = SelectTypeDialog.newInstance(carList);
        selectTypeDialog.show(this);
        selectTypeDialog.setOnSelectType(new SelectTypeDialog.onSelectType() {
            @Override
            public void seletItem(String name) {
                tvSex.setText(name);
                if ("男".equals(name)) {
                    sex = 0X01;
                } else if ("女".equals(name)) {
                    sex = 0X02;
                }
            }
        });
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showSucess() {
        ToastUtil.toastShortShow(getApplicationContext(), "添加成功");
        EventBus.getDefault().post(new RefreshCustListEvent(true));
        finish();
    }

    /**
     * Rebuilds both parallel lists from the response in the same order, so index i refers to the
     * same company in each.
     */
    @Override
    public void showInsResult(InsuranceCompanyModel insuranceCompanyModel) {
        compayList.clear();
        compayList.addAll(insuranceCompanyModel.getResult());
        insCompanyList.clear();
        for (int i = 0; i < compayList.size(); i++) {
            insCompanyList.add(compayList.get(i).getCOMPANY_NAME());
        }
        // An empty result leaves both lists cleared and opens no picker.
        if (insCompanyList.size() > 0) {
            selectBrandType(insCompanyList);
        }
    }

    @Override
    public void showCustomDetail(final CustomerDetailModel.ResultBean data) {
        // On null nothing is shown. Otherwise the dialog cannot be cancelled, and the stored
        // values are copied into the form only when its button is pressed, replacing what was
        // typed.
        if (data != null) {
            new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示").setMsg("该手机号已绑定会员信息").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomerDetailModel.ResultBean.CusInfoBean cusInfo = data.getCusInfo();
                    edtUsernameent.setText(cusInfo.getCUS_NAME());
                    edtWechat.setText(cusInfo.getWECHAT_NO());
                    edtAddress.setText(cusInfo.getCONTRACT_ADDR());
                    edtCompanyName.setText(cusInfo.getCOMPANY_NAME());
                    edtLabel.setText(cusInfo.getTAG_VALUE());
                    tvSex.setText(cusInfo.getCUS_SEX());
                    // A stored sex other than the two labels still appears as text but leaves sex
                    // unchanged.
                    if ("男".equals(cusInfo.getCUS_SEX())) {
                        sex = 0X01;
                    } else if ("女".equals(cusInfo.getCUS_SEX())) {
                        sex = 0X02;
                    }
                    tvBirth.setText(cusInfo.getCUS_BIRTHDAY());
                    String cusNature = cusInfo.getCUS_NATURE();
                    // Other nature values are ignored, so tvCustomType is set only to a value that
                    // selectCustomType could also produce.
                    if (!TextUtils.isEmpty(cusNature) && ("企业".equals(cusNature) || "个人".equals(cusNature))) {
                        tvCustomType.setText(cusNature);
                    }
                }
            }).show();
        }

    }

    /**
     * Receives the presenter; until this runs, presenter is null.
     */
    @Override
    public void setPresenter(AddCustomContact.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Opens the shared type picker with the company names and registers a static callback. The
     * picked index is used in both carList and compayList, which works because showInsResult fills
     * them in the same order.
     */
    private void selectBrandType(final List<String> carList) {
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) carList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int index, String str) {
                //1 商业险公司，2 交强险公司
                if (insCompany == 1) {
                    // Example: with companies [A, B] and insCompany 1, picking index 1 shows B's
                    // name and stores B's number and name in the biz fields.
                    tvBussiessInsCompany.setText(carList.get(index));
                    bizInsCompanyNo = compayList.get(index).getCOMPANY_NO();
                    bizInsCompany = compayList.get(index).getCOMPANY_NAME();
                } else if (insCompany == 2) {
                    tvCompulsoryCompany.setText(carList.get(index));
                    jqInsCompanyNo = compayList.get(index).getCOMPANY_NO();
                    jqInsCompany = compayList.get(index).getCOMPANY_NAME();
                }
            }
        });
    }

    /**
     * Builds a new two-item chooser each time: position 0 picks one image from the gallery, and
     * position 1 captures a photo with the camera into a new file.
     */
    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The file is named by the current time in milliseconds under temp on external
                // storage, as temp/<millis>.jpg; it is created for either choice but used only for
                // capture.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                // Creates the temp directory on first use so the camera has somewhere to write.
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                switch (position) {
                    case 0:
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Closes the chooser, then routes the picture's original path by takePhotoStatus: the default
     * uploads it into a slot, the plate status runs plate OCR, and any other value runs VIN OCR.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgPath = result.getImage().getOriginalPath();
        if (takePhotoStatus == TAKE_PHOTO_STATUS_DEFAULT) {
            uploadImg(imgPath);
        } else if (takePhotoStatus == TAKE_PHOTO_STATUS_CAR_NUMNBER) {
            ImageToALIBB("车牌号", imgPath);
        } else {
            ocrVinCode(imgPath);
        }
    }

    /**
     * Shows mDialog while the OCR request runs and cancels it at the start of both callbacks.
     */
    private void ImageToALIBB(String name, String imgPath) {
        mDialog.show();
        com.evsavel.utils.LogUtils.e("我执行了" + "" + name + " " + imgPath);
        HttpALiBBOCR.getInstance().getOCRALIBB(name, imgPath, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure(Exception e) {
                mDialog.cancel();
                com.cyvevex.utils.ToastUtil.showToast("识别失败，请手动输入");
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                mDialog.cancel();
                // A reply that parses to null, or that reports no success, gets the same
                // manual-entry toast as a failed request.
                VerhiclePlateModel verhiclePlateModel = new Gson().fromJson(json, VerhiclePlateModel.class);
                if (verhiclePlateModel != null) {
                    boolean isSuccess = verhiclePlateModel.isSuccess();
                    if (isSuccess) {
                        dealOcrCarId(verhiclePlateModel);
                    } else {
                        ToastUtil.showToast("识别失败，请手动输入");
                    }
                } else {
                    ToastUtil.showToast("识别失败，请手动输入");
                }
            }
        });
    }

    /**
     * Uses only the first recognised plate; an empty list leaves the field unchanged and shows
     * nothing.
     */
    private void dealOcrCarId(VerhiclePlateModel model) {
        List<VerhiclePlateModel.PlatesBean> plates = model.getPlates();
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                ToastUtil.showToast(platesBean.getTxt());
                String txt = platesBean.getTxt();
                LogUtils.syso("==========tvCarNumber===========" + txt);
                tvCarNumber.setText(txt);
            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }
    }

    /**
     * Uploaded addresses for slots 0 to 3; each stays null until that slot's upload succeeds, and
     * a later upload to the same slot overwrites it.
     */
    private String imgurl01;
    private String imgurl02;
    private String imgurl03;
    private String imgurl04;

    /**
     * Stores path in the slot named by indexUrl and loads it into that slot's ImageView; uploadImg
     * sets indexUrl to the captured slot around this call.
     */
    private void dealImagPath(String path) {
        switch (indexUrl) {
            //保存上传后的图片地址
            case 0:
                imgurl01 = path;
                ImageUtils.loadingImg(AddNewCustomerActivity.this, path, iv01, mDialog);
                break;
            case 1:
                imgurl02 = path;
                ImageUtils.loadingImg(AddNewCustomerActivity.this, path, iv02, mDialog);
                break;
            case 2:
                imgurl03 = path;
                ImageUtils.loadingImg(AddNewCustomerActivity.this, path, iv03, mDialog);
                break;
            case 3:
                imgurl04 = path;
                ImageUtils.loadingImg(AddNewCustomerActivity.this, path, iv04, mDialog);
                break;
        }
    }


    /**
     * Shows a loading animation, runs text recognition on the picture, and dismisses the animation
     * in both the result and the error callback.
     */
    private void ocrVinCode(final String vinImgPath) {
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(AddNewCustomerActivity.this);
        loadAnimationDialogHelp.showLoadAnimation();
        LogUtils.e("========vinImgPath======" + vinImgPath);
        RecognizeService.doRecognize(vinImgPath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(final List<String> strings) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                // A null or empty result list changes nothing and shows no message.
                if (null != strings && strings.size() != 0) {
                    // Several candidates open a list to choose from; picking an empty entry is
                    // ignored and leaves tvVinCode as it was.
                    if (strings.size() > 1) {
                        final CustomListDialog customListDialog = new CustomListDialog(AddNewCustomerActivity.this);
                        customListDialog.setTitleText("请选择结果").setOnItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                customListDialog.dissmissCustomListDialog();
                                String vinCode = strings.get(position);
                                if (TextUtils.isEmpty(vinCode)) {
                                    return;
                                }
                                tvVinCode.setText(vinCode);
                            }
                        }).showCustomListDialog().setCustomListContent(strings);
                    } else {
                        // A single candidate is written straight into the field, even if it is
                        // empty.
                        String vinCode = strings.get(0);
                        tvVinCode.setText(vinCode);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                ToastUtils.Companion.shortShow(errorMessage);
            }
        });
    }


    /**
     * 上传图片
     */
    private void uploadImg(String imgPath) {
        // On success, data is the uploaded address, stored in the slot indexUrl gave at the start.
        final int slot = indexUrl;
        HttpQINIUManager.getInstance().uploadPic(imgPath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String data) {
                // The slot is swapped into indexUrl only for the dealImagPath call, and the
                // current value is then put back, so a newer tap on another slot is kept: if slot
                // 0 is uploading while iv02 was tapped, indexUrl becomes 0, imgurl01 is filled,
                // then indexUrl returns to 1.
                int current = indexUrl;
                indexUrl = slot;
                dealImagPath(data);
                indexUrl = current;
            }

            @Override
            public void onFailure(String data) {
                LogUtils.e("===msg==" + data);
                ToastUtil.toastShortShow(getApplicationContext(), data);
            }
        });
    }


    /**
     * Failure and cancel only close the chooser; takePhotoStatus and indexUrl keep their values
     * until the next tap sets them.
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

    /**
     * Runs on the main thread, so it can write tvCarBrand directly; all eight brand fields are
     * replaced together from the bean, and tvCarBrand shows its car index text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean bean) {
        brandName = bean.getBrandName();
        brandid = bean.getBrandid();
        goodsId = bean.getGoodsId();
        goodsName = bean.getGoodsName();
        typeId = bean.getTypeId();
        typeName = bean.getTypeName();
        indexName = bean.getIndexName();
        indexId = bean.getIndexId();
        tvCarBrand.setText(bean.getCarIndex());
    }


    /**
     * Unregisters from EventBus to match the registration in initViews, then empties and drops
     * both insurer lists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (insCompanyList != null) {
            insCompanyList.clear();
            insCompanyList = null;
        }
        if (compayList != null) {
            compayList.clear();
            compayList = null;
        }
    }


}
