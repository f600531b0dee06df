/*
 * Shows a service index screen with a title bar, a group of four radio buttons and a reset row.
 * onCreate inflates the layout, binds the views and sets up the title, whose left button goes
 * back. initView then sets the initial radio state and attaches the listeners. The activity is its
 * own click listener, and a tap on the reset row finishes it.
 */
package com.evsavel.activity.ss;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;

public class ServiceIndexActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.service_index_radio_group)
    RadioGroup service_index_radio_group;
    @Bind(R.id.service_index_rd_btn_one)
    RadioButton serviceIndexRdBtnOne;
    @Bind(R.id.service_index_rd_btn_two)
    RadioButton serviceIndexRdBtnTwo;
    @Bind(R.id.service_index_rd_btn_three)
    RadioButton serviceIndexRdBtnThree;
    @Bind(R.id.service_index_rd_btn_four)
    RadioButton serviceIndexRdBtnFour;
    @Bind(R.id.service_index_ll_reset)
    LinearLayout serviceIndexLlReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_service_index);
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
    }

    private void initView() {
        //默认选中第一项
        service_index_radio_group.check(R.id.service_index_rd_btn_one);
        // The group has just checked button one. These four calls then clear each button's own
        // checked state, the first one included.
        serviceIndexRdBtnOne.setChecked(false);
        serviceIndexRdBtnTwo.setChecked(false);
        serviceIndexRdBtnThree.setChecked(false);
        serviceIndexRdBtnFour.setChecked(false);
        // The listener is attached only after the initial state is set, so the check and
        // setChecked calls above never reach it.
        service_index_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch(i){
                }
            }
        });

        // The activity handles this click itself, and onClick picks the action by view id.
        serviceIndexLlReset.setOnClickListener(this);
    }

    //设置toolbar
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.service_index_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.service_index_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the reset row's id is matched. A click from any other view falls through and does
        // nothing.
        switch(v.getId()){
            case R.id.service_index_ll_reset:
                finish();
                break;
        }
    }
}
