/*
 * Presenter for the feedback screen that links itself to its view when constructed. It registers
 * through setPresenter, reuses the view as the Android Context, creates an HttpData instance and
 * then calls start.
 */
package com.pribetia.gecko.geckocar.ui.feedback;

import android.content.Context;

import com.pribetia.gecko.geckocar.data.HttpData;

public class FeedbackPreseter implements FeedbackContract.Preseter {

    private FeedbackContract.View view;

  private   HttpData httpData;

    private Context context;

    public FeedbackPreseter(FeedbackContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The cast requires the view to be a Context such as an Activity; any other view
        // implementation throws ClassCastException here.
        context = (Context) view;

        httpData = new HttpData();

        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void feedback(String content) {

    }
}
