/*
 * Screen that builds a new work order for one car. It loads the owner from the carId extra, then
 * lets the user gather service rows, part rows, an extra item with a price, photo attachments,
 * once-cards and a coupon, keeping the totals current as it goes. A presenter makes the server
 * calls and answers through the Contract.View callbacks here. Other screens send the user's picks
 * back as EventBus events, handled on the main thread by the @Subscribe methods. The running money
 * state is held in totalListService, totalListPart, discountOnceCardMoney, couponDiscountMoney and
 * the other-price input. countReceiveMoney turns it into the amount due, which later decides
 * whether the order goes to payment or straight to write-off.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdOpenWorkOrderServiceAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdUploadPicAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdWorkPartsListAdapter;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.GetCouponListModelEvent;
import com.pribetia.gecko.geckocar.data.event.GetOnceCardListModelEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshCustListEvent;
import com.pribetia.gecko.geckocar.data.event.SendServiceItemEvent;
import com.pribetia.gecko.geckocar.data.event.SerializableMap;
import com.pribetia.gecko.geckocar.dialog.OpenOrderPayDialog;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.service.OpenOrderServerList.OpenOrderServerListActivity;
import com.pribetia.gecko.geckocar.ui.service.addcustomer.AddNewCustomerActivity;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.CardVolumeActivity;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.DiscountCouponActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_customer_detail.XzdCustomerDetailActivity;
import com.pribetia.gecko.geckocar.ui.xzd_withdraw_money.XzdWithdrawMoneyActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.NumerUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.model.TResult;

import http.http.GetUserJobListModel;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.GetMembersByCarIdModel;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.XzdGroupServiceModel;
import http.http.datamodel.work.CompleteWorkOrder;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResQm;
import http.http.datamodel.work.XzdTop2ServiceModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * It acts both as the presenter's view and as the listener for the picture and parts adapters, so
 * callbacks from rows in those lists land on this same activity.
 */
public class XzdAddWorkOrderActivity extends BaseTakePhotoActivity implements XzdUploadPicAdapter.OnPicItemListener, XzdWorkPartsListAdapter.OnpartsListener, XzdAddWorkOrderContract.View {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_select_enterdate)
    TextView tvSelectEnterdate;
    @Bind(R.id.tv_select_service_consultant)
    TextView tvSelectServiceConsultant;
    @Bind(R.id.edt_enginer)
    EditText edtEnginer;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.service_recyclerview)
    RecyclerView serviceRecyclerview;
    @Bind(R.id.parts_recyclerview)
    RecyclerView partsRecyclerview;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_ci_card)
    TextView tvCiCard;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.fl_coupon_select)
    FrameLayout fl_coupon_select;
    @Bind(R.id.fl__select_enterdate)
    FrameLayout fl__select_enterdate;
    @Bind(R.id.fl_select_constultant)
    FrameLayout fl_select_constultant;
    @Bind(R.id.tv_receive_money)
    TextView tvReceiveMoney;
    @Bind(R.id.recyclerView_enclose)
    RecyclerView recyclerViewEnclose;
    @Bind(R.id.tv_open_order)
    TextView tvOpenOrder;
    @Bind(R.id.tv_withdraw_cash)
    TextView tvWithdrawCash;
    @Bind(R.id.iv_service_add)
    ImageView ivServiceAdd;
    @Bind(R.id.iv_parts_add)
    ImageView ivPartsAdd;
    @Bind(R.id.fl_member)
    FrameLayout mFlMember;
    @Bind(R.id.fl_no_member)
    FrameLayout mFlNoMember;
    @Bind(R.id.tv_carid)
    TextView mTvCarid;

    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.iv_edt)
    ImageView mIvEdt;
    @Bind(R.id.tv_item01)
    TextView mTvItem01;
    @Bind(R.id.tv_item02)
    TextView mTvItem02;
    @Bind(R.id.tv_more)
    TextView mTvMore;
    @Bind(R.id.fl_member_tv_catid)
    TextView mFlMemberTvCatid;
    @Bind(R.id.fl_member_tv_car_brand_name)
    TextView mFlMemberTvCarBrandName;
    @Bind(R.id.tv_yes)
    TextView tvYes;
    @Bind(R.id.ll_open_withdraw)
    LinearLayout llOpenWithdraw;
    @Bind(R.id.edt_other_detail)
    EditText edtOtherDetail;
    @Bind(R.id.edt_other_price)
    EditText edtOtherPrice;

    /**
     * Attachments shown in the picture grid. The adapter holds this same list, so dealImagPath
     * edits it in place and then notifies the adapter.
     */
    private List<ResQm> mResQmList = new ArrayList<>();
    private XzdUploadPicAdapter mXzdUploadPicAdapter;
    private XzdAddWorkOrderContract.Preseter presenter;
    /**
     * Rebuilt by initchagePic each time a picture slot is tapped, and dismissed by whichever photo
     * callback fires.
     */
    private SelectDialog dialog;

    /**
     * Part rows. The totals code reassigns this field to the parts adapter's own list, so edits
     * made in the rows are counted.
     */
    private List<GoodsQm> mPartList = new ArrayList<>();

    /**
     * Index of the tapped attachment slot; a value equal to mResQmList's size means a new
     * attachment rather than a replacement.
     */
    private int selectPicPos = 0;
    private int selectServicePos = 0;
    /**
     * Row that showGoodResult fills in once the user picks a goods name.
     */
    private int selectPartsPos = 0;
    private XzdWorkPartsListAdapter mXzdWorkPartsListAdapter;
    private List<String> mServiceList = new ArrayList<>();
    private List<String> mServiceConsultants = new ArrayList<>();
    private List<GoodsQm> mGoodsQmList = new ArrayList<>();
    private List<ServiceModel.ResultBean> serviceModelList = new ArrayList<>();
    /**
     * Set to 1 by onPartItemClick; showGoodResult only writes into a part row while it is 1.
     */
    private int goodType = 0; //0服务；1配件
    /**
     * User id of the chosen service consultant. It is taken from the same index of the result list
     * as the name shown in the picker.
     */
    private int SoScId;

    /**
     * Service rows on the order, shared with the service adapter. They are replaced wholesale by
     * SendServiceItemEvent and appended to by the quick-pick labels. Row index doubles as the
     * position that is sent to, and returned from, the once-card picker.
     */
    List<XzdGroupServiceModel> serviceTargetList = new ArrayList<>();
    private XzdOpenWorkOrderServiceAdapter mXzdOpenWorkOrderServiceAdapter;

    /**
     * Sum of part amounts; recomputed from scratch rather than adjusted, in onUpdatePartData,
     * onDeletePartData and countTotal.
     */
    private double totalListPart = 0.00;
    /**
     * Sum of service row prices, recomputed by countTotal only.
     */
    private double totalListService = 0.00;
    private String carId;
    /**
     * Once-card selection state. Both maps are sent to the card picker and replaced with the maps
     * it returns. selectCarIdMap keys are service item ids, which openWorkOrder matches against
     * the rows.
     */
    private Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap = new HashMap<>();
    private List<XzdTop2ServiceModel.ResultBean> topServicesList = new ArrayList<>();
    private ArrayList<ServiceProModel> serviceProModelLists01 = new ArrayList<>();
    /**
     * Which quick-pick label was tapped last: 0 or 1, and -1 before any tap. showOnceCardResult
     * reads it to decide which top service to append.
     */
    private int clicklabel = -1;
    /**
     * Once both labels have been used, showOnceCardResult hides the whole "more" row.
     */
    private boolean selctLabel01 = false;
    private boolean selectLabel02 = false;
    /**
     * Sum of the full prices of the service rows that have a once-card chosen; subtracted from the
     * total in every amount-due calculation.
     */
    private double discountOnceCardMoney = 0.00;
    private String Sostatus = "未结算";//已结算，挂单，
    private int SoPayType = 5;//支付类型
    private String CUS_NO;

    private String mBRAND_name;//品牌
    private String mCUS_name;//用户名字
    /**
     * Coupon chosen on the coupon screen; its batch number is added to the lock list in
     * showSucess.
     */
    private GetOnceCardListModel.ResultBean.CanCouInfoBean mCanCouInfoBean;

    private List<CouponParamsModel> coupParamsList = new ArrayList<>();
    private List<CouponParamsModel> onceCardParamsList = new ArrayList<>();
    /**
     * Once-cards whose key matched a current service row. openWorkOrder fills this list and
     * showSucess turns it into lock requests.
     */
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> cardLockList = new ArrayList<>();
    private List<ServiceParamsModel> serviceParamsList = new ArrayList<>();

    private HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectCarIdMap = new HashMap<>();
    /**
     * Coupon amount actually applied, capped in onRefreshCouponList to what is left after the
     * once-card discount.
     */
    private double couponDiscountMoney = 0.00;
    private String txnId;
    /**
     * 1 means the order is only opened, so the flow returns to the work record list; 2 is set from
     * the pay dialog and leads to payment or write-off in lockCardOrCouponSucess.
     */
    private int openOrderOrPay = 1;
    private String CUS_MOBILE;
    private String BRAND_NAME;
    /**
     * Lock entries built in showSucess. The same list is reused for write-off or handed to the
     * payment screen.
     */
    private List<CardOrCouponQmModel> cardList = new ArrayList<>();
    private String mREFNO;

    private CouponParamsModel mCouponParamsModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xzd_add_work_order;
    }

    /**
     * getArg must run before initData, because initData requests the member for carId. initData
     * must create the service adapter before initEvent attaches a listener to it.
     */
    @Override
    public void initViews() {
        tvTitle.setText("新增工单");
        getArg();
        initData();
        initEvent();


    }

    /**
     * Attaches the remaining listeners: a child-click on a service row's once-card area, and a
     * watcher that refreshes the totals whenever the other-item price changes.
     */
    private void initEvent() {
        mXzdOpenWorkOrderServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_onececard) {

                    seeCiCard(position);
                }
            }
        });

        edtOtherPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String otherPrice = edtOtherPrice.getText().toString().trim();
                // A lone "." would make Double.valueOf throw, so it is replaced with "0.". The
                // replace fires this watcher again with "0.", which parses as 0.0, and the return
                // skips parsing the old ".".
                if (".".equals(otherPrice)) {
                    editable.replace(0, editable.length(), "0.");
                    return;
                }
                if (TextUtils.isEmpty(otherPrice)) {
                    otherPrice = "0.00";
                }
                tvTotalMoney.setText("" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(otherPrice)));
                countReceiveMoney();
            }
        });

    }

    /**
     * Opens the once-card picker for a single service row. It passes the row's item and the
     * current selection maps, plus the row's previous choice (select_pos). onRefreshOnceCard later
     * indexes serviceTargetList with the position the picker returns, so "pos" must be this row's
     * index.
     */
    private void seeCiCard(int position) {
        Intent intent = new Intent(this, CardVolumeActivity.class);
        intent.putExtra("cus_no", CUS_NO);
        intent.putExtra("isall", "1");
        intent.putExtra("pos", position);
        Bundle bundle = new Bundle();
        ArrayList<ServiceProModel> serviceProModels = new ArrayList<>();
        ServiceProModel serviceProModel = new ServiceProModel();
        XzdGroupServiceModel bean = serviceTargetList.get(position);
        intent.putExtra("itemId", bean.getItemId());
        serviceProModel.setGOODS_NO(bean.getItemId());
        serviceProModel.setGOODS_NAME(bean.getItemName());
        serviceProModel.setBG_ITEM_ID(bean.getBG_ITEM_ID());
        serviceProModels.add(serviceProModel);

        bundle.putSerializable("serviceProModelList", serviceProModels);
        bundle.putSerializable("onceSelectList", new SerializableMap(selectMap, selectCarIdMap));

        intent.putExtras(bundle);
        intent.putExtra("select_pos", bean.getSelectPosition());
        startActivity(intent);
    }

    private void getArg() {
        carId = getIntent().getStringExtra("carId");
    }

    /**
     * Registers for EventBus, which onDestroy undoes, and binds the three adapters to the
     * activity's own lists. It then makes two requests whose answers arrive in setMember and
     * showTop2ServicesPro. The presenter field is only assigned in setPresenter, so these last two
     * calls depend on the presenter constructor having called it.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        new XzdAddWorkOrderPreseter(this);
        mXzdWorkPartsListAdapter = new XzdWorkPartsListAdapter(mPartList);
        mXzdWorkPartsListAdapter.setOnpartsListener(this);
        partsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        partsRecyclerview.setAdapter(mXzdWorkPartsListAdapter);

        mXzdUploadPicAdapter = new XzdUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // Attachments are laid out four per row.
        recyclerViewEnclose.setLayoutManager(new GridLayoutManager(XzdAddWorkOrderActivity.this, 4));
        recyclerViewEnclose.setAdapter(mXzdUploadPicAdapter);

        mXzdOpenWorkOrderServiceAdapter = new XzdOpenWorkOrderServiceAdapter(
                serviceTargetList);
        serviceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        serviceRecyclerview.setAdapter(mXzdOpenWorkOrderServiceAdapter);
        presenter.getMembersByCarId(carId);
        presenter.getTop2ServicesPro();


    }


    @Override
    public void onPartsSelectConsultant(int pos) {

    }

    @Override
    public void onPartsSelectEnginner(int pos) {


    }


    /**
     * The ids here match the ones the generated binder wires to this method. Several pairs (a text
     * and the frame around it) lead to the same action.
     */
    @OnClick({R.id.tv_select_enterdate, R.id.tv_select_service_consultant, R.id.tv_ci_card, R.id.tv_coupon, R.id.iv_service_add, R.id.iv_parts_add, R.id.ll_back, R.id.tv_open_order, R.id.tv_withdraw_cash, R.id.fl_coupon_select, R.id.fl_select_constultant, R.id.fl__select_enterdate, R.id.fl_member_tv_car_brand_name, R.id.iv_edt, R.id.tv_more, R.id.tv_item01, R.id.tv_item02, R.id.ll_open_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_enterdate:
                selectDate(tvSelectEnterdate);
                break;
            case R.id.tv_select_service_consultant:
                presenter.getServiceConsultantList();
                break;
            case R.id.fl_select_constultant:
                presenter.getServiceConsultantList();
                break;
            case R.id.fl__select_enterdate:
                selectDate(tvSelectEnterdate);
                break;
            case R.id.tv_coupon:
                // The coupon screen needs at least one service row to work out which coupons
                // apply, so it is not opened without one.
                if (serviceTargetList == null || serviceTargetList.size() == 0) {
                    ToastUtil.showToast("服务列表必填");
                    return;
                }
                // The amount the coupon can apply to is the shown total minus the once-card
                // discount. Example: total "200.00" with an 80 once-card discount gives
                // actualMoney 120.0.
                double couponMoney = Double.valueOf(tvTotalMoney.getText().toString().trim()) - discountOnceCardMoney;
                LogUtils.e("====actualMoney======" + couponMoney);
                Intent couponIntent = new Intent(this, DiscountCouponActivity.class);
                couponIntent.putExtra("cus_no", CUS_NO);
                couponIntent.putExtra("isall", "1");//1全选，0非全选
                couponIntent.putExtra("actualMoney", couponMoney);
                Bundle bundle = new Bundle();
                ArrayList<ServiceProModel> serviceProModels = new ArrayList<>();
                // Every service row is passed with its price, so the coupon screen sees all items;
                // the choice comes back through GetCouponListModelEvent.
                for (int i = 0; i < serviceTargetList.size(); i++) {
                    ServiceProModel serviceProModel = new ServiceProModel();
                    XzdGroupServiceModel bean = serviceTargetList.get(i);
                    serviceProModel.setGOODS_NO(bean.getItemId());
                    serviceProModel.setGOODS_NAME(bean.getItemName());
                    serviceProModel.setITEM_RP(bean.getITEM_RP());
                    serviceProModels.add(serviceProModel);
                }
                LogUtils.e("=======serviceProModelLists333========" + serviceProModels.size());
                bundle.putSerializable("serviceProModelList", serviceProModels);

                couponIntent.putExtras(bundle);
                startActivity(couponIntent);
                break;
            // Same as tv_coupon, for taps on the surrounding frame.
            case R.id.fl_coupon_select:
                if (serviceTargetList == null || serviceTargetList.size() == 0) {
                    ToastUtil.showToast("服务列表必填");
                    return;
                }
                double couponMoney1 = Double.valueOf(tvTotalMoney.getText().toString().trim()) - discountOnceCardMoney;
                LogUtils.e("====actualMoney======" + couponMoney1);
                Intent couponIntent1 = new Intent(this, DiscountCouponActivity.class);
                couponIntent1.putExtra("cus_no", CUS_NO);
                couponIntent1.putExtra("isall", "1");//1全选，0非全选
                couponIntent1.putExtra("actualMoney", couponMoney1);
                Bundle bundle1 = new Bundle();
                ArrayList<ServiceProModel> serviceProModels1 = new ArrayList<>();
                for (int i = 0; i < serviceTargetList.size(); i++) {
                    ServiceProModel serviceProModel1 = new ServiceProModel();
                    XzdGroupServiceModel bean = serviceTargetList.get(i);
                    serviceProModel1.setGOODS_NO(bean.getItemId());
                    serviceProModel1.setGOODS_NAME(bean.getItemName());
                    serviceProModel1.setITEM_RP(bean.getITEM_RP());
                    serviceProModels1.add(serviceProModel1);
                }
                LogUtils.e("=======serviceProModelLists333========" + serviceProModels1.size());
                bundle1.putSerializable("serviceProModelList", serviceProModels1);

                couponIntent1.putExtras(bundle1);
                startActivity(couponIntent1);
                break;
            // Opens the customer detail for the customer number loaded by setMember.
            case R.id.fl_member_tv_car_brand_name:
                Intent detailIntent = new Intent(this, XzdCustomerDetailActivity.class);
                detailIntent.putExtra(XzdCustomerDetailActivity.CUS_NO, CUS_NO);
                startActivity(detailIntent);
                break;
            case R.id.iv_edt:
                startActivity(new Intent(this, AddNewCustomerActivity.class));
                break;
            // The service list screen receives the current rows as a starting selection. Its
            // result comes back through SendServiceItemEvent, which replaces serviceTargetList.
            case R.id.iv_service_add:
                Intent mIntent = new Intent(this, OpenOrderServerListActivity.class);
                mIntent.putExtra("cus_no", CUS_NO);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("selectList", (Serializable) serviceTargetList);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;
            case R.id.tv_more:
                Intent mIntent1 = new Intent(this, OpenOrderServerListActivity.class);
                mIntent1.putExtra("cus_no", CUS_NO);
                Bundle mBundle1 = new Bundle();
                mBundle1.putSerializable("selectList", (Serializable) serviceTargetList);
                mIntent1.putExtras(mBundle1);
                startActivity(mIntent1);
                break;
            case R.id.iv_parts_add:
                addNewParts();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_open_withdraw:
                confirmDialog();
                break;
            // clicklabel is set before the request because the answer arrives later in
            // showOnceCardResult, which reads it to know which top service to add.
            case R.id.tv_item01:
                clicklabel = 0;
                selectLabel1(0);
                selctLabel01 = true;
                break;
            case R.id.tv_item02:
                clicklabel = 1;
                selectLabel1(1);
                selectLabel02 = true;
                break;
            // Only this button resets openOrderOrPay to 1; the hang-order button leaves whatever
            // value is already there.
            case R.id.tv_open_order:
                openOrderOrPay = 1;
                openWorkOrder("未结算");
                break;
            case R.id.tv_withdraw_cash:
                openWorkOrder("挂单");
                break;
        }
    }

    /**
     * When the dialog's callback fires, mode 2 is set before the form is gathered, so a later
     * lockCardOrCouponSucess goes to payment instead of back to the list.
     */
    private void confirmDialog() {
        OpenOrderPayDialog.newInstance().setOnShareType(new OpenOrderPayDialog.onShareType() {
            @Override
            public void cancelWorkOrder() {
                openOrderOrPay = 2;
                openWorkOrder("未结算");

            }
        }).show(this);

    }

    /**
     * Reads the form into locals and rebuilds serviceParamsList, onceCardParamsList and
     * cardLockList. Each list is cleared first, so pressing the button again does not duplicate
     * entries.
     */
    private void openWorkOrder(String status) {
        double okMoney1 = 0.00;
        String okMoney = tvReceiveMoney.getText().toString();
        if (!TextUtils.isEmpty(okMoney)) {
            okMoney1 = Double.valueOf(okMoney);
        }
        String serviceConsultan = tvSelectServiceConsultant.getText().toString().trim();//服务顾问
        String otherProject = edtOtherDetail.getText().toString().trim();//其他项目
        double otherProjectPrice = 0.00;
        if (!TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())) {
            otherProjectPrice = Double.valueOf(edtOtherPrice.getText().toString().trim());// 其他项目金额
        }
        String remark = edtRemark.getText().toString().trim();//备注
        String timeRemix = tvSelectEnterdate.getText().toString().trim();//进厂
        String techenginer = edtEnginer.getText().toString().trim();//工程师
        serviceParamsList.clear();
        for (int i = 0; i < serviceTargetList.size(); i++) {
            XzdGroupServiceModel bean = serviceTargetList.get(i);
            LogUtils.e("======serviceTargetList========" + bean.getItemName());
            ServiceParamsModel serviceParamsModel = new ServiceParamsModel();
            serviceParamsModel.setItemId("");
            serviceParamsModel.setGoodsAmt(bean.getITEM_RP());
            serviceParamsModel.setGoodsNo(bean.getItemId());
            serviceParamsModel.setGoodsName(bean.getItemName());
            serviceParamsModel.setGoodsRmk(bean.getITEM_RMK());
            // A row with a once-card is exempt for its full price, otherwise for nothing. Example:
            // a row priced 80 with a card chosen gets EXEMPT_AMT 80.
            if (TextUtils.isEmpty(bean.getSelectOnceCarName())) {
                serviceParamsModel.setEXEMPT_AMT(0.00);
            } else {
                serviceParamsModel.setEXEMPT_AMT(bean.getITEM_RP());
            }

            serviceParamsList.add(serviceParamsModel);
        }
        onceCardParamsList.clear();
        cardLockList.clear();
        // Each chosen once-card, keyed by service item id, becomes a parameter entry. EXP_AMT and
        // a place in cardLockList are set only when the key matches a current row; a key without a
        // matching row is still added, but with no amount and no lock.
        for (String s : selectCarIdMap.keySet()) {
            GetOnceCardListModel.ResultBean.CanOnceCardListBean bean = selectCarIdMap.get(s);
            CouponParamsModel onceCardParamsModel = new CouponParamsModel();
            onceCardParamsModel.setCOUPON_NO(bean.getCOUPON_NO());
            onceCardParamsModel.setSTORED_VAL_TYPE(3);
            onceCardParamsModel.setProNo(s);
            for (int i = 0; i < serviceTargetList.size(); i++) {
                if (s.equals(serviceTargetList.get(i).getItemId())) {
                    onceCardParamsModel.setEXP_AMT(serviceTargetList.get(i).getITEM_RP());
                    cardLockList.add(bean);
                    break;
                }
            }
            onceCardParamsList.add(onceCardParamsModel);
        }

    }


    /**
     * Wraps the chosen top service in a one-item list and asks the presenter which once-cards the
     * customer can use on it. The answer goes to showOnceCardResult, which also adds the service
     * row.
     */
    private void selectLabel1(int position) {
        XzdTop2ServiceModel.ResultBean resultBean = topServicesList.get(position);
        serviceProModelLists01.clear();
        ServiceProModel serviceProModel = new ServiceProModel();
        serviceProModel.setGOODS_NO(resultBean.getItemId());
        serviceProModel.setGOODS_NAME(resultBean.getItemName());
        serviceProModel.setBG_ITEM_ID(resultBean.getBG_ITEM_ID());
        int totalServiceprice = 0 + resultBean.getITEM_RP();
        serviceProModelLists01.add(serviceProModel);
        LogUtils.e("======serviceProModelLists01====" + serviceProModelLists01.size());
        presenter.getOnceCardList("3", CUS_NO, totalServiceprice + "", "1", serviceProModelLists01);
    }

    /**
     * The callback is kept in a static slot on DateSelectUtils and replaced on every call, so only
     * the last registered text view receives the picked date.
     */
    private void selectDate(final TextView textView) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String str) {
                textView.setText(str);
            }
        });
        DateSelectUtils.showDateSelect(this).show();

    }

    /**
     * A new blank part row is added only when there are no rows yet or the last row already has a
     * goods name. Example: with one unnamed row, the tap only shows a toast.
     */
    private void addNewParts() {
        boolean canAdd = true;
        int size = mPartList.size();
        if (size > 0) {
            if (TextUtils.isEmpty(mPartList.get(size - 1).getGoodsName())) {//名字不能为空
                canAdd = false;
            }
        }
        if (canAdd) {
            mPartList.add(new GoodsQm());
            mXzdWorkPartsListAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.toastShortShow(getApplicationContext(), "已有数据不能为空");
        }

    }


    /**
     * Remembers the slot before the chooser opens, because the upload result arrives
     * asynchronously and dealImagPath needs to know which slot to fill.
     */
    @Override
    public void onPicClick(int pos) {
        selectPicPos = pos;
        selectPic();
    }

    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * Builds the two-option chooser: position 0 picks one image from the gallery, position 1
     * captures to a new timestamped file under the temp folder of external storage. Compression
     * options are set before either path, and takeSuccess reads the compressed path.
     */
    private void initchagePic() {
        ArrayList<String> resource = new ArrayList<>();
        resource.add("从相册中选择");
        resource.add("拍照");
        dialog = SelectDialog.newInstance(resource);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0:
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Uploads the compressed image. Its remote path then goes into slot selectPicPos through
     * dealImagPath.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The upload reports back through a callback, so dealImagPath runs later, using whatever
     * selectPicPos holds at that moment.
     */
    private void uploadImg(String imgUrl) {
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imgPath) {
                dealImagPath(imgPath);
            }

            @Override
            public void onFailure(String Msg) {
                ToastUtil.toastShortShow(getApplicationContext(), Msg);
            }
        });
    }

    /**
     * Appends when the slot index equals the list size, otherwise overwrites that slot. The file
     * name numbers slots from 1: slot 2 becomes "工单附件3.jpg".
     */
    private void dealImagPath(String imgPath) {
        if (selectPicPos == mResQmList.size()) {
            ResQm mResQm = new ResQm();
            mResQm.setFilePath(imgPath);
            mResQm.setFileType("img");
            mResQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.add(mResQm);
        } else {
            ResQm mResQm = mResQmList.get(selectPicPos);
            mResQm.setFilePath(imgPath);
            mResQm.setFileType("img");
            mResQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, mResQm);
        }
        mXzdUploadPicAdapter.notifyDataSetChanged();

    }


    /**
     * Remembers the row and sets goodType to 1, then loads the goods list; showGoodResult writes
     * the picked name into that row.
     */
    @Override
    public void onPartItemClick(int pos) {
        selectPartsPos = pos;
        goodType = 1;
        presenter.getGoodList("1");
    }

    /**
     * Re-sums every part amount from the adapter's list after a row changes. Example: parts 20 and
     * 35 with services 100 and no other price show 155.
     */
    @Override
    public void onUpdatePartData() {


        totalListPart = 0.00;
        mPartList = mXzdWorkPartsListAdapter.getPartList();
        for (GoodsQm goodsQm : mPartList) {
            totalListPart += goodsQm.getGoodsAmt();
        }
        LogUtils.e("==totalListPart====" + totalListPart);
        String otherPrice = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(otherPrice)) {
            otherPrice = "0.00";
        }
        tvTotalMoney.setText("" + NumerUtils.doubleToString(totalListPart + totalListService+Double.valueOf(otherPrice)));
        countReceiveMoney();
    }

    /**
     * Same recomputation as onUpdatePartData, run after a row has been removed from the adapter's
     * list.
     */
    @Override
    public void onDeletePartData() {
        ToastUtil.showToast("删除成功");
        totalListPart = 0.00;
        mPartList = mXzdWorkPartsListAdapter.getPartList();
        for (GoodsQm goodsQm : mPartList) {
            totalListPart += goodsQm.getGoodsAmt();
        }
        LogUtils.e("==totalListPart=11===" + totalListPart);
        LogUtils.e("==totalListPart=mPartList===" + mPartList.size());
        String otherPrice = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(otherPrice)) {
            otherPrice = "0.00";
        }
        tvTotalMoney.setText("" + NumerUtils.doubleToString(totalListPart + totalListService+ Double.valueOf(otherPrice)));
        countReceiveMoney();
    }

    @Override
    public void showFailure(String mFailureMsg) {
        ToastUtil.showToast(mFailureMsg);
    }

    /**
     * Keeps the new order's transaction id and reference number, then builds one lock entry per
     * matched once-card, plus one for the coupon if it has a batch number. All entries use the
     * transaction id as both item id and lock reference. This relies on cardLockList having been
     * filled by openWorkOrder.
     */
    @Override
    public void showSucess(CompleteWorkOrder.ResultBean resultBean) {
        txnId = resultBean.getTxnId();
        mREFNO = resultBean.getREFNO();
        cardList.clear();
        for (int i = 0; i < cardLockList.size(); i++) {
            CardOrCouponQmModel cardOrCouponQmModel = new CardOrCouponQmModel();
            cardOrCouponQmModel.setOR_ITEM_ID(txnId);
            cardOrCouponQmModel.setLOCK_REF_NO(txnId);
            cardOrCouponQmModel.setBATCH_NO(cardLockList.get(i).getBATCH_NO());
            cardList.add(cardOrCouponQmModel);
        }
        if (mCanCouInfoBean != null) {
            String batch_no = mCanCouInfoBean.getBATCH_NO();
            if (!TextUtils.isEmpty(batch_no)) {
                CardOrCouponQmModel cardOrCouponQmModel = new CardOrCouponQmModel();
                cardOrCouponQmModel.setOR_ITEM_ID(txnId);
                cardOrCouponQmModel.setLOCK_REF_NO(txnId);
                cardOrCouponQmModel.setBATCH_NO(batch_no);
                cardList.add(cardOrCouponQmModel);
            }
        }
        presenter.loackCardOrCoupon(cardList);
    }

    /**
     * In mode 1 it closes the open-order and record-list screens, starts a fresh record list and
     * finishes. In mode 2 it either writes off the cards directly or hands the amount and lock
     * list to the payment screen.
     */
    @Override
    public void lockCardOrCouponSucess() {
        if (openOrderOrPay == 1) {
            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            Intent intent = new Intent(this, WorkRecordManageActivity.class);
            startActivity(intent);
            finish();
        } else {
            String okmoney = tvReceiveMoney.getText().toString();
            double receiveMoney = 0.00;
            if (!TextUtils.isEmpty(okmoney)) {
                receiveMoney = Double.valueOf(okmoney);
            }
            // The amount is compared with exactly 0. Example: a 100 total fully covered by a
            // once-card gives 100 - 100 = 0.0, which goes straight to write-off, whose success in
            // writeOffSucess navigates like mode 1.
            if (receiveMoney == 0) {
                presenter.writeOffCardOrCoupon(cardList, txnId, 1);
            } else {
                Intent intent = new Intent(this, XzdWithdrawMoneyActivity.class);
                intent.putExtra("AMT", okmoney);
                intent.putExtra("TXNID", txnId);
                intent.putExtra("CUS_NAME", mCUS_name);
                intent.putExtra("CARID", carId);
                intent.putExtra("from", 2);
                intent.putExtra("RFF_NO", mREFNO);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cardList",(Serializable) cardList);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }
    }

    @Override
    public void showUserJobListSucess(List<GetUserJobListModel.ResultBean> result) {

    }

    /**
     * Names are added in result order, so the picker's index maps straight back to the result
     * entry for the consultant's user id. An empty result only shows a toast.
     */
    @Override
    public void showServiceConsultant(final ServiceConsultantModel mServiceConsultantModel) {
        final List<ServiceConsultantModel.ResultBean> result = mServiceConsultantModel.getResult();
        if (result.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "没有数据");
            return;
        }
        mServiceConsultants.clear();
        for (int i = 0; i < result.size(); i++) {
            String USR_REAL_NAME = result.get(i).getUSR_REAL_NAME();
            mServiceConsultants.add(USR_REAL_NAME);
        }

        if (mServiceConsultants.size() > 0) {

            TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mServiceConsultants);
            TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
                @Override
                public void onSelectType(int pos, String type) {
                    tvSelectServiceConsultant.setText(type);
                    SoScId = result.get(pos).getUSR_ID();

                }
            });
        }

    }

    /**
     * Stores the result in a field, so the picker callback reads the latest list. A pick fills the
     * goods name and number of row selectPartsPos, but only while goodType is 1.
     */
    @Override
    public void showGoodResult(ServiceModel mServiceModel) {
        serviceModelList = mServiceModel.getResult();
        if (serviceModelList.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "没有数据");
            return;
        }
        mServiceList.clear();
        for (ServiceModel.ResultBean bean : serviceModelList) {
            mServiceList.add(bean.getGOODS_NAME());
        }
        if (mServiceList.size() == 0) {
            return;
        }
        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mServiceList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int pos, String type) {
                if (goodType == 1) {
                    GoodsQm bean = mPartList.get(selectPartsPos);
                    bean.setGoodsName(type);
                    bean.setGoodsNo(serviceModelList.get(pos).getGOODS_NO());
                    mPartList.set(selectPartsPos, bean);
                    mXzdWorkPartsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A null model is ignored. CUS_NO set here is passed to every picker. isMembers 0 shows the
     * plain layout with just the car id; any other value shows the member header with balance,
     * once-card count and coupon count.
     */
    @Override
    public void setMember(GetMembersByCarIdModel model) {
        if (model == null) {
            return;
        }
        GetMembersByCarIdModel.ResultBean result = model.getResult();

        String CUS_NAME = result.getCUS_NAME();//用户名字
        BRAND_NAME = result.getBRAND_NAME();//品牌
        CUS_MOBILE = result.getCUS_MOBILE();//电话
        mBRAND_name = result.getBRAND_NAME();//品牌
        mCUS_name = result.getCUS_NAME();//用户名字

        double STORED_BALANCE = result.getSTORE_VALUE();//储值
        int ONCE_CARD = result.getONCE_CARD();//次卡
        int COUPON_COUN = result.getCOUPON_COUNT();//优惠券
        CUS_NO = result.getCUS_NO();
        if (result.getIsMembers() == 0) {//0 普通会员；1 vip（members）会员
            mFlMember.setVisibility(View.GONE);
            mFlNoMember.setVisibility(View.VISIBLE);
            mTvCarid.setText(carId);
        } else {
            mFlMember.setVisibility(View.VISIBLE);
            mFlNoMember.setVisibility(View.GONE);
            mFlMemberTvCatid.setText(carId);
            mFlMemberTvCarBrandName.setText(CUS_NAME + "  " + BRAND_NAME + "  " + CUS_MOBILE);
            tvMoney.setText("￥" + STORED_BALANCE);
            tvCount.setText(ONCE_CARD + "次");
            tvScore.setText(COUPON_COUN + "张");
        }


    }

    /**
     * Shows one quick-pick label per returned service, at most two, and hides the label that has
     * no service; a null list changes nothing.
     */
    @Override
    public void showTop2ServicesPro(List<XzdTop2ServiceModel.ResultBean> resultBeanList) {
        if (resultBeanList != null) {
            topServicesList.clear();
            topServicesList.addAll(resultBeanList);
            if (resultBeanList.size() > 0) {
                mTvItem01.setVisibility(View.VISIBLE);
                mTvItem01.setText(resultBeanList.get(0).getItemName());
            } else {
                mTvItem01.setVisibility(View.GONE);
            }
            if (resultBeanList.size() > 1) {
                mTvItem02.setVisibility(View.VISIBLE);
                mTvItem02.setText(resultBeanList.get(1).getItemName());
            } else {
                mTvItem02.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Counts the once-cards usable on the tapped top service. A card counts if its comma-separated
     * applicable list contains the service's BG_ITEM_ID, or if its applicable type is 0 or 3.
     * Example: "A1,B2" counts for a service whose BG_ITEM_ID is B2. The matching top service is
     * then appended as a row with that count.
     */
    @Override
    public void showOnceCardResult(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> canOnceCardListBeanList) {
        int onceCardNum = 0;
        String servicebgitemId = "";
        if (canOnceCardListBeanList != null && canOnceCardListBeanList.size() > 0) {

            switch (clicklabel) {
                case 0://筛选次卡
                    servicebgitemId = topServicesList.get(0).getBG_ITEM_ID();
                    LogUtils.e("=======label01=====" + servicebgitemId);
                    break;
                case 1:
                    servicebgitemId = topServicesList.get(1).getBG_ITEM_ID();
                    LogUtils.e("=======label0=====" + servicebgitemId);
                    break;
                default:
                    break;
            }
            for (int i = 0; i < canOnceCardListBeanList.size(); i++) {
                GetOnceCardListModel.ResultBean.CanOnceCardListBean bean = canOnceCardListBeanList.get(i);
                if (bean != null) {
                    String coupon_applicable_no = bean.getCOUPON_APPLICABLE_NO();
                    String[] strs = coupon_applicable_no.split(",");
                    LogUtils.e("====findStr======" + findStr(strs, servicebgitemId));

                    if (findStr(strs, servicebgitemId) || bean.getCOUPON_APPLICABLE_TYPE() == 0 || bean.getCOUPON_APPLICABLE_TYPE() == 3) {
                        onceCardNum++;
                    }

                    LogUtils.e("====coupon_applicable_no======" + coupon_applicable_no);
                }


            }
        }

        // With clicklabel still -1 nothing is appended; otherwise the tapped label is hidden, so
        // the same quick pick cannot be added twice.
        switch (clicklabel) {
            case 0:
                XzdTop2ServiceModel.ResultBean resultBean1 = topServicesList.get(0);
                XzdGroupServiceModel bean1 = new XzdGroupServiceModel();
                bean1.setItemId(resultBean1.getItemId());
                bean1.setBG_ITEM_ID(resultBean1.getBG_ITEM_ID());
                bean1.setITEM_RMK(resultBean1.getITEM_RMK());
                bean1.setItemName(resultBean1.getItemName());
                bean1.setITEM_RP(resultBean1.getITEM_RP());
                bean1.setOnceCarIdNum(onceCardNum);
                serviceTargetList.add(bean1);
                mXzdOpenWorkOrderServiceAdapter.setNewData(serviceTargetList);
                mTvItem01.setVisibility(View.GONE);
                break;
            case 1:
                XzdTop2ServiceModel.ResultBean resultBean = topServicesList.get(1);
                XzdGroupServiceModel bean = new XzdGroupServiceModel();
                bean.setItemId(resultBean.getItemId());
                bean.setITEM_RMK(resultBean.getITEM_RMK());
                bean.setItemName(resultBean.getItemName());
                bean.setITEM_RP(resultBean.getITEM_RP());
                bean.setOnceCarIdNum(onceCardNum);
                bean.setBG_ITEM_ID(resultBean.getBG_ITEM_ID());
                serviceTargetList.add(bean);
                mXzdOpenWorkOrderServiceAdapter.setNewData(serviceTargetList);
                mTvItem02.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        if (selectLabel02 && selctLabel01) {
            llMore.setVisibility(View.GONE);
        }
        for (int i = 0; i < serviceTargetList.size(); i++) {
            LogUtils.e("==serviceTargetList55656=====" + serviceTargetList.get(i).getITEM_RP());
        }
        // Recomputes all totals so the new row's price is counted.
        countTotal(serviceTargetList);


    }

    /**
     * Same exit as mode 1 of lockCardOrCouponSucess, reached after a direct write-off.
     */
    @Override
    public void writeOffSucess() {
        AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
        AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
        Intent intent = new Intent(this, WorkRecordManageActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Linear scan with exact, case-sensitive equality; returns false for an empty array.
     */
    public boolean findStr(String[] strArr, String targetStr) {
        for (String str : strArr) {
            if (str.equals(targetStr)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setPresenter(XzdAddWorkOrderContract.Preseter presenter) {
        this.presenter = presenter;

    }

    /**
     * Undoes the EventBus registration made in initData, so events stop reaching a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the member header when another screen reports a customer change, for example after
     * editing through iv_edt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshCustListEvent event) {

        if (event.isRefreshCustomerList()) {
            presenter.getMembersByCarId(carId);
        }

    }

    /**
     * The coupon is capped at what is left after the once-card discount. Example: total 150 with a
     * 50 once-card discount leaves 100, so a 120 coupon is applied as 100 and the amount due
     * becomes 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCouponList(GetCouponListModelEvent event) {

        if (event.isHasRefresh()) {
            mCanCouInfoBean = event.getCanCouInfoBean();
            mCouponParamsModel = event.getCouponParamsModel();
            couponDiscountMoney = mCouponParamsModel.getEXP_AMT();
            String otherPrice = edtOtherPrice.getText().toString().trim();
            if (TextUtils.isEmpty(otherPrice)) {
                otherPrice = "0.00";
            }
            double totalIncome = totalListPart + totalListService + Double.valueOf(otherPrice) - discountOnceCardMoney;
            if (couponDiscountMoney > totalIncome) {
                couponDiscountMoney = totalIncome;
            }
            tvCoupon.setText("-" + couponDiscountMoney);
            countReceiveMoney();
        }
    }

    /**
     * Amount due = parts + services + other price - once-card discount - coupon. It is written as
     * a plain double rather than through NumerUtils.doubleToString like the total. Example: 100 +
     * 50 + 0 - 30 - 20 shows "100.0".
     */
    private void countReceiveMoney() {
        String otherPrice = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(otherPrice)) {
            otherPrice = "0.00";
        }
        double receiveMoney = totalListPart + totalListService + Double.valueOf(otherPrice)- discountOnceCardMoney - couponDiscountMoney;
        tvReceiveMoney.setText("" + receiveMoney);
    }

    /**
     * Marks the event's row with the card name and the picker's selection index, refreshes the
     * list and the discount, then replaces both selection maps with the picker's. countOnceCard
     * does not read the maps, so running it first is harmless.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOnceCard(GetOnceCardListModelEvent event) {
        LogUtils.e("====111==onRefreshOnceCard====="+event.isHasRefresh());
        if (event.isHasRefresh()) {
            GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = event.getCanOnceCardListBean();
            serviceTargetList.get(event.getPosition()).setSelectOnceCarName(canOnceCardListBean.getCOUPON_NAME());
            serviceTargetList.get(event.getPosition()).setSelectPosition(event.getSelectPosition());

            LogUtils.e("====次卡==onRefreshOnceCard====="+canOnceCardListBean.getCOUPON_NAME());


            mXzdOpenWorkOrderServiceAdapter.setNewData(serviceTargetList);

            countOnceCard(serviceTargetList);
            selectMap = event.getMap();
            selectCarIdMap = event.getSelectMap();
            LogUtils.e("===========" + selectCarIdMap.size());
            for (String s : selectCarIdMap.keySet()) {
                LogUtils.e("=====key=====" + s, selectCarIdMap.get(s).getCOUPON_NAME());
            }


        }
    }

    /**
     * Every row with a card name is discounted at its full price. Example: rows 80 (card) and 60
     * (no card) show "1张次卡  -80.0" and set the discount to 80.
     */
    private void countOnceCard(List<XzdGroupServiceModel> serviceTargetList) {
        int onecardnum = 0;
        double onecardMoney = 0.00;
        for (int i = 0; i < serviceTargetList.size(); i++) {
            XzdGroupServiceModel bean = serviceTargetList.get(i);
            if (!TextUtils.isEmpty(bean.getSelectOnceCarName())) {
                onecardnum++;
                onecardMoney += bean.getITEM_RP();
            }
        }
        discountOnceCardMoney = onecardMoney;
        tvCiCard.setText(onecardnum + "张次卡" + "  -" + onecardMoney);
        countReceiveMoney();
    }


    /**
     * Replaces all service rows with the picked list. countOnceCard runs first and calls
     * countReceiveMoney with the old service total. countTotal must therefore come last, so the
     * amount due reflects the new rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void devilerServiceItems(SendServiceItemEvent event) {//服务项目

        if (event.isHasRefresh()) {
            List<XzdGroupServiceModel> serviceList = event.getServiceList();
            serviceTargetList.clear();


            serviceTargetList.addAll(serviceList);

            mXzdOpenWorkOrderServiceAdapter.setNewData(serviceTargetList);

            LogUtils.e("======serviceList==55555555===" + serviceList.size());
            for (int i = 0; i < serviceTargetList.size(); i++) {
                LogUtils.e("======AAAA===" + serviceTargetList.get(i).getItemName());
            }
            countOnceCard(serviceTargetList);
            countTotal(serviceTargetList);
        }
    }

    /**
     * Recomputes all three parts of the total from scratch. An empty list gives a service total
     * of 0.
     */
    private void countTotal(List<XzdGroupServiceModel> serviceTargetList) {
        totalListService = 0;
        for (int i = 0; i < serviceTargetList.size(); i++) {
            totalListService += serviceTargetList.get(i).getITEM_RP();
        }

        totalListPart = 0.00;
        // The field is pointed at the adapter's list again, so later appends from addNewParts go
        // to the list the adapter shows.
        mPartList = mXzdWorkPartsListAdapter.getPartList();
        for (GoodsQm goodsQm : mPartList) {
            totalListPart += goodsQm.getGoodsAmt();
        }
        String otherPrice = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(otherPrice)) {
            otherPrice = "0.00";
        }
        // Only the total goes through NumerUtils.doubleToString; countReceiveMoney then refreshes
        // the amount due from the same sums.
        tvTotalMoney.setText("" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(otherPrice)));
        countReceiveMoney();

    }

}
