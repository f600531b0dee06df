/*
 * Declares the two sides of the knowledge list screen: the requests a presenter makes and the
 * callbacks it returns to the view. Each category, role and list request has one matching show
 * method, and errors reach the view as a message through showFailure. The activity implements View
 * and receives its Preseter through setPresenter.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgebase;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.KnowledgeCategoryModel;
import http.http.datamodel.KnowledgeListModel;
import http.http.datamodel.KnowledgeRoleModel;

/**
 * 知识库
 */

public interface KnowledgeRepositoryContract {
    interface Preseter extends BasePresenter {
        void getKnowLedgeCategory(String type, String parentId);

        void getKnowLedgeCategoryTwo(String type, String parentId);

        void getKnowLedgeCategoryThreee(String type, String parentId);

        /**
         * The activity passes its running item offset (0, 10, 20 and so on) as the last argument,
         * with sort type and offset as decimal strings; an empty id or keyword leaves that filter
         * unapplied.
         */
        void getKonwLedgeClassList(String menu_key_word, String categoryID1, String categoryID2,
                                   String categoryID3, String rId, String sort_type, String pageSize);

        void getKonwLedgeRole(String type,String parentId);
    }

    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void showknowLedgeCategory(KnowledgeCategoryModel model);

        void showknowLedgeCategoryTwo(KnowledgeCategoryModel model);

        void showknowLedgeCategoryThree(KnowledgeCategoryModel model);

        void showKnowList(KnowledgeListModel model);

        void showAdaptRole(KnowledgeRoleModel model);
    }
}
