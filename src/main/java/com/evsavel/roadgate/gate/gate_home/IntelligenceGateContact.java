/*
 * Defines the view/presenter contract for the gate home screen: the presenter handles logout, and
 * the view shows loading states, messages, the role-filtered menu and whether the monitor entry is
 * visible.
 */
package com.evsavel.roadgate.gate.gate_home;

import android.content.Context;

import com.cyvevex.bean.GateHomeMenuBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.ArrayList;

public interface IntelligenceGateContact {
    interface View extends BaseView<Preseter>{
        void showLoadDialog(Context context);

        void showLoading();

        void closeLoading();

        void closeLoadingDialog();

        void showIndicator(String msg);

        void exitAppSucess();

        void showRoleResult(ArrayList<GateHomeMenuBean> menuBeans);

        /**
         * The flag decides whether the view shows or hides its monitoring entry point.
         */
        void hasJkPermission(boolean isPendingcar);
    }
    interface  Preseter extends BasePresenter{
        /**
         * The view calls this after the user confirms logout, and expects exitAppSucess or an
         * error callback in return.
         */
        void exitApps();
    }

}
