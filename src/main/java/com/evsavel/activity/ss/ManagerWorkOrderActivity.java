/*
 * Shows a searchable, paged list of work orders fetched from GetWorkOrderListByPage, and opens a
 * detail screen for a tapped order. onCreate reads the org and store numbers from shared
 * preferences, then loadService builds the shared list and adapter and wires pull-to-refresh to
 * workOrderService and load-more to workOrderLoadService. Both request methods build their body
 * through inputData, which leaves it in the objInput field, and both write into the same list the
 * adapter displays. pageNo holds the start offset of the last page asked for and moves in steps of
 * 10.
 */
package com.evsavel.activity.ss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.WorkOrderAdapter;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetManagerOrderlistData;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerWorkOrderActivity extends BaseActivity implements
		WorkOrderAdapter.OnItemClickListener {
	private Context context;
	@Bind(R.id.recyclerview)
	XRecyclerView mRecyclerView;
	@Bind(R.id.work_order_float_total)
	TextView work_order_float_total;
	@Bind(R.id.manager_work_ed_search)
	IconCenterEditText manager_work_ed_search;
	@Bind(R.id.manager_work_title)
	MyAppTitle mNewAppTitle;
	private LinearLayoutManager layoutManager;
	private WorkOrderAdapter mAdapter;
	/**
	 * Total count from the last successful refresh, passed to setFloatImg on scroll state changes.
	 */
	private int total;
	/**
	 * Request bodies rebuilt by inputData before each post; objErpParam sits inside objInput under
	 * erpParam.
	 */
	private JSONObject objInput, objErpParam;
	private String ORG_NO, storeNo;
	/**
	 * Offset sent as iDisplayStart by load-more: 0 after a refresh, then 10, 20 and so on.
	 */
	private int pageNo;
	/**
	 * Starts empty, so the first refresh sends an empty searchKey.
	 */
	private String key = "";
	private List<GetManagerOrderlistData.ResultBean> jsonList;
	private List<GetManagerOrderlistData.ResultBean> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// 设置无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_manager_work_order);
		context = this;
		ButterKnife.bind(this);
		// Read before loadService because every request body carries these values; a missing key
		// yields an empty string.
		ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "")
				.toString();
		storeNo = SharePreferenceUtil.get(context,
				"ERP_ORG_NO", "").toString();
		setMyAppTitle();
		initView();
		loadService();
	}

	/**
	 * On IsSuccess "true" it replaces the list contents with the returned page and stores
	 * msg.totalCount in total; on "false" or a network failure it ends the refresh, marks no more
	 * and shows a toast. A null result or a JSONException leaves the refresh indicator untouched.
	 */
	private void workOrderService(String searchKey, int iDisplayLength, int iDisplayStart) {
		inputData(searchKey, iDisplayLength, iDisplayStart);
		HttpManager.getInstance().postAsync(HttpAddress.GetWorkOrderListByPage,
				objInput.toString(), new HttpManager.DataCallBack() {
					@Override
					public void requestSuccess(String result) throws Exception {
						LogUtils.e("工单管理" + result);
						Gson gson = new Gson();
						if (result != null) {
							try {
								JSONObject object = new JSONObject(result);
								if ("true".equals(object.getString("IsSuccess"))) {
									list.clear();
									GetManagerOrderlistData getWorkListData = gson
											.fromJson(String.valueOf(object), GetManagerOrderlistData.class);
									jsonList = getWorkListData.getResult();
									list.addAll(jsonList);
									total = getWorkListData.getMsg()
											.getTotalCount();
									mAdapter.notifyDataSetChanged();
									mRecyclerView.refreshComplete();
									// A page shorter than the page size of 10 is treated as the
									// last one: 7 rows turns load-more off, while exactly 10
									// leaves it on.
									if (list != null && list.size() < 10) {
										mRecyclerView.setNoMore(true);
									}
								} else if ("false".equals(object.getString("IsSuccess"))) {
									mAdapter.notifyDataSetChanged();
									mRecyclerView.refreshComplete();
									mRecyclerView.setNoMore(true);
									ToastUtil.showShort(context, object.getString("msg"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void requestFailure(Request request, IOException e) {
						mAdapter.notifyDataSetChanged();
						mRecyclerView.refreshComplete();
						mRecyclerView.setNoMore(true);
						ToastUtil.showShort(context, "网络连接失败");
					}
				});
	}

	/**
	 * Builds the inner erpParam object; inputData calls this first because it embeds the result.
	 */
	private void erpParamData(String searchKey, int iDisplayLength, int iDisplayStart) {
		objErpParam = new JSONObject();
		try {
			objErpParam.put("storeNo", storeNo);
			objErpParam.put("iDisplayLength", iDisplayLength);
			objErpParam.put("iDisplayStart", iDisplayStart);
			objErpParam.put("searchKey", searchKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("objErpParam", "转换成json字符: " + objErpParam);
	}

	/**
	 * Resulting shape is {orgNo, erpParam:{storeNo, iDisplayLength, iDisplayStart, searchKey}},
	 * left in objInput for the caller to post right after.
	 */
	private void inputData(String searchKey, int iDisplayLength, int iDisplayStart) {
		erpParamData(searchKey, iDisplayLength, iDisplayStart);
		objInput = new JSONObject();
		try {
			objInput.put("orgNo", ORG_NO);
			objInput.put("erpParam", objErpParam);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("objInput", "转换成json字符: " + objInput);
	}

	private void initView() {
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setRefreshProgressStyle(22);
		mRecyclerView
				.setLoadingMoreProgressStyle(7);
		mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
		mRecyclerView.setNoMore(false);
		// Hands the search box to BaseActivity's realTimeSearch; its text is read later in
		// networkByRealTimeSearch.
		realTimeSearch(manager_work_ed_search);
	}

	private void setMyAppTitle() {
		mNewAppTitle.initViewsVisible(true, true, true, false);
		mNewAppTitle.setAppTitle(getString(R.string.manager_work_title));//设置标题
		mNewAppTitle.setRightIcon(R.mipmap.filtrate);
		mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
			@Override
			public void onLeftButtonClick(View view) {
				onBackPressed();
			}
		});
		mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
			@Override
			public void OnRightButtonClick(View view) {
				// Opens the filter screen with no extras.
				Intent intent = new Intent(getApplicationContext(),
						ManagerWorkOrderFilterActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 重写带搜索功能的网络请求方法
	 */
	@Override
	public void networkByRealTimeSearch() {
		// The trimmed text becomes key, sent as searchKey by both refresh and load-more requests.
		key = manager_work_ed_search.getText().toString().trim();
		work_order_float_total.setVisibility(View.GONE);
		loadService();
	}

	/**
	 * Each call replaces the loading listener, creates a new empty list and adapter, calls refresh
	 * on the view and adds one more scroll listener.
	 */
	private void loadService() {
		mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// After 1000 ms, clears the rows, resets pageNo to 0 and asks for the first 10
				// rows with the current key.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						list.clear();
						mAdapter.notifyDataSetChanged();
						pageNo = 0;
						workOrderService(key, 10, 0);
					}
				}, 1000);
			}

			@Override
			public void onLoadMore() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Advances the offset before the request, so from 0 it asks for rows
						// starting at 10; requestFailure steps it back.
						pageNo = pageNo + 10;
						workOrderLoadService(key, 10, pageNo);
					}
				}, 1000);
			}
		});
		list = new ArrayList<>();
		mAdapter = new WorkOrderAdapter((Activity) context, list);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		mRecyclerView.refresh();
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,
											 int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Recomputes the floating total badge from the scroll position and the total from
				// the last refresh.
				setFloatImg(recyclerView, work_order_float_total, total);
			}
		});
	}

	/**
	 * Appends the returned page to list and uses msg.hasMore to decide whether paging stops; on
	 * failure it rolls pageNo back so the same offset is requested again.
	 */
	private void workOrderLoadService(String searchKey, int iDisplayLength, final int iDisplayStart) {
		inputData(searchKey, iDisplayLength, iDisplayStart);
		HttpManager.getInstance().postAsync(HttpAddress.GetWorkOrderListByPage,
				objInput.toString(), new HttpManager.DataCallBack() {
					@Override
					public void requestSuccess(String result) throws Exception {
						LogUtils.e("工单管理---" + result);
						Gson gson = new Gson();
						if (result != null) {
							try {
								JSONObject object = new JSONObject(result);
								if ("true".equals(object.getString("IsSuccess"))) {
									List<GetManagerOrderlistData.ResultBean> jsonList = gson.fromJson(
											String.valueOf(object),
											GetManagerOrderlistData.class)
											.getResult();
									// The response is parsed a second time only to read
									// msg.hasMore.
									boolean hasMore = gson.fromJson(
											String.valueOf(object),
											GetManagerOrderlistData.class)
											.getMsg().isHasMore();
									if (jsonList != null && jsonList.size() >= 0) {
										list.addAll(jsonList);
										// The adapter is rebuilt over the same list and set on the
										// view, so the click listener below must be attached
										// again.
										mAdapter = new WorkOrderAdapter(
												(Activity) context, list);
										mRecyclerView.setAdapter(mAdapter);
										mRecyclerView.loadMoreComplete();
										mAdapter.notifyDataSetChanged();
										// Returns the view near the old end of the list after the
										// adapter swap: for iDisplayStart 10 it scrolls to
										// position 8.
										mRecyclerView.scrollToPosition(iDisplayStart - 2);
										mAdapter.setOnItemClickListener(new WorkOrderAdapter.OnItemClickListener() {
											@Override
											public void onItemClick(View view, int position) {
												GetManagerOrderlistData.ResultBean resultBean = list
														.get(position);
												Bundle bundle = new Bundle();
												bundle.putSerializable(
														"orderIndex",
														resultBean);
												Intent intent = new Intent(
														context,
														ManagerWorkIndexActivity.class);
												intent.putExtras(bundle);
												startActivity(intent);
											}
										});
										// hasMore true leaves load-more on for the next offset.
										if (!hasMore) {
											mRecyclerView.setNoMore(true);
										}
									}
								} else if ("false".equals(object.getString("IsSuccess"))) {
									mRecyclerView.loadMoreComplete();
									ToastUtil.showShort(context, object.getString("msg"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else if (result == null) {
							// Only the load-more path reports a null response; the refresh path
							// ignores it.
							ToastUtil.showShort(context, "网络开小车。。。");
						}
					}

					@Override
					public void requestFailure(Request request, IOException e) {
						System.out.println("请求失败" + request.toString());
						// Undoes the step made in onLoadMore: a failed request for offset 20 sets
						// pageNo to 10, so the next load-more asks for 20 again.
						pageNo = iDisplayStart - 10;
						mRecyclerView.loadMoreComplete();
					}
				});
	}

	@Override
	public void onItemClick(View view, int position) {
		// position indexes list directly; the tapped order is passed to ManagerWorkIndexActivity
		// under orderIndex, the same as the listener attached on load-more.
		GetManagerOrderlistData.ResultBean resultBean = list.get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderIndex", resultBean);
		Intent intent = new Intent(context, ManagerWorkIndexActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
