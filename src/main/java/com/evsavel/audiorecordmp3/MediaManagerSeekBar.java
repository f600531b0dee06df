package com.evsavel.audiorecordmp3;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one recording at a time for the screens with a progress bar: they read mediaPlayer for
 * duration and position, pause and resume it, and seek with replay. The tag names what is playing.
 */
public class MediaManagerSeekBar {

    public static MediaPlayer mediaPlayer;
    public static boolean isPause;
    private static String tag;

    /** Prepares the file or URL synchronously, so the duration can be read right after, and plays it. */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) throws IOException {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setDataSource(filePath);
        mediaPlayer.prepare();
        mediaPlayer.start();
        isPause = false;
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mediaPlayer != null && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    /** Plays on from the given position in milliseconds. */
    public static void replay(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
            mediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPause = false;
    }

    public static String getTag() {
        return tag;
    }

    public static void setTag(String tag) {
        MediaManagerSeekBar.tag = tag;
    }
}
