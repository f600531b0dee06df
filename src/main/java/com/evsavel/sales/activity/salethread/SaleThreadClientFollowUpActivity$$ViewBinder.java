/*
 * Connects the follow-up screen's layout to its activity. bind looks up twenty views by resource
 * id in the source and casts each into a field of the target. Ten of those views also get a
 * debounced click listener that forwards to the target's onViewClicked, where a switch on the view
 * id picks the action. unbind sets the same twenty fields back to null. bind must run after the
 * layout is inflated, because every lookup is required. The target's fields are written directly,
 * so they must stay visible to this package.
 */
package com.evsavel.sales.activity.salethread;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound lets this binder serve the activity or any subclass of it. Every field written
 * here is declared on SaleThreadClientFollowUpActivity.
 */
public class SaleThreadClientFollowUpActivity$$ViewBinder<T extends SaleThreadClientFollowUpActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife.bind(activity) calls this with the activity as both target and source, and the
     * finder resolves each id against that source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so the lookup happens once
        // and the same object is cast and then wired.
        View view;
        // The description string appears only in the error raised when the id is missing or the
        // view has the wrong type. It names both the field and the handler, so such a failure
        // points at both.
        view = (View) finder.findRequiredView(source, R.id.custom_title_back, "field 'mCustomTitleBack' and method 'onViewClicked'");
        target.mCustomTitleBack = finder.castView(view, R.id.custom_title_back, "field 'mCustomTitleBack'");
        // DebouncingOnClickListener ignores any click that arrives before its re-enable post has
        // run on the main thread. The flag is shared by every such listener, so a fast double tap
        // on save submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view lands here with itself as the argument, and the target
                // tells them apart by getId. A new clickable view therefore needs both a listener
                // here and a case in that switch.
                target.onViewClicked(p0);
            }
        });
        // Plain field with no listener; the target sets its text from the launch extras.
        target.mCustomTitleText = finder.castView((View) finder.findRequiredView(source, R.id.custom_title_text, "field 'mCustomTitleText'"), R.id.custom_title_text, "field 'mCustomTitleText'");

        target.mActivitySaleThreadClientFollowUpRecycler = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_recycler, "field 'mActivitySaleThreadClientFollowUpRecycler'"),
                R.id.activity_sale_thread_client_follow_up_recycler, "field 'mActivitySaleThreadClientFollowUpRecycler'");
        target.mActivitySaleThreadClientFollowUpRecyclerViewPic = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_recyclerView_pic, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPic'"),
                R.id.activity_sale_thread_client_follow_up_recyclerView_pic, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPic'");
        // This click is what starts validation and submission in the target, so it is the one the
        // debounce matters most for.
        view = (View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_save, "field 'mActivityNewAccidentVehicleClientFollowUpSave' and method 'onViewClicked'");
        target.mActivityNewAccidentVehicleClientFollowUpSave = finder.castView(view, R.id.activity_new_accident_vehicle_client_follow_up_save, "field 'mActivityNewAccidentVehicleClientFollowUpSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mActivitySaleThreadClientFollowUpContent = finder.castView((View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_content, "field 'mActivitySaleThreadClientFollowUpContent'"), R.id.activity_sale_thread_client_follow_up_content, "field 'mActivitySaleThreadClientFollowUpContent'");
        target.mActivitySaleThreadClientFollowUpContentNum = finder.castView((View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_content_num, "field 'mActivitySaleThreadClientFollowUpContentNum'"), R.id.activity_sale_thread_client_follow_up_content_num, "field 'mActivitySaleThreadClientFollowUpContentNum'");

        // Start and end time are clickable fields. The row bound below and the toggle decide
        // whether they are visible at all.
        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_time_start, "field 'mActivitySaleThreadClientFollowUpTimeStart' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpTimeStart = finder.castView(view, R.id.activity_sale_thread_client_follow_up_time_start, "field 'mActivitySaleThreadClientFollowUpTimeStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mActivitySaleThreadClientFollowUpStarttimeendLl = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_starttimeend_ll, "field 'mActivitySaleThreadClientFollowUpStarttimeendLl'"),
                R.id.activity_sale_thread_client_follow_up_starttimeend_ll, "field 'mActivitySaleThreadClientFollowUpStarttimeendLl'");

        // Cast to the toggle button type the target declares; a layout view of another type makes
        // castView fail here.
        target.mActivitySaleThreadClientFollowUpCostomtogglebutton = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_costomtogglebutton, "field 'mActivitySaleThreadClientFollowUpCostomtogglebutton'"),
                R.id.activity_sale_thread_client_follow_up_costomtogglebutton, "field 'mActivitySaleThreadClientFollowUpCostomtogglebutton'");
        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_time_end, "field 'mActivitySaleThreadClientFollowUpTimeEnd' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpTimeEnd = finder.castView(view, R.id.activity_sale_thread_client_follow_up_time_end, "field 'mActivitySaleThreadClientFollowUpTimeEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Next contact time has three listeners: cancel, text and icon. The text and icon open the
        // same day picker in the target, while cancel clears the chosen value.
        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_next_time_cancel, "field 'mActivitySaleThreadClientFollowUpNextTimeCancel' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpNextTimeCancel = finder.castView(view, R.id.activity_sale_thread_client_follow_up_next_time_cancel, "field 'mActivitySaleThreadClientFollowUpNextTimeCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_next_time_select, "field 'mActivitySaleThreadClientFollowUpNextTimeSelect' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpNextTimeSelect = finder.castView(view, R.id.activity_sale_thread_client_follow_up_next_time_select, "field 'mActivitySaleThreadClientFollowUpNextTimeSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_next_time_select_img, "field 'mActivitySaleThreadClientFollowUpNextTimeSelectImg' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpNextTimeSelectImg = finder.castView(view, R.id.activity_sale_thread_client_follow_up_next_time_select_img, "field 'mActivitySaleThreadClientFollowUpNextTimeSelectImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The return visit time uses the same three views, handled the same way.
        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_return_time_cancel, "field 'mActivitySaleThreadClientFollowUpReturnTimeCancel' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpReturnTimeCancel = finder.castView(view, R.id.activity_sale_thread_client_follow_up_return_time_cancel, "field 'mActivitySaleThreadClientFollowUpReturnTimeCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_return_time_select, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelect' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpReturnTimeSelect = finder.castView(view, R.id.activity_sale_thread_client_follow_up_return_time_select, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_return_time_select_img, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelectImg' and method 'onViewClicked'");
        target.mActivitySaleThreadClientFollowUpReturnTimeSelectImg = finder.castView(view, R.id.activity_sale_thread_client_follow_up_return_time_select_img, "field 'mActivitySaleThreadClientFollowUpReturnTimeSelectImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The last three are plain fields: the photo counter and the two sections the target hides
        // in phone follow-up mode.
        target.mActivitySaleThreadClientFollowUpRecyclerViewPicNum = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPicNum'"),
                R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num, "field 'mActivitySaleThreadClientFollowUpRecyclerViewPicNum'");
        target.mActivitySaleThreadClientFollowUpChannelRoot = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_channel_root, "field 'mActivitySaleThreadClientFollowUpChannelRoot'"),
                R.id.activity_sale_thread_client_follow_up_channel_root, "field 'mActivitySaleThreadClientFollowUpChannelRoot'");
        target.mActivitySaleThreadClientFollowUpTimeRoot = finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_sale_thread_client_follow_up_time_root, "field 'mActivitySaleThreadClientFollowUpTimeRoot'"),
                R.id.activity_sale_thread_client_follow_up_time_root, "field 'mActivitySaleThreadClientFollowUpTimeRoot'");
    }

    /**
     * Clears exactly the twenty fields bind assigned; the listeners attached in bind stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mCustomTitleBack = null;
        target.mCustomTitleText = null;

        target.mActivitySaleThreadClientFollowUpRecycler = null;
        target.mActivitySaleThreadClientFollowUpRecyclerViewPic = null;
        target.mActivityNewAccidentVehicleClientFollowUpSave = null;
        target.mActivitySaleThreadClientFollowUpContent = null;
        target.mActivitySaleThreadClientFollowUpContentNum = null;
        target.mActivitySaleThreadClientFollowUpTimeStart = null;
        target.mActivitySaleThreadClientFollowUpStarttimeendLl = null;
        target.mActivitySaleThreadClientFollowUpCostomtogglebutton = null;
        target.mActivitySaleThreadClientFollowUpTimeEnd = null;
        target.mActivitySaleThreadClientFollowUpNextTimeCancel = null;
        target.mActivitySaleThreadClientFollowUpNextTimeSelect = null;
        target.mActivitySaleThreadClientFollowUpNextTimeSelectImg = null;

        target.mActivitySaleThreadClientFollowUpReturnTimeCancel = null;
        target.mActivitySaleThreadClientFollowUpReturnTimeSelect = null;
        target.mActivitySaleThreadClientFollowUpReturnTimeSelectImg = null;
        target.mActivitySaleThreadClientFollowUpRecyclerViewPicNum = null;
        target.mActivitySaleThreadClientFollowUpChannelRoot = null;
        target.mActivitySaleThreadClientFollowUpTimeRoot = null;
    }
}
