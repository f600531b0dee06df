/*
 * Shows a title bar with a back button, an animated GIF banner and a text view that answers a tap
 * with a toast. On creation it reads the stored ORG_NO and passes it, with fixed paging arguments,
 * to ParamObject.activeDataJson.
 */
package com.cyvevex.blks_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ant.liao.GifView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class TitleActivity extends BaseActivity {


    @Bind(R.id.title)
    MyAppTitle mTitle;
    @Bind(com.cyvevex.superconsultant.R.id.title_gif)
    GifView mTitleGif;
    @Bind(com.cyvevex.superconsultant.R.id.tv_text)
    TextView mTvText;
    private Object mData;
    private String ORG_NO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because window features can't be requested after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.cyvevex.superconsultant.R.layout.activity_title);
        // Needs the layout set first, since the @Bind fields are resolved from it and both
        // initView and setMyAppTitle use them.
        ButterKnife.bind(this);
        initView();
        setMyAppTitle();


    }

    private void setMyAppTitle() {
        mTitle.initViewsVisible(true,true,false,false);
        mTitle.setAppTitle(getString(com.cyvevex.superconsultant.R.string.tip));
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button behaves like the back key.
                onBackPressed();
            }
        });
    }

    private void initView() {
        ORG_NO = SharePreferenceUtil.get(getBaseContext(), "ORG_NO", "").toString();
        ParamObject.activeDataJson(ORG_NO,1,10,0);
        // Reads the view with the id ButterKnife already bound and assigns it to the field again.
        mTitleGif = (GifView)findViewById(com.cyvevex.superconsultant.R.id.title_gif);
        //设置GIF图片源
        mTitleGif.setGifImage(com.cyvevex.superconsultant.R.drawable.title_gif);
        //设置显示的大小，拉伸或者压缩
        mTitleGif.setGifImageType(GifView.GifImageType.COVER);
        // A tap on the text only shows a fixed toast.
        findViewById(com.cyvevex.superconsultant.R.id.tv_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("我被点击了");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.cyvevex.superconsultant.R.menu.title, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
}
