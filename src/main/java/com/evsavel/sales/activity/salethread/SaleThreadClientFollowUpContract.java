/*
 * Contract pairing the client follow-up presenter with its view. The presenter loads the contact
 * channel dictionary, submits a follow-up record with voice and attachment fields, and fetches a
 * speech recognition token. Each result comes back through the matching view callback.
 */
package com.evsavel.sales.activity.salethread;

import com.evsavel.bean.DefeatCauseBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public interface SaleThreadClientFollowUpContract{

    /**
     * Each method is asynchronous and returns nothing; results arrive only through the View
     * callbacks.
     */
    interface Presenter extends BasePresenter {
        /**
         * 沟通渠道列表
         */
        void getCommunicateList(String dict_key,String dict_value);

        /**
         * 客户跟进
         */
        void followUp(String leads_id, String contact_record_id, int contect_way, String contact_record_text, String remark,
                      String next_contact_time,
                      String contact_way_txt, String contect_record_voice_url, String record_voice_duration, List<ResFileInfo> attachment);

        /**
         * 获取语音识别token
         */

        void getAliyunAccessToken();
    }
    /**
     * Implemented by the screen itself; showError receives both transport errors and server
     * messages.
     */
    interface View extends BaseView<Presenter> {
        //成功沟通渠道列表
        void showSuccessGetCommunicateList(List<DefeatCauseBean.ResultBean> client_type);

        /**
         * 成功客户跟进
         */
        void showSuccessfollowUp();

        /**
         * 显示错误信息
         * @param msg
         */
        void showError(String msg);

        /**
         * 获取语音识别token
         */
        void updateAliyunAccessToken(String token);
    }
}
