/*
 * Drives a form for adding a vehicle to a customer whose number arrives as the cus_no intent
 * extra. Taps are dispatched by view id: date fields open a picker that writes into the matching
 * label, brand opens a selection screen whose choice returns as an IssueCarIndexBean event, and
 * insurer fields ask the presenter for a company list that showInsResult turns into a picker.
 * Photo taps set takePhotoStatus and open a chooser, and takeSuccess then uploads the image into
 * one of four slots or runs plate or frame-number recognition. save gathers everything for
 * presenter.addNewVehicle, and showSucess broadcasts a refresh event and closes.
 */
package com.pribetia.gecko.geckocar.ui.service.addvehicle;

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

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCusDetailEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.newselectvehicle.NewXzdVehicleBrandSelectActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ImageUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.NotNullUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.datamodel.InsuranceCompanyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getLayoutId, initViews and the take callbacks override inherited hooks, and the inherited
 * takePhoto helper performs the picks. showIndicator, showSucess, showInsResult and setPresenter
 * are how the presenter reports back.
 */
public class AddVehicleActivity extends BaseTakePhotoActivity implements AddVehicleContract.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_car_id_number)
    EditText tvCarIdNumber;
    @Bind(R.id.iv_scan)
    ImageView ivScan;
    @Bind(R.id.fl_cardNum_scan)
    FrameLayout flCardNumScan;
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;
    @Bind(R.id.fl_brand_type)
    FrameLayout flBrandType;
    @Bind(R.id.tv_vin_code)
    EditText tvVinCode;
    @Bind(R.id.iv_scan02)
    ImageView ivScan02;
    @Bind(R.id.fl_vin_scan)
    FrameLayout flVinScan;
    @Bind(R.id.edt_engine_number)
    EditText edtEngineNumber;
    @Bind(R.id.tv_out_time)
    TextView tvOutTime;
    @Bind(R.id.fl_out_factory_time)
    FrameLayout flOutFactoryTime;
    @Bind(R.id.tv_carcheck_time)
    TextView tvCarcheckTime;
    @Bind(R.id.fl_check_deadline)
    FrameLayout flCheckDeadline;
    @Bind(R.id.edt_bussiness_number)
    EditText edtBussinessNumber;
    @Bind(R.id.tv_bussiness_deadline)
    TextView tvBussinessDeadline;
    @Bind(R.id.fl_bussiess_insurance_deadline)
    FrameLayout flBussiessInsuranceDeadline;
    @Bind(R.id.tv_select_bussiness_company)
    TextView tvSelectBussinessCompany;
    @Bind(R.id.fl_bussiess_insurance_enterprise)
    FrameLayout flBussiessInsuranceEnterprise;
    @Bind(R.id.edt_complusory_number)
    EditText edtComplusoryNumber;
    @Bind(R.id.tv_complsury_deadline)
    TextView tvComplsuryDeadline;
    @Bind(R.id.fl_complusory_insurance_deadline)
    FrameLayout flComplusoryInsuranceDeadline;
    @Bind(R.id.tv_select_insurance_company)
    TextView tvSelectInsuranceCompany;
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
    @Bind(R.id.tv_save)
    TextView tvSave;
    /**
     * Upload slot 0 to 3 for the next thumbnail photo; the iv01 to iv04 taps set it and
     * dealImagPath reads it.
     */
    private int indexUrl = 0;
    /**
     * Upload URLs for each thumbnail slot. Each stays null until that slot's upload succeeds, and
     * save sends them as they are.
     */
    private String imgurl01;
    private String imgurl02;
    private String imgurl03;
    private String imgurl04;
    /**
     * Company names shown in the picker, filled in the same order as compayList so one picker
     * position indexes both lists.
     */
    private List<String> insCompanyList = new ArrayList<>();
    private List<InsuranceCompanyModel.ResultBean> compayList = new ArrayList<>();
    private String bizInsCompany;//商业险保险公司
    /**
     * Company number of the chosen business insurer, set in selectCompany; null until a pick is
     * made.
     */
    private String bizInsCompanyNo;
    private String jqInsCompany;//交强险保险公司
    /**
     * Compulsory-insurer number, set in selectCompany when insCompany is 2; null until picked.
     */
    private String jqInsCompanyNo;
    /**
     * Brand and model ids and names default to empty strings and are replaced together by
     * refreshOneself, so save sends empty values when no model was chosen.
     */
    private String brandName = "";
    private String brandid = "";
    private String goodsId = "";
    private String goodsName = "";
    private String typeId = "";
    private String typeName = "";
    private String indexName = "";
    private String indexId = "";
    /**
     * Text of the last recognized plate. It is also written into tvCarIdNumber, and the contents
     * of that field are what save sends.
     */
    private String CarId;
    /**
     * Photo source chooser, rebuilt by initchagePic on each photo tap and dismissed by whichever
     * take callback fires.
     */
    private SelectDialog dialog;
    //车牌ocr后是哪个图标点的
    private final int TAKE_PHOTO_STATUS_DEFAULT = 0x1000;
    /**
     * The plate and frame-number states make takeSuccess run recognition instead of an upload; the
     * default state means a thumbnail upload.
     */
    private final int TAKE_PHOTO_STATUS_CAR_NUMNBER = 0x1001;
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 0x1002;
    /**
     * Keeps its value until the next photo tap, so every tap that opens the chooser must set it
     * first.
     */
    private int takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
    /**
     * Full-screen progress dialog shared by plate recognition and by ImageUtils.loadingImg for
     * thumbnails.
     */
    private CustomProgressDialog mDialog;
    /**
     * 1 routes the next company pick to the business insurer fields and 2 to the compulsory ones;
     * while it is still 0, a pick changes nothing.
     */
    private int insCompany;
    private AddVehicleContract.Preseter presenter;
    /**
     * Customer number read once from the intent; null when the extra is absent, and passed to the
     * presenter unchanged.
     */
    private String mCus_no;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vehicle;
    }

    /**
     * Registers only if not already registered, since EventBus rejects a second registration of
     * the same subscriber.
     */
    @Override
    public void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("新增车辆信息");
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        getArg();
        // The reference is not kept here. The presenter field is filled only when setPresenter
        // runs, and the insurer and save taps depend on it.
        new AddVehiclePreseter(this);
    }


    private void getArg() {
        mCus_no = getIntent().getStringExtra("cus_no");
    }




    /**
     * All clickable ids share this handler. Each case either navigates, opens a picker or sets
     * state that a later callback reads.
     */
    @OnClick({R.id.fl_brand_type, R.id.ll_back, R.id.tv_car_scan, R.id.iv_scan, R.id.tv_vin_scan, R.id.iv_scan02,
            R.id.fl_out_factory_time, R.id.fl_check_deadline, R.id.fl_bussiess_insurance_deadline,
            R.id.fl_bussiess_insurance_enterprise, R.id.fl_complusory_insurance_deadline,
            R.id.fl_complusory_insurance_company, R.id.iv01, R.id.iv02, R.id.iv03, R.id.iv04, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_brand_type:
                //选择品牌型号
                NewXzdVehicleBrandSelectActivity.start(this);
                break;

            case R.id.tv_vin_scan:
            case R.id.iv_scan02:
                // The status must be set before the chooser opens so that takeSuccess routes the
                // photo to frame-number recognition.
                takePhotoStatus = TAKE_PHOTO_STATUS_VIN_CODE;
                //选择车架号图
                initchagePic();
                dialog.show(this);

                break;

            case R.id.tv_car_scan:
            case R.id.iv_scan:


                // Likewise routes the next photo to plate recognition through ImageToALIBB.
                takePhotoStatus = TAKE_PHOTO_STATUS_CAR_NUMNBER;
                //选择车牌号图
                initchagePic();
                dialog.show(this);
                break;
            case R.id.fl_out_factory_time:
                //出厂日期
                selectDate(tvOutTime);
                break;
            case R.id.fl_check_deadline:
                //检车截止日期
                selectDate(tvCarcheckTime);
                break;
            case R.id.fl_bussiess_insurance_deadline:
                //商业险截止日期
                selectDate(tvBussinessDeadline);
                break;
            case R.id.fl_complusory_insurance_deadline:
                //交强险截止日期
                selectDate(tvComplsuryDeadline);
                break;
            case R.id.fl_bussiess_insurance_enterprise:
                //商业保险公司选择
                presenter.getInsCompany();
                // insCompany is set after the request is issued, and it is read only when the user
                // picks in the selector that showInsResult opens.
                insCompany = 1;
                break;
            case R.id.fl_complusory_insurance_company:
                //交强险保险公司选择
                presenter.getInsCompany();
                insCompany = 2;
                break;
            //以下是上传图片相关
            case R.id.iv01:
                // Reset to default so a photo taken after a scan goes to upload rather than
                // recognition.
                takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
                selectPic();
                // The slot is assigned after the chooser is shown but before any photo can come
                // back; uploadImg captures it when the photo arrives.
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
     * Reads every field at tap time. The date labels go through checkNullToNull, the other texts
     * through checkNull, and the plate number is only trimmed.
     */
    private void save() {
        String car_number = tvCarIdNumber.getText().toString().trim();
        String clbh = NotNullUtils.checkNull(tvBrandType.getText().toString().trim());
        String frameNw = NotNullUtils.checkNull(tvVinCode.getText().toString().trim());
        String enginenumber = NotNullUtils.checkNull(edtEngineNumber.getText().toString().trim());
        String create_date = NotNullUtils.checkNullToNull(tvOutTime.getText().toString().trim());
        String annual_survey_unexpired = NotNullUtils.checkNullToNull(tvCarcheckTime.getText().toString().trim());
        String biz_ins_enddate = NotNullUtils.checkNullToNull(tvBussinessDeadline.getText().toString().trim());
        String jq_ins_end = NotNullUtils.checkNullToNull(tvComplsuryDeadline.getText().toString().trim());

        String biz_ins_no = NotNullUtils.checkNull(edtBussinessNumber.getText().toString().trim());
        String biz_ins_company = NotNullUtils.checkNull(tvSelectBussinessCompany.getText().toString().trim());

        String jq_ins_company = NotNullUtils.checkNull(tvSelectInsuranceCompany.getText().toString().trim());
        String jq_no = NotNullUtils.checkNull(edtComplusoryNumber.getText().toString().trim());


        // Brand ids come from refreshOneself, insurer numbers from selectCompany and image URLs
        // from completed uploads, so any of them is empty or null if that step was skipped.
        presenter.addNewVehicle(mCus_no, brandid, brandName, goodsId, goodsName, typeId, typeName, indexId, indexName,
                car_number, frameNw, enginenumber, create_date, annual_survey_unexpired, bizInsCompanyNo,
                biz_ins_company, bizInsCompanyNo,
                biz_ins_company, jqInsCompanyNo,
                jqInsCompany, biz_ins_no, biz_ins_enddate,
                jq_no, jq_ins_end, imgurl01,
                imgurl02, imgurl03, imgurl04);

    }

    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * Builds a fresh two-option chooser: position 0 picks one image from the album and position 1
     * captures with the camera.
     */
    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // 拍照保存的图片地址
                File outPutFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!outPutFile.getParentFile().exists()) {
                    outPutFile.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(outPutFile);

                switch (position) {
                    case 0:// 相册
                        // A limit of 1 means takeSuccess receives a single image.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:// 照相
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    /**
     * Installs a listener that writes the chosen date string into the given label, then shows the
     * picker, so each date row fills its own label.
     */
    private void selectDate(TextView tv) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                tv.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    /**
     * Closes the chooser, then routes by takePhotoStatus: the default state uploads to a thumbnail
     * slot, the plate state runs ImageToALIBB, and any other value runs frame-number recognition.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imagePath = result.getImage().getOriginalPath();

        LogUtils.syso("=========" + imagePath);

        if (takePhotoStatus == TAKE_PHOTO_STATUS_DEFAULT) {
            uploadImg(imagePath);
        } else if (TAKE_PHOTO_STATUS_CAR_NUMNBER == takePhotoStatus) {
            //车牌号图
            ImageToALIBB("车牌号", imagePath);
        } else {
            //车架号图
            ocrVinCode(imagePath);

        }


    }

    /**
     * Shows the progress dialog and sends the image path with a type label to the OCR service.
     * Both callbacks cancel the dialog first, and only a parsed model whose success flag is true
     * reaches dealOcrCarId.
     */
    private void ImageToALIBB(String type, String imgStr) {
        mDialog.show();
        com.evsavel.utils.LogUtils.e("我执行了" + type + " " + imgStr);
        HttpALiBBOCR.getInstance().getOCRALIBB(type, imgStr, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure(Exception e) {
                mDialog.cancel();
                com.cyvevex.utils.ToastUtil.showToast("识别失败，请手动输入");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mDialog.cancel();
                // Gson returns null for an empty body, which falls into the failure toast below.
                VerhiclePlateModel verhiclePlateModel = new Gson().fromJson(result, VerhiclePlateModel.class);

                if (verhiclePlateModel != null) {
                    boolean success = verhiclePlateModel.isSuccess();
                    if (success) {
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
     * Uses only the first plate. An empty plate list leaves the field unchanged without a message,
     * and a null first entry shows the failure toast.
     */
    private void dealOcrCarId(VerhiclePlateModel verhiclePlateModel) {

        List<VerhiclePlateModel.PlatesBean> plates = verhiclePlateModel.getPlates();
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);

                // The plate goes into both CarId and the input field, where the user can still
                // edit it before saving.
                CarId = tvCarNumber;

                tvCarIdNumber.setText(CarId);
            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }

    }

    /**
     * Runs frame-number recognition behind a loading animation and fills tvVinCode from the
     * result.
     */
    private void ocrVinCode(String imagePath) {
        LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        RecognizeService.doRecognize(imagePath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                // With no result it returns quietly after hiding the animation, leaving the field
                // as it was.
                if (result == null || result.size() == 0) {
                    return;
                } else if (result.size() > 1) {//当识别到的结果大于一条的处理
                    CustomListDialog customListDialog = new CustomListDialog(AddVehicleActivity.this);
                    customListDialog
                            .setTitleText("请选择结果")
                            .setOnItemClickListener(new OnRecyclerItemClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    customListDialog.dissmissCustomListDialog();
                                    String vinCode = result.get(position);
                                    if (TextUtils.isEmpty(vinCode)) {
                                        return;
                                    }
                                    tvVinCode.setText(vinCode);
                                }
                            })
                            .showCustomListDialog().setCustomListContent(result);

                } else {//当识别到的结果一条的处理
                    // A single candidate is written without asking.
                    String vinCode = result.get(0);
                    tvVinCode.setText(vinCode);

                }
            }

            @Override
            public void onError(String failedCode, String errorMsg) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                ToastUtils.Companion.shortShow(errorMsg);
            }
        });
    }

    /**
     * Stores the URL for slot indexUrl and loads it into the matching thumbnail; values outside 0
     * to 3 do nothing.
     */
    private void dealImagPath(String imagPath) {
        switch (indexUrl) {
            case 0:
                imgurl01 = imagPath;
                ImageUtils.loadingImg(AddVehicleActivity.this, imagPath, iv01, mDialog);
                break;
            case 1:
                imgurl02 = imagPath;
                ImageUtils.loadingImg(AddVehicleActivity.this, imagPath, iv02, mDialog);
                break;
            case 2:
                imgurl03 = imagPath;
                ImageUtils.loadingImg(AddVehicleActivity.this, imagPath, iv03, mDialog);
                break;
            case 3:
                imgurl04 = imagPath;
                ImageUtils.loadingImg(AddVehicleActivity.this, imagPath, iv04, mDialog);
                break;
        }
    }

    /**
     * Captures the slot when the upload starts so that a slow upload still lands in the thumbnail
     * that was tapped.
     */
    private void uploadImg(String imgPath) {
        final int slot = indexUrl;
        HttpQINIUManager.getInstance().uploadPic(imgPath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String url) {
                int current = indexUrl;
                // dealImagPath reads indexUrl, so it is swapped to the captured slot for the call
                // and then restored. Example: an upload from iv02 (slot 1) is pending and the user
                // taps iv04 (indexUrl 3); on success indexUrl becomes 1, imgurl02 is set, then
                // indexUrl returns to 3.
                indexUrl = slot;
                dealImagPath(url);
                indexUrl = current;
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    /**
     * Closes the chooser and shows the library's message; no slot or field changes.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtil.toastShortShow(MyApplication.getContext(), msg);
    }

    /**
     * Cancelling only closes the chooser; takePhotoStatus and indexUrl keep their values.
     */
    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    /**
     * Posts RefreshCusDetailEvent(true) before finishing so subscribers can reload the customer's
     * details.
     */
    @Override
    public void showSucess() {
        ToastUtil.toastShortShow(getApplicationContext(), "添加成功");
        EventBus.getDefault().post(new RefreshCusDetailEvent(true));
        finish();
    }

    /**
     * 选择保险公司
     */
    private void selectCompany(final List<String> mList) {

        // The cast requires the list to be an ArrayList, which holds for insCompanyList.
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {

            @Override
            public void onSelectType(int position, String type) {
                // position indexes both mList and compayList, which line up because showInsResult
                // fills them in the same order. For example, position 2 shows the third name and
                // takes the third company's number and name.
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


    @Override
    public void showInsResult(InsuranceCompanyModel insuranceCompanyModel) {
        // Replaces both lists with the new result, then opens the picker only when there is at
        // least one company.
        compayList.clear();
        compayList.addAll(insuranceCompanyModel.getResult());
        insCompanyList.clear();
        for (int i = 0; i < compayList.size(); i++) {
            insCompanyList.add(compayList.get(i).getCOMPANY_NAME());
        }
        if (!insCompanyList.isEmpty()) {
            selectCompany(insCompanyList);
        }
    }

    @Override
    public void setPresenter(AddVehicleContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     *
     * @param bean 选中的车型信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOneself(IssueCarIndexBean bean) {
        // Runs on the main thread. All eight ids and names are overwritten together, and the label
        // shows the combined car index text.
        brandName = bean.getBrandName();
        brandid = bean.getBrandid();
        goodsId = bean.getGoodsId();
        goodsName = bean.getGoodsName();
        typeId = bean.getTypeId();
        typeName = bean.getTypeName();
        indexName = bean.getIndexName();
        indexId = bean.getIndexId();

        tvBrandType.setText(bean.getCarIndex());

    }

    /**
     * Unregisters so EventBus stops delivering brand selections to a finished activity, then
     * clears both company lists and sets them to null.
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
