/*
 * Wires the five view fields of the follow-up item to views found by id, and clears them again.
 * bind must run after the item's layout is inflated, because each lookup searches the hierarchy
 * that already exists. unbind drops the references so the item no longer holds those views.
 */
package com.evsavel.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class CustomClientFolloFollowUpIten$$ViewBinder<T extends CustomClientFolloFollowUpIten> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted field name goes
        // into that error. A layout missing any of these five ids therefore fails at bind time
        // rather than later.
        view = finder.findRequiredView(source, R.id.crll_client_followup_one, "field 'mCrllClientFollowupOne'");
        target.mCrllClientFollowupOne = finder.castView(view, R.id.crll_client_followup_one,"field 'mCrllClientFollowupOne'");
        view = finder.findRequiredView(source, R.id.crll_client_followup_two, "field 'mCrllClientFollowupTwo'");
        target.mCrllClientFollowupTwo = finder.castView(view, R.id.crll_client_followup_two,"field 'mCrllClientFollowupTwo'");
        view = finder.findRequiredView(source, R.id.crll_client_followup_three, "field 'mCrllClientFollowupThree'");
        target.mCrllClientFollowupThree = finder.castView(view, R.id.crll_client_followup_three,"field 'mCrllClientFollowupThree'" );
        view = finder.findRequiredView(source, R.id.cll_defeat_follow, "field 'mCllDefeatFollow'");
        target.mCllDefeatFollow = finder.castView(view, R.id.cll_defeat_follow, "field 'mCllDefeatFollow'");
        view = finder.findRequiredView(source, R.id.crll_client_followup_line, "field 'mCrllClientFollowupLine'");
        // The divider is stored as a plain View, so it needs no cast step.
        target.mCrllClientFollowupLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mCrllClientFollowupOne = null;
        target.mCrllClientFollowupTwo = null;
        target.mCrllClientFollowupThree = null;
        target.mCllDefeatFollow = null;
        target.mCrllClientFollowupLine = null;
    }
}
