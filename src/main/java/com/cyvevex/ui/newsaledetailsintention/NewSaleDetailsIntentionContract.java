/*
 * Pairs the lead intention screen's requests with its callbacks: colours, a customer lookup by
 * phone, the source dictionary, buy cycles, saving a lead and a speech access token. Presenter
 * methods return nothing, so results reach the screen only through the View methods.
 */
package com.cyvevex.ui.newsaledetailsintention;

import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

/**
 * Contract between the lead intention screen and its presenter: colours, a customer lookup by
 * phone, the source dictionary, buy cycles, saving the lead and a speech access token.
 */
public interface NewSaleDetailsIntentionContract {
    interface Presenter extends BasePresenter {
        void colorListData(String orgNo, String goodsId);
        void getCusInforByPhone(String phone, String orgNo);
        void getCusFrom(String orgNo, String dicttype);
        void getBuyCycle(String orgNo);
        /**
         * Every field of the lead is a separate String in this fixed order; callers pass them by
         * position, so adding or reordering one changes every caller and implementation.
         */
        void saveLeads(String text, String phone, String srcId, String mdId, String lev, String course, String brandId, String factoryId, String typeId, String str_id, String colorId, String str_time, String remark, String isAlterPhone, String cusName, String orgNo, String ordName, String srcTypeId, String realName, String id, String interiorColor, String tradeInfo, String importantTips, String lostReason, String shareNo, String buyCarNo, String extraInfo);
        void getAliyunAccessToken();
    }
    /**
     * Callbacks take the bean each request yields; the phone lookup has two, one taking the bean
     * and one taking a text message.
     */
    interface View extends BaseView<Presenter> {
        void showFailure(String msg);
        void showSuccessSaveLeads(String msg);
        void showSuccessGetCusFrom(GetDictionaryData getDictionaryData);
        void showSuccessColorListData(GetCarColorList result);
        void showSuccessgetBuyCycle(GetBuyCycle result);
        void showSuccessGetCusInforByPhone(GetCusAndLsListByMobileBean result);
        void updateAliyunAccessToken(String accessToken);
        void showGetCusInforByPhone(String msg);
    }
}
