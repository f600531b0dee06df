/*
 * Shows an about screen with a title bar whose left button goes back, a version line built from
 * the installed package's version name, and a details line from a string resource. The layout must
 * be set before ButterKnife.bind, and binding must finish before setMyAppTitle, because that
 * method writes to the bound view fields.
 */
package com.evsavel.adapter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;

public class AboutBenzActivity extends BaseActivity {
    /**
     * Each pattern has one %s slot: Version takes the parenthesized version name, and DETAILS
     * takes the details text after its leading spaces.
     */
    private String Version = "EvsaVel%s";
    private String DETAILS = "      %s";
    @Bind(R.id.about_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.about_version)
    TextView mAboutVersion;
    @Bind(R.id.about_details)
    TextView mAboutDetails;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏系统标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before this call, because Android refuses window
        // features once content has been added.
        setContentView(R.layout.activity_about_benz);
        ButterKnife.bind(this);
        setMyAppTitle();

    }

    private void setMyAppTitle() {

        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppBackground(this.getResources().getColor(R.color.black_222));
        mNewAppTitle.setAppTitle(getString(R.string.about_title));
        mNewAppTitle.setLeftTitle(getString(R.string.set_title));
        // Tapping the left title button acts like the back key.
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                AboutBenzActivity.this.onBackPressed();
            }
        });

        // If the package lookup throws, the catch only prints the trace, setText is skipped, and
        // the version view keeps its layout text.
        try {
            String version = getVersionName();
            // A null or empty version name becomes one space, so the text reads "EvsaVel( )".
            if (TextUtils.isEmpty(version))
                version = " ";
            Version = "EvsaVel%s";
            // A version name of 2.1 is shown as "EvsaVel(2.1)".
            mAboutVersion.setText(String.format(Version, "("+version+")"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mAboutDetails.setText(String.format(DETAILS, getResources().getString(R.string.compang_index)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    /**
     * Reads versionName from the PackageInfo of this app's own package, fetched with flags 0; the
     * name may be null.
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
                0);
        String version = packInfo.versionName;
        return version;
    }

}
