/*
 * Lists pending monitoring records, lets the user photograph one, and hands the photo to
 * GateNewConfirmInfoActivity for VIN confirmation. Widgets are looked up first; then the adapter
 * and the presenter are created and the first page is requested. The presenter answers through
 * onReturnData, which fills mListDate. A takePhoto callback from the adapter remembers the chosen
 * record and opens the camera with a fixed output file, and onActivityResult passes that file's
 * path and the remembered record on.
 */
package com.evsavel.roadgate.taskdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.TaskListActivity;
import com.evsavel.roadgate.adapter.GatePendingListAdapter;
import com.evsavel.roadgate.monitor.MonitorContract;
import com.evsavel.roadgate.monitor.MonitorPreseter;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.widgets.RecyclerViewForEmpty;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskDealActivity extends CustomBaseActivity implements MonitorContract.View, GatePendingListAdapter.IRecyclerItemClickListener {

    private static String DATE_TAG = "date_tag";
    private static String IMG_PATH_TAG = "img_path";
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    public static String MESSAGE_TAG = "0x1001";
    public static int REQUEST_CODE_PREVIEW = 101;
    private FrameLayout pendingDetailedContentViewgroup;
    private SmartRefreshLayout pendingDetailedRefresh;
    private RecyclerViewForEmpty pendingDetailedContent;
    private GatePendingListAdapter adapter;
    private HttpData httpData;

    private IosAlertDialog iosAlertDialog;
    private EditText gateContentSearch;
    private ArrayList<GetMonitoringListModel.ResultBean.ListBean> mListDate;
    private MonitorContract.Preseter presenter;
    private TextView pendingDetailedRecordCount;
    private Handler handler = new Handler();
    private ArrayList<ImageItem> mArrayList;
    private int mPosition;
    private boolean isRefresh = true;
    private int contentPageCount = 0;
    private String searchString = "";
    private String IMAGE_SAVE_PATH = "";
    private String imgPath = "";


    /**
     * startTime1 is stamped just before the first list request, and endTime1 each time a batch
     * arrives in onReturnData.
     */
    private long startTime1 = 0;
    private long endTime1 = 0;
    /**
     * Record chosen in takePhoto, kept here across the camera round trip because the camera result
     * does not carry it.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;
    private InputVinDialog inputVinDialog;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_pending_detailed_layout;
    }

    @Override
    public void initWidgets() {
        // These lookups must run before initWidgetsInstance, which sets the layout manager and
        // adapter on pendingDetailedContent.
        this.pendingDetailedContentViewgroup = (FrameLayout) findViewById(R.id.pending_detailed_content_viewgroup);
        this.pendingDetailedRefresh = (SmartRefreshLayout) findViewById(R.id.pending_detailed_refresh);
        this.pendingDetailedContent = (RecyclerViewForEmpty) findViewById(R.id.pending_detailed_content);
        this.gateContentSearch = (EditText)findViewById(R.id.gate_content_search);
        this.pendingDetailedRecordCount = (TextView) findViewById(R.id.pending_detailed_record_count);

    }

    @Override
    public void initWidgetsInstance() {
        // mListDate is created before the first request so that onReturnData has a list to fill.
        mListDate = new ArrayList<>();
        httpData = new HttpData();
        pendingDetailedContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GatePendingListAdapter(GatePendingListAdapter.PENDING);
        pendingDetailedContent.setAdapter(adapter);
        // the presenter registers itself through setPresenter
        new MonitorPreseter(this);

        startTime1 = Calendar.getInstance().getTimeInMillis();
        // presenter is non-null here only because the constructor on the previous line called
        // setPresenter; the call sends the empty search text, "0", the page counter "0" and "10"
        // as strings, plus true.
        presenter.getMonitoringList(searchString, "0", String.valueOf(contentPageCount), String.valueOf(10), true);


    }

    @Override
    public void initWidgetsEvent() {
        // Sends adapter item callbacks, takePhoto among them, to this activity.
        adapter.setIRecyclerItemClickListener(this);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "任务处理";
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskDealActivity.class));
    }
    /**
     * 返回数据
     */
    @Override
    public void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> listBeans, boolean isAllData) {
        // A full result replaces mListDate and a partial one appends; for example, 10 rows
        // followed by a partial batch of 5 leave 15. The adapter is given the batch passed in.
        if (isAllData) {
            mListDate.clear();
            mListDate.addAll(listBeans);
        } else {
            mListDate.addAll(listBeans);
        }

        adapter.setGatePendingResultBean(listBeans);

        endTime1 = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * This and the later callbacks with empty bodies do nothing when the presenter or adapter
     * calls them on this screen.
     */
    @Override
    public void onRefreshPage() {

    }


    @Override
    public void setCount(String count, boolean isSend) {

    }

    @Override
    public void isHasMore(boolean isHasMore) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setPresenter(MonitorContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showIndicator(String loadingContent) {

    }

    @Override
    public void itemApplicationPermissions(int position) {

    }

    @Override
    public void itemApplicationShowDialog(final int position, boolean isFind) {
    }

    @Override
    public void onAskElecReleaseListFailure() {

    }

    @Override
    public void onAskElecReleaseListSucess() {
    }

    @Override
    public void onApplySucess() {

    }

    @Override
    public void onApplyFail() {

    }

    @Override
    public void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> baseDataList) {

    }


    @Override
    public void itemWatchCarClick(int tmId, String vin) {

    }

    @Override
    public void itemShowBigImage(int position) {

    }

    @Override
    public void itemApplicationNegligent(int position) {

    }

    @Override
    public void onRetrunMonitorUpdatePurpose(String faceImgId) {

    }

    @Override
    public void onRetrunMonitorUpdatePurposeFailure(String error) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void UpdateMonitoringVinSucess(String message) {

    }

    @Override
    public void UpdateMonitoringVinFail() {

    }

    /**
     * Runs the base setup first, then relabels the title bar's right menu and makes it open
     * TaskListActivity.
     */
    @Override
    public void setTitleRightMenu(@NotNull TextView view) {
        super.setTitleRightMenu(view);
        view.setText("已处理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskListActivity.start(TaskDealActivity.this);
            }
        });
    }


    /**
     * Always the same pic.jpg under internal storage, so each capture overwrites the previous one;
     * the time-based Glide signature in GateNewConfirmInfoActivity keeps this reused path from
     * showing a cached older image.
     */
    public File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }


    @Override
    public void takePhoto(int tmId) {
        // The argument is used as a position in mListDate, so it must be within bounds or get
        // throws IndexOutOfBoundsException; the record is kept for onActivityResult.
        resultBean = mListDate.get(tmId);
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with the matching request code goes on, so a cancelled camera
        // leaves the screen unchanged. The path is rebuilt from getSaveFile rather than read from
        // data, because it is the same file handed to the camera.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == RESULT_OK) {
            String filePath = getSaveFile(getApplicationContext()).getAbsolutePath();

            LogUtil.e("++++++++++", filePath);

            // Uses the start overload without tmType, so the next screen sends TmType 0.
            GateNewConfirmInfoActivity.start(this, filePath, resultBean);
        }
    }

}
