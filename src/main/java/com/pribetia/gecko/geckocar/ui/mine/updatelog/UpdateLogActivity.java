/*
 * Screen that shows the update log as a vertical list. initViews sets the title, creates the
 * presenter, which registers itself back through setPresenter, and asks it for entries. The
 * presenter answers through showResult, which builds the adapter and attaches it to the list.
 * Tapping the back container closes the screen.
 */
package com.pribetia.gecko.geckocar.ui.mine.updatelog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.updatelog.UpdateLogAdaper;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class UpdateLogActivity extends BaseActivity implements UpdateLogContract.View {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private UpdateLogContract.Preseter presenter;
    private UpdateLogAdaper mUpdateLogAdaper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_log;
    }

    @Override
    public void initViews() {
        tvTitle.setText("更新日志");
        // The new presenter is not stored here: its constructor calls setPresenter, which fills
        // the presenter field used on the next line.
        new UpdateLogPreseter(this, this);
        presenter.getUpdateInfo();

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showResult(List<UpdateInfo> updateInfos) {
        // Every result replaces the adapter and layout manager instead of updating the existing
        // ones.
        mUpdateLogAdaper = new UpdateLogAdaper(updateInfos);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mUpdateLogAdaper);
    }

    @Override
    public void setPresenter(UpdateLogContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
