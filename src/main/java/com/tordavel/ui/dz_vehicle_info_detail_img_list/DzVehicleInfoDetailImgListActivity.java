/*
 * Shows a vehicle's photos in a three-column grid, grouped under a header for each CREATE_DATE,
 * with tabs choosing which photo class to load. initViews picks the lookup keyword from the Intent
 * and wires the grid, adapter and tabs, then asks the presenter for class 1; each tab change asks
 * again with that tab's class. The presenter answers through getCarPhotoByCarIdSuccess, which
 * rebuilds mArrayListImg, the list handed to the adapter. Tapping a photo opens a full-screen
 * preview of every loaded photo, starting at the tapped one.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.GetCarPhotoByCarIdModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DzVehicleInfoDetailImgListActivity extends BaseActivity implements DzVehicleInfoDetailsImgListAdapter
        .OnItemClickListener, DzVehicleInfoDetailsImgListContract.View {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Flat list behind the grid, in display order: header entries (isGROUP_ITEM_TYPE true, empty
     * URL) mixed with photo entries.
     */
    private ArrayList<ImgBean> mArrayListImg;
    private DzVehicleInfoDetailsImgListAdapter mAdapter;
    @Bind(R.id.activity_vehicle_info_detail_img_list_recyclerview)
    RecyclerView mActivityVehicleInfoDetailImgListRecyclerview;
    @Bind(R.id.activity_vehicle_info_detail_img_list_tabs)
    TabLayout mActivityVehicleInfoDetailImgListTabs;
    /**
     * Date of the group being filled while getCarPhotoByCarIdSuccess builds the list; it is reset
     * to 0 at the start of each build.
     */
    private int mCreateDate;
    private DzVehicleInfoDetailsImgListContract.Preseter mPresenter;
    /**
     * Photo class sent to the presenter, as a string; it starts at 1 to match the first load,
     * which runs before any tab is selected.
     */
    private String mFile_Class = "1";
    private String mCarId;
    private String mVin;
    /**
     * Car id or VIN, used both as the title prefix and as the lookup key; it stays empty if the
     * Intent carries neither.
     */
    private String Keyword = "";
    private ArrayList<ImageItem> mShowBigImgList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_info_detail_img_list;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();

        mCarId = intent.getStringExtra("CAR_ID");
        mVin = intent.getStringExtra("VIN");
        // Car id wins over VIN: with CAR_ID empty and VIN present the keyword is the VIN, and with
        // both empty the title is just the suffix.
        if (!TextUtils.isEmpty(mCarId)) {
            Keyword = mCarId;
        } else if (!TextUtils.isEmpty(mVin)) {
            Keyword = mVin;
        }
        mTvTitle.setText(Keyword + "的图片");

        mArrayListImg = new ArrayList<>();
        mAdapter = new DzVehicleInfoDetailsImgListAdapter(this, mArrayListImg);
        // 分组标题占满一整行
        final GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Every other item takes one of the three spans, so photos fill rows of three between
        // full-width headers.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == DzVehicleInfoDetailsImgListAdapter.GROUP_ITEM_TYPE ?
                        manager.getSpanCount() : 1;
            }
        });
        mActivityVehicleInfoDetailImgListRecyclerview.addItemDecoration(new TaskDecoration(DensityUtil
                .dip2px(getApplicationContext(), 5), DensityUtil.dip2px(getApplicationContext(), 5), DensityUtil
                .dip2px(getApplicationContext(), 0), DensityUtil.dip2px(getApplicationContext(), 5)));
        mActivityVehicleInfoDetailImgListRecyclerview.setLayoutManager(manager);
        mActivityVehicleInfoDetailImgListRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);


        // post delays the indicator adjustment until after initViews returns and the UI thread
        // runs the queued task.
        mActivityVehicleInfoDetailImgListTabs.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(mActivityVehicleInfoDetailImgListTabs, 0, 20);
            }
        });
        mActivityVehicleInfoDetailImgListTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //传入的参数，1为道闸图片，2为车间图片3为其他图片
                String tabString = tab.getText().toString();
                // Tab text that matches none of the three cases leaves mFile_Class as it was, so
                // the reload below repeats the previous class.
                switch (tabString) {
                case "道闸":
                    mFile_Class = "1";
                    break;
                case "车间":
                    mFile_Class = "2";
                    break;
                case "其他":
                    mFile_Class = "3";
                    break;
                }
                mPresenter.getCarPhotoByCarId(Keyword, mFile_Class);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // setPresenter is the only place mPresenter is assigned, and the next line calls it, so
        // this construction must set it first.
        new DzVehicleInfoDetailsImgListPresenter(this);
        mPresenter.getCarPhotoByCarId(Keyword, mFile_Class);
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onItemClick(android.view.View view, int position) {
        // Header cells are not photos and open nothing.
        if (mArrayListImg.get(position).isGROUP_ITEM_TYPE()) {
            return;
        }
        if (mShowBigImgList == null) {
            mShowBigImgList = new ArrayList<>();
        }
        mShowBigImgList.clear();
        // 去掉分组标题后的图片位置
        int j = position;
        // Subtracts each header before position to get the index among photos only; in [header,
        // photo, photo, header, photo], position 4 has two headers before it, so j is 2.
        for (int i = 0; i < position; i++) {
            if (mArrayListImg.get(i).isGROUP_ITEM_TYPE()) {
                j--;
            }
        }
        showBigImg(mArrayListImg, j);
    }

    /**
     * 显示大图
     * 参数为单个图片
     */
    private void showBigImg(String s) {
        // Builds a one-item list from a single path and opens ImagePreviewDelActivity at index 0
        // with showDel false.
        if (mShowBigImgList == null) {
            mShowBigImgList = new ArrayList<>();
        }
        mShowBigImgList.clear();
        ImageItem imageItem = new ImageItem();
        imageItem.path = s;
        mShowBigImgList.add(imageItem);

        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", mShowBigImgList);
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("showDel", false);
        startActivity(intent);
    }

    /**
     * 显示大图
     */
    private void showBigImg(ArrayList<ImgBean> files, int j) {

        if (mShowBigImgList == null) {
            mShowBigImgList = new ArrayList<>();
        }
        mShowBigImgList.clear();

        // Skips headers so the list holds photos only, in display order, which is the index space
        // j was computed in.
        for (ImgBean file : files) {
            if (!file.isGROUP_ITEM_TYPE()) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = file.getFILE_URL();
                mShowBigImgList.add(imageItem);
            }
        }

        Intent intent = new Intent(this, NewImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", mShowBigImgList);
        // j must be the photo-only index from onItemClick; the raw adapter position would point at
        // the wrong image whenever headers come before it.
        intent.putExtra("selected_image_position", j);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("showDel", false);
        startActivity(intent);
    }


    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    public void getCarPhotoByCarIdSuccess(GetCarPhotoByCarIdModel getCarPhotoByCarIdModel) {

        List<GetCarPhotoByCarIdModel.ResultBean.ListBean> listBeanList =
                getCarPhotoByCarIdModel.getResult().getList();
        // The old list is cleared first, so a response with no list still empties the grid instead
        // of leaving the previous tab's photos.
        mArrayListImg.clear();
        if (listBeanList == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        //排序
        Collections.sort(listBeanList, new Comparator<GetCarPhotoByCarIdModel.ResultBean.ListBean>() {
            @Override
            public int compare(GetCarPhotoByCarIdModel.ResultBean.ListBean o1, GetCarPhotoByCarIdModel.ResultBean
                    .ListBean o2) {
                // Larger CREATE_DATE values sort first, so photos sharing a date end up next to
                // each other and each date forms one unbroken group.
                return o2.getCREATE_DATE() - o1.getCREATE_DATE();
            }
        });
        mCreateDate = 0;
        for (GetCarPhotoByCarIdModel.ResultBean.ListBean listBean : listBeanList) {
            int createDate = listBean.getCREATE_DATE();
            // A header is inserted whenever the date differs from the previous photo's: dates [5,
            // 5, 3] produce header 5, photo, photo, header 3, photo.
            if (mCreateDate != createDate) {
                mCreateDate = createDate;
                ImgBean bean = new ImgBean("", createDate, true);
                mArrayListImg.add(bean);
                ImgBean bean1 = new ImgBean(listBean.getFILE_URL(), createDate, false);
                mArrayListImg.add(bean1);
            } else {
                ImgBean bean = new ImgBean(listBean.getFILE_URL(), createDate, false);
                mArrayListImg.add(bean);
            }
        }
        // Hands the rebuilt list to the adapter; the empty case above only calls
        // notifyDataSetChanged.
        mAdapter.setData(mArrayListImg);
    }

    @Override
    public void setPresenter(DzVehicleInfoDetailsImgListContract.Preseter preseter) {
        mPresenter = preseter;
    }
}
