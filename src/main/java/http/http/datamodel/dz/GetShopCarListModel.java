/*
 * Carries a paged response: a list of ResultBean cars, a SePageModelBean, Code and Msg. Each car
 * holds six strings, CREATE_DATE, FILE_URL, CAR_BRAND_NAME, CAR_ID, VIN and GPM_ID, all read
 * through getters. CAR_ID is the only field with a setter, so it is the one value code can replace
 * after the list is received.
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.List;

public class GetShopCarListModel implements Serializable {
    private List<ResultBean> Result;
    private SePageModelBean SePageModel;
    private int Code;
    private String Msg;

    public List<ResultBean> getResult() {
        return Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String CREATE_DATE;
        private String FILE_URL;
        private String CAR_BRAND_NAME;
        private String CAR_ID;
        private String VIN;
        private String GPM_ID;

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        /**
         * Stores the new id on this instance, so every other reference to the same bean sees the
         * change.
         */
        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getGPM_ID() {
            return GPM_ID;
        }
    }

    /**
     * Paging values are stored as received and are not checked against each other.
     */
    public static class SePageModelBean implements Serializable {
        private boolean HasMore;
        private int TotalCount;
        private int PageStart;
        private int PageSize;

        public boolean isHasMore() {
            return HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getPageStart() {
            return PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }
    }
}
