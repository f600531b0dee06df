/*
 * Shows a quote detail screen: initViews reads a request ID from the launching intent, sets up
 * three list adapters over the activity's own lists, then asks the presenter for the details. The
 * presenter's answer arrives in setDetailsInfo, which fills the header, the quote attachment grid,
 * the original request section and the purchased goods list. It does this by clearing and
 * refilling the shared lists and then notifying their adapters. Tapping an attachment goes through
 * onPicClick, which opens an image viewer or a file viewer depending on the file type. The contact
 * button asks the presenter for contacts, shows their names in a picker, and dials the chosen
 * number.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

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
import com.pribetia.gecko.geckocar.adapter.service.newcar.NewCarBjListAdapter;
import com.pribetia.gecko.geckocar.adapter.service.partspurse.BJResListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.HiddenAnimUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

import java.util.ArrayList;
import java.util.List;

/*
*
*新车商城-报价详情
* */
public class NewCarBjDetailActivity extends BaseActivity implements MyDemandDetailsContract.View,//报价详情接口
        BJResListAdapter.OnPicClickListener{//附件图片点击接口


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_demind_no)
    TextView tvDemindNo;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_userName_mobile)
    TextView tvUserNameMobile;
    @Bind(R.id.recyclerView_actual_demind)
    RecyclerView recyclerViewActualDemind;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.tv_no_enclousre)
    TextView tvNoEnclousre;
    @Bind(R.id.recyclerView_baojia_enclousre)
    RecyclerView recyclerViewBaojiaEnclousre;
    @Bind(R.id.tv_expend_close)
    TextView tvExpendClose;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_close)
    LinearLayout llClose;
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
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.ll_predemind_content)
    LinearLayout llPredemindContent;
    @Bind(R.id.tv_contact_us)
    TextView tvContactUs;

    private BJResListAdapter mBJResListAdapter;  //报价附件列表
    private BJResListAdapter mSqResListAdapter; //预采购的图片列表
    /**
     * These lists are handed to the adapters when they are built; later updates refill them in
     * place with clear and addAll followed by a notify, rather than assigning new lists.
     */
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResList = new ArrayList<>();//报价附件列表
    private List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResList = new ArrayList<>(); //预采购的图片列表
    private NewCarBjListAdapter mNewCarBjListAdapter; //实际采购商品列表
    private List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmActualList = new ArrayList<>();
    /**
     * phoneList and phoneStrList are filled in the same order, so index i in the picker's names is
     * contact i here.
     */
    private List<UsrMobileModel.ResultBean> phoneList = new ArrayList<>(); //联系方式列表
    private List<String> phoneStrList = new ArrayList<>();

    /**
     * Assigned only in setPresenter; every presenter call in this class needs it to be non-null by
     * then.
     */
    private MyDemandDetailsContract.Preseter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_car_bj_detail;
    }

    @Override
    public void initViews() {
        //1,标题
        tvTitle.setText("报价详情");
        //2,获取申请单的ID
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras holding a PRID string; getExtras returns
        // null when the intent has no extras.
        String pqID = bundle.getString("PRID");
        // The adapters must exist before the request is sent, because setDetailsInfo notifies
        // them.
        initData();
        //3,去请求数据
        new MyDemandDetailsPreseter(this,this);
        // presenter is assigned only through setPresenter, so this call relies on that having
        // happened during the construction on the previous line; the constructed object is not
        // kept here.
        presenter.getDetailsInfo(pqID);
    }

    //初始化适配器
    private void initData() {
        //1，报价附件
        mBJResListAdapter = new BJResListAdapter(bjResList, 2);
        // The second constructor argument is 2 for the quote attachments and 1 for the request
        // pictures, the same flag values that onPicClick uses to pick a list.
        mBJResListAdapter.setOnPicClickListener(this); //接口回调
        // Both attachment grids use four columns; the goods list below is a single vertical list.
        recyclerViewBaojiaEnclousre.setLayoutManager(new GridLayoutManager(this,4));
        recyclerViewBaojiaEnclousre.setAdapter(mBJResListAdapter);
        //2，预采购的图片列表
        mSqResListAdapter = new BJResListAdapter(sqResList, 1);
        mSqResListAdapter.setOnPicClickListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this,4));
        recyclerViewPic.setAdapter(mSqResListAdapter);
        //3,实际采购商品列表
        mNewCarBjListAdapter = new NewCarBjListAdapter(scmActualList);
        recyclerViewActualDemind.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewActualDemind.setAdapter(mNewCarBjListAdapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_close, R.id.tv_contact_us})
    public void onViewClicked(View view) {
        // ll_back closes the screen, ll_close toggles the request section and tv_contact_us
        // requests contacts; any other ID does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                expendDemindContent();
                break;
            case R.id.tv_contact_us:
                // The contact list for this request is handled by showMobileSucess, which opens a
                // picker only when at least one contact is returned.
                presenter.getContactMethod("新车商城");  //联系我们
                break;
        }
    }

    /*
    *
    * 点击展开预采购单内容
    * */
    private void expendDemindContent() {
        //1，拿到内容中高度
        llPredemindContent.measure(0, 0);
        // measure(0, 0) passes an UNSPECIFIED spec with size 0 in both directions, so the measured
        // height is the content's full natural height whatever the view currently shows. That
        // height is handed to the animation helper.
        int measuredHeight = llPredemindContent.getMeasuredHeight();
        //2,点击灯片切换
        HiddenAnimUtils utils = HiddenAnimUtils.newInstance(this, llPredemindContent, ivClose, measuredHeight);
        // A new helper is built on every click with the freshly measured height. The listener gets
        // a flag: true sets the label to 展开 and false sets it to 收起.
        utils.setIsCloseListener(new HiddenAnimUtils.IsCloseListener() {
            @Override
            public void hasClose(boolean isOpen) {
                if (isOpen) {
                    tvExpendClose.setText("展开");
                } else {
                    tvExpendClose.setText("收起");
                }
            }
        });
        // The listener is attached before toggle so it is already in place when toggle runs.
        utils.toggle();
    }


    /**
     * 拨打电话
     * @param phoneStr 手机号码
     */
    public void callPhone(String phoneStr){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed. startActivity throws ActivityNotFoundException when no app
        // handles it.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneStr);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 访问接口出错
     */
    @Override
    public void showError(String failMessage) {
        ToastUtil.toastShortShow(getApplicationContext(),failMessage);
    }

    /**
     * 访问接口成功
     */
    @Override
    public void showMobileSucess(UsrMobileModel usrMobileModel) {
        // getResult must be non-null. An empty result clears both contact lists and opens no
        // picker.
        List<UsrMobileModel.ResultBean> result = usrMobileModel.getResult();
        phoneList.clear();
        phoneList.addAll(result);
        phoneStrList.clear();
        // Builds the names in the same order as phoneList; for example, results [A, B] give A's
        // real name at index 0 and B's at index 1.
        for (int i=0;i<result.size();i++){
            String name = result.get(i).getUSR_REAL_NAME();
            phoneStrList.add(name);
        }
        if(phoneStrList.size()>0){
            selectCompany(phoneStrList);  //联系方式选择
        }
    }


    /**
     * 选择联系方式
     */
    private void selectCompany(List<String> nameList) {
        // The cast holds because the only caller passes phoneStrList, which is an ArrayList.
        TypeSelectUtils.getInstance().selectType(this,(ArrayList<String>) nameList);
        // The callback is set through a static setter rather than on the instance from
        // getInstance, so it replaces any earlier one. The position it receives indexes phoneList,
        // which lines up with nameList.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String sonType) {
                String phoneNum = phoneList.get(position).getUSR_MOBILE();
                //打电话
                try {
                    // The catch covers failures thrown by startActivity inside callPhone, such as
                    // ActivityNotFoundException.
                    callPhone(phoneNum);
                }catch (Exception e){  //针对部分手机不支持拨打电话的
                    ToastUtil.toastShortShow(getApplicationContext(),"该设备不支持打电话");
                }
            }
        });
    }



    @Override
    public void setDetailsInfo(NewCarDetailModel.ResultBean result) {
        //1，申请单基本信息
        NewCarDetailModel.ResultBean.ScmPqMstrInfoBean scmPqMstrInfo = result.getScmPqMstrInfo();
        tvDemindNo.setText(scmPqMstrInfo.getPQ_NO());
        // The status text is shown as it is and also picks the badge background; any status other
        // than the three listed keeps the background the badge already has.
        String status = scmPqMstrInfo.getPQ_STATUS();
        tvStatus.setText(status);
        switch (status){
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
        // Joined as name-contact; for example, "A" and "B" give "A-B".
        tvUserNameMobile.setText(scmPqMstrInfo.getPQ_APPLY_NAME()+"-"+scmPqMstrInfo.getPQ_APPLY_CONTACT());
        tvRemarks.setText(scmPqMstrInfo.getPQA_RMK());

        //2，报价附件-附件列表
        List<NewCarDetailModel.ResultBean.JyResFileListBean> bjResFileList = result.getBjResFileList();
        // On an empty list the placeholder is shown and the grid hidden, and bjResList is left as
        // it was; otherwise the list is refilled and the grid notified.
        if(bjResFileList.size()==0){ //附件列表为空
            tvNoEnclousre.setVisibility(View.VISIBLE);
            recyclerViewBaojiaEnclousre.setVisibility(View.GONE);
        }else {
            tvNoEnclousre.setVisibility(View.GONE);
            recyclerViewBaojiaEnclousre.setVisibility(View.VISIBLE);
            bjResList.clear();
            bjResList.addAll(bjResFileList);
            mBJResListAdapter.notifyDataSetChanged();
        }

        //3，申请单反显内容
        dealPreDemind(result);

        //4,实际采购商品列表
        List<NewCarDetailModel.ResultBean.ScmPqAdetListBean> scmPqAdetList = result.getScmPqAdetList();
        // The goods list is replaced even when the new list is empty, unlike the attachment lists.
        scmActualList.clear();
        scmActualList.addAll(scmPqAdetList);
        mNewCarBjListAdapter.notifyDataSetChanged();

    }

    /**
     * 申请单反显
     */
    private void dealPreDemind(NewCarDetailModel.ResultBean result) {
        //1，只取第一条数据
        List<NewCarDetailModel.ResultBean.ScmPqDdetListBean> scmPqDdetList = result.getScmPqDdetList();
        // Only the first detail entry is shown; with no entries, these text views keep whatever
        // text they had.
        if(scmPqDdetList.size()>0){
            NewCarDetailModel.ResultBean.ScmPqDdetListBean listBean = scmPqDdetList.get(0);
            tvOriginalDemindNo.setText(listBean.getGOODS_NO());
            // Name, phone and VIN come from the master info rather than from the detail entry.
            String pqName = result.getScmPqMstrInfo().getPQ_APPLY_NAME();
            String pqPhone = result.getScmPqMstrInfo().getPQ_APPLY_CONTACT();
            String vin = result.getScmPqMstrInfo().getVIN();
            tvOriginalDemindNameMobile.setText(pqName+"-"+pqPhone);
            tvVinCode.setText(vin);
            // toString().trim() drops surrounding spaces and needs a non-null brand value.
            tvBrandType.setText(listBean.getPR_CAR_BRAND().toString().trim());
            tvOriginalDemindPartsInfo.setText(listBean.getGOODS_NAME());
            tvOriginalDemindRemarks.setText(listBean.getDET_RMK());
        }

        //2，附件图片列表
        List<NewCarDetailModel.ResultBean.JyResFileListBean> sqResFilList = result.getSqResFilList();
        // Same pattern as the quote attachments: an empty list shows the placeholder and leaves
        // sqResList untouched.
        if(sqResFilList.size()==0){
            tvNoPic.setVisibility(View.VISIBLE);
            recyclerViewPic.setVisibility(View.GONE);
        }else {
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

    @Override
    protected void onDestroy() {
        // The lists are cleared and set to null after super.onDestroy, so no method that reads
        // them may run afterwards.
        super.onDestroy();
        if(bjResList!=null){
            bjResList.clear();
            bjResList =null;
        }
        if(bjResList!=null){
            bjResList.clear();
            bjResList =null;
        }
        if(scmActualList!=null){
            scmActualList.clear();
            scmActualList =null;
        }
        if(phoneList!=null){
            phoneList.clear();
            phoneList =null;
        }
        if(phoneStrList!=null){
            phoneStrList.clear();
            phoneStrList =null;
        }
    }

    /*
     *
     * 附件图片列表的点击回调
     * flag==1,预采购的图片列表
     * flag==2,报价附件图片列表
     * */
    @Override
    public void onPicClick(int position, int flag) {
        // Defaults to empty strings. A flag other than 1 or 2 matches no case and opens the file
        // viewer with an empty URL and name.
        String fileUrl = "";
        String fileName = "";
        String fileType = "";
        switch (flag){
            case 1:  //预采购的图片列表
                // Returns early only when the list is empty; a non-empty list still needs position
                // to be a valid index.
                if(sqResList.size()==0){
                    return;
                }
                fileType = sqResList.get(position).getFILE_TYPE();
                fileUrl = sqResList.get(position).getFILE_URL();
                fileName = sqResList.get(position).getFILE_NAME();
                break;
            case 2: //报价附件图片列表
                if(bjResList.size()==0){
                    return;
                }
                fileType = bjResList.get(position).getFILE_TYPE();
                fileUrl = bjResList.get(position).getFILE_URL();
                fileName = bjResList.get(position).getFILE_NAME();
                break;
        }
        showDetailOrBigPic(fileType,fileUrl,fileName);
    }


    /*
    *
    * 分类型进行跳转
    * */
    private void showDetailOrBigPic(String fileType, String fileUrl,String fileName) {
        // Matches "img" exactly, so any other type, including null, goes to the file viewer.
        // Images pass only the URL, under imgPath, while files pass both the URL and the name.
        if("img".equals(fileType)){
            Intent intent2 = new Intent(this, ShowBigImageActivity.class);
            intent2.putExtra("imgPath",fileUrl);
            startActivity(intent2);
        }else {
            Intent intent1 = new Intent(this,OpenMultiFileActivity.class);
            intent1.putExtra("fileUrl" ,fileUrl);
            intent1.putExtra("fileName" ,fileName);
            startActivity(intent1);
        }
    }
}
