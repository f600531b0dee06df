/*
 * Lists gate monitoring records under two tabs and lets the user act on each row. Both tabs share
 * one list, mListDate, which passRecord fills; the processed tab shows it through mAdapterRecycle
 * and the other tab through GatePendingListAdapter, and onClick swaps which adapter the
 * RecyclerView holds. Every reload goes through getRecordList, which picks the status from the
 * checked radio button. The search box, pull-to-refresh, load-more, event-bus messages and
 * successful update requests all trigger a reload. Row actions store the chosen row in mPosition
 * or resultBean, so the plate/VIN dialog callback and takeSuccess can find it later.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.roadgate.adapter.GatePendingListAdapter;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.kotlin.sys.util.SysSDCardCacheDir;
import com.kotlin.sys.util.TakePhotoUtils;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务列表
 */
public class TaskListActivity extends BaseTakePhotoActivity {

    private RadioButton task_list_processed;
    private RadioButton task_list_neglect;
    private FrameLayout task_list_content_viewGroup;
    private RecyclerViewForEmpty task_list_content;
    private TextView task_list_count;
    private EditText gate_content_search;
    private SmartRefreshLayout task_list_refresh;
    private HttpData httpData;
    /**
     * Index for the next load-more request: passRecord sets it to the index it requested and adds
     * 10 when the server reports more rows.
     */
    private int contentPageCount = 0;
    /**
     * Index of the first page, used by every full reload.
     */
    private final int defaultPageCount = 0;
    /**
     * Handler on the thread that creates the activity, used to post and cancel the search debounce
     * in delayRun.
     */
    private Handler handler = new Handler();
    /**
     * Search keyword reused by reloads after updates, tab switches and the debounce;
     * pull-to-refresh does not use it.
     */
    private String keyWord = "";
    /**
     * GetMonitoringList parameters, kept between calls so that load-more can read back the Keyword
     * of the last request.
     */
    private HashMap<String, String> map;
    private InputVinDialog inputVinDialog;
    private RecyclerView.Adapter baseAdapter;

    @Override
    public void initWidgets() {
        task_list_processed = findViewById(R.id.task_list_processed);
        task_list_neglect = findViewById(R.id.task_list_neglect);
        task_list_content_viewGroup = findViewById(R.id.task_list_content_viewGroup);
        task_list_refresh = findViewById(R.id.task_list_refresh);
        task_list_content = findViewById(R.id.task_list_content);
        gate_content_search = findViewById(R.id.gate_content_search);
        task_list_count = findViewById(R.id.task_list_count);
    }

    /**
     * Lists are created before the adapters that use them, and the dialog is created before any
     * row can open it; the first load runs last.
     */
    @Override
    public void initWidgetsInstance() {
        addRegisterEventBus();
        httpData = new HttpData();
        map = new HashMap<>();
        mArrayList = new ArrayList<>();
        task_list_content.setLayoutManager(new LinearLayoutManager(this));
        mListDate = new ArrayList<>();
        // Adapter for the processed tab, built on mListDate; passRecord changes that list and then
        // calls notifyDataSetChanged on this adapter.
        mAdapterRecycle = new FinalAdapterRecycle(mListDate, R.layout.layout_task_list_item, new FinalAdapterRecycle.AdapterListener<GetMonitoringListModel.ResultBean.ListBean>() {
            @Override
            public void bindBodyView(final List<GetMonitoringListModel.ResultBean.ListBean> body, FinalViewHolder holder, final int position) {
                ImageView task_list_item_img_show = holder.getImageViewById(R.id.task_list_item_img_show);
                UiContentView task_list_item_event = (UiContentView) holder.getViewById(R.id.task_list_item_event);
                UiContentView task_list_item_vin = (UiContentView) holder.getViewById(R.id.task_list_item_vin);
                UiContentView task_list_item_handle = (UiContentView) holder.getViewById(R.id.task_list_item_handle);
                UiContentView task_list_item_name = (UiContentView) holder.getViewById(R.id.task_list_item_name);
                UiContentView task_list_item_time = (UiContentView) holder.getViewById(R.id.task_list_item_time);
                TextView task_list_item_update_carId = (TextView) holder.getViewById(R.id.task_list_item_update_carId);
                GetMonitoringListModel.ResultBean.ListBean record = body.get(position);
                task_list_item_event.setContentValueText(record.getTM_TYPE_DESC());
                final String main_PIC = record.getMAIN_PIC();
                Glide.with(TaskListActivity.this).load(main_PIC).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(task_list_item_img_show);
                String carId = record.getCAR_ID();
                // A non-empty plate is shown under the plate title; otherwise the row falls back
                // to the VIN under the frame-number title.
                if (!TextUtils.isEmpty(carId)) {
                    task_list_item_vin.setTitleValue("车牌号：");
                    task_list_item_vin.setContentValueText(carId);
                } else {
                    task_list_item_vin.setTitleValue("车架号：");
                    task_list_item_vin.setContentValueText(record.getVIN());
                }
                task_list_item_handle.setContentValueText(record.getHANDLE());
                task_list_item_name.setContentValueText(record.getGAT_NAME());
                task_list_item_time.setContentValueText(record.getCREATE_DATE());
                task_list_item_img_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview screen takes a list, so the shared mArrayList is cleared and
                        // refilled with only this row's main picture, shown at index 0.
                        mArrayList.clear();
                        ImageItem e = new ImageItem();
                        e.path = main_PIC;
                        mArrayList.add(e);

                        Intent intent = new Intent(TaskListActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", mArrayList);
                        intent.putExtra("selected_image_position", 0);
                        intent.putExtra("extra_from_items", true);
                        startActivityForResult(intent, 100);
                    }
                });
                task_list_item_update_carId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 记录被点击的项，供输入框回调使用
                        mPosition = position;
                        // In this tab the dialog always opens in plate mode.
                        inputVinDialog.setCarId(true);
                        inputVinDialog.show(TaskListActivity.this);
                    }
                });
                // Each bind also stores its own row in mPosition; the click handlers set it again
                // before the dialog opens, so the dialog callback reads the clicked row.
                mPosition = position;
            }
        });
        task_list_content.setLayoutManager(new LinearLayoutManager(this));
        // Adapter for the second tab, created here but attached only when onClick selects that
        // tab; its item callbacks are set in initWidgetsEvent.
        adapter = new GatePendingListAdapter(GatePendingListAdapter.NEGLECT);
        baseAdapter = mAdapterRecycle;
        // The processed adapter is attached first.
        task_list_content.setAdapter(baseAdapter);
        // The view group is shown while the list is empty; clicking it does nothing.
        task_list_content.setEmptyView(task_list_content_viewGroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The entered value is sent for the row at mPosition, as its plate or, with carId false,
        // as the last six characters of its VIN.
        inputVinDialog = InputVinDialog.newInstance().setOnInputListener(new InputVinDialog.onInputListener() {
            @Override
            public void inputContent(String inputContent, boolean carId) {
                // The record is looked up in mListDate at mPosition, so mPosition must be set by
                // the row action that opened the dialog.
                MonitoringUpdateCarId(mListDate.get(mPosition).getTM_ID(), inputContent, carId);
            }
        });
        // Initial load: first page in refresh mode, with the status taken from whichever radio
        // button the layout has checked.
        getRecordList(keyWord, defaultPageCount, true);
    }

    /**
     * Sends the new car ID, or with carId false the VIN, for one record. A code of 0 reloads from
     * the first row; the server message is shown whenever a result arrives.
     */
    private void MonitoringUpdateCarId(String tmId, String inputContent, boolean carId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TmId", tmId);
        // Only one of the two keys is sent, and carId also chooses which endpoint gets the map.
        map.put(carId ? "CarId" : "Vin", inputContent);
        (carId ? httpData.MonitoringUpdateCarId(map) : httpData.UpdateMonitoringVin(map)).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<HttpResult>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(HttpResult httpResult) {
                // A null result shows nothing, and a non-zero code only shows the server message
                // without reloading.
                if (httpResult != null) {
                    String msg = httpResult.getMsg();
                    if (httpResult.getCode() == 0) {
                        getRecordList(keyWord, defaultPageCount, true);
                    }
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void initWidgetsEvent() {
        // Both tab buttons route to onClick, which swaps the adapter and reloads.
        task_list_processed.setOnClickListener(this);
        task_list_neglect.setOnClickListener(this);
        task_list_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh queries with an empty keyword, whatever the search box holds.
                // Load-more reuses the keyword of the last request.
                getRecordList("", defaultPageCount, true);
                // The refresh indicator is closed right away, not when the request ends;
                // passRecord's loading dialog shows progress instead.
                refreshLayout.finishRefresh();
            }
        });
        task_list_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // contentPageCount already points past the rows loaded so far, and isRefresh false
                // appends the new rows to mListDate.
                getRecordList(map.get("Keyword"), contentPageCount, false);
                refreshLayout.finishLoadMore();
            }
        });
        gate_content_search.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 1000);
            }
        });
        // These callbacks come from rows of the second tab and all index mListDate, the list
        // handed to that adapter.
        adapter.setIRecyclerItemClickListener(new GatePendingListAdapter.IRecyclerItemClickListener() {
            @Override
            public void itemWatchCarClick(int position, String purpose) {
                // 申请看车
                resultBean = mListDate.get(position);
                // Applies the chosen viewing purpose to this row; updatePurposeParam reloads on
                // success.
                updatePurposeParam(resultBean.getTM_ID(), purpose);
            }

            @Override
            public void itemShowBigImage(int position) {
                // 显示大图
                resultBean = mListDate.get(position);
                String imageMainPic = resultBean.getMAIN_PIC();
                mArrayList.clear();
                ImageItem e = new ImageItem();
                e.path = imageMainPic;
                mArrayList.add(e);
                Intent intent = new Intent(TaskListActivity.this, ImagePreviewDelActivity.class);
                intent.putExtra("extra_image_items", mArrayList);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, 100);
            }

            @Override
            public void itemApplicationPermissions(int position) {
                // 申请放行
                resultBean = mListDate.get(position);
                // TM_TYPE 5 is refused with a toast; otherwise an apply request is sent only when
                // TM_STEP is 0, and any other step just shows its step name.
                if (resultBean.getTM_TYPE() == 5) {
                    ToastUtil.showToast("无进出场记录，请求PC端纠正车牌号");
                } else if (resultBean.getTM_STEP() == 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("TmId", resultBean.getTM_ID());
                    httpData.Apply(map).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<HttpResult>() {
                        @Override
                        protected void onError(String errorMsg) {
                            ToastUtil.showToast(errorMsg);
                        }

                        @Override
                        protected void onSuccess(HttpResult httpResult) {
                            if (httpResult != null) {
                                String msg = httpResult.getMsg();
                                if (httpResult.getCode() == 0) {
                                    // A successful apply reloads from the first page with the
                                    // current keyword.
                                    getRecordList(keyWord, defaultPageCount, true);
                                }
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                } else {
                    // String concatenation turns a null step name into the text "null".
                    ToastUtil.showToast("" + resultBean.getTM_STEP_NAME());
                }
            }

            @Override
            public void itemApplicationNegligent(int position) {
                // This only records the row and its position.
                resultBean = mListDate.get(position);
                mPosition = position;
            }

            @Override
            public void itemApplicationShowDialog(int position, boolean carIdOrVin) {
                resultBean = mListDate.get(position);
                // 记录被点击的项，供输入框回调使用
                mPosition = position;
                // carIdOrVin chooses plate mode or VIN mode, and the dialog passes that flag back
                // to inputContent.
                if (carIdOrVin) {
                    // 车牌
                    inputVinDialog.setCarId(true);
                } else {
                    inputVinDialog.setCarId(false);
                }
                inputVinDialog.show(TaskListActivity.this);
            }

            @Override
            public void takePhoto(int position) {
                // 拍照并裁剪
                resultBean = mListDate.get(position);
                // The file name is the current time in milliseconds; takeSuccess reads
                // IMAGE_SAVE_PATH and resultBean to open the confirm page for this row.
                IMAGE_SAVE_PATH = SysSDCardCacheDir.getImgDir().getAbsolutePath() + File.separator + String.format("%s.jpg", System.currentTimeMillis());
                Uri uri = Uri.fromFile(new File(IMAGE_SAVE_PATH));
                takePhoto.onPickFromCaptureWithCrop(uri, TakePhotoUtils.Companion.getCropOptions());
            }

            @Override
            public void refresh() {

            }
        });
    }

    /**
     * Search debounce: it stores the box text (an empty box gives an empty keyword) in keyWord and
     * reloads from the first page.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(gate_content_search.getText())) {
                keyWord = gate_content_search.getText().toString();
            } else {
                keyWord = "";
            }
            getRecordList(keyWord, defaultPageCount, true);
        }
    };

    /**
     * Row index in mListDate used by the plate/VIN dialog callback.
     */
    private int mPosition;

    /**
     * Rows of the current tab; a refresh clears it, and a load-more appends to it.
     */
    private ArrayList<GetMonitoringListModel.ResultBean.ListBean> mListDate;
    private FinalAdapterRecycle mAdapterRecycle;
    /**
     * Path where the cropped photo is written, set in takePhoto.
     */
    private String IMAGE_SAVE_PATH = "";

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        // Old rows are cleared before the other adapter takes over.
        task_list_content.removeAllViews();
        // Both branches reload because the status sent in getRecordList depends on which button is
        // now checked.
        switch (v.getId()) {
            case R.id.task_list_processed:
                task_list_content.unregisterAdapter(adapter);
                task_list_content.setAdapter(mAdapterRecycle);
                getRecordList(keyWord, defaultPageCount, true);
                break;
            case R.id.task_list_neglect:
                task_list_content.unregisterAdapter(mAdapterRecycle);
                task_list_content.setAdapter(adapter);
                getRecordList(keyWord, defaultPageCount, true);
                break;
            default:
                break;
        }
    }

    /**
     * Row of the last item action, read by takeSuccess after the camera returns.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;
    /**
     * Single-item list reused for every image preview.
     */
    private ArrayList<ImageItem> mArrayList;

    private GatePendingListAdapter adapter;

    /**
     * Status "1" is sent while the processed tab is checked and "2" otherwise.
     */
    private void getRecordList(String keyword, int pageCount, boolean isRefresh) {
        if (task_list_processed.isChecked()) {
            // 正在处理
            passRecord("1", keyword, pageCount, isRefresh);
        } else {
            // 疏忽放行
            passRecord("2", keyword, pageCount, isRefresh);
        }
    }

    private void passRecord(final String status, String keyword, int pageCount, final boolean isRefresh) {
        // The loading dialog is dismissed in both onError and onSuccess.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        // The map is shared and overwritten on each call, so the Keyword read by load-more is
        // always the one from the latest request.
        map.put("Status", status);
        map.put("Keyword", keyword);
        // Example: a refresh sends PageIndex "0"; if more rows exist, contentPageCount becomes 10
        // and the next load-more sends "10".
        contentPageCount = pageCount;
        map.put("PageIndex", String.valueOf(contentPageCount));
        map.put("PageSize", "10");
        httpData.GetMonitoringList(map).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<GetMonitoringListModel>() {
            @Override
            protected void onError(String errorMsg) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(GetMonitoringListModel httpResult) {
                loadAnimationDialogHelp.dismissLoadAnimation();
                if (httpResult != null) {
                    int code = httpResult.getCode();
                    if (code == 0) {
                        GetMonitoringListModel.ResultBean result = httpResult.getResult();
                        List<GetMonitoringListModel.ResultBean.ListBean> list = result.getList();
                        // A refresh replaces the rows and a load-more appends them.
                        if (isRefresh) {
                            mListDate.clear();
                        }
                        mListDate.addAll(list);
                        // Only the adapter of the checked tab is updated.
                        if (task_list_processed.isChecked()) {
                            mAdapterRecycle.notifyDataSetChanged();
                        } else {
                            adapter.setGatePendingResultBean(mListDate);
                        }
                        // Load-more stays enabled only while the server reports more rows.
                        if (httpResult.getSePageModel().isHasMore()) {
                            contentPageCount +=10;
                            task_list_refresh.setEnableLoadMore(true);
                        } else {
                            task_list_refresh.setEnableLoadMore(false);
                        }
                        // The label shows rows reached out of the total, capped at the total:
                        // pageStart 10 with pageSize 10 and total 25 gives "20/25", and pageStart
                        // 20 gives 30, capped to "25/25".
                        if (httpResult.getSePageModel().getTotalCount()>0){
                            int first=httpResult.getSePageModel().getPageSize()+
                                    httpResult.getSePageModel().getPageStart();
                            int second=httpResult.getSePageModel().getTotalCount();
                            if (first>second){
                                first=second;
                            }
                            task_list_count.setVisibility(View.VISIBLE);
                            task_list_count.setText(first+"/"+second);
                        }else{
                            task_list_count.setText("");
                            task_list_count.setVisibility(View.GONE);
                        }
                    } else if (code == 401) {
                        Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(httpResult.getMsg());
                    }
                } else {
                    ToastUtil.showToast("返回数据为空");
                }
            }
        });
    }

    /**
     * Sends the viewing purpose for one record; errors are dropped silently, and code 0 reloads
     * the first page with the current keyword.
     */
    private void updatePurposeParam(String tmId, String purpose) {
        HashMap<String, String> purposeParam = new HashMap<>();
        purposeParam.put("TmId", tmId);
        purposeParam.put("Purpose", purpose);
        httpData.MonitoringUpdatePurpose(purposeParam).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<HttpResult>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(HttpResult httpResult) {
                if (httpResult != null) {
                    String msg = httpResult.getMsg();
                    if (httpResult.getCode() == 0) {
                        getRecordList(keyWord, defaultPageCount, true);
                    }
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object event) {
        // Any non-empty string event, such as the one UpdateCarIdOrVinActivity posts, triggers
        // autoRefresh, which runs the pull-to-refresh listener with an empty keyword.
        if (event instanceof String) {
            if (TextUtils.isEmpty(event.toString())) {
                return;
            }
            task_list_refresh.autoRefresh();
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        // Opens the confirm page with the photo path and the row chosen in takePhoto.
        super.takeSuccess(result);
        // 进入照片确认页面
        GateConfirmPhotoInfoActivity.start(TaskListActivity.this, IMAGE_SAVE_PATH, resultBean);
    }

    /**
     * Opens the list with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TaskListActivity.class);
        context.startActivity(intent);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "任务列表";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_task_list;
    }
}
