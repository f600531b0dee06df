package com.pribetia.gecko.geckocar.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cyvevex.superconsultant.R;

/**
 * Base for the gate screens: a BaseActivity whose title bar (R.id.toolbar) is its action bar, and whose
 * navigation and back key close the page through finishPage.
 */
public abstract class DzBaseActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            // the title bar is the screen's action bar, with its up arrow; its title is the page's own
            setSupportActionBar((Toolbar) toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((Toolbar) toolbar).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishPage();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * Closes the page, with whatever the page has to release.
     */
    protected abstract void finishPage();
}
