/*
 * Screen for filing a tow-car exit request. It shows the applicant's name from stored preferences,
 * lets the user pick a vehicle in a separate selection screen, takes a reason and submits through
 * the presenter. The chosen vehicle arrives asynchronously as a SelectVehicleEvent, which fills
 * the ids that submitApply later sends. On success it opens the approval detail screen with the
 * returned authorization id.
 */
package com.tordavel.ui.drag_car_exit_apply;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.bumptech.glide.Glide;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DragCarExitApplyActivity extends BaseActivity implements DragCarExitApplyContract.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_applyer)
    TextView tvApplyer;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_brandName)
    TextView tvBrandName;
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;


    /**
     * Set twice to the same object: once by setPresenter, called from the presenter's constructor,
     * and once by the assignment in initViews.
     */
    private DragCarExitApplyContract.Presenter presenter;

    @Bind(R.id.tv_hot)
    TextView mTvHot;
    /**
     * These ids are filled only by refreshVehicleInfo and stay null until a vehicle is picked.
     * Because mTDC_id is also forwarded to the selection screen, the first pick sends null.
     */
    private String mVIN;
    private String mCAR_id;
    private String mTDC_id;
    private String usrId;
    private String usreName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drag_car_exit_apply;
    }

    @Override
    public void initViews() {
        tvTitle.setText("拖车出场申请");
        llRight.setVisibility(View.GONE);
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initViews call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //presener层
        presenter = new DragCarExitApplyPresenter(this, this);
        initData();
        initEvent();

    }

    private void initData() {
        // USR_ID is converted with toString while the real name is cast, so the stored name must
        // be a String. Both default to empty when nothing is stored.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
    }

    private void initEvent() {
        edtApplyReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Enables submit only while the reason is non-empty. The listener fires only on
                // text changes, so the button's initial state comes from the layout.
                setEnable(isCanCommit());
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_submit_apply, R.id.iv_select, R.id.select_veicle_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                break;
            case R.id.tv_submit_apply:
                submitApply();
                break;
            case R.id.iv_select:
            case R.id.select_veicle_ll:
                // Both the icon and its container open the selection screen. Type 8 matches the
                // asType sent on submit. The chosen vehicle comes back through a
                // SelectVehicleEvent rather than an activity result.
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT", "车牌号");
                startActivity(intent);
                break;
        }
    }

    private void submitApply() {
        // A vehicle counts as chosen if either the car id or the VIN is present. For example, a
        // vehicle with only a VIN passes and is sent with an empty car id. The reason is not
        // rechecked here; that relies on the disabled button.
        if (TextUtils.isEmpty(mCAR_id) && TextUtils.isEmpty(mVIN)) {
            ToastUtil.showToast("请选择车辆");
            return;
        }
        String reason = edtApplyReason.getText().toString();
        presenter.commit(mCAR_id, mTDC_id, reason, usreName, usrId, 8, mVIN);
    }


    public void setEnable(boolean enable) {
        tvSubmitApply.setEnabled(enable);
    }


    private boolean isCanCommit() {
        return !TextUtils.isEmpty(edtApplyReason.getText().toString());
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String authId, String msg) {
        ToastUtil.showToast(msg);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        // AS_TYPE 8 repeats the request type that was sent in commit. This activity stays open
        // underneath the detail screen.
        intent.putExtra("AS_TYPE", 8);
        intent.putExtra("AUTH_ID", authId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);
    }


    @Override
    public void setPresenter(DragCarExitApplyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        // A null event only shows the "unselected" text again and leaves any previously stored ids
        // in place.
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(event.getResultBean().getMAIN_PIC())
                    .placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();
            mVIN = event.getResultBean().getVIN();
            // The label prefers the car id and falls back to the VIN, which mirrors the either-or
            // check in submitApply.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            mTvHot.setText("进场时间:" + event.getResultBean().getIN_DATE());
            mTDC_id = event.getTDC_ID();
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases EventBus's reference to this activity, so later vehicle events no
        // longer reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
