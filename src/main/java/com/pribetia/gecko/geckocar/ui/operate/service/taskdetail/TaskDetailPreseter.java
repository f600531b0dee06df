/*
 * Loads one task's details and submits its completion update for a task detail view, sending both
 * requests through HttpData on the schedulers set by Transformer.switchSchedulers. Both replies
 * follow one rule: code 0 goes to the view, code 401 starts an activity for the RELOGIN action
 * instead of calling the view, and any other code or a request error shows a failure message. The
 * constructor needs the view to be a Context itself, and it registers this presenter on the view
 * before anything else runs.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.taskdetail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.TaskDetailModel;
import http.http.Transformer;
import http.http.datamodel.login.FileModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class TaskDetailPreseter implements TaskDetailContract.Preseter {
    private TaskDetailContract.View view;
    private HttpData httpData;
    private Context context;

    public TaskDetailPreseter(TaskDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The cast throws ClassCastException for a view that is not a Context. The context serves
        // both the CommonObserver and the relogin intent.
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getSingleDetailInfo(String taskId) {
        httpData.getTaskInfo(taskId)
                .compose(Transformer.<TaskDetailModel>switchSchedulers())
                .subscribe(new CommonObserver<TaskDetailModel>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(TaskDetailModel taskDetailModel) {
                        int code = taskDetailModel.getCode();
                        if (code == 0) {
                            view.showDetailInfo(taskDetailModel);
                        } else if (code == 401) {
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        } else {
                            view.showFailure(taskDetailModel.getMsg());
                        }

                    }
                });

    }

    /**
     * Checks run before any request. A null or empty description, or an empty attachment list,
     * ends here with a message and sends nothing. The remark is not checked, so it may be empty.
     */
    @Override
    public void updateTaskById(String taskId, String desc, String remark, List<FileModel> annex) {
        //发送给服务器改变状态
        if (TextUtils.isEmpty(desc)) {
            view.showFailure("完成情况说明不能为空");
            return;
        }
        if (annex.isEmpty()) {
            view.showFailure("附件不能为空");
            return;
        }
        // This is reached only when both checks pass, so the server always gets a description and
        // at least one attachment.
        httpData.updateAndCommit(taskId, desc, remark, annex)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String msg) {
                             view.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showUpdateResult();
                        } else if (code == 401) {
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        } else {
                            view.showFailure(httpResult.getMsg());
                        }
                    }
                });
    }
}
