/*
 * Shows a month calendar screen in a window with no title bar. The calendar widget is handed the
 * date and week labels. A day tap toasts the selected day, the left and right arrows call the
 * widget's month-step methods, and the today label asks it to show the current date. The
 * activity's own click handler covers only the back view, which closes the screen.
 */
package com.evsavel.apply.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvevex.dataview.MonthDateView;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;

import java.util.List;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_date, tv_week, tv_today;
    private ImageView iv_left, iv_right;
    private MonthDateView monthDateView;
    List<Integer> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_address_list);
        initView();
    }

    private void initView() {
        findViewById(R.id.address_back).setOnClickListener(this);
        iv_left = (ImageView)findViewById(R.id.iv_left);
        iv_right = (ImageView)findViewById(R.id.iv_right);
        monthDateView = (MonthDateView) findViewById(R.id.monthDateView);
        tv_date = (TextView) findViewById(R.id.date_text);
        tv_week = (TextView) findViewById(R.id.week_text);
        tv_today = (TextView)findViewById(R.id.tv_today);
        // The labels go in as date first, then week, matching the widget's parameter order.
        monthDateView.setTextView(tv_date, tv_week);
        monthDateView.setDaysHasThingList(list);
        monthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                // The day is read from the widget when the callback fires, after the tap has been
                // handled there.
                Toast.makeText(getApplication(), "点击了：" + monthDateView.getmSelDay(), Toast.LENGTH_SHORT).show();
            }
        });
        setOnlistener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.address_list, menu);
        // Returning true keeps the inflated menu shown.
        return true;
    }

    /**
     * These three views get their own anonymous listeners, so the activity's onClick never sees
     * them.
     */
    private void setOnlistener(){
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onLeftClick();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onRightClick();
            }
        });
        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.setTodayToView();
            }
        });
    }

    @Override
    public void onClick(View v) {
         // Only address_back is matched, so any other view routed here does nothing.
         switch (v.getId()){
             case R.id.address_back:
                finish();
                 break;
         }
    }
}
