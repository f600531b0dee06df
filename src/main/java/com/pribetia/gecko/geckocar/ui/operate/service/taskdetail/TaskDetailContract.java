/*
 * Pairs the task detail screen with its presenter: the view receives the detail, the update
 * outcome or a failure message, and the presenter loads a task and sends updates.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.taskdetail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.TaskDetailModel;
import http.http.datamodel.login.FileModel;

import java.util.List;

public class TaskDetailContract {
    interface View extends BaseView<Preseter> {

        void showFailure(String message);

        void showDetailInfo(TaskDetailModel model);

        void showUpdateResult();

    }

    interface Preseter extends BasePresenter {

        void getSingleDetailInfo(String itemId);

        /**
         * Sends the note text, an update type and the attachment models for the task with this id.
         */
        void updateTaskById(String itemId, String PC_TASK_RMK, String updateType, List<FileModel> fileDataStr);
    }
}
