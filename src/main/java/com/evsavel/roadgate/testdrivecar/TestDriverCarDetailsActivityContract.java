/*
 * Declares a view and presenter contract for a car details screen: the view shows errors and is
 * told when data has arrived, and the presenter loads data from a request map.
 */
package com.evsavel.roadgate.testdrivecar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.HashMap;

public abstract class TestDriverCarDetailsActivityContract {

    interface View extends BaseView<Preseter>{
        /**
         * 显示错误信息
         * @param msg
         */
        void showError(String msg);

        /**
         * 获取网络数据
         */
        void onReturnData();
    }

    interface Preseter extends BasePresenter{
        void getListData(HashMap<String, String> hashMap);
    }
}
