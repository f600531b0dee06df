/*
 * Shows a vehicle detail page as one scrolling column of three sections: basic info, history
 * record and value-added services. Two tab bars carry the same three tabs: one sits in the middle
 * of the page, and one at the top appears only when the app bar is nearly collapsed. Tapping a
 * middle tab smooth-scrolls to that section's top, and tapping a top tab jumps to the section top
 * less the top bar height and dp70. Scrolling selects the top-bar tab whose section is in view.
 * scrollviewFlag tells the top-bar listener that a selection came from scrolling, so it does not
 * scroll back.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.pribetia.gecko.geckocar.base.BaseActivity;

public class DzVehicleInfoDetailActivity  extends BaseActivity {
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.activity_dz_vehicle_info_detail_scrollView)
    NestedScrollView mActivityDzVehicleInfoDetailScrollView;
    @Bind(R.id.activity_dz_vehicle_info_detail_top_tablayout)
    TabLayout mActivityDzVehicleInfoDetailTopTablayout;
    @Bind(R.id.appBar)
    AppBarLayout mAppBar;
    @Bind(R.id.activity_dz_vehicle_info_detail_value_added_services)
    View mActivityDzVehicleInfoDetailValueAddedServices;
    @Bind(R.id.activity_dz_vehicle_info_detail_HistoryRecord)
    View mActivityDzVehicleInfoDetailHistoryRecord;
    @Bind(R.id.activity_dz_vehicle_info_detail_baseInfo)
    LinearLayout mActivityDzVehicleInfoDetailBaseInfo;
    /**
     * True only while the scroll listener is selecting a top-bar tab; while it is set, the top-bar
     * tab listener skips its scroll.
     */
    private boolean scrollviewFlag=false;//滚动标识
    int dp10=Utils.getDimens(R.dimen.dp10);
    /**
     * Pixel size of R.dimen.dp70. It is subtracted, together with the top bar height, from each
     * section's top, both in the scroll thresholds and in the top-bar scroll targets, so a top-bar
     * jump lands exactly on the threshold of the tab it selected.
     */
    int dp70=Utils.getDimens(R.dimen.dp70);

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_vehicle_info_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; every listener set up from initViews reads these fields.
        ButterKnife.bind(this);
    }  @Override
    public void initViews() {
        //初始化tabLayout事件
        initTabLayoutByScrollView();
    }


    //通过scrollview初始化tabLayout事件
    private void initTabLayoutByScrollView() {
        //初始化顶部tablayout栏目
        initTabLayout(mActivityDzVehicleInfoDetailTopTablayout);
        //初始化中间tablayout栏目
        initTabLayout(mTabLayout);
        //初始化顶部tablayout
        initTopTabLayoutIsVisible(mAppBar, mActivityDzVehicleInfoDetailTopTablayout);

        //中间tablayout点击事件
        initOnClickEvent(mTabLayout);
        //顶部tanLayout事件
        initTopOnClickEvent(mActivityDzVehicleInfoDetailTopTablayout,
                mActivityDzVehicleInfoDetailScrollView, mActivityDzVehicleInfoDetailTopTablayout.getHeight());

        //滚动tablayout栏目
        initScrollViewByTopTabLayout(mActivityDzVehicleInfoDetailScrollView,
                mActivityDzVehicleInfoDetailTopTablayout, mActivityDzVehicleInfoDetailTopTablayout.getHeight());
    }

    /**
     * 滚动tablayout栏目
     */

    private void initScrollViewByTopTabLayout(NestedScrollView nestedScrollView, final TabLayout tabLayout, final int tabLayoutHeight) {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //标识
                scrollviewFlag=true;
                //通过tablayout的position
                int position = tabLayout.getSelectedTabPosition();

                // Each section starts selecting its tab at its top minus tabLayoutHeight minus
                // dp70. For example, with a history top of 1200, a bar height of 100 and dp70 at
                // 210 px, scrollY 889 keeps tab 0 and 890 selects tab 1.
                if (scrollY<(mActivityDzVehicleInfoDetailHistoryRecord.getTop()
                        -tabLayoutHeight-dp70)){
                    //车辆信息滚动
                    if (position!=0) {
                        //车辆信息定位
                        tabLayout.getTabAt(0).select();
                    }
                    //介于第一个tab和第二个tab之间
                }else if (scrollY>=(mActivityDzVehicleInfoDetailHistoryRecord.getTop()
                        -tabLayoutHeight-dp70)&&scrollY<(mActivityDzVehicleInfoDetailValueAddedServices.getTop()
                        -tabLayoutHeight-dp70)){
                    // A tab is selected only when the position differs, so scrolling within one
                    // section fires no repeated selection events.
                    if (position!=1) {
                        //历史记录定位
                        tabLayout.getTabAt(1).select();
                    }

                    //第三个
                }else if (scrollY>=(mActivityDzVehicleInfoDetailValueAddedServices.getTop()
                        -tabLayoutHeight-dp70)){
                    if (position!=2) {
                        //增值业务定位
                        tabLayout.getTabAt(2).select();
                    }
                }
                // Tab selection runs the top-bar listener synchronously, so that listener has
                // already seen the flag set by the time it is cleared here.
                scrollviewFlag=false;
            }
        });
    }


    /**
     * 顶部tablayout事件
     */
    private void initTopOnClickEvent(TabLayout tabLayout, final NestedScrollView scrollView, final int topTabLayoutHeight) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selection made by the scroll listener leaves the page where the user scrolled;
                // only other selections, such as taps, move it.
                if (!scrollviewFlag){
                    int position = tab.getPosition();
                    switch (position) {
                        // Positions follow the tab order from initTabLayout. Each case scrolls to
                        // the same offset the scroll listener uses as that tab's threshold, e.g.
                        // history at 1200 - 100 - 210 = 890, so the following scroll event keeps
                        // the same tab selected.
                        case 0:
                            //基本信息
                            scrollView.scrollTo(0,mActivityDzVehicleInfoDetailBaseInfo.getTop()-topTabLayoutHeight-dp70);
                            break;
                        case 1:
                            //历史记录
                            scrollView.scrollTo(0,mActivityDzVehicleInfoDetailHistoryRecord.getTop()-topTabLayoutHeight-dp70);
                            break;
                        case 2:
                            //增值业务
                            scrollView.scrollTo(0,mActivityDzVehicleInfoDetailValueAddedServices.getTop()-topTabLayoutHeight-dp70);
                            break;
                        default:
                            break;
                    }
                }
                scrollviewFlag=false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * TabLayout事件
     */

    private void initOnClickEvent(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //    移动
                mActivityDzVehicleInfoDetailScrollView.smoothScrollTo(0,0);
                // The middle bar scrolls to the raw section top with no bar or dp70 offset, and it
                // does not use scrollviewFlag.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        //基本信息
                        mActivityDzVehicleInfoDetailScrollView.smoothScrollTo(0,mActivityDzVehicleInfoDetailBaseInfo.getTop());
                        break;
                    case 1:
                        //历史记录
                        mActivityDzVehicleInfoDetailScrollView.smoothScrollTo(0,mActivityDzVehicleInfoDetailHistoryRecord.getTop());
                        break;
                    case 2:

                        //增值业务
                        mActivityDzVehicleInfoDetailScrollView.smoothScrollTo(0,mActivityDzVehicleInfoDetailValueAddedServices.getTop());

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * 顶部tablayout显示与隐藏
     *
     * @param mAppBar
     * @param tabLayout
     */
    private void initTopTabLayoutIsVisible(AppBarLayout mAppBar, final TabLayout tabLayout) {
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // i is the app bar's vertical offset: zero when expanded and negative as it collapses,
            // so its absolute value is how far it has collapsed. The top bar shows once that value
            // reaches the total scroll range minus the middle bar's height. With a range of 600
            // and a middle bar of 100, it appears from an offset of -500.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //折叠高度，折叠布局高度=totalScrollRange-mTabLayout.getHeight()
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange() - mTabLayout.getHeight()) {
                    //完全折叠

                    if (tabLayout.getVisibility() == View.GONE) {
                        // The slide-in animation is set only on an actual change from GONE to
                        // VISIBLE, so the repeated offset callbacks while collapsed do not restart
                        // it.
                        tabLayout.setAnimation(AnimationUtils.loadAnimation(DzVehicleInfoDetailActivity.this, R.anim.push_top_in));
                    }
                    tabLayout.setVisibility(View.VISIBLE);
                } else {
                    // 没有折叠
                    if (tabLayout.getVisibility() == View.VISIBLE) {
                        tabLayout.setAnimation(AnimationUtils.loadAnimation(DzVehicleInfoDetailActivity.this,
                                R.anim.push_top_out));
                    }
                    tabLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化tablayout
     */

    private void initTabLayout(TabLayout tabLayout) {
        // Both bars get the same three tabs in this order, which fixes the positions 0, 1 and 2
        // used by every listener here.
        tabLayout.addTab(tabLayout.newTab().setText("车辆信息"));
        tabLayout.addTab(tabLayout.newTab().setText("历史记录"));
        tabLayout.addTab(tabLayout.newTab().setText("增值业务"));
    }
}
