/*
 * Binds the report screen's title, back icon, back row and grid to the activity's fields, and
 * routes clicks on the back row to the activity's no-argument onViewClicked. The back icon is
 * looked up through its R.id constant, while the other views use literal ids. unbind clears all
 * four fields.
 */
package com.pribetia.gecko.geckocar.ui.service.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class IntegentReportActivity$$ViewBinder<T extends IntegentReportActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source,2131300785,"field \'tvTitle\'"),2131300785,"field \'tvTitle\'");
        target.ivBack = (ImageView)finder.castView((View)finder.findRequiredView(source,R.id.iv_back,"field \'ivBack\'"),R.id.iv_back,"field \'ivBack\'");
        // The back row is kept in a local so the listener goes on the same view assigned to
        // llBack. The debouncing listener ignores repeat taps until it is re-enabled on the main
        // thread.
        View view = (View)finder.findRequiredView(source,2131298794,"field \'llBack\' and method \'onViewClicked\'");
        target.llBack = (LinearLayout)finder.castView(view,2131298794,"field \'llBack\'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });

        target.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source,2131299562,"field \'recyclerView\'"),2131299562,"field \'recyclerView\'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.recyclerView = null;
    }
}
