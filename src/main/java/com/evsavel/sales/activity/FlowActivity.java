/*
 * Shows visitor records in a pull-to-refresh list that pages by offsets of 10, filtered by an
 * all/current switch and a live search key. A refresh goes through flowSevice, which replaces the
 * rows. A load-more goes through flowLoadSevice, which appends rows. Both read the shared fields
 * type, key and pageNo. The title's plus button starts a chain of five requests: age, purpose,
 * channel, Activity, then business. Each step runs only after the previous one succeeds and passes
 * its parsed data on, ending in FlowAddActivity. Results from the add, leave-time and distribute
 * screens reload the first page.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.after.GetActiveList;
import com.cyvevex.bean.after.GetListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.apply.activity.DistributeActivity;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.flow.FlowAddActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowActivity extends BaseActivity implements FinalAdapterRecycle.AdapterItemClick {
	@Bind(R.id.flow_list_title)
	MyAppTitle mNewAppTitle;
	@Bind(R.id.flow_radio_button_all)
	RadioButton flow_radio_button_all;//全部
	@Bind(R.id.flow_radio_button_now)
	RadioButton flow_radio_button_now;//当前
	@Bind(R.id.flow_radio_group)
	RadioGroup flow_radio_group;
	@Bind(R.id.flow_ed_search)
	IconCenterEditText flow_ed_search;
	@Bind(R.id.flow_listView)
	XRecyclerView flow_listView;
	@Bind(R.id.flow_tv_float_total)
	TextView flow_tv_float_total;
	private Context context;
	private String orgNo, usrId,usrTitle;
	private int usrIdInt;
	/**
	 * This list is handed to the adapter when the adapter is created. After that it is only
	 * changed in place with clear and addAll, each followed by notifyDataSetChanged.
	 */
	private List<GetListData.ResultBean> list;
	private FinalAdapterRecycle mAdapter;
	private LinearLayoutManager layoutManager;
	/**
	 * Holds the rows of the most recent successful refresh.
	 */
	private List<GetListData.ResultBean> jsonList;
	/**
	 * The search key sent with every list request; it starts empty and is set by
	 * networkByRealTimeSearch.
	 */
	private String key = "";
	/**
	 * type is 1 for the current filter and 0 for all. pageNo is the start offset of the last
	 * requested page. total is the server's total count from the latest refresh.
	 */
	private int type = 1, pageNo,total;
	/**
	 * Request codes for the add, distribute and leave-time screens. DISTRIBUTE is also the only
	 * result code that onActivityResult reacts to.
	 */
	private static final int REQUESTCODE = 1,DISTRIBUTE = 2,LEAVETIME = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_flow);
		ButterKnife.bind(this);
		context = this;
		this.orgNo = SharePreferenceUtil.get(this.context, "ORG_NO", "").toString();
		usrId = SharePreferenceUtil.get(this.context, "USR_ID", "").toString();
		usrTitle = SharePreferenceUtil.get(this.context, "USR_TITLE", "").toString();
		// The stored USR_ID must be a decimal integer string, because parseInt throws
		// NumberFormatException otherwise.
		usrIdInt = Integer.parseInt(usrId);
		setMyAppTitle();
		initView();
		loadService();
	}

	private void loadService() {
		flow_listView.setNoMore(false);
		flow_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// A refresh always restarts at offset 0 and asks for 10 rows.
				pageNo = 0;
				flowSevice(type, 10, 0, key);
			}

			@Override
			public void onLoadMore() {
				// Each load-more advances the offset by 10, so after a refresh the requests start
				// at 10, then 20, and so on.
				pageNo = pageNo + 10;
				flowLoadSevice(type, 10, pageNo, key);
			}
		});
		this.list = new ArrayList<>();
		mAdapter = new FinalAdapterRecycle(list, R.layout.flowlistview, new FinalAdapterRecycle.AdapterListener<GetListData.ResultBean>() {
			@Override
			public void bindBodyView(List<GetListData.ResultBean> list, FinalViewHolder holder, int position) {
				final GetListData.ResultBean bean = list.get(position);
				TextView flow_lv_name = holder.getTextViewById(R.id.flow_lv_name);
				TextView flow_lv_phone = holder.getTextViewById(R.id.flow_lv_phone);
				TextView flow_lv_purpose = holder.getTextViewById(R.id.flow_lv_purpose);
				TextView flow_lv_first = holder.getTextViewById(R.id.flow_lv_first);
				TextView flow_lv_leave_date = holder.getTextViewById(R.id.flow_lv_leave_date);
				TextView flow_lv_counselor = holder.getTextViewById(R.id.flow_lv_counselor);
				TextView flow_lv_isFirst = holder.getTextViewById(R.id.flow_lv_isFirst);
				View flow_add_item = holder.getViewById(R.id.flow_add_ll);
				//分配按钮和离店时间
				View ll_flow_distribute = holder.getViewById(R.id.ll_flow_distribute);//分配按钮
				View ll_flow_leave_time = holder.getViewById(R.id.ll_flow_leave_time);//离店

				/**滑动控件父控件和子控件两份item*/
				TextView flow_lv_name_parent2 = holder.getTextViewById(R.id.flow_lv_name_parent2);
				TextView flow_lv_phone_parent2 = holder.getTextViewById(R.id.flow_lv_phone_parent2);
				TextView flow_lv_purpose_parent2 = holder.getTextViewById(R.id.flow_lv_purpose_parent2);
				TextView flow_lv_first_parent2 = holder.getTextViewById(R.id.flow_lv_first_parent2);
				TextView flow_lv_leave_date_parent2 = holder.getTextViewById(R.id.flow_lv_leave_date_parent2);
				TextView flow_lv_counselor_parent2 = holder.getTextViewById(R.id.flow_lv_counselor_parent2);
				TextView flow_lv_isFirst_parent2 = holder.getTextViewById(R.id.flow_lv_isFirst_parent2);
				View flow_add_item_parent2 = holder.getViewById(R.id.flow_add_ll_parent2);
				//分配按钮
				View ll_flow_distribute_parent2 = holder.getViewById(R.id.ll_flow_distribute_parent2);//分配按钮

				// Each row has two swipe layouts. The first carries the leave-time and distribute
				// buttons, the second only distribute, and one of them is shown depending on
				// LEAVE_DATE.
				final ZSwipeItem flow_swipe_item = (ZSwipeItem) holder.getViewById(R.id.flow_swipe_item);
				final ZSwipeItem flow_swipe_item_parent2 = (ZSwipeItem) holder.getViewById(R.id.flow_swipe_item_parent2);
				String name = bean.getCUS_NAME();
				if (TextUtils.isEmpty(name)) {
					name = "";
				}
				flow_lv_name.setText(name + "(" + bean.getVISITOR_NUM() + "人" + ")");
				flow_lv_name_parent2.setText(name + "(" + bean.getVISITOR_NUM() + "人" + ")");
				String phone = bean.getCUS_MOBILE();
				if (phone != null) {
					if (phone.length()>=7) {
						// The prefix expression reduces to the first three characters. For
						// example, 13812345678 becomes 138****5678, and a 7-digit 1234567 becomes
						// 123**** because substring(7) is empty.
						phone = phone.substring(0, phone.length() - phone.substring(3).length()) + "****" + phone.substring(7);
					}
				}else {
					phone = " ";
				}
				flow_lv_phone.setText(phone);
				flow_lv_phone_parent2.setText(phone);
				String vistor = bean.getVISITOR_DATE();
				flow_lv_first.setText(vistor);
				flow_lv_first_parent2.setText(vistor);
				// With no leave date the first swipe item is shown, so leave time can still be
				// recorded. Once a leave date exists, only the second item with its distribute
				// button is shown.
				if (TextUtils.isEmpty(bean.getLEAVE_DATE())) {
					//离店时间为空
					flow_swipe_item_parent2.setVisibility(View.GONE);
					flow_swipe_item.setVisibility(View.VISIBLE);
					flow_lv_leave_date.setText(" ");
					flow_lv_leave_date_parent2.setText(" ");
				} else if (!TextUtils.isEmpty(bean.getLEAVE_DATE())) {
					//离店时间不为空，显示离店时间
					flow_swipe_item_parent2.setVisibility(View.VISIBLE);
					flow_swipe_item.setVisibility(View.GONE);
					flow_lv_leave_date.setText(bean.getLEAVE_DATE());
					flow_lv_leave_date_parent2.setText(bean.getLEAVE_DATE());
				}
				String purpose = bean.getVISITOR_PURPOSE_VALUE();
				if (!TextUtils.isEmpty(purpose)) {
					flow_lv_purpose.setText("来访目的:" + purpose);
					flow_lv_purpose_parent2.setText("来访目的:" + purpose);
				} else {
					flow_lv_purpose.setText(purpose);
					flow_lv_purpose_parent2.setText(purpose);
				}
				String counselor = bean.getCUS_SA_NAME();
				if (!TextUtils.isEmpty(counselor)) {
					flow_lv_counselor.setText("业务顾问:" + counselor);
					flow_lv_counselor_parent2.setText("业务顾问:" + counselor);
				} else {
					flow_lv_counselor.setText("业务顾问:");
					flow_lv_counselor_parent2.setText("业务顾问:");
				}
				/*是否首次来访标识*/
				if (bean.getIS_FIRST_VISIT() == 1) {
					flow_lv_isFirst.setText("首次");
					flow_lv_isFirst_parent2.setText("首次");
					flow_add_item.setBackgroundDrawable(FlowActivity.this.context.getResources().getDrawable(R.drawable.green_radious_two));
					flow_add_item_parent2.setBackgroundDrawable(FlowActivity.this.context.getResources().getDrawable(R.drawable.green_radious_two));
				} else if (bean.getIS_FIRST_VISIT() > 1) {
					flow_lv_isFirst.setText("再次");
					flow_lv_isFirst_parent2.setText("再次");
					flow_add_item.setBackgroundDrawable(FlowActivity.this.context.getResources().getDrawable(R.drawable.red_small));
					flow_add_item_parent2.setBackgroundDrawable(FlowActivity.this.context.getResources().getDrawable(R.drawable.red_small));
				} else {
					flow_lv_isFirst.setText("未知");
					flow_lv_isFirst_parent2.setText("未知");
					flow_add_item.setBackgroundDrawable(FlowActivity.this.context.getResources().getDrawable(R.drawable.gray_radious_three));
					flow_add_item_parent2.setBackgroundDrawable(FlowActivity.this.context.getResources().getDrawable(R.drawable.gray_radious_three));
				}

				// The listeners are attached again on every bind and capture this row's visitor
				// id. A recycled holder therefore opens the screens for the row it currently
				// shows.
				final String id = bean.getVISITOR_ID();
				ll_flow_leave_time.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ll_flow_leave_time) {
							Intent intent = new Intent(getApplicationContext(), LeaveTimeActivity.class);
							intent.putExtra("id",id);
							startActivityForResult(intent,LEAVETIME);
						}
						// The swipe item is closed after every click, whether or not the id
						// matched.
						flow_swipe_item.close();
					}
				});
				ll_flow_distribute.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ll_flow_distribute) {
							Intent intent = new Intent(getApplicationContext(), DistributeActivity.class);
							intent.putExtra("id",id);
							intent.putExtra("type","销售顾问");
							startActivityForResult(intent,DISTRIBUTE);
						}
						flow_swipe_item.close();
					}
				});

				ll_flow_distribute_parent2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ll_flow_distribute_parent2) {
							Intent intent = new Intent(getApplicationContext(), DistributeActivity.class);
							intent.putExtra("id",id);
							intent.putExtra("type","销售顾问");
							startActivityForResult(intent,DISTRIBUTE);
						}
						flow_swipe_item_parent2.close();
					}
				});
			}
		});
		// The adapter and loading listener are in place before the first refresh starts.
		flow_listView.setAdapter(mAdapter);
		mAdapter.setadapterItemClickListener(this);
		flow_listView.refresh();
		flow_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Passes the total from the latest refresh each time the scroll state changes.
				setFloatImg(recyclerView, flow_tv_float_total, total);
			}
		});
	}
	private void setMyAppTitle() {
		this.mNewAppTitle.initViewsVisible(true, true, true, false);
		this.mNewAppTitle.setAppTitle(getString(R.string.flow_index));
		this.mNewAppTitle.setRightIcon(R.mipmap.plus_sign);
		this.mNewAppTitle.setLeftTitle(getString(R.string.crm));
		this.mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
			public void onLeftButtonClick(View v) {
				onBackPressed();
			}
		});
		this.mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
			public void OnRightButtonClick(View v) {
				// The loading dialog opened here is closed by whichever step of the request chain
				// fails, or by business once its result arrives.
				showLoadDialog(context);
				age("AGE");
			}
		});
	}
	/**
	 * This is the first link of the chain. It fetches the dictionary for the given type and orgNo
	 * and, on success, hands the parsed data to purpose.
	 */
	private void age(String tpyes) {
		String url = HttpAddress.DICTIONARY;
		String age = ParamObject.dictionary(tpyes, orgNo);
		HttpManager.getInstance().postAsync(url, age, new HttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
				LogUtils.e("年龄段" + result);
				Gson gson = new Gson();
				if (result != null) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						// IsSuccess is read as a string, so both a JSON boolean and the text true
						// match. A missing key throws JSONException, which is caught below and
						// closes the dialog.
						if ("true".equals(jsonObject.getString("IsSuccess"))) {
							// The JSON object is turned back into text so Gson can map the whole
							// response onto GetDictionaryData.
							GetDictionaryData ageData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
							purpose("PURPOSE", ageData);
						} else if ("false".equals(jsonObject.getString("IsSuccess"))) {
							closeLoadingDialog();
							ToastUtil.showShort(context, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						closeLoadingDialog();
					}
				}
			}
			@Override
			public void requestFailure(Request request, IOException e) {
				// A network failure here only logs and closes the loading dialog, and the chain stops.
				closeLoadingDialog();
				System.out.println("请求失败" + request.toString());
			}
		});
	}
	/**
	 * The second link fetches the purpose dictionary and forwards it with ageData to channel.
	 */
	private void purpose(String types, final GetDictionaryData ageData) {
		String url = HttpAddress.DICTIONARY;
		String purpose = ParamObject.dictionary(types, orgNo);
		HttpManager.getInstance().postAsync(url, purpose, new HttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
				LogUtils.e("来访目的" + result);
				Gson gson = new Gson();
				if (result != null) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						if ("true".equals(jsonObject.getString("IsSuccess"))) {
							GetDictionaryData purposeData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
							channel("CUS_FROM", ageData, purposeData);
						} else if ("false".equals(jsonObject.getString("IsSuccess"))) {
							closeLoadingDialog();
							ToastUtil.showShort(context, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						closeLoadingDialog();
					}
				}
			}

			@Override
			public void requestFailure(Request request, IOException e) {
				closeLoadingDialog();
				System.out.println("请求失败" + request.toString());
			}
		});
	}
	/**
	 * The third link fetches the customer-source dictionary. Unlike the other steps, a false
	 * IsSuccess only closes the dialog and shows no message.
	 */
	private void channel(String types, final GetDictionaryData ageData, final GetDictionaryData purposeData) {
		String url = HttpAddress.DICTIONARY;
		String channel = ParamObject.dictionary(types, orgNo);
		HttpManager.getInstance().postAsync(url, channel, new HttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
				Gson gson = new Gson();
				Log.e("客户来源:", String.valueOf(result));
				if (result != null) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						if ("true".equals(jsonObject.getString("IsSuccess"))) {
							GetDictionaryData channelData = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
							Activity(ageData, purposeData, channelData);
						} else if ("false".equals(jsonObject.getString("IsSuccess"))) {
							closeLoadingDialog();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						closeLoadingDialog();
					}
				}
			}
			@Override
			public void requestFailure(Request request, IOException e) {
				closeLoadingDialog();
				ToastUtil.showShort(context, "网络开小车。。。");
			}
		});
	}
	/**
	 * The fourth link fetches the market activity list for orgNo and forwards all four results to
	 * business.
	 */
	private void Activity(final GetDictionaryData ageData, final GetDictionaryData purposeData, final GetDictionaryData channelData) {
		String url = HttpAddress.ACTIVEINDEX;
		String active = ParamObject.orgNos(orgNo);
		HttpManager.getInstance().postAsync(url, active, new HttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
				LogUtils.e("市场活动" + result);
				Gson gson = new Gson();
				if (result != null) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						if ("true".equals(jsonObject.getString("IsSuccess"))) {
							GetActiveList getActiveList = gson.fromJson(String.valueOf(jsonObject), GetActiveList.class);
							business(ageData, purposeData, channelData, getActiveList);
						} else if ("false".equals(jsonObject.getString("IsSuccess"))) {
							closeLoadingDialog();
							ToastUtil.showShort(context, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						closeLoadingDialog();
					}
				}
			}
			@Override
			public void requestFailure(Request request, IOException e) {
				closeLoadingDialog();
				ToastUtil.showShort(context, "网络连接失败");
			}
		});
	}
	/**
	 * This is the last link. It asks for the users with the given usrTitle, up to 1000 of them
	 * starting at 0, ordered by current status and then by name under a gbk collation.
	 */
	private void business(final GetDictionaryData ageData, final GetDictionaryData purposeData, final GetDictionaryData channelData, final GetActiveList getActiveList) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("orgNo", orgNo);
		map.put("startIndex", 0);
		map.put("pageSize", 1000);
		map.put("descOrAsc", "ASC");
		map.put("orderField", "USR_CURRENT_STATUS,CONVERT(USR_REAL_NAME USING gbk ) COLLATE gbk_chinese_ci");
		map.put("usrTitle", "销售顾问");
		new HttpData().getUsrListByPage(map)
				.compose(Transformer.switchSchedulers())
				.compose(this.<GetUsrListByPageModel>bindToLifecycle())
				.subscribe(new CommonObserver<GetUsrListByPageModel>(this.context, true) {
					@Override
					protected void onError(String message) {
						closeLoadingDialog();
						ToastUtil.showShort(message);
					}

					@Override
					protected void onSuccess(GetUsrListByPageModel result) {
						// The dialog is closed before the result code is checked, so it closes for
						// every outcome.
						closeLoadingDialog();
						if (result != null) {
							int code = result.getCode();
							// Code 0 opens the add screen with the five collected results as
							// Serializable extras. Code 401 starts the relogin action. Any other
							// code shows the server's message.
							if (code == 0) {
								/*业务顾问数据*/
								Intent intent = new Intent(getApplicationContext(), FlowAddActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("ageData", ageData);
								bundle.putSerializable("purposeData", purposeData);
								bundle.putSerializable("channelData", channelData);
								bundle.putSerializable("getActiveList", getActiveList);
								bundle.putSerializable("businessData", result);
								intent.putExtras(bundle);
								startActivityForResult(intent, REQUESTCODE);
							} else if (code == 401) {
								context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
							} else {
								ToastUtil.showShort(result.getMsg());
							}
						}
					}
		});
	}

	/***
	 * 刷新时加载第一页客流数据
	 * @param type 筛选类型
	 * @param pageSize 每页条数
	 * @param startIndex 起始位置
	 * @param key 搜索关键字
	 */
	private void flowSevice(int type, int pageSize, final int startIndex, String key) {
		// The request carries orgNo, the numeric user id, type, page size, offset, key and
		// usrTitle.
		String Url = HttpAddress.FLOWINDEX;
		String add = ParamObject.flowListView(orgNo,usrIdInt, type, pageSize, startIndex, key,usrTitle);
		LogUtils.i("客流入参", add);
		HttpManager.getInstance().postAsync(Url, add, new HttpManager.DataCallBack() {

			@Override
			public void requestSuccess(String result) throws Exception {
				LogUtils.e("客流信息" + result);
				Gson gson = new Gson();
				if (result != null) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						if ("true".equals(jsonObject.getString("IsSuccess"))) {
							// Old rows are cleared only after a successful response. A failed
							// refresh leaves the previous rows on screen.
							list.clear();
							GetListData getTestData = gson.fromJson(String.valueOf(jsonObject), GetListData.class);
							jsonList = getTestData.getResult();
							total = getTestData.getMsg().getTotalCount();
							list.addAll(jsonList);
							mAdapter.notifyDataSetChanged();
							flow_listView.refreshComplete();
							// A first page shorter than 10 rows means there is nothing more to
							// load. For example, 7 rows turns off load-more.
							if (list != null && list.size()<10 ){
								flow_listView.setNoMore(true);
							}
						} else if ("false".equals(jsonObject.getString("IsSuccess"))) {
							ToastUtil.showShort(context, jsonObject.getString("msg"));
							mAdapter.notifyDataSetChanged();
							flow_listView.refreshComplete();
							// A false IsSuccess, a parse error or a network failure each end the
							// refresh animation and mark the list as having no more rows.
							flow_listView.setNoMore(true);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						flow_listView.refreshComplete();
						flow_listView.setNoMore(true);
					}
				}
			}

			@Override
			public void requestFailure(Request request, IOException e) {
				mAdapter.notifyDataSetChanged();
				flow_listView.refreshComplete();
				flow_listView.setNoMore(true);
				ToastUtil.showShort(context, "网络连接失败");
			}
		});
	}

	private void initView() {
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		flow_listView.setLayoutManager(layoutManager);
		flow_listView.setRefreshProgressStyle(22);
		flow_listView.setLoadingMoreProgressStyle(7);
		flow_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
		// The default selection matches type 1. It is set before the listener is attached, so it
		// does not trigger its own refresh.
		flow_radio_group.check(R.id.flow_radio_button_now);
		flow_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Switching filters restarts paging at offset 0 and hides the total badge until
				// the list reloads.
				pageNo = 0;
				flow_tv_float_total.setVisibility(View.GONE);
				switch (checkedId) {
					case R.id.flow_radio_button_all:
						type = 0;
						flow_listView.refresh();
						break;
					case R.id.flow_radio_button_now:
						type = 1;
						flow_listView.refresh();
						break;
				}
			}
		});
		// Hands the search box to the base class, which calls networkByRealTimeSearch back.
		realTimeSearch(this.flow_ed_search);
	}
	/*实时搜索：按输入的关键字刷新列表*/
	@Override
	public void networkByRealTimeSearch() {
        // The trimmed key is stored in the field, so both the refresh and the load-more listeners
        // send it.
        key = flow_ed_search.getText().toString().trim();
		flow_tv_float_total.setVisibility(View.GONE);
		flow_listView.refresh();
	}

	/**加载更多客流数据*/
	private void flowLoadSevice(int type, int pageSize, final int startIndex, String key) {
		String Url = HttpAddress.FLOWINDEX;
		String add = ParamObject.flowListView(orgNo,usrIdInt, type, pageSize, startIndex, key,usrTitle);
		LogUtils.i("客流入参--", add);
		HttpManager.getInstance().postAsync(Url, add, new HttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
				LogUtils.e("客流信息" + result);
				Gson gson = new Gson();
				if (result != null) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						if ("true".equals(jsonObject.getString("IsSuccess"))) {
							GetListData getTestData = gson.fromJson(String.valueOf(jsonObject), GetListData.class);
							List<GetListData.ResultBean> extraProductList = getTestData.getResult();
							// The server's hasMore flag decides when load-more stops, independent
							// of how many rows came back.
							boolean hasMore = getTestData.getMsg().isHasMore();
							if (extraProductList != null && extraProductList.size() >= 0) {
								list.addAll(extraProductList);
								flow_listView.loadMoreComplete();
								mAdapter.notifyDataSetChanged();
								// Scrolls to two rows before the new page. For example, a page
								// starting at 10 scrolls to position 8.
								flow_listView.scrollToPosition(startIndex - 2);
								if (!hasMore) {
									flow_listView.setNoMore(true);
								}
							}
						} else if ("false".equals(jsonObject.getString("IsSuccess"))) {
							// The offset steps back by one page. If loading at 20 fails, pageNo
							// becomes 10, and the next load-more asks for 20 again.
							pageNo = startIndex - 10;
							flow_listView.loadMoreComplete();
							ToastUtil.showShort(context, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						pageNo = startIndex - 10;
						flow_listView.loadMoreComplete();
					}
				}
			}

			@Override
			public void requestFailure(Request request, IOException e) {
				// A failed load-more steps pageNo back, so the next attempt asks for the same offset.
				pageNo = startIndex - 10;
				flow_listView.loadMoreComplete();
				mAdapter.notifyDataSetChanged();
				ToastUtil.showShort(context, "网络连接失败");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result code equal to DISTRIBUTE causes a reload. Each of the three request codes
		// then restarts at the first page.
		if (resultCode == DISTRIBUTE){
			switch (requestCode){
				case REQUESTCODE://新增客流
					pageNo = 0;
					flow_listView.refresh();
					break;
				case LEAVETIME: //离店时间
					pageNo = 0;
					flow_listView.refresh();
					break;
				case DISTRIBUTE: //分配页面
					pageNo = 0;
					flow_listView.refresh();
					break;
			}
		}
	}

	@Override
	public void onItemClick(FinalViewHolder holder, int position, List list) {
		// The row is read from the field list, not from the list parameter. The selected record is
		// passed to the detail screen under the key flowIndex.
		GetListData.ResultBean bean = this.list.get(position);
		Bundle b = new Bundle();
		b.putSerializable("flowIndex", bean);
		Intent i = new Intent(context, NewFlowIndexActivity.class);
		i.putExtras(b);
		startActivity(i);
	}
}
