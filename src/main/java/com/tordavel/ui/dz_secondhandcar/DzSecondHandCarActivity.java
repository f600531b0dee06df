/*
 * Second-hand car management screen: two DzSecondHandCarFragment pages, on sale and sold, are
 * shown in a ViewPager linked to a TabLayout, and a top-right add icon opens the registration
 * screen. A static block installs default header and footer factories on SmartRefreshLayout; these
 * are library-wide, so they apply to every refresh layout built after this class loads, not only
 * to this screen's. initViews tints the icon and then calls initData, which builds the pages and
 * links the tabs.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.base.DzBaseFragment;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.tordavel.adapter.DzGoodsCarVpAdapter;
import com.tordavel.ui.dz_secondhandcar_register.DzSecondHandcarRegister;
import com.tordavel.utils.TintUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 二手车管理
 */
public class DzSecondHandCarActivity extends DzBaseActivity {

    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.iv_right_one)
    ImageView mIvRightOne;

    private List<DzBaseFragment> mDzBaseFragments;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The colours are applied to the layout each time a header is made, giving a light
                // gray background with dark gray text and icons.
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);
                //设置头部class加载样式
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_car;
    }

    @Override
    public void initViews() {

        //修改右上角的图标颜色,改成白色
        Drawable drawable = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_add_blue, ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
        mIvRightOne.setImageDrawable(drawable);

        initData();
    }

    private void initData() {

        //在售
        mDzBaseFragments = new ArrayList<>();
        // The explicit indices fix the page order: index 0 is on sale, index 1 is sold, and the
        // tabs follow that order.
        mDzBaseFragments.add(0, DzSecondHandCarFragment.newInstance("在售"));
        mDzBaseFragments.add(1, DzSecondHandCarFragment.newInstance("已售"));

        DzGoodsCarVpAdapter adapter=new DzGoodsCarVpAdapter(getSupportFragmentManager(),mDzBaseFragments);

        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it must come after
        // setAdapter; here it yields two tabs.
        mTabLayout.setupWithViewPager(mViewPager);

        // Posting defers the indicator change until the TabLayout has been laid out, so the tab
        // views already exist with their sizes when TabUtils adjusts them.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(mTabLayout, 10, 10);
            }
        });
    }

    @Override
    protected void finishPage() {
        finish();
    }

    /**
     * Each tap opens a new registration screen; the debounced listener in the binder keeps a fast
     * double tap from opening two.
     */
    @OnClick(R.id.iv_right_one)
    public void onClick() {
        startActivity(new Intent(this, DzSecondHandcarRegister.class));
    }
}
