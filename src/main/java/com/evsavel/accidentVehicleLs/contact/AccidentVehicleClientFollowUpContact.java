/*
 * Pairs a presenter contract that loads three dictionary lists and saves a follow-up record with a
 * view contract typed by that presenter through BaseView. The view's setters take those lists as
 * DictionaryListData, and its two other callbacks carry either a success with no data or a failure
 * message.
 */
package com.evsavel.accidentVehicleLs.contact;

import com.cyvevex.bean.DictionaryListData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.ArrayList;

public interface AccidentVehicleClientFollowUpContact {
    public interface Presenter extends BasePresenter {
        void getDefeatReason(String companyCode, String PROCESS_TYPE);
        void getCommChannel(String companyCode, String DictCode);
        void getIntention(String companyCode, String DictCode);
        /**
         * Takes the record id as an int and the budget as a double; every other field is passed as
         * a string.
         */
        void save(int id, String uniqueid, String contentphone, String commType, String defeatReason,
                  String intention, String followInfo, double budgetAmount);
    }

    public interface View extends BaseView<Presenter> {
        void setDefeatReason(ArrayList<DictionaryListData> defeatReasonList);
        void setCommChannel(ArrayList<DictionaryListData> commChannelList);
        void setIntention(ArrayList<DictionaryListData> intentionList);
        void showSucess();
        void showFailure(String msg);
    }
}
