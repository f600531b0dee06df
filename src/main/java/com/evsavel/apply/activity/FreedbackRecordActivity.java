/*
 * Shows the signed-in user's feedback cases in a pull-to-refresh list filtered by status, lets the
 * user rate a case, and opens a case's details on tap. Choosing a filter calls loadService, which
 * swaps in a new list and adapter and installs refresh and load-more handlers. Those handlers post
 * a delayed request that fills the list from the FREEDBAKRECORDLIST endpoint through HttpManager.
 * The current list object also serves as a generation marker: delayed tasks and response callbacks
 * capture it and quit if loadService has since replaced it, so a late reply for an old filter
 * cannot land in the new one. Rating posts to UPDATECASE and, on success, reloads with the checked
 * filter.
 */
package com.evsavel.apply.activity;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvevex.adapter.FBRecordAdapter;
import com.cyvevex.bean.GetRecordListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.dialog.BmpDialog;
import com.cyvevex.dialog.RatingBarDialog;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.xrecycleview.XRecyclerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_freedback_record)
public class FreedbackRecordActivity extends BaseActivity implements FBRecordAdapter.Callback, FBRecordAdapter.OnItemClickListener {

    @ViewInject(R.id.fb_record_radio_button_all)
    private RadioButton fb_record_radio_button_all;
    @ViewInject(R.id.fb_record_radio_button_open)
    private RadioButton fb_record_radio_button_open;
    @ViewInject(R.id.fb_record_radio_button_close)
    private RadioButton fb_record_radio_button_close;
    @ViewInject(R.id.fb_record_radio_group)
    private RadioGroup fb_record_radio_group;
    @ViewInject(R.id.fb_title)
    private MyAppTitle mNewAppTitle;
    @ViewInject(R.id.fb_record_lv)
    XRecyclerView fb_record_lv;
    @ViewInject(R.id.fb_record_float_total)
    TextView fb_record_float_total;
    /**
     * Backing list handed to the adapter. loadService replaces it with a new instance for each
     * filter, refresh clears and refills it in place, and load-more appends to it.
     */
    private List<GetRecordListData.ResultBean> list;
    /**
     * Rows from the last successful refresh response, before they are copied into list.
     */
    private List<GetRecordListData.ResultBean> jsonList;
    private FBRecordAdapter mAdapter;
    private RatingBarDialog dialog;//星星评价
    /**
     * Request body for the list endpoint; activeDataJson rebuilds it just before each list request
     * reads it.
     */
    private JSONObject objFreedBack;
    private BmpDialog bpmDialog;
    private Context context;
    /**
     * BPM user id read from shared preferences in onCreate, or an empty string when nothing is
     * stored; it is sent as bpmUsrId with every list request.
     */
    private String bmpUsrId;
    /**
     * Stored real name, sent with each rating request.
     */
    private String bmpRealName;
    private JSONObject objUpdateCase;
    /**
     * Total count reported by the server on the latest refresh and handed to setFloatImg when
     * scrolling changes state; load-more does not update it.
     */
    private int total;
    private LinearLayoutManager layoutManager;
    //传下一页要清除参数
    private int pageNo;
    //跳转其他页面要传的对象
    private String caseNos;
    /**
     * These detail fields are set from the tapped row in onItemClick and read only there, to fill
     * the intent extras.
     */
    private String companyName;//所属公司
    private String problemType;//问题类型
    private String contenet;//故障描述
    private String path;//附件连接
    private String creatDate;//申请时间
    private String statusName;//申请状态
    private String psnName;//受理人


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before ViewUtils.inject, which installs the @ContentView layout,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);//xutil
        context = this;
        // The "" default keeps both values non-null when nothing has been saved.
        bmpUsrId = SharePreferenceUtil.get(context, "BPM_USR_ID", "").toString();
        bmpRealName = SharePreferenceUtil.get(context, "BPM_USR_REALNAME", "").toString();
        setMyAppTitle();
        initView();
        // The first load uses the same status list as the open button, which initView has already
        // checked.
        loadService("1-2-3-4-5-6");

    }

    /**
     * Sets up one filter. Because type is captured by the listeners, every later refresh or
     * load-more on this list uses it until the next call.
     */
    private void loadService(final String type) {
        // Clears the no-more state that the previous filter may have set.
        fb_record_lv.setNoMore(false);
        fb_record_lv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Snapshot of the current list: if a filter change replaces list within the 1000
                // ms delay, the task drops itself.
                final List<GetRecordListData.ResultBean> current = list;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (current != list) return;
                        // Refresh restarts paging at offset 0 with a page size of 10.
                        pageNo = 0;
                        freedRecordSevice(type, 10, 0);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                final List<GetRecordListData.ResultBean> current = list;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (current != list) return;
                        // pageNo is an item offset, not a page number, going 0, 10, 20 and so on.
                        // A failed load subtracts 10 again in freedRecordLoadSevice.
                        pageNo = pageNo + 10;
                        freedRecordLoadSevice(type, 10, pageNo);
                    }
                }, 1000);
            }
        });
        // A new list instance on every call makes earlier pending tasks and callbacks, which
        // compare against list, discard themselves.
        list = new ArrayList<>();
        mAdapter = new FBRecordAdapter((Activity) context, list, this);
        fb_record_lv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(FreedbackRecordActivity.this);
        // Starts the refresh path after the listener and adapter above are in place.
        fb_record_lv.refresh();
        /**
         * 列表滑动浮出总个数
         */
        fb_record_lv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // total is read at each scroll state change, so it reflects the latest refresh.
                setFloatImg(recyclerView, fb_record_float_total, total);
            }
        });
    }

    //头部Title
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, true, false);
        mNewAppTitle.setAppTitle(getString(R.string.fb_title));
        mNewAppTitle.setRightIcon(R.mipmap.plus_sign);
        mNewAppTitle.setLeftTitle(getString(R.string.apply));

        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                // The plus button replaces this screen with FreedBackActivity by finishing this
                // one after starting the new one.
                openActivity(FreedBackActivity.class);
                finish();
            }
        });
    }

    private void initView() {

        //设置刷新布局
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fb_record_lv.setLayoutManager(layoutManager);
        fb_record_lv.setRefreshProgressStyle(22);
        fb_record_lv.setLoadingMoreProgressStyle(7);
        fb_record_lv.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The button is checked before the listener is attached, so this does not fire
        // onCheckedChanged or start a second load.
        fb_record_radio_group.check(R.id.fb_record_radio_button_open);
        fb_record_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Hides the floating total while the new filter loads.
                fb_record_float_total.setVisibility(View.GONE);
                switch (i) {
                    case R.id.fb_record_radio_button_all:
                        // The all filter sends an empty status, while the open and closed buttons
                        // send hyphen-joined status lists.
                        loadService("");
                        break;
                    case R.id.fb_record_radio_button_open:
                        loadService("1-2-3-4-5-6");
                        break;
                    case R.id.fb_record_radio_button_close:
                        loadService("7-8");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Builds objFreedBack with the status, the page size and the pageIndex offset as given.
     * Callers serialize objFreedBack right afterwards, so this must run first on each request.
     */
    private void activeDataJson(String status, int size, int index) {
        objFreedBack = new JSONObject();
        try {
            objFreedBack.put("status", status);
            objFreedBack.put("bpmUsrId", bmpUsrId);
            objFreedBack.put("pageIndex", index);
            objFreedBack.put("pageSize", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("objFreedBack", "转换成json字符: " + objFreedBack);

    }

    /**
     * Refresh request: on success it replaces the contents of list with the first page.
     */
    private void freedRecordSevice(String status, int size, int index) {
        activeDataJson(status, size, index);
        // Captured to detect whether loadService swapped in a new list before the reply arrived.
        final List<GetRecordListData.ResultBean> target = list;
        HttpManager.getInstance().postAsync(HttpAddress.FREEDBAKRECORDLIST, objFreedBack.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (target != list) return;
                LogUtils.e("易反馈记录" + result);
                Gson gson = new Gson();
                JSONObject obj;
                if (result != null) {
                    try {
                        obj = new JSONObject(result);
                        // IsSuccess is compared as text, so both a JSON boolean and the string
                        // "true" match. A missing key throws and lands in the catch below.
                        if ("true".equals(obj.getString("IsSuccess"))) {
                            // clear and addAll keep the same list instance the adapter holds, so
                            // notifyDataSetChanged sees the new rows.
                            list.clear();
                            GetRecordListData feedbackData = gson.fromJson(String.valueOf(obj), GetRecordListData.class);
                            jsonList = feedbackData.getResult();
                            list.addAll(jsonList);
                            total = feedbackData.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            fb_record_lv.refreshComplete();
                            // A first page shorter than the page size of 10 means there is nothing
                            // left, so 7 rows, for example, turn load-more off.
                            if (list != null && list.size() < 10) {
                                fb_record_lv.setNoMore(true);
                            }
                        } else if ("bpm会员主键不能为空".equals(obj.getString("msg"))) {
                            dialog();
                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            // Any other failure shows the server's msg and turns load-more off.
                            ToastUtil.showShort(context, obj.getString("msg"));
                            mAdapter.notifyDataSetChanged();
                            fb_record_lv.refreshComplete();
                            fb_record_lv.setNoMore(true);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing key ends up here and is only logged.
                        e.printStackTrace();
                    }

                } else if (result == null) {
                    // A null body shows a network toast.
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Transport failures end the refresh; the list is left as it was.
                System.out.println("请求失败" + request.toString());
                if (target != list) return;
                fb_record_lv.refreshComplete();
                ToastUtil.showShort(context, "网络开小车。。。");
            }
        });

    }

    /**
     * Account prompt: both buttons close this screen, and confirm first opens
     * ThirdAccountActivity.
     */
    private void dialog() {
        bpmDialog = new BmpDialog(context, R.style.ratingstyle, R.layout.bpmdialog, new BmpDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bpm_cancel_btn:
                        finish();
                        bpmDialog.dismiss();
                        break;
                    case R.id.bpm_confirm_btn:
                        openActivity(ThirdAccountActivity.class);
                        finish();
                        bpmDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        bpmDialog.show();
    }

    //评级
    private void updateCaseJson(int score, String caseNo) {
        // Body for closing a case with a rating: status is fixed to "8", csiValue holds the star
        // count and the stored real name goes in as the handling person.
        objUpdateCase = new JSONObject();
        try {
            objUpdateCase.put("caseNo", caseNo);
            objUpdateCase.put("status", "8");
            objUpdateCase.put("csiValue", score);
            objUpdateCase.put("csiRmk ", "");
            objUpdateCase.put("txnPsnName ", bmpRealName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("objUpdateCase", "转换成json字符: " + objUpdateCase);

    }

    //评级
    private void updateCase(int score, String caseNo, final int position) {
        // objUpdateCase is built immediately before it is serialized below.
        updateCaseJson(score, caseNo);
        HttpManager.getInstance().postAsync(HttpAddress.UPDATECASE, objUpdateCase.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("关单评价" + result);
                JSONObject obj;
                if (result != null) {
                    try {
                        obj = new JSONObject(result);
                        if ("true".equals(obj.getString("IsSuccess"))) {
                            // Reloads with whichever filter is checked so the rated case shows its
                            // new status; loadService also replaces list, which drops any list
                            // reply still in flight.
                            if (fb_record_radio_button_all.isChecked()) {
                                loadService("");
                            } else if (fb_record_radio_button_open.isChecked()) {
                                loadService("1-2-3-4-5-6");
                            } else if (fb_record_radio_button_close.isChecked()) {
                                loadService("7-8");
                            }


                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A transport failure is only printed, and nothing is shown to the user.
                System.out.println("请求失败" + request.toString());
            }
        });

    }

    /**
     * Load-more request: appends the rows at offset pageNum to list. pageNum is the value already
     * added to pageNo, so a failure rolls pageNo back by 10.
     */
    private void freedRecordLoadSevice(String status, int pageSize, final int pageNum) {
        activeDataJson(status, pageSize, pageNum);
        final List<GetRecordListData.ResultBean> target = list;
        HttpManager.getInstance().postAsync(HttpAddress.FREEDBAKRECORDLIST, objFreedBack.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Ignores replies meant for a list that a filter change has since replaced.
                if (target != list) return;
                LogUtils.e("易反馈记录" + result);
                Gson gson = new Gson();
                JSONObject obj;
                if (result != null) {
                    try {
                        obj = new JSONObject(result);
                        if ("true".equals(obj.getString("IsSuccess"))) {
                            List<GetRecordListData.ResultBean> result1 = gson.fromJson(String.valueOf(obj), GetRecordListData.class).getResult();
                            boolean hasMore = gson.fromJson(String.valueOf(obj), GetRecordListData.class).getMsg().isHasMore();
                            if (result1 != null && result1.size() >= 0) {
                                // Rows are appended to the same list, then a new adapter over it
                                // is set on the view. The item click listener therefore has to be
                                // registered again on that adapter.
                                list.addAll(result1);
                                mAdapter = new FBRecordAdapter((Activity) context, list, FreedbackRecordActivity.this);
                                fb_record_lv.setAdapter(mAdapter);
                                fb_record_lv.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                // For pageNum 10 this scrolls to position 8.
                                fb_record_lv.scrollToPosition(pageNum - 2);
                                mAdapter.setOnItemClickListener(FreedbackRecordActivity.this);
                                //加载更多
                                if (!hasMore) {
                                    // Load-more stops on the response's msg.hasMore flag, unlike
                                    // refresh, which goes by row count.
                                    fb_record_lv.setNoMore(true);
                                }
                            }

                        } else if ("false".equals(obj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, obj.getString("msg"));
                            // Rolls the offset back so the next load-more asks for the same rows
                            // again, e.g. pageNum 20 returns pageNo to 10.
                            pageNo = pageNum - 10;
                            fb_record_lv.loadMoreComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
                if (target != list) return;
                pageNo = pageNum - 10;
                fb_record_lv.loadMoreComplete();
            }
        });
    }

    /**
     * Adapter callback for rating a case: it shows the star dialog and, on confirm, sends the
     * rating for caseNo.
     */
    @Override
    public void click(View v, final String caseNo, final int position) {

        dialog = new RatingBarDialog(context, R.style.ratingstyle, R.layout.ratingbar_dialog, new RatingBarDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.satisfaction_cancel_btn:
                        dialog.dismiss();
                        break;
                    case R.id.satisfaction_confirm_btn:
                        TextView mTextView = (TextView) dialog.findViewById(R.id.satisfaction);
                        // The dialog's satisfaction text is read as the score, and "0" means no
                        // star was picked.
                        String score = mTextView.getText().toString().trim();
                        if (!score.equals("0")) {
                            // Whole stars are taken from the text before the dot, so "4.0" gives
                            // 4.
                            String substring = score.substring(0, score.indexOf("."));
                            int grade = Integer.parseInt(substring);
                            Log.e("获取的星星123456", substring);
                            updateCase(grade, caseNo, position);
                        } else {
                            ToastUtil.showShort(context, "评价至少是一颗星");
                        }
                        // The dialog closes after confirm whether or not a rating was sent.
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }


    //点击跳转详情
    @Override
    public void onItemClick(View view, int position) {
        // position indexes list directly, so it must match the adapter's row order over that same
        // list.
        GetRecordListData.ResultBean resultBean = list.get(position);
        caseNos = resultBean.getCASE_NO();
        companyName = resultBean.getCUS_ORG_NAME();
        problemType = resultBean.getCASE_CLASS_NAME();
        contenet = resultBean.getCASE_CONTENT();
        path = resultBean.getATTACHMENT_PATH1();
        creatDate = resultBean.getCREATE_DATE();
        statusName = resultBean.getCASE_STATUS_NAME();
        psnName = resultBean.getACCEPT_PSN_NAME();
        startActivity(new Intent(context, FreedBackRecordIndexActivity.class)
                .putExtra("caseNo", caseNos)
                .putExtra("companyName", companyName)
                .putExtra("problemType", problemType)
                .putExtra("contenet", contenet)
                .putExtra("path", path)
                .putExtra("creatDate", creatDate)
                .putExtra("statusName", statusName)
                .putExtra("psnName", psnName));
    }
}
