/*
 * Runs the reminder list's network calls through HttpData and hands each reply to the view. Both
 * calls treat code 0 as success and answer code 401 by starting the RELOGIN intent action. Any
 * other code, or an error, shows its message through showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.allremind;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.CustomerRemindModel;
import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class RemindListPreseter implements RemindListContract.Preseter {

	private RemindListContract.View view;
	private Context context;
	private HttpData httpData;


	/**
	 * The view must also be a Context, because it is cast for starting activities and for each
	 * CommonObserver; the constructor registers itself on the view through setPresenter.
	 */
	public RemindListPreseter(RemindListContract.View view) {
		this.view = view;
		view.setPresenter(this);
		context = (Context) view;
		httpData = new HttpData();
		start();
	}

	@Override
	public void start() {

	}

	@Override
	public void getAllRemindList(String keyWord, String offset, String limit) {
		httpData.getAllRemindList(keyWord, offset, limit).compose(Transformer.<CustomerRemindModel>switchSchedulers())
				.subscribe(new CommonObserver<CustomerRemindModel>(context, true) {
					@Override
					protected void onError(String erroMsg) {
						view.showFailure(erroMsg);
					}

					@Override
					protected void onSuccess(CustomerRemindModel CustomerRemindModel) {
						int errCode = CustomerRemindModel.getCode();
						if (errCode == 0) {

							view.showRemindResult(CustomerRemindModel);

						} else if (errCode == 401) {
							context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
						} else {
							view.showFailure(CustomerRemindModel.getMsg());
						}
					}
				});
	}

	@Override
	public void cancleNotice(String notice_ID, final int position) {
		httpData.cancleNotice(notice_ID).compose(Transformer.<HttpResult>switchSchedulers())
				.subscribe(new CommonObserver<HttpResult>(context, true) {
					@Override
					protected void onError(String erroMsg) {
						view.showFailure(erroMsg);
					}

					@Override
					protected void onSuccess(HttpResult result) {
						int errCode = result.getCode();
						if (errCode == 0) {
							// On success the reply's message is shown through showFailure before
							// the row is removed.
							view.showFailure(result.getMsg());
							view.showIngoreSucess(position);
						} else if (errCode == 401) {
							context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
						} else {
							view.showFailure(result.getMsg());
						}
					}
				});

	}
}
