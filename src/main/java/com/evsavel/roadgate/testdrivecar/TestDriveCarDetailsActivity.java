/*
 * Shows one test-drive car's details as a two-section list, with a single action button whose
 * label, visibility and click action depend on the car's status code. On start it reads tcdId,
 * car_id and a month count from the intent, builds the list, and asks the presenter to load
 * details. The presenter calls back onReturnData, which fills both adapters and caches the car and
 * driver fields that the button later passes to other screens or to the cancel request. A
 * successful cancel and any event-bus message both reload through the same mHashMap, so the list
 * and button follow the server's latest status.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.roadgate.adapter.DriveInfoAdapter;
import com.evsavel.roadgate.adapter.TryCarInfoCarAdapter;
import com.evsavel.roadgate.testdrivecar.finishdrivecar.TestDriveCarFinishActivity;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.datamodel.testdrive.GettestDriveDetailsModel;
import http.http.handlereult.HttpResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TestDriveCarDetailsActivity extends CustomBaseActivity implements TestDriveCarDetailsActivityContract.View {

    private TestDriveCarDetailsActivityContract.Preseter mPreseter;
    private RecyclerView gateExistenceDetailsRecyclerview;
    private VirtualLayoutManager layoutManager;
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DelegateAdapter mDelegateAdapter;
    private TryCarInfoCarAdapter mTryCarInfoCarAdapter;
    private DriveInfoAdapter mDriveInfoAdapter;

    /**
     * Used both as the intent extra key and as the request parameter name, so the id read from the
     * intent goes out under the same key.
     */
    private static String TCDID = "tcdId";

    private String tcdId;
    private String car_id;
    private int mMONTH_nums;
    /**
     * Start mileage from the driver record, passed to the finish screen, while mDRIVE_mileage1
     * holds the car's own mileage for the registration screen.
     */
    private double drive_mileage;
    private String mDRIVE_mileage;
    private HashMap<String, String> mHashMap;
    private TextView test_drive_car_details_test_drive;
    /**
     * Status code from the last loaded details, read by both showDiffTryCarStatus and
     * dealStatusClick; it is 0 until the first response arrives, so a click before then takes the
     * case 0 branch.
     */
    private int wm_status;

    private String mTDM_id;
    private double mDRIVE_mileage1;
    private String usreName;
    private String mRMK;
    private int mUSE_type;
    private String mCUS_name;
    /**
     * Owner id of the current status record, compared with the logged-in user id to decide whether
     * the button shows for statuses 1 and 3.
     */
    private String mTD_owner;

    private String goods_class3_name;

    @Override
    public void initWidgets() {
        gateExistenceDetailsRecyclerview = findViewById(R.id.test_drive_car_details_recyclerview);
        test_drive_car_details_test_drive = findViewById(R.id.test_drive_car_details_test_drive);
        test_drive_car_details_test_drive.setBackgroundColor(getResources().getColor(R.color.color_f7772c));

    }

    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        mHashMap = new HashMap<>();
        // the presenter registers itself with this view through setPresenter
        new TestDriveCarDetailsActivityPreseter(this, this);
        // mMONTH_nums must be read before initRecyclerview, because the first adapter takes it in
        // its constructor.
        tcdId = getIntent().getStringExtra(TCDID);
        car_id = getIntent().getStringExtra("car_id");
        mMONTH_nums = getIntent().getIntExtra("MONTH_NUMS", 0);
        initRecyclerview();


        // The map holds only the tcdId entry and is reused unchanged for every reload.
        mHashMap.put(TCDID, tcdId);
        // mPreseter is already set here because the presenter's constructor called setPresenter a
        // few lines above.
        mPreseter.getListData(mHashMap);

        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");

    }


    private void initRecyclerview() {
        layoutManager = new VirtualLayoutManager(this);
        gateExistenceDetailsRecyclerview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        gateExistenceDetailsRecyclerview.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 20 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 20);

        mTryCarInfoCarAdapter = new TryCarInfoCarAdapter(new LinearLayoutHelper(), mMONTH_nums);
        // Adapters render in the order they are added, so the car section comes before the driving
        // section.
        adapters.add(mTryCarInfoCarAdapter);

        mDriveInfoAdapter = new DriveInfoAdapter(new LinearLayoutHelper());
        adapters.add(mDriveInfoAdapter);

        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mDelegateAdapter.setAdapters(adapters);
        gateExistenceDetailsRecyclerview.setAdapter(mDelegateAdapter);

    }

    @Override
    public void initWidgetsEvent() {
        // The activity is its own listener, and onClick routes by view id to the status handler.
        test_drive_car_details_test_drive.setOnClickListener(this);
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object msg) {
        LogUtils.e("试驾详情刷新");
        // Any event-bus message triggers a full reload, whatever its content.
        mPreseter.getListData(mHashMap);
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView titleRightMenu) {
        titleRightMenu.setText("试驾历史");
        titleRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the current car_id, which onReturnData may have replaced with the one
                // from the server.
                TestDriveHistoryActivity.start(TestDriveCarDetailsActivity.this, tcdId, car_id);
            }
        });
    }

    /**
     * The extra keys written here must match those read in initWidgetsInstance.
     */
    public static void start(Context context, String id, String car_id, int mMONTH_nums) {
        Intent intent = new Intent(context, TestDriveCarDetailsActivity.class);
        intent.putExtra(TCDID, id);
        intent.putExtra("car_id", car_id);
        intent.putExtra("MONTH_NUMS", mMONTH_nums);
        context.startActivity(intent);
    }

    @Override
    public void setPresenter(TestDriveCarDetailsActivityContract.Preseter presenter) {
        mPreseter = presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onReturnData(GettestDriveDetailsModel model) {

        // A null model or a null result leaves the screen and cached fields as they were.
        if (model != null) {
            GettestDriveDetailsModel.ResultBean result = model.getResult();

            if (result == null) return;
            GettestDriveDetailsModel.ResultBean.CarInfoBean carInfo = result.getCarInfo();
            car_id = carInfo.getCAR_ID();
            goods_class3_name = carInfo.getGOODS_CLASS3_NAME();
            mDRIVE_mileage1 = carInfo.getDRIVE_MILEAGE();
            // The month count from the intent is passed again so the car section can redraw with
            // it.
            mTryCarInfoCarAdapter.setModel(model, mMONTH_nums);
            mDriveInfoAdapter.setModel(model);
            wm_status = carInfo.getWM_STATUS();
            // The owner must be stored before showDiffTryCarStatus runs, because that method
            // compares it with the user id.
            mTD_owner = carInfo.getOWNER_ID();
            showDiffTryCarStatus(wm_status);

            GettestDriveDetailsModel.ResultBean.DriverInfoBean driverInfo = result.getDriverInfo();
            // Without driver info the driver fields keep their values from an earlier load, or
            // null if none arrived yet.
            if (driverInfo == null) return;

            mTDM_id = driverInfo.getEUM_ID();
            mCUS_name = driverInfo.getCUS_NAME();
            drive_mileage = driverInfo.getMILEAGE_START();
            mUSE_type = driverInfo.getUSE_TYPE();
            mRMK = driverInfo.getRMK();


        }

    }

    private void showDiffTryCarStatus(int wm_status) {
        String usr_id = (String) SharePreferenceUtil.get(this, "USR_ID", "");
        LogUtils.e("======usr_id=======" + usr_id);
        LogUtils.e("======mTD_owner=======" + mTD_owner);
        // Status 0 always shows the button; 1 and 3 show it only when the stored user id equals
        // the owner, so a null owner hides it; 2 hides it; any other code leaves visibility and
        // label as they were.
        switch (wm_status) {
            case 0:
                test_drive_car_details_test_drive.setVisibility(View.VISIBLE);
                test_drive_car_details_test_drive.setText("登记用车");
                break;
            case 1:
                if (usr_id.equals(mTD_owner)) {
                    test_drive_car_details_test_drive.setVisibility(View.VISIBLE);
                } else {
                    test_drive_car_details_test_drive.setVisibility(View.GONE);
                }

                // The label is set even when the button is hidden, so it is correct if a later
                // reload makes it visible.
                test_drive_car_details_test_drive.setText("取消登记");
                break;
            case 2:
                test_drive_car_details_test_drive.setVisibility(View.GONE);
                break;
            case 3:
                if (usr_id.equals(mTD_owner)) {
                    test_drive_car_details_test_drive.setVisibility(View.VISIBLE);
                } else {
                    test_drive_car_details_test_drive.setVisibility(View.GONE);
                }

                test_drive_car_details_test_drive.setText("结束用车");
                break;
        }
    }


    @Override
    public void onClick(@Nullable View view) {
        switch (view.getId()) {
            case R.id.test_drive_car_details_test_drive:
                dealStatusClick(wm_status);
                break;
        }
    }

    //根据不同的状态处理点击事件
    private void dealStatusClick(int wm_status) {
        LogUtils.e("===wm_status===="+wm_status);
        // Status 0 opens registration, 1 sends a cancel request, and 3 opens the finish screen;
        // status 2 and other codes do nothing, matching the hidden button for 2.
        switch (wm_status) {
            case 0:
                // The mileage double becomes a string by concatenation, e.g. 1234.5 becomes
                // "1234.5".
                TestDriveCarRegistrationActivity.start(this, tcdId, car_id, goods_class3_name, usreName, mDRIVE_mileage1 + "");

                break;
            case 1:
                HashMap<String, String> cancelmap = new HashMap<>();
                // Cancelling uses the driver record id from the last load, under the key TDMID;
                // its result comes back through onReturnCancelTestDrive.
                cancelmap.put("TDMID", mTDM_id);
                mPreseter.CancelTestDrive(cancelmap);

                break;

            case 3:
                // Passes the cached driver fields, customer name, start mileage, use type and
                // remark, all from the last successful load.
                TestDriveCarFinishActivity.start(this, mTDM_id, car_id, goods_class3_name, usreName, mCUS_name, drive_mileage, mUSE_type, mRMK);

                break;
        }
    }

    @Override
    public void onReturnCancelTestDrive(HttpResult httpResult) {
        // A null result is ignored; otherwise the server message is shown and the details reload
        // so the button reflects the new status.
        if (httpResult != null) {
            ToastUtil.showToast(httpResult.getMsg());
            mPreseter.getListData(mHashMap);
        }
    }

    @Override
    public
    @NotNull
    String initWidgetsDefaultTitleText() {
        return "试驾车信息";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_test_drive_car_details;
    }
}
