/*
 * Menu screen for marketing tools. It sets up the title bar, lets the article row open
 * ArticalActivity, and opens TitleActivity from the title's right icon.
 */
package com.evsavel.apply.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;

public class MarketToolActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.flow_list_title)
    MyAppTitle mNewAppTitle;

    @Bind(R.id.market_tool_ll_artical)
    LinearLayout marketToolLlArtical;

    @Bind(R.id.market_tool_ll_poster)
    LinearLayout marketToolLlPoster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_market_tool);
        // ButterKnife.bind fills the @Bind fields, so it must follow setContentView and come
        // before setMyAppTitle and initView, which use them.
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
    }

    private void initView() {

        // Both rows report to onClick, which switches on the view id.
        marketToolLlArtical.setOnClickListener(this);

        marketToolLlPoster.setOnClickListener(this);
    }

    //头部Title
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(getString(R.string.flow_index));
        mNewAppTitle.setRightIcon(R.mipmap.white_dot);
        mNewAppTitle.setLeftTitle(getString(R.string.market_tool));

        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                // Opens TitleActivity without finishing, so back returns here.
                openActivity(TitleActivity.class);
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.market_tool_ll_artical:
                openActivity(ArticalActivity.class);
                break;
            default:
                break;
        }
    }
}
