/*
 * Lists the single coupon record passed in the intent under "BUNDLE", and closes when either the
 * close icon or the confirm text is tapped.
 */
package com.pribetia.gecko.geckocar.ui.coupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdWorkOrderDetailCouponAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;

import http.http.datamodel.work.XzdWorkRecordDetail;

import java.util.ArrayList;

public class XzdWorkOrderDetailCouponActivity extends BaseActivity {

  @Bind(R.id.iv_close) ImageView ivClose;
  @Bind(R.id.recyclerView_coupon) RecyclerView recyclerViewCoupon;
  @Bind(R.id.tv_confirm) TextView tvConfirm;
  private XzdWorkOrderDetailCouponAdapter mAdapter;

  @Override public void initViews() {
    initData();
  }

  private void initData() {
    // The intent must carry extras; a missing "BUNDLE" entry gives null here rather than an error.
    XzdWorkRecordDetail.ResultBean.ConInfoBean listBean = (XzdWorkRecordDetail.ResultBean.ConInfoBean) getIntent().getExtras().getSerializable("BUNDLE");

    ArrayList<XzdWorkRecordDetail.ResultBean.ConInfoBean> list = new ArrayList<>();
    // A null record leaves the list empty, so the adapter shows no rows.
    if (listBean != null) list.add(listBean);

    mAdapter = new XzdWorkOrderDetailCouponAdapter(list);
    recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(this));
    recyclerViewCoupon.setAdapter(mAdapter);

  }
  /**
   * Both ids only finish the activity and no result is set, so the caller cannot learn which one
   * was tapped.
   */
  @OnClick({ R.id.iv_close, R.id.tv_confirm }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        finish();
        break;
      case R.id.tv_confirm:
        finish();
        break;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_xzd_work_order_detail_coupon;
  }
}
