/*
 * Shows the once-card ("次卡") list for one customer and opens a card's detail when it is tapped.
 * initViews reads cus_no and isall from the intent, builds the list and its click handler, creates
 * the CardVolumePreseter, then requests type "3" cards. showSucess copies the returned cards into
 * onceCaridList, which backs both the adapter and the tap lookups; showFailure only shows a toast.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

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
import com.pribetia.gecko.geckocar.adapter.oncecarid.SingleOnceCardAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.xzd_cika_detail.CardCountDetailActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;

import java.util.ArrayList;
import java.util.List;

//次卡
public class SingleOnceCardActivity extends BaseActivity implements CardVolumeContract.View {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    private SingleOnceCardAdapter mSingleOnceCardAdapter;
    private CardVolumeContract.Preseter presenter;
    private ArrayList<ServiceProModel> serviceProModelList = new ArrayList<>();
    private String type;
    private String cus_no;
    /**
     * No code here assigns order_cash, so the list request sends null for it.
     */
    private String order_cash;
    /**
     * initViews replaces the default "2" with the "isall" extra, which is null when the caller did
     * not set it.
     */
    private String isall ="2";
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> onceCaridList = new ArrayList<>();


    @Override
    public void initViews() {
        tvConfirm.setVisibility(View.GONE);
        tvTitle.setText("次卡");
        cus_no = getIntent().getStringExtra("cus_no");
        isall = getIntent().getStringExtra("isall");
        // initData must run before initEvent, because initEvent attaches its listener to the
        // adapter that initData creates.
        initData();
        initEvent();
        // The presenter field is set only through setPresenter, so this constructor must call it
        // before the request two lines down. Otherwise that call fails with a
        // NullPointerException.
        new CardVolumePreseter(this);
        type="3";
        presenter.getOnceCardList(type,cus_no,order_cash,isall,serviceProModelList);
    }

    private void initEvent() {
        mSingleOnceCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes onceCaridList, which holds the same items the adapter shows
                // after showSucess.
                GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = onceCaridList.get(position);
                Intent intent = new Intent(SingleOnceCardActivity.this, CardCountDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE", canOnceCardListBean);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    private void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSingleOnceCardAdapter = new SingleOnceCardAdapter(onceCaridList);
        recyclerview.setAdapter(mSingleOnceCardAdapter);
    }

    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.tv_confirm:
                // Back and confirm both just close the screen.
                finish();
                break;
        }
    }


    @Override
    public void showFailure(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showSucess(GetOnceCardListModel getOnceCardListModel) {
        // Assumes getResult and its card list are non-null; a null list would make addAll throw.
        List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> canOnceCardList = getOnceCardListModel.getResult().getCanOnceCardList();
        onceCaridList.clear();
        onceCaridList.addAll(canOnceCardList);
        // The adapter is handed the same list object, refilled in place above.
        mSingleOnceCardAdapter.setNewData(onceCaridList);
    }

    @Override
    public void setPresenter(CardVolumeContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_once_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceProModelList != null) {
            serviceProModelList.clear();
            serviceProModelList =null;
        }
    }
}
