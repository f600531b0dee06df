/*
 * Screen for picking a parked vehicle and sending a manual trigger to the gate device passed in
 * under the intent extra "model". Vehicle choice happens in DzSelectInnerVehicleActivity, and the
 * chosen vehicle arrives back as an EventBus event. refreshVehicleInfo stores that vehicle's car
 * id, VIN and GPM id and fills the info card. The commit button checks that a vehicle is chosen
 * and then calls the presenter with the device IP. On success the screen returns result code 100
 * and closes; on error it only shows a toast.
 */
package com.tordavel.ui.dz_input_carid;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.tordavel.ui.dz_inner_vehicle.DzSelectInnerVehicleActivity;

import http.http.datamodel.GetAllChannelDeviceModel;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InputCarIdOutActivity extends DzBaseActivity implements InputCarIdInContract.View {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(com.cyvevex.superconsultant.R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.activity_input_car_id_commit)
    TextView mActivityInputCarIdCommit;
    @Bind(R.id.activity_input_car_id_commit_tv_status)
    TextView mActivityInputCarIdCommitTvStatus;
    @Bind(R.id.activity_input_car_id_title)
    TextView mActivityInputCarIdTitle;
    @Bind(R.id.activity_input_car_id_select_car)
    TextView mActivityInputCarIdSelectCar;
    @Bind(R.id.activity_input_car_id_car_info_img)
    ImageView mActivityInputCarIdCarInfoImg;
    @Bind(R.id.activity_input_car_id_car_info_id)
    TextView mActivityInputCarIdCarInfoId;
    @Bind(R.id.activity_input_car_id_car_info_input)
    TextView mActivityInputCarIdCarInfoInput;
    @Bind(R.id.activity_input_car_id_car_info_input_date)
    TextView mActivityInputCarIdCarInfoInputDate;
    @Bind(R.id.activity_input_car_id_car_info_input_time)
    TextView mActivityInputCarIdCarInfoInputTime;
    @Bind(R.id.activity_input_car_id_car_info_ll)
    LinearLayout mActivityInputCarIdCarInfoLl;
    @Bind(R.id.activity_input_car_id_search)
    LinearLayout mActivityInputCarIdSearch;
    @Bind(R.id.activity_input_car_id_title_tag)
    TextView mActivityInputCarIdTitleTag;
    /**
     * Assigned only in setPresenter; commit dereferences it, so setPresenter must have run before
     * the first commit click.
     */
    private InputCarIdInContract.Preseter presenter;

    /**
     * True shows the select-car prompt; the code only ever sets it to true, and the info card is
     * shown directly by refreshVehicleInfo.
     */
    private boolean isShowSelectCar = true;

    private GetAllChannelDeviceModel.ResultBean resultBean;

    /**
     * mCAR_id, mVin and mGpmId hold the last vehicle received by refreshVehicleInfo and stay null
     * until the first event.
     */
    private String mCAR_id;
    private String mVin;
    private String mGpmId;
    /**
     * IP of the gate device, taken from the intent model and passed with every manual trigger.
     */
    private String ip;


    /**
     * Hook override that only delegates to initView.
     */
    @Override
    public void initViews() {
        initView();
    }

    /**
     * Sets the static texts and backgrounds, reads the device model, shows the select prompt, then
     * registers for EventBus and creates the presenter.
     */
    private void initView() {
        mTvTitle.setText("手动输入车牌");
        mTvRight.setVisibility(View.GONE);
        mActivityInputCarIdCommit.setBackground(ImageUtils.setRoundRectShape(R.color.color_374766, 5));
        mActivityInputCarIdCommitTvStatus.setBackground(ImageUtils.setRoundRectShape(R.color.color_458BFF, 5));
        mActivityInputCarIdCommitTvStatus.setText("商品车");
        mActivityInputCarIdTitleTag.setBackground(ImageUtils.setRoundRectShape(R.color.color_1AFF7766,5));

        // Precondition: the caller must put a GetAllChannelDeviceModel.ResultBean under "model",
        // because the next line dereferences it without a null check.
        resultBean = (GetAllChannelDeviceModel.ResultBean) getIntent().getSerializableExtra("model");
        ip = resultBean.getIP();
        mActivityInputCarIdTitle.setText(resultBean.getR_NAME());
        showSelectCar(isShowSelectCar);

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new InputCarIdInPresenter(this);
    }

    /**
     * Exactly one of the prompt and the info card is visible: true shows the prompt, false shows
     * the card.
     */
    private void showSelectCar(boolean show) {
        if (show) {
            mActivityInputCarIdSelectCar.setVisibility(View.VISIBLE);
            mActivityInputCarIdCarInfoLl.setVisibility(View.GONE);
        } else {
            mActivityInputCarIdSelectCar.setVisibility(View.GONE);
            mActivityInputCarIdCarInfoLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void finishPage() {
       finish();

    }


    /**
     * Commit sends the trigger; select car and search both open the vehicle picker.
     */
    @OnClick({R.id.activity_input_car_id_commit, R.id.activity_input_car_id_select_car, R.id.activity_input_car_id_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_input_car_id_commit:
                commit();
                break;
            case R.id.activity_input_car_id_select_car:
            case R.id.activity_input_car_id_search:
                // Passes the current mGpmId, which is null before the first selection, and the
                // hint text to the picker.
                Intent intent = new Intent(this, DzSelectInnerVehicleActivity.class);
                intent.putExtra("mGpmId", mGpmId);
                intent.putExtra("HINT", "车牌号/VIN");
                startActivity(intent);
                // Resets to the prompt at once; the card comes back only when refreshVehicleInfo
                // receives a non-null bean.
                isShowSelectCar = true;
                showSelectCar(isShowSelectCar);
                break;
        }
    }

    private void commit() {
        // Needs at least one identifier; for example a null car id with VIN "X" passes and is sent
        // with the null car id.
        if (TextUtils.isEmpty(mCAR_id) && TextUtils.isEmpty(mVin)) {
            ToastUtil.showToast("请选择车辆");
            return;
        }
        // The first argument is the literal 2 passed through unchanged; the device IP comes from
        // the intent model.
        presenter.manualTrigger(2, mCAR_id, mVin, ip);

    }

    /**
     * 更新车信息
     */
    @Subscribe
    public void refreshVehicleInfo(GetParkGetPageListBean.ResultBean bean) {
        // Uses the default EventBus thread mode, so it runs on the posting thread; a null bean
        // restores the prompt instead of the card.
        if (bean != null) {
            mActivityInputCarIdSelectCar.setVisibility(View.GONE);
            mActivityInputCarIdCarInfoLl.setVisibility(View.VISIBLE);
            mCAR_id = bean.getCAR_ID();
            mVin = bean.getVIN();
            mGpmId = bean.getGPM_ID();
            // The label shows the car id and falls back to the VIN; for example CAR_ID "" with VIN
            // "X" shows "X".
            if (TextUtils.isEmpty(mCAR_id)) {
                mActivityInputCarIdCarInfoId.setText(mVin);
            } else {
                mActivityInputCarIdCarInfoId.setText(mCAR_id);

            }

            Glide.with(this).load(bean.getFILE_URL()).into(mActivityInputCarIdCarInfoImg);
            mActivityInputCarIdCarInfoInput.setText("进场:" + bean.getGAT_NAME());
            mActivityInputCarIdCarInfoInputDate.setText("时间:" + bean.getIN_DATE());
            mActivityInputCarIdCarInfoInputTime.setText(bean.getNEW_PARK_HOURS());
            // A switch on a String needs a non-null value, so getCAR_TYPE_NAME must not return
            // null here.
            switch (bean.getCAR_TYPE_NAME()) {
                case "1":
                    mActivityInputCarIdCommitTvStatus.setVisibility(View.VISIBLE);
                    mActivityInputCarIdCommitTvStatus.setText("客户车辆");
                    break;
                case "2":
                    mActivityInputCarIdCommitTvStatus.setVisibility(View.VISIBLE);
                    mActivityInputCarIdCommitTvStatus.setText("试驾车");
                    break;
                case "3":
                    mActivityInputCarIdCommitTvStatus.setVisibility(View.VISIBLE);
                    mActivityInputCarIdCommitTvStatus.setText("商品车");
                    break;
                // Any other type code hides the status badge and clears its text.
                default:
                    mActivityInputCarIdCommitTvStatus.setVisibility(View.GONE);
                    mActivityInputCarIdCommitTvStatus.setText("");
            }
        } else {
            mActivityInputCarIdSelectCar.setVisibility(View.VISIBLE);
            mActivityInputCarIdCarInfoLl.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Undoes the registration from initView; the isRegistered check covers a destroy before
        // registration happened.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void showError(String string) {
        ToastUtil.showToast(string);
    }

    @Override
    public void showSucess(String string) {
        ToastUtil.showToast(string);
        // Result code 100 tells the caller that the trigger succeeded before the screen closes.
        setResult(100);
        finish();
    }

    @Override
    public void setPresenter(InputCarIdInContract.Preseter presenter) {
        this.presenter = presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_input_car_id;
    }
}
