/*
 * Connects a ModifyShopInfoActivity's fields to views in a given source, and sends clicks on four
 * views to its single onViewClicked: the back row, two selection rows and the save text. bind
 * walks the ids in a fixed order. Each findRequiredView fails when an id is absent, each castView
 * fails when the view is not the field's type, and each clickable view gets a
 * DebouncingOnClickListener before the shared local is reused. unbind nulls all eighteen fields.
 * The ids, types and clickable set must match the annotations in ModifyShopInfoActivity.
 */
package com.pribetia.gecko.geckocar.ui.mine.shopinfo.modifyshopinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T covers ModifyShopInfoActivity and its subclasses. The fields it writes are package-private, so
 * this class must stay in the modifyshopinfo package.
 */
public class ModifyShopInfoActivity$$ViewBinder<T extends ModifyShopInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The description names both the field and the method because this one view serves both,
        // so a missing ll_back is reported for both bindings.
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // A quick double tap is collapsed into one onViewClicked call, because the debouncing
        // listener ignores clicks until the main thread has moved past the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, which is why it is final in bind's
                // signature.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zizhi, "field 'tvZizhi'");
        target.tvZizhi = (TextView) finder.castView(view, R.id.tv_zizhi, "field 'tvZizhi'");
        // This row and ll_system_use below are clickable, while the tv_zizhi and tv_system_use
        // text views beside them are not, so taps reach onViewClicked only through the rows.
        view = (View) finder.findRequiredView(source, R.id.ll_modify_quanlitity, "field 'llModifyQuanlitity' and method 'onViewClicked'");
        target.llModifyQuanlitity = (LinearLayout) finder.castView(view, R.id.ll_modify_quanlitity, "field 'llModifyQuanlitity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_system_use, "field 'tvSystemUse'");
        target.tvSystemUse = (TextView) finder.castView(view, R.id.tv_system_use, "field 'tvSystemUse'");
        // The listener has to be set here, before the next lookup overwrites view with
        // tv_washcar_room_num.
        view = (View) finder.findRequiredView(source, R.id.ll_system_use, "field 'llSystemUse' and method 'onViewClicked'");
        target.llSystemUse = (LinearLayout) finder.castView(view, R.id.ll_system_use, "field 'llSystemUse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These count fields are cast to EditText, while the ShopInfoActivity binder casts the
        // same ids to TextView. The edit layout must therefore declare each of them as an EditText
        // or a subclass, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.tv_washcar_room_num, "field 'tvWashcarRoomNum'");
        target.tvWashcarRoomNum = (EditText) finder.castView(view, R.id.tv_washcar_room_num, "field 'tvWashcarRoomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_beauty_room_num, "field 'tvBeautyRoomNum'");
        target.tvBeautyRoomNum = (EditText) finder.castView(view, R.id.tv_beauty_room_num, "field 'tvBeautyRoomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_top_num, "field 'tvTopNum'");
        target.tvTopNum = (EditText) finder.castView(view, R.id.tv_top_num, "field 'tvTopNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_kaoqi_room_num, "field 'tvKaoqiRoomNum'");
        target.tvKaoqiRoomNum = (EditText) finder.castView(view, R.id.tv_kaoqi_room_num, "field 'tvKaoqiRoomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_bataiji_num, "field 'tvBataijiNum'");
        target.tvBataijiNum = (EditText) finder.castView(view, R.id.tv_bataiji_num, "field 'tvBataijiNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_baoyou_custom_num, "field 'tvBaoyouCustomNum'");
        target.tvBaoyouCustomNum = (EditText) finder.castView(view, R.id.tv_baoyou_custom_num, "field 'tvBaoyouCustomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_sa_num, "field 'tvSaNum'");
        target.tvSaNum = (EditText) finder.castView(view, R.id.tv_sa_num, "field 'tvSaNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_beauty_worker_num, "field 'tvBeautyWorkerNum'");
        target.tvBeautyWorkerNum = (EditText) finder.castView(view, R.id.tv_beauty_worker_num, "field 'tvBeautyWorkerNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_machine_worker_num, "field 'tvMachineWorkerNum'");
        target.tvMachineWorkerNum = (EditText) finder.castView(view, R.id.tv_machine_worker_num, "field 'tvMachineWorkerNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_banjin_worker_num, "field 'tvBanjinWorkerNum'");
        target.tvBanjinWorkerNum = (EditText) finder.castView(view, R.id.tv_banjin_worker_num, "field 'tvBanjinWorkerNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_penqi_worker_num, "field 'tvPenqiWorkerNum'");
        target.tvPenqiWorkerNum = (EditText) finder.castView(view, R.id.tv_penqi_worker_num, "field 'tvPenqiWorkerNum'");
        // tv_save is bound last, and it is the only TextView in this binder that gets a click
        // listener.
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls all eighteen fields in the same order bind filled them. The listeners still hold
     * target, so a late click still reaches onViewClicked, which reads only the passed view's id.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
        target.tvZizhi = null;
        target.llModifyQuanlitity = null;
        target.tvSystemUse = null;
        target.llSystemUse = null;
        target.tvWashcarRoomNum = null;
        target.tvBeautyRoomNum = null;
        target.tvTopNum = null;
        target.tvKaoqiRoomNum = null;
        target.tvBataijiNum = null;
        target.tvBaoyouCustomNum = null;
        target.tvSaNum = null;
        target.tvBeautyWorkerNum = null;
        target.tvMachineWorkerNum = null;
        target.tvBanjinWorkerNum = null;
        target.tvPenqiWorkerNum = null;
        target.tvSave = null;
    }
}
