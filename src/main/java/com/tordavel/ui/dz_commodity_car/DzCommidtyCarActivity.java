/*
 * Reuses the used-car screen's layout, retitles it, hides its right-hand icon and fills its
 * ViewPager with two DzOnSaleGoodsCarFragment pages for statuses 0 and 1. The tabs take their
 * titles from DzGoodsCarVpAdapter. The title and icon views are skipped when missing or of another
 * type, but the pager and tab layout must exist.
 */
package com.tordavel.ui.dz_commodity_car;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.base.DzBaseFragment;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.tordavel.adapter.DzGoodsCarVpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods cars (商品车): two tabs, the cars on sale (sell status 0) and the sold ones (1). It shares
 * the used-car screen's layout.
 */
public class DzCommidtyCarActivity extends DzBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_car;
    }

    @Override
    public void initViews() {
        View title = findViewById(R.id.tv_title);
        if (title instanceof TextView) {
            ((TextView) title).setText("商品车管理");
        }
        View add = findViewById(R.id.iv_right_one);
        if (add != null) {
            add.setVisibility(View.GONE);
        }
        List<DzBaseFragment> fragments = new ArrayList<>();
        // The order must match TITLES in DzGoodsCarVpAdapter: page 0 is titled on sale, page 1
        // sold.
        fragments.add(DzOnSaleGoodsCarFragment.newInstance(0));
        fragments.add(DzOnSaleGoodsCarFragment.newInstance(1));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager.setAdapter(new DzGoodsCarVpAdapter(getSupportFragmentManager(), fragments));
        // Creates one tab for each page from the adapter's titles, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
        // Posted to the view's queue so the indicator is adjusted only after the tab views have
        // been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabLayout, 10, 10);
            }
        });
    }

    @Override
    protected void finishPage() {
        // Back navigation simply closes this screen.
        finish();
    }
}
