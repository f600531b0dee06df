/*
 * Builds and submits a new work order for one car, whose id arrives as the carId extra. The order
 * holds service lines, parts, an optional "other" charge, photo attachments, and the technicians
 * and sales consultants for each line. Totals are rebuilt from three running sums (parts,
 * services, other price), less a once-card discount and a coupon that is lowered so it never
 * exceeds what remains after that discount. Picker screens send results back through EventBus
 * subscribers, and the presenter answers through the View callbacks. Submission runs
 * openWorkOrder, then showSucess builds a lock list for loackCardOrCoupon, and
 * lockCardOrCouponSucess chooses the next step from openOrderOrPay.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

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
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.utils.DateUtils;
import com.pribetia.gecko.geckocar.adapter.service.NewXzdOpenWorkOrderServiceAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdUploadPicAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdWorkPartsListAdapter;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.GetCouponListModelEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshCustListEvent;
import com.pribetia.gecko.geckocar.data.event.SelectOnceCardEvent;
import com.pribetia.gecko.geckocar.dialog.DisoptDialog;
import com.pribetia.gecko.geckocar.dialog.MultiplySelectDialog;
import com.pribetia.gecko.geckocar.dialog.OpenOrderPayDialog;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.dialog.SingleSelectDialog;
import com.pribetia.gecko.geckocar.ui.receivemoney.DirectDeductionActivity;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity;
import com.pribetia.gecko.geckocar.ui.service.addcustomer.AddNewCustomerActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_customer_detail.XzdCustomerDetailActivity;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsModel;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.CouponParamsSelectItemModel;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.ServiceParamsModel;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.XzdAddWorkOrderContract;
import com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder.XzdAddWorkOrderPreseter;
import com.pribetia.gecko.geckocar.ui.xzd_withdraw_money.XzdWithdrawMoneyActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.ComputeUtil;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 新增工单
 */
public class NewXzdAddWorkOrderActivity extends BaseTakePhotoActivity implements XzdUploadPicAdapter.OnPicItemListener, XzdWorkPartsListAdapter.OnpartsListener, XzdAddWorkOrderContract.View {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_select_enterdate)
    TextView tvSelectEnterdate;
    @Bind(R.id.fl__select_enterdate)
    FrameLayout fl__select_enterdate;
    @Bind(R.id.tv_select_service_consultant)
    TextView tvSelectServiceConsultant;
    @Bind(R.id.fl_select_constultant)
    FrameLayout fl_select_constultant;
    @Bind(R.id.edt_other_detail)
    EditText edtOtherDetail;
    @Bind(R.id.edt_other_price)
    EditText edtOtherPrice;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.iv_service_add)
    ImageView ivServiceAdd;
    @Bind(R.id.iv_parts_add)
    ImageView ivPartsAdd;
    @Bind(R.id.iv_other_add)
    ImageView iv_other_add;
    @Bind(R.id.ll_other)
    LinearLayout ll_other;
    @Bind(R.id.tv_other_delete)
    TextView tv_other_delete;
    @Bind(R.id.tv_parts_artificer)
    TextView tv_parts_artificer;
    @Bind(R.id.tv_parts_consultant)
    TextView tv_parts_consultant;
    @Bind(R.id.ll_open_withdraw)
    LinearLayout llOpenWithdraw;
    @Bind(R.id.tv_disopt_withdraw)
    TextView tv_disopt_withdraw;
    @Bind(R.id.fl_coupon_select)
    FrameLayout fl_coupon_select;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_receive_money)
    TextView tvReceiveMoney;
    @Bind(R.id.tv_withdraw_cash)
    TextView tvWithdrawCash;
    @Bind(R.id.tv_open_order)
    TextView tvOpenOrder;
    @Bind(R.id.recyclerView_enclose)
    RecyclerView recyclerViewEnclose;
    @Bind(R.id.parts_recyclerview)
    RecyclerView partsRecyclerview;
    @Bind(R.id.service_recyclerview)
    RecyclerView serviceRecyclerview;
    /**
     * mFlMember and mFlNoMember are alternative panels; setMember makes exactly one of them
     * visible, depending on the isMembers value from the member lookup.
     */
    @Bind(R.id.fl_no_member)
    FrameLayout mFlNoMember;
    @Bind(R.id.tv_carid)
    TextView mTvCarid;
    @Bind(R.id.iv_edt)
    ImageView mIvEdt;
    @Bind(R.id.fl_member_tv_car_brand_name)
    TextView mFlMemberTvCarBrandName;
    @Bind(R.id.fl_member_tv_catid)
    TextView mFlMemberTvCatid;
    @Bind(R.id.fl_member)
    FrameLayout mFlMember;
    @Bind(R.id.fl_select_artificer)
    FrameLayout flSelectArtificer;
    @Bind(R.id.edt_enginer)
    EditText edtEnginer;
    @Bind(R.id.tv_ci_card)
    TextView tvCiCard;
    @Bind(R.id.fl_select_consultant)
    FrameLayout flSelectConsultant;
    /**
     * Both commission fields are checked by judJeIncome against the other charge's price minus its
     * cost on every edit.
     */
    @Bind(R.id.edt_other_artificer_income)
    EditText edt_other_artificer_income;
    @Bind(R.id.edt_other_saler_income)
    EditText edt_other_saler_income;
    @Bind(R.id.edt_other_cost)
    EditText edt_other_cost;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    //添加服务选项布局切换
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.tv_yes)
    TextView tvYes;
    /**
     * The two quick-add labels show the first two entries of top2ServiceList. Tapping one appends
     * that service, and a label is hidden once its service is already in the list.
     */
    @Bind(R.id.tv_item01)
    TextView mTvItem01;
    @Bind(R.id.tv_item02)
    TextView mTvItem02;
    @Bind(R.id.tv_more)
    TextView mTvMore;


    /**
     * Assigned only in setPresenter, so the requests made at the end of initData depend on the
     * presenter constructor having called it back.
     */
    private XzdAddWorkOrderContract.Preseter presenter;


    private NewXzdOpenWorkOrderServiceAdapter mXzdOpenWorkOrderServiceAdapter;
    private XzdWorkPartsListAdapter mXzdWorkPartsListAdapter;
    private XzdUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Holds the display names in the same order as the consultant result, so a picked index maps
     * straight back to the same entry's USR_ID.
     */
    private List<String> mServiceConsultants = new ArrayList<>();
    private String carId;
    /**
     * Running sums that feed every total: the sum of part GoodsAmt and the sum of service ITEM_RP.
     * Each is rebuilt from its list each time, never adjusted in place.
     */
    private double totalListPart = 0.0;
    private double totalListService = 0.0;
    /**
     * Sum of ITEM_RP over the service lines that carry a once card, set only by countOnceCard; a
     * line with a card is discounted at its full price.
     */
    private double discountOnceCardMoney = 0.0;
    /**
     * Coupon amount taken off after the once-card discount. countReceiveMoney lowers it when it
     * would exceed what remains, and clearCoupon and the row-delete path reset it to zero.
     */
    private double couponDiscountMoney = 0.0;
    /**
     * The service lines shown in serviceRecyclerview. Its indices are the adapter positions used
     * by selectServicePos and by the once-card and staff pickers.
     */
    private List<OpenOrderServiceItemModel> serviceShowList = new ArrayList<>();
    private Map<Integer, Boolean> mRecordPosSelectedMap = new HashMap<>();
    /**
     * Reused by matchServiceItemsOnceCard, which clears and refills it with one entry per service
     * before each once-card request.
     */
    private ArrayList<ServiceProModel> serviceProModelList = new ArrayList<>();

    /**
     * Top services from the presenter, kept in order; index 0 backs mTvItem01 and index 1 backs
     * mTvItem02.
     */
    private List<XzdTop2ServiceModel.ResultBean> top2ServiceList = new ArrayList<>();
    /**
     * Set when a quick-add label is tapped; showOnceCardResult then hides that label, and hides
     * the whole label row once both are hidden.
     */
    private boolean selctLabel01 = false;
    private boolean selectLabel02 = false;
    /**
     * The once card chosen for each service, keyed by item id. It is kept in step with
     * serviceShowList and handed to the once-card picker wrapped in selectDeiverMapModel.
     */
    private Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectDeiverMap = new HashMap<>();

    private String BRAND_NAME;
    private String CUS_MOBILE;
    /**
     * Sent unchanged as the pay-type argument of updateSo; nothing in this class changes it.
     */
    private int SoPayType = 5;//支付方式
    //提交售后工单参数
    private List<ServiceParamsModel> serviceParamsList = new ArrayList<>();//服务项目
    /**
     * Filled by openWorkOrder with one entry per service that has a card, in the same order as
     * cardLockList, so showSucess can read both lists by the same index.
     */
    private List<CouponParamsModel> onceCardParamsList = new ArrayList<>();
    /**
     * The copy of onceCardParamsList that is actually sent to updateSo; it is emptied when any
     * service line ends as type 3.
     */
    private List<CouponParamsModel> onceCardParamsNewList = new ArrayList<>();
    /**
     * USR_ID of the consultant picked in showServiceConsultant; it stays 0 until one is picked.
     */
    private int SoScId;
    private String mBRAND_name;
    private String mCUS_name;
    private String mREFNO;
    /**
     * Transaction id of the created order. showSucess sets it, uses it as the lock reference, and
     * it is then passed on to the write-off and payment screens.
     */
    private String txnId;
    private int openOrderOrPay = 1;//1-未结算 2-开单并且收款 3-储值卡支付
    /**
     * Lock entries built in showSucess. The same list goes to write-off or to whichever payment
     * screen follows.
     */
    private List<CardOrCouponQmModel> cardList = new ArrayList<>();
    /**
     * Once-card beans in the order their services appear, rebuilt on every submit alongside
     * onceCardParamsList.
     */
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> cardLockList = new ArrayList<>();
    /**
     * Stays -1 until dialogShow sets it; dispotWithdraw launches nothing for any value other than
     * 0 or 1.
     */
    private int StoredValuePayType = -1;//储值卡支付方式 0-扫码支付 1-直接扣额

    /**
     * Must be set before each getUserJobList call, because showUserJobListSucess sends the
     * returned list to a picker based on this value alone.
     */
    private int JopType = 1;//1-施工技师 2-销售顾问 3-其他施工技术 4-其他销售顾问 5-配件施工技师 6-配件销售顾问
    private List<GetUserJobListModel.ResultBean> enginnerList = new ArrayList<>();
    private List<GetUserJobListModel.ResultBean> otherEnginnerList = new ArrayList<>();
    private List<GetUserJobListModel.ResultBean> consultantList = new ArrayList<>();
    private List<GetUserJobListModel.ResultBean> otherConsultantList = new ArrayList<>();
    private List<GetUserJobListModel.ResultBean> partsEnginnerList = new ArrayList<>();
    private List<GetUserJobListModel.ResultBean> partsConsultantList = new ArrayList<>();
    /**
     * Selection state of the other-section pickers, keyed by USR_ID. Each confirm replaces the map
     * with the one the dialog returns, and it becomes the preselection the next time that picker
     * opens.
     */
    private Map<Integer, Boolean> otherSelectEnginnerMap = new HashMap<>();
    private Map<Integer, Boolean> otherSelectConsultantMap = new HashMap<>();
    /**
     * The service row whose child view was last tapped. It is set before the switch so the
     * job-list pickers know which row to update.
     */
    private int selectServicePos = -1;
    /**
     * Part row used by the technician and consultant pickers; it is separate from selectPartsPos,
     * which is the row used by the goods picker.
     */
    private int selectPartsPostion = -1;
    /**
     * Comma-joined names and ids of the other-section staff, built by selectOtherEnginner and
     * selectOtherCousultant and sent with updateSo; deleting the section empties them.
     */
    private String OtherBuildNameStr = "";
    private String OtherBuildIdStr = "";
    private String OtherSaleNameStr = "";
    private String OtherSaleIdStr = "";
    public static final String SALE_CONSULTANT = "销售顾问";
    public static final String ENGINNER = "施工技师";
    /**
     * Copied from the member lookup; openWorkOrder refuses to submit while it is 0.
     */
    private int isMembers = 0;

    /**
     * True while the other section is deleted, so the watchers that fire as its fields are cleared
     * skip the empty-cost and empty-price toasts.
     */
    private boolean isOtherDelete = false;
    /**
     * Set just before isMembers in setMember, so any path that got past the isMembers check in
     * openWorkOrder can read it.
     */
    private GetMembersByCarIdModel.ResultBean resultBeanMembers;
    private String CUS_NO;
    /**
     * This is the order-level coupon, mCouponParamsSelectItemModel is the item-level one, and
     * mCanCouInfoBean is the bean that showSucess locks. onRefreshCouponList sets all three and
     * clearCoupon clears them together.
     */
    private CouponParamsModel mCouponParamsModel;
    private CouponParamsSelectItemModel mCouponParamsSelectItemModel;
    private GetOnceCardListModel.ResultBean.CanCouInfoBean mCanCouInfoBean;
    /**
     * Shared with the parts adapter. onUpdatePartData, onDeletePartData and countTotal reassign it
     * to the adapter's list, so both point at the same rows.
     */
    private List<GoodsQm> mPartList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xzd_add_work_order;
    }

    /**
     * The entry date defaults to today. getArg must run before initData, because initData looks up
     * the member for carId.
     */
    @Override
    public void initViews() {
        tvTitle.setText("新增工单");
        tvSelectEnterdate.setText(DateUtils.getCurrentDate_Today());
        getArg();
        initData();
        initEvent();
    }

    private void initEvent() {
        // One listener handles every child view of a service row. selectServicePos is recorded
        // first, so the consultant and technician cases know which row the job-list reply belongs
        // to.
        mXzdOpenWorkOrderServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectServicePos = position;
                switch (view.getId()) {
                    //删除指定的服务项目
                    case R.id.btnDelete:
                        LogUtils.e("删除");
                        // After removal, the service sum is rebuilt from the remaining rows and
                        // the coupon is reset, since the coupon may have applied to the removed
                        // line. Example: rows priced 80 and 120, delete the 80 row, and
                        // totalListService becomes 120. countOnceCard then recomputes the discount
                        // and the payable amount.
                        serviceShowList.remove(position);
                        mXzdOpenWorkOrderServiceAdapter.setNewData(serviceShowList);

                        // An empty other-price field counts as 0.00 here and in every other total
                        // calculation in this class.
                        String priceStr = edtOtherPrice.getText().toString().trim();
                        if (TextUtils.isEmpty(priceStr)) {
                            priceStr = "0.00";
                        }
                        totalListService = 0.0;
                        for (int i = 0; i < serviceShowList.size(); i++) {
                            totalListService += serviceShowList.get(i).getITEM_RP();
                        }
                        tvTotalMoney.setText("" + NumerUtils.doubleToString(ComputeUtil.add(ComputeUtil.add(totalListPart, totalListService), Double.valueOf(priceStr))));
                        LogUtils.e("====清除优惠券=重新遍历次卡===");
                        mCanCouInfoBean = null;
                        tvCoupon.setText("0");
                        mCouponParamsModel = null;
                        couponDiscountMoney = 0d;
                        countOnceCard(serviceShowList);
                        break;
                    //选择次卡
                    case R.id.ll_onececard:
                        selctOnceCard(position);
                        break;
                    //选择销售顾问
                    case R.id.ll_select_consultant:
                        // JopType is set first so that the reply from getUserJobList reaches
                        // selectCousultant for the row at selectServicePos.
                        JopType = 2;
                        presenter.getUserJobList(SALE_CONSULTANT);
                        break;
                    //选择施工技师
                    case R.id.ll_select_enginer:
                        JopType = 1;
                        presenter.getUserJobList(ENGINNER);
                        break;
                    default:
                        break;
                }
            }
        });

        //选择其他施工技师
        //选择其他施工技师与成本和金额进行比较
        edt_other_artificer_income.addTextChangedListener(new MyTextWatcher() {
            // Each edit to either commission field is checked at once against the other charge's
            // price minus its cost.
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                judJeIncome(edt_other_artificer_income, ENGINNER);

            }
        });
        //选择其他销售顾问
        //选择其他销售顾问与成本和金额进行比较
        edt_other_saler_income.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                judJeIncome(edt_other_saler_income, SALE_CONSULTANT);
            }
        });
        //其他项目-金额值进行监听
        edtOtherPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String priceStr = edtOtherPrice.getText().toString().trim();
                // A lone "." is replaced with "0.". The replace fires this watcher again with
                // "0.", which parses as 0, and the return stops this pass from trying to parse "."
                // itself.
                if (".".equals(priceStr)) {
                    editable.replace(0, editable.length(), "0.");
                    return;
                }
                if (TextUtils.isEmpty(priceStr)) {
                    priceStr = "0.00";
                }
                // Any change to the other price moves the total. countReceiveMoney runs here, and
                // clearCoupon then drops the coupon and runs it again with a coupon of 0.
                tvTotalMoney.setText("" + NumerUtils.doubleToString(ComputeUtil.add(ComputeUtil.add(totalListPart, totalListService), Double.valueOf(priceStr))));
                countReceiveMoney();
                clearCoupon();
            }
        });
    }

    /**
     * Caps a commission at the other charge's price minus its cost. Example: price 300 and cost
     * 120 give a limit of 180, so entering 200 shows a toast and clears the field. The clear fires
     * the watcher again, but empty text reads as 0 and the length check stops a second clear. If
     * cost or price is empty, only a toast appears, and it is skipped while isOtherDelete is true.
     */
    private void judJeIncome(EditText editText, String type) {
        if (!TextUtils.isEmpty(edt_other_cost.getText().toString().trim())) {
            double cost = Double.valueOf(edt_other_cost.getText().toString().trim());
            if (!TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())) {
                double otherPrice = Double.valueOf(edtOtherPrice.getText().toString().trim());
                //提成
                double incomeItem=0;
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    incomeItem = Double.valueOf(editText.getText().toString().trim());
                }
                LogUtils.e("======income======"+incomeItem);
                double itemPrice = otherPrice - cost;
                LogUtils.e("======otherPrice-otherCost======"+itemPrice);
                // The comparison is strict, so a commission exactly equal to price minus cost is
                // accepted.
                if (incomeItem>itemPrice){
                    ToastUtil.showToast(type + "提成不得大于价格-成本");
                    if (editText.getText().toString().trim().length() > 0) {
                        editText.setText("");
                    }
                }
            }else {
                if (isOtherDelete){
                    return;
                }
                ToastUtil.showToast("价格不能为空");
            }
        }else {
            if (isOtherDelete){
                return;
            }
            ToastUtil.showToast("成本不能为空");
        }


    }

    /**
     * Payable is parts plus services plus other price, minus the once-card discount, minus the
     * coupon, rounded with showLastTwoPoint. A coupon larger than what remains after the once-card
     * discount is lowered to that remainder. Example: 100 + 200 + 50 = 350; a once-card discount
     * of 200 leaves 150; a coupon of 180 becomes 150, so the payable amount is 0.
     */
    private void countReceiveMoney() {
        String priceStr = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "0.00";
        }
        double allPrice = ComputeUtil.add(ComputeUtil.add(totalListPart, totalListService), Double.valueOf(priceStr));
        //防止会员卡支付金额大于，优惠了的金额
        if (ComputeUtil.sub(allPrice, discountOnceCardMoney) < couponDiscountMoney) {
            couponDiscountMoney = ComputeUtil.showLastTwoPoint(ComputeUtil.sub(allPrice, discountOnceCardMoney));
        }
        tvCoupon.setText("-" + couponDiscountMoney);

        double receiveMoney = ComputeUtil.showLastTwoPoint(ComputeUtil.sub(ComputeUtil.sub(allPrice, discountOnceCardMoney), couponDiscountMoney));
        // openWorkOrder and lockCardOrCouponSucess parse this label, so its text is the source of
        // the amount submitted and paid.
        tvReceiveMoney.setText(receiveMoney + "");


    }

    /**
     * Opens the once-card picker for a single service row, passing its item id and the current
     * choices for every item; selectOnceCardSucess applies the result.
     */
    private void selctOnceCard(int position) {
        Intent intent = new Intent(this, XzdSelectOnceCardActivity.class);
        intent.putExtra("cus_no", CUS_NO);
        intent.putExtra("isall", "1");
        Bundle bundle = new Bundle();
        // This local list shadows the field, so the shared serviceProModelList used for once-card
        // matching is left untouched.
        ArrayList<ServiceProModel> serviceProModelList = new ArrayList<>();
        ServiceProModel serviceProModel = new ServiceProModel();
        OpenOrderServiceItemModel openOrderServiceItemModel = serviceShowList.get(position);
        intent.putExtra("itemId", openOrderServiceItemModel.getItemId());
        serviceProModel.setGOODS_NO(openOrderServiceItemModel.getItemId());
        serviceProModel.setGOODS_NAME(openOrderServiceItemModel.getItemName());
        serviceProModel.setBG_ITEM_ID(openOrderServiceItemModel.getBG_ITEM_ID());
        serviceProModelList.add(serviceProModel);
        bundle.putSerializable("serviceProModelList", serviceProModelList);
        bundle.putSerializable("selectDeiverMap", new selectDeiverMapModel(selectDeiverMap));
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void initData() {
        // The guard prevents registering twice; onDestroy unregisters. The picture and parts
        // adapters are bound to the shared lists mResQmList and mPartList, so in-place changes
        // appear after notifyDataSetChanged.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mXzdUploadPicAdapter = new XzdUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        recyclerViewEnclose.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewEnclose.setAdapter(mXzdUploadPicAdapter);


        mXzdWorkPartsListAdapter = new XzdWorkPartsListAdapter(mPartList);
        mXzdWorkPartsListAdapter.setOnpartsListener(this);
        partsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        partsRecyclerview.setAdapter(mXzdWorkPartsListAdapter);

        // The service adapter starts with no data; setNewData later supplies serviceShowList.
        mXzdOpenWorkOrderServiceAdapter = new NewXzdOpenWorkOrderServiceAdapter(null);
        serviceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        serviceRecyclerview.setAdapter(mXzdOpenWorkOrderServiceAdapter);

        // The instance is not kept here; the presenter field is filled through setPresenter, and
        // the two requests below rely on that.
        new XzdAddWorkOrderPreseter(this);
        presenter.getMembersByCarId(carId);//获取当前车辆对应的会员信息
        presenter.getTop2ServicesPro();//获取标签服务项目前两个TOP服务
    }

    private void getArg() {
        carId = getIntent().getStringExtra("carId");
    }

    @Override
    public void onPartItemClick(int position) {
        selectPartsPos = position;
        presenter.getGoodList("1");
    }

    private int selectPartsPos = 0;

    /**
     * 更新配件数据
     */
    @Override
    public void onUpdatePartData() {
        // Rebuilds the part sum from the adapter's list on every part change, refreshes the total
        // and payable, and drops the coupon because the total has moved.
        totalListPart = 0.0;
        mPartList = mXzdWorkPartsListAdapter.getPartList();
        for (GoodsQm goodsQm : mPartList) {// 物料列表
            totalListPart += goodsQm.getGoodsAmt();
        }
        LogUtils.e("==totalListPart====" + totalListPart);
        String priceStr = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "0.00";
        }
        tvTotalMoney.setText("" + NumerUtils.doubleToString(ComputeUtil.add(ComputeUtil.add(totalListPart, totalListService), Double.valueOf(priceStr))));
        countReceiveMoney();
        clearCoupon();
    }

    @Override
    public void onDeletePartData() {
        ToastUtil.showToast("删除成功");
        // Recomputes after a deletion the same way onUpdatePartData does. Example: parts of 40 and
        // 60 with one deleted leave totalListPart at the remaining row's amount.
        totalListPart = 0.0;
        mPartList = mXzdWorkPartsListAdapter.getPartList();
        for (GoodsQm goodsQm : mPartList) {// 物料列表
            totalListPart += goodsQm.getGoodsAmt();
        }
        LogUtils.e("==totalListPart=11===" + totalListPart);
        LogUtils.e("==totalListPart=mPartList===" + mPartList.size());
        String priceStr = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "0.00";
        }
        tvTotalMoney.setText("" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(priceStr)));
        countReceiveMoney();
        clearCoupon();
    }

    /**
     * 选择配件对应的施工技师
     *
     * @param position
     */
    @Override
    public void onPartsSelectEnginner(int position) {
        // JopType 5 routes the technician list to selectPartsEnginner for the part row at
        // selectPartsPostion.
        selectPartsPostion = position;
        JopType = 5;
        presenter.getUserJobList(ENGINNER);
    }

    /**
     * 选择配件对应的销售顾问
     *
     * @param position
     */
    @Override
    public void onPartsSelectConsultant(int position) {
        // JopType 6 routes the consultant list to selectPartsCousultant for the same part row.
        selectPartsPostion = position;
        JopType = 6;
        presenter.getUserJobList(SALE_CONSULTANT);
    }

    @Override
    public void showFailure(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void showSucess(CompleteWorkOrder.ResultBean dataBean) {
        txnId = dataBean.getTxnId();
        mREFNO = dataBean.getREFNO();
        cardList.clear();
        LogUtils.e("========cardLockList11======="+cardLockList.size());
        LogUtils.e("========onceCardParamsList======="+onceCardParamsList.size());
        //服务项目进行锁定
        for (int i = 0; i < onceCardParamsList.size(); i++) {
            CardOrCouponQmModel cardOrCouponQmModel = new CardOrCouponQmModel();
            cardOrCouponQmModel.setOR_ITEM_ID(txnId);
            cardOrCouponQmModel.setLOCK_REF_NO(txnId);

            cardOrCouponQmModel.setCOUPON_NO(cardLockList.get(i).getCOUPON_NO());
            cardOrCouponQmModel.setBATCH_NO(cardLockList.get(i).getBATCH_NO());
            if (!TextUtils.isEmpty(cardLockList.get(i).getCOUPON_NO())) {
                cardList.add(cardOrCouponQmModel);
            }
        }

        //套餐进行锁定
        if (mCanCouInfoBean != null) {
            String BATCH_NO = mCanCouInfoBean.getBATCH_NO();
            if (!TextUtils.isEmpty(BATCH_NO)) {
                CardOrCouponQmModel cardOrCouponQmModel = new CardOrCouponQmModel();
                cardOrCouponQmModel.setOR_ITEM_ID(txnId);
                cardOrCouponQmModel.setLOCK_REF_NO(txnId);
                cardOrCouponQmModel.setBATCH_NO(BATCH_NO);
                cardOrCouponQmModel.setCOUPON_NO(mCanCouInfoBean.getCOUPON_NO());
                if (!TextUtils.isEmpty(mCanCouInfoBean.getCOUPON_NO())) {
                    cardList.add(cardOrCouponQmModel);
                }
            }
        }
        // The lock request is sent even when cardList is empty; lockCardOrCouponSucess then
        // carries on according to the mode.
        presenter.loackCardOrCoupon(cardList);

    }

    /**
     * Continues according to openOrderOrPay. Mode 1 closes the open-order and record screens and
     * opens a fresh record list. Modes 2 and 3 read the payable amount from tvReceiveMoney: at 0
     * the cards are written off at once; otherwise mode 2 opens XzdWithdrawMoneyActivity, and any
     * other mode goes to dispotWithdraw.
     */
    @Override
    public void lockCardOrCouponSucess() {
        if (openOrderOrPay == 1) {//表示未结算
            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(this, WorkRecordManageActivity.class));
            finish();
        } else if (openOrderOrPay == 2) {//表示开单并且收款
            String totalMoneyStr = tvReceiveMoney.getText().toString();
            double totalMoney = 0;
            if (!TextUtils.isEmpty(totalMoneyStr)) {
                totalMoney = Double.valueOf(totalMoneyStr);
            }
            // A fully discounted order needs no payment screen, so writeOffCardOrCoupon runs and
            // writeOffSucess closes the flow.
            if (totalMoney == 0) {
                presenter.writeOffCardOrCoupon(cardList, txnId, 1);//使用优惠券或者是次卡来抵消
            } else {
                Intent intent = new Intent(NewXzdAddWorkOrderActivity.this, XzdWithdrawMoneyActivity.class);
                intent.putExtra("AMT", totalMoneyStr);
                intent.putExtra("TXNID", txnId);
                intent.putExtra("CUS_NAME", mCUS_name);
                intent.putExtra("CARID", carId);
                intent.putExtra("from", 2);
                intent.putExtra("RFF_NO", mREFNO);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cardList", (Serializable) cardList);
                LogUtils.e("======开单并且收款======="+cardList.size());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {//表示储值卡支付
            String totalMoneyStr = tvReceiveMoney.getText().toString();
            double totalMoney = 0;
            if (!TextUtils.isEmpty(totalMoneyStr)) {
                totalMoney = Double.valueOf(totalMoneyStr);
            }
            if (totalMoney == 0) {
                presenter.writeOffCardOrCoupon(cardList, txnId, 1);//使用优惠券或者是次卡来抵消
            } else {
                dispotWithdraw();
            }
        }
    }

    @Override
    public void showServiceConsultant(ServiceConsultantModel model) {
        // An empty result only shows a toast. Names are listed in result order, so the picked
        // position indexes result directly to get the consultant's USR_ID.
        final List<ServiceConsultantModel.ResultBean> result = model.getResult();
        if (result.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "没有数据");
            return;
        }
        mServiceConsultants.clear();
        for (int i = 0; i < result.size(); i++) {
            String usr_REAL_NAME = result.get(i).getUSR_REAL_NAME();
            mServiceConsultants.add(usr_REAL_NAME);
        }
        if (mServiceConsultants.size() > 0) {
            TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mServiceConsultants);
            TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
                @Override
                public void onSelectType(int position, String typeName) {
                    tvSelectServiceConsultant.setText(typeName);
                    SoScId = result.get(position).getUSR_ID();
                }
            });
        }
    }

    @Override
    public void showUserJobListSucess(List<GetUserJobListModel.ResultBean> datas) {
        // Copies the job list into the list that matches JopType, then opens the matching picker.
        // The picker callbacks look users up in these lists again, so the lists must stay
        // unchanged while a dialog is open.
        if (JopType == 1) {//施工技师
            enginnerList.clear();
            enginnerList.addAll(datas);
            selectEnginner(enginnerList);
        } else if (JopType == 2) {//销售顾问
            consultantList.clear();
            consultantList.addAll(datas);
            selectCousultant(consultantList);
        } else if (JopType == 3) {//其他施工技师
            otherEnginnerList.clear();
            otherEnginnerList.addAll(datas);
            selectOtherEnginner(otherEnginnerList);
        } else if (JopType == 4) {//其他销售顾问
            otherConsultantList.clear();
            otherConsultantList.addAll(datas);
            selectOtherCousultant(otherConsultantList);
        } else if (JopType == 5) {//配件施工技师
            partsEnginnerList.clear();
            partsEnginnerList.addAll(datas);
            selectPartsEnginner(partsEnginnerList);
        } else if (JopType == 6) {//配件销售顾问
            partsConsultantList.clear();
            partsConsultantList.addAll(datas);
            selectPartsCousultant(partsConsultantList);
        }


    }

    private List<ServiceModel.ResultBean> partSelectModelList = new ArrayList<>();
    private List<String> mPartStringList = new ArrayList<>();

    @Override
    public void showGoodResult(ServiceModel model) {
        // partSelectModelList and mPartStringList are built in the same order, so the picker
        // position indexes GOODS_NO directly; the choice is written into the row at
        // selectPartsPos.
        partSelectModelList = model.getResult();
        if (partSelectModelList.size() == 0) {
            ToastUtil.toastShortShow(getApplicationContext(), "没有数据");
            return;
        }
        mPartStringList.clear();
        for (ServiceModel.ResultBean bean : partSelectModelList) {
            mPartStringList.add(bean.getGOODS_NAME());
        }
        if (mPartStringList.size() == 0) {
            return;
        }

        TypeSelectUtils.getInstance().selectType(this, (ArrayList<String>) mPartStringList);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String typeName) {
                GoodsQm goodsQm = mPartList.get(selectPartsPos);
                goodsQm.setGoodsName(typeName);
                goodsQm.setGoodsNo(partSelectModelList.get(position).getGOODS_NO());
                mPartList.set(selectPartsPos, goodsQm);
                mXzdWorkPartsListAdapter.notifyDataSetChanged();
            }
        });

    }


    //设置会员信息
    @Override
    public void setMember(GetMembersByCarIdModel model) {
        // A null model is ignored. The result fills both the member panel and the values later
        // sent with the order: brand, mobile, customer name and number. isMembers decides which
        // panel shows and whether openWorkOrder may submit.
        if (model == null){
            return;
        }
        GetMembersByCarIdModel.ResultBean result = model.getResult();
        resultBeanMembers = result;

        result.getCUS_NAME();
        BRAND_NAME = result.getBRAND_NAME();
        CUS_MOBILE = result.getCUS_MOBILE();
        mBRAND_name = result.getBRAND_NAME();
        LogUtils.e("======mBRAND_name11======" + mBRAND_name);
        mCUS_name = result.getCUS_NAME();
        double STORE_VALUE = result.getSTORE_VALUE();//储值余额
        int ONCE_CARD = result.getONCE_CARD();//次卡数
        int COUPON_COUNT = result.getCOUPON_COUNT();//优惠券数量
        CUS_NO = result.getCUS_NO();
        isMembers = result.getIsMembers();
        if (isMembers == 0) {
            mFlMember.setVisibility(View.GONE);
            mFlNoMember.setVisibility(View.VISIBLE);
            mTvCarid.setText(carId);
        } else {
            mFlMember.setVisibility(View.VISIBLE);
            mFlNoMember.setVisibility(View.GONE);
            mFlMemberTvCatid.setText(carId);
            mFlMemberTvCarBrandName.setText(mCUS_name + "  " + BRAND_NAME + "  " + CUS_MOBILE);
            // Stored value is shown with a currency sign; the once-card and coupon counts are
            // shown as plain numbers with a unit.
            tvMoney.setText("￥" + STORE_VALUE);
            tvCount.setText(ONCE_CARD + "次");
            tvScore.setText(COUPON_COUNT + "张");
        }


    }

    @Override
    public void showTop2ServicesPro(List<XzdTop2ServiceModel.ResultBean> datas) {
        // Null data leaves the labels as they are. Otherwise each label shows only when its entry
        // exists. Example: one result shows mTvItem01 and hides mTvItem02.
        if (datas != null) {
            top2ServiceList.clear();
            top2ServiceList.addAll(datas);
            if (datas.size() > 0) {
                mTvItem01.setVisibility(View.VISIBLE);
                mTvItem01.setText(datas.get(0).getItemName());
            } else {
                mTvItem01.setVisibility(View.GONE);
            }

            if (datas.size() > 1) {
                mTvItem02.setVisibility(View.VISIBLE);
                mTvItem02.setText(datas.get(1).getItemName());
            } else {
                mTvItem02.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void showOnceCardResult(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> models) {
        // Labels already used are hidden first, and the label row is hidden once both are hidden.
        // Then, for every service, the method counts the cards that apply to it. A card applies
        // when its comma-separated COUPON_APPLICABLE_NO contains the item's BG_ITEM_ID, or when
        // its COUPON_APPLICABLE_TYPE is 0 or 3. Example: cards "A,B" of type 1 and "C" of type 0
        // give a count of 2 for item B. Totals and the adapter are refreshed afterwards.
        if (selectLabel02) {
            mTvItem02.setVisibility(View.GONE);
            if (mTvItem01.getVisibility() == View.GONE) {
                llMore.setVisibility(View.GONE);
            }
        }
        if (selctLabel01) {
            mTvItem01.setVisibility(View.GONE);
            if (mTvItem02.getVisibility() == View.GONE) {
                llMore.setVisibility(View.GONE);
            }
        }

        if (selectLabel02 && selctLabel01) {
            llMore.setVisibility(View.GONE);
        }

        if (models != null && models.size() > 0) {
            for (int i = 0; i < serviceShowList.size(); i++) {
                String BG_ITEM_ID = serviceShowList.get(i).getBG_ITEM_ID();
                int count = 0;
                for (int j = 0; j < models.size(); j++) {
                    GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = models.get(j);
                    if (canOnceCardListBean != null) {
                        String coupon_applicable_no = canOnceCardListBean.getCOUPON_APPLICABLE_NO();
                        // split breaks only on commas and findStr matches exactly, so "A, B"
                        // yields " B", which does not match "B".
                        String[] result = coupon_applicable_no.split(",");
                        LogUtils.e("====findStr======" + findStr(result, BG_ITEM_ID));
                        if (findStr(result, BG_ITEM_ID)
                                || canOnceCardListBean.getCOUPON_APPLICABLE_TYPE() == 0
                                || canOnceCardListBean.getCOUPON_APPLICABLE_TYPE() == 3) {
                            count++;
                        }
                        LogUtils.e("====coupon_applicable_no======" + coupon_applicable_no);
                    }
                    // This runs on every inner pass; the value left after the last card is the
                    // final count for the row.
                    serviceShowList.get(i).setOnceCarIdNum(count);
                }
            }

        }

        countOnceCard(serviceShowList);
        countTotal(serviceShowList);
        mXzdOpenWorkOrderServiceAdapter.setNewData(serviceShowList);


    }

    /**
     * Rebuilds the service and part sums, then refreshes the total and payable. With an empty list
     * the service sum keeps its old value, which is why selectServiceItems zeros totalListService
     * before calling this with an empty list.
     */
    private void countTotal(List<OpenOrderServiceItemModel> serviceItemModels) {
        //清空金额
        if (serviceItemModels.size() > 0) {
            totalListService = 0.0;
        }
        for (int i = 0; i < serviceItemModels.size(); i++) {
            totalListService += serviceItemModels.get(i).getITEM_RP();
        }

        totalListPart = 0.0;
        mPartList = mXzdWorkPartsListAdapter.getPartList();
        for (GoodsQm goodsQm : mPartList) {// 物料列表
            totalListPart += goodsQm.getGoodsAmt();
        }
        String priceStr = edtOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "0.00";
        }
        tvTotalMoney.setText("" + NumerUtils.doubleToString(totalListPart + totalListService + Double.valueOf(priceStr)));
        countReceiveMoney();
    }


    /**
     * Exact, case-sensitive match of each token; an empty array or a null searchStr gives false.
     */
    public boolean findStr(String[] result, String searchStr) {
        for (String tempstr : result) {
            if (tempstr.equals(searchStr))
                return true;
        }
        return false;
    }


    @Override
    public void writeOffSucess() {
        AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
        AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
        startActivity(new Intent(this, WorkRecordManageActivity.class));
        finish();
    }

    @Override
    public void setPresenter(XzdAddWorkOrderContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * One handler serves every tappable view. The submit buttons differ only in the openOrderOrPay
     * mode set before openWorkOrder runs: tv_withdraw_cash and tv_open_order use mode 1 with
     * different creWay text, ll_open_withdraw reaches mode 2 through confirmDialog, and
     * tv_disopt_withdraw reaches mode 3 through dialogShow.
     */
    @OnClick({R.id.tv_select_enterdate,
            R.id.iv_edt,
            R.id.fl_select_constultant,
            R.id.iv_parts_add,
            R.id.iv_service_add,
            R.id.ll_open_withdraw,
            R.id.ll_back,
            R.id.fl_member_tv_car_brand_name,
            R.id.fl_select_artificer,
            R.id.fl_select_consultant,
            R.id.fl__select_enterdate,
            R.id.tv_select_service_consultant,
            R.id.tv_other_delete,
            R.id.fl_coupon_select,
            R.id.tv_disopt_withdraw,
            R.id.tv_open_order,
            R.id.tv_withdraw_cash,
            R.id.tv_carid,
            R.id.tv_item01,
            R.id.tv_item02,
            R.id.tv_more,
            R.id.iv_other_add
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item01://选择标签服务项目
                // The flag is what lets showOnceCardResult hide this label and, once both flags
                // are set, the whole label row.
                selectLabel1(0);
                selctLabel01 = true;
                break;
            case R.id.tv_item02://选择标签服务项目
                selectLabel1(1);
                selectLabel02 = true;
                break;
            case R.id.tv_carid:
            case R.id.iv_edt://编辑用户基本信息
                Intent intent = new Intent(this, AddNewCustomerActivity.class);
                intent.putExtra("carId", carId);
                startActivity(intent);
                break;
            case R.id.fl_coupon_select://优惠券
                selectCoupon();
                break;
            case R.id.fl_member_tv_car_brand_name://会员详情
                Intent intent1 = new Intent(this, XzdCustomerDetailActivity.class);
                intent1.putExtra(XzdCustomerDetailActivity.CUS_NO, CUS_NO);
                startActivity(intent1);
                break;
            case R.id.tv_select_enterdate:
            case R.id.fl__select_enterdate:
                selectDate(tvSelectEnterdate);
                break;
            case R.id.tv_disopt_withdraw://储值卡支付
                dialogShow();
                break;
            case R.id.fl_select_artificer://选择其他施工技师
                // JopType 3 and 4 route the job list to the pickers for the other section.
                JopType = 3;
                presenter.getUserJobList(ENGINNER);
                break;
            case R.id.fl_select_consultant://选择其他销售顾问
                JopType = 4;
                presenter.getUserJobList(SALE_CONSULTANT);
                break;
            case R.id.tv_select_service_consultant://选择销售顾问
            case R.id.fl_select_constultant:
                presenter.getServiceConsultantList();

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_parts_add://增加配件项目
                addNewParts();
                break;
            case R.id.iv_other_add://添加其他
                // Only acts while the section is hidden; resetting isOtherDelete brings back the
                // empty-cost and empty-price toasts.
                if (ll_other.getVisibility() ==View.GONE){
                    ll_other.setVisibility(View.VISIBLE);
                    iv_other_add.setVisibility(View.GONE);
                    isOtherDelete = false;
                }
                break;
            case R.id.tv_other_delete://删除其他
                if (ll_other.getVisibility()==View.VISIBLE){
                    // isOtherDelete is set before the fields are cleared, because each cleared
                    // EditText fires its watcher. The price watcher also recomputes totals and
                    // drops the coupon.
                    isOtherDelete = true;
                    ll_other.setVisibility(View.GONE);
                    iv_other_add.setVisibility(View.VISIBLE);
                    edtOtherDetail.setText("");
                    edt_other_cost.setText("");
                    edtOtherPrice.setText("");
                    tv_parts_artificer.setText("");
                    tv_parts_consultant.setText("");
                    edt_other_artificer_income.setText("");
                    edt_other_saler_income.setText("");
                    OtherBuildNameStr = "";
                    OtherBuildIdStr = "";
                    OtherSaleNameStr = "";
                    OtherSaleIdStr = "";

                }
                break;
            case R.id.iv_service_add://服务项目选项
            case R.id.tv_more:
                addServiceItem();
                break;
            case R.id.ll_open_withdraw:
                confirmDialog();
                break;
            case R.id.tv_withdraw_cash://挂单
                // Hanging an order only saves it, so the step after locking uses mode 1.
                openOrderOrPay = 1;
                openWorkOrder("挂单");
                break;
            case R.id.tv_open_order://开单
                openOrderOrPay = 1;
                openWorkOrder("未结算");
                break;
        }
    }

    private void selectPartsEnginner(List<GetUserJobListModel.ResultBean> list) {
        // Preselects the row's current technicians by USR_ID. On confirm, the new list follows the
        // job list's order and holds users whose map value is true. Example: map {4:true, 9:false}
        // with job list [9, 4] gives [4]. A null or empty map stores null.
        Map<Integer, Boolean> selectMap = new HashMap<>();
        List<GetUserJobListModel.ResultBean> enginnerSelectList = mPartList.get(selectPartsPostion).getEnginnerSelectList();
        if (enginnerSelectList != null && enginnerSelectList.size() > 0) {
            for (int i = 0; i < enginnerSelectList.size(); i++) {
                selectMap.put(enginnerSelectList.get(i).getUSR_ID(), true);
            }
        }
        //选择施工技师多选
        MultiplySelectDialog.newInstance(list, selectMap).setOnConfirmListener(new MultiplySelectDialog.onConfirmListener() {
            @Override
            public void onConfirm(Map<Integer, Boolean> map) {
                List<GetUserJobListModel.ResultBean> enginnerSelectList = null;
                //遍历加入选中的施工技师
                if (map != null && map.size() > 0) {
                    enginnerSelectList = new ArrayList<>();
                    for (int i = 0; i < partsEnginnerList.size(); i++) {
                        int id = partsEnginnerList.get(i).getUSR_ID();
                        if (map.containsKey(id)) {
                            if (map.get(id)) {
                                enginnerSelectList.add(partsEnginnerList.get(i));
                            }
                        }

                    }

                }

                mPartList.get(selectPartsPostion).setEnginnerSelectList(enginnerSelectList);
                mXzdWorkPartsListAdapter.notifyDataSetChanged();
            }
        }).show(NewXzdAddWorkOrderActivity.this);
    }

    /**
     * 选择销售顾问
     *
     * @param list
     */
    private void selectPartsCousultant(List<GetUserJobListModel.ResultBean> list) {
        // Builds a map with every user set to false except the row's current consultant. On
        // confirm, the first true entry in job-list order becomes the consultant. The listener is
        // created new for each dialog, so with no true entry mResultBean stays null and the
        // consultant is cleared.
        Map<Integer, Boolean> selectMap = new HashMap<>();
        int saleId = 0;
        GetUserJobListModel.ResultBean saleConsultant = mPartList.get(selectPartsPostion).getSaleConsultant();
        if (saleConsultant != null) {
            saleId = saleConsultant.getUSR_ID();
            for (int i = 0; i < list.size(); i++) {
                if (saleId == list.get(i).getUSR_ID()) {
                    selectMap.put(list.get(i).getUSR_ID(), true);
                } else {
                    selectMap.put(list.get(i).getUSR_ID(), false);

                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                selectMap.put(list.get(i).getUSR_ID(), false);
            }
        }

        SingleSelectDialog.newInstance(list, selectMap).setOnConfirmListener(new SingleSelectDialog.onConfirmListener() {
            private GetUserJobListModel.ResultBean mResultBean;

            @Override
            public void onConfirm(Map<Integer, Boolean> map) {
                if (map != null && map.size() > 0) {
                    for (int i = 0; i < partsConsultantList.size(); i++) {
                        int id = partsConsultantList.get(i).getUSR_ID();
                        if (map.containsKey(id)) {
                            if (map.get(id)) {
                                mResultBean = partsConsultantList.get(i);
                                break;
                            }
                        }
                    }
                }

                mPartList.get(selectPartsPostion).setSaleConsultant(mResultBean);
                mXzdWorkPartsListAdapter.notifyDataSetChanged();
            }
        }).show(NewXzdAddWorkOrderActivity.this);
    }

    //选择其他施工技师
    private void selectOtherEnginner(List<GetUserJobListModel.ResultBean> list) {

        //选择施工技师多选
        MultiplySelectDialog.newInstance(list, otherSelectEnginnerMap).setOnConfirmListener(new MultiplySelectDialog.onConfirmListener() {
            // Every key in the returned map is joined: names with "、" for the label, names and ids
            // with "," for submission, with the trailing separator cut. Example: keys 3 and 7 give
            // the ids "3,7". An empty map clears all three strings; the map also becomes the next
            // preselection.
            @Override
            public void onConfirm(Map<Integer, Boolean> map) {
                LogUtils.e("====map======" + map.size());
                otherSelectEnginnerMap = map;
                if (otherSelectEnginnerMap != null) {
                    if (otherSelectEnginnerMap.size() > 0) {
                        LogUtils.e("====otherSelectEnginnerMap===" + otherSelectEnginnerMap.size());
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sbid = new StringBuilder();
                        StringBuilder sbname = new StringBuilder();
                        Iterator<Integer> iterator = otherSelectEnginnerMap.keySet().iterator();
                        while (iterator.hasNext()) {
                            Integer next = iterator.next();
                            for (int i = 0; i < otherEnginnerList.size(); i++) {
                                if (next == otherEnginnerList.get(i).getUSR_ID()) {
                                    sb.append(otherEnginnerList.get(i).getUSR_REAL_NAME()).append("、");
                                    sbname.append(otherEnginnerList.get(i).getUSR_REAL_NAME()).append(",");
                                    sbid.append(otherEnginnerList.get(i).getUSR_ID()).append(",");
                                }
                            }

                        }
                        OtherBuildNameStr = sbname.substring(0, sbname.length() - 1);
                        OtherBuildIdStr = sbid.substring(0, sbid.length() - 1);
                        String substring = sb.substring(0, sb.length() - 1);
                        tv_parts_artificer.setText(substring);
                    } else {
                        OtherBuildNameStr = "";
                        OtherBuildIdStr = "";
                        tv_parts_artificer.setText("");
                    }
                }
            }
        }).show(NewXzdAddWorkOrderActivity.this);
    }

    private void selectOtherCousultant(List<GetUserJobListModel.ResultBean> list) {

        // The shared map is seeded with false for every user only while it is empty, so later
        // calls keep the earlier choice as the preselection.
        if (otherSelectConsultantMap.size() == 0) {
            for (int i = 0; i < list.size(); i++) {
                otherSelectConsultantMap.put(list.get(i).getUSR_ID(), false);
            }
        }


        SingleSelectDialog.newInstance(list, otherSelectConsultantMap).setOnConfirmListener(new SingleSelectDialog.onConfirmListener() {


            @Override
            public void onConfirm(Map<Integer, Boolean> map) {
                //单选返回，true加入到售后工单参数对象中
                otherSelectConsultantMap = map;
                // Only true entries are joined, using the first user whose id matches. A null or
                // empty map clears the label alone, leaving the name and id strings as they were.
                if (otherSelectConsultantMap != null && otherSelectConsultantMap.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sbname = new StringBuilder();
                    StringBuilder sbid = new StringBuilder();

                    Iterator<Integer> iterator = otherSelectConsultantMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        boolean checkTrue = otherSelectConsultantMap.get(next);
                        if (checkTrue) {
                            for (int i = 0; i < otherConsultantList.size(); i++) {
                                if (next == otherConsultantList.get(i).getUSR_ID()) {
                                    sb.append(otherConsultantList.get(i).getUSR_REAL_NAME()).append("、");
                                    sbname.append(otherConsultantList.get(i).getUSR_REAL_NAME()).append(",");
                                    sbid.append(otherConsultantList.get(i).getUSR_ID()).append(",");
                                    break;
                                }
                            }
                        }

                    }
                    if (sb.length() > 0) {
                        // Trailing separators are dropped only when something was checked.
                        // Otherwise the label and the name and id strings are cleared.
                        OtherSaleNameStr = sbname.substring(0, sbname.length() - 1);
                        OtherSaleIdStr = sbid.substring(0, sbid.length() - 1);
                        String substring = sb.substring(0, sb.length() - 1);
                        tv_parts_consultant.setText(substring);
                    } else {
                        OtherSaleNameStr = "";
                        OtherSaleIdStr = "";
                        tv_parts_consultant.setText("");
                    }

                } else {
                    tv_parts_consultant.setText("");
                }
            }
        }).show(NewXzdAddWorkOrderActivity.this);
    }

    private void selectEnginner(List<GetUserJobListModel.ResultBean> list) {
        Map<Integer, Boolean> selectMap = new HashMap<>();
        // Works like selectPartsEnginner, but for the service row at selectServicePos, which is
        // refreshed with setNewData.
        List<GetUserJobListModel.ResultBean> firstSelectList = serviceShowList.get(selectServicePos).getEnginnerSelectList();
        if (firstSelectList != null && firstSelectList.size() > 0) {
            for (int i = 0; i < firstSelectList.size(); i++) {
                selectMap.put(firstSelectList.get(i).getUSR_ID(), true);
            }
        }
        //选择施工技师多选
        MultiplySelectDialog.newInstance(list, selectMap).setOnConfirmListener(new MultiplySelectDialog.onConfirmListener() {
            @Override
            public void onConfirm(Map<Integer, Boolean> map) {
                List<GetUserJobListModel.ResultBean> enginnerSelectList = null;
                //遍历加入选中的施工技师
                if (map != null && map.size() > 0) {
                    enginnerSelectList = new ArrayList<>();
                    for (int i = 0; i < enginnerList.size(); i++) {
                        int id = enginnerList.get(i).getUSR_ID();
                        if (map.containsKey(id)) {
                            if (map.get(id)) {
                                enginnerSelectList.add(enginnerList.get(i));
                            }
                        }

                    }

                }

                serviceShowList.get(selectServicePos).setEnginnerSelectList(enginnerSelectList);
                mXzdOpenWorkOrderServiceAdapter.setNewData(serviceShowList);
            }
        }).show(NewXzdAddWorkOrderActivity.this);
    }

    /**
     * 选择销售顾问
     *
     * @param list
     */
    private void selectCousultant(List<GetUserJobListModel.ResultBean> list) {
        Map<Integer, Boolean> selectMap = new HashMap<>();
        int saleId = 0;
        // Works like selectPartsCousultant, but for the service row at selectServicePos. With no
        // true entry the new listener's mResultBean is null, so the consultant is cleared.
        GetUserJobListModel.ResultBean saleConsultant = serviceShowList.get(selectServicePos).getSaleConsultant();
        if (saleConsultant != null) {
            saleId = saleConsultant.getUSR_ID();
            for (int i = 0; i < list.size(); i++) {
                if (saleId == list.get(i).getUSR_ID()) {
                    selectMap.put(list.get(i).getUSR_ID(), true);
                } else {
                    selectMap.put(list.get(i).getUSR_ID(), false);

                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                selectMap.put(list.get(i).getUSR_ID(), false);
            }
        }


        SingleSelectDialog.newInstance(list, selectMap).setOnConfirmListener(new SingleSelectDialog.onConfirmListener() {
            private GetUserJobListModel.ResultBean mResultBean;

            @Override
            public void onConfirm(Map<Integer, Boolean> map) {
                if (map != null && map.size() > 0) {
                    for (int i = 0; i < consultantList.size(); i++) {
                        int id = consultantList.get(i).getUSR_ID();
                        if (map.containsKey(id)) {
                            if (map.get(id)) {
                                mResultBean = consultantList.get(i);
                                break;
                            }
                        }
                    }
                }

                serviceShowList.get(selectServicePos).setSaleConsultant(mResultBean);
                mXzdOpenWorkOrderServiceAdapter.setNewData(serviceShowList);
            }
        }).show(NewXzdAddWorkOrderActivity.this);
    }


    private void dialogShow() {
        // The dialog's reply text picks the stored-value method: the scan label gives 0 and any
        // other text gives 1. The order is then submitted in mode 3.
        DisoptDialog.newInstance().setOnInputListener(new DisoptDialog.onInputListener() {
            @Override
            public void inputContent(String reason) {
                if ("扫描支付".equals(reason)) {
                    StoredValuePayType = 0;//储值卡支付方式 0-扫码支付 1-直接扣额
                } else {
                    StoredValuePayType = 1;
                }
                openOrderOrPay = 3;
                openWorkOrder("未结算");
            }
        }).show(NewXzdAddWorkOrderActivity.this);

    }

    private void dispotWithdraw() {
        // Runs after locking in mode 3 when the payable is not 0. Both screens get txnId, the
        // payable text and cardList. The direct-deduction screen also gets CUS_NO and MEMBER_NO
        // from resultBeanMembers, which is set because openWorkOrder submits only for members.
        if (StoredValuePayType == 0) {//扫描码支付
            Intent intent = new Intent(this, ScanQrcodeActivity.class);
            String totalMoney = tvReceiveMoney.getText().toString();
            intent.putExtra("orderId", txnId);
            intent.putExtra("from", "新增工单");
            intent.putExtra("totalMoney", totalMoney);

            LogUtils.e("======cardList0000========"+cardList.size());
            Bundle bundle = new Bundle();
            bundle.putSerializable("cardList", (Serializable) cardList);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (StoredValuePayType == 1) {//会员卡支付
            Intent intent = new Intent(this, DirectDeductionActivity.class);
            String totalMoney = tvReceiveMoney.getText().toString();
            intent.putExtra("orderId", txnId);
            intent.putExtra("totalMoney", totalMoney);
            intent.putExtra("from", "新增工单");
            intent.putExtra("cusNo", resultBeanMembers.getCUS_NO());
            intent.putExtra("memberNo", resultBeanMembers.getMEMBER_NO());
            Bundle bundle = new Bundle();
            bundle.putSerializable("cardList", (Serializable) cardList);
            intent.putExtras(bundle);
            startActivity(intent);

        }

    }

    private void confirmDialog() {
        // The dialog's cancelWorkOrder callback is the path that submits in mode 2.
        OpenOrderPayDialog.newInstance().setOnShareType(new OpenOrderPayDialog.onShareType() {
            @Override
            public void cancelWorkOrder() {
                openOrderOrPay = 2;
                openWorkOrder("未结算");
            }
        }).show(NewXzdAddWorkOrderActivity.this);


    }


    private void openWorkOrder(String creWay) {
        // Checks run in this order, each with its own toast: not a member; no services, no filled
        // parts and an empty other section; incomplete parts; incomplete other section. The form
        // is then gathered into service, once-card and coupon parameters for presenter.updateSo.
        if (isMembers == 0) {
            ToastUtil.showToast("非会员不能开单");
            return;
        }

        boolean partNull = false;
        boolean noIsNull = false;//是否为空,没有一个填写内容
        boolean partAmtNullStatus = false;//配件信息是否不完整
        boolean otherStatus = false;//其他信息是否全部为空
        boolean otherWanShanStatus = false;///判断其他信息，只要不为空，都需要完善信息
        //如果三项全部为空不能下单
        if (serviceShowList == null || serviceShowList.size() == 0) {//服务
            partNull = true;
        }
        if (serviceShowList == null || mPartList.size() == 0) {//配件
            noIsNull = true;
        }
        // The first part row alone decides whether parts count as filled. An untouched row has a
        // blank name and remark, an amount of -1, no technicians and no consultant.
        if (mPartList.size() > 0) {
            String goodsName = mPartList.get(0).getGoodsName();
            String goodsRmk = mPartList.get(0).getGoodsRmk();
            double goodsAmt = mPartList.get(0).getGoodsAmt();
            List<GetUserJobListModel.ResultBean> enginnerSelectList = mPartList.get(0).getEnginnerSelectList();
            GetUserJobListModel.ResultBean saleConsultant = mPartList.get(0).getSaleConsultant();
            if (TextUtils.isEmpty(goodsName) && TextUtils.isEmpty(goodsRmk) && goodsAmt == -1 && enginnerSelectList.size() == 0 && saleConsultant == null) {
                noIsNull = true;
            } else {
                noIsNull = false;
            }
            LogUtils.e("====配件添加之后没有填写的======" + noIsNull);
            int status = 0;
            // A row is incomplete when exactly one of name and amount is set, or when remark,
            // technicians or consultant are set but the name or amount is missing; an amount of -1
            // counts as unset. Example: a name with amount -1 is incomplete, while a fully blank
            // row passes.
            for (int i = 0; i < mPartList.size(); i++) {
                String goodsName1 = mPartList.get(i).getGoodsName();
                String goodsRmk1 = mPartList.get(i).getGoodsRmk();
                double goodsAmt1 = mPartList.get(i).getGoodsAmt();
                List<GetUserJobListModel.ResultBean> enginnerSelectList1 = mPartList.get(i).getEnginnerSelectList();
                GetUserJobListModel.ResultBean saleConsultant1 = mPartList.get(i).getSaleConsultant();
                if (!TextUtils.isEmpty(goodsName1) && goodsAmt1 == -1 || TextUtils.isEmpty(goodsName1) && goodsAmt1 >= 0) {
                    status |= 1;
                }

                boolean b1 = TextUtils.isEmpty(goodsRmk1) && enginnerSelectList1.size() <= 0 && saleConsultant1 == null;
                if (!b1 && (TextUtils.isEmpty(goodsName1) || goodsAmt1 == -1)) {
                    status |= 1;
                }
            }

            if (status == 1) {
                partAmtNullStatus = true;
            }

        }
        // For a visible section, otherStatus is true only when all seven fields are empty, and
        // otherWanShanStatus is true when any field has text but the detail or price is empty. A
        // hidden section counts as empty.
        if (ll_other.getVisibility() == View.VISIBLE) {
            otherStatus = isOtherAllNull();

            if (TextUtils.isEmpty(edtOtherDetail.getText().toString().trim())
                    && !TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())) {
                otherWanShanStatus = true;
            } else if (!TextUtils.isEmpty(edtOtherDetail.getText().toString().trim())
                    && TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())) {
                otherWanShanStatus = true;
            }

            if (hasOtherNotNull()) {
                if (TextUtils.isEmpty(edtOtherDetail.getText().toString().trim()) || TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())) {
                    otherWanShanStatus = true;
                }
            }

        } else if (ll_other.getVisibility() == View.GONE) {
            otherStatus = true;
        }
        // Blocks only when the service list is empty, parts are empty or untouched, and the other
        // section is empty.
        if (partNull && noIsNull && otherStatus) {
            ToastUtil.showToast("服务项目、配件、其他任意必填一个");
            return;
        }


        if (partAmtNullStatus) {
            ToastUtil.showToast("请完善配件信息");
            return;
        }

        if (otherWanShanStatus) {
            ToastUtil.showToast("请完善其他信息");
            return;
        }

        // The payable amount comes from the label that countReceiveMoney fills, so it already
        // includes the once-card and coupon deductions.
        String TXNAMT = tvReceiveMoney.getText().toString();
        double receiveMoney = 0d;

        if (!TextUtils.isEmpty(TXNAMT)) {
            receiveMoney = Double.valueOf(TXNAMT);
        }

        // The label text is sent as the consultant name along with SoScId from the consultant
        // picker.
        String SoScName = tvSelectServiceConsultant.getText().toString().trim();
        String OTHERCHARGEITEM = edtOtherDetail.getText().toString().trim();
        double OTHERCHARGECOST = 0d;
        if (!TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())) {
            OTHERCHARGECOST = Double.valueOf(edtOtherPrice.getText().toString().trim());
        }

        String BzNote = edtRemark.getText().toString().trim();
        String SoScTime = tvSelectEnterdate.getText().toString().trim();
        String mBuilder = edtEnginer.getText().toString().trim();


        double ARTIFICER_INCOME = 0d;//施工提成
        if (!TextUtils.isEmpty(edt_other_artificer_income.getText().toString().trim())) {
            ARTIFICER_INCOME = Double.valueOf(edt_other_artificer_income.getText().toString().trim());
        }
        double SALE_INCOME = 0d;//销售提成
        if (!TextUtils.isEmpty(edt_other_saler_income.getText().toString().trim())) {
            SALE_INCOME = Double.valueOf(edt_other_saler_income.getText().toString().trim());
        }
        double OTHERCHARGECOST_RAW = 0d;//其他成本
        if (!TextUtils.isEmpty(edt_other_cost.getText().toString().trim())) {
            OTHERCHARGECOST_RAW = Double.valueOf(edt_other_cost.getText().toString().trim());
        }



        serviceParamsList.clear();//每次都清空
        // The flags record whether any item ends as type 3 or 4. They decide below which card and
        // coupon lists go out with the order.
        int storedValType = 0;//最近一次设置的类型：0-未使用次卡或优惠券  3-使用次卡  4-使用优惠券
        boolean hasItemOnceCard = false;
        boolean hasItemCoupon = false;
        // Each service becomes one ServiceParamsModel with an empty itemId and its price as
        // GoodsAmt. Its type is 3 when a once card is attached, which also makes EXEMPT_AMT the
        // full price. It is 4 when the item-level coupon targets this item id, and 0 otherwise.
        // Type 4 replaces type 3 and its COUPON_NO. Example: item X with a card and the coupon on
        // X becomes type 4 with the coupon number, and EXEMPT_AMT is still its price.
        for (int i = 0; i < serviceShowList.size(); i++) {
            OpenOrderServiceItemModel openOrderServiceItemModel = serviceShowList.get(i);
            String itemId = openOrderServiceItemModel.getItemId();
            LogUtils.e("======serviceTargetList========" + openOrderServiceItemModel.getItemName());
            ServiceParamsModel serviceParamsModel = new ServiceParamsModel();
            serviceParamsModel.setItemId("");
            serviceParamsModel.setGoodsAmt(openOrderServiceItemModel.getITEM_RP());
            serviceParamsModel.setGoodsNo(openOrderServiceItemModel.getItemId());
            serviceParamsModel.setGoodsName(openOrderServiceItemModel.getItemName());
            serviceParamsModel.setGoodsRmk(openOrderServiceItemModel.getITEM_RMK());

            int itemStoredValType;//当前服务项目的类型
            if (openOrderServiceItemModel.getCanOnceCardListBean() != null) {
                LogUtils.e("======openOrderServiceItemModel=========" + openOrderServiceItemModel.getCanOnceCardListBean().getCOUPON_NO());
                serviceParamsModel.setEXEMPT_AMT(openOrderServiceItemModel.getITEM_RP());
                serviceParamsModel.setCOUPON_NO(openOrderServiceItemModel.getCanOnceCardListBean().getCOUPON_NO());
                itemStoredValType = 3;
                storedValType = 3;
            }else {
                serviceParamsModel.setEXEMPT_AMT(0d);
                itemStoredValType = 0;
            }
            if (itemStoredValType != 3) {
                serviceParamsModel.setCOUPON_NO("");
            }

            if (mCouponParamsSelectItemModel != null) {//使用优惠券
                String serviceItemId = mCouponParamsSelectItemModel.getServiceItemId();
                if (!TextUtils.isEmpty(serviceItemId)) {
                    if (itemId.equals(serviceItemId)) {

                        serviceParamsModel.setCOUPON_NO(mCouponParamsSelectItemModel.getCOUPON_NO());
                        itemStoredValType = 4;
                        storedValType = 4;
                    }
                }

            }
            serviceParamsModel.setSTORED_VAL_TYPE(itemStoredValType);
            if (itemStoredValType == 3) {
                hasItemOnceCard = true;
            } else if (itemStoredValType == 4) {
                hasItemCoupon = true;
            }

            List<GetUserJobListModel.ResultBean> enginnerSelectList = openOrderServiceItemModel.getEnginnerSelectList();
            // Technician ids and names are joined with "," and the trailing comma is removed, so
            // ids 3 and 7 give "3,7". With no technicians both fields are empty strings.
            if (enginnerSelectList != null && enginnerSelectList.size() > 0) {
                StringBuilder sbName = new StringBuilder();
                StringBuilder sbId = new StringBuilder();
                for (int j = 0; j < enginnerSelectList.size(); j++) {
                    int builderId = enginnerSelectList.get(j).getUSR_ID();
                    String builder = enginnerSelectList.get(j).getUSR_REAL_NAME();
                    sbId.append("" + builderId).append(",");
                    sbName.append("" + builder).append(",");

                }
                if (sbId.length() > 0) {
                    serviceParamsModel.setBUILDER_IDS(sbId.substring(0, sbId.length() - 1));
                }else {
                    serviceParamsModel.setBUILDER_IDS("");
                }
                if (sbName.length() > 0) {
                    serviceParamsModel.setBUILDER_NAMES(sbName.substring(0, sbName.length() - 1));
                }else {
                    serviceParamsModel.setBUILDER_NAMES("");
                }

            } else {
                serviceParamsModel.setBUILDER_IDS("");
                serviceParamsModel.setBUILDER_NAMES("");
            }

            GetUserJobListModel.ResultBean saleConsultant = openOrderServiceItemModel.getSaleConsultant();//销售顾问
            // With no consultant, the id and name are sent as empty strings.
            if (saleConsultant != null) {
                serviceParamsModel.setSALE_ID("" + saleConsultant.getUSR_ID());
                serviceParamsModel.setSALE_NAME("" + saleConsultant.getUSR_REAL_NAME());
            } else {
                serviceParamsModel.setSALE_ID("");
                serviceParamsModel.setSALE_NAME("");
            }

            serviceParamsList.add(serviceParamsModel);

        }


        //发送次卡优惠参数
        onceCardParamsList.clear();
        // Both lists are rebuilt together from the services that carry a card, one type-3 entry
        // per card with the item id and full price. Index i in each list therefore refers to the
        // same service, which showSucess relies on.
        cardLockList.clear();
        for (int i = 0; i < serviceShowList.size(); i++) {
            OpenOrderServiceItemModel openOrderServiceItemModel = serviceShowList.get(i);
            if (openOrderServiceItemModel != null) {
                GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = openOrderServiceItemModel.getCanOnceCardListBean();
                if (canOnceCardListBean != null) {
                    String itemId = openOrderServiceItemModel.getItemId();
                    double itemRp = openOrderServiceItemModel.getITEM_RP();
                    CouponParamsModel couponParamsModel = new CouponParamsModel();
                    couponParamsModel.setCOUPON_NO(canOnceCardListBean.getCOUPON_NO());
                    couponParamsModel.setSTORED_VAL_TYPE(3);//3-代表使用次卡
                    couponParamsModel.setProNo(itemId);
                    couponParamsModel.setEXP_AMT(itemRp);

                    cardLockList.add(canOnceCardListBean);
                    onceCardParamsList.add(couponParamsModel);
                }
            }
        }


        // The order-level coupon carries the amount already lowered by countReceiveMoney.
        if (mCouponParamsModel != null) {//使用优惠券
            mCouponParamsModel.setEXP_AMT(couponDiscountMoney);
        }

        // When any item carries the coupon, it is already in that item's COUPON_NO, so the
        // order-level coupon model is not sent.
        if (hasItemCoupon){
            mCouponParamsModel=null;
        }






        // Every service with a card starts as type 3, so hasItemOnceCard is false only when the
        // coupon took over every such service. Only then does the once-card list go out filled;
        // otherwise an empty list is sent.
        onceCardParamsNewList.clear();
        onceCardParamsNewList.addAll(onceCardParamsList);
        if (hasItemOnceCard){
            onceCardParamsNewList.clear();
        }



        // Arguments must follow the order of the presenter's updateSo parameters. Several slots
        // are fixed empty strings and false, and mResQmList and mPartList are passed as the lists
        // this class keeps using.
        presenter.updateSo(
                mBRAND_name,
                carId,
                "",
                receiveMoney,
                SoScName,
                SoScId,
                creWay,
                "",
                OTHERCHARGEITEM,
                OTHERCHARGECOST,
                "",
                BzNote,
                CUS_NO,
                SoScTime,
                CUS_MOBILE,
                mCUS_name,
                mBuilder,
                SoPayType,
                false,
                ARTIFICER_INCOME,
                SALE_INCOME,
                OTHERCHARGECOST_RAW,
                OtherBuildIdStr,
                OtherBuildNameStr,
                OtherSaleIdStr,
                OtherSaleNameStr,
                mResQmList,
                mPartList,
                serviceParamsList,
                mCouponParamsModel,
                onceCardParamsNewList);

    }

    /**
     * True when any of the seven other-section fields has text; it is the exact negation of
     * isOtherAllNull over the same fields.
     */
    private boolean hasOtherNotNull() {
        return !TextUtils.isEmpty(edtOtherDetail.getText().toString().trim())
                || !TextUtils.isEmpty(edt_other_cost.getText().toString().trim())
                || !TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())
                || !TextUtils.isEmpty(tv_parts_artificer.getText().toString().trim())
                || !TextUtils.isEmpty(tv_parts_consultant.getText().toString().trim())
                || !TextUtils.isEmpty(edt_other_artificer_income.getText().toString().trim())
                || !TextUtils.isEmpty(edt_other_saler_income.getText().toString().trim());
    }

    private boolean isOtherAllNull() {
        return TextUtils.isEmpty(edtOtherDetail.getText().toString().trim())
                && TextUtils.isEmpty(edt_other_cost.getText().toString().trim())
                && TextUtils.isEmpty(edtOtherPrice.getText().toString().trim())
                && TextUtils.isEmpty(tv_parts_artificer.getText().toString().trim())
                && TextUtils.isEmpty(tv_parts_consultant.getText().toString().trim())
                && TextUtils.isEmpty(edt_other_artificer_income.getText().toString().trim())
                && TextUtils.isEmpty(edt_other_saler_income.getText().toString().trim());
    }

    private void selectCoupon() {
        // actualMoney is the displayed total minus the once-card discount, so coupons are offered
        // against what remains. Example: a total of 350 with a once-card discount of 200 gives
        // 150. Every service is passed with its price and BG_ITEM_ID, together with the current
        // coupon bean and the service list.
        String totalMoneyTemp = tvTotalMoney.getText().toString().trim();
        if (TextUtils.isEmpty(totalMoneyTemp)) {
            totalMoneyTemp = "0";
        }

        double totalMoney = Double.valueOf(totalMoneyTemp);
        double actualMoney = totalMoney - discountOnceCardMoney;
        LogUtils.e("====actualMoney======" + actualMoney);
        Intent intent = new Intent(this, XzdDiscountCouponActivity.class);
        intent.putExtra("cus_no", CUS_NO);
        intent.putExtra("isall", "1");
        intent.putExtra("actualMoney", actualMoney);
        Bundle bundle = new Bundle();
        ArrayList<ServiceProModel> serviceProModelList = new ArrayList<>();
        for (int i = 0; i < serviceShowList.size(); i++) {
            ServiceProModel serviceProModel = new ServiceProModel();
            OpenOrderServiceItemModel openOrderServiceItemModel = serviceShowList.get(i);
            serviceProModel.setGOODS_NO(openOrderServiceItemModel.getItemId());
            serviceProModel.setGOODS_NAME(openOrderServiceItemModel.getItemName());
            serviceProModel.setITEM_RP(openOrderServiceItemModel.getITEM_RP());
            serviceProModel.setBG_ITEM_ID(openOrderServiceItemModel.getBG_ITEM_ID());
            serviceProModelList.add(serviceProModel);
        }

        bundle.putSerializable("serviceProModelList", serviceProModelList);
        bundle.putSerializable("mCanCouInfoBean", mCanCouInfoBean);
        bundle.putSerializable("serviceShowList", (Serializable) serviceShowList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void addServiceItem() {
        // Passes the current service list to the picker; selectServiceItems rebuilds
        // serviceShowList when a SelectServiceItemsEvent arrives.
        Intent intent = new Intent(this, XzdOpenOrderServerListActivity.class);
        intent.putExtra("cus_no", CUS_NO);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceShowList", (Serializable) this.serviceShowList);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void selectDate(final TextView textView) {

        // The listener is registered before the dialog is shown and writes the date straight into
        // the given label, which openWorkOrder later reads as SoScTime.
        DateSelectUtils.getInstance().setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                textView.setText(date);
            }
        });
        DateSelectUtils.showDateSelect(NewXzdAddWorkOrderActivity.this).show();


    }


    private void addNewParts() {
        // A new blank row is added only when the last row has a name. The blank GoodsQm's default
        // values are what openWorkOrder checks to decide whether the row is filled.
        int size = mPartList.size();
        if (size > 0) {
            if (TextUtils.isEmpty(mPartList.get(size - 1).getGoodsName())) {
                ToastUtil.toastShortShow(getApplicationContext(), "已有数据不能为空");
                return;
            }
        }
        GoodsQm goods = new GoodsQm();
        mPartList.add(goods);
        mXzdWorkPartsListAdapter.notifyDataSetChanged();
    }


    private void selectPic() {
        // The chooser dialog is rebuilt on each tap, so dialog always refers to the one currently
        // showing.
        initchagePic();
        dialog.show(getActivity());
    }

    private SelectDialog dialog;


    private void initchagePic() {
        ArrayList<String> items = new ArrayList<>();
        items.add("从相册中选择");
        items.add("拍照");
        dialog = SelectDialog.newInstance(items);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A capture target is prepared for both choices: a timestamped file under /temp on
                // external storage, with the folder created if missing. Compression options are
                // set before either action, and position 0 picks one image from the gallery.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0:
                        takePhoto.onPickMultiple(1);  // 相册
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);  // 拍照
                        break;

                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Dismisses the chooser and uploads the compressed image; the uploaded result then fills
        // the slot at selectPicPos.
        if (null != dialog) {
            dialog.dismiss();
        }
        final String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);

    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private void uploadImg(String imgUrl) {
        // On success the returned file reference goes to dealImagPath; on failure only a toast
        // appears and the slot is left unchanged.
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imFile) {
                dealImagPath(imFile);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    private void dealImagPath(String imFile) {

        // A position equal to the list size appends a new attachment; any other position replaces
        // that slot. File names count from 1, so position 0 gives 工单附件1.jpg.
        if (selectPicPos == mResQmList.size()) {
            ResQm resQm = new ResQm();
            resQm.setFilePath(imFile);
            resQm.setFileType("img");
            resQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.add(resQm);
        } else {
            ResQm resQm = mResQmList.get(selectPicPos);
            resQm.setFilePath(imFile);
            resQm.setFileType("img");
            resQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, resQm);

        }
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    /**
     * Shared with the upload adapter and sent with updateSo. It is initialised when the object is
     * constructed, so it exists before initData binds it.
     */
    private List<ResQm> mResQmList = new ArrayList<>();
    private int selectPicPos = 0;

    @Override
    public void onPicClick(int position) {
        // Records the tapped slot before the chooser opens, so dealImagPath knows whether to
        // append or replace.
        selectPicPos = position;
        selectPic();
    }

    /**
     * 选择服务项目
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectServiceItems(SelectServiceItemsEvent event) {
        // Any refresh first drops the order-level coupon. An empty selection clears the services
        // and once-card choices and recomputes totals. Otherwise the list is rebuilt from the
        // event, keeping each item's once card, consultant and technicians; then the labels are
        // updated and a fresh once-card match is requested.
        if (event.isHasRefrsh()) {//判断
            //判断有没有选择优惠券
            tvCoupon.setText("0");
            mCouponParamsModel = null;
            couponDiscountMoney = 0;
            countReceiveMoney();

            List<XzdGroupServiceModel> selectServiceList = event.getSelectServiceList();
            LogUtils.e("========传递过来的勾选的服务列表数据============" + selectServiceList.size());
            if (selectServiceList.size() == 0) {//如果传递过来的数据为空，则说明没有勾选

                serviceShowList.clear();
                selectDeiverMap.clear();
                mXzdOpenWorkOrderServiceAdapter.setNewData(serviceShowList);
                totalListService = 0.0;
                countOnceCard(serviceShowList);
                countTotal(serviceShowList);
            } else if (selectServiceList != null && selectServiceList.size() > 0) {
                serviceShowList.clear();
                selectDeiverMap.clear();
                for (int i = 0; i < selectServiceList.size(); i++) {
                    OpenOrderServiceItemModel openOrderServiceItemModel = new OpenOrderServiceItemModel();
                    XzdGroupServiceModel selectModel = selectServiceList.get(i);
                    openOrderServiceItemModel.setBG_ITEM_ID(selectModel.getBG_ITEM_ID());
                    GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = selectModel.getCanOnceCardListBean();
                    if (canOnceCardListBean != null) {
                        String itemId = selectModel.getItemId();
                        selectDeiverMap.put(itemId, canOnceCardListBean);
                    }
                    openOrderServiceItemModel.setCanOnceCardListBean(canOnceCardListBean);

                    openOrderServiceItemModel.setITEM_RMK(selectModel.getITEM_RMK());
                    openOrderServiceItemModel.setITEM_RP(selectModel.getITEM_RP());
                    openOrderServiceItemModel.setItemId(selectModel.getItemId());
                    openOrderServiceItemModel.setItemName(selectModel.getItemName());
                    openOrderServiceItemModel.setOnceCarIdNum(0);
                    openOrderServiceItemModel.setSaleConsultant(selectModel.getSaleConsultant());
                    openOrderServiceItemModel.setEnginnerSelectList(selectModel.getEnginnerSelectList());
                    serviceShowList.add(openOrderServiceItemModel);
                }

                judgeLabelIsShow(serviceShowList);

                matchServiceItemsOnceCard(serviceShowList);

            }

        }


    }

    private void judgeLabelIsShow(List<OpenOrderServiceItemModel> serviceShowList) {

        // Hides a quick-add label when its top service is already in the list; this method only
        // hides labels and never shows them again.
        boolean itemlabel01 = false;
        boolean itemlabel02 = false;
        for (int i = 0; i < serviceShowList.size(); i++) {
            String itemId = serviceShowList.get(i).getItemId();
            for (int j = 0; j < top2ServiceList.size(); j++) {
                if (TextUtils.equals(itemId, top2ServiceList.get(j).getItemId())) {
                    if (j == 0) {
                        itemlabel01 = true;
                    }
                    if (j == 1) {
                        itemlabel02 = true;
                    }
                }
            }
        }

        if (itemlabel01) {
            mTvItem01.setVisibility(View.GONE);
        }

        if (itemlabel02) {
            mTvItem02.setVisibility(View.GONE);
        }

        if (itemlabel01 && itemlabel02) {
            llMore.setVisibility(View.GONE);
        }
    }

    /**
     * 匹配次卡
     */
    private void matchServiceItemsOnceCard(List<OpenOrderServiceItemModel> serviceShowList) {
        serviceProModelList.clear();
        // totalAmt is an int, so each += truncates. Example: 99.5 gives 99, and adding 0.8 still
        // leaves 99. One ServiceProModel per service is sent together with the customer number.
        int totalAmt = 0;
        for (int i = 0; i < serviceShowList.size(); i++) {
            ServiceProModel serviceProModel = new ServiceProModel();
            serviceProModel.setGOODS_NO(serviceShowList.get(i).getItemId());
            serviceProModel.setGOODS_NAME(serviceShowList.get(i).getItemName());
            serviceProModel.setBG_ITEM_ID(serviceShowList.get(i).getBG_ITEM_ID());
            totalAmt += serviceShowList.get(i).getITEM_RP();
            serviceProModelList.add(serviceProModel);
        }
        presenter.getOnceCardList("3", CUS_NO, totalAmt + "", "1", serviceProModelList);
    }


    private void selectLabel1(int pos) {
        // Appends the top service at pos without a once card, then reruns once-card matching for
        // the whole list. pos 1 can only be reached while that label is visible, which requires
        // two results.
        XzdTop2ServiceModel.ResultBean resultBean = top2ServiceList.get(pos);
        OpenOrderServiceItemModel model = new OpenOrderServiceItemModel();
        model.setBG_ITEM_ID(resultBean.getBG_ITEM_ID());
        model.setCanOnceCardListBean(null);
        model.setITEM_RMK(resultBean.getITEM_RMK());
        model.setITEM_RP(resultBean.getITEM_RP());
        model.setItemId(resultBean.getItemId());
        model.setItemName(resultBean.getItemName());
        model.setOnceCarIdNum(0);
        serviceShowList.add(model);

        matchServiceItemsOnceCard(serviceShowList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOnceCardSucess(SelectOnceCardEvent onceCardEvent) {
        // The coupon is cleared first because card changes move the payable amount. Each service
        // takes the card found under its item id in the event's map, or none if its id is absent,
        // and selectDeiverMap is kept equal to that.
        if (onceCardEvent.isHasSucess()) {
            //判断有没有选择优惠券
            clearCoupon();
            Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap = onceCardEvent.getSelectMap();
            for (int i = 0; i < serviceShowList.size(); i++) {
                String itemId = serviceShowList.get(i).getItemId();
                if (selectMap.containsKey(itemId)) {
                    LogUtils.e("=====selectOnceCardSucess======" + itemId);
                    GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = selectMap.get(itemId);
                    serviceShowList.get(i).setCanOnceCardListBean(canOnceCardListBean);

                    selectDeiverMap.put(itemId, canOnceCardListBean);
                } else {
                    serviceShowList.get(i).setCanOnceCardListBean(null);
                    selectDeiverMap.remove(itemId);
                }
            }
            mXzdOpenWorkOrderServiceAdapter.setNewData(serviceShowList);
            countOnceCard(serviceShowList);
        }
    }

    /**
     * 计算次卡优惠金额
     *
     * @param serviceShowList
     */
    private void countOnceCard(List<OpenOrderServiceItemModel> serviceShowList) {
        // Each service with a card counts once and is discounted by its full price. Example: cards
        // on rows priced 80 and 120 give the label "2张次卡  -200.0" and a discount of 200.
        // countReceiveMoney runs last, so the coupon limit uses the new discount.
        double discountMoney = 0;
        int num = 0;
        for (int i = 0; i < serviceShowList.size(); i++) {
            OpenOrderServiceItemModel openOrderServiceItemModel = serviceShowList.get(i);
            if (openOrderServiceItemModel.getCanOnceCardListBean() != null) {
                num++;
                discountMoney += openOrderServiceItemModel.getITEM_RP();
            }
        }

        discountOnceCardMoney = discountMoney;
        tvCiCard.setText(num + "张次卡  -" + discountMoney);
        countReceiveMoney();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration made in initData.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshCustListEvent refreshCustListEvent) {
        // Reloads the member info for the same carId, which redraws the panels and updates
        // isMembers.
        if (refreshCustListEvent.isRefreshCustomerList()) {
            presenter.getMembersByCarId(carId);
        }
    }

    /**
     * 清除优惠券
     */
    public void clearCoupon() {
        // Clears all three coupon fields and the amount, then recomputes the payable amount.
        mCanCouInfoBean = null;
        mCouponParamsSelectItemModel = null;
        tvCoupon.setText("0");
        mCouponParamsModel = null;
        couponDiscountMoney = 0d;
        countReceiveMoney();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCouponList(GetCouponListModelEvent getCouponListModelEvent) {
        // With no coupon bean, the coupon is cleared. Otherwise the amount comes from the
        // order-level model when present, then from the item-level model, and is 0 if neither
        // exists. It is then limited to parts plus services plus other price minus the once-card
        // discount. Example: 350 - 200 = 150, so a coupon of 180 becomes 150.
        if (getCouponListModelEvent.isHasRefresh()) {
            mCanCouInfoBean = getCouponListModelEvent.getCanCouInfoBean();
            mCouponParamsModel = getCouponListModelEvent.getCouponParamsModel();
            mCouponParamsSelectItemModel = getCouponListModelEvent.getCouponParamsSelectItemModel();
            if (mCanCouInfoBean == null) {
                tvCoupon.setText("0");
                mCouponParamsModel = null;
                couponDiscountMoney = 0d;
                countReceiveMoney();
                return;
            }
            if (mCouponParamsModel == null) {
                if (mCouponParamsSelectItemModel == null) {
                    tvCoupon.setText("0");
                    couponDiscountMoney = 0d;
                    countReceiveMoney();
                } else {
                    couponDiscountMoney = mCouponParamsSelectItemModel.getEXP_AMT();
                }
            } else {
                couponDiscountMoney = mCouponParamsModel.getEXP_AMT();
            }

            String priceStr = edtOtherPrice.getText().toString().trim();
            if (TextUtils.isEmpty(priceStr)) {
                priceStr = "0.00";
            }
            double totalMoney = totalListPart + totalListService + Double.valueOf(priceStr) - discountOnceCardMoney;
            if (couponDiscountMoney > totalMoney) {
                couponDiscountMoney = totalMoney;
            }
            tvCoupon.setText("-" + couponDiscountMoney);
            countReceiveMoney();
        }
    }
}
