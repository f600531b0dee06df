package com.evsavel.audiorecordmp3;

/**
 * The recorder/player helper the preview screen keeps a field of; the screen records through
 * AudioRecordView and plays through MediaManager, so it calls nothing here.
 */
public class RecorderAndPlayUtil {
}
