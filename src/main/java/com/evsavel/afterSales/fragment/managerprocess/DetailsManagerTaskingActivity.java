/*
 * Shows one service order for dispatch, lets the user pick a completion date and time, and submits
 * the dispatch. onCreate binds views, fills the info rows from the order passed in the intent
 * extras, builds the two pickers and the horizontal image list, then asks the server for existing
 * dispatch info. If that info arrives, it overwrites the start time and deadline and appends the
 * order's image URLs. The dispatch button checks that both pickers were used, then posts the order
 * id, user details from shared preferences, the start time and the deadline. On success it
 * broadcasts a refresh event and closes. For an already-dispatched order, the other button
 * forwards the same order to the quality screen instead.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.GetProcessListData;
import com.evsavel.bean.ManagerTaskingBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 派工
 */
public class DetailsManagerTaskingActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.manager_process_carbill_title)
    MyAppTitle mManagerProcessCarbillTitle;
    @Bind(R.id.crl_details_manager_name)
    CustomValueRightLinearLayout mCrlDetailsManagerName;
    @Bind(R.id.crl_details_manager_id)
    CustomValueRightLinearLayout mCrlDetailsManagerId;
    @Bind(R.id.crl_details_manager_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerPhone;
    @Bind(R.id.crl_details_manager_car_number)
    CustomValueRightLinearLayout mCrlDetailsManagerCarNumber;
    @Bind(R.id.crl_details_manager_car_type)
    CustomValueRightLinearLayout mCrlDetailsManagerCarType;
    @Bind(R.id.crl_details_manager_tasking_time)
    CustomValueRightLinearLayout mCrlDetailsManagerTaskingTime;
    /**
     * Tapping this row opens the hours/minutes picker.
     */
    @Bind(R.id.crl_details_manager_finish_time)
    CustomValueRightLinearLayout mCrlDetailsManagerFinishTime;
    private String mDeadline;
    /**
     * Held as "yyyy-MM-dd HH:mm:ss" with a single space, either from getNowTime or from the server
     * value with T replaced by a space. saveTasking splits on that space, so both sources must
     * keep it.
     */
    private String mStartTime;
    private SimpleDateFormat mSimpleDateFormat;
    private SimpleDateFormat timeFormat;

    /**
     * Date-only picker for the completion date. It is opened by the finish-date row.
     */
    private TimePickerView dateTime;
    /**
     * Hours/minutes picker for the completion time. It is opened by the finish-time row.
     */
    private TimePickerView dateTimeDate;
    @Bind(R.id.manager_process_carbill_Services)
    CustomImageTextViewLayout mManagerProcessCarbillServices;
    @Bind(R.id.rlv_details_manager_Services)
    RecyclerView mRlvDetailsManagerServices;
    @Bind(R.id.button_two)
    Button mButtonTwo;
    @Bind(R.id.button_one)
    Button mButtonOne;
    @Bind(R.id.activity_details_manager_process)
    LinearLayout mActivityDetailsManagerProcess;
    private ImagePickerAdapter adapterServices;
    /**
     * The same list instance is handed to the adapter, and getInfog appends server image paths to
     * it.
     */
    private ArrayList<ImageItem> selImageListServices; //当前选择的所有图片
    /**
     * Request code used when opening the image preview for a result.
     */
    public static int REQUEST_CODE_PREVIEW = 101;
    @Bind(R.id.crl_details_manager_finish_data)
    CustomValueRightLinearLayout mCrlDetailsManagerFinishData;
    /**
     * Right-hand text views kept from setStyleCustomValueRightLinearLayout. They start as the
     * "点击选择" placeholder, and onClick checks for that text before allowing a dispatch.
     */
    private TextView mTextViewFinishData;
    private TextView mTextViewFinishTime;
    private String mSO_SC_NAME;
    @Bind(R.id.crl_details_manager_car_sendrepair_name)
    CustomValueRightLinearLayout mCrlDetailsManagerCarSendrepairName;
    @Bind(R.id.crl_details_manager_car_sendrepair_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerCarSendrepairPhone;
    @Bind(R.id.crl_details_manager_car_vin)
    CustomValueRightLinearLayout mCrlDetailsManagerCarVin;
    @Bind(R.id.crl_details_manager_counselor_name)
    CustomValueRightLinearLayout mCrlDetailsManagerCounselorName;
    private String mCounselorName;
    private String mSo_status;
    private String mSo_no;
    private String mTxn_id;
    private String mOrg_no;
    private String mUsr_id;
    /**
     * Created on the first valid dispatch tap and reused after that. It is shown while the save
     * request runs.
     */
    private CustomProgressDialog mDialog;
    /**
     * Count of images returned by the info request. It is still 0 when the adapter is built in
     * initRecyclerView.
     */
    private int mSize;
    /**
     * The order read from the launching intent. It is forwarded unchanged to the quality screen.
     */
    private GetProcessListData.ResultBean mResultBean;

    /**
     * The order of calls matters. initBaseInfo creates the finish text views and initRecyclerView
     * creates the image list and adapter, and getInfog's success path writes to all of them, so it
     * runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_manager_tasking);
        ButterKnife.bind(this);
        setMyAppTitle();
        initSubTitle();
        initBaseInfo();
        initRecyclerView();
        getInfog(mTxn_id, mSo_status);
    }

    /**
     * Builds the body {"TxnId": txnId}. It returns null only if JSONObject throws.
     */
    public String GetTaskingInfo(String txnId) {
        try {
            return new JSONObject()
                    .put("TxnId", txnId).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns early when the order has no transaction id or no status, so no request is sent. A
     * network failure is ignored, and the screen keeps the values set in initBaseInfo.
     */
    private void getInfog(String txnId, String soStatus) {
        if (TextUtils.isEmpty(txnId) || TextUtils.isEmpty(soStatus)) {
            return;
        }
        String stringTasking = GetTaskingInfo(txnId);
        HttpManager.getInstance().postAsync(HttpAddress.GetDispatchInfo, stringTasking, new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {

                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        LogUtils.e("获取详情" + result);
                        if (!TextUtils.isEmpty((result))) {
                            ManagerTaskingBean managerTaskingBean = parseJson(result, ManagerTaskingBean.class);
                            // Nothing is shown when the body is empty, cannot be parsed or reports
                            // failure.
                            if (managerTaskingBean != null && managerTaskingBean.isIsSuccess()) {
                                ManagerTaskingBean.ResultBean resultBean = managerTaskingBean.getResult();
                                ManagerTaskingBean.ResultBean.DetInfoBean detInfoBean = resultBean.getDetInfo();
                                List<ManagerTaskingBean.ResultBean.ResListBean> resListBeen = resultBean.getResList();
                                if (detInfoBean != null) {
                                    String start_DATE = detInfoBean.getSTART_DATE();
                                    String deadline = detInfoBean.getDEADLINE();
                                    // The server time uses T between date and time. Replacing it
                                    // with a space matches getNowTime's layout, so saveTasking can
                                    // split it again later.
                                    if (!TextUtils.isEmpty(start_DATE) && start_DATE.contains("T")) {
                                        mStartTime = start_DATE.replace("T", " ");
                                        setStyleCustomValueRightLinearLayout(mCrlDetailsManagerTaskingTime, "派工时间", mStartTime);
                                    }
                                    if (!TextUtils.isEmpty(deadline) && deadline.contains("T")) {
                                        // Part 0 is the date and part 1 the time. Writing them
                                        // over the placeholders lets a later dispatch tap pass
                                        // validation without opening the pickers.
                                        String[] split = deadline.split("T");
                                        mTextViewFinishData.setText(split[0]);
                                        mTextViewFinishTime.setText(split[1]);
                                    }

                                }
                                if (resListBeen != null && resListBeen.size() > 0) {
                                    mSize = resListBeen.size();
                                    // Each result's FILE_URL becomes the path of a new ImageItem,
                                    // appended in server order.
                                    for (int i = 0; i < mSize; i++) {
                                        ImageItem imageItem = new ImageItem();
                                        imageItem.path = resListBeen.get(i).getFILE_URL();
                                        selImageListServices.add(imageItem);
                                    }
                                    // The adapter is given the list again so it redraws with the
                                    // appended items.
                                    adapterServices.setImages(selImageListServices);
                                }
                            }

                        }
                    }
                }
        );

    }

    private void initBaseInfo() {
        // The order must be serialized under the "BUNDLE" key. If it is null, the rows, pickers
        // and button states below are all skipped.
        mResultBean = (GetProcessListData.ResultBean) getIntent().getExtras().getSerializable(
                "BUNDLE");
        if (mResultBean != null) {
            mTxn_id = mResultBean.getTXN_ID();
            mSo_status = mResultBean.getSO_STATUS();
            mSo_no = mResultBean.getSO_NO();
            String cus_NAME = mResultBean.getCUS_NAME();
            String cus_MOBILE = mResultBean.getCUS_MOBILE();
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerName, "车主姓名", cus_NAME);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerPhone, "车主号码", cus_MOBILE);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarNumber, "车牌号", mResultBean.getCAR_ID());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarVin, "车架号", mResultBean.getVIN());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCounselorName, "业务顾问", mResultBean.getSO_SC_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarType, "车型", mResultBean.getCAR_CLASS());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairName, "送修人姓名", mResultBean.getDELIVER_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairPhone, "送修人电话", mResultBean.getDELIVER_MOBILE());
            // The after-sales number row is hidden when the order has no number, rather than shown
            // empty.
            if (!TextUtils.isEmpty(mSo_no)) {
                setStyleCustomValueRightLinearLayout(mCrlDetailsManagerId, "售后编号", mSo_no);
            } else {
                mCrlDetailsManagerId.setVisibility(View.GONE);
            }
            // The dispatch time defaults to now. getInfog replaces it if the server already holds
            // a start date.
            mStartTime = getNowTime();
            LogUtils.e("派工时间" + mStartTime);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerTaskingTime, "派工时间", mStartTime);
            // The returned right-hand text views are kept because onClick and saveTasking read the
            // chosen date and time from them.
            mTextViewFinishData = setStyleCustomValueRightLinearLayout(mCrlDetailsManagerFinishData, "完工日期", "点击选择");
            mTextViewFinishTime = setStyleCustomValueRightLinearLayout(mCrlDetailsManagerFinishTime, "完工时间", "点击选择");
            // For an order already in the dispatched state, only the button leading to the quality
            // screen is shown, and the finish rows stop responding. This runs after binding has
            // attached their listeners, so the non-clickable state is the last one set.
            if ("已派工".equals(mSo_status)) {
                mButtonOne.setVisibility(View.VISIBLE);
                mButtonOne.setText("已派工");
                mButtonTwo.setVisibility(View.GONE);
                mCrlDetailsManagerFinishData.setClickable(false);
                mCrlDetailsManagerFinishTime.setClickable(false);
            }

            dateTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            dateTime.setTime(new Date());
            dateTime.setCyclic(false);
            dateTime.setCancelable(true);
            //时间选择后回调
            dateTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // getDate's output ends with a space. Readers trim it before use.
                    setStyleCustomValueRightLinearLayout(mCrlDetailsManagerFinishData, "完成日期", getDate(date));
                }
            });
            dateTimeDate = new TimePickerView(this, TimePickerView.Type.HOURS_MINS, true);
            dateTimeDate.setTime(new Date());
            dateTimeDate.setCyclic(false);
            dateTimeDate.setCancelable(true);
            //时间选择后回调
            dateTimeDate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    setStyleCustomValueRightLinearLayout(mCrlDetailsManagerFinishTime, "完成时间", getTime(date));
                }
            });
        }
    }

    private void initRecyclerView() {
        selImageListServices = new ArrayList<>();
        // mSize is 0 at this point, since the info request has not yet been sent.
        adapterServices = new ImagePickerAdapter(this, selImageListServices, mSize);
        adapterServices.setOnItemClickListener(this);
        setRecyclerView("services", mRlvDetailsManagerServices, adapterServices);

    }

    /**
     * Tags the list with the given name and shows the images in one horizontal, non-reversed row.
     * setHasFixedSize tells the RecyclerView that its own size does not depend on how many items
     * the adapter holds.
     */
    private void setRecyclerView(String tag, RecyclerView recyclerView, ImagePickerAdapter imagePickerAdapter) {
        recyclerView.setTag(tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imagePickerAdapter);
    }

    private void setMyAppTitle() {
        mManagerProcessCarbillTitle.initViewsVisible(true, true, false, false);
        mManagerProcessCarbillTitle.setAppTitle("车辆派工");
        // The left title button acts like the system back key.
        mManagerProcessCarbillTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initSubTitle() {
        mManagerProcessCarbillServices.setTextView("服务委托书");
        mButtonTwo.setText("派工");
        // The selected state gives the dispatch button its highlighted look.
        mButtonTwo.setSelected(true);
    }

    /**
     * Sets both texts and the shared 16-size styling on a row. It returns the right-hand view so a
     * caller can read or update the value later.
     */
    private TextView setStyleCustomValueRightLinearLayout(CustomValueRightLinearLayout linearLayout, String leftName, String rightName) {
        TextView textViewLeft = linearLayout.getTextViewLeft();
        textViewLeft.setText(leftName);
        textViewLeft.setTextSize(16);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));

        TextView textViewRight = linearLayout.getTextViewRight();
        textViewRight.setText(rightName);
        textViewRight.setTextSize(16);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
        return textViewRight;
    }

    /**
     * Current local time as "yyyy-MM-dd HH:mm:ss". For example, half past eight in the morning
     * gives a time part of "08:30:00".
     */
    private String getNowTime() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(curDate);
    }

    public String getDate(Date date) {
        // The pattern ends with a space, so the output does too. onClick and saveTasking trim it
        // off.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        return mSimpleDateFormat.format(date);
    }

    public String getTime(Date date) {
        // 24-hour hours and minutes with no seconds. For example, 9:05 pm becomes "21:05".
        timeFormat = new SimpleDateFormat("HH:mm");
        return timeFormat.format(date);
    }

    /**
     * All four click sources share this handler and are told apart by view id.
     */
    @OnClick({R.id.crl_details_manager_finish_time, R.id.button_two, R.id.button_one, R.id.crl_details_manager_finish_data})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.crl_details_manager_finish_time:
                dateTimeDate.show();
                break;
            case R.id.crl_details_manager_finish_data:
                dateTime.show();
                break;
            case R.id.button_two:
                String trim1 = mTextViewFinishData.getText().toString().trim();
                String trim2 = mTextViewFinishTime.getText().toString().trim();
                // Both values must be set and must differ from the placeholder. Otherwise a toast
                // asks for a completion time and nothing is sent.
                if (TextUtils.isEmpty(trim2) || "点击选择".equals(trim2) || TextUtils.isEmpty(trim1) || "点击选择".equals(trim1)) {
                    ToastUtil.showToast("请选择完成时间");
                    break;
                }
                if (mDialog == null) {
                    mDialog = new CustomProgressDialog(this, "", R.style.Dialog_Fullscreen, R.drawable.frame);
                }
                saveTasking();
                break;
            case R.id.button_one:
                // The same order goes forward with type 3. This screen is finished before the next
                // one opens.
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE", mResultBean);
                bundle.putInt("type", 3);
                finish();
                openActivity(DetailsManagerQualityActivity.class, bundle);
                break;
        }
    }

    /**
     * Reads the org number, user id and user real name from shared preferences, with empty strings
     * as defaults. It then sends the dispatch with the start and deadline rejoined using T. For
     * example, a start of "D 08:30:00" with a chosen date D and time "17:00" sends StartDate
     * "DT08:30:00" and Deadline "DT17:00".
     */
    private void saveTasking() {
        mDialog.show();
        mOrg_no = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        mCounselorName = SharePreferenceUtil.get(this, "USR_REAL_NAME", "").toString();
        mSO_SC_NAME = mCounselorName;
        String trim1 = mTextViewFinishData.getText().toString().trim();
        String trim2 = mTextViewFinishTime.getText().toString().trim();
        // Splitting on a single space requires mStartTime to contain one. Both of its sources
        // produce exactly one.
        String[] split = mStartTime.split(" ");
        String SaveTasking = getSaveTasking(mTxn_id, mUsr_id, mCounselorName, mOrg_no, split[0] + "T" + split[1], trim1 + "T" + trim2);
        LogUtils.e("派工保存param" + SaveTasking);
        HttpManager.getInstance().postAsync(HttpAddress.Dispatch, SaveTasking, new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // On a network failure the progress dialog is closed without any message.
                        mDialog.cancel();
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        mDialog.cancel();
                        LogUtils.e("派工返回" + result);
                        if (!TextUtils.isEmpty((result))) {
                            BaseBean baseBean = parseJson(result, BaseBean.class);
                            if (baseBean != null) {
                                if (baseBean.isIsSuccess()) {
                                    ToastUtil.showToast("派工成功");
                                    //更新主线
                                    EventBus.getDefault().post("updata");
                                    finish();
                                } else {
                                    ToastUtil.showToast(baseBean.getMsg());
                                }
                            }

                        } else {
                            // Only an empty body shows this failure toast. A body that fails to
                            // parse shows nothing.
                            ToastUtil.showToast("派工失败");
                        }

                    }
                }
        );
    }

    /**
     * Builds {"TxnId", "UsrInfo": {"UsrId", "UsrName", "OrgNo"}, "StartDate", "Deadline"}. It
     * returns null only if JSONObject throws.
     */
    private String getSaveTasking(String txnId, String usr_id, String so_sc_name, String org_no, String startTime, String finishTime) {
        try {
            JSONObject usrInfo = new JSONObject()
                    .put("UsrId", usr_id)
                    .put("UsrName", so_sc_name)
                    .put("OrgNo", org_no);
            return new JSONObject()
                    .put("TxnId", txnId)
                    .put("UsrInfo", usrInfo)
                    .put("StartDate", startTime)
                    .put("Deadline", finishTime)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the preview with the adapter's current images and the tapped position, using the
        // preview screen's extra keys, and waits for a result under REQUEST_CODE_PREVIEW.
        Intent intentPreview = new Intent(DetailsManagerTaskingActivity.this, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapterServices.getImages());
        intentPreview.putExtra("selected_image_position", position);
        intentPreview.putExtra("extra_from_items", true);
        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
    }
}
