/*
 * Customer follow-up screen for one task, whose ID arrives in the intent extra taskId. Three
 * fragments sit in a ViewPager, and a RadioGroup mirrors it: checking a button moves the pager
 * through setCurrentView, and selecting a page checks the matching button, with pages 0, 1 and 2
 * mapped to normal, success and default. When the isFinish extra is "6" the title has no
 * right-hand menu. Otherwise the menu opens the log screen or the task index, or shows a confirm
 * dialog that posts a close-task request and finishes the screen on success. setCus_mobile stores
 * a phone number, and initPermission dials a number once call permissions are handled.
 */
package com.evsavel.apply.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.dialog.CustomDialog;
import com.cyvevex.fragment.FollowDefaultragment;
import com.cyvevex.fragment.FollowFragment;
import com.cyvevex.fragment.FollowSucessFragment;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.PhoneNumberTools;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户跟进
 */
@ContentView(R.layout.activity_client_follow_up)
public class ClientFollowUp extends BaseActivity {

	@ViewInject(R.id.client_follow_title)
	MyAppTitle mNewAppTitle;
	@ViewInject(R.id.radio_group_client_follow_up)
	private RadioGroup radio_group_client_follow_up;
	@ViewInject(R.id.client_follow_up_viewpager)
	private ViewPager client_follow_up_viewpager;
	@ViewInject(R.id.radio_button_follow_default)
	public RadioButton radio_button_follow_default;
	@ViewInject(R.id.radio_button_follow_normal)
	private RadioButton radio_button_follow_normal;
	@ViewInject(R.id.radio_button_follow_sucess)
	private RadioButton radio_button_follow_sucess;
	/**
	 * Built in initPopWindow. It is reachable only when setMyAppTitle has attached the right
	 * button.
	 */
	private TitlePopup titlePopup;

	private List<Fragment> contentFragments;
	private FragmentManager fragmentManager;
	private Context context;
	private String mCus_mobile;
	private String taskId;// 任务ID
	private String orgNo;// 部门
	private String usrId;// 用户ID
	private CustomDialog.Builder ibuilder;
	/**
	 * Raw isFinish extra. A value of "6" selects the title without a menu, and within this class
	 * it is read only in onCreate.
	 */
	public String mIsFinish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ViewUtils.inject(this);
		context = this;
		// getStringExtra returns null when the extra is absent, and taskId is then passed on as
		// null.
		taskId = getIntent().getStringExtra("taskId");
		mIsFinish = getIntent().getStringExtra("isFinish");
		orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
		usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();

		initView();
		// Compared with the literal first, so a null extra falls through to the title with the
		// menu.
		if ("6".equals(mIsFinish)) {
			setNoAppTitle();
		} else {
			setMyAppTitle();
		}
		initPopWindow();
		addFragment();

	}

	/**
	 * 标题栏
	 */
	private void setNoAppTitle() {
		mNewAppTitle.initViewsVisible(true, true, false, false);
		mNewAppTitle.setAppTitle(getString(R.string.client_follow_title));
		mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {

			@Override
			public void onLeftButtonClick(View view) {
				onBackPressed();
			}
		});
	}

	/**
	 * 右上角弹出菜单
	 */
	private void initPopWindow() {
		titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titlePopup.setItemOnClickListener(onitemClick);
		titlePopup.addAction(new ActionItem(this, R.string.fill_log, R.mipmap.log));
		titlePopup.addAction(new ActionItem(this, R.string.office_task_index_title, R.mipmap.task_index));
		titlePopup.addAction(new ActionItem(this, R.string.office_task_close, R.mipmap.close_task));
	}

	/**
	 * Position follows the order of the addAction calls in initPopWindow: 0 is the log, 1 the task
	 * index and 2 close task. Reordering the actions requires changing these cases.
	 */
	private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

		@Override
		public void onItemClick(ActionItem item, int position) {

			switch (position) {
			case 0:
				startActivity(new Intent(context, SupplementLogActivity.class).putExtra("taskId", taskId));
				break;

			case 1:
				startActivity(new Intent(context, OfficeTaskIndexActivity.class).putExtra("taskId", taskId));
				break;
			case 2:
				closeTaskButton();
				break;
			}
		}
	};

	private void closeTaskButton() {
		ibuilder = new CustomDialog.Builder(context);
		ibuilder.setTitle(R.string.hint);
		ibuilder.setMessage(R.string.exit_task);
		ibuilder.setPositiveButton(R.string.confirm, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// The loading dialog opened here is closed in both callbacks of closeTask.
				showLoadDialog(context);
				closeTask(taskId, orgNo, usrId);
			}
		});
		ibuilder.setNegativeButton(com.uhf.uhf.R.string.cancel, null);
		ibuilder.create().show();

	}

	/**
	 * 关闭任务
	 */
	private void closeTask(String taskId, String orgNo, String usrId) {
		String requestEntity = ParamObject.closeTaskJson(taskId, orgNo, usrId);
		HttpManager.getInstance().postAsync(HttpAddress.CloseTask, requestEntity, new HttpManager.DataCallBack() {

			@Override
			public void requestFailure(Request request, IOException e) {
				closeLoadingDialog();
				ToastUtil.showShort(context, "网络连接失败");
			}

			@Override
			public void requestSuccess(String s) throws Exception {
				Log.e("关闭任务:", String.valueOf(s));
				closeLoadingDialog();
				// A null reply, or an IsSuccess other than "true", leaves the screen open with no
				// message; only success finishes it.
				if (s != null) {
					try {
						JSONObject json = new JSONObject(s);
						boolean isSucess = "true".equals(json.getString("IsSuccess"));
						if (isSucess) {
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

		});
	}

	private void setMyAppTitle() {
		mNewAppTitle.initViewsVisible(true, true, true, false);
		mNewAppTitle.setAppTitle(getString(R.string.client_follow_title));
		mNewAppTitle.setRightIcon(R.mipmap.white_dot);
		mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {

			@Override
			public void onLeftButtonClick(View view) {
				onBackPressed();
			}
		});
		mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {

			@Override
			public void OnRightButtonClick(View v) {
				titlePopup.show(v);
			}
		});
	}

	private void initView() {
		// The listener is attached on the next line, after this check, so the initial check
		// requests no page change. The pager starts at item 0 anyway, which matches this button.
		radio_group_client_follow_up.check(R.id.radio_button_follow_normal);
		radio_group_client_follow_up.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Button-to-page map: normal 0, success 1, default 2. It matches the order in
				// which addFragment adds the fragments.
				switch (checkedId) {
				case R.id.radio_button_follow_normal:
					itemPosition = 0;
					setCurrentView(itemPosition);
					break;

				case R.id.radio_button_follow_sucess:
					itemPosition = 1;
					setCurrentView(itemPosition);
					break;
				case R.id.radio_button_follow_default:
					itemPosition = 2;
					setCurrentView(itemPosition);
					break;
				default:
					break;
				}

			}
		});
	}

	private void addFragment() {
		contentFragments = new ArrayList<Fragment>();
		fragmentManager = getSupportFragmentManager();
		FollowFragment followFragment = new FollowFragment();
		FollowSucessFragment followsucessFragment = new FollowSucessFragment();
		FollowDefaultragment followDefaultragment = new FollowDefaultragment();
		contentFragments.add(followFragment);
		contentFragments.add(followsucessFragment);
		contentFragments.add(followDefaultragment);
		// The adapter reads contentFragments, so the list must be filled before setAdapter.
		client_follow_up_viewpager.setAdapter(new PagerAdater(fragmentManager));

		client_follow_up_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				// Checking a button fires onCheckedChanged, which calls setCurrentView. The
				// getCurrentItem guard there stops this from looping back into the pager.
				if (position == 0) {
					radio_group_client_follow_up.check(R.id.radio_button_follow_normal);
				} else if (position == 1) {
					radio_group_client_follow_up.check(R.id.radio_button_follow_sucess);
				} else if (position == 2) {
					radio_group_client_follow_up.check(R.id.radio_button_follow_default);
				}
			}

		});
	}

	/**
	 * Last page index requested by a button. It is -1 until the first request and is only written
	 * here and passed to setCurrentView.
	 */
	int itemPosition = -1;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.radio_button_follow_normal:
			itemPosition = 0;
			setCurrentView(itemPosition);
			break;

		case R.id.radio_button_follow_sucess:
			itemPosition = 1;
			setCurrentView(itemPosition);
			break;
		case R.id.radio_button_follow_default:
			itemPosition = 2;
			setCurrentView(itemPosition);
			break;
		default:
			break;
		}
	}

	private void setCurrentView(int itemPosition2) {
		// Skipping an equal index avoids resetting the pager when the change came from the pager
		// itself.
		if (client_follow_up_viewpager.getCurrentItem() != itemPosition2) {
			client_follow_up_viewpager.setCurrentItem(itemPosition2);
		}
	}

	public class PagerAdater extends FragmentPagerAdapter {

		public PagerAdater(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter keeps the fragments it has added in the fragment manager and
			// calls getItem only for positions it has not yet added.
			return contentFragments.get(position);
		}

		@Override
		public int getCount() {
			return contentFragments.size();
		}
	}

	/**
	 * 拨打电话权限
	 */
	public void initPermission(String Cus_mobile) {
		// Asks for the call and phone-state permissions through HiPermission and dials only in
		// onFinish. onClose does nothing, so closing the prompt places no call.
		List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
		permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "电话", R.mipmap.phonegxx));
		permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
		HiPermission.create(this).permissions(permissionItems).style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
				.checkMutiPermission(new PermissionCallback() {
					@Override
					public void onClose() {

					}

					@Override
					public void onFinish() {
						PhoneNumberTools.call(Cus_mobile, ClientFollowUp.this);
					}

					@Override
					public void onDeny(String permission, int position) {}

					@Override
					public void onGuarantee(String permission, int position) {	}
				});
	}

	public String getCus_mobile() {
		// A null number is returned as an empty string, so callers never receive null.
		return mCus_mobile == null ? "" : mCus_mobile;
	}

	public void setCus_mobile(String cus_mobile) {
		mCus_mobile = cus_mobile;
	}
}
