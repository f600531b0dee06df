/*
 * Pairs the reminder list view with its presenter. The presenter fetches reminders by keyword,
 * offset and limit, all passed as strings, and cancels a notice by id, passing the row position
 * back to showIngoreSucess.
 */
package com.pribetia.gecko.geckocar.ui.service.allremind;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.CustomerRemindModel;

public interface RemindListContract {
	interface View extends BaseView<Preseter> {
		void showFailure(String erroMsg);

		void showRemindResult(CustomerRemindModel CustomerRemindModel);

		void showIngoreSucess(int position);
	}

	interface Preseter extends BasePresenter {

		void getAllRemindList(String keyWord, String offset, String limit);

		void cancleNotice(String notice_ID, int position);

	}
}
