/*
 * Keeps one process-wide MediaPlayer in static fields and plays one source at a time. playSound
 * creates the player on first use or resets the existing one, then prepares synchronously and
 * starts it. release frees the player and sets it to null, so the next playSound builds a fresh
 * one. The tag is stored separately, and release leaves it untouched.
 */
package com.evsavel.audiorecordmp3;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice recording at a time (a file path or URL). The tag names what is playing, so a
 * list can tell which row's recording it is.
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;
    private static String tag;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // reset returns the player to the idle state, which setDataSource requires; without it
            // a second playSound would throw IllegalStateException.
            mMediaPlayer.reset();
        }
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setDataSource(filePath);
        mMediaPlayer.prepare();
        mMediaPlayer.start();
        isPause = false;
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }

    public static String getTag() {
        return tag;
    }

    public static void setTag(String tag) {
        MediaManager.tag = tag;
    }
}
