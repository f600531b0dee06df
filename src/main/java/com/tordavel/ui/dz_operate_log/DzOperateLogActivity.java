/*
 * Shows the operate-log screen. Annotated fields are filled from the layout, then initViews sets
 * the title, hides the right-hand text and passes control to initData. initData sets up the
 * RecyclerView with spacing, a list layout and an adapter. No log entries are loaded or handed to
 * the adapter here.
 */
package com.tordavel.ui.dz_operate_log;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.tordavel.adapter.OperateLogAdapter;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzOperateLogActivity extends DzBaseActivity {
    @Bind(com.cyvevex.superconsultant.R.id.tv_title)
    TextView tvTitle;
    @Bind(com.cyvevex.superconsultant.R.id.tv_right)
    TextView tvRight;
    /**
     * This id is taken from a different R class than the other fields, so it must still match the
     * toolbar id in activity_dz_operate_log.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(com.cyvevex.superconsultant.R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(com.cyvevex.superconsultant.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Kept as a field so the adapter outlives initData and can be reached later.
     */
    private OperateLogAdapter mOperateLogAdapter;

    @Override
    public int getLayoutId() {
        return com.cyvevex.superconsultant.R.layout.activity_dz_operate_log;
    }

    @Override
    public void initViews() {
        tvTitle.setText("操作日志");
        // GONE rather than INVISIBLE, so the hidden view also takes no room in the toolbar.
        tvRight.setVisibility(View.GONE);

        // initData uses recyclerView, so it only works once the bound fields are filled.
        initData();
    }


    private void initData() {
        mOperateLogAdapter = new OperateLogAdapter();
        // Both spacing values are given in dp and turned into pixels for this screen's density;
        // how the two numbers are applied is up to CollectionDecoration.
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 10), DensityUtil.dip2px(MyApplication.getContext(), 5));
        recyclerView.addItemDecoration(collectionDecoration);
        // With the default orientation, LinearLayoutManager stacks the items in a single vertical
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mOperateLogAdapter);

    }

    @Override
    protected void finishPage() {
        finish();
    }

}
