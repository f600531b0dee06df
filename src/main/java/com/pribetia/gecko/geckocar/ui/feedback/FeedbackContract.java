/*
 * Declares the feedback screen's callbacks: the presenter receives the text to send, and the view
 * reports success or a failure message.
 */
package com.pribetia.gecko.geckocar.ui.feedback;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface FeedbackContract {
    interface View extends BaseView {

        void showSucess();

        void showFailure(String failure);
    }
    interface Preseter extends BasePresenter {

       void feedback(String content);

    }
}
