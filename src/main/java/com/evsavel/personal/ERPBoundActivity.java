/*
 * Binds an ERP account to the signed-in user. onCreate reads the saved mobile number, user id, org
 * number, BG number and password, shows the mobile number masked and fetches the ERP settings so
 * it can keep their SETTING_ID. Submitting checks four inputs and calls bindThirdAccount. On code
 * 0 it logs in again with the saved mobile number and password to read the ERP org number and user
 * id, stores both and opens UnBoundERPActivity. The title-bar back button and the hardware back
 * key both return to SetActivity. Code 401 from any request starts the re-login action.
 */
package com.evsavel.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.bean.GetERPData;
import com.cyvevex.blks_activity.UnBoundERPActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetERPListData;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@ContentView(R.layout.activity_erpbound)
public class ERPBoundActivity extends BaseActivity {

	@ViewInject(R.id.erp_client_tv_account)
	private TextView erp_client_tv_account;
	@ViewInject(R.id.erp_client_ed_pwd)
	private EditText erp_client_ed_pwd;
	@ViewInject(R.id.erp_bound_ed_account)
	private TextView erp_bound_ed_account;
	@ViewInject(R.id.erp_bound_ed_pwd)
	private EditText erp_bound_ed_pwd;
	@ViewInject(R.id.erp_bound_ll_reset)
	private TextView submit;
	private JSONObject objERPBound;
	private JSONObject objERP;
	private JSONObject objLoginReset;
	private Context context;
	private String mobile;
	private String usrId;
	private String orgNo;
	private int use_id;
	private String clientPwd;
	private String erpAccount;
	private String erpPwd;
	private String passWord;
	/**
	 * Filled only when the getErpInfo request in erpBound succeeds with code 0. Until then it is
	 * null when BindERPAccount sends it.
	 */
	private String settingDetId;
	private String bg_no;
	private HttpData httpData;
	private List<GetERPListData.ResultBean> erpData;
	private String ERP_ORG_NO;
	private String ERP_USR_ID;
	private String ERP_MAP_ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ViewUtils.inject(this);
		context = this;

		mobile = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
		usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
		orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
		bg_no = SharePreferenceUtil.get(this, "BG_NO", "").toString();
		// The saved USR_ID must be a decimal integer. The empty default would make parseInt throw
		// NumberFormatException.
		use_id = Integer.parseInt(usrId);
		passWord = SharePreferenceUtil.get(context, "passWord", "").toString();
		Log.e("mobile123", mobile);
		// Mask the middle digits of the phone number
		if (mobile != null && mobile.length() >= 7) {
			// The prefix length is length minus length-after-3, so it is always 3. For example,
			// "12345678901" becomes "123" + "****" + "8901", which gives "123****8901". Numbers
			// shorter than 7 characters are left unmasked.
			String phoneNumber = mobile.substring(0, mobile.length() - mobile.substring(3).length()) + "****" + mobile.substring(7);
			erp_client_tv_account.setText(phoneNumber);
		}

		httpData = new HttpData();
		// Routes taps on the submit view to this class's onClick, which calls super.onClick before
		// its own switch.
		submit.setOnClickListener(this);
		setMyAppTitle();
		// Starts the settings fetch as soon as the screen opens, so SETTING_ID can arrive before
		// the user submits.
		erpBound();
	}

	private void setMyAppTitle() {
		MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.erp_bound_title);
		myAppTitle.initViewsVisible(true, true, false, false);
		myAppTitle.setAppTitle(getString(R.string.erp_bound_title));
		myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				// Opens SetActivity explicitly and then finishes, instead of returning to whatever
				// activity was below.
				openActivity(SetActivity.class);
				finish();
			}
		});
	}


	private void erpBound() {
		httpData.getErpInfo()
				.compose(Transformer.<GetERPData>switchSchedulers())
				.compose(bindToLifecycle())
				.subscribe(new CommonObserver<GetERPData>(context, true) {
					@Override
					protected void onError(String errorMsg) {
						ToastUtil.showShort(errorMsg);

					}

					@Override
					protected void onSuccess(GetERPData model) {
						// A null model is ignored without any message, and settingDetId keeps its
						// previous value.
						if (model != null) {
							int code = model.getCode();
							if (code == 0) {
								GetERPData resultBean = model;
								GetERPData.ResultBean result = resultBean.getResult();
								GetERPData.ResultBean.DetBean det = result.getDet();
								// Assumes that a code-0 response always contains both result and
								// det. Otherwise this chain throws inside the callback.
								settingDetId = det.getSETTING_ID();
							} else if (code == 401) {
								context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
							} else {
								ToastUtil.showShort(model.getMsg());
							}
						}

					}
				});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.erp_bound_ll_reset:
				// When AdrToolkit.isFastClick(800) returns true, the tap is dropped before any
				// field is read, so a quick double tap does not submit twice.
				if (AdrToolkit.isFastClick(800)) {
					Log.e("isFastClick", "" + System.currentTimeMillis());
					return;
				}
				Log.e("submit", "" + System.currentTimeMillis());
				clientPwd = erp_client_ed_pwd.getText().toString().trim();
				erpAccount = erp_bound_ed_account.getText().toString().trim();
				erpPwd = erp_bound_ed_pwd.getText().toString().trim();
				// mobile comes from preferences rather than from a field, so this check fails only
				// when no USR_MOBILE was saved.
				if (TextUtils.isEmpty(mobile)) {
					ToastUtil.showShort(context, "客户手机号不能为空");
				} else if (TextUtils.isEmpty(clientPwd)) {
					ToastUtil.showShort(context, "客户密码不能为空");
				} else if (TextUtils.isEmpty(erpAccount)) {
					ToastUtil.showShort(context, "ERP账号不能为空");
				} else if (TextUtils.isEmpty(erpPwd)) {
					ToastUtil.showShort(context, "ERP密码不能为空");
				} else {
					BindERPAccount();
				}
				break;
			default:
				break;
		}
	}

	private void BindERPAccount() {
		new HttpData().bindThirdAccount(use_id, clientPwd, erpAccount, erpPwd, settingDetId, bg_no)
				.compose(Transformer.<HttpResult>switchSchedulers())
				.compose(bindToLifecycle())
				.subscribe(new CommonObserver<HttpResult>(context, true) {
					@Override
					protected void onError(String errorMsg) {
						ToastUtil.showShort(errorMsg);
					}

					@Override
					protected void onSuccess(HttpResult model) {
						if (model != null) {
							int code = model.getCode();
							if (code == 0){
								// The second login runs only after the binding succeeds. It is
								// needed because the ERP ids come back in the login response, not
								// in the bind response.
								login();
							}else if (code == 401) {
								context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
							} else {
								ToastUtil.showShort(model.getMsg());
							}
						}
					}
				});
	}


	private void login() {
		// passWord is the value saved in preferences. It can be empty, because
		// ConfirmPassWordActivity stores an empty string after a password change.
		httpData.appLogin(mobile,
				passWord,
				1,this)
				.compose(Transformer.<NewLoginModel>switchSchedulers())
				.compose(bindToLifecycle())
				.subscribe(new CommonObserver<NewLoginModel>() {
					@Override
					protected void onError(String errorMsg) {
						ToastUtil.showToast(errorMsg);
					}

					@Override
					protected void onSuccess(NewLoginModel model) {
						int code = model.getCode();
						if (code == 0) {// 登录成功
							NewLoginModel.ResultBean resultBean = model.getResult();
							// Requires THIRD_INFO and its ERP entry in the response. If either is
							// missing, these getters throw.
							ERP_ORG_NO = resultBean.getTHIRD_INFO().getERP().getORG_NO();
							ERP_USR_ID = resultBean.getTHIRD_INFO().getERP().getUSR_ID();
							LogUtils.e("ERP_ORG_NO" + ERP_ORG_NO);

							// Persisted so that later screens can read the ERP org number and user
							// id without logging in again.
							SharePreferenceUtil.put(context, "ERP_ORG_NO", ERP_ORG_NO);
							SharePreferenceUtil.put(context, "ERP_USR_ID", ERP_USR_ID);
							openActivity(UnBoundERPActivity.class);

							finish();
						}else if (code == 101) {
							LoginBean loginBean = new LoginBean();
							loginBean.setMsg(model.getMsg());
							EventBus.getDefault().post(loginBean);
						} else if (code == 401) { // 登录失效
							context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
						} else {
							ToastUtil.showToast(model.getMsg());
						}

					}

				});

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key also goes to SetActivity and finishes this screen, matching the title-bar
		// back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			openActivity(SetActivity.class);
			finish();
		}
		// super.onKeyDown still runs after the redirect, including for the back key.
		return super.onKeyDown(keyCode, event);
	}
}
