/*
 * Screen for editing a work order. It shows a form of text fields and tappable rows from
 * activity_edit_work_record and handles taps through one method. The @Bind and @OnClick
 * annotations declare which id fills which field and which ids are routed to onViewClicked; the
 * view binder turns these into lookups and listeners. Of the tappable ids, only back, count status
 * and enter-shop time have a branch: back closes the screen, and the time row opens a date picker
 * whose chosen date is written into tvEnterShopTime. A presenter reaches the screen through the
 * contract's View methods and hands itself over via setPresenter.
 */
package com.pribetia.gecko.geckocar.ui.service.editwordrecords;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

public class EditWorkRecordActivity extends BaseActivity implements EditWorkRecordContract.View {
    /**
     * Each bound field is filled from the matching id by the binder. It is null before binding and
     * again after unbinding, and cannot be private.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_cout_status)
    TextView tvCoutStatus;
    @Bind(R.id.fl_count_status)
    FrameLayout flCountStatus;
    @Bind(R.id.fl_vehicle_select)
    FrameLayout flVehicleSelect;
    @Bind(R.id.edt_customer)
    EditText edtCustomer;
    @Bind(R.id.tv_enter_shop_time)
    TextView tvEnterShopTime;
    @Bind(R.id.fl_enter_shop_time)
    FrameLayout flEnterShopTime;
    @Bind(R.id.tv_service_manager)
    TextView tvServiceManager;
    @Bind(R.id.fl_service_manager)
    FrameLayout flServiceManager;
    @Bind(R.id.edt_enginer)
    EditText edtEnginer;
    @Bind(R.id.edt_remarks)
    EditText edtRemarks;
    @Bind(R.id.tv_service_project)
    TextView tvServiceProject;
    @Bind(R.id.fl_service_item_select)
    FrameLayout flServiceItemSelect;
    @Bind(R.id.edt_input_details)
    EditText edtInputDetails;
    @Bind(R.id.edt_input_price)
    EditText edtInputPrice;
    @Bind(R.id.ll_new_add_service)
    LinearLayout llNewAddService;
    @Bind(R.id.edt_service_total)
    EditText edtServiceTotal;
    @Bind(R.id.tv_select_parts)
    TextView tvSelectParts;
    @Bind(R.id.fl_select_parts)
    FrameLayout flSelectParts;
    @Bind(R.id.edt_parts_input_details)
    EditText edtPartsInputDetails;
    @Bind(R.id.edt_parts_input_price)
    EditText edtPartsInputPrice;
    @Bind(R.id.ll_new_add_parts)
    LinearLayout llNewAddParts;
    @Bind(R.id.edt_parts_total)
    EditText edtPartsTotal;
    @Bind(R.id.tv_parts_service)
    TextView tvPartsService;
    @Bind(R.id.tv_parts_item)
    TextView tvPartsItem;
    @Bind(R.id.edt_expense_detail)
    EditText edtExpenseDetail;
    @Bind(R.id.edt_expense_input_price)
    EditText edtExpenseInputPrice;
    @Bind(R.id.edt_expense_total)
    EditText edtExpenseTotal;
    @Bind(R.id.edt_actual_total)
    EditText edtActualTotal;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_selet_vehicles)
    TextView tvSeletVehicles;
    /**
     * This field is set only through setPresenter, which the presenter's constructor calls with
     * itself.
     */
    private EditWorkRecordContract.Preseter presenter;

    /**
     * This layout must contain every id bound above, because each binding is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_work_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("编辑工单");
    }


    /**
     * Every listed id is routed here. The switch acts on three of them and the default branch
     * ignores the rest, so giving another row behaviour means adding a case.
     */
    @OnClick({R.id.ll_back, R.id.fl_count_status, R.id.fl_enter_shop_time, R.id.iv_img, R.id.tv_save,
                       R.id.fl_service_item_select, R.id.ll_new_add_service, R.id.fl_select_parts,
                       R.id.ll_new_add_parts, R.id.fl_vehicle_select, R.id.fl_service_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_count_status:
                // The status text view is passed in, but the method body is empty, so nothing
                // changes yet.
                selectStatus(tvCoutStatus);
                break;
            case R.id.fl_enter_shop_time:
                selectDate(tvEnterShopTime);
                break;
            default:
                break;
        }
    }

    private void selectStatus(TextView tv) {
    }

    //时间
    private void selectDate(final TextView textView) {
        DateSelectUtils.getInstance();
        // The listener is registered before the dialog is shown, so the date string it receives is
        // written into whichever TextView the caller passed.
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                // textView is final so this anonymous listener can capture it.
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    @Override
    public void showSucess() {

    }

    @Override
    public void showFailure(String msg) {
        // The toast is shown with the application context, not with this activity.
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void setPresenter(EditWorkRecordContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
