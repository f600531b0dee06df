/*
 * Binds the thirteen views of a GetCusAndLsListByMobileAdapter.ViewHolder from a row view, and
 * clears them again. ButterKnife finds this class by its name when the holder calls
 * ButterKnife.bind. bind looks up each id in source through the finder, casts the result, and
 * stores it on the target field. unbind sets every one of those fields back to null.
 */
package com.evsavel.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.view.CustomLinearLayout;

/**
 * Generic over T so that ButterKnife can hand it the holder type; T must be
 * GetCusAndLsListByMobileAdapter.ViewHolder or a subclass.
 */
public class GetCusAndLsListByMobileAdapter$ViewHolder$$ViewBinder<T extends GetCusAndLsListByMobileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the row layout. The second id and text are used the same way when castView meets a view
        // of the wrong type.
        target.mCllName = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_name, "field 'mCllName'"), R.id.cll_name, "field 'mCllName'");
        target.mCllSex = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_sex, "field 'mCllSex'"), R.id.cll_sex, "field 'mCllSex'");
        target.mCll_LS_OUT_SRC_NO = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_LS_OUT_SRC_NO, "field 'mCll_LS_OUT_SRC_NO'"), R.id.cll_LS_OUT_SRC_NO, "field 'mCll_LS_OUT_SRC_NO'");
        target.mCllType = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_type, "field 'mCllType'"), R.id.cll_type, "field 'mCllType'");
        target.mCllSale = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_sale, "field 'mCllSale'"), R.id.cll_sale, "field 'mCllSale'");
        target.mCllTypeStatue = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_type_statue, "field 'mCllTypeStatue'"), R.id.cll_type_statue, "field 'mCllTypeStatue'");
        target.mCounselor = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.counselor, "field 'mCounselor'"), R.id.counselor, "field 'mCounselor'");
        target.mCllErpNo = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_erpNo, "field 'mCllErpNo'"), R.id.cll_erpNo, "field 'mCllErpNo'");
        target.mCllLSBUNAME = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_LS_BU_NAME, "field 'mCllLSBUNAME'"), R.id.cll_LS_BU_NAME, "field 'mCllLSBUNAME'");
        target.mCllCUSBUNAME = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_CUS_BU_NAME, "field 'mCllCUSBUNAME'"), R.id.cll_CUS_BU_NAME, "field 'mCllCUSBUNAME'");
        target.mCllCreatTime = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_creat_time, "field 'mCllCreatTime'"), R.id.cll_creat_time, "field 'mCllCreatTime'");
        target.mCllPhone = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_phone, "field 'mCllPhone'"), R.id.cll_phone, "field 'mCllPhone'");
        // The only view that is not a CustomLinearLayout; it is the tick mark that getView shows
        // for the checked row.
        target.mChangeLsImgChecked = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.change_ls_img_checked, "field 'mChangeLsImgChecked'"), R.id.change_ls_img_checked, "field 'mChangeLsImgChecked'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them, so the holder stops referring to the
        // row's views.
        target.mCllName = null;
        target.mCllSex = null;
        target.mCll_LS_OUT_SRC_NO = null;
        target.mCllType = null;
        target.mCllSale = null;
        target.mCllTypeStatue = null;
        target.mCounselor = null;
        target.mCllErpNo = null;
        target.mCllLSBUNAME = null;
        target.mCllCUSBUNAME = null;
        target.mCllCreatTime = null;
        target.mCllPhone = null;
        target.mChangeLsImgChecked = null;
    }
}
