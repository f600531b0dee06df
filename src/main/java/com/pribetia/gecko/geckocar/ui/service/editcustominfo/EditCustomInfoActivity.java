/*
 * Screen for editing one customer's details. It fills the form from a CusInfoBean passed in the
 * launching intent, lets the user pick sex, customer type and birth date from dialogs, and sends
 * the trimmed form text to the presenter to be checked and uploaded. initViews creates
 * EditCustomInfoPreseter, and that constructor passes itself back through setPresenter, so
 * presenter is set before any save can run. On success the presenter calls shoSucess, which posts
 * a RefreshCustomerInfoEvent and then closes the screen. Any failure shows its message as a short
 * toast.
 */
package com.pribetia.gecko.geckocar.ui.service.editcustominfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshCustomerInfoEvent;
import com.pribetia.gecko.geckocar.dialog.SelectTypeDialog;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.SelectAddressUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.CustomerDetailModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑客户信息
 */
public class EditCustomInfoActivity extends BaseActivity implements EditCustomInfoContract.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.edt_usernameent)
    EditText edtUsernameent;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_wechat)
    EditText edtWechat;
    @Bind(R.id.fl_contact_method)
    FrameLayout flContactMethod;
    /**
     * Address is typed in directly, even though the field name starts with tv.
     */
    @Bind(R.id.edt_address)
    EditText tvAddress;
    @Bind(R.id.fl_select_address)
    FrameLayout flSelectAddress;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.fl_select_sex)
    FrameLayout flSelectSex;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.fl_custom_birth)
    FrameLayout flCustomBirth;
    @Bind(R.id.tv_custom_type)
    TextView tvCustomType;
    @Bind(R.id.fl_custom_type)
    FrameLayout flCustomType;
    @Bind(R.id.edt_company_name)
    EditText edtCompanyName;
    @Bind(R.id.edt_label)
    EditText edtLabel;
    @Bind(R.id.tv_save)
    TextView tvSave;
    private SelectAddressUtils mAddresSelecUtils;
    /**
     * Customer read from the intent extra "mCusInfo". It is null when the screen is opened without
     * that extra.
     */
    private CustomerDetailModel.ResultBean.CusInfoBean mCusInfo;
    /**
     * Customer number taken from mCusInfo and sent as the first argument of each save. It stays
     * null if no customer was passed in.
     */
    private String mCUS_no;
    /**
     * Sex code: 1 for 男, 2 for 女, and 3 for anything else. Both getArg and the sex dialog set it
     * the same way.
     */
    private int sex = 3;
    private EditCustomInfoContract.Preseter presenter;

    @Override
    public void initViews() {
        tvTitle.setText("编辑客户信息");
        getArg();
        // No reference is kept here because the constructor hands the presenter back through
        // setPresenter.
        new EditCustomInfoPreseter(this);
        mAddresSelecUtils = new SelectAddressUtils();
    }

    /**
     * Copies each value of the passed customer into its form view. With no customer, the form
     * keeps its layout defaults and the sex code stays 3.
     */
    private void getArg() {
        mCusInfo = (CustomerDetailModel.ResultBean.CusInfoBean) getIntent().getSerializableExtra("mCusInfo");
        if (mCusInfo != null) {
            mCUS_no = mCusInfo.getCUS_NO();
            edtUsernameent.setText(mCusInfo.getCUS_NAME());
            edtPhone.setText(mCusInfo.getCUS_MOBILE());
            edtWechat.setText(mCusInfo.getWECHAT_NO());
            tvAddress.setText(mCusInfo.getCONTRACT_ADDR());
            tvSex.setText(mCusInfo.getCUS_SEX());
            tvBirth.setText(mCusInfo.getCUS_BIRTHDAY());
            tvCustomType.setText(mCusInfo.getCUS_NATURE());
            edtCompanyName.setText(mCusInfo.getCOMPANY_NAME());
            edtLabel.setText(mCusInfo.getTAG_VALUE());
            String cusSex = mCusInfo.getCUS_SEX();
            // Worked example: "女" gives 2, while an empty or null sex gives 3.
            if ("男".equals(cusSex)) {
                sex = 1;
            } else if ("女".equals(cusSex)) {
                sex = 2;
            } else {
                sex = 3;
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.fl_contact_method, R.id.fl_select_address, R.id.fl_custom_birth, R.id.fl_custom_type, R.id.fl_select_sex, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_custom_birth:
                selectDate();
                break;
            case R.id.fl_custom_type:
                selectCustomType();
                break;
            case R.id.fl_select_sex:
                selectSex();
                break;
            case R.id.tv_save:
                saveInfo();
                break;
        }
    }

    /**
     * Reads every field trimmed, so "  Li  " is sent as "Li". The local sex holds the shown text,
     * such as "男", not the numeric sex code. The arguments go to the presenter in its own order:
     * number, name, mobile, birthday, WeChat, address, sex, company, label, type.
     */
    private void saveInfo() {
        String customerName = edtUsernameent.getText().toString().trim();
        String customerTel = edtPhone.getText().toString().trim();
        String wechat = edtWechat.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        String birth = tvBirth.getText().toString().trim();
        String type = tvCustomType.getText().toString().trim();
        String company = edtCompanyName.getText().toString().trim();
        String label = edtLabel.getText().toString().trim();
        // An empty birth date is sent as null instead of an empty string.
        if (TextUtils.isEmpty(birth)) {
            birth = null;
        }
        //编辑客户信息接口
        presenter.EditCustomInfo(mCUS_no,customerName, customerTel, birth, wechat, address, sex, company, label, type);
    }


    /**
     * The callback is set before the picker is shown, so the picked date string goes into tvBirth
     * exactly as given.
     */
    private void selectDate() {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String s) {
                tvBirth.setText(s);
            }
        });
        DateSelectUtils.showDateSelect(EditCustomInfoActivity.this).show();
    }

    /**
     * Offers two fixed labels. The chosen label is written as is into tvCustomType, and saveInfo
     * later sends that text as the customer type.
     */
    private void selectCustomType() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("企业");
        list.add("个人");
        SelectTypeDialog selectTypeDialog = SelectTypeDialog.newInstance(list);
        selectTypeDialog.show(this);
        selectTypeDialog.setOnSelectType(new SelectTypeDialog.onSelectType() {
            @Override
            public void seletItem(String item) {
                tvCustomType.setText(item);
            }
        });
    }

    /**
     * Updates both the shown text and the sex code, using the same mapping as getArg.
     */
    private void selectSex() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        SelectTypeDialog selectTypeDialog = SelectTypeDialog.newInstance(list);
        selectTypeDialog.show(this);
        selectTypeDialog.setOnSelectType(new SelectTypeDialog.onSelectType() {
            @Override
            public void seletItem(String item) {
                tvSex.setText(item);
                if ("男".equals(item)) {
                    sex = 1;
                } else if ("女".equals(item)) {
                    sex = 2;
                } else {
                    sex = 3;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAddresSelecUtils != null) {
            mAddresSelecUtils = null;
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(),msg);
    }

    @Override
    public void shoSucess() {
        ToastUtil.toastShortShow(getApplicationContext(),"修改成功");
        //关闭当前页，刷新界面
        EventBus.getDefault().post(new RefreshCustomerInfoEvent(true));
        finish();
    }

    @Override
    public void setPresenter(EditCustomInfoContract.Preseter preseter) {
        this.presenter = preseter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_custom_info;
    }
}
