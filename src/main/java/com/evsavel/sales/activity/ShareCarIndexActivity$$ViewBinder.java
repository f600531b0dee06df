/*
 * Wires the share-car detail screen's views into the fields of a ShareCarIndexActivity and clears
 * them again. The bind method runs twenty-one lookup-and-cast pairs, one per field, each resolving
 * a view id in the given source and storing the view on the target. The unbind method nulls the
 * same twenty-one fields, so the activity stops holding views after teardown. Bind must run once
 * the layout is inflated, and each id here must exist in it, or binding fails.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

/**
 * The generic bound T extends ShareCarIndexActivity, so subclasses can reuse this binder. Every
 * field it writes must stay package-visible and non-private in the activity for these direct
 * assignments to compile.
 */
public class ShareCarIndexActivity$$ViewBinder<T extends ShareCarIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines follows one rule: findRequiredView fetches the view by id from source, and
   * castView converts it to the field's declared type. Under ButterKnife, a missing id or a wrong
   * view type throws an exception that carries the quoted field description, naming the field that
   * failed. Because the lookups run in order, the first failure stops the rest, and the fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This id (share_car_index_titile) is separate from share_car_index_title two lines below. The
    // first id belongs to the custom title bar. The second belongs to a plain TextView, so the two
    // ids must not be merged.
    view = finder.findRequiredView(source, R.id.share_car_index_titile, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.share_car_index_titile, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.share_car_index_title, "field 'shareCarIndexTitle'");
    target.shareCarIndexTitle = finder.castView(view, R.id.share_car_index_title, "field 'shareCarIndexTitle'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_date, "field 'shareCarIndexTvDate'");
    target.shareCarIndexTvDate = finder.castView(view, R.id.share_car_index_tv_date, "field 'shareCarIndexTvDate'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_brand, "field 'shareCarIndexTvBrand'");
    target.shareCarIndexTvBrand = finder.castView(view, R.id.share_car_index_tv_brand, "field 'shareCarIndexTvBrand'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_class, "field 'shareCarIndexTvClass'");
    target.shareCarIndexTvClass = finder.castView(view, R.id.share_car_index_tv_class, "field 'shareCarIndexTvClass'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_style, "field 'shareCarIndexTvStyle'");
    target.shareCarIndexTvStyle = finder.castView(view, R.id.share_car_index_tv_style, "field 'shareCarIndexTvStyle'");
    // The id spelling with "carIndex" is mixed-case, and it must match the layout resource
    // exactly.
    view = finder.findRequiredView(source, R.id.share_car_index_tv_carIndex, "field 'shareCarIndexTvCarIndex'");
    target.shareCarIndexTvCarIndex = finder.castView(view, R.id.share_car_index_tv_carIndex, "field 'shareCarIndexTvCarIndex'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_comp, "field 'shareCarIndexTvComp'");
    target.shareCarIndexTvComp = finder.castView(view, R.id.share_car_index_tv_comp, "field 'shareCarIndexTvComp'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_guide_price, "field 'shareCarIndexTvGuidePrice'");
    target.shareCarIndexTvGuidePrice = finder.castView(view, R.id.share_car_index_tv_guide_price, "field 'shareCarIndexTvGuidePrice'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_inventory_status, "field 'shareCarIndexTvInventoryStatus'");
    target.shareCarIndexTvInventoryStatus = finder.castView(view, R.id.share_car_index_tv_inventory_status, "field 'shareCarIndexTvInventoryStatus'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_displacement, "field 'shareCarIndexTvDisplacement'");
    target.shareCarIndexTvDisplacement = finder.castView(view, R.id.share_car_index_tv_displacement, "field 'shareCarIndexTvDisplacement'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_changing_style, "field 'shareCarIndexTvChangingStyle'");
    target.shareCarIndexTvChangingStyle = finder.castView(view, R.id.share_car_index_tv_changing_style, "field 'shareCarIndexTvChangingStyle'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_body_color, "field 'shareCarIndexTvBodyColor'");
    target.shareCarIndexTvBodyColor = finder.castView(view, R.id.share_car_index_tv_body_color, "field 'shareCarIndexTvBodyColor'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_inner_color, "field 'shareCarIndexTvInnerColor'");
    target.shareCarIndexTvInnerColor = finder.castView(view, R.id.share_car_index_tv_inner_color, "field 'shareCarIndexTvInnerColor'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_guarantee_policy, "field 'shareCarIndexTvGuaranteePolicy'");
    target.shareCarIndexTvGuaranteePolicy = finder.castView(view, R.id.share_car_index_tv_guarantee_policy, "field 'shareCarIndexTvGuaranteePolicy'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_synthesize_consumption, "field 'shareCarIndexTvSynthesizeConsumption'");
    target.shareCarIndexTvSynthesizeConsumption = finder.castView(view, R.id.share_car_index_tv_synthesize_consumption, "field 'shareCarIndexTvSynthesizeConsumption'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_passenger_number, "field 'shareCarIndexTvPassengerNumber'");
    target.shareCarIndexTvPassengerNumber = finder.castView(view, R.id.share_car_index_tv_passenger_number, "field 'shareCarIndexTvPassengerNumber'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_market_date, "field 'shareCarIndexTvMarketDate'");
    target.shareCarIndexTvMarketDate = finder.castView(view, R.id.share_car_index_tv_market_date, "field 'shareCarIndexTvMarketDate'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_money_year, "field 'shareCarIndexTvMoneyYear'");
    target.shareCarIndexTvMoneyYear = finder.castView(view, R.id.share_car_index_tv_money_year, "field 'shareCarIndexTvMoneyYear'");
    view = finder.findRequiredView(source, R.id.share_car_index_tv_allocation, "field 'shareCarIndexTvAllocation'");
    target.shareCarIndexTvAllocation = finder.castView(view, R.id.share_car_index_tv_allocation, "field 'shareCarIndexTvAllocation'");
    // This is the last required view. Adding a field means adding a pair here and a matching null
    // in unbind.
    view = finder.findRequiredView(source, R.id.share_car_index_tv_allocation_index, "field 'shareCarIndexTvAllocationIndex'");
    target.shareCarIndexTvAllocationIndex = finder.castView(view, R.id.share_car_index_tv_allocation_index, "field 'shareCarIndexTvAllocationIndex'");
  }

  /**
   * Resets every field bind assigned, in the same order. A field added to bind but not here would
   * keep its view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.shareCarIndexTitle = null;
    target.shareCarIndexTvDate = null;
    target.shareCarIndexTvBrand = null;
    target.shareCarIndexTvClass = null;
    target.shareCarIndexTvStyle = null;
    target.shareCarIndexTvCarIndex = null;
    target.shareCarIndexTvComp = null;
    target.shareCarIndexTvGuidePrice = null;
    target.shareCarIndexTvInventoryStatus = null;
    target.shareCarIndexTvDisplacement = null;
    target.shareCarIndexTvChangingStyle = null;
    target.shareCarIndexTvBodyColor = null;
    target.shareCarIndexTvInnerColor = null;
    target.shareCarIndexTvGuaranteePolicy = null;
    target.shareCarIndexTvSynthesizeConsumption = null;
    target.shareCarIndexTvPassengerNumber = null;
    target.shareCarIndexTvMarketDate = null;
    target.shareCarIndexTvMoneyYear = null;
    target.shareCarIndexTvAllocation = null;
    target.shareCarIndexTvAllocationIndex = null;
  }
}
