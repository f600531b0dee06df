/*
 * Repeats the presenter and view methods of AccidentVehicleClientFollowUpContact as a separate
 * type and adds a second save, saveFollowInfo, that takes a different set of fields.
 */
package com.evsavel.accidentVehicleLs.contact;

import com.cyvevex.bean.DictionaryListData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.ArrayList;

public interface NewAccidentVehicleClientFollowUpContact {
    public interface Presenter extends BasePresenter {

        void getDefeatReason(String companyCode, String PROCESS_TYPE);

        void getCommChannel(String companyCode, String DictCode);

        void getIntention(String companyCode, String DictCode);

        void save(int id, String uniqueid, String contentphone, String commType, String defeatReason,
                  String intention, String followInfo, double budgetAmount);

        /**
         * Unlike save, this takes a user code, callee number, problem, note and call notes. The
         * view declares no callback of its own for this call, so showSucess and showFailure are
         * its only result hooks.
         */
        void saveFollowInfo(
                int id, String userCode, String type, String calleeNumber, String reason, String problem,
                        String note, double amount,
                        String callNotes);
    }

    public interface View extends BaseView<Presenter> {
        void setDefeatReason(ArrayList<DictionaryListData> defeatReasonList);

        void setCommChannel(ArrayList<DictionaryListData> commChannelList);

        void setIntention(ArrayList<DictionaryListData> intentionList);

        void showSucess();

        void showFailure(String msg);
    }
}
