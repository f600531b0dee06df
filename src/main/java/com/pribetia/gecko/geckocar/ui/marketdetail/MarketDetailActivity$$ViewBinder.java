/*
 * Connects each annotated view field and click handler of MarketDetailActivity to its layout view
 * through ButterKnife. bind looks up every view by resource id, casts it to the field's type and
 * stores it on the target, then attaches debounced click listeners that forward to onViewClicked
 * or onClick. unbind clears the same 18 fields, so bind must run before the activity touches any
 * of them.
 */
package com.pribetia.gecko.geckocar.ui.marketdetail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.example.library.banner.BannerLayout;

/**
 * The type bound T lets bind and unbind write the package-private fields of MarketDetailActivity,
 * or of any subclass, directly.
 */
public class MarketDetailActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.marketdetail.MarketDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; right after each assignment the same reference becomes
    // the field value and, for clickable views, receives a listener.
    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so
    // every view here must exist; castView likewise reports the field when the view's class does
    // not match the field type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a second tap that arrives before the main thread re-enables
    // it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search row is forwarded to onViewClicked like the back row; the target decides by view
    // id what each click does.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Banner, poster title and poster type are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.market_detail_bannerlayout, "field 'mMarketDetailBannerlayout'");
    target.mMarketDetailBannerlayout = finder.castView(view, R.id.market_detail_bannerlayout, "field 'mMarketDetailBannerlayout'");
    view = finder.findRequiredView(source, R.id.market_detail_poster_title, "field 'mMarketDetailPosterTitle'");
    target.mMarketDetailPosterTitle = finder.castView(view, R.id.market_detail_poster_title, "field 'mMarketDetailPosterTitle'");
    view = finder.findRequiredView(source, R.id.market_detail_poster_type, "field 'mMarketDetailPosterType'");
    target.mMarketDetailPosterType = finder.castView(view, R.id.market_detail_poster_type, "field 'mMarketDetailPosterType'");
    // From here the two checkboxes, QR image, both date fields, store name and preview button all
    // forward to the same onClick, which branches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.market_detail_checkbox_one, "field 'mMarketDetailCheckboxOne' and method 'onClick'");
    target.mMarketDetailCheckboxOne = finder.castView(view, R.id.market_detail_checkbox_one, "field 'mMarketDetailCheckboxOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_detail_checkbox_two, "field 'mMarketDetailCheckboxTwo' and method 'onClick'");
    target.mMarketDetailCheckboxTwo = finder.castView(view, R.id.market_detail_checkbox_two, "field 'mMarketDetailCheckboxTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_detail_two_dimensional_code, "field 'mMarketDetailTwoDimensionalCode' and method 'onClick'");
    target.mMarketDetailTwoDimensionalCode = finder.castView(view, R.id.market_detail_two_dimensional_code, "field 'mMarketDetailTwoDimensionalCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_detail_store_time_start, "field 'mMarketDetailStoreTimeStart' and method 'onClick'");
    target.mMarketDetailStoreTimeStart = finder.castView(view, R.id.market_detail_store_time_start, "field 'mMarketDetailStoreTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_detail_store_time_end, "field 'mMarketDetailStoreTimeEnd' and method 'onClick'");
    target.mMarketDetailStoreTimeEnd = finder.castView(view, R.id.market_detail_store_time_end, "field 'mMarketDetailStoreTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_detail_store_name, "field 'mMarketDetailStoreName' and method 'onClick'");
    target.mMarketDetailStoreName = finder.castView(view, R.id.market_detail_store_name, "field 'mMarketDetailStoreName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Address and phone are bound without a click listener; the activity follows their edits
    // through text watchers instead.
    view = finder.findRequiredView(source, R.id.market_detail_store_address, "field 'mMarketDetailStoreAddress'");
    target.mMarketDetailStoreAddress = finder.castView(view, R.id.market_detail_store_address, "field 'mMarketDetailStoreAddress'");
    view = finder.findRequiredView(source, R.id.market_detail_store_phone, "field 'mMarketDetailStorePhone'");
    target.mMarketDetailStorePhone = finder.castView(view, R.id.market_detail_store_phone, "field 'mMarketDetailStorePhone'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.market_preview, "field 'marketPreview' and method 'onClick'");
    target.marketPreview = finder.castView(view, R.id.market_preview, "field 'marketPreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_detail_ll, "field 'marketDetailLl'");
    target.marketDetailLl = finder.castView(view, R.id.market_detail_ll, "field 'marketDetailLl'");
    // The plan link is the third view routed to onViewClicked, matching the ids listed in the
    // target's @OnClick for that method.
    view = finder.findRequiredView(source, R.id.tv_activity_scheme, "field 'tvActivityScheme' and method 'onViewClicked'");
    target.tvActivityScheme = finder.castView(view, R.id.tv_activity_scheme, "field 'tvActivityScheme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the same set of 18 fields that bind assigned, in a different order; the click listeners
   * set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.llSearch = null;
    target.mMarketDetailBannerlayout = null;
    target.mMarketDetailPosterTitle = null;
    target.mMarketDetailPosterType = null;
    target.mMarketDetailCheckboxOne = null;
    target.mMarketDetailCheckboxTwo = null;
    target.mMarketDetailTwoDimensionalCode = null;
    target.mMarketDetailStoreTimeStart = null;
    target.mMarketDetailStoreTimeEnd = null;
    target.mMarketDetailStoreName = null;
    target.mMarketDetailStoreAddress = null;
    target.mMarketDetailStorePhone = null;
    target.ivRight = null;
    target.marketPreview = null;
    target.marketDetailLl = null;
    target.tvActivityScheme = null;
  }
}
