/*
 * A TextView used as a press-and-hold record button. ACTION_DOWN starts a MediaRecorder that
 * writes AAC in an MPEG-4 container to a new .m4a file, named by the current time, under
 * cacheDir/audio. ACTION_UP stops it and hands the duration and the path to the listener.
 * ACTION_CANCEL stops it and deletes the file. mRecorder is non-null only between a successful
 * start and the next finish, and it serves as the recording flag. mPath keeps the last file so
 * deleteRecorderPath can remove it later.
 */
package com.evsavel.audiorecordmp3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.support.v7.widget.AppCompatTextView;

import java.io.File;

/**
 * The "hold to talk" button: recording runs while it is pressed; on release the length in seconds
 * and the file go to the AudioRecordFinishListener. The file lies in the app's cache folder.
 */
public class AudioRecordView extends AppCompatTextView {

    public interface AudioRecordFinishListener {
        void onFinish(float second, String filePath);
    }

    /** False turns recording off (a read-only screen); a press then does nothing. */
    public boolean isShow = true;

    private AudioRecordFinishListener mListener;
    private MediaRecorder mRecorder;
    private String mPath;
    /**
     * elapsedRealtime when recording began; it does not change if the wall clock is changed.
     */
    private long mStart;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("按住 说话");
        setTextColor(0xFF333333);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, 0xFFCCCCCC);
        bg.setCornerRadius(8);
        setBackground(bg);
    }

    public void setAudioRecordFinishListener(AudioRecordFinishListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed. Returning true on ACTION_DOWN is what makes the later UP or
        // CANCEL arrive. super is never called, so ordinary click listeners on this view do not
        // fire.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL, for example when a parent takes over the gesture, stops the recording
                // without delivering it.
                finish(event.getAction() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void start() {
        // A second press while recording is ignored. With isShow false, mRecorder stays null, so
        // the matching release does nothing too.
        if (!isShow || mRecorder != null) {
            return;
        }
        File dir = new File(getContext().getCacheDir(), "audio");
        dir.mkdirs();
        mPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. Calling them out of order throws IllegalStateException.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mPath);
            mRecorder.prepare();
            mRecorder.start();
            // Taken after start, so the duration leaves out setup time.
            mStart = SystemClock.elapsedRealtime();
            setText("松开 结束");
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
        }
    }

    private void finish(boolean deliver) {
        if (mRecorder == null) {
            return;
        }
        // The duration in seconds as a float: 2350 ms gives 2.35.
        float seconds = (SystemClock.elapsedRealtime() - mStart) / 1000f;
        try {
            // stop throws RuntimeException when no valid audio was captured, for example on a very
            // short press. The file is then dropped instead of delivered.
            mRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            deliver = false;
        }
        // The recorder is released before the callback, so the listener gets a finished file.
        releaseRecorder();
        setText("按住 说话");
        if (deliver && mListener != null) {
            mListener.onFinish(seconds, mPath);
        } else {
            // A file that is not delivered, because of a cancel, a failed stop or no listener, is
            // deleted at once.
            deleteRecorderPath();
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /** Deletes the file of the last recording. */
    public void deleteRecorderPath() {
        if (mPath != null) {
            new File(mPath).delete();
            // Clearing mPath makes a second call do nothing.
            mPath = null;
        }
    }
}
