/*
 * Lets the user hand a record over to another counselor. It reads the signed-in user's org, id and
 * name from preferences, and reads the record id, order number, type and current counselor name
 * from the extras. The type picks the title. getUsrList loads users matching the search key into a
 * single-choice list and marks the row matching the current counselor. mArrayList holds the names
 * shown, and mHashMap maps each name to its numeric user id; both are filled in getUsrList's
 * callback and read when saving. A tapped row sets mTransUsrName; save asks for confirmation and
 * then posts to the endpoint for the type. On success it posts an EventBus event, sets result 200
 * and finishes.
 */
package com.cyvevex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.after.GetUsrList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.listView.CustomListView;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.CustomListViewAdapter;
import com.evsavel.bean.BaseBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转移顾问
 */

public class ShiftCounselorActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.listView)
    CustomListView mListView;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.ed_search)
    IconCenterEditText mEdSearch;
    @Bind(R.id.tv_null)
    TextView mTvNull;
    @Bind(R.id.activity_shift_counselor)
    LinearLayout mActivityShiftCounselor;

    private String mOrg_no;
    private String mUsr_id;
    private String mId;
    private String mSoNO;
    private String mUsr_name;
    private String mTransUsrName;

    private CustomListViewAdapter<String> mCustomListViewAdapter;
    private ArrayList<String> mArrayList;
    /**
     * Keyed by real name, so when two users share a name, the id loaded last wins; it is not
     * cleared between searches.
     */
    private HashMap<String, Integer> mHashMap;
    /**
     * Position of the current counselor's name in the last loaded list; -1 means it was not found.
     */
    private int index = -1;
    private int mType;
    /**
     * Search text; it stays null for the first load until networkByRealTimeSearch sets it.
     */
    private String mKey;
    String mmm;
    private String mName;
    private String mShiftCounselor;
    /**
     * Holds the activity itself, and this object is what the success path posts on EventBus.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_counselor);
        ButterKnife.bind(this);
        mOrg_no = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        mUsr_name = SharePreferenceUtil.get(this, "USR_NAME", "").toString();
        Bundle extras = getIntent().getExtras();
        // Without extras, mId and the others stay null and mType stays 0, which matches no case in
        // setMyAppTitle or saveLsTrans.
        if (extras != null) {
            mId = extras.getString("id");
            mSoNO = extras.getString("soNo");
            mType = extras.getInt("type");
            mName = extras.getString("name");

        }
        // Order matters: the title needs mType from the extras, and initData must create the list,
        // map and adapter before getUsrList's callback fills them.
        setMyAppTitle();
        initData();
        getUsrList();
    }

    /**
     * Reloads the user list using the trimmed text of the search box as the key.
     */
    @Override
    public void networkByRealTimeSearch() {
        //实时请求网络
        mKey = mEdSearch.getText().toString().trim();
        getUsrList();
    }

    private void getUsrList() {
        // The loading dialog is closed in both the failure and success callbacks.
        showLoadDialog(this);
        String usrListParam = ParamObject.getUsrListParam(mUsr_id, mKey, mType, mOrg_no);
        LogUtils.e("顾问参数" + usrListParam);
        HttpManager.getInstance().postAsync(HttpAddress.GETUSRLIST, usrListParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("销售顾问列表失败");
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("销售顾问列表" + result);
                if (!TextUtils.isEmpty(result)) {
                    GetUsrList usrList = ShiftCounselorActivity.this.parseJson(result, GetUsrList.class);

                    if (usrList != null) {
                        List<GetUsrList.ResultBean> resultBeans = usrList.getResult();
                        // A missing result list counts as zero, which leads to the empty view and
                        // the text 总共0条记录.
                        int size = resultBeans != null ? resultBeans.size() : 0;
                        // The name list is emptied before refilling, so each load replaces the
                        // rows shown.
                        mArrayList.clear();
                        if (resultBeans != null && size > 0) {
                            mListView.setVisibility(View.VISIBLE);
                            mTvNull.setVisibility(View.GONE);
                            for (int j = 0; j < size; j++) {
                                GetUsrList.ResultBean resultBean = resultBeans.get(j);
                                String usrId = resultBean.getUSR_ID();
                                String usrRealName = resultBean.getUSR_REAL_NAME();
                                mArrayList.add(usrRealName);
                                // USR_ID must be a decimal integer string, or parseInt throws;
                                // each real name must be non-null for the equals call below.
                                mHashMap.put(usrRealName, Integer.parseInt(usrId));

                                if (usrRealName.equals(mName)) {
                                    index = j;
                                    mmm = usrRealName;
                                }
                            }

                            // Marks the current counselor's row. This does not set mTransUsrName,
                            // so the user must still tap a row before saving.
                            if (index > -1) {

                                mCustomListViewAdapter.setChecked(index);
                            }
                            LogUtils.e("name" + mName + "  " + mmm + "  " + index);


                            mCustomListViewAdapter.notifyDataSetChanged();
                        } else {
                            mTvNull.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);

                        }
                        mTvTotal.setText("总共" + size + "条记录");
                    }
                }
            }
        });
    }

    private void initData() {
        mArrayList = new ArrayList<>();
        mHashMap = new HashMap<>();

        mTvTotal.setText("总共0条记录");
        if (!TextUtils.isEmpty(mName)) {
            mTvName.setText("顾问：" + mName);
        } else {
            mTvName.setText("顾问:");
        }

        // Each row is bound by writing its name into change_tv_name; change_ls_img_checked is the
        // view the adapter uses for the checked state.
        mCustomListViewAdapter = new CustomListViewAdapter<String>(R.layout.item_shift, R.id.change_ls_img_checked, mArrayList, new CustomListViewAdapter.AdapterListener<String>() {
            @Override
            public void bindView(CustomListViewAdapter.ViewHolder holder, String s) {
                holder.getTextView(R.id.change_tv_name).setText(s);
            }
        });
        mListView.setAdapter(mCustomListViewAdapter);
        mListView.setOnItemClickListener(this);

        realTimeSearch(mEdSearch);
    }

    private void setMyAppTitle() {

        // Types 2, 3 and 5 share one title; any other type leaves mShiftCounselor null.
        switch (mType) {
            case 1:
                mShiftCounselor = "转移线索信息";
                break;
            case 2:
                mShiftCounselor = "转移销售顾问";
                break;
            case 3:
                mShiftCounselor = "转移销售顾问";
                break;
            case 4:
                mShiftCounselor = "转移服务顾问";
                break;
            case 5:
                mShiftCounselor = "转移销售顾问";
                break;

        }


        mTvSave.setSelected(true);
        mMyTitle.initViewsVisible(true, true, false, false);
        mMyTitle.setAppTitle(mShiftCounselor);
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.e("position1" + position);
        LogUtils.e("position2" + id + "id");

        TextView textView = view.findViewById(R.id.change_tv_name);
        // The row id, cast to int, is used both to mark the checked row and to index mArrayList
        // for the chosen name.
        mCustomListViewAdapter.setChecked((int) id);
        mCustomListViewAdapter.notifyDataSetChanged();

        // The assignment inside the log call is what records the chosen name for onClick.
        LogUtils.e("顾问name" + (mTransUsrName = mArrayList.get((int) id)));

    }

    @OnClick(R.id.tv_save)
    public void onClick() {
        // Saving requires a row to have been tapped; otherwise a toast asks for a target and
        // nothing is sent.
        if (TextUtils.isEmpty(mTransUsrName)) {
            ToastUtil.showToast("请选择转移对象");
            return;
        }

        new IosAlertDialog(this).builder().setCancelable(false)
                .setTitle("提示")
                .setMsg("确定转移给" + mTransUsrName + "吗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveLsTrans();
                    }
                }).setNegativeButton("取消", null).show();

    }

    private void saveLsTrans() {

        String param = "";
        String url = "";

        // Type picks the endpoint: 1 and 5 post a lead transfer, 2 posts an order transfer with
        // mId as txnId plus soNo, and 3 and 4 post a customer transfer with mId as cusNo to two
        // different addresses.
        switch (mType) {
            case 1:
                // Unboxing the map value needs the name to be present in mHashMap; every name in
                // mArrayList was put there during the same load.
                param = getLsTransParam(mUsr_id, mId, mHashMap.get(mTransUsrName), mTransUsrName);
                url = HttpAddress.LSTRANS;
                break;
            case 2:
                param = getTransOrderParam(mUsr_id, mId, mSoNO, mHashMap.get(mTransUsrName), mTransUsrName);
                url = HttpAddress.TRANSORDER;
                break;
            case 3:
                param = getCusSCTransParam(mUsr_id, mId, mHashMap.get(mTransUsrName), mTransUsrName);
                url = HttpAddress.CUSSCTRANS;
                break;


            case 4:
                param = getCusSCTransParam(mUsr_id, mId, mHashMap.get(mTransUsrName), mTransUsrName);
                url = HttpAddress.CUSSATRANS;
                break;
            case 5:
                param = getLsTransParam(mUsr_id, mId, mHashMap.get(mTransUsrName), mTransUsrName);
                url = HttpAddress.LSTRANS;

                break;

        }
        LogUtils.e("转移param" + param);
        HttpManager.getInstance().postAsync(url, param, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged; the screen stays open and shows no message.
                LogUtils.e("转移失败");
            }


            @Override
            public void requestSuccess(String result) throws Exception {

                LogUtils.e("转移返回数据" + result);
                if (!TextUtils.isEmpty(result)) {
                    BaseBean baseBean = ShiftCounselorActivity.this.parseJson(result, BaseBean.class);
                    if (baseBean != null) {
                        boolean isSuccess = baseBean.isIsSuccess();

                        // The server's message is shown in both branches; only success notifies
                        // listeners, returns result 200 and closes the screen.
                        if (isSuccess) {
                            ToastUtil.showToast(baseBean.getMsg());
                            //刷新数据
                            EventBus.getDefault().post(context);
                            setResult(200);
                            finish();
                        } else {

                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    } else {
                        ToastUtil.showToast("转移失败");
                    }
                } else {
                    ToastUtil.showToast("转移失败");
                }

            }
        });


    }


    /**
     * Builds the lead-transfer body. For example, ("7", "12", 35, "A") gives
     * {"usrId":"7","lsId":"12","transUsrId":35,"transUsrName":"A"}. It returns null if JSONObject
     * throws.
     */
    private String getLsTransParam(String usrId, String lsId, int transUsrId, String transUsrName) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject().put("usrId", usrId).put("lsId", lsId).put("transUsrId", transUsrId).put("transUsrName", transUsrName);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Same as the lead body but with txnId and soNo in place of lsId; it returns null if building
     * the JSON throws.
     */
    private String getTransOrderParam(String usrId, String txnId, String soNo, int transUsrId, String transUsrName) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject().put("usrId", usrId).put("txnId", txnId).put("soNo", soNo).put("transUsrId", transUsrId).put("transUsrName", transUsrName);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Customer-transfer body, with the record id sent as cusNo; it returns null if building the
     * JSON throws.
     */
    private String getCusSCTransParam(String usrId, String cusNo, int transUsrId, String transUsrName) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject().put("usrId", usrId).put("cusNo", cusNo).put("transUsrId", transUsrId).put("transUsrName", transUsrName);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }


}
