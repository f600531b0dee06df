/*
 * A two-tab screen: a ViewPager with swiping turned off holds a service fragment and a "mine"
 * fragment. The user switches between them by tapping two bottom-menu rows. mCurrentPage records
 * the selected tab, and it is kept across instance-state save and restore. Every page change goes
 * through smoothChangePage.
 */
package com.pribetia.gecko.geckocar.ui.operate;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.MainVpAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.operate.mine.OperateMineFragment;
import com.pribetia.gecko.geckocar.ui.operate.service.OperateServiceFragment;
import com.pribetia.gecko.geckocar.widget.NoScrollViewPager;

public class OperateActivity extends BaseActivity {
    @Bind(R.id.im_menu1)
    ImageView imMenu1;
    @Bind(R.id.tv_menu1)
    TextView tvMenu1;
    @Bind(R.id.ll_menu1)
    LinearLayout llMenu1;
    @Bind(R.id.im_menu2)
    ImageView imMenu2;
    @Bind(R.id.tv_menu2)
    TextView tvMenu2;
    @Bind(R.id.ll_menu2)
    LinearLayout llMenu2;
    @Bind(R.id.main_vp)
    NoScrollViewPager mViewPager;
    @Bind(android.support.design.R.id.container)
    RelativeLayout container;

    /**
     * The index of the shown page, either 0 or 1; it is saved under the key "page".
     */
    private int mCurrentPage = 0;

    private OperateServiceFragment fragment1;
    private OperateMineFragment fragment2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_operate;
    }

    @Override
    public void initViews() {
        fragment1 = OperateServiceFragment.newInstance();
        fragment2 = OperateMineFragment.newInstance();
        mViewPager.setCanScroll(false);
        // A limit of 4 is more than the two pages, so both fragments stay in memory once they are
        // created.
        mViewPager.setOffscreenPageLimit(4);
        // The fragments are keyed by page index, and MainVpAdapter gets them from this map.
        SparseArray fragments = new SparseArray(4);
        fragments.put(0, fragment1);
        fragments.put(1, fragment2);

        MainVpAdapter mAdpter = new MainVpAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdpter);

        // The first tab starts out selected to match page 0.
        llMenu1.setSelected(true);
        smoothChangePage(0);
    }

    private void smoothChangePage(int position) {
        // The page changes without animation despite the method's name.
        mViewPager.setCurrentItem(position, false);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current page is stored so that onRestoreInstanceState can show it again.
        outState.putInt("page", mCurrentPage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt gives 0 if "page" was never stored, which falls back to the first tab.
        mCurrentPage = savedInstanceState.getInt("page");
        smoothChangePage(mCurrentPage);
    }

    @OnClick({R.id.ll_menu1, R.id.ll_menu2})
    public void changeBottomMenu(LinearLayout ll) {
        // Both rows are cleared first so that exactly one ends up selected; an unknown id leaves
        // neither selected and keeps the page.
        llMenu1.setSelected(false);
        llMenu2.setSelected(false);
        switch (ll.getId()) {
            // For example, tapping ll_menu2 selects it, sets mCurrentPage to 1 and shows the
            // "mine" fragment.
            case R.id.ll_menu1:
                llMenu1.setSelected(true);
                mCurrentPage = 0;
                break;
            case R.id.ll_menu2:
                llMenu2.setSelected(true);
                mCurrentPage = 1;
                break;
        }
        smoothChangePage(mCurrentPage);
    }

}
