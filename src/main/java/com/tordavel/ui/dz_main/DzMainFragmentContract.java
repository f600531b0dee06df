/*
 * Pairs the main screen with its presenter. The presenter fetches the grade info and the message
 * list and updates read state, then reports back through the view's callbacks.
 */
package com.tordavel.ui.dz_main;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetEgateGradeInfoModel;
import http.http.datamodel.dz.GetMsgListModel;

public class DzMainFragmentContract {

    /**
     * Callbacks the presenter invokes with a response whose code is 0, or with an error message to
     * show.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 获取典中详情成功
         *
         * @param getEgateGradeInfoModel
         */
        void getEgateGradeInfoSuccess(GetEgateGradeInfoModel getEgateGradeInfoModel);

        /**
         * 获取消息列表成功
         *
         * @param getMsgListModel
         */
        void getMsgListSuccess(GetMsgListModel getMsgListModel);

        /**
         * 更新已读状态成功
         *
         * @param msg_FOR
         * @param resultBean
         * @param isDel
         */
        void updateMsgStatusSuccess(String msg_FOR, GetMsgListModel.ResultBean resultBean, boolean isDel);

        /**
         * 错误提示
         * @param e
         */
        void showError(String e);

    }

    /**
     * Requests the view can start. In updateMsgStatus, type carries the entry's unread count from
     * the fragment, and isDel is passed back unchanged to the view.
     */
    interface Presenter extends BasePresenter {
        /**
         *  获取典中信息
         */
        void getEgateGradeInfo();
        /**
         *  获取消息列表
         */
        void getMsgList();
        /**
         *  更新已读状态
         */
        void updateMsgStatus(String msg_FOR, GetMsgListModel.ResultBean resultBean, int type,boolean isDel);
    }
}
