/*
 * Connects a ShopInfoActivity's fields to views found in a given source, and sends clicks on the
 * back and search rows to its onViewClicked. bind looks up each id with findRequiredView, which
 * fails when the id is absent, and then casts the view to the field's type. The two clickable rows
 * also get a DebouncingOnClickListener. unbind later sets every field back to null. The ids, types
 * and clickable set must stay in step with the @Bind and @OnClick annotations in ShopInfoActivity
 * and with its layout.
 */
package com.pribetia.gecko.geckocar.ui.mine.shopinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T is any ShopInfoActivity or subclass, and its fields are package-private, so this binder must
 * stay in the same package to assign them.
 */
public class ShopInfoActivity$$ViewBinder<T extends ShopInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each listener has to be attached before
        // the next findRequiredView overwrites it.
        View view;
        // The quoted description only feeds the error raised when tv_title is missing from source.
        // castView fails with the same text if the view is not a TextView.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a quick double tap on back calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final in bind so this anonymous listener can capture it. The
                // clicked view is passed through so onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
        // Back and search share one handler, and onViewClicked tells them apart only by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are display-only TextViews: each is required and cast, but none
        // gets a listener.
        view = (View) finder.findRequiredView(source, R.id.tv_zizhi, "field 'tvZizhi'");
        target.tvZizhi = (TextView) finder.castView(view, R.id.tv_zizhi, "field 'tvZizhi'");
        view = (View) finder.findRequiredView(source, R.id.tv_system_use, "field 'tvSystemUse'");
        target.tvSystemUse = (TextView) finder.castView(view, R.id.tv_system_use, "field 'tvSystemUse'");
        view = (View) finder.findRequiredView(source, R.id.tv_washcar_room_num, "field 'tvWashcarRoomNum'");
        target.tvWashcarRoomNum = (TextView) finder.castView(view, R.id.tv_washcar_room_num, "field 'tvWashcarRoomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_beauty_room_num, "field 'tvBeautyRoomNum'");
        target.tvBeautyRoomNum = (TextView) finder.castView(view, R.id.tv_beauty_room_num, "field 'tvBeautyRoomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_top_num, "field 'tvTopNum'");
        target.tvTopNum = (TextView) finder.castView(view, R.id.tv_top_num, "field 'tvTopNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_kaoqi_room_num, "field 'tvKaoqiRoomNum'");
        target.tvKaoqiRoomNum = (TextView) finder.castView(view, R.id.tv_kaoqi_room_num, "field 'tvKaoqiRoomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_bataiji_num, "field 'tvBataijiNum'");
        target.tvBataijiNum = (TextView) finder.castView(view, R.id.tv_bataiji_num, "field 'tvBataijiNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_baoyou_custom_num, "field 'tvBaoyouCustomNum'");
        target.tvBaoyouCustomNum = (TextView) finder.castView(view, R.id.tv_baoyou_custom_num, "field 'tvBaoyouCustomNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_sa_num, "field 'tvSaNum'");
        target.tvSaNum = (TextView) finder.castView(view, R.id.tv_sa_num, "field 'tvSaNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_beauty_worker_num, "field 'tvBeautyWorkerNum'");
        target.tvBeautyWorkerNum = (TextView) finder.castView(view, R.id.tv_beauty_worker_num, "field 'tvBeautyWorkerNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_machine_worker_num, "field 'tvMachineWorkerNum'");
        target.tvMachineWorkerNum = (TextView) finder.castView(view, R.id.tv_machine_worker_num, "field 'tvMachineWorkerNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_banjin_worker_num, "field 'tvBanjinWorkerNum'");
        target.tvBanjinWorkerNum = (TextView) finder.castView(view, R.id.tv_banjin_worker_num, "field 'tvBanjinWorkerNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_penqi_worker_num, "field 'tvPenqiWorkerNum'");
        target.tvPenqiWorkerNum = (TextView) finder.castView(view, R.id.tv_penqi_worker_num, "field 'tvPenqiWorkerNum'");
    }

    /**
     * Clears each bound field so the activity no longer holds its views. The listeners set in bind
     * stay on the views, and reading any of these fields after this throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
        target.llSearch = null;
        target.tvZizhi = null;
        target.tvSystemUse = null;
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
    }
}
