/*
 * Shows a scanned document's image and recognised fields so the user can check and edit them, then
 * hands the edited bean back. The int extra "type" picks one of four layouts over the same seven
 * UiContentView rows: vehicle fields (0), identity fields (1), certificate items (2) or
 * business-licence name, number and address (3). initWidgetsInstance and initWidgetsEvent rely on
 * the views looked up in initWidgets. On the commit tap, onClick reads the rows back into the same
 * bean that was displayed. It puts that bean under "BUNDLE" with a result code for its type, then
 * finishes.
 */
package com.evsavel.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.bean.ALiBBBusinessLicense;
import com.evsavel.bean.ALiBBBussinessNewLicense;
import com.evsavel.bean.ALiBBCertificateBean;
import com.evsavel.bean.ALiBBDataBean;
import com.evsavel.bean.ALiBBDataValueVehicleBean;
import com.evsavel.bean.ALiBBIdCardBean;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.util.ComputeUtil;
import com.kotlin.app.framework.CustomBaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConfirmationInformationActivity extends CustomBaseActivity {

    private ImageView mConfirmation_information_img_show;
    private UiContentView mConfirmation_information_user_name;
    private UiContentView mConfirmation_information_car_id;
    private UiContentView mConfirmation_information_vin;
    private UiContentView mConfirmation_information_engine;
    private UiContentView mConfirmation_information_use_nature;
    private UiContentView mConfirmation_information_brand;
    private UiContentView mConfirmation_information_register_date;
    private TextView mConfirmation_information_commit;
    /**
     * One bean field per mode; only the field that matches type is assigned from the "BUNDLE"
     * extra, and the others stay null.
     */
    private ALiBBDataValueVehicleBean aLiBBDataValueVehicleBean;
    private ALiBBIdCardBean aLiBBDataValueIdCardBean;
    private ALiBBCertificateBean aLiBBCertificateBean;
    private ALiBBBussinessNewLicense aLiBBBussinessNewLicense;
    private ALiBBBusinessLicense aLiBBBusinessLicense;
    /**
     * Mode read once in initWidgetsInstance. onClick branches on the same value, so display and
     * write-back use the same row-to-field mapping.
     */
    private int type;
    /**
     * Result codes 300 to 303 tell the caller which bean class is under "BUNDLE": vehicle,
     * identity, certificate or business licence, in that order.
     */
    public static final int ConfirmationInformationToIssueResultCode = 300;
    public static final int ConfirmationInformationToIssueResultCodeIdCar = 301;
    public static final int ConfirmationInformationToIssueResultCodeCertificate = 302;
    public static final int ConfirmationInformationToIssueResultCodeBusinessLicense = 303;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_confirmation_information;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "信息确认页面";
    }

    @Override
    public void initWidgetsEvent() {
        mConfirmation_information_commit.setOnClickListener(this);
    }

    @Override
    public void initWidgetsInstance() {
        // A missing "type" extra defaults to 0, so the screen then runs in vehicle mode.
        type = getIntent().getIntExtra("type", 0);
        LogUtils.e("信息确认页面type"+type);
        if (type == 0) {
            // The cast fails with ClassCastException if the serialized extra is not the class this
            // mode expects, so callers of start must pair type with the matching bean.
            aLiBBDataValueVehicleBean = (ALiBBDataValueVehicleBean) getIntent().getSerializableExtra("BUNDLE");
            // Without a bean, nothing is loaded and the rows keep their layout titles and text.
            if (aLiBBDataValueVehicleBean != null) {
                Glide.with(this)
                        .load(aLiBBDataValueVehicleBean.getImage_path())
                        .into(mConfirmation_information_img_show);
                // Vehicle mode keeps the layout's own row titles and fills all seven rows in
                // order.
                mConfirmation_information_user_name.setContentValueText(aLiBBDataValueVehicleBean.getOwner());
                mConfirmation_information_car_id.setContentValueText(aLiBBDataValueVehicleBean.getPlate_num());
                mConfirmation_information_vin.setContentValueText(aLiBBDataValueVehicleBean.getVin());
                mConfirmation_information_engine.setContentValueText(aLiBBDataValueVehicleBean.getEngine_num());
                mConfirmation_information_use_nature.setContentValueText(aLiBBDataValueVehicleBean.getUse_character());
                mConfirmation_information_brand.setContentValueText(aLiBBDataValueVehicleBean.getModel());//品牌
                mConfirmation_information_register_date.setContentValueText(aLiBBDataValueVehicleBean.getRegister_date());
            }
        } else if (type == 1) {
            aLiBBDataValueIdCardBean = (ALiBBIdCardBean) getIntent().getSerializableExtra("BUNDLE");
            if (aLiBBDataValueIdCardBean != null) {
                Glide.with(this)
                        .load(aLiBBDataValueIdCardBean.getImage_path())
                        .into(mConfirmation_information_img_show);
                // Identity mode hides the first two rows and renames the other five. Fields are
                // tied to row positions, not row ids, and onClick reads the same positions back.
                mConfirmation_information_user_name.setVisibility(View.GONE);
                mConfirmation_information_car_id.setVisibility(View.GONE);
                mConfirmation_information_vin.setTitleValue("姓名");
                mConfirmation_information_engine.setTitleValue("性别");
                mConfirmation_information_use_nature.setTitleValue("身份证ID");
                mConfirmation_information_brand.setTitleValue("出生日期");
                mConfirmation_information_register_date.setTitleValue("地址");


                mConfirmation_information_vin.setContentValueText(aLiBBDataValueIdCardBean.getName());
                mConfirmation_information_engine.setContentValueText(aLiBBDataValueIdCardBean.getSex());
                mConfirmation_information_use_nature.setContentValueText(aLiBBDataValueIdCardBean.getNum());
                mConfirmation_information_brand.setContentValueText(aLiBBDataValueIdCardBean.getBirth());
                mConfirmation_information_register_date.setContentValueText(aLiBBDataValueIdCardBean.getAddress());
            }
        } else if (type == 2) {
            aLiBBCertificateBean = (ALiBBCertificateBean) getIntent().getSerializableExtra("BUNDLE");
            if (aLiBBCertificateBean != null) {
                Glide.with(this)
                        .load(aLiBBCertificateBean.getImage_path())
                        .into(mConfirmation_information_img_show);

                // The image is loaded before this check. If items is null, the method returns
                // early, so the rows keep their vehicle titles and no certificate values are
                // shown.
                ALiBBCertificateBean.ItemsBean items = aLiBBCertificateBean.getItems();
                if (items==null){
                    return;
                }
                // Certificate mode takes its values from the nested items object, not from the
                // top-level bean.
                mConfirmation_information_user_name.setVisibility(View.GONE);
                mConfirmation_information_car_id.setVisibility(View.GONE);
                mConfirmation_information_vin.setTitleValue("车架号");
                mConfirmation_information_engine.setTitleValue("发动机号");
                mConfirmation_information_use_nature.setTitleValue("车辆型号");
                mConfirmation_information_brand.setTitleValue("排量");
                mConfirmation_information_register_date.setTitleValue("载客人数（座位数）");


                mConfirmation_information_vin.setContentValueText(items.getVin());
                mConfirmation_information_engine.setContentValueText(items.getEngine_no());
                mConfirmation_information_use_nature.setContentValueText(items.getCar_model());
                // Emission text that ComputeUtil.isNumeric rejects is shown as "0". Because commit
                // writes the row back, the bean then holds "0" instead of the recognised text.
                if (ComputeUtil.isNumeric(items.getEmission())) {
                    mConfirmation_information_brand.setContentValueText(items.getEmission());
                } else {
                    mConfirmation_information_brand.setContentValueText("0");
                }

                // Capacity follows the same rule: any non-numeric value is displayed, and later
                // saved, as "0".
                if (ComputeUtil.isNumeric(items.getCapacity())) {
                    mConfirmation_information_register_date.setContentValueText(items.getCapacity());
                } else {
                    mConfirmation_information_register_date.setContentValueText("0");
                }


            }
        } else if (type == 3) {
            aLiBBBussinessNewLicense = (ALiBBBussinessNewLicense) getIntent().getSerializableExtra("BUNDLE");
            if (aLiBBBussinessNewLicense != null) {
                Glide.with(this)
                        .load(aLiBBBussinessNewLicense.getImage_path())
                        .into(mConfirmation_information_img_show);
                if (aLiBBBussinessNewLicense==null){
                    return;
                }
                // Business-licence mode uses only the first three rows and hides the remaining
                // four.
                mConfirmation_information_user_name.setTitleValue("企业名称");
                mConfirmation_information_car_id.setTitleValue("企业代码");
                mConfirmation_information_vin.setTitleValue("地址");
                mConfirmation_information_engine.setVisibility(View.GONE);
                mConfirmation_information_use_nature.setVisibility(View.GONE);
                mConfirmation_information_brand.setVisibility(View.GONE);
                mConfirmation_information_register_date.setVisibility(View.GONE);


                mConfirmation_information_user_name.setContentValueText(aLiBBBussinessNewLicense.getName());
                mConfirmation_information_car_id.setContentValueText(aLiBBBussinessNewLicense.getReg_num());
                mConfirmation_information_vin.setContentValueText(aLiBBBussinessNewLicense.getAddress());

            }

        }


    }

    @Override
    public void initWidgets() {
        // Binds every row used by the mode branches and the commit button; each later method
        // expects these fields to be set.
        mConfirmation_information_img_show = (ImageView) findViewById(R.id.confirmation_information_img_show);
        mConfirmation_information_user_name = (UiContentView) findViewById(R.id.confirmation_information_user_name);
        mConfirmation_information_car_id = (UiContentView) findViewById(R.id.confirmation_information_car_id);
        mConfirmation_information_vin = (UiContentView) findViewById(R.id.confirmation_information_vin);
        mConfirmation_information_engine = (UiContentView) findViewById(R.id.confirmation_information_engine);
        mConfirmation_information_use_nature = (UiContentView) findViewById(R.id.confirmation_information_use_nature);
        mConfirmation_information_brand = (UiContentView) findViewById(R.id.confirmation_information_brand);
        mConfirmation_information_register_date = (UiContentView) findViewById(R.id.confirmation_information_register_date);
        mConfirmation_information_commit = (TextView) findViewById(R.id.confirmation_information_commit);
    }

    @Override
    public void onClick(@Nullable View v) {
        // The toast shows on every tap, whether or not a result is set afterwards.
        ToastUtil.showToast("确定");
        if (type == 0) {
            // Every row is copied back into the bean that was displayed, so edits overwrite the
            // recognised values in place.
            aLiBBDataValueVehicleBean.setOwner(mConfirmation_information_user_name.getContentValueText());
            aLiBBDataValueVehicleBean.setPlate_num(mConfirmation_information_car_id.getContentValueText());
            aLiBBDataValueVehicleBean.setVin(mConfirmation_information_vin.getContentValueText());
            aLiBBDataValueVehicleBean.setEngine_num(mConfirmation_information_engine.getContentValueText());
            aLiBBDataValueVehicleBean.setUse_character(mConfirmation_information_use_nature.getContentValueText());
            // The brand row was filled from getModel but is written through setVehicle_type, so
            // the bean's model field keeps its recognised value.
            aLiBBDataValueVehicleBean.setVehicle_type(mConfirmation_information_brand.getContentValueText());
            aLiBBDataValueVehicleBean.setRegister_date(mConfirmation_information_register_date.getContentValueText());

            Intent intent = new Intent();
            intent.putExtra("BUNDLE", aLiBBDataValueVehicleBean);
            // Only the one bean goes into the result Intent, again under "BUNDLE", so the receiver
            // reads it with the same key as start.
            setResult(ConfirmationInformationToIssueResultCode, intent);
        } else if (type == 1) {
            // Identity write-back follows the same row positions used for display, starting at the
            // third row.
            aLiBBDataValueIdCardBean.setName(mConfirmation_information_vin.getContentValueText());
            aLiBBDataValueIdCardBean.setSex(mConfirmation_information_engine.getContentValueText());
            aLiBBDataValueIdCardBean.setNum(mConfirmation_information_use_nature.getContentValueText());
            aLiBBDataValueIdCardBean.setBirth(mConfirmation_information_brand.getContentValueText());
            aLiBBDataValueIdCardBean.setAddress(mConfirmation_information_register_date.getContentValueText());

            Intent intent = new Intent();
            intent.putExtra("BUNDLE", aLiBBDataValueIdCardBean);
            setResult(ConfirmationInformationToIssueResultCodeIdCar, intent);
        } else if (type == 2 && aLiBBCertificateBean.getItems() != null) {
            // Type 2 writes into the nested items object, the same one displayed from. Without
            // items nothing was recognised, so the screen closes without a result.
            aLiBBCertificateBean.getItems().setVin(mConfirmation_information_vin.getContentValueText());
            aLiBBCertificateBean.getItems().setEngine_no(mConfirmation_information_engine.getContentValueText());
            aLiBBCertificateBean.getItems().setCar_model(mConfirmation_information_use_nature.getContentValueText());
            aLiBBCertificateBean.getItems().setEmission(mConfirmation_information_brand.getContentValueText());
            aLiBBCertificateBean.getItems().setCapacity(mConfirmation_information_register_date.getContentValueText());

            Intent intent = new Intent();
            intent.putExtra("BUNDLE", aLiBBCertificateBean);
            setResult(ConfirmationInformationToIssueResultCodeCertificate, intent);
        } else if (type == 3) {
            // Only the three visible rows are copied back for a business licence.
            aLiBBBussinessNewLicense.setName(mConfirmation_information_user_name.getContentValueText());
            aLiBBBussinessNewLicense.setReg_num(mConfirmation_information_car_id.getContentValueText());
            aLiBBBussinessNewLicense.setAddress(mConfirmation_information_vin.getContentValueText());

            Intent intent = new Intent();
            intent.putExtra("BUNDLE", aLiBBBussinessNewLicense);
            setResult(ConfirmationInformationToIssueResultCodeBusinessLicense, intent);
        }
        // Runs for every type. For a type outside 0 to 3, or certificate mode without items, the
        // screen closes without setting a result.
        finish();
    }


    /**
     * Puts the bean under "BUNDLE" and the mode under "type"; the bean's runtime class must match
     * the type, as the casts in initWidgetsInstance require.
     */
    public static void start(Context context, ALiBBDataBean aLiBBDataBean, int type) {
        Intent intent = new Intent(context, ConfirmationInformationActivity.class);
        intent.putExtra("BUNDLE", aLiBBDataBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
