/*
 * Connects a customer-and-car row holder to the views of its inflated row layout, and detaches it
 * again. `bind` looks up twelve required views by resource id in `source`, casts each one and
 * stores it in the matching field of `target`. `unbind` sets the same twelve fields back to null.
 * `ButterKnife.bind` in the holder's constructor drives this pair, so the fields are filled before
 * the holder's own code reads them.
 */
package com.evsavel.adapter;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.view.CustomLinearLayout;

public class CusAndCarListByMobileAdapter$ViewHolder$$ViewBinder<T extends CusAndCarListByMobileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through `findRequiredView`, which takes a description of the field so a
     * failed lookup can name it. The cast then checks that the found view is of the field's type.
     * A row layout that lacks any of these ids, or that has one of them on a view of the wrong
     * class, fails binding here rather than later when the holder uses the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mCllName = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_name, "field 'mCllName'"), R.id.cll_name, "field 'mCllName'");
        target.mCllSex = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_sex, "field 'mCllSex'"), R.id.cll_sex, "field 'mCllSex'");
        target.mCllType = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_type, "field 'mCllType'"), R.id.cll_type, "field 'mCllType'");
        target.mCllSale = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_sale, "field 'mCllSale'"), R.id.cll_sale, "field 'mCllSale'");
        // The field `mCarVin` takes the view whose id is `cll_creat_carvin`, so the field name and
        // the id differ. The same holds for `mCounselor`, which takes id `counselor`.
        target.mCarVin = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_creat_carvin, "field 'mCarVin'"), R.id.cll_creat_carvin, "field 'mCarVin'");
        target.mCounselor = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.counselor, "field 'mCounselor'"), R.id.counselor, "field 'mCounselor'");
        target.mCllErpNo = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_erpNo, "field 'mCllErpNo'"), R.id.cll_erpNo, "field 'mCllErpNo'");
        target.mCllLSBUNAME = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_LS_BU_NAME, "field 'mCllLSBUNAME'"), R.id.cll_LS_BU_NAME, "field 'mCllLSBUNAME'");
        target.mCllCUSBUNAME = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_CUS_BU_NAME, "field 'mCllCUSBUNAME'"), R.id.cll_CUS_BU_NAME, "field 'mCllCUSBUNAME'");
        target.mCllCreatTime = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_creat_time, "field 'mCllCreatTime'"), R.id.cll_creat_time, "field 'mCllCreatTime'");
        target.mCllPhone = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.cll_phone, "field 'mCllPhone'"), R.id.cll_phone, "field 'mCllPhone'");
        target.mChangeLsImgChecked = (ImageView) finder.castView(finder.findRequiredView(source, R.id.change_ls_img_checked, "field 'mChangeLsImgChecked'"), R.id.change_ls_img_checked, "field 'mChangeLsImgChecked'");
    }

    /**
     * Clears exactly the fields that `bind` set. After this call the holder no longer refers to
     * the row's views, and any use of those fields afterwards will throw.
     */
    @Override
    public void unbind(T target) {
        target.mCllName = null;
        target.mCllSex = null;
        target.mCllType = null;
        target.mCllSale = null;
        target.mCarVin = null;
        target.mCounselor = null;
        target.mCllErpNo = null;
        target.mCllLSBUNAME = null;
        target.mCllCUSBUNAME = null;
        target.mCllCreatTime = null;
        target.mCllPhone = null;
        target.mChangeLsImgChecked = null;
    }
}
