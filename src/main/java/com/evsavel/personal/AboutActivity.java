/*
 * Shows the About screen. After the layout is inflated and the views are bound, it sets up the
 * title bar with a back button, loads the logo image, and fills in the version and company details
 * text.
 */
package com.evsavel.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.util.AdrToolkit;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.about_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.about_version)
    TextView mAboutVersion;
    @Bind(R.id.about_details)
    TextView mAboutDetails;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.rl_bg)
    LinearLayout rlBg;

    private String Version = "EvsaVel%s";
    private String DETAILS = "      %s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_about);
        // Binding needs the layout already set, and setMyAppTitle and setQrcode use the bound
        // views, so this order matters.
        ButterKnife.bind(this);
        setMyAppTitle();
        setQrcode();
    }

    private void setQrcode() {
        Glide.with(this).load(R.mipmap.icon_logo).into(ivLogo);
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.about_title));
        mNewAppTitle.setLeftTitle(getString(R.string.set_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

        // If reading the version throws, the stack trace is printed and the version text keeps its
        // layout value. The details text below is still set, because it lies outside the try
        // block.
        try {
            String version = AdrToolkit.getVersionName(this).toString().trim();
            // An empty version becomes one space, giving "EvsaVel ". For example, "2.1" gives
            // "EvsaVel2.1".
            String appVersion = TextUtils.isEmpty(version) ? (" ") : version;
            this.getResources().getString(R.string.app_names);
            Version = "EvsaVel%s";
            mAboutVersion.setText(String.format(Version, appVersion));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String cong = getResources().getString(R.string.compang_index);
        // DETAILS puts six spaces in front of the company text as an indent.
        mAboutDetails.setText(String.format(DETAILS, cong));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

}
