/*
 * Shows a channel selection screen: initViews sets the title and builds a vertical list whose
 * adapter is fed from an in-memory list. That list is filled locally with five empty entries; this
 * class makes no network call.
 */
package com.tordavel.ui.dz_manual_duty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.tordavel.adapter.ChannelSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectActivity extends DzBaseActivity {

    @Bind(com.jph.takephoto.R.id.tv_title)
    TextView mTvTitle;
    @Bind(com.jph.takephoto.R.id.tv_right)
    TextView mTvRight;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Appended to by initRecyclerView and passed to the adapter's constructor; it is never
     * cleared, so each call to initRecyclerView adds five more entries.
     */
    private List<Object> mDataList = new ArrayList<>();
    private ChannelSelectAdapter channelSelectAdapter;

    @Bind(R.id.activity_channel_select_recyclerview)
    RecyclerView mActivityChannelSelectRecyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_select;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("通道选择");
        initRecyclerView();
    }

    @Override
    protected void finishPage() {
        finish();
    }

    private void initRecyclerView() {
        for (int i = 0; i < 5; i++) {
            mDataList.add("");
        }
        //设置布局样式
        mActivityChannelSelectRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1dp spacing, converted to pixels for the current screen density, as the first of
        // the four decoration arguments.
        mActivityChannelSelectRecyclerview.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(getApplicationContext(), 1), 0, 0, 0));
        channelSelectAdapter = new ChannelSelectAdapter(mDataList);
        mActivityChannelSelectRecyclerview.setAdapter(channelSelectAdapter);
    }
}
