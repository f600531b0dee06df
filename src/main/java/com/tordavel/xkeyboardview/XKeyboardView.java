/*
 * Turns KeyboardView callbacks into calls on one IOnKeyboardListener. onKey maps the delete code
 * to onDeleteKeyEvent and each positive code to its character, and onText forwards whole strings.
 * The press, release and swipe callbacks do nothing. Both constructors register the view as its
 * own action listener and turn off the key preview, so no extra setup is needed. Until
 * setIOnKeyboardListener is called, every key is dropped.
 */
package com.tordavel.xkeyboardview;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * On-screen keyboard for plate input: each key press hands its character (or text) to the
 * listener, the delete key asks it to delete one.
 */
public class XKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    /**
     * Stays null until set. onKey and onText check it before each use, so input is silently
     * ignored without it.
     */
    private IOnKeyboardListener listener;

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    public XKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnKeyboardActionListener(this);
        setPreviewEnabled(false);
    }

    public XKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnKeyboardActionListener(this);
        setPreviewEnabled(false);
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (listener == null) {
            return;
        }
        // KEYCODE_DELETE is negative, so it has to be tested before the positive check. Any other
        // code of zero or below is ignored. A primary code of 65 is sent as the string "A".
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            listener.onDeleteKeyEvent();
        } else if (primaryCode > 0) {
            listener.onInsertKeyEvent(String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence text) {
        // A null text is skipped rather than forwarded.
        if (listener != null && text != null) {
            listener.onInsertKeyEvent(text.toString());
        }
    }

    /**
     * Left empty: only onKey and onText carry input to the listener.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
