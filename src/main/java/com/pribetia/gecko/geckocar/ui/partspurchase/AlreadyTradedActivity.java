/*
 * Shows one traded quotation in detail. On start it wires four RecyclerViews to adapters backed by
 * list fields, then asks the presenter to load the record for the PRID given in the intent extras.
 * The presenter answers through showDetailInfo or showFailure. showDetailInfo fills the text views
 * and refills the lists in place, then notifies each adapter, so every adapter keeps reading the
 * same list object. Taps on attachments return through onPicClick with a view type that picks the
 * list. showDetailOrBigPic then opens an image viewer or a file viewer. Tapping the close row
 * animates the original-request section open or shut.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Intent;
import android.net.Uri;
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
import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.adapter.service.partspurse.BJResListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.partspurse.PartsPurseAdaptCarAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.HiddenAnimUtils;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

import java.util.ArrayList;
import java.util.List;

public class AlreadyTradedActivity extends BaseActivity implements PartsPurseQuotedPriceContract.View, BJResListAdapter.OnPicClickListener{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(com.cyvevex.superconsultant.R.id.iv_back)
    ImageView ivBack;
    @Bind(com.cyvevex.superconsultant.R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_demind_no)
    TextView tvDemindNo;
    @Bind(R.id.tv_userName_mobile)
    TextView tvUserNameMobile;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.recyclerView_actual_demind)
    RecyclerView recyclerViewActualDemind;
    @Bind(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;
    @Bind(R.id.tv_freight_method)
    TextView tvFreightMethod;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.tv_no_enclousre)
    TextView tvNoEnclousre;
    @Bind(R.id.recyclerView_baojia_enclousre)
    RecyclerView recyclerViewBaojiaEnclousre;
    @Bind(R.id.tv_original_demind_no)
    TextView tvOriginalDemindNo;
    @Bind(R.id.tv_expend_close)
    TextView tvExpendClose;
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
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_contact_us)
    TextView tvContactUs;
    @Bind(R.id.ll_predemind_content)
    LinearLayout llPredemindContent;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_no_trade_enclousre)
    TextView tvNoTradeEnclousre;
    @Bind(R.id.recyclerView_trade_enclousre)
    RecyclerView recyclerViewTradeEnclousre;
    @Bind(R.id.ll_close)
    LinearLayout llClose;

    /**
     * Each attachment list is the live backing store of one adapter created in initData: bjResList
     * for the quote grid, jyResList for the trade grid and sqResList for the request pictures.
     * They are cleared and refilled, never replaced, while the screen is alive.
     */
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList = new ArrayList<>();
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> jyResList = new ArrayList<>();
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResList = new ArrayList<>();
    /**
     * This list holds the quoted part lines shown in recyclerViewActualDemind through
     * mPartsPurseAdaptCarAdapter.
     */
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> sActualList = new ArrayList<>();

    private BJResListAdapter mBJResListAdapter;
    private BJResListAdapter mTradeResListAdapter;
    private PartsPurseAdaptCarAdapter mPartsPurseAdaptCarAdapter;
    private BJResListAdapter mSqResListAdapter;
    /**
     * Assigned only by setPresenter. Nothing else in this class sets it.
     */
    private PartsPurseQuotedPriceContract.Preseter presenter;

    /**
     * Runs after the layout views are bound. Order matters: initData must attach the adapters
     * before a detail request can answer, because showDetailInfo notifies those adapters.
     */
    @Override
    public void initViews() {
        tvTitle.setText("报价详情");
        String prid = getIntent().getExtras().getString("PRID");
        initData();
        new PartsPurseQuotedPricePreseter(this);
        // The new presenter instance is not kept here. This call relies on presenter having been
        // set through setPresenter by that time, since that is the only place the field is
        // assigned.
        presenter.getPartsDemindDetail(prid);
    }

    @Override
    public void showMobileSucess(UsrMobileModel detailModel) {
    }

    /**
     * The numbers 1, 2 and 3 passed to BJResListAdapter come back as the viewType in onPicClick.
     * That is how a tap is routed to sqResList, bjResList or jyResList, so the two places must
     * stay in step. The three attachment grids use four columns, while the parts list is a single
     * vertical column.
     */
    private void initData() {
        // The contact row starts hidden, so its click branch is not reachable from this screen as
        // laid out here.
        tvContactUs.setVisibility(View.GONE);
        mBJResListAdapter = new BJResListAdapter(bjResList, 2);
        mBJResListAdapter.setOnPicClickListener(this);
        recyclerViewBaojiaEnclousre.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewBaojiaEnclousre.setAdapter(mBJResListAdapter);

        mTradeResListAdapter = new BJResListAdapter(jyResList, 3);
        mTradeResListAdapter.setOnPicClickListener(this);
        recyclerViewTradeEnclousre.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewTradeEnclousre.setAdapter(mTradeResListAdapter);

        mPartsPurseAdaptCarAdapter = new PartsPurseAdaptCarAdapter(sActualList);
        recyclerViewActualDemind.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewActualDemind.setAdapter(mPartsPurseAdaptCarAdapter);

        mSqResListAdapter = new BJResListAdapter(sqResList, 1);
        mSqResListAdapter.setOnPicClickListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mSqResListAdapter);

    }


    /**
     * One handler serves all three clickable views and branches on the view id. The ids must match
     * the listeners set up by the view binder.
     */
    @OnClick({com.cyvevex.superconsultant.R.id.ll_back, R.id.ll_close, R.id.tv_contact_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cyvevex.superconsultant.R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                expendDemindContent();
                break;
            case R.id.tv_contact_us:
                callPhone("Tel：13000000000");
                break;
        }
    }

    /**
     * Measures the section first so the toggle knows its full height even when it is currently
     * collapsed. A new HiddenAnimUtils is built on each tap. Its close listener then swaps the
     * label between the two texts according to the state reported after toggling.
     */
    private void expendDemindContent() {
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout therefore reports its natural
        // content height rather than its current on-screen height, which would be 0 while hidden.
        llPredemindContent.measure(0, 0);
        int mHeight = llPredemindContent.getMeasuredHeight();
        HiddenAnimUtils newInstance = HiddenAnimUtils.newInstance(this, llPredemindContent, ivClose, mHeight);
        newInstance.setIsCloseListener(new HiddenAnimUtils.IsCloseListener() {
            @Override
            public void hasClose(boolean isClose) {
                if (isClose) {
                    tvExpendClose.setText("展开");
                } else {
                    tvExpendClose.setText("收起");
                }
            }
        });
        newInstance.toggle();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no call
     * permission is needed.
     */
    public void callPhone(String phoneNumber) {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        startActivity(phoneIntent);
    }

    @Override
    public void showFailure(String str) {
        ToastUtil.showToast(str);
    }

    /**
     * The presenter's success callback. It assumes every list getter returns a non-null list,
     * since size() is called on each without a check.
     */
    @Override
    public void showDetailInfo(NewCarDetailModel.ResultBean bean) {
        //单号状态
        NewCarDetailModel.ResultBean.ScmPqMstrInfoBean scmPqMstrInfo = bean.getScmPqMstrInfo();
        tvDemindNo.setText(scmPqMstrInfo.getPQ_NO());
        tvStatus.setText(scmPqMstrInfo.getPQ_STATUS());
        tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg));
        tvUserNameMobile.setText(scmPqMstrInfo.getPQ_APPLY_NAME() + "-" + scmPqMstrInfo.getPQ_APPLY_CONTACT());

        //运费
        scmPqMstrInfo.getSHIPPING_CHARGE_TYPE();
        String shippingCharge = scmPqMstrInfo.getLOGISTICS_TYPE();
        tvFreightMethod.setText(shippingCharge);

        //报价总额
        tvGoodTotalMoney.setText("￥" + scmPqMstrInfo.getPQA_AMT());
        tvRemarks.setText(scmPqMstrInfo.getPQA_RMK());

        List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResFileList = bean.getBjResFileList();
        // An empty list shows the placeholder text and hides the grid. The list and adapter are
        // left as they were.
        if (bjResFileList.size() == 0) {
            tvNoEnclousre.setVisibility(View.VISIBLE);
            recyclerViewBaojiaEnclousre.setVisibility(View.GONE);
        } else {
            tvNoEnclousre.setVisibility(View.GONE);
            recyclerViewBaojiaEnclousre.setVisibility(View.VISIBLE);
            // Clearing and then adding into the same list keeps the adapter's reference valid.
            // Assigning a new list would leave the adapter showing the old data.
            bjResList.clear();
            bjResList.addAll(bjResFileList);
            mBJResListAdapter.notifyDataSetChanged();
        }
//交易附件
        List<NewCarDetailModel.ResultBean.JyResFileListBean> jyResFileList = bean.getJyResFileList();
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
        dealPreDemind(bean);
        //总金额
        tvTotalMoney.setText("" + scmPqMstrInfo.getPQ_AMT());

        //实际报价的零件
        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmPqAdetList = bean.getScmPqAdetList();
        // The parts list is refilled without an empty check. An empty result simply clears the
        // list it shows.
        sActualList.clear();
        sActualList.addAll(scmPqAdetList);
        mPartsPurseAdaptCarAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first request line is shown in the original-request section. With no lines, those
     * text views keep their layout defaults, and the picture grid is still handled below.
     */
    private void dealPreDemind(NewCarDetailModel.ResultBean bean) {
        //原求购单
        List<NewCarDetailModel.ResultBean.ScmPqDdetListBean> scmPqDdetList = bean.getScmPqDdetList();
        if (scmPqDdetList.size() > 0) {
            NewCarDetailModel.ResultBean.ScmPqDdetListBean detailBean = scmPqDdetList.get(0);
            tvOriginalDemindNo.setText(detailBean.getGOODS_NO());
            String apply_name = bean.getScmPqMstrInfo().getPQ_APPLY_NAME();
            String apply_contact = bean.getScmPqMstrInfo().getPQ_APPLY_CONTACT();
            String vin = bean.getScmPqMstrInfo().getVIN();
            bean.getScmPqMstrInfo().getVIN();
            tvOriginalDemindNameMobile.setText(apply_name + "-" + apply_contact);
            tvVinCode.setText(vin);
            // The brand value goes through toString and trim, so it must not be null here.
            tvBrandType.setText(detailBean.getPR_CAR_BRAND().toString().trim());
            tvOriginalDemindPartsInfo.setText(detailBean.getGOODS_NAME());
            tvOriginalDemindRemarks.setText(detailBean.getDET_RMK());
        }

        List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResFilList = bean.getSqResFilList();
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

    private void dealFregiht(int i, String shippingCharge) {
        switch (i) {
            case 0:

                tvFreightMethod.setText("￥" + shippingCharge);
                break;
            case 1:

                tvFreightMethod.setText("到付");
                break;
            case 2:

                tvFreightMethod.setText("免运费");
                break;

        }
    }

    /**
     * Called by the presenter to hand itself to this view. initViews depends on it having run
     * before presenter is used.
     */
    @Override
    public void setPresenter(PartsPurseQuotedPriceContract.Preseter preseter) {
        this.presenter = preseter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_already_traded;
    }

    /**
     * viewType says which adapter sent the tap. For example, a tap on the third cell of the quote
     * grid arrives as (2, 2) and reads bjResList.get(2). Each case returns early on an empty list.
     * Any other viewType leaves all three strings empty, and that path then opens the file viewer.
     */
    @Override
    public void onPicClick(int position, int viewType) {
        String file_Type = "";
        String file_url = "";
        String file_name = "";
        switch (viewType) {
            case 1:
                if (sqResList.size() == 0) {
                    return;
                }
                file_Type = sqResList.get(position).getFILE_TYPE();
                file_url = sqResList.get(position).getFILE_URL();
                file_name = sqResList.get(position).getFILE_NAME();

                break;
            case 2:
                if (bjResList.size() == 0) {
                    return;
                }
                file_Type = bjResList.get(position).getFILE_TYPE();
                file_url = bjResList.get(position).getFILE_URL();
                file_name = bjResList.get(position).getFILE_NAME();
                break;
            case 3:
                if (jyResList.size() == 0) {
                    return;
                }
                file_Type = jyResList.get(position).getFILE_TYPE();
                file_url = jyResList.get(position).getFILE_URL();
                file_name = jyResList.get(position).getFILE_NAME();
                break;
        }
        showDetailOrBigPic(file_Type, file_url, file_name);

    }

    /**
     * Only a FILE_TYPE of exactly "img" opens the image viewer. Every other type, including null
     * or empty, goes to the multi-file viewer together with its name.
     */
    private void showDetailOrBigPic(String file_Type, String file_url, String file_name) {
        if ("img".equals(file_Type)) {
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath", file_url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", file_url);
            intent.putExtra("fileName", file_name);
            startActivity(intent);
        }
    }

    /**
     * Clears and then nulls each list after the superclass teardown. The null checks keep a
     * repeated call from failing.
     */
    @Override
    protected void onDestroy() {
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

        if (sActualList != null) {
            sActualList.clear();
            sActualList = null;
        }


    }
}
