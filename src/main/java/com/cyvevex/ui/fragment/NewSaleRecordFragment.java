/*
 * Shows a timeline list of recordings for a lead and plays one recording at a time with a seek
 * bar, a time label and an animated play icon. Data arrives through the EventBus subscriber
 * setData, which hands the result to the adapter; row taps and seek-bar changes come back through
 * the adapter's listener methods, and the tap path fetches the URL before calling
 * playMediaSeekBar. Playback runs on the static MediaManagerSeekBar player, whose tag holds
 * rec_url + position to mark which row owns it. The fields mView, mTimeStart, mSeekBar, mAnimation
 * and countDownTimer hold the active row's widgets and timer; onPause, stopMedia, onCompletion and
 * onDestroyView reset them.
 */
package com.cyvevex.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.NewSaleRecordFragmentAdapter;
import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.audiorecordmp3.MediaManagerSeekBar;
import com.evsavel.records.TimeUtils;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.NumberProgressBar;
import com.pribetia.gecko.geckocar.data.event.RetrofitClient;
import com.pribetia.gecko.geckocar.decoration.TimelineDecoration;
import com.pribetia.gecko.geckocar.widget.AutoHeightViewPager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.datamodel.GetLeadsDetailModel;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's click and seek listener and as the player's completion listener, so the
 * adapter and player call back into this instance.
 */
public class NewSaleRecordFragment extends RxFragment implements NewSaleRecordFragmentAdapter.OnItemClickListener, MediaPlayer.OnCompletionListener {
    private AutoHeightViewPager autoHeightViewPager;


    /**
     * The pager is optional; with the no-arg constructor it stays null and onCreateView skips
     * registering the root view with it.
     */
    @SuppressLint("ValidFragment")
    public NewSaleRecordFragment(AutoHeightViewPager autoHeightViewPager) {
        this.autoHeightViewPager = autoHeightViewPager;
    }

    public NewSaleRecordFragment() {
    }

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind and set to null again by
     * ButterKnife.unbind.
     */
    @Bind(R.id.activity_main_content_list)
    RecyclerView mRecyclerView;
    /**
     * Latest result from setData; it is null until the first event, and the listener callbacks
     * index its getLeadsDets list by adapter position.
     */
    private GetLeadsDetailModel.ResultBean mArrayList;

    private NewSaleRecordFragmentAdapter mNewSaleRecordFragmentAdapter;
    /**
     * mSeekBar is the bar of the row most recently started by playMediaSeekBar; mSeekBarTouch is
     * the bar the user last dragged.
     */
    private SeekBar mSeekBar, mSeekBarTouch;
    private ImageView mView;
    private TextView mTimeStart;

    /**
     * Taken from the active row icon's background after it is set to anim_play_audio_accident, so
     * it must be re-read whenever that background is set again.
     */
    private AnimationDrawable mAnimation;
    /**
     * Set when a drag stores a progress and cleared by startTimerSeekbar; while true,
     * playMediaSeekBar seeks to the stored progress before the timer is rebuilt.
     */
    private boolean isStopSeekBar;
    private CountDownTimer countDownTimer;
    /**
     * Last dragged progress per row, keyed by rec_url + position, so the same URL at two positions
     * keeps separate values; for example URL "a.mp3" at position 3 gives key "a.mp33".
     */
    private HashMap<String, Integer> hashMapSeekBarProgress = new HashMap<String, Integer>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_sale_record_fragment, null);
        if (autoHeightViewPager != null) {
            // Registers the root view as the pager's page 0.
            autoHeightViewPager.setObjectForPosition(view, 0);
        }
        ButterKnife.bind(this, view);
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must follow ButterKnife.bind, since initRecyclerView uses mRecyclerView.
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        mNewSaleRecordFragmentAdapter = new NewSaleRecordFragmentAdapter(getContext());
        mRecyclerView.setFocusable(false);
        mNewSaleRecordFragmentAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The decoration's sizes are given in dp and converted to pixels with DensityUtil before
        // being passed along with the two drawables.
        mRecyclerView.addItemDecoration(new TimelineDecoration(DensityUtil.dip2px(MyApplication.mContext, 40), DensityUtil.dip2px(MyApplication.mContext, 15),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_green_checked), ContextCompat.getDrawable(getActivity(), R.drawable.ic_point),
                DensityUtil.dip2px(MyApplication.mContext, 15), DensityUtil.dip2px(MyApplication.mContext, 15), 1));
        mRecyclerView.setAdapter(mNewSaleRecordFragmentAdapter);
    }

    @Override
    public void onDestroyView() {
        // Pauses the player only if it is not already paused, then releases it; also cancels the
        // timer and the adapter's work, and unregisters so no later setData reaches the adapter
        // after the view is gone.
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (!MediaManagerSeekBar.isPause) {
            MediaManagerSeekBar.pause();
        }
        MediaManagerSeekBar.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mNewSaleRecordFragmentAdapter.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtils.e("====onDestroyView");
    }

    @Override
    public void onItemClick(View layout, View view, int position) {
        // Relies on setData having already stored a list that contains this position.
        GetLeadsDetailModel.ResultBean.LeadsDetsBean leadsDetsBean = mArrayList.getLeadsDets().get(position);
        String rec_url = leadsDetsBean.getREC_URL();
        int duration = leadsDetsBean.getDURATION();
        switch (view.getId()) {
            case R.id.tivity_version_updating_progress_img_root:
                // The duration is multiplied by 1000, so a DURATION of 75 becomes 75000.
                final int rec_second = duration * 1000;
                // An empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(rec_url)) {
                    // The row's widgets are looked up inside the tapped item layout and captured
                    // for the asynchronous callback.
                    final TextView timeStart = (TextView) layout.findViewById(R.id.tivity_version_updating_progress_timestart);
                    final TextView timeEnd = (TextView) layout.findViewById(R.id.tivity_version_updating_progress_timeend);
                    NumberProgressBar numberProgressBar = (NumberProgressBar) layout.findViewById(R.id.tivity_version_updating_progress);
                    final SeekBar seekBar = (SeekBar) layout.findViewById(R.id.tivity_version_updating_progress_seekbar);
                    final ImageView startImageView = (ImageView) layout.findViewById(R.id.tivity_version_updating_progress_img);
                    // The URL is requested first; a failure shows a toast, and only a success
                    // starts playback with the captured widgets.
                    RetrofitClient.getInstance().getUrl(rec_url, new HttpManager.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            ToastUtil.showToast("无法播放，请联系客服！");
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            playMediaSeekBar(rec_url, position, rec_second, timeStart, timeEnd, seekBar, startImageView);
                        }
                    });
                }
                break;
            case R.id.layout_layout_new_sale_record_fragment_list_item_infor_time:
                // A tap on the info/time area only shows a toast that includes the position.
                ToastUtil.showToast("查看信息" + position);
                break;
        }
    }

    @Override
    public void setOnSeekBarChange(View layout, SeekBar seekBar, int position, Boolean isTag) {
        GetLeadsDetailModel.ResultBean.LeadsDetsBean leadsDetsBean = mArrayList.getLeadsDets().get(position);
        String rec_url = leadsDetsBean.getREC_URL();
        // The tag uses the same rec_url + position key format as the player tag and the progress
        // map.
        seekBar.setTag(rec_url + position);
        if (isTag) {
            isStopSeekBar = true;
            mSeekBarTouch = seekBar;
            final int progress = seekBar.getProgress();
            hashMapSeekBarProgress.put(rec_url + position, progress);
            TextView timeStart = (TextView) layout.findViewById(R.id.tivity_version_updating_progress_timestart);
            TextView timeEnd = (TextView) layout.findViewById(R.id.tivity_version_updating_progress_timeend);
            // Only the row whose key matches the player's tag can seek the running player.
            if (MediaManagerSeekBar.mediaPlayer != null && (rec_url + position).equals(MediaManagerSeekBar.getTag())) {
                if (MediaManagerSeekBar.mediaPlayer.isPlaying()) {
                    MediaManagerSeekBar.replay(progress);
                    // startTimerSeekbar replaces countDownTimer without starting it, so start()
                    // must follow here.
                    startTimerSeekbar(timeStart, timeEnd, seekBar, MediaManagerSeekBar.mediaPlayer.getDuration(), 0);
                    countDownTimer.start();
                    mAnimation.start();
                } else if (MediaManagerSeekBar.isPause) {
                }
            }
        } else {
            // With no bar dragged yet there is nothing to reset.
            if (mSeekBarTouch == null) {
                return;
            }
            if (mTimeStart != null) {
                mTimeStart.setText("00:00");
            }
            mSeekBarTouch.setProgress(0);
            // Compares this row's key with the bar's tag before stopping playback and animation.
            if (!(rec_url + position).equals(seekBar.getTag())) {
                if (MediaManagerSeekBar.mediaPlayer != null && MediaManagerSeekBar.mediaPlayer.isPlaying()) {
                    MediaManagerSeekBar.pause();
                    // Resets the player, sets the stream type and data source, then prepares it
                    // for rec_url; any exception is only printed.
                    try {
                        MediaManagerSeekBar.pause();
                        MediaManagerSeekBar.mediaPlayer.reset();
                        MediaManagerSeekBar.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        MediaManagerSeekBar.mediaPlayer.setDataSource(rec_url);
                        MediaManagerSeekBar.mediaPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (mAnimation != null) {
                    mView.setBackgroundResource(R.drawable.ic_play_three);
                    mAnimation.stop();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }

    }


    /**
     * Chooses one of three cases by comparing rec_url + position with the player tag: the same row
     * with a running animation pauses, the same row with a stopped animation resumes, and any
     * other row switches playback to this row.
     */
    private void playMediaSeekBar(String rec_url, int position, int rec_second, TextView timeStart, TextView timeEnd, SeekBar numberProgressBar, ImageView startImageView) {
        String tag = MediaManagerSeekBar.getTag();
        LogUtils.e("我执行了0动画");
        if (mAnimation != null && (rec_url + position).equals(tag) && mAnimation.isRunning()) {
            LogUtils.e("我执行了双击1" + rec_url);
            mAnimation.stop();
            MediaManagerSeekBar.pause();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            startImageView.setBackgroundResource(R.drawable.ic_play_three);
            LogUtils.e("我执行了1动画");
        } else if (mAnimation != null && (rec_url + position).equals(tag) && !mAnimation.isRunning()) {
            LogUtils.e(isStopSeekBar + "我执行了双击2" + rec_url);
            startImageView.setBackgroundResource(R.drawable.anim_play_audio_accident);
            mAnimation = (AnimationDrawable) startImageView.getBackground();
            MediaManagerSeekBar.resume();
            // If a drag happened since the last timer start, playback seeks to the progress stored
            // for this row.
            if (isStopSeekBar) {
                Integer integer = hashMapSeekBarProgress.get(rec_url + position);
                if (integer != null) {
                    MediaManagerSeekBar.replay(integer);
                }
            }
            // The timer is rebuilt from the player's full duration and must be started after this
            // call.
            startTimerSeekbar(timeStart, timeEnd, numberProgressBar, MediaManagerSeekBar.mediaPlayer.getDuration(), rec_second);
            countDownTimer.start();
            mAnimation.start();
        } else {
            // Resets the previously active row's icon, bar and label before this row's widgets
            // replace them.
            if (mAnimation != null) {
                mView.setBackgroundResource(R.drawable.ic_play_three);
                mAnimation.stop();
                mSeekBar.setProgress(0);
                mTimeStart.setText("00:00");
                LogUtils.e("我执行了双击3" + mAnimation.isRunning());
            }
            LogUtils.e("我执行了4动画");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (mSeekBarTouch != null) {
                mSeekBarTouch.setProgress(0);
            }
            if (MediaManagerSeekBar.mediaPlayer != null && MediaManagerSeekBar.mediaPlayer.isPlaying()) {
                MediaManagerSeekBar.pause();
            }
            startImageView.setBackgroundResource(R.drawable.anim_play_audio_accident);
            mAnimation = (AnimationDrawable) startImageView.getBackground();
            // These widgets become the active row that onPause, stopMedia and onCompletion reset.
            this.mView = startImageView;
            this.mTimeStart = timeStart;
            mSeekBar = numberProgressBar;
            mTimeStart.setText("00:00");
            try {
                MediaManagerSeekBar.playSound(rec_url, this);
                // The max is rounded down to whole seconds in milliseconds: a duration of 75400
                // gives 75000, while the timer sets progress in raw milliseconds.
                numberProgressBar.setMax(MediaManagerSeekBar.mediaPlayer.getDuration() / 1000 * 1000);
                if (isStopSeekBar) {
                    Integer integer = hashMapSeekBarProgress.get(rec_url + position);
                    if (integer != null) {
                        MediaManagerSeekBar.replay(integer);
                    }
                }
                startTimerSeekbar(timeStart, timeEnd, numberProgressBar, MediaManagerSeekBar.mediaPlayer.getDuration(), rec_second);
                countDownTimer.start();
                mAnimation.start();
                // The tags are set only after playback starts; if playSound throws, the player
                // keeps the previous row's tag.
                MediaManagerSeekBar.setTag(rec_url + position);
                numberProgressBar.setTag(rec_url + position);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("失败了" + rec_url);
            }
        }
    }


    /**
     * Cancels any previous timer, clears isStopSeekBar and builds a timer that lasts duration
     * milliseconds and ticks every 500 ms; callers must call start().
     */
    private void startTimerSeekbar(TextView start, TextView end, SeekBar numberProgressBar, int duration, int rec_second) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isStopSeekBar = false;
        countDownTimer = new CountDownTimer(duration, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick copies the player's position in milliseconds to the bar and formats
                // it into the start label.
                int currentPosition = MediaManagerSeekBar.mediaPlayer.getCurrentPosition();
                numberProgressBar.setProgress(currentPosition);
                String time = TimeUtils.long2String(currentPosition);
                start.setText(time);
            }

            @Override
            public void onFinish() {
                // At the end the bar and label go back to zero.
                countDownTimer.cancel();
                numberProgressBar.setProgress(0);
                start.setText("00:00");
            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused only when the animation is running, while the icon and timer are
        // reset in every case.
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.stop();
            MediaManagerSeekBar.pause();
        }
        if (mView != null) {
            mView.setBackgroundResource(R.drawable.ic_play_three);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {

        // Marks the player as paused so onDestroyView does not pause it again; mView was set
        // before playSound registered this listener.
        MediaManagerSeekBar.isPause = true;
        mView.setBackgroundResource(R.drawable.ic_play_three);
        if (countDownTimer != null) {
            // onFinish is called directly so the bar and label reset at once instead of waiting
            // for the countdown to end.
            countDownTimer.onFinish();
        }
    }

    /**
     * Pauses and rewinds the player and resets the active row's widgets; because mAnimation is
     * cleared only when it was running, the next tap on that row goes through playMediaSeekBar's
     * switch case and calls playSound again.
     */
    public void stopMedia() {
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.stop();
            mAnimation = null;
        }
        if (MediaManagerSeekBar.mediaPlayer != null) {
            MediaManagerSeekBar.pause();
            MediaManagerSeekBar.mediaPlayer.seekTo(0);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mView != null) {
            mView.setBackgroundResource(R.drawable.ic_play_three);
        }
        if (mTimeStart != null) {
            mTimeStart.setText("00:00");
        }
        if (mSeekBar != null) {
            mSeekBar.setProgress(0);
        }
    }

    /**
     * Runs on the main thread; an event with a null list is ignored and the previous data is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(GetLeadsDetailModel.ResultBean mArrayList) {
        if (mArrayList.getLeadsDets() != null) {
            this.mArrayList = mArrayList;
            mNewSaleRecordFragmentAdapter.setData(this.mArrayList);
        }
    }
}
