/*
 * Presenter for the work-record edit screen. On construction it registers itself with the view,
 * keeps the view as a Context and creates an HttpData instance.
 */
package com.pribetia.gecko.geckocar.ui.service.editwordrecords;

import android.content.Context;

import com.pribetia.gecko.geckocar.data.HttpData;

public class EditWorkRecordPreseter implements EditWorkRecordContract.Preseter {
    private EditWorkRecordContract.View view;
    private Context context;
    private HttpData httpData;
    public EditWorkRecordPreseter(EditWorkRecordContract.View view){
        this.view=view;
        view.setPresenter(this);
        // This cast requires the view to be a Context, such as the activity; any other
        // implementation fails here, before start runs.
        this.context= (Context) view;
        httpData=new HttpData();
        start();
    }

    @Override
    public void start() {

    }
}
