/*
 * Connects MarketPreviewActivity's fields to the views of its layout by id and hooks three of
 * those views to its onViewClicked handler. bind casts each found view to its field's type, except
 * the four info rows, which stay plain View because the activity later searches inside them.
 * unbind nulls all seventeen fields but leaves the click listeners attached to the views.
 */
package com.pribetia.gecko.geckocar.ui.marketpreview;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class MarketPreviewActivity$$ViewBinder<T extends MarketPreviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.marketPreviewImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.market_preview_img, "field 'marketPreviewImg'"), R.id.market_preview_img, "field 'marketPreviewImg'");
        // The time, name, address and phone rows are kept as plain View without castView, because
        // the activity only uses their child edit_key and edit_value fields, which it looks up row
        // by row.
        target.marketPreviewTime = (View) finder.findRequiredView(source, R.id.market_preview_time, "field 'marketPreviewTime'");
        target.marketPreviewName = (View) finder.findRequiredView(source, R.id.market_preview_name, "field 'marketPreviewName'");
        target.marketPreviewAddress = (View) finder.findRequiredView(source, R.id.market_preview_address, "field 'marketPreviewAddress'");
        target.marketPreviewPhone = (View) finder.findRequiredView(source, R.id.market_preview_phone, "field 'marketPreviewPhone'");
        target.marketPreviewTwoDimensionalCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.market_preview_two_dimensional_code, "field 'marketPreviewTwoDimensionalCode'"), R.id.market_preview_two_dimensional_code, "field 'marketPreviewTwoDimensionalCode'");
        target.mMarketPreviewRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.market_preview_relativeLayout, "field 'mMarketPreviewRelativeLayout'"), R.id.market_preview_relativeLayout, "field 'mMarketPreviewRelativeLayout'");
        target.mMarketPreviewScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.market_preview_ScrollView, "field 'mMarketPreviewScrollView'"), R.id.market_preview_ScrollView, "field 'mMarketPreviewScrollView'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        // This single lookup serves both the llBack field and the click binding, which is why the
        // description names both. castView then reuses the found view instead of searching again.
        View view1 = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = (LinearLayout) finder.castView(view1, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener suppresses repeat clicks that come in quick succession. Each
        // of the three listeners forwards the clicked view, so onViewClicked can switch on its id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // editKey and editValue bind the first edit_key and edit_value found from the activity's
        // root view. The activity reads each row's own copies through the row containers instead.
        target.editKey = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_key, "field 'editKey'"), R.id.edit_key, "field 'editKey'");
        target.editValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_value, "field 'editValue'"), R.id.edit_value, "field 'editValue'");
        target.marketPreviewLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.market_preview_linearLayout, "field 'marketPreviewLinearLayout'"), R.id.market_preview_linearLayout, "field 'marketPreviewLinearLayout'");
        View view2 = (View) finder.findRequiredView(source, R.id.market_detail_share, "field 'marketDetailShare' and method 'onViewClicked'");
        target.marketDetailShare = (TextView) finder.castView(view2, R.id.market_detail_share, "field 'marketDetailShare'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_market_preview_submit, "field 'tvMarketPreviewSubmit' and method 'onViewClicked'");
        target.tvMarketPreviewSubmit = (TextView) finder.castView(view3, R.id.tv_market_preview_submit, "field 'tvMarketPreviewSubmit'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llShareSave = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_share_save, "field 'llShareSave'"), R.id.ll_share_save, "field 'llShareSave'");
    }

    /**
     * After unbind, any code that reads these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.marketPreviewImg = null;
        target.marketPreviewTime = null;
        target.marketPreviewName = null;
        target.marketPreviewAddress = null;
        target.marketPreviewPhone = null;
        target.marketPreviewTwoDimensionalCode = null;
        target.mMarketPreviewRelativeLayout = null;
        target.mMarketPreviewScrollView = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.editKey = null;
        target.editValue = null;
        target.marketPreviewLinearLayout = null;
        target.marketDetailShare = null;
        target.tvMarketPreviewSubmit = null;
        target.llShareSave = null;
    }
}
