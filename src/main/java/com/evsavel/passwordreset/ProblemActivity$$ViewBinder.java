/*
 * Wires the password-reset screen's views into a ProblemActivity. bind looks up seven views by id
 * in the given source, casts each to its field type and stores it on the target. It also attaches
 * click listeners to three of those views, and all three forward to the single onViewClicked
 * handler. unbind sets the same seven fields back to null. bind must run before the activity
 * touches any of these fields, since they stay null until then.
 */
package com.evsavel.passwordreset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class ProblemActivity$$ViewBinder<T extends ProblemActivity> implements ButterKnife.ViewBinder<T> {
    public ProblemActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and the string names the
        // field (and method) for that error message; castView then checks that the view fits the
        // declared type.
        target.mNewAppTitle = (MyAppTitle)finder.castView((View)finder.findRequiredView(source, R.id.problem_title, "field 'mNewAppTitle'"), R.id.problem_title, "field 'mNewAppTitle'");
        target.problem_ed_account = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.problem_ed_account, "field 'problem_ed_account'"), R.id.problem_ed_account, "field 'problem_ed_account'");
        // The local view is reused for each clickable widget, so every listener captures target
        // rather than view, and it passes the clicked View through so onViewClicked can switch on
        // its id.
        View view = (View)finder.findRequiredView(source, R.id.problem_delete_name, "field \'problem_delete_name\' and method \'onViewClicked\'");
        target.problem_delete_name = (ImageView)finder.castView(view, R.id.problem_delete_name, "field \'problem_delete_name\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prob_value_code = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.prob_value_code, "field \'prob_value_code\'"), R.id.prob_value_code, "field \'prob_value_code\'");
        view = (View)finder.findRequiredView(source, R.id.prob_btn_auth, "field \'prob_btn_auth\' and method \'onViewClicked\'");
        target.prob_btn_auth = (Button)finder.castView(view, R.id.prob_btn_auth, "field \'prob_btn_auth\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.problemEdPwdNew = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.problem_ed_pwd_new, "field \'problemEdPwdNew\'"), R.id.problem_ed_pwd_new, "field \'problemEdPwdNew\'");
        view = (View)finder.findRequiredView(source, R.id.btn_reset, "field \'btn_reset\' and method \'onViewClicked\'");
        target.btn_reset = (Button)finder.castView(view, R.id.btn_reset, "field \'btn_reset\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the seven fields set by bind; any use of them afterwards sees null.
     */
    @Override
    public void unbind(T target) {
        target.mNewAppTitle = null;
        target.problem_ed_account = null;
        target.problem_delete_name = null;
        target.prob_value_code = null;
        target.prob_btn_auth = null;
        target.problemEdPwdNew = null;
        target.btn_reset = null;
    }
}
