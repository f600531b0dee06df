/*
 * Shows a customer's coupons in a list and opens a coupon's detail screen when one is tapped.
 * initViews reads cus_no and isall from the launching intent, binds the adapter to canCouInfo,
 * creates the DiscountCouponPreseter and asks it for the list. The presenter answers through
 * showSucess or showFailure. canCouInfo is the one list shared by the adapter, the result handler
 * and the item click handler.
 */
package com.pribetia.gecko.geckocar.ui.singlecoupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.oncecarid.SingleCouponAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.DiscountCouponContract;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.DiscountCouponPreseter;
import com.pribetia.gecko.geckocar.ui.xzd_coupon_detail.XzdCouponDetailActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;

import java.util.ArrayList;
import java.util.List;

public class SingleCouponActivity extends BaseActivity implements DiscountCouponContract.View {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * This is the same instance the adapter displays, so a position reported by the adapter
     * indexes straight into it.
     */
    private List<GetOnceCardListModel.ResultBean.CanCouInfoBean> canCouInfo = new ArrayList<>();
    private String cus_no;
    private DiscountCouponContract.Preseter presenter;
    private String type;
    private SingleCouponAdapter mSingleCouponAdapter;
    private String order_cash;
    /**
     * initViews replaces this value with the isall extra, which is null when the intent lacks that
     * extra.
     */
    private String isall = "2";
    private ArrayList<ServiceProModel> serviceProModelList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_coupon;
    }

    @Override
    public void initViews() {
        tvConfirm.setVisibility(View.GONE);
        tvTitle.setText("优惠券");
        cus_no = getIntent().getStringExtra("cus_no");
        isall = getIntent().getStringExtra("isall");
        mSingleCouponAdapter = new SingleCouponAdapter(canCouInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSingleCouponAdapter);
        // the presenter registers itself through setPresenter
        new DiscountCouponPreseter(this);
        // initEvent uses mSingleCouponAdapter, so it must run after the adapter is created above.
        initEvent();
        type = "4";
        // presenter is set only through the constructor call above, so this request must come
        // after it. serviceProModelList is still empty at this point.
        presenter.getOnceCardList(type, cus_no, order_cash, isall, serviceProModelList);
    }


    private void initEvent() {
        mSingleCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetOnceCardListModel.ResultBean.CanCouInfoBean bean = canCouInfo.get(position);
                Intent intent = new Intent(SingleCouponActivity.this, XzdCouponDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped CanCouInfoBean is sent to the detail screen as a Serializable under
                // the key BUNDLE.
                bundle.putSerializable("BUNDLE", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Both ids end in finish, because ll_back falls through into tv_confirm.
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.tv_confirm:
                this.finish();
                break;
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess(GetOnceCardListModel model) {
        GetOnceCardListModel.ResultBean result = model.getResult();
        if (result != null) {
            List<GetOnceCardListModel.ResultBean.CanCouInfoBean> canCouInfo = result.getCanCouInfo();
            // A null or empty result leaves the current list unchanged, so an earlier non-empty
            // list stays on screen.
            if (canCouInfo != null && canCouInfo.size() > 0) {
                this.canCouInfo.clear();
                this.canCouInfo.addAll(canCouInfo);
                // canCouInfo was refilled in place, and handing the same list back to the adapter
                // redraws it.
                mSingleCouponAdapter.setNewData(this.canCouInfo);
            }
        }
    }


    @Override
    public void setPresenter(DiscountCouponContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // serviceProModelList was the list passed to getOnceCardList. It is cleared and dropped
        // only after the base class teardown has run.
        if (serviceProModelList != null) {
            serviceProModelList.clear();
            serviceProModelList = null;
        }
    }
}
