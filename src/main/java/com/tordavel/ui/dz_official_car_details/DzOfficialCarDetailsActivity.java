/*
 * Shows one car's details and lets the user start or finish using it, or claim it for manager use,
 * while a presenter does the requests and reports back through the Contract.View callbacks.
 * initViews reads intent extras and stored permissions, then asks for the car detail.
 * gettestBusDetailSuccess fills the views and records status, presence and owner in fields; if the
 * car is free it requests usable passes, and if it is in use it shows the current pass. In the
 * start flow the chosen pass is written off, writeOffAuthSucess then registers the drive, and
 * registSucess posts a TestDriveEvent and reloads the detail. A finished use also posts the event,
 * then closes the page.
 */
package com.tordavel.ui.dz_official_car_details;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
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
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.dialog.FinishUseCarDialog;
import com.tordavel.dialog.ManagerUseCarDialog;
import com.tordavel.dialog.StartUseCarDialog;
import com.tordavel.event.TestDriveEvent;
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity;
import com.tordavel.utils.TintUtils;

import http.http.datamodel.GettestBusDetailModel;
import http.http.datamodel.dz.GetPassListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公务车查看详情
 */

public class DzOfficialCarDetailsActivity extends DzBaseActivity implements DzOfficialCarDetailsContract.View {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_car)
    ImageView mIvCar;
    @Bind(R.id.tv_car_id)
    TextView mTvCarId;
    @Bind(R.id.tv_car_vin)
    TextView mTvCarVin;
    @Bind(R.id.tv_brand_type)
    TextView mTvBrandType;
    @Bind(R.id.tv_once_everyday)
    TextView mTvOnceEveryday;
    @Bind(R.id.tv_car_status)
    TextView mTvCarStatus;
    @Bind(R.id.tv_auth_type)
    TextView mTvAuthType;
    @Bind(R.id.tv_auther)
    TextView mTvAuther;
    @Bind(R.id.tv_customer_drivecar)
    TextView mTvCustomerDrivecar;
    @Bind(R.id.tv_vaild_date)
    TextView mTvVaildDate;
    @Bind(R.id.iv_car_status)
    ImageView mIvCarStatus;
    @Bind(R.id.fl_select_item_type)
    FrameLayout mFlSelectItemType;
    @Bind(R.id.activity_dz_official_car_details_more)
    TextView mActivityDzOfficialCarDetailsMore;
    @Bind(R.id.activity_dz_official_car_details_regist)
    TextView mActivityDzOfficialCarDetailsRegist;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_bottom_root_org)
    LinearLayout mActivityNewAccidentVehicleLsDetailsBottomRootOrg;
    @Bind(R.id.tv_manager_usecar)
    TextView mTvManagerUsecar;

    private String mCar_id;
    private String mVin;
    private String mEccId;
    private String mEumid;
    private String typeDesc;
    /**
     * Sent as the InOrHis extra to the vehicle detail page; it is never reassigned in this class.
     */
    private String InOrHis = "";
    private String mGpm_id = "";
    private String ECCID = "eccId";
    private String EUMID = "eumId";
    /**
     * 0 means nobody is using the car, and any other value means it is in use. It starts at 0, so
     * the button reads as start-use until the detail arrives.
     */
    private int wm_status = 0;
    /**
     * Holds the usable passes from the last getPassListSucess. It is replaced only on a non-empty
     * result and is indexed by the start dialog's selected position.
     */
    private List<GetPassListModel.ResultBean.CarPassListBean> carPassLists = new ArrayList<>();
    private DzOfficialCarDetailsContract.Preseter presenter;
    private String mTd_owner;
    private double mDRIVE_mileage = 0.0;
    private FinishUseCarDialog finishUseCarDialog;
    private StartUseCarDialog startUseCarDialog;
    private ManagerUseCarDialog managerUseCarDialog;
    /**
     * Mileage entered in the start dialog, kept until writeOffAuthSucess sends it with the
     * registration.
     */
    private double mile1 = 0.0;
    /**
     * Use type sent with registration and with finishing. It is set from driverInfo, or to 1 or 2
     * from the chosen pass title; the manager flow sends 3 directly without storing it here.
     */
    private int USE_TYPE = 2;
    private int mIs_inside;
    private String mTD_owner_name;
    private String select_cus_name;
    private String mTdm_id;


    private boolean hasUserCarPermission;//使用试乘试驾权限
    private boolean hasManagerUsecarPermission;//是否有领导用车权限

    @Override
    public void initViews() {

        // The dialog must exist before the detail callback, which calls mDialog.setData. getArg
        // must run before the request because the request needs mEccId.
        initDialog();

        //初始化参数

        getArg();

        //创建p
        new DzOfficialCarDetailsPresenter(this);
        // presenter is assigned only in setPresenter, so it must be set by the time this runs.
        // With no eccId extra, no detail is requested and the page keeps its initial state.
        if (!TextUtils.isEmpty(mEccId))
            presenter.gettestBusDetail(mEccId);

        // wm_status is still 0 here, so the button starts as start-use; the detail callback sets
        // the text again.
        commitEnableDesc(wm_status);
        //判断权限

        commitEnable();

        commitEnableManagerUseCar(true);


    }

    /**
     * Visibility follows the test-drive permission, but the button always starts disabled. Only
     * the pass-list callback or the owner branch of the detail callback enables it.
     */
    private void commitEnable() {
        //判断是否有试乘试驾权限
        if (hasUserCarPermission) {
            mActivityDzOfficialCarDetailsRegist.setVisibility(View.VISIBLE);
        } else {
            mActivityDzOfficialCarDetailsRegist.setVisibility(View.GONE);
        }


        mActivityDzOfficialCarDetailsRegist.setEnabled(false);

    }

    /**
     * Enables the button only when passes exist and the car is both free and present: (true, 0, 1)
     * enables, while (true, 1, 1), (true, 0, 0) or any call with false disables it.
     */
    private void commitcarPassListsEnable(boolean able, int wm_status, int mIs_inside) {
        //有可用申请、车辆没人使用且在场时才可以点击
        if (able) {
            if (wm_status == 0 && mIs_inside == 1) {
                mActivityDzOfficialCarDetailsRegist.setEnabled(true);
            } else {
                mActivityDzOfficialCarDetailsRegist.setEnabled(false);
            }

        } else {
            mActivityDzOfficialCarDetailsRegist.setEnabled(false);
        }
    }

    private void commitEnableManagerUseCar(boolean b) {
        // With the manager permission the button shows but stays disabled; the detail callback
        // enables it once the car is free and present.
        if (b && hasManagerUsecarPermission) {
            mTvManagerUsecar.setVisibility(View.VISIBLE);
            mTvManagerUsecar.setEnabled(false);
        } else {
            mTvManagerUsecar.setVisibility(View.GONE);
        }
    }

    private void commitEnableDesc(int wm_status) {
        if (wm_status == 0) {
            mActivityDzOfficialCarDetailsRegist.setText("开始用车");
        } else {
            mActivityDzOfficialCarDetailsRegist.setText("结束用车");
        }

    }

    private void getArg() {
        mCar_id = getIntent().getStringExtra("carId");
        mVin = getIntent().getStringExtra("vin");
        mEccId = getIntent().getStringExtra("eccId");
        mEumid = getIntent().getStringExtra("eumId");
        typeDesc = getIntent().getStringExtra("typeDesc");
        mTvTitle.setText(mCar_id);
        if (!TextUtils.isEmpty(typeDesc))
            mTvTitle.setText(mCar_id + "(" + typeDesc + ")");
        // Both start hidden; commitEnableManagerUseCar and carUsing decide later whether they
        // show.
        mFlSelectItemType.setVisibility(View.GONE);
        mTvManagerUsecar.setVisibility(View.GONE);
        // Both permissions are boolean flags in shared preferences and default to false when
        // absent.
        hasUserCarPermission = (boolean) SharePreferenceUtil.get(MyApplication.getContext(), "APP.IntelligentGate.TestDriveCar.TestDrive", false);
        hasManagerUsecarPermission = (boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.TestDriveCar.LeadUse", false);
    }

    private DzOfficialDriveCarDialog mDialog;

    private DzOfficialDriveCarDialog.SelectDialogCancelListener mSelectDialogCancelListener;

    private void initDialog() {
        mSelectDialogCancelListener = new DzOfficialDriveCarDialog.SelectDialogCancelListener() {
            @Override
            public void onCancelClick(View view) {
                // The more dialog has three entries: open the vehicle detail page, open the drive
                // history, or close. The first two cancel the dialog; the last dismisses it only
                // while the activity is not finishing.
                switch (view.getId()) {
                    case R.id.dialog_exam_type_one_root:
                        //车辆详情
                        Intent intent = new Intent(DzOfficialCarDetailsActivity.this, DzVehicleInfoDetailNewActivity.class);
                        // mGpm_id stays empty until a detail response has set it.
                        intent.putExtra("GPM_ID", mGpm_id);
                        intent.putExtra("CAR_ID", mCar_id);
                        intent.putExtra("VIN", mVin);
                        intent.putExtra("InOrHis", InOrHis);
                        startActivity(intent);
                        mDialog.cancel();
                        break;
                    case R.id.dialog_exam_type_two_root:
                        TestDriveHistoryActivity.start(DzOfficialCarDetailsActivity.this, mEccId, mCar_id);
                        mDialog.cancel();
                        break;
                    case R.id.dialog_exam_type_cancel:
                        if (!isFinishing())
                            mDialog.dismiss();
                        break;
                }
            }
        };
        mDialog = new DzOfficialDriveCarDialog(DzOfficialCarDetailsActivity.this, R.style.transparentFrameWindowStyleNopadding, mSelectDialogCancelListener);


    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void showError(String e) {
        ToastUtil.showToast(e);
    }

    @Override
    public void gettestBusDetailSuccess(GettestBusDetailModel model) {
        // A null model, result or carInfo returns early and leaves the views as they were,
        // including the more dialog without data.
        if (model == null) {
            return;
        }

        GettestBusDetailModel.ResultBean result = model.getResult();
        if (result == null) {
            return;
        }

        GettestBusDetailModel.ResultBean.CarInfoBean carInfo = result.getCarInfo();
        GettestBusDetailModel.ResultBean.DriverInfoBean driverInfo = result.getDriverInfo();
        List<GettestBusDetailModel.ResultBean.CarPassListBean> carPassList = result.getCarPassList();
        if (carInfo == null) {
            return;
        }
        // Overwrites the eumId extra; finishUseCar sends this value.
        mEumid = carInfo.getEUM_ID();
        mGpm_id = carInfo.getGPM_ID();

        Glide.with(this).load(carInfo.getMAIN_PIC()).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(mIvCar);
        mTvCarId.setText(carInfo.getCAR_ID());
        mTvCarVin.setText(carInfo.getVIN());
        mTvBrandType.setText(carInfo.getGOODS_CLASS3_NAME());

        mIs_inside = carInfo.getIS_INSIDE();
        // Presence values other than 0 and 1 leave the text unchanged, but mIs_inside still keeps
        // the raw value for the enable checks.
        switch (mIs_inside) {
            case 0:
                mTvOnceEveryday.setText("不在场");
                break;
            case 1:
                mTvOnceEveryday.setText("在场");
                break;
        }


        mTD_owner_name = carInfo.getOWNER_NAME();
        mTd_owner = carInfo.getOWNER_ID();//拥有人 id
        mTvCarStatus.setText(carInfo.getWM_STATUS_DESC());
        wm_status = carInfo.getWM_STATUS();//非0为使用中
        // Any nonzero status replaces the status description with the owner name followed by 使用中.
        if (wm_status != 0) {
            mTvCarStatus.setText(carInfo.getOWNER_NAME() + "使用中");
        }
        mDRIVE_mileage = carInfo.getDRIVE_MILEAGE();//上次里程
        //driverInfo 1试乘，2公务车

        if (driverInfo != null) {
            // Without driverInfo, USE_TYPE keeps its previous value, which is 2 on first load.
            USE_TYPE = driverInfo.getUSE_TYPE();
        }


        commitEnableDesc(wm_status);
        // When the car is free, usable passes are fetched and the register button waits for
        // getPassListSucess. The manager button is enabled only when the car is present.
        if (wm_status == 0) {
            //没人使用  都走查询可用申请接口
            if (!TextUtils.isEmpty(mCar_id)) {
                presenter.getCarPassList(mCar_id);
            }
            if (mIs_inside == 1) {
                mTvManagerUsecar.setEnabled(true);
            } else {
                mTvManagerUsecar.setEnabled(false);
            }
        } else {
            //有人在使用，判断是否是本人车辆的话，可以结束申请  不是状态灰
            String usr_id = (String) SharePreferenceUtil.get(this, "USR_ID", "");
            // When the car is in use, only the logged-in user matching the owner id sees the
            // button, and it is enabled only if the car is present. The comparison uses equals on
            // usr_id, so a null owner id never matches.
            LogUtils.e("=====usr_id==" + usr_id);
            LogUtils.e("=====td_owner==" + mTd_owner);

            //判断登录的用户id和获取到的拥有者id
            if (usr_id.equals(mTd_owner)) {
                mActivityDzOfficialCarDetailsRegist.setVisibility(View.VISIBLE);

                //还要判断车辆是否在场
                if (mIs_inside == 0) {
                    mActivityDzOfficialCarDetailsRegist.setEnabled(false);
                } else {
                    mActivityDzOfficialCarDetailsRegist.setEnabled(true);
                }
            } else {
                mActivityDzOfficialCarDetailsRegist.setVisibility(View.GONE);
                mActivityDzOfficialCarDetailsRegist.setEnabled(false);
            }
            carUsing(wm_status, carPassList);
        }
        // Hands carInfo to the more dialog on each load that reaches this point.
        mDialog.setData(carInfo);
    }

    /**
     * 车辆使用中
     *
     * @param wm_status
     * @param carPassList
     */
    private void carUsing(int wm_status, List<GettestBusDetailModel.ResultBean.CarPassListBean> carPassList) {
        // The manager button is hidden whenever the car is in use. With no pass list the info row
        // keeps its previous visibility.
        mTvManagerUsecar.setVisibility(View.GONE);

        if (carPassList == null || carPassList.size() < 1) {
            return;
        }
        // USE_TYPE 3 is the value the manager flow sends, so manager use hides the pass info row.
        if (USE_TYPE == 3) {
            mFlSelectItemType.setVisibility(View.GONE);
        } else {
            mFlSelectItemType.setVisibility(View.VISIBLE);
        }

        if (carPassList != null && carPassList.size() > 0) {
            // Only the first pass is shown; the validity text reads 有效期:<start>至 <end>.
            GettestBusDetailModel.ResultBean.CarPassListBean carPassListBean = carPassList.get(0);
            mTvAuthType.setText(carPassListBean.getAPPROVE_TITLE());
            mTvCustomerDrivecar.setText(carPassListBean.getAPPLY_REASON());
            mTvAuther.setText("授权人:" + carPassListBean.getOPT_PSN_NAME());
            mTvVaildDate.setText("有效期:" + carPassListBean.getVALID_START_DATE() + "至 " + carPassListBean.getVALID_END_DATE());

            Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_testdrive_icon, R.color.color_4d273248);
            Drawable drawable1 = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_gp_usecarvg, R.color.color_4d273248);

            // A title matching neither string leaves the status icon unchanged.
            if ("试乘试驾申请".equals(carPassListBean.getAPPROVE_TITLE())) {
                mIvCarStatus.setImageDrawable(drawable);
            } else if ("公务车申请".equals(carPassListBean.getAPPROVE_TITLE())) {
                mIvCarStatus.setImageDrawable(drawable1);
            }
        }
    }

    /**
     * 获取申请列表
     *
     * @param carPassListBeans
     */
    @Override
    public void getPassListSucess(List<GetPassListModel.ResultBean.CarPassListBean> carPassListBeans) {

        // A null or empty result keeps the old carPassLists but disables the button. A non-empty
        // one replaces the list and enables the button only if the car is free and present.
        if (carPassListBeans != null && carPassListBeans.size() > 0) {
            carPassLists.clear();
            carPassLists.addAll(carPassListBeans);
            //判断车辆是否在场
            commitcarPassListsEnable(true, wm_status, mIs_inside);
        } else {
            commitcarPassListsEnable(false, wm_status, mIs_inside);
        }
    }


    /**
     * 车辆注册成功  车辆状态变化
     */
    @Override
    public void writeOffAuthSucess() {
        // Registers the drive after the pass chosen in startUseCar has been written off. It uses
        // the mileage, use type and customer name that dialogConfirm stored before calling
        // writeOffByAuthId.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("tdcId", mEccId);
        paramMap.put("tdOwnerName", mTD_owner_name);
        paramMap.put("driveMileage", mile1);
        paramMap.put("USE_TYPE", USE_TYPE);
        paramMap.put("cusname", select_cus_name);

        presenter.testDriveReg(paramMap);
    }

    /**
     * 车辆注册
     */
    @Override
    public void registSucess() {
        //通知刷新列表
        EventBus.getDefault().post(new TestDriveEvent(true));
        // Dismisses the start dialog, then reloads the detail so gettestBusDetailSuccess updates
        // the status and the button text.
        if (startUseCarDialog != null && startUseCarDialog.getShowsDialog())
            startUseCarDialog.dismiss();
        //车辆注册之后重新刷新车辆的状态
        presenter.gettestBusDetail(mEccId);
    }

    /***
     * 结束使用车辆
     */
    @Override
    public void finishUseCarSucess() {
        //通知刷新列表
        EventBus.getDefault().post(new TestDriveEvent(true));
        if (finishUseCarDialog != null)
            finishUseCarDialog.dismiss();
        // After finishing, the page closes instead of reloading.
        finish();
    }

    @Override
    public void setPresenter(DzOfficialCarDetailsContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_official_car_details;
    }


    @OnClick({R.id.activity_dz_official_car_details_more, R.id.activity_dz_official_car_details_regist, R.id.tv_manager_usecar})
    public void onClick(View view) {
        switch (view.getId()) {
            //更多
            case R.id.activity_dz_official_car_details_more:
                showMore();
                break;
            //开始用车，结束用车
            case R.id.activity_dz_official_car_details_regist:
                showCarPassLists();
                break;
            case R.id.tv_manager_usecar://领导用车
                managerUseCar();
                break;
        }
    }

    private void managerUseCar() {

        // The logged-in user's real name is sent as the customer name for manager use.
        String usr_name = SharePreferenceUtil.get(MyApplication.getContext(), "USR_REAL_NAME", "").toString();
        //领导用车
        managerUseCarDialog = ManagerUseCarDialog.newInstance(mDRIVE_mileage).setOnShareType(new ManagerUseCarDialog.onShareType() {
            @Override
            public void onManageMile(double mile) {

                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("tdcId", mEccId);
                paramMap.put("tdOwnerName", mTD_owner_name);
                paramMap.put("driveMileage", mile);
                // Manager use registers with use type 3 and this dialog's mileage, skipping the
                // pass write-off step that startUseCar goes through.
                paramMap.put("USE_TYPE", 3);
                paramMap.put("cusname", usr_name);

                presenter.testDriveReg(paramMap);
            }
        });
        managerUseCarDialog.show(DzOfficialCarDetailsActivity.this);
    }

    private void showCarPassLists() {
        // When the car is free, the click does nothing unless passes were loaded; otherwise it
        // opens the finish dialog.
        if (wm_status == 0) {
            //没人使用
            if (carPassLists != null && carPassLists.size() > 0) {
                startUseCar(carPassLists, mDRIVE_mileage);
            }
        } else {
            //结束用车
            finishUseCar();
        }
    }

    private void finishUseCar() {
        LogUtils.e("====mDRIVE_mileage======" + mDRIVE_mileage);
        finishUseCarDialog = FinishUseCarDialog.newInstance(mDRIVE_mileage).setOnShareType(new FinishUseCarDialog.onShareType() {
            @Override
            public void onFinishUseCar(double mile) {
                LogUtils.e(mile + "====mDRIVE_mileage333======" + mDRIVE_mileage);
                // Mileage is sent as text, so 1234.5 becomes "1234.5".
                presenter.finishTestDrive(mEccId, mEumid, mile + "", USE_TYPE);
            }
        });
        finishUseCarDialog.show(DzOfficialCarDetailsActivity.this);
    }

    private void startUseCar(List<GetPassListModel.ResultBean.CarPassListBean> carPassLists, double drive_mileage) {
        // The dialog gets the same list object as the carPassLists field, so select_item indexes
        // the entry the user picked.
        startUseCarDialog = StartUseCarDialog.newInstance(carPassLists, drive_mileage).setOnShareType(new StartUseCarDialog.onShareType() {
            @Override
            public void dialogConfirm(double mile, int select_item) {
                mile1 = mile;
                String str_app_type = DzOfficialCarDetailsActivity.this.carPassLists.get(select_item).getAPPROVE_TITLE();
                select_cus_name = DzOfficialCarDetailsActivity.this.carPassLists.get(select_item).getCUS_NAME();
                // USE_TYPE changes only for these two titles; any other title keeps the previous
                // value.
                if ("试乘试驾申请".equals(str_app_type)) {
                    USE_TYPE = 1;
                } else if ("公务用车申请".equals(str_app_type)) {
                    USE_TYPE = 2;
                }
                String auth_id = DzOfficialCarDetailsActivity.this.carPassLists.get(select_item).getAUTH_ID();
                presenter.writeOffByAuthId(mEccId, auth_id);
            }
        });
        startUseCarDialog.show(DzOfficialCarDetailsActivity.this);
    }

    private void showMore() {
        // Shows the more dialog only while the activity is not finishing.
        if (!isFinishing()) {
            if (mDialog != null) {
                mDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the finish dialog reference is dropped here.
        finishUseCarDialog = null;
    }
}
