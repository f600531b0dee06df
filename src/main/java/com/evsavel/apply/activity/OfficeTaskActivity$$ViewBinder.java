/*
 * Wires the views of the office task screen into the activity's fields and releases them again.
 * bind looks up each of seventeen views in the source by resource ID, casts it to the type of the
 * matching field and assigns it to the target. unbind sets the same seventeen fields back to null.
 * Every lookup is required, so bind has to run after the layout is inflated; the activity relies
 * on these fields only between bind and unbind.
 */
package com.evsavel.apply.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Typed on T so the binding also applies to subclasses of OfficeTaskActivity. It assigns the
 * target's package-private fields directly, which works only because both classes share a package.
 */
public class OfficeTaskActivity$$ViewBinder<T extends OfficeTaskActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView fetches the view and raises an error naming the
     * quoted field if the ID is absent. castView then converts the view to the field's declared
     * type and raises an error if it is of another class. A missing or mismatched view stops
     * binding at that field, so later fields stay unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries a view from its find call to the
        // cast that follows it.
        View view;
        view = finder.findRequiredView(source, R.id.office_task_title, "field 'mNewAppTitle'");
        target.mNewAppTitle = finder.castView(view, R.id.office_task_title, "field 'mNewAppTitle'");
        view = finder.findRequiredView(source, R.id.radio_button_pending, "field 'radio_button_pending'");
        target.radio_button_pending = finder.castView(view, R.id.radio_button_pending, "field 'radio_button_pending'");
        view = finder.findRequiredView(source, R.id.radio_button_processed, "field 'radio_button_processed'");
        target.radio_button_processed = finder.castView(view, R.id.radio_button_processed, "field 'radio_button_processed'");
        view = finder.findRequiredView(source, R.id.radio_group_task, "field 'radio_group_task'");
        target.radio_group_task = finder.castView(view, R.id.radio_group_task, "field 'radio_group_task'");
        view = finder.findRequiredView(source, R.id.office_task_ed_search, "field 'office_task_ed_search'");
        target.office_task_ed_search = finder.castView(view, R.id.office_task_ed_search, "field 'office_task_ed_search'");
        view = finder.findRequiredView(source, R.id.office_task_listView, "field 'office_task_listView'");
        target.office_task_listView = finder.castView(view, R.id.office_task_listView, "field 'office_task_listView'");
        view = finder.findRequiredView(source, R.id.office_task_float_total, "field 'office_task_float_total'");
        target.office_task_float_total = finder.castView(view, R.id.office_task_float_total, "field 'office_task_float_total'");
        // The two filter tabs bound here are declared as CheckBox on the activity, so the layout
        // must hold a CheckBox under these IDs despite the radiobutton wording.
        view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiobutton_one, "field 'activityNewNewSaleThreadRadiobuttonOne'");
        target.activityNewNewSaleThreadRadiobuttonOne = finder.castView(view, R.id.activity_new_new_sale_thread_radiobutton_one, "field 'activityNewNewSaleThreadRadiobuttonOne'");
        // The enclosing LinearLayouts are bound separately because the activity anchors its filter
        // popups to them rather than to the check boxes.
        view = finder.findRequiredView(source, R.id.ll_activity_new_new_sale_thread_radiobutton_one, "field 'llActivityNewNewSaleThreadRadiobuttonOne'");
        target.llActivityNewNewSaleThreadRadiobuttonOne = finder.castView(view, R.id.ll_activity_new_new_sale_thread_radiobutton_one, "field 'llActivityNewNewSaleThreadRadiobuttonOne'");
        view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiobutton_two, "field 'activityNewNewSaleThreadRadiobuttonTwo'");
        target.activityNewNewSaleThreadRadiobuttonTwo = finder.castView(view, R.id.activity_new_new_sale_thread_radiobutton_two, "field 'activityNewNewSaleThreadRadiobuttonTwo'");
        view = finder.findRequiredView(source, R.id.ll_activity_new_new_sale_thread_radiobutton_two, "field 'llActivityNewNewSaleThreadRadiobuttonTwo'");
        target.llActivityNewNewSaleThreadRadiobuttonTwo = finder.castView(view, R.id.ll_activity_new_new_sale_thread_radiobutton_two, "field 'llActivityNewNewSaleThreadRadiobuttonTwo'");
        view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiogroup, "field 'activityNewNewSaleThreadRadiogroup'");
        target.activityNewNewSaleThreadRadiogroup = finder.castView(view, R.id.activity_new_new_sale_thread_radiogroup, "field 'activityNewNewSaleThreadRadiogroup'");
        view = finder.findRequiredView(source, R.id.office_task, "field 'officeTask'");
        target.officeTask = finder.castView(view, R.id.office_task, "field 'officeTask'");
        view = finder.findRequiredView(source, R.id.recycler_view_header, "field 'recyclerViewHeader'");
        target.recyclerViewHeader = finder.castView(view, R.id.recycler_view_header, "field 'recyclerViewHeader'");
        // The calendar view and its layout come from the imported calendar library; tvDate is the
        // label the activity uses to show the month or year the calendar is on.
        view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
        target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
        view = finder.findRequiredView(source, R.id.calendarLayout, "field 'calendarLayout'");
        target.calendarLayout = finder.castView(view, R.id.calendarLayout, "field 'calendarLayout'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    }

    /**
     * Clears exactly the fields bind set, so the activity no longer holds the views. Listeners
     * attached to those views elsewhere are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.mNewAppTitle = null;
        target.radio_button_pending = null;
        target.radio_button_processed = null;
        target.radio_group_task = null;
        target.office_task_ed_search = null;
        target.office_task_listView = null;
        target.office_task_float_total = null;
        target.activityNewNewSaleThreadRadiobuttonOne = null;
        target.llActivityNewNewSaleThreadRadiobuttonOne = null;
        target.activityNewNewSaleThreadRadiobuttonTwo = null;
        target.llActivityNewNewSaleThreadRadiobuttonTwo = null;
        target.activityNewNewSaleThreadRadiogroup = null;
        target.officeTask = null;
        target.recyclerViewHeader = null;
        target.calendarView = null;
        target.calendarLayout = null;
        target.tvDate = null;
    }
}
