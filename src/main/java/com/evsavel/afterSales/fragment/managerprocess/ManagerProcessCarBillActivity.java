/*
 * Shows one after-sales order's customer and vehicle details, and lets the user attach document
 * photos in seven sections, write a remark, save the order and then move on to dispatch. onCreate
 * reads the passed order bean and some preference values, fills the detail rows, and builds one
 * image list and adapter per section. It then loads existing photos either from the customer's
 * stored certificates or from the order's saved details, depending on the passed type. Taps on a
 * section go through a shared tag, request code and "current list" field: picked photos are
 * uploaded and appended, while returns from preview replace the list. Saving sends every section's
 * list with the remark, and a successful save changes the order's status so the dispatch button
 * can proceed.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.GetCusCarCertificationInfobyCusNoBean;
import com.evsavel.bean.GetManagerProcessBean;
import com.evsavel.bean.GetProcessListData;
import com.evsavel.bean.ImageQINIUBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomRecyclerTextViewLayout;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * 车辆开单
 */

public class ManagerProcessCarBillActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.crl_details_manager_name)
    CustomValueRightLinearLayout mCrlDetailsManagerName;
    @Bind(R.id.crl_details_manager_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerPhone;
    @Bind(R.id.crl_details_manager_car_number)
    CustomValueRightLinearLayout mCrlDetailsManagerCarNumber;
    @Bind(R.id.crl_details_manager_car_type)
    CustomValueRightLinearLayout mCrlDetailsManagerCarType;
    @Bind(R.id.manager_process_carbill_information)
    CustomImageTextViewLayout mManagerProcessCarbillInformation;
    @Bind(R.id.manager_process_carbill_Services)
    CustomImageTextViewLayout mManagerProcessCarbillServices;
    @Bind(R.id.rlv_details_manager_Services)
    RecyclerView mRlvDetailsManagerServices;
    @Bind(R.id.manager_process_carbill_recommendation)
    CustomImageTextViewLayout mManagerProcessCarbillRecommendation;
    @Bind(R.id.crtl_identity_card)
    CustomRecyclerTextViewLayout mCrtlIdentityCard;
    @Bind(R.id.crtl_driving_licence)
    CustomRecyclerTextViewLayout mCrtlDrivingLicence;
    /**
     * Remark box. It is filled from the server's RMK when order details load, and its trimmed text
     * is sent as so_rmk when saving.
     */
    @Bind(R.id.opition_ed)
    EditText mOpitionEd;
    @Bind(R.id.activity_details_manager_process)
    LinearLayout mActivityDetailsManagerProcess;
    @Bind(R.id.crtl_driving_license)
    CustomRecyclerTextViewLayout mCrtlDrivingLicense;
    @Bind(R.id.crtl_car_bill)
    CustomRecyclerTextViewLayout mCrtlCarBill;
    /**
     * Dispatch button. Its click only proceeds once the order's status reads 已开单 (order opened),
     * the value a successful save sets.
     */
    @Bind(R.id.button_one)
    Button mButtonOne;
    /**
     * Save button; initSubTitle marks it selected.
     */
    @Bind(R.id.button_two)
    Button mButtonTwo;
    @Bind(R.id.crl_details_manager_id)
    CustomValueRightLinearLayout mCrlDetailsManagerId;
    @Bind(R.id.crl_details_manager_car_sendrepair_name)
    CustomValueRightLinearLayout mCrlDetailsManagerCarSendrepairName;
    @Bind(R.id.crl_details_manager_car_sendrepair_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerCarSendrepairPhone;
    @Bind(R.id.crl_details_manager_car_vin)
    CustomValueRightLinearLayout mCrlDetailsManagerCarVin;
    @Bind(R.id.crl_details_manager_counselor_name)
    CustomValueRightLinearLayout mCrlDetailsManagerCounselorName;
    /**
     * The same object as this, kept so the anonymous callbacks and preference reads can use a
     * plain Context.
     */
    private Context context;
    /**
     * Loading dialog. It is created only in initBaseInfor when an order bean was passed, shown
     * while saving, and handed to each photo upload.
     */
    private CustomProgressDialog mDialog;
    /**
     * Order record passed in the intent under "BUNDLE". initBaseInfor copies its fields. A
     * successful save changes its status in place, so button one sees the new status and forwards
     * the same bean to dispatch.
     */
    private GetProcessListData.ResultBean mResultBean;
    /**
     * Plate number from the order, sent as carId when loading the customer's stored certificates.
     */
    private String mCar_id;
    /**
     * Entry mode from the intent's "type" extra. The value 已预检 (pre-inspected) loads the
     * customer's stored certificates; any other value loads the order's own details.
     */
    private String type;
    private String mOrg_no;
    /**
     * User id from preferences. CarBillSave parses it with Integer.parseInt, so it must hold an
     * integer string by then.
     */
    private String mUsr_id;
    private String mCounselorName;
    /**
     * Order transaction id. Both getInfog and the save request need it.
     */
    private String mTxn_id;
    private String mSo_status;
    /**
     * Service advisor name. It starts as the logged-in user's real name and is replaced by the
     * order's own advisor when an order bean is present.
     */
    private String mSO_SC_NAME;
    /**
     * Remark. It is first the order's SO_RMK, then overwritten by RMK from the loaded details.
     */
    private String mSo_rmk;
    @Bind(R.id.crtl_driving_three_guarantees)
    CustomRecyclerTextViewLayout mCrtlDrivingThreeGuarantees;
    @Bind(R.id.crtl_car_other)
    CustomRecyclerTextViewLayout mCrtlCarOther;
    /**
     * 身份证
     */
    private ImagePickerAdapter adapterIdentityCard;
    /**
     * 驾驶证
     */
    private ImagePickerAdapter adapterDrivingLicence;
    /**
     * 行驶证
     */
    private ImagePickerAdapter adapterDrivingLicense;
    /**
     * 购车发票
     */
    private ImagePickerAdapter adapterCarBill;
    /**
     * 服务委托书
     */
    private ImagePickerAdapter adapterServices;
    /**
     * 三包凭证
     */
    private ImagePickerAdapter adapterThreeGuarantees;
    /**
     * 其他
     */
    private ImagePickerAdapter adapterOther;
    /**
     * 售后编号
     */
    private String mSo_no;
    /**
     * 车架号
     */
    private String mVin;
    /**
     * 他的电话
     */
    private String mCus_mobile;
    private String mCus_no;

    /**
     * Order matters here. Binding must come before any view use. initBaseInfor must fill mCar_id,
     * mCus_mobile, mTxn_id and mSo_status before the loads read them. initInformationImage must
     * create the seven lists and adapters before either load's callback fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_process_car_bill);
        ButterKnife.bind(this);
        context = this;
        // Each read supplies an empty-string default for a missing key.
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mCounselorName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        // This default survives only when no order bean arrives; otherwise initBaseInfor
        // overwrites it.
        mSO_SC_NAME = mCounselorName;//业务顾问
        Bundle extras = getIntent().getExtras();
        // When this extra is absent, initBaseInfor skips filling the rows and creating the dialog.
        mResultBean = (GetProcessListData.ResultBean) extras.getSerializable("BUNDLE");
        type = extras.getString("type");
        setMyAppTitle();
        initSubTitle();
        initBaseInfor();
        initInformationImage();
        // Pre-inspected orders pull the customer's previously stored certificate photos by
        // organisation, plate and mobile. Other states load the order's own saved attachments and
        // remark.
        if ("已预检".equals(type)) {
            LogUtils.e("我执行了预检");
            getCusCarCerificationInfo(mOrg_no, mCar_id, mCus_mobile);
        } else {
            getInfog(mTxn_id, mSo_status);
        }
    }

    /**
     * @param orgNo     机构编号
     * @param carId     车牌号
     * @param cusMobile 电话号
     */
    private void getCusCarCerificationInfo(String orgNo, String carId, String cusMobile) {
        // Posts a JSON body with orgNo, carId and mobile. On success, each of the seven returned
        // lists is appended to its section; on failure, only a log line is written.
        String param = getCusCarCertificationInfobyCusNoParam(orgNo, carId, cusMobile);
        LogUtils.e("带出老数据param" + param);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GetCusCarCertificationInfo, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("cusno身份证2" + result);
                // An empty body, or one that parses to null, leaves all sections unchanged.
                if (!TextUtils.isEmpty(result)) {
                    GetCusCarCertificationInfobyCusNoBean getCusCarCertificationInfobyCusNoBean = parseJson(result, GetCusCarCertificationInfobyCusNoBean.class);
                    if (getCusCarCertificationInfobyCusNoBean == null) {
                        return;
                    }
                    GetCusCarCertificationInfobyCusNoBean.ResultBean resultBean = getCusCarCertificationInfobyCusNoBean.getResult();
                    if (resultBean != null) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List1Bean list1 = resultBean.getList1();
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List2Bean list2 = resultBean.getList2();
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List3Bean list3 = resultBean.getList3();
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List4Bean list4 = resultBean.getList4();
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List5Bean list5 = resultBean.getList5();
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List6Bean list6 = resultBean.getList6();
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List7Bean list7 = resultBean.getList7();
                        // Each response list carries its own type label, and setInitHashMapFromOne
                        // uses that label to choose the element cast. The target list and adapter
                        // are fixed here by the list's position, from list1 to list7.
                        setInitHashMapFromOne(list1.getType(), list1.getList(), selImageListIdentityCard, adapterIdentityCard);
                        setInitHashMapFromOne(list2.getType(), list2.getList(), selImageListDrivingLicence, adapterDrivingLicence);
                        setInitHashMapFromOne(list3.getType(), list3.getList(), selImageListDrivingLicense, adapterDrivingLicense);
                        setInitHashMapFromOne(list4.getType(), list4.getList(), selImageListCarBill, adapterCarBill);
                        setInitHashMapFromOne(list5.getType(), list5.getList(), selImageListServices, adapterServices);
                        setInitHashMapFromOne(list6.getType(), list6.getList(), selImageListThreeGuarantees, adapterThreeGuarantees);
                        setInitHashMapFromOne(list7.getType(), list7.getList(), selImageListOther, adapterOther);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("根据客户编号获取 身份证、 行驶证、 驾驶证联网失败");
            }
        });

    }

    /**
     * Returns null if building the JSON throws, and the caller passes that null on as the request
     * body.
     */
    private String getCusCarCertificationInfobyCusNoParam(String orgNo, String carId, String cusMobile) {
        String param = null;
        JSONObject jsonObject = new JSONObject();
        try {
            param = jsonObject.put("orgNo", orgNo)
                    .put("carId", carId)
                    .put("mobile", cusMobile)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 获取详情
     *
     * @param txnId    txnId
     * @param soStatus soStatus
     */
    private void getInfog(String txnId, String soStatus) {
        // Nothing is requested when either id is empty, so the sections stay empty as
        // initInformationImage left them.
        if (TextUtils.isEmpty(txnId) || TextUtils.isEmpty(soStatus)) {
            return;
        }
        String param = ParamObject.GetInfo(txnId, soStatus);
        // Failures are ignored; only a success reaches parseManagerProcess.
        HttpManager.getInstance().postAsync(HttpAddress.GetInfo, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取详情" + result);
                parseManagerProcess(result);
            }
        });
    }

    /**
     * 解析详情
     *
     * @param result 解析
     */
    private void parseManagerProcess(String result) {
        // Only the first entry of the result list is used. Its detail info supplies the remark,
        // and its resource list supplies the photos, grouped by type label.
        if (!TextUtils.isEmpty(result)) {
            GetManagerProcessBean getManagerProcessBean = parseJson(result, GetManagerProcessBean.class);
            if (getManagerProcessBean != null && getManagerProcessBean.isIsSuccess()) {
                GetManagerProcessBean.ResultBean resultBean = getManagerProcessBean.getResult();
                List<GetManagerProcessBean.ResultBean.ListBean> list = resultBean.getList();
                if (list != null && list.size() > 0) {
                    GetManagerProcessBean.ResultBean.ListBean listBean = list.get(0);
                    List<GetManagerProcessBean.ResultBean.ListBean.ResListBean> resList = listBean.getResList();
                    GetManagerProcessBean.ResultBean.ListBean.DetInfoBean detInfo = listBean.getDetInfo();
                    // Replaces the SO_RMK value taken from the order bean, so the edit box shows
                    // the remark from the loaded details.
                    mSo_rmk = detInfo.getRMK();
                    mOpitionEd.setText(mSo_rmk);
                    if (resList != null) {
                        for (int i = 0; i < resList.size(); i++) {
                            GetManagerProcessBean.ResultBean.ListBean.ResListBean resListBean = resList.get(i);
                            String filePathname = resListBean.getType();//附件类型：身份证、驾驶证、行驶证、购车发票、服务委托书、三包凭证、其他
                            List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value = resListBean.getValue();
                            // A label matching none of the seven cases is skipped. Each matching
                            // label appends to its own section, so two entries with the same label
                            // add to the same list.
                            switch (filePathname) {
                                case "身份证":
                                    setInitHashMap(true, filePathname, value, selImageListIdentityCard, adapterIdentityCard);
                                    break;
                                case "驾驶证":
                                    setInitHashMap(true, filePathname, value, selImageListDrivingLicence, adapterDrivingLicence);
                                    break;
                                case "行驶证":
                                    setInitHashMap(true, filePathname, value, selImageListDrivingLicense, adapterDrivingLicense);
                                    break;
                                case "购车发票":
                                    setInitHashMap(true, filePathname, value, selImageListCarBill, adapterCarBill);
                                    break;
                                case "服务委托书":
                                    setInitHashMap(false, filePathname, value, selImageListServices, adapterServices);
                                    break;
                                case "三包凭证":
                                    setInitHashMap(false, filePathname, value, selImageListThreeGuarantees, adapterThreeGuarantees);
                                    break;
                                case "其他":
                                    setInitHashMap(false, filePathname, value, selImageListOther, adapterOther);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one ImageItem per server file to the section's list, then hands that list to the
     * adapter. It never clears first, so calling it twice for one section doubles the entries. A
     * null value list still refreshes the adapter.
     */
    private void setInitHashMap(boolean isSmallBitmap, String text, List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value, ArrayList<ImageItem> selImageList, ImagePickerAdapter adapter) {
        if (value != null) {
            for (int j = 0; j < value.size(); j++) {
                GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean = value.get(j);
                // The name is a timestamp plus .png, not the server file's name. Items built
                // within the same millisecond share it.
                String time = System.currentTimeMillis() + ".png";
                ImageItem imageItem = new ImageItem();
                imageItem.path = valueBean.getFILE_URL();//真实图
                imageItem.name = time;
                // The preview key joins path, the letter T and name: for path P and name 123.png
                // it is PT123.png. ImageToQINIU builds it the same way.
                imageItem.mimeType = imageItem.path+"T"+imageItem.name;//预览图
                LogUtils.e("我执行了" + text + " " + imageItem.path);
                selImageList.add(imageItem);
            }
        }
        adapter.setImages(selImageList);
    }

    /**
     * Gives the same result as setInitHashMap, but for the stored-certificate response. Its list
     * is raw because each of the seven response lists has its own element class. The type label
     * picks the cast, so a label that does not match the list's element class throws
     * ClassCastException.
     */
    private void setInitHashMapFromOne(String text, List list, ArrayList<ImageItem> selImageList, ImagePickerAdapter adapter) {
        if (list != null) {
            // Unknown labels add nothing but still refresh the adapter below.
            switch (text) {
                case "身份证":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List1Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List1Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
                case "驾驶证":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List2Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List2Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
                case "行驶证":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List3Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List3Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
                case "购车发票":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List4Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List4Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
                case "服务委托书":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List5Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List5Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
                case "三包凭证":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List6Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List6Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
                case "其他":
                    for (int i = 0; i < list.size(); i++) {
                        GetCusCarCertificationInfobyCusNoBean.ResultBean.List7Bean.ListBean listBean = (GetCusCarCertificationInfobyCusNoBean.ResultBean.List7Bean.ListBean) list.get(i);
                        String time = System.currentTimeMillis() + ".png";
                        ImageItem imageItem = new ImageItem();
                        String FILE_SM_URL = listBean.getFILE_URL();
                        imageItem.path = FILE_SM_URL;//真实图
                        imageItem.name = time;
                        imageItem.mimeType = FILE_SM_URL+"T"+imageItem.name;//预览图
                        LogUtils.e("我执行了" + text + " " + imageItem.path);
                        selImageList.add(imageItem);
                    }
                    break;
            }
        }
        // Runs even when list is null, so the adapter always receives the current section list.
        adapter.setImages(selImageList);
    }

    /**
     * 资料照片的初始化
     */
    private void initInformationImage() {
        // Each section gets its own list and adapter, a caption, and a string tag on its
        // RecyclerView. onItemClick reads that tag to find the section again.
        RecyclerView recyclerViewIdentityCard = mCrtlIdentityCard.getRecyclerView();//身份证
        mCrtlIdentityCard.setTextView("身份证正面");
        selImageListIdentityCard = new ArrayList<>();
        // The identity card section allows one image.
        adapterIdentityCard = new ImagePickerAdapter(this, selImageListIdentityCard, 1);
        adapterIdentityCard.setOnItemClickListener(this);
        setRecyclerView("identitycard", recyclerViewIdentityCard, adapterIdentityCard);
        //驾驶证
        RecyclerView recyclerViewDrivingLicence = mCrtlDrivingLicence.getRecyclerView();
        mCrtlDrivingLicence.setTextView("驾驶证");
        selImageListDrivingLicence = new ArrayList<>();
        // maxImgCount is still its initial 1 here, because field initializers run before onCreate.
        // So this adapter, and the 行驶证 (vehicle licence) and purchase-invoice adapters below, also
        // get a limit of 1.
        adapterDrivingLicence = new ImagePickerAdapter(this, selImageListDrivingLicence, maxImgCount);
        adapterDrivingLicence.setOnItemClickListener(this);
        setRecyclerView("drivinglicence", recyclerViewDrivingLicence, adapterDrivingLicence);
        //行驶证
        RecyclerView recyclerViewDrivingLicense = mCrtlDrivingLicense.getRecyclerView();
        mCrtlDrivingLicense.setTextView("行驶证");
        selImageListDrivingLicense = new ArrayList<>();
        adapterDrivingLicense = new ImagePickerAdapter(this, selImageListDrivingLicense, maxImgCount);
        adapterDrivingLicense.setOnItemClickListener(this);
        setRecyclerView("drivinglicense", recyclerViewDrivingLicense, adapterDrivingLicense);
        //购车发票
        RecyclerView recyclerViewCarBill = mCrtlCarBill.getRecyclerView();
        mCrtlCarBill.setTextView("购车发票");
        selImageListCarBill = new ArrayList<>();
        adapterCarBill = new ImagePickerAdapter(this, selImageListCarBill, maxImgCount);
        adapterCarBill.setOnItemClickListener(this);
        setRecyclerView("carbill", recyclerViewCarBill, adapterCarBill);
        //服务委托书
        selImageListServices = new ArrayList<>();
        // Service authorisation is the only section with a limit of 5, matching the 5 that
        // onItemClick sets for the services tag. It uses the standalone mRlvDetailsManagerServices
        // list rather than a captioned custom layout.
        adapterServices = new ImagePickerAdapter(this, selImageListServices, 5);
        adapterServices.setOnItemClickListener(this);
        setRecyclerView("services", mRlvDetailsManagerServices, adapterServices);
        //三包凭证
        RecyclerView recyclerViewThreeGuarantees = mCrtlDrivingThreeGuarantees.getRecyclerView();
        mCrtlDrivingThreeGuarantees.setTextView("三包凭证");
        selImageListThreeGuarantees = new ArrayList<>();
        adapterThreeGuarantees = new ImagePickerAdapter(this, selImageListThreeGuarantees, 1);
        adapterThreeGuarantees.setOnItemClickListener(this);
        setRecyclerView("threeGuarantees", recyclerViewThreeGuarantees, adapterThreeGuarantees);
        //其他
        RecyclerView recyclerViewOther = mCrtlCarOther.getRecyclerView();
        mCrtlCarOther.setTextView("其他");
        selImageListOther = new ArrayList<>();
        adapterOther = new ImagePickerAdapter(this, selImageListOther, 1);
        adapterOther.setOnItemClickListener(this);
        setRecyclerView("other", recyclerViewOther, adapterOther);
    }

    /**
     * Lays images out in one horizontal row. The tag written here is the only link from a tapped
     * item back to its section.
     */
    private void setRecyclerView(String tag, RecyclerView recyclerView, ImagePickerAdapter adapter) {
        recyclerView.setTag(tag);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化基础数据
     */
    private void initBaseInfor() {
        // The detail rows, the stored ids and the loading dialog all depend on an order bean being
        // present. With none, the rows keep their layout text and mDialog stays null.
        if (mResultBean != null) {
            mTxn_id = mResultBean.getTXN_ID();
            mSo_rmk = mResultBean.getSO_RMK();
            mSo_status = mResultBean.getSO_STATUS();
            mSo_no = mResultBean.getSO_NO();
            // Replaces the preference-based advisor name set in onCreate.
            mSO_SC_NAME = mResultBean.getSO_SC_NAME();
            mCus_no = mResultBean.getCUS_NO();
            mVin = mResultBean.getVIN();
            String CUS_NAME = mResultBean.getCUS_NAME();
            mCus_mobile = mResultBean.getCUS_MOBILE();
            mCar_id = mResultBean.getCAR_ID();
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerName, "车主姓名", CUS_NAME);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerPhone, "车主号码", mCus_mobile);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarNumber, "车牌号", mCar_id);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarVin, "车架号", mVin);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCounselorName, "业务顾问", mSO_SC_NAME);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarType, "车型", mResultBean.getCAR_CLASS());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairName, "送修人姓名", mResultBean.getDELIVER_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairPhone, "送修人电话", mResultBean.getDELIVER_MOBILE());
            // The after-sales number row is shown only when the order has a number; otherwise it
            // is removed from layout with GONE.
            if(!TextUtils.isEmpty(mSo_no)){
                setStyleCustomValueRightLinearLayout(mCrlDetailsManagerId, "售后编号", mSo_no);
            }else{
                mCrlDetailsManagerId.setVisibility(View.GONE);
            }
            // The null check keeps a single dialog if this runs again.
            if (mDialog == null) {
                mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
            }
        }
    }

    /**
     * Gives a detail row its label on the left and its value on the right, both at 16sp, with the
     * label in a lighter grey than the value.
     */
    private void setStyleCustomValueRightLinearLayout(CustomValueRightLinearLayout customValueRightLinearLayout, String textleft, String textright) {
        TextView textViewLeft = customValueRightLinearLayout.getTextViewLeft();
        textViewLeft.setText(textleft);
        textViewLeft.setTextSize(16.0F);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));
        TextView textViewRight = customValueRightLinearLayout.getTextViewRight();
        textViewRight.setText(textright);
        textViewRight.setTextSize(16.0F);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
    }

    /**
     * 每一个模块的头标题
     */
    private void initSubTitle() {
        // Sets the three section headings and the two action buttons: button one becomes 派工
        // (dispatch) and button two becomes 保存 (save).
        mManagerProcessCarbillInformation.setTextView("资料照片");
        mManagerProcessCarbillServices.setTextView("服务委托书");
        mManagerProcessCarbillRecommendation.setTextView("备注信息");
        mButtonOne.setVisibility(View.VISIBLE);
        mButtonOne.setText("派工");
        mButtonTwo.setText("保存");
        mButtonTwo.setSelected(true);
    }

    /**
     * 添加返回头部 MyAppTitle
     */
    private void setMyAppTitle() {
        // The title bar's left button behaves like the system back key.
        final MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.manager_process_carbill_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle("车辆开单");
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A position of -1 marks a tap on the add tile; any other position is an existing image and
     * opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes are static and are overwritten on each tap with 102 to 108 by section. The
     * same number comes back in onActivityResult and selects the section there; 100 and 101 are
     * only initial values.
     */
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;
    /**
     * The current section's adapter and list, pointed at one of the seven by onItemClick. The
     * chooser callback reads selImageList to work out how many more images fit.
     */
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Per-section lists, each created in initInformationImage and shared with its adapter. Loads,
     * uploads and preview results all change these same objects.
     */
    private ArrayList<ImageItem> selImageListIdentityCard;
    private ArrayList<ImageItem> selImageListDrivingLicence;
    private ArrayList<ImageItem> selImageListDrivingLicense;
    private ArrayList<ImageItem> selImageListCarBill;
    private ArrayList<ImageItem> selImageListServices;
    private ArrayList<ImageItem> selImageListThreeGuarantees;
    private ArrayList<ImageItem> selImageListOther;
    /**
     * Shows the camera/album chooser unless the activity is finishing, and returns the dialog
     * either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Per-tap image limit. onItemClick resets it to 1 and raises it to 5 only for the services
     * section.
     */
    private int maxImgCount = 1;               //允许选择图片最大数

    /**
     * 图片条目点击：已有图片则预览，添加按钮则选择拍照或相册
     */
    @Override
    public void onItemClick(View view, int position) {
        // Resetting first means an earlier services tap cannot leave the limit at 5 for another
        // section.
        maxImgCount = 1;
        // The tapped item's parent RecyclerView carries the section tag set in setRecyclerView.
        String tag = (String) ((RecyclerView) view.getParent()).getTag();
        if ("identitycard".equals(tag)) {
            // Select and preview share one code per section, since onActivityResult tells them
            // apart by result code, not by request code.
            REQUEST_CODE_SELECT = 102;
            REQUEST_CODE_PREVIEW = 102;
            selImageList = selImageListIdentityCard;
            adapter = adapterIdentityCard;
        } else if ("drivinglicence".equals(tag)) {
            REQUEST_CODE_SELECT = 103;
            REQUEST_CODE_PREVIEW = 103;
            selImageList = selImageListDrivingLicence;
            adapter = adapterDrivingLicence;
        } else if ("drivinglicense".equals(tag)) {
            REQUEST_CODE_SELECT = 104;
            REQUEST_CODE_PREVIEW = 104;
            selImageList = selImageListDrivingLicense;
            adapter = adapterDrivingLicense;
        } else if ("carbill".equals(tag)) {
            REQUEST_CODE_SELECT = 105;
            REQUEST_CODE_PREVIEW = 105;
            selImageList = selImageListCarBill;
            adapter = adapterCarBill;
        } else if ("services".equals(tag)) {
            REQUEST_CODE_SELECT = 106;
            REQUEST_CODE_PREVIEW = 106;
            selImageList = selImageListServices;
            adapter = adapterServices;
            maxImgCount = 5;
        } else if ("threeGuarantees".equals(tag)) {
            REQUEST_CODE_SELECT = 107;
            REQUEST_CODE_PREVIEW = 107;
            selImageList = selImageListThreeGuarantees;
            adapter = adapterThreeGuarantees;
        } else if ("other".equals(tag)) {
            REQUEST_CODE_SELECT = 108;
            REQUEST_CODE_PREVIEW = 108;
            selImageList = selImageListOther;
            adapter = adapterOther;
        }
        // A real position opens the preview with the section's current images; the add tile
        // instead offers camera or album.
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intentCamera = new Intent(ManagerProcessCarBillActivity.this, ImageGridActivity.class);
                            intentCamera.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intentCamera, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ManagerProcessCarBillActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, names);
        }
    }

    /**
     * Holds the last list returned by the picker or the preview; the same list is passed to
     * ImageToQINIU.
     */
    ArrayList<ImageItem> images = null;

    /**
     * RESULT_CODE_ITEMS means new picks, which are uploaded and then appended. RESULT_CODE_BACK
     * means a return from preview, whose list replaces the section's list. In both branches the
     * request code, 102 to 108, chooses the section.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    switch (requestCode) {
                        case 102:
                            ImageToQINIU(images, selImageListIdentityCard, adapterIdentityCard);
                            break;
                        case 103:
                            ImageToQINIU(images, selImageListDrivingLicence, adapterDrivingLicence);
                            break;
                        case 104:
                            ImageToQINIU(images, selImageListDrivingLicense, adapterDrivingLicense);
                            break;
                        case 105:
                            ImageToQINIU(images, selImageListCarBill, adapterCarBill);
                            break;
                        case 106:
                            ImageToQINIU(images, selImageListServices, adapterServices);
                            break;
                        case 107:
                            ImageToQINIU(images, selImageListThreeGuarantees, adapterThreeGuarantees);
                            break;
                        case 108:
                            ImageToQINIU(images, selImageListOther, adapterOther);
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    switch (requestCode) {
                        case 102:
                            // Clearing and refilling keeps the same list object that the adapter
                            // and the other fields hold, instead of swapping in the returned list.
                            selImageListIdentityCard.clear();
                            selImageListIdentityCard.addAll(images);
                            adapterIdentityCard.setImages(selImageListIdentityCard);
                            break;
                        case 103:
                            selImageListDrivingLicence.clear();
                            selImageListDrivingLicence.addAll(images);
                            adapterDrivingLicence.setImages(selImageListDrivingLicence);
                            break;
                        case 104:
                            selImageListDrivingLicense.clear();
                            selImageListDrivingLicense.addAll(images);
                            adapterDrivingLicense.setImages(selImageListDrivingLicense);
                            break;
                        case 105:
                            selImageListCarBill.clear();
                            selImageListCarBill.addAll(images);
                            adapterCarBill.setImages(selImageListCarBill);
                            break;
                        case 106:
                            selImageListServices.clear();
                            selImageListServices.addAll(images);
                            adapterServices.setImages(selImageListServices);
                            break;
                        case 107:
                            selImageListThreeGuarantees.clear();
                            selImageListThreeGuarantees.addAll(images);
                            adapterThreeGuarantees.setImages(selImageListThreeGuarantees);
                            break;
                        case 108:
                            selImageListOther.clear();
                            selImageListOther.addAll(images);
                            adapterOther.setImages(selImageListOther);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 本地图片上传服务器
     */
    private void ImageToQINIU(final ArrayList<ImageItem> images, final ArrayList<ImageItem> selImageList, final ImagePickerAdapter adapter) {
        // Starts one upload per picked image. Each successful callback rewrites that image's path
        // to its uploaded address, appends it to the section list and refreshes the adapter, so
        // images appear in the order their callbacks arrive. A failed upload is only logged, and
        // its image is never added.
        for (int i = 0; i < images.size(); i++) {
            // The timestamp name is captured per image and reused for the preview key in the
            // callback.
            final String time = System.currentTimeMillis() + ".jpg";
            // index is a final copy of i, so the callback can look up its own image after the loop
            // has moved on.
            final int index = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, images.get(i), time, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {
                    if (info.isOK()) {
                        String key = response.getString("key");
                        long fileSize = info.totalSize;
                        LogUtils.e("我成功了1" + index + key);
                        ImageItem imageItem = images.get(index);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + time);
                        // The key from the upload response becomes the image's server address
                        // through BaseUrlConfig.onServer. That address is what CarBillSave later
                        // sends.
                        String path = BaseUrlConfig.onServer("http://qiniu-cdn.example/" + key);
                        String name = time;
                        imageItem.path = path;//真实图
                        // Uses the same path-T-name preview key as setInitHashMap, so uploaded and
                        // loaded items take the same form in the adapter.
                        imageItem.mimeType = path+"T"+name;//预览图
                        imageItem.size = fileSize;
                        selImageList.add(imageItem);
                        adapter.setImages(selImageList);
                    } else {
                        LogUtils.e("我失败了" + info.error);
                    }
                }
            });
        }
    }

    /**
     * Dispatch proceeds only when the order bean's status is 已开单, which a successful save sets. It
     * then finishes this screen and opens the tasking screen with the same bean and type 3.
     * Otherwise a toast asks the user to save first.
     */
    @OnClick({R.id.button_one, R.id.button_two})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_one://派工
                String so_status = mResultBean.getSO_STATUS();
                if ("已开单".equals(so_status)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE", mResultBean);
                    bundle.putInt("type", 3);
                    finish();
                    openActivity(DetailsManagerTaskingActivity.class, bundle);
                } else {
                    ToastUtil.showToast("请先保存");
                }
                break;
            case R.id.button_two://保存
                CarBillSave();
                break;
        }
    }

    /**
     * 将图片转换为上传参数并装入列表
     */
    private void initDataToList(List list, ArrayList<ImageItem> images) {
        // Converts each ImageItem through ImageQINIUBean into the upload parameter form and
        // appends it to list. An empty section adds nothing.
        for (ImageItem imageItem : images) {
            ImageQINIUBean qiniuImageItem = new ImageQINIUBean(imageItem);
            list.add(ParamObject.getFilelistMode(qiniuImageItem));
        }
    }

    /**
     * 保存
     */
    private void CarBillSave() {
        // Builds the user block, turns each section's images into a file array, and checks that
        // the vehicle licence section has at least one image. It then posts everything with the
        // remark. On success it shows a toast, posts the string updata on the default EventBus,
        // and marks the bean 已开单 so dispatch is allowed.
        JSONObject usrInfoMode = ParamObject.getUsrInfoMode(Integer.parseInt(mUsr_id), mOrg_no, mCounselorName);
        LogUtils.e("参数UsrInfoparam" + usrInfoMode);
        // These lists are raw because they hold whatever ParamObject.getFilelistMode returns.
        ArrayList QINIUListIdentityCard = new ArrayList<>();
        ArrayList QINIUListDrivingLicence = new ArrayList<>();
        ArrayList QINIUListDrivingLicense = new ArrayList<>();
        ArrayList QINIUListCarBill = new ArrayList<>();
        ArrayList QINIUListServices = new ArrayList<>();
        ArrayList QINIUListThreeGuarantees = new ArrayList<>();
        ArrayList QINIUListOther = new ArrayList<>();
        initDataToList(QINIUListIdentityCard, selImageListIdentityCard);
        initDataToList(QINIUListDrivingLicence, selImageListDrivingLicence);
        initDataToList(QINIUListDrivingLicense, selImageListDrivingLicense);
        initDataToList(QINIUListCarBill, selImageListCarBill);
        initDataToList(QINIUListThreeGuarantees, selImageListThreeGuarantees);
        initDataToList(QINIUListOther, selImageListOther);
        initDataToList(QINIUListServices, selImageListServices);
        JSONArray fileListFromIdentityCard = ParamObject.getFilelistModeList(QINIUListIdentityCard);
        JSONArray getFilelistFromDrivingLicence = ParamObject.getFilelistModeList(QINIUListDrivingLicence);
        JSONArray getFilelistFromDrivingLicense = ParamObject.getFilelistModeList(QINIUListDrivingLicense);
        JSONArray getFilelistFromCarBill = ParamObject.getFilelistModeList(QINIUListCarBill);
        JSONArray getFilelistFromServices = ParamObject.getFilelistModeList(QINIUListServices);
        JSONArray getFilelistFromThreeGuarantees = ParamObject.getFilelistModeList(QINIUListThreeGuarantees);
        JSONArray getFilelistFromOther = ParamObject.getFilelistModeList(QINIUListOther);
        // 行驶证 (vehicle licence) is the only section that must be non-empty. If it is empty, the
        // save stops with a toast before any dialog or request.
        if (selImageListDrivingLicense.size() < 1) {
            ToastUtil.showToast("请完善行驶证信息");
            return;
        }
        // The remark is trimmed, so whitespace-only text is sent as an empty string.
        String so_rmk = mOpitionEd.getText().toString().trim();
        mDialog.show();
        String param = ParamObject.CarBillParam(mTxn_id, usrInfoMode, fileListFromIdentityCard, getFilelistFromDrivingLicence, getFilelistFromDrivingLicense, getFilelistFromCarBill, getFilelistFromServices, getFilelistFromThreeGuarantees,getFilelistFromOther, so_rmk);
        LogUtils.e("参数param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.Billing, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The dialog is closed on both outcomes before the result is handled.
                mDialog.cancel();
                LogUtils.e("车辆开单保存" + result);
                if (result != null) {
                    BaseBean baseBean = parseJson(result, BaseBean.class);
                    // A missing or unsuccessful response shows nothing to the user and leaves the
                    // status unchanged.
                    if (baseBean != null && baseBean.isIsSuccess()) {
                        ToastUtil.showToast("保存成功");
                        // Any subscriber for String events on the default EventBus receives this
                        // value.
                        EventBus.getDefault().post("updata");
                        mResultBean.setSO_STATUS("已开单");
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only closes the dialog and writes a log line. The status stays
                // as it was, so dispatch remains blocked.
                mDialog.cancel();
                LogUtils.e("车辆开单保存失败");
            }
        });
    }
}
