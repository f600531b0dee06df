/*
 * Shows car brands as one alphabetised RecyclerView with a side IndexBar and suspended group
 * headers, and returns the one the user taps. initViews sets the title, builds the list, then
 * creates the presenter, which hands itself back through setPresenter, and requests the brands.
 * getCarBrandSuccess flattens the returned groups into brandList, which the adapter, the
 * SuspensionDecoration, the IndexBar and the click handler all share. A tap posts the chosen
 * CarResultBean on the default EventBus and closes the screen.
 */
package com.tordavel.ui.dz_car_brand_select;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.pribetia.gecko.geckocar.adapter.service.vehiclebrand.NewXzdVehicleBrandAdapter;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.widget.IndexBar;
import com.pribetia.gecko.geckocar.widget.SuspensionDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import http.http.datamodel.CarResultBean;
import http.http.datamodel.GetBrandListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 品牌选择界面
 */

public class DzCarBrandSelectActivity extends DzBaseActivity implements DzCarBrandSelectContract.View {

    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.car_kind_list_view)
    RecyclerView mCarKindListView;
    @Bind(R.id.indexBar)
    IndexBar mIndexBar;
    @Bind(R.id.tvSideBarHint)
    TextView mTvSideBarHint;

    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;

    private NewXzdVehicleBrandAdapter mNewVehicleBrandAdapter;
    private DzCarBrandSelectContract.Presenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_car_brand_select;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("选择品牌");
        initRecyclerView();
        // Only setPresenter assigns presenter, and the presenter's constructor calls it, so the
        // next line finds the field already set.
        new DzCarBrandSelectPresenter(this);
        presenter.getCarBrand();
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCarKindListView.setLayoutManager(mLinearLayoutManager);
        // The 2 dp spacing is converted to pixels for the device's density before the decoration
        // gets it.
        CollectionDecoration orderAndRedEnveloTaskDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 2), 0);
        mCarKindListView.addItemDecoration(orderAndRedEnveloTaskDecoration);
        // The adapter starts with no data; getCarBrandSuccess fills it later through setNewData.
        mNewVehicleBrandAdapter = new NewXzdVehicleBrandAdapter(null);
        mCarKindListView.setAdapter(mNewVehicleBrandAdapter);
        // The decoration is given the brandList instance itself, so it sees later changes made to
        // that same list.
        mDecoration = new SuspensionDecoration(this, brandList);
        mCarKindListView.addItemDecoration(mDecoration);

        mNewVehicleBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes brandList directly, which works because the adapter shows this
                // same list after setNewData.
                CarResultBean dataBean = brandList.get(position);
                mNewVehicleBrandAdapter.setSelectIndex(position);
                mNewVehicleBrandAdapter.notifyDataSetChanged();
                brandIndx = position;
                // Subscribers for CarResultBean receive the selected brand; finish then closes the
                // screen.
                EventBus.getDefault().post(dataBean);
                finish();
            }
        });
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Starts at -1, a value no list position takes, and is passed to the adapter as the selected
     * index whenever data arrives.
     */
    private int brandIndx  = -1;
    private ArrayList<CarResultBean> brandList = new ArrayList<>();
    /**
     * Number of index groups in the last response, used only to size the IndexBar.
     */
    private int brandGroupCount;

    @Override
    public void getCarBrandSuccess(List<GetBrandListModel.ResultBean> list) {
        // The list is cleared rather than replaced so that the references held by the decoration
        // and adapter stay on the same object.
        brandList.clear();
        brandGroupCount = list.size();
        for (GetBrandListModel.ResultBean resultBean:list) {
            List<CarResultBean> brandList1 = resultBean.getBrandList();
            // Groups are appended in the order received; for example, groups of 3 and 2 brands
            // give positions 0–2 and 3–4.
            brandList.addAll(brandList1);
        }

        initDatas(brandList);
        // The selection index is set before the new data so the rebuilt rows pick it up.
        mNewVehicleBrandAdapter.setSelectIndex(brandIndx);
        mNewVehicleBrandAdapter.setNewData(brandList);
    }

    private void initDatas(List<CarResultBean> list) {
        ViewGroup.LayoutParams layoutParams = mIndexBar.getLayoutParams();
        // The index bar gets one dp15 slot per index group. For example, 10 groups with dp15
        // resolving to 45 px gives a height of 450 px.
        layoutParams.height = brandGroupCount * Utils.getDimens(R.dimen.dp15);
        mIndexBar.setLayoutParams(layoutParams);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mLinearLayoutManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(list)//设置数据
                .invalidate();

        // The decoration gets the same flattened list as the IndexBar, so headers and index
        // entries refer to the same positions.
        mDecoration.setmDatas(list);
    }

    @Override
    public void setPresenter(DzCarBrandSelectContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
