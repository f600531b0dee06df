/*
 * Lets the user drill down through four vehicle levels (brand, series, type, guide price) in one
 * RecyclerView and posts the result over EventBus. selectType says which level the shared list and
 * adapter show; the presenter fetches each level, and its show callback refills that level's list,
 * resizes the index bar and swaps the rows into the adapter. Tapping a row stores its id, name and
 * row index and, below the last level, requests the next level with that id. Confirm posts an
 * IssueCarIndexBean built from the stored picks and closes the screen.
 */
package com.pribetia.gecko.geckocar.ui.newselectvehicle;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.insurance.bean.IssueCarIndexBean;
import com.pribetia.gecko.geckocar.adapter.service.vehiclebrand.NewXzdVehicleBrandAdapter;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.IndexBar;
import com.pribetia.gecko.geckocar.widget.SuspensionDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.app.framework.CustomBaseActivity;

import http.http.datamodel.CarResultBean;
import http.http.datamodel.GetBrandListModel;
import http.http.datamodel.XzdSelectVehicleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车辆选择  品牌选择 type  0  车系选择  type   1  车型选择  type  2   指导价格选择 type  3
 */
public class NewXzdVehicleBrandSelectActivity extends CustomBaseActivity implements NewXzdVehicleBrandSelectContract.View{
    private TextView mRb_brand; //品牌
    private TextView mRb_series; //车系选择
    private TextView mRb_category; //车型选择
    private TextView mTv_category_detail; //指导价格
    private RecyclerView mRecyclerView;
    private TextView mTv_clear; //重置
    private TextView mTv_confirm; //确定
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One adapter serves all four levels; its data and highlighted row are replaced each time a
     * level's list arrives.
     */
    private NewXzdVehicleBrandAdapter mNewVehicleBrandAdapter;
    /**
     * Assigned only in setPresenter.
     */
    private NewXzdVehicleBrandSelectContract.Presenter presenter;
    /**
     * Never changed here, so every list request asks for page 0.
     */
    private int PageIndex = 0;
    /**
     * Rows of each level, cleared and refilled by the matching show callback; dealselect maps a
     * tapped position into the list of the level on screen.
     */
    private ArrayList<CarResultBean> brandList = new ArrayList<>();
    private ArrayList<CarResultBean> seriesList = new ArrayList<>();
    private ArrayList<CarResultBean> typeList = new ArrayList<>();
    private ArrayList<CarResultBean> indexList = new ArrayList<>();

    /**
     * The id and name pairs hold the current pick per level; an empty id means that level has no
     * pick, and the tabs, dealselect and commit all test for that.
     */
    private String brandid = "";
    private String brandName = "";
    private String goodsId = "";
    private String goodsName = "";
    private String typeId = "";
    private String typeName = "";
    private String indexId = "";
    private String indexName = "";
    private int selectType = 0;  //当前选择的是那个item
    //记录对应的row 指针
    private int brandIndx = -1;
    private int goodIndx = -1;
    private int typeIndx = -1;
    private int seriesIndx = -1;


    /**
     * initRecycle first creates it over brandList; initDatas then resets its data to each level's
     * rows.
     */
    private SuspensionDecoration mDecoration;
    private IndexBar mIndexBar;// 字母索引
    private TextView mTvSideBarHint;// 首字母提示

    @Override
    public void initWidgets() {
        mRb_brand = findViewById(R.id.rb_brand);
        mRb_series = findViewById(R.id.rb_series);
        mRb_category = findViewById(R.id.rb_category);
        mTv_category_detail = findViewById(R.id.tv_category_detail);
        mRecyclerView = findViewById(R.id.recycleView);
        mTv_clear = findViewById(R.id.tv_clear);
        mTv_confirm = findViewById(R.id.tv_confirm);
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
    }

    @Override
    public void initWidgetsInstance() {
        initRecycle();
        // The presenter field is assigned only through setPresenter, so the presenter constructor
        // has to call it before the next line reads presenter. initRecycle runs first because
        // initDatas, reached from the show callbacks, uses the layout manager and decoration made
        // there.
        new NewXzdVehicleBrandSelectPresenter(this,this );
        presenter.GetBrandList();
    }

    /**
     * Points the index bar and the suspension decoration at the rows now on screen.
     */
    private void initDatas(List<CarResultBean> datas) {
        //indexBar中的高度
        ViewGroup.LayoutParams layoutParams = mIndexBar.getLayoutParams();
        // Height grows with row count: 20 rows give 20 times dp15, and an empty list gives height
        // 0.
        layoutParams.height = datas.size() * Utils.getDimens(R.dimen.dp15);
        mIndexBar.setLayoutParams(layoutParams);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mLinearLayoutManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(datas)//设置数据
                .invalidate();
        mDecoration.setmDatas(datas);
    }

    /**
     * Creates the adapter with no rows; rows arrive later through the show callbacks.
     */
    private void initRecycle() {
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        CollectionDecoration mCollectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 2), 0);
        mRecyclerView.addItemDecoration(mCollectionDecoration);
        mNewVehicleBrandAdapter = new NewXzdVehicleBrandAdapter(null);
        mRecyclerView.setAdapter(mNewVehicleBrandAdapter);
        mDecoration = new SuspensionDecoration(this, brandList);
        mRecyclerView.addItemDecoration(mDecoration);
    }

    @Override
    public void initWidgetsEvent() {
        // The activity itself handles the four tabs plus reset and confirm in onClick.
        mRb_brand.setOnClickListener(this);
        mRb_series.setOnClickListener(this);
        mRb_category.setOnClickListener(this);
        mTv_category_detail.setOnClickListener(this);
        mTv_clear.setOnClickListener(this);
        mTv_confirm.setOnClickListener(this);

        mNewVehicleBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is redrawn first; dealselect then reads selectType before it
                // advances, so the tap is read against the level that was on screen.
                mNewVehicleBrandAdapter.setSelectIndex(position);
                mNewVehicleBrandAdapter.notifyDataSetChanged();
                dealselect(selectType, position);
            }
        });
    }


    /**
     * type is the level shown when the row was tapped, and index is the row position within that
     * level's list.
     */
    private void dealselect(int type, int index){
        switch (type){
            case 0:
                // Ignores taps when the list is empty or the position is past its end, such as a
                // stale position after the list was replaced.
                if (brandList.size() > 0 && index < brandList.size()) {
                    CarResultBean bean = brandList.get(index);
                    brandid = bean.getCLASS_ID();
                    brandName = bean.getCLASS_NAME();

                    // A different brand clears the lower row indexes, ids and
                    // names. commit relies on those -1 values to leave the lower levels out.
                    if(brandIndx != index){
                        goodIndx = -1;//选择新的品牌后车系从新开始,所以置为-1;
                        typeIndx = -1;
                        seriesIndx = -1;
                        goodsId = ""; goodsName = ""; typeId = ""; typeName = ""; indexId = ""; indexName = "";
                    }
                    // Retapping the same brand keeps the lower picks, so the series list that
                    // loads next highlights goodIndx again. Example: brand row 3 then row 5 clears
                    // series, type and price; row 3 then row 3 keeps them.
                    brandIndx =   index;
                    selectType = 1;
                    selectLabel(selectType);
                    if (!TextUtils.isEmpty(brandid)) {
                        // The empty check avoids a request with no id; selectType and the tab
                        // already show the series level either way.
                        presenter.getGoodList(brandid, PageIndex);
                    }
                }
                break;
            case 1:
                LogUtils.e("=======车系======111===");
                if (seriesList.size() > 0 && index < seriesList.size()) {
                    CarResultBean bean = seriesList.get(index);
                    goodsId = bean.getCLASS_ID();
                    goodsName = bean.getCLASS_NAME();

                    // Same rule one level down: a different series clears the type and price
                    // picks.
                    if(goodIndx != index){
                        typeIndx = -1;
                        seriesIndx = -1;
                        typeId = ""; typeName = ""; indexId = ""; indexName = "";
                    }
                    goodIndx = index;

                    selectType = 2;
                    selectLabel(selectType);
                    if (!TextUtils.isEmpty(goodsId)) {
                        presenter.getTypeList(goodsId, PageIndex);
                    }
                }
                break;
            case 2:
                if (typeList.size() > 0 && index < typeList.size()) {
                    CarResultBean bean = typeList.get(index);
                    typeId = bean.getCLASS_ID();
                    typeName = bean.getCLASS_NAME();

                    // A different type clears only the price pick.
                    if(typeIndx != index){
                        seriesIndx = -1;
                        indexId = ""; indexName = "";
                    }
                    typeIndx = index;

                    selectType = 3;
                    selectLabel(selectType);
                    if (!TextUtils.isEmpty(typeId)) {
                        presenter.getIndexList(typeId, PageIndex);
                    }
                }
                break;
            case 3:
                // Last level: stores the pick and row but moves nowhere and sends no request; the
                // user confirms from here.
                if (indexList.size() > 0 && index < indexList.size()) {
                    CarResultBean bean = indexList.get(index);
                    indexId = bean.getCLASS_ID();
                    indexName = bean.getCLASS_NAME();
                    seriesIndx = index;

                }
                break;

        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // Each tab needs its parent level's id; without it the click falls back level by level to
        // the deepest level whose parent is picked. Example: the price tab with a brand but no
        // series shows the type toast, finds goodsId empty, and shows the series list for brandid.
        // Only the first toast appears.
        switch (v.getId()){
            case R.id.rb_brand:
                selectType = 0;
                selectLabel(selectType);
                // The brand tab needs no parent and reloads the brand list on every click.
                presenter.GetBrandList();

                break;
            case R.id.rb_series:
                selectType = 1;
                if (!TextUtils.isEmpty(brandid)) {
                    selectLabel(selectType);
                    presenter.getGoodList(brandid, PageIndex);
                }else{
                    ToastUtil.showToast("请选择品牌");
                    selectType = 0;
                    selectLabel(selectType);
                    presenter.GetBrandList();
                }
                break;
            case R.id.rb_category:
                selectType = 2;
                if (!TextUtils.isEmpty(goodsId)) {
                    selectLabel(selectType);
                    presenter.getTypeList(goodsId, PageIndex);
                }else{
                    ToastUtil.showToast("请选择车系");
                    selectType = 1;
                    if (!TextUtils.isEmpty(brandid)) {
                        selectLabel(selectType);
                        presenter.getGoodList(brandid, PageIndex);
                    }else{
                        selectType = 0;
                        selectLabel(selectType);
                        presenter.GetBrandList();
                    }
                }
                break;
            case R.id.tv_category_detail:
                selectType = 3;
                if (!TextUtils.isEmpty(typeId)) {
                    presenter.getIndexList(typeId, PageIndex);
                    selectLabel(selectType);
                }else{
                    ToastUtil.showToast("请选择车型");
                    selectType = 2;
                    if (!TextUtils.isEmpty(goodsId)) {
                        selectLabel(selectType);
                        presenter.getTypeList(goodsId, PageIndex);
                    }else{
                        selectType = 1;
                        if (!TextUtils.isEmpty(brandid)) {
                            selectLabel(selectType);
                            presenter.getGoodList(brandid, PageIndex);
                        }else{
                            selectType = 0;
                            selectLabel(selectType);
                            presenter.GetBrandList();
                        }
                    }
                }

                break;
            case R.id.tv_clear:
                clearSelect();
                break;
            case R.id.tv_confirm:
                commit();
                break;
        }
    }

    /**
     * A brand pick is required; deeper levels join the summary only while that level and each
     * level above it have both an id and a row index.
     */
    private void commit() {
        if(TextUtils.isEmpty(brandid) || brandIndx == -1){
            ToastUtil.showToast("品牌必选");
            return;
        }
        String str = this.brandName;
        // Example: brand A and series B picked with no type gives "A|B"; all four picked gives
        // "A|B|C|D".
        if (!TextUtils.isEmpty(goodsId) && goodIndx != -1){
            if (!TextUtils.isEmpty(typeId) && typeIndx != -1){
                if (!TextUtils.isEmpty(indexId) && seriesIndx != -1){
                    str = this.brandName + "|" + goodsName + "|" + typeName + "|" + indexName;
                }else {
                    str = this.brandName + "|" + goodsName + "|" + typeName;
                }
            }else {
                str = this.brandName + "|" + goodsName;
            }
        }
        // On an exception the trace is printed and the screen stays open.
        try {
            // The bean carries all eight names and ids, with empty strings for levels not picked,
            // plus the summary string.
            IssueCarIndexBean vehicleBean = new IssueCarIndexBean(brandName,  brandid,  goodsName,  goodsId,  typeName,  typeId,  indexName,  indexId, str);
            //通过EventBus发送选择结果
            EventBus.getDefault().post(vehicleBean);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets every pick to empty and -1 and returns to the brand level; the level lists keep their
     * old rows until the brand reload replaces brandList.
     */
    private void clearSelect() {
        brandid = "";
        brandName = "";
        goodsId = "";
        goodsName = "";
        typeId = "";
        typeName = "";
        indexId = "";
        indexName = "";

        brandIndx = -1;
        goodIndx = -1;
        typeIndx = -1;
       seriesIndx = -1;

       selectType = 0;
        selectLabel(selectType);
        presenter.GetBrandList();
    }

    /**
     * Gives the tab of the given level the select background and color_f7772c text and sets the
     * other three to the unselected look; values outside 0 to 3 change nothing.
     */
    private void selectLabel(int selectType){
        switch (selectType){
            case 0:
                mRb_brand.setBackgroundResource(R.drawable.ic_select_bg);
                mRb_brand.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c));

                mRb_series.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_series.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mRb_category.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_category.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mTv_category_detail.setBackgroundResource(R.drawable.ic_unselect_bg);
                mTv_category_detail.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));
                break;
            case 1:
                mRb_brand.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_brand.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mRb_series.setBackgroundResource(R.drawable.ic_select_bg);
                mRb_series.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c));

                mRb_category.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_category.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mTv_category_detail.setBackgroundResource(R.drawable.ic_unselect_bg);
                mTv_category_detail.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));
                break;
            case 2:
                mRb_brand.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_brand.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mRb_series.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_series.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mRb_category.setBackgroundResource(R.drawable.ic_select_bg);
                mRb_category.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c));

                mTv_category_detail.setBackgroundResource(R.drawable.ic_unselect_bg);
                mTv_category_detail.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));
                break;
            case 3:
                mRb_brand.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_brand.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mRb_series.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_series.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mRb_category.setBackgroundResource(R.drawable.ic_unselect_bg);
                mRb_category.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00));

                mTv_category_detail.setBackgroundResource(R.drawable.ic_select_bg);
                mTv_category_detail.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c));
                break;

        }

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showSuccess(List<GetBrandListModel.ResultBean> model) {
        // Flattens the grouped brand response: each group's getBrandList rows are appended in
        // order into one list.
        brandList.clear();
        for (GetBrandListModel.ResultBean bean:model){
          List<CarResultBean>  bean1s1  = bean.getBrandList();
          brandList.addAll(bean1s1);
        }
        initDatas(brandList);
        // Restores the highlight on the brand picked earlier, or none when brandIndx is -1.
        mNewVehicleBrandAdapter.setSelectIndex(brandIndx);
        mNewVehicleBrandAdapter.setNewData(brandList);
    }

    @Override
    public void showGoodSucess(XzdSelectVehicleModel model) {
        seriesList.clear();
        // A null model leaves the series list empty, so the index bar height becomes 0 and no rows
        // show.
        if(model != null){
            List<CarResultBean> result = model.getResult();
            seriesList.addAll(result);
        }
        initDatas(seriesList);
        mNewVehicleBrandAdapter.setSelectIndex(goodIndx);
        mNewVehicleBrandAdapter.setNewData(seriesList);
    }

    @Override
    public void showTypeSucess(XzdSelectVehicleModel model) {
        typeList.clear();
        if(model != null){
            List<CarResultBean> result = model.getResult();
            typeList.addAll(result);
        }
        initDatas(typeList);
        mNewVehicleBrandAdapter.setSelectIndex(typeIndx);
        mNewVehicleBrandAdapter.setNewData(typeList);
    }

    @Override
    public void showIndexSucess(XzdSelectVehicleModel model) {
        indexList.clear();
        if (model != null) {
            List<CarResultBean> result = model.getResult();
            indexList.addAll(result);
        }
        initDatas(indexList);
        // The price level highlights seriesIndx, the row stored by dealselect case 3.
        mNewVehicleBrandAdapter.setSelectIndex(seriesIndx);
        mNewVehicleBrandAdapter.setNewData(indexList);
    }


    @Override
    public void setPresenter(NewXzdVehicleBrandSelectContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Launches this screen; the choice comes back through EventBus, not an activity result.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, NewXzdVehicleBrandSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_new_xzd_vehicle_brand_select;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        // Title text, meaning vehicle selection.
        return "车辆选择";
    }

}
