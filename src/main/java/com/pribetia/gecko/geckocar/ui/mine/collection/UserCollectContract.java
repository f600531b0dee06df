/*
 * Pairs the collection screen with its presenter. The view receives its presenter through BaseView
 * and shows either a loaded page or an error message. The presenter loads the collection list from
 * a given offset.
 */
package com.pribetia.gecko.geckocar.ui.mine.collection;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.KnowledgeListModel;

public interface UserCollectContract {
    interface View extends BaseView<UserCollectContract.Preseter> {
        void showFailure(String e);

        void showKnowList(KnowledgeListModel knowledgeListModel);
    }

    interface Preseter extends BasePresenter {
        void getMyKonwledgeCollection(int pageindex);
    }
}
