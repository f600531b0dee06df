/*
 * Screen showing the details of one demand, either a new-car request or a parts purchase, chosen
 * by the TYPE extra. initViews reads PRID and TYPE, prepares the attachment grid, creates the
 * presenter and asks it for details of the matching kind. Replies come through setDetailsInfo,
 * which fills the text fields, the attachment grid and a coloured status badge, or through
 * showError, which hides the badge. Tapping an attachment opens an image viewer for "img" files
 * and a file viewer for anything else.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.partspurse.BJResListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.partspurse.PursePartsAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

import java.util.ArrayList;
import java.util.List;

public class MyDemandDetailsActivity extends BaseActivity implements MyDemandDetailsContract.View, BJResListAdapter.OnPicClickListener{

    @Bind({R.id.tv_title})
    TextView mTvTitle;
    @Bind(R.id.iv_back)ImageView mIvBack;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.my_demand_details_no)EditText mMyDemandDetailsNo;
    @Bind(R.id.my_demand_details_state)TextView mMyDemandDetailsState;
    @Bind(R.id.my_demand_details_name)EditText mMyDemandDetailsName;
    @Bind(R.id.my_demand_details_vin)EditText mMyDemandDetailsVin;
    @Bind(R.id.my_demand_details_car_brand)EditText mMyDemandDetailsCarBrand;
    @Bind(R.id.my_demand_details_info)EditText mMyDemandDetailsInfo;
    @Bind(R.id.my_demand_details_remarks)EditText mMyDemandDetailsRemarks;
    @Bind(R.id.my_demand_details_attach)EditText mMyDemandDetailsAttach;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.my_demand_details_vin_tv)TextView mMyDemandDetailsVinTv;
    @Bind(R.id.my_demand_details_car_brand_tv)TextView mMyDemandDetailsCarBrandTv;
    @Bind(R.id.my_demand_details_info_tv)TextView mMyDemandDetailsInfoTv;
    private BJResListAdapter mBJResListAdapter;
    /**
     * Holds the demand kind. The default is replaced by the TYPE extra in initViews and read again
     * in setDetailsInfo to choose the field mapping.
     */
    private String type = "配件采购";
    /**
     * Passed to the adapter when it is created; setDetailsInfo refills this same list and then
     * notifies the adapter.
     */
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList = new ArrayList<>();

    private MyDemandDetailsContract.Preseter mPreseter;
    private PursePartsAdapter mPursePartsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_demand_details;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("需求详情");
        // The intent must carry extras with a TYPE string, because a switch on a null String
        // throws. PRID is passed to the presenter unchecked.
        Bundle extras = getIntent().getExtras();
        String prid = extras.getString("PRID");
        type = extras.getString("TYPE");
        // The grid and its adapter are set up before the presenter exists, so a reply can update
        // them at any time.
        initData();
        LogUtils.e("需求详情" + type);
        // mPreseter is set only through setPresenter, so the switch below needs that call to have
        // happened by the end of this construction.
        new MyDemandDetailsPreseter(this, this);
        // Any TYPE other than these two strings sends no request and leaves the page unfilled.
        switch (type) {
            case "新车商城":
                mPreseter.getDetailsInfo(prid);
                // For new cars the three lower rows are relabelled, so the VIN, brand and info
                // fields hold other data.
                mMyDemandDetailsVinTv.setText("品牌车型");
                mMyDemandDetailsCarBrandTv.setText("意向车价");
                mMyDemandDetailsInfoTv.setText("上牌城市");
                break;
            case "配件采购":
                mPreseter.getDetailsPartsInfo(prid);
                break;
        }
    }

    private void initData() {
        mBJResListAdapter = new BJResListAdapter(bjResList);
        mBJResListAdapter.setOnPicClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mBJResListAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Callers put PRID and TYPE in the bundle; putExtras copies them into the intent, where
     * initViews reads them.
     */
    public static void start(Context context, Bundle bundle){
        Intent intent = new Intent(context,MyDemandDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent,bundle);
    }

    @Override
    public void setPresenter(MyDemandDetailsContract.Preseter presenter) {
        mPreseter = presenter;
    }

    @Override
    public void showMobileSucess(UsrMobileModel usrMobileModel) {

    }

    @Override
    public void showError(String msg) {
        // A failed load hides the status badge; fields that were already filled stay as they were.
        ToastUtil.showToast(msg);
        mMyDemandDetailsState.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setDetailsInfo(NewCarDetailModel.ResultBean resultBean) {
        NewCarDetailModel.ResultBean.ScmPqMstrInfoBean scmPqMstrInfo = resultBean.getScmPqMstrInfo();
        String PQ_NO = scmPqMstrInfo.getPQ_NO();
        String PQ_APPLY_NAME = scmPqMstrInfo.getPQ_APPLY_NAME();
        String PQ_APPLY_CONTACT = scmPqMstrInfo.getPQ_APPLY_CONTACT();
        String PQ_STATUS = scmPqMstrInfo.getPQ_STATUS();
        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmPqAdetList = resultBean.getScmPqAdetList();
        // Remarks come from the first group of the first A-detail, when that group list has an
        // entry. Both known types may overwrite the remarks below from the first
        // D-detail.
        if (scmPqAdetList != null && scmPqAdetList.size() > 0) {
            NewCarDetailModel.ResultBean.ScmPqAdetListBean scmPqAdetListBean = scmPqAdetList.get(0);
            List<NewCarDetailModel.ResultBean.ScmPqAdetListBean.GrouptListBean> grouptList = scmPqAdetListBean.getGrouptList();
            if (grouptList != null && grouptList.size() > 0) {
                String DET_RMK = grouptList.get(0).getDET_RMK();
                mMyDemandDetailsRemarks.setText(DET_RMK);
            }
        }
        mMyDemandDetailsNo.setText(PQ_NO);
        // Name and contact are joined with a dash: applicant "A" and contact "B" show as "A-B",
        // and a null part appears as "null".
        mMyDemandDetailsName.setText(PQ_APPLY_NAME + "-" + PQ_APPLY_CONTACT);
        List<NewCarDetailModel.ResultBean.JyResFileListBean> jyResFileListBeen = resultBean.getSqResFilList();
        // The file list must not be null. With no files the attachment text field is shown in
        // place of the grid; otherwise the grid is shown and refilled.
        if (jyResFileListBeen.size() == 0) {
            mMyDemandDetailsAttach.setVisibility(android.view.View.VISIBLE);
            recyclerView.setVisibility(android.view.View.GONE);
        } else {
            mMyDemandDetailsAttach.setVisibility(android.view.View.GONE);
            recyclerView.setVisibility(android.view.View.VISIBLE);
            // Clearing before refilling, then notifying, replaces earlier attachments instead of
            // appending to them.
            bjResList.clear();
            bjResList.addAll(jyResFileListBeen);
            mBJResListAdapter.notifyDataSetChanged();
        }
        List<NewCarDetailModel.ResultBean.ScmPqDdetListBean> scmPqDdetList = resultBean.getScmPqDdetList();
        // New cars show the first D-detail's brand, its UDF1 and the master's registration city.
        // Parts always show the master's VIN, then the brand and goods name when a D-detail
        // exists.
        switch (type) {
            case "新车商城":
                if (scmPqDdetList != null && scmPqDdetList.size() > 0) {
                    NewCarDetailModel.ResultBean.ScmPqDdetListBean scmPqDdetListBean = scmPqDdetList.get(0);
                    mMyDemandDetailsVin.setText(scmPqDdetListBean.getPR_CAR_BRAND());
                    mMyDemandDetailsCarBrand.setText(scmPqDdetListBean.getUDF1());
                    mMyDemandDetailsInfo.setText(resultBean.getScmPqMstrInfo().getLIC_REG_CITY());
                    mMyDemandDetailsRemarks.setText(scmPqDdetListBean.getDET_RMK());
                }
                break;
            case "配件采购":
                String VIN = scmPqMstrInfo.getVIN();
                mMyDemandDetailsVin.setText(VIN);
                if (scmPqDdetList != null && scmPqDdetList.size() > 0) {
                    NewCarDetailModel.ResultBean.ScmPqDdetListBean scmPqDdetListBean = scmPqDdetList.get(0);
                    mMyDemandDetailsCarBrand.setText(scmPqDdetListBean.getPR_CAR_BRAND());
                    mMyDemandDetailsInfo.setText(scmPqDdetListBean.getGOODS_NAME());
                    mMyDemandDetailsRemarks.setText(scmPqDdetListBean.getDET_RMK());
                }
                break;
        }
        // The badge is made visible again here because showError may have hidden it after an
        // earlier attempt.
        mMyDemandDetailsState.setVisibility(android.view.View.VISIBLE);
        mMyDemandDetailsState.setText(PQ_STATUS);
        // Three known statuses choose the red, blue or plain badge background. Any other status
        // keeps the previous background, and a null status makes the switch throw.
        switch (PQ_STATUS) {
            case "待报价":
                mMyDemandDetailsState.setBackground(getResources().getDrawable(R.drawable.person_bg_red));
                break;
            case "已报价":
                mMyDemandDetailsState.setBackground(getResources().getDrawable(R.drawable.person_bg_blue));
                break;
            case "已交易":
                mMyDemandDetailsState.setBackground(getResources().getDrawable(R.drawable.person_bg));
                break;
        }
    }

    @Override
    public void onPicClick(int position, int subPosition) {
        // Only position selects the file and subPosition is not used; position must be a valid
        // index into bjResList.
        String fileType = bjResList.get(position).getFILE_TYPE();
        String fileUrl = bjResList.get(position).getFILE_URL();
        String fileName = bjResList.get(position).getFILE_NAME();
        if("img".equals(fileType)){
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath", fileUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        }

    }
}
