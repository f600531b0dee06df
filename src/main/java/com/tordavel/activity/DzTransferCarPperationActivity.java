/*
 * Shows a two-tile menu. Each tile gets a shadow and opens DzDragEnterTagActivity in a different
 * mode: the out tile passes TRANSFERCAROUT and the in tile passes TRANSFERCARIN. The screen keeps
 * no state; start() launches it with no extras.
 */
package com.tordavel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvevex.superconsultant.R;
import com.tordavel.ui.dz_drag_enter_tag.DzDragEnterTagActivity;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.ShadowDrawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DzTransferCarPperationActivity extends CustomBaseActivity {

    private LinearLayout mActivity_transfer_car_pperation_int;
    private LinearLayout mActivity_transfer_car_pperation_out;

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "拖车操作";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_transfer_car_pperation;
    }

    @Override
    public void initWidgets() {
        mActivity_transfer_car_pperation_int = findViewById(R.id.activity_transfer_car_pperation_int);
        mActivity_transfer_car_pperation_out = findViewById(R.id.activity_transfer_car_pperation_out);
        // Draws the same shadow behind both tiles.
        ShadowDrawable.setShadowDrawable(this, mActivity_transfer_car_pperation_int);
        ShadowDrawable.setShadowDrawable(this, mActivity_transfer_car_pperation_out);
    }

    @Override
    public void initWidgetsInstance() {


    }

    @Override
    public void initWidgetsEvent() {
        mActivity_transfer_car_pperation_int.setOnClickListener(this);
        mActivity_transfer_car_pperation_out.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // Dispatches on the tile id, so swapping the two layout ids would swap the modes the tiles
        // open.
        switch (v.getId()) {
            case R.id.activity_transfer_car_pperation_out:
                DzDragEnterTagActivity.start(this, DzDragEnterTagActivity.TRANSFERCAROUT);
                break;
            case R.id.activity_transfer_car_pperation_int:
                DzDragEnterTagActivity.start(this, DzDragEnterTagActivity.TRANSFERCARIN);
                break;
        }
    }

    /**
     * Starts the menu with a bare intent, because the screen reads no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DzTransferCarPperationActivity.class);
        context.startActivity(intent);
    }
}
