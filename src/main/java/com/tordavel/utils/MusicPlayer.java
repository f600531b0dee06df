package com.tordavel.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short sounds for the RFID reader: 1 a success beep, 2 a failure beep.
 */
public class MusicPlayer {

    private static MusicPlayer instance;
    private ToneGenerator toneGenerator;

    private MusicPlayer() {
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        } catch (RuntimeException e) {
            // no audio on this device: play stays silent
        }
    }

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void play(int type) {
        if (toneGenerator != null) {
            toneGenerator.startTone(type == 1 ? ToneGenerator.TONE_PROP_ACK : ToneGenerator.TONE_PROP_NACK, 200);
        }
    }
}
