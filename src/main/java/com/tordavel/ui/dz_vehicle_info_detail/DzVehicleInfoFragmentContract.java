/*
 * Declares what the vehicle-details fragment screen and its presenter exchange. The presenter
 * takes gpmId with each call, both for the receiving-handler update and for the exit check. The
 * view receives an error or server message, the handler-update success, and the exit-check success
 * or failure.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

/**
 * 车辆详情   interface
 */

public interface DzVehicleInfoFragmentContract {
    interface Preseter extends BasePresenter {
        /**
         * 修改收车经办人
         * @param gpmId
         */
        void updateReceptMan(String gpmId);
        /**
         * 验证是否可以出场
         * @param gpmId
         */
        void canGoOut(String gpmId);

    }

    interface View extends BaseView<Preseter> {
        /**
         * 提示
         * @param errorMsg
         */
        void showIndicator(String errorMsg);
        /**
         * 修改收车经办人成功
         */
        void showReceiptSucess();
        /**
         * 验证可以出库成功
         */
        void showCheckSucess();
        /**
         * 验证可以出库失败
         */
        void showCheckFailure();

    }
}
