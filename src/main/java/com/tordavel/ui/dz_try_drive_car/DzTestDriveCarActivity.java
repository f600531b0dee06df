/*
 * Shows one test-drive car and lets the user start, finish or take over its use, working through a
 * presenter whose callbacks come back into this view. initViews reads the launch extras, sets the
 * action buttons from two stored permission flags, builds the presenter and asks for the car
 * details. getDetailSucess fills the screen and stores ids, mileage and wm_status; when the car is
 * unused it requests the pass list, and getPassListSucess decides whether starting is allowed.
 * Starting calls writeOffByAuthId and then testDriveReg from writeOffAuthSucess, and registSucess
 * reloads the details. Finishing calls finishTestDrive, and finishUseCarSucess closes the screen.
 */
package com.tordavel.ui.dz_try_drive_car;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.bumptech.glide.Glide;
import com.evsavel.roadgate.testdrivecar.TestDriveHistoryActivity;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.dialog.FinishUseCarDialog;
import com.tordavel.dialog.ManagerUseCarDialog;
import com.tordavel.dialog.StartUseCarDialog;
import com.tordavel.event.TestDriveEvent;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;
import com.tordavel.utils.TintUtils;

import http.http.datamodel.dz.GetPassListModel;
import http.http.datamodel.testdrive.GettestDriveDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DzTestDriveCarActivity extends BaseActivity implements DzTestDriveCarContract.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;
    @Bind(R.id.tv_once_everyday)
    TextView tvOnceEveryday;
    @Bind(R.id.tv_car_status)
    TextView tvCarStatus;
    @Bind(R.id.tv_auth_type)
    TextView tvAuthType;
    @Bind(R.id.tv_auther)
    TextView tvAuther;
    @Bind(R.id.tv_customer_drivecar)
    TextView tvCustomerDrivecar;
    @Bind(R.id.tv_vaild_date)
    TextView tvVaildDate;
    @Bind(R.id.iv_car_status)
    ImageView ivCarStatus;
    @Bind(R.id.tv_start_usecar)
    TextView tvStartUsecar;
    @Bind(R.id.tv_unusabe_indicator)
    TextView tvUnusabeIndicator;
    @Bind(R.id.tv_manager_usecar)
    TextView tvManagerUsecar;
    @Bind(R.id.fl_select_item_type)
    FrameLayout flSelectItemType;

    /**
     * More-options dialog built in initDialog; getDetailSucess passes it the loaded car info.
     */
    private DzTestDriveCarDialog mDialog;

    private DzTestDriveCarDialog.SelectDialogCancelListener  mSelectDialogCancelListener;
    private DzTestDriveCarContract.Preseter presenter;
    private String carStaus = "开始用车";
    /**
     * Extra key that start writes and getArg reads, so both sides must use this one constant.
     */
    private static String TCDID = "tcdId";
    /**
     * car_id extra: used in the title, in the pass-list request and for the history screen.
     */
    private String mCar_id;
    /**
     * First read from the tdm_id extra, then replaced by the car's EUM_ID when details load;
     * finishTestDrive sends whichever value is current.
     */
    private String mTdm_id;
    @Bind(R.id.activity_dz_test_drive_car_more)
    TextView mActivityDzTestDriveCarMore;
    @Bind(R.id.tv_car_vin)
    TextView mTvCarVin;
    /**
     * CAR_ID from the loaded details, kept apart from the mCar_id extra; the detail screen opened
     * from the dialog receives this one.
     */
    private String mCarId;
    private String mVin;
    private FinishUseCarDialog finishUseCarDialog;
    private StartUseCarDialog startUseCarDialog;
    private ManagerUseCarDialog managerUseCarDialog;

    /**
     * Holds the last non-empty pass list; StartUseCarDialog positions index into it, so it must
     * hold the same list the dialog was built from.
     */
    private List<GetPassListModel.ResultBean.CarPassListBean> carPassLists = new ArrayList<>();
    @Bind(R.id.activity_new_accident_vehicle_ls_details_bottom_root_org)
    LinearLayout mActivityNewAccidentVehicleLsDetailsBottomRootOrg;
    @Bind(R.id.tv_car_is_inside)
    TextView mTvCarIsInside;
    /**
     * Mileage from the last detail load; it seeds the start, finish and manager dialogs and stays
     * 0 until details arrive.
     */
    private double mDRIVE_mileage = 0;
    /**
     * Mileage confirmed in the start dialog, kept until writeOffAuthSucess sends it with the
     * registration.
     */
    private double mile1 = 0;
    private String tcdId;
    /**
     * Set from driverInfo on load, or to 1 or 2 from the chosen pass title; the manager path sends
     * 3 without changing this field.
     */
    private int USE_TYPE = 0;
    private String mTD_owner_name;
    /**
     * Stays empty until details load, so tapping the image earlier opens the viewer with an empty
     * path.
     */
    private String imgUrl = "";
    boolean hasManagerUsecarPermission;
    private String InOrHis = "";
    private String mGpm_id = "";
    private int wm_status = 0;  //0-未使用  1-已使用
    private String select_cus_name;
    /**
     * 0 until details load; only 1 lets the start and manager buttons become enabled.
     */
    private int is_inside;
    private boolean hasUserCarPermission; //是否有开始用车权限
    /**
     * Order matters: extras come first, then the buttons are hidden and re-shown by permission,
     * and the dialog and presenter are built before any detail callback can use them.
     */
    @Override
    public void initViews() {
        getArg();
        flSelectItemType.setVisibility(View.GONE);
        tvTitle.setText(mCar_id + "(试驾车)");
        tvRight.setText("试驾历史");
        tvRight.setVisibility(View.GONE);
        tvStartUsecar.setVisibility(View.GONE);
        tvUnusabeIndicator.setVisibility(View.GONE);
        tvManagerUsecar.setVisibility(View.GONE);
        // Stored permission flag with a false default, read once here; getDetailSucess checks it
        // again before enabling the manager button.
        hasManagerUsecarPermission = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(),"App.IntelligentGate.TestDriveCar.LeadUse",(Boolean)false);

        LogUtils.e("======hasManagerUsecarPermission====="+hasManagerUsecarPermission);
        Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(),R.drawable.ic_testdrive_icon, R.color.color_4d273248);
        ivCarStatus.setImageDrawable(drawable);
        // The presenter field is set only through setPresenter, so it must already be assigned
        // when getVehicleDetailInfo runs below.
        new DzTestDriveCarPreseter(this);
        hasUserCarPermission =(Boolean) SharePreferenceUtil.get(MyApplication.getContext(),"APP.IntelligentGate.TestDriveCar.TestDrive",(Boolean)false);
        LogUtils.e("==hasUserCarPermission====="+hasUserCarPermission);
        // Must run before details load, because getDetailSucess calls mDialog.setData without a
        // null check.
        initDialog();
        // Shows the manager button only with permission, and leaves it disabled until the details
        // report an unused car that is in place.
        commitEnableManagerUseCar(true);
        commitEnable();
        // Without a tcdId no details are requested, and the action buttons stay disabled.
        if (!TextUtils.isEmpty(tcdId)) {
            presenter.getVehicleDetailInfo(tcdId);
        }
        // wm_status is still 0 at this point, so the button shows the start label until details
        // change it.
        commitEnableDesc(wm_status);

    }

    private void initDialog() {
        // Handles the three rows of the more-options dialog by the clicked view id.
        mSelectDialogCancelListener = new DzTestDriveCarDialog.SelectDialogCancelListener() {
            @Override
            public void onCancelClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_exam_type_cancel:
                        if (!isFinishing()) {
                            mDialog.dismiss();
                        }

                        break;
                    case R.id.dialog_exam_type_one_root:
                        // Passes the ids stored by the last detail load; before that load they are
                        // null, or empty for mGpm_id.
                        Intent intent = new Intent(DzTestDriveCarActivity.this, DzVehicleInfoDetailNewActivity.class);
                        intent.putExtra("GPM_ID", mGpm_id);
                        intent.putExtra("CAR_ID", mCarId);
                        intent.putExtra("VIN", mVin);
                        intent.putExtra("InOrHis", InOrHis);
                        startActivity(intent);
                        mDialog.cancel();
                        break;
                    case R.id.dialog_exam_type_two_root:
                        TestDriveHistoryActivity.start(DzTestDriveCarActivity.this, tcdId, mCar_id);
                        mDialog.cancel();
                        break;
                }
            }
        };
        mDialog = new DzTestDriveCarDialog(DzTestDriveCarActivity.this, R.style.transparentFrameWindowStyleNopadding,
                mSelectDialogCancelListener);
    }
    private void getArg() {
        mCar_id = getIntent().getStringExtra("car_id");
        mTdm_id = getIntent().getStringExtra("tdm_id");
        tcdId = getIntent().getStringExtra(TCDID);
    }

    @OnClick({R.id.ll_back, R.id.tv_right,R.id.tv_manager_usecar, R.id.tv_start_usecar,R.id.iv_car,R.id.activity_dz_test_drive_car_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_dz_test_drive_car_more:
                showMore();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                TestDriveHistoryActivity.start(DzTestDriveCarActivity.this, tcdId, mCar_id);
                break;
            case R.id.tv_manager_usecar:
                managerUseCar();
                break;
            case R.id.iv_car:
                Intent obtainIntent = new Intent(DzTestDriveCarActivity.this, NoTitleShowBigImageActivity.class);
                obtainIntent.putExtra("imgPath",imgUrl);
                this.startActivity(obtainIntent);
                break;
            case R.id.tv_start_usecar:
                // When the car is unused, the click only opens the start dialog if a pass list has
                // been loaded; with no passes it does nothing.
                if (wm_status == 0) { //未使用
                    if ( carPassLists != null && carPassLists.size() > 0) {
                        startUseCar(carPassLists,mDRIVE_mileage);
                    }
                } else {  //已使用
                    // Any other wm_status, such as 1, ends the current use instead.
                    finishUseCar();
                }
                break;
            default:
                break;
        }
    }

    private void managerUseCar() {
        // Name of the logged-in user from preferences, with an empty-string default, sent as
        // cusname.
        String usrName = SharePreferenceUtil.get(MyApplication.getContext(),"USR_REAL_NAME","").toString();
        managerUseCarDialog = ManagerUseCarDialog.newInstance(mDRIVE_mileage)
                .setOnShareType(new ManagerUseCarDialog.onShareType() {
                    @Override
                    public void onManageMile(double mDriverMile) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("tdcId", tcdId);
                        map.put("tdOwnerName", mTD_owner_name);
                        map.put("driveMileage", mDriverMile);
                        map.put("USE_TYPE", 3);//领导用车
                        map.put("cusname", usrName);//登陆人名称
                        presenter.testDriveReg(map);
                    }
                });
        managerUseCarDialog.show(this);
    }

    private void finishUseCar() {
        LogUtils.e("====mDRIVE_mileage======"+mDRIVE_mileage);
        finishUseCarDialog = FinishUseCarDialog.newInstance(mDRIVE_mileage)
                .setOnShareType(new FinishUseCarDialog.onShareType() {
                    @Override
                    public void onFinishUseCar(double mDriverMile) {
                        // The mileage is sent as a string, so 1234.5 becomes "1234.5", together
                        // with the USE_TYPE from the details or the last pass choice.
                        presenter.finishTestDrive(tcdId, mTdm_id, mDriverMile + "",USE_TYPE);
                    }
                });
        finishUseCarDialog.show(this);

    }

    /**
     * Launches this screen; the tcdId, tdm_id and car_id keys match what getArg reads.
     */
    public static void start(Context context, String tcdId, String tdmId, String car_id, int MONTH_NUMS) {
        Intent intent = new Intent(context, DzTestDriveCarActivity.class);
        intent.putExtra(TCDID, tcdId);
        intent.putExtra("tdm_id", tdmId);
        intent.putExtra("car_id", car_id);
        intent.putExtra("MONTH_NUMS", MONTH_NUMS);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_test_drive_car;
    }


    @Override
    public void showIndicator(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void getDetailSucess(GettestDriveDetailsModel gettestDriveDetailsModel) {
        if (gettestDriveDetailsModel != null) {
            GettestDriveDetailsModel.ResultBean result =  gettestDriveDetailsModel.getResult();
            if (result != null) {
                GettestDriveDetailsModel.ResultBean.CarInfoBean carInfo =  result.getCarInfo();
                GettestDriveDetailsModel.ResultBean.DriverInfoBean driverInfo = result.getDriverInfo();
                List<GettestDriveDetailsModel.ResultBean.CarPassListBean> carPassList = result.getCarPassList();
                if (carInfo != null) {
                    String owner_ID = carInfo.getOWNER_ID();
                    imgUrl = carInfo.getMAIN_PIC();
                    mCarId=carInfo.getCAR_ID();
                    mGpm_id=carInfo.getGPM_ID();
                    mVin=carInfo.getVIN();
                    mTD_owner_name=carInfo.getOWNER_NAME();
                    tvCarId.setText(mCarId);
                    mTvCarVin.setText(mVin);
                    tvBrandType.setText(carInfo.getGOODS_CLASS3_NAME());
                    // Shows the monthly count with a suffix, so a MONTH_NUMS of 4 shows as "4次/月".
                    tvOnceEveryday.setText(carInfo.getMONTH_NUMS()+"次/月");
                    is_inside = carInfo.getIS_INSIDE();//是否在场（0 不在场  1在场）
                    // Values other than 0 and 1 leave the presence text unchanged.
                    if (is_inside == 0) {
                        mTvCarIsInside.setText("不在场");
                    } else if (is_inside == 1){
                        mTvCarIsInside.setText("在场");
                    }
                    mDRIVE_mileage = carInfo.getDRIVE_MILEAGE();
                    if (driverInfo != null) {
                        USE_TYPE = driverInfo.getUSE_TYPE();
                    }
                    // From here on, finishing uses the server's EUM_ID instead of the tdm_id
                    // extra.
                    mTdm_id = carInfo.getEUM_ID();
                    LogUtils.e("====mDRIVE_mileage=222====="+mDRIVE_mileage);
                    Glide.with(this).load(imgUrl).placeholder(R.mipmap.car_defaultl).error(R.mipmap.car_defaultl).into(ivCar);
                    wm_status = carInfo.getWM_STATUS();  //0-未使用  1-已使用
                    commitEnableDesc(wm_status);
                    // Unused car: the start button waits for getPassListSucess, and the manager
                    // button is enabled only for a car in place when the user has permission.
                    if (wm_status == 0) {  //未使用，请求授权列表
                        if (!TextUtils.isEmpty(mCar_id)) {
                            presenter.getCarPassList(mCar_id);
                        }
                        if (is_inside == 1 && hasManagerUsecarPermission) {
                            tvManagerUsecar.setEnabled(true);
                        } else {
                            tvManagerUsecar.setEnabled(false);
                        }
                    } else {  //已使用，展示授权信息
                        tvCarStatus.setText(carInfo.getOWNER_NAME() + "使用中");
                        // Compares the stored USR_ID with the car's OWNER_ID; only that user sees
                        // the finish button, and it is enabled only while the car is in place.
                        String usrId = (String) SharePreferenceUtil.get(this,"USR_ID","");
                        LogUtils.e("=====usr_id=="+usrId);
                        LogUtils.e("=====td_owner=="+owner_ID);
                        if (usrId.equals(owner_ID)) {  //当前用户=试驾人
                            tvStartUsecar.setVisibility(View.VISIBLE);
                            if (is_inside == 1) {
                                tvStartUsecar.setEnabled(true);
                            } else {
                                tvStartUsecar.setEnabled(false);
                            }
                        } else {  //当前用户！=试驾人
                            tvStartUsecar.setVisibility(View.GONE);
                        }
                        // Hides the manager button and the no-pass indicator, then shows the
                        // details of the active pass.
                        carUsing(carPassList);
                    }
                    mDialog.setData(carInfo);
                }
            }
        }

    }

    /**
     * 正常情况，是否能点击用车按钮
     */
    private void commitEnable() {
        // Visibility follows the use permission, but the button always starts disabled;
        // getPassListSucess or getDetailSucess enables it later.
        if (hasUserCarPermission) {
            tvStartUsecar.setVisibility(View.VISIBLE);
        } else {
            tvStartUsecar.setVisibility(View.GONE);
        }
        tvStartUsecar.setEnabled(false);
    }

    private void commitcarPassListsEnable(boolean enableStart,int wm_status,int is_inside) {
       // All three conditions must hold. For example, a non-empty list with wm_status 0 but
       // is_inside 0 leaves the button disabled.
       if (enableStart && wm_status == 0 && is_inside == 1){
           tvStartUsecar.setEnabled(true);
       } else {
           tvStartUsecar.setEnabled(false);
       }
    }

    /**
     * 领导用车，默认true，没有权限隐藏
     */
    private void commitEnableManagerUseCar(boolean b) {
        // Called here only with true, so visibility depends on the permission alone; when shown,
        // the button stays disabled until getDetailSucess enables it.
        if (!b || !hasManagerUsecarPermission) {
            tvManagerUsecar.setVisibility(View.GONE);
        } else {
            tvManagerUsecar.setVisibility(View.VISIBLE);
            tvManagerUsecar.setEnabled(false);
        }
    }

    /**
     * 按钮显示文字
     */
    private void commitEnableDesc(int wm_status) {
        if (wm_status == 0) {     //未使用
            tvStartUsecar.setText("开始用车");
        } else {
            tvStartUsecar.setText("结束用车");
        }
    }


    /**
     * 已使用
     * @param carPassList
     */
    private void carUsing(List<GettestDriveDetailsModel.ResultBean.CarPassListBean> carPassList) {
        tvManagerUsecar.setVisibility(View.GONE);
        tvUnusabeIndicator.setVisibility(View.GONE);
        if (carPassList != null && carPassList.size() > 0) {
            GettestDriveDetailsModel.ResultBean.CarPassListBean carPassListBean =  carPassList.get(0);
            tvAuthType.setText(carPassListBean.getAPPROVE_TITLE());
            tvCustomerDrivecar.setText(carPassListBean.getAPPLY_REASON());
            tvAuther.setText("授权人:"+carPassListBean.getOPT_PSN_NAME());
            tvVaildDate.setText("有效期:"+carPassListBean.getVALID_START_DATE()+"至 "+carPassListBean.getVALID_END_DATE());
            Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(),R.drawable.ic_testdrive_icon, R.color.color_4d273248);
            Drawable usecarDrawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(),R.drawable.ic_gp_usecarvg, R.color.color_4d273248);
            if ("试乘试驾申请".equals(carPassListBean.getAPPROVE_TITLE())) {
                ivCarStatus.setImageDrawable(drawable);
            } else if ("公派用车申请".equals(carPassListBean.getAPPROVE_TITLE())) {
                ivCarStatus.setImageDrawable(usecarDrawable);
            }
        }
    }

    @Override
    public void getPassListSucess(List<GetPassListModel.ResultBean.CarPassListBean> carPassList) {
        if (carPassList != null && carPassList.size() > 0) {   //有可用授权
            tvUnusabeIndicator.setVisibility(View.GONE);
            carPassLists.clear();
            carPassLists.addAll(carPassList);
            commitcarPassListsEnable(true,wm_status,is_inside);
        } else {  //没有可用授权
            tvUnusabeIndicator.setVisibility(View.VISIBLE);
            commitcarPassListsEnable(false,wm_status,is_inside);
        }
    }

    @Override
    public void writeOffAuthSucess() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tdcId", tcdId);
        map.put("tdOwnerName", mTD_owner_name);
        map.put("driveMileage", mile1);
        map.put("USE_TYPE", USE_TYPE);
        map.put("cusname", select_cus_name);
        presenter.testDriveReg(map);
    }

    @Override
    public void registSucess() {
        EventBus.getDefault().post(new TestDriveEvent(true));
        if (managerUseCarDialog != null && managerUseCarDialog.getShowsDialog()) {
            managerUseCarDialog.dismiss();
        }
        if (startUseCarDialog != null && startUseCarDialog.getShowsDialog()) {
            startUseCarDialog.dismiss();
        }
        presenter.getVehicleDetailInfo(tcdId);
    }

    @Override
    public void finishUseCarSucess() {
        EventBus.getDefault().post(new TestDriveEvent(true));
        if (finishUseCarDialog != null) {
            finishUseCarDialog.dismiss();
        }
        finish();
    }

    private void startUseCar(List<GetPassListModel.ResultBean.CarPassListBean> carPassList, double Love_Mile) {
        startUseCarDialog = StartUseCarDialog.newInstance(carPassList,Love_Mile)
                .setOnShareType(new StartUseCarDialog.onShareType() {
                    @Override
                    public void dialogConfirm(double mile,int position) {
                        mile1 = mile;
                        String apFtitle = carPassLists.get(position).getAPPROVE_TITLE();
                        select_cus_name = carPassLists.get(position).getCUS_NAME();
                        if ("试乘试驾申请".equals(apFtitle)) {
                            USE_TYPE = 1;
                        } else if ("公派用车申请".equals(apFtitle)) {
                            USE_TYPE = 2;
                        }
                        String auth_ID = carPassLists.get(position).getAUTH_ID();
                        // The registration follows only when the presenter reports success through
                        // writeOffAuthSucess.
                        presenter.writeOffByAuthId(tcdId, auth_ID);
                    }
                });
        startUseCarDialog.show(this);


    }

    @Override
    public void setPresenter(DzTestDriveCarContract.Preseter presenter) {
        this.presenter = presenter;
    }

    private void showMore() {
        // Does nothing while the activity is finishing or before initDialog has built the dialog.
        if (!this.isFinishing()) {
            if (mDialog != null) {
                mDialog.show();
            }
        }
    }
}
