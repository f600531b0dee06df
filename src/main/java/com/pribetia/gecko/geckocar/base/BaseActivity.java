package com.pribetia.gecko.geckocar.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;

import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base for screens: sets the layout from getLayoutId, binds the views and calls initViews. Each
 * screen is registered with AppManager while it lives, so others can close it by class.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        setupStatusBar();
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * White status bar with dark icons; screens with a coloured title override it.
     */
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this, android.R.color.white);
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * Filter tabs that act as one choice: when a box is checked it stays checked (the first
     * given) and the others are unchecked. Unchecking does nothing.
     */
    public void filterTabToggle(boolean isChecked, CheckBox... boxes) {
        if (!isChecked || boxes.length == 0) {
            return;
        }
        for (int i = 1; i < boxes.length; i++) {
            boxes[i].setChecked(false);
        }
        boxes[0].setChecked(true);
    }

    public Activity getActivity() {
        return this;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        AppManager.getInstance().removeActivity(this);
    }
}
