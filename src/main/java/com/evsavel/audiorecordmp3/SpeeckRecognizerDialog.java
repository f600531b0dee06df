/*
 * Builds its views in code: a multi-line text field, a press-and-hold speech button and a confirm
 * label. While the button is held, the platform SpeechRecognizer listens, and each partial or
 * final result replaces the field's text through showRecognizerContent. The recognizer is created
 * in onCreateView and destroyed in onDestroyView, so it lives only as long as the view does.
 */
package com.evsavel.audiorecordmp3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The voice input sheet of the follow-up screens: holding the button dictates into the text
 * field (the device's speech recognizer, Chinese), which can also be typed into; confirm hands the
 * text to InputCommunicationContentLinstener. The access token is the one the screens fetched for
 * the cloud recognizer; the device recognizer needs none.
 */
public class SpeeckRecognizerDialog extends DialogFragment implements SpeechRecognizerManageListener {

    private final String accessToken;
    private final InputCommunicationContentLinstener listener;
    private EditText mContent;
    private SpeechRecognizer mRecognizer;

    /**
     * The framework can recreate a fragment through its public no-argument constructor; this one
     * leaves the listener null, so confirm then only dismisses.
     */
    public SpeeckRecognizerDialog() {
        this(null, null);
    }

    public SpeeckRecognizerDialog(String accessToken, InputCommunicationContentLinstener listener) {
        this.accessToken = accessToken;
        this.listener = listener;
    }

    /**
     * Converts dp to pixels for the screen density and truncates the result: dp(16) is 32 px at
     * density 2.0, 24 px at 1.5, and 21.28 cast to 21 at 1.33.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(16));
        mContent = new EditText(context);
        mContent.setMinLines(3);
        mContent.setGravity(Gravity.TOP);
        mContent.setHint("请说话或输入内容");
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView speak = new TextView(context);
        speak.setGravity(Gravity.CENTER);
        speak.setPadding(0, dp(12), 0, dp(12));
        // Without a recognition service, mRecognizer stays null and no touch listener is attached,
        // so the button shows a typing hint and nothing dereferences the null.
        if (SpeechRecognizer.isRecognitionAvailable(context)) {
            speak.setText("按住 说话");
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            mRecognizer.setRecognitionListener(new Recognition());
            speak.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Each press starts a new session with free-form Chinese and partial results
                    // turned on, so text appears while the user is still speaking.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        speak.setText("松开 结束");
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
                        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                        mRecognizer.startListening(intent);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        speak.setText("按住 说话");
                        mRecognizer.stopListening();
                    }
                    // Returning true consumes DOWN, which is what lets this view receive the later
                    // UP and CANCEL events.
                    return true;
                }
            });
        } else {
            speak.setText("本机不支持语音识别，请输入文字");
        }
        root.addView(speak);

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(0xFF3B7CF5);
        confirm.setPadding(0, dp(12), 0, dp(4));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.updateInputCommunicationContent(mContent.getText().toString());
                }
                dismiss();
            }
        });
        root.addView(confirm);
        return root;
    }

    /**
     * Replaces the whole text rather than appending to it, so typed text is overwritten by the
     * next result, and moves the cursor to the end. Before onCreateView, mContent is null and the
     * call does nothing.
     */
    @Override
    public void showRecognizerContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
            mContent.setSelection(mContent.length());
        }
    }

    /**
     * Destroys the recognizer before the view goes away, so a session that is still running stops;
     * onCreateView makes a new one if the view is built again.
     */
    @Override
    public void onDestroyView() {
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
        }
        super.onDestroyView();
    }

    /**
     * Non-static inner class, so its callbacks can reach showRecognizerContent on the dialog.
     */
    private class Recognition implements RecognitionListener {
        private void show(Bundle results) {
            // Takes only the first candidate, since the list is ordered with the most confident
            // match first; a missing or empty list leaves the text untouched.
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (texts != null && !texts.isEmpty()) {
                showRecognizerContent(texts.get(0));
            }
        }

        @Override
        public void onResults(Bundle results) {
            show(results);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            show(partialResults);
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        /**
         * Errors change nothing: the field keeps whatever text it last showed.
         */
        @Override
        public void onError(int error) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
