/*
 * Collects a vehicle's details (plate number, VIN, model, entry time and entry gate) and submits
 * them to the server as a supplementary gate record. On setup it loads the gate list into a
 * name-to-id map and a name list, and pre-fills the entry time with the current time. The gate
 * field opens a picker built from that list, and at submit the chosen name is mapped back to its
 * id. Tapping the plate or VIN icon sets takePhotoStatus, then shows a source dialog, and a plate
 * photo is sent to a remote OCR service that fills the plate field. When started with ISGOTO true,
 * a confirmation page opens after a successful submit.
 */
package com.evsavel.roadgate;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.google.gson.Gson;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.TakePhotoUtils;
import com.kotlin.sys.util.TimeUtils;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.ShadowDrawable;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetEgateGatListModel;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Relies on BaseTakePhotoActivity for the takePhoto helper and for the takeSuccess, takeFail and
 * takeCancel callbacks, which are overridden below.
 */
public class GateInfoSupplementActivity extends BaseTakePhotoActivity {

    private UiContentView gateInfoSupplementCarNumber;    //车牌号
    private UiContentView gateInfoSupplementVinCode;      //车架号
    private UiContentView gateInfoSupplementCarModel;     //车型
    private UiContentView gateInfoSupplementInTime;       //进场时间
    private UiContentView gateInfoSupplementInType;       //进入口
    private LinearLayout gateInfoSupplementViewgroup;     //圆角
    private Button gateInfoSupplementSubmit;              //提交按钮

    private HttpData httpData;
    /**
     * Maps each gate display name to its gate id. setSoTypeLits fills it and
     * EgateVehicleCollection reads it.
     */
    private HashMap<String, String> SoTypeHashMap;
    /**
     * Gate display names in the order the server returned them. The gate picker opens only while
     * this list is non-empty.
     */
    private ArrayList<String> SoTypeLits;
    /**
     * Read from the ISGOTO extra. When true, resultBean is created and a successful submit opens
     * the confirmation page.
     */
    private boolean isgoto;
    /*** 进入口的id */
    private String RId;
    /*** 车牌号 */
    private String CarId;
    /*** 车架号 */
    private String Vin;
    /*** 车辆品牌 */
    private String Brand;
    /*** 进入时间 */
    private String InTime;
    private CustomProgressDialog mDialog;         //车牌号识别dialog
    private SelectDialog dialog;
    /**
     * Non-null only when isgoto is true. The only field set on it here is CAR_ID, at submit.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;

    /**
     * These tags record which field the next photo is meant for. takeSuccess treats any value
     * other than the plate tag as the VIN case.
     */
    private final int TAKE_PHOTO_STATUS_DEFAULT = 0x1000;
    private final int TAKE_PHOTO_STATUS_CAR_NUMNBER = 0x1001;
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 0x1002;
    private int takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
    private String IMAGE_SAVE_PATH = "";

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_info_supplement_layout;
    }

    @Override
    public void initWidgets() {
        gateInfoSupplementViewgroup = findViewById(R.id.gate_info_supplement_viewgroup);
        gateInfoSupplementCarNumber = findViewById(R.id.gate_info_supplement_car_number);
        gateInfoSupplementVinCode = findViewById(R.id.gate_info_supplement_vin_code);
        gateInfoSupplementCarModel = findViewById(R.id.gate_info_supplement_car_model);
        gateInfoSupplementInTime = findViewById(R.id.gate_info_supplement_in_time);
        gateInfoSupplementInType = findViewById(R.id.gate_info_supplement_in_type);
        gateInfoSupplementSubmit = findViewById(R.id.gate_info_supplement_submit);
        ShadowDrawable.setShadowDrawable(this, gateInfoSupplementViewgroup);
    }

    @Override
    public void initWidgetsInstance() {
        // A missing extra reads as false, which is what start(Context) produces.
        isgoto = getIntent().getBooleanExtra("ISGOTO", false);
        SoTypeHashMap = new HashMap<>();
        SoTypeLits = new ArrayList<>();
        httpData = new HttpData();
        // Shown for the duration of plate OCR and cancelled in both OCR callbacks.
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        if (isgoto) {
            resultBean = new GetMonitoringListModel.ResultBean.ListBean();
        }
        // The request is asynchronous. Until it succeeds, SoTypeLits stays empty and tapping the
        // gate field does nothing.
        GetEgateGatList();
        // Uses the same pattern as the time picker's final result, so submitting without touching
        // this field passes the entry-time check.
        gateInfoSupplementInTime.setContentValueText(TimeUtils.dateToStringFormat(new Date(), "yyyy年MM月dd日 HH:mm"));
    }

    /**
     * @return 设置文本
     */
    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.gate_car_info_supplement_title_text);
    }


    /**
     * 获取进入口数据
     */
    private void GetEgateGatList() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends an empty parameter map. Code 0 fills the gate collections and code 401 fires the
        // relogin intent action. Any other code, or a null model, is ignored without a message.
        httpData.GetEgateGatList(hashMap).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<GetEgateGatListModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetEgateGatListModel getEgateGatListModel) {
                        if (getEgateGatListModel != null) {
                            int code = getEgateGatListModel.getCode();
                            if (code == 0) {
                                List<GetEgateGatListModel.ResultBean> result = getEgateGatListModel.getResult();
                                // Appends rather than replaces, so each call adds its names to
                                // SoTypeLits again. It is called only once, from
                                // initWidgetsInstance.
                                setSoTypeLits(result);
                            } else if (code == 401) {
                                startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }
                        }
                    }
                }
        );
    }


    @Override
    public void initWidgetsEvent() {
        gateInfoSupplementCarNumber.setOnContentImageClickListener(this);
        gateInfoSupplementVinCode.setOnContentImageClickListener(this);
        gateInfoSupplementCarModel.setOnContentImageClickListener(this);
        gateInfoSupplementInTime.setOnContentClick(this);
        gateInfoSupplementInType.setOnContentClick(this);
        gateInfoSupplementSubmit.setOnClickListener(this);
    }

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        // Only the submit button is handled here. Other views are left to the superclass.
        switch (v.getId()) {
            case R.id.gate_info_supplement_submit:
                EgateVehicleCollection();
                break;
        }
    }

    /**
     * 文本点击事件
     *
     * @param v
     */
    @Override
    public void onContentClick(@NotNull View v) {
        super.onContentClick(v);
        switch (v.getId()) {
            case R.id.gate_info_supplement_in_time:
                gateInTime();
                break;
            case R.id.gate_info_supplement_in_type:
                // The list is empty before the gate request succeeds or when the server returns no
                // gates. In either case the tap is ignored.
                if (SoTypeLits.size() > 0) {
                    selectBrandType(SoTypeLits);
                }
                break;
        }
    }

    /**
     * 设置出入口的名称和id
     *
     * @param getEgateGatListModel
     */
    private void setSoTypeLits(List<GetEgateGatListModel.ResultBean> getEgateGatListModel) {
        for (int i = 0; i < getEgateGatListModel.size(); i++) {
            GetEgateGatListModel.ResultBean resultBean = getEgateGatListModel.get(i);
            // If two gates share a name, the map keeps the id of the later one while the list
            // shows the name twice.
            SoTypeHashMap.put(resultBean.getR_NAME(), resultBean.getR_ID());
            SoTypeLits.add(resultBean.getR_NAME());
        }
    }

    /***
     * 补交车辆信息
     */
    private void EgateVehicleCollection() {
        //获取参数
        CarId = gateInfoSupplementCarNumber.getContentValueText();
        Vin = gateInfoSupplementVinCode.getContentValueText();
        Brand = gateInfoSupplementCarModel.getContentValueText();
        InTime = gateInfoSupplementInTime.getContentValueText();
        String s = gateInfoSupplementInType.getContentValueText();
        //车牌号和车架号都为空时弹出提示
        if (TextUtils.isEmpty(CarId) && TextUtils.isEmpty(Vin)) {
            ToastUtil.showToast("请输入车牌号或者VIN");
            return;
        }
        if (!TextUtils.isEmpty(Vin) && Vin.length() != 17) {
            ToastUtil.showToast("请输入正确的车架号");
            return;
        }
        if (TextUtils.isEmpty(Brand)) {
            ToastUtil.showToast("请输入车型");
            return;
        }
        if (TextUtils.isEmpty(InTime)) {
            ToastUtil.showToast("请选择进场时间");
            return;
        }
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast("请选择进入口");
            return;
        }
        if (isgoto) {
            // Prefers the plate and falls back to the VIN: an empty plate with a filled VIN stores
            // the VIN as CAR_ID.
            resultBean.setCAR_ID(TextUtils.isEmpty(CarId) ? Vin : CarId);
        }
        // This local map shadows the field of the same name, which is why the next line reads the
        // gate map through this.
        HashMap<String, Object> SoTypeHashMap = new HashMap<>();
        // The text normally comes from the picker, which writes entries of SoTypeLits, so the
        // lookup finds an id. Text not present in the map yields null.
        RId = this.SoTypeHashMap.get(s);

        SoTypeHashMap.put("CarId", CarId);
        SoTypeHashMap.put("Vin", Vin);
        SoTypeHashMap.put("Brand", Brand);
        // Sent exactly as displayed. If a date was picked but the time dialog was left without a
        // time, this is the date-only string from gateInTime's first step.
        SoTypeHashMap.put("InTime", InTime);
        SoTypeHashMap.put("RId", RId);

        // Code 0 shows the server message, posts an update event, opens the confirmation page when
        // isgoto is set, and then finishes. Code 401 starts relogin, and any other code shows the
        // server message.
        httpData.EgateVehicleCollection(SoTypeHashMap).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            ToastUtil.showToast(httpResult.getMsg());
                            // This string is what subscribers match on, so it must stay identical
                            // on both sides.
                            sendEventBusMessage("UpdateCarIdOrVinToGateExistenceCarDetailed");
                            if (isgoto) {
                                ConfirmationPageActivity.start(GateInfoSupplementActivity.this, "3", resultBean, true);
                            }
                            // Finishing after startActivity keeps this screen off the back stack
                            // once the record is saved.
                            finish();
                        } else if (code == 401) {
                            startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(httpResult.getMsg());

                        }
                    }
                }
        );
    }


    /**
     * 文本输入点击扫面事件
     *
     * @param v
     */
    @Override
    public void onContentImageClick(@NotNull View v) {
        super.onContentImageClick(v);
        switch (v.getId()) {
            case R.id.gate_info_supplement_car_number:   //车牌号扫面
                // The tag must be set before the photo flow starts, because takeSuccess reads it
                // to decide what to do with the image.
                takePhotoStatus = TAKE_PHOTO_STATUS_CAR_NUMNBER;
                // A fresh SelectDialog is built on every tap and then shown.
                initchagePic();
                dialog.show(this);
                break;
            case R.id.gate_info_supplement_vin_code:     //车架号扫面
                takePhotoStatus = TAKE_PHOTO_STATUS_VIN_CODE;
                initchagePic();
                dialog.show(this);
                break;
            // Opens the same picker as onContentClick if the time field reports an image click.
            case R.id.gate_info_supplement_in_time:      //选择时间
                gateInTime();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // dialog is null if no source dialog has been built yet. All three photo outcomes close
        // it.
        if (dialog != null) {
            dialog.dismiss();
        }
        // 拍照成功的图片
        String newPath = result.getImage().getOriginalPath();
        if (TAKE_PHOTO_STATUS_CAR_NUMNBER == takePhotoStatus) {   //车牌号
            // The first argument is passed to the OCR helper as a label, and the image path is
            // sent with it.
            ImageToALIBB("车牌号", newPath);
        } else {                                                  //车架号
            HttpsManagerToken.getInstance(). getToken (newPath, new DataCallBack () {
                @Override
                public void requestFailure (Request request, IOException e){
                    // 失败

                }

                @Override
                public void requestSuccess (String result) throws Exception {
                    // 成功

                }
            });
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        if (dialog != null) {
            dialog.dismiss();
        }
    }



    /**
     * 进场时间
     */
    private void gateInTime() {
        // Picks a date first, then a time. The date callback immediately writes date-only text,
        // and the time callback later overwrites it in the full pattern. DatePicker months start
        // at 0 like Calendar.MONTH, so picking March passes 2 and is set unchanged.
        TimeUtils.showDatePickerDialog(this, (datePicker, year, month, day) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            gateInfoSupplementInTime.setContentValueText(TimeUtils.dateToStringFormat(calendar.getTime()));
            TimeUtils.showTimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
                // Both lambdas share the same Calendar, so the date chosen earlier is kept. Hour
                // and minute start at the current time until a time is set.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                gateInfoSupplementInTime.setContentValueText(TimeUtils.dateToStringFormat(calendar.getTime(), "yyyy年MM月dd日 HH:mm"));
            });
        });
    }

    /**
     * 进入口选择
     *
     * @param SoTypeLits
     */
    private void selectBrandType(List<String> SoTypeLits) {
        // The cast holds because the only caller passes the ArrayList field.
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) SoTypeLits);
        // The listener is registered statically after the picker opens. It writes the chosen
        // title, which submit later maps to a gate id.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String typeTitle) {
                gateInfoSupplementInType.setContentValueText(typeTitle);
            }
        });
    }


    /**
     * 进入界面
     *
     * @param context
     */
    public static void start(Context context) {
        // No extra is added, so isgoto is false and no confirmation page follows a submit.
        context.startActivity(new Intent(context, GateInfoSupplementActivity.class));
    }

    public static void start(Context context, boolean isgoto) {
        Intent intent = new Intent(context, GateInfoSupplementActivity.class);
        intent.putExtra("ISGOTO", isgoto);
        context.startActivity(intent);
    }

    /**
     * The option order determines the positions: 0 picks from the album and 1 captures with the
     * camera.
     */
    private void initchagePic() {
        ArrayList<String> mStrings = new ArrayList<>();
        mStrings.add("从相册中选择");
        mStrings.add("拍照");
        dialog = SelectDialog.newInstance(mStrings);
        dialog.setOnDialogItemClickListener(position -> {
            //默认是照片存储的路径，默认命名
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {//判断父级目录是否存在
                file.getParentFile().mkdirs();//不存在则创建
            }
            Uri imageUri = Uri.fromFile(file);
            switch (position) {
                case 0: //从相册中选择
                    // Picks at most one image and crops it, delivering the result to takeSuccess.
                    takePhoto.onPickMultipleWithCrop(1, TakePhotoUtils.Companion.getCropOptions());
                    break;

                case 1: //拍照
                    takePhoto.onPickFromCaptureWithCrop(imageUri, TakePhotoUtils.Companion.getCropOptions());
                    break;

            }
        });
    }

    /***
     * 图片压缩
     */
    @Override
    public void initCompressOptions() {
        //压缩大小为100kb   最大像素为800
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).enableReserveRaw(true).create();
        // The limits are 100 × 1024 = 102400 bytes and 800 pixels. enableReserveRaw keeps the
        // uncompressed original as well.
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 阿里OCR获取车牌号
     *
     * @param s
     * @param newPath
     */
    private void ImageToALIBB(String s, String newPath) {
        // Shown before the asynchronous call. Every path through requestFailure and requestSuccess
        // cancels it.
        mDialog.show();
        LogUtils.e("我执行了" + s + " " + newPath);
        HttpALiBBOCR.getInstance().getOCRALIBB(s, newPath, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure (Exception e){
                mDialog.cancel();
                ToastUtil.showToast("识别失败，请手动输入");
            }

            @Override
            public void requestSuccess (String result) throws Exception {
                mDialog.cancel();
                Gson gson = new Gson();
                // If the JSON parses to null or isSuccess is false, the user is asked to type the
                // plate by hand.
                VerhiclePlateModel verhiclePlateModel = gson.fromJson(result, VerhiclePlateModel.class);
                if (null != verhiclePlateModel) {
                    boolean success = verhiclePlateModel.isSuccess();

                    if (success) {
                        dealOcrCarId(verhiclePlateModel);
                    } else {
                        com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
                    }

                } else {
                    com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
                }
            }
        });
    }

    /**
     * 通过阿里OCR接口获取车牌入库
     */
    private void dealOcrCarId(VerhiclePlateModel data) {
        List<VerhiclePlateModel.PlatesBean> plates = data.getPlates();
        // An empty plate list gives no message and leaves the field unchanged. Only the first
        // plate is used, even if several are returned.
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (null != platesBean) {
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast(platesBean.getTxt());

                String txt = platesBean.getTxt();

                com.pribetia.gecko.geckocar.util.LogUtils.syso("==========tvCarNumber===========" + txt);
                // Also stored in CarId, but submit reads the plate back from the view, so the view
                // is what counts.
                CarId = txt;
                gateInfoSupplementCarNumber.setContentValueText(CarId);
            } else {
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
            }
        }


    }

    /**
     * OCR识别车辆vin码
     */
    private void ocrVinCode(String newPath) {
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        RecognizeService.doRecognize(newPath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(final List<String> strings) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                if (strings != null && strings.size() != 0) {
                    if (strings.size() > 1) {    //多相识别使用
                        final CustomListDialog customListDialog = new CustomListDialog(GateInfoSupplementActivity.this);
                        customListDialog.setTitleText("请选择结果").setOnItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                customListDialog.dissmissCustomListDialog();
                                String mResult = strings.get(position);
                                if (TextUtils.isEmpty(mResult)) return;
                                gateInfoSupplementVinCode.setContentValueText(mResult);
                            }
                        }).showCustomListDialog().setCustomListContent(strings);
                    } else {         //单项识别使用
                        String mResult = strings.get(0);
                        gateInfoSupplementVinCode.setContentValueText(mResult);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                ToastUtils.Companion.shortShow(message);
            }
        });

    }
}
