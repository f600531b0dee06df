/*
 * Shows a month calendar grid inside a ViewFlipper, with a list of attendance records for the
 * chosen date below it. The constructor captures today's year, month and day. onCreate reads the
 * org number and user id, rebuilds the header row around a date label, builds the calendar and
 * requests today's records. Swipes, the prev/next buttons and the today button change month
 * through enterNextMonth and enterPrevMonth, which move the static jumpMonth offset and swap in a
 * fresh grid and adapter. Tapping a day highlights it, restores the previously tapped cell and
 * posts that date to the server, whose JSON reply fills the ListView.
 */
package com.cyvevex.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyvevex.adapter.CheckListAdapter;
import com.cyvevex.bean.CheckRecordList;
import com.cyvevex.bean.CheckRecordListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.DataString;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日历界面，包含年月展示、日历显示及考勤记录列表
 */
public class CalendarActivity extends CommonActivity implements View.OnClickListener{

	//底层明细列表的适配器
	private CheckListAdapter mAdapter;
	private GestureDetector gestureDetector = null;
	private ViewFlipper flipper = null;
	public static CalendarAdapter calV = null;
	public static Activity INSTANCE = null;
	private GridView gridView = null;
	/**
	 * Static, so the offset outlives this instance and is shared with any later CalendarActivity;
	 * negative means months before today, positive months after.
	 */
	private static int jumpMonth = 0; // 每次滑动，增加或减去一个月,默认为0（即显示当前月）
	private static int jumpYear = 0; // 年份偏移量
	private TextView currentMonth;
	private String currentDate = "";
	@SuppressWarnings("unused")
	private int year_c = 0;
	@SuppressWarnings("unused")
	private int month_c = 0;
	@SuppressWarnings("unused")
	private int day_c = 0;
	private int gvFlag = 0;
	private static String ORG_NO,USR_ID;//从SharePreference获取的机构编号和用户ID
	private static String date;//当前选中的日期
	private JSONObject objActive;

	//考勤记录列表
	private ArrayList<CheckRecordListData> jsonList;
	private ListView check_record_listView;

	/** 日历根布局*/
	private LinearLayout rootCalenderLinearLayout;
	public static View previousOnclickDateView;
	public static int[] previousOnclickDateViewPosition = new int[3];

	/**获取当前的年月日*/
	public CalendarActivity() {
	// The unpadded pattern gives strings such as "2014-3-5", so the split yields "2014", "3" and
	// "5", which parse directly to ints.
	Date d = new Date();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
	currentDate = sdf.format(d);
	year_c = Integer.parseInt(currentDate.split("-")[0]);
	month_c = Integer.parseInt(currentDate.split("-")[1]);
	day_c = Integer.parseInt(currentDate.split("-")[2]);
	}

	/** Called when the activity is first created. */
	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Static reference to the live activity, readable from other classes.
		INSTANCE = this;
		TAG = CalendarActivity.class.getCanonicalName();
		context=CalendarActivity.this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState,R.layout.alert_calendar_layout);
		//从SharePreference获取机构编号和用户ID
		ORG_NO = SharePreferenceUtil.get(context, "ORG_NO","").toString();
		USR_ID =SharePreferenceUtil.get(context, "USR_ID","").toString();
		Log.e("ORG_NO",ORG_NO);
		Log.e("USR_ID",USR_ID);

		/****设置顶部标题日历选择模块*********************************************************************/
		TableLayout topTitleTableLayout = (TableLayout)View.inflate(context, R.layout.public_header_layout, null);
		TableRow topTitleTableRow = (TableRow)findViewById(R.id.common_header_title_row_id);

		//移除标题行中的第二个子控件
		topTitleTableRow.removeViewAt(1);
		// The date selector takes slot 1 of the header row, the slot emptied just before.
		LinearLayout selectDateLinearLayout = (LinearLayout)View.inflate(context, R.layout.alert_calendar_date_change_layout, null);
		TextView topTitleTextView = (TextView)selectDateLinearLayout.findViewById(R.id.alert_calendar_date_text_id);
		//日历选择模块添加考勤时间
		topTitleTextView.setText("2014-11-29");
		topTitleTableRow.addView(selectDateLinearLayout, 1);
		// The params of the child just added are cast to LinearLayout.LayoutParams;
		// TableRow.LayoutParams extends that class, so the cast holds. Its gravity is then set to
		// centre.
		LinearLayout.LayoutParams topTitleLinearLayoutParas = (LinearLayout.LayoutParams)topTitleTableRow.getChildAt(1).getLayoutParams();
		topTitleLinearLayoutParas.gravity = Gravity.CENTER;
		selectDateLinearLayout.setLayoutParams(topTitleLinearLayoutParas);
		//设置标题居中显示……
		topTitleTableLayout.setColumnShrinkable(1,true);
		topTitleTableLayout.setColumnStretchable(1,true);

		/**设置右边日历今天按钮图标*/
		commonHeaderTitleRightButton.setBackgroundResource(R.drawable.calendar_today_button_background);
		commonHeaderTitleRightButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Absolute size of the offset, giving one step per month back to today. For
				// jumpMonth = -3 the loop calls enterNextMonth three times (-3 → 0); for jumpMonth
				// = 2 it calls enterPrevMonth twice.
				int temp = (jumpMonth<0)?(0 - jumpMonth):jumpMonth;
				for (int i = 0; i < temp; i++) {
					if (jumpMonth < 0) {
						enterNextMonth(gvFlag);
					} else {
						enterPrevMonth(gvFlag);
					}
				}
				// Rebuilds the grid from scratch now that jumpMonth is back at 0.
				initCalendar();
				checkRecord(DataString.Data());
			}
		});

		//初始化日历
		initCalendar();
		checkRecord(DataString.Data());
	}


	//调用gridView控件,实现日历排班,前一月，后一月滑动效果
	private void initCalendar() {
		rootCalenderLinearLayout = (LinearLayout)findViewById(R.id.root_calendar_layout_id);
		currentMonth = (TextView)findViewById(R.id.alert_calendar_date_text_id);

		gestureDetector = new GestureDetector(this, new MyGestureListener());
		//日历
		flipper = (ViewFlipper)findViewById(R.id.flipper);
		// Clears every page so the flipper holds only the grid added below.
		flipper.removeAllViews();
		calV = new CalendarAdapter(this, this, getResources(),jumpMonth,jumpYear,year_c, month_c, day_c);
		addGridView();
		gridView.setAdapter(calV);
		flipper.addView(gridView, 0);
		// Must follow the adapter assignment, because the label reads the shown year and month
		// from calV.
		addTextToTopTextView(currentMonth);

		/***********************************************************/
		//底层考勤记录列表的添加
		check_record_listView = (ListView)findViewById(R.id.check_record_listView);
		// The empty view stays visible until an adapter with rows is set by checkRecord.
		check_record_listView.setEmptyView(findViewById(R.id.check_record_tv_empty));
	}



	//切换到下一个月
	private void enterNextMonth(int gvFlag) {
		// Order matters: a new grid, then the new offset, then an adapter built from that offset.
		// The grid is inserted at gvFlag + 1, which is index 1 when gvFlag is 0. showNext animates
		// to it, and removeViewAt(0) drops the old page so only one grid remains.
		addGridView(); // 添加一个gridView
		jumpMonth++; 
		calV = new CalendarAdapter(context, this, getResources(),jumpMonth,jumpYear,year_c, month_c, day_c);
		gridView.setAdapter(calV);
		addTextToTopTextView(currentMonth);
		flipper.addView(gridView, gvFlag + 1);
		flipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
		flipper.showNext();
		flipper.removeViewAt(0);
	}

	//切换到上一个月
	private void enterPrevMonth(int gvFlag) {
		addGridView(); // 添加一个gridView
		jumpMonth--; 
		calV = new CalendarAdapter(context, this, getResources(),jumpMonth,jumpYear,year_c, month_c, day_c);
		gridView.setAdapter(calV);
		addTextToTopTextView(currentMonth);
		flipper.addView(gridView, gvFlag + 1);
		flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
		// With two children and index 0 showing, showPrevious wraps round to index 1, the new
		// grid, before the old page at index 0 is removed.
		flipper.showPrevious();
		flipper.removeViewAt(0);
	}

	//显示当前年月
	public void addTextToTopTextView(TextView view) {
		StringBuffer textDate = new StringBuffer();
		// For a shown year 2014 and month 11 the label reads "2014年11月".
		textDate.append(calV.getShowYear()).append("年").append(calV.getShowMonth()).append("月");
		view.setText(textDate);
	}

	private void addGridView() {
		gridView = new GridView(this);
		gridView.setNumColumns(7);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// Measured width is 0 until the root layout has been measured, so the column width is 0 on
		// the call made from onCreate.
		int width = rootCalenderLinearLayout.getMeasuredWidth();
		gridView.setColumnWidth(width/7);
		gridView.setGravity(Gravity.CENTER_VERTICAL); 
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去除gridView边框
		gridView.setVerticalSpacing(1);
		gridView.setHorizontalSpacing(1);
		gridView.setOnTouchListener(new View.OnTouchListener() {
			//将gridview中的触摸事件回传给gestureDetector
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returns true when the detector consumes the event, such as a fling that changed
				// month.
				return gestureDetector.onTouchEvent(event);
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			//gridView中的每一个item的点击事件
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				View oldView = view;
				calV.setCheckedBackground(oldView);
				
				// Tapping the same cell twice skips the restore, so its highlight stays.
				if(previousOnclickDateView != null && previousOnclickDateView != oldView){
					calV.recoverStyle(previousOnclickDateView, previousOnclickDateViewPosition);
				}
				previousOnclickDateView = oldView;

				int day = calV.getDateByClickItem(position).getDay();//calV.getDateByClickItem(position)该方法返回了一个日期
				int showYear = calV.getShowYear();
				int showMonth = calV.getShowMonth();

				// The three slots (position, day number, and SpecialCalendar's value for the shown
				// month) are passed to recoverStyle on the next tap.
				previousOnclickDateViewPosition[0] = position;
				previousOnclickDateViewPosition[1] = day;

				SpecialCalendar specialCalendar = new SpecialCalendar();
				int weekDay = specialCalendar.getWeekdayOfMonth(showYear, showMonth);
				
				previousOnclickDateViewPosition[2] = weekDay;
				
				// Unpadded, e.g. "2014-11-5", and sent to the server under searchMonth.
				date = showYear+"-"+showMonth+"-"+day;
				Log.e("获取的日期",showYear+"-"+showMonth+"-"+day);
				checkRecord(date);
			}
		});
		gridView.setLayoutParams(params);		
	}

	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Horizontal travel over 120 px counts as a swipe: a start at x 400 and an end at x
			// 200 gives 200, so the next month opens. Vertical movement is ignored.
			if (e1.getX() - e2.getX() > 120) {
				// 像左滑动
				enterNextMonth(0);
				return true;
			}else if (e1.getX() - e2.getX() < -120) {
				// 向右滑动        	 
				enterPrevMonth(0);
				return true;
			}	

			return false;
		}

	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prevMonth:		
			enterPrevMonth(gvFlag);
			break;
		case R.id.nextMonth:
			enterNextMonth(gvFlag);
			break;
		}

	}

    //组装json数据
    private void activeDataJson(String riqi){
        Log.e("riqi",""+riqi);
        // A new object on each call; checkRecord reads this field right after.
        objActive=new JSONObject();
        try {
            objActive.put("searchMonth",riqi);
            objActive.put("createPsn", USR_ID);
            objActive.put("orgNo", ORG_NO);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        Log.i("objActive", "转换成json字符: "+objActive);
    }




	//从服务器获取考勤记录
	private void checkRecord(String riqi){
		activeDataJson(riqi);
		// The request body is the JSON text of objActive, made by string concatenation.
		HttpManager.getInstance().postAsync(HttpAddress.CHECKRECORDLIST, objActive + "", new HttpManager.DataCallBack() {
			@Override
			public void requestFailure(Request request, IOException e) {
				// A failure is only logged, and the list keeps its previous records.
				LogUtils.e("网络连接失败" + request.toString());
			}

			@Override
			public void requestSuccess(String result) throws Exception {
                Gson g = new Gson();
                Log.e("考勤记录:", String.valueOf(result));
                if(result != null){

                   try {

                        JSONObject js = new JSONObject(result);
                        // getString turns a boolean true into "true", so either form passes. A
                        // missing key throws JSONException, which is caught below and leaves the
                        // list unchanged.
                        if("true".equals(js.getString("IsSuccess"))){

                            // The reply is turned back into text so Gson can map it onto
                            // CheckRecordList.
                            CheckRecordList checkRecordList = g.fromJson(String.valueOf(js), CheckRecordList.class);
							//将checkRecordList中的CheckRecordListData转化为jsonList返回给适配器
                            jsonList = checkRecordList.getResult();
							// Each successful reply replaces the adapter, so the list shows only
							// the latest date's records.
							mAdapter = new CheckListAdapter(context,jsonList);
							check_record_listView.setAdapter(mAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // A null reply shows a short toast, and the list is left as it was.
                if(result == null){
                      ToastUtil.showShort(context, "网络开小车。。。");
                }

			}
		});


	}
}
