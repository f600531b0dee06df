/*
 * Couples the task list screen with its presenter: the view asks GetTaskListByPage for a type and
 * offset, and the presenter replies through showSucess or showFailure.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.tasklist;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.TaskListInfo;

public interface TaskListContract {
    interface Preseter extends BasePresenter {
        void GetTaskListByPage(String type, int pageIndex);
    }

    interface View extends BaseView<Preseter> {
        void showFailure(String mssage);

        void showSucess(TaskListInfo taskListModel);

    }
}
