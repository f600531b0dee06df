/*
 * Shows a paged, searchable list of monitoring tasks and sends each row action either to the
 * presenter or to another screen. Every row callback first stores the touched item in resultBean
 * and then calls the presenter. The presenter's replies come back through the view methods, which
 * read that same resultBean to open result or confirmation screens, and after a success reload
 * from offset 0. Paging state lives in keyWord and pageIndex, shared by refresh, load-more, search
 * and those reloads. The presenter must be handed in through setPresenter before initViews asks
 * for the first page.
 */
package com.tordavel.ui.dz_monitor_task_list.ingore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.ConfirmationPageActivity;
import com.evsavel.roadgate.GateInfoSupplementActivity;
import com.evsavel.roadgate.gate.operate_result.OperateResultActivity;
import com.evsavel.roadgate.taskdeal.GateNewConfirmInfoActivity;
import com.pribetia.gecko.geckocar.base.DzBaseFragment;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.dialog.ApplyOutAuthDialog;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.tordavel.adapter.DzIngoreTaskAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.ui.dz_monitor_no_appearance.NoSettlementWorkOrderListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DzIngoreMonitorTaskFragment extends DzBaseFragment implements DzIngoreTaskAdapter.IRecyclerItemClickListener,
        DzIngoreMonitorTaskContract.View {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;
    /**
     * Backs the adapter; it starts with ten empty entries and is then replaced or extended by
     * onReturnData depending on pageIndex.
     */
    private List<GetMonitoringListModel.ResultBean.ListBean> dataList = new ArrayList<>();
    private DzIngoreTaskAdapter mDzIngoreTaskAdapter;
    /**
     * Item touched most recently; set by each row callback and by takePhoto, then read by the
     * dialogs and by every presenter reply, so replies act on whichever row was touched last.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;
    private InputVinDialog inputVinDialog;
    private DzIngoreMonitorTaskContract.Preseter presenter;
    private IosAlertDialog iosAlertDialog;
    private String keyWord = "";
    /**
     * Offset of the first row to fetch, not a page number: 0 for a fresh list, then raised by 10
     * on each load-more.
     */
    private int pageIndex =0;
    private Handler handler = new Handler();
    /**
     * Matched in onActivityResult to tell the camera result apart from other results.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;

    private void initSearch() {
        llSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7));
        llSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160)));
        editSearch.setHint("车牌号、VIN");
        editSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc));
        editSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33));
    }

    private void initDialog() {
        // Built once and reused for every row; only the confirm button has a listener, which asks
        // the presenter to ignore the stored item.
        iosAlertDialog = new IosAlertDialog(getActivity()).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("是否忽略该任务？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skips the request when no row has been stored yet.
                        if (resultBean != null) {
                            presenter.monitorIgnore(resultBean.getTM_ID());
                        }
                    }
                }).setNegativeButton("取消", null);
        //vin弹框
        inputVinDialog = InputVinDialog.newInstance().setOnInputListener(new InputVinDialog.onInputListener() {
            @Override
            public void inputContent(String content, boolean isCarId) {
                if (resultBean != null) {
                    if (isCarId) {
                        //绑定车牌
                        presenter.MonitoringUpdateCarId(resultBean.getTM_ID(), content);
                    } else {
                        // The VIN is written into the local item before the request, so the item
                        // already carries it when a VIN callback hands it to the confirmation
                        // screen.
                        resultBean.setVIN(content);
                        presenter.UpdateMonitoringVin(resultBean.getTM_ID(), content);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dz_ingore_monitor_task;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void initViews(View view) {
        initSearch();
        // initData must run first so the adapter exists before a reply to the first list request
        // reaches onReturnData.
        initData();
        // The instance is not kept here; presenter is assigned only in setPresenter, which must
        // have run by the next line.
        new DzIngoreMonitorTaskPreseter(this,getActivity());
        // userType "2" is the value every list request in this fragment sends.
        presenter.getMonitoringList(keyWord,"2",pageIndex);
        initDialog();
        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                keyWord = editSearch.getText().toString().trim();
                // Moves forward by one page of ten (0 becomes 10, then 20), so onReturnData
                // appends instead of clearing.
                pageIndex = pageIndex+10;
                presenter.getMonitoringList(keyWord,"2",pageIndex);
                // The loading indicator is closed right after the request starts, without waiting
                // for the reply.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                keyWord = editSearch.getText().toString().trim();
                // Back to offset 0 so onReturnData clears the list before adding the first page.
                pageIndex =0;
                presenter.getMonitoringList(keyWord,"2",pageIndex);
                refreshLayout.finishRefresh();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // A search resets paging just like a pull-to-refresh, using the trimmed text
                    // as the keyword.
                    keyWord = editSearch.getText().toString().trim();
                    pageIndex =0;
                    presenter.getMonitoringList(keyWord,"2",pageIndex);
                    return true;
                }
                return false;
            }
        });
    }


    private void initData() {
        // Ten empty placeholder items fill the list until the first reply, which clears them
        // because pageIndex is still 0.
        for (int i = 0; i < 10; i++) {
            dataList.add(new GetMonitoringListModel.ResultBean.ListBean());
        }
        mDzIngoreTaskAdapter = new DzIngoreTaskAdapter();
        mDzIngoreTaskAdapter.setIRecyclerItemClickListener(this);
        TaskDecoration decoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 10), DensityUtil
                .dip2px(MyApplication.getAppContext(), 7), DensityUtil.dip2px(MyApplication.getAppContext(), 10),
                DensityUtil.dip2px(MyApplication.getAppContext(), 10));
        recyclerView.addItemDecoration(decoration);
        // A zero change duration keeps the item animator from fading rows when they are updated in
        // place.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 0 goes with the placeholder data; later calls pass the type that comes with each
        // reply.
        mDzIngoreTaskAdapter.setNewData(dataList, 0);
        recyclerView.setAdapter(mDzIngoreTaskAdapter);
    }


    @Override
    public void takePhoto(int position) {
        // Stored so onActivityResult can pass this row to the confirmation screen after the photo
        // is taken.
        resultBean = dataList.get(position);
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        // The camera writes to the fixed path from getSaveFile, and onActivityResult reads the
        // same path back; each photo replaces the last.
        intent.putExtra("outputFilePath", getSaveFile(getActivity().getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);
    }

    public File getSaveFile(Context context) {
        // Always the same file name in the app's internal files directory.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    @Override
    public void itemWatchCarClick(int position, String purpose) {
        resultBean = dataList.get(position);
        // The label "未结算" opens the work-order list, but only for items with TM_TYPE 4; any other
        // label is sent as a purpose change.
        if ("未结算".equals(purpose)) {
            if (resultBean.getTM_TYPE() == 4) {
                dealForbiddenOut(resultBean.getCAR_ID(),resultBean.getVIN());
            }
        } else {
            presenter.updatePurposeParam(resultBean.getTM_ID(), purpose);
        }
    }

    @Override
    public void itemShowBigImage(int position) {
        // This local variable shadows the field, so viewing an image leaves the stored current
        // item unchanged.
        GetMonitoringListModel.ResultBean.ListBean resultBean = dataList.get(position);
        if (resultBean != null) {
            Intent intent = new Intent(getActivity(), ShowBigImageActivity.class);
            intent.putExtra("imgPath", resultBean.getMAIN_PIC());
            startActivity(intent);
        }
    }

    @Override
    public void itemApplicationPermissions(int position) {
        resultBean = dataList.get(position);
        //按监控类型和任务状态处理
        int state = resultBean.getTM_TYPE();
        if (state == 5) {
            int tm_STEP = resultBean.getTM_STEP();
            dealComfirmOut(tm_STEP);
        } else if (state == 4) {
            int tm_STEP = resultBean.getTM_STEP();
            dealForbiddenOut( tm_STEP);
        }
    }

    /**
     * Sends the plate and VIN packed in a Bundle under the extra "config".
     */
    private void dealForbiddenOut(String car_ID, String vin) {
        Intent intent = new Intent(getContext(), NoSettlementWorkOrderListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("carId", car_ID);
        bundle.putString("vin", vin);
        intent.putExtra("config", bundle);
        startActivity(intent);
    }

    /**
     * Steps 0 to 3 each start a different request, and any other step does nothing. For example,
     * step 3 with an empty CAR_ID uses the VIN as the lookup key.
     */
    private void dealForbiddenOut(int state) {
        switch (state) {
            case 0: //获取“出场授权理由”后弹框
                // The reasons arrive later in returnBaseData, which shows the choice dialog.
                presenter.getBaseValueByType("出场授权理由","1");
                break;
            case 1: //申请已发出，请耐心等待
                ToastUtil.showToast("申请已发出，请耐心等待");
                // Appending "" turns the step name into a string, giving "null" when it is null.
                presenter.MonitorClose(resultBean.getTM_ID(), resultBean.getTM_STEP_NAME() + "");
                break;
            case 2: //申请被拒绝，请联系服务人员
                ToastUtil.showToast("申请被拒绝，请联系服务人员");
                presenter.MonitorClose(resultBean.getTM_ID(), resultBean.getTM_STEP_NAME() + "");
                break;
            case 3: //取凭证
                String key = resultBean.getCAR_ID();
                if (TextUtils.isEmpty(key)) {
                    key = resultBean.getVIN();
                }
                // HANDLE_ID is sent in string form through String.valueOf.
                presenter.obtainElectronicPassSingle(key,String.valueOf( resultBean.getHANDLE_ID()),resultBean.getTM_ID());
                break;
        }
    }


    /**
     * Shows the message and closes the task with that same text, whatever step is passed.
     */
    private void dealComfirmOut(int state) {
        //无进出场记录，请求PC端纠正车牌号
        ToastUtil.showToast("无进出场记录，请求PC端纠正车牌号");
        presenter.MonitorClose(resultBean.getTM_ID(), "无进出场记录，请求PC端纠正车牌号");
    }

    @Override
    public void itemApplicationNegligent(int position) {
        resultBean = dataList.get(position);
        // The dialog's confirm button reads resultBean, so it is set before showing.
        iosAlertDialog.show();
    }

    @Override
    public void itemApplicationShowDialog(int position, boolean isCarId) {
        resultBean = dataList.get(position);
        if (isCarId) {
            // The same dialog instance is reused, so its mode is set again on every open.
            inputVinDialog.setCarId(true);
        } else {
            inputVinDialog.setCarId(false);
        }
        inputVinDialog.show(getActivity());
    }

    @Override
    public void refresh() {
        // After two seconds autoRefresh starts a refresh, which runs onRefresh and reloads from
        // offset 0.
        handler.postDelayed(delayRun2, 2000);
    }

    private Runnable delayRun2 = new Runnable() {
        @Override
        public void run() {
            smartRefresh.autoRefresh();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the rows and releases the adapter once the fragment itself is destroyed.
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (mDzIngoreTaskAdapter != null) {
            mDzIngoreTaskAdapter.destroy();
        }
    }

    @Override
    public void showIndicator(String text) {
        // Uses the ToastUtil from the geckocar util package, not the one imported at the top.
        com.pribetia.gecko.geckocar.util.ToastUtil.showToast(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the camera request opens the confirm screen, with the
        // saved photo path and the row stored by takePhoto.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC &&
                resultCode == Activity.RESULT_OK) {
            String filePath = getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
            LogUtil.e("++++++++++", filePath);
            GateNewConfirmInfoActivity.start(getActivity(), filePath, resultBean);
        }
    }

    @Override
    public void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> list, int type) {
        // At offset 0 the reply replaces the list, otherwise it is added to the end; after two
        // load-mores the pages from offsets 10 and 20 sit behind the first.
        if(pageIndex ==0){
            dataList.clear();
        }
        dataList.addAll(list);
        // The whole accumulated list is passed again, not only the new page.
        mDzIngoreTaskAdapter.setNewData(dataList, type);
    }

    @Override
    public void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> list) {


        // A new dialog is built for each reply; the chosen reason is sent with the current item's
        // TM_ID as the application purpose.
        ApplyOutAuthDialog.newInstance(list).setOnInputListener(new ApplyOutAuthDialog.onInputListener() {
            @Override
            public void inputContent(String content) {
               presenter.Apply(resultBean.getTM_ID(),content);
            }
        }).show(getActivity());
    }

    @Override
    public void UpdateMonitoringVinSucess(String vinType) {
        // The returned string becomes the item's VIN before the screen opens; "8" fills the
        // purpose slot that onRetrunMonitorUpdatePurpose fills with the real purpose.
        resultBean.setVIN(vinType);
        ConfirmationPageActivity.start(getActivity(), "8", resultBean, true);
        // Only the success path reloads; the failure callback leaves the list as it is.
        pageIndex =0;
        presenter.getMonitoringList(keyWord,"2",pageIndex);
    }

    @Override
    public void UpdateMonitoringVinFail() {
        ConfirmationPageActivity.start(getActivity(), "8", resultBean, false);
    }

    @Override
    public void onRefreshPage() {
        pageIndex =0;
        presenter.getMonitoringList(keyWord, "2", pageIndex);
    }

    @Override
    public void onApplySucess() {
        String car_ID = resultBean.getCAR_ID();
        String vin = resultBean.getVIN();
        // Passes "2" here, while the pass callbacks below pass "1", together with the stored
        // item's plate and VIN.
        OperateResultActivity.start(getActivity(),"2",car_ID,vin,true);
        pageIndex =0;
        presenter.getMonitoringList(keyWord,"2",pageIndex);
    }

    @Override
    public void onApplyFail() {
        String car_ID = resultBean.getCAR_ID();
        String vin = resultBean.getVIN();
        OperateResultActivity.start(getActivity(),"2",car_ID,vin,false);
    }

    @Override
    public void onAskElecReleaseListSucess() {
        String car_ID = resultBean.getCAR_ID();
        String vin = resultBean.getVIN();
        OperateResultActivity.start(getActivity(),"1",car_ID,vin,true);
    }

    @Override
    public void onAskElecReleaseListFailure() {
        String car_ID = resultBean.getCAR_ID();
        String vin = resultBean.getVIN();
        OperateResultActivity.start(getActivity(),"1",car_ID,vin,false);
    }

    @Override
    public void onRetrunMonitorUpdatePurpose(String purpose) {
        // Purpose "3" asks whether to open the supplement screen; any other purpose opens the
        // confirmation screen. Either way the list reloads from offset 0.
        if("3".equals(purpose)){ //是否需要补录被救援车辆
            new IosAlertDialog(getActivity()).builder().setCancelable(false)
                    .setTitle("提示").setMsg("是否需要补录被救援车辆？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GateInfoSupplementActivity.start(getActivity());
                        }
                    }).setNegativeButton("取消",null).show();

        }else{
            ConfirmationPageActivity.start(getActivity(), purpose, resultBean,true);
        }
        pageIndex =0;
        presenter.getMonitoringList(keyWord,"2",pageIndex);
    }

    @Override
    public void onRetrunMonitorUpdatePurposeFailure(String purpose) {
        ConfirmationPageActivity.start(getActivity(), purpose, resultBean,false);
    }

    @Override
    public void setPresenter(DzIngoreMonitorTaskContract.Preseter presenter) {
        // The only place presenter is assigned; initViews uses it right after constructing the
        // presenter.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is released whenever the view goes away, and again in onDestroy.
        if (mDzIngoreTaskAdapter != null) {
            mDzIngoreTaskAdapter.destroy();
        }
    }
}
