/*
 * Screen for creating a reminder for the customer whose number arrives in the "cus_no" intent
 * extra. initViews reads that extra and creates the presenter, whose constructor calls back into
 * setPresenter. Tapping the car row fills tvCar from a fetched list of car ids, and tapping the
 * time row fills tvTime from a date picker. Save reads both, together with the content text, and
 * passes them to the presenter; on success the screen posts two refresh events on EventBus and
 * finishes.
 */
package com.pribetia.gecko.geckocar.ui.service.addindicatior;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCusDetailEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshRemindEvent;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;

import http.http.datamodel.CusCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewAddIndicatorActivity extends BaseActivity implements AddIndicatorContract.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_car)
    TextView tvCar;
    @Bind(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.tv_save)
    TextView tvSave;
    /**
     * Holds the car ids from the latest fetch and is cleared and refilled on each one; it is an
     * ArrayList, so the cast in selectBrandType holds.
     */
    private List<String> carList = new ArrayList<>();
    private AddIndicatorContract.Preseter presenter;
    /**
     * This is null when the extra is absent, because getStringExtra returns null, and it is then
     * sent unchanged in both requests.
     */
    private String mCus_no;

    @Override
    public void initViews() {
        tvTitle.setText("新增提醒");
        getArg();
        // The instance is not kept here: the presenter's constructor calls setPresenter, which
        // stores it in presenter before any click can use it.
        new AddIndicatorPreseter(this);
    }

    private void getArg() {
        mCus_no = getIntent().getStringExtra("cus_no");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_add_indicator;
    }


    @Override
    public void setPresenter(AddIndicatorContract.Preseter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showSucess() {
        ToastUtil.toastShortShow(getApplicationContext(), "添加成功");
        // Both events are posted before finish so that subscribers refresh their reminder and
        // customer-detail data.
        EventBus.getDefault().post(new RefreshRemindEvent(true));
        EventBus.getDefault().post(new RefreshCusDetailEvent(true));
        finish();
    }

    @Override
    public void showCusCarLisr(CusCarListModel cusCarListModel) {
        List<CusCarListModel.ResultBean> result = cusCarListModel.getResult();
        carList.clear();
        for (int i = 0; i < result.size(); i++) {
            carList.add(result.get(i).getCAR_ID());
        }
        // With no cars, the picker is not opened and nothing is shown.
        if (carList.size() > 0) {
            selectBrandType(carList);
        }
    }

    private void selectBrandType(List<String> carList) {
        if (carList.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "暂无数据");
            return;
        }

        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) carList);
        // The chosen car id is written into tvCar, which saveInfo reads as the carId argument.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String text) {
                tvCar.setText(text);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_select_car, R.id.ll_select_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select_car:
                LogUtils.syso("=======mCus_no===="+mCus_no);
                presenter.getCusCarList(mCus_no);
                break;
            case R.id.ll_select_time:
                selectDate(tvTime);
                break;
            case R.id.tv_save:
                saveInfo();
                break;
        }
    }

    private void saveInfo() {
        String car = tvCar.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        // The displayed date text is converted with TimeUtils before sending; an empty tvTime is
        // still passed to the converter.
        String time=TimeUtils.stringToDateString4(tvTime.getText().toString().trim());

        presenter.addNewIndicator(content, mCus_no, car, time);
    }

    private void selectDate(final TextView tvTime) {
        DateSelectUtils.getInstance();
        // The listener is registered before the dialog is shown, so the picked date goes into the
        // TextView passed in.
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                tvTime.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and dropping the list after super.onDestroy releases the car ids, and the null
        // check keeps a second call harmless.
        if (carList != null) {
            carList.clear();
            carList = null;
        }
    }
}
