/*
 * Sets up the shop-car screen once the base activity has inflated its layout. initViews gives the
 * settlement text a drawable background built from a yellow color resource and a value of 5, then
 * fills a vertical list with ten placeholder rows. setupStatusBar tints the status bar with the
 * same color and switches it to dark mode.
 */
package com.tordavel.ui.top_shop_car;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.StatusBarUtil;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

public class TopShopCarActivity extends BaseActivity {

    @Bind(R.id.activity_top_shop_car_statusviewlayout)
    StatusViewLayout mActivityTopShopCarStatusviewlayout;
    @Bind(R.id.activity_top_shop_car_settlenment)
    TextView mActivityTopShopCarSettlenment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_top_shop_car;
    }

    @Override
    public void initViews() {
        mActivityTopShopCarSettlenment.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(this, R.color.color_ffcc44, 5));
        initRecycler();
    }

    private void initRecycler(){
        // The RecyclerView is found inside the status layout's content view, not in the activity's
        // root view.
        RecyclerView mRecyclerView = mActivityTopShopCarStatusviewlayout.getContentView().findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first decoration value is 10dp and the other three are 0dp, each converted to pixels
        // for the app's display density.
        mRecyclerView.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 10), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0)));
        List<String> mList = new ArrayList<>();
        // Produces the strings "0" through "9", giving the adapter ten rows.
        for (int i = 0; i < 10; i++) {
            mList.add(""+i);
        }
        mRecyclerView.setAdapter(new TopShopCarAdapter(this, mList));
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffcc44);
        StatusBarUtil.StatusBarDarkMode(this);
    }
}
