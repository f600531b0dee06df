/*
 * Lets the user edit one stored vehicle record and submit it. initViews reads the customer number
 * and vehicle id from the intent, creates the presenter, and asks it for the vehicle's details.
 * showDetailResult then fills the form and caches the brand and insurer ids. Fields can be changed
 * through date pickers, a brand screen whose result arrives as an IssueCarIndexBean event, an
 * insurer list, OCR of a plate or VIN photo, and uploads into four image slots, with
 * takePhotoStatus and indexUrl deciding where each photo's result goes. save hands the form and
 * the cached values to the presenter, and showSucess posts a RefreshVehicleEvent and closes the
 * screen.
 */
package com.pribetia.gecko.geckocar.ui.service.modifyvehicle;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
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
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshVehicleEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.newselectvehicle.NewXzdVehicleBrandSelectActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ImageUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.NotNullUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.datamodel.CarDetailModel;
import http.http.datamodel.InsuranceCompanyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of ModifyVehicleContract, whose callbacks showIndicator, showSucess,
 * showDetailResult and showInsResult feed results back into the form. BaseTakePhotoActivity
 * delivers photo outcomes to takeSuccess, takeFail and takeCancel.
 */
public class ModifyVehicleInfoActivity extends BaseTakePhotoActivity implements ModifyVehicleContract.View {
    /**
     * Bound fields are set by the binder by id; they can be used only after binding and are null
     * after unbind.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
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
    @Bind(R.id.fl_bussiess_insurance_enterprise)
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
    @Bind(R.id.tv_car_id_number)
    TextView tvCarIdNumber;
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;
    @Bind(R.id.tv_vin_code)
    TextView tvVinCode;
    @Bind(R.id.edt_engine_number)
    EditText edtEngineNumber;
    @Bind(R.id.tv_out_time)
    TextView tvOutTime;
    @Bind(R.id.tv_carcheck_time)
    TextView tvCarcheckTime;
    @Bind(R.id.edt_bussiness_number)
    EditText edtBussinessNumber;
    @Bind(R.id.tv_bussiness_deadline)
    TextView tvBussinessDeadline;
    @Bind(R.id.tv_select_bussiness_company)
    TextView tvSelectBussinessCompany;
    @Bind(R.id.edt_complusory_number)
    EditText edtComplusoryNumber;
    @Bind(R.id.tv_complsury_deadline)
    TextView tvComplsuryDeadline;
    @Bind(R.id.tv_select_insurance_company)
    TextView tvSelectInsuranceCompany;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_vin_title)
    TextView tvVinTitle;
    @Bind(R.id.tv_drive_title)
    TextView tvDriveTitle;
    @Bind(R.id.tv_biz_title)
    TextView tvBizTitle;
    @Bind(R.id.tv_jqx_title)
    TextView tvJqxTitle;
    /**
     * Rebuilt by initchagePic on every photo request. takeSuccess, takeFail and takeCancel dismiss
     * whichever instance is current.
     */
    private SelectDialog dialog;
    /**
     * Assigned only in setPresenter; every presenter call here assumes it is non-null.
     */
    private ModifyVehicleContract.Preseter presenter;
    /**
     * Both come from intent extras in getArg. mCar_identify_no keys the detail request and is sent
     * back unchanged by save.
     */
    private String mCus_no;
    private String mCar_identify_no;
    /**
     * Written only by plate OCR and mirrored into tvCarIdNumber; save reads the text view, not
     * this field.
     */
    private String CarId;

    private Context mContext;
    private String imgurl01;
    private String imgurl02;
    private String imgurl03;
    private String imgurl04;
    /**
     * In the code the value runs from 0 to 3, set by the iv01 to iv04 clicks, and dealImagPath
     * maps it to imgurl01 to imgurl04. Any other value stores nothing.
     */
    private int indexUrl = 0;//表示点击第几个， 1 代表行驶消息   2 代表商业消息  3交强消息
    /**
     * Read only when a company is picked in selectCompany; while it is still 0, a pick updates
     * neither insurer.
     */
    private int insCompany;//1 表示选择了商业险公司  2 表示选择了交强险公司
    private CustomProgressDialog mDialog;
    /**
     * Parallel lists rebuilt together in showInsResult, so index i in the picker names compayList
     * entry i.
     */
    private List<String> insCompanyList = new ArrayList<>();
    private List<InsuranceCompanyModel.ResultBean> compayList = new ArrayList<>();
    /**
     * Brand hierarchy ids and names that save sends. They start empty, are filled by
     * showDetailResult, and are replaced as a set by refreshOneself.
     */
    private String CarBrandId = "";
    private String CarBrandName = "";
    private String CarClassId = "";
    private String CarClassName = "";
    private String CarTypeId = "";
    private String CarTypeName = "";
    private String CarSubtypeId = "";
    private String CarSubtypeName = "";
    /**
     * Insurer names and numbers cached from the details or from a picker choice; save sends these
     * alongside the displayed text.
     */
    private String bizInsCompany;
    private String bizInsCompanyNo;
    private String jqInsCompany;
    private String jqInsCompanyNo;

    /**
     * Photo modes read by takeSuccess; only their being distinct matters. DEFAULT uploads the
     * image, CAR_NUMNBER runs plate OCR, and VIN_CODE (or any other value) runs VIN OCR.
     */
    private final int TAKE_PHOTO_STATUS_DEFAULT = 4096;
    private final int TAKE_PHOTO_STATUS_CAR_NUMNBER = 4097;
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 4098;
    private int takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;

    /**
     * Order matters: the extras must be read before the detail request, and the presenter
     * constructor must already have called setPresenter, or the request fails. The isRegistered
     * guard keeps a repeated call from registering twice, which EventBus rejects with an
     * exception.
     */
    @Override
    public void initViews() {
        mContext = this;
        tvTitle.setText("编辑车辆信息");
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getArg();
        new ModifyVehiclePreseter(this);

        // Without a vehicle id no details are loaded, and the form starts blank with empty brand
        // fields.
        if (!TextUtils.isEmpty(mCar_identify_no)) {
            presenter.getCarDetail(mCar_identify_no);
        }
    }

    private void getArg() {
        mCus_no = getIntent().getStringExtra("cus_no");
        mCar_identify_no = getIntent().getStringExtra("car_identify_no");
    }

    /**
     * One handler for every clickable view, chosen by id.
     */
    @OnClick({R.id.fl_brand_type, R.id.ll_back, R.id.iv_scan, R.id.fl_cardNum_scan, R.id.tv_car_scan, R.id.iv_scan02, R.id.tv_vin_scan, R.id.fl_vin_scan, R.id.fl_out_factory_time
            , R.id.fl_check_deadline, R.id.fl_bussiess_insurance_deadline, R.id.fl_bussiess_insurance_enterprise, R.id.fl_complusory_insurance_deadline
            , R.id.fl_complusory_insurance_company, R.id.iv01, R.id.iv02, R.id.iv03, R.id.iv04, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_brand_type://选择品牌
                NewXzdVehicleBrandSelectActivity.start(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_scan://扫车牌号
            case R.id.tv_car_scan://扫车牌号
                // The mode is set before the dialog opens because takeSuccess reads it only when
                // the photo comes back.
                takePhotoStatus = TAKE_PHOTO_STATUS_CAR_NUMNBER;
                initchagePic();
                dialog.show(this);
                break;
            case R.id.iv_scan02://扫描vin
            case R.id.tv_vin_scan://扫描vin
                takePhotoStatus = TAKE_PHOTO_STATUS_VIN_CODE;
                initchagePic();
                dialog.show(this);
                break;
            case R.id.fl_out_factory_time://出厂日期
                selectDate(tvOutTime);
                break;
            case R.id.fl_check_deadline://年检日期
                selectDate(tvCarcheckTime);
                break;
            case R.id.fl_bussiess_insurance_deadline://商业险有效期
                selectDate(tvBussinessDeadline);
                break;
            // Marks which insurer field the next picker choice fills; the list itself is shown
            // later by showInsResult.
            case R.id.fl_bussiess_insurance_enterprise://商业险企业
                presenter.getInsCompany();
                insCompany = 1;
                break;
            case R.id.fl_complusory_insurance_deadline://交强险有效期
                selectDate(tvComplsuryDeadline);
                break;
            case R.id.fl_complusory_insurance_company://交强险企业
                presenter.getInsCompany();
                insCompany = 2;
                break;
            // selectPic only shows the dialog, so indexUrl, set right after it, is already in
            // place before any photo result arrives. For example, iv03 gives slot 2, and the
            // upload URL lands in imgurl03.
            case R.id.iv01:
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
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Reads the trimmed text of every form field and passes it to presenter.addNewVehicle, keyed
     * by mCar_identify_no, together with the cached brand, insurer and image values. Date fields
     * go through checkNullToNull and the other text through checkNull.
     */
    private void save() {
        String CAR_ID = NotNullUtils.checkNull(tvCarIdNumber.getText().toString().trim());//车牌号
        String carBrandType = NotNullUtils.checkNull(tvBrandType.getText().toString().trim());//车辆品牌型号
        String VIN = NotNullUtils.checkNull(tvVinCode.getText().toString().trim());//vin码
        String ENGINE_NO = NotNullUtils.checkNull(edtEngineNumber.getText().toString().trim());//发动机编号
        String OUT_FACTORY_DATE = NotNullUtils.checkNullToNull(tvOutTime.getText().toString().trim());//出厂日期
        String ANNUAL_INSPECTION_DATE = NotNullUtils.checkNullToNull(tvCarcheckTime.getText().toString().trim());//年检日期
        String BIZ_INS_NO_E_A_D = NotNullUtils.checkNullToNull(tvBussinessDeadline.getText().toString().trim());//商业险保单有效期
        String JQX_INS_NO_E_A_D = NotNullUtils.checkNullToNull(tvComplsuryDeadline.getText().toString().trim());//交强险保单有效期
        String BIZ_INS_NO = NotNullUtils.checkNull(edtBussinessNumber.getText().toString().trim());//商业险编号
        String BIZ_CORP_NAME = NotNullUtils.checkNull(tvSelectBussinessCompany.getText().toString().trim());//商业险企业
        String JQX_INS_CORP_NAME = NotNullUtils.checkNull(tvSelectInsuranceCompany.getText().toString().trim());//交强险企业
        String JQX_INS_NO = NotNullUtils.checkNull(edtComplusoryNumber.getText().toString().trim());//交强险编号

        LogUtils.syso("==jqInsCompanyNo=====" + jqInsCompanyNo);

        presenter.addNewVehicle(mCar_identify_no, mCus_no, CarBrandId, CarBrandName, CarClassId, CarClassName, CarTypeId, CarTypeName, CarSubtypeId
                , CarSubtypeName, CAR_ID, VIN, ENGINE_NO, OUT_FACTORY_DATE, ANNUAL_INSPECTION_DATE, bizInsCompanyNo, BIZ_CORP_NAME, bizInsCompanyNo, bizInsCompany
                , jqInsCompanyNo, jqInsCompany, BIZ_INS_NO, BIZ_INS_NO_E_A_D, JQX_INS_NO, JQX_INS_NO_E_A_D, imgurl01, imgurl02, imgurl03, imgurl04);
    }

    /**
     * Offers album or camera for one image slot; the caller sets indexUrl and takePhotoStatus.
     */
    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * Each call makes a new dialog and replaces the field, so the listener always belongs to the
     * dialog being shown.
     */
    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A fresh file, named by the current time, in a temp folder on external storage.
                // Its parent folders are created first so the camera capture has somewhere to
                // write; only the capture option uses it.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                switch (position) {
                    case 0:
                        // Album pick, limited to one image.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                        break;
                }
            }
        });
    }

    /**
     * DateSelectUtils takes a static listener, so each call replaces the previous one. The picked
     * date string is written into the text view passed in, for example tvOutTime for the factory
     * date row.
     */
    private void selectDate(final TextView textView) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    /**
     * Closes the picker and routes the photo by takePhotoStatus: DEFAULT uploads it to a slot,
     * CAR_NUMNBER sends it to plate OCR, and anything else goes to VIN OCR.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Uses the original path, not a compressed copy, whatever the local's name says.
        String compressPath = result.getImage().getOriginalPath();
        LogUtils.syso("=========" + compressPath);

        if (takePhotoStatus == TAKE_PHOTO_STATUS_DEFAULT) {
            uploadImg(compressPath);
        } else if (TAKE_PHOTO_STATUS_CAR_NUMNBER == takePhotoStatus) {
            ImageToALIBB("车牌号", compressPath);
        } else {
            ocrVinCode(compressPath);
        }
    }

    /**
     * Sends the image with a label to HttpALiBBOCR, and on a successful reply puts the first plate
     * into the car number field. Both callbacks cancel the progress dialog first, so it closes
     * even if parsing then throws out of requestSuccess, which declares throws Exception.
     */
    private void ImageToALIBB(String brand_type, String imagePath) {
        mDialog.show();
        com.evsavel.utils.LogUtils.e("我执行了" + brand_type + " " + imagePath);
        HttpALiBBOCR.getInstance().getOCRALIBB(brand_type, imagePath, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestSuccess(String info) throws Exception {
                mDialog.cancel();
                Gson gson = new Gson();
                VerhiclePlateModel verhiclePlateModel = gson.fromJson(info, VerhiclePlateModel.class);
                // A null model and an isSuccess of false both just ask the user to type the plate.
                if (verhiclePlateModel != null) {
                    boolean isSuccess = verhiclePlateModel.isSuccess();
                    if (isSuccess) {
                        dealOcrCarId(verhiclePlateModel);
                    } else {
                        com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");

                    }
                } else {
                    com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
                }
            }

            @Override
            public void requestFailure(Exception ex) {
                mDialog.cancel();
                ToastUtil.showToast("识别失败，请手动输入");
            }
        });
    }

    /**
     * Uses only the first plate. An empty plate list does nothing and shows no message, while a
     * null first entry shows the retry toast.
     */
    private void dealOcrCarId(VerhiclePlateModel verhiclePlateModel) {
        List<VerhiclePlateModel.PlatesBean> plates = verhiclePlateModel.getPlates();
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
                CarId = tvCarNumber;
                tvCarIdNumber.setText(CarId);
            } else {
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
            }
        }
    }

    /**
     * 识别vin码
     *
     * @param imagePath
     */
    private void ocrVinCode(final String imagePath) {
        // The loading animation is dismissed first in both callbacks, before any result is
        // handled.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(ModifyVehicleInfoActivity.this);
        loadAnimationDialogHelp.showLoadAnimation();
        RecognizeService.doRecognize(imagePath,
                new RecognizeService.OnOCRResultListener<List<String>>() {

                    @Override
                    public void onResult(final List<String> strings) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        // A null or empty result list ends silently, leaving the VIN field as it
                        // was.
                        if(strings == null || strings.size() == 0){
                            return;
                        }
                        // Several candidates open a list dialog, and the user's pick, unless
                        // empty, becomes the VIN.
                        if (strings.size() > 1) {
                            final CustomListDialog customListDialog = new CustomListDialog(ModifyVehicleInfoActivity.this);
                            customListDialog.setTitleText("请选择结果").setOnItemClickListener(new OnRecyclerItemClickListener() {
                                @Override
                                public void onClick(View view, int adapterPosition) {
                                    customListDialog.dissmissCustomListDialog();
                                    String result = strings.get(adapterPosition);
                                    if (TextUtils.isEmpty(result)) {
                                        return;
                                    }
                                    tvVinCode.setText(result);
                                }
                            }).showCustomListDialog().setCustomListContent(strings);
                        } else {
                            // A single candidate is written straight into tvVinCode, without the
                            // empty check the list path applies.
                            String vinCode = strings.get(0);
                            tvVinCode.setText(vinCode);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        ToastUtils.Companion.shortShow(errorMsg);
                    }
                });
    }

    /**
     * 七牛服务器
     *
     * @param imgurl
     */
    private void dealImagPath(String imgurl) {
        // Stores the uploaded URL in the slot named by indexUrl and shows it in the matching image
        // view. For example, indexUrl 1 sets imgurl02 and loads into iv02.
        switch (indexUrl) {
            case 0:
                imgurl01 = imgurl;
                ImageUtils.loadingImg(this, imgurl, iv01, mDialog);
                break;
            case 1:
                imgurl02 = imgurl;
                ImageUtils.loadingImg(this, imgurl, iv02, mDialog);
                break;
            case 2:
                imgurl03 = imgurl;
                ImageUtils.loadingImg(this, imgurl, iv03, mDialog);
                break;
            case 3:
                imgurl04 = imgurl;
                ImageUtils.loadingImg(this, imgurl, iv04, mDialog);
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param compressPath
     */
    private void uploadImg(String compressPath) {
        // The URL lands in whichever slot indexUrl names when the upload starts. On failure the
        // server response is shown and the slot keeps its previous URL.
        final int slot = indexUrl;
        HttpQINIUManager.getInstance().uploadPic(compressPath, new HttpQINIUManager.UploadResultCallback() {

            @Override
            public void onSucess(String imgPath) {
                // dealImagPath reads indexUrl, so the field is switched to the slot captured when
                // the upload started, then restored. For example, an iv01 upload (slot 0) that
                // finishes after iv04 was tapped (indexUrl 3) still fills imgurl01, and indexUrl
                // goes back to 3 for the iv04 photo.
                int current = indexUrl;
                indexUrl = slot;
                dealImagPath(imgPath);
                indexUrl = current;
            }

            @Override
            public void onFailure(String response) {
                com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(ModifyVehicleInfoActivity.this.getApplicationContext(), response);
            }
        });
    }

    /**
     * Only closes the picker. takePhotoStatus and indexUrl keep their values, and every path that
     * opens the picker sets them again.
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
     * Shows the presenter's message as a short toast.
     */
    @Override
    public void showIndicator(String msg) {
        com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(this.getApplicationContext(), msg);
    }

    /**
     * Confirms the edit, posts RefreshVehicleEvent(true), then closes this screen.
     */
    @Override
    public void showSucess() {
        com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(this.getApplicationContext(), "修改成功");
        RefreshVehicleEvent event = new RefreshVehicleEvent(true);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Fills the form from the detail reply, caches the brand ids and insurer numbers that save
     * sends back, then loads the stored images through dealPic.
     */
    @Override
    public void showDetailResult(CarDetailModel carDetailModel) {
        CarDetailModel.ResultBean result = carDetailModel.getResult();

        CarDetailModel.ResultBean.CarInfoRmBean carInfoRm = result.getCarInfoRm();
        tvCarIdNumber.setText(carInfoRm.getCAR_ID());//车牌号
        tvBrandType.setText(carInfoRm.getCAR_BRAND_NAME());//车辆品牌型号
        CarBrandId = carInfoRm.getCAR_BRAND_ID();//车辆品牌Id
        CarBrandName = carInfoRm.getCAR_BRAND_NAME();
        CarClassId = carInfoRm.getCAR_CLASS_ID();
        CarClassName = carInfoRm.getCAR_CLASS_NAME();
        CarTypeId = carInfoRm.getCAR_TYPE_ID();
        CarTypeName = carInfoRm.getCAR_TYPE_NAME();
        CarSubtypeId = carInfoRm.getCAR_SUBTYPE_ID();
        CarSubtypeName = carInfoRm.getCAR_SUBTYPE_NAME();
        // Overwrites the brand name set above with the four levels joined by '|'; for example
        // brand A, class B, type C and subtype D show as "A|B|C|D".
        tvBrandType.setText(CarBrandName + "|" + CarClassName + "|" + CarTypeName + "|" + CarSubtypeName);
        tvVinCode.setText(carInfoRm.getVIN());//Vin码
        edtEngineNumber.setText(carInfoRm.getENGINE_NO());//发动机编号
        // Server dates are reformatted by TimeUtils.stringToDateString4 for display, and save
        // later sends the displayed text.
        tvOutTime.setText(TimeUtils.stringToDateString4(carInfoRm.getOUT_FACTORY_DATE()));//出厂日期
        tvCarcheckTime.setText(TimeUtils.stringToDateString4(carInfoRm.getANNUAL_INSPECTION_DATE()));//年检日期
        edtBussinessNumber.setText(carInfoRm.getBIZ_INS_NO());//商务险编号
        tvBussinessDeadline.setText(TimeUtils.stringToDateString4(carInfoRm.getBIZ_INS_EDATE()));//商务险有效期
        tvSelectBussinessCompany.setText(carInfoRm.getBIZ_CORP_NAME());//商务险保险公司名称
        tvSelectInsuranceCompany.setText(carInfoRm.getJQX_CORP_NAME());//交强险保险公司名称
        edtComplusoryNumber.setText(carInfoRm.getJQX_INS_NO());//交强险编号
        tvComplsuryDeadline.setText(TimeUtils.stringToDateString4(carInfoRm.getJQX_INS_EDATE()));//交强险有效期

        // Cached so save sends the stored insurer even if the user never opens the picker.
        bizInsCompanyNo = carInfoRm.getBIZ_CORP_NO();
        bizInsCompany = carInfoRm.getBIZ_CORP_NAME();
        jqInsCompanyNo = carInfoRm.getJQX_CORP_NO();
        jqInsCompany = carInfoRm.getJQX_CORP_NAME();

        dealPic(result);
    }

    /**
     * Each of the four lists fills one slot from its first entry only: the VIN list goes to
     * imgurl01 and iv01, driving to slot 02, commercial to 03 and compulsory to 04, with the
     * entry's FILE_CLASS as that slot's title. An empty list leaves its slot and title unchanged.
     */
    private void dealPic(CarDetailModel.ResultBean result) {
        List<CarDetailModel.ResultBean.VinListBean> vinList = result.getVinList();
        if (vinList.size() > 0) {
            imgurl01 = vinList.get(0).getFILE_URL();
            tvVinTitle.setText(vinList.get(0).getFILE_CLASS());
            // Glide shows the default image while loading and if the load fails.
            Glide.with(getApplicationContext()).load(vinList.get(0).getFILE_URL()).placeholder(com.lzy.imagepicker.R.mipmap.default_image).error(com.lzy.imagepicker.R.mipmap.default_image).crossFade().into(iv01);
        }
        List<CarDetailModel.ResultBean.DrivingListBean> drivingList = result.getDrivingList();
        if (drivingList.size() > 0) {
            imgurl02 = drivingList.get(0).getFILE_URL();
            tvDriveTitle.setText(drivingList.get(0).getFILE_CLASS());
            Glide.with(getApplicationContext()).load(drivingList.get(0).getFILE_URL()).placeholder(com.lzy.imagepicker.R.mipmap.default_image).error(com.lzy.imagepicker.R.mipmap.default_image).crossFade().into(iv02);
        }
        List<CarDetailModel.ResultBean.CommercialInsuranceListBean> commercialInsuranceList = result.getCommercialInsuranceList();
        if (commercialInsuranceList.size() > 0) {
            //3 商业险
            imgurl03 = commercialInsuranceList.get(0).getFILE_URL();
            tvBizTitle.setText(commercialInsuranceList.get(0).getFILE_CLASS());
            Glide.with(getApplicationContext()).load(commercialInsuranceList.get(0).getFILE_URL()).placeholder(com.lzy.imagepicker.R.mipmap.default_image).error(com.lzy.imagepicker.R.mipmap.default_image).crossFade().into(iv03);
        }
        List<CarDetailModel.ResultBean.StrongInsuranceListBean> strongInsuranceList = result.getStrongInsuranceList();
        if (strongInsuranceList.size() > 0) {
            //4 交强险
            imgurl04 = strongInsuranceList.get(0).getFILE_URL();
            tvJqxTitle.setText(strongInsuranceList.get(0).getFILE_CLASS());
            Glide.with(getApplicationContext()).load(strongInsuranceList.get(0).getFILE_URL()).placeholder(com.lzy.imagepicker.R.mipmap.default_image).error(com.lzy.imagepicker.R.mipmap.default_image).crossFade().into(iv04);
        }
    }

    /**
     * Rebuilds compayList and the name list together so their positions match. With no companies
     * no picker opens.
     */
    @Override
    public void showInsResult(InsuranceCompanyModel insuranceCompanyModel) {
        compayList.clear();
        compayList.addAll(insuranceCompanyModel.getResult());
        insCompanyList.clear();
        for (int i = 0; i < compayList.size(); i++) {
            insCompanyList.add(compayList.get(i).getCOMPANY_NAME());
        }
        if (insCompanyList.size() > 0) {
            selectCompany(insCompanyList);
        }
    }

    /**
     * The picker position indexes both the name list and compayList. insCompany 1 fills the
     * commercial insurer and 2 the compulsory one, storing the company number and name that save
     * sends.
     */
    private void selectCompany(final List<String> mList) {
        TypeSelectUtils.getInstance().selectType(this, (ArrayList) mList);
        // The select listener is static, so this replaces any earlier one.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String type_title) {
                if (insCompany == 1) {
                    tvSelectBussinessCompany.setText(mList.get(position));
                    bizInsCompanyNo = compayList.get(position).getCOMPANY_NO();
                    bizInsCompany = compayList.get(position).getCOMPANY_NAME();
                } else if (insCompany == 2) {
                    tvSelectInsuranceCompany.setText(mList.get(position));
                    jqInsCompanyNo = compayList.get(position).getCOMPANY_NO();
                    jqInsCompany = compayList.get(position).getCOMPANY_NAME();
                }
            }
        });
    }

    /**
     * The only place the presenter field is assigned.
     */
    @Override
    public void setPresenter(ModifyVehicleContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * EventBus delivers IssueCarIndexBean on the main thread while this screen is registered, from
     * initViews to onDestroy. All eight brand hierarchy values are replaced together and the
     * bean's combined text is shown, so save sends the new selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean bean) {
        CarBrandName = bean.getBrandName();
        CarBrandId = bean.getBrandid();
        CarClassId = bean.getGoodsId();
        CarClassName = bean.getGoodsName();
        CarTypeId = bean.getTypeId();
        CarTypeName = bean.getTypeName();
        CarSubtypeName = bean.getIndexName();
        CarSubtypeId = bean.getIndexId();
        tvBrandType.setText(bean.getCarIndex());
    }

    /**
     * Layout for this screen; it must contain every id the binder looks up, because each lookup is
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_vehicle_info;
    }

    /**
     * Unregisters so EventBus stops calling this finished activity. The guard skips the call when
     * initViews never registered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
