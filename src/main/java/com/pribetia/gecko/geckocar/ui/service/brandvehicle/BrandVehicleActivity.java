/*
 * Shows the brand-vehicle layout and does nothing more, since initViews is empty.
 */
package com.pribetia.gecko.geckocar.ui.service.brandvehicle;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;

public class BrandVehicleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_vehicle;
    }

    @Override
    public void initViews() {

    }
}
