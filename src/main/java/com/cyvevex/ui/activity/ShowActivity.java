/*
 * Hosts a fragment whose class arrives in the starting Intent. onCreate inflates the layout, binds
 * the views and installs the toolbar as the action bar. init then creates the fragment from the
 * Class stored under "CLASSNAME", gives it the "BUNDLE" extra as its arguments and places it in
 * fl_show_layout. The toolbar's navigation arrow finishes the activity, and on KitKat and later
 * the status bar is made translucent and tinted. lsId is a public id with a getter and setter that
 * this class does not read itself.
 */
package com.cyvevex.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class ShowActivity extends AppCompatActivity {

    @Bind(R.id.fl_show_layout)
    FrameLayout mFlShowLayout;
    @Bind(R.id.tv_show_title)
    public TextView mTvShowTitle;
    @Bind(R.id.toolbar_show)
    public Toolbar mToolbarShow;
    @Bind(R.id.iv_show_toolbar_more)
    public ImageView mIvShowToolbarMore;

    private boolean isVisible;
    private int menuLayout;

    Fragment fragment = null;
    public String lsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // Binding has to follow setContentView, because the lookups only search the layout that is
        // already set.
        ButterKnife.bind(this);

        // An empty title keeps the action bar from showing the activity label on this toolbar.
        mToolbarShow.setTitle("");
        setSupportActionBar(mToolbarShow);

        init();
        setToolBar();
        setStatusBar();
    }

    public void setLsId(String id){
        this.lsId = id;
    }


    public String getLsId(){
        return this.lsId;
    }

    private void setToolBar() {
        setSupportActionBar(mToolbarShow);
        // getSupportActionBar is not null here because setSupportActionBar has just run.
        // Home-as-up shows the navigation icon whose clicks the listener below handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarShow.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //自己的状态栏工具
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.mask_tags_1);//通知栏所需颜色
        }
    }


    private void init() {
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        // The extra must be the Class of a support Fragment with a public no-argument constructor,
        // because newInstance and the cast below require it.
        Class<?> clazz = (Class<?>) getIntent().getSerializableExtra("CLASSNAME");

        try {
            fragment = (Fragment) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Arguments are set only when the caller sent a bundle; without one the fragment gets
        // none.
        if(bundle != null){
            fragment.setArguments(bundle);
        }

        // replace removes any fragment already in the container before it adds this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_show_layout, fragment).commit();
    }



}
