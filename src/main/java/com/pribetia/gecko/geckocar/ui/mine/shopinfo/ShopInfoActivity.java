/*
 * Shows a read-only shop summary whose text views are filled in by ShopInfoActivity$$ViewBinder.
 * The back row closes the screen, and the search row opens ModifyShopInfoActivity. getLayoutId
 * names the layout, which must contain every bound id because each binding is required.
 */
package com.pribetia.gecko.geckocar.ui.mine.shopinfo;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.mine.shopinfo.modifyshopinfo.ModifyShopInfoActivity;

public class ShopInfoActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_zizhi)
    TextView tvZizhi;

    @Bind(R.id.tv_system_use)
    TextView tvSystemUse;
    @Bind(R.id.tv_washcar_room_num)
    TextView tvWashcarRoomNum;
    @Bind(R.id.tv_beauty_room_num)
    TextView tvBeautyRoomNum;
    @Bind(R.id.tv_top_num)
    TextView tvTopNum;
    @Bind(R.id.tv_kaoqi_room_num)
    TextView tvKaoqiRoomNum;
    @Bind(R.id.tv_bataiji_num)
    TextView tvBataijiNum;
    @Bind(R.id.tv_baoyou_custom_num)
    TextView tvBaoyouCustomNum;
    @Bind(R.id.tv_sa_num)
    TextView tvSaNum;
    @Bind(R.id.tv_beauty_worker_num)
    TextView tvBeautyWorkerNum;
    @Bind(R.id.tv_machine_worker_num)
    TextView tvMachineWorkerNum;
    @Bind(R.id.tv_banjin_worker_num)
    TextView tvBanjinWorkerNum;
    @Bind(R.id.tv_penqi_worker_num)
    TextView tvPenqiWorkerNum;



    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    /**
     * Both ids must also have listeners in the binder, and an id added here needs its own case in
     * the switch below.
     */
    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // finish closes only this screen, returning to whatever started it.
                finish();
                break;
            case R.id.ll_search:
                // The edit screen is started with no extras, so it gets no shop values from this
                // one.
                startActivity(new Intent(this, ModifyShopInfoActivity.class));
                break;
        }
    }

}
