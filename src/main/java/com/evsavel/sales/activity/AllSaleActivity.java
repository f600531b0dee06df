/*
 * A screen whose layout comes from the xUtils ContentView annotation and whose title text comes
 * from the launching Intent's "head" extra. The title bar shows a back button and a right filter
 * button; the filter button only shows an in-development toast. The action bar menu is inflated
 * from R.menu.all_sale.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_all_sale)
public class AllSaleActivity extends BaseActivity {


    private Context context;
    private String tv_head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before ViewUtils.inject, because inject sets the content view from
        // @ContentView and window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = this;
        Intent intent = getIntent();
        // If the starting Intent has no "head" extra this is null, and the title is set to null.
        tv_head = intent.getStringExtra("head");
        setMyAppTitle();
    }

    private void setMyAppTitle() {
        // Looked up only after inject, because the view exists only once the annotated layout is
        // attached.
        MyAppTitle mNewAppTitle = (MyAppTitle) findViewById(R.id.all_sale_title);
        mNewAppTitle.initViewsVisible(true, true, false, true);
        mNewAppTitle.setAppTitle(tv_head);
        mNewAppTitle.setRightTitle(getString(R.string.filtrater));

        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                // The filter action does nothing yet beyond a short under-development toast.
                ToastUtil.showShort(context, "正在开发中");
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.all_sale, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
