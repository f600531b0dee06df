/*
 * Shows the details of one quote request and its attachments. initViews reads the PRID extra,
 * attaches adapters to four lists the activity owns, creates the presenter (which registers itself
 * through setPresenter) and asks it for the details. The presenter answers through setDetailsInfo
 * or showError. setDetailsInfo refills the lists in place and switches each attachment grid
 * against its empty-state label, and dealPreDemind fills the original-request section. Taps on
 * attachments come back through onPicClick with a type code that selects one of the lists, and the
 * file then opens in an image viewer or a file viewer.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.newcar.NewCarBjListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.partspurse.BJResListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.HiddenAnimUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

import java.util.ArrayList;
import java.util.List;

public class NewCarJyDetailActivityActivity extends BaseActivity implements MyDemandDetailsContract.View, BJResListAdapter.OnPicClickListener {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_demind_no)
    TextView tvDemindNo;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_userName_mobile)
    TextView tvUserNameMobile;
    @Bind(R.id.recyclerView_actual_demind)
    RecyclerView recyclerViewActualDemind;
    @Bind(R.id.tv_no_enclousre)
    TextView tvNoEnclousre;
    @Bind(R.id.recyclerView_baojia_enclousre)
    RecyclerView recyclerViewBaojiaEnclousre;
    @Bind(R.id.tv_no_trade_enclousre)
    TextView tvNoTradeEnclousre;
    @Bind(R.id.recyclerView_trade_enclousre)
    RecyclerView recyclerViewTradeEnclousre;
    @Bind(R.id.tv_expend_close)
    TextView tvExpendClose;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_close)
    LinearLayout llClose;
    @Bind(R.id.ll_predemind_content)
    LinearLayout llPredemindContent;
    @Bind(R.id.tv_original_demind_no)
    TextView tvOriginalDemindNo;
    @Bind(R.id.tv_original_demind_name_mobile)
    TextView tvOriginalDemindNameMobile;
    @Bind(R.id.tv_vin_code)
    TextView tvVinCode;
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;
    @Bind(R.id.tv_original_demind_parts_info)
    TextView tvOriginalDemindPartsInfo;
    @Bind(R.id.tv_original_demind_remarks)
    TextView tvOriginalDemindRemarks;
    @Bind(R.id.tv_no_pic)
    TextView tvNoPic;
    @Bind(R.id.tv_remarks)
    TextView tv_remarks;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;

    /**
     * Null until the presenter constructor in initViews calls setPresenter. Nothing else assigns
     * it.
     */
    private MyDemandDetailsContract.Preseter presenter;

    private BJResListAdapter mBJResListAdapter;
    private BJResListAdapter mTradeResListAdapter;
    private NewCarBjListAdapter mNewCarBjListAdapter;
    /**
     * The adapters hold these exact list objects, so updates must change the lists in place rather
     * than replace them. Type codes given in initData map them as 1 to sqResList, 2 to bjResList
     * and 3 to jyResList.
     */
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList = new ArrayList<>();
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> jyResList = new ArrayList<>();
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmActualList = new ArrayList<>();
    private BJResListAdapter mSqResListAdapter;
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_car_jy_detail_activity;
    }

    @Override
    public void initViews() {
        tvTitle.setText("报价详情");
        // The launching intent must carry extras that include a PRID string, since getExtras is
        // dereferenced without a check.
        String prid = getIntent().getExtras().getString("PRID");
        // Adapters are built before the request goes out, so they exist when setDetailsInfo
        // arrives.
        initData();
        // the presenter registers itself through setPresenter
        new MyDemandDetailsPreseter(this, this);
        // This works only because the constructor on the previous line has already called
        // setPresenter. Creating the presenter after this call would leave the field null here.
        presenter.getDetailsInfo(prid);

    }

    /**
     * Three attachment grids with four columns each are wired to the same click callback. Each
     * adapter gets the type code that onPicClick later uses to pick its list. The demand rows use
     * a vertical linear list.
     */
    private void initData() {
        mBJResListAdapter = new BJResListAdapter(bjResList, 2);
        mBJResListAdapter.setOnPicClickListener(this);
        recyclerViewBaojiaEnclousre.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewBaojiaEnclousre.setAdapter(mBJResListAdapter);

        mTradeResListAdapter = new BJResListAdapter(jyResList, 3);
        mTradeResListAdapter.setOnPicClickListener(this);
        recyclerViewTradeEnclousre.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewTradeEnclousre.setAdapter(mTradeResListAdapter);

        mSqResListAdapter = new BJResListAdapter(sqResList, 1);
        mSqResListAdapter.setOnPicClickListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mSqResListAdapter);

        mNewCarBjListAdapter = new NewCarBjListAdapter(scmActualList);
        recyclerViewActualDemind.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewActualDemind.setAdapter(mNewCarBjListAdapter);
    }

    @Override
    public void showMobileSucess(UsrMobileModel usrMobileModel) {

    }

    @Override
    public void showError(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void setDetailsInfo(NewCarDetailModel.ResultBean resultBean) {
        NewCarDetailModel.ResultBean.ScmPqMstrInfoBean scmPqMstrInfo = resultBean.getScmPqMstrInfo();
        tvDemindNo.setText(scmPqMstrInfo.getPQ_NO());
        String pqStatus = scmPqMstrInfo.getPQ_STATUS();
        tvStatus.setText(pqStatus);
        // Only the three listed status strings change the badge background. Any other status keeps
        // whatever background the badge already had.
        switch (pqStatus) {
            case "已交易":
                tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg));
                break;
            case "待报价":
                tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg_red));
                break;
            case "已报价":
                tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg_blue));
                break;
        }
        // Applicant name and contact are joined with a hyphen, so "Li" and "138" display as
        // "Li-138".
        tvUserNameMobile.setText(scmPqMstrInfo.getPQ_APPLY_NAME() + "-" + scmPqMstrInfo.getPQ_APPLY_CONTACT());
        tv_remarks.setText(scmPqMstrInfo.getPQA_RMK());
        List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResFileList = resultBean.getBjResFileList();
        // An empty list shows the placeholder text and hides the grid. Otherwise the grid shows
        // and its backing list is refilled.
        if (bjResFileList.size() == 0) {
            tvNoEnclousre.setVisibility(View.VISIBLE);
            recyclerViewBaojiaEnclousre.setVisibility(View.GONE);
        } else {
            tvNoEnclousre.setVisibility(View.GONE);
            recyclerViewBaojiaEnclousre.setVisibility(View.VISIBLE);
            // clear followed by addAll keeps the list object the adapter holds, and
            // notifyDataSetChanged then redraws the grid.
            bjResList.clear();
            bjResList.addAll(bjResFileList);
            mBJResListAdapter.notifyDataSetChanged();
        }
        List<NewCarDetailModel.ResultBean.JyResFileListBean> jyResFileList = resultBean.getJyResFileList();
        if (jyResFileList.size() == 0) {
            tvNoTradeEnclousre.setVisibility(View.VISIBLE);
            recyclerViewTradeEnclousre.setVisibility(View.GONE);
        } else {
            tvNoTradeEnclousre.setVisibility(View.GONE);
            recyclerViewTradeEnclousre.setVisibility(View.VISIBLE);
            jyResList.clear();
            jyResList.addAll(jyResFileList);
            mTradeResListAdapter.notifyDataSetChanged();
        }
        dealPreDemind(resultBean);
        // Demand rows are replaced every time, with no empty-state placeholder.
        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmPqAdetList = resultBean.getScmPqAdetList();
        scmActualList.clear();
        scmActualList.addAll(scmPqAdetList);
        mNewCarBjListAdapter.notifyDataSetChanged();

    }

    /**
     * Only the first detail row is shown. When the list is empty, the original-request text views
     * keep their previous content, while the request-image grid is still handled below.
     */
    private void dealPreDemind(NewCarDetailModel.ResultBean resultBean) {
        List<NewCarDetailModel.ResultBean.ScmPqDdetListBean> scmPqDdetList = resultBean.getScmPqDdetList();
        if (scmPqDdetList.size() > 0) {
            NewCarDetailModel.ResultBean.ScmPqDdetListBean scmPqDdetListBean = scmPqDdetList.get(0);
            tvOriginalDemindNo.setText(scmPqDdetListBean.getGOODS_NO());
            String usrName = resultBean.getScmPqMstrInfo().getPQ_APPLY_NAME();
            String usrMobile = resultBean.getScmPqMstrInfo().getPQ_APPLY_CONTACT();
            String vinCode = resultBean.getScmPqMstrInfo().getVIN();
            tvOriginalDemindNameMobile.setText(usrName + "-" + usrMobile);
            tvVinCode.setText(vinCode);
            // Leading and trailing whitespace is trimmed from the brand text before display.
            tvBrandType.setText(scmPqDdetListBean.getPR_CAR_BRAND().toString().trim());
            tvOriginalDemindPartsInfo.setText(scmPqDdetListBean.getGOODS_NAME());
            tvOriginalDemindRemarks.setText(scmPqDdetListBean.getDET_RMK());
        }
        // Request images feed the grid whose adapter has type 1.
        List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResFilList = resultBean.getSqResFilList();
        if (sqResFilList.size() == 0) {
            tvNoPic.setVisibility(View.VISIBLE);
            recyclerViewPic.setVisibility(View.GONE);
        } else {
            tvNoPic.setVisibility(View.GONE);
            recyclerViewPic.setVisibility(View.VISIBLE);
            sqResList.clear();
            sqResList.addAll(sqResFilList);
            mSqResListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(MyDemandDetailsContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reached through the binder's click listeners for the back and collapse containers.
     */
    @OnClick({R.id.ll_back, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                expendDemindContent();
                break;
        }
    }

    /**
     * measure(0, 0) passes unspecified measure specs, so the content reports its full natural
     * height even while collapsed. That height is the size the animation restores. A new animation
     * helper is created on every tap.
     */
    private void expendDemindContent() {
        llPredemindContent.measure(0, 0);
        int settledHeight = llPredemindContent.getMeasuredHeight();
        HiddenAnimUtils hiddenAnimUtils = HiddenAnimUtils.newInstance(this, llPredemindContent, ivClose, settledHeight);
        hiddenAnimUtils.setIsCloseListener(new HiddenAnimUtils.IsCloseListener() {
            @Override
            public void hasClose(boolean b) {
                // The label is set from the state the helper reports: one text after it collapses
                // and the other after it expands.
                if (b) {
                    tvExpendClose.setText("展开");
                } else {
                    tvExpendClose.setText("收起");
                }
            }
        });
        hiddenAnimUtils.toggle();
    }

    @Override
    protected void onDestroy() {
        // The lists are cleared and dropped after the superclass teardown. Any later callback that
        // reads them would find null.
        super.onDestroy();
        if (bjResList != null) {
            bjResList.clear();
            bjResList = null;
        }
        if (jyResList != null) {
            jyResList.clear();
            jyResList = null;
        }
        if (sqResList != null) {
            sqResList.clear();
            sqResList = null;
        }
        if (scmActualList != null) {
            scmActualList.clear();
            scmActualList = null;
        }

    }

    @Override
    public void onPicClick(int position, int type) {
        String fileName = "";
        String fileType = "";
        String filePath = "";
        switch (type) {
            case 1:
                if (sqResList.size() == 0) {
                    return;
                }
                fileType = sqResList.get(position).getFILE_TYPE();
                filePath = sqResList.get(position).getFILE_URL();
                fileName = sqResList.get(position).getFILE_NAME();
                break;
            case 2:
                if (bjResList.size() == 0) {
                    return;
                }
                fileType = bjResList.get(position).getFILE_TYPE();
                filePath = bjResList.get(position).getFILE_URL();
                fileName = bjResList.get(position).getFILE_NAME();
                break;
            case 3:
                if (jyResList.size() == 0) {
                    return;
                }
                fileType = jyResList.get(position).getFILE_TYPE();
                filePath = jyResList.get(position).getFILE_URL();
                fileName = jyResList.get(position).getFILE_NAME();
                break;
        }


        // With a type code other than 1, 2 or 3, all three strings are still empty here, so the
        // non-image branch runs with an empty URL and name.
        showDetailOrBigPic(fileType, filePath, fileName);
    }

    /**
     * The second parameter holds the file URL. Only an exact "img" type opens the image viewer.
     * Every other value, including null, goes to the multi-file viewer along with the file name.
     */
    private void showDetailOrBigPic(String fileType, String mBjResList, String fileName) {
        if ("img".equals(fileType)) {
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath", mBjResList);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", mBjResList);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        }
    }
}
