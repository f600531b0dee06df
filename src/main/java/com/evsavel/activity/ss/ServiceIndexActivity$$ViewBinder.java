/*
 * Connects the service index layout's radio group, four radio buttons and reset row to the
 * matching fields of a ServiceIndexActivity, and nulls those fields on unbind. Each lookup goes
 * through the Finder, which requires the id to be present in the source and casts the view to the
 * field type. The quoted field name is used in the error if either step fails. bind has to
 * complete before the activity's initView reads these fields.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class ServiceIndexActivity$$ViewBinder<T extends ServiceIndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each quoted label matches its field name exactly as declared, including this one's
        // underscores, so an error points at the right field.
        view = finder.findRequiredView(source, R.id.service_index_radio_group, "field 'service_index_radio_group'");
        target.service_index_radio_group = (RadioGroup) finder.castView(view, R.id.service_index_radio_group, "field 'service_index_radio_group'");
        view = finder.findRequiredView(source, R.id.service_index_rd_btn_one, "field 'serviceIndexRdBtnOne'");
        target.serviceIndexRdBtnOne = (RadioButton) finder.castView(view, R.id.service_index_rd_btn_one, "field 'serviceIndexRdBtnOne'");
        view = finder.findRequiredView(source, R.id.service_index_rd_btn_two, "field 'serviceIndexRdBtnTwo'");
        target.serviceIndexRdBtnTwo = (RadioButton) finder.castView(view, R.id.service_index_rd_btn_two, "field 'serviceIndexRdBtnTwo'");
        view = finder.findRequiredView(source, R.id.service_index_rd_btn_three, "field 'serviceIndexRdBtnThree'");
        target.serviceIndexRdBtnThree = (RadioButton) finder.castView(view, R.id.service_index_rd_btn_three, "field 'serviceIndexRdBtnThree'");
        view = finder.findRequiredView(source, R.id.service_index_rd_btn_four, "field 'serviceIndexRdBtnFour'");
        target.serviceIndexRdBtnFour = (RadioButton) finder.castView(view, R.id.service_index_rd_btn_four, "field 'serviceIndexRdBtnFour'");
        view = finder.findRequiredView(source, R.id.service_index_ll_reset, "field 'serviceIndexLlReset'");
        // The reset row is bound as a plain LinearLayout. Its click is handled by the activity's
        // onClick.
        target.serviceIndexLlReset = (LinearLayout) finder.castView(view, R.id.service_index_ll_reset, "field 'serviceIndexLlReset'");
    }

    /**
     * Clears all six fields that bind assigned, leaving the activity with no references to the
     * bound views.
     */
    @Override public void unbind(T target) {
        target.service_index_radio_group = null;
        target.serviceIndexRdBtnOne = null;
        target.serviceIndexRdBtnTwo = null;
        target.serviceIndexRdBtnThree = null;
        target.serviceIndexRdBtnFour = null;
        target.serviceIndexLlReset = null;
    }
}
