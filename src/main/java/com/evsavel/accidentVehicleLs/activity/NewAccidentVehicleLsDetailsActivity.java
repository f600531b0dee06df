/*
 * Shows one accident-vehicle lead, identified by the LEADS_ID intent extra, and the actions that
 * can be taken on it. initViews reads the id, builds the recycler and the options dialog, and
 * creates the presenter, which loads the detail. showSucess then fills the header, information
 * rows, status icon, bottom buttons and follow-up list. Calls and messages pass through
 * isEnablePricacy or the dialog into initPermission; when privacy is on, the presenter binds a
 * number first and answers through bindCalleeNumberSucess. Follow-up rows with recordings play
 * through the static MediaManagerSeekBar. One CountDownTimer and one AnimationDrawable track the
 * active row, and that row is identified by the tag recUrl + position.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.evsavel.accidentVehicleLs.contact.NewAccidentVehicleLsDetailsContact;
import com.evsavel.accidentVehicleLs.details_perfect.DetailsPerfectActivity;
import com.evsavel.accidentVehicleLs.details_settlemrnt.SettlemrntActivity;
import com.evsavel.accidentVehicleLs.presenter.NewAccidentVehicleLsDetailsPresenter;
import com.evsavel.accidentVehicleLs.view.BottomCirTraDialog;
import com.evsavel.audiorecordmp3.MediaManagerSeekBar;
import com.evsavel.records.TimeUtils;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.evsavel.utils.PhoneNumberTools;
import com.evsavel.view.NumberProgressBar;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.NewAccidentVehicleLsDetailsDetialItemDecoration;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.NewNewAccidentVehicleLsDetailsAdapter;

import http.http.datamodel.GetLsMstrDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the row click listener of the follow-up adapter, and as the
 * completion listener passed to MediaManagerSeekBar.playSound.
 */
public class NewAccidentVehicleLsDetailsActivity extends BaseActivity implements NewAccidentVehicleLsDetailsContact.View, NewNewAccidentVehicleLsDetailsAdapter.OnItemClickListener, MediaPlayer.OnCompletionListener {
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_icon)
    CircleImageView mActivityAccidentVehicleLsDetailsHeadIcon;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_icon_sex)
    ImageView mActivityAccidentVehicleLsDetailsHeadIconSex;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_icon_root)
    FrameLayout mActivityAccidentVehicleLsDetailsHeadIconRoot;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_name)
    TextView mActivityAccidentVehicleLsDetailsHeadName;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_phone)
    TextView mActivityAccidentVehicleLsDetailsHeadPhone;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_follow_up_date_root)
    LinearLayout mActivityAccidentVehicleLsDetailsHeadFollowUpDateRoot;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_name)
    TextView mActivityAccidentVehicleLsDetailsInforName;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_bookbuilding)
    TextView mActivityAccidentVehicleLsDetailsInforBookbuilding;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_ll)
    LinearLayout mActivityAccidentVehicleLsDetailsInforLl;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_date)
    TextView mActivityAccidentVehicleLsDetailsInforDate;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_ref_no)
    TextView mActivityAccidentVehicleLsDetailsInforRefNo;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_car_id)
    TextView mActivityAccidentVehicleLsDetailsInforCarId;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_car_type)
    TextView mActivityAccidentVehicleLsDetailsInforCarType;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_address)
    TextView mActivityAccidentVehicleLsDetailsInforAddress;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_date_two)
    TextView mActivityAccidentVehicleLsDetailsInforDateTwo;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_cus_will)
    TextView mActivityAccidentVehicleLsDetailsInforCusWill;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_production_value)
    TextView mActivityAccidentVehicleLsDetailsInforProductionValue;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_type)
    TextView mActivityAccidentVehicleLsDetailsInforType;
    @Bind(R.id.activity_accident_vehicle_ls_details_settlemrnt_value)
    TextView mActivityAccidentVehicleLsDetailsSettlemrntValue;
    @Bind(R.id.activity_accident_vehicle_ls_details_self_sales_car)
    TextView mActivityAccidentVehicleLsDetailsSelfSalesCar;
    @Bind(R.id.activity_accident_vehicle_ls_details_self_buy_insurance)
    TextView mActivityAccidentVehicleLsDetailsSelfBuyInsurance;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_rmk)
    TextView mActivityAccidentVehicleLsDetailsInforRmk;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_more)
    TextView mActivityNewAccidentVehicleLsDetailsMore;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_bargain)
    TextView mActivityNewAccidentVehicleLsDetailsBargain;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_settlement)
    TextView mActivityNewAccidentVehicleLsDetailsSettlement;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_call)
    TextView mActivityNewAccidentVehicleLsDetailsCall;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_follow_up)
    TextView mActivityNewAccidentVehicleLsDetailsFollowUp;
    @Bind(R.id.activity_accident_vehicle_ls_details_infor_message)
    TextView mActivityAccidentVehicleLsDetailsInforMessage;
    @Bind(R.id.activity_accident_vehicle_ls_details_perfect)
    TextView mActivityAccidentVehicleLsDetailsPerfect;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_bottom_root_org)
    LinearLayout mActivityNewAccidentVehicleLsDetailsBottomRootOrg;
    @Bind(R.id.activity_new_accident_vehicle_ls_details_bottom_root_gray)
    LinearLayout mActivityNewAccidentVehicleLsDetailsBottomRootGray;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_follow_up_date_month)
    TextView mActivityAccidentVehicleLsDetailsHeadFollowUpDateMonth;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_follow_up_date_day)
    TextView mActivityAccidentVehicleLsDetailsHeadFollowUpDateDay;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_enable_pricacy_root)
    RelativeLayout mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_type_img)
    ImageView mActivityAccidentVehicleLsDetailsHeadTypeImg;
    @Bind(R.id.activity_accident_vehicle_ls_details_head_follow_up_log_title)
    RelativeLayout mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle;

    /**
     * Read from the intent in initViews. When it is empty, no load is started and the screen keeps
     * its placeholder content.
     */
    private String mLeads_id;
    /**
     * Assigned only in setPresenter. Every reload and the privacy number binding go through it.
     */
    private NewAccidentVehicleLsDetailsContact.Presenter mPreseter;
    /**
     * Taken from UDF7 on each load and handed to every follow-up screen launch; it is null until
     * the first load succeeds.
     */
    private String CusFellNo;
    /**
     * Text form of the estimated amount, shown in the information rows and passed to the follow-up
     * screens; it is null before the first load.
     */
    private String ESTIMATE_AMTN;
    /**
     * Starts as an empty bean, so the perfect and settlement buttons always have a model to put in
     * their intent. showSucess replaces it with the loaded record.
     */
    private GetLsMstrDetailModel.ResultBean.GetRepairBean getRepairBeanModel = new GetLsMstrDetailModel.ResultBean.GetRepairBean();
    /**
     * The one list object shared with the adapter and the item decoration. It is only cleared and
     * refilled in place, never replaced, so both of them see new rows.
     */
    private ArrayList<GetLsMstrDetailModel.ResultBean.FollowUpBean> dataList;
    private NewNewAccidentVehicleLsDetailsAdapter mVehicleInfoTraceAdapter;
    private BottomCirTraDialog dialog;
    private String leads_status;
    private String mCus_no;
    private String mLeads_owner_name;
    private String mCus_name;
    private String mCus_mobile;
    /**
     * False until a load says otherwise. It decides whether calls first bind a number through the
     * presenter and which message mode the dialog uses.
     */
    private boolean IS_ENABLE_PRICACY;
    private int mPlayTime = 0;
    private String mPlayKey = "";
    private long mLongTime;
    private long mMillisUntilFinished;




    /**
     * Order matters here. The lead id must be read before initData uses it, and initRecycler must
     * run before a load can reach showSucess, which fills dataList.
     */
    @Override
    public void initViews() {


        // Gray pill background for the perfect button, created in code rather than taken from the
        // layout.
        mActivityAccidentVehicleLsDetailsPerfect.setBackground(ImageUtils.setRoundRectShape(R.color.dc_gray, 90));
        mCustomTitleText.setText("客户线索");
        // The extra key matches the one written by start.
        mLeads_id = getIntent().getStringExtra("LEADS_ID");
        mActivityAccidentVehicleLsDetailsInforBookbuilding.setBackground(ImageUtils.setRoundRectShape(R.color.color_f7772c, 5));
        //注册一个EventBus
        EventBus.getDefault().register(this);

        initRecycler();
        initData();
        initDialog();


    }

    /**
     * 加载数据
     */
    private void initData() {
        // No reference is kept from this line. The next statement relies on mPreseter having been
        // set through setPresenter while the presenter was being constructed.
        new NewAccidentVehicleLsDetailsPresenter(this);

        // An empty or null id skips the request entirely, so showSucess never runs for this
        // screen.
        if (!TextUtils.isEmpty(mLeads_id)) {
            mPreseter.getLsMstrDetail(mLeads_id);
        }


    }

    /**
     * Builds the options dialog once; the more button reuses it. The listener switches on the id
     * of the tapped dialog row.
     */
    private void initDialog() {
        //主页面功能点击事件
        BottomCirTraDialog.SelectDialogCancelListener selectExamTypeDialogCancelListener = new BottomCirTraDialog.SelectDialogCancelListener() {
            @Override
            public void onCancelClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_exam_type_cancel:
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                        break;
                    case R.id.dialog_exam_type_one_root:
                        // With privacy on, mode 2 opens a message with no number. With privacy
                        // off, mode 1 messages mCus_mobile. Unlike the call button, this path does
                        // not ask the presenter to bind a number.
                        if (IS_ENABLE_PRICACY) {
                            //开启了
                            initPermission(2, mCus_mobile);
                        } else {
                            //没开启
                            initPermission(1, mCus_mobile);

                        }
                        // Closes the dialog right after the permission request is started; the
                        // request's callback runs on its own later.
                        dialog.cancel();
                        break;
                    case R.id.dialog_exam_type_two_root:
                        // Mode 3 opens the follow-up screen as 战败申请 from the dialog. The follow-up button
                        // uses 1, the bargain button 2, and editing a row 0.
                        NewAccidentVehicleClientFollowUpActivity.start(NewAccidentVehicleLsDetailsActivity.this, mLeads_id, CusFellNo, ESTIMATE_AMTN, 3);
                        // Closes the dialog after the follow-up screen is launched.
                        dialog.cancel();
                        break;
                    // Only shows a toast, and the dialog stays open.
                    case R.id.dialog_exam_type_three_root://转移他人
                        ToastUtil.showToast("转移他人");
                        break;
                }
            }
        };
        // The listener above reads the dialog field, so it must only fire after this assignment;
        // the dialog cannot be shown before that.
        dialog = new BottomCirTraDialog(
                NewAccidentVehicleLsDetailsActivity.this,
                R.style.transparentFrameWindowStyleNopadding,
                selectExamTypeDialogCancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_accident_vehicle_ls_details;
    }

    /**
     * Wires one list into both the adapter and the decoration, so a refill of dataList reaches the
     * rows and their decoration together.
     */
    private void initRecycler() {
        dataList = new ArrayList<>();
        mVehicleInfoTraceAdapter = new NewNewAccidentVehicleLsDetailsAdapter(NewAccidentVehicleLsDetailsActivity.this, dataList);
        // Keeps the list from taking focus when the screen opens.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The decoration gets pixel sizes converted from dp through the application context, plus
        // five icon drawables and a final int flag.
        NewAccidentVehicleLsDetailsDetialItemDecoration decoration = new NewAccidentVehicleLsDetailsDetialItemDecoration(
                DensityUtil.dip2px(MyApplication.mContext, 48),
                DensityUtil.dip2px(MyApplication.mContext, 12),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_svg_accident_phone),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_messgae_org),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_svg_accident_selling),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_svg_accident_settlement),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_svg_accident_defeated),
                DensityUtil.dip2px(MyApplication.mContext, 20), 1);
        // The decoration keeps dataList itself, so later in-place refills are visible to it
        // without another call.
        decoration.setNewData(dataList);
        mRecyclerView.addItemDecoration(decoration
        );
        // Passes the same list again after construction; showSucess does the same after each
        // refill.
        mVehicleInfoTraceAdapter.setData(dataList);
        mRecyclerView.setAdapter(mVehicleInfoTraceAdapter);
        // Row clicks, recording taps and seek bar drags all come back to this activity through
        // this listener.
        mVehicleInfoTraceAdapter.setOnItemClickListener(this);

    }

    /**
     * The only playback timer. startTimerSeekbar cancels and replaces it, and onPause does not
     * stop it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Time label of the row that is currently loaded for playback; it is replaced when a different
     * row starts.
     */
    private TextView mTimeStart;
    /**
     * Seek bar of the active row; it is reset to 0 when another row takes over.
     */
    private SeekBar mSeekBar;
    /*给手指Seekbar设置值*/
    private SeekBar mSeekBarTouch;
    /*判断是否应该暂停seekbar的运动*/
    private boolean isStopSeekBar;
    /*给每个位置设置进度值*/
    private HashMap<String, Integer> hashMapSeekBarProgress = new HashMap<>();
    /**
     * Play image of the active row; it gets the static play icon back when playback stops or
     * completes.
     */
    private ImageView mView;

    private int mSeekBarProgress;

    /**
     * 播放录音
     */
    private void playMediaSeekBar(String recUrl, final int position, int REC_SECOND, TextView mTimeStart, TextView mTimeEnd, SeekBar mNumberProgressBar, ImageView mImg) {
        //获取了当前tag,地址加位置
        String tag = MediaManagerSeekBar.getTag();
        // The tag holds recUrl + position of the last row that started successfully. For example,
        // url "a.mp3" at position 2 gives "a.mp32". The three cases below compare it with this
        // row.
        LogUtils.e("我执行了0动画");
        // Case 1: the tapped row is the active one and its animation is running, so the tap
        // pauses. Playback pauses, the timer stops, and the play icon comes back.
        if (mAnimation != null && (recUrl + position).equals(tag)  && mAnimation.isRunning()) {
            //关闭播放
            LogUtils.e("我执行了双击1" + recUrl);
            mAnimation.stop();
            MediaManagerSeekBar.pause();
            //关闭计时
            if (countDownTimer != null)
                countDownTimer.cancel();
            mImg.setBackgroundResource(R.drawable.ic_play_three);
            LogUtils.e("我执行了1动画");
            return;
        }

        //同一条录音处于暂停状态时继续播放
        if (mAnimation != null && (recUrl + position).equals(tag) && ! mAnimation.isRunning()) {
            // Case 2: the tapped row is the active one but paused, so playback resumes. The
            // animation drawable is set again because case 1 replaced the background with a static
            // icon.
            LogUtils.e(isStopSeekBar +"我执行了双击2" + recUrl);
            mImg.setBackgroundResource(R.drawable.anim_play_audio_accident);
            mAnimation = (AnimationDrawable) mImg.getBackground();
            MediaManagerSeekBar.resume();
            // If the user dragged this row's bar since the last timer start, playback seeks to the
            // stored position before it continues.
            if (isStopSeekBar) {
                Integer integer = hashMapSeekBarProgress.get(recUrl + position);
                if (integer != null)
                MediaManagerSeekBar.replay(integer);
            }
            // The new timer runs for the full duration again, but each tick reads the player's
            // real position. When playback ends, onCompletion resets the row.
            startTimerSeekbar(mTimeStart, mTimeEnd, mNumberProgressBar,MediaManagerSeekBar.mediaPlayer.getDuration(), REC_SECOND);
            countDownTimer.start();
            //开启动画
            mAnimation.start();

            return;
        }

        // Case 3: a different row, or the first play. The previous row's icon, bar and time text
        // are reset through the remembered fields.
        if (mAnimation != null) {
            mView.setBackgroundResource(R.drawable.ic_play_three);
            mAnimation.stop();
            mSeekBar.setProgress(0);
            this.mTimeStart.setText("00:00");
            LogUtils.e( "我执行了双击3"+mAnimation.isRunning());
        }
        LogUtils.e("我执行了4动画");

            //关闭计时
            if (countDownTimer != null) countDownTimer.cancel();

        // A bar the user touched earlier is also reset, since it may belong to a row that is not
        // the active one.
        if (mSeekBarTouch != null)
            mSeekBarTouch.setProgress(0);

        //停止之前的录音播放
        if (MediaManagerSeekBar.mediaPlayer != null && MediaManagerSeekBar.mediaPlayer.isPlaying()) {
            // Pauses the earlier recording before playSound loads the new one.
            MediaManagerSeekBar.pause();
        }

         // The animation resource must be an AnimationDrawable, because the cast on the next line
         // reads it back from the background.
         mImg.setBackgroundResource(R.drawable.anim_play_audio_accident);
        mAnimation = (AnimationDrawable) mImg.getBackground();
            // From here on, these fields point at the new row, so the next case 3 knows what to
            // reset.
            mView = mImg;
        this.mTimeStart = mTimeStart;
        mSeekBar = mNumberProgressBar;
        mTimeStart.setText("00:00");
        // Any failure while starting is only logged. The tag is set only at the end, so after a
        // failure it still names the earlier row, and the next tap here goes through case 3 again.
        try {
            //开启现在的播放

            MediaManagerSeekBar.playSound(recUrl, this);
            // The maximum is rounded down to whole seconds but stays in milliseconds, the same
            // unit as the tick progress. For example, a duration of 65432 gives 65 * 1000 = 65000.
            mNumberProgressBar.setMax((MediaManagerSeekBar.mediaPlayer.getDuration() / 1000) * 1000);

            // A position saved by an earlier drag on this row is applied right after loading.
            if (isStopSeekBar) {
                Integer integer = hashMapSeekBarProgress.get(recUrl + position);
                if (integer != null)
                MediaManagerSeekBar.replay(integer);
            }
            startTimerSeekbar(mTimeStart, mTimeEnd, mNumberProgressBar,MediaManagerSeekBar.mediaPlayer.getDuration(), REC_SECOND);
            countDownTimer.start();

            //开启动画
            mAnimation.start();

            // The same key goes on the bar so drag handling can compare it with the player's tag.
            MediaManagerSeekBar.setTag(recUrl + position);
            mNumberProgressBar.setTag(recUrl + position);
        } catch (Exception e) {

            e.printStackTrace();
            LogUtils.e("失败了"+recUrl);
        }

    }


    /**
     * 动画图片
     */
    private AnimationDrawable mAnimation;
    /**
     * //开启计数器
     */
    private void startTimerSeekbar(final TextView mTimeStart, final TextView mTimeEnd, final SeekBar mNumberProgressBar, final int DUR, int REC_SECOND) {

        // Only one timer exists at a time; the old one is cancelled before it is replaced.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Clearing the flag means a later resume does not seek back to the stored drag position
        // unless the user drags again.
        isStopSeekBar = false;

        // Ticks every 500 ms for DUR milliseconds, which is about 130 ticks for a duration of
        // 65432. Callers must call start themselves.
        countDownTimer = new CountDownTimer(DUR, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arriving while the activity is finishing are ignored, so the row views are
                // not updated then.
                if (isFinishing()) {
                    return;
                }
                // Progress is in milliseconds, matching the maximum set in playMediaSeekBar.
                int currentPosition = MediaManagerSeekBar.mediaPlayer.getCurrentPosition();
                mNumberProgressBar.setProgress(currentPosition);
                mTimeStart.setText(TimeUtils.long2String(currentPosition));
            }

            @Override
            public void onFinish() {
                // onCompletion also calls this method directly, so it resets the row even when the
                // timer has not run out.
                countDownTimer.cancel();

                mNumberProgressBar.setProgress(0);
                mTimeStart.setText("00:00");
            }
        }
        ;
    }


    @Override
    protected void onPause() {
        // Pauses playback when leaving the screen, unless the player is already marked paused.
        super.onPause();
        if (!MediaManagerSeekBar.isPause) {
            MediaManagerSeekBar.pause();
        }
    }


    @Override
    protected void onDestroy() {
        // Pauses and releases the shared player, stops the timer, lets the adapter cancel its own
        // work, and unregisters from EventBus, matching the register call in initViews.
        super.onDestroy();
        if (!MediaManagerSeekBar.isPause) {
            MediaManagerSeekBar.pause();
        }
        MediaManagerSeekBar.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mVehicleInfoTraceAdapter.cancel();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The view binder routes seven ids here through debouncing listeners; any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.activity_accident_vehicle_ls_details_perfect, R.id.activity_new_accident_vehicle_ls_details_more,
            R.id.activity_new_accident_vehicle_ls_details_bargain, R.id.custom_title_back, R.id.activity_new_accident_vehicle_ls_details_settlement, R.id.activity_new_accident_vehicle_ls_details_call, R.id.activity_new_accident_vehicle_ls_details_follow_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the current model, which is the empty placeholder until the first load
            // succeeds.
            case R.id.activity_accident_vehicle_ls_details_perfect://填写详细资料
                Intent intent = new Intent(this, DetailsPerfectActivity.class);


                Bundle bundle = new Bundle();
                bundle.putSerializable("model", getRepairBeanModel);
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case R.id.activity_new_accident_vehicle_ls_details_more://更多
                // The dialog is not shown while finishing, so it never attaches to a closing
                // window.
                if (!isFinishing()) {
                    dialog.show();
                }
                break;
            case R.id.activity_new_accident_vehicle_ls_details_bargain://接收跟进按钮
                // Mode 2 is this button's follow-up mode, while the dialog uses 3 and a row edit
                // uses 0.
                NewAccidentVehicleClientFollowUpActivity.start(NewAccidentVehicleLsDetailsActivity.this, mLeads_id, CusFellNo, ESTIMATE_AMTN, 2);
                break;
            case R.id.activity_new_accident_vehicle_ls_details_settlement://进去结算
                // Like the perfect button, this sends whatever getRepairBeanModel currently holds.
                Intent intentSettle = new Intent(this, SettlemrntActivity.class);


                Bundle bundleSettle = new Bundle();
                bundleSettle.putSerializable("model", getRepairBeanModel);
                intentSettle.putExtras(bundleSettle);
                startActivity(intentSettle);
                break;
            case R.id.activity_new_accident_vehicle_ls_details_call://电话保护
                // Mode 0 means a direct call once permissions and the number check pass.
                isEnablePricacy(0);


                break;
            case R.id.activity_new_accident_vehicle_ls_details_follow_up://跟进
                // Mode 1 for the follow-up button.
                NewAccidentVehicleClientFollowUpActivity.start(NewAccidentVehicleLsDetailsActivity.this, mLeads_id, CusFellNo, ESTIMATE_AMTN, 1);
                break;
            case R.id.custom_title_back:
                finish();
                break;
        }
    }

    /**
     * 是不是开启了隐私保护
     *  @param type 我本来就要执行的逻辑
     *  *0 直接call
     *  *1 发短信
     *  *2 不带号码发短信
     */
    private void isEnablePricacy(final int type) {
        // Only the literal "未知" is rejected here. A null mobile reaches initPermission and is
        // rejected there, because isNumber returns false for null.
        if ("未知".equals(mCus_mobile)) {
            com.cyvevex.utils.ToastUtil.showToast("电话号码格式错误！");
        } else {
            //开启了隐私保护就先绑定号码，没有开启就直接处理
            if (IS_ENABLE_PRICACY) {//开启了
                // With privacy on, the presenter binds a number and then calls
                // bindCalleeNumberSucess with the same mode. That path dials or messages the bound
                // number instead of mCus_mobile.
                mPreseter.bindCalleeNumber(type,mLeads_id);

            }else{

                    //没有开启隐私保护我直接Call
                    initPermission(type, mCus_mobile);

            }


        }
    }


    /**
     * Asks for call, phone-state and SMS permissions together and performs the action in onFinish.
     * onClose, onDeny and onGuarantee take no action.
     */
    private void initPermission(final int type, final String cus_mobile) {
        List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
        permissonItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "电话", com.cyvevex.superconsultant.R.mipmap.phonegxx));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));
        permissonItems.add(new PermissionItem(Manifest.permission.SEND_SMS));
        HiPermission.create(this)
                .permissions(permissonItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                        // Mode 2 opens a message with an empty recipient and skips the number
                        // check.
                        if (type == 2) {
                            PhoneNumberTools.sendMsg("" , NewAccidentVehicleLsDetailsActivity.this);
                        } else {
                            // Modes 0 and 1 need the number to pass isNumber. For example, "12345"
                            // passes and "123 45" gets the format-error toast.
                            if (isNumber(cus_mobile)) {
                                if (type == 1) {
                                    PhoneNumberTools.sendMsg(cus_mobile, NewAccidentVehicleLsDetailsActivity.this);
                                } else {
                                    PhoneNumberTools.callPhone(cus_mobile, NewAccidentVehicleLsDetailsActivity.this);
                                }
                            } else {
                                com.cyvevex.utils.ToastUtil.showToast("电话号码格式错误！");
                            }
                        }


                    }

                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {

                    }

                });
    }

    /**
     * 判断是否是数字
     *
     * @param mobileNo
     * @return
     */
    public static boolean isNumber(String mobileNo) {
        // Null gives false. Otherwise the text must be an optional leading minus, digits, and an
        // optional fraction. For example, "-12.5" passes, while "+12" and "1e3" fail.
        if (mobileNo == null) return false;
        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        if (pattern.matcher(mobileNo).matches()) {
            return true;
        } else {
            return false;
        }
    }

    private BottomCirTraDialog showDialog(BottomCirTraDialog.SelectDialogCancelListener cancelListener) {
        // Builds a new dialog each time, separate from the dialog field. It is shown only if the
        // activity is not finishing, and it is returned either way.
        BottomCirTraDialog dialog = new BottomCirTraDialog(NewAccidentVehicleLsDetailsActivity.this, R.style.transparentFrameWindowStyleNopadding,
                cancelListener);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 启动当前Activity接收两个参数
     *
     * @param context    上下文对象
     * @param leads_id   LEADS_ID
     */

    public static void start(Context context, String leads_id) {
        // Writes the id under the key that initViews reads.
        Intent intent = new Intent(context, NewAccidentVehicleLsDetailsActivity.class);
        intent.putExtra("LEADS_ID", leads_id);
        context.startActivity(intent);
    }

    @Override
    public void showFailure(String msg) {
        // Failure only shows the message; fields and views keep their earlier values.
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess(GetLsMstrDetailModel bean) {
        // A null bean or result returns before anything changes, so the screen keeps its previous
        // content.
        if (bean == null)
            return;
        GetLsMstrDetailModel.ResultBean result = bean.getResult();
        if (result == null)
            return;
        GetLsMstrDetailModel.ResultBean.GetRepairBean getRepair = result.getGetRepair();

        // From here on, the perfect and settlement buttons and the dialog all get this loaded
        // record.
        getRepairBeanModel = getRepair;

        //进行logo的填充
        Glide.with(MyApplication.mContext).load(getRepairBeanModel.getINS_COMPANY_URL()).into(mActivityAccidentVehicleLsDetailsHeadIcon);
        dialog.setData(getRepairBeanModel);
        mCus_no = getRepair.getCUS_NO();
        //进行头部信息的填充
        mLeads_owner_name = getRepair.getLEADS_OWNER_NAME();
        mCus_name = getRepair.getCUS_NAME();
        mCus_mobile = getRepair.getCUS_MOBILE();
        // Read before the header and bottom bar are filled, because both depend on it.
        IS_ENABLE_PRICACY = getRepair.IS_ENABLE_PRICACY();
        //进行性别的填充
        String cus_SEX = getRepair.getCUS_SEX();
        // Sex code "1" maps to the male badge and "2" to the female badge. Any other value,
        // including null, shows the unknown badge.
        if ("1".equals(cus_SEX)) {//男
            mActivityAccidentVehicleLsDetailsHeadIconSex.setBackground(getResources().getDrawable(R.mipmap.gender_male));
        } else if ("2".equals(cus_SEX)) {
            mActivityAccidentVehicleLsDetailsHeadIconSex.setBackground(getResources().getDrawable(R.mipmap.gender_female));
        } else {
            mActivityAccidentVehicleLsDetailsHeadIconSex.setBackground(getResources().getDrawable(R.mipmap.gender_unknown));
        }
        //判断当前是什么状态
        String leads_STATUS = getRepair.getLEADS_STATUS();

        //如果结算日期有的话，那么显示结算
        String balance_DATE = getRepairBeanModel.getBALANCE_DATE();
        // A non-empty settlement date wins over the lead status for the icon, and later it also
        // selects the gray bottom bar.
        if (!TextUtils.isEmpty(balance_DATE)) {
            mActivityAccidentVehicleLsDetailsHeadTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_png_sellingsettlement));
        } else {

            //根据状态进行显示
            int mParentViewType = -1;
            // A null status is mapped to "" because a string switch on null would throw. Unknown
            // text leaves the type at -1, so neither the icon nor the log title changes.
            switch (leads_STATUS == null ? "" : leads_STATUS) {
                case "待跟进"://待跟进

                    mParentViewType = 0;


                    break;
                case "跟进中":
                    mParentViewType = 1;
                    break;
                case "已成交":
                    mParentViewType = 2;

                    break;
                case "已战败":
                    mParentViewType = 3;
                    break;

            }
            switch (mParentViewType) {

                case 0://待跟进
                    // The follow-up log title is hidden only for 待跟进.
                    mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle.setVisibility(View.GONE);
                    mActivityAccidentVehicleLsDetailsHeadTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_png_follow_up));
                    break;
                case 1://跟进中
                    mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle.setVisibility(View.VISIBLE);
                    mActivityAccidentVehicleLsDetailsHeadTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_png_follow_uping));
                    break;
                case 2://已成交
                    mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle.setVisibility(View.VISIBLE);
                    mActivityAccidentVehicleLsDetailsHeadTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_png_selling));
                    break;
                case 3://已战败
                    mActivityAccidentVehicleLsDetailsHeadFollowUpLogTitle.setVisibility(View.VISIBLE);
                    mActivityAccidentVehicleLsDetailsHeadTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_png_defeated));
                    break;

            }


        }
        mActivityAccidentVehicleLsDetailsHeadName.setText(mCus_name);
        // The privacy badge gets a rounded dark background on each load.
        mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot.setBackground(ImageUtils.setRoundRectShape(R.color.color_242C3F, 90));
        // Exactly one of the privacy badge and the phone text is visible after each load.
        if (IS_ENABLE_PRICACY) {//开启了
            mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot.setVisibility(View.VISIBLE);
            mActivityAccidentVehicleLsDetailsHeadPhone.setVisibility(View.GONE);
        } else {
            //没开启
            mActivityAccidentVehicleLsDetailsHeadEnablePricacyRoot.setVisibility(View.GONE);
            mActivityAccidentVehicleLsDetailsHeadPhone.setVisibility(View.VISIBLE);
        }
        //进行日期的填充
        String nextdate = getRepair.getNEXTDATE();
        // For a value shaped like "MM-DD", the first part gets "月" appended and the second goes to
        // the day view. A value without '-' leaves both views with their previous text.
        if (!TextUtils.isEmpty(nextdate) && nextdate.contains("-")) {
            String[] split = nextdate.split("-");
            mActivityAccidentVehicleLsDetailsHeadFollowUpDateMonth.setText(split[0] + "月");
            mActivityAccidentVehicleLsDetailsHeadFollowUpDateDay.setText(split[1]);
        }

        //进行Call逻辑的处理
        mCus_mobile = getRepair.getCUS_MOBILE();

        //进行Ls线索信息的注入
        mActivityAccidentVehicleLsDetailsInforName.setText(getRepair.getLEADS_OWNER_NAME());
        // An empty value shows "0天"; otherwise the server text is shown as it is.
        String theDayOfSet = getRepair.getTheDayOfSet();

        if (TextUtils.isEmpty(theDayOfSet))
            mActivityAccidentVehicleLsDetailsInforBookbuilding.setText("0天");
        else
            mActivityAccidentVehicleLsDetailsInforBookbuilding.setText(theDayOfSet);
        // The creation date is suffixed with "创建" and is only written when non-empty.
        String create_DATE = getRepair.getCREATE_DATE();
        if (!TextUtils.isEmpty(create_DATE))
            mActivityAccidentVehicleLsDetailsInforDate.setText(create_DATE + "创建");
        mActivityAccidentVehicleLsDetailsInforRefNo.setText(getRepair.getREF_NO());
        mActivityAccidentVehicleLsDetailsInforCarId.setText(getRepair.getUDF5());//车牌
        mActivityAccidentVehicleLsDetailsInforCarType.setText(getRepair.getUDF6());//车型


        //地点
        mActivityAccidentVehicleLsDetailsInforAddress.setText(getRepair.getREGION_ADDR());


        // The second date view gets the raw creation date without the emptiness check.
        mActivityAccidentVehicleLsDetailsInforDateTwo.setText(getRepair.getCREATE_DATE());

        //客户意愿
        mActivityAccidentVehicleLsDetailsInforCusWill.setText(getRepair.getUDF7_DESC());

        //跟进页面需要的数据
        CusFellNo = getRepair.getUDF7();
        // String concatenation turns the getter's result into text; if the getter returns an
        // object that is null, the text becomes "null".
        ESTIMATE_AMTN = getRepair.getESTIMATE_AMTN() + "";
        mActivityAccidentVehicleLsDetailsInforProductionValue.setText(ESTIMATE_AMTN);


        //客户定损类型
        mActivityAccidentVehicleLsDetailsInforType.setText(getRepair.getACCIDENT_DESC());
        //结算成交价值

        mActivityAccidentVehicleLsDetailsSettlemrntValue.setText(getRepair.getBALANCE_AMTN() + "");

        //结算数据的填充
        if (getRepair.getSELF_SALE_CAR() == 0) {
            // A flag of 0 shows "否" and any other value shows "是"; the insurance flag below
            // follows the same rule.
            mActivityAccidentVehicleLsDetailsSelfSalesCar.setText("否");
        } else {
            mActivityAccidentVehicleLsDetailsSelfSalesCar.setText("是");
        }
        if (getRepair.getSELF_SALE_INS() == 0) {
            mActivityAccidentVehicleLsDetailsSelfBuyInsurance.setText("否");
        } else {
            mActivityAccidentVehicleLsDetailsSelfBuyInsurance.setText("是");
        }


        //备注的填充
        mActivityAccidentVehicleLsDetailsInforMessage.setText(getRepair.getUDF8());
        //跟进记录列表的数据

        List<GetLsMstrDetailModel.ResultBean.FollowUpBean> followUp = result.getFollowUp();

        // Refilled in place so the adapter and decoration keep the same list object. A null
        // follow-up list leaves it empty.
        dataList.clear();
        if (followUp != null) dataList.addAll(followUp);
        mVehicleInfoTraceAdapter.setData(dataList);
        //根据状态进行按钮的填充
        leads_status = getRepair.getLEADS_STATUS();
        getRepair.getBALANCE_AMTN();
        // Bottom bar rule: a settlement date shows the gray bar. Otherwise 已成交 shows settlement
        // and hides bargain, and every other status shows bargain and hides settlement.
        if (!TextUtils.isEmpty(balance_DATE)) {
            //只有这种情况下是灰色的
            mActivityNewAccidentVehicleLsDetailsBottomRootOrg.setVisibility(View.GONE);
            mActivityNewAccidentVehicleLsDetailsBottomRootGray.setVisibility(View.VISIBLE);

        } else if ("已成交".equals(leads_status)) {
            mActivityNewAccidentVehicleLsDetailsBottomRootOrg.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsBottomRootGray.setVisibility(View.GONE);
            mActivityNewAccidentVehicleLsDetailsFollowUp.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsMore.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsBargain.setVisibility(View.GONE);
            mActivityNewAccidentVehicleLsDetailsSettlement.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsCall.setVisibility(View.VISIBLE);
        } else {
            //其余状态显示接收跟进按钮
            mActivityNewAccidentVehicleLsDetailsBottomRootOrg.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsBottomRootGray.setVisibility(View.GONE);

            mActivityNewAccidentVehicleLsDetailsFollowUp.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsMore.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsBargain.setVisibility(View.VISIBLE);
            mActivityNewAccidentVehicleLsDetailsSettlement.setVisibility(View.GONE);
            mActivityNewAccidentVehicleLsDetailsCall.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Continues the flow begun in isEnablePricacy with the same mode, but uses the number returned
     * by the presenter.
     */
    @Override
    public void bindCalleeNumberSucess(int  type,String number  ) {
                    //号码绑定成功后继续处理
                    initPermission(type, number);


    }

    @Override
    public void setPresenter(NewAccidentVehicleLsDetailsContact.Presenter presenter) {
        // The only place mPreseter is assigned; initData depends on it being set during presenter
        // construction.
        mPreseter = presenter;
    }




    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String str) {
        // Any String posted on the bus reloads the lead and then posts a sticky true. Reloading
        // runs showSucess again, which rebuilds the whole screen.
        mPreseter.getLsMstrDetail(mLeads_id);
        EventBus.getDefault().postSticky(true);

    }

    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Context context) {
        // Same reload-and-post as the String variant, but triggered by a posted Context.
        mPreseter.getLsMstrDetail(mLeads_id);


        EventBus.getDefault().postSticky(true);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(GetLsMstrDetailModel.ResultBean.GetRepairBean data) {
                // A posted repair record is not used directly; it only triggers a fresh load.
                mPreseter.getLsMstrDetail(mLeads_id);
        EventBus.getDefault().postSticky(true);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(GetLsMstrDetailModel.ResultBean data) {
        //用于刷新
        EventBus.getDefault().postSticky(true);

    }

    //点击item
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes dataList directly, so it must be a valid index into the current
        // list. Only the row's bookbuilding view opens the editor, with mode 0 and the row's data.
        GetLsMstrDetailModel.ResultBean.FollowUpBean followUpBean = dataList.get(position);
        int id = view.getId();
        if (id == R.id.new_accident_vehiclels_details_list_item_bookbuilding) {
            //跳转到编辑界面
            NewAccidentVehicleClientFollowUpActivity.start(NewAccidentVehicleLsDetailsActivity.this,
                    mLeads_id,
                    CusFellNo,
                    ESTIMATE_AMTN,
                    0, followUpBean);
        }

    }

    //点击了item中的录音
    @Override
    public void onItemClick(View view, View v, int position) {
        // Here view is the whole row and v is the child that was tapped. The row is needed to find
        // the playback widgets inside it.
        GetLsMstrDetailModel.ResultBean.FollowUpBean mInfoModelItem = dataList.get(position);
        int id = v.getId();
        if (id == R.id.new_accident_vehiclels_details_list_item_bookbuilding) {
            //跳转到编辑界面
            NewAccidentVehicleClientFollowUpActivity.start(NewAccidentVehicleLsDetailsActivity.this,
                    mLeads_id,
                    CusFellNo,
                    ESTIMATE_AMTN,
                    0, mInfoModelItem);
        } else if (id == R.id.tivity_version_updating_progress_img_root) {
            //获取
            String recUrl = mInfoModelItem.getREC_URL();
            // Seconds are converted to milliseconds, so 12 becomes 12000.
            int REC_SECOND = mInfoModelItem.getREC_SECOND()*1000;

            // Rows without a recording URL ignore the tap.
            if (!TextUtils.isEmpty(recUrl)) {
                TextView mEndTimeStart = (TextView) view.findViewById(R.id.tivity_version_updating_progress_timestart);
                TextView mEndTime = (TextView) view.findViewById(R.id.tivity_version_updating_progress_timeend);
                NumberProgressBar mNumberProgressBar = (NumberProgressBar) view.findViewById(R.id.tivity_version_updating_progress);
                // The row's SeekBar is the bar that playMediaSeekBar drives as its progress bar.
                SeekBar mSeekbar = (SeekBar) view.findViewById(R.id.tivity_version_updating_progress_seekbar);
                ImageView mImg = (ImageView) view.findViewById(R.id.tivity_version_updating_progress_img);

                playMediaSeekBar(recUrl, position, REC_SECOND, mEndTimeStart, mEndTime, mSeekbar, mImg);

            }
        }

    }


    /**
     * 拖动录音进度条
     *
     * @param seekBar   被拖动的进度条
     * @param mProgress item的位置
     * @param fromUser  是否是手指触摸
     */
    @Override
    public void setOnSeekBarChange(View view, SeekBar seekBar, int mProgress, Boolean fromUser) {
        // mProgress is the row position, not a progress value, and is used both as the list index
        // and as part of the key.
        String recUrl = dataList.get(mProgress).getREC_URL();
        seekBar.setTag(recUrl + mProgress);
            //手指触摸
        if (fromUser) {
            // While dragging, the flag and the stored value make the next start or resume of this
            // row seek to the dragged position. The value is in milliseconds, like the bar's
            // maximum.
            isStopSeekBar = true;
            /*设置手指点击控件*/
            mSeekBarTouch = seekBar;
            /*设置当前控件的进度*/
            int progress = seekBar.getProgress();
            hashMapSeekBarProgress.put(recUrl + mProgress, progress);
            TextView mTimeStart = (TextView) view.findViewById(R.id.tivity_version_updating_progress_timestart);
            TextView mEndTime = (TextView) view.findViewById(R.id.tivity_version_updating_progress_timeend);

            //如果和现在地音乐的播放对象不是一个，那么就不做处理


            if (MediaManagerSeekBar.mediaPlayer == null || ! (recUrl + mProgress).equals(MediaManagerSeekBar.getTag())) {
                // If another row is active or nothing is loaded, the position is only stored for
                // later.
                return;

            }
            // If the dragged row is playing, playback jumps to the new spot, and the timer and
            // animation restart from there.
            if (MediaManagerSeekBar.mediaPlayer.isPlaying()) {
                MediaManagerSeekBar.replay(progress);

                startTimerSeekbar(mTimeStart, mEndTime, seekBar, MediaManagerSeekBar.mediaPlayer.getDuration(), 0);
                countDownTimer.start();
                mAnimation.start();
            } else if (MediaManagerSeekBar.isPause) {

            }

        } else {
            //抬手

                if (mSeekBarTouch == null) return;
                // On release, the touched bar and the active row's time label go back to zero.
                if(mTimeStart!=null)
                mTimeStart.setText("00:00");
                mSeekBarTouch.setProgress(0);


            if (!(recUrl + mProgress).equals(seekBar.getTag())) {
                if (MediaManagerSeekBar.mediaPlayer != null && MediaManagerSeekBar.mediaPlayer.isPlaying()) {
                    MediaManagerSeekBar.pause();

                    try {
                        MediaManagerSeekBar.pause();
                        MediaManagerSeekBar.mediaPlayer.reset();
                        //设置播放音频流的类型

                        MediaManagerSeekBar.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        MediaManagerSeekBar.mediaPlayer.setDataSource(recUrl);
                        MediaManagerSeekBar.mediaPlayer.prepare();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (mAnimation != null) {
                    mView.setBackgroundResource(R.drawable.ic_play_three);
                    mAnimation.stop();
                }
                if (countDownTimer != null)
                    countDownTimer.cancel();
            }

        }

    }

    /**
     * 播放完成
     *
     * @param mp
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Marks the player paused so onPause does not pause it again. The direct onFinish call
        // resets the bar and time text of the finished row.
        MediaManagerSeekBar.isPause = true;
        //还原图片
        mView.setBackgroundResource(R.drawable.ic_play_three);
        //重置时间
        if (countDownTimer != null)
            countDownTimer.onFinish();
    }


}
