/*
 * Shows a searchable, paged list of pending gate monitoring tasks and turns each row action into a
 * request on the MonitorContract presenter, whose callbacks open confirmation or result screens
 * and reload the list. Pages of 10 are requested with contentPageCount as the position: refresh,
 * search, empty-view taps and successful actions reset it to 0, load-more adds 10, and
 * onReturnData replaces the list only when it is 0. Every row action except refresh first stores
 * the tapped item in resultBean, which later presenter callbacks read. Photos go through one fixed
 * file that both the camera launch and onActivityResult locate with getSaveFile.
 */
package com.evsavel.roadgate.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.ConfirmationPageActivity;
import com.evsavel.roadgate.GateInfoSupplementActivity;
import com.evsavel.roadgate.TaskListActivity;
import com.evsavel.roadgate.adapter.GatePendingListAdapter;
import com.evsavel.roadgate.gate.operate_result.OperateResultActivity;
import com.evsavel.roadgate.taskdeal.GateNewConfirmInfoActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.ApplyOutAuthDialog;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IntelligenceGatePendingDetailedActivity extends BaseTakePhotoActivity  implements MonitorContract.View {


    private FrameLayout pendingDetailedContentViewgroup;
    private SmartRefreshLayout pendingDetailedRefresh;
    private RecyclerViewForEmpty pendingDetailedContent;
    private EditText gateContentSearch;
    private TextView pendingDetailedRecordCount;


    /**
     * Created with the activity on the main thread; it runs the search debounce and the delayed
     * refresh runnables.
     */
    private Handler handler = new Handler();
    private boolean isRefresh = true;
    /**
     * Assigned only in setPresenter, so every request below depends on that call having happened.
     */
    private MonitorContract.Preseter presenter;
    /**
     * Sent as the third argument of getMonitoringList: 0 for the first page, then 10, 20 and so on
     * per load-more; onReturnData clears mListDate only while it is 0.
     */
    private int contentPageCount = 0;
    /**
     * Backing list for the adapter; row callbacks read it by the position the adapter reports.
     */
    private ArrayList<GetMonitoringListModel.ResultBean.ListBean> mListDate;
    private GatePendingListAdapter adapter;


    private long startTime1 = 0;
    private long endTime1 = 0;

    /**
     * Request code for the camera capture; it is the only code onActivityResult acts on.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    private String imgPath = "";


    /**
     * The item most recently acted on. Async presenter callbacks such as onApplySucess and
     * UpdateMonitoringVinSucess read it, so a second tap before a reply arrives changes which item
     * that reply is shown for. It keeps pointing at the same object even after a reload refills
     * mListDate.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;

    private HttpData httpData;

    /**
     * Reused for each preview: cleared and refilled with the single main picture before
     * ImagePreviewDelActivity is launched.
     */
    private ArrayList<ImageItem> mArrayList;
    public static int REQUEST_CODE_PREVIEW = 101;
    private String IMAGE_SAVE_PATH = "";

    @Override
    public void initWidgets() {
        pendingDetailedContentViewgroup = (FrameLayout) findViewById(R.id.pending_detailed_content_viewgroup);
        pendingDetailedRefresh = (SmartRefreshLayout) findViewById(R.id.pending_detailed_refresh);
        pendingDetailedContent = (RecyclerViewForEmpty) findViewById(R.id.pending_detailed_content);
        gateContentSearch = (EditText) findViewById(R.id.gate_content_search);
        pendingDetailedRecordCount = (TextView) findViewById(R.id.pending_detailed_record_count);
    }

    @Override
    public void initWidgetsInstance() {

        // Subscribes to the event bus so onAcceptEventBusMessage can trigger a refresh.
        addRegisterEventBus();
        mListDate = new ArrayList<>();
        httpData = new HttpData();


        pendingDetailedContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GatePendingListAdapter(GatePendingListAdapter.PENDING);
        pendingDetailedContent.setAdapter(adapter);

        // The instance is not kept here; the presenter field is only assigned in setPresenter, so
        // this constructor has to call it or the next request throws a NullPointerException.
        new MonitorPreseter(this);
        startTime1 = Calendar.getInstance().getTimeInMillis();
        // First page: the search text, empty at start, as carId, offset "0", position 0, size 10,
        // refresh flag true.
        presenter.getMonitoringList(
                searchString, "0", String.valueOf(contentPageCount),
                String.valueOf(10), true);

        initEvent();


        // Built once and reused for every ignore request; the confirm button acts on whatever
        // resultBean holds when it is pressed, which itemApplicationNegligent sets just before
        // showing the dialog.
        iosAlertDialog = new IosAlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("是否忽略该任务？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != resultBean) {
                            presenter.monitorIgnore(resultBean.getTM_ID());
                        }
                    }
                }).setNegativeButton("取消", null);

        // One dialog serves both edits; the isCarID flag it passes back selects between the car id
        // update and the VIN update.
        inputVinDialog = InputVinDialog.newInstance().setOnInputListener(new InputVinDialog.onInputListener() {
            @Override
            public void inputContent(String contentStr, boolean isCarID) {

                if (null != resultBean) {

                    if (isCarID) {
                        presenter.MonitoringUpdateCarId(resultBean.getTM_ID(), contentStr);
                    } else {
                        // The VIN is written into the local item before the request is sent, so
                        // resultBean already carries it even if the update fails;
                        // UpdateMonitoringVinSucess sets it again from the reply.
                        resultBean.setVIN(contentStr);
                        presenter.UpdateMonitoringVin(resultBean.getTM_ID(), contentStr);
                    }
                }

            }
        });
    }

    private void initEvent() {

        // Tapping the empty placeholder restarts from position 0, giving a retry when a load
        // returned nothing.
        pendingDetailedContent.setEmptyView(pendingDetailedContentViewgroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentPageCount = 0;
                presenter.getMonitoringList(
                        searchString, "0", String.valueOf(contentPageCount),
                        String.valueOf(10), true);
            }
        });
    }

    /**
     * Fixed name in the app's private files directory, so each capture overwrites the previous
     * one; takePhoto and onActivityResult both call this to agree on the path.
     */
    public File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    private String searchString = "";
    private InputVinDialog inputVinDialog;
    private IosAlertDialog iosAlertDialog;
    private int mPosition;

    @Override
    public void initWidgetsEvent() {

        // Uses adapter, which initWidgetsInstance creates, so that method must run before this
        // one.
        mArrayList = new ArrayList<>();

        adapter.setIRecyclerItemClickListener(new GatePendingListAdapter.IRecyclerItemClickListener() {


            @Override
            public void takePhoto(int position) {

                // Remembered so onActivityResult can hand the same item to
                // GateNewConfirmInfoActivity.
                resultBean = mListDate.get(position);

                Intent intent = new Intent(IntelligenceGatePendingDetailedActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);

            }

            @Override
            public void itemWatchCarClick(int position, String status) {
                resultBean = mListDate.get(position);
                // The status is forwarded unchanged as the purpose type;
                // onRetrunMonitorUpdatePurpose later uses the type it receives to pick the next
                // screen.
                presenter.updatePurposeParam(resultBean.getTM_ID(),status);
            }


            @Override
            public void itemShowBigImage(int position) {

                resultBean = mListDate.get(position);
                String main_pic = resultBean.getMAIN_PIC();

                mArrayList.clear();
                ImageItem item = new ImageItem();
                item.path = main_pic;
                mArrayList.add(item);

                Intent intentPreview = new Intent(IntelligenceGatePendingDetailedActivity.this,
                        ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", mArrayList);
                intentPreview.putExtra("selected_image_position", 0);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);

            }

            @Override
            public void itemApplicationPermissions(int position) {
                resultBean = mListDate.get(position);
                // TM_TYPE 5 closes the task with a fixed remark, 4 runs the exit-authorisation
                // steps, and any other type does nothing.
                final int TYPE_5_30MIO = resultBean.getTM_TYPE();
                int step = resultBean.getTM_STEP();

                if (TYPE_5_30MIO == 5) {
                    dealComfirmOut(step);
                } else if (TYPE_5_30MIO == 4) {
                    dealForbiddenOut(step);
                }


            }

            @Override
            public void itemApplicationNegligent(int position) {

                resultBean = mListDate.get(position);
                mPosition = position;
                iosAlertDialog.show();

            }

            @Override
            public void itemApplicationShowDialog(int position, boolean isCarId) {
                resultBean = mListDate.get(position);
                if (isCarId) {
                    inputVinDialog.setCarId(true);
                } else {
                    inputVinDialog.setCarId(false);
                }

                inputVinDialog.show(IntelligenceGatePendingDetailedActivity.this);
            }

            @Override
            public void refresh() {
                // Waits 2 s and then calls autoRefresh, which runs the same page-0 reload as a
                // pull gesture; earlier posts are not removed, so repeated calls each fire.
                handler.postDelayed(delayRun2, 2000);
            }


        });

        pendingDetailedRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances by the page size, 0 to 10 to 20; the non-zero position makes
                // onReturnData append instead of replace.
                contentPageCount = contentPageCount + 10;
                presenter.getMonitoringList(
                        searchString, "0", String.valueOf(contentPageCount),
                        String.valueOf(10), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {


                contentPageCount = 0;
                presenter.getMonitoringList(
                        searchString, "0", String.valueOf(contentPageCount),
                        String.valueOf(10), true);
            }
        });


        gateContentSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Debounce: each edit removes the pending search and reposts it, so only the text
                // present 1 s after the last keystroke is sent.
                if (delayRun != null) {

                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);


            }
        });
    }


    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Blank input clears the search term rather than keeping the previous one.
            if (!TextUtils.isEmpty(gateContentSearch.getText())) {
                searchString = gateContentSearch.getText().toString();
            } else {
                searchString = "";
            }
            // 请求
            contentPageCount = 0;
            // A new term starts again at position 0 so onReturnData replaces the old results.
            presenter.getMonitoringList(
                    searchString, "0", String.valueOf(contentPageCount),
                    String.valueOf(10), true);
        }
    };

    private Runnable delayRun2 = new Runnable() {

        @Override
        public void run() {
            pendingDetailedRefresh.autoRefresh();
        }
    };


    private void dealComfirmOut(int step) {

        ToastUtil.showToast("无进出场记录，请求PC端纠正车牌号");
        // Closes the task on the server with the same message the toast shows.
        presenter.MonitorClose(resultBean.getTM_ID(), "无进出场记录，请求PC端纠正车牌号");
    }


    private void dealForbiddenOut(int step) {


        // step comes from TM_STEP: 0 asks for exit reasons, shown later by returnBaseData; 1 and 2
        // close the task with its step name as remark; 3 requests an electronic pass; other values
        // do nothing.
        switch (step) {
            case 0:
                // 弹出下拉列表
                presenter.getBaseValueByType("出场授权理由", "1");
                break;
            case 1:
                ToastUtil.showToast("申请已发出，请耐心等待");
                // Concatenating with "" turns a null step name into the text "null" instead of
                // passing null.
                presenter.MonitorClose(resultBean.getTM_ID(), resultBean.getTM_STEP_NAME() + "");
                break;
            case 2:
                ToastUtil.showToast("申请被拒绝，请联系服务人员");
                presenter.MonitorClose(resultBean.getTM_ID(), resultBean.getTM_STEP_NAME() + "");
                break;
            case 3:

                String car_id = resultBean.getCAR_ID();
                String carNo = "";
                // Prefers CAR_ID; when it is null or empty the VIN is sent instead, so a row with
                // only a VIN still gets a pass request.
                if (TextUtils.isEmpty(car_id)) {
                    car_id = resultBean.getVIN();
                    carNo = car_id;

                } else {
                    carNo = car_id;
                }


                // HANDLE_ID is sent as text in the handleStatus slot, together with the task id.
                presenter.obtainElectronicPassSingle(carNo,
                        String.valueOf(resultBean.getHANDLE_ID()), resultBean.getTM_ID());

                break;
        }


    }




    public static void start(Context context) {

        Intent starter = new Intent(context, IntelligenceGatePendingDetailedActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void onAcceptEventBusMessage(@NotNull Object message) {

        // Any non-empty String payload triggers a refresh; other message types are ignored, and
        // the instanceof test already rejects null.
        if (null != message && message instanceof String
                && !TextUtils.isEmpty(message.toString())) {

            pendingDetailedRefresh.autoRefresh();
        }
    }


    @Override
    public void setTitleRightMenu(@NotNull TextView textView) {
        super.setTitleRightMenu(textView);

        // The right title action opens TaskListActivity, labelled as the processed tasks.
        textView.setText("已处理");

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TaskListActivity.start(IntelligenceGatePendingDetailedActivity.this);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful camera return is handled; a cancelled capture and preview results fall
        // through with nothing done.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {


            // Rebuilt from getSaveFile rather than read from data, matching the outputFilePath
            // given in takePhoto.
            String filePath = getSaveFile(getApplicationContext()).getAbsolutePath();

            LogUtil.e("++++++++++",filePath );

            GateNewConfirmInfoActivity.start(this,filePath,resultBean);
        }
    }


    @Override
    public void showIndicator(String text) {
        ToastUtil.showToast(text);
    }

    @Override
    public void finishRefresh() {
        this.pendingDetailedRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        this.pendingDetailedRefresh.finishLoadMore();
    }

    @Override
    public void isHasMore(boolean isHas) {
        // Disables load-more once the presenter reports no further pages, and re-enables it when
        // it reports more.
        this.pendingDetailedRefresh.setEnableLoadMore(isHas);
    }

    @Override
    public void setCount(String str, boolean isVisble) {
        // Visibility is set before the text, and the text is updated even when the count is
        // hidden.
        if (isVisble) {
            this.pendingDetailedRecordCount.setVisibility(View.VISIBLE);
        } else {
            this.pendingDetailedRecordCount.setVisibility(View.GONE);
        }

        this.pendingDetailedRecordCount.setText(str);
    }

    @Override
    public void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> list,
                             boolean isRefresh) {

        // Chooses replace or append from contentPageCount, not from the isRefresh argument: at 0
        // the old rows are dropped, otherwise the new page goes after them.
        if (contentPageCount == 0) {
            mListDate.clear();
        }

        mListDate.addAll(list);

        // The whole accumulated list is handed over each time, not just the new page.
        adapter.setGatePendingResultBean(mListDate);
        endTime1 = Calendar.getInstance().getTimeInMillis();

    }

    @Override
    public void onRetrunMonitorUpdatePurpose(String type) {


        // Type "3" asks whether to add the rescued vehicle and opens GateInfoSupplementActivity on
        // confirm; every other type opens the confirmation page marked successful.
        if ("3".equals(type)) {


            new IosAlertDialog(this).builder()
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMsg("是否需要补录被救援车辆？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GateInfoSupplementActivity.start(IntelligenceGatePendingDetailedActivity.this);

                        }
                    }).setNegativeButton("取消", null).show();

        } else {
            ConfirmationPageActivity.start(this, type, resultBean, true);
        }

        // The list reloads from position 0 at once, while the dialog or the next screen is still
        // open.
        contentPageCount = 0;
        presenter.getMonitoringList(
                searchString, "0", String.valueOf(contentPageCount),
                String.valueOf(10), true);


    }

    @Override
    public void onRetrunMonitorUpdatePurposeFailure(String type) {
        // Failure opens the same confirmation page with the success flag false and leaves the list
        // as it is.
        ConfirmationPageActivity.start(this, type, resultBean, false);

    }

    @Override
    public void UpdateMonitoringVinSucess(String vin) {
        // 跳转到确认页面
        resultBean.setVIN(vin);

        // Type "8" is passed to ConfirmationPageActivity here and in UpdateMonitoringVinFail,
        // pairing the two outcomes of a VIN update.
        ConfirmationPageActivity.start(this, "8", resultBean, true);

        //刷新listView
        contentPageCount = 0;
        presenter.getMonitoringList(
                searchString, "0", String.valueOf(contentPageCount),
                String.valueOf(10), true);


    }

    @Override
    public void UpdateMonitoringVinFail() {
        ConfirmationPageActivity.start(this, "8", resultBean, false);
    }

    @Override
    public void onRefreshPage() {
        // Page-0 reload with the current search term, exposed for the presenter to call.
        contentPageCount = 0;
        presenter.getMonitoringList(
                searchString, "0", String.valueOf(contentPageCount),
                String.valueOf(10), true);
    }

    @Override
    public void onApplySucess() {
        // Result type "2" is used for both apply outcomes and "1" for both electronic pass
        // outcomes below; only this success path reloads the list.
        OperateResultActivity.start(this, "2", resultBean.getCAR_ID(), resultBean.getVIN(), true);
        contentPageCount = 0;
        presenter.getMonitoringList(
                searchString, "0", String.valueOf(contentPageCount),
                String.valueOf(10), true);
    }

    @Override
    public void onApplyFail() {
        OperateResultActivity.start(this, "2", resultBean.getCAR_ID(), resultBean.getVIN(), false);
    }

    @Override
    public void onAskElecReleaseListSucess() {
        OperateResultActivity.start(this, "1", resultBean.getCAR_ID(), resultBean.getVIN(), true);

    }

    @Override
    public void onAskElecReleaseListFailure() {
        OperateResultActivity.start(this, "1", resultBean.getCAR_ID(), resultBean.getVIN(), false);
    }

    @Override
    public void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> list) {

        // Offers the reasons requested in step 0 of dealForbiddenOut; the chosen text is shown as
        // a toast and sent as the application content for the current resultBean.
        ApplyOutAuthDialog.newInstance(list).setOnInputListener(new ApplyOutAuthDialog.onInputListener() {
            @Override
            public void inputContent(String contentStr) {
                ToastUtil.showToast(contentStr);
                presenter.Apply(resultBean.getTM_ID(), contentStr);
            }
        }).show(this);


    }


    @Override
    public void setPresenter(MonitorContract.Preseter presenter) {

        // The only assignment of presenter in this class.
        this.presenter = presenter;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("=========onDestroy====");


    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "任务处理";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_pending_detailed_layout;
    }


    public static String MESSAGE_TAG = "0x1001";
    private static String DATE_TAG = "date_tag";
    private static String IMG_PATH_TAG = "img_path";


}
