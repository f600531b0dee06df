/*
 * Binds the list fragment's RecyclerView and SmartRefreshLayout to its fields by resource id. Both
 * views are required, so a layout missing either one fails at bind time, and unbind nulls the two
 * fields again.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecordmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkRecordManageFragment$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recy_record_manage, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recy_record_manage, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
