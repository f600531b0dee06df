/*
 * Shows one vehicle's details and its four groups of attached files, as the view half of a
 * view-presenter pair. initViews reads the customer and vehicle ids from the launching intent,
 * sets up four grids over field lists, creates the presenter, which hands itself back through
 * setPresenter, and asks it for the vehicle's details. The presenter answers through showSucess,
 * which fills the text fields and refills the lists in place, or through showFailure, which shows
 * a toast. A RefreshVehicleEvent posted on EventBus repeats the request. Taps on grid items open
 * the item's image or document in another screen.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleinfo;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.customdetail.BizListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.customdetail.DriveListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.customdetail.JqxListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.customdetail.VinListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshVehicleEvent;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.modifyvehicle.ModifyVehicleInfoActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.CarDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view contract plus one listener interface per grid; each listener receives a
 * position into the matching field list.
 */
public class VehicleInfoActivity extends BaseActivity implements VehicleInfoContract.View, VinListAdapter.OnVinListener
        , DriveListAdapter.OnDriveListener, BizListAdapter.OnBizListener, JqxListAdapter.OnJqxListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_carNum)
    TextView tvCarNum;
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;
    @Bind(R.id.tv_vin_code)
    TextView tvVinCode;
    @Bind(R.id.tv_engine_num)
    TextView tvEngineNum;
    @Bind(R.id.tv_out_factory_time)
    TextView tvOutFactoryTime;
    @Bind(R.id.tv_deadline_year_check)
    TextView tvDeadlineYearCheck;
    @Bind(R.id.tv_bussiness_insurance)
    TextView tvBussinessInsurance;
    @Bind(R.id.tv_deadline_policy)
    TextView tvDeadlinePolicy;
    @Bind(R.id.tv_complusory_insurance)
    TextView tvComplusoryInsurance;
    @Bind(R.id.tv_deadline_complusory_insurance)
    TextView tvDeadlineComplusoryInsurance;
    @Bind(R.id.tv_qxcb)
    TextView tvQxcb;
    @Bind(R.id.tv_buscb)
    TextView tvBuscb;
    @Bind(R.id.recyclerView_vin)
    RecyclerView recyclerViewVin;
    @Bind(R.id.recyclerView_drive)
    RecyclerView recyclerViewDrive;
    @Bind(R.id.recyclerView_biz)
    RecyclerView recyclerViewBiz;
    @Bind(R.id.recyclerView_jqx)
    RecyclerView recyclerViewJqx;

    /**
     * 客户编号
     */
    String mCus_no;
    /**
     * 车辆ID
     */
    private String mCar_identify_no;
    /**
     * Set only by setPresenter, which the presenter's constructor calls; it stays null until
     * initViews creates the presenter.
     */
    private VehicleInfoContract.Preseter presenter;
    private VinListAdapter mVinListAdapter;
    private DriveListAdapter mDriveListAdapter;
    /**
     * Each list is handed to its adapter once in initData and is refilled in place by dealPic,
     * never reassigned before onDestroy, so the click handlers index the same list object the grid
     * was built from.
     */
    private List<CarDetailModel.ResultBean.VinListBean> vinLists = new ArrayList<>();
    private List<CarDetailModel.ResultBean.DrivingListBean> drivingLists = new ArrayList<>();
    private List<CarDetailModel.ResultBean.CommercialInsuranceListBean> commercialInsuranceLists = new ArrayList<>();
    private List<CarDetailModel.ResultBean.StrongInsuranceListBean> strongInsuranceLists = new ArrayList<>();
    private BizListAdapter mBizListAdapter;
    private JqxListAdapter mJqxListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_info;
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvTitle.setText("车辆信息");
        // Either extra may be absent and read as null. A null or empty vehicle id skips the
        // request below and leaves the fields unfilled, and both ids are also forwarded to the
        // edit screen.
        mCus_no = getIntent().getStringExtra("cus_no");
        mCar_identify_no = getIntent().getStringExtra("car_identify_no");

        // Adapters exist before the presenter is created, so a result reaching dealPic finds them
        // ready.
        initData();

        // the presenter registers itself through setPresenter
        new VehicleInfoPreseter(this);
        // presenter is non-null here only because the constructor above called setPresenter, so
        // these two steps must keep their order.
        if (!TextUtils.isEmpty(mCar_identify_no)) {
            presenter.getCarDetail(mCar_identify_no);
        }
    }

    private void initData() {

        mVinListAdapter = new VinListAdapter(vinLists);
        mVinListAdapter.setOnVinListener(this);
        // Four columns per row, and the other three grids use the same span.
        recyclerViewVin.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewVin.setAdapter(mVinListAdapter);

        mDriveListAdapter = new DriveListAdapter(drivingLists);
        mDriveListAdapter.setOnDriveListener(this);
        recyclerViewDrive.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewDrive.setAdapter(mDriveListAdapter);

        mBizListAdapter = new BizListAdapter(commercialInsuranceLists);
        mBizListAdapter.setOnBizListener(this);
        recyclerViewBiz.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewBiz.setAdapter(mBizListAdapter);

        mJqxListAdapter = new JqxListAdapter(strongInsuranceLists);
        mJqxListAdapter.setOnJqxListener(this);
        recyclerViewJqx.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewJqx.setAdapter(mJqxListAdapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();

                break;
            case R.id.ll_search:
                Intent intent = new Intent(this, ModifyVehicleInfoActivity.class);
                intent.putExtra("cus_no", mCus_no);
                intent.putExtra("car_identify_no", mCar_identify_no);
                startActivity(intent);


                break;
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showSucess(CarDetailModel carDetailModel) {
        CarDetailModel.ResultBean carDetailModelResult = carDetailModel.getResult();
        CarDetailModel.ResultBean.CarInfoRmBean carInfoRm = carDetailModelResult.getCarInfoRm();
        tvCarNum.setText(carInfoRm.getCAR_ID());

        String car_BRAND_NAME = carInfoRm.getCAR_BRAND_NAME();
        String car_CLASS_NAME = carInfoRm.getCAR_CLASS_NAME();
        String car_TYPE_NAME = carInfoRm.getCAR_TYPE_NAME();
        String car_SUBTYPE_NAME = carInfoRm.getCAR_SUBTYPE_NAME();
        // Joins four name parts with a bar: parts A, B, C, D give A|B|C|D. Under Java string
        // concatenation a null part shows as the text null.
        tvBrandType.setText(car_BRAND_NAME + "|" + car_CLASS_NAME + "|" + car_TYPE_NAME + "|" + car_SUBTYPE_NAME);
        tvVinCode.setText(carInfoRm.getVIN());
        tvEngineNum.setText(carInfoRm.getENGINE_NO());
        // Date fields pass through TimeUtils.stringToDateString4 before display, while the number
        // and company fields are shown as received.
        tvOutFactoryTime.setText(TimeUtils.stringToDateString4(carInfoRm.getOUT_FACTORY_DATE()));
        tvDeadlineYearCheck.setText(TimeUtils.stringToDateString4(carInfoRm.getANNUAL_INSPECTION_DATE()));
        tvBussinessInsurance.setText(carInfoRm.getBIZ_INS_NO());
        tvBuscb.setText(carInfoRm.getBIZ_CORP_NAME());
        tvDeadlinePolicy.setText(TimeUtils.stringToDateString4(carInfoRm.getBIZ_INS_EDATE()));
        tvComplusoryInsurance.setText(carInfoRm.getJQX_INS_NO());
        tvDeadlineComplusoryInsurance.setText(TimeUtils.stringToDateString4(carInfoRm.getJQX_INS_EDATE()));
        tvQxcb.setText(carInfoRm.getJQX_CORP_NAME());

        // The text fields are filled first, then the four file grids.
        dealPic(carDetailModelResult);

    }

    /**
     * Each list replaces its grid's contents. An empty list empties its grid.
     */
    private void dealPic(CarDetailModel.ResultBean carDetailModelResult) {
        // A null list leaves that grid and its backing list as they were. A non-null list, even an
        // empty one, replaces the contents: three items shown and a new list of one leaves one.
        List<CarDetailModel.ResultBean.VinListBean> vinList = carDetailModelResult.getVinList();
        if (vinList != null) {
            vinLists.clear();
            vinLists.addAll(vinList);
            // The whole grid is redrawn, since items may be both removed and added.
            mVinListAdapter.notifyDataSetChanged();
        }

        List<CarDetailModel.ResultBean.DrivingListBean> drivingList = carDetailModelResult.getDrivingList();
        if (drivingList != null) {
            drivingLists.clear();
            drivingLists.addAll(drivingList);
            mDriveListAdapter.notifyDataSetChanged();
        }

        List<CarDetailModel.ResultBean.CommercialInsuranceListBean> commercialInsuranceList = carDetailModelResult.getCommercialInsuranceList();
        if (commercialInsuranceList != null) {
            commercialInsuranceLists.clear();
            commercialInsuranceLists.addAll(commercialInsuranceList);
            mBizListAdapter.notifyDataSetChanged();
        }

        List<CarDetailModel.ResultBean.StrongInsuranceListBean> strongInsuranceList = carDetailModelResult.getStrongInsuranceList();
        if (strongInsuranceList != null) {
            strongInsuranceLists.clear();
            strongInsuranceLists.addAll(strongInsuranceList);
            mJqxListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(VehicleInfoContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshVehicleEvent event) {
        if (event.isHasRefresh()) {
            if (!TextUtils.isEmpty(mCar_identify_no)) {
                presenter.getCarDetail(mCar_identify_no);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching a destroyed screen; the isRegistered
        // guard keeps a second destroy path from failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (vinLists != null) {
            vinLists.clear();
            vinLists = null;
        }

        if (drivingLists != null) {
            drivingLists.clear();
            drivingLists = null;
        }

        if (commercialInsuranceLists != null) {
            commercialInsuranceLists.clear();
            commercialInsuranceLists = null;
        }

        if (strongInsuranceLists != null) {
            strongInsuranceLists.clear();
            strongInsuranceLists = null;
        }

    }

    @Override
    public void onVinImgClick(int position) {
        String fileUrl = vinLists.get(position).getFILE_URL();
        Intent intent = new Intent(VehicleInfoActivity.this, ShowBigImageActivity.class);
        intent.putExtra("imgPath", fileUrl);
        startActivity(intent);
    }

    @Override
    public void onVinFileClick(int position) {
        String fileUrl = vinLists.get(position).getFILE_URL();
        String fileName = vinLists.get(position).getFILE_NAME();

        Intent intent = new Intent(VehicleInfoActivity.this, OpenMultiFileActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    @Override
    public void onDriveImgClick(int position) {
        String fileUrl = drivingLists.get(position).getFILE_URL();
        Intent intent = new Intent(VehicleInfoActivity.this, ShowBigImageActivity.class);
        intent.putExtra("imgPath", fileUrl);
        startActivity(intent);
    }

    @Override
    public void onDriveFileClick(int position) {
        String fileUrl = drivingLists.get(position).getFILE_URL();
        String fileName = drivingLists.get(position).getFILE_NAME();
        Intent intent = new Intent(VehicleInfoActivity.this, OpenMultiFileActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    @Override
    public void onBizImgClick(int position) {
        String fileUrl = commercialInsuranceLists.get(position).getFILE_URL();
        Intent intent = new Intent(VehicleInfoActivity.this, ShowBigImageActivity.class);
        intent.putExtra("imgPath", fileUrl);
        startActivity(intent);
    }

    @Override
    public void onBizFileClick(int position) {
        String fileUrl = commercialInsuranceLists.get(position).getFILE_URL();
        String fileName = commercialInsuranceLists.get(position).getFILE_NAME();
        Intent intent = new Intent(VehicleInfoActivity.this, OpenMultiFileActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    @Override
    public void onJqxImgClick(int position) {
        String fileUrl = strongInsuranceLists.get(position).getFILE_URL();
        Intent intent = new Intent(VehicleInfoActivity.this, ShowBigImageActivity.class);
        intent.putExtra("imgPath", fileUrl);
        startActivity(intent);
    }

    @Override
    public void onJqxFileClick(int position) {
        String fileUrl = strongInsuranceLists.get(position).getFILE_URL();
        String fileName = strongInsuranceLists.get(position).getFILE_NAME();
        Intent intent = new Intent(VehicleInfoActivity.this, OpenMultiFileActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

}
