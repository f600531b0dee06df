/*
 * Shows the collection screen. The xUtils annotations supply the layout and the fields through
 * ViewUtils.inject in onCreate. initView then greys the reference button when the amount reads
 * "0.00" and attaches an adapter over a list with an empty view, and setMyAppTitle makes the left
 * title button go back. The list starts empty and nothing here adds to it, so the empty view is
 * what shows.
 */
package com.evsavel.personal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvevex.adapter.CollectListAdapter;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

@ContentView(R.layout.activity_collect)
public class CollectActivity extends BaseActivity {

    private Context context;
    /**
     * Shared with the adapter by reference. Adding items would need the adapter to be told about
     * the change.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private CollectListAdapter mAdapter;
    @ViewInject(R.id.collect_tv_money)
    private TextView collect_tv_money;
    @ViewInject(R.id.collect_listView)
    private MyListView collect_listView;
    @ViewInject(R.id.collect_btn_reference)
    private Button collect_btn_reference;
    @ViewInject(R.id.collect_scrollView)
    private ScrollView collect_scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ViewUtils.inject, which sets the content view from @ContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = CollectActivity.this;
        initView();
        setMyAppTitle();
    }

    //设置标题
    private void setMyAppTitle() {
        MyAppTitle appTitle = (MyAppTitle) findViewById(R.id.collect_title);
        appTitle.initViewsVisible(true, true, false, false);
        appTitle.setAppTitle(getString(R.string.collect_title));
        appTitle.setLeftTitle(getString(R.string.homemy));
        appTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                CollectActivity.this.onBackPressed();
            }
        });
    }

    private void initView() {

        // This is an exact text match, so only "0.00" greys the button; "0" or "0.0" would not.
        if (collect_tv_money.getText().toString().trim().equals("0.00")) {
            collect_btn_reference.setBackgroundResource(R.drawable.gray_radious_ten);
        }

        collect_listView.setEmptyView(findViewById(R.id.collect_tv_empty));
        // Stops the list from taking focus, which would otherwise make the enclosing ScrollView
        // jump to it.
        collect_listView.setFocusable(false);
        // The cast holds because context is this activity.
        mAdapter = new CollectListAdapter((Activity) context, list);
        collect_listView.setAdapter(mAdapter);
        collect_scrollView.setHorizontalFadingEdgeEnabled(false);
    }

}
