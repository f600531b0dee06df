/*
 * Presenter that gives the update-log screen a fixed list, built locally without any request.
 */
package com.pribetia.gecko.geckocar.ui.mine.updatelog;

import android.content.Context;

import com.pribetia.gecko.geckocar.data.HttpData;

import java.util.ArrayList;
import java.util.List;

public class UpdateLogPreseter implements UpdateLogContract.Preseter {
    private UpdateLogContract.View view;
    private Context context;
    private HttpData httpData;

    public UpdateLogPreseter(UpdateLogContract.View view, Context context) {
        this.view = view;
        // The view holds this presenter as soon as construction ends, before any call to
        // getUpdateInfo.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void getUpdateInfo() {
        List<UpdateInfo> updateInfos = new ArrayList<>();
        // Builds three entries: i = 0, 1, 2 give ids 0 to 2 and versions "1.0.0" to "1.0.2", each
        // with the same description.
        for(int i = 0;i<3;i++){
            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.setDesc("修改bug");
            updateInfo.setId(i);
            updateInfo.setVersion("1.0." + i);
            updateInfos.add(updateInfo);
        }
        view.showResult(updateInfos);
    }

    @Override
    public void start() {

    }
}
