/*
 * Shows an editable shop summary, with the counts entered into EditText fields and the views bound
 * by ModifyShopInfoActivity$$ViewBinder. initViews sets the title, getLayoutId names the layout
 * that must hold every bound id, and onViewClicked receives clicks from all four clickable views.
 */
package com.pribetia.gecko.geckocar.ui.mine.shopinfo.modifyshopinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;

public class ModifyShopInfoActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_zizhi)
    TextView tvZizhi;
    @Bind(R.id.ll_modify_quanlitity)
    LinearLayout llModifyQuanlitity;
    @Bind(R.id.tv_system_use)
    TextView tvSystemUse;
    @Bind(R.id.ll_system_use)
    LinearLayout llSystemUse;
    @Bind(R.id.tv_washcar_room_num)
    EditText tvWashcarRoomNum;
    @Bind(R.id.tv_beauty_room_num)
    EditText tvBeautyRoomNum;
    @Bind(R.id.tv_top_num)
    EditText tvTopNum;
    @Bind(R.id.tv_kaoqi_room_num)
    EditText tvKaoqiRoomNum;
    @Bind(R.id.tv_bataiji_num)
    EditText tvBataijiNum;
    @Bind(R.id.tv_baoyou_custom_num)
    EditText tvBaoyouCustomNum;
    @Bind(R.id.tv_sa_num)
    EditText tvSaNum;
    @Bind(R.id.tv_beauty_worker_num)
    EditText tvBeautyWorkerNum;
    @Bind(R.id.tv_machine_worker_num)
    EditText tvMachineWorkerNum;
    @Bind(R.id.tv_banjin_worker_num)
    EditText tvBanjinWorkerNum;
    @Bind(R.id.tv_penqi_worker_num)
    EditText tvPenqiWorkerNum;
    @Bind(R.id.tv_save)
    TextView tvSave;


    @Override
    public void initViews() {
        // tvTitle must already be bound when this runs, or setText throws NullPointerException.
        tvTitle.setText("门店概况");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_shop_info;
    }

    /**
     * All four ids route to this one method, and the switch dispatches only on view.getId().
     */
    @OnClick({R.id.ll_back, R.id.ll_modify_quanlitity, R.id.tv_save, R.id.ll_system_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Closing drops whatever was typed into the EditText fields, since this class
                // keeps no copy of their text.
                finish();
                break;
        }
    }
}
