/*
 * Runs a screen for marking cars carried on a transport vehicle as entering or leaving. The
 * intent's type picks entry mode when it equals the entry string and exit mode for any other
 * value. The opening intent supplies the transport record, whose plate or VIN, image and ids fill
 * the header; in entry mode the presenter is also asked for business units to fill a spinner. The
 * user builds a list of carried cars one at a time from a plate or VIN, typed on a custom keyboard
 * or read by OCR from a camera shot, plus an uploaded front photo whose URL is held in IMGURL.
 * Each save validates the form, checks for duplicates in entry mode and appends a row, and the
 * submit button hands the whole list to the presenter, which answers through the View callbacks.
 */
package com.tordavel.activity.DzAddTransferCarIn;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.FileUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.adapter.FinalAdapterMyList;
import com.evsavel.customer.MyListView;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.dialog.KeyboardUtil;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.tordavel.activity.DzTransferCarCheckActivity;
import com.tordavel.ui.dz_drag_enter_tag.DzDragEnterTagActivity;
import com.tordavel.utils.StringUtils;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.dz.GetTrailCarListModel;
import http.http.datamodel.dz.RegTrailCarListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the contract View for its presenter and as the business-unit spinner's selection
 * listener. Many views register this activity as their click listener, so onClick is the single
 * place where their clicks are handled.
 */
public class DzAddTransferCarInActivity extends BaseTakePhotoActivity implements DzAddTransferCarInContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Assigned only in setPresenter; every presenter call below depends on that callback having
     * run during initWidgetsInstance.
     */
    private DzAddTransferCarInContract.Presenter presenter;
    private ImageView mCustom_title_back;
    private ImageView mActivity_dz_add_transfer_car_in_img;
    private TextView mActivity_dz_add_transfer_car_in_car_number;
    private TextView mActivity_dz_add_transfer_car_in_car_location;
    private TextView mActivity_dz_add_transfer_car_in_car_time;
    private MyListView mActivity_dz_add_transfer_car_in_list;
    private ImageView mActivity_dz_add_transfer_car_in_img_blue;
    private TextView mActivity_dz_add_transfer_car_in_img_save;
    private EditText mActivity_dz_add_transfer_car_in_input_carid;
    private ImageView mActivity_dz_add_transfer_car_in_sacn_carid;
    private RadioButton mActivity_dz_add_transfer_car_in_tv_car;
    private RadioButton mActivity_dz_add_transfer_car_in_tv_no_car;
    private SelectDialog dialog;
    /**
     * Transport record read from the intent extras in initWidgetsDefaultTitleText. When it is null
     * the header stays empty, the ids stay null and no business-unit request is made.
     */
    private GetTrailCarListModel.ResultBean resultBean;
    private ImageView mActivity_dz_add_transfer_car_in_img_url;
    /**
     * Plate and VIN of the transport vehicle; the header shows the plate, or the VIN when the
     * plate is empty.
     */
    private String carId;
    private String vin;
    /**
     * Copied from the transport record and passed unchanged to the presenter on submit.
     */
    private String GPR_ID;

    /**
     * Cars saved so far, backing the list adapter; each add or remove is followed by
     * notifyDataSetChanged so the rows stay in step with it.
     */
    private ArrayList<RegTrailCarListModel> mArrayList;
    private FinalAdapterMyList<RegTrailCarListModel> mFinalAdapterList;
    private ImageView mActivity_dz_add_transfer_car_in_add;
    private ImageView mActivity_dz_add_transfer_car_in_select_img;
    private LinearLayout mActivity_dz_add_transfer_car_in_delet_img;
    private LinearLayout activity_dz_add_transfer_car_in_add_ll;
    /**
     * Image URL of the transport vehicle, sent with the list on submit. It is not the photo of the
     * car being added, which is IMGURL.
     */
    private String carPic;
    private LinearLayout activity_dz_add_transfer_car_in_img_save_ll;
    private TextView mActivity_dz_add_transfer_car_in_tv_check;
    private KProgressHUD mKProgressHUD;
    /**
     * Screen mode from the intent; only an exact match with TRANSFERCARIN enables the entry-only
     * steps.
     */
    private String mType;
    private String mCarBrandName;
    /**
     * Bundle key under which start stores the transport record and initWidgetsDefaultTitleText
     * reads it back.
     */
    public static String MODEL = "MODEL";
    private ArrayList<ImageItem> mShowBigImgList;
    private String GPM_ID;
    private EditText activity_dz_add_transfer_car_in_input_carvin;
    private TextView activity_dz_add_transfer_car_in_carIdOrVin;
    private TextView activity_dz_add_transfer_car_in_car_id_head;
    private KeyboardView activity_dz_add_transfer_car_in_keyboard_view;
    private KeyboardUtil keyboardUtil;
    private LinearLayout activity_dz_add_transfer_car_in_car_id_ll;
    /**
     * Request codes for startActivityForResult. Plate scans use the default code and VIN scans the
     * VIN code, and only these two are acted on in onActivityResult.
     */
    private final int TAKE_PHOTO_STATUS_DEFAULT = 0x1000;
    private int takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 0X1001;
    private final int TAKE_PHOTO_STATUS_IMG_CODE = 0X1002;
    /**
     * Field that the custom keyboard is rebound to when the plate/VIN mode is toggled.
     */
    private EditText keyboardViewEditText;
    /**
     * URL of the uploaded photo of the car being added; an empty value means no photo, and saving
     * is refused until it is set.
     */
    private String IMGURL;
    public static String TYPE = "TYPE";
    private RadioGroup activity_dz_add_transfer_car_in_tv_car_radio_group;
    private View activity_dz_add_transfer_car_in_tv_car_radio_group_line;

    private Spinner activity_dz_add_transfer_car_in_tv_car_spinner;
    private View activity_dz_add_transfer_car_in_tv_car_spinner_root;
    private View activity_dz_add_transfer_car_in_tv_car_spinner_line;

    /**
     * Mode strings compared with mType; only the entry value is ever tested, so any other type
     * behaves as exit.
     */
    public String TRANSFERCARIN = "进场";
    public String TRANSFERCAROUT = "出场";
    /**
     * Identifier of the transport vehicle (plate, or VIN when the plate is empty); it heads the
     * list passed to the check screen after an exit check.
     */
    private String carIdOrVinStrig;
    /**
     * Car nature stored on each saved row: -1 unset, 1 non-commodity, 3 commodity, matching the
     * labels shown in the list rows.
     */
    private int isBussCar = -1;
    /**
     * The value also decides which input is visible, which OCR path the scan button uses and which
     * field the duplicate check compares.
     */
    private int carIdOrVin = 1;//1 表示有牌 2表示无牌
    /**
     * Business-unit names in spinner order; spinner position i maps to mArrayListBuNos.get(i).
     */
    private ArrayList<String> mArrayListBuNos;
    /**
     * Name-to-number map used when the spinner selection changes; units with the same name keep
     * only the last number put.
     */
    private HashMap<String, String> mHashMapBuNos;
    /**
     * Number-to-name map used by list rows to show a saved row's unit. It is created in initMyList
     * and filled in showSuccessSpinner.
     */
    private HashMap<String, String> mBuNoNameHashMap;
    /**
     * Business-unit number of the current spinner selection; it stays empty until onItemSelected
     * runs and is copied onto a row only for commodity cars saved by VIN.
     */
    private String BU_NO = "";

    /**
     * Binds every view and styles the two action buttons. In entry mode it also sets up the
     * car-nature radio group, so mType must already have been read from the intent before this
     * runs.
     */
    @Override
    public void initWidgets() {
        mCustom_title_back = (ImageView) findViewById(R.id.custom_title_back);
        mActivity_dz_add_transfer_car_in_img = (ImageView) findViewById(R.id.activity_dz_add_transfer_car_in_img);
        mActivity_dz_add_transfer_car_in_img_url = (ImageView) findViewById(R.id.activity_dz_add_transfer_car_in_img_url);
        mActivity_dz_add_transfer_car_in_car_number = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_car_number);
        mActivity_dz_add_transfer_car_in_car_location = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_car_location);
        mActivity_dz_add_transfer_car_in_car_time = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_car_time);
        mActivity_dz_add_transfer_car_in_list = (MyListView) findViewById(R.id.activity_dz_add_transfer_car_in_list);
        mActivity_dz_add_transfer_car_in_img_blue = (ImageView) findViewById(R.id.activity_dz_add_transfer_car_in_img_blue);
        mActivity_dz_add_transfer_car_in_img_save = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_img_save);
        mActivity_dz_add_transfer_car_in_input_carid = (EditText) findViewById(R.id.activity_dz_add_transfer_car_in_input_carid);
        mActivity_dz_add_transfer_car_in_sacn_carid = (ImageView) findViewById(R.id.activity_dz_add_transfer_car_in_sacn_carid);
        mActivity_dz_add_transfer_car_in_tv_car = (RadioButton) findViewById(R.id.activity_dz_add_transfer_car_in_tv_car);
        mActivity_dz_add_transfer_car_in_tv_no_car = (RadioButton) findViewById(R.id.activity_dz_add_transfer_car_in_tv_no_car);
        mActivity_dz_add_transfer_car_in_add = (ImageView) findViewById(R.id.activity_dz_add_transfer_car_in_add);
        mActivity_dz_add_transfer_car_in_select_img = (ImageView) findViewById(R.id.activity_dz_add_transfer_car_in_select_img);
        mActivity_dz_add_transfer_car_in_delet_img = (LinearLayout) findViewById(R.id.activity_dz_add_transfer_car_in_delet_img);
        activity_dz_add_transfer_car_in_add_ll = (LinearLayout) findViewById(R.id.activity_dz_add_transfer_car_in_add_ll);
        activity_dz_add_transfer_car_in_img_save_ll = (LinearLayout) findViewById(R.id.activity_dz_add_transfer_car_in_img_save_ll);
        mActivity_dz_add_transfer_car_in_tv_check = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_tv_check);
        activity_dz_add_transfer_car_in_carIdOrVin = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_carIdOrVin);
        activity_dz_add_transfer_car_in_car_id_head = (TextView) findViewById(R.id.activity_dz_add_transfer_car_in_car_id_head);
        activity_dz_add_transfer_car_in_keyboard_view = (KeyboardView) findViewById(R.id.activity_dz_add_transfer_car_in_keyboard_view);
        activity_dz_add_transfer_car_in_car_id_ll = (LinearLayout) findViewById(R.id.activity_dz_add_transfer_car_in_car_id_ll);
        activity_dz_add_transfer_car_in_input_carvin = (EditText) findViewById(R.id.activity_dz_add_transfer_car_in_input_carvin);
        activity_dz_add_transfer_car_in_tv_car_radio_group = (RadioGroup) findViewById(R.id.activity_dz_add_transfer_car_in_tv_car_radio_group);
        activity_dz_add_transfer_car_in_tv_car_radio_group_line =  findViewById(R.id.activity_dz_add_transfer_car_in_tv_car_radio_group_line);

        activity_dz_add_transfer_car_in_tv_car_spinner_root =  findViewById(R.id.activity_dz_add_transfer_car_in_tv_car_spinner_root);
        activity_dz_add_transfer_car_in_tv_car_spinner = (Spinner) findViewById(R.id.activity_dz_add_transfer_car_in_tv_car_spinner);
        activity_dz_add_transfer_car_in_tv_car_spinner_line =  findViewById(R.id.activity_dz_add_transfer_car_in_tv_car_spinner_line);


        mActivity_dz_add_transfer_car_in_img_save.setBackground(ImageUtils.setRoundRectShape(R.color.color_77BEEB, 5.0F));
        mActivity_dz_add_transfer_car_in_tv_check.setBackground(ImageUtils.setRoundRectShape(R.color.color_f7772c, 5.0F));
        // Entry mode only: the submit label, the radio group and the default non-commodity choice.
        // Exit mode leaves all of these as the layout defines them.
        if (TRANSFERCARIN.equals(mType)) {
            mActivity_dz_add_transfer_car_in_tv_check.setText("提交");
            activity_dz_add_transfer_car_in_tv_car_radio_group.setVisibility(View.VISIBLE);
            activity_dz_add_transfer_car_in_tv_car_radio_group_line.setVisibility(View.VISIBLE);
            //默认选中非商品车
            mActivity_dz_add_transfer_car_in_tv_no_car.setChecked(true);
            // The commodity option is disabled because the screen starts in plate mode, and it is
            // only enabled after switching to VIN mode.
            mActivity_dz_add_transfer_car_in_tv_car.setEnabled(false);
            isBussCar = 1;

        }
    }

    /**
     * Builds the progress HUD, the list and the presenter, then fills the header from the
     * transport record. The presenter must be in place before getBuNos is called below.
     */
    @Override
    public void initWidgetsInstance() {
        mKProgressHUD = KProgressHUD.create(this).setCancellable(true);
        initMyList();
        // The presenter is kept only through the setPresenter callback; the instance created here
        // is not stored directly.
        new DzAddTransferCarInPresenter(this, this);
        if (resultBean != null) {
            Glide.with(this).load(resultBean.getCAR_IMAGE_URL()).error(R.mipmap.car_defaultl).into(mActivity_dz_add_transfer_car_in_img_url);
            carId = resultBean.getCAR_ID();
            vin = resultBean.getVIN();
            // The header shows the plate when there is one and otherwise the VIN; carIdOrVinStrig
            // keeps the same choice for the post-check summary.
            if (TextUtils.isEmpty(carId)) {
                mActivity_dz_add_transfer_car_in_car_number.setText(vin);
                carIdOrVinStrig = vin;
            } else {
                mActivity_dz_add_transfer_car_in_car_number.setText(carId);
                carIdOrVinStrig = carId;
            }

            mActivity_dz_add_transfer_car_in_car_location.setText("通道：" + resultBean.getGAT_NAME());
            mActivity_dz_add_transfer_car_in_car_time.setText("进场时间：" + resultBean.getCREATE_DATE());
            GPR_ID = resultBean.getGPR_ID();
            carPic = resultBean.getCAR_IMAGE_URL();
            GPM_ID = resultBean.getGPM_ID();
            // Business units are requested only in entry mode; the reply arrives in
            // showSuccessSpinner.
            if (TRANSFERCARIN.equals(mType)) {
                presenter.getBuNos(GPR_ID);
            }

        }
    }

    /**
     * Creates the saved-car list, its adapter and the unit-name map. Each row shows the photo,
     * plate-or-VIN, car nature and unit name, and has a delete control.
     */
    private void initMyList() {
        mArrayList = new ArrayList<>();
        mBuNoNameHashMap = new HashMap<>();
        mFinalAdapterList = new FinalAdapterMyList<>(mArrayList, R.layout.layout_add_transfer_car_item, new FinalAdapterMyList.AdapterListener<RegTrailCarListModel>() {
            @Override
            public void bindView(FinalAdapterMyList.FinalViewHolder holder, RegTrailCarListModel regTrailCarListModel, final int position) {

                ImageView imageView = (ImageView) holder.getImageView(R.id.layout_dz_activity_transfer_car_int_item_img);
                TextView mTextView = holder.getTextView(R.id.layout_dz_activity_transfer_car_int_item_car_number);
                TextView mTextViewCarTime = holder.getTextView(R.id.layout_dz_activity_transfer_car_int_item_car_time);
                TextView mTextViewBuNo = holder.getTextView(R.id.layout_dz_activity_transfer_car_int_item_car_bu_no);
                Glide.with(DzAddTransferCarInActivity.this).load(regTrailCarListModel.getCarPic()).into(imageView);
                String carId = regTrailCarListModel.getCarId();
                // As in the header, a row without a plate shows its VIN instead.
                if (TextUtils.isEmpty(carId)) {
                    mTextView.setText(regTrailCarListModel.getVin());
                } else {
                    mTextView.setText(carId);
                }

                // Only 1 and 3 have labels; any other value, such as the -1 default stored by
                // exit-mode saves, writes no text.
                int isBussCar = regTrailCarListModel.getIsBussCar();
                switch (isBussCar) {
                    case 1:
                        mTextViewCarTime.setText("非商品车");

                        break;
                    case 3:
                        mTextViewCarTime.setText("商品车");

                        break;
                    default:
                        break;
                }
                // Translates the row's business-unit number back to its display name, using the
                // map filled by showSuccessSpinner.
                String buNo = regTrailCarListModel.getBuNo();
                mTextViewBuNo.setText(mBuNoNameHashMap.get(buNo));


                // The delete listener captures the position this row was bound at and removes that
                // index from the backing list.
                holder.getViewById(R.id.activity_dz_add_transfer_car_in_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mArrayList.remove(position);
                        mFinalAdapterList.notifyDataSetChanged();
                        // Once the list is empty the form is reset, and the input panel is shown
                        // in place of the add button so the first car can be entered again.
                        if (mArrayList.size() == 0) {
                            IMGURL = "";
                            mActivity_dz_add_transfer_car_in_input_carid.setText("");
                            activity_dz_add_transfer_car_in_input_carvin.setText("");
                            mActivity_dz_add_transfer_car_in_delet_img.setVisibility(View.GONE);
                            Glide.with(DzAddTransferCarInActivity.this).load(R.mipmap.car_camera).into(mActivity_dz_add_transfer_car_in_select_img);
                            activity_dz_add_transfer_car_in_add_ll.setVisibility(View.GONE);
                            activity_dz_add_transfer_car_in_img_save_ll.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        mActivity_dz_add_transfer_car_in_list.setAdapter(mFinalAdapterList);
    }

    /**
     * Routes every clickable view to onClick. The radio group gets its own listener, which keeps
     * isBussCar and the spinner's visibility in step with the chosen option.
     */
    @Override
    public void initWidgetsEvent() {
        mCustom_title_back.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_img_save.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_sacn_carid.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_add.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_tv_check.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_select_img.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_delet_img.setOnClickListener(this);
        activity_dz_add_transfer_car_in_carIdOrVin.setOnClickListener(this);
        activity_dz_add_transfer_car_in_car_id_head.setOnClickListener(this);
        mActivity_dz_add_transfer_car_in_input_carid.setOnClickListener(this);
        activity_dz_add_transfer_car_in_input_carvin.setOnClickListener(this);
        activity_dz_add_transfer_car_in_keyboard_view.setOnClickListener(this);

        activity_dz_add_transfer_car_in_tv_car_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.activity_dz_add_transfer_car_in_tv_car://商品车
                        // Commodity cars saved by VIN also carry a business unit, so the spinner
                        // only appears when the screen is in VIN mode (carIdOrVin 2).
                        isBussCar = 3;
                        if(carIdOrVin == 2){
                            activity_dz_add_transfer_car_in_tv_car_spinner_root.setVisibility(View.VISIBLE);
                            activity_dz_add_transfer_car_in_tv_car_spinner_line.setVisibility(View.VISIBLE);
                        }else {
                            activity_dz_add_transfer_car_in_tv_car_spinner_root.setVisibility(View.GONE);
                            activity_dz_add_transfer_car_in_tv_car_spinner_line.setVisibility(View.GONE);
                        }

                        break;
                    case R.id.activity_dz_add_transfer_car_in_tv_no_car://非商品车
                        // Non-commodity cars never carry a business unit, so the spinner is hidden
                        // whatever the input mode.
                        isBussCar = 1;
                        activity_dz_add_transfer_car_in_tv_car_spinner_root.setVisibility(View.GONE);
                        activity_dz_add_transfer_car_in_tv_car_spinner_line.setVisibility(View.GONE);

                        break;
                    default:

                        break;
                }
            }
        });

    }

    @Override
    public void onClick(@Nullable View view) {
        switch (view.getId()) {
            case R.id.custom_title_back:
                leftBack();
                break;
            case R.id.activity_dz_add_transfer_car_in_sacn_carid:
                sacnCarIdVin();
                break;
            case R.id.activity_dz_add_transfer_car_in_add:
                // Starts a new car: it clears both inputs and the photo, shows the input panel and
                // hides the add button. Rows already in the list are kept.
                IMGURL = "";
                mActivity_dz_add_transfer_car_in_input_carid.setText("");
                activity_dz_add_transfer_car_in_input_carvin.setText("");
                mActivity_dz_add_transfer_car_in_delet_img.setVisibility(View.GONE);
                Glide.with(DzAddTransferCarInActivity.this).load(R.mipmap.car_camera).into(mActivity_dz_add_transfer_car_in_select_img);
                activity_dz_add_transfer_car_in_img_save_ll.setVisibility(View.VISIBLE);
                activity_dz_add_transfer_car_in_add_ll.setVisibility(View.GONE);
                break;
            case R.id.activity_dz_add_transfer_car_in_select_img:
                selectPic(TAKE_PHOTO_STATUS_IMG_CODE);
                break;
            case R.id.activity_dz_add_transfer_car_in_delet_img:
                // Clears only the photo so a new one can be picked; while IMGURL is set, tapping
                // the image opens a preview instead.
                IMGURL = "";
                mActivity_dz_add_transfer_car_in_delet_img.setVisibility(View.GONE);
                Glide.with(DzAddTransferCarInActivity.this).load(R.mipmap.car_camera).into(mActivity_dz_add_transfer_car_in_select_img);
                break;
            case R.id.activity_dz_add_transfer_car_in_img_save:
                // Validates the form and appends one car. The checks run in order: plate required
                // in plate mode, VIN required in VIN mode, VIN length, car nature in entry mode,
                // photo; the first failure shows a toast and stops.
                String inputVin = activity_dz_add_transfer_car_in_input_carvin.getText().toString().trim();
                String inputCarId = mActivity_dz_add_transfer_car_in_input_carid.getText().toString().trim();
                if (carIdOrVin == 1 && TextUtils.isEmpty(inputCarId)) {
                    ToastUtil.showToast("车牌号必填");
                    return;
                }
                if (TextUtils.isEmpty(inputVin) && carIdOrVin == 2) {
                    ToastUtil.showToast("VIN必填");
                    return;
                }
                // A VIN must be exactly 6 or 17 characters; for example, a 10-character entry is
                // rejected here.
                if (carIdOrVin == 2 && inputVin.length() != 6 && inputVin.length() != 17) {
                    ToastUtil.showToast("VIN格式错误，请重新输入");
                    return;
                }
                if (isBussCar == -1 && TRANSFERCARIN.equals(mType)) {
                    ToastUtil.showToast("请选择车辆性质");
                    return;
                }
                if (TextUtils.isEmpty(IMGURL)) {
                    ToastUtil.showToast("请上传车头照片");
                    return;
                }
                //添加车辆
                if (TRANSFERCARIN.equals(mType)) {
                    activity_dz_add_transfer_car_in_add_ll.setVisibility(View.VISIBLE);

                    // In entry mode the new car is compared with every saved row, so the same
                    // plate or VIN cannot be added twice.
                    if (mArrayList.size() > 0) {//检查是否与已添加车辆重复
                        for (RegTrailCarListModel regTrailCarListModel : mArrayList) {
                            String carId = regTrailCarListModel.getCarId();
                            String vin = regTrailCarListModel.getVin();
                            String trim = activity_dz_add_transfer_car_in_car_id_head.getText().toString().trim();
                            LogUtils.e(inputCarId + "======" + carId + "========" + vin + "=================" + inputVin);
                            // Stored plates include the head text, so the comparison rebuilds head
                            // plus body; for example, head H and input 12345 compare as H12345.
                            if (carIdOrVin == 1 && (trim + inputCarId).equals(carId)) {
                                ToastUtil.showToast("车牌号/VIN重复，请检查输入");
                                return;
                            }

                            if (carIdOrVin == 2 && inputVin.equals(vin)) {
                                ToastUtil.showToast("车牌号/VIN重复，请检查输入");
                                return;
                            }
                        }
                    }
                }

                // Hides the input panel once all checks have passed; the add button brings it
                // back.
                activity_dz_add_transfer_car_in_img_save_ll.setVisibility(View.GONE);

                RegTrailCarListModel regTrailCarListModel = new RegTrailCarListModel();
                if (carIdOrVin == 1) {//有牌车
                    // In plate mode the stored plate is the head text followed by the typed body,
                    // the same form the duplicate check uses.
                    regTrailCarListModel.setCarId(activity_dz_add_transfer_car_in_car_id_head.getText().toString().trim() + inputCarId);
                } else {//无牌车
                    regTrailCarListModel.setVin(inputVin);
                    //商品车则同时传BU_NO
                    if (isBussCar == 3) {
                        regTrailCarListModel.setBuNo(BU_NO);
                    }
                }
                regTrailCarListModel.setCarPic(IMGURL);
                // The car nature is recorded only in entry mode; exit-mode rows keep the model's
                // default.
                if (TRANSFERCARIN.equals(mType)) {
                    regTrailCarListModel.setIsBussCar(isBussCar);
                }
                mArrayList.add(regTrailCarListModel);
                mFinalAdapterList.notifyDataSetChanged();
                break;
            case R.id.activity_dz_add_transfer_car_in_tv_check:
                // Submits the list. Text still typed in the open input panel counts as an unsaved
                // car and blocks the submit until it is saved or cleared.
                String carIdInput = mActivity_dz_add_transfer_car_in_input_carid.getText().toString().trim();
                String vinInput = activity_dz_add_transfer_car_in_input_carvin.getText().toString().trim();
                if (activity_dz_add_transfer_car_in_img_save_ll.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(carIdInput)) {
                    ToastUtil.showToast("请添加车辆并保存");
                    return;
                }
                if (activity_dz_add_transfer_car_in_img_save_ll.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(vinInput)) {
                    ToastUtil.showToast("请添加车辆并保存");
                    return;
                }

                // Both modes need at least one saved car. Entry sends the list as a registration,
                // exit sends it for checking, and both pass the transport ids, its image URL and
                // the constant 2.
                if (TRANSFERCARIN.equals(mType)) {
                    if (mArrayList.size() < 1) {
                        ToastUtil.showToast("请添加车辆并保存");
                        return;
                    }
                    presenter.submitTrailCarInfo(GPM_ID, GPR_ID, carPic, 2, mArrayList);
                } else {
                    if (mArrayList.size() < 1) {
                        ToastUtil.showToast("请添加车辆并保存");
                        return;
                    }
                    presenter.checkTrailCar(GPM_ID, GPR_ID, carPic, 2, mArrayList);
                }


                break;
            // Tapping an input hides the system keyboard and shows the custom one. The helper is
            // created on first use and afterwards only switched over, with true selecting the
            // layout for the plate body or VIN.
            case R.id.activity_dz_add_transfer_car_in_input_carid:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mActivity_dz_add_transfer_car_in_input_carid.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(DzAddTransferCarInActivity.this, activity_dz_add_transfer_car_in_car_id_head, mActivity_dz_add_transfer_car_in_input_carid, activity_dz_add_transfer_car_in_keyboard_view, true);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.setEdit(mActivity_dz_add_transfer_car_in_input_carid);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.activity_dz_add_transfer_car_in_input_carvin:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity_dz_add_transfer_car_in_input_carvin.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(DzAddTransferCarInActivity.this, activity_dz_add_transfer_car_in_car_id_head, activity_dz_add_transfer_car_in_input_carvin, activity_dz_add_transfer_car_in_keyboard_view, true);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.setEdit(activity_dz_add_transfer_car_in_input_carvin);
                    keyboardUtil.showKeyboard();
                }
                break;
            // The plate head opens the custom keyboard with false, the alternate layout, and
            // reuses the existing helper's current target when one exists.
            case R.id.activity_dz_add_transfer_car_in_car_id_head:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mActivity_dz_add_transfer_car_in_input_carid.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(DzAddTransferCarInActivity.this, activity_dz_add_transfer_car_in_car_id_head, mActivity_dz_add_transfer_car_in_input_carid, activity_dz_add_transfer_car_in_keyboard_view, false);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(false);
                    keyboardUtil.showKeyboard();
                }
                break;
            // Switches between plate and VIN input and clears both fields. The label shows the
            // mode the next tap will switch to, so in plate mode it reads the VIN-mode label.
            case R.id.activity_dz_add_transfer_car_in_carIdOrVin:
                activity_dz_add_transfer_car_in_input_carvin.setText("");
                mActivity_dz_add_transfer_car_in_input_carid.setText("");
                if (carIdOrVin == 1) {//有牌
                    activity_dz_add_transfer_car_in_carIdOrVin.setText("有牌");
                    carIdOrVin = 2;
                    activity_dz_add_transfer_car_in_input_carvin.setVisibility(View.VISIBLE);
                    activity_dz_add_transfer_car_in_car_id_ll.setVisibility(View.GONE);
                    keyboardViewEditText = activity_dz_add_transfer_car_in_input_carvin;
                    mActivity_dz_add_transfer_car_in_tv_car.setEnabled(true);
                    if(TRANSFERCARIN.equals(mType)){
                        // In entry mode, switching to VIN resets the spinner to its first unit
                        // when units have loaded; with no units this step is skipped.
                        if(mArrayListBuNos != null && mArrayListBuNos.size()>0){
                            activity_dz_add_transfer_car_in_tv_car_spinner.setSelection(0);
                        }
                    }
                } else {//无牌
                    activity_dz_add_transfer_car_in_carIdOrVin.setText("无牌");
                    carIdOrVin = 1;
                    activity_dz_add_transfer_car_in_input_carvin.setVisibility(View.GONE);
                    activity_dz_add_transfer_car_in_car_id_ll.setVisibility(View.VISIBLE);
                    keyboardViewEditText = mActivity_dz_add_transfer_car_in_input_carid;
                    //默认选中非商品车
                    mActivity_dz_add_transfer_car_in_tv_no_car.setChecked(true);
                    mActivity_dz_add_transfer_car_in_tv_car.setEnabled(false);
                }
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(keyboardViewEditText.getWindowToken(), 0);
                // An existing keyboard helper is rebuilt bound to the newly visible field and
                // hidden, so the next tap does not type into the hidden one.
                if (keyboardUtil != null) {
                    keyboardUtil = new KeyboardUtil(DzAddTransferCarInActivity.this, activity_dz_add_transfer_car_in_car_id_head, keyboardViewEditText, activity_dz_add_transfer_car_in_keyboard_view, true);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.hideKeyboard();
                }

                break;
            default:

                break;
        }
    }

    /**
     * The scan button reads a plate in plate mode and a VIN in VIN mode; the two need different
     * OCR calls.
     */
    private void sacnCarIdVin() {
        if (carIdOrVin == 1) {//有牌
            carId();
        } else {//无牌
            vin();
        }
    }

    /**
     * Opens the camera screen, which writes the shot to the shared save file path;
     * onActivityResult reads the same path back.
     */
    private void vin() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "vin");
        startActivityForResult(intent, TAKE_PHOTO_STATUS_VIN_CODE);
    }

    private void carId() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "carId");
        startActivityForResult(intent, TAKE_PHOTO_STATUS_DEFAULT);
    }

    /**
     * Only RESULT_OK is handled, and the request code decides which recognizer processes the photo
     * at the shared save path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO_STATUS_DEFAULT) {
                ImageToALIBB("车牌号", FileUtil.getSaveFile(this).getAbsolutePath());
            } else if (requestCode == TAKE_PHOTO_STATUS_VIN_CODE) {
                ocrVinCode(FileUtil.getSaveFile(this).getAbsolutePath());
            }
        }
    }

    /**
     * Asks for confirmation before closing so the unsaved list is not lost by accident; cancelling
     * keeps the screen open. The back key uses the same path.
     */
    public void leftBack() {
        new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示").setMsg("您尚未提交保存，确认放弃编辑？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Recognizes a VIN from the photo, showing the progress HUD until the callback arrives. A null
     * or empty result only dismisses the HUD and leaves the VIN field unchanged.
     */
    private void ocrVinCode(String vinImgPath) {
        mKProgressHUD.show();
        LogUtils.e("========vinImgPath======"+vinImgPath);
        RecognizeService.doRecognize(vinImgPath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                mKProgressHUD.dismiss();

                if (result != null && result.size() != 0) {

                    // Each candidate is normalized in place through StringUtils.vinToChangeString
                    // before it is shown or used.
                    for (int i = 0; i < result.size(); i++) {
                        result.set(i, StringUtils.vinToChangeString(result.get(i)));
                    }

                    // Several candidates open a list dialog, and the tapped one (if not empty)
                    // fills the VIN field; a single candidate fills it directly.
                    if (result.size() > 1){
                        CustomListDialog customListDialog = new CustomListDialog(DzAddTransferCarInActivity.this);
                        customListDialog.setTitleText("请选择结果")
                        .setOnItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                customListDialog.dissmissCustomListDialog();
                                //获取点击列表的内容
                                String vinCode = result.get(position);

                                if (TextUtils.isEmpty(vinCode)) {
                                    return;
                                }
                                activity_dz_add_transfer_car_in_input_carvin.setText(vinCode.trim());
                            }
                        }).showCustomListDialog().setCustomListContent(result);
                    }else{
                        String vinCode = result.get(0);
                        activity_dz_add_transfer_car_in_input_carvin.setText(vinCode.trim());
                    }

                }
            }

            @Override
            public void onError(String errorCode, String message) {
                mKProgressHUD.dismiss();
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Sends the photo to the plate OCR client with the given label and parses the JSON reply into
     * VerhiclePlateModel. A failed request, a null parse or an unsuccessful flag each show the
     * same manual-input toast.
     */
    private void ImageToALIBB(String carId, String path) {
        mKProgressHUD.show();
        com.evsavel.utils.LogUtils.e("我执行了" + carId + " " + path);
        HttpALiBBOCR.getInstance().getOCRALIBB(carId, path, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure(Exception e) {
                mKProgressHUD.dismiss();
                ToastUtil.showToast("识别失败，请手动输入");
            }

            @Override
            public void requestSuccess(String data) throws Exception {

                mKProgressHUD.dismiss();
                Gson gson = new Gson();
                VerhiclePlateModel verhiclePlateModel = gson.fromJson(data, VerhiclePlateModel.class);

                if (verhiclePlateModel != null) {
                    boolean success = verhiclePlateModel.isSuccess();
                    //识别成功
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


    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) dialog.dismiss();
        String path = result.getImage().getOriginalPath();
        uploadImg(path);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        if (dialog != null) dialog.dismiss();
    }


    /**
     * Uploads the photo; on success the returned URL is shown, stored in IMGURL and the delete
     * control appears, and on failure the message is shown as a toast.
     */
    private void uploadImg(String path) {
        LogUtils.e("=========================================1" + path);
        mKProgressHUD.show();
        HttpQINIUManager.getInstance().uploadPic(path, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String result) {
                mKProgressHUD.dismiss();
                LogUtils.e("=========================================2" + result);

                mActivity_dz_add_transfer_car_in_delet_img.setVisibility(View.VISIBLE);
                Glide.with(DzAddTransferCarInActivity.this).load(result).into(mActivity_dz_add_transfer_car_in_select_img);
                IMGURL = result;
            }

            @Override
            public void onFailure(String result) {
                mKProgressHUD.dismiss();
                ToastUtil.showToast(result);
            }
        });
    }

    /**
     * Takes the first plate from the OCR result and splits it into the head field and the body
     * input; an empty plate list changes nothing.
     */
    private void dealOcrCarId(VerhiclePlateModel verhiclePlateModel) {
        List<VerhiclePlateModel.PlatesBean> plates = verhiclePlateModel.getPlates();
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                // The head is the first character and the body is the rest; for example, H12345
                // becomes head H and body 12345.
                String carId_head = tvCarNumber.substring(0, 1);
                String carId_body = tvCarNumber.substring(1, tvCarNumber.length());
                LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
                activity_dz_add_transfer_car_in_car_id_head.setText(carId_head);
                mActivity_dz_add_transfer_car_in_input_carid.setText(carId_body);

            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }

    }


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_add_transfer_car_in;
    }

    /**
     * Reads mode and transport record from the intent and returns the title for the mode.
     * initWidgets and initWidgetsInstance read these fields, so this call has to come first.
     */
    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        Intent intent = getIntent();
        mType = intent.getStringExtra(DzDragEnterTagActivity.TYPE);
        resultBean = (GetTrailCarListModel.ResultBean) intent.getExtras().getSerializable(MODEL);
        if (TRANSFERCARIN.equals(mType)) {
            return "背车入场标记";
        } else {
            return "背车出场标记";
        }
    }

    /**
     * Opens the screen with the mode under the drag-enter screen's TYPE key and the transport
     * record as a Serializable under MODEL, the keys initWidgetsDefaultTitleText reads.
     */
    public static void start(Context context, String type, GetTrailCarListModel.ResultBean resultBean) {
        Intent intent = new Intent(context, DzAddTransferCarInActivity.class);
        intent.putExtra(DzDragEnterTagActivity.TYPE, type);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL, resultBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void showError(String errorInfo) {
        ToastUtil.showToast(errorInfo);
    }

    /**
     * After a successful entry submit, posts an empty RegTrailCarListModel on the event bus and
     * closes.
     */
    @Override
    public void showSuccess() {
        sendEventBusMessage(new RegTrailCarListModel());
        finish();
    }

    /**
     * After an exit check, posts the same event and builds a summary that starts with the
     * transport vehicle's identifier, followed by each saved car joined with "、"; for example, T1
     * plus rows A1 and B2 give T1、A1、B2.
     */
    @Override
    public void showSuccessCheckTrailCar(Boolean isPase) {
        sendEventBusMessage(new RegTrailCarListModel());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(carIdOrVinStrig);
        int size = mArrayList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                RegTrailCarListModel regTrailCarListModel = mArrayList.get(i);
                String carId = regTrailCarListModel.getCarId();
                String vin = regTrailCarListModel.getVin();
                if(!TextUtils.isEmpty(carId) || !TextUtils.isEmpty(vin)){
                    stringBuffer.append("、");
                    // Plate and VIN are appended back to back; a row normally holds only one of
                    // them.
                    stringBuffer.append(carId);
                    stringBuffer.append(vin);
                }
            }
        }
        // A passed check opens the result screen and closes this one; a failed check opens it but
        // keeps this screen so the list can be corrected.
        if (isPase) {
            DzTransferCarCheckActivity.start(this, "出场", stringBuffer.toString(), true);
            finish();
        } else {
            DzTransferCarCheckActivity.start(this, "出场", stringBuffer.toString(), false);
        }
    }

    /**
     * Rebuilds the unit names and the name-to-number map, adds number-to-name entries, and binds
     * the spinner at position 0. A null model leaves the spinner with an empty list.
     */
    @Override
    public void showSuccessSpinner(GetBuNosModel getBuNosModel) {
        mArrayListBuNos = new ArrayList<>();
        mHashMapBuNos = new HashMap<>();
        if(getBuNosModel != null){
            List<GetBuNosModel.ResultBean.BuListBean> buList = getBuNosModel.getResult().getBuList();
            for (GetBuNosModel.ResultBean.BuListBean buListBean : buList) {
                mArrayListBuNos.add(buListBean.getBuName());
                mHashMapBuNos.put(buListBean.getBuName(),buListBean.getBuNo());
                mBuNoNameHashMap.put(buListBean.getBuNo(),buListBean.getBuName());
            }
        }
        initSpinner(mArrayListBuNos,activity_dz_add_transfer_car_in_tv_car_spinner, 0);
    }

    /**
     * Binds the list to the spinner with the shared item layout and registers this activity as its
     * listener. A position of -1 skips the initial selection.
     */
    private void initSpinner(List list, Spinner spinner, int posion) {
        //适配器
        ArrayAdapter arr_adapter = new ArrayAdapter(this,R.layout.spinner_item, R.id.bz_spinner, list);
        spinner.setAdapter(arr_adapter);
        if(posion != -1){
            spinner.setSelection(posion);
        }
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void setPresenter(DzAddTransferCarInContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        leftBack();
    }


    /**
     * Builds a two-option chooser, album or camera. A timestamped temp file is prepared for each
     * choice, but only the camera option writes to it.
     */
    private void initchagePic() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("从相册中选择");
        arrayList.add("拍照");
        dialog = SelectDialog.newInstance(arrayList);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" +
                    System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0://从相册中选择
                        // The album pick is limited to one image, matching the single IMGURL per
                        // car.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1://拍照
                        takePhoto.onPickFromCapture(imageUri);

                        break;
                }
            }
        });
    }

    /**
     * With a photo already uploaded it opens a full-size preview instead of the chooser, so the
     * delete control must be used before picking another photo.
     */
    private void selectPic(int status) {
        if(!TextUtils.isEmpty(IMGURL)){
            Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
            intent.putExtra("imgPath",IMGURL);
            startActivity(intent);
        }else {
            takePhotoStatus = status;
            initchagePic();
            dialog.show(DzAddTransferCarInActivity.this);
        }

    }

    /**
     * Wraps the single path in an ImageItem list and opens the preview at index 0, with the delete
     * button turned off.
     */
    private void showBigImg(String imgPath) {
        if (mShowBigImgList == null) {
            mShowBigImgList = new ArrayList<>();
        }
        mShowBigImgList.clear();
        ImageItem imageItem = new ImageItem();
        imageItem.path = imgPath;
        mShowBigImgList.add(imageItem);
        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", mShowBigImgList);
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("showDel",false);
        startActivity(intent);
    }

    /**
     * On each touch-down outside the custom keyboard it hides both keyboards. The event is always
     * passed on, so the touched view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(activity_dz_add_transfer_car_in_keyboard_view, event)) {
                //点击键盘区域外时收起键盘
                if (keyboardUtil != null) {
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.hideKeyboard();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true when the touch lies outside the keyboard's window rectangle, and false for any
     * other view. Edges count as outside; for example, a keyboard at top 1200 and 600 high makes a
     * touch at y 1000 return true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean topallowclick = false;
        if (v != null && (v instanceof KeyboardView)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            topallowclick = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return topallowclick;
    }

    /**
     * Maps the selected position to its name and then to its business-unit number, which the next
     * commodity VIN save copies onto the row.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String textName = mArrayListBuNos.get(i);

        BU_NO = mHashMapBuNos.get(textName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
