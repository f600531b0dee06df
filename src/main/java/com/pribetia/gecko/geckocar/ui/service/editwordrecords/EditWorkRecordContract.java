/*
 * Pairs the work-record edit screen with its presenter: the view reports success or a failure
 * message and receives its presenter.
 */
package com.pribetia.gecko.geckocar.ui.service.editwordrecords;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface EditWorkRecordContract {
    interface Preseter extends BasePresenter {

    }

    interface View extends BaseView<Preseter> {
      void showSucess();
      void showFailure(String msg);
    }
}
