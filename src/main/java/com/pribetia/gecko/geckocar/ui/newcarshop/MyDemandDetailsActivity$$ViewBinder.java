/*
 * Binds a MyDemandDetailsActivity's fifteen view fields to views in the given source and clears
 * them on unbind. Some lookups use R.id constants and others plain numeric ids. Each one goes
 * through findRequiredView, which fails with the quoted field description when the view is absent,
 * and then through castView into the field's type. Only the back image gets a click handler, which
 * calls onClick; the back container is bound as a field only. Each lookup stands alone, so their
 * order does not matter. unbind clears exactly the fields that bind filled, so the activity drops
 * every view reference.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class MyDemandDetailsActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.newcarshop.MyDemandDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused: each lookup result is cast into its field, and only the
    // back image's result also gets a listener before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Clicks are debounced, so a burst of taps calls onClick, and with it finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The back container gets no listener here; only the back image closes the screen.
    view = finder.findRequiredView(source, 2131298794, "field 'mLlBack'");
    target.mLlBack = finder.castView(view, 2131298794, "field 'mLlBack'");
    view = finder.findRequiredView(source, R.id.my_demand_details_no, "field 'mMyDemandDetailsNo'");
    target.mMyDemandDetailsNo = finder.castView(view, R.id.my_demand_details_no, "field 'mMyDemandDetailsNo'");
    view = finder.findRequiredView(source, R.id.my_demand_details_state, "field 'mMyDemandDetailsState'");
    target.mMyDemandDetailsState = finder.castView(view, R.id.my_demand_details_state, "field 'mMyDemandDetailsState'");
    view = finder.findRequiredView(source, R.id.my_demand_details_name, "field 'mMyDemandDetailsName'");
    target.mMyDemandDetailsName = finder.castView(view, R.id.my_demand_details_name, "field 'mMyDemandDetailsName'");
    view = finder.findRequiredView(source, R.id.my_demand_details_vin, "field 'mMyDemandDetailsVin'");
    target.mMyDemandDetailsVin = finder.castView(view, R.id.my_demand_details_vin, "field 'mMyDemandDetailsVin'");
    view = finder.findRequiredView(source, R.id.my_demand_details_car_brand, "field 'mMyDemandDetailsCarBrand'");
    target.mMyDemandDetailsCarBrand = finder.castView(view, R.id.my_demand_details_car_brand, "field 'mMyDemandDetailsCarBrand'");
    view = finder.findRequiredView(source, R.id.my_demand_details_info, "field 'mMyDemandDetailsInfo'");
    target.mMyDemandDetailsInfo = finder.castView(view, R.id.my_demand_details_info, "field 'mMyDemandDetailsInfo'");
    view = finder.findRequiredView(source, R.id.my_demand_details_remarks, "field 'mMyDemandDetailsRemarks'");
    target.mMyDemandDetailsRemarks = finder.castView(view, R.id.my_demand_details_remarks, "field 'mMyDemandDetailsRemarks'");
    view = finder.findRequiredView(source, R.id.my_demand_details_attach, "field 'mMyDemandDetailsAttach'");
    target.mMyDemandDetailsAttach = finder.castView(view, R.id.my_demand_details_attach, "field 'mMyDemandDetailsAttach'");
    // The list field receives the attachment grid that the activity fills later.
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.my_demand_details_vin_tv, "field 'mMyDemandDetailsVinTv'");
    target.mMyDemandDetailsVinTv = finder.castView(view, R.id.my_demand_details_vin_tv, "field 'mMyDemandDetailsVinTv'");
    view = finder.findRequiredView(source, R.id.my_demand_details_car_brand_tv, "field 'mMyDemandDetailsCarBrandTv'");
    target.mMyDemandDetailsCarBrandTv = finder.castView(view, R.id.my_demand_details_car_brand_tv, "field 'mMyDemandDetailsCarBrandTv'");
    view = finder.findRequiredView(source, R.id.my_demand_details_info_tv, "field 'mMyDemandDetailsInfoTv'");
    target.mMyDemandDetailsInfoTv = finder.castView(view, R.id.my_demand_details_info_tv, "field 'mMyDemandDetailsInfoTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the views be released along with the activity's layout; the fields
    // must not be read after this.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLlBack = null;
    target.mMyDemandDetailsNo = null;
    target.mMyDemandDetailsState = null;
    target.mMyDemandDetailsName = null;
    target.mMyDemandDetailsVin = null;
    target.mMyDemandDetailsCarBrand = null;
    target.mMyDemandDetailsInfo = null;
    target.mMyDemandDetailsRemarks = null;
    target.mMyDemandDetailsAttach = null;
    target.recyclerView = null;
    target.mMyDemandDetailsVinTv = null;
    target.mMyDemandDetailsCarBrandTv = null;
    target.mMyDemandDetailsInfoTv = null;
  }
}
