/*
 * Shows a three-column grid of report tiles and opens the chosen report in NewWebReportActivity.
 * initViews creates the presenter, which registers itself through setPresenter, and asks it for
 * the tile list. The presenter answers at once through showResult, which builds the adapter and
 * sets this activity as its click listener. A tile's position picks the link and title passed in
 * the bundle, so the tile order in the presenter must match the cases in bihuClick.
 */
package com.pribetia.gecko.geckocar.ui.service.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.adapter.service.report.IntegentReportAdpter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.DividerItemDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import http.http.ReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能报表
 */
public class IntegentReportActivity extends BaseActivity implements IntegentReportContract.View,IntegentReportAdpter.OnRecyListener {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private IntegentReportContract.Preseter presenter;
    private IntegentReportAdpter mIntegentReportAdpter;
    /**
     * Holds the tiles handed to the adapter. showResult refills it in place, and onDestroy empties
     * it and drops the reference.
     */
    private List<ReportModel> mReportModelList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_integent_report;
    }

    @Override
    public void initViews() {
        tvTitle.setText("智能报表");
        new IntegentReportPreseter(this);
        // This works only because the constructor above has already stored the presenter through
        // setPresenter.
        presenter.getListData();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showResult(List<ReportModel> list) {
        // A null list leaves the grid without an adapter.
        if (list != null) {
            mReportModelList.clear();
            mReportModelList.addAll(list);

            // Adapter and grid setup happen here rather than in initViews, so the grid has no
            // adapter until the presenter replies.
            mIntegentReportAdpter = new IntegentReportAdpter(mReportModelList);
            mIntegentReportAdpter.setOnRecyListener(this);
            // With three tiles per row, the six tiles from the presenter fill two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new DividerItemDecoration(DensityUtil.dip2px(this,10)));
            recyclerView.setAdapter(mIntegentReportAdpter);
        }
    }

    @Override
    public void setPresenter(IntegentReportContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        bihuClick(position);
    }

    /**
     * 展示报表
     * @param position
     */
    private void bihuClick(int position) {
        // Cases 0 to 4 each open NewWebReportActivity with a bundle holding the keys URL and
        // title. Position 5 is the placeholder tile and only shows a toast; any other position
        // does nothing. For example, tapping the fourth tile gives position 3 and opens the
        // insurance policy statistics report.
        Intent intent;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:

                bundle.putString("URL", "https://reports.example:8898/WebReport/ReportServer?reportlet=/fnb/Order.cpt&op=h5");
                bundle.putString("title", "工单统计");
                intent = new Intent(this, NewWebReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case 1:

                bundle.putString("title", "服务统计");
                bundle.putString("URL", "https://reports.example:8898/WebReport/ReportServer?reportlet=/fnb/Service.cpt&op=h5");
                intent = new Intent(this, NewWebReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case 2:

                bundle.putString("URL", "https://reports.example:8898/WebReport/ReportServer?reportlet=/fnb/Goods.cpt&op=h5");
                bundle.putString("title", "配件统计");
                intent = new Intent(this, NewWebReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case 3:

                bundle.putString("title", "保单统计");
                bundle.putString("URL", "https://reports.example:8898/WebReport/ReportServer?reportlet=/fnb/Insurance.cpt&op=h5");
                intent = new Intent(this, NewWebReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case 4:

                bundle.putString("URL", "https://reports.example:8898/WebReport/ReportServer?reportlet=/fnb/cus_consume.cpt&op=h5");
                bundle.putString("title", "客户消费");
                intent = new Intent(this, NewWebReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case 5:
                // This matches the sixth tile, whose label is the same coming-soon text.
                ToastUtil.showToast("敬请期待");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReportModelList!=null){
            mReportModelList.clear();
            mReportModelList=null;
        }
    }
}
