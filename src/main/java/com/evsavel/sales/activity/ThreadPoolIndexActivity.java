/*
 * Shows the details of one pool record, identified by lsId, and lets the user grab it or open the
 * customer's details. onCreate binds the views, reads the user id from shared preferences, and
 * reads lsId and the entry mode from the intent. It then sets up the title bar and posts an
 * asynchronous detail request whose callback fills the text and image views. The entry mode picks
 * whether the grab button or tpiBtnPerfect shows; a successful grab swaps them and posts an
 * EventBus event. The fields lsId, usrId and cusNo are shared between the load, the click handler
 * and the grab request.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.GetThreadPoolIndexList;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadPoolIndexActivity extends BaseActivity {

    /**
     * Holds the activity itself so the anonymous callbacks and intents below can use it as a
     * Context without qualifying this.
     */
    private Context context = this;
    /**
     * Read from the intent in initView and sent by the detail request, the grab request and the
     * history screen; null if the intent lacks it.
     */
    private String lsId;
    private String isCome;
    private String usrId;
    /**
     * Keeps the unmasked mobile number from the last successful load; only the masked form is
     * displayed.
     */
    private String phoneNumber;
    /**
     * Stays null until a detail load succeeds, which is exactly what the tpiBtnPerfect click
     * checks for.
     */
    private String cusNo;

    @Bind(R.id.tpi_index_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.tpi_tv_cusName)
    TextView tpiTvCusName;
    @Bind(R.id.tpi_tv_cusPhone)
    TextView tpiTvCusPhone;
    @Bind(R.id.tpi_tv_cusBirth)
    TextView tpiTvCusBirth;
    @Bind(R.id.tpi_tv_filing)
    TextView tpiTvFiling;
    @Bind(R.id.tpi_tv_carType)
    TextView tpiTvCarType;
    @Bind(R.id.tpi_tv_carColor)
    TextView tpiTvCarColor;
    @Bind(R.id.tpi_tv_budget)
    TextView tpiTvBudget;
    @Bind(R.id.tpi_tv_cusFrom)
    TextView tpiTvCusFrom;
    @Bind(R.id.tpi_tv_birth)
    TextView tpiTvBirth;
    @Bind(R.id.tpi_tv_work_address)
    TextView tpiTvWorkAddress;
    @Bind(R.id.tpi_tv_job)
    TextView tpiTvJob;
    @Bind(R.id.tpi_tv_creatDate)
    TextView tpiTvCreatDate;
    @Bind(R.id.tpi_tv_mark)
    TextView tpiTvMark;
    @Bind(R.id.tpi_tv_relase_person)
    TextView tpiTvRelasePerson;
    @Bind(R.id.tpi_tv_relase_date)
    TextView tpiTvRelaseDate;
    @Bind(R.id.tpi_tv_history)
    TextView tpiTvHistory;
    @Bind(R.id.tpi_btn_grap)
    Button tpiBtnGrap;
    @Bind(R.id.tpi_img_sex)
    ImageView tpiImgSex;//性别显示图片
    @Bind(R.id.tpi_img_male)
    ImageView tpiImgMale;//男性
    @Bind(R.id.tpi_img_female)
    ImageView tpiImgFemale;//女性
    @Bind(R.id.tpi_btn_perfect)
    Button tpiBtnPerfect;//销售跟进完善按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android rejects the call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_thread_pool_index);
        // Binding must precede initView and setMyAppTitle, because both touch the bound views.
        ButterKnife.bind(this);
        // Read once here and sent later by GrabTicket; an absent preference gives an empty user
        // id.
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        //先判断	数据
        initView();
        setMyAppTitle();
        // lsId is only known after initView has read the intent, so this call has to stay last.
        loadService(lsId);
    }

    /**
     * 判断页面加载
     */
    private void initView() {
        lsId = getIntent().getStringExtra("lsId");
        isCome = getIntent().getStringExtra("isCome");
        // Mode "1" shows only the grab button and "2" only tpiBtnPerfect. Any other value,
        // including null, leaves both buttons as the layout declares them.
        if ("1".equals(isCome)) {
            tpiBtnGrap.setVisibility(View.VISIBLE);
            tpiBtnPerfect.setVisibility(View.GONE);
        } else if ("2".equals(isCome)) {
            tpiBtnGrap.setVisibility(View.GONE);
            tpiBtnPerfect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页面标题
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.thread_index));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button behaves like the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * 页面请求
     */
    private void loadService(String lsId) {
        // The loading dialog is closed in both callbacks, so each path must keep its
        // closeLoadingDialog call.
        showLoadDialog(context);
        //线索详情				POST
        String params = ParamObject.getThreadDetails(lsId);
        LogUtils.e("线索" + params);
        // postAsync returns at once; the views are filled only when requestSuccess runs.
        HttpManager.getInstance().postAsync(HttpAddress.GetLsPoolInfo, params, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort("请求数据失败");
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String message) throws Exception {
                Gson gson = new Gson();
                // The dialog closes before parsing, so it also closes when parsing throws.
                closeLoadingDialog();
                Log.e("线索池列表详情:", String.valueOf(message));
                if (message != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // getString throws JSONException when IsSuccess is absent, and the catch
                        // below only prints it. An IsSuccess other than "true" or "false" changes
                        // nothing on screen.
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // The whole object is turned back into a string and parsed again by
                            // Gson into the bean that every setter below reads from.
                            GetThreadPoolIndexList getThreadPoolIndexList = gson.fromJson(String.valueOf(jsonObject), GetThreadPoolIndexList.class);
                            tpiTvCusName.setText(getThreadPoolIndexList.getResult().getLsInfo().getCUS_NAME());
                            phoneNumber = getThreadPoolIndexList.getResult().getLsInfo().getCUS_MOBILE();
                            //手机号码进行截长处理,把中间的改成****
                            if (phoneNumber != null && phoneNumber.length() >= 7) {
                                // head is the first three characters: for an 11-character number,
                                // substring(3) has 8 characters, so substring(0, 11 - 8) keeps 3.
                                // With foot starting at index 7, "12345678901" shows as
                                // "123****8901". A 7-character number shows its first three
                                // characters plus "****", and a shorter or null number leaves the
                                // text unchanged.
                                String head = phoneNumber.substring(0, phoneNumber.length() - phoneNumber.substring(3).length());
                                String foot = phoneNumber.substring(7);
                                tpiTvCusPhone.setText(head + "****" + foot);
                            }
                            tpiTvCarType.setText(getThreadPoolIndexList.getResult().getLsInfo().getLEADS_CONTENT());
                            tpiTvBudget.setText(getThreadPoolIndexList.getResult().getLsInfo().getBUDGET());
                            tpiTvCusFrom.setText(getThreadPoolIndexList.getResult().getLsInfo().getFROM_CHANNEL_VALUE());
                            tpiTvCreatDate.setText(getThreadPoolIndexList.getResult().getLsInfo().getCREATE_DATE());
                            tpiTvMark.setText(getThreadPoolIndexList.getResult().getLsInfo().getLS_RMK());
                            tpiTvRelasePerson.setText(getThreadPoolIndexList.getResult().getLsInfo().getRELEASE_PSN());
                            tpiTvRelaseDate.setText(getThreadPoolIndexList.getResult().getLsInfo().getRELEASE_DATE());
                            // Keeps at most the first 10 characters of the birthday; a shorter
                            // value is shown as is and a null one leaves the text empty.
                            String birth = getThreadPoolIndexList.getResult().getCusInfo().getCUS_BIRTHDAY();
                            birth = (birth != null && birth.length() > 10) ? birth.substring(0, 10) : birth;
                            tpiTvCusBirth.setText(birth);
                            // Builds "建档" + TIME + "天"; a null TIME is printed as the text "null".
                            tpiTvFiling.setText("建档" + getThreadPoolIndexList.getResult().getLsInfo().getTIME() + "天");
                            tpiTvCarColor.setText(getThreadPoolIndexList.getResult().getLsInfo().getINTENTIONAL_COLOR());
                            // Reuses the trimmed birthday already shown in tpiTvCusBirth.
                            tpiTvBirth.setText(birth);
                            tpiTvWorkAddress.setText(getThreadPoolIndexList.getResult().getCusInfo().getWORK_ADDR());
                            tpiTvJob.setText(getThreadPoolIndexList.getResult().getCusInfo().getWORK_TITLE());
                            // Kept for the tpiBtnPerfect click; a failed or unsuccessful load
                            // leaves the earlier value in place.
                            cusNo = getThreadPoolIndexList.getResult().getCusInfo().getCUS_NO();
                            //性别显示
                            String sex = getThreadPoolIndexList.getResult().getLsInfo().getCUS_SEX();
                            // Codes "1" and "2" pick the ls_boy or ls_girl drawable and show
                            // exactly one of the two small icons. Any other code leaves all three
                            // image views as laid out.
                            if ("1".equals(sex)) {
                                tpiImgSex.setImageDrawable(context.getResources().getDrawable(R.mipmap.ls_boy));
                                tpiImgMale.setVisibility(View.VISIBLE);
                                tpiImgFemale.setVisibility(View.GONE);
                            } else if ("2".equals(sex)) {
                                tpiImgSex.setImageDrawable(context.getResources().getDrawable(R.mipmap.ls_girl));
                                tpiImgMale.setVisibility(View.GONE);
                                tpiImgFemale.setVisibility(View.VISIBLE);
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            // Shows the server's msg text; a missing msg throws JSONException, and
                            // then nothing is shown.
                            ToastUtil.showShort(jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * button的点击事件
     */
    @OnClick({R.id.tpi_tv_history, R.id.tpi_btn_grap, R.id.tpi_btn_perfect})
    public void onViewClicked(View view) {
        // The three ids match the listeners attached by the view binder; any other view does
        // nothing.
        switch (view.getId()) {
            case R.id.tpi_tv_history:
                // Passes lsId under the same key this activity reads it from.
                startActivity(new Intent(context, HistoryFollowActivity.class).putExtra("lsId", lsId));
                break;
            case R.id.tpi_btn_grap:
                // Sends the grab request for the current lsId. The button stays visible and
                // clickable until a successful response hides it.
                GrabTicket(lsId);
                break;
            case R.id.tpi_btn_perfect:
                // TextUtils.isEmpty covers a null cusNo, which holds before any load succeeds, as
                // well as an empty one from the server.
                if (!TextUtils.isEmpty(cusNo)) {
                    startActivity(new Intent(context, DetailsSaleThreadActivity.class).putExtra("cusNo", cusNo));
                } else {
                    ToastUtil.showShort("没有客户编号");
                }

                break;
            default:
                break;
        }
    }

    /**
     * button的点击事件的实现
     */
    private void GrabTicket(String lsId) {
        // Sends usrId from onCreate and lsId from the intent; the dialog is closed in both
        // callbacks.
        showLoadDialog(context);
        String params = ParamObject.getGrabTicket(usrId, lsId);
        HttpManager.getInstance().postAsync(HttpAddress.GrabLs, params, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort("请求数据失败");
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String message) throws Exception {
                Log.e("抢单", String.valueOf(message));
                closeLoadingDialog();
                if (message != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // Posts the activity itself as the event object on the default bus, so
                            // only subscribers accepting this activity's type or a supertype
                            // receive it.
                            EventBus.getDefault().post(context);
                            // Switches to the same state as entry mode "2", so the grab cannot be
                            // sent again from this screen.
                            tpiBtnGrap.setVisibility(View.GONE);
                            tpiBtnPerfect.setVisibility(View.VISIBLE);
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            // As in the detail load, only an explicit "false" shows the server's
                            // msg.
                            ToastUtil.showShort(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
