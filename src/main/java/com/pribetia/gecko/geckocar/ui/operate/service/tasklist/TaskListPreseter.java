/*
 * Fetches one page of tasks for a type and offset through HttpData, on the schedulers set by
 * Transformer.switchSchedulers, and routes the reply to the list view. Code 0 goes to showSucess,
 * 401 starts an activity for the RELOGIN action, and other codes or errors go to showFailure. The
 * constructor hands itself to the view through setPresenter before it reads the context.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.tasklist;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.TaskListInfo;
import http.http.observer.CommonObserver;

public class TaskListPreseter implements TaskListContract.Preseter {
    private TaskListContract.View view;
    private Context context;
    private HttpData httpData;

    public TaskListPreseter(TaskListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The view is the task list fragment: its activity is the context.
        context = ((android.support.v4.app.Fragment) view).getActivity();
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void GetTaskListByPage(String type, int page) {
        httpData.getTaskList(type, page)
                .compose(Transformer.<TaskListInfo>switchSchedulers())
                .subscribe(new CommonObserver<TaskListInfo>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(TaskListInfo taskListModel) {
                        int code = taskListModel.getCode();
                        // Only code 0 reaches the view's list. A failure leaves pageIndex where
                        // the fragment set it.
                        if(code == 0){
                            view.showSucess(taskListModel);
                        }else if (code == 401) {
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        } else {
                            view.showFailure(taskListModel.getMsg());
                        }
                    }
                });
    }
}
