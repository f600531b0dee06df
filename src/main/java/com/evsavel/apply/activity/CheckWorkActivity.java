/*
 * Attendance screen that takes one location fix with the AMap client, shows its address, and lets
 * the user clock out or clock in by posting a JSON record to the server. onCreate reads the user
 * and department IDs from shared preferences and starts the fix. The location listener fills
 * latitude, longitude and province, which checkDataJson later packs into objCheck. onClick refuses
 * to post until the address view has text, then checkRecord builds the body and sends it. On a
 * successful reply the pressed button is greyed and disabled, and a worker thread waits one second
 * before posting to myHandler, which shows a toast and re-enables that button.
 */
package com.evsavel.apply.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.calendar.CalendarActivity;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.DataString;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考勤打卡，签到，签出
 */
@ContentView(R.layout.activity_check_work)
public class CheckWorkActivity extends BaseActivity {
	@ViewInject(R.id.check_title)
	private MyAppTitle mNewAppTitle;// 标题
	@ViewInject(R.id.check_tv_year)
	private TextView check_tv_year;// 年月日

	@ViewInject(R.id.check_btn_close)
	private Button check_btn_close;// 签退打卡
	@ViewInject(R.id.check_btn_office)
	private Button check_btn_office;// 签到打卡

	@ViewInject(R.id.tv_locationAddress)
	private TextView tv_locationAddress;// 地址

	private Context context;
	/**
	 * Read once in onCreate from shared preferences and sent as both CREATE_PSN and UPDATE_PSN of
	 * each record.
	 */
	private String USR_ID;// 用户ID

	/**
	 * Sent twice in each record, as BU_NO and as CREATE_ORG_NO.
	 */
	private String ORG_NO;// 部门
	/**
	 * Address of the last successful fix. It is shown in tv_locationAddress and sent as
	 * REGISTER_PLACE, and onClick treats non-empty shown text as the sign that a fix has arrived.
	 */
	private String province;// 定位地址
	/**
	 * Message codes for myHandler. Their values match the status argument of checkRecord: 0 is
	 * sign-out and 1 is sign-in.
	 */
	private static final int SIGN_OUT_FINISH = 0;
	private static final int SIGN_IN_FINISH = 1;
	private String gps;// GPS位置
	private Double longitude;// 经度
	private Double latitude;// 纬度

	public AMapLocationClientOption mapLocationClientOption;// 定位参数
	public AMapLocationClient aMapLocationClient = null;// 定位客户端

	/**
	 * Request body rebuilt by checkDataJson on every punch and read right after by checkRecord, so
	 * those two calls must stay in that order.
	 */
	private JSONObject objCheck;
	
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper. The
     * background thread in checkRecord posts here so that it can touch views. SIGN_OUT_FINISH
     * restores the sign-out button and SIGN_IN_FINISH restores the sign-in button.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SIGN_OUT_FINISH:
                	ToastUtil.showShort(context, "打卡成功");
                	check_btn_close.setBackgroundResource(R.drawable.red_four);
                	check_btn_close.setEnabled(true);
                    break;
                case SIGN_IN_FINISH:
                	ToastUtil.showShort(context, "打卡成功");
                	check_btn_office.setBackgroundResource(R.drawable.green_radious_ten);
                	check_btn_office.setEnabled(true);
                break;
            }
        }
    };

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before ViewUtils.inject, which sets the layout from @ContentView and binds the
		// @ViewInject fields; Android rejects a window feature requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ViewUtils.inject(this);
		context=this;
		check_tv_year.setText(DataString.StringData());
		
		// An empty string is passed as the default for a missing key.
		USR_ID = SharePreferenceUtil.get(context, "USR_ID", "").toString();
		ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
		setMyAppTitle();
		initLocatiaon();// 获取位置信息
	}

	/**
	 * 标题设置
	 */
	private void setMyAppTitle() {
		mNewAppTitle.initViewsVisible(true, true, false, true);
		mNewAppTitle.setAppTitle(getString(R.string.check_works));
		mNewAppTitle.setRightTitle(getString(R.string.records));
		mNewAppTitle.setLeftTitle(getString(R.string.apply));
		
		// 返回键添加点击事件
		mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
					@Override
					public void onLeftButtonClick(View view) {
						onBackPressed();
					}
        });
		
		mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
			@Override
			public void OnRightButtonClick(View v) {
				// The right-hand records title opens CalendarActivity.
				openActivity(CalendarActivity.class);
			}
        });
}
	
	/**
	 * 获取定位位置信息
	 */
	private void initLocatiaon() {
		aMapLocationClient = new AMapLocationClient(getApplicationContext()); // 初始化定位
		mapLocationClientOption = new AMapLocationClientOption();// 初始化AMapLocationClientOption对象
		mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mapLocationClientOption.setGpsFirst(false);// 设置是否优先返回GPS定位结果
		mapLocationClientOption.setHttpTimeOut(30000);// 设置网络请求超时时间
		mapLocationClientOption.setInterval(2000);// 设置定位间隔,单位毫秒
		mapLocationClientOption.setNeedAddress(true);// 设置是否需要显示地址信息
		mapLocationClientOption.setOnceLocation(true);// 设置是否只定位一次
		mapLocationClientOption.setOnceLocationLatest(true);// 设置是否等待wifi刷新
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置定位请求协议为HTTP
		aMapLocationClient.setLocationOption(mapLocationClientOption);// 给定位客户端对象设置定位参数
		aMapLocationClient.startLocation(); // 启动定位
		aMapLocationClient.setLocationListener(new AMapLocationListener() {

							@Override
							public void onLocationChanged(AMapLocation aMapLocation) {
								// Only a fix with error code 0 fills latitude, longitude and
								// province. On an error they keep their earlier values and the
								// address view is left as it was.
								if (aMapLocation != null) {
									if (aMapLocation.getErrorCode() == 0) {
										// 定位成功回调信息，设置相关消息
										aMapLocation.getLocationType();// 获取当前定位结果来源
										latitude = aMapLocation.getLatitude();// 获取纬度
										longitude = aMapLocation.getLongitude();// 获取经度
										aMapLocation.getAccuracy();// 获取精度信息
										province =aMapLocation.getAddress();
										Log.e("地址", aMapLocation.getAddress());
										Log.e("经度", aMapLocation.getLatitude()+"");
										Log.e("纬度", aMapLocation.getLongitude()+"");
										tv_locationAddress.setText(province+"");

									} else {
										//显示错误信息ErrCode是错误码，errInfo是错误信息
										Log.e("AmapError", "location Error, ErrCode:"
												               + aMapLocation.getErrorCode() + ", errInfo:"
												                                 + aMapLocation.getErrorInfo());
									}
									// Stopped after every callback, success or error, and nothing
									// in this class starts it again, so at most one fix is used
									// per screen.
									aMapLocationClient.stopLocation();// 停止定位
								}
							}
		});

}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The client was created in onCreate, so it is non-null here.
		aMapLocationClient.onDestroy();// 销毁定位客户端。
	}


	/**
	 * 判断是否快速点击,防止多次打卡
	 */
	@Override
	@OnClick({ R.id.check_btn_close, R.id.check_btn_office })
	public void onClick(View v) {
		 // The timestamp is taken at tap time and formatted as yyyy-MM-dd HH:mm:ss for
		 // REGISTER_DATE.
		 Date date = new Date(System.currentTimeMillis());
         final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String toString = tv_locationAddress.getText().toString().trim();
		switch (v.getId()) {
		case R.id.check_btn_close:// 签退打卡
			// An empty address means no fix has been shown yet, so the punch is refused with a
			// prompt about location permission.
			if (TextUtils.isEmpty(toString)) {
				ToastUtil.showShort(context, "请获取定位权限");
			} else {
				// When Utils.isFastDoubleClick reports a rapid repeat, the tap is dropped so no
				// duplicate record is sent.
				if (Utils.isFastDoubleClick()) {
					return;
				} else {
					// The first argument becomes ATTN_TYPE, and the third selects which button
					// checkRecord greys out and myHandler later restores; both are 0 for sign-out.
					checkRecord(0,format.format(date),0);// type=0, 签退
				}
			}
			break;
		case R.id.check_btn_office:// 签到打卡
			if (TextUtils.isEmpty(toString)) {
				ToastUtil.showShort(context, "请获取定位权限");
			} else {
				if (Utils.isFastDoubleClick()) {
					return;
				}else{
					checkRecord(1,format.format(date),1);// type=1, 签到
				}
			}
			break;

		}
	}

	/**
	 * 簽到、簽退
	 * 打卡Json参数
	 */
	private void checkDataJson(int Type,String Time){
		
		Log.e("type", Type+"");//签退-0,签到-1
		 // The boxed coordinates are joined as text, for example longitude 120.5 and latitude 30.2
		 // give "120.5,30.2".
		 gps=longitude+","+latitude;
		Log.e("gps", gps);
		objCheck = new JSONObject();
		// A JSONException only prints its trace, leaving objCheck with whatever keys were put
		// before it.
		try {
			objCheck.put("REGISTER_FROM", "android");
			objCheck.put("REGISTER_DATE", Time);
			objCheck.put("REGISTER_PLACE",province);
			objCheck.put("REGISTER_GPS", gps);
			objCheck.put("ATTN_TYPE", Type);
			objCheck.put("BU_NO", ORG_NO);// 部门
			objCheck.put("CREATE_ORG_NO", ORG_NO);
			objCheck.put("CREATE_PSN", USR_ID);
			objCheck.put("UPDATE_PSN", USR_ID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("objCheck", "转换成json字符: " + objCheck);

	}
	/**
	 * 簽到、簽退
	 * 签到接口
	 */
	private void checkRecord(final int Type, String Time,final int status){
		
		// Must come before the post because the request body is read from objCheck.
		checkDataJson(Type,Time);
		HttpManager.getInstance().postAsync(HttpAddress.CHECKRECORD, objCheck.toString(), new HttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
                LogUtils.e("打卡"+result);
				Gson gson = new Gson();
				if (result!=null) {
					try {
						JSONObject json = new JSONObject(result);
						// IsSuccess is compared as a string. Any value other than "true" or
						// "false" does nothing, and a missing key throws a JSONException that is
						// only printed.
						String issuc = json.getString("IsSuccess");
						if ("true".equals(issuc)) {
							
							// Greying and disabling the pressed button blocks another punch until
							// myHandler re-enables it about one second later.
							switch (status) {
							case 0://签退,结果弹出的为红色
								check_btn_close.setBackgroundResource(R.drawable.gray_radious_ten);
								check_btn_close.setEnabled(false);
								break;
							case 1://签到，结果弹出的为绿色
								check_btn_office.setBackgroundResource(R.drawable.gray_radious_ten);
								check_btn_office.setEnabled(false);
								break;
							}
							
							// The one-second wait runs off the main thread so the screen stays
							// responsive, and the message hands the view updates back to
							// myHandler.
							new Thread(new Runnable() {
								@Override
								public void run() {
									
									try {
										Thread.sleep(1000);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									if (status==0) {//签退打卡
									Message message = myHandler.obtainMessage(SIGN_OUT_FINISH);
									myHandler.sendMessage(message);
									}else if(status==1){//签到打卡
									Message message = myHandler.obtainMessage(SIGN_IN_FINISH);
								    myHandler.sendMessage(message);
									}
								}
							}).start();
						}else if("false".equals(issuc)){
							// On "false" the server's msg text is shown and the button stays
							// enabled.
							ToastUtil.showShort(context, json.getString("msg"));	
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else if(result==null){
					// A null reply is reported with the same network message as a request failure.
					ToastUtil.showShort(context, "网络开小车。。。");
				}

			}

			@Override
			public void requestFailure(Request request, IOException e) {
				// On failure the error is printed and shown. The button state is left unchanged.
				System.out.println("请求失败" + request.toString());
				ToastUtil.showShort(context, "网络开小车。。。");
			}
		});
		
	
	}

}
