/*
 * Binds a container and three text views from its layout and titles itself with the info string
 * resource. Its event and instance hooks are empty, so it shows only what the layout defines and
 * handles no taps of its own.
 */
package com.evsavel.roadgate;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.kotlin.app.framework.CustomBaseActivity;

import org.jetbrains.annotations.NotNull;

public class GateInfoDetailedActivity extends CustomBaseActivity {

    private RelativeLayout gateInfoDetailedViewgroup;
    private TextView gateInfoDetailedCarNumber;
    private TextView gateInfoDetailedProduct;
    private TextView gateInfoDetailedSubmit;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_info_detailed_layout;
    }

    /**
     * The title comes from the info_title_text string resource, not from a literal.
     */
    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.info_title_text);
    }

    @Override
    public void initWidgets() {
        gateInfoDetailedViewgroup = (RelativeLayout) findViewById(R.id.gate_info_detailed_viewgroup);
        gateInfoDetailedCarNumber = (TextView) findViewById(R.id.gate_info_detailed_car_number);
        gateInfoDetailedProduct = (TextView) findViewById(R.id.gate_info_detailed_product);
        gateInfoDetailedSubmit = (TextView) findViewById(R.id.gate_info_detailed_submit);
    }

    @Override
    public void initWidgetsEvent() {

    }

    @Override
    public void initWidgetsInstance() {

    }
}
