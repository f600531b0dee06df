/*
 * Connects ManagerOrderAddActivity's widget fields to the views in its layout, and clears them
 * again. bind finds each view by its R.id through the supplied ButterKnife.Finder, casts it to the
 * field's declared type and stores it on the target. Five of the views also get a click listener,
 * and every one of those listeners calls the same target.onClick. unbind sets every field that
 * bind assigned back to null. bind must run before the activity reads any of these fields.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * The bound T may be ManagerOrderAddActivity or any subclass of it, so the same binder fills the
 * inherited fields of a subclass.
 */
public class ManagerOrderAddActivity$$ViewBinder<T extends ManagerOrderAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever the Finder searches, such as the activity itself or a root view. Every
   * lookup here is required, so if a view id is absent or has the wrong widget type, binding stops
   * with an error that quotes the description string passed alongside the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each plain field needs two steps: findRequiredView locates the view by id, and castView
    // checks it against the field type. Both steps repeat the same description, so either failure
    // names the field. The name field is typed TextView, so the layout may declare any TextView
    // subclass for that id.
    target.managerOrderAddEdName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_name, "field 'managerOrderAddEdName'"), R.id.manager_order_add_ed_name, "field 'managerOrderAddEdName'");
    target.managerOrderAddEdPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_phone, "field 'managerOrderAddEdPhone'"), R.id.manager_order_add_ed_phone, "field 'managerOrderAddEdPhone'");
    target.managerOrderAddSpSale = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_sale, "field 'managerOrderAddSpSale'"), R.id.manager_order_add_sp_sale, "field 'managerOrderAddSpSale'");
    target.managerOrderAddSpSource = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_source, "field 'managerOrderAddSpSource'"), R.id.manager_order_add_sp_source, "field 'managerOrderAddSpSource'");
    target.managerOrderAddSpBrand = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_brand, "field 'managerOrderAddSpBrand'"), R.id.manager_order_add_sp_brand, "field 'managerOrderAddSpBrand'");
    target.managerOrderAddSpGoods = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_goods, "field 'managerOrderAddSpGoods'"), R.id.manager_order_add_sp_goods, "field 'managerOrderAddSpGoods'");
    target.managerOrderAddSpType = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_type, "field 'managerOrderAddSpType'"), R.id.manager_order_add_sp_type, "field 'managerOrderAddSpType'");
    target.managerOrderAddSpIndex = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_index, "field 'managerOrderAddSpIndex'"), R.id.manager_order_add_sp_index, "field 'managerOrderAddSpIndex'");
    target.managerOrderAddSpBodyColor = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_body_color, "field 'managerOrderAddSpBodyColor'"), R.id.manager_order_add_sp_body_color, "field 'managerOrderAddSpBodyColor'");
    target.managerOrderAddSpInnerColor = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_inner_color, "field 'managerOrderAddSpInnerColor'"), R.id.manager_order_add_sp_inner_color, "field 'managerOrderAddSpInnerColor'");
    target.managerOrderAddEdVin = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_vin, "field 'managerOrderAddEdVin'"), R.id.manager_order_add_ed_vin, "field 'managerOrderAddEdVin'");
    target.managerOrderAddEdSaleMoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_sale_money, "field 'managerOrderAddEdSaleMoney'"), R.id.manager_order_add_ed_sale_money, "field 'managerOrderAddEdSaleMoney'");
    target.managerOrderAddToggleDecorate = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_toggle_decorate, "field 'managerOrderAddToggleDecorate'"), R.id.manager_order_add_toggle_decorate, "field 'managerOrderAddToggleDecorate'");
    target.managerOrderAddToggleLoans = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_toggle_loans, "field 'managerOrderAddToggleLoans'"), R.id.manager_order_add_toggle_loans, "field 'managerOrderAddToggleLoans'");
    target.managerOrderAddToggleInsurance = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_toggle_insurance, "field 'managerOrderAddToggleInsurance'"), R.id.manager_order_add_toggle_insurance, "field 'managerOrderAddToggleInsurance'");
    // This one local is reused for each view that needs both a field and a listener. The view is
    // looked up once, then cast into its field, then given its listener.
    View view;
    // The description mentions both the field and 'onClick', so a missing view reports that the
    // click binding failed as well as the field.
    view = (View) finder.findRequiredView(source, R.id.manager_order_add_tv_time, "field 'managerOrderAddTvTime' and method 'onClick'");
    target.managerOrderAddTvTime = (TextView) finder.castView(view, R.id.manager_order_add_tv_time, "field 'managerOrderAddTvTime'");
    // DebouncingOnClickListener forwards a click to doClick only while its shared enabled flag is
    // set. The flag is turned back on by a post to the main thread, so a second tap that lands
    // before that post runs is dropped. With this, a quick double tap on the time view or the save
    // button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // All five listeners in this method call this one onClick. It receives the tapped view, so
        // the activity has to tell the sources apart, for example by v.getId().
        target.onClick(v);
      }
    });
    target.managerOrderAddEdRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_remark, "field 'managerOrderAddEdRemark'"), R.id.manager_order_add_ed_remark, "field 'managerOrderAddEdRemark'");
    // Save uses the same pattern as the time view: one lookup, one cast into the Button field, one
    // debounced listener.
    view = (View) finder.findRequiredView(source, R.id.manager_order_add_btn_save, "field 'managerOrderAddBtnSave' and method 'onClick'");
    target.managerOrderAddBtnSave = (Button) finder.castView(view, R.id.manager_order_add_btn_save, "field 'managerOrderAddBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.manager_order_add_img_name, "field 'manager_order_add_img_name' and method 'onClick'");
    // This field is declared as Button, so the layout view with id manager_order_add_img_name must
    // be a Button or a subclass of it, or castView fails.
    target.manager_order_add_img_name = (Button) finder.castView(view, R.id.manager_order_add_img_name, "field 'manager_order_add_img_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.manager_order_add_img_vin, "field 'manager_order_add_img_vin' and method 'onClick'");
    // The VIN image view is cast to ImageView and is also clickable through the shared onClick.
    target.manager_order_add_img_vin = (ImageView) finder.castView(view, R.id.manager_order_add_img_vin, "field 'manager_order_add_img_vin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title bar is cast to the custom MyAppTitle type, so the layout must use that class at
    // this id. It gets no listener here.
    target.mNewAppTitle = (MyAppTitle) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_title, "field 'mNewAppTitle'"), R.id.manager_order_add_title, "field 'mNewAppTitle'");
    // Reset is the last clickable view bound, after the title. Binding order has no effect on the
    // result, because every lookup is independent of the others.
    view = (View) finder.findRequiredView(source, R.id.manager_order_add_btn_reset, "field 'managerOrderAddBtnReset' and method 'onClick'");
    target.managerOrderAddBtnReset = (Button) finder.castView(view, R.id.manager_order_add_btn_reset, "field 'managerOrderAddBtnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The vehicle and vehicle-id fields are EditText, so the activity can read and change their
    // text directly.
    target.managerOrderAddEdVehicle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_vehicle, "field 'managerOrderAddEdVehicle'"), R.id.manager_order_add_ed_vehicle, "field 'managerOrderAddEdVehicle'");
    target.managerOrderAddEdVehicleId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_ed_vehicle_id, "field 'managerOrderAddEdVehicleId'"), R.id.manager_order_add_ed_vehicle_id, "field 'managerOrderAddEdVehicleId'");
    target.managerOrderAddSpTicComp = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_sp_tic_comp, "field 'managerOrderAddSpTicComp'"), R.id.manager_order_add_sp_tic_comp, "field 'managerOrderAddSpTicComp'");
    // The last field bound. Bind assigns exactly the 26 fields that unbind clears, so a field
    // added above needs a matching null assignment in unbind.
    target.managerOrderAddTvSaleComp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.manager_order_add_tv_sale_comp, "field 'managerOrderAddTvSaleComp'"), R.id.manager_order_add_tv_sale_comp, "field 'managerOrderAddTvSaleComp'");
  }

  /**
   * Releases the target's references to its views by nulling each field, in the same order bind
   * assigned them. After this call, any access to these fields throws a NullPointerException until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.managerOrderAddEdName = null;
    target.managerOrderAddEdPhone = null;
    target.managerOrderAddSpSale = null;
    target.managerOrderAddSpSource = null;
    target.managerOrderAddSpBrand = null;
    target.managerOrderAddSpGoods = null;
    target.managerOrderAddSpType = null;
    target.managerOrderAddSpIndex = null;
    target.managerOrderAddSpBodyColor = null;
    target.managerOrderAddSpInnerColor = null;
    target.managerOrderAddEdVin = null;
    target.managerOrderAddEdSaleMoney = null;
    target.managerOrderAddToggleDecorate = null;
    target.managerOrderAddToggleLoans = null;
    target.managerOrderAddToggleInsurance = null;
    target.managerOrderAddTvTime = null;
    target.managerOrderAddEdRemark = null;
    target.managerOrderAddBtnSave = null;
    // The fields named with underscores are cleared exactly like the others. Nulling a field does
    // not remove the click listener set on its view.
    target.manager_order_add_img_name = null;
    target.manager_order_add_img_vin = null;
    target.mNewAppTitle = null;
    target.managerOrderAddBtnReset = null;
    target.managerOrderAddEdVehicle = null;
    target.managerOrderAddEdVehicleId = null;
    target.managerOrderAddSpTicComp = null;
    // With this last assignment, all 26 fields bound above are null again.
    target.managerOrderAddTvSaleComp = null;
  }
}
