/*
 * Shows the detail of a parts purchase quote and lets the user open its files or call a contact.
 * initViews reads the PRID extra, attaches adapters to three lists the activity owns and asks the
 * presenter for the detail. The presenter answers through showDetailInfo, which fills the text
 * views and refills those lists in place before notifying the adapters. The contact button asks
 * the presenter for contacts; showMobileSucess builds a name list for a picker, and the chosen
 * entry is dialled. Taps on attachment cells come back through onPicClick, which opens either an
 * image viewer or a file opener.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PartsPurseQuotedPriceActivity extends BaseActivity implements PartsPurseQuotedPriceContract.View, BJResListAdapter.OnPicClickListener {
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
    @Bind(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;//配件总金额
    @Bind(R.id.tv_freight_method)
    TextView tvFreightMethod;//邮寄费用
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;     //备注

    @Bind(R.id.tv_no_enclousre)
    TextView tvNoEnclousre;//暂无附件引用的TextView
    @Bind(R.id.recyclerView_baojia_enclousre)
    RecyclerView recyclerViewBaojiaEnclousre; //报价图片

    @Bind(R.id.tv_original_demind_no)
    TextView tvOriginalDemindNo;//原始配件需求编号
    @Bind(R.id.tv_expend_close)
    TextView tvExpendClose;     //展开关闭
    @Bind(R.id.tv_original_demind_name_mobile)
    TextView tvOriginalDemindNameMobile;//原始配件需求的姓名和电话
    @Bind(R.id.tv_vin_code)
    TextView tvVinCode;            //原始配件需求的车型信息VIN
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;           //原始配件需求的车型信息品牌车系
    @Bind(R.id.tv_original_demind_parts_info)
    TextView tvOriginalDemindPartsInfo;//原始配件需求的配件信息
    @Bind(R.id.tv_original_demind_remarks)
    TextView tvOriginalDemindRemarks;       //备注
    @Bind(R.id.tv_no_pic)
    TextView tvNoPic;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;

    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;//合计
    @Bind(R.id.tv_contact_us)
    TextView tvContactUs;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_predemind_content)
    LinearLayout llPredemindContent;
    @Bind(R.id.iv_close)
    ImageView ivClose;

    /**
     * Stays null until PartsPurseQuotedPricePreseter is built in initViews, so every presenter
     * call depends on that construction having happened first.
     */
    private PartsPurseQuotedPriceContract.Preseter presenter;

    /**
     * Both BJResListAdapter instances use one class; the number given to the constructor (2 here,
     * 1 for the next one) is the picType that onPicClick receives.
     */
    private BJResListAdapter mBJResListAdapter;
    private BJResListAdapter mSqResListAdapter;
    private PartsPurseAdaptCarAdapter mPartsPurseAdaptCarAdapter;

    /**
     * These lists are given to the adapters in initData and are later refilled with clear and
     * addAll, not replaced, each followed by notifyDataSetChanged.
     */
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList = new ArrayList<>();
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResList = new ArrayList<>();
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> sActualList = new ArrayList<>();
    /**
     * phoneList and phoneStrList are filled in the same order, so index i of the names matches
     * index i of the contacts, and the picker position can be used on phoneList directly.
     */
    private List<UsrMobileModel.ResultBean> phoneList = new ArrayList<>();
    private List<String> phoneStrList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts_purse_quoted_price;
    }

    @Override
    public void initViews() {
        tvTitle.setText("报价详情");
        Bundle bundle = getIntent().getExtras();
        // The caller must put a "PRID" extra; this value is the only input the detail request
        // gets.
        String prid = bundle.getString("PRID");

        // Adapters are attached before the request goes out because showDetailInfo notifies them
        // when the answer arrives.
        initData();
        // the presenter registers itself through setPresenter
        new PartsPurseQuotedPricePreseter(this);
        // The request is sent right after construction; its result reaches showDetailInfo on
        // success or showFailure on error.
        presenter.getPartsDemindDetail(prid);
    }

    private void initData() {
        //报价附件初始化
        mBJResListAdapter = new BJResListAdapter(bjResList, 2);
        mBJResListAdapter.setOnPicClickListener(this);
        // A four-column grid, so attachment thumbnails sit four to a row; the demand pictures
        // below use the same layout.
        recyclerViewBaojiaEnclousre.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewBaojiaEnclousre.setAdapter(mBJResListAdapter);

        //原始配件需求图片
        mSqResListAdapter = new BJResListAdapter(sqResList, 1);
        mSqResListAdapter.setOnPicClickListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mSqResListAdapter);

        //配件相关
        mPartsPurseAdaptCarAdapter = new PartsPurseAdaptCarAdapter(sActualList);
        // The actual parts list is a plain vertical list, one row per ScmPqAdetList entry.
        recyclerViewActualDemind.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewActualDemind.setAdapter(mPartsPurseAdaptCarAdapter);
    }

    /**
     * The binder routes clicks from all three ids to this one method, and the switch separates
     * them by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_contact_us, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                expendDemindContent();
                break;
            case R.id.tv_contact_us:
                // The category string is passed to the presenter; the contact list comes back
                // through showMobileSucess or showFailure.
                presenter.getContactMethod("配件采购");
                break;
        }
    }

    //原始配件需求展开划动单元
    private void expendDemindContent() {
        // measure(0, 0) passes a zero spec, which is UNSPECIFIED mode, so the layout reports its
        // full natural height whatever size it currently shows, and the animation uses that height
        // as its target.
        llPredemindContent.measure(0, 0);
        int measuredHeight = llPredemindContent.getMeasuredHeight();
        // A new helper is built on each tap from the content layout, the arrow image and the full
        // height, and the toggle below is then applied to that content.
        HiddenAnimUtils hiddenAnimUtils = HiddenAnimUtils.newInstance(this, llPredemindContent,
                ivClose, measuredHeight);
        hiddenAnimUtils.setIsCloseListener(new HiddenAnimUtils.IsCloseListener() {
            @Override
            public void hasClose(boolean hasClose) {
                // The label follows the new state: "展开" once the content has closed and "收起" once
                // it is open.
                if (hasClose) {
                    tvExpendClose.setText("展开");
                } else {
                    tvExpendClose.setText("收起");
                }
            }
        });

        //切换收缩
        hiddenAnimUtils.toggle();
    }

    //打电话
    public void callPhone(String phone) {
        //phone 为号码--需要"tel:"前缀
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // startActivity throws if no app can handle it, which the picker callback catches.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void showFailure(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showMobileSucess(UsrMobileModel usrMobileModel) {
        // The contacts are copied into phoneList and only the real names go to phoneStrList; when
        // the result is empty, both lists end up empty and no picker is shown.
        List<UsrMobileModel.ResultBean> result = usrMobileModel.getResult();
        phoneList.clear();
        phoneList.addAll(result);
        phoneStrList.clear();
        for (int i = 0; i < result.size(); i++) {
            phoneStrList.add(result.get(i).getUSR_REAL_NAME());
        }
        if (phoneStrList.size() > 0) {
            selectCompany(phoneStrList);
        }
    }

    private void selectCompany(List<String> phoneStrList) {
        // The cast succeeds because the only caller passes the phoneStrList field, which was
        // created as an ArrayList.
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) phoneStrList);
        // The listener is registered through a static setter after the picker opens. Given names
        // ["A", "B"], tapping the second entry gives position 1, and phoneList.get(1) supplies the
        // mobile number to dial.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String name) {
                UsrMobileModel.ResultBean resultBean = phoneList.get(position);
                String usr_mobile = resultBean.getUSR_MOBILE();
                try {
                    callPhone(usr_mobile);
                } catch (Exception e) {
                    com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(getApplicationContext(), "该设备不支持打电话");
                }
            }
        });
    }

    @Override
    public void showDetailInfo(NewCarDetailModel.ResultBean resultBean) {
        NewCarDetailModel.ResultBean.ScmPqMstrInfoBean mPartsMainInfo = resultBean.getScmPqMstrInfo();
        // Fields in the master info fill the header; the status text is shown as it is and also
        // chooses the badge colour.
        tvDemindNo.setText(mPartsMainInfo.getPQ_NO());
        String fixStatus = mPartsMainInfo.getPQ_STATUS();   //采购状态
        tvStatus.setText(fixStatus);
        // Only these three statuses change the background; any other status keeps the layout's
        // default badge.
        switch (fixStatus) {
            case "待报价":
                tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg_red));
                break;
            case "已报价":
                tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg_blue));
                break;
            case "已交易":
                tvStatus.setBackground(getResources().getDrawable(R.drawable.person_bg));
                break;
        }

        // Name and contact are joined with a hyphen, for example NAME and PHONE become
        // "NAME-PHONE"; the original demand section builds the same text.
        tvUserNameMobile.setText(mPartsMainInfo.getPQ_APPLY_NAME() + "-" + mPartsMainInfo.getPQ_APPLY_CONTACT());
        //运费方式
        mPartsMainInfo.getSHIPPING_CHARGE_TYPE();
        String freightWay = mPartsMainInfo.getLOGISTICS_TYPE();
        tvFreightMethod.setText(freightWay);

        // The goods total gets a "￥" prefix, so an amount of 120.00 is shown as "￥120.00"; the
        // grand total further down gets no prefix.
        tvGoodTotalMoney.setText("￥" + mPartsMainInfo.getPQA_AMT());
        tvRemarks.setText(mPartsMainInfo.getPQA_RMK());

        List<NewCarDetailModel.ResultBean.JyResFileListBean> jyResFileList = resultBean.getBjResFileList();
        //报价附件
        if (jyResFileList.size() == 0) {
            tvNoEnclousre.setVisibility(View.VISIBLE);
            recyclerViewBaojiaEnclousre.setVisibility(View.GONE);
        } else {
            tvNoEnclousre.setVisibility(View.GONE);
            recyclerViewBaojiaEnclousre.setVisibility(View.VISIBLE);
            bjResList.clear();
            bjResList.addAll(jyResFileList);
            mBJResListAdapter.notifyDataSetChanged();
        }

        //原始需求
        dealPreDemind(resultBean);
        //实际配件
        tvTotalMoney.setText(mPartsMainInfo.getPQ_AMT() + "");

        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmPqAdetList = resultBean.getScmPqAdetList();
        // The actual parts list is always cleared and refilled, so an empty response empties the
        // list.
        sActualList.clear();
        sActualList.addAll(scmPqAdetList);
        mPartsPurseAdaptCarAdapter.notifyDataSetChanged();
    }

    //处理原始配件需求
    private void dealPreDemind(NewCarDetailModel.ResultBean resultBean) {
        List<NewCarDetailModel.ResultBean.ScmPqDdetListBean> curDdetList = resultBean.getScmPqDdetList();
        // Only the first ScmPqDdetList entry is shown; if the list is empty those text views keep
        // their layout text, but the demand pictures below are still handled.
        if (curDdetList.size() > 0) {
            NewCarDetailModel.ResultBean.ScmPqDdetListBean originalDemindBean = curDdetList.get(0);
            String dNo = originalDemindBean.getGOODS_NO();
            tvOriginalDemindNo.setText(dNo);

            // Name, contact and VIN come from the master info, not from the demand entry.
            String fixName = resultBean.getScmPqMstrInfo().getPQ_APPLY_NAME();         //维修人
            String fixMobile = resultBean.getScmPqMstrInfo().getPQ_APPLY_CONTACT();     //手机号
            String vinCode = resultBean.getScmPqMstrInfo().getVIN();                        //VIN
            tvOriginalDemindNameMobile.setText(fixName + "-" + fixMobile);
            tvVinCode.setText(vinCode);
            // The brand value is turned into text and trimmed of surrounding whitespace before
            // display.
            tvBrandType.setText(originalDemindBean.getPR_CAR_BRAND().toString().trim());

            tvOriginalDemindPartsInfo.setText(originalDemindBean.getGOODS_NAME());
            tvOriginalDemindRemarks.setText(originalDemindBean.getDET_RMK());
        }

        List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResFilList = resultBean.getSqResFilList();
        //原始配件需求--图片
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

    private void dealFregiht(int fregihtType, String fregiht) {
        //0 运费金额 1 到付 2 免运费
        switch (fregihtType) {
            case 0:
                tvFreightMethod.setText("￥" + fregiht);
                break;
            case 1:
                tvFreightMethod.setText("到付");
                break;
            case 2:
                tvFreightMethod.setText("免运费");
                break;
        }
    }

    @Override
    public void setPresenter(PartsPurseQuotedPriceContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        // Each list is emptied and its reference dropped after the superclass teardown; the null
        // checks keep a repeated call from failing.
        super.onDestroy();
        if (bjResList != null){
            bjResList.clear();
            bjResList = null;
        }
        if (sqResList != null){
            sqResList.clear();
            sqResList = null;
        }
        if (sActualList != null){
            sActualList.clear();
            sActualList = null;
        }
        if (phoneList != null){
            phoneList.clear();
            phoneList = null;
        }
        if (phoneStrList != null){
            phoneStrList.clear();
            phoneStrList = null;
        }
    }

    //查看大图或者文档
    @Override
    public void onPicClick(int position, int picType) {
        // The empty defaults are what reach showDetailOrBigPic for any picType other than 1 or 2,
        // and since "" is not "img" such a tap opens the file viewer with an empty URL.
        String fileType = "";
        String fileUrl = "";
        String fileName = "";
        switch (picType) {
            case 1:     //原始配件需求图片
                // An empty list returns early, so a tap that arrives while the list holds nothing
                // opens nothing.
                if (sqResList.size() == 0) {
                    return;
                }
                fileType = sqResList.get(position).getFILE_TYPE();
                fileUrl = sqResList.get(position).getFILE_URL();
                fileName = sqResList.get(position).getFILE_NAME();
                break;
            case 2:     //报价附件图片
                if (bjResList.size() == 0) {
                    return;
                }
                fileType = bjResList.get(position).getFILE_TYPE();
                fileUrl = bjResList.get(position).getFILE_URL();
                fileName = bjResList.get(position).getFILE_NAME();
                break;
        }
        showDetailOrBigPic(fileType, fileUrl, fileName);
    }

    private void showDetailOrBigPic(String fileType, String fileUrl, String fileName) {
        //图片显示大图，其他文件打开
        if ("img".equals(fileType)) {
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath", fileUrl);
            startActivity(intent);
        } else {
            // Files that are not images are passed to OpenMultiFileActivity with both the URL and
            // the name; the image viewer receives only the path.
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        }
    }
}
