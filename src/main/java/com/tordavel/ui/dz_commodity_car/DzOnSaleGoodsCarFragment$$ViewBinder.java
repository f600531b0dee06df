/*
 * ButterKnife binder that finds the fragment's six views by resource id and casts each into its
 * field in bind, then clears those same fields in unbind.
 */
package com.tordavel.ui.dz_commodity_car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzOnSaleGoodsCarFragment$$ViewBinder<T extends com.tordavel.ui.dz_commodity_car.DzOnSaleGoodsCarFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source view, and the quoted field
        // name only labels that error.
        view = finder.findRequiredView(source, 2131297554, "field 'editSearch'");
        // castView converts the found view to the field's type and uses the same label if the cast
        // fails.
        target.editSearch = (ClearableEditText) finder.castView(view, 2131297554, "field 'editSearch'");
        view = finder.findRequiredView(source, 2131298904, "field 'llSearchBg'");
        target.llSearchBg = (LinearLayout) finder.castView(view, 2131298904, "field 'llSearchBg'");
        view = finder.findRequiredView(source, 2131298924, "field 'llSerarch'");
        target.llSerarch = (LinearLayout) finder.castView(view, 2131298924, "field 'llSerarch'");
        view = finder.findRequiredView(source, 2131299881, "field 'statusLayout'");
        target.statusLayout = (StatusViewLayout) finder.castView(view, 2131299881, "field 'statusLayout'");
        view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView(view, 2131299839, "field 'smartRefresh'");
        view = finder.findRequiredView(source, 2131298094, "field 'mGateActionRecordCount'");
        target.mGateActionRecordCount = (TextView) finder.castView(view, 2131298094, "field 'mGateActionRecordCount'");
    }

    /**
     * Nulls every bound field so the fragment keeps no views after its view is destroyed, which is
     * why fragment code checks some of these fields for null.
     */
    @Override public void unbind(T target) {
        target.editSearch = null;
        target.llSearchBg = null;
        target.llSerarch = null;
        target.statusLayout = null;
        target.smartRefresh = null;
        target.mGateActionRecordCount = null;
    }
}
