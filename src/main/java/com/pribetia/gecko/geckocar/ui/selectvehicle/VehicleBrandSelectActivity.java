/*
 * Lets the user pick a vehicle through four dependent levels (brand, series, type and a finer
 * index), each listed by the id picked one level up. Tapping a row asks the presenter for that
 * level's list, and the presenter answers through a showXSucess callback. That callback stores the
 * entries and opens a picker on their names; the pick records the id and name and clears lower
 * levels when the choice changed. Submitting checks that all four ids are set, then posts an
 * IssueCarIndexBean on the default EventBus and closes the screen.
 */
package com.pribetia.gecko.geckocar.ui.selectvehicle;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.pribetia.gecko.geckocar.adapter.service.vehiclebrand.VehicleBrandAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;

import http.http.datamodel.SelectVehicleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆选择
 *
 */
public class VehicleBrandSelectActivity extends BaseActivity implements VehicleSelectContract.View {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;

    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.ll_brand)
    LinearLayout llBrand;
    @Bind(R.id.tv_series)
    TextView tvSeries;
    @Bind(R.id.ll_series)
    LinearLayout llSeries;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.ll_index)
    LinearLayout llIndex;
    @Bind(R.id.issue_type_btn_submit)
    Button issueTypeBtnSubmit;

    /**
     * Set by the VehicleSelectPreseter constructor through setPresenter, so it is null until
     * initViews has run and row clicks depend on that.
     */
    private VehicleSelectContract.Preseter presenter;

    private VehicleBrandAdapter mVehicleBrandAdapter;

    /**
     * Passed as the page index in every list request; nothing in this class changes it from 0.
     */
    private int PageIndex = 0;
    /**
     * Full entries for each level, kept so a picked position can be mapped back to its CLASS_ID
     * and CLASS_NAME.
     */
    private List<SelectVehicleModel.ResultBean> brandList = new ArrayList<>();
    private List<SelectVehicleModel.ResultBean> seriesList = new ArrayList<>();
    private List<SelectVehicleModel.ResultBean> typeList = new ArrayList<>();
    private List<SelectVehicleModel.ResultBean> indexList = new ArrayList<>();

    /**
     * Picker labels, parallel to the entry list of the same level: position i in both lists refers
     * to the same entry.
     */
    private List<String> brandStrList = new ArrayList<>();
    private List<String> seriesStrList = new ArrayList<>();
    private List<String> typeStrList = new ArrayList<>();
    private List<String> indexStrList = new ArrayList<>();

    /**
     * Selected id and name per level; an empty string means the level is not chosen, which is what
     * the click guards and commit test.
     */
    private String brandid = "";
    private String brandName = "";

    private String goodsId = "";
    private String goodsName = "";

    private String typeId = "";
    private String typeName = "";

    private String indexId = "";

    private String indexName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_select2;
    }

    @Override
    public void initViews() {
        tvTitle.setText("车辆选择");
        // The presenter hands itself back through setPresenter from its constructor, so the new
        // instance is not stored here.
        new VehicleSelectPreseter(this);
    }

    private void commit() {

        // Checks run top-down, so the first missing level is the one reported; with a brand but no
        // series the user sees the series message even if type and index are empty too.
        if (TextUtils.isEmpty(brandid)) {
            ToastUtil.showShort("品牌必选");
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtil.showShort("车系必选");
            return;
        }
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showShort("车型必选");
            return;
        }
        if (TextUtils.isEmpty(indexId)) {
            ToastUtil.showShort("车型细分必选");
            return;
        }
        try {
            //选择后的车辆
            String carName = brandName + "|" + goodsName + "|" + typeName + "|" + indexName;
            // carName joins the four names with a bar: brand A, series B, type C and index D give
            // "A|B|C|D", carried in the bean next to each separate name and id.
            IssueCarIndexBean vehicleIndexBean = new IssueCarIndexBean(brandName,brandid,goodsName,goodsId,typeName,typeId,indexName,indexId,carName);
            // finish only runs if posting did not throw; otherwise the error is printed and the
            // screen stays open with its selections.
            EventBus.getDefault().post(vehicleIndexBean);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailure(String msg) {
        // Request errors and non-zero reply codes are shown with the app's own toast helper and
        // the application context, not the ToastUtil used by commit.
        com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showBrandSucess(SelectVehicleModel data) {
        //更新UI
        List<SelectVehicleModel.ResultBean> result = data.getResult();
        // Refilling the entry list before the picker opens keeps it in step with the names shown,
        // so the picked position indexes the right brand.
        brandList.clear();
        brandList.addAll(result);
        brandStrList.clear();
        for (int i = 0; i < result.size(); i++) {
            brandStrList.add(result.get(i).getCLASS_NAME());
        }
        if (brandStrList.size()>0){
            selectCompany(brandStrList, tvBrand, 1);
        }else{
            // An empty result opens no picker and clears only the brand selection and its label.
            brandid = "";
            brandName = "";
            tvBrand.setText(brandName);
        }

    }

    @Override
    public void showGoodSucess(SelectVehicleModel data) {
        List<SelectVehicleModel.ResultBean> result = data.getResult();
        seriesList.clear();
        seriesList.addAll(result);
        seriesStrList.clear();
        for (int i = 0; i < result.size(); i++) {
            seriesStrList.add(result.get(i).getCLASS_NAME());
        }
        if (seriesStrList.size()>0){
            // Level 2 makes the pick update goodsId and goodsName.
            selectCompany(seriesStrList, tvSeries, 2);
        }else{
            goodsId = "";
            goodsName = "";
            tvSeries.setText(goodsName);
        }
    }

    @Override
    public void showTypeSucess(SelectVehicleModel data) {
        List<SelectVehicleModel.ResultBean> result = data.getResult();
        typeList.clear();
        typeList.addAll(result);
        typeStrList.clear();
        for (int i = 0; i < result.size(); i++) {
            typeStrList.add(result.get(i).getCLASS_NAME());
        }
        if(typeStrList.size()>0){
            // Level 3 makes the pick update typeId and typeName.
            selectCompany(typeStrList, tvType, 3);
        }else{
            typeId = "";
            typeName = "";
            tvType.setText(typeName);
        }

    }

    @Override
    public void showIndexSucess(SelectVehicleModel data) {
        List<SelectVehicleModel.ResultBean> result = data.getResult();
        indexList.clear();
        indexList.addAll(result);
        indexStrList.clear();
        for (int i = 0; i < result.size(); i++) {
            indexStrList.add(result.get(i).getCLASS_NAME());
        }
        if (indexStrList.size()>0){
            // Level 4 makes the pick update indexId and indexName.
            selectCompany(indexStrList, tvIndex, 4);
        }else{
            indexId = "";
            indexName = "";
            tvIndex.setText(indexName);
        }
    }

    @Override
    public void setPresenter(VehicleSelectContract.Preseter presenter) {
        this.presenter = presenter;
    }


    /**
     * One handler for every bound row and the submit button, dispatched on view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_brand, R.id.ll_series, R.id.ll_type, R.id.ll_index, R.id.issue_type_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_brand:
                // Brands are the top level, so they are requested with an empty parent id.
                presenter.getBrandList("", PageIndex);
                break;
            case R.id.ll_series:
                // A lower level cannot be fetched until its parent id is set; otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(brandid)) {
                    presenter.getGoodList(brandid, PageIndex);
                }
                break;
            case R.id.ll_type:
                if (!TextUtils.isEmpty(goodsId)) {
                    presenter.getTypeList(goodsId, PageIndex);
                }
                break;
            case R.id.ll_index:
                if (!TextUtils.isEmpty(typeId)) {
                    presenter.getIndexList(typeId, PageIndex);
                }
                break;
            case R.id.issue_type_btn_submit:
                commit();
                break;
        }
    }

    /**
     * from names the level (1 brand, 2 series, 3 type, 4 index) and is captured by the listener so
     * the pick updates the right fields; the cast holds because every name list is created as an
     * ArrayList.
     */
    private void selectCompany(List<String> adopterList, final TextView mTextView, final int from) {
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) adopterList);
        // Registers, through a static setter on TypeSelectUtils, the listener for this level's
        // pick; item is the picked position in adopterList.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int item, String goods) {
                mTextView.setText(goods);
                // The label is set first, then the fields; item indexes the level's entry list,
                // which lines up with the name list the picker was built from.
                dealDataByFrom(from, item);
            }
        });
    }

    private void dealDataByFrom(int from, int item) {
        switch (from) {
            case 1:
                // Compares with the previous id before overwriting it, so picking the same brand
                // again keeps series, type and index.
                if (!TextUtils.equals(brandid, brandList.get(item).getCLASS_ID())) {
                    clearBelow(from);
                }
                brandid = brandList.get(item).getCLASS_ID();
                brandName = brandList.get(item).getCLASS_NAME();
                break;
            case 2:
                if (!TextUtils.equals(goodsId, seriesList.get(item).getCLASS_ID())) {
                    clearBelow(from);
                }
                goodsId = seriesList.get(item).getCLASS_ID();
                goodsName = seriesList.get(item).getCLASS_NAME();
                break;
            case 3:
                if (!TextUtils.equals(typeId, typeList.get(item).getCLASS_ID())) {
                    clearBelow(from);
                }
                typeId = typeList.get(item).getCLASS_ID();
                typeName = typeList.get(item).getCLASS_NAME();
                break;
            case 4:
                // The index level has nothing below it, so it never calls clearBelow.
                indexId = indexList.get(item).getCLASS_ID();
                indexName = indexList.get(item).getCLASS_NAME();
                break;
        }
    }

    /**
     * Resets every level below from, so a changed parent needs its children chosen again. Picking
     * the same item again keeps them.
     */
    private void clearBelow(int from) {
        // clearBelow(1) after a new brand passes all three tests and empties series, type and
        // index; clearBelow(3) passes only the last and empties just the index.
        if (from < 2) {
            goodsId = "";
            goodsName = "";
            tvSeries.setText(goodsName);
        }
        if (from < 3) {
            typeId = "";
            typeName = "";
            tvType.setText(typeName);
        }
        if (from < 4) {
            indexId = "";
            indexName = "";
            tvIndex.setText(indexName);
        }
    }


}
