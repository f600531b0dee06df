/*
 * Shows a screen with a title bar and three tappable rows, each of which opens
 * SellingOperationActivity with a report address under the Bundle key "URL". onCreate sets the
 * layout, binds the views through ButterKnife, and then configures the title. onClick chooses
 * which of three fixed addresses to send.
 */
package com.cyvevex.blks_activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * 仪表盘界面
 */

public class InstrumentPanelActivity extends BaseActivity {
    /**
     * Uses a different R class from the other three bindings; the id must still exist in the
     * inflated layout, or binding throws.
     */
    @Bind(com.uhf.uhf.R.id.title)
    MyAppTitle mTitle;
    @Bind(R.id.ll_title_selling_operation)
    LinearLayout mLlTitleSellingOperation;
    @Bind(R.id.number_ll_defeat_manage)
    LinearLayout mNumberLlDefeatManage;
    @Bind(R.id.number_ll_derived_business)
    LinearLayout mNumberLlDerivedBusiness;

    private CustomProgressDialog dialog;
    /**
     * The three address fields differ only in their reportlet value, and onClick maps each row id
     * to one of them.
     */
    private String SELLINGOPERATION = "https://reports.example:8898/WebReport/ReportServer?" +
            "reportlet=%252Fnewproj%252Fsellingoperation.cpt&op=h5";
    private String PERFORMANCE = "https://reports.example:8898/WebReport/ReportServer?" +
            "reportlet=%252Fnewproj%252Fgoalachieve.cpt&op=h5";
    private String DERIVEDBUSINESS = "https://reports.example:8898/WebReport/ReportServer?" +
            "reportlet=%252Fnewproj%252Fderive.cpt&op=h5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_instrument_panel);
        // Fills the @Bind fields. Before this call mTitle is null, so setMyAppTitle has to run
        // after it.
        ButterKnife.bind(this);
        setMyAppTitle();

    }

    private void setMyAppTitle() {
        mTitle.initViewsVisible(true, true, true, false);
        mTitle.setAppTitle("仪表盘");
        mTitle.setLeftTitle(getString(R.string.crm));
        // Routes the left title button to onBackPressed, so it behaves like the system back key.
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

    }

    @OnClick({R.id.ll_title_selling_operation, R.id.number_ll_defeat_manage, R.id.number_ll_derived_business})
    @Override
    public void onClick(View view) {
        // A new Bundle is made for each click, so one tap's URL never carries over into the next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_title_selling_operation:
                bundle.putString("URL", SELLINGOPERATION);
                break;
            case R.id.number_ll_defeat_manage:
                bundle.putString("URL", PERFORMANCE);
                break;
            case R.id.number_ll_derived_business:
                bundle.putString("URL", DERIVEDBUSINESS);
                break;
            // Any other id leaves the bundle empty, but SellingOperationActivity is still opened,
            // just without a "URL" entry.
            default:
                break;
        }
        openActivity(SellingOperationActivity.class, bundle);
    }
}
