/*
 * Declares the view/presenter pair for submitting a vehicle-use approval: commit sends the whole
 * form, and the view gets back either an error text or the returned gpm_id with a message.
 */
package com.tordavel.ui.dz_govern_vehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public interface DzGovernVehicleApprovalContract {
    interface View extends BaseView<Preseter> {
        void showError(String err);

        void showSuccess(String gpm_id, String msg);
    }

    interface Preseter extends BasePresenter {
        void commit(String vehicleType, String startDate, String endData,
                    String drivingCarNo, String driverName, String useType, String useCarName,
                    int driverCount, String remark, List<ResFileInfo> fileList);
    }
}
